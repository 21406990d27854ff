/*
 * Opens the clue dynamics list by placing a ClueDynamicListFragment into the shared frame layout.
 * startActivity adds no extras, so the fragment's arguments are whatever the launching intent
 * carries, and null when it carries none.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts ClueDynamicListFragment, handing it the launching intent's extras as its arguments.
 */
public class ClueDynamicListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ClueDynamicListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        ClueDynamicListFragment fragment = new ClueDynamicListFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment before onCreate returns, so it exists as soon as the
        // activity is created.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
