/*
 * Lists users with avatar, nickname and joined role names, and tracks picks as user id strings
 * formed by getUser_id() + "". convert draws each row and its check icon from selectedIds.
 * setSelected, selectAllids, clearSelectAddIds and setSelectedIds change the set and redraw every
 * row, and setSelectedIds also fills a second list, unCheckIds. getSelectedBeans maps the ids back
 * to users, one bean per id.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RoleBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {


    /**
     * Keys are user ids as strings, the same form that convert and getSelectedBeans compare
     * against.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> unCheckIds = new ArrayList<>();

    public SelectPersonAdapter() {
        super(R.layout.item_select_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        WJUserHeadImage headView = helper.getView(R.id.wj_user_head_image);
        List<RoleBean> roles = item.getRoles();
        String role = "";
        List<String> roleList = new ArrayList<>();
        // With no roles the list holds one empty string, so role joins to "" and no bracket suffix
        // is shown. Otherwise the names join with a full-width comma, so roles A and B give
        // "(A，B)".
        if (roles == null || roles.size() == 0) {
            roleList.add("");
            role = TextUtils.join("，", roleList);
        } else {
            for (RoleBean roleBean : roles) {
                roleList.add(roleBean.getRole_name());
            }
            role = TextUtils.join("，", roleList);
        }
        headView.setUserInfo(item.getAvatar_url(), item.getNickname(), !TextUtils.isEmpty(role) ? "(" + role + ")" : "", "");
        View view_divider = helper.getView(R.id.view_divider);
        if (helper.getAdapterPosition() == getData().size()-1) {
            view_divider.setVisibility(View.INVISIBLE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
        // view_bg shows only when isBg_visible is true, and view_space only on the owner row.
        helper.setGone(R.id.view_bg, item.isBg_visible() ? true : false);
        helper.setGone(R.id.view_space, item.isOwner() ? true : false);
        if (selectedIds.contains(item.getUser_id() + "")) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }

    /**
     * Single mode clears the set first, so the id is never found and is always added, and a second
     * tap does not deselect it. Multi mode toggles the id in or out, and every row is redrawn in
     * both modes.
     */
    public void setSelected(String id, boolean isMutil) {
        if (!isMutil) {
            // 非多选模式
            selectedIds.clear();
            notifyDataSetChanged();
        }
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the set unconditionally, and an empty list clears the selection.
     */
    public void selectAllids(List<String> selectIds) {
        selectedIds.clear();
        selectedIds.addAll(selectIds);
        notifyDataSetChanged();
    }

    /**
     * 清除所有选中项
     */
    public void clearSelectAddIds() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取ID对应的位置，未找到则返回-1.
     *
     * @param id ID
     * @return 在List中的位置
     */
    private int getIdIndex(String id) {
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getUser_id() + "")) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each list is replaced only when it is non-empty; null or empty keeps its previous contents.
     * The list is refreshed in every case.
     */
    public void setSelectedIds(List<String> ids, List<String> unIds) {
        if (ids != null && ids.size() > 0) {
            selectedIds.clear();
            selectedIds.addAll(ids);
        }
        if (unIds != null && unIds.size() > 0) {
            unCheckIds.clear();
            unCheckIds.addAll(unIds);
        }
        notifyDataSetChanged();
    }


    /**
     * With no data this returns a new empty list. Otherwise it returns the adapter's own list, so
     * edits by the caller change the selection.
     */
    public ArrayList<String> getSelectedIds() {
        if (getData().size() == 0) return new ArrayList<>();
        return selectedIds;
    }


    /**
     * The result follows selectedIds order, ids without a user are dropped, and at most one user
     * is added per id.
     */
    public ArrayList<UserBean> getSelectedBeans() {
        if (getData().size() == 0) return new ArrayList<>();
        ArrayList<UserBean> selectedItem = new ArrayList<>();//定义空列表去装选中的数据

        for (String id : selectedIds) {//先遍历选中的项目的id
            for (UserBean userBean : getData()) {
                //遍历 拿到点中的具体的值
                if (id.equals(userBean.getUser_id() + "")) {
                    //判断item里面是否有相同的值，有的话就跳过，不添加进去
                    if (selectedItem.size() == 0){
                        selectedItem.add(userBean);
                    }else {
                        //再次遍历selectedItem的值，与当前的userBean值对比，如果相等，则跳过，如果不相等则添加进去
                        for (int i = 0; i < selectedItem.size(); i++) {
                            if ((selectedItem.get(i).getUser_id() +"").equals(id)) {
                                //表示有相同的跳过，并且跳出内层循环
                                break;
                            }else {//没有相同的值
                                //已比较到最后一个值仍不相同时才添加
                                if (i == selectedItem.size()-1 && !String.valueOf(selectedItem.get(i).getUser_id()).equals(id)){
                                    selectedItem.add(userBean);
                                }
                            }
                        }
                    }
                }

            }
        }
        return selectedItem;
    }
}
