/*
 * Drives the order-filling screen for one cart: it loads the cart's order groups into a list, lets
 * the user select groups, set each group's planned delivery date and remark, change or delete
 * items, and then submits the selected groups. Startup runs in a fixed order. initView reads the
 * arguments, and after a 300 ms delay it puts the cart id into the view model's request maps, asks
 * for page permissions and loads the delivery address. Only a successful permission reply loads
 * the order list. LiveData observers then refresh the adapter, the settlement amount, the submit
 * button and the cost statistics. EventBus events reload data, and two detail panels slide up over
 * the shared dim background flBg.
 */
package com.lorlaren.common_code.pages.scm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.jaeger.library.StatusBarUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.ChangeOrderProductBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.params.OrderSubmitBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.OrderAddEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OnChangeorderNumListener;
import com.lorlaren.common_code.callback.order.OnDeleteOrderListner;
import com.lorlaren.common_code.callback.order.OnNumClickListener;
import com.lorlaren.common_code.callback.order.OnSelectSkuModelListener;
import com.lorlaren.common_code.callback.order.UpdateAddressEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderSkuEvent;
import com.lorlaren.common_code.databinding.FragmentFillinOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.price.order.widget.GoodsCashList;
import com.lorlaren.common_code.pages.price.order.widget.OrderGoodsTotalInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.OrderGoodsCashInfoWidget;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsCashInfoFragment;
import com.lorlaren.common_code.pages.price.order.widget.cashinfo.WJOrderGoodsTotalInfoFragment;
import com.lorlaren.common_code.pages.scm.adapter.FillInOrderListAdapter;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.bean.OrderConfirmBean;
import com.lorlaren.common_code.pages.scm.bean.OrderResultBean;
import com.lorlaren.common_code.pages.scm.bean.params.ChangOrderInfoParams;
import com.lorlaren.common_code.pages.scm.callback.OrderListNoticeClickListener;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.pages.scm.new_order.AddressManagerActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJOrderAddGoodsDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 填写订单列表
 */
public class FillInOrderListFragment extends AppBaseFragmentX<FragmentFillinOrderListBinding, FillInOrderListViewModel> {
    private EmptyView emptyView;
    private FillInOrderListAdapter fillInOrderListAdapter;
    /**
     * Filled by the page-permission callback. showTotalInfoDialog refuses to open while this list
     * is null or empty.
     */
    private List<PageButtonBean.ButtonListBean> cashPermButtonList = new ArrayList<>();
    /**
     * Both flags start false and are set only in getMoneyInfoPerm. From there they go to the
     * adapter, and goodsPricePerm also goes to the goods dialog.
     */
    private boolean goodsPricePerm = false;//是否可查看订单金额权限
    private boolean prifitCalculatePricePerm = false;//是否可查看利润结算权限
    /**
     * Kept as a field so the dialog's button listeners can read its text and dismiss it.
     */
    private MyDialog myDialog;
    /**
     * Cart id from the arguments. It is sent as "id" or "cart_id" in every request map, and in the
     * change and submit parameters.
     */
    private String orderMainId;
    private String csr_customer_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fillin_order_list;
    }

    /**
     * Created lazily on the first SPU detail reply and then reused for later edits.
     */
    private WJOrderAddGoodsDialogFragment orderDialog;
    /**
     * Set in clickShowDialogfBtn before the SPU detail request. showOrderDialog reads it when the
     * reply arrives, so it must hold the product the user tapped.
     */
    private OrderCarSplitBean.ItemListBean currentProductsBean;
    /**
     * Last address received. showOrderDialog takes the city id from it, or an empty city id while
     * it is still null.
     */
    private AddressInfoBean deliverAddressDetail;
    private WJOrderGoodsTotalInfoFragment totalInfoFragment;
    private WJOrderGoodsCashInfoFragment cashInfoFragment;
    private List<CsrSpaceBean> orderSpaceBeanList;

    /**
     * Must run before the delayed startup runnable, because that runnable copies orderMainId into
     * the request maps. When there is no bundle, every field stays null and statisticsParam gets
     * no customer id.
     */
    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderMainId = bundle.getString("order_main_id");
            csr_customer_id = bundle.getString("csr_customer_id");
            orderSpaceBeanList = (List<CsrSpaceBean>) bundle.getSerializable("order_space_list");
            viewModel.statisticsParam.put("csr_customer_id", csr_customer_id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An address change reloads both the address header and the order list.
     */
    @Subscribe
    public void updateOrderAddressEvent(UpdateAddressEvent updateAddressEvent) {
        viewModel.getAddressByCartId();
        viewModel.getOrderList();
    }

    /**
     * A SKU change reloads only the list; address and permissions are left as they are.
     */
    @Subscribe
    public void onUpdateOrderSkuInfo(UpdateOrderSkuEvent event) {
        viewModel.getOrderList();
    }


    @Override
    protected void initView(View view) {
        // initParam has to come first, so the ids are known before any request map is filled.
        initParam();
        initHeadView();
        // Puts the bottom container above the sliding panels; hideDialog restores this order after
        // closing a panel.
        binding.llFillInContainer.bringToFront();
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The request maps are filled inside this delayed runnable. The order list is not
        // requested here: getMoneyInfoPerm requests it once permissions are known.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.orderInfoParams.put("id", orderMainId);
                viewModel.orderListParam.put("cart_id", orderMainId);
                viewModel.addressParams.put("cart_id", orderMainId);
                getMoneyInfoPerm();
                viewModel.getAddressByCartId();
            }
        }, 300);

        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        fillInOrderListAdapter = new FillInOrderListAdapter(mContext);
        binding.rvOrderList.setAdapter(fillInOrderListAdapter);
        emptyView = new EmptyView(mContext);
        fillInOrderListAdapter.setEmptyView(emptyView);

        // Pull-to-refresh works only while the app bar is fully expanded. The header turns
        // transparent with white icons when expanded, and white with black icons otherwise.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                binding.swipeContainer.setEnabled(state == AppBarStateChangeListener.State.EXPANDED);
                if (state == State.EXPANDED) {
                    setStatusBar(R.color.colorPrimary, R.color.colorPrimary);
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                } else {
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        addListener();
    }

    /**
     * Asks for the buttons of page "app_order_cart_index". On success it stores the list, sets
     * both permission flags, shows or hides the amount row, passes the flags to the adapter and
     * then loads the order list. On failure nothing happens, so this path does not load the list.
     */
    private void getMoneyInfoPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                cashPermButtonList = list;
                //订单金额权限
                goodsPricePerm = OrderCartDataManager.hasPerm(list, "app_btn_view_order_amount");
                binding.llAmount.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);
                //利润结算权限
                prifitCalculatePricePerm = OrderCartDataManager.hasPerm(list, "app_btn_view_order_profit_settlement");
                fillInOrderListAdapter.setPermData(goodsPricePerm, prifitCalculatePricePerm);
                viewModel.getOrderList();
            }

            @Override
            public void buttonFailed(String msg) {
            }
        });
    }

    private void addListener() {
        //点击查看收货地址
        binding.orderInfo.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressManagerActivity.startActivity(mContext, orderMainId, csr_customer_id);
            }
        });

        // Every child click looks up its group by adapter position and closes the soft keyboard
        // before acting.
        fillInOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                OrderCarSplitBean item = fillInOrderListAdapter.getData().get(position);

                if (Util.isSoftShowing(getActivity())) {
                    Util.hideKeyboard(getActivity());
                }

                // Toggling a group changes which groups count, so the settlement amount, the
                // submit button state and the cost statistics are all recomputed.
                if (id == R.id.iv_selected) {//店铺选中
                    item.setSelect(!item.isSelect());
                    setAmountPrice();
                    setSubmitBtn();
                    fillInOrderListAdapter.notifyDataSetChanged();
                    getStatistics();
                } else if (id == R.id.tv_sort) {//选择到货时间
                    showDateDialog(position);
                } else if (id == R.id.et_order_message) {//修改备注信息
                    showEditDialog(position);
                } else if (id == R.id.ll_have_sure) {//已确认核对
                    item.setOwnerSure(true);
                    fillInOrderListAdapter.notifyDataSetChanged();
                } else if (id == R.id.ll_no_sure) {//重新核对
                    item.setOwnerSure(false);
                    fillInOrderListAdapter.notifyDataSetChanged();
                }
            }
        });

        // Deletion waits for the confirm dialog. Only the right button sends submitDeleteOrder
        // with the cart id and product id, and the list is updated when the change observer
        // receives type 1.
        fillInOrderListAdapter.setOnDeleteOrderListner(new OnDeleteOrderListner() {
            @Override
            public void deleteOrder(int supplierPosition, String productId, String sku_id) {
                if (Util.isSoftShowing(getActivity())) {
                    Util.hideKeyboard(getActivity());
                }

                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确定删除？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                        .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                viewModel.submitDeleteOrder(orderMainId, productId);
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });

            }
        });

        //修改商品
        fillInOrderListAdapter.setOnSelectSkuModelListener(new OnSelectSkuModelListener() {
            @Override
            public void selectModel(int supplierPosition, String productId, String sku_id) {
                clickShowDialogfBtn(supplierPosition, productId, sku_id);
            }
        });

        fillInOrderListAdapter.setOnChangerderNumListener(new OnChangeorderNumListener() {
            @Override
            public void subtract(int supplierPosition, String productId, String sku_id) {
                clickShowDialogfBtn(supplierPosition, productId, sku_id);
            }

            @Override
            public void add(int supplierPosition, String productId, String sku_id) {
                clickShowDialogfBtn(supplierPosition, productId, sku_id);
            }
        });

        fillInOrderListAdapter.setOnNumClickListener(new OnNumClickListener() {
            @Override
            public void clickNum(View view, int supplierPosition, String productId, String sku_id) {
                clickShowDialogfBtn(supplierPosition, productId, sku_id);
            }
        });

        // The error dialog opens only when the group has at least one error message.
        fillInOrderListAdapter.setOnClickNoticeInfoListener(new OrderListNoticeClickListener() {
            @Override
            public void onClickNotice(int group_position, List<String> errorList) {
                if (errorList != null && errorList.size() > 0) {
                    showErrorInfoDialog(errorList);
                }
            }
        });

        // The keyboard closes as soon as scrolling starts, meaning any state other than idle.
        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE && Util.isSoftShowing(getActivity())) {
                    //隐藏软键盘
                    Util.hideKeyboard(getActivity());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // 提交订单
        binding.wjSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OrderSubmitBean.BillDetailsBean> billDetails = new ArrayList<>();
                //循环遍历订单数据 选中且为可接单后 判断是否含有到货时间
                for (OrderCarSplitBean item : fillInOrderListAdapter.getData()) {
                    if (item.isSelect() && item.isEnable()) {
                        if (TextUtils.isEmpty(item.getPlan_delivery_date())) {
                            ToastView.showAutoDismiss(mContext, "请选择计划到货日期");
                            return;
                        } else if (DateUtils.getDifferToDay(item.getPlan_delivery_date()) > 1) {
                            ToastView.showAutoDismiss(mContext, "部分商品计划到货时间已失效");
                            return;
                        }

                        OrderSubmitBean.BillDetailsBean itemData = new OrderSubmitBean.BillDetailsBean();
                        itemData.setItem_split_code(item.getItem_split_code());
                        itemData.setCart_id(orderMainId);
                        // The owner-confirm field is "1" for a group marked through ll_have_sure and
                        // "0" for one marked through ll_no_sure.
                        itemData.setProprietor_user_confirm(item.isOwnerSure() ? "1" : "0");
                        billDetails.add(itemData);
                    }
                }
                // The list is fully built before confirmOrder runs. The confirmOrderBeanLiveData
                // observer handles the result.
                viewModel.orderSubmitBean.setBill_details(billDetails);
                viewModel.orderSubmitBean.setCart_id(orderMainId);
                viewModel.confirmOrder();
            }
        });

        // Tapping the dim background closes whichever panel is open, checking the total panel
        // first.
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

        // The cash row and each item of the cash list open the same cost panel.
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

    }

    /**
     * 显示成本现金弹窗
     */
    private void showCashInfoDialog() {
        binding.ogciwCashInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogciwCashInfo.setData(binding.gclCash.getData()).flushData();
        binding.ogciwCashInfo.setOnActionListener(new OrderGoodsCashInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogciwCashInfo);
            }
        });
        ObjectAnimator translateAni = ObjectAnimator.ofFloat(binding.ogciwCashInfo,
                "translationY", binding.ogciwCashInfo.getHeight(), 0);
        translateAni.setDuration(300);
        translateAni.start();
    }

    //修改备注
    private void showEditDialog(final int position) {
        OrderCarSplitBean item = fillInOrderListAdapter.getData().get(position);
        myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改备注信息");
        //设置输入文本框显示提示语
        myDialog.setHintMessage("请输入备注信息", 80);
        //设置输入文本框原有文本
        if (!TextUtils.isEmpty(item.getRemark())) {
            myDialog.setMessage(item.getRemark());
        }
        //确定
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                String text = myDialog.getEditTextString();
                if (!StringUtils.isEmpty(text)) {
                    orderChange(position, "", text);
                }
                myDialog.dismiss();
            }
        });
        //取消
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    //选择到货时间
    private void showDateDialog(final int position) {
        WJDateDialogSimple dialog = new WJDateDialogSimple(mContext);
        dialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                orderChange(position, date, null);
            }
        });

        if (!TextUtils.isEmpty(fillInOrderListAdapter
                .getData()
                .get(position)
                .getPlan_delivery_date())) {
            dialog.updateDate(DateUtils
                    .getYYMMDDHHMMSS(fillInOrderListAdapter
                            .getData()
                            .get(position).getPlan_delivery_date()));
        }
    }

    /**
     * 修改商品弹窗
     */
    private void clickShowDialogfBtn(int group_position, String product_id, String sku_id) {
        if (Util.isSoftShowing(getActivity())) {
            Util.hideKeyboard(getActivity());
        }

        currentProductsBean = fillInOrderListAdapter.getProductById(group_position, product_id);

        viewModel.getPrdSpuDetail(currentProductsBean.getDelivery_type(),
                currentProductsBean.getIs_futures(),
                sku_id);
    }


    /**
     * In both app-bar states this applies the given color resource with alpha 0 and then light
     * mode. iconColorRes is not read.
     */
    public void setStatusBar(int colorRes, int iconColorRes) {
        StatusBarUtil.setColor(getActivity(), getResources().getColor(colorRes), 0);
        StatusBarUtil.setLightMode(getActivity());
    }


    private void initHeadView() {
        binding.headView.setTitle("填写订单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the page through the view model.
                viewModel.finish();
            }
        });
    }

    /**
     * Requests cost statistics only when the selected, enabled groups contain at least one amount
     * type. With no such type, for example when nothing is selected, the cash row is hidden and no
     * request is made.
     */
    private void getStatistics() {
        String amountIds = getAmountTypeIds(fillInOrderListAdapter.getData());
        if (!TextUtils.isEmpty(amountIds)) {
            viewModel.statisticsParam.put("amount_type_ids", amountIds);
            viewModel.getStatistics();
        } else {
            binding.llCash.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initViewObservable() {

        // Each new list replaces the adapter data and then recomputes everything that depends on
        // it. setTotalPrice rebinds the amount-row clicks with totals from this list.
        viewModel.orderListLiveData.observe(this, new Observer<List<OrderCarSplitBean>>() {
            @Override
            public void onChanged(List<OrderCarSplitBean> orderListBeans) {

                fillInOrderListAdapter.setNewData(orderListBeans);
                binding.llFillInContainer.setVisibility(View.VISIBLE);
                setAmountPrice();
                setSubmitBtn();
                setTotalPrice(OrderCartDataManager.getAmountInfo(orderListBeans));
                getStatistics();
            }
        });

        viewModel.productSpuDetailLiveData.observe(this, new Observer<GoodsSkuBean>() {
            @Override
            public void onChanged(GoodsSkuBean productSpuBean) {
                showOrderDialog(productSpuBean);
            }
        });

        //修改数据成功 更改本地数据 更新列表
        viewModel.changeOrderProductBeanLiveData.observe(this, new Observer<ChangeOrderProductBean>() {
            @Override
            public void onChanged(ChangeOrderProductBean changeOrderProductBean) {
                OrderCarSplitBean supplierOrderBean = fillInOrderListAdapter
                        .getData()
                        .get(changeOrderProductBean.getSupplierPosition());
                List<OrderCarSplitBean.ItemListBean> productsBeans = fillInOrderListAdapter
                        .getData()
                        .get(changeOrderProductBean.getSupplierPosition()).getItem_list();

                switch (changeOrderProductBean.getType()) {
                    //删除产品
                    case 1:
                        //同步更新购物车数量
                        EventBus.getDefault().post(new OrderAddEvent());

                        Iterator<OrderCarSplitBean.ItemListBean> it = productsBeans.iterator();
                        while (it.hasNext()) {
                            OrderCarSplitBean.ItemListBean x = it.next();
                            if (changeOrderProductBean.getProductId().equals(x.getId())) {
                                it.remove();
                            }
                        }
                        if (productsBeans.size() == 0) {
                            fillInOrderListAdapter.remove(changeOrderProductBean.getSupplierPosition());
                        } else {
                            supplierOrderBean.setItem_list(productsBeans);
                        }

                        setAmountPrice();
                        setSubmitBtn();
                        getStatistics();
                        break;
                    //修改商品到货时间
                    case 3:
                        supplierOrderBean.setPlan_delivery_date(changeOrderProductBean.getPlanDeliveryDate() + " 00:00:00");
                        break;
                }

                fillInOrderListAdapter.notifyDataSetChanged();
            }
        });

        // On success the cart count is refreshed through OrderAddEvent. The success screen
        // receives the results as a JSON string, and this page closes.
        viewModel.orderConfirmBeanLiveData.observe(this, new Observer<List<OrderResultBean>>() {
            @Override
            public void onChanged(List<OrderResultBean> orderConfirmBean) {
                //同步更新购物车数量
                EventBus.getDefault().post(new OrderAddEvent());

                OrderSuccessActivity.startActivity(mContext, JsonConverter.toJsonString(orderConfirmBean));
                viewModel.finish();
            }
        });

        // Maps view-model states onto the swipe indicator and the empty view. Both error cases
        // also stop the refresh spinner.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    // Both error kinds close the loading dialog and any alert dialog left open by
                    // AlertDialogUtil.
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        AlertDialogUtil.dismissDialog();
                        break;
                    // The message carries a JSON list of failed items. The adapter gets the list,
                    // then the submit button and amount are recomputed. A parse failure is ignored
                    // and leaves the list unchanged.
                    case ViewActionEvent.PRODUCT_SKU_NO_EXIST:
                        try {
                            List<OrderConfirmBean.FailResBean> failResBeans = JsonConverter.parseListFromJsonString(viewActionEvent.getMessage(), OrderConfirmBean.FailResBean.class);
                            if (failResBeans != null) {
                                fillInOrderListAdapter.setFailResList(failResBeans);
                                setSubmitBtn();
                                setAmountPrice();
                            }
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        });

        viewModel.addressInfoBeanLiveData.observe(this, new Observer<AddressInfoBean>() {
            @Override
            public void onChanged(AddressInfoBean addressInfoBean) {
                setOrderInfo(addressInfoBean);
            }
        });

        // Appends to the name-and-phone text that setOrderInfo set. If this reply arrives before
        // the address, setOrderInfo's setText later replaces it. For example, name N with no phone
        // adds " (代收人：N)", and nothing is added when both are empty.
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean bean) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName()) || !TextUtils.isEmpty(bean.getPhone())) {
                        binding.orderInfo.tvNamePhone.append(" (代收人：");
                        if (!TextUtils.isEmpty(bean.getName())) {
                            binding.orderInfo.tvNamePhone.append(bean.getName());
                        }
                        if (!TextUtils.isEmpty(bean.getPhone())) {
                            binding.orderInfo.tvNamePhone.append(" " + bean.getPhone());
                        }
                        binding.orderInfo.tvNamePhone.append(")");
                    }
                }
            }
        });

        viewModel.cashStatisticsData.observe(this, new Observer<OrderCashStatisticsBean>() {
            @Override
            public void onChanged(OrderCashStatisticsBean orderCashStatisticsBean) {
                setStatisticsData(orderCashStatisticsBean);
            }
        });
    }

    /**
     * @param errorList 订单商品下架缺货商品填充
     */
    private void showErrorInfoDialog(List<String> errorList) {
        WJOrderErrorDialog orderErrorDialog = new WJOrderErrorDialog(mContext);
        orderErrorDialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        orderErrorDialog.show(errorList);
    }

    /**
     * 订单总金额
     *
     * @param totalAmountBean
     */
    private void setTotalPrice(final OrderCartTotalAmountBean totalAmountBean) {
        binding.llAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                } else {
                    if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogciwCashInfo);
                    }
                    showTotalInfoDialog(totalAmountBean);
                }
            }
        });

        binding.llAmountCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ogtiwTotalInfo.getVisibility() == View.VISIBLE) {
                    hideDialog(binding.ogtiwTotalInfo);
                } else {
                    if (binding.ogciwCashInfo.getVisibility() == View.VISIBLE) {
                        hideDialog(binding.ogciwCashInfo);
                    }
                    showTotalInfoDialog(totalAmountBean);
                }
            }
        });
    }

    /**
     * Brings the bottom container back to the front, then slides the view down by its height in
     * 200 ms. Only when the animation ends are the view and the shared background hidden, so a
     * panel stays visible while it moves out.
     */
    private void hideDialog(final View view) {
        binding.llFillInContainer.bringToFront();
        ObjectAnimator translateAni = ObjectAnimator.ofFloat(view,
                "translationY", 0, view.getHeight());
        translateAni.setDuration(200);
        translateAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
                binding.flBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translateAni.start();
    }


    /**
     * 总金额数据
     *
     * @param totalAmountBean
     */
    private void showTotalInfoDialog(OrderCartTotalAmountBean totalAmountBean) {
        if (cashPermButtonList == null || cashPermButtonList.size() == 0) return;
        binding.ogtiwTotalInfo.setVisibility(View.VISIBLE);
        binding.flBg.setVisibility(View.VISIBLE);
        binding.ogtiwTotalInfo.setPermData(cashPermButtonList).setData(totalAmountBean).flushData();
        binding.ogtiwTotalInfo.setOnActionListener(new OrderGoodsTotalInfoWidget.ActionListener() {
            @Override
            public void onDismiss() {
                hideDialog(binding.ogtiwTotalInfo);
            }
        });
        ObjectAnimator translateAni = ObjectAnimator.ofFloat(binding.ogtiwTotalInfo,
                "translationY", binding.ogtiwTotalInfo.getHeight(), 0);
        translateAni.setDuration(300);
        translateAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.flBg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translateAni.start();
    }


    /**
     * 获取 选中且可下单的费用类型
     *
     * @param productsBeans
     * @return
     */
    private String getAmountTypeIds(List<OrderCarSplitBean> productsBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        if (productsBeans != null && productsBeans.size() > 0) {
            List<String> typeIds = new ArrayList<>();
            for (int i = 0; i < productsBeans.size(); i++) {
                OrderCarSplitBean splitBean = productsBeans.get(i);
                //不能下单或者未选中 continue
                if (!splitBean.isEnable() || !splitBean.isSelect()) {
                    continue;
                }
                if (splitBean.getItem_list() != null && splitBean.getItem_list().size() > 0) {

                    List<OrderCarSplitBean.ItemListBean> productsBean = splitBean.getItem_list();
                    for (int j = 0; j < productsBean.size(); j++) {
                        OrderCarSplitBean.ItemListBean pb = productsBean.get(j);
                        if (!TextUtils.isEmpty(pb.getAmount_type_id())) {
                            if (!typeIds.contains(pb.getAmount_type_id())) {
                                typeIds.add(pb.getAmount_type_id());
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < typeIds.size(); i++) {
                if (!TextUtils.isEmpty(stringBuilder.toString()) && !stringBuilder.toString().endsWith(",")) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(typeIds.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 设置当前选中订单的成本合计数据
     */
    private void setStatisticsData(OrderCashStatisticsBean data) {
        if (data != null && data.getItems() != null) {
            //选中的订单
            List<OrderCarSplitBean> productsBeans = fillInOrderListAdapter.getData();
            List<OrderCarSplitBean> selectList = new ArrayList<>();
            if (productsBeans != null && productsBeans.size() > 0) {
                for (int i = 0; i < productsBeans.size(); i++) {
                    OrderCarSplitBean splitBean = productsBeans.get(i);
                    if (splitBean.isEnable() && splitBean.isSelect()) {
                        selectList.add(splitBean);
                    }
                }
            }
            OrderCartDataManager.getThisAmount(data, selectList);

            binding.gclCash.setData(data.getItems());
            binding.llCash.setVisibility(View.VISIBLE);
        } else {
            binding.llCash.setVisibility(View.GONE);
        }
    }


    /**
     * 设置顶部联系人/联系电话/联系地址
     *
     * @param addressInfoBean
     */
    private void setOrderInfo(AddressInfoBean addressInfoBean) {
        if (addressInfoBean == null) return;
        deliverAddressDetail = addressInfoBean;

        //联系地址 省市
        if (!TextUtils.isEmpty(deliverAddressDetail.getProvince_name())) {
            binding.orderInfo.tvCity.setVisibility(View.VISIBLE);
            if (deliverAddressDetail.getProvince_name().equals(deliverAddressDetail.getCity_name())) {
                binding.orderInfo.tvCity.setText(deliverAddressDetail.getProvince_name());
            } else {
                binding.orderInfo.tvCity.setText(deliverAddressDetail.getProvince_name() + deliverAddressDetail.getCity_name());
            }
        } else {
            binding.orderInfo.tvCity.setVisibility(View.GONE);
        }

        //联系地址 详细
        if (!TextUtils.isEmpty(addressInfoBean.getReceive_address_detail())) {
            binding.orderInfo.tvAddress.setVisibility(View.VISIBLE);
            binding.orderInfo.tvAddress.setText(addressInfoBean.getReceive_address_detail());
        } else {
            binding.orderInfo.tvAddress.setVisibility(View.GONE);
        }
        binding.orderInfo.tvNamePhone.setText(addressInfoBean.getCnee_name_one() + "  " + addressInfoBean.getCnee_phone_one());
    }

    /**
     * 设置结算金额
     */
    private void setAmountPrice() {
        if (fillInOrderListAdapter.getData() == null || fillInOrderListAdapter.getData().size() == 0) {
            Spannable spannable = new SpannableString("¥0");
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            spannable.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvAmount.setText(spannable);
            return;
        }

        BigDecimal totalAmount = new BigDecimal("0.00");
        for (OrderCarSplitBean supplierOrderBean : (fillInOrderListAdapter.getData())) {
            BigDecimal amount = new BigDecimal("0.00");
            if (supplierOrderBean.isSelect() && supplierOrderBean.isEnable()) {
                for (OrderCarSplitBean.ItemListBean productsBean : supplierOrderBean.getItem_list()) {
                    if (!"0".equals(productsBean.getIs_sellable())) {
                        amount = amount.add(BigDecimalUtils
                                .getDecimalByStr(productsBean.getUnit_price_correlation().getRetail_price())
                                .divide(new BigDecimal("100"))
                                .multiply(new BigDecimal(productsBean.getUnit_price_correlation().getBasic_unit_number())));
                    }
                }
            }

            totalAmount = totalAmount.add(amount);
        }

        String priceString = "¥" + Util.getMoneyFormatStringNotZero(totalAmount);
        Spannable spannable = new SpannableString(priceString);
        // The span covers only index 0, so only the "¥" sign is drawn at 12 dp.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannable.setSpan(ass, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvAmount.setText(spannable);
    }

    /**
     * Submit is enabled only when at least one group is both selected and enabled. Otherwise it is
     * disabled and the empty view gets the empty-order image and text.
     */
    private void setSubmitBtn() {
        boolean selected = false;
        for (OrderCarSplitBean bean : (fillInOrderListAdapter.getData())) {
            if (bean.isSelect() && bean.isEnable()) {
                selected = true;
                break;
            }
        }

        if (fillInOrderListAdapter.getData() == null || fillInOrderListAdapter.getData().size() == 0 || !selected) {
            binding.wjSubmitOrder.setEnabled(false);
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle(getResources().getString(R.string.string_empty_order));
        } else {
            binding.wjSubmitOrder.setEnabled(true);
        }
    }

    /**
     * @param group_position 更新到货日期/备注
     */
    private void orderChange(int group_position, String planDeliveryDate, String remark) {
        OrderCarSplitBean supplierOrderBean = fillInOrderListAdapter.getData().get(group_position);

        ChangOrderInfoParams changeOrderParams = new ChangOrderInfoParams();
        changeOrderParams.setCart_id(orderMainId);
        changeOrderParams.setItem_split_code(supplierOrderBean.getItem_split_code());
        changeOrderParams.setProc_type("1");
        if (!TextUtils.isEmpty(planDeliveryDate)) {
            changeOrderParams.setPlan_delivery_date(planDeliveryDate);
        } else {
            changeOrderParams.setPlan_delivery_date(supplierOrderBean.getPlan_delivery_date());
        }
        if (!TextUtils.isEmpty(remark)) {
            changeOrderParams.setRemark(remark);
        } else {
            changeOrderParams.setRemark(supplierOrderBean.getRemark());
        }

        viewModel.orderChange(changeOrderParams);
    }


    /**
     * A null reply is ignored. Most values come from currentProductsBean, set before the request,
     * plus the current values of deliverTypeLiveData and futureLiveData. The same dialog object is
     * filled again and shown each time.
     */
    private void showOrderDialog(GoodsSkuBean productSpuBean) {
        if (productSpuBean == null) return;
        if (orderDialog == null) {
            orderDialog = new WJOrderAddGoodsDialogFragment();
        }
        // 城市id
        String cityId = "";
        if (deliverAddressDetail != null) {
            cityId += deliverAddressDetail.getCity_id();
        }
        orderDialog.setData(orderMainId,
                currentProductsBean.getSupplier_bus_id(),
                currentProductsBean.getId(),
                currentProductsBean.getSpace_ids(),
                cityId,
                false,
                currentProductsBean.getUnit_price_correlation().getItem_num(),
                viewModel.deliverTypeLiveData.getValue(),
                viewModel.futureLiveData.getValue(),
                currentProductsBean.getBatch_no(),
                currentProductsBean.getWh_id(),
                productSpuBean, csr_customer_id);
        orderDialog.setGoodsPricePerm(goodsPricePerm);
        orderDialog.show(getFragmentManager(), "orderDialog");
    }

    @Override
    public String getPageId() {
        // Returns null; no page id is given for this fragment.
        return null;
    }
}
