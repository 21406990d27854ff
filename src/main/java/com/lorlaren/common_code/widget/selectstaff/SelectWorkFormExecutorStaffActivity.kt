/*
 * Lets the user pick work-form executors or copy recipients across up to three pager pages, then
 * returns the picks to the caller. Intent extras and a WeakDataHolder entry seed a shared id list
 * and id-to-user map. The same two objects are handed to every fragment, and each fragment's
 * listener replaces them. updateSelectedContainer then pushes them back to all fragments and
 * redraws the count and avatar strip. The search and selected-people screens receive the pair
 * through WeakDataHolder and hand it back in onActivityResult, while submitting splits the map
 * into one supplier and a plain list before setting the result.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raltetor.base.common.utils.JsonConverter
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
import com.lorlaren.common_code.pages.select.servicestaff.SelectStaffBySiteFragment
import com.lorlaren.common_code.pages.select.servicestaff.SelectSupplierFragment
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.WeakDataHolder
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observer

/**
 * 选择执行人
 */
class SelectWorkFormExecutorStaffActivity : AppBaseActivity() {

    /**
     * Executors handed over through WeakDataHolder under service_userbean_list; stays an empty
     * list when that entry is absent or not a MutableList.
     */
    var executorList = mutableListOf<UserBean>()
    private var supplierUserBean: UserBean? = null
    /**
     * workform_turn_executor is also handled: it gets the executor title but the single-page
     * layout of workform_copy.
     */
    var pageType = ""//workform_copy 抄送人 workform_executor 执行人
    var projectId = ""//项目id
    var userListAllBean = UserListAllBean()
    var weakDataHolder: WeakDataHolder<*>? = null
    lateinit var headView: HeadView

    lateinit var rgTab: RadioGroup
    lateinit var rb_1: RadioButton
    lateinit var rb_2: RadioButton
    lateinit var rb_3: RadioButton

    lateinit var fragments: MutableList<Fragment>
    lateinit var selectEmployeeFragment: SelectStaffByNameFragment
    lateinit var selectSupplierFragment: SelectSupplierFragment
    lateinit var staffBySiteFragment: SelectStaffBySiteFragment

    /**
     * The id list and the id-to-user map are shared by reference with the fragments and replaced
     * wholesale by fragment callbacks and onActivityResult; the map's insertion order is the order
     * of the avatar strip.
     */
    var currentSelectedIds = mutableListOf<String>()
    var currentSelectUserMap = LinkedHashMap<String, UserBean>()

    lateinit var tvConfirm: TextView
    private lateinit var textSelectedNum: TextView
    private lateinit var selectedHeadListAdapter: SelectedStaffHeadListAdapter
    private lateinit var selectedHeadRecyclerView: RecyclerView;

    override fun getPageId(): String {
        return ""
    }

    companion object {
        /**
         * @param pageType workform_copy 抄送人 workform_executor 执行人 添加执行人
         */
        @JvmStatic
        fun startActivityForResult(context: Activity,
                                   supplierUserBean: UserBean?,
                                   pageType: String?,
                                   projectId: String?, //项目id
                                   request_code:Int) {
            // The project id travels under site_id; intParams reads these three keys back, so the
            // names on both sides must match.
            val intent = Intent(context, SelectWorkFormExecutorStaffActivity::class.java)
            intent.putExtra("supplierUserBean", supplierUserBean)
            intent.putExtra("pageType", pageType)
            intent.putExtra("site_id", projectId)
            context.startActivityForResult(intent, request_code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_workform_executor_staff)
        // Registered here and unregistered in onDestroy, so OnOkButtonEvent reaches
        // onSubmitSuccessEvent only while this screen exists.
        EventBus.getDefault().register(this)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener { submitData() }
        // The count label and avatar adapter must be bound before intParams runs, because
        // initSelectUsers already calls updateSelectUserHeads.
        textSelectedNum = findViewById(R.id.tv_selected_num)
        selectedHeadListAdapter = SelectedStaffHeadListAdapter()
        selectedHeadRecyclerView = findViewById(R.id.rv_select_staff)
        selectedHeadRecyclerView.adapter = selectedHeadListAdapter
        val manager = LinearLayoutManager(this)
        manager.setOrientation(LinearLayoutManager.HORIZONTAL)
        selectedHeadRecyclerView.layoutManager = manager
        // Tapping any avatar stores the current pair in WeakDataHolder for
        // SelectedPersonnelActivity; the edited pair is read back in onActivityResult.
        selectedHeadListAdapter.setOnItemClickListener { adapter, view, position ->
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            SelectedPersonnelActivity.startActivityForResult(this, pageType)
        }
        // Order matters: the selection is seeded before initViews hands it to the fragments, and
        // the network fetch starts last.
        intParams()
        initViews()
        fetchData()

    }

    fun intParams() {
        val intent = intent
        if (intent != null) {
            // A missing extra yields null, so no supplier is preselected.
            supplierUserBean = intent.getSerializableExtra("supplierUserBean") as UserBean?
            pageType = intent.getStringExtra("pageType")?:""
            projectId = intent.getStringExtra("site_id") ?: ""
        }
        weakDataHolder = WeakDataHolder.getInstance()
        if (weakDataHolder != null) {
            // A failed lookup is swallowed and executorList keeps its empty default.
            try {
                (weakDataHolder?.getData("service_userbean_list") as? MutableList<UserBean>)?.let {
                    executorList = it
                }

            }catch (e:Exception){}
        }

        initSelectUsers()
    }

    fun initSelectUsers() {
        // The supplier is keyed by id while executors below are keyed by user_id; e.g. supplier id
        // "7" and one executor with user_id "u3" give ids [7, u3] and a two-entry map.
        if (supplierUserBean != null && supplierUserBean?.id != null) {
            supplierUserBean?.id?.let { currentSelectedIds.add(it) }
            supplierUserBean?.id?.let {
                currentSelectUserMap[it] = supplierUserBean!!
            }
        }
        if (!executorList.isNullOrEmpty()) {
            for(item in executorList){
                currentSelectedIds.add(item.user_id)
                currentSelectUserMap[item.user_id] = item
            }
        }
        updateSelectUserHeads()
    }

    fun initHeadView() {

        headView = findViewById<HeadView>(R.id.head_view)
        // Both executor page types get the executor title; every other pageType, including
        // workform_copy, gets the copy-recipient title.
        if (pageType == "workform_executor"
            || pageType == "workform_turn_executor") {
            headView.setTitle("选择执行人")
        }else {
            headView.setTitle("选择抄送人")
        }
        headView.setLeftBtn(R.mipmap.arrow_left, HeadView.OnButtonClickListener { finish() })
    }

    fun initViews() {
        initHeadView()
        rgTab = findViewById(R.id.rg_tab)
        rb_1 = findViewById(R.id.rb_1)
        rb_2 = findViewById(R.id.rb_2)
        rb_3 = findViewById(R.id.rb_3)
        // The search screen gets the shared pair through WeakDataHolder; the supplier page
        // searches with workform_supplier, the other two pages with the current pageType.
        headView.setRightOneBtn(R.mipmap.icon_search_blue) {
            weakDataHolder = WeakDataHolder.getInstance()
            weakDataHolder?.saveData("select_ids_list", currentSelectedIds)
            weakDataHolder?.saveData("select_user_map", currentSelectUserMap)
            if (rb_1.isChecked || rb_3.isChecked) {
                SearchServiceStaffActivity.startActivityForResult(this, pageType)
            } else if (rb_2.isChecked) {
                SearchServiceStaffActivity.startActivityForResult(this, "workform_supplier")
            }
        }
        fragments = ArrayList()
        val pager = findViewById<ViewPager>(R.id.vp_viewPager)
        selectEmployeeFragment = SelectStaffByNameFragment()
        selectEmployeeFragment.setPageType(pageType)
        selectEmployeeFragment.setData(currentSelectedIds, currentSelectUserMap,ArrayList<RolesBean>(),"")
        selectEmployeeFragment.setMulti(true)

        // The supplier and site fragments are created and fed the selection even when the page
        // type leaves them out of the pager, so updateSelectedContainer can reach all three
        // lateinit fields.
        selectSupplierFragment = SelectSupplierFragment()
        staffBySiteFragment = SelectStaffBySiteFragment()

        selectSupplierFragment.setSelectContentList(currentSelectedIds, currentSelectUserMap)
        staffBySiteFragment.setSelectContentList(currentSelectedIds, projectId, currentSelectUserMap)

        // Only workform_executor shows the tab group; a project id that is neither empty nor "0"
        // puts the site page first and checks rb_3. Copy and turn-executor pages show only the
        // name page, and any other pageType leaves the pager with no pages.
        if (pageType == "workform_executor") {
            rgTab.visibility = View.VISIBLE
            if (projectId.isNotEmpty() && projectId != "0") {
                rb_3.visibility = View.VISIBLE
                rb_3.isChecked = true
                fragments.clear()
                fragments.add(staffBySiteFragment)
                fragments.add(selectEmployeeFragment)
                fragments.add(selectSupplierFragment)
            } else {
                rb_3.visibility = View.GONE
                fragments.clear()
                fragments.add(selectEmployeeFragment)
                fragments.add(selectSupplierFragment)
            }


        } else if (pageType == "workform_copy"
            || pageType == "workform_turn_executor") {
            rgTab.visibility = View.GONE
            fragments.clear()
            fragments.add(selectEmployeeFragment)
        }

        val fragmentManager = supportFragmentManager

        // getCount and getItem read the fragments list, so the list must be filled before the
        // adapter is attached.
        val adapter = object : FragmentPagerAdapter(fragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Each fragment reports a full replacement pair; the activity adopts it and rebroadcasts
        // it so the other pages stay in step.
        selectEmployeeFragment.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(
                selectedIds: MutableList<String>,
                selectUserMap: LinkedHashMap<String, UserBean>
            ) {
                currentSelectedIds = selectedIds
                currentSelectUserMap = selectUserMap
                updateSelectedContainer()
            }
        })

        selectSupplierFragment.setOnSelectPeopleListener { ids, userBeans ->
            currentSelectedIds = ids
            currentSelectUserMap = userBeans
            updateSelectedContainer()
        }

        staffBySiteFragment.setOnSelectPeopleListener { ids, userBeans ->
            currentSelectedIds = ids
            currentSelectUserMap = userBeans
            updateSelectedContainer()
        }
        pager.adapter = adapter
        // A limit of 2 keeps every one of the at most three pages alive beside the current one, so
        // no fragment is torn down when the user switches tabs.
        pager.offscreenPageLimit = 2


        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // With a site page, positions 0..2 match radio children 0..2; without it, page 0
            // checks child 1 and page 1 checks child 2.
            override fun onPageSelected(position: Int) {
                // 无工地页签时, 页面下标与单选按钮下标错开一位
                if (projectId.isNotEmpty() && projectId != "0") {
                    rgTab.check(rgTab.getChildAt(position).id)
                } else {
                    rgTab.check(rgTab.getChildAt(position + 1).id)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Moves the pager to the tapped fragment's index; when onPageSelected caused the check,
        // this targets the page already shown.
        rgTab.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.rb_1) {
                pager.currentItem = getPagePosition(selectEmployeeFragment)
            } else if (checkedId == R.id.rb_2) {
                pager.currentItem = getPagePosition(selectSupplierFragment)
            } else if (checkedId == R.id.rb_3) {
                pager.currentItem = getPagePosition(staffBySiteFragment)
            }
        }

        updateSelectedContainer()
    }

    /**
     * Compares by identity and falls back to 0 when the fragment is not paged, e.g. the supplier
     * fragment on a workform_copy page.
     */
    private fun getPagePosition(fragment: Fragment): Int {
        for (i in 0 until fragments.size) {
            if (fragment === fragments[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Any map entry whose id DataUtils.geParseNumber turns into a value above 0 becomes the
     * supplier, so with several such entries the last in map order wins; all other entries go to
     * pickList.
     */
    private fun submitData() {
        val pickList = mutableListOf<UserBean>()
        var supplier: UserBean? = null
        for (entry in currentSelectUserMap.entries) {
            val user = entry.value
            if (DataUtils.geParseNumber(user.id) > 0) {
                supplier = user
            } else {
                pickList.add(user)
            }
        }

        // The empty check looks at the id list, not the map, and runs after the split; the posted
        // event carries the prompt text and no result is set.
        if (currentSelectedIds.isEmpty()){
            ToastView.showAutoDismiss(this,"请选择人员")
            val oSSEvent = OnSubmitSuccessEvent("请选择人员")
            EventBus.getDefault().post(oSSEvent)
            return
        }

        // Posted with an empty message just before the result is set and the screen closes.
        val oSSEvent = OnSubmitSuccessEvent("")
        EventBus.getDefault().post(oSSEvent)

        val intent = Intent()
        intent.putExtra("PERSON_IDS", pickList as Serializable) //传递人员集合
        // supplier is still null here when no entry qualified, and it is passed to JsonConverter
        // as is.
        var supplierStr = JsonConverter.toJsonString(supplier)
        intent.putExtra("supplier_data", supplierStr)
        setResult(Constants.RESULT_SELECT_PERSON, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only these two request codes re-read the selection; each value replaces the shared one
        // only if it has the expected type, then all fragments are refreshed.
        if (586 == requestCode || 585 == requestCode) {
            // 从 WeakDataHolder 读回选中结果
            weakDataHolder = WeakDataHolder.getInstance()
            if (weakDataHolder != null) {
                try {
                    (weakDataHolder?.getData("select_ids_list") as? MutableList<String>)?.let { currentSelectedIds = it }
                    (weakDataHolder?.getData("select_user_map") as? LinkedHashMap<String, UserBean>)?.let { currentSelectUserMap = it }
                } catch (e: Exception) {
                }
            }
            updateSelectedContainer()
        }
    }

    /**
     * Pushes the current pair into every fragment, including ones not in the pager, then redraws
     * the header; call this after any replacement of the pair.
     */
    private fun updateSelectedContainer() {
        selectEmployeeFragment.setData(currentSelectedIds, currentSelectUserMap,ArrayList<RolesBean>(),"")
        selectSupplierFragment.setSelectContentList(currentSelectedIds, currentSelectUserMap)
        staffBySiteFragment.setSelectContentList(currentSelectedIds, projectId, currentSelectUserMap)

        updateSelectUserHeads()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any OnOkButtonEvent posted while this screen is registered submits the current selection,
     * the same as tapping the confirm text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitSuccessEvent(event: OnOkButtonEvent) {
        submitData()
    }

    /**
     * The response is only stored in userListAllBean before the header is redrawn; onCompleted and
     * onError have empty bodies.
     */
    fun fetchData() {
        val params = RequestParams()
        params.put("type", "0")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
            override fun onNext(result: BaseResponse<UserListAllBean>) {
                userListAllBean = result.data
                updateSelectUserHeads()
            }

            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }
        })

    }

    private fun updateSelectUserHeads() {
        // With 3 ids the label reads 已选( 3):; the count comes from the id list while the avatars
        // come from the map.
        var tempText: String = "已选" + "( " + currentSelectedIds.size + "):"
        textSelectedNum.text = tempText

        // Each map entry becomes one avatar item carrying its nickname, bus_user_id and
        // avatar_url, in map insertion order.
        var headList = mutableListOf<UserListAllBean.UserItemBean>()
        for (entry in currentSelectUserMap.entries) {
            val avatarUserBean = UserListAllBean.UserItemBean()
            avatarUserBean.nickname = entry.value.nickname
            avatarUserBean.bus_user_id = entry.value.bus_user_id
            avatarUserBean.avatar_url = entry.value.avatar_url
            headList.add(avatarUserBean)
        }
        selectedHeadListAdapter.setNewData(headList)
        // Scrolls toward position data.size, the end of the strip, so the latest pick comes into
        // view.
        var copyDataList = selectedHeadListAdapter.data
        selectedHeadRecyclerView.smoothScrollToPosition(copyDataList.size)
    }
}
