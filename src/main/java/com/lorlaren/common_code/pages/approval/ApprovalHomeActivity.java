/*
 * Full-screen host for the approval home page: it inflates a frame layout and places an
 * ApprovalHomeFragment in its container, forwarding the launching intent's extras as the
 * fragment's arguments.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 审批中心
 */
public class ApprovalHomeActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApprovalHomeActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        ApprovalHomeFragment fragmentWaitToBeAudited =new ApprovalHomeFragment();
        fragmentWaitToBeAudited.setArguments(bundle);
        // commitNow applies the swap synchronously; replace drops any fragment already in the
        // container, such as one restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentWaitToBeAudited).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
