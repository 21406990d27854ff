/*
 * Lets the user change a customer's name, phone and note. startActivity passes the customer as a
 * JSON string, and onCreate parses it into CustomerInfoV0406 and fills the three fields. submit
 * validates them and sends customerEdit. The Rx observer then ends the loading dialog and either
 * closes the page, forces a new login or toasts the server's message.
 */
package com.lorlaren.common_code.pages.crm.client.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerInfoV0406;
import com.lorlaren.common_code.callback.UpdateCustomerInfoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.AppEventsUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 编辑客户资料: the name, phone and note of the customer ClientInfoActivity shows (CustomerInfoV0406
 * JSON); saving posts UpdateCustomerInfoEvent so the customer's pages reload.
 */
public class EditClientInfoActivity extends AppBaseActivity {

    /**
     * Stays null if parsing gives null; the fields then start empty and submit returns at once.
     */
    private CustomerInfoV0406 customerInfo;
    private WJEditRowView ervName;
    private WJEditRowView ervPhone;
    private WJEditRowView ervDes;

    /**
     * customerInfo is the customer's JSON text, stored under the "customer_info" key that onCreate
     * reads back.
     */
    public static void startActivity(Context context, String customerInfo) {
        Intent intent = new Intent(context, EditClientInfoActivity.class);
        intent.putExtra("customer_info", customerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client_info);
        // Parsed before the views are set up, so the null check below can decide whether to
        // prefill them.
        customerInfo = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("customer_info"), CustomerInfoV0406.class);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("编辑客户资料");
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ervName = (WJEditRowView) findViewById(R.id.erv_name);
        ervName.setInfoTitle("客户姓名");
        ervName.setMustInputVisible(true);
        ervPhone = (WJEditRowView) findViewById(R.id.erv_phone);
        ervPhone.setInfoTitle("手机号");
        ervPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        ervPhone.setMustInputVisible(true);
        ervDes = (WJEditRowView) findViewById(R.id.erv_des);
        ervDes.setInfoTitle("备注");
        // The note row has no required marker, and submit sends the note even when it is empty.
        if (customerInfo != null) {
            ervName.setEtInfoContent(customerInfo.getName());
            ervPhone.setEtInfoContent(customerInfo.getPhone());
            ervDes.setEtInfoContent(customerInfo.getDes());
        }
        WJBlueButton wjBlueButton = (WJBlueButton) findViewById(R.id.wj_blue_button);
        wjBlueButton.setText(getResources().getString(R.string.submit));
        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        if (customerInfo == null) {
            return;
        }
        // Same rules as the clue-entry form: the trimmed name must not be empty and the trimmed
        // phone must pass DataUtils.isPhoneNumberValid, checked in that order.
        String name = ervName.getInfoContent().trim();
        String phone = ervPhone.getInfoContent().trim();
        if (TextUtils.isEmpty(name)) {
            ToastView.showAutoDismiss(this, "请输入客户姓名");
            return;
        }
        if (!DataUtils.isPhoneNumberValid(phone)) {
            ToastView.showAutoDismiss(this, "请输入正确的手机号");
            return;
        }
        RequestParams params = new RequestParams();
        // The empty-string prefix turns each id into its text form for the request.
        params.put("id", "" + customerInfo.getId());
        params.put("csr_customer_id", "" + customerInfo.getCsr_customer_id());
        params.put("name", name);
        params.put("phone", phone);
        params.put("des", ervDes.getInfoContent().trim());
        // Shown only after validation, so a rejected form never shows the loading dialog.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).customerEdit(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // Rx calls onCompleted after a successful stream, and onError in its place on
                // failure, so both paths close the dialog.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(EditClientInfoActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The event is posted before finish so that pages still listening reload the
                    // changed customer.
                    EventBus.getDefault().post(new UpdateCustomerInfoEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A RESPONSE_RELOGIN code sends the user to LoginActivity through its
                    // forced-exit entry.
                    LoginActivity.startActivityForceExit(EditClientInfoActivity.this);
                } else {
                    // Any other code shows the server's description and keeps the form open for
                    // another try.
                    ToastView.showAutoDismiss(EditClientInfoActivity.this, result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return AppEventsUtil.PAGE_CRM_CLIENT_INFO_EDIT;
    }
}
