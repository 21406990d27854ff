/*
 * Draws a two-state switch from one isOn flag that the tap handler and setSwitchButtonState both
 * write and onDraw reads. The view is registered as its own click listener, so each tap flips the
 * flag, redraws, then notifies the listener, while the setter only redraws. Size defaults to 44 by
 * 26 dp unless the parent's measure spec says otherwise.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

/**
 * On/off switch: a rounded track (primary colour when on, grey when off) with a white thumb. A
 * tap flips it and reports the new state; setSwitchButtonState changes it silently.
 */
public class SwicthButton extends View implements View.OnClickListener {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isOn;
    private OnChangeStateListener onChangeStateListener;

    public SwicthButton(Context context) {
        this(context, null);
    }

    public SwicthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(getResources().getColor(R.color.color_white));
        // The view is its own OnClickListener; a caller that later calls setOnClickListener
        // replaces it, and taps then stop flipping the switch.
        setOnClickListener(this);
    }

    public void setSwitchButtonState(boolean isOn) {
        this.isOn = isOn;
        invalidate();
    }

    public boolean getSwitchButtonState() {
        return isOn;
    }

    public void setOnChangeStateListener(OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    @Override
    public void onClick(View v) {
        // The flag flips and the redraw is queued before the listener runs, so
        // getSwitchButtonState inside the callback already returns the new value.
        isOn = !isOn;
        invalidate();
        if (onChangeStateListener != null) {
            onChangeStateListener.change(isOn);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(DensityUtil.dp2px(getContext(), 44), widthMeasureSpec),
                resolveSize(DensityUtil.dp2px(getContext(), 26), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Half the content height makes the track ends full semicircles and places the thumb: at
        // 44 by 26 dp with no padding the radius is 13 dp, the thumb centre sits at 13 dp when off
        // or 31 dp when on, and its radius is 11 dp after the 2 dp gap.
        float radius = height / 2;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        trackPaint.setColor(getResources().getColor(isOn ? R.color.colorPrimary : R.color.color_E6E6E6));
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float gap = DensityUtil.dp2px(getContext(), 2);
        float cx = isOn ? track.right - radius : track.left + radius;
        canvas.drawCircle(cx, track.centerY(), radius - gap, thumbPaint);
    }

    public interface OnChangeStateListener {
        void change(Boolean isOn);
    }
}
