/*
 * Static helpers that set up a HeadView title bar, either only putting text into its title view or
 * also making the title visible on a white bar with a left back arrow that closes the hosting
 * screen.
 */
package com.lorlaren.common_code.pages.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;

public class Binding {
    // 标题栏标题
    public static void setTitleText(HeadView headView, String title) {
        TextView titleView = headView.getTitleView();
        titleView.setText(title);
    }

    // 标题栏标题（仅设置文字）
    public static void setTitleColor(HeadView headView, String title) {
        TextView titleView = headView.getTitleView();
        titleView.setText(title);
    }

    // 白色标题栏通用标题，左侧返回按钮关闭当前页面
    public static void setTitleDefaultColorReturn(HeadView headView, String title) {
        TextView titleView = headView.getTitleView();
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        headView.setBackgroundColor(headView.getResources().getColor(R.color.color_white));
        headView.setLeftBtn(R.mipmap.arrow_left,
                new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        // finish runs only when the view's context is itself an Activity; any
                        // other context makes the back arrow do nothing.
                        Context context = v.getContext();
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            activity.finish();
                        }
                    }
                });
    }
}
