/*
 * Maps the integer state codes of stop records to a status colour and a Chinese label. Codes 1–3
 * cover owner confirmation, and codes 10–500 cover the approval flow. Both lookups are plain
 * if-chains over the constants below. Codes not listed get a gray colour and an empty label.
 * STATE_BACK has its own label but no colour branch, so it is shown gray.
 */
package com.lorlaren.common_code.pages.stop;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;

/**
 * @desc 停工管理
 */

public class StopRecordManager {
    /**
     * 业主确认中
     */
    public static final int STATE_ING = 1;
    /**
     * 已生效
     */
    public static final int STATE_SURE = 2;
    /**
     * 业主拒绝
     */
    public static final int STATE_REFUSE = 3;
    /**
     * 10待提交审批
     */
    public static final int STATE_READY_SUBMIT = 10;
    /**
     * 100审批中
     */
    public static final int STATE_APPROVAL_ING = 100;
    /**
     * 200审批通过
     */
    public static final int STATE_APPROVAL_YES = 200;
    /**
     * 400未通过审批
     */
    public static final int STATE_APPROVAL_NO = 400;
    /**
     * 500已撤回
     */
    public static final int STATE_BACK = 500;

    /**
     * Returns the colour by reading resources through the BaseApplication singleton, so that
     * instance must exist before this is called. Matching branches share colours, for example 1
     * and 100 are both blue.
     */
    public static int getStateColor(int state) {
        if (STATE_ING == state) {
            // 业主确认中
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_blue);
        } else if (STATE_SURE == state) {
            // 已生效
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_green);
        } else if (STATE_REFUSE == state) {
            // 业主拒绝
            return BaseApplication.getInstance().getResources()
                    .getColor(R.color.wj_status_red);
        }
        // 10待提交审批
        else if (state == STATE_READY_SUBMIT) {
            // 待提交审批
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_yellow);
        } else if (state == STATE_APPROVAL_ING) {
            // 审批中
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_blue);
        } else if (state == STATE_APPROVAL_YES) {
            // 审批通过
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_green);
        } else if (state == STATE_APPROVAL_NO) {
            // 未通过审批
            return BaseApplication.getInstance().getResources().getColor(R.color.wj_status_red);
        }
        // Fallback for STATE_BACK and any unlisted code, such as 0.
        return BaseApplication.getInstance().getResources()
                .getColor(R.color.wj_status_gray);
    }

    /**
     * Returns the label text shown in the detail screen's state view.
     */
    public static String getStateName(int state) {
        if (state == STATE_ING) {
            return "业主确认中";
        } else if (state == STATE_SURE) {
            return "已生效";
        } else if (state == STATE_REFUSE) {
            return "业主拒绝";
        }
        // 10待提交审批
        else if (state == STATE_READY_SUBMIT) {
            // 待提交审批
            return "待提交审批";
        } else if (state == STATE_APPROVAL_ING) {
            // 审批中
            return "审批中";
        } else if (state == STATE_APPROVAL_YES) {
            // 审批通过
            return "审批通过";
        } else if (state == STATE_APPROVAL_NO) {
            // 未通过审批
            return "未通过审批";
        }
        // 500已撤回
        else if (state == STATE_BACK) {
            return "已撤回";
        }
        // An unlisted code, for example 0, gives an empty label rather than null.
        return "";
    }
}
