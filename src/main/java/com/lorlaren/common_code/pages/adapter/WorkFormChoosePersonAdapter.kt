/*
 * Shows each chosen person's name on a gray rounded chip. Taps on the name and on the close icon
 * go to the adapter's child-click listener, so the host decides what happens to the person.
 */
package com.lorlaren.common_code.pages.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.UserBean

class WorkFormChoosePersonAdapter :
        BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_workform_choose_person) {
    override fun convert(helper: BaseViewHolder, item: UserBean) {
        helper.setText(R.id.tv_user_name, item.nickname ?: "")
        helper.setBackgroundRes(
                R.id.rv_container,
                R.drawable.shape_12_corner_gray_bg
        )
        helper.addOnClickListener(R.id.tv_user_name)
        helper.addOnClickListener(R.id.iv_close)
    }
}
