/*
 * Lets the user pick staff members, with no roles list, through a name-based fragment, while this
 * screen shows the count and avatar heads of the current selection above it. The starting
 * selection arrives through WeakDataHolder under "select_staff". The search and selected-personnel
 * screens take the working id list and user map through the same holder under "select_ids_list"
 * and "select_user_map", and hand them back the same way. A user list fetched at startup supplies
 * the head items. Confirming, by button or by OnOkButtonEvent, writes the chosen users back under
 * "select_staff", sets the result and finishes.
 */
package com.lorlaren.common_code.widget.selectstaff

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
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseActivity
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity
import com.lorlaren.common_code.pages.select.servicestaff.OnOkButtonEvent
import com.lorlaren.common_code.pages.select.servicestaff.OnSubmitSuccessEvent
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.WeakDataHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

class SelectStaffWithoutRolesActivity : AppBaseActivity() {
    lateinit var headView : HeadView
    private lateinit var textSelectedNum: TextView
    lateinit var tvConfirm : TextView
    private lateinit var selectedHeadRecyclerView: RecyclerView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter
    var weakDataHolder: WeakDataHolder<*>? = null
    /**
     * Selected user ids in selection order; initSelectUsers keeps them unique, and the fragment
     * callback or a returning screen replaces the whole list.
     */
    var currentSelectedIds: MutableList<String> = mutableListOf()
    /**
     * User id to UserBean; its insertion order sets the order of users submitData hands back.
     */
    var currentSelectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()
    private var userBeanList: MutableList<UserBean> = mutableListOf()
    var pageType = ""
    var csrCustomerId = ""
    var siteId = ""
    lateinit var fragment: SelectStaffByNameFragment
    /**
     * Stays empty until fetchData succeeds, so the head strip shows nothing before then.
     */
    var userListAllBean = UserListAllBean()

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SelectStaffWithoutRolesActivity::class.java))
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity, pageType: String) {
            var intent = Intent(activity, SelectStaffWithoutRolesActivity::class.java)
            intent.putExtra("pageType", pageType)
            // Request code 0 is not one that onActivityResult handles.
            activity.startActivityForResult(intent, 0)
        }

        @JvmStatic
        fun startActivity(activity: Activity, pageType: String, csrCustomerId: String, siteId: String) {
            var intent = Intent(activity, SelectStaffWithoutRolesActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("site_id", siteId)
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_staff_no_roles_layout)
        // Unregistered in onDestroy, so OnOkButtonEvent can only trigger submitData while this
        // screen exists.
        EventBus.getDefault().register(this)
        textSelectedNum = findViewById(R.id.tv_selected_num)
        tvConfirm = findViewById(R.id.tv_confirm)
        selectedHeadRecyclerView = findViewById(R.id.rv_select_staff)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                weakDataHolder = WeakDataHolder.getInstance()
                weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
                weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
                SelectedPersonnelActivity.startActivityForResult(this@SelectStaffWithoutRolesActivity, pageType)
            }
        }
        headView = findViewById(R.id.head_view)
        headView.setTitle("选择人员")
        headView.setLeftBtn(R.mipmap.arrow_left) { finish() }
        headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            SearchServiceStaffActivity.startActivityForResult(this@SelectStaffWithoutRolesActivity, pageType)
        }
        // The request is asynchronous, and onNext refreshes the heads again when data arrives;
        // initParams must still run before initViews so pageType and the initial selection reach
        // the fragment.
        fetchData()
        initParams()
        initViews()
    }

    fun initParams() {
        weakDataHolder = WeakDataHolder.getInstance()
        intent?.run {
            // Launches through startActivity(context) carry no extra, which leaves pageType empty.
            pageType = intent.getStringExtra("pageType") ?: ""
        }
        // A missing or wrongly typed entry is ignored, and the screen starts with an empty
        // selection.
        try {
            weakDataHolder?.getData("select_staff")?.let {
                userBeanList = it as MutableList<UserBean>
            }
        } catch (e: Exception) {
        }
        initSelectUsers(userBeanList)
    }

    /**
     * Example: users A, B and a second A with the same user_id give ids [A, B]. The map keeps A in
     * its first slot but holds the later bean.
     */
    private fun initSelectUsers(userBeanList: List<UserBean>) {
        if (userBeanList.isNotEmpty()) {
            userBeanList.forEach {
                val userId = it.user_id
                currentSelectUserMap[userId] = it
                if (!currentSelectedIds.contains(it.user_id)) {
                    currentSelectedIds.add(it.user_id)
                }
            }
        }
        updateSelectUserHeads()
    }

    fun initViews() {
        val bundle = this.intent.extras
        fragment = SelectStaffByNameFragment()
        fragment.setPageType(pageType)
        // The fragment gets the same list and map objects this activity holds, plus an empty roles
        // list.
        fragment.setData(currentSelectedIds, currentSelectUserMap, mutableListOf<RolesBean>(), "")
        fragment.arguments = bundle
        // commitNow attaches the fragment synchronously, before the callback and any later
        // setData.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
        fragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                updateSelectUserHeads()
            }
        })
        tvConfirm.setOnClickListener {
            submitData()
        }
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        selectedHeadRecyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
    }

    private fun updateSelectUserHeads() {
        textSelectedNum.text = "已选( ${currentSelectedIds.size}):"
        // Shows only fetched users whose bus_user_id appears in currentSelectedIds; when nothing
        // has been fetched, the strip is empty.
        selectedHeadListAdapter.setNewData(userListAllBean.users?.filter { userInfos -> currentSelectedIds.contains(userInfos.bus_user_id) } ?: mutableListOf())
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes reload the selection that another screen edited through WeakDataHolder; if an
        // entry is missing or fails its cast, the current value is kept.
        if (requestCode == 585 || requestCode == 586) {
            weakDataHolder = WeakDataHolder.getInstance()
            try {
                weakDataHolder?.let {
                    (it.getData("select_ids_list") as MutableList<String>?)?.let { selectIds ->
                        currentSelectedIds = selectIds
                    }
                }
                weakDataHolder?.let {
                    (it.getData("select_user_map") as LinkedHashMap<String, UserBean>?)?.let { selectUserMap ->
                        currentSelectUserMap = selectUserMap
                    }
                }

            } catch (e: Exception) {
            }
            // Pushes the restored selection into the fragment so both views agree.
            fragment.setData(currentSelectedIds, currentSelectUserMap, mutableListOf<RolesBean>(), "")
            updateSelectUserHeads()
        }
    }

    fun submitData() {
        // Only this page type refuses an empty selection: it shows a toast, posts the message in
        // OnSubmitSuccessEvent and stays open.
        if ("modify_task_staff" == pageType) {
            if (currentSelectUserMap.isEmpty()) {
                ToastView.showAutoDismiss(this, "请选择人员")
                EventBus.getDefault().post(OnSubmitSuccessEvent("请选择人员"))
                return
            }
        }
        var result = mutableListOf<UserBean>()
        // Walking the LinkedHashMap yields users in the order they were first added.
        var it: Iterator<*> = currentSelectUserMap.entries.iterator()
        while (it.hasNext()) {
            var entry = it.next() as Map.Entry<*, *>
            result.add(entry.value as UserBean)
        }
        val intent = Intent()
        weakDataHolder = WeakDataHolder.getInstance()
        // The caller must read the chosen users from the holder, because the result intent carries
        // no data.
        weakDataHolder?.saveData("select_staff", result)
        setResult(Constants.RESULT_SELECT_PERSON, intent)
        EventBus.getDefault().post(OnSubmitSuccessEvent(""))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so submitData can update views and finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
        submitData()
    }

    fun fetchData() {
        val params = RequestParams()
        params.put("type", "0")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
            override fun onCompleted() {
            }

            // Errors are ignored, which leaves userListAllBean and the head strip unchanged.
            override fun onError(e: Throwable?) {
            }

            override fun onNext(result: BaseResponse<UserListAllBean>) {
                userListAllBean = result.data
                updateSelectUserHeads()
            }
        })
    }

    override fun getPageId(): String? {
        return ""
    }
}
