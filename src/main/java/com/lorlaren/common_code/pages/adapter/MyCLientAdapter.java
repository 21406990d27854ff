/*
 * Binds client follow-up records into list rows: the name with an optional phone, a "community |
 * source" line built from whichever parts are non-empty, the next follow-up time and a tag. Phones
 * are masked unless setShowPhone(true) has been called. The call button is registered as a child
 * click, so the host reacts to it through the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueFollow;
import com.lorlaren.common_code.widget.WJListItemInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户列表Adapter
 *
 */

public class MyCLientAdapter extends BaseQuickAdapter<ClueFollow, BaseViewHolder> {

    /**
     * Read on every bind; setShowPhone does not refresh rows itself, so a change only shows in
     * rows bound afterwards.
     */
    private boolean isShowPhone = false;

    public MyCLientAdapter() {
        super(R.layout.item_clue_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueFollow item) {
        WJListItemInfoView listItem = helper.getView(R.id.list_item);
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getCommunity())) {
            infoList.add(item.getCommunity());
        }
        if (!TextUtils.isEmpty(item.getSource_name())) {
            infoList.add(item.getSource_name());
        }
        // Empty parts are skipped, so a single part has no separator and no parts yield "".
        final String joinInfo = TextUtils.join(" | ", infoList);
        if (TextUtils.isEmpty(item.getPhone())) {
            listItem.setNameAndInfo(item.getName(), joinInfo);
        } else {
            String showPhone = "";
            if (isShowPhone) {
                showPhone = item.getPhone();
            } else {
                // Keeps the first three and last four digits of an 11-digit run, so "12345678901"
                // becomes "123****8901". A phone without such a run is shown unchanged.
                showPhone = item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            listItem.setNameAndInfo(item.getName() + "(" + showPhone + ")", joinInfo);
        }

        // Without a next-follow date the text view is cleared, so a recycled row does not keep the
        // previous item's date.
        if (!TextUtils.isEmpty(item.getNext_deal_date())) {
            // The time is shown without seconds, in grey after the label.
            Spanned spanned = Html.fromHtml("下次跟进 <font color= '#666666'>" + DateUtils.getRemoveSecond(item.getNext_deal_date()) + "</font>");
            helper.setText(R.id.tv_next_follow_date, spanned);
        } else {
            helper.setText(R.id.tv_next_follow_date, "");
        }
        helper.setText(R.id.tv_clue_type, item.getTag_deal_name());
        helper.addOnClickListener(R.id.tv_call_client);
    }

    public void setShowPhone(boolean show) {
        this.isShowPhone = show;
    }
}
