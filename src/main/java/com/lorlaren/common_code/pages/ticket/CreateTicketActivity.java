/*
 * Screen for creating a penalty ticket: the user enters a reason, an amount, photos and one
 * recipient, can link a site, client and work form, and submits everything in one request. It
 * opens either blank or with a work form carried as JSON in the intent, whose remark, photos,
 * single executor, project and id prefill the form. Picks come back two ways: client and work form
 * choices arrive as EventBus events, and the recipient returns through onActivityResult. All of
 * them land in fields that submitData reads. In onCreate the intent must be parsed before the
 * views are bound and filled, and the site lookup runs after the prefill because only the prefill
 * sets site_id.
 */
package com.lorlaren.common_code.pages.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.WorkFormSubmitResultBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnTicketEvent;
import com.lorlaren.common_code.callback.WorkFormSelectEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.SelectWorkFormActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.WJSelectSingleStaffView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * 创建罚单
 */
public class CreateTicketActivity extends AppBaseActivity {
    private WJSelectSingleStaffView wjRecipientUser;
    private EditText ed_reason;
    private AddImageGridLastButton gvPhotos;
    private WJEditRowView row_work_form;
    private WJEditRowView rowReceivableMoney;
    private WJEditRowView rowSite;
    private WJBlueButton wjBlueButton;

    /**
     * Set only by the work form prefill; when non-empty it starts the site lookup in onCreate and
     * is sent as link_id.
     */
    private String site_id;
    /**
     * Comes from the prefill or a WorkFormSelectEvent; when set it is sent as task_id together
     * with link_type 1.
     */
    private String work_form_id;
    private Client client;
    /**
     * Written by both the site lookup callback and eventOnClientEvent, so the one that runs last
     * decides the value sent on submit.
     */
    private String csr_customer_id;

    /**
     * The recipient picker works with radio selection, so only index 0 is read on submit; the
     * delete button clears this list, and so does each person-picker result before it is copied
     * in.
     */
    private List<UserBean> selectIds = new ArrayList<>();
    private List<RolesBean> userLists = new ArrayList<>();
    /**
     * Loaded in onCreate and compared with the chosen recipient so a user cannot penalise
     * themselves; submitData relies on it being set.
     */
    private User userInfo;
    private WorkFormSubmitResultBean workFormSubmitResultBean;

    /**
     * Runs on the main thread whenever a ClientEvent is posted. It overwrites csr_customer_id and
     * shows the client name, building name and building number joined with no separator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        client = event.getClient();
        csr_customer_id = client.getId() + "";
        rowSite.setEtInfoContent(client.getName() + client.getBuild_name() + client.getBuild_num());
    }

    /**
     * A null event is ignored; otherwise the work form id becomes a string for the task_id
     * parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectWorkForm(WorkFormSelectEvent event) {
        if (event != null) {
            work_form_id = event.getWorkform().getId() + "";
            row_work_form.setEtInfoContent(event.getWorkform().getName());
        }
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CreateTicketActivity.class);
        context.startActivity(intent);
    }

    /**
     * Serialises the work form to JSON under the key "work_form", which initParams parses back
     * into workFormSubmitResultBean.
     */
    public static void startActivity(Context context, WorkFormSubmitResultBean workFormSubmitResultBean) {
        Intent intent = new Intent(context, CreateTicketActivity.class);
        intent.putExtra("work_form", JsonConverter.toJsonString(workFormSubmitResultBean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ticket);
        EventBus.getDefault().register(this);
        // Must run before putWorkFormView, which returns early when the bean is still null.
        initParams();
        initHeadView();
        // Views are bound before putWorkFormView writes the remark, photos and names into them.
        findViews();
        userInfo = LoginUtil.getUserInfo(this);
        putWorkFormView();
        // site_id is only non-empty here if putWorkFormView copied a project id from the intent.
        if (!TextUtils.isEmpty(site_id)) {
            // The listener replaces csr_customer_id and the site row text with the details of the
            // project's client.
            GetSiteStatus getSiteStatus = new GetSiteStatus(this, site_id + "", new GetSiteStatus.SiteStatusListener() {
                @Override
                public void siteStatus(ProjectBase infoBean) {
                    csr_customer_id = infoBean.getCsr_customer_id();
                    rowSite.setEtInfoContent(infoBean.getCsrClient().getName() + infoBean.getCsrClient().getBuild_name() + infoBean.getCsrClient().getBuild_num());
                }
            });
        }
    }

    private void putWorkFormView() {
        if (workFormSubmitResultBean == null) {
            return;
        }
        ed_reason.setText(workFormSubmitResultBean.getRemark() == null ? "" : workFormSubmitResultBean.getRemark());
        gvPhotos.setNetImageUrlPhotoBean(workFormSubmitResultBean.getPhotoBeanList());
        // The recipient is single-choice, so executors are copied only when there is exactly one;
        // zero or several leave the recipient empty.
        if (workFormSubmitResultBean.getExecutorList() != null && workFormSubmitResultBean.getExecutorList().size() == 1) {
            wjRecipientUser.setFilterItemViewText(workFormSubmitResultBean.getExecutorList().get(0).getNickname());
            selectIds.addAll(workFormSubmitResultBean.getExecutorList());
        }
        // The project id is taken only when both id and name are non-empty, and it then drives the
        // site lookup in onCreate.
        if (!TextUtils.isEmpty(workFormSubmitResultBean.getProjectId()) &&
                !TextUtils.isEmpty(workFormSubmitResultBean.getProjectName())) {
            site_id = workFormSubmitResultBean.getProjectId() + "";
        }
        // The work form is linked only when both its id and name are present, so the row never
        // shows an id without a label.
        if (!TextUtils.isEmpty(workFormSubmitResultBean.getId()) &&
                !TextUtils.isEmpty(workFormSubmitResultBean.getName())) {
            work_form_id = workFormSubmitResultBean.getId() + "";
            row_work_form.setEtInfoContent(workFormSubmitResultBean.getName());
        }
    }

    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String work_form = bundle.getString("work_form");
            workFormSubmitResultBean = JsonConverter.parseObjectFromJsonString(work_form, WorkFormSubmitResultBean.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void findViews() {
        wjRecipientUser = findViewById(R.id.wj_recipient_user);
        gvPhotos = findViewById(R.id.gv_photos);
        gvPhotos.setOffSet(68);
        rowReceivableMoney = findViewById(R.id.row_receivable_money);
        // A numeric keyboard with the decimal point allowed, because submitData parses this text
        // as a double.
        rowReceivableMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rowSite = findViewById(R.id.row_site);
        row_work_form = findViewById(R.id.row_work_form);
        ed_reason = findViewById(R.id.ed_reason);
        wjBlueButton = findViewById(R.id.wj_blue_button_submit);
        wjBlueButton.setText("提交罚单");
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        wjRecipientUser.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectIds.clear();
                wjRecipientUser.setFilterItemViewText("");
            }
        });
        wjRecipientUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection is passed in, and the person picked comes back through
                // onActivityResult.
                SelectStaffJumpUtil.selectStaffWithRadio(CreateTicketActivity.this, "filter_ticket", selectIds);
            }
        });

        rowSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen takes the client from eventOnClientEvent; onActivityResult does not
                // handle a client.
                SelectClientActivity.startActivity(CreateTicketActivity.this, 26);
            }
        });
        row_work_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectWorkFormActivity.startActivity(CreateTicketActivity.this);
            }
        });
        //小数点后面有2位
        rowReceivableMoney.setDecimalNum(2, "10000");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo grid first, whatever its code, before the recipient check
        // below.
        gvPhotos.setActivityResult(requestCode, resultCode, data);
        // 选择受罚人返回
        if (resultCode == Constants.RESULT_SELECT_PERSON) {
            // The check uses resultCode, not requestCode; the previous selection is dropped first,
            // so a null or empty list leaves no recipient.
            selectIds.clear();
            // The extra is cast without checks; each element is treated as a UserBean below.
            ArrayList persons = (ArrayList) data.getSerializableExtra("PERSON_IDS");
            if (persons != null && persons.size() > 0) {
                wjRecipientUser.setFilterItemViewText(((UserBean) persons.get(0)).getNickname());
                selectIds.addAll(persons);
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the thread that posted it.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        gvPhotos.setPhoto(event.getSrcPath());
    }

    @Override
    public String getPageId() {
        return "page_create_ticket";
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("创建罚单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Checks run in this order: reason, then that a recipient exists (else branch at the end),
     * then not self, then amount. The first failure shows a toast and returns before any request
     * is built.
     */
    private void submitData() {
        String inputReason = ed_reason.getText().toString().trim();
        if (TextUtils.isEmpty(inputReason)) {
            ToastView.showAutoDismiss(this, "请填写罚单内容");
            return;
        }

        if (selectIds != null && selectIds.size() > 0) {
            // The values are compared as strings. For example, a bus_user_id of "42" and a user_id
            // of 42 become "42" and "42", which match and block the submit.
            if (TextUtils.equals(userInfo.getBus_user_id(), String.valueOf(selectIds.get(0).getUser_id()))) {
                ToastView.showAutoDismiss(this, "受罚人不能选择自己，请重新选择受罚人");
                return;
            }

            if (TextUtils.isEmpty(rowReceivableMoney.getInfoContent())) {
                ToastView.showAutoDismiss(this, "请输入罚款金额");
                return;
            }
            // The amount is sent in cents, e.g. "12.34" × 100 = 1234.0, which becomes "1234".
            // Math.round absorbs binary error, so 0.29 × 100 = 28.999999999999996 is sent as 29.
            RequestParams requestParams = new RequestParams();
            String picsObj = gvPhotos.getPicsObj();
            // The grid reports photos as a JSON array, and "[]" means none, so ex_variable is left
            // out when there are no photos.
            if (!TextUtils.isEmpty(picsObj) && !picsObj.equals("[]")) {
                requestParams.put("ex_variable", gvPhotos.getPicsObj());
            }
            // 金额换算为分
            requestParams.put("receivable_money", (int) Math.round(Double.valueOf(rowReceivableMoney.getInfoContent()) * 100) + "");
            requestParams.put("recipient_user_id", selectIds.get(0).getUser_id() + "");
            requestParams.put("reason", inputReason);
            // Each link parameter is added only when present, so the server receives only the
            // links the user actually made.
            if (!TextUtils.isEmpty(site_id)) {
                requestParams.put("link_id", site_id);
            }
            if (!TextUtils.isEmpty(csr_customer_id)) {
                requestParams.put("csr_customer_id", csr_customer_id);
            }
            if (!TextUtils.isEmpty(work_form_id)) {
                requestParams.put("task_id", work_form_id);
                requestParams.put("link_type", "1");
            }

            GeneralServiceBiz.getInstance(this).submitTicketCreate(requestParams, new Observer<BaseResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseResponse result) {
                    // On success the screen closes and an OnTicketEvent is posted for other
                    // subscribers.
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        finish();
                        EventBus.getDefault().post(new OnTicketEvent());
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        // This is the re-login code: the server message is shown and the user is
                        // forced back to the login screen; the permission code and any other code
                        // only show the message.
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                        LoginActivity.startActivityForceExit(CreateTicketActivity.this);
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    }
                }
            });
        } else {
            ToastView.showAutoDismiss(this, "请选择受罚人");
        }
    }
}
