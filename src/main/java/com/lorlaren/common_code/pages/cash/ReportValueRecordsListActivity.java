/*
 * Hosts `ReportValueListRecordsFragment` in a plain frame layout and hands it the launching
 * intent's extras as its arguments. The three `startActivity` overloads differ only in which
 * extras they put: none, a customer id with a JSON price-info string, or a customer id with an
 * `isNeedSearch` flag.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * *模块名: 产值提报
 */

public class ReportValueRecordsListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ReportValueRecordsListActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String csr_customer_id, String priceInfoBean) {
        Intent intent = new Intent(context, ReportValueRecordsListActivity.class);
        // These key names are what the hosted fragment receives in its arguments bundle.
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("priceInfoBean", priceInfoBean);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Boolean isNeedSearch, String csr_customer_id) {
        Intent intent = new Intent(context, ReportValueRecordsListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("isNeedSearch", isNeedSearch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    private void initView() {
        // When launched through the no-argument starter the intent has no extras, so `getExtras()`
        // returns null and the fragment gets null arguments.
        Bundle bundle = getIntent().getExtras();
        ReportValueListRecordsFragment reportValueDetailsFragment = new ReportValueListRecordsFragment();
        reportValueDetailsFragment.setArguments(bundle);
        // `commitNow` attaches the fragment synchronously, so it is in place before `onCreate`
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, reportValueDetailsFragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
