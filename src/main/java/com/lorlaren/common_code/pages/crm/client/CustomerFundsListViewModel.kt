/*
 * Loads a customer's payment records for the funds list screen and publishes them through
 * listLivedata. Every fetch posts a show event, calls the payment records service with
 * requestParams, and ends with a dismiss event. Failures add a network error event, and a non-OK
 * code adds an API error event carrying the response description. The caller must put the customer
 * id into requestParams before the first fetch.
 */
package com.lorlaren.common_code.pages.crm.client

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.CustomerFundsBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.callback.binding.command.BindingConsumer
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.utils.Constants
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class CustomerFundsListViewModel : BaseViewModel() {

     val listLivedata = MutableLiveData<List<CustomerFundsBean.FundsItemBean>>()
    @JvmField
    var onRefreshCommand = BindingCommand<SwipyRefreshLayoutDirection>(BindingConsumer {
      fetchData(it)
    })
    val requestParams = RequestParams()


    /**
     * direction is not used, so a pull from either edge reloads the same full list with the same
     * params rather than paging.
     */
    fun fetchData(direction: SwipyRefreshLayoutDirection){
        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT))
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context)
                .getPaymentFundsRecord(requestParams, object : Observer<BaseResponse<CustomerFundsBean>> {
                    override fun onCompleted() {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                    }

                    // onError does not post to listLivedata, so rows from an earlier fetch stay in
                    // the list behind the error view.
                    override fun onError(e: Throwable?) {
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                        viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.NET_ERROR, e))
                    }

                    override fun onNext(result: BaseResponse<CustomerFundsBean>) {
                        if (Constants.RESPONSE_OK == result.code) {
                            // A null list leaves listLivedata at its previous value, while an
                            // empty one is posted and clears the adapter.
                            result.data?.all_stat_dtos?.run {
                                listLivedata.value = this
                            }

                            // Both null and empty lists also raise EMPTY_DATA, so an empty list
                            // gets two updates: the cleared rows and the empty message.
                            if (result.data?.all_stat_dtos == null ||result.data?.all_stat_dtos?.size == 0) {
                                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.EMPTY_DATA, "该客户暂无收付款信息"))
                            }
                        } else {
                            viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.API_ERROR, result.description))
                        }
                    }
                })
    }

}
