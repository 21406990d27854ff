/*
 * Fetches quote bills page by page for the selection screen and publishes the results through
 * LiveData. listParams is shared with the activity, which writes the customer id, field id,
 * pageSize and keyword, while getFormUserList owns the "page" entry. TOP resets to page one and
 * replaces the list; any other direction requests the next page and appends. After each OK
 * response, directionLiveData decides whether load-more stays enabled, and failures or other codes
 * become ViewActionEvents.
 */
package com.lorlaren.common_code.pages.select.form;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormPriceBillItemBean;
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

public class SelectFormPriceBillListViewModel extends BaseViewModel {

    public MutableLiveData<List<FormPriceBillItemBean>> userListData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Passes the direction given to the command straight to getFormUserList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getFormUserList(direction);
        }
    });

    public RequestParams listParams = new RequestParams();

    public void getFormUserList(final SwipyRefreshLayoutDirection direction) {
        // Read before the page is changed so that onError can restore it after a failed TOP load.
        final String previousPage = listParams.get("page");

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");

        } else {
            // Assumes an earlier TOP call has set "page"; for example, "2" becomes "3".
            int currentPage = Integer.parseInt(listParams.get("page"));
            listParams.put("page", String.valueOf(currentPage + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getFormPriceBillList(listParams, new Observer<BaseResponse<List<FormPriceBillItemBean>>>() {
            @Override
            public void onCompleted() {
                // Not reached after onError, so the spinner is hidden there through NET_ERROR
                // instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                // Rolls the page back after a failure so that the next load-more asks for the same
                // page again. A failed TOP load restores the page held before it.
                if (direction == SwipyRefreshLayoutDirection.TOP && previousPage != null) {
                    listParams.put("page", previousPage);
                    return;
                }
                // For example, a failed load-more that moved "page" from 2 to 3 puts it back to 2.
                // A failed first TOP load with no earlier page leaves "0", which the next TOP
                // resets.
                int currentPage = Integer.parseInt(listParams.get("page"));
                listParams.put("page", String.valueOf(currentPage - 1));
            }

            @Override
            public void onNext(BaseResponse<List<FormPriceBillItemBean>> result) {
                // Only an OK code touches the list or the paging direction.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData() == null) {
                            userListData.setValue(new ArrayList<>());
                        } else {
                            userListData.setValue(result.getData());
                        }
                    } else {
                        // Appends in place to the list set by an earlier TOP and sets it again so
                        // that observers are notified.
                        List<FormPriceBillItemBean> value = userListData.getValue();
                        if (result.getData() != null) {
                            value.addAll(result.getData());
                        }
                        userListData.setValue(value);
                    }

                    // Keeps load-more enabled while the response returns items, and goes back to
                    // TOP only once a response comes back empty.
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }

                    // After a TOP with null data, the fresh empty list here raises EMPTY_DATA with
                    // the no-content message.
                    if (userListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //重新登录
                    loginOut();
                } else {
                    // Any other code shows the server's description through API_ERROR and leaves
                    // the list unchanged.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
