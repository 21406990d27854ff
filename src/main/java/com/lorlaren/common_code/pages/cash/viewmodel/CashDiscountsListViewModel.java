/*
 * Backs a discount application list screen: it pages through discount applications and loads
 * project types, model types and configuration into LiveData fields that the view observes. Paging
 * state lives in discountListParam. A top pull resets its page string to 1 and a bottom pull
 * advances it; restorePage rolls the advance back when a load-more request fails. Each response is
 * checked for the OK and relogin codes, any other code raises an API_ERROR view event, and
 * transport errors show a toast. After each successful page, the list, the end-of-list flag and
 * the allowed swipe direction are updated together.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountListBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.DiscountApplyRequestParams;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CashDiscountsListViewModel extends BaseViewModel {

    /**
     * Holds the accumulated rows; a load-more page appends to the list already stored here, so it
     * relies on a list set by an earlier TOP load.
     */
    public MutableLiveData<List<CashDiscountListBean.ItemsBean>> discountListData = new MutableLiveData<>();
    /**
     * Tells the view which swipe directions to allow: TOP once every row is loaded, BOTH while
     * more remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CashTypeListBean>> projectListData = new MutableLiveData<>();
    public MutableLiveData<List<CashHomeTypeListBean>> modelTypeData = new MutableLiveData<>();
    public MutableLiveData<List<CashConfigBean>> configData = new MutableLiveData<>();
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();

    /**
     * Bound to the swipe layout; it forwards the pull direction straight to getCashDiscountList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection t) {
            getCashDiscountList(t);
        }
    });

    /**
     * Request state for the discount list, including the current page as a string; each page load
     * mutates it and failures restore it.
     */
    public DiscountApplyRequestParams discountListParam = new DiscountApplyRequestParams();
    public RequestParams projectListParam = new RequestParams();
    public CashModelListRequestParams modelTypeParam = new CashModelListRequestParams();
    public RequestParams configParam = new RequestParams();

    /**
     * Any direction other than TOP is treated as load-more. Example: page "3" becomes "4" before
     * the request, and a failure rolls it back to "3".
     */
    public void getCashDiscountList(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            discountListParam.setPage("1");
        } else {
            // Integer.parseInt throws if the stored page is not a numeric string; a TOP load sets
            // it to "1".
            int page = Integer.parseInt(discountListParam.getPage());
            discountListParam.setPage(String.valueOf(page + 1));
        }
        // Captured so restorePage can tell whether a later request has changed the page before it
        // rolls this one back.
        final String requestedPage = discountListParam.getPage();

        /** 未指定客户时，添加当前用户的user_id */
        if (TextUtils.isEmpty(discountListParam.getCsr_customer_id())){
            // When no customer is set, the user_ids filter is replaced with the logged-in company
            // user's id alone; otherwise user_ids is left as it was.
            List<String> list = new ArrayList<>();
            list.add(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_user_id());
            discountListParam.setUser_ids(list);
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashDiscountApplyList(discountListParam, new Observer<BaseResponse<CashDiscountListBean>>() {
                    @Override
                    public void onCompleted() {
                        // Both onCompleted and onError dismiss the refresh indicator, so the
                        // spinner stops on either path.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        restorePage(direction, requestedPage);
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<CashDiscountListBean> cashDiscountListBean) {
                        if (Constants.RESPONSE_OK.equals(cashDiscountListBean.getCode())) {
                            // The whole response goes to CashDataManage before its items are
                            // published.
                            CashDataManage.getCashDiscountCsrCustomerInfo(cashDiscountListBean);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                discountListData.setValue(cashDiscountListBean.getData().getItems());
                            }else {
                                // Appends in place to the list already held and sets it again, so
                                // observers see the combined rows.
                                List<CashDiscountListBean.ItemsBean> originData = discountListData.getValue();
                                originData.addAll(cashDiscountListBean.getData().getItems());
                                discountListData.setValue(originData);
                            }

                            // Example: 20 rows held with total_num 20 means the end is reached and
                            // only pull-down is allowed; 10 of 20 keeps both directions.
                            if (discountListData.getValue().size() == cashDiscountListBean.getData().getTotal_num()){
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }

                            // An empty result also shows the empty-data view, after the
                            // end-of-list checks above have already run.
                            if (discountListData.getValue().size() == 0){
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(cashDiscountListBean.getCode())) {
                            loginOut();
                        } else {
                            // A code that is neither OK nor relogin undoes the page advance, just
                            // as a transport error does.
                            restorePage(direction, requestedPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, cashDiscountListBean.getDescription()));
                        }

                    }
                });
    }

    /**
     * Decrements the page only for load-more requests, and only if the page still equals the one
     * this request sent. Example: "4" was requested and is still "4", so it becomes "3"; if a TOP
     * refresh has since reset it to "1", it is left alone.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(discountListParam.getPage())) {
            discountListParam.setPage(String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * Loads project types with projectListParam and publishes the items, with no paging or refresh
     * indicator.
     */
    public void getCashProjectList(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashTypeList(projectListParam, new Observer<BaseResponse<BaseListResponseData<CashTypeListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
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

    /**
     * Loads model types with modelTypeParam; the response data is already a list and is published
     * as it is.
     */
    public void getCashHomeModelTypeList(){

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashHomeModelTypeList(modelTypeParam, new Observer<BaseResponse<List<CashHomeTypeListBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CashHomeTypeListBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            modelTypeData.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Loads configuration with configParam; transport errors produce no toast or view event here.
     */
    public void getCashConfig(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashConfig(configParam, new Observer<BaseResponse<List<CashConfigBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<CashConfigBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    configData.setValue(listBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                }
            }
        } );
    }
}
