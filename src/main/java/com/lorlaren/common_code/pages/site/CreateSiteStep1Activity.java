package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 创建工地 / 编辑基本信息: hosts CreateSiteStep1Fragment. An empty site id creates a site, a site id
 * edits it; pageType names where the page was opened from ("tab_work_bench", "customer_profile",
 * "edit_info") and decides the back check.
 */
public class CreateSiteStep1Activity extends AppBaseActivity {

    private CreateSiteStep1Fragment fragment;

    public static void startActivity(Context context, String siteId, String csrCustomerId, String pageType) {
        Intent intent = new Intent(context, CreateSiteStep1Activity.class);
        intent.putExtra("site_id", siteId);
        intent.putExtra("csr_customer_id", csrCustomerId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        fragment = new CreateSiteStep1Fragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The fragment asks before dropping edits; only a true answer leaves the page.
        if (fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
