/*
 * Shows one product SKU in a screen that swaps between an info fragment and an HTML description
 * fragment, and lets the user add the SKU to an order or to a quotation bill. The launch extras
 * set the mode: a non-empty BILL_ID sends the bottom button to the price dialog through a
 * space-list request, and otherwise it opens the order dialog. The supplier flag picks which
 * detail request the view model makes. The view model holds the loaded goods info, the request
 * parameters and the LiveData observed here: the description value switches between the plain and
 * the two-tab header, and the space list opens the price dialog. The activity stays registered on
 * EventBus for its whole life, closes when an order add completes and reloads when a refresh event
 * carries a SKU id.
 */
package com.lorlaren.common_code.pages.scm.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductShoppingBean;
import com.lorlaren.common_code.callback.GoodsDetailsRefreshEvent;
import com.lorlaren.common_code.callback.OnShoppingSelectListener;
import com.lorlaren.common_code.callback.OrderAddEvent;
import com.lorlaren.common_code.databinding.ActivityGoodsDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.goods.event.AddPriceGoodsEvent;
import com.lorlaren.common_code.pages.scm.materialorder.bean.GoodsOrderTransSubmitBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderCartDataManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.widget.TwoTabHeadView;
import com.lorlaren.common_code.widget.dialog.WJGoodsDetailsDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJOrderAddGoodsDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJPriceAddProductV2BottomView;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsDetailsActivity extends AppBaseVMActivity<ActivityGoodsDetailsBinding, GoodsInfoFragmentViewModel> {

    /**
     * Both fragments are created once in initView and reused by every tab switch, so arguments set
     * on them later apply to these same instances.
     */
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailsFragment goodsDetailsFragment;
    /**
     * The three dialogs are created lazily on first use and then kept, so each later show reuses
     * the same instance and any listener attached at creation.
     */
    private WJOrderAddGoodsDialogFragment orderDialog;
    private WJGoodsDetailsDialogFragment detailsDialog;
    private WJPriceAddProductV2BottomView priceDialog;
    private boolean isSupplier = false;
    /**
     * Holds null when the extra is absent; every check uses TextUtils.isEmpty, so null and empty
     * both mean order mode.
     */
    private String bill_id = "";
    /**
     * Forwarded into the price dialog's arguments; 0 when the extra is absent.
     */
    private int mPriceType;
    /**
     * Bottom-button labels for the price and order dialogs; setEvent resets them to the default
     * label, while showSpuDialog swaps in a mode-specific label before opening.
     */
    String price_dialog_str = "确定";
    String order_dialog_str = "确定";
    /**
     * Filled in asynchronously by getMoneyInfoPerm and read by the dialogs when they are shown, so
     * it stays false until the permission reply arrives and also when that request fails.
     */
    private boolean goodsPricePerm;//订单金额查看权限


    /**
     * Opens the screen without a bill id. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * the screen.
     */
    public static void startActivity(Context context, boolean isSupplier, String sku_id, boolean isShowPrice, String companyId, String leftLabelStr, String rightLabelStr, GoodsOrderTransSubmitBean orderTransBean) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("isSupplier", isSupplier);
        intent.putExtra("skuId", sku_id);
        intent.putExtra("isShowPrice", isShowPrice);
        intent.putExtra("companyId", companyId);
        intent.putExtra("leftLabelStr", leftLabelStr);
        intent.putExtra("rightLabelStr", rightLabelStr);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderTransBean", orderTransBean);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same launch, plus the bill id and price type that put the screen into quotation mode when
     * the id is non-empty.
     */
    public static void startActivity(Context context, String bill_id, int price_type, boolean isSupplier, String sku_id, boolean isShowPrice, String companyId, String leftLabelStr, String rightLabelStr, GoodsOrderTransSubmitBean orderTransBean) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("price_type", price_type);
        intent.putExtra("isSupplier", isSupplier);
        intent.putExtra("skuId", sku_id);
        intent.putExtra("isShowPrice", isShowPrice);
        intent.putExtra("companyId", companyId);
        intent.putExtra("leftLabelStr", leftLabelStr);
        intent.putExtra("rightLabelStr", rightLabelStr);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderTransBean", orderTransBean);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; both @Subscribe handlers below rely on this
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        // The fragments must exist before initParams, which sets arguments on goodsInfoFragment.
        goodsInfoFragment = new GoodsInfoFragment();
        goodsDetailsFragment = new GoodsDetailsFragment();

        initParams();
        initTitle();

        // The info tab is shown first; commitNow applies the replacement before the delayed
        // request below is queued.
        showInfoFragment();
        setEvent();
        // The detail request runs 500 ms later, posted on the container view. Only non-supplier
        // mode also fetches the price-view permission.
        binding.container.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSupplier) {
                    viewModel.getSupplierPrdSKuDetail();
                } else {
                    viewModel.getPrdSKuDetail();
                    getMoneyInfoPerm();
                }
            }
        }, 500);
    }

    private void initParams() {

        if (getIntent() != null) {
            Intent intent = getIntent();
            isSupplier = intent.getBooleanExtra("isSupplier", false);
            bill_id = intent.getStringExtra("BILL_ID");
            mPriceType = intent.getIntExtra("price_type", 0);
            String skuId = intent.getStringExtra("skuId");
            String companyId = intent.getStringExtra("companyId");

            Bundle bundle = intent.getExtras();
            // When an order transfer bean is present, the button's visibility follows its
            // createOrder flag. Otherwise the button is relabelled and shown only when a bill id
            // exists, and it keeps its layout visibility when there is none.
            if (bundle.getSerializable("orderTransBean") != null) {
                GoodsOrderTransSubmitBean orderTransBean = (GoodsOrderTransSubmitBean) bundle.getSerializable("orderTransBean");
                viewModel.orderTransData.setValue(orderTransBean);
                binding.wjBlueButton.setVisibility(orderTransBean.getCreateOrder() ? View.VISIBLE : View.GONE);
            } else {
                if (!TextUtils.isEmpty(bill_id)) {
                    binding.wjBlueButton.setText("加入报价单");
                    binding.wjBlueButton.setVisibility(View.VISIBLE);
                }
            }
            // The whole extras bundle, transfer bean included, is handed to the info fragment.
            goodsInfoFragment.setArguments(bundle);

            // The same SKU id goes into two parameter sets, the map here and companySkuParams,
            // which also carries the company id; the refresh handler later updates the id in both.
            viewModel.productInfoParam.put("id", skuId);
            viewModel.productInfoParam.put("with_detail", "1");
            viewModel.productInfoParam.put("with_inventory", "1");
            viewModel.productInfoParam.put("with_price", "1");
            viewModel.productInfoParam.put("with_supplier", "1");
            viewModel.productInfoParam.put("with_unit", "1");


            viewModel.companySkuParams.setId(skuId);
            viewModel.companySkuParams.setWith_detail("1");
            viewModel.companySkuParams.setWith_inventory("1");
            viewModel.companySkuParams.setWith_price("1");
            viewModel.companySkuParams.setWith_supplier("1");
            viewModel.companySkuParams.setWith_unit("1");
            viewModel.companySkuParams.setCompany_id(companyId);
        }
    }

    /**
     * Requests the button permissions of the order-cart page and records whether the order-amount
     * view button is among them; the failure callback leaves goodsPricePerm unchanged.
     */
    private void getMoneyInfoPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                goodsPricePerm = OrderCartDataManager.hasPerm(list, "app_btn_view_order_amount");
            }

            @Override
            public void buttonFailed(String error) {

            }
        });
    }

    @Override
    protected void initViewObservable() {
        // A non-empty description switches to the tab header and hands the HTML to the details
        // fragment as arguments, which it reads when its view is set up. An empty one keeps the
        // plain header, so the details tab cannot be reached.
        viewModel.mobileData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if (!TextUtils.isEmpty(str)) {
                    binding.headView.setVisibility(View.GONE);
                    binding.headViewTab.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("webStr", str);
                    goodsDetailsFragment.setArguments(bundle);
                } else {
                    binding.headView.setVisibility(View.VISIBLE);
                    binding.headViewTab.setVisibility(View.GONE);
                }
            }
        });

        // Each space-list result opens the price dialog, whether it was requested by the button or
        // by showSpuDialog.
        viewModel.spaceListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
                showPriceDialog(priceStoreSpaceBeanList);
            }
        });
    }


    /**
     * In both headers the back action closes the activity; in the tab header the left and right
     * tabs show the info and details fragments.
     */
    private void initTitle() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        headView.setTitle("商品详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TwoTabHeadView tabHeadView = findViewById(R.id.head_view_tab);
        tabHeadView.setBackImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabHeadView.setSelectTabListener(new TwoTabHeadView.SelectTabListener() {
            @Override
            public void selectLeftTitle() {
                showInfoFragment();
            }

            @Override
            public void selectRightTitle() {
                showDetailsFragment();
            }
        });
    }

    private void showInfoFragment() {
        // replace swaps out whichever fragment is in the container, and commitNow applies it
        // synchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, goodsInfoFragment).commitNow();
    }

    private void showDetailsFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, goodsDetailsFragment).commitNow();
    }


    private void setEvent() {
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no bill id the order dialog opens at once with the default label. With a
                // bill id only the space list is requested, and the price dialog opens when
                // spaceListLiveData emits.
                if (TextUtils.isEmpty(bill_id)) {
                    order_dialog_str = "确定";
                    showOrderDialog();
                } else {
                    price_dialog_str = "确定";
                    viewModel.getSpaceList(bill_id);
                }
            }
        });
    }

    private void showPriceDialog(List<PriceStoreSpaceBean> priceStoreSpaceBeanList) {
        // Does nothing until goods info has loaded.
        if (viewModel.goodsInfoData.getValue() == null) {
            return;
        }
        if (priceDialog == null) {
            priceDialog = new WJPriceAddProductV2BottomView();
            // Attached only when the dialog is first created. On confirm it posts the chosen
            // products as an AddPriceGoodsEvent for other subscribers and then closes this screen.
            priceDialog.setOnSureSelectListener(new OnShoppingSelectListener() {
                @Override
                public void selectData(List<ProductShoppingBean> productShoppingBeanList) {
                    AddPriceGoodsEvent addPriceGoodsEvent = new AddPriceGoodsEvent();
                    addPriceGoodsEvent.setProductShoppingBeanList(productShoppingBeanList);
                    EventBus.getDefault().post(addPriceGoodsEvent);
                    finish();
                }
            });
        }
        // Returns if this instance is already added, because showing an added DialogFragment again
        // throws IllegalStateException.
        if (priceDialog.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("spu_info", viewModel.goodsInfoData.getValue());
        bundle.putSerializable("price_type", mPriceType);
        //不要展示全维度散货门店
        Iterator<PriceStoreSpaceBean> iterator = priceStoreSpaceBeanList.iterator();
        while (iterator.hasNext()) {
            PriceStoreSpaceBean next = iterator.next();
            if (1 == next.getIs_dim_space()) {
                iterator.remove();
            }
        }
        bundle.putString("space_list", JsonConverter.toJsonString(priceStoreSpaceBeanList));
        priceDialog.setArguments(bundle);
        // The label is applied on every show, so a label changed by showSpuDialog or setEvent
        // takes effect on the reused dialog.
        priceDialog.setBottomBtnStr(price_dialog_str);
        priceDialog.show(getSupportFragmentManager(), "priceDialog");
    }

    /**
     * Chooses by priority: a transfer bean opens the order dialog with the checkout label,
     * otherwise a bill id requests spaces for the price dialog with the add-to-quotation label,
     * and with neither the read-only details dialog opens.
     */
    public void showSpuDialog() {
        if (viewModel.orderTransData.getValue() != null) {
            order_dialog_str = "去下单";
            showOrderDialog();
            return;
        }
        if (!TextUtils.isEmpty(bill_id)) {
            price_dialog_str = "加入报价单";
            viewModel.getSpaceList(bill_id);
            return;
        }
        showDetailsDialog();
    }

    /**
     * 购买
     */
    private void showOrderDialog() {
        // Does nothing until goods info has loaded.
        if (viewModel.goodsInfoData.getValue() == null) {
            return;
        }
        if (orderDialog == null) {
            orderDialog = new WJOrderAddGoodsDialogFragment();
        }
        // The order ids, city, customer and goods info are passed only when a transfer bean
        // exists; without one, no data is set here.
        if (viewModel.orderTransData.getValue() != null) {
            orderDialog.setData(viewModel.orderTransData.getValue().getOrderMainId(), viewModel.orderTransData.getValue().getCityId(), viewModel.goodsInfoData.getValue(), viewModel.orderTransData.getValue().getCsrCustomerId());
        }
        // The permission flag and label are applied on every show, so they reflect their values at
        // the moment of the click.
        orderDialog.setGoodsPricePerm(goodsPricePerm);
        orderDialog.setBottomBtnStr(order_dialog_str);
        orderDialog.show(getSupportFragmentManager(), "orderDialog");

    }

    public void showDetailsDialog() {
        if (viewModel.goodsInfoData.getValue() == null) {
            return;
        }
        if (detailsDialog == null) {
            detailsDialog = new WJGoodsDetailsDialogFragment();
        }
        // The three order-related ids are passed as empty strings; only the goods info is set.
        detailsDialog.setData("", "", viewModel.goodsInfoData.getValue(), "");
        detailsDialog.setGoodsPricePerm(goodsPricePerm);
        detailsDialog.show(getSupportFragmentManager(), "detailsDialog");

    }

    /**
     * 完成添加
     */
    @Subscribe
    public void addGoodsEvent(OrderAddEvent event) {
        // Any OrderAddEvent posted on the default bus closes this screen.
        finish();
    }

    /**
     * 刷新详情
     */
    @Subscribe
    public void addGoodsDetailsRefreshEvent(GoodsDetailsRefreshEvent event) {
        // An empty SKU id is ignored. Otherwise both parameter sets take the new id and the same
        // delayed detail request repeats; unlike initView, it does not fetch the permission again.
        if (!TextUtils.isEmpty(event.getSku_id())) {
            viewModel.productInfoParam.put("id", event.getSku_id());
            viewModel.companySkuParams.setId(event.getSku_id());
            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSupplier) {
                        viewModel.getSupplierPrdSKuDetail();
                    } else {
                        viewModel.getPrdSKuDetail();
                    }
                }
            }, 500);
        }
    }
}
