/*
 * Shows one work form per row: activity and completion counts, deadline, title, executors, a
 * status label and an overdue tag. A closed form ranks above completed status 20, which ranks
 * above open. Only open forms may show the confirm button, and only to their creator.
 */
package com.lorlaren.common_code.pages.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raltetor.base.common.utils.DateUtils
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.ExecutiveUsersBean
import com.lorlaren.common_code.bean.Workform
import com.lorlaren.common_code.utils.DateTimeUtils
import com.lorlaren.common_code.widget.WJLabel
import com.lorlaren.common_code.widget.tag_text.TagTextView

class WorkFormAdapter : BaseQuickAdapter<Workform, BaseViewHolder>(R.layout.item_workform) {

    /**
     * Compared as text with add_user. It must be set before binding for the creator to see the
     * confirm button.
     */
    var loginUserId = ""
    /**
     * Colours the status text. Any other label, including the empty one used while the overdue tag
     * carries the state, is drawn in white.
     */
    private fun setTextAndTextColor(tvStatus: TextView, status: String) {
        tvStatus.text = status
        when (status) {
            "未完成" -> {
                tvStatus.setTextColor(Color.parseColor("#FA8E1C"))
            }
            "已完成" -> {
                tvStatus.setTextColor(Color.parseColor("#3CBD27"))
            }
            "已关闭" -> {
                tvStatus.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tvStatus.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Workform) {
        helper.setText(R.id.tv_item_work_complete_dynamic, "${item.task_process_num}条动态")
                .setText(R.id.tv_item_work_complete_message, "${item.user_finish_num}/${item.user_num}完成")
        // The deadline is shown only when plan_end_date is non-empty.
        if (!TextUtils.isEmpty(item.plan_end_date)) {
            helper.setGone(R.id.tv_item_work_complete_date, true)
                    .setText(R.id.tv_item_work_complete_date, "${DateUtils.getYMD(item.plan_end_date)}截止")
        } else {
            helper.setGone(R.id.tv_item_work_complete_date, false)
        }
        val nameView = helper.getView<TagTextView>(R.id.tv_item_work_complete_name)
        // Type 5 forms get a single "商" tag before the name.
        if (item.type == 5) {
            nameView.setTagTextSize(12)
            nameView.setSingleTagAndContent("商", item.name)
        } else {
            nameView.text = item.name
        }
        // A closed form puts back the plain name, which drops any tag, and uses the light text
        // colour.
        if (item.is_close == 1) {
            nameView.setTextColor(mContext.resources.getColor(R.color.wj_color_text_light))
            nameView.text = item.name
        } else {
            nameView.setTextColor(mContext.resources.getColor(R.color.wj_color_text_deep))
        }
        val usersName = helper.getView<TextView>(R.id.tv_users)
        val userNameData = item.new_executive_users
        var userNameStr = ""
        // Executors are listed only when there are some, since setUserName reads the first entry.
        if (userNameData != null && userNameData.isNotEmpty()) {
            userNameStr = setUserName(userNameData)
        }
        usersName.text = userNameStr
        val tvConfirm = helper.getView<TextView>(R.id.tv_confirm)
        val timeTag = helper.getView<WJLabel>(R.id.wjl_workbench_time_tag)
        val tvStatus = helper.getView<TextView>(R.id.tv_form_status)
        val endDate = item.end_date ?: ""
        // Hidden first, so rows recycled from open forms don't keep the button.
        tvConfirm.setVisibility(View.GONE)
        if (item.is_close == 1) {
            timeTag.setVisibility(View.GONE)
            setTextAndTextColor(tvStatus, "已关闭")
        } else if (item.status == 20) {
            // Measures plan end against the actual end. A positive count, for example 3, gives
            // "逾期3天完成". Zero or less hides the tag.
            val differDay = DateUtils.getDifferDay(item.plan_end_date, endDate)
            if (differDay > 0) {
                timeTag.setVisibility(View.VISIBLE)
                timeTag.setTextAndColorRes("逾期${differDay}天完成", R.color.color_FA8E1C, 7)
            } else {
                timeTag.setVisibility(View.GONE)
            }
            setTextAndTextColor(tvStatus, "已完成")
        } else {
            // Open forms measure plan end against today. A positive count shows a red overdue tag
            // with an empty status label.
            val differDay = DateUtils.getDifferDay(item.plan_end_date, DateTimeUtils.getTodayDate())
            if (differDay > 0) {
                timeTag.setVisibility(View.VISIBLE)
                timeTag.setTextAndColorRes("逾期${differDay}天", R.color.wj_status_red, 9)
                setTextAndTextColor(tvStatus, "")
            } else {
                // When the deadline falls on today, the form shows the due-today tag instead of
                // "未完成".
                if (DateUtils.compareToDay(item.plan_end_date) == 0) {
                    timeTag.setVisibility(View.VISIBLE)
                    timeTag.setTextAndColorRes("今天到期", R.color.color_FA8E1C, 9)
                    setTextAndTextColor(tvStatus, "")
                } else {
                    timeTag.setVisibility(View.GONE)
                    setTextAndTextColor(tvStatus, "未完成")
                }

            }
            //可以完成工作任务条件: 当前处于未完成状态 并且 "工作进展结束后" 任务人完成率为 100% 并且 任务创建人为登录成员
            if (item.user_num == item.user_finish_num && "${item.add_user}" == loginUserId && item.status != 20) {
                // Shown only when every executor has finished, the login user created the form and
                // it is not status 20.
                tvConfirm.setVisibility(View.VISIBLE)
            } else {
                tvConfirm.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Needs a non-empty list. One person gives " | name". Three people give " | first,等3人", where
     * the count includes the first person.
     */
    fun setUserName(userList: List<ExecutiveUsersBean>): String {
        return if (userList.size == 1) {
            " | ${userList[0].nickname}"
        } else {
            " | ${userList[0].nickname},等${userList.size}人"
        }
    }
}
