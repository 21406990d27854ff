/*
 * Wraps SelectStaffByDepartmentView and keeps the current selection, a list of ids plus a map of
 * String keys to UserBean. initView binds the view, routes its selection changes into the
 * fragment's fields and on to the outer callBack, and then starts fetchData. Each response from
 * the department user search is reshaped by KotlinUtils.revertDataByDepartmentName. The view then
 * gets the multi flag, the optional no-choose list and the stored selection, in that order. Call
 * setMulti, setNoChooseList and setCallBack before the view shows up or the response arrives,
 * because those values are read only at those moments.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.view.View

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.AppBaseFragment
import com.lorlaren.common_code.utils.KotlinUtils

import java.util.LinkedHashMap

import rx.Observer

class SelectStaffByDepartmentFragment : AppBaseFragment() {

    private var pageType = ""
    private var adminList: List<String> = mutableListOf()
    private var isMulti = true
    fun setPageType(pageType: String) { this.pageType = pageType }
    fun setAdminList(adminList: List<String>) { this.adminList = adminList }
    fun setMulti(isMulti: Boolean) { this.isMulti = isMulti }
    /**
     * setData and the view callback store the references they are given, not copies.
     */
    var currentFSelectedIds = mutableListOf<String>()          //当前选中的数据
    /**
     * A LinkedHashMap keeps insertion order, so iterating it returns users in the order they were
     * added.
     */
    var currentFSelectUserMap = LinkedHashMap<String, UserBean>()
    /**
     * While null, fetchData and setData leave the view's no-choose list untouched.
     */
    private var noChooseList: List<String>? = null

    fun getNoChooseList(): List<String>? {
        return noChooseList
    }

    fun setNoChooseList(noChooseList: List<String>?) {
        this.noChooseList = noChooseList
    }

    lateinit var selectStaffByDepartmentView: SelectStaffByDepartmentView

    /**
     * If no callback is set before the view reports a change, onUserChanged throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: SelectStaffCallBack
    fun setCallBack(callBack: SelectStaffCallBack) { this.callBack = callBack }

    override fun getLayoutId(): Int = R.layout.fragment_select_staff_by_department_name

    override fun initView(view: View) {
        selectStaffByDepartmentView = view.findViewById(R.id.select_staff_view)
        selectStaffByDepartmentView.setCallBack(object : SelectStaffCallBack {
            override fun onUserChanged(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
                currentFSelectedIds = selectedIds
                currentFSelectUserMap = selectUserMap
                callBack.onUserChanged(selectedIds, selectUserMap)
            }
        })
        // Each fetchData call sends a new request, so setData calls made later cause more of them.
        fetchData()
    }

    fun fetchData() {
        val requestParams = RequestParams()
        requestParams["type"] = "0"
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDepartmentUserSearchList(requestParams, object : Observer<BaseResponse<UserListAllBean>> {
            override fun onCompleted() {
            }

            // On failure nothing is pushed, so the view keeps whatever it showed before.
            override fun onError(e: Throwable) {
            }

            override fun onNext(result: BaseResponse<UserListAllBean>) {
                // The selection is applied last and is read from the fields when the response
                // arrives. A setData made while the request was in flight therefore shows up too.
                selectStaffByDepartmentView.setData(KotlinUtils.revertDataByDepartmentName(result.data))
                selectStaffByDepartmentView.setMulti(isMulti)
                noChooseList?.let { selectStaffByDepartmentView.setNoChooseList(it) }
                selectStaffByDepartmentView.initUsers(currentFSelectedIds, currentFSelectUserMap)
            }

        })
    }

    fun setData(selectedIds: MutableList<String>, selectUserMap: LinkedHashMap<String, UserBean>) {
        currentFSelectedIds = selectedIds
        currentFSelectUserMap = selectUserMap
        // Before initView the values are only stored, and the first fetch applies them. After it,
        // they are applied now and again when the new fetch returns.
        if (::selectStaffByDepartmentView.isInitialized) {
            selectStaffByDepartmentView.initUsers(currentFSelectedIds, currentFSelectUserMap)

            if (noChooseList != null) {
                selectStaffByDepartmentView.setNoChooseList(noChooseList!!)
            }

            fetchData()
        }
    }

    override fun getPageId(): String = ""

}
