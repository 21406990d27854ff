/*
 * Renders each staff row of the pick-by-name list. The divider is hidden on the last data row, the
 * avatar widget gets the nickname and the user's department names joined by commas, and the check
 * icon shows whether the user's id is in selectedIds.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.WJUserHeadImage

class SelectStaffByNameAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_select_staff) {

    /**
     * Assigning a new list redraws every row, so the check icons follow the new selection.
     */
    var selectedIds: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectUserMap = LinkedHashMap<String, UserBean>()

    override fun convert(helper: BaseViewHolder, item: UserBean) {
        val dividerView = helper.getView<View>(R.id.view_divider)
        val parent = data
        // Header views shift adapterPosition, so subtracting headerLayoutCount gives the data
        // index; with one header and 5 items, position 5 maps to index 4, which is the last row.
        if (helper.adapterPosition - headerLayoutCount == parent.size - 1) {
            dividerView.visibility = View.GONE
        } else {
            dividerView.visibility = View.VISIBLE
        }
        val departments = item.departments
        // A null department list yields an empty string.
        val names = (departments ?: ArrayList()).map { it.name }
        val departName = TextUtils.join(",", names)
        helper.getView<WJUserHeadImage>(R.id.wj_user_head_image)
            .setUserInfo(item.avatar_url, item.nickname, "", departName)
        val ivSelected = helper.getView<ImageView>(R.id.iv_selected)
        if (selectedIds.contains(item.user_id)) {
            ivSelected.setImageResource(R.mipmap.ic_selected)
        } else {
            ivSelected.setImageResource(R.mipmap.ic_unselected)
        }
    }
}
