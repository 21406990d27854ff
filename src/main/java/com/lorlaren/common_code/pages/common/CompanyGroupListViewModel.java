/*
 * Loads the authorised company subtree from GeneralServiceBiz and publishes it for the company
 * picker. getAuthorizeCompanyList sets or advances the page number in the shared companyParam,
 * then sends the request. An rx Observer turns the response into companySubLiveEvent on success.
 * Other outcomes become viewActionEvent signals, or a logout when the server asks for a new login.
 * onRefreshCommand lets a bound refresh layout call the same method with its pull direction.
 */
package com.lorlaren.common_code.pages.common;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanySubTreeBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class CompanyGroupListViewModel extends BaseViewModel {
    public SingleLiveEvent<SwipyRefreshLayoutDirection> directionLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CompanySubTreeBean> companySubLiveEvent = new SingleLiveEvent<>();

    /**
     * The pull direction passed in decides whether paging restarts at page 1 or moves to the next
     * page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SwipyRefreshLayoutDirection>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getAuthorizeCompanyList(direction);
        }
    });

    /**
     * Kept across calls so the page number persists between loads; each call modifies it instead
     * of building new parameters.
     */
    public RequestParams companyParam = new RequestParams();


    public void getAuthorizeCompanyList(SwipyRefreshLayoutDirection direction) {
        companyParam.put("24", "24");
        // A TOP pull shows the refresh indicator and resets the page to "1". Any other direction
        // parses the stored page and adds one, for example "1" becomes "2". That branch therefore
        // expects an earlier TOP call to have set the page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            companyParam.put("page", "1");
        } else {
            int p = Integer.parseInt(companyParam.get("page")) + 1;
            companyParam.put("page", String.valueOf(p));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCompanyGroupSubtree(companyParam, new Observer<BaseResponse<CompanySubTreeBean>>() {
            @Override
            public void onCompleted() {
                // RxJava ends a stream with either onCompleted or onError, not both. So on failure
                // the NET_ERROR event is sent in place of the dismiss event.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CompanySubTreeBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    companySubLiveEvent.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

}
