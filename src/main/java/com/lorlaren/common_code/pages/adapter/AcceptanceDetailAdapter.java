/*
 * Binds each invited user of an acceptance to one row. Each row shows the user's head image, name
 * and deal date (without seconds), an external-user marker and a coloured status label. A tap on
 * the head image goes to the listener set through setOnClickHeaderImgListener, along with the
 * user's index in the data list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceInfo;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class AcceptanceDetailAdapter extends BaseQuickAdapter<AcceptanceInfo.InviteUsersBean, BaseViewHolder> {

    /**
     * Read when the tap happens, not at bind time, so a listener set after rows are bound still
     * receives clicks. While it is null, taps do nothing.
     */
    private OnClickHeaderImgListener imgListener;

    public AcceptanceDetailAdapter() {
        super(R.layout.item_change_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptanceInfo.InviteUsersBean item) {
        // Subtracting the header count turns the adapter position into an index in the data list.
        // For example, with one header, adapter position 3 gives index 2. The value is final so
        // the click listener reports the index this row was bound for.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJUserHeadImage wjuhItemChangeDetail = helper.getView(R.id.wjuh_item_change_detail);
        wjuhItemChangeDetail.setSubTitleTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        // Stays empty when there is no deal date, so the subtitle is blank and the date formatter
        // is never called with an empty value.
        String str = "";
        if (!TextUtils.isEmpty(item.getDeal_date())) {
            str = DateUtils.getRemoveSecond(item.getDeal_date());
        }
        wjuhItemChangeDetail.setUserInfo(item.getAvatar_url(), item.getName(), "", str);
        // Only the value 1 shows the marker. Every other value hides it, which also clears the
        // marker on a recycled view.
        if (1 == item.getIs_external()) {
            wjuhItemChangeDetail.setOwer(View.VISIBLE);
        } else {
            wjuhItemChangeDetail.setOwer(View.GONE);
        }
        wjuhItemChangeDetail.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgListener != null) {
                    imgListener.clickImg(position);
                }
            }
        });

        // Status 30, 40, 10 and 0 each set their own label text and colour. Any other code leaves
        // the label text and colour as they were.
        switch (item.getStatus()) {
            case 30://确认参加
                helper.setText(R.id.tv_item_change_detail_state, "确认参加");
                helper.setTextColor(R.id.tv_item_change_detail_state, mContext.getResources().getColor(R.color.color_3CBD27));
                break;
            case 40://不参加
                helper.setText(R.id.tv_item_change_detail_state, "不参加");
                helper.setTextColor(R.id.tv_item_change_detail_state, mContext.getResources().getColor(R.color.color_FE6012));
                break;
            case 10://已读
                helper.setText(R.id.tv_item_change_detail_state, "已读");
                helper.setTextColor(R.id.tv_item_change_detail_state, mContext.getResources().getColor(R.color.wj_color_text_light));

                break;
            case 0://未读
                helper.setText(R.id.tv_item_change_detail_state, "未读");
                helper.setTextColor(R.id.tv_item_change_detail_state, mContext.getResources().getColor(R.color.colorPrimary));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        imgListener = listener;
    }

}
