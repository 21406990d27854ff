/*
 * Shows SelectNearFragment as the only content of this screen and forwards the launching intent's
 * extras to it unchanged. startActivity puts no extras on its intent, so on that path getExtras
 * returns null and the fragment starts with null arguments.
 */
package com.lorlaren.common_code.pages.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts SelectNearFragment, handing it the launching intent's extras as its arguments.
 */
public class SelectNearProjectActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelectNearProjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        SelectNearFragment fragment = new SelectNearFragment();
        fragment.setArguments(getIntent().getExtras());
        // replace clears whatever R.id.container already holds, and commitNow attaches the
        // fragment before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
