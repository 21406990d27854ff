/*
 * Binds UserBean rows for picking a transfer target and marks each row selected or unselected by
 * whether its user_id is in selectedIds. selectUserMap holds users whose role name replaces the
 * item's own, so it must be filled before rows are bound. Reassigning selectedIds redraws every
 * row.
 */
package com.lorlaren.common_code.pages

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.WJUserHeadImage

class SelectTransferStaffAdapter :
        BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_select_tranfer_person_adapter) {


    /**
     * Only assigning a new list runs the setter and redraws. Changing the current list in place
     * leaves rows stale until the next refresh.
     */
    var selectedIds: List<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()
    override fun convert(helper: BaseViewHolder, item: UserBean) {
        val divider = helper.getView<View>(R.id.view_divider)
        // The header count is subtracted so the last data row hides its divider, even when headers
        // come first.
        if (helper.adapterPosition - headerLayoutCount == data.size - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        var departmentString = TextUtils.join(
                ",",
                item.departments?.map { it.name } ?: mutableListOf<String>())
        val imageView = helper.getView<ImageView>(R.id.iv_selected)

        val headImage = helper.getView<WJUserHeadImage>(R.id.wj_user_head_image)
        var roleName = item.rolename?.let { "( $it)" } ?: ""
        // A user found in selectUserMap shows the role name stored in the map, not the one on the
        // list item.
        if (selectUserMap.containsKey(item.user_id)) {
            roleName = "( ${selectUserMap[item.user_id]?.rolename ?: ""} )"
        }
        headImage.setUserInfo(item.avatar_url, item.nickname, roleName, departmentString)


        if (selectedIds.contains(item.user_id)) {
            imageView.setImageResource(R.mipmap.ic_selected)
        } else {
            imageView.setImageResource(R.mipmap.ic_unselected)
        }

    }


}
