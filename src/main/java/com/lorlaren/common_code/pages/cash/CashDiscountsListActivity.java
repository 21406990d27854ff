/*
 * Shows the discount list full screen by putting a CashDiscountsListFragment in the container. The
 * launching intent's extras become the fragment's arguments. When the screen is opened through
 * startActivity, which adds no extras, getExtras returns null and the fragment gets no arguments.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 优惠 list: hosts CashDiscountsListFragment, which draws its own header; the launch extras become
 * its arguments.
 */
public class CashDiscountsListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CashDiscountsListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        CashDiscountsListFragment fragment = new CashDiscountsListFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment at once, inside onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
