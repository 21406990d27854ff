/*
 * Lets the user pick one collaborator and a response time for an order, then sends a redeploy
 * request through GeneralServiceBiz. The order and customer ids come from intent extras in
 * initParams. The response time is picked in a dialog and stored as minutes in totalMin. The
 * collaborator comes back from AssignCollaboratorActivity through WeakDataHolder and is copied
 * into userList. submitDataWithTime checks both values, builds CollaboratorsRequestParams, and on
 * a success reply posts UpdateAssignListEvent and closes the page.
 */
package com.lorlaren.common_code.pages.crm.assign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserCollaborators
import com.lorlaren.common_code.bean.params.CollaboratorsRequestParams
import com.lorlaren.common_code.callback.UpdateAssignListEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.select.servicestaff.AssignCollaboratorActivity
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.WeakDataHolder
import com.lorlaren.common_code.widget.WJBlueButton
import com.lorlaren.common_code.widget.WJSelectSingleStaffView
import com.lorlaren.common_code.widget.dialog.WJDatePickerDialog

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

/**
 * 限时派单
 */
class AssignChoosePersonActivity : AppBaseActivity() {
    /**
     * Set only in initSelectPerson, which reads the shared holder instance into this field and the
     * three fields below it.
     */
    private var weakDataHolder: WeakDataHolder<*>? = null
    private var selectIdList: List<Int>? = null
    private var userMap: LinkedHashMap<Int, UserBean>? = null
    private var submitData: LinkedHashMap<String, SubmitServiceDataNoAdmin>? = null
    private var adminList: List<String>? = null
    /**
     * Assigned in initView, so it must not be used before onCreate has run that method.
     */
    lateinit var wjAssign: WJSelectSingleStaffView
    lateinit var roleId: String
    /**
     * Response time in whole minutes, 5 until the user picks a time in the dialog.
     * submitDataWithTime sends it as time_num.
     */
    var totalMin = 5

    private var orderId: String = ""
    private var csrCustomerId: String = ""
    private val userList: MutableList<UserBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_choose_person)
        // EventBus rejects a subscriber class that has no @Subscribe method, so register depends
        // on updateList existing. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        initParams()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A missing extra becomes an empty string, so orderId and csrCustomerId are never null when
     * the request is built.
     */
    fun initParams() {
        val intent = intent
        if (intent != null) {
            this.orderId = intent.getStringExtra("order_id") ?: ""
            this.csrCustomerId = intent.getStringExtra("csr_customer_id") ?: ""
        }
    }

    fun initView() {

        val headView = findViewById<HeadView>(R.id.head_view)
        val tvDay = findViewById<TextView>(R.id.tv_response_day)
        val tvHour = findViewById<TextView>(R.id.tv_response_hour)
        val tvMin = findViewById<TextView>(R.id.tv_response_min)
        val responseLayout = findViewById<LinearLayout>(R.id.ll_response_time_view)
        headView.setTitle("限时派单")
        headView.setLeftBtn(R.mipmap.arrow_left_black) {
            finish()
        }
        responseLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = WJDatePickerDialog(this@AssignChoosePersonActivity)
                // The dialog is seeded with the texts currently shown, so reopening it starts from
                // the last pick.
                dialog.updateTime(tvDay.text.toString(), tvHour.text.toString(), tvMin.text.toString())
                dialog.show(object : WJDatePickerDialog.OnDatePickerListener {
                    override fun onDatePicked(days: String, hours: String, min: String) {
                        tvDay.text = days
                        tvHour.text = hours
                        tvMin.text = min
                        // The picked values are converted to minutes. For example, days "1", hours
                        // "2" and min "30" give 1*1440 + 2*60 + 30 = 1590.
                        totalMin = days.toInt() * 24 * 60 + hours.toInt() * 60 + min.toInt()
                    }
                })
            }
        })

        val submitBtn = findViewById<WJBlueButton>(R.id.wj_bottom_btn)
        submitBtn.setOnClickListener {
            submitDataWithTime()
        }

        wjAssign = findViewById<WJSelectSingleStaffView>(R.id.wj_assign)

        // Clearing userList makes the next submit stop at the collaborator check, even though
        // totalMin is kept.
        wjAssign.setDeleteClickListener {
            userList.clear()
            wjAssign.setFilterItemViewText("")
        }
        wjAssign.setOnClickListener {
            // The pick comes back through onActivityResult and WeakDataHolder, not through the
            // result Intent.
            AssignCollaboratorActivity.startActivityForResult(this@AssignChoosePersonActivity,
                "assign_collaborator",
                csrCustomerId,
                orderId,
                true)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 585 with RESULT_OK reads the selection. A cancelled pick leaves
            // userList and the label as they were.
            585 -> if (Activity.RESULT_OK == resultCode) {
                initSelectPerson()
            }
        }
    }

    /**
     * The holder values are cast without checks. If userMap is null or empty, if it holds no user,
     * or if no role matches currentRoleId, a throw ends the method inside the empty catch.
     * userList is cleared before the map is read, so in that case it may stay empty and the label
     * keeps its old text.
     */
    private fun initSelectPerson() {
        try {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.run {
                getData("select_ids_list")?.let { selectIdList = it as List<Int> }
                getData("select_user_map")?.let { userMap = it as java.util.LinkedHashMap<Int, UserBean> }
                getData("submit_data")?.let {
                    submitData = it as java.util.LinkedHashMap<String, SubmitServiceDataNoAdmin>
                }
                getData("admin_list")?.let { adminList = it as List<String> }
            }
            // userList is cleared before it is refilled, so it holds only the latest pick. The
            // label and the submitted collaborator always use the first entry.
            userList.clear()
            userMap?.forEach { (_, user) ->
                userList.add(user)
            }
            val user = userList.first()
            val roles = user.roles
            // Takes the role whose role_id equals currentRoleId, so the label shows the role the
            // user was picked under, such as "Name (RoleName) ".
            val roleName = roles.filter {
                it.role_id == user.currentRoleId
            }.first().role_name
            wjAssign.setFilterItemViewText(user.nickname + " " + "(${roleName}) ")

        } catch (e: Exception) {

        }
    }

    override fun getPageId(): String {
        return ""
    }

    /**
     * No body; the event is handled elsewhere. This activity also receives the event it posts
     * itself in onNext.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(updateAssignListEvent: UpdateAssignListEvent) {
    }

    private fun submitDataWithTime() {

        // totalMin reaches 0 only when the dialog returns zero days, hours and minutes.
        if (totalMin == 0) {
            ToastView.showAutoDismiss(this,"请选择响应时间")
            return
        }
        if(userList.isEmpty()){
            ToastView.showAutoDismiss(this,"请选择协作人")
            return
        }
        var params = CollaboratorsRequestParams()
        params.time_num = totalMin.toString()
        params.time_type = "3"
        params.id = orderId
        params.csr_customer_id = csrCustomerId
        val assignRoleUserLists = ArrayList<UserCollaborators>()
        val userCollaborators = UserCollaborators()
        // Only the first user in userList becomes the single collaborators entry, paired with that
        // user's currentRoleId.
        val userId = userList.firstOrNull()?.user_id ?: ""
        userCollaborators.collaborator_id = userId
        val currentRoleId = userList.firstOrNull()?.currentRoleId ?: ""
        userCollaborators.role_id = currentRoleId
        assignRoleUserLists.add(userCollaborators)
        // collaborator_ids lists every user in userList, unlike collaborators, which holds only
        // the first user.
        params.collaborator_ids = userList.map { it.user_id }
        params.collaborators = assignRoleUserLists

        GeneralServiceBiz.getInstance(this@AssignChoosePersonActivity)
            .customerRedeploy(params, object : Observer<BaseResponse<Any?>> {
                override fun onCompleted() {

                }

                // A network or parse failure shows a toast and leaves the page open, so the user
                // can submit again.
                override fun onError(e: Throwable?) {
                    ToastView.showAutoDismiss(this@AssignChoosePersonActivity, "派单失败")
                }

                override fun onNext(t: BaseResponse<Any?>) {
                    // The list refresh and close happen only when both code and description match.
                    // Any other response leaves the page open without a message; onError shows a
                    // toast.
                    if ((t.code == Constants.RESPONSE_OK) && (t.description == "SUCCESS")) {
                        EventBus.getDefault().post(UpdateAssignListEvent())
                        finish()
                    }

                }


            })
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, csrCustomerId: String, orderId: String) {
            val intent = Intent(context, AssignChoosePersonActivity::class.java)
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
