/*
 * Opens with an order id and a JSON copy of the order's state bean, stores the id in the view
 * model's request parameters, and starts loading the returnable goods 300 ms after the views are
 * built. The view model's backGoodsData does two jobs: it fills the goods list, and the submit
 * button reads it again, so a return can only be confirmed once goods have loaded. On confirmation
 * the request parameters are built from that same data and handed to the view model. When
 * backAllOrderEventData reports success, two EventBus events are posted and the page closes.
 * viewActionEvent drives the refresh spinner and the empty view throughout.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.order.BackOrderAllBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityBackOrderCrashBinding;
import com.lorlaren.common_code.databinding.HeaderBackOrderCrashProductBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.BackOrderCrashGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.BackOrderCrashViewModel;
import com.lorlaren.common_code.widget.WJBlueButton;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 退单 of a whole material order: lists the goods that go back and, once confirmed, returns them
 * all in one request (return flow). The order lists and the order details reload afterwards.
 */
public class BackOrderCrashActivity extends AppBaseVMActivity<ActivityBackOrderCrashBinding, BackOrderCrashViewModel> {

    /**
     * Order id from the intent; it is used both as the billId of the load request and as the bill
     * id of the submit request.
     */
    private String mOrderId;
    /**
     * Parsed back from the JSON string in the intent; the title code below also handles it being
     * null.
     */
    private OrderDetailsStateListBean stateListBean;
    private SwipyRefreshLayout swipyContainer;
    /**
     * Kept in a field because the backGoodsData observer fills it after initView has returned.
     */
    private BackOrderCrashGoodsListAdapter adapter;
    /**
     * Kept in a field because the viewActionEvent observer changes its image and text on empty or
     * failed loads.
     */
    private EmptyView emptyView;

    /**
     * The state bean travels as a JSON string in the intent, and initView parses it back into an
     * OrderDetailsStateListBean.
     */
    public static void startActivity(Context context, String orderId, OrderDetailsStateListBean stateListBean) {
        Intent intent = new Intent(context, BackOrderCrashActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("stateListBean", JsonConverter.toJsonString(stateListBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_order_crash;
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra("orderId");
        stateListBean = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("stateListBean"), OrderDetailsStateListBean.class);
        // billId goes into the view model's parameter map before any load is started below, so
        // that every getOrderBackGoodsList call made from this page has it.
        viewModel.backGoodsParams.put("billId", mOrderId);

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        // The bean's button name is used as the title when present; a missing bean or an empty
        // name falls back to 退单.
        headView.setTitle(stateListBean != null && !TextUtils.isEmpty(stateListBean.getButton_name()) ? stateListBean.getButton_name() : "退单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // With the direction fixed to TOP, a pull can only reload the whole list; there is no
        // pull-up to load more.
        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.getOrderBackGoodsList();
            }
        });

        RecyclerView rvGoods = (RecyclerView) findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BackOrderCrashGoodsListAdapter(mContext);
        rvGoods.setAdapter(adapter);
        HeaderBackOrderCrashProductBinding headerBinding = HeaderBackOrderCrashProductBinding.inflate(getLayoutInflater());
        // The header is bound to the view model, so its contents follow the view model through
        // data binding rather than through the observers below.
        headerBinding.setViewModel(viewModel);
        adapter.addHeaderView(headerBinding.getRoot());
        emptyView = new EmptyView(mContext);
        // The adapter shows this view when it has no rows; by default that is before the first
        // load arrives and after an empty result.
        adapter.setEmptyView(emptyView);

        WJBlueButton btnSubmit = (WJBlueButton) findViewById(R.id.wj_bottom_btn);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitDialog();
            }
        });

        // The first load is posted to run on the main thread 300 ms after initView returns, and
        // the spinner is switched on by hand so it shows during that load.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipyContainer.setRefreshing(true);
                viewModel.getOrderBackGoodsList();
            }
        }, 300);
    }

    /**
     * Reads the latest loaded goods. When nothing has loaded yet, or the sku list is null or
     * empty, it only shows a toast and returns, so a return with no items is never submitted.
     */
    private void showSubmitDialog() {
        // final so the dialog callback submits this exact snapshot; a refresh that changes
        // backGoodsData while the dialog is open does not change what gets sent.
        final OrderBackGoodsBean backGoodsBean = viewModel.backGoodsData.getValue();
        if (backGoodsBean == null || backGoodsBean.getSkus() == null || backGoodsBean.getSkus().size() == 0) {
            ToastView.showAutoDismiss(mContext, "暂无可退商品");
            return;
        }
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认退单？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        OrderOperateBeanParams params = new OrderOperateBeanParams();
                        params.setReturn_flag(true);
                        params.setBill_id(mOrderId);
                        // The task instance id comes from the loaded data and is turned into text
                        // with String.valueOf, so a value of 57 is sent as "57".
                        params.setTask_instance_id(String.valueOf(backGoodsBean.getTask_instance_id()));
                        // Every listed item goes back with its full quantity.
                        List<OrderOperateBeanParams.GoodsNameCount> countList = new ArrayList<>();
                        for (OrderBackGoodsBean.SkusBean sku : backGoodsBean.getSkus()) {
                            OrderOperateBeanParams.GoodsNameCount goodsNameCount = new OrderOperateBeanParams.GoodsNameCount();
                            goodsNameCount.setItem_id(sku.getId());
                            goodsNameCount.setItem_num(sku.getItem_num());
                            countList.add(goodsNameCount);
                        }
                        params.setOperate_skus(countList);
                        // The parameters reach the view model through this field rather than as an
                        // argument, so the field is assigned before submitBackAllOrder is called.
                        viewModel.operateParams = params;
                        viewModel.submitBackAllOrder();
                    }
                });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(false);
                        break;
                    // Only the empty view's image and subtitle change here; this case does not
                    // touch the spinner.
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        // Error cases stop the spinner themselves as well as switching the empty
                        // view into its error state.
                        swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.backGoodsData.observe(this, new Observer<OrderBackGoodsBean>() {
            @Override
            public void onChanged(OrderBackGoodsBean orderBackGoodsBean) {
                // A null result is passed on as a null list, which the adapter shows as empty.
                adapter.setNewData(orderBackGoodsBean == null ? null : orderBackGoodsBean.getSkus());
            }
        });
        viewModel.backAllOrderEventData.observe(this, new Observer<BackOrderAllBean>() {
            @Override
            public void onChanged(BackOrderAllBean backOrderAllBean) {
                // Runs on the submit result. The two posts let the pages that subscribe to these
                // events reload the order list and the order details before this page finishes.
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new UpdateOrderListEvent());
                EventBus.getDefault().post(new OrderRefreshDetailsEvent());
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // No page id is reported for this page.
        return null;
    }
}
