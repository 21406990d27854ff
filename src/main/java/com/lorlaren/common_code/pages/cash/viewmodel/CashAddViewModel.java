/*
 * Backs the screen that creates a cash record or a refund: each public method fires one request
 * through the GeneralServiceBiz singleton and pushes the decoded payload into one of the
 * MutableLiveData fields the view observes. Most requests read a public RequestParams or
 * CashAddParams field that the view must fill before calling, while a few build their parameters
 * locally or take them as an argument. Most handlers follow one rule: an OK code publishes the
 * data, a relogin code calls loginOut, and any other code raises an API_ERROR event or a toast.
 * Submission outcomes are split between submitResultData on success and submitFailedResultData
 * carrying "FAILED" otherwise.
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
import com.lorlaren.common_code.pages.cash.bean.AmountTypeInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddParams;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CreateCashResultBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import rx.Observer;

/**
 * 描述:新增现金
 */
public class CashAddViewModel extends BaseViewModel {
    //获取模型分类
    public MutableLiveData<List<CashModelListBeanNew>> modelListData = new MutableLiveData<>();
    //获取现金项目列表
    public MutableLiveData<List<CashTypeListBean>> projectListData = new MutableLiveData<>();
    //获取优惠现金项目列表
    public MutableLiveData<List<CashTypeListBean>> disCashTypeListData = new MutableLiveData<>();
    //获取支付方式列表
    public MutableLiveData<List<CashPaymentListBean.ItemsBean>> paymentListData = new MutableLiveData<>();
    //获取优惠支付方式
    public MutableLiveData<List<CashPaymentListBean.ItemsBean>> discountPaymentListData = new MutableLiveData<>();
    //获取现金优惠申请单列表
    public MutableLiveData<List<CustomerTicketListBean>> discountApplyListData = new MutableLiveData<>();
    //获取现金优惠申请单详情
    public MutableLiveData<CashAddDiscountInfoBean> discountApplyInfoData = new MutableLiveData<>();
    //创建现金页面
    public MutableLiveData<CreateCashResultBean> submitResultData = new MutableLiveData<>();
    //请求失败通知
    public MutableLiveData<String> submitFailedResultData = new MutableLiveData<>();
    //最大退款金额
    public MutableLiveData<String> maxBackData = new MutableLiveData<>();
    //客户最新信息
    public MutableLiveData<CashCustomerInfoBean> cashCustomerInfoData = new MutableLiveData<>();
    //现金详情
    public MutableLiveData<CashDetailsBean> cashDetailsData = new MutableLiveData<>();
    //现金类型详情
    public MutableLiveData<AmountTypeInfoBean> amountTypeInfoLiveData = new MutableLiveData<>();

    /**
     * Request parameters are public fields so the view can fill them before calling the matching
     * method; each field is one instance reused on every call rather than rebuilt per request.
     */
    public RequestParams modelListParam = new RequestParams();
    public RequestParams projectListParam = new RequestParams();
    public RequestParams disCashTypeListParam = new RequestParams();
    public RequestParams paymentListParam = new RequestParams();
    public RequestParams customerTicketsParam = new RequestParams();
    public RequestParams discountInfoParam = new RequestParams();
    /**
     * createParams is the body for both createCash and createCashWithoutAudit, while
     * createBackParams feeds only cashCreateBack.
     */
    public CashAddParams createParams = new CashAddParams();
    public RequestParams detailsParam = new RequestParams();
    public RequestParams maxBackParam = new RequestParams();
    public CashAddParams createBackParams = new CashAddParams();

    /**
     * 获取现金模型列表
     */
    public void getCashModel() {
        // The dialog is closed in both onCompleted and onError because an Rx Observer ends with
        // one of those two callbacks, not both, so closing it in only one would leave it open on
        // the other path.
        loadingDialogShow(R.string.loading);
        // Asks for up to 200 models in one page; the key is written into the shared modelListParam
        // on every call, next to whatever the view has already put there.
        modelListParam.put("page_size", "200");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashModelList(modelListParam, new Observer<BaseResponse<BaseListResponseData<CashModelListBeanNew>>>() {

            @Override
            public void onCompleted() {
                loadingDialogClose();
                // Tells the view to stop its refresh indicator once the request finishes,
                // including when the code was not OK, since onCompleted still follows onNext in
                // that case.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures land here instead of onNext; the throwable's message is
                // toasted and the refresh indicator is dismissed here because onCompleted will not
                // follow.
                loadingDialogClose();
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CashModelListBeanNew>> result) {
                // The constant is on the left so a null code compares unequal and falls through to
                // the error branch instead of throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // An OK response must carry data here, because getData() is dereferenced
                    // without a null check before the item list is published.
                    modelListData.setValue(result.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code ends the session through the base class instead of showing
                    // the server's description.
                    loginOut();
                } else {
                    // Any other code sends the server's description to the view as an API_ERROR
                    // event.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取现金模型下的所有现金类型
     */
    public void getCashProjectList() {
        // Same flow as getCashModel, but it reads projectListParam without adding any keys and
        // publishes into projectListData.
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
            public void onNext(BaseResponse<BaseListResponseData<CashTypeListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    projectListData.setValue(result.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取现金服务类型的详情
     */
    public void getAmountTypeInfo(String amount_type_id) {
        // A fresh parameter map is built on each call, so nothing from an earlier lookup carries
        // into this one; the company id comes from the stored login info.
        RequestParams params = new RequestParams();
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        params.put("id", amount_type_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAmountTypeInfo(params, new Observer<BaseResponse<AmountTypeInfoBean>>() {
            // Unlike the list requests, this one posts no DISMISS_REFRESH_LAYOUT, so it leaves the
            // refresh indicator alone.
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
            public void onNext(BaseResponse<AmountTypeInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The payload is published as returned, so observers must cope with a null
                    // AmountTypeInfoBean if the server sends none.
                    amountTypeInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Fetches cash types for the discount section from the same getCashTypeList endpoint as
     * getCashProjectList, but it is driven by disCashTypeListParam and published to
     * disCashTypeListData, so the two lists never overwrite each other.
     */
    public void getDisTypeList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashTypeList(disCashTypeListParam, new Observer<BaseResponse<BaseListResponseData<CashTypeListBean>>>() {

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
            public void onNext(BaseResponse<BaseListResponseData<CashTypeListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    disCashTypeListData.setValue(result.getData().getItems());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取支付方式列表
     */
    public void getCashPaymentList() {
        // Runs without a loading dialog and with an empty onCompleted; the list arrives as a bare
        // List rather than inside a paged wrapper, so getData() is published directly.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashProfitCenterPaytype(paymentListParam, new Observer<BaseResponse<List<CashPaymentListBean.ItemsBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CashPaymentListBean.ItemsBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    paymentListData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 获取折扣单对应的 支付方式
     */
    public void getDiscountPaymentList(String csr_customer_id) {
        // Same endpoint as getCashPaymentList, but with a per-call map holding the customer id.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        // The order_by_discount flag is set to "1", and results go to discountPaymentListData so
        // the plain payment list is left untouched.
        params.put("order_by_discount", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashProfitCenterPaytype(params
                , new Observer<BaseResponse<List<CashPaymentListBean.ItemsBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashPaymentListBean.ItemsBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            discountPaymentListData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 现金创建页面-获取优惠、折扣等列表
     */
    public void getCashDiscountApplyList() {
        // actionType "2" is put into the shared customerTicketsParam just before every call,
        // alongside the keys the view set.
        customerTicketsParam.put("actionType", "2");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getCustomerOrderTicketList(customerTicketsParam, new Observer<BaseResponse<List<CustomerTicketListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport errors are not surfaced here: there is no toast and no LiveData
                    // update.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CustomerTicketListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // A null list on success is skipped, so observers keep whatever list
                            // they last received.
                            if (result.getData() != null) {
                                discountApplyListData.setValue(result.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Unlike most handlers here, a failure code is shown as a toast rather
                            // than sent as an API_ERROR event.
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取现金优惠详情
     */
    public void getCashDiscountInfo() {
        // Reads discountInfoParam, which the view must fill before calling; no loading dialog is
        // shown for this lookup.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDiscountInfo(discountInfoParam, new Observer<BaseResponse<CashAddDiscountInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<CashAddDiscountInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    discountApplyInfoData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Submits createParams; createWithoutAudit sends the same instance to a different service
     * method, so whichever one is called sends the fields the view last set.
     */
    public void createCash() {
        // The dialog shows the submit string and is closed through ProgressDialogUtil directly
        // rather than through loadingDialogClose.
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createCash(createParams, new Observer<BaseResponse<CreateCashResultBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                showToast(e.getMessage());
                // The literal "FAILED" tells the view that the submission did not go through even
                // though no result was posted.
                submitFailedResultData.setValue("FAILED");
            }

            @Override
            public void onNext(BaseResponse<CreateCashResultBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitResultData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code posts neither a result nor "FAILED"; the session simply ends.
                    loginOut();
                } else {
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * The handling is identical to createCash; only the service method differs, and both publish
     * to the same two result fields.
     */
    public void createCashWithoutAudit() {
        loadingDialogShow(R.string.submit);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createCashWithoutAudit(createParams, new Observer<BaseResponse<CreateCashResultBean>>() {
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
            public void onNext(BaseResponse<CreateCashResultBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitResultData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 现金-详情
     */
    public void getCashDetails() {
        // No loading dialog is used; the refresh indicator is dismissed on completion or on error.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDetails(detailsParam, new Observer<BaseResponse<CashDetailsBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CashDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    cashDetailsData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // A failure code also posts "FAILED" to submitFailedResultData, the same
                    // channel the create methods use, so an observer of that field reacts to
                    // detail failures too.
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 现金-退款最大金额接口
     */
    public void getCashMaxRefund() {
        // The maximum refundable amount comes back as a String and is published unchanged, so any
        // parsing is left to the observer.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashMaxRefund(maxBackParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    maxBackData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 新建退款创建
     */
    public void cashCreateBack() {
        // Submits createBackParams and shares submitResultData and submitFailedResultData with the
        // create methods, so the view handles refund and creation outcomes through the same
        // observers; no dialog is shown or closed here.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashCreateBack(createBackParams, new Observer<BaseResponse<CreateCashResultBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                submitFailedResultData.setValue("FAILED");
            }

            @Override
            public void onNext(BaseResponse<CreateCashResultBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitResultData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    submitFailedResultData.setValue("FAILED");
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
    /**
     * [新建付款界面]-获取付款用户最新信息
     */
    public void getCashCustomerInfo(RequestParams requestParams) {
        // Takes its parameters from the caller instead of a field, so each call can target a
        // different customer.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashCustomerInfo(requestParams,
                new Observer<BaseResponse<CashCustomerInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed on error and in onNext, although this
                        // method opens none itself, so any dialog the caller opened is closed
                        // here.
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<CashCustomerInfoBean> result) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        // Only an OK code is acted on; relogin and other codes produce no LiveData
                        // update, event or toast.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            cashCustomerInfoData.setValue(result.getData());
                        }
                    }
                });
    }

}
