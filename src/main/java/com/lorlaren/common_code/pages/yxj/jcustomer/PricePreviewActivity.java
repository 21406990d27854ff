/*
 * Shows a read-only quote preview for one bill and lets the user share it. The bill id comes from
 * the launching intent, and the view model is asked to load the preview. When the bean arrives,
 * the screen fills a space strip, a material-type list, a pie chart with a total, a category row,
 * a project header and a product list. Two string fields hold the selection. Picking a space
 * rebuilds the type list and then the products; picking a type rebuilds only the products. The
 * share button asks the view model for a URL, and that URL's arrival starts a mini-program share
 * built from the loaded bean.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.bean.PricePreTypeBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPricePreviewBinding;
import com.lorlaren.common_code.databinding.LayoutHeader4PricePreviewBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.yxj.adapter.PricePreProductAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.PricePreProductBrandAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.PricePreProductQuotaAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.PricePreTopTypeAdapter;
import com.lorlaren.common_code.pages.yxj.adapter.PricePreTypeAdapter;
import com.lorlaren.common_code.pages.yxj.widget.WJProductShareDialogFragment;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.PieChartViewForAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Every put* method reads billSharePreBean, so they are meant to run after the first load event
 * has stored it.
 */
public class PricePreviewActivity extends AppBaseVMActivity<ActivityPricePreviewBinding, PricePreviewViewModel> {

    private PricePreTypeAdapter pricePreTypeAdapter;
    private PricePreTopTypeAdapter topTypeAdapter;
    /**
     * Set only by the load observer. It stays null until data arrives, which is the case WxShare
     * checks before sharing.
     */
    private BillSharePreBean billSharePreBean;
    private PricePreProductAdapter preProductAdapter;
    /**
     * Two separate inflations of the same header layout: one for the goods list and one for the
     * quota list. A View can have only one parent, and each header shows the subtotal of its own
     * list.
     */
    private LayoutHeader4PricePreviewBinding listBinding;
    private LayoutHeader4PricePreviewBinding quotaListBinding;
    /**
     * Selected space id, which is the raw space name. The marker "_全屋_" means the whole home and
     * makes putGoodsList ignore item space names.
     */
    String currentSpace = "";
    /**
     * Selected material type id as a string. "6" routes to the quota list, "9" to the brand list,
     * and anything else, including the initial empty string, to the filtered goods list.
     */
    String currentMaterialType = "";
    /**
     * One placeholder attached to the goods adapter. The view-action observer switches it between
     * empty, network-error and API-error states.
     */
    private EmptyView emptyView;
    private PricePreProductQuotaAdapter quotaAdapter;
    private PricePreProductBrandAdapter brandAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_preview;
    }

    /**
     * Writes the id under "BILL_ID", the same key initParams reads back.
     */
    public static void startActivity(Context context, String priceId) {
        Intent intent = new Intent(context, PricePreviewActivity.class);
        intent.putExtra("BILL_ID", priceId);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Must run before the load request, because getBillSharePreview is posted later in initView
     * and needs mBillId already set. A missing extra leaves mBillId null.
     */
    private void initParams() {
        if (getIntent() != null) {
            viewModel.mBillId = getIntent().getStringExtra("BILL_ID");
        }
    }

    @Override
    protected void initView() {
        // Created first because initProductList, called below, attaches it as the goods adapter's
        // empty view.
        emptyView = new EmptyView(mContext);
        initParams();
        initHead();
        initHorizonList();
        initLeftList();
        initTopTypeList();
        initProductList();
        // The swipe container is enabled only while the app bar is fully expanded. While the
        // header is collapsed or moving, a downward swipe cannot start a refresh.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.swipeContainerRead.setEnabled(true);
                } else {
                    binding.swipeContainerRead.setEnabled(false);
                }
            }
        });
        // 获取报价预览分享信息
        binding.headView.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getBillSharePreview();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Maps view-model actions to the refresh spinner and the empty view. EMPTY_DATA also stops
        // the spinner, while the two error cases leave the spinner's state unchanged.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainerRead.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainerRead.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipeContainerRead.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
        // Each loaded bean rebuilds the whole screen from scratch.
        viewModel.billSharePreBeanSingleLiveEvent.observe(this, new Observer<BillSharePreBean>() {
            @Override
            public void onChanged(BillSharePreBean billSharePreBean) {
                // Order matters in this sequence. putHorizonListData resets currentSpace to the
                // first space. putLeftTypeListData then resets currentMaterialType for that space.
                // putProductList reads both values.
                PricePreviewActivity.this.billSharePreBean = billSharePreBean;
                // 空间
                putHorizonListData();
                // 材料类别
                putLeftTypeListData();
                // 饼图
                putPieChart();
                // topList
                putTopListData();
                // 项目详情
                putPriceInfo();
                // productList
                putProductList();
            }
        });
        // Second half of sharing: the head share button requests this value, and it is passed to
        // WxShare as the image path.
        viewModel.shareUrlLiveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 获取信息后进行分享
                WxShare(s);
            }
        });
    }

    private void initHead() {
        binding.headView.setTitle("报价预览");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                PricePreviewActivity.this.finish();
            }
        });
        // Sharing is two-step: this only asks for the URL, and shareUrlLiveEvent delivers it.
        binding.headView.setRightOneBtn(R.mipmap.icon_share_price_pre, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getSharePreviewUrl();
            }
        });
    }

    WJProductShareDialogFragment shareDialogFragment;

    /**
     * The title is the project address followed directly by the customer name, with no separator.
     * The same string is passed as both title and value, together with the top preview's share
     * view.
     */
    private void WxShare(String imgPath) {
        if (billSharePreBean == null) {
            ToastView.showAutoDismiss(this, "数据未加载");
            return;
        }
        String shareTitle = billSharePreBean.getProject_addr() + billSharePreBean.getCsr_customer_name();
        String shareValue = shareTitle;
        WxShareProgram.doShareMiniPricePre(
                this,
                shareTitle,
                shareValue,
                imgPath,
                binding.previewViewTop.llShareView
        );
    }

    /**
     * Single selection: a click clears every item's check flag and checks the clicked item. Its id
     * is stored as currentMaterialType, the list is redrawn, and the products are refiltered.
     * Clicking the appended brand item stores "9" and so shows the brand list.
     */
    private void initLeftList() {
        pricePreTypeAdapter = new PricePreTypeAdapter();
        binding.rvSpaceList.setAdapter(pricePreTypeAdapter);
        pricePreTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (Item item : pricePreTypeAdapter.getData()) {
                    item.setCheck(false);
                }
                Item item = pricePreTypeAdapter.getData().get(position);
                item.setCheck(true);
                currentMaterialType = item.getId();
                pricePreTypeAdapter.notifyDataSetChanged();

                putProductList();
            }
        });
    }

    /**
     * Builds three adapters whose recycler views occupy the same area. putProductList later makes
     * exactly one of them visible.
     */
    private void initProductList() {
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_header_4_price_preview, null, false);
        preProductAdapter = new PricePreProductAdapter();
        binding.rvProductList.setAdapter(preProductAdapter);
        preProductAdapter.setEmptyView(emptyView);
        preProductAdapter.addHeaderView(listBinding.getRoot());
        // Keeps the subtotal header shown above the empty view when the filtered goods list has no
        // rows.
        preProductAdapter.setHeaderAndEmpty(true);
        preProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showProductDialog(preProductAdapter.getData().get(position));
            }
        });

        // Second header inflation, for the quota list. The quota adapter gets no empty view, so an
        // empty quota list shows only this header.
        quotaListBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_header_4_price_preview, null, false);
        quotaAdapter = new PricePreProductQuotaAdapter();
        binding.rvProductListQuota.setAdapter(quotaAdapter);
        quotaAdapter.addHeaderView(quotaListBinding.getRoot());
        quotaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The brand adapter has neither header nor empty view. When brand data is null,
        // putBrandList shows only a toast.
        brandAdapter = new PricePreProductBrandAdapter();
        binding.rvProductBrand.setAdapter(brandAdapter);
    }

    /**
     * Reuses one dialog fragment across clicks and replaces its product before each show.
     */
    private void showProductDialog(BillSharePreBean.ItemsBean itemsBean) {
        if (shareDialogFragment == null) {
            shareDialogFragment = new WJProductShareDialogFragment();
        }
        shareDialogFragment.setProductData(itemsBean);
        shareDialogFragment.show(getSupportFragmentManager(), "shareProduct");
    }

    private void initTopTypeList() {
        topTypeAdapter = new PricePreTopTypeAdapter();
        binding.previewViewTop.recyclerTopType.setAdapter(topTypeAdapter);
        topTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Stores the raw space name as the id, including the whole-home marker. Rebuilding the type
     * list also resets currentMaterialType to that space's first type, which is why products are
     * rebuilt after it.
     */
    private void initHorizonList() {
        binding.horizonRvView.setTag(5);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                currentSpace = item.getId();
                // 材料类别
                putLeftTypeListData();
                // productList
                putProductList();
            }
        });
    }

    private void putHorizonListData() {
        List<String> spaceNames = billSharePreBean.getSpace_names();
        if (spaceNames == null) {
            spaceNames = new ArrayList<>();
        }
        List<Item> spaceItems = new ArrayList<>();
        for (String spaceName : spaceNames) {
            Item spaceItem = new Item();
            // The whole-home entry keeps "_全屋_" as its id but shows "全屋" as its label. Filtering
            // compares against the marker while the user sees plain text.
            spaceItem.setName(("_全屋_".equals(spaceName)) ? "全屋" : spaceName);
            spaceItem.setId(spaceName);
            spaceItems.add(spaceItem);
        }
        // The first space becomes the default selection; this must run before putLeftTypeListData
        // and putProductList, which both read currentSpace. An empty space list leaves
        // currentSpace empty.
        currentSpace = spaceItems.isEmpty() ? "" : spaceItems.get(0).getId();
        binding.horizonRvView.setNewData(spaceItems);
    }

    /**
     * Reads the selected space's type ids from the material_types map. If the map or the space's
     * entry is missing, it returns without touching the adapter or currentMaterialType, so the
     * previous list and selection stay.
     */
    private void putLeftTypeListData() {
        // 选中空间中某类型
        if (billSharePreBean.getMaterial_types() == null) return;
        if (billSharePreBean.getMaterial_types().get(currentSpace) == null) return;

        List<String> strings = billSharePreBean.getMaterial_types().get(currentSpace);
        List<Item> typeItems = new ArrayList<>();
        // Example: types ["1","6"] give items 主材, 工程 and 品牌, with "1" checked and selected.
        for (String type : strings) {
            Item typeItem = new Item();
            typeItem.setName(getTypeName(type));
            typeItem.setId(type);
            typeItems.add(typeItem);
        }
        // 手动置入一个品牌--9
        Item brandItem = new Item();
        brandItem.setName(getTypeName("9"));
        brandItem.setId("9");
        typeItems.add(brandItem);
        // The brand item is always appended, so the list is never empty here. For a space with no
        // types, brand "9" becomes the default and putProductList shows the brand list.
        currentMaterialType = typeItems.get(0).getId();
        typeItems.get(0).setCheck(true);
        // 进行填充
        pricePreTypeAdapter.setNewData(typeItems);
    }

    /**
     * Uses the categories without the discount (hasDct false), so neither the slices nor the total
     * include the 优惠 row. Slices get a float parse of each amount for drawing, while the total is
     * summed in BigDecimal from the same strings.
     */
    private void putPieChart() {
        List<PieChartViewForAmount.PieceDataHolder> datas = new ArrayList<>();
        List<PricePreTypeBean> pricePreTypeBeans = getPricePreTypeBeans(false);
        BigDecimal total = new BigDecimal("0.00");
        for (PricePreTypeBean pricePreTypeBean : pricePreTypeBeans) {
            datas.add(new PieChartViewForAmount.PieceDataHolder(DataUtils.geParseFloat(pricePreTypeBean.getStrike_total()), pricePreTypeBean.getColor()));
            BigDecimal addTemp = BigDecimalUtils.getDecimalByStr(pricePreTypeBean.getStrike_total());
            // Adding to a fresh 0.00 keeps at least two decimal places in the sum's scale. For
            // instance, amounts parsed as 1000 and 250.5 sum to 1250.50.
            total = total.add(new BigDecimal("0.00").add(addTemp));
        }

        binding.previewViewTop.cluePieChart.setData(datas);
        // Prefixes the yuan sign and leaves unit formatting to MoneyUtils.
        String amountStr = "\u00a5" + MoneyUtils.getMoneyWithUnit(total.toString());
        binding.previewViewTop.tvTotalAmount.setText(amountStr);
    }

    private void putTopListData() {
        // Unlike the pie chart, this list includes the discount row when its amount is non-zero.
        List<PricePreTypeBean> pricePreTypeBeans = getPricePreTypeBeans(true);
        topTypeAdapter.setNewData(pricePreTypeBeans);
    }

    private void putProductList() {
        if (currentMaterialType.equals("6")) {
            putQuotaList();
        } else if (currentMaterialType.equals("9")) {
            putBrandList();
        } else {
            putGoodsList();
        }
    }

    /**
     * The brand view is made visible before the null check. With null brand data, the view still
     * shows whatever rows it held before, and a toast appears.
     */
    private void putBrandList() {
        binding.rvProductList.setVisibility(View.GONE);
        binding.rvProductListQuota.setVisibility(View.GONE);
        binding.rvProductBrand.setVisibility(View.VISIBLE);
        if (billSharePreBean.getBrand_infos() == null) {
            ToastView.showAutoDismiss(this, "无品牌数据");
            return;
        }

        brandAdapter.setNewData(billSharePreBean.getBrand_infos());
    }

    /**
     * Filters the items by the current selection. For the whole-home marker, only the material
     * type must match. Otherwise both the space name and the type must match. For example, space
     * "A" with type "1" keeps only items whose space_name is A and whose material_type is 1.
     */
    private void putGoodsList() {
        binding.rvProductList.setVisibility(View.VISIBLE);
        binding.rvProductListQuota.setVisibility(View.GONE);
        binding.rvProductBrand.setVisibility(View.GONE);
        List<BillSharePreBean.ItemsBean> itemsBeans = new ArrayList<>();
        for (BillSharePreBean.ItemsBean itemsBean : billSharePreBean.getItems()) {
            if ("_全屋_".equals(currentSpace)) {
                // 全屋
                if (currentMaterialType.equals(itemsBean.getMaterial_type())) {
                    itemsBeans.add(itemsBean);
                }
            } else {
                if (currentSpace.equals(itemsBean.getSpace_name())) {
                    // 具体空间名
                    if (currentMaterialType.equals(itemsBean.getMaterial_type())) {
                        itemsBeans.add(itemsBean);
                    }
                }
            }
        }


        // The subtotal covers only the filtered items, summed from each item's strike string,
        // starting at 0.00 for the same scale reason as the pie total.
        BigDecimal total = new BigDecimal("0.00");
        for (BillSharePreBean.ItemsBean itemsBean : itemsBeans) {
            BigDecimal addTemp = BigDecimalUtils.getDecimalByStr(itemsBean.getStrike());
            total = total.add(new BigDecimal("0.00").add(addTemp));
        }
        preProductAdapter.setNewData(itemsBeans);
        // Produces a label such as the type name followed by 合计：￥ and the formatted subtotal. The
        // label becomes empty when the type id is unknown to getTypeName.
        listBinding.tvSubTotal.setText(getTypeName(currentMaterialType) + "合计：\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(total.toString()));
    }

    /**
     * The quota list ignores the selected space. It always shows every quota_infos entry, and its
     * subtotal sums every entry's strike.
     */
    private void putQuotaList() {
        // 填充工程
        binding.rvProductList.setVisibility(View.GONE);
        binding.rvProductListQuota.setVisibility(View.VISIBLE);
        binding.rvProductBrand.setVisibility(View.GONE);
        if (billSharePreBean.getQuota_infos() == null) {
            ToastView.showAutoDismiss(this, "无工程数据");
            return;
        }
        BigDecimal total = new BigDecimal("0.00");
        for (BillSharePreBean.ItemsBean itemsBean : billSharePreBean.getQuota_infos()) {
            BigDecimal addTemp = BigDecimalUtils.getDecimalByStr(itemsBean.getStrike());
            total = total.add(new BigDecimal("0.00").add(addTemp));
        }
        quotaAdapter.setNewData(billSharePreBean.getQuota_infos());
        quotaListBinding.tvSubTotal.setText(getTypeName(currentMaterialType) + "合计：\uffe5" + MoneyUtils.getMoneyFormatStringNotZero(total.toString()));

    }

    /**
     * With an empty or null address, the title falls back to the customer name plus 的家.
     */
    private void putPriceInfo() {
        if (TextUtils.isEmpty(billSharePreBean.getProject_addr())) {
            binding.previewViewTop.tvPriceName.setText(billSharePreBean.getCsr_customer_name() + "的家");
        } else {
            binding.previewViewTop.tvPriceName.setText(billSharePreBean.getProject_addr());
        }
        binding.previewViewTop.tvUserName.setText(billSharePreBean.getCsr_customer_name());

    }

    /**
     * Builds category rows in the fixed order 1 to 8. Any row whose amount parses to a long of 0
     * is skipped. Ids are the same keys getTypeName uses. The color index is the id minus one, so
     * id "3" takes palette entry 2. Row 8, the discount, is added only when hasDct is true.
     */
    private List<PricePreTypeBean> getPricePreTypeBeans(boolean hasDct) {
        List<PricePreTypeBean> pricePreTypeBeans = new ArrayList<>();
        if (DataUtils.getParseLong(billSharePreBean.getMain_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("主材");
            pricePreTypeBean.setId("1");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getMain_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAuxiliary_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("辅材");
            pricePreTypeBean.setId("2");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAuxiliary_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getSoft_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("软装");
            pricePreTypeBean.setId("3");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getSoft_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAppliances()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("家电");
            pricePreTypeBean.setId("4");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAppliances());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getWood_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("木作");
            pricePreTypeBean.setId("5");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getWood_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getQuota_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("工程");
            pricePreTypeBean.setId("6");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getQuota_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAddition_money()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("附加费");
            pricePreTypeBean.setId("7");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAddition_money());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        // The discount check parses before testing hasDct, but the row is kept only when both
        // conditions hold.
        if (DataUtils.getParseLong(billSharePreBean.getDct_price()) != 0 && hasDct) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("优惠");
            pricePreTypeBean.setId("8");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getDct_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        return pricePreTypeBeans;
    }


    /**
     * Maps type ids "1" through "9" to display labels. Any other string yields an empty label,
     * which makes the subtotal header show only 合计.
     */
    private String getTypeName(String str) {
        String typeName = "";
        switch (str) {
            case "1":
                typeName = "主材";
                break;
            case "2":
                typeName = "辅材";
                break;
            case "3":
                typeName = "软装";
                break;
            case "4":
                typeName = "家电";
                break;
            case "5":
                typeName = "木作";
                break;
            case "6":
                typeName = "工程";
                break;
            case "7":
                typeName = "附加费";
                break;
            case "8":
                typeName = "优惠";
                break;
            case "9":
                typeName = "品牌";
                break;
            default:
                break;
        }
        return typeName;
    }
}
