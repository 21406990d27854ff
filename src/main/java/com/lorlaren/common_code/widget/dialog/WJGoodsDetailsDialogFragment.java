/*
 * Shows a bottom-sheet dialog for adding one product SKU to an order, or for swapping it into one.
 * The user picks a quantity, order spaces, a warehouse, a batch, a delivery type, futures or spot,
 * and optionally a sibling SKU. The caller calls setData and the other setters, then show;
 * onCreateDialog builds the view, putViewForData fills it from goodsSkuBean, and network calls
 * load the space list, fresh batch stock and the sibling SKUs. Listeners and callbacks write
 * shared fields (whNo, batchNo, orderSupplierId, currentMaxNum, deliveryType, futureGoodsFlag,
 * spaceIds), which the submit methods then read. Each stock selection calls getMaxInputNum, which
 * converts stock into sale units and caps the quantity input.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.GoodsSpuBean;
import com.lorlaren.common_code.bean.ReplaceProductResponse;
import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.params.AddGoods4OrderParam;
import com.lorlaren.common_code.bean.params.BatchStockParams;
import com.lorlaren.common_code.bean.params.EditGoods4OrderParam;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.callback.GoodsDetailsRefreshEvent;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OrderAddEvent;
import com.lorlaren.common_code.callback.order.UpdateAddressEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.PkgSkuSubAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.EditOrderSpaceActivity;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.pages.scm.bean.AddGoodsErrorBean;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJSetNumberView;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Dialog fragment whose state is set through public setters before show and then driven by view
 * listeners and asynchronous Observer callbacks that all write the same fields.
 */
public class WJGoodsDetailsDialogFragment extends DialogFragment {

    /**
     * One representative inventory row per warehouse id, which is the first row seen for that
     * warehouse; rebuilt by splitBatchData and used for the warehouse tags and their count.
     */
    Map<String, WmsInventoryListBean> whMap = new HashMap<>();
    /**
     * Every inventory row of each warehouse id, in response order; setBatchView builds batch tags
     * from it and setIntoBatchValue reads stock from it by tag index.
     */
    Map<String, List<WmsInventoryListBean>> batchMap = new HashMap<>();

    private RelativeLayout rlPriceOrigin;
    private TextView mTv_edit_order_space, tvStock;
    private LinearLayout mLl_space_title, mLl_material_item_money_panel, mLl_bottom_order_container, mLl_batch_loading_failed;
    private FrameLayout mFl_close;
    private RoundedImageView mIv_material_item_pic;
    private ImageView mIv_close;
    private TextView mTv_material_item_name, tvPriceOrigin, tvDeliveryType, futureGoodsTitle, tv_sale_unit_name, tv_change_unit,
            mTv_material_item_money_unit, mTv_material_item_money, mTv_material_item_money_price_unit, mWh_Text, mBatch_Text, mTv_batch_error_info;
    /**
     * The batch, warehouse, delivery and futures sections each include the same tag layout, so
     * their flow layouts and titles are found inside each section's own root view.
     */
    private FlowTagLayout mFlow_space_tag, deliveryFlowTagLayout, futureGoodsFlowTagLayout, mWh_Flow, mBatch_Flow;

    private WJSetNumberView mWj_set_member;
    private RecyclerView mRecycler_view_replace;
    private View ll_pkg_sku;
    /**
     * Lists the sibling SKUs of the same SPU; its current SKU id is what the bottom button reports
     * in GoodsDetailsRefreshEvent.
     */
    private PkgSkuSubAdapter pkgSkuAdapter;

    private WJBlueButton mWj_blue_button;
    private OrderDialogFlowTagAdapter clientLabelFlowTagAdapter;
    /**
     * Recreated on each setBatchView that shows batch tags; stays null until a warehouse has more
     * than one inventory row, which setIntoBatchValue checks.
     */
    OrderDialogFlowTagAdapter batchFlowTagAdapter;
    /**
     * Recreated on each setWareHouseView; null until inventory has more than one row, which
     * setIntoWhValue checks.
     */
    OrderDialogFlowTagAdapter whFlowTagAdapter;
    private View mLayout_delivery_type, layoutFutureGoods, mLayout_batch_view, mLayout_ware_house_view;

    /**
     * Must be set before the view is built, since initView and putViewForData dereference it;
     * getPrdSKuDetail replaces it and getBatchGoodsStock overwrites its inventory list.
     */
    private GoodsSkuBean goodsSkuBean;
    private List<CsrSpaceBean> orderSpaceList;
    /**
     * Ids of the checked space tags; the tag listener clears and refills this list in place, so a
     * list passed into setData is changed by the dialog.
     */
    private List<String> spaceIds;
    private String orderMainId, area, whNo, csr_customer_id;

    private LinearLayout mLl_loading_failed;
    private TextView mTv_error_info;
    private boolean goodsPricePerm;//是否显示产品价格权限
    /**
     * maxInput equals Integer.MAX_VALUE as text and serves as the "no cap" value; number holds the
     * quantity text, is updated by the number view's listener and is restored as the quantity when
     * putViewForData runs.
     */
    private String maxInput = "2147483647", number = "1";
    /**
     * currentMaxNum is the selected batch's stock in basic units, or empty when no batch is
     * chosen; futureGoodsFlag is "1" for futures and "0" for spot, matching the codes
     * setFutureGoods names.
     */
    private String batchNo, orderSupplierId, productId, currentMaxNum, deliveryType, futureGoodsFlag, base_unit_name, sale_unit_name, price_unit_name;
    /**
     * Read by putViewForData, so setBottomBtnStr only takes effect if called before the view is
     * built or before a SKU switch.
     */
    String mBottomBtnStr = "确定";

    /**
     * 设置传递的订单数据
     */
    public void setData(String order_main_id, String order_supplier_id, String product_id, List<String> space_ids, String area, boolean isCreateSupplierOrder, String number, String deliveryType, String futureGoodsFlag, String intoBatchNo, String intoWhNo, GoodsSkuBean goodsSkuBean, String csr_customer_id) {
        // Full form used when an existing order item is edited; isCreateSupplierOrder false makes
        // the delivery and futures sections select the passed-in values instead of defaults, and
        // intoBatchNo/intoWhNo preselect a warehouse and batch. All of this is read when the view
        // is built, so call it before show.
        this.orderMainId = order_main_id;
        this.spaceIds = space_ids;
        this.area = area;
        this.isCreateSupplierOrder = isCreateSupplierOrder;
        this.goodsSkuBean = goodsSkuBean;
        this.number = number;
        this.deliveryType = deliveryType;
        this.futureGoodsFlag = futureGoodsFlag;
        this.intoBatchNo = intoBatchNo;
        this.intoWhNo = intoWhNo;
        this.orderSupplierId = order_supplier_id;
        this.productId = product_id;
        this.csr_customer_id = csr_customer_id;
    }


    /**
     * 设置传递的订单数据
     */
    public void setData(String order_main_id, String area, GoodsSkuBean goodsSkuBean, String csr_customer_id) {
        // Short form leaves spaceIds null, which initView replaces with an empty list, and leaves
        // isCreateSupplierOrder at its default true, so defaults get selected.
        this.orderMainId = order_main_id;
        this.area = area;
        this.goodsSkuBean = goodsSkuBean;
        this.csr_customer_id = csr_customer_id;
    }

    /**
     * 设置产品价格权限
     */
    public void setGoodsPricePerm(boolean goodsPricePerm) {
        // Read only once in initView to show or hide the price panel, so it must be set before the
        // dialog view is created.
        this.goodsPricePerm = goodsPricePerm;
    }

    /**
     * 设置底部按钮显示的内容
     */
    public void setBottomBtnStr(String str) {
        // Takes effect the next time putViewForData runs, which happens when the view is built and
        // after each SKU switch.
        mBottomBtnStr = str;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume: full width, 75% of screen height, anchored at the bottom; a
        // screen 2000 px tall gives a 1500 px dialog.
        Window win = getDialog().getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's soft keyboard hidden when the dialog is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 自定义Dialog布局设置
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The whole content view is built here, so setData and the other setters must run before
        // show for their values to be seen.
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {

        // The short setData leaves this null, and the space tag listener calls clear and add on
        // it.
        if (spaceIds == null) {
            spaceIds = new ArrayList<>();
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_details_dialog, null);

        mIv_material_item_pic = (RoundedImageView) view.findViewById(R.id.iv_material_item_pic);
        mTv_material_item_name = (TextView) view.findViewById(R.id.tv_material_item_name);
        mLl_material_item_money_panel = (LinearLayout) view.findViewById(R.id.ll_material_item_money_panel);
        // Price visibility is fixed here from goodsPricePerm and is not revisited when the SKU
        // changes.
        mLl_material_item_money_panel.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);
        mTv_material_item_money_unit = (TextView) view.findViewById(R.id.tv_material_item_money_unit);
        mTv_material_item_money = (TextView) view.findViewById(R.id.tv_material_item_money);
        mTv_material_item_money_price_unit = (TextView) view.findViewById(R.id.tv_material_item_money_price_unit);

        mFl_close = (FrameLayout) view.findViewById(R.id.fl_close);
        mIv_close = (ImageView) view.findViewById(R.id.iv_close);
        mWj_set_member = (WJSetNumberView) view.findViewById(R.id.wj_set_member);
        mLl_bottom_order_container = (LinearLayout) view.findViewById(R.id.ll_bottom_order_container);
        mRecycler_view_replace = (RecyclerView) view.findViewById(R.id.recycler_view_replace);
        mLl_space_title = (LinearLayout) view.findViewById(R.id.ll_space_title);
        mTv_edit_order_space = (TextView) view.findViewById(R.id.tv_edit_order_space);
        mFlow_space_tag = (FlowTagLayout) view.findViewById(R.id.flow_space_tag);
        mLl_loading_failed = (LinearLayout) view.findViewById(R.id.ll_loading_failed);
        mTv_error_info = (TextView) view.findViewById(R.id.tv_error_info);
        mWj_blue_button = (WJBlueButton) view.findViewById(R.id.wj_blue_button);
        rlPriceOrigin = view.findViewById(R.id.rl_price_origin);
        tvPriceOrigin = view.findViewById(R.id.tv_price_origin);

        // 批次
        mLayout_batch_view = view.findViewById(R.id.layout_batch_view);
        // Each included section is searched separately because all of them share the same child
        // ids.
        mBatch_Flow = (FlowTagLayout) mLayout_batch_view.findViewById(R.id.flow_tag_layout_product_color);
        mBatch_Text = (TextView) mLayout_batch_view.findViewById(R.id.tv_product_order_dialog_color);
        // 仓库
        mLayout_ware_house_view = view.findViewById(R.id.layout_ware_house_view);
        mWh_Flow = (FlowTagLayout) mLayout_ware_house_view.findViewById(R.id.flow_tag_layout_product_color);
        mWh_Text = (TextView) mLayout_ware_house_view.findViewById(R.id.tv_product_order_dialog_color);

        // 配送方式
        mLayout_delivery_type = view.findViewById(R.id.layout_delivery_type);
        deliveryFlowTagLayout = (FlowTagLayout) mLayout_delivery_type.findViewById(R.id.flow_tag_layout_product_color);
        tvDeliveryType = (TextView) mLayout_delivery_type.findViewById(R.id.tv_product_order_dialog_color);
        // 期货现货
        layoutFutureGoods = view.findViewById(R.id.layout_future_goods);
        futureGoodsTitle = (TextView) layoutFutureGoods.findViewById(R.id.tv_product_order_dialog_color);
        futureGoodsFlowTagLayout = (FlowTagLayout) layoutFutureGoods.findViewById(R.id.flow_tag_layout_product_color);

        mLl_batch_loading_failed = view.findViewById(R.id.ll_batch_loading_failed);
        mTv_batch_error_info = view.findViewById(R.id.tv_batch_error_info);
        tvStock = view.findViewById(R.id.tv_stock);

        tv_sale_unit_name = view.findViewById(R.id.tv_sale_unit_id);
        tv_change_unit = view.findViewById(R.id.tv_change_unit);

        ll_pkg_sku = view.findViewById(R.id.ll_pkg_sku);
        // Vertical list of sibling SKUs, shown only when the SPU has more than one listed SKU.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_view_replace.setLayoutManager(layoutManager);

        pkgSkuAdapter = new PkgSkuSubAdapter();
        mRecycler_view_replace.setAdapter(pkgSkuAdapter);
        // Tapping a sibling SKU fetches its full details; on success goodsSkuBean is replaced and
        // putViewForData rebuilds every section from it.
        pkgSkuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 拉取当前sku详情，刷新界面
                getPrdSKuDetail(pkgSkuAdapter.getData().get(position).getId());
            }
        });

        // Fills the sections from the passed-in SKU first; getBatchGoodsStock later replaces the
        // inventory list and rebuilds the supply section with the fetched stock.
        putViewForData();

        // Both requests show the shared loading dialog, and each callback dismisses it.
        getOrderSpaceList();
        getBatchGoodsStock();

        mFl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTv_edit_order_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the space editor with the current list; the result is handled in
                // onActivityResult, which rebuilds the tags.
                EditOrderSpaceActivity.startActivityForResult(getActivity(), orderMainId, csr_customer_id, orderSpaceList);
            }
        });

        // Each quantity change is stored in number and triggers a new unit conversion for the hint
        // text.
        mWj_set_member.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String number) {
                WJGoodsDetailsDialogFragment.this.number = number;
                getChangeUnit();
            }
        });

        // Space tags use the order tag adapter, whose trailing add-space item opens the same
        // editor as the edit link.
        clientLabelFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mFlow_space_tag.setAdapter(clientLabelFlowTagAdapter);
        mFlow_space_tag.setTagCheckedMode(2);

        clientLabelFlowTagAdapter.setOnClickAddSpaceListener(new OrderDialogFlowTagAdapter.OnClickAddSpaceListener() {
            @Override
            public void clcikAddSpace() {
                EditOrderSpaceActivity.startActivityForResult(getActivity(), orderMainId, csr_customer_id, orderSpaceList);
            }
        });

        // Rebuilds spaceIds from the checked positions in order; with nothing checked it swaps in
        // a new empty list instead of clearing the old one.
        mFlow_space_tag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    spaceIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = clientLabelFlowTagAdapter.getItem(selectedList.get(i));
                        spaceIds.add(item.getId());
                    }

                } else {
                    spaceIds = new ArrayList<>();
                }
            }
        });
        // The bottom button does not submit an order; it posts the current sibling SKU id so
        // listeners can refresh, then closes the dialog.
        mWj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsRefreshEvent goodsDetailsRefreshEvent = new GoodsDetailsRefreshEvent();
                goodsDetailsRefreshEvent.setSku_id(pkgSkuAdapter.getCurrSkuId());
                EventBus.getDefault().post(goodsDetailsRefreshEvent);

                dismiss();
            }
        });

        return view;
    }

    /**
     * Asks the server to convert the current quantity, in the SKU's sale unit, into basic and
     * price units, then writes the converted text under the input. The unit names come from the
     * config callback in putViewForData and are null if that callback has not yet run.
     */
    private void getChangeUnit() {
        UnitConvertParam unitConvertParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> listBeans = new ArrayList<>();
        UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
        convertListBean.setSku_id(goodsSkuBean.getId());
        // An empty quantity is sent as "0" so the request always carries a number.
        convertListBean.setItem_num(TextUtils.isEmpty(mWj_set_member.getNumber()) ? "0" : mWj_set_member.getNumber());
        convertListBean.setUnit_id(goodsSkuBean.getSale_unit_id());
        listBeans.add(convertListBean);
        unitConvertParam.setConvert_list(listBeans);

        // Cleared first so the text for an old quantity does not stay visible while the request is
        // in flight.
        tv_change_unit.setText("");

        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(unitConvertParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // Only one item was sent, so only the first converted entry is read.
                    UnitsConvertBean unitsConvertBean = customerData.getData().get(0);

                    // Reads the quantity when the response arrives, which can differ from the
                    // value that was sent.
                    String itemNum = mWj_set_member.getNumber();

                    ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                    convertUnitBean.setBasic_unit_id(goodsSkuBean.getBasic_unit_id());
                    convertUnitBean.setBasic_unit_name(base_unit_name);
                    convertUnitBean.setBasic_unit_num(unitsConvertBean.getBasic_unit_number());
                    convertUnitBean.setPrice_unit_id(goodsSkuBean.getPrice_unit_id());
                    convertUnitBean.setPrice_unit_name(price_unit_name);
                    convertUnitBean.setPrice_unit_num(unitsConvertBean.getPrice_unit_number());
                    convertUnitBean.setSale_unit_id(goodsSkuBean.getSale_unit_id());
                    convertUnitBean.setSale_unit_name(sale_unit_name);
                    convertUnitBean.setSale_unit_num(itemNum);

                    // Visibility follows whether the price-unit text is empty, while the text
                    // itself is replaced two steps below with the order-unit text.
                    String priceUnit = DataUtils.getPriceUnitConvert(convertUnitBean);
                    if (!TextUtils.isEmpty(priceUnit)) {
                        tv_change_unit.setVisibility(View.VISIBLE);
                        tv_change_unit.setText(priceUnit);
                    } else {
                        tv_change_unit.setVisibility(View.GONE);
                    }

                    tv_change_unit.setText(DataUtils.getOrderUnitConvert(convertUnitBean));


                }
            }
        });
    }

    /**
     * Converts currentMaxNum, the batch stock in basic units, into sale units and uses the result
     * as the quantity cap. If the server reports 24 basic units as 2 sale units, the cap becomes 2
     * for spot goods; for futures the cap is lifted.
     */
    private void getMaxInputNum() {
        UnitConvertParam unitConvertParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> listBeans = new ArrayList<>();
        UnitConvertParam.ConvertListBean convertListBean = new UnitConvertParam.ConvertListBean();
        convertListBean.setSku_id(goodsSkuBean.getId());
        // currentMaxNum can be empty here when no batch is chosen; the request is still sent with
        // it.
        convertListBean.setItem_num(currentMaxNum);
        convertListBean.setUnit_id(goodsSkuBean.getBasic_unit_id());
        listBeans.add(convertListBean);
        unitConvertParam.setConvert_list(listBeans);

        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(unitConvertParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    UnitsConvertBean unitsConvertBean = customerData.getData().get(0);
                    String maxinput = unitsConvertBean.getSale_unit_number();
                    // Read at response time, so a futures/spot change made while the request is in
                    // flight decides which branch runs.
                    if ("1".equals(futureGoodsFlag)) {
                        //期货，不需要限制可输入的最大值，可输入该产品的最大值即可
                        mWj_set_member.setMaxInput(String.valueOf(Integer.MAX_VALUE));
                    } else {
                        mWj_set_member.setMaxInput(maxinput);
                    }
                    // Runs when the quantity reaches or passes the stock in sale units. With stock
                    // 2 and quantity 5, spot goods are set to 2; futures keep the stored number,
                    // or "1" when the converted stock is 0.
                    if (!TextUtils.isEmpty(mWj_set_member.getNumber()) &&
                            (DataUtils.geParseFloat(mWj_set_member.getNumber()) >= DataUtils.geParseFloat(maxinput))) {
                        if ("1".equals(futureGoodsFlag)) {
                            // Double.valueOf throws on non-numeric text, so the server must return
                            // a number here.
                            if (Double.valueOf(maxinput) == 0) {
                                mWj_set_member.setNumberWithNoMaxInput("1");
                            } else {
                                mWj_set_member.setNumberWithNoMaxInput(number);
                            }
                        } else {
                            mWj_set_member.setNumberWithNoMaxInput(maxinput);
                        }

                        if (!"1".equals(futureGoodsFlag)) {
                            // The toast appears only if the view still holds more than the stock
                            // after the value was set.
                            if (DataUtils.geParseFloat(mWj_set_member.getNumber()) > DataUtils.geParseFloat(maxinput)) {
                                ToastView.showAutoDismiss(getContext(), "最多采购" + maxinput);
                            }
                        }

                    }
                }
            }
        });

    }

    /**
     * 初始化构造页面
     *
     */
    private void putViewForData() {
        // Runs when the view is built and again after each SKU switch, resetting every section
        // from goodsSkuBean.
        mWj_blue_button.setText(mBottomBtnStr);

        mTv_material_item_money_unit.setVisibility(View.VISIBLE);

        // Stays 0 when there is no retail price, which lets any non-zero guide price show as the
        // original price.
        double singerSkuRetailPrice = 0;
        if (!TextUtils.isEmpty(goodsSkuBean.getRetail_price())) {
            String skuPrice = MoneyUtils.getMoneyFormatStringNotZero(goodsSkuBean.getRetail_price());
            singerSkuRetailPrice = Double.valueOf(goodsSkuBean.getRetail_price());
            // When the formatted price has a decimal point, its last two characters are drawn at
            // 12dp; for "199.99" that is the trailing "99".
            if (skuPrice.contains(".")) {
                SpannableString spannableString = new SpannableString(skuPrice);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                        skuPrice.length() - 2,
                        skuPrice.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mTv_material_item_money.setText(spannableString);
            } else {
                mTv_material_item_money.setText(skuPrice);
            }
        }

        // Unit names arrive asynchronously; the callback fills the price suffix and sale unit
        // label and stores base, sale and price unit names for the stock text, the guide price
        // text and the unit conversion.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig == null || clueConfig.getItems() == null) {
                    return;
                }
                for (Item item : clueConfig.getItems()) {
                    // Each config item must carry a non-null id, because equals is called on it.
                    if (item.getId().equals(goodsSkuBean.getBasic_unit_id())) {
                        if (!TextUtils.isEmpty(item.getName())) {
                            mTv_material_item_money_price_unit.setText("/" + item.getName());
                            base_unit_name = item.getName();
                        }
                    }
                    if (item.getId().equals(goodsSkuBean.getSale_unit_id())) {
                        if (!TextUtils.isEmpty(item.getName())) {
                            tv_sale_unit_name.setText(item.getName());
                            sale_unit_name = item.getName();
                        }
                    }
                    if (item.getId().equals(goodsSkuBean.getPrice_unit_id())) {
                        if (!TextUtils.isEmpty(item.getName())) {
                            price_unit_name = item.getName();
                        }
                    }
                }
            }
        });

        //是否有指导价
        if (!TextUtils.isEmpty(goodsSkuBean.getGuiding_price())) {
            double singerSkuGuidingPrice = Double.valueOf(goodsSkuBean.getGuiding_price());
            // Shown only when the guide price is non-zero and above retail: retail 80 with guide
            // 100 shows it, and so does guide 100 with no retail price. The text reads
            // base_unit_name, which is still null if the unit callback has not run yet.
            if (singerSkuGuidingPrice != 0 && singerSkuGuidingPrice > singerSkuRetailPrice) {
                rlPriceOrigin.setVisibility(View.VISIBLE);
                tvPriceOrigin.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(goodsSkuBean.getGuiding_price()) + "/" + base_unit_name);
            } else {
                rlPriceOrigin.setVisibility(View.GONE);
            }
        } else {
            rlPriceOrigin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodsSkuBean.getCover())) {
            ImageManager.getInstance().showImage(getContext(), goodsSkuBean.getCover(), mIv_material_item_pic);
            // Tapping the cover opens the full-size image viewer for the same URL.
            mIv_material_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoPageActivity.startActivity(getContext(), goodsSkuBean.getCover());
                }
            });
        } else {//设置默认图
            ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, mIv_material_item_pic);
        }

        //获取配置的精度
        if (goodsSkuBean.getUnits() != null && goodsSkuBean.getUnits().containsKey(goodsSkuBean.getSale_unit_id())) {
            // The number view's decimal places come from the precision of the SKU's sale unit, if
            // the SKU lists that unit.
            mWj_set_member.setDotLength(DataUtils.geParseNumber(goodsSkuBean.getUnits().get(goodsSkuBean.getSale_unit_id()).getPrecision()));
        }

        // Both branches set the same upper bound, since maxInput equals Integer.MAX_VALUE as text;
        // the real stock cap is set later by getMaxInputNum.
        if ("1".equals(futureGoodsFlag)) {
            mWj_set_member.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "1");
        } else {
            mWj_set_member.setMaxMinInput(maxInput, "1");
        }
        mWj_set_member.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A stored quantity of zero, such as "0", becomes "1"; an empty one also starts at "1".
        // Double.valueOf throws if the text is not numeric.
        if (!TextUtils.isEmpty(number)) {
            mWj_set_member.setNumberWithNoMaxInput((Double.valueOf(number) != 0) ? number : "1");
        } else {
            mWj_set_member.setNumber("1");
        }
        getChangeUnit();
        mTv_material_item_name.setText(goodsSkuBean.getTitle());

        // Loads the SPU so the sibling SKU list can be filled; it returns early when the SKU has
        // no SPU id.
        getProductOriginalInfo();

        //配送方式
        setDeliveryType();

        //期货/现货
        setFutureGoods();

        //供应商-批次-仓库
        addSupplyView();


    }

    /**
     * Defaults to true and is set to false only through the full setData; it picks between default
     * selection and selecting the values passed in.
     */
    private boolean isCreateSupplierOrder = true;

    /**
     * The sibling list is shown only for two or more SKUs, with the dialog's current SKU marked.
     */
    private void setReplaceSku(List<GoodsSkuBean> prd_sku_list) {
        if (prd_sku_list != null && prd_sku_list.size() > 1) {
            ll_pkg_sku.setVisibility(View.VISIBLE);
            pkgSkuAdapter.setNewData(prd_sku_list);
            pkgSkuAdapter.setCurrSkuId(goodsSkuBean.getId());
        } else {
            ll_pkg_sku.setVisibility(View.GONE);
        }
    }

    /**
     * Builds space tags from orderSpaceList, appends an add-space item with id "0" last, then
     * re-checks the tags whose ids are in spaceIds. With spaceIds ["5"] and spaces 3 and 5, index
     * 1 is checked.
     */
    private void setSpaceData() {
        List<Item> itemList = new ArrayList<>();
        List<CsrSpaceBean> spaceBeans = orderSpaceList;
        // While the list is not yet loaded or failed to load, the existing tags are left
        // untouched.
        if (spaceBeans == null) {
            return;
        }

        for (CsrSpaceBean spaceBean : spaceBeans) {
            Item item = new Item("" + spaceBean.getId(), spaceBean.getSpace_name());
            itemList.add(item);
        }
        Item itemAdd = new Item();
        itemAdd.setId("0");
        itemAdd.setType(10001);
        itemList.add(itemAdd);

        clientLabelFlowTagAdapter.clearAndAddAll(itemList);

        if (spaceIds != null) {
            ArrayList<Integer> spaceLabels = new ArrayList<>();

            for (int j = 0; j < itemList.size(); j++) {
                Item itemLabel = itemList.get(j);
                if (spaceIds.contains(itemLabel.getId())) {
                    spaceLabels.add(j);
                }
            }
            mFlow_space_tag.setCurrentCheck(spaceLabels);
            // If no saved id matched a current space, the selection is dropped so stale ids are
            // not submitted.
            if (mFlow_space_tag.getCurrentCheckIndexs().size() == 0) {
                spaceIds = new ArrayList<>();//置空该数据
            }
        }
    }

    /**
     * 供应商批次
     */
    private void addSupplyView() {
        // Resets the stock text, the sections and the cap before choosing between three cases: no
        // inventory, exactly one row, or several rows split by warehouse. Called from
        // putViewForData and again when fetched stock arrives.
        mLayout_batch_view.setVisibility(View.GONE);
        mLayout_ware_house_view.setVisibility(View.GONE);
        tvStock.setVisibility(View.GONE);
        currentMaxNum = "";
        mWj_set_member.setMaxInput("2147483647");

        if (goodsSkuBean.getNew_wms_inventory_list() == null || goodsSkuBean.getNew_wms_inventory_list().size() == 0) {
            // A null batchNo makes both submit paths stop with a batch prompt.
            batchNo = null;
            return;
        } else if (goodsSkuBean.getNew_wms_inventory_list().size() == 1) {
            // With one inventory row there is nothing to pick, so its batch, warehouse, supplier
            // and stock are taken directly and no selectors are shown.
            batchNo = goodsSkuBean.getNew_wms_inventory_list().get(0).getBatch_no();
            whNo = goodsSkuBean.getNew_wms_inventory_list().get(0).getWh_id();
            orderSupplierId = goodsSkuBean.getNew_wms_inventory_list().get(0).getSupplier_bus_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = goodsSkuBean.getNew_wms_inventory_list().get(0).getQty();
            // base_unit_name is appended as it stands and reads "null" if the unit config has not
            // arrived.
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
            return;
        }

        // Grouping must come first, because the warehouse and batch views read whMap and batchMap.
        splitBatchData();
        setWareHouseView();
        setIntoWhValue();
    }

    /**
     * Warehouse and batch to preselect; only the full setData sets them.
     */
    String intoBatchNo;
    String intoWhNo;

    /*
    设置入库单传递的数据
     */
    private void setIntoWhValue() {
        // Selects the warehouse tag whose id matches intoWhNo and rebuilds its batch view; with no
        // match the default first warehouse chosen by setWareHouseView stays.
        if (TextUtils.isEmpty(intoWhNo) || whFlowTagAdapter == null) {
            return;
        }

        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < whFlowTagAdapter.getData().size(); i++) {
            if (whFlowTagAdapter.getData().get(i).getId().equals(intoWhNo)) {
                integerList.add(i);
                break;
            }
        }

        if (integerList.size() == 0) return;

        whNo = intoWhNo;
        mWh_Flow.setCurrentCheck(integerList);
        setBatchView(whNo);

        // Runs after setBatchView so batchFlowTagAdapter belongs to the preselected warehouse.
        setIntoBatchValue();
    }

    /**
     * Finds the batch tag whose name equals intoBatchNo, since tag names are batch numbers, checks
     * it and reads stock from the batchMap row at the same index as that tag.
     */
    private void setIntoBatchValue() {
        if (TextUtils.isEmpty(intoBatchNo) || batchFlowTagAdapter == null) {
            return;
        }

        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < batchFlowTagAdapter.getData().size(); i++) {
            if (batchFlowTagAdapter.getData().get(i).getName().equals(intoBatchNo)) {
                integerList.add(i);
                break;
            }
        }

        if (integerList.size() == 0) return;

        batchNo = intoBatchNo;
        mBatch_Flow.setCurrentCheck(integerList);
        if (integerList.size() > 0) {
            if (batchMap.containsKey(intoWhNo)) {
                // Stock comes from the list of intoWhNo, which setIntoWhValue has just made the
                // current warehouse.
                currentMaxNum = batchMap.get(intoWhNo).get(integerList.get(0)).getQty();
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);

                getMaxInputNum();
            } else {
                tvStock.setVisibility(View.GONE);
            }
        }
    }

    /*
    选择仓库
     */
    private void setWareHouseView() {
        // The warehouse selector is hidden when there is only one warehouse, but its adapter is
        // still built so whNo and the batch view get set.
        if (whMap.size() == 1) {
            mLayout_ware_house_view.setVisibility(View.GONE);
        } else {
            mLayout_ware_house_view.setVisibility(View.VISIBLE);
        }
        mWh_Text.setText("仓库");
        whFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mWh_Flow.setAdapter(whFlowTagAdapter);
        mWh_Flow.setTagCheckedMode(3);
        // Picking a warehouse takes the first checked position, stores its id and rebuilds the
        // batch tags for it.
        mWh_Flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                Item item = whFlowTagAdapter.getData().get(selectedList.get(0));
                whNo = item.getId();

                setBatchView(whNo);
            }
        });

        List<Item> whItems = new ArrayList<>();
        // Warehouses are listed in HashMap key order, which is unspecified, so the default first
        // warehouse need not be the first inventory row's warehouse.
        for (String key : whMap.keySet()) {
            Item item = new Item();
            item.setId(whMap.get(key).getWh_id());
            item.setName(whMap.get(key).getWh_name());
            item.setValue(whMap.get(key).getWh_id());
            whItems.add(item);
        }
        whFlowTagAdapter.clearAndAddAll(whItems);
        // The first tag becomes the selected warehouse and drives the initial batch view.
        whNo = whItems.get(0).getId();
        mWh_Flow.setCurrentCheck(0);

        setBatchView(whNo);
    }

    /**
     * Shows the batches of one warehouse; wh_id must be a key of batchMap, because its list is
     * used without a null check.
     */
    private void setBatchView(String wh_id) {
        List<WmsInventoryListBean> wmsInventoryListBeanList = batchMap.get(wh_id);

        // A warehouse with a single row is selected automatically and the batch selector is
        // hidden.
        if (wmsInventoryListBeanList.size() == 1) {
            batchNo = wmsInventoryListBeanList.get(0).getBatch_no();
            whNo = wmsInventoryListBeanList.get(0).getWh_id();
            orderSupplierId = wmsInventoryListBeanList.get(0).getSupplier_bus_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            mLayout_batch_view.setVisibility(View.GONE);

            getMaxInputNum();
            return;
        }

        //批次
        mLayout_batch_view.setVisibility(View.VISIBLE);
        mBatch_Text.setText("批次");

        batchFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mBatch_Flow.setAdapter(batchFlowTagAdapter);
        mBatch_Flow.setTagCheckedMode(1);

        mBatch_Flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Clearing the batch clears the stock, the cap and the supplier, so submitting
                // then asks for a batch.
                if (selectedList.size() == 0) {
                    tvStock.setVisibility(View.GONE);
                    batchNo = null;
                    currentMaxNum = "";
                    mWj_set_member.setMaxInput("2147483647");
                    orderSupplierId = "";
                } else {
                    tvStock.setVisibility(View.VISIBLE);
                    // This looks up the row by the selected tag's batch number, so rows with an
                    // empty batch_no do not shift the match.
                    batchNo = batchFlowTagAdapter.getItem(selectedList.get(0)).getName();
                    WmsInventoryListBean selectedRow = DataUtils.findBatchBean(wmsInventoryListBeanList, batchNo);
                    currentMaxNum = selectedRow.getQty();
                    orderSupplierId = selectedRow.getSupplier_bus_id();
                    tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                    getMaxInputNum();
                }

            }
        });


        // Only rows with a non-empty batch number become tags, with that number as both id and
        // name.
        List<Item> items = new ArrayList<>();
        for (WmsInventoryListBean wmsInventoryListBean : wmsInventoryListBeanList) {
            if (!TextUtils.isEmpty(wmsInventoryListBean.getBatch_no())) {
                Item item = new Item();
                item.setId(wmsInventoryListBean.getBatch_no());
                item.setName(wmsInventoryListBean.getBatch_no());
                item.setValue("");
                items.add(item);
            }
        }

        batchFlowTagAdapter.clearAndAddAll(items);
        // By default the first tag is checked, and the first row's batch, supplier and stock are
        // taken.
        batchNo = wmsInventoryListBeanList.get(0).getBatch_no();
        mBatch_Flow.setCurrentCheck(0);
        orderSupplierId = wmsInventoryListBeanList.get(0).getSupplier_bus_id();

        if (wmsInventoryListBeanList.size() > 0) {
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
        } else {
            tvStock.setVisibility(View.GONE);
        }
    }


    /*
    拆分批次到对应仓库下做数据的分离
     */
    private void splitBatchData() {
        // Groups inventory rows by warehouse id. Rows (A,b1), (B,b2), (A,b3) give whMap {A: row1,
        // B: row2} and batchMap {A: [row1, row3], B: [row2]}.
        whMap.clear();
        batchMap.clear();

        List<WmsInventoryListBean> splitList = goodsSkuBean.getNew_wms_inventory_list();
        for (WmsInventoryListBean item : splitList) {
            if (whMap.containsKey(item.getWh_id())) {
                batchMap.get(item.getWh_id()).add(item);
            } else {
                whMap.put(item.getWh_id(), item);

                List<WmsInventoryListBean> inventories = new ArrayList<>();
                inventories.add(item);
                batchMap.put(item.getWh_id(), inventories);
            }
        }
    }

    /**
     * 默认配送方式
     */
    private void setDeliveryType() {
        // Options come from the delivery_type config, limited to the ids the business SKU lists
        // and kept in that order. Because the config is loaded asynchronously, the default or
        // passed-in value is applied in the callback.
        mLayout_delivery_type.setVisibility(View.VISIBLE);
        tvDeliveryType.setText("配送方式");

        final OrderDialogFlowTagAdapter deliveryTypeAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        deliveryFlowTagLayout.setAdapter(deliveryTypeAdapter);
        deliveryFlowTagLayout.setTagCheckedMode(3);
        deliveryFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Clearing the choice empties deliveryType, which both submit paths require.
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
                if (clueConfig == null || clueConfig.getItems() == null) {
                    return;
                }
                List<Item> items = new ArrayList<>();
                if (goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type() != null) {
                    for (Integer i : goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type()) {
                        Item item = clueConfig.getItemById(i);
                        items.add(item);
                    }
                }

                deliveryTypeAdapter.clearAndAddAll(items);

                // For a new item, a single option is picked, or else the first option flagged as
                // default; when editing, the tag whose id equals the passed-in deliveryType is
                // checked.
                if (isCreateSupplierOrder) {
                    if (deliveryTypeAdapter.getData().size() == 1) {
                        deliveryType = deliveryTypeAdapter.getItem(0).getId();
                        deliveryFlowTagLayout.setCurrentCheck(0);
                    } else if (deliveryTypeAdapter.getData().size() > 1) {
                        for (int i = 0; i < deliveryTypeAdapter.getData().size(); i++) {
                            if (deliveryTypeAdapter.getData().get(i).getIs_default()) {
                                deliveryType = deliveryTypeAdapter.getItem(i).getId();
                                deliveryFlowTagLayout.setCurrentCheck(i);
                                break;
                            }
                        }
                    }
                } else {
                    //选中传入的配送方式
                    if (!TextUtils.isEmpty(deliveryType) && deliveryTypeAdapter.getData().size() > 0) {
                        for (int i = 0; i < deliveryTypeAdapter.getData().size(); i++) {
                            if (deliveryTypeAdapter.getData().get(i).getId().equals(deliveryType)) {
                                deliveryFlowTagLayout.setCurrentCheck(i);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 期货现货
     */
    private void setFutureGoods() {
        // Builds spot/futures tags from the business SKU's is_futures codes; "0" is named spot and
        // "1" futures, and other codes get no name.
        layoutFutureGoods.setVisibility(View.VISIBLE);
        futureGoodsTitle.setText("期货/现货");
        List<Item> list = new ArrayList<>();
        if (goodsSkuBean != null && goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getIs_futures() != null) {
            for (String s : goodsSkuBean.getPrd_bus_sku_vo().getIs_futures()) {
                Item item = new Item();
                item.setId(s);
                if ("0".equals(s)) {
                    item.setName("现货");
                } else if ("1".equals(s)) {
                    item.setName("期货");
                }
                list.add(item);
            }
        }

        final OrderDialogFlowTagAdapter futureAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        futureGoodsFlowTagLayout.setAdapter(futureAdapter);
        futureGoodsFlowTagLayout.setTagCheckedMode(3);
        // Changing the choice fetches the cap again, because futures lift the stock cap and spot
        // restores it.
        futureGoodsFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    futureGoodsFlag = "";
                } else {
                    futureGoodsFlag = futureAdapter.getItem(selectedList.get(0)).getId();
                }
                getMaxInputNum();
            }
        });
        futureAdapter.clearAndAddAll(list);
        // A single option is checked in every mode; the branches below then either pick the
        // default or match the passed-in flag.
        if(list.size() == 1){
            futureGoodsFlowTagLayout.setCurrentCheck(0);
            futureGoodsFlag = futureAdapter.getItem(0).getId();
        }
        if (isCreateSupplierOrder) {
            if (futureAdapter.getData().size() == 1) {
                futureGoodsFlag = futureAdapter.getItem(0).getId();
                futureGoodsFlowTagLayout.setCurrentCheck(0);
            } else if (futureAdapter.getData().size() > 1) {//多个时选中默认
                for (int i = 0; i < futureAdapter.getData().size(); i++) {
                    if (futureAdapter.getData().get(i).getIs_default()) {
                        futureGoodsFlag = futureAdapter.getItem(i).getId();
                        futureGoodsFlowTagLayout.setCurrentCheck(i);
                        break;
                    }
                }
            }
        } else {
            //选中传入的期货/现货
            if (futureAdapter.getData().size() > 0) {
                for (int i = 0; i < futureAdapter.getData().size(); i++) {
                    if (futureAdapter.getData().get(i).getId().equals(futureGoodsFlag)) {
                        futureGoodsFlowTagLayout.setCurrentCheck(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 获取订单项目列表
     */
    private void getOrderSpaceList() {
        // Loads the customer's order spaces; the company id is sent with the "cmp#" prefix
        // removed. Success stores the list and rebuilds the tags, and failure shows the shared
        // error row in place of the tags.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        // LoginUtil must return company info here, because getBus_id is called on it directly.
        params.put("company_id", LoginUtil.getCompanyInfo(getContext()).getBus_id().replace("cmp#",""));

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getActivity()).getOrderSpaceList(params, new Observer<BaseResponse<List<CsrSpaceBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                mLl_loading_failed.setVisibility(View.VISIBLE);
                mFlow_space_tag.setVisibility(View.GONE);
                mTv_error_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CsrSpaceBean>> reslut) {
                if (Constants.RESPONSE_OK.equals(reslut.getCode())) {
                    orderSpaceList = reslut.getData();
                    mLl_loading_failed.setVisibility(View.GONE);
                    mFlow_space_tag.setVisibility(View.VISIBLE);
                    setSpaceData();
                } else {
                    mLl_loading_failed.setVisibility(View.VISIBLE);
                    mFlow_space_tag.setVisibility(View.GONE);
                    mTv_error_info.setText(reslut.getDescription());
                }
            }
        });
    }

    /**
     * 获取商品库存
     */
    private void getBatchGoodsStock() {
        // Fetches current batch stock for the business SKU; success overwrites the SKU's inventory
        // list and rebuilds the warehouse and batch sections.
        if (goodsSkuBean.getPrd_bus_sku_vo() == null) {
            return;
        }
        BatchStockParams params = new BatchStockParams();
        params.setBus_id(LoginUtil.getCompanyInfo(getContext()).getBus_id());
        // Needs getPrd_bus_sku_vo, which is checked above, and rebuilds the supplier
        // company id with the "cmp#" prefix.
        BatchStockParams.ItemsBean itemsBean = new BatchStockParams.ItemsBean(goodsSkuBean.getPrd_bus_sku_vo().getSku_id(),
                "cmp#" + goodsSkuBean.getPrd_bus_sku_vo().getSupplier_company_id());
        List<BatchStockParams.ItemsBean> itemsBeans = new ArrayList<>();
        itemsBeans.add(itemsBean);
        params.setItems(itemsBeans);

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getActivity()).getBatchStock(params, new Observer<BaseResponse<List<WmsInventoryListBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // This error row and text are shared with the space list request, so whichever
                // fails last sets the message shown.
                mLl_loading_failed.setVisibility(View.VISIBLE);
                mBatch_Flow.setVisibility(View.GONE);
                mTv_error_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<WmsInventoryListBean>> reslut) {
                if (Constants.RESPONSE_OK.equals(reslut.getCode())) {
                    goodsSkuBean.setNew_wms_inventory_list(reslut.getData());
                    addSupplyView();
                } else {
                    mLl_loading_failed.setVisibility(View.VISIBLE);
                    mBatch_Flow.setVisibility(View.GONE);
                    mTv_error_info.setText(reslut.getDescription());
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data replaces the space list from the "order_space_list" extra,
        // whatever the request or result code.
        if (data != null) {
            orderSpaceList = (List<CsrSpaceBean>) data.getSerializableExtra("order_space_list");
            setSpaceData();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager first, so show on an already-added fragment
            // does not throw; any exception is printed and the dialog is then not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 拉取商品详情
     */
    public void getPrdSKuDetail(String sku_id) {
        // Fetches one SKU with its detail, inventory, price, supplier and unit data. Success
        // replaces goodsSkuBean and reruns putViewForData, which resets the quantity to number and
        // rebuilds every section from the inventory returned here.
        RequestParams params = new RequestParams();
        params.put("id", sku_id);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(getContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<GoodsSkuBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    goodsSkuBean = result.getData();
                    putViewForData();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Here a re-login code only shows the message and does not open the login
                    // screen.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getContext(), result.getDescription());
                }
            }
        });
    }

    /**
     * 提交采购单
     */
    private void createSupplierOrder() {
        // Checks run in this order: inventory, batch, warehouse, futures flag, spot quantity
        // against stock, business SKU, delivery type, then non-zero spot stock; the first failure
        // shows a toast and stops. For spot goods with stock "5" and quantity "6", the stock check
        // stops the order.
        if (goodsSkuBean.getNew_wms_inventory_list() == null || goodsSkuBean.getNew_wms_inventory_list().size() == 0) {
            ToastView.showAutoDismiss(getContext(), "商品没有库存");
            return;
        } else if (batchNo == null) {
            ToastView.showAutoDismiss(getContext(), "请选择商品批次号");
            return;
        }
        if (TextUtils.isEmpty(whNo)) {
            ToastView.showAutoDismiss(getContext(), "未选择仓库");
            return;
        }
        if (TextUtils.isEmpty(futureGoodsFlag)) {
            ToastView.showAutoDismiss(getContext(), "请选择期货现货");
            return;
        }
        // 现货才需要校验库存
        if (!"1".equals(futureGoodsFlag) && !TextUtils.isEmpty(currentMaxNum) && Float.parseFloat(mWj_set_member.getNumber()) > Float.parseFloat(currentMaxNum)) {
            ToastView.showAutoDismiss(getContext(), "库存不足");
            return;
        }

        if (goodsSkuBean == null || goodsSkuBean.getPrd_bus_sku_vo() == null) {
            ToastView.showAutoDismiss(getContext(), "收货地址超出服务范围");
            return;
        }
        if (TextUtils.isEmpty(deliveryType)) {
            ToastView.showAutoDismiss(getContext(), "请选择配送方式");
            return;
        } else if (!"1".equals(futureGoodsFlag)) {
            if (TextUtils.isEmpty(currentMaxNum) || DataUtils.geParseFloat(currentMaxNum) <= 0) {
                ToastView.showAutoDismiss(getContext(), "库存不足");
                return;
            }
        }

        // Sends one item into the cart orderMainId, carrying the chosen batch, warehouse,
        // supplier, spaces and futures flag.
        AddGoods4OrderParam param = new AddGoods4OrderParam();
        param.setCart_id(orderMainId);
        List<AddGoods4OrderParam.ItemsBean> itemsBeans = new ArrayList<>();
        AddGoods4OrderParam.ItemsBean itemsBean = new AddGoods4OrderParam.ItemsBean();
        itemsBean.setBatch_no(batchNo);
        itemsBean.setWh_id(whNo);
        // Delivery type goes as a number here, and install type is the first one the business SKU
        // lists, so that list must be non-empty.
        itemsBean.setDelivery_type(DataUtils.geParseNumber(deliveryType));
        itemsBean.setInstall_type(goodsSkuBean.getPrd_bus_sku_vo().getInstall_type().get(0));
        itemsBean.setItem_num(!TextUtils.isEmpty(mWj_set_member.getNumber()) ? mWj_set_member.getNumber() : "0");
        itemsBean.setItem_obj_id(goodsSkuBean.getId());
        itemsBean.setItem_type("1");
        itemsBean.setSpace_ids(spaceIds);
        itemsBean.setSupplier_bus_id(orderSupplierId);
        itemsBean.setIs_futures(futureGoodsFlag);
        itemsBeans.add(itemsBean);
        param.setItems(itemsBeans);

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(getContext()).createSupplierOrder(param, new Observer<BaseResponse<List<AddGoodsErrorBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<AddGoodsErrorBean>> customerData) {
                // An empty error list means success: a toast, an OrderAddEvent for listeners, then
                // the dialog closes; otherwise the first error's message is shown.
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    if (customerData.getData() == null || customerData.getData().size() == 0) {
                        ToastView.showAutoDismiss(getContext(), "商品添加成功");

                        EventBus.getDefault().post(new OrderAddEvent());
                        dismiss();
                    } else {
                        ToastView.showAutoDismiss(getContext(), customerData.getData().get(0).getResult_message());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    LoginActivity.startActivityForceExit(getContext());
                } else if (Constants.RESPONSE_ORDER_DELETE.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    getOrderSpaceList();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                } else {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
            }
        });
    }


    /**
     * 提交采购单（替换商品）
     */
    private void submitOrderReplaceProduct() {
        // Replaces the order item productId in cart orderMainId with the current SKU. It runs the
        // same checks as createSupplierOrder except inventory and warehouse, and checks the
        // futures flag last.
        if (batchNo == null) {
            ToastView.showAutoDismiss(getContext(), "请选择商品批次号");
            return;
        }
        // 现货才需要校验库存
        if (!"1".equals(futureGoodsFlag) && !TextUtils.isEmpty(currentMaxNum) && Float.parseFloat(mWj_set_member.getNumber()) > Float.parseFloat(currentMaxNum)) {
            ToastView.showAutoDismiss(getContext(), "库存不足");
            return;
        }
        if (goodsSkuBean == null || goodsSkuBean.getPrd_bus_sku_vo() == null) {
            ToastView.showAutoDismiss(getContext(), "收货地址超出服务范围");
            return;
        }
        if (TextUtils.isEmpty(deliveryType)) {
            ToastView.showAutoDismiss(getContext(), "请选择配送方式");
            return;
        } else if (!"1".equals(futureGoodsFlag)) {
            if (TextUtils.isEmpty(currentMaxNum) || DataUtils.geParseFloat(currentMaxNum) <= 0) {
                ToastView.showAutoDismiss(getContext(), "库存不足");
                return;
            }
        }

        if (TextUtils.isEmpty(futureGoodsFlag)) {
            ToastView.showAutoDismiss(getContext(), "请选择期货现货");
            return;
        }

        // The loading dialog opens before the request is built, and the Observer callbacks close
        // it.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        EditGoods4OrderParam params = new EditGoods4OrderParam();
        params.setId(productId);
        params.setCart_id(orderMainId);

        EditGoods4OrderParam.ItemBean itemBean = new EditGoods4OrderParam.ItemBean();
        itemBean.setBatch_no(batchNo);
        itemBean.setWh_id(whNo);
        // Unlike createSupplierOrder, delivery type is sent here as the raw string id.
        itemBean.setDelivery_type(deliveryType);
        itemBean.setInstall_type(goodsSkuBean.getPrd_bus_sku_vo().getInstall_type().get(0));
        itemBean.setItem_num(!TextUtils.isEmpty(mWj_set_member.getNumber()) ? mWj_set_member.getNumber() : "0");
        itemBean.setItem_obj_id(goodsSkuBean.getId());
        itemBean.setItem_type("1");
        itemBean.setSpace_ids(spaceIds);
        itemBean.setSupplier_bus_id(orderSupplierId);
        itemBean.setIs_futures(futureGoodsFlag);
        params.setItem(itemBean);

        GeneralServiceBiz.getInstance(getContext()).submitOrderReplaceProduct(params, new Observer<BaseResponse<ReplaceProductResponse>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ReplaceProductResponse> customerData) {
                // On success both order and address listeners are notified before the dialog
                // closes; getData must be non-null for the dialog_info check.
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    EventBus.getDefault().post(new OrderAddEvent());
                    EventBus.getDefault().post(new UpdateAddressEvent());

                    dismiss();

                    if (!TextUtils.isEmpty(customerData.getData().getDialog_info())) {
                        ToastView.showAutoDismiss(getContext(), customerData.getData().getDialog_info());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    LoginActivity.startActivityForceExit(getContext());
                } else if (Constants.RESPONSE_ORDER_DELETE.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    getOrderSpaceList();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                } else {
                    ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                }
            }
        });

    }


    /**
     * Fetches the SKU's SPU to build the sibling list. It stops if the SPU is not on sale ("1"),
     * drops SKUs with sale_status "2" and business SKUs not in status "31", and sorts the rest by
     * sort value, highest first, before showing them.
     */
    public void getProductOriginalInfo() {
        if (goodsSkuBean.getPrd_spu_do() == null || TextUtils.isEmpty(goodsSkuBean.getPrd_spu_do().getId())) return;

        RequestParams params = new RequestParams();
        params.put("id", goodsSkuBean.getPrd_spu_do().getId());
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SpuInfo(params, new Observer<BaseResponse<GoodsSpuBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(getContext(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<GoodsSpuBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() == null || !"1".equals(result.getData().getSale_status())) {//商品下架
                        return;
                    }
                    //设置商品的状态
                    Iterator<GoodsSkuBean> iterable = result.getData().getPrd_sku_list().iterator();
                    // This local hides the field of the same name; inside the loop it refers to
                    // each sibling SKU, not to the dialog's SKU.
                    GoodsSkuBean goodsSkuBean;
                    while (iterable.hasNext()) {
                        goodsSkuBean = iterable.next();
                        //设置商品排序值
                        if (result.getData().getSub_skus() != null && result.getData().getSub_skus().get(goodsSkuBean.getId()) != null) {
                            // Only SKUs that have an entry in sub_skus get a sort value here.
                            goodsSkuBean.setSort(result.getData().getSub_skus().get(goodsSkuBean.getId()).getSort());
                        }
                        //sku删除
                        if ("2".equals(goodsSkuBean.getSale_status())) {
                            // Removing through the iterator is what allows entries to be dropped
                            // during the traversal without a ConcurrentModificationException.
                            iterable.remove();
                        } else if (goodsSkuBean.getPrd_bus_sku_vo() != null) {
                            //只保留已上架(31)的商家sku
                            if (!TextUtils.equals("31", goodsSkuBean.getPrd_bus_sku_vo().getStatus())) {
                                iterable.remove();
                            }
                        }
                    }

                    //商品排序
                    if (result.getData().getSub_skus() != null) {
                        Comparator comparator = new Comparator<GoodsSkuBean>() {
                            @Override
                            public int compare(GoodsSkuBean s1, GoodsSkuBean s2) {
                                // s2 minus s1 gives descending order: sort values 3, 10, 7 become
                                // 10, 7, 3.
                                return s2.getSort() - s1.getSort();
                            }
                        };
                        Collections.sort(result.getData().getPrd_sku_list(), comparator);
                    }

                    setReplaceSku(result.getData().getPrd_sku_list());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    // In this handler a re-login code also opens the login screen after the
                    // message.
                    LoginActivity.startActivityForceExit(getContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getContext(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(getContext(), result.getDescription());
                }
            }
        });
    }

}
