/*
 * Wraps attachment and goods-change requests for one screen and publishes their outcomes through
 * LiveData and viewActionEvent. Each public method sends one GeneralServiceBiz request with an rx
 * Observer; OK-coded responses update a LiveData, and the other paths close the loading dialog or
 * the refresh layout. The caller must fill params, fixSpaceParam or operateFileParam before
 * calling the matching method, because these request objects live in the ViewModel and are reused.
 * deleteCsrFile and updateCsrFileName send the same request with the same parameter object and
 * differ only in which LiveData they set.
 */
package com.lorlaren.common_code.pages.attachment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetor.base.common.utils.ProgressDialogUtil
import com.raltetor.base.common.widget.ToastView
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.BillItemBean
import com.lorlaren.common_code.callback.ViewActionEvent
import com.lorlaren.common_code.callback.binding.command.BindingCommand
import com.lorlaren.common_code.net.GeneralServiceBiz
import com.lorlaren.common_code.net.RequestParams
import com.lorlaren.common_code.pages.BaseViewModel
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratChangeGoodsParams
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean
import com.lorlaren.common_code.utils.Constants
import com.lorlaren.common_code.utils.sputil.LoginUtil
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection

import rx.Observer

class GoodsAttachmentFileListViewModel : BaseViewModel() {
    @JvmField
    var onRefreshCommand: BindingCommand<SwipyRefreshLayoutDirection> = BindingCommand { direction -> fetchData(direction) }
    @JvmField
    var billItemLiveData: MutableLiveData<BillItemBean> = MutableLiveData()
    @JvmField
    var deleteFileResult: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    var updateFileResult: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    var fixSpaceData: MutableLiveData<SupplierCollaboratDetailsGoodsBean> = MutableLiveData()
    @JvmField
    val params = RequestParams()
    /**
     * Must be filled by the caller before supplierCollaboratChangeGoods, which sends it as is.
     */
    var fixSpaceParam: SupplierCollaboratChangeGoodsParams = SupplierCollaboratChangeGoodsParams()
    @JvmField
    var operateFileParam = AttachmentUpdateFileParam()

    fun fetchData(direction: SwipyRefreshLayoutDirection) {
        // Strips the "cmp#" prefix from the company bus_id, so "cmp#123" is sent as "123".
        params["company_id"] = LoginUtil.getCompanyInfo(BaseApplication.instance).bus_id.replace("cmp#", "")
        GeneralServiceBiz.getInstance(BaseApplication.instance).getBillItemInfo(params, object : Observer<BaseResponse<BillItemBean>> {
            override fun onCompleted() {
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
            }

            // A failure closes the dialog and refresh layout but posts no error event, so the
            // previous bill item stays on screen.
            override fun onError(e: Throwable?) {
                ProgressDialogUtil.dismissLoadingDialog()
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
            }

            override fun onNext(t: BaseResponse<BillItemBean>) {
                // Only an OK code publishes data; other codes are dropped without any message.
                if (Constants.RESPONSE_OK == t.code) {
                    billItemLiveData.value = t.data
                    viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
                }
            }
        })
    }

    fun supplierCollaboratChangeGoods() {
        GeneralServiceBiz.getInstance(BaseApplication.instance).supplierCollaboratChangeGoodsNew(fixSpaceParam, object : Observer<BaseResponse<SupplierCollaboratDetailsGoodsBean>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT))
            }

            // Unlike fetchData, network failures are reported as NET_ERROR together with the
            // throwable.
            override fun onError(e: Throwable) {
                ProgressDialogUtil.dismissLoadingDialog()
                viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.NET_ERROR, e))
            }

            override fun onNext(result: BaseResponse<SupplierCollaboratDetailsGoodsBean>) {
                // The dialog is dismissed in every callback, so whichever one runs first closes
                // it.
                ProgressDialogUtil.dismissLoadingDialog()
                if (Constants.RESPONSE_OK == result.code) {
                    fixSpaceData.value = result.data
                } else if (Constants.RESPONSE_RELOGIN == result.code) {
                    //token失效，退出登录
                    loginOut()
                } else {
                    viewActionEvent.setValue(ViewActionEvent(ViewActionEvent.API_ERROR, result.description))
                }
            }
        })
    }

    fun deleteCsrFile() {
        // Uses the same submitCsrUpdateFile call as the rename, and only deleteFileResult is set
        // on success.
        GeneralServiceBiz.getInstance(BaseApplication.instance).submitCsrUpdateFile(operateFileParam, object : Observer<BaseResponse<Any>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onNext(fileListsData: BaseResponse<Any>) {
                if (Constants.RESPONSE_OK == fileListsData.code) {
                    // Only true is ever posted; a non-OK code shows its description as a toast,
                    // and a network error shows nothing.
                    deleteFileResult.value = true
                } else {
                    ToastView.showAutoDismiss(BaseApplication.instance, fileListsData.description)
                }
            }
        })
    }

    fun updateCsrFileName() {
        // Identical request to deleteCsrFile; success sets updateFileResult instead.
        GeneralServiceBiz.getInstance(BaseApplication.instance).submitCsrUpdateFile(operateFileParam, object : Observer<BaseResponse<Any>> {
            override fun onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                ProgressDialogUtil.dismissLoadingDialog()
            }

            override fun onNext(fileListsData: BaseResponse<Any>) {
                if (Constants.RESPONSE_OK == fileListsData.code) {
                    updateFileResult.value = true
                } else {
                    ToastView.showAutoDismiss(BaseApplication.instance, fileListsData.description)
                }
            }
        })
    }

}
