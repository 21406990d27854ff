/*
 * Screen where the user writes a reason and closes a customer together with its order.
 * startActivity passes the customer and order ids as extras; onCreate reads them, builds the
 * header with a submit button, and fetches the customer info under a loading dialog so it can show
 * as the header subtitle. Submit posts the customer id, the reason and the order id. On success it
 * opens the CRM success page with a close message, broadcasts UpdateClueDynamicListEvent and
 * finishes.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.client.clue.CRMSuccessActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.WJEditInputView;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 关闭线索页面
 */
public class TransferCloseActivity extends AppBaseActivity {
    /**
     * Extra keys shared by startActivity and initParam.
     */
    private static final String CUSTOMERID = "customer_id";
    private static final String ORDERID = "order_id";
    private HeadView headView;
    private ScrollView svClueEntryPanel;
    private WJEditInputView wjEditView;
    private String customerId;
    private CustomerInfo customerInfo;
    private String orderId;
    private String inputString = "";

    public static void startActivity(Context context, String customerId, String orderId) {
        Intent intent = new Intent(context, TransferCloseActivity.class);
        intent.putExtra(CUSTOMERID, customerId);
        intent.putExtra(ORDERID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_close);
        // Must run before initViews, whose customer fetch reads customerId.
        initParam();
        initViews();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getStringExtra(CUSTOMERID);
            orderId = intent.getStringExtra(ORDERID);
        }
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("关闭理由");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headView.setRightText("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitCloseData();
            }
        });
    }

    private void initViews() {
        initHeadView();
        svClueEntryPanel = findViewById(R.id.sv_clue_entry_panel);
        wjEditView = findViewById(R.id.wj_editview);


        svClueEntryPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag in the scroll panel hides the keyboard. Returning false lets the
                // ScrollView keep handling the touch so it still scrolls.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodUtils.hide(v.getContext());
                }
                return false;
            }
        });

        inputString = wjEditView.getContent();

        getCustomerInfo();
    }


    /**
     * 获取线索详细信息
     */
    private void getCustomerInfo() {
        RequestParams params = new RequestParams();
        // Concatenation sends a missing customer id as the text "null".
        params.put("id", "" + customerId);

        // The dialog is dismissed in onCompleted or in onError, so it closes whether the call ends
        // normally or with an error.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onCompleted() {

                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(TransferCloseActivity.this, e);

            }

            @Override
            public void onNext(BaseResponse<CustomerInfo> customerInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(customerInfoBaseResponse.getCode())) {
                    // The fetched info only feeds the subtitle; the close request uses the ids
                    // from the intent.
                    customerInfo = customerInfoBaseResponse.getData();
                    HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfoBaseResponse.getData(), null);
                } else if (Constants.RESPONSE_RELOGIN.equals(customerInfoBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(TransferCloseActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerInfoBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), customerInfoBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 完结线索
     */
    private void submitCloseData() {
        RequestParams params = new RequestParams();
        // All three values go as strings. A missing order id is sent as the text "null", and an
        // order id of "0" is sent unchanged.
        params.put("customer_id", "" + customerId);
        params.put("reason", wjEditView.getContent());
        params.put("order_id", "" + orderId);

        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).customerRedeplyClose(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(TransferCloseActivity.this, e);

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The success page is launched before finish, so it takes this screen's place
                    // once it closes.
                    CRMSuccessActivity.startActivity(TransferCloseActivity.this,
                            CRMSuccessActivity.PageType.COMMON_USE_PAGE, "关闭成功");
                    EventBus.getDefault().post(new UpdateClueDynamicListEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(TransferCloseActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_close_turn";
    }
}
