/*
 * Loads the service evaluation list page by page and publishes it to the fragment. Filters and
 * paging share one RequestParams map. A TOP fetch resets page to 1 and sets the page size; any
 * other direction increments the stored page, so a TOP fetch must come first. Each OK response
 * replaces or extends serviceEvaluateListData, sets directionLiveData to TOP once every item is
 * loaded or BOTH while more remain, and reports empty data or errors through viewActionEvent.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ServiceEvaluateViewModel extends BaseViewModel {
    public MutableLiveData<List<CustomerEvaluateBean.EvaluateBean>> serviceEvaluateListData = new MutableLiveData<>();

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Passes the swipe direction it receives straight to fetchData, so pull-down reloads and
     * pull-up loads the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SwipyRefreshLayoutDirection>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
        }
    });
    public RequestParams params = new RequestParams();

    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        // Remembered so that a failed load-more can restore the page it started from.
        final String prevPage = params.get("page");
        if (SwipyRefreshLayoutDirection.TOP == direction) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("page_size", Constants.PAGE_SIZE);
        } else {
            // Relies on a TOP fetch having stored "page" already; Integer.parseInt throws for a
            // missing or non-numeric value.
            Integer integer = Integer.parseInt(params.get("page"));
            integer += 1;
            String page = String.valueOf(integer);
            params.put("page", page);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getServiceEvaluateList(params, new Observer<BaseResponse<CustomerEvaluateBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // 网络异常，加载失败等...
                if (SwipyRefreshLayoutDirection.TOP != direction) {
                    // Example: page "3" becomes "4" for the request. On failure it goes back to
                    // "3", so the next pull-up asks for page 4 again.
                    params.put("page", prevPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CustomerEvaluateBean> customerEvaluateBeanBaseResponse) {
                // 在这里解析数据
                if (Constants.RESPONSE_OK.equals(customerEvaluateBeanBaseResponse.getCode())) {
                    if (SwipyRefreshLayoutDirection.TOP == direction) {
                        if (customerEvaluateBeanBaseResponse.getData() != null && customerEvaluateBeanBaseResponse.getData().getList() != null && customerEvaluateBeanBaseResponse.getData().getList().size() > 0) {
                            serviceEvaluateListData.setValue(customerEvaluateBeanBaseResponse.getData().getList());
                        } else {
                            // An empty list is still published, so the adapter clears old rows and
                            // shows its empty view.
                            List<CustomerEvaluateBean.EvaluateBean> list = new ArrayList<>();
                            serviceEvaluateListData.setValue(list);
                        }
                    } else {
                        // Load-more appends to the list already held and re-sets the same
                        // instance. A page with no data or list adds nothing.
                        List<CustomerEvaluateBean.EvaluateBean> oldList = serviceEvaluateListData.getValue();
                        if (customerEvaluateBeanBaseResponse.getData() != null && customerEvaluateBeanBaseResponse.getData().getList() != null) {
                            oldList.addAll(customerEvaluateBeanBaseResponse.getData().getList());
                        }
                        serviceEvaluateListData.setValue(oldList);
                    }
                    // Example: with a total of 45, holding 40 items leaves BOTH for more loading.
                    // Once 45 are held, only TOP is allowed. A response without data also stops
                    // load-more.
                    if (customerEvaluateBeanBaseResponse.getData() == null || (serviceEvaluateListData.getValue().size()) == DataUtils.geParseNumber(customerEvaluateBeanBaseResponse.getData().getTotal())) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);// 加载全部
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // Checked after the list is set, so the adapter is already empty when the
                    // message is shown.
                    if (serviceEvaluateListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerEvaluateBeanBaseResponse.getCode())) {
                    // The re-login code ends the session instead of showing an error.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerEvaluateBeanBaseResponse.getDescription()));
                }
            }
        });
    }
}
