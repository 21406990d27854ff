/*
 * Shows MyClientListFragment full-screen. The two static starters build the intent, one of them
 * adding a "follow" extra. initView hands every intent extra to the fragment as its arguments and
 * commits it into R.id.container. Back presses go through the fragment before the activity handles
 * them.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts MyClientListFragment; the optional "follow" extra preselects its follow filter.
 */
public class MyClientListActivity extends AppBaseActivity {

    private MyClientListFragment fragment;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyClientListActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String follow) {
        Intent intent = new Intent(context, MyClientListActivity.class);
        intent.putExtra("follow", follow);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        fragment = new MyClientListFragment();
        // The whole extras bundle becomes the fragment's arguments, so "follow" reaches it
        // unchanged. When started without extras the bundle may be null.
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment synchronously, so the field is usable in onBackPressed
        // as soon as onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The fragment first closes any open filter panel; only then does back leave the page.
        if (fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
