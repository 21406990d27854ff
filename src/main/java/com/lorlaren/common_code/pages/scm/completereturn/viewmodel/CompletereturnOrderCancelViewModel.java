/*
 * Cancels a complete-return order: the caller fills cancelParams, calls completeReturnOrderCancel,
 * and observes calcelData for success or viewActionEvent for errors. The refresh indicator
 * brackets the request.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class CompletereturnOrderCancelViewModel extends BaseViewModel {


    public RequestParams cancelParams;
    /**
     * Only ever set to true, and only on an OK code, so observers react to success alone.
     */
    public MutableLiveData<Boolean> calcelData = new MutableLiveData<>();

    public CompletereturnOrderCancelViewModel() {
        // Created once and reused on every cancel call.
        cancelParams = new RequestParams();
    }

    /**
     * 取消退货单
     */
    public void completeReturnOrderCancel() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .completeReturnOrderCancel(cancelParams, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        // The indicator is hidden only on completion. Rx does not call onCompleted
                        // after onError.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure surfaces as an API_ERROR event carrying the
                        // exception message.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> data) {
                        // RESPONSE_RELOGIN logs the user out. Any other non-OK code becomes an
                        // API_ERROR event with the server description.
                        if (Constants.RESPONSE_OK.equals(data.getCode())) {
                            //成功
                            calcelData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, data.getDescription()));
                        }
                    }
                });
    }
}
