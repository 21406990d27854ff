/*
 * Backs an order fill-in screen: it loads filter tabs, fetches order contact info and then the
 * supplier order list, regroups orders by the chosen tab, and loads SKU details on demand. Results
 * reach the view through LiveData fields, and refresh state and errors go through the inherited
 * viewActionEvent. The contact-info request must succeed before the order list is requested. The
 * contact info it returned is kept in mOrderContactInfo and is published only together with a
 * non-empty order list response. Filtering in recombinData reads the Item tabs built by
 * getTopFilterTitle, matching on their supply_config and id.
 */
package com.lorlaren.common_code.pages.scm;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ChangeOrderProductBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderContactInfo;
import com.lorlaren.common_code.bean.SupplierBean;
import com.lorlaren.common_code.bean.SupplierOrderBean;
import com.lorlaren.common_code.bean.params.OrderSubmitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.OrderBean;
import com.lorlaren.common_code.pages.scm.bean.OrderConfirmBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class FillInViewModel extends BaseViewModel {

    public MutableLiveData<OrderContactInfo> orderContactInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderBean> orderBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SupplierOrderBean>> orderListLiveData = new MutableLiveData<>();
    public MutableLiveData<GoodsSkuBean> productSpuDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<String> deliverTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<ChangeOrderProductBean> changeOrderProductBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderConfirmBean> orderConfirmBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> topFilterDataLiveData = new MutableLiveData<>();
    /**
     * A pull in either swipe direction restarts the whole load chain from the contact-info
     * request, so contact info and order list are always refreshed together.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection t) {
            getOrderContactInfo();
        }
    });
    public RequestParams orderInfoParams = new RequestParams();
    public RequestParams orderListParam = new RequestParams();
    public RequestParams changeParams = new RequestParams();
    public OrderSubmitBean orderSubmitBean = new OrderSubmitBean();

    /**
     * Holds the contact info between the first and second request; it is pushed to
     * orderContactInfoLiveData only when the order list request returns data.
     */
    private OrderContactInfo mOrderContactInfo;

    /**
     * Builds the tab list in a fixed order: the catch-all tab first, then delivery-type tabs, then
     * install-type tabs. The two config lookups are chained so that install types are appended
     * only after delivery types, and the list is published once at the end. For example, 2
     * delivery types and 3 install types give 6 tabs.
     */
    public void getTopFilterTitle() {
        List<Item> itemList = new ArrayList<>();
        Item item = new Item();
        // The Constants.ALL marker in supply_config is what recombinData checks to skip filtering;
        // the id "0" is not used for matching.
        item.setSupply_config(Constants.ALL);
        item.setId("0");
        item.setName("全部");
        itemList.add(item);

        //配送方式
        ConfigUtils.getInstance().getProductSupplyConfig(BaseApplication.getInstance(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                // A null config or item list adds no tabs but still goes on to the install-type
                // lookup, so the catch-all tab is always published.
                if (clueConfig != null && clueConfig.getItems() != null) {
                    for (Item configItem : clueConfig.getItems()) {
                        Item tab = new Item();
                        tab.setId(configItem.getId());
                        // Each tab records which config it came from, so recombinData can compare
                        // it against the matching field of an order.
                        tab.setSupply_config("delivery_type");
                        tab.setName(configItem.getName());
                        itemList.add(tab);
                    }
                }

                //安装类型
                ConfigUtils.getInstance().getProductSupplyConfig(BaseApplication.getInstance(), "install_type", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig clueConfig) {

                        if (clueConfig != null && clueConfig.getItems() != null) {
                            for (Item item : clueConfig.getItems()) {
                                Item tab = new Item();
                                tab.setId(item.getId());
                                tab.setSupply_config("install_type");
                                tab.setName(item.getName());
                                itemList.add(tab);
                            }
                        }

                        // Published only from inside the innermost callback, after both lookups
                        // have appended their tabs.
                        topFilterDataLiveData.setValue(itemList);
                    }
                });
            }
        });
    }

    /**
     * First step of the load chain. It shows the refresh indicator and requests contact info with
     * orderInfoParams. On success it schedules getOrderList, which dismisses the indicator and
     * publishes both results.
     */
    public void getOrderContactInfo() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderContactInfo(orderInfoParams, new Observer<BaseResponse<OrderContactInfo>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderContactInfo> baseResponse) {
                // Only a success code moves on to the order list. A re-login code logs the user
                // out, and any other code reports the server description as an API error.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    mOrderContactInfo = baseResponse.getData();
                    // The order list request starts 100 ms later through a Handler bound to the
                    // calling thread's looper, not at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrderList();
                        }
                    }, 100);

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Second step of the chain, also callable on its own. It requests the supplier order list with
     * orderListParam.
     */
    public void getOrderList() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierOrderList(orderListParam, new Observer<BaseResponse<OrderBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Contact info is published only here and only with non-null list data, so
                    // observers of both LiveData fields get values from the same round. A null
                    // payload publishes neither.
                    if (baseResponse.getData() != null) {
                        orderContactInfoLiveData.setValue(mOrderContactInfo);
                        orderBeanLiveData.setValue(baseResponse.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });

    }

    /**
     * Rebuilds the displayed order list for the selected tab. Empty or null input publishes an
     * empty list and an empty-state event. The catch-all tab publishes the input unchanged. Any
     * other tab splits orders into matching and non-matching groups, with the matching group
     * placed first.
     */
    public void recombinData(Item item, List<SupplierOrderBean> beans) {
        List<SupplierOrderBean> list = new ArrayList<>();
        if (beans == null || beans.size() == 0) {
            orderListLiveData.setValue(list);
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
        } else {
            List<SupplierOrderBean> haveAddress = new ArrayList<>();
            List<SupplierOrderBean> noAddress = new ArrayList<>();
            // With the catch-all tab, no header or placeholder rows are added.
            if (Constants.ALL.equals(item.getSupply_config())) {
                orderListLiveData.setValue(beans);
            } else {
                if ("delivery_type".equals(item.getSupply_config())) {
                    //配送方式
                    for (SupplierOrderBean supplierOrderBean : beans) {
                        // Matches an order's delivery_type against the tab's id. With tab id "1"
                        // and orders typed [1,2,1], orders 0 and 2 match and order 1 does not.
                        if (supplierOrderBean.getDelivery_type().equals(item.getId())) {
                            haveAddress.add(supplierOrderBean);
                        } else {
                            noAddress.add(supplierOrderBean);
                        }
                    }
                } else if ("no_install_required".equals(item.getSupply_config())) {
                    //安装方式
                    for (SupplierOrderBean supplierOrderBean : beans) {
                        noAddress.add(supplierOrderBean);
                    }
                } else if ("install_type".equals(item.getSupply_config())) {
                    //安装方式
                    for (SupplierOrderBean supplierOrderBean : beans) {
                        if (supplierOrderBean.getInstall_type().equals(item.getId())) {
                            haveAddress.add(supplierOrderBean);
                        } else {
                            noAddress.add(supplierOrderBean);
                        }
                    }
                }

                // When nothing matches, a synthetic row with item_type 2 and empty SKU and
                // supplier data stands in for the matching group. With no matches, the result is
                // [item_type 2 row, item_type 1 row, all orders].
                if (haveAddress.size() == 0) {
                    SupplierOrderBean supplierOrderBean = new SupplierOrderBean();
                    supplierOrderBean.setItem_type(2);
                    supplierOrderBean.setSku_list(new ArrayList<>());
                    supplierOrderBean.setSupplier_info(new SupplierBean());
                    haveAddress.add(supplierOrderBean);
                }
                // A synthetic item_type 1 row is put in front of the non-matching group, as its
                // header. It is added only when that group has entries. Continuing the example
                // above, the result is [order0, order2, header, order1].
                if (noAddress.size() > 0) {
                    SupplierOrderBean supplierOrderBean = new SupplierOrderBean();
                    supplierOrderBean.setItem_type(1);
                    supplierOrderBean.setSku_list(new ArrayList<>());
                    supplierOrderBean.setSupplier_info(new SupplierBean());
                    noAddress.add(0, supplierOrderBean);
                }
                //先添加带方式，再不带方式
                list.addAll(haveAddress);
                list.addAll(noAddress);

                orderListLiveData.setValue(list);
                if (orderListLiveData.getValue().size() == 0) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                }
            }
        }

    }

    //获取详情
    public void getPrdSpuDetail(String deliverType, String objId) {
        // 交货方式
        deliverTypeLiveData.setValue(deliverType);
        //  请求接口
        RequestParams params = new RequestParams();
        // Asks for the SKU by id with detail, inventory, price, supplier and unit data included.
        params.put("id", objId);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        // The blocking loading dialog is closed on completion or on error, so a failed request
        // does not leave it open.
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<GoodsSkuBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    productSpuDetailLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    // On a re-login code it shows the server message before logging out.
                    // No-permission and all other failure codes only show the description as a
                    // toast.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    showToast(baseResponse.getDescription());
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 订单变更
     */
    public void orderChange(final int supplierPosition, final String productId, final String planDeliveryDate, final int type) {

    }

}
