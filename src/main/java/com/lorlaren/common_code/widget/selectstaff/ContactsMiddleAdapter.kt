/*
 * Binds each department row to its name and a count in parentheses, using user_num when it is set
 * and otherwise the size of the users list.
 */
package com.lorlaren.common_code.widget.selectstaff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean

class ContactsMiddleAdapter : BaseQuickAdapter<DepartmentUserBean, BaseViewHolder>(R.layout.item_select_staff_department_unselected) {

    override fun convert(helper: BaseViewHolder, item: DepartmentUserBean) {
        helper.setText(R.id.tv_department_name, item.name)
        // When user_num is null or empty, the users list is counted instead, so three users show
        // "(3)".
        if (item.user_num.isNullOrEmpty()) {
            helper.setText(R.id.tv_select_count, "(" + item.users.size + ")")
        } else {
            helper.setText(R.id.tv_select_count, "(" + item.user_num + ")")
        }
    }

    /**
     * Assigning a new list runs notifyDataSetChanged, so every visible row is bound again.
     */
    var selectedIds: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
