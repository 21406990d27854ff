/*
 * Shows the contract list by placing OlcaListFragment into a frame layout. The launching Intent's
 * extras become the fragment's arguments, so the optional csr_customer_id travels with it
 * unchanged. The activity adds no header or logic of its own.
 */
package com.lorlaren.common_code.pages.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.contract.v2.OlcaListFragment;

/**
 * 合同管理: hosts OlcaListFragment, which draws its own header. With a customer id the list is
 * limited to that customer's contracts.
 */
public class ContractManagerActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ContractManagerActivity.class));
    }

    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, ContractManagerActivity.class);
        // The id goes under the key csr_customer_id, and the reading side must use that same key.
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        OlcaListFragment fragment = new OlcaListFragment();
        // Without extras, getExtras returns null and the fragment gets no arguments, which is the
        // unfiltered case.
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
