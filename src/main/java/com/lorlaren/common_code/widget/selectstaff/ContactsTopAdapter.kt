/*
 * Styles department rows by where they sit in data: the last row gets grey text, a member count
 * and a hidden selected icon. Every earlier row gets the primary colour and a visible icon, and
 * its count is cleared.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean

class ContactsTopAdapter : BaseQuickAdapter<DepartmentUserBean, BaseViewHolder>(R.layout.item_select_staff_department_selected) {

    override fun convert(helper: BaseViewHolder, item: DepartmentUserBean) {
        helper.setText(R.id.tv_department_name, item.name ?: "")
        // Header rows are subtracted so the index matches data; with no header and 3 items,
        // position 2 is the last row.
        val position = helper.adapterPosition - headerLayoutCount
        val count = data.size
        if (position == count - 1) {
            helper.setTextColor(R.id.tv_department_name, Color.parseColor("#666666"))
            // user_num wins when it is set. Otherwise users are counted, and if users is null no
            // count is written.
            if (item.user_num.isNullOrEmpty()) {
                if (item.users != null) {
                    helper.setText(R.id.tv_counts, "(" + item.users.size + ")")
                }
            } else {
                helper.setText(R.id.tv_counts, "(" + item.user_num + ")")
            }
            // setGone with false makes the view GONE, and true makes it VISIBLE.
            helper.setGone(R.id.iv_selected, false)
        } else {
            // The count is cleared only when users is non-null.
            if (item.users != null) {
                helper.setText(R.id.tv_counts, "")
            }
            helper.setTextColor(R.id.tv_department_name, mContext.resources.getColor(R.color.colorPrimary))
            helper.setGone(R.id.iv_selected, true)
        }
    }
}
