/*
 * Runs a staff search screen that takes the current selection from a shared WeakDataHolder,
 * filters users by nickname prefix as the user types, and returns or submits the selection
 * depending on the launch page type. initParams reads the intent extras and holder entries before
 * any view is wired, so the later click handlers see the stored selection maps. Confirm either
 * writes the selection back to the holder and sets RESULT_OK, or posts OnOkButtonEvent over
 * EventBus and waits for OnSubmitSuccessEvent to close the screen. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.AlertDialogUtil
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
import com.lorlaren.common_code.pages.select.servicestaff.OnOkButtonEvent
import com.lorlaren.common_code.pages.select.servicestaff.OnSubmitSuccessEvent
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffAdapter
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.WeakDataHolder
import com.lorlaren.common_code.widget.WJSearchBarView
import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class SearchStaffActivity : AppBaseActivity() {

    companion object {

        /**
         * Launches with SEARCH_STAFF_REQUEST_CODE and no transition animation, so the caller's
         * onActivityResult must match that code.
         */
        fun startActivityForResult(context: Activity, pageType: String?) {
            val intent = Intent(context, SearchStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            context.startActivityForResult(intent, Constants.SEARCH_STAFF_REQUEST_CODE)
            context.overridePendingTransition(0, 0)
        }

        /**
         * Uses SEARCH_ASSIGN_STAFF_REQUEST_CODE instead, letting the caller tell time-based
         * assignment results apart from plain searches.
         */
        fun startActivityForResult(context: Activity, pageType: String?, isAssignByTime: Boolean) {
            val intent = Intent(context, SearchStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("isAssignByTime", isAssignByTime)
            context.startActivityForResult(intent, Constants.SEARCH_ASSIGN_STAFF_REQUEST_CODE)
            context.overridePendingTransition(0, 0)
        }

        /**
         * The roleId extra is read back only when pageType is "modify_single_role_pm" or
         * "modify_single_role_crm"; with any other page type it is ignored.
         */
        fun startActivityForResult(context: Activity, pageType: String?, roleId: String?) {
            val intent = Intent(context, SearchStaffActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("roleId", roleId)
            context.startActivityForResult(intent, Constants.SEARCH_STAFF_REQUEST_CODE)
            context.overridePendingTransition(0, 0)
        }


    }

    lateinit var adapter: SearchServiceStaffAdapter
    private var bottomPositionDialog: WJBottomPositionDialog? = null
    private lateinit var etSelectProject: EditText
    private var isAssignByTime: Boolean = false
    private var isSingleSelect: Boolean = false

    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter
    private lateinit var selectedHeadRecyclerView: RecyclerView
    private lateinit var textSelectedNum: TextView
    lateinit var tvConfirm: TextView

    private var weakDataHolder: WeakDataHolder<*>? = null

    private lateinit var wjSearchBarView: WJSearchBarView

    var userListAllBean = UserListAllBean()//全部用户

    private var currentSelectedIds: MutableList<String> = ArrayList()

    /**
     * Keyed by userId; LinkedHashMap keeps the order in which users were selected.
     */
    var currentSelectUserMap: LinkedHashMap<String, UserBean> = LinkedHashMap() //选择 key ：userId
    private var noChoiceList: MutableList<String> = ArrayList<String>()
    /**
     * Taken from the holder's "submit_data" entry; submitData refuses to post anything while it is
     * empty.
     */
    var submitUserMap: LinkedHashMap<String, SubmitServiceDataNoAdmin> = LinkedHashMap()
    private var pageType: String = ""
    var serviceUserBeanList: List<RolesBean> = ArrayList()//服务人员权限列表
    var roleId: String = ""

    private var adminList: List<String> = ArrayList()//管理员id

    var userList: List<UserBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_staff)
        // Registered before initParams so that an OnSubmitSuccessEvent arriving at any point while
        // the screen exists is delivered to onSubmitSuccessEvent.
        EventBus.getDefault().register(this)
        initParams()
        initHeadView()
        tvConfirm = findViewById(R.id.tv_confirm)

        // The branches are checked in order, so isAssignByTime wins over any pageType. It returns
        // through the holder rather than the intent, and the intent is passed empty.
        tvConfirm.setOnClickListener {
            if (isAssignByTime) {
                var intent = Intent()
                weakDataHolder = WeakDataHolder.getInstance()

                weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
                weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            } else if (pageType == "modify_members_pm" ||
                pageType == "modify_members_crm" || pageType == "modify_admin_crm" ||
                pageType == "modify_admin_pm" || pageType == "assign_admin") {
                //修改人员权限
                submitData()
            } else {
                // No dialog or empty check here, unlike submitData; the loading dialog stays up
                // until onSubmitSuccessEvent dismisses it.
                ProgressDialogUtil.showLoadingDialog(this@SearchStaffActivity, R.string.submit)
                //修改项目人员
                EventBus.getDefault().post(OnOkButtonEvent())
            }
        }
        wjSearchBarView = findViewById(R.id.wj_search_bar_view)
        etSelectProject = wjSearchBarView.getEtSelectProject()
        adapter = SearchServiceStaffAdapter()
        etSelectProject.addTextChangedListener(object : TextWatcher {
            // Empty text is skipped, so clearing the box leaves the last filtered results in the
            // adapter instead of resetting them.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    initData(s.toString())
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        textSelectedNum = findViewById(R.id.tv_selected_num)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()

        selectedHeadRecyclerView = findViewById(R.id.rv_select_staff)
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        val layoutManager = LinearLayoutManager(this)
        // Horizontal orientation lays the selected-staff heads out as a single scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        selectedHeadRecyclerView.setLayoutManager(layoutManager)

    }

    fun initParams() {
        bottomPositionDialog = WJBottomPositionDialog()
        weakDataHolder = WeakDataHolder.getInstance()
        // The unchecked casts assume each entry has the stored type. The three let calls skip
        // missing keys, but a missing "submit_data" makes the cast of null fail. Because that read
        // comes last, earlier assignments are kept and submitUserMap stays empty.
        try {
            weakDataHolder?.getData("select_ids_list")?.let { currentSelectedIds = it as MutableList<String> }
            weakDataHolder?.getData("select_user_map")?.let { currentSelectUserMap = it as LinkedHashMap<String, UserBean> }
            weakDataHolder?.getData("no_choice_list")?.let { noChoiceList = it as MutableList<String> }
            submitUserMap = weakDataHolder?.getData("submit_data") as LinkedHashMap<String, SubmitServiceDataNoAdmin>
        } catch (e: Exception) {

        }
        var intent = intent
        if (intent != null) {
            isAssignByTime = intent.getBooleanExtra("isAssignByTime", false)
            pageType = intent.getStringExtra("pageType") ?: ""
            // The service role list and roleId are only loaded for the two single-role page types;
            // a missing or mistyped holder entry is swallowed and leaves the list empty.
            if (pageType == "modify_single_role_pm" || pageType == "modify_single_role_crm") {
                try {
                    serviceUserBeanList = weakDataHolder?.getData("service_userbean_list") as MutableList<RolesBean>
                } catch (e: Exception) {

                }

                roleId = intent.getStringExtra("roleId") ?: ""
            }

        }

        //单选
        isSingleSelect = pageType in listOf("filter_staff", "filter_ticket", "workform_turn_executor", "site_assign_admin", "site_assign_supervise")
        // The admin id list is loaded for these four page types only; for any other type adminList
        // stays empty.
        if (pageType in listOf("modify_single_role_crm", "modify_single_role_pm", "modify_members_pm", "modify_members_crm")) {//管理员列表
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.getData("admin_list")?.let { adminList = it as MutableList<String> }
        }
    }


    fun initHeadView() {
        val headView = findViewById<View>(R.id.head_view) as HeadView
        headView.setTitle("搜索")
        // Back writes the possibly changed selection to the holder before finishing but calls no
        // setResult, so the caller receives RESULT_CANCELED and must read the holder itself.
        headView.setLeftBtn(R.mipmap.arrow_left) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            finish()
            this@SearchStaffActivity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Called only from confirm for the modify and assign page types. An empty submitUserMap shows
     * a "no changes" toast and posts nothing.
     */
    private fun submitData() {
        if (submitUserMap.size == 0) {
            ToastView.showAutoDismiss(this@SearchStaffActivity, "暂无修改")
            return
        }

        // Admin changes need an extra confirmation. Only the right button posts the event, and the
        // left button simply closes the dialog with nothing sent.
        if (pageType == "modify_admin_pm" || pageType == "modify_admin_crm" || pageType == "assign_admin") {
            var alertDialogBuilder= AlertDialogUtil.AlertDialogBuilder()
            alertDialogBuilder.setContent("确认修改管理员？").setLeftBtnStr("取消").setRightBtnStr("确定")
                .showAlertDialog(this, object : AlertDialogUtil.OnClickListener {
                    override fun onRightButtonClickListener() {
                        ProgressDialogUtil.showLoadingDialog(this@SearchStaffActivity, R.string.submit)
                        //修改项目管理员
                        EventBus.getDefault().post(OnOkButtonEvent())
                    }

                    override fun onLeftButtonClickListener() {

                    }
                })

        } else {
            ProgressDialogUtil.showLoadingDialog(this@SearchStaffActivity, R.string.submit)
            //修改项目人员
            EventBus.getDefault().post(OnOkButtonEvent())
        }

    }

    /**
     * Case-sensitive prefix match on nickname: keyword "Li" keeps "Lisa" but drops "Ali" and
     * "lina". Result order follows userList.
     */
    fun initData(keyword: String) {
        val userList = userList
        val tempList = ArrayList<UserBean>()
        for (i in userList.indices) {
            val user = userList[i]
            if (user.nickname.startsWith(keyword)) {
                tempList.add(user)
            }
        }
        // Replaces the adapter's whole data set each time, so every keystroke recomputes from the
        // full userList.
        adapter.setNewData(tempList)
    }

    //更新已选择头像列表
    private fun updateSelectUserHeads() {
        // The count comes from currentSelectedIds, so it can differ from the number of heads shown
        // when some selected ids are absent from userListAllBean.
        textSelectedNum.text = "已选( " + ( currentSelectedIds.size) + "):"
        var tempList: List<UserListAllBean.UserItemBean> = ArrayList<UserListAllBean.UserItemBean>()

        // Heads follow userListAllBean order, not selection order. For example, users [A, B, C]
        // with selected ids [C, A] give heads [A, C].
        for (i in 0 until userListAllBean.users.size) {
            val item = userListAllBean.users[i]
            if (currentSelectedIds.contains(item.bus_user_id)) {
                tempList = tempList.plus(item)

            }
        }

        selectedHeadListAdapter.setNewData(tempList)
        // Scrolls toward the end of the row so the most recently listed head is in view.
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)

    }

    fun fetchData() {
        val params = RequestParams()
        // The request sends type "0"; the response replaces userListAllBean entirely before the
        // heads are rebuilt.
        params.put("type", "0")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(
            params, object : Observer<BaseResponse<UserListAllBean>> {
                override fun onCompleted() {

                }

                // Errors are ignored, so a failed request leaves the previous user list and head
                // row as they were.
                override fun onError(e: Throwable?) {

                }

                override fun onNext(result: BaseResponse<UserListAllBean>) {
                    userListAllBean = result.data
                    updateSelectUserHeads()
                }
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops further OnSubmitSuccessEvent delivery to this finished activity.
        EventBus.getDefault().unregister(this)
    }

    //获取提交时 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnSubmitSuccessEvent) {
        ProgressDialogUtil.dismissLoadingDialog()
        if (TextUtils.isEmpty(event.errorMsg)) {
            finish()
        }
    }

    override fun getPageId(): String {
        return ""
    }

}
