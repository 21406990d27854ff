/*
 * Binds each user row of a disclosure list: the head image gets avatar, nickname and role, and the
 * tv_in and tv_out buttons are restyled from the item's is_present value so the highlighted one
 * shows the current attendance state. Clicks on both buttons go to the adapter's child click
 * listener, so the owning screen must change is_present itself and refresh the row to see the new
 * styling.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class DiscloseUserAdapter extends BaseQuickAdapter<PropertyExtensionInfoBean.ResultInfoBean.UserBean, BaseViewHolder> {

    public DiscloseUserAdapter() {
        super(R.layout.item_disclose_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyExtensionInfoBean.ResultInfoBean.UserBean item) {
        WJUserHeadImage wu = helper.getView(R.id.wj_user_head_image);
        // Without a dynamic user the head image is not touched at all on this bind.
        if(item.getDynamicUser() != null){
            wu.setUserInfo(item.getDynamicUser().getAvatar_url(), item.getDynamicUser().getNickname(), "", item.getRole_name());
        }
        // Value 1 highlights tv_in in blue, 2 highlights tv_out in orange, and any other value
        // leaves both plain; every branch sets all four properties so a recycled row never keeps a
        // previous highlight.
        if(item.getIs_present() == 1){//到场（进场）
            helper.setBackgroundRes(R.id.tv_in, R.mipmap.bg_disclose_in);
            helper.setBackgroundRes(R.id.tv_out, R.mipmap.bg_disclose_default);
            helper.setTextColor(R.id.tv_in, mContext.getResources().getColor(R.color.wj_status_blue));
            helper.setTextColor(R.id.tv_out, mContext.getResources().getColor(R.color.wj_color_text_middle));
        } else if(item.getIs_present() == 2){//未到场（出场）
            helper.setBackgroundRes(R.id.tv_in, R.mipmap.bg_disclose_default);
            helper.setBackgroundRes(R.id.tv_out, R.mipmap.bg_disclose_out);
            helper.setTextColor(R.id.tv_in, mContext.getResources().getColor(R.color.wj_color_text_middle));
            helper.setTextColor(R.id.tv_out, mContext.getResources().getColor(R.color.color_ff6600));
        } else {//未到场（未出场）
            helper.setBackgroundRes(R.id.tv_in, R.mipmap.bg_disclose_default);
            helper.setBackgroundRes(R.id.tv_out, R.mipmap.bg_disclose_default);
            helper.setTextColor(R.id.tv_in, mContext.getResources().getColor(R.color.wj_color_text_middle));
            helper.setTextColor(R.id.tv_out, mContext.getResources().getColor(R.color.wj_color_text_middle));
        }
        // Both ids are registered on every bind; the click callback tells in from out by the
        // clicked view id.
        helper.addOnClickListener(R.id.tv_in).addOnClickListener(R.id.tv_out);
    }
}
