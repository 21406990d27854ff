/*
 * Holds the paging state and results for the user picker. getFormUserList maps a swipe direction
 * to a page number in listParams, sends the request through GeneralServiceBiz and, on success,
 * replaces or extends userListData. It then sets directionLiveData so more pages can be loaded
 * until total_num rows are held. Progress, empty results, API errors and network errors go to the
 * screen as ViewActionEvent values on the inherited viewActionEvent. listParams is public and is
 * also written by the activity.
 */
package com.lorlaren.common_code.pages.select.form;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormUserItemBean;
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

public class SelectFormUserListViewModel extends BaseViewModel {
    public MutableLiveData<List<FormUserItemBean>> userListData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Forwards whatever direction the swipe layout reports to getFormUserList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SwipyRefreshLayoutDirection>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getFormUserList(direction);
        }
    });
    /**
     * Shared request map with the keys page, pageSize, keyword, csrCustomerId and fieldId. The
     * activity fills every key but page, which only this class sets.
     */
    public RequestParams listParams = new RequestParams();

    public void getFormUserList(final SwipyRefreshLayoutDirection direction) {
        // Captured before the page changes so a failed TOP load can restore it. It is null on the
        // very first call.
        final String prevPage = listParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            // Any direction other than TOP expects an earlier TOP call to have set page. For
            // example, "2" becomes "3".
            int parseInt = Integer.parseInt(listParams.get("page"));
            listParams.put("page", String.valueOf(parseInt + 1));
        }

        Observer<BaseResponse<BaseJavaListResponseData<FormUserItemBean>>> observer = new Observer<BaseResponse<BaseJavaListResponseData<FormUserItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the page increment so a retry asks for the same page again. After a
                // failed TOP load this restores the page of the list still shown.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    // On a failed first load prevPage is null, so page stays "1".
                    if (prevPage != null) {
                        listParams.put("page", prevPage);
                    }
                } else {
                    int parseInt = Integer.parseInt(listParams.get("page"));
                    listParams.put("page", String.valueOf(parseInt - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<FormUserItemBean>> result) {
                // Only a RESPONSE_OK result changes the list. RESPONSE_RELOGIN logs the user out,
                // and any other code shows its description as an API error.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData().getItems() == null) {
                            // A null item list becomes an empty list, so the size checks below
                            // always see a list.
                            userListData.setValue(new ArrayList<FormUserItemBean>());
                        } else {
                            userListData.setValue(result.getData().getItems());
                        }
                    } else {
                        // Appending relies on a TOP load having stored a list first. The same list
                        // object is extended in place and set again so observers are notified.
                        List<FormUserItemBean> value = userListData.getValue();
                        if (result.getData().getItems() != null) {
                            value.addAll(result.getData().getItems());
                        }
                        userListData.setValue(value);
                    }
                    // With 24 rows held and total_num 30 the result is BOTH. After the next page
                    // adds 6 rows, 30 >= 30 gives TOP and stops loading more.
                    if (userListData.getValue().size() >= result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty message is sent after the direction update, so an empty first page
                    // also gets TOP only.
                    if(userListData.getValue().size() == 0){
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        };
        // The observer above receives the result. The page number already changed before the call,
        // and onError rolls it back.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getFormUserList(listParams, observer);
    }
}
