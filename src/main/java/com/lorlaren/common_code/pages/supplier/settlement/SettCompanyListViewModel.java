/*
 * Loads the authorized-company list 24 items per page and hands results to the activity through
 * SingleLiveEvents. A TOP direction resets to page 1 and replaces the list, while any other
 * direction advances the page and appends to the list already held. companyParam keeps the page
 * number as a string between calls. restorePage undoes an advance when a request fails or returns
 * a non-OK code, so the next attempt asks for the same page again. After each good response, the
 * held size is compared with total_num to switch load-more on or off, and EMPTY_DATA is emitted
 * when nothing is held.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementCompanyBean;
import com.lorlaren.common_code.bean.params.SettlementParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SettCompanyListViewModel extends BaseViewModel {
    public SingleLiveEvent<SwipyRefreshLayoutDirection> directionLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SettlementCompanyBean>> authorizeCompanyLiveEvent = new SingleLiveEvent<>();
    /**
     * Feeds the direction it receives into the same loader that the activity calls for the first
     * page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getAuthorizeCompanyList(direction);
        }
    });
    /**
     * Request state shared across loads; its page field is parsed, incremented and rolled back as
     * text.
     */
    public SettlementParam companyParam = new SettlementParam();

    public void getAuthorizeCompanyList(final SwipyRefreshLayoutDirection finalDirection) {
        companyParam.setPage_size("24");
        if (finalDirection == SwipyRefreshLayoutDirection.TOP) {
            // Only a top refresh emits SHOW_REFRESH_LAYOUT; a page advance does not.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            companyParam.setPage("1");
        } else {
            // Advances from the page held now, for example "2" becomes "3"; parseInt needs the
            // page to already hold a number, as a prior top load sets it.
            int page = Integer.parseInt(companyParam.getPage());
            companyParam.setPage(String.valueOf(page + 1));
        }


        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAuthorizeCompanyList(
                companyParam, new Observer<BaseResponse<BaseJavaListResponseData<SettlementCompanyBean>>>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1, onCompleted and onError never both run, so a failed request
                        // never reaches this dismissal.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the advanced page before the error is reported, keeping the
                        // next retry on the same page.
                        restorePage(finalDirection);
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<SettlementCompanyBean>> stringBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {

                            if (finalDirection == SwipyRefreshLayoutDirection.TOP) {
                                // A null item list becomes an empty list so the size checks below
                                // have a value to count.
                                if (stringBaseResponse.getData().getItems() == null) {
                                    authorizeCompanyLiveEvent.setValue(new ArrayList<SettlementCompanyBean>());
                                } else {
                                    authorizeCompanyLiveEvent.setValue(stringBaseResponse.getData().getItems());
                                }
                            } else {
                                // Appends to the list instance already published and sets that
                                // same instance again to notify the observer.
                                List<SettlementCompanyBean> tempData = authorizeCompanyLiveEvent.getValue();
                                if (stringBaseResponse.getData().getItems() != null) {
                                    tempData.addAll(stringBaseResponse.getData().getItems());
                                }
                                authorizeCompanyLiveEvent.setValue(tempData);
                            }
                            // everything loaded: only pull-to-refresh stays enabled
                            if (authorizeCompanyLiveEvent.getValue().size()
                                    == stringBaseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // An empty result after a successful load sends EMPTY_DATA with a
                            // message the activity uses as the empty view's subtitle.
                            if (authorizeCompanyLiveEvent.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "\u6682\u65e0\u76f8\u5173\u5185\u5bb9"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())) {
                            // A re-login code rolls the page back, shows the server description as
                            // a toast, then calls loginOut.
                            restorePage(finalDirection);
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), stringBaseResponse.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(stringBaseResponse.getCode())) {//返回错误信息
                            // Permission errors and other unknown codes are handled the same way:
                            // roll back, then emit API_ERROR with the server description.
                            restorePage(finalDirection);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, stringBaseResponse.getDescription()));
                        } else {
                            restorePage(finalDirection);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, stringBaseResponse.getDescription()));
                        }
                    }
                });
    }

    private void restorePage(SwipyRefreshLayoutDirection direction) {
        // Only a non-TOP call advanced the page, so only that is undone, for example "3" goes back
        // to "2"; a top load is left at "1".
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(companyParam.getPage());
            companyParam.setPage(String.valueOf(page - 1));
        }
    }
}
