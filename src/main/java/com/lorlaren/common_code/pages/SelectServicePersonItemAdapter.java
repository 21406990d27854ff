/*
 * Renders a list of users as selectable rows, each showing avatar, nickname, an optional role
 * label, department names and a selection mark. Selection lives in a list of user ids that convert
 * reads on every bind, and the setters replace or edit that list and then refresh rows. Single and
 * multi mode differ in setSelected, which clears earlier ids in single mode, and in the mark drawn
 * for a selected row.
 */
package com.lorlaren.common_code.pages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectServicePersonItemAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Ids of selected users. setSelectIds and setSelectIdByRole can adopt the caller's list as
     * this field, so later edits here change that list too.
     */
    private List<String> selectIds = new ArrayList<>();

    boolean showRoleName;

    boolean isMulti;

    boolean showDepartmentName;

    public SelectServicePersonItemAdapter() {
        super(R.layout.item_add_person_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Index within the data list, because header views take the first adapter positions; the
        // last data row hides its divider.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        View divider = helper.getView(R.id.view_divider);
        if (position == getData().size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        List<DepartmentBean> departments = item.getDepartments();
        List<String> sections = new ArrayList<>();
        if (departments != null && departments.size() != 0) {
            for (DepartmentBean bean : departments) {
                sections.add(bean.getName());
            }
        } else {
            // A single empty entry makes the join yield an empty string, so no department text is
            // passed on.
            sections.add("");
        }
        String departmentName = TextUtils.join("，", sections);
        WJUserHeadImage userHeadImage = helper.getView(R.id.wj_user_head_image);
        // The role is shown in parentheses only when the flag is on, the user has a role name and
        // the user is currently selected; a selected user with role Admin gets (Admin), an
        // unselected one gets nothing.
        userHeadImage.setUserInfo(item.getAvatar_url(),item.getNickname(),!TextUtils.isEmpty(item.getRolename())&&showRoleName&&selectIds.contains(item.getUser_id())
                        ?"("+item.getRolename()+")":"",!TextUtils.isEmpty(departmentName)&&showDepartmentName?departmentName:"");
        ImageView iv = helper.getView(R.id.iv_selected);
        if (selectIds != null) {
            if (selectIds.contains(item.getUser_id())) {
                iv.setImageResource(isMulti ? R.mipmap.ic_selected : R.mipmap.ic_single_selected);
            } else {
                iv.setImageResource(R.mipmap.ic_unselected);
            }

        }
    }

    /**
     * 设置选择列表
     *
     * @param id
     */
    public void setSelectList(String id) {
        // Replaces the whole selection with this one id and redraws every row.
        selectIds.clear();
        selectIds.add(id);
        notifyDataSetChanged();
    }

    /**
     * 设置选择和修改
     *
     * @param id
     * @param isMutil
     */
    public void setSelected(String id, boolean isMutil) {
        // In single mode the old selection is cleared first and its rows are refreshed; when id is
        // not in the data the index is -1.
        if (!isMutil) {
            // Copy before clearing so the rows of the previous selection can still be found and
            // redrawn without their mark.
            List<String> oldIds = new ArrayList<>(selectIds);
            selectIds.clear();

            for (String oldId : oldIds) {
                int oldIndex = getIdIndex(oldId);
                if (oldIndex >= 0) {
                    notifyItemChanged(oldIndex + getHeaderLayoutCount());
                }
            }
        }
        int index = getIdIndex(id);


        // After a single-mode clear the id is never present, so it is always added: with [a]
        // selected, setSelected(b, false) leaves [b] and setSelected(a, false) leaves [a]. In
        // multi mode the call toggles the id.
        if (selectIds.contains(id)) {
            selectIds.remove(id);
        } else {
            selectIds.add(id);
        }

        notifyItemChanged(index);
    }

    /**
     * Linear search for the first data index whose user id matches, or -1; the index leaves out
     * header views.
     */
    private int getIdIndex(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getUser_id().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectIds(List<String> selectIds) {
        if (selectIds != null) {
            // Keeps the given list itself; null resets to an empty selection.
            this.selectIds = selectIds;
        } else {
            this.selectIds = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * 根据navigation设置选择按钮
     * 0 为不查询角色，直接查询全部下拉
     */
    public void setSelectIdByRole(Map<String, List<String>> selectIdsByRole, String roleId) {
        // Role "0" merges the ids of every role into a fresh list, keeping duplicates across
        // roles.
        if (roleId.equals("0")) {
            selectIds = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : selectIdsByRole.entrySet()) {
                selectIds.addAll(entry.getValue());
            }
        } else {
            if (selectIdsByRole != null) {
                if (selectIdsByRole.get(roleId) == null || selectIdsByRole.get(roleId).size() == 0) {
                    selectIds = new ArrayList<>();
                } else {
                    // Adopts the map's list, so later selection changes also alter the map's entry
                    // for this role.
                    selectIds = selectIdsByRole.get(roleId);
                }
            } else {
                selectIds = new ArrayList<>();
            }
        }

        notifyDataSetChanged();
    }


    public void clearSelectIds() {
        if (this.selectIds != null) {
            this.selectIds.clear();
        }
        notifyDataSetChanged();
    }

    public void setShowRoleName(boolean showRoleName) {
        this.showRoleName = showRoleName;
        notifyDataSetChanged();
    }

    public void setMulti(boolean multi) {
        // Only changes the mark used on later binds; unlike setShowRoleName, no refresh is
        // triggered.
        isMulti = multi;
    }

    public void setShowDepartmentName(boolean showDepartmentName) {
        this.showDepartmentName = showDepartmentName;
    }

    public List<String> getSelectIds() {
        return selectIds;
    }
}
