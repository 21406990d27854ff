/*
 * Shows a form for filing an abandon request on a customer and sends it to the server, then
 * reports success back to the caller. The caller supplies the customer id, company id and request
 * type as intent extras, which initParams reads before initViews uses the type to pick the title
 * and whether the competitor field is shown. Tapping submit validates the fields for that type,
 * posts them through GeneralServiceBiz behind a loading dialog, and on a success code returns
 * RESULT_OK and closes.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ClueAbandonExamineApplyActivity extends AppBaseActivity {


    /**
     * Request code that callers may pass to the five-argument startActivity; this class never
     * reads it itself.
     */
    public static int REQUEST_CODE = 0x22;

    private EditText reasonText;

    private EditText companyText;

    private TextView applyTitle;

    /**
     * These empty defaults are replaced in initParams by getStringExtra, which returns null for a
     * missing extra, so all three may be null later.
     */
    private String customerId = "";

    private String companyId = "";

    private String applyType = "";

    private ImageView iv_must_input;

    private LinearLayout ll_company;


    /**
     * This overload passes no extras, so applyType stays null after initParams and the form opens
     * as a dead-order request.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ClueAbandonExamineApplyActivity.class));
    }

    /**
     * mContext must be an Activity, because it is cast to one to start for a result; a plain
     * Context fails with a ClassCastException.
     */
    public static void startActivity(Context mContext, String customerId, String companyId, String applyType, int requestCode) {
        Intent intent = new Intent(mContext, ClueAbandonExamineApplyActivity.class);
        intent.putExtra("CUSTOMER_ID", customerId);
        intent.putExtra("COMPANY_ID", companyId);
        intent.putExtra("APPLY_TYPE", applyType);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_abandon_examine_apply);
        // initParams has to run before initViews, since initViews reads applyType to set the title
        // and field visibility.
        initParams();
        initViews();
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            companyId = intent.getStringExtra("COMPANY_ID");
            customerId = intent.getStringExtra("CUSTOMER_ID");
            applyType = intent.getStringExtra("APPLY_TYPE");
        }
    }

    /**
     * 初始化Views
     */
    private void initViews() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        reasonText = (EditText) findViewById(R.id.tv_apply_reason);
        companyText = (EditText) findViewById(R.id.tv_company_name);
        applyTitle = (TextView) findViewById(R.id.tv_apply_title);
        iv_must_input = (ImageView) findViewById(R.id.iv_must_input);
        ll_company = (LinearLayout) findViewById(R.id.ll_company);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Type "1" is an invalid-customer request and hides the competitor row; any other value,
        // including null, gets the dead-order title and shows it.
        if ("1".equals(applyType)) {
            headView.setTitle("申请无效客户");
            ll_company.setVisibility(View.GONE);
        } else {
            headView.setTitle("申请死单");
            ll_company.setVisibility(View.VISIBLE);
        }
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightTextNoBg("提交", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                checkInputAndSubmit(applyType);
            }
        });
    }

    /**
     * 检查输入项并提交
     *
     * @param applyType
     */
    private void checkInputAndSubmit(String applyType) {
        // Trimming means a whitespace-only reason is rejected. Both types need a reason, and only
        // the non-"1" type also needs a competitor name.
        if ("1".equals(applyType)) {
            if (TextUtils.isEmpty(reasonText.getText().toString().trim())) {
                ToastView.showAutoDismiss(ClueAbandonExamineApplyActivity.this, "请输入原因");
            } else {
                getClueAbandonExamineApply(applyType);
            }
        } else {
            if (TextUtils.isEmpty(reasonText.getText().toString().trim())) {
                ToastView.showAutoDismiss(ClueAbandonExamineApplyActivity.this, "请输入原因");
            } else if (TextUtils.isEmpty(companyText.getText().toString().trim())) {
                ToastView.showAutoDismiss(ClueAbandonExamineApplyActivity.this, "请输入选择了哪家竞品");
            } else {
                getClueAbandonExamineApply(applyType);
            }
        }
    }

    /**
     * 提交申请
     *
     * @param applyType
     */
    private void getClueAbandonExamineApply(String applyType) {
        RequestParams params = new RequestParams();
        // The values are sent untrimmed, and the competitor text is sent even for type "1", where
        // its row is hidden.
        params.put("apply_remark", reasonText.getText() + "");
        params.put("apply_type", applyType);
        params.put("company_id", companyId);
        params.put("competitor", companyText.getText() + "");
        params.put("customer_id", customerId);
        // The dialog shown here is dismissed in onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(this, R.string.register_loading);
        GeneralServiceBiz.getInstance(this).getClueAbandonExamineApply(params, new Observer<BaseResponse>() {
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
                // On success the empty result intent gives the caller RESULT_OK for this request
                // code. On any other code the server's description is shown and the form stays
                // open so the user can retry.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastView.showAutoDismiss(ClueAbandonExamineApplyActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "";
    }
}
