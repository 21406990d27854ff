/*
 * Hosts DecorationEnterpriseCollaboraPriceManageFragment in a frame layout. It reads the bill id
 * and two flags from the launch intent and passes them to the fragment as arguments.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class DecorationEnterpriseCollaboraPriceListActivity extends AppBaseActivity {
    String bill_id;
    boolean isPublish;
    boolean only_read_flag;

    public static void startActivity(Context context, String bill_id, boolean isPublish, boolean only_read_flag) {
        Intent intent = new Intent(context, DecorationEnterpriseCollaboraPriceListActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("is_publish", isPublish);
        intent.putExtra("only_read_flag", only_read_flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        bill_id = getIntent().getStringExtra("BILL_ID");
        // A missing flag defaults to false.
        isPublish = getIntent().getBooleanExtra("is_publish", false);
        only_read_flag = getIntent().getBooleanExtra("only_read_flag", false);
        initView();
    }

    private void initView() {
        // The arguments start from every extra of the launch intent, with the three values written
        // back under the same keys. commitNow attaches the fragment synchronously inside onCreate.
        Bundle bundle = getIntent().getExtras();
        DecorationEnterpriseCollaboraPriceManageFragment currentFragment = new DecorationEnterpriseCollaboraPriceManageFragment();
        bundle.putString("BILL_ID", bill_id);
        bundle.putBoolean("is_publish", isPublish);
        bundle.putBoolean("only_read_flag", only_read_flag);
        currentFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, currentFragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
