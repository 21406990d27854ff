/*
 * Loads the customer flow chart list for a pull-to-refresh screen and publishes it through
 * listLiveData. A refresh gesture calls fetchData, which sets lob_type and subscribes to the
 * service call. On a successful response the items get their adder names filled from the
 * response's user dictionary before the list is posted. The completed and error callbacks, and a
 * successful onNext, emit DISMISS_REFRESH_LAYOUT so the spinner stops.
 */
package com.lorlaren.common_code.pages.client

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.cash.bean.CustomerFlowChartBean
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.DataUtils
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import java.util.ArrayList
import java.util.HashMap

import rx.Observer

class CustomerFlowChartViewModel : BaseViewModel() {
    /**
     * One params object is shared by every fetch; fetchData sets lob_type to "0" on it each time.
     */
    val requestParams = RequestParams()
    @JvmField
    var onRefreshCommand: BindingCommand<SwipyRefreshLayoutDirection?> =
        BindingCommand<SwipyRefreshLayoutDirection?> { direction -> fetchData() }
    val listLiveData = MutableLiveData<List<CustomerFlowChartBean>>()

    fun fetchData () {
        requestParams.put("lob_type", "0")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerFlowChart(
            requestParams,
            object : Observer<BaseResponse<List<CustomerFlowChartBean>>> {
                override fun onCompleted() {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }

                override fun onNext(result: BaseResponse<List<CustomerFlowChartBean>>) {
                    // A non-OK code leaves listLiveData unchanged; the spinner is still dismissed
                    // by onCompleted or onError.
                    if (Constants.RESPONSE_OK == result.code) {
                        viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                        // Names are filled before the list is posted, so observers already see
                        // add_user_name when the value is set.
                        setAddUserInfo(result)
                        // A null payload posts an empty list, so observers never receive null.
                        listLiveData.value = result.data ?: ArrayList()
                    }
                }

                override fun onError(e: Throwable?) {
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                }
            })

    }

    /**
     * Looks up the dictionary section for the logged-in company's bus_id, then resolves each
     * item's add_user_id to a nickname, changing the beans in place.
     */
    fun setAddUserInfo(result: BaseResponse<List<CustomerFlowChartBean>>){
        val sysDicUserMap =
            DataUtils.getSysDicUserMap(result.get__sys_dic_user())
        var map: Map<String, DynamicUser>? =
            sysDicUserMap?.get(
                LoginUtil.getCompanyInfo(
                    BaseApplication.getInstance()
                ).bus_id
            )
        // Falling back to an empty map makes every lookup miss, so each name becomes "" instead of
        // the loop being skipped.
        if (map == null) {
            map = HashMap<String, DynamicUser>()
        }

        result.data?.forEach {
            val dynamicUser: DynamicUser? = map!![it.add_user_id]
            // For example, an add_user_id missing from the company map and a user whose nickname
            // is null both give an empty name.
            it.add_user_name = dynamicUser?.nickname ?: ""
        }

    }
}
