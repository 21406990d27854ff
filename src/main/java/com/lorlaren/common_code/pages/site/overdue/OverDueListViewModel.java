/*
 * Loads the list page by page through GeneralServiceBiz.getProjectTaskList, using a params map
 * shared with the fragment, which fills in the filters. The TOP direction restarts at page one and
 * replaces the list, while any other direction requests the next page and appends to it. Outcomes
 * are published through propertyListLiveData, directionLiveData and the inherited viewActionEvent.
 * The page counter is rolled back when a load-more fails, so a retry asks for the same page.
 */
package com.lorlaren.common_code.pages.site.overdue;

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

public class OverDueListViewModel extends BaseViewModel {

    /**
     * TOP when every item has been loaded, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PropertyInfoBean>> propertyListLiveData = new MutableLiveData<>();

    // 上拉下来事件
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Pull-down passes TOP and reloads page one. Pull-up passes another direction and
            // fetches the next page.
            fetchData(direction);
        }
    });

    /**
     * Kept between calls, so filters written by the fragment stay in effect. fetchData adds page
     * and page_size.
     */
    public RequestParams params = new RequestParams();

    /**
     * 获取列表数据
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {

        // Re-sent on every request.
        params.put("page_size", Constants.PAGE_SIZE);

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            // Depends on "page" having been set by an earlier TOP load. For example, "3" becomes
            // "4".
            int p = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++p));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectTaskList(params, new Observer<BaseResponse<BaseListResponseData<PropertyInfoBean>>>() {
            @Override
            public void onCompleted() {
                // Hides the spinner once the response stream finishes normally.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Undoes the increment, for example "4" back to "3", so the next pull-up
                    // retries the failed page.
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<PropertyInfoBean>> result) {
                // A non-OK code on load-more also rolls the page back, for the same reason as
                // onError.
                if (!Constants.RESPONSE_OK.equals(result.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null && result.getData().getList() != null) {

                        // Called on the raw response before the list is published.
                        PropertyDataManage.reToolListData(result);

                        if (direction == SwipyRefreshLayoutDirection.TOP) {
                            propertyListLiveData.setValue(result.getData().getList());
                        } else {
                            // Appends to the list already held, which must come from an earlier
                            // TOP load, and republishes the same instance.
                            List<PropertyInfoBean> data = propertyListLiveData.getValue();
                            data.addAll(result.getData().getList());
                            propertyListLiveData.setValue(data);
                        }
                        // Compares the loaded count with the server total. For example, with 45
                        // total and 20 per page, 40 < 45 after page two gives BOTH, and 45 >= 45
                        // after page three gives TOP.
                        if (propertyListLiveData.getValue().size() >= result.getData().getTotal()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }

                        // A successful but empty first page shows the empty view.
                        if (propertyListLiveData.getValue().size() == 0) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        }

                    } else {
                        // A response with no data or no list is also shown as empty.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Shows the server's description and then logs out.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // No-permission and any other unrecognised code both show the description as
                    // an API error.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
