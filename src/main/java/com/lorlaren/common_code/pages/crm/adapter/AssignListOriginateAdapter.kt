/*
 * Renders each AssignListBean into item_assign_list, showing or hiding sections by item.state and
 * by whether the logged-in user is the row's agent. Three pieces of state feed convert: userId,
 * read from the login info in init; userMap, set by the caller to turn user ids into nicknames;
 * and orderStatusItems, loaded asynchronously from the "order_status_dic" config to name each
 * status. Assigning hasPermission or receiving the config rebinds every visible row, but assigning
 * userMap does not. Each row registers click targets for the hosting screen's child-click handler.
 */
package com.lorlaren.common_code.pages.crm.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.AssignListBean
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.utils.ConfigUtils
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.lorlaren.common_code.widget.ClientInfoView

import kotlin.properties.Delegates

class AssignListOriginateAdapter(context: Context) : BaseQuickAdapter<AssignListBean, BaseViewHolder>(R.layout.item_assign_list) {

    /**
     * Throws on read until set; init sets it only when the logged-in user has a non-empty
     * bus_user_id, so convert treats it as matching no agent otherwise.
     */
    var userId: Int by Delegates.notNull()
    /**
     * Any assignment, even of the same value, rebinds all rows. It decides whether the
     * collaborator container appears on the current user's pending rows.
     */
    var hasPermission: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    private var assign: Boolean by Delegates.observable(true) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Stays null until the config callback delivers a non-null response, so status names are
     * looked up against null until then.
     */
    private var orderStatusItems: List<Item>? = null

    /**
     * Keys are user ids as strings. When the map is empty, convert skips every nickname lookup.
     */
    var userMap: Map<String, DynamicUser> = HashMap()

    init {
        val user = LoginUtil.getUserInfo(context)
        val bus_user_id = user?.bus_user_id
        // bus_user_id must be a decimal integer string here, because toInt is applied to it.
        if (user != null && !TextUtils.isEmpty(bus_user_id)) {
            userId = bus_user_id!!.toInt()
            notifyDataSetChanged()
        }
        if (user != null) {
            notifyDataSetChanged()
        }

        // A null response leaves orderStatusItems unchanged, so it stays null if the config never
        // arrives.
        ConfigUtils.getInstance().getConfigByColumn(context, "order_status_dic") { response ->
            if (response != null) {
                orderStatusItems = response.items
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Every optional section is hidden first because view holders are recycled. Without this, a
     * holder that showed recall buttons for a state-1 row would keep them for a later row in
     * another state.
     */
    override fun convert(helper: BaseViewHolder, item: AssignListBean) {
        helper.setGone(R.id.rl_recall, false)
        helper.setGone(R.id.rl_operator_change, false)
        helper.setGone(R.id.ll_assign_collaborator_container, false)
        helper.setGone(R.id.ll_confirm_container, false)
        helper.setGone(R.id.ll_assign_info, false)
        // 分配人是自己，客户状态等于待接收可以指定协助人
        val reason = item.order_variable?.reason ?: ""

        val reasonTv = helper.getView<TextView>(R.id.tv_content).apply {
            visibility = View.GONE
        }
        // Reading an unset notNull delegate throws, and runCatching turns that into null so the
        // row counts as not the user's. For example, with userId 7, agent_user_id 7 and state 1,
        // the status shows, and the collaborator container shows only if hasPermission is true.
        if (runCatching { userId }.getOrNull()?.let { it == item.agent_user_id } == true && item.state == 1) {
            helper.setGone(R.id.ll_status, true)
            helper.setGone(R.id.ll_assign_collaborator_container, hasPermission)
        } else {
            helper.setGone(R.id.ll_status, false)
            helper.setGone(R.id.ll_assign_collaborator_container, false)
        }

        val info = helper.getView<ClientInfoView>(R.id.civ_customer_info)
        info.setClientInfo(item.csrClient, false, false, false)

        helper.setGone(R.id.iv_user_head, false)
        helper.setGone(R.id.tv_transfer_to_name, false)
        // A state-2 row shows the result's reason; every other state shows the order's own reason,
        // and the field stays hidden when that text is empty.
        if (item.state == 2) {
            val result = item.order_variable?.result?.reason ?: ""
            if (!TextUtils.isEmpty(result)) {
                reasonTv.text = result
                reasonTv.visibility = View.VISIBLE
            } else {
                reasonTv.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(reason)) {
                reasonTv.text = reason
                reasonTv.visibility = View.VISIBLE
            } else {
                reasonTv.visibility = View.GONE
            }
        }
        // Only states 6 and 1 add extra sections. Every other state shows just the common fields
        // bound below.
        when (item.state) {
            6 -> { //6待确认  只显示待确认信息
                helper.setGone(R.id.ll_confirm_container, true)
                if (item.order_variable != null && !userMap.isEmpty()) {
                    val size = item.order_variable?.collaborator_ids?.size ?: 0
                    if (size > 0) {
                        // Uses the first collaborator only; an id missing from a non-empty userMap
                        // shows no name.
                        val confirmUser = userMap[item.order_variable.collaborator_ids[0]]
                        helper.setText(R.id.tv_confirm_user, confirmUser?.nickname)
                    }

                }

            }
            // setGone returns the holder, so each click listener is registered on the button that
            // was just made visible.
            1 -> {   //1待接收  显示待接受和待协助信息  显示转派和撤回按钮
                helper.setGone(R.id.ll_assign_info, true)

                helper.setGone(R.id.rl_recall, true).addOnClickListener(R.id.rl_recall)
                helper.setGone(R.id.rl_operator_change, true).addOnClickListener(R.id.rl_operator_change)

                helper.setText(R.id.tv_name_tip, "转派给：")
                helper.setGone(R.id.tv_transfer_to_name, true)
                // Agent ids missing from userMap are skipped, and the remaining names are joined
                // like "A,B".
                if (item.agent_user_ids != null && !userMap.isEmpty()) {
                    val names = ArrayList<String>()
                    item.agent_user_ids.forEach {
                        // Agent ids missing from userMap are skipped; names are joined like "A,B".
                        userMap[it]?.let { user -> names.add(user.nickname) }
                    }
                    helper.setText(R.id.tv_transfer_to_name, TextUtils.join(",", names))
                }
            }
        }
        // The creator's name and the add date are joined with " | ".
        helper.setText(R.id.tv_info, TextUtils.join(" | ", listOf(
                item.add_user_name,
                DateTimeUtils.getRemoveSecond(item.add_date)
        )))
        helper.setText(R.id.tv_site_status, ConfigUtils.getInstance().getNameById(orderStatusItems, item.state))
        helper.setTextColor(R.id.tv_site_status, getStatusColor(item.state))
        helper.addOnClickListener(R.id.ll_assign_collaborator)
                .addOnClickListener(R.id.ll_transfer)
                .addOnClickListener(R.id.ll_close)
                .addOnClickListener(R.id.ll_assign_collaborator_withtime)
    }

    /**
     * States 2 and 3 share green, and states 4 and 5 share grey. Any other state gets "#00000000",
     * whose alpha is zero, so the status text is drawn fully transparent.
     */
    private fun getStatusColor(state: Int): Int {
        return when (state) {
            1 -> Color.parseColor("#FE6012")   //待接收
            2 -> Color.parseColor("#3CBD27")  //已接收
            3 -> Color.parseColor("#3CBD27")  //已转派
            4 -> Color.parseColor("#969696")  //转待接收被拒
            5 -> Color.parseColor("#969696") //转待接收超时
            6 -> Color.parseColor("#FA8E1C") //待确认
            else -> Color.parseColor("#00000000")
        }
    }
}
