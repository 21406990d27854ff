/*
 * A card that lists page buttons in a RecyclerView and opens the matching page when one is tapped.
 * Buttons arrive either directly through setLocalData or asynchronously through setData, which
 * asks PagePermButton for the buttons of a page identifier and drops any already on the saved tab
 * bar before filling the adapter. Both paths show the title and both containers when at least one
 * button is left, and hide the containers otherwise. setData keeps isLoading true until the
 * request answers, then posts a WorkbenchLoadEvent on success or failure, so listeners can check
 * isLoading and read getButtonList.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.WorkbenchLoadEvent;
import com.lorlaren.common_code.pages.adapter.WorkbenchAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkbenchPanelView extends LinearLayout {
    private RecyclerView rvView;
    private TextView tv_title;
    private View rl_clue_container;
    private CardView cv_container;

    private WorkbenchAdapter workbenchAdapter;
    /**
     * True from a setData call until its listener reports back either way; setLocalData never
     * touches it.
     */
    private boolean isLoading;

    public WorkbenchPanelView(Context context) {
        super(context);
        init(context, null);
    }

    public WorkbenchPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WorkbenchPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_workbench_panel, this);
        tv_title = findViewById(R.id.tv_title);
        rl_clue_container = findViewById(R.id.rl_clue_container);
        cv_container = findViewById(R.id.cv_container);
        rvView = findViewById(R.id.recycler_view);
        // Disabling nested scrolling lets an enclosing scrolling parent handle the scroll instead
        // of this list.
        rvView.setNestedScrollingEnabled(false);
        workbenchAdapter = new WorkbenchAdapter();
        rvView.setAdapter(workbenchAdapter);
        workbenchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter only ever receives ButtonListBean lists through setNewData, so the
                // cast matches; the tapped identifier is handed to PermSpUtil.jump with the
                // workbench origin flag.
                PageButtonBean.ButtonListBean bean = (PageButtonBean.ButtonListBean) adapter.getData().get(position);
                PermSpUtil.jump(getContext(), bean.getIdentifier(), null, PermSpUtil.JUMP_FROM_WORKBENCH);
            }
        });
    }

    /**
     * No tab bar filtering happens here. An empty list hides the containers but leaves the
     * adapter's previous data in place, so getButtonList can still return the old buttons.
     */
    public void setLocalData(List<PageButtonBean.ButtonListBean> buttonList, String name) {
        if (buttonList.size() > 0) {
            workbenchAdapter.setNewData(buttonList);
            rl_clue_container.setVisibility(VISIBLE);
            cv_container.setVisibility(VISIBLE);
            tv_title.setText(name);
        } else {
            rl_clue_container.setVisibility(GONE);
            cv_container.setVisibility(GONE);
        }
    }

    public void setData(String page_identifier, final String name) {
        // Set before the request starts so isLoading() reports true until a callback arrives.
        isLoading = true;
        new PagePermButton(getContext(), page_identifier, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // filterTabButton edits the received list in place, so the size check sees only
                // buttons not on the tab bar. Example: received A, B, C with B on the tab bar
                // gives the adapter A and C; if all three are on the tab bar the panel is hidden.
                filterTabButton(buttonList);
                if (buttonList.size() > 0) {
                    workbenchAdapter.setNewData(buttonList);
                    rl_clue_container.setVisibility(VISIBLE);
                    cv_container.setVisibility(VISIBLE);
                    tv_title.setText(name);
                } else {
                    rl_clue_container.setVisibility(GONE);
                    cv_container.setVisibility(GONE);
                }
                // Cleared and the adapter updated before the event is posted, so subscribers see
                // the final state.
                isLoading = false;
                EventBus.getDefault().post(new WorkbenchLoadEvent());
            }

            @Override
            public void buttonFailed(String error_msg) {
                // On failure the adapter keeps whatever data it held before.
                rl_clue_container.setVisibility(GONE);
                cv_container.setVisibility(GONE);
                isLoading = false;
                EventBus.getDefault().post(new WorkbenchLoadEvent());
            }
        });
    }

    // 去除TabBar上已有的按钮
    private void filterTabButton(List<PageButtonBean.ButtonListBean> buttonList) {
        // Identifiers of the tab bar buttons are gathered first, then matching buttons are removed
        // through the iterator, which avoids the ConcurrentModificationException a for-each
        // removal would throw. The contains lookup is linear, so the cost grows with buttons times
        // tab entries.
        List<PageButtonBean.ButtonListBean> tabBarSetting = AppInfoSPUtil.getTabBarSetting(getContext());
        List<String> list = new ArrayList<>();
        for (PageButtonBean.ButtonListBean buttonListBean : tabBarSetting) {
            list.add(buttonListBean.getIdentifier());
        }
        Iterator<PageButtonBean.ButtonListBean> iterator = buttonList.iterator();
        while (iterator.hasNext()) {
            PageButtonBean.ButtonListBean buttonListBean = iterator.next();
            if (list.contains(buttonListBean.getIdentifier())) {
                iterator.remove();
            }

        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public List<PageButtonBean.ButtonListBean> getButtonList() {
        // Returns the adapter's own list when it has items, otherwise a new empty list, so this
        // never returns null.
        if (workbenchAdapter.getData() != null && workbenchAdapter.getData().size() > 0) {
            return workbenchAdapter.getData();
        }
        return new ArrayList<>();
    }
}
