/*
 * Shows the service team of a site or customer as a list of roles, with an owner row above it, and
 * lets permitted users change admins and members. After the view is built, requestData uses the
 * project endpoint when eventType is "2" and the customer endpoint otherwise. Each successful load
 * sorts admins first, refills allRoleUsers and then asks PagePermButton which actions are granted;
 * that answer sets assignAdmin, modifyStaff and the manage controls. Edits either open
 * staff-selection screens or, from the per-row popup, are queued in submitServiceDataList, which
 * modifyServiceStaff posts before reloading. EventBus events, registered from onCreate to
 * onDestroy, also trigger reloads, including the event this fragment posts itself after unbinding
 * the owner.
 */
package com.lorlaren.common_code.pages.site.serviceteam;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AssignableBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ServiceCoreTeamAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectAssignableUserActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceData;
import com.lorlaren.common_code.pages.site.SiteQRCodeActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class ServiceTeamFragment extends AppBaseFragment {

    private EmptyView emptyView;
    private SwipyRefreshLayout swipyContainer;
    /**
     * Holds the rows in display order, admins first. Every click handler indexes getData() with
     * the adapter position, so the lists built from it must follow the same order.
     */
    private ServiceCoreTeamAdapter coreTeamAdapter;
    private TextView tvCoreServicePerson;
    private TextView tvManage;
    private RecyclerView rvServicePersonList;
    private WJDialogFragmentBottomList bottomList;
    /**
     * Site id from the "site_id" argument. It is sent as project_id when loading the project team
     * and when unbinding the owner, and it is passed to the QR code screen.
     */
    private String projectId;
    private User userInfo;
    /**
     * Set only through setEventType. "2" selects the project endpoint and the _pm action keys, and
     * "1" hides the owner row. Any other value, including null, loads through the customer
     * endpoint and uses the _crm keys.
     */
    private String eventType;
    private ImageView ivUnbind, ivCallPhone;
    /**
     * Last successful project response. It stays null until one arrives and is never set by the
     * customer path, so the phone button and permButton's owner update do nothing there.
     */
    private ServiceTeamBean serviceTeamBean;
    /**
     * 是否加载可分配的角色
     */
    private boolean isAssigned;
    private List<RolesBean> userLists;
    private List<String> positions;
    private WeakDataHolder weakDataHolder;
    private TextView tvItemOwner;
    private WJUserHeadImage wjOwnerInfo;
    private View tvServiceInviteBtn;
    /* 已经分配好的员工 */
    private List<RolesBean> allRoleUsers;
    /* 当前角色中已经分配好的员工，从allRoleUsers中取 */
    private List<RolesBean> currentRoleSelectedUsers;
    /**
     * Scratch list handed to the staff-selection jumps. Each use clears it and refills it from the
     * adapter rows first, so it only holds the selection of the latest jump.
     */
    private List<RolesBean> rolesBeanList = new ArrayList<>();
    private int totalNum;
    /**
     * Starts empty and takes the "csr_customer_id" argument; Bundle.getString gives null when that
     * key is absent. Each successful project response replaces it with the customer id. Every
     * permission query, submission and selection screen uses its current value.
     */
    private String csr_customer_id = "";
    /**
     * Used only as customer_id by getCustomerServiceUser.
     */
    private String customerId;

    /**
     * assignAdmin and modifyStaff are reset and set only inside permButton's success callback,
     * from the granted button identifiers. Together they decide between the bottom sheet and
     * direct jumps, and which popup entries exist.
     */
    private boolean assignAdmin = false;
    private boolean modifyStaff = false;
    /**
     * True only when the permission list contains contact_customer. It is read where the customer
     * phone is inspected before the owner row is filled.
     */
    private boolean isCallPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_team;
    }

    /**
     * Payload of modifyServiceStaff, serialised to JSON as "roles". showMorePop clears it. The
     * set-admin and remove branches add their entry before the confirm dialog, so a cancelled
     * choice stays queued until the next popup clears it. Cancel-admin adds its entry only after
     * confirmation.
     */
    List<SubmitServiceData> submitServiceDataList = new ArrayList<>();

    /**
     * Creates the shared lists and reads the arguments. Without a bundle the ids stay null,
     * csr_customer_id stays empty and isAssigned stays false.
     */
    private void initParam() {
        currentRoleSelectedUsers = new ArrayList<>();
        allRoleUsers = new ArrayList<>();
        weakDataHolder = WeakDataHolder.getInstance();
        Bundle bundle = getArguments();
        userInfo = LoginUtil.getUserInfo(mContext);
        if (bundle != null) {
            projectId = bundle.getString("site_id");
            csr_customer_id = bundle.getString("csr_customer_id");
            customerId = bundle.getString("customer_id");
            isAssigned = bundle.getBoolean("isAssigned");
        }

        userLists = new ArrayList<>();
        positions = new ArrayList<>();
    }

    @Override
    protected void initView(View rootView) {
        // Must run first, because the listeners below and the delayed requestData use the lists
        // and ids it sets up.
        initParam();

        swipyContainer = (SwipyRefreshLayout) rootView.findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        // Pulling in either direction reloads through requestData. The request's onCompleted or
        // onError stops the spinner.
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                requestData();
            }
        });

        View rlOwnerContainer = rootView.findViewById(R.id.rl_owner_container);
        tvItemOwner = (TextView) rootView.findViewById(R.id.tv_item_owner);
        wjOwnerInfo = (WJUserHeadImage) rootView.findViewById(R.id.wj_owner_info);
        ivCallPhone = (ImageView) rootView.findViewById(R.id.iv_call_phone);
        tvServiceInviteBtn = rootView.findViewById(R.id.tv_service_invite_btn);
        ivUnbind = (ImageView) rootView.findViewById(R.id.iv_share);
        tvCoreServicePerson = (TextView) rootView.findViewById(R.id.tv_core_service_person);
        tvManage = (TextView) rootView.findViewById(R.id.tv_manage);
        rvServicePersonList = (RecyclerView) rootView.findViewById(R.id.rv_service_person_list);

        // eventType is read here only once, so it has to be set through setEventType before the
        // view is created. A later change affects requests but not this row.
        if ("1".equals(eventType)) {
            rlOwnerContainer.setVisibility(View.GONE);
        } else {
            rlOwnerContainer.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvServicePersonList.setLayoutManager(manager);
        coreTeamAdapter = new ServiceCoreTeamAdapter();
        rvServicePersonList.setAdapter(coreTeamAdapter);
        // The adapter shows this view when it has no rows. The loaders change its title and image
        // to describe empty or failed results.
        emptyView = new EmptyView(mContext);
        coreTeamAdapter.setEmptyView(emptyView);
        emptyView.setPadding(0, DensityUtil.dp2px(mContext, 10), 0, DensityUtil.dp2px(mContext, 10));
        // Replaces the manager set just above with one that refuses vertical scrolling, so the
        // list never scrolls on its own.
        rvServicePersonList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止滚动
            }
        });

        // The bottom sheet opens only when both assignAdmin and modifyStaff are granted. Its items
        // come from positions, which permButton clears and refills.
        bottomList = new WJDialogFragmentBottomList();
        bottomList.setConfigItems(positions);
        ivCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a project response has been stored, or when that response
                // carried no phone number.
                if (serviceTeamBean == null || TextUtils.isEmpty(serviceTeamBean.getCustomer().getCustomer_phone())) {
                    return;
                }
                AppUtils.callPhone(mContext, serviceTeamBean.getCustomer().getCustomer_phone());
            }
        });
        tvServiceInviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteQRCodeActivity.startActivity(mContext, projectId);
            }
        });
        // ivUnbind is the iv_share view. Tapping it asks for confirmation and then unbinds the
        // owner through customerModify.
        ivUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmModify();
            }
        });
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the user ids of current admins, passed as roleIds to the member and
                // single-role selection screens.
                List<String> roleIds = new ArrayList<>();
                for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                    if (rolesBean.getIs_admin() == 1) {
                        roleIds.add(rolesBean.getUser_id());
                    }
                }
                // With both rights the bottom sheet lets the user choose; with one right the
                // matching selection screen opens directly. Example: with only modifyStaff and
                // rows [admin u1, u2, empty slot u0], the jump gets [u1, u2], because rows whose
                // user id parses to 0 are left out.
                if (assignAdmin && modifyStaff) {
                    bottomList.show(getFragmentManager(), "a");
                } else if (assignAdmin) {
                    // 修改管理员
                    rolesBeanList.clear();
                    for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                        if (rolesBean.getIs_admin() == 1) {
                            rolesBeanList.add(rolesBean);
                        }
                    }
                    // An admin change receives only the admin rows and no admin id list. The
                    // action key ends in _pm for eventType "2" and in _crm otherwise.
                    SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_admin_pm" : "modify_admin_crm", rolesBeanList, null, csr_customer_id);
                } else if (modifyStaff) {
                    // 管理其他成员
                    rolesBeanList.clear();
                    for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                        if (DataUtils.geParseNumber(rolesBean.getUser_id()) != 0) {
                            rolesBeanList.add(rolesBean);
                        }
                    }
                    SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_members_pm" : "modify_members_crm", rolesBeanList, roleIds, csr_customer_id);
                }
                // The listener is installed on every manage tap, after show. With both rights,
                // positions is [修改管理员, 管理其他成员, 取消], so indexes 0 and 1 map to the cases below. The
                // trailing cancel item matches no case and only dismisses the sheet.
                bottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        rolesBeanList.clear();
                        switch (position) {
                            case 0:
                                /* 修改管理员 */
                                for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                                    if (rolesBean.getIs_admin() == 1) {
                                        rolesBeanList.add(rolesBean);
                                    }
                                }
                                SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_admin_pm" : "modify_admin_crm", rolesBeanList, null, csr_customer_id);
                                break;
                            case 1:
                                /* 更改其它成员 */
                                for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                                    if (DataUtils.geParseNumber(rolesBean.getUser_id()) != 0) {
                                        rolesBeanList.add(rolesBean);
                                    }
                                }
                                SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_members_pm" : "modify_members_crm", rolesBeanList, roleIds, csr_customer_id);
                                break;
                        }
                        bottomList.dismiss();
                    }
                });
            }
        });
        coreTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> roleIds = new ArrayList<>();
                for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                    if (rolesBean.getIs_admin() == 1) {
                        roleIds.add(rolesBean.getUser_id());
                    }
                }

                // Only rows whose user id parses to 0, the unfilled role slots, react to a tap.
                // Filled rows do nothing here.
                RolesBean rolesBean = coreTeamAdapter.getData().get(position);
                currentRoleSelectedUsers.clear();
                if (DataUtils.geParseNumber(rolesBean.getUser_id()) == 0) {
                    // Only setAssignedData puts the adapter into assigned mode, so this branch
                    // applies once the open slots have been appended. It passes the role's
                    // totalNum and the members already holding that role. Example: allRoleUsers
                    // with role ids 5, 5 and 7 and a tapped slot of role 5 gives two selected
                    // users.
                    if (coreTeamAdapter.isAssigned()) {
                        if (currentRoleSelectedUsers != null) {
                            currentRoleSelectedUsers.clear();
                        }
                        for (RolesBean itemRolesbean : allRoleUsers) {
                            if (DataUtils.geParseNumber(itemRolesbean.getRole_id()) == DataUtils.geParseNumber(rolesBean.getRole_id())) {
                                currentRoleSelectedUsers.add(itemRolesbean);
                            }
                        }
                        SelectAssignableUserActivity.startActivity(getActivity(), "modify_single_role_crm", currentRoleSelectedUsers, allRoleUsers, rolesBean.getTotalNum(), rolesBean.getRole_id() + "", rolesBean.getRole_name(), csr_customer_id);
                    } else if (coreTeamAdapter.isManage()) {
                        SelectStaffJumpUtil.selectSingleRole(getActivity(), "2".equals(eventType) ? "modify_single_role_pm" : "modify_single_role_crm", currentRoleSelectedUsers, allRoleUsers, rolesBean.getRole_id(), rolesBean.getRole_name(), csr_customer_id, roleIds);
                    }
                }
            }
        });

        coreTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                currentRoleSelectedUsers.clear();
                int id = view.getId();
                // The phone text and the phone icon of a row both dial that row's number.
                if (id == R.id.tv_phone || id == R.id.iv_phone) {
                    RolesBean rolesBean = coreTeamAdapter.getData().get(position);
                    AppUtils.callPhone(mContext, rolesBean.getPhone());
                }

            }
        });

        coreTeamAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int position) {
                RolesBean rolesBean = coreTeamAdapter.getData().get(position);
                // Only rows with a real user id, one that parses above 0, open the personnel card.
                // Empty role slots are ignored.
                if (DataUtils.geParseNumber(rolesBean.getUser_id()) > 0) {
                    PersonnelCardActivity.startActivity(mContext, coreTeamAdapter.getItem(position).getUser_id(), 0);
                }
            }
        });
        // The first load waits 500 ms and is posted on the refresh layout, so it runs on the main
        // thread after the setup above has finished.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }, 500);
    }

    /**
     * 更多
     */
    private void showMorePop(View view, final int itemPosition) {
        // Admin ids are counted here so the actions below can refuse to drop the last admin. When
        // roleIds has size 1, cancelling or removing that admin only shows a toast.
        List<String> roleIds = new ArrayList<>();
        for (RolesBean rolesBean : coreTeamAdapter.getData()) {
            if (rolesBean.getIs_admin() == 1) {
                roleIds.add(rolesBean.getUser_id());
            }
        }
        // Each popup starts with a fresh payload, which drops any entry left by an earlier
        // cancelled dialog.
        submitServiceDataList.clear();
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(getActivity());
        // The entries come from initDialogList for the same row and flags, so the position
        // received below maps onto them. With both rights, 0 toggles admin, 1 replaces and 2
        // removes. With only assignAdmin, 0 toggles admin. With only modifyStaff, 0 replaces and 1
        // removes.
        popWindow.setData(initDialogList(itemPosition));
        popWindow.setOnSelectMoreItemListener(new WJDynamicPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int position) {
                // The row is looked up again when an item is chosen, using the index captured when
                // the popup opened.
                RolesBean rolesBean = coreTeamAdapter.getData().get(itemPosition);
                if (assignAdmin && modifyStaff) {
                    //pop 设为管理员，更换人员，移除
                    switch (position) {
                        case 0://设为管理员
                            if (rolesBean.getIs_admin() == 1) {
                                // 取消管理员
                                if (roleIds.size() == 1) {
                                    ToastView.showAutoDismiss(mContext, "请最少保留一个管理员 ");
                                } else {
                                    new AlertDialogUtil.AlertDialogBuilder()
                                            .setContent("确认要消取管理员吗？")
                                            .setLeftBtnStr("取消")
                                            .setRightBtnStr("确认")
                                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                                @Override
                                                public void onRightButtonClickListener() {
                                                    // Cancelling admin sends admin flag 0. A member
                                                    // whose role id parses to 0 or less also gets 1 as
                                                    // the last argument, the same value a removal sends.
                                                    // A member with a role keeps 0 there.
                                                    SubmitServiceData submitServiceData = null;
                                                    if (DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                                                        submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 0, 0);
                                                    } else {
                                                        submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 0, 1);
                                                    }
                                                    submitServiceDataList.add(submitServiceData);
                                                    modifyServiceStaff();
                                                }

                                                @Override
                                                public void onLeftButtonClickListener() {

                                                }
                                            });
                                }
                            } else {
                                // 设为管理员
                                SubmitServiceData submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 1, 0);
                                // Set-admin sends 1 and 0. The entry is queued before the dialog
                                // opens, and only the confirm button submits it.
                                submitServiceDataList.add(submitServiceData);
                                new AlertDialogUtil.AlertDialogBuilder()
                                        .setContent("确认要设置管理员吗？")
                                        .setLeftBtnStr("取消")
                                        .setRightBtnStr("确认")
                                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                            @Override
                                            public void onRightButtonClickListener() {
                                                modifyServiceStaff();
                                            }

                                            @Override
                                            public void onLeftButtonClickListener() {

                                            }
                                        });
                            }
                            break;
                        case 1://更换人员
                            // For a member with a role, replacing opens the single-role screen for
                            // that role. A member without a role goes to the admin-change screen
                            // with all admin rows.
                            if (DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                                // 改为更换单个角色
                                SelectStaffJumpUtil.selectSingleRole(getActivity(), "2".equals(eventType) ? "modify_single_role_pm" : "modify_single_role_crm", currentRoleSelectedUsers, allRoleUsers, rolesBean.getRole_id(), rolesBean.getRole_name(), csr_customer_id, roleIds);
                            } else {
                                rolesBeanList.clear();
                                for (RolesBean bean : coreTeamAdapter.getData()) {
                                    if (bean.getIs_admin() == 1) {
                                        rolesBeanList.add(bean);
                                    }
                                }
                                SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_admin_pm" : "modify_admin_crm", rolesBeanList, null, csr_customer_id);
                            }
                            break;
                        case 2://移除
                            // Removal is refused only for the last remaining admin. Otherwise the
                            // entry carries the row's current admin flag and 1 as the last
                            // argument.
                            if (rolesBean.getIs_admin() == 1 && roleIds.size() == 1) {
                                ToastView.showAutoDismiss(mContext, "请最少保留一个管理员 ");
                            } else {
                                SubmitServiceData submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), rolesBean.getIs_admin(), 1);
                                submitServiceDataList.add(submitServiceData);
                                new AlertDialogUtil.AlertDialogBuilder()
                                        .setContent("确认要移除吗？")
                                        .setLeftBtnStr("取消")
                                        .setRightBtnStr("移除")
                                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                            @Override
                                            public void onRightButtonClickListener() {
                                                modifyServiceStaff();
                                            }

                                            @Override
                                            public void onLeftButtonClickListener() {

                                            }
                                        });

                            }
                            break;
                        default:
                            break;
                    }
                } else if (assignAdmin) {
                    //pop 设为管理员
                    if (position == 0) {
                        if (rolesBean.getIs_admin() == 1) {
                            {
                                // 取消管理员
                                if (roleIds.size() == 1) {
                                    ToastView.showAutoDismiss(mContext, "请最少保留一个管理员 ");
                                } else {
                                    new AlertDialogUtil.AlertDialogBuilder()
                                            .setContent("确认要消取管理员吗？")
                                            .setLeftBtnStr("取消")
                                            .setRightBtnStr("确认")
                                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                                @Override
                                                public void onRightButtonClickListener() {
                                                    SubmitServiceData submitServiceData = null;
                                                    if (DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                                                        submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 0, 0);
                                                    } else {
                                                        submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 0, 1);
                                                    }
                                                    submitServiceDataList.add(submitServiceData);
                                                    modifyServiceStaff();
                                                }

                                                @Override
                                                public void onLeftButtonClickListener() {

                                                }
                                            });
                                }
                            }

                        } else {
                            // 设为管理员
                            SubmitServiceData submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), 1, 0);
                            submitServiceDataList.add(submitServiceData);
                            new AlertDialogUtil.AlertDialogBuilder()
                                    .setContent("确认要设置管理员吗？")
                                    .setLeftBtnStr("取消")
                                    .setRightBtnStr("确认")
                                    .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onRightButtonClickListener() {
                                            modifyServiceStaff();
                                        }

                                        @Override
                                        public void onLeftButtonClickListener() {

                                        }
                                    });
                        }

                    }
                } else if (modifyStaff) {
                    //pop 更换人员，移除
                    switch (position) {
                        // Same replace logic as index 1 above. It sits at index 0 here because the
                        // admin entry is absent.
                        case 0://更换人员
                            if (DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                                // 改为更换单个角色
                                SelectStaffJumpUtil.selectSingleRole(getActivity(), "2".equals(eventType) ? "modify_single_role_pm" : "modify_single_role_crm", currentRoleSelectedUsers, allRoleUsers, rolesBean.getRole_id(), rolesBean.getRole_name(), csr_customer_id, roleIds);
                            } else {
                                rolesBeanList.clear();
                                for (RolesBean bean : coreTeamAdapter.getData()) {
                                    if (bean.getIs_admin() == 1) {
                                        rolesBeanList.add(bean);
                                    }
                                }
                                SelectStaffJumpUtil.serviceStaffJumpNew(getActivity(), "2".equals(eventType) ? "modify_admin_pm" : "modify_admin_crm", rolesBeanList, null, csr_customer_id);

                            }
                            break;
                        // Same removal rule as index 2 above.
                        case 1://移除
                            if (rolesBean.getIs_admin() == 1 && roleIds.size() == 1) {
                                ToastView.showAutoDismiss(mContext, "请最少保留一个管理员 ");
                            } else {
                                SubmitServiceData submitServiceData = new SubmitServiceData(rolesBean.getUser_id(), rolesBean.getRole_id(), rolesBean.getIs_admin(), 1);
                                submitServiceDataList.add(submitServiceData);
                                new AlertDialogUtil.AlertDialogBuilder()
                                        .setContent("确认要移除吗？")
                                        .setLeftBtnStr("取消")
                                        .setRightBtnStr("移除")
                                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                            @Override
                                            public void onRightButtonClickListener() {
                                                modifyServiceStaff();
                                            }

                                            @Override
                                            public void onLeftButtonClickListener() {

                                            }
                                        });

                            }
                            break;
                        default:
                            break;
                    }
                }


            }
        });

        // The popup is initialised before its height is read for the placement below.
        popWindow.init();
        // 是否显示到下方
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = popWindow.getPopHeight();
        // distance is the room left below the anchor after subtracting the popup and a 45 dp
        // margin. Example: on a 1920 px screen with the anchor top at 1500, a 400 px popup and 45
        // dp = 135 px at density 3, distance is -115. The popup then opens upward with offset
        // -(px2dp(400) + 30), about -163, instead of -30.
        int distance = screenHeight - location[1] - popHeight - DensityUtil.dp2px(mContext, 45f);
        popWindow.setVisib(distance > 0 ? true : false);
        if (distance > 0) {
            popWindow.show(view, Gravity.BOTTOM | Gravity.RIGHT, -30);
        } else {
            popWindow.show(view, Gravity.BOTTOM | Gravity.RIGHT, -(DensityUtil.px2dp(mContext, popHeight) + 30));
        }

    }

    /**
     * 生成更多弹窗的选项
     *
     * @return list
     */
    private List<MoreBean> initDialogList(int position) {
        List<MoreBean> datas = new ArrayList<>();
        // Builds the entries in the order showMorePop's switch reads them. The first entry's text
        // switches between cancel-admin and set-admin according to the row's is_admin. With no
        // right granted, the list is empty.
        if (assignAdmin && modifyStaff) {
            //pop 设为管理员，更换人员，移除
            if (coreTeamAdapter.getData().get(position).getIs_admin() == 1) {
                datas.add(new MoreBean("取消管理员"));
            } else {
                datas.add(new MoreBean("设为管理员"));
            }
            datas.add(new MoreBean("更换人员"));
            datas.add(new MoreBean("移除"));
        } else if (assignAdmin) {
            //pop 设为管理员
            if (coreTeamAdapter.getData().get(position).getIs_admin() == 1) {
                datas.add(new MoreBean("取消管理员"));
            } else {
                datas.add(new MoreBean("设为管理员"));
            }
        } else if (modifyStaff) {
            //pop 更换人员，移除
            datas.add(new MoreBean("更换人员"));
            datas.add(new MoreBean("移除"));
        }
        return datas;
    }

    private void permButtonEdit() {
        // Requests the granted buttons of app_service_team_edit without a customer id. The unbind
        // icon is hidden first and shown only if app_unbind_customer is granted and isHasOwner is
        // true when the callback runs.
        new PagePermButton(mContext, "app_service_team_edit", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> listBeans) {
                ivUnbind.setVisibility(View.GONE);
                for (PageButtonBean.ButtonListBean listBean : listBeans) {
                    if ("app_unbind_customer".equals(listBean.getIdentifier())) {
                        if (isHasOwner) {
                            ivUnbind.setVisibility(View.VISIBLE);
                        } else {
                            ivUnbind.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                ivUnbind.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uses the same permission key but scoped to csr_customer_id, so it has to be called after a
     * project response has updated that id.
     */
    private void permButton() {
        PagePermButton pagePermButton = new PagePermButton();
        pagePermButton.getPageButtonListByCsrId(mContext, "app_service_team_edit", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> listBeans) {
                // Everything is reset before the granted identifiers are applied, so a right
                // withdrawn since the last load disappears. Example: identifiers
                // [app_project_assign, contact_customer] leave modifyStaff false and assignAdmin
                // true. The manage button is then visible and positions is [修改管理员, 取消].
                tvManage.setVisibility(View.GONE);
                ivCallPhone.setVisibility(View.GONE);
                coreTeamAdapter.setIsManage(false);
                isCallPhone = false;
                assignAdmin = false;
                modifyStaff = false;
                positions.clear();
                for (PageButtonBean.ButtonListBean listBean : listBeans) {
                    switch (listBean.getIdentifier()) {

                        case "app_service_team_edit":
                            //更改成员：更换人员，移除（多成员）
                            modifyStaff = true;
                            break;
                        case "app_service_team_assign_admin":
                            //设为管理员
                            assignAdmin = true;
                            break;
                        // Either this identifier or app_service_team_assign_admin grants the admin
                        // action.
                        case "app_project_assign":
                            //设为管理员
                            assignAdmin = true;
                            break;
                        // The call icon still depends on isHasOwner, which only the project
                        // response sets.
                        case "contact_customer":
                            isCallPhone = true;
                            if (isHasOwner) {
                                ivCallPhone.setVisibility(View.VISIBLE);
                            } else {
                                ivCallPhone.setVisibility(View.GONE);
                            }
                            wjOwnerInfo.getTv_sub_title().setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // The manage button and the adapter's manage mode are shown when at least one
                // editing right was granted.
                if (!assignAdmin && !modifyStaff) {
                    tvManage.setVisibility(View.GONE);
                    coreTeamAdapter.setIsManage(false);
                } else {
                    tvManage.setVisibility(View.VISIBLE);
                    coreTeamAdapter.setIsManage(true);
                }
                if (assignAdmin) {
                    positions.add("修改管理员");
                }
                if (modifyStaff) {
                    positions.add("管理其他成员");
                }
                positions.add("取消");
                // The owner row can only be filled from a project response that has a customer;
                // loads through the customer path stop here.
                if (serviceTeamBean == null || serviceTeamBean.getCustomer() == null) {
                    return;
                }
                String customer_phone = serviceTeamBean.getCustomer().getCustomer_phone();

                wjOwnerInfo.getTv_sub_title().setVisibility(View.VISIBLE);
                if (!isCallPhone && !TextUtils.isEmpty(customer_phone)) {
                    if (customer_phone.length() > 8) {
                        customer_phone.substring(0, 3);
                        customer_phone.substring(7);
                    } else if (customer_phone.length() > 3 && customer_phone.length() <= 8) {
                        customer_phone.substring(0, 3);
                    }
                }

                // Refreshes the owner row's avatar and name after the permission change, with
                // empty strings as the last two values.
                wjOwnerInfo.setUserInfo(serviceTeamBean.getCustomer().getAvatar_url(), serviceTeamBean.getCustomer().getCustomer_name(),
                        "", "");
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure only the manage and call controls are hidden. assignAdmin,
                // modifyStaff and positions keep their earlier values.
                tvManage.setVisibility(View.GONE);
                coreTeamAdapter.setIsManage(false);
                ivCallPhone.setVisibility(View.GONE);
                isCallPhone = false;
            }
        });
    }


    /**
     * Single entry point for every reload: pull, first load, project update event and after a
     * submission. Only eventType chooses the endpoint.
     */
    private void requestData() {
        if ("2".equals(eventType)) {
            getServiceTeamData();
        } else {
            getCustomerServiceUser();
        }
    }

    /**
     * 获取工地的核心服务团队信息列表
     */
    private void getServiceTeamData() {
        userLists.clear();
        // A pull already shows the spinner. Other callers turn it on here so that onCompleted or
        // onError can turn it off.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }

        RequestParams params = new RequestParams();
        params.put("project_id", projectId + "");

        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(mContext).getProjectUserList(params, new Observer<BaseResponse<ServiceTeamBean>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // A network error hides every editing and contact control and leaves the rows
                // already shown in place.
                swipyContainer.setRefreshing(false);
                tvManage.setVisibility(View.GONE);
                coreTeamAdapter.setIsManage(false);
                ivUnbind.setVisibility(View.GONE);
                ivCallPhone.setVisibility(View.GONE);
                emptyView.setEmptyViewSubTitle("暂无服务人员");
            }

            @Override
            public void onNext(BaseResponse<ServiceTeamBean> serviceBeanResult) {
                // On success, listeners of UpdateClueDynamicListEvent are notified first and then
                // the rows are rebuilt.
                if (Constants.RESPONSE_OK.equals(serviceBeanResult.getCode())) {
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    allRoleUsers.clear();
                    tvServiceInviteBtn.setVisibility(View.VISIBLE);
                    // Admins go first, and both groups keep the server order. Example: roles [A
                    // admin 0, B admin 1, C admin 0] become [B, A, C].
                    List<RolesBean> list = new ArrayList<>();
                    List<RolesBean> nonAdmins = new ArrayList<>();
                    for (RolesBean rolesBean : serviceBeanResult.getData().getRoles()) {
                        if (rolesBean.getIs_admin() == 1) {
                            list.add(rolesBean);
                        } else {
                            nonAdmins.add(rolesBean);
                        }
                    }
                    list.addAll(nonAdmins);
                    coreTeamAdapter.setNewData(list);
                    // allRoleUsers keeps only rows whose user id and role id both parse above 0,
                    // meaning members who actually hold a role. It is cleared above so that
                    // reloads do not stack duplicates.
                    for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                        if (DataUtils.geParseNumber(rolesBean.getUser_id()) > 0 && DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                            allRoleUsers.add(rolesBean);
                        }
                    }
                    if (coreTeamAdapter.getData() == null || coreTeamAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewSubTitle("暂无服务人员");
                    }
                    for (int i = 0; i < serviceBeanResult.getData().getRoles().size(); i++) {
                        if (DataUtils.geParseNumber(serviceBeanResult.getData().getRoles().get(i).getRole_id()) != 0) {
                            userLists.add(serviceBeanResult.getData().getRoles().get(i));
                        }
                    }
                    // csr_customer_id is taken from this response before permButton runs, because
                    // the permission query is scoped by it.
                    serviceTeamBean = serviceBeanResult.getData();
                    if (serviceTeamBean != null && serviceTeamBean.getCustomer() != null){
                        csr_customer_id = serviceTeamBean.getCustomer().getCustomer_id() + "";
                    }
                    // isHasOwner is only set further down, so the two permission callbacks use
                    // whatever value it has when they run.
                    permButton();
                    permButtonEdit();
                    // The owner row below needs a customer, so it is skipped when there is none.
                    if (serviceTeamBean == null || serviceTeamBean.getCustomer() == null) {
                        return;
                    }
                    String customer_phone = serviceTeamBean.getCustomer().getCustomer_phone();
                    wjOwnerInfo.getTv_sub_title().setVisibility(View.VISIBLE);

                    if (!isCallPhone && !TextUtils.isEmpty(customer_phone)) {
                        if (customer_phone.length() > 8) {
                            customer_phone.substring(0, 3);
                            customer_phone.substring(7);
                        } else if (customer_phone.length() > 3 && customer_phone.length() <= 8) {
                            customer_phone.substring(0, 3);
                        }
                    }

                    wjOwnerInfo.setUserInfo(serviceTeamBean.getCustomer().getAvatar_url(), serviceTeamBean.getCustomer().getCustomer_name(),
                            "", "");

                    TextView tvName = wjOwnerInfo.getTvName();
                    // The icon bounds are 13 dp wide with the top moved down 2 px. At density 3
                    // that gives 39 px by 37 px.
                    int px = DensityUtil.dp2px(mContext, 13f);
                    // 小程序激活状态
                    if (serviceBeanResult.getData().getCustomer().getIs_invite() == 1) {
                        tvServiceInviteBtn.setVisibility(View.GONE);
                        Drawable drawableLast = getResources().getDrawable(R.mipmap.ic_activation_applet);
                        drawableLast.setBounds(0, 2, px, px);
                        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                            tvName.setCompoundDrawables(null, null, drawableLast, null);
                        } else {
                            tvName.setCompoundDrawables(null, null, null, null);
                        }

                    } else {
                        // When the owner is not activated and APP_NAME is APP_NAME_ZF, the loaded
                        // icon is not applied, so the name keeps whatever drawables it had.
                        tvServiceInviteBtn.setVisibility(View.VISIBLE);
                        Drawable drawableLast = getResources().getDrawable(R.mipmap.ic_un_activation_applet);
                        drawableLast.setBounds(0, 2, px, px);
                        if (!RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                            tvName.setCompoundDrawables(null, null, null, null);
                        }
                    }

                    // This owner check runs last and decides the final visibility of the call icon
                    // and the invite button. An owner user id of 0 shows the invite button and
                    // hides the call icon; any other id does the reverse.
                    if (serviceBeanResult.getData().getCustomer().getUser_id() == 0) {
                        isHasOwner = false;
                        ivCallPhone.setVisibility(View.GONE);
                        tvServiceInviteBtn.setVisibility(View.VISIBLE);
                    } else {
                        isHasOwner = true;
                        ivCallPhone.setVisibility(View.VISIBLE);
                        tvServiceInviteBtn.setVisibility(View.GONE);
                    }
                    tvName.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 7f));

                } else if (Constants.RESPONSE_RELOGIN.equals(serviceBeanResult.getCode())) {
                    // A relogin code shows the server message and then forces a new login.
                    ToastView.showAutoDismiss(mContext, serviceBeanResult.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(serviceBeanResult.getCode())) {
                    // A no-permission code and any other code both hide the controls and set the
                    // no-staff title, leaving the earlier rows in place.
                    tvManage.setVisibility(View.GONE);
                    coreTeamAdapter.setIsManage(false);
                    ivUnbind.setVisibility(View.GONE);
                    ivCallPhone.setVisibility(View.GONE);
                    emptyView.setEmptyViewSubTitle("暂无服务人员");
                } else {
                    tvManage.setVisibility(View.GONE);
                    coreTeamAdapter.setIsManage(false);
                    ivUnbind.setVisibility(View.GONE);
                    ivCallPhone.setVisibility(View.GONE);
                    emptyView.setEmptyViewSubTitle("暂无服务人员");
                }
            }
        });
    }

    /**
     * 获取客户页，客户详情页的服务团队信息列表
     */
    private void getCustomerServiceUser() {
        // Loads by customer_id. allRoleUsers is cleared now, before the response arrives, and
        // refilled later by setData or setAssignedData.
        RequestParams params = new RequestParams();
        params.put("customer_id", customerId + "");
        allRoleUsers.clear();
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }

        GeneralServiceBiz.getInstance(mContext).getCustomerServiceUser(params, new Observer<BaseResponse<List<RolesBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setEmptyViewSubTitle("暂无服务人员");
                tvManage.setVisibility(View.GONE);
                coreTeamAdapter.setIsManage(false);
            }

            @Override
            public void onNext(BaseResponse<List<RolesBean>> serviceUserResultBaseResponse) {
                if (Constants.RESPONSE_OK.equals(serviceUserResultBaseResponse.getCode())) {
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    List<RolesBean> list = serviceUserResultBaseResponse.getData();
                    // A null data list changes nothing except stopping the spinner. With
                    // isAssigned, the rows wait for getAssignableData; otherwise they are shown at
                    // once. In both cases the permission queries start right afterwards, without
                    // waiting for the assignable list.
                    if (list != null) {
                        if (isAssigned) {
                            getAssignableData(list);
                        } else {
                            setData(list);
                        }
                        permButton();
                        permButtonEdit();
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(serviceUserResultBaseResponse.getCode())) {
                    // Unlike the project path, no message is shown before forcing the login.
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    // Any other code shows the server description together with the failed-request
                    // image.
                    emptyView.setEmptyViewSubTitle(serviceUserResultBaseResponse.getDescription());
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                    tvManage.setVisibility(View.GONE);
                    coreTeamAdapter.setIsManage(false);
                }
            }
        });
    }

    /**
     * Uses the same admin-first order and allRoleUsers filter as the project path. An empty list
     * sets the no-staff title and the empty image, replacing the failed image an earlier error may
     * have set.
     */
    private void setData(List<RolesBean> data) {
        if (data != null) {
            List<RolesBean> list = new ArrayList<>();
            List<RolesBean> nonAdmins = new ArrayList<>();
            for (RolesBean rolesBean : data) {
                if (rolesBean.getIs_admin() == 1) {
                    list.add(rolesBean);
                } else {
                    nonAdmins.add(rolesBean);
                }
            }
            list.addAll(nonAdmins);
            coreTeamAdapter.setNewData(list);
            for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                if (DataUtils.geParseNumber(rolesBean.getUser_id()) > 0 && DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                    allRoleUsers.add(rolesBean);
                }
            }
            if (coreTeamAdapter.getData() == null || coreTeamAdapter.getData().size() == 0) {
                emptyView.setEmptyViewSubTitle("暂无服务人员");
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
            }
            if (list.size() == 0) {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                emptyView.setEmptyViewSubTitle("暂无服务人员");
            }
        }
    }

    /**
     * Works like setData, but appends the open slots from convertData after all members and
     * switches the adapter to assigned mode. The row tap uses that mode to open
     * SelectAssignableUserActivity. Example: members [B admin, A] and slots [S1] give [B, A, S1].
     */
    private void setAssignedData(List<RolesBean> data, List<RolesBean> tempData) {
        if (data != null) {
            List<RolesBean> list = new ArrayList<>();
            List<RolesBean> nonAdmins = new ArrayList<>();
            for (RolesBean rolesBean : data) {
                if (rolesBean.getIs_admin() == 1) {
                    list.add(rolesBean);
                } else {
                    nonAdmins.add(rolesBean);
                }
            }
            list.addAll(nonAdmins);
            // The slots come after both admins and non-admins, so they are never mixed in among
            // members.
            list.addAll(tempData);
            coreTeamAdapter.setNewData(list);
            coreTeamAdapter.setAssigned(isAssigned);
            for (RolesBean rolesBean : coreTeamAdapter.getData()) {
                if (DataUtils.geParseNumber(rolesBean.getUser_id()) > 0 && DataUtils.geParseNumber(rolesBean.getRole_id()) > 0) {
                    allRoleUsers.add(rolesBean);
                }
            }
            if (coreTeamAdapter.getData() == null || coreTeamAdapter.getData().size() == 0) {
                emptyView.setEmptyViewSubTitle("暂无服务人员");
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
            }
            if (list.size() == 0) {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
                emptyView.setEmptyViewSubTitle("暂无服务人员");
            }
        }
    }

    /**
     * Sends every queued SubmitServiceData entry in one request, together with csr_customer_id and
     * eventType. It does not clear the queue; that happens when the next popup opens.
     */
    private void modifyServiceStaff() {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        params.put("event_type", eventType);
        params.put("roles", JsonConverter.toJsonString(submitServiceDataList));
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).csrServiceUserStore(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    // On success it posts UpdateClueDynamicListEvent and reloads 500 ms later
                    // through requestData, using the same endpoint choice as a pull.
                    new Handler().postDelayed(new Runnable() {// 0.5秒后请求
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 500);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 确认
     */
    private void confirmModify() {
        // Only the right button goes on to customerModify; the left one closes the dialog without
        // a request.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要解绑业主的微信吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        customerModify();
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    /**
     * Unbinds the owner by project_id. On success it posts OnUpdateListEvent(3), which this
     * fragment receives in onEvent and answers by reloading the project team. It also posts
     * UpdateClueDynamicListEvent for other listeners.
     */
    private void customerModify() {
        RequestParams params = new RequestParams();
        params.put("project_id", projectId + "");
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).customerUserunbind(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new OnUpdateListEvent(3));
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Set only by a successful project response, from the customer's user id. It stays false
     * unless such a response arrived, so the permission callbacks then keep the unbind and call
     * icons hidden.
     */
    boolean isHasOwner = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnUpdateListEvent event) {
        // Only type 3 reacts, and it always loads the project team, whatever the value of
        // eventType.
        if (event.getType() == 3) {
            getServiceTeamData();
        }
    }


    @Subscribe
    public void onUpdateProjectInfo(OnUpdateSiteDetailEvent onUpdateSiteDetailEvent) {
        // Any site detail update reloads through requestData.
        requestData();
    }

    /**
     * Has to be called before the fragment's view is created, because initView reads eventType
     * once to decide the owner row's visibility.
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * 获取可分配列表
     */
    private void getAssignableData(List<RolesBean> data) {
        // Asks which roles can still be filled for csr_customer_id. The members passed in are
        // shown only by this callback, so a failed request or a non-OK code leaves the adapter
        // with its earlier rows.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);

        GeneralServiceBiz.getInstance(mContext).getAssignableList(params, new Observer<BaseResponse<List<AssignableBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    List<RolesBean> rolesBeanList;
                    // getData is cast to the list type the observer declares.
                    List<AssignableBean> list = (List<AssignableBean>) baseResponse.getData();
                    rolesBeanList = convertData(list);
                    setAssignedData(data, rolesBeanList);
                }
            }
        });
    }

    /**
     * Turns each assignable role into a placeholder row carrying the role id, the title as role
     * name and num as totalNum. Only roles with room left are kept: num 3 with current_num 2 is
     * kept, while current_num 3 is dropped. An empty input gives an empty list.
     */
    public List<RolesBean> convertData(List<AssignableBean> assignableBeans) {
        List<RolesBean> rolesBeanList = new ArrayList<>();
        for (AssignableBean assignableBean : assignableBeans) {
            RolesBean isolationRoleBean = new RolesBean();
            isolationRoleBean.setRole_id(assignableBean.getRole_id() + "");
            isolationRoleBean.setRole_name(assignableBean.getTitle());
            isolationRoleBean.setTotalNum(assignableBean.getNum());
            if (assignableBean.getCurrent_num() < assignableBean.getNum()) {
                // 数量为小于总数量的 显示
                rolesBeanList.add(isolationRoleBean);
            }
        }
        return rolesBeanList;
    }

    @Override
    public String getPageId() {
        // Constant page identifier of this fragment.
        return "page_service_team";
    }
}
