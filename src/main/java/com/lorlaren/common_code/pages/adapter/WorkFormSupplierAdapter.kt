/*
 * Binds each work form to a list row, showing the planned end date, the name, a handler summary, a
 * status label, and an overdue or due-today badge. convert picks the badge and the status text
 * from is_close, status and date differences. setTextAndTextColor then colours the status by
 * matching that exact text, so the strings passed in and the strings matched must stay identical.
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

class WorkFormSupplierAdapter() : BaseQuickAdapter<Workform, BaseViewHolder>(R.layout.item_workform_supplier) {

    var loginUserId = ""


    override fun convert(helper: BaseViewHolder, item: Workform) {

        if (!TextUtils.isEmpty(item.plan_end_date)) {
            // In this library setGone with true shows the view and false hides it; both branches
            // set it because row views are reused.
            helper.setGone(R.id.tv_item_work_complete_date, true)
                    .setText(R.id.tv_item_work_complete_date, DateUtils.getYMD(item.plan_end_date) + "截止")
        } else {
            helper.setGone(R.id.tv_item_work_complete_date, false)
        }

        val workbenchName = helper.getView<TagTextView>(R.id.tv_item_work_complete_name)
        // Type 5 names get a single tag shown with the name; other types get plain text.
        if (item.type == 5) {
            workbenchName.setTagTextSize(12)
            workbenchName.setSingleTagAndContent("商", item.name)

        } else {
            workbenchName.text = item.name
        }

        // 是否关闭
        if (item.is_close == 1) {
            // This runs after the type check, so a closed form's name is reset to plain text and
            // dimmed even for type 5.
            workbenchName.setTextColor(mContext.resources.getColor(R.color.wj_color_text_light))
            workbenchName.text = item.name
        } else {
            workbenchName.setTextColor(mContext.resources.getColor(R.color.wj_color_text_deep))
        }

        //处理人
        helper.getView<TextView>(R.id.tv_users).apply {
            val newExecutedUsers = item.new_executive_users
            var userName: String = ""
            // A null or empty handler list shows nothing; only a non-empty list reaches
            // setUserName, which reads the first element without a check.
            if (newExecutedUsers == null || newExecutedUsers.isEmpty()) {
                userName = ""
            } else {
                userName = setUserName(newExecutedUsers)
            }
            text = userName
        }

        val wjl_workbench_time_tag = helper.getView<WJLabel>(R.id.wjl_workbench_time_tag)
        val tvStatus = helper.getView<TextView>(R.id.tv_form_status)

        // Closed forms hide the badge and skip every date check, whatever their status.
        if (item.is_close == 1) {
            wjl_workbench_time_tag.visibility = View.GONE
            setTextAndTextColor(tvStatus, "已关闭")
        } else {
            // 完成
            if (item.status == 20) {
                // A missing actual end date is passed to getDifferDay as an empty string; a
                // positive difference from the plan end date marks late completion, e.g. 3 gives
                // "逾期3天完成".
                val currentTime = if (item.end_date == null) "" else item.end_date

                var differDay = DateUtils.getDifferDay(item.plan_end_date, currentTime)
                if (differDay > 0) {
                    wjl_workbench_time_tag.visibility = View.VISIBLE
                    wjl_workbench_time_tag.setTextAndColorRes("逾期" + differDay + "天完成", R.color.color_FA8E1C,7)
                } else {
                    wjl_workbench_time_tag.visibility = View.GONE
                }
                setTextAndTextColor(tvStatus, "已完成")
            } else {
                // 未完成
                var differDay = DateUtils.getDifferDay(item.plan_end_date, DateTimeUtils.getTodayDate())
                // Overdue open forms show the day count in the badge and blank the status text,
                // which then gets the fallback colour.
                if (differDay > 0) {
                    wjl_workbench_time_tag.visibility = View.VISIBLE
                    wjl_workbench_time_tag.setTextAndColorRes("逾期" + differDay + "天", R.color.wj_status_red,9)
                    setTextAndTextColor(tvStatus, "")
                }
                else if(DateUtils.compareToDay(item.plan_end_date) == 0){
                    // This is reached only when not overdue; a zero result from compareToDay shows
                    // the due-today badge.
                    wjl_workbench_time_tag.visibility = View.VISIBLE
                    wjl_workbench_time_tag.setTextAndColorRes("今天到期", R.color.color_FA8E1C,9)
                    setTextAndTextColor(tvStatus, "")
                }
                else {
                    wjl_workbench_time_tag.visibility = View.GONE
                    setTextAndTextColor(tvStatus, "未完成")
                }

            }

        }



    }

    /**
     * 设置状态文字及对应颜色
     */
    private fun setTextAndTextColor(tvStatus: TextView, status: String) {
        tvStatus.text = status
        // Matching is on exact text, so any other string, including the blank one used for overdue
        // and due-today rows, gets the else colour.
        when (status) {
            "已完成" -> {
                tvStatus.setTextColor(Color.parseColor("#3CBD27"))
            }
            "未完成" -> {
                tvStatus.setTextColor(Color.parseColor("#FA8E1C"))
            }
            "已关闭" -> {
                tvStatus.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tvStatus.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }



    /**
     * 显示处理人名称
     */
    fun setUserName(userList: List<ExecutiveUsersBean>): String {
        var userName: String = ""
        // One handler yields " | name"; three handlers yield " | name,等3人", naming only the first
        // nickname.
        if (userList.size == 1) {
            userName = " | " + userList[0].nickname
        } else {
            userName = " | " + userList[0].nickname + ",等" + userList.size + "人"
        }
        return userName
    }


}
