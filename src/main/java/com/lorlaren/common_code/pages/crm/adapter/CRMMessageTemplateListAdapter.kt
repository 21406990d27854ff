/*
 * Binds each SMS template row, putting dic_key in the title, dic_value in the body and the update
 * date beside them. Preview and send are registered as child click targets, so the hosting
 * screen's click handler decides what each one does.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.SmsTemplateBean
import com.lorlaren.common_code.utils.DateTimeUtils

class CRMMessageTemplateListAdapter(context: Context) : BaseQuickAdapter<SmsTemplateBean, BaseViewHolder>(R.layout.item_message_template_list) {

    override fun convert(helper: BaseViewHolder, item: SmsTemplateBean) {
        helper.setText(R.id.tv_message_title, item.dic_key)
        helper.setText(R.id.tv_content, item.dic_value)
        helper.setText(R.id.tv_date, DateTimeUtils.getRemoveSecond(item.update_date))

        helper.addOnClickListener(R.id.tv_preview)
                .addOnClickListener(R.id.tv_send)
    }
}
