/*
 * Loads pages of bill templates from the general service into LiveData for a pull-to-refresh list.
 * It does this in two independent copies that share no state: one runs on tempParam, tempLiveData,
 * directionLiveData and the inherited viewActionEvent, the other on tempSetParam,
 * priceSetTempLiveData, priceSetDirectionLiveData and priceSetViewActionEvent. A TOP pull resets
 * the page to 1 and replaces the list, while any other direction increments the stored page and
 * appends. Each OK response sets which pull directions stay enabled, and errors or non-OK codes
 * step the page back. A TOP load must run before any other direction, because it first stores the
 * page value and the list.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class SelectPriceTemplatePackageViewModel extends BaseViewModel {
    /**
     * Holds the accumulated list for the first copy; a bottom load appends into the list instance
     * already stored here.
     */
    public MutableLiveData<List<BillTempBean>> tempLiveData = new MutableLiveData<>();
    /**
     * Set after each OK response: TOP once the loaded count reaches the server's total, BOTH while
     * more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Event stream for the second copy only; the first copy posts to viewActionEvent from
     * BaseViewModel instead.
     */
    public MutableLiveData<ViewActionEvent> priceSetViewActionEvent = new MutableLiveData<>();
    public MutableLiveData<List<BillTempBean>> priceSetTempLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> priceSetDirectionLiveData = new MutableLiveData<>();

    /**
     * Passes the direction reported by the swipe layout straight to getBillTempList, so TOP means
     * reload and any other direction means next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getBillTempList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Same as onRefreshCommand but feeds the second copy through getSetBillTempList.
     */
    public BindingCommand onRefreshCommandPriceSet = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getSetBillTempList(swipyRefreshLayoutDirection);
        }
    });
    /**
     * Reused across calls: filters that callers put here stay in place for every later page, and
     * its page entry is the paging cursor that getBillTempList and rollBackPage move.
     */
    public RequestParams tempParam = new RequestParams();
    public RequestParams tempSetParam = new RequestParams();

    /**
     * Advances or resets the page in tempParam before the request and relies on rollBackPage to
     * undo the advance if the request fails. Example: with page "2", a bottom pull sends page "3";
     * an error sets it back to "2", so the next bottom pull asks for "3" again.
     */
    public void getBillTempList(final SwipyRefreshLayoutDirection direction) {
        // Put on every call so page_size is sent even if the caller never set it.
        tempParam.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            this.tempParam.put("page", "1");
        } else {
            // Requires a page value stored by an earlier TOP call, since the current value is
            // parsed as a number.
            int page = Integer.parseInt(this.tempParam.get("page"));
            tempParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillTempList(tempParam, new Observer<BaseResponse<BaseListResponseData<BillTempBean>>>() {

            @Override
            public void onCompleted() {
                // Hides the refresh indicator when the stream ends normally; onError hides it
                // itself, because an RxJava Observer gets either onCompleted or onError, not both.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // The page is restored first, then the indicator is dismissed before NET_ERROR, so
                // the fragment stops refreshing before it shows the error view.
                rollBackPage(tempParam, direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillTempBean>> baseListResponseData) {
                // Any non-OK code, including the relogin and permission codes, undoes the page
                // advance before the branches below handle it.
                if (!Constants.RESPONSE_OK.equals(baseListResponseData.getCode())) {
                    rollBackPage(tempParam, direction);
                }
                if (Constants.RESPONSE_OK.equals(baseListResponseData.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP load replaces the list with the server's page, which also creates
                        // the list that later bottom loads append to.
                        tempLiveData.setValue(baseListResponseData.getData().getList());
                    } else {
                        // Appends in place, then sets the same list again so that observers are
                        // notified of the change.
                        List<BillTempBean> list = tempLiveData.getValue();
                        list.addAll(baseListResponseData.getData().getList());
                        tempLiveData.setValue(list);
                    }

                    // Compares the loaded count with the server total. With total 25 and 20
                    // loaded, BOTH keeps the bottom pull active; once the next page brings 5 more,
                    // 25 equals 25 and only TOP stays enabled.
                    if (tempLiveData.getValue().size() == baseListResponseData.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // An OK response that leaves the list empty posts EMPTY_DATA with a fixed
                    // message for the empty view.
                    if (tempLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponseData.getCode())) {
                    // A relogin code shows the server's description as a toast and then calls
                    // loginOut from BaseViewModel.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseListResponseData.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponseData.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseListResponseData.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseListResponseData.getDescription()));
                }
            }
        });
    }

    /**
     * Mirrors getBillTempList over tempSetParam, priceSetTempLiveData, priceSetDirectionLiveData
     * and priceSetViewActionEvent, with the same page, rollback and total rules, and calls the
     * same service method.
     */
    public void getSetBillTempList(final SwipyRefreshLayoutDirection direction) {
        tempSetParam.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            this.tempSetParam.put("page", "1");
        } else {
            int page = Integer.parseInt(this.tempSetParam.get("page"));
            tempSetParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillTempList(tempSetParam, new Observer<BaseResponse<BaseListResponseData<BillTempBean>>>() {

            @Override
            public void onCompleted() {
                priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                rollBackPage(tempSetParam, direction);
                priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillTempBean>> baseListResponseData) {
                if (!Constants.RESPONSE_OK.equals(baseListResponseData.getCode())) {
                    rollBackPage(tempSetParam, direction);
                }
                if (Constants.RESPONSE_OK.equals(baseListResponseData.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        priceSetTempLiveData.setValue(baseListResponseData.getData().getList());
                    } else {
                        List<BillTempBean> list = priceSetTempLiveData.getValue();
                        list.addAll(baseListResponseData.getData().getList());
                        priceSetTempLiveData.setValue(list);
                    }

                    if (priceSetTempLiveData.getValue().size() == baseListResponseData.getData().getTotal()) {
                        priceSetDirectionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        priceSetDirectionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (priceSetTempLiveData.getValue().size() == 0) {
                        priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseListResponseData.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseListResponseData.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseListResponseData.getCode())) {
                    priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseListResponseData.getDescription()));
                } else {
                    priceSetViewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseListResponseData.getDescription()));
                }
            }
        });
    }

    /**
     * Undoes the increment made for non-TOP loads, so page "4" becomes "3". TOP loads are left
     * alone because they always send page "1".
     */
    private void rollBackPage(RequestParams params, SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
        }
    }

}
