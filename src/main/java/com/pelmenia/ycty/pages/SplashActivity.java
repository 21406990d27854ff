/*
 * Shows a welcome screen, fades its root view in, and then sends the user to the right first page.
 * onCreate sets up the layout, reads the stored version, broadcasts a "logout" intent and posts
 * the fade animation. When the animation ends, checkProtocol reads the "is_agree" flag from the
 * "version" preferences file. If the flag is set, jumpPages routes by login state and the user's
 * simple-UI setting. Otherwise the protocol dialog is shown first, and its agree button
 * initialises the SDK before routing.
 */
package com.pelmenia.ycty.pages;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelmenia.ycty.JApplication;
import com.pelmenia.ycty.R;
import com.pelmenia.ycty.pages.simple.MainEasyUIActivity;
import com.raltetor.base.common.pages.BaseActivity;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.pages.login.LoginOneKeyActivity;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentProtocol;

public class SplashActivity extends BaseActivity {
    private String curVersion;
    private String oldVersion;
    private WJDialogFragmentProtocol wjDialogFragmentProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBar(R.color.color_dde6e6);
        RunTimeConstant.isCompanyInfoPageShow = false;
        initGuide();
        initParams();
        initViews();
        final View startPage = findViewById(R.id.root_view);
        // Posting to the view queues the animation until the view has been attached, so the fade
        // runs on screen. All navigation hangs off the end of this animation.
        startPage.post(new Runnable() {
            @Override
            public void run() {
                startAnim(startPage);
            }
        });
    }

    /**
     * 读取上次保存的版本号和当前版本号
     */
    private void initGuide() {
        // With no default, oldVersion is null on a first run. The same "version" preferences file
        // also holds the "is_agree" flag that checkProtocol reads.
        SharedPreferences sharedPreferences = getSharedPreferences("version", MODE_PRIVATE);
        oldVersion = sharedPreferences.getString("version", null);
        curVersion = "1.5.8";
    }

    /**
     * 初始化APP参数
     */
    private void initParams() {
        // 发出注销的通知
        sendBroadcast(new Intent("logout"));
    }

    /**
     * 重启该Activity
     *
     * @param activity
     */
    public void startActivity(Activity activity) {
        // This overload takes an Activity, not an Intent, so the calls in jumpPages still reach
        // the framework method. It finishes this splash and then launches a fresh SplashActivity
        // from the given activity. CLEAR_TOP drops any activities stacked above an existing
        // SplashActivity in that task.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        activity.startActivity(intent);
    }

    private void initViews() {
        findViewById(R.id.root_view).setBackgroundColor(Color.parseColor("#dde6e6"));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Old login data is deleted before the login check. A logged-in user whose simple_ui equals 1
     * goes to MainEasyUIActivity. A logged-in user with a null User or any other value goes to
     * MainActivity, and a logged-out user goes to the one-key login page. finish() then removes
     * the splash so Back does not return to it.
     */
    private void jumpPages() {
        LoginUtil.deleteOldLoginData(this);
        boolean login = LoginUtil.isUserLogin(this);
        if (login) {
            User user = LoginUtil.getUserInfo(this);
            if (user != null && 1 == user.getSimple_ui()) {
                startActivity(new Intent(this, MainEasyUIActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            LoginOneKeyActivity.startActivity(this);
        }
        finish();
    }

    /**
     * The flag defaults to false, so a first run always shows the dialog. The dialog instance is
     * created once and reused, and its listener is replaced on each call. On the agree path,
     * initSDK and initForAppMarket run before jumpPages; when consent is already stored, this
     * method calls neither.
     */
    public void checkProtocol() {
        SharedPreferences sharedPreferences = getSharedPreferences("version", MODE_PRIVATE);
        boolean isAgree = sharedPreferences.getBoolean("is_agree", false);
        if (isAgree) {
            jumpPages();
        } else {
            if (wjDialogFragmentProtocol == null) {
                wjDialogFragmentProtocol = new WJDialogFragmentProtocol();
            }
            wjDialogFragmentProtocol.setProtocolListener(new WJDialogFragmentProtocol.ProtocolListener() {
                @Override
                public void cancel() {
                    SplashActivity.this.finish();
                }

                @Override
                public void agree() {
                    ((JApplication) getApplication()).initSDK();
                    RunTimeConstant.initForAppMarket(getApplication());
                    jumpPages();
                }
            });
            wjDialogFragmentProtocol.show(getSupportFragmentManager(), "protocol");
        }
    }

    /**
     * The view fades from 0.1 to full opacity over 2000 ms. checkProtocol runs only in
     * onAnimationEnd, so routing always waits for the whole fade.
     */
    private void startAnim(View startPage) {
        Animation anim = new AlphaAnimation(0.1f, 1.0f);
        anim.setDuration(2000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkProtocol();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startPage.startAnimation(anim);
    }
}
