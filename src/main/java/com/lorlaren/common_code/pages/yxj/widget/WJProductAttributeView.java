/*
 * Shows a title and content row; both constructors inflate the attribute layout into the view
 * itself. Each setter looks up its text view by id on every call.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJProductAttributeView extends LinearLayout{
    public WJProductAttributeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_product_attribute, this);
    }

    public WJProductAttributeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_product_attribute, this);
    }

    public void setTitle(String titleStr) {
        TextView tvTitle =  findViewById(R.id.tv_title);
        // A null title leaves the previous text in place, while an empty string clears it;
        // setContent follows the same rule.
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
    }

    public void setContent(String contentStr) {
        TextView tvContent =  findViewById(R.id.tv_content);
        if (contentStr != null) {
            tvContent.setText(contentStr);
        }
    }
}
