/*
 * Binds each AssignListBean into an item_assign_list row through BaseQuickAdapter. The constructor
 * reads the logged-in user's numeric id and loads the order_status_dic status names through a
 * callback, redrawing the list when they arrive. convert() splits on whether the item's
 * agent_user_id equals that id. Both paths reset the optional blocks and fill the customer info,
 * reason text, creator and date line, and status name and color. Only the user's own items show
 * the state 1 recall and operator-change actions, while only other agents' items show the state 2
 * transfer target and the state 6 collaborator name. Taps on row buttons reach the adapter's
 * child-click listener, and setUserMap supplies the id-to-user lookup used for names.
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
 * Each row inflates R.layout.item_assign_list. The context is used only inside init and is not
 * kept as a field.
 */
class AssignListAdapter(context: Context) : BaseQuickAdapter<AssignListBean, BaseViewHolder>(
        R.layout.item_assign_list) {
    /**
     * Holds the status dictionary from order_status_dic. It is null until the config callback
     * delivers a non-null config, and it is passed unchanged to getNameById to build each row's
     * status label.
     */
    private var orderStatusItems: List<Item>? = null
    /**
     * Delegates.notNull throws if read before assignment. It is set only when the login info has a
     * non-empty bus_user_id, so convert() treats it as matching no agent if that id is missing.
     * parseInt also throws on a non-numeric id.
     */
    var userId by Delegates.notNull<Int>()
    private var assign: Boolean = true
    /**
     * Decides whether the collaborator container shows on the current user's state 1 rows. It
     * changes only through setHasPermission, which redraws every row.
     */
    private var hasPermission: Boolean = false
    /**
     * Maps collaborator ids to users for the state 6 confirm name. It starts empty, and while it
     * is empty no confirm name is written.
     */
    private var mUserMap: Map<String, DynamicUser> = HashMap()

    init {
        // The login info is read once. If it is null, userId stays unset and every later read of
        // it fails.
        val userData = LoginUtil.getUserInfo(context)
        if (userData != null) {
            val bus_user_id = userData.bus_user_id
            if (!TextUtils.isEmpty(bus_user_id)) {
                this.userId = Integer.parseInt(bus_user_id)
                // These redraws let any rows bound before construction finished pick up the id.
                // With no data loaded yet, they have nothing to rebind.
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        }
        // The dictionary arrives through a callback. Rows bound before it arrives get whatever
        // getNameById returns for a null list, and they are redrawn once the items are stored.
        ConfigUtils.getInstance().getConfigByColumn(context,
                "order_status_dic") { config ->
            if (config != null) {
                orderStatusItems = config.items
                notifyDataSetChanged()
            }
        }
    }

    private fun setAssign(assign: Boolean) {
        this.assign = assign
        notifyDataSetChanged()
    }

    private fun setHasPermission(hasPermission: Boolean) {
        this.hasPermission = hasPermission
        notifyDataSetChanged()
    }


    /**
     * Replaces the lookup without redrawing. Call notifyDataSetChanged afterwards, or visible
     * state 6 rows keep their old confirm name until they are bound again.
     */
    fun setUserMap(userMap: Map<String, DynamicUser>) {
        this.mUserMap = userMap
    }


    /**
     * Rows are recycled, so any view shown for one item's state must be hidden again for the next.
     * Each branch therefore hides the optional blocks first and then shows only those the state
     * needs. The branch follows ownership: for example, userId 42 with agent_user_id 42 takes the
     * first branch, and agent_user_id 7 takes the second.
     */
    protected override fun convert(helper: BaseViewHolder, item: AssignListBean) {
        var reason: String? = ""
        // runCatching turns the failed notNull read into null, so binding does not throw when no
        // login id was set.
        val currentUserId = runCatching { userId }.getOrNull()
        if (item.agent_user_id == currentUserId) {
            helper.setGone(R.id.rl_recall, false)
            helper.setGone(R.id.rl_operator_change, false)
            helper.setGone(R.id.ll_assign_collaborator_container, false)
            helper.setGone(R.id.ll_confirm_container, false)
            helper.setGone(R.id.ll_assign_info, false)

            // Falls back to an empty reason when order_variable or its reason is null. The text
            // check below then hides tv_content instead of showing null.
            if (item.order_variable != null) {
                reason = item.order_variable.reason
                if (reason == null) {
                    reason = ""
                }
            }

            val mContentView = helper.getView<TextView>(R.id.tv_content)
            mContentView.visibility = View.GONE

            // In this branch the agent already equals the current user, so only the state decides.
            // State 1 shows ll_status, and it shows the collaborator container only when
            // hasPermission is true.
            if (item.agent_user_id == currentUserId && item.state == 1) {
                helper.setGone(R.id.ll_status, true)
                helper.setGone(R.id.ll_assign_collaborator_container, hasPermission)
            } else {
                helper.setGone(R.id.ll_status, false)
                helper.setGone(R.id.ll_assign_collaborator_container, false)
            }

            val clientInfoView = helper.getView<ClientInfoView>(R.id.civ_customer_info)
            clientInfoView.setClientInfo(item.csrClient, false, false, false)

            // The avatar and the transfer-name label start hidden. Only a state-specific block
            // further down shows the name again.
            helper.setGone(R.id.iv_user_head, false)
            helper.setGone(R.id.tv_transfer_to_name, false)

            // State 2 shows the result's reason, and every other state shows the order's own
            // reason. For example, state 1 with reason "x" shows "x", while an empty text leaves
            // tv_content gone.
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
                    // On one's own state 1 item, this exposes the recall and operator-change
                    // actions, whose taps reach the child-click listener under these view ids. The
                    // name label shows "@" followed by the agent's name.
                    1 -> {
                        helper.setGone(R.id.ll_assign_info, true)
                        helper.setGone(R.id.rl_recall, true)
                        helper.addOnClickListener(R.id.rl_recall)
                        helper.setGone(R.id.rl_operator_change, true)
                        helper.addOnClickListener(R.id.rl_operator_change)
                        helper.setText(R.id.tv_name_tip, "转派给：")
                        helper.setGone(R.id.tv_transfer_to_name, true)
                        helper.setText(R.id.tv_transfer_to_name, "@" + item.agent_user_name)
                    }
                    // Here state 6 only shows the confirm block. tv_confirm_user is not written in
                    // this branch.
                    6 -> {
                        helper.setGone(R.id.ll_confirm_container, true)
                    }
            }
            // Joins the creator name and the date trimmed by getRemoveSecond with " | ". For
            // example, "Li" and "t" give "Li | t".
            val info = listOf(*arrayOf(item.add_user_name, DateTimeUtils.getRemoveSecond(item.add_date)))
            helper.setText(R.id.tv_info, TextUtils.join(" | ", info))
            // The status text and its color both come from the state. The label is looked up in
            // the dictionary loaded in init.
            helper.setText(R.id.tv_site_status, ConfigUtils.getInstance().getNameById(orderStatusItems, item.state))
            helper.setTextColor(R.id.tv_site_status, getStatusColor(item.state))
            // These child views get click registration on every row, whatever their visibility.
            // Views set to gone receive no taps.
            helper.addOnClickListener(R.id.ll_assign_collaborator)
            helper.addOnClickListener(R.id.ll_transfer)
            helper.addOnClickListener(R.id.ll_close)
            helper.addOnClickListener(R.id.ll_assign_collaborator_withtime)
        } else {
            // The item belongs to another agent. The same resets run as above, but recall and
            // operator change are never shown in this branch.
            helper.setGone(R.id.rl_recall, false)
            helper.setGone(R.id.rl_operator_change, false)
            helper.setGone(R.id.ll_assign_collaborator_container, false)
            helper.setGone(R.id.ll_confirm_container, false)
            helper.setGone(R.id.ll_assign_info, false)

            if (item.order_variable != null) {
                reason = item.order_variable.reason
                if (reason == null) {
                    reason = ""
                }
            }


            val mContentView = helper.getView<TextView>(R.id.tv_content)
            mContentView.visibility = View.GONE

            if (item.agent_user_id == currentUserId && item.state == 1) {
                helper.setGone(R.id.ll_status, true)
                helper.setGone(R.id.ll_assign_collaborator_container, hasPermission)
            } else {
                helper.setGone(R.id.ll_status, false)
                helper.setGone(R.id.ll_assign_collaborator_container, false)
            }

            val clientInfoView = helper.getView<ClientInfoView>(R.id.civ_customer_info)
            clientInfoView.setClientInfo(item.csrClient, false, false, false)

            helper.setGone(R.id.iv_user_head, false)
            helper.setGone(R.id.tv_transfer_to_name, false)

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
                    // State 2 names the transfer target from result.aimUserName. With no result,
                    // the name label stays hidden from the earlier reset.
                    2 -> {
                        helper.setGone(R.id.ll_assign_info, true)
                        if (item.order_variable != null && item.order_variable.result != null) {
                            helper.setText(R.id.tv_name_tip, "已转派给：")
                            helper.setGone(R.id.tv_transfer_to_name, true)

                            helper.setText(R.id.tv_transfer_to_name, item.order_variable.result.aimUserName)
                        }
                    }
                    6 -> {
                        helper.setGone(R.id.ll_confirm_container, true)
                        // Only the first collaborator is shown. An id missing from mUserMap shows
                        // no name.
                        if (item.order_variable != null && mUserMap != null && !mUserMap!!.isEmpty()) {
                            val collaboratorIds = item.order_variable.collaborator_ids
                            // A null id list counts as length 0, so no name is written.
                            val length = if (collaboratorIds == null) 0 else collaboratorIds.size
                            if (length > 0) {
                                val user = mUserMap!![item.order_variable.collaborator_ids[0]]
                                helper.setText(R.id.tv_confirm_user, user?.nickname)
                            }
                        }
                    }
            }
            val info = listOf(*arrayOf(item.add_user_name, DateTimeUtils.getRemoveSecond(item.add_date)))
            helper.setText(R.id.tv_info, TextUtils.join(" | ", info))
            helper.setText(R.id.tv_site_status, ConfigUtils.getInstance().getNameById(orderStatusItems, item.state))
            helper.setTextColor(R.id.tv_site_status, getStatusColor(item.state))
            helper.addOnClickListener(R.id.ll_assign_collaborator)
            helper.addOnClickListener(R.id.ll_transfer)
            helper.addOnClickListener(R.id.ll_close)
            helper.addOnClickListener(R.id.ll_assign_collaborator_withtime)
        }
    }


    /**
     * Maps a state to the status text color. States 2 and 3 share one color, and 4 and 5 share
     * another. Any other value, such as 0, gives a fully transparent color, which makes the status
     * text invisible.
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
