/*
 * All scrolling goes through one pixel offset: drags add to it directly, while flings and settles
 * run an OverScroller from 0 whose deltas computeScroll adds to it. A finished fling starts a
 * settle, and a finished settle reports getSelectedIndex to the listener; the settling flag tells
 * these two endings apart. onDraw and getSelectedIndex both round offset to the nearest item and
 * wrap the index modulo the list size, so the wheel has no ends.
 */
package com.lorlaren.common_code.widget.datepickmonth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker that loops round: the list scrolls endlessly, the item in the middle between two
 * lines is the selection. Dragging and flinging settle on an item, then the listener gets its
 * index. setInitPosition moves the wheel without calling the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final int itemHeight;
    private List<String> dataList = new ArrayList<>();
    /**
     * Scroll distance in px; item i is centred at i * itemHeight.
     */
    private int offset;
    /**
     * Last OverScroller Y already added to offset; reset to 0 whenever a new run starts from 0.
     */
    private int lastScrollY;
    /**
     * True while the run in the scroller is a settle rather than a fling, so computeScroll knows
     * whether to settle next or to report.
     */
    private boolean settling;
    private LoopScrollListener loopListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextSize(DensityUtil.dp2px(context, 17));
        centerPaint.setColor(getResources().getColor(R.color.wj_color_text_deep));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(DensityUtil.dp2px(context, 15));
        outerPaint.setColor(getResources().getColor(R.color.wj_color_text_light));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getResources().getColor(R.color.color_E6E6E6));
        linePaint.setStrokeWidth(DensityUtil.dp2px(context, 1) / 2f);
        itemHeight = DensityUtil.dp2px(context, 40);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offset and brings
                // later items to the centre.
                offset += (int) distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The velocity is negated to match the direction of offset, and the wide bounds
                // leave the fling to stop by friction alone.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                settling = false;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setDataList(List<String> list) {
        this.dataList = list == null ? new ArrayList<String>() : list;
        invalidate();
    }

    public void setInitPosition(int position) {
        scroller.forceFinished(true);
        offset = position * itemHeight;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.loopListener = listener;
    }

    private int getSelectedIndex() {
        if (dataList.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest item and wraps negatives: with itemHeight 120, offset -130 and
        // five items, round(-1.08) is -1, -1 % 5 is -1, and adding 5 gives index 4.
        int index = Math.round((float) offset / itemHeight) % dataList.size();
        return index < 0 ? index + dataList.size() : index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector sees ACTION_UP first, so after a fling the scroller is already busy; only a
        // plain release with no fling settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    /**
     * Scrolls to the nearest item centre.
     */
    private void settle() {
        int target = Math.round((float) offset / itemHeight) * itemHeight;
        lastScrollY = 0;
        settling = true;
        // Runs 200 ms even when offset is already on an item, so computeScroll still sees a
        // finished settle and reports the item.
        scroller.startScroll(0, 0, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset += scroller.getCurrY() - lastScrollY;
            lastScrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (lastScrollY != 0 || settling) {
            if (!settling) {
                settle();
            } else {
                settling = false;
                lastScrollY = 0;
                if (loopListener != null && !dataList.isEmpty()) {
                    loopListener.onItemSelect(getSelectedIndex());
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (dataList.isEmpty()) {
            return;
        }
        int size = dataList.size();
        int first = Math.round((float) offset / itemHeight);
        // shift is the remainder within half an item: offset 250 with itemHeight 100 gives first 3
        // and shift -50, so item 3 is drawn 50 px below the centre.
        float shift = offset - first * itemHeight;
        // Three rows each side of the centre, one more than the five visible rows need, so rows
        // sliding in at the edges are already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            // The double modulo keeps the index in range for negative positions: -2 with five
            // items gives (-2 % 5 + 5) % 5 = 3.
            int index = ((first + i) % size + size) % size;
            float itemCenter = centerY + i * itemHeight - shift;
            Paint paint = i == 0 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on itemCenter
            // instead of putting the baseline there.
            canvas.drawText(dataList.get(index), getWidth() / 2f, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
