/*
 * Backs a screen showing one project's details and its paged evaluation list, feeding the view
 * through LiveData. The bound refresh command runs both loads for any swipe direction: fetchData
 * pages the list and getProjectInfo reloads the project header. Paging state lives in params,
 * whose page entry is reset to 1 by a top refresh and incremented by each other direction, so a
 * top fetch must run before any load-more. Spinner, empty, network and API error states reach the
 * view through viewActionEvent.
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

public class ProjectEvaluateDetailViewModel extends BaseViewModel {

    /**
     * Holds the evaluations shown so far; a top refresh replaces it and a load-more appends to the
     * same list and sets it again.
     */
    public MutableLiveData<List<CustomerEvaluateBean.EvaluateBean>> projectEvaluateListData = new MutableLiveData<>();
    /**
     * Tells the view which swipe directions to enable: BOTH after a full page, TOP once a shorter
     * page arrives.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<ProjectInfoBean> projectInfoBeanMutableLiveData = new MutableLiveData<>();

    //下拉
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            //网络请求
            fetchData(direction);
            // Runs for every direction, so a load-more also re-requests the project info.
            getProjectInfo();
        }
    });
    RequestParams requestParams = new RequestParams();


    public void getProjectInfo() {
        // Sends requestParams, a separate object from the paging params, so page and filter keys
        // put into params are not part of this request. Only a RESPONSE_OK reply is stored and
        // published; other codes and errors leave the LiveData unchanged.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectInfo(requestParams, new Observer<BaseResponse<ProjectInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<ProjectInfoBean> baseResponse) {

                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    //正常
                    //数据进行保存
                    SiteDataManage.getSiteInfoCsrCustomerInfo(baseResponse);
                    // The whole response goes to SiteDataManage first, then only its data is
                    // published to observers.
                    projectInfoBeanMutableLiveData.setValue(baseResponse.getData());

                }
            }
        });

    }

    public RequestParams params = new RequestParams();


    /**
     * Starts a request for the given direction: TOP shows the spinner and resets paging, any other
     * value asks for the next page.
     */
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("page_size", Constants.PAGE_SIZE);
        } else {
            // Example: page "2" in params becomes "3" before the request; this needs a prior TOP
            // fetch to have put page there.
            Integer pageNumber = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++pageNumber));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectEvaluateDetailList(params, new Observer<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted hides the spinner after the response is handled, while onError only
                // reports NET_ERROR.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<CustomerEvaluateBean.EvaluateBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null or empty first page is replaced by an empty list so later appends
                        // and the size check below have a list to work on.
                        if (listBaseResponse.getData() != null&& listBaseResponse.getData().size() > 0) {
                            projectEvaluateListData.setValue(listBaseResponse.getData());
                        } else {
                            projectEvaluateListData.setValue(new ArrayList<CustomerEvaluateBean.EvaluateBean>());
                        }
                    } else {
                        List<CustomerEvaluateBean.EvaluateBean> value = projectEvaluateListData.getValue();
                        value.addAll(listBaseResponse.getData());
                        projectEvaluateListData.setValue(value);
                    }
                    // This list has no total to compare against, so a full page offers load-more
                    // and a shorter one ends it.
                    if (listBaseResponse.getData() != null && listBaseResponse.getData().size() >= 24) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    }
                    // Runs for both directions after the list is published, so an empty result
                    // shows the empty-data message.
                    if (projectEvaluateListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    // A re-login code signs the user out instead of showing an error.
                    loginOut();
                }else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                }
            }
        });
    }
}
