/*
 * Opens a screen that shows only ServiceEvaluateFragment. startActivity adds no extras and
 * initView sets no arguments, so the fragment starts with none.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts ServiceEvaluateFragment in a single container.
 */
public class ServiceEvaluateActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        ServiceEvaluateFragment fragment = new ServiceEvaluateFragment();
        // replace clears whatever R.id.container holds, and commitNow attaches the fragment before
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServiceEvaluateActivity.class);
        context.startActivity(intent);
    }
}
