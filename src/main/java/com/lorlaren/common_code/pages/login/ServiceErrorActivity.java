/*
 * Shows a service-stopped screen that the back button cannot close. When the screen is resumed
 * more than 5 seconds after it was created, it re-fetches app info. A "50001" code keeps the
 * screen open and shows the server description; any other code closes it.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raltetor.base.common.utils.JLog;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;

import rx.Observer;

public class ServiceErrorActivity extends AppBaseActivity {
    private TextView tvDes;
    /**
     * Creation time in milliseconds. It is set only in onCreate, so every resume after the first 5
     * seconds sends a new request.
     */
    long timp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_error);
        tvDes = (TextView) findViewById(R.id.tv_des);
        timp = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, a resume 3000 ms after creation sends nothing, while one 6000 ms after
        // creation fetches app info.
        if (System.currentTimeMillis() - timp > 5000) {
            getAppInfo();
        }
    }

    @Override
    public void onBackPressed() {
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ServiceErrorActivity.class));
    }

    private void getAppInfo() {
        GeneralServiceBiz.getInstance(this).fetchAppInfo(new Observer<BaseResponse<AppInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                JLog.e("fetchAppinfo", e.toString());
            }

            @Override
            public void onNext(BaseResponse<AppInfo> appInfoBaseResponse) {
                if ("50001".equals(appInfoBaseResponse.getCode())) {
                    // The string concatenation shows the text "null" when the description is null.
                    tvDes.setText("" + appInfoBaseResponse.getDescription());
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_stop_service";
    }
}
