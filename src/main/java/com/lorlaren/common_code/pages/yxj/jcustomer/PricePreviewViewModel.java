/*
 * Loads a bill's share preview and its share link through the shared service singleton and
 * publishes each successful result on its own SingleLiveEvent. Both requests read mBillId when
 * they are called, and send it under different keys: "billId" for the preview and "id" for the
 * link. A pull to refresh re-runs only the preview request. Both observers follow the same
 * pattern: clear the refresh indicator on completion or error, publish data on the OK code, force
 * a new login on the relogin code, and show the server description otherwise.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class PricePreviewViewModel extends BaseViewModel {
    /**
     * Nothing in this class assigns it. Because each request reads it at call time, a later change
     * affects only later requests.
     */
    public String mBillId;

    /**
     * Set only from the preview observer's onNext, when the code equals RESPONSE_OK.
     */
    public SingleLiveEvent<BillSharePreBean> billSharePreBeanSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Set only by getSharePreviewUrl, when the code equals RESPONSE_OK.
     */
    public SingleLiveEvent<String> shareUrlLiveEvent = new SingleLiveEvent<>();


    /**
     * A refresh from either swipe direction reloads the preview. The direction argument is
     * ignored.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getBillSharePreview();
        }
    });

    public void getBillSharePreview(){
        RequestParams params = new RequestParams();
        params.put("billId",mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSharePreview(params, new Observer<BaseResponse<BillSharePreBean>>() {
            @Override
            public void onCompleted() {
                // Under the rx.Observer contract, a subscription ends in either onCompleted or
                // onError. Dismissing in both lets the spinner stop on success or failure.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillSharePreBean> response) {
                // Putting the constant first makes a null code compare false in both checks, so it
                // falls through to the toast branch instead of throwing.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    billSharePreBeanSingleLiveEvent.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A relogin code does not publish data or show a toast. It only sends the app
                    // to the login screen.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Follows the same flow as getBillSharePreview, but it publishes a String to
     * shareUrlLiveEvent. It also dismisses the refresh layout, even though no refresh command
     * triggers it.
     */
    public void getSharePreviewUrl(){
        RequestParams params = new RequestParams();
        params.put("id", mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSharePreviewUrl(params, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    shareUrlLiveEvent.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
