/*
 * Lays out RecyclerView items in left-to-right rows that wrap at the RecyclerView width, with the
 * first row starting right of the given TextView. Each pass scraps all views and re-places every
 * item in order, tracking the row's used width and tallest item.
 */
package com.lorlaren.common_code.pages.workform

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class FlowLayoutManagerWithHead(
    var currentLineWidth: TextView,
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        var offsetY = 0
        var lineHeight = 0
        // The first line starts after the head view
        var lineWidth = currentLineWidth.width + 20

        (0 until itemCount).forEach {
            val child = recycler.getViewForPosition(it)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val leftMargin = lp.leftMargin
            val rightMargin = lp.rightMargin
            val topMargin = lp.topMargin
            val bottomMargin = lp.bottomMargin

            addView(child)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child) + leftMargin + rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + topMargin + bottomMargin
            lineWidth += childWidth
            // Example: width 300 and head 80 give a start of 100; a 120-wide item ends at 220 and
            // fits, and a following 100-wide item reaches 320 and wraps.
            if (lineWidth <= width) {
                val l = lineWidth - childWidth + leftMargin
                val t = offsetY + topMargin
                val r = lineWidth - rightMargin
                val b = offsetY + childHeight - bottomMargin
                layoutDecorated(child, l, t, r, b)
                lineHeight = max(lineHeight, childHeight)
            } else {
                // Moves down by the finished row's height, or by this item's own height when
                // nothing fit on the first row; an item wider than the view is still placed,
                // overflowing.
                offsetY += if (lineHeight == 0) childHeight else lineHeight
                val l = 0 + leftMargin
                val t = offsetY + topMargin
                val r = childWidth - rightMargin
                val b = offsetY + childHeight - bottomMargin
                layoutDecorated(child, l, t, r, b)
                lineWidth = childWidth
                lineHeight = childHeight
            }
        }
    }

    override fun isAutoMeasureEnabled() = true

}
