/*
 * Loads logistics entries for a bill page by page and publishes the results and UI states as
 * LiveData. Request state lives in the shared logisticsParam map: the caller puts billId, and
 * getPrdSpuList writes page_size and page on each call. A TOP call resets to page 1 and replaces
 * the list. Any other direction advances the stored page and appends. The rx Observer gets onNext
 * with the response, then onCompleted, or onError instead.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.logisticsInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class AcceptanceCheckViewModel extends BaseViewModel {
    /**
     * Tells the screen which way the refresh container should work; set to TOP after each
     * successful response.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Holds the accumulated list; load-more calls add to the same list object.
     */
    public MutableLiveData<List<logisticsInfoBean>> logisticsLiveData = new MutableLiveData<>();
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                //刷新
            } else {
                //加载
            }
        }
    });

    /**
     * Shared between calls so the current page number survives from one request to the next.
     */
    public RequestParams logisticsParam = new RequestParams();

    public void getPrdSpuList(final SwipyRefreshLayoutDirection direction) {
        // Written on every call, so a change to the page size constant applies to the next
        // request.
        logisticsParam.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            logisticsParam.put("page", "1");
        } else {//上拉加载
            // Parses the page stored by the previous call, so a TOP call must have run first.
            // Example: a stored "3" is sent as "4".
            String currentPage = logisticsParam.get("page");
            int i = Integer.parseInt(currentPage);
            logisticsParam.put("page", String.valueOf(i + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getItemLogisticsInfo(logisticsParam, new Observer<BaseResponse<List<logisticsInfoBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<logisticsInfoBean>> listBaseResponse) {
                // Response codes are compared with the constants; success, relogin and
                // no-permission each get their own branch.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (listBaseResponse.getData() == null) {
                            logisticsLiveData.setValue(new ArrayList<>());
                        } else {
                            logisticsLiveData.setValue(listBaseResponse.getData());
                        }
                    } else {
                        //更新的都是用的同一个对象，所以更新还回去
                        List<logisticsInfoBean> value = logisticsLiveData.getValue();
                        value.addAll(listBaseResponse.getData());
                        logisticsLiveData.setValue(value);
                    }

                    //刷新方向
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);

                    // Checked after both replace and append, so an empty first page triggers the
                    // empty state, and a later empty page does not.
                    if (logisticsLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    // Shows the server description, then logs out; no action event is posted, so
                    // only onCompleted clears the spinner.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), listBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {
                    // No-permission and every other unknown code both become an API_ERROR carrying
                    // the server description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                }
            }
        });
    }
}
