/*
 * Sends the wood back-order form held in submitParams, either as a new order or as an edit,
 * depending on is_edit. The caller fills submitParams and sets is_edit before calling
 * createWoodOrder. A success code publishes the returned bean through submitData. A relogin code
 * logs out, and any other code raises API_ERROR with the server description. Both branches handle
 * the response in the same way; only the endpoint differs.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.CreateWoodBackOrderParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.CreateWoodBackOrderResultBean;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class ApplyWoodPartBackSOrderViewModel extends BaseViewModel {
    //是否是编辑模式， 用于区分调用那个接口
    public boolean is_edit = false;
    /**
     * Set only when the server returns the success code, with the data from the response.
     */
    public MutableLiveData<CreateWoodBackOrderResultBean> submitData = new MutableLiveData<>();
    /**
     * Created once in the constructor and sent as-is by both the create and the edit calls.
     */
    public CreateWoodBackOrderParam submitParams;

    public ApplyWoodPartBackSOrderViewModel() {
        submitParams = new CreateWoodBackOrderParam();
    }

    //提交木皮退料单（新建或编辑）
    public void createWoodOrder() {
        // is_edit is read at call time, so it must be set before submitting.
        if (!is_edit) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createWoodBackOrder(submitParams, new Observer<BaseResponse<CreateWoodBackOrderResultBean>>() {
                @Override
                public void onCompleted() {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }

                @Override
                public void onError(Throwable e) {
                    // NET_ERROR carries only the exception message text here, not the Throwable.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                }

                @Override
                public void onNext(BaseResponse<CreateWoodBackOrderResultBean> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        // The view reacts to this value after a successful submit.
                        submitData.setValue(result.getData());
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        loginOut();
                    } else {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                    }
                }
            });
        } else {
            // Shows the same spinner as the create branch and sends the same submitParams to the
            // edit endpoint.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).editWoodBackOrder(submitParams, new Observer<BaseResponse<CreateWoodBackOrderResultBean>>() {
                @Override
                public void onCompleted() {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }

                @Override
                public void onError(Throwable e) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                }

                @Override
                public void onNext(BaseResponse<CreateWoodBackOrderResultBean> result) {
                    if (Constants.RESPONSE_OK.equals(result.getCode())) {
                        submitData.setValue(result.getData());
                    } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                        loginOut();
                    } else {
                        // A failed edit is reported the same way as a failed create.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                    }
                }
            });
        }

    }
}
