/*
 * Shows a ReportValueListFragment in a frame-layout container and passes the launching intent's
 * extras on unchanged as the fragment's arguments. The startActivity helper adds no extras, so a
 * fragment launched that way receives null arguments.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class ReportValueListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReportValueListActivity.class));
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
        ReportValueListFragment fragment = new ReportValueListFragment();
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
