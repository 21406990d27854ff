/*
 * Loads the department and user directory for the contacts page and exposes it through users,
 * while viewActionEvent drives the refresh spinner. fetchData shows the spinner, sends one
 * request, and hides the spinner again on completion, on error or on a successful response. Only a
 * response whose code equals Constants.RESPONSE_OK updates users. A pull to refresh reaches the
 * same fetchData through onRefreshCommand.
 */
package com.lorlaren.common_code.pages.crm.client

import androidx.lifecycle.MutableLiveData
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.utils.Constants
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import rx.Observer

/**
 * 通讯录页数据源
 */
class ContactsViewModel : BaseViewModel() {


    @JvmField
    var directionLiveData = MutableLiveData<SwipyRefreshLayoutDirection>()

    /**
     * Holds the last successfully loaded directory; ContactsFragment converts it into the
     * department tree.
     */
    @JvmField
    var users = MutableLiveData<UserListAllBean>()

    /**
     * The refresh direction passed in is ignored; pulls from either end reload the whole
     * directory.
     */
    @JvmField
    var onRefreshCommand = BindingCommand<SwipyRefreshLayoutDirection> { _ ->
        fetchData()
    }

    fun fetchData() {
        // 1: 开始刷新, 2: 结束刷新
        viewActionEvent.value = ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT)
        val params = RequestParams()
        params.put("type", "0")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getDepartmentUserSearchList(params, object : Observer<BaseResponse<UserListAllBean>> {

                    override fun onCompleted() {
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    }

                    // Errors reach the page only as the spinner stopping; users keeps its previous
                    // value.
                    override fun onError(e: Throwable) {
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)

                    }

                    // Responses with any other code leave users unchanged and do not hide the
                    // spinner here; that is left to onCompleted or onError.
                    override fun onNext(result: BaseResponse<UserListAllBean>) {
                        when (result.code) {
                            Constants.RESPONSE_OK -> {
                                viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                                users.value = result.data
                            }
                            else -> {
                            }
                        }
                    }
                })
    }
}
