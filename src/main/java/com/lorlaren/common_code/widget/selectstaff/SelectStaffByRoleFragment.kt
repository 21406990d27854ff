/*
 * Hosts a SelectStaffByRoleView, loads the department and user list from the server, and keeps the
 * current selection so it can be pushed into the view once the view is ready. Selection changes
 * from the view are stored in currentFSelectedIds and currentFSelectUserMap, then forwarded to the
 * callback from setCallBack, which must be set before the view reports a change. setData works
 * before or after initView. Called earlier, it only stores the selection, which fetchData's onNext
 * applies. Called later, it applies the selection at once. noChooseList is pushed to the view only
 * in those two places, so set it before either runs.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.view.View

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.utils.KotlinUtils

import rx.Observer

class SelectStaffByRoleFragment : AppBaseFragment(){

    override fun getLayoutId(): Int = R.layout.fragment_select_staff_by_role_name
    override fun getPageId(): String = ""
    lateinit var selectStaffByRoleView: SelectStaffByRoleView
    private lateinit var callBack: SelectStaffCallBack
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }

    var currentFSelectedIds: MutableList<String> = ArrayList() //当前选中的
    var currentFSelectUserMap: LinkedHashMap<String, UserBean> = LinkedHashMap() //当前选中的

    private var pageType: String = ""

    private var adminList: List<String> = ArrayList()
    private var noChooseList:List<String>? = null
    fun setPageType(pageType: String) { this.pageType = pageType }
    fun setAdminList(adminList: List<String>) { this.adminList = adminList }
    fun setNoChooseList(noChooseList: List<String>?) { this.noChooseList = noChooseList }

    override fun initView(view: View) {
        selectStaffByRoleView = view.findViewById(R.id.select_staff_by_role)
        // Keeps the fragment's copy in step with the view so a later fetchData result reapplies
        // the latest selection.
        selectStaffByRoleView.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentFSelectedIds = selectedIds
                currentFSelectUserMap = selectUserMap
                callBack.onUserChanged(selectedIds, selectUserMap)

            }
        })
        // The fetch starts only after the view is found because onNext writes straight into
        // selectStaffByRoleView.
        fetchData()
    }

    public fun setData(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        currentFSelectedIds = selectedIds
        currentFSelectUserMap = selectUserMap
        // Before initView the view is unset, so only the stored fields change and onNext applies
        // them later.
        if (::selectStaffByRoleView.isInitialized) {
            selectStaffByRoleView.initUsers(currentFSelectedIds, currentFSelectUserMap)
            if(noChooseList!=null){
                selectStaffByRoleView.setNoChooseList(noChooseList!!)
            }
        }
    }

    fun fetchData() {
        val params = RequestParams()
        params["type"] = "0"
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {
            override fun onNext(result: BaseResponse<UserListAllBean>) {

                // Wraps the role-grouped result in one root bean with id "-1", labelled "全部",
                // which the view receives as a single object.
                var bean: DepartmentUserBean = DepartmentUserBean()
                bean.name = "全部"
                bean.id = "-1"
                bean.department_user_list = KotlinUtils.revertDataByRoleName(result)
                selectStaffByRoleView.setData(bean)
                selectStaffByRoleView.setMulti(true)
                // The selection is reapplied after setData so the check marks match the newly
                // loaded groups.
                selectStaffByRoleView.initUsers(currentFSelectedIds, currentFSelectUserMap)
                if(noChooseList!=null){
                    selectStaffByRoleView.setNoChooseList(noChooseList!!)
                }
            }

            override fun onCompleted() {

            }

            // An error leaves the view without data and nothing is reported to the callback.
            override fun onError(e: Throwable?) {
            }
        })
    }
}
