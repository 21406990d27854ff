/*
 * Loads the users that can be assigned, groups them by department into an expandable checkbox
 * list, and tracks which ones are picked. getDepartmentUsers makes the request; on success
 * changeData builds one group per department, and initPageData fills the adapter, marks admins,
 * restores role names of earlier picks and expands or collapses groups by pageType. Taps come back
 * through the listener set in initView. They change the inherited selectIdsList and selectUserMap
 * together, then notify onSelectPeopleListener and onClickStaffListener. Role-change pages go
 * through isChangeRole, which reads allStaffList, roleId and totalNum, so their setters must be
 * called before any tap.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.view.View;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserListAllBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * des: 选择可指派的服务人员
 */
public class SelectAssignableUserWithCheckboxFragment extends SelectStaffBaseFragment {
    /**
     * Role being assigned: changeData copies it onto every built user, and isChangeRole compares
     * it with each staff entry's role_id.
     */
    private String roleId;
    /**
     * Users that already hold a role; isChangeRole looks up the tapped user here by user_id.
     */
    private List<RolesBean> allStaffList;
    /**
     * Maximum picks for the role. While it stays -1, selectUserMap.size() < totalNum is false even
     * at size 0, so a new user is refused with a toast reading -1.
     */
    private int totalNum = -1;
    /**
     * 管理员列表
     */
    private List<String>  adminList;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Select and cancel both update the id list and the map in step, push the ids to the
        // adapter and call both listeners; click gets false on select and true on cancel.
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {

                UserBean bean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);
                // 变更角色
                if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType)) {
                    // Role-change pages may refuse the pick, so selection is left to isChangeRole.
                    isChangeRole(bean);
                } else {
                    // On any other page type outside these two workform types, a select tap
                    // changes nothing.
                    if ("workform_executor".equals(pageType) || "workform_copy".equals(pageType)) {
                        selectIdsList.add(bean.getUser_id());
                        selectUserMap.put(bean.getUser_id(),bean);
                        expandableListAdapter.updateSelectedIds(selectIdsList);
                        if (onSelectPeopleListener != null) {
                            onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                        }

                        if (onClickStaffListener !=null){
                            onClickStaffListener.click(bean,false);
                        }

                    }

                }
            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                UserBean bean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPosition);
                // List.remove with a String removes the first matching id, not an index.
                selectIdsList.remove(bean.getUser_id());
                selectUserMap.remove(bean.getUser_id());
                expandableListAdapter.updateSelectedIds(selectIdsList);
                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
                if (onClickStaffListener !=null){
                    onClickStaffListener.click(bean,true);
                }
            }
        });
    }

    /**
     * Scans allStaffList from the last entry to the first. A matching user_id with another role
     * shows a one-button dialog naming that role and picks no one. A match with the same role
     * picks the user and returns. Reaching index 0 with no match means the user holds no role, so
     * they are picked only while under totalNum.
     */
    public void isChangeRole(final UserBean currentUserBean) {
        // With an empty staff list there is nothing to conflict with, and the else branch picks
        // the user without a count check.
        if (allStaffList.size() != 0) {
            for (int i = allStaffList.size()-1; i >= 0; i--) {

                if (allStaffList.get(i).getUser_id().equals(currentUserBean.getUser_id())) {
                    if (!allStaffList.get(i).getRole_id().equals(roleId)) {

                        // The tip is formatted with the role the user already holds, taken from
                        // the matched entry.
                        String changeRoleContent = getResources().getString(R.string.change_role_tip, allStaffList.get(i).getRole_name());

                        new AlertDialogUtil.AlertDialogBuilder()
                                .setContent(changeRoleContent)
                                .setRightBtnStr("好的")
                                .showOneButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }

                                    @Override
                                    public void onRightButtonClickListener() {


                                    }
                                });

                        // Break stops the scan so the index-0 branch can't add the user after the
                        // dialog.
                        break;
                    } else {
                        selectIdsList.add(currentUserBean.getUser_id());
                        currentUserBean.setCurrentRoleId(roleId);
                        selectUserMap.put(currentUserBean.getUser_id(),currentUserBean);
                        expandableListAdapter.updateSelectedIds(selectIdsList);
                        if (onSelectPeopleListener != null) {
                            onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                        }
                        if (onClickStaffListener !=null){
                            onClickStaffListener.click(currentUserBean,false);
                        }
                        // Return ends the scan once the user is picked, so the index-0 branch
                        // never runs for a matched user.
                        return;
                    }

                } else {
                    // Only true on the final pass when index 0 is also not this user. Every
                    // earlier match has already broken out or returned.
                    if (i == 0 && !allStaffList.get(i).getUser_id().equals(currentUserBean.getUser_id()) ){
                        // Example: totalNum 3 with three users in the map gives 3 < 3, which is
                        // false, so the toast appears.
                        if (selectUserMap.size() < totalNum) {
                            selectIdsList.add(currentUserBean.getUser_id());
                            // The role id is copied only when it parses to a non-zero number.
                            if (DataUtils.geParseNumber(roleId)!=0) {
                                currentUserBean.setCurrentRoleId(roleId);
                            }
                            selectUserMap.put(currentUserBean.getUser_id(), currentUserBean);
                            expandableListAdapter.updateSelectedIds(selectIdsList);
                            if (onSelectPeopleListener != null) {
                                onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                            }
                            if (onClickStaffListener !=null){
                                onClickStaffListener.click(currentUserBean,false);
                            }
                        } else {
                            // Tells the user the role can be given to at most totalNum people.
                            ToastView.showAutoDismiss(getActivity(), "本角色最多可指派" + totalNum + "人");
                        }
                    }

                }
            }
        } else {
            currentUserBean.setCurrentRoleId(roleId);
            selectUserMap.put(currentUserBean.getUser_id(),currentUserBean);
            selectIdsList.add(currentUserBean.getUser_id());
            expandableListAdapter.updateSelectedIds(selectIdsList);
            if (onSelectPeopleListener != null) {
                onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
            }
            if (onClickStaffListener !=null){
                onClickStaffListener.click(currentUserBean,false);
            }
        }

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
     * 获取可指派的人员
     */
    @Override
    protected void getDepartmentUsers() {
        if (!mSwipyRefreshLayout.isRefreshing()) {//如果当前界面没有显示刷新动画则显示加载动画
            mSwipyRefreshLayout.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The only request parameter is is_all, sent as the string "0".
        params.put("is_all", "0");
        GeneralServiceBiz.getInstance(mContext)
                .getAssignableUsersList(params, new Observer<BaseResponse<UserListAllBean>>() {
                    @Override
                    public void onCompleted() {
                        // The refresh animation stops both on completion and on error. The error
                        // path shows no message.
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<UserListAllBean> result) {

                        // Only a RESPONSE_OK code fills the list. A relogin code shows the
                        // description and forces a return to login, and any other code just shows
                        // the description.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            UserListAllBean userListAllBean = result.getData();
                            List<DepartmentUserBean> dataList =changeData(userListAllBean);
                            initPageData(dataList);

                        } else {
                            if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                ToastView.showAutoDismiss(mContext, result.getDescription());
                                LoginActivity.startActivityForceExit(mContext);
                            } else {
                                ToastView.showAutoDismiss(mContext, result.getDescription());
                            }

                        }

                    }
                });

    }




    /**
     * 按部门组织人员数据
     */
    public List<DepartmentUserBean> changeData( UserListAllBean userListAllBean){
        // For each department, the loop checks every user's dept_ids. A user listed under
        // departments 2 and 5 becomes two separate UserBeans, one with department_id 2 and one
        // with 5. A department with no matching users still gets a group with an empty list.
        List<DepartmentUserBean> dataList = new ArrayList<>();
        List<DepartmentBean> departmentBeans =    userListAllBean.getDepts();
        for (DepartmentBean departmentBean: departmentBeans){
            DepartmentUserBean departmentUserBean =new DepartmentUserBean();
            departmentUserBean.setName(departmentBean.getName());
            // The numeric department id is turned into a String by appending an empty string.
            departmentUserBean.setId(departmentBean.getId()+"");
            List<UserBean> users =new ArrayList<>();
            for (UserListAllBean.UserItemBean userItemBean :userListAllBean.getUsers()){
                for (int deptId : userItemBean.getDept_ids()){
                    if (deptId == departmentBean.getId()){
                        UserBean userBean =new UserBean();
                        userBean.setBus_user_uid(userItemBean.getBus_user_uid());
                        userBean.setDepartment_id(deptId);
                        userBean.setNickname(userItemBean.getNickname());
                        userBean.setUser_id(userItemBean.getBus_user_id());
                        userBean.setAvatar_url(userItemBean.getAvatar_url());
                        // Every built user starts with the current roleId, whatever role they hold
                        // elsewhere.
                        userBean.setCurrentRoleId(roleId);
                        users.add(userBean);
                    }
                }
            }
            departmentUserBean.setUsers(users);
            dataList.add(departmentUserBean);
        }
        return  dataList;
    }
    private void initPageData(List<DepartmentUserBean> departmentUserBeans) {
        // The select-all row is hidden for this list.
        llAllSelect.setVisibility(View.GONE);
        expandableListAdapter.setNewData(departmentUserBeans);
        //设置管理员标记
        for (DepartmentUserBean departmentUserBean :expandableListAdapter.getData()){
            for (UserBean userBean : departmentUserBean.getUsers()){
                // Admin marking reads the adapter's data after setNewData, and is skipped when no
                // admin list was given.
                if (adminList!=null && adminList.contains(userBean.getUser_id())){
                    userBean.setIs_admin(1);
                }
            }
        }

        // 设置已经选中的
        for (DepartmentUserBean departmentUserBean :departmentUserBeans){
            for (UserBean userBean : departmentUserBean.getUsers()){
                // For each user already picked, the role name is copied from the map entry with
                // the same id. This assumes the map holds every id in selectIdsList.
                if (selectIdsList.contains(userBean.getUser_id())){
                    userBean.setRolename(selectUserMap.get(userBean.getUser_id()).getRolename());
                }
            }
        }
        // The adapter receives the ids after the beans are updated, so checked rows show the
        // restored role names.
        expandableListAdapter.updateSelectedIds(selectIdsList);

        // Role-change pages open every department, and other pages collapse them all.
        if ("modify_single_role_pm".equals(pageType) || "modify_single_role_crm".equals(pageType)) {
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.expandGroup(i);
            }
        } else {
            for (int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.collapseGroup(i);
            }
        }
    }

    @Override
    protected boolean multi() {
        return true;
    }

    /**
     * The null check lets this run before the adapter exists. The ids are then shown when the data
     * loads through initPageData.
     */
    @Override
    public void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        super.setSelectContentList(selectIdList, userBeanLinkedHashMap);

        if (expandableListAdapter !=null){
            expandableListAdapter.updateSelectedIds(selectIdsList);
        }
    }

    protected void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Returns the per-role cap, which is -1 until setTotalNum is called.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Must be set before a role-change tap, because isChangeRole reads this list's size.
     */
    protected void setAllStaffList(List<RolesBean> allStaffList) {
        this.allStaffList = allStaffList;
    }
    /**
     * Ids of users to flag as admins when data loads. Null means no one is flagged.
     */
    public void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

}
