/*
 * Runs the two network calls behind the install report screen through GeneralServiceBiz.
 * getAzSOrderList sends requestParams and posts the list to woodSLiveData; submitWoodAzReport
 * sends azReportParam and calls finish() on success. Both parameter objects are public and filled
 * by the fragment just before each call. Each call opens a loading dialog and closes it in
 * onCompleted or onError. It branches on the response code: the success path, loginOut on the
 * relogin code, or an API_ERROR event carrying the server's description.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.scm.wood.bean.AzReportParam;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodPreSBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class PreRequireAddViewModel extends BaseViewModel {

    /**
     * Package-private. Only the fragment's observer reads it, and it is written only on a success
     * code.
     */
    SingleLiveEvent<List<WoodPreSBean>> woodSLiveData = new SingleLiveEvent<>();

    public RequestParams requestParams = new RequestParams();

    public AzReportParam azReportParam = new AzReportParam();


    public void getAzSOrderList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAzSOrderList(requestParams,
                new Observer<BaseResponse<List<WoodPreSBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog: no event is posted and
                        // woodSLiveData keeps its last value, so the screen shows no message.
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<List<WoodPreSBean>> result) {

                        // Constants.RESPONSE_OK.equals(...) tolerates a null code, which falls
                        // through to the error branch instead of throwing.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            woodSLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(
                                    ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });


    }

    public void submitWoodAzReport() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitWoodAzReport(azReportParam,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page stays open, so the user can submit again with the
                        // same azReportParam.
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse result) {

                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(
                                    ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });

    }


}
