/*
 * setIndexLetters orders the initials by first list position into letters; onDraw splits the
 * height into one equal slot per letter, and onTouchEvent maps the touch y to the same slots.
 * choose holds the slot being touched: it is drawn highlighted and reset to -1 on lift or cancel,
 * so one slot is reported once per stay under the finger.
 */
package com.lorlaren.common_code.widget.selectcity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Vertical index bar beside the city list: one entry per initial, in list order ("定位" first).
 * Touching or sliding over it reports the letter under the finger and shows it in the overlay
 * view until the finger lifts.
 */
public class SelectCitySideLetterBar extends View {
    /**
     * Key that wins ties on position, so it sorts first.
     */
    private static final String LOCATE = "定位";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SelectCitySideLetterBar(Context context) {
        this(context, null);
    }

    public SelectCitySideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtil.dp2px(context, 11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes each initial with the list position of its first city.
     */
    public void setIndexLetters(Map<String, Integer> letterIndexes) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(letterIndexes.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                if (!o1.getValue().equals(o2.getValue())) {
                    return o1.getValue() - o2.getValue();
                }
                // Ties on position put LOCATE first, then the keys in string order. Example:
                // {"定位":0, "B":5, "A":1} gives 定位, A, B.
                return LOCATE.equals(o1.getKey()) ? -1 : LOCATE.equals(o2.getKey()) ? 1 : o1.getKey().compareTo(o2.getKey());
            }
        });
        letters.clear();
        for (Map.Entry<String, Integer> entry : entries) {
            letters.add(entry.getKey());
        }
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot; a 550 px height with 22 letters gives 25 px slots.
        float singleHeight = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.colorPrimary : R.color.wj_color_text_middle));
            // Ascent is negative, so taking half of ascent plus descent from the slot middle puts
            // the glyphs' vertical centre there.
            float y = singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Same slot mapping as onDraw. Example: y 130 on a 550 px bar with 22 letters gives 5.2,
        // so index 5; dragging below the bar gives an index of at least size, which the range
        // check ignores.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the slot changes, so sliding within one letter fires once.
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    String letter = letters.get(index);
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letter);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(letter);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing choose lets the next touch report the same letter again.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consumes every event once letters exist, so the bar keeps getting MOVE and UP for the
        // gesture.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
