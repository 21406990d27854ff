/*
 * Reserves dividerHeight px under every item except the adapter's last through getItemOffsets, and
 * onDraw fills each gap with a color_E6E6E6 rectangle. The rectangle runs from the parent's left
 * padding plus leftPadding to its right padding. Both methods skip position itemCount - 1, so the
 * reserved space and the drawing agree.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;

/**
 * Thin grey line under every row of a vertical list except the last, starting leftPadding px from
 * the left edge. Sizes are in px.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mLeftPadding;
    private final int mDividerHeight;

    public SimpleDividerItemDecoration(Context context, int dividerHeight) {
        // No left inset.
        this(context, 0, dividerHeight);
    }

    public SimpleDividerItemDecoration(Context context, int leftPadding, int dividerHeight) {
        mLeftPadding = leftPadding;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.color_E6E6E6));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no gap, and onDraw skips it as well.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The inset applies on the left only; the right end stops at the parent's right padding.
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // Starts at the child's bottom edge, where the reserved gap begins for a child with no
            // bottom margin; for example, bottom 120 and height 1 fill 120 to 121.
            float top = child.getBottom();
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
