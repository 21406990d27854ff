/*
 * Loads the supplier option list page by page through GeneralServiceBiz and publishes the result
 * and the allowed refresh direction as LiveData. The shared params object carries "keyword"
 * written by the fragment, plus "page_size" and "page" written on each load. A TOP load resets to
 * page 1 and replaces the list, while any other direction advances the page and appends to it.
 * Progress, empty results and errors are reported through the inherited viewActionEvent.
 */
package com.lorlaren.common_code.pages.site;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.RelatedSupplierBean;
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

public class RelatedSuppliersViewModel extends BaseViewModel {
    /**
     * Tells the refresh container whether more pages can still be loaded: TOP when the list is
     * complete, BOTH otherwise.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RelatedSupplierBean>> supplierList = new MutableLiveData<>();

    /**
     * Passes whatever direction it receives straight to getSupplierOptionsList, so one command
     * serves both pull directions.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection t) {
            getSupplierOptionsList(t);
        }
    });

    /**
     * Shared with the fragment, so search terms persist across later page loads until removed.
     */
    public RequestParams params = new RequestParams();

    public void getSupplierOptionsList(final SwipyRefreshLayoutDirection direction) {
        params.put("page_size", Constants.PAGE_SIZE);
        // Kept so a failed load-more can roll the page counter back.
        final String previousPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            // A non-TOP load expects a numeric page already stored by an earlier load, for example
            // "2" becoming "3".
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        final String requestedPage = params.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierOptionsList(params, new Observer<BaseResponse<BaseListResponseData<RelatedSupplierBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // The rollback happens only if no later call has changed the page since this
                // request. For example, if page "2" went to "3" and params still say "3", it
                // reverts to "2" so the next load-more asks for "3" again.
                if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                    params.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<RelatedSupplierBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    //加载列表
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null list on a refresh becomes an empty list, so observers and the
                        // size checks below never see null.
                        if (response.getData().getList() == null) {
                            supplierList.setValue(new ArrayList<RelatedSupplierBean>());
                        } else {
                            supplierList.setValue(response.getData().getList());
                        }
                    } else {
                        // New items are appended to the list already held, and the same list is
                        // set again so observers are notified.
                        List<RelatedSupplierBean> projectList = supplierList.getValue();
                        if (response.getData().getList() != null) {
                            projectList.addAll(response.getData().getList());
                        }
                        supplierList.setValue(projectList);
                    }
                    // Compares the loaded count to the server total. For example, 40 of 45 items
                    // gives BOTH, and 45 of 45 gives TOP.
                    if (supplierList.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    //加载缺省状态
                    if (supplierList.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A re-login code shows the server's description and then calls loginOut
                    // instead of updating the list.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // Missing permission and any other unrecognized code both end in API_ERROR
                    // with the server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }
}
