/*
 * Compound row view that inflates layout_cash_select_line into itself and shows a title, a content
 * text with hint, a right-side image, a bottom divider and a red marker. The two-argument
 * constructor reads these from XML attributes and applies them through the same public setters
 * callers use later. Each setter checks its child view for null and does nothing when the view is
 * missing. Null or empty strings are shown as "".
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class CashSelectLineView extends RelativeLayout {

    private TextView tv_title, tv_content, tvRedPoint;
    private ImageView iv_right_arrow;
    private View view_bottom_divider;

    /**
     * This constructor never calls init, so nothing is inflated and every child field stays null.
     * All setters then do nothing and getContent and getContentHint return "".
     */
    public CashSelectLineView(Context context) {
        super(context, null);
    }

    public CashSelectLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the row's children to this layout, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_cash_select_line, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CashSelectLineView, 0, 0);

        String titleStr = typedArray.getString(R.styleable.CashSelectLineView_cash_select_line_title);
        String contentHintStr = typedArray.getString(R.styleable.CashSelectLineView_cash_select_line_content_hint);
        // Defaults when an attribute is absent: title and hint use wj_color_text_light, content
        // uses wj_color_text_middle, the image is arrow_right, the arrow and divider are shown,
        // and the red marker is hidden.
        int titleColor = typedArray.getColor(R.styleable.CashSelectLineView_cash_select_line_titlecolor, context.getResources().getColor(R.color.wj_color_text_light));
        int contentColor = typedArray.getColor(R.styleable.CashSelectLineView_cash_select_line_contentcolor, context.getResources().getColor(R.color.wj_color_text_middle));
        int contentHintColor = typedArray.getColor(R.styleable.CashSelectLineView_cash_select_line_contenthintcolor, context.getResources().getColor(R.color.wj_color_text_light));
        int rightPicId = typedArray.getResourceId(R.styleable.CashSelectLineView_cash_select_line_right_pic, R.mipmap.arrow_right);
        boolean rightArrowShow = typedArray.getBoolean(R.styleable.CashSelectLineView_cash_select_line_rightshow, true);
        boolean bottomLineShow = typedArray.getBoolean(R.styleable.CashSelectLineView_cash_select_line_show_bottom_line, true);
        boolean mustPoinItShow = typedArray.getBoolean(R.styleable.CashSelectLineView_cash_select_line_must_point, false);

        // Child views must be looked up before the setters below run, because every setter does
        // nothing while its field is null.
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_right_arrow = (ImageView) findViewById(R.id.iv_right_arrow);
        tv_content = (TextView) findViewById(R.id.tv_content);
        view_bottom_divider = findViewById(R.id.view_bottom_divider);
        tvRedPoint = findViewById(R.id.tv_red_point);

        setTitle(titleStr);
        setTitleColor(titleColor);
        setContentColor(contentColor);
        setContentHint(contentHintStr);
        setContentHintColor(contentHintColor);
        setRightPic(rightPicId);
        setRightPicShow(rightArrowShow);
        setBottomLineShow(bottomLineShow);
        setMustPointShow(mustPoinItShow);
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // Null and "" both clear the title to an empty string.
            if (TextUtils.isEmpty(title)) {
                tv_title.setText("");
            } else {
                tv_title.setText(title);
            }
        }

    }

    public void setTitleColor(int titleColor) {
        if (tv_title != null) {
            tv_title.setTextColor(titleColor);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            if (TextUtils.isEmpty(content)) {
                tv_content.setText("");
            } else {
                tv_content.setText(content);
            }
        }
    }

    /**
     * Returns the text currently shown, or "" when the content view is missing.
     */
    public String getContent() {
        if (tv_content != null) {
            return tv_content.getText().toString();
        }
        return "";
    }

    public void setContentHint(String contentHint) {
        if (tv_content != null) {
            if (TextUtils.isEmpty(contentHint)) {
                tv_content.setHint("");
            } else {
                tv_content.setHint(contentHint);
            }
        }
    }

    /**
     * Reads the hint back as a string, for example the cash_select_line_content_hint attribute
     * value applied during init.
     */
    public String getContentHint() {
        if (tv_content != null) {
            return tv_content.getHint().toString();
        }
        return "";
    }

    public void setContentColor(int contentColor) {
        if (tv_content != null) {
            tv_content.setTextColor(contentColor);
        }
    }

    public void setContentHintColor(int contentHintColor) {
        if (tv_content != null) {
            tv_content.setHintTextColor(contentHintColor);
        }
    }

    public void setRightPic(int rightPicId) {
        if (iv_right_arrow != null) {
            iv_right_arrow.setImageResource(rightPicId);
        }
    }

    public void setRightPicShow(boolean show) {
        if (iv_right_arrow != null) {
            // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
            iv_right_arrow.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setBottomLineShow(boolean show) {
        if (view_bottom_divider != null) {
            view_bottom_divider.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * Driven by the cash_select_line_must_point attribute, which defaults to false, so the marker
     * is hidden unless asked for.
     */
    public void setMustPointShow(boolean show) {
        if (tvRedPoint != null) {
            tvRedPoint.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
