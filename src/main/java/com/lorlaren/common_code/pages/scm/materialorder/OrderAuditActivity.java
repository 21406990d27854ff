/*
 * Opens a bare container screen and puts one OrderAuditManageFragment in it, giving it the extras
 * from the launching intent as its arguments.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 占款审核列表 Activity
 *
 */

public class OrderAuditActivity extends AppBaseActivity {

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, OrderAuditActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain R.id.container, which initView fills right after.
        setContentView(getLayoutId());
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    private void initView() {

        Bundle bundle = getIntent().getExtras();

        OrderAuditManageFragment fragment = new OrderAuditManageFragment();
        fragment.setArguments(bundle);

        // commitNow applies the change before initView returns; because replace removes whatever
        // is already in the container, a fragment restored after recreation is swapped for a fresh
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
