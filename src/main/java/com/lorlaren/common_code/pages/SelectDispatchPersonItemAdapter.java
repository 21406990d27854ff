/*
 * Binds UserBean rows in a person picker and keeps the selection as a list of user ids. convert
 * draws each row's divider, avatar, name, optional role suffix and department, and picks the
 * selection icon from selectIds and isMulti. setSelected toggles one id, while setSelectList,
 * setSelectIds, setSelectIdByRole and clearSelectIds replace or empty the selection, and each of
 * these five then requests a redraw. setMulti only stores its flag, which is read on the next
 * bind.
 */
package com.lorlaren.common_code.pages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectDispatchPersonItemAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    /**
     * setSelectIds and setSelectIdByRole store the list they are given rather than a copy, and
     * getSelectIds returns it, so the caller and the adapter share one list.
     */
    private List<String> selectIds = new ArrayList<>();
    boolean isMulti; // 是否可以多选
    boolean showRoleName; // 是否显示角色名称
    boolean showDepartmentName; // 是否显示部门名称

    public SelectDispatchPersonItemAdapter() {
        super(R.layout.item_add_person_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Subtracting the header count turns the holder position into an index into getData().
        // With 1 header and 5 users, position 5 gives index 4, the last row, whose divider is
        // hidden.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        View viewDivider = helper.getView(R.id.view_divider);
        if (adapterPosition == getData().size() - 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }
        List<String> department_ids = item.getDepartment_ids();
        List<String> listHb = new ArrayList<>();
        if (department_ids != null && department_ids.size() != 0) {
            for (String s : department_ids) {

            }
        } else {
            listHb.add("");
        }
        String departmentNames = TextUtils.join("，", listHb);
        WJUserHeadImage wjUserHeadImage = helper.getView(R.id.wj_user_head_image);
        // The role is appended as "(role)" only when it is non-empty, showRoleName is on and the
        // user is selected; otherwise an empty suffix is passed.
        wjUserHeadImage.setUserInfo(item.getAvatar_url(), item.getNickname(),
                !TextUtils.isEmpty(item.getRolename()) && showRoleName && selectIds.contains(item.getUser_id())
                        ? "(" + item.getRolename() + ")"
                        : "",
                item.getDepartment_name());
        ImageView ivSelected = helper.getView(R.id.iv_selected);
        if (selectIds != null) {
            // Selected rows get ic_selected in multi-select mode and ic_single_selected in
            // single-select mode; unselected rows get ic_unselected.
            if (selectIds.contains(item.getUser_id())) {
                ivSelected.setImageResource(isMulti ? R.mipmap.ic_selected : R.mipmap.ic_single_selected);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_unselected);
            }
        }
    }

    /**
     * 设置选中状态
     *
     * @param userId 用户 ID
     */
    public void setSelectList(String userId) {
        // clear() empties the current list in place, so a list passed in through setSelectIds is
        // emptied too.
        selectIds.clear();
        selectIds.add(userId);
        notifyDataSetChanged();
    }

    /**
     * 设置选中状态
     *
     * @param userId
     */
    public void setSelected(String userId, boolean isMulti) {
        // In single-select mode the old selection is cleared first. The clicked row is then
        // toggled, so clicking the already-selected row leaves nothing selected. The previously
        // selected rows and the clicked row are redrawn.
        if (!isMulti) {
            for (String selectedId : selectIds) {
                int oldIndex = getIdIndex(selectedId);
                if (oldIndex != -1) {
                    notifyItemChanged(oldIndex);
                }
            }
            selectIds.clear();
            notifyItemChanged(getIdIndex(userId));
        }
        // In multi-select mode only this toggle runs. With ["a"] selected, clicking "b" gives
        // ["a","b"] and clicking "a" gives []. In single-select mode, ["a"] followed by a click on
        // "b" gives ["b"].
        int i = getIdIndex(userId);
        if (selectIds.contains(userId)) {
            selectIds.remove(userId);
        } else {
            selectIds.add(userId);
        }
        notifyItemChanged(i);
    }

    /**
     * 根据用户 ID 找到在集合的 index
     *
     * @param userId 用户 ID
     * @return
     */
    private int getIdIndex(String userId) {
        // A linear scan that returns the first data index whose user id equals userId, or -1 when
        // none does.
        int idIndex = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getUser_id().equals(userId)) {
                return i;
            }
        }
        return idIndex;
    }

    /**
     * 设置默认选中状态
     */
    public void setSelectIds(List<String> selectIds) {
        // A null argument is replaced by a fresh empty list, so this method never sets the
        // selection to null.
        if (selectIds != null) {
            this.selectIds = selectIds;
        } else {
            this.selectIds = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * 根据 roleId 设置默认选中状态
     */
    public void setSelectIdByRole(Map<String, List<String>> selectIds, String roleId) {
        // roleId must be non-null because equals is called on it, and for "0" the map must be
        // non-null as well. "0" merges every role's list in map iteration order and keeps
        // duplicates. Any other role uses its own list directly when that list is non-empty, and
        // otherwise a new empty list.
        if (roleId.equals("0")) {
            this.selectIds = new ArrayList<>();
            for (Map.Entry<String, List<String>> stringListEntry : selectIds.entrySet()) {
                this.selectIds.addAll(stringListEntry.getValue());
            }
        } else {
            if (selectIds != null) {
                if (selectIds.get(roleId) != null && selectIds.get(roleId).size() != 0) {
                    this.selectIds = selectIds.get(roleId);
                } else {
                    this.selectIds = new ArrayList<>();
                }
            } else {
                this.selectIds = new ArrayList<>();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空选中状态
     */
    public void clearSelectIds() {
        // Empties the list in place, which also empties a list shared with the caller.
        if (selectIds != null) {
            selectIds.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * 设置是否显示角色
     *
     * @param showRoleName true 显示， false 不显示（默认）
     */
    public void setShowRoleName(boolean showRoleName) {
        this.showRoleName = showRoleName;
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here; rows pick up the new icon style when they are next bound.
     */
    public void setMulti(boolean isMulti) {
        this.isMulti = isMulti;
    }

    public void setShowDepartmentName(boolean showDepartmentName) {
        this.showDepartmentName = showDepartmentName;
    }


    /**
     * 获取选中的数据
     *
     * @return selectIds
     */
    public List<String> getSelectIds() {
        // Returns the live list, so later selection changes show through it.
        return selectIds;
    }


}
