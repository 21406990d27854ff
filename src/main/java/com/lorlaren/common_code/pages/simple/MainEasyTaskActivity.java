/*
 * Hosts a TabTaskFragment, declared in the activity_easy_task layout, as a standalone screen. It
 * shows the fragment's back button and passes activity results arriving here on to the fragment.
 */
package com.lorlaren.common_code.pages.simple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.task.TabTaskFragment;

/**
 * 任务
 */

public class MainEasyTaskActivity extends AppBaseActivity {

    private TabTaskFragment fragment;

    public static void startActivity(Context ctx) {
        Intent intent = new Intent(ctx, MainEasyTaskActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_task);
        // The lookup must follow setContentView, because inflating the layout is what creates the
        // fragment at fragment1.
        fragment = (TabTaskFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
        fragment.setBackVisable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment only sees results that arrive here while the field is set.
        if (fragment != null && fragment instanceof TabTaskFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
