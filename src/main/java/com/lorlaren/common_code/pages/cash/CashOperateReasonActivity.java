/*
 * Collects a reason for rejecting or reversing a cash record and submits it through
 * CashOperateReasonViewModel. The launcher passes the record as a JSON string plus an
 * operate_type. initData parses the JSON into RequestParams, copies record id, version, company id
 * and the current user id into the view model's operateRequestParams, and for types 1 and 2
 * switches to reversal wording and shows the photo section. The confirm button validates input,
 * then opens a confirmation dialog whose right button calls one of three view-model requests by
 * type. Results arrive through LiveData observers, and EventBus delivers watermarked photos and
 * videos to the photo grid while the activity sits between onCreate and onDestroy.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashOperateReasonBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.viewmodel.CashOperateReasonViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 现金流水操作操作原因
 */
public class CashOperateReasonActivity extends AppBaseVMActivity<ActivityCashOperateReasonBinding, CashOperateReasonViewModel> {

    /**
     * Record parsed from the "dealBean" extra; if parsing yields null the activity finishes.
     */
    public RequestParams dealParam;
    /**
     * @desc 1、2:冲销操作 其他:驳回操作
     */
    private int operate_type = 0;
    /**
     * Defaults to the rejection title and prompt; initData overwrites both for types 1 and 2.
     */
    String head_title = "驳回";
    String confirm_content = "是否驳回申请？";

    /**
     * operate_type 1 leads to cashOffSet, 2 to cashOffSetExpend, and any other value to
     * cashReject.
     */
    public static void startActivity(Activity context, String dealBean, int operate_type) {
        Intent intent = new Intent(context, CashOperateReasonActivity.class);
        intent.putExtra("dealBean", dealBean);
        intent.putExtra("operate_type", operate_type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the @Subscribe photo and video handlers below; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_operate_reason;
    }

    private void initHead() {
        binding.headView.setTitle(head_title);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // initData must run before initHead because it sets head_title, which initHead reads.
        initData();
        initHead();
        initListener();

        // The grid accepts photos only, at most 9 of them.
        binding.gvPhotos.setSupportVideo(false);
        binding.gvPhotos.setOffset(30);
        binding.gvPhotos.setMaximage(9);
    }

    /**
     * @desc 初始化传递参数
     */
    private void initData() {
        if(getIntent() != null){
            // The record travels as a JSON string and is parsed back into RequestParams.
            dealParam = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("dealBean"), RequestParams.class);
            if(dealParam == null){
                finish();
                return;
            }

            // These values come from the parsed record by key; the updating user is always the
            // logged-in user, not a value from the record.
            viewModel.operateRequestParams.setRecord_id(dealParam.get("record_id"));
            viewModel.operateRequestParams.setVersion(dealParam.get("version"));
            viewModel.operateRequestParams.setUpdate_user_id(LoginUtil.getUserId(mContext));
            viewModel.operateRequestParams.setCompany_id(dealParam.get("company_id"));

            // A missing extra gives 0, which takes the rejection path.
            operate_type = getIntent().getIntExtra("operate_type", 0);

            if(1 == operate_type || 2 == operate_type){
                //冲销操作
                head_title = "冲销";
                confirm_content = "是否确认冲销";
                // Reversal makes the remark required: the hint says so, the label shows a red
                // asterisk, and the photo label and grid become visible.
                binding.etRemark.setHint("请输入备注信息（必填）");
                binding.tvTitleTxt.setVisibility(View.VISIBLE);
                binding.tvTitleTxt.setText(Html.fromHtml("备注<font color=red>*</font>"));
                binding.tvPhotoTxt.setVisibility(View.VISIBLE);
                binding.gvPhotos.setVisibility(View.VISIBLE);
            }

        }
        // Also catches a null intent, where dealParam was never assigned.
        if(dealParam == null){
            finish();
        }
    }

    private void initListener() {
        //确认
        binding.wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toastStr ;
                // For reversal, confirming is blocked while any photo is still uploading (count
                // above 0); otherwise the uploaded resource ids are copied into the request before
                // the remark is checked.
                if(1 == operate_type || 2 == operate_type){
                    //冲销操作
                    toastStr = "请输入备注信息";
                    //检测是否还有图片在上传
                    int isUpLoadings = binding.gvPhotos.getUpLoadings();
                    if (isUpLoadings > 0) {
                        ToastView.showAutoDismiss(CashOperateReasonActivity.this, "图片正在上传中");
                        return;
                    }
                    viewModel.operateRequestParams.setRes_ids(binding.gvPhotos.getPicsResId());
                } else {
                    toastStr = "请输入驳回原因";
                }
                // A remark is required on both paths, and whitespace-only text counts as empty.
                // Only the toast text differs by type.
                if (TextUtils.isEmpty(binding.etRemark.getText().toString().trim())) {
                    ToastView.showAutoDismiss(CashOperateReasonActivity.this, toastStr);
                    return;
                }
                // The trimmed reason is stored only after every check passes; nothing is sent
                // until the dialog's right button is pressed.
                viewModel.operateRequestParams.setReason(binding.etRemark.getText().toString().trim());
                //弹窗
                showConfirmDealDialog();
            }
        });
    }

    /**
     * 回调 - 设置带水印的图片
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Adds a watermarked photo from an EventBus event to the grid.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    /**
     * 回调 - 录制的视频
     */
    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        // Adds a recorded video from an EventBus event to the grid.
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo grid so its picker or camera flows can complete.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViewObservable() {
        // On a rejection result of RESPONSE_OK, every open CashDetailsActivity is finished, a
        // CashAddSuccessEvent is posted, and this screen closes. Any other value is ignored.
        viewModel.cashRejectData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (Constants.RESPONSE_OK.equals(s)) {
                    //驳回成功
                    //首先结束已经操作完成的页面
                    List<Activity> activityList = Util.getAllActivitys();
                    if (activityList != null && activityList.size() > 0) {
                        for (Activity activity : activityList) {
                            if (activity instanceof CashDetailsActivity) {
                                activity.finish();
                            }
                        }
                    }
                    EventBus.getDefault().post(new CashAddSuccessEvent());
                    finish();
                }
            }
        });
        // Both reversal requests report here. On RESPONSE_OK it only shows a toast and closes;
        // unlike rejection, it posts no event and leaves detail screens open.
        viewModel.cashOffSetData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (Constants.RESPONSE_OK.equals(s)) {
                    ToastView.showAutoDismiss(CashOperateReasonActivity.this, "操作成功");
                    finish();
                }
            }
        });
        // NET_ERROR shows the throwable's text and API_ERROR shows the server message; other
        // actions are ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR://网络请求错误提示
                        Throwable throwable = viewActionEvent.getThrowable();
                        ToastView.showAutoDismiss(mContext, throwable.toString());
                        break;
                    case ViewActionEvent.API_ERROR://网络请求错误提示
                        String message = viewActionEvent.getMessage();
                        ToastView.showAutoDismiss(mContext, message);
                        break;
                }
            }
        });
    }

    /**
     * @desc 二次确认弹框
     */
    private void showConfirmDealDialog() {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(confirm_content)
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14)
                .setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        // Type 1 sends cashOffSet, type 2 sends cashOffSetExpend, and any other
                        // value sends cashReject.
                        if(1 == operate_type){
                            //冲销操作
                            viewModel.cashOffSet();
                        } else if(2 == operate_type){
                            viewModel.cashOffSetExpend();
                        }else {
                            viewModel.cashReject();
                        }
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }


    @Override
    public String getPageId() {
        return null;
    }
}
