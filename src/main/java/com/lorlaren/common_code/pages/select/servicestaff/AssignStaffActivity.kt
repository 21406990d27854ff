/*
 * Lets the user pick staff for assignment. Preselected users are read from the shared
 * WeakDataHolder under "select_staff", shown in a department-based picker fragment, and listed as
 * a horizontal row of heads with a count. The selection is an id list plus an id-keyed map. The
 * fragment callback and onActivityResult swap in new copies of both, and both are saved to
 * WeakDataHolder before the search or selected-personnel screens open. Submitting either returns
 * RESULT_OK for time-based assignment or stores the chosen UserBeans and posts
 * OnSubmitSuccessEvent.
 */
package com.lorlaren.common_code.pages.select.servicestaff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.WeakDataHolder
import com.lorlaren.common_code.widget.selectstaff.SelectStaffByDepartmentFragment
import com.lorlaren.common_code.widget.selectstaff.SelectStaffCallBack
import com.lorlaren.common_code.widget.selectstaff.SelectedStaffHeadListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

class AssignStaffActivity : AppBaseActivity() {

    companion object {
        /**
         * 指派人员列表页面
         */
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AssignStaffActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 指派协作人
         */
        @JvmStatic
        fun startActivity(context: Context, pageType: String?, csrCustometId: String?, orderId: String?) {
            // Builds an intent for AssignCollaboratorActivity and passes page type, customer id
            // and order id as extras.
            val intent = Intent(context, AssignCollaboratorActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("csr_customer_id", csrCustometId)
            intent.putExtra("order_id", orderId)

            context.startActivity(intent)
        }

        /**
         * 指派协作人
         */
        @JvmStatic
        fun startActivityForResult(context: Context, pageType: String?, csrCustometId: String?, orderId: String?, isAssignByTime: Boolean) {
            // The context is cast to Activity, so a non-Activity context throws
            // ClassCastException; the result returns to that caller under request code 585.
            val intent = Intent(context, AssignCollaboratorActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("csr_customer_id", csrCustometId)
            intent.putExtra("order_id", orderId)
            intent.putExtra("isAssignByTime", isAssignByTime)

            (context as Activity).startActivityForResult(intent, 585)
        }
    }

    /**
     * Selected user ids and the map from user_id to UserBean hold the same selection;
     * initSelectUsers keeps them in step, and later updates replace both objects together.
     */
    var currentSelectedIds: MutableList<String> = mutableListOf()
    var currentSelectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()
    var pageType = ""
    var csrCustomerId = ""
    var siteId = ""
    var weakDataHolder: WeakDataHolder<*>? = null
    lateinit var headView: HeadView
    /**
     * Starts empty, so updateSelectUserHeads shows no heads until fetchData's response replaces
     * it.
     */
    var userListAllBean = UserListAllBean()
    lateinit var fragment: SelectStaffByDepartmentFragment
    lateinit var tvConfirm: TextView
    //是否按照时间进行分配
    var isAssignByTime = false
    /**
     * Blocks a second run of the non-time-based submit; it is never cleared because that path
     * finishes the activity.
     */
    var isSubmit = false

    private lateinit var textSelectedNum: TextView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter
    /**
     * Preselected users read from "select_staff"; stays empty when that lookup or cast fails.
     */
    private var userBeanList: MutableList<UserBean> = mutableListOf()
    private lateinit var selectedHeadRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_staff_no_roles_layout)
        EventBus.getDefault().register(this)
        textSelectedNum = findViewById(R.id.tv_selected_num)
        tvConfirm = findViewById(R.id.tv_confirm)
        selectedHeadRecyclerView = findViewById(R.id.rv_select_staff)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()
        // Saves the current selection under the same two keys that onActivityResult reads back,
        // then opens SelectedPersonnelActivity.
        selectedHeadListAdapter.setOnItemClickListener { adapter, view, position ->
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            SelectedPersonnelActivity.startActivityForResult(this, pageType)
        }
        headView = findViewById(R.id.head_view)
        headView.setTitle("选择人员")

        headView.setLeftBtn(R.mipmap.arrow_left
        ) { finish() }

        // The search button hands over the selection the same way before opening
        // SearchServiceStaffActivity.
        headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            SearchServiceStaffActivity.startActivityForResult(this, pageType)
        }
        // initParams must run before initViews so the fragment receives the preselected ids;
        // fetchData only needs the adapter and counter view, which are already set.
        fetchData()
        initParams()
        initViews()
    }

    fun initParams() {
        weakDataHolder = WeakDataHolder.getInstance()
        val intent = intent
        if (intent != null) {
            pageType = intent.getStringExtra("pageType") ?: ""
            isAssignByTime = intent.getBooleanExtra("isAssignByTime", false)
        }

        try {
            // A missing value makes the cast throw, and the empty catch leaves userBeanList as the
            // empty list.
            userBeanList = weakDataHolder?.getData("select_staff") as MutableList<UserBean>
        } catch (e:Exception) {
        }
        initSelectUsers(userBeanList)
    }

    private fun initSelectUsers(userBeanList: List<UserBean>?) {
        // Duplicates collapse: users A, B, A give a map with two entries and ids [A, B], since the
        // map overwrites and the list checks contains.
        if (!userBeanList.isNullOrEmpty()) {
            userBeanList.let {
                for (userBean in it) {
                    currentSelectUserMap[userBean.user_id] = userBean
                    if (!currentSelectedIds.contains(userBean.user_id)) {
                        currentSelectedIds.add(userBean.user_id)
                    }
                }
            }
        }
        updateSelectUserHeads()
    }

    fun initViews() {
        val extras = intent.extras
        // The fragment receives the page type, the time-based flag and the activity's current
        // collections before it is attached.
        fragment = SelectStaffByDepartmentFragment()
        fragment.setPageType(pageType)
        fragment.setMulti(isAssignByTime)
        fragment.setData(currentSelectedIds, currentSelectUserMap)
        fragment.arguments = extras
        // commitNow attaches the fragment synchronously, before the callback is set.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .commitNow()
        fragment.setCallBack(object :SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                // The fragment's collections become the activity's own, so later submits and head
                // updates use them.
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                updateSelectUserHeads()
            }
        })
        tvConfirm.setOnClickListener {
            submitData()
        }
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        selectedHeadRecyclerView.layoutManager = layoutManager
    }

    private fun updateSelectUserHeads() {
        // With three selected ids the counter reads "已选( 3):".
        val selectedNum = "已选( ${currentSelectedIds.size}):"
        textSelectedNum.text = selectedNum
        // Only users from the fetched department list whose bus_user_id is among the selected ids
        // get a head; a null users list gives an empty row.
        var headList = userListAllBean.users?.filter {
            currentSelectedIds.contains(it.bus_user_id)
        } ?: mutableListOf()
        selectedHeadListAdapter.setNewData(headList)
        // Scrolls to the end of the row so the newest head is visible.
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //人员选择回调
        if (requestCode == 585 || requestCode == 586) {
            weakDataHolder = WeakDataHolder.getInstance()
            try {
                weakDataHolder?.getData("select_ids_list")?.let {
                    currentSelectedIds = it as MutableList<String>
                }
                weakDataHolder?.getData("select_user_map")?.let {
                    currentSelectUserMap = it as LinkedHashMap<String, UserBean>
                }
            } catch (e:Exception) {
            }
            fragment.setData(currentSelectedIds, currentSelectUserMap)
            updateSelectUserHeads()
        }
    }

    fun submitData() {
        //指派人员
        if ("modify_task_staff" == pageType && currentSelectUserMap.isEmpty()) {
            ToastView.showAutoDismiss(this, "请选择人员")
            EventBus.getDefault().post(OnSubmitSuccessEvent("请选择人员"))
            return
        }
        // Values come out in insertion order because the map is a LinkedHashMap.
        val selectUserBeanList = mutableListOf<UserBean?>()
        val iterator = currentSelectUserMap.iterator()
        while (iterator.hasNext()) {
            selectUserBeanList.add(iterator.next().value)
        }

        // Time-based assignment returns ids and map through WeakDataHolder with RESULT_OK,
        // skipping the isSubmit guard and the success event.
        if (isAssignByTime) {
            val intent = Intent()
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }

        // A repeated tap while the first submit is still finishing shows a wait message instead of
        // storing again.
        if (isSubmit) {
            ToastView.showAutoDismiss(this, "数据提交中，请稍后")
            return
        } else {
            isSubmit = true
        }
        val intent = Intent()
        weakDataHolder = WeakDataHolder.getInstance()
        // The caller reads the chosen UserBeans from "select_staff", the same key initParams reads
        // preselected users from.
        weakDataHolder?.saveData("select_staff",selectUserBeanList)
        setResult(Constants.RESULT_SELECT_PERSON, intent)
        EventBus.getDefault().post(OnSubmitSuccessEvent(""))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * An OnOkButtonEvent posted on the bus runs the same submit path as the confirm button, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
        submitData()
    }

    /**
     * 获取部门人员数据
     */
    fun fetchData() {
        val param = RequestParams()
        // Requests the department user list with type "1"; the response replaces userListAllBean
        // and refreshes the heads.
        param.put("type", "1")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(param, object :
            Observer<BaseResponse<UserListAllBean>> {
            override fun onNext(result: BaseResponse<UserListAllBean>) {
                userListAllBean = result.data
                updateSelectUserHeads()
            }
            // Completion and errors are ignored, so after a failed request the head row stays
            // empty.
            override fun onCompleted() {}
            override fun onError(e: Throwable) {}
        })
    }

    override fun getPageId(): String? {
        // Returns an empty page id.
        return ""
    }
}
