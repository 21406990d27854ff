/*
 * Shows a text description in a `CustomPopWindow` centered over the activity, dimming the activity
 * window while it is open. Call `setData`, then `init`, then `show`. `init` reads `mContent` once
 * and builds the popup, so text set after `init` is not shown, and calling `show` or `dissmiss`
 * before `init` finds `customPopWindow` still null.
 */
package com.lorlaren.common_code.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;

public class WJPriceDescriptionPopWindow {
    private static final String TAG = "WJPriceDescriptionPopWindow";
    private Activity activity;
    private String mContent;
    private CustomPopWindow customPopWindow;
    private OnClickMore mListener;


    public WJPriceDescriptionPopWindow(Activity activity) {
        this.activity = activity;
    }

    public void setData(String content) {
        mContent = content;
    }

    public void init() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_price_description, null);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(mContent);
        // `lp` is the activity window's own attributes object. It is set to 0.7 alpha here and
        // back to 1 when the popup is dismissed, so the dimming lasts exactly while the popup is
        // open.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(contentView).setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        }).create();
    }

    public void show(View view, int xOff, int yOff) {
        DensityUtil.dp2px(activity, xOff);
        DensityUtil.dp2px(activity, yOff);
        customPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public int getPopHeight() {
        return customPopWindow.getHeight();
    }


    public void dissmiss() {
        customPopWindow.dissmiss();
    }

    public void setOnClickMore(OnClickMore listener) {
        this.mListener = listener;
    }

    public void setVisible(boolean up) {

    }

    /**
     * 具体项点击监听实现
     */
    public interface OnClickMore {
        void onClickItem(int position);
    }
}
