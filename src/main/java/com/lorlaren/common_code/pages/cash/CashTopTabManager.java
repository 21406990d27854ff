/*
 * Builds a row of filter tabs inside a FilterGroupView, one FilterView per name, each with its own
 * single-select dropdown. Confirmed picks are reported to a CheckedListener together with the
 * tab's index. It is used as a fluent builder: getInstance, setNameList, optional setSort, then
 * ready, which adds the views; calling ready again adds another full set of tabs. Dropdown
 * contents are supplied afterwards by index through setItemData.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterGroupView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;

import java.util.ArrayList;
import java.util.List;

public class CashTopTabManager {

    // 升序
    public static final int ASC_SORT = 1;
    // 降序
    public static final int DESC_SORT = 2;

    private Context mContext;
    private FilterGroupView mGroupView;
    private List<String> mNameList;
    /**
     * ASC_SORT appends tabs in list order. Any other value inserts each new tab at position 0, so
     * names [A, B, C] appear as C, B, A.
     */
    private int mSort = ASC_SORT;
    /**
     * Filled in name-list order whatever mSort is, so with reversed tabs entry i here and child i
     * of the group view refer to different tabs.
     */
    private List<FilterContentViewSingleSelect> expendViewList = new ArrayList<>();

    private CashTopTabManager(Context context, FilterGroupView groupView) {
        this.mContext = context;
        this.mGroupView = groupView;
    }

    /**
     * Returns a new instance on every call; nothing is shared between callers.
     */
    public static CashTopTabManager getInstance(Context context, FilterGroupView groupView) {
        return new CashTopTabManager(context, groupView);
    }

    public CashTopTabManager setNameList(List<String> mNameList) {
        this.mNameList = mNameList;
        return CashTopTabManager.this;
    }

    public CashTopTabManager setSort(int sort) {
        this.mSort = sort;
        return CashTopTabManager.this;
    }

    public CashTopTabManager ready() {
        if (mNameList != null) {
            for (int i = 0; i < mNameList.size(); i++) {
                FilterView filterView = new FilterView(mContext);
                filterView.setTxtName(mNameList.get(i));
                filterView.setExpandedIcon(R.mipmap.ic_filter_up);
                filterView.setCollapseIcon(R.mipmap.ic_filter_down);
                filterView.setExpanded(false);
                // Adds 10dp of vertical padding, converted to pixels for the current screen
                // density.
                filterView.setPadding(0, AppUtils.dip2px(mContext, 10), 0, AppUtils.dip2px(mContext, 10));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                filterView.setLayoutParams(layoutParams);
                //设置内容区域的高度
                filterView.setExpandedViewHeight(AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 220));
                if (mSort == ASC_SORT) {
                    mGroupView.addView(filterView);
                } else {
                    mGroupView.addView(filterView, 0);
                }
                FilterContentViewSingleSelect expendView = new FilterContentViewSingleSelect(mContext);
                expendViewList.add(expendView);
                filterView.setExpandedView(expendView);
                // Captures the loop index for the listener, so the index reported is the tab's
                // position in mNameList, not its visual position when tabs are reversed.
                final int finalI = i;
                expendView.setOnSelectListener(new FilterSelectListener() {
                    @Override
                    public void select(List<Item> list) {
                    }

                    @Override
                    public void confirm(List<Item> list) {
                        if (mListener != null) {
                            // Only the first confirmed item is reported, so confirm expects a
                            // non-empty list.
                            mListener.onCheck(finalI, list.get(0));
                        }
                    }

                    @Override
                    public void reset() {
                    }
                });
            }
        }
        return CashTopTabManager.this;
    }

    public FilterView getItem(int index) {
        // Indexes the group's children in visual order and returns null when the index is not
        // below the child count.
        if (mGroupView != null && mGroupView.getChildCount() > index) {
            return mGroupView.getFilterView(index);
        }
        return null;
    }

    public List<FilterContentViewSingleSelect> getExpendViewList() {
        return expendViewList;
    }

    public FilterContentViewSingleSelect getExpendViewItem(int index) {
        if (expendViewList != null && expendViewList.size() > index) {
            return expendViewList.get(index);
        }
        return null;
    }

    /**
     * Uses name-list order; an index at or beyond the list size is ignored.
     */
    public void setItemData(int index, List<Item> list) {
        if (expendViewList != null && expendViewList.size() > index) {
            expendViewList.get(index).setData(list);
        }
    }

    /**
     * Null until setCheckListener is called, and confirms that happen before then are dropped.
     */
    private CheckedListener mListener;

    public interface CheckedListener {
        void onCheck(int index, Item item);
    }

    public void setCheckListener(CheckedListener listener) {
        this.mListener = listener;
    }
}
