/*
 * Compound row view that inflates a layout holding a title TextView and an AlignTextView content,
 * then applies text, colour and sp size read from XML attributes. The getters and setters look
 * each child up by id on every call instead of caching it. The setters do nothing if the child is
 * absent.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.AlignTextView;

/**
 * Two-text row built from the CashLineTextView styleable; the two-argument constructor inflates
 * the layout, and the context-only constructor delegates to it.
 */
public class WoodBackOrderVerTextView extends LinearLayout {


    /**
     * Delegates to the two-argument constructor, so init inflates the layout here too.
     */
    public WoodBackOrderVerTextView(Context context) {
        this(context, null);
    }

    public WoodBackOrderVerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // When attrs is null, as from the one-argument constructor, every lookup falls back to its
        // default: no text, color_969696 and size 12.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CashLineTextView, 0, 0);
        String left_text = mTypedArray.getString(R.styleable.CashLineTextView_left_text);
        int left_text_color = mTypedArray.getColor(R.styleable.CashLineTextView_left_textColor, context.getResources().getColor(R.color.color_969696));
        // The size is read as a plain integer and applied below as sp, so a value of 12 gives 12
        // sp text.
        int left_text_size = mTypedArray.getInt(R.styleable.CashLineTextView_left_textSizeSp, 12);

        String right_text = mTypedArray.getString(R.styleable.CashLineTextView_right_text);
        int right_text_color = mTypedArray.getColor(R.styleable.CashLineTextView_right_textColor, context.getResources().getColor(R.color.color_969696));
        int right_text_size = mTypedArray.getInt(R.styleable.CashLineTextView_right_textSizeSp, 12);
        // The array is recycled once all six values have been read into locals, and it must not be
        // read after this point.
        mTypedArray.recycle();
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_wood_back_order_ver_textview, this);

        TextView tv_left = (TextView) findViewById(R.id.tv_title);
        tv_left.setText(left_text);
        tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, left_text_size);
        tv_left.setTextColor(left_text_color);

        // The cast requires the layout to declare tv_content as an AlignTextView.
        AlignTextView tv_right = (AlignTextView) findViewById(R.id.tv_content);
        tv_right.setText(right_text);
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, right_text_size);
        tv_right.setTextColor(right_text_color);
    }

    public TextView getLeftTextView() {
        return (TextView) findViewById(R.id.tv_title);
    }

    public TextView getRightTextView() {
        // The AlignTextView is returned through its TextView type.
        return (AlignTextView) findViewById(R.id.tv_content);
    }

    public void setLeftText(String text) {
        TextView tv_left = (TextView) findViewById(R.id.tv_title);
        if (tv_left != null) {
            tv_left.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        TextView tv_left = (TextView) findViewById(R.id.tv_title);
        if (tv_left != null) {
            tv_left.setTextColor(color);
        }
    }

    public void setLeftTextSize(int size) {
        TextView tv_left = (TextView) findViewById(R.id.tv_title);
        if (tv_left != null) {
            // TextView.setTextSize(float) uses sp units, which matches the unit init applies.
            tv_left.setTextSize(size);
        }
    }

    /**
     * Returns an empty string when the content view cannot be found, so callers never receive
     * null.
     */
    public String getRightText() {
        AlignTextView tv_right = (AlignTextView) findViewById(R.id.tv_content);
        if (tv_right != null) {
            return tv_right.getText().toString();
        } else {
            return "";
        }
    }

    public void setRightText(String text) {
        AlignTextView tv_right = (AlignTextView) findViewById(R.id.tv_content);
        if (tv_right != null) {
            tv_right.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        AlignTextView tv_right = (AlignTextView) findViewById(R.id.tv_content);
        if (tv_right != null) {
            tv_right.setTextColor(color);
        }
    }

    public void setRightTextSize(int size) {
        AlignTextView tv_right = (AlignTextView) findViewById(R.id.tv_content);
        if (tv_right != null) {
            tv_right.setTextSize(size);
        }
    }

}
