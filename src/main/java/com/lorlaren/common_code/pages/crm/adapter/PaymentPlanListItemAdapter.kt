/*
 * Binds each plan item of one group into a row with its name, three amounts and a state badge, and
 * exposes the go-to-payment button as a child click that PaymentPlanListAdapter handles. Each
 * state recolors the badge's own background drawable, with the text, fill and stroke all derived
 * from one color string.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.utils.DensityUtil
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.PaymentPlanInfoBean
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class PaymentPlanListItemAdapter :
    BaseQuickAdapter<PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean.ItemsBean, BaseViewHolder>(
        R.layout.item_payment_plan_item
    ) {
    var hasAddPerm: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(
        helper: BaseViewHolder,
        item: PaymentPlanInfoBean.StatisticsDtoBean.GroupsBean.ItemsBean?
    ) {
        helper.addOnClickListener(R.id.ll_goto_payment)
        // Visible only when the item can receive and the permission flag copied from the parent
        // adapter is set; a null item hides it.
        helper.setGone(R.id.ll_goto_payment, item?.can_receive == "1" && hasAddPerm)
        helper.setText(R.id.tv_payment_name, item?.item_name ?: "")
        helper.setText(R.id.receivable_amount, textNullReturn(item?.receivable_amount))
        helper.setText(R.id.received_amount, textNullReturn(item?.received_amount))
        helper.setText(R.id.wait_amount, textNullReturn(item?.wait_amount))
        setTextAndBackGround(helper.getView<TextView>(R.id.tv_payment_status), item?.state ?: "")
        // The badge shows only when receivable_zero is "1".
        helper.setGone(R.id.tv_payment_status, item?.receivable_zero == "1")

    }

    /**
     * @param state 状态:1=未收款;2=未收齐;3=已收齐
     */
    private fun setTextAndBackGround(textView: TextView, state: String) {
        // An unknown code leaves the badge's text and background as they were.
        when (state) {
            "1" -> {
                textView.text = "未收款"
                setBackGround(textView, "#FCA625")
            }
            "2" -> {
                textView.text = "未收齐"
                setBackGround(textView, "#0078FF")
            }
            "3" -> {
                textView.text = "已收齐"
                setBackGround(textView, "#3CBD27")
            }
        }
    }

    private fun textNullReturn(str: String?): String {
        // Null shows "¥ -" here, with a single dash; other values get the "¥ " prefix after
        // two-decimal formatting.
        return if (str == null) "¥ -" else "¥ " + MoneyUtils.getMoneyFormatStringWith2decimal(str)
    }

    private fun setBackGround(textView: TextView, color: String) {
        val getDra = textView.background
        // mutate keeps the recolor from spreading to other views sharing the same drawable state;
        // the cast requires the badge background to be a GradientDrawable.
        val colorDrawable = getDra.mutate() as GradientDrawable
        colorDrawable.setColor(getColorWithAlpha(0.1f, Color.parseColor(color)))
        colorDrawable.setStroke(2, getColorWithAlpha(0.1f, Color.parseColor(color)))
        colorDrawable.colorFilter
        val radius = DensityUtil.dp2px(textView.context, 8f).toFloat()
        val right = DensityUtil.dp2px(textView.context, 0f).toFloat()
        // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left in
        // turn, so each corner is rounded by 8dp except bottom-left, which stays square.
        val outerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, right, right)
        textView.setTextColor(Color.parseColor(color))
        colorDrawable.cornerRadii = outerRadii
    }

    private fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Example: alpha 0.1f gives 25 (0x19) after truncation, so 0xFFFCA625 becomes 0x19FCA625;
        // the clamp keeps the alpha byte within 0 to 255, and adding works like OR because the
        // masked RGB never touches the top byte.
        val a = Math.min(255, Math.max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }
}
