/*
 * Runs a sign-up screen where the user enters a company name, a phone number and a verification
 * code, and on success is logged straight in. onCreate reads an optional prefilled phone number
 * from the intent and then wires the three inputs, their clear icons and the two buttons.
 * doGetCode checks the phone number, requests a code and starts a 60-second countdown. doRegister
 * checks all three fields and posts them; on success it stores the returned company list, the
 * chosen company and the login tokens. It then fetches a system config to settle the device check,
 * opens the main page and, 500 ms later, loads user data and finishes.
 */
package com.lorlaren.common_code.pages.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.TransFerDataEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.CustomCountDownTimer;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class RegisterActivity extends AppBaseActivity {
    private HeadView mHeadView;
    private EditText etCompany;
    private EditText etPhone;
    private EditText etRegainCode;
    private TextView tvRegainCode;
    private TextView btnRegainCode;
    private TextView textCountDown;
    private WJBlueButton wjBtnRegister;
    /**
     * Number from the "phone" extra, used only to prefill the phone field; null when the screen is
     * opened through the one-argument startActivity.
     */
    private String phone;
    /**
     * Company the user will act as after registering; cleared at the start of each register
     * response, then taken from the saved selection or the first listed company.
     */
    private CompanyInfo companyInfo;
    /**
     * Countdown shown on the code button; cancelled and replaced on each code request.
     */
    private CustomCountDownTimer downTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run before initView, because initView copies phone into the phone field.
        iniParam();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so analytics sees each visible span of this page.
        AnalyzeAgent.getInstance().onPageStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page end under the id from getPageId.
        AnalyzeAgent.getInstance().onPageEnd(getPageId(),null);
    }
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * Stores the number under "phone", the same key iniParam reads back.
     */
    public static void startActivity(Activity activity, String phoneNum) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("phone", phoneNum);
        activity.startActivity(intent);
    }
    private void iniParam() {
        Intent intent=getIntent();
        // Guards the read; when no extra was passed, phone stays null and the field starts empty.
        if(intent!=null){
            phone=intent.getStringExtra("phone");
        }
    }
    private void initHead() {
        JLog.v(TAG, "initHead");
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setRightTwoBtnGone();
        mHeadView.setTitle(getString(R.string.login_btn_i_want_join));
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        // The back arrow only closes this screen; nothing typed is kept.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        initHead();
        etCompany = (EditText) findViewById(R.id.et_register_company);
        final ImageView ivClearRegisterCompany = (ImageView) findViewById(R.id.iv_clear_register_company);
        etPhone = (EditText) findViewById(R.id.et_register_username);
        final ImageView ivClearRegisterName = (ImageView) findViewById(R.id.iv_clear_register_name);
        etRegainCode = (EditText) findViewById(R.id.et_register_password);
        final ImageView ivClearRegainCode = (ImageView) findViewById(R.id.iv_clear_regain_code);
        btnRegainCode = (TextView) findViewById(R.id.btn_regain_code);
        textCountDown = (TextView) findViewById(R.id.text_count_down);
        wjBtnRegister = (WJBlueButton) findViewById(R.id.wj_btn_register);
        // 获取验证码
        btnRegainCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetCode();
            }
        });
        // 注册
        wjBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRegister();
            }
        });
        // Prefills only a non-empty number, so an empty extra leaves the field's hint visible.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // 清除公司名称文字
        ivClearRegisterCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etCompany.setText("");
            }
        });
        // 清除手机号码
        ivClearRegisterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });
        // 清除验证码
        ivClearRegainCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRegainCode.setText("");
            }
        });
        // 设置焦点事件监听，确定是否显示清除按钮
        etCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        // Gaining focus shows the icon only for a field that already has text;
                        // losing focus always hides it.
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(etCompany.getText())) {
                                ivClearRegisterCompany.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegisterCompany.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegisterCompany.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Same focus rule for the phone field and its clear icon.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(etPhone.getText())) {
                                ivClearRegisterName.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegisterName.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegisterName.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Same focus rule for the code field and its clear icon.
        etRegainCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFocus) {
                            if (!TextUtils.isEmpty(etRegainCode.getText())) {
                                ivClearRegainCode.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegainCode.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegainCode.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Rechecks after every edit, so typing the first character shows the icon, and clearing
        // through the icon's setText("") hides it again.
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etCompany.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty field hides the icon whatever the focus; a non-empty one shows
                        // it only while focused.
                        if (!TextUtils.isEmpty(etCompany.getText().toString())) {
                            if (etCompany.hasFocus()) {
                                ivClearRegisterCompany.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegisterCompany.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegisterCompany.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Same text rule for the phone field.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etPhone.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                            if (etPhone.hasFocus()) {
                                ivClearRegisterName.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegisterName.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegisterName.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Same text rule for the code field.
        etRegainCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etRegainCode.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(etRegainCode.getText().toString())) {
                            if (etRegainCode.hasFocus()) {
                                ivClearRegainCode.setVisibility(View.VISIBLE);
                            } else {
                                ivClearRegainCode.setVisibility(View.GONE);
                            }
                        } else {
                            ivClearRegainCode.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Validates the phone number, sends the code request and starts a fresh countdown; the server
     * reply may stop that countdown early.
     */
    private void doGetCode() {
        String phoneNumber = etPhone.getText().toString();
        // The empty check comes before the format check, so a blank field gets the "enter your
        // number" message rather than the invalid-format one.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.login_please_input_name));
            return;
        }
        if (!LoginUtil.isPhoneNumberValid(phoneNumber)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_invald));
            return;
        }
        try {
            // Stops any countdown still running, so two timers never drive the same button.
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
            RequestParams params = new RequestParams();
            params.put("phone", phoneNumber);
            // Sent with every code request as a fixed value.
            params.put("site_id", "3");

            // The reply is shown as a toast. A failure or a non-OK code calls onFinish and then
            // cancel on the timer the field holds when the callback runs, which ends the countdown
            // before its 60 seconds are up.
            UserLoginBiz.getInstance(getApplicationContext())
                    .getTelCode(params, new Observer<BaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                            downTimer.onFinish();
                            downTimer.cancel();
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // The server description is shown for both success and failure codes.
                            ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                            if (!Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                downTimer.onFinish();
                                downTimer.cancel();
                            }
                        }
                    });
        } catch (Exception e) {
            JLog.e("doGetCode", e.toString());
        }
        // 60000 ms total with a 1000 ms tick gives 60 ticks, one per second, shown through
        // btnRegainCode and textCountDown.
        downTimer = new CustomCountDownTimer(60000, 1000, btnRegainCode, textCountDown);
        downTimer.start();
    }

    /**
     * Fields are checked in order: company, then phone, then code. The first empty one shows a
     * one-button dialog and returns, so only one message appears at a time. For example, with both
     * company and code empty, only the company prompt is shown.
     */
    private void doRegister() {
        if (TextUtils.isEmpty(etCompany.getText().toString())) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("请输入公司名称").setRightBtnStr("确定")
                    .showOneButtonAlertDialog(RegisterActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {

                        }
                    });
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("请输入手机号").setRightBtnStr("确定")
                    .showOneButtonAlertDialog(RegisterActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {

                        }
                    });
            return;
        }
        if (TextUtils.isEmpty(etRegainCode.getText().toString())) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("请输入验证码").setRightBtnStr("确定")
                    .showOneButtonAlertDialog(RegisterActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {

                        }
                    });
            return;
        }
        // The code is not checked locally; its format is left to the server.
        RequestParams params = new RequestParams();
        params.put("phone", etPhone.getText().toString());
        params.put("company_name", etCompany.getText().toString());
        params.put("code", etRegainCode.getText().toString());
        // The loading dialog is dismissed in onCompleted or onError. The config step below runs in
        // its own callback, so the dialog can close before the screen is left.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
        GeneralServiceBiz.getInstance(this).appRegister(params,
                new Observer<BaseResponse<LoginResultBean>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    }

                    @Override
                    public void onNext(final BaseResponse<LoginResultBean> baseResponse) {
                        // Resets the choice so a company picked on an earlier attempt cannot carry
                        // over.
                        companyInfo = null;
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // The phone number is remembered as the last username only when the
                            // register code is OK.
                            LoginUtil.saveLastUsername(RegisterActivity.this, etPhone.getText().toString());
                            // The rest of the success path runs inside this callback, once the
                            // system config is available.
                            ConfigUtils.getInstance().getConfigByColumn(RegisterActivity.this, "system_config", new ICallBack() {
                                @Override
                                public void asyncConfig(ClueConfig clueConfig) {
                                    String audit_user_id = "";
                                    String audit_user_phone = "";
                                    // If the config or its dict is missing, both exception values
                                    // stay empty strings.
                                    if (clueConfig != null
                                            && clueConfig.getDict() != null) {
                                        audit_user_id = clueConfig.getDict().getAudit_user_id();//登录审核接口例外id
                                        audit_user_phone = clueConfig.getDict().getAudit_user_phone();//登录审核接口例外phone
                                    }

                                    // A null or empty company list shows a toast and stops; no
                                    // company or login data is saved in that case.
                                    if (baseResponse.getData().getBus_user_list() == null
                                            || baseResponse.getData().getBus_user_list().size() <= 0) {
                                        ToastView.showAutoDismiss(RegisterActivity.this, "没有公司信息");
                                        return;
                                    } else {
                                        LoginUtil.saveCompanyList(RegisterActivity.this, baseResponse.getData().getBus_user_list());
                                        // Prefers the previously saved company by matching bus_id.
                                        // If several entries match, the last one wins. For
                                        // example, with a saved id B2 and a list [B1, B2], B2 is
                                        // chosen; with no saved company or no match, the first
                                        // entry is used.
                                        CompanyInfo companyInfoSave = LoginUtil.getCompanyInfo(RegisterActivity.this);
                                        if (companyInfoSave != null && !TextUtils.isEmpty(companyInfoSave.getBus_id())) {
                                            for (CompanyInfo companyInfo : baseResponse.getData().getBus_user_list()) {
                                                if (companyInfo.getBus_id().equals(companyInfoSave.getBus_id())) {
                                                    RegisterActivity.this.companyInfo = companyInfo;
                                                }
                                            }
                                        }

                                        if (RegisterActivity.this.companyInfo == null) {
                                            RegisterActivity.this.companyInfo = baseResponse.getData().getBus_user_list().get(0);
                                        }
                                        // Saved before the device-check override below, so that
                                        // override changes only the in-memory object.
                                        LoginUtil.saveCompanyInfo(getApplicationContext(), companyInfo);
                                        // Login data combines the response's user_info imuuid,
                                        // base user id and token with the chosen company's
                                        // bus_user_id.
                                        LoginResult loginResult = new LoginResult();
                                        loginResult.setImuuid(baseResponse.getData().getUser_info().getImuuid());
                                        loginResult.setLogin_base_user_id(baseResponse.getData().getUser_id());
                                        loginResult.setLogin_user_id(RegisterActivity.this.companyInfo.getBus_user_id());
                                        loginResult.setToken(baseResponse.getData().getUser_token());
                                        LoginUtil.saveLoginResult(getApplicationContext(), loginResult);
                                    }


                                    // A phone number or user id equal to the configured audit
                                    // values sets device_check to 1. Only the value 2 triggers the
                                    // check below, so these accounts skip it.
                                    if (etPhone.getText().toString().equals(audit_user_phone)
                                            || baseResponse.getData().getUser_id().equals(audit_user_id)) {
                                        companyInfo.setDevice_check(1) ;
                                    }
                                    // With device_check 2 on a device that fails CheckSameDevice,
                                    // a dialog is shown and navigation stops. The login data saved
                                    // above is left in place.
                                    if (companyInfo.getDevice_check() == 2
                                            && !LoginUtil.CheckSameDevice(companyInfo)) {
                                        new AlertDialogUtil.AlertDialogBuilder().setContent("账号与绑定设备不一致如需更换请联系管理员！")
                                                .setRightBtnStr("知道了")
                                                .showOneButtonAlertDialog(RegisterActivity.this, new AlertDialogUtil.OnClickListener() {
                                                    @Override
                                                    public void onLeftButtonClickListener() {
                                                    }

                                                    @Override
                                                    public void onRightButtonClickListener() {
                                                    }
                                                });
                                        return;
                                    }
                                    // The flag is true only when simple_ui equals 1, which selects
                                    // the main page variant.
                                    ARouterPathUtil.jumpToMainPage(1 == companyInfo.getSimple_ui());
                                    // Waits 500 ms after starting the main page before loading app
                                    // data and closing this screen.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {

                                            initializedAppData();
                                            finish();
                                        }
                                    }, 500);
                                }
                            });

                        } else {
                            // A non-OK register code shows the server's description in a dialog
                            // and keeps the user on this screen.
                            new AlertDialogUtil.AlertDialogBuilder().setContent(baseResponse.getDescription()).setRightBtnStr("知道了")
                                    .showOneButtonAlertDialog(RegisterActivity.this, new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onLeftButtonClickListener() {

                                        }

                                        @Override
                                        public void onRightButtonClickListener() {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fires two independent requests with no order between them: one loads the user profile, the
     * other reports this device id for the chosen company.
     */
    private void initializedAppData() {
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
            @Override
            public void onCompleted() {
                // Both requests dismiss the loading dialog in onCompleted, whichever finishes
                // first.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                JLog.e("tag", e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK
                        .equals(userInfoBaseResponse.getCode())) {
                    // Only an OK response saves the user and posts TransFerDataEvent for
                    // subscribers.
                    LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
                    EventBus.getDefault().post(new TransFerDataEvent());
                }
            }
        });
        RequestParams params = new RequestParams();
        params.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);
        // Reads back the company saved during doRegister to fill bus_id and bus_user_id.
        params.put("bus_id", LoginUtil.getCompanyInfo(this).getBus_id());
        params.put("bus_user_id", LoginUtil.getCompanyInfo(this).getBus_user_id());
        // The reply body is ignored; only errors are logged.
        UserLoginBiz.getInstance(getApplicationContext()).doUpdateDeviceUUid(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                JLog.e("tag", e.getMessage());
            }

            @Override
            public void onNext(BaseResponse userInfoBaseResponse) {

            }
        });
    }

    @Override
    public String getPageId() {
        // Id reported to analytics in onPause.
        return "page_register";
    }
}
