/*
 * Shows the priced goods of one space in a quote bill, and lets the user request a DIM price and
 * lock or unlock the bill for DIM+ editing. startActivity packs the launch values into the Intent,
 * and initView reads them back in initParams into the view model's productParam and dimParams
 * request maps. initView then builds the list, footer and click handlers, and after a 500 ms delay
 * asks the view model for the product list and the bill brief. Results come back through the
 * LiveData that initViewObservable observes. Those observers fill the adapter and footer, set the
 * lock toggle, and open the history and exception dialogs. The lock state lives in
 * viewModel.dimParams under "dim_lock" as "0" or "1"; the intent, the bill brief and the lock
 * dialogs all write it, and the lock click handler reads it.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityDimPriceSpaceDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.PriceGoodsAdapter;
import com.lorlaren.common_code.pages.price.adapter.DimGetPriceExceptionAdapter;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * DIM+空间报价订单详情
 */
public class DIMPriceSpaceDetailActivity extends AppBaseVMActivity<ActivityDimPriceSpaceDetailBinding, DIMPriceSpaceDetailViewModel> {

    /**
     * Adapter for the goods list; it also carries the empty view and the footer that initRecyceler
     * and initFooterView attach to it.
     */
    private PriceGoodsAdapter priceGoodsAdapter;
    /**
     * Footer text views, looked up in initFooterView; the total is written once from strike_total,
     * and the item count is written by the totalNumberLiveData observer.
     */
    private TextView tvProductNum, tvProductTotal;
    private View footerView;
    private EmptyView emptyView;
    /**
     * Launch values read from the Intent in initParams; space_name replaces the header title, and
     * strike_total is the only source of the footer total.
     */
    private String mBillId, csr_customer_id, strike_total, space_name, space_id;
    /**
     * Last history bean delivered by historyBeanMutableLiveData; initDimHistoryClick reads it to
     * fill the version dialog.
     */
    DimHistoryBean dimHistoryBean;
    Drawable dim_his_icon;
    /**
     * Defaults to true when the extra is missing; only a false value lets the llDim bar become
     * visible.
     */
    private boolean isPublish;
    /**
     * dim_lock keeps only the launch value; the live lock state is the "dim_lock" entry in
     * viewModel.dimParams.
     */
    private int groupType, dim_lock;
    /**
     * Copy of the latest non-empty goods list, cleared and refilled on each such emission.
     */
    List<BillItemBean> billItemBeans = new ArrayList<>();
    /**
     * Exception codes from the DIM price result, kept so the tvException click can reopen the
     * dialog with the same list.
     */
    List<String> exceptionCodes = new ArrayList<>();

    /**
     * The extra keys here must match the ones read in initParams; dim_lock 1 means locked and any
     * other value is shown as unlocked.
     */
    public static void startActivity(Context context, String billId, String spaceId, int groupType,
                                     String csr_customer_id, String strike_total, int dim_lock,
                                     String space_name, boolean isPublish) {
        Intent intent = new Intent(context, DIMPriceSpaceDetailActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("is_publish", isPublish);
        intent.putExtra("groupType", groupType);
        intent.putExtra("strike_total", strike_total);
        intent.putExtra("dim_lock", dim_lock);
        intent.putExtra("space_name", space_name);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dim_price_space_detail;
    }


    @Override
    protected void initView() {
        // initParams must run before initRecyceler, because initFooterView calls
        // setSpaceTotalPrice, which parses strike_total. initHeader runs first, so the title that
        // initParams sets from space_name replaces the fixed one.
        initHeader();
        initParams();
        initRecyceler();
        dimClick();
        // The runnable is posted on the refresh container, so both requests start 500 ms after
        // initView returns, once the observers from initViewObservable are expected to be
        // registered.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
                viewModel.getBillBrief(mBillId);
            }
        }, 500);

    }

    private void initRecyceler() {
        // Builds the list with a 1-pixel divider drawable, an EmptyView for the empty, error and
        // no-data states, and the total footer.
        priceGoodsAdapter = new PriceGoodsAdapter(DIMPriceSpaceDetailActivity.this);
        binding.recyclerView.setAdapter(priceGoodsAdapter);
        SimpleItemDecoration decoration = new SimpleItemDecoration(DIMPriceSpaceDetailActivity.this, 1, 0, 0);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.recyclerView.addItemDecoration(decoration);
        emptyView = new EmptyView(this);
        priceGoodsAdapter.setEmptyView(emptyView);
        initFooterView();
    }

    private void initHeader() {
        // Placeholder title; initParams overwrites it with space_name.
        binding.headView.setTitle("DIM水电");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取DIM信息
     */
    private void dimClick() {
        //获取DIM
        binding.llGetDimPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the button the EMPTY_DATA state shows; its result arrives in
                // dimPriceLiveData.
                viewModel.getDimPrice();
            }
        });
//        锁定DIM查看报价单
        binding.llDimLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current state from dimParams rather than the dim_lock field, so the
                // dialog matches any change made by the bill brief or by an earlier lock or
                // unlock.
                if ("0".equals(viewModel.dimParams.get("dim_lock"))) {
                    new AlertDialogUtil.AlertDialogBuilder().setContent("报价单锁定后，不可在DIM+编辑报价单。")
                            .setTitle("是否要锁定报价单？")
                            .setRightBtnStr("锁定")
                            .setLeftBtnStr("取消")
                            .showBlueButtonAlertDialog(DIMPriceSpaceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // The parameter, icon, text and colour switch before
                                    // viewModel.dimLock() is called, and this class does not
                                    // change them back when the dimLock result arrives.
                                    viewModel.dimParams.put("dim_lock", "1");
                                    binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
                                    binding.tvLock.setText("解锁DIM+方案");
                                    binding.tvLock.setTextColor(Color.parseColor("#666666"));
                                    viewModel.dimLock();
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                } else {
                    new AlertDialogUtil.AlertDialogBuilder().setTitle("是否要解锁报价单？")
                            .setContent("报价单解锁后，可在DIM+编辑报价单。")
                            .setRightBtnStr("解锁")
                            .setLeftBtnStr("取消")
                            .showBlueButtonAlertDialog(DIMPriceSpaceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // Mirror of the lock branch: it sets "0", the lock icon, the
                                    // lock text and the primary colour before sending the request.
                                    viewModel.dimParams.put("dim_lock", "0");
                                    binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
                                    binding.tvLock.setText("锁定DIM+方案");
                                    binding.tvLock.setTextColor(DIMPriceSpaceDetailActivity.this.mContext.getResources().getColor(R.color.colorPrimary));
                                    viewModel.dimLock();
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                }

            }
        });
    }



    @Override
    public String getPageId() {
        return null;
    }


    private void initParams() {
        // Missing string extras come back as null; missing int extras default to 0, and is_publish
        // defaults to true.
        space_id = getIntent().getStringExtra("space_id");
        mBillId = getIntent().getStringExtra("BILL_ID");
        csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        groupType = getIntent().getIntExtra("groupType", 0);
        strike_total = getIntent().getStringExtra("strike_total");
        dim_lock = getIntent().getIntExtra("dim_lock", 0);
        space_name = getIntent().getStringExtra("space_name");
        isPublish = getIntent().getBooleanExtra("is_publish", true);
        //详情列表接口请求参数
        binding.headView.setTitle(space_name);
        viewModel.dimParams.put("dim_lock", String.valueOf(dim_lock));
        viewModel.productParam.put("bill_id", mBillId);
        // The company id comes from the stored login info of the application instance, so a user
        // must be logged in before this page is opened.
        viewModel.productParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        viewModel.productParam.put("order_type", "3");
        viewModel.productParam.put("is_d_item", "0");
        viewModel.productParam.put("space_id", space_id);
        viewModel.productParam.put("is_select", "1");
        viewModel.dimParams.put("bill_id", mBillId);
        viewModel.dimParams.put("csr_customer_id", csr_customer_id);
        viewModel.dimParams.put("dim_lock", "0");
        // The entry written here is the one that stays. For example, a dim_lock extra of 1 leaves
        // "1" with the unlock icon, the "unlock" text and grey text. A value of 0 or 2 leaves "0"
        // with the lock icon and the primary colour.
        if (1 == dim_lock) {
            //          dim_lock 是否锁定dim报价单（0：未锁定，1：锁定）
            viewModel.dimParams.put("dim_lock", "1");
            binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
            binding.tvLock.setText("解锁DIM+方案");
            binding.tvLock.setTextColor(Color.parseColor("#666666"));
        } else {
            viewModel.dimParams.put("dim_lock", "0");
            binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
            binding.tvLock.setText("锁定DIM+方案");
            binding.tvLock.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

    }

    private void initFooterView() {
//        设置footerView
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_price_goods_read, null);
        tvProductTotal = footerView.findViewById(R.id.tv_total);
        tvProductNum = footerView.findViewById(R.id.tv_product_num);
        priceGoodsAdapter.setFooterView(footerView);
        footerView.setVisibility(View.GONE);
        // The total is computed once, from the intent value, and is not recalculated from the
        // loaded items.
        setSpaceTotalPrice();
    }

    //设置空间商品总价格
    private void setSpaceTotalPrice() {
        for (BillItemBean billItemBean : billItemBeans) {
            float price = Float.valueOf(billItemBean.getPrice());
        }
        // Example: strike_total "1234.50" becomes a BigDecimal, then the plain string "1234.50".
        // MoneyUtils.getMoney then converts it, and the result is shown after "¥" through
        // Util.getMoneyFormatStringNotZero. A null result from getMoney clears the text.
        try {
            // strike_total comes from the intent and may be null or not a number. Parsing it
            // then throws and the footer shows "金额异常".
            BigDecimal decimal = MoneyUtils.getMoney(new BigDecimal(strike_total).toPlainString());
            if (decimal != null) {
                tvProductTotal.setText("¥" + Util.getMoneyFormatStringNotZero(decimal));
            } else {
                tvProductTotal.setText("");
            }
        } catch (Exception e) {
            tvProductTotal.setText("金额异常");
            Log.e(TAG, e.getMessage());
        }
    }

    //版本记录
    private void initDimHistoryClick() {
        // The history observer calls this only with a non-null bean, so in practice an empty
        // version string is what leads to the "no DIM record" toast.
        if (dimHistoryBean == null || TextUtils.isEmpty(dimHistoryBean.getDim_version())) {
            ToastView.showAutoDismiss(this, "暂无DIM报价记录");
            return;
        }

        // Fills five text fields of the record dialog straight from the bean's getters; a null
        // getter value just leaves that field blank.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dim_record_dialog, null);
        TextView tvDimVersion = dialogView.findViewById(R.id.tv_dim_version);
        TextView tvDimTime = dialogView.findViewById(R.id.tv_dim_time);
        TextView tvDimDesignerName = dialogView.findViewById(R.id.tv_dim_designer_name);
        TextView tvDimProjectArea = dialogView.findViewById(R.id.tv_dim_project_area);
        TextView tvDimReformHouseType = dialogView.findViewById(R.id.tv_dim_reform_house_type);
        tvDimVersion.setText(dimHistoryBean.getDim_version());
        tvDimTime.setText(dimHistoryBean.getUpdate_date());
        tvDimDesignerName.setText(dimHistoryBean.getDim_designer_name());
        tvDimProjectArea.setText(dimHistoryBean.getDim_project_area());
        tvDimReformHouseType.setText(dimHistoryBean.getDim_reform_house_type());
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog through the shared AlertDialogUtil, the same helper that
                // opened it.
                AlertDialogUtil.dismissDialog();
            }
        });
        AlertDialogUtil.showCustomViewDialog(this, dialogView);
    }

    //Dim限制弹框
    private void initDimExceptionDialog() {
        // An empty list returns silently, so an empty codes result shows the top bar but no
        // dialog.
        if (exceptionCodes == null || exceptionCodes.size() == 0) {
            return;
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dim_exception_codes_dialog, null);
        RecyclerView recyclerCodes = dialogView.findViewById(R.id.recycler_codes);
        // Above 10 codes the list is fixed at 240 dp so the dialog does not grow. For example, 11
        // codes give a 240 dp scrolling list, while 10 keep the layout's own height.
        if (exceptionCodes.size() > 10) {
            ViewGroup.LayoutParams layoutParams = recyclerCodes.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(this, 240);
            recyclerCodes.setLayoutParams(layoutParams);
        }
        DimGetPriceExceptionAdapter dimGetPriceExceptionAdapter = new DimGetPriceExceptionAdapter();
        recyclerCodes.setAdapter(dimGetPriceExceptionAdapter);
        dimGetPriceExceptionAdapter.setNewData(exceptionCodes);
        dialogView.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        // The dialog content gets a full-width, wrap-content size before it is handed to
        // showCustomViewDialogWidth.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.setLayoutParams(layoutParams);
        AlertDialogUtil.showCustomViewDialogWidth(this, dialogView, false);
    }

    @Override
    protected void initViewObservable() {
//        项目列表数据
        viewModel.billItemListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeanList) {
                // Only a non-empty list replaces the data, shows the footer and sets up the
                // version button. A null or empty list changes just the empty-view title and
                // leaves earlier items in place.
                if (billItemBeanList != null && billItemBeanList.size() > 0) {
                    billItemBeans.clear();
                    billItemBeans.addAll(billItemBeanList);
                    // The adapter receives the incoming list object itself, while billItemBeans
                    // holds a separate copy.
                    priceGoodsAdapter.setNewData(billItemBeanList);
                    footerView.setVisibility(View.VISIBLE);
//                    右上角版本记录按钮
                    dim_his_icon = getResources().getDrawable(R.mipmap.dim_price_record_icon);
                    dim_his_icon.setBounds(0, 0, dim_his_icon.getMinimumWidth(),
                            dim_his_icon.getMinimumHeight());
                    TextView rightOneTextView = binding.headView.getRightOneTextView();
                    rightOneTextView.setText("版本");
                    rightOneTextView.setCompoundDrawablePadding(4);
                    rightOneTextView.setCompoundDrawables(dim_his_icon, null, null, null);
                    rightOneTextView.setTextColor(Color.parseColor("#999999"));
                    rightOneTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The version button fetches history every time; the result opens the
                            // dialog through historyBeanMutableLiveData.
                            viewModel.getHistory();
                        }
                    });
                } else {
                    emptyView.setEmptyViewTitle("您当前没有报价数据");
                }
                if (billItemBeanList != null && billItemBeanList.size() > 0) {
                    // llDim is only made visible here, for unpublished bills with items, and
                    // nothing in this class hides it again.
                    if (!isPublish) binding.llDim.setVisibility(View.VISIBLE);
                }

            }
        });
//获取订单简要
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean billBriefBean) {
                // The server's lock flag replaces the state taken from the intent; since the brief
                // request runs after the 500 ms delay, this normally arrives after initParams has
                // set the launch state.
                if (1 == billBriefBean.getDim_lock()) {
                    //          dim_lock 是否锁定dim报价单（0：未锁定，1：锁定）
                    viewModel.dimParams.put("dim_lock", "1");
                    binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
                    binding.tvLock.setText("解锁DIM+方案");
                    binding.tvLock.setTextColor(Color.parseColor("#666666"));
                } else {
                    viewModel.dimParams.put("dim_lock", "0");
                    binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
                    binding.tvLock.setText("锁定DIM+方案");
                    binding.tvLock.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        });
//        报价单商品数量
        viewModel.totalNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The count string s is wrapped as "(共" + s + "项)"; for example, "12" shows as
                // (共12项).
                tvProductNum.setText("(共" + s + "项)");
            }
        });
//        报价历史版本信息
        viewModel.historyBeanMutableLiveData.observe(this, new Observer<DimHistoryBean>() {
            @Override
            public void onChanged(DimHistoryBean bean) {
                dimHistoryBean = bean;
                // The dialog opens on every non-null history result, so each tap on the version
                // button shows it again.
                if (dimHistoryBean != null) initDimHistoryClick();
            }
        });
//获取DIM报价
        viewModel.dimPriceLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> codes) {
                // Any non-null list, even an empty one, shows the top exception bar. The list is
                // copied into exceptionCodes so a later tap on tvException reopens the dialog with
                // the same codes. A null result hides the bar.
                if (codes != null) {
                    exceptionCodes.clear();
                    exceptionCodes.addAll(codes);
                    binding.llTopException.setVisibility(View.VISIBLE);
                    binding.tvException.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDimExceptionDialog();
                        }
                    });
                    initDimExceptionDialog();
                } else {
                    binding.llTopException.setVisibility(View.GONE);
                }
            }
        });
//        锁定dim报价单
        viewModel.dimLockLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
//设置刷新方向
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model chooses which edge of the swipe container triggers refresh or
                // load-more.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent action) {
                // Actions not listed are ignored. NET_ERROR also stops the refresh spinner, but
                // API_ERROR only updates the empty view.
                switch (action.getAction()) {
                    // start loading
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    // loading complete
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // network error
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(action.getThrowable());
                        break;
                    // api error
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(action.getMessage());
                        break;
                    // empty data
                    case ViewActionEvent.EMPTY_DATA:
                        // The no-data state offers a button that sends the same DIM price request
                        // as the llGetDimPrice bar.
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setButtonText("获取DIM报价", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.getDimPrice();
                            }
                        });
                        break;
                }
            }
        });
    }




}
