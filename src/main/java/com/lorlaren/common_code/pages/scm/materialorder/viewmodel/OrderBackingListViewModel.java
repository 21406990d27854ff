/*
 * Loads a paged list of orders and one supplier's details from the backend, and exposes both
 * through LiveData for a pull-to-refresh screen. A top pull resets the page in backingParams to 1
 * and replaces the list. Any other direction advances the page and appends to the list already
 * held, so backingParams is shared state whose page must match what is on screen. Each successful
 * response gets bus names from a company lookup before it is published, and directionLiveData then
 * tells the view whether more pages remain. Status, errors and empty results go out as
 * ViewActionEvent values, and a relogin code calls loginOut.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackListParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

public class OrderBackingListViewModel extends BaseViewModel {

    /**
     * Receives TOP once every item counted by total_num is loaded, so only refresh stays possible,
     * and BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Holds every order loaded so far. Load-more adds to this same list object and sets it again,
     * so observers are still notified.
     */
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderListData = new MutableLiveData<>();
    public MutableLiveData<SupplierInfoBean> supplierInfoData = new MutableLiveData<>();
    /**
     * Bound to the swipe layout; each pull passes its direction straight to getBackingOrder.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getBackingOrder(direction);
        }
    });
    /**
     * Carries the page number between calls, so every getBackingOrder call reads and changes it,
     * and onError puts it back.
     */
    public OrderBackListParams backingParams = new OrderBackListParams();
    /**
     * Sent as it stands by getSupplierInfo, so whatever the caller has put in it goes into the
     * request.
     */
    public RequestParams supplierInfoParams = new RequestParams();

    /**
     * Any direction other than TOP counts as load-more. For example, with page 3 loaded a bottom
     * pull requests page 4, and a top pull requests page 1 whatever page was reached.
     */
    public void getBackingOrder(final SwipyRefreshLayoutDirection direction) {
        // Saved before the page changes so that onError can restore it.
        final int previousPage = backingParams.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));//显示ProgressDialog
            backingParams.setPage(1);
        } else {
            backingParams.setPage(backingParams.getPage() + 1);
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBackingOrder(backingParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                // Under the Rx contract, onCompleted runs only after a stream ends without error;
                // on failure onError runs instead and posts NET_ERROR.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));//隐藏ProgressDialog
            }

            @Override
            public void onError(Throwable e) {
                // The page was changed before the request, so it is restored here so the next
                // pull continues from the page that was last loaded.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));//top添加异常提示
                backingParams.setPage(previousPage);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> result) {
                if (result == null) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later)));//top添加异常提示
                    return;
                }

                // Only this branch touches the list. A relogin code or any other code leaves both
                // the list and the page as they are.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Both helpers receive the whole response before bus names are set and before
                    // the list is published, so whatever they change on the items is in place when
                    // observers see them.
                    KotlinUtils.findOrderListAddUserInfo(result);
                    OrderDataManage.findOrderListCsrInfo(result);

                    //循环设置订单BusName
                    if (result.getData() != null && result.getData().getItems() != null && !TextUtils.isEmpty(result.get__sys_dic_company())) {
                        try {
                            JSONObject json = new JSONObject(result.get__sys_dic_company());
                            for (MyOrderListBean.ItemsBean temp : result.getData().getItems()) {
                                if (!TextUtils.isEmpty(temp.getBus_id())) {
                                    // For an id containing "#", the part after the first "#" is
                                    // looked up. "a#b" and "a#b#c" both use "b", while "a#" splits
                                    // into one part and gets no name.
                                    if (temp.getBus_id().contains("#")) {
                                        String[] strs = temp.getBus_id().split("#");
                                        if (strs != null && strs.length > 1) {
                                            String busName = SupplyChainManager.getInstance().getBusNameByBusId(json, strs[1]);
                                            temp.setBus_name(busName);
                                        }
                                    } else {
                                        String busName = SupplyChainManager.getInstance().getBusNameByBusId(json, temp.getBus_id());
                                        temp.setBus_name(busName);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData() == null || result.getData().getItems() == null) {
                            orderListData.setValue(new ArrayList<MyOrderListBean.ItemsBean>());
                        } else {
                            orderListData.setValue(result.getData().getItems());
                        }
                    } else {
                        // Load-more appends to the current list in place, starting from an empty
                        // list when none was set and adding nothing when this page has no items.
                        List<MyOrderListBean.ItemsBean> orderList = orderListData.getValue();
                        if (orderList == null) {
                            orderList = new ArrayList<MyOrderListBean.ItemsBean>();
                        }
                        if (result.getData() != null && result.getData().getItems() != null) {
                            orderList.addAll(result.getData().getItems());
                        }
                        orderListData.setValue(orderList);
                    }
                    // Missing data or items count as empty here. Otherwise the list size after
                    // this page is compared with total_num: 40 loaded of 40 leaves only refresh,
                    // and 20 of 45 keeps load-more.
                    if ((result.getData() == null || result.getData().getItems() == null)) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    } else {
                        if (orderListData.getValue().size() == (result.getData().getTotal_num())) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }

                    // Checked on the stored list, so the notice also appears when a refresh
                    // returns an item list that exists but has no entries.
                    if (orderListData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));//top添加无数据提示
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));//top添加异常提示
                }
            }
        });
    }

    /**
     * 获取供应商信息
     */
    public void getSupplierInfo() {
        // Shows the refresh indicator and then sends supplierInfoParams. supplierInfoData is
        // replaced only on success with data, so a failure or empty data keeps the details already
        // shown.
        this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierInfo(supplierInfoParams, new Observer<BaseResponse<SupplierInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));//隐藏ProgressDialog
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<SupplierInfoBean> result) {
                // A null response is reported with the generic retry-later text and is not read
                // any further.
                if (result == null) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, BaseApplication.getInstance().getBaseContext().getResources().getString(R.string.str_retry_later)));
                    return;
                }

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        supplierInfoData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));//top添加异常提示
                }
            }
        });
    }
}
