/*
 * Shows the service team of one project as a tappable list and keeps a multi-selection of its
 * users in step with a caller. The caller passes the selected ids, the project id and a user map
 * through setSelectContentList before the view is built. initView then sets up the list and
 * pull-to-refresh and queues the first load. Each load is two nested requests: the project base
 * gives a customer id, and that id is used to fetch team members, which are filtered, relabelled
 * and handed to the adapter. Each tap toggles a user in the caller's own list and map and reports
 * both through OnSelectPeopleListener.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.SelectStaffBySitePersonAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observer;

public class SelectStaffBySiteFragment extends AppBaseFragment {

    /**
     * Shows the spinner during loads; a pull reruns getServiceTeamDataV2.
     */
    private SwipyRefreshLayout mSwipyRefreshLayout;

    private SelectStaffBySitePersonAdapter selectPersonAdapter;

    /**
     * This is the same list object the caller handed to setSelectContentList, not a copy, so taps
     * that add and remove ids here change the caller's list. It must be set before initView runs,
     * because initView loops over it.
     */
    private List<String> selectIdsList;

    /**
     * Selected users keyed by user id, kept in the order they were picked. The initial empty map
     * is replaced by the caller's map in setSelectContentList, and taps then edit that map.
     */
    private LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();

    private EmptyView emptyView;

    /**
     * Sent as the "id" parameter of the project base lookup that starts each load.
     */
    private String projectId;

    /**
     * May be null; when set, it is told about the selection after every tap.
     */
    private OnSelectPeopleListener onSelectPeopleListener;
    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_staff_by_site;
    }

    @Override
    protected void initView(View view) {
        mSwipyRefreshLayout = view.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Any pull, from the top or the bottom, reloads the whole list; the direction argument is
        // ignored.
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getServiceTeamDataV2();
            }
        });
        RecyclerView rvPersonList = view.findViewById(R.id.rv_person_list);
        rvPersonList.setLayoutManager(new LinearLayoutManager(getContext()));
        selectPersonAdapter = new SelectStaffBySitePersonAdapter();
        rvPersonList.setAdapter(selectPersonAdapter);
        // The adapter is handed a separate list, so later taps that edit selectIdsList do not
        // change the list passed here.
        List<String> list = new ArrayList<>();
        for (String id : selectIdsList) {
            list.add(id);
        }
        selectPersonAdapter.setSelectedIds(list);
        // BaseQuickAdapter shows this view while it holds no rows, for example before the first
        // load returns.
        emptyView = new EmptyView(getContext());
        selectPersonAdapter.setEmptyView(emptyView);
        selectPersonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the owner flag, user id, nickname and avatar come from the tapped row. The
                // avatar URL fills all three avatar fields, and every other field gets a blank or
                // zero default.
                RolesBean info = selectPersonAdapter.getData().get(position);
                UserBean userBean = new UserBean();
                userBean.setOwner(info.isOwner());
                userBean.setUser_id(info.getUser_id());
                userBean.setAvatar_url(info.getAvatar_url());
                userBean.setDepartment_id(0);
                userBean.setDepartment_name("");
                userBean.setNickname(info.getNickname());
                userBean.setAvatar_url_small(info.getAvatar_url());
                userBean.setAvatar_url_big(info.getAvatar_url());
                userBean.setBg_visible(false);
                userBean.setRoles(new ArrayList<>());
                userBean.setRolename("");
                userBean.setCurrentRoleId("");
                userBean.setDepartments(new ArrayList<>());
                userBean.setChildType(0);
                userBean.setId("");
                userBean.setSupplier_name("");
                userBean.setCanSelect(false);
                userBean.setIs_admin(0);
                // Toggles by user id: an id already in the list is removed from both the list and
                // the map, otherwise it is added to both, and the bean's check flag follows.
                // Example: with ids ["5"], tapping user 5 leaves [] and drops key 5; tapping user
                // 7 then gives ["7"], with 7 mapped to the new bean.
                if (selectIdsList.contains(userBean.getUser_id())) {
                    userBean.setCheck(false);
                    selectIdsList.remove(userBean.getUser_id());
                    selectUserMap.remove(userBean.getUser_id());
                } else {
                    userBean.setCheck(true);
                    selectIdsList.add(userBean.getUser_id());
                    selectUserMap.put(userBean.getUser_id(), userBean);
                }
                selectPersonAdapter.setSelected(""+ selectPersonAdapter.getItem(position).getUser_id(), true);
                // The listener receives the same list and map objects each time, not snapshots.
                if (onSelectPeopleListener != null) {
                    onSelectPeopleListener.getSelectContentList(selectIdsList, selectUserMap);
                }
            }
        });

        // post queues the first load to run on the UI thread after initView has returned.
        mSwipyRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getServiceTeamDataV2();
            }
        });
    }

    /**
     * Two chained requests: first the project base to obtain csr_customer_id, then the service
     * team for that customer. When the first call returns a code other than "1000", the spinner is
     * cleared and the description is shown.
     */
    private void getServiceTeamDataV2() {
        RequestParams params = new RequestParams();
        params.put("id", "" + projectId);
        // Turns the spinner on only when it is not already showing, as happens when a pull started
        // this call.
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(mContext).getProjectBase(params,
                new Observer<BaseResponse<ProjectBase>>() {
                    // Empty: after a successful lookup the spinner stays on, and the nested
                    // request's callbacks clear it.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup only stops the spinner and shows no message, unlike a
                        // failure of the nested request.
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BaseResponse<ProjectBase> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            RequestParams params = new RequestParams();
                            // The customer id from the project base keys the team query. "0,1"
                            // asks for both user types, which the two loops below split.
                            params.put("csr_customer_id", baseResponse.getData().getCsr_customer_id());
                            params.put("user_types", "0,1");
                            // Company id comes from the stored login info.
                            String company_id = LoginUtil.getUserInfo(mContext).getCompany_id();
                            params.put("company_id", company_id);
                            GeneralServiceBiz.getInstance(mContext).getServiceTeamUserInfo(params,
                                    new rx.Observer<BaseResponse<List<RolesBean>>>() {
                                        @Override
                                        public void onCompleted() {
                                            // The spinner is cleared on completion or on error,
                                            // whatever the response code.
                                            mSwipyRefreshLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mSwipyRefreshLayout.setRefreshing(false);
                                            ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                                        }

                                        @Override
                                        public void onNext(BaseResponse<List<RolesBean>> result) {
                                            if (Constants.RESPONSE_OK.equals(result.getCode())) {
                                                KotlinUtils.getUserInfoFromDic(result);
                                                // temp is filled by two passes over the same data:
                                                // first users whose type is not "0", then users
                                                // whose type is not "1". Both passes drop entries
                                                // whose user id parses to 0 or whose lock flag
                                                // parses to 1.
                                                List<RolesBean> temp = new ArrayList<>();
                                                for (RolesBean roleInfo : result.getData()) {
                                                    if (DataUtils.geParseNumber(roleInfo.getUser_id()) == 0
                                                            || DataUtils.geParseNumber(roleInfo.getIs_lock()) == 1
                                                            || "0".equals(roleInfo.getUser_type())) {
                                                        // 过滤掉锁定的
                                                    } else {
                                                        // Each kept row gets a fresh bean with only id,
                                                        // project user id, avatar, nickname and departments
                                                        // copied. role_name becomes the fixed label, then a
                                                        // hyphen, then the user's role name. If the role
                                                        // name is empty, role_name is the label alone.
                                                        RolesBean item = new RolesBean();
                                                        item.setUser_id(roleInfo.getUser_id());
                                                        item.setPro_user_id(roleInfo.getPro_user_id());
                                                        item.setAvatar_url(roleInfo.getAvatar_url());
                                                        item.setNickname(roleInfo.getNickname());
                                                        item.setDepartments(roleInfo.getDepartments());
                                                        List<String> roleNameList = new ArrayList<>();
                                                        roleNameList.add("管理员");
                                                        if (!TextUtils.isEmpty(roleInfo.getRole_name())) {
                                                            roleNameList.add(roleInfo.getRole_name());
                                                        }
                                                        item.setRole_name(TextUtils.join("-", roleNameList));
                                                        temp.add(item);
                                                    }
                                                }
                                                for (RolesBean roleInfo : result.getData()) {
                                                    if (DataUtils.geParseNumber(roleInfo.getUser_id()) == 0
                                                            || DataUtils.geParseNumber(roleInfo.getIs_lock()) == 1
                                                            || "1".equals(roleInfo.getUser_type())) {
                                                        // 过滤掉锁定的
                                                    } else {
                                                        // Second-pass rows keep their own role name
                                                        // unchanged and are placed after all first-pass
                                                        // rows.
                                                        RolesBean item = new RolesBean();
                                                        item.setUser_id(roleInfo.getUser_id());
                                                        item.setPro_user_id(roleInfo.getPro_user_id());
                                                        item.setAvatar_url(roleInfo.getAvatar_url());
                                                        item.setNickname(roleInfo.getNickname());
                                                        item.setDepartments(roleInfo.getDepartments());
                                                        item.setRole_name(roleInfo.getRole_name());
                                                        temp.add(item);
                                                    }
                                                }
                                                // Replaces the whole list on each load instead of
                                                // appending, so a refresh does not stack rows from
                                                // the previous load.
                                                selectPersonAdapter.setNewData(temp);
                                            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                                ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                                                LoginActivity.startActivityForceExit(mContext.getApplicationContext());
                                            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                                                ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                                            } else {
                                                ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                                            }
                                        }
                                    });
                        } else {
                            // A failed lookup ends the load here and the team request is never
                            // sent. A re-login code also forces the app back to login after the
                            // message.
                            mSwipyRefreshLayout.setRefreshing(false);
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                            if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                LoginActivity.startActivityForceExit(mContext.getApplicationContext());
                            }
                        }
                    }
                });
    }

    private void getServiceTeamData() {
        RequestParams params = new RequestParams();
        params.put("project_id", "" + projectId);
        params.put("is_unique", "1");
        if (!mSwipyRefreshLayout.isRefreshing()) {
            mSwipyRefreshLayout.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(mContext.getApplicationContext()).getProjectUserList(params,
                new Observer<BaseResponse<ServiceTeamBean>>() {
                    @Override
                    public void onCompleted() {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext.getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(BaseResponse<ServiceTeamBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            List<RolesBean> temp = new ArrayList<>();
                            for (RolesBean roleInfo : result.getData().getRoles()) {
                                if (DataUtils.geParseNumber(roleInfo.getUser_id()) == 0
                                        || DataUtils.geParseNumber(roleInfo.getIs_lock()) == 1) {
                                    // 过滤掉锁定的
                                } else {
                                    RolesBean item = new RolesBean();
                                    item.setUser_id(roleInfo.getUser_id());
                                    item.setPro_user_id(roleInfo.getPro_user_id());
                                    item.setAvatar_url(roleInfo.getAvatar_url());
                                    item.setNickname(roleInfo.getNickname());
                                    item.setRole_name(roleInfo.getRole_name());
                                    temp.add(item);
                                }
                            }
                            selectPersonAdapter.setNewData(temp);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                            LoginActivity.startActivityForceExit(mContext.getApplicationContext());
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode()))
                        {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                        } else {
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                        }
                    }
                });
    }

    /**
     * Stores the caller's list and map by reference, along with the project id. If the view
     * already exists, the adapter gets a fresh copy of the ids at once; otherwise initView makes
     * the same copy later. It does not reload, so a new projectId takes effect on the next load.
     */
    public void setSelectContentList(List<String> list, String projectId,LinkedHashMap<String, UserBean> selectUserMap) {

        this.selectIdsList = list;
        this.projectId = projectId;
        this.selectUserMap = selectUserMap;
        if (selectPersonAdapter != null) {
            List<String> temp = new ArrayList<>();
            for (String id : selectIdsList) {
                temp.add(id);
            }
            selectPersonAdapter.setSelectedIds(temp);
        }
    }

    /**
     * Without a listener, taps still update the shared list and map but nobody is told.
     */
    public void setOnSelectPeopleListener(OnSelectPeopleListener listener) {
        onSelectPeopleListener = listener;
    }
}
