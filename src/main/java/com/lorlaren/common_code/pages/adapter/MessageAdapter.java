/*
 * Binds message rows with title, content, send time without seconds and an optional project name
 * line. Each row also has an unread dot and, for some cross-company messages, the name of the
 * company that sent it. setAllRead and setRead change the read flag in the adapter's own data and
 * redraw the whole list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

public class MessageAdapter extends BaseQuickAdapter<MsgDetailBean, BaseViewHolder> {



    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDetailBean item) {
        // The title width is reset to wrap-content on every bind, so a recycled row starts from
        // that width whatever was set on it before.
        ViewGroup.LayoutParams lp = helper.getView(R.id.tv_title).getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getView(R.id.tv_title).setLayoutParams(lp);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getContent())
                .setText(R.id.tv_date_time, DateTimeUtils.getRemoveSecond(item.getSend_date()))
                .setText(R.id.tv_remarks,item.getProject_name());
        if(!TextUtils.isEmpty(item.getProject_name())){
            helper.getView(R.id.tv_remarks).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_remarks).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
        // An is_read of 0 shows the dot, and any other value hides it.
        if(item.getIs_read() == 0){
            helper.getView(R.id.view_read).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view_read).setVisibility(View.GONE);
        }
        // The company line appears only for redirect type 116 whose bus id, with "cmp#" removed,
        // differs from the logged-in company id, and only when the bus name is non-empty. For
        // example, "cmp#12" against company "12" hides it.
        if(116 == item.getRedirect_type() && !TextUtils.isEmpty(item.getBus_id()) && !TextUtils.equals(item.getBus_id().replace("cmp#",""),
                LoginUtil.getCompanyInfo(mContext).getCompanyId())){
            helper.setGone(R.id.tv_company,!TextUtils.isEmpty(item.getBus_name()))
            .setText(R.id.tv_company, "发起公司："+item.getBus_name());
        }else {
            helper.setGone(R.id.tv_company,false);
        }


    }

    /**
     * 全部已读
     */
    public void setAllRead(){
        for(int i = 0; i < getData().size(); i++){
            getData().get(i).setIs_read(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every item whose id equals the given id, so duplicates are all marked. The id must not
     * be null, because equals is called on it.
     */
    public void setRead(String id){
        for(int i = 0; i < getData().size(); i++){
            if(id.equals(getData().get(i).getId())){
                getData().get(i).setIs_read(1);
            }
        }
        notifyDataSetChanged();
    }


}
