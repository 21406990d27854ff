/*
 * Lets a handler receive a tapped user together with a flag saying whether it is staff.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import com.lorlaren.common_code.bean.UserBean;

public interface OnClickStaffListener {
    void click(UserBean userBean, boolean isStaff);

}
