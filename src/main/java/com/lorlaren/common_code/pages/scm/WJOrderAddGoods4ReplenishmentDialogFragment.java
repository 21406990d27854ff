/*
 * Shows a bottom-sheet dialog for adding a replenishment item to an order: the user picks a
 * quantity in the sale unit, futures or spot, a warehouse and batch, and a delivery type, and
 * confirming hands the converted quantities to an OnSelectListener. The caller builds it with the
 * int constructor, then calls setData and optionally setGoodsPricePerm, setTickets and
 * setOnSelectListener before show; each setter also writes into the arguments so onCreate can
 * restore the item after the system rebuilds the dialog. onCreateDialog builds the view through
 * initView, which runs putViewForData, setFutureGoods and addSupplyView in that order. Any change
 * of quantity, batch or futures flag calls getChangeUnit, which converts the quantity through
 * skuUnitConvertSimple, and usually getMaxInputNum, which caps the input to the batch stock. These
 * share the fields number, currentMaxNum, futureGoodsFlag and the three change* strings, and
 * confirm reads the change* strings.
 */
package com.lorlaren.common_code.pages.scm;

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
import android.view.ViewGroup;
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
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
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
 * 采销订单，添加商品弹窗
 *
 */

public class WJOrderAddGoods4ReplenishmentDialogFragment extends DialogFragment {

    private ImageView mIv_close;
    private FrameLayout mFl_close;
    private ImageView mIv_material_item_pic;
    private TextView mTv_material_item_name;
    private LinearLayout mLl_material_item_money_panel;
    private TextView mTv_material_item_money;

    private TextView mWj_set_member;
    private WJBlueButton mWj_blue_button;//确认添加商品
    private WJSetNumberView numberview;//数字选择部分view
    /**
     * Retail price of the item as a string, copied in setData and shown as the unit price.
     */
    private String unitPrice;

    /**
     * Receives the confirmed quantities. It is not written into the arguments, so it is gone after
     * the dialog is rebuilt.
     */
    OnSelectListener onSelectListener;
    private TextView mTv_material_item_money_price_unit;
    private TextView mTv_material_item_money_unit;
    private RelativeLayout rlPriceOrigin;
    private TextView tvPriceOrigin;
    private View layoutFutureGoods;
    private TextView futureGoodsTitle;
    private FlowTagLayout futureGoodsFlowTagLayout;


    //仓库批次UI

    private TextView mWh_Text;
    private FlowTagLayout mWh_Flow;

    private FlowTagLayout mBatch_Flow;
    private TextView mBatch_Text;

    private TextView tvDeliveryType;
    private FlowTagLayout deliveryFlowTagLayout;

    OrderDialogFlowTagAdapter whFlowTagAdapter;
    OrderDialogFlowTagAdapter batchFlowTagAdapter;

    /**
     * First inventory row seen for each warehouse id. LinkedHashMap keeps the order in which
     * warehouses first appear, so the warehouse tags follow the server's order and the first
     * warehouse becomes the default.
     */
    Map<String, WmsInventoryListBean> whMap = new LinkedHashMap<>();
    /**
     * Every inventory row for each warehouse id. It has the same keys as whMap and is filled
     * together with it by splitBatchData.
     */
    Map<String, List<WmsInventoryListBean>> batchMap = new HashMap<>();
    private View mLayout_ware_house_view;
    private View mLayout_batch_view;
    private View mLayout_delivery_type;
    private LinearLayout mLl_batch_loading_failed;
    private TextView mTv_batch_error_info;

    private String whNo;//默认的仓库
    private String deliveryType;//默认配送方式
    /**
     * The item being edited. setBatch_bean, setSelect_status, setException and
     * setDelivery_type_select change this object in place.
     */
    ReplenishmentItem replenishmentItem;

    private String base_unit_name;//基本单位名称
    private String sale_unit_name;//销售单位名称
    private String price_unit_name;//价格单位名称
    private String maxInput = "2147483647";//最大输入数量
    /**
     * Sale-unit quantity as text. It starts at "1", setData overwrites it and the number view's
     * listener updates it. getMaxInputNum falls back to it for futures.
     */
    private String number = "1";//商品当前选中个数
    private String change_unit_text;
    private TextView tv_sale_unit_name;
    private TextView tv_change_unit;
    private View ll_pkg_sku;
    /**
     * Stock quantity of the selected batch, in basic units as a string. It is empty when no row or
     * batch is selected.
     */
    private String currentMaxNum;
    private String futureGoodsFlag;//期货：1，现货：0
    private boolean goodsPricePerm;
    private TextView tvStock;
    private CustomerTicketListBean mTicketBean;
    /**
     * Picks what the quantity area shows: 0 shows the number view and the "x" count label, and 1
     * shows only the number view. Both modes hide the coupon input.
     */
    private int mode;
    /**
     * Sale, basic and price-unit quantities from the last successful conversion. They stay "0"
     * until a conversion succeeds, and confirm passes them to the listener.
     */
    private String changeNum = "0";
    private String changeBasicNum = "0";
    private String changePriceNum = "0";
    /**
     * Warehouse id and batch number taken from the item's earlier batch_bean, used to restore that
     * selection once the tags are built.
     */
    String intoWhNo;
    String intoBatchNo;

    /**
     * No-argument constructor for the fragment framework when it recreates the dialog. It sets no
     * arguments, so the setters below are only usable after the int constructor.
     */
    public WJOrderAddGoods4ReplenishmentDialogFragment() {
    }

    /**
     * The mode and what the setters give also go into the arguments, so the dialog can be rebuilt
     * when its activity is.
     */
    public WJOrderAddGoods4ReplenishmentDialogFragment(int mode) {
        this.mode = mode;
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        setArguments(bundle);
    }

    /**
     * Copies the quantity, delivery type, futures flag and earlier batch from the item, then
     * stores the item as JSON under "item". For example, a sale_unit_number of 2.5 gives number
     * "2.5". getArguments must be non-null, so the int constructor has to come first.
     */
    public void setData(ReplenishmentItem csrOrderGoodsBean) {
        this.number =  csrOrderGoodsBean.getUnit_price_correlation().getSale_unit_number()+"";
        deliveryType = (csrOrderGoodsBean.getDelivery_type_select());
        futureGoodsFlag = csrOrderGoodsBean.getIs_futures() + "";
        if (csrOrderGoodsBean.getBatch_bean() != null) {
            intoBatchNo = csrOrderGoodsBean.getBatch_bean().getBatch_no();
            intoWhNo = csrOrderGoodsBean.getBatch_bean().getWh_id();
        }
        this.replenishmentItem = csrOrderGoodsBean;
        unitPrice = csrOrderGoodsBean.getRetail_price() + "";
        getArguments().putString("item", JsonConverter.toJsonString(csrOrderGoodsBean));
    }

    /**
     * Must be called before the view is built, because initView reads the flag once to show or
     * hide the price panel.
     */
    public void setGoodsPricePerm(boolean goodsPricePerm) {
        this.goodsPricePerm = goodsPricePerm;
        getArguments().putBoolean("goods_price_perm", goodsPricePerm);
    }

    /**
     * The window is sized here because the dialog window exists by this point. It spans the full
     * width and 75% of the screen height at the bottom; a 1920-pixel-high screen gives 1440
     * pixels.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (
                AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog rebuilt by the system comes here without its item: it takes it back from
        // the arguments.
        if (replenishmentItem == null && getArguments() != null) {
            // The ticket is restored before setData, so the coupon hint and status in initView see
            // it on a rebuilt dialog.
            mode = getArguments().getInt("mode");
            goodsPricePerm = getArguments().getBoolean("goods_price_perm");
            mTicketBean = JsonConverter.parseObjectFromJsonString(getArguments().getString("ticket"), CustomerTicketListBean.class);
            setData(JsonConverter.parseObjectFromJsonString(getArguments().getString("item"), ReplenishmentItem.class));
        }
        //设置软键盘不自动弹出
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Builds a title-less dialog whose content is the view from initView.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(initView());
        return dialog;
    }

    /**
     * Inflates the layout and wires every section. replenishmentItem must already be set, either
     * through setData or restored in onCreate, or the first item lookups fail.
     */
    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_add_goods_4_csr, null);

        //弹窗左侧商品信息
        mIv_material_item_pic = view.findViewById(R.id.iv_material_item_pic);
        mTv_material_item_name = view.findViewById(R.id.tv_material_item_name);

        mLl_material_item_money_panel = view.findViewById(R.id.ll_material_item_money_panel);

        mLl_material_item_money_panel.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);


        mTv_material_item_money_unit = view.findViewById(R.id.tv_material_item_money_unit);
        mTv_material_item_money = view.findViewById(R.id.tv_material_item_money);
        mTv_material_item_money_price_unit = view.findViewById(R.id.tv_material_item_money_price_unit);
        mFl_close = view.findViewById(R.id.fl_close);
        mIv_close = view.findViewById(R.id.iv_close);

        mWj_set_member = view.findViewById(R.id.wj_set_member);
        rlPriceOrigin = view.findViewById(R.id.rl_price_origin);
        tvPriceOrigin = view.findViewById(R.id.tv_price_origin);

        mWj_blue_button = view.findViewById(R.id.wj_blue_button);

        // Batch, warehouse and delivery sections reuse one included layout, so the tag view and
        // title ids are looked up inside each container to tell the three apart.
        mLayout_batch_view = view.findViewById(R.id.layout_batch_view);
        mBatch_Flow = mLayout_batch_view.findViewById(R.id.flow_tag_layout_product_color);
        mBatch_Text = mLayout_batch_view.findViewById(R.id.tv_product_order_dialog_color);
        mLayout_ware_house_view = view.findViewById(R.id.layout_ware_house_view);
        mWh_Flow = mLayout_ware_house_view.findViewById(R.id.flow_tag_layout_product_color);
        mWh_Text = mLayout_ware_house_view.findViewById(R.id.tv_product_order_dialog_color);

        mLayout_delivery_type = view.findViewById(R.id.layout_delivery_type);
        deliveryFlowTagLayout = mLayout_delivery_type.findViewById(R.id.flow_tag_layout_product_color);
        tvDeliveryType = mLayout_delivery_type.findViewById(R.id.tv_product_order_dialog_color);


        mLl_batch_loading_failed = view.findViewById(R.id.ll_batch_loading_failed);
        mTv_batch_error_info = view.findViewById(R.id.tv_batch_error_info);
        tvStock = view.findViewById(R.id.tv_stock);
        tv_sale_unit_name = view.findViewById(R.id.tv_sale_unit_id);
        tv_change_unit = view.findViewById(R.id.tv_change_unit);
        ll_pkg_sku = view.findViewById(R.id.ll_pkg_sku);

        numberview = view.findViewById(R.id.numberview);
        // When the item's units map holds the sale unit, the number view accepts decimals limited
        // to that unit's precision. A precision of 2 allows input such as 1.25. Otherwise the view
        // keeps its own input type.
        if (replenishmentItem.getItem_info().getUnits() != null && replenishmentItem.getItem_info().getUnits().containsKey(replenishmentItem.getSale_unit_id())) {//销售单位存在时按其精度允许小数输入
            numberview.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            numberview.setDotLength(DataUtils.geParseNumber("" + replenishmentItem.getItem_info().getUnits().get(replenishmentItem.getSale_unit_id()).getPrecision()));
        }
        layoutFutureGoods = view.findViewById(R.id.layout_future_goods);
        futureGoodsTitle = layoutFutureGoods.findViewById(R.id.tv_product_order_dialog_color);
        futureGoodsFlowTagLayout = layoutFutureGoods.findViewById(R.id.flow_tag_layout_product_color);

        // The hint shows the coupon's usable amount, clamped to 0 when negative or when no ticket
        // was set, so it never shows a negative maximum.
        double maxAmount = mTicketBean == null ? 0 : mTicketBean.getCanUseAmount();
        if (maxAmount < 0)
            maxAmount = 0;
        StringBuilder builder = new StringBuilder();
        builder.append("最大可输入")
                .append(DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(maxAmount)))))
                .append("元");
        LinearLayout ll_input_ticket = view.findViewById(R.id.ll_input_ticket);
        EditText etInputTicket = view.findViewById(R.id.et_discount);
        SpannableString ss = new SpannableString(builder);
        // true makes the 13 a size in density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(13, true);
        ss.setSpan(textSize, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etInputTicket.setHint(new SpannedString(ss));
        // An amount entered earlier is put back with the cursor at its end; zero or less leaves
        // the field empty.
        if (replenishmentItem.getInputTicketAmount() > 0) {
            String amount = DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(replenishmentItem.getInputTicketAmount()))));
            etInputTicket.setText(amount);
            etInputTicket.setSelection(amount.length());
        } else {
            etInputTicket.setText("");
        }
        // 成本优惠券
        if (mTicketBean != null && "2".equals(mTicketBean.getAmount_type())) {
            view.findViewById(R.id.ll_input_dis).setVisibility(View.INVISIBLE);
            TextView tvText = view.findViewById(R.id.tv_dis_text);
            if (replenishmentItem.isCan_use_cost_ticket()) {
                tvText.setText("已抵扣");
            } else {
                if (replenishmentItem.getSelect_status() == 2) {
                    tvText.setText("优惠券不可用");
                } else {
                    tvText.setText("");
                    ll_input_ticket.setVisibility(View.GONE);
                }
            }
        }

        // putViewForData sets up the quantity, setFutureGoods sets the futures cap, and
        // addSupplyView then picks a batch and recomputes the cap from its stock.
        putViewForData();
        setFutureGoods();
        addSupplyView();
        mFl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJOrderAddGoods4ReplenishmentDialogFragment.this.dismiss();
            }
        });
        // Any other mode value leaves the visibilities from the layout unchanged.
        if (mode == 0) {
            numberview.setVisibility(View.VISIBLE);
            mWj_set_member.setVisibility(View.VISIBLE);
            ll_input_ticket.setVisibility(View.GONE);

        } else if (mode == 1) {
            numberview.setVisibility(View.VISIBLE);
            mWj_set_member.setVisibility(View.GONE);
            ll_input_ticket.setVisibility(View.GONE);
        }
        // Each edit of the quantity starts a new unit conversion, which also disables confirm
        // until the reply arrives.
        numberview.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String num) {
                number = num;
                getChangeUnit();
            }
        });

        //确认选择
        mWj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm is refused until futures or spot is chosen; deselecting the tag clears
                // the flag back to empty.
                if (TextUtils.isEmpty(futureGoodsFlag)) {
                    ToastView.showAutoDismiss(getContext(), "请选择期货现货");
                    return;
                }
                if (onSelectListener != null) {

                        // The delivery type and stock status are written onto the item before the
                        // listener runs, so the listener sees the updated item. The coupon amount
                        // is passed as 0 here.
                        replenishmentItem.setDelivery_type_select(deliveryType);
                        setSelectStatus(replenishmentItem);
                        onSelectListener.select(changeNum, changeBasicNum, changePriceNum,futureGoodsFlag, 0);
                        WJOrderAddGoods4ReplenishmentDialogFragment.this.dismiss();


                } else {
                    // The listener is not kept when the dialog is rebuilt, so confirm closes it.
                    WJOrderAddGoods4ReplenishmentDialogFragment.this.dismiss();
                }

            }
        });
        return view;
    }

    /**
     * Sets the item's status from the selected batch and the last converted basic quantity. Status
     * 4 means no batch, 1 means not enough stock (spot only), and 0 means selectable. Status 2 is
     * never overwritten except by the no-batch case. For example, batch qty "10" and
     * changeBasicNum "12" give status 1 for spot, while futures keep status 0 and an empty
     * message.
     */
    private void setSelectStatus(ReplenishmentItem csrOrderGoodsBean) {
        if(csrOrderGoodsBean.getBatch_bean()==null){//说明没有选择仓库
            csrOrderGoodsBean.setSelect_status(4);
            csrOrderGoodsBean.setException("商品没有库存");
            return;
        }
        if(csrOrderGoodsBean.getSelect_status()!=2){
            csrOrderGoodsBean.setSelect_status(0);//默认为 可选
        }
        csrOrderGoodsBean.setException("");
        if (DataUtils.geParseFloat(csrOrderGoodsBean.getBatch_bean().getQty()) < DataUtils.geParseFloat("" + changeBasicNum)) {//批次库存不足时提示库存不足，期货添加不显示“商品库存不足”
            if (!"1".equals(futureGoodsFlag)) {
                csrOrderGoodsBean.setSelect_status(1);
                csrOrderGoodsBean.setException("商品库存不足");
            }
        } else {
            if(csrOrderGoodsBean.getSelect_status()!=2){
                csrOrderGoodsBean.setSelect_status(0);//默认为 可选
            }
            csrOrderGoodsBean.setException("");
        }
    }

    /**
     * Loads unit names from the "unit" config and fills the price, quantity, conversion text,
     * image and name. The unit names are read right after the config request, so they hold the
     * config's names only if its callback has already run.
     */
    private void putViewForData() {
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    for (Item item : config.getItems()) {
                        // Config ids are strings while the unit ids are numbers, so the ids are
                        // compared as strings.
                        if (item.getId().equals("" + replenishmentItem.getUnit_price_correlation().getBasic_unit_id())) {//基本单位
                            if (!TextUtils.isEmpty(item.getName())) {
                                base_unit_name = item.getName();
                            }
                        }
                        if (item.getId().equals("" + replenishmentItem.getUnit_price_correlation().getSale_unit_id())) {//销售单位
                            if (!TextUtils.isEmpty(item.getName())) {
                                sale_unit_name = item.getName();
                            }
                        }
                        if (item.getId().equals("" + replenishmentItem.getUnit_price_correlation().getPrice_unit_id())) {//价格单位
                            if (!TextUtils.isEmpty(item.getName())) {
                                price_unit_name = item.getName();
                            }
                        }
                    }
                }
            }
        });
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id("" + replenishmentItem.getUnit_price_correlation().getBasic_unit_id());
        convertUnitBean.setBasic_unit_name(base_unit_name);
        convertUnitBean.setBasic_unit_num("" + replenishmentItem.getUnit_price_correlation().getBasic_unit_number());

        convertUnitBean.setPrice_unit_id("" + replenishmentItem.getUnit_price_correlation().getPrice_unit_id());
        convertUnitBean.setPrice_unit_name(price_unit_name);
        convertUnitBean.setPrice_unit_num("" + replenishmentItem.getUnit_price_correlation().getPrice_unit_number());

        convertUnitBean.setSale_unit_id("" + replenishmentItem.getUnit_price_correlation().getSale_unit_id());
        convertUnitBean.setSale_unit_name(sale_unit_name);
        convertUnitBean.setSale_unit_num("" + replenishmentItem.getUnit_price_correlation().getSale_unit_number());

        // The first conversion text comes from the item's stored unit numbers. The getChangeUnit
        // call below clears it and replaces it once the server replies.
        change_unit_text = DataUtils.getOrderUnitConvert(convertUnitBean);

        mTv_material_item_money_price_unit.setText("/" + base_unit_name);
        mTv_material_item_money.setText(MoneyUtils.getMoneyFormatStringNotZero(unitPrice));


        double retailPrice = Double.valueOf(replenishmentItem.getRetail_price());
        if (!TextUtils.isEmpty(replenishmentItem.getRetail_price() + "")) {
            double priceOrigin = Double.valueOf(replenishmentItem.getRetail_price() + "");
            if (priceOrigin != 0 && priceOrigin > retailPrice) {
                rlPriceOrigin.setVisibility(View.VISIBLE);
                tvPriceOrigin.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(replenishmentItem.getRetail_price() + "") + "/" + base_unit_name);
            } else {
                rlPriceOrigin.setVisibility(View.GONE);
            }
        } else {
            rlPriceOrigin.setVisibility(View.GONE);
        }
        // Shows the current quantity as "x" plus the number without trailing zeros, for example
        // "x2".
        mWj_set_member.setText("x" + DataUtils.NumberFormatNoZero(number));
        numberview.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");//初始化最大值就是int最大值，计算完库存后再做校正
        numberview.setNumber(number);
        tv_sale_unit_name.setText(sale_unit_name);
        tv_change_unit.setText(change_unit_text);
        getChangeUnit();

        //图片和名称
        if (!TextUtils.isEmpty(replenishmentItem.getItem_info().getCover())) {
            ImageManager.getInstance().showImage(getContext(), replenishmentItem.getItem_info().getCover(), mIv_material_item_pic);
            mIv_material_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoPageActivity.startActivity(getContext(), replenishmentItem.getItem_info().getCover());
                }
            });
        } else {
            ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, mIv_material_item_pic);
        }
        mTv_material_item_name.setText(replenishmentItem.getItem_info().getItem_title());

        setDeliveryType();
    }

    /**
     * Builds one tag per value in the SKU's is_futures list, naming 0 spot and 1 futures; other
     * values get a tag with no name. A single option is selected at once. Otherwise the item's
     * earlier flag is checked if it matches a tag. The cap is then set: Integer.MAX_VALUE for
     * futures and the stock for spot.
     */
    private void setFutureGoods() {
        layoutFutureGoods.setVisibility(View.VISIBLE);
        futureGoodsTitle.setText("期货/现货");
        List<Item> itemList = new ArrayList<>();
        if (replenishmentItem.getItem_info() != null && replenishmentItem.getItem_info().getPrd_bus_sku_vo() != null && replenishmentItem.getItem_info().getPrd_bus_sku_vo().getIs_futures() != null) {
            for (int i : replenishmentItem.getItem_info().getPrd_bus_sku_vo().getIs_futures()) {
                Item item = new Item();

                item.setId(i + "");
                if ("0".equals(i + "")) {
                    item.setName("现货");
                } else if ("1".equals(i + "")) {
                    item.setName("期货");
                }
                itemList.add(item);
            }
        }
        final OrderDialogFlowTagAdapter futureAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        futureGoodsFlowTagLayout.setAdapter(futureAdapter);
        futureGoodsFlowTagLayout.setTagCheckedMode(3);
        futureGoodsFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // With nothing selected the flag becomes empty, which blocks confirm until a new
                // choice is made.
                if (selectedList.size() == 0) {
                    futureGoodsFlag = "";

                } else
                    futureGoodsFlag = futureAdapter.getItem(selectedList.get(0)).getId();
                // Switching between futures and spot changes the cap, so the cap and the
                // conversion are both recomputed.
                getMaxInputNum();
                getChangeUnit();
            }
        });
        futureAdapter.clearAndAddAll(itemList);
        if (itemList.size() == 1) {
            futureGoodsFlowTagLayout.setCurrentCheck(0);
            futureGoodsFlag = futureAdapter.getItem(0).getId();
        }

        // Checks the tag whose id equals the item's earlier flag; with no match, no tag is checked
        // unless there was only one.
        if (futureAdapter.getData().size() > 0) {
            for (int i = 0; i < futureAdapter.getData().size(); i++) {
                if (futureAdapter.getData().get(i).getId().equals(futureGoodsFlag)) {
                    futureGoodsFlowTagLayout.setCurrentCheck(i);
                    break;
                }
            }
        }
        if ("1".equals(futureGoodsFlag)) {
            numberview.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "0");
        } else if ("0".equals(futureGoodsFlag)) {
            numberview.setMaxMinInput(DataUtils.NumberFormatNoZero(currentMaxNum), "0");
        }
    }


    /**
     * num is the sale-unit quantity the user entered; basicNum and priceNum are its converted
     * amounts from the last conversion; isFuture is "0" or "1".
     */
    public interface OnSelectListener {
        void select(String num, String basicNum, String priceNum, String isFuture, double ticketAmount);
    }

    /**
     * Chooses the stock source in three cases. With no inventory rows nothing is shown and
     * batch_bean stays as it was. With one row that row is selected directly. With several rows
     * they are grouped by warehouse, the first is selected, and then the earlier selection is
     * restored.
     */
    private void addSupplyView() {
        mLayout_batch_view.setVisibility(View.GONE);
        mLayout_ware_house_view.setVisibility(View.GONE);
        tvStock.setVisibility(View.GONE);
        // Cleared first so an old stock value cannot cap the input when the item has no inventory.
        currentMaxNum = "";
        if (replenishmentItem.getItem_info().getWms_inventory_list() == null || replenishmentItem.getItem_info().getWms_inventory_list().size() == 0) {//没有库存
            return;
        } else if (replenishmentItem.getItem_info().getWms_inventory_list().size() == 1) {
            // The single row becomes the batch, and its qty becomes the stock that getMaxInputNum
            // converts into a sale-unit cap.
            this.whNo =replenishmentItem.getItem_info().getWms_inventory_list().get(0).getWh_id() + "";
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = replenishmentItem.getItem_info().getWms_inventory_list().get(0).getQty() + "";
            replenishmentItem.setBatch_bean(replenishmentItem.getItem_info().getWms_inventory_list().get(0));
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
            getChangeUnit();
            return;
        }
        // The order matters: the maps must be filled before the warehouse tags, and the default
        // selection must exist before restoring the earlier one overrides it.
        splitBatchData();
        setWareHouseView();
        setIntoWhValue();

    }



    /**
     * Restores the warehouse from the item's earlier batch. If its id matches no tag, the default
     * warehouse stays selected and the batch is not restored either.
     */
    private void setIntoWhValue() {
        if (!TextUtils.isEmpty(intoWhNo)&&whFlowTagAdapter!=null){
            List<Integer> selectList = new ArrayList<>();
            for (int i = 0; i < whFlowTagAdapter.getData().size(); i++) {
                if (whFlowTagAdapter.getData().get(i).getId().equals(intoWhNo)) {
                    selectList.add(i);
                    break;
                }
            }
            if (selectList.size()==0){
                return;
            }
            whNo=intoWhNo;
            // The batch view is rebuilt explicitly after checking the tag so the batches of the
            // restored warehouse are listed.
            mWh_Flow.setCurrentCheck(selectList);
            setBatchView(whNo);

            setIntoBatchValue();
        }
    }

    /**
     * Matches the earlier batch number against tag names and selects that batch, updating stock,
     * cap and conversion. batchMap is read with intoWhNo, which setIntoWhValue has just made the
     * current warehouse.
     */
    private void setIntoBatchValue() {
        if (!TextUtils.isEmpty(intoBatchNo)&&batchFlowTagAdapter!=null){
            List<Integer> selectList = new ArrayList<>();
            for (int i = 0; i < batchFlowTagAdapter.getData().size(); i++) {
                if (batchFlowTagAdapter.getData().get(i).getName().equals(intoBatchNo)) {
                    selectList.add(i);
                    break;
                }
            }
            if (selectList.size()==0){
                return;
            }
            mBatch_Flow.setCurrentCheck(selectList);
            // The bean is taken by tag position, which lines up with the row list only when every
            // row in that warehouse has a batch number.
            replenishmentItem.setBatch_bean(batchMap.get(intoWhNo).get(selectList.get(0)));
            if (selectList.size() > 0&&batchMap.containsKey(intoWhNo)) {
                currentMaxNum = batchMap.get(intoWhNo).get(selectList.get(0)).getQty();

                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                getMaxInputNum();
                getChangeUnit();
            } else {
                tvStock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The warehouse row is hidden when only one warehouse exists, though its tags are still built
     * so the first warehouse is selected. Picking a warehouse rebuilds the batch list for it.
     */
    private void setWareHouseView() {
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
                setBatchView(whNo);
            }
        });
        List<Item> list = new ArrayList<>();
        for (String key : whMap.keySet()) {
            Item it = new Item();
            it.setId(whMap.get(key).getWh_id());
            it.setName(whMap.get(key).getWh_name());
            it.setValue(whMap.get(key).getWh_id());
            list.add(it);
        }
        whFlowTagAdapter.clearAndAddAll(list);

        // The first warehouse in whMap order is the default until setIntoWhValue replaces it.
        whNo = list.get(0).getId();
        mWh_Flow.setCurrentCheck(0);
        setBatchView(whNo);

    }

    /**
     * For a warehouse with one row, that row becomes the batch and the batch section is hidden.
     * With more rows, a tag is shown for each row with a batch number, the first row is selected,
     * and picking a tag updates stock, cap and conversion.
     */
    private void setBatchView(final String wh_id) {

        final List<WmsInventoryListBean> wmsInventoryListBeanList = batchMap.get(wh_id);
        if (wmsInventoryListBeanList.size() == 1) {
            whNo = wmsInventoryListBeanList.get(0).getWh_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
            getChangeUnit();
            replenishmentItem.setBatch_bean(wmsInventoryListBeanList.get(0));
            mLayout_batch_view.setVisibility(View.GONE);
            return;
        }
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
                    // The selected row is found by its batch number, not by position, because rows
                    // without a batch number get no tag and tag positions can differ from list
                    // positions.
                    WmsInventoryListBean selectedBean = DataUtils.findBatchBean(wmsInventoryListBeanList, batchFlowTagAdapter.getItem(selectedList.get(0)).getId());
                    currentMaxNum = selectedBean.getQty();
                    tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                    replenishmentItem.setBatch_bean(selectedBean);
                    getMaxInputNum();
                    getChangeUnit();
                }
            }
        });
        List<Item> list = new ArrayList<>();
        for (WmsInventoryListBean wmsInventoryListBean : wmsInventoryListBeanList) {
            if (!TextUtils.isEmpty(wmsInventoryListBean.getBatch_no())) {
                Item item = new Item();
                item.setId(wmsInventoryListBean.getBatch_no());
                item.setName(wmsInventoryListBean.getBatch_no());
                item.setValue("");
                list.add(item);
            }
        }

        batchFlowTagAdapter.clearAndAddAll(list);

        mBatch_Flow.setCurrentCheck(0);
        // The first row is taken as the default batch even when its batch number is empty and it
        // has no tag.
        replenishmentItem.setBatch_bean(wmsInventoryListBeanList.get(0));
        if (wmsInventoryListBeanList.size() > 0) {
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
            getChangeUnit();
        } else {
            tvStock.setVisibility(View.GONE);
        }

    }


    /**
     * Groups inventory rows by warehouse id. For example, rows (A,b1), (B,b2), (A,b3) give whMap
     * {A: first row, B: second row} and batchMap {A: [b1, b3], B: [b2]}.
     */
    private void splitBatchData() {
        whMap.clear();
        batchMap.clear();
        for (WmsInventoryListBean wmsInventoryListBean :  replenishmentItem.getItem_info().getWms_inventory_list()) {
            if (whMap.containsKey(wmsInventoryListBean.getWh_id())) {
                batchMap.get(wmsInventoryListBean.getWh_id()).add(wmsInventoryListBean);
            } else {
                whMap.put(wmsInventoryListBean.getWh_id(), wmsInventoryListBean);
                List<WmsInventoryListBean> batchBeans = new ArrayList<>();
                batchBeans.add(wmsInventoryListBean);
                batchMap.put(wmsInventoryListBean.getWh_id(), batchBeans);
            }
        }

    }

    /**
     * Fills the delivery tags from the "delivery_type" config, keeping only the ids listed on the
     * SKU, in the SKU's order. The item's earlier delivery type is checked when it matches a tag;
     * deselecting sets the type to empty.
     */
    private void setDeliveryType() {
        mLayout_delivery_type.setVisibility(View.VISIBLE);
        tvDeliveryType.setText("配送方式");
        final OrderDialogFlowTagAdapter deliveryTypeAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        deliveryFlowTagLayout.setAdapter(deliveryTypeAdapter);
        deliveryFlowTagLayout.setTagCheckedMode(3);
        deliveryFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    deliveryType = "";
                } else
                    deliveryType = deliveryTypeAdapter.getItem(selectedList.get(0)).getId();
            }
        });

        ConfigUtils.getInstance().getProductSupplyConfig(getContext(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    List<Item> itemList = new ArrayList<>();
                    if (replenishmentItem.getItem_info().getPrd_bus_sku_vo() != null && replenishmentItem.getItem_info().getPrd_bus_sku_vo().getDelivery_type() != null) {
                        for (int i : replenishmentItem.getItem_info().getPrd_bus_sku_vo().getDelivery_type()) {
                            itemList.add(config.getItemById(i));
                        }
                    }
                    deliveryTypeAdapter.clearAndAddAll(itemList);
                }
                // This runs even when the config came back empty, so an earlier choice is still
                // checked against any tags already in the adapter.
                if (!TextUtils.isEmpty(deliveryType) && deliveryTypeAdapter.getData().size() > 0) {
                    for (int i = 0; i < deliveryTypeAdapter.getData().size(); i++) {
                        if (deliveryTypeAdapter.getData().get(i).getId().equals(deliveryType)) {
                            deliveryFlowTagLayout.setCurrentCheck(i);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes this fragment before showing it again so one instance is not added twice. Any
     * exception from the transaction or from show is only printed, and the dialog then does not
     * appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the quantity in the number view from the sale unit through skuUnitConvertSimple.
     * The confirm button stays disabled until the reply or an error arrives. On success, the basic
     * and price-unit numbers from the reply update the conversion text and the three change*
     * values that confirm sends. An empty field is sent as "0".
     */
    private void getChangeUnit() {
        mWj_blue_button.setRightBtnEnable(false);
        UnitConvertParam convertParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convertListBeanList = new ArrayList<>();
        UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
        convertListBean.setSku_id(replenishmentItem.getItem_info().getItem_obj_id() + "");
        convertListBean.setItem_num(TextUtils.isEmpty(numberview.getNumber()) ? "0" : numberview.getNumber());
        convertListBean.setUnit_id(replenishmentItem.getItem_info().getSale_unit_id() + "");
        convertListBeanList.add(convertListBean);
        convertParam.setConvert_list(convertListBeanList);
        // The old conversion text is cleared so a stale conversion is not shown while the request
        // is running.
        tv_change_unit.setText("");
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(convertParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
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

                    // The request holds one entry, so the reply's first element is its conversion.
                    UnitsConvertBean datum = customerData.getData().get(0);
                    String input = numberview.getNumber();
                    ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                    convertUnitBean.setBasic_unit_id("" + replenishmentItem.getItem_info().getBasic_unit_id());
                    convertUnitBean.setBasic_unit_name(base_unit_name);
                    convertUnitBean.setBasic_unit_num(datum.getBasic_unit_number());

                    convertUnitBean.setPrice_unit_id("" + replenishmentItem.getItem_info().getPrice_unit_id());
                    convertUnitBean.setPrice_unit_name(price_unit_name);
                    convertUnitBean.setPrice_unit_num(datum.getPrice_unit_number());

                    convertUnitBean.setSale_unit_id("" + replenishmentItem.getItem_info().getSale_unit_id());
                    convertUnitBean.setSale_unit_name(sale_unit_name);
                    convertUnitBean.setSale_unit_num(input);
                    String priceUnitConvert = DataUtils.getPriceUnitConvert(convertUnitBean);
                    // Visibility follows whether the price-unit text is empty, but the text shown
                    // afterwards is the order conversion text.
                    if (!TextUtils.isEmpty(priceUnitConvert)) {
                        tv_change_unit.setVisibility(View.VISIBLE);
                        tv_change_unit.setText(priceUnitConvert);
                    } else {
                        tv_change_unit.setVisibility(View.GONE);
                    }

                    tv_change_unit.setText(DataUtils.getOrderUnitConvert(convertUnitBean));
                    // These three values are what confirm passes to the listener and what
                    // setSelectStatus compares with the batch stock.
                    changeNum = numberview.getNumber();
                    changeBasicNum = convertUnitBean.getBasic_unit_num();
                    changePriceNum = convertUnitBean.getPrice_unit_num();
                } else {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
                mWj_blue_button.setRightBtnEnable(true);
            }
        });

    }

    /**
     * Converts the batch stock currentMaxNum from the basic unit into the sale unit and uses it as
     * the cap; futures get Integer.MAX_VALUE instead. When the current input is at or above the
     * converted stock, spot input is set to that stock. Futures input becomes "1.00" if the stock
     * is 0, or else the fragment's number. For example, 30 basic units at 6 per sale unit give 5,
     * so spot input 7 becomes 5. Errors are ignored and the earlier cap stays.
     */
    private void getMaxInputNum() {
        UnitConvertParam convertParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convertListBeanList = new ArrayList<>();
        UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
        convertListBean.setSku_id(replenishmentItem.getItem_info().getId() + "");
        convertListBean.setItem_num(currentMaxNum);
        convertListBean.setUnit_id(replenishmentItem.getItem_info().getBasic_unit_id() + "");
        convertListBeanList.add(convertListBean);
        convertParam.setConvert_list(convertListBeanList);
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(convertParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // This local number is the converted stock; the fragment's own number, the
                    // current quantity, is reached through the outer class reference below.
                    String number = customerData.getData().get(0).getSale_unit_number();
                    if ("1".equals(futureGoodsFlag)) {//期货
                        numberview.setMaxInput(String.valueOf(Integer.MAX_VALUE));
                    } else {
                        numberview.setMaxInput(number);
                    }

                    if (!TextUtils.isEmpty(numberview.getNumber()) && DataUtils.geParseFloat(numberview.getNumber()) >= DataUtils.geParseFloat(number)) {
                        getChangeUnit();
                        if ("1".equals(futureGoodsFlag)) {//期货

                            if (Double.valueOf(number) == 0) {
                                numberview.setNumberWithNoMaxInput("1.00");
                            } else {
                                numberview.setNumberWithNoMaxInput(WJOrderAddGoods4ReplenishmentDialogFragment.this.number);

                            }
                        } else {
                            numberview.setNumberWithNoMaxInput(number);
                        }


                    }
                }
            }
        });
    }

    /**
     * Must be called before confirm is tapped; without a listener, confirm only closes the dialog.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Stored as JSON under "ticket" so a rebuilt dialog gets it back. initView reads it once for
     * the coupon hint and status, so it must be set before show.
     */
    public void setTickets(CustomerTicketListBean ticketBean) {
        this.mTicketBean = ticketBean;
        getArguments().putString("ticket", JsonConverter.toJsonString(ticketBean));
    }
}
