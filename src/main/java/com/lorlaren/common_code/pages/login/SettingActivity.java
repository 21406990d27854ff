/*
 * Android settings screen showing the signed-in user's header, a simple/normal view-mode choice, a
 * save-photo switch, links to sub-screens and a logout button. onCreate registers with EventBus
 * and calls initView, which binds views, hides rows by app variant and page permissions, and
 * starts a silent user-info refresh. onResume draws the header from the cached User, or fetches it
 * when none is cached. A mode change runs changSimpleUI, then doUpdateUserInfo submits simple_ui,
 * and on success doGetUserInfo(false) re-caches the user and closes the screen. The shared
 * simple_ui string links header drawing, click guards and the submitted value.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ChangePageEvent;
import com.lorlaren.common_code.callback.Logout;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.WebViewActivity;
import com.lorlaren.common_code.pages.login.handover.HandOverActivity;
import com.lorlaren.common_code.pages.yxj.jcase.CasePreActivity;
import com.lorlaren.common_code.pages.yxj.store.GoodsPreActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoPermissionsJumpUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.SwicthButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Registered as the click listener for the mode tiles and most rows; the header, password, logout
 * and phone rows use their own listeners.
 */
public class SettingActivity extends AppBaseActivity implements View.OnClickListener {

	private HeadView mHeadView;

	private RelativeLayout rlUserInfo;
	private ImageView ivUserHead;
	private TextView tvNameImg, tvName, tvCompanyJob;

	private LinearLayout llSetPassword;
	private LinearLayout llPushOff;

	private LinearLayout ll_protocol,ll_app_version, ll_scan_qrcode, ll_case_pre, ll_sku_pre;
	private LinearLayout ll_function_area, ll_error_upload;
	private View ll_account_cancellation;
	private TextView tvTel;
	private TextView tvVersion;
	private TextView tvLoginOut;

	private SwicthButton sbSetSavePhoto;
	/**
	 * Holds the stored save-photo setting read at the end of initView; later switch toggles write
	 * to storage, not to this field.
	 */
	private boolean isSavaPhoto;

	/**
	 * Set from the "show_tabbar" extra and decides only whether the function-area row is visible.
	 */
	private boolean isShowTabbar;
	private TextView tv_show_pass_name;

	private LinearLayout ll_mode;
	private FrameLayout flSimple;
	private ImageView ivSimple;
	private FrameLayout flNormal;
	private ImageView ivNormal;

	/**
	 * Any ChangePageEvent posted on the default bus closes this screen, delivered on the main
	 * thread; it works only between the register in onCreate and the unregister in onDestroy.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshPageAdapter(ChangePageEvent event) {
		finish();
	}

	/**
	 * The flag travels as the "show_tabbar" extra and is read back in initView; omitting the extra
	 * leaves it false.
	 */
	public static void startActivity(Context activity, boolean isShowTabbar) {
		Intent intent = new Intent(activity, SettingActivity.class);
		intent.putExtra("show_tabbar", isShowTabbar);
		activity.startActivity(intent);
	}

	@Override
	public String getPageId() {
		return "page_setting";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// Registration must pair with the unregister in onDestroy, or the bus keeps a reference to
		// this finished activity.
		EventBus.getDefault().register(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private View rl_set_save_photo;


	/**
	 * Runs once from onCreate after the layout is set, so every findViewById here must succeed
	 * before listeners are attached.
	 */
	private void initView() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
			isShowTabbar = bundle.getBoolean("show_tabbar", false);

		initHead();

		rlUserInfo = (RelativeLayout) findViewById(R.id.rl_user_info);
		ivUserHead = (ImageView) findViewById(R.id.iv_user_head);
		tvNameImg = (TextView) findViewById(R.id.tv_name_img);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvCompanyJob = (TextView) findViewById(R.id.tv_company_job);

		llSetPassword = (LinearLayout) findViewById(R.id.ll_set_password);
		llPushOff = (LinearLayout) findViewById(R.id.ll_push_off);
		rl_set_save_photo = findViewById(R.id.rl_set_save_photo);

		ll_protocol = (LinearLayout) findViewById(R.id.ll_protocol);

		ll_mode = (LinearLayout) findViewById(R.id.ll_mode);

		ll_scan_qrcode = (LinearLayout) findViewById(R.id.ll_scan_qrcode);
		ll_function_area = (LinearLayout) findViewById(R.id.ll_function_area);

		ll_app_version = (LinearLayout) findViewById(R.id.ll_app_version);
		ll_case_pre = (LinearLayout) findViewById(R.id.ll_case_pre);
		ll_sku_pre = (LinearLayout) findViewById(R.id.ll_sku_pre);

		tvTel = (TextView) findViewById(R.id.tv_tel);
		tvVersion = (TextView) findViewById(R.id.tv_version);
		tvLoginOut = (TextView) findViewById(R.id.tv_login_out);
		tv_show_pass_name = findViewById(R.id.tv_show_pass_name);
		ll_account_cancellation = findViewById(R.id.ll_account_cancellation);
		ll_error_upload = findViewById(R.id.ll_error_upload);
		flSimple = findViewById(R.id.fl_simple);
		ivSimple = findViewById(R.id.iv_simple);
		flNormal = findViewById(R.id.fl_normal);
		ivNormal = findViewById(R.id.iv_normal);

		flSimple.setOnClickListener(this);
		flNormal.setOnClickListener(this);
		ll_protocol.setOnClickListener(this);
		ll_scan_qrcode.setOnClickListener(this);
		ll_function_area.setOnClickListener(this);
		ll_app_version.setOnClickListener(this);
		ll_case_pre.setOnClickListener(this);
		ll_sku_pre.setOnClickListener(this);
		llPushOff.setOnClickListener(this);
		ll_account_cancellation.setOnClickListener(this);
		ll_error_upload.setOnClickListener(this);

		sbSetSavePhoto = (SwicthButton) findViewById(R.id.sb_set_save_photo);
		// Each toggle is written straight to app storage; nothing on this screen keeps a pending
		// value to save later.
		sbSetSavePhoto.setOnChangeStateListener(new SwicthButton.OnChangeStateListener() {
			@Override
			public void change(Boolean state) {
				AppInfoSPUtil.savePhotoSaveConfig(getApplicationContext(), state);
			}
		});

		// Chooses the label text only; both labels open the same FindPwdActivity below.
		if (LoginUtil.hasPwd(getApplicationContext())) {
			tv_show_pass_name.setText("修改密码");
		} else {
			tv_show_pass_name.setText("设置密码");
		}
		rlUserInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserInfoActivtiy.startActivity(SettingActivity.this);
			}
		});
		llSetPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FindPwdActivity.startActivity(SettingActivity.this);
			}
		});


		// The XY and CRM variants both hide the save-photo and push rows; every other app name
		// keeps them as the layout defines.
		if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
			rl_set_save_photo.setVisibility(View.GONE);
			llPushOff.setVisibility(View.GONE);
		} else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_CRM)) {
			rl_set_save_photo.setVisibility(View.GONE);
			llPushOff.setVisibility(View.GONE);
		}

		tvLoginOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doLogout();
			}
		});

		tvVersion.setText(RunTimeConstant.APP_VERSION);
		// The listener is empty, so tapping the phone number does nothing.
		tvTel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// Visibility of the case, product and mode rows depends on the buttons returned for
		// "app_user_center"; identifiers not listed in the switch are ignored, and rows whose
		// button is absent keep their layout default.
		new PagePermButton(this, "app_user_center", new PagePermButton.PageButtonListener() {
			@Override
			public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
				for (PageButtonBean.ButtonListBean beans : buttonListBeans) {
					String identifier = beans.getIdentifier();
					switch (identifier) {
						case "app_btn_new_subject_list":
							// The case and product rows appear only in the XY variant and only
							// when the permission is granted; the mode row is the reverse, shown
							// everywhere except XY.
							if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
								ll_case_pre.setVisibility(View.VISIBLE);
							} else {
								ll_case_pre.setVisibility(View.GONE);
							}
							break;
						case "btn_app_product_list_v2":
							if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
								ll_sku_pre.setVisibility(View.VISIBLE);
							} else {
								ll_sku_pre.setVisibility(View.GONE);
							}
							break;
						case "app_ui_turn":
							if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
								ll_mode.setVisibility(View.GONE);
							} else {
								ll_mode.setVisibility(View.VISIBLE);
							}
							break;
					}
				}
			}

			@Override
			public void buttonFailed(String msg) {
				ll_mode.setVisibility(View.GONE);
				ll_case_pre.setVisibility(View.GONE);
				ll_sku_pre.setVisibility(View.GONE);
			}
		});
		if (isShowTabbar) {
			ll_function_area.setVisibility(View.VISIBLE);
		} else {
			ll_function_area.setVisibility(View.GONE);
		}
		// Passing true skips the loading dialog and keeps the screen open after the user is
		// re-cached; only a later mode change calls it with false.
		doGetUserInfo(true);
		// The switch is set after its listener is attached; whether setSwitchButtonState fires
		// that listener depends on SwicthButton.
		isSavaPhoto = AppInfoSPUtil.getPhotoSaveConfig(getApplicationContext());
		sbSetSavePhoto.setSwitchButtonState(isSavaPhoto);
	}

	/**
	 * Holds "1" for simple mode and "2" for normal; it starts empty, so neither tile is blocked
	 * until setHeadData or a confirmed change sets it.
	 */
	private String simple_ui = "";

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fl_simple) {
			// Tapping the already-selected tile returns without a dialog; with simple_ui still
			// empty, both tiles open the confirmation.
			if (simple_ui.equals(String.valueOf(1))) {
				return;
			}
			new AlertDialogUtil.AlertDialogBuilder().setContent("确认要切换视图模式")
					.setLeftBtnStr("取消")
					.setRightBtnStr("确认")
					.showAlertDialog(SettingActivity.this, new AlertDialogUtil.OnClickListener() {
						@Override
						public void onRightButtonClickListener() {
							// The tiles are redrawn and simple_ui updated before the request, so
							// doUpdateUserInfo sends the newly chosen value.
							changSimpleUI(1);
							doUpdateUserInfo();
						}

						@Override
						public void onLeftButtonClickListener() {
						}
					});
		} else if (v.getId() == R.id.fl_normal) {
			if (simple_ui.equals(String.valueOf(2))) {
				return;
			}
			new AlertDialogUtil.AlertDialogBuilder().setContent("确认要切换视图模式")
					.setLeftBtnStr("取消")
					.setRightBtnStr("确认")
					.showAlertDialog(SettingActivity.this, new AlertDialogUtil.OnClickListener() {
						@Override
						public void onRightButtonClickListener() {
							changSimpleUI(2);
							doUpdateUserInfo();
						}

						@Override
						public void onLeftButtonClickListener() {
						}
					});
		} else if (v.getId() == R.id.ll_version_info) {
			VersionActivity.startActivity(this);
		} else if (v.getId() == R.id.ll_scan_qrcode) {
			HandOverActivity.startActivity(this);
		} else if (v.getId() == R.id.ll_protocol) {
			// The privacy page title is chosen by variant; app names other than ZF, JYJ and XY
			// keep the empty string.
			String tittle = "";
			if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
				tittle = getResources().getString(R.string.privacy_agreement_wjkj);
			} else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
				tittle = getResources().getString(R.string.privacy_agreement_jyj);
			} else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
				tittle = getResources().getString(R.string.privacy_agreement_wjkj);
			}
			WebViewActivity.startActivity(this, tittle, "隐私协议", "");
		} else if (v.getId() == R.id.ll_function_area) {
			FunctionAreaSettingActivtiy.startActivity(this);
		} else if (v.getId() == R.id.ll_app_version) {
			showAppInfo();
		} else if (v.getId() == R.id.ll_push_off) {
			MessagePushOffActivity.startActivity(this);
		} else if (v.getId() == R.id.ll_case_pre) {
			CasePreActivity.startActivity(this);
		} else if (v.getId() == R.id.ll_sku_pre) {
			GoodsPreActivity.startActivity(this);
		} else if (v.getId() == R.id.ll_error_upload) {
			ContainerActivity.startActivity(this, "app_error_upload");
		} else if (v.getId() == R.id.ll_account_cancellation) {
			new AlertDialogUtil.AlertDialogBuilder().setContent("确认注销账号")
					.setLeftBtnStr("取消")
					.setRightBtnStr("确认")
					.showAlertDialog(SettingActivity.this, new AlertDialogUtil.OnClickListener() {
						@Override
						public void onRightButtonClickListener() {
							// Confirming sends the user to the login screen through its force-exit
							// entry; no server request is made here.
							LoginActivity.startActivityForceExit(SettingActivity.this);
						}

						@Override
						public void onLeftButtonClickListener() {
						}
					});
		}
	}

	/**
	 * pressTime is the time of the previous version-row tap, and step counts taps that landed
	 * within 500 ms of the one before.
	 */
	long pressTime;
	int step = 0;

	// Shows the version code after a series of quick taps
	private void showAppInfo() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - pressTime < 500) {
			step++;
			if (step > 5) {
				ToastView.showAutoDismiss(SettingActivity.this, RunTimeConstant.APP_VERSION_CODE);
				step = 0;
			}
		}
		pressTime = currentTime;
	}

	/**
	 * Any value other than 1, including 0 or an unset field, selects normal mode and stores "2" in
	 * simple_ui.
	 */
	private void changSimpleUI(int ui) {
		if (1 == ui) {
			simple_ui = "1";
			flSimple.setBackgroundResource(R.drawable.shape_blue_line);
			ivSimple.setImageResource(R.mipmap.icon_setting_simple_select);
			flNormal.setBackgroundResource(R.drawable.shape_translate);
			ivNormal.setImageResource(R.drawable.shape_translate);
		} else {
			simple_ui = "2";
			flNormal.setBackgroundResource(R.drawable.shape_blue_line);
			ivNormal.setImageResource(R.mipmap.icon_setting_simple_select);
			flSimple.setBackgroundResource(R.drawable.shape_translate);
			ivSimple.setImageResource(R.drawable.shape_translate);
		}
	}

	private void initHead() {
		JLog.v(TAG, "initHead");
		mHeadView = (HeadView) findViewById(R.id.head_view);

		// The header keeps only its left back button, which finishes the activity.
		mHeadView.setRightTwoBtnGone();

		mHeadView.setTitle("个人中心");
		mHeadView.setTitleColor(R.color.wj_color_text_deep);
		mHeadView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
		mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Runs on every return to the screen, so the header reflects a User cached by sub-screens such
	 * as the user-info page.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		User user = LoginUtil.getUserInfo(this);
		if (user != null) {
			setHeadData(user);
		} else {
			// Reached only when nothing is cached; the fetch draws the header itself once the
			// server answers.
			getUserInfoData();
		}
	}

	private void setHeadData(User user) {
		// Without a small avatar URL the header shows the nickname's first character in place of
		// the picture; an empty nickname leaves that placeholder blank.
		if (TextUtils.isEmpty(user.getAvatar_url_small())) {
			ivUserHead.setVisibility(View.GONE);
			tvNameImg.setVisibility(View.VISIBLE);
			String nameImg = "";
			if (!TextUtils.isEmpty(user.getNickname())) {
				nameImg = user.getNickname().substring(0, 1);
			}
			tvNameImg.setText(nameImg);
		} else {
			ivUserHead.setVisibility(View.VISIBLE);
			tvNameImg.setVisibility(View.GONE);
			ImageManager.getInstance().showImage(this, user.getAvatar_url_small(), ivUserHead);
		}
		tvName.setText(user.getNickname());
		tvCompanyJob.setText(user.getPosition());
		// Also sets the mode tiles and simple_ui from the server-side preference, so the click
		// guards in onClick start working.
		changSimpleUI(user.getSimple_ui());
	}

	private void doLogout() {
		new AlertDialogUtil.AlertDialogBuilder().setContent("确定退出？")
				.setLeftBtnStr("取消").setRightBtnStr("退出")
				.setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
				.setRightBtnColor(getResources().getColor(R.color.colorPrimary))
				.showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
					@Override
					public void onRightButtonClickListener() {
						// Both a completed and a failed logout request open the one-key login
						// screen, but only completion posts the Logout event.
						UserLoginBiz.getInstance(getApplicationContext()).userLogout(new Observer<BaseResponse>() {
							@Override
							public void onCompleted() {
								EventBus.getDefault().post(new Logout());
								LoginOneKeyActivity.startActivityForceExit(SettingActivity.this);
							}

							@Override
							public void onError(Throwable e) {
								LoginOneKeyActivity.startActivityForceExit(SettingActivity.this);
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
	 * Shows a loading dialog that onCompleted or onError dismisses; the request carries only the
	 * simple_ui field.
	 */
	private void doUpdateUserInfo() {
		ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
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
			public void onNext(BaseResponse baseResponse) {
				// An OK code triggers a visible refresh that ends by closing this screen; a
				// no-permission code goes to the home screen with the server's message.
				if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
					doGetUserInfo(false);
					ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
				} else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
					NoPermissionsJumpUtil.jumpHome(SettingActivity.this, baseResponse.getDescription());
				}
				ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
			}
		});
	}

	/**
	 * firstEnter picks between a silent refresh that leaves the screen open and a visible one that
	 * finishes the activity after caching the user.
	 */
	private void doGetUserInfo(final boolean firstEnter) {
		if (!firstEnter)
			ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
		UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onError(Throwable e) {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			@Override
			public void onNext(BaseResponse<User> baseResponse) {
				// Only an OK response updates the cache; other codes leave the cached user and the
				// screen as they are.
				if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
					LoginUtil.saveUserInfo(getApplicationContext(), baseResponse.getData());
					if (!firstEnter) {
						finish();
					}
				}
			}
		});
	}

	/**
	 * Unlike doGetUserInfo, this draws the header from the fetched user and never finishes the
	 * activity; a null data payload is still cached but not drawn.
	 */
	private void getUserInfoData() {
		UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {
			@Override
			public void onCompleted() {
				ProgressDialogUtil.dismissLoadingDialog();
			}

			// A failed fetch is ignored, leaving the header views with their layout defaults.
			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(BaseResponse<User> baseResponse) {
				if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
					LoginUtil.saveUserInfo(getApplicationContext(), baseResponse.getData());
					if (baseResponse.getData() != null)
						setHeadData(baseResponse.getData());
				}
			}
		});
	}
}
