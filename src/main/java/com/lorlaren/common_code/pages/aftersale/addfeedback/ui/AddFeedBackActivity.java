/*
 * Puts a new AddFeedBackFragment into the shared frame layout and hands it the objId and objName
 * extras before the commit; either is null when the caller sent none. Every activity result is
 * passed on to that fragment.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;

/**
 * 添加售后: hosts AddFeedBackFragment, preset with the site (objId, objName) when the caller passes one, and hands
 * it the results of the pickers it opens.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_AFTER_SALE_ADD_FEEDBACK)
public class AddFeedBackActivity extends AppBaseActivity {
    private AddFeedBackFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        fragment = AddFeedBackFragment.newInstance();
        fragment.setObjIdAndObjName(getIntent().getStringExtra("objId"), getIntent().getStringExtra("objName"));
        // commitNow attaches the fragment at once, so it is in place before any result can arrive.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        // No page id is reported for this page.
        return null;
    }
}
