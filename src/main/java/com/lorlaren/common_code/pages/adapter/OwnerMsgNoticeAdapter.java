/*
 * Lays out owner message notices as a list with the send date, title, content and a read or unread
 * badge on each row. Read messages also reveal their read time, and all others hide it. Only the
 * first row gets extra top padding.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MsgDetailBean;

public class OwnerMsgNoticeAdapter extends BaseQuickAdapter<MsgDetailBean, BaseViewHolder> {

    public OwnerMsgNoticeAdapter() {
        super(R.layout.item_owner_msg_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDetailBean item) {
        int position = helper.getLayoutPosition();
        TextView tvAddDateView = helper.getView(R.id.tv_add_date);
        View vPointView = helper.getView(R.id.ll_point);
        View rlContainterView = helper.getView(R.id.rl_item_container);

        // Padding is set in both branches because holders are recycled. Without the reset, a row
        // reused from position 0 would keep its 10dp top gap.
        if(position == 0){ //第1个
            tvAddDateView.setVisibility(View.VISIBLE);
            vPointView.setVisibility(View.VISIBLE);
            rlContainterView.setPadding(0, DensityUtil.dp2px(mContext, 10), 0, 0);
        }else{
            rlContainterView.setPadding(0, 0, 0, 0);
            tvAddDateView.setVisibility(View.VISIBLE);
            vPointView.setVisibility(View.VISIBLE);
        }

        tvAddDateView.setText(DateUtils.getYearMD(item.getSend_date()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());

        int isRead = item.getIs_read();
        TextView tvIsReadView = helper.getView(R.id.tv_is_read);
        // Only the value 1 counts as read. Any other value, including 0, takes the unread branch.
        if (isRead == 1) {
            tvIsReadView.setText("已读");
            tvIsReadView.setTextColor(mContext.getResources().getColor(R.color.color_owner_msg_read));

            //查看已读时间
            helper.setGone(R.id.tv_read_date, true).setText(R.id.tv_read_date, DateUtils.getRemoveSecond(item.getRead_date()));

        } else {
            // Hiding the read-date view here stops a row recycled from a read message from showing
            // a stale time.
            tvIsReadView.setText("未读");
            tvIsReadView.setTextColor(mContext.getResources().getColor(R.color.color_owner_msg_unread));

            //隐藏已读
            helper.setGone(R.id.tv_read_date, false);
        }
    }

}
