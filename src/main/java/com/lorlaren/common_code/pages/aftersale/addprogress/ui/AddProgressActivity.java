/*
 * Builds AddProgressFragment from the feedback id carried under AddProgressFragment.ARG_FID and
 * commits it at once into the frame layout. The fragment field is therefore set and attached
 * before onActivityResult forwards a result to it.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;

/**
 * 添加跟进进度: hosts AddProgressFragment for the feedback "fid", and hands it the results of the pickers it opens.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_AFTER_SALE_ADD_PROGRESS)
public class AddProgressActivity extends AppBaseActivity {
    private AddProgressFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        fragment = AddProgressFragment.newInstance(getIntent().getStringExtra(AddProgressFragment.ARG_FID));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on after the activity's own handling, so pickers the fragment opened
        // report back to it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
