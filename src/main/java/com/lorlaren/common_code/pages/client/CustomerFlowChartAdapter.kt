/*
 * Binds each CustomerFlowChartBean to a timeline row showing a zero-padded step number, a title
 * prefixed with a label for the step type, the time without seconds and the user who added it. The
 * row's icon, colours, title size and connector line colour come from three states, checked in
 * order: executed, disabled, then neither. The connector line is hidden on the last row, so the
 * row's position is compared with data.size after removing header rows.
 */
package com.lorlaren.common_code.pages.client

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.cash.bean.CustomerFlowChartBean
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.DateTimeUtils

import android.widget.ImageView
import android.widget.TextView

class CustomerFlowChartAdapter : BaseQuickAdapter<CustomerFlowChartBean, BaseViewHolder>(R.layout.item_customer_flow_chart) {
    override fun convert(helper: BaseViewHolder, item: CustomerFlowChartBean) {
        // Pads single-digit indexes with a leading zero, so index "3" shows as "03" and "12" stays
        // "12". The index must be non-null and numeric, or this throws.
        helper.setText(R.id.tv_index,if(item.index!!.toInt() < 10) "0" + item.index else item.index)
        // An unknown type gives an empty label, so the title then starts with " - ".
        helper.setText(R.id.tv_title, getTypeName(item.type) +" - "+ item.title)
        helper.setText(R.id.tv_add_date,DateTimeUtils.getRemoveSecond(item.add_date ?: ""))
        helper.setText(R.id.tv_add_user_name,item.add_user_name ?: "")
        val tvLine = helper.getView<TextView>(R.id.tv_line)
        val ivStatus = helper.getView<ImageView>(R.id.iv_status)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // Subtracts header rows so that position is the index into data. With one header, the
        // third item has adapterPosition 3 and position 2.
        var  position = helper.adapterPosition - headerLayoutCount
        // setGone shows the view when its flag is true, so the connector line is drawn under every
        // row except the last. With 3 items, only position 2 hides it.
        helper.setGone(R.id.tv_line,position != data.size - 1)
        // Any positive exec_state marks the step as done, with a green line and the complete icon.
        // This check comes before enable, so a disabled step that has executed still shows green.
        if(item.exec_state.toInt() > 0){
            tvLine.background = mContext.resources.getDrawable(R.color.wj_status_green)
            ivStatus.setImageResource(R.mipmap.icon_status_complete)
            helper.setTextColor(R.id.tv_title,mContext.resources.getColor(R.color.wj_color_text_deep))
            tvTitle.setTextSize(16f)
            helper.setTextColor(R.id.tv_index,mContext.resources.getColor(R.color.wj_color_text_deep))
            helper.setTextColor(R.id.tv_add_date,mContext.resources.getColor(R.color.wj_color_text_light))
            helper.setTextColor(R.id.tv_add_user_name,mContext.resources.getColor(R.color.wj_color_text_light))
        }else if(item.enable == false){
            ivStatus.setImageResource(R.mipmap.icon_flow_chart_gray)
            helper.setTextColor(R.id.tv_title,mContext.resources.getColor(R.color.wj_color_text_middle))
            tvTitle.setTextSize(16f)
            tvLine.background = mContext.resources.getDrawable(R.color.wj_color_text_light)
            helper.setTextColor(R.id.tv_index,mContext.resources.getColor(R.color.wj_color_text_deep))
            helper.setTextColor(R.id.tv_add_date,mContext.resources.getColor(R.color.wj_color_text_light))
            helper.setTextColor(R.id.tv_add_user_name,mContext.resources.getColor(R.color.wj_color_text_light))
        } else{
            ivStatus.setImageResource(R.mipmap.icon_flow_chart_time)
            helper.setTextColor(R.id.tv_title,mContext.resources.getColor(R.color.wj_status_blue))
            tvTitle.setTextSize(18f)
            tvLine.background = mContext.resources.getDrawable(R.color.wj_status_blue)
            helper.setTextColor(R.id.tv_index,mContext.resources.getColor(R.color.wj_status_blue))
            helper.setTextColor(R.id.tv_add_date,mContext.resources.getColor(R.color.wj_color_text_deep))
            helper.setTextColor(R.id.tv_add_user_name,mContext.resources.getColor(R.color.wj_color_text_deep))
        }
    }

    /**
     * Maps the parsed type number to its label for 0 through 12. Any other number leaves typeName
     * empty.
     */
    private fun getTypeName(type : String?): String{
        var typeName = ""
        when(DataUtils.geParseNumber(type)){
            0 ->{
                typeName = "通用"
            }
            1 ->{
                typeName = "报价"
            }
            2 ->{
                typeName = "财务"
            }
            3 ->{
                typeName = "合同"
            }
            4 ->{
                typeName = "优惠"
            }
            5 ->{
                typeName = "供应商协议"
            }
            6 ->{
                typeName = "商品授权"
            }
            7 ->{
                typeName = "客户转化"
            }
            8 ->{
                typeName = "客户"
            }
            9 ->{
                typeName = "工程"
            }
            10 ->{
                typeName = "系统"
            }
            11 ->{
                typeName = "订单"
            }
            12 ->{
                typeName = "报价决算"
            }
        }
        return typeName
    }
}
