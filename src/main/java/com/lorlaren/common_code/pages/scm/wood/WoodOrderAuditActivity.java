/*
 * Opens a screen whose only content is WoodOrderAuditManageFragment. startActivity stores the
 * source flag in the intent. onCreate copies just that flag into a fresh Bundle for the fragment's
 * arguments, so no other extras reach the fragment.
 */
package com.lorlaren.common_code.pages.scm.wood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 木作单审核: hosts WoodOrderAuditManageFragment, handing it the source flag (110 head office, 111
 * company) under "sourceFlag".
 */
public class WoodOrderAuditActivity extends AppBaseActivity {

    public static void startActivity(Context context, int sourceFlag) {
        Intent intent = new Intent(context, WoodOrderAuditActivity.class);
        intent.putExtra("sourceFlag", sourceFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        Bundle bundle = new Bundle();
        // A missing flag becomes 110, so the fragment always receives a value.
        bundle.putInt("sourceFlag", getIntent().getIntExtra("sourceFlag", 110));
        WoodOrderAuditManageFragment fragment = new WoodOrderAuditManageFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
