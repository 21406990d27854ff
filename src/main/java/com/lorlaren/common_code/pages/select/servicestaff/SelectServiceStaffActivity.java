/*
 * Edits a customer's service team as a list of changes. onCreate turns the team stored under
 * roles_bean_list into UserBeans that preselect the picker. initViews wires the fragment, whose
 * staff-click listener records each add or removal in submitDataMap. The search page receives that
 * map with the selection under submit_data, and onActivityResult takes it back. submitData sends
 * only the changes, as a JSON roles array, and is reached from the confirm text or an
 * OnOkButtonEvent.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 修改服务人员: changes the members or the admins of a customer's service team (pageType
 * modify_members_crm/pm, modify_admin_crm/pm). The team comes in WeakDataHolder ("roles_bean_list",
 * and "admin_list" for members); each pick names a role (SelectStaffWithPopupFragment), and only
 * the changes are sent.
 */
public class SelectServiceStaffActivity extends AppBaseActivity {

    /**
     * pageType sets the title and whether the admin list is used. Its suffix also sets event_type:
     * "_pm" gives 2, anything else gives 1.
     */
    private String pageType;
    private String csrCustomerId;
    private TextView tvSelectedNum;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    /**
     * The selection starts as the current team and is then changed by picks.
     */
    private LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();
    private List<String> selectIdsList = new ArrayList<>();
    /** The changes to send, by user id: an add (is_delete 0) or a removal. */
    private LinkedHashMap<String, SubmitServiceDataNoAdmin> submitDataMap = new LinkedHashMap<>();
    private WeakDataHolder weakDataHolder;
    private SelectStaffWithPopupFragment fragment;

    /**
     * The team is read from WeakDataHolder, so store roles_bean_list, and admin_list for member
     * pages, before calling. Without it the page opens with nobody picked.
     */
    public static void startActivity(Activity activity, String pageType, String csrCustomerId, String siteId) {
        Intent intent = new Intent(activity, SelectServiceStaffActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("csr_customer_id", csrCustomerId);
        intent.putExtra("site_id", siteId);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_by_department);
        EventBus.getDefault().register(this);
        weakDataHolder = WeakDataHolder.getInstance();
        pageType = getIntent().getStringExtra("pageType");
        csrCustomerId = getIntent().getStringExtra("csr_customer_id");
        // Each team member keeps their team role as currentRoleId, so dropping them records a
        // removal with that role.
        List<RolesBean> team = (List<RolesBean>) weakDataHolder.getData("roles_bean_list");
        if (team != null) {
            for (RolesBean rolesBean : team) {
                UserBean user = new UserBean();
                user.setUser_id(rolesBean.getUser_id());
                user.setCurrentRoleId(rolesBean.getRole_id());
                user.setAvatar_url(rolesBean.getAvatar_url());
                user.setNickname(rolesBean.getNickname());
                user.setDepartments(rolesBean.getDepartments());
                user.setRolename(rolesBean.getRole_name());
                user.setIs_admin(rolesBean.getIs_admin());
                // A user listed twice keeps the later data, still in the first position, because
                // LinkedHashMap.put keeps the order of an existing key. The id list holds the id
                // only once.
                selectUserMap.put(user.getUser_id(), user);
                if (!selectIdsList.contains(user.getUser_id())) {
                    selectIdsList.add(user.getUser_id());
                }
            }
        }
        initViews();
    }

    private boolean isMembersPage() {
        // Any other pageType counts as an admin page: it gets the admin title and no admin list.
        return SelectStaffJumpUtil.MODIFY_MEMBERS_CRM.equals(pageType) || SelectStaffJumpUtil.MODIFY_MEMBERS_PM.equals(pageType);
    }

    @SuppressWarnings("unchecked")
    private void initViews() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle(isMembersPage() ? "修改成员" : "修改管理员");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit_data goes along so the search page can extend the pending changes. They
                // come back on 585 or 586.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                weakDataHolder.saveData("submit_data", submitDataMap);
                SearchServiceStaffActivity.startActivityForResult(SelectServiceStaffActivity.this, pageType);
            }
        });
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        updateSelectedContainer();
        fragment = new SelectStaffWithPopupFragment();
        fragment.setPageType(pageType);
        if (isMembersPage()) {
            // Only member pages hand the admin list to the fragment.
            fragment.setAdminList((List<String>) weakDataHolder.getData("admin_list"));
        }
        fragment.setSelectContentList(selectIdsList, selectUserMap);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        fragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override
            public void getSelectContentList(List<String> mSelectIdsList, LinkedHashMap<String, UserBean> mSelectContentMap) {
                selectIdsList = mSelectIdsList;
                selectUserMap = mSelectContentMap;
                updateSelectedContainer();
            }
        });
        // A pick adds the user with the chosen role; dropping a user added here cancels the add,
        // dropping one of the team records a removal (admins leave with no role).
        fragment.setOnClickStaffListener(new OnClickStaffListener() {
            @Override
            public void click(UserBean user, boolean isCancel) {
                // Picking new user u5 with role r3 records an add, and dropping u5 again removes
                // that record, so nothing is sent for u5. Dropping non-admin team member u2 with
                // role r1 records (u2, r1, 1, 0).
                if (isCancel) {
                    if (submitDataMap.containsKey(user.getUser_id())) {
                        submitDataMap.remove(user.getUser_id());
                    } else {
                        submitDataMap.put(user.getUser_id(), user.getIs_admin() == 0
                                ? new SubmitServiceDataNoAdmin(user.getUser_id(), user.getCurrentRoleId(), 1, user.getIs_admin())
                                : new SubmitServiceDataNoAdmin(user.getUser_id(), "", 0, user.getIs_admin()));
                    }
                } else {
                    // A pick overwrites any earlier record for the same id, so the last action for
                    // each user wins.
                    submitDataMap.put(user.getUser_id(), new SubmitServiceDataNoAdmin(user.getUser_id(), user.getCurrentRoleId(), 0, user.getIs_admin()));
                }
            }
        });
    }

    /**
     * 更新已选人员容器
     */
    public void updateSelectedContainer() {
        // This is the same avatar strip as in AssignCollaboratorActivity: a placeholder when
        // empty, up to four avatars, and a "more" icon from five people on.
        if (llHeaderContainer != null && tvSelectedNum != null) {
            llHeaderContainer.removeAllViews();
            tvSelectedNum.setVisibility(View.VISIBLE);
            if (selectUserMap.size() == 0) {
                View inflateView = LayoutInflater.from(SelectServiceStaffActivity.this).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_no_person);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                llShowPerson.setOnClickListener(null);
            } else if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    View inflateView = LayoutInflater.from(SelectServiceStaffActivity.this).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    UserBean userBean = entry.getValue();
                    ivPerson.setImageAvater(SelectServiceStaffActivity.this, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                }
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full list opens for dropping or restoring, and its result comes back
                        // on 585.
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(SelectServiceStaffActivity.this, pageType);
                    }
                });
            } else {
                int i = 0;
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    if (i == 4) {
                        break;
                    }
                    UserBean userBean = entry.getValue();
                    View inflateView = LayoutInflater.from(SelectServiceStaffActivity.this).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    ivPerson.setImageAvater(SelectServiceStaffActivity.this, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                    i++;
                }
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(SelectServiceStaffActivity.this, pageType);
                    }
                });
                View inflateView = LayoutInflater.from(SelectServiceStaffActivity.this).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_more_node);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
            }
            tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes reload the selection whatever the resultCode. The change map is replaced only
        // when one was returned, so a return without it keeps the changes made here.
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            LinkedHashMap<String, SubmitServiceDataNoAdmin> changes = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");
            if (changes != null) {
                submitDataMap = changes;
            }
            fragment.setSelectContentList(selectIdsList, selectUserMap);
            updateSelectedContainer();
        }
    }

    private void submitData() {
        // When nothing changed, nothing is sent. The toast message is also posted as errorMsg.
        if (submitDataMap.size() == 0) {
            ToastView.showAutoDismiss(this, "暂无修改");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("暂无修改"));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csrCustomerId);
        // For example, modify_admin_pm sends "2" and modify_members_crm sends "1".
        params.put("event_type", pageType.endsWith("_pm") ? "2" : "1");
        // The changes are sent in the order they were first recorded. One add and one removal, for
        // example, give a two-element array.
        params.put("roles", JsonConverter.toJsonString(new ArrayList<>(submitDataMap.values())));
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).csrServiceUserStore(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SelectServiceStaffActivity.this, e);
                EventBus.getDefault().post(new OnSubmitSuccessEvent(e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // After success, the site detail and dynamic lists refresh, subscribers get an
                    // empty errorMsg, and the page closes.
                    EventBus.getDefault().post(new OnUpdateSiteDetailEvent());
                    EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code forces an exit and posts no event.
                    LoginActivity.startActivityForceExit(SelectServiceStaffActivity.this);
                } else {
                    ToastView.showAutoDismiss(SelectServiceStaffActivity.this, result.getDescription());
                    EventBus.getDefault().post(new OnSubmitSuccessEvent(result.getDescription()));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The search page's confirm runs the same submit as this page's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOkButtonEvent(OnOkButtonEvent event) {
        // This runs on the main thread because submitData shows a dialog and toasts.
        submitData();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
