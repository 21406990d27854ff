/*
 * Pages through supplier companies for a picker page. Both the bound swipe command and direct
 * calls go through getFormUserList. That method moves the page number stored inside listParams and
 * calls getSupplierCompany. It reports back through LiveData: busListBean holds the accumulated
 * list, directionLiveData says which swipe directions stay open, and viewActionEvent carries the
 * spinner, empty and error states.
 */
package com.lorlaren.common_code.pages.select.form;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UcBusItemBean;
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
 * Backs SelectSupplierListActivity and SelectSiteUserListActivity: the supplier companies that match
 * listParams (the page puts bus_id, fun_type, pageSize and keyword in it), a page at a time.
 */
public class SelectSupplierListViewModel extends BaseViewModel {
    public MutableLiveData<List<UcBusItemBean>> busListBean = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public BindingCommand onRefreshCommand = new BindingCommand<SwipyRefreshLayoutDirection>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getFormUserList(direction);
        }
    });
    public RequestParams listParams = new RequestParams();

    /**
     * TOP reloads page 1; any other direction loads the next page, which needs a TOP load first.
     */
    public void getFormUserList(final SwipyRefreshLayoutDirection direction) {
        // The previous page is kept so that a failed TOP reload can put back the page the list was
        // on. A later load-more then continues from there instead of from 1.
        final String previousPage = listParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            // For example, page "3" becomes "4" before the request is sent.
            listParams.put("page", String.valueOf(Integer.parseInt(listParams.get("page")) + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierCompany(listParams, new Observer<BaseResponse<BaseJavaListResponseData<UcBusItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // A retry asks for the same page again; a failed TOP load restores the page held
                // before it.
                if (direction == SwipyRefreshLayoutDirection.TOP && previousPage != null) {
                    listParams.put("page", previousPage);
                    return;
                }
                // This undoes the increment, so a failed request for page 4 sets the page back to
                // 3 and the next swipe asks for 4 again.
                listParams.put("page", String.valueOf(Integer.parseInt(listParams.get("page")) - 1));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<UcBusItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<UcBusItemBean> list = new ArrayList<>();
                    // A TOP load replaces the list and a load-more appends to it. Either way a new
                    // list object is built, so observers receive a fresh value.
                    if (direction != SwipyRefreshLayoutDirection.TOP && busListBean.getValue() != null) {
                        list.addAll(busListBean.getValue());
                    }
                    if (result.getData() != null && result.getData().getItems() != null) {
                        list.addAll(result.getData().getItems());
                    }
                    busListBean.setValue(list);
                    // With total_num 45 and pages of 20, the totals 20 and 40 keep BOTH and 45
                    // switches to TOP, which stops load-more. Missing data is also treated as the
                    // end.
                    if (result.getData() == null || list.size() >= result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty state shows only when the combined list is empty. An empty
                    // load-more page after earlier items does not trigger it.
                    if (list.size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code ends the session through loginOut. The list and directions
                    // are left as they were.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
