/*
 * Collects a required reason and submits the abandonment of one clue. startActivity puts the clue
 * id in the intent for onCreate to read. The header's submit button blocks an empty reason, and
 * submitAbandon sends the id and the trimmed reason in one request. A success code returns
 * RESULT_OK and closes the page; any other code shows the server's description and keeps the page
 * open.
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
 * 放弃线索: asks why the clue is given up and submits it; the caller gets RESULT_OK once the server
 * accepts it.
 */
public class ClueAbandonReasonActivity extends AppBaseActivity {

    /**
     * Request code that callers can pass to startActivity; this page never reads it.
     */
    public static int REQUEST_CODE = 0x23;

    private EditText reasonText;
    private String clueId = "";

    public static void startActivity(Activity activity, String clueId, int requestCode) {
        Intent intent = new Intent(activity, ClueAbandonReasonActivity.class);
        intent.putExtra("CLUE_ID", clueId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_abandon_examine_apply);
        // Read once in onCreate and sent as the request's id.
        clueId = getIntent().getStringExtra("CLUE_ID");
        initViews();
    }

    private void initViews() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        reasonText = (EditText) findViewById(R.id.tv_apply_reason);
        // The layout is shared with ClueAbandonExamineReasonActivity, and the company row is
        // hidden here.
        findViewById(R.id.ll_company).setVisibility(View.GONE);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        headView.setTitle("放弃线索");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightTextNoBg("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Because of trim, whitespace-only input counts as empty.
                if (TextUtils.isEmpty(reasonText.getText().toString().trim())) {
                    ToastView.showAutoDismiss(ClueAbandonReasonActivity.this, "请输入原因");
                } else {
                    submitAbandon();
                }
            }
        });
    }

    private void submitAbandon() {
        RequestParams params = new RequestParams();
        params.put("id", clueId);
        params.put("remark", reasonText.getText().toString().trim());
        // The dialog closes in onCompleted or onError, whichever ends the request.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
        GeneralServiceBiz.getInstance(this).getClueAbandon(params, new Observer<BaseResponse>() {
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
                    // The result carries no data; the caller learns only that the clue was given
                    // up.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    // The page stays open so the reason can be edited and sent again.
                    ToastView.showAutoDismiss(ClueAbandonReasonActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "";
    }
}
