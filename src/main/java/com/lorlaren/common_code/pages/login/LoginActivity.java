/*
 * Runs the login screen in two modes: password login and SMS verification-code login. The
 * isPasswdLogin flag selects the mode, and initLoginView reuses the one second input field and its
 * clear icons for whichever mode is active. onClick checks the phone-number field and then calls
 * doNormalLogin or doFastLogin; both report to the shared loginObserver. On a success code,
 * loginObserver loads a system config and picks a company from the returned list. It then checks
 * device binding, saves the session through LoginUtil, reports the device in initializedAppData,
 * posts EventBus refresh events and routes to the main page. onResume may show an update dialog
 * and fills in the last saved username.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.MainPageEvent;
import com.lorlaren.common_code.callback.TabWorkBenchRefreshEvent;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.service.MsgService;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.CustomCountDownTimer;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentDownLoadApp;
import com.lorlaren.common_code.widget.dialog.WJDialogViewUpdateApp;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 登录页，支持手机验证码登录和账号密码登录
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_LOGIN)
public class LoginActivity extends AppBaseActivity implements View.OnClickListener {
    private View llRoot;

    /**
     * Company chosen for the current login attempt. loginObserver.onNext resets it to null on
     * every response, and the config callback fills it in before it is saved with saveCompanyInfo.
     */
    private CompanyInfo companyInfo;
    /**
     * 登录按钮
     */
    private TextView loginBtnInto;
    /**
     * 忘记密码
     */
    private TextView loginBtnForgetPasswordText;
    /**
     * 用户名
     */
    private EditText loginInputUsername;
    /**
     * 密码
     */
    private EditText loginInputPassword;
    /**
     * 获取验证码
     */
    private TextView btnRegainCode;
    /**
     * 切换登录模式
     */
    private TextView changeLoginType;

    /**
     * Clear buttons for the two input fields. ivClearLoginPwd belongs to the second field in
     * password mode and ivClearRegainCode to the same field in code mode. Every listener below
     * shows at most one of them and hides the other.
     */
    private ImageView ivClearLoginName, ivClearLoginPwd, ivClearRegainCode;

    /**
     * true:用户名密码登录   show the password input panel false:验证码登录show the verified code input panel
     */
    private boolean isPasswdLogin = false;
    /**
     * 登录页图片
     */
    private ImageView loginTopIcon;
    /**
     * 倒计时
     */
    private TextView tvCountDown;
    //输入框区域
    private ScrollView scroll_container;
    private HeadView headView;

    /**
     * 注册模块
     */
    private TextView tv_register;

    //是否已有待执行的滚动
    Boolean isScroll = false;

    /**
     * Builds the screen in a fixed order: layout, then view lookup and listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initView looks up views by id, so it must run after setContentView; calling it earlier
        // would leave every field null.
        initView();
    }

    /**
     * For the CRM build, forces password mode and hides the mode toggle and the forgot-password
     * link, so password login is the only option. initLoginView runs after the flag flips so the
     * field's hint, input type and icons match the new mode.
     */
    public void initConfigs() {
        //CRM APP 默认密码登录方式
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
            isPasswdLogin = true;
            initLoginView();
            changeLoginType.setVisibility(View.GONE);
            loginBtnForgetPasswordText.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view, wires the click, focus and text listeners, and ends with initLoginView.
     * Because isPasswdLogin starts as false, the screen opens in verification-code mode unless
     * initConfigs changes it.
     */
    private void initView() {
        //输入框区域
        scroll_container = (ScrollView) findViewById(R.id.scroll_container);
        loginTopIcon = (ImageView) findViewById(R.id.login_top_icon);
        loginInputUsername = (EditText) findViewById(R.id.login_input_username);
        ivClearLoginName = (ImageView) findViewById(R.id.iv_clear_login_name);
        ivClearLoginPwd = (ImageView) findViewById(R.id.iv_clear_login_pwd);
        loginInputPassword = (EditText) findViewById(R.id.login_input_password);
        loginBtnInto = (TextView) findViewById(R.id.login_btn_into);
        loginBtnForgetPasswordText = (TextView) findViewById(R.id.login_btn_forget_password_text);
        tv_register = (TextView) findViewById(R.id.tv_register);
        btnRegainCode = (TextView) findViewById(R.id.btn_regain_code);
        btnRegainCode.setOnClickListener(this);
        ivClearRegainCode = (ImageView) findViewById(R.id.iv_clear_regain_code);
        tvCountDown = (TextView) findViewById(R.id.text_count_down);
        changeLoginType = (TextView) findViewById(R.id.tv_change_login_type);
        llRoot = findViewById(R.id.ll_root);

        changeLoginType.setOnClickListener(this);
        loginBtnInto.setOnClickListener(this);
        loginBtnForgetPasswordText.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        // Only the ZF build makes registration reachable from this screen; other builds keep the
        // view's space in the layout but it cannot be seen.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
            //显示注册按钮
            tv_register.setVisibility(View.VISIBLE);
        } else {
            //隐藏注册按钮但保留占位
            tv_register.setVisibility(View.INVISIBLE);
        }

        //控制当键盘弹出时用户名和密码输入框显示位置不遮挡
        loginInputUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToBottom();
            }
        });
        // The clear icon is updated in a Runnable posted to the view, so it runs after the focus
        // change has been handled. The icon shows only while the field has focus and holds text;
        // losing focus always hides it.
        loginInputUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFocus) {
                            if (TextUtils.isEmpty(loginInputUsername.getText())) {
                                ivClearLoginName.setVisibility(View.GONE);
                            } else {
                                ivClearLoginName.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivClearLoginName.setVisibility(View.GONE);
                        }

                        // Scrolls on both gaining and losing focus; repeated calls are collapsed
                        // by the isScroll guard in scrollToBottom.
                        scrollToBottom();
                    }
                });

            }
        });
        //控制当键盘弹出时用户名和密码输入框显示位置不遮挡
        loginInputPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                // Same rule as the username field, but isPasswdLogin decides which of the two
                // clear icons belongs to the second field. For example, focus with text "123" in
                // code mode shows ivClearRegainCode and hides ivClearLoginPwd.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFocus) {
                            if (TextUtils.isEmpty(loginInputPassword.getText())) {
                                ivClearLoginPwd.setVisibility(View.GONE);
                                ivClearRegainCode.setVisibility(View.GONE);
                            } else {
                                if (isPasswdLogin) {
                                    ivClearLoginPwd.setVisibility(View.VISIBLE);
                                    ivClearRegainCode.setVisibility(View.GONE);
                                } else {
                                    ivClearLoginPwd.setVisibility(View.GONE);
                                    ivClearRegainCode.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ivClearLoginPwd.setVisibility(View.GONE);
                            ivClearRegainCode.setVisibility(View.GONE);
                        }

                        scrollToBottom();
                    }
                });
            }
        });

        loginInputUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Every valid phone number typed is saved at once through saveValidPhone, whether
                // or not a login is ever attempted or succeeds.
                if (LoginUtil.isPhoneNumberValid(loginInputUsername.getText().toString())) {
                    LoginUtil.saveValidPhone(LoginActivity.this,loginInputUsername.getText().toString());
                }
                loginInputUsername.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(editable)) {
                            ivClearLoginName.setVisibility(View.GONE);
                        } else {
                            // Text set while the field has no focus, such as the last-username
                            // fill in onResume, leaves the clear icon hidden.
                            if (loginInputUsername.hasFocus()) {
                                ivClearLoginName.setVisibility(View.VISIBLE);
                            } else {
                                ivClearLoginName.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });

        loginInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                loginInputPassword.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(editable)) {
                            ivClearLoginPwd.setVisibility(View.GONE);
                            ivClearRegainCode.setVisibility(View.GONE);
                        } else {
                            // Mirrors the focus listener. The icon appears only for non-empty text
                            // in a focused field, and the current mode picks which icon.
                            if (loginInputPassword.hasFocus()) {
                                if (isPasswdLogin) {
                                    ivClearLoginPwd.setVisibility(View.VISIBLE);
                                    ivClearRegainCode.setVisibility(View.GONE);
                                } else {
                                    ivClearLoginPwd.setVisibility(View.GONE);
                                    ivClearRegainCode.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ivClearLoginPwd.setVisibility(View.GONE);
                                ivClearRegainCode.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });

        // Clearing through setText fires the text watcher above, which then hides the icon because
        // the text is now empty.
        ivClearLoginName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInputUsername.setText("");
            }
        });

        ivClearLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInputPassword.setText("");
            }
        });

        // Both clear icons empty the same second field; only which one is visible depends on the
        // mode.
        ivClearRegainCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginInputPassword.setText("");
            }
        });

        // Applies the starting mode after all listeners are attached, so the setText("") in
        // initLoginView already goes through the watchers.
        initLoginView();
    }

    /**
     * 延迟滚动到底部，使输入框不被键盘遮挡
     */
    private void scrollToBottom() {
        //避免重复触发
        if (isScroll) {
            // A scroll is already scheduled, so this request is dropped. Any number of calls
            // within the 500 ms window lead to a single scroll.
            return;
        }

        isScroll = true;
        // The Handler is created on the UI thread that calls this method, so the delayed Runnable
        // runs there and may touch scroll_container.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The large y value goes past the content height, and smoothScrollTo clamps it to
                // the bottom of the scroll range. Clearing the flag afterwards allows the next
                // request to be scheduled.
                scroll_container.smoothScrollTo(0, 10000);
                isScroll = false;
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both modes require a non-empty username that passes isPhoneNumberValid. The second field
        // is then read as the password or as the verification code, depending on isPasswdLogin.
        if (id == R.id.login_btn_into) {//登录按钮
            if (TextUtils.isEmpty(loginInputUsername.getText().toString())) {
                ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.login_please_input_name));
                return;
            }
            // Password login goes through the same phone check, so an account name that is not a
            // valid phone number is rejected here before any request is sent.
            if (!LoginUtil.isPhoneNumberValid(loginInputUsername.getText().toString())) {
                ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_invald));
                return;
            }
            if (isPasswdLogin) {
                if (TextUtils.isEmpty(loginInputPassword.getText().toString())) {
                    ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.login_please_input_password));
                    return;
                }
                // Every check has passed; the request is sent and loginObserver handles the reply.
                doNormalLogin(loginInputUsername.getText().toString(), loginInputPassword.getText()
                        .toString());
            } else {
                if (TextUtils.isEmpty(loginInputPassword.getText().toString())) {
                    ToastView.showAutoDismiss(getApplicationContext(), "请输入验证码");
                    return;
                }
                doFastLogin(loginInputUsername.getText().toString(), loginInputPassword.getText().toString());
            }
        } else if (id == R.id.login_btn_forget_password_text) {//忘记密码
            FindPwdActivity.startActivity(this);
        } else if (id == R.id.btn_regain_code) {//获取验证码
            doGetCode();
        } else if (id == R.id.tv_change_login_type) {
            // Switching modes also clears the second field through initLoginView, so a typed
            // password is never submitted as a code, or the other way round.
            isPasswdLogin = !isPasswdLogin;
            initLoginView();
            scrollToBottom();
        } else if (id == R.id.tv_apply_use) {
            // 申请使用
            AppUtils.callPhone(this, "400-000-0000");
        } else if (id == R.id.tv_register) {
            //注册
            RegisterActivity.startActivity(this);
        }
    }

    /**
     * Sets up the shared second field for the current mode. It is always cleared, and its hint,
     * input type and the code button and countdown change. The toggle label names the mode that
     * tapping it would switch to, for example "快捷登录" while in password mode.
     */
    private void initLoginView() {
        if (isPasswdLogin) {
            ivClearRegainCode.setVisibility(View.GONE);
            btnRegainCode.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            loginInputPassword.setHint("请输入密码");
            loginInputPassword.setText("");
            // The text class with the password variation masks the input. Code mode uses the
            // number class, which shows digits in plain view and opens a numeric keyboard.
            loginInputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_CLASS_TEXT);
            // Setting the typeface after setInputType keeps the same font in both modes, because
            // switching to a password input type can change the field's typeface.
            loginInputPassword.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            changeLoginType.setText("快捷登录");
        } else {
            ivClearLoginPwd.setVisibility(View.GONE);
            btnRegainCode.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the countdown's space in the layout until the timer
            // makes use of it.
            tvCountDown.setVisibility(View.INVISIBLE);
            loginInputPassword.setHint("输入验证码");
            loginInputPassword.setText("");
            loginInputPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            loginInputPassword.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            changeLoginType.setText("密码登录");
        }
    }

    /**
     * Countdown that drives btnRegainCode and tvCountDown. doGetCode cancels any running instance
     * before creating a new one, so only one timer is kept in this field.
     */
    private CustomCountDownTimer downTimer;

    /**
     * 获取动态验证码
     */
    private void doGetCode() {
        // Applies the same empty and phone-number checks as the login button before any code is
        // requested.
        String phone = loginInputUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.login_please_input_name));
            return;
        }
        if (!LoginUtil.isPhoneNumberValid(phone)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_invald));
            return;
        }

        try {
            // Cancels the previous countdown first, so two timers never update the same button and
            // label.
            if (null != downTimer) {
                downTimer.cancel();
                downTimer = null;
            }
            RequestParams rp = new RequestParams();
            rp.put("phone", phone);
            UserLoginBiz.getInstance(getApplicationContext()).getUcCode(rp, new Observer<BaseResponse>() {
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
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    // Any code other than 1000 stops the countdown early so a new code can be
                    // requested. The server description is shown as a toast in every case.
                    if (!"1000".equals(baseResponse.getCode())) {
                        downTimer.onFinish();
                        downTimer.cancel();
                    }
                }
            });

        } catch (Exception e) {
            // An exception thrown while building or sending the request is only logged. Execution
            // still falls through and starts the countdown below.
            JLog.e("doGetCode", e.toString());
        }

        // 60 * 1000 ms in total with 1000 ms ticks gives 60 ticks. The timer starts after the
        // request has been sent, not after a reply arrives.
        downTimer = new CustomCountDownTimer(60 * 1000, 1000, btnRegainCode, tvCountDown);
        downTimer.start();
    }

    /**
     * Shows the loading dialog and sends the phone number and code to the code-login endpoint. The
     * shared loginObserver handles the reply.
     */
    private void doFastLogin(final String username, String telcode) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.new_login);

        RequestParams rp = new RequestParams();
        rp.put("phone", username); //用户账号
        rp.put("code", telcode); //验证码;
        UserLoginBiz.getInstance(getApplicationContext()).doLoginWithCode(rp, loginObserver);
    }

    //普通密码登录
    private void doNormalLogin(final String username, String userpwd) {
        // Same flow as doFastLogin, but it sends user_name and password to the password-login
        // endpoint.
        ProgressDialogUtil.showLoadingDialog(this, R.string.new_login);

        RequestParams rp = new RequestParams();
        rp.put("user_name", username); //用户账号
        rp.put("password", userpwd); //密码;
        UserLoginBiz.getInstance(getApplicationContext()).doLoginWithPwd(rp, loginObserver);
    }

    /**
     * Shared by both login modes. onNext branches on the response code. onCompleted and onError
     * dismiss the loading dialog, while the success branch keeps working later inside the config
     * callback.
     */
    Observer<BaseResponse<LoginResultBean>> loginObserver = new Observer<BaseResponse<LoginResultBean>>() {
        @Override
        public void onCompleted() {
            //隐藏ProgressDialog
            ProgressDialogUtil.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            //隐藏ProgressDialog
            ProgressDialogUtil.dismissLoadingDialog();
            ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            JLog.e("message", "" + e.toString());
        }

        @Override
        public void onNext(final BaseResponse<LoginResultBean> loginBaseResponse) {
            JLog.e("message", loginBaseResponse.getCode() + "===" + loginBaseResponse.getDescription());
            // Cleared on every response so that a company from an earlier attempt cannot be reused
            // by this one.
            companyInfo = null;
            if ("1000".equals(loginBaseResponse.getCode())) {
                // A success code with no data returns without a message or navigation.
                if (loginBaseResponse.getData() == null) {
                    return;
                }
                // The last username is saved only on a success that carries data, before a company
                // has been chosen or checked.
                LoginUtil.saveLastUsername(LoginActivity.this, loginInputUsername.getText().toString());

                //获取审核人用户信息
                ConfigUtils.getInstance().getConfigByColumn(LoginActivity.this, "system_config", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {
                        // The audit user id and phone default to empty strings when the config or
                        // its dict is missing. They identify the account that skips the device
                        // check further down.
                        String userId = "";
                        String phone = "";
                        if (clueConfig != null && clueConfig.getDict() != null) {
                            userId = clueConfig.getDict().getAudit_user_id();
                            phone = clueConfig.getDict().getAudit_user_phone();
                        }
                        // A null or empty company list leads to a toast, and no session data is
                        // saved.
                        if (loginBaseResponse.getData().getBus_user_list() != null && loginBaseResponse.getData().getBus_user_list().size() > 0) {
                            //当前用户登录多个公司需要保存全部账号信息
                            LoginUtil.saveCompanyList(LoginActivity.this, loginBaseResponse.getData().getBus_user_list());
                            // A previously saved company wins if its bus id appears in the
                            // returned list; otherwise the first entry is used. If several entries
                            // share that bus id, the last match is kept. Example: saved id B with
                            // list [A, B] selects B; saved id Z with list [A, C] selects A.
                            CompanyInfo preLoginCompany = LoginUtil.getCompanyInfo(LoginActivity.this);
                            //登录时优先判断本地存储是否有记录，有的话以本地存储为准，没有的话直接选择一个
                            if (preLoginCompany != null && !TextUtils.isEmpty(preLoginCompany.getBus_id())) {
                                for (CompanyInfo cp : loginBaseResponse.getData().getBus_user_list()) {
                                    if (cp.getBus_id().equals(preLoginCompany.getBus_id())) {
                                        companyInfo = cp;
                                    }
                                }
                            }

                            if (companyInfo == null) {
                                companyInfo = loginBaseResponse.getData().getBus_user_list().get(0);
                            }

                            //审核账号不做设备校验

                            if (loginInputUsername.getText().toString().equals(phone) || loginBaseResponse.getData().getUser_id().equals(userId)) {
                                // Matching either the audit phone or the audit user id sets
                                // device_check to 1. That value fails the equals-2 test below, so
                                // the device binding check is skipped.
                                companyInfo.setDevice_check(1);
                            }

                            //CRM 只允许指定公司登录
                            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
                                // For the CRM build, the choice above is replaced by one fixed
                                // company id, chosen by IS_BETA. If the list lacks it,
                                // showNonUserInfoTip appears and nothing is saved. Because this
                                // runs after the audit flag is set, the flag carries over only
                                // when the fixed company is the same object chosen earlier.
                                boolean isExistTargetCompany = false;
                                for (CompanyInfo cp : loginBaseResponse.getData().getBus_user_list()) {
                                    if (RunTimeConstant.IS_BETA) {
                                        if (cp.getBus_id().equals("cmp#117750")) {
                                            //测试APP
                                            companyInfo = cp;
                                            isExistTargetCompany = true;
                                        }
                                    } else {
                                        if (cp.getBus_id().equals("cmp#149240")) {
                                            //正式APP
                                            companyInfo = cp;
                                            isExistTargetCompany = true;
                                        }
                                    }
                                }

                                if (!isExistTargetCompany) {
                                    showNonUserInfoTip();
                                    return;
                                }
                            }
                            // When device_check is 2 and CheckSameDevice returns false, an alert
                            // is shown and the method returns before the company or login result
                            // is stored.
                            if (companyInfo.getDevice_check() == 2 && !LoginUtil.CheckSameDevice(companyInfo)) {
                                new AlertDialogUtil.AlertDialogBuilder().setContent("账号与绑定设备不一致如需更换请联系管理员！").setRightBtnStr("知道了").showOneButtonAlertDialog(LoginActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }

                                    @Override
                                    public void onRightButtonClickListener() {

                                    }
                                });
                                return;
                            }
                            // The company must be saved before initializedAppData, which reads it
                            // back through getCompanyInfo for the device report. Reversing the
                            // order would report a previously stored company.
                            LoginUtil.saveCompanyInfo(getApplicationContext(), companyInfo);

                            LoginResult loginResult = new LoginResult();
                            // login_base_user_id holds the account-level user id from the
                            // response. login_user_id holds the per-company bus_user_id of the
                            // chosen company.
                            loginResult.setImuuid(loginBaseResponse.getData().getUser_info().getImuuid());
                            loginResult.setLogin_base_user_id(loginBaseResponse.getData().getUser_id());
                            loginResult.setLogin_user_id(companyInfo.getBus_user_id());
                            loginResult.setToken(loginBaseResponse.getData().getUser_token());
                            LoginUtil.saveLoginResult(getApplicationContext(), loginResult);

                            // Runs only after the login result is stored, so the follow-up
                            // requests see the new session.
                            initializedAppData();
                            EventBus.getDefault().post(new MainPageEvent(false, true));
                            //刷新工作台
                            EventBus.getDefault().post(new TabWorkBenchRefreshEvent());
                            // The main page is opened in simple UI when the chosen company's
                            // simple_ui equals 1. finish removes the login screen from the back
                            // stack.
                            ARouterPathUtil.jumpToMainPage(1 == companyInfo.getSimple_ui());
                            finish();
                        } else {
                            ToastView.showAutoDismiss(LoginActivity.this, "没有公司信息");
                        }
                    }
                });

            } else if ("1006".equals(loginBaseResponse.getCode())) {
                // This branch dismisses the loading dialog itself and shows the server description
                // in a two-button alert; neither button has an action attached.
                ProgressDialogUtil.dismissLoadingDialog();
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(loginBaseResponse.getDescription())
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("联系管理员")
                        .showAlertDialog(LoginActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {

                            }

                            @Override
                            public void onRightButtonClickListener() {

                            }
                        });
            } else if ("1008".equals(loginBaseResponse.getCode())) {
                // Only the ZF build offers the two-way choice. Other builds show the "user not
                // found" alert instead.
                if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(loginBaseResponse.getDescription())
                            .setLeftBtnStr("合作企业")
                            .setLeftBtnColor(getResources().getColor(R.color.colorPrimary))
                            .setRightBtnStr("未合作企业")
                            .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                            .showAlertDialog(LoginActivity.this, new AlertDialogUtil.OnClickListener() {
                                                 @Override
                                                 public void onLeftButtonClickListener() {
                                                     // The first dialog is dismissed, and the follow-up
                                                     // one-button alert is shown 400 ms later from a
                                                     // Handler on the UI thread.
                                                     AlertDialogUtil.dismissDialog();
                                                     new Handler().postDelayed(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             new AlertDialogUtil.AlertDialogBuilder()
                                                                     .setContent("请联系贵公司管理员开通")
                                                                     .setRightBtnStr("知道了")
                                                                     .showOneButtonAlertDialog(LoginActivity.this, new AlertDialogUtil.OnClickListener() {
                                                                         @Override
                                                                         public void onLeftButtonClickListener() {

                                                                         }

                                                                         @Override
                                                                         public void onRightButtonClickListener() {

                                                                         }
                                                                     });
                                                         }
                                                     }, 400);
                                                 }

                                                 @Override
                                                 public void onRightButtonClickListener() {
                                                     // The right-hand choice closes the dialog and opens
                                                     // registration, passing the phone number currently
                                                     // in the username field.
                                                     AlertDialogUtil.dismissDialog();
                                                     //未合作的企业前往注册页面
                                                     RegisterActivity.startActivity(LoginActivity.this, loginInputUsername.getText().toString());
                                                 }
                                             }
                            );
                } else {
                    showNonUserInfoTip();
                }

            } else if ("50001".equals(loginBaseResponse.getCode())) {
                // This branch opens ServiceErrorActivity and does not dismiss the loading dialog
                // itself.
                ServiceErrorActivity.startActivity(LoginActivity.this);
            } else {
                // Any other code dismisses the dialog and shows the server description as a toast.
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(getApplicationContext(), loginBaseResponse.getDescription());
            }
        }
    };

    /**
     * One-button alert telling the user the account was not found. Its left-button callback opens
     * registration with the typed phone number, and the right-button callback does nothing.
     */
    private void showNonUserInfoTip() {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("用户信息不存在 \n 请联系管理员")
                .setRightBtnStr("好的")
                .showOneButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                        //未合作到企业前往注册页面
                        RegisterActivity.startActivity(LoginActivity.this, loginInputUsername.getText().toString());
                    }

                    @Override
                    public void onRightButtonClickListener() {

                    }
                });

    }

    /**
     * Starts two independent requests after the session has been saved. One fetches the user
     * profile and stores it only on code 1000. The other reports this device's Android ID together
     * with the stored company's bus_id and bus_user_id. Both onCompleted handlers dismiss the
     * loading dialog, and failures are only logged.
     */
    private void initializedAppData() {
        //请求并保存用户信息
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                JLog.e("tag", e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if ("1000".equals(userInfoBaseResponse.getCode())) {
                    LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
                }
            }
        });

        //上报当前设备编号
        RequestParams param = new RequestParams();
        // The company ids are read back from LoginUtil, so this depends on saveCompanyInfo having
        // run for the current login.
        param.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);// 设备编号
        param.put("bus_id", LoginUtil.getCompanyInfo(this).getBus_id());// 公司id
        param.put("bus_user_id", LoginUtil.getCompanyInfo(this).getBus_user_id());// 公司用户id
        UserLoginBiz.getInstance(getApplicationContext()).doUpdateDeviceUUid(param, new Observer<BaseResponse>() {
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

    /**
     * Plain launch of the login screen with no extras or flags.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Always stops MsgService first. Without a stored login result that has a token and a login
     * user id, it returns without opening the login screen. Otherwise it clears the stored login
     * data except the last username and starts this activity.
     */
    public static void startActivityForceExit(final Context context) {
        context.stopService(new Intent(context, MsgService.class));
        LoginResult loginResult = LoginUtil.getLoginResult(context);
        if (loginResult == null || loginResult.getToken() == null || loginResult.getLogin_user_id() == null) {
            return;
        }
        //强制用户退出，保留上次登录的用户名
        String token = LoginUtil.getLoginResult(context).getToken();
        String loginUserId = LoginUtil.getLoginResult(context).getLogin_user_id();

        // Keeping the last username lets onResume refill the username field on the new login
        // screen.
        LoginUtil.deleteAllWithoutLastUserName(context);
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back launches the home intent and consumes the event, so this activity is neither
        // finished nor replaced by the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键回到桌面
            Intent home = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK starts the launcher in its own task rather than on top of this one.
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getPageId() {
        // Fixed identifier that this page returns from getPageId.
        return "page_login";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When isLatestVersion returns true, the forced dialog is shown on every resume.
        // Otherwise, a newer version is offered only until the optional dialog records APP_VERSION
        // through saveIsTipNewVersion.
        if (AppInfoSPUtil.isLatestVersion(this)) {
            showUpdateDialog(true);
        } else if(AppInfoSPUtil.isHaveNewVersion(this)){
            if (!AppInfoSPUtil.getIsTipNewVersion(this, RunTimeConstant.APP_VERSION)){
                showUpdateDialog(false);
            }
        }

        //SharedPreference 获取用户保存好的用户信息，并填入登录框
        String lastUserName = LoginUtil.getLastUsername(this);
        // The saved username fills the field only when it is empty, so text the user typed before
        // leaving and returning is kept.
        if (!TextUtils.isEmpty(lastUserName)) {
            if (loginInputUsername != null && TextUtils.isEmpty(loginInputUsername.getText().toString())) {
                loginInputUsername.setText(lastUserName);
            }
        }
    }

    //isForce = true 强制更新
    private void showUpdateDialog(final boolean isForce) {
        // The download URL comes from the saved AppInfo, and APP_DOWNLOAD_URL is used when the
        // info or its URL is missing.
        String url;
        AppInfo appInfo = AppInfoSPUtil.getAppInfo(getApplicationContext());
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getApp_url())){
            url = appInfo.getApp_url();
        }else {
            url = RunTimeConstant.APP_DOWNLOAD_URL;
        }

        String leftBtnStr = "";
        String content = "";
        String title = "";

        // Forced mode passes an empty left-button label; optional mode passes "暂不升级" and an empty
        // content text.
        if (isForce){
            title = "您需要更新到最新版本才能使用";
            content = "新功能新体验，赶快更新吧！";
            leftBtnStr = "";
        } else {
            title = "发现新版本，是否升级？";
            content = "";
            leftBtnStr = "暂不升级";
        }

        WJDialogViewUpdateApp dialogViewUpdateApp = new WJDialogViewUpdateApp(this);
        dialogViewUpdateApp.setUrl(url);
        dialogViewUpdateApp.show(title, content, "立即更新", leftBtnStr, false);
        // clickbtn opens the download dialog, and cancel closes this activity in forced mode. Both
        // record the current APP_VERSION as already prompted, which suppresses the optional prompt
        // in onResume but not the forced one.
        dialogViewUpdateApp.setOnClickDialogLeftBtnListener(new WJDialogViewUpdateApp.OnClickDialogLeftBtnListener() {
            @Override
            public void clickbtn() {
                openBrowser(url);
                AppInfoSPUtil.saveIsTipNewVersion(LoginActivity.this, RunTimeConstant.APP_VERSION);
            }

            @Override
            //强制更新时点击取消按钮，关闭页面
            public void cancel() {
                if (isForce) {
                    finish();
                }
                AppInfoSPUtil.saveIsTipNewVersion(LoginActivity.this, RunTimeConstant.APP_VERSION);
            }
        });
    }

    /**
     * 打开下载弹窗
     */
    private void openBrowser(String url) {
        // Shows the download dialog fragment with the given URL under the tag update_app, using
        // the activity's support fragment manager.
        WJDialogFragmentDownLoadApp wjDialogFragmentDownLoadApp = new WJDialogFragmentDownLoadApp();
        wjDialogFragmentDownLoadApp.setUrl(url);
        wjDialogFragmentDownLoadApp.show(getSupportFragmentManager(), "update_app");
    }
}
