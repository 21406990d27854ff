/*
 * Shows a staff picker that lets the user walk a department tree and select people, with an
 * optional role for each person. setData puts the root department in a horizontal breadcrumb list,
 * its child departments in the middle list and its users in the bottom list. Tapping a child
 * department pushes it onto the breadcrumb, and tapping a breadcrumb entry trims the trail back to
 * it. Selection lives in selectedIds and selectUserMap, which setAdapters hands to the adapters
 * and updateUsers reports through the callback. Because noChooseList is read when setData and
 * setAdapters run, setNoChooseList should come before them.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog

/**
 * The only constructor takes an AttributeSet, so the view is built from layout XML; init inflates
 * the layout and creates the three adapters.
 */
class SelectStaffByNameView(context: Context, attributeSet: AttributeSet) :
        LinearLayout(context, attributeSet) {
    private lateinit var topList: RecyclerView
    private lateinit var midList: RecyclerView
    private lateinit var personList: RecyclerView
    private lateinit var midAdapter: SelectStaffUnselectedDepartmentAdapter
    private lateinit var topAdapter: SelectStaffSelectedDepartmentAdapter
    lateinit var bottomPositionDialog: WJBottomPositionDialog
    private lateinit var callBack: SelectStaffCallBack

    private var needChooseRole = false  //是否需要选择角色

    private lateinit var personAdapter: SelectStaffPersonAdapter

    /**
     * selectedIds and selectUserMap are kept in step: every add or remove in this class touches
     * both, keyed by user_id.
     */
    var selectedIds: MutableList<String> = ArrayList()
    var selectUserMap: LinkedHashMap<String, UserBean> = LinkedHashMap()

    /**
     * Users whose ids are listed here are ignored on tap by checkUsers and setSelected, and the
     * list is also passed to the person adapter.
     */
    private var noChooseList: List<String>? = null //不可以选择的userid

    private var isMulti = false // 是否多选，默认单选
    private var allUsers: List<RolesBean> = ArrayList()
    private var roleName = ""
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }
    fun setNeedChooseRole(needChooseRole: Boolean) { this.needChooseRole = needChooseRole }
    fun setNoChooseList(noChooseList: List<String>) { this.noChooseList = noChooseList }
    fun setMulti(isMulti: Boolean) { this.isMulti = isMulti }
    /**
     * The caller's collections are assigned, not copied, so later selections change the caller's
     * own list and map.
     */
    fun initUsers(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        this.selectUserMap = selectUserMap
        this.selectedIds = selectedIds
        setAdapters()
    }

    /**
     * Also forwards allUsers and roleName to the person adapter through setAdapters.
     */
    fun initUsers(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>, allUsers: List<RolesBean>, roleName: String) {
        this.selectUserMap = selectUserMap
        this.selectedIds = selectedIds
        this.allUsers = allUsers
        this.roleName = roleName
        setAdapters()
    }

    init {
        initView(context)
    }

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_select_staff_container, this, true)

        topList = view.findViewById(R.id.rv_department_selected)
        // Only the top list gets a layout manager here; the middle and person lists get none in
        // this code.
        topList.layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
        midList = view.findViewById(R.id.rv_department_unselected)
        personList = view.findViewById(R.id.rv_staff_list)

        personAdapter = SelectStaffPersonAdapter().also { personList.adapter = it }
        midAdapter = SelectStaffUnselectedDepartmentAdapter().also { midList.adapter = it }
        topAdapter = SelectStaffSelectedDepartmentAdapter().also { topList.adapter = it }


        bottomPositionDialog = WJBottomPositionDialog()

    }

    /**
     * Departments whose recursionTotalNum is 0 are dropped, but only among the root's direct
     * children. For example, children with counts 3, 0 and 5 leave two shown. The root bean's list
     * is overwritten with the filtered one.
     */
    fun setData(departmentUserBean: DepartmentUserBean) {
        //展示最顶层部门选择框
        val filterUser = departmentUserBean.department_user_list.filter { it.recursionTotalNum > 0 }
        departmentUserBean.department_user_list = filterUser
        // depts is the breadcrumb stack shared by both click listeners below; its last element is
        // the department whose children and users are on screen.
        val depts = mutableListOf(departmentUserBean)
        topAdapter.setNewData(depts)

        //展示中部部门
        midAdapter.setNewData(departmentUserBean.department_user_list)
        if (noChooseList != null)
            personAdapter.setNoChoiceList(noChooseList!!)
        //展示人员
        personAdapter.setNewData(departmentUserBean.users)


        //子递归
        midAdapter.setOnItemClickListener { adapter, _, position ->
            with(adapter as SelectStaffUnselectedDepartmentAdapter) {
                // This pushes the tapped child: with Root > A showing, tapping B gives Root > A >
                // B and switches the middle and person lists to B. The selected ids are set again
                // so checks stay visible after the switch.
                depts.add(this.data[position] as DepartmentUserBean)
                topAdapter.setNewData(depts)
                personAdapter.setNewData((this.data[position] as DepartmentUserBean).users)
                midAdapter.setNewData((this.data[position] as DepartmentUserBean).department_user_list)
                //跳到尾部
                topList.smoothScrollToPosition(personAdapter.data.size)
                personAdapter.setSelectedIds(selectedIds)
                if (noChooseList != null)
                    personAdapter.setNoChoiceList(noChooseList!!)
            }
        }
        //父递归
        topAdapter.setOnItemClickListener { adapter, view, position ->
            with(adapter as SelectStaffSelectedDepartmentAdapter) {
                // Tapping position 1 of Root > A > B keeps Root > A. depts is rebuilt from that
                // trail so later pushes continue from A.
                val newData = adapter.data.take(position + 1)
                adapter.setNewData(newData)

                depts.clear()
                depts.addAll(adapter.data as MutableList<DepartmentUserBean>)
                midAdapter.setNewData(depts.last().department_user_list)
                personAdapter.setNewData(depts.last().users)
                personAdapter.setSelectedIds(selectedIds)
            }
        }
        //选择人
        personAdapter.setOnItemClickListener { adapter, _, position ->
            val user = adapter.data[position] as UserBean
            // When roles are required, a user with no roles gets a toast and is never selected.
            if (needChooseRole) {  //需要选择岗位
                if (user.roles.isNullOrEmpty()) {
                    ToastView.showAutoDismiss(context, "该员工还没有设置岗位")
                    return@setOnItemClickListener
                }
                checkUsers(user)
                return@setOnItemClickListener
            }
            setSelected(user)
        }
    }

    /**
     * In role mode, a tap on a selected user removes them and clears their role, whatever isMulti
     * is. A tap on an unselected user goes on to role choice.
     */
    private fun checkUsers(user: UserBean) {
        if (noChooseList != null) {
            if (noChooseList!!.contains(user.user_id)) return
        }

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

    private fun showBottomMenu(user: UserBean) {
        // A single role is assigned without asking. With several roles, the dialog needs the
        // view's context to be SelectStaffWithRadioV2Activity, which it casts to get the fragment
        // manager.
        if (user.roles.size == 1) {
            user.rolename = user.roles[0].role_name
            user.currentRoleId = user.roles[0].role_id
            setSelected(user)
            return
        }
        bottomPositionDialog.show((context as SelectStaffWithRadioV2Activity).supportFragmentManager, "selectstaff")
        bottomPositionDialog.setDialogTitle(user.nickname)
        bottomPositionDialog.setItemData(user.roles)
        bottomPositionDialog.setOnClickBottomBtnListener { roleId, roleName ->
            user.rolename = roleName
            user.currentRoleId = roleId
            setSelected(user)
            bottomPositionDialog.dismiss()
        }
    }

    /**
     * In multi mode a tap toggles the user. In single mode the tapped user always ends as the only
     * selection. Re-tapping the current user keeps them selected but clears their role fields.
     */
    fun setSelected(user: UserBean) {
        if (isMulti) {
            //多选逻辑
            if (noChooseList != null) {
                if (noChooseList!!.contains(user.user_id)) return
            }
            if (selectedIds.contains(user.user_id)) {
                user.currentRoleId = null
                user.rolename = null
                selectedIds.remove(user.user_id)
                selectUserMap.remove(user.user_id)
            } else {
                selectedIds.add(user.user_id!!)
                selectUserMap[user.user_id!!] = user
            }
        } else {
            //单选逻辑
            if (noChooseList != null) {
                if (noChooseList!!.contains(user.user_id)) return
            }
            if (selectedIds.contains(user.user_id)) {
                user.currentRoleId = null
                user.rolename = null
            }
            // Every other selected user loses their role before the map is cleared, so the cleared
            // user beans keep no stale role.
            for (pair in selectUserMap) {
                if (pair.value.user_id != user.user_id) {
                    pair.value.currentRoleId = null
                    pair.value.rolename = null
                }
            }
            selectedIds.clear()
            selectUserMap.clear()

            selectedIds.add(user.user_id!!)
            selectUserMap[user.user_id!!] = user

        }
        updateUsers()

    }

    /**
     * The adapters are refreshed before the callback fires. callBack is lateinit, so setCallBack
     * must be called before any selection, or this throws UninitializedPropertyAccessException.
     */
    private fun updateUsers() {
        setAdapters()
        callBack.onUserChanged(selectedIds, selectUserMap)
    }

    /**
     * Pushes the current selection state into all three adapters and redraws them. initUsers also
     * calls this, which works because init has already built the adapters.
     */
    private fun setAdapters() {
        personAdapter.setSelectUserMap(selectUserMap)
        personAdapter.setSelectedIds(selectedIds)
        if (noChooseList != null) personAdapter.setNoChoiceList(noChooseList!!)
        personAdapter.setAllUsers(allUsers)
        personAdapter.setRoleName(roleName)
        midAdapter.setSelectedIds(selectedIds)
        topAdapter.setSelectedIds(selectedIds)
        topAdapter.notifyDataSetChanged()
        personAdapter.notifyDataSetChanged()
        midAdapter.notifyDataSetChanged()
    }

}
