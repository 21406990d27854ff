/*
 * Fetches the list of goods that can be selected for an order, using backGoodsParams, and
 * publishes the response bean to backGoodsData. The refresh command posts a show-refresh event,
 * reruns the same request, and onCompleted posts the dismiss event. An empty or null sku list
 * raises an EMPTY_DATA event, but the bean is still published. A relogin code calls loginOut, and
 * other failure codes are posted as API errors.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class OrderBackSelectGoodsViewModel extends BaseViewModel {

    public MutableLiveData<OrderBackGoodsBean> backGoodsData = new MutableLiveData<>();

    /**
     * The pull direction is ignored; both directions post SHOW_REFRESH_LAYOUT and then reload the
     * same list.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            getOrderBackGoodsList();
        }
    });

    /**
     * Filled by the host before the first load and reused on every refresh.
     */
    public RequestParams backGoodsParams = new RequestParams();

    public void getOrderBackGoodsList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderBackGoodsList(backGoodsParams, new Observer<BaseResponse<OrderBackGoodsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<OrderBackGoodsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // A null sku list or one of size 0 posts the empty-data event with a
                            // fixed message; execution then continues, so observers still receive
                            // the bean.
                            if (null == result.getData().getSkus() || result.getData().getSkus().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "\u6682\u65e0\u6570\u636e"));
                            }
                            backGoodsData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Any code other than success or relogin becomes an API error carrying
                            // the server's description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }
}
