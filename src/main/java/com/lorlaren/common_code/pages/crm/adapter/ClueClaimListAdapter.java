/*
 * Binds each clue record to one row of the claim list. The row shows the name or a placeholder, a
 * gender icon, the phone, a combined channel and address line, and a state badge. The badge's
 * border, label and text colour follow the numeric state. The row container is registered for
 * child clicks, so the hosting screen handles taps through the adapter's child-click listener
 * instead of item clicks.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueListBean;

/**
 * Rows are recycled, so each branch below sets every property it controls, such as visibility,
 * text and colour, rather than relying on the layout defaults.
 */
public class ClueClaimListAdapter extends BaseQuickAdapter<ClueListBean.ClueBean, BaseViewHolder> {

    private int page;

    /**
     * The context argument is not stored; convert reads mContext, which the base adapter supplies
     * once rows are created.
     */
    public ClueClaimListAdapter(Context context, int page) {
        super(R.layout.item_clue_claim);
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueListBean.ClueBean item) {
        //添加点击事件
        helper.addOnClickListener(R.id.rlayout);
// 客户名称
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_customer_name, item.getName());
        } else {
            // A null or empty name falls back to a localized string resource, so the name view
            // never keeps a recycled row's text.
            helper.setText(R.id.tv_customer_name, mContext.getResources().getString(R.string.un_marked_name));
        }

        // Gender 0 hides the icon, while 1 and 2 choose the icon and then show it. The explicit
        // show is needed because a recycled row may have been hidden by a gender-0 item.
        int gender = item.getGender();
        switch (gender) {
            case 0:
                helper.setVisible(R.id.iv_gender, false);
                break;
            case 1:
                helper.setImageResource(R.id.iv_gender, R.mipmap.icon_man);
                helper.setVisible(R.id.iv_gender, true);
                break;
            case 2:
                helper.setImageResource(R.id.iv_gender, R.mipmap.icon_woman);
                helper.setVisible(R.id.iv_gender, true);
                break;
        }

        // The phone is set as it comes, with no fallback.
        helper.setText(R.id.tv_customer_phone, item.getPhone());

        // Both present gives, for example, channel "Web" and address "Main St" as "Web | Main St".
        // Only one present shows that one alone. Neither present sets an empty string, which
        // clears recycled text.
        if (!TextUtils.isEmpty(item.getChannel_name()) && !TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_addr_sour, item.getChannel_name() + " | " + item.getAddress());
        } else if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_addr_sour, item.getAddress());
        } else if (!TextUtils.isEmpty(item.getChannel_name())) {
            helper.setText(R.id.tv_addr_sour, item.getChannel_name());
        } else {
            helper.setText(R.id.tv_addr_sour, "");
        }


//1 未认领 2 已认领 3已放弃 4 待分配 5分配失败 6死单 7无效客户
        switch (item.getState()) {
            // State 1 alone gets the highlighted border and colour. States 2 to 7 share the grey
            // border and light text colour. Labels for states 1 and 3 come from string resources,
            // and the others are literal text.
            case 1:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_f5a625_border);
                helper.setText(R.id.tv_state, mContext.getResources().getString(R.string.un_claim));
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_FCA623));
                break;
            //已放弃，已认领
            case 3:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, mContext.getResources().getString(R.string.already_abandon));
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            case 2:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, "已认领");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            //待分配
            case 4:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, "待分配");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            //分配失败
            case 5:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, "分配失败");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            //死单
            case 6:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, "死单");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
            //无效客户
            case 7:
                helper.setBackgroundRes(R.id.state_layout, R.drawable.shape_4_corner_999999_border);
                helper.setText(R.id.tv_state, "无效客户");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.wj_color_text_light));
                break;
        }
    }

}
