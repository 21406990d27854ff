/*
 * Hosts WoodCashAuditListFragment in a single container and hands it the caller's source flag,
 * which the fragment uses to choose its audit type and header.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class WoodCashAuditListActivity extends AppBaseActivity {

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * 启动方法。
     *
     * @param sourceFlag 页面来源
     */
    public static void startActivity(Context mContext, int sourceFlag) {
        Intent mIntent = new Intent(mContext, WoodCashAuditListActivity.class);
        mIntent.putExtra("sourceFlag", sourceFlag);
        // FLAG_ACTIVITY_NEW_TASK allows callers to start this from a Context that is not an
        // Activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }


    private void initView() {
        WoodCashAuditListFragment fragment;
        //拿到来源标识
        int sourceFlag = getIntent().getIntExtra("sourceFlag", 110);
        Bundle bundle = getIntent().getExtras();

        fragment = new WoodCashAuditListFragment();
        // The flag falls back to 110 when the caller gave none, and it is written back into the
        // extras bundle so the fragment reads it under the same key.
        bundle.putInt("sourceFlag", sourceFlag);
        fragment.setArguments(bundle);

        // commitNow attaches the fragment synchronously, before onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commitNow();
    }
}
