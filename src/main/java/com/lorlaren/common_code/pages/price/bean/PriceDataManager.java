/*
 * Maps a bill approval state code to a display name, a text color and a background color through
 * parallel lookup tables, and fills the audit user's name into a DimAuditInfoBean response from
 * the user dictionary that response carries.
 */
package com.lorlaren.common_code.pages.price.bean;

import android.graphics.Color;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PriceDataManager {
    /**
     * A code's position here picks the same slot in the three arrays below: code 4 sits at index
     * 2, so it gets the third entry of each. Codes 0 and 1 share identical entries.
     */
    static List<Integer> BILL_APPROVAL_STATE_ARR = Arrays.asList(0, 1, 4, 2, 3);
    static String[] BILL_APPROVAL_STATE_NAME_ARR = {"待提交审批", "待提交审批", "审批中", "未通过审批", "审批通过"};
    /**
     * Built at class load from BaseApplication.getInstance(), so that instance must exist before
     * first use.
     */
    static int[] BILL_APPROVAL_STATE_TEXT_COLOR_ARR = {Color.parseColor("#FA8E1C"), Color.parseColor("#FA8E1C"),
            BaseApplication.getInstance().getResources().getColor(R.color.colorPrimary), Color.parseColor("#FE3939"), Color.parseColor("#3CBD27")};
    /**
     * Eight hex digits read as alpha then RGB, so the 1A prefix gives a faint tint.
     */
    static int[] BILL_APPROVAL_STATE_BG_COLOR_ARR = {Color.parseColor("#1AFA8E1C"), Color.parseColor("#1AFA8E1C"),
            BaseApplication.getInstance().getResources().getColor(R.color.wj_color_main_10), Color.parseColor("#1AFE3939"), Color.parseColor("#1A3CBD27")};

    public static String getBillStateName(int bill_approval_state) {
        if (BILL_APPROVAL_STATE_ARR.contains(bill_approval_state)) {
            return BILL_APPROVAL_STATE_NAME_ARR[BILL_APPROVAL_STATE_ARR.indexOf(bill_approval_state)];
        }
        // Codes not in the table give an empty name; the color lookups give 0.
        return "";
    }

    public static int getBillStateTextColor(int bill_approval_state) {
        if (BILL_APPROVAL_STATE_ARR.contains(bill_approval_state)) {
            return BILL_APPROVAL_STATE_TEXT_COLOR_ARR[BILL_APPROVAL_STATE_ARR.indexOf(bill_approval_state)];
        }
        return 0;
    }

    public static int getBillStateBgColor(int bill_approval_state) {
        if (BILL_APPROVAL_STATE_ARR.contains(bill_approval_state)) {
            return BILL_APPROVAL_STATE_BG_COLOR_ARR[BILL_APPROVAL_STATE_ARR.indexOf(bill_approval_state)];
        }
        return 0;
    }

    /**
     * 写入审核人对应姓名
     */
    public static void putDimAuditName(BaseResponse<DimAuditInfoBean> result) {
        // Returns unchanged if data, the parsed map or the bus_id entry is missing; only a missing
        // user inside that entry yields "".
        if (result.getData() == null) return;
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) return;
        Map<String, DynamicUser> busTypeMap =  sysDicUserMap.get(result.getData().getBus_id());
        if (busTypeMap == null) return;
        DynamicUser user = busTypeMap.get(result.getData().getAudit_user_id() + "");
        result.getData().setAudit_user_name(user != null ? user.getNickname() : "");
    }
}
