/*
 * Shows staff grouped by role in an expandable list and keeps the picked users, each tagged with
 * the role group it was picked under. A child tap goes through checkUsers, which turns away users
 * without roles, and then setSelected, which updates selectedIds and selectUserMap for single or
 * multi mode and ends in updateUsers. updateUsers pushes both collections and the excluded ids to
 * the adapter, redraws the list and hands the collections to the SelectStaffCallBack, so
 * setCallBack must be called before the first tap.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetor.base.common.widget.AlertDialogUtil
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.UserBean

import java.util.LinkedHashMap

class SelectStaffByRoleView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit var expandableListView: ExpandableListView
    lateinit var adapter: SelectStaffByRoleAdapter
    private lateinit var callBack: SelectStaffCallBack
    lateinit var tvConfirm: TextView
    private var textSelectedNum: TextView? = null
    /**
     * Ids that a tap cannot select; while this is null, any user with a role can be picked.
     */
    private var noChooseList: List<String>? = null
    /**
     * False by default, so a tap replaces the whole selection unless setMulti(true) is called.
     */
    private var isMulti = false
    /**
     * setSelected adds and removes an id here together with its entry in selectUserMap.
     */
    var selectedIds: MutableList<String> = arrayListOf()
    /**
     * Insertion-ordered, so a user moved to another role goes to the end.
     */
    var selectUserMap: LinkedHashMap<String, UserBean> = linkedMapOf()
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }
    fun setNoChooseList(noChooseList: List<String>) { this.noChooseList = noChooseList }
    fun setMulti(isMulti: Boolean) { this.isMulti = isMulti }

    init {
        initView(context)
    }

    fun initView(context: Context) {
        // Attaching to this view makes inflate return the view itself, so the lookup below finds
        // the list inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_select_staff_by_role_container, this, true)
        expandableListView = view.findViewById(R.id.expand_listView)
        expandableListView.setGroupIndicator(null)
        adapter = SelectStaffByRoleAdapter(context)
        expandableListView.setAdapter(adapter)
        // Turns a tapped child position into its user and the id and name of its group, which
        // serve as the role the user is picked under.
        adapter.setListener(object : SelectStaffByRoleAdapter.OnSelectChildListener {
            override fun selected(groupPosition: Int, childPosition: Int) {
                val user = adapter.mData[groupPosition].users[childPosition] as UserBean
                val id = adapter.mData[groupPosition].id
                val name = adapter.mData[groupPosition].name
                checkUsers(user, id, name)
            }

        })
    }

    fun checkUsers(user: UserBean, groupId: String, groupName: String) {
        // A user with null or empty roles only gets a toast; nothing is selected and the callback
        // is not called.
        if (user.roles == null || user.roles!!.isEmpty()) {
            ToastView.showAutoDismiss(context, "该员工还没有设置岗位")
        } else {
            setSelected(user, groupId, groupName)
        }
    }

    // 用已选的用户初始化，并刷新列表
    fun initUsers(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        // The caller's list and map are kept by reference, so later picks change them too; no
        // callback is fired here.
        this.selectedIds = selectedIds
        this.selectUserMap = selectUserMap
        setAdapters()
    }

    fun setData(departmentUserBean: DepartmentUserBean) {
        adapter.mData = departmentUserBean.department_user_list
        noChooseList?.let {
            adapter.setNoChooseList(it)
        }
    }

    /**
     * Example in multi mode with u1 picked under role A: tapping u1 in A unpicks it, tapping u1 in
     * B asks to move it, and tapping u2 adds it. In single mode, tapping u2 leaves only u2.
     */
    fun setSelected(user: UserBean, groupId: String, groupName: String) {
        if (isMulti) {
            if (noChooseList != null) {
                // Excluded ids are ignored without feedback, though the list is still refreshed
                // below.
                if (!noChooseList!!.contains(user.user_id)) {
                    if (selectedIds.contains(user.user_id)) {
                        val selectUserBean = selectUserMap[user.user_id]
                        // A tap in the same group as the stored pick toggles the user off.
                        if (selectUserBean!!.currentRoleId == groupId) {
                            user.currentRoleId = null
                            user.rolename = null
                            selectedIds.remove(user.user_id)
                            selectUserMap.remove(user.user_id)
                        } else {
                            // The user is picked under another role, so a confirm dialog is shown;
                            // this needs the view to sit in a SelectStaffActivity, and choosing no
                            // leaves everything as it was.
                            AlertDialogUtil.AlertDialogBuilder().setContent("已设置在「${selectUserBean.rolename}」岗位，是否切换到新岗位")
                                .setLeftBtnStr("否")
                                .setRightBtnStr("是")
                                .showAlertDialog(context as SelectStaffActivity, object : AlertDialogUtil.OnClickListener {
                                    override fun onLeftButtonClickListener() {}
                                    override fun onRightButtonClickListener() {
                                        user.currentRoleId = null
                                        user.rolename = null
                                        selectedIds.remove(user.user_id)
                                        selectUserMap.remove(user.user_id)

                                        // The stored instance, not the tapped one, takes the new
                                        // role and goes back in at the end of both the list and
                                        // the map.
                                        selectUserBean.currentRoleId = groupId
                                        selectUserBean.rolename = groupName
                                        selectedIds.add(selectUserBean.user_id!!)
                                        selectUserMap[selectUserBean.user_id!!] = selectUserBean
                                        updateUsers()

                                    }

                                })
                        }

                    } else {
                        selectedIds.add(user.user_id!!)
                        user.currentRoleId = groupId
                        user.rolename = groupName
                        selectUserMap[user.user_id!!] = user
                    }
                }
            } else {
                // Same rules as above, with no exclusion list to check.
                if (selectedIds.contains(user.user_id)) {
                    val selectUserBean = selectUserMap[user.user_id]
                    if (selectUserBean!!.currentRoleId == groupId) {
                        user.currentRoleId = null
                        user.rolename = null
                        selectedIds.remove(user.user_id)
                        selectUserMap.remove(user.user_id)
                    } else {
                        AlertDialogUtil.AlertDialogBuilder().setContent("已设置在「${selectUserBean.rolename}」岗位，是否切换到新岗位")
                            .setLeftBtnStr("否")
                            .setRightBtnStr("是")
                            .showAlertDialog(context as SelectStaffActivity, object : AlertDialogUtil.OnClickListener {
                                override fun onLeftButtonClickListener() {}
                                override fun onRightButtonClickListener() {
                                    user.currentRoleId = null
                                    user.rolename = null
                                    selectedIds.remove(user.user_id)
                                    selectUserMap.remove(user.user_id)
                                    selectUserBean.currentRoleId = groupId
                                    selectUserBean.rolename = groupName
                                    selectedIds.add(selectUserBean.user_id!!)
                                    selectUserMap[selectUserBean.user_id!!] = selectUserBean
                                    updateUsers()
                                }
                            })
                    }
                } else {
                    selectedIds.add(user.user_id!!)
                    user.currentRoleId = groupId
                    user.rolename = groupName
                    selectUserMap[user.user_id!!] = user
                }
            }
        } else {
            if (noChooseList != null) {
                if (!noChooseList!!.contains(user.user_id)) {
                    // Clearing first keeps at most one user selected in single mode.
                    selectedIds.clear()
                    selectUserMap.clear()
                    user.currentRoleId = groupId
                    user.rolename = groupName
                    selectUserMap[user.user_id!!] = user
                    selectedIds.add(user.user_id!!)
                }
            } else {
                selectedIds.clear()
                selectUserMap.clear()
                user.currentRoleId = groupId
                user.rolename = groupName
                selectUserMap[user.user_id!!] = user
                selectedIds.add(user.user_id!!)
            }
        }
        // Runs on every path, even while the switch dialog is still open, so the callback sees the
        // state before the answer; a yes refreshes again.
        updateUsers()
    }

    private fun updateUsers() {
        setAdapters()
        callBack.onUserChanged(selectedIds, selectUserMap)
    }

    /**
     * Pushes the current selection and exclusions to the adapter and redraws the list, without
     * notifying the callback.
     */
    fun setAdapters() {
        adapter.setSelectUserMap(selectUserMap)
        adapter.setSelectedIds(selectedIds)
        noChooseList?.let {
            adapter.setNoChooseList(it)
        }
        adapter.notifyDataSetChanged()
    }
}
