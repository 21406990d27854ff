/*
 * Sends the edited settlement attachments and remark to the server and reports success through
 * submitLiveData. The activity fills settPayParams first and then calls
 * submitSettlementApproveBatch. That method shows a loading dialog and passes the params to
 * GeneralServiceBiz with an RxJava Observer, which routes the reply by its code.
 */
package com.lorlaren.common_code.pages.settlement;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.params.SettPayParams;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class SettEditFileViewModel extends BaseViewModel {
    public MutableLiveData<String> submitLiveData = new MutableLiveData<>();

    public SettPayParams settPayParams = new SettPayParams();

    public void submitSettlementApproveBatch() {

        // The dialog is closed again in onCompleted or onError, whichever ends the stream, so it
        // goes away on both the success and the failure path.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitOrderSettlementEdit(settPayParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> data) {
                // Only RESPONSE_OK publishes a value. setValue is LiveData's main-thread setter,
                // so this callback must be delivered on the main thread.
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    submitLiveData.setValue(data.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                    loginOut();
                } else {
                    showToast(data.getDescription());
                }
            }
        });
    }
}
