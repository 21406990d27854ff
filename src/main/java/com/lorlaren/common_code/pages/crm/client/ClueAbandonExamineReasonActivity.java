/*
 * Collects a remark and submits the review of one abandon request. startActivity puts the request
 * id, review state and handler's user id in the intent, onCreate reads them back, and the header's
 * submit button checks the remark before submitReview sends everything in one request. On a
 * success code the activity returns RESULT_OK and closes; any other code shows the server's
 * description and keeps the page open for another try.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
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
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

/**
 * 弃单审核: approves ("1") or rejects ("2") an abandon request with a remark, as the handler it is
 * waiting for; the caller gets RESULT_OK once the server accepts the review. A rejection needs a
 * reason, an approval may leave it empty.
 */
public class ClueAbandonExamineReasonActivity extends AppBaseActivity {

    /**
     * Request code that callers can pass to startActivity and compare in onActivityResult.
     */
    public static int REQUEST_CODE = 0x24;

    private EditText reasonText;
    private String abandonId = "";
    private String reviewState = "";
    private String userId = "";

    public static void startActivity(Activity activity, String abandonId, String reviewState, String userId, String userName, int requestCode) {
        Intent intent = new Intent(activity, ClueAbandonExamineReasonActivity.class);
        intent.putExtra("ABANDON_ID", abandonId);
        intent.putExtra("REVIEW_STATE", reviewState);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("USER_NAME", userName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_abandon_examine_apply);
        Intent intent = getIntent();
        abandonId = intent.getStringExtra("ABANDON_ID");
        // reviewState decides both the title and whether a remark is required, so it is read
        // before initViews.
        reviewState = intent.getStringExtra("REVIEW_STATE");
        userId = intent.getStringExtra("USER_ID");
        initViews();
    }

    private void initViews() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        reasonText = (EditText) findViewById(R.id.tv_apply_reason);
        // The layout is shared with ClueAbandonReasonActivity, and the company row is hidden here.
        findViewById(R.id.ll_company).setVisibility(View.GONE);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Any state other than "2" is titled as an approval.
        headView.setTitle("2".equals(reviewState) ? "驳回" : "同意");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightTextNoBg("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Only a rejection is blocked on an empty remark; because of trim, whitespace
                // alone counts as empty.
                if ("2".equals(reviewState) && TextUtils.isEmpty(reasonText.getText().toString().trim())) {
                    ToastView.showAutoDismiss(ClueAbandonExamineReasonActivity.this, "请输入驳回原因");
                } else {
                    submitReview();
                }
            }
        });
    }

    private void submitReview() {
        RequestParams params = new RequestParams();
        params.put("id", abandonId);
        params.put("state", reviewState);
        // The remark is sent trimmed, so an approval may send an empty string.
        params.put("review_remark", reasonText.getText().toString().trim());
        params.put("opr_user_id", userId);
        // The loading dialog is closed in onCompleted or onError, whichever ends the request.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
        GeneralServiceBiz.getInstance(this).getClueAbandonExamine(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The result intent carries no data; callers learn only that the review went
                    // through.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    // The page stays open on a refused review so the user can change the remark
                    // and submit again.
                    ToastView.showAutoDismiss(ClueAbandonExamineReasonActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "";
    }
}
