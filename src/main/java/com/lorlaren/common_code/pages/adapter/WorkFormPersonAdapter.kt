/*
 * Shows task executors as name chips. With grayMode on, every chip is gray and the completion icon
 * is hidden. Otherwise status 20 gives a green chip with the icon shown. grayMode is read on each
 * bind, so changing it needs a refresh.
 */
package com.lorlaren.common_code.pages.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.TaskInfo

class WorkFormPersonAdapter(var grayMode: Boolean = false) :
        BaseQuickAdapter<TaskInfo.ExecutiveUsersBean, BaseViewHolder>(R.layout.item_workform_person) {
    override fun convert(helper: BaseViewHolder, item: TaskInfo.ExecutiveUsersBean) {
        helper.setText(R.id.tv_user_name, item.nickname ?: "")
        if (grayMode) {
            helper.setBackgroundRes(
                    R.id.rv_container,
                    R.drawable.shape_12_corner_gray_bg
            )
            // Here !grayMode is always false, so the icon is always made invisible.
            helper.setVisible(R.id.iv_complete, !grayMode)
        } else {
            if (item.status == 20) {
                helper.setBackgroundRes(
                        R.id.rv_container,
                        R.drawable.shape_12_corner_green_bg
                )
            } else {
                helper.setBackgroundRes(
                        R.id.rv_container,
                        R.drawable.shape_12_corner_gray_bg
                )
            }

            // Only status 20 shows the icon. Other statuses keep its space but leave it invisible.
            helper.setVisible(R.id.iv_complete, item.status == 20)
        }
    }
}
