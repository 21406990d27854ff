/*
 * Loads pages of the task list for ReconstructionListFragment and publishes the results through
 * LiveData. params is shared, mutable state: the fragment writes filters into it, and fetchData
 * adds page_size and page and sends it through GeneralServiceBiz.getProjectTaskList. A TOP
 * direction restarts at page 1 and replaces the list, while any other direction requests the next
 * page and appends to it. After each successful page, directionLiveData tells the fragment whether
 * more can be loaded, and viewActionEvent reports refresh, empty, network and API states.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class ReconstructionListViewModel extends BaseViewModel {

    /**
     * TOP means pull-down only, and BOTH also allows pull-up load-more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();//刷新加载模式
    /**
     * Holds every row loaded so far; load-more appends to this same list instance.
     */
    public MutableLiveData<List<PropertyInfoBean>> propertyListLiveData = new MutableLiveData<>();

    /**
     * Forwards the refresh layout's pull direction to fetchData.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
        }
    });

    /**
     * Kept across calls, so filters, client and the current page number carry over from one fetch
     * to the next.
     */
    public RequestParams params = new RequestParams();

    public ReconstructionListViewModel() {
    }

    /**
     * A non-TOP call needs "page" to hold a number already, so a TOP fetch must come first.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        params.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            // The page advances before the request succeeds; onError steps it back so a failed
            // load-more is retried at the same page.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // Kept so that onError can tell whether another fetch changed "page" while this request
        // was running.
        final String requestedPage = params.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectTaskList(params, new Observer<BaseResponse<BaseListResponseData<PropertyInfoBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Example: page is "2", load-more sets "3" and fails; params still holds "3", so
                // it goes back to "2" and the next pull asks for 3 again. If a TOP refresh has set
                // "1" in the meantime, it is left alone.
                if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                    params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<PropertyInfoBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null && result.getData().getList() != null) {

                        // PropertyDataManage.reToolListData processes the response before its list
                        // is read below.
                        PropertyDataManage.reToolListData(result);
                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            propertyListLiveData.setValue(result.getData().getList());
                        } else {
                            // The list must be non-null, which holds only after a successful TOP
                            // load; setting the same instance again still notifies the observers.
                            List<PropertyInfoBean> value = propertyListLiveData.getValue();
                            value.addAll(result.getData().getList());
                            propertyListLiveData.setValue(value);
                        }
                        // Compares loaded rows with the server's total; for example, with a total
                        // of 25, 20 held rows give BOTH and 25 give TOP.
                        if (propertyListLiveData.getValue().size() >= result.getData().getTotal()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);// 禁止上拉加载更多。
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);// 允许上拉加载更多。
                        }
                        // An empty first page after a successful load shows the empty message.
                        if (propertyListLiveData.getValue().size() == 0) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }
                    } else {
                        // A response with no data or no list is shown the same way as an empty
                        // one.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {//登出
                    // The relogin code shows the server's message, then logs out through
                    // BaseViewModel.loginOut.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission code and every other unrecognised code both become
                    // API_ERROR with the server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

}
