/*
 * Hosts EditHouseTypeFragment full-screen. The five string extras given to startActivity are
 * passed on as fragment arguments under the same keys. The fragment is committed synchronously in
 * onCreate, and activity results and back presses are forwarded to it.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class EditHouseTypeActivity extends AppBaseActivity {
    private String billId;
    private String version;
    private String priceTempId;
    private String buildName;
    private String csrCustomerId;

    private EditHouseTypeFragment fragment;

    /**
     * The extra keys must match the ones initViews reads; any value may be null and passes through
     * unchanged.
     */
    public static void startActivity(Context context, String billId, String version, String priceTempId, String build_name, String csr_customer_id) {
        Intent intent = new Intent(context, EditHouseTypeActivity.class);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("price_temp_id", priceTempId);
        intent.putExtra("version", version);
        intent.putExtra("build_name", build_name);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initViews();


    }



    private void initViews() {
        final Intent intent = getIntent();
        // Without an intent the fields stay null, and the fragment is still created with null
        // arguments.
        if (intent != null) {
            billId = intent.getStringExtra("BILL_ID");
            version = intent.getStringExtra("version");
            priceTempId = intent.getStringExtra("price_temp_id");
            buildName = intent.getStringExtra("build_name");
            csrCustomerId = intent.getStringExtra("csr_customer_id");

        }
        View container = findViewById(R.id.ll_container);
        container.setFitsSystemWindows(false);


        fragment = new EditHouseTypeFragment();
        Bundle args = new Bundle();
        args.putString("BILL_ID", billId);
        args.putString("version", version);
        args.putString("price_temp_id", priceTempId);
        args.putString("build_name", buildName);
        args.putString("csr_customer_id", csrCustomerId);
        fragment.setArguments(args);
        // commitNow attaches the fragment before onCreate returns, so the later result and
        // back-press forwards reach an attached fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the fragment also sees results delivered to this activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return "page_site_all_list";
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fragment's handler runs after the default back handling, which may already have
        // started finishing the activity.
        fragment.onBackPressed();

    }
}
