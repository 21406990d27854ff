/*
 * Holds the discount page's data and runs its two requests for the bill in billId: loading the
 * discount info and unbinding the discount. Results go out through LiveData: the info and an
 * unbind flag go to the page, and spinner and error states go through viewActionEvent. Unbind
 * failures surface as toasts. A relogin code logs the user out instead of reporting anything.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * The discounts applied to one bill, by group, and taking the bill's discount off.
 */
public class MultipleDiscountsViewModel extends BaseViewModel {
    public MutableLiveData<DiscountInfoBean> discountInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> unbindLiveData = new MutableLiveData<>();
    /**
     * Set by the page before any request; both requests send it as bill_id.
     */
    public String billId;

    /**
     * Pulling the refresh layout in either direction reloads the same data; the direction is
     * ignored and there is no paging.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getDiscountInfo();
        }
    });

    public void getDiscountInfo() {
        RequestParams params = new RequestParams();
        params.put("bill_id", billId);
        // The spinner starts here. It stops on onCompleted, or after a failure through the page's
        // NET_ERROR handling, since an rx Observer gets only one of onCompleted and onError.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDiscountInfo(params, new Observer<BaseResponse<DiscountInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<DiscountInfoBean> response) {
                // Only the OK code posts data. Other codes report the description as an API error
                // and leave the last posted data in place.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    discountInfoLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Takes the discount template off the bill.
     */
    public void billDiscountUnbind() {
        RequestParams params = new RequestParams();
        params.put("bill_id", billId);
        // The loading dialog closes on either end of the request: in onCompleted after a response,
        // in onError after a failure.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billDiscountUnbind(params, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The page finishes when this is posted, so only an OK response closes it; any
                    // other code keeps it open with a toast.
                    unbindLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
