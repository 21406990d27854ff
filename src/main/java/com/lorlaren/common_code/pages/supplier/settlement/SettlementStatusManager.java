/*
 * Turns numeric status codes into display colours for the settlement screens. Three constant
 * interfaces hold the code sets for supplier settlement, settlement applications and settlement
 * orders. One helper styles a TextView for an application status by setting its text colour and
 * matching background, and another returns a plain colour for a settlement-order status.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;

public class SettlementStatusManager {
    /**
     * 	供应商结算状态编码：0-未结算，1-收款申请准备中，2-待财务核对，3-已完成，4-拒绝
     */
    public interface OrgSettStatusCode{
        int UN = 0;
        int READY = 1;
        int TREASURER = 2;
        int ED = 3;
        int REJECT = 4;
    }
    /**
     * 结算申请单状态编码：1-待处理，2-处理中，3-已完成，4-拒绝
     */
    public interface SettlementStatusCode{
        int SETTLEMENT_WAIT = 1;
        int SETTLEMENT_ING = 2;
        int SETTLEMENT_END = 3;
        int SETTLEMENT_BACK = 4;
    }
    /**
     * 结算单状态编码：0-不可申请结算，1-可申请结算，2-处理中，3-结算
     */
    public interface SettleOrderStatusCode{
        int SETTLEMENT_ORDER_UNABLE = 0;
        int SETTLEMENT_ORDER_ABLE = 1;
        int SETTLEMENT_ORDER_ING = 2;
        int SETTLEMENT_ORDER_END = 3;
    }

    /**
     * Expects SettlementStatusCode values. Codes 1 to 4 each set a colour resource and a matching
     * rounded background drawable, e.g. 2 gives the blue pair. Any other value sets only the
     * fallback text colour and leaves the existing background in place.
     */
    public static void setStatusByStatus(TextView view, int status) {
        int color;
        switch (status) {
            case SettlementStatusCode.SETTLEMENT_WAIT:
                color = BaseApplication.getInstance().getResources().getColor(R.color.wj_status_orange);
                view.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.shape_fa8e1c_corner_13_alpha_10_bg, null));
                break;
            case SettlementStatusCode.SETTLEMENT_ING:
                color = BaseApplication.getInstance().getResources().getColor(R.color.wj_status_blue);
                view.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.shape_blue_corner_13_alpha_10_bg, null));
                break;
            case SettlementStatusCode.SETTLEMENT_END:
                color = BaseApplication.getInstance().getResources().getColor(R.color.wj_status_green);
                view.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.shape_green_corner_13_alpha_10_bg, null));
                break;
            case SettlementStatusCode.SETTLEMENT_BACK:
                color = BaseApplication.getInstance().getResources().getColor(R.color.wj_status_red);
                view.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.shape_red_corner_13_alpha_10_bg, null));
                break;
            default:
                color = Color.parseColor("#999999");
                break;
        }
        // Applied after the switch so the default case shares this single call.
        view.setTextColor(color);
    }

    /**
     * Expects SettleOrderStatusCode values. Codes 0, 1 and 2 share one colour, 3 gets its own, and
     * anything else returns the fallback. Numbers here mean something different from
     * SettlementStatusCode, so passing an application status gives the wrong mapping.
     */
    public static int getColorByStatus(int status) {
        int color;
        switch (status) {
            case SettleOrderStatusCode.SETTLEMENT_ORDER_UNABLE:
            case SettleOrderStatusCode.SETTLEMENT_ORDER_ABLE:
            case SettleOrderStatusCode.SETTLEMENT_ORDER_ING:
                color = Color.parseColor("#FA8E1C");
                break;
            case SettleOrderStatusCode.SETTLEMENT_ORDER_END:
                color = Color.parseColor("#3CBD27");
                break;
            default:
                color = Color.parseColor("#999999");
                break;
        }
        return color;
    }
}
