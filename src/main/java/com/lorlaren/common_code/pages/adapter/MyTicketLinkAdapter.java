/*
 * Binds tickets into compact rows of amount, creation time and a coloured state label. Like the
 * full ticket list, it requests the "state_dic" configuration when constructed and rebinds all
 * rows once a non-null config arrives. Until then the state text is left unset. Colours depend
 * only on the numeric state.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class MyTicketLinkAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {
    /**
     * Null until a non-null config is delivered by the callback in the constructor.
     */
    private ClueConfig stateConfig;

    public MyTicketLinkAdapter(Context context) {
        super(R.layout.item_my_ticket_link);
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

        // The formatted amount gets a "￥" prefix and no colour span.
        String amount = "￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getReceivable_money());
        String date = "";
        if (!TextUtils.isEmpty(item.getAdd_date())) {
            date = DateUtils.getRemoveSecond(item.getAdd_date());
        }
        helper.setText(R.id.tv_amount, amount).setText(R.id.tv_date, date);
        if (stateConfig != null){
            helper.setText(R.id.tv_state, stateConfig.getNameById(item.getState()));
        }

        // States 1, 2 and 4 each have their own colour and 3 and 5 share the light one; other
        // states leave the colour unchanged.
        switch (item.getState()) {
            case 1:
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_FA8E1C));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_status_blue));

                break;
            case 3:
            case 5:
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));

                break;
            case 4:
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_3CBD27));
                break;
            default:

                break;
        }
    }
}
