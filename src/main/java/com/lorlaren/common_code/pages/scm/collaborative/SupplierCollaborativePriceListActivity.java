/*
 * Bare container activity: onCreate sets a frame layout and places
 * SupplierCollaborativePriceManageFragment into R.id.container with commitNow.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 协同报价: hosts SupplierCollaborativePriceManageFragment as a page of its own.
 */
public class SupplierCollaborativePriceListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SupplierCollaborativePriceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        SupplierCollaborativePriceManageFragment fragment = new SupplierCollaborativePriceManageFragment();
        // The intent's extras become the fragment's arguments. Launched through startActivity
        // here, which adds none, they are null, since getExtras returns null when no extras exist.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
