/*
 * Binds acceptance reports to rows. The project id given to the constructor chooses the layout: a
 * positive id hides the user-info line and the site title, while an empty or non-positive id shows
 * the user line and the client title. Each row also shows an unread marker, the start date with
 * its weekday and the name. Taps on the site title reach the host through the item-child click
 * listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Acceptance;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class AcceptanceReportAdapter extends BaseQuickAdapter<Acceptance, BaseViewHolder> {

    /**
     * Parsed with Integer.parseInt on every bind. It must be empty or a numeric string, otherwise
     * binding throws NumberFormatException.
     */
    private String projectId;

    public AcceptanceReportAdapter(String projectId) {
        super(R.layout.item_acceptance_report);
        this.projectId=projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Acceptance item) {

        // In BaseQuickAdapter, setGone makes the view visible when the flag is true, so the unread
        // marker shows only for reports that are not read.
        helper.setGone(R.id.view_read,!item.getIs_read());

        if (!TextUtils.isEmpty(projectId) && Integer.parseInt(projectId)>0){//项目验收
            helper.setGone(R.id.ll_user_info,false);
            helper.setGone(R.id.tv_item_acceptance_report_site,false);
        }else{//全部验收和验收请求
            helper.setGone(R.id.ll_user_info,true);
            String client = CustomerUtil.getCsrClientTitle(item.getCsrClient());
            helper.setText(R.id.tv_item_acceptance_report_site, TextUtils.isEmpty(client)?"":client);
        }


        TextView tvUserInfo=helper.getView(R.id.tv_user_info);
        // Built as HTML: the nickname, then a grey " | " separator, then the add date formatted as
        // year/month/day. The separator is added only when both the nickname and the date are
        // present.
        String info="";
        if (item.getUser_info()!=null && !TextUtils.isEmpty(item.getUser_info().getNickname()))
            info=item.getUser_info().getNickname();
        if (!TextUtils.isEmpty(item.getAdd_date())){
            if (!TextUtils.isEmpty(info))
                info+="<font color='#cccccc'> | </font>";
            info+=DateUtils.getFormat(item.getAdd_date(),"yyyy年MM月dd日");

        }
        // An empty result is set as plain empty text, so Html.fromHtml is only called when there
        // is content.
        if (!TextUtils.isEmpty(info))
            tvUserInfo.setText(Html.fromHtml(info));
        else
            tvUserInfo.setText("");
        helper.setText(R.id.tv_item_acceptance_report_time, DateTimeUtils.getDayAndWeek(item.getStart_date()))
                .setText(R.id.tv_item_acceptance_report_content, item.getName());
        // Registers the site view for child clicks, so the host's item-child listener receives
        // taps on it.
        helper.addOnClickListener(R.id.tv_item_acceptance_report_site);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }


}
