package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Search host of the wood cash audit list: WoodCashAuditListFragment shows its own search box when
 * it finds itself in this activity; the audit type goes to it as "sourceFlag".
 */
public class SearchWoodCashAuditListActivity extends AppBaseActivity {

    public static void startActivity(Context context, int auditType) {
        Intent intent = new Intent(context, SearchWoodCashAuditListActivity.class);
        intent.putExtra("sourceFlag", auditType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        Bundle bundle = new Bundle();
        bundle.putInt("sourceFlag", getIntent().getIntExtra("sourceFlag", 110));
        WoodCashAuditListFragment fragment = new WoodCashAuditListFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
