/*
 * Drives a two-tab screen of checked and unchecked customer orders, each tab with its own request
 * parameters and its own list. onRefreshCommand reads chooseLeft to pick the tab: true fetches
 * unchecked orders, false fetches checked ones. Both fetch methods follow the same path: they set
 * or advance the page, call the service, then on success replace or append the tab's list and
 * update the shared directionLiveData and viewActionEvent. chooseLeft has to match the visible tab
 * before a swipe is handled, or the other tab's list is fetched.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.callback.binding.command.BindingConsumer
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager
import com.lorlaren.common_code.utils.Constants
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class CustomerOrderCheckViewModel:BaseViewModel(){

    /**
     * Orders already accepted, gathered across pages by fetchCheckData.
     */
    val orderDataCheck = MutableLiveData<List<MyOrderListBean.ItemsBean>>()

    /**
     * Orders not yet accepted, gathered across pages by fetchUnCheckData.
     */
    val orderDataUnCheck = MutableLiveData<List<MyOrderListBean.ItemsBean>>()

    /**
     * Shared by both tabs, so it reflects whichever tab was fetched last; TOP means that tab is
     * fully loaded, BOTH means more pages remain.
     */
    val directionLiveData = MutableLiveData<SwipyRefreshLayoutDirection>()


    /**
     * Tab selector read on every swipe: true routes to the unchecked list, false to the checked
     * list.
     */
    var chooseLeft = true

    /**
     * Page cursor of the checked tab, kept apart from the unchecked one so each tab keeps its own
     * position when switching.
     */
    val paramsCheck = RequestParams()

    /**
     * Page cursor of the unchecked tab, reused across calls like paramsCheck.
     */
    val paramsUnCheck = RequestParams()

    /**
     * The direction from the swipe is passed unchanged to the chosen fetch method.
     */
    val onRefreshCommand:BindingCommand<SwipyRefreshLayoutDirection> = BindingCommand(BindingConsumer{
        direction:SwipyRefreshLayoutDirection ->
        if (chooseLeft){
            fetchUnCheckData(direction)
        }else{
            fetchCheckData(direction)
        }
    })
    //已验收订单
    fun fetchCheckData(direction: SwipyRefreshLayoutDirection){
        // Taken before the page is changed so onError can put it back.
        val prevPage = paramsCheck["page"]

        //下拉刷新
        if (direction == SwipyRefreshLayoutDirection.TOP){
            viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
            paramsCheck.put("page","1")
            paramsCheck.put("page_size",Constants.PAGE_SIZE)
        }else{
            // Load-more: for example, page "3" becomes "4" before the request is sent.
            paramsCheck.put("page",paramsCheck["page"]?.toInt()?.plus(1).toString())
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderCheck(paramsCheck,
            object : Observer<BaseResponse<MyOrderListBean>> {
                override fun onError(e: Throwable?) {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    // Restores the page held before this request ("0" before any page) so a retry
                    // repeats the same checked page.
                    paramsCheck.put("page",prevPage ?: "0")
                }

                override fun onCompleted() {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }

                override fun onNext(result: BaseResponse<MyOrderListBean>) {
                    if (Constants.RESPONSE_OK == result.code) {
                        // An OK response with no data body is shown as empty without touching
                        // orderDataCheck.
                        if(result.data == null){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                            return
                        }
                        // The response goes to both helpers before its items are read.
                        OrderDataManager.findOrderListAddUserInfo(result)
                        OrderDataManage.findOrderListCsrInfo(result)
                        val data:List<MyOrderListBean.ItemsBean> =
                                if (result.data != null) result.data!!.items ?: ArrayList() else ArrayList<MyOrderListBean.ItemsBean>()
                        // A top refresh replaces the list; any other direction appends the new
                        // page, and a list that was never posted stays null.
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            orderDataCheck.value = data
                        } else {
                            orderDataCheck.value = orderDataCheck.value?.plus(data)
                        }
                        // Equality with total_num means no pages remain: 30 of 30 loaded gives
                        // TOP, while 20 of 30 gives BOTH. A missing total_num next to a loaded
                        // list also gives BOTH.
                        if(orderDataCheck.value?.size == result.data?.total_num){
                            directionLiveData.value = SwipyRefreshLayoutDirection.TOP
                        }
                        else{
                            directionLiveData.value = SwipyRefreshLayoutDirection.BOTH
                        }
                        // Covers an OK body whose item list is empty, which the null-data check
                        // above does not catch.
                        if (orderDataCheck.value?.size == 0){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                        }
                    } else if (Constants.RESPONSE_RELOGIN == result.code) {
                        loginOut()
                    } else{
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.API_ERROR,result.description)
                    }
                }
            })
    }


    /**
     * Same flow as fetchCheckData, but against the unchecked-orders request with paramsUnCheck and
     * orderDataUnCheck.
     */
    fun fetchUnCheckData(direction: SwipyRefreshLayoutDirection){
        val prevPage = paramsUnCheck["page"]

        //下拉刷新
        if (direction == SwipyRefreshLayoutDirection.TOP){
            viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
            paramsUnCheck.put("page","1")
            paramsUnCheck.put("page_size",Constants.PAGE_SIZE)
        }else{
            // Advances only the unchecked tab's page; the checked tab's cursor is untouched.
            paramsUnCheck.put("page",paramsUnCheck["page"]?.toInt()?.plus(1).toString())
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderUnCheck(paramsUnCheck,
            object : Observer<BaseResponse<MyOrderListBean>> {
                override fun onError(e: Throwable?) {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    // Restores the previous page number ("0" before any page) so a retry repeats
                    // the failed unchecked page.
                    paramsUnCheck.put("page",prevPage ?: "0")
                }

                override fun onCompleted() {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }

                override fun onNext(result: BaseResponse<MyOrderListBean>) {
                    if (Constants.RESPONSE_OK == result.code) {
                        // OK with no body: the refresh indicator is dismissed and the empty
                        // message shown, leaving the current list as it is.
                        if(result.data == null){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                            return
                        }
                        OrderDataManager.findOrderListAddUserInfo(result)
                        OrderDataManage.findOrderListCsrInfo(result)
                        val data:List<MyOrderListBean.ItemsBean> =
                                if (result.data != null) result.data!!.items ?: ArrayList() else ArrayList<MyOrderListBean.ItemsBean>()
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            orderDataUnCheck.value = data
                        } else {
                            orderDataUnCheck.value = orderDataUnCheck.value?.plus(data)
                        }
                        // Sets the shared directionLiveData from this tab's count; e.g. 10 of 12
                        // loaded gives BOTH.
                        if(orderDataUnCheck.value?.size == result.data?.total_num){
                            directionLiveData.value = SwipyRefreshLayoutDirection.TOP
                        }
                        else{
                            directionLiveData.value = SwipyRefreshLayoutDirection.BOTH
                        }
                        if (orderDataUnCheck.value?.size == 0){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                        }
                    } else if (Constants.RESPONSE_RELOGIN == result.code) {
                        loginOut()
                    } else{
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.API_ERROR,result.description)
                    }
                }
            })
    }
}
