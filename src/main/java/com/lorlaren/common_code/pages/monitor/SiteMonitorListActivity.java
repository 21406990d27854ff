/*
 * Shows the site monitor list by putting a SiteMonitorListFragment into the shared frame layout.
 * The launching intent's extras become the fragment's arguments.
 */
package com.lorlaren.common_code.pages.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts SiteMonitorListFragment, handing it the launching intent's extras as its arguments.
 */
public class SiteMonitorListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SiteMonitorListActivity.class);
        // Nothing is put on this intent, so the fragment's arguments are null when it is opened
        // this way.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        SiteMonitorListFragment fragment = new SiteMonitorListFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow() attaches the fragment before onCreate finishes. replace() drops any fragment
        // already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
