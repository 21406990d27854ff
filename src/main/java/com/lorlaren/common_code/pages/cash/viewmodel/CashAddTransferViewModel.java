/*
 * Backs the add-transfer screen with three requests: the accounts money can be moved out of, the
 * counterpart account types, and the transfer submission. Each method shows a loading dialog,
 * sends its matching public params object through GeneralServiceBiz, and closes the dialog and
 * refresh layout when the request ends. RESPONSE_OK publishes data to a LiveData field,
 * RESPONSE_RELOGIN calls loginOut(), and other codes post an API_ERROR event with the server
 * description. Submission failures are also signalled on submitFailedResultData.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashAddParams;
import com.lorlaren.common_code.pages.cash.bean.CashTransferFromListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTransferToTypeListBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

/**
 * 新增转账 ViewModel
 */

public class CashAddTransferViewModel extends BaseViewModel {

    public MutableLiveData<List<CashTransferFromListBean>> fromListData = new MutableLiveData<>();
    public MutableLiveData<List<CashTransferToTypeListBean>> toTypeData = new MutableLiveData<>();
    /**
     * Holds the Boolean data of a successful submit as the server sent it, so an OK response can
     * still publish false or null.
     */
    public MutableLiveData<Boolean> submitResultData = new MutableLiveData<>();
    /**
     * Set to the literal "FAILED" on transport errors and on codes that are neither OK nor
     * re-login.
     */
    public MutableLiveData<String> submitFailedResultData = new MutableLiveData<>();

    public RequestParams transferFromParams = new RequestParams();
    public RequestParams transferToParams = new RequestParams();
    /**
     * Filled by the view and sent unchanged by cashCreateTransfer; nothing here checks its fields.
     */
    public CashAddParams createTransferParams = new CashAddParams();

    /**
     * 转出账户列表
     */
    public void cashTransferFromList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashTransferAvailableList(
                transferFromParams,
                new Observer<BaseResponse<List<CashTransferFromListBean>>>() {
                    // Only one of onCompleted and onError runs per request, so both close the
                    // dialog and dismiss the refresh layout.
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashTransferFromListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The list is published as returned, null or empty included; no
                            // filtering happens here.
                            fromListData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 对方账户
     */
    public void cashTransferToTypeList() {
        loadingDialogShow(R.string.loading);
        // Uses transferToParams, kept apart from transferFromParams so the two list queries can
        // carry different fields.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashTransferToTypeList(
                transferToParams,
                new Observer<BaseResponse<List<CashTransferToTypeListBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashTransferToTypeListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            toTypeData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 新增转账 - 提交
     */
    public void cashCreateTransfer() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashCreateTransfer(
                createTransferParams,
                new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        // LiveData.setValue notifies active observers at once, and this runs after
                        // the dialog and refresh layout are dismissed, so a failure observer sees
                        // the loading state already cleared.
                        submitFailedResultData.setValue("FAILED");
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            submitResultData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A re-login reply sets neither submitResultData nor
                            // submitFailedResultData, so the view gets no submit outcome in that
                            // case.
                            loginOut();
                        } else {
                            // The failure flag is posted before the API_ERROR event, so its
                            // observers run before the error event is handled.
                            submitFailedResultData.setValue("FAILED");
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }
}
