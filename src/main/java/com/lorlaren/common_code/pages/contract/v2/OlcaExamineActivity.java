/*
 * Shows contract examination by placing OlcaExamineFragment into a frame layout and passing it the
 * launching Intent's extras as arguments.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 合同审核: hosts OlcaExamineFragment, which draws its own header.
 */
public class OlcaExamineActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OlcaExamineActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        OlcaExamineFragment fragment = new OlcaExamineFragment();
        // Null when started through startActivity above, which adds no extras.
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
