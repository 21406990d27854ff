/*
 * Runs the screen that builds a replenishment bill from an existing order bill: it loads that
 * bill's items, the customer's delivery addresses, discount tickets and fund statistics through
 * the view model, then turns the rows the user marks into a BillReplenishmentParams request.
 * Requests go out through viewModel methods, and their results come back through LiveData
 * observers that refill the adapter and recompute the bottom bar. One adapter shows one of two
 * lists, and its mode (0 or 1) decides which list is on screen and how row taps, totals and
 * statistics behave. EventBus delivers picked addresses and attachment edits from other screens,
 * so registration is tied to onCreate and onDestroy.
 */
package com.lorlaren.common_code.pages.scm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.jaeger.library.StatusBarUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCartOwnerBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;
import com.lorlaren.common_code.callback.SelectAddressEvent;
import com.lorlaren.common_code.callback.SubmitCsrOrderEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityReplenishmentOrderBinding;
import com.lorlaren.common_code.databinding.LayoutHeader4CsrOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.callback.MaterialOrderGoodsFileEvent;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsCashInfoFragment;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsTotalInfoFragment;
import com.lorlaren.common_code.pages.scm.adapter.ReplenishmentOrderListAdapter;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.pages.scm.bean.SubmitReplenishmentResultBean;
import com.lorlaren.common_code.pages.scm.bean.params.BillReplenishmentParams;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.CustomerOrderDataUtil;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;
import com.lorlaren.common_code.widget.dialog.WJOrderSelectTicketsDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most helpers read replenishmentOrderListAdapter.getData() and getMode() rather than the two list
 * fields, so they act on whichever list is currently displayed. Mode 0 allows many rows to be
 * marked (select_status 2), and mode 1 allows at most one row, held in addOrderSelectIndex.
 */
public class ReplenishmentOrderListFragment extends AppBaseFragmentX<ActivityReplenishmentOrderBinding, ReplenishmentOrderListViewModel> {
    /**
     * List shown in mode 0. The list observer stores it only when a load finishes while the
     * adapter is in mode 0, and the order tab click hands it back to the adapter.
     */
    private List<ReplenishmentItem> orderGoodsBeanList;
    /**
     * List shown in mode 1. It stays null until a load finishes while the adapter is in mode 1,
     * and the add tab click passes whatever it holds to setNewData.
     */
    private List<ReplenishmentItem> addOrderGoodsBeanList;
    private ReplenishmentOrderListAdapter replenishmentOrderListAdapter;
    LayoutHeader4CsrOrderListBinding listBinding;
    private EmptyView emptyView;
    private RadioButton rb_1;
    private RadioButton rb_2;
    /**
     * 0 or 1, written only by the radio group listener. Its starting value of 0 is why
     * initOwnerSureView first draws rb_2 with the selected icon.
     */
    private int required_owner_review = 0;
    private int currentPosition;  //当前操作商品索引
    /**
     * Kept as a field so the confirm and cancel listeners created in showRemarkEditDialog can read
     * its text and dismiss it. Each call replaces it.
     */
    private MyDialog myDialog;
    /**
     * Found inside the order_head header view in initOrderList, and written only by the date
     * dialog callback.
     */
    private TextView tv_delivery_date;
    /**
     * Read from the fragment arguments in initParam and copied into the view model's parameter
     * maps. It stays null when there are no arguments.
     */
    private String csr_customer_id;
    private String address_id;
    /**
     * Sent as the list request's order_bill_id and later parsed with Integer.parseInt as the old
     * bill id at submit, so it must be a decimal integer.
     */
    private String order_id;
    /**
     * Set only when setAddressInfo gets a non-null address. A null call leaves the earlier value,
     * and submitOrder refuses to send while this is null or has an empty id.
     */
    private AddressInfoBean deliverAddressDetail;
    private WJOrderAddGoods4ReplenishmentDialogFragment orderDialog;
    /**
     * At most one ticket dialog is kept: showSelectTicketsDialog dismisses an added one before
     * creating a new one.
     */
    private WJOrderSelectTicketsDialog ticketDialog;
    /**
     * Raw date string from the date dialog, null until the user picks one. submitOrder puts this
     * single value on every submitted item.
     */
    private String plan_delivery_date;

    /**
     * -1 means no row is picked in mode 1. Any other value is an index into the add list, and
     * setBottomTotalView and getAmountTypeIds read it without a bounds check. It is cleared when a
     * reloaded add list no longer holds it.
     */
    private int addOrderSelectIndex = -1; //新增不允许多选(初始化为-1,选中值为position)
    /**
     * False until the permission callback runs, and handed to each row dialog in showOrderDialog.
     */
    private boolean goodsPricePerm;
    private WJOrderGoodsTotalInfoFragment totalInfoFragment;  //底部3个layout的dialog
    private WJOrderGoodsCashInfoFragment cashInfoFragment;
    /**
     * Starts empty and is replaced by the permission callback. The llAmount click does nothing
     * while it is null or empty, so a failed permission request keeps that panel closed.
     */
    private List<PageButtonBean.ButtonListBean> cashPermButtonList = new ArrayList<>();
    /**
     * Stays null until setBottomDetailsInfo runs in mode 0. Mode 1 leaves the last value in place,
     * and the llAmount click waits while it is null.
     */
    private OrderCartTotalAmountBean totalAmountBean = null;

    /**
     * Opens ContainerActivity with a fixed button_identifier. The id extras use the same keys that
     * initParam reads from the fragment arguments: csr_customer_id, order_id and address.
     */
    public static void startActivity(Context context, String csr_customer_id, String order_id, String address_id) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("button_identifier", "app_btn_order_bill_replenishment");
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("order_id", order_id);
        intent.putExtra("address", address_id);
        context.startActivity(intent);
    }

    /**
     * 初始化数据
     */
    private void initParam() {
        // With no arguments every id stays null, and none of the view model parameter maps gets
        // its id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            viewModel.statisticsParam.put("csr_customer_id", csr_customer_id);
            // The ticket request uses the key csrCustomerId, while the statistics request uses
            // csr_customer_id.
            viewModel.customerTicketsParam.put("csrCustomerId", csr_customer_id);
            address_id = bundle.getString("address");
            order_id = bundle.getString("order_id");
            // The replenishment list request is keyed by the source bill id, so every page load
            // fetches items of that bill.
            viewModel.replenishmentListParam.put("order_bill_id", order_id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime so that both @Subscribe methods,
        // selectOrderAddressEvent and addGoodsFile, receive events while other screens are in
        // front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the bus no longer holds this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void selectOrderAddressEvent(SelectAddressEvent event) {
        // Replaces the shown address and deliverAddressDetail with the address picked on another
        // screen.
        setAddressInfo(event.getInfoBean());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenishment_order;
    }

    @Override
    protected void initView(View view) {
        // initParam runs first because the later setup and the delayed loads read the ids it
        // fills. initListHeader must come before initOrderList and initClickListener, since both
        // use listBinding.
        initParam();
        initHeadView();
        // Puts the form container above its siblings in drawing order. hideDialog does the same
        // after a panel closes.
        binding.llFillInContainer.bringToFront();
        initOwnerSureView(view);
        initSwipe();
        initListHeader();
        initOrderList();
        initClickListener();
        // Loads are posted 200 ms later rather than run in place. The callback fetches
        // permissions, the address list and the first page of items, and each result returns
        // through the observers set in initViewObservable.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMoneyInfoPerm();
                viewModel.getOrderAddressList(csr_customer_id);
                viewModel.getOrderBillReplenishmentItem(SwipyRefreshLayoutDirection.TOP);
            }
        }, 200);
    }

    private void getMoneyInfoPerm() {
        // Requests the buttons allowed on the app_order_cart_index page. The listener stores them
        // for the amount panel and derives goodsPricePerm from them.
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                cashPermButtonList = buttonList;
                goodsPricePerm = OrderCartDataManager.hasPerm(buttonList, "app_btn_view_order_amount");
                // The goods total block is shown only when app_btn_view_order_amount is among the
                // allowed buttons, and the discount line is hidden either way.
                binding.llGoodsTotalPrice.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);
                binding.tvDiscountTotal.setVisibility(View.GONE);
            }

            @Override
            public void buttonFailed(String message) {
            }

        });
    }

    /**
     * Loads the customer's tickets. The result arrives through the ticketListData observer.
     */
    private void getOrderTickets() {
        viewModel.getCustomerOrderTicketList();
    }

    /**
     * 收货地址
     */
    private void initListHeader() {
        // Inflated without a parent because initOrderList adds its root to the adapter as the
        // first header, and initClickListener uses the same root as the address tap target.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_header_4_csr_order_list, null, false);
    }

    /**
     * 初始化业主确认选项
     */
    private void initOwnerSureView(View view) {
        RadioGroup rg_contanier = view.findViewById(R.id.rg_contanier);
        rb_1 = view.findViewById(R.id.rb_1);
        rb_2 = view.findViewById(R.id.rb_2);
        // Draws the icons to match required_owner_review, which is 0 here, so rb_2 starts with the
        // selected icon.
        if (required_owner_review == 0) {
            rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
        } else {
            rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
            rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
        }
        rg_contanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    // setBottomDetailsInfo also sets llGoodsCostDetails to VISIBLE in mode 0
                    // whatever this choice is, so a later list change can show it again after rb_2
                    // has hidden it.
                    binding.llGoodsCostDetails.setVisibility(View.VISIBLE);
                    required_owner_review = 1;
                    rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                    rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                } else if (checkedId == R.id.rb_2) {
                    required_owner_review = 0;
                    rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                    binding.llGoodsCostDetails.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initClickListener() {
        binding.wjSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        listBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address manager for this customer. The chosen address comes back as a
                // SelectAddressEvent.
                AddressManagerActivity.startActivity(mContext, "", csr_customer_id);
            }
        });
        binding.llCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCashInfoDialog();
            }
        });
        binding.gclCash.setThisOnItemClick(new GoodsCashList.ItemClick() {
            @Override
            public void onThisItemClick() {
                showCashInfoDialog();
            }
        });
        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three gates must pass before the panel opens: the totals have been computed, the
                // order tab (mode 0) is showing, and the permission list is non-empty.
                if (totalAmountBean == null) {
                    //等待数据加载中....
                    return;
                }
                if (replenishmentOrderListAdapter.getMode() != 0) {
                    return;
                }
                if (cashPermButtonList == null || cashPermButtonList.size() == 0) {
                    //无权限查看
                    return;
                }
                // Works as a toggle. A second tap closes the open totals panel, and opening it
                // first closes the cash panel so the two panels never stack.
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                    return;
                } else {//查看资金信息时，隐藏资金分类信息
                    if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogciwCashInfo);
                    }
                }
                showAmountInfoDialog();
            }
        });
        // flBg is the dimmed backdrop behind the panels. Tapping it closes the totals panel if
        // that is open, otherwise the cash panel.
        binding.flBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                } else if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogciwCashInfo);
                }
            }
        });
    }

    /**
     * 显示资金信息
     */
    private void showCashInfoDialog() {
        // Shows the backdrop and fills the panel from the rows gclCash already holds, then slides
        // the panel up from its own height to 0 over 300 ms.
        binding.ogciwCashInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogciwCashInfo.setData(binding.gclCash.getData()).flushData();
        binding.ogciwCashInfo.setOnActionListener(new OrderGoodsCashInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogciwCashInfo);
            }
        });
        ObjectAnimator.ofFloat(binding.ogciwCashInfo, "translationY", new float[]{
                binding.ogciwCashInfo.getHeight(), 0
        }).setDuration(300).start();
    }

    /**
     * 隐藏底部弹出的信息面板
     */
    private void hideDialog(View view) {
        // Slides the panel down by its height over 200 ms. The onAnimationEnd listener hides both
        // the panel and the backdrop, so they stay visible until the slide ends.
        binding.llFillInContainer.bringToFront();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{
                0, view.getHeight()
        }).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                binding.flBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * 显示资金汇总
     */
    private void showAmountInfoDialog() {
        // Shows the totals computed by setBottomDetailsInfo, filtered by the allowed buttons and
        // with ticket info turned on, then slides the panel in like showCashInfoDialog.
        binding.ogtiwTotalInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogtiwTotalInfo.setData(totalAmountBean)
                .setPermData(cashPermButtonList)
                .showTicketInfo(true)   //期货显示抵债券
                .flushData();
        binding.ogtiwTotalInfo.setOnActionListener(new OrderGoodsTotalInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogtiwTotalInfo);
            }
        });
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ogtiwTotalInfo, "translationY", new float[]{
                binding.ogtiwTotalInfo.getHeight(), 0
        }).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the backdrop visible again once the slide ends. It was already set before
                // the animation started.
                binding.flBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void initSwipe() {
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Schedules an address and first-page item load 300 ms after setup. initView schedules the
        // same pair at 200 ms.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderAddressList(csr_customer_id);
                viewModel.getOrderBillReplenishmentItem(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);

        binding.swipeContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Passes the swipe direction to the view model, which reloads or loads more. The
                // result again lands in the replenishment list observer.
                viewModel.getOrderBillReplenishmentItem(direction);
            }
        });
    }

    private void initOrderList() {
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        replenishmentOrderListAdapter = new ReplenishmentOrderListAdapter(mContext);
        binding.rvOrderList.setAdapter(replenishmentOrderListAdapter);
        // Mode 0 is the starting tab, which matches the order tab's highlighted styling in the
        // header layout.
        replenishmentOrderListAdapter.setMode(0);
        emptyView = new EmptyView(mContext);
        // The address header is added before order_head, so it sits at the top of the list.
        // setHeaderAndEmpty keeps both headers on screen while the empty view is showing.
        replenishmentOrderListAdapter.setEmptyView(emptyView);
        replenishmentOrderListAdapter.addHeaderView(listBinding.getRoot());
        replenishmentOrderListAdapter.setHeaderAndEmpty(true);
        View order_head = LayoutInflater.from(mContext).inflate(R.layout.layout_replenishment_order_head, null);
        replenishmentOrderListAdapter.addHeaderView(order_head);
        LinearLayout ll_delivery_date = order_head.findViewById(R.id.ll_delivery_date);
        tv_delivery_date = order_head.findViewById(R.id.tv_delivery_date);
        LinearLayout ll_complete_order = order_head.findViewById(R.id.ll_complete_order);
        TextView tv_completed_order = order_head.findViewById(R.id.tv_completed_order);
        TextView tv_completed_indicator = order_head.findViewById(R.id.tv_completed_indicator);
        LinearLayout ll_add_order = order_head.findViewById(R.id.ll_add_order);
        TextView tv_add_order = order_head.findViewById(R.id.tv_add_order);
        TextView tv_add_indicator = order_head.findViewById(R.id.tv_add_indicator);
        ll_delivery_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataDialog();
            }
        });
        LinearLayout llSelectTicket = order_head.findViewById(R.id.ll_select_ticket);
        llSelectTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticket picker opens only when the loaded ticket list is non-empty; otherwise
                // a toast says there are no tickets.
                if (viewModel.ticketListData.getValue() != null && viewModel.ticketListData.getValue().size() != 0) {
                    showSelectTicketsDialog();
                } else {
                    ToastView.showAutoDismiss(mContext, getResources().getString(R.string.there_no_tickets));
                }
            }
        });
        LinearLayout llTicketSelectTitle = order_head.findViewById(R.id.ll_ticket_select_title);
        llTicketSelectTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUseTicketPop();
            }
        });
        // Switches to the order tab: highlights it, shows the mode 0 list, recomputes the bottom
        // bar and statistics, and shows the ticket row again if tickets exist.
        ll_complete_order.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_completed_order.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_completed_indicator.setVisibility(View.VISIBLE);
                tv_add_order.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tv_add_indicator.setVisibility(View.GONE);
                replenishmentOrderListAdapter.setMode(0);
                replenishmentOrderListAdapter.setNewData(orderGoodsBeanList);
                setBottomTotalView();
                setBottomDetailsInfo();
                getStatisticsData();
                boolean hasTicket = (viewModel.ticketListData.getValue() != null && viewModel.ticketListData.getValue().size() > 0);
                llSelectTicket.setVisibility(hasTicket ? View.VISIBLE : View.GONE);
            }
        });
        // Switches to the add tab in single-select mode. Fund statistics and the ticket row are
        // hidden here, because getStatisticsData and the ticket row only apply to mode 0.
        ll_add_order.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_completed_order.setTextColor(getResources().getColor(R.color.wj_color_text_light));
                tv_completed_indicator.setVisibility(View.GONE);
                tv_add_order.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_add_indicator.setVisibility(View.VISIBLE);
                replenishmentOrderListAdapter.setMode(1);//设置成编辑模式
                // The saved selection is handed over before setNewData, so the new data is first
                // drawn with the right row checked.
                replenishmentOrderListAdapter.setSingleSelectedIndex(addOrderSelectIndex);
                replenishmentOrderListAdapter.setNewData(addOrderGoodsBeanList);
                setBottomTotalView();
                setBottomDetailsInfo();
                getStatisticsData();
                llSelectTicket.setVisibility(View.GONE);
            }
        });
        replenishmentOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into getData().
                ReplenishmentItem itemBean = replenishmentOrderListAdapter.getData().get(position);
                if (view.getId() == R.id.iv_selected) {
                    if (replenishmentOrderListAdapter.getMode() == 0) {
                        // In mode 0 a tap toggles a row between 0 and 2 only. Rows at other
                        // states, such as 1 after a failed check or 4 after a server error, are
                        // not changed by this tap. Unmarking also clears the row's ticket input
                        // and cost-ticket flag.
                        if (itemBean.getSelect_status() == 0) {//补货
                            itemBean.setSelect_status(2);
                        } else if (itemBean.getSelect_status() == 2) {//不补货
                            itemBean.setSelect_status(0);
                            itemBean.setInputTicketAmount(0);
                            itemBean.setCan_use_cost_ticket(false);
                        }
                        replenishmentOrderListAdapter.notifyDataSetChanged();
                        setBottomTotalView();
                        setBottomDetailsInfo();
                    } else if (replenishmentOrderListAdapter.getMode() == 1) {
                        // Mode 1 allows one selection. Tapping the selected row clears it to -1,
                        // and tapping another row moves the selection there.
                        if (addOrderSelectIndex == position) {
                            addOrderSelectIndex = -1;
                            replenishmentOrderListAdapter.setSingleSelectedIndex(addOrderSelectIndex);
                        } else {
                            addOrderSelectIndex = position;
                            replenishmentOrderListAdapter.setSingleSelectedIndex(position);
                        }
                        setBottomTotalView();
                    }
                    // Both modes then refresh the cost details and statistics, because the set of
                    // marked rows or the single selection has changed.
                    setBottomDetailsInfo();
                    getStatisticsData();
                } else if (view.getId() == R.id.ll_delivery_date) {
                } else if (view.getId() == R.id.ll_remark) {
                    showRemarkEditDialog(position);
                } else if (view.getId() == R.id.tv_file_info) {
                    List<ReplenishmentItem> goodsList = replenishmentOrderListAdapter.getData();
                    // Opens the attachment list with the row's files as JSON, the row index as a
                    // string and a fixed 3. Attachment changes return through addGoodsFile.
                    AttachmentFileListActivity.startActivity(mContext,
                            true,
                            JsonConverter.toJsonString(goodsList.get(position).getFileList()),
                            String.valueOf(position),
                            "",
                            3);
                }
            }
        });
        replenishmentOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped index so that showOrderDialog reads that row.
                currentPosition = position;
                showOrderDialog();
            }
        });
        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the address header. Past 50 px of scroll the title bar switches to
                // a white style, otherwise to the primary color. Once that header is recycled,
                // findViewByPosition returns null and the last style stays.
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if (view != null) {
                    if (Math.abs(view.getTop()) > 50) {
                        setStatusBar(R.color.color_white, R.color.color_white);
                        binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                        binding.headView.setTitleColor(R.color.black);
                        binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                        binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                        binding.headView.setRightTextColorNoBg(R.color.black);
                    } else {
                        setStatusBar(R.color.colorPrimary, R.color.colorPrimary);
                        binding.headView.setBackgroundResource(R.color.colorPrimary);
                        binding.headView.setTitleColor(R.color.white);
                        binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                        binding.headView.setRightTextColorNoBg(R.color.white);
                    }
                }
            }
        });
    }

    //检查抵值券金额是否大于可用商品集合金额
    private boolean checkTicketNotUseAmount(int dataIndex) {
        // Returns true when the row's ticket input is more than what the selected ticket still has
        // left after calculateTicketCanUseAmount. With no ticket selected it returns false.
        if (viewModel.selectTicketData.getValue() == null) {
            return false;
        }
        calculateTicketCanUseAmount();
        ReplenishmentItem orderGoodsBean = replenishmentOrderListAdapter.getData().get(dataIndex);
        if (orderGoodsBean.getInputTicketAmount() <= viewModel.selectTicketData.getValue().getCanUseAmount()) {
            return false;
        } else {
            return true;
        }
    }

    //检查抵值券金额是按照进货成本紸使用时，是否大于可用商品集合金额
    private boolean checkTicketNotUseAmountByCost(int dataIndex) {
        // Like checkTicketNotUseAmount, but compares the row's cost_total against the remaining
        // amount computed by cost. cost_total must parse as a double.
        if (viewModel.selectTicketData.getValue() == null) {
            return false;
        }
        calculateTicketCanUseAmountByCost();
        if (Double.parseDouble(replenishmentOrderListAdapter.getData().get(dataIndex).getCost_total()) <= viewModel.selectTicketData.getValue().getCanUseAmount()) {
            return false;
        } else {
            return true;
        }
    }

    private void showSelectTicketsDialog() {
        // A ticket dialog that is still added is dismissed first, so only one is ever on screen.
        if (ticketDialog != null && ticketDialog.isAdded()) {
            ticketDialog.dismiss();
            ticketDialog = null;
        }
        ticketDialog = new WJOrderSelectTicketsDialog();
        ticketDialog.show(getFragmentManager(), "selectTicket");
        // The dialog gets the current selection and the full list right after show, and the
        // listener is attached after them.
        ticketDialog.setSelectTicketInfo(viewModel.selectTicketData.getValue());
        ticketDialog.setData(viewModel.ticketListData.getValue());
        ticketDialog.setSelectListener(new WJOrderSelectTicketsDialog.OnSelectListener() {
            @Override
            public void selectItem(String cps_temp_id) {
                // An empty or unknown id gives null, which clears the selected ticket and its
                // header text.
                CustomerTicketListBean ticketInfo = getSelectTicket(cps_temp_id);
                viewModel.selectTicketData.setValue(ticketInfo);
                fillSelectTicketInfo();
                replenishmentOrderListAdapter.setSelectTicket(ticketInfo);
                // Changing the ticket unmarks every displayed row and zeroes its ticket input, so
                // marked rows and ticket use have to be chosen again under the new ticket.
                resetGoodsTickets();
                setBottomTotalView();
                setBottomDetailsInfo();

            }
        });
    }

    /**
     * 重置商品信息
     */
    private void resetGoodsTickets() {
        // Resets only the list the adapter is currently showing. An empty or null list returns at
        // once.
        if (replenishmentOrderListAdapter.getData() == null || replenishmentOrderListAdapter.getData().size() <= 0) {
            return;
        }
        List<ReplenishmentItem> orderGoodsList = replenishmentOrderListAdapter.getData();
        for (int i = 0; i < orderGoodsList.size(); i++) {
            orderGoodsList.get(i).setSelect_status(0);
            orderGoodsList.get(i).setInputTicketAmount(0);
        }
        replenishmentOrderListAdapter.notifyDataSetChanged();
    }

    private CustomerTicketListBean getSelectTicket(String cps_temp_id) {
        if (TextUtils.isEmpty(cps_temp_id) || viewModel.ticketListData.getValue() == null) {
            return null;
        }
        List<CustomerTicketListBean> list = viewModel.ticketListData.getValue();
        for (int i = 0; i < list.size(); i++) {
            CustomerTicketListBean ticketInfo = list.get(i);
            if (cps_temp_id.equals(ticketInfo.getCps_temp_id())) {
                // Seeds the remaining amount with the ticket's full avail_amount, or 0 when that
                // is empty. calculateTicketCanUseAmount later lowers it by the marked rows.
                double canUseAmount = TextUtils.isEmpty(ticketInfo.getAvail_amount()) ? 0 : Double.valueOf(ticketInfo.getAvail_amount());
                ticketInfo.setCanUseAmount(canUseAmount);
                return ticketInfo;
            }
        }
        return null;
    }


    private void fillSelectTicketInfo() {
        if (viewModel.selectTicketData.getValue() != null) {
            CustomerTicketListBean ticketInfo = viewModel.selectTicketData.getValue();
            // getHeaderLayout is the adapter's header container, so findViewById reaches the
            // ticket views inside order_head as well as the address header.
            if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                View view = replenishmentOrderListAdapter.getHeaderLayout();
                TextView ticketNameView = view.findViewById(R.id.tv_ticket_name);
                if (!TextUtils.isEmpty(ticketInfo.getName())) {
                    ticketNameView.setText(ticketInfo.getName());
                }
                TextView ticketValueView = view.findViewById(R.id.tv_ticket_value);
                if (!TextUtils.isEmpty(ticketInfo.getAvail_amount())) {
                    ticketValueView.setText("¥" + MoneyUtils.getMoney(ticketInfo.getAvail_amount()));
                }
            }
        } else {
            if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                View view = replenishmentOrderListAdapter.getHeaderLayout();
                TextView ticketNameView = view.findViewById(R.id.tv_ticket_name);
                ticketNameView.setText("");

                TextView ticketValueView = view.findViewById(R.id.tv_ticket_value);
                ticketValueView.setText("");
            }
        }
    }

    private void getStatisticsData() {
        // Fund statistics exist only in mode 0, and they are requested only when at least one
        // marked row has a fund type id. The result comes back through cashStatisticsData.
        if (replenishmentOrderListAdapter.getMode() == 0) {//default
            String amountTypeIds = getAmountTypeIds();
            if (!TextUtils.isEmpty(amountTypeIds)) {
                viewModel.statisticsParam.put("amount_type_ids", amountTypeIds);
                viewModel.getStatistics();
            } else {
                binding.llCash.setVisibility(View.GONE);
            }
        } else {
            binding.llCash.setVisibility(View.GONE);
        }
    }

    private void showRemarkEditDialog(int position) {
        // The dialog starts with the row's current remark, and the confirm button writes the
        // edited text back to that row only.
        ReplenishmentItem orderBean = replenishmentOrderListAdapter.getData().get(position);
        myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改备注信息");
        myDialog.setHintMessage("请输入备注信息", 80);
        if (!TextUtils.isEmpty(orderBean.getRemark())) {
            myDialog.setMessage(orderBean.getRemark());
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String remark = myDialog.getEditTextString();
                orderBean.setRemark(remark);
                replenishmentOrderListAdapter.notifyDataSetChanged();
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    private void showDataDialog() {
        // Today is the earliest date the user can pick. The callback stores the raw date string
        // and shows a formatted copy in the order header.
        WJDateDialogSimple dateDialogSimple = new WJDateDialogSimple(mContext);
        dateDialogSimple.setMinDate(DateUtils.dateToUnixTimestamp(DateTimeUtils.getTodayDate(), "yyyy-MM-dd"));
        dateDialogSimple.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                plan_delivery_date = date;
                tv_delivery_date.setText(DateUtils.getYYMMDDHHMMSS(plan_delivery_date));
            }
        });
        // Reopening the dialog starts it on the date picked before.
        if (!TextUtils.isEmpty(plan_delivery_date)) {
            dateDialogSimple.updateDate(DateUtils.getYYMMDDHHMMSS(plan_delivery_date));
        }
    }

    /**
     * Rows marked as server errors (status 4) are skipped, and for other rows the SKU detail is
     * requested with the given click flag.
     */
    private void showEditGoods(int position, int isClickFlag) {
        currentPosition = position;
        ReplenishmentItem itemBean = replenishmentOrderListAdapter.getData().get(position);
        if (itemBean.getSelect_status() != 4) {
            viewModel.getPrdSpuDetail(itemBean.getSku_id() + "", isClickFlag);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean direction) {
                // true enables the swipe and switches it to pull from the bottom, which loads the
                // next page. false disables swiping entirely.
                if (direction) {
                    binding.swipeContainer.setEnabled(true);
                    binding.swipeContainer.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
                } else {
                    binding.swipeContainer.setEnabled(false);
                }
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // Maps loading, success, empty, network error and API error events onto the
                    // refresh spinner and the empty view.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://加载中
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://成功
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA://空数据
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR://网络错误
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR://接口错误
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.orderListLiveData.observe(this, new Observer<List<CsrOrderGoodsBean>>() {
            @Override
            public void onChanged(List<CsrOrderGoodsBean> orderGoodsBeans) {
            }
        });
        viewModel.addOrderListLiveData.observe(this, new Observer<List<CsrOrderGoodsBean>>() {
            @Override
            public void onChanged(List<CsrOrderGoodsBean> orderGoodsBeans) {
            }
        });
        viewModel.orderCountData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String num) {
                // Writes the counts into the two tab labels inside order_head.
                if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                    TextView tv_completed_order = replenishmentOrderListAdapter.getHeaderLayout().findViewById(R.id.tv_completed_order);
                    tv_completed_order.setText("下单（" + num + "）");
                }
            }
        });
        viewModel.addOrderCountData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String num) {
                if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                    TextView tv_add_order = replenishmentOrderListAdapter.getHeaderLayout().findViewById(R.id.tv_add_order);
                    tv_add_order.setText("补货（" + num + "）");
                }
            }
        });
        viewModel.addressLiveData.observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> infoBeans) {
                // Shows the address whose id matches the one passed in. If none matches, the
                // header is left unchanged, and an empty or null list shows the add-address
                // prompt.
                if (infoBeans != null && infoBeans.size() > 0) {
                    for (AddressInfoBean infoBean : infoBeans) {
                        if (!TextUtils.equals(infoBean.getId(), address_id)) {
                            continue;
                        }
                        setAddressInfo(infoBean);
                        break;
                    }
                } else {
                    setAddressInfo(null);
                }
            }
        });
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean customerCollectorBean) {
                // Skips the update when there is no collector or both name and phone are empty. It
                // appends to the line setAddressInfo wrote, and a later setAddressInfo call
                // replaces that whole line.
                if (customerCollectorBean == null || (TextUtils.isEmpty(customerCollectorBean.getName()) && TextUtils.isEmpty(customerCollectorBean.getPhone()))) {
                    return;
                }
                listBinding.tvNamePhone.append(" (代收人：");

                if (!TextUtils.isEmpty(customerCollectorBean.getName())) {
                    listBinding.tvNamePhone.append(customerCollectorBean.getName());
                }

                if (!TextUtils.isEmpty(customerCollectorBean.getPhone())) {
                    listBinding.tvNamePhone.append(" " + customerCollectorBean.getPhone());
                }
                listBinding.tvNamePhone.append(")");
            }
        });
        viewModel.productSpuDetailLiveData.observe(this, new Observer<Map<Integer, GoodsSkuBean>>() {
            @Override
            public void onChanged(Map<Integer, GoodsSkuBean> productSpuBean) {
            }
        });
        viewModel.submitResultLiveData.observe(this, new Observer<SubmitCsrOrderResultBean>() {
            @Override
            public void onChanged(SubmitCsrOrderResultBean submitCsrOrderResultBean) {
                // An exception flag keeps the user on this screen. Otherwise other screens are
                // notified through SubmitCsrOrderEvent, the order list opens, and this activity
                // closes.
                if (submitCsrOrderResultBean.getException()) {
                    ToastView.showAutoDismiss(getActivity(), "有异常商品");
                } else {
                    EventBus.getDefault().post(new SubmitCsrOrderEvent());
                    MyOrderListActivity.startActivity(getActivity());
                    getActivity().finish();
                }

            }
        });
        viewModel.submitReplenishmentResultBeanMutableLiveData.observe(this, new Observer<SubmitReplenishmentResultBean>() {
            @Override
            public void onChanged(SubmitReplenishmentResultBean submitCsrOrderResultBean) {
                // getOrder_success() true opens the new bill's details. false shows a toast and
                // marks the failed items.
                if (submitCsrOrderResultBean.getOrder_success()) {
                    MyOrderDetailsActivity.startActivity(getActivity(), submitCsrOrderResultBean.getBill_id(), false);
                    getActivity().finish();
                } else {
                    ToastView.showAutoDismiss(getActivity(), "有异常商品");
                    setApiBackErrorSku(submitCsrOrderResultBean);
                }
            }
        });
        viewModel.addGoodsSubmitData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any value posted here notifies listeners, opens the order list and closes this
                // screen.
                EventBus.getDefault().post(new SubmitCsrOrderEvent());
                MyOrderListActivity.startActivity(getActivity());
                getActivity().finish();
            }
        });
        viewModel.cartOwnerBeanMutableLiveData.observe(this, new Observer<OrderCartOwnerBean>() {
            @Override
            public void onChanged(OrderCartOwnerBean orderCartOwnerBean) {
                // A parsed user_id above 0 shows the confirmed badge, and 0 or less hides it.
                if (DataUtils.geParseNumber(orderCartOwnerBean.getUser_id()) > 0) {//已确认
                    binding.llHaveSure.setVisibility(View.VISIBLE);
                } else {//未确认
                    binding.llHaveSure.setVisibility(View.GONE);
                }
            }
        });
        viewModel.cashStatisticsData.observe(this, new Observer<OrderCashStatisticsBean>() {
            @Override
            public void onChanged(OrderCashStatisticsBean bean) {
                // setStatisticsData checks the adapter mode again, because the response may arrive
                // after a tab switch.
                setStatisticsData(bean);
            }
        });
        viewModel.ticketListData.observe(this, new Observer<List<CustomerTicketListBean>>() {
            @Override
            public void onChanged(List<CustomerTicketListBean> ticketBeans) {
                // With tickets, the picker row is shown only in mode 0 and reset to the
                // please-select prompt. Without them, the row is hidden and its name field shows
                // the no-tickets text.
                if (ticketBeans != null && ticketBeans.size() > 0) {
                    if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                        View view = replenishmentOrderListAdapter.getHeaderLayout();
                        LinearLayout select_ticket = view.findViewById(R.id.ll_select_ticket);
                        select_ticket.setVisibility(replenishmentOrderListAdapter.getMode() == 0 ? View.VISIBLE : View.GONE);
                        TextView tv_name = view.findViewById(R.id.tv_ticket_name);
                        tv_name.setText(getResources().getString(R.string.please_select));
                        TextView tv_ticket_value = view.findViewById(R.id.tv_ticket_value);
                        tv_ticket_value.setText("");
                        View iv_ticket_slide = view.findViewById(R.id.iv_ticket_slide);
                        iv_ticket_slide.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (replenishmentOrderListAdapter.getHeaderLayout() != null) {
                        View view = replenishmentOrderListAdapter.getHeaderLayout();
                        LinearLayout select_ticket = view.findViewById(R.id.ll_select_ticket);
                        select_ticket.setVisibility(View.GONE);
                        TextView tv_ticket_value = view.findViewById(R.id.tv_ticket_name);
                        tv_ticket_value.setText(getResources().getString(R.string.there_no_tickets));
                        TextView tv_name = view.findViewById(R.id.tv_ticket_value);
                        tv_name.setText("");
                        View iv_ticket_slide = view.findViewById(R.id.iv_ticket_slide);
                        iv_ticket_slide.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Observed with the activity as owner rather than the fragment. A result is saved into the
        // list of whichever mode is active when it arrives, not the mode that started the request.
        viewModel.replenishmentListLiveData.observe(getActivity(), new Observer<List<ReplenishmentItem>>() {
            @Override
            public void onChanged(List<ReplenishmentItem> replenishmentItems) {
                if (replenishmentOrderListAdapter.getMode() == 1) {
                    addOrderGoodsBeanList = replenishmentItems;
                    // Clears a selection the new list can't hold. For example, index 5 with a
                    // 3-row list resets to -1, so setBottomTotalView never reads past the end.
                    if (replenishmentItems == null || addOrderSelectIndex >= replenishmentItems.size()) {
                        addOrderSelectIndex = -1;
                        replenishmentOrderListAdapter.setSingleSelectedIndex(addOrderSelectIndex);
                    }
                } else {
                    orderGoodsBeanList = replenishmentItems;
                }
                // Every load replaces the displayed data and recomputes the totals. Fund
                // statistics are not refreshed here.
                replenishmentOrderListAdapter.setNewData(replenishmentItems);
                setBottomTotalView();
                setBottomDetailsInfo();
            }
        });


    }

    /**
     * 显示错误信息
     *
     * @param errorInfo
     */
    private void showErrorInfoDialog(String errorInfo) {
        // The confirm button closes the dialog through AlertDialogUtil.dismissDialog.
        WJOrderErrorDialog dialog = new WJOrderErrorDialog(mContext);
        dialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        dialog.show(errorInfo);
    }

    //获取商品资金ID集，防重复
    private String getAmountTypeIds() {
        // Mode 0 gathers the distinct non-empty fund type ids of marked rows in list order and
        // joins them with commas. For example, marked rows with ids 7, 7 and 9 give "7,9". Mode 1
        // returns only the selected row's id, and no selection gives an empty string.
        List<ReplenishmentItem> totalOrderGoodsList = replenishmentOrderListAdapter.getData();
        StringBuilder finalTypeIds = new StringBuilder();
        if (totalOrderGoodsList != null && totalOrderGoodsList.size() > 0) {
            if (replenishmentOrderListAdapter.getMode() == 0) {
                List<String> typeIdList = new ArrayList<>();
                for (int i = 0; i < totalOrderGoodsList.size(); i++) {//补货商品存放到一个补货列表中,
                    ReplenishmentItem orderGoodsBean = totalOrderGoodsList.get(i);
                    if (orderGoodsBean.getSelect_status() != 2) {
                        continue;
                    }
                    String goodApplyId = orderGoodsBean.getAmount_type_id();
                    if (TextUtils.isEmpty(orderGoodsBean.getAmount_type_id()) || TextUtils.isEmpty(goodApplyId) || typeIdList.contains(orderGoodsBean.getAmount_type_id())) {
                        continue;
                    }
                    typeIdList.add(orderGoodsBean.getAmount_type_id());
                }
                for (int j = 0; j < typeIdList.size(); j++) {
                    // A comma is added only between entries, never before the first one.
                    if (finalTypeIds.toString().isEmpty() || finalTypeIds.toString().endsWith(",")) {
                    } else {
                        finalTypeIds.append(",");
                    }
                    finalTypeIds.append(typeIdList.get(j));
                }
            } else if (replenishmentOrderListAdapter.getMode() == 1 && addOrderSelectIndex != -1) {
                finalTypeIds.append(totalOrderGoodsList.get(addOrderSelectIndex).getAmount_type_id()); //补单 资金分类id  只拿当前勾选的ID
            }
        }
        return finalTypeIds.toString();
    }

    private void setStatisticsData(OrderCashStatisticsBean bean) {
        // A null bean or null items hides the cash block. The items are still handed to gclCash
        // when the mode is 1, so showCashInfoDialog would read them later.
        if (bean == null || bean.getItems() == null) {
            binding.llCash.setVisibility(View.GONE);
        } else {
            binding.gclCash.setData(bean.getItems());

            if (replenishmentOrderListAdapter.getMode() == 0) {
                binding.llCash.setVisibility(View.VISIBLE);
            } else {
                binding.llCash.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 标记异常商品
     *
     * @param submitCsrOrderResultBean
     */
    private void setApiBackErrorSku(SubmitReplenishmentResultBean submitCsrOrderResultBean) {
        // A null or empty error list only shows a toast and leaves the rows as they were.
        if (submitCsrOrderResultBean.getError_list() == null) {    //异常商品列表null
            ToastView.showAutoDismiss(getActivity(), "异常结果是null");
            return;
        } else if (submitCsrOrderResultBean.getError_list().size() == 0) {//异常商品列表 size = 0
            ToastView.showAutoDismiss(getActivity(), "异常结果是0");
            return;
        }
        int tempDataIndex = 0;
        // Each error is matched against every displayed row by comparing the row id, as a string,
        // with csr_item_id. Matches become status 4 with the server message attached.
        for (SubmitCsrOrderResultBean.ExceptionItemBean exceptionItemBean : submitCsrOrderResultBean.getError_list()) {//遍历异常商品
            for (int i = 0; i < replenishmentOrderListAdapter.getData().size(); i++) {
                ReplenishmentItem itemBean = replenishmentOrderListAdapter.getData().get(i);
                if (String.valueOf(itemBean.getId()).equals(exceptionItemBean.getCsr_item_id())) {
                    itemBean.setSelect_status(4);//异常
                    itemBean.setException(exceptionItemBean.getResult_message());//异常信息
                    tempDataIndex = i;
                }
            }
        }
        // Scrolls to the last matched index, or to 0 when nothing matched, and then recomputes the
        // totals and statistics because status 4 rows no longer count as marked.
        binding.rvOrderList.scrollToPosition(tempDataIndex);
        replenishmentOrderListAdapter.notifyDataSetChanged();
        setBottomTotalView();
        setBottomDetailsInfo();
        getStatisticsData();
    }

    /**
     * 添加或切换地址
     *
     * @param addressInfoBean
     */
    private void setAddressInfo(AddressInfoBean addressInfoBean) {
        // Null shows the add-address prompt and keeps deliverAddressDetail as it was.
        if (addressInfoBean == null) {
            listBinding.tvAddress.setVisibility(View.VISIBLE);
            listBinding.tvAddress.setText("请添加收货地址");
            return;
        }
        deliverAddressDetail = addressInfoBean;
        if (!TextUtils.isEmpty(addressInfoBean.getProvince_name())) {
            listBinding.tvCity.setVisibility(View.VISIBLE);
            // When the province and city names are equal the name is shown once. Otherwise the two
            // are joined, for example a province and a city with different names appear as one
            // string.
            if (deliverAddressDetail.getProvince_name().equals(deliverAddressDetail.getCity_name())) {
                listBinding.tvCity.setText(deliverAddressDetail.getProvince_name());
            } else {
                listBinding.tvCity.setText(deliverAddressDetail.getProvince_name() + deliverAddressDetail.getCity_name());
            }
        } else {
            listBinding.tvCity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(addressInfoBean.getAddress_detail())) {
            listBinding.tvAddress.setVisibility(View.VISIBLE);
            listBinding.tvAddress.setText(addressInfoBean.getAddress_detail());
        } else {
            listBinding.tvAddress.setVisibility(View.GONE);
        }
        // Resets the name and phone line, which drops any collector suffix appended earlier.
        listBinding.tvNamePhone.setText(addressInfoBean.getCnee_name_one() + "  " + addressInfoBean.getCnee_phone_one());
    }

    /**
     * 设置底部提交订单的总金额
     */
    private void setBottomTotalView() {
        // Only chooseTotal reaches the screen. In mode 0 it is the sum of retail price times basic
        // units over marked rows. In mode 1 it is the selected row's stored total divided by 100.
        BigDecimal totalAmount = new BigDecimal("0.00");//总优惠
        BigDecimal amount = new BigDecimal("0.00");//总零售价
        BigDecimal chooseTotal = new BigDecimal("0.00");// old total零售价
        BigDecimal addOrderTotal = new BigDecimal("0.00");// new total零售价
        if (replenishmentOrderListAdapter.getMode() == 0) {
            List<ReplenishmentItem> orderGoodsBeans = replenishmentOrderListAdapter.getData();
            for (ReplenishmentItem itemBean : orderGoodsBeans) {
                BigDecimal totalRetailPrice = new BigDecimal("0.00");
                if (itemBean.getSelect_status() == 2/*SELECTED*/) {
                    // A marked row with a positive basic unit count gets its total recomputed. For
                    // example, 12.50 times 3 units gives 37.50, which is stored on the row as 3750
                    // (the total times 100) in string form.
                    if (!TextUtils.isEmpty(itemBean.getUnit_price_correlation().getBasic_unit_number() + "") &&
                            itemBean.getUnit_price_correlation().getBasic_unit_number() > 0
                            && !TextUtils.isEmpty(itemBean.getRetail_price() + "")) {
                        BigDecimal retailPrice = MoneyUtils.getMoney(itemBean.getRetail_price() + "");
                        totalRetailPrice = retailPrice.multiply(new BigDecimal(itemBean.getUnit_price_correlation().getBasic_unit_number()));//单价(合） * 数量
                        itemBean.getUnit_price_correlation().setTotal_retail_price(String.valueOf(totalRetailPrice.multiply(new BigDecimal(100))));
                    }
                    // amount adds the stored total divided by 100. Dividing by 100 always
                    // terminates, so the exact BigDecimal divide can't throw here.
                    amount = amount.add(BigDecimalUtils.getDecimalByStr(itemBean.getUnit_price_correlation().getTotal_retail_price() + "").divide(new BigDecimal("100")));
                }
                // Unmarked rows and rows with no positive unit count add 0 here, so they don't
                // change the shown total.
                chooseTotal = chooseTotal.add(totalRetailPrice/*原始零售价*/);
            }
            totalAmount = amount.subtract(chooseTotal);//总优惠（element）= old total零售价 - new total零售价
        } else if (replenishmentOrderListAdapter.getMode() == 1/*添加商品*/) {
            if (addOrderSelectIndex == -1) {
                chooseTotal = new BigDecimal("0.00");// old total零售价 = 0
                addOrderTotal = new BigDecimal("0.00");// new total零售价 = 0
            } else {
                ReplenishmentItem addItemBean = replenishmentOrderListAdapter.getData().get(addOrderSelectIndex);
                chooseTotal = chooseTotal.add(BigDecimalUtils.getDecimalByStr(addItemBean.getUnit_price_correlation().getTotal_retail_price() + "").divide(new BigDecimal("100")));// old total零售价
                addOrderTotal.add(BigDecimalUtils.getDecimalByStr(addItemBean.getUnit_price_correlation().getTotal_retail_price() + "").divide(new BigDecimal("100")));
            }
        }
        // Formats the total and writes it to the bottom bar.
        String finalMoney = Util.getMoneyFormatStringNotZero(chooseTotal);
        binding.tvAmount.setText(finalMoney);
        // The discount line shows a fixed zero, and getMoneyInfoPerm keeps that line hidden.
        binding.tvDiscountTotal.setText("共优惠 -¥" + 0);
    }

    /**
     * 补货   底部三项数据     因逻辑复杂  列表每有一个数据项有改动，同步更新
     */
    private void setBottomDetailsInfo() {
        // Mode 0 rebuilds the amount breakdown from the displayed rows and shows the cost details.
        // Mode 1 hides them and keeps the old totalAmountBean.
        if (replenishmentOrderListAdapter.getMode() == 0) {
            //区分期货现货金额
            totalAmountBean = OrderCartDataManager.getReplAmountInfo(replenishmentOrderListAdapter.getData());
            binding.llGoodsCostDetails.setVisibility(View.VISIBLE);
        } else if (replenishmentOrderListAdapter.getMode() == 1) {
            binding.llGoodsCostDetails.setVisibility(View.GONE);
        }
    }

    private void submitOrder() {
        // An address with an id is required first, since its id is parsed into the request.
        if (deliverAddressDetail == null || TextUtils.isEmpty(deliverAddressDetail.getId())) {
            ToastView.showAutoDismiss(getActivity(), "请选择地址");
            return;
        }
        List<BillReplenishmentParams.ItemsBean> itemsBeans = new ArrayList<>();

        //验证不同商品
        for (ReplenishmentItem replenishmentItem : replenishmentOrderListAdapter.getData()) {
            // Only marked rows are sent. The first marked row missing a futures choice, a delivery
            // type or a sale quantity is set to status 1 with an error note, and the whole submit
            // stops with a toast.
            if (replenishmentItem.getSelect_status() == 2) {
                if (TextUtils.isEmpty(replenishmentItem.getIs_futures())) {
                    ToastView.showAutoDismiss(mContext, "请选择期货现货");
                    replenishmentItem.setSelect_status(1);
                    replenishmentItem.setException("未选择期货现货");
                    return;
                }
                if (TextUtils.isEmpty(replenishmentItem.getDelivery_type_select())) {
                    ToastView.showAutoDismiss(mContext, "请选择配送方式");
                    replenishmentItem.setSelect_status(1);
                    replenishmentItem.setException("未选择配送方式");
                    return;
                }
                // A sale quantity of exactly 0.0 counts as not chosen.
                if (replenishmentItem.getUnit_price_correlation().getSale_unit_number() == 0.0) {
                    ToastView.showAutoDismiss(mContext, "请选择商品数量");
                    replenishmentItem.setSelect_status(1);
                    replenishmentItem.setException("未选择商品数量");
                    return;
                }
                BillReplenishmentParams.ItemsBean itemsBean = new BillReplenishmentParams.ItemsBean();
                itemsBean.setBatch_no(replenishmentItem.getItem_batch_no());
                itemsBean.setCsr_item_id(replenishmentItem.getItem_info().getId() + "");
                itemsBean.setDelivery_type(replenishmentItem.getDelivery_type_select());
                itemsBean.setWh_id(replenishmentItem.getWh_id());
                itemsBean.setInstall_type(replenishmentItem.getInstall_type());
                // Every item gets the same planned delivery date, which is still null if no date
                // was picked.
                itemsBean.setPlan_delivery_date(plan_delivery_date);
                itemsBean.setRemark(replenishmentItem.getRemark());
                itemsBean.setIs_futures(replenishmentItem.getIs_futures());
                itemsBean.setItem_obj_id(replenishmentItem.getItem_obj_id());
                itemsBean.setNum_sm(replenishmentItem.getUnit_price_correlation().getSale_unit_number());
                itemsBean.setDiscount(0);
                // Rows with sku_type 5 send their attachment_dos and skip the file list. Each
                // att_type string must parse as an int.
                if ("5".equals(replenishmentItem.getSku_type())) {//定制商品

                    if (replenishmentItem.getAttachment_dos() != null) {
                        List<CsrOrderGoodsBean.AttachmentBean> fileList = replenishmentItem.getAttachment_dos();
                        List<BillReplenishmentParams.ItemsBean.AttachmentDosBean> attachmentBeanList = new ArrayList<>();
                        for (int j = 0; j < fileList.size(); j++) {
                            BillReplenishmentParams.ItemsBean.AttachmentDosBean attachmentBean = new BillReplenishmentParams.ItemsBean.AttachmentDosBean();
                            attachmentBean.setAtt_id(fileList.get(j).getAtt_id());
                            attachmentBean.setAtt_name(fileList.get(j).getAtt_name());
                            attachmentBean.setAtt_type(Integer.parseInt(fileList.get(j).getAtt_type()));
                            attachmentBeanList.add(attachmentBean);
                        }
                        itemsBean.setAttachment_dos(attachmentBeanList);
                    }
                    itemsBeans.add(itemsBean);
                    continue;
                }
                //else 非定制商品
                if (replenishmentItem.getFileList() != null) {
                    List<AttachmentFileBean> fileList = replenishmentItem.getFileList();
                    List<BillReplenishmentParams.ItemsBean.AttachmentDosBean> attachmentBeanList = new ArrayList<>();
                    for (int j = 0; j < fileList.size(); j++) {
                        BillReplenishmentParams.ItemsBean.AttachmentDosBean attachmentBean = new BillReplenishmentParams.ItemsBean.AttachmentDosBean();
                        attachmentBean.setAtt_id(fileList.get(j).getFile_id());
                        attachmentBean.setAtt_name(fileList.get(j).getFile_name());
                        // Files taken from the row's file list are always sent with attachment
                        // type 1.
                        attachmentBean.setAtt_type(1);
                        attachmentBeanList.add(attachmentBean);
                    }
                    itemsBean.setAttachment_dos(attachmentBeanList);
                }
                itemsBeans.add(itemsBean);
            }
        }
        // At least one marked row must pass the checks, otherwise nothing is sent.
        if (itemsBeans.size() == 0) {
            ToastView.showAutoDismiss(getActivity(), "请选择商品");
            return;
        }
        BillReplenishmentParams billReplenishmentParams = new BillReplenishmentParams();
        // Both the address id and order_id must be decimal integers, because Integer.parseInt
        // throws NumberFormatException on anything else, null included.
        billReplenishmentParams.setAddress_id(Integer.parseInt(deliverAddressDetail.getId()));
        billReplenishmentParams.setOld_bill_id(Integer.parseInt(order_id));
        billReplenishmentParams.setItems(itemsBeans);
        viewModel.orderBillReplenishment(billReplenishmentParams);
    }

    //抽象方法，不用 active
    @Override
    public String getPageId() {
        return null;
    }

    private void initHeadView() {
        binding.headView.setTitle("填写订单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow goes through the view model's finish rather than closing the
                // activity directly.
                viewModel.finish();
            }
        });
    }

    private void showOrderDialog() {
        orderDialog = new WJOrderAddGoods4ReplenishmentDialogFragment(0);
        // The row at currentPosition is captured before the dialog opens, and the callback later
        // reads this same object.
        ReplenishmentItem itemBean = replenishmentOrderListAdapter.getData().get(currentPosition);
        ReplenishmentItem currentItemGoodsBean = itemBean;
        orderDialog.setData(itemBean);

        orderDialog.setGoodsPricePerm(goodsPricePerm);
        orderDialog.setTickets(viewModel.selectTicketData.getValue());
        orderDialog.setOnSelectListener(new WJOrderAddGoods4ReplenishmentDialogFragment.OnSelectListener() {
            @Override
            public void select(String num, String basicNum, String priceNum, String isFutures, double inputTicketAmount) {
                replenishmentOrderListAdapter.notifyDataSetChanged();

                // Writes the chosen quantities and futures flag to every displayed row that shares
                // the tapped row's item_info id. Each number string must parse as a double.
                int item_info_id = currentItemGoodsBean.getItem_info().getId();
                List<ReplenishmentItem> replenishmentItemList = replenishmentOrderListAdapter.getData();
                for (ReplenishmentItem replenishmentItem : replenishmentItemList) {
                    if (item_info_id == replenishmentItem.getItem_info().getId()) {
                        replenishmentItem.getUnit_price_correlation().setSale_unit_number(Double.parseDouble(num));
                        replenishmentItem.getUnit_price_correlation().setBasic_unit_number(Double.parseDouble(basicNum));
                        replenishmentItem.getUnit_price_correlation().setPrice_unit_number(Double.parseDouble(priceNum));
                        replenishmentItem.setIs_futures(isFutures);
                        replenishmentItem.setIs_futures(isFutures);
                        replenishmentOrderListAdapter.notifyDataSetChanged();
                    }
                }
                // Redraws the list and recomputes totals, cost details and statistics from the new
                // quantities.
                replenishmentOrderListAdapter.notifyDataSetChanged();
                setBottomTotalView();
                setBottomDetailsInfo();
                getStatisticsData();
            }
        });
        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    /**
     * Returns strike_total minus the usable discount as a string, or zero when strike_total is
     * empty. For example, 100 with 20 usable gives 80.
     */
    private String getAfterTicketStrikeTotal(CsrOrderGoodsBean bean) {
        return String.valueOf(TextUtils.isEmpty(bean.getStrike_total()) ? 0 : ArithUtils.sub(
                Double.valueOf(bean.getStrike_total()),
                CustomerOrderDataUtil.getDiscountUsefulAmount(bean))
        );
    }

    /**
     * Starts from the ticket's avail_amount and subtracts the ticket input of each marked row. For
     * example, 100 with inputs of 30 and 20 leaves 50. The result is stored on the ticket and
     * posted back into selectTicketData.
     */
    private void calculateTicketCanUseAmount() {
        if (replenishmentOrderListAdapter == null || replenishmentOrderListAdapter.getData() == null || replenishmentOrderListAdapter.getData().size() <= 0) {
            return;
        }
        List<ReplenishmentItem> orderGoodsList = replenishmentOrderListAdapter.getData();
        CustomerTicketListBean selectTicket = viewModel.selectTicketData.getValue();
        // With no ticket, or one with an empty avail_amount, nothing changes.
        if (selectTicket == null || TextUtils.isEmpty(selectTicket.getAvail_amount())) {
            return;
        }
        double canUseAmount = Double.valueOf(selectTicket.getAvail_amount());
        for (int i = 0; i < orderGoodsList.size(); i++) {
            if (orderGoodsList.get(i).getSelect_status() == 2) {
                canUseAmount = ArithUtils.sub(canUseAmount, orderGoodsList.get(i).getInputTicketAmount());
            }
        }
        selectTicket.setCanUseAmount(canUseAmount);
        viewModel.selectTicketData.setValue(selectTicket);
    }

    //按照进货成本现款的方式使用抵值券
    private void calculateTicketCanUseAmountByCost() {
        // Like calculateTicketCanUseAmount, but a marked row counts only when it allows cost
        // tickets and has a cost_total, and its whole cost_total is subtracted.
        if (replenishmentOrderListAdapter == null || replenishmentOrderListAdapter.getData() == null || replenishmentOrderListAdapter.getData().size() <= 0) {
            return;
        }
        List<ReplenishmentItem> orderGoodsList = replenishmentOrderListAdapter.getData();
        CustomerTicketListBean selectTicket = viewModel.selectTicketData.getValue();
        if (selectTicket == null || TextUtils.isEmpty(selectTicket.getAvail_amount())) {
            return;
        }
        double canUseAmount = Double.valueOf(selectTicket.getAvail_amount());
        for (int i = 0; i < orderGoodsList.size(); i++) {
            if (orderGoodsList.get(i).getSelect_status() == 2
                    && orderGoodsList.get(i).isCan_use_cost_ticket()
                    && !TextUtils.isEmpty(orderGoodsList.get(i).getCost_total())) {
                canUseAmount = ArithUtils.sub(canUseAmount, Double.parseDouble(orderGoodsList.get(i).getCost_total()));
            }
        }
        selectTicket.setCanUseAmount(canUseAmount);
        viewModel.selectTicketData.setValue(selectTicket);
    }

    @Subscribe
    public void addGoodsFile(MaterialOrderGoodsFileEvent event) {
        // operateIndex is read as an index into the adapter data, the same kind of index
        // tv_file_info passes when it opens the attachment list. Type 1 appends a file and creates
        // the list if needed, type 2 replaces the file at fileIndex, and type 3 removes it.
        if (event.getOperateType() == 1) {//新增
            AttachmentFileBean attachmentFileBean = event.getFileData();
            int parentPosition = event.getOperateIndex();
            List<ReplenishmentItem> bomList = new ArrayList<>();
            bomList = replenishmentOrderListAdapter.getData();
            if (bomList.get(parentPosition).getFileList() != null) {
                bomList.get(parentPosition).getFileList().add(attachmentFileBean);
            } else {
                List<AttachmentFileBean> attachmentBeanList = new ArrayList<>();
                attachmentBeanList.add(attachmentFileBean);
                bomList.get(parentPosition).setFileList(attachmentBeanList);
            }

            // The edited list is set back on the adapter so the row's file info is drawn again.
            replenishmentOrderListAdapter.setNewData(bomList);
        } else if (event.getOperateType() == 2) {//编辑
            AttachmentFileBean attachmentFileBean = event.getFileData();
            int parentPosition = event.getOperateIndex();
            int childPosition = event.getFileIndex();
            List<ReplenishmentItem> bomList = new ArrayList<>();
            bomList = replenishmentOrderListAdapter.getData();
            // Editing and removing assume the row already has a file list and that fileIndex is
            // inside it.
            bomList.get(parentPosition).getFileList().set(childPosition, attachmentFileBean);
            replenishmentOrderListAdapter.setNewData(bomList);
        } else if (event.getOperateType() == 3) {//删除
            int parentPosition = event.getOperateIndex();
            int childPosition = event.getFileIndex();
            List<ReplenishmentItem> bomList = new ArrayList<>();
            bomList = replenishmentOrderListAdapter.getData();
            bomList.get(parentPosition).getFileList().remove(childPosition);
            replenishmentOrderListAdapter.setNewData(bomList);
        }
    }

    /**
     * 使用抵值券说明
     */
    private void showUseTicketPop() {
        // Shows the selected ticket's own remark when it has one, otherwise the generic ticket
        // usage notice.
        if (viewModel.selectTicketData.getValue() != null && viewModel.selectTicketData.getValue() != null && !TextUtils.isEmpty(viewModel.selectTicketData.getValue().getRemark())) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent(viewModel.selectTicketData.getValue().getRemark())
                    .showNoButtonAlertDialog(getActivity());
        } else {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent(getResources().getString(R.string.service_ticket_use_notice))
                    .showNoButtonAlertDialog(getActivity());
        }
    }

    public void setStatusBar(int bgColor, int iconColor) {
        // Sets the status bar to bgColor with alpha 0 and switches it to light mode, which uses
        // dark icons.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(bgColor), 0);
        StatusBarUtil.setLightMode(getActivity());
    }
}
