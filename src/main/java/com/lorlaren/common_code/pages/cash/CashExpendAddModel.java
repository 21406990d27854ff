/*
 * Backs the add-expense screen. Two lookups fill the expense-type picker and the remaining
 * balance, and two submit calls send a new expense with or without audit. Each call goes through
 * GeneralServiceBiz with an rx Observer. Its onNext sorts the reply by code into a result, a
 * re-login or an error message, while onCompleted and onError close the loading dialog and tell
 * the page to stop its refresh indicator. Results reach the view through the two SingleLiveEvent
 * fields. A successful add posts CashAddSuccessEvent on EventBus and then finishes the page.
 */
package com.lorlaren.common_code.pages.cash;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.cash.bean.AddCashExpendParam;
import com.lorlaren.common_code.pages.cash.bean.CashCanUseAmount;
import com.lorlaren.common_code.pages.cash.bean.CashUseTypeBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 添加用款 vm
 *
 */
public class CashExpendAddModel extends BaseViewModel {
    /**
     * Emits the enabled expense types once the list call succeeds, and the page observes it to
     * open its type picker.
     */
    SingleLiveEvent<List<CashUseTypeBean>> selectCashTypeEvent = new SingleLiveEvent<>();
    /**
     * Emits the remaining usable amount for the customer and expense type last queried.
     */
    SingleLiveEvent<CashCanUseAmount> cashCanUseAmountEvent = new SingleLiveEvent<>();

    //用款类型列表
    public void getCashProjectList() {
        RequestParams requestParams = new RequestParams();
        // Page 1 with a page size of 1000 fetches the enabled types in one request, so types
        // beyond the first 1000 would not be listed.
        requestParams.put("page", "1");
        requestParams.put("page_size", "1000");
        requestParams.put("is_enable", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPayOutgoTypeList(requestParams, new Observer<BaseResponse<BaseListResponseData<CashUseTypeBean>>>() {
            @Override
            public void onCompleted() {
                // This lookup opens no loading dialog itself, but like the add methods it closes
                // one in both end callbacks.
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CashUseTypeBean>> result) {
                // Reply codes split three ways: RESPONSE_OK publishes the items, RESPONSE_RELOGIN
                // logs the user out, and any other code passes the server description on as an
                // API_ERROR view action.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    selectCashTypeEvent.setValue(result.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //剩余可用金额
    public void getRecordAvailableBalance(String csr_customer_id, String outgo_type_id) {
        RequestParams requestParams = new RequestParams();
        // The company id comes from the stored login info, so the balance is scoped to company,
        // customer and expense type together.
        requestParams.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        requestParams.put("csr_customer_id", csr_customer_id);
        requestParams.put("outgo_type_id", outgo_type_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getRecordAvailableBalance(requestParams, new Observer<BaseResponse<CashCanUseAmount>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CashCanUseAmount> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The page reads the balance from this event, and a non-OK code leaves the
                    // last emitted value as it was.
                    cashCanUseAmountEvent.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //请求添加用款
    public void addCashExpend(AddCashExpendParam addCashExpendParam) {
        loadingDialogShow(R.string.loading);
        // The company id is written into the caller's parameter object before sending, so callers
        // do not set it themselves.
        addCashExpendParam.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).addCashExpend(addCashExpendParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    showToast("添加成功");
                    // The success event reaches any registered subscriber, such as the detail
                    // page, which closes itself; then this page finishes.
                    EventBus.getDefault().post(new CashAddSuccessEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // Unlike the lookups, a failed add only shows the server description as a
                    // toast, and the page stays open.
                    showToast(result.getDescription());
                }
            }
        });
    }

    //无需审核请求添加用款
    public void addCashExpendWithoutAudit(AddCashExpendParam addCashExpendParam) {
        loadingDialogShow(R.string.loading);
        // Same flow as addCashExpend but through the no-audit endpoint, with identical success
        // handling, event and finish.
        addCashExpendParam.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).addCashExpendWithoutAudit(addCashExpendParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    showToast("添加成功");
                    EventBus.getDefault().post(new CashAddSuccessEvent());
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
