/*
 * Draws a single-line label one character at a time, spreading the leftover width evenly between
 * the characters. The first character starts at the left padding and the last one ends at the
 * right padding. Any text that cannot be spread this way falls back to normal TextView drawing.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label whose characters are spread evenly over the view's width, so labels of different lengths
 * ("姓名", "联系电话") start and end at the same place. Text that does not fit is drawn normally.
 */
public class AlignmentTextView extends AppCompatTextView {

    public AlignmentTextView(Context context) {
        super(context);
    }

    public AlignmentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignmentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText() == null ? "" : getText().toString();
        TextPaint paint = getPaint();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Fewer than two characters would divide by zero below. Text containing a newline or wider
        // than the content area also goes to normal drawing.
        if (text.length() < 2 || text.contains("\n") || paint.measureText(text) > width) {
            super.onDraw(canvas);
            return;
        }
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int contentHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Centres the text box vertically. ascent is negative, so subtracting it moves from the
        // top of the box down to the baseline: content 60, ascent -40 and descent 10 give y = top
        // padding + 5 + 40.
        float y = getCompoundPaddingTop() + (contentHeight - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        // For example, a width of 200, a text width of 120 and four characters give a gap of 80 /
        // 3 ≈ 26.7 px between each pair of characters.
        float gap = (width - paint.measureText(text)) / (text.length() - 1);
        float x = getCompoundPaddingLeft();
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            canvas.drawText(c, x, y, paint);
            x += paint.measureText(c) + gap;
        }
    }
}
