/*
 * Requests a list of OrderListCategoryBean entries and publishes it for the view.
 * getOrderListCategory sends orderCategoryParam and posts the returned list to categoryData.
 * Depending on the response, it also raises an empty-data, API-error or logout action through
 * viewActionEvent.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class WoodCashAllListViewModel extends BaseViewModel {

    /**
     * Receives the server list exactly as returned on success, including an empty list, with no
     * merging or paging.
     */
    public MutableLiveData<List<OrderListCategoryBean>> categoryData = new MutableLiveData<>();

    /**
     * Sent unchanged on each request, so callers set its fields before calling
     * getOrderListCategory.
     */
    public RequestParams orderCategoryParam = new RequestParams();

    public void getOrderListCategory() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getWoodOrderStatusLst(orderCategoryParam, new Observer<BaseResponse<List<OrderListCategoryBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<OrderListCategoryBean>> baseResponse) {

                        // A null response is reported as an API error using the retry-later string
                        // resource, and processing stops before any code check.
                        if (baseResponse == null) {
                            //请求异常
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    BaseApplication.getInstance().getBaseContext().getResources().getString(R
                                            .string.str_retry_later)));
                            return;
                        }
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Data is published before the empty check, so observers get the empty
                            // list first and then the empty-data action.
                            categoryData.setValue(baseResponse.getData());
                            if (baseResponse.getData().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,
                                        BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.empty_tip)));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            // The relogin code hands off to the base class and posts nothing to
                            // categoryData.
                            loginOut();
                        } else {
                            // Any other code shows the server's description text as the error
                            // message.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });

    }
}
