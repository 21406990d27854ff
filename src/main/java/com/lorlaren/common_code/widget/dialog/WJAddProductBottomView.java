/*
 * A bottom-sheet dialog where the user picks one variant (SKU) of a product, enters a quantity for
 * each space and confirms; the resulting lines go to an OnShoppingSelectListener. onCreate reads
 * the product, the space list and the price type from the arguments and starts an async lookup of
 * the unit name. onCreateDialog inflates the layout, wires the close and confirm buttons, then
 * pullView fills the price range, the header, the optional package-type picker, one row per space
 * and one tag row per attribute. Each attribute tap updates selectMap and re-renders the header
 * through changeSpuInfo, which resolves the SKU with getSelectSku. Confirm runs checkUnSelected,
 * requires a matching SKU and a non-zero total quantity, builds the lines, notifies the listener
 * and dismisses.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.bean.ProductSkuBean;
import com.lorlaren.common_code.bean.ProductSpuAttriBean;
import com.lorlaren.common_code.bean.ProductSpuBean;
import com.lorlaren.common_code.bean.SkuAttrInfoBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.AddPriceSpaceView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WJAddProductBottomView extends DialogFragment {
    OnShoppingSelectListener onSureSelectListener;
    private TextView tvProductPrice;
    private TextView tvProductName;
    private TextView tvProductAttr;
    private RoundedImageView rivCoverImg;
    /**
     * Maps an attribute name to the chosen value name, holding at most one entry per attribute
     * row. getSelectSku compares it with each SKU's label-to-value map, and its insertion order
     * sets the order of the joined attribute text.
     */
    private LinkedHashMap<String, String> selectMap = new LinkedHashMap<>();
    private LinearLayout llAttrContainer;
    private LinearLayout llSpaceList;
    private ProductSpuBean productSpuBean;

    //spu最低价
    private String mMinMoney = "";
    //spu最高价
    private String mMaxMoney = "";

    /**
     * Set only inside the config callback started in initParams, and read when changeSpuInfo
     * builds the "/unit" label.
     */
    private String unit;
    private TextView tvProductUnit;

    /**
     * Parsed from the "space_list" JSON argument; setSpaceView iterates it directly, so it has to
     * be non-null by the time pullView runs.
     */
    private List<PriceStoreSpaceBean> spaceList;
    /**
     * The value 6 shows the package-type picker, and checkUnSelected then requires a choice from
     * it.
     */
    private int priceType;

    private View ll_pkg_type;
    private FlowTagLayout flow_tag_layout_pkg_type;
    private String pkg_type = ""; // 商品状态类型 price2strike：增项 freebie：套餐内

    @Override
    public void onResume() {
        // Sizes the window here because the dialog window already exists at this point: full width
        // and 75% of the screen height, pinned to the bottom, so a 2000px screen gives a 1500px
        // sheet.
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (AppUtils.getScreenHeight(getActivity()) * 0.75));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment lifecycle runs onCreate before onCreateDialog, so initParams has filled
        // productSpuBean, spaceList and priceType before pullView reads them.
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initParams();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is built and filled before the dialog is returned, so pullView runs
        // once for each dialog creation.
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = initView();
        dialog.setContentView(view);
        pullView();
        return dialog;
    }

    private void initParams() {
        // The map is cleared first so a re-created fragment starts with no attribute chosen.
        selectMap.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            productSpuBean = (ProductSpuBean) bundle.getSerializable("spu_info");
            spaceList = JsonConverter.parseListFromJsonString(bundle.getString("space_list"), PriceStoreSpaceBean.class);
            priceType = bundle.getInt("price_type");
        }

        // Looks up the "unit" config column and keeps the name of the item whose id parses to the
        // product's basic_unit_id; if several items match, the last one with a non-empty name
        // wins, and an empty name leaves unit unchanged.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    int unit_id = WJAddProductBottomView.this.productSpuBean.getBasic_unit_id();
                    for (Item item : config.getItems()) {
                        if (DataUtils.geParseNumber(item.getId()) == unit_id) {
                            if (!TextUtils.isEmpty(item.getName())) {
                                unit = item.getName();
                            }
                        }
                    }
                }
            }
        });
    }

    private View initView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_product_view, null);
        ll_pkg_type = view.findViewById(R.id.ll_pkg_type);
        flow_tag_layout_pkg_type = view.findViewById(R.id.flow_tag_layout_pkg_type);
        rivCoverImg = view.findViewById(R.id.riv_cover_img);
        tvProductName = view.findViewById(R.id.tv_product_name);
        tvProductAttr = view.findViewById(R.id.tv_product_attr);
        view.findViewById(R.id.ll_product_price);
        tvProductPrice = view.findViewById(R.id.tv_product_price);
        tvProductUnit = view.findViewById(R.id.tv_product_unit);
        View flClose = view.findViewById(R.id.fl_close);
        llAttrContainer = view.findViewById(R.id.ll_bottom_order_container);
        llSpaceList = view.findViewById(R.id.ll_space_list);
        WJBlueButton wjBlueButton = view.findViewById(R.id.wj_blue_button);
        // Close dismisses without notifying the listener.
        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJAddProductBottomView.this.dismiss();
            }
        });

        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the confirm button does nothing at all, not even
                // validation.
                if (onSureSelectListener != null) {
                    // checkUnSelected shows its own toast, so this branch just returns.
                    if (checkUnSelected()) {
                        return;
                    }

                    ProductSkuBean productSkuBean = getSelectSku();
                    if (productSkuBean == null) {
                        ToastView.showAutoDismiss(getContext(), "未选择商品");
                        return;
                    }

                    List<ProductShoppingBean> productNumBeans = new ArrayList<>();
                    int num_sum = 0;
                    // setSpaceView adds only AddPriceSpaceView children, which makes the cast
                    // hold; rows whose number is empty or parses to 0 are skipped. For example,
                    // rows holding "2", "" and "0" give one bean and num_sum 2.
                    for (int i = 0; i < llSpaceList.getChildCount(); i++) {
                        AddPriceSpaceView addPriceSpaceView = (AddPriceSpaceView) llSpaceList.getChildAt(i);
                        if (!TextUtils.isEmpty(addPriceSpaceView.getNumer()) && DataUtils.geParseNumber(addPriceSpaceView.getNumer()) != 0) {
                            ProductShoppingBean productNumBean = new ProductShoppingBean();
                            productNumBean.setNum(addPriceSpaceView.getNumer());
                            productNumBean.setSpaceId(addPriceSpaceView.getSpaceId());
                            productNumBean.setSpaceName(addPriceSpaceView.getSpaceName());
                            productNumBean.setGoods_type(1);
                            // pkg_type is still "" here unless priceType is 6, because only that
                            // picker sets it.
                            productNumBean.setStrike_opr(pkg_type);
                            productNumBeans.add(productNumBean);
                            num_sum += DataUtils.geParseNumber(addPriceSpaceView.getNumer());
                        }
                    }

                    // Every row was empty or zero, so nothing is sent and the dialog stays open.
                    if (num_sum == 0) {
                        ToastView.showAutoDismiss(getContext(), "请选择空间");
                        return;
                    }

                    onSureSelectListener.selectData(productNumBeans);
                    WJAddProductBottomView.this.dismiss();
                }
            }
        });
        return view;
    }

    private void pullView() {
        // setMoneySection must run before changeSpuInfo, because with no SKU selected
        // changeSpuInfo displays mMinMoney and mMaxMoney.
        setMoneySection();
        changeSpuInfo();
        setPkgTypeView();
        setSpaceView();
        List<ProductSpuAttriBean> attriBeans = productSpuBean.getSku_attri();
        if (null == attriBeans || attriBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < attriBeans.size(); i++) {
            final ProductSpuAttriBean spuAttriBean = attriBeans.get(i);
            // Builds one single-choice tag row per attribute; it is inserted at index i, so
            // attribute rows keep their order at the top of the container.
            final LinearLayout llColor = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_order_sku_item, null);
            TextView tvDialogColor = llColor.findViewById(R.id.tv_product_order_dialog_color);
            FlowTagLayout flowColor = llColor.findViewById(R.id.flow_tag_layout_product_color);
            final OrderDialogFlowTagAdapter adapterFlow = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            flowColor.setAdapter(adapterFlow);
            // Mode 1 is used for the single-choice rows in this class; the listener below reads
            // only the first selected index.
            flowColor.setTagCheckedMode(1);
            final List<Item> skuItemList = new ArrayList<>();
            flowColor.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // An empty selection means the user deselected. Every item in this row shares
                    // the same column (the attribute name), so removing item 0's column clears
                    // this row's entry.
                    if (selectedList.size() == 0) {
                        Item item = skuItemList.get(0);
                        selectMap.remove(item.getColumn());
                    } else {
                        // The selected index is a position in skuItemList, which is filled below;
                        // the listener captures the same list object, so it sees the items.
                        Item item = skuItemList.get(selectedList.get(0));
                        selectMap.put(item.getColumn(), item.getName());
                    }
                    changeSpuInfo();
                }
            });
            if (spuAttriBean.getValues() != null) {
                for (int k = 0; k < spuAttriBean.getValues().size(); k++) {
                    ProductSpuAttriBean.ValuesBean spuAttriValuesBean = spuAttriBean.getValues().get(k);
                    Item item = new Item();
                    // The id is just the position k as text; the value carries the value's image
                    // and the status carries its enable flag for the adapter.
                    item.setId(k + "");
                    item.setName(spuAttriValuesBean.getName());
                    item.setColumn(spuAttriBean.getName());
                    item.setValue(spuAttriValuesBean.getImage());
                    item.setStatus(spuAttriValuesBean.getIs_enable());
                    skuItemList.add(item);
                }
            }
            adapterFlow.clearAndAddAll(skuItemList);
            tvDialogColor.setText(spuAttriBean.getName());
            llAttrContainer.addView(llColor, i);
        }
    }

    private void setPkgTypeView() {
        // Two fixed options: "price2strike" for 增项 and "freebie" for 套餐内. A tap stores the chosen
        // id in pkg_type, and deselecting resets it to "", which checkUnSelected then rejects.
        if (priceType == 6) { //增项、套餐内两个单选
            ll_pkg_type.setVisibility(View.VISIBLE);
            flow_tag_layout_pkg_type.setVisibility(View.VISIBLE);
            final OrderDialogFlowTagAdapter adapterFlow = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            flow_tag_layout_pkg_type.setAdapter(adapterFlow);
            flow_tag_layout_pkg_type.setTagCheckedMode(1);
            final List<Item> itemList = new ArrayList<>();
            flow_tag_layout_pkg_type.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    if (selectedList.size() == 0) {
                        pkg_type = "";
                    } else {
                        Item item = itemList.get(selectedList.get(0));
                        pkg_type = item.getId();
                    }
                }
            });

            Item additionItem = new Item();
            additionItem.setName("增项");
            additionItem.setId("price2strike");
            itemList.add(additionItem);

            Item freebieItem = new Item();
            freebieItem.setName("套餐内");
            freebieItem.setId("freebie");
            itemList.add(freebieItem);

            adapterFlow.clearAndAddAll(itemList);
        } else {
            ll_pkg_type.setVisibility(View.GONE);
            flow_tag_layout_pkg_type.setVisibility(View.GONE);
        }
    }

    /**
     * One AddPriceSpaceView is added per space entry, given its space bean.
     */
    private void setSpaceView() {
        // Rows are added in spaceList order; the confirm handler reads them back in that same
        // child order.
        for (PriceStoreSpaceBean priceStoreSpaceBean : spaceList) {
            AddPriceSpaceView addPriceSpaceView = new AddPriceSpaceView(getContext());
            addPriceSpaceView.setData(priceStoreSpaceBean, null);
            llSpaceList.addView(addPriceSpaceView);
        }
    }

    private void changeSpuInfo() {
        // Called once from pullView and again after every attribute tap, so the header always
        // reflects the current selectMap.
        ProductSkuBean productSkuBean = getSelectSku();
        tvProductName.setText(productSpuBean.getTitle());

        List<String> selectAttrList = new ArrayList<>();
        Set<Map.Entry<String, String>> entrys = selectMap.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            selectAttrList.add(entry.getValue());
        }

        // Values are joined with a full-width comma in selection order, for example "红，L"; with
        // nothing selected the attribute line is hidden.
        String text = TextUtils.join("，", selectAttrList);
        if (!TextUtils.isEmpty(text)) {
            tvProductAttr.setVisibility(View.VISIBLE);
            tvProductAttr.setText(text);
        } else {
            tvProductAttr.setVisibility(View.GONE);
        }

        if (productSkuBean != null) {
            //sku图片
            List<String> image = productSkuBean.getImage();
            // A SKU with no images falls back to the placeholder picture instead of keeping the
            // previous image.
            if (image != null && image.size() > 0) {
                ImageManager.getInstance().showImage(getContext(), image.get(0), rivCoverImg);
            } else {
                ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, rivCoverImg);
            }

            // Prices are used only when the discount price is non-empty and parses above 0, or
            // when a guiding price exists; if neither holds, the price text keeps whatever the
            // previous call set.
            if (productSkuBean.getGuiding_price() != null || (productSkuBean.getDis_count_price() != null &&
                    !TextUtils.isEmpty(productSkuBean.getDis_count_price().getCurr_price()) &&
                    DataUtils.geParseNumber(productSkuBean.getDis_count_price().getCurr_price()) > 0)) {
                //sku价格
                BigDecimal b = null;
                if (productSkuBean.getDis_count_price() != null &&
                        !TextUtils.isEmpty(productSkuBean.getDis_count_price().getCurr_price()) &&
                        DataUtils.geParseNumber(productSkuBean.getDis_count_price().getCurr_price()) > 0) {
                    //实际售价存在并且大于0
                    b = new BigDecimal(productSkuBean.getDis_count_price().getCurr_price());
                } else {
                    b = new BigDecimal(productSkuBean.getGuiding_price().getCurr_price());
                }
                // Stored prices are divided by 100 for display, so "12990" becomes 129.9 before
                // formatting.
                b = b.divide(new BigDecimal("100"));
                String priceText = Util.getMoneyFormatNotZero(b);
                // When the formatted text has a decimal point, its last two characters are drawn
                // at 12dp, so in text ending ".50" only "50" is shrunk.
                if (priceText.contains(".")) {
                    Spannable spannableStr = new SpannableString(priceText);
                    spannableStr.setSpan(new AbsoluteSizeSpan(12, true), priceText.length() - 2, priceText.length(), Spannable
                            .SPAN_INCLUSIVE_INCLUSIVE);
                    tvProductPrice.setText(spannableStr);
                } else {
                    tvProductPrice.setText(priceText);
                }
            }
        } else {
            //未选择规格时显示价格区间
            if (!TextUtils.isEmpty(productSpuBean.getCover())) {
                ImageManager.getInstance().showImage(getContext(), productSpuBean.getCover(), rivCoverImg);
            } else {
                ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, rivCoverImg);
            }

            String startText = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(mMinMoney).divide(BigDecimalUtils.getDecimalByStr
                    ("100")));
            String endText = Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(mMaxMoney).divide(BigDecimalUtils.getDecimalByStr
                    ("100")));
            // Equal bounds show a single price; otherwise a "min~max" range is shown. The
            // comparison is on the raw strings, as stored.
            if (mMaxMoney.equals(mMinMoney)) {
                tvProductPrice.setText(startText);
            } else {
                tvProductPrice.setText(startText + "~" + endText);
            }
        }
        tvProductUnit.setText("/" + unit);
        // The unit label is hidden whenever no price text is shown.
        if (TextUtils.isEmpty(tvProductPrice.getText().toString())) {
            tvProductUnit.setVisibility(View.GONE);
        } else {
            tvProductUnit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeds min and max from the first SKU, then widens them across all SKUs. For each SKU the
     * discount price counts when it is non-empty and above 0, otherwise the guiding price counts.
     * For example, discount 5000, guiding 3000, and discount 0 with guiding 8000 give min 3000 and
     * max 8000.
     */
    private void setMoneySection() {
        //取商品列表的首个sku来做初始值
        if (productSpuBean.getSku_list() != null && productSpuBean.getSku_list().size() > 0 &&
                (productSpuBean.getSku_list().get(0).getGuiding_price() != null || (productSpuBean.getSku_list().get(0).getDis_count_price() !=
                        null && !TextUtils.isEmpty(productSpuBean.getSku_list().get(0).getDis_count_price().getCurr_price()) &&
                        DataUtils.geParseNumber(productSpuBean.getSku_list().get(0).getDis_count_price().getCurr_price()) > 0))) {
            if (productSpuBean.getSku_list().get(0).getDis_count_price() != null &&
                    !TextUtils.isEmpty(productSpuBean.getSku_list().get(0).getDis_count_price().getCurr_price()) &&
                    DataUtils.geParseNumber(productSpuBean.getSku_list().get(0).getDis_count_price().getCurr_price()) > 0) {
                //实际售价存在并且大于0
                mMinMoney = productSpuBean.getSku_list().get(0).getDis_count_price().getCurr_price();
                mMaxMoney = mMinMoney;
            } else {
                mMinMoney = productSpuBean.getSku_list().get(0).getGuiding_price().getCurr_price();
                mMaxMoney = mMinMoney;
            }
        }
        if (productSpuBean.getSku_list() != null) {
            for (ProductSkuBean productSkuBean : productSpuBean.getSku_list()) {
                if (productSkuBean.getDis_count_price() != null &&
                        !TextUtils.isEmpty(productSkuBean.getDis_count_price().getCurr_price()) &&
                        DataUtils.geParseNumber(productSkuBean.getDis_count_price().getCurr_price()) > 0) {
                    //实际售价存在并且大于0
                    String skuMoney = productSkuBean.getDis_count_price().getCurr_price();
                    // Values are compared as floats but kept as the original strings, because
                    // changeSpuInfo parses them again for display.
                    if (TextUtils.isEmpty(mMinMoney) || Float.parseFloat(mMinMoney) > Float.parseFloat(skuMoney)) {
                        mMinMoney = skuMoney;
                    }
                    if (TextUtils.isEmpty(mMaxMoney) || Float.parseFloat(mMaxMoney) < Float.parseFloat(skuMoney)) {
                        mMaxMoney = skuMoney;
                    }
                } else if (productSkuBean.getGuiding_price() != null) {
                    String skuMoney = productSkuBean.getGuiding_price().getCurr_price();
                    if (TextUtils.isEmpty(mMinMoney) || Float.parseFloat(mMinMoney) > Float.parseFloat(skuMoney)) {
                        mMinMoney = skuMoney;
                    }
                    if (TextUtils.isEmpty(mMaxMoney) || Float.parseFloat(mMaxMoney) < Float.parseFloat(skuMoney)) {
                        mMaxMoney = skuMoney;
                    }
                }
            }
        }
    }

    /**
     * Returns true after toasting the first problem found: no SKU list, then any attribute (in
     * attribute order) with no entry in selectMap, then a missing package type when priceType is
     * 6. Returns false when none of these apply.
     */
    private boolean checkUnSelected() {
        if (productSpuBean.getSku_list() == null) {
            ToastView.showAutoDismiss(getContext(), "商品没有sku");
            return true;
        } else if (null != productSpuBean.getSku_attri()) {
            for (ProductSpuAttriBean productSpuAttriBean : productSpuBean.getSku_attri()) {
                if (!selectMap.containsKey(productSpuAttriBean.getName())) {
                    ToastView.showAutoDismiss(getContext(), "请选择" + productSpuAttriBean.getName());
                    return true;
                }
            }
        }

        if (priceType == 6 && TextUtils.isEmpty(pkg_type)) {
            ToastView.showAutoDismiss(getContext(), "请选择类型");
            return true;
        }
        return false;
    }

    private ProductSkuBean getSelectSku() {
        ProductSkuBean productSkuBean = null;
        if (productSpuBean.getSku_list() != null) {
            // A product with exactly one SKU and no attributes needs no selection, so that SKU is
            // returned whatever selectMap holds.
            if (productSpuBean.getSku_list().size() == 1 && productSpuBean.getSku_list().get(0).getAttri().size() == 0) {
                productSkuBean = productSpuBean.getSku_list().get(0);
            } else {
                //将各sku的属性与已选条件比对，返回匹配的sku
                List<HashMap<String, String>> skuAttrList = new ArrayList<>();
                skuAttrList.clear();
                // Builds a label-to-value map for every SKU so that it can be compared directly
                // with selectMap.
                for (ProductSkuBean skuBean : productSpuBean.getSku_list()) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    for (SkuAttrInfoBean skuAttrInfoBean : skuBean.getAttri()) {
                        hashMap.put(skuAttrInfoBean.getLabel(), skuAttrInfoBean.getValue());
                    }
                    skuAttrList.add(hashMap);
                }
                int skuListIndex = -1;
                for (int j = 0; j < skuAttrList.size(); j++) {
                    HashMap<String, String> skuAttr = skuAttrList.get(j);
                    // Map equality compares entries regardless of map class, so the SKU has to
                    // have exactly the chosen attributes. Selecting only color=red does not match
                    // a SKU with color=red and size=L. An empty selection never matches, and if
                    // several SKUs match, the last index wins.
                    if (skuAttr.equals(selectMap) && selectMap.size() != 0) {
                        skuListIndex = j;
                    }
                }
                // No SKU matches the current selection: confirm then toasts, and changeSpuInfo
                // shows the price range.
                if (skuListIndex == -1) {
                    return null;
                }
                productSkuBean = productSpuBean.getSku_list().get(skuListIndex);
            }
        }
        return productSkuBean;
    }


    /**
     * Must be set before the user confirms; otherwise the confirm button is inert.
     */
    public void setOnSureSelectListener(OnShoppingSelectListener onSureSelectListener) {
        this.onSureSelectListener = onSureSelectListener;
    }
}
