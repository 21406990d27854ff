/*
 * Runs the payment plan screen's requests and publishes their results through LiveData for
 * PaymentPlanFragment to observe. The fragment fills requestParams and initRequestParams before
 * calling getPaymentPlanExist, initPaymentPlan and getPerm. Each call hands a callback to
 * GeneralServiceBiz or PagePermButton, and those callbacks set LiveData values or viewActionEvent
 * states. A pull-to-refresh through onRefreshCommand runs the same plan and permission fetches.
 */
package com.lorlaren.common_code.pages.crm.client;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PaymentPlanInfoBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 收款计划ViewModel
 */

public class PaymentPlanViewModel extends BaseViewModel {

    public MutableLiveData<PaymentPlanInfoBean> paymentPlanExistLiveData = new MutableLiveData<>();//收款计划数据

    public MutableLiveData<SwipyRefreshLayoutDirection> directionMutableLiveData = new MutableLiveData<>();

    public String customerId = "";//公司客户id

    /**
     * The fragment writes csr_customer_id here before each plan fetch; the same object is reused,
     * so that key is overwritten rather than duplicated.
     */
    RequestParams requestParams = new RequestParams();

    // 收款计划模板 初始化接口
    RequestParams initRequestParams = new RequestParams();

    /**
     * Holds the data string of a successful template initialisation; each new value makes the
     * fragment reload.
     */
    public MutableLiveData<String> initPaymentPlan = new MutableLiveData<>();

    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();

    // 收款计划权限
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> permButtonList = new MutableLiveData<>();


    /**
     * Runs for a pull in either direction and passes that direction on, so only a TOP pull shows
     * the refresh spinner.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getPaymentPlanExist(direction);
            getPerm();
        }
    });

    /**
     * 获取收款计划
     */
    public void getPaymentPlanExist(final SwipyRefreshLayoutDirection direction) {
        // Other directions load without the SHOW_REFRESH_LAYOUT state.
        if (direction == SwipyRefreshLayoutDirection.TOP)
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPaymentPlanExist(requestParams, new Observer<BaseResponse<PaymentPlanInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable throwable) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, throwable));
            }

            @Override
            public void onNext(BaseResponse<PaymentPlanInfoBean> paymentPlanInfoBeanBaseResponse) {
                String code = paymentPlanInfoBeanBaseResponse.getCode();
                // The relogin code logs out through the base class's loginOut. Any other code
                // becomes API_ERROR carrying the server description. A null data value under the
                // OK code is still published.
                if (Constants.RESPONSE_OK.equals(code)) {
                    paymentPlanExistLiveData.setValue(paymentPlanInfoBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(code)) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, paymentPlanInfoBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * 初始化收款计划
     */
    public void initPaymentPlan() {
        // Non-OK codes and errors leave initPaymentPlan unchanged, so no reload follows.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPaymentPlanInit(initRequestParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    PaymentPlanViewModel.this.initPaymentPlan.setValue(response.getData());
                }
            }
        });
    }

    //获取权限
    public void getPerm() {
        // The permission list is looked up for the fixed page code. Failure publishes an empty
        // list so the observers still run and recompute their flags.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonLists) {
                permButtonList.setValue(buttonLists);
            }

            @Override
            public void buttonFailed(String str) {
                permButtonList.setValue(new ArrayList<>());
            }
        });
    }
}
