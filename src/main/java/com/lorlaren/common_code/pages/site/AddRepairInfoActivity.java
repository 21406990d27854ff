/*
 * Collects a warranty entry for a project and posts it to the server through projectWarrantAdd.
 * The entry is an item name, a start/end date range, and a description with photos. The project
 * id, the project name and an optional customer id come from intent extras. CommonDateEditYMD
 * holds the dates, and CommonTextPicUpdate holds the description and photos; that widget also
 * receives activity results and EventBus photo events while this activity is registered.
 * Submitting runs the checks in order, locks the button during the request, and on success posts
 * OnUpdateListEvent(1) and closes. Leaving through the header arrow or the back key asks for
 * confirmation once anything has been entered.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.CommonDateEditYMD;
import com.lorlaren.common_code.widget.CommonTextPicUpdate;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 添加保修页面
 */
public class AddRepairInfoActivity extends AppBaseActivity {
    private HeadView headView;
    private String projectId;
    private String projectName;
    private CommonDateEditYMD dateEdit;
    private CommonTextPicUpdate ctpu;
    private WJBlueButton submitBtn;
    private WJEditRowView wjWarrantProject;
    private String csr_customer_id;  // 有就传递

    /**
     * The site_id and site_name extras become projectId and projectName; csr_customer_id may be
     * null, in which case it is left out of the request.
     */
    public static void startActivity(Context context, String projectId, String projectName, String csr_customer_id) {
        Intent intent = new Intent(context, AddRepairInfoActivity.class);
        intent.putExtra("site_id", projectId);
        intent.putExtra("site_name", projectName);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_repair);
        // The subscription starts here and ends in onDestroy, so onSetPhotoEvent only receives
        // events posted while this screen exists.
        EventBus.getDefault().register(this);
        // initParam must run first because initViews uses projectName for the header subtitle.
        initParam();
        initViews();
    }

    private void initParam() {
        Intent extras = getIntent();
        if (extras != null) {
            projectId = extras.getStringExtra("site_id");
            projectName = extras.getStringExtra("site_name");
            csr_customer_id = extras.getStringExtra("csr_customer_id");
        }
    }


    /**
     * 初始化头部信息
     */
    private void initHeadView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("添加保修信息");
        // The arrow goes through the same unsaved-input check as onBackPressed, so both exits
        // behave alike.
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {

            @Override
            public void onClick(View view) {
                if (needAlertDailog()) {
                    BackDialogUtil.alertDialog(AddRepairInfoActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    private void initViews() {
        initHeadView();
        dateEdit = (CommonDateEditYMD) findViewById(R.id.date_edit);
        ctpu = (CommonTextPicUpdate) findViewById(R.id.ctpu);
        wjWarrantProject = (WJEditRowView) findViewById(R.id.wj_warrant_project);
        submitBtn = (WJBlueButton) findViewById(R.id.submit_btn);
        dateEdit.seStarDate("");

        // Only the project name is shown in the subtitle; the other fields are passed empty.
        HeadViewUtil.setSubtitleCustomerInfo(headView, projectName, "", "", null);

        // The picture widget is capped at 27 images.
        ctpu.setMaximage(27);


        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started by the picture widget are handed back to it; ctpu is
        // assigned in onCreate, so it is set by the time results arrive.
        ctpu.onActivityResult(requestCode, resultCode, data);

    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // The source path carried by the event is passed to the picture widget.
        ctpu.onSetPhotoEvent(event.getSrcPath());
    }


    /**
     * 提交保修信息信息
     */
    private void submitData() {
        // The checks run in order: no pending uploads, a non-empty item name, then both dates. The
        // first failing check shows a toast and returns before any request is built.
        if (ctpu.getUpLoadings() > 0) {
            ToastView.showAutoDismiss(AddRepairInfoActivity.this, "图片正在上传，请稍后");
            return;
        }

        if (TextUtils.isEmpty(wjWarrantProject.getInfoContent())) {
            ToastView.showAutoDismiss(AddRepairInfoActivity.this, "请输入保修项目");
            return;
        }


        if (TextUtils.isEmpty(dateEdit.getEndDate()) || TextUtils.isEmpty(dateEdit.getStartDate())) {
            ToastView.showAutoDismiss(AddRepairInfoActivity.this, "请选择保修期限");
            return;
        }

        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        // String concatenation turns a null projectId into the text "null" rather than dropping
        // the key.
        params.put("project_id", "" + projectId);

        if (!TextUtils.isEmpty(csr_customer_id)) {
            params.put("csr_customer_id", "" + csr_customer_id);
        }
        params.put("name", wjWarrantProject.getInfoContent());
        params.put("begin_time", dateEdit.getStartDate());
        if (!TextUtils.isEmpty(dateEdit.getEndDate())) {
            params.put("end_time", dateEdit.getEndDate());
        }

        params.put("description", ctpu.getDescription());
        params.put("attachment", ctpu.getPicJson());

        // The button is locked before the request so repeated taps cannot send duplicates. It is
        // unlocked again on error and on non-OK codes, but not on success (the screen closes) or
        // on relogin.
        submitBtn.setClickEnable(false);
        GeneralServiceBiz.getInstance(AddRepairInfoActivity.this).projectWarrantAdd(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // RxJava calls either onCompleted or onError, so onError dismisses the loading
                // dialog itself.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                submitBtn.setClickEnable(true);
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(AddRepairInfoActivity.this, throwable.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseData) {
                // On an OK code, OnUpdateListEvent(1) tells listening screens to refresh before
                // this one closes. A relogin code forces the login screen, and every other code
                // shows the server's description.
                if (Constants.RESPONSE_OK.equals(baseData.getCode())) {
                    EventBus.getDefault().post(new OnUpdateListEvent(1));
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseData.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseData.getDescription());
                    LoginActivity.startActivityForceExit(AddRepairInfoActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseData.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseData.getDescription());
                    submitBtn.setClickEnable(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseData.getDescription());
                    submitBtn.setClickEnable(true);
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        if (needAlertDailog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return "page_add_repair_info";
    }

    /**
     * 只要有一个文本框有内容或已添加图片就提示
     */
    private boolean needAlertDailog() {
        // Returns true when the item name, either date or the description is non-empty, or when at
        // least one picture exists. For example, a single added picture with every text field
        // blank still triggers the dialog.
        if (!TextUtils.isEmpty(wjWarrantProject.getInfoContent())
                || !TextUtils.isEmpty(dateEdit.getStartDate())
                || !TextUtils.isEmpty(dateEdit.getEndDate())
                || !TextUtils.isEmpty(ctpu.getDescription())
                || ctpu.getPicsSize() > 0) {
            return true;
        }

        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
