/*
 * Shows the core service team as one row per role. A filled role shows the member's avatar and
 * nickname; an empty role, whose user id parses to 0, shows an add icon with a placeholder name.
 * Avatar taps go to an OnClickHeaderImgListener along with the row's data index. The manage and
 * assigned flags are only stored and read back here, and setIsManage also redraws the list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJNameAvaterView;

public class ServiceCoreTeamAdapter extends BaseQuickAdapter<RolesBean, BaseViewHolder> {

    /**
     * 是否可编辑
     */
    private boolean isManage;
    private OnClickHeaderImgListener imgListener;
    private boolean isAssigned;

    public ServiceCoreTeamAdapter() {
        super(R.layout.item_service_core_team);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RolesBean item) {
        // Captured at bind time with the headers subtracted, so the listener receives a data index
        // rather than an adapter position.
        final int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJNameAvaterView wj_avater_view = (WJNameAvaterView) helper.getView(R.id.wj_avater_view);
        View ll_item_container = helper.getView(R.id.ll_item_container);
        wj_avater_view.setOnAvaterListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if(imgListener!=null){
                    imgListener.clickImg(adapterPosition);
                }
            }
        });
        // A user id that parses to 0 means the role has no member. The role name still shows under
        // the placeholder.
        if (DataUtils.geParseNumber(item.getUser_id()) == 0) {
            wj_avater_view.setIvImage(R.mipmap.ic_approval_add_member);
            helper.setText(R.id.tv_core_person_name, "虚位以待");
            helper.setText(R.id.tv_core_position, item.getRole_name());
        } else {
            wj_avater_view.setImageAvater(mContext, item.getAvatar_url(), item.getNickname());
            helper.setText(R.id.tv_core_person_name, item.getNickname());
            // For filled roles, the position line is shown only when the role name is non-empty.
            helper.setText(R.id.tv_core_position, item.getRole_name()).setGone(R.id.tv_core_position,!TextUtils.isEmpty(item.getRole_name()));
        }
        // The last row gets a plain white background and every other row a bottom line, so rows
        // are separated without a line under the last one.
        if(helper.getAdapterPosition()-getHeaderLayoutCount()==getData().size()-1){
            ll_item_container.setBackgroundResource(R.color.white);
        } else {
            ll_item_container.setBackgroundResource(R.drawable.bottom_gray_line);
        }

    }


    public void setIsManage(boolean isManage) {
        this.isManage = isManage;
        notifyDataSetChanged();
    }

    public boolean isManage() {
        return isManage;
    }

    public boolean isAssigned(){
        return isAssigned;
    }

    public void setAssigned(boolean assigned) {
        // Unlike setIsManage, this does not redraw the list.
        isAssigned = assigned;
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener listener){
        this.imgListener = listener;
    }

}
