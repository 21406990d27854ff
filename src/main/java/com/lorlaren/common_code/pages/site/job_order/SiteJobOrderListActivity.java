/*
 * Hosts the site job order list by filling a frame layout's container with a
 * SiteJobOrderListFragment, which receives whatever extras the launching intent carried.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class SiteJobOrderListActivity extends AppBaseActivity {

    /**
     * 启动
     *
     * @param context 上下文
     */
    public static void startActivity(Context context) {
        // No extras are added here, so the fragment gets null arguments when started this way.
        Intent intent = new Intent(context, SiteJobOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        SiteJobOrderListFragment fragment = new SiteJobOrderListFragment();
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return "";
    }
}
