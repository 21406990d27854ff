/*
 * Loads the project evaluation list page by page for ProjectEvaluateFragment, exposing the
 * accumulated list and the allowed swipe directions as LiveData. The fragment and the bound
 * refresh command both call fetchData, and the fragment's filters write into the same params, so
 * the page counter and filters travel together. A failed load-more steps the page back so the next
 * pull retries the same page.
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

/**
 * 项目评价列表
 */

public class ProjectEvaluateViewModel extends BaseViewModel {
    public MutableLiveData<List<CustomerEvaluateBean.EvaluateBean>> projectEvaluateListData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    //下拉
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            //网络请求
            fetchData(direction);
        }
    });

    /**
     * Public so the fragment's filters can add score and time keys; fetchData itself only sets
     * page and page_size.
     */
    public RequestParams params = new RequestParams();


    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        // TOP resets to page 1 and shows the spinner; any other direction requests the next page
        // and needs a prior TOP call to have set page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("page_size", Constants.PAGE_SIZE);
        } else {
            Integer pageNumber = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++pageNumber));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectEvaluateList(params, new Observer<BaseResponse<CustomerEvaluateBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from a load-more: if page 3 was requested and failed, page
                // goes back to 2 so the next pull asks for 3 again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CustomerEvaluateBean> customerEvaluateBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(customerEvaluateBeanBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A missing body or list on a top refresh becomes an empty list, which
                        // then triggers the empty message below.
                        if (customerEvaluateBeanBaseResponse.getData() != null && customerEvaluateBeanBaseResponse.getData().getList() != null && customerEvaluateBeanBaseResponse.getData().getList().size() > 0) {

                            projectEvaluateListData.setValue(customerEvaluateBeanBaseResponse.getData().getList());
                        } else {
                            projectEvaluateListData.setValue(new ArrayList<CustomerEvaluateBean.EvaluateBean>());
                        }
                    } else {
                        // Appends to the list already held and sets that same list again so
                        // observers are notified.
                        List<CustomerEvaluateBean.EvaluateBean> value = projectEvaluateListData.getValue();
                        value.addAll(customerEvaluateBeanBaseResponse.getData().getList());
                        projectEvaluateListData.setValue(value);
                    }
                    // 已加载全部数据时只允许下拉刷新，否则允许上拉加载
                    if (customerEvaluateBeanBaseResponse.getData() == null || projectEvaluateListData.getValue().size() == DataUtils.geParseNumber(customerEvaluateBeanBaseResponse.getData().getTotal())) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (projectEvaluateListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(customerEvaluateBeanBaseResponse.getCode())) {
                    loginOut();
                }else {
                    // Same rollback as onError, for a non-OK code that is not a re-login.
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerEvaluateBeanBaseResponse.getDescription()));
                }

            }
        });

    }
}
