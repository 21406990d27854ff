/*
 * Lets the user write an SMS to one CRM customer, offering server-side message templates as
 * tappable tags. onCreate first parses the customer from the intent JSON, then builds the views
 * and requests the template list. Tapping a tag fills the editor with that template, with the
 * customer's name filled in. The "发送" header action posts the text to the server; only on an OK
 * response does it broadcast an UpdateClueDynamicListEvent, hand the text to the system SMS app
 * and close. customerInfo is read by the header subtitle, the tag handler and both send steps.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagClickListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.SmsTemplateBean;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.MessageLabelFlowTagAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.WJEditInputView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 移动crm  发短信
 */
public class SendMessageActivity extends AppBaseActivity {
    private HeadView headView;

    private WJEditInputView wjEditView;

    private String inputString = "";

    private ScrollView svClueEntryPanel;//滚动视图

    private FlowTagLayout flowTagLayout;

    private MessageLabelFlowTagAdapter labelFlowTagAdapter;

    private List<SmsTemplateBean> tagList;

    private CustomerInfo customerInfo;

    /**
     * The caller must pass the customer already serialized as JSON under "customer_info";
     * initParam parses it back into a CustomerInfo.
     */
    public static void startActivity(Context context, String customerInfo) {
        Intent intent = new Intent(context, SendMessageActivity.class);
        intent.putExtra("customer_info", customerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);
        initParam();
        initViews();
    }

    /**
     * tagList gets an empty list before any request, so it is not null before templates arrive.
     * customerInfo stays null when there is no intent to read.
     */
    private void initParam() {
        tagList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            customerInfo = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("customer_info"), CustomerInfo.class);
        }
    }

    /**
     * The left arrow closes the page without sending, and the right "发送" text runs
     * submitMessageInfo.
     */
    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("发短信");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightText("发送", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitMessageInfo();
            }
        });
    }

    private void initViews() {
        initHeadView();

        svClueEntryPanel = (ScrollView) findViewById(R.id.sv_clue_entry_panel);

        wjEditView = (WJEditInputView) findViewById(R.id.wj_editview);

        flowTagLayout = (FlowTagLayout) findViewById(R.id.flow_tag_layout);
        // 为FlowTagLayout添加设配器
        labelFlowTagAdapter = new MessageLabelFlowTagAdapter(this);
        flowTagLayout.setAdapter(labelFlowTagAdapter);

        // A tag tap replaces every "{客户姓名}" in the template's dic_value with the customer's name.
        // For example, "您好{客户姓名}" for name 张三 becomes "您好张三". It then overwrites whatever was
        // typed and puts the cursor after the last character.
        flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String content = labelFlowTagAdapter.getItem(position).getDic_value().replace("{客户姓名}", customerInfo.getName());
                wjEditView.setContent(content);
                wjEditView.setSelection(content.length());
            }
        });

        // Hiding the keyboard on each ACTION_MOVE lets a drag dismiss it. Returning false leaves
        // the event unconsumed, so the ScrollView still scrolls.
        svClueEntryPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        InputMethodUtils.hide(v.getContext());
                        break;
                }
                return false;
            }
        });

        // This reads the editor text at setup time, before any template has been chosen.
        inputString = wjEditView.getContent();

        HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfo, null);
        getSmsTemplateList();//获取短信模版列表
    }

    /**
     * 获取短信模版列表
     */
    private void getSmsTemplateList() {
        // The request asks for dic_type SMS_TEMP with status "1" and a page_size of 10000, so up
        // to 10000 templates come back in one page and no further pages are requested.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        RequestParams params = new RequestParams();
        params.put("dic_type", "SMS_TEMP");
        params.put("status", "1");
        params.put("page_size", "10000");

        // The loading dialog is dismissed in both onCompleted and onError. In onNext, an OK code
        // replaces the adapter's tags with the returned items; a relogin code forces exit to the
        // login page; every other code, including no-permission, toasts the server's description.
        GeneralServiceBiz.getInstance(SendMessageActivity.this).getSmsTemplateList(params, new Observer<BaseResponse<BaseJavaListResponseData<SmsTemplateBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(SendMessageActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SmsTemplateBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        tagList = result.getData().getItems();
                        labelFlowTagAdapter.clearAndAddAll(tagList);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(SendMessageActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 确认提交
     */
    private void submitMessageInfo() {
        // Empty editor text only shows the "请输入短信内容" toast and sends nothing. Otherwise the
        // request carries customer_id, the text as content and csr_customer_id.
        if (!TextUtils.isEmpty(wjEditView.getContent())) {
            RequestParams params = new RequestParams();
            params.put("customer_id", "" + customerInfo.getId());//客户ID
            params.put("content", wjEditView.getContent());
            if (customerInfo != null) {
                params.put("csr_customer_id", "" + customerInfo.getCsr_customer_id());
            }

            // Every request parameter is copied into eventData under the same key, so it holds the
            // same pairs as the request.
            for (String key : params.keySet()) {
                eventData.put(key, params.get(key));
            }

            ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
            // On an OK code the event is posted first, so listeners can refresh. The editor text
            // is then read again and passed to the SMS app, and the page finishes. Other codes are
            // handled the same way as in getSmsTemplateList.
            GeneralServiceBiz.getInstance(this).sendCustomerSms(params, new Observer<BaseResponse>() {
                @Override
                public void onCompleted() {
                    ProgressDialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogUtil.dismissLoadingDialog();
                }

                @Override
                public void onNext(BaseResponse result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                        openSmsApp(customerInfo.getPhone(), wjEditView.getContent());
                        finish();
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        LoginActivity.startActivityForceExit(SendMessageActivity.this);
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    }
                }
            });
        } else {
            ToastView.showAutoDismiss(this, "请输入短信内容");
        }
    }

    /**
     * 跳转系统发短信页
     */
    private void openSmsApp(String number, String contents) {
        // The system SMS app opens only when the number passes isGlobalPhoneNumber, with the text
        // prefilled through the "sms_body" extra on a smsto: URI. Otherwise nothing opens, though
        // the page still finishes after the OK response.
        if (PhoneNumberUtils.isGlobalPhoneNumber(number)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            intent.putExtra("sms_body", contents);
            startActivity(intent);
        }
    }

    /**
     * This page reports the identifier "page_crm_sms".
     */
    @Override
    public String getPageId() {
        return "page_crm_sms";
    }
}
