/*
 * Binds ClueSea records to list rows that show a name, an optional phone, a label line and a
 * recent-time text. Community and source name are joined into the info line. The phone is masked
 * unless setShowPhone(true) was called, and the add date is formatted by DateTimeUtils.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueSea;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJListItemInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公海
 */

public class HighSeasAdapter extends BaseQuickAdapter<ClueSea, BaseViewHolder> {

    private boolean isShowPhone = false;

    public HighSeasAdapter() {
        super(R.layout.item_high_seas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueSea item) {
        WJListItemInfoView listItem = helper.getView(R.id.list_item);
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getCommunity())) {

            labels.add(item.getCommunity());
        }
        if (!TextUtils.isEmpty(item.getSource_name())) {

            labels.add(item.getSource_name());
        }
        // With both values present, e.g. "A" and "B", this gives "A | B"; with neither it gives an
        // empty string.
        String labelText = TextUtils.join(" | ", labels);

        if (TextUtils.isEmpty(item.getPhone())) {

            listItem.setNameAndInfo(item.getName(), labelText);
        } else {
            String phoneNumberStr = "";
            if (isShowPhone) {
                phoneNumberStr = item.getPhone();
            } else {
                // Masks the middle four digits of each run of 11 digits, so "13812345678" becomes
                // "138****5678"; text with no such run stays unchanged.
                phoneNumberStr = item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            listItem.setNameAndInfo(item.getName() + "(" + phoneNumberStr + ")", labelText);
        }
        String rencentTime = DateTimeUtils.getRencentTime(item.getAdd_date());
        // The time view is set only when the formatted text is non-empty.
        if (!TextUtils.isEmpty(rencentTime)) {

            helper.setText(R.id.tv_next_follow_date, rencentTime);
        }
    }


    /**
     * Takes effect for rows bound after the call.
     */
    public void setShowPhone(boolean isShowPhone) {
        this.isShowPhone = isShowPhone;
    }
}
