/*
 * Lets a user adjust one customer order line in a bottom dialog: spot or futures, warehouse and
 * batch from stock fetched over the network, delivery type, a quantity in sale units, and an
 * optional coupon deduction. Callers construct it with a mode, then call setData,
 * setGoodsPricePerm and setTickets before showing it. Each setter also writes JSON into the
 * arguments, so onCreate can rebuild the same state after the system recreates the fragment.
 * initView fills the views from the order bean and starts the stock request, and its reply goes
 * through addSupplyView to the warehouse and batch tags. Every stock choice sets currentMaxNum,
 * which getMaxInputNum converts to sale units to cap the number view, while quantity edits go
 * through getChangeUnit, whose reply gives the values handed to OnSelectListener on confirm.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.params.BatchStockParams;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.price.order.data.CustomerOrderListDataManager;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSetNumberView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Mode 0 shows the quantity as read-only text and may show the coupon input; mode 1 shows the
 * editable number view and always hides the coupon input.
 */
public class WJOrderAddGoods4CsrDialogFragment extends DialogFragment {

    private ImageView mIv_material_item_pic;
    private TextView mTv_material_item_name;
    private LinearLayout mLl_material_item_money_panel;
    private TextView mTv_material_item_money_unit;
    private TextView mTv_material_item_money;
    private TextView mTv_material_item_money_price_unit;
    private FrameLayout mFl_close;
    private ImageView mIv_close;
    private WJSetNumberView numberview;
    private WJBlueButton mWj_blue_button;
    /**
     * Quantity in sale units as text, first taken from the order bean's num_sm and then replaced
     * on every number view change.
     */
    private String number = "1";

    private int mode;
    private String maxInput = "2147483647";
    private TextView mWj_set_member;
    private FlowTagLayout mBatch_Flow;
    private TextView mBatch_Text;
    private View mLayout_batch_view;
    private FlowTagLayout mWh_Flow;
    private TextView mWh_Text;
    private View mLayout_ware_house_view;
    private LinearLayout mLl_batch_loading_failed;
    private TextView mTv_batch_error_info;
    private FlowTagLayout deliveryFlowTagLayout;
    private TextView tvDeliveryType;
    private View mLayout_delivery_type;
    /**
     * Both adapters stay null until a stock list with more than one entry arrives; setIntoWhValue
     * and setIntoBatchValue return early while they are null.
     */
    OrderDialogFlowTagAdapter batchFlowTagAdapter;
    OrderDialogFlowTagAdapter whFlowTagAdapter;

    /**
     * Maps each warehouse id to the first stock entry seen for it; being a LinkedHashMap, it keeps
     * response order, so the warehouse tags appear in that order and the first one is the default.
     */
    Map<String, WmsInventoryListBean> whMap = new LinkedHashMap<>();
    // 库存list
    Map<String, List<WmsInventoryListBean>> batchMap = new HashMap<>();
    /**
     * Id of the warehouse whose stock is in use, written by addSupplyView, setWareHouseView, the
     * warehouse tag listener, setIntoWhValue and setBatchView.
     */
    private String whNo;
    /**
     * Id of the selected delivery tag, or "" after deselecting; confirm writes it back to the
     * order bean.
     */
    private String deliveryType;
    /**
     * These three names come from the "unit" config by matching the order line's unit ids, and
     * stay null when no config item matches.
     */
    private String base_unit_name;
    private String sale_unit_name;
    private String price_unit_name;
    private String change_unit_text;
    /**
     * Warehouse id and batch number of the batch the order line already had, used to preselect
     * those tags once stock arrives.
     */
    String intoWhNo;
    String intoBatchNo;
    /**
     * Stock of the chosen entry in basic units, "" when nothing is chosen; getMaxInputNum sends it
     * to the server for conversion into sale units.
     */
    private String currentMaxNum;
    /**
     * Keyed by order line id; the value is subtracted from amount_of_goods before the coupon ratio
     * is applied.
     */
    private Map<String, String> disMap;

    private View ll_pkg_sku;
    private TextView tv_sale_unit_name;
    private TextView tv_change_unit;
    /**
     * Sale-unit quantity and its basic-unit equivalent from the last successful getChangeUnit
     * reply; they start at "0" and are what confirm passes on, not number.
     */
    private String changeNum = "0";
    private String changeBasicNum = "0";
    private RelativeLayout rlPriceOrigin;
    private TextView tvPriceOrigin;
    CsrOrderGoodsBean csrOrderGoodsBean;
    /**
     * "0" for the spot tag, "1" for the futures tag, empty or null when none; confirm is refused
     * while it is empty, and "1" lifts the stock cap.
     */
    private String futureGoodsFlag;
    private View layoutFutureGoods;
    private TextView tvStock;
    private CustomerTicketListBean mTicketBean;

    private FlowTagLayout futureGoodsFlowTagLayout;
    private TextView futureGoodsTitle;
    private boolean goodsPricePerm;
    OnSelectListener onSelectListener;
    private GoodsSkuBean goodsSkuBean;
    /**
     * The order line's unit_strike, shown as the price per basic unit.
     */
    private String unitPrice;

    public WJOrderAddGoods4CsrDialogFragment() {
    }

    /**
     * The mode and what the setters give also go into the arguments, so the dialog can be rebuilt
     * when its activity is.
     */
    public WJOrderAddGoods4CsrDialogFragment(int mode) {
        this.mode = mode;
        // The setters write into this bundle, so they need this constructor; the no-argument one
        // leaves no arguments for them to write into.
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        setArguments(bundle);
    }

    /**
     * Needs a non-null order bean, since its getters run right away; the quantity, delivery type,
     * futures flag and price shown all start from that bean, which later steps update in place.
     */
    public void setData(GoodsSkuBean productSpuBean, CsrOrderGoodsBean csrOrderGoodsBean,Map<String, String> disMap) {
        this.goodsSkuBean = productSpuBean;
        this.number = csrOrderGoodsBean.getNum_sm();
        this.deliveryType = csrOrderGoodsBean.getDelivery_type_select();
        this.futureGoodsFlag = csrOrderGoodsBean.getIsFuture();
        this.disMap = disMap;
        if (csrOrderGoodsBean.getBatch_bean() != null) {
            intoBatchNo = csrOrderGoodsBean.getBatch_bean().getBatch_no();
            intoWhNo = csrOrderGoodsBean.getBatch_bean().getWh_id();
        }
        this.csrOrderGoodsBean = csrOrderGoodsBean;
        unitPrice = csrOrderGoodsBean.getUnit_strike();
        // Saving all three lets onCreate rebuild the dialog through this same method.
        getArguments().putString("goods_sku", JsonConverter.toJsonString(productSpuBean));
        getArguments().putString("csr_order_goods", JsonConverter.toJsonString(csrOrderGoodsBean));
        getArguments().putString("dis_map", JsonConverter.toJsonString(disMap));
    }

    public void setGoodsPricePerm(boolean goodsPricePerm) {
        this.goodsPricePerm = goodsPricePerm;
        getArguments().putBoolean("goods_price_perm", goodsPricePerm);
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Height is three quarters of the screen, truncated to whole pixels: a 2001 px screen
        // gives 1500 px. Doing it here applies it after the dialog window exists and again on each
        // resume.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog rebuilt by the system comes here without its goods: it takes them back from
        // the arguments.
        if (goodsSkuBean == null && getArguments() != null) {
            // On a normal start setData has already filled goodsSkuBean, so this branch runs only
            // when the fields are empty and the arguments still hold the JSON.
            mode = getArguments().getInt("mode");
            goodsPricePerm = getArguments().getBoolean("goods_price_perm");
            mTicketBean = JsonConverter.parseObjectFromJsonString(getArguments().getString("ticket"), CustomerTicketListBean.class);
            setData(JsonConverter.parseObjectFromJsonString(getArguments().getString("goods_sku"), GoodsSkuBean.class),
                    JsonConverter.parseObjectFromJsonString(getArguments().getString("csr_order_goods"), CsrOrderGoodsBean.class),
                    JsonConverter.parseObjectFromJsonString(getArguments().getString("dis_map"), Map.class));
        }
        // Keeps the keyboard hidden on the host activity's window while the dialog is set up.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // initView reads goodsSkuBean and csrOrderGoodsBean directly, so setData must have run
        // before the dialog is created.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_add_goods_4_csr, null);

        mIv_material_item_pic = (ImageView) mRootView.findViewById(R.id.iv_material_item_pic);
        mTv_material_item_name = (TextView) mRootView.findViewById(R.id.tv_material_item_name);
        mLl_material_item_money_panel = (LinearLayout) mRootView.findViewById(R.id.ll_material_item_money_panel);


        // The price panel shows only when the caller granted price permission.
        mLl_material_item_money_panel.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);

        mTv_material_item_money_unit = (TextView) mRootView.findViewById(R.id.tv_material_item_money_unit);
        mTv_material_item_money = (TextView) mRootView.findViewById(R.id.tv_material_item_money);
        mTv_material_item_money_price_unit = (TextView) mRootView.findViewById(R.id.tv_material_item_money_price_unit);
        mFl_close = (FrameLayout) mRootView.findViewById(R.id.fl_close);
        mIv_close = (ImageView) mRootView.findViewById(R.id.iv_close);

        mWj_set_member = (TextView) mRootView.findViewById(R.id.wj_set_member);
        rlPriceOrigin = mRootView.findViewById(R.id.rl_price_origin);
        tvPriceOrigin = mRootView.findViewById(R.id.tv_price_origin);
        mWj_blue_button = (WJBlueButton) mRootView.findViewById(R.id.wj_blue_button);

        // The batch, warehouse, delivery and futures sections reuse one included layout, so each
        // looks up the same ids inside its own container instead of the root.
        mLayout_batch_view = mRootView.findViewById(R.id.layout_batch_view);
        mBatch_Flow = mLayout_batch_view.findViewById(R.id.flow_tag_layout_product_color);
        mBatch_Text = mLayout_batch_view.findViewById(R.id.tv_product_order_dialog_color);

        mLayout_ware_house_view = mRootView.findViewById(R.id.layout_ware_house_view);
        mWh_Flow = mLayout_ware_house_view.findViewById(R.id.flow_tag_layout_product_color);
        mWh_Text = mLayout_ware_house_view.findViewById(R.id.tv_product_order_dialog_color);

        mLayout_delivery_type = mRootView.findViewById(R.id.layout_delivery_type);
        deliveryFlowTagLayout = mLayout_delivery_type.findViewById(R.id.flow_tag_layout_product_color);
        tvDeliveryType = mLayout_delivery_type.findViewById(R.id.tv_product_order_dialog_color);
        mLl_batch_loading_failed = mRootView.findViewById(R.id.ll_batch_loading_failed);
        mTv_batch_error_info = mRootView.findViewById(R.id.tv_batch_error_info);
        tvStock = mRootView.findViewById(R.id.tv_stock);


        tv_sale_unit_name = mRootView.findViewById(R.id.tv_sale_unit_id);
        tv_change_unit = mRootView.findViewById(R.id.tv_change_unit);
        ll_pkg_sku = mRootView.findViewById(R.id.ll_pkg_sku);
        numberview = (WJSetNumberView) mRootView.findViewById(R.id.numberview);
        // Decimal input is turned on only when the SKU's unit map has the sale unit, and that
        // unit's precision sets how many decimals are allowed; otherwise the view keeps its own
        // input type.
        if (goodsSkuBean.getUnits() != null && goodsSkuBean.getUnits().containsKey(goodsSkuBean.getSale_unit_id())) {
            numberview.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            numberview.setDotLength(DataUtils.geParseNumber(goodsSkuBean.getUnits().get(goodsSkuBean.getSale_unit_id()).getPrecision()));
        }

        layoutFutureGoods = mRootView.findViewById(R.id.layout_future_goods);
        futureGoodsTitle = layoutFutureGoods.findViewById(R.id.tv_product_order_dialog_color);
        futureGoodsFlowTagLayout = layoutFutureGoods.findViewById(R.id.flow_tag_layout_product_color);

        // Upper bound for the coupon amount starts at the ticket's usable amount, or 0 without a
        // ticket.
        double amountOfGoods = mTicketBean != null ? mTicketBean.getCanUseAmount() : 0;

        // Stays 0.00 when there is no ticket, no max_ratio or no amount_of_goods, and the
        // smaller-of step below then makes the hint's limit 0.
        double input_ratio = 0.00;
        // Cap from the ratio is (amount_of_goods minus this line's disMap entry) times max_ratio:
        // amount 200, discount 20 and ratio 0.3 give 180 × 0.3 = 54.
        if (mTicketBean != null && mTicketBean.getOrder_config() != null && !TextUtils.isEmpty(mTicketBean.getOrder_config().getMax_ratio())
                && csrOrderGoodsBean != null && !TextUtils.isEmpty(csrOrderGoodsBean.getAmount_of_goods())) {
            String sale_total_price = csrOrderGoodsBean.getAmount_of_goods();
            if (disMap != null && disMap.containsKey(csrOrderGoodsBean.getId())) {
                sale_total_price = BigDecimalUtils.subtractDecimal(sale_total_price, disMap.get(csrOrderGoodsBean.getId()));
            }
            double rate = Double.valueOf(mTicketBean.getOrder_config().getMax_ratio());
            input_ratio = ArithUtils.mul(Double.valueOf(sale_total_price), rate);
        }

        // 取可用金额与比例上限中的较小值
        if (amountOfGoods >= input_ratio) {
            // With a usable amount of 100 and a ratio cap of 54, the hint shows 54.
            amountOfGoods = input_ratio;
        }

        StringBuilder editTextSB = new StringBuilder();
        // The limit goes through MoneyUtils.getMoney and DataUtils.NumberFormatNoZero before it is
        // put into the hint text.
        editTextSB.append("最大可输入").append(DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(amountOfGoods))))).append("元");
        LinearLayout mLlTicketInput = mRootView.findViewById(R.id.ll_input_ticket);
        EditText et_discount = mRootView.findViewById(R.id.et_discount);
        SpannableString ss = new SpannableString(editTextSB);
        // The span covers the whole hint and sets it to 13 dip, whatever the edit text's own size;
        // SpannedString keeps an unchangeable copy for setHint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned spanned = new SpannedString(ss);
        et_discount.setHint(spanned);

        // A deduction entered earlier is shown again with the cursor after it; zero or less leaves
        // the field empty.
        if (csrOrderGoodsBean.getInputTicketAmount() > 0) {
            String text = DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(csrOrderGoodsBean.getInputTicketAmount()))));
            et_discount.setText(text);
            et_discount.setSelection(text.length());
        } else {
            et_discount.setText("");
        }

        // For ticket amount_type "2" the deduction input becomes invisible but keeps its space,
        // and the label shows applied, unavailable, or nothing with the ticket row hidden. In mode
        // 0 the visibility set below replaces this.
        if (mTicketBean != null && "2".equals(mTicketBean.getAmount_type())) {
            mRootView.findViewById(R.id.ll_input_dis).setVisibility(View.INVISIBLE);
            TextView tv_dis_text = mRootView.findViewById(R.id.tv_dis_text);
            if (csrOrderGoodsBean.isCan_use_cost_ticket()) {
                tv_dis_text.setText("已抵扣");
            } else {
                if (csrOrderGoodsBean.getSelect_status() == 2) {
                    tv_dis_text.setText("优惠券不可用");
                } else {
                    tv_dis_text.setText("");
                    mLlTicketInput.setVisibility(View.GONE);
                }
            }
        }

        // putViewForData fills units, price and quantity first, and setFutureGoods sets
        // futureGoodsFlag, which getMaxInputNum reads once the stock request started last replies.
        putViewForData();
        setFutureGoods();
        getBatchGoodsStock();


        mFl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (mode == 0) {
            numberview.setVisibility(View.GONE);
            mWj_set_member.setVisibility(View.VISIBLE);
            // In mode 0 the coupon row shows only when CustomerOrderListDataManager allows tickets
            // for this line and its select_status is 2.
            mLlTicketInput.setVisibility(CustomerOrderListDataManager.getUseTicketsVisibility(csrOrderGoodsBean, mTicketBean) && csrOrderGoodsBean.getSelect_status() == 2 ? View.VISIBLE : View.GONE);

        } else if (mode == 1) {
            numberview.setVisibility(View.VISIBLE);
            mWj_set_member.setVisibility(View.GONE);
            mLlTicketInput.setVisibility(View.GONE);
        }

        // Every quantity change is stored and sent for unit conversion; confirm stays disabled
        // until that reply arrives.
        numberview.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String num) {
                number = num;
                getChangeUnit();
            }
        });

        mWj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No spot or futures choice means no confirm; the toast asks the user to pick one.
                if (TextUtils.isEmpty(futureGoodsFlag)) {
                    ToastView.showAutoDismiss(getContext(), "请选择期货现货");
                    return;
                }
                double disValue = 0.00;
                if (!TextUtils.isEmpty(et_discount.getText().toString())) {
                    // The typed amount is multiplied by 100, so 12.5 becomes 1250.0, and that
                    // scaled value is compared with the ticket figures below and handed to the
                    // listener.
                    disValue = ArithUtils.mul(Double.valueOf(et_discount.getText().toString()), 100);
                }
                // The same two limits as the hint: the scaled amount must not exceed the ratio cap
                // nor the ticket's usable amount, and either failure shows the same toast and
                // keeps the dialog open.
                if (mTicketBean != null && mTicketBean.getOrder_config() != null && !TextUtils.isEmpty(mTicketBean.getOrder_config().getMax_ratio())) {
                    double canUseAmount = mTicketBean.getCanUseAmount();
                    double rate = Double.valueOf(mTicketBean.getOrder_config().getMax_ratio());
                    double currentPrice = Double.valueOf(csrOrderGoodsBean.getAmount_of_goods());
                    if (disMap != null && disMap.containsKey(csrOrderGoodsBean.getId())) {
                        currentPrice = DataUtils.geParseDouble(BigDecimalUtils.subtractDecimal(currentPrice + "", disMap.get(csrOrderGoodsBean.getId())));
                    }
                    // With amount_of_goods 20000, a disMap entry of 2000 and ratio 0.3 the cap is
                    // 5400, so typing 60 (scaled to 6000) is refused.
                    double maxBalance = ArithUtils.mul(currentPrice, rate);
                    if (disValue > maxBalance) {
                        ToastView.showAutoDismiss(getContext(), "输入优惠金额过大");
                        return;
                    }
                    if (disValue > canUseAmount) {
                        ToastView.showAutoDismiss(getContext(), "输入优惠金额过大");
                        return;
                    }
                }
                if (onSelectListener != null) {
                    // The order bean is updated before the listener runs, so the listener sees the
                    // new delivery type and status along with the batch chosen earlier.
                    csrOrderGoodsBean.setDelivery_type_select(deliveryType);
                    setSelectStatus(csrOrderGoodsBean);

                    // Passes the last converted quantities, the futures flag and the scaled
                    // deduction.
                    onSelectListener.select(changeNum, changeBasicNum, futureGoodsFlag, disValue);
                    dismiss();
                } else {
                    // The listener is not kept when the dialog is rebuilt, so confirm closes it.
                    dismiss();
                }
            }
        });
        return mRootView;
    }

    /**
     * Sets the line's status and exception text from its batch: 4 with a no-stock message when
     * there is no batch, otherwise 1 with a shortage message when batch qty is below num_sm and
     * the line is not futures, else 0 with no message. A status of 2 is kept except in the first
     * two cases. With qty "5" and num_sm "8", spot gives 1; futures keeps 0 or 2.
     */
    private void setSelectStatus(CsrOrderGoodsBean item) {
        if (item.getBatch_bean() == null) {
            item.setSelect_status(4);
            item.setException("商品没有库存");
            return;
        }
        if (item.getSelect_status() != 2) {
            item.setSelect_status(0);
        }
        // Cleared before the comparison so a futures line that falls short ends up with no
        // message.
        item.setException("");
        float num = DataUtils.geParseFloat(item.getBatch_bean().getQty());
        float orderNum = DataUtils.geParseFloat(item.getNum_sm());
        if (num < orderNum) {
            if (!"1".equals(futureGoodsFlag)) {
                item.setSelect_status(1);
                item.setException("商品库存不足");
            }
        } else {
            if (item.getSelect_status() != 2) {
                item.setSelect_status(0);
            }
            item.setException("");
        }
    }

    /**
     * 为数据添加view
     */
    private void putViewForData() {
        // Matching is by item id against the basic, sale and price unit ids of the order line; if
        // several items share an id, the last one with a name wins.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    for (Item item : clueConfig.getItems()) {
                        if (item.getId().equals(csrOrderGoodsBean.getUnit_id()) && !TextUtils.isEmpty(item.getName())) {
                            base_unit_name = item.getName();
                        }
                        if (item.getId().equals(csrOrderGoodsBean.getSm_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            sale_unit_name = item.getName();
                        }

                        if (item.getId().equals(csrOrderGoodsBean.getBj_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                            price_unit_name = item.getName();
                        }
                    }

                }
            }
        });
        // Holds the three units with their counts (num, num_bj and num_sm), which
        // DataUtils.getOrderUnitConvert turns into the conversion text under the quantity.
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(csrOrderGoodsBean.getUnit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(csrOrderGoodsBean.getNum());

        bean.setPrice_unit_id(csrOrderGoodsBean.getBj_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(csrOrderGoodsBean.getNum_bj());

        bean.setSale_unit_id(csrOrderGoodsBean.getSm_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(csrOrderGoodsBean.getNum_sm());

        change_unit_text = DataUtils.getOrderUnitConvert(bean);

        mTv_material_item_money_price_unit.setText("/" + base_unit_name);
        mTv_material_item_money.setText(MoneyUtils.getMoneyFormatStringNotZero(unitPrice));

        // The crossed-out original price shows only when unit_price is set, nonzero and above
        // unit_strike: 12 against 10 shows "¥12/" plus the unit name, while 9 or 0 hides it.
        double ultPrice = Double.valueOf(csrOrderGoodsBean.getUnit_strike());

        if (!TextUtils.isEmpty(csrOrderGoodsBean.getUnit_price())) {
            double orderUnitPrice = Double.valueOf(csrOrderGoodsBean.getUnit_price());
            if (orderUnitPrice != 0 && orderUnitPrice > ultPrice) {
                rlPriceOrigin.setVisibility(View.VISIBLE);
                String priceO = "¥" + MoneyUtils.getMoneyFormatStringNotZero(csrOrderGoodsBean.getUnit_price()) + "/" + base_unit_name;
                tvPriceOrigin.setText(priceO);
            } else {
                rlPriceOrigin.setVisibility(View.GONE);
            }
        } else {
            rlPriceOrigin.setVisibility(View.GONE);
        }


        mWj_set_member.setText("x" + DataUtils.NumberFormatNoZero(number));
        // Starts with a range of 0 to Integer.MAX_VALUE; setFutureGoods and getMaxInputNum narrow
        // it later.
        numberview.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        numberview.setNumber(number);
        tv_sale_unit_name.setText(sale_unit_name);
        tv_change_unit.setText(change_unit_text);
        // Mode 1 requests a conversion at once, so changeNum and changeBasicNum come from the
        // server's reading of the starting quantity.
        if (mode == 1) {
            getChangeUnit();
        }

        // With a cover, tapping the picture opens it full size; without one a placeholder is shown
        // and tapping does nothing.
        if (!TextUtils.isEmpty(goodsSkuBean.getCover())) {
            ImageManager.getInstance().showImage(getContext(), goodsSkuBean.getCover(), mIv_material_item_pic);
            mIv_material_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoPageActivity.startActivity(getContext(), goodsSkuBean.getCover());
                }
            });
        } else {
            ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, mIv_material_item_pic);
        }
        mTv_material_item_name.setText(goodsSkuBean.getTitle());
        setDeliveryType();

    }

    /**
     * One tag per entry of the SKU's is_futures list: "0" is labelled spot, "1" futures, and any
     * other id gets a tag with no name. A single option is selected on its own, then the flag
     * carried in from the order bean picks its tag, and the cap follows the flag.
     */
    private void setFutureGoods() {
        layoutFutureGoods.setVisibility(View.VISIBLE);
        futureGoodsTitle.setText("期货/现货");

        List<Item> futureGoods = new ArrayList<>();
        if (goodsSkuBean != null && goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getIs_futures() != null) {
            for (String deliveryType : goodsSkuBean.getPrd_bus_sku_vo().getIs_futures()) {
                Item item = new Item();
                item.setId(deliveryType);
                if ("0".equals(deliveryType)) {
                    item.setName("现货");
                } else if ("1".equals(deliveryType)) {
                    item.setName("期货");
                }
                futureGoods.add(item);
            }
        }

        OrderDialogFlowTagAdapter futureAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);

        futureGoodsFlowTagLayout.setAdapter(futureAdapter);
        futureGoodsFlowTagLayout.setTagCheckedMode(3);

        futureGoodsFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Deselecting empties the flag, which blocks confirm; every change reruns
                // getMaxInputNum so the cap follows the new choice.
                if (selectedList.size() == 0) {
                    futureGoodsFlag = "";
                } else {
                    futureGoodsFlag = futureAdapter.getItem(selectedList.get(0)).getId();
                }
                getMaxInputNum();
            }
        });

        futureAdapter.clearAndAddAll(futureGoods);
        // A single option is checked and its id taken without a tap; the loop below then finds
        // that same index.
        if (futureGoods.size() == 1) {
            futureGoodsFlowTagLayout.setCurrentCheck(0);
            futureGoodsFlag = futureAdapter.getItem(0).getId();
        }
        if (futureAdapter.getData().size() > 0) {
            for (int i = 0; i < futureAdapter.getData().size(); i++) {
                if (futureAdapter.getData().get(i).getId().equals(futureGoodsFlag)) {
                    futureGoodsFlowTagLayout.setCurrentCheck(i);
                    break;
                }
            }
        }
        if ("1".equals(futureGoodsFlag)) {
            // Futures remove the stock cap, spot caps at currentMaxNum; any other flag leaves the
            // range as it is.
            numberview.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        } else if ("0".equals(futureGoodsFlag)) {
            numberview.setMaxMinInput(DataUtils.NumberFormatNoZero(currentMaxNum), "0");
        }

    }

    /**
     * Asks for stock of this one SKU for the logged-in company's bus_id, with the supplier sent as
     * "cmp#" plus its id. Without prd_bus_sku_vo no request is made and the stock views stay as
     * the layout sets them. A loading dialog covers the call until it completes or fails.
     */
    private void getBatchGoodsStock() {
        if (goodsSkuBean.getPrd_bus_sku_vo() == null) {
            return;
        }
        BatchStockParams params = new BatchStockParams();
        params.setBus_id(LoginUtil.getCompanyInfo(getContext()).getBus_id());
        BatchStockParams.ItemsBean bean = new BatchStockParams.ItemsBean(goodsSkuBean.getPrd_bus_sku_vo().getSku_id(),
                "cmp#" + goodsSkuBean.getPrd_bus_sku_vo().getSupplier_company_id());
        List<BatchStockParams.ItemsBean> list = new ArrayList<>();
        list.add(bean);
        params.setItems(list);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getActivity()).getBatchStock(params, new Observer<BaseResponse<List<WmsInventoryListBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // A failed call or a non-OK code both show the failure row with the message and
                // hide the batch tags.
                mLl_batch_loading_failed.setVisibility(View.VISIBLE);
                mBatch_Flow.setVisibility(View.GONE);
                mTv_batch_error_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<WmsInventoryListBean>> reslut) {
                if (Constants.RESPONSE_OK.equals(reslut.getCode())) {
                    // The list is stored on the SKU bean, where addSupplyView and splitBatchData
                    // read it.
                    goodsSkuBean.setNew_wms_inventory_list(reslut.getData());
                    addSupplyView();
                } else {
                    mLl_batch_loading_failed.setVisibility(View.VISIBLE);
                    mBatch_Flow.setVisibility(View.GONE);
                    mTv_batch_error_info.setText(reslut.getDescription());
                }
            }
        });
    }

    /**
     * Starts by hiding all stock views and clearing currentMaxNum. An empty list leaves nothing to
     * pick and the order bean's batch untouched; one entry is used directly with no tags; more
     * entries are grouped by warehouse, shown as tags, and the earlier choice restored.
     */
    private void addSupplyView() {
        mLayout_batch_view.setVisibility(View.GONE);
        mLayout_ware_house_view.setVisibility(View.GONE);
        tvStock.setVisibility(View.GONE);
        currentMaxNum = "";
        if (goodsSkuBean.getNew_wms_inventory_list() == null || goodsSkuBean.getNew_wms_inventory_list().size() == 0) {
            //商品没有库存，这里不做处理
            return;
        }
        if (goodsSkuBean.getNew_wms_inventory_list().size() == 1) {
            //这里只有一个库存信息
            whNo = goodsSkuBean.getNew_wms_inventory_list().get(0).getWh_id();
            tvStock.setVisibility(View.VISIBLE);
            // With a single entry its quantity becomes the cap and it becomes the order line's
            // batch, with both tag rows left hidden.
            currentMaxNum = goodsSkuBean.getNew_wms_inventory_list().get(0).getQty();
            csrOrderGoodsBean.setBatch_bean(goodsSkuBean.getNew_wms_inventory_list().get(0));
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
        } else {
            splitBatchData();
            setWareHouseView();
            setIntoWhValue();
        }


    }

    /**
     * Finds the tag whose id is the warehouse the order line came in with; if there is none, the
     * default first warehouse chosen by setWareHouseView stays.
     */
    private void setIntoWhValue() {
        if (TextUtils.isEmpty(intoWhNo) || whFlowTagAdapter == null) {
            return;
        }

        List<Integer> checkedStatus = new ArrayList<Integer>();

        for (int i = 0; i < whFlowTagAdapter.getData().size(); i++) {
            if (whFlowTagAdapter.getData().get(i).getId().equals(intoWhNo)) {
                checkedStatus.add(i);
                break;
            }
        }

        if (checkedStatus.size() == 0) {
            return;
        }

        whNo = intoWhNo;
        mWh_Flow.setCurrentCheck(checkedStatus);

        // The batch view is rebuilt for the restored warehouse before the batch is restored, so
        // the batch adapter belongs to this warehouse.
        setBatchView(whNo);
        setIntoBatchValue();
    }

    /**
     * Matches the remembered batch number against tag names, which setBatchView fills with
     * batch_no, then takes that entry's qty as the cap.
     */
    private void setIntoBatchValue() {
        if (TextUtils.isEmpty(intoBatchNo) || batchFlowTagAdapter == null) {
            return;
        }

        List<Integer> checkedStatus = new ArrayList<Integer>();

        for (int i = 0; i < batchFlowTagAdapter.getData().size(); i++) {
            if (batchFlowTagAdapter.getData().get(i).getName().equals(intoBatchNo)) {
                checkedStatus.add(i);
                break;
            }
        }

        if (checkedStatus.size() == 0) {
            return;
        }

        mBatch_Flow.setCurrentCheck(checkedStatus);
        if (checkedStatus.size() > 0 && batchMap.containsKey(intoWhNo)) {
            // The tag index is used as an index into batchMap's list, which lines up only while
            // every entry of this warehouse has a non-empty batch_no, since setBatchView makes no
            // tag for an empty one.
            currentMaxNum = batchMap.get(intoWhNo).get(checkedStatus.get(0)).getQty();
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
        } else {
            tvStock.setVisibility(View.GONE);
        }

    }

    // 仓库只有一个时，隐藏仓库选择
    private void setWareHouseView() {
        // Each warehouse tag uses wh_id as id and the first entry's wh_name as label; choosing one
        // sets whNo and rebuilds the batch view for it.
        if (whMap.size() == 1) {
            mLayout_ware_house_view.setVisibility(View.GONE);
        } else {
            mLayout_ware_house_view.setVisibility(View.VISIBLE);
        }

        mWh_Text.setText("仓库");
        whFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mWh_Flow.setAdapter(whFlowTagAdapter);
        mWh_Flow.setTagCheckedMode(3);
        mWh_Flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                String id = whFlowTagAdapter.getData().get(selectedList.get(0)).getId();
                whNo = id;
                setBatchView(id);
            }
        });
        ArrayList<Item> list = new ArrayList<>();
        for (String key : whMap.keySet()) {
            Item item = new Item();
            item.setId(whMap.get(key).getWh_id());
            item.setName(whMap.get(key).getWh_name());
            item.setValue(whMap.get(key).getWh_id());
            list.add(item);
        }

        whFlowTagAdapter.clearAndAddAll(list);
        // The first warehouse is the default; setIntoWhValue may then switch to the one the order
        // line came in with.
        whNo = list.get(0).getId();
        mWh_Flow.setCurrentCheck(0);
        setBatchView(whNo);
    }

    // 批次只有一个时，隐藏批次选择
    private void setBatchView(String id) {
        // Needs id to be a key of batchMap, as every wh_id from whMap is. One entry is used
        // directly with the batch tags hidden; several get a new adapter each time, with the first
        // selected and its qty as the cap.
        List<WmsInventoryListBean> wmsInventoryListBeanList = batchMap.get(id);
        if (wmsInventoryListBeanList.size() == 1) {
            whNo = wmsInventoryListBeanList.get(0).getWh_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
            csrOrderGoodsBean.setBatch_bean(wmsInventoryListBeanList.get(0));
            mLayout_batch_view.setVisibility(View.GONE);

        } else {
            mLayout_batch_view.setVisibility(View.VISIBLE);
            mBatch_Text.setText("批次");
            batchFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            mBatch_Flow.setAdapter(batchFlowTagAdapter);
            mBatch_Flow.setTagCheckedMode(3);
            mBatch_Flow.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    if (selectedList.size() == 0) {
                        tvStock.setVisibility(View.GONE);
                        currentMaxNum = "";
                    } else {
                        tvStock.setVisibility(View.VISIBLE);
                        // The tag id is the batch number, and DataUtils.findBatchBean looks up the
                        // matching entry in this warehouse's list.
                        WmsInventoryListBean selectedBean = DataUtils.findBatchBean(wmsInventoryListBeanList, batchFlowTagAdapter.getItem(selectedList.get(0)).getId());
                        currentMaxNum = selectedBean.getQty();
                        tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                        getMaxInputNum();
                        csrOrderGoodsBean.setBatch_bean(selectedBean);
                    }
                }
            });

            List<Item> list = new ArrayList<>();
            for (WmsInventoryListBean bean : wmsInventoryListBeanList) {
                if (!TextUtils.isEmpty(bean.getBatch_no())) {
                    Item item = new Item();
                    item.setId(bean.getBatch_no());
                    item.setName(bean.getBatch_no());
                    item.setValue("");
                    list.add(item);
                }
            }
            batchFlowTagAdapter.clearAndAddAll(list);
            mBatch_Flow.setCurrentCheck(0);
            // The default batch goes to the order bean at once, so confirm has a batch even
            // without a tap.
            csrOrderGoodsBean.setBatch_bean(wmsInventoryListBeanList.get(0));
            if (wmsInventoryListBeanList.size() > 0) {
                currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                getMaxInputNum();
            } else {
                tvStock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Groups the stock list by wh_id in one pass: entries A(w1), B(w2), C(w1) give whMap {w1:A,
     * w2:B} and batchMap {w1:[A, C], w2:[B]}. Both maps are cleared first, so a second call does
     * not add duplicates.
     */
    private void splitBatchData() {
        whMap.clear();
        batchMap.clear();
        for (WmsInventoryListBean bean : goodsSkuBean.getNew_wms_inventory_list()) {
            if (whMap.containsKey(bean.getWh_id())) {
                batchMap.get(bean.getWh_id()).add(bean);
            } else {
                whMap.put(bean.getWh_id(), bean);
                List<WmsInventoryListBean> list = new ArrayList<>();
                list.add(bean);
                batchMap.put(bean.getWh_id(), list);
            }
        }
    }

    /**
     * The tags come from the "delivery_type" config, and then the order line's delivery type is
     * preselected; the listener is attached before the config reply, so selection works as soon as
     * tags appear.
     */
    private void setDeliveryType() {
        mLayout_delivery_type.setVisibility(View.VISIBLE);
        tvDeliveryType.setText("配送方式");

        OrderDialogFlowTagAdapter deliveryTypeAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        deliveryFlowTagLayout.setAdapter(deliveryTypeAdapter);
        deliveryFlowTagLayout.setTagCheckedMode(3);
        deliveryFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    deliveryType = "";
                } else {
                    deliveryType = deliveryTypeAdapter.getItem(selectedList.get(0)).getId();
                }
            }
        });

        ConfigUtils.getInstance().getProductSupplyConfig(getContext(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {

                if (clueConfig != null && clueConfig.getItems() != null) {
                    List<Item> listFlow = new ArrayList<>();
                    if (goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type() != null) {
                        for (Integer deliveryType : goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type()) {
                            // One tag per id in the SKU's delivery_type list, in that list's
                            // order, looked up with getItemById.
                            listFlow.add(clueConfig.getItemById(deliveryType.intValue()));
                        }
                    }
                    deliveryTypeAdapter.clearAndAddAll(listFlow);
                }
                // Runs even without config items; with an empty adapter nothing is checked and
                // deliveryType keeps the order line's value.
                if (!TextUtils.isEmpty(deliveryType) && deliveryTypeAdapter.getData().size() > 0) {
                    for (int i = 0; i < deliveryTypeAdapter.getData().size(); i++) {
                        if (deliveryTypeAdapter.getData().get(i).getId().equals(deliveryType)) {
                            deliveryFlowTagLayout.setCurrentCheck(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            //在每个add事务前增加一个remove事务
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the number view's text, with an empty one sent as "0", in the sale unit, and builds
     * the conversion text from the basic and price unit numbers in the reply. Confirm is disabled
     * until the reply, which re-enables it in every case; a non-OK code or an error shows a toast
     * and leaves changeNum and changeBasicNum as they were.
     */
    private void getChangeUnit() {

        mWj_blue_button.setRightBtnEnable(false);
        UnitConvertParam param = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> list = new ArrayList<>();
        UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
        bean.setSku_id(goodsSkuBean.getId());
        bean.setItem_num(TextUtils.isEmpty(numberview.getNumber()) ? "0" : numberview.getNumber());
        bean.setUnit_id(goodsSkuBean.getSale_unit_id());
        list.add(bean);
        param.setConvert_list(list);
        // Emptied so an outdated conversion is not shown while the request runs.
        tv_change_unit.setText("");
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(param, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(getContext(), e.getMessage());
                mWj_blue_button.setRightBtnEnable(true);
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {

                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {

                    UnitsConvertBean unitsConvertBean = customerData.getData().get(0);
                    String saleUnitNumber = numberview.getNumber();
                    ConvertUnitBean convertBean = new ConvertUnitBean();
                    convertBean.setBasic_unit_id(goodsSkuBean.getBasic_unit_id());
                    convertBean.setBasic_unit_name(base_unit_name);
                    convertBean.setBasic_unit_num(unitsConvertBean.getBasic_unit_number());

                    convertBean.setPrice_unit_id(goodsSkuBean.getPrice_unit_id());
                    convertBean.setPrice_unit_name(price_unit_name);
                    convertBean.setPrice_unit_num(unitsConvertBean.getPrice_unit_number());

                    convertBean.setSale_unit_id(goodsSkuBean.getSale_unit_id());
                    convertBean.setSale_unit_name(sale_unit_name);
                    convertBean.setSale_unit_num(saleUnitNumber);

                    // getPriceUnitConvert only decides whether the row shows; the text shown is
                    // then replaced with the getOrderUnitConvert result.
                    String change = DataUtils.getPriceUnitConvert(convertBean);
                    if (!TextUtils.isEmpty(change)) {
                        tv_change_unit.setVisibility(View.VISIBLE);
                        tv_change_unit.setText(change);
                    } else {
                        tv_change_unit.setVisibility(View.GONE);
                    }
                    tv_change_unit.setText(DataUtils.getOrderUnitConvert(convertBean));
                    // These two values are what confirm hands to the listener.
                    changeNum = numberview.getNumber();
                    changeBasicNum = convertBean.getBasic_unit_num();
                } else {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
                mWj_blue_button.setRightBtnEnable(true);
            }
        });
    }

    /**
     * Converts currentMaxNum from basic units into sale units. Spot caps the view at that number
     * and lowers a quantity at or above it to it; futures remove the cap, with a zero result
     * setting the quantity to "1". If the server says 120 basic units are 10 sale units, a typed
     * 15 becomes 10 for spot and stays for futures. Errors are ignored and the cap stays.
     */
    private void getMaxInputNum() {
        UnitConvertParam param = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> list = new ArrayList<>();
        UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
        bean.setSku_id(goodsSkuBean.getId());
        bean.setItem_num(currentMaxNum);
        bean.setUnit_id(goodsSkuBean.getBasic_unit_id());
        list.add(bean);
        param.setConvert_list(list);
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(param, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {

                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    String saleUnitNumber = customerData.getData().get(0).getSale_unit_number();
                    if ("1".equals(futureGoodsFlag)) {
                        numberview.setMaxInput(String.valueOf(Integer.MAX_VALUE));
                    } else {
                        numberview.setMaxInput(saleUnitNumber);
                    }
                    if (!TextUtils.isEmpty(numberview.getNumber())) {
                        if (DataUtils.geParseFloat(numberview.getNumber()) >= DataUtils.geParseFloat(saleUnitNumber)) {
                            if ("1".equals(futureGoodsFlag)) {
                                if (Double.valueOf(saleUnitNumber) == 0) {
                                    numberview.setNumberWithNoMaxInput("1");
                                } else {
                                    // For futures at or above the converted stock, the field is
                                    // set again from number with no cap.
                                    numberview.setNumberWithNoMaxInput(number);
                                }
                            } else {
                                numberview.setNumberWithNoMaxInput(saleUnitNumber);
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * Only kept in memory, unlike the other setters.
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * The ticket drives the coupon hint, limit and visibility in initView, so it must be set
     * before the dialog view is built; it also needs the arguments bundle.
     */
    public void setTickets(CustomerTicketListBean ticketBean) {
        mTicketBean = ticketBean;
        getArguments().putString("ticket", JsonConverter.toJsonString(ticketBean));
    }

    /**
     * num is changeNum in sale units, base_unit_num is changeBasicNum, futureGoodsFlag is "0" or
     * "1", and discountAmount is the typed deduction times 100 (0 when empty). The order bean
     * given to setData has already been updated in place when this is called.
     */
    public interface OnSelectListener {
        void select(String num, String base_unit_num, String futureGoodsFlag, double discountAmount);
    }

}
