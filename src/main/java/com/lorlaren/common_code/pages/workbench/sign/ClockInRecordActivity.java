/*
 * Shows the clock-in records of one project: the header gets a title and a back button, then the
 * project passed in the intent fills the header subtitle and gives its id to the record fragment
 * declared in the layout.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.site.dynamicNew.ClockInRecordFragment;
import com.lorlaren.common_code.utils.HeadViewUtil;

/**
 * 打卡记录
 */
public class ClockInRecordActivity extends AppBaseActivity {

    private HeadView mHeadView;
    private ClockInRecordFragment fragment;

    /**
     * Callers pass the project here, and onCreate reads it back under the same "project_info" key,
     * so both sides must change together.
     */
    public static void startActivity(Context context, ProjectInfoBean siteBean) {
        Intent main = new Intent(context, ClockInRecordActivity.class);
        main.putExtra("project_info", siteBean);
        context.startActivity(main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in);
        initHead();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ProjectInfoBean siteBean = (ProjectInfoBean) extras.getSerializable("project_info");
            if (siteBean != null) {
                HeadViewUtil.setSubtitleCustomerInfo(mHeadView, siteBean.getCsr_customer_name(), siteBean.getBuild_name(),
                        siteBean.getHouse_number(), null);
                // The fragment comes from the inflated layout, so this lookup only works after
                // setContentView; the project id is handed over as a string.
                fragment = (ClockInRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
                fragment.setProject_id("" + siteBean.getId());
            }
        }

    }

    private void initHead() {
        mHeadView = findViewById(R.id.head_view);
        mHeadView.setTitle("打卡记录");
        mHeadView.setRightTextStatue(true);
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }
}
