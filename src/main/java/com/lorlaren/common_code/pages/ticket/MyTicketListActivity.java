package com.lorlaren.common_code.pages.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts MyTicketListFragment, handing it the launching intent's extras as its arguments.
 */
public class MyTicketListActivity extends AppBaseActivity {

    private MyTicketListFragment fragment;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyTicketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        fragment = new MyTicketListFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The fragment first closes any open filter panel; only then does back leave the page.
        if (fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
