/*
 * Binds a flat list of UserBean search results into the same child row layout that the expandable
 * list uses. Unlike that adapter, it does not read selection and unselectable state from the
 * beans; it reads them from the id lists given to setSelectIds and setNoChoiceList, and both
 * setters refresh the list. A bean whose id parses to 0 through DataUtils.geParseNumber is bound
 * as staff and matched by user_id, while any other bean is bound as a supplier entry and matched
 * by id. setSelectIds must be called before rows are bound, because convert reads selectIds
 * without a null check.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJSelectStaffUserInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceStaffAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private boolean showDepartmentName;
    private boolean showRoleName;
    private boolean isMulti;

    public SearchServiceStaffAdapter() {
        super(R.layout.layout_child_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserBean userBean) {

        WJSelectStaffUserInfo wjSelectStaffUserInfo = baseViewHolder.getView(R.id.wj_select_staff_user_info);
        ImageView iv_selected = baseViewHolder.getView(R.id.iv_selected);
        View view_divider = baseViewHolder.getView(R.id.view_divider);
        View view_bg = baseViewHolder.getView(R.id.view_bg);

        List<DepartmentBean> departments = userBean.getDepartments();
        List<String> departmentList = new ArrayList<>();
        // As in the expandable adapter, having no departments yields an empty joined string, which
        // blanks the department slot.
        if (departments == null || departments.size() == 0) {
            departmentList.add("");
        } else {
            for (DepartmentBean departmentBean : departments) {
                departmentList.add(departmentBean.getName());
            }
        }
        String departmentNames = TextUtils.join("，", departmentList);

        // Staff branch: the role name is shown only when showRoleName is on, the role name is
        // non-empty and the user_id is in selectIds.
        if (DataUtils.geParseNumber(userBean.getId()) == 0) {
            wjSelectStaffUserInfo.setUserinfo(
                    userBean.getAvatar_url(),
                    userBean.getNickname(),
                    userBean.getNickname(),
                    showRoleName && !TextUtils.isEmpty(userBean.getRolename()) && selectIds.contains(userBean.getUser_id()) ? userBean.getRolename() : "",
                    !TextUtils.isEmpty(departmentNames) && showDepartmentName ? departmentNames : "");

            if (selectIds.contains(userBean.getUser_id())) {
                iv_selected.setImageResource(isMulti ? R.mipmap.ic_selected : R.mipmap.ic_single_selected);
            } else {
                iv_selected.setImageResource(R.mipmap.ic_unselected);
            }
        } else {
            // Supplier branch: the nickname fills the role slot and the department slot is left
            // empty. Selection is matched against id rather than user_id.
            wjSelectStaffUserInfo.setUserinfo(userBean.getAvatar_url(), userBean.getNickname(), userBean.getSupplier_name(), !TextUtils.isEmpty(userBean.getNickname()) ? (userBean.getNickname()) : "", "");
            if (selectIds.contains(userBean.getId())) {
                iv_selected.setImageResource(isMulti ? R.mipmap.ic_selected : R.mipmap.ic_single_selected);
            } else {
                iv_selected.setImageResource(R.mipmap.ic_unselected);
            }
        }

        // Only a positive parsed id flags a supplier, so an id that parses to -1 takes the
        // supplier branch above but is not marked as a supplier.
        wjSelectStaffUserInfo.setIsSupplier(DataUtils.geParseNumber(userBean.getId()) > 0);

        // Unselectable rows are matched by user_id for both kinds of entry; before setNoChoiceList
        // is called, no overlay is shown.
        if (noChoiceList != null && noChoiceList.contains(userBean.getUser_id())) {
            view_bg.setVisibility(View.VISIBLE);
        } else {
            view_bg.setVisibility(View.GONE);
        }

        if (userBean.getIs_admin() == 1) {
            wjSelectStaffUserInfo.setIsAdmin(true);
        } else {
            wjSelectStaffUserInfo.setIsAdmin(false);
        }
    }

    private List<String> selectIds;
    private List<String> noChoiceList;

    /**
     * Null is replaced by an empty list; otherwise the caller's list is kept as given, so later
     * edits to it show on the next bind.
     */
    public void setSelectIds(List<String> selectIds) {
        if (selectIds != null) {
            this.selectIds = selectIds;
        } else {
            this.selectIds = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setNoChoiceList(List<String> noChoiceList) {
        if (noChoiceList != null) {
            this.noChoiceList = noChoiceList;
        } else {
            this.noChoiceList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * These display setters do not refresh, so they apply only to rows bound afterwards.
     */
    public void setShowDepartmentName(boolean showDepartmentName) {
        this.showDepartmentName = showDepartmentName;
    }

    public void setShowRoleName(boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }
}
