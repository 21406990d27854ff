/*
 * Shows a customer's follow records by placing a FollowRecordsFragment, which gets the intent's
 * extras with the customer id under "clue_id". Every activity result is forwarded to that
 * fragment.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.AppEventsUtil;

/**
 * 客户详情: hosts FollowRecordsFragment for one customer and hands it the results of the pages it
 * opens for a result.
 */
public class CustomerDetailActivity extends AppBaseActivity {

    private FollowRecordsFragment fragment;

    public static void startActivity(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("clue_id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        fragment = new FollowRecordsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of pages started from this activity, such as those whose startActivity takes an
        // Activity, arrive here rather than in the fragment, so they are passed on. The fragment
        // field is set in onCreate, before any result can come back.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return AppEventsUtil.PAGE_CRM_CLIENT_DETAILS;
    }
}
