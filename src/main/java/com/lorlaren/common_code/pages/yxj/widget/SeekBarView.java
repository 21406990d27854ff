/*
 * Draws a two-thumb range slider: a horizontal track with a low and a high thumb, an optional tick
 * ruler above it, and a rounded bubble that shows the selected range as text. The constructor
 * reads XML attributes, then init fills in default bitmaps and the top padding. Measuring derives
 * the track geometry from the width and, until the first draw, places the thumbs at the track
 * ends. Touches move the thumb pixel positions slideLowX and slideBigX, and updateRange turns them
 * into smallRange and bigRange through a linear map of lineStart..lineEnd onto
 * smallValue..bigValue.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * 滑动控件
 */

public class SeekBarView extends View {

    /**
     * Colour of the track segment between the two thumbs; outColor paints the two segments outside
     * them.
     */
    private int inColor = 0xFF0000FF;

    private int outColor = 0xFF0000FF;

    /**
     * Stroke width of the track, read from the lineHeight attribute.
     */
    private int lineWidth;

    private int textSize;

    private int textColor;

    /**
     * Current values of the low and high thumb, recomputed from the pixel positions by
     * updateRange.
     */
    private int smallRange;

    private int bigRange;

    /**
     * Track length in pixels, recomputed on every measure; computRange divides by it.
     */
    private int lineLength = 400;

    /**
     * Drag flags set on ACTION_DOWN when a thumb is hit and cleared on ACTION_UP; when both thumbs
     * are hit, only the lower flag is set.
     */
    private boolean isUpperMoving;

    private boolean isLowerMoving;


    //最小值的图片
    private Bitmap bitmapLow;

    //最大值的图片
    private Bitmap bitmapBig;

    //原始x坐标
    private int slideLowX;
    /**
     * After any touch step, both positions lie within lineStart..lineEnd.
     */
    private int slideBigX;

    /**
     * Hit tests, measuring and drawing use bitmapLow's size for both thumbs.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    //画笔
    private Paint linePaint;

    /**
     * Vertical centre of the track. onDraw sets it and the touch hit test reads it, so it is 0
     * until the first draw.
     */
    private int lineY;
    private int textHeight;


    private Paint paint;
    private Paint rulePaint;
    private Paint cornerBgPaint;

    private onRangeListener onRangeListener;
    private OnChangeRangeListener changeRangeListener;

    private int imageHeight;
    private int imageWidth;

    private boolean hasRule;
    private int ruleColor = 0xFF0000FF;
    private int ruleTextColor = 0xFF0000FF;

    private int paddingLeft = 40;
    private int paddingRight = 40;
    private int paddingTop = 0;
    private int paddingBottom = 10;


    private int lineStart = 40;

    /**
     * Field initialisers run in textual order, so this is 40 + 400 = 440 until the first measure
     * replaces it.
     */
    private int lineEnd = paddingLeft + lineLength;

    //大标尺的原始值
    private int bigValue = 100;
    private int smallValue = 0;
    private String unit = " ";
    /**
     * Number of ruler intervals; drawRule divides the value span by it to get the tick step.
     */
    private int equal = 20;
    private String ruleUnit = " ";

    private int ruleTextSize = 20;
    private int ruleLineHeight = 20;
    private int textViewLocationX;
    /**
     * Evaluated with the initial values: (440 - 40) / 2 + 40 = 240.
     */
    private int textViewPaddingLeft = (lineEnd - lineStart) / 2 + lineStart;

    /**
     * While true, each measure snaps the thumbs back to the track ends. onDraw clears it and reset
     * sets it again.
     */
    private boolean firstLoad = true;

    private Bitmap bitmapBg;
    private Bitmap bimapTriangleBg;

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获得我们所定义的自定义样式属性
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SeekBarView, defStyleAttr, 0);
        // Only attributes actually present in the XML are visited, so an absent one keeps its
        // field initialiser; lineWidth and textSize, for instance, stay 0.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.SeekBarView_inColor) {
                inColor = a.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SeekBarView_lineHeight) {
                lineWidth = (int) a.getDimension(attr, DensityUtil.dp2px(getContext(), 10));
            } else if (attr == R.styleable.SeekBarView_outColor) {
                outColor = a.getColor(attr, Color.YELLOW);
            } else if (attr == R.styleable.SeekBarView_seekBartextColor) {
                textColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.SeekBarView_seekBartextSize) {
                textSize = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.SeekBarView_imageLow) {
                // If decoding leaves either thumb bitmap null, init falls back to a default
                // bitmap.
                bitmapLow = BitmapFactory.decodeResource(getResources(), a.getResourceId(attr, 0));
            } else if (attr == R.styleable.SeekBarView_imageBig) {
                bitmapBig = BitmapFactory.decodeResource(getResources(), a.getResourceId(attr, 0));
            } else if (attr == R.styleable.SeekBarView_imageheight) {
                imageHeight = (int) a.getDimension(attr, DensityUtil.dp2px(getContext(), 25));
            } else if (attr == R.styleable.SeekBarView_imagewidth) {
                imageWidth = (int) a.getDimension(attr, DensityUtil.dp2px(getContext(), 25));
            } else if (attr == R.styleable.SeekBarView_hasRule) {
                hasRule = a.getBoolean(attr, false);
            } else if (attr == R.styleable.SeekBarView_ruleColor) {
                ruleColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.SeekBarView_ruleTextColor) {
                ruleTextColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.SeekBarView_unit) {
                this.unit = a.getString(attr);
            } else if (attr == R.styleable.SeekBarView_equal) {
                this.equal = a.getInt(attr, 10);
            } else if (attr == R.styleable.SeekBarView_ruleUnit) {
                this.ruleUnit = a.getString(attr);
            } else if (attr == R.styleable.SeekBarView_ruleTextSize) {
                ruleTextSize = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.SeekBarView_ruleLineHeight) {
                ruleLineHeight = (int) a.getDimension(attr, DensityUtil.dp2px(getContext(), 10));
            } else if (attr == R.styleable.SeekBarView_bigValue) {
                this.bigValue = a.getInteger(attr, 100);
            } else if (attr == R.styleable.SeekBarView_smallValue) {
                this.smallValue = (a.getInteger(attr, 100));
            }

        }
        // The TypedArray must not be read after recycle.
        a.recycle();
        init();

    }


    /**
     * 初始化值
     */
    private void init() {
        if (bitmapLow == null) {
            bitmapLow = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_seek_bar_btn);
        }
        if (bitmapBig == null) {
            bitmapBig = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_seek_bar_btn);
        }
        this.bitmapHeight = bitmapLow.getHeight();
        this.bitmapWidth = bitmapLow.getWidth();

        // Provisional positions taken from the field defaults; getMyMeasureWidth replaces them on
        // the first measure.
        this.slideLowX = lineStart;
        this.slideBigX = lineEnd;
        this.smallRange = smallValue;
        this.bigRange = bigValue;

        bitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.shape_blue_solid_13dp);
        bimapTriangleBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_inverse_trangle);

        this.textViewLocationX = this.textViewPaddingLeft;
        // Reserves room above the track for the taller of the label text and the ruler (tick plus
        // its text). With hasRule, textSize 0, ruleLineHeight 20 and ruleTextSize 20, paddingTop
        // becomes 40. init runs once, from the constructor, so the addition does not accumulate.
        if (hasRule) {
            paddingTop = paddingTop + Math.max(textSize, ruleLineHeight + ruleTextSize);
        } else {
            paddingTop = paddingTop + textSize;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getMyMeasureWidth(widthMeasureSpec), getMyMeasureHeight(heightMeasureSpec));
    }


    /**
     * 将我们父布局给我们控件的高度转换成现实的高度
     */
    private int getMyMeasureHeight(int heightMeasureSpec) {
        // With paddingTop 40 and a 60px thumb, the minimum is 10 + 40 + 60 + 10 = 120px plus 25dp.
        // Under AT_MOST 100 the result is 100.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int resultHeight;
        if (mode == MeasureSpec.EXACTLY) {
            // The minimum height fits the thumb, the padding, a 10px gap and 25dp for the label
            // bubble. EXACTLY can grow past the given size, AT_MOST caps at it, and UNSPECIFIED
            // uses the minimum.
            resultHeight = Math.max(size, paddingBottom + paddingTop + bitmapHeight + 10 + DensityUtil.dp2px(getContext(), 25));
        } else {
            resultHeight = Math.min(mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : size, paddingBottom + paddingTop + bitmapHeight + 10 + DensityUtil.dp2px(getContext(), 25));
        }
        return resultHeight;

    }

    /**
     * 将我们父布局给我们控件的宽度转换成现实的宽度
     */
    private int getMyMeasureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int resultWidth;
        // The minimum width is both paddings plus two thumb widths, chosen by mode in the same way
        // as the height.
        if (mode == MeasureSpec.EXACTLY) {
            resultWidth = Math.max(size, paddingLeft + paddingRight + bitmapWidth * 2);
        } else {
            resultWidth = Math.min(mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : size, paddingLeft + paddingRight + bitmapWidth * 2);
        }
        // With width 1080 and a 60px thumb: lineLength = 1080 - 80 - 60 = 940, lineStart = 40 + 30
        // = 70 and lineEnd = 40 + 940 + 30 = 1010. lineEnd - lineStart equals lineLength because
        // both add the same bitmapWidth / 2, so computRange(lineEnd) gives exactly bigValue.
        lineLength = resultWidth - paddingLeft - paddingRight - bitmapWidth;
        lineEnd = paddingLeft + lineLength + bitmapWidth / 2;
        lineStart = paddingLeft + bitmapWidth / 2;

        // After the first draw, the thumbs keep their pixel positions across re-measures.
        if (firstLoad) {
            slideLowX = lineStart;
            slideBigX = lineEnd;
        }
        return resultWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Computed before drawRule because the ruler is drawn upward from this line; the thumbs
        // are centred on it vertically.
        lineY = getHeight() - paddingBottom - bitmapHeight / 2;

        textHeight = lineY - bitmapHeight / 2 - 10;

        if (hasRule) {
            drawRule(canvas);
        }

        if (linePaint == null) {//创建画笔并添加抗锯齿
            linePaint = new Paint();
        }
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(inColor);//设置线段的颜色
        linePaint.setStrokeCap(Paint.Cap.ROUND);//把线段两头的样式改成圆角
        // The inner segment is drawn first in inColor, then the two outer segments in outColor,
        // from each track end to its thumb.
        canvas.drawLine(slideLowX, lineY, slideBigX, lineY, linePaint); //画出选中的线
        linePaint.setColor(outColor);//设置线段的颜色
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(lineStart, lineY, slideLowX, lineY, linePaint);
        canvas.drawLine(slideBigX, lineY, lineEnd, lineY, linePaint);

        if (paint == null) {
            paint = new Paint();
        }

        // The low bitmap starts a third of its width left of slideLowX, and the high one ends a
        // third of its width right of slideBigX, so each extends mostly toward the other.
        canvas.drawBitmap(bitmapLow, slideLowX - bitmapWidth / 3, lineY - bitmapHeight / 2, paint);
        canvas.drawBitmap(bitmapBig, slideBigX - bitmapWidth + bitmapWidth / 3, lineY - bitmapHeight / 2, paint);

        if (cornerBgPaint == null) {
            cornerBgPaint = new Paint();
        }
        cornerBgPaint.setAntiAlias(true);
        cornerBgPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        //画笔所使用的字体大小，通过sp来设置，方便界面适配
        textPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        Rect bounds = new Rect();
        // Label such as "20~80" followed by a fixed unit symbol, built from the current values on
        // every draw.
        String text = smallRange + "~" + bigRange + "\u33a1";
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        int textWidth = bounds.width();
        int textHeight = bounds.height();

        // centerTop is the midpoint between the left edges of the two thumb bitmaps; location
        // moves that to the midpoint of their centres, minus half the text width. With slideLowX
        // 70, slideBigX 1010 and a 60px thumb, the left edges are 50 and 970, centerTop is 510,
        // the centre is 540, and 100px of text starts at 490.
        int centerTop = (slideBigX - bitmapWidth + bitmapWidth / 3 - (slideLowX - bitmapWidth / 3)) / 2
                + slideLowX - bitmapWidth / 3;
        int location = centerTop + bitmapWidth / 2 - textWidth / 2;
        RectF bg = new RectF();
        // The bubble pads the text by 3dp on each side. Its bottom sits one triangle height above
        // the thumb tops, lowered 2dp to overlap the triangle, and its top is the text height plus
        // 5dp above that.
        bg.left = location - DensityUtil.dp2px(getContext(), 3);
        bg.right = textWidth + location + DensityUtil.dp2px(getContext(), 3);
        bg.top = lineY - bitmapHeight / 2 - textHeight - DensityUtil.dp2px(getContext(), 5) - bimapTriangleBg.getHeight() + DensityUtil.dp2px(getContext(), 2);
        bg.bottom = lineY - bitmapHeight / 2 - bimapTriangleBg.getHeight() + DensityUtil.dp2px(getContext(), 2);

        canvas.drawRoundRect(bg, DensityUtil.dp2px(getContext(), 13), DensityUtil.dp2px(getContext(), 13), cornerBgPaint);
        // The triangle is centred under the bubble with its bottom on the thumbs' top edge; the
        // text baseline falls 4dp above the bubble's bottom.
        canvas.drawBitmap(bimapTriangleBg, bg.left + bg.width() / 2 - bimapTriangleBg.getWidth() / 2, lineY - bitmapHeight / 2 - bimapTriangleBg.getHeight(), new Paint());
        canvas.drawText(text, location, lineY - bitmapHeight / 2 - DensityUtil.dp2px(getContext(), 4) - bimapTriangleBg.getHeight() + DensityUtil.dp2px(getContext(), 2), textPaint);

        // Fires on every draw, including the first, with the current values, not only when they
        // change. onRangeListener, by contrast, fires only from updateRange.
        if (changeRangeListener != null) {
            changeRangeListener.range(smallRange, bigRange);
        }
        firstLoad = false;


    }

    private Paint textPaint = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view keeps receiving the move and up events of a gesture
        // that began here.
        super.onTouchEvent(event);

        float x = event.getX();
        float y = event.getY();
        boolean inLineY; //触摸点是否在滑块的高度范围内
        boolean upradius; //小圆是否在触摸量的半径内
        boolean bigradius; //大圆是否在触摸量的半径内
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //通过判断，下面对布尔值进行了赋值
                inLineY = Math.abs(y - lineY) < bitmapHeight / 2;
                upradius = Math.abs(x - slideLowX) < bitmapWidth / 2;
                bigradius = Math.abs(x - slideBigX) < bitmapWidth / 2;
                //如果点中了小圈，进行标识符赋值
                if (inLineY && upradius) {
                    isLowerMoving = true;
                } else if (inLineY && bigradius) {
                    isUpperMoving = true;
                } else if (x >= lineStart && x <= slideLowX - bitmapWidth / 2 && inLineY) {//点击位置在轨道上且在小圆左边
                    slideLowX = (int) x;
                    updateRange();
                    postInvalidate();
                } else if (x <= lineEnd && x >= slideBigX + bitmapWidth / 2 && inLineY) {
                    slideBigX = (int) x;
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //小圈移动
                if (isLowerMoving) {
                    //只能在轨道横向移动
                    if (x > slideBigX - bitmapWidth || x < lineStart - bitmapWidth / 2) {
                        break;
                    }
                    slideLowX = (int) x;

                    if (slideLowX < lineStart) {
                        slideLowX = lineStart;
                    }
                    updateRange();
                    postInvalidate();
                } else if (isUpperMoving) {
                    //只能在轨道横向移动
                    if (x < slideLowX + bitmapWidth || x > lineEnd + bitmapWidth / 2) {
                        break;
                    }
                    slideBigX = (int) x;
                    if (slideBigX > lineEnd) {
                        slideBigX = lineEnd;
                    }
                    updateRange();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                isUpperMoving = false;
                isLowerMoving = false;
                break;
        }
        return true;
    }

    private void updateRange() {

        // Both values are recomputed even when only one thumb moved, and the listener receives
        // them widened to float.
        smallRange = computRange(slideLowX);
        bigRange = computRange(slideBigX);

        if (onRangeListener != null) {
            onRangeListener.onRange(smallRange, bigRange);
        }
    }

    /**
     * 根据位置动态计算刻度
     * 起始位置对应最小值
     *
     * @param position 位置
     */
    private int computRange(int position) {
        // Linear integer map from pixels to values, truncating. With smallValue 0, bigValue 100,
        // lineStart 70 and lineLength 940, position 540 gives 100 * 470 / 940 = 50. The product is
        // formed before the division, so a large value span times a wide track can overflow int.
        int minter = position - lineStart;
        int fuckResult = (bigValue - smallValue) * minter;
        int shit = fuckResult / lineLength;
        return smallValue + shit;
    }


    /**
     * 画刻度尺
     *
     * @param canvas 画布
     */

    protected void drawRule(Canvas canvas) {
        if (rulePaint == null) {
            rulePaint = new Paint();
        }

        rulePaint.setStrokeWidth(1); //设置画笔的粗细

        rulePaint.setTextSize(ruleTextSize); //设置画笔字体大小
        rulePaint.setTextAlign(Paint.Align.CENTER); //以文字的中心为原点绘制文本
        rulePaint.setAntiAlias(true); //设置画笔抗锯齿

        // The tick step is truncated and kept at least 1; equal must be nonzero.
        int s = Math.max(1, (bigValue - smallValue) / equal);
        // Ticks step up from smallValue by s, so when s does not divide the span the last tick
        // falls short of bigValue; 0..100 with equal 20 gives s = 5 and 21 ticks. bigValue must
        // differ from smallValue for the division below.
        for (int i = smallValue; i <= bigValue; i = i + s) {
            // The product and quotient are computed in int before conversion to float, so x lands
            // on whole pixels.
            float x = lineStart + lineLength * (i - smallValue) / (bigValue - smallValue);
            int ay = lineY - ruleLineHeight;
            rulePaint.setColor(ruleColor);
            canvas.drawLine(x, lineY, x, ay, rulePaint);
            rulePaint.setColor(ruleTextColor);
            // Each label is centred on its tick and uses the tick's top as its baseline.
            canvas.drawText(String.valueOf(i) + ruleUnit, x, ay, rulePaint);
        }
    }

    public int getSmallRange() {
        return smallRange;
    }

    public int getBigRange() {
        return bigRange;
    }


    /**
     * Puts the thumbs back at the track ends and sets firstLoad so the next measure re-snaps them
     * to the new geometry; updateRange then reports smallValue and bigValue.
     */
    public void reset() {
        this.slideLowX = lineStart;
        this.slideBigX = lineEnd;
        this.firstLoad = true;
        updateRange();
        postInvalidate();
    }

    public void setOnRangeListener(SeekBarView.onRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    public interface onRangeListener {
        void onRange(float smallRange, float bigRange);
    }

    public void setOnChangeRangeListener(OnChangeRangeListener changeRangeListener) {
        this.changeRangeListener = changeRangeListener;
    }

    public interface OnChangeRangeListener {
        void range(int smallRange, int bigRange);
    }


}
