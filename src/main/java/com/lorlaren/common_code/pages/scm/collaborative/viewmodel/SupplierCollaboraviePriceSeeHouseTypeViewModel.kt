/*
 * Loads the space list for a price view and publishes it to the page through LiveData. A swipe
 * refresh runs onRefreshCommand, which calls getSpaceList with whatever spaceListParams holds at
 * that moment. The result goes to spaceData, and refresh, empty, toast and re-login outcomes go
 * out through viewActionEvent. Every request ends by dismissing the refresh indicator, from either
 * onCompleted or onError.
 */
package com.lorlaren.common_code.pages.scm.collaborative.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.PriceStoreSpaceBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.login.LoginActivity
import com.lorlaren.common_code.utils.Constants
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

/**
 *@ClassName SupplierCollaboraviePriceSeeHouseTypeViewModel
 */
class SupplierCollaboraviePriceSeeHouseTypeViewModel : BaseViewModel() {

    /**
     * This object is sent unchanged on every request, so callers must fill in its fields before
     * the first refresh.
     */
    @JvmField
    var spaceListParams = RequestParams()
    @JvmField
    var spaceData = MutableLiveData<List<PriceStoreSpaceBean>>()
    //刷新查询
    var onRefreshCommand: BindingCommand<*> = BindingCommand<SwipyRefreshLayoutDirection>({ _ ->
        getSpaceList()
    })

    fun getSpaceList() {
        // The event is sent with postValue, which works from any thread; the callbacks below use
        // value, which LiveData accepts only on the main thread.
        viewActionEvent.postValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(spaceListParams, object : Observer<BaseResponse<List<PriceStoreSpaceBean>>> {
            override fun onNext(result: BaseResponse<List<PriceStoreSpaceBean>>) {
                if (result.code == Constants.RESPONSE_OK) {
                    // A null payload becomes an empty list, so observers always get a list and the
                    // empty check below still runs.
                    val data = result.data ?: ArrayList()
                    spaceData.value = data

                    // An empty list sets spaceData and also raises EMPTY_DATA with a no-content
                    // message for the empty view.
                    if (data.size == 0) {
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容")
                    }
                } else if (result.code == Constants.RESPONSE_RELOGIN) {
                    // A re-login code sends the user to the login screen instead of updating
                    // spaceData.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance())
                } else {
                    showToast(result.description)
                }
            }

            override fun onCompleted() {
                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
            }

            // Under the RxJava 1 contract onError ends the stream without calling onCompleted, so
            // the refresh indicator has to be dismissed here too.
            override fun onError(e: Throwable) {
                showToast(e.message)
                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
            }
        })
    }
}
