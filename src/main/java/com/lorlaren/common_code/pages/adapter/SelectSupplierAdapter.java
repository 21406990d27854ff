/*
 * Lists supplier contacts for picking. Each row shows the supplier name as the title with the
 * contact's nickname in brackets, an optional background and a check icon. Selected people are
 * held as string ids in selectedIds. setSelected toggles one id, selectAllids and setSelectedIds
 * replace the set, clearSelectAddIds empties it, and each of these redraws every row.
 * getSelectedBeans returns the beans whose id is in the set, in list order.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：人员选择(供应商)
 */

public class SelectSupplierAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private ArrayList<String> selectedIds = new ArrayList<>();
    private boolean isMulti;

    public SelectSupplierAdapter() {
        super(R.layout.item_select_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        WJUserHeadImage wj_user_head_image = helper.getView(R.id.wj_user_head_image);
        // The bracketed nickname is passed only when it is non-empty, so "abc" becomes "(abc)";
        // otherwise an empty string is passed.
        wj_user_head_image.setUserInfo(item.getAvatar_url(),item.getSupplier_name(),!TextUtils.isEmpty(item.getNickname())?"("+item.getNickname()+")":"","",false,item.getNickname());
        View view_divider = helper.getView(R.id.view_divider);
        if(helper.getAdapterPosition()==getData().size()-1){
            // The last row hides its divider with INVISIBLE, so the divider still takes up its
            // space in the layout.
            view_divider.setVisibility(View.INVISIBLE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
        helper.setGone(R.id.view_bg, item.isBg_visible());
        if (selectedIds.contains(item.getId())){
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }
    public void setSelected(String id,boolean isMutil){
        // Records the mode of the latest call in isMulti.
        isMulti = isMutil;
        // In single mode, tapping the selected id deselects it and leaves nothing selected, while
        // tapping another id replaces the selection. With {7} selected, tapping 9 gives {9}, and
        // tapping 9 again gives {}.
        if(!isMutil){
            if(selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.clear();
                selectedIds.add(id);
            }
        } else {
            if(selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAllids(List<String> selectIds) {
        selectedIds.clear();
        selectedIds.addAll(selectIds);
        notifyDataSetChanged();
    }

    public void clearSelectAddIds(){
        selectedIds.clear();
        notifyDataSetChanged();
    }
    private int getIdIndex(String id) {
        int p = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(""+getData().get(i).getId())) {
                p = i;
                break;
            }
        }
        return p;
    }

    public void setSelectedIds(List<String> ids) {
        // A null list leaves the selection as it is, but the rows are still redrawn.
        if(ids!=null){
            selectedIds.clear();
            selectedIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedIds() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        return selectedIds;
    }
    public ArrayList<UserBean> getSelectedBeans() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        ArrayList<UserBean> selectedBeans = new ArrayList<>();
        // Iterates the data rather than the ids, so results follow list order and ids not present
        // in the data are skipped.
        for (UserBean userBean:getData()) {
            if(selectedIds.contains(userBean.getId())){
                selectedBeans.add(userBean);
            }
        }
        return selectedBeans;
    }
}
