/*
 * Binds report value rows with type name, date, formatted amount and a client title built from the
 * attached csrClient.
 */
package com.lorlaren.common_code.pages.cash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class ReportValueListAdapter : BaseQuickAdapter<ReportValueListBean, BaseViewHolder>(R.layout.item_report_value_list) {

    override fun convert(helper: BaseViewHolder, item: ReportValueListBean) {
        helper.setText(R.id.tv_amount_type_name, item.amount_type_name ?: "")
        helper.setText(R.id.tv_add_date, DateTimeUtils.getRemoveSecond(item.add_date ?: ""))
        helper.setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringWith2decimal(item.amount ?: ""))

        val client = item.csrClient
        var title = ""
        if (client != null) {
            // Missing parts become empty but the spaces stay, e.g. name "A", build_name null and
            // build_num "3" give "A  3"; with no client the title is blank.
            title = "${client.name ?: ""} ${client.build_name ?: ""} ${client.build_num ?: ""}"
        }
        helper.setText(R.id.tv_title, title)
    }
}
