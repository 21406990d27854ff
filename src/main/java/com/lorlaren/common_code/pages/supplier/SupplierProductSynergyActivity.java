/*
 * Host screen that shows SupplierProductSynergyFragment in the frame layout's container and hands
 * the fragment the intent's extras as its arguments.
 */
package com.lorlaren.common_code.pages.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class SupplierProductSynergyActivity extends AppBaseActivity {
    /**
     * Starts without extras, so the fragment receives null arguments when launched this way.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SupplierProductSynergyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        SupplierProductSynergyFragment fragment=new SupplierProductSynergyFragment();
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, before onCreate returns, and replace
        // swaps out anything already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNow();
    }

    private void initParams() {

    }
}
