/*
 * Hosts the replacement option list fragment for one bill item. startActivity puts the item JSON,
 * version, bill id and state into the intent, and onCreate copies them into the fragment's
 * arguments under the same keys before attaching the fragment to the container.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class ReplaceQuotaListActivity extends AppBaseActivity {

    private ReplaceQuotaListFragment fragment;
    private String tempId;

    private String billItemBeanStr;
    private String version;
    private String billId;
    private int state;

    /**
     * No temp_id extra is set here, so the fragment takes the temp id from the item JSON when that
     * parses.
     */
    public static void startActivity(Context context, String billItemBeanStr, String version,String billId,int state) {
        Intent intent = new Intent(context, ReplaceQuotaListActivity.class);
        intent.putExtra("billItemBeanStr",billItemBeanStr);
        intent.putExtra("version",version);
        intent.putExtra("BILL_ID",billId);
        intent.putExtra("state",state);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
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
            // State falls back to 0 when absent; the fragment treats 1 as read-only.
            state = intent.getIntExtra("state",0);
        }
        fragment = new ReplaceQuotaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("temp_id", tempId);
        bundle.putString("billItemBeanStr", billItemBeanStr);
        bundle.putString("version",version);
        bundle.putString("BILL_ID",billId);
        bundle.putInt("state",state);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment before onCreate returns rather than at some later point.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }
}
