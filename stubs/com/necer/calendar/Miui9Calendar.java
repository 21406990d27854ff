// Stands in for ncalendar's Miui9Calendar: a Monday-first calendar grid showing either the whole
// month or only the selected day's week, each day with its lunar day. A tap selects a day, a
// sideways swipe moves to the next or previous month (week), and the listener hears both.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.LunarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This stub is a plain View that draws the grid itself and can hold no child views, unlike the
 * library's Miui9Calendar. That class is a FrameLayout built on month and week pagers, and it
 * folds a child content view when it switches between month and week. Here, a state change or a
 * swipe redraws at once, with no paging or folding animation.
 */
public class Miui9Calendar extends View {

    public static final int MONTH = 101;
    public static final int WEEK = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;
    private Calendar selected = today();
    private int state = MONTH;
    private OnCalendarChangedListener listener;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int column = (int) (e.getX() * 7 / getWidth());
                int row = (int) (e.getY() / rowHeight());
                Calendar day = firstShownDay();
                day.add(Calendar.DAY_OF_MONTH, row * 7 + Math.max(0, Math.min(6, column)));
                select(day, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int step = velocityX < 0 ? 1 : -1;
                Calendar day = (Calendar) selected.clone();
                day.add(state == MONTH ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, step);
                select(day, false);
                return true;
            }
        });
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    /** MONTH or WEEK. */
    public int getState() {
        return state;
    }

    public void toMonth() {
        setState(MONTH);
    }

    public void toWeek() {
        setState(WEEK);
    }

    public void toToday() {
        select(today(), false);
    }

    /** Selects the day given as yyyy-MM-dd; other text is ignored. */
    public void jumpDate(String date) {
        Calendar day = today();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return;
        }
        select(day, false);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            requestLayout();
            invalidate();
            if (listener != null) {
                listener.onCalendarStateChanged(state == MONTH);
            }
        }
    }

    private void select(Calendar day, boolean isClick) {
        boolean rowsChange = state == MONTH && rows() != rowsOf(day);
        boolean changed = !sameDay(day, selected);
        selected = day;
        if (rowsChange) {
            requestLayout();
        }
        invalidate();
        if (changed && listener != null) {
            listener.onCalendarDateChanged(new NDate((Calendar) day.clone()), isClick);
        }
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Monday on or before the given day. */
    private static Calendar mondayOf(Calendar day) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c;
    }

    private Calendar firstShownDay() {
        if (state == WEEK) {
            return mondayOf(selected);
        }
        Calendar first = (Calendar) selected.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return mondayOf(first);
    }

    private static int rowsOf(Calendar day) {
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int lead = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return (lead + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private int rows() {
        return state == WEEK ? 1 : rowsOf(selected);
    }

    private float rowHeight() {
        return 52 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize((int) (rows() * rowHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float rowHeight = rowHeight();
        Calendar today = today();
        Calendar day = firstShownDay();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int row = 0; row < rows(); row++) {
            for (int column = 0; column < 7; column++) {
                float cx = (column + 0.5f) * cellWidth;
                float top = row * rowHeight;
                boolean isSelected = sameDay(day, selected);
                boolean inMonth = state == WEEK || day.get(Calendar.MONTH) == selected.get(Calendar.MONTH);
                if (isSelected) {
                    paint.setColor(Color.rgb(0x30, 0x7D, 0xF6));
                    canvas.drawCircle(cx, top + rowHeight / 2, Math.min(cellWidth, rowHeight) / 2 - 2 * density, paint);
                }
                int textColor = isSelected ? Color.WHITE
                        : sameDay(day, today) ? Color.rgb(0x30, 0x7D, 0xF6)
                        : inMonth ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xBB, 0xBB, 0xBB);
                paint.setColor(textColor);
                paint.setTextSize(16 * density);
                canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, top + rowHeight / 2, paint);
                paint.setTextSize(10 * density);
                if (!isSelected) {
                    paint.setColor(inMonth ? Color.rgb(0x99, 0x99, 0x99) : Color.rgb(0xCC, 0xCC, 0xCC));
                }
                canvas.drawText(LunarUtil.getLunar(day.getTime()).lunarDayStr, cx, top + rowHeight / 2 + 14 * density, paint);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
