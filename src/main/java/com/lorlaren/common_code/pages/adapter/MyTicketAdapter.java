/*
 * Binds penalty tickets into rows that show the penalized person, the reason, the amount, and the
 * initiator with the creation time, plus a state label. State names come from the "state_dic"
 * configuration requested in the constructor. When a non-null config arrives, the adapter stores
 * it and rebinds all rows; until then the state text is not set. The state label's colour is
 * chosen locally from the numeric state and does not depend on the configuration.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class MyTicketAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {

    /**
     * Stays null until the configuration callback delivers a non-null config; a null config is
     * ignored.
     */
    private ClueConfig stateConfig;

    public MyTicketAdapter(Context context) {
        super(R.layout.item_my_ticket);
        ConfigUtils.getInstance().getConfigByColumn(mContext, "state_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    stateConfig = config;
                    notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean item) {
        String amount = "罚款金额：￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getReceivable_money());
        SpannableString spannableString = new SpannableString(amount);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.wj_color_amount));
        // The label "罚款金额：" is five characters long, so the span from index 5 to the end colours
        // only the formatted amount.
        spannableString.setSpan(span, 5, amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String date = "";
        // An empty or null add date leaves date as "", so the text ends with " | ".
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            date = DateUtils.getRemoveSecond(item.getAdd_date());
        }

        helper.setText(R.id.tv_item_name, "受罚人：" + item.getRecipient_user_nickname())
                .setText(R.id.tv_item_info, item.getReason())
                .setText(R.id.tv_next_follow_date, spannableString)
                .setText(R.id.tv_call_client, item.getInitiator_user_nickname() + " | " + date);

        // Before the configuration arrives, tv_clue_type keeps whatever text it already had.
        if (stateConfig != null) {
            helper.setText(R.id.tv_clue_type, stateConfig.getNameById(item.getState()));
        }
        // States 3 and 5 share the light colour; any other state sets no colour and leaves the
        // view's current one.
        switch (item.getState()) {
            case 1:
                helper.setTextColor(R.id.tv_clue_type, mContext.getResources().getColor(R.color.color_FA8E1C));
                break;
            case 2:
                helper.setTextColor(R.id.tv_clue_type, mContext.getResources().getColor(R.color.wj_status_blue));

                break;
            case 3:
            case 5:
                helper.setTextColor(R.id.tv_clue_type, mContext.getResources().getColor(R.color.wj_color_text_light));

                break;
            case 4:
                helper.setTextColor(R.id.tv_clue_type, mContext.getResources().getColor(R.color.color_3CBD27));
                break;
            default:

                break;
        }
    }
}
