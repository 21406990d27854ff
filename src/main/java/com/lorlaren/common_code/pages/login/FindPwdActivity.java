/*
 * Lets a user reset a forgotten password by phone: the screen prefills the stored valid phone,
 * requests a verification code through UserLoginBiz and starts a 60-second countdown, then submits
 * phone, code and new password. Both requests report to rx Observers whose callbacks toast the
 * server's description, and a successful reset opens LoginActivity and closes this screen. A clear
 * icon beside the phone field is kept visible only while the field has focus and text, enforced by
 * a focus listener and a text watcher that apply the same rule. Page start and end go to
 * AnalyzeAgent from onResume and onPause under the id from getPageId.
 */
package com.lorlaren.common_code.pages.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.CustomCountDownTimer;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class FindPwdActivity extends AppBaseActivity implements View.OnClickListener {
    private static final String IS_FROM_LOGIN = "isFromLogin";
    private static String TAG = "FindPwdActivity";
    /**
     * Request code used by startActivityForResult, so the caller's onActivityResult can recognise
     * results coming back from this screen.
     */
    public static final int REQUEST_RESETPWD_CODE = 1108;

    private HeadView mHeadView;
    /**
     * Phone read from LoginUtil in initView; when non-empty it prefills the phone field.
     */
    private String validPhone;
    private EditText textPhone, textCode, textNewPwd;
    private TextView btnRegainCode; //重新获取验证码按钮
    private TextView textCountDown; //验证码倒计时文本
    private TextView login_btn_into;//重置密码按钮
    /**
     * Countdown for the resend-code button; each code request cancels and drops the previous one
     * before creating a new one, so an older countdown does not keep running alongside it.
     */
    private CustomCountDownTimer downTimer;
    private ImageView ivClearPhoneNumber;//清空账号按钮图标

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timing that onPause ends under this page's id.
        AnalyzeAgent.getInstance().onPageStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyzeAgent.getInstance().onPageEnd(getPageId(), null);
    }

    /**
     * 启动界面
     *
     * @param context
     */
    public static void startActivity(Activity context) {
        Intent loginIntent = new Intent(context, FindPwdActivity.class);
        context.startActivity(loginIntent);

    }

    public static void startActivityForResult(Activity context) {
        Intent loginIntent = new Intent(context, FindPwdActivity.class);
        context.startActivityForResult(loginIntent, REQUEST_RESETPWD_CODE);
    }

    private void initHead() {
        JLog.v(TAG, "initHead");
        // Must run after setContentView, which onCreate does before calling initView.
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setRightTwoBtnGone();
        mHeadView.setTitle(getString(R.string.find_pwd));
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.getRightOneTextView().setTextColor(this.getResources().getColor(R.color.wj_color_text_deep));
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow only finishes the activity without setting a result, so a caller
                // using startActivityForResult receives a cancelled result.
                finish();
            }
        });
    }

    private void initView() {
        // Read before the field lookups so the prefill further down can use it.
        validPhone = LoginUtil.getValidPhone(this);
        initHead();
        textPhone = (EditText) findViewById(R.id.text_phone);
        textCode = (EditText) findViewById(R.id.text_code);

        btnRegainCode = (TextView) findViewById(R.id.btn_regain_code);
        btnRegainCode.setOnClickListener(this);

        textCountDown = (TextView) findViewById(R.id.text_count_down);
        textNewPwd = (EditText) findViewById(R.id.text_new_pwd);

        ivClearPhoneNumber = (ImageView) findViewById(R.id.iv_clear_phone_number);
        login_btn_into = (TextView) findViewById(R.id.login_btn_into);
        login_btn_into.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doResetPwd();
            }
        });

        if (!TextUtils.isEmpty(validPhone)) {
            textPhone.setText(validPhone);
            // Moves the cursor after the prefilled number, e.g. to index 11 for an 11-digit
            // number, so typing continues at the end.
            textPhone.setSelection(textPhone.getText().length());
        }

        textPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, final boolean hasFocus) {
                // The visibility change is posted to run after the current focus event is handled,
                // using the hasFocus value captured from the event.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFocus) {
                            if (TextUtils.isEmpty(textPhone.getText())) {
                                ivClearPhoneNumber.setVisibility(View.GONE);
                            } else {
                                ivClearPhoneNumber.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivClearPhoneNumber.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        textPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Posted like the focus handler; empty text always hides the icon, while non-empty
                // text shows it only if the field currently has focus.
                textPhone.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(s)) {
                            //隐藏清除按钮
                            ivClearPhoneNumber.setVisibility(View.GONE);
                        } else {
                            if (textPhone.hasFocus()) {
                                ivClearPhoneNumber.setVisibility(View.VISIBLE);
                            } else {
                                ivClearPhoneNumber.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });

        ivClearPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged with empty text, which then hides
                // this icon.
                textPhone.setText("");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the resend-code button is registered with this listener; the reset button has its
        // own anonymous listener.
        if (v == btnRegainCode) {
            doGetCode();
        }
    }

    private void doGetCode() {
        // Only an empty field is rejected here; the number is not format-checked before requesting
        // a code, unlike in doResetPwd.
        if (TextUtils.isEmpty(textPhone.getText().toString())) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_empty));
            return;
        }

        try {
            // Cancels any running countdown before a new request, so a repeated tap does not leave
            // two timers driving the same views.
            if (downTimer != null) {
                downTimer.cancel();
                downTimer = null;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("phone", textPhone.getText().toString());
            UserLoginBiz.getInstance(this.getApplicationContext()).getTelCode(map, new Observer<BaseResponse>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                    // Ends and cancels the countdown created after this request was sent, so it
                    // does not run on after a failed request.
                    downTimer.onFinish();
                    downTimer.cancel();
                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    // The server's description is shown for every response; no result code is
                    // checked for the code request.
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }

            });
        } catch (Exception e) {
            JLog.e("AlertDialogUtil", e.toString());
        }

        // 60000 ms total with 1000 ms steps gives a 60-second countdown that ticks once per
        // second, started as soon as the request is sent rather than when it answers.
        downTimer = new CustomCountDownTimer(60000L, 1000L, btnRegainCode, textCountDown);
        downTimer.start();
    }

    private void doResetPwd() {
        // Inputs are trimmed, so a field holding only spaces counts as empty in the checks below.
        String phone = textPhone.getText().toString().trim();
        String code = textCode.getText().toString().trim();
        String password = textNewPwd.getText().toString().trim();
        // Checks run in order phone empty, phone invalid, code empty, password empty; the first
        // failure shows its message and stops, so the request is never sent with any of these
        // missing.
        if (TextUtils.isEmpty(phone)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_empty));
            return;
        } else if (!LoginUtil.isPhoneNumberValid(phone)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.phone_number_invald));
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.code_empty));
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastView.showAutoDismiss(getApplicationContext(), getString(R.string.new_password_empty));
            return;
        }
        // The loading dialog opened here is closed by onCompleted on success or by onError on
        // failure.
        ProgressDialogUtil.showLoadingDialog(this,R.string.pwd_modify);
        RequestParams params = new RequestParams();
        // Server field names: the verification code travels as telcode.
        params.put("phone", phone);
        params.put("telcode", code);
        params.put("password", password);


        UserLoginBiz.getInstance(this.getApplicationContext()).doFindPwd(params, new Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted is not called after an error, so the dialog is closed here
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The description is shown for both success and failure responses before the code
                // is checked.
                ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                // Only the RESPONSE_OK code counts as success; any other code leaves the user on
                // this screen to correct the inputs.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Opens LoginActivity through its force-exit entry, then finishes this screen
                    // so the back button does not return to the reset form.
                    LoginActivity.startActivityForceExit(FindPwdActivity.this);
                    FindPwdActivity.this.finish();
                }
            }

        });

    }

    @Override
    public String getPageId() {
        // Fixed id reported for this page's analytics end event.
        return "page_reset_password";
    }
}
