/*
 * Renders each AssignListResponseBean into item_assign_response_list, showing client info, the
 * order reason, the agent's nickname with the update date, and a countdown to the deadline. The
 * nickname comes from the map passed to setUserMap, and passing a new map does not rebind rows
 * already shown. Each row registers tv_confirm as a child click target.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.AssignListResponseBean
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.widget.ClientInfoView

class AssignListResponseAdapter(context: Context) : BaseQuickAdapter<AssignListResponseBean, BaseViewHolder>(R.layout.item_assign_response_list) {
    private var userMap: Map<String, DynamicUser> = HashMap()
    fun setUserMap(userMap: Map<String, DynamicUser>) { this.userMap = userMap }

    init {
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: AssignListResponseBean?) {
        // The result is the agent's nickname, or "" when the map is empty or has no entry for
        // agent_user_id.
        val info = if (!userMap.isEmpty()) {
            val transferTo = userMap[item?.agent_user_id]
            val transferFrom = userMap[item?.add_user_id]
            transferTo?.nickname ?: ""
        } else {
            ""
        }

        //解析客户信息
        val civ_customer_info = helper.getView<ClientInfoView>(R.id.civ_customer_info)
        civ_customer_info.setClientInfo(item?.csrClient, false, false, false)

        val reason = item?.order_variable?.reason ?: ""
        val res = ArrayList<String>()
        // res always holds two entries, so a nickname "Li" gives "Li | <date>", and a missing name
        // leaves the text starting with " | ".
        res.add(info)
        res.add(DateTimeUtils.getRemoveSecond(item?.update_date))
        helper.setText(R.id.tv_content, reason)
                .setGone(R.id.tv_content, reason.length > 0)
        helper.setText(R.id.tv_info, TextUtils.join(" | ", res))

        // deadline must be non-null, or the !! below throws. The value is compared against
        // System.currentTimeMillis, so for a deadline one hour ahead delaTime is 3,600,000; past
        // deadlines give a negative value.
        val deadline = item?.deadline?.toLong() ?: null
        val delaTime = deadline!! - System.currentTimeMillis()
        helper.setText(R.id.tv_deadline, DateTimeUtils.getCountAfterTime(delaTime))
        helper.addOnClickListener(R.id.tv_confirm)
    }
}
