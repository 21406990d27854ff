/*
 * Binds brand rows with a selected or unselected icon, deciding selection by whether the row's
 * brand_id, as a string, is in selectedIds. setSelected toggles one id and the selectedIds setter
 * replaces the whole list; both redraw every row.
 */
package com.lorlaren.common_code.pages.cash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.ReportValueDetailBean

class ChooseBrandListAdapter : BaseQuickAdapter<ReportValueDetailBean.ItemsBean, BaseViewHolder>(R.layout.item_choose_brand_list) {

    /**
     * Holds ids as strings, so callers must pass brand_id converted the same way convert does, or
     * the match never succeeds.
     */
    var selectedIds: MutableList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, item: ReportValueDetailBean.ItemsBean) {
        helper.setText(R.id.tv_title, "" + item.name)
        if (selectedIds.contains("" + item.brand_id)) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected)
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected)
        }
    }

    fun setSelected(id: String) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        notifyDataSetChanged()
    }
}
