/*
 * Hosts ProjectEvaluateFragment full screen in a frame layout. startActivity launches it without
 * extras, and initView uses commitNow, so the fragment is attached synchronously before onCreate
 * returns.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class ProjectEvaluateActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        ProjectEvaluateFragment fragment = new ProjectEvaluateFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context,ProjectEvaluateActivity.class);
        context.startActivity(intent);
    }


}
