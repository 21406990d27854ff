/*
 * Shows one bill's price detail as a category list plus the goods of the chosen category, with a
 * header that holds the item count, the money total and an exception label. initView reads the
 * fragment arguments, builds both adapters, then after a 500 ms delay asks the view model for the
 * categories, the bill brief and the goods. Every result comes back through a LiveData observer
 * that refills an adapter and recomputes the header total. Item clicks, count edits, deletes,
 * replacements and DIM lock or history actions call view-model methods, and their results flow
 * back through the same observers. Shared state is the selected category id, item type and
 * DIM-space flag, which getGoodsList writes into the view model's productParam map; several casts
 * need the host activity to be PriceDetailActivity.
 */
package com.lorlaren.common_code.pages.price;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.BillPriceItemOrderInfoBean;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPriceCateBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.PriceCateAdapter;
import com.lorlaren.common_code.pages.adapter.PriceGoodsEditAdapter;
import com.lorlaren.common_code.pages.attachment.GoodsAttachmentFileListActivity;
import com.lorlaren.common_code.pages.price.adapter.DimGetPriceExceptionAdapter;
import com.lorlaren.common_code.pages.price.replace.ReplaceProductActivity;
import com.lorlaren.common_code.pages.price.replace.ReplaceQuotaActivity;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentDiscountList;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJOrderErrorDialog;
import com.lorlaren.common_code.widget.dialog.WJPriceGoodsMorePopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds FragmentPriceCateBinding to PriceDetailViewModel. Every network result reaches the views
 * through the observers registered in initViewObservable and initRecyerView.
 */
public class PriceCateListFragment extends AppBaseFragmentX<FragmentPriceCateBinding, PriceDetailViewModel> {


    /**
     * Built in initRecyerView and attached to the goods adapter. The EMPTY_DATA and NET_ERROR
     * events change its image, subtitle or error state.
     */
    private EmptyView emptyView;

    PriceCateAdapter priceCateAdapter;
    /**
     * Root category id of the selected category entry. "0" is the synthetic "all" entry and
     * "-99999" is the synthetic added/removed-items entry. getGoodsList and setSpaceTotalPrice
     * branch on these two values.
     */
    private String curCateId = "0";
    /**
     * Filled by parsing the count string from totalNumberLiveData. It stays 0 until the first
     * count arrives.
     */
    int total_num = 0;
    TextView tv_goods_total_num, tv_goods_total_price, tv_price_pre, tv_exception;
    private BillBriefBean billBriefBean;
    private PriceGoodsEditAdapter predictPriceEditAdapter;
    /**
     * Item type of the selected category, sent as item_type with the goods query. getGoodsList
     * drops it again while the "all" entry is selected.
     */
    private String item_type = "0";
    /**
     * True when the selected category entry has is_dim_space equal to 1. getGoodsList then
     * switches the goods query to the space ordering.
     */
    private boolean is_dim_space = false;
    private String bill_id, price_temp_id, price_temp_version, csr_customer_id, titleInfo, customeName;
    private String company_id;
    private int price_type;
    private TextView discountSpaceInfo, discountSpaceAmount, additionSpaceInfo, additionSpaceAmount;
    private View discFooterView, additionFooterView;
    private TextView tv_space_area;
    private boolean isPublish;
    private WJDialogFragmentDiscountList wjDiscountListDialogFragment;
    /**
     * Lock state from the arguments. initDimClick maps 1 to the locked state and any other value
     * to unlocked.
     */
    private int dim_lock;
    DimHistoryBean dimHistoryBean;
    /**
     * Attached to the goods list only inside initRecyerView, so addGoodsScrollListener must be
     * called before initView to take effect.
     */
    RecyclerView.OnScrollListener onScrollListener;
    /**
     * Codes from the most recent DIM price pull. The exception label and initDimExceptionDialog
     * both read this list.
     */
    List<String> exceptionCodes = new ArrayList<>();
    public static PriceCateListFragment newInstance() {
        return new PriceCateListFragment();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_cate;
    }

    /**
     * Reads the bill identity and display options from the arguments. A missing Bundle makes
     * getArguments() return null, so the fragment must be created with arguments.
     */
    private void initParams() {
        bill_id = getArguments().getString("BILL_ID");
        company_id = getArguments().getString("company_id");
        price_temp_id = getArguments().getString("price_temp_id");
        price_temp_version = getArguments().getString("price_temp_version");
        price_type = getArguments().getInt("price_type");
        titleInfo = getArguments().getString("accept_info");
        // customeName is only replaced when build_name is non-empty. Otherwise it keeps its
        // earlier value, which may have come from refreshHeadName.
        if (!TextUtils.isEmpty(getArguments().getString("build_name"))) {
            customeName = getArguments().getString("build_name");
        }
        isPublish = getArguments().getBoolean("is_publish");
        csr_customer_id = getArguments().getString("csr_customer_id");
        dim_lock = getArguments().getInt("dim_lock");
    }

    /**
     * Order matters here. initParams must run first because the adapters and the DIM controls use
     * its values. initRecyerView must come before initTotalNumHeaderView, because the header is
     * added to the goods adapter that initRecyerView creates.
     */
    @Override
    protected void initView(View rootView) {
        initParams();
        //商品分类
        initRecyerView();
        //总数量,总金额
        initTotalNumHeaderView();
        initDimClick();
        // The first loads start 500 ms after view setup. bill_id goes into cateParam before
        // getBillCateList is called, because that call uses the map.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.cateParam.put("bill_id", bill_id);
                viewModel.getBillCateList();
                viewModel.getBillBrief(bill_id);
                getGoodsList();
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        // Maps the view model's category events onto the refresh spinner and the empty view. Every
        // event except SHOW_REFRESH_LAYOUT stops the spinner.
        viewModel.cateViewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });

        // The delivered list is modified in place before it is shown. addAllItem puts "all" at
        // index 0, then addDelItem may put the added/removed entry in front of it, so the order of
        // these two calls fixes the final order.
        viewModel.cateListLiveData.observe(this, new Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeans) {
                // Example: server categories [A, B] become [all, A, B]. For a bill of type 5 they
                // become [added/removed, all, A, B], and addDelItem moves the selection to index 1
                // so that "all" stays selected.
                addAllItem(priceStoreSpaceBeans);
                addDelItem(priceStoreSpaceBeans);
                priceCateAdapter.setNewData(priceStoreSpaceBeans);
                // The total is recomputed here because setSpaceTotalPrice reads the category
                // adapter's data that was just replaced.
                setSpaceTotalPrice();
            }
        });
        //修改商品单项的数量，价格，折扣等
        viewModel.billItemInfoLiveData.observe(this, new Observer<BillItemBean>() {
            @Override
            public void onChanged(BillItemBean billItemBean) {
                predictPriceEditAdapter.setChangData(billItemBean);
            }
        });
        //替换商品
        viewModel.billItemTempLiveData.observe(this, new Observer<BillItemTemp>() {
            // After a product replacement, the view model recalculates the bill, reloads the
            // replaced item and the category counts, and an event asks other listeners to refresh.
            @Override
            public void onChanged(BillItemTemp billItemTemp) {
                viewModel.billRecalc(bill_id);
                viewModel.getBillItemInfo(bill_id, billItemTemp.getItem_id() + "");
                //刷新数量，总价
                viewModel.getBillCateList();

                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
            }

        });
        //附加费用
        viewModel.additionData.observe(this, new Observer<List<AdditionBean>>() {
            @Override
            public void onChanged(List<AdditionBean> additionBeans) {
                // Also covers the case where a later list comes back empty: the loop leaves the
                // sum at 0, so the amount shows zero.
                priceCateAdapter.getFooterLayout();
                // The footer row is created only on the first result. Later results reuse the same
                // text views.
                if (additionFooterView == null) {
                    setAdditionFooterView();
                }
                if (additionSpaceInfo != null) {
                    additionSpaceInfo.setText("共" + additionBeans.size() + "项");
                }
                // The fee moneys are summed exactly and then divided by 100 before formatting.
                // Example: "1250" and "300" sum to 1550, which becomes 15.5.
                BigDecimal sum = BigDecimalUtils.getDecimalByStr("0");
                for (AdditionBean bean : additionBeans) {
                    sum = sum.add(BigDecimalUtils.getDecimalByStr(bean.getMoney()));
                }
                sum = sum.divide(BigDecimalUtils.getDecimalByStr("100"));
                additionSpaceAmount.setText(Util.getMoneyFormatString(sum));
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        // Delete buttons are shown when the activity's current history bill name is non-empty and
        // is not the original-quote entry. The publish and read-only flags are copied before the
        // data, so the rows are bound with them.
        viewModel.billItemListLiveData.observe(this, new Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeanList) {
                // Casts the host activity, so this observer needs PriceDetailActivity as the host.
                String curHisBillName = ((PriceDetailActivity) getActivity()).getCurHisBillName();
                if (!TextUtils.isEmpty(curHisBillName) &&
                        !TextUtils.equals(curHisBillName, "原始报价")) {
                    predictPriceEditAdapter.setShow_del(true);
                } else {
                    predictPriceEditAdapter.setShow_del(false);
                }
                predictPriceEditAdapter.setPublish(isPublish);
                predictPriceEditAdapter.setOnlyRead(((PriceDetailActivity) getActivity()).isOnly_read_flag());
                predictPriceEditAdapter.setNewData(billItemBeanList);
                setSpaceTotalPrice();
            }
        });
        viewModel.itemOrderInfoLiveData.observe(this, new Observer<BillPriceItemOrderInfoBean>() {
            @Override
            public void onChanged(BillPriceItemOrderInfoBean billPriceItemOrderInfoBean) {
                showOrderInfoDialog(billPriceItemOrderInfoBean);
            }
        });
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean result) {
                billBriefBean = result;
                setSpaceTotalPrice();
            }
        });
        // A null list hides the exception label. A non-null list replaces the stored codes, shows
        // the label, wires it to reopen the dialog and opens the dialog at once.
        viewModel.dimPriceLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> codes) {
                if (codes != null) {
                    exceptionCodes.clear();
                    exceptionCodes.addAll(codes); // 拉价上报异常编码
                    // If the list is non-null but empty, the label still shows, but
                    // initDimExceptionDialog returns early and no dialog appears.
                    tv_exception.setVisibility(View.VISIBLE);
                    //异常编码处理
                    tv_exception.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDimExceptionDialog();
                        }
                    });
                    //有上报为零数据 直接显示列表弹框
                    initDimExceptionDialog();
                } else {
                    tv_exception.setVisibility(View.GONE);
                }
            }
        });
        //DIM锁定
        viewModel.dimLockLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        // The history bean is stored first because initDimHistoryClick reads the field, not the
        // argument. A null result is ignored silently.
        viewModel.historyBeanMutableLiveData.observe(this, new Observer<DimHistoryBean>() {
            @Override
            public void onChanged(DimHistoryBean historyBean) {
                dimHistoryBean = historyBean;
                if (dimHistoryBean != null) {
                    //DIM点击处理
                    initDimHistoryClick();
                }
            }
        });
        // After a delete, the bill is recalculated and the first row with the deleted item id is
        // removed locally. No goods reload is requested here.
        viewModel.deleteLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer itemId) {
                viewModel.billRecalc(bill_id);
                List<BillItemBean> data = predictPriceEditAdapter.getData();
                // The loop stops right after remove; going on with the for-each over a list that
                // was just changed would throw ConcurrentModificationException. The comparison
                // unboxes itemId, so a null id would throw.
                for (BillItemBean b : data) {
                    if (b.getItem_id() == itemId) {
                        predictPriceEditAdapter.getData().remove(b);
                        break;
                    }
                }
                predictPriceEditAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Seeds dimParams with the bill, customer and lock state, sets the lock button to match, and
     * wires the price-pull, lock-toggle and history buttons. The "dim_lock" entry in dimParams is
     * the single source of truth for the toggle.
     */
    private void initDimClick() {

        //DIM锁定点击
        viewModel.dimParams.put("bill_id", bill_id);
        viewModel.dimParams.put("csr_customer_id", csr_customer_id);
        // This value is overwritten just below. Any dim_lock other than 1, such as 2, ends up as
        // "0".
        viewModel.dimParams.put("dim_lock", String.valueOf(dim_lock));
        if (1 == dim_lock) {
            viewModel.dimParams.put("dim_lock", "1");
            binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
            binding.tvLock.setText("解锁报价单");
        } else {
            viewModel.dimParams.put("dim_lock", "0");
            binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
            binding.tvLock.setText("锁定报价单");
        }
        binding.tvGetDimPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDimPrice();
            }
        });
        binding.llDimLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is read from dimParams, not from the field, so each confirmed
                // toggle flips the next dialog. The icon and text change before
                // viewModel.dimLock() is called, and nothing here undoes them if that call fails.
                if ("0".equals(viewModel.dimParams.get("dim_lock"))) {
                    new AlertDialogUtil
                            .AlertDialogBuilder()
                            .setContent("报价单锁定后，不可在DIM+编辑报价单。")
                            .setTitle("是否要锁定报价单？")
                            .setRightBtnStr("锁定")
                            .setLeftBtnStr("取消")
                            .showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.dimParams.put("dim_lock", "1");
                                    binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
                                    binding.tvLock.setText("解锁报价单");
                                    binding.tvLock.setTextColor(Color.parseColor("#666666"));
                                    viewModel.dimLock();
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                } else {
                    new AlertDialogUtil
                            .AlertDialogBuilder()
                            .setTitle("是否要解锁报价单？")
                            .setContent("报价单解锁后，可在DIM+编辑报价单。")
                            .setRightBtnStr("解锁")
                            .setLeftBtnStr("取消")
                            .showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.dimParams.put("dim_lock", "0");
                                    binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
                                    binding.tvLock.setText("锁定报价单");
                                    binding.tvLock.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                    viewModel.dimLock();
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        });
        binding.tvDimHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getHistory();
            }
        });
    }

    private void initDimHistoryClick() {
        // Called only from the history observer. An absent bean or an empty dim_version shows a
        // toast instead of the record sheet.
        if (dimHistoryBean == null || TextUtils.isEmpty(dimHistoryBean.getDim_version())) {
            ToastView.showAutoDismiss(getActivity(), "暂无DIM报价记录");
        } else {
            View dimRecordView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_dim_record_dialog, null);
            ((TextView) dimRecordView.findViewById(R.id.tv_dim_version)).setText(dimHistoryBean.getDim_version());
            ((TextView) dimRecordView.findViewById(R.id.tv_dim_time)).setText(dimHistoryBean.getUpdate_date());
            ((TextView) dimRecordView.findViewById(R.id.tv_dim_designer_name)).setText(dimHistoryBean.getDim_designer_name());
            ((TextView) dimRecordView.findViewById(R.id.tv_dim_project_area)).setText(dimHistoryBean.getDim_project_area());
            ((TextView) dimRecordView.findViewById(R.id.tv_dim_reform_house_type)).setText(dimHistoryBean.getDim_reform_house_type());
            TextView tvEdit = dimRecordView.findViewById(R.id.tv_edit_dim);

            // The edit link opening DIMPriceAddActivity is offered only for bills that are not
            // published.
            if (!isPublish) {
                tvEdit.setVisibility(View.VISIBLE);
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DIMPriceAddActivity.startActivity(mContext, csr_customer_id, true);
                    }
                });
            } else {
                tvEdit.setVisibility(View.GONE);
            }
            dimRecordView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogUtil.dismissDialog();
                }
            });
            AlertDialogUtil.showCustomViewDialog(getActivity(), dimRecordView);
        }
    }

    /**
     * DIM拉价异常编码弹框
     */
    private void initDimExceptionDialog() {
        // Returns early on an empty list, so the dialog never opens without codes.
        if (exceptionCodes == null || exceptionCodes.size() == 0) {
            return;
        }
        // This local view shares its name with the field, which is why the code list is reached
        // through this.exceptionCodes.
        View exceptionCodes = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dim_exception_codes_dialog, null);
        RecyclerView recyclerView = exceptionCodes.findViewById(R.id.recycler_codes);
        // Example: with 11 or more codes the list is capped at 240 dp so it scrolls. Up to 10
        // codes keep the height set in the layout.
        if (this.exceptionCodes.size() > 10) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getActivity(), 240);
            recyclerView.setLayoutParams(layoutParams);
        }
        DimGetPriceExceptionAdapter adapter = new DimGetPriceExceptionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(this.exceptionCodes);
        exceptionCodes.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        exceptionCodes.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialogUtil.showCustomViewDialogWidth(getActivity(), exceptionCodes, false);
    }

    /**
     * Creates the category adapter and the goods adapter and wires every list interaction. The
     * header view is added later by initTotalNumHeaderView, so header-aware positions such as the
     * one used for ll_num depend on that call.
     */
    private void initRecyerView() {
        priceCateAdapter = new PriceCateAdapter(price_type);
        binding.rvList.setAdapter(priceCateAdapter);
        priceCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category tap copies its root id, item type and DIM-space flag into the fields
                // that getGoodsList reads, moves the highlight and reloads the goods.
                curCateId = String.valueOf(priceCateAdapter.getData().get(position).getRoot_cate_id());
                item_type = String.valueOf(priceCateAdapter.getData().get(position).getItem_type());
                priceCateAdapter.setChoose_pos(position);
                priceCateAdapter.notifyDataSetChanged();

                is_dim_space = priceCateAdapter.getData().get(position).getIs_dim_space() == 1;
                getGoodsList();
            }
        });
        // The count arrives as text, is shown in the header and is parsed into total_num. Text
        // that is not an integer would make parseInt throw.
        viewModel.totalNumberLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                tv_goods_total_num.setText("共" + s + "项，合计：");
                total_num = Integer.parseInt(s);
            }
        });
        predictPriceEditAdapter = new PriceGoodsEditAdapter(mContext);
        emptyView = new EmptyView(mContext);
        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_data);
        emptyView.setEmptyViewTitle(getString(R.string.empty_tip));
        predictPriceEditAdapter.setEmptyView(emptyView);
        binding.rvGoodsList.setAdapter(predictPriceEditAdapter);
        // A blank white footer, 100 dp high, is appended below the last goods row.
        TextView textView = new TextView(getContext());
        textView.setHeight(DensityUtil.dp2px(getActivity(), 100));
        textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        predictPriceEditAdapter.addFooterView(textView);
        // Only a listener stored before this point is attached. A later addGoodsScrollListener
        // call is not added to the list.
        if (onScrollListener != null) {
            binding.rvGoodsList.addOnScrollListener(onScrollListener);
        }
        predictPriceEditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);
                if (1 == billItemBean.getItem_type()) {//商品
                    GoodsDetailsActivity.startActivity(mContext, false, billItemBean.getObj_id(), TextUtils.equals("freebie", billItemBean.getStrike_opr()), "", "", "", null);
                }
            }
        });
        // An empty value opens the number keyboard for that row. A non-empty value is sent
        // straight away.
        predictPriceEditAdapter.setOnChangeNumListener(new PriceGoodsEditAdapter.OnChangeNumListener() {
            @Override
            public void numChange(String num, int pos) {
                if (TextUtils.isEmpty(num)) {
                    showEditGoodsCountDialog(pos);
                } else {
                    BillItemBean billItemBean = predictPriceEditAdapter.getData().get(pos);
                    // Items with strike_opr "audit2strike" go through the audit update with the
                    // count as entered (such as "1.5"). Others are sent as input text with the bill
                    // version.
                    if ("audit2strike".equals(billItemBean.getStrike_opr())) {
                        // new BigDecimal(num) throws on text that is not a number, so num must be
                        // a plain decimal here. Both paths read billBriefBean, so the brief must
                        // have loaded first.
                        viewModel.auditNumUpdateParam.setBill_id(bill_id);
                        viewModel.auditNumUpdateParam.setNum(new BigDecimal(num));
                        viewModel.auditNumUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                        viewModel.auditNumUpdateParam.setSpace_id(billItemBean.getSpace_id() + "");
                        BillItemTemp billItemTemp = new BillItemTemp();
                        billItemTemp.setItem_id(billItemBean.getTemp_id());
                        billItemTemp.setObj_id(billItemBean.getObj_id());
                        billItemTemp.setNum(num);
                        viewModel.auditBillNumUpdate(billBriefBean.getVersion(), billItemTemp);
                    } else {
                        viewModel.numUpdateParam.setBill_id(bill_id);
                        viewModel.numUpdateParam.setInput_num_calc(num);
                        viewModel.numUpdateParam.setIs_input(1);
                        viewModel.numUpdateParam.setIs_input_pure_number(1);
                        viewModel.numUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                        viewModel.numUpdateParam.setSpace_id(billItemBean.getSpace_id() + "");
                        viewModel.numUpdateParam.setVersion(billBriefBean.getVersion());
                        BillItemTemp billItemTemp = new BillItemTemp();
                        billItemTemp.setItem_id(billItemBean.getTemp_id());
                        billItemTemp.setObj_id(billItemBean.getObj_id());
                        billItemTemp.setNum(num);
                        viewModel.billNumUpdate(billBriefBean.getVersion(), billItemTemp);
                    }
                }
            }
        });

        // The "more" menu is opened before the permission checks, so it still works on published
        // or read-only bills. Every other child action stops early in those states.
        predictPriceEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);
                if (view.getId() == R.id.iv_more) {
                    showMoreWindow(view, billItemBean);
                }

                if (getActivity() instanceof PriceDetailActivity) {
                    if (isPublish || ((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                        return;
                    }
                } else {
                    if (isPublish) {
                        return;
                    }
                }
                // Sellable products go to product replacement; an is_sellable of "0" does nothing.
                // Items whose type is not 1 always go to quota replacement.
                if (view.getId() == R.id.tv_replace_prd_num) {
                    if (billItemBean.getItem_type() == 1) {
                        if (!"0".equals(billItemBean.getIs_sellable())) {
                            ReplaceProductActivity.startActivity(getActivity(), JsonConverter.toJsonString(billItemBean), billBriefBean.getVersion(), bill_id, 2);
                        }
                    } else {
                        ReplaceQuotaActivity.startActivity(getActivity(), JsonConverter.toJsonString(billItemBean), billBriefBean.getVersion(), bill_id, 2);
                    }
                } else if (view.getId() == R.id.iv_order_detail) {
                    getItemOrderInfo(billItemBean.getItem_id());
                } else if (view.getId() == R.id.iv_price_goods_item_lock) {
                    // Rows with is_dim_sd equal to 1 cannot be unlocked. Other rows ask for
                    // confirmation, then unlock through the view model.
                    if (billItemBean.getIs_dim_sd() == 1) {
                        ToastView.showAutoDismiss(mContext, "DIM商品不能解锁");
                    } else {
                        new AlertDialogUtil
                                .AlertDialogBuilder()
                                .setContent("当前商品客户已确认，解锁后需客户再次确认")
                                .setLeftBtnStr("取消")
                                .setRightBtnStr("确定解锁")
                                .setRightBtnColor(Color.parseColor("#FF0078FF"))
                                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onRightButtonClickListener() {
                                        viewModel.billItemUnlock(bill_id, String.valueOf(billItemBean.getItem_id()));
                                    }

                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }
                                });
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    new AlertDialogUtil
                            .AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(Color.parseColor("#FF0078FF"))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.deleteBillItem(bill_id, billItemBean.getItem_id() + "");
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                } else if (view.getId() == R.id.tv_unsale) {
                    //查看原因
                    List<BillItemBean> data = predictPriceEditAdapter.getData();
                    if (null != data.get(position).getUnsaleable_reasons() && data.get(position).getUnsaleable_reasons().size() > 0) {
                        showErrorInfoDialog(data.get(position).getUnsaleable_reasons());
                    }
                } else if (view.getId() == R.id.ll_num) {
                    if (billItemBean.getIs_dim_sd() == 1) {
                        ToastView.showAutoDismiss(mContext, "DIM商品不能编辑");
                        return;
                    }
                    predictPriceEditAdapter.setEdit_pos(position);
                    // The adapter position is shifted by the header count because the totals
                    // header takes the first adapter slot. Example: data index 2 with one header
                    // refreshes adapter row 3.
                    predictPriceEditAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                } else if (view.getId() == R.id.iv_more) {
                }
            }
        });
    }

    /**
     * 更新客户名称
     */
    public void refreshHeadName(String headName) {
        // Only the stored name changes. The new value is used the next time the additional-fee
        // screen is opened.
        customeName = headName;
    }

    /**
     * Builds the shared productParam map from the current selection and requests the first page.
     * Keys that no longer apply are removed explicitly, because the map keeps entries from earlier
     * queries.
     */
    private void getGoodsList() {
        viewModel.productParam.put("bill_id", bill_id);
        viewModel.productParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        // The added/removed entry queries by is_d_item "1" with no root category. Every other id,
        // "0" included, is sent as root_cate_id with is_d_item "0".
        if (TextUtils.equals(curCateId, "-99999")) {
            viewModel.productParam.remove("root_cate_id");
            viewModel.productParam.put("is_d_item", "1");
        } else {
            viewModel.productParam.put("root_cate_id", curCateId);
            viewModel.productParam.put("is_d_item", "0");
        }
        viewModel.productParam.put("is_tiled", "1");
        viewModel.productParam.put("item_type", item_type);
        // For "all", item_type is removed, so the query is not narrowed by the type of an earlier
        // selection.
        if (curCateId.equals("0")) {//全部
            if (viewModel.productParam.get("item_type") != null) {
                viewModel.productParam.remove("item_type");
            }
        }
        // DIM spaces force order_type "3", is_select "1" and is_d_item "0", and drop filter_dim.
        // Other categories set is_select "0" and drop any leftover order_type.
        if (is_dim_space) {//空间
            viewModel.productParam.put("order_type", "3");
            viewModel.productParam.put("is_d_item", "0");
            viewModel.productParam.put("is_select", "1");
            if (!TextUtils.isEmpty(viewModel.productParam.get("filter_dim"))) {
                viewModel.productParam.remove("filter_dim");
            }
        } else {
            viewModel.productParam.put("is_select", "0");
            if (!TextUtils.isEmpty(viewModel.productParam.get("order_type"))) {
                viewModel.productParam.remove("order_type");
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * Opens the per-item popup menu and routes the chosen label to the matching screen or action.
     * The delete permission decided here is also passed to each screen opened from the menu.
     */
    private void showMoreWindow(View view, BillItemBean billItemBean) {
        // hasBoundary is true when rep_code is 2, or when rep_code is 1 and rep_item_num is
        // positive. Example: rep_code 1 with rep_item_num 0 gives false.
        boolean hasBoundary = false;
        if (billItemBean.getRep_code() != 0) {
            if (billItemBean.getRep_code() == 1) {
                if (billItemBean.getRep_item_num() > 0) {
                    hasBoundary = true;
                }
            } else if (billItemBean.getRep_code() == 2) {
                hasBoundary = true;
            }
        }

        // Inside PriceDetailActivity, delete is allowed only for unpublished, writable, non-DIM
        // items. A csr_state of "2" to "5" forbids it anyway. Any other host always allows it.
        boolean finalShowDel = false;
        if (getActivity() instanceof PriceDetailActivity) {
            if (!isPublish && !((PriceDetailActivity) getActivity()).isOnly_read_flag() && (billItemBean.getIs_dim_sd() != 1)) {
                finalShowDel = true;
            }
            if (Arrays.asList(new String[]{"2", "3", "4", "5"}).contains(billItemBean.getCsr_state())) {
                finalShowDel = false;
            }
        } else {
            finalShowDel = true;
        }
        WJPriceGoodsMorePopWindow popWindow = new WJPriceGoodsMorePopWindow(getActivity(), hasBoundary, finalShowDel);
        // An effectively final copy so the anonymous listener can capture the computed flag.
        boolean finalShowDel1 = finalShowDel;
        popWindow.setOnClickMore(new WJPriceGoodsMorePopWindow.OnClickMore() {
            @Override
            public void onClickItem(String name) {
                if (name.equals(getActivity().getString(R.string.price_info))) {
                    if (billItemBean.getItem_type() == 1) {
                        PriceGoodsInfoActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel1);
                    } else {
                        PriceQuotaGoodsInfoActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel1);
                    }
                } else if (name.equals(getActivity().getString(R.string.link_files))) {
                    GoodsAttachmentFileListActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel1);
                } else if (name.equals(getActivity().getString(R.string.can_change_items))) {
                    if (billItemBean.getItem_type() == 1) {
                        if (!"0".equals(billItemBean.getIs_sellable())) {
                            ReplaceProductActivity.startActivity(mContext, JsonConverter.toJsonString(billItemBean), billBriefBean.getVersion(), bill_id, 2);
                        }
                    } else {
                        ReplaceQuotaActivity.startActivity(mContext, JsonConverter.toJsonString(billItemBean), billBriefBean.getVersion(), bill_id, 2);
                    }
                } else if (name.equals(getActivity().getString(R.string.remark_explain))) {
                    GoodsStateActivity.startActivity(mContext, bill_id, billItemBean.getItem_id() + "", finalShowDel1);
                } else if (name.equals(getActivity().getString(R.string.delete_only))) {
                    // The menu delete checks csr_state again, because in other hosts the menu can
                    // offer delete for these states.
                    if (Arrays.asList(new String[]{"2", "3", "4", "5"}).contains(billItemBean.getCsr_state())) {
                        ToastView.showAutoDismiss(mContext, "不可删除");
                        return;
                    }
                    new AlertDialogUtil
                            .AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(Color.parseColor("#FF0078FF"))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.deleteBillItem(bill_id, billItemBean.getItem_id() + "");
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        });
        popWindow.init();
        //获取当前view的坐标
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = popWindow.getPopHeight();
        // Measures the free space below the anchor's y position in the window. If the popup fits,
        // it shows with a -15 offset; otherwise it shows with a -110 offset.
        if (screenHeight - location[1] - popHeight > 0) {
            popWindow.show(view, 0, -15);
        } else {
            popWindow.show(view, 0, -110);
        }
    }

    /**
     * Opens the number keyboard for one row and sends the entered count along the same two paths
     * as the inline edit, chosen by strike_opr.
     */
    private void showEditGoodsCountDialog(int pos) {
        BillItemBean billItemBean = predictPriceEditAdapter.getData().get(pos);
        WJNumberKeyBoardDialogFragment wjNumberKeyBoardDialogFragment = new WJNumberKeyBoardDialogFragment();
        // Precision comes from the item's input_keep_num. The starting value is num_bj, or "0"
        // when num_bj is empty.
        wjNumberKeyBoardDialogFragment.setPrecision(billItemBean.getInput_keep_num() + "");
        wjNumberKeyBoardDialogFragment.setNum(!TextUtils.isEmpty(billItemBean.getNum_bj()) ? billItemBean.getNum_bj() : "0");
        wjNumberKeyBoardDialogFragment.setTitle(getString(R.string.set_num));
        wjNumberKeyBoardDialogFragment.showNow(getFragmentManager(), "keyboard");
        // The listener is set after showNow. That works because it is only called when the user
        // confirms a number later.
        wjNumberKeyBoardDialogFragment.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
            @Override
            public void inputNum(String s) {
                if ("audit2strike".equals(billItemBean.getStrike_opr())) {
                    viewModel.auditNumUpdateParam.setBill_id(bill_id);
                    viewModel.auditNumUpdateParam.setNum(new BigDecimal(s));
                    viewModel.auditNumUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                    viewModel.auditNumUpdateParam.setSpace_id(billItemBean.getSpace_id() + "");
                    BillItemTemp billItemTemp = new BillItemTemp();
                    billItemTemp.setItem_id(billItemBean.getTemp_id());
                    billItemTemp.setObj_id(billItemBean.getObj_id());
                    billItemTemp.setNum(s);
                    viewModel.auditBillNumUpdate(billBriefBean.getVersion(), billItemTemp);
                } else {
                    viewModel.numUpdateParam.setBill_id(bill_id);
                    viewModel.numUpdateParam.setInput_num_calc(s);
                    viewModel.numUpdateParam.setIs_input(1);
                    viewModel.numUpdateParam.setIs_input_pure_number(1);
                    viewModel.numUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                    viewModel.numUpdateParam.setSpace_id(billItemBean.getSpace_id() + "");
                    viewModel.numUpdateParam.setVersion(billBriefBean.getVersion());
                    BillItemTemp billItemTemp = new BillItemTemp();
                    billItemTemp.setItem_id(billItemBean.getTemp_id());
                    billItemTemp.setObj_id(billItemBean.getObj_id());
                    billItemTemp.setNum(s);
                    viewModel.billNumUpdate(billBriefBean.getVersion(), billItemTemp);
                }
            }
        });
    }

    /**
     * A null result is ignored. Otherwise it shows the order code and its date without seconds,
     * with buttons to close the sheet or open the order detail.
     */
    private void showOrderInfoDialog(BillPriceItemOrderInfoBean billPriceItemOrderInfoBean) {
        if (billPriceItemOrderInfoBean == null) {
            return;
        }
        View orderInfoView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bill_item_order_info_dialog, null);
        ((TextView) orderInfoView.findViewById(R.id.tv_order_no)).setText(billPriceItemOrderInfoBean.getCode());
        ((TextView) orderInfoView.findViewById(R.id.tv_order_date)).setText(DateUtils.getRemoveSecond(billPriceItemOrderInfoBean.getAddDate()));
        orderInfoView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        orderInfoView.findViewById(R.id.tv_check_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderDetailsActivity.startActivity(getActivity(), billPriceItemOrderInfoBean.getId(), false);
                AlertDialogUtil.dismissDialog();
            }
        });
        AlertDialogUtil.showCustomViewDialog(getActivity(), orderInfoView);

    }

    /**
     * Lists the reasons an item cannot be sold. The confirm button closes the dialog through
     * AlertDialogUtil.
     */
    private void showErrorInfoDialog(List<String> errorInfoList) {
        WJOrderErrorDialog orderErrorDialog = new WJOrderErrorDialog(mContext);
        orderErrorDialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        orderErrorDialog.show(errorInfoList);
    }

    /**
     * Stores the listener only. initRecyerView attaches it, so it must be set before the view is
     * created.
     */
    public void addGoodsScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private void getItemOrderInfo(int item_id) {
        viewModel.getItemOrderInfo(bill_id, String.valueOf(item_id));
    }


    /**
     * Adds the header with the count, price, price prefix and exception label to the goods
     * adapter. These fields stay null until this runs, and the observers write to them.
     */
    private void initTotalNumHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_price_total_num, null);
        tv_goods_total_num = (TextView) headerView.findViewById(R.id.tv_num);
        tv_goods_total_price = (TextView) headerView.findViewById(R.id.tv_price);
        tv_price_pre = (TextView) headerView.findViewById(R.id.tv_price_pre);
        tv_exception = (TextView) headerView.findViewById(R.id.tv_exception);
        predictPriceEditAdapter.addHeaderView(headerView);
    }

    /**
     * Recomputes the header total from the category list, either for "all" or for the selected
     * category. It runs after category, goods and brief updates.
     */
    private void setSpaceTotalPrice() {
        BigDecimal price;
        try {
            // For "all", strike_total is summed over real categories only, skipping the synthetic
            // 0 and -99999 entries and empty totals. Example: A "10.00", B "-2.50" and all "7.50"
            // give 7.50.
            if (curCateId.equals("0")) {
                price = BigDecimal.ZERO;
                for (PriceStoreSpaceBean bean : priceCateAdapter.getData()) {
                    if (!TextUtils.isEmpty(bean.getStrike_total()) && bean.getRoot_cate_id() != -99999 && bean.getRoot_cate_id() != 0) {
                        price = price.add(MoneyUtils.getMoney(bean.getStrike_total()));
                    }
                }
            } else {
                // The loop does not stop at a match, so the last category with the selected id is
                // used. If none matches, target stays null, the exception is caught below and the
                // error text is shown.
                PriceStoreSpaceBean target = null;
                for (PriceStoreSpaceBean bean : priceCateAdapter.getData()) {
                    if (curCateId.equals(bean.getRoot_cate_id() + "")) {
                        target = bean;
                    }
                }
                price = MoneyUtils.getMoney(target.getStrike_total());
            }
            // Negative totals are shown in green and zero or positive totals in red, on both the
            // amount and its prefix.
            if (price.signum() == -1) {
                tv_goods_total_price.setTextColor(Color.parseColor("#3CBD27"));
                tv_price_pre.setTextColor(Color.parseColor("#3CBD27"));
            } else {
                tv_goods_total_price.setTextColor(Color.parseColor("#FE3939"));
                tv_price_pre.setTextColor(Color.parseColor("#FE3939"));
            }
            tv_goods_total_price.setText(Util.getMoneyFormatString(price));
        } catch (Exception e) {
            // Any failure, such as a total that cannot be parsed or no matching category, replaces
            // the amount with an error message and keeps the previous colour.
            tv_goods_total_price.setText("金额异常");
        }
    }

    /**
     * 判断是否增加增减项选项
     */
    private void addDelItem(List<PriceStoreSpaceBean> resultData) {
        // Adds the synthetic added/removed category, id -99999, only when the activity's bill
        // exists, has bill_type 5 and the list is non-null. It needs getD_item_report() to be
        // present on such bills.
        BillBriefBean billBean = ((PriceDetailActivity) getActivity()).getBillBean();
        if (billBean == null) {
            return;
        }
        if (billBean.getBill_type() != 5) {
            return;
        }
        if (resultData == null) {
            return;
        }
        PriceStoreSpaceBean priceStoreSpaceBean = new PriceStoreSpaceBean();
        priceStoreSpaceBean.setRoot_cate_id(-99999);
        priceStoreSpaceBean.setRoot_cate_name("增减项");
        priceStoreSpaceBean.setAdd_del_item(true);
        priceStoreSpaceBean.setCheck(false);
        priceStoreSpaceBean.setItem_num(billBean.getD_item_report().getItem_num());
        // The entry's total is the SKU strike plus the quota strike of the report. Example:
        // "120.00" and "30.50" give 150.50.
        priceStoreSpaceBean.setStrike_total(BigDecimalUtils.getDecimalByStr(billBean.getD_item_report().getSku_strike())
                .add(BigDecimalUtils.getDecimalByStr(billBean.getD_item_report().getQuota_strike())).toString());
        resultData.add(0, priceStoreSpaceBean);
        // Because this entry now takes index 0, the selection moves to index 1, where "all" sits.
        // Delete buttons are turned on for bills of this type.
        priceCateAdapter.setChoose_pos(1);
        predictPriceEditAdapter.setShow_del(true);
    }

    /**
     * 增加全部的选项
     */
    private void addAllItem(List<PriceStoreSpaceBean> resultData) {
        // The synthetic "all" entry, id 0, is marked checked and put first. It matches the default
        // curCateId of "0".
        PriceStoreSpaceBean spaceBean = new PriceStoreSpaceBean();
        spaceBean.setRoot_cate_id(0);
        spaceBean.setRoot_cate_name("全部");
        spaceBean.setCheck(true);
        resultData.add(0, spaceBean);
    }


    /**
     * Reuses one discount dialog, points it at this bill and posts a refresh event when a discount
     * is applied successfully.
     */
    private void initDialog() {
        if (null == wjDiscountListDialogFragment) {
            wjDiscountListDialogFragment = new WJDialogFragmentDiscountList();
        }
        wjDiscountListDialogFragment.setChangeListener(new WJDialogFragmentDiscountList.ChangeListener() {
            @Override
            public void success(BillBriefBean billBean) {
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
            }

        });
        wjDiscountListDialogFragment.setBill_id(bill_id);
        wjDiscountListDialogFragment.show(getFragmentManager(), "dialog");
    }


    /**
     * Adds the additional-fee row to the category adapter as footer 0. The fee observer fills its
     * count and amount views, so it must run before those views are written.
     */
    private void setAdditionFooterView() {
        additionFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_price_cate, null);
        priceCateAdapter.addFooterView(additionFooterView, 0);
        TextView spaceName = additionFooterView.findViewById(R.id.tv_space_name);
        additionSpaceAmount = additionFooterView.findViewById(R.id.tv_space_amount);
        additionSpaceInfo = additionFooterView.findViewById(R.id.tv_space_info);
        additionSpaceAmount.setTextColor(getResources().getColor(R.color.color_FA8E1C));
        spaceName.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        spaceName.setText("附加费用");
        // The cast needs addFooterView to have given the view LinearLayout params; other params
        // would make it throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) additionFooterView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15);
        layoutParams.rightMargin = DensityUtil.dp2px(mContext, 15);
        additionFooterView.setLayoutParams(layoutParams);
        additionFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read-only bills and hosts without edit permission only get a toast. Otherwise
                // the additional-fee screen opens with the bill and customer details.
                if (((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                    ToastView.showAutoDismiss(mContext, "不可编辑");
                } else {
                    if (((PriceDetailActivity) getActivity()).getCanEdit()) {
                        AdditionPriceActivity.startActivity(mContext, bill_id, company_id, titleInfo, price_type, customeName, isPublish);
                    } else
                        ToastView.showAutoDismiss(mContext, "暂无权限");
                }
            }
        });
    }


    /**
     * Adds a discount row as footer 1, except for price_type 4, which gets no row.
     */
    private void setDiscountFooterView() {
        if (price_type == 4) {
            return;
        }
        discFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_price_space, null);
        priceCateAdapter.addFooterView(discFooterView, 1);
        TextView spaceName = discFooterView.findViewById(R.id.tv_space_name);
        spaceName.setText("优惠金额");
        discFooterView.findViewById(R.id.view_line_bottom).setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) discFooterView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15);
        layoutParams.rightMargin = DensityUtil.dp2px(mContext, 15);
        layoutParams.topMargin = DensityUtil.dp2px(mContext, 15);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 60);
        discFooterView.setLayoutParams(layoutParams);
        discountSpaceInfo = discFooterView.findViewById(R.id.tv_space_info);
        discountSpaceAmount = discFooterView.findViewById(R.id.tv_space_amount);
        discountSpaceAmount.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        discountSpaceInfo.setText("未选择");
        discountSpaceAmount.setText("未选择优惠");
        discFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                    ToastView.showAutoDismiss(mContext, "不可编辑");
                } else {
                    BillBriefBean billBean = ((PriceDetailActivity) getActivity()).getBillBean();
                    // A discount is offered only when the bill has SKUs. An existing discount id
                    // above 0 opens the multiple-discount screen; otherwise the discount list
                    // dialog opens.
                    if (billBean.getResult().getSku_num() != 0) {
                        if (DataUtils.getParseLong(billBean.getDct_id()) > 0) {
                            MultipleDiscountsActivity.startActivity(mContext, bill_id, price_type, isPublish, billBean.getDct_id(), billBean.getDistype());
                        } else {
                            initDialog();
                        }
                    } else {
                        ToastView.showAutoDismiss(mContext, "商品数量为空，无法选择优惠");
                    }

                }
            }
        });
    }

    /**
     * Reloads the categories, the additional fees and the goods of the current selection, for
     * example after a change made in another screen.
     */
    public void refreshList() {
        viewModel.getBillCateList();
        viewModel.getAddPrice();
        getGoodsList();
    }

    public LinearLayoutManager getRecyclerLayoutManager() {
        return (LinearLayoutManager) binding.rvGoodsList.getLayoutManager();
    }

    public int getRecyclerItemCount() {
        return binding.rvGoodsList.getAdapter().getItemCount();
    }

    /**
     * Throws if the goods list has not arrived yet, because getValue() is still null then.
     */
    public int getDataSize() {
        return this.viewModel.billItemListLiveData.getValue().size();
    }

    /**
     * The total count from the last count update, not the number of rows loaded so far.
     */
    public int getTotalDataSize() {
        return total_num;
    }

    /**
     * Turns pull-to-refresh on the container on or off, for hosts that coordinate scrolling with
     * it.
     */
    public void enableRefresh() {
        binding.swipyContainer.setEnabled(true);
    }

    public void disableRefresh() {
        binding.swipyContainer.setEnabled(false);
    }


    public void setDirection(SwipyRefreshLayoutDirection direction) {
        binding.swipyContainer.setDirection(direction);
    }
}
