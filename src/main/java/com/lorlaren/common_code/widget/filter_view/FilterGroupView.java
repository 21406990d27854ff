package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list screen's filter bar: a row of FilterView entries. Only one entry is open at a time, and
 * the entries drop their panels down under the whole bar.
 */
public class FilterGroupView extends LinearLayout {

    public FilterGroupView(Context context) {
        this(context, null);
    }

    public FilterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * The entry at a child index, or null when that child is not a FilterView.
     */
    public FilterView getFilterView(int index) {
        View child = getChildAt(index);
        return child instanceof FilterView ? (FilterView) child : null;
    }

    /**
     * Called by an entry that is about to open.
     */
    void closeOthers(FilterView opening) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FilterView && child != opening) {
                ((FilterView) child).close();
            }
        }
    }
}
