/*
 * Draws dividers between RecyclerView items in a vertical or horizontal list, using the theme's
 * listDivider drawable unless setDrawable replaces it. getItemOffsets reserves the divider's
 * intrinsic height (vertical) or width (horizontal) after every item, and onDraw paints into that
 * space. In vertical mode, the first headerNum attached children and the trailing children counted
 * by position get a white fill instead of the divider. Vertical dividers are also inset by padding
 * on both sides when the list clips to its padding. With no divider drawable, no space is reserved
 * and nothing is drawn.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    final String TAG = "DividerItem";

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    /**
     * A single theme attribute read in the constructors; index 0 of the TypedArray is this
     * attribute.
     */
    final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Horizontal inset in pixels, applied to vertical dividers only when the RecyclerView clips to
     * its padding.
     */
    private int padding;
    /**
     * Number of leading attached children that get the white gap instead of the divider.
     */
    private int headerNum;
    private Drawable mDivider;
    /**
     * White fill painted in place of the divider for skipped rows, so the reserved space shows
     * white.
     */
    private Drawable mDividerGap = new ColorDrawable(Color.WHITE);
    private int mOrientation;
    /**
     * Count of trailing children drawn with the white gap. It stays 0 with the four-argument
     * constructor, which makes every child from headerNum onward get the divider.
     */
    private int position;

    /**
     * Reused for every child to avoid allocating a Rect on each draw pass.
     */
    private final Rect mBounds = new Rect();

    public SimpleItemDecoration(Context context, int orientation, int px , int headerNum) {
        this.headerNum = headerNum;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The px argument goes through DensityUtil.dp2px, so the stored inset is the converted
        // pixel value.
        this.padding = DensityUtil.dp2px(context, px);
        // The TypedArray is recycled only after the drawable has been read from it.
        a.recycle();
        setOrientation(orientation);
    }

    public SimpleItemDecoration(Context context, int orientation, int px , int headerNum , int position) {
        this.headerNum = headerNum;
        this.position = position;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        this.padding = DensityUtil.dp2px(context, px);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * mDividerGap starts as a white drawable and is recreated here; drawVertical calls setBounds on
     * it unconditionally.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        // Rejects null at run time as well, since the annotation alone does not stop a null
        // argument.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
        mDividerGap = new ColorDrawable(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A missing layout manager or divider leaves nothing to draw; getItemOffsets also reserves
        // no space when the divider is null.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        // When the list does not clip to padding, the divider spans the full width and the padding
        // inset is not applied.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + padding;
            right = parent.getWidth() - parent.getPaddingRight() - padding;
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Stops before the last attached child, so the final visible item has its bottom space
        // reserved but nothing painted in it.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the divider attached to a child that is being animated.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDividerGap.setBounds(left, top, right, bottom);
            // Indices count attached children, not adapter positions. Example: headerNum 1,
            // position 2, six children. i runs from 0 to 4; i 0 gets white, i 1 to 3 get the
            // divider, and i 4 gets white because 4 is above 6 - 2 - 1 = 3.
            if (i >= headerNum && i <= (childCount - position - 1))
                mDivider.draw(canvas);
            else mDividerGap.draw(canvas);
            Log.i(TAG, " ===>i " + i + " headerNum:" + headerNum);
        }
        // Restores the canvas so the clip does not carry over into later drawing.
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // Unlike the vertical case, every child including the last gets a divider on its right
        // edge, with no header or trailing handling.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Space goes below each item (vertical) or to its right (horizontal), matching where
            // the draw methods place the divider.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
