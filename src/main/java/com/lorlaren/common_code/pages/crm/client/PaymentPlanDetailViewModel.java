/*
 * Backs the payment plan detail screen and hands each result to the view through LiveData fields.
 * It loads the plan details and payment records, the company's user directory from the same
 * response, and two button permissions. A pull-to-refresh from the view runs onRefreshCommand,
 * which starts the detail request and then the permission lookup. Busy, empty, error and re-login
 * states go through the inherited viewActionEvent, loginOut and loading dialog helpers. Completing
 * a receive posts CashAddSuccessEvent and OnPaymentPlanChangedEvent before closing; the template
 * chooser screen posts the same plan-changed event.
 */
package com.lorlaren.common_code.pages.crm.client;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PaymentPlanDetailsInfo;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class PaymentPlanDetailViewModel extends BaseViewModel {
    public MutableLiveData<PaymentPlanDetailsInfo> paymentPlanDetailsInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Receives TOP after every successful detail load, whatever direction triggered the load.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Map<String, DynamicUser>> userMapLiveData = new MutableLiveData<>();
    /**
     * Both flags are set to false when the permission lookup fails, so the view gets a value in
     * either outcome.
     */
    public MutableLiveData<Boolean> hasBackPerm = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasAddPerm = new MutableLiveData<>();


    /**
     * Each refresh gesture reloads the details and re-checks permissions, so a permission change
     * shows up on the next pull.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getPaymentDetailsInfo(direction);
            getPerm();
        }
    });

    /**
     * Shared across detail loads: a TOP refresh writes page 1 and pageSize 24 into it, while any
     * other direction sends whatever keys it already holds. It is package-visible, so other
     * classes in this package can add keys to it.
     */
    RequestParams requestParams = new RequestParams();

    public void getPaymentDetailsInfo(final SwipyRefreshLayoutDirection direction) {
        // Only a top pull shows the refresh indicator and resets paging. No page counter is
        // advanced here for a bottom pull.
        if(direction == SwipyRefreshLayoutDirection.TOP){
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page", "1");
            requestParams.put("pageSize", "24");
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPaymentDetailsInfo(requestParams, new Observer<BaseResponse<PaymentPlanDetailsInfo>>() {
            @Override
            public void onCompleted() {
                // Under the RxJava contract a request ends with either onCompleted or onError, so
                // the indicator is dismissed on both paths.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<PaymentPlanDetailsInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    paymentPlanDetailsInfoMutableLiveData.setValue(result.getData());
                    setUserInfo(result);
                    // Details and users are published before this check, so an empty or missing
                    // record list still leaves the plan data on screen alongside the empty-state
                    // message.
                    if(result.getData().getRecord_dos() == null || result.getData().getRecord_dos().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无收款记录"));
                    }
                    directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Users are grouped by business id, and only the map for the logged-in company's bus_id is
     * published. If either level is missing, the previous LiveData value stays.
     */
    private void setUserInfo(BaseResponse<PaymentPlanDetailsInfo> result) {
        Map<String, Map<String, DynamicUser>> userMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (userMap != null) {
            Map<String, DynamicUser> map = userMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
            if (map != null) {
                userMapLiveData.setValue(map);
            }
        }
    }

    public void getPerm() {
        // Creating PagePermButton is the only call made here. Results come back through the
        // listener as the page's button list, which is checked for the refund and receive button
        // codes.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                hasBackPerm.setValue(CashPermUtils.getPerm(bottonList, "app_pay_refund"));
                hasAddPerm.setValue(CashPermUtils.getPerm(bottonList, "app_pay_receive"));
            }

            @Override
            public void buttonFailed(String message) {
                hasBackPerm.setValue(false);
                hasAddPerm.setValue(false);
            }
        });
    }

    /**
     * Params come from the caller. The loading dialog opened here is closed in onCompleted or in
     * onError.
     */
    public void getRecordCompleteReceive(RequestParams params) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getRecordCompleteReceive(params, new Observer<BaseResponse<PaymentPlanDetailsInfo>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PaymentPlanDetailsInfo> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    EventBus.getDefault().post(new CashAddSuccessEvent());
                    EventBus.getDefault().post(new OnPaymentPlanChangedEvent());
                    // Both events are posted before finish, so subscribers learn of the new record
                    // and the changed plan as this screen closes.
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }
}
