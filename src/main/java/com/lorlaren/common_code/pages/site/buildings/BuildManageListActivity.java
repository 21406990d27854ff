/*
 * Opens a plain page that puts a BuildManageListFragment into the container of a frame layout.
 * Whatever extras the starting Intent carried become the fragment's arguments.
 */
package com.lorlaren.common_code.pages.site.buildings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 楼盘管理: hosts BuildManageListFragment as a page of its own.
 */
public class BuildManageListActivity extends AppBaseActivity {

    /**
     * Starts the page with no extras, so getExtras returns null and the fragment gets no argument
     * bundle.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BuildManageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        BuildManageListFragment fragment = new BuildManageListFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
