package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * A 10dp band in the page background colour, used as a list's first header to space the rows from
 * the top.
 */
public class SpaceTopView extends View {

    public SpaceTopView(Context context) {
        this(context, null);
    }

    public SpaceTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.wj_color_bg));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DensityUtil.dp2px(getContext(), 10));
    }
}
