/*
 * Binds AssignListBean rows into item_assign_execute_list, where an item can list several agents.
 * As in AssignListAdapter, the constructor reads the login id and gets order_status_dic names
 * through a callback. Here convert() follows a single path. The current user counts as an agent
 * when its id, as text, is in agent_user_ids. State 2 lists every transfer target's nickname from
 * the map given to setUserMap, and state 6 shows the confirm block with the first collaborator.
 * Assigning hasPermission redraws all rows, so the collaborator action follows the new value.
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

/**
 * The context is used only in init, to read the login user and start the config lookup.
 */
class AssignListExecuteAdapter(context: Context) : BaseQuickAdapter<AssignListBean, BaseViewHolder>(
        R.layout.item_assign_execute_list) {
    /**
     * Shows the collaborator container on the current user's state 1 rows. The setter redraws
     * every row so a change takes effect at once.
     */
    var hasPermission: Boolean = false
        set(hasPermission) {
            field = hasPermission
            notifyDataSetChanged()
        }
    private var orderStatusItems: List<Item>? = null
    /**
     * Reading this before assignment throws IllegalStateException, which convert catches. It stays
     * unset when the login info has no bus_user_id.
     */
    var userId by Delegates.notNull<Int>()
    private var assign: Boolean = true
        set(assign) {
            field = assign
            notifyDataSetChanged()
        }
    /**
     * Id-to-user lookup for transfer targets and collaborators. It starts empty, and while empty
     * the state 2 and state 6 names are not written.
     */
    private var mUserMap: Map<String, DynamicUser> = HashMap()

    init {
        val userData = LoginUtil.getUserInfo(context)
        if (userData != null) {
            val bus_user_id = userData.bus_user_id
            if (!TextUtils.isEmpty(bus_user_id)) {
                this.userId = Integer.parseInt(bus_user_id)
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        }
        // Status names arrive through this callback. A null config leaves the list null and the
        // rows are not redrawn.
        ConfigUtils.getInstance().getConfigByColumn(context, "order_status_dic"){ config ->
            if (config != null) {
                orderStatusItems = config.items
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Does not redraw. Call notifyDataSetChanged afterwards so that bound rows show the new names.
     */
    fun setUserMap(userMap: Map<String, DynamicUser>) {
        this.mUserMap = userMap
    }


    /**
     * Hides the optional blocks first because rows are recycled, then shows again what the item's
     * state calls for.
     */
    override fun convert(helper: BaseViewHolder, item: AssignListBean) {

        helper.setGone(R.id.rl_recall, false)
        helper.setGone(R.id.rl_operator_change, false)
        helper.setGone(R.id.ll_assign_collaborator_container, false)
        helper.setGone(R.id.ll_assign_info, false)

        var reason: String? = ""
        if (item.order_variable != null) {
            reason = item.order_variable.reason
            if (reason == null) {
                reason = ""
            }
        }


        val mContentView = helper.getView<TextView>(R.id.tv_content)
        mContentView.visibility = View.GONE

        // The id is turned into text before the membership test, so userId 42 is looked up as
        // "42". An unset id becomes null and matches no row.
        val currentUserId = try { userId.toString() } catch (e: IllegalStateException) { null }
        // The status actions need both membership and state 1. The collaborator container also
        // needs hasPermission.
        if (item.agent_user_ids != null && currentUserId != null && item.agent_user_ids.contains(currentUserId)
                && item.state == 1) {
            helper.setGone(R.id.ll_status, true)
            helper.setGone(R.id.ll_assign_collaborator_container, hasPermission)
        } else {
            helper.setGone(R.id.ll_status, false)
            helper.setGone(R.id.ll_assign_collaborator_container, false)
        }

        // The confirm block is set in both directions here, so it is not among the resets above.
        if (item.state == 6) {
            helper.setGone(R.id.ll_confirm_container, true)
        } else {
            helper.setGone(R.id.ll_confirm_container, false)
        }

        val clientInfoView = helper.getView<ClientInfoView>(R.id.civ_customer_info)
        clientInfoView.setClientInfo(item.csrClient, false, false, false)

        helper.setGone(R.id.iv_user_head, false)
        helper.setGone(R.id.tv_transfer_to_name, false)

        // State 2 shows the result's reason, and other states show the order's reason. An empty
        // text keeps tv_content gone.
        if (item.state == 2) {
            var result = ""
            if (item.order_variable != null && item.order_variable.result != null && item.order_variable.result.reason != null) {
                result = item.order_variable.result.reason
            }
            if (!TextUtils.isEmpty(result)) {
                mContentView.text = result
                mContentView.visibility = View.VISIBLE
            } else {
                mContentView.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(reason)) {
                mContentView.text = reason
                mContentView.visibility = View.VISIBLE
            } else {
                mContentView.visibility = View.GONE
            }
        }

        // state values follow the order_status_dic config
        when (item.state) {
            2 -> {
                helper.setGone(R.id.ll_assign_info, true)
                if (item.order_variable != null && item.order_variable.result != null) {
                    helper.setText(R.id.tv_name_tip, "已转派给：")
                    helper.setGone(R.id.tv_transfer_to_name, true)

                    // Names are joined by commas in aimUserIds order, e.g. ids [a,b] give
                    // "nameA,nameB". Any id missing from a non-empty mUserMap is skipped.
                    // With an empty map, the label shows with stale or empty text.
                    if (item.order_variable != null && item.order_variable.result != null && item.order_variable.result.aimUserIds != null && !mUserMap!!.isEmpty()) {
                        val names = java.util.ArrayList<String>()
                        for (aimId in item.order_variable.result.aimUserIds) {
                            val user = mUserMap!![aimId]
                            if (user != null) {
                                names.add(user.nickname)
                            }
                        }
                        helper.setText(R.id.tv_transfer_to_name, TextUtils.join(",", names))
                    }
                }
            }
            6 -> {
                // An empty map, or a null or empty collaborator list, writes nothing to
                // tv_confirm_user.
                if (item.order_variable != null && mUserMap != null && !mUserMap!!.isEmpty()) {
                    val collaboratorIds = item.order_variable.collaborator_ids
                    val length = if (collaboratorIds == null) 0 else collaboratorIds.size
                    if (length > 0) {
                        // Only the first collaborator's nickname is shown. An unknown id shows no
                        // name.
                        val user = mUserMap!![item.order_variable.collaborator_ids[0]]
                        helper.setText(R.id.tv_confirm_user, user?.nickname)
                    }
                }
            }
        }
        // Joins the creator name and the date trimmed by getRemoveSecond with " | ", as in
        // AssignListAdapter.
        val info = listOf(*arrayOf(item.add_user_name, DateTimeUtils.getRemoveSecond(item.add_date)))
        helper.setText(R.id.tv_info, TextUtils.join(" | ", info))
        helper.setText(R.id.tv_site_status, ConfigUtils.getInstance().getNameById(orderStatusItems, item.state))
        helper.setTextColor(R.id.tv_site_status, getStatusColor(item.state))
        // Child click ids are registered on every row. The adapter's child-click listener receives
        // the tapped view and the row position.
        helper.addOnClickListener(R.id.ll_assign_collaborator)
        helper.addOnClickListener(R.id.ll_transfer)
        helper.addOnClickListener(R.id.ll_close)
        helper.addOnClickListener(R.id.ll_assign_collaborator_withtime)
    }


    /**
     * Uses the same state-to-color table as AssignListAdapter. An unmapped state gives a fully
     * transparent color.
     */
    private fun getStatusColor(state: Int): Int {
        when (state) {
            1 -> return Color.parseColor("#FE6012")
            2 -> return Color.parseColor("#3CBD27")
            3 -> return Color.parseColor("#3CBD27")
            4 -> return Color.parseColor("#969696")
            5 -> return Color.parseColor("#969696")
            6 -> return Color.parseColor("#FA8E1C")
            else -> return Color.parseColor("#00000000")
        }
    }

}
