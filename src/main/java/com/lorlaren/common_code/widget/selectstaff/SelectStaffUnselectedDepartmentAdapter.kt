/*
 * Binds each unselected department row to its name and to a count of its users found in
 * selectedIds over the department total; replacing selectedIds redraws all rows.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean

class SelectStaffUnselectedDepartmentAdapter :
    BaseQuickAdapter<DepartmentUserBean, BaseViewHolder>(R.layout.item_select_staff_department_unselected) {

    var selectedIds: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    @JvmName("updateSelectedIds") fun setSelectedIds(selectedIds: List<String>) { this.selectedIds = selectedIds }

    override fun convert(helper: BaseViewHolder, item: DepartmentUserBean) {
        helper.setText(R.id.tv_department_name, item.name)
        // The total prefers user_num unless it is empty. If users is null, each users-based part
        // of the template renders as the text null.
        helper.setText(
            R.id.tv_select_count, "( ${item.users?.count { user ->
                user.user_id in selectedIds
            }}/${if (TextUtils.isEmpty(item.user_num)) item.users?.size
            else item.user_num})"
        )
    }
}
