/*
 * Hosts a PaymentPlanFragment in a frame layout and hands it the launch Intent's extras as its
 * arguments.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class PaymentPlanActivity extends AppBaseActivity {

    private PaymentPlanFragment fragment;

    /**
     * Also stores customerInfoBean under the "priceInfoBean" key next to csr_customer_id; the
     * two-argument overload below leaves that key out.
     */
    public static void startActivity(Context mContext, String csr_customer_id, String customerInfoBean) {
        Intent intent = new Intent(mContext, PaymentPlanActivity.class);
        intent.putExtra("priceInfoBean", customerInfoBean);
        intent.putExtra("csr_customer_id", csr_customer_id);
        mContext.startActivity(intent);
    }
    public static void startActivity(Context mContext, String csr_customer_id) {
        Intent intent = new Intent(mContext, PaymentPlanActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        fragment = new PaymentPlanFragment();
        // The Intent's extras bundle becomes the fragment's arguments, so the fragment reads the
        // keys set by startActivity.
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    /**
     * Returns the same page id as MyClientListFragment.
     */
    @Override
    public String getPageId() {
        return "page_crm_client_mine";
    }
}
