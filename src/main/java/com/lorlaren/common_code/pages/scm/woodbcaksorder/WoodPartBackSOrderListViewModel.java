/*
 * Loads wood-return orders page by page for the list fragment. postWoodPartBackSOrderList sets the
 * page on the shared woodPartBackReqParam, resetting it to 1 for a TOP refresh or advancing it by
 * one otherwise, then calls the list service. On success it replaces or extends orderData and
 * tells the view through directionLiveData whether more pages remain. On a network error, a
 * relogin code or another API code, the page number is restored so the next request asks for the
 * same page again.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackReqParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class WoodPartBackSOrderListViewModel extends BaseViewModel {

    /**
     * Tells the fragment which swipe directions to allow; it is set only after an OK response.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData =
            new MutableLiveData<>();
    public MutableLiveData<List<WoodPartBackSOrderListBean>> orderData = new MutableLiveData<>();

    /**
     * Shared with the fragment, which replaces it in getOrderList and edits its keyword in
     * setKeyword; the page number lives on this object between calls.
     */
    public WoodPartBackReqParam woodPartBackReqParam = new WoodPartBackReqParam();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            postWoodPartBackSOrderList(direction);
        }
    });

    public void postWoodPartBackSOrderList(final SwipyRefreshLayoutDirection direction) {
        // Kept so every failure path can undo the page change made below; for example, page 3
        // becomes 4 for a bottom load and goes back to 3 if that request fails.
        final int previousPage = woodPartBackReqParam.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            woodPartBackReqParam.setPage(1);
        } else {
            int page = woodPartBackReqParam.getPage();
            woodPartBackReqParam.setPage(page + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .woodOrderReturnList(woodPartBackReqParam, new Observer<BaseResponse<BaseListResponseData<WoodPartBackSOrderListBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the page back after a failed load so the next attempt asks for the
                        // same page again. After a failed TOP load the page shown before it is kept.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        woodPartBackReqParam.setPage(previousPage);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<WoodPartBackSOrderListBean>> orderListItemBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(orderListItemBaseResponse.getCode())) {
                            // The response is passed to WoodBackSOrderDataManage before its items
                            // are read below.
                            WoodBackSOrderDataManage.manageCashListData(orderListItemBaseResponse);
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A TOP load with null items publishes an empty list rather than
                                // null, so the size checks below have a list to work with.
                                if(orderListItemBaseResponse.getData().getItems()==null){
                                    orderData.setValue(new ArrayList<>());
                                }else {
                                    orderData.setValue(orderListItemBaseResponse.getData().getItems());
                                }
                            } else {
                                // Appends to the list already published, so a bottom load expects
                                // an earlier TOP load to have set orderData; the same list object
                                // is then published again.
                                List<WoodPartBackSOrderListBean> cashListBeans = orderData.getValue();
                                if (orderListItemBaseResponse.getData().getItems() != null) {
                                    cashListBeans.addAll(orderListItemBaseResponse.getData().getItems());
                                }
                                orderData.setValue(cashListBeans);
                            }
                            // Compares the loaded count with the server's total; with 50 orders
                            // and pages of 24 the first two loads give 24 and 48 (BOTH), and the
                            // third gives 50, which switches to TOP only.
                            if (orderData.getValue().size() >= orderListItemBaseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // Raised after the direction update, so an empty result still disables
                            // pull-up paging before the empty view is shown.
                            if (orderData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(orderListItemBaseResponse.getCode())) {
                            // Restores the page before logging out, so the page number is
                            // unchanged by the failed request.
                            woodPartBackReqParam.setPage(previousPage);
                            loginOut();
                        } else{
                            // Any code other than OK or relogin restores the page and sends the
                            // server's description as an API_ERROR.
                            woodPartBackReqParam.setPage(previousPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, orderListItemBaseResponse.getDescription()));
                        }


                    }
                });


    }
}
