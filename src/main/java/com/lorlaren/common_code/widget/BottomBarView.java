/*
 * Builds the bar from a full button list filtered by permMap, keeping three lists in step.
 * buttonList holds every button given, barList holds the permitted ones in their original order,
 * and tabViews holds one tab per barList entry at the same index. check updates checkIndex and
 * every tab's drawing together. setUnReadNum translates an index in buttonList into an index in
 * barList.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lorlaren.common_code.bean.PageButtonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main screen's tab bar: one equal-width tab per button whose identifier is permitted. A tap
 * selects the tab and reports its index among the shown tabs; check(i) only redraws the selection.
 */
public class BottomBarView extends LinearLayout {
    private final List<PageButtonBean.ButtonListBean> buttonList = new ArrayList<>();
    private final List<PageButtonBean.ButtonListBean> barList = new ArrayList<>();
    private final List<BottomTabSingleView> tabViews = new ArrayList<>();
    private int checkIndex = 0;
    private OnBottomTabBarListener onBottomTabBarListener;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setButtonList(List<PageButtonBean.ButtonListBean> buttons, Map<String, String> permMap) {
        // Everything is rebuilt from scratch, so calling this again with new buttons or new
        // permissions replaces all tabs.
        buttonList.clear();
        barList.clear();
        tabViews.clear();
        removeAllViews();
        buttonList.addAll(buttons);
        for (PageButtonBean.ButtonListBean bean : buttons) {
            // Only the presence of the key counts; its value is never read. permMap must not be
            // null.
            if (permMap.containsKey(bean.getIdentifier())) {
                barList.add(bean);
            }
        }
        // The previous selection survives a rebuild if its index still exists. With tab 2
        // selected, three permitted tabs keep 2, while two permitted tabs fall back to 0.
        if (checkIndex >= barList.size()) {
            checkIndex = 0;
        }
        for (int i = 0; i < barList.size(); i++) {
            final int index = i;
            BottomTabSingleView tabView = new BottomTabSingleView(getContext());
            tabView.setIdentifier(barList.get(i).getIdentifier(), barList.get(i).getName(), i == checkIndex);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(index);
                    if (onBottomTabBarListener != null) {
                        onBottomTabBarListener.onCheck(index);
                    }
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tabView);
        }
    }

    /**
     * Returns the live list, so position i here matches the index that onCheck reports.
     */
    public List<PageButtonBean.ButtonListBean> getBarList() {
        return barList;
    }

    public void check(int index) {
        // Does not call the listener. An index outside the range of tabs leaves no tab drawn as
        // selected.
        checkIndex = index;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setCheck(i == index);
        }
    }

    /**
     * index is the position in the list given to setButtonList; a button without a tab is skipped.
     */
    public void setUnReadNum(int index, int count) {
        if (index < 0 || index >= buttonList.size()) {
            return;
        }
        // indexOf compares with equals, so the same bean taken from buttonList is found. A result
        // of -1 means the button has no tab, and nothing is shown.
        int tabIndex = barList.indexOf(buttonList.get(index));
        if (tabIndex >= 0) {
            tabViews.get(tabIndex).setUnReadNum(count);
        }
    }

    public void setOnBottomTabBarListener(OnBottomTabBarListener onBottomTabBarListener) {
        this.onBottomTabBarListener = onBottomTabBarListener;
    }

    public interface OnBottomTabBarListener {
        void onCheck(int i);
    }
}
