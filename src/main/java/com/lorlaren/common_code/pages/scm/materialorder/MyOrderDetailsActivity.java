/*
 * Shows one material order's details screen, driven by LiveData from MyOrderDetailsViewModel.
 * Loading is a chain: a delayed first refresh requests the details, the detailsData observer fills
 * the page and asks for price permissions, the permButtonData observer asks for the process state
 * list, and the stateList observer builds the bottom action buttons. Those buttons live in
 * showButtonList: entry 0 is the right-hand button, the rest go to a "more" popup whose picked
 * index maps to list index + 1, and setOperateClick routes each task type to a dialog or another
 * screen. The activity is registered with EventBus from onCreate to onDestroy, so refresh and
 * photo events reach it. Confirm and cancel results post an UpdateOrderListEvent and close the
 * page.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityMyOrderDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.util.NumberDecimalInputWatcher;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.OrderAuditDetailRecordActivity;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.completereturn.CreateCompleteReturnOrderActivity;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderDetailsGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManager;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.MyOrderDetailsViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.widget.OrderOperateButtonPopWindow;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.WJOrderDetailsTransInfo;
import com.lorlaren.common_code.widget.WJSimpleEditRowView;
import com.lorlaren.common_code.widget.dialog.WJOrderNoticeListDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单详情
 */
public class MyOrderDetailsActivity extends AppBaseVMActivity<ActivityMyOrderDetailsBinding, MyOrderDetailsViewModel> {

    private final String mTAG = MyOrderDetailsActivity.class.getCanonicalName();
    /**
     * Order id taken from the intent extra. It is copied into the view model's details and state
     * params and passed to every request and screen started from here. It stays null when the
     * extra is empty.
     */
    private String mOrderId;

    /**
     * Footer widget for a remark and photos. It is hidden in initGoodsList, but the confirm dialog
     * still reads its remark and photos. Photo events and activity results are forwarded to it.
     */
    private OrderDetailsMarkerFileView markerFileView;

    /**
     * Adapter for the goods list. Its header and footer views are looked up again in fillInfo and
     * the permission observer through getHeaderLayout and getFooterLayout.
     */
    private OrderDetailsGoodsListAdapter goodsListAdapter;

    /**
     * Ordered list of actions. Index 0 labels the right bottom button and indices 1 and up fill
     * the more popup. setButtonInfo rebuilds it whenever the state list is not empty, and
     * getDelayAuditPerm appends to it.
     */
    private List<OrderDetailsStateListBean> showButtonList;

    /**
     * Copy of reverse_opr_type from the last fillInfo, or an empty string when it is absent. The
     * values "1", "2" and "3" decide which extra button setButtonInfo inserts.
     */
    private String cancelFlag;
    /**
     * Last details bean delivered by the detailsData observer. The notice button and setButtonInfo
     * read it.
     */
    private MyOrderDetailsBean orderDetails;
    /**
     * Order code taken from the bean's code field and shown in the footer order-number view.
     */
    private String orderCode;

    /**
     * State of the last loaded bean, turned into a string by fillInfo.
     */
    private String mTaskType;

    /**
     * Remark text and its container, both from the goods footer. fillInfo hides the container when
     * the remark is empty.
     */
    private TextView tv_remark;
    private View ll_remark;

    /**
     * Delivery-info row in the goods header. It stays hidden until fillInfo sees logistics_info
     * equal to "1", and a tap opens the goods transfer screen for this order.
     */
    private WJOrderDetailsTransInfo transInfo;
    //审核模式
    private boolean mAuditFlag = false;
    /**
     * Notice-list dialog, created on first use and then reused for later taps.
     */
    WJOrderNoticeListDialogFragment wjDiscountListDialogFragment;

    /**
     * Unit config set by the async callback in getConfigData. It is null until that callback has
     * run.
     */
    private ClueConfig configUnit;

    /**
     * Puts the extras "orderId" and "auditFlag", which initParams reads back.
     * FLAG_ACTIVITY_NEW_TASK lets a caller that is not an activity context start this screen.
     */
    public static void startActivity(Context context, String mOrderId, boolean auditFlag) {
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("auditFlag", auditFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the two @Subscribe methods receive events. It is paired with the
        // unregister in onDestroy; without that, the bus would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that refresh and photo events stop reaching a finished page.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated into binding. It holds the app bar, header, swipe container, goods
        // list and bottom button bar that the rest of the class uses.
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void initView() {
        // Must run first. It sets the audit flag that initGoodsList reads to show the audit rows,
        // and it puts the id params the delayed load sends.
        initParams();
        // On API 21 and later the status bar turns transparent and content is laid out behind it,
        // so the expanded header shows under it. setHeadView then swaps the status bar colours as
        // the app bar collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initRefreshView();
        initHeadView();
        setHeadView();
        initGoodsList();

        // Sends the order id as a one-element JSON array under the key "ids". It reads
        // orderDetails, which is set once details arrive; fillInfo only shows this button for
        // certain states.
        binding.headerView.tvNoticeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                List<String> ids = new ArrayList<>();
                ids.add(orderDetails.getId());
                map.put("ids", JsonConverter.toJsonString(ids));
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_add_order_notice", map);
            }
        });

        // The right button runs entry 0 of showButtonList. It does nothing when the list is empty,
        // null or starts with a null entry.
        binding.bottombtn.setRightBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showButtonList != null && showButtonList.size() > 0) {
                    if (showButtonList.get(0) == null) {
                        return;
                    }
                    setOperateClick(showButtonList.get(0));
                }
            }
        });
        // The record button opens the order update-process screen for this order id.
        binding.bottombtn.enableRecordBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderUpdateProcessActivity.startActivity(mContext, mOrderId);
            }
        });
        //初次自动刷新
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts the spinner before the request. The observers turn it off when data, an
                // empty result or a network error arrives.
                binding.swipyContainer.setRefreshing(true);
                //是否显示取消状态
                viewModel.stateParams.put("flag", "false");
                // This details request starts the load chain: detailsData, then the price
                // permission, then the state list, then the buttons. The 500 ms delay lets the
                // refresh indicator show first.
                getOrderDetails();
            }
        }, 500);
        // Runs at the same time as the delayed load. Its result only lands in configUnit.
        getConfigData();
    }

    /**
     * When the orderId extra is empty, no id is put into detailsParams or stateParams.
     * showCompanyCheck is sent as "1" in audit mode and "0" otherwise.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                mOrderId = intent.getStringExtra("orderId");
                viewModel.detailsParams.put("id", mOrderId);
                viewModel.stateParams.put("billId", mOrderId);
            }
            mAuditFlag = intent.getBooleanExtra("auditFlag", false);
            viewModel.detailsParams.put("showCompanyCheck", (mAuditFlag ? "1" : "0"));

            // In audit mode the send-info block starts hidden. fillInfo can still show it again
            // when the order has a planned delivery date.
            if (mAuditFlag) {
                binding.headerView.llHeadSendInfo.setVisibility(View.GONE);
            } else {
                binding.headerView.llHeadSendInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setStatePic(int state) {
        // A result of 0 leaves the current status image as it is, so a state with no mapped
        // picture keeps the previous one.
        int tempResId = OrderStatusManager.getStatePic(state);
        if (tempResId != 0) {
            binding.headerView.ivStatus.setImageResource(tempResId);
        }
    }

    private void getOrderDetails() {
        // Single entry point for reloading. The first delayed load, the refresh event and a
        // successful trade-in all call it.
        viewModel.getOrderDetails();
    }

    private void initRefreshView() {
        // The same primary colour is used for both spinner colour slots.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports offset 0 when fully expanded and negative values while
                // collapsing. Pull-to-refresh is therefore enabled only when the header is fully
                // open, so a pull-down inside a collapsed bar expands the bar instead of
                // reloading.
                binding.swipyContainer.setEnabled(offset >= 0);
            }
        });
    }

    /**
     * Sets up the title bar with white text for the expanded header. The back button finishes the
     * page, and the right text opens the business record screen with this order id and request
     * code 110.
     */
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
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 110);
            }
        });
    }

    /**
     * EXPANDED gets a transparent header with white icons and text. Every other state, collapsed
     * or in between, gets a white bar with a gray bottom line and black icons and text, so the
     * content stays readable over the white background.
     */
    private void setHeadView() {
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    binding.headView.setBackgroundColor(0);
                    //修改返回箭头颜色
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    //修改标题颜色
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                    binding.headView.setRightTextColorNoBg(R.color.white);
                } else {
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    //修改返回箭头颜色
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    //修改标题颜色
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                    binding.headView.setRightTextColorNoBg(R.color.black);
                }
            }
        });

        binding.headerView.ivCallReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collector data has priority. The consignee phone from the details is used only
                // when collectorData holds no value, so a collector with an empty phone gives no
                // call and no fallback.
                if (viewModel.collectorData.getValue() != null) {
                    CustomerCollectorBean collectorBean = viewModel.collectorData.getValue();
                    if (!TextUtils.isEmpty(collectorBean.getPhone()))
                        AppUtils.callPhone(mContext, collectorBean.getPhone());
                }
                //如果还是取不到
                else if (viewModel.detailsData.getValue() != null) {
                    MyOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                    if (!TextUtils.isEmpty(detailsBean.getCnee_phone_one()))
                        AppUtils.callPhone(mContext, detailsBean.getCnee_phone_one());
                }
            }
        });
    }

    private void initGoodsList() {
        // The list is built once here. Its header and footer are inflated now and filled later by
        // fillInfo and the permission observer.
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new OrderDetailsGoodsListAdapter(MyOrderDetailsActivity.this, false);
        binding.rvGoods.setAdapter(goodsListAdapter);
        //商品列表的头部
        View headerGoodsList = View.inflate(mContext, R.layout.view_order_details_goods_list_head, null);
        ImageView iv_provider_phone = headerGoodsList.findViewById(R.id.iv_provider_phone);
        iv_provider_phone.setVisibility(View.VISIBLE);
        iv_provider_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.detailsData.getValue() != null) {
                    MyOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                    if (!TextUtils.isEmpty(detailsBean.getSupplier_bus_id())) {
                        // Stores the supplier business id before asking for supplier info. The
                        // supplierInfoData observer then dials the contact phone or shows a toast.
                        // Nothing happens before details have loaded.
                        viewModel.supplierInfoParams.put("supplier_bus_id", detailsBean.getSupplier_bus_id());
                        viewModel.getSupplierInfo();
                    }
                }
            }
        });


        transInfo = headerGoodsList.findViewById(R.id.view_trans);
        transInfo.setVisibility(View.GONE);
        transInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderGoodsTransferActivity.startActivity(mContext, mOrderId);
            }
        });

        // The header is added before the footer. fillInfo later finds the provider name view again
        // through getHeaderLayout.
        goodsListAdapter.addHeaderView(headerGoodsList);
        //商品列表的尾部
        View footerGoodsList = View.inflate(mContext, R.layout.view_order_details_goods_list_foot, null);
        ll_remark = footerGoodsList.findViewById(R.id.ll_remark);
        tv_remark = footerGoodsList.findViewById(R.id.tv_remark);
        LinearLayout ll_back_applyer = footerGoodsList.findViewById(R.id.ll_back_applyer);
        ll_back_applyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the personnel card of the user who added the order, but only after details
                // with a non-empty add_user_id have loaded.
                if (viewModel.detailsData.getValue() != null && !TextUtils.isEmpty(viewModel.detailsData.getValue().getAdd_user_id())) {
                    PersonnelCardActivity.startActivity(mContext, viewModel.detailsData.getValue().getAdd_user_id(), 0);
                }
            }
        });
        // The transport-info title and row in this footer are hidden here and never shown again in
        // this class.
        footerGoodsList.findViewById(R.id.tv_trans_info_title).setVisibility(View.GONE);
        footerGoodsList.findViewById(R.id.ll_trans_info).setVisibility(View.GONE);

        LinearLayout llOrderAuditMen = footerGoodsList.findViewById(R.id.ll_order_audit_men);
        LinearLayout llOrderAuditDate = footerGoodsList.findViewById(R.id.ll_order_audit_date);
        // The audit rows show only in audit mode. fillInfo may hide each one again when its data
        // is empty.
        if (mAuditFlag) {
            llOrderAuditMen.setVisibility(View.VISIBLE);
            llOrderAuditDate.setVisibility(View.VISIBLE);
        } else {
            llOrderAuditMen.setVisibility(View.GONE);
            llOrderAuditDate.setVisibility(View.GONE);
        }

        WJEditRowView wj_trans_company = footerGoodsList.findViewById(R.id.wj_trans_company);
        wj_trans_company.hideBottomLine();
        WJEditRowView wj_trans_no = footerGoodsList.findViewById(R.id.wj_trans_no);
        wj_trans_no.hideBottomLine();
        WJSimpleEditRowView wj_transfer = footerGoodsList.findViewById(R.id.wj_transfer);

        wj_transfer.getInputView().addTextChangedListener(new NumberDecimalInputWatcher(2));
        wj_transfer.hideBottomLine();
        markerFileView = footerGoodsList.findViewById(R.id.ll_mark);

        // The marker view is hidden right after the footer is attached, so its photo and remark
        // input is not visible on this page.
        goodsListAdapter.addFooterView(footerGoodsList);
        markerFileView.setVisibility(View.GONE);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Defaults to false while the price permission has not arrived, so the goods
                // details screen opens without amounts until the permission is known.
                boolean showAmountTemp = false;
                if (viewModel.permButtonData.getValue() != null) {
                    showAmountTemp = viewModel.permButtonData.getValue().isIs_show_order_amount();
                }
                boolean showAmount = showAmountTemp;

                // Opens goods details for the item at the clicked position in the adapter data,
                // passing the amount flag and the logged-in company id. The remaining arguments
                // are empty strings and null.
                GoodsDetailsActivity.startActivity(mContext, false, String.valueOf(goodsListAdapter.getData().get(position).getItem_obj_id()), showAmount, LoginUtil.getCompanyInfo(mContext).getCompanyId(), "", "", null);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // DISMISS_REFRESH_LAYOUT also closes any loading dialog. EMPTY_DATA, NET_ERROR and
                // API_ERROR replace the goods list with the empty view, each with its own image or
                // message, and API_ERROR also shows its message as a toast.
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
                        binding.emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.detailsData.observe(this, new Observer<MyOrderDetailsBean>() {
            @Override
            public void onChanged(MyOrderDetailsBean myOrderDetailsBean) {
                // Caches the bean and restores the list in place of any earlier empty or error
                // view. The price permission is then fetched again on every details refresh, which
                // in turn rebuilds the buttons.
                orderDetails = myOrderDetailsBean;
                binding.emptyView.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.VISIBLE);
                binding.swipyContainer.setRefreshing(false);
                fillInfo(myOrderDetailsBean);
                //查询权限
                viewModel.getOrderPricePerm();
            }
        });

        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean customerCollectorBean) {
                // Overrides the receiver text that fillInfo wrote. When the collector name is
                // empty, the old text stays and the phone is appended to it: with old text "N" and
                // phone "P" the view shows "N P". The call icon is visible only when a collector
                // phone exists.
                if (customerCollectorBean != null) {
                    if (!TextUtils.isEmpty(customerCollectorBean.getName())) {
                        binding.headerView.tvNamePhone.setText(customerCollectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(customerCollectorBean.getPhone())) {
                        binding.headerView.tvNamePhone.append(" ");
                        binding.headerView.tvNamePhone.append(customerCollectorBean.getPhone());
                        binding.headerView.ivCallReceiver.setVisibility(View.VISIBLE);
                    } else {
                        binding.headerView.ivCallReceiver.setVisibility(View.GONE);
                    }
                }
                binding.headerView.tvNamePhone.setVisibility(View.VISIBLE);
            }
        });

        viewModel.stateList.observe(this, new Observer<List<OrderDetailsStateListBean>>() {
            @Override
            public void onChanged(List<OrderDetailsStateListBean> orderDetailsStateListBeans) {
                // Buttons are built first. For state 109 with a non-empty task_operable_end_date,
                // the delay-audit permission check then appends its two buttons to that fresh list
                // and shows the deadline text.
                setButtonInfo(orderDetailsStateListBeans);
                //延长审核需要特殊处理
                if ((viewModel.detailsData.getValue() != null) && (int) viewModel.detailsData.getValue().getState() == 109 && !TextUtils.isEmpty(viewModel.detailsData.getValue().getTask_operable_end_date())) {
                    //获取延长审核权限
                    getDelayAuditPerm();
                }
            }
        });
        viewModel.instanceIdData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Builds a cancel request for this order with confirm_type 2 and the received task
                // instance id, then sends it at once. The param stored on the view model is the
                // one showCancelOrderDialog later gives a bill id.
                if (!TextUtils.isEmpty(s)) {
                    OrderConfirmBeanParams cancelOrderParam = new OrderConfirmBeanParams();
                    cancelOrderParam.setBill_id(mOrderId);
                    cancelOrderParam.setTask_instance_id(s);
                    cancelOrderParam.setConfirm_type(2);
                    viewModel.cancelOrderParam = cancelOrderParam;
                    viewModel.companyCancelOrder();
                }
            }
        });
        viewModel.companyConfirmData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a company confirm succeeds, order lists are told to reload through
                // EventBus and this page closes.
                ToastView.showAutoDismiss(mContext, "操作成功！");
                //发布消息，刷新订单列表
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        });
        viewModel.companyCancelData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same handling as a confirm: a toast, a list reload event, then the page closes.
                ToastView.showAutoDismiss(mContext, "操作成功！");
                //发布消息，刷新订单列表
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        });
        viewModel.tradeInResultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A SAP trade-in keeps the page open and only reloads the details to show the new
                // state.
                ToastView.showAutoDismiss(mContext, "操作成功！");
                //刷新一下
                getOrderDetails();
            }
        });

        viewModel.permButtonData.observe(this, new Observer<OrderPricePermBean>() {
            @Override
            public void onChanged(OrderPricePermBean permButton) {

                // The state list is requested only here, after the permission has arrived, because
                // setButtonInfo reads permButtonData. The adapter also gets the permission so it
                // can show or hide prices per item.
                viewModel.getOrderProcessStateList();
                goodsListAdapter.setPricePerm(permButton);
                //权限显隐设置
                View goodsFooterView = goodsListAdapter.getFooterLayout();
                View ll_total_price = goodsFooterView.findViewById(R.id.ll_total_price);

                View ll_discount_ticket = goodsFooterView.findViewById(R.id.ll_discount_ticket);
                View ll_sale_price = goodsFooterView.findViewById(R.id.ll_sale_price);
                View ll_purchase_price = goodsFooterView.findViewById(R.id.ll_purchase_price);
                View ll_combined_profits = goodsFooterView.findViewById(R.id.ll_combined_profits);
                boolean show_amount, show_profit;
                // True only when details exist and coupon_amount parses above zero. For example
                // "5.00" gives 5.0 > 0, which is true, while "0" or an empty value gives false.
                boolean preferentialVisible = viewModel.detailsData.getValue() != null && (!TextUtils.isEmpty(viewModel.detailsData.getValue().getCoupon_amount()) && Double.valueOf(viewModel.detailsData.getValue().getCoupon_amount()) > 0);

                //售价与折扣券一起显示与隐藏
                if (permButton.isIs_show_order_amount()) {
                    ll_discount_ticket.setVisibility(preferentialVisible ? View.VISIBLE : View.GONE);
                    ll_sale_price.setVisibility(View.VISIBLE);
                    show_amount = true;
                } else {
                    ll_discount_ticket.setVisibility(View.GONE);
                    ll_sale_price.setVisibility(View.GONE);
                    show_amount = false;
                }
                //成本价售价
                if (permButton.isIs_show_order_profit_settlement()) {
                    ll_purchase_price.setVisibility(View.VISIBLE);
                    ll_combined_profits.setVisibility(View.VISIBLE);
                    show_profit = true;
                } else {
                    ll_purchase_price.setVisibility(View.GONE);
                    ll_combined_profits.setVisibility(View.GONE);
                    show_profit = false;
                }
                // The totals block shows when either flag is on. For example, with amounts hidden
                // but profit shown, the block stays visible with only the cost and profit rows.
                if (show_amount || show_profit) {
                    ll_total_price.setVisibility(View.VISIBLE);
                } else {
                    ll_total_price.setVisibility(View.GONE);
                }

                //底部同步刷新
                //如果价格和总价都隐藏了
                if (!show_amount && !show_profit && TextUtils.isEmpty(viewModel.detailsData.getValue().getRemark())) {
                    // Bottom rounding is turned on only when both price groups are hidden and the
                    // order remark is empty. It is off in every other case.
                    goodsListAdapter.setShowBottomRound(true);
                } else {
                    goodsListAdapter.setShowBottomRound(false);
                }
            }
        });

        viewModel.supplierInfoData.observe(this, new Observer<SupplierInfoBean>() {
            @Override
            public void onChanged(SupplierInfoBean supplierInfoBean) {
                // Result of the provider phone tap. It dials the supplier contact when one is
                // present, and otherwise shows the no-phone-number message.
                if (!TextUtils.isEmpty(supplierInfoBean.getSupplier_link_man_phone())) {
                    AppUtils.callPhone(mContext, supplierInfoBean.getSupplier_link_man_phone());
                } else {
                    ToastView.showAutoDismiss(mContext, getString(R.string.no_phone_number));
                }
            }
        });
    }

    /*
    设置底部按钮
     */
    private void setButtonInfo(List<OrderDetailsStateListBean> orderDetailsStateListBeans) {
        // An empty list only hides the bottom bar and does not clear showButtonList.
        if (orderDetailsStateListBeans.size() != 0) {
            showButtonList = new ArrayList<>();
            for (int i = 0; i < orderDetailsStateListBeans.size(); i++) {
                OrderDetailsStateListBean stateListBean = orderDetailsStateListBeans.get(i);
                // Keeps only entries with show_flag true and a non-empty task instance id, in the
                // order the server sent them.
                if (stateListBean.getShow_flag() && !TextUtils.isEmpty(stateListBean.getTask_instace_id())) {
                    showButtonList.add(stateListBean);
                }
            }

            // The reverse-operation buttons use local task types 10001 to 10003 with instance id
            // "0", and setOperateClick matches on them. They go to index 1 when there are two or
            // more entries and to the end otherwise. For example, [A] becomes [A, Cancel], [A, B]
            // becomes [A, Cancel, B], and [] becomes [Cancel], which then becomes the right
            // button.
            if ("1".equals(cancelFlag)) {
                OrderDetailsStateListBean cancelButton = new OrderDetailsStateListBean();
                cancelButton.setTask_type(10001);
                cancelButton.setTask_instace_id("0");
                cancelButton.setButton_name("取消订单");
                if (showButtonList.size() > 1) {
                    showButtonList.add(1, cancelButton);
                } else {
                    showButtonList.add(cancelButton);
                }
            } else if ("2".equals(cancelFlag)) {
                OrderDetailsStateListBean backButton = new OrderDetailsStateListBean();
                backButton.setTask_type(10002);
                backButton.setTask_instace_id("0");
                backButton.setButton_name("退单");
                if (showButtonList.size() > 1) {
                    showButtonList.add(1, backButton);
                } else {
                    showButtonList.add(backButton);
                }
            } else if ("3".equals(cancelFlag)) {
                OrderDetailsStateListBean completeReturnButton = new OrderDetailsStateListBean();
                completeReturnButton.setTask_type(10003);
                completeReturnButton.setTask_instace_id("0");
                completeReturnButton.setButton_name("退单");
                if (showButtonList.size() > 1) {
                    showButtonList.add(1, completeReturnButton);
                } else {
                    showButtonList.add(completeReturnButton);
                }
            }

            //补货按钮
            if (viewModel.permButtonData.getValue().isIs_show_order_bill_replenishment() && viewModel.detailsData.getValue().isIs_support_replenishment()) {
                // Replenishment needs both the permission flag and the order's own support flag.
                // It reads both LiveData values without a null check, so it depends on the chain
                // order that loads details and the permission before the state list.
                OrderDetailsStateListBean replBean = new OrderDetailsStateListBean();
                replBean.setTask_type(10004);
                replBean.setTask_instace_id("0");
                replBean.setButton_name("补货");
                if (showButtonList.size() > 1) {
                    showButtonList.add(1, replBean);
                } else {
                    showButtonList.add(replBean);
                }
            }

            //辅材订单可修改数量时，展示修改数量按钮
            if (orderDetails.isAuxiliary_material_order_can_change_num()) {
                // Inserted last, so it goes in front of any button added at index 1 above.
                addAssistButton(showButtonList);
            }

            // Reached only for a non-empty server list, so the bar is shown even if no entry
            // passed the filter but a synthetic button was added.
            buttonForView();
        } else {
            binding.bottombtn.setVisibility(View.GONE);
        }
    }

    private void addAssistButton(List<OrderDetailsStateListBean> showButtonList) {
        // No task instance id is set on this button. Unlike the others, it goes to index 1 as soon
        // as one entry exists, so [A] becomes [A, Modify quantity] and [] becomes [Modify
        // quantity].
        OrderDetailsStateListBean assistButton = new OrderDetailsStateListBean();
        assistButton.setButton_name("修改数量");
        assistButton.setTask_type(99719);
        if (showButtonList.size() > 0) {
            showButtonList.add(1, assistButton);
        } else {
            showButtonList.add(assistButton);
        }
    }

    /**
     * 按钮显示
     */
    private void buttonForView() {
        // Entry 0's name labels the right button. The more button is enabled only when at least
        // two entries exist, and each call replaces its click listener.
        if (showButtonList != null && showButtonList.size() > 0) {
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
            binding.bottombtn.setVisibility(View.GONE);
        }
    }

    //获取到权限，展示权限
    private void getDelayAuditPerm() {
        // Asks for the buttons allowed on the order detail page, asynchronously. When
        // app_btn_cmp_delay_audit is granted, local types 107 and 106 are appended at the end, the
        // auto-cancel deadline is shown and the bar is rendered again. A failure changes nothing.
        new PagePermButton(BaseApplication.getInstance(), "app_page_order_bill_detail_info", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                if (CashPermUtils.getPerm(buttonList, "app_btn_cmp_delay_audit")) {
                    OrderDetailsStateListBean orderDetailsStateListBean = new OrderDetailsStateListBean();
                    orderDetailsStateListBean.setTask_type(107);
                    orderDetailsStateListBean.setButton_name("延长审核");
                    if (showButtonList == null) {
                        showButtonList = new ArrayList<>();
                    }
                    // Appended, so these usually land in the more popup. If setButtonInfo left the
                    // list null or empty, "延长审核" becomes the right button.
                    showButtonList.add(orderDetailsStateListBean);
                    //延长审核记录
                    orderDetailsStateListBean = new OrderDetailsStateListBean();
                    orderDetailsStateListBean.setTask_type(106);
                    orderDetailsStateListBean.setButton_name("延长审核记录");
                    if (showButtonList == null) {
                        showButtonList = new ArrayList<>();
                    }
                    showButtonList.add(orderDetailsStateListBean);

                    if (!TextUtils.isEmpty(viewModel.detailsData.getValue().getTask_operable_end_date())) {
                        binding.tvDelayAuditDate.setVisibility(View.VISIBLE);
                        // The deadline text uses task_operable_end_date with its seconds removed.
                        binding.tvDelayAuditDate.setText("请尽快审核！订单将于" + DateUtils.getRemoveSecond(viewModel.detailsData.getValue().getTask_operable_end_date()) + "自动取消");
                    }

                    buttonForView();
                }
            }

            @Override
            public void buttonFailed(String message) {
            }
        });
    }

    //每次获取数据更新页面
    private void fillInfo(final MyOrderDetailsBean myOrderDetailsBean) {
        // A null bean only resets cancelFlag, so the rest of the page keeps its earlier values.
        if (myOrderDetailsBean != null) {
            //取消标志
            if (!TextUtils.isEmpty(myOrderDetailsBean.getReverse_opr_type())) {
                cancelFlag = myOrderDetailsBean.getReverse_opr_type();
            } else {
                cancelFlag = "";
            }
            //单号等同于code
            orderCode = myOrderDetailsBean.getCode();
            // Stores the state as a string before the same state picks the status picture.
            mTaskType = String.valueOf(myOrderDetailsBean.getState());
            //左上角的状态图标
            setStatePic(myOrderDetailsBean.getState());
            //原单单号显示隐藏
            View goodsListFooterView = goodsListAdapter.getFooterLayout();
            TextView tv_order_no = goodsListFooterView.findViewById(R.id.tv_order_no);
            tv_order_no.setText(orderCode);
            TextView tv_addorder_flag = goodsListFooterView.findViewById(R.id.tv_addorder_flag);
            // proc_type "4" shows the add-order flag next to the order number; any other value
            // hides it.
            if ("4".equals(myOrderDetailsBean.getProc_type())) {
                tv_addorder_flag.setVisibility(View.VISIBLE);
            } else {
                tv_addorder_flag.setVisibility(View.GONE);
            }


            // Status name and time are cleared when empty so a reload does not leave old values
            // behind.
            if (!TextUtils.isEmpty(myOrderDetailsBean.getState_name())) {
                binding.headerView.tvOrderStatus.setText(myOrderDetailsBean.getState_name());
            } else {
                binding.headerView.tvOrderStatus.setText("");
            }

            if (!TextUtils.isEmpty(myOrderDetailsBean.getState_date())) {
                binding.headerView.tvOrderStatusTime.setText(DateUtils.getRemoveSecond(myOrderDetailsBean.getState_date()));
            } else {
                binding.headerView.tvOrderStatusTime.setText("");
            }

            //客户信息
            CsrClient client = myOrderDetailsBean.getCsrClient();
            // Customer info is shown from the bean's CsrClient and hidden when it is null.
            if (client != null) {
                binding.headerView.civCustomerInfo.setVisibility(View.VISIBLE);
                binding.headerView.civCustomerInfo.setClientInfo(myOrderDetailsBean.getCsrClient(), false, true, false);
            } else {
                binding.headerView.civCustomerInfo.setVisibility(View.GONE);
            }

            // Name first, then a space and the phone are appended. For example, "N" and "P" give
            // "N P". An empty phone hides the call icon, but a present phone does not make it
            // visible here; the collector observer controls that.
            if (!TextUtils.isEmpty(myOrderDetailsBean.getCnee_name_one())) {
                binding.headerView.tvNamePhone.setText(myOrderDetailsBean.getCnee_name_one());
            } else {
                binding.headerView.tvNamePhone.setText("");
            }
            if (!TextUtils.isEmpty(myOrderDetailsBean.getCnee_phone_one())) {
                binding.headerView.tvNamePhone.append(" ");
                binding.headerView.tvNamePhone.append(myOrderDetailsBean.getCnee_phone_one());
            } else {
                binding.headerView.ivCallReceiver.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(myOrderDetailsBean.getCnee_address_detail())) {
                binding.headerView.tvAddress.setText(myOrderDetailsBean.getCnee_address_detail());
            } else {
                binding.headerView.tvAddress.setText("");
            }
            //计划送货日期显示与隐藏
            if (!TextUtils.isEmpty(myOrderDetailsBean.getPlan_delivery_date())) {
                // A planned delivery date shows the whole send-info block, even in audit mode
                // where initParams hid it. A missing date hides the block and clears the text.
                binding.headerView.tvSendDateTitle.setVisibility(View.VISIBLE);
                binding.headerView.tvSendDate.setText(DateUtils.getYYMMDD(myOrderDetailsBean.getPlan_delivery_date()));
                binding.headerView.llHeadSendInfo.setVisibility(View.VISIBLE);
            } else {
                binding.headerView.tvSendDateTitle.setVisibility(View.GONE);
                binding.headerView.tvSendDate.setText("");
                binding.headerView.llHeadSendInfo.setVisibility(View.GONE);
            }

            //剩余天数/逾期天数显示与隐藏
            if (!TextUtils.isEmpty(myOrderDetailsBean.getRemaining_days()) && Double.valueOf(myOrderDetailsBean.getRemaining_days()) < 0) {
                // Applies when remaining_days parses below 0. For example, "-3" shows "逾期"
                // followed by the result of parsePositiveNum on -3.0 and "天".
                binding.headerView.tvOvertime.setText("逾期" + OrderStatusManager.parsePositiveNum(Double.valueOf(myOrderDetailsBean.getRemaining_days())) + "天");
            } else if (!TextUtils.isEmpty(myOrderDetailsBean.getRemaining_days()) && Double.valueOf(myOrderDetailsBean.getRemaining_days()) < 2) {
                // Reached for values from 0 up to but not including 2. For example, "1.5" shows
                // "即将到期", while "2" or an empty value leaves the text blank.
                binding.headerView.tvOvertime.setText("即将到期");
            } else {
                binding.headerView.tvOvertime.setText("");
            }

            // The supplier name is written only when present, so an empty name keeps the earlier
            // text.
            View goodsHeaderView = goodsListAdapter.getHeaderLayout();
            //供应商
            if (!TextUtils.isEmpty(myOrderDetailsBean.getSupplier_name())) {
                TextView tv_provider_name = goodsHeaderView.findViewById(R.id.tv_provider_name);
                tv_provider_name.setText(myOrderDetailsBean.getSupplier_name());
            }
            //goodList

            if (myOrderDetailsBean.getOrder_bill_items() != null) {
                List<MyOrderDetailsBean.OrderBillItemsBean> goods = myOrderDetailsBean.getOrder_bill_items();
                // Replaces the whole goods list. A null item list leaves the previous items in
                // place.
                goodsListAdapter.setNewData(goods);
            }

            //订单备注
            if (!TextUtils.isEmpty(myOrderDetailsBean.getRemark())) {
                // Remark shown in the footer block only when it is non-empty.
                tv_remark.setText(myOrderDetailsBean.getRemark());
                ll_remark.setVisibility(View.VISIBLE);
            } else {
                ll_remark.setVisibility(View.GONE);
            }

            // Coupon display takes two passes. The first applies when coupon_detail_vo matches
            // coupon_temp_id. The second scans items for a coupon-covered item priced at zero, and
            // the final branch below overwrites the first pass either way.
            TextView tv_discount_ticket = goodsListFooterView.findViewById(R.id.tv_discount_ticket);
            TextView tv_discount_ticket_pre = goodsListFooterView.findViewById(R.id.tv_discount_ticket_pre);
            boolean hasZeroRetailItem = false;
            //折扣券的显示处理，若coupon_detail_vo有值，且与coupon_temp_id一致
            if (myOrderDetailsBean.getCoupon_detail_vo() != null && TextUtils.equals(myOrderDetailsBean.getCoupon_detail_vo().getCps_temp_id(), myOrderDetailsBean.getCoupon_temp_id())) {
                if ("2".equals(myOrderDetailsBean.getCoupon_detail_vo().getAmount_type())) {
                    // A cash-deduction coupon counts as deducted, as a zero-priced item below does.
                    hasZeroRetailItem = true;
                    tv_discount_ticket.setText("已抵扣");
                    tv_discount_ticket_pre.setVisibility(View.INVISIBLE);
                } else {
                    tv_discount_ticket_pre.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(myOrderDetailsBean.getCoupon_amount())) {
                        tv_discount_ticket.setText(MoneyUtils.getMoneyFormatStringNotZero(myOrderDetailsBean.getCoupon_amount()));
                    } else {
                        tv_discount_ticket.setText("0");
                    }
                }
            }
            //如果使用了折扣券，需要支持折扣券现金抵扣判断
            if (!TextUtils.isEmpty(myOrderDetailsBean.getCoupon_temp_id())) {
                // Runs only when the order has a coupon template id. The loop stops at the first
                // item that has its own coupon template id and a total retail price parsing to
                // exactly 0.
                List<MyOrderDetailsBean.OrderBillItemsBean> goods = myOrderDetailsBean.getOrder_bill_items();
                //遍历商品列表，存在使用了折扣券且零售价为0的商品，则视为已抵扣
                for (MyOrderDetailsBean.OrderBillItemsBean itemsBean : goods) {
                    if (!TextUtils.isEmpty(itemsBean.getCoupon_temp_id()) && !TextUtils.isEmpty(itemsBean.getUnit_price_correlation().getTotal_retail_price()) && Double.valueOf(itemsBean.getUnit_price_correlation().getTotal_retail_price()) == 0) {
                        hasZeroRetailItem = true;
                        break;
                    }
                }
            }
            // "已抵扣" wins when either pass found a deduction. Otherwise, no coupon id shows "0",
            // and a coupon id shows the formatted coupon_amount, or "0" when that is empty. For
            // example, a coupon id with amount "5" and no zero-priced item shows the formatted 5
            // with the prefix visible.
            if (hasZeroRetailItem) {
                tv_discount_ticket.setText("已抵扣");
                tv_discount_ticket_pre.setVisibility(View.INVISIBLE);
            } else {
                //如果没通过，重置数据
                if (TextUtils.isEmpty(myOrderDetailsBean.getCoupon_temp_id())) {
                    tv_discount_ticket_pre.setVisibility(View.VISIBLE);
                    tv_discount_ticket.setText("0");
                } else {
                    tv_discount_ticket_pre.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(myOrderDetailsBean.getCoupon_amount())) {
                        tv_discount_ticket.setText(MoneyUtils.getMoneyFormatStringNotZero(myOrderDetailsBean.getCoupon_amount()));
                    } else {
                        tv_discount_ticket.setText("0");
                    }
                }
            }

            LinearLayout ll_total_price = goodsListFooterView.findViewById(R.id.ll_total_price);
            TextView tv_total_price = goodsListFooterView.findViewById(R.id.tv_total_price);
            TextView tv_purchase_price = goodsListFooterView.findViewById(R.id.tv_purchase_price);
            TextView tv_profit_price = goodsListFooterView.findViewById(R.id.tv_profit_price);
            // The values are always written here. Whether the rows are visible is decided
            // separately by the permission observer.
            tv_total_price.setText(MoneyUtils.getMoneyFormatStringNotZero(myOrderDetailsBean.getBill_amount()));

            //成本价
            tv_purchase_price.setText(MoneyUtils.getMoneyFormatStringNotZero(myOrderDetailsBean.getTotal_supplier_purchase_price()));

            //组合利润
            tv_profit_price.setText(DataUtils.getProfitRate(myOrderDetailsBean.getBill_amount(), myOrderDetailsBean.getCombined_profits()));


            //审核页面新增审核单位与审核时间
            if (mAuditFlag) {
                // Audit date and auditor are filled only in audit mode. Each row is hidden again
                // when its data is empty.
                View crg_order_details = goodsListAdapter.getFooterLayout();
                //审核时间
                View llOrderAuditDate = crg_order_details.findViewById(R.id.ll_order_audit_date);
                TextView tvOrderAuditDate = crg_order_details.findViewById(R.id.tv_order_audit_date);
                if (!TextUtils.isEmpty(myOrderDetailsBean.getAudit_date())) {
                    llOrderAuditDate.setVisibility(View.VISIBLE);
                    tvOrderAuditDate.setText(DateUtils.getRemoveSecond(myOrderDetailsBean.getAudit_date()));
                } else {
                    tvOrderAuditDate.setText("");
                    llOrderAuditDate.setVisibility(View.GONE);
                }
                //审核人
                View llOrderAuditMen = crg_order_details.findViewById(R.id.ll_order_audit_men);
                TextView tvOrderAuditMen = crg_order_details.findViewById(R.id.tv_order_audit_men);
                // The auditor name comes from dynamicUser's nickname. The back-order applicant
                // field below reads the same value.
                if (myOrderDetailsBean.getDynamicUser() == null || TextUtils.isEmpty(myOrderDetailsBean.getDynamicUser().getNickname())) {
                    llOrderAuditMen.setVisibility(View.GONE);
                } else {
                    llOrderAuditMen.setVisibility(View.VISIBLE);
                    tvOrderAuditMen.setText(myOrderDetailsBean.getDynamicUser().getNickname());
                }
            }

            //配送信息
            if ("1".equals(myOrderDetailsBean.getLogistics_info())) {
                // The delivery-info row in the goods header shows only when logistics_info is "1".
                transInfo.setVisibility(View.VISIBLE);
            } else {
                transInfo.setVisibility(View.GONE);
            }

            View orderDetailsFooterLayout = goodsListAdapter.getFooterLayout();
            //退单申请人
            TextView tv_back_applyer = orderDetailsFooterLayout.findViewById(R.id.tv_back_applyer);
            if (myOrderDetailsBean.getDynamicUser() == null || TextUtils.isEmpty(myOrderDetailsBean.getDynamicUser().getNickname())) {
                tv_back_applyer.setText("");
            } else {
                tv_back_applyer.setText(myOrderDetailsBean.getDynamicUser().getNickname());
                // The colour is set only when a name is present. A later reload with no name
                // clears the text but keeps that colour.
                tv_back_applyer.setTextColor(getResources().getColor(R.color.color_5F6891));
            }
            //退单申请时间
            TextView tv_back_apply_date = orderDetailsFooterLayout.findViewById(R.id.tv_back_apply_date);
            // The apply time shows add_date with its seconds removed, or nothing.
            if (!TextUtils.isEmpty(myOrderDetailsBean.getAdd_date())) {
                tv_back_apply_date.setText(DateUtils.getRemoveSecond(myOrderDetailsBean.getAdd_date()));
            } else {
                tv_back_apply_date.setText("");
            }

            //特定状态展示通知按钮
            if (viewModel.detailsData.getValue().getState() == 127 || viewModel.detailsData.getValue().getState() == 129 || viewModel.detailsData.getValue().getState() == 133) {
                //通知供应商
                binding.headerView.tvNoticeBtn.setVisibility(View.VISIBLE);
            } else {
                // Reached for any state other than 127, 129 or 133, the only states in which the
                // notice-supplier button is shown.
                binding.headerView.tvNoticeBtn.setVisibility(View.GONE);
            }
            //最近一条通知供应商记录
            if (myOrderDetailsBean.getLast_order_event_record() != null && myOrderDetailsBean.getLast_order_event_record().getExtension_msg() != null && myOrderDetailsBean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto() != null && !TextUtils.isEmpty(myOrderDetailsBean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date())) {
                // Shown only when every link from the last event record down to a non-empty
                // require_date exists. The text is "已通知", then the date, the event type name and "
                // >".
                String date = myOrderDetailsBean.getLast_order_event_record().getExtension_msg().getNotice_supplier_ext_dto().getRequire_date();
                String name = OrderDataManager.getOrderNoticeEventTypeName(myOrderDetailsBean.getLast_order_event_record().getEvent_type());
                binding.headerView.tvNoticeSupplier.setText("已通知" + date + name + " >");
                binding.headerView.tvNoticeSupplier.setVisibility(View.VISIBLE);
            } else {
                binding.headerView.tvNoticeSupplier.setVisibility(View.GONE);
            }
            //点击事件
            binding.headerView.tvNoticeSupplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set again on each fill, so a tap uses the id of the bean
                    // loaded most recently.
                    showNoticeListDialog(myOrderDetailsBean.getId());
                }
            });
        } else {
            cancelFlag = "";
        }
    }

    private void showNoticeListDialog(String billId) {
        // One dialog instance is reused. The bill id is updated before each show, which uses the
        // tag "dialog".
        if (wjDiscountListDialogFragment == null) {
            wjDiscountListDialogFragment = new WJOrderNoticeListDialogFragment();
        }
        wjDiscountListDialogFragment.setBill_id(billId);
        wjDiscountListDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 刷新
     * 发布退单消息
     *
     * @param event
     */
    @Subscribe
    public void onRefreshPageEvent(OrderRefreshDetailsEvent event) {
        // Any OrderRefreshDetailsEvent posted while this page is registered starts the spinner and
        // reloads the whole chain.
        binding.swipyContainer.setRefreshing(true);
        getOrderDetails();
    }

    /**
     * 设置照片
     * 水印文本
     *
     * @param event
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Passes the photo's source path to the marker view.
        markerFileView.setPhoto(event.getSrcPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the marker view before the base class handles it.
        markerFileView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * 准备view需要的数据
     *
     * @return
     */
    private List<MoreBean> initDialogList() {
        // Skips index 0 because it is already the right button. Each item's id is its task type as
        // a string. For example, [A, B, C] gives popup items B and C.
        List<MoreBean> dialogList = new ArrayList<>();
        for (int i = 1; i < showButtonList.size(); i++) {
            MoreBean dialogBean = new MoreBean();
            dialogBean.setItemName(showButtonList.get(i).getButton_name());
            dialogBean.setId(String.valueOf(showButtonList.get(i).getTask_type()));
            dialogList.add(dialogBean);
        }
        return dialogList;
    }

    //展示更多的弹窗
    private void showMorePop() {
        OrderOperateButtonPopWindow morePop = new OrderOperateButtonPopWindow(this);
        morePop.setData(initDialogList());
        morePop.setOnSelectMoreItemListener(new OrderOperateButtonPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(int index) {
                // Popup index 0 is list entry 1. For example, picking the second popup item (index
                // 1) runs showButtonList.get(2).
                setOperateClick(showButtonList.get(index + 1));
            }
        });
        morePop.init();


        int[] xy = new int[2];
        binding.bottombtn.getMoreBtn().getLocationInWindow(xy);
        int screenHeight = ActivityUtil.getScreenHeight(this);
        // Space left under the more button. With a screen height of 2000 px, the button at y 1900
        // and a popup 300 px tall, bottom is -200, so the popup opens above the button. A positive
        // value opens it below with the left indicator shown.
        int bottom = screenHeight - xy[1] - morePop.getPopHeight();
        morePop.setLeftVisib(bottom > 0);
        if (bottom > 0) {
            morePop.show(binding.bottombtn.getMoreBtn(), -10, 5);
        } else {
            // The upward offset is -50 minus the popup height converted from px to dp.
            morePop.show(binding.bottombtn.getMoreBtn(), -10, -50 - DensityUtil.px2dp(mContext, morePop.getPopHeight()));
        }
    }

    private void showConfirmOrderDialog(final int type, final String instanceId) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认接单？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {

                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Type 109 sends a company confirm and type 111 a supplier confirm. Both
                        // use confirm_type 1 with the marker remark and photos. Any other type
                        // does nothing, and so does the left button.
                        if (type == 109) {
                            viewModel.companyConfirmParams.setBill_id(mOrderId);
                            viewModel.companyConfirmParams.setConfirm_type(1);
                            viewModel.companyConfirmParams.setTask_instance_id(instanceId);
                            viewModel.companyConfirmParams.setInfo(markerFileView.getRemark());
                            List<UploadPhotoBean> uploadPhotoBeans = markerFileView.getPhoto();
                            // Each UploadPhotoBean is turned into its own JSON string, so
                            // image_url is a list of JSON strings, one per photo.
                            List<String> image_url = new ArrayList<>(uploadPhotoBeans.size());
                            for (int i = 0; i < uploadPhotoBeans.size(); i++) {
                                String photojson = JsonConverter.toJsonString(uploadPhotoBeans.get(i));
                                image_url.add(photojson);
                            }
                            viewModel.companyConfirmParams.setImage_url(image_url);
                            viewModel.companyConfirmOrder();
                        } else if (type == 111) {
                            viewModel.supplierConfirmParams.setBill_id(mOrderId);
                            viewModel.supplierConfirmParams.setConfirm_type(1);
                            viewModel.supplierConfirmParams.setTask_instance_id(instanceId);
                            viewModel.supplierConfirmParams.setInfo(markerFileView.getRemark());
                            List<UploadPhotoBean> uploadPhotoBeans = markerFileView.getPhoto();
                            List<String> image_url = new ArrayList<>(uploadPhotoBeans.size());
                            for (int i = 0; i < uploadPhotoBeans.size(); i++) {
                                String photojson = JsonConverter.toJsonString(uploadPhotoBeans.get(i));
                                image_url.add(photojson);
                            }
                            viewModel.supplierConfirmParams.setImage_url(image_url);
                            viewModel.supplierConfirmOrder();
                        }
                    }
                });
    }

    private void showCancelOrderDialog(final int type, String instansId) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认取消订单？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {

                        // Only the bill id is set here. The rest of the request comes from
                        // whatever cancelOrderParam the view model already holds.
                        viewModel.cancelOrderParam.setBill_id(mOrderId);
                        viewModel.companyCancelOrder();
                    }
                });
    }
    //sap提交入库

    private void showSapInStoreDialog() {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认提交入库？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Success comes back through tradeInResultData, which reloads this page.
                        viewModel.sapTradeInParams.put("bill_id", mOrderId);
                        viewModel.sapTradeIn();
                    }
                });
    }

    private void showDelayAuditDialog() {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认延长审核？每次可延长72小时，最多可延长10次720小时")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {

                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // On confirm, submits a delay request for this order id. The dialog states
                        // the limits shown to the user.
                        viewModel.submitDelayCompanyAudit(mOrderId);
                    }
                });
    }


    private void setOperateClick(OrderDetailsStateListBean stateListBean) {

        // Dispatches on task type. Local types 106, 107, 10001 to 10004 and 99719 come from
        // buttons built in this class. 109 and 111 ask for confirmation, 127 opens delivery
        // arranging, 227 asks for SAP stock entry, and any other type opens the general operate
        // screen.
        if (stateListBean.getTask_type() == 107) {
            //延长审核
            showDelayAuditDialog();
        } else if (stateListBean.getTask_type() == 106) {
            //延长审核记录-这边没有定义task_type，用106代替
            OrderAuditDetailRecordActivity.startActivity(mContext, mOrderId);
        } else if (stateListBean.getTask_type() == 109 || stateListBean.getTask_type() == 111) {
            showConfirmOrderDialog(stateListBean.getTask_type(), stateListBean.getTask_instace_id());
        } else if (stateListBean.getTask_type() == 10001) {
            showCancelOrderDialog(stateListBean.getTask_type(), stateListBean.getTask_instace_id());
        } else if (stateListBean.getTask_type() == 10002) {
            BackOrderCrashActivity.startActivity(mContext, mOrderId, stateListBean);
        } else if (stateListBean.getTask_type() == 10003) {
            //创建完结退单页面
            if (viewModel.detailsData.getValue() != null) {
                MyOrderDetailsBean detailsBean = viewModel.detailsData.getValue();
                // A null link_id or consignee name becomes an empty string. The client id is
                // parsed from link_id as an int.
                String mClient_id = detailsBean.getLink_id() != null ? detailsBean.getLink_id() : "";
                String mClient_name = detailsBean.getCnee_name_one() != null ? detailsBean.getCnee_name_one() : "";
                String mAddress_id = detailsBean.getAddress_id();
                Client client = new Client();
                client.setId(Integer.parseInt(mClient_id));
                client.setName(mClient_name);
                // The order type sent to the complete-return screen starts at 2 and becomes 1 for
                // an auxiliary-material order.
                int orderType = 2; //零售订单为2
                //辅材订单为1
                if (detailsBean.isIs_auxiliary_material_order()) {
                    orderType = 1;
                }
                CreateCompleteReturnOrderActivity.startActivity(mContext, mOrderId, client, mAddress_id, orderType);
            }
        } else if (stateListBean.getTask_type() == 127) {
            //安排送货
            OrderArrangeDeliveryActivity.startActivity(mContext, mOrderId, JsonConverter.toJsonString(stateListBean));
        } else if (stateListBean.getTask_type() == 227) {
            //sap提交入库
            showSapInStoreDialog();
        } else if (stateListBean.getTask_type() == 99719) {
            //修改辅材订单数量
            ContainerActivity.startActivityWithData(this, "app_sub_material_back", JsonConverter.toJsonString(viewModel.detailsData.getValue()));
        } else if (stateListBean.getTask_type() == 10004) {
            //补货
            Map<String, String> dataMap = new HashMap<>();
            // Replenishment passes the customer link id, this order id and the address id under
            // these keys.
            dataMap.put("csr_customer_id", viewModel.detailsData.getValue().getLink_id());
            dataMap.put("order_id", mOrderId);
            dataMap.put("address", viewModel.detailsData.getValue().getAddress_id());
            ContainerActivity.startActivityWithDataMap(mContext, "app_btn_order_bill_replenishment", dataMap);
        } else {
            //跳转操作订单页面
            OrderOperateActivity.startActivity(mContext, mOrderId, stateListBean, 110, viewModel.detailsData.getValue().getLink_id());
        }
    }

    private void getConfigData() {
        // Asks for the "unit" column config and keeps it in configUnit when it arrives.
        ConfigUtils.getInstance().getConfigByColumn(this, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                configUnit = clueConfig;
            }
        });
    }

}
