/*
 * Opens a page that holds only the calendar fragment. The static launcher builds an intent with no
 * extras, and onCreate puts a new fragment into the frame layout's container.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 施工日历: hosts ConstructionCalendarFragment as a page of its own.
 */
public class ConstructionCalendarActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ConstructionCalendarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        ConstructionCalendarFragment fragment = new ConstructionCalendarFragment();
        // Passes the intent's extras on as the fragment's arguments; startActivity adds none.
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment at once, before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
