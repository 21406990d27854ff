/*
 * Hosts a staff picker in which two child fragments, one by department and one by role, share a
 * single selection that this fragment owns in currentSelectedIds and currentSelectUserMap.
 * initParams must run first: it reads the page type and customer id from the activity intent,
 * pulls the initial roles, admin list and no-choice list from WeakDataHolder, and seeds the
 * selection and its cloned defaults. Child fragments report changes through SelectStaffCallBack.
 * This fragment stores them and pushes them into LiveData, whose observer redraws the
 * selected-avatar strip once fetchData has loaded the full user list. The search and
 * selected-personnel screens receive the selection through WeakDataHolder keys, and
 * onActivityResult restores it from the same keys. Confirming turns the selection into
 * SubmitServiceUserData items, which addServiceTeamUser posts to the server before closing the
 * activity on success.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.raltetor.base.common.bean.Item
import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.HeadView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.callback.OnUpdateSiteDetailEvent
import com.lorlaren.common_code.callback.UpdateSiteAssignEvent
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.pages.adapter.FragmentTagAdapter
import com.lorlaren.common_code.pages.login.LoginActivity
import com.lorlaren.common_code.pages.select.SelectedPersonnelActivity
import com.lorlaren.common_code.pages.select.servicestaff.OnOkButtonEvent
import com.lorlaren.common_code.pages.select.servicestaff.OnSubmitSuccessEvent
import com.lorlaren.common_code.pages.select.servicestaff.SearchServiceStaffActivity
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceUserData
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.KotlinUtils
import com.lorlaren.common_code.utils.WeakDataHolder
import com.lorlaren.common_code.utils.sputil.LoginUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observer

class SelectStaffFragment : AppBaseFragment() {
    lateinit var headView: HeadView

    /**
     * Set from WeakDataHolder.getInstance() whenever data is exchanged with another screen; null
     * until initParams runs.
     */
    var weakDataHolder: WeakDataHolder<*>? = null
    /**
     * Replaced wholesale by the list a child fragment passes to onUserChanged, or by the list
     * restored in onActivityResult, so other code must not keep an old reference to it.
     */
    var currentSelectedIds: MutableList<String> = ArrayList()
    var currentSelectUserMap = LinkedHashMap<String, UserBean>() //所有选择人的信息,最终保存到此

    /**
     * 初始选择人员的id
     */
    var defaultSelectedIds: List<String> = ArrayList()

    /**
     * 初始选择人员，不会变动
     */
    var defaultSelectUserMap = LinkedHashMap<String, UserBean>()
    lateinit var rvTitleList: RecyclerView         //top rv
    lateinit var vpContainer: ViewPager            //scroll

    lateinit var fragments: MutableList<Fragment>      //存fragment的list
    lateinit var titleFragmentAdapter: FragmentTagAdapter    //top adapter
    lateinit var pagerAdapter: FragmentPagerAdapter
    /**
     * Each new value triggers the avatar-strip refresh registered in initObserve; the map's
     * observer only stores the value back into currentSelectUserMap.
     */
    var liveDataUserId = MutableLiveData<List<String>>()
    var liveDataUserMap = MutableLiveData<LinkedHashMap<String, UserBean>>()


    //提交到服务器的数据
    var submitUserMap = LinkedHashMap<String, SubmitServiceDataNoAdmin>()

    //提交数据到网络所需的id
    var pageType: String = ""
    /**
     * Sent as the customer field of every SubmitServiceUserData in addServiceTeamUser; empty when
     * the intent has no csr_customer_id extra.
     */
    var csrCustomerId: String = ""
    /**
     * Read from the intent only when pageType is assign_admin, and used only in the
     * UpdateSiteAssignEvent posted after a successful submit.
     */
    var siteId: String = ""

    //旧数据，用于逻辑的处理
    private var adminList: List<String> = ArrayList() //历史管理员人员信息
    /**
     * Read from the no_choice_list holder key and handed unchanged to both child fragments.
     */
    private var noChooseList: List<String> = ArrayList() //无选择权限的人员
    /**
     * Used in the head title; initRoleName replaces it with the admin wording on admin page types.
     */
    private var roleName = "人员"


    override fun getLayoutId(): Int {
        return R.layout.fragment_select_staff_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; lets onSubmitSuccessEvent receive OnOkButtonEvent
        // while the fragment exists.
        EventBus.getDefault().register(this)
    }

    /**
     * initParams must run before initHeadView, because the title uses roleName, and before
     * setFragmentData, because the child fragments receive pageType, adminList, noChooseList and
     * the seeded selection. fetchData is asynchronous, so the selected strip stays empty until its
     * response arrives.
     */
    override fun initView(view: View) {

        //获取参数，初始化大的数据
        initParams()

        initObserve()

        //初始化 头 视图
        initHeadView(view)
        fetchData()

        //初始化 底 视图
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener {  submitServiceTeam()}

        textSelectedNum = view.findViewById(R.id.tv_selected_num)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()
        selectedHeadRecyclerView = view.findViewById(R.id.rv_select_staff)
        selectedHeadRecyclerView.setAdapter(selectedHeadListAdapter)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        selectedHeadRecyclerView.setLayoutManager(layoutManager)
        // Tapping any avatar hands the live selection to SelectedPersonnelActivity through
        // WeakDataHolder; request code 585 makes onActivityResult read the same keys back.
        selectedHeadListAdapter
                .setOnItemClickListener { adapter, view, position ->
                    //跳转到已选择页面
                    weakDataHolder = WeakDataHolder.getInstance()
                    weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
                    weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
                    weakDataHolder?.saveData("submit_data", submitUserMap)

                    //修改成员时保存管理员列表
                    if ("modify_members_pm" == pageType || "modify_members_crm" == pageType) {
                        // The admin list is stored only for the member-editing page types, the
                        // same types for which initParams reads it.
                        weakDataHolder?.saveData("admin_list", adminList)
                    }
                    val intent = Intent(activity, SelectedPersonnelActivity::class.java)
                    intent.putExtra("pageType", pageType)
                    startActivityForResult(intent, 585)
                }

        //TOP数据  部门/岗位 fragment
        rvTitleList = view.findViewById(R.id.recyclerview_title)
        vpContainer = view.findViewById(R.id.vp_container)
        fragments = ArrayList()
        val deptFragment = SelectStaffByDepartmentFragment()
        val roleFragment = SelectStaffByRoleFragment()
        fragments.add(deptFragment)
        fragments.add(roleFragment)
        // Child fragments get the page type, the lists and the current selection before they are
        // attached to the pager.
        setFragmentData(fragments)
        // One grid column per child fragment puts all tabs in a single row of equal width, two
        // columns here.
        rvTitleList.layoutManager = GridLayoutManager(mContext, fragments.size)
        titleFragmentAdapter = FragmentTagAdapter()
        titleFragmentAdapter.setTagTextColor(mContext.resources.getColor(R.color.colorPrimary), mContext.resources.getColor(R.color.wj_color_text_middle))
        // Without these callbacks, selection changes in a child would never reach
        // currentSelectedIds or the LiveData.
        setFragmentCallBack(deptFragment, roleFragment)
        initAdapterByFragment(fragments)
        titleFragmentAdapter
                .setOnItemClickListener { adapter, view, position -> vpContainer.currentItem = position }
        rvTitleList.adapter = titleFragmentAdapter
        // childFragmentManager ties the pages to this fragment's lifecycle; getItem returns the
        // instances built above.
        pagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        vpContainer.setAdapter(pagerAdapter)
        pagerAdapter.notifyDataSetChanged()
        vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Rebuilds the tab list with only the tab at position checked; for example, moving to
            // page 1 unchecks 部门 and checks 岗位. The child now shown then receives the shared
            // selection, because changes made on the other page reached only this fragment's
            // fields.
            override fun onPageSelected(position: Int) {
                val itemList: MutableList<Item> = ArrayList()
                itemList.addAll(titleFragmentAdapter.data)
                for (item in itemList) {
                    item.isCheck = false
                }
                itemList[position].isCheck = true
                titleFragmentAdapter.setNewData(itemList)
                titleFragmentAdapter.notifyDataSetChanged()
                val tag = titleFragmentAdapter.data[position].id
                val fragment = fragments[position]
                if (fragment is SelectStaffByDepartmentFragment) {
                    fragment.setData(currentSelectedIds, currentSelectUserMap)
                } else if (fragment is SelectStaffByRoleFragment) {
                    fragment.setData(currentSelectedIds, currentSelectUserMap)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 子fragment选择人员变化时，同步到当前页面
     *
     * @param departmentNameFragment
     * @param roleNameFragment
     */
    private fun setFragmentCallBack(departmentNameFragment: SelectStaffByDepartmentFragment, roleNameFragment: SelectStaffByRoleFragment) {
        // Both callbacks do the same thing: they adopt the child's list and map as the shared
        // selection and publish them, which refreshes the avatar strip.
        departmentNameFragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                liveDataUserId.value = currentSelectedIds
                liveDataUserMap.value = currentSelectUserMap
            }

        })
        roleNameFragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                liveDataUserId.value = currentSelectedIds
                liveDataUserMap.value = currentSelectUserMap
            }

        })
    }

    /**
     * Counts all selected ids, but shows avatars only for users found in userListAllBean, in that
     * list's order rather than selection order. Example: selected ids a and c with loaded users a,
     * b, c give 已选( 2): and avatars a, c; an id missing from the loaded list still counts but gets
     * no avatar.
     */
    private fun updateSelectUserHeads() {
        textSelectedNum.text = "已选( " + currentSelectedIds.size + "):"
        val userListAllCurrent: MutableList<UserListAllBean.UserItemBean> = ArrayList()
        for (user in userListAllBean.users) {
            if (currentSelectedIds.contains(user.bus_user_id)) {
                userListAllCurrent.add(user)
            }
        }
        selectedHeadListAdapter.setNewData(userListAllCurrent)
        selectedHeadRecyclerView.smoothScrollToPosition(selectedHeadListAdapter.data.size)
    }

    private lateinit var textSelectedNum: TextView

    private lateinit var selectedHeadRecyclerView: RecyclerView
    lateinit var tvConfirm: TextView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter

    /**
     * 监听成员变化
     */
    private fun initObserve() {
        // Both observers use this fragment as lifecycle owner, so they fire only while it is
        // started and are removed when it is destroyed.
        liveDataUserMap.observe(this) { currentSelectUserMap = it }
        // Skips the refresh until fetchData has filled userListAllBean.users; fetchData then does
        // one refresh itself.
        liveDataUserId.observe(this) {
            //变化操作处理头部标签
            if (!userListAllBean.users.isNullOrEmpty()) {
                updateSelectUserHeads()
            }
        }
    }

    /**
     * 初始化头布局
     *
     * @param view
     */
    fun initHeadView(view: View) {
        headView = view.findViewById(R.id.head_view)
        headView.setTitle("选择$roleName")
        // Back closes the whole host activity, not just this fragment.
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener { v: View? -> activity?.finish() })
        // Search stores the same selection keys as the avatar tap, then launches
        // SearchServiceStaffActivity with the hosting activity as context.
        headView.setRightOneBtn(R.mipmap.icon_search_blue) { v: View? ->
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)

            //修改成员时保存管理员列表
            if ("modify_members_pm" == pageType || "modify_members_crm" == pageType) {
                weakDataHolder?.saveData("admin_list", adminList)
            }
            weakDataHolder?.saveData("submit_data", submitUserMap)
            SearchServiceStaffActivity.startActivityForResult(mContext as Activity, pageType)
        }
    }

    /**
     * getServiceTeamSubmitUsers builds the submit map from the current selection alone. An empty
     * result sends nothing and shows a no-change toast. Admin page types ask for confirmation
     * first, and cancelling does nothing; other page types submit at once.
     */
    fun submitServiceTeam() {
        submitUserMap = KotlinUtils.getServiceTeamSubmitUsers(currentSelectUserMap)
        if (submitUserMap.size == 0) {
            ToastView.showAutoDismiss(mContext, "暂无修改")
            return
        }
        if (listOf("modify_admin_pm", "modify_admin_crm", "assign_admin").contains(pageType)) { //弹出提示框，确定修改管理员
            val builder = AlertDialogUtil.AlertDialogBuilder()
                    .setContent("确认修改管理员？")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确认")
            builder.showAlertDialog(mContext as Activity, object : AlertDialogUtil.OnClickListener {
                override fun onRightButtonClickListener() { //调用添加接口
                    addServiceTeamUser()
                }

                override fun onLeftButtonClickListener() {}
            })
        } else {
            addServiceTeamUser()
        }
    }

    /**
     * 处理提交数据
     */
    fun submitData() {
        submitUserMap = KotlinUtils.getSubmitUsers(defaultSelectUserMap, currentSelectUserMap)

        //没有修改任何信息的时候，不需要提交到服务器
        if (submitUserMap.size == 0) {
            ToastView.showAutoDismiss(mContext, "暂无修改")
            return
        }

        if (listOf("modify_admin_pm", "modify_admin_crm", "assign_admin").contains(pageType)) { //弹出提示框，确定修改管理员
            val builder = AlertDialogUtil.AlertDialogBuilder()
                    .setContent("确认修改管理员？")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确认")
            builder.showAlertDialog(mContext as Activity, object : AlertDialogUtil.OnClickListener {
                override fun onRightButtonClickListener() { //调用添加接口
                    addServiceTeamUser()
                }

                override fun onLeftButtonClickListener() {}
            })
        } else {
            addServiceTeamUser()
        }
    }


/**
 * 给子fragment设置页面类型、管理员列表、不可选人员和已选数据
 *
 * @param fragments
 */
private fun setFragmentData(fragments: List<Fragment>) {
    // Only the two known child classes are configured; any other fragment in the list is ignored.
    for (fragment in fragments) {
        if (fragment is SelectStaffByDepartmentFragment) {
            fragment.setPageType(pageType)
            fragment.setAdminList(adminList)
            fragment.setNoChooseList(noChooseList)

            //添加数据
            fragment.setData(currentSelectedIds, currentSelectUserMap)
        } else if (fragment is SelectStaffByRoleFragment) {
            fragment.setPageType(pageType)
            fragment.setAdminList(adminList)
            fragment.setNoChooseList(noChooseList)
            fragment.setData(currentSelectedIds, currentSelectUserMap)
        }
    }
}

/**
 * Only request codes 585 and 586 are handled. Each value restored from WeakDataHolder replaces its
 * field only when present. A stored object of the wrong class throws in its cast; the exception is
 * swallowed and the later keys are not read. The children and LiveData are refreshed either way.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode != 585 && requestCode != 586) {
        return
    }
    weakDataHolder = WeakDataHolder.getInstance()
    try {
        if (weakDataHolder != null) {
            val selectIdsObj = weakDataHolder!!.getData("select_ids_list")
            if (selectIdsObj != null) {
                currentSelectedIds = selectIdsObj as MutableList<String>
            }
        }
        if (weakDataHolder != null) {
            val selectUserMapObj = weakDataHolder!!.getData("select_user_map")
            if (selectUserMapObj != null) {
                currentSelectUserMap = selectUserMapObj as LinkedHashMap<String, UserBean>
            }
        }
        if (weakDataHolder != null) {
            val submitDataObj = weakDataHolder!!.getData("submit_data")
            if (submitDataObj != null) {
                submitUserMap = submitDataObj as LinkedHashMap<String, SubmitServiceDataNoAdmin>
            }
        }
    } catch (ignored: Exception) {
    }
    // Pushing the restored selection to both children first keeps their checked state in line
    // before the LiveData redraws the avatar strip.
    setFragmentData(fragments)
    liveDataUserId.setValue(currentSelectedIds)
    liveDataUserMap.setValue(currentSelectUserMap)
}

/**
 * Each entry of submitUserMap becomes one SubmitServiceUserData holding the company bus_id,
 * csrCustomerId, a constant 0, the entry's role and user id, and a last field of 1 for admin page
 * types or 0 otherwise. msg_type is pm for modify_admin_pm, modify_members_pm and assign_admin,
 * and crm otherwise. Example: modify_members_crm gives a last field of 0 and msg_type crm;
 * assign_admin gives 1 and pm.
 */
fun addServiceTeamUser() {
    val itemsList: MutableList<SubmitServiceUserData> = ArrayList()
    if (listOf("modify_admin_pm", "modify_admin_crm", "assign_admin").contains(pageType)) {
        for ((_, admin) in submitUserMap) {
            val submitUserData = SubmitServiceUserData(LoginUtil.getCompanyInfo(mContext).bus_id, csrCustomerId, "0", admin.role_id, admin.user_id, "1")
            itemsList.add(submitUserData)
        }
    } else {
        for ((_, admin) in submitUserMap) {
            val submitUserData = SubmitServiceUserData(LoginUtil.getCompanyInfo(mContext).bus_id, csrCustomerId, "0", admin.role_id, admin.user_id, "0")
            itemsList.add(submitUserData)
        }
    }
    val params = RequestParams()
    if (listOf("modify_admin_pm", "modify_members_pm", "assign_admin").contains(pageType)) {
        params.put("msg_type", "pm")
    } else {
        params.put("msg_type", "crm")
    }
    // Only onNext reacts. On success it broadcasts the site-detail and submit-success events, adds
    // a site-assign event carrying siteId and 1 for assign_admin, and closes the activity.
    // RESPONSE_RELOGIN forces the login screen, and any other code shows the server's description.
    GeneralServiceBiz.getInstance(mContext)
            .addServiceTeamUser(params, itemsList, object : Observer<BaseResponse<*>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable?) {}
                override fun onNext(baseResponse: BaseResponse<*>) {
                    val code = baseResponse.code
                    if (Constants.RESPONSE_OK == code) {
                        EventBus.getDefault().post(OnUpdateSiteDetailEvent())
                        EventBus.getDefault().post(OnSubmitSuccessEvent(""))

                        //如果是分配管理员的话，则更新
                        if ("assign_admin" == pageType) {
                            EventBus.getDefault().post(UpdateSiteAssignEvent(siteId, 1))
                        }
                        activity?.finish()
                    } else if (Constants.RESPONSE_RELOGIN == code) { //管理员的token失效
                        LoginActivity.startActivityForceExit(mContext)
                    } else {
                        ToastView.showAutoDismiss(mContext, baseResponse.description)
                    }
                }
            })
}

override fun onDestroy() {
    super.onDestroy()
    // Ends the event delivery registered in onCreate.
    EventBus.getDefault().unregister(this)
}

/**
 * Runs on the main thread when an OnOkButtonEvent is posted. It submits whatever submitUserMap
 * currently holds, such as a map restored in onActivityResult, without the empty check or the
 * confirmation done in submitServiceTeam.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
    addServiceTeamUser()
}

override fun getPageId(): String? {
    return null
}

fun initAdapter() {
    val itemList: MutableList<Item> = ArrayList()
    itemList.add(Item("1", "选择人员", true))
    itemList.add(Item("2", "按部门选择"))
    itemList.add(Item("3", "按职位选择"))
    itemList.add(Item("4", "按供应商选择"))
    titleFragmentAdapter.setNewData(itemList)
}

/**
 * 根据fragment生成顶部标签，默认选中第一个
 */
private fun initAdapterByFragment(fragments: List<Fragment>) {
    // Tabs are chosen by each child class's simple name, in fragment order, and a class missing
    // from the map gets no tab. With the department and role fragments this yields 部门 (id 2),
    // checked, then 岗位 (id 3).
    val hashMap: MutableMap<String, Item> = LinkedHashMap()
    hashMap["SelectStaffByNameFragment"] = Item("1", "人员")
    hashMap["SelectStaffByDepartmentFragment"] = Item("2", "部门")
    hashMap["SelectStaffByRoleFragment"] = Item("3", "岗位")
    hashMap["SelectStaffBySupplierNameFragment"] = Item("4", "供应商")
    val itemList: MutableList<Item> = ArrayList()
    for (fragment in fragments) {
        val item = hashMap[fragment.javaClass.simpleName]
        if (item != null) {
            itemList.add(item)
        }
    }
    if (itemList.isNotEmpty()) {
        itemList[0].isCheck = true
    }
    titleFragmentAdapter.setNewData(itemList)
}

/**
 * 初始化参数
 */
fun initParams() {
    // Intent extras are read before the holder lookups because the admin_list lookup depends on
    // pageType.
    weakDataHolder = WeakDataHolder.getInstance()

    //参数，页面id
    if (activity != null) {
        val intent = activity!!.intent
        if (intent != null) {
            // Missing extras fall back to empty strings, which match none of the page-type lists,
            // so such a page uses the 人员 title, a last field of 0 and msg_type crm.
            pageType = intent.getStringExtra("pageType")
                    ?: "" //页面类型，[修改用户服务成员，修改管理员，更改服务团队]
            csrCustomerId = intent.getStringExtra("csr_customer_id") ?: ""
            if ("assign_admin" == pageType) {
                siteId = intent.getStringExtra("site_id") ?: ""
            }
        }
    }
    var roleBeanList: List<RolesBean> = ArrayList()
    // Roles, admin list and no-choice list are read in that order. A failed cast is swallowed, so
    // it stops the reads after it and leaves those lists at their empty defaults.
    try {
        if (weakDataHolder != null) {
            val rolesObj = weakDataHolder!!.getData("roles_bean_list")
            if (rolesObj != null) {
                roleBeanList = rolesObj as List<RolesBean>
            }

            //获取旧数据adminList
            if ("modify_members_pm" == pageType || "modify_members_crm" == pageType) {
                val adminListObj = weakDataHolder!!.getData("admin_list")
                if (adminListObj != null) {
                    adminList = adminListObj as List<String>
                }
            }

            //获取旧数据 无分配服务成员权限noChooseList
            val noChooseObj = weakDataHolder!!.getData("no_choice_list")
            if (noChooseObj != null) {
                noChooseList = noChooseObj as List<String>
            }
        }
    } catch (ignored: Exception) {
    }

    //根据页面类型，获取数据
    initRoleName()
    initSelectUsers(roleBeanList)
}

/**
 * 根据页面类型，修改头部title
 */
private fun initRoleName() {
    // Any of the three admin page types switches the title word; every other type keeps 人员.
    if (listOf("assign_admin", "modify_admin_pm", "modify_admin_crm").contains(pageType)) {
        roleName = "管理员"
    }
}

    /**
     * 根据传入的角色列表，初始化已选择的数据和默认数据
     *
     * @param roleBeanList
     */
    private fun initSelectUsers(roleBeanList: List<RolesBean>?) {
        // A null or empty role list leaves the selection and the defaults empty. Otherwise each
        // role becomes a UserBean keyed by user_id, with bus_user_uid also set to user_id. A
        // user_id that appears twice is added to the id list twice, but the map keeps only the
        // later bean.
        if (!roleBeanList.isNullOrEmpty()) {
            //首先赋值id
            currentSelectedIds.addAll(roleBeanList.map { it.user_id })

            //再赋值map
            for (rolesBean in roleBeanList) {
                val userId = rolesBean.user_id
                val userBean = UserBean()
                userBean.user_id = rolesBean.user_id
                userBean.currentRoleId = rolesBean.role_id
                userBean.avatar_url = rolesBean.avatar_url
                userBean.nickname = rolesBean.nickname
                userBean.departments = rolesBean.departments
                userBean.rolename = rolesBean.role_name
                userBean.bus_user_uid = rolesBean.user_id
                currentSelectUserMap[userId] = userBean
            }

            //首先默认值ids
            defaultSelectedIds = currentSelectedIds

            //然后 默认值map
            defaultSelectUserMap = currentSelectUserMap.clone() as LinkedHashMap<String, UserBean>
            // The map's clone() copies only its entries, so each value is replaced with the result
            // of UserBean.clone(). defaultSelectedIds, assigned above, is the same list object as
            // currentSelectedIds, not a copy.
            for ((key, value) in currentSelectUserMap) {
                val clone = value.clone()
                defaultSelectUserMap[key] = clone
            }
            // Published before initObserve registers its observers; they receive these values once
            // the fragment is started.
            liveDataUserId.value = currentSelectedIds
            liveDataUserMap.value = currentSelectUserMap
        }
    }

    /**
     * Holds the full user list from fetchData; it stays empty until the response arrives, which
     * keeps the avatar strip blank.
     */
    var userListAllBean = UserListAllBean()
    fun fetchData() {
        val maps = RequestParams()
        maps.put("type", "0")
        // Sends a type 0 request using the application context. onNext stores the result and
        // redraws the strip; errors leave the strip unchanged.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getDepartmentUserSearchList(
                maps,
                object : Observer<BaseResponse<UserListAllBean>> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                    }

                    override fun onNext(value: BaseResponse<UserListAllBean>) {
                        userListAllBean = value.data
                        updateSelectUserHeads()
                    }
                })
    }
}
