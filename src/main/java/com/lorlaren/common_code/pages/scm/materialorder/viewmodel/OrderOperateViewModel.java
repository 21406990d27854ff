/*
 * Backs an order-operation screen: it fetches which action buttons the order offers and sends each
 * chosen action to the server through GeneralServiceBiz. Callers fill the public parameter objects
 * first, then call a method; buttonParams feeds the button fetch, companyConfirmParams and
 * supplierConfirmParams the two confirmations, and operateParams every other action. Each reply
 * goes through the same three-way check: the OK code publishes to a LiveData, the relogin code
 * calls loginOut, and any other code shows its description. The button fetch reports progress and
 * failure through viewActionEvent refresh events, while every action shows a loading dialog and
 * reports failure with a toast.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.order.BackOrderAllBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class OrderOperateViewModel extends BaseViewModel {

    /**
     * Holds the latest successful button description; it is set only on the OK code, so a failed
     * refresh leaves the previous buttons in place.
     */
    public MutableLiveData<OrderButtonInfoBean> buttonInfoData = new MutableLiveData<>();
    /**
     * Receives the whole response of whichever operateParams-based action last succeeded, so an
     * observer that needs to know which action finished must track that itself.
     */
    public MutableLiveData<BaseResponse> operateData = new MutableLiveData<>();

    /**
     * Shared request body for every action except the button fetch and the two confirmations; its
     * fields must be set before the call, and the same object is reused from one call to the next.
     */
    public OrderOperateBeanParams operateParams = new OrderOperateBeanParams();
    /**
     * Set from the Boolean data of a successful company or supplier confirmation; both methods
     * write here, so observers react the same way to either.
     */
    public MutableLiveData<Boolean> companyConfirmData = new MutableLiveData<>();

    /**
     * Pull-to-refresh handler: the direction is ignored, so a pull from either end shows the
     * refresh indicator and re-fetches the buttons.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderButtonInfo();
        }
    });

    /**
     * Request body for getOrderButtonInfo; the same object is sent on every refresh.
     */
    public OrderButtonInfoParams buttonParams = new OrderButtonInfoParams();

    public OrderConfirmBeanParams companyConfirmParams = new OrderConfirmBeanParams();
    public OrderConfirmBeanParams supplierConfirmParams = new OrderConfirmBeanParams();

    /**
     * 获取订单操作数据
     */
    public void getOrderButtonInfo() {
        // The indicator shown by onRefreshCommand is dismissed only in onCompleted; under the Rx
        // Observer contract onCompleted does not follow onError, so after a failure only the
        // NET_ERROR event is sent from here.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderButtonInfo(buttonParams, new Observer<BaseResponse<OrderButtonInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderButtonInfoBean> orderButtonInfoBeanBaseResponse) {
                // Comparing with the constant first means a null code does not throw; it falls
                // through to the API_ERROR branch with the server's description.
                if (Constants.RESPONSE_OK.equals(orderButtonInfoBeanBaseResponse.getCode())) {
                    // setValue is the main-thread LiveData setter, so these callbacks have to
                    // arrive on the main thread or it throws.
                    buttonInfoData.setValue(orderButtonInfoBeanBaseResponse.getData());
                }else if (Constants.RESPONSE_RELOGIN.equals(orderButtonInfoBeanBaseResponse.getCode())){
                    loginOut();
                }else{
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,orderButtonInfoBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * 配货完成
     */
    public void completePrepareGoods() {
        // The dialog opened here is closed in both onCompleted and onError, because an Rx stream
        // ends with one or the other, never both.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completePrepareGoods(operateParams, new Observer<BaseResponse>() {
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
                // Success publishes the whole response to operateData; a relogin code logs out,
                // and any other code only shows the description, leaving operateData unchanged.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Same flow as completePrepareGoods, but posting operateParams to the delivery-send request;
     * its success also lands in operateData, indistinguishable from the other actions.
     */
    public void sendSubmit() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).deliverySendSubmit(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 执行退货及重新下单
     */
    public void submitBackAllOrder() {
        loadingDialogShow(R.string.loading);
        // The observer is typed for a BackOrderAllBean payload, but onNext only checks the code
        // and republishes the whole response, so reading the payload is left to operateData
        // observers.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBackAllOrder(operateParams, new Observer<BaseResponse<BackOrderAllBean>>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 开始加工
     */
    public void machining() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).machining(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Sends operateParams to the check-verification request; like the other actions, its success
     * is reported only through operateData.
     */
    public void varifyCheckGoods() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).varifyCheckParams(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    // 上门测量
    public void meterage() {
        // meterage, receiveGoods and completeInstall repeat this flow unchanged, differing only in
        // which GeneralServiceBiz request they call.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).meterage(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    // 确认收货
    public void receiveGoods() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).receiveGoods(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    // 完成安装
    public void completeInstall() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completeInstall(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Unlike the operateParams actions, this sends companyConfirmParams and publishes the
     * response's Boolean data rather than the response; the Boolean is passed on unchecked, so
     * observers see whatever the server returned, including false or null.
     */
    public void companyConfirmOrder() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).companyConfirmOrder(companyConfirmParams, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(booleanBaseResponse.getCode())) {
                    companyConfirmData.setValue(booleanBaseResponse.getData());
                }else if (Constants.RESPONSE_RELOGIN.equals(booleanBaseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(booleanBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Mirrors companyConfirmOrder with supplierConfirmParams and writes the same
     * companyConfirmData, so one observer serves both confirmations.
     */
    public void supplierConfirmOrder() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).supplierConfirmOrder(supplierConfirmParams, new Observer<BaseResponse<Boolean>>() {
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
            public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(booleanBaseResponse.getCode())) {
                    companyConfirmData.setValue(booleanBaseResponse.getData());
                }else if (Constants.RESPONSE_RELOGIN.equals(booleanBaseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(booleanBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Posts operateParams to the order-complete request with the same dialog, toast and
     * operateData handling as the other actions.
     */
    public void orderComplete() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).orderComplete(operateParams, new Observer<BaseResponse>() {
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
                    operateData.setValue(baseResponse);
                }else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    loginOut();
                }else{
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

}
