/*
 * Opens the order management list as a standalone screen. startActivity launches it without
 * extras, and onCreate fills the container of activity_frame_layout with a new
 * OrderManagerFragment.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts OrderManagerFragment, the order management list, as a page of its own.
 */
public class OrderListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        OrderManagerFragment fragment = new OrderManagerFragment();
        // The fragment takes the intent's extras as its arguments. These are null when the intent
        // carries none.
        fragment.setArguments(getIntent().getExtras());
        // commitNow applies the transaction right away rather than on a later frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
