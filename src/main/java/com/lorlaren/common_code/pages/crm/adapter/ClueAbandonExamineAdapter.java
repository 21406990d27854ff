/*
 * Binds clue abandon requests for review. Each row shows the client's name and phone, a building
 * prefix, the request date, the request type and the review state. User names and avatars come
 * from userMap, which callers supply through setUserMap and which is keyed by user id as a string.
 * The map is read at bind time, so replacing it affects only rows bound afterwards.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.widget.RoundTextImageView;
import com.lorlaren.common_code.widget.WJSemicircleLabel;

import java.util.HashMap;
import java.util.Map;

public class ClueAbandonExamineAdapter extends BaseQuickAdapter<ClueAbandonExamineBean, BaseViewHolder> {
    private Map<String, DynamicUser> userMap = new HashMap<>();
    public ClueAbandonExamineAdapter(Context context) {
        super(R.layout.item_clue_abandon_examine);
    }

    public Map<String, DynamicUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, DynamicUser> userMap) {
        this.userMap = userMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueAbandonExamineBean item) {
        helper.setText(R.id.tv_user_name,item.getName());
        helper.setText(R.id.tv_user_phone,item.getPhone());
        helper.setText(R.id.tv_building_name,getBuildingName(item.getBuild_name()));
        helper.setText(R.id.tv_approval_time,""+DateUtils.getYYMMDD(item.getAdd_date()));
        // The applicant's name and avatar are set only when the map has entries. A missing user or
        // nickname shows an empty name and an empty avatar URL.
        if (userMap != null && userMap.size() > 0) {
            DynamicUser dynamicUser = userMap.get(""+item.getAdd_user_id());
            String nickname = "";
            if (dynamicUser != null && dynamicUser.getNickname() != null) {
                nickname = dynamicUser.getNickname();
            }
            helper.setText(R.id.tv_approval_user_name,"申请人： "+nickname);
            RoundTextImageView roundTextImageView = (RoundTextImageView)helper.getView(R.id.iv_approval_user_head_img);
            roundTextImageView.setData(dynamicUser != null && dynamicUser.getAvatar_url()!= null ? dynamicUser.getAvatar_url() : "", nickname);
        }
        //申请类型(1无效客户，2死单)
        switch (item.getApply_type()){
            case 1:
                helper.setText(R.id.tv_clue_type,"无效客户");
                break;
            case 2:
                helper.setText(R.id.tv_clue_type,"死单");
                break;
        }
        //审核状态 1审核中，2同意，3驳回
        TextView tv_tag = (TextView) helper.getView(R.id.tv_tag);
        WJSemicircleLabel wj_label = (WJSemicircleLabel) helper.getView(R.id.wj_label);
        // The pending reviewer is looked up with the same string key, here built from
        // wait_opr_user_id; without a match the name is empty.
        DynamicUser dynamicUser = userMap.get(""+item.getWait_opr_user_id());
        String nickname = "";
        if (dynamicUser != null) {
            nickname = dynamicUser.getNickname();
        }
        // State 1 shows the waiting text and hides the result label. States 2 and 3 show the label
        // in green or red and hide the text. Any other state hides both.
        switch (item.getState()){
            case 1:
                tv_tag.setText("等待"+nickname+"处理");
                tv_tag.setVisibility(View.VISIBLE);
                wj_label.setVisibility(View.GONE);
                break;
            case 2:
                wj_label.setTextAndColor("审核同意", Color.parseColor("#3cbd27"));
                tv_tag.setVisibility(View.GONE);
                wj_label.setVisibility(View.VISIBLE);
                break;
            case 3:
                wj_label.setTextAndColor("审核驳回", Color.parseColor("#FE3939"));
                tv_tag.setVisibility(View.GONE);
                wj_label.setVisibility(View.VISIBLE);
                break;
                default:tv_tag.setVisibility(View.GONE);
                        wj_label.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the name followed by " | " so it can lead the row's other text, e.g. "Tower A"
     * becomes "Tower A | ". Null or empty input gives an empty string.
     */
    public String getBuildingName(String buildingName){
        if(buildingName==null){
            return "";
        }
        if(buildingName.equals("")){
            return "";
        }
        return buildingName+" | ";
    }
}
