/*
 * Hosts the return and after-sales screen: it reads the supplier flag from its intent and places
 * one OrderBackManageFragment in the container, handing the whole intent extras bundle over as the
 * fragment's arguments. The three launchers differ only in the extras they add: none, a customer
 * id with that customer's serialized details, or a supplier company id.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 退货与售后管理
 */
public class OrderBackManageActivity extends AppBaseActivity {
    private boolean isSupplier = false;

    public static void startActivity(Context context, boolean isSupplier) {
        Intent intent = new Intent(context, OrderBackManageActivity.class);
        intent.putExtra("isSupplier", isSupplier);
        context.startActivity(intent);
    }

    /**
     * customerStr is a JSON form of CustomerInfo, which the fragment parses back; it should come
     * with csr_customer_id, because the add button reads both together.
     */
    public static void startActivity(Context context, boolean isSupplier, String csr_customer_id, String customerStr) {
        Intent intent = new Intent(context, OrderBackManageActivity.class);
        intent.putExtra("isSupplier", isSupplier);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("customerStr", customerStr);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, boolean isSupplier, String supplier_company_id) {
        Intent intent = new Intent(context, OrderBackManageActivity.class);
        intent.putExtra("isSupplier", isSupplier);
        intent.putExtra("supplier_company_id", supplier_company_id);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag must be read before initView, because it is passed to the fragment's
        // constructor there rather than only through the arguments.
        initParams();
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initParams() {
        if (getIntent() != null) {
            isSupplier = getIntent().getBooleanExtra("isSupplier", false);
        }
    }

    private void initView() {
        // All extras go over unchanged, so the customer id, customer JSON and supplier company id
        // reach the fragment under the keys the launchers used.
        Bundle bundle = getIntent().getExtras();
        OrderBackManageFragment fragment = new OrderBackManageFragment(isSupplier);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so its views exist before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }


}
