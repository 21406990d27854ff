/*
 * Backs an order-making screen for accessory manifest items. Each public method sends one request
 * through GeneralServiceBiz and publishes the decoded result into a MutableLiveData the view
 * observes, or raises a ViewActionEvent for refresh, error and empty states. Paged list loading
 * keeps its page number inside the shared manifestParams, so the view must seed "page" and any
 * filters before loading, and every later pull resets or appends against that same object. Loaded
 * items are changed in place before they are published, and the address lookup chains into the
 * collector lookup for the first address returned.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.OrderCartOwnerBean;
import com.lorlaren.common_code.bean.SubmitAccessoryOrderResultBean;
import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataTransBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestSubmitOrderParams;
import com.lorlaren.common_code.utils.AppDictSPUtil;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * View state lives in the public LiveData fields, and request inputs live in the public
 * RequestParams fields, which the view fills before calling the matching method.
 */
public class AccessoryManifestMakeOrderViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> directionEnableData = new MutableLiveData<>();
    /**
     * Receives BOTTOM after each successful manifest list load.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Holds the items list from the address response, which can be null when the server sends no
     * items.
     */
    public MutableLiveData<List<AddressInfoBean>> addressLiveData = new MutableLiveData<>();
    /**
     * Becomes null on a network error or a non-OK code, so observers must treat null as "no
     * collector" and not as "still loading".
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();

    public MutableLiveData<SubmitCsrOrderResultBean> submitResultLiveData = new MutableLiveData<>();

    /**
     * 配件订单提交
     */
    public MutableLiveData<SubmitAccessoryOrderResultBean> submitAccessoryResultLiveData = new MutableLiveData<>();

    public MutableLiveData addGoodsSubmitData = new MutableLiveData<>();
    public MutableLiveData<OrderCartOwnerBean> cartOwnerBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Filled by accessoryManifestDataTrans only when the response code is OK.
     */
    public MutableLiveData<AccessoryManifestDataTransBean> dataTransData = new MutableLiveData<>();


    /**
     * 配件清单
     */
    public MutableLiveData<List<AccessoryManifestCreateOrderListBean.ItemsBean>> manifestListData =
            new MutableLiveData<>();

    /**
     * 统计列表
     */
    public MutableLiveData<OrderCashStatisticsBean> cashStatisticsData = new MutableLiveData<>();

    /**
     * Only a BOTTOM direction reaches the loader here, so a TOP direction passed to this command
     * does nothing.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                getAccessoryCreateOdderList(direction);
            }
        }
    });


    /**
     * Shared across list loads: "page" is read and rewritten on every call, and on a non-TOP load
     * it must already hold a numeric string, because Integer.valueOf parses it.
     */
    public RequestParams manifestParams = new RequestParams();
    /**
     * Sent unchanged by accessoryManifestDataTrans, so the caller fills it first.
     */
    public RequestParams dataTransParams = new RequestParams();
    /**
     * Sent unchanged by getStatistics, so the caller fills it first.
     */
    public RequestParams statisticsParam = new RequestParams();

    /**
     * Asks for page 1 with page_size 1 of type "1", so a single address is requested for the link
     * id. On an OK code the items are published, and if any exist the first one's link_id drives
     * getCustomerCollector.
     */
    public void getOrderAddressList(String linkId) {
        RequestParams params = new RequestParams();
        params.put("linkId", linkId);
        params.put("type", "1");
        params.put("page", "1");
        params.put("page_size", "1");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderAddressList(params,
                new Observer<BaseResponse<BaseJavaListResponseData<AddressInfoBean>>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows only the exception message; addressLiveData
                        // keeps its previous value.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<AddressInfoBean>> result) {
                        // RESPONSE_RELOGIN shows the description and then logs out. The
                        // no-permission and other codes both show the description as a toast.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            addressLiveData.setValue(result.getData().getItems());
                            if (result.getData().getItems() != null && result.getData().getItems().size() > 0) {
                                // Chains the second lookup, so collectorData updates only after a
                                // non-empty address result.
                                getCustomerCollector(result.getData().getItems().get(0).getLink_id());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            showToast(result.getDescription());
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }


    /**
     * 巡查客户自然人信息
     */
    public void getCustomerCollector(String csr_customer_id) {

        // The collector is looked up by the id passed in, which getOrderAddressList supplies from
        // the first address's link_id.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerCollector(params,
                new Observer<BaseResponse<CustomerCollectorBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors publish null instead of showing a toast, clearing any collector
                        // from an earlier lookup.
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            collectorData.setValue(result.getData());
                        } else {
                            collectorData.setValue(null);
                        }
                    }
                });
    }


    /**
     * Sends the key "link_id", unlike the "linkId" key used for the address request. On an OK code
     * it publishes the owner, and other codes are handled the same way as in getOrderAddressList.
     */
    public void getOrderCartOwnerInfo(String linkId) {
        RequestParams params = new RequestParams();
        params.put("link_id", linkId);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderCartOwnerInfo(params,
                new Observer<BaseResponse<OrderCartOwnerBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<OrderCartOwnerBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            cartOwnerBeanMutableLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            showToast(result.getDescription());
                        } else {
                            showToast(result.getDescription());
                        }
                    }
                });
    }


    /**
     * 获取配件清单
     */
    public void getAccessoryCreateOdderList(final SwipyRefreshLayoutDirection direction) {
        // Captured before the page is changed, so a failed TOP reload can put back the page that
        // was current before it.
        final String previousPage = manifestParams.get("page");
        // A TOP load shows the refresh indicator and restarts at "1", whatever page was loaded
        // before.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            manifestParams.put("page", "1");
        } else {
            // Any other direction moves to the next page, for example "3" becomes "4" before the
            // request is sent.
            int page = Integer.valueOf(manifestParams.get("page"));
            manifestParams.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAccessoryCreateOdderList(manifestParams, new
                Observer<BaseResponse<AccessoryManifestCreateOrderListBean>>() {
                    @Override
                    public void onCompleted() {
                        // RxJava 1 ends a stream with either onCompleted or onError, not both, so
                        // this dismissal runs only when the request finished without error.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // The page was changed before the request, so a failed load restores it.
                        // For example, "4" returns to "3" and the next pull-up retries the
                        // same page.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            int pager = Integer.valueOf(manifestParams.get("page"));
                            manifestParams.put("page", String.valueOf(pager - 1));
                        } else if (previousPage != null) {
                            manifestParams.put("page", previousPage);
                        }
                    }

                    @Override
                    public void onNext(
                            BaseResponse<AccessoryManifestCreateOrderListBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Precision handling, warehouse and delivery pre-selection, and list
                            // management all change the same response object before any item is
                            // published, so observers see items that already carry these changes.
                            AccessoryManifestDataManager.dealAccessoryManifestCreateOrderPrecision(result.getData());

                            handleAccessoryData(result.getData());
                            AccessoryManifestDataManager.manageAccessoryManifestListData(result.getData());
                            // A TOP load replaces the whole list. A null data object or an empty
                            // item list gives a fresh empty list rather than null, and the size
                            // checks below rely on that.
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                if (result.getData() == null || result.getData().getItems() == null || result
                                        .getData()
                                        .getItems().size() == 0) {
                                    manifestListData.setValue(new ArrayList<>());
                                } else {
                                    manifestListData.setValue(result.getData().getItems());
                                }
                            } else {
                                // A BOTTOM load appends to the list already published and sets
                                // that same list again so observers fire. For example, 20 shown
                                // items plus a page of 10 gives 30. It expects an earlier TOP load
                                // to have published a list.
                                List<AccessoryManifestCreateOrderListBean.ItemsBean> itemList = manifestListData
                                        .getValue();
                                if (result.getData() != null && result.getData().getItems() != null && result
                                        .getData()
                                        .getItems()
                                        .size() > 0) {
                                    itemList.addAll(result.getData().getItems());
                                }
                                manifestListData.setValue(itemList);

                            }


                            if (result.getData() != null && manifestListData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTTOM);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTTOM);

                            }


                            // Runs after the list is published, so an empty result from a TOP
                            // load, or a list still empty after paging, raises the empty-state
                            // event.
                            if (manifestListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Other codes become API_ERROR events carrying the server description,
                            // and the list is left unchanged.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                                    .getDescription()));
                        }
                    }
                });
    }


    /**
     * Reads the delivery_type config once per call, then fills defaults on each item. An item with
     * exactly one inventory entry gets that entry's batch and warehouse preselected. An item with
     * one delivery type gets it chosen. An item with several types gets the config default, but
     * only when the config and its items exist. Items with no delivery types are left as they are.
     */
    private void handleAccessoryData(AccessoryManifestCreateOrderListBean accessoryOrderListBean) {
        ClueConfig clueConfig = AppDictSPUtil.getConfigItemByColumn(AppDictSPUtil.CONFIG_PRODUCT_SUPPLY, "delivery_type");
        if (accessoryOrderListBean != null && accessoryOrderListBean.getItems() != null && accessoryOrderListBean.getItems().size() > 0) {
            for (AccessoryManifestCreateOrderListBean.ItemsBean itemsBean : accessoryOrderListBean.getItems()) {
                //只有一个仓库时直接选中
                if (itemsBean.getWms_inventory_list() != null && itemsBean.getWms_inventory_list().size() == 1) {
                    // Batch number and warehouse id come from the same single inventory entry, so
                    // they always refer to one stock record.
                    itemsBean.setSelectBatchNo(itemsBean.getWms_inventory_list().get(0).getBatch_no());//批次号
                    itemsBean.setSelectWhId(itemsBean.getWms_inventory_list().get(0).getWh_id());//wh_id
                }
                if (itemsBean.getDelivery_type() != null && itemsBean.getDelivery_type().size() == 1) {
                    //只有一种配送方式
                    itemsBean.setSelectDeliveryType(String.valueOf(itemsBean.getDelivery_type().get(0)));
                } else if (itemsBean.getDelivery_type() != null && itemsBean.getDelivery_type().size() > 1 && clueConfig != null && clueConfig
                        .getItems() != null) {
                    // For example, delivery types [1, 2] with config items "1" (not default) and
                    // "2" (default) select "2".
                    itemsBean.setSelectDeliveryType(getAccessoryConfigDefaultDelivery(clueConfig.getItems(), itemsBean));
                }
                setAccessorySelectStatus(itemsBean);
            }
        }
    }


    private void setAccessorySelectStatus(AccessoryManifestCreateOrderListBean.ItemsBean itemsBean) {


    }

    /**
     * Walks the config items in order and returns the id of the first one marked default whose
     * number appears in the item's delivery types. If none matches, it falls back to the first
     * delivery type as text, and it returns an empty string when the item has no types.
     */
    private String getAccessoryConfigDefaultDelivery(List<Item> items, AccessoryManifestCreateOrderListBean.ItemsBean
            itemsBean) {
        if (itemsBean.getDelivery_type() == null || itemsBean.getDelivery_type().size() == 0) {
            return "";
        }
        for (Item item : items) {
            // The config id is text and the delivery types are Integer values, so the id is parsed
            // before contains compares them by value. For example, "2" matches the list [1, 2].
            if (item.getIs_default() && itemsBean.getDelivery_type().contains(Integer.valueOf(item.getId()))) {
                return item.getId();
            }
        }
        return String.valueOf(itemsBean.getDelivery_type().get(0));
    }


    /**
     * Sends dataTransParams and publishes the result on an OK code. A relogin code logs out, and
     * other codes become API_ERROR events.
     */
    public void accessoryManifestDataTrans() {

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).accessoryManifestDataTrans(dataTransParams, new
                Observer<BaseResponse<AccessoryManifestDataTransBean>>() {
                    @Override
                    public void onCompleted() {
                        // Dismisses the refresh layout on success even though this method does not
                        // show it first.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                    }

                    @Override
                    public void onNext(BaseResponse<AccessoryManifestDataTransBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {

                            dataTransData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                                    .getDescription()));
                        }
                    }
                });
    }


    //配件订单提交
    public void submitAccessoryManifestOrder(AccessoryManifestSubmitOrderParams customerOrderParam) {
        // The dialog is shown before the request and closed in both terminal callbacks, because
        // only one of them runs for a given request.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAccessoryManifestOrder
                (customerOrderParam, new Observer<BaseResponse<SubmitAccessoryOrderResultBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure closes the dialog and shows no message.
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<SubmitAccessoryOrderResultBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Observers receive the submit result only for an OK code, so a
                            // missing update means the submission failed or the session ended.
                            submitAccessoryResultLiveData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Non-OK codes other than relogin show the server description, and the
                            // dialog closes when the stream completes.
                            showToast(result.getDescription());
                        }
                    }
                });
    }


    /**
     * Shows the refresh indicator first. A successful stream dismisses it in onCompleted, and an
     * error raises NET_ERROR instead.
     */
    public void getStatistics() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderStatistics(
                statisticsParam, new Observer<BaseResponse<OrderCashStatisticsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

                    }

                    @Override
                    public void onNext(BaseResponse<OrderCashStatisticsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // An OK response with null data leaves the earlier statistics in
                            // place, so observers never receive null from this path.
                            if (result.getData() != null) {
                                cashStatisticsData.setValue(result.getData());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Non-OK codes other than relogin become API_ERROR events carrying the
                            // server description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }


}
