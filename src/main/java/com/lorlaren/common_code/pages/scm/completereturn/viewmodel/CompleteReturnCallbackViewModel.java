/*
 * Sends a completed-return callback built from the public callbackParams and reports the outcome
 * through LiveData. The caller fills callbackParams and then calls completeReturnOrderCallBack. A
 * success code posts true to operateData, and a relogin code triggers the inherited loginOut. Any
 * other code, or a thrown error, becomes an API_ERROR event on viewActionEvent.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnCallBackParams;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class CompleteReturnCallbackViewModel extends BaseViewModel {
    public CompleteReturnCallbackViewModel() {
    }
    /**
     * Set to true only when the response code is RESPONSE_OK and never set to false, so observers
     * react to success alone.
     */
    public MutableLiveData<Boolean> operateData = new MutableLiveData<>();

    /**
     * Mutable request body: callers set its fields before calling completeReturnOrderCallBack,
     * which passes this same object to the service.
     */
    public CompleteReturnCallBackParams callbackParams = new CompleteReturnCallBackParams();

    public void completeReturnOrderCallBack(){
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completeReturnOrderCallBack(callbackParams,new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onCompleted() {
                // RxJava does not call onCompleted after onError, so this dismissal runs only when
                // the request ends normally.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(booleanBaseResponse.getCode())){
                    operateData.setValue(true);
                }else if (Constants.RESPONSE_RELOGIN.equals(booleanBaseResponse.getCode())){
                    loginOut();
                }else{
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,booleanBaseResponse.getDescription()));
                }
            }
        });
    }
}
