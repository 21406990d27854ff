/*
 * Read-only version of the disclosure user row: the head image is bound the same way, but
 * attendance is a single tv_arrive label instead of two buttons, and no click listeners are
 * registered.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

public class DiscloseUserReadAdapter extends BaseQuickAdapter<PropertyExtensionInfoBean.ResultInfoBean.UserBean, BaseViewHolder> {

    public DiscloseUserReadAdapter() {
        super(R.layout.item_disclose_user_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyExtensionInfoBean.ResultInfoBean.UserBean item) {
        WJUserHeadImage wu = helper.getView(R.id.wj_user_head_image);
        if(item.getDynamicUser() != null){
            wu.setUserInfo(item.getDynamicUser().getAvatar_url(), item.getDynamicUser().getNickname(), "", item.getRole_name());
        }
        // 1 shows "到场" in blue and 2 shows "未到场" in orange; any other value hides the label,
        // leaving its old text and color in place.
        if(item.getIs_present() == 1){//到场（进场）
            helper.setText(R.id.tv_arrive, "到场");
            helper.setGone(R.id.tv_arrive, true);
            helper.setTextColor(R.id.tv_arrive, mContext.getResources().getColor(R.color.wj_status_blue));
        } else if(item.getIs_present() == 2){//未到场（出场）
            helper.setText(R.id.tv_arrive, "未到场");
            helper.setGone(R.id.tv_arrive, true);
            helper.setTextColor(R.id.tv_arrive, mContext.getResources().getColor(R.color.color_ff6600));
        } else {
            helper.setGone(R.id.tv_arrive, false);
        }
    }
}
