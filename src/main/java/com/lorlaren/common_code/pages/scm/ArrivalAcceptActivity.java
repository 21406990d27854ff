/*
 * Opens the arrival acceptance list as a standalone screen. startActivity launches it with no
 * extras, and onCreate puts a new ArrivalAcceptFragment into the container of
 * activity_frame_layout.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts ArrivalAcceptFragment, the arrival acceptance list, as a page of its own.
 */
public class ArrivalAcceptActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ArrivalAcceptActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        ArrivalAcceptFragment fragment = new ArrivalAcceptFragment();
        // Passes on whatever extras the intent carries. When launched through startActivity there
        // are none, so getExtras() returns null and the fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the replace at once, so the fragment is attached before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
