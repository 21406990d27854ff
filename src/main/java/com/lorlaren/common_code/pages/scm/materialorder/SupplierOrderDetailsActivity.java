/*
 * Shows one order to its supplier and offers the process steps that can be taken now. Data loads
 * as a chain of LiveData observers. Details feed fillInfo, start the collector lookup when a link
 * id exists, and then request price permissions. Those permissions set the footer price rows and
 * then request the step list, which becomes the bottom buttons. Task type 111 opens an accept or
 * refuse dialog; any other step opens OrderOperateActivity. EventBus is registered in initView and
 * unregistered in onDestroy. OrderRefreshDetailsEvent restarts the chain, while a confirm or
 * cancel result toasts, posts UpdateOrderListEvent and finishes.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivitySupplierOrderDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderDetailsGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierOrderDetailsViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderOperateButtonPopWindow;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作订单详情, the supplier's side of a material order: the order head, its goods and the
 * process steps the supplier may take now. Step 111 is the supplier's acceptance (接单, or 拒单 to
 * cancel); any other step opens OrderOperateActivity.
 */
public class SupplierOrderDetailsActivity extends AppBaseVMActivity<ActivitySupplierOrderDetailsBinding, SupplierOrderDetailsViewModel> {

    /**
     * Read from the "orderId" extra. It serves as the bill id for accepting or refusing and is
     * passed on to the record and operate pages. When it is empty, neither request map gets an id.
     */
    private String mOrderId;
    private OrderDetailsGoodsListAdapter goodsListAdapter;
    /**
     * Rebuilt on each step-list update. Element 0 is the right button, and popup row i stands for
     * element i + 1.
     */
    private List<OrderDetailsStateListBean> showButtonList;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, SupplierOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_order_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView, so OrderRefreshDetailsEvent is
        // not delivered to a destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mOrderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(mOrderId)) {
            viewModel.detailsParams.put("id", mOrderId);
            viewModel.stateParams.put("billId", mOrderId);
        }
        // Put on every start, whether or not an order id arrived.
        viewModel.stateParams.put("flag", "false");
        initHeadView();
        initGoodsList();
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports offset 0 only when fully expanded and negative values as it
                // collapses. Pull-to-refresh therefore works only at the top.
                binding.swipyContainer.setEnabled(offset >= 0);
            }
        });
        binding.headerView.ivCallReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collector's phone wins over the consignee's, matching the number the
                // collector observer appends after fillInfo. With neither phone, the tap does
                // nothing.
                CustomerCollectorBean collectorBean = viewModel.collectorData.getValue();
                MyOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                if (collectorBean != null && !TextUtils.isEmpty(collectorBean.getPhone())) {
                    AppUtils.callPhone(mContext, collectorBean.getPhone());
                } else if (detailsBean != null && !TextUtils.isEmpty(detailsBean.getCnee_phone_one())) {
                    AppUtils.callPhone(mContext, detailsBean.getCnee_phone_one());
                }
            }
        });
        binding.bottombtn.setRightBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first shown step is behind the right button; the rest are in the more
                // popup.
                if (showButtonList != null && showButtonList.size() > 0) {
                    setOperateClick(showButtonList.get(0));
                }
            }
        });
        // The first load runs 500 ms later on the container's handler, with the spinner already
        // showing.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getOrderDetails();
            }
        }, 500);
    }

    private void initHeadView() {
        binding.headView.setTitle("订单详情");
        binding.headView.setTitleColor(R.color.white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.headView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same 110 that setOperateClick passes to OrderOperateActivity.
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 110);
            }
        });
        // Over the cover the head is see-through with white text; collapsed it is white with black.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than EXPANDED, including the states in between, gets the white
                // head with black text and icons.
                if (state == State.EXPANDED) {
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    // Color 0 is fully transparent, so the cover image shows behind the head.
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setRightTextColorNoBg(R.color.white);
                } else {
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setRightTextColorNoBg(R.color.black);
                }
            }
        });
    }

    private void initGoodsList() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new OrderDetailsGoodsListAdapter(this, false);
        goodsListAdapter.setSupplierFlag(true);
        binding.rvGoods.setAdapter(goodsListAdapter);
        // The header holds tv_provider_name, which fillInfo fills. The footer's transport, audit
        // and mark rows are hidden here for good, and its price rows are switched later by the
        // permission observer.
        goodsListAdapter.addHeaderView(View.inflate(mContext, R.layout.view_order_details_goods_list_head, null));
        View footerGoodsList = View.inflate(mContext, R.layout.view_order_details_goods_list_foot, null);
        footerGoodsList.findViewById(R.id.tv_trans_info_title).setVisibility(View.GONE);
        footerGoodsList.findViewById(R.id.ll_trans_info).setVisibility(View.GONE);
        footerGoodsList.findViewById(R.id.ll_order_audit_men).setVisibility(View.GONE);
        footerGoodsList.findViewById(R.id.ll_order_audit_date).setVisibility(View.GONE);
        footerGoodsList.findViewById(R.id.ll_mark).setVisibility(View.GONE);
        goodsListAdapter.addFooterView(footerGoodsList);
    }

    @Override
    protected void initViewObservable() {
        // EMPTY_DATA, NET_ERROR and API_ERROR each swap the goods list for the empty view, and
        // only API_ERROR also toasts. DISMISS_REFRESH_LAYOUT also closes any loading dialog.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.detailsData.observe(this, new Observer<MyOrderDetailsBean>() {
            @Override
            public void onChanged(MyOrderDetailsBean detailsBean) {
                // The spinner stops even when null arrives, and null leaves whatever is shown in
                // place.
                binding.swipyContainer.setRefreshing(false);
                if (detailsBean == null) {
                    return;
                }
                binding.emptyView.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.VISIBLE);
                fillInfo(detailsBean);
                // Without a link id no collector is fetched, and the consignee line from fillInfo
                // stays.
                if (!TextUtils.isEmpty(detailsBean.getLink_id())) {
                    viewModel.getCustomerCollector(detailsBean.getLink_id());
                }
                // The steps are read after the price permissions, which the goods rows need.
                viewModel.getOrderPricePerm();
            }
        });
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean collectorBean) {
                // A non-empty name replaces fillInfo's consignee line. If the name is empty but a
                // phone exists, the collector phone is appended after the consignee text already
                // there.
                if (collectorBean != null) {
                    if (!TextUtils.isEmpty(collectorBean.getName())) {
                        binding.headerView.tvNamePhone.setText(collectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(collectorBean.getPhone())) {
                        binding.headerView.tvNamePhone.append(" ");
                        binding.headerView.tvNamePhone.append(collectorBean.getPhone());
                        binding.headerView.ivCallReceiver.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewModel.permButtonData.observe(this, new Observer<OrderPricePermBean>() {
            @Override
            public void onChanged(OrderPricePermBean permButton) {
                // The adapter gets the permission first, so goods rows can use it. Sale price
                // follows the amount flag and purchase price follows the settlement flag, while
                // discount and combined profit are always hidden. For example, amount true and
                // settlement false shows sale price and total but not purchase price.
                goodsListAdapter.setPricePerm(permButton);
                View footer = goodsListAdapter.getFooterLayout();
                boolean showAmount = permButton.isSupplier_show_order_amount();
                boolean showSettlement = permButton.isSupplier_show_order_profit_settlement();
                footer.findViewById(R.id.ll_sale_price).setVisibility(showAmount ? View.VISIBLE : View.GONE);
                footer.findViewById(R.id.ll_discount_ticket).setVisibility(View.GONE);
                footer.findViewById(R.id.ll_purchase_price).setVisibility(showSettlement ? View.VISIBLE : View.GONE);
                footer.findViewById(R.id.ll_combined_profits).setVisibility(View.GONE);
                footer.findViewById(R.id.ll_total_price).setVisibility(showAmount || showSettlement ? View.VISIBLE : View.GONE);
                // The last request in the chain, so the buttons appear only after details and
                // permissions have loaded.
                viewModel.getOrderProcessStateList();
            }
        });
        viewModel.stateList.observe(this, new Observer<List<OrderDetailsStateListBean>>() {
            @Override
            public void onChanged(List<OrderDetailsStateListBean> stateListBeans) {
                setButtonInfo(stateListBeans);
            }
        });
        // Shared by confirm and cancel. The Boolean value is ignored, so any emission counts as
        // success. The page finishes without posting OrderRefreshDetailsEvent.
        Observer<Boolean> doneObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        };
        viewModel.supplierConfirmData.observe(this, doneObserver);
        viewModel.supplierCancelData.observe(this, doneObserver);
    }

    private void fillInfo(MyOrderDetailsBean detailsBean) {
        // A result of 0 means no image, and the previous status image stays.
        int tempResId = OrderStatusManager.getStatePic(detailsBean.getState());
        if (tempResId != 0) {
            binding.headerView.ivStatus.setImageResource(tempResId);
        }
        binding.headerView.tvOrderStatus.setText(TextUtils.isEmpty(detailsBean.getState_name()) ? "" : detailsBean.getState_name());
        binding.headerView.tvOrderStatusTime.setText(TextUtils.isEmpty(detailsBean.getState_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getState_date()));
        if (detailsBean.getCsrClient() != null) {
            binding.headerView.civCustomerInfo.setVisibility(View.VISIBLE);
            binding.headerView.civCustomerInfo.setClientInfo(detailsBean.getCsrClient(), false, true, false);
        } else {
            binding.headerView.civCustomerInfo.setVisibility(View.GONE);
        }
        // The name and phone line is rebuilt from scratch on each load. The call icon is shown
        // only when a consignee phone exists, though the collector observer can show it
        // afterwards.
        binding.headerView.tvNamePhone.setText(TextUtils.isEmpty(detailsBean.getCnee_name_one()) ? "" : detailsBean.getCnee_name_one());
        if (!TextUtils.isEmpty(detailsBean.getCnee_phone_one())) {
            binding.headerView.tvNamePhone.append(" ");
            binding.headerView.tvNamePhone.append(detailsBean.getCnee_phone_one());
            binding.headerView.ivCallReceiver.setVisibility(View.VISIBLE);
        } else {
            binding.headerView.ivCallReceiver.setVisibility(View.GONE);
        }
        binding.headerView.tvAddress.setText(TextUtils.isEmpty(detailsBean.getCnee_address_detail()) ? "" : detailsBean.getCnee_address_detail());
        // With no planned delivery date the whole send block is hidden. Only the visible branch
        // sets the title and date.
        if (!TextUtils.isEmpty(detailsBean.getPlan_delivery_date())) {
            binding.headerView.llHeadSendInfo.setVisibility(View.VISIBLE);
            binding.headerView.tvSendDateTitle.setVisibility(View.VISIBLE);
            binding.headerView.tvSendDate.setText(DateUtils.getYYMMDD(detailsBean.getPlan_delivery_date()));
        } else {
            binding.headerView.llHeadSendInfo.setVisibility(View.GONE);
        }
        binding.headerView.tvNoticeBtn.setVisibility(View.GONE);
        binding.headerView.tvNoticeSupplier.setVisibility(View.GONE);

        // The provider name is found in the adapter's header view and is left unchanged when the
        // name is empty.
        if (!TextUtils.isEmpty(detailsBean.getSupplier_name())) {
            TextView tvProviderName = (TextView) goodsListAdapter.getHeaderLayout().findViewById(R.id.tv_provider_name);
            tvProviderName.setText(detailsBean.getSupplier_name());
        }
        // A null item list keeps the goods shown from the previous load.
        if (detailsBean.getOrder_bill_items() != null) {
            goodsListAdapter.setNewData(detailsBean.getOrder_bill_items());
        }
        View footer = goodsListAdapter.getFooterLayout();
        ((TextView) footer.findViewById(R.id.tv_order_no)).setText(detailsBean.getCode());
        // This flag is visible only when proc_type is exactly "4".
        footer.findViewById(R.id.tv_addorder_flag).setVisibility("4".equals(detailsBean.getProc_type()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(detailsBean.getRemark())) {
            ((TextView) footer.findViewById(R.id.tv_remark)).setText(detailsBean.getRemark());
            footer.findViewById(R.id.ll_remark).setVisibility(View.VISIBLE);
        } else {
            footer.findViewById(R.id.ll_remark).setVisibility(View.GONE);
        }
        ((TextView) footer.findViewById(R.id.tv_total_price)).setText(MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getBill_amount()));
        ((TextView) footer.findViewById(R.id.tv_purchase_price)).setText(MoneyUtils.getMoneyFormatStringNotZero(detailsBean.getTotal_supplier_purchase_price()));
        // Shows the dynamic user's nickname, or an empty string when that user or the nickname is
        // missing.
        TextView tvBackApplyer = (TextView) footer.findViewById(R.id.tv_back_applyer);
        tvBackApplyer.setText(detailsBean.getDynamicUser() == null || TextUtils.isEmpty(detailsBean.getDynamicUser().getNickname()) ? "" : detailsBean.getDynamicUser().getNickname());
        ((TextView) footer.findViewById(R.id.tv_back_apply_date)).setText(TextUtils.isEmpty(detailsBean.getAdd_date()) ? "" : DateUtils.getRemoveSecond(detailsBean.getAdd_date()));
    }

    /**
     * The steps marked shown that carry a task instance become buttons: the first is the right
     * button, the others go to the "more" popup.
     */
    private void setButtonInfo(List<OrderDetailsStateListBean> stateListBeans) {
        showButtonList = new ArrayList<>();
        if (stateListBeans != null) {
            for (OrderDetailsStateListBean stateListBean : stateListBeans) {
                // Boolean.TRUE.equals treats a null show_flag as not shown. For example, steps
                // [shown with instance, shown without instance, shown with instance] leave two
                // buttons: a right button and a more button.
                if (Boolean.TRUE.equals(stateListBean.getShow_flag()) && !TextUtils.isEmpty(stateListBean.getTask_instace_id())) {
                    showButtonList.add(stateListBean);
                }
            }
        }
        if (showButtonList.size() > 0) {
            binding.bottombtn.setVisibility(View.VISIBLE);
            binding.bottombtn.setRightBtn(showButtonList.get(0).getButton_name());
            if (showButtonList.size() > 1) {
                binding.bottombtn.enableMoreBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMorePop();
                    }
                });
            } else {
                binding.bottombtn.disableMoreBtn();
            }
        } else {
            // With no eligible step the whole bottom bar is hidden.
            binding.bottombtn.setVisibility(View.GONE);
        }
    }

    private void showMorePop() {
        List<MoreBean> dialogList = new ArrayList<>();
        // Starts at 1 because element 0 is already the right button. Each popup id is the step's
        // task type as a string.
        for (int i = 1; i < showButtonList.size(); i++) {
            MoreBean dialogBean = new MoreBean();
            dialogBean.setItemName(showButtonList.get(i).getButton_name());
            dialogBean.setId(String.valueOf(showButtonList.get(i).getTask_type()));
            dialogList.add(dialogBean);
        }
        OrderOperateButtonPopWindow morePop = new OrderOperateButtonPopWindow(this);
        morePop.setData(dialogList);
        morePop.setOnSelectMoreItemListener(new OrderOperateButtonPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int index) {
                // Popup row 0 is list element 1.
                setOperateClick(showButtonList.get(index + 1));
            }
        });
        morePop.init();
        int[] xy = new int[2];
        binding.bottombtn.getMoreBtn().getLocationInWindow(xy);
        // The space left below is the screen height minus the more button's window y minus the
        // popup height. For example, 1920 - 1800 - 300 = -180, which is not positive, so the popup
        // opens above the button, shifted up by -50 minus its height in dp.
        int bottom = ActivityUtil.getScreenHeight(this) - xy[1] - morePop.getPopHeight();
        morePop.setLeftVisib(bottom > 0);
        if (bottom > 0) {
            morePop.show(binding.bottombtn.getMoreBtn(), -10, 5);
        } else {
            morePop.show(binding.bottombtn.getMoreBtn(), -10, -50 - DensityUtil.px2dp(mContext, morePop.getPopHeight()));
        }
    }

    private void setOperateClick(final OrderDetailsStateListBean stateListBean) {
        // Both answers send mOrderId and this step's task instance id. Their results come back
        // through doneObserver.
        if (stateListBean.getTask_type() == 111) {
            // The supplier accepts (confirm type 1) or refuses, which cancels the order (type 2).
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("是否确认接单？")
                    .setLeftBtnStr("拒单")
                    .setRightBtnStr("接单")
                    .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {
                            viewModel.cancelOrderParam.setBill_id(mOrderId);
                            viewModel.cancelOrderParam.setConfirm_type(2);
                            viewModel.cancelOrderParam.setTask_instance_id(stateListBean.getTask_instace_id());
                            viewModel.supplierCancelOrder();
                        }

                        @Override
                        public void onRightButtonClickListener() {
                            viewModel.supplierConfirmParams.setBill_id(mOrderId);
                            viewModel.supplierConfirmParams.setConfirm_type(1);
                            viewModel.supplierConfirmParams.setTask_instance_id(stateListBean.getTask_instace_id());
                            viewModel.supplierConfirmOrder();
                        }
                    });
        } else {
            // Other steps go to the operate page, with an empty link id when details have not
            // loaded yet.
            MyOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
            OrderOperateActivity.startActivity(mContext, mOrderId, stateListBean, 110, detailsBean == null ? "" : detailsBean.getLink_id());
        }
    }

    /**
     * Fired when an order changes elsewhere, such as after SubMaterialUpdateFragment submits. It
     * shows the spinner and refetches the details, which reruns the whole load chain.
     */
    @Subscribe
    public void onRefreshPageEvent(OrderRefreshDetailsEvent event) {
        binding.swipyContainer.setRefreshing(true);
        viewModel.getOrderDetails();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
