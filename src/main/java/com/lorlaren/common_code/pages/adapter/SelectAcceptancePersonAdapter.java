/*
 * Shows role entries as user rows with a check icon and tracks the picked rows as keys in
 * selectedIds. convert draws each row from its bean and looks up its key, getUser_id() +
 * getPro_user_id(), in selectedIds. setSelected, setSelectedIds and clearSelectedIds change that
 * list and refresh every row so each redraws its icon. getSelectedIds and getSelectedBeans read
 * the selection back, and the second maps keys onto the current data.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择验收负责人适配器
 */
public class SelectAcceptancePersonAdapter extends BaseQuickAdapter<RolesBean, BaseViewHolder> {


    /**
     * Keys of selected rows in the order they were added. The same key form is used for drawing
     * and for mapping back to beans, so ids passed in must be built the same way.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public SelectAcceptancePersonAdapter() {
        super(R.layout.item_select_person_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RolesBean item) {
        WJUserHeadImage headView = helper.getView(R.id.wj_user_head_image);
        View view_divider = helper.getView(R.id.view_divider);
        // The last row hides its divider, and GONE also removes the space it takes.
        if (helper.getAdapterPosition() == getData().size()-1) {
            view_divider.setVisibility(View.GONE);
        } else {
            view_divider.setVisibility(View.VISIBLE);
        }
        // Owner rows show the owner mark with no role suffix. Other rows show the role name in
        // brackets, so role X gives "(X)", and show nothing when the role name is empty.
        if (item.isOwner()) {
            headView.setOwer(View.VISIBLE);
            headView.setUserInfo(item.getAvatar_url(), item.getNickname(), "", "");
        } else {
            headView.setOwer(View.GONE);
            headView.setUserInfo(item.getAvatar_url(), item.getNickname(), !TextUtils.isEmpty(item.getRole_name()) ? "(" + item.getRole_name() + ")" : "", "");
        }

        // setGone makes view_space visible only on the owner row and removes it on every other
        // row.
        helper.setGone(R.id.view_space, item.isOwner() ? true : false);
        if (selectedIds.contains(item.getUser_id() + item.getPro_user_id())) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }

    /**
     * Toggles one key. In single mode the list is cleared first, so the key is never found and is
     * always added: a tap leaves exactly that key selected, and tapping it again does not deselect
     * it. In multi mode a present key is removed and an absent one is added.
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
     * 清除所有选中项
     */
    public void clearSelectedIds() {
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
     * Replaces the selection only when the list is non-empty. A null or empty list leaves the
     * current keys in place and does not refresh.
     */
    public void setSelectedIds(List<String> ids) {
        if (ids != null && ids.size() > 0) {
            selectedIds.clear();
            selectedIds.addAll(ids);
            notifyDataSetChanged();
        }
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
     * Builds beans in selectedIds order, drops keys with no matching row, and adds at most one row
     * per key.
     */
    public ArrayList<RolesBean> getSelectedBeans() {
        if (getData().size() == 0) return new ArrayList<>();
        ArrayList<RolesBean> selectedItem = new ArrayList<>();//定义一个空列表去装选中的数据

        for (String id : selectedIds) {//先遍历选中的项目的id
            for (RolesBean roles : getData()) {
                if (id.equals(roles.getUser_id() + roles.getPro_user_id())) {
                    //判断item里面是否有相同的值，有的话就跳过，不添加进去
                    if (selectedItem.size() == 0){
                        selectedItem.add(roles);
                    }else {
                        //再次遍历selectedItem的值，与当前的roles值对比，如果相等，则跳过，如果不相等则添加进去
                        for (int i = 0; i < selectedItem.size(); i++) {
                            if ((selectedItem.get(i).getUser_id() + selectedItem.get(i).getPro_user_id()).equals(id)) {
                                //表示有相同的跳过，并且跳出内层循环
                                break;
                            }else {//没有相同的值
                                //已比较到最后一个值仍不相同时才添加
                                if (i == selectedItem.size()-1 && !String.valueOf(selectedItem.get(i).getUser_id() + selectedItem.get(i).getPro_user_id()).equals(id)){
                                    selectedItem.add(roles);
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
