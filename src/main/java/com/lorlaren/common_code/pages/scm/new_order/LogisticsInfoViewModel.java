/*
 * Loads pages of logistics records for the request held in logisticsParam and publishes them as
 * LiveData for the screen. getPrdSpuList sets the page number, announces the refresh through
 * viewActionEvent and calls the service; its callback either replaces the list (first page) or
 * appends to it (later pages), then reports empty results, expired login or API errors. The caller
 * must put billId into logisticsParam before calling, as the activity does.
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

public class LogisticsInfoViewModel extends BaseViewModel {

    //刷新控件方向
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    //物流信息列表
    public MutableLiveData<List<logisticsInfoBean>> logisticsLiveData = new MutableLiveData<>();


    //下拉与上啦刷新绑定
    //刷新控件
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {

            }
        }
    });

    /**
     * Shared request parameters; the page value stored here between calls is what a later non-TOP
     * call reads and increments.
     */
    public RequestParams logisticsParam = new RequestParams();
    public void getPrdSpuList (final SwipyRefreshLayoutDirection direction) {
        logisticsParam.put("page_size", Constants.PAGE_SIZE);

        // TOP restarts from page "1"; any other direction reads the last stored page and asks for
        // the next, e.g. "2" becomes "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            logisticsParam.put("page", "1");
        } else {
            int page = Integer.parseInt(logisticsParam.get("page"));
            logisticsParam.put("page", String.valueOf(page+1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getItemLogisticsInfo(logisticsParam, new Observer<BaseResponse<List<logisticsInfoBean>>>() {
            @Override public void onCompleted() {
                // Stops the spinner when the request ends normally; a failure goes to onError
                // instead, which reports NET_ERROR with the throwable.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }
            @Override public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }
            @Override
            public void onNext(BaseResponse<List<logisticsInfoBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null body on a first-page load becomes an empty list, so the size
                        // check below works and the adapter is cleared.
                        if (response.getData() == null) {
                            logisticsLiveData.setValue(new ArrayList<logisticsInfoBean>());
                        } else {
                            logisticsLiveData.setValue(response.getData());
                        }
                    } else {
                        // Later pages are added to the list already held in the LiveData, and the
                        // same list is set again so observers receive it.
                        List<logisticsInfoBean> prdList = logisticsLiveData.getValue();
                        if (response.getData() != null) {
                            prdList.addAll(response.getData());
                        }
                        logisticsLiveData.setValue(prdList);
                    }
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    // Emptiness is judged on the whole accumulated list, so an empty later page
                    // does not trigger the empty state when earlier pages had records.
                    if (logisticsLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) { //登录过期
                    // Expired login shows the server's description and logs the user out instead
                    // of updating the list.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                }
                else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // Missing permission and any other code both end as an API_ERROR carrying the
                    // server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }
}
