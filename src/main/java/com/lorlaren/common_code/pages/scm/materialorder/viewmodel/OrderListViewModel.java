/*
 * Backs an order list screen with status categories and a paged order list, each published through
 * LiveData. getOrderListCategory and getWoodOrderListCategory send the same orderCategoryParam to
 * different endpoints and both write categoryData, so whichever answers last is shown. The refresh
 * command starts postCompanyOrderList and, on a TOP swipe, then sets refreshEvent to true. TOP
 * resets the page in companyPostOrderParams to 1 and replaces orderData, other directions add one
 * and append, and onError subtracts one.
 */
package com.lorlaren.common_code.pages.scm.materialorder.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class OrderListViewModel extends BaseViewModel {

    /**
     * Status categories from whichever category request answered last.
     */
    public MutableLiveData<List<OrderListCategoryBean>> categoryData = new MutableLiveData<>();
    public MutableLiveData<List<MyOrderListBean.ItemsBean>> orderData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Set to true only for a TOP swipe, after the list request has been issued.
     */
    public MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {

            OrderListViewModel.this.postCompanyOrderList(direction);
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                refreshEvent.setValue(true);
            }
        }
    });
    /**
     * Shared by both category requests. No code in this class fills it.
     */
    public RequestParams orderCategoryParam = new RequestParams();
    public OrderListParams companyPostOrderParams = new OrderListParams();

    /**
     * The error callback is empty, so a failed category load leaves categoryData as it was and
     * shows nothing.
     */
    public void getOrderListCategory() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderCategoryList(orderCategoryParam, new Observer<BaseResponse<List<OrderListCategoryBean>>>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<OrderListCategoryBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    categoryData.setValue(result.getData());
                    // An empty category list is still published, and then flagged with the
                    // empty-data event.
                    if (result.getData().size() == 0) {
                        OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * Handled the same way as getOrderListCategory, but against the wood order status endpoint.
     */
    public void getWoodOrderListCategory() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodOrderStatusLst(orderCategoryParam, new Observer<BaseResponse<List<OrderListCategoryBean>>>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<OrderListCategoryBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    categoryData.setValue(result.getData());
                    if (result.getData().size() == 0) {
                        OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    public void postCompanyOrderList(final SwipyRefreshLayoutDirection direction) {
        // TOP shows the spinner and restarts at page 1. Other directions advance, so after pages 1
        // and 2 a load-more asks for page 3.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            companyPostOrderParams.setPage(1);
        } else {
            int page = companyPostOrderParams.getPage();
            companyPostOrderParams.setPage(page + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postCompanyOrderList(companyPostOrderParams, new Observer<BaseResponse<MyOrderListBean>>() {
            @Override
            public void onCompleted() {
                OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Takes one off the current page. A load-more that moved page 2 to 3 and then
                // failed goes back to 2.
                int page = companyPostOrderParams.getPage();
                companyPostOrderParams.setPage(page - 1);
            }

            @Override
            public void onNext(BaseResponse<MyOrderListBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // Both managers process the response before the list is posted, so anything
                    // they set on the items is visible to observers.
                    OrderDataManager.findOrderListAddUserInfo(result);
                    OrderDataManage.findOrderListCsrInfo(result);
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        if (result.getData() != null && result.getData().getItems() != null) {
                            OrderListViewModel.this.orderData.setValue(result.getData().getItems());
                        } else {
                            OrderListViewModel.this.orderData.setValue(new ArrayList<MyOrderListBean.ItemsBean>());
                        }
                    } else {

                        // Load-more appends to the list left by a TOP load and reposts the same
                        // instance so observers are notified.
                        List<MyOrderListBean.ItemsBean> value = OrderListViewModel.this.orderData.getValue();

                        value.addAll(result.getData().getItems());
                        OrderListViewModel.this.orderData.setValue(value);
                    }

                    // With total_num 45, holding 45 rows leaves only TOP enabled, while fewer rows
                    // keep BOTH so the user can pull for more.
                    if (orderData.getValue().size() == (result.getData().getTotal_num())) {
                        OrderListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        OrderListViewModel.this.directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-data event is judged on the whole held list, so it fires only when
                    // no rows are shown at all.
                    if (orderData.getValue().size() == 0) {
                        OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    // Any other code shows the server's description as an API error and leaves the
                    // list and page as they are.
                    OrderListViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }


        });
    }
}
