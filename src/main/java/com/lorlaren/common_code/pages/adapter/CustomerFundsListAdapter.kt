/*
 * Shows one funds entry as up to six amount rows: receivable, received, discount, waiting,
 * expended and remaining. Each row is shown only when its amount string is non-null and is set to
 * GONE otherwise. The value "-1" is shown as "-". Any other value is passed through CashUtils and
 * prefixed with "￥".
 */
package com.lorlaren.common_code.pages.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.CustomerFundsBean
import com.lorlaren.common_code.pages.cash.util.CashUtils

class CustomerFundsListAdapter
    :BaseQuickAdapter<CustomerFundsBean.FundsItemBean, BaseViewHolder>
(R.layout.item_customer_fund){

    override fun convert(helper: BaseViewHolder, item: CustomerFundsBean.FundsItemBean) {

        // A missing type name shows empty text.
        helper.setText(
            R.id.tv_funds_title,
            item.amount_type_name ?: ""
        )

        // For example, a receivable_amount of "-1" gives "-". Any other string is formatted by
        // CashUtils with a "￥" prefix.
        if (item.receivable_amount != null) {
            helper.setText(
                R.id.tv_receivable_amount,
                if (item.receivable_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.receivable_amount)
            )
            // A null amount hides its row, so a recycled holder shows no earlier value.
            helper.setGone(R.id.rv_receivable_amount, true)
        } else helper.setGone(R.id.rv_receivable_amount, false)
        // The received amount follows the same null, "-1" and format rules.
        if (item.received_amount != null) {
            helper.setText(
                R.id.tv_received_amount,
                if (item.received_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.received_amount)
            )
            helper.setGone(R.id.rv_received_amount, true)
        } else helper.setGone(R.id.rv_received_amount, false)

        // The discount amount follows the same rules.
        if (item.discount_amount != null) {
            helper.setText(
                R.id.tv_discount_amount,
                if (item.discount_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.discount_amount)
            )
            helper.setGone(R.id.rv_discount_amount, true)
        } else helper.setGone(R.id.rv_discount_amount, false)

        // The waiting amount follows the same rules.
        if (item.wait_amount != null) {
            helper.setText(
                R.id.tv_wait_amount,
                if (item.wait_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.wait_amount)
            )
            helper.setGone(R.id.rv_wait_amount, true)
        } else helper.setGone(R.id.rv_wait_amount, false)
        // The expended amount follows the same rules.
        if (item.expend_amount != null) {
            helper.setText(
                R.id.tv_expend_amount,
                if (item.expend_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.expend_amount)
            )
            helper.setGone(R.id.rv_expend_amount, true)
        } else helper.setGone(R.id.rv_expend_amount, false)
        // The remaining amount is the last row and follows the same rules.
        if (item.remain_amount != null) {
            helper.setText(R.id.tv_remain_amount,
                if (item.remain_amount == "-1") {
                    "-"
                } else "￥" + CashUtils.getMoneyFormatStringWithZero(item.remain_amount)
            )
            helper.setGone(R.id.rv_remain_amount, true)
        } else helper.setGone(R.id.rv_remain_amount, false)


    }
}
