/*
 * Lists the people in a role for picking, each with an avatar, nickname and, for non-owners, their
 * department names joined by commas. Chosen people are held as user ids in text form. setSelected
 * toggles one id and clears the rest first in single mode; setSelectedIds and clearSelectedIds
 * replace or empty the set. Every change redraws all rows. convert compares each row's user id,
 * turned into text, against the set, and getSelectedBeans maps the ids back to beans.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：岗位选人
 */
public class SelectStaffBySitePersonAdapter extends BaseQuickAdapter<RolesBean,BaseViewHolder > {

    /**
     * Ids are stored as text, so numeric user ids are turned into strings by concatenation
     * wherever they are compared.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public SelectStaffBySitePersonAdapter() {
        super(R.layout.item_select_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RolesBean item) {
        WJUserHeadImage wj_user_head_image = helper.getView(R.id.wj_user_head_image);
        View view_divider = helper.getView(R.id.view_divider);
        // The row whose adapter position equals the last data index hides its divider. Every other
        // row sets it visible again, so reused views are reset.
        if(helper.getAdapterPosition()==getData().size()-1){
            view_divider.setVisibility(View.GONE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
        // Owners get the owner badge and no department line. The extra space view is shown only
        // for them, since setGone with true means visible.
        if(item.isOwner()){
            wj_user_head_image.setOwer(View.VISIBLE);
            wj_user_head_image.setUserInfo(item.getAvatar_url(),item.getNickname(),"","");
        } else {
            wj_user_head_image.setOwer(View.GONE);
            List<String> strings = new ArrayList<>();
            // The department list is iterated directly, so non-owner items must carry a non-null
            // list.
            for (DepartmentBean departmentBean:item.getDepartments()) {
                strings.add(departmentBean.getName());
            }
            wj_user_head_image.setUserInfo(item.getAvatar_url(),item.getNickname(),"",TextUtils.join(",", strings));
        }
        helper.setGone(R.id.view_space,item.isOwner());

        if (selectedIds.contains(""+item.getUser_id())) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }
    public void setSelected(String id,boolean isMutil){
        // Single mode empties the set first, so the toggle below adds the id and it becomes the
        // only selection.
        if(!isMutil){
            selectedIds.clear();
            notifyDataSetChanged();
        }
        if(selectedIds.contains(id)){
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    public void clearSelectedIds(){
        selectedIds.clear();
        notifyDataSetChanged();
    }
    private int getIdIndex(String id) {
        int p = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(""+getData().get(i).getUser_id())) {
                p = i;
                break;
            }
        }
        return p;
    }

    public void setSelectedIds(List<String> ids) {
        // A null or empty list is ignored and the current selection is kept; clearSelectedIds is
        // the way to empty it.
        if(ids!=null&&ids.size()>0){
            selectedIds.clear();
            selectedIds.addAll(ids);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so a caller's changes to it alter the selection. With no data it
     * returns a new empty list instead.
     */
    public ArrayList<String> getSelectedIds() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        return selectedIds;
    }
    /**
     * Matches on the plain user id, as convert checks. The inner loop appends only after the
     * last kept bean fails to match, so a key is added once.
     */
    public ArrayList<RolesBean> getSelectedBeans() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        ArrayList<RolesBean> selectedBeans = new ArrayList<>();
        for (String id :selectedIds) {
            for (RolesBean info:getData()) {
                if(id.equals(""+info.getUser_id())){
                    if(selectedBeans.size()==0){
                        selectedBeans.add(info);
                    } else {
                        for (int i = 0;i<selectedBeans.size();i++){
                            if((""+selectedBeans.get(i).getUser_id()).equals(""+id)){
                                break;
                            }
                            if(i==selectedBeans.size()-1&&!(""+selectedBeans.get(i).getUser_id()).equals(""+id)){
                                selectedBeans.add(info);
                            }
                        }
                    }
                }
            }
        }
        return selectedBeans;
    }
}
