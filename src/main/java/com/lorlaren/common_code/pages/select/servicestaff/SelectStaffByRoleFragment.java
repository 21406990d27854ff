/*
 * Shows staff regrouped by role instead of by department and lets the user tick several people,
 * each under one role. getDepartmentUsers fetches the department lists, combinedData turns them
 * into one group per role id plus a trailing no-role group, and initPageData gives these groups to
 * the adapter and restores the current selection. Each tick or untick goes through the adapter
 * listener set in initView. That listener updates the shared selectIdsList (pick order) and
 * selectUserMap (user id to role-specific bean), refreshes the adapter, and reports to
 * onSelectPeopleListener and onClickStaffListener. A person with several roles appears once per
 * role, so isChangeRole asks before moving a picked person to another role.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.RoleBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SelectStaffByRoleFragment extends SelectStaffBaseFragment {


    /**
     * User ids that get is_admin set to 1 when the page type is one of the two modify-members
     * types. setAdminList replaces the list and may set it to null, which is why initPageData
     * checks for null before reading it.
     */
    private List<String> adminList = new ArrayList<>();
    @Override
    protected boolean multi() {
        return true;
    }
    @Override
    protected boolean showDepartmentName() {
        return true;
    }
    @Override
    protected boolean showRoleName() {
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Both callbacks look up the bean by group and child position in the adapter's current
        // data. They therefore act on the role-specific clone built by combinedData, not on the
        // bean fetched from the server.
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {
                DepartmentUserBean departmentUserBean = expandableListAdapter.getData()
                        .get(groupPosition);
                final UserBean userBean = departmentUserBean.getUsers().get(childPosition);
                //如果没有岗位的话要提示一下
                if (userBean.getRoles() == null || userBean.getRoles().size() == 0) {
                    // Members of the no-role group are clones without roles, so tapping them only
                    // shows this toast and never adds them to the selection.
                    ToastView.showAutoDismiss(mContext, "该员工还没有设置岗位");
                    return;
                }

                isChangeRole(userBean);


            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                DepartmentUserBean departmentUserBean = expandableListAdapter.getData()
                        .get(groupPosition);
                UserBean userBean = departmentUserBean.getUsers().get(childPosition);
                userBean.setRolename("");//标识清空
                // Removal is by user id, so the person is dropped whatever role they were picked
                // under. The second click argument is true here and false on every select path.
                selectIdsList.remove(userBean.getUser_id());
                selectUserMap.remove(userBean.getUser_id());
                expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }

                if (null != onClickStaffListener)
                    onClickStaffListener.click(userBean,true);
            }

        });
    }

    /**
     * 选择是否进行岗位切换选择
     */
    public void isChangeRole(final UserBean userBean) {
        // Scans the picked ids from the end. A match on the user id is handled and then returns;
        // reaching index 0 without a match appends the user. Example: with ids [a, b], tapping c
        // checks b, then a at i = 0, and appends c to give [a, b, c].
        if (selectIdsList.size() != 0) {
            for (int i = selectIdsList.size() - 1; i >= 0; i--) {
                if (selectIdsList.get(i).equals(userBean.getUser_id())) {
                    //同一个人不同岗位的时候，已经选择过的人再切换一个岗位
                    if (userBean.getCurrentRoleId() != selectUserMap.get(userBean.getUser_id()).getCurrentRoleId()) {

                        // The roles differ, so the user is asked first. The message is filled with
                        // the role name of the bean already stored, which is the role being
                        // replaced.
                        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
                        builder.setContent(getResources().getString(R.string.change_role, selectUserMap.get(selectIdsList.get(i)).getRolename()))
                                .setLeftBtnStr("否")
                                .setRightBtnStr("是")
                                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {

                                        // On confirm, the stored entry is replaced by the bean
                                        // picked under the new role. The selection order in selectIdsList
                                        // stays the same. "否" changes nothing.
                                        selectUserMap.put(userBean.getUser_id(), userBean);
                                        expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
                                        if (onSelectPeopleListener != null) {
                                            onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                                        }
                                        if (null != onClickStaffListener)
                                            onClickStaffListener.click(userBean,false);
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {
                                    }
                                });
                    } else {
                        //同一个人同一个岗位的时候
                        selectUserMap.put(userBean.getUser_id(), userBean);
                        // Same person under the same role: the stored bean is refreshed, and the
                        // id is appended only if it is missing. This keeps the pick order and
                        // avoids a duplicate id.
                        if (!selectIdsList.contains(userBean.getUser_id()))
                            selectIdsList.add(userBean.getUser_id());
                        expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
                        if (onSelectPeopleListener != null) {
                            onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                        }
                        if (null != onClickStaffListener)
                            onClickStaffListener.click(userBean,false);
                    }
                    return;
                } else if (i == 0 && selectIdsList.get(i) != userBean.getUser_id()) {
                    selectUserMap.put(userBean.getUser_id(), userBean);
                    selectIdsList.add(userBean.getUser_id());
                    expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
                    if (onSelectPeopleListener != null) {
                        onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                    }
                    if (null != onClickStaffListener)
                        onClickStaffListener.click(userBean,false);
                }

            }
        } else {
            // Nothing is picked yet, so the user becomes the first entry in both collections.
            selectUserMap.put(userBean.getUser_id(), userBean);
            selectIdsList.add(userBean.getUser_id());
            expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
            if (onSelectPeopleListener != null) {
                onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
            }
            if (null != onClickStaffListener)
                onClickStaffListener.click(userBean,false);
        }
    }

    @Override
    protected void getDepartmentUsers() {
        // Starts the spinner unless a pull-to-refresh already started it. onCompleted and onError
        // both stop it.
        if (!mSwipyRefreshLayout.isRefreshing()) mSwipyRefreshLayout.setRefreshing(true);
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(mContext).getDepartmentUsers(params, new Observer<BaseResponse<List<DepartmentUserBean>>>() {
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
                // Only a RESPONSE_OK code rebuilds the list. A relogin code shows the server
                // message and forces the user back to the login page. Any other code only shows
                // the message and leaves the current list unchanged.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<DepartmentUserBean> data = result.getData();
                    initPageData(data);
                }else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                }  else {
                    ToastView.showAutoDismiss(mContext, result.getDescription());
                }
            }
        });
    }

    /**
     * 处理list
     **/
    private void initPageData(List<DepartmentUserBean> departmentUserBeans) {
        //隐藏全选按钮
        llAllSelect.setVisibility(View.GONE);
        // The adapter receives role groups rather than the department groups sent by the server.
        List<DepartmentUserBean> departmentUserData = combinedData(departmentUserBeans);
        expandableListAdapter.setNewData(departmentUserData);
        //处理修改成员的逻辑
        if("modify_members_crm".equals(pageType)||
                "modify_members_pm".equals(pageType)){
            // For the two modify-members page types, every clone of a user whose id is in
            // adminList gets is_admin set to 1. A person with several roles is therefore marked in
            // each of their role groups.
            for (DepartmentUserBean departmentUserBean:expandableListAdapter.getData()){
                for (UserBean userBean:departmentUserBean.getUsers()){
                    //在管理员列表中的人设置成管理员
                    if (adminList!=null && adminList.contains(userBean.getUser_id())){
                        userBean.setIs_admin(1);
                    }
                }

            }
        }
        // Re-applies the existing selection to the new data, so people picked before the reload
        // stay ticked. After that, every group starts collapsed.
        expandableListAdapter.updateSelectedIdsByRoleId(selectUserMap);
        for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
            expandListView.collapseGroup(i);
        }

    }

    /**
     * 处理岗位数据，按岗位将用户分组
     */
    private List<DepartmentUserBean> combinedData(List<DepartmentUserBean> departmentUserBeans) {
        // Builds one group per role id from all departments. The LinkedHashMap keeps groups in the
        // order each role id is first met, and the no-role group is added last. Example: u1 with
        // roles r1 and r2, u2 with r1, and u1 listed in two departments gives r1: [u1, u2] and r2:
        // [u1]. The second u1 is dropped by the user-id check.
        List<DepartmentUserBean> departmentUserData = new ArrayList<>();
        Map<String, List<UserBean>> roleMap = new LinkedHashMap<>();
        //保存未设置岗位人
        List<UserBean> noSetRoleList = new ArrayList<>();
        roleMap.clear();
        for (DepartmentUserBean departmentUserBean : departmentUserBeans) {
            for (UserBean userBean : departmentUserBean.getUsers()) {
                if (null == userBean.getRoles() || userBean.getRoles().size() == 0) {
                    //保存未设置岗位的人,判断防止重复添加
                    try {
                        // The user is cloned so the group label can be set without changing the
                        // fetched bean. A user listed in several departments is kept once, matched
                        // by user id.
                        UserBean cloneUser = userBean.clone();
                        cloneUser.setRolename("未设置岗位");
                        boolean isHad = false;
                        for (UserBean item : noSetRoleList) {
                            if (TextUtils.equals(cloneUser.getUser_id(), item.getUser_id())) {
                                isHad = true;
                                break;
                            }
                        }
                        if (!isHad)
                            noSetRoleList.add(cloneUser);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        // If cloning fails, the person is left out of every group and only the
                        // original bean's role name is cleared.
                        userBean.setRolename("");//标识清空
                    }
                } else {
                    //按岗位分组，同一岗位下防止重复添加
                    for (RoleBean roleBean : userBean.getRoles()) {
                        try {
                            // Makes one clone per role, carrying that role's name and id.
                            // isChangeRole later compares these role ids to tell two picks of the
                            // same person apart.
                            UserBean cloneUser = userBean.clone();
                            cloneUser.setRolename(roleBean.getRole_name());
                            cloneUser.setCurrentRoleId(roleBean.getRole_id());
                            if (roleMap.containsKey(roleBean.getRole_id())) {
                                // An existing key whose list is null or empty gets a fresh
                                // one-element list instead of being scanned.
                                if (null != roleMap.get(roleBean.getRole_id()) && roleMap.get(roleBean.getRole_id()).size() > 0) {
                                    boolean isHad = false;
                                    for (UserBean item : roleMap.get(roleBean.getRole_id())) {
                                        if (TextUtils.equals(cloneUser.getUser_id(), item.getUser_id())) {
                                            isHad = true;
                                            break;
                                        }
                                    }
                                    if (!isHad)
                                        roleMap.get(roleBean.getRole_id()).add(cloneUser);
                                } else {
                                    List<UserBean> newList = new ArrayList<>();
                                    newList.add(cloneUser);
                                    roleMap.put(roleBean.getRole_id(), newList);
                                }
                            } else {
                                List<UserBean> newList = new ArrayList<>();
                                newList.add(cloneUser);
                                roleMap.put(roleBean.getRole_id(), newList);
                            }
                        } catch (CloneNotSupportedException e) {
                            // A failed clone skips only this role; the user's other roles are
                            // still grouped.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        //判断是否有未设置岗位的人
        if (noSetRoleList.size() > 0) {
            // The no-role group uses the key "-1". It is added only when it is non-empty and comes
            // after all role groups.
            roleMap.put("-1", noSetRoleList);
        }
        for (Map.Entry<String, List<UserBean>> entry : roleMap.entrySet()) {
            DepartmentUserBean departmentUserBean = new DepartmentUserBean();

            // The group id is the role id, or "-1", and the group name comes from the first
            // member's role name. Every list here holds at least one user, so the name is always
            // set.
            departmentUserBean.setId(entry.getKey());
            List<UserBean> value = entry.getValue();
            if (null != value && value.size()>0) {
                departmentUserBean.setName(value.get(0).getRolename());
            }
            departmentUserBean.setUsers(entry.getValue());
            departmentUserData.add(departmentUserBean);
        }
        return departmentUserData;
    }

    @Override
    public void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        // The adapter is refreshed only once it exists, since this method can be called before
        // initView.
        super.setSelectContentList(selectIdList, userBeanLinkedHashMap);
        if (null != expandableListAdapter) {
            expandableListAdapter.updateSelectedIdsByRoleId(userBeanLinkedHashMap);
        }
    }

    public void setAdminList(List<String> adminList) {
        // The list is read only in initPageData, so it takes effect on the next data load after
        // this call.
        this.adminList = adminList;
    }
}
