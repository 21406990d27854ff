/*
 * Binds each contact row by hiding the divider under the last data item and passing the avatar,
 * nickname, position in brackets and comma-joined department names to the head image view.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.WJUserHeadImage

class ContactsPersonAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_contacts_person) {
    override fun convert(helper: BaseViewHolder, item: UserBean) {
        val divider: View = helper.getView(R.id.view_divider)
        // Subtracting the header rows turns the holder's adapter position into an index in data;
        // with one header and 5 items, adapter position 5 is index 4, the last row.
        val position = helper.adapterPosition - headerLayoutCount
        val count = data.size
        if (position == count - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }
        // When departments is null, an empty list is joined, which gives an empty string.
        val dept = TextUtils.join(",", item.departments?.map { t -> t.name } ?: mutableListOf<String>())
        val headView: WJUserHeadImage = helper.getView(R.id.wj_user_head_image)
        val roles = TextUtils.join("/", item.roles?.map { t -> t.role_name } ?: mutableListOf<String>())
        // A non-empty position such as Manager becomes "(Manager)"; a null or empty position stays
        // empty.
        headView.setUserInfo(item.avatar_url, item.nickname, item.position.orEmpty().let { if (it.isNotEmpty()) "($it)" else it }, dept)
    }
}
