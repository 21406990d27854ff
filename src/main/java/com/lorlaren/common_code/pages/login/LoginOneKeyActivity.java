/*
 * Runs a one-tap phone-number login screen. On create it either shows an update dialog, or, when
 * the auth helper reports a usable environment, configures the helper's login page and requests a
 * login token with a 5000 ms timeout; otherwise it opens LoginActivity. The token listener parses
 * each result with fastjson and passes the token from code 600000 to doOneKeyLogin, which posts it
 * through UserLoginBiz and routes the reply to loginObserver. On success loginObserver saves the
 * user name, company list, chosen company and login result, then starts the user-info and device
 * requests, jumps to the main page and finishes. For codes 1006 and 1008 it shows dialogs that
 * request a token again, and the isToRegister and phone fields carry state from those dialogs into
 * the next token callback.
 */
package com.lorlaren.common_code.pages.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.LoginResult;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.TransFerDataEvent;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.service.MsgService;
import com.lorlaren.common_code.utils.ARouterPathUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentDownLoadApp;
import com.lorlaren.common_code.widget.dialog.WJDialogViewUpdateApp;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class LoginOneKeyActivity extends AppBaseActivity {
  /**
   * Created on first use by showLoadingDialog and reused afterwards; it is separate from
   * ProgressDialogUtil's dialog, which is why the observers hide both.
   */
  private ProgressDialog mProgressDialog;
  /**
   * Obtained in init; every token request, page configuration and UI listener in this class goes
   * through this one helper.
   */
  private PhoneNumberAuthHelper mAlicomAuthHelper;
  private TokenResultListener mTokenListener;
  /**
   * Set to true only by the 1008 dialog handlers; onTokenSuccess reads it with code 600001 and
   * clears it after opening RegisterActivity, so each setting causes at most one launch.
   */
  private boolean isToRegister;
  /**
   * Filled on a 1000 reply from the user's attri phone, or "" when any link of that chain is null
   * or empty; passed to RegisterActivity.
   */
  private String phone;

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, LoginOneKeyActivity.class);
    context.startActivity(intent);
  }

  /**
   * MsgService is stopped on every call, but stored login data is cleared (keeping the last user
   * name) and this screen opened only when the saved result has both a token and a login user id.
   */
  public static void startActivityForceExit(Context context) {
    context.stopService(new Intent(context, MsgService.class));
    LoginResult result = LoginUtil.getLoginResult(context);
    if (result != null && result.getToken() != null && result.getLogin_user_id() != null) {
      LoginUtil.deleteAllWithoutLastUserName(context);
      Intent intent = new Intent(context, LoginOneKeyActivity.class);
      context.startActivity(intent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_one_key_login);
    init();
  }

  private void init() {
    // The listener is assigned to mTokenListener inside the call so the same instance can be
    // passed to setAuthListener below.
    mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener = new TokenResultListener() {
      @Override
      public void onTokenSuccess(final String ret) {
        // Callback work is posted with runOnUiThread because it dismisses dialogs and starts
        // activities.
        LoginOneKeyActivity.this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            hideLoadingDialog();
            TokenRet tokenRet;
            // A parse failure becomes null, which fails all three code checks below, so a
            // malformed result only hides the loading dialog.
            try {
              tokenRet = JSON.parseObject(ret, TokenRet.class);
            } catch (Exception e) {
              e.printStackTrace();
              tokenRet = null;
            }
            if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
            }
            // Needs both code 600001 and the flag. Clearing the flag afterwards keeps a later
            // callback with the same code from opening RegisterActivity again.
            if (tokenRet != null && "600001".equals(tokenRet.getCode()) && isToRegister) {
              RegisterActivity.startActivity(LoginOneKeyActivity.this, phone);
              isToRegister = false;
            }
            // Only this code leads to the server login; any code not checked here ends with the
            // dialog hidden and nothing else.
            if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
              String token = tokenRet.getToken();
              doOneKeyLogin(token);
            }
          }
        });
      }

      @Override
      public void onTokenFailed(final String ret) {
        // On any failure both loading indicators are hidden and LoginActivity is opened on top;
        // this activity is not finished.
        LoginOneKeyActivity.this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            hideLoadingDialog();
            mAlicomAuthHelper.hideLoginLoading();
            LoginActivity.startActivity(LoginOneKeyActivity.this);
          }
        });
      }
    });
    mAlicomAuthHelper.setAuthListener(mTokenListener);
    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
      mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO_ZF");
    } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
      mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO_JYJ");
    } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
      mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO_YCTY");
    }
    // Of the listed codes only 700001 acts, by opening LoginActivity; the others fall through with
    // no effect.
    mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
      @Override
      public void onClick(String code, Context context, String jsonObj) {
        switch (code) {
          case "700000":
            break;
          case "700001":
            LoginActivity.startActivity(LoginOneKeyActivity.this);
            break;
          case "700002":
            break;
          case "700003":
            break;
          case "700004":
            break;
        }
      }
    });
    // Checks run in this order: a forced update when isLatestVersion returns true, then an
    // optional update once per APP_VERSION, then the environment check. No token is requested
    // while either update dialog is showing.
    if (AppInfoSPUtil.isLatestVersion(this)) {
      showUpdateDialog(true);
    } else {
      if (AppInfoSPUtil.isHaveNewVersion(this) && !AppInfoSPUtil.getIsTipNewVersion(this, RunTimeConstant.APP_VERSION)) {
        showUpdateDialog(false);
      } else if (mAlicomAuthHelper.checkEnvAvailable()) {
        // The page is configured before the loading dialog and token request. Both update-dialog
        // cancel paths repeat this same sequence.
        configLoginTokenPort();
        showLoadingDialog("正在检查登录环境...");
        mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
      } else {
        LoginActivity.startActivity(this);
      }
    }
  }

  /**
   * Repeated calls reuse the one dialog and only change its message. It is cancelable, so the user
   * can dismiss it with back.
   */
  public void showLoadingDialog(String hint) {
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(LoginOneKeyActivity.this);
      mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }
    mProgressDialog.setMessage(hint);
    mProgressDialog.setCancelable(true);
    mProgressDialog.show();
  }

  /**
   * Does nothing if the dialog was never created.
   */
  public void hideLoadingDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  /**
   * Configures the helper's login page. Earlier XML and view registrations are removed first,
   * because this runs from init and from both update-dialog cancel paths, and repeated calls would
   * otherwise register the custom view again.
   */
  private void configLoginTokenPort() {
    mAlicomAuthHelper.removeAuthRegisterXmlConfig();
    mAlicomAuthHelper.removeAuthRegisterViewConfig();
    // Registers an empty TextView under "switch_acc_tv" with root view id 0; clicking it quits the
    // helper's login page.
    mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
        .setView(new TextView(this))
        .setRootViewId(0)
        .setCustomInterface(new CustomInterface() {
          @Override
          public void onClick(Context context) {
            mAlicomAuthHelper.quitLoginPage();
          }
        })
        .build());
    int screenOrientation;
    // Only API level 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level gets sensor
    // portrait.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
    } else {
      screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }
    // Builds not matched below keep an empty logo path and 45x45. YCTY gets a wide 200x35 logo,
    // and the other three named builds use 45x45.
    String logoImgPath = "";
    int width = 45, height = 45;
    if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
      logoImgPath = "logo_corner_zf";
      width = 45;
      height = 45;
    } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
      logoImgPath = "logo_corner_jyj";
      width = 45;
      height = 45;
    } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
      logoImgPath = "logo_corner_xy";
      width = 45;
      height = 45;
    } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_YCTY)) {
      logoImgPath = "logo_corner_ycty";
      width = 200;
      height = 35;
    }
    // Top offsets stack the page from top to bottom: logo 60, number 135, slogan 190, login button
    // 270, switch text 335. The privacy checkbox is shown and starts unchecked.
    mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
        .setNavHidden(true)
        .setLogoImgPath(logoImgPath)
        .setLogoHidden(false)
        .setLogoHeight(height)
        .setLogoWidth(width)
        .setLogoOffsetY(60)
        .setLogoOffsetY_B(35)
        .setLogoScaleType(ImageView.ScaleType.FIT_XY)
        .setSloganOffsetY(190)
        .setSloganOffsetY_B(0)
        .setSloganTextColor(Color.parseColor("#898989"))
        .setSloganTextSize(12)
        .setNumberColor(Color.parseColor("#333333"))
        .setNumberSize(30)
        .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
        .setNumFieldOffsetY(135)
        .setNumFieldOffsetY_B(0)
        .setLogBtnText("本机号码一键登录")
        .setLogBtnTextColor(Color.parseColor("#ffffff"))
        .setLogBtnTextSize(15)
        .setLogBtnHeight(45)
        .setLogBtnWidth(300)
        .setLogBtnMarginLeftAndRight(37)
        .setLogBtnOffsetY(270)
        .setLogBtnOffsetY_B(0)
        .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue_5_bg))
        .setSwitchAccText("切换到其他登录方式")
        .setSwitchAccTextColor(Color.parseColor("#666666"))
        .setSwitchAccTextSize(15)
        .setSwitchOffsetY(335)
        .setSwitchOffsetY_B(0)
        .setAppPrivacyColor(Color.parseColor("#666666"), getResources().getColor(R.color.colorPrimary))
        .setPrivacyState(false)
        .setCheckboxHidden(false)
        .setStatusBarColor(0)
        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        .setLightColor(true)
        .setAuthPageActIn("in_activity", "out_activity")
        .setAuthPageActOut("in_activity", "out_activity")
        .setVendorPrivacyPrefix("《")
        .setVendorPrivacySuffix("》")
        .setScreenOrientation(screenOrientation)
        .create());
  }

  /**
   * Sends the token with a fixed User-System-Id of "2" and this app's identifier; the
   * ProgressDialogUtil dialog shown here is dismissed by loginObserver.
   */
  private void doOneKeyLogin(String token) {
    RequestParams params = new RequestParams();
    params.put("access_token", token);
    params.put("User-System-Id", "2");
    params.put("App-Identifier", RunTimeConstant.APP_IDENTIFIER);
    ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
    UserLoginBiz.getInstance(this).doLoginWithQuick(params, loginObserver);
  }

  /**
   * Handles the quick-login reply. Three indicators can be showing: mProgressDialog, the helper's
   * login loading and ProgressDialogUtil's dialog, so terminal paths hide them together.
   */
  Observer<BaseResponse<LoginResultBean>> loginObserver = new Observer<BaseResponse<LoginResultBean>>() {
    @Override
    public void onCompleted() {
      hideLoadingDialog();
      mAlicomAuthHelper.hideLoginLoading();
      ProgressDialogUtil.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
      hideLoadingDialog();
      mAlicomAuthHelper.hideLoginLoading();
      ProgressDialogUtil.dismissLoadingDialog();
      ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
      JLog.e("message", e.toString() + "");
    }

    @Override
    public void onNext(final BaseResponse<LoginResultBean> baseResponse) {
      JLog.e("message", baseResponse.getCode() + "===" + baseResponse.getDescription());
      // Branches on the server code: 1000 logs in, 1006 and 1008 show dialogs, 50001 opens
      // ServiceErrorActivity, and anything else shows a toast.
      if ("1000".equals(baseResponse.getCode())) {
        hideLoadingDialog();
        mAlicomAuthHelper.hideLoginLoading();
        // The helper's login page is quit before any data is saved, so a following early return
        // leaves the user on this activity.
        mAlicomAuthHelper.quitLoginPage();
        // Example: user_info present but attri phone empty gives phone "", and "" is then saved as
        // the last user name.
        if (baseResponse.getData() != null && baseResponse.getData()
            .getUser_info() != null
            && baseResponse.getData()
            .getUser_info()
            .getAttri() != null
            && !TextUtils.isEmpty(baseResponse.getData()
            .getUser_info()
            .getAttri()
            .getPhone())) {
          phone = baseResponse.getData().getUser_info().getAttri().getPhone();
        } else {
          phone = "";
        }
        LoginUtil.saveLastUsername(LoginOneKeyActivity.this, phone);
        CompanyInfo companyInfo = null;
        // A null or empty company list shows a toast and returns before anything else is saved; no
        // login result is stored.
        if (baseResponse.getData().getBus_user_list() == null || baseResponse.getData()
            .getBus_user_list()
            .size() <= 0) {
          ToastView.showAutoDismiss(LoginOneKeyActivity.this, "没有公司信息");
          return;
        }
        LoginUtil.saveCompanyList(LoginOneKeyActivity.this, baseResponse.getData().getBus_user_list());
        // The stored company's bus_id is matched against the new list and the last match wins.
        // Example: stored "B", list [A, B] picks B; stored "C" falls back to A, the first entry.
        CompanyInfo tCompanyInfo = LoginUtil.getCompanyInfo(LoginOneKeyActivity.this);
        if (tCompanyInfo != null && !TextUtils.isEmpty(tCompanyInfo.getBus_id())) {
          for (CompanyInfo item : baseResponse.getData().getBus_user_list()) {
            if (item.getBus_id().equals(tCompanyInfo.getBus_id())) {
              companyInfo = item;
            }
          }
        }
        if (companyInfo == null) {
          companyInfo = baseResponse.getData().getBus_user_list().get(0);
        }
        // Must be saved before initializedAppData, which reads this company back for the device
        // request parameters.
        LoginUtil.saveCompanyInfo(getApplicationContext(), companyInfo);
        // Combines user-level ids from the reply with the chosen company's bus_user_id as the
        // login user id.
        LoginResult loginResult = new LoginResult();
        loginResult.setImuuid(baseResponse.getData().getUser_info().getImuuid());
        loginResult.setLogin_base_user_id(baseResponse.getData().getUser_id());
        loginResult.setLogin_user_id(companyInfo.getBus_user_id());
        loginResult.setToken(baseResponse.getData().getUser_token());
        LoginUtil.saveLoginResult(getApplicationContext(), loginResult);
        initializedAppData();
        // simple_ui equal to 1 opens the simple main page; any other value opens the full one.
        ARouterPathUtil.jumpToMainPage(1 == companyInfo.getSimple_ui() ? true : false);
        // finish is delayed by 1000 ms and runs after the jump to the main page has been
        // requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          public void run() {
            finish();
          }
        }, 1000);
      } else if ("1006".equals(baseResponse.getCode())) {
        hideLoadingDialog();
        mAlicomAuthHelper.hideLoginLoading();
        mAlicomAuthHelper.quitLoginPage();
        ProgressDialogUtil.dismissLoadingDialog();
        // The dialog cannot be cancelled; both buttons only request a new token with the 5000 ms
        // timeout.
        new AlertDialogUtil.AlertDialogBuilder().setContent(baseResponse.getDescription())
            .setLeftBtnStr("取消")
            .setRightBtnStr("联系管理员")
            .setCancelable(false)
            .showAlertDialog(LoginOneKeyActivity.this, new AlertDialogUtil.OnClickListener() {
              @Override
              public void onLeftButtonClickListener() {
                mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
              }

              @Override
              public void onRightButtonClickListener() {
                mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
              }
            });
      } else if ("1008".equals(baseResponse.getCode())) {
        hideLoadingDialog();
        mAlicomAuthHelper.hideLoginLoading();
        mAlicomAuthHelper.quitLoginPage();
        // The ZF build offers a two-choice dialog; other builds get a single-button notice.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
          new AlertDialogUtil.AlertDialogBuilder().setContent(baseResponse.getDescription())
              .setLeftBtnStr("合作企业")
              .setLeftBtnColor(getResources().getColor(R.color.colorPrimary))
              .setRightBtnStr("未合作企业")
              .setCancelable(false)
              .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
              .showAlertDialog(LoginOneKeyActivity.this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {
                  // The first dialog is dismissed and the follow-up shown 400 ms later, so the two
                  // dialogs do not overlap.
                  AlertDialogUtil.dismissDialog();
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                    public void run() {
                      new AlertDialogUtil.AlertDialogBuilder().setContent("请联系贵公司管理员开通")
                          .setRightBtnStr("知道了")
                          .setCancelable(false)
                          .showOneButtonAlertDialog(LoginOneKeyActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                              mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
                            }

                            @Override
                            public void onRightButtonClickListener() {
                              mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
                            }
                          });
                    }
                  }, 400);
                }

                @Override
                public void onRightButtonClickListener() {
                  // Requests a token again and sets isToRegister, so a later 600001 result opens
                  // RegisterActivity with the current phone value.
                  AlertDialogUtil.dismissDialog();
                  mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
                  isToRegister = true;
                }
              });
        } else {
          new AlertDialogUtil.AlertDialogBuilder().setContent("用户信息不存在 \n 请联系管理员")
              .setRightBtnStr("好的")
              .setCancelable(false)
              .showOneButtonAlertDialog(LoginOneKeyActivity.this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onLeftButtonClickListener() {
                  // Only this handler sets isToRegister; the right-button handler only requests a
                  // token again.
                  mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
                  isToRegister = true;
                }

                @Override
                public void onRightButtonClickListener() {
                  mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
                }
              });
        }
      } else if ("50001".equals(baseResponse.getCode())) {
        // Opens the error page without hiding any loading indicator.
        ServiceErrorActivity.startActivity(LoginOneKeyActivity.this);
      } else {
        // Any code not handled above dismisses the util dialog and shows the server's description
        // as a toast.
        ProgressDialogUtil.dismissLoadingDialog();
        ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
      }
    }
  };

  /**
   * Starts two separate requests that are not chained: user info and device registration. Each
   * onCompleted dismisses the ProgressDialogUtil dialog, and errors are only logged.
   */
  private void initializedAppData() {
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
        // On 1000 the user is saved and a TransFerDataEvent is posted on the default EventBus for
        // any subscriber.
        if ("1000".equals(userInfoBaseResponse.getCode())) {
          LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
          EventBus.getDefault().post(new TransFerDataEvent());
        }
      }
    });
    RequestParams params = new RequestParams();
    params.put("app_uuid", RunTimeConstant.DEVICE_ANDROIDID);
    // Reads the company that loginObserver saved just before this call.
    params.put("bus_id", LoginUtil.getCompanyInfo(this).getBus_id());
    params.put("bus_user_id", LoginUtil.getCompanyInfo(this).getBus_user_id());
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
    return null;
  }

  /**
   * The download URL comes from stored AppInfo when it has one, otherwise APP_DOWNLOAD_URL. A
   * forced dialog gets an empty cancel label, while an optional one gets a decline label.
   */
  private void showUpdateDialog(final boolean isForce) {
    AppInfo appInfo = AppInfoSPUtil.getAppInfo(getApplicationContext());
    String url = "";
    if (appInfo != null && !TextUtils.isEmpty(appInfo.getApp_url())) {
      url = appInfo.getApp_url();
    } else {
      url = RunTimeConstant.APP_DOWNLOAD_URL;
    }
    String cancelStr = "";
    String title = "", content = "";
    if (isForce) {
      title = "您需要更新到最新版本才能使用";
      content = "新功能新体验，赶快更新吧！";
      cancelStr = "";
    } else {
      title = "发现新版本，是否升级？";
      content = "";
      cancelStr = "暂不升级";
    }
    WJDialogViewUpdateApp dialog = new WJDialogViewUpdateApp(this);
    dialog.setUrl(url);
    dialog.show(title, content, "立即更新", cancelStr, false);
    final String finalUrl = url;
    // clickbtn starts the download and cancel handles a decline; both record the prompt for the
    // current version.
    dialog.setOnClickDialogLeftBtnListener(new WJDialogViewUpdateApp.OnClickDialogLeftBtnListener() {
      @Override
      public void clickbtn() {
        openBrowser(finalUrl, isForce);
        // Saving this marker makes init's check skip the optional dialog for the same APP_VERSION.
        AppInfoSPUtil.saveIsTipNewVersion(LoginOneKeyActivity.this, RunTimeConstant.APP_VERSION);
      }

      @Override
      public void cancel() {
        // A forced update ends the activity on decline; an optional one goes on with the same
        // environment check and token request as init.
        if (isForce) {
          LoginOneKeyActivity.this.finish();
        } else {
          if (mAlicomAuthHelper.checkEnvAvailable()) {
            configLoginTokenPort();
            showLoadingDialog("正在检查登录环境...");
            mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
          } else {
            LoginActivity.startActivity(LoginOneKeyActivity.this);
          }
        }
        AppInfoSPUtil.saveIsTipNewVersion(LoginOneKeyActivity.this, RunTimeConstant.APP_VERSION);
      }
    });
  }

  /**
   * Shows the download dialog fragment for the URL rather than opening a browser; cancelling it
   * takes the same fallback as the update dialog's cancel.
   */
  private void openBrowser(final String targetUrl, final boolean isForce) {
    WJDialogFragmentDownLoadApp dialogFragmentDownLoadApp = new WJDialogFragmentDownLoadApp();
    dialogFragmentDownLoadApp.setUrl(targetUrl);
    dialogFragmentDownLoadApp.setCancelDownloadListener(new WJDialogFragmentDownLoadApp.CancelDownloadListener() {
      @Override
      public void cancel() {
        if (isForce) {
          LoginOneKeyActivity.this.finish();
        } else {
          if (mAlicomAuthHelper.checkEnvAvailable()) {
            configLoginTokenPort();
            showLoadingDialog("正在检查登录环境...");
            mAlicomAuthHelper.getLoginToken(LoginOneKeyActivity.this, 5000);
          } else {
            LoginActivity.startActivity(LoginOneKeyActivity.this);
          }
        }
      }
    });
    dialogFragmentDownLoadApp.show(getSupportFragmentManager(), "update_app");
  }

}
