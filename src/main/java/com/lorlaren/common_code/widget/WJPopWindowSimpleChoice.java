/*
 * Shows a full-screen drop-down popup listing `Item`s in a `RecyclerView`, with a search bar that
 * narrows the list by name. The constructor inflates and configures the popup, then `initView`
 * binds a `FilterAdapter` to the master list `linkedList` and `initSearchHead` wires the search
 * bar. `setData` replaces the master list, and `filterCompanyList` feeds the adapter either a
 * filtered copy or the master list itself. A tap on a row is mapped back to its index in the
 * master list before it reaches `wjOnSelectListener`. `showPopupWindow` toggles the popup and
 * tracks the state in `isPopShowing`, which `dismiss` resets.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.pages.adapter.FilterAdapter;
import com.lorlaren.common_code.utils.UtilPopwinShowDrop;

import java.util.LinkedList;
import java.util.List;

public class WJPopWindowSimpleChoice extends PopupWindow {
    private LinearLayout view;
    WJOnSelectListener wjOnSelectListener;
    private Activity activity;
    FilterAdapter completeAdapter;
    WJSearchBarView wjSearchBarView;
    private View viewBg;
    private WindowManager.LayoutParams lp;
    /**
     * Kept in step by `showPopupWindow` and `dismiss`; callers can read it with `getIsPopShowing`
     * or overwrite it with `setIsPopShowing`.
     */
    private boolean isPopShowing = false;

    public WJPopWindowSimpleChoice(Activity activity) {
        super(activity);
        this.activity = activity;
        setFilterMultListPopWindow(activity);
    }

    private void setFilterMultListPopWindow(Activity activity) {
        this.activity = activity;
        view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_wj_simple_choice, null);//获取的是一个弹出框的内容视图
        viewBg = view.findViewById(R.id.view_bg);
        // This changes the soft-input mode of the host activity's whole window, and nothing in
        // this class sets it back.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(view);//设置内容视图
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出框的宽度和高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//设置弹出框为可聚焦的
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_black_half)));//设置弹出框的背景,半透阴影
        setAnimationStyle(R.style.AnimPopFilter);//设置动画效果
        // Returning true consumes the event after dismissing; every other touch returns false and
        // is handled normally.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == 255) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Field initializers run before the constructor body, so `linkedList` is already an empty
        // list when `initView` binds it to the adapter.
        initView(view);
    }


    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(completeAdapter = new FilterAdapter());
        completeAdapter.setNewData(linkedList);
        // The adapter may be showing a filtered copy, so the tapped row's id is matched against
        // the master list. For example, with master [A(id 1), B(id 2), C(id 3)] filtered down to
        // [C], tapping position 0 reports index 2. `equals` is called on each master item's id, so
        // those ids must be non-null. If several master items share the id, the listener fires
        // once for each of them.
        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (wjOnSelectListener != null) {
                    for (int i = 0; i < linkedList.size(); i++) {
                        if (linkedList.get(i).getId().equals(completeAdapter.getData().get(position).getId())) {
                            wjOnSelectListener.onSelectItem(i);
                        }
                    }
                }
            }
        });
        wjSearchBarView = view.findViewById(R.id.wj_search_bar_view);
        initSearchHead();
    }

    private void initSearchHead() {
        // Focus and the keyboard are requested once, at construction, before the popup is ever
        // shown.
        wjSearchBarView.getEtSelectProject().requestFocus();
        wjSearchBarView.setEtSelectProject("");
        wjSearchBarView.getEtSelectProject().setHint("搜索公司名称");
        InputMethodUtils.show(activity, wjSearchBarView.getEtSelectProject());
        wjSearchBarView.getEtSelectProject().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Filtering runs on every edit, so the search icon and the IME search action below
            // only re-run it and hide the keyboard.
            @Override
            public void afterTextChanged(Editable editable) {
                filterCompanyList();
            }
        });
        wjSearchBarView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {
            @Override
            public void onSearch() {
                InputMethodUtils.hide(activity);
                filterCompanyList();
            }
        });
        wjSearchBarView.getEtSelectProject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hide(activity);
                    filterCompanyList();
                }
                // Returning false lets the default editor-action handling go on as well.
                return false;
            }
        });
    }

    /**
     * Master list that all filtering reads from. `setData` replaces it by reference with the
     * caller's list.
     */
    private List<Item> linkedList = new LinkedList<>();

    /**
     * 过滤公司列表
     */
    private void filterCompanyList() {
        // The query is trimmed, so an empty or spaces-only query restores the full master list.
        // Otherwise the match is a case-sensitive substring test on the name: the query "科技" keeps
        // every item whose name contains it.
        if (!TextUtils.isEmpty(wjSearchBarView.getSearchContent())) {
            List<Item> list = new LinkedList<>();
            for (Item item : linkedList) {
                if (item.getName().contains(wjSearchBarView.getSearchContent())) {
                    list.add(item);
                }
            }
            completeAdapter.setNewData(list);
        } else {
            completeAdapter.setNewData(linkedList);
        }
        completeAdapter.notifyDataSetChanged();
    }

    public void setWJOnSelectListener(WJOnSelectListener listener) {
        this.wjOnSelectListener = listener;
    }

    /**
     * Works as a toggle: the first call shows the popup below `parent` and the next call dismisses
     * it.
     */
    public void showPopupWindow(View parent, int distence) {
        if (!isPopShowing) {
            showPopWindow4Nougat(parent, distence);
            isPopShowing = true;
        } else {
            dismiss();
            isPopShowing = false;
        }
        // `dismiss` sets the dim background to GONE, so it has to be made visible again here.
        viewBg.setVisibility(View.VISIBLE);
    }

    public void setIsPopShowing(boolean popShowing) {
        isPopShowing = popShowing;
    }

    public boolean getIsPopShowing() {
        return isPopShowing;
    }

    /**
     * Every dismissal path (background click, outside touch, dismiss listener, toggle) comes
     * through here, so the flag and the background stay consistent.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isPopShowing = false;
        viewBg.setVisibility(View.GONE);
    }

    private void showPopWindow4Nougat(View anchor, int distence) {
        // The helper receives the vertical offset; the popup itself is then shown below `anchor`
        // with no offset of its own.
        UtilPopwinShowDrop.adapterApiV24ForShowAsDropDown(this, anchor, 0, distence);
        super.showAsDropDown(anchor);
    }

    /**
     * `l` must be non-null because its size is read. The search bar appears only for 10 or more
     * items, so 9 items hide it. Search text already in the bar is not reapplied, so the adapter
     * shows the whole new list until the text next changes.
     */
    public void setData(List<Item> l) {
        linkedList = l;
        completeAdapter.setNewData(l);
        completeAdapter.notifyDataSetChanged();
        if (l.size() > 9) {
            wjSearchBarView.setVisibility(View.VISIBLE);
        } else {
            wjSearchBarView.setVisibility(View.GONE);
        }
    }

    public List<Item> getData() {
        return linkedList;
    }

    public void notifyDataSetChanged() {
        completeAdapter.notifyDataSetChanged();
    }
}
