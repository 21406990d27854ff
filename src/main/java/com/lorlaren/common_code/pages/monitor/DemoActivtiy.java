/*
 * A test screen for ControlCircleView. A click shows a toast naming the pressed direction, and the
 * press listener logs the down and up events together with the direction at release.
 */
package com.lorlaren.common_code.pages.monitor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.widget.ControlCircleView;

public class DemoActivtiy extends AppBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        ControlCircleView circleView = findViewById(R.id.control_circle);
        circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 left, 2 top, 3 right, 4 bottom
                switch (circleView.getPressDirection()) {
                    case 1:
                        ToastView.showAutoDismiss(DemoActivtiy.this, "left");
                        break;
                    case 3:
                        ToastView.showAutoDismiss(DemoActivtiy.this, "right");
                        break;
                    case 2:
                        ToastView.showAutoDismiss(DemoActivtiy.this, "top");
                        break;
                    case 4:
                        ToastView.showAutoDismiss(DemoActivtiy.this, "bottom");
                        break;
                }
            }
        });

        circleView.setOnPressListener(new ControlCircleView.OnPressListener() {
            @Override
            public void onDown() {
                Log.e(TAG, "onDown: ");
            }

            @Override
            public void onUP() {
                // The direction is read at release, which shows the value that the click handler
                // will then switch on.
                Log.e(TAG, "onUP: " + circleView.getPressDirection());
            }
        });

    }

    @Override
    public String getPageId() {
        // No page id is supplied for this screen.
        return null;
    }
}
