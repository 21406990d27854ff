/*
 * Loads a paged list of pending customer orders (request state "6", 24 per page) and confirms
 * single orders. `fetchData` with TOP resets to page 1 and replaces `listData`; any other
 * direction advances the page and appends to it. The page number lives in the shared `params`
 * object between calls, so loads depend on earlier ones. Each response also updates
 * `directionLiveData`, `userMapLiveData` and `viewActionEvent`, which the fragment observes.
 * `confirm` sends one id and reports the server description through `confirmSuccess`.
 */
package com.lorlaren.common_code.pages.crm.assign

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.AssignListResponseBean
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.callback.binding.command.BindingConsumer
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.BOTH
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection.TOP

import rx.Observer

class AssignListResponseViewModel : BaseViewModel() {
    var listData: MutableLiveData<List<AssignListResponseBean>> =
        MutableLiveData<List<AssignListResponseBean>>()
    var confirmSuccess = MutableLiveData<String>()

    var userMapLiveData = MutableLiveData<Map<String, DynamicUser>>()
    val directionLiveData: MutableLiveData<SwipyRefreshLayoutDirection> = MutableLiveData<SwipyRefreshLayoutDirection>()


    /**
     * Keeps page and pageSize across calls. Load more relies on an earlier TOP call having set
     * both.
     */
    var params = RequestParams()


    //下拉刷新
    var onRefreshCommand = BindingCommand<SwipyRefreshLayoutDirection>(
        BindingConsumer<SwipyRefreshLayoutDirection> { direction ->
            fetchData(direction)
        }
    )

    var requestParams = RequestParams()


    /**
     * Example: a TOP call sends page "1" and pageSize "24"; later load-more calls send "2", then
     * "3".
     */
    fun fetchData(direction: SwipyRefreshLayoutDirection) {
        params.put("state", "6")
        // Read before TOP overwrites page, so a failed TOP request can restore it. Example: with
        // page "3", TOP sends "1", and on failure the page goes back to "3".
        val previousPage = params["page"]
        if (TOP == direction) {
            viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
            params.put("page", "1")
            params.put("pageSize", "24")

        } else {
            params.put("page", (params["page"]?.toInt()?.plus(1)).toString())
        }




        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getCustomerPendingOrderList(params,
                object :
                    Observer<BaseResponse<BaseJavaListResponseData<AssignListResponseBean>>> {
                    override fun onCompleted() {
                        // Hides the spinner after a completed request, including one whose code
                        // was not OK.
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    override fun onError(e: Throwable) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                        // Steps the page back after a failed request so the next load more asks
                        // for the same page again. Example: "3" becomes "2". A failed TOP load
                        // keeps the page of the list still shown.
                        if (TOP == direction && previousPage != null) {
                            params.put("page", previousPage)
                        } else {
                            params.put("page", (params["page"]?.toInt()?.minus(1)).toString())
                        }
                    }

                    override fun onNext(result: BaseResponse<BaseJavaListResponseData<AssignListResponseBean>>?) {
                        // Each item's csrClient is looked up by its csr_customer_id in the
                        // response's CSR dictionary. A missing dictionary is parsed from an empty
                        // string, and this runs before the response code is checked.
                        val csrs = DataUtils.getSysDicCsrUserMap(result?.__sys_dic_csr ?: "")
                        result?.data?.items?.forEach {
                            it.csrClient = csrs?.get(it.csr_customer_id)
                        }
                        if (Constants.RESPONSE_OK == result?.code) {
                            // A null data block ends the call with an empty state, before the
                            // list, the direction or the users change.
                            if (result.data==null){
                                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                                viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容")
                                return
                            }
                            // Null items become an empty list, so a TOP response with no items
                            // still clears the shown list.
                            val listData =
                                if (result.data!!.items != null) result.data!!.items else ArrayList()

                            if (direction == TOP) {
                                this@AssignListResponseViewModel.listData.value = listData

                            } else {
                                // Appends the new page to the current list. If nothing was loaded
                                // yet, the value stays null.
                                this@AssignListResponseViewModel.listData.value =
                                    this@AssignListResponseViewModel.listData.value?.plus(
                                        listData
                                    )
                            }
                            //判断是否全部获取
                            if (this@AssignListResponseViewModel.listData.value?.size == result.data!!.total_num) {
                                // The list is complete when the merged count equals total_num.
                                // Example: 24 of 24 gives TOP, and 24 of 50 gives BOTH so more can
                                // load.
                                directionLiveData.value = TOP
                            } else {
                                directionLiveData.value = BOTH
                            }
                            // Sent after the direction update, so an empty first page shows the
                            // empty view with pull-down still active.
                            if (this@AssignListResponseViewModel.listData.value?.size == 0)
                                viewActionEvent.value = ViewActionEvent(
                                    ViewActionEvent.EMPTY_DATA,
                                    "暂无相关内容"
                                )
                            // User names are refreshed only for OK responses that have data.
                            setUserInfo(result)


                        } else if (Constants.RESPONSE_RELOGIN == result?.code) {
                            //token过期处理
                            loginOut()
                        } else {
                            // Any code other than OK or relogin shows the server's description
                            // through API_ERROR.
                            viewActionEvent.value = ViewActionEvent(
                                ViewActionEvent.API_ERROR,
                                result?.description
                            )
                        }
                    }
                })
    }

    /**
     * Parses __sys_dic_user into maps keyed by bus_id and keeps only the map for the logged-in
     * company. If either lookup gives null, userMapLiveData keeps its old value.
     */
    fun setUserInfo(result: BaseResponse<BaseJavaListResponseData<AssignListResponseBean>>) {
        val users: Map<String, Map<String, DynamicUser>> =
            DataUtils.getSysDicUserMap(result.get__sys_dic_user()) ?: return


        val sUser: Map<String, DynamicUser>? =
            users[LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id]

        sUser?.let {
            userMapLiveData.value = sUser
        }
    }

    fun confirm(id: String) {
        // A new local object holding only the id, so the shared paging params are untouched.
        val params = RequestParams()
        params.put("id", id)
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .customerConfirm(
                params,
                object : Observer<BaseResponse<String>> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                    // Both branches publish the server description, and the fragment tells success
                    // apart only by comparing it to SUCCESS. A failed request sets nothing, so no
                    // reload or toast follows.
                    override fun onNext(result: BaseResponse<String>) {
                        if (Constants.RESPONSE_OK == result.code) {
                            confirmSuccess.value = result.description
                        } else {
                            confirmSuccess.value = result.description
                        }
                    }
                }
            )
    }


}
