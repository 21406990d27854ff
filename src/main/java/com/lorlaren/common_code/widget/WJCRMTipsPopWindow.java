/*
 * Shows a tip popup next to a given view and dims the host activity's window while the popup is
 * open. show inflates the popup content and wires its close icon to dismiss. It then lowers the
 * window alpha and builds a CustomPopWindow whose dismiss listener sets the alpha back to 1.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.WJOnSelectListener;

/**
 * Describe:客服团队的弹框
 */
public class WJCRMTipsPopWindow {
    private static final String TAG = "WJCRMTipsPopWindow";
    /**
     * Set by each show call and read by the close icon's handler, which dismisses whatever this
     * field refers to when tapped.
     */
    private CustomPopWindow customPopWindow;
    private Activity activity;
    private WJOnSelectListener wjOnSelectListener;

    public WJCRMTipsPopWindow(Activity activity) {
        this.activity = activity;
    }


    private TextView shapeTriangleUp;

    public void show(View clickView) {
        // Passes an offset of 10 and Gravity.LEFT to the full form.
        show(clickView, 10, Gravity.LEFT);
    }

    public void show(View clickView, int offsetx, int gravity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_service_team_tips, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        shapeTriangleUp = (TextView) contentView.findViewById(R.id.tv_shape_triangle_up);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        //让屏幕添加背景
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // This attributes object is shared with the dismiss listener, which writes alpha 1 back
        // into it, so the dimming lasts until the popup is dismissed.
        layoutParams.alpha = 0.7f;
        activity.getWindow().setAttributes(layoutParams);

        // The popup is anchored below clickView, shifted right by the anchor's width plus 10 px
        // and up by the same amount. A 100 px wide anchor gives offsets of 110 and -110.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //设置透明度
                        layoutParams.alpha = 1f;
                        activity.getWindow().setAttributes(layoutParams);
                    }
                })
                .create()
                .showAsDropDown(clickView, clickView.getWidth() + 10, -clickView.getWidth() - 10);


    }

}
