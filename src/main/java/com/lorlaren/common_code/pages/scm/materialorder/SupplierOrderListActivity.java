/*
 * Opens a screen whose only content is SupplierOrderListManageFragment. startActivity launches it
 * with no extras, and onCreate inflates the frame layout and puts the fragment into its container,
 * handing the launching intent's extras to the fragment as its arguments.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 合作订单: hosts SupplierOrderListManageFragment as a page of its own.
 */
public class SupplierOrderListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SupplierOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        SupplierOrderListManageFragment fragment = new SupplierOrderListManageFragment();
        // When launched through startActivity above there are no extras, so getExtras returns null
        // and the fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the transaction before onCreate returns, so the fragment is attached at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
