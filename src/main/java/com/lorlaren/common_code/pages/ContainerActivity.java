/*
 * Hosts a single fragment chosen by PermSpUtil from the "button_identifier" extra. The static
 * starters build the intent with that id plus optional data. onCreate reads the company extras and
 * then installs the fragment into R.id.container. Back presses and activity results are passed on
 * to the hosted fragment.
 */
package com.lorlaren.common_code.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.supplier.goods.SupplierGoodsStoreFragment;
import com.lorlaren.common_code.pages.yxj.store.YXJGoodsStoreFragment;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

import java.util.Map;
import java.util.Set;

/**
 * 页面容器
 */

public class ContainerActivity extends AppBaseActivity {

    /**
     * Set once in initViews; onBackPressed and onActivityResult depend on it being there.
     */
    private Fragment fragment;
    private String companyId;
    private String companyName;

    public static void startActivity(Context context, String btn_identify) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("button_identifier", btn_identify);
        context.startActivity(intent);
    }

    /**
     * The payload travels under the "data" extra key for the fragment to read from its arguments.
     */
    public static void startActivityWithData(Context context, String btn_identify, String data) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("button_identifier", btn_identify);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Each map entry becomes its own string extra, and a null or empty map adds nothing. Entries
     * are written after the identifier, so a map key "button_identifier" would replace it.
     */
    public static void startActivityWithDataMap(Context context, String btn_identify, Map<String, String> data) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("button_identifier", btn_identify);
        if (data != null && data.size() > 0) {
            Set<String> keys = data.keySet();
            for (String key : keys) {
                intent.putExtra(key, data.get(key));
            }
        }
        context.startActivity(intent);
    }

    /**
     * Uses the same "company_id" and "company_name" keys that initParams reads back.
     */
    public static void startActivityToSupSkuGoodsStore(Context context, String btn_identify, String companyId, String companyName) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("button_identifier", btn_identify);
        intent.putExtra("company_id", companyId);
        intent.putExtra("company_name", companyName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // initParams runs before initViews, so the company fields are filled before the fragment
        // is built.
        initParams();
        initViews();
    }

    private void initParams() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            companyId = bundle.getString("company_id");
            companyName = bundle.getString("company_name");
        }
    }

    private void initViews() {
        String buttonIdentify = this.getIntent().getStringExtra("button_identifier");
        fragment = PermSpUtil.getFragment(this, buttonIdentify);
        // All intent extras, including company_id and company_name, are handed to the fragment as
        // its arguments, next to those it was made with (the XY customers' page type).
        if (fragment.getArguments() == null) {
            fragment.setArguments(getIntent().getExtras());
        } else if (getIntent().getExtras() != null) {
            fragment.getArguments().putAll(getIntent().getExtras());
        }
        // commitNow attaches the fragment synchronously, so it is in place before onCreate returns
        // and before any back press or result reaches it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // For the two store fragments, the fragment's onBackPressed decides: true lets the
        // activity go back, and false keeps it open so the fragment can handle back itself.
        if (fragment instanceof YXJGoodsStoreFragment) {
            if (((YXJGoodsStoreFragment) fragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else if (fragment instanceof SupplierGoodsStoreFragment) {
            if (((SupplierGoodsStoreFragment) fragment).onBackPressed()){
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        // The container reports no page id of its own.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on so the hosted fragment receives results for requests made
        // through this activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
