/*
 * Loads and submits a deduction report for one screen: getProjectInfo, getDeductInfo and
 * getDeductReportInfo each call GeneralServiceBiz and publish their payload into a LiveData field
 * that the view observes. postDeductReportSubmit and postDeductReportRecall send the submit and
 * recall parameter sets. The pull-to-refresh command starts all three loads, and a successful
 * submit or recall runs them again so the screen shows the new state. The RequestParams fields are
 * public and nothing in this class fills them, so a caller must put its keys in them before
 * calling the matching method.
 */
package com.lorlaren.common_code.pages.cash.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.raltetor.base.common.utils.ProgressDialogUtil
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DeductReportInfoBean
import com.lorlaren.common_code.bean.PriceInfoBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.callback.binding.command.BindingConsumer
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.net.SimpleObserver
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.utils.Constants
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class DeductReportViewModel(): BaseViewModel() {
    /**
     * Customer pricing info from getCsrCustomerInfo. It is set only when the response code is
     * RESPONSE_OK; otherwise the previous value stays.
     */
    val projectInfoBeanLiveData = MutableLiveData<PriceInfoBean>()
    val deductReportInfoBean = MutableLiveData<DeductReportInfoBean>()
    /**
     * Raw string payload of the deduct report info request. A null payload is skipped, so
     * observers keep the last value.
     */
    val deductReportInfoLivedata = MutableLiveData<String>()
    /**
     * Carries the message text after a successful submit or recall. Posting the same text again
     * still notifies observers, because LiveData compares nothing.
     */
    val successLivedata = MutableLiveData<String>()
    val deductReportParamsSubmit = RequestParams()
    val deductReportParamsRecall = RequestParams()
    val deductReportInfoParams = RequestParams()
    /**
     * Starts all three loads whatever the swipe direction. Each load publishes to its own
     * LiveData, so none of them depends on another's result.
     */
    @JvmField
    var onRefreshCommand = BindingCommand<SwipyRefreshLayoutDirection>(BindingConsumer<SwipyRefreshLayoutDirection> {
        getProjectInfo()
        getDeductInfo()
        getDeductReportInfo()
    })

    val projectInfoParams = RequestParams()
    val deductInfoParams = RequestParams()

    fun  getProjectInfo(){

        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).getCsrCustomerInfo(projectInfoParams,object : SimpleObserver<PriceInfoBean>(){
            override fun onResponse(response: BaseResponse<PriceInfoBean>) {
                // Only this load dispatches DISMISS_REFRESH_LAYOUT, and only on RESPONSE_OK. The
                // refresh indicator is therefore stopped by the project info response and not by
                // the other two.
                if (response.code == Constants.RESPONSE_OK){
                    viewActionEvent.value = ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT)
                    response.let {
                        projectInfoBeanLiveData.value = it.data

                    }
                }
            }
        })
    }

    fun getDeductInfo(){
        // Sets the price type for this request to 4 before every call.
        deductInfoParams.put("price_type","4")
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).getBillProjectInfo(deductInfoParams,object : Observer<BaseResponse<DeductReportInfoBean>>{
            override fun onNext(result: BaseResponse<DeductReportInfoBean>) {
                if (result.code == Constants.RESPONSE_OK){
                    result.data.let {
                        deductReportInfoBean.value = it
                    }

                }
            }

            override fun onError(e: Throwable?) {
                
            }

            override fun onCompleted() {

            }
        })
    }

    fun getDeductReportInfo(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).getDeductReportInfo(deductReportInfoParams,object : Observer<BaseResponse<String>>{

            override fun onNext(result: BaseResponse<String>) {
                if (result.code == Constants.RESPONSE_OK) {
                    val data = result.data
                    data?.let {
                        deductReportInfoLivedata.value = it
                    }
                }
            }

            override fun onError(e: Throwable?) {

            }

            override fun onCompleted() {
            }
        })
    }

    /**
     * Sends deductReportParamsSubmit. On RESPONSE_OK with a true data flag it posts a success
     * message and reloads project, deduct and report info so the screen reflects the change. Any
     * other result only dismisses the loading dialog.
     */
    fun postDeductReportSubmit(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).postDeductReportSubmit(deductReportParamsSubmit,object : Observer<BaseResponse<Boolean>>{
            override fun onNext(result: BaseResponse<Boolean>) {
                ProgressDialogUtil.dismissLoadingDialog()
                    if (result.code== Constants.RESPONSE_OK && result.data){
                            successLivedata.value = "提交成功！"
                            getDeductInfo()
                            getProjectInfo()
                        getDeductReportInfo()
                    }

            }

            // By the Rx Observer contract, onCompleted follows onNext on success and onError
            // replaces both on failure, so the loading dialog is dismissed on every outcome.
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

        })
    }

    /**
     * Follows the submit flow for deductReportParamsRecall. Success posts a recall message and
     * reloads all three data sets, and the loading dialog is dismissed in onCompleted or onError.
     */
    fun postDeductReportRecall(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance() as Context).postDeductReportRecall(deductReportParamsRecall,object : Observer<BaseResponse<Boolean>>{
            override fun onNext(result: BaseResponse<Boolean>) {
                if (result.code == Constants.RESPONSE_OK && result.data){
                    successLivedata.value = "撤回成功！"
                    getDeductInfo()
                    getProjectInfo()
                    getDeductReportInfo()
                }
            }

            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

        })
    }

}
