/*
 * Hosts SiteAllDynamicFragment as a full screen: the static starter opens it with a bare intent,
 * and onCreate inflates a frame layout, then commits the fragment into its container, passing
 * along any intent extras as the fragment's arguments.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class SiteAllDynamicActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SiteAllDynamicActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        SiteAllDynamicFragment siteFragment = new SiteAllDynamicFragment();
        // Extras can be null; then the fragment gets no arguments and its project info stays
        // unset.
        siteFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, siteFragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return "page_site_all_dynamic";
    }

}
