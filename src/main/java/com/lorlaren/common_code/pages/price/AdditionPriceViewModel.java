/*
 * Backs a screen of bill addition prices by calling GeneralServiceBiz for the addition list, the
 * price tree, add, edit and delete operations, and two bill calculations, then publishing each
 * outcome to its own LiveData field. Each request method reads one public parameter field, so
 * callers fill that field before calling. Every response handler follows the same branch: an OK
 * code publishes the data, the relogin code calls loginOut, and any other code posts API_ERROR
 * with the server description. The list, edit, delete and add calls show the refresh layout first
 * and post DISMISS_REFRESH_LAYOUT only from onCompleted. The tree and the two calculations leave
 * the refresh layout alone.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.AdditionTreeBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillCalculateBean;
import com.lorlaren.common_code.bean.BillOptionCalculateBean;
import com.lorlaren.common_code.bean.params.FixAdditionPriceParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class AdditionPriceViewModel extends BaseViewModel {
    /**
     * Receives network and API errors from getOptionCalculate only, so the screen can tell a
     * failed option calculation apart from errors posted to the shared viewActionEvent.
     */
    public MutableLiveData<ViewActionEvent> optionCalcuEvent = new MutableLiveData<>();
    /**
     * Receives network and API errors from getCalculate only, kept apart from viewActionEvent in
     * the same way as optionCalcuEvent.
     */
    public MutableLiveData<ViewActionEvent> billCalcuEvent = new MutableLiveData<>();
    public MutableLiveData<List<AdditionBean>> additionData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> fixAdditionData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> deleteAdditionData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> addAdditionData = new MutableLiveData<>();
    /**
     * Holds the whole response rather than only its data, so observers can read other response
     * fields besides the tree list.
     */
    public MutableLiveData<BaseResponse<List<AdditionTreeBean>>> priceTreeData = new MutableLiveData<>();
    public MutableLiveData<BillCalculateBean> calculateData = new MutableLiveData<>();
    public MutableLiveData<List<BillOptionCalculateBean>> calculateOptionData = new MutableLiveData<>();

    /**
     * Pull-to-refresh handler: only a pull from the TOP reloads, and any other direction does
     * nothing. It reloads the bill calculation and the price tree but not additionData, so a pull
     * does not call getAddPrice.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection args) {
            if (args == SwipyRefreshLayoutDirection.TOP) {
                getCalculate();
                getAdditionListTree();
            }
        }
    });

    /**
     * Request parameters are long-lived fields, so values put in for one call stay for the next
     * call that uses the same field until the caller replaces them.
     */
    public RequestParams additionPriceListParam = new RequestParams();
    public FixAdditionPriceParam fixPriceParam = new FixAdditionPriceParam();
    public RequestParams delPriceParam = new RequestParams();
    public RequestParams priceListTreeParam = new RequestParams();
    public RequestParams addPriceParam = new RequestParams();
    public RequestParams optionCalculateParam = new RequestParams();
    public RequestParams calculateParam = new RequestParams();

    public void getAddPrice() {
        // In an RxJava 1 Observer, onCompleted and onError are exclusive end events. On a network
        // failure the only event posted is NET_ERROR, and the DISMISS_REFRESH_LAYOUT in
        // onCompleted does not run.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillAdditionList(additionPriceListParam, new Observer<BaseResponse<List<AdditionBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<AdditionBean>> result) {
                // The constant comes first in equals, so a response with a null code falls through
                // to the API_ERROR branch instead of throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The list is published even when it is empty, so observers clear old rows.
                    // EMPTY_DATA then carries the placeholder text the screen shows for an empty
                    // result.
                    additionData.setValue(result.getData());
                    if (result.getData().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Sends the typed FixAdditionPriceParam rather than a RequestParams map. A successful edit is
     * reported by publishing the whole response to fixAdditionData.
     */
    public void fixAdditionPrice() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).fixBillAddition(fixPriceParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only OK responses reach this LiveData, so any emission means the server
                    // accepted the edit.
                    fixAdditionData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Deletes using delPriceParam. It reports success through deleteAdditionData and failures
     * through viewActionEvent, with the same branches as the edit call.
     */
    public void delAdditionPrice() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).deleteAddition(delPriceParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    deleteAdditionData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Unlike the other list call, this shows no refresh layout and its onError is empty, so a
     * network failure leaves priceTreeData unchanged and silent. Non-OK codes are still reported
     * through viewActionEvent.
     */
    public void getAdditionListTree() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAdditionListTree(priceListTreeParam, new Observer<BaseResponse<List<AdditionTreeBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<AdditionTreeBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    priceTreeData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Submits a new addition from addPriceParam. Success arrives as the full response on
     * addAdditionData, and the refresh layout follows the same show and dismiss pattern as
     * getAddPrice.
     */
    public void addAdditionPrice() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddAddition(addPriceParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    addAdditionData.setValue(result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Errors go to optionCalcuEvent rather than viewActionEvent, but a relogin code still logs out
     * through the shared loginOut path.
     */
    public void getOptionCalculate() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillOptionCalculate(optionCalculateParam, new Observer<BaseResponse<List<BillOptionCalculateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                optionCalcuEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<BillOptionCalculateBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    calculateOptionData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    optionCalcuEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Called by the TOP refresh. Its results go to calculateData and its errors to billCalcuEvent,
     * so a failed calculation does not post to viewActionEvent.
     */
    public void getCalculate() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillCalculate(calculateParam, new Observer<BaseResponse<BillCalculateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                billCalcuEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BillCalculateBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    calculateData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    billCalcuEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
