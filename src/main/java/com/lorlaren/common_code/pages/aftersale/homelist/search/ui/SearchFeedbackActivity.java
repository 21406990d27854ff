/*
 * Shows SearchFeedbackFragment in the shared frame layout, creating it fresh and committing it at
 * once in onCreate. The page passes no extras on and reports a null page id.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.search.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;

/**
 * 搜索售后: hosts SearchFeedbackFragment.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_AFTER_SALE_SEARCH)
public class SearchFeedbackActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // A new fragment instance is made every time the activity is created.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SearchFeedbackFragment.newInstance()).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
