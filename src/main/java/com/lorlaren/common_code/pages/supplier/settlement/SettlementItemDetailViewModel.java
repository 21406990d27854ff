/*
 * Fetches one settlement item's detail by item id and wraps the request in show and dismiss
 * loading events. The data goes to the activity through a SingleLiveEvent only when the response
 * carries the success code.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementItemDetailBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class SettlementItemDetailViewModel extends BaseViewModel {

    public SingleLiveEvent<SettlementItemDetailBean> itemDetailBeanSingleLiveEvent = new SingleLiveEvent<>();

    public void getSettlementItemDetailData(String item_id) {
        RequestParams params = new RequestParams();
        params.put("item_id", item_id);

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementItemDetail(params, new Observer<BaseResponse<SettlementItemDetailBean>>() {
            @Override
            public void onCompleted() {
                // Dismisses loading after onNext, even when the code was not the success code; on
                // failure onError sends NET_ERROR instead, since RxJava 1 skips onCompleted then.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

            }

            @Override
            public void onNext(BaseResponse<SettlementItemDetailBean> result) {

                // A failure code publishes nothing and sends no error event, so the screen keeps
                // its previous data.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    itemDetailBeanSingleLiveEvent.setValue(result.getData());
                }
            }
        });
    }
}
