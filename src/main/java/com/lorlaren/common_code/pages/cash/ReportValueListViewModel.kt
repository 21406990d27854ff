/*
 * Loads a paged list through a shared RequestParams map and publishes the rows, the allowed swipe
 * direction and view actions as LiveData. A TOP fetch resets to page one with 24 rows per page and
 * replaces the list, while any other direction moves to the next page and appends to it. After
 * each successful page, customer records are attached to the items and a user entry is looked up
 * from the response's dictionaries.
 */
package com.lorlaren.common_code.pages.cash

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseJavaListResponseData
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.callback.binding.command.BindingConsumer
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class ReportValueListViewModel : BaseViewModel() {

    /**
     * The whole loaded list, which grows with each load-more until the next TOP fetch.
     */
    @JvmField
    var dataListLivedata = MutableLiveData<List<ReportValueListBean>>()
    @JvmField
    var userMapLiveData = MutableLiveData<MutableMap<String, DynamicUser>>()
    @JvmField
    var directionLiveData = MutableLiveData<SwipyRefreshLayoutDirection>()
    /**
     * Shared across calls: the page stored here is what the next load-more increments, and
     * csr_customer_id here picks the empty-list message.
     */
    @JvmField
    var params: RequestParams = RequestParams()

    /**
     * Passes the refresh layout's swipe direction straight to fetchData.
     */
    @JvmField
    var onRefreshCommand = BindingCommand<SwipyRefreshLayoutDirection>(BindingConsumer { direction ->
        fetchData(direction)
    })

    fun fetchData(direction: SwipyRefreshLayoutDirection) {

        params["amount_type_id"] = ""
        // Saved before the TOP branch overwrites it, so onError can put it back.
        val previousPage = params["page"]
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
            params["page"] = "1"
            params["pageSize"] = "24"
        } else {
            // Example: after a TOP load sets "1", the next load-more sends "2", then "3".
            params["page"] = (params["page"]?.toInt()?.plus(1)).toString()
        }


        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getReportValueApplyList(params, object : Observer<BaseResponse<BaseJavaListResponseData<ReportValueListBean>>> {
            override fun onNext(result: BaseResponse<BaseJavaListResponseData<ReportValueListBean>>?) {
                if (result != null && Constants.RESPONSE_OK == result.code) {
                    val customerId = params["csr_customer_id"] ?: ""
                    val defaultEmptyMsg = "暂无提报内容"
                    // Missing data counts as an empty result: the spinner is dismissed and only
                    // the empty message is shown, with customer-specific text when an id is set.
                    if (result.data == null) {
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                        val msg = if (customerId!="") {
                            "该客户暂无提报内容"
                        } else {
                            defaultEmptyMsg
                        }
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA, msg)
                        return
                    }
                    // Customer records are attached before the list is published, so observers
                    // receive rows that already carry them.
                    getCustomerInfo(result)

                    val list: List<ReportValueListBean> = result.data.items
                            ?: arrayListOf()
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        dataListLivedata.value = list
                    } else {
                        dataListLivedata.value = dataListLivedata.value?.plus(list)
                    }

                    // Load-more stays on until the loaded count reaches total_num. Example: with
                    // total_num 30, a first page of 24 rows gives BOTH, and a next page of 6 rows
                    // brings the count to 30, which gives TOP only.
                    if (dataListLivedata.value?.size == result.data.total_num) {
                        directionLiveData.value = SwipyRefreshLayoutDirection.TOP
                    } else {
                        directionLiveData.value = SwipyRefreshLayoutDirection.BOTH
                    }

                    // Checked on the accumulated list, so an empty page appended to existing rows
                    // shows no empty message.
                    if (dataListLivedata.value?.size == 0) {
                        val msg = if (customerId!="") {
                            "该客户暂无提报内容"
                        } else {
                            defaultEmptyMsg
                        }
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA, msg)
                    }
                    setUserInfo(result)
                } else if (Constants.RESPONSE_RELOGIN==result?.code) {
                    loginOut()
                }else{
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.API_ERROR, result?.description)
                }
            }

            override fun onCompleted() {
                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
            }

            override fun onError(e: Throwable?) {
                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                // The page is rolled back so the next load-more requests the same page again.
                // A failed TOP load restores the page that was in place before it.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    params["page"] = previousPage ?: "0"
                } else {
                    params["page"] = (params["page"]?.toInt()?.minus(1)).toString()
                }
            }

        })
    }

    fun setUserInfo(result: BaseResponse<BaseJavaListResponseData<ReportValueListBean>>) {
        // If either lookup returns null, userMapLiveData is left unchanged.
        val userList = DataUtils.getSysDicUserMap(result.__sys_dic_user) ?: return
        val user = userList[LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id] ?: return
        userMapLiveData.value = user
    }

    /**
     * 为列表中的每条记录填充对应的客户信息
     *
     * @param sourceData
     */
    fun getCustomerInfo(sourceData: BaseResponse<BaseJavaListResponseData<ReportValueListBean>>) {
        // A missing customer dictionary is parsed as an empty string; each item gets the entry
        // keyed by its csr_customer_id, or null when the map or that entry is missing.
        var customerInfo = sourceData.__sys_dic_csr ?: ""
        val customerInfoBeanArrayMap = DataUtils.getSysDicCsrUserMap(customerInfo)
        sourceData.data?.items?.forEach { contractListBean ->
            contractListBean.setCsrClient(customerInfoBeanArrayMap?.get(contractListBean.csr_customer_id))
        }

    }

}
