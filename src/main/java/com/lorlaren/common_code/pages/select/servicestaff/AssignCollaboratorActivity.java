/*
 * Picks collaborators and then either returns the pick or assigns it. selectIdsList and
 * selectUserMap are the single selection. They are handed to SelectStaffWithPopupFragment and
 * replaced by its listener. They are also copied through WeakDataHolder to the search page and to
 * SelectedPersonnelActivity, and those pages' results replace both and are pushed back into the
 * fragment. updateSelectedContainer redraws the avatar strip after each change. submitData runs
 * from the confirm text, an OnOkButtonEvent, or a confirmed 587 result.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserCollaborators;
import com.lorlaren.common_code.bean.params.CollaboratorsRequestParams;
import com.lorlaren.common_code.callback.OnSelectPeopleListener;
import com.lorlaren.common_code.callback.UpdateAssignListEvent;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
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
 * 分配协作人: picks a customer's collaborators, each with one of their roles
 * (SelectStaffWithPopupFragment). Started for a result with isAssignByTime, it only hands the pick
 * back (WeakDataHolder "select_ids_list" / "select_user_map", RESULT_OK); otherwise it assigns the
 * collaborators to the customer's order and the assignment lists reload.
 */
public class AssignCollaboratorActivity extends AppBaseActivity {

    /**
     * pageType is only passed on to the fragment, the search page and SelectedPersonnelActivity;
     * no decision here depends on it.
     */
    private String pageType;
    private String csrCustomerId;
    private String orderId;
    /**
     * False unless given through startActivityForResult. When true, submitData returns the pick
     * instead of calling the server.
     */
    private boolean isAssignByTime;
    private TextView tvSelectedNum;
    private LinearLayout llShowPerson;
    private LinearLayout llHeaderContainer;
    /**
     * Insertion order fixes both the avatar order and the order in which collaborators are sent.
     */
    private LinkedHashMap<String, UserBean> selectUserMap = new LinkedHashMap<>();
    /**
     * This list is replaced together with selectUserMap by the fragment listener and by each
     * result.
     */
    private List<String> selectIdsList = new ArrayList<>();
    private WeakDataHolder weakDataHolder;
    private SelectStaffWithPopupFragment fragment;

    /**
     * With a plain start, confirming submits to the server and no result is returned.
     */
    public static void startActivity(Activity activity, String pageType, String csrCustomerId, String orderId) {
        Intent intent = new Intent(activity, AssignCollaboratorActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("csr_customer_id", csrCustomerId);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    /**
     * Request code 585; the pick comes back through WeakDataHolder with RESULT_OK.
     */
    public static void startActivityForResult(Activity activity, String pageType, String csrCustomerId, String orderId, boolean isAssignByTime) {
        Intent intent = new Intent(activity, AssignCollaboratorActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("csr_customer_id", csrCustomerId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("isAssignByTime", isAssignByTime);
        activity.startActivityForResult(intent, 585);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff_by_department);
        // Registering lets onOkButtonEvent receive the search page's confirm. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        weakDataHolder = WeakDataHolder.getInstance();
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        csrCustomerId = intent.getStringExtra("csr_customer_id");
        orderId = intent.getStringExtra("order_id");
        isAssignByTime = intent.getBooleanExtra("isAssignByTime", false);
        initViews();
    }

    private void initViews() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("分配协作人");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The left button discards the pick. No result is set, so a caller waiting on 585
                // gets RESULT_CANCELED.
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
                // The current objects go to the search page, which leaves them under the same keys
                // for onActivityResult to read back.
                weakDataHolder.saveData("select_ids_list", selectIdsList);
                weakDataHolder.saveData("select_user_map", selectUserMap);
                SearchServiceStaffActivity.startActivityForResult(AssignCollaboratorActivity.this, pageType, isAssignByTime);
            }
        });
        llShowPerson = (LinearLayout) findViewById(R.id.ll_show_person);
        llHeaderContainer = (LinearLayout) findViewById(R.id.ll_header_container);
        tvSelectedNum = (TextView) findViewById(R.id.tv_selected_num);
        // The map is still empty here, so the first draw shows the no-person placeholder.
        updateSelectedContainer();
        fragment = new SelectStaffWithPopupFragment();
        fragment.setPageType(pageType);
        fragment.setSelectContentList(selectIdsList, selectUserMap);
        // commitNow attaches the fragment synchronously, so it exists before the listener is set
        // and before onActivityResult calls into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        fragment.setOnSelectPeopleListener(new OnSelectPeopleListener() {
            @Override
            public void getSelectContentList(List<String> mSelectIdsList, LinkedHashMap<String, UserBean> mSelectContentMap) {
                // The activity takes over the fragment's list and map as its own, then redraws the
                // strip.
                selectIdsList = mSelectIdsList;
                selectUserMap = mSelectContentMap;
                updateSelectedContainer();
            }
        });
    }

    /**
     * 更新已选人员容器
     */
    public void updateSelectedContainer() {
        // Nothing is drawn until initViews has found these views.
        if (llHeaderContainer != null && tvSelectedNum != null) {
            llHeaderContainer.removeAllViews();
            tvSelectedNum.setVisibility(View.VISIBLE);
            // There are three layouts. With nobody picked, the strip shows a placeholder, gray
            // text, no arrow, and ignores taps. With 1 to 4 picked, each person gets an avatar.
            // With 5 or more, the first four get avatars followed by a "more" icon; for example, 7
            // people show 4 avatars plus the icon and a count of 7.
            if (selectUserMap.size() == 0) {
                View inflateView = LayoutInflater.from(AssignCollaboratorActivity.this).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_no_person);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                llShowPerson.setOnClickListener(null);
            } else if (selectUserMap.size() > 0 && selectUserMap.size() < 5) {
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    View inflateView = LayoutInflater.from(AssignCollaboratorActivity.this).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    UserBean userBean = entry.getValue();
                    ivPerson.setImageAvater(AssignCollaboratorActivity.this, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                }
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(AssignCollaboratorActivity.this, pageType);
                    }
                });
            } else {
                // The counter stops after four avatars so the fifth slot is left for the "more"
                // icon.
                int i = 0;
                for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
                    if (i == 4) {
                        break;
                    }
                    UserBean userBean = entry.getValue();
                    View inflateView = LayoutInflater.from(AssignCollaboratorActivity.this).inflate(R.layout.layout_person_header_item, null);
                    WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                    ivPerson.setImageAvater(AssignCollaboratorActivity.this, userBean.getAvatar_url(), userBean.getNickname());
                    llHeaderContainer.addView(inflateView);
                    i++;
                }
                llShowPerson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weakDataHolder.saveData("select_ids_list", selectIdsList);
                        weakDataHolder.saveData("select_user_map", selectUserMap);
                        SelectedPersonnelActivity.startActivityForResult(AssignCollaboratorActivity.this, pageType);
                    }
                });
                View inflateView = LayoutInflater.from(AssignCollaboratorActivity.this).inflate(R.layout.layout_person_header_item, null);
                WJNameAvaterView ivPerson = (WJNameAvaterView) inflateView.findViewById(R.id.iv_person);
                ivPerson.setIvImage(R.mipmap.ic_more_node);
                llHeaderContainer.addView(inflateView);
                tvSelectedNum.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
                tvSelectedNum.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_right),null);
            }
            // The count comes from the map's size.
            tvSelectedNum.setText("已选" + selectUserMap.size() + "人");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three codes reload the selection whatever the resultCode, and the fragment receives
        // the returned objects.
        if (requestCode == 585 || requestCode == 586 || requestCode == 587) {
            selectIdsList = (List<String>) weakDataHolder.getData("select_ids_list");
            selectUserMap = (LinkedHashMap<String, UserBean>) weakDataHolder.getData("select_user_map");
            fragment.setSelectContentList(selectIdsList, selectUserMap);
            updateSelectedContainer();
            // The time-based search returns its confirmed pick, which ends this picker too.
            if (requestCode == 587 && resultCode == RESULT_OK) {
                submitData();
            }
        }
    }

    private void submitData() {
        // With nothing picked, the toast message is also posted as a non-empty errorMsg, so
        // subscribers learn that the submit did not happen.
        if (selectUserMap.size() == 0) {
            ToastView.showAutoDismiss(this, "请选择协作人");
            EventBus.getDefault().post(new OnSubmitSuccessEvent("请选择协作人"));
            return;
        }
        // This return needs no network call and posts no OnSubmitSuccessEvent.
        if (isAssignByTime) {
            weakDataHolder.saveData("select_ids_list", selectIdsList);
            weakDataHolder.saveData("select_user_map", selectUserMap);
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        CollaboratorsRequestParams params = new CollaboratorsRequestParams();
        params.setCsr_customer_id(csrCustomerId);
        params.setId(orderId);
        List<UserCollaborators> collaborators = new ArrayList<>();
        // Each collaborator pairs the map key, a user id, with the role chosen in the picker. The
        // same keys, in the same order, are also sent as the plain id list.
        for (Map.Entry<String, UserBean> entry : selectUserMap.entrySet()) {
            UserCollaborators collaborator = new UserCollaborators();
            collaborator.setCollaborator_id(entry.getKey());
            collaborator.setRole_id(entry.getValue().getCurrentRoleId());
            collaborators.add(collaborator);
        }
        params.setCollaborator_ids(new ArrayList<>(selectUserMap.keySet()));
        params.setCollaborators(collaborators);
        // The dialog closes in onCompleted after success, or in onError after a failure.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).customerRedeploy(params, new Observer<BaseResponse<Object>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(AssignCollaboratorActivity.this, e);
                EventBus.getDefault().post(new OnSubmitSuccessEvent(e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<Object> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // After success, the assignment and dynamic lists are told to reload,
                    // subscribers get an empty errorMsg, and the page closes.
                    EventBus.getDefault().post(new UpdateAssignListEvent());
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    EventBus.getDefault().post(new OnSubmitSuccessEvent(""));
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code forces an exit and posts no OnSubmitSuccessEvent.
                    LoginActivity.startActivityForceExit(AssignCollaboratorActivity.this);
                } else {
                    ToastView.showAutoDismiss(AssignCollaboratorActivity.this, result.getDescription());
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
        // This runs on the main thread because submitData touches views, toasts and the dialog.
        submitData();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
