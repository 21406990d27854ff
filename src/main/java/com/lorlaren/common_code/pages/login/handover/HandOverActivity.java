/*
 * Shows the scan-handover page with a title bar and a back button.
 */
package com.lorlaren.common_code.pages.login.handover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 扫码交接, opened from the settings' scan entry. The app has no code scanner, so the page holds only
 * its title bar.
 */
public class HandOverActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HandOverActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the shared frame layout, but no fragment is added, so its container stays
        // empty below the title bar.
        setContentView(R.layout.activity_frame_layout);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("扫码交接");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The back button only closes the page; nothing else is set up here.
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
