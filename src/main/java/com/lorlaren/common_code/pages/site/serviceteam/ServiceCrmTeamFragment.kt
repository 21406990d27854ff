/*
 * Shows the service team of one customer record as two lists, admins and core members, and lets
 * permitted users add, remove or reassign members and view or dial the customer's phone. initView
 * runs initParam first so that csr_customer_id and isAssigned are set, then wires both
 * ServiceCoreTeamAdapter lists and schedules requestData. requestData fires two independent
 * requests. The team roster fills the admin list, loads either assignable roles or plain roles for
 * the core list, and re-reads page permissions; the customer info sets isHasOwner and the owner
 * header. The permission callbacks set assignAdmin, modifyStaff and isCallPhone, which decide
 * manage mode, the visible buttons and how the core list is built, while EventBus events and a
 * successful removal rerun requestData.
 */
package com.lorlaren.common_code.pages.site.serviceteam

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cjt2325.cameralibrary.util.ScreenUtils
import com.raltetor.base.common.utils.AppUtils
import com.raltetor.base.common.utils.DensityUtil
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.EmptyView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.AssignableBean
import com.lorlaren.common_code.bean.BaseListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BpsBizRecordListBean
import com.lorlaren.common_code.bean.PageButtonBean
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.params.ServiceTeamDeleteUserstParams
import com.lorlaren.common_code.callback.OnUpdateListEvent
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent
import com.lorlaren.common_code.callback.UpdateClueDynamicListEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.net.SimpleObserver
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.pages.PersonnelCardActivity
import com.lorlaren.common_code.pages.adapter.ServiceCoreTeamAdapter
import com.lorlaren.common_code.pages.client.CsrAllLifeUtil
import com.lorlaren.common_code.pages.client.CsrCallHistoryAdapter
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffJumpUtil
import com.lorlaren.common_code.service.PagePermButton
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.KotlinUtils
import com.lorlaren.common_code.utils.RunTimeConstant
import com.lorlaren.common_code.utils.Util
import com.lorlaren.common_code.utils.WeakDataHolder
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.lorlaren.common_code.widget.RoundTextImageView
import com.lorlaren.common_code.widget.WJCRMTipsPopWindow
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observer

/** 服务团队
 */
class ServiceCrmTeamFragment : AppBaseFragment() {


    /**
     * Pull-to-refresh wrapper for the team page; its listener and the delayed first load both call
     * requestData, and the roster request clears its spinner on completion or error.
     */
    private lateinit var swipyContainer: SwipyRefreshLayout
    private var userLists: MutableList<RolesBean> = ArrayList()
    private lateinit var rvCoreRecyclerView: RecyclerView
    private lateinit var rvAdminRecyclerView: RecyclerView
    /**
     * Minimum gap in milliseconds between two accepted taps on the call button, checked against
     * lastClickTime in verifyAndCall.
     */
    var intervalTime: Long = 1500
    lateinit var tvAddCore: TextView
    lateinit var tvAddAdmin: TextView
    private lateinit var coreListAdapter: ServiceCoreTeamAdapter
    private lateinit var adminListAdapter: ServiceCoreTeamAdapter
    private var weakDataHolder: WeakDataHolder<*>? = null
    private var totalNum:Int = 0
    lateinit var showTips: ImageView
    private lateinit var ownerHeadView: RoundTextImageView
    lateinit var wjOwnerInfo: TextView
    private lateinit var ivCallPhone: ImageView
    private lateinit var emptyCoreView: EmptyView
    private lateinit var emptyAdminView: EmptyView
    private lateinit var tvUnbind: TextView
    private lateinit var tvServiceInviteBtn: View
    /**
     * Set by initOwnerInfo from the customer-info response and read by both permission callbacks
     * to decide whether the call and unbind buttons may show; it keeps its previous value until
     * that response arrives.
     */
    var isHasOwner:Boolean = false
    var lastClickTime: Long = 0
    /**
     * Every request on this page is keyed by this id; it stays empty unless the arguments carry
     * "csr_customer_id".
     */
    private var csr_customer_id = ""//客户id
    /**
     * Set only in permButton; initOwnerInfo also reads it, so the call icon needs both this
     * permission and an invited owner.
     */
    private var isCallPhone = false//是否可以打电话
    /**
     * assignAdmin and modifyStaff are reset and set in permButton; either one turns on manage mode
     * and, in setUnSetUserData, decides whether empty role slots are added to the core list.
     */
    private var assignAdmin = false//是否可以管理用户
    /**
     * Read from the arguments; it chooses getAssignableData over getServiceRolesList and is copied
     * onto coreListAdapter, where the header click reads it.
     */
    private var isAssigned = false
    private var modifyStaff = false //是否可以编辑成员
    /**
     * Refilled on each role-slot click in assigned mode from the matching rows of allRoleUsers.
     */
    private var currentRoleSelectedUsers: MutableList<RolesBean> = ArrayList() //指定角色的用户列表
    /**
     * Holds only the user_type "0" rows of the last roster response, without the user_id "0" rows
     * that are appended afterwards.
     */
    private var allRoleUsers: MutableList<RolesBean> = ArrayList() //所有角色的用户列表
    var eventType = ""
    /**
     * Shared params for the call-history dialog; the page value stays here between loads so that
     * load-more can read and increment it, and it persists across dialog openings.
     */
    var params = RequestParams()

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_team
    }

    /**
     * Recreates the per-load lists and reads the arguments; it must run before any request,
     * because every request reads csr_customer_id.
     */
    fun initParam(){
        currentRoleSelectedUsers = ArrayList()
        allRoleUsers = ArrayList()
        weakDataHolder = WeakDataHolder.getInstance()
        arguments?.let {
            csr_customer_id = it.getString("csr_customer_id") ?: ""
            isAssigned = it.getBoolean("isAssigned")
        }
        userLists = ArrayList()
    }

    override fun initView(view: View) {
        initParam()
        ownerHeadView = view.findViewById(R.id.rtv_user_head)
        swipyContainer = view.findViewById(R.id.swipy_container)
        swipyContainer.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary)
        swipyContainer.setOnRefreshListener {
            requestData()
        }
        // Posted instead of called directly, so it runs after initView has bound the views below,
        // which requestData hides and the requests update.
        swipyContainer.postDelayed({
            requestData()
        }, 500)

        val rlOwnerContainer = view.findViewById<View>(R.id.rl_owner_container)
        wjOwnerInfo = view.findViewById(R.id.wj_owner_info)
        ivCallPhone = view.findViewById(R.id.iv_call_phone)
        tvServiceInviteBtn = view.findViewById(R.id.tv_service_invite_btn)
        tvUnbind = view.findViewById(R.id.iv_share)
        tvAddCore = view.findViewById(R.id.tv_manage)
        rvCoreRecyclerView = view.findViewById(R.id.rv_service_person_list)
        tvAddAdmin = view.findViewById(R.id.tv_manage_admin)
        rvAdminRecyclerView = view.findViewById(R.id.rv_service_person_admin_list)
        showTips = view.findViewById(R.id.iv_questions)
        showTips.setOnClickListener {
            // 点击显示小问号提示
            showTipsDialog()
        }
        if ("1" == eventType){
            rlOwnerContainer.visibility = View.GONE
        }else{
            rlOwnerContainer.visibility = View.GONE
        }
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL

        val coreManager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvAdminRecyclerView.layoutManager = manager
        rvCoreRecyclerView.layoutManager = coreManager
        // Both lists start outside manage mode; permButton switches them once permissions arrive,
        // and long-click removal and role selection both check isManage.
        adminListAdapter = ServiceCoreTeamAdapter()
        adminListAdapter.setIsManage(false)  //都默认不是管理者
        coreListAdapter = ServiceCoreTeamAdapter()
        coreListAdapter.setIsManage(false)  //都默认不是管理者
        rvCoreRecyclerView.adapter = coreListAdapter
        rvAdminRecyclerView.adapter = adminListAdapter
        // Each list gets its own empty view with 30 dp of top and 10 dp of bottom padding; the
        // subtitles are set later in setAssignedData or setUnSetUserData when a list ends up
        // empty.
        emptyAdminView = EmptyView(mContext)
        emptyCoreView = EmptyView(mContext)
        emptyAdminView.setPadding(0, DensityUtil.dp2px(mContext, 30f), 0, DensityUtil.dp2px(mContext, 10f))
        emptyCoreView.setPadding(0, DensityUtil.dp2px(mContext, 30f), 0, DensityUtil.dp2px(mContext, 10f))
        coreListAdapter.emptyView = emptyCoreView
        adminListAdapter.emptyView = emptyAdminView
        // 打电话点击事件
        ivCallPhone.setOnClickListener {
            verifyAndCall()
        }
        // 管理者加号
        tvAddAdmin.setOnClickListener {
            // Passes the user ids already in the admin list, an empty selection and a mode string
            // chosen by whether eventType is "2".
            val adminUserIds:MutableList<String> = ArrayList()
            val adminIds = adminListAdapter.data.map { it.user_id }
            adminUserIds.addAll(adminIds)
            val selectedUsers:MutableList<RolesBean> = ArrayList()
            SelectStaffJumpUtil.serviceStaffJumpNew(activity as Activity?, if (("2" == eventType)) "modify_admin_pm" else "modify_admin_crm", selectedUsers, adminUserIds,csr_customer_id)
        }
        // 核心团队加号
        tvAddCore.setOnClickListener {
            // Like the admin button, this sends the current admin user ids and an empty selection,
            // with a members mode string chosen by eventType.
            val adminUserIds:MutableList<String> = ArrayList()
            val adminIds = adminListAdapter.data.map { it.user_id }
            adminUserIds.addAll(adminIds)
            val selectedUsers:MutableList<RolesBean> = ArrayList()
            selectedUsers.addAll(coreListAdapter.data)
            SelectStaffJumpUtil.serviceStaffJumpNew(activity as Activity?, if (("2" == eventType)) "modify_members_pm" else "modify_members_crm", ArrayList(), adminUserIds,csr_customer_id)
        }
        // 管理者头像点击
        adminListAdapter.setOnClickHeaderImgListener {
            // A header tap opens the person card only when the user id parses to a positive
            // number; other rows do nothing.
            val userId = adminListAdapter.data[it].user_id
            if (DataUtils.geParseNumber(userId)>0){
                PersonnelCardActivity.startActivity(mContext, adminListAdapter.data[it].user_id,0)
            }
        }

        // 服务团队点击
        coreListAdapter.setOnClickHeaderImgListener {//角色团队对应人员更换的点击
            // Rows with a positive user id open the person card and stop here. Of the rest, only
            // rows whose user_id is null or parses to 0 go on to role selection, such as the empty
            // role slots built from the role lists; any other row returns.
            val userId = coreListAdapter.data[it].user_id
            if (DataUtils.geParseNumber(userId)>0){
                PersonnelCardActivity.startActivity(mContext, coreListAdapter.data[it].user_id,0)
                return@setOnClickHeaderImgListener
            }
            if (coreListAdapter.data[it].user_id == null||DataUtils.geParseNumber(coreListAdapter.data[it].user_id) == 0)
            {
            }else{
                return@setOnClickHeaderImgListener
            }
            val rolesBean = coreListAdapter.data[it]
            // In assigned mode, the users already holding this role are gathered from allRoleUsers
            // by comparing role_id values after geParseNumber rather than as strings, and the
            // slot's totalNum is passed as text.
            if (coreListAdapter.isAssigned) {
                if (!currentRoleSelectedUsers.isEmpty())
                    currentRoleSelectedUsers.clear()
                for (item in allRoleUsers){
                    if (DataUtils.geParseNumber(item.role_id) == DataUtils.geParseNumber(rolesBean.role_id) ){
                        currentRoleSelectedUsers.add(item)
                    }
                }
                SelectStaffJumpUtil.selectSingleRoleByAssign(
                        activity as Activity?,
                        if (eventType == "2") "modify_single_role_pm" else "modify_single_role_crm",
                        currentRoleSelectedUsers,
                        allRoleUsers,
                        rolesBean.role_id,
                        rolesBean.role_name,csr_customer_id,ArrayList(),rolesBean.totalNum.toString())
            }else{
                // Without assignment, the role picker opens only in manage mode and receives
                // currentRoleSelectedUsers as the last assigned-mode click left it, or empty.
                if (coreListAdapter.isManage) {
                    SelectStaffJumpUtil.selectSingleRole(
                            activity as Activity?,
                            if (eventType == "2") "modify_single_role_pm" else "modify_single_role_crm",
                            currentRoleSelectedUsers,
                            allRoleUsers,
                            rolesBean.role_id,
                            rolesBean.role_name,csr_customer_id,ArrayList())
                }
            }
        }

        // 核心团队删除
        coreListAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = coreListAdapter.data[position]
            // Removal needs manage mode, user_id "0" rows cannot be removed, and the long click is
            // always reported as consumed. The "0" passed on becomes remove_opr_type in the delete
            // request.
            if (coreListAdapter.isManage) {
                if(item.user_id=="0")return@setOnItemLongClickListener true
                val id = item.id
                deleteUserDialog(csr_customer_id, id, "0")
            }
            true
        }
        // 管理者删除
        adminListAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adminListAdapter.data[position]
            // Same checks as the core list, except that it refuses with a toast when only one
            // admin remains; admins are removed with remove_opr_type "1".
            if (adminListAdapter.isManage) {
                if(item.user_id=="0")return@setOnItemLongClickListener true
                if (adminListAdapter.data.size == 1){
                    ToastView.showAutoDismiss(mContext,"请最少保留一个管理员 ")
                }else{
                    val id = item.id
                    deleteUserDialog(csr_customer_id, id, "1")
                }

            }
            true
        }
    }

    private fun showTipsDialog() {
        // Casts the fragment's context to an Activity and anchors the tips pop-up on the question
        // icon.
        val mActivity = (mContext as Activity?)
        val popWindow = WJCRMTipsPopWindow(mActivity!!)
        popWindow.show(showTips)
    }

    /**
     * Only the right (confirm) button proceeds; the left button just closes. userid here is the
     * row's id field, which is sent as the single record id.
     */
    private fun deleteUserDialog(csrCustomerId:String,userid:String,userType:String) {
        AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认将该成员移除服务团队？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确认")
                .showAlertDialog(activity as Activity?,object : AlertDialogUtil.OnClickListener {
                    override fun onRightButtonClickListener(){
                        removeServiceTeamUser(csrCustomerId, userid, userType)
                    }
                    override fun onLeftButtonClickListener() {
                    }
                })
    }

    private fun requestData() {
        // Hides the call, invite and unbind buttons until the customer-info and permission
        // responses decide them again.
        ivCallPhone.visibility = View.GONE
        tvServiceInviteBtn.visibility = View.GONE
        tvUnbind.visibility = View.GONE
        // The two requests run independently, so their responses can arrive in either order.
        getServiceTeamUserInfo()
        getCustomerInfo()
    }

    private fun removeServiceTeamUser(csrCustomerId:String,userId:String,userType:String) {
        val params = ServiceTeamDeleteUserstParams()
        params.csr_customer_id = csrCustomerId
        params.remove_opr_type = userType
        // record_ids always holds exactly one id.
        params.record_ids = listOf(userId)
        GeneralServiceBiz.getInstance(mContext).removeServiceTeamUser(params, object : Observer<BaseResponse<*>> {
            override fun onNext(response: BaseResponse<*>?) {
                // Only a success code shows the toast and reloads both lists; errors and non-OK
                // responses leave the page unchanged.
                if (Constants.RESPONSE_OK == response!!.code) {
                    ToastView.showAutoDismiss(mContext, "移除成功！")
                    requestData()
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }
        })
    }

    /**
     * Used when isAssigned is false; it passes the roster rows and the returned role list to
     * setUnSetUserData.
     */
    private fun getServiceRolesList(serviceUser: MutableList<RolesBean>?) {
        val params = RequestParams()
        params.put("csr_customer_id", "" + csr_customer_id)
        GeneralServiceBiz.getInstance(mContext).getServiceTeamRoleList(params, object : Observer<BaseResponse<List<RolesBean>>> {
            override fun onNext(response: BaseResponse<List<RolesBean>>) {
                if (Constants.RESPONSE_OK == response.code) {
                    setUnSetUserData(serviceUser, response.data)
                }
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }
        })
    }

    private fun verifyAndCall() {
        // Example: with intervalTime 1500, taps at 10000 and 11200 differ by 1200, so the second
        // is ignored and lastClickTime stays 10000; a tap at 11600 would pass and become the new
        // lastClickTime.
        val currentTime = SystemClock.uptimeMillis()
        if (currentTime - lastClickTime <= intervalTime) {
            return
        }
        lastClickTime = currentTime
        initAllPhoneAndHistoryDialog()
    }

    /** 获取通话记录
     */
    private fun initAllPhoneAndHistoryDialog() {
        // Writes the fixed query keys into the shared params field; the page is set separately by
        // the refresh listener and by the initial delayed load.
        params.put("page_size", Constants.PAGE_SIZE)
        params.put("lob_link_id", csr_customer_id)
        params.put("sub_type", "101")
        params.put("type", "10")
        params.put("lob_type", "0")



        val mDialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_csr_life_all_phone_dialog, null)
        val tv_star_phone = mDialogView.findViewById<TextView>(R.id.tv_star_phone)
        val refreshLayout: SwipyRefreshLayout = mDialogView.findViewById(R.id.swipy_container)
        val iv_call = mDialogView.findViewById<ImageView>(R.id.iv_call)
        val iv_close = mDialogView.findViewById<View>(R.id.iv_close)
        val recycerview: RecyclerView = mDialogView.findViewById(R.id.recycerview)
        val adapter = CsrCallHistoryAdapter()
        recycerview.adapter = adapter
        iv_close.setOnClickListener {
            AlertDialogUtil.dismissDialog()
        }
        //下拉刷新、上拉加载更多
        refreshLayout.setOnRefreshListener {
            // A top pull restarts at page "1"; a bottom pull reads the stored page and adds one,
            // so "2" becomes "3".
            if (it == SwipyRefreshLayoutDirection.TOP) {
                params.put("page", "1")
            } else {
                params.put("page", "" + (Integer.parseInt(params.get("page") as String) + 1))
            }
            getRecordList(it, adapter, refreshLayout)
        }
        // Loads the phone number into the header and arms the dial button while the first history
        // page loads.
        getBpsBizPhone(iv_call, tv_star_phone)
        // The first page is loaded 300 ms later with the spinner shown, and page is reset to "1"
        // so that a value left from a previous opening is not reused.
        refreshLayout.postDelayed({
            refreshLayout.isRefreshing = true
            params.put("page", "1")
            getRecordList(SwipyRefreshLayoutDirection.TOP, adapter, refreshLayout)
        }, 300)
        // The width is applied after the dialog is shown: screen width minus 110 dp, with wrapped
        // height.
        AlertDialogUtil.showCustomViewDialog(mContext, mDialogView, false)
        val windowWidth: Int = ScreenUtils.getScreenWidth(mContext) - com.azhon.appupdate.utils.DensityUtil.dip2px(mContext, 110f)
        val alertDialog = AlertDialogUtil.getAlertDialog()
        val window = alertDialog.window
        window!!.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Uses the shared params, so the page value set by the caller decides which page is fetched;
     * the spinner is cleared on completion or error.
     */
    fun getRecordList(direction: SwipyRefreshLayoutDirection, adapter: CsrCallHistoryAdapter, refreshLayout: SwipyRefreshLayout) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .bpsBizRecordList(params, object : Observer<BaseResponse<BaseListResponseData<BpsBizRecordListBean>>> {
                    override fun onCompleted() {
                        refreshLayout.isRefreshing = false
                    }

                    override fun onError(e: Throwable?) {
                        refreshLayout.isRefreshing = false
                    }

                    override fun onNext(result: BaseResponse<BaseListResponseData<BpsBizRecordListBean>>?) {
                        if (Constants.RESPONSE_OK == result!!.code) {
                            CsrAllLifeUtil.putUserName(result)
                            // Top loads replace the list; other loads append the new items to the
                            // adapter's own list and resubmit it.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                adapter.setNewData(result.data.items)
                            } else {
                                val data = adapter.data
                                data.addAll(result.data.items)
                                adapter.setNewData(data)
                            }
                            // When the loaded count equals total_num, only pull-down stays
                            // enabled; otherwise pull-up is allowed too. Example: total_num 25
                            // with 20 loaded enables both, and once the next page brings the count
                            // to 25, only top remains.
                            if (adapter.data.size == result.data.total_num) {
                                refreshLayout.direction = SwipyRefreshLayoutDirection.TOP
                            } else {
                                refreshLayout.direction = SwipyRefreshLayoutDirection.BOTH
                            }
                            // The empty view is attached only when a successful load leaves the
                            // list empty.
                            if (adapter.data.size == 0) {
                                val view = EmptyView(mContext)
                                view.setEmptyViewTitle("暂无记录")
                                adapter.emptyView = view
                            }
                        }
                    }

                })
    }

    /**
     * 通过lob_link_id获取手机号
     */
    fun getBpsBizPhone(iv: ImageView, tv_star_phone: TextView) {
        // Uses its own params, so it does not disturb the paging state in the shared field.
        val params = RequestParams()
        params.put("lob_link_id", csr_customer_id)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .bpsBizGetPhone(params, object : Observer<BaseResponse<String>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {

                    }

                    override fun onNext(result: BaseResponse<String>?) {
                        if (Constants.RESPONSE_OK == result!!.code) {
                            // An empty number leaves both the phone text and the dial button
                            // without handlers.
                            if (TextUtils.isEmpty(result.data)) {
                                return
                            }
                            // Only the first 11 characters are shown, grouped 3-4-4, so
                            // "12345678901" becomes "123 4567 8901". Shorter numbers are not
                            // displayed, and tapping the text copies the spaced form.
                            if (result.data != null && result.data.length >= 11) {
                                val phone3 = result.data.substring(0, 3)
                                val phone4 = result.data.substring(3, 7)
                                val phone4foot = result.data.substring(7, 11)
                                tv_star_phone.text = "$phone3 $phone4 $phone4foot"
                                tv_star_phone.setOnClickListener{
                                    Util.copyToClipboard(tv_star_phone.text.toString(), activity)
                                    ToastView.showAutoDismiss(activity, "手机号已复制")
                                }
                            }
                            // The dial button repeats the same length check and dials the whole
                            // unsplit string, so any characters beyond the 11th are dialled but
                            // not shown.
                            iv.setOnClickListener {
                                if (result.data != null && result.data.length >= 11) {
                                    val phone3 = result.data.substring(0, 3)
                                    val phone4 = result.data.substring(3, 7)
                                    val phone4foot = result.data.substring(7, 11)
                                    tv_star_phone.text = "$phone3 $phone4 $phone4foot"
                                    AppUtils.callPhone(mContext, result.data)
                                }
                            }

                        }
                    }
                })
    }

    /**
     * Sends user_types "0,1,2" and the logged-in user's company id; the refresh spinner stops on
     * completion or error, not in onNext.
     */
    private fun getServiceTeamUserInfo() {
        val params = RequestParams()
        params.put("csr_customer_id", "" + csr_customer_id)
        params.put("user_types", "0,1,2")
        params.put("company_id", LoginUtil.getUserInfo(mContext).company_id ?: "")

        GeneralServiceBiz.getInstance(mContext).getServiceTeamUserInfo(params, object : Observer<BaseResponse<List<RolesBean>>> {
            override fun onCompleted() {
                swipyContainer.isRefreshing = false
            }

            override fun onError(e: Throwable?) {
                swipyContainer.isRefreshing = false
            }

            override fun onNext(response: BaseResponse<List<RolesBean>>) {
                if (Constants.RESPONSE_OK == response.code) {
                    KotlinUtils.getUserInfoFromDic(response)
                    // Rows are split by user_type: "1" fills the admin list and "0" becomes the
                    // core roster. Rows of any other user_type appear in neither list unless their
                    // user_id is "0".
                    val serviceAdmin = response.data.filter { it.user_type == "1" }
                    val serviceUser = response.data.filter { it.user_type == "0" } as MutableList<RolesBean>
                    // An UpdateClueDynamicListEvent is posted on every successful roster load.
                    EventBus.getDefault().post(UpdateClueDynamicListEvent())
                    allRoleUsers.clear()
                    allRoleUsers.addAll(serviceUser)
                    adminListAdapter.setNewData(serviceAdmin)
                    // Rows with user_id "0" are appended after allRoleUsers was filled, so they
                    // reach the core list but not allRoleUsers.
                    val admin = response.data.filter { it.user_id == "0" }
                    serviceUser.addAll(admin)
                    // The core list is built in a later callback, while permissions are requested
                    // right away, so assignAdmin and modifyStaff hold whatever value they have
                    // when setUnSetUserData runs.
                    if (isAssigned) {
                        getAssignableData(serviceUser)
                    } else {
                        getServiceRolesList(serviceUser)
                    }
                    permButton()//非编辑权限
                    permButtonEdit()//编辑权限
                }
            }

        })
    }

    private fun initOwnerInfo(ownerInfo: PriceInfoBean) {
        // An invited owner shows the name, the avatar and the call icon, and the icon appears only
        // when isCallPhone is already true; otherwise the invite button shows instead.
        if ("1" == ownerInfo.is_invite) {//被邀请过 显示打电话按钮
            isHasOwner = true
            ivCallPhone.visibility = if (isCallPhone) View.VISIBLE else View.GONE
            tvServiceInviteBtn.visibility = View.GONE
            wjOwnerInfo.text =  ownerInfo.name ?: ""
            ownerHeadView.setData(ownerInfo.owner_avatar_url ?: "", ownerInfo.name ?: "")
            // The badge is 15 dp square, drawn from a 2 px offset, and only apps whose APP_NAME
            // differs from APP_NAME_CRM show it; the CRM app clears the compound drawables.
            val size = DensityUtil.dp2px(mContext, 15f)
            val drawable = resources.getDrawable(R.mipmap.ic_activation_applet)
            drawable.setBounds(2, 2, size, size)
            if (RunTimeConstant.APP_NAME != RunTimeConstant.APP_NAME_CRM){
                wjOwnerInfo.setCompoundDrawables(null, null, drawable, null)
            }else{
                wjOwnerInfo.setCompoundDrawables(null, null, null, null)
            }
        }else{
            isHasOwner = false
            ivCallPhone.visibility = View.GONE
            tvServiceInviteBtn.visibility = View.VISIBLE
            val size = DensityUtil.dp2px(mContext, 15f)
            val drawable = resources.getDrawable(R.mipmap.ic_un_activation_applet)
            drawable.setBounds(2, 2, size, size)
            if (RunTimeConstant.APP_NAME != RunTimeConstant.APP_NAME_CRM){
                wjOwnerInfo.setCompoundDrawables(null, null, drawable, null)
            }else{
                wjOwnerInfo.setCompoundDrawables(null, null, null, null)
            }
        }

    }

    /**
     * Decides only the unbind button: it is hidden first and shown when the list contains
     * "app_unbind_customer" while isHasOwner is true, and the loop stops at that match.
     */
    private fun permButtonEdit(){
        PagePermButton(mContext, "app_service_team_edit", object :PagePermButton.PageButtonListener{
            override fun buttonFailed(msg: String) {
                tvUnbind.visibility = View.GONE
            }

            override fun bottonList(buttonList: List<PageButtonBean.ButtonListBean>) {
                tvUnbind.visibility = View.GONE
                for (i in buttonList.indices) {
                        when(buttonList[i].identifier){
                            "app_unbind_customer" ->{
                                if (isHasOwner){
                                    tvUnbind.visibility = View.VISIBLE
                                }else{
                                    tvUnbind.visibility = View.GONE
                                }
                                break
                            }
                        }
                }
            }
        })
    }

    /**
     * Every response first resets the add buttons, the call icon and manage mode to off, so a
     * permission removed on the server hides them on the next load.
     */
    private fun permButton() {
        //非编辑权限
        PagePermButton().getPageButtonListByCsrId(mContext, "app_service_team_edit",csr_customer_id, object : PagePermButton.PageButtonListener {
            override fun buttonFailed(msg: String) {
                tvAddAdmin.visibility = View.GONE
                tvAddCore.visibility = View.GONE
                coreListAdapter.setIsManage(false)
                adminListAdapter.setIsManage(false)
                ivCallPhone.visibility = View.GONE
                isCallPhone = false
            }

            override fun bottonList(buttonList: List<PageButtonBean.ButtonListBean>) {
                //默认不能编辑
                tvAddAdmin.visibility = View.GONE
                tvAddCore.visibility = View.GONE
                ivCallPhone.visibility = View.GONE
                coreListAdapter.setIsManage(false)
                adminListAdapter.setIsManage(false)
                isCallPhone = false
                assignAdmin = false
                modifyStaff = false
                for (i in buttonList.indices) {
                    buttonList[i].identifier?.let {
                        when(it){
                            "app_customer_material_edit","service_team_edit"  ->{
                            }
                            "app_project_assign","app_service_team_assign_admin" ->{
                                assignAdmin = true
                            }
                            "app_service_team_edit" ->{
                                modifyStaff = true
                            }
                            "contact_customer" ->{
                                isCallPhone = true
                                if (isHasOwner){
                                    ivCallPhone.visibility = View.VISIBLE
                                }else{
                                    ivCallPhone.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // Manage mode is all or nothing: both add buttons and both adapters switch
                // together.
                if (assignAdmin || modifyStaff) {
                    tvAddAdmin.visibility = View.VISIBLE
                    tvAddCore.visibility = View.VISIBLE
                    coreListAdapter.setIsManage(true)
                    adminListAdapter.setIsManage(true)
                } else {
                    tvAddAdmin.visibility = View.GONE
                    tvAddCore.visibility = View.GONE
                    adminListAdapter.setIsManage(false)
                    coreListAdapter.setIsManage(false)
                }
            }
        })
    }

    /**
     * 获取可分配角色列表
     * @param serviceUser
     */
    private fun getAssignableData(serviceUser: MutableList<RolesBean>) {
        // Used when isAssigned is true; convertData turns the assignable roles into empty role
        // slots before they are merged.
        val params = RequestParams()
        params.put("csr_customer_id", csr_customer_id)
        GeneralServiceBiz.getInstance(mContext).getAssignableList(params, object : Observer<BaseResponse<MutableList<AssignableBean>>> {
            override fun onNext(baseResponse: BaseResponse<MutableList<AssignableBean>>) {
                if (Constants.RESPONSE_OK == baseResponse.code) {
                    val assignableBeans = baseResponse.data
                    val data: MutableList<RolesBean> = convertData(assignableBeans)
                    setAssignedData(serviceUser, data)
                }

            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }

        })
    }

    // 数据组装兼容 设置assign后的岗位和已选中的人员
    private fun setAssignedData(serviceUser: MutableList<RolesBean>?, list: MutableList<RolesBean>) {
        // Orders the core list as the is_admin 1 rows first, then the other roster rows in their
        // original order, then the role slots. Example: roster [A is_admin 0, B is_admin 1] with
        // slots [R] gives [B, A, R]. Nothing changes when serviceUser is null.
        if (serviceUser != null) {
            val rolesBeans: MutableList<RolesBean> = ArrayList()
            val claimRoleBeans: MutableList<RolesBean> = ArrayList()
            for (item in serviceUser) {
                if (item.is_admin == 1) { // 负责人加入，共用其item 布局
                    rolesBeans.add(item)
                } else { // 岗位
                    claimRoleBeans.add(item)
                }
            }
            rolesBeans.addAll((claimRoleBeans))
            rolesBeans.addAll(list)
            coreListAdapter.setNewData(rolesBeans)
            // The flag is copied onto the adapter after the data is set, and the role-slot click
            // reads it from there.
            coreListAdapter.isAssigned = isAssigned
            if (this::adminListAdapter.isInitialized) {
                // The subtitles are set only on lists that are empty after this load.
                if (adminListAdapter.getData()?.size == 0) {
                    emptyAdminView.setEmptyViewSubTitle("暂无管理人员")
                }

            }
            if (this::adminListAdapter.isInitialized) {
                if (coreListAdapter.getData()?.size == 0) {
                    emptyCoreView.setEmptyViewSubTitle("暂无服务人员")
                }
            }
        }
    }


    /**
     * Uses the same ordering as setAssignedData, but role slots are shown only when the user may
     * manage; otherwise the core list gets the raw roster with no reordering and no slots.
     */
    private fun setUnSetUserData(serviceUser: MutableList<RolesBean>?, list: List<RolesBean>) {
        if (serviceUser != null) {
            val rolesBeans: MutableList<RolesBean> = ArrayList()
            val claimRoleBeans: MutableList<RolesBean> = ArrayList()
            for (item in serviceUser) {
                if (item.is_admin == 1) { // 负责人加入，共用其item 布局
                    rolesBeans.add(item)
                } else { // 岗位
                    claimRoleBeans.add(item)
                }
            }
            rolesBeans.addAll((claimRoleBeans))
            rolesBeans.addAll(list)
            if (assignAdmin || modifyStaff) {
                coreListAdapter.setNewData(rolesBeans)
            } else{
                coreListAdapter.setNewData(serviceUser)
            }
            if (this::adminListAdapter.isInitialized) {
                if (adminListAdapter.getData()?.size == 0) {
                    emptyAdminView.setEmptyViewSubTitle("暂无管理人员")
                }

            }
            if (this::adminListAdapter.isInitialized) {
                if (coreListAdapter.getData()?.size == 0) {
                    emptyCoreView.setEmptyViewSubTitle("暂无服务人员")
                }
            }
        }
    }


    /**
     * Builds one slot per assignable role, with role_id as text, title as role_name and num as
     * totalNum. It keeps only roles that still have room: num 3 with current_num 2 is kept, and
     * num 2 with current_num 2 is dropped. An empty input gives an empty list.
     */
    fun convertData(list: List<AssignableBean>): MutableList<RolesBean> {
        val rolesBeans: MutableList<RolesBean> = ArrayList<RolesBean>()
        for (item in list) {
            val rolesBean = RolesBean()
            rolesBean.setRole_id("" + item.role_id)
            rolesBean.setRole_name(item.title)
            rolesBean.setTotalNum(item.num)
            if (item.current_num<item.num)
                rolesBeans.add(rolesBean)
        }
        return rolesBeans
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun onEvent(onUpdateCustomerDetailEvent: OnUpdateListEvent) {
        if(onUpdateCustomerDetailEvent.type==3){
            requestData()
        }
    }
    @Subscribe
    fun onUpdateProjectInfo(onUpdateCustomerDetailEvent: OnUpdateSiteDetailEvent) {
        requestData()
    }
    /**
     * Uses the application context; the header fields are filled only when eventType is not "1",
     * and initOwnerInfo then sets isHasOwner and the invite and call buttons.
     */
    fun getCustomerInfo(){
        val params=RequestParams()
        params.put("id", csr_customer_id)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context)
                .getCsrCustomerInfo(params, object : SimpleObserver<PriceInfoBean>(){
                    override fun onResponse(response: BaseResponse<PriceInfoBean>) {
                        val data = response.data
                        if (("1" != this@ServiceCrmTeamFragment.eventType)){
                            this@ServiceCrmTeamFragment.wjOwnerInfo.text = response.data.name ?: ""
                            this@ServiceCrmTeamFragment.ownerHeadView.setData(response.data.owner_avatar_url ?: "", response.data.name ?: "")
                            this@ServiceCrmTeamFragment.initOwnerInfo(response.data)
                        }

                    }
                })
    }

    override fun getPageId(): String {
        return "page_service_team"
    }
}
