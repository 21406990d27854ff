/*
 * Shows a bottom sheet where the user picks a quantity, order spaces, warehouse, batch, delivery
 * type and futures/spot for one SKU, and then either adds the SKU to an order cart or replaces an
 * existing cart item with it. A caller configures the order, customer and SKU through setData
 * before showing. onCreateDialog then builds the view, fills it from goodsSkuBean, and starts
 * requests for the customer's spaces, fresh batch stock and the other SKUs of the same SPU. Tag
 * listeners and async responses write shared fields (batchNo, whNo, orderSupplierId,
 * currentMaxNum, baseInputNum, deliveryType, futureGoodsFlag, spaceIds), which the two submit
 * methods check and send. The quantity cap comes from a server conversion of the chosen batch's
 * stock from basic units to sale units, and tapping another SKU reloads it and redraws the whole
 * dialog.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.params.AddGoods4OrderParam;
import com.lorlaren.common_code.bean.params.BatchStockParams;
import com.lorlaren.common_code.bean.params.EditGoods4OrderParam;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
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
 * All selection state lives in fields, not in arguments, so a caller sets it through setData (and
 * optionally setGoodsPricePerm, setBottomBtnStr, setNumber) before show. goodsPricePerm is read
 * once when the view is inflated. mBottomBtnStr and number are read each time putViewForData runs,
 * which happens at creation and again after another SKU is loaded.
 */
public class WJOrderAddGoodsDialogFragment extends DialogFragment {

    String mBottomBtnStr = "确定";
    private RoundedImageView mIv_material_item_pic;
    private TextView mTv_material_item_name;
    private FrameLayout mFl_close;
    private ImageView mIv_close;
    private WJSetNumberView mWj_set_member;
    private LinearLayout mLl_bottom_order_container, mLl_space_title;
    private WJBlueButton mWj_blue_button;

    private FlowTagLayout mFlow_space_tag;
    private TextView mTv_edit_order_space;
    /**
     * The SKU on screen. getPrdSKuDetail replaces it entirely, and the batch stock response
     * overwrites its inventory list, so methods read through this field each time instead of
     * keeping copies of its parts.
     */
    private GoodsSkuBean goodsSkuBean;
    private boolean goodsPricePerm;
    private LinearLayout mLl_material_item_money_panel;
    private RelativeLayout rlPriceOrigin;
    private TextView mTv_material_item_money_unit, mTv_material_item_money_price_unit, mTv_material_item_money;
    private TextView tv_sale_unit_name;
    private TextView tv_change_unit;
    private TextView tvPriceOrigin;
    private TextView tvStock;

    /**
     * Filled by the space list request or by the edit activity's result. It is also handed to
     * EditOrderSpaceActivity so that screen starts from the spaces shown here.
     */
    private List<CsrSpaceBean> orderSpaceList;
    private OrderDialogFlowTagAdapter clientLabelFlowTagAdapter;

    private LinearLayout mLl_loading_failed;
    private TextView mTv_error_info;

    private RecyclerView mRecycler_view_replace;
    private PkgSkuSubAdapter pkgSkuAdapter;
    private View ll_pkg_sku;

    private String area;

    /**
     * 是否是创建供应商订单，true：创建供应商订单， false：替换商品
     */
    private boolean isCreateSupplierOrder = true;

    //--------选择批次号、仓库号和期货/现货区域----------------
    private FlowTagLayout mBatch_Flow, mWh_Flow;
    private TextView mBatch_Text, mWh_Text;
    private View mLayout_batch_view, mLayout_ware_house_view;
    private LinearLayout mLl_batch_loading_failed;
    private TextView mTv_batch_error_info;

    private FlowTagLayout deliveryFlowTagLayout, futureGoodsFlowTagLayout;
    private TextView tvDeliveryType;
    private View mLayout_delivery_type, layoutFutureGoods;
    private TextView futureGoodsTitle;
    /**
     * An empty string means no delivery tag is selected; the submit methods then stop with a
     * prompt.
     */
    private String deliveryType;
    /**
     * "1" is shown as 期货 by setFutureGoods. While it is "1", or the SKU's material type is "2",
     * the stock cap and both stock checks on submit are skipped.
     */
    private String futureGoodsFlag;

    /**
     * Holds the same value as String.valueOf(Integer.MAX_VALUE), so using it as the maximum leaves
     * the quantity effectively uncapped.
     */
    private String maxInput = "2147483647";
    /**
     * Quantity text. It is preset through setData or setNumber and then kept in step with the
     * number view's change listener.
     */
    private String number = "1";
    /**
     * setData stores the caller's list by reference, and the space tag listener clears and refills
     * it in place, so the caller's list sees those edits until this field is reassigned.
     */
    private List<String> spaceIds;
    private String orderMainId;
    private String orderSupplierId;//订单出货方id
    private String productId;
    /**
     * null means no batch is chosen, and both submit methods refuse to send in that state.
     */
    private String batchNo;
    private String whNo;
    private String csr_customer_id;

    /**
     * Stock of the chosen inventory row in basic units. An empty string means no row is chosen,
     * and addSupplyView and batch deselection reset it to empty while lifting the input cap.
     */
    private String currentMaxNum;
    /**
     * Written only by getChangeUnit's response, so it can lag behind the latest keystroke until
     * that response arrives.
     */
    private String baseInputNum;//换算成基本单位后的值

    /**
     * These three names are filled by the asynchronous unit config lookup in putViewForData and
     * stay null until it matches the SKU's unit ids.
     */
    private String base_unit_name; //原单位名称（基本单位）
    private String sale_unit_name; //原单位名称（销售单位）
    private String price_unit_name; //原单位名称（价格单位）

    // 从上个界面带过来以供在此界面显示默认的选中值
    String intoBatchNo;
    String intoWhNo;

    /**
     * Full setup used by replace mode. The quantity, delivery, futures, batch and warehouse values
     * preselect the controls, and productId becomes the id of the replace request.
     */
    public void setData(String orderMainId, String orderSupplierId, String productId, List<String> space_ids, String areaId, boolean isCreateSupplierOrder,
                        String number, String deliveryType, String futureGoodsFlag, String batchNo, String whNo, GoodsSkuBean goodsSkuBean,
                        String csr_customer_id) {
        this.orderMainId = orderMainId;
        this.spaceIds = space_ids;
        this.area = areaId;
        this.isCreateSupplierOrder = isCreateSupplierOrder;
        this.goodsSkuBean = goodsSkuBean;
        this.number = number;
        this.deliveryType = deliveryType;
        this.futureGoodsFlag = futureGoodsFlag;
        this.intoBatchNo = batchNo;
        this.intoWhNo = whNo;
        this.orderSupplierId = orderSupplierId;
        this.productId = productId;
        this.csr_customer_id = csr_customer_id;
    }

    /**
     * Short setup for adding goods. It leaves number at "1", spaceIds null (initView turns it into
     * an empty list) and isCreateSupplierOrder true.
     */
    public void setData(String orderMainId, String areaId, GoodsSkuBean goodsSkuBean,
                        String csr_customer_id) {
        this.orderMainId = orderMainId;
        this.area = areaId;
        this.goodsSkuBean = goodsSkuBean;
        this.csr_customer_id = csr_customer_id;
    }

    public void setGoodsPricePerm(boolean goodsPricePerm) {
        this.goodsPricePerm = goodsPricePerm;
    }

    public void setBottomBtnStr(String mBottomBtnStr) {
        this.mBottomBtnStr = mBottomBtnStr;
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置Dialog显示的大小
        Window window = getDialog().getWindow();
        // Full width and three quarters of the screen height, anchored at the bottom; for example,
        // a 2000 px tall screen gives a 1500 px sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the host activity's window, not the dialog's, so the keyboard stays hidden there
        // when this fragment is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Touching outside the sheet dismisses it.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The whole view, including the first data fill and network requests, is built here. That
        // means setData must have supplied a non-null goodsSkuBean before show, because initView
        // reads it immediately.
        View view = initView();
        dialog.setContentView(view);
        return dialog;
    }

    private View initView() {
        // 强制一个空集合
        if (spaceIds == null) {
            spaceIds = new ArrayList<>();
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_add_goods, null);
        mIv_material_item_pic = (RoundedImageView) view.findViewById(R.id.iv_material_item_pic);// 材料图片
        mTv_material_item_name = (TextView) view.findViewById(R.id.tv_material_item_name); // 材料名字

        mLl_material_item_money_panel = (LinearLayout) view.findViewById(R.id.ll_material_item_money_panel); // 材料价格块
        mLl_material_item_money_panel.setVisibility(goodsPricePerm ? View.VISIBLE : View.GONE);

        mTv_material_item_money_unit = (TextView) view.findViewById(R.id.tv_material_item_money_unit);
        mTv_material_item_money = (TextView) view.findViewById(R.id.tv_material_item_money); // 材料售卖价格
        mTv_material_item_money_price_unit = (TextView) view.findViewById(R.id.tv_material_item_money_price_unit); // 基本单位

        mFl_close = (FrameLayout) view.findViewById(R.id.fl_close);
        mIv_close = (ImageView) view.findViewById(R.id.iv_close);
        mWj_set_member = (WJSetNumberView) view.findViewById(R.id.wj_set_member); // 设置材料数量

        mLl_bottom_order_container = (LinearLayout) view.findViewById(R.id.ll_bottom_order_container);

        mRecycler_view_replace = (RecyclerView) view.findViewById(R.id.recycler_view_replace);

        mLl_space_title = (LinearLayout) view.findViewById(R.id.ll_space_title);
        mTv_edit_order_space = (TextView) view.findViewById(R.id.tv_edit_order_space);
        mFlow_space_tag = (FlowTagLayout) view.findViewById(R.id.flow_space_tag);

        mLl_loading_failed = (LinearLayout) view.findViewById(R.id.ll_loading_failed);
        mTv_error_info = (TextView) view.findViewById(R.id.tv_error_info);

        mWj_blue_button = (WJBlueButton) view.findViewById(R.id.wj_blue_button);

        rlPriceOrigin = (RelativeLayout) view.findViewById(R.id.rl_price_origin);
        tvPriceOrigin = (TextView) view.findViewById(R.id.tv_price_origin);

        //----------选择批次号、仓库号和期货/现货区域、配送方式组件-----------
        mLayout_batch_view = view.findViewById(R.id.layout_batch_view);

        // The batch, warehouse, delivery and futures blocks reuse one layout with the same inner
        // ids. Each inner view is therefore looked up under its own block root, since looking it
        // up from the outer view would return the first block's copy.
        mBatch_Flow = (FlowTagLayout) mLayout_batch_view.findViewById(R.id.flow_tag_layout_product_color);
        mBatch_Text = (TextView) mLayout_batch_view.findViewById(R.id.tv_product_order_dialog_color);

        mLayout_ware_house_view = view.findViewById(R.id.layout_ware_house_view);
        mWh_Flow = (FlowTagLayout) mLayout_ware_house_view.findViewById(R.id.flow_tag_layout_product_color);
        mWh_Text = (TextView) mLayout_ware_house_view.findViewById(R.id.tv_product_order_dialog_color);

        mLayout_delivery_type = view.findViewById(R.id.layout_delivery_type);
        deliveryFlowTagLayout = (FlowTagLayout) mLayout_delivery_type.findViewById(R.id.flow_tag_layout_product_color);
        tvDeliveryType = (TextView) mLayout_delivery_type.findViewById(R.id.tv_product_order_dialog_color);

        layoutFutureGoods = view.findViewById(R.id.layout_future_goods);
        futureGoodsTitle = (TextView) layoutFutureGoods.findViewById(R.id.tv_product_order_dialog_color);
        futureGoodsFlowTagLayout = (FlowTagLayout) layoutFutureGoods.findViewById(R.id.flow_tag_layout_product_color);

        mLl_batch_loading_failed = (LinearLayout) view.findViewById(R.id.ll_batch_loading_failed);
        mTv_batch_error_info = (TextView) view.findViewById(R.id.tv_batch_error_info);
        tvStock = (TextView) view.findViewById(R.id.tv_stock);

        // 单位组件
        tv_sale_unit_name = (TextView) view.findViewById(R.id.tv_sale_unit_id);
        tv_change_unit = (TextView) view.findViewById(R.id.tv_change_unit);


        //------------------替换商品控件----------------
        ll_pkg_sku = view.findViewById(R.id.ll_pkg_sku);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_view_replace.setLayoutManager(mLinearLayoutManager);
        pkgSkuAdapter = new PkgSkuSubAdapter();
        mRecycler_view_replace.setAdapter(pkgSkuAdapter);
        pkgSkuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping another SKU of the same SPU loads its full details by id, and
                // getPrdSKuDetail then redraws the dialog for it.
                getPrdSKuDetail(pkgSkuAdapter.getData().get(position).getId());

            }
        });

        // Views are filled before any listener is attached. putViewForData already runs the first
        // unit conversion, and the two requests that follow update the spaces and stock once their
        // responses arrive.
        putViewForData();
        getOrderSpaceList();

        // Stock is requested even though putViewForData has already drawn from the bean's
        // inventory list; the response replaces that list and redraws the warehouse and batch
        // tags.
        getBatchGoodsStock();

        mFl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTv_edit_order_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current space list goes to the edit screen, and the edited list comes back
                // through onActivityResult.
                EditOrderSpaceActivity.startActivityForResult(getActivity(),
                        orderMainId, csr_customer_id,
                        orderSpaceList);
            }
        });

        mWj_set_member.setOnNumChangeListener(new WJSetNumberView.OnNumChangeListener() {
            @Override
            public void numChange(String number) {
                WJOrderAddGoodsDialogFragment.this.number = number;
                // Each change re-converts the quantity, so baseInputNum and the unit label follow
                // the input that the submit stock check relies on.
                getChangeUnit();
            }
        });

        clientLabelFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mFlow_space_tag.setAdapter(clientLabelFlowTagAdapter);
        mFlow_space_tag.setTagCheckedMode(2);
        clientLabelFlowTagAdapter.setOnClickAddSpaceListener(new OrderDialogFlowTagAdapter.OnClickAddSpaceListener() {
            @Override
            public void clcikAddSpace() {
                //添加按钮逻辑
                EditOrderSpaceActivity.startActivityForResult(getActivity(),
                        orderMainId, csr_customer_id,
                        orderSpaceList);
            }
        });
        // Each selected position maps to an adapter item whose id is a space id. For example,
        // selecting positions 0 and 2 with ids "5" and "9" gives spaceIds ["5", "9"], while an
        // empty selection swaps in a fresh list instead of clearing the old one.
        mFlow_space_tag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    spaceIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        final Item space = clientLabelFlowTagAdapter.getItem(selectedList.get(i));
                        spaceIds.add(space.getId());
                    }
                } else {
                    spaceIds = new ArrayList<>();
                }
            }
        });

        mWj_blue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button serves both modes, and the mode flag set by setData decides
                // which request is built.
                if (isCreateSupplierOrder) {
                    createSupplierOrder();
                } else {
                    submitOrderReplaceProduct();
                }
            }
        });

        return view;
    }

    /**
     * 获取单个商品的换算单位
     */
    private void getChangeUnit() {
        // Sends the current quantity in the sale unit for this one SKU and receives its
        // equivalents in the basic and price units. An empty input is sent as "0". The label is
        // cleared before the request, and since onError and non-OK codes do nothing, it stays
        // blank in those cases.
        UnitConvertParam unitConverParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convert_list = new ArrayList<>();
        UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
        bean.setSku_id(goodsSkuBean.getId());
        String item_num = TextUtils.isEmpty(mWj_set_member.getNumber())?"0":mWj_set_member.getNumber();
        bean.setItem_num(item_num);
        bean.setUnit_id(goodsSkuBean.getSale_unit_id());
        convert_list.add(bean);
        unitConverParam.setConvert_list(convert_list);
        tv_change_unit.setText("");
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(unitConverParam, new Observer<BaseResponse<List<UnitsConvertBean>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<UnitsConvertBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    // One conversion item is sent, so the first result is the one that answers it.
                    UnitsConvertBean unitsConvertBean = customerData.getData().get(0);
                    String sale_unit_num = mWj_set_member.getNumber();
                    // 基本单位数量
                    baseInputNum = unitsConvertBean.getBasic_unit_number();
                    ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                    convertUnitBean.setBasic_unit_id(goodsSkuBean.getBasic_unit_id());
                    convertUnitBean.setBasic_unit_name(base_unit_name);
                    convertUnitBean.setBasic_unit_num(unitsConvertBean.getBasic_unit_number());

                    convertUnitBean.setPrice_unit_id(goodsSkuBean.getPrice_unit_id());
                    convertUnitBean.setPrice_unit_name(price_unit_name);
                    convertUnitBean.setPrice_unit_num(unitsConvertBean.getPrice_unit_number());

                    convertUnitBean.setSale_unit_id(goodsSkuBean.getSale_unit_id());
                    convertUnitBean.setSale_unit_name(sale_unit_name);
                    convertUnitBean.setSale_unit_num(sale_unit_num);
                    String tvPriceUnit = DataUtils.getPriceUnitConvert(convertUnitBean);
                    if (!TextUtils.isEmpty(tvPriceUnit)) {
                        tv_change_unit.setVisibility(View.VISIBLE);
                        tv_change_unit.setText(tvPriceUnit);
                    } else {
                        tv_change_unit.setVisibility(View.GONE);
                    }

                    tv_change_unit.setText(DataUtils.getOrderUnitConvert(convertUnitBean));
                }
            }

        });
    }

    /**
     * 获取商品的最大输入数量
     */
    private void getMaxInputNum() {
        // Converts currentMaxNum, the batch stock in basic units, into sale units to cap the
        // quantity field. For example, with stock "10" and two basic units per sale unit, the
        // server returns "5", and an input of 8 is then set to 5. With futures flag "1" or
        // material type "2", the cap becomes Integer.MAX_VALUE instead.
        UnitConvertParam unitConverParam = new UnitConvertParam();
        List<UnitConvertParam.ConvertListBean> convert_list = new ArrayList<>();
        UnitConvertParam.ConvertListBean bean = new UnitConvertParam.ConvertListBean();
        bean.setSku_id(goodsSkuBean.getId());
        bean.setItem_num(currentMaxNum);// 基本单位的数量
        bean.setUnit_id(goodsSkuBean.getBasic_unit_id());
        convert_list.add(bean);
        unitConverParam.setConvert_list(convert_list);
        GeneralServiceBiz.getInstance(getContext()).skuUnitConvertSimple(unitConverParam,
                new Observer<BaseResponse<List<UnitsConvertBean>>>() {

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
                            String max_input = unitsConvertBean.getSale_unit_number();
                            // 产品可接受的最大库存数
                            if ("1".equals(futureGoodsFlag) || "2".equals(goodsSkuBean.getMaterial_type())) {
                                mWj_set_member.setMaxInput(String.valueOf(Integer.MAX_VALUE));
                            } else {
                                mWj_set_member.setMaxInput(max_input);
                            }

                            // Adjusts an existing input that is at or above the converted stock.
                            // Capped goods drop to the stock amount. Uncapped goods keep number,
                            // or fall back to "1" when the converted stock is 0, so the field
                            // never shows 0.
                            if (!TextUtils.isEmpty(mWj_set_member.getNumber())) {
                                if (DataUtils.geParseFloat(mWj_set_member.getNumber()) >= DataUtils.geParseFloat(max_input)) {
                                    if ("1".equals(futureGoodsFlag) || "2".equals(goodsSkuBean.getMaterial_type())) {
                                        if (Double.valueOf(max_input) == 0) {
                                            mWj_set_member.setNumberWithNoMaxInput("1");
                                        } else {
                                            mWj_set_member.setNumberWithNoMaxInput(number);
                                        }
                                    } else {
                                        mWj_set_member.setNumberWithNoMaxInput(max_input);
                                    }
                                }

                                if (!"2".equals(goodsSkuBean.getMaterial_type()) && !"1".equals(futureGoodsFlag)) {
                                    if (DataUtils.geParseFloat(mWj_set_member.getNumber()) > DataUtils.geParseFloat(max_input)) {
                                        ToastView.showAutoDismiss(getContext(), "最多采购" + max_input);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fills the dialog from goodsSkuBean and runs again after another SKU loads. The button text,
     * unit names, price, picture, quantity limits, quantity, unit label, SKU list, delivery,
     * futures and supply views are all refreshed from the current bean.
     */
    private void putViewForData() {
        // 底部按钮文字
        mWj_blue_button.setText(mBottomBtnStr);
        //商品单位显示
        mTv_material_item_money_unit.setVisibility(View.VISIBLE);

        // Stays 0 when the SKU has no retail price; it is used below only to decide whether the
        // guiding price is shown.
        double retail_price = 0;
        if (!TextUtils.isEmpty(goodsSkuBean.getRetail_price())) {
            retail_price = Double.valueOf(goodsSkuBean.getRetail_price());

            String showMoneyText = MoneyUtils.getMoneyFormatStringNotZero(goodsSkuBean.getRetail_price());
            if (showMoneyText.contains(".")) {
                Spannable spannable = null;
                spannable = new SpannableString(showMoneyText);
                // Shrinks the last two characters to 12 dp, so for a text such as "12.50" the span
                // covers "50".
                spannable.setSpan(new AbsoluteSizeSpan(12, true), showMoneyText.length() - 2, showMoneyText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // 放单价
                mTv_material_item_money.setText(spannable);
            } else {
                mTv_material_item_money.setText(showMoneyText);
            }

        }

        // Resolves the basic, sale and price unit ids to display names from the "unit" config. An
        // item whose name is empty is skipped, and if several items share an id, the last one
        // wins.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config == null || config.getItems() == null) {
                    return;
                }
                for (Item item : config.getItems()) {
                    if (item.getId().equals(goodsSkuBean.getBasic_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                        mTv_material_item_money_price_unit.setText("/" + item.getName());
                        base_unit_name = item.getName();
                    }

                    if (item.getId().equals(goodsSkuBean.getSale_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                        tv_sale_unit_name.setText(item.getName());
                        sale_unit_name = item.getName();
                    }

                    if (item.getId().equals(goodsSkuBean.getPrice_unit_id()) && !TextUtils.isEmpty(item.getName())) {
                        price_unit_name = item.getName();
                    }
                }
            }
        });

        if (!TextUtils.isEmpty(goodsSkuBean.getGuiding_price())) {
            double guiding_price = Double.valueOf(goodsSkuBean.getGuiding_price());
            // The guiding price is shown only when it is non-zero and above the retail price. For
            // example, retail 80 with guiding 100 shows "¥100/" plus the basic unit name, while
            // guiding 60 or 0 hides the row.
            if (guiding_price != 0 && guiding_price > retail_price) {
                rlPriceOrigin.setVisibility(View.VISIBLE);
                tvPriceOrigin.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(goodsSkuBean.getGuiding_price()) + "/" + base_unit_name);
            } else {
                rlPriceOrigin.setVisibility(View.GONE);
            }
        } else {
            rlPriceOrigin.setVisibility(View.GONE);
        }


        // 设置图标
        if (!TextUtils.isEmpty(goodsSkuBean.getCover())) {
            ImageManager.getInstance().showImage(getContext(),
                    goodsSkuBean.getCover(), mIv_material_item_pic);

            // Only a real cover opens the full-size photo page; the placeholder image gets no
            // click handler.
            mIv_material_item_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPageActivity.startActivity(getContext(), goodsSkuBean.getCover());
                }
            });
        } else {
            ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product,
                    mIv_material_item_pic);
        }

        // 数量小数点的位数
        if (goodsSkuBean.getUnits() != null && goodsSkuBean.getUnits().containsKey(goodsSkuBean.getSale_unit_id())) {
            // The number of decimal places allowed in the quantity comes from the precision of the
            // sale unit entry in the SKU's units map, and it is applied only when that entry
            // exists.
            mWj_set_member.setDotLength(DataUtils.geParseNumber(goodsSkuBean.getUnits().get(goodsSkuBean.getSale_unit_id()).getPrecision()));
        }

        if ("1".equals(futureGoodsFlag) || "2".equals(goodsSkuBean.getMaterial_type())) {
            // The minimum is 1 in both branches. The stock-based cap is applied later by
            // getMaxInputNum once an inventory row is chosen.
            mWj_set_member.setMaxMinInput(String.valueOf(Integer.MAX_VALUE), "1");
        } else {
            mWj_set_member.setMaxMinInput(maxInput, "1");
        }


        mWj_set_member.setInputType(8194);


        //输入框的默认数值
        if (!TextUtils.isEmpty(number)) {
            // A preset of "0" or "0.0" becomes "1", and any other preset such as "3" is kept. An
            // empty preset also starts at "1".
            mWj_set_member.setNumberWithNoMaxInput(Double.valueOf(number) != 0 ? number : "1");
        } else {
            mWj_set_member.setNumber("1");
        }

        getChangeUnit();

        mTv_material_item_name.setText(goodsSkuBean.getTitle());

        // Loads the SPU so the other sellable SKUs can be listed for switching.
        getProductOriginalInfo();

        // 配送方式
        setDeliveryType();

        // 期货/现货
        setFutureGoods();

        // First draws warehouse and batch from the inventory list that came with the bean.
        // getBatchGoodsStock calls this again with fresh stock.
        addSupplyView();
    }

    private void setReplaceSku(List<GoodsSkuBean> prd_sku_list) {
        // The switch list appears only with two or more SKUs, since a single remaining SKU is the
        // current one. setCurrSkuId tells the adapter which entry is on screen.
        if (prd_sku_list != null && prd_sku_list.size() > 1) {
            ll_pkg_sku.setVisibility(View.VISIBLE);
            pkgSkuAdapter.setNewData(prd_sku_list);
            pkgSkuAdapter.setCurrSkuId(goodsSkuBean.getId());
        } else {
            ll_pkg_sku.setVisibility(View.GONE);
        }
    }


    /**
     * Turns the space list into tags, appends the add-space entry last, and re-checks the tags
     * whose ids are in spaceIds. This runs after the space request and again after the edit screen
     * returns.
     */
    private void setSpaceData() {
        // 迭代数据
        List<Item> labelData = new ArrayList<>();
        // Without a list there is nothing to draw, and the adapter keeps its previous tags.
        if (orderSpaceList == null) return;
        for (CsrSpaceBean space : orderSpaceList) {
            Item label = new Item("" + space.getId(), space.getSpace_name());
            labelData.add(label);
        }
        // 添加空间按钮
        Item label_add = new Item();
        label_add.setId("0");
        label_add.setType(10001);
        labelData.add(label_add);

        clientLabelFlowTagAdapter.clearAndAddAll(labelData);

        // 恢复默认选中的空间
        if (spaceIds != null) {
            List<Integer> indexs = new ArrayList<>();
            for (int i = 0; i < labelData.size(); i++) {
                Item item = labelData.get(i);
                // For example, spaceIds ["12"] against spaces with ids "5" and "12" checks index
                // 1.
                if (spaceIds.contains(item.getId())) {
                    indexs.add(i);
                }

            }
            mFlow_space_tag.setCurrentCheck(indexs);
            // When none of the kept ids exist in the new list, nothing is checked, and spaceIds is
            // replaced with an empty list.
            if (mFlow_space_tag.getCurrentCheckIndexs().size() == 0) {
                spaceIds = new ArrayList<>();
            }
        }
    }


    private void addSupplyView() {
        // Resets the supply section before choosing one of three cases, because this runs both at
        // first draw and after the stock response or a SKU switch.
        mLayout_batch_view.setVisibility(View.GONE);
        mLayout_ware_house_view.setVisibility(View.GONE);

        tvStock.setVisibility(View.GONE);
        currentMaxNum = "";
        mWj_set_member.setMaxInput("2147483647");
        if (goodsSkuBean.getNew_wms_inventory_list() == null || goodsSkuBean.getNew_wms_inventory_list().size() == 0) {
            // No inventory leaves batchNo null, so either submit stops with the batch prompt.
            batchNo = null;
        } else if (goodsSkuBean.getNew_wms_inventory_list().size() == 1) {
            // 只有一个批次号和一个仓库的话就不显示了
            batchNo = goodsSkuBean.getNew_wms_inventory_list().get(0).getBatch_no();
            whNo = goodsSkuBean.getNew_wms_inventory_list().get(0).getWh_id();
            orderSupplierId = goodsSkuBean.getNew_wms_inventory_list().get(0).getSupplier_bus_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = goodsSkuBean.getNew_wms_inventory_list().get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
        } else {
            // Several rows are grouped by warehouse first, then the warehouse tags select a
            // default, and finally any preset warehouse and batch from the previous screen
            // override that default.
            splitBatchData();
            setWareHouseView();// 设置仓库视图
            setIntoWhValue();
        }
    }


    /**
     * 设置上一个界面带过来的仓库号
     */
    private void setIntoWhValue() {
        // Does nothing without a preset warehouse or before warehouse tags exist. whNo changes
        // only when the preset id matches a tag exactly.
        if (TextUtils.isEmpty(intoWhNo) || whFlowTagAdapter == null) return;
        List<Integer> whIndex = new ArrayList<>();
        for (int i = 0; i < whFlowTagAdapter.getData().size(); i++) {
            if (whFlowTagAdapter.getData().get(i).getId().equals(intoWhNo)) {
                whIndex.add(i);
                break;
            }
        }
        if (whIndex.size() == 0) return;
        whNo = intoWhNo;
        mWh_Flow.setCurrentCheck(whIndex);// 设置仓库
        // setBatchView must run first because it builds the batch tags for this warehouse, and
        // setIntoBatchValue searches those tags.
        setBatchView(whNo);
        setIntoBatchValue();
    }

    private void setIntoBatchValue() {
        // Matches the preset batch by tag name (the batch number) and then shows that row's stock
        // and recomputes the cap.
        if (TextUtils.isEmpty(intoBatchNo) || batchFlowTagAdapter == null) return;
        List<Integer> index = new ArrayList<>();
        for (int i = 0; i < batchFlowTagAdapter.getData().size(); i++) {
            if (batchFlowTagAdapter.getData().get(i).getName().equals(intoBatchNo)) {
                index.add(i);
                break;
            }
        }
        if (index.size() == 0) return;
        batchNo = intoBatchNo;
        mBatch_Flow.setCurrentCheck(index);// 设置批次
        if (index.size() > 0 && batchMap.containsKey(intoWhNo)) {
            // The stock is read from the preset warehouse's inventory list at the matched tag
            // position.
            currentMaxNum = batchMap.get(intoWhNo).get(index.get(0)).getQty();
            tvStock.setVisibility(View.VISIBLE);
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            getMaxInputNum();
        } else {
            tvStock.setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until setWareHouseView runs; setIntoWhValue checks for that.
     */
    OrderDialogFlowTagAdapter whFlowTagAdapter;

    /**
     * 仓库视图
     */
    private void setWareHouseView() {
        // With one warehouse the row is hidden but still built, so whNo and the batch tags still
        // get set from it.
        if (whMap.size() == 1) {
            mLayout_ware_house_view.setVisibility(View.GONE);
        } else {
            mLayout_ware_house_view.setVisibility(View.VISIBLE);
        }

        mWh_Text.setText("仓库");
        // 加载标签
        whFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        mWh_Flow.setAdapter(whFlowTagAdapter);
        mWh_Flow.setTagCheckedMode(3);
        mWh_Flow.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Switching warehouse rebuilds the batch tags, which resets batch, supplier and
                // stock to that warehouse's first inventory row.
                final String whNo = whFlowTagAdapter.getData().get(selectedList.get(0)).getId();
                WJOrderAddGoodsDialogFragment.this.whNo = whNo;

                // 根据仓库号去获取批次号
                setBatchView(whNo);

            }
        });
        List<Item> lableData = new ArrayList<>();
        // Tags follow whMap's HashMap iteration order, not the inventory list order, and the first
        // tag in that order becomes the default warehouse.
        for (String key : whMap.keySet()) {
            Item item = new Item();
            item.setId(whMap.get(key).getWh_id());
            item.setName(whMap.get(key).getWh_name());
            item.setValue(whMap.get(key).getWh_id());
            lableData.add(item);
        }
        whFlowTagAdapter.clearAndAddAll(lableData);

        whNo = lableData.get(0).getId();
        mWh_Flow.setCurrentCheck(0);// 设置仓库

        setBatchView(whNo);

    }

    /**
     * Replaced each time a warehouse with several inventory rows is drawn; it stays null while
     * every chosen warehouse has a single row.
     */
    OrderDialogFlowTagAdapter batchFlowTagAdapter;

    /**
     * @param wh_id 仓库号
     */
    private void setBatchView(final String wh_id) {
        // The id always comes from whMap's keys or a tag built from them, so splitBatchData has
        // already created a non-empty list for it.
        final List<WmsInventoryListBean> wmsInventoryListBeanList = batchMap.get(wh_id);
        // With a single row the batch panel is hidden and that row is taken as the choice.
        if (wmsInventoryListBeanList.size() == 1) {
            //只有一个批次号的话就不显示了
            batchNo = wmsInventoryListBeanList.get(0).getBatch_no();
            whNo = wmsInventoryListBeanList.get(0).getWh_id();
            orderSupplierId = wmsInventoryListBeanList.get(0).getSupplier_bus_id();
            tvStock.setVisibility(View.VISIBLE);
            currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
            tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
            mLayout_batch_view.setVisibility(View.GONE);
            getMaxInputNum();
        } else {
            mLayout_batch_view.setVisibility(View.VISIBLE);

            mBatch_Text.setText("批次");
            // 加载标签
            batchFlowTagAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            mBatch_Flow.setAdapter(batchFlowTagAdapter);
            mBatch_Flow.setTagCheckedMode(1);
            mBatch_Flow.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // Deselecting the batch clears the batch and supplier and lifts the cap, so
                    // submit then stops with the batch prompt.
                    if (selectedList.size() == 0) {
                        // 批次号已取消
                        tvStock.setVisibility(View.GONE);
                        batchNo = null;
                        currentMaxNum = "";
                        mWj_set_member.setMaxInput("2147483647");
                        orderSupplierId = "";
                    } else {
                        tvStock.setVisibility(View.VISIBLE);
                        // The tag id is the batch number, and findBatchBean uses it to find the
                        // matching inventory row for its stock and supplier.
                        WmsInventoryListBean selectedBean = DataUtils.findBatchBean(wmsInventoryListBeanList, batchFlowTagAdapter.getItem(selectedList.get(0)).getId());
                        currentMaxNum = selectedBean.getQty();
                        orderSupplierId = selectedBean.getSupplier_bus_id();
                        tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                        batchNo = batchFlowTagAdapter.getItem(selectedList.get(0)).getName();
                        getMaxInputNum();
                    }
                }
            });

            List<Item> lableData = new ArrayList<>();
            for (WmsInventoryListBean wmsInventoryListBean :
                    wmsInventoryListBeanList) {
                // Rows with an empty batch number get no tag, so tag indexes can drift from the
                // list indexes; a picked tag is looked up by its batch number.
                if (!TextUtils.isEmpty(wmsInventoryListBean.getBatch_no())) {
                    Item item = new Item();
                    item.setId(wmsInventoryListBean.getBatch_no());
                    item.setName(wmsInventoryListBean.getBatch_no());
                    item.setValue("");
                    lableData.add(item);
                }
            }
            batchFlowTagAdapter.clearAndAddAll(lableData);

            // Defaults to the first row of the warehouse's list and checks the first tag.
            batchNo = wmsInventoryListBeanList.get(0).getBatch_no();
            mBatch_Flow.setCurrentCheck(0);
            orderSupplierId = wmsInventoryListBeanList.get(0).getSupplier_bus_id();
            if (wmsInventoryListBeanList.size() > 0) {
                currentMaxNum = wmsInventoryListBeanList.get(0).getQty();
                tvStock.setVisibility(View.VISIBLE);
                tvStock.setText("库存：" + DataUtils.NumberFormatNoZero(currentMaxNum) + base_unit_name);
                getMaxInputNum(); // 获取产品最大输入数量
            } else {
                tvStock.setVisibility(View.GONE);
            }
        }
    }

    Map<String, WmsInventoryListBean> whMap = new HashMap<>(); // 仓库号,仓库名称
    Map<String, List<WmsInventoryListBean>> batchMap = new HashMap<>(); // 仓库号下所有的批次

    /**
     * Groups inventory rows by warehouse id. For rows (A,b1), (B,b2), (A,b3), whMap maps A to the
     * b1 row and B to the b2 row, which supply the tag names, and batchMap maps A to [b1, b3] and
     * B to [b2].
     */
    private void splitBatchData() {
        whMap.clear();
        batchMap.clear();
        for (WmsInventoryListBean bean :
                goodsSkuBean.getNew_wms_inventory_list()) {
            if (whMap.containsKey(bean.getWh_id())) {
                batchMap.get(bean.getWh_id()).add(bean);
            } else {
                whMap.put(bean.getWh_id(), bean);
                List<WmsInventoryListBean> beans = new ArrayList<>();
                beans.add(bean);
                batchMap.put(bean.getWh_id(), beans);
            }
        }
    }


    /**
     * Builds delivery tags from the SKU's delivery type ids, each resolved to a config item. The
     * tag id becomes deliveryType.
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
                } else {
                    Item item = deliveryTypeAdapter.getItem(selectedList.get(0));
                    deliveryType = item.getId();
                }

            }
        });
        ConfigUtils.getInstance().getProductSupplyConfig(getContext(), "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config == null || config.getItems() == null) {
                    return;
                }

                List<Item> deliverType = new ArrayList<>();
                // With no supplier SKU data or no delivery ids, the tag list stays empty and
                // submit later asks for a delivery type.
                if (goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type() != null) {
                    for (Integer id : goodsSkuBean.getPrd_bus_sku_vo().getDelivery_type()) {
                        deliverType.add(config.getItemById(id));
                    }
                }

                deliveryTypeAdapter.clearAndAddAll(deliverType);

                // Create mode picks a single option automatically, or else the first option
                // flagged as default. Replace mode only re-checks the deliveryType that came from
                // setData, when it matches a tag.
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
                    } else {
                        return;
                    }
                } else {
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
     * Builds futures/spot tags from the SKU's is_futures values: "0" is named 现货 and "1" is named
     * 期货, and any other value gets a tag with no name.
     */
    private void setFutureGoods() {
        layoutFutureGoods.setVisibility(View.VISIBLE);
        futureGoodsTitle.setText("期货/现货");

        List<Item> goodsList = new ArrayList<>();
        if (goodsSkuBean != null && goodsSkuBean.getPrd_bus_sku_vo() != null && goodsSkuBean.getPrd_bus_sku_vo().getIs_futures() != null) {
            for (String is_futures : goodsSkuBean.getPrd_bus_sku_vo().getIs_futures()) {
                Item futureGoods = new Item();
                futureGoods.setId(is_futures);

                if ("0".equals(is_futures)) {
                    futureGoods.setName("现货");
                } else if ("1".equals(is_futures)) {
                    futureGoods.setName("期货");
                }
                goodsList.add(futureGoods);
            }
        }


        final OrderDialogFlowTagAdapter futureAdapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        futureGoodsFlowTagLayout.setAdapter(futureAdapter);
        futureGoodsFlowTagLayout.setTagCheckedMode(3);
        futureGoodsFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() == 0) {
                    futureGoodsFlag = "";
                } else {
                    Item item = futureAdapter.getItem(selectedList.get(0));
                    futureGoodsFlag = item.getId();
                }
                // Changing futures/spot recomputes the quantity cap, because futures lift the
                // stock limit.
                getMaxInputNum();
            }
        });

        futureAdapter.clearAndAddAll(goodsList);
        // A single option is checked in both modes.
        if (goodsList.size() == 1) {
            futureGoodsFlowTagLayout.setCurrentCheck(0);
            futureGoodsFlag = futureAdapter.getItem(0).getId();
        }

        // Create mode also picks the first option flagged as default when there are several.
        // Replace mode re-checks the futureGoodsFlag that came from setData.
        if (isCreateSupplierOrder) {
            if (futureAdapter.getData().size() == 1) {
                futureGoodsFlag = futureAdapter.getItem(0).getId();
                futureGoodsFlowTagLayout.setCurrentCheck(0);
            } else if (futureAdapter.getData().size() > 1) {
                for (int i = 0; i < futureAdapter.getData().size(); i++) {
                    if (futureAdapter.getData().get(i).getIs_default()) {
                        futureGoodsFlag = futureAdapter.getItem(i).getId();
                        futureGoodsFlowTagLayout.setCurrentCheck(i);
                        break;
                    }
                }
            } else {
                return;
            }
        } else {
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

    private void getOrderSpaceList() {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        // The company id is sent without its "cmp#" prefix; for example, "cmp#123" becomes "123".
        params.put("company_id", LoginUtil.getCompanyInfo(getContext()).getBus_id().replace("cmp#", ""));

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz s = GeneralServiceBiz.getInstance(getActivity());
        s.getOrderSpaceList(params, new Observer<BaseResponse<List<CsrSpaceBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // This error panel and text are shared with the batch stock request, so whichever
                // request fails last decides the message shown.
                mLl_loading_failed.setVisibility(View.VISIBLE);
                mFlow_space_tag.setVisibility(View.GONE);
                mTv_error_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<CsrSpaceBean>> reslut) {
                if (Constants.RESPONSE_OK.equals(reslut.getCode())) {
                    // Shown only on an OK code. Any other code hides the tags and shows the
                    // server's description.
                    orderSpaceList = reslut.getData();
                    mLl_loading_failed.setVisibility(View.GONE);
                    mFlow_space_tag.setVisibility(View.VISIBLE);
                    // 迭代数据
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
     * sku批量查询库存
     */
    private void getBatchGoodsStock() {
        // Without supplier SKU data there is no SKU or supplier id to ask about, so the bean's
        // existing inventory list stays as it is.
        if (goodsSkuBean.getPrd_bus_sku_vo() == null) {
            return;
        }
        BatchStockParams params = new BatchStockParams();
        params.setBus_id(LoginUtil.getCompanyInfo(getContext()).getBus_id());
        // Unlike the space request, the supplier company id here is sent with the "cmp#" prefix.
        BatchStockParams.ItemsBean itemsBean = new BatchStockParams.ItemsBean(goodsSkuBean.getPrd_bus_sku_vo().getSku_id(),
                "cmp#" + goodsSkuBean.getPrd_bus_sku_vo().getSupplier_company_id());
        List<BatchStockParams.ItemsBean> itemsBeanList = new ArrayList<>();
        itemsBeanList.add(itemsBean);
        params.setItems(itemsBeanList);

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz gsb = GeneralServiceBiz.getInstance(getActivity());
        gsb.getBatchStock(params, new Observer<BaseResponse<List<WmsInventoryListBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                mLl_loading_failed.setVisibility(View.VISIBLE);
                mBatch_Flow.setVisibility(View.GONE);
                mTv_error_info.setText(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<WmsInventoryListBean>> reslut) {
                if (Constants.RESPONSE_OK.equals(reslut.getCode())) {
                    // Fresh stock replaces the bean's inventory list, and addSupplyView redraws
                    // warehouse, batch and stock from it.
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
        // Neither the request code nor the result code is checked. Any result that carries data
        // replaces the space list from its "order_space_list" extra and redraws the tags.
        if (data != null) {
            orderSpaceList = (List<CsrSpaceBean>) data.getSerializableExtra("order_space_list");
            setSpaceData();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing the fragment first lets the same instance be shown again after it was added.
        // Any exception is printed and swallowed, so a failed show leaves no dialog and does not
        // crash.
        try {
            // 先移除已添加的实例再显示
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one SKU with the same detail, inventory, price, supplier and unit flags used for the
     * SPU. On an OK code it replaces goodsSkuBean, refreshes stock and redraws the whole dialog
     * for the new SKU.
     */
    public void getPrdSKuDetail(String obj_id) {
        RequestParams params = new RequestParams();
        params.put("id", obj_id);
        params.put("with_detail", "1");
        params.put("with_inventory", "1");
        params.put("with_price", "1");
        params.put("with_supplier", "1");
        params.put("with_unit", "1");
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz dataManager = GeneralServiceBiz.getInstance(BaseApplication.getInstance());
        dataManager.getV2SkuInfo(params, new Observer<BaseResponse<GoodsSkuBean>>() {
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
                    getBatchGoodsStock();
                    putViewForData();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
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
     * Checks batch, warehouse, futures/spot, stock, supplier SKU data and delivery type in that
     * order, stopping at the first failure with a toast. It then sends one add item for the cart
     * identified by orderMainId.
     */
    private void createSupplierOrder() {

        if (goodsSkuBean.getNew_wms_inventory_list() == null || (goodsSkuBean.getNew_wms_inventory_list() != null && goodsSkuBean.getNew_wms_inventory_list().size() == 0)) {
            ToastView.showAutoDismiss(getContext(), "商品没有库存");
        }

        if (batchNo == null) {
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

        if (!"1".equals(futureGoodsFlag) && !"2".equals(goodsSkuBean.getMaterial_type())) {
            // The comparison is in basic units. baseInputNum comes from the last conversion and
            // can be stale; while none has arrived, the conversion is asked for again instead.
            if (!TextUtils.isEmpty(currentMaxNum) && TextUtils.isEmpty(baseInputNum)) {
                getChangeUnit();
                return;
            }
            // Both values are in basic units. For example, with baseInputNum "12" and stock "10",
            // the order is refused as out of stock.
            if (!TextUtils.isEmpty(currentMaxNum) && Float.parseFloat(baseInputNum) > Float.parseFloat(currentMaxNum)) {
                ToastView.showAutoDismiss(getContext(), "库存不足");
                return;
            }
        }

        // Without supplier SKU data, the goods cannot be ordered to this address, and the toast
        // says so.
        if (goodsSkuBean != null && goodsSkuBean.getPrd_bus_sku_vo() != null) {
            if (TextUtils.isEmpty(deliveryType)) {
                ToastView.showAutoDismiss(getContext(), "请选择配送方式");
                return;
            }

            if (!"1".equals(futureGoodsFlag) && !"2".equals(goodsSkuBean.getMaterial_type())) {
                // A chosen batch with no stock or zero stock blocks ordering unless futures or
                // material type "2" lifts the limit.
                if (TextUtils.isEmpty(currentMaxNum) || DataUtils.geParseFloat(currentMaxNum) <= 0) {
                    ToastView.showAutoDismiss(getContext(), "库存不足");
                    return;
                }
            }


            AddGoods4OrderParam param = new AddGoods4OrderParam();
            param.setCart_id(orderMainId);
            List<AddGoods4OrderParam.ItemsBean> items = new ArrayList<>();
            AddGoods4OrderParam.ItemsBean bean = new AddGoods4OrderParam.ItemsBean();
            bean.setBatch_no(batchNo);
            bean.setWh_id(whNo);
            // Delivery type is sent as a number here but as a string in the replace request.
            bean.setDelivery_type(DataUtils.geParseNumber(deliveryType));
            // 取第一个安装方式
            bean.setInstall_type(goodsSkuBean.getPrd_bus_sku_vo().getInstall_type().get(0));
            // An empty quantity field is sent as "0".
            String itemNum = TextUtils.isEmpty(mWj_set_member.getNumber()) ? "0" : mWj_set_member.getNumber();
            bean.setItem_num(itemNum);
            bean.setItem_obj_id(goodsSkuBean.getId());
            bean.setItem_type("1");
            bean.setSpace_ids(spaceIds);
            // The supplier comes from the inventory row chosen last, or from setData when no row
            // has replaced it.
            bean.setSupplier_bus_id(orderSupplierId);
            bean.setIs_futures(futureGoodsFlag);
            items.add(bean);
            param.setItems(items);

            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);

            GeneralServiceBiz service = GeneralServiceBiz.getInstance(getContext());
            service.createSupplierOrder(param, new Observer<BaseResponse<List<AddGoodsErrorBean>>>() {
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
                    // Success needs both an OK code and an empty error list. Otherwise the first
                    // entry's message is shown and the dialog stays open.
                    if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                        if (customerData.getData() == null || customerData.getData().size() == 0) {
                            ToastView.showAutoDismiss(getContext(), "商品添加成功");
                            // Subscribers to this event refresh the order after the dialog closes.
                            EventBus.getDefault().post(new OrderAddEvent());

                            dismiss();
                        } else {
                            ToastView.showAutoDismiss(getContext(), customerData.getData().get(0).getResult_message());
                        }

                    } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                        // A re-login code also forces the user out to the login screen.
                        LoginActivity.startActivityForceExit(getContext());
                    } else if (Constants.RESPONSE_ORDER_DELETE.equals(customerData.getCode())) {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                        // When the order was deleted, the space list is requested again.
                        getOrderSpaceList();// 需要重新拉去空间列表
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    }
                }
            });
        } else {
            ToastView.showAutoDismiss(getContext(), "收货地址超出服务范围");
        }
    }

    /**
     * sku替换购物车商品
     */
    private void submitOrderReplaceProduct() {
        // Follows the add path with a few differences: it does not check the warehouse, it checks
        // futures/spot only after the stock and delivery checks, and it sends the chosen values as
        // an edit of item productId in cart orderMainId.
        if (batchNo == null) {
            ToastView.showAutoDismiss(getContext(), "请选择商品批次号");
            return;
        }

        if (!"1".equals(futureGoodsFlag) && !"2".equals(goodsSkuBean.getMaterial_type())) {
            if (!TextUtils.isEmpty(currentMaxNum) && TextUtils.isEmpty(baseInputNum)) {
                getChangeUnit();
                return;
            }
            if (!TextUtils.isEmpty(currentMaxNum) && Float.parseFloat(baseInputNum) > Float.parseFloat(currentMaxNum)) {
                ToastView.showAutoDismiss(getContext(), "库存不足");
                return;
            }
        }

        if (goodsSkuBean != null && goodsSkuBean.getPrd_bus_sku_vo() != null) {
            if (TextUtils.isEmpty(deliveryType)) {
                ToastView.showAutoDismiss(getContext(), "请选择配送方式");
                return;
            }

            if (!"1".equals(futureGoodsFlag) && !"2".equals(goodsSkuBean.getMaterial_type())) {
                if (TextUtils.isEmpty(currentMaxNum) || DataUtils.geParseFloat(currentMaxNum) <= 0) {
                    ToastView.showAutoDismiss(getContext(), "库存不足");
                    return;
                }
            }


            if (TextUtils.isEmpty(futureGoodsFlag)) {
                ToastView.showAutoDismiss(getContext(), "请选择期货现货");
                return;
            }

            // The loading dialog is shown before the request is built, and both onCompleted and
            // onError close it.
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            EditGoods4OrderParam param = new EditGoods4OrderParam();
            param.setId(productId);
            param.setCart_id(orderMainId);

            EditGoods4OrderParam.ItemBean itemBean = new EditGoods4OrderParam.ItemBean();
            itemBean.setBatch_no(batchNo);
            itemBean.setWh_id(whNo);
            itemBean.setDelivery_type(deliveryType);
            // 取第一个安装方式
            itemBean.setInstall_type(goodsSkuBean.getPrd_bus_sku_vo().getInstall_type().get(0));
            String itemNum = TextUtils.isEmpty(mWj_set_member.getNumber()) ? "0" : mWj_set_member.getNumber();
            itemBean.setItem_num(itemNum);
            itemBean.setItem_obj_id(goodsSkuBean.getId());
            itemBean.setItem_type("1");
            itemBean.setSpace_ids(spaceIds);
            itemBean.setSupplier_bus_id(orderSupplierId);
            itemBean.setIs_futures(futureGoodsFlag);
            param.setItem(itemBean);

            GeneralServiceBiz service = GeneralServiceBiz.getInstance(getContext());
            service.submitOrderReplaceProduct(param, new Observer<BaseResponse<ReplaceProductResponse>>() {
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
                    if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                        // Both the order refresh and an address refresh event are posted, then the
                        // dialog closes before any server notice is shown.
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
                        getOrderSpaceList();// 需要重新拉去空间列表
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getContext(), customerData.getDescription());
                    }
                }
            });
        } else {
            ToastView.showAutoDismiss(getContext(), "收货地址超出服务范围");
        }
    }

    public void getProductOriginalInfo() {
        // Runs only for a SKU that has an SPU with an id. The request returns the SPU with its SKU
        // list, which is filtered and sorted before being shown for switching.
        if (goodsSkuBean.getPrd_spu_do() != null) {
            if (!TextUtils.isEmpty(goodsSkuBean.getPrd_spu_do().getId())) {
                RequestParams params = new RequestParams();
                params.put("id", goodsSkuBean.getPrd_spu_do().getId());
                params.put("with_detail", "1");
                params.put("with_inventory", "1");
                params.put("with_price", "1");
                params.put("with_supplier", "1");
                params.put("with_unit", "1");
                GeneralServiceBiz dataManager = GeneralServiceBiz.getInstance(BaseApplication.getInstance());
                dataManager.getV2SpuInfo(params, new Observer<BaseResponse<GoodsSpuBean>>() {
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
                            if (result.getData() != null) {
                                // Only an SPU whose sale status is "1" updates the list; otherwise
                                // the switch list keeps its previous state.
                                if ("1".equals(result.getData().getSale_status())) {
                                    Iterator<GoodsSkuBean> iterator = result.getData().getPrd_sku_list().iterator();
                                    while (iterator.hasNext()) {
                                        GoodsSkuBean skuBean = iterator.next();
                                        // Copies each SKU's sort value from the SPU's sub_skus map
                                        // when that map has an entry for it.
                                        if (result.getData().getSub_skus() != null && result.getData().getSub_skus().get(skuBean.getId()) != null) {
                                            skuBean.setSort(result.getData().getSub_skus().get(skuBean.getId()).getSort());
                                        }
                                        // Drops SKUs whose sale status is "2", and those whose
                                        // supplier SKU status is not "31". SKUs without supplier
                                        // SKU data are kept.
                                        if ("2".equals(skuBean.getSale_status())) {
                                            iterator.remove();
                                        } else if (skuBean.getPrd_bus_sku_vo() != null) {
                                            if (!TextUtils.equals("31", skuBean.getPrd_bus_sku_vo().getStatus())) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    if (result.getData().getSub_skus() != null) {
                                        Comparator<GoodsSkuBean> comparator = new Comparator<GoodsSkuBean>() {
                                            @Override//降序
                                            public int compare(GoodsSkuBean o1, GoodsSkuBean o2) {
                                                // Sorts in descending order, so sort values 3 and 7
                                                // come out as 7, then 3.
                                                return o2.getSort() - o1.getSort();
                                            }
                                        };
                                        Collections.sort(result.getData().getPrd_sku_list(), comparator);
                                    }
                                    setReplaceSku(result.getData().getPrd_sku_list());
                                }
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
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
    }


    /**
     * Presets the quantity; it takes effect only when putViewForData next runs.
     */
    public void setNumber(String number) {
        this.number = number;
    }
}
