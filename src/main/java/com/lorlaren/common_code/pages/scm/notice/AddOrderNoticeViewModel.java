/*
 * Submits a batch order notice and reacts to the server's answer: on success it posts
 * UpdateOrderListEvent over EventBus and closes the screen, on expired login it logs out, and for
 * any other code it shows the server's description as a toast.
 */
package com.lorlaren.common_code.pages.scm.notice;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.params.AddOrderNoticeParam;
import com.lorlaren.common_code.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class AddOrderNoticeViewModel extends BaseViewModel {

    public void submitEventNoticeSupplier(AddOrderNoticeParam addNoticeParm) {
        // The loading dialog opened here is closed in both onCompleted and onError, so it goes
        // away whether the request ends normally or fails.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitEventNoticeSupplier(addNoticeParm, new Observer<BaseResponse<PropertyAddBean>>() {

                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyAddBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            EventBus.getDefault().post(new UpdateOrderListEvent());
                            // Listeners of UpdateOrderListEvent receive the post before finish
                            // runs.
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }
}
