/*
 * A staff picker list where users are selected or cleared by checkbox only, with no role dialog.
 * Taps change the shared selection (selectIdsList, selectUserMap) kept by SelectStaffBaseFragment,
 * push the new ids back to the adapter, and then notify the two optional listeners. On the
 * single-role edit pages, selection goes through isChangeRole, which checks allStaffList and may
 * ask for confirmation before it selects. getDepartmentUsers fetches groups for roleId, and
 * initPageData fills the adapter, flags admins, restores role names and sets which groups are
 * open. The setters for roleId, allStaffList and adminList should be called before these paths
 * run, because isChangeRole reads allStaffList.size() without a null check.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.view.View;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * 仅有复选框的选人列表。
 */
public class SelectStaffWithCheckboxFragment extends SelectStaffBaseFragment {
    /**
     * Sent as role_id when loading users and stamped onto selected users as their currentRoleId.
     */
    private String roleId;
    /**
     * Current role holders for this page; isChangeRole matches the tapped user's id against each
     * entry's user id and role id.
     */
    private List<RolesBean> allStaffList;
    /**
     * Ids of users to flag as admins in initPageData; it may be null, and that case is checked
     * before use.
     */
    private List<String> adminList;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Replaces the adapter's child callbacks. Select handling depends on pageType, while
        // cancel handling is the same for every pageType.
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {
                UserBean userBean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);

                // For a pageType outside these four values, a select tap changes nothing and no
                // listener is called.
                if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType)) {
                    isChangeRole(userBean);
                } else if ("workform_executor".equals(pageType) || "workform_copy".equals(pageType)) {
                    // Adds the user as tapped, without any role handling, then refreshes the
                    // adapter and reports with the cancel flag false.
                    selectIdsList.add(userBean.getUser_id());
                    selectUserMap.put(userBean.getUser_id(), userBean);
                    expandableListAdapter.updateSelectedIds(selectIdsList);
                    if (onSelectPeopleListener != null) {
                        onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                    }
                    if (onClickStaffListener != null) {
                        onClickStaffListener.click(userBean, false);
                    }
                }
            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                // Removes the id from both the list and the map so the two stay in step, then
                // reports with the cancel flag true.
                UserBean userBean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);

                selectIdsList.remove(userBean.getUser_id());
                selectUserMap.remove(userBean.getUser_id());
                expandableListAdapter.updateSelectedIds(selectIdsList);
                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
                if (onClickStaffListener != null) {
                    onClickStaffListener.click(userBean, true);
                }
            }
        });


    }

    /**
     * 单选，并且更换职位时，判断职位改变
     *
     * @param currentUserBean
     */
    public void isChangeRole(final UserBean currentUserBean) {
        // An empty list means there is no existing holder to compare against, so the user is
        // selected straight away with roleId.
        if (allStaffList.size() == 0) {
            currentUserBean.setCurrentRoleId(roleId);
            selectUserMap.put(currentUserBean.getUser_id(), currentUserBean);
            selectIdsList.add(currentUserBean.getUser_id());
            expandableListAdapter.updateSelectedIds(selectIdsList);
            if (onSelectPeopleListener != null) {
                onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
            }
            if (onClickStaffListener != null) {
                onClickStaffListener.click(currentUserBean, false);
            }
            return;
        }
        // Scans from the last entry down, and the first match found decides the result. A match
        // with the same role selects at once, a match with a different role asks for confirmation,
        // and no match at all selects when i reaches 0.
        for (int i = allStaffList.size() - 1; i >= 0; i--) {
            if (allStaffList.get(i).getUser_id().equals(currentUserBean.getUser_id())) {
                if (!allStaffList.get(i).getRole_id().equals(roleId)) {
                    // The dialog text includes the role the user holds now. The selection only
                    // changes if the right button (是) is pressed.
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.change_role, allStaffList.get(i).getRole_name()))
                            .setLeftBtnStr("否")
                            .setRightBtnStr("是")
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                // Pressing 否 closes the dialog and leaves the selection as it was.
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    selectIdsList.add(currentUserBean.getUser_id());
                                    // When DataUtils.geParseNumber(roleId) returns 0, the user's
                                    // existing currentRoleId is kept. Otherwise it is overwritten
                                    // with roleId.
                                    if (!(DataUtils.geParseNumber(roleId) == 0)) {
                                        currentUserBean.setCurrentRoleId(roleId);
                                    }
                                    selectUserMap.put(currentUserBean.getUser_id(), currentUserBean);
                                    expandableListAdapter.updateSelectedIds(selectIdsList);
                                    if (onSelectPeopleListener != null) {
                                        onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                                    }
                                    if (onClickStaffListener != null) {
                                        onClickStaffListener.click(currentUserBean, false);
                                    }
                                }
                            });
                } else {
                    selectIdsList.add(currentUserBean.getUser_id());
                    currentUserBean.setCurrentRoleId(roleId);
                    selectUserMap.put(currentUserBean.getUser_id(), currentUserBean);
                    expandableListAdapter.updateSelectedIds(selectIdsList);
                    if (onSelectPeopleListener != null) {
                        onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                    }
                    if (onClickStaffListener != null) {
                        onClickStaffListener.click(currentUserBean, false);
                    }
                }
                // Stops the scan after the first match, so i == 0 is reached in the else branch
                // only when no entry matched.
                break;
            } else {
                // Example: with three entries and no match, i = 2 and i = 1 do nothing, and the
                // user is selected once at i = 0.
                if (i == 0) {
                    if (allStaffList.get(i).getUser_id() != currentUserBean.getUser_id()) {
                        selectIdsList.add(currentUserBean.getUser_id());
                        if (!(DataUtils.geParseNumber(roleId) == 0)) {
                            currentUserBean.setCurrentRoleId(roleId);
                        }
                        selectUserMap.put(currentUserBean.getUser_id(), currentUserBean);
                        expandableListAdapter.updateSelectedIds(selectIdsList);
                        if (onSelectPeopleListener != null) {
                            onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                        }
                        if (onClickStaffListener != null) {
                            onClickStaffListener.click(currentUserBean, false);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void getDepartmentUsers() {
        // Turns the indicator on if it is off. Both onCompleted and onError turn it off again.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("role_id", roleId + "");
        GeneralServiceBiz.getInstance(mContext).getDepartmentUsers(requestParams, new Observer<BaseResponse<List<DepartmentUserBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(BaseResponse<List<DepartmentUserBean>> result) {
                // An OK code fills the page. A relogin code shows the message and forces the user
                // out to login. Any other code only shows the message.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<DepartmentUserBean> data = result.getData();
                    initPageData(data);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                }
            }
        });

    }

    private void initPageData(List<DepartmentUserBean> departmentUserBeans) {

        // Hides the select-all row in this list.
        llAllSelect.setVisibility(View.GONE);
        //标记管理员
        expandableListAdapter.setNewData(departmentUserBeans);
        // Runs on the adapter's data after setNewData. The admin flag is only ever set to 1 here
        // and is never cleared.
        for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
            for (UserBean user : departmentUserBean.getUsers()) {
                if (adminList != null && adminList.contains(user.getUser_id())) {
                    user.setIs_admin(1);
                }
            }
        }

        //再给选中list设置角色信息
        for (DepartmentUserBean departmentUserBean : departmentUserBeans) {
            for (UserBean user : departmentUserBean.getUsers()) {
                if (selectIdsList.contains(user.getUser_id())) {
                    user.setRolename(selectUserMap.get(user.getUser_id()).getRolename());
                }
            }
        }

        // Must follow the role-name copy so the rows are drawn with restored names.
        expandableListAdapter.updateSelectedIds(selectIdsList);

        /**
         * 如果是修改单个角色的成员，则展开所有部门；
         */
        if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType)) {
            // Single-role edit pages open every department. Every other page starts with all
            // departments closed.
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.expandGroup(i);
            }
        } else {
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.collapseGroup(i);
            }
        }
    }

    /**
     * 获取已选择的人员,并且更新adapter
     *
     * @param selectIdList
     * @param userBeanLinkedHashMap
     */
    @Override
    public void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        // Resyncs the adapter's checked ids after the base stores the new selection. This is
        // skipped while the adapter is still null.
        super.setSelectContentList(selectIdList, userBeanLinkedHashMap);
        if (expandableListAdapter != null) {
            expandableListAdapter.updateSelectedIds(selectIdsList);
        }
    }

    /**
     * Reports multi-selection and hides both role and department names in this list.
     */
    @Override
    protected boolean multi() {
        return true;
    }

    @Override
    protected boolean showRoleName() {
        return false;
    }

    @Override
    protected boolean showDepartmentName() {
        return false;
    }

    /**
     * The parameter name is plural, but the value is stored and sent as a single role_id string.
     */
    protected void setRoleId(String roleIds) {
        this.roleId = roleIds;
    }

    protected void setAllStaffList(List<RolesBean> allStaffList) {
        this.allStaffList = allStaffList;
    }

    public void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

}
