/*
 * Loads a paged list of acceptance orders into orderData, driven by swipe refresh gestures that
 * arrive through onRefreshCommand. A top swipe restarts at page 1 and replaces the list, while any
 * other direction asks for the next page and appends it. The page number lives in the shared
 * params object. It is moved before each request and rolled back in onError, so a second swipe
 * before the first reply would move the same page value again. Each successful response also sets
 * directionLiveData, which tells the view whether load-more should stay available.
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

class AllOrderCheckViewModel:BaseViewModel(){

    /**
     * Holds every item loaded so far across pages; it is replaced on a top refresh and grown on
     * load-more.
     */
    val orderData = MutableLiveData<List<MyOrderListBean.ItemsBean>>()
    /**
     * TOP once all items counted by total_num are loaded, BOTH while more pages remain.
     */
    val directionLiveData = MutableLiveData<SwipyRefreshLayoutDirection>()

    /**
     * Reused for every request, so the page value persists between calls and acts as the paging
     * cursor.
     */
    val params = RequestParams()

    @JvmField
    val onRefreshCommand:BindingCommand<SwipyRefreshLayoutDirection> = BindingCommand(BindingConsumer{
        direction:SwipyRefreshLayoutDirection ->

        fetchAllData(direction)

    })
    //全部验收
    fun fetchAllData(direction: SwipyRefreshLayoutDirection){
        // Captured before the page is changed so onError can restore it after a failed top
        // refresh.
        val previousPage = params["page"]

        //下拉刷新
        if (direction == SwipyRefreshLayoutDirection.TOP){
            viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
            params.put("page","1")
            params.put("page_size",Constants.PAGE_SIZE)
        }else{
            // Steps the cursor forward, e.g. from "2" to "3" after two pages have loaded.
            params.put("page",params["page"]?.toInt()?.plus(1).toString())
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAllOrderCheck(params,
            object : Observer<BaseResponse<MyOrderListBean>> {
                override fun onError(e: Throwable?) {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    // Undoes the forward step from the load-more branch, so a retry asks for the
                    // same page again. After a failed TOP reload the page from before the reload
                    // is kept, or "0" when no page was loaded yet.
                    params.put("page",if (direction == SwipyRefreshLayoutDirection.TOP && previousPage != null) previousPage else params["page"]?.toInt()?.minus(1).toString())
                }

                override fun onCompleted() {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }

                override fun onNext(result: BaseResponse<MyOrderListBean>) {
                    if (Constants.RESPONSE_OK == result.code) {
                        if(result.data == null){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                            return
                        }
                        // The response is handed to both helpers before its items are read below.
                        OrderDataManager.findOrderListAddUserInfo(result)
                        OrderDataManage.findOrderListCsrInfo(result)
                        val data:List<MyOrderListBean.ItemsBean> =
                                if (result.data != null) result.data!!.items ?: ArrayList() else ArrayList<MyOrderListBean.ItemsBean>()
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            orderData.value = data
                        } else {
                            // Appends the new page to the current list; if no list was posted yet,
                            // the value stays null.
                            orderData.value = orderData.value?.plus(data)
                        }
                        // Example: with total_num 25 and 10 items per page, after two pages the
                        // size is 20, so BOTH keeps load-more on; after the third page it is 25
                        // and only TOP is allowed.
                        if(orderData.value?.size == result.data?.total_num){
                            directionLiveData.value = SwipyRefreshLayoutDirection.TOP
                        }
                        else{
                            directionLiveData.value = SwipyRefreshLayoutDirection.BOTH
                        }
                        if (orderData.value?.size == 0){
                            viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无验收订单")
                        }
                    } else if (Constants.RESPONSE_RELOGIN == result.code) {
                        // A relogin code is passed to loginOut from the base class instead of
                        // showing an error.
                        loginOut()
                    } else{
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.API_ERROR,result.description)
                    }
                }
            })
    }
}
