/*
 * Shows departments and their staff in an expandable list where several people can be picked, with
 * a select-all row in each department and a bottom bar that selects everyone. getDepartmentUsers
 * picks an endpoint by pageType and hands a successful response to initPageData, which adds a
 * header row to each department and fills the adapter. Every tap handler edits the shared
 * selectIdsList and selectUserMap and pushes the ids to the adapter. It then recomputes each
 * department's select-all flag and the bottom toggle, and reports both collections to
 * onSelectPeopleListener when one is set.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

/**
 * 选择员工，带有全选
 */

public class SelectStaffWithSelectAllFragment extends SelectStaffBaseFragment {

    /**
     * Flag values for selectAll. The bottom bar's click handler reads selectAll to choose between
     * selecting everyone and clearing everyone.
     */
    private final int SELECT_ALL = 100;
    private final int NOT_SELECT_ALL = 101;
    /**
     * Starts cleared, so the first tap on the bottom bar selects everyone. updateSelectAll keeps
     * this value in step with the adapter.
     */
    private int selectAll = NOT_SELECT_ALL;

    /**
     * This subclass reports multiple selection as enabled to its base fragment.
     */
    @Override
    protected boolean multi() {
        return true;
    }

    /**
     * This subclass turns off the role name.
     */
    @Override
    protected boolean showRoleName() {
        return false;
    }

    /**
     * This subclass turns off the department name.
     */
    @Override
    protected boolean showDepartmentName() {
        return false;
    }


    @Override
    protected void initView(View view) {
        // Runs the base setup first; the listeners below are then attached to
        // expandableListAdapter and llAllSelect.
        super.initView(view);
        expandableListAdapter.setOnSelectChildListner(new ExpandableStaffListAdapter.OnSelectChildListner() {
            @Override
            public void select(int groupPosition, int childPosition) {
                List<DepartmentUserBean> departmentUserBeans = expandableListAdapter.getData();
                // Only childType 0 rows become selections; childType 1 is the header row that
                // initPageData inserts. The contains check keeps an id from appearing twice in the
                // list, and the map put replaces any earlier bean for that id.
                if(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getChildType() == 0
                        && !selectIdsList.contains(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getUser_id())) {
                    selectIdsList.add(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getUser_id());
                    selectUserMap.put(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getUser_id(), departmentUserBeans.get(groupPosition).getUsers().get(childPosition));
                }
                expandableListAdapter.updateSelectedIds(selectIdsList);
                // Refreshes this department's flag, and that of any other department listing the
                // same user, before the bottom toggle is derived from all department flags.
                updateEachGroupSelectAll(groupPosition, childPosition);
                updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
                if(onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }

            }

            @Override
            public void cancel(int groupPosition, int childPosition) {
                List<DepartmentUserBean> departmentUserBeans = expandableListAdapter.getData();
                // Removes the id whatever the row type; removing an id that is not present changes
                // neither collection.
                selectIdsList.remove(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getUser_id());
                selectUserMap.remove(departmentUserBeans.get(groupPosition).getUsers().get(childPosition).getUser_id());
                expandableListAdapter.updateSelectedIds(selectIdsList);
                updateEachGroupSelectAll(groupPosition, childPosition);
                updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
                if(onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
            }
        });


        expandableListAdapter.setOnSelectAllChildViewListener(new ExpandableStaffListAdapter.OnSelectAllChildViewListener() {
            @Override
            public void selectAll(int groupPosition) {
                DepartmentUserBean departmentUserBean = expandableListAdapter.getData().get(groupPosition);
                // Marks every unchecked row, the header included. Only real users (childType 0) go
                // into the ids and the map.
                for(UserBean bean : departmentUserBean.getUsers()) {
                    if(!bean.isCheck()) {
                        bean.setCheck(true);
                        if(bean.getChildType() == 0) {
                            if(!selectIdsList.contains(bean.getUser_id())) {
                                selectIdsList.add(bean.getUser_id());
                            }
                            selectUserMap.put(bean.getUser_id(), bean);
                        }
                    }
                }
                expandableListAdapter.updateSelectedIds(selectIdsList);
                // Calls updateEachGroupSelectAll once per row, so each user's other departments
                // are refreshed as well. Each call scans every user in every group.
                for(int i = 0; i < departmentUserBean.getUsers().size(); i++) {
                    updateEachGroupSelectAll(groupPosition, i);
                }
                updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
                if(onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }

            }

            @Override
            public void cancelAll(int groupPosition) {
                DepartmentUserBean departmentUserBean = expandableListAdapter.getData().get(groupPosition);
                // Unchecks every checked row and drops its id and bean. Users who share an id with
                // rows in other departments lose their selection there too, because the list and
                // map are keyed by id.
                for(UserBean bean : departmentUserBean.getUsers()) {
                    if(bean.isCheck()) {
                        bean.setCheck(false);
                        selectIdsList.remove(bean.getUser_id());
                        selectUserMap.remove(bean.getUser_id());
                    }
                }
                expandableListAdapter.updateSelectedIds(selectIdsList);
                for(int i = 0; i < departmentUserBean.getUsers().size(); i++) {
                    updateEachGroupSelectAll(groupPosition, i);
                }
                updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
                if(onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
            }
        });

        /** 底部全选按钮的点击事件 */
        llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DepartmentUserBean> departmentUserBeans = expandableListAdapter.getData();
                // The branch follows selectAll, not what is on screen. updateSelectAll keeps the
                // two in step after each individual tap.
                if(selectAll == NOT_SELECT_ALL) {
                    for(DepartmentUserBean departmentUserBean : departmentUserBeans) {
                        if(!departmentUserBean.isSelectAll()) {
                            departmentUserBean.setSelectAll(true);
                        }

                        for(UserBean bean : departmentUserBean.getUsers()) {
                            if(!bean.isCheck()) {
                                bean.setCheck(true);
                                if(bean.getChildType() == 0) {
                                    if(!selectIdsList.contains(bean.getUser_id())) {
                                        selectIdsList.add(bean.getUser_id());
                                    }
                                    selectUserMap.put(bean.getUser_id(), bean);
                                }
                            }
                        }
                    }
                    // Sets the flag, label and icon directly, in the same way as
                    // updateSelectAll(true).
                    selectAll = SELECT_ALL;
                    tvSelect.setText("\u53d6\u6d88\u5168\u9009\u6240\u6709\u4eba\u5458");
                    ivSelect.setImageResource(R.mipmap.ic_selected);

                } else {
                    for(DepartmentUserBean departmentUserBean : departmentUserBeans) {

                        if(departmentUserBean.isSelectAll()) {
                            departmentUserBean.setSelectAll(false);
                        }

                        for(UserBean bean : departmentUserBean.getUsers()) {
                            if(bean.isCheck()) {
                                bean.setCheck(false);
                                selectIdsList.remove(bean.getUser_id());
                                selectUserMap.remove(bean.getUser_id());
                            }
                        }
                    }
                    // Sets the flag, label and icon directly, in the same way as
                    // updateSelectAll(false).
                    selectAll = NOT_SELECT_ALL;
                    tvSelect.setText("\u5168\u9009\u6240\u6709\u4eba\u5458");
                    ivSelect.setImageResource(R.mipmap.ic_unselected);
                }
                // Both branches converge here, so the adapter and the listener see the final
                // collections exactly once per tap.
                expandableListAdapter.updateSelectedIds(selectIdsList);
                if(onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
            }
        });
    }

    @Override
    protected void getDepartmentUsers() {
        // The spinner is only switched on if it is not already showing; both observers switch it
        // off on completion or error.
        if(!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        // "repeat_customers" pages load from getDepartmentUsers, and all other pages load from
        // getPermDepUserList. Both branches handle the result the same way, apart from the relogin
        // toast.
        if("repeat_customers".equals(pageType)) {
            GeneralServiceBiz.getInstance(mContext).getDepartmentUsers(new RequestParams(), new Observer<BaseResponse<List<DepartmentUserBean>>>() {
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

                    // The constant is the receiver of equals, so a null code fails this test and
                    // also the relogin test, and ends in the toast branch.
                    if(Constants.RESPONSE_OK.equals(result.getCode())) {

                        List<DepartmentUserBean> departmentUserBeans = result.getData();

                        initPageData(departmentUserBeans);

                    } else if(Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                    }

                }
            });
        } else {
            GeneralServiceBiz.getInstance(mContext).getPermDepUserList(new RequestParams(), new Observer<BaseResponse<List<DepartmentUserBean>>>() {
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

                    if(Constants.RESPONSE_OK.equals(result.getCode())) {

                        List<DepartmentUserBean> departmentUserBeans = result.getData();

                        initPageData(departmentUserBeans);

                    } else if(Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        LoginActivity.startActivityForceExit(mContext);
                    } else {
                        ToastView.showAutoDismiss(mContext, result.getDescription());
                    }
                }
            });
        }
    }

    private void initPageData(List<DepartmentUserBean> departmentUserBeans) {
        // The bottom select-all bar is revealed only once data has arrived.
        llAllSelect.setVisibility(View.VISIBLE);

        // 每个部门首位插入一条全选行
        for(DepartmentUserBean departmentUserBean : departmentUserBeans) {
            // The header is an empty bean of childType 1 at index 0, which shifts every real
            // user's child index by one. The response lists are changed in place, so each
            // department gets one header per response.
            UserBean bean = new UserBean();
            bean.setChildType(1);
            departmentUserBean.getUsers().add(0, bean);
        }

        expandableListAdapter.setNewData(departmentUserBeans);
        // Reapplies selections carried over from setSelectContentList to the new rows before the
        // department flags are derived below.
        expandableListAdapter.updateSelectedIds(selectIdsList);
        // "repeat_customers" pages open with every department collapsed; all other pages open with
        // every department expanded.
        if("repeat_customers".equals(pageType)) {
            for(int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.collapseGroup(i);
            }
        } else {
            for(int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandListView.expandGroup(i);
            }
        }
        // Sets each department's header state from its children, then the bottom toggle from all
        // departments.
        for(int i = 0; i < expandableListAdapter.getData().size(); i++) {
            expandableListAdapter.getData().get(i).setSelectAll(expandableListAdapter.isAllChildCbChecked(i));
        }
        updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
    }


    @Override
    public void setSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
        // Lets the base fragment take the new selection, then mirrors it into the list. The
        // adapter work is skipped while expandableListAdapter is still null; only the base call
        // takes effect then.
        super.setSelectContentList(selectIdList, userBeanLinkedHashMap);

        if(expandableListAdapter != null) {
            expandableListAdapter.updateSelectedIds(selectIdsList);
            for(int i = 0; i < expandableListAdapter.getData().size(); i++) {
                expandableListAdapter.getData().get(i).setSelectAll(expandableListAdapter.isAllChildCbChecked(i));
            }
            updateSelectAll(expandableListAdapter.isAllGroupCbChecked());
        }
    }

    /**
     * Public so the bottom bar's flag, label and icon can be reset from a boolean. Callers pass
     * expandableListAdapter.isAllGroupCbChecked().
     */
    public void updateSelectAll(boolean selectAll) {
        if(selectAll) {
            this.selectAll = SELECT_ALL;
            tvSelect.setText("\u53d6\u6d88\u5168\u9009\u6240\u6709\u4eba\u5458");
            ivSelect.setImageResource(R.mipmap.ic_selected);
        } else {
            this.selectAll = NOT_SELECT_ALL;
            tvSelect.setText("\u5168\u9009\u6240\u6709\u4eba\u5458");
            ivSelect.setImageResource(R.mipmap.ic_unselected);
        }
    }

    /**
     * 更新每个部门的全选状态
     */
    private void updateEachGroupSelectAll(int groupPosition, int childPos) {
        // Uses the user at the given position as a key and matches it by id with TextUtils.equals,
        // which also accepts two null ids. For example, if user u1 is listed under departments 0
        // and 2, a change in department 0 recomputes the flags of both 0 and 2.
        UserBean usersBean = expandableListAdapter.getData().get(groupPosition).getUsers().get(childPos);
        for(int i = 0; i < expandableListAdapter.getData().size(); i++) {
            for(UserBean userBean : expandableListAdapter.getData().get(i).getUsers()) {
                if(TextUtils.equals(usersBean.getUser_id(), userBean.getUser_id())) {
                    expandableListAdapter.getData().get(i).setSelectAll(expandableListAdapter.isAllChildCbChecked(i));
                }
            }
        }
        // One notifyDataSetChanged call after all flags are set redraws the headers of every
        // department that was touched.
        expandableListAdapter.notifyDataSetChanged();
    }

}
