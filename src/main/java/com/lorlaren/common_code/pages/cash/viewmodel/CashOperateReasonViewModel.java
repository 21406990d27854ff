/*
 * Sends reject and offset actions for an income or expense record, all using the shared
 * operateRequestParams that the caller fills first. Each action shows a loading dialog, posts the
 * request through GeneralServiceBiz, and closes the dialog in whichever of onCompleted or onError
 * ends the stream. An OK code is published to the matching LiveData. Both offset variants also
 * post a CashAddSuccessEvent on the default EventBus, while a reject posts nothing. A re-login
 * code calls loginOut, and any other code raises an API_ERROR event with the server description.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashOperateRequestParams;
import com.lorlaren.common_code.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class CashOperateReasonViewModel extends BaseViewModel {

    /**
     * Receives the response code after a successful reject. The value stored always equals the OK
     * constant, so observers react to the change itself rather than to its content.
     */
    public MutableLiveData<String> cashRejectData=new MutableLiveData<>();
    /**
     * Shared by cashOffSet and cashOffSetExpend, so an observer cannot tell from this value alone
     * which offset succeeded.
     */
    public MutableLiveData<String> cashOffSetData=new MutableLiveData<>();
    /**
     * Request body shared by all three actions. Fields set for one call remain for the next unless
     * the caller changes them.
     */
    public CashOperateRequestParams operateRequestParams=new CashOperateRequestParams();

    /**
     * Rejects the record described by operateRequestParams. On OK only cashRejectData changes; no
     * EventBus event is posted.
     */
    public void cashReject(){
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashReject(operateRequestParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            cashRejectData.setValue(baseResponse.getCode());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });

    }


    /**
     * Offsets the record described by operateRequestParams. The response is typed as Boolean data,
     * but only its code is read.
     */
    public void cashOffSet(){
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashOffSet(operateRequestParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            cashOffSetData.setValue(baseResponse.getCode());
                            // Lets subscribers outside this screen react to the offset, as they do
                            // for a newly added record.
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 支出账目抵消
     */
    public void cashOffSetExpend(){
        // Calls the expense offset endpoint with an untyped BaseResponse. Success is reported
        // through the same cashOffSetData and event as cashOffSet.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashOffSetExpend(operateRequestParams, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            cashOffSetData.setValue(baseResponse.getCode());
                            EventBus.getDefault().post(new CashAddSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }
}
