/*
 * Binds after-sale entries to list rows: owner address parts, content, type name, a
 * creator-and-time line, and a status label whose text and colour come from the numeric status.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.support

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.utils.DateUtils
import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean

class AfterSaleListAdapter(

) : BaseQuickAdapter<AfterSaleBriefListBean, BaseViewHolder>(R.layout.item_after_sale) {

    override fun convert(helper: BaseViewHolder, item: AfterSaleBriefListBean) {
        helper.setText(R.id.tv_address, "${item.ownerInfo?.userName} ${item.ownerInfo?.buildName} ${item.ownerInfo?.houseNumber}")
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_type_name, item.typeName)
        // Only the parts that are present are collected, so the join yields "name | time" with
        // both, a single part with no separator, or empty text with neither.
        val helpers = arrayListOf<String>()
        if (!item.cmp_add_user_name.isNullOrEmpty()) {
            helpers.add(item.cmp_add_user_name)
        }
        item.addDate?.apply {
            val time = DateUtils.getRemoveSecond(this)
            helpers.add(time)
        }

        helper.setText(R.id.add_user_and_date, TextUtils.join(" | ", helpers))
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        setStatusAndColor(tvStatus, item.status)
    }

    private fun setStatusAndColor(tvStatus: TextView, status: Int) {
        // Statuses 1 to 4 each set both text and colour; any other value leaves the view as it
        // was, which on a reused row is the previous item's status.
        when (status) {
            1 -> {
                tvStatus.setTextColor(Color.parseColor("#FA8E1C"))
                tvStatus.text = "待解决"
            }
            2 -> {
                tvStatus.setTextColor(Color.parseColor("#3CBD27"))
                tvStatus.text = "已解决"
            }
            3 -> {
                tvStatus.setTextColor(Color.parseColor("#999999"))
                tvStatus.text = "已关闭"
            }
            4 -> {
                tvStatus.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                tvStatus.text = "解决中"
            }
        }
    }

}
