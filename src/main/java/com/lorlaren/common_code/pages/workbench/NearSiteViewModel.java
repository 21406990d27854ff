/*
 * Loads the workbench data: page 1 of projects for the stored location, and the details of one
 * project. Both requests go through GeneralServiceBiz with rx Observers. Results are published on
 * SingleLiveEvents that NearSiteFragment observes, and list-request status goes out through the
 * inherited viewActionEvent. A pull refresh reloads the list and emits refreshLiveData, so the
 * fragment also reloads the current site's details.
 */
package com.lorlaren.common_code.pages.workbench;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.pages.workbench.data.SiteProjectDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class NearSiteViewModel extends BaseViewModel {

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    // 项目列表信息
    public SingleLiveEvent<List<ProjectInfoBean>> projectListLiveData = new SingleLiveEvent<>();
    // 项目详情信息
    public SingleLiveEvent<ProjectBase> projectBaseLiveData = new SingleLiveEvent<>();
    // 刷新事件
    public SingleLiveEvent<Boolean> refreshLiveData = new SingleLiveEvent<>();


    /**
     * Bound to the refresh layout. The direction argument is ignored, so refreshing either way
     * reloads page 1 and emits true.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getSiteListData();
            refreshLiveData.setValue(true);
        }
    });


    /**
     * Always sends page 1 with Constants.PAGE_SIZE and the stored coordinate strings. In rx,
     * onCompleted is not called after onError, so a failure posts only NET_ERROR, which also stops
     * the spinner in the fragment.
     */
    public void getSiteListData() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("lat", LocationSPUtil.getLatitude(BaseApplication.getInstance()));
        params.put("lng", LocationSPUtil.getLongitude(BaseApplication.getInstance()));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectMapList(params, new Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectInfoBean>> projectDatas) {

                // On OK, SiteProjectDataManage first works on the response, and then the list is
                // published. A relogin code shows the description and logs out. Any other code
                // posts API_ERROR with the description.
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    SiteProjectDataManage.getCsrCustomerName(projectDatas);
                    // 项目列表
                    projectListLiveData.setValue(projectDatas.getData().getList());
                } else if (Constants.RESPONSE_RELOGIN.equals((projectDatas.getCode()))) {
                    //登录过期
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), projectDatas.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals((projectDatas.getCode()))) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, projectDatas.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, projectDatas.getDescription()));

                }

            }
        });
    }


    /**
     * Only an OK response publishes anything, after SiteDataManage has worked on the result.
     * Errors and other codes are dropped without any view action.
     */
    public void getProjectInfo(String siteId) {
        RequestParams params = new RequestParams();
        params.put("id", "" + siteId);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getProjectBase(params, new Observer<BaseResponse<ProjectBase>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<ProjectBase> result) {
                // A non-OK code leaves projectBaseLiveData unchanged, so the site view keeps its
                // previous details.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    SiteDataManage.getSiteBaseCsrCustomerInfo(result);
                    projectBaseLiveData.setValue(result.getData());

                }
            }
        });


    }


}
