/*
 * Draws a filled speech-bubble shape in one colour: an upward-pointing triangle along the top edge
 * and a rectangular body below it. The constructor reads the colour, the triangle's position and
 * size, and the corner radius once from the popview styleable attributes. onMeasure picks the
 * view's size, and onDraw paints the triangle first and then the body. The body has rounded
 * corners only on API 21 and above.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class PopView extends View {
    private Paint mPaint;
    private Path mPath;
    private int mWidth;
    private int mHeight;

    private int mColor;

    private static final int LEFT = 3;
    private static final int RIGHT = 2;
    private static final int TOP = 0;
    private static final int BOTTOM = 1;

    private int mStartXPx;

    private static final int DEFUALT_WIDTH = 10;
    private static final int DEFUALT_HEIGHT = 6;
    private static final int DEFUALT_COLOR = R.color.white;

    private int sdkInt = Build.VERSION.SDK_INT;

    //泡泡凸出的位置
    private float mPositionOfTriangle;
    //圆角的大小
    private float popRadiusOfRound;
    private int roundRadius = 0;
    //三角形宽高
    private float mWidthOfTriangle = 12f;
    private float mHeightOfTriangle = 8f;

    public PopView(final Context context) {
        this(context, null);
    }

    public PopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Attributes missing from the XML keep their defaults: the white colour resource, triangle
        // position 0, width 12 and height 8; getDimension returns these fallbacks unchanged, so
        // they are pixels, not dp.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,R.styleable.popview,0,0);
        mColor = typedArray.getColor(R.styleable.popview_pop_color,ContextCompat.getColor(context,DEFUALT_COLOR));
        mPositionOfTriangle = typedArray.getDimension(R.styleable.popview_position_of_triangle,mPositionOfTriangle);
        mWidthOfTriangle = typedArray.getDimension(R.styleable.popview_width_of_triangle,mWidthOfTriangle);
        mHeightOfTriangle = typedArray.getDimension(R.styleable.popview_height_of_triangle,mHeightOfTriangle);
        // The corner radius falls back to the triangle height, not to a fixed number.
        popRadiusOfRound = typedArray.getDimension(R.styleable.popview_pop_radius_of_round,mHeightOfTriangle);
        roundRadius = DensityUtil.dp2px(getContext(),popRadiusOfRound);
        typedArray.recycle();
        mPaint.setColor(mColor);
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // The spec size is used only when the mode is EXACTLY and the size is nonzero;
        // wrap_content arrives as AT_MOST, so the size becomes DensityUtil.dp2px of 10 by 6.
        if (mWidth == 0 || widthMode != MeasureSpec.EXACTLY) {
            mWidth = DensityUtil.dp2px(getContext(), DEFUALT_WIDTH);
        }

        if (mHeight == 0 || heightMode != MeasureSpec.EXACTLY) {
            mHeight = DensityUtil.dp2px(getContext(), DEFUALT_HEIGHT);
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The triangle's base runs along y = mHeightOfTriangle from mPositionOfTriangle to
        // mPositionOfTriangle + mWidthOfTriangle, and its apex sits at y = 0 halfway along; with
        // position 20, width 12 and height 8 the points are (20,8), (32,8) and (26,0).
        mPath.moveTo(mPositionOfTriangle, mHeightOfTriangle);
        mPath.lineTo(mPositionOfTriangle + mWidthOfTriangle, mHeightOfTriangle);
        mPath.lineTo(mPositionOfTriangle + mWidthOfTriangle / 2, 0);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // The body starts at y = mHeightOfTriangle, so it meets the triangle at the triangle's
        // base.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP){
            drawGreaterThenApi21(canvas);
        }else {
            drawLessThenApi21(canvas);
        }
    }

    public void drawLessThenApi21(Canvas canvas){
        // The body spans the full measured width, from the triangle's base down to the measured
        // height, with square corners.
        canvas.drawRect(new Rect(0, (int) mHeightOfTriangle, mWidth, mHeight), mPaint);
    }


    public void drawGreaterThenApi21(Canvas canvas){
        // Uses the same rectangle as the square-corner version, drawn with popRadiusOfRound as
        // both corner radii.
        Rect rect = new Rect(0, (int) mHeightOfTriangle, mWidth, mHeight);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, popRadiusOfRound,popRadiusOfRound, mPaint);
    }

}
