/*
 * Fetches the goods transfer information and publishes the whole list at once, with no paging. Any
 * pull on the swipe layout, whatever its direction, reruns the same request with transParams, and
 * a successful response replaces transferData outright. A relogin code calls loginOut, and other
 * codes or a network failure are reported as ViewActionEvent values.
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
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderTransferInfoBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class OrderGoodsTransferViewModel extends BaseViewModel {

    /**
     * Set to the response data exactly as returned, which is null when the response carries no
     * data.
     */
    public MutableLiveData<List<MyOrderTransferInfoBean>> transferData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The direction is not used, since each request loads the complete list.
            getTransferInfo();
        }
    });

    /**
     * Sent as it stands on every call; its entries are set by the caller beforehand.
     */
    public RequestParams transParams = new RequestParams();

    public void getTransferInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTransferInfo(transParams, new Observer<BaseResponse<List<MyOrderTransferInfoBean>>>() {

            @Override
            public void onCompleted() {
                // Under the Rx contract this runs only after the stream finishes without error; on
                // failure onError runs instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));//隐藏ProgressDialog
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<MyOrderTransferInfoBean>> result) {
                // Only an OK code replaces transferData; any other code leaves the list already
                // shown.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    transferData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));//top添加异常提示
                }
            }
        });
    }
}
