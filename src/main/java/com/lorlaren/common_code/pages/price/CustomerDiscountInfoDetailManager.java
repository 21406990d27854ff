/*
 * Turns a customer discount review status code into the label, text colour and tinted rounded
 * background of a TextView. Each status pairs a solid text colour with a background of the same
 * RGB at alpha 0x1A (26 of 255), for example #F5A623 text on #1AF5A623.
 */
package com.lorlaren.common_code.pages.price;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;

public class CustomerDiscountInfoDetailManager {

    /**
     * The codes are String constants because Java switch case labels need compile-time constants,
     * and interface fields are implicitly static final.
     */
    public interface CustomerDiscountStatusCode {
        String DISCOUNT_STATUS_ING = "0";
        String DISCOUNT_STATUS_SUCCESS = "1";
        String DISCOUNT_STATUS_FAILED = "2";
        String DISCOUNT_STATUS_BACK = "3";
    }

    /**
     * Switching on a null statusCode throws NullPointerException. A code matching no case leaves
     * the text and text colour as they were but still sets the untinted background.
     */
    public static void setDiscountStateColor(TextView view, String statusCode) {
        // Assumes the drawable is a GradientDrawable, and any other type throws
        // ClassCastException. Its colour is set on a mutated drawable, so other users of the resource keep their own state.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.shape_left_cor_10_bg).mutate();
        switch (statusCode) {
            case CustomerDiscountStatusCode.DISCOUNT_STATUS_ING:
                view.setText("待审核");
                view.setTextColor(Color.parseColor("#F5A623"));
                gradientDrawable.setColor(Color.parseColor("#1AF5A623"));
                break;
            case CustomerDiscountStatusCode.DISCOUNT_STATUS_SUCCESS:
                view.setText("审核通过");
                view.setTextColor(Color.parseColor("#3CBD27"));
                gradientDrawable.setColor(Color.parseColor("#1A3CBD27"));
                break;
            case CustomerDiscountStatusCode.DISCOUNT_STATUS_FAILED:
                view.setText("未通过");
                view.setTextColor(Color.parseColor("#FE6012"));
                gradientDrawable.setColor(Color.parseColor("#1AFE6012"));
                break;
            case CustomerDiscountStatusCode.DISCOUNT_STATUS_BACK:
                view.setText("撤回");
                view.setTextColor(Color.parseColor("#999999"));
                gradientDrawable.setColor(Color.parseColor("#1A999999"));
                break;
        }
        // This runs for every call, including codes that match no case, so the view always gets a
        // fresh mutated copy of the background.
        view.setBackground(gradientDrawable);
    }


}
