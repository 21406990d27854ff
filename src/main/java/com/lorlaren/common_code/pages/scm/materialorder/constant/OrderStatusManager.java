/*
 * Holds the numeric status codes for orders, return orders and audits, and turns a code or a
 * status name into a display color or an icon resource id. Every method is static and keeps no
 * state. The color methods either parse a fixed hex string or read R.color.colorPrimary through
 * BaseApplication.getInstance(), and that theme color is also the fallback for codes they do not
 * list. Some code groups reuse the same numbers, such as 188 in StatusCode and in
 * CompleteReturnOrderStateCode, or 109 in StatusCode and in WoodStatusCode, so a caller must know
 * which group a code came from.
 */
package com.lorlaren.common_code.pages.scm.materialorder.constant;

import android.graphics.Color;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.ColorUtil;

/**
 * 类描述 订单状态管理
 * <br/>
 * SCM:订单\退单状态码以1开头;<br/>
 * SOMS:订单\退单状态码以2开头;<br/>
 *
 */
public class OrderStatusManager {

    /**
     * 订单状态码
     */
    public interface StatusCode {
        /**
         * 待公司确认
         */
        int WAIT_COMPANY_CONFIRM = 109;
        /**
         * 待业主确认
         */
        int WAIT_OWNER_CONFIRM = 110;
        /**
         * 待供应商确认
         */
        int WAIT_SUPPLIER_CONFIRM = 111;
        /**
         * 已取消
         */
        int HAS_CANCEL = 112;
        /**
         * 待测量
         */
        int WAIT_MEASUER = 121;
        /**
         * 备货中
         */
        int STOCK_UP = 123;
        /**
         * 加工中
         */
        int PROCESSING = 125;
        /**
         * 待配送
         */
        int WAIT_SEND = 127;
        /**
         * 待安装
         */
        int WAIT_INSTALL = 129;
        /**
         * 待收货
         */
        int WAIT_RECEIVE = 131;
        /**
         * 待验收
         */
        int WAIT_VARIFY = 133;
        /**
         * 已完成
         */
        int COMPLETE = 135;

        /**
         * getStatusColor gives this the completion color, but getStatePic has no branch for it, so
         * it gets the fallback icon.
         */
        int BACK_COMPLETE = 139;

        /**
         * These four codes are not in numeric order: getStatusColor gives 160 and 164 one shared
         * color, 162 the cancel color and 166 the completion color.
         */
        int BACK_PRODUCT_MONEY_WAIT_AUDIT = 160;
        int BACK_MONEY_PRODUCT_WAITING = 164;
        int BACK_PRODUCT_MONEY_CANCEL = 162;
        int BACK_MONEY_PRODUCT_WAITING_COMPLETE = 166;

        /**
         * In getStatePic, 170 shares the wait-audit icon with 160, 172 shares the cancel icon with
         * 162, and 174 shares the completion icon with 166 and COMPLETE.
         */
        int BACK_WHOLE_WAIT_AUDIT = 170;
        int BACK_WHOLE_CANCEL = 172;
        int BACK_WHOLE_COMPLETE = 174;

        /**
         * 待供应商确认订单
         */
        int WOOD_MAKE = 192;
        /**
         * 媒体号多方二次确认
         */
        int WOOD_ACCEPT = 194;
        /**
         * 推送SAP成功
         */
        int SAP_STORE = 227;

        /**
         * 网厅退单已完成
         */
        int BACK_ORDER_COMPLETE = 270;

        /**
         * 订单预审核
         */
        int WOOD_PRE_MAKE_SUBMIT = 190;

        /**
         * 订单完结
         */
        int BACK_ORDER_WHOLE_COMPLETE = 188;

        /***********
         * 自定义状态码(本地定义的状态码<br/>
         * 以1-0000开头)
         *************/
        /**
         * 用于自定义的状态码(统一的初始值)
         */
        int CUSTOM_CANCEL= 10001;
        /**
         * Like CUSTOM_CANCEL, these sit in the local 1000x range and no method here maps them, so
         * getStatusColor returns colorPrimary and getStatePic returns the fallback icon for them.
         */
        int CUSTOM_RETURN_ALL = 10002;
        int CUSTOM_RETURN = 10003;
        int CUSTOM_REPLENISHMENT = 10004;
        /**
         * 自定义审核记录
         */
        interface CustomerDefinedStatus {
            /**
             * These are nested in StatusCode, so callers reach them as
             * StatusCode.CustomerDefinedStatus.DELAY_AUDIT, and 106 and 107 match no value of
             * StatusCode itself.
             */
            int DELAY_AUDIT = 107;
            /** 审核记录*/
            int DELAY_AUDIT_RECORD = 106;
        }

    }

    /**
     * 审核状态码(用于退单等的审核,供应商公司确认)<br/>
     *
     */
    public interface AuditStatusCode{
        /** 未审核 */
        int NOT_AUDIT = 0;
        /** 已审核 */
        int HAS_AUDIT = 1;
    }

    /**
     * 我的木作退单 - 审核状态码
     */
    public interface WoodHQAuditStatusCode {
        /** 未审核 */
        int NOT_AUDIT = 1;
        /** 已审核 */
        int HAS_AUDIT = 3;
    }

    /**
     * 木作状态码
     */
    public interface WoodStatusCode {
        /**
         * 待公司审核 - 网厅专有
         */
        int WOOD_WAIT_AUDIT = 109;
        /**
         * 待公司审核 - 我的木作
         */
        int WOOD_WAIT_AUDIT_HQ = 115;
    }



    /************************** 状态、方法等相关 ***************************/

    /**
     * 根据状态码设置状态的颜色
     */
    public static int getStatusColor(int stateCode) {
        // Starting from the theme color means any code not listed below, every CUSTOM_ code
        // included, still gets a valid color.
        int color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
        // Case labels must be distinct constants, so CompleteReturnOrderStateCode.COMPLETE (188,
        // equal to BACK_ORDER_WHOLE_COMPLETE) cannot be added as its own case; it already gets the
        // completion color.
        switch (stateCode) {
            case StatusCode.STOCK_UP:
            case StatusCode.PROCESSING:
            case StatusCode.WAIT_SEND:
            case StatusCode.WAIT_RECEIVE:
            case StatusCode.WAIT_VARIFY:
                // This gives the same value as the default, so dropping this group would not
                // change the result.
                color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
                break;
            case StatusCode.COMPLETE:
            case StatusCode.BACK_COMPLETE:
            case StatusCode.BACK_MONEY_PRODUCT_WAITING_COMPLETE:
            case StatusCode.BACK_WHOLE_COMPLETE:
            case StatusCode.BACK_ORDER_WHOLE_COMPLETE:
            case StatusCode.BACK_ORDER_COMPLETE:
                color = Color.parseColor("#3CBD27");
                break;

            // WoodStatusCode.WOOD_WAIT_AUDIT equals WAIT_COMPANY_CONFIRM (109), so a wood code of
            // 109 also gets this color, while WOOD_WAIT_AUDIT_HQ (115) falls back to the theme
            // color.
            case StatusCode.WAIT_COMPANY_CONFIRM:
            case StatusCode.WAIT_SUPPLIER_CONFIRM:
            case StatusCode.WAIT_MEASUER:
            case StatusCode.WAIT_INSTALL:
            case StatusCode.BACK_WHOLE_WAIT_AUDIT:
            // The switch compares plain ints, so constants from any group can be mixed here as
            // long as their values differ; this one is 180.
            case CompleteReturnOrderStateCode.WAIT_COMPANY_AUDIT:
                color = Color.parseColor("#FA8E1C");
                break;

            case StatusCode.HAS_CANCEL:
            case StatusCode.BACK_PRODUCT_MONEY_CANCEL:
            case StatusCode.BACK_WHOLE_CANCEL:
                color = Color.parseColor("#969696");
                break;

            case StatusCode.BACK_PRODUCT_MONEY_WAIT_AUDIT:
            case StatusCode.BACK_MONEY_PRODUCT_WAITING:
                color = Color.parseColor("#FE6012");
                break;

        }
        return color;
    }

    /**
     * 根据状态名称设置状态的颜色
     */
    public static int getStatusColor(String stateCode) {
        int color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
        // A switch on a String throws NullPointerException when stateCode is null, and matching is
        // exact, so a name with extra spaces misses every case.
        switch (stateCode) {
            case "备货中":
            case "加工中":
            case "待配送":
            case "待收货":
            case "待验收":
                color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
                break;
            // Unlike the int version, no cancel or return names are listed, so a name such as 已取消
            // falls back to the theme color.
            case "已完成":
                color = Color.parseColor("#3CBD27");
                break;

            case "待审核":
            case "待安装":
            case "待测量":
            case "待确认":
                color = Color.parseColor("#FA8E1C");
                break;

        }
        return color;
    }

    /**
     * 返回图片
     */
    public static int getStatePic(int officeStateCode) {
        // The branches are checked in order and the first match wins; every code appears in only
        // one branch, so reordering them does not change any result.
        if (officeStateCode == StatusCode.STOCK_UP) {
            return R.mipmap.ic_order_prepare_goods;
        } else if (officeStateCode == StatusCode.WAIT_COMPANY_CONFIRM || officeStateCode == StatusCode
                .WAIT_OWNER_CONFIRM || officeStateCode == StatusCode.WAIT_SUPPLIER_CONFIRM) {
            // All three confirmation states share this icon, including WAIT_OWNER_CONFIRM, which
            // getStatusColor leaves at the theme color.
            return R.mipmap.ic_order_wait_receive_order;
        } else if (officeStateCode == StatusCode.WAIT_SEND) {
            return R.mipmap.ic_order_wait_send;
        } else if (officeStateCode == StatusCode.WAIT_RECEIVE) {
            return R.mipmap.ic_order_wait_receive_goods;
        } else if (officeStateCode == StatusCode.WAIT_INSTALL) {
            return R.mipmap.ic_order_wait_install;
        } else if (officeStateCode == StatusCode.WAIT_VARIFY) {
            return R.mipmap.ic_order_wait_verify;
        } else if (officeStateCode == StatusCode.HAS_CANCEL) {
            return R.mipmap.ic_order_check_cance;
        } else if (officeStateCode == StatusCode.BACK_MONEY_PRODUCT_WAITING) {
            return R.mipmap.ic_order_wait_back;
        } else if (officeStateCode == StatusCode.BACK_PRODUCT_MONEY_WAIT_AUDIT || officeStateCode ==
                StatusCode.BACK_WHOLE_WAIT_AUDIT) {
            return R.mipmap.ic_order_back_wait_audit;
        } else if (officeStateCode == StatusCode.BACK_MONEY_PRODUCT_WAITING_COMPLETE || officeStateCode ==
                StatusCode.BACK_WHOLE_COMPLETE || officeStateCode == StatusCode.BACK_ORDER_WHOLE_COMPLETE) {
            return R.mipmap.ic_order_back_complete;
        } else if (officeStateCode == StatusCode.BACK_PRODUCT_MONEY_CANCEL || officeStateCode == StatusCode
                .BACK_WHOLE_CANCEL) {
            return R.mipmap.ic_order_back_cancel;
        } else if (officeStateCode == StatusCode.COMPLETE) {
            // A finished order reuses the return-complete icon.
            return R.mipmap.ic_order_back_complete;
        } else {
            // Any code not matched above gets this icon, for example WAIT_MEASUER (121),
            // PROCESSING (125) or BACK_COMPLETE (139).
            return R.mipmap.ic_order_wait_return;
        }
    }

    /**
     * 木作订单状态 返回状态文字颜色
     *
     * @param state 木作订单状态 100：待公司审核，200：已审核，400：已取消，500：已删除
     */
    public static int getWoodBackStatusColor(int state, boolean isBg) {
        int color;
        switch (state) {
            // Besides the states listed in the javadoc, 0 is also mapped, to its own color.
            case 0:
                color = Color.parseColor("#FA8E1C");
                break;
            case 100:
                color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
                break;
            case 200:
                color = Color.parseColor("#3CBD27");
                break;
            case 400:
                color = Color.parseColor("#FE3939");
                break;
            case 500:
                color = Color.parseColor("#999999");
                break;
            // Any other state gets the same theme color as 100.
            default:
                color = BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary);
        }
        // For a background, the chosen color is passed with 32 to ColorUtil.setAlphaComponent and
        // that result is returned instead of the plain color.
        if (isBg) {
            return ColorUtil.setAlphaComponent(color, 32);
        } else {
            return color;
        }
    }

    /**
     * 退单是否已审核（未审核、审核通过） - 主材订单
     *
     * @param state 主材退单状态 0:未审核；1:审核通过
     */
    public static int getAuditStatusColor(int state) {
        int color;
        switch (state) {
            case AuditStatusCode.NOT_AUDIT:
                color = Color.parseColor("#FA8E1C");
                break;
            case AuditStatusCode.HAS_AUDIT:
                color = Color.parseColor("#3CBD27");
                break;
            // Any state other than 0 is shown like an approved one, so an unknown value never gets
            // the pending color.
            default:
                color = Color.parseColor("#3CBD27");
        }
        return color;
    }

    /**
     * 退单是否已审核（未审核、审核通过） - 我的木作
     *
     * @param state 木作退单审核状态 1:未审核；3:审核通过
     */
    public static int getWoodHQAuditStatusColor(int state) {
        int color;
        switch (state) {
            case WoodHQAuditStatusCode.NOT_AUDIT:
                color = Color.parseColor("#FA8E1C");
                break;
            case WoodHQAuditStatusCode.HAS_AUDIT:
                color = Color.parseColor("#3CBD27");
                break;
            // Only 1 gets the pending color; 3 and every other value get the approved color,
            // including 0, which means pending in AuditStatusCode.
            default:
                color = Color.parseColor("#3CBD27");
        }
        return color;
    }

    /**
     * 返回数值绝对值的字符串
     */
    public static String parsePositiveNum(double sourceDay) {
        // Negatives are negated, so -2.5 becomes 2.5, while zero and positive values pass through
        // unchanged.
        if (sourceDay < 0) {
            sourceDay = -sourceDay;
        }
        // Concatenation uses Double.toString, so 2 becomes "2.0" and values from 10^7 up take
        // exponent form such as "1.0E7" before reaching CashUtils.cutDotNotNum.
        String newNum = sourceDay + "";
        return CashUtils.cutDotNotNum(newNum);
    }

    /**
     * 补单进度状态
     */
    public interface CompleteReturnOrderStateCode {
        /**
         * 待企业客户确认
         */
        int WAIT_COMPANY_AUDIT = 180;
        /**
         * 待供应商退货
         */
        int WAIT_SUPPLIER_CALLBACK = 184;
        /**
         * 待企业客户再次确认
         */
        int WAIT_COMPANY_CHECK = 186;
        /**
         * 已完成
         */
        int COMPLETE = 188;
        /**
         * 企业客户不同意
         */
        int CANCEL = 182;
        /**
         * 审核未通过
         */
        int AUDIT_NOT_PASS = 260;
        /**
         * 供应商拒绝退单
         */
        int SUPPLIER_AUDIT_NOT = 99721;
        /**
         * 供应商接受退单
         */
        int SUPPLIER_AUDIT_PASS = 99720;
        /**
         * 供应商已审核
         */
        int AUDIT_READY = 280;
        /** 显示退单原因与上传凭证 */
        int AUDIT_SHOW = 99718;
        /** 编辑商品数量 */
        int EDIT_GOODS_NUM = 99719;
    }
}
