/*
 * Submits the wood cash order built up in submitParams and publishes the outcome. The page fills
 * submitParams, calls createWoodOrder, and observes submitData for the server result.
 * viewActionEvent carries the loading, error and logout actions.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashOrderParam;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashResultBean;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class ApplyWoodCashViewModel extends BaseViewModel {

    /**
     * Receives the response body only when the code equals RESPONSE_OK; failure responses never
     * post here.
     */
    public MutableLiveData<CreateWoodCashResultBean> submitData = new MutableLiveData<>();

    /**
     * Shared mutable request object: whatever fields are set when createWoodOrder runs are what
     * gets sent, so set them first.
     */
    public CreateWoodCashOrderParam submitParams = new CreateWoodCashOrderParam();

    public void createWoodOrder() {
        // Shows the refresh indicator before the call; onCompleted posts the matching dismiss.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createWoodOrder(submitParams,
                new Observer<BaseResponse<CreateWoodCashResultBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,
                                e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse<CreateWoodCashResultBean> baseResponse) {

                        // Three outcomes by code: OK publishes the data, RESPONSE_RELOGIN logs out
                        // through the base class, and anything else shows the server description
                        // as an API error.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            //成功
                            submitData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            //失败
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });

    }
}
