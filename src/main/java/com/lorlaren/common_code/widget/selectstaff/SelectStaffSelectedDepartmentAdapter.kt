/*
 * Binds department rows for a trail of chosen departments. The last row is styled as the current
 * one, with a grey name and a selected/total count. Earlier rows get the primary colour, an empty
 * count and iv_selected shown. Replacing selectedIds redraws every row.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean

class SelectStaffSelectedDepartmentAdapter :
    BaseQuickAdapter<DepartmentUserBean, BaseViewHolder>(R.layout.item_select_staff_department_selected) {

    var selectedIds: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    @JvmName("updateSelectedIds") fun setSelectedIds(selectedIds: List<String>) { this.selectedIds = selectedIds }

    override fun convert(helper: BaseViewHolder, item: DepartmentUserBean) {
        helper.setText(R.id.tv_department_name, item.name ?: "")
        // Example: a department with 5 users, 2 of them in selectedIds, and an empty user_num
        // shows "( 2/5)"; a user_num of "12" shows "( 2/12)" instead.
        if (helper.adapterPosition - headerLayoutCount == data.size - 1) {
            helper.setTextColor(R.id.tv_department_name, Color.parseColor("#666666"))
            val users = item.users
            // When users is null, tv_counts is not set, so the row keeps any text left by a
            // recycled holder.
            if (users !== null) {
                helper.setText(
                    R.id.tv_counts, "( ${users.filter { user ->
                        return@filter selectedIds.contains(user.user_id)
                    }.size}/${if (TextUtils.isEmpty(item.user_num)) {
                        users.size
                    } else {
                        item.user_num
                    }})"
                )
            }
            helper.setGone(R.id.iv_selected, false)
        } else {
            if (item.users != null) {
                helper.setText(R.id.tv_counts, "")
            }
            helper.setTextColor(
                R.id.tv_department_name,
                mContext.resources.getColor(R.color.colorPrimary)
            )
            helper.setGone(R.id.iv_selected, true)
        }
    }
}
