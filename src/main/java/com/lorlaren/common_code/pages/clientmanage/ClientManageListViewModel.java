/*
 * Loads the client list page by page and publishes the results as LiveData for the fragment.
 * requestParams holds the query (page, page_size and an optional keyword) and is shared with the
 * fragment, which edits the keyword directly. getSiteListData moves the page counter, shows the
 * spinner and calls getCustomerOptionList, whose onNext hands each response to
 * manageClientListData. restorePage undoes the page increment when a load-more fails, so the
 * counter points at the last page actually loaded.
 */
package com.lorlaren.common_code.pages.clientmanage;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 类描述： 客户管理列表ViewModel
 */
public class ClientManageListViewModel extends BaseViewModel {
    /**
     * For any non-TOP call, "page" must already hold a number, since it is parsed here; the
     * fragment sets "1" in initParams.
     */
    public RequestParams requestParams = new RequestParams();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Client>> clientData =
            new MutableLiveData<List<Client>>();

    public void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        // Example: after pages 1 and 2 have loaded, page is "2"; a BOTTOM swipe sets "3", and TOP
        // resets it to "1".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            requestParams.put("page", "1");
        } else {
            Integer page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerOptionList(requestParams,
                        new Observer<BaseResponse<BaseListResponseData<Client>>>() {
                            // RxJava calls onCompleted only when no error occurred. On failure,
                            // onError emits NET_ERROR instead, and the fragment stops the spinner
                            // itself.
                            @Override
                            public void onCompleted() {
                                viewActionEvent.setValue(
                                        new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override
                            public void onError(Throwable e) {
                                restorePage(direction);
                                viewActionEvent.setValue(
                                        new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                            }

                            @Override
                            public void onNext(BaseResponse<BaseListResponseData<Client>> projectDatas) {
                                manageClientListData(direction, projectDatas);
                            }
                        });

    }

    private void manageClientListData(SwipyRefreshLayoutDirection direction,
                                      BaseResponse<BaseListResponseData<Client>> projectDatas) {
        if (Constants.RESPONSE_OK
                .equals(projectDatas.getCode())) {
            // TOP replaces the list. Any other direction appends to the existing list instance and
            // republishes it.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                clientData.setValue(projectDatas.getData().getList());
            } else {
                List<Client> value = clientData.getValue();
                value.addAll(projectDatas.getData().getList());
                clientData.setValue(value);
            }
            // Example: with a total of 25 and 20 rows per page, page one leaves 20 rows and BOTH
            // is allowed; after page two the 25 rows equal the total and only TOP remains.
            if (clientData.getValue().size() == projectDatas.getData().getTotal()) {
                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
            } else {
                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
            }
            // EMPTY_DATA is only emitted after a successful response that leaves no rows at all.
            if (clientData.getValue().size() == 0) {
                viewActionEvent.setValue(
                        new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
            }
        } else if (Constants.RESPONSE_RELOGIN
                .equals(projectDatas.getCode())) {
            // The relogin code calls loginOut from BaseViewModel and leaves the page counter
            // unchanged.
            loginOut();
        } else {
            // Any other code rolls the page back and shows the server's description as an API
            // error.
            restorePage(direction);
            viewActionEvent.setValue(
                    new ViewActionEvent(ViewActionEvent.API_ERROR,
                            projectDatas.getDescription()));
        }
    }

    private void restorePage(SwipyRefreshLayoutDirection direction) {
        // TOP leaves page at "1"; otherwise the failed increment is undone, so "3" goes back to
        // "2".
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page - 1));
        }
    }
}
