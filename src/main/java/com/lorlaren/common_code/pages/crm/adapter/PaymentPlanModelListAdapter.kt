/*
 * Lists payment models by name, marking the selected one with a check icon and a light blue tint;
 * a null item shows an empty name and counts as unselected.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context
import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.PaymentModelBean

class PaymentPlanModelListAdapter(context: Context?) :
    BaseQuickAdapter<PaymentModelBean, BaseViewHolder>(R.layout.item_payment_model) {
    override fun convert(helper: BaseViewHolder, item: PaymentModelBean?) {
        helper.setText(R.id.tv_plan_name, item?.name?:"")
        helper.setGone(R.id.iv_select, item?.isSelect?:false)
        // "#1A0078FF" is ARGB with alpha 0x1A, about 10 percent opacity over white.
        helper.setBackgroundColor(
            R.id.item_root,
            Color.parseColor(if (item?.isSelect == true) "#1A0078FF" else "#FFFFFF")
        )
    }

}
