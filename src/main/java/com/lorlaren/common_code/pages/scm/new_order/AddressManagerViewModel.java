/*
 * Loads the address list page by page into addressLiveData and drives the refresh UI through
 * directionLiveData and viewActionEvent. It also submits a change of a cart's address. The paging
 * state is the "page" entry of logisticsParam, kept as a string. A TOP refresh resets it to 1, any
 * other direction adds 1, and failed load-more requests subtract the 1 again.
 */
package com.lorlaren.common_code.pages.scm.new_order;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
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

public class AddressManagerViewModel extends BaseViewModel {

    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AddressInfoBean>> addressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveLiveData = new MutableLiveData<>();

    /**
     * Lets a binding pass the swipe direction straight to getOrderAddressList.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getOrderAddressList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Shared with AddressManagerActivity, which fills linkId, cart_id and type. It lives as long
     * as the view model, so the page counter carries over between calls.
     */
    public RequestParams logisticsParam = new RequestParams();

    public void getOrderAddressList(final SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        logisticsParam.put("page_size", Constants.PAGE_SIZE);
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            logisticsParam.put("page", "1");
        } else {
            // Load-more relies on an earlier TOP call having stored "page". For example, "2"
            // becomes "3".
            int page = Integer.parseInt(logisticsParam.get("page"));
            logisticsParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderAddressList(logisticsParam, new Observer<BaseResponse<BaseJavaListResponseData<AddressInfoBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page back so the next pull-up asks for the same page again; for
                // example, "3" returns to "2". A TOP request needs no rollback because it always
                // restarts at 1.
                if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(logisticsParam.get("page"));
                    logisticsParam.put("page", String.valueOf(page - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<AddressInfoBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                        // A refresh replaces the list. Null items become an empty list so the size
                        // checks below still work.
                        if (response.getData().getItems() == null) {
                            addressLiveData.setValue(new ArrayList<AddressInfoBean>());
                        } else {
                            addressLiveData.setValue(response.getData().getItems());
                        }
                    } else {
                        // Appends to the list instance already held and sets it again to notify
                        // observers. This needs a list from an earlier TOP load.
                        List<AddressInfoBean> mList = addressLiveData.getValue();
                        if (response.getData().getItems() != null) {
                            mList.addAll(response.getData().getItems());
                        }
                        addressLiveData.setValue(mList);
                    }
                    // Compares the loaded count with total_num. For example, with 25 addresses and
                    // pages of 10, the counts after pages 1 and 2 are 10 and 20, which gives BOTH;
                    // after page 3 the count is 25, which gives TOP and stops load-more.
                    if (addressLiveData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result posts EMPTY_DATA with a message for the empty view.
                    if (addressLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // Shows the server's message before logging out.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                        logisticsParam.put("page", String.valueOf(Integer.parseInt(logisticsParam.get("page")) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP) {
                        logisticsParam.put("page", String.valueOf(Integer.parseInt(logisticsParam.get("page")) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });

    }

    /**
     * Uses its own RequestParams rather than logisticsParam, so the list's paging state is
     * untouched. saveLiveData is set only on the OK code. A relogin code logs out, and other codes
     * show the server's description. The loading dialog closes on completion or error.
     */
    public void submitChangeAddress(String address_id, String cart_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("address_id", address_id);
        requestParams.put("cart_id", cart_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitChangeAddress(requestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    saveLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

}
