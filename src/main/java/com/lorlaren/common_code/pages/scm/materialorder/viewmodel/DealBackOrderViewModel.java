/*
 * Submits the steps that process a return order (measurement, machining, goods check, receiving,
 * installation and completion) and looks up product amounts by unit conversion. Each step sends
 * the shared operateParams through the GeneralServiceBiz singleton, shows a loading dialog, and
 * publishes an OK reply to operateData. Failures in these steps appear as toasts, and the relogin
 * code calls loginOut. The amount lookup instead reports progress and network errors through
 * viewActionEvent, sends API errors through its own operaViewEvent, and publishes its list to
 * priceData.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class DealBackOrderViewModel extends BaseViewModel {

    /**
     * Only getProductMoneyAmount writes here, and only for non-OK, non-relogin codes, so the view
     * must observe this field as well as viewActionEvent to see every lookup error.
     */
    public MutableLiveData<ViewActionEvent> operaViewEvent = new MutableLiveData<>();

    /**
     * Shared success channel for all six step methods, so the value does not identify which step
     * succeeded.
     */
    public MutableLiveData<BaseResponse> operateData = new MutableLiveData<>();

    /**
     * Request body for every step method; the class never replaces it, so the caller must set the
     * fields for each step before calling.
     */
    public OrderOperateBeanParams operateParams = new OrderOperateBeanParams();

    /**
     * Holds the converted amounts returned by getProductMoneyAmount, one entry per
     * UnitsConvertBean in the reply.
     */
    public MutableLiveData<List<UnitsConvertBean>> priceData = new MutableLiveData<>();

    /**
     * Input for getProductMoneyAmount, read when the request is made.
     */
    public UnitConvertParam convertParam = new UnitConvertParam();

    /**
     * 测量提交
     */
    public void meterage() {
        // The dialog opened here is closed in onCompleted or onError, because RxJava ends each
        // stream with exactly one of them.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).meterage(operateParams,
                new Observer<BaseResponse>() {

                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        // Shows the raw exception message to the user.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Publishes the full response; only the OK code is checked.
                            operateData.setValue(baseResponse);
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 加工提交
     */
    public void machining() {
        loadingDialogShow(R.string.loading);
        // Posts operateParams to the machining endpoint, with the same dialog and toast handling
        // as meterage.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).machining(operateParams,
                new Observer<BaseResponse>() {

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
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 验收物品
     */
    public void varifyCheckGoods() {
        loadingDialogShow(R.string.loading);
        // Submits the goods check through the varifyCheckParams endpoint with operateParams.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).varifyCheckParams(operateParams,
                new Observer<BaseResponse>() {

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
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 完成收货
     */
    public void receiveGoods() {
        loadingDialogShow(R.string.loading);
        // Posts operateParams to the receive-goods endpoint; success goes to operateData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).receiveGoods(operateParams,
                new Observer<BaseResponse>() {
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
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 完成安装
     */
    public void completeInstall() {
        loadingDialogShow(R.string.loading);
        // Posts operateParams to the installation-complete endpoint; success goes to operateData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completeInstall(operateParams,
                new Observer<BaseResponse>() {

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
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 完成订单
     */
    public void orderComplete() {
        loadingDialogShow(R.string.loading);
        // Posts operateParams to the order-complete endpoint; success goes to operateData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).orderComplete(operateParams,
                new Observer<BaseResponse>() {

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
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * Requests converted product amounts for convertParam. It shows no loading dialog and reports
     * through viewActionEvent and operaViewEvent, not toasts.
     */
    public void getProductMoneyAmount() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProductMoneyAmount(convertParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {
                // Sent only when the stream completes normally; after a failure onError runs
                // instead, and the view gets NET_ERROR without this dismissal.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Network failures use the shared viewActionEvent, while API failures below use
                // operaViewEvent.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> unitsConvertBeans) {
                if (Constants.RESPONSE_OK.equals(unitsConvertBeans.getCode())) {
                    // Publishes the list exactly as returned; a null or empty list is passed
                    // through without its own event.
                    priceData.setValue(unitsConvertBeans.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(unitsConvertBeans.getCode())) {
                    loginOut();
                } else {
                    // Routed to operaViewEvent rather than viewActionEvent, so only observers of
                    // that field see the server description.
                    operaViewEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, unitsConvertBeans.getDescription()));
                }
            }
        });
    }

}
