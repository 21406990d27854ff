/*
 * Binds change records to list rows. Each bound row shows an unread marker, a state label and
 * color from StopRecordManager, and an optional customer-name row when all-site mode is on. It
 * also shows an HTML line combining nickname and add date, the description with an optional cause
 * prefix, and cost, delay and node views that are hidden when empty. isAllSite must be set through
 * setAllSite before rows bind for the customer row to appear, since convert reads it on every
 * bind.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.stop.StopRecordManager;

/**
 * Description: 变更列表Adapter
 */
public class ProjectChangeAdapter extends BaseQuickAdapter<ProjectChange, BaseViewHolder> {
    /**
     * When true, convert may show the customer-name row; it defaults to false, so single-site
     * lists hide that row.
     */
    boolean isAllSite=false;

    public ProjectChangeAdapter() {
        super(R.layout.item_project_change);
    }
    /**
     * 设置是否显示客户名称行
     */
    public void setAllSite(boolean allSite) {
        isAllSite = allSite;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ProjectChange item) {
        // The unread dot is visible only while getIs_read() is false, so a read record hides it.
        helper.setGone(R.id.view_read,!item.getIs_read());
        //状态
        helper.setText(R.id.tv_state, StopRecordManager.getStateName(item.getState()));
        helper.setTextColor(R.id.tv_state, StopRecordManager.getStateColor(item.getState()));
        TextView tv=helper.getView(R.id.tv_item_project_change_name);
        // Both conditions are required: all-site mode on and a non-empty project name. Only then
        // is the row shown and filled with the CsrClient title, with an empty string used when
        // that title is empty.
        if(isAllSite&&!TextUtils.isEmpty(item.getProject_name())){
            helper.setGone(R.id.ll_user_info, true);
            //客户名
            String name= CustomerUtil.getCsrClientTitle(item.getCsrClient());
            tv.setText( TextUtils.isEmpty(name)?"":name);
        }else {
            helper.setGone(R.id.ll_user_info, false);
        }
        TextView tv_user_info = helper.getView(R.id.tv_user_info);
        // Builds an HTML string for Html.fromHtml. The nickname is HTML-encoded so its characters
        // are not parsed as markup. The grey " | " separator is added only when both a nickname
        // and a date exist, e.g. "Li" plus a date gives "Li | <formatted date>", while a date
        // alone gives just the date.
        String info="";
        if(item.getUser_info()!=null&&!TextUtils.isEmpty(item.getUser_info().getNickname())){
            info=TextUtils.htmlEncode(item.getUser_info().getNickname());
        }
        if (!TextUtils.isEmpty(item.getAdd_date())){
            String ping= DateUtils.getFormat(item.getAdd_date(),"yyyy年MM月dd日");
            if (!TextUtils.isEmpty(info)){
               info=info+"<font color='#cccccc'> | </font>";
            }
            info=info+ping;
        }
        if(!TextUtils.isEmpty(info)){
            tv_user_info.setText(Html.fromHtml(info));
        }else {
            tv_user_info.setText("");
        }
        if(!TextUtils.isEmpty(item.getCause_name())){
            helper.setText(R.id.tv_item_project_change_content, "【"+item.getCause_name()+"】"+item.getDescription());
        }else {
            helper.setText(R.id.tv_item_project_change_content, item.getDescription());
        }
        // Only an empty value or the exact string "0" hides the cost; a cost of "12.5" shows as
        // "费用¥12.5".
        if(TextUtils.isEmpty(item.getCost())||"0".equals(item.getCost())){
            helper.setGone(R.id.tv_item_project_change_money,false);
        }else {
            helper.setGone(R.id.tv_item_project_change_money,true).setText(R.id.tv_item_project_change_money, String.format("费用¥%1$s", item.getCost()));
        }
        // Same rule as cost: e.g. a delay of "3" shows "工期3天", while "0" or empty hides the view.
        if(TextUtils.isEmpty(item.getDelay_time())||"0".equals(item.getDelay_time())){
            helper.setGone(R.id.tv_item_project_change_period,false);
        }else {
            helper.setGone(R.id.tv_item_project_change_period,true).setText(R.id.tv_item_project_change_period, String.format("工期%1$s天", item.getDelay_time()));
        }
        if(TextUtils.isEmpty(item.getNode_name())){
            helper.setGone(R.id.tv_item_project_change_node_name,false);
        }else {
            helper.setGone(R.id.tv_item_project_change_node_name,true).setText(R.id.tv_item_project_change_node_name, item.getNode_name());
        }
        // Clicks on the name view go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.tv_item_project_change_name);
    }

    /**
     * Only delegates to the base adapter; binding work happens in convert.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
