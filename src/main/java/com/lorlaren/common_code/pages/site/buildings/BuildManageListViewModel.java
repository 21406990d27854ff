/*
 * Loads building lists page by page for BuildManageListFragment, through either the plain list
 * request or the keyword search request. Both requests share one RequestParams, so a "name"
 * keyword or a page number set by one request is still present when the other runs. A TOP
 * direction resets to page one and replaces the list, while any other direction increments the
 * page and appends to the list already held in LiveData. After each successful page, the refresh
 * direction becomes TOP alone once the loaded count reaches the server total, and BOTH otherwise.
 * The loading, empty, error and re-login outcomes are reported through viewActionEvent.
 */
package com.lorlaren.common_code.pages.site.buildings;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BuildingBean;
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

public class BuildManageListViewModel extends BaseViewModel {
    /**
     * Holds every row loaded so far across pages; load-more appends to this same list instance.
     */
    public MutableLiveData<List<BuildingBean>> buildManageListLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionMutableLiveData = new MutableLiveData<>();

    /**
     * Package-visible so that the fragment's setKeyword can write "name" into it directly.
     */
    RequestParams requestParams = new RequestParams();

    public void getBuildManageList(final SwipyRefreshLayoutDirection direction) {
        // Pull-down refresh or first load: show the spinner and restart at page one.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page", "1");
            requestParams.put("page_size", Constants.PAGE_SIZE);
        } else {
            // Load-more expects an earlier TOP call to have stored "page"; for example, "2"
            // becomes "3".
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBuildingManageList(requestParams, new Observer<BaseResponse<BaseListResponseData<BuildingBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment so the next pull-up asks for the same page again; for
                // example, a failed page 3 resets "page" to "2".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BuildingBean>> buildingListResponse) {
                // Only the OK code updates the list; the re-login code logs out, and any other
                // code surfaces the server description as an API error.
                if (Constants.RESPONSE_OK.equals(buildingListResponse.getCode())) {
                    List<BuildingBean> list = buildingListResponse.getData() != null ? buildingListResponse.getData().getList() : null;
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (buildingListResponse.getData() != null && list != null) {
                            buildManageListLiveData.setValue(list);
                        } else {
                            buildManageListLiveData.setValue(new ArrayList<BuildingBean>());
                        }
                    } else {
                        // Re-setting the same, mutated list is what triggers the observers after
                        // rows are appended.
                        List<BuildingBean> value = buildManageListLiveData.getValue();
                        if (list != null) {
                            value.addAll(list);
                        }
                        buildManageListLiveData.setValue(value);
                    }
                    if (buildingListResponse.getData() != null && list != null) {
                        // For example, with a total of 25, holding 20 rows keeps BOTH so the user
                        // can pull up for more, and holding 25 switches to TOP.
                        if (buildManageListLiveData.getValue().size() == buildingListResponse.getData().getTotal()) {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    } else {
                        // A missing data block or list is treated as empty data, whichever
                        // direction was requested.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    // Also covers an OK response with an empty list; with a null list, EMPTY_DATA
                    // can therefore be sent twice in a row.
                    if (buildManageListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(buildingListResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, buildingListResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Same paging and result handling as getBuildManageList, but against the search request, which
     * carries the "name" keyword. Unlike the list request, onError here leaves "page" as it is.
     */
    public void getBuildingManageSearch(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            requestParams.put("page", "1");
            requestParams.put("page_size", Constants.PAGE_SIZE);
        } else {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBuildingManageSearch(requestParams, new Observer<BaseResponse<BaseListResponseData<BuildingBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BuildingBean>> buildingListResponse) {
                if (Constants.RESPONSE_OK.equals(buildingListResponse.getCode())) {
                    List<BuildingBean> list = buildingListResponse.getData() != null ? buildingListResponse.getData().getList() : null;
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (buildingListResponse.getData() != null && list != null) {
                            buildManageListLiveData.setValue(list);
                        } else {
                            buildManageListLiveData.setValue(new ArrayList<BuildingBean>());
                        }
                    } else {
                        List<BuildingBean> value = buildManageListLiveData.getValue();
                        if (list != null) {
                            value.addAll(list);
                        }
                        buildManageListLiveData.setValue(value);
                    }
                    if (buildingListResponse.getData() != null && list != null) {
                        if (buildManageListLiveData.getValue().size() == buildingListResponse.getData().getTotal()) {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionMutableLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    } else {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    if (buildManageListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(buildingListResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, buildingListResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Bound to the refresh layout, this always runs the plain list request with the direction the
     * layout reports, both for pull-down (TOP) and for pull-up.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getBuildManageList(direction);
        }
    });

}
