/*
 * Binds the review steps of one abandon request as a vertical timeline. Each row shows whether the
 * step was approved or rejected, with a matching icon, remark and color. It also shows the update
 * time without seconds, connector lines chosen by the row's position, and the reviewer's avatar
 * and name from userMap, which is keyed by user id as a string.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.widget.RoundTextImageView;

import java.util.HashMap;
import java.util.Map;

public class ClueAbandonExamineDetailCheckListAdapter extends BaseQuickAdapter<ClueAbandonExamineBean.ReviewBean, BaseViewHolder> {
    private Map<String, DynamicUser> userMap = new HashMap<>();
    public ClueAbandonExamineDetailCheckListAdapter(Context context) {
        super(R.layout.item_clue_abandon_examine_detail_check_item);
    }

    public Map<String, DynamicUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, DynamicUser> userMap) {
        this.userMap = userMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueAbandonExamineBean.ReviewBean item) {
        // Only state 1 counts as approved, and every other state is shown as rejected. An approved
        // step with no remark leaves the reason text unset, while a rejected step sets it from the
        // remark in every case.
        if(item.getState()==1){
            helper.setText(R.id.tv_apply_type,"已同意");
            helper.setImageResource(R.id.iv_apply_type,R.mipmap.icon_approval_process_complete);
            if(item.getRemark()!=null){
                helper.setText(R.id.tv_apply_reason,"("+item.getRemark()+")");
            }
            helper.setTextColor(R.id.tv_apply_reason,mContext.getResources().getColor(R.color.wj_color_text_light));
        }else {
            helper.setText(R.id.tv_apply_type,"已驳回");
            helper.setImageResource(R.id.iv_apply_type,R.mipmap.icon_approval_process_notpass);
            helper.setText(R.id.tv_apply_reason,"(驳回原因："+item.getRemark()+")");
            helper.setTextColor(R.id.tv_apply_reason,mContext.getResources().getColor(R.color.color_F03433));
        }
        String mm_dd_hh_mm = DateUtils.getRemoveSecond(item.getUpdate_date());
        helper.setText(R.id.tv_update_date,mm_dd_hh_mm);
        // The first row hides its top connector and the last row hides its bottom one, so the line
        // starts and ends at the outer steps. A single-row list takes the first branch and keeps
        // its bottom connector.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.view_top,false);
            helper.setGone(R.id.view_bottom,true);
        } else if(helper.getLayoutPosition() == mData.size()-1) {
            helper.setGone(R.id.view_top,true);
            helper.setGone(R.id.view_bottom,false);
        }else{
            helper.setGone(R.id.view_top,true);
            helper.setGone(R.id.view_bottom,true);
        }
        if (userMap != null && userMap.size() > 0) {
            DynamicUser dynamicUser = userMap.get(""+item.getAdd_user_id());
            // Avatar and name are set only when the reviewer is found in the map; otherwise those
            // views are left untouched.
            if (dynamicUser != null) {
                RoundTextImageView roundTextImageView = helper.getView(R.id.rtv_user_head);
                roundTextImageView.setData(dynamicUser.getAvatar_url(),dynamicUser.getNickname());
                helper.setText(R.id.tv_user_name, dynamicUser.getNickname());
            }
        }
    }
}
