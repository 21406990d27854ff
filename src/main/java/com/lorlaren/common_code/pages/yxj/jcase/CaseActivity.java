/*
 * Opens the case screen and fills it with a single CaseFragment. The screen gives no page id of
 * its own.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 案例: hosts CaseFragment, which draws its own header.
 */
public class CaseActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CaseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // commitNow attaches the fragment before onCreate returns. Using replace swaps out any
        // fragment restored into the container after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CaseFragment()).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
