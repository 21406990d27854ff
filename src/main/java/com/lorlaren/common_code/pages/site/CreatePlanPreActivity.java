/*
 * Reads the project from the intent and uses its plan step to decide which setup step is missing,
 * then sets the tip and button text to match. The button opens the matching setup page, either the
 * start date or the plan, for the project id with FINISH_TO_CLOSE, and then closes this page.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * Shown instead of a site's plan-based pages while the site has no construction plan yet: it says
 * which step is missing and leads to it, the start date (plan step 0) or the plan template
 * (plan step 1).
 */
public class CreatePlanPreActivity extends AppBaseActivity {

    private ProjectInfoBean projectInfo;

    public static void startActivity(Context context, ProjectInfoBean projectInfo) {
        Intent intent = new Intent(context, CreatePlanPreActivity.class);
        intent.putExtra("project_info", projectInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_plan_pre);
        // Null if the launcher passed none; the texts below still show, but the button then does
        // nothing.
        projectInfo = (ProjectInfoBean) getIntent().getSerializableExtra("project_info");
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("施工计划");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing project counts as the start-date case; any plan step other than
        // SITE_PLAN_STEP_TIME gets the plan texts.
        final boolean needStartDate = projectInfo == null || projectInfo.getPlan_step() == Constants.SITE_PLAN_STEP_TIME;
        TextView tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTip.setText(needStartDate ? "该工地还未设置开工日期，请先设置开工日期并创建施工计划" : "该工地还未创建施工计划，请先选择施工计划");
        WJBlueButton button = (WJBlueButton) findViewById(R.id.wj_bottom_btn);
        button.setText(needStartDate ? "设置开工日期" : "创建施工计划");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a project there is no id to pass, so the tap does nothing and the page
                // stays open.
                if (projectInfo == null) {
                    return;
                }
                if (needStartDate) {
                    CreateSiteStep2Activity.startActivity(CreatePlanPreActivity.this, projectInfo.getId(), CreateSiteStep2Activity.FINISH_TO_CLOSE);
                } else {
                    CreateSiteStep3Activity.startActivity(CreatePlanPreActivity.this, projectInfo.getId(), CreateSiteStep3Activity.FINISH_TO_CLOSE);
                }
                // Closes this page once the next one is started, so going back from that page
                // skips it.
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
