/*
 * Shows the main-material list for one customer, whose id comes from the "csr_customer_id" extra.
 * It hosts NewMaterialFragment, loads the customer header, bottom totals and extra costs, and adds
 * a sort/status filter bar plus two sliding panels: a price breakdown and an item detail. Data
 * moves through LiveData held by the ServiceManifestEventManager singleton. The network callbacks
 * here post the totals and extra costs into it, the filter tabs post the shared filter, and the
 * observers registered in onCreate render the totals, extra costs and the space or class detail
 * values. onCreate must run initView before any request, because only initView reads
 * csrCustomerId.
 */
package com.lorlaren.common_code.pages.servecemanifest.material;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CsrListOrderInfoBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.databinding.ActivityMaterialLayoutBinding;
import com.lorlaren.common_code.databinding.ItemExtraCostListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.cash.CashTopTabManager;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.price.order.CustomerOrderListActivity;
import com.lorlaren.common_code.pages.servecemanifest.BottomAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.ExtraCost;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassVO;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceVO;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are reached through binding. Panel state is kept in the flags first, firstDetail,
 * showBottomWindow and showBottom, which the show and hide methods read and flip.
 */
public class MaterialActivity extends AppBaseActivity {

    /**
     * Assigned first in onCreate; every init, request callback and observer touches views through
     * it, so nothing may run before setContentView.
     */
    ActivityMaterialLayoutBinding binding;
    /**
     * Refers to this activity. Glide and CashTopTabManager take it, so it has to be set before
     * initTab runs.
     */
    public Activity mContext;
    /**
     * Built once in initRequestOptions and applied by both detail observers. It must exist before
     * a detail value is delivered, which the order of calls in onCreate ensures.
     */
    private RequestOptions options;
    private CashTopTabManager cashTopTabManager;
    /**
     * Set only by checkPrem's callbacks. bottomAmountShow reads it too, so the buy-order button
     * follows the permission whether the totals or the permission answer arrive first.
     */
    private boolean show_go_order = false;
    /**
     * Stays null until getCustomerInfo responds; the buy-order click copes with that by passing an
     * empty company id.
     */
    private PriceInfoBean priceInfoBean;
    private String csrCustomerId;
    /**
     * A single instance is mutated by every tab selection and posted again to getMenuItemClick, so
     * observers always get the combined sort and status. initTab presets sort 2 to match the
     * default tab item.
     */
    ServiceOrderFilterBean filter = new ServiceOrderFilterBean();

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The only extra written is "csr_customer_id", which initView reads back under the same key.
     */
    public static void startActivity(Context context, String csrCustomerId) {
        Intent intent = new Intent(context, MaterialActivity.class);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    /**
     * Shows a loading placeholder, then the failure image if loading fails, and decodes images at
     * 300x300.
     */
    private void initRequestOptions() {
        options = new RequestOptions()
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading_fail)
                .override(300, 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces setContentView, so the layout is inflated once and all view ids become fields
        // of binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        mContext = this;
        initHead();
        initView();
        initTab();
        initRequestOptions();
        // Requests are sent before their observers are registered. LiveData keeps the latest value
        // and delivers it when an observer becomes active, so a response that arrives first is
        // still rendered.
        getCustomerInfo();
        requestBottomAmount(csrCustomerId);
        responseBottomAmount();
        requestExtraCostList(csrCustomerId);
        responseExtraCostList();
        bottomAmountClick();
        closeBottomPrice();
        listenBottomDetailMaterial();
        closeBottomDetail();
        checkPrem();
    }

    private int getLayoutId() {
        return R.layout.activity_material_layout;
    }

    private void initHead() {
        // The same view as binding.headView, which getCustomerInfo later gives a subtitle.
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.white));
        headView.setTitle("主材清单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Must run before getCustomerInfo and the two request calls in onCreate, which all send
        // this id.
        csrCustomerId = getIntent().getStringExtra("csr_customer_id");
        NewMaterialFragment materialFragment = NewMaterialFragment.newInstance(csrCustomerId);
        // commitNow attaches the fragment synchronously, so it is in place before the rest of
        // onCreate runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, materialFragment)
                .commitNow();
    }

    public void getCustomerInfo() {
        RequestParams params = new RequestParams();
        params.put("id", csrCustomerId);
        // Keeps the response in priceInfoBean for the buy-order click and writes customer details
        // into the header subtitle.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {

            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                priceInfoBean = response.getData();
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
            }

        });
    }

    public void requestBottomAmount(String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        // Does not render anything itself. It publishes the result to getBottomAmount, and the
        // observer in responseBottomAmount draws it.
        GeneralServiceBiz.getInstance(BaseApplication.applicationContext).getCustomerInfoByOrderId(params, new SimpleObserver<BottomAmountBean>() {

            @Override
            public void onResponse(BaseResponse<BottomAmountBean> response) {
                BottomAmountBean bottomAmountBean = response.getData();
                ServiceManifestEventManager.getInstance().getBottomAmount().setValue(bottomAmountBean);
            }

        });
    }


    /**
     * Both observers fill the same detail panel, one from the space-sorted list and one from the
     * class-sorted list. Whichever emits last decides what is shown, and every non-null value
     * opens the panel.
     */
    private void listenBottomDetailMaterial() {
        ServiceManifestEventManager.getInstance().getSpaceDetail().observe(this, new Observer<MaterialSpaceVO>() {
            @Override
            public void onChanged(MaterialSpaceVO vo) {
                if (vo != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .apply(options)
                            .load(vo.getThird().getSkuImg())
                            .into(binding.ivImg);
                    binding.tvTitleDetail.setText(vo.getThird().getObjTitle());
                    String model = vo.getThird().getSkuModel();
                    String size = vo.getThird().getSkuSize();
                    binding.tvModel.setText(model);
                    binding.tvSize.setText(size);
                    // The separator between model and size is shown only when both are present.
                    // INVISIBLE, not GONE, keeps its layout space so neighbouring text does not
                    // shift.
                    if (StringUtils.isEmpty(size) || StringUtils.isEmpty(model)) {
                        binding.tvSplit.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvSplit.setVisibility(View.VISIBLE);
                    }
                    binding.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(vo.getThird().getStrike()));
                    // The discount line needs a non-empty value that is not the exact string "0".
                    // The comparison is textual, so "0.00" passes it and the line is shown.
                    if (!TextUtils.isEmpty(vo.getThird().getDiscountTotal()) && !TextUtils.equals(vo.getThird().getDiscountTotal(), "0")) {
                        binding.tvItemDiscount.setText("已优惠：-" + StringUtils.getRMBUnitY() + MoneyUtils.getMoneyFormatStringNotZero(vo.getThird().getDiscountTotal()));
                        binding.tvItemDiscount.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvItemDiscount.setVisibility(View.GONE);
                    }
                    binding.tvNo.setText(vo.getThird().getObjCode());
                    binding.tvBrand.setText(vo.getThird().getBrandName());
                    binding.tvClass.setText(vo.getThird().getCateName());
                    binding.tvNum.setText(CashUtils.cutDotNotNum(vo.getThird().getNum()));
                    binding.tvSpace.setText(vo.getThird().getSpaceNamesString());
                    binding.tvSpaceBottom.setText(vo.getThird().getSpaceNamesString());
                    showOrderNumbers(vo.getThird().getOrders());

                    // The unit name is resolved asynchronously from the "unit" config column by
                    // the item's unit id, and is blank when no config is returned. The same name
                    // labels both the price and the quantity.
                    ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig data) {
                            String nameById = data != null ? data.getNameById(vo.getThird().getUnitId()) : "";
                            binding.tvPriceUnit.setText(nameById);
                            binding.tvNumUnit.setText(nameById);
                        }
                    });
                    // Called after every field is filled, so the panel slides in with its content
                    // already set.
                    showBottomDetail();
                }
            }
        });

        // Unlike the space observer, this one never sets tvItemDiscount, and it shows the quantity
        // through String.valueOf instead of CashUtils.cutDotNotNum.
        ServiceManifestEventManager.getInstance().getClassDetail().observe(this, new Observer<MaterialClassVO>() {
            @Override
            public void onChanged(MaterialClassVO vo) {
                if (vo != null) {
                    Glide.with(mContext)
                            .asBitmap()
                            .apply(options)
                            .load(vo.getThird().getSkuImg())
                            .into(binding.ivImg);

                    binding.tvTitleDetail.setText(vo.getThird().getObjTitle());
                    String model = vo.getThird().getSkuModel();
                    String size = vo.getThird().getSkuSize();
                    binding.tvModel.setText(model);
                    binding.tvSize.setText(size);
                    if (StringUtils.isEmpty(size) || StringUtils.isEmpty(model)) {
                        binding.tvSplit.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvSplit.setVisibility(View.VISIBLE);
                    }
                    binding.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(vo.getThird().getStrike()));
                    binding.tvNo.setText(vo.getThird().getObjCode());
                    binding.tvBrand.setText(vo.getThird().getBrandName());
                    binding.tvClass.setText(vo.getThird().getCateName());
                    String num = String.valueOf(vo.getThird().getNum());
                    binding.tvNum.setText(TextUtils.isEmpty(num) ? "" : num);
                    binding.tvSpace.setText(vo.getThird().getSpaceNamesString());
                    binding.tvSpaceBottom.setText(vo.getThird().getSpaceNamesString());
                    showOrderNumbers(vo.getThird().getOrders());

                    ConfigUtils.getInstance().getConfigByColumn(BaseApplication.getInstance(), "unit", new ICallBack() {
                        @Override
                        public void asyncConfig(ClueConfig data) {
                            String nameById = data != null ? data.getNameById(vo.getThird().getUnitId()) : "";
                            binding.tvPriceUnit.setText(nameById);
                            binding.tvNumUnit.setText(nameById);
                        }
                    });
                    showBottomDetail();
                }


            }
        });
    }

    /**
     * Splits the item's orders into placed orders and returned orders with
     * AccessoryManifestDataManager. Each list has its own view, hidden when that list is null or
     * empty, so an item can show either, both or neither.
     */
    private void showOrderNumbers(List<CsrListOrderInfoBean> orders) {
        List<CsrListOrderInfoBean> orderList = AccessoryManifestDataManager.filterOrderList(orders);
        if (orderList != null && orderList.size() > 0) {
            binding.csrOrderView.setVisibility(View.VISIBLE);
            binding.csrOrderView.setTvTitleText("订单号");
            binding.csrOrderView.setData(orderList);
        } else {
            binding.csrOrderView.setVisibility(View.GONE);
        }
        List<CsrListOrderInfoBean> orderBackList = AccessoryManifestDataManager.filterBackOrderList(orders);
        if (orderBackList != null && orderBackList.size() > 0) {
            binding.csrOrderBackView.setVisibility(View.VISIBLE);
            binding.csrOrderBackView.setTvTitleText("退单号");
            binding.csrOrderBackView.setData(orderBackList);
        } else {
            binding.csrOrderBackView.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot flags. first is cleared by bottomWindowShow and firstDetail by showBottomDetail, so
     * the negative preset offset is applied only on the first opening of each panel.
     */
    boolean first = true;
    boolean firstDetail = true;

    /**
     * Makes the panel and its dim background visible, then slides the panel up from one
     * panel-height below to 0 over 200 ms. With a height of 600 px the translation runs 600 to 0.
     */
    private void showBottomDetail() {
        showBottomDetail = false;
        binding.flBottomWindowDetail.setVisibility(View.VISIBLE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.VISIBLE);
        if (firstDetail) {
            binding.flBottomWindowDetail.setTranslationY(-binding.flBottomWindowDetail.getHeight());
            firstDetail = false;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBottomWindowDetail, "translationY", binding.flBottomWindowDetail.getHeight(), 0);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Shows the total bar and sets the buy-order button from the permission flag, because totals
     * and permissions can arrive in either order.
     */
    private void bottomAmountShow() {
        binding.rlBottomTotalAmount.setVisibility(View.VISIBLE);
        if (show_go_order) {
            binding.tvBuyOrder.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuyOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the total bar row; the price window and its background are left as they are.
     */
    private void bottomAmountHide() {
        binding.rlBottomTotalAmount.setVisibility(View.GONE);
    }

    /**
     * Tapping the total bar calls bottomWindowHide while showBottomWindow is false, which means
     * while the window is open, and bottomWindowShow otherwise.
     */
    private void bottomAmountClick() {
        binding.cvBottomTotalAmount.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                if (!showBottomWindow) {
                    bottomWindowHide();
                } else {
                    bottomWindowShow();
                }
            }
        });
        binding.tvBuyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to an empty company id when the customer info has not arrived or
                // carries no company id.
                String companyId = (priceInfoBean != null && !TextUtils.isEmpty(priceInfoBean.getCompany_id())) ? priceInfoBean.getCompany_id() : "";
                CustomerOrderListActivity.startActivity(MaterialActivity.this, MaterialActivity.this.csrCustomerId, companyId);
            }
        });
    }

    /**
     * The close icon and a tap on the dimmed background behind the price window both dismiss it.
     * The 500 ms single-click listener blocks a second tap from starting another animation.
     */
    private void closeBottomPrice() {
        binding.ivClosePrice.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                bottomWindowHide();
            }
        });

        binding.flBottomWindowBgBlack.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                Log.i(TAG, "onSingleClick: bottomWindowBg");
                bottomWindowHide();
            }
        });
    }

    /**
     * The close icon and the dim background of the detail panel both lead to hideBottomDetail.
     */
    private void closeBottomDetail() {
        binding.ivCloseDetail.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });

        binding.flBottomWindowDetailBgBlack.setOnClickListener(new OnSingleClickListener(500) {
            @Override
            public void onSingleClick(View v) {
                hideBottomDetail();
            }
        });
    }

    /**
     * Slides the detail panel from 0 down to its own height over 200 ms. Only when the animation
     * ends do the panel and background become INVISIBLE; unlike GONE, this keeps them laid out, so
     * getHeight still reports the real size the next time the panel opens.
     */
    private void hideBottomDetail() {


        showBottomDetail = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBottomWindowDetail, "translationY", 0, binding.flBottomWindowDetail.getHeight());
        animator.setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.flBottomWindowDetail.setVisibility(View.INVISIBLE);
                binding.flBottomWindowDetailBgBlack.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }


    /**
     * Rotates the arrow from 0 to 180 degrees and slides the price window down by its height. Both
     * views become GONE only when the slide ends, so the dim background still takes taps while it
     * plays.
     */
    private void bottomWindowHide() {

        // Set before the animation starts, so a tap on the total bar during the slide already goes
        // to bottomWindowShow.
        showBottomWindow = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivDown, "rotation", 0, 180);
        animator.setDuration(200);
        animator.start();

        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(binding.flBottomWindow, "translationY", 0, binding.flBottomWindow.getHeight());
        slideAnimator.setDuration(200);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.flBottomWindow.setVisibility(View.GONE);
                binding.flBottomWindowBgBlack.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        slideAnimator.start();

    }

    /**
     * true while the price window is closed or closing, false once bottomWindowShow has opened it.
     * It starts true because the window starts closed.
     */
    private boolean showBottomWindow = true;
    boolean showBottomDetail = false;
    /**
     * Turns true only after a bottom amount with a non-empty strike arrives. Until then
     * bottomWindowShow does nothing, so the window cannot open without figures.
     */
    boolean showBottom = false;

    /**
     * Does nothing unless showBottom is set. Otherwise it reverses bottomWindowHide: the arrow
     * rotates from 180 back to 0 and the window slides from its height up to 0, for example 400 to
     * 0 px.
     */
    private void bottomWindowShow() {
        if (showBottom) {

            showBottomWindow = false;
            binding.flBottomWindow.setVisibility(View.VISIBLE);
            binding.flBottomWindowBgBlack.setVisibility(View.VISIBLE);
            if (first) {
                binding.flBottomWindow.setTranslationY(-binding.flBottomWindow.getHeight());
                first = false;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivDown, "rotation", 180, 0);
            animator.setDuration(200);
            animator.start();

            ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(binding.flBottomWindow, "translationY", binding.flBottomWindow.getHeight(), 0);
            slideAnimator.setDuration(200);
            slideAnimator.start();

        }

    }

    private void responseBottomAmount() {
        ServiceManifestEventManager.getInstance().getBottomAmount().observe(this, new Observer<BottomAmountBean>() {
            @Override
            public void onChanged(BottomAmountBean bottomAmountBean) {
                // A null bean or an empty strike hides the whole total card and returns early,
                // leaving showBottom unchanged, so an earlier valid amount still lets the window
                // open.
                if (bottomAmountBean == null || StringUtils.isEmpty(bottomAmountBean.getStrike())) {
                    binding.cvBottomTotalAmount.setVisibility(View.GONE);
                    return;
                }
                showBottom = true;

                Log.i(TAG, "onChanged: bean:" + bottomAmountBean.toString());
                String discount = bottomAmountBean.getDiscount();
                binding.discountAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(discount));
                // Service and project fees go through String.valueOf and the material fee is used
                // as returned; each is formatted with getMoneyFormatStringNotZero.
                String feeService = String.valueOf(bottomAmountBean.getAdditionStrike());
                String feeProject = String.valueOf(bottomAmountBean.getQuotaStrike());
                String feeMaterial = bottomAmountBean.getSkuStrike();
                binding.feeService.setText(MoneyUtils.getMoneyFormatStringNotZero(feeService));
                binding.feeProject.setText(MoneyUtils.getMoneyFormatStringNotZero(feeProject));
                binding.feeMaterial.setText(MoneyUtils.getMoneyFormatStringNotZero(feeMaterial));
                // The discount line is hidden whenever geParseNumber yields 0 for the discount
                // string; any other result shows it with the formatted amount.
                if (DataUtils.geParseNumber(discount) != 0) {
                    binding.tvBottomDiscount.setVisibility(View.VISIBLE);
                    binding.tvBottomDiscount.setText("已优惠 -¥" + MoneyUtils.getMoneyFormatStringNotZero(discount));
                } else {
                    binding.tvBottomDiscount.setVisibility(View.GONE);
                }
                // The large total shows the material fee (skuStrike), not getStrike(); getStrike
                // only decides whether the card appears at all.
                binding.tvTotalAmountNum.setText(MoneyUtils.getMoneyFormatStringNotZero(feeMaterial));
                bottomAmountShow();
            }
        });
    }

    /**
     * For each emitted list it inflates one row per ExtraCost, showing its name, the currency unit
     * and the formatted money, and appends the row to llExtraCostList in list order.
     */
    private void responseExtraCostList() {
        ServiceManifestEventManager.getInstance().getExtraCost().observe(this, new Observer<List<ExtraCost>>() {
            @Override
            public void onChanged(List<ExtraCost> lists) {
                for (ExtraCost extraCost : lists) {
                    String money = extraCost.getMoney();
                    String title = extraCost.getName();
                    // This local binding hides the activity field, so the container is reached
                    // through MaterialActivity.this.binding below.
                    ItemExtraCostListBinding binding = getExtraCostListChildView();
                    binding.tvTitle.setText(title);
                    binding.tvItemServiceListPriceUnit.setText(StringUtils.getRMBUnitY());
                    binding.tvPriceNum.setText(MoneyUtils.getMoneyFormatStringNotZero(money));
                    View view = binding.getRoot();
                    MaterialActivity.this.binding.llExtraCostList.addView(view);
                }
            }
        });
    }

    /**
     * Inflated with no parent and without attaching, so addView in the observer places the row and
     * gives it the container's default layout params.
     */
    private ItemExtraCostListBinding getExtraCostListChildView() {
        return (ItemExtraCostListBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_extra_cost_list, null, false);
    }

    /**
     * Publishes the list to getExtraCost; responseExtraCostList builds the rows.
     */
    public void requestExtraCostList(String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.applicationContext).getProjectMaterialAdditional(params, new SimpleObserver<List<ExtraCost>>() {

            @Override
            public void onResponse(BaseResponse<List<ExtraCost>> response) {
                List<ExtraCost> mds = response.getData();
                ServiceManifestEventManager.getInstance().getExtraCost().setValue(mds);
            }

        });
    }

    /**
     * Tab 0 is the sort order, where item id "2" means by space and "4" by class. Tab 1 is the
     * order status, where "" means all, "1" placed and "0" pending. The item ids are what reach
     * the filter.
     */
    private void initTab() {
        List<String> nameList = new ArrayList<>();
        nameList.add("按空间排序");
        nameList.add("全部状态");
        filter.setSort(2);
        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup).setNameList(nameList).ready();

        List<Item> sortItems = new ArrayList<>();
        sortItems.add(new Item("2", "按空间排序", true));
        sortItems.add(new Item("4", "按分类排序", false));
        cashTopTabManager.getExpendViewList().get(0).setData(sortItems);

        List<Item> statusItems = new ArrayList<>();
        statusItems.add(new Item("", "全部状态", true));
        statusItems.add(new Item("1", "已下单", false));
        statusItems.add(new Item("0", "待下单", false));
        cashTopTabManager.getExpendViewList().get(1).setData(statusItems);


        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            @Override
            public void onCheck(int position, Item item) {
                if (position == 0) {
                    // The item id is parsed as the sort code; choosing "按分类排序" gives id "4", so
                    // the filter's sort becomes 4 before it is posted.
                    filter.setSort(DataUtils.geParseNumber(item.getId()));
                    ServiceManifestEventManager.getInstance().getMenuItemClick().setValue(filter);
                } else if (position == 1) {
                    // The "全部状态" item has an empty id, which is stored as "" and lifts the status
                    // filter.
                    filter.setIsOrder(TextUtils.isEmpty(item.getId()) ? "" : item.getId());
                    ServiceManifestEventManager.getInstance().getMenuItemClick().setValue(filter);
                }
                // Runs for every selection: it closes that tab's dropdown and relabels the tab
                // with the chosen item's name.
                cashTopTabManager.getItem(position).close();
                cashTopTabManager.getItem(position).setTxtName(item.getName());

            }
        });
    }


    /**
     * Looks up the page's buttons by its key; PagePermButton reports back through one of the two
     * callbacks below. If any identifier equals "app_btn_main_go_order", show_go_order becomes
     * true and the buy-order button appears. If the request fails, the button is hidden.
     */
    private void checkPrem() {
        new PagePermButton(this, "app_csr_bill ", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                for (PageButtonBean.ButtonListBean b : data) {
                    switch (b.getIdentifier()) {
                        case "app_btn_main_go_order":
                            show_go_order = true;
                            break;
                        default:
                            break;
                    }
                }
                // The button is updated here as well as in bottomAmountShow, so it is right even
                // if the totals arrived first.
                if (show_go_order) {
                    binding.tvBuyOrder.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBuyOrder.setVisibility(View.GONE);
                }
            }

            @Override
            public void buttonFailed(String message) {
                show_go_order = false;
                binding.tvBuyOrder.setVisibility(View.GONE);
            }
        });
    }


}
