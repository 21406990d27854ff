/*
 * Binds payment-plan groups into a list where each row picks its layout by how many plan items the
 * group holds. The delegate set in init and the check at the top of convert use the same rule,
 * more than one item, so the layout chosen and the views bound match. Multi-item rows host a
 * nested PaymentPlanListItemAdapter whose taps open plan details or the cash-add screen, both fed
 * by customerId and the priceInfoBeanStr JSON given to the constructor. Setting hasAddPerm rebinds
 * every row, so the add buttons here and in the nested adapters pick up the new value.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.raltetor.base.common.utils.JsonConverter
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.Client
import com.lorlaren.common_code.bean.PaymentPlanInfoBean
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.pages.cash.CashAddActivity
import com.lorlaren.common_code.pages.crm.client.PaymentPlanDetailsActivity
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class PaymentPlanListAdapter(
    private val customerId: String?,
    private val priceInfoBeanStr: String?,
    context: Context?
) :
    BaseQuickAdapter<PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean, BaseViewHolder>(R.layout.item_payment_plan) {
    /**
     * The value is copied into each nested adapter when a row is bound, so the setter must trigger
     * a full rebind; without it, rows already on screen keep the old visibility of their add
     * buttons.
     */
    var hasAddPerm: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    init {
        // A group with null items counts as size 0, so only groups with two or more items get the
        // nested-list layout; zero or one item uses the single-item layout.
        multiTypeDelegate =
            object : MultiTypeDelegate<PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean>() {
                override fun getItemType(groupsBean: PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean): Int {
                    return if ((groupsBean.items?.size ?: 0) > 1) TYPE_ITEMS else TYPE_ONE_ITEM
                }

            }
        multiTypeDelegate.registerItemType(TYPE_ITEMS, R.layout.item_payment_plan)
            .registerItemType(TYPE_ONE_ITEM, R.layout.item_payment_plan_one)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean
    ) {
        if ((item.items?.size ?: 0) > 1) {
            val rvList = helper.getView<RecyclerView>(R.id.rv_plan_list)
            // A fresh nested adapter is made on every bind, so its listeners capture the group
            // being bound now and not a recycled row's earlier data.
            val paymentPlanListItemAdapter = PaymentPlanListItemAdapter()
            paymentPlanListItemAdapter.hasAddPerm = hasAddPerm
            rvList.adapter = paymentPlanListItemAdapter
            paymentPlanListItemAdapter.setNewData(item.items)
            // The nested position indexes item.items, the same list handed to setNewData just
            // above.
            paymentPlanListItemAdapter.setOnItemClickListener { adapter, view, position ->
                PaymentPlanDetailsActivity.startActivity(
                    mContext,
                    item.items[position].item_id,
                    item.items[position].item_name,
                    customerId,
                    priceInfoBeanStr,
                    item.items[position].can_receive,
                    item.items[position].can_refund,
                    item.items[position].can_complete_receive
                )
            }
            paymentPlanListItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_goto_payment -> {
                        // The price JSON is parsed on each tap, and its fields are copied into a
                        // Client for the cash-add screen; the raw string is forwarded as well.
                        val priceInfoBean = JsonConverter.parseObjectFromJsonString(
                            priceInfoBeanStr, PriceInfoBean::class.java
                        ) as PriceInfoBean
                        // Example: build_name "A" and name "101" give title "A101"; an empty or
                        // null build_name gives just "101".
                        val title =
                            if (TextUtils.isEmpty(priceInfoBean.build_name))
                                priceInfoBean.name else priceInfoBean.build_name + priceInfoBean.name
                        val client = Client()
                        client.id = priceInfoBean.id.toInt()
                        client.name = priceInfoBean.name
                        client.title = title
                        val sys = Client.Sys()
                        // A missing sys object yields an empty address instead of reading a field
                        // of null.
                        sys.detailed_address =
                            if (priceInfoBean.sys == null) "" else priceInfoBean.sys.detailed_address
                        client.sys = sys
                        client.phone = priceInfoBean.phone
                        client.company_id = priceInfoBean.company_id.toInt()
                        CashAddActivity.startActivity(
                            mContext,
                            client,
                            "" + item.group_id,
                            item.items[position].item_id,
                            "" + item.items[position].amount_type_id,
                            priceInfoBeanStr,
                            item.items[position].item_name,
                            14
                        )
                    }

                }

            }
            // The multi-item header shows the group's totals, not any single item's.
            helper.setText(R.id.received_amount, textNullReturn(item.received_amount))
            helper.setText(R.id.receivable_amount, textNullReturn(item.receivable_amount))
            helper.setText(R.id.tv_payment_title, item.group_name)
        } else {
            // Reached only with zero or one item, so a false value here means exactly one item,
            // and that item fills the row.
            val is_only_one = item.items == null || item.items.isEmpty()
            if (!is_only_one) {
                helper.setText(R.id.tv_payment_title, item.items.firstOrNull()?.item_name ?: "")

                helper.setText(R.id.receivable_amount, textNullReturn(item.receivable_amount))
                helper.setText(R.id.received_amount, textNullReturn(item.received_amount))
                helper.setText(R.id.wait_amount, textNullReturn(item.items.firstOrNull()?.wait_amount))//	待收金额
                setTextStateAndColor(
                    helper.getView<TextView>(R.id.tv_payment_status),
                    item.items.firstOrNull()?.state ?: ""
                )
                // setGone shows the view when the flag is true, so the status label appears only
                // when receivable_zero is "1".
                helper.setGone(
                    R.id.tv_payment_status,
                    item.items.firstOrNull()?.receivable_zero == "1"
                )
                // Registers the add button with the item-child click listener set on this adapter
                // by its owner.
                helper.addOnClickListener(R.id.ll_add_payment)
                // The add button shows only when the single item can receive and hasAddPerm is
                // set.
                helper.setGone(
                    R.id.ll_add_payment,
                    item.items.firstOrNull()?.can_receive == "1" && hasAddPerm
                )
            } else {
                // With no items the row falls back to the group name and totals, the pending
                // amount reads "¥ --", and both the status label and the add button are hidden.
                helper.setText(R.id.tv_payment_title, item.group_name ?: "")
                helper.setText(R.id.receivable_amount, textNullReturn(item.receivable_amount))
                helper.setText(R.id.received_amount, textNullReturn(item.received_amount))
                helper.setText(R.id.wait_amount, textNullReturn(null))//	待收金额

                helper.setText(R.id.tv_payment_status, "")
                helper.setGone(R.id.tv_payment_status, false)
                helper.setGone(R.id.ll_add_payment, false)
            }
        }
    }

    companion object {
        private const val TYPE_ITEMS = 1
        private const val TYPE_ONE_ITEM = 0
    }

    /**
     * Null becomes the placeholder "¥ --"; any other value gets the "¥ " prefix after MoneyUtils
     * formats it with two decimals.
     */
    private fun textNullReturn(str: String?): String {
        return if (str == null) "¥ --" else "¥ " + MoneyUtils.getMoneyFormatStringWith2decimal(str)
    }

    /**
     * @param state 状态:1=未收款;2=未收齐;3=已收齐
     */
    private fun setTextState(state: String):String {
        // Maps state codes "1" to "3" to the labels listed above; any other code returns an empty
        // string.
        var str = ""
        when (state) {
            "1" -> str="未收款"
            "2" -> str="未收齐"
            "3" -> str="已收齐"
        }
        return str
    }

    /**
     * @param state 状态:1=未收款;2=未收齐;3=已收齐
     */
    private fun setTextStateAndColor(tv: TextView, state: String) {
        // Uses the same codes as setTextState but also colors the text; state "2" takes
        // colorPrimary from resources, and an unknown code clears the text while leaving its color
        // as it was.
        when (state) {
            "1" -> {
                tv.text = "未收款"
                tv.setTextColor(Color.parseColor("#FCA625"))
            }
            "2" -> {
                tv.text = "未收齐"
                tv.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
            }
            "3" -> {
                tv.text = "已收齐"
                tv.setTextColor(Color.parseColor("#3CBD27"))
            }
            else -> tv.text = ""
        }
    }
}
