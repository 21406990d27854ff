/*
 * Styles a choice TextView as selected or unselected by switching its text color and background.
 * On API 23 and above, when APPCheckUtil.isYCTY() is true, it also sets or clears a primary-color
 * tint on the background.
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.support;

import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.APPCheckUtil;

public class AddProgressBinding {
    public static void setAddProgressChooseTextStyle(TextView tv, boolean choosed) {
        if (choosed) {
            tv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            tv.setBackgroundResource(R.mipmap.icon_selected_bg);
            // Context.getColorStateList(int) needs API 23, which is why the version check sits
            // beside the isYCTY flag check.
            if (APPCheckUtil.isYCTY() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setBackgroundTintList(BaseApplication.getInstance().getColorStateList(R.color.colorPrimary));
            }
        } else {
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setBackgroundResource(R.drawable.shape_2_f3f3f3_solid);
            // Clearing the tint on the unselected path undoes the tint set when the view was
            // selected, so a view that is toggled back does not keep the primary tint.
            if (APPCheckUtil.isYCTY() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setBackgroundTintList(null);
            }
        }
    }
}
