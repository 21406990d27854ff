/*
 * Binds the payment records of a payment plan: business code, amount prefixed with "¥", a status
 * label with its color, and the creator's nickname with the add date. The status string selects a
 * fixed label and color. userMap, set by the caller, turns add_user_id into a nickname.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.utils.DateUtils
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.bean.PaymentPlanDetailsInfo
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class PaymentPlanDetailsRecordsAdapter() : BaseQuickAdapter<PaymentPlanDetailsInfo.RecordDosBean, BaseViewHolder>(R.layout.item_payment_plan_details_records) {

    var userMap: Map<String, DynamicUser> = HashMap()

    override fun convert(helper: BaseViewHolder, item: PaymentPlanDetailsInfo.RecordDosBean?) {
        helper.setText(R.id.tv_payment_number, item?.biz_code ?: "")
                .setText(R.id.tv_payment_amount, "¥" + MoneyUtils.getMoneyFormatStringWith2decimal(item?.cur_amount ?: "-"))
        val paymentStatus = helper.getView<TextView>(R.id.tv_payment_status)
        setPaymentStatusColor(paymentStatus, item?.status)

        // While userMap is empty, tv_payment_name is left untouched. Otherwise add_user_id 12 is
        // looked up under the key "12", and a missing entry gives an empty name before " | ".
        if (userMap.size > 0) {
            helper.setText(R.id.tv_payment_name, (userMap["" + item!!.add_user_id]?.nickname ?: "") + " | " + DateUtils.getRemoveSecond(item.add_date ?: ""))
        }
    }

    /**
     * Codes "1", "2", "3", "4", "6" and "7" each set a label and color. Any other code, including
     * null, clears the text but keeps the view's previous color.
     */
    private fun setPaymentStatusColor(view: TextView, status: String?) {
        when (status) {
            "1" -> {
                view.text = "待确认"
                view.setTextColor(Color.parseColor("#FCA625"))
            }
            "6" -> {
                view.text = "审批中"
                view.setTextColor(Color.parseColor("#0078FF"))
            }
            "2" -> {
                view.text = "已驳回"
                view.setTextColor(Color.parseColor("#FE3939"))
            }
            "3" -> {
                view.text = "已确认"
                view.setTextColor(Color.parseColor("#3CBD27"))
            }
            "4" -> {
                view.text = "待提交审批"
                view.setTextColor(Color.parseColor("#FCA625"))
            }
            "7" -> {
                view.text = "已撤销"
                view.setTextColor(Color.parseColor("#999999"))
            }
            else -> view.text = ""
        }
    }
}
