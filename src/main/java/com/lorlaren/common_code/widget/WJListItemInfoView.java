/*
 * A two-line list row that shows a name and an info value. Each line is collapsed when its text is
 * empty.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class WJListItemInfoView extends LinearLayout {

    private TextView tvItemName, tvItemInfo;

    public WJListItemInfoView(Context context) {
        // Passes null attributes to the two-argument constructor, so both paths share init.
        this(context, null);

    }

    public WJListItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_list_item_info, this, true);
        tvItemName = viewRoot.findViewById(R.id.tv_item_name);
        tvItemInfo = viewRoot.findViewById(R.id.tv_item_info);
    }

    /**
     * Handles each argument on its own. A null or empty string makes that TextView GONE, and any
     * other value shows it with that text. For example, ("Area", "") shows only the name.
     */
    public void setNameAndInfo(String name, String info) {
        if (!TextUtils.isEmpty(name)) {
            tvItemName.setVisibility(VISIBLE);
            tvItemName.setText(name);
        } else {
            tvItemName.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(info)) {
            tvItemInfo.setVisibility(VISIBLE);
            tvItemInfo.setText(info);
        } else {
            tvItemInfo.setVisibility(GONE);
        }

    }
}
