/*
 * RecyclerView whose height can be capped with setmMaxHeight. With a positive pixel value it
 * measures at most that tall; otherwise it measures as given.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerview extends RecyclerView {
    public MaxHeightRecyclerview(Context context) {
        super(context);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int mMaxHeight=0;

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // This replaces the parent's height spec entirely, so even an exact parent height
            // becomes this AT_MOST cap. A value of 0 or less leaves the spec untouched.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
