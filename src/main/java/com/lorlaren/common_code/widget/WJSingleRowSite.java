/*
 * Inflates a fixed layout into this LinearLayout and keeps its address TextView and icon
 * ImageView, so callers can set the text, text color and icon image after construction. Every
 * constructor runs init, so both views are looked up before any setter can be called.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

/**
 * 用于在界面顶部显示工地地址的view
 */

public class WJSingleRowSite extends LinearLayout {
    private TextView tv_site_address;
    private ImageView iv_icon;

    public WJSingleRowSite(Context context) {
        super(context);
        init(context, null);
    }

    public WJSingleRowSite(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJSingleRowSite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with this as root attaches the layout's views as children, which is why
     * findViewById on this view finds them.
     */
    private void init(Context context, AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_common_head_site, this);
        tv_site_address = (TextView) findViewById(R.id.tv_site_address);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
    }

    public void setText(String siteName) {
        tv_site_address.setText(siteName);
    }

    public void setTextColor(int color) {
        tv_site_address.setTextColor(color);
    }

    public void setIconImageResource(int resid) {
        iv_icon.setImageResource(resid);
    }
}
