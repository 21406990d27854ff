/*
 * Lets the user pick staff for one role and submits only the assignment changes they made.
 * Arguments arrive as intent extras, with lists carried as JSON, and initParams seeds
 * selectIdsList and selectUserMap from the users already assigned. initViews hosts a checkbox
 * fragment: one listener replaces the selection collections and the other records per-user changes
 * in submitDataMap, and each selection update redraws the avatar strip. Search and
 * selected-personnel screens get the same collections through WeakDataHolder, and onActivityResult
 * reads them back. submitData runs from the confirm button or an OnOkButtonEvent, posts the
 * changes and reports the outcome through EventBus.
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
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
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

public class SelectAssignableUserActivity extends AppBaseActivity {

    private ImageView ivClear;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    private TextView tvSelectedNum;
    /**
     * pageType selects event_type in submitData ("modify_single_role_pm" sends "2", anything else
     * "1") and is passed on to the fragment and the child screens.
     */
    private String pageType, roleId, roleName, csrCustomerId;
    private List<RolesBean> sourceDataList;
    private List<RolesBean> allUsers;
    private SelectAssignableUserWithCheckboxFragment fragment;
    private Activity mActivity;
    /**
     * Keyed by user id and insertion-ordered, so the avatar strip shows users in the order they
     * were added. The listener and onActivityResult replace this reference wholesale, so code must
     * not cache the old map.
     */
    private LinkedHashMap<String, UserBean> selectUserMap;
    private WeakDataHolder weakDataHolder;
    /**
     * Read from WeakDataHolder under "admin_list" rather than from the intent, then handed to the
     * fragment.
     */
    private List<String> adminList;

    /**
     * Upper bound on selectUserMap's size, checked in submitData. It defaults to -1 when the extra
     * is absent; then even one selected user gives 1 > -1 and submission is refused.
     */
    private int totalNum;
    /**
     * Holds only changes relative to the starting assignment, one record per user id. submitData
     * sends its values as they stand.
     */
    private LinkedHashMap<String, SubmitServiceDataNoAdmin> submitDataMap;
    /**
     * Holds the same user ids as selectUserMap's keys, kept as a list for the fragment and child
     * screens.
     */
    private List<String> selectIdsList;

    /**
     * Lists are serialized to JSON strings because they travel as intent extras; the extra keys
     * here must match those read in initParams.
     */
    public static void startActivity(final Activity activity, final String pageType, final List<RolesBean> rolesBeans, final List<RolesBean> allUsers, int totalNum,
                                     final String roleId, final String roleName, final String csrCustomerId) {
        final Intent intent = new Intent(activity, SelectAssignableUserActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("rolesBeans", JsonConverter.toJsonString(rolesBeans));
        intent.putExtra("roleId", roleId);
        intent.putExtra("roleName", roleName);
        intent.putExtra("allUsers", JsonConverter.toJsonString(allUsers));
        intent.putExtra("totalNum", totalNum);
        intent.putExtra("csr_customer_id", csrCustomerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_by_department);
        EventBus.getDefault().register(this);
        mActivity = this;

        initParams();
        initViews();
    }

    @SuppressWarnings("unchecked")
    private void initParams() {
        submitDataMap = new LinkedHashMap<>();
        sourceDataList = new ArrayList<>();
        selectIdsList = new ArrayList<>();
        selectUserMap = new LinkedHashMap<>();
        weakDataHolder = WeakDataHolder.getInstance();
        List<RolesBean> assignedUsers = null;

        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            assignedUsers = JsonConverter.parseListFromJsonString(intent.getStringExtra("rolesBeans"), RolesBean.class);
            roleId = intent.getStringExtra("roleId");
            roleName = intent.getStringExtra("roleName");
            allUsers = JsonConverter.parseListFromJsonString(intent.getStringExtra("allUsers"), RolesBean.class);
            csrCustomerId = intent.getStringExtra("csr_customer_id");
            adminList = (List<String>) weakDataHolder.getData("admin_list");
            // -1 is the fallback total, which blocks every non-empty submission (see totalNum).
            totalNum = intent.getIntExtra("totalNum", -1);
        }

        initSelectUsers(assignedUsers);
    }

    /**
     * Converts each assigned RolesBean into a UserBean and marks it selected. A null list leaves
     * nothing selected. With a duplicate user_id, the map keeps the later bean while the id list
     * holds both entries. submitDataMap is not touched, so the starting assignment counts as the
     * baseline rather than as a change.
     */
    private void initSelectUsers(List<RolesBean> assignedUsers) {
        if (assignedUsers != null) {
            for (RolesBean rolesBean : assignedUsers) {
                sourceDataList.add(rolesBean);
                final UserBean user = new UserBean();
                user.setUser_id(rolesBean.getUser_id());
                user.setCurrentRoleId(rolesBean.getRole_id());
                user.setAvatar_url(rolesBean.getAvatar_url());
                user.setNickname(rolesBean.getNickname());
                user.setDepartments(rolesBean.getDepartments());
                user.setRolename(rolesBean.getRole_name());
                selectUserMap.put(user.getUser_id(), user);
                selectIdsList.add(rolesBean.getUser_id());
            }
        }
    }

    private void initHeadView() {
        final HeadView headView = findViewById(R.id.head_view);
        // Falls back to "人员" when no role name was passed, e.g. an empty roleName gives the title
        // "选择人员".
        headView.setTitle("选择" + (TextUtils.isEmpty(roleName) ? "人员" : roleName));
        //设置左边的按钮
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View button) {
                finish();
            }
        });

        headView.setRightText("确定", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View button) {
                submitData();
            }
        });
    }

    private void initViews() {
        initHeadView();

        findViewById(R.id.ll_search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current collections to the search screen under fixed keys;
                // onActivityResult reads "select_ids_list", "select_user_map" and "submit_data"
                // back under the same keys.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                weakDataHolder.saveData("service_userbean_list", allUsers);
                weakDataHolder.saveData("submit_data", submitDataMap);
                com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity.startActivityForResult(SelectAssignableUserActivity.this, pageType, roleId);
            }
        });

        llShowPerson = findViewById(R.id.ll_show_person);
        llHeaderContainer = findViewById(R.id.ll_header_container);
        tvSelectedNum = findViewById(R.id.tv_selected_num);
        ivClear = findViewById(R.id.iv_clear);
        // Draws the strip once from the initial selection, before the fragment can report any
        // change.
        updateSelectedContainer();

        fragment = new SelectAssignableUserWithCheckboxFragment();
        fragment.setRoleId(roleId);
        fragment.setPageType(pageType);
        fragment.setTotalNum(totalNum);
        fragment.setSelectContentList(selectIdsList, selectUserMap);
        fragment.setAllStaffList(allUsers);
        fragment.setAdminList(adminList);
        // commitNow runs the replacement synchronously instead of scheduling it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

        fragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override
            public void getSelectContentList(List<String> selectIdsList, LinkedHashMap<String, UserBean> selectUserMap) {
                // Adopts the fragment's collections as the activity's own, then redraws the strip
                // from them.
                SelectAssignableUserActivity.this.selectIdsList = selectIdsList;
                SelectAssignableUserActivity.this.selectUserMap = selectUserMap;
                updateSelectedContainer();
            }
        });

        fragment.setOnClickStaffListener(new OnClickStaffListener() {
            @Override
            public void click(UserBean user, boolean isCheck) {
                // Checking a user who already has a record cancels that pending change. For
                // example, an assigned user who was unchecked and is then checked again ends with
                // no record, so nothing is sent for them. Otherwise a new record is added:
                // non-admins (is_admin 0) get their current role id and flag 1, and admins get an
                // empty role id and flag 0.
                if (isCheck) {
                    if (submitDataMap.containsKey(user.getUser_id())) {
                        submitDataMap.remove(user.getUser_id());
                    } else {
                        final SubmitServiceDataNoAdmin data = user.getIs_admin() == 0 ?
                                new SubmitServiceDataNoAdmin(user.getUser_id(), user.getCurrentRoleId(), 1, user.getIs_admin()) :
                                new SubmitServiceDataNoAdmin(user.getUser_id(), "", 0, user.getIs_admin());
                        submitDataMap.put(user.getUser_id(), data);
                    }
                } else if (submitDataMap.remove(user.getUser_id()) == null) {
                    SubmitServiceDataNoAdmin data = new SubmitServiceDataNoAdmin(user.getUser_id(), user.getCurrentRoleId(), 0, user.getIs_admin());
                    submitDataMap.put(user.getUser_id(), data);
                }
            }
        });
    }

    public void updateSelectedContainer() {
        // Returns early if the views are not bound yet, so it is safe to call before initViews
        // finishes.
        if (llHeaderContainer == null || tvSelectedNum == null) {
            return;
        }

        // The strip is rebuilt from scratch on each call, so repeated calls never stack avatars.
        llHeaderContainer.removeAllViews();
        tvSelectedNum.setVisibility(View.VISIBLE);

        // There are three layouts: zero users shows a placeholder, one to four users show every
        // avatar, and five or more show four avatars plus a "more" icon. For example, six selected
        // users give four avatars, the more icon and "已选6人".
        if (selectUserMap.size() == 0) {
            View headItem = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
            ((WJNameAvaterView) headItem.findViewById(R.id.iv_person)).setIvImage(R.mipmap.ic_no_person);
            llHeaderContainer.addView(headItem);
            tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
            tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // With nothing selected the strip stops opening the selected-personnel screen.
            llShowPerson.setOnClickListener(null);
        } else if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
            for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                final UserBean userBean = entry.getValue();
                View headItem = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                final WJNameAvaterView wjNameAvaterView = headItem.findViewById(R.id.iv_person);
                wjNameAvaterView.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                llHeaderContainer.addView(headItem);
            }

            tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
            tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
            llShowPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the collections under the keys onActivityResult reads back, so edits
                    // made on the selected-personnel screen replace the ones held here.
                    weakDataHolder.saveData("select_ids_list", selectIdsList);
                    weakDataHolder.saveData("select_user_map", selectUserMap);
                    weakDataHolder.saveData("submit_data", submitDataMap);
                    SelectedPersonnelActivity.startActivityForResult(mActivity, pageType);
                }
            });
        } else {
            // 最多显示4个头像，其余用"更多"图标代替
            int i = 0;
            for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                // Caps the loop at four avatars; the fifth slot goes to the more icon added after
                // it.
                if (i == 4) {
                    break;
                }

                UserBean userBean = entry.getValue();
                View headItem = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
                final WJNameAvaterView wjNameAvaterView = headItem.findViewById(R.id.iv_person);
                wjNameAvaterView.setImageAvater(mActivity, userBean.getAvatar_url(), userBean.getNickname());
                llHeaderContainer.addView(headItem);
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

            View headItem = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_header_item, null);
            ((WJNameAvaterView) headItem.findViewById(R.id.iv_person)).setIvImage(R.mipmap.ic_more_node);
            llHeaderContainer.addView(headItem);

            tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
            tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
        }
        // The count comes from selectUserMap, not from the number of avatars drawn.
        tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored: whatever collections sit in WeakDataHolder are adopted.
        // The fragment receives them before the strip is redrawn so both show the same selection.
        if (requestCode == 585 || requestCode == 586) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            submitDataMap = (LinkedHashMap<String, SubmitServiceDataNoAdmin>) weakDataHolder.getData("submit_data");

            fragment.setSelectContentList(selectIdsList, selectUserMap);
            updateSelectedContainer();
        }
    }

    /**
     * Sends the recorded changes only. With no changes it toasts "暂无修改" and still posts
     * OnSubmitSuccessEvent, so subscribers receive an outcome without a request being made.
     */
    private void submitData() {
        final List<SubmitServiceDataNoAdmin> data = new ArrayList<>();
        for (Map.Entry<String, SubmitServiceDataNoAdmin> entry : submitDataMap.entrySet()) {
            data.add(entry.getValue());
        }

        if (data.size() == 0) {
            ToastView.showAutoDismiss(this, "暂无修改");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("暂无修改"));
            return;
        }

        // The limit is checked against the total selection, not the number of changes. For
        // example, totalNum 3 with four users selected shows "本角色最多可指派3人" and nothing is sent.
        if (selectUserMap.size() > totalNum) {
            // 指派的人员不能大于本角色数量
            ToastView.showAutoDismiss(this, "本角色最多可指派" + totalNum + "人");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csrCustomerId);
        if ("modify_single_role_pm".equals(pageType)) {
            params.put("event_type", "2");
        } else {
            params.put("event_type", "1");
        }
        // The roles parameter is the JSON array of change records gathered above.
        params.put("roles", JsonConverter.toJsonString(data));
        // The loading dialog is dismissed in onCompleted and in onError.
        ProgressDialogUtil.showLoadingDialog(mActivity, R.string.submit);
        GeneralServiceBiz.getInstance(SelectAssignableUserActivity.this).csrServiceUserStore(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mActivity, e);
                // The failure message is posted as an OnSubmitSuccessEvent so subscribers learn
                // the submit ended.
                EventBus.getDefault().post(new OnSubmitSuccessEvent(e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success three events are posted and the screen closes; a relogin code forces
                // a return to login; any other code shows the server description and posts it as
                // the event text.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new OnUpdateSiteDetailEvent());
                    EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the destroyed activity stops receiving
        // OnOkButtonEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * OnOkButtonEvent starts the same submission as the confirm button; it is delivered on the
     * main thread because submitData updates views and shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSumitSuccessEvent(final OnOkButtonEvent okButtonEvent) {
        submitData();
    }

    @Override
    public String getPageId() {
        // This screen reports no page id.
        return null;
    }

}
