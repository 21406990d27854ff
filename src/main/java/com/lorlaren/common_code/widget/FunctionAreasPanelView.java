/*
 * Loads the buttons a page may show through PagePermButton, removes four identifiers, and shows
 * the rest under a title. The whole container is hidden when nothing is left or the request fails.
 * isLoading is true from setData until the callback runs, and each outcome posts
 * FunctionAreasLoadEvent. Subscribers can then read isLoading and getButtonList. Item clicks are
 * forwarded to PanelItemClickListener.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.FunctionAreasLoadEvent;
import com.lorlaren.common_code.pages.adapter.SettingFunctionAdapter;
import com.lorlaren.common_code.service.PagePermButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FunctionAreasPanelView extends LinearLayout {
    private TextView tv_title;
    private View rl_clue_container;
    private RecyclerView rvView;
    private SettingFunctionAdapter workbenchAdapter;
    private boolean isLoading;

    public SettingFunctionAdapter getAdapter() {
        return workbenchAdapter != null ? workbenchAdapter : null;
    }

    public FunctionAreasPanelView(Context context) {
        super(context);
        init(context, null);
    }

    public FunctionAreasPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FunctionAreasPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_workbench_panel, this);
        tv_title = findViewById(R.id.tv_title);
        rl_clue_container = findViewById(R.id.rl_clue_container);
        rvView = findViewById(R.id.recycler_view);
        rvView.setNestedScrollingEnabled(false);
        workbenchAdapter = new SettingFunctionAdapter();
        rvView.setAdapter(workbenchAdapter);
        workbenchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called without a null check, so setPanelItemClickListener must
                // be called before any item can be clicked.
                panelItemClickListener.onItemClick(view, position);
            }
        });
    }

    public interface PanelItemClickListener {
        void onItemClick(View view, int position);
    }

    private PanelItemClickListener panelItemClickListener;

    public void setPanelItemClickListener(PanelItemClickListener panelItemClickListener) {
        this.panelItemClickListener = panelItemClickListener;
    }

    public void setData(String page_identifier, String name) {
        // Cleared in both callbacks, just before the load event is posted.
        isLoading = true;
        new PagePermButton(getContext(), page_identifier, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {


                // The list is filtered in place before it reaches the adapter, so filtered entries
                // never show.
                filterData(buttonList);

                // The size is checked after filtering, so a list holding only removed identifiers
                // also hides the panel.
                if (buttonList.size() > 0) {
                    workbenchAdapter.setNewData(buttonList);
                    rl_clue_container.setVisibility(VISIBLE);
                    tv_title.setText(name);
                } else {
                    // On an empty list the adapter data is cleared as well, so getButtonList
                    // returns no buttons from a previous load.
                    workbenchAdapter.setNewData(new ArrayList<>());
                    rl_clue_container.setVisibility(GONE);
                }
                isLoading = false;
                EventBus.getDefault().post(new FunctionAreasLoadEvent());

            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the adapter keeps its previous data, so getButtonList can still
                // return buttons from an earlier load.
                rl_clue_container.setVisibility(GONE);
                isLoading = false;
                EventBus.getDefault().post(new FunctionAreasLoadEvent());
            }
        });
    }

    /**
     * Iterator.remove is used to delete during iteration, which a plain list remove inside this
     * loop would not allow. Each element can match at most one of the distinct identifiers, so
     * remove runs at most once per element; a second call would throw IllegalStateException.
     */
    private void filterData(List<PageButtonBean.ButtonListBean> buttonList) {
        Iterator<PageButtonBean.ButtonListBean> it = buttonList.iterator();
        while (it.hasNext()) {
            PageButtonBean.ButtonListBean bene = it.next();
            if ("project_create".equals(bene.getIdentifier())) {
                it.remove();
            }
            if ("app_clue_input".equals(bene.getIdentifier())) {
                it.remove();
            }
            if ("btn_app_order_bill_create".equals(bene.getIdentifier())) {
                it.remove();
            }
            if ("app_photo_album".equals(bene.getIdentifier())) {
                it.remove();
            }

        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public List<PageButtonBean.ButtonListBean> getButtonList() {
        // Returns the adapter's own data list when it has items, and a new empty list otherwise.
        if (workbenchAdapter.getData() != null && workbenchAdapter.getData().size() > 0) {
            return workbenchAdapter.getData();
        }
        return new ArrayList<>();
    }
}
