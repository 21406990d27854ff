/*
 * Displays a read-only title and content pair. setFormData fills both texts and, given a nonzero
 * drawable resource id, places that drawable at the left of the content.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * form 单行文本：分为标题和内容
 */
public class FormClueSingleLineText extends LinearLayout {

    private TextView tvSingleTextTitle; // 标题
    private TextView tvSingleTextContent; // 内容

    public FormClueSingleLineText(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSingleLineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormClueSingleLineText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout before the lookups, so every constructor
        // must route through init.
        LayoutInflater.from(context).inflate(R.layout.view_form_clue_singleline_text, this);
        tvSingleTextTitle = findViewById(R.id.tv_single_text_title);
        tvSingleTextContent = findViewById(R.id.tv_single_text_content);
    }

    /**
     * 设置标题内容
     * @param title 标题
     * @param content 内容
     */
    public void setFormData(String title, String content, int resourceId){
        tvSingleTextTitle.setText(title);
        tvSingleTextContent.setText(content);
        // A resourceId of 0 means no icon, and nothing here clears one set by an earlier call, so
        // that drawable stays.
        if (resourceId != 0) {
            Drawable drawable = getContext().getResources().getDrawable(resourceId);
            tvSingleTextContent.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

}
