/*
 * Draws a divider drawable after every item of a RecyclerView except the adapter's last one, and
 * reserves matching space for it. getItemOffsets leaves a gap below each row (vertical) or to the
 * right of each column (any other orientation value) equal to the drawable's intrinsic height or
 * width, and onDraw paints the drawable into that gap for each attached child. Both methods skip
 * the item at position itemCount - 1, so the reserved space and the drawing stay in step.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;

/**
 * Divider between RecyclerView rows (or columns) drawn with a drawable resource; no divider after
 * the last item. marginDp insets a vertical list's divider on both sides.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by both methods: its intrinsic size sets both the reserved gap and the drawn
     * thickness.
     */
    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * In px, converted once from marginDp; only the vertical branch uses it, as an inset from both
     * side paddings.
     */
    private final int mMargin;

    public CustomDecoration(Context context, int orientation, int drawableId, int marginDp) {
        mDivider = context.getResources().getDrawable(drawableId);
        mOrientation = orientation;
        mMargin = DensityUtil.dp2px(context, marginDp);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The last adapter position gets no divider, matching the zero offset getItemOffsets
            // gives it.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider sits just past the child's bottom margin, inside the gap from
                // getItemOffsets; for example, bottom 300, bottomMargin 8 and intrinsic height 2
                // give bounds from 308 to 310.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft() + mMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mMargin, top + mDivider.getIntrinsicHeight());
            } else {
                // Horizontal dividers start past the right margin and span the parent's height
                // inside its vertical padding, with no mMargin inset.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Space is added only below the row, so the first row keeps its top flush.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
