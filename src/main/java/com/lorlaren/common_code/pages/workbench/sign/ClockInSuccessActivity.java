/*
 * Confirms a successful clock-in. initParams copies the intent values into fields, the header is
 * set up, and findViews then fills the site name, address and distance text from those fields
 * before asking PagePermButton which actions the user may take on this page. Each allowed
 * identifier configures the bottom button either to open the clock-in record list or to start a
 * safety check with the same location data, and both paths close this screen afterwards.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.List;

/**
 * 打卡成功
 */
public class ClockInSuccessActivity extends AppBaseActivity {

    private HeadView mHeadView;
    private TextView tvCrmSuccessInfo1;
    private TextView tvWorkbenchSiteName;
    private TextView tvSiteAddress;

    private TextView tvDes;
    private TextView tvCrmSuccessInfo3;
    private WJBlueButton wjBottomBtn;

    private CountDownTimer countDownTimer;
    private ProjectInfoBean siteBean;
    private String location;
    private boolean is_abnormal;
    private double mLatitude;
    private double mLongtitude;
    private Double showDis;
    private String routine_inspect_id;

    public static void startActivity(Context context, ProjectInfoBean siteBean,
                                     String location, boolean is_abnormal,
                                     double mLatitude, double mLongtitude, String routine_inspect_id,
                                     Double distance) {
        Intent main = new Intent(context, ClockInSuccessActivity.class);
        main.putExtra("project_info", siteBean);
        main.putExtra("location", location);
        main.putExtra("is_abnormal", is_abnormal);
        main.putExtra("mLatitude", mLatitude);
        main.putExtra("mLongtitude", mLongtitude);
        // The distance travels under "show_dis", the key initParams reads, not under a key named
        // after the parameter.
        main.putExtra("show_dis", distance);
        main.putExtra("routine_inspect_id", routine_inspect_id);
        context.startActivity(main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_success);
        // initParams must run before findViews, because findViews and the permission request read
        // siteBean, is_abnormal and showDis from the fields it sets.
        initParams();
        initHead();
        findViews();
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            siteBean = (ProjectInfoBean) extras.getSerializable("project_info");
            location = extras.getString("location");
            is_abnormal = extras.getBoolean("is_abnormal");
            mLatitude = extras.getDouble("mLatitude");
            mLongtitude = extras.getDouble("mLongtitude");
            // A missing "show_dis" extra yields 0 rather than null.
            showDis = extras.getDouble("show_dis", 0);
            routine_inspect_id = extras.getString("routine_inspect_id");
        }
    }

    private void findViews() {
        tvCrmSuccessInfo1 = (TextView) findViewById(R.id.tv_crm_success_info1);
        tvWorkbenchSiteName = (TextView) findViewById(R.id.tv_workbench_site_name);
        tvSiteAddress = (TextView) findViewById(R.id.tv_site_address);

        tvDes = (TextView) findViewById(R.id.tv_des);
        tvCrmSuccessInfo3 = (TextView) findViewById(R.id.tv_crm_success_info3);
        wjBottomBtn = (WJBlueButton) findViewById(R.id.wj_bottom_btn);

        findViewById(R.id.wj_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCrmSuccessInfo1.setText("打卡成功");

        // The distance text is built by DataUtils from the stored number; its colour is green
        // (#3CBD27) when is_abnormal is true and orange (#FE6012) otherwise.
        tvDes.setText(DataUtils.getDistance(showDis));
        if (is_abnormal) {
            tvDes.setTextColor(Color.parseColor("#3CBD27"));
        } else {
            tvDes.setTextColor(Color.parseColor("#FE6012"));
        }

        if (siteBean != null) {
            tvWorkbenchSiteName.setText(siteBean.getName());
            tvSiteAddress.setText(siteBean.getAddress());
        }
        // The permission request uses the customer id from siteBean, so it runs after the site
        // fields are read and shown.
        getPermButton();
    }

    private void getPermButton() {
        // Asks for the buttons granted on the "signin_success" page for this customer; the
        // listener receives either the granted list or a failure message.
        new PagePermButton(this, "signin_success", siteBean.getCsr_customer_id() + "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                // The loop walks every granted button and configures the same bottom button for
                // each known identifier; identifiers other than the two cases are ignored.
                for (PageButtonBean.ButtonListBean bean : buttonList
                ) {
                    switch (bean.getIdentifier()) {
                        /**
                         * 查看签到记录
                         */
                        case "signin_read":
                            // Sets the label and the click handler that open the record list for
                            // this project and then close this success page.
                            wjBottomBtn.setVisibility(View.GONE);
                            wjBottomBtn.setText("查看打卡记录");
                            wjBottomBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ClockInRecordActivity.startActivity(ClockInSuccessActivity.this, siteBean);
                                    finish();
                                }
                            });
                            break;


                        /**
                         * 安全检查
                         */
                        case "project_patrol_add":
                            // Uses the button's left text and left click handler; the safety check
                            // screen receives the site, location, abnormal flag and coordinates
                            // gathered here, with null as the last argument, and this page then
                            // finishes.
                            wjBottomBtn.setVisibility(View.GONE);
                            wjBottomBtn.setLeftText("去安全检查");
                            wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AddSignRecordActivity.startActivity(ClockInSuccessActivity.this, siteBean, location, is_abnormal, mLatitude, mLongtitude, null);
                                    finish();
                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // If the permission lookup fails, the bottom button stays hidden.
                wjBottomBtn.setVisibility(View.GONE);
            }
        });
    }


    private void initHead() {
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("打卡成功");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Counts down 3000 ms with a tick every 1000 ms and finishes the page at the end; each tick
     * shows whole seconds rounded up, so 1999 ms left gives 1999/1000 + 1 = 2 and the text
     * "2s自动返回".
     */
    private void setCountDownTimer() {
        countDownTimer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                tvCrmSuccessInfo3.setText((millisUntilFinished / 1000 + 1) + "s自动返回");
            }

            public void onFinish() {
                finish();
            }
        }.start();

    }

    @Override
    public String getPageId() {
        // Fixed page id for this screen, unlike the record page, which reports null.
        return "page_clock_in_success";
    }
}
