/*
 * Binds report value record rows with client title, amount, type, detail and an operator-and-date
 * line, and hides the title block when isShowTitle is false.
 */
package com.lorlaren.common_code.pages.cash.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.cash.bean.ReportValueRecordsListBean
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class ReportValueRecordsListAdapter @JvmOverloads constructor(private var isShowTitle: Boolean = true) : BaseQuickAdapter<ReportValueRecordsListBean, BaseViewHolder>(R.layout.item_report_value_records_list) {
    /**
     * Changes only rows bound after the call, since nothing here redraws rows already on screen.
     */
    fun setShowTitle(isShowTitle: Boolean) { this.isShowTitle = isShowTitle }

    override fun convert(helper: BaseViewHolder, item: ReportValueRecordsListBean) {
        val client = item.csrClient
        val title = if (client != null) {
            "${client.name ?: ""} ${client.build_name ?: ""} ${client.build_num ?: ""}"
        } else {
            ""
        }
        helper.setText(R.id.tv_title, title)
        helper.setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringWith2decimal(item.amount ?: ""))
        helper.setText(R.id.tv_amount_type_name, "" + item.amount_type_name)
        helper.setText(R.id.tv_amount_type_name_sub, "" + item.detail)
        val sb = ArrayList<String?>()
        // Records without an operator are shown as created by the system
        val oprName = item.add_user_info?.nickname ?: "系统自动"
        sb.add(oprName)
        // Without add_date only the operator name is shown, with no separator.
        if (item.add_date != null) {
            val date = DateTimeUtils.getRemoveSecond(item.add_date ?: "")
            sb.add(date)
        }
        // E.g. operator X with a date gives "X | <date>".
        helper.setText(R.id.tv_add_date, TextUtils.join(" | ", sb))
        // setGone shows the view when the flag is true and sets it GONE when false.
        helper.setGone(R.id.ll_title_container, isShowTitle)
    }

}
