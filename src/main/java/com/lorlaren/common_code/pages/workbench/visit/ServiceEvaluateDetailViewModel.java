/*
 * Loads the paged evaluation list and the project details for the evaluation detail screen and
 * publishes them as LiveData. params carries the list query (ids plus page and page_size), and
 * requestParams carries the project id; the fragment fills both before the first fetch. fetchData
 * drives paging: a TOP call resets to page 1 and replaces the list, while any other direction
 * advances the page and appends. Loading state, empty results and errors go out as
 * ViewActionEvents through the inherited viewActionEvent.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ServiceEvaluateDetailViewModel extends BaseViewModel {

    public MutableLiveData<List<CustomerEvaluateBean.EvaluateBean>> serviceEvaluateListData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<ProjectInfoBean> projectInfoBeanMutableLiveData = new MutableLiveData<>();

    /**
     * This runs on every swipe with that swipe's direction and also refetches project info, so a
     * load-more reloads the client details as well.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
            getProjectInfo();
        }
    });

   /**
    * It is package-private so the fragment in the same package can put the project id into it.
    */
   RequestParams requestParams;

    public RequestParams params;

    public ServiceEvaluateDetailViewModel() {
        super();
        requestParams = new RequestParams();
        params = new RequestParams();
    }


    public void getProjectInfo() {
        // Errors and non-OK codes are ignored here, so the client card keeps whatever it last
        // showed. On success, the response is passed to SiteDataManage.getSiteInfoCsrCustomerInfo
        // before its data is published.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectInfo(requestParams, new Observer<BaseResponse<ProjectInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> projectDetailBase) {
                if (Constants.RESPONSE_OK.equals(projectDetailBase.getCode())) {
                    SiteDataManage.getSiteInfoCsrCustomerInfo(projectDetailBase);
                    projectInfoBeanMutableLiveData.setValue(projectDetailBase.getData());
                }
            }
        });
    }

    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("page_size", Constants.PAGE_SIZE);
        } else {
            // Only the TOP branch sets page, so this relies on an earlier TOP call; for example,
            // page "2" becomes "3".
            int pageNO = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(pageNO + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getServiceEvaluateDetailList(params, new Observer<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>>() {
            @Override
            public void onCompleted() {
                // This fires only after success, so a failed request leaves the spinner running
                // until the fragment's NET_ERROR case stops it.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<CustomerEvaluateBean.EvaluateBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            serviceEvaluateListData.setValue(response.getData());
                        } else {
                            serviceEvaluateListData.setValue(new ArrayList<CustomerEvaluateBean.EvaluateBean>());
                        }
                    } else {
                        // Load-more changes the list the LiveData already holds and posts it
                        // again; this needs an earlier TOP success so that the value is not null.
                        List<CustomerEvaluateBean.EvaluateBean> projectEvaluateBeans = serviceEvaluateListData.getValue();
                        if (response.getData() != null) {
                            projectEvaluateBeans.addAll(response.getData());
                        }
                        serviceEvaluateListData.setValue(projectEvaluateBeans);
                    }
                    // A page of 24 or more rows turns on load-more (BOTH). For example, 24 rows
                    // gives BOTH, while 10 rows or null data gives TOP.
                    if (response.getData() != null && response.getData().size() >= 24) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);// 重置
                    }
                    // The check runs on the whole accumulated list, so an empty later page after
                    // earlier rows does not show the empty view.
                    if (serviceEvaluateListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // The relogin code logs out through the base class instead of reporting an
                    // error.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

}
