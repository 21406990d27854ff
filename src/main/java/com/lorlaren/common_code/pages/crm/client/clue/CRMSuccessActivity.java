/*
 * Shows a success page after a CRM create action, set up by a PageType carried in the launching
 * Intent. The two startActivity helpers store the type under "clue_id" plus either a title or a
 * customer id, and onCreate reads them back before initViews picks texts, buttons and whether a
 * three-second auto-close timer runs. initViews also requests the activity list, which fills both
 * activityList and the bottom dialog. In CLIENT_CREATE_SUCCESS the sign-in button opens that
 * dialog when activities exist, or else checks in with no activity; a successful check-in closes
 * the dialog and the page.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ActivityBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.sign.WJBottomConfirmActivityDialog;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.io.Serializable;
import java.util.List;

import rx.Observer;

public class CRMSuccessActivity extends AppBaseActivity {

    /**
     * This default is kept only when getIntent returns null, because initParams otherwise
     * overwrites it with the "clue_id" extra.
     */
    private PageType currentPageType = PageType.COMMON_USE_PAGE;
    /**
     * Assigned only by setCountDownTimer, so it stays null for CLIENT_CREATE_SUCCESS; onDestroy
     * checks for that.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays 0 when the page is opened through the title overload, since getIntExtra falls back to
     * 0.
     */
    private int customerId;
    private String title;
    /**
     * Kept as a field because the timer's onTick rewrites this text each second.
     */
    private TextView tvCrmSuccessInfo3;

    /**
     * Null until a getActivityList response arrives with the OK code; the sign-in click treats
     * null and empty alike.
     */
    private List<ActivityBean> activityList;
    /**
     * Built in initViews before the switch, so both the confirm listener and setItemData have a
     * target.
     */
    private WJBottomConfirmActivityDialog bottomPositionDialog;

    /**
     * 带标题跳入
     *
     * @param context
     * @param pageType
     */
    public static void startActivity(Context context, PageType pageType, String title) {
        Intent intent = new Intent(context, CRMSuccessActivity.class);
        // The page type goes under "clue_id", the same key initParams reads back.
        intent.putExtra("clue_id", pageType);
        // No customer id is put here, so customerId reads as 0 on this route.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 带客户 id 跳入
     *
     * @param context
     * @param pageType
     */
    public static void startActivity(Context context, PageType pageType, int customerId) {
        Intent intent = new Intent(context, CRMSuccessActivity.class);
        intent.putExtra("clue_id", pageType);
        // No title is put here, so title is null on this route.
        intent.putExtra("customer_id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_success);

        // initParams must run before initViews, because the switch there reads currentPageType.
        initParams();
        initHeadView();
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast works because PageType values travel through the Intent as Serializable.
            currentPageType = (PageType) intent.getSerializableExtra("clue_id");
            customerId = intent.getIntExtra("customer_id", 0);
            title = intent.getStringExtra("title");
        }
    }

    private void initViews() {
        WJBlueButton wjBottomBtn = this.findViewById(R.id.wj_bottom_btn);
        TextView tvCrmSuccessInfo1 = this.findViewById(R.id.tv_crm_success_info1);
        TextView tvCrmSuccessInfo2 = this.findViewById(R.id.tv_crm_success_info2);
        tvCrmSuccessInfo3 = this.findViewById(R.id.tv_crm_success_info3);
        WJBlueButton wjbbCrmSuccessBtn = this.findViewById(R.id.wjbb_crm_success_btn);

        bottomPositionDialog = new WJBottomConfirmActivityDialog();
        // The dialog's confirm passes the chosen activity's id on to customerCheckin.
        bottomPositionDialog.setOnClickConfirmCheckinListener(new WJBottomConfirmActivityDialog.OnClickConfirmCheckinListener() {
            @Override
            public void checkin(ActivityBean activityBean) {
                customerCheckin(activityBean.getId());
            }
        });

        // Each case sets the visibility of the texts and buttons it uses, so the layout defaults
        // matter only for views a case leaves untouched.
        switch (currentPageType) {
            case CLUE_CREATE_SUCCESS://线索录入成功
                tvCrmSuccessInfo1.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo1.setText("录入成功");

                tvCrmSuccessInfo2.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo2.setText("接下来可以去写条跟进，或者再录一个");

                tvCrmSuccessInfo3.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo3.setText("2s自动返回");

                wjbbCrmSuccessBtn.setVisibility(View.GONE);
                wjBottomBtn.setVisibility(View.VISIBLE);
                wjBottomBtn.setText("再录一个");
                wjBottomBtn.setLeftText("查看");
                wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The int id is turned into a String by concatenation, e.g. 42 becomes
                        // "42".
                        CustomerDetailActivity.startActivity(CRMSuccessActivity.this, "" + customerId);
                        finish();
                    }
                });
                wjBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a new entry with CLUE_CREATE_SUCCESS as the type and an empty
                        // title.
                        ClueEntryActivity.startActivity(CRMSuccessActivity.this, PageType.CLUE_CREATE_SUCCESS, "");
                        finish();
                    }
                });
                // Either button press finishes the page early; the running timer is then cancelled
                // in onDestroy.
                setCountDownTimer();
                break;
            case YXJ_ADD_CUSTOMER://客户录入成功
                tvCrmSuccessInfo1.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo1.setText("录入成功");

                tvCrmSuccessInfo3.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo3.setText("2s自动返回");

                wjbbCrmSuccessBtn.setVisibility(View.GONE);
                wjBottomBtn.setVisibility(View.VISIBLE);
                wjBottomBtn.setText("再录一个");
                wjBottomBtn.setLeftText("查看");
                wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomerProfileYXJActivity.startActivity(CRMSuccessActivity.this, "" + customerId);
                        finish();
                    }
                });
                wjBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes currentPageType along, which is YXJ_ADD_CUSTOMER in this branch.
                        ClueEntryActivity.startActivity(CRMSuccessActivity.this, currentPageType, "");
                        finish();
                    }
                });
                setCountDownTimer();
                break;
            case CLIENT_CREATE_SUCCESS://客户创建成功
                wjBottomBtn.setVisibility(View.GONE);

                tvCrmSuccessInfo1.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo1.setText("创建成功");

                tvCrmSuccessInfo2.setVisibility(View.GONE);
                tvCrmSuccessInfo3.setVisibility(View.GONE);

                wjbbCrmSuccessBtn.setVisibility(View.VISIBLE);
                wjbbCrmSuccessBtn.setText("立即签到");
                wjbbCrmSuccessBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An unloaded (null) or empty list skips the dialog.
                        if (activityList != null && activityList.size() > 0) {
                            bottomPositionDialog.show(getSupportFragmentManager(), "aa");
                        } else {
                            // 无活动，直接签到
                            customerCheckin(0);
                        }
                    }
                });
                break;
            case COMMON_USE_PAGE:
                wjBottomBtn.setVisibility(View.GONE);
                tvCrmSuccessInfo1.setVisibility(View.VISIBLE);
                tvCrmSuccessInfo1.setText(title);
                tvCrmSuccessInfo2.setVisibility(View.GONE);
                // No text is set here, so the layout's text shows until the first timer tick
                // replaces it.
                tvCrmSuccessInfo3.setVisibility(View.VISIBLE);
                wjbbCrmSuccessBtn.setVisibility(View.GONE);
                setCountDownTimer();
                break;
            default:
                break;
        }
        // The request is sent for every page type handled above, though only the sign-in path
        // reads its result.
        getActivityList();
    }

    private void initHeadView() {
        HeadView headView = this.findViewById(R.id.head_view);
        headView.setTitle("成功");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setCountDownTimer() {
        // The timer runs 3000 ms in total and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the remaining time up, e.g. 1999 ms gives 1 +
                // 1, shown as "2s自动返回".
                tvCrmSuccessInfo3.setText(millisUntilFinished / 1000L + 1L + "s自动返回");
            }

            @Override
            public void onFinish() {
                // When the countdown ends the page closes itself, returning to the previous
                // screen.
                finish();
            }
        }.start();
    }

    /**
     * 获取活动
     */
    private void getActivityList() {
        RequestParams params = new RequestParams();
        // Asks for up to 1000 items so that one call can return the whole list; every value is
        // sent as a string.
        params.put("page_size", "1000");
        params.put("state", "2");
        params.put("status", "1");

        GeneralServiceBiz.getInstance(this).getActivityList(params, new Observer<BaseResponse<BaseJavaListResponseData<ActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<ActivityBean>> result) {
                // Any other code leaves the list and the dialog unchanged.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    activityList = result.getData().getItems();
                    // The dialog gets the same items that were stored in activityList.
                    bottomPositionDialog.setItemData(result.getData().getItems());
                }
            }
        });
    }


    /**
     * 客户签到
     *
     * @param activityId
     */
    private void customerCheckin(int activityId) {
        RequestParams params = new RequestParams();
        // customerId comes from the Intent; it is 0 if the customer-id overload was not used.
        params.put("customer_id", "" + customerId);

        // Only a positive id adds activity_id; 0 from the direct path sends the customer alone.
        if (activityId > 0) {
            params.put("activity_id", "" + activityId);
        }
        // The loading dialog is dismissed in onCompleted or onError, whichever ends the request.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        GeneralServiceBiz.getInstance(this).customerCheckin(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(getApplicationContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The dialog is added only when activities were listed, so the direct check-in
                    // path skips this dismiss.
                    if (bottomPositionDialog != null && bottomPositionDialog.isAdded()) {
                        bottomPositionDialog.dismiss();
                    }

                    // Finishing here ends the success page once the check-in succeeds.
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(CRMSuccessActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops a pending onFinish from calling finish after the page is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * 定义不同的页面类型
     */
    public enum PageType implements Serializable {
        /**
         * Each value picks one case of the switch in initViews and is carried through the Intent
         * by serialization.
         */
        CLUE_CREATE_SUCCESS, // 新录入线索成功
        CLIENT_CREATE_SUCCESS, // 客户创建成功
        COMMON_USE_PAGE, // 通用页
        YXJ_ADD_CUSTOMER // 录入客户成功
    }
}
