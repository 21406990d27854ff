/*
 * Creates the workbench list fragment, gives it the launching intent's extras bundle unchanged as
 * its arguments, and attaches it with commitNow; the page reports a null page id.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.aftersale.homelist.ui.appworkbench.FragmentAfterSaleHomeListForAppWorkBench;
import com.lorlaren.common_code.utils.ARouterPathUtil;

/**
 * 售后列表: hosts the workbench's after-sale list; the extras (csr_customer_id, objId, objName) are its arguments.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_AFTER_SALE_LIST)
public class AfterSaleHomeListActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        FragmentAfterSaleHomeListForAppWorkBench fragment = FragmentAfterSaleHomeListForAppWorkBench.newInstance();
        // Arguments are set before the commit so the fragment finds them when it is created; a
        // launch without extras passes null.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
