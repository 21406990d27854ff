/*
 * Loads pages of property records for the list fragment and publishes them through LiveData.
 * fetchData writes paging keys into the params map that the fragment also fills with filters, then
 * calls getProjectTaskList. On success it replaces or appends to the current list, then sets
 * directionLiveData to TOP when every record is loaded or BOTH when more remain. Spinner, empty
 * and error states go out through the inherited viewActionEvent. onRefreshCommand passes a
 * gesture's direction straight to fetchData.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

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
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class PropertyAuditListViewModel extends BaseViewModel {
    //--------------------------------------------------------------
    //界面状态观察者
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Holds the accumulated list. On load-more the same list instance is extended and set again.
     */
    public MutableLiveData<List<PropertyInfoBean>> propertyListLiveData = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
        }
    });

    /**
     * Shared with the fragment, which adds filter keys. "page" always holds the last page
     * requested.
     */
    public RequestParams params = new RequestParams();

    public PropertyAuditListViewModel() {
        super();
    }

    /**
     * 当前方法内需要进行一些一定更新的操作，手动调用，
     * 根据SwipyRefreshLayoutDirection来区分是上拉还是下拉
     */
    public void fetchData(SwipyRefreshLayoutDirection direction) {
        params.put("page_size", Constants.PAGE_SIZE);
        // TOP shows the spinner and resets the page to "1". Any other direction advances the
        // stored page, so "2" becomes "3".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            // The page is advanced before the request. A failed load-more rolls it back,
            // so the next attempt asks for that page again.
            params.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getProjectTaskList(params, new Observer<BaseResponse<BaseListResponseData<PropertyInfoBean>>>() {

                    @Override
                    public void onCompleted() {
                        // Dismisses the spinner after a successful stream; on failure the fragment
                        // stops it while handling NET_ERROR.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                        }
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<PropertyInfoBean>> result) {
                        final String code = result.getCode();
                        if (Constants.RESPONSE_OK.equals(code)) {
                            if (result.getData() != null && result.getData().getList() != null) {
                                PropertyDataManage.reToolListData(result);
                                // A TOP load replaces the list; a load-more appends the new page
                                // to the list already held.
                                if (direction == SwipyRefreshLayoutDirection.TOP) {
                                    propertyListLiveData.setValue(result.getData().getList());
                                } else {
                                    List<PropertyInfoBean> list;
                                    list = propertyListLiveData.getValue();
                                    list.addAll(result.getData().getList());
                                    propertyListLiveData.setValue(list);
                                }
                                // Load-more stays on while fewer records are held than the server
                                // total. For example, 20 of 25 gives BOTH, and after the next page
                                // 25 >= 25 gives TOP.
                                if (propertyListLiveData.getValue().size() >= result.getData().getTotal()) {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                } else {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                }
                                // A successful but empty first page is reported as EMPTY_DATA, so
                                // the fragment clears the list and shows the empty message.
                                if (propertyListLiveData.getValue().size() == 0) {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                }
                            } else {
                                // A success code with no data or no list is treated the same as an
                                // empty result.
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals((result.getCode()))) {
                            // The relogin code shows the server's description and then logs out.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(code)) {
                            // The no-permission code and any other unknown code both show the
                            // server description as API_ERROR.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

}
