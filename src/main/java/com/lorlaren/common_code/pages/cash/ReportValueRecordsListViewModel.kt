/*
 * Pages report-value records for a list screen and publishes the result through LiveData: the
 * accumulated list, the swipe directions still allowed, and view events such as empty data or API
 * errors. fetchData keeps the page number inside the shared params. A TOP swipe resets it to 1 and
 * replaces the list, and any other direction advances it and appends. Before a page is published,
 * its items are enriched in place with a client from the response's __sys_dic_csr and an adder
 * from __sys_dic_user for the logged-in company. getCustomerInfo() with no arguments loads a
 * PriceInfoBean from customerInfoParam into clientInfoLiveData.
 */
package com.lorlaren.common_code.pages.cash

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.net.SimpleObserver
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.cash.bean.ReportValueRecordsListBean
import com.lorlaren.common_code.pages.client.bean.CsrClient
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class ReportValueRecordsListViewModel : BaseViewModel() {
    @JvmField
    var listData: MutableLiveData<List<ReportValueRecordsListBean>> = MutableLiveData()
    @JvmField
    var directionLiveData: MutableLiveData<SwipyRefreshLayoutDirection> = MutableLiveData()
    @JvmField
    var clientInfoLiveData: MutableLiveData<PriceInfoBean> = MutableLiveData()
    /**
     * Shared request state: the "page" and "pageSize" set here, plus filters such as
     * csr_customer_id that callers put in.
     */
    @JvmField
    var params: RequestParams = RequestParams()

    fun fetchData(direction: SwipyRefreshLayoutDirection) {
        // Captured before the change so a failed TOP refresh can put it back.
        val previousPage = params["page"]
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
            params.put("page", "1")
            params.put("pageSize", "24")
        } else {
            // Advances the stored page, so "2" becomes "3". This expects a TOP fetch to have set
            // "page" first.
            params["page"] = (params["page"]?.toInt()?.plus(1)).toString()
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getReportValueRecordsList(params, object : Observer<BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>> {
                override fun onNext(result: BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>) {
                    if (Constants.RESPONSE_OK == result.code) {
                        // A non-empty customer filter selects the customer-specific empty message.
                        val csrCustomerId = params.get("csr_customer_id") ?: ""
                        if (result.data == null) {
                            // With no data the list is left as it was, the spinner is stopped and
                            // the empty message is shown.
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                            viewActionEvent.value = ViewActionEvent(
                                ViewActionEvent.EMPTY_DATA,
                                if(csrCustomerId != "")"该客户暂无提报内容" else "暂无提报内容"
                            )
                            return
                        }else{
                            // Both helpers mutate the items in place, so they must run before the
                            // items are published.
                            getCustomerInfo(result)
                            setAddUserInfo(result)
                            // A null items list counts as an empty page.
                            var dataList = if (null == result.data.items) arrayListOf<ReportValueRecordsListBean>() else result.data.items
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                listData.value = dataList
                            } else {
                                val currentList = listData.value
                                // Appending builds a new list from the one a previous TOP load
                                // published.
                                listData.value = currentList?.let { it + dataList }
                            }
                            directionLiveData.value =
                                if (listData.value?.size == result.data.total_num) SwipyRefreshLayoutDirection.TOP else SwipyRefreshLayoutDirection.BOTH
                            // Shown when the combined list is still empty after a successful
                            // response.
                            if (listData.value?.isEmpty() == true) {
                                viewActionEvent.value = ViewActionEvent(
                                    ViewActionEvent.EMPTY_DATA,
                                    if(csrCustomerId != "")"该客户暂无提报内容" else "暂无提报内容"
                                )
                            }
                        }
                    } else if (Constants.RESPONSE_RELOGIN == result.code) {
                        loginOut()
                    } else {
                        viewActionEvent.value = ViewActionEvent(
                            ViewActionEvent.API_ERROR,
                            result.description
                        )
                    }
                }

                override fun onCompleted() {
                    viewActionEvent.value =
                        ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }

                override fun onError(e: Throwable?) {
                    viewActionEvent.value =
                        ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    // A failed request steps the page back, so the next load-more asks for the
                    // same page again; a failed TOP load restores the page that was in place
                    // before it.
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        params["page"] = previousPage ?: "0"
                    } else {
                        params["page"] = (params["page"]?.toInt()?.minus(1)).toString()
                    }
                }
            })
    }

    /**
     * Bound to the refresh layout, which passes the swipe direction straight to fetchData.
     */
    @JvmField
    var onRefreshCommand: BindingCommand<SwipyRefreshLayoutDirection> = BindingCommand({ direction ->
        fetchData(direction)
    })

    /**
     * 客户信息
     */
    @JvmField
    val customerInfoParam = RequestParams()

    /**
     * Uses customerInfoParam, which callers fill before calling, and publishes response.data as it
     * arrives, including null.
     */
    fun getCustomerInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
            .getCsrCustomerInfo(
                customerInfoParam,
                object : SimpleObserver<PriceInfoBean?>() {
                    override fun onResponse(response: BaseResponse<PriceInfoBean?>) {
                        clientInfoLiveData.setValue(response.data)
                    }
                })
    }

    /**
     * 设置地址簿中的客户组件化信息
     */
    fun getCustomerInfo(sourceData: BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>) {
        // The dictionary string is turned into clients keyed by customer id. A null dictionary is
        // passed as "".
        val jsonSysDicCsr = sourceData.get__sys_dic_csr()
        val sourceCustomer: Map<String, CsrClient>? =
            DataUtils.getSysDicCsrUserMap(jsonSysDicCsr ?: "")
        sourceData.data?.items?.let {
            for (item in it) {
                // An id missing from the dictionary, or a null map, leaves csrClient null.
                item.csrClient = sourceCustomer?.get(item.csr_customer_id)
            }
        }
    }

    /**
     * 设置添加者信息
     */
    fun setAddUserInfo(result: BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>) {
        val sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user())
        // The user dictionary is nested, with the company bus_id first and the user id second. A
        // missing level falls back to an empty map, so the lookup below yields null instead of
        // failing.
        val dicUserMap = (sysDicUserMap ?: hashMapOf<String, Map<String, DynamicUser>>()).get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id) ?: hashMapOf<String, DynamicUser>()
        result.data?.items?.let { list ->
            list.forEach {
                // A null result here is what the detail page shows as the system label.
                it.add_user_info = dicUserMap.get(it.add_user_id)
            }
        }
    }
}
