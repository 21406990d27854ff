/*
 * Binds each plain string as a row's text and marks the last row with a spacer and grey #999999
 * text.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

public class ConfigItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConfigItemAdapter() {
        super(R.layout.item_config_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // The layout position is compared directly with the data size, with no header subtraction.
        // With three strings and no header, position 2 is last.
        int position = helper.getLayoutPosition();
        if (position == getData().size() - 1) {
            helper.getView(R.id.view_space).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#999999"));
        } else {
            helper.getView(R.id.view_space).setVisibility(View.GONE);
        }
    }
}
