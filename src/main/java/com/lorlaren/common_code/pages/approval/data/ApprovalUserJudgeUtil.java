/*
 * Answers who the logged-in user is on an approval: a pending approver, or the starter, who is
 * taken to be the first user of the first detail entry.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.text.TextUtils;

import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;

/**
 * 审批人判断相关的工具类
 */

public class ApprovalUserJudgeUtil {

    /**
     * 判断myUserId是否是审批中的待审批人员
     */
    public static boolean isPendingMen(ApprovalProcessDetailsBean itemData, String myUserId) {
        // True at the first pending user whose non-empty bus user id equals myUserId; a null
        // pending list or a null myUserId yields false.
        boolean result = false;
        if (itemData.getPending_users() != null) {
            for (ApprovalProcessDetailsBean.PendingUsersBean item : itemData.getPending_users()) {
                if (!TextUtils.isEmpty(item.getBus_user_id()) && item.getBus_user_id().equals(myUserId)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 判断myUserId是否是该审批项目的发起人
     */
    public static boolean isStartMen(ApprovalProcessDetailsBean itemData, String myUserId) {
        // Each null and size check short-circuits to false, so missing details or user infos yield
        // false rather than an exception.
        return itemData.getDetails() != null
                && itemData.getDetails().size() > 0
                && itemData.getDetails().get(0).getUser_infos() != null
                && itemData.getDetails().get(0).getUser_infos().size() > 0
                && itemData.getDetails().get(0).getUser_infos().get(0).getBus_user_id() != null
                && itemData.getDetails().get(0).getUser_infos().get(0).getBus_user_id().equals(myUserId);
    }
}
