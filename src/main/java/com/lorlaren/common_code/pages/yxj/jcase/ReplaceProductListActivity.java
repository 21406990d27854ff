/*
 * Hosts a ReplaceProductListFragment in a plain container layout and passes it the extras supplied
 * by startActivity. startActivity packs the item JSON, version, BILL_ID and state into an Intent.
 * initViews copies these into the fragment's arguments, together with a temp_id extra that
 * startActivity never sets, then commits the fragment synchronously.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 更换产品
 */

public class ReplaceProductListActivity extends AppBaseActivity {
    private String billItemBeanStr;
    private int state;
    private ReplaceProductListFragment fragment;
    private String tempId;
    private String version;
    private String billId;

    /**
     * The extra keys written here must match the ones initViews reads, BILL_ID in particular.
     */
    public static void startActivity(Context context, String billItemBeanStr, String version, String billId, int state) {
        Intent intent = new Intent(context, ReplaceProductListActivity.class);
        intent.putExtra("billItemBeanStr", billItemBeanStr);
        intent.putExtra("version", version);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            tempId = intent.getStringExtra("temp_id");
            billItemBeanStr = intent.getStringExtra("billItemBeanStr");
            version = intent.getStringExtra("version");
            billId = intent.getStringExtra("BILL_ID");
            // state defaults to 0 when the extra is absent; CoreConfigFragment passes 1.
            state = intent.getIntExtra("state", 0);
        }
        fragment = new ReplaceProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("temp_id", tempId);
        bundle.putString("billItemBeanStr", billItemBeanStr);
        bundle.putString("version", version);
        bundle.putString("BILL_ID", billId);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment before onCreate returns, and replace drops any fragment
        // already in R.id.container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
