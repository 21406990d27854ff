/*
 * Routes the user in onCreate without any layout. A logged-in user whose intent carries
 * "jump_info" equal to "jump_offline_camera" gets the watermark camera, tagged with
 * "jump_from_splash". A user who is not logged in goes to the forced-exit login page. In every
 * case the activity finishes itself at once.
 */
package com.lorlaren.common_code.album;

import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.watermark.WaterMarkCameraActivity3;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

public class JumpUtilActivity extends AppBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LoginUtil.isUserLogin(JumpUtilActivity.this)) {
            Intent dataIntent = getIntent();
            String stringExtra = dataIntent.getStringExtra("jump_info");
            if ("jump_offline_camera".equals(stringExtra)) {
                Intent intent = new Intent(this, WaterMarkCameraActivity3.class);
                intent.putExtra("jump_info","jump_from_splash");
                startActivity(intent);
            }
        } else {
            LoginActivity.startActivityForceExit(JumpUtilActivity.this);
        }
        finish();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
