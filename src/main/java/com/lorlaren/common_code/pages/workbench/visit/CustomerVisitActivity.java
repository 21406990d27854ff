/*
 * Hosts a single CustomerVisitFragment inside a frame-layout container, and its static
 * startActivity helper opens the screen from any context.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CustomerVisitActivity extends AppBaseActivity {

    @Override
    public String getPageId() {
        // Returns no page id for analytics.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        CustomerVisitFragment customerVisitFragment = new CustomerVisitFragment();
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, customerVisitFragment).commitNow();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CustomerVisitActivity.class);
        context.startActivity(intent);
    }
}
