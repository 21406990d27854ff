/*
 * Receives the approval id once the user confirms taking back an approval.
 */
package com.lorlaren.common_code.pages.approval.data;

public interface ApprovalOperateCallback {

    void onTakeBack(String approvalId);
}
