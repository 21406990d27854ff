/*
 * Maps numeric types and status codes to ARGB color ints, either parsed from hex strings or read
 * from the app's color resources, and adjusts a color's alpha. The status methods use switch
 * statements with shared cases, and any code they do not list returns the common fallback
 * "#999999". getOlcaStatusColor and getOlcaSignerStatusColor read resources through
 * BaseApplication.getInstance(), while getOrderSettStateColor uses the Context passed in.
 */
package com.lorlaren.common_code.utils;

import android.content.Context;
import android.graphics.Color;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class ColorUtil {

    public static int getPriceTypePieColor(int type) {
        // The seven-color palette is rebuilt on every call.
        List<Integer> priceTypePieColor = new ArrayList<Integer>();

        priceTypePieColor.add(Color.parseColor("#4589FF"));
        priceTypePieColor.add(Color.parseColor("#7456FF"));
        priceTypePieColor.add(Color.parseColor("#33B1FF"));
        priceTypePieColor.add(Color.parseColor("#FB9951"));
        priceTypePieColor.add(Color.parseColor("#FFD60A"));
        priceTypePieColor.add(Color.parseColor("#3DDBD9"));
        priceTypePieColor.add(Color.parseColor("#EE5396"));
        int k = priceTypePieColor.size() - 1;
        // Types above 6 wrap modulo 6: type 7 gives index 1 and type 12 index 0, so the last color
        // is reached only with type 6. A negative type is not wrapped and makes get throw
        // IndexOutOfBoundsException.
        if (k < type) {
            type = type % (priceTypePieColor.size() - 1);
        }
        return priceTypePieColor.get(type);
    }

    /**
     * 获取审查处理状态颜色
     */
    public static int getOlcaStatusColor(int stage) {
        switch (stage) {
            case 1:
                return Color.parseColor("#FE3939");
            case 10://提交
                return Color.parseColor("#FA8E1C");
            case 15:
            // Codes 15, 63, 65 and 30 fall through to the same wj_status_blue resource color.
            case 63:
            case 65:
            case 30://审批中
                return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_blue);
            case 40://已出具
                // Codes 40 and 20 return the same literal, as do 50 and 80.
                return Color.parseColor("#3CBD27");
            case 50://待签署
                return Color.parseColor("#FE6012");
            case 20://已完成
                return Color.parseColor("#3CBD27");
            case 80://发回重办
                return Color.parseColor("#FE6012");
        }
        return Color.parseColor("#999999");
    }

    /**
     * 获取审查处理签字人状态颜色
     */
    public static int getOlcaSignerStatusColor(int status) {
        switch (status) {
            case 0:
            // Signer codes 0 and 1 share a color; code 3 and all unlisted codes reach the
            // fallback.
            case 1:
                return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_blue);
            case 2:
                return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_green);

            case 4:
                return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_red);
        }
        return Color.parseColor("#999999");
    }

    public static int setAlphaComponent(int color, int alpha) {
        // Alpha must fit in one byte; values outside 0 to 255 throw rather than being clamped.
        if (alpha < 0 || alpha > 0xff) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        } else {
            // & binds tighter than |, so the low 24 RGB bits are kept and alpha becomes the top
            // byte: color 0xFF336699 with alpha 0x80 gives 0x80336699.
            return color & 0x00ffffff | alpha << 24;
        }
    }

    public static int getOrderSettStateColor(Context mContext, int statusCode) {
        switch (statusCode) {
            case 1:
                // 待结算
                return mContext.getResources().getColor(R.color.wj_status_blue);
            case 2:
                // 已付费待审核
                return mContext.getResources().getColor(R.color.wj_status_yellow);
            case 3:
                // 已结算
                return mContext.getResources().getColor(R.color.wj_status_green);
            case 4:
                // 打款失败
                return mContext.getResources().getColor(R.color.wj_status_red);
            default:
                // Unlisted codes break out of the switch and return the fallback below.
                break;
        }
        return Color.parseColor("#999999");
    }


}
