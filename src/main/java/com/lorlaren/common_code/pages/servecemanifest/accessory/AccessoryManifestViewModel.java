/*
 * Loads a paged list of accessory manifest items for an Android screen and publishes the results,
 * refresh direction and empty or error events through LiveData fields that the view observes. A
 * pull-to-refresh command feeds getAccessoryManifestList, which keeps the current page number in
 * the shared manifestParams and rolls it back when a request fails. The other requests use the
 * shared dimParams and publish into their own LiveData fields: dim materials, the dim lock, dim
 * history and a dim permission check. priceDimMaterial chains into the list refresh and, when it
 * gets no material data, into getHistory(true).
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestListBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class AccessoryManifestViewModel extends BaseViewModel {

    /**
     * Set after each successful page: TOP while every item is loaded, BOTH while more pages
     * remain, so the view knows whether swiping up should load more.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AccessoryManifestListBean.ItemsBean>> manifestListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoadMoreViewData = new MutableLiveData<>();

    /**
     * Gets the history result when getHistory is called with is_first true; historyLiveData gets
     * it otherwise.
     */
    public MutableLiveData<DimHistoryBean> historyFirstLiveData = new MutableLiveData<>();
    public MutableLiveData<DimHistoryBean> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> dimLockLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> dimLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> dimMaterialData = new MutableLiveData<>();

    /**
     * Bound to the refresh layout; the swipe direction picks between reloading from page 1 (TOP)
     * and fetching the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getAccessoryManifestList(direction);
        }
    });

    /**
     * Holds the "page" value across calls, so the list request and the error rollback both read
     * and write the same number.
     */
    public RequestParams manifestParams;
    /**
     * Nothing in this class puts values into dimParams; dimLock and getHistory send whatever
     * callers have stored in it.
     */
    public RequestParams dimParams;

    {
        // Created in an instance initializer so both parameter maps exist before the first
        // request.
        manifestParams = new RequestParams();
        dimParams = new RequestParams();
    }

    public void getAccessoryManifestList(final SwipyRefreshLayoutDirection direction) {
        // Saved before the page changes, so onError can put back the page the list was on before
        // this call.
        final String lastPage = manifestParams.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            manifestParams.put("page", "1");
        } else {
            // A non-TOP call expects a numeric "page" already stored, which an earlier TOP call
            // provides; e.g. "2" becomes "3".
            int page = Integer.valueOf(manifestParams.get("page"));
            manifestParams.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getAccessoryManifestList(manifestParams, new Observer<BaseResponse<AccessoryManifestListBean>>() {
                    @Override
                    public void onCompleted() {
                        // Closes both the loading dialog and the refresh spinner once the request
                        // finishes.
                        ProgressDialogUtil.dismissLoadingDialog();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        int page = Integer.valueOf(manifestParams.get("page"));
                        // Restores the saved page, e.g. a failed load from "3" to "4" goes back to
                        // "3"; only when no page was saved is the current value decremented, so a
                        // first TOP call that fails leaves "0".
                        manifestParams.put("page", lastPage != null ? lastPage : String.valueOf(--page));
                    }

                    @Override
                    public void onNext(BaseResponse<AccessoryManifestListBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            if (result.getData() != null) {
                                //刷新逻辑
                                if (direction == SwipyRefreshLayoutDirection.TOP) {
                                    if (result.getData().getItems() == null) {
                                        // A null item list is stored as an empty list so the size
                                        // checks below and later appends have a list to work on.
                                        manifestListData.setValue(new ArrayList<AccessoryManifestListBean.ItemsBean>());
                                    } else {
                                        manifestListData.setValue(result.getData().getItems());
                                    }
                                } else {
                                    //加载逻辑
                                    List<AccessoryManifestListBean.ItemsBean> itemsBeans = manifestListData.getValue();
                                    // Appending needs an earlier refresh to have set the list.
                                    if (result.getData().getItems() != null) {
                                        itemsBeans.addAll(result.getData().getItems());
                                    }
                                    manifestListData.setValue(itemsBeans);
                                }
                                //设置默认加载状态
                                if (manifestListData.getValue().size() == result.getData().getTotal_num()) {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                    showLoadMoreViewData.setValue(false);
                                } else {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                    showLoadMoreViewData.setValue(true);
                                }
                                // Only an empty list after a successful response raises the
                                // empty-data event; an error leaves the old list shown.
                                if (manifestListData.getValue().size() == 0) {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                }
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A re-login code from the server signs the user out, not showing an
                            // error.
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog, asks for dim materials for one customer, then reloads the list from
     * page 1 either way.
     */
    public void priceDimMaterial(String csr_customer_id){
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("csr_customer_id",csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .priceDimMaterial(params, new Observer<BaseResponse<List<String>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the loading dialog is closed here as well.
                        loadingDialogClose();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<List<String>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // No returned materials: a success toast, a list reload and a
                            // first-time history fetch; returned materials go to dimMaterialData
                            // with a list reload but no history fetch.
                            if(result.getData() == null || result.getData().size() == 0){
                                ToastView.showAutoDismiss(BaseApplication.getInstance(), "获取成功");//获取成功
                                getAccessoryManifestList(SwipyRefreshLayoutDirection.TOP);
                                getHistory(true);
                            }else{
                                dimMaterialData.setValue(result.getData());
                                getAccessoryManifestList(SwipyRefreshLayoutDirection.TOP);
                            }
                        } else {
                            // A non-OK code only shows the server description as a toast; no list
                            // reload happens.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                        }
                    }
                });
    }
    /**
     * Publishes the server description when the lock request succeeds; errors and non-OK codes
     * produce no update.
     */
    public void dimLock() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimLock(dimParams,new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    dimLockLiveData.setValue(result.getDescription());
                }
            }
        });
    }
    /**
     * The flag picks which LiveData gets the result, so first-time history and later history can
     * be observed apart; errors and non-OK codes are dropped.
     */
    public void getHistory(boolean is_first){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).dimGethistory(dimParams,new Observer<BaseResponse<DimHistoryBean>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(BaseResponse<DimHistoryBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if(is_first){
                        historyFirstLiveData.setValue(result.getData());
                    }else{
                        historyLiveData.setValue(result.getData());
                    }
                }
            }
        });
    }

    /**
     * Asks which buttons the "app_bill_material" page allows and publishes true only when the list
     * has the "app_bill_material_btn" identifier.
     */
    public void checkDimPerm(){
        new PagePermButton(BaseApplication.getInstance(), "app_bill_material", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                boolean isOpen = false;
                for (PageButtonBean.ButtonListBean buttonListBean : bottonList) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_bill_material_btn"://下单
                            isOpen = true;
                            break;
                    }

                }
                dimLiveData.setValue(isOpen);
            }

            @Override
            public void buttonFailed(String errorMessage) {
                // A failed permission lookup is treated as no permission.
                dimLiveData.setValue(false);
            }
        });
    }
}
