/*
 * Loads the list of completed return goods page by page for a swipe-to-refresh screen and
 * publishes it through LiveData. A swipe from the top reloads from page 1 and replaces goodsData,
 * while any other direction requests the next page and appends to the list already held. After
 * each OK response, directionLiveData allows further load-more only while the list size differs
 * from total_num, and an empty list raises an EMPTY_DATA event. goodsListParams carries the page
 * counter between calls and is rolled back when a request fails.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnGoodsListParams;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CompleteReturnGoodsViewModel extends BaseViewModel {
    public MutableLiveData<List<CompleteReturnGoodsBean>> goodsData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Bound from the layout: the refresh widget passes its swipe direction straight into
     * getCompleteReturnGoodsList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getCompleteReturnGoodsList(swipyRefreshLayoutDirection);
        }
    });
    public CompleteReturnGoodsViewModel() {
    }

    /**
     * Its page field is the paging cursor. getCompleteReturnGoodsList sets it to 1 on TOP, adds
     * one otherwise, and restores previousPage on failure.
     */
    public CompleteReturnGoodsListParams goodsListParams = new CompleteReturnGoodsListParams();
    public void getCompleteReturnGoodsList(final SwipyRefreshLayoutDirection direction){
        // Saved before the page changes so the failure paths can restore it. For example, at page
        // 3 a load-more asks for page 4 and falls back to 3 if that request fails.
        final int previousPage = goodsListParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP){
            // Only a TOP reload posts SHOW_REFRESH_LAYOUT; a load-more changes just the page
            // number before the request.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            goodsListParams.setPage(1);
        }else {
            int page = goodsListParams.getPage();
            goodsListParams.setPage(page+1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCompleteReturnGoodsList(goodsListParams, new Observer<BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>>>() {
            @Override
            public void onCompleted() {
                // RxJava skips onCompleted after onError, so this dismissal runs only when the
                // request finished normally.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undo the page bump so the next load-more retries the same page; after a failed
                // TOP reload this keeps the page of the list still shown.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR,e));
                goodsListParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>> baseListResponseDataBaseResponse) {
                if (Constants.RESPONSE_OK.equals(baseListResponseDataBaseResponse.getCode())){
                    if (direction == SwipyRefreshLayoutDirection.TOP){
                        // A null items list on reload is replaced by an empty list, so the size
                        // checks below work on a real list.
                        if (baseListResponseDataBaseResponse.getData().getItems() == null){
                            goodsData.setValue(new ArrayList<CompleteReturnGoodsBean>());
                        }else {
                            goodsData.setValue(baseListResponseDataBaseResponse.getData().getItems());
                        }
                    }else {
                        // Appends into the list already published and republishes the same
                        // instance, so this path expects an earlier TOP load to have set
                        // goodsData.
                        List<CompleteReturnGoodsBean> goodsBeens = goodsData.getValue();
                        if (baseListResponseDataBaseResponse.getData().getItems() != null) {
                            goodsBeens.addAll(baseListResponseDataBaseResponse.getData().getItems());
                        }
                        goodsData.setValue(goodsBeens);
                    }
                    // Example: with total_num 25, after 20 items the direction is BOTH, so
                    // load-more stays on. Once the next page brings the count to 25, it becomes
                    // TOP and only pull-to-refresh remains.
                    if (goodsData.getValue().size() == baseListResponseDataBaseResponse.getData().getTotal_num()){
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (goodsData.getValue().size()==0){
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                }else if (Constants.RESPONSE_RELOGIN.equals(baseListResponseDataBaseResponse.getCode())){
                    // Hands off to the inherited loginOut, and the page counter keeps the value
                    // set before the request.
                    loginOut();
                }else{
                    // Any other code is treated as a failed page: the counter is rolled back as in
                    // onError, so the next load-more asks for the same page again.
                    goodsListParams.setPage(previousPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,baseListResponseDataBaseResponse.getDescription()));
                }
            }
        });
    }
}
