/*
 * A staff picker where choosing a user also means choosing one of that user's roles. Users with no
 * roles are refused with a toast, a user with one role gets it at once, and a user with more roles
 * gets a bottom dialog listing them. The chosen role name and id are written onto every bean in
 * the adapter data that has the same user id, and only then is the selection updated. In
 * single-select mode the selection is emptied before each pick. Data comes from the collaborator
 * search for assign_collaborator and from the plain department list otherwise, and both feed
 * initPageData. setSelectContentList restores role names for a selection passed in from outside.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.view.View;
import android.widget.ExpandableListAdapter;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.RoleBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserListAllBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * 选人后弹出岗位列表的 fragment
 *
 */
public class SelectStaffWithPopupFragment extends SelectStaffBaseFragment {
    /**
     * Created once in initView and reused by showBottomMenu for every user with more than one
     * role.
     */
    private WJBottomPositionDialog bottomPositionDialog;
    /**
     * Set only through the constructor. When true, each new pick replaces the whole selection
     * instead of adding to it.
     */
    private boolean isSingleSelected = false;//是否单选
    private String roleId;
    /**
     * Starts empty rather than null, but setAdminList may replace it with null, which is why the
     * check is made before use.
     */
    private List<String> adminList = new ArrayList<>();//管理员集合

    public SelectStaffWithPopupFragment() {
    }

    public SelectStaffWithPopupFragment(boolean isSingleSelected) {
        this.isSingleSelected = isSingleSelected;
    }

    @Override
    protected void initView(View view) {
        bottomPositionDialog = new WJBottomPositionDialog();
        super.initView(view);
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {
                UserBean userBean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);
                // A user with a null or empty role list gets a toast saying no role has been set
                // and is not selected.
                if (userBean.getRoles() == null || userBean.getRoles().size() == 0) {
                    ToastView.showAutoDismiss(mContext, "该员工还没有设置岗位");
                    return;
                }
                showBottomMenu(userBean, expandableListAdapter);
            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                final UserBean userBean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);
                // Clears the role name on the tapped bean and on every bean in the adapter data
                // that has the same user id. The role id is also cleared on those beans.
                userBean.setRolename("");
                for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
                    for (UserBean user : departmentUserBean.getUsers()) {
                        if (userBean.getUser_id() == user.getUser_id()) {
                            user.setRolename("");
                            user.setCurrentRoleId("");
                        }
                    }
                }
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

    public void showBottomMenu(final UserBean userBean, final ExpandableListAdapter personItemAdapter) {
        // With exactly one role it is applied without opening the dialog. In single-select mode
        // the selection is cleared first.
        if (userBean.getRoles().size() == 1) {
            // Both fields are applied to the tapped bean and, through the loop below, to every
            // adapter bean with the same user id.
            userBean.setRolename(userBean.getRoles().get(0).getRole_name());
            userBean.setCurrentRoleId(userBean.getRoles().get(0).getRole_id());
            for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
                for (UserBean user : departmentUserBean.getUsers()) {
                    if (userBean.getUser_id() == user.getUser_id()) {
                        user.setRolename(userBean.getRoles().get(0).getRole_name());
                        user.setCurrentRoleId(userBean.getRoles().get(0).getRole_id());
                    }
                }
            }
            // Emptying both collections first leaves only this user selected, for example a
            // selection of A, B becomes just C.
            if (isSingleSelected) {
                selectIdsList.clear();
                selectUserMap.clear();
            }
            // The contains check stops an id from being added twice. A user who is already
            // selected keeps the same map entry, and only the role fields on the beans change.
            if (!selectIdsList.contains(userBean.getUser_id())) {
                this.selectIdsList.add(userBean.getUser_id());
                this.selectUserMap.put(userBean.getUser_id(), userBean);
            }
            expandableListAdapter.updateSelectedIds(selectIdsList);
            if (onSelectPeopleListener != null) {
                onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
            }
            if (onClickStaffListener != null) {
                onClickStaffListener.click(userBean, false);
            }
            return;
        }
        // The dialog is shown first, and then its title, role items and button callback are set.
        bottomPositionDialog.show(getFragmentManager(), "aa");
        bottomPositionDialog.setDialogTitle(userBean.getNickname());
        bottomPositionDialog.setItemData(userBean.getRoles());
        bottomPositionDialog.setOnClickBottomBtnListener(new WJBottomPositionDialog.OnClickBottomBtnListener() {
            @Override
            public void clickBtn(String role_id, String role_name) {
                userBean.setRolename(role_name);
                userBean.setCurrentRoleId(role_id);
                for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
                    for (UserBean user : departmentUserBean.getUsers()) {
                        if (userBean.getUser_id() == user.getUser_id()) {
                            user.setRolename(role_name);
                            user.setCurrentRoleId(role_id);
                        }
                    }
                }

                if (isSingleSelected) {
                    selectIdsList.clear();
                    selectUserMap.clear();
                }
                if (!selectIdsList.contains(userBean.getUser_id())) {
                    selectIdsList.add(userBean.getUser_id());
                    selectUserMap.put(userBean.getUser_id(), userBean);
                }
                expandableListAdapter.updateSelectedIds(selectIdsList);
                bottomPositionDialog.dismiss();

                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
                if (onClickStaffListener != null) {
                    onClickStaffListener.click(userBean, false);
                }
            }
        });
    }

    @Override
    protected void getDepartmentUsers() {
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }

        // Collaborator assignment uses the search endpoint with type 1, and the result is
        // regrouped into departments before it is shown.
        if ("assign_collaborator".equals(pageType)) {
            //把协作人接口的数据转换成部门人员列表
            RequestParams params = new RequestParams();
            params.put("type", "1");
            GeneralServiceBiz.getInstance(mContext).getDepartmentUserSearchList(params, new Observer<BaseResponse<UserListAllBean>>() {
                @Override
                public void onCompleted() {
                    mSwipyRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    mSwipyRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onNext(BaseResponse<UserListAllBean> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        // The conversion turns the search response into the same
                        // DepartmentUserBean list the other branch receives, so both branches can
                        // share initPageData.
                        List<DepartmentUserBean> departmentUserBeans = KotlinUtils.revertDataByDepartmentName2(result);
                        initPageData(departmentUserBeans);
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                    }
                }
            });
        } else {
            // All other page types load the department list with empty parameters. Unlike the
            // checkbox list, no role filter is sent.
            GeneralServiceBiz.getInstance(mContext)
                    .getDepartmentUsers(new RequestParams(), new Observer<BaseResponse<List<DepartmentUserBean>>>() {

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
    }

    private void initPageData(List<DepartmentUserBean> departmentUserBeans) {
        // Hides select-all, since selecting a user needs a role choice per person.
        llAllSelect.setVisibility(View.GONE);
        expandableListAdapter.setNewData(departmentUserBeans);
        /**
         * 修改CRM成员和PM成员时需要标记管理员
         */
        if ("modify_members_crm".equals(pageType) || "modify_members_pm".equals(pageType)) {
            for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
                for (UserBean user : departmentUserBean.getUsers()) {
                    if (adminList != null && adminList.contains(user.getUser_id())) {
                        user.setIs_admin(1);
                    }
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

        expandableListAdapter.updateSelectedIds(selectIdsList);

        /**
         *  如果是协作人指定，则展开所有部门；
         */
        if ("assign_collaborator".equals(pageType)) {
            // Collaborator assignment opens every department. Every other page starts with all
            // departments collapsed.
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
        super.setSelectContentList(selectIdList, userBeanLinkedHashMap);
        if (expandableListAdapter != null) {
            // Copies the role names from the incoming selection onto the current rows before the
            // checked ids are refreshed, so the selected rows show their roles.
            for (DepartmentUserBean departmentUserBean : expandableListAdapter.getData()) {
                for (UserBean user : departmentUserBean.getUsers()) {
                    if (selectIdsList.contains(user.getUser_id())) {
                        user.setRolename(selectUserMap.get(user.getUser_id()).getRolename());
                    }
                }
            }
            expandableListAdapter.updateSelectedIds(selectIdsList);
        }
    }

    public void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

    /**
     * This returns true even when isSingleSelected is set. Single selection is enforced only by
     * the clearing in showBottomMenu.
     */
    @Override
    protected boolean multi() {
        return true;
    }

    @Override
    protected boolean showRoleName() {
        // Role names are shown here because each selected row carries the role picked for it.
        return true;
    }

    @Override
    protected boolean showDepartmentName() {
        return false;
    }
}
