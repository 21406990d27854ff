/*
 * Opens the clue claim list by placing a ClueClaimListFragment into the shared frame layout.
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
 * Hosts ClueClaimListFragment, handing it the launching intent's extras as its arguments.
 */
public class ClueClaimListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ClueClaimListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        ClueClaimListFragment fragment = new ClueClaimListFragment();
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
