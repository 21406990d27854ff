/*
 * Lets the user pick staff for one role and submits only the changes. Preselected people arrive as
 * JSON in the starting intent and seed a user-id list and an ordered user map, which are shared by
 * reference with an embedded checkbox fragment. The fragment reports selection changes back and
 * records each staff click as a pending change in a map keyed by user id. The search and
 * selected-personnel pages receive and return these collections through WeakDataHolder, and
 * onActivityResult reloads them. Submitting sends the pending changes to the service and announces
 * the outcome on EventBus; an OnOkButtonEvent triggers the same submit.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SelectSingleRoleActivity extends AppBaseActivity {


    private ImageView ivClear;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    private TextView tvSelectedNum;
    /**
     * Ids of selected users, kept alongside selectUserMap; both are replaced wholesale when the
     * fragment or a returning page hands back new collections.
     */
    private List<String> selectIdsList;
    /**
     * Selected users keyed by user id; insertion order decides which avatars the header strip
     * shows first.
     */
    private LinkedHashMap<String, UserBean> selectUserMap;
    private WeakDataHolder weakDataHolder;
    /**
     * Pending changes only, keyed by user id, so a later click on the same user replaces the
     * earlier entry; submitData sends these values and nothing else.
     */
    private LinkedHashMap<String, SubmitServiceDataNoAdmin> submitDataMap;
    private String pageType;
    private Activity mActivity;
    private List<RolesBean> sourceDataList;
    private String roleId;
    private String roleName;
    private List<String> adminList;
    private List<RolesBean> allUsers;
    private String csrCustomerId;
    private SelectStaffWithCheckboxFragment fragment;

    /**
     * Lists travel as JSON strings because initParams parses them back with JsonConverter; the
     * extra keys written here must match the ones read there.
     */
    public static void startActivity(Activity activity, String pageType, List<RolesBean> rolesBeans, List<RolesBean> allUsers, String roleId, String roleName, String csrCustomerId) {
        Intent intent = new Intent(activity, SelectSingleRoleActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("rolesBeans", JsonConverter.toJsonString(rolesBeans));
        intent.putExtra("roleId", roleId);
        intent.putExtra("roleName", roleName);
        intent.putExtra("allUsers", JsonConverter.toJsonString(allUsers));
        intent.putExtra("csr_customer_id", csrCustomerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_by_department);
        // Registered here and unregistered in onDestroy so an OnOkButtonEvent can trigger a submit
        // while the page exists.
        EventBus.getDefault().register(this);
        mActivity = this;
        initParams();
        initViews();

    }

    private void initParams() {
        submitDataMap = new LinkedHashMap<>();
        sourceDataList = new ArrayList<>();
        selectIdsList = new ArrayList<>();
        selectUserMap = new LinkedHashMap<>();
        weakDataHolder = WeakDataHolder.getInstance();
        List<RolesBean> datas = null;
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            String stringDatas = intent.getStringExtra("rolesBeans");
            datas = JsonConverter.parseListFromJsonString(stringDatas, RolesBean.class);
            roleId = intent.getStringExtra("roleId");
            roleName = intent.getStringExtra("roleName");
            String allUsersString = intent.getStringExtra("allUsers");
            allUsers = JsonConverter.parseListFromJsonString(allUsersString, RolesBean.class);
            csrCustomerId = intent.getStringExtra("csr_customer_id");
            // The admin list is not an intent extra; it is read from WeakDataHolder under
            // "admin_list", where an earlier page must have saved it, and is cast without a check.
            adminList = (List<String>) weakDataHolder.getData("admin_list");
        }
        // Runs even with no intent; a null list leaves the selection empty.
        initSelectUsers(datas);
    }

    /**
     * Copies each preselected RolesBean into a UserBean, keeping its role id as the current role.
     * A duplicate user id keeps one map entry at its first position with the later values, but
     * appears twice in the id list.
     */
    private void initSelectUsers(List<RolesBean> datas) {
        if (datas != null) {
            for (RolesBean rolesBean : datas) {
                sourceDataList.add(rolesBean);
                UserBean userBean = new UserBean();
                userBean.setUser_id(rolesBean.getUser_id());
                userBean.setCurrentRoleId(rolesBean.getRole_id());
                userBean.setAvatar_url(rolesBean.getAvatar_url());
                userBean.setNickname(rolesBean.getNickname());
                userBean.setDepartments(rolesBean.getDepartments());
                userBean.setRolename(rolesBean.getRole_name());
                selectUserMap.put(userBean.getUser_id(), userBean);
                selectIdsList.add(rolesBean.getUser_id());
            }
        }

    }

    private void initHeadView() {
        HeadView hvTitle = findViewById(R.id.head_view);
        // Uses the role name in the title, falling back to a generic word when it is null or
        // empty.
        hvTitle.setTitle("选择" + (TextUtils.isEmpty(roleName) ? "人员" : roleName));
        hvTitle.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hvTitle.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void initViews() {
        initHeadView();

        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search page reads these four collections from WeakDataHolder under the same
                // keys; onActivityResult reads three of them back afterwards.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                weakDataHolder.saveData("service_userbean_list", allUsers);
                weakDataHolder.saveData("submit_data", submitDataMap);
                SearchServiceStaffActivity.startActivityForResult(SelectSingleRoleActivity.this, pageType, roleId);

            }
        });
        llShowPerson = findViewById(R.id.ll_show_person);
        llHeaderContainer = findViewById(R.id.ll_header_container);
        tvSelectedNum = findViewById(R.id.tv_selected_num);
        ivClear = findViewById(R.id.iv_clear);

        // Drawn before the fragment exists so the header shows the preselected users at once.
        updateSelectedContainer();

        fragment = new SelectStaffWithCheckboxFragment();
        fragment.setRoleId(roleId);
        fragment.setPageType(pageType);
        // Passes the activity's own list and map, so the fragment works on the same objects until
        // either side replaces them.
        fragment.setSelectContentList(selectIdsList, selectUserMap);
        fragment.setAllStaffList(allUsers);
        fragment.setAdminList(adminList);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        fragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override
            public void getSelectContentList(List<String> selectIdList, LinkedHashMap<String, UserBean> userBeanLinkedHashMap) {
                // Adopts the fragment's collections as the new selection; the header click
                // listeners read these fields at click time, so they see the update.
                selectIdsList = selectIdList;
                selectUserMap = userBeanLinkedHashMap;
                updateSelectedContainer();
            }
        });
        fragment.setOnClickStaffListener(new OnClickStaffListener() {
            @Override
            public void click(UserBean userBean, boolean delete) {
                // A delete click for a user who already has a pending entry removes that entry.
                // Otherwise a delete records the current role with 1 for a non-admin (is_admin 0),
                // or an empty role with 0 for an admin. A non-delete click records the current
                // role with 0, overwriting any earlier entry.
                if (delete) {
                    if (submitDataMap.containsKey(userBean.getUser_id())) {
                        submitDataMap.remove(userBean.getUser_id());
                    } else {
                        SubmitServiceDataNoAdmin submitServiceData = userBean.getIs_admin() == 0 ?
                                new SubmitServiceDataNoAdmin(userBean.getUser_id(), userBean.getCurrentRoleId(), 1, userBean.getIs_admin()) :
                                new SubmitServiceDataNoAdmin(userBean.getUser_id(), "", 0, userBean.getIs_admin());

                        submitDataMap.put(userBean.getUser_id(), submitServiceData);

                    }

                } else {
                    SubmitServiceDataNoAdmin submitServiceData = new SubmitServiceDataNoAdmin(userBean.getUser_id(),
                            userBean.getCurrentRoleId(), 0, userBean.getIs_admin());

                    submitDataMap.put(userBean.getUser_id(), submitServiceData);
                }
            }
        });

    }

    /**
     * Rebuilds the avatar strip from selectUserMap. No users shows a placeholder, dims the count
     * and disables the strip; one to four users show every avatar; five or more show the first
     * four in insertion order plus a more icon. Example: seven users give four avatars, the more
     * icon and the text 已选7人. The null check skips the work when called before initViews has found
     * the views.
     */
    public void updateSelectedContainer() {
        if (llHeaderContainer == null || tvSelectedNum == null) return;
        // Cleared first because each call redraws the whole strip.
        llHeaderContainer.removeAllViews();
        tvSelectedNum.setVisibility(View.VISIBLE);
        if (selectUserMap.size() == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
            WJNameAvaterView icPerson = view.findViewById(R.id.iv_person);
            icPerson.setIvImage(R.mipmap.ic_no_person);
            llHeaderContainer.addView(view);
            tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // With nobody to list, the strip no longer opens the selected-personnel page.
            llShowPerson.setOnClickListener(null);
        } else {
            if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView icPerson = view.findViewById(R.id.iv_person);
                    icPerson.setImageAvater(mActivity, entry.getValue().getAvatar_url(), entry.getValue().getNickname());
                    llHeaderContainer.addView(view);
                }
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onActivityResult reads these same three keys back when the
                        // selected-personnel page returns.
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        weakDataHolder.saveData("submit_data", submitDataMap);
                        SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                    }
                });
            } else {
                // show at most four avatars followed by a "more" indicator
                int i = 0;
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    if (i == 4) break;
                    UserBean userBean = entry.getValue();
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView icPerson = view.findViewById(R.id.iv_person);
                    icPerson.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(view);
                    i++;
                }
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        weakDataHolder.saveData("submit_data", submitDataMap);
                        SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                    }
                });

                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView icPerson = view.findViewById(R.id.iv_person);
                icPerson.setIvImage(R.mipmap.ic_more_node);
                llHeaderContainer.addView(view);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
            }
        }
        tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the search page or the selected-personnel page
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            submitDataMap = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");
            fragment.setSelectContentList(selectIdsList, selectUserMap);
            updateSelectedContainer();
        }
    }

    /**
     * Sends the pending changes in insertion order. With none, it shows a notice and still posts
     * OnSubmitSuccessEvent, so listeners get an answer without a network call.
     */
    private void submitData() {
        List<SubmitServiceDataNoAdmin> dataList = new ArrayList<>();

        for (Map.Entry<String, SubmitServiceDataNoAdmin> entry : submitDataMap.entrySet()) {
            dataList.add(entry.getValue());
        }
        if (dataList.size() == 0) {
            ToastView.showAutoDismiss(this, "暂无修改");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("暂无修改"));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csrCustomerId);
        // event_type is 2 only for the modify_single_role_pm page type and 1 for every other
        // value, including null.
        if ("modify_single_role_pm".equals(pageType)) {
            params.put("event_type", "2");
        } else {
            params.put("event_type", "1");
        }
        params.put("roles", JsonConverter.toJsonString(dataList));
        // Dismissed again in onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(mActivity, R.string.submit);
        GeneralServiceBiz.getInstance(this).csrServiceUserStore
                (params, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(mActivity, e);
                        // Failure is still reported through OnSubmitSuccessEvent, carrying the
                        // exception message.
                        EventBus.getDefault().post(new OnSubmitSuccessEvent(e.getMessage()));

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success notifies site-detail listeners, posts an empty message and
                        // closes the page; a relogin code forces the login page; any other code
                        // shows the server description and posts it.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            EventBus.getDefault().post(new OnUpdateSiteDetailEvent());
                            EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            LoginActivity.startActivityForceExit(mActivity);
                        } else {
                            ToastView.showAutoDismiss(mActivity, baseResponse.getDescription());
                            EventBus.getDefault().post(new OnSubmitSuccessEvent(baseResponse.getDescription()));
                        }

                    }
                });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Lets another component press OK: the event runs the same submitData as the header's right
     * button, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(OnOkButtonEvent event) {
        submitData();
    }
}
