/*
 * Shows a read-only title above a content line. setFormData fills both, and can add a bracketed
 * format suffix and a leading icon to the content.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 多行文本显示控件
 * 上标题，下内容，内容后面可能会有括号包裹的格式化后面的显示
 */
public class FormClueMultiLineText extends LinearLayout {

    private TextView tvMultiTextTitle;      //标题
    private TextView tvMultiTextContent;    //内容

    public FormClueMultiLineText(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueMultiLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormClueMultiLineText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_clue_multiline_text, this);
        tvMultiTextTitle = findViewById(R.id.tv_multi_text_title);
        tvMultiTextContent = findViewById(R.id.tv_multi_text_content);
    }

    /**
     * Null title or content becomes an empty string, and a non-empty format is appended in
     * brackets: content "100" with format "kg" shows "100(kg)". An iconImg of 0 adds no icon; any
     * other resource id is drawn at the start of the content, at its own size.
     */
    public void setFormData(String title, String content, String contentFormat, int iconImg) {
        tvMultiTextTitle.setText(title == null ? "" : title);
        tvMultiTextContent.setText(content == null ? "" : content);

        if (!TextUtils.isEmpty(contentFormat)) {
            tvMultiTextContent.append("(");
            tvMultiTextContent.append(contentFormat);
            tvMultiTextContent.append(")");
        }
        if (iconImg != 0) {
            Drawable drawable = getContext().getResources().getDrawable(iconImg);
            tvMultiTextContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
