/*
 * Edits the contract start and end dates for one project and customer. Initial dates come from the
 * intent and fill two rows; tapping a row opens a date dialog, and the picked dates are checked
 * against each other with DateTimeUtils.compareTwoDay. On save, both rows must be filled, and then
 * one of two service calls is made depending on whether the intent carried any original date. On
 * success the activity posts a list-update event and a date event with the new values, then
 * closes. The start_date and end_date fields keep the original values, while the rows hold the
 * edited ones.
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
import com.lorlaren.common_code.callback.OnContractDateEvent;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class EditContractDateActivity extends AppBaseActivity {

    private WJEditRowView wjContractStartDate, wjContractEndDate;
    private String projectId, csr_customer_id;
    /**
     * Holds the original dates from the intent, and the empty defaults stand for "no original
     * dates". Editing never changes these fields; they only choose which submit call is used.
     */
    private String start_date = "", end_date = "";

    public static void startActivity(Context context, String projectId, String csr_customer_id, String start_date, String end_date) {
        Intent intent = new Intent(context, EditContractDateActivity.class);
        // The project id travels under the extra name "site_id", which initView reads back.
        intent.putExtra("site_id", projectId);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("start_date", start_date);
        intent.putExtra("end_date", end_date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contract_date);

        initHeadView();
        initView();
    }

    private void initView() {
        wjContractStartDate = (WJEditRowView) findViewById(R.id.wj_contract_start_date);
        wjContractEndDate = (WJEditRowView) findViewById(R.id.wj_contract_end_date);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projectId = extras.getString("site_id");
            csr_customer_id = extras.getString("csr_customer_id");
            // The "" default covers a missing key, but a key present with a null value would still
            // give null.
            start_date = extras.getString("start_date", "");
            end_date = extras.getString("end_date", "");
        }

        // Any exception while filling the rows is caught and ignored, so the screen still opens
        // with whatever was set.
        try {
            wjContractStartDate.setEtInfoContent(start_date);
            wjContractEndDate.setEtInfoContent(end_date);
        } catch (Exception e) {
        }

        wjContractStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(EditContractDateActivity.this);
                // The dialog is seeded with the row's current date plus a midnight time part.
                dateDialogSimple.updateDate(wjContractStartDate.getInfoContent() + " 00:00");
                dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        wjContractStartDate.setEtInfoContent(date);
                        // After a new start date is chosen, a positive compareTwoDay(end, start)
                        // clears the end row, so the user must pick the end date again.
                        if (DateTimeUtils.compareTwoDay(wjContractEndDate.getInfoContent(), wjContractStartDate.getInfoContent()) > 0) {
                            wjContractEndDate.setEtInfoContent("");
                        }
                    }
                });
            }
        });

        wjContractEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(EditContractDateActivity.this);
                dateDialogSimple.updateDate(wjContractEndDate.getInfoContent() + " 00:00");
                dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // The picked end date is compared with the current start; a positive
                        // result shows a toast and leaves the end row unchanged.
                        int compareStr = DateTimeUtils.compareTwoDay(date, wjContractStartDate.getInfoContent());
                        if (compareStr > 0) {
                            ToastView.showAutoDismiss(EditContractDateActivity.this, "结束时间不能小于开始时间");
                            return;
                        }
                        wjContractEndDate.setEtInfoContent(date);
                    }
                });
            }
        });
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("合同时间");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightText("保存", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void submitData() {
        // Checks the start row first and then the end row, and stops with a toast at the first
        // empty one.
        if (TextUtils.isEmpty(wjContractStartDate.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请选择合同开始时间");
            return;
        }
        if (TextUtils.isEmpty(wjContractEndDate.getInfoContent())) {
            ToastView.showAutoDismiss(this, "请选择合同结束时间");
            return;
        }

        RequestParams params = new RequestParams();
        // As with the list fragment, concatenation sends a null id as the text "null".
        params.put("project_id", "" + projectId);
        params.put("csr_customer_id", "" + csr_customer_id);
        params.put("contract_start_date", wjContractStartDate.getInfoContent());
        params.put("contract_end_date", wjContractEndDate.getInfoContent());
        // The no-date call is used only when both original dates were empty; if either one was
        // present, the update call is used instead.
        if (TextUtils.isEmpty(start_date) && TextUtils.isEmpty(end_date)) {
            submitUpdateContractNoDate(params);
        } else {
            submitUpdateContract(params);
        }
    }

    // 已有合同时间时修改
    private void submitUpdateContract(RequestParams params) {
        // The loading dialog is dismissed in onCompleted on success and in onError on failure.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitContractDate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(EditContractDateActivity.this, "提交失败");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Both events are posted before finish(), and the date event carries the
                    // values now in the rows, not the original ones.
                    EventBus.getDefault().post(new OnUpdateListEvent(0));
                    EventBus.getDefault().post(new OnContractDateEvent(wjContractStartDate.getInfoContent(), wjContractEndDate.getInfoContent()));
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                    // An expired session shows the server message and forces a return to login.
                    LoginActivity.startActivityForceExit(EditContractDateActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // For no-permission and any other code, only the server message is shown, and
                    // the activity stays open so the user can retry.
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    // 原合同时间为空时填写
    private void submitUpdateContractNoDate(RequestParams params) {
        // Follows the same flow as submitUpdateContract, including the events posted on success;
        // only the service method differs.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).submitUpdateContractNoDate(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(EditContractDateActivity.this, "提交失败");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    EventBus.getDefault().post(new OnUpdateListEvent(0));
                    EventBus.getDefault().post(new OnContractDateEvent(wjContractStartDate.getInfoContent(), wjContractEndDate.getInfoContent()));
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(EditContractDateActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(EditContractDateActivity.this, baseResponse.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
