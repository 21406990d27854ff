/*
 * A title-and-content row inflated from a layout, which hides itself entirely when its content is
 * empty.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class SimpleSingleLineText extends LinearLayout {
    private TextView tvSingleTextTitle;
    private TextView tvSingleTextContent;

    public SimpleSingleLineText(Context context) {
        super(context);
        init(context, null);
    }

    public SimpleSingleLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleSingleLineText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_simple_singleline_text, this);
        tvSingleTextTitle = findViewById(R.id.tv_single_text_title);
        tvSingleTextContent = findViewById(R.id.tv_single_text_content);
    }

    /**
     * Both texts are set first, so the views are filled even while hidden. Null or empty content
     * makes the whole row GONE so it takes no space, and non-empty content makes it visible again,
     * so one instance can be reused across records.
     */
    public void setFormData(String title, String content) {
        tvSingleTextTitle.setText(title);
        tvSingleTextContent.setText(content);
        if (TextUtils.isEmpty(content)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
