/*
 * Shows a floating view from a service. onCreate inflates a layout and adds it to the window
 * manager as an overlay sized to its content and anchored to the bottom-start corner. onBind
 * returns null, so the service is started, not bound.
 */
package com.lorlaren.common_code.pages.crm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lorlaren.common_code.R;

// 悬浮视图
public class GlobalAchiViewService extends Service {
    private View mTopView;

    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager nothing is added and the view stays unset.
        if (null == manager) {
            return;
        }
        //设置 LayoutParam
        WindowManager.LayoutParams layoutParams =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Android 8.0 (API 26) and later require TYPE_APPLICATION_OVERLAY for such windows, while
        // older versions use TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        //加载布局
        mTopView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_broadcast, null);
        initView(mTopView);
        // Adding a window from a service needs overlay permission and a suitable window type;
        // only the window type is set in these params.
        manager.addView(mTopView, layoutParams);
    }

    private void initView(View mTopView) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
