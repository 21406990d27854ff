/*
 * Places every adapter item in one pass, keeping a running x offset and the tallest height in the
 * current row. A child that would run past the padded width starts a new row, lowered by that
 * height. With auto-measure on, a wrap_content RecyclerView takes its size from these rows.
 */
package com.lorlaren.common_code.pages.workform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排，一行放不下时换到下一行，行高取该行最高的子项。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children without their own params measure to their content in both directions.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass lays out all items again; the lists this serves are short.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int offsetY = getPaddingTop();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child that is wider than the row on the current row
            // when it comes first there, so no empty row is left. Example: row width 300 and
            // children 120, 120, 100: 240 + 100 = 340 > 300, so the third starts a new row.
            if (lineWidth > 0 && lineWidth + childWidth > width) {
                offsetY += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + lineWidth + lp.leftMargin;
            int top = offsetY + lp.topMargin;
            // Margins only shift where the child sits; its box is its measured size, while the row
            // advances by size plus margins.
            layoutDecorated(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
