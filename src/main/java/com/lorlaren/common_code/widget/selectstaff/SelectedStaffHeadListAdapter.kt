/*
 * Binds each selected user item to an avatar view, for the head strip of the staff selection
 * screen.
 */
package com.lorlaren.common_code.widget.selectstaff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.widget.WJNameAvaterView

class SelectedStaffHeadListAdapter : BaseQuickAdapter<UserListAllBean.UserItemBean, BaseViewHolder>(R.layout.item_selected_staff_head_list) {
    override fun convert(helper: BaseViewHolder, item: UserListAllBean.UserItemBean) {
        val portraitView = helper.getView<WJNameAvaterView>(R.id.iv_person)
        // A null avatar URL or nickname is passed as an empty string.
        portraitView.setImageAvater(mContext, item.avatar_url ?: "", item.nickname ?: "")
    }
}
