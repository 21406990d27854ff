/*
 * Records which staff picker was opened, so that onActivityResult knows where to read the result.
 */
package com.lorlaren.common_code.pages.approval.data;

public enum ApprovalSelectUserFlagEnum {
    // 转交给其他人
    TO_OTHER_SELECT_USER_ENUM,
    // 加签时，添加的人
    ADD_SIGN_SELECT_USER_ENUM,
    ;
}
