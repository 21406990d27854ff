/*
 * Maps an after-sale status code to the label, text colour and background drawable of a TextView.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.support;

import android.graphics.Color;
import android.widget.TextView;

import com.lorlaren.common_code.R;

public class Binding {
    /**
     * All three values are set together, so any status code, including an unknown one, always
     * leaves the view with a consistent label, colour and background.
     */
    public static void setAfterSaleListStatus(TextView tv, int status) {

        String st;
        int color;
        int bg;

        // Codes 1 to 4 each have their own style. Any other code gets the unknown label with the
        // same grey and closed drawable as code 3.
        switch (status) {
            case 1: // 待解决
                // The colours are ARGB strings with an alpha of ff, so every style is fully
                // opaque.
                color = Color.parseColor("#fffe6012");
                bg = R.drawable.aftersale_list_status_unfix;
                st = "待解决";
                break;
            case 2: // 已解决
                color = Color.parseColor("#ff3cbd27");
                bg = R.drawable.aftersale_list_status_fixed;
                st = "已解决";
                break;
            case 3: // 已关闭
                color = Color.parseColor("#ff969696");
                bg = R.drawable.aftersale_list_status_closed;
                st = "已关闭";
                break;
            case 4: // 解决中
                color = Color.parseColor("#ff3594fc");
                bg = R.drawable.aftersale_list_status_fixing;
                st = "解决中";
                break;
            default:
                color = Color.parseColor("#ff969696");
                bg = R.drawable.aftersale_list_status_closed;
                st = "未知";
                break;
        }

        tv.setText(st);
        tv.setTextColor(color);
        tv.setBackgroundResource(bg);
    }

}
