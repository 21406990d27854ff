/*
 * Inflates view_filter_item into itself, keeps its name text and delete icon, and lets the caller
 * set the text and the icon's click listener.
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
 * A chosen filter value shown as a chip: its name and a delete icon.
 */
public class FilterItemView extends LinearLayout {
    private TextView tvName;
    private ImageView ivDelete;

    public FilterItemView(Context context) {
        this(context, null);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_filter_item, this, true);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
    }

    public void setTvName(String name) {
        tvName.setText(name);
    }

    /**
     * Only the icon gets this listener; tapping the name does not reach it.
     */
    public void setDeleteClickListener(OnClickListener listener) {
        ivDelete.setOnClickListener(listener);
    }
}
