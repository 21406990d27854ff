/*
 * Hands a listener the selected ids and their users after a selection changes.
 */
package com.lorlaren.common_code.widget.selectstaff

import com.lorlaren.common_code.bean.UserBean

import java.util.LinkedHashMap

interface SelectStaffCallBack {
    fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>)
}
