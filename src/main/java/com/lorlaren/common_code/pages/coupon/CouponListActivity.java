/*
 * Hosts CouponListFragment in a single frame container and hands it the launching intent's extras
 * as its arguments. One launcher opens the plain list; the other adds a customer id and
 * searchFlag, which the fragment reads to filter by that customer and to hide its filter bar and
 * add button.
 */
package com.lorlaren.common_code.pages.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CouponListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        context.startActivity(intent);
    }

    /**
     * These extra keys must match the ones CouponListFragment.initParams reads.
     */
    public static void startActivity(Context context, String csr_customer_id, boolean searchFlag) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("searchFlag", searchFlag);
        context.startActivity(intent);
    }

    boolean searchFlag = false;
    String csr_customer_id;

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
        // getExtras is null for the no-argument launcher, so the fragment then gets no arguments
        // and keeps its defaults.
        Bundle bundle = getIntent().getExtras();
        if (searchFlag) {
            bundle.putBoolean("searchFlag", true);
            bundle.putString("csr_customer_id", csr_customer_id);
        }
        CouponListFragment couponListFragment = new CouponListFragment();
        couponListFragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, couponListFragment).commitNow();
    }



    @Override
    public String getPageId() {
        return null;
    }
}
