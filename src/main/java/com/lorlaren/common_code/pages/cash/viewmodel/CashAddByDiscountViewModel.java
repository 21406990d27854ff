/*
 * Fetches the option lists and records used when creating a discounted cash record, submits that
 * record, and publishes each result through its own MutableLiveData. Every method sends one
 * request through the GeneralServiceBiz singleton with an rx Observer; in onNext a RESPONSE_OK
 * code stores the data, most methods call loginOut on RESPONSE_RELOGIN, and other codes raise an
 * API_ERROR view event or a toast. The parameter fields are filled by the caller, plus a few fixed
 * keys set here, and are kept for later calls. setValue must run on the main thread, so the
 * callbacks rely on being delivered there.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountParams;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CreateCashResultBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class CashAddByDiscountViewModel extends BaseViewModel {
    /**
     * Each live data holds the latest result of one request; submitFailedResultData only ever
     * receives "FAILED".
     */
    public MutableLiveData<List<CashModelListBeanNew>> modelListData = new MutableLiveData<>();
    public MutableLiveData<List<CashTypeListBean>> projectListData = new MutableLiveData<>();
    public MutableLiveData<List<CashPaymentListBean.ItemsBean>> discountPaymentListData = new MutableLiveData<>();
    public MutableLiveData<List<CustomerTicketListBean>> discountApplyListData = new MutableLiveData<>();
    public MutableLiveData<CashAddDiscountInfoBean> discountApplyInfoData = new MutableLiveData<>();
    public MutableLiveData<CreateCashResultBean> submitResultData = new MutableLiveData<>();
    public MutableLiveData<String> submitFailedResultData = new MutableLiveData<>();
    public MutableLiveData<CashCustomerInfoBean> cashCustomerInfoData = new MutableLiveData<>();
    public MutableLiveData<CashDetailsBean> cashDetailsData = new MutableLiveData<>();
    public MutableLiveData<List<CashHomeTypeListBean>> modelTypeData = new MutableLiveData<>();

    /**
     * Parameter holders kept across calls, so keys set by the caller stay in place for the next
     * request until overwritten.
     */
    public RequestParams modelListParam = new RequestParams();
    public RequestParams projectListParam = new RequestParams();
    public RequestParams customerTicketsParam = new RequestParams();
    public RequestParams discountInfoParam = new RequestParams();
    public CashModelListRequestParams modelTypeParam = new CashModelListRequestParams();
    public CashAddDiscountParams createParams = new CashAddDiscountParams();
    public RequestParams detailsParam = new RequestParams();


    public void getCashModel() {
        // Closed in onCompleted after a success or in onError after a failure, the two ways an rx
        // Observer finishes.
        loadingDialogShow(R.string.loading);
        modelListParam.put("auth_role", "2");
        // Writes fixed keys into the shared modelListParam on each call, overwriting earlier
        // values for them while leaving any other keys the caller added; asks for 200 items per
        // page.
        modelListParam.put("page_size", "200");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashModelList(modelListParam, new Observer<BaseResponse<BaseListResponseData<CashModelListBeanNew>>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
                // Tells the screen to stop its refresh indicator, whether the call succeeded or
                // failed.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CashModelListBeanNew>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Only the items of the returned page are published; a relogin code logs out,
                    // and any other code passes the server description in an API_ERROR event.
                    modelListData.setValue(baseResponse.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }


    public void getCashProjectList() {
        // Same loading, refresh and result handling as getCashModel, but only auth_role is set and
        // the type list is published.
        projectListParam.put("auth_role", "2");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashTypeList(projectListParam, new Observer<BaseResponse<BaseListResponseData<CashTypeListBean>>>() {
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
            public void onNext(BaseResponse<BaseListResponseData<CashTypeListBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    projectListData.setValue(baseResponse.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getDiscountPaymentList(String csr_customer_id) {
        RequestParams params = new RequestParams();
        // Builds fresh parameters on each call, so nothing carries over from an earlier lookup; no
        // loading dialog is shown and a network error only toasts.
        params.put("csr_customer_id", csr_customer_id);
        params.put("order_by_discount", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashProfitCenterPaytype(params, new Observer<BaseResponse<List<CashPaymentListBean.ItemsBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CashPaymentListBean.ItemsBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The response data is the list itself here, not a page wrapper with items.
                    discountPaymentListData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getCashDiscountApplyList() {
        // Unlike most other loaders, a network error here is silent and a non-OK code shows a
        // toast instead of an API_ERROR event.
        customerTicketsParam.put("actionType", "2");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderTicketList(customerTicketsParam, new Observer<BaseResponse<List<CustomerTicketListBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<CustomerTicketListBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // A null list is skipped, so observers keep the previous value.
                    if (baseResponse.getData() != null) {
                        discountApplyListData.setValue(baseResponse.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    public void getCashDiscountInfo() {
        // Sends discountInfoParam exactly as the caller filled it, with no loading dialog.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDiscountInfo(discountInfoParam, new Observer<BaseResponse<CashAddDiscountInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<CashAddDiscountInfoBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    discountApplyInfoData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getCashHomeModelTypeList() {
        // Sends modelTypeParam as the caller filled it; a network error shows a toast and nothing
        // else.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashHomeModelTypeList(modelTypeParam, new Observer<BaseResponse<List<CashHomeTypeListBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CashHomeTypeListBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    modelTypeData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void createCash() {
        // Opened through the base class helper but closed through ProgressDialogUtil directly in
        // both finishing callbacks.
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createDiscountCash(createParams, new Observer<BaseResponse<CreateCashResultBean>>() {
            @Override
            public void onCompleted() {
                // Runs after onNext has already published the result.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
                // "FAILED" is posted on a network error as well as on a non-OK code, so observers
                // see every failed submit; a relogin code posts to neither live data.
                submitFailedResultData.setValue("FAILED");
            }

            @Override
            public void onNext(BaseResponse<CreateCashResultBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    submitResultData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Same result handling as createCash, sending the same createParams to the
     * createDiscountCashWithoutAudit endpoint.
     */
    public void createDiscountCashWithoutAudit() {
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createDiscountCashWithoutAudit(createParams, new Observer<BaseResponse<CreateCashResultBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
                submitFailedResultData.setValue("FAILED");
            }

            @Override
            public void onNext(BaseResponse<CreateCashResultBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    submitResultData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getCashDetails() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDetails(detailsParam, new Observer<BaseResponse<CashDetailsBean>>() {
            @Override
            public void onCompleted() {
                // No loading dialog here; only the refresh indicator is stopped, on either
                // outcome.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CashDetailsBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Publishes the details for detailsParam, which the caller fills before
                    // calling.
                    cashDetailsData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    // A non-OK code here also posts "FAILED" to submitFailedResultData, so its
                    // observers react to a failed details load as well.
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Unlike the other loaders, takes its parameters from the caller instead of a field.
     */
    public void getCashCustomerInfo(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashCustomerInfo(params, new Observer<BaseResponse<CashCustomerInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the shared loading dialog on either outcome, though this method does
                // not open one; no toast is shown on failure.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<CashCustomerInfoBean> baseResponse) {
                ProgressDialogUtil.dismissLoadingDialog();
                // Only an OK code is handled; relogin and other codes leave cashCustomerInfoData
                // unchanged and raise no event.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    cashCustomerInfoData.setValue(baseResponse.getData());
                }
            }
        });
    }

}
