/*
 * Shows a department tree for picking staff. A horizontal path of entered departments sits above
 * the current department's child departments and its users. setData loads the root and wires the
 * clicks: tapping a child department steps into it, and tapping an entry in the path steps back to
 * it. Tapping a user with roles clears that user's selection if already chosen, or else assigns a
 * role and selects them. selectedIds and selectUserMap are shared by reference with the adapters
 * and reported through callBack after each change, so setCallBack must be called before the first
 * user tap.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog

/**
 * 员工选择
 */

/**
 * 部门选择用户列表
 */
class SelectStaffByDepartmentView(context: Context, attributeSet: AttributeSet) :
        LinearLayout(context, attributeSet) {

    private lateinit var callBack: SelectStaffCallBack
    private var isMulti: Boolean = false
    /**
     * Ids of chosen users, kept in step with the keys of selectUserMap and handed by reference to
     * all three adapters in setAdapters.
     */
    var selectedIds = mutableListOf<String>()
    /**
     * LinkedHashMap keeps users in the order they were picked, keyed by user_id.
     */
    var selectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()

    /**
     * User ids that are listed but ignored on tap; when null, any user with roles can be chosen.
     */
    private var noChooseList: List<String>? = null
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }
    fun setMulti(isMulti: Boolean) { this.isMulti = isMulti }
    fun setNoChooseList(noChooseList: List<String>) { this.noChooseList = noChooseList }

    private lateinit var topList: RecyclerView
    private lateinit var midList: RecyclerView
    private lateinit var personList: RecyclerView
    private lateinit var topAdapter: SelectStaffSelectedDepartmentAdapter
    private lateinit var midAdapter: SelectStaffUnselectedDepartmentAdapter
    private lateinit var personAdapter: SelectStaffPersonAdapter
    private lateinit var nvScrollView: NestedScrollView
    lateinit var bottomPositionDialog: WJBottomPositionDialog

    init {
        initView(context, attributeSet)
    }

    /**
     * Adopts the caller's collections themselves rather than copies, so later selections change
     * the caller's objects, then redraws every list.
     */
    fun initUsers(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        this.selectedIds = selectedIds
        this.selectUserMap = selectUserMap

        setAdapters()
    }

    fun initView(context: Context, attributeSet: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_select_staff_container, this, true)
        topList = findViewById(R.id.rv_department_selected)
        nvScrollView = findViewById(R.id.nv_scrollview)
        // The top list is laid out horizontally so the department path reads left to right.
        topList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        midList = findViewById(R.id.rv_department_unselected)
        personList = findViewById(R.id.rv_staff_list)
        personAdapter = SelectStaffPersonAdapter()
        personList.adapter = personAdapter
        midAdapter = SelectStaffUnselectedDepartmentAdapter()
        midList.adapter = midAdapter
        topAdapter = SelectStaffSelectedDepartmentAdapter()
        topList.adapter = topAdapter
        bottomPositionDialog = WJBottomPositionDialog()
    }

    fun setData(departmentUserBean: DepartmentUserBean) {
        //过滤无人部门
        departmentUserBean.department_user_list = departmentUserBean.department_user_list
                .filter { it.recursionTotalNum > 0 }
        // The department path shared by both click listeners, with the root always at index 0.
        val list = mutableListOf<DepartmentUserBean>()
        list.add(departmentUserBean)
        topAdapter.setNewData(list)
        midAdapter.setNewData(departmentUserBean.department_user_list)
        if (noChooseList != null) {
            personAdapter.setNoChoiceList(noChooseList!!)
        }
        //设置默认数据
        personAdapter.setNewData(departmentUserBean.users)
        // Example: with path [root] and a tap on child A, the path becomes [root, A] and the lists
        // show A's children and A's users. Only the root's children were filtered above, so deeper
        // levels are shown as delivered.
        midAdapter.setOnItemClickListener { _, _, position ->
            list.add(midAdapter.data[position] as DepartmentUserBean)
            topAdapter.setNewData(list)
            personAdapter.setNewData((midAdapter.data[position] as DepartmentUserBean).users)
            midAdapter.setNewData((midAdapter.data[position] as DepartmentUserBean).department_user_list)
            // Position equals the path size, one past the last index, which scrolls the path to
            // its end.
            topList.smoothScrollToPosition(topAdapter.data.size)
            nvScrollView.smoothScrollTo(0, 0)
            //刷新人员列表的选中状态（其他部门设值部门的时候）
            personAdapter.selectUserMap = selectUserMap
            personAdapter.selectedIds = selectedIds
        }
        //点击顶部部门切换成对应的部门
        topAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.setNewData((adapter.data as MutableList<DepartmentUserBean>).take(position + 1))
            list.clear()
            list.addAll(adapter.data as MutableList<DepartmentUserBean>)
            midAdapter.setNewData((adapter.data.last() as DepartmentUserBean).department_user_list)
            personAdapter.setNewData((adapter.data.last() as DepartmentUserBean).users)
            //刷新人员列表的选中状态（其他部门设值部门的时候）
            personAdapter.selectUserMap = selectUserMap
            personAdapter.selectedIds = selectedIds
        }
        //选人列表点击，单选的添加，多选的切换选中状态
        personAdapter.setOnItemClickListener { adapter, _, position ->
            val user = adapter.data[position] as UserBean
            // isNullOrEmpty covers both a null and an empty role list, and either case leaves the
            // selection unchanged.
            if (user.roles.isNullOrEmpty()) {
                ToastView.showAutoDismiss(context, "该员工还没有设置岗位")
            } else {
                checkUsers(user)
            }
        }
    }

    /**
     * 显示岗位选择
     */
    private fun showBottomMenu(user: UserBean) {
        //只有一个角色不弹窗选择
        if (user.roles.size == 1) {
            // A single role is taken without a dialog, using the same fields the dialog path
            // fills.
            user.rolename = user.roles.first().role_name
            user.currentRoleId = user.roles.first().role_id
            setSelected(user)
        } else {
            // This cast requires the view to be hosted by a SelectStaffActivity whenever a user
            // has several roles.
            bottomPositionDialog.show((context as SelectStaffActivity).supportFragmentManager, "selectstaff")
            bottomPositionDialog.setDialogTitle(user.nickname)
            bottomPositionDialog.setItemData(user.roles)
            bottomPositionDialog.setOnClickBottomBtnListener(
                    BottomListener { position, item ->
                        user.rolename = item
                        // The dialog passes the clicked role's own role_id as position, so the
                        // role id is set as in the single-role path.
                        user.currentRoleId = position
                        setSelected(user)
                        bottomPositionDialog.dismiss()
                    })
        }
    }

    /**
     * 直接选中或者弹窗选择岗位
     */
    private fun checkUsers(user: UserBean) {
        // Users listed in noChooseList are skipped silently. Otherwise both branches behave the
        // same.
        if (noChooseList != null) {
            //不能选择列表
            if (!noChooseList!!.contains(user.user_id)) {
                //选中状态下再次点击，清除选中状态
                if (selectedIds.contains(user.user_id)) {
                    // Clearing the role means the next selection asks for the role again.
                    user.currentRoleId = null
                    user.rolename = null
                    selectedIds.remove(user.user_id)
                    selectUserMap.remove(user.user_id)
                    updateUsers()
                } else {
                    showBottomMenu(user)
                }
            }
        } else {
            //正常选中状态下再次点击，清除选中状态
            if (selectedIds.contains(user.user_id)) {
                user.currentRoleId = null
                user.rolename = null
                selectedIds.remove(user.user_id)
                selectUserMap.remove(user.user_id)
                updateUsers()
            } else {
                showBottomMenu(user)
            }
        }
    }

    /**
     * 设置选中状态
     */
    fun setSelected(user: UserBean) {
        // In multi mode this toggles the user. In single mode it replaces the whole selection, so
        // {u1} followed by picking u2 gives {u2}.
        if (isMulti) {
            //在多选并且列表已经选中了这个用户，点击就是去掉选中状态，没有的话就添加
            if (selectedIds.contains(user.user_id)) {
                user.currentRoleId = null
                user.rolename = null
                selectedIds.remove(user.user_id)
                selectUserMap.remove(user.user_id)
            } else {
                selectedIds.add(user.user_id)
                selectUserMap[user.user_id!!] = user
            }
        } else {
            // Both collections are cleared together so that ids and map keys stay matched.
            selectedIds.clear()
            selectUserMap.clear()
            selectUserMap[user.user_id!!] = user
            selectedIds.add(user.user_id)
        }
        updateUsers()
    }

    /**
     * 更新数据
     */
    private fun updateUsers() {
        // Redraws first and then reports, passing the live collections rather than snapshots.
        setAdapters()
        callBack.onUserChanged(selectedIds, selectUserMap)
    }

    /**
     * The mid and top adapters receive selectedIds too, so all three lists are refreshed, and the
     * no-choice list is applied again each time.
     */
    private fun setAdapters() {
        personAdapter.selectUserMap = selectUserMap
        personAdapter.selectedIds = selectedIds
        midAdapter.selectedIds = selectedIds
        topAdapter.selectedIds = selectedIds
        if (noChooseList != null) {
            personAdapter.setNoChoiceList(noChooseList!!)
        }
        topAdapter.notifyDataSetChanged()
        personAdapter.notifyDataSetChanged()
        midAdapter.notifyDataSetChanged()
    }
}
