/*
 * Binds each executive user of a task to a row with an avatar, a name, a role in brackets, a read
 * or progress status label and a divider. Supplier entries show the supplier name with the
 * nickname in brackets and a supplier badge. Other users show their nickname with their job
 * position in brackets. Avatar taps report the row's data index to the listener set through
 * setOnClickHeaderImgListener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TaskInfo;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class JoinPersonAdapter extends BaseQuickAdapter<TaskInfo.ExecutiveUsersBean, BaseViewHolder> {

    /**
     * Read when an avatar is tapped, not when a row is bound, so setting it later still affects
     * rows already on screen.
     */
    private OnClickHeaderImgListener imgListener;

    public JoinPersonAdapter() {
        super(R.layout.item_select_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfo.ExecutiveUsersBean item) {
        // Adapter position minus header count gives the index into the data. With one header, the
        // first data row has adapter position 1 and index 0. It is captured as final so the click
        // handler below reports this row's index.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setGone(R.id.iv_selected, false);
        String userName = "", userPosition = "";
        WJUserHeadImage wjUserHeadImage = helper.getView(R.id.wj_user_head_image);
        // A user counts as a supplier only when the flag is 1 and the supplier company id parses
        // to a non-zero number. A flag of 1 with an id that parses to 0 falls to the plain-user
        // branch.
        if (item.getIs_supplier() == 1 && DataUtils.geParseNumber(item.getSupplier_company_id()) != 0) {
            wjUserHeadImage.setSupplier(View.VISIBLE);
            userName = item.getSupplier_name() + " ";
            if (!TextUtils.isEmpty(item.getNickname())) {
                userPosition = "(" + item.getNickname() + ")";
            }
        } else {
            wjUserHeadImage.setSupplier(View.GONE);
            userName = item.getNickname();
            if (!TextUtils.isEmpty(item.getPosition())) {
                userPosition = "(" + item.getPosition() + ")";
            }
        }
        wjUserHeadImage.setUserInfo(item.getAvatar_url(), userName, userPosition, "", false, item.getNickname());//头像
        // A new listener is set on each bind, so a recycled avatar view reports the index of the
        // row it now shows.
        wjUserHeadImage.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListener != null) {
                    imgListener.clickImg(position);
                }
            }
        });
        View line = helper.getView(R.id.view_divider);
        // Hides the divider on the row whose adapter position equals the last data index, and
        // shows it on every other row.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        TextView tvStatus = helper.getView(R.id.tv_staus);
        tvStatus.setVisibility(View.VISIBLE);
        // Status 1 shows read or unread from is_read, 10 and 20 show the in-progress and done
        // labels, and any other value leaves an empty label in the transparent colour.
        switch (item.getStatus()) {
            case 1:
                if (item.getIs_read() == 1) {
                    tvStatus.setText("已读");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                } else {
                    tvStatus.setText("未读");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
                break;
            case 10:
                tvStatus.setText("执行中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case 20:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
                break;
            default:
                tvStatus.setText("");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_transparent));
                break;
        }
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener) {
        imgListener = listener;
    }
}
