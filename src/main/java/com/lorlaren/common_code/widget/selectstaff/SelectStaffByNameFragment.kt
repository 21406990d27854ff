/*
 * Hosts a SelectStaffByNameView and fills it with a department user list fetched through
 * GeneralServiceBiz. Callers configure it with the setters and then call one of the setData
 * overloads, which stores the current selection and starts a request. When the response arrives,
 * the view receives the role flag, the converted data, the exclusion list, the multi-select flag
 * and the stored selection, in that order. Selection changes made in the view come back through
 * the callback set in initView, which updates the stored selection and forwards it to callBack.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.view.View

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.KotlinUtils

import java.util.LinkedHashMap

import rx.Observer

class SelectStaffByNameFragment : AppBaseFragment() {

    lateinit var selectStaffByNameView: SelectStaffByNameView
    /**
     * This is only read back through getNeedChooseRole; the role flag sent to the view is derived
     * from pageType instead.
     */
    private var needChooseRole = false

    private var pageType: String = ""
    private var adminList: MutableList<String> = ArrayList()
    private var roleId: String = ""
    private var roleName: String = ""
    private var isMulti = true
    var currentFSelectedIds: MutableList<String> = ArrayList()
    var currentFSelectUserMap = LinkedHashMap<String, UserBean>()
    /**
     * This is lateinit, so a selection change forwarded before setCallBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: SelectStaffCallBack
    fun setPageType(pageType: String) { this.pageType = pageType }
    fun setAdminList(adminList: MutableList<String>) { this.adminList = adminList }
    fun setRoleId(roleId: String) { this.roleId = roleId }
    fun setRoleName(roleName: String) { this.roleName = roleName }
    fun setMulti(isMulti: Boolean) { this.isMulti = isMulti }
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }
    /**
     * Role groups passed on to initUsers; they stay empty unless the four-argument setData is
     * used.
     */
    private var currentFAllUsers: List<RolesBean> = ArrayList()

    fun getNeedChooseRole(): Boolean {
        return needChooseRole
    }

    private var noChooseList: MutableList<String>? = null
    fun setNoChooseList(noChooseList: MutableList<String>?) { this.noChooseList = noChooseList }
    fun setNeedChooseRole(needChooseRole: Boolean) {
        this.needChooseRole = needChooseRole
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_select_staff_by_name
    }

    /**
     * Stores the selection and requests the type 101 list. If the view already exists, it is also
     * seeded at once with role choosing on, so it shows the selection before the response arrives.
     */
    fun setData(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        currentFSelectedIds = selectedIds
        currentFSelectUserMap = selectUserMap
        fetchPaiGongData()
        if (::selectStaffByNameView.isInitialized) {
            selectStaffByNameView.initUsers(currentFSelectedIds, currentFSelectUserMap)
            selectStaffByNameView.setNeedChooseRole(true)
            if (noChooseList != null) {
                selectStaffByNameView.setNoChooseList(noChooseList!!)
            }
        }
    }

    /**
     * Also keeps the role groups, plus the role name used both to convert the response and in
     * initUsers. The request type depends on pageType.
     */
    fun setData(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>, allUsers: List<RolesBean>, roleName: String) {
        currentFSelectedIds = selectedIds
        currentFSelectUserMap = selectUserMap
        currentFAllUsers = allUsers
        this.roleName = roleName
        fetchData()
        if (::selectStaffByNameView.isInitialized) {
            selectStaffByNameView.initUsers(currentFSelectedIds, currentFSelectUserMap, currentFAllUsers, roleName)
            if (noChooseList != null) {
                selectStaffByNameView.setNoChooseList(noChooseList!!)
            }
        }
    }

    override fun initView(view: View) {
        selectStaffByNameView = view.findViewById(R.id.select_staff_by_name)
        selectStaffByNameView.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                // Kept so that a later response reapplies the user's latest selection rather than
                // the one given to setData.
                currentFSelectedIds = selectedIds
                currentFSelectUserMap = selectUserMap
                callBack.onUserChanged(selectedIds, selectUserMap)
            }

        })
    }

    fun fetchData() {
        val params = RequestParams()
        // Both site assign page types request type 101, as fetchPaiGongData does; any other
        // pageType requests type 0.
        if (pageType == "site_assign_admin" || pageType == "site_assign_supervise") {
            params.put("type", "101")
        } else {
            params.put("type", "0")
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
            // Failures are ignored, so the view keeps whatever it showed before.
            override fun onError(e: Throwable?) {
            }

            override fun onCompleted() {
            }

            override fun onNext(result: BaseResponse<UserListAllBean>) {
                selectStaffByNameView.setNeedChooseRole(pageType == "site_assign_admin" || pageType == "site_assign_supervise")
                // The exclusion list, multi flag and selection are passed after the new data, so
                // they are applied to the freshly loaded list.
                selectStaffByNameView.setData(KotlinUtils.revertDataByDepartmentNameAndRole(result.data, roleName))
                if (noChooseList != null) {
                    selectStaffByNameView.setNoChooseList(noChooseList!!)
                }
                selectStaffByNameView.setMulti(isMulti)
                // The currentF fields are read when the response arrives, so selection changes
                // made while the request was in flight are used.
                selectStaffByNameView.initUsers(currentFSelectedIds, currentFSelectUserMap, currentFAllUsers, roleName)
            }
        })
    }

    /**
     * Always requests type 101, and updates the view only when the response code equals
     * Constants.RESPONSE_OK.
     */
    fun fetchPaiGongData() {
        val params = RequestParams()
        params.put("type", "101")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
            override fun onError(e: Throwable?) {
            }

            override fun onCompleted() {
            }

            override fun onNext(result: BaseResponse<UserListAllBean>) {
                if (result.code == Constants.RESPONSE_OK) {
                    selectStaffByNameView.setNeedChooseRole(pageType == "site_assign_admin" || pageType == "site_assign_supervise")
                    selectStaffByNameView.setData(KotlinUtils.revertDataByDepartmentNameAndRole(result.data, roleName))
                    if (noChooseList != null) {
                        selectStaffByNameView.setNoChooseList(noChooseList!!)
                    }
                    selectStaffByNameView.setMulti(isMulti)
                    selectStaffByNameView.initUsers(currentFSelectedIds, currentFSelectUserMap, currentFAllUsers, roleName)
                }
            }
        })
    }

    override fun getPageId(): String {
        return ""
    }
}
