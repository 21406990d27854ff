/*
 * Settings screen that shows the signed-in user's avatar or initial, nickname, position and phone,
 * shows the app version, and offers logout. onCreate registers with EventBus, wires the views and
 * starts a quiet user fetch that only refreshes the LoginUtil cache. onResume then fills the
 * header from that cache, or asks the server and fills it when no user is cached. Logout asks for
 * confirmation, calls the server and opens the login page whether the call succeeds or fails. A
 * ChangePageEvent posted anywhere closes the screen.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ChangePageEvent;
import com.lorlaren.common_code.callback.Logout;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoPermissionsJumpUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SettingCRMActivity extends AppBaseActivity implements View.OnClickListener{

    private HeadView mHeadView;
    private ConstraintLayout rlUserInfo;
    private ImageView ivUserHead;
    private TextView tvNameImg;
    private TextView tvName;
    private TextView tvCompanyJob;
    private TextView tvUserPhone;
    private TextView tvLoginOut;
    private LinearLayout ll_app_version;
    private TextView tvVersion;
    /**
     * Sent as the "simple_ui" request parameter by doUpdateUserInfo; it starts as an empty string.
     */
    private String simple_ui = "";

    //event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageAdapter(ChangePageEvent event) {
        // Any ChangePageEvent closes this page. Events arrive on the main thread, and only between
        // the register call in onCreate and the unregister call in onDestroy.
        finish();
    }

    public static void startActivity(Context activity){
        // Starts this screen with a plain explicit intent that carries no extras.
        activity.startActivity(new Intent(activity,SettingCRMActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_setting);
        // 注册event bus
        EventBus.getDefault().register(this);
        // Registration must come before initView, so events posted while the first user request is
        // running are still received.
        initView();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册event bus
        EventBus.getDefault().unregister(this);
    }

    private void initView(){
        initHead();
        rlUserInfo = findViewById(R.id.rl_user_info);
        ivUserHead = findViewById(R.id.iv_user_head);
        tvNameImg = findViewById(R.id.tv_name_img);
        tvName = findViewById(R.id.tv_name);
        tvCompanyJob = findViewById(R.id.tv_company_job);
        tvLoginOut = findViewById(R.id.tv_login_out);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        ll_app_version = findViewById(R.id.ll_app_version);
        ll_app_version.setOnClickListener(this);
        tvVersion = findViewById(R.id.tv_version);
        // Shows the version name here; the version code is only shown by the hidden tap sequence
        // in showAppInfo.
        tvVersion.setText(RunTimeConstant.APP_VERSION);
        rlUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivtiy.startActivity(SettingCRMActivity.this);
            }
        });
        tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogout();
            }
        });
        // Passing true skips the loading dialog and keeps the page open on success. The result
        // only updates the cache, not the header views.
        doGetUserInfo(true);

    }

    private void initHead() {
        JLog.v(TAG, "initHead");
        mHeadView = findViewById(R.id.head_view);
        // Hides the second right-hand header button so only the title and back arrow are used.
        mHeadView.setRightTwoBtnGone();
        mHeadView.setTitle("个人设置");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate. So on first entry with no cached user, this
        // fetch and the one from initView are both sent.
        User info = LoginUtil.getUserInfo(this);
        if (info != null) {
            setHeadData(info);
        } else {
            getUserInfoData();
        }
    }

    private void setHeadData(User info) {
        if (TextUtils.isEmpty(info.getAvatar_url_small())) {
            ivUserHead.setVisibility(View.GONE);
            tvNameImg.setVisibility(View.VISIBLE);
            // Shows only the first UTF-16 character of the nickname as a text avatar, e.g. "Anna"
            // gives "A". An empty or null nickname gives an empty label.
            tvNameImg.setText(TextUtils.isEmpty(info.getNickname()) ? "" : info.getNickname().substring(0,1));
        } else {
            ivUserHead.setVisibility(View.VISIBLE);
            tvNameImg.setVisibility(View.GONE);
            // A non-empty small-avatar URL swaps the text initial for the loaded image.
            ImageManager.getInstance().showImage(this, info.getAvatar_url_small(),ivUserHead);
        }

        tvName.setText(info.getNickname());
        tvCompanyJob.setText(info.getPosition());
        tvUserPhone.setText(info.getPhone());
    }

    /**
     * 退出登录
     */
    private void doLogout() {
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder().
                setContent("确定退出？")
                .setLeftBtnStr("取消").setRightBtnStr("退出")
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                .setRightBtnColor(getResources().getColor(R.color.color_FE6012));
        builder.showAlertDialog(this, new AlertDialogUtil.OnClickListener() {

            @Override
            public void onRightButtonClickListener() {
                // onNext is ignored; only the end of the stream decides what happens next.
                UserLoginBiz.getInstance(getApplicationContext()).userLogout(new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        // The Logout event is posted only on successful completion, before the
                        // login page is opened. The error path opens the login page without
                        // posting it.
                        EventBus.getDefault().post(new Logout());
                        LoginActivity.startActivityForceExit(SettingCRMActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //login out error so stay login page
                        LoginActivity.startActivityForceExit(SettingCRMActivity.this);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });


            }

            @Override
            public void onLeftButtonClickListener() {
            }
        });
    }

    /**
     * 修改UI
     */
    private void doUpdateUserInfo() {
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whether
        // the request succeeds or fails.
        ProgressDialogUtil.showLoadingDialog(SettingCRMActivity.this, R.string.loading);
        RequestParams params = new RequestParams();
        params.put("simple_ui", simple_ui);

        UserLoginBiz.getInstance(getApplicationContext()).submitUserUi(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                ProgressDialogUtil.dismissLoadingDialog();

            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //刷新用户信息
                    doGetUserInfo(false);
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
                if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // A no-permission code sends the user home with the server's description as
                    // the message.
                    NoPermissionsJumpUtil.jumpHome(SettingCRMActivity.this,response.getDescription());
                }
                ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
            }
        });
    }

    private void doGetUserInfo(final boolean firstEnter) {
        if (!firstEnter) {
            // Only non-first calls show a loading dialog. Both completion paths dismiss it, which
            // is harmless when none is showing.
            ProgressDialogUtil.showLoadingDialog(SettingCRMActivity.this, R.string.loading);
        }
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User >>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    // The response data is written to the cache as is. The header is not redrawn
                    // here; it is refreshed by the next onResume.
                    LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
                    if (!firstEnter) {
                        // After an explicit refresh the screen closes itself once the new data is
                        // stored.
                        finish();
                    }
                }
            }
        });
    }

    private void getUserInfoData() {
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User >>() {
            @Override
            public void onCompleted() {
                // This method shows no dialog of its own, so this dismiss only affects a dialog
                // left open by another request.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
                    // Null data skips the header update, so setHeadData never receives a null
                    // user.
                    if (userInfoBaseResponse.getData() != null) {
                        setHeadData(userInfoBaseResponse.getData());
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_app_version) {
            showAppInfo();
        }
    }

    /**
     * Time in milliseconds of the previous version-row tap; starting at 0, so the first tap never
     * counts as fast.
     */
    long pressTime;
    /**
     * Counts taps that came within 500 ms of the previous tap. A slower tap does not reset it;
     * only showing the toast does.
     */
    int step = 0;

    private void showAppInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - pressTime < 500) {
            step++;
            // The toast appears on the sixth counted fast tap. Example: taps at 0, 300, 600, 900,
            // 1200, 1500 and 1800 ms raise step to 6 at the last tap, which shows the version code
            // and resets step to 0.
            if (step > 5) {
                ToastView.showAutoDismiss(this, RunTimeConstant.APP_VERSION_CODE);
                step = 0;
            }
        }
        // The time is stored after every tap, counted or not, so each gap is measured from the tap
        // just before it.
        pressTime = System.currentTimeMillis();
    }

    @Override
    public String getPageId() {
        // Fixed identifier for this page, returned to AppBaseActivity callers.
        return "page_setting";
    }
}
