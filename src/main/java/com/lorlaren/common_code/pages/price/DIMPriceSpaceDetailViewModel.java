/*
 * Drives the bill detail page for DIM custom pricing: it loads the bill's items page by page and
 * runs the price, lock, history and brief requests, publishing each result to its own LiveData.
 * productParam keeps the current page number between calls, so a pull-down reload and a pull-up
 * "load more" continue from the same state. The single dimParams object serves getDimPrice,
 * dimLock and getHistory. getDimPrice either publishes the codes returned by the server or, when
 * none come back, reloads the item list from page 1. Refresh and error display go through
 * viewActionEvent from BaseViewModel.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.bean.DimGetPriceResponseBean;
import com.lorlaren.common_code.utils.CodeUtils;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * @ClassName DIMPriceSpaceDetailViewModel
 * @Description: 详情页面自定义报价
 */
public class DIMPriceSpaceDetailViewModel extends BaseViewModel {
    public MutableLiveData<List<BillItemBean>> billItemListLiveData = new MutableLiveData<>();
    public MutableLiveData<String> totalNumberLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<DimHistoryBean> historyBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> dimPriceLiveData = new MutableLiveData<>();
    public MutableLiveData<String> dimLockLiveData = new MutableLiveData<>();
    public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();

    /**
     * Set to false after the first successful page. Nothing in this class sets it back to true.
     */
    public boolean isRefresh = true;
    /**
     * Bound to the swipe layout. The direction it reports decides whether the list restarts or
     * loads the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getProductList(direction);
        }
    });//刷新监听

    /**
     * Keeps "page" and "page_size" across calls. Any other keys, such as the bill to list, are
     * added by the caller.
     */
    public RequestParams productParam = new RequestParams();

    /**
     * 获取清单所有商品
     */
    public void getProductList(final SwipyRefreshLayoutDirection direction) {
        productParam.put("page_size", Constants.PAGE_SIZE);
        // TOP restarts at page 1 and shows the refresh indicator. Any other direction reads the
        // stored page and adds one, for example "2" becomes "3". That branch needs "page" to
        // already hold a number, which a TOP load sets first.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.put("page", "1");
        } else {
            int page = Integer.parseInt(productParam.get("page")) + 1;
            productParam.put("page", String.valueOf(page));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemList(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // After a failed load-more the page is stepped back, for example 3 to 2, so the
                // next pull retries the same page. A TOP load needs no rollback because it always
                // resets to 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(productParam.get("page")) - 1;
                    productParam.put("page", String.valueOf(page));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The whole response goes to PriceGoodsDataManager before the list is updated.
                    PriceGoodsDataManager.manageGoodsFileData(result);//保存商品文件数据

                    isRefresh = false;
                    totalNumberLiveData.setValue("" + result.getData().getTotal_num());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billItemListLiveData.setValue(result.getData().getItems());
                    } else {
                        // Load-more appends to the list already held and posts the same object
                        // again. It relies on a TOP load having set a non-null list first.
                        List<BillItemBean> tempData = billItemListLiveData.getValue();
                        tempData.addAll(result.getData().getItems());
                        billItemListLiveData.setValue(tempData);
                    }

                    // Recomputes the selection flag on every loaded item, including earlier pages,
                    // from whether state_code matches 1 according to CodeUtils.isTure.
                    for (BillItemBean goods : billItemListLiveData.getValue()) {
                        goods.setSelect(CodeUtils.isTure(goods.getState_code(), 1));
                    }

                    // When every item is loaded, only pull-down stays enabled. For example, with
                    // 45 items in total and pages of 20, after the third page the list holds 45
                    // and this gives TOP. After the second page it holds 40 and this gives BOTH.
                    if (billItemListLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An empty result also sends EMPTY_DATA so the page can show its empty-state
                    // message.
                    if (billItemListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Shared request state for getDimPrice, dimLock and getHistory. The caller fills it before any
     * of them runs.
     */
    public RequestParams dimParams = new RequestParams();

    public void getDimPrice() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimGetPrice(dimParams, new Observer<BaseResponse<DimGetPriceResponseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<DimGetPriceResponseBean> result) {
                if (result != null && Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A non-empty code list is published for the page. A missing or empty list
                    // clears the value and reloads the items from page 1, so updated prices show.
                    if (result.getData() != null && result.getData().getThrow_quota_codes() != null && result.getData().getThrow_quota_codes().size() > 0) {
                        dimPriceLiveData.setValue(result.getData().getThrow_quota_codes());
                    }else{
                        dimPriceLiveData.setValue(null);
                        getProductList(SwipyRefreshLayoutDirection.TOP);
                    }
                } else {
                    // A failed response also clears the codes. A null response does this without a
                    // toast.
                    dimPriceLiveData.setValue(null);
                    if (result != null) {
                        ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    }
                }
            }
        });
    }

    public void dimLock() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimLock(dimParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse result) {
                // Only success publishes anything. Other codes and network errors leave
                // dimLockLiveData unchanged.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    dimLockLiveData.setValue(result.getDescription());
                }
            }
        });
    }

    public void getHistory() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimGethistory(dimParams, new Observer<BaseResponse<DimHistoryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<DimHistoryBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Errors from the server are shown as a toast. The history value keeps its
                    // previous content.
                    historyBeanMutableLiveData.setValue(result.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    public void getBillBrief(String billId) {
        // Built per call with the bill id under "id", separate from dimParams and productParam.
        RequestParams params = new RequestParams();
        params.put("id", billId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(params, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Successful responses with no body are ignored, so observers keep the last
                    // brief.
                    if (result.getData() != null) {
                        briefBeanLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code ends the session without an error event.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
