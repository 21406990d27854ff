/*
 * Shows a bottom-sheet dialog where the user enters quantities of one goods SKU for each store
 * space and hands the resulting per-space entries to a listener. Arguments supply the SKU, a JSON
 * list of spaces and a price type. onCreateDialog inflates and wires the view, then pullView fills
 * the header, the optional package-type tags and one AddPriceSpaceView per space, and asks the
 * server for the sibling SKUs of the same SPU. Picking a sibling fetches that SKU, replaces
 * goodsSkuBean and runs pullView again. While the fragment lives it receives
 * PriceAddGoodsNumberEvent through EventBus to re-total the unit quantities of all rows.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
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
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.PriceAddGoodsNumberEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.adapter.PkgSkuSubAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.adapter.OrderDialogFlowTagAdapter;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.AddPriceSpaceView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Arguments must be set before the dialog is shown: onCreate reads them through initParams, and
 * onCreateDialog then runs pullView, which dereferences goodsSkuBean and iterates spaceList
 * without null checks.
 */
public class WJPriceAddProductV2BottomView extends DialogFragment {

    private RoundedImageView rivCoverImg;
    private TextView tvProductName;
    private TextView tvProductAttr;
    private TextView tvProductPrice;
    private TextView tvProductUnit;
    private LinearLayout llAttrContainer;

    /**
     * Holds only AddPriceSpaceView children, one per entry of spaceList; every loop over it casts
     * each child to that type.
     */
    private LinearLayout llSpaceList;
    /**
     * Parsed from the "space_list" JSON argument and rebuilt into rows by setSpaceView on every
     * pullView.
     */
    private List<PriceStoreSpaceBean> spaceList;
    WJBlueButton wjBlueButton;

    /**
     * Its values, in insertion order, are joined into the attribute line by changeSpuInfo; when it
     * is empty that line is hidden.
     */
    private LinkedHashMap<String, String> selectMap = new LinkedHashMap<>();

    /**
     * The SKU being added. It comes from the "spu_info" argument, is replaced by the server copy
     * when a sibling SKU is tapped, and is attached to every ProductShoppingBean the confirm
     * button builds.
     */
    private GoodsSkuBean goodsSkuBean;
    /**
     * The confirm button does nothing at all while this is null, so it must be set through
     * setOnSureSelectListener before the user confirms.
     */
    OnShoppingSelectListener onSureSelectListener;//返回回调

    private FlowTagLayout flow_tag_layout_pkg_type;
    /**
     * The value 6 enables the package-type tags and makes choosing one of them mandatory in
     * checkUnSelected.
     */
    private int priceType;
    /**
     * Empty until a tag is chosen, then "price2strike" or "freebie"; it is passed on as strike_opr
     * of each entry.
     */
    private String pkg_type = "";

    private View ll_pkg_type;

    /**
     * 转换成基本单位
     */
    private String base_unit_name;
    /**
     * 价格单位
     */
    private String price_unit_name;
    /**
     * 销售单位
     */
    private String sale_unit_name;
    /**
     * Shows the unit conversion text built by getChangeUnit after each quantity change.
     */
    private TextView tv_convert;

    /**
     * Section for switching to a sibling SKU; setReplaceSku shows it only when more than one
     * sellable SKU remains.
     */
    private View ll_pkg_sku;
    private RecyclerView recycler_view_pkg_sku;
    /**
     * 替换型sku
     */
    PkgSkuSubAdapter pkgSkuAdapter;

    /**
     * 底部显示的按钮
     */
    String mBottomBtnStr = "确定";


    /**
     * Runs on the main thread because it writes to tv_convert. Only rows whose number is non-empty
     * and not zero contribute; e.g. rows with numbers "2" and "0" and base amounts "20" and ""
     * give baseSum 20, since the second row is skipped entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceAddGoodsNumberEvent(PriceAddGoodsNumberEvent event) {
        double sum = 0;
        double baseSum = 0;
        double priceSum = 0;
        double saleSum = 0;
        for (int i = 0; i < llSpaceList.getChildCount(); i++) {
            AddPriceSpaceView addPriceSpaceView = ((AddPriceSpaceView) llSpaceList.getChildAt(i));
            if (!TextUtils.isEmpty(addPriceSpaceView.getNumer()) && DataUtils.geParseDouble(addPriceSpaceView.getNumer()) != 0.0) {
                sum = ArithUtils.add(sum, DataUtils.geParseDouble(addPriceSpaceView.getNumer()));
                baseSum = ArithUtils.add(baseSum, DataUtils.geParseDouble(addPriceSpaceView.getBase_unit_num()));
                priceSum = ArithUtils.add(priceSum, DataUtils.geParseDouble(addPriceSpaceView.getPrice_unit_num()));
                saleSum = ArithUtils.add(saleSum, DataUtils.geParseDouble(addPriceSpaceView.getSale_unit_num()));
            }
        }

        // The three totals are turned into the conversion text shown below the rows.
        getChangeUnit(baseSum, priceSum, saleSum);

    }

    /**
     * initView reads this text once when the dialog is built, so the call only has an effect
     * before the dialog is created.
     */
    public void setBottomBtnStr(String str) {
        this.mBottomBtnStr = str;
    }

    /**
     * Re-applied on every resume so the sheet stays full width, anchored to the bottom, and 75% of
     * the screen high; e.g. a 1333-pixel screen gives 999.75, truncated by the int cast to 999.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * (0.75)));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the soft input mode of the host activity's window, not of the dialog, so the
        // keyboard is not opened for it automatically.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Arguments are read here because DialogFragment calls onCreate before onCreateDialog,
        // which depends on goodsSkuBean, spaceList and priceType.
        initParams();
        // Paired with unregister in onDestroy; without it EventBus would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // initView must run first because pullView writes into the views it looks up.
        dialog.setContentView(initView());
        pullView();
        return dialog;
    }


    /**
     * Expects "spu_info" as a serializable GoodsSkuBean, "space_list" as a JSON string and
     * "price_type" as an int; a missing price type reads as 0, and without arguments the fields
     * keep their previous values.
     */
    private void initParams() {
        selectMap.clear();
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            goodsSkuBean = (GoodsSkuBean) mArguments.getSerializable("spu_info");
            String space_list = mArguments.getString("space_list");
            spaceList = JsonConverter.parseListFromJsonString(space_list, PriceStoreSpaceBean.class);
            priceType = mArguments.getInt("price_type");
        }
    }

    /**
     * Only looks up views and attaches listeners; data is filled afterwards by pullView.
     */
    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_product_view, null);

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

        ll_pkg_sku = view.findViewById(R.id.ll_pkg_sku);
        tv_convert = view.findViewById(R.id.tv_convert);
        recycler_view_pkg_sku = view.findViewById(R.id.recycler_view_pkg_sku);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_pkg_sku.setLayoutManager(layoutManager);
        pkgSkuAdapter = new PkgSkuSubAdapter();
        recycler_view_pkg_sku.setAdapter(pkgSkuAdapter);
        // Tapping a sibling loads that SKU by id; on success the whole dialog content is rebuilt
        // for it.
        pkgSkuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getPrdSKuDetail(pkgSkuAdapter.getData().get(position).getId());
            }
        });

        // Any view in the dialog window supplies the token needed to hide the keyboard, so tapping
        // the container closes an open keyboard.
        llAttrContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ll_pkg_type.getWindowToken(), 0);
            }
        });

        wjBlueButton = view.findViewById(R.id.wj_blue_button);
        // The button text is fixed here; later calls to setBottomBtnStr do not reach the button.
        wjBlueButton.setText(mBottomBtnStr);


        flClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureSelectListener != null) {
                    // Checks run in this order: package type chosen, then conversions finished,
                    // then a SKU present; each failure shows a toast and keeps the dialog open.
                    if (checkUnSelected()) {
                        return;
                    }
                    if (goodsSkuBean == null) {
                        ToastView.showAutoDismiss(getContext(), "未选择商品");
                        return;
                    }
                    final List<ProductShoppingBean> purchaseBeans = new ArrayList<>();
                    double num_count = 0;
                    // Builds one entry per row with a non-zero number; e.g. rows "2", "0" and
                    // "1.5" give two entries and num_count 3.5.
                    for (int i = 0; i < llSpaceList.getChildCount(); i++) {
                        AddPriceSpaceView addPriceSpaceView = ((AddPriceSpaceView) llSpaceList.getChildAt(i));
                        if (!TextUtils.isEmpty(addPriceSpaceView.getNumer()) && DataUtils.geParseDouble(addPriceSpaceView.getNumer()) != 0.0) {
                            ProductShoppingBean spacePurchaseBean = new ProductShoppingBean();
                            spacePurchaseBean.setNum(addPriceSpaceView.getNumer());
                            spacePurchaseBean.setSpaceId(addPriceSpaceView.getSpaceId());
                            spacePurchaseBean.setSpaceName(addPriceSpaceView.getSpaceName());
                            spacePurchaseBean.setBasic_num(addPriceSpaceView.getBase_unit_num());
                            spacePurchaseBean.setSkuBean(goodsSkuBean);
                            // Every entry is marked with goods type 1.
                            spacePurchaseBean.setGoods_type(1);
                            spacePurchaseBean.setStrike_opr(pkg_type);
                            purchaseBeans.add(spacePurchaseBean);
                            num_count = num_count + DataUtils.geParseDouble(addPriceSpaceView.getNumer());
                        }
                    }
                    // Reached when every row is empty or zero, so nothing is passed on.
                    if (num_count == 0) {
                        ToastView.showAutoDismiss(getContext(), "请选择空间");
                        return;
                    }
                    // The listener receives the entries before the dialog is dismissed.
                    onSureSelectListener.selectData(purchaseBeans);
                    dismiss();
                }
            }
        });


        return view;
    }

    /**
     * Refreshes everything for the current goodsSkuBean; it runs at creation and again after a
     * sibling SKU is loaded.
     */
    private void pullView() {
        // Looks up the base, price and sale unit names by id in the "unit" configuration; a name
        // is only overwritten when a matching item has a non-empty name, so after a SKU switch a
        // name from the previous SKU can remain.
        ConfigUtils.getInstance().getConfigByColumn(getContext(), "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    for (Item star : config.getItems()) {
                        if (star.getId().equals(goodsSkuBean.getBasic_unit_id())) {
                            if (!TextUtils.isEmpty(star.getName())) {
                                base_unit_name = star.getName();
                            }

                        }
                        if (star.getId().equals(goodsSkuBean.getPrice_unit_id())) {
                            if (!TextUtils.isEmpty(star.getName())) {
                                price_unit_name = star.getName();
                            }

                        }
                        if (star.getId().equals(goodsSkuBean.getSale_unit_id())) {
                            if (!TextUtils.isEmpty(star.getName())) {
                                sale_unit_name = star.getName();
                            }

                        }
                    }
                }
            }
        });
        // changeSpuInfo uses base_unit_name for the unit label, so it follows the unit lookup.
        changeSpuInfo();
        setPkgTypeView();//填充 增项/套餐内的选择视图
        // Recreates all rows, so quantities entered for a previous SKU are discarded.
        setSpaceView();
        getProductOriginalInfo();       //获得原始的产品信息，主要是prd_sku_list字段的sku列表
    }

    /**
     * A null list or one with a single SKU hides the section, since there is nothing to switch to;
     * otherwise the adapter gets the list and the current SKU id.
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
     * Skipped when the SKU has no SPU or an empty SPU id; the request asks for detail, inventory,
     * price, supplier and unit data.
     */
    public void getProductOriginalInfo() {
        if (goodsSkuBean.getPrd_spu_do() != null && !TextUtils.isEmpty(goodsSkuBean.getPrd_spu_do().getId())) {

            RequestParams mRequestParams = new RequestParams();
            mRequestParams.put("id", goodsSkuBean.getPrd_spu_do().getId());
            mRequestParams.put("with_detail", "1");
            mRequestParams.put("with_inventory", "1");
            mRequestParams.put("with_price", "1");
            mRequestParams.put("with_supplier", "1");
            mRequestParams.put("with_unit", "1");
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SpuInfo(mRequestParams, new Observer<BaseResponse<GoodsSpuBean>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    ToastView.showAutoDismiss(getContext(), e.getMessage());
                }

                @Override
                public void onNext(BaseResponse<GoodsSpuBean> data) {
                    if (Constants.RESPONSE_OK.equals(data.getCode())) {


                        if (data.getData() != null) {
                            // Only an SPU with sale status "1" updates the sibling list; any other
                            // status leaves that section as it was.
                            if ("1".equals(data.getData().getSale_status())) {
                                // The iterator's remove drops entries while walking the list,
                                // which a for-each loop could not do without a
                                // ConcurrentModificationException.
                                Iterator<GoodsSkuBean> iterator = data.getData().getPrd_sku_list().iterator();
                                while (iterator.hasNext()) {
                                    GoodsSkuBean sku = iterator.next();
                                    // Each SKU takes its sort value from the sub_skus map, keyed
                                    // by SKU id, when an entry exists.
                                    if (data.getData().getSub_skus() != null) {
                                        if (data.getData().getSub_skus().get(sku.getId()) != null) {
                                            sku.setSort(data.getData().getSub_skus().get(sku.getId()).getSort());
                                        }
                                    }
                                    // SKUs with sale status "2" are removed; others are removed
                                    // only when they carry a business SKU object whose status is
                                    // not "31", so SKUs without that object stay.
                                    if ("2".equals(sku.getSale_status())) {
                                        iterator.remove();
                                    } else {
                                        if (sku.getPrd_bus_sku_vo() != null) {
                                            if (!TextUtils.equals("31", sku.getPrd_bus_sku_vo().getStatus())) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }

                                // The list is only reordered when the sub_skus map exists.
                                if (data.getData().getSub_skus() != null) {
                                    //自定义Comparator
                                    Comparator<GoodsSkuBean> comparator = new Comparator<GoodsSkuBean>() {
                                        public int compare(GoodsSkuBean arg0, GoodsSkuBean arg1) {
                                            // Orders by descending sort value; e.g. sort values 5,
                                            // 9 and 1 end up as 9, 5, 1.
                                            return arg1.getSort() - arg0.getSort();
                                        }
                                    };
                                    //使用Collections.sort()方法排序
                                    Collections.sort(data.getData().getPrd_sku_list(), comparator);
                                }
                                setReplaceSku(data.getData().getPrd_sku_list());
                            }

                        }
                    } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                        ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                        LoginActivity.startActivityForceExit(getContext());
                    } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                        ToastView.showAutoDismiss(getContext(), data.getDescription());
                    } else {
                        ToastView.showAutoDismiss(getContext(), data.getDescription());
                    }
                }
            });

        }
    }

    /**
     * With price type 6 the user chooses between "增项" and "套餐内"; for any other type the section is
     * hidden and pkg_type is not required.
     */
    private void setPkgTypeView() {
        if (priceType == 6) {
            ll_pkg_type.setVisibility(View.VISIBLE);
            flow_tag_layout_pkg_type.setVisibility(View.VISIBLE);
            final OrderDialogFlowTagAdapter adapter = new OrderDialogFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
            flow_tag_layout_pkg_type.setAdapter(adapter);
            flow_tag_layout_pkg_type.setTagCheckedMode(1);
            final List<Item> itemList = new ArrayList<>();
            // The first selected position indexes itemList, which is filled below in the same
            // order as the adapter, so position 0 yields "price2strike" and 1 yields "freebie";
            // clearing the selection resets pkg_type to "".
            flow_tag_layout_pkg_type.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                    if (selectedList.size() == 0) {
                        pkg_type = "";
                    } else {
                        pkg_type = itemList.get(selectedList.get(0)).getId();
                    }
                }
            });
            Item car_card1 = new Item();
            car_card1.setName("增项");
            car_card1.setId("price2strike");
            itemList.add(car_card1);

            Item car_card2 = new Item();
            car_card2.setName("套餐内");
            car_card2.setId("freebie");
            itemList.add(car_card2);

            adapter.clearAndAddAll(itemList);

        } else {
            ll_pkg_type.setVisibility(View.GONE);
            flow_tag_layout_pkg_type.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing first keeps a rerun from stacking a second set of rows; each row receives its space
     * and the current SKU.
     */
    private void setSpaceView() {
        llSpaceList.removeAllViews();
        for (PriceStoreSpaceBean s : spaceList) {
            AddPriceSpaceView addPriceSpaceView = new AddPriceSpaceView(getContext());
            addPriceSpaceView.setData(s, goodsSkuBean);
            llSpaceList.addView(addPriceSpaceView);

        }
    }

    /**
     * Fills the header from goodsSkuBean and selectMap.
     */
    private void changeSpuInfo() {


        tvProductName.setText(goodsSkuBean.getTitle());

        List<String> valueList = new ArrayList<>();
        for (Map.Entry<String, String> entry : selectMap.entrySet()) {
            valueList.add(entry.getValue());
        }
        String attrs = TextUtils.join("，", valueList);
        if (!TextUtils.isEmpty(attrs)) {
            tvProductAttr.setVisibility(View.VISIBLE);
            tvProductAttr.setText(attrs);
        } else {
            tvProductAttr.setVisibility(View.GONE);
        }

        if (goodsSkuBean != null) {
            if (!TextUtils.isEmpty(goodsSkuBean.getCover())) {
                ImageManager.getInstance().showImage(getContext(), goodsSkuBean.getCover(), rivCoverImg);
            } else {
                ImageManager.getInstance().showImage(getContext(), R.mipmap.iv_no_product, rivCoverImg);
            }

            // When the formatted price contains a decimal point, its last two characters are drawn
            // at 12dp; e.g. "128.50" shows "50" in the smaller size.
            String price = MoneyUtils.getMoneyFormatStringNotZero(goodsSkuBean.getRetail_price());
            if (price.contains(".")) {
                Spannable spannable = new SpannableString(price);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
                spannable.setSpan(span, price.length() - 2, price.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                tvProductPrice.setText(spannable);
            } else {
                tvProductPrice.setText(price);
            }

        }

        // The unit label is shown only while the price text is non-empty.
        tvProductUnit.setText("/" + base_unit_name);
        if (TextUtils.isEmpty(tvProductPrice.getText().toString())) {
            tvProductUnit.setVisibility(View.GONE);
        } else {
            tvProductUnit.setVisibility(View.VISIBLE);
        }
    }

    //检查没选择的
    private boolean checkUnSelected() {
        if (priceType == 6) {
            if (TextUtils.isEmpty(pkg_type)) {
                ToastView.showAutoDismiss(getContext(), "请选择类型");
                return true;
            }
        }
        for (int i = 0; i < llSpaceList.getChildCount(); i++) {
            AddPriceSpaceView addPriceSpaceView = ((AddPriceSpaceView) llSpaceList.getChildAt(i));
            // A row with a non-zero number but an empty base amount has not finished converting to
            // the base unit, so confirmation waits for it.
            if (0 != DataUtils.geParseDouble(addPriceSpaceView.getNumer())) {
                if (TextUtils.isEmpty(addPriceSpaceView.getBase_unit_num())) {
                    ToastView.showAutoDismiss(getContext(), "请等待基本单位转换完成");
                    return true;
                }
            }
        }

        return false;
    }

    public void setOnSureSelectListener(OnShoppingSelectListener onSureSelectListener) {
        this.onSureSelectListener = onSureSelectListener;
    }


    /**
     * 获取sku详情
     */
    public void getPrdSKuDetail(String sku_id) {

        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("id", sku_id);
        mRequestParams.put("with_detail", "1");
        mRequestParams.put("with_inventory", "1");
        mRequestParams.put("with_price", "1");
        mRequestParams.put("with_supplier", "1");
        mRequestParams.put("with_unit", "1");

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2SkuInfo(mRequestParams, new Observer<BaseResponse<GoodsSkuBean>>() {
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
            public void onNext(BaseResponse<GoodsSkuBean> data) {
                if (Constants.RESPONSE_OK.equals(data.getCode())) {
                    goodsSkuBean = data.getData();
                    pullView();
                } else if (Constants.RESPONSE_RELOGIN.equals(data.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), data.getDescription());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(data.getCode())) {
                    ToastView.showAutoDismiss(getContext(), data.getDescription());
                } else {
                    ToastView.showAutoDismiss(getContext(), data.getDescription());
                }
            }
        });
    }

    /**
     * Packs the ids, names and totals of the three units into a ConvertUnitBean; doubles become
     * strings by concatenation, e.g. 20 becomes "20.0".
     */
    private void getChangeUnit(double baseSum, double priceSum, double saleSum) {
        ConvertUnitBean bean = new ConvertUnitBean();
        bean.setBasic_unit_id(goodsSkuBean.getBasic_unit_id());
        bean.setBasic_unit_name(base_unit_name);
        bean.setBasic_unit_num(baseSum + "");

        bean.setPrice_unit_id(goodsSkuBean.getPrice_unit_id());
        bean.setPrice_unit_name(price_unit_name);
        bean.setPrice_unit_num(priceSum + "");

        bean.setSale_unit_id(goodsSkuBean.getSale_unit_id());
        bean.setSale_unit_name(sale_unit_name);
        bean.setSale_unit_num(saleSum + "");

        String convertStr = DataUtils.getPriceUnitConvert(bean);

        // When DataUtils returns no text, the line falls back to the price unit total; e.g.
        // priceSum 3 reads "合计：3.0" followed by the price unit name.
        if (!TextUtils.isEmpty(convertStr)) {
            tv_convert.setText(convertStr);
        } else {
            tv_convert.setText("合计：" + priceSum + price_unit_name);
        }

    }


}
