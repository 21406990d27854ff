package com.lorlaren.common_code.widget.tag_text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * TextView that can show a small tag (such as "商") in front of its text. The tag has its own text
 * size and colour and sits on a background drawable, or in a rounded outline of the tag colour
 * when no background is set.
 */
public class TagTextView extends AppCompatTextView {
    private int tagTextSizeSp = 10;
    private int tagTextColor;
    private int tagBackgroundRes;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagTextColor = getResources().getColor(R.color.colorPrimary);
    }

    public void setTagTextSize(int sp) {
        this.tagTextSizeSp = sp;
    }

    public void setTagTextColor(String color) {
        this.tagTextColor = Color.parseColor(color);
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        this.tagBackgroundRes = drawableRes;
    }

    public void setSingleTagAndContent(String tag, String content) {
        SpannableString spannable = new SpannableString(tag + (content == null ? "" : content));
        spannable.setSpan(new TagBackgroundSpan(), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    private class TagBackgroundSpan extends ReplacementSpan {
        private final int padding = DensityUtil.dp2px(getContext(), 3);
        private final int margin = DensityUtil.dp2px(getContext(), 4);
        private final float textSize = tagTextSizeSp * getResources().getDisplayMetrics().scaledDensity;

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            return (int) tagPaint.measureText(text, start, end) + padding * 2 + margin;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(textSize);
            float width = tagPaint.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics fm = paint.getFontMetrics();
            Paint.FontMetrics tagFm = tagPaint.getFontMetrics();
            // The tag box is centred on the line's text.
            float centerY = y + (fm.ascent + fm.descent) / 2;
            float half = (tagFm.descent - tagFm.ascent) / 2 + padding / 2f;
            RectF rect = new RectF(x, centerY - half, x + width, centerY + half);
            if (tagBackgroundRes != 0) {
                Drawable drawable = getResources().getDrawable(tagBackgroundRes);
                drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                drawable.draw(canvas);
            } else {
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(DensityUtil.dp2px(getContext(), 1) / 2f);
                strokePaint.setColor(tagTextColor);
                float radius = DensityUtil.dp2px(getContext(), 2);
                canvas.drawRoundRect(rect, radius, radius, strokePaint);
            }
            tagPaint.setColor(tagTextColor);
            canvas.drawText(text, start, end, x + padding, centerY - (tagFm.ascent + tagFm.descent) / 2, tagPaint);
        }
    }
}
