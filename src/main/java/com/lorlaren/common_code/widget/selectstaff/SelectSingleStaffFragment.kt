/*
 * Lets the user pick staff for one role, starting from the role's current holders, and sends only
 * the changes to the server. initView wires the views, reads intent extras and WeakDataHolder
 * data, seeds the selection, adds observers, builds the header, requests the assignable users,
 * then sets up and attaches a child list fragment whose callback writes selections back. The
 * working selection lives in currentSelectedIds and currentSelectUserMap and is mirrored into two
 * LiveData that refresh the avatar strip, while default copies are kept as the baseline for change
 * detection. Selection state goes to other screens through shared WeakDataHolder keys and comes
 * back in onActivityResult. Submission runs from the confirm button or an OnOkButtonEvent, and its
 * outcome is broadcast over EventBus.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltetor.base.common.utils.JsonConverter
import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.pages.login.LoginActivity
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity
import com.lorlaren.common_code.pages.select.servicestaff.OnOkButtonEvent
import com.lorlaren.common_code.pages.select.servicestaff.OnSubmitSuccessEvent
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.KotlinUtils
import com.lorlaren.common_code.utils.WeakDataHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

/**
 * 单个角色的人员选择页
 */
class SelectSingleStaffFragment : AppBaseFragment() {


    /**
     * Current holders of the role, parsed from the "rolesBeans" extra; initSelectUsers seeds the
     * selection from them.
     */
    private var rolesBeanList: MutableList<RolesBean> = mutableListOf()
    /**
     * Parsed from the "allUsers" extra; passed to the child fragment and, under
     * "service_userbean_list", to the search screen.
     */
    private var allUsers: MutableList<RolesBean> = mutableListOf()
    private var roleId = ""
    var pageType = ""
    var csrCustomerId = ""
    var siteId = ""
    lateinit var headView: HeadView
    /**
     * Filled from the "admin_list" WeakDataHolder entry; passed to the child fragment and to the
     * change computation in submit.
     */
    private var adminList: MutableList<String> = mutableListOf()
    /**
     * initParams overwrites this with the "roleName" extra, or with an empty string if that extra
     * is missing, so the default only survives if the host activity has no intent.
     */
    private var roleName = "人员"
    /**
     * Created in initViews, which must run before initParams because initSelectUsers calls setData
     * on it.
     */
    private lateinit var nameFragment: SelectStaffByNameFragment
    lateinit var tvConfirm: TextView
    private lateinit var textSelectedNum: TextView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter

    //已选人名单
    private lateinit var selectedHeadRecyclerView: RecyclerView
    var weakDataHolder: WeakDataHolder<*>? = null

    //当前选择列表人数
    var currentSelectedIds = mutableListOf<String>()

    //当前选择map
    var currentSelectUserMap = linkedMapOf<String, UserBean>()

    //默认选择列表人数
    var defaultSelectedIds = mutableListOf<String>()

    //默认选择map,保留以变更检测
    var defaultSelectUserMap = linkedMapOf<String, UserBean>()

    //监听当前选择ids
    var liveDataUserId = MutableLiveData<List<String>>()

    //监听当前选择userMap
    var liveDataUserMap = MutableLiveData<LinkedHashMap<String, UserBean>>()

    //提交数据，变更数据
    var submitUserMap = linkedMapOf<String, SubmitServiceDataNoAdmin>()

    /**
     * 可指派的人员
     */
    var userListAllBean = UserListAllBean()
    /**
     * Filled from the "no_choice_list" WeakDataHolder entry and only passed on to the child
     * fragment.
     */
    private var noChooseList: MutableList<String> = mutableListOf()

    //能指派的数量
    private var totalNum = "-1"
    override fun getPageId(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_single_staff_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so OnOkButtonEvent can trigger submit for
        // the whole life of the fragment.
        EventBus.getDefault().register(this)
    }

    /**
     * The order matters: the child fragment must exist before initParams seeds it. Values set on
     * the LiveData before initObserve are still delivered to observers added afterwards once the
     * fragment is started.
     */
    override fun initView(view: View) {
        initViews(view)
        initParams()
        initObserve()
        initHeadView(view)
        fetchData()
        // The child gets setData here again because initSelectUsers only calls it when there were
        // existing role holders.
        nameFragment.setPageType(pageType)
        nameFragment.setAdminList(adminList)
        nameFragment.setRoleId(roleId)
        nameFragment.setRoleName(roleName)
        nameFragment.setNoChooseList(noChooseList)
        nameFragment.setData(currentSelectedIds, currentSelectUserMap, allUsers, roleName)

        // commitNow attaches the child synchronously, replacing whatever fl_container held.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, nameFragment)
                .commitNow()

        // The child's lists replace this fragment's references, and pushing them to the LiveData
        // refreshes the avatar strip.
        nameFragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                liveDataUserId.value = currentSelectedIds
                liveDataUserMap.value = currentSelectUserMap
            }
        })
    }

    fun initViews(view: View) {
        nameFragment = SelectStaffByNameFragment()
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            submit()
        }
        //已选人头像显示列表
        textSelectedNum =
                view.findViewById(R.id.tv_selected_num)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()
        selectedHeadRecyclerView = view.findViewById(R.id.rv_select_staff)
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        selectedHeadRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Tapping any avatar saves the selection and pending submit data under shared keys and
        // opens the selected-personnel screen with request code 585; onActivityResult reads the
        // same keys back.
        selectedHeadListAdapter.setOnItemClickListener { adapter, view, position ->
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            weakDataHolder?.saveData("submit_data", submitUserMap)
            startActivityForResult(Intent(activity, SelectedPersonnelActivity::class.java).apply {
                putExtra("pageType", pageType)
            }, 585)
        }
    }

    //已选头像更新
    private fun updateSelectUserHeads() {
        //提示文字数量更新
        textSelectedNum.text = "已选( ${currentSelectedIds.size}):"

        // The strip lists entries from the fetched assignable users whose bus_user_id is selected,
        // in that list's order. A selected id missing from it is counted in the text but gets no
        // avatar.
        selectedHeadListAdapter.setNewData(
                userListAllBean.users.filter {
                    currentSelectedIds.contains(it.bus_user_id)
                })
        // Scrolls toward the end of the strip.
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)
    }

    private fun initObserve() {
        // Only swaps the reference; the avatar refresh is driven by the id observer below.
        liveDataUserMap.observe(this, androidx.lifecycle.Observer<LinkedHashMap<String, UserBean>> {
            currentSelectUserMap = it
        })

        liveDataUserId.observe(this, androidx.lifecycle.Observer<List<String>> {
            // Skipped until fetchData has loaded users, because filtering against an empty list
            // would leave the strip blank; fetchData refreshes the strip itself when data arrives.
            if (!userListAllBean.users.isNullOrEmpty())
                updateSelectUserHeads()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Restores whatever the launched screens left in WeakDataHolder. Each key replaces state
        // only when present, and a failed cast silently skips the remaining keys, leaving their
        // previous values.
        if (requestCode == 585 || requestCode == 586) {
            weakDataHolder = WeakDataHolder.getInstance()
            try {
                weakDataHolder?.getData("select_ids_list")?.let {
                    currentSelectedIds = it as MutableList<String>
                }
                weakDataHolder?.getData("select_user_map")?.let {
                    currentSelectUserMap = it as LinkedHashMap<String, UserBean>
                }
                weakDataHolder?.getData("submit_data")?.let {
                    submitUserMap = it as LinkedHashMap<String, SubmitServiceDataNoAdmin>
                }
            } catch (e: Exception) {

            }
            // Re-emitting makes the observers pick up the restored selection and redraw the
            // avatars.
            liveDataUserId.value = currentSelectedIds
            liveDataUserMap.value = currentSelectUserMap
        }
    }


    fun initHeadView(view: View) {
        headView = view.findViewById(R.id.head_view)
        // For example, roleName "经理" gives the title "选择经理".
        headView.setTitle("选择$roleName")
        headView.setLeftBtn(R.mipmap.arrow_left) {
            activity?.finish()
        }

        // Saves the same state as the avatar click plus the full user list, then launches search
        // with the host activity as the caller.
        headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            weakDataHolder?.saveData("service_userbean_list", allUsers)
            weakDataHolder?.saveData("submit_data", submitUserMap)
            SearchServiceStaffActivity.startActivityForResult(
                    mContext as Activity,
                    pageType,
                    roleId,
                    roleName
            )
        }
    }

    /**
     * Only changes against the baseline are sent: getChangedUsersList compares
     * defaultSelectUserMap with currentSelectUserMap, and its result also replaces submitUserMap.
     */
    fun submit() {
        val submitUser = mutableListOf<SubmitServiceDataNoAdmin>()
        submitUserMap =
                KotlinUtils.getChangedUsersList(defaultSelectUserMap, currentSelectUserMap, roleId, adminList)
        submitUserMap.forEach { (_, u) ->
            submitUser.add(u)
        }

        // With no changes nothing is sent, but OnSubmitSuccessEvent is still posted with "暂无修改",
        // so listeners proceed as after a submit.
        if (submitUser.isEmpty()) {
            ToastView.showAutoDismiss(mContext, "暂无修改")
            EventBus.getDefault().post(OnSubmitSuccessEvent("暂无修改"))
            return
        }
        val params: RequestParams = RequestParams()
        params["csr_customer_id"] = csrCustomerId
        // event_type is "2" for the modify_single_role_pm page type and "1" for every other type.
        if ("modify_single_role_pm" == pageType) {
            params["event_type"] = "2"
        } else {
            params["event_type"] = "1"
        }
        //当前若大于承接总数，则调用失败
        if (DataUtils.geParseNumber(totalNum) > 0 && currentSelectUserMap.size > DataUtils.geParseNumber(
                        totalNum
                )
        ) {
            ToastView.showAutoDismiss(
                    mContext,
                    "本角色最多可指派${totalNum}人"
            )
            return
        }
        // Sends the changed entries as a JSON array.
        params["roles"] = JsonConverter.toJsonString(submitUser)
        ProgressDialogUtil.showLoadingDialog(mContext as Activity, R.string.loading)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .csrServiceUserStore(params, object : Observer<BaseResponse<*>> {
                    override fun onCompleted() {
                        // The loading dialog is closed here on normal completion and in onError on
                        // failure.
                        ProgressDialogUtil.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        ProgressDialogUtil.dismissLoadingDialog()
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext, e)
                        // Failures still post OnSubmitSuccessEvent, carrying the error message
                        // instead of an empty one.
                        EventBus.getDefault()
                                .post(OnSubmitSuccessEvent(e?.message))
                    }

                    override fun onNext(data: BaseResponse<*>) {
                        // On success the site detail is told to refresh, an empty-message
                        // OnSubmitSuccessEvent is posted and the host activity closes. The relogin
                        // code forces the user back to login, and any other code shows the server
                        // description.
                        if (Constants.RESPONSE_OK == data.code) {
                            EventBus.getDefault().post(OnUpdateSiteDetailEvent())
                            EventBus.getDefault().post(OnSubmitSuccessEvent(""))
                            activity?.finish()
                        } else if (Constants.RESPONSE_RELOGIN == data.code) {
                            LoginActivity.startActivityForceExit(mContext)
                        } else {
                            ToastView.showAutoDismiss(mContext, data.description)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs submit on the main thread for each OnOkButtonEvent received while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
        submit()
    }


    fun initParams() {
        // Missing string extras fall back to empty strings, or "-1" for totalnum, and site_id is
        // read only for the assign_admin page type.
        activity?.intent?.apply {
            pageType = getStringExtra("pageType") ?: ""
            rolesBeanList = JsonConverter.parseListFromJsonString(
                    getStringExtra("rolesBeans"),
                    RolesBean::class.java
            )
            roleId = getStringExtra("roleId") ?: ""
            roleName = getStringExtra("roleName") ?: ""
            totalNum = getStringExtra("totalnum") ?: "-1"
            allUsers =
                    JsonConverter.parseListFromJsonString(
                            getStringExtra("allUsers"),
                            RolesBean::class.java
                    )
            csrCustomerId = getStringExtra("csr_customer_id") ?: ""
            if ("assign_admin" == pageType) {
                siteId = getStringExtra("site_id") ?: ""
            }
        }

        weakDataHolder = WeakDataHolder.getInstance()
        weakDataHolder?.let {
            // The unchecked casts sit in one try block, so a bad entry leaves that list, and any
            // read after it, at its earlier value.
            try {
                it.getData("admin_list")?.let { data ->
                    adminList = data as MutableList<String>
                }

                it.getData("no_choice_list")?.let { data ->
                    noChooseList = data as MutableList<String>
                }
            } catch (e: Exception) {

            }
        }
        initSelectUsers(rolesBeanList)
    }

    //初始化已选数据
    private fun initSelectUsers(roleBeanList: MutableList<RolesBean>) {
        // With no existing holders nothing is seeded and the baseline stays empty, so every pick
        // counts as a change.
        if (roleBeanList.isNotEmpty()) {
            //初始化已选
            currentSelectedIds.addAll(roleBeanList.map {
                it.user_id
            })
            roleBeanList.forEach {
                // Each holder becomes a UserBean keyed by user_id, with bus_user_uid also set from
                // user_id.
                currentSelectUserMap.put(it.user_id, UserBean().apply {
                    user_id = it.user_id
                    currentRoleId = it.role_id
                    avatar_url = it.avatar_url
                    nickname = it.nickname
                    departments = it.departments
                    rolename = it.role_name
                    bus_user_uid = it.user_id
                })
            }
            // This refers to the same list object as currentSelectedIds. The baseline map, by
            // contrast, is a separate map filled with clone() results.
            defaultSelectedIds = currentSelectedIds
            defaultSelectUserMap = linkedMapOf<String, UserBean>(
            ).apply {
                currentSelectUserMap.forEach { (t, u) ->
                    put(t, u.clone())
                }
            }
            liveDataUserId.value = currentSelectedIds
            liveDataUserMap.value = currentSelectUserMap
            nameFragment.setData(currentSelectedIds, currentSelectUserMap, allUsers, roleName)
        }
    }


    /**
     * 获取能指派的人员
     */
    fun fetchData() {
        // Asks for the assignable users with type "0". onNext stores them and redraws the strip,
        // while errors and completion are ignored, so a failed request leaves the strip unfilled.
        val map = RequestParams()
        map["type"] = "0"
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getDepartmentUserSearchList(map, object : Observer<BaseResponse<UserListAllBean>> {
                    override fun onNext(data: BaseResponse<UserListAllBean>) {
                        userListAllBean = data.data
                        updateSelectUserHeads()
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                    }
                })
    }

}
