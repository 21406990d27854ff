/*
 * Loads departments page by page for the selection screen and publishes them through LiveData.
 * listParams holds the request parameters shared with the activity, which sets customer id, field
 * id, page size and keyword, while getFormUserList manages "page" itself. Each successful response
 * updates userListData first; directionLiveData then reports whether more pages remain, and
 * viewActionEvent carries spinner, empty and error states. onRefreshCommand forwards the swipe
 * direction from the layout to getFormUserList.
 */
package com.lorlaren.common_code.pages.select.form;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormDeptItemBean;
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

/**
 *        选择部门
 *
 */


public class SelectFormDeptListViewModel extends BaseViewModel {
    /**
     * Holds every item loaded so far across all pages, not just the latest page.
     */
    public MutableLiveData<List<FormDeptItemBean>> userListData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public RequestParams listParams;

    public SelectFormDeptListViewModel() {
        super();
        listParams = new RequestParams();
    }

    /**
     * 下拉刷新或者上拉加载
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Any direction other than TOP is handled as load-more.
            getFormUserList(direction);
        }
    });

    public void getFormUserList(final SwipyRefreshLayoutDirection direction) {
        // The page in use before this call is kept so that a failed refresh can put it back.
        final String previousPage = listParams.get("page");
        // TOP shows the spinner and restarts at page 1. Any other direction parses and increments
        // the current page, for example "2" becomes "3", so it expects an earlier TOP call to have
        // set "page".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            int i = Integer.parseInt(listParams.get("page"));
            listParams.put("page", String.valueOf(i + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getFormDeptList(listParams, new Observer<BaseResponse<BaseJavaListResponseData<FormDeptItemBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner is dismissed only here, after the response has been handled.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // A failed refresh restores the page held before it, since the list keeps its items.
                // Any other failed request rolls the page back by one, so the next load-more asks
                // for the same page again; after page 3 fails, "page" returns to 2.
                if (direction == SwipyRefreshLayoutDirection.TOP && previousPage != null) {
                    listParams.put("page", previousPage);
                    return;
                }
                int i = Integer.parseInt(listParams.get("page"));
                listParams.put("page", String.valueOf(i - 1));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<FormDeptItemBean>> result) {
                // Only the OK code changes the list; the relogin and error branches leave
                // userListData as it was.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {//第一次加载
                        // A null item list on refresh becomes an empty list, so the size checks
                        // below still run and the empty state can appear.
                        if (result.getData().getItems() == null) {
                            userListData.setValue(new ArrayList<FormDeptItemBean>());
                        } else {
                            userListData.setValue(result.getData().getItems());
                        }
                    } else {//加载更多
                        // Load-more appends into the existing list object and sets it again, which
                        // notifies observers even though the reference is unchanged.
                        List<FormDeptItemBean> form = userListData.getValue();
                        if (result.getData().getItems() != null) {
                            form.addAll(result.getData().getItems());
                        }
                        userListData.setValue(form);
                    }

                    // With a page size of 24 and total_num 50, the first page gives 24, which
                    // differs from 50, so BOTH is published. Once all 50 are loaded the sizes
                    // match and TOP disables load-more.
                    if (userListData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (userListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code hands off to loginOut from the base view model instead of
                    // updating the list.
                    loginOut();
                } else {
                    // Any other code shows the server's description as an API error.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
