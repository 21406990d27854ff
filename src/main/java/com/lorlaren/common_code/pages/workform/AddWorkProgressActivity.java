/*
 * Lets the user submit a progress note on a task, made of required text and photos from a grid
 * widget. The launching intent, built by the static startActivity, supplies the task id, site id,
 * a finish flag and a supplier flag; initParams reads them before the views are set up. Photo
 * picks reach the grid through onActivityResult, and watermarked images arrive as EventBus events.
 * Pressing the button validates the input, fills the shared request params and posts to one of two
 * endpoints. The shared observer then handles the response: on success it sets result code 66 and
 * closes.
 */
package com.lorlaren.common_code.pages.workform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Describe: 添加进展页
 */
public class AddWorkProgressActivity extends AppBaseActivity implements View.OnClickListener {

    private HeadView mHeadView;
    private EditText etWorkCreateInput;
    private WJBlueButton wjbbWorkCreateBtn;
    private AddImageGridLastButton gvPhotos;
    private View llMustInput;
    private Context mContext;
    private String projectId;
    private int taskId;
    /**
     * Created once in initParams and reused by every submit, so the paging keys set there also go
     * out with each progress request.
     */
    private RequestParams requestParams;
    /**
     * When true, at least one photo is required, is_finish is sent as "1", and the must-input
     * marker is shown.
     */
    private boolean isFinishImg;
    /**
     * Chooses the supplier submit endpoint instead of the regular one.
     */
    private boolean supplierFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_add_work_progress);

        // Paired with unregister in onDestroy; the subscriber writes to gvPhotos, which initView
        // assigns a few lines later.
        EventBus.getDefault().register(this);

        // initParams must run first because initView reads projectId and isFinishImg.
        initParams();
        initHead();
        initView();
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");

        // A missing extra leaves taskId at 0 and projectId null.
        taskId = getIntent().getIntExtra("task_id", 0);
        projectId = getIntent().getStringExtra("site_id");

        isFinishImg = getIntent().getBooleanExtra("is_finish_img", false);
        supplierFlag = getIntent().getBooleanExtra("supplierFlag", false);
    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("添加进展");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow and system back share needAlertDialog, so typed text or a chosen
                // photo brings up a confirmation instead of closing straight away.
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(AddWorkProgressActivity.this);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 图片选择器返回的图片结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid receives every result and handles the request codes itself.
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    /**
     * 图片压完水显示
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        gvPhotos.setPhoto(event.getSrcPath());
    }

    private void initView() {
        etWorkCreateInput = findViewById(R.id.et_work_create_input);
        wjbbWorkCreateBtn = findViewById(R.id.wjbb_work_create_btn);
        gvPhotos = findViewById(R.id.gv_photos);
        llMustInput = findViewById(R.id.ll_must_input);

        gvPhotos.setCatalog(projectId);
        wjbbWorkCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is blocked while any photo is still uploading; for example, two
                // pending uploads only show a toast.
                if (gvPhotos.getUpLoadings() > 0) {
                    ToastView.showAutoDismiss(AddWorkProgressActivity.this,
                            getResources().getString(R.string.photo_uploading));
                } else {
                    submitData();
                }
            }
        });
        llMustInput.setVisibility(isFinishImg ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void submitData() {
        String content = etWorkCreateInput.getText().toString().trim();
        // Trimming means input made only of spaces counts as empty and is rejected.
        if (TextUtils.isEmpty(content)) {
            ToastView.showAutoDismiss(mContext, "请输入内容");
            return;
        }
        String picObj = gvPhotos.getPicsObj();
        // An empty string and the literal "[]" both count as no photos.
        if (isFinishImg && (TextUtils.isEmpty(picObj) || picObj.equals("[]"))) {
            ToastView.showAutoDismiss(mContext, getResources().getString(R.string.least_load_one_photo));
            return;
        }
        if (!TextUtils.isEmpty(picObj) && !picObj.equals("[]")) {
            requestParams.put("attachment", gvPhotos.getPicsObj());
        }
        requestParams.put("tid", String.valueOf(taskId));
        requestParams.put("content", content);
        requestParams.put("is_finish"
                , isFinishImg ? "1" : "0");

        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // The button stays disabled until onError or a non-success response re-enables it; on
        // success the screen closes instead.
        wjbbWorkCreateBtn.setClickEnable(false);
        if (supplierFlag) {
            GeneralServiceBiz.getInstance(mContext).submitSupplierAppTaskProgressCreate(requestParams, observer);
        } else {
            GeneralServiceBiz.getInstance(mContext).submitAppTaskProgressCreate(requestParams, observer);
        }
    }

    public Observer observer = new Observer<BaseResponse>() {
        @Override
        public void onCompleted() {
            // Only the dialog is dismissed here; re-enabling the button is left to onNext and
            // onError.
            ProgressDialogUtil.dismissLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            ProgressDialogUtil.dismissLoadingDialog();
            wjbbWorkCreateBtn.setClickEnable(true);
        }

        @Override
        public void onNext(BaseResponse result) {
            if (Constants.RESPONSE_OK.equals(result.getCode())) {
                gvPhotos.cleanOfflinePic();
                Intent intent = new Intent();
                // Result code 66 tells the launching screen that a progress note was created.
                setResult(66, intent);
                finish();
            } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                // On a re-login response the button stays disabled because the forced exit leaves
                // this screen.
                LoginActivity.startActivityForceExit(mContext);
            } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                wjbbWorkCreateBtn.setClickEnable(true);
            } else {
                ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                wjbbWorkCreateBtn.setClickEnable(true);
            }
        }
    };

    public static void startActivity(Activity activity, int taskId, String projectId
            , boolean isFinishImg, boolean supplierFlag) {
        Intent intent = new Intent(activity, AddWorkProgressActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("site_id", projectId);
        intent.putExtra("is_finish_img", isFinishImg);
        intent.putExtra("supplierFlag", supplierFlag);
        // Started for a result with request code 0, so the caller can react to code 66.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(AddWorkProgressActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    private boolean needAlertDialog() {
        // Text is checked untrimmed here, so even spaces trigger the confirmation, as does any
        // picked photo.
        return !TextUtils.isEmpty(etWorkCreateInput.getText()) || gvPhotos.getPicsSize() > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageId() {
        return "page_site_plan_add_project_node";
    }

}
