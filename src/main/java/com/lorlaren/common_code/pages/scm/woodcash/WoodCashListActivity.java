/*
 * Hosts one WoodCashAllListFragment in the shared frame layout, handing the launching intent's
 * extras to it as the fragment's arguments. The static starter is the entry point, and the
 * fragment is attached during onCreate.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 木作资金列表
 */

public class WoodCashListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WoodCashListActivity.class);
        // NEW_TASK lets a Context that is not an activity, such as the application context, start
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle params = getIntent().getExtras();
        WoodCashAllListFragment fragment = new WoodCashAllListFragment();
        fragment.setArguments(params);
        // commitNow attaches the fragment synchronously before onCreate returns; if the intent had
        // no extras, the fragment simply gets null arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }
}
