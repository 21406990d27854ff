/*
 * Submits a new process node for an order: the caller fills addParams, calls addProcess, and
 * observes operateFlag for success while viewActionEvent carries refresh-layout dismissal and
 * errors.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAddProcessParam;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class OrderUpdateProcessViewModel extends BaseViewModel {

    /**
     * Only ever set to true, on a successful add; a failure leaves its value untouched, so
     * observers see errors only through viewActionEvent.
     */
    public MutableLiveData<Boolean> operateFlag = new MutableLiveData<>();

    public OrderAddProcessParam addParams = new OrderAddProcessParam();

    /**
     * 添加订单流程节点
     */
    public void addProcess() {

        // No loading indicator is shown here, yet onCompleted dismisses the refresh layout;
        // onError does not, since Rx never calls onCompleted after onError.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).addOrderProcess(addParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                // The String payload is ignored; only the code decides the outcome.
                if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {
                    operateFlag.setValue(true);
                }else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())){
                    loginOut();
                }else{
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,stringBaseResponse.getDescription()));
                }
            }
        });
    }

}
