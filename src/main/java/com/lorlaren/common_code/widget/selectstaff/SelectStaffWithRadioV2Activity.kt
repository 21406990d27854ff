/*
 * Lets the user pick staff in single-choice mode and returns the chosen users to the caller. The
 * selection lives in two collections: a list of ids, and a LinkedHashMap of UserBean keyed by user
 * id. Both are handed to SelectStaffByNameFragment and replaced whenever its callback fires. The
 * search and selected-personnel screens share the same two collections through WeakDataHolder
 * under "select_ids_list" and "select_user_map", and onActivityResult reads them back. fetchData
 * loads the department user list, which supplies role names and the header strip of selected
 * users. Submitting, by the confirm button or an OnOkButtonEvent, stores the users under
 * "select_staff", sets the result and posts OnSubmitSuccessEvent.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetor.base.common.utils.JsonConverter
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
import com.lorlaren.common_code.pages.crm.client.SearchSiteOrderPersonActivity
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity
import com.lorlaren.common_code.pages.select.servicestaff.OnOkButtonEvent
import com.lorlaren.common_code.pages.select.servicestaff.OnSubmitSuccessEvent
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity
import com.lorlaren.common_code.utils.WeakDataHolder
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

/**
 * 支持单选的选择人员页面
 */
class SelectStaffWithRadioV2Activity : AppBaseActivity() {

    /**
     * Created in initViews during onCreate; onActivityResult calls into it, so it has to exist
     * before any result arrives.
     */
    lateinit var fragment: SelectStaffByNameFragment
    lateinit var headView: HeadView
    lateinit var tvConfirm: TextView
    private lateinit var textSelectedNum: TextView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter
    private lateinit var selectedHeadRecyclerView: RecyclerView
    /**
     * Reassigned from WeakDataHolder.getInstance() before each use rather than kept from onCreate.
     */
    var weakDataHolder: WeakDataHolder<Any>? = null
    /**
     * Selected user ids in selection order. The fragment callback and onActivityResult replace
     * this list with another object instead of editing it.
     */
    var currentSelectedIds: MutableList<String> = mutableListOf()
    /**
     * Filled only for pageType "workform_turn_executor", from holder key "no_choice_list". It is
     * passed to the fragment and to the search screen.
     */
    private var noChoiceList: MutableList<String> = mutableListOf()
    /**
     * Keyed by user_id. Insertion order decides the order of the list returned by submitData.
     */
    var currentSelectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()
    /**
     * Preselected users parsed from the "userBeans" extra.
     */
    private var userBeanList: MutableList<UserBean> = mutableListOf()
    var pageType = ""
    var roleName = ""
    var csrCustomerId: String = ""
    var siteId: String = ""
    /**
     * Stays empty until fetchData's onNext, so until then updateSelectUserHeads finds no roles and
     * no users to show.
     */
    var userListAllBean = UserListAllBean()

    companion object {

        // Used only by the overload that passes preselected users.
        const val REQUEST_CODE = 0x49

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SelectStaffWithRadioV2Activity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivityForResult(
            activity: Activity, pageType: String,
            requestCode: Int
        ) {
            val intent = Intent(activity, SelectStaffWithRadioV2Activity::class.java)
            intent.putExtra("pageType", pageType)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity, pageType: String) {
            val intent = Intent(activity, SelectStaffWithRadioV2Activity::class.java)
            intent.putExtra("pageType", pageType)
            activity.startActivityForResult(intent, 0)
        }

        // Serializes the preselected users to JSON under "userBeans"; initParams parses them back
        // and initSelectUsers marks them as selected.
        @JvmStatic
        fun startActivityForResult(
            activity: Activity, pageType: String,
            userBeans: List<UserBean>
        ) {
            val intent = Intent(activity, SelectStaffWithRadioV2Activity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("userBeans", JsonConverter.toJsonString(userBeans))
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * @param csrCustomerId 客服id
         * @param siteId 站点id
         */
        @JvmStatic
        fun startActivity(
            activity: Activity, pageType: String,
            csrCustomerId: String, siteId: String
        ) {
            // Despite its name, this starts the screen for a result with request code 0. initViews
            // passes the extras, including these ids, to the fragment as its arguments.
            val intent = Intent(activity, SelectStaffWithRadioV2Activity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("csr_customer_id", csrCustomerId)
            intent.putExtra("site_id", siteId)
            activity.startActivityForResult(intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_staff_no_roles_layout)
        // Registration lets onSubmitSuccessEvent receive OnOkButtonEvent; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)

        textSelectedNum = findViewById(R.id.tv_selected_num)
        tvConfirm = findViewById(R.id.tv_confirm)
        selectedHeadRecyclerView = findViewById(R.id.rv_select_staff)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()
        // Tapping a selected head opens SelectedPersonnelActivity with the current selection
        // shared through the holder. Changes come back through onActivityResult.
        selectedHeadListAdapter.setOnItemClickListener { _, _, _ ->
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            SelectedPersonnelActivity.startActivityForResult(this, pageType)
        }
        headView = findViewById(R.id.head_view)
        headView.setLeftBtn(R.mipmap.arrow_left) {
            finish()
        }
        // Opens a search screen after sharing the selection, plus the excluded ids for
        // "workform_turn_executor".
        headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            if (pageType == "workform_turn_executor"){
                weakDataHolder?.saveData("no_choice_list", noChoiceList)
            }
            if (pageType == "site_assign_admin"
                    || pageType == "site_assign_supervise") {
                SearchSiteOrderPersonActivity.startActivityForResult(this)
            } else {
                SearchServiceStaffActivity.startActivityForResult(this, pageType)
            }
        }

        // This order matters. initParams sets pageType and noChoiceList, which initViews reads.
        // initParams also uses headView and textSelectedNum, so both must be found before it runs.
        initParams()
        initViews()
        fetchData()
    }

    fun initParams() {
        weakDataHolder = WeakDataHolder.getInstance()
        intent?.also { intent ->
            pageType = intent.getStringExtra("pageType") ?: ""
            roleName = intent.getStringExtra("roleName") ?: ""
            userBeanList = JsonConverter.parseListFromJsonString(
                intent.getStringExtra("userBeans") ?: "",
                UserBean::class.java
            ) ?: mutableListOf()
        }
        // An empty roleName gives the title "选择人员"; otherwise roleName follows "选择".
        headView.setTitle("选择" + if (TextUtils.isEmpty(roleName)) "人员" else roleName)
        // If the holder has no list, casting null throws. The catch then leaves noChoiceList
        // empty.
        try {
            if (pageType == "workform_turn_executor") {
                noChoiceList = weakDataHolder?.getData("no_choice_list") as MutableList<String>
            }
        } catch (e: Exception) {

        }
        initSelectUsers(userBeanList)
    }

    /**
     * A user_id is added to the id list only once, while the map keeps the last bean seen for it.
     * For example, two beans with id "7" give one id and the second bean.
     */
    private fun initSelectUsers(userBeanList: List<UserBean>) {
        if (userBeanList.isNotEmpty()) {
            userBeanList.forEach {
                currentSelectUserMap[it.user_id] = it
                if (!currentSelectedIds.contains(it.user_id)) {
                    currentSelectedIds.add(it.user_id)
                }
            }
        }
        updateSelectUserHeads()
    }

    fun initViews() {
        val bundle = intent.extras
        fragment = SelectStaffByNameFragment()
        fragment.setPageType(pageType)
        // The fragment gets the same collection objects this activity holds.
        fragment.setData(currentSelectedIds, currentSelectUserMap)
        fragment.setMulti(false)
        fragment.arguments = bundle
        if (pageType == "workform_turn_executor"){
            fragment.setNoChooseList(noChoiceList)
        }
        // commitNow performs the replacement at once rather than scheduling it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment).commitNow()
        fragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(
                selectedIds: MutableList<String>,
                selectUserMap: LinkedHashMap<String, UserBean>
            ) {
                // The fragment's collections become the activity's own, so later edits on either
                // side touch the same objects.
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                updateSelectUserHeads()
            }
        })
        tvConfirm.setOnClickListener { submitData() }
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        selectedHeadRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * Refreshes the count label, for example "已选( 2):" for two ids. Each selected bean gets the
     * role name whose role_id matches its currentRoleId, or "" if none matches. The strip shows
     * users from the fetched list whose bus_user_id is among the selected ids.
     */
    private fun updateSelectUserHeads() {
        val selectedText = "已选( ${currentSelectedIds.size}):"
        textSelectedNum.text = selectedText
        for (currentSelectUser in currentSelectUserMap) {
            val currentRoleId = currentSelectUser.value.currentRoleId
            currentSelectUser.value.setRolename(
                userListAllBean.roles?.find { it.role_id == currentRoleId }?.role_name ?: ""
            )
        }
        val users = userListAllBean.users?.filter { currentSelectedIds.contains(it.bus_user_id) }
            ?: mutableListOf()
        selectedHeadListAdapter.setNewData(users)
        // Scrolls toward the end so the newest head is visible.
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 585 and 586 reload the selection from the holder.
        if (requestCode == 585 || requestCode == 586) {
            weakDataHolder = WeakDataHolder.getInstance()
            try {
                // If a cast fails, the catch keeps the previous collections.
                weakDataHolder?.getData("select_ids_list")?.also {
                    currentSelectedIds = it as MutableList<String>
                }
                weakDataHolder?.getData("select_user_map")?.also {
                    currentSelectUserMap = it as LinkedHashMap<String, UserBean>
                }
            } catch (e: Exception) {

            }
            // Pushes the reloaded collections back so the fragment's checked state matches.
            fragment.setData(currentSelectedIds, currentSelectUserMap)
            updateSelectUserHeads()
        }
    }

    /**
     * With nothing selected, it shows a toast and posts OnSubmitSuccessEvent carrying the message,
     * then returns without setting a result or finishing.
     */
    fun submitData() {
        if (currentSelectUserMap.isEmpty()) {
            ToastView.showAutoDismiss(this, "请选择人员")
            EventBus.getDefault().post(OnSubmitSuccessEvent("请选择人员"))
            return
        }
        // Copies the map values in insertion order; despite its name, this list holds UserBean
        // objects.
        val personIds = mutableListOf<UserBean>()
        for (currentSelectUser in currentSelectUserMap) {
            personIds.add(currentSelectUser.value)
        }
        val intent = Intent()
        weakDataHolder = WeakDataHolder.getInstance()
        weakDataHolder?.saveData("select_staff", personIds)
        // The result code is 0x86; extras added afterward go on the same Intent object.
        setResult(0x86, intent)
        intent.putExtra("PERSON_IDS", personIds as Serializable)
        intent.putExtra("pageType", pageType)
        // An empty message marks a successful submit for subscribers.
        EventBus.getDefault().post(OnSubmitSuccessEvent(""))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; any OnOkButtonEvent posted while this screen is registered
     * submits the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
        submitData()
    }

    override fun getPageId(): String {
        return ""
    }

    /**
     * Site assignment pages ask for type "101"; every other pageType asks for "0".
     */
    fun fetchData() {
        val params = RequestParams()
        if (pageType == "site_assign_admin"
                || pageType == "site_assign_supervise") {
            params["type"] = "101"
        } else {
            params["type"] = "0"
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
                    override fun onNext(baseResponse: BaseResponse<UserListAllBean>) {
                        // Replaces the cached list and refreshes the heads, so role names and the
                        // strip fill in once the data arrives.
                        userListAllBean = baseResponse.data
                        updateSelectUserHeads()
                    }

                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                })
    }
}
