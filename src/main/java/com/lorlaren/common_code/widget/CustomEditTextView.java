package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that can be made read-only with setEnable(false): it then takes no focus or input, and
 * a tap goes to its own click listener, or to the parent row when it has none.
 */
public class CustomEditTextView extends AppCompatEditText {
    private boolean enable = true;

    public CustomEditTextView(Context context) {
        super(context);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        setFocusable(enable);
        setFocusableInTouchMode(enable);
        setLongClickable(enable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable && !hasOnClickListeners()) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
