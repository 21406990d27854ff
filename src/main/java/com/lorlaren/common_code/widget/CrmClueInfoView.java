/*
 * Compound row that inflates a two-text layout and shows a name beside a value through setData.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class CrmClueInfoView extends LinearLayout {
    private TextView tv_channel_name, tv_channel_value;

    public CrmClueInfoView(Context context) {
        super(context);
        init(context, null);
    }

    public CrmClueInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CrmClueInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with a parent and no attach flag attaches the children to this view, so the
        // findViewById calls below find them.
        mInflater.inflate(R.layout.view_crm_clue_info, this);
        tv_channel_name = findViewById(R.id.tv_clue_channel_name);
        tv_channel_value = findViewById(R.id.tv_clue_channel_value);
    }

    /**
     * Either text may be null; TextView then shows empty text.
     */
    public void setData(String name, String value) {
        tv_channel_name.setText(name);
        tv_channel_value.setText(value);
    }
}
