/*
 * Binds customer rows. A ClientInfoView is filled from the nested CsrClient, and a semicircle
 * label takes its name and colour from the task dictionary info. Follow-up times, an unread marker
 * on page 1 and a delay badge complete the row. The badge shows how many days the last task update
 * exceeds the task's service interval. Every optional view is shown or hidden on each bind, so
 * recycled rows do not carry over state.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.crm.CrmDictManager;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.WJSemicircleLabel;

import java.util.ArrayList;
import java.util.List;

public class CrmClientAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {


    private boolean callPhone = false;
    /**
     * Only the value 1 enables the unread marker.
     */
    private int page;

    public CrmClientAdapter(Context context, int page) {
        super(R.layout.item_crm_client);
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        ClientInfoView clientInfoView = (ClientInfoView) helper.getView(R.id.civ_customer_info);
        CsrClient csrClient = item.getCsrClient();
        clientInfoView.setClientInfo(csrClient, false, true, true);

        WJSemicircleLabel wjLabel = (WJSemicircleLabel) helper.getView(R.id.wj_label);

        // The dictionary colour is prefixed with "#" and parsed. Color.parseColor throws
        // IllegalArgumentException for any unparseable text; for example, a missing value becomes
        // "#null". The catch then falls back to the default colour.
        int defaultColor = Color.parseColor("#666666");
        try {
            defaultColor = Color.parseColor("#" + CrmDictManager.getTaskColor(item.getCrm_dict_info_vo()));
        } catch (Exception e) {
            defaultColor = Color.parseColor("#666666");
        }

        String name = CrmDictManager.getTaskName(item.getCrm_dict_info_vo());

        wjLabel.setTextAndColor("" + name, defaultColor);


        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getBuild_name())) {
            strings.add(item.getBuild_name());
        }

        TextUtils.join(" | ", strings);
        // In this library, setGone(id, true) makes the view VISIBLE and false makes it GONE, so
        // the follow-time block appears only when a time exists.
        if (!TextUtils.isEmpty(item.getFollow_time())) {
            helper.setGone(R.id.ll_customer_follow_time, true).setText(R.id.tv_follow_time,
                    DateTimeUtils.getRemoveSecond(item.getFollow_time()) + " 跟进");
        } else {
            helper.setGone(R.id.ll_customer_follow_time, false);
        }


        // The marker shows only on page 1 and only for unread items (is_read 0). Every other case
        // hides it.
        if (page == 1) {
            if (item.getIs_read() == 0) {
                helper.setGone(R.id.view_is_read, true);
            } else {
                helper.setGone(R.id.view_is_read, false);
            }
        } else {
            helper.setGone(R.id.view_is_read, false);
        }

        // The bottom container and divider are reset to hidden first, then shown only when a next
        // follow time exists. setVisible uses INVISIBLE, so the divider keeps its space when
        // hidden.
        helper.setGone(R.id.ll_bottom_container, false);
        helper.setVisible(R.id.view_divider, false);
        if (!TextUtils.isEmpty(item.getNext_follow_time())) {
            helper.setGone(R.id.tv_next_follow_time, true).setText(R.id.tv_next_follow_time,
                    "下次跟进 " + DateTimeUtils.getRemoveSecond(item.getNext_follow_time()));
            helper.setGone(R.id.ll_bottom_container, true);
            helper.setVisible(R.id.view_divider, true);

        } else {
            helper.setGone(R.id.tv_next_follow_time, false);


        }
        // The phone block is hidden on every row.
        helper.setGone(R.id.ll_phone, false);


        final TextView delay = (TextView) helper.getView(R.id.tv_delay);

        if (!TextUtils.isEmpty(item.getTask_last_update_date())) {
            // dayDiff counts the days from the last task update to today, and dayDiff_hz is the
            // task's service interval in days. An interval of 0 hides the badge entirely.
            int dayDiff = DateUtils.getDifferDay(item.getTask_last_update_date(), DateTimeUtils.getTodayDate());
            int dayDiff_hz = CrmDictManager.getTaskServiceDayNum(item.getCrm_dict_info_vo());

            if (dayDiff_hz != 0) {

                // i is the number of overdue days. For example, an update 12 days ago with an
                // interval of 3 gives 9. That value falls in the 6–10 band, so the text reads 9
                // with the not-updated suffix in the middle warning colour.
                int i = dayDiff - dayDiff_hz;

                int res = R.color.color_transparent;

                //大于时间，说明延时了
                if (i > 0 && i <= 5) {

                    res = R.color.wj_color_text_middle;
                } else if (i > 5 && i <= 10) {
                    res = R.color.color_FE6012;
                } else if (i > 10) {
                    res = R.color.color_FE1233;
                }

                delay.setText(i + "天未更新");
                delay.setTextColor(mContext.getResources().getColor(res));
                // The text and colour are set even when i is 0 or negative, but the badge is shown
                // only for i > 0. The transparent default colour is therefore never visible.
                delay.setVisibility(i > 0 ? View.VISIBLE : View.GONE);

            } else {
                delay.setVisibility(View.GONE);
            }

        } else {
            delay.setVisibility(View.GONE);
        }


    }

    public void setCallPhone(boolean callPhone) {
        this.callPhone = callPhone;
        notifyDataSetChanged();
    }

    //状态 0正在初始化，1正常，2申请死单中，3死单，4申请无效客户中，5无效客户
    private String getStateContent(int state) {

        String res = "";

        if (state == 0) res = "正在初始化";
        else if (state == 1) res = "正常";
        else if (state == 2) res = "申请死单中";
        else if (state == 3) res = "死单";
        else if (state == 4) res = "申请无效客户中";
        else if (state == 5) res = "无效客户";

        return res;
    }
}
