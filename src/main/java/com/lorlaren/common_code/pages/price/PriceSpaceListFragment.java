/*
 * Shows one quote bill split by space: a left list of spaces, with a synthetic "全部" entry, an
 * optional "增减项" entry and an addition-charge footer, and a right list of bill items for the
 * chosen space, under a header with the item count and the money total. User actions and initView
 * put keys into the view model's parameter maps and call its loaders. The LiveData observers
 * registered in initViewObservable then fill the two adapters and recompute the total. The shared
 * fields curSpaceId and is_dim_space change on a space click and decide which goods query
 * getGoodsList builds, whether items are editable and whether the DIM bar shows. Item edits such
 * as quantity, replace, unlock and delete go through the view model, and their results trigger a
 * recalculation, a refetch or an EventBus RefreshPredictPriceDataEvent.
 */
package com.lorlaren.common_code.pages.price;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lorlaren.common_code.databinding.FragmentPriceSpaceBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.PriceGoodsEditAdapter;
import com.lorlaren.common_code.pages.adapter.PriceSpaceAdapter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds fragment_price_space through FragmentPriceSpaceBinding and shares PriceDetailViewModel
 * with the base class; most handlers cast the host activity to PriceDetailActivity to read its
 * read-only flag, edit right and bill.
 */
public class PriceSpaceListFragment extends AppBaseFragmentX<FragmentPriceSpaceBinding, PriceDetailViewModel> {

    private String titleInfo;
    private int price_type;
    private PriceSpaceAdapter priceSpaceAdapter;
    private PriceGoodsEditAdapter predictPriceEditAdapter;
    /**
     * Id of the space whose items are shown; "0" is the synthetic "全部" entry, "-99999" the
     * add/delete-items entry, anything else a real space id.
     */
    private String curSpaceId = "0";
    private String bill_id;
    private String csr_customer_id;
    private BillBriefBean billBriefBean;
    private String company_id;

    private EmptyView emptyView;
    private TextView tv_space_area;
    private View headerView;
    TextView tv_goods_total_num;
    TextView tv_goods_total_price;
    TextView tv_price_pre;
    TextView tv_exception;
    RecyclerView.OnScrollListener onScrollListener;
    private EmptyView emptyView_edit;
    private WJDialogFragmentDiscountList wjDiscountListDialogFragment;
    /**
     * Item count parsed from totalNumberLiveData; stays 0 until that LiveData first emits, and
     * getTotalDataSize returns it.
     */
    int total_num = 0;
    private String customeName;
    private boolean isPublish;
    /**
     * Lock state from the arguments; 1 means the bill is locked for DIM editing, and initDimClick
     * copies it into viewModel.dimParams, which is where the live state is kept afterwards.
     */
    private int dim_lock;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_space;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Reads every argument, so getArguments() must be non-null; initView calls this first because
     * the adapters and the DIM bar depend on price_type and dim_lock.
     */
    private void initParams() {
        bill_id = getArguments().getString("BILL_ID");
        csr_customer_id = getArguments().getString("csr_customer_id");
        company_id = getArguments().getString("company_id");
        price_temp_id = getArguments().getString("price_temp_id");
        price_temp_version = getArguments().getString("price_temp_version");
        price_type = getArguments().getInt("price_type");
        titleInfo = getArguments().getString("accept_info");
        // customeName is replaced only by a non-empty build_name, so refreshHeadName can still set
        // it later.
        if(!TextUtils.isEmpty(getArguments().getString("build_name"))){
            customeName = getArguments().getString("build_name");
        }
        isPublish = getArguments().getBoolean("is_publish");
        dim_lock = getArguments().getInt("dim_lock");
    }

    public void refreshHeadName(String name){
        customeName = name;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: parameters first, then the adapters, then the footer and header views
        // that are attached to those adapters, then the DIM bar, which reads dim_lock.
        initParams();
        initRcyclerView();
        setAdditionFooterView();
        initTotalNumHeaderView();
        initDimClick();

        // Loading starts 500 ms later on the main thread; bill_id is put into viewModel.param
        // before getSpaceList is called, and the brief and goods requests follow in the same
        // runnable.
        binding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.param.put("bill_id", bill_id);
                viewModel.getSpaceList();
                viewModel.getBillBrief(bill_id);
                getGoodsList();
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new androidx.lifecycle.Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view-model UI events to the refresh spinner and the empty view; each branch
                // except SHOW_REFRESH_LAYOUT stops the spinner.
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

                        // In a DIM space an empty result offers a button that requests a DIM plan
                        // through getDimPrice; elsewhere the bottom button is hidden and only the
                        // message shows.
                        if(is_dim_space){
                            binding.llDim.setVisibility(View.GONE);
                            emptyView_edit.setEmptyViewSubTitle("暂无DIM方案");
                            emptyView_edit.setButtonText("获取DIM方案", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.getDimPrice();
                                }
                            });
                        }else{
                            emptyView_edit.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            emptyView_edit.getBottomTv().setVisibility(View.GONE);
                        }
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new androidx.lifecycle.Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        // Every new space list gets the "全部" entry and, for bill type 5, the "增减项" entry inserted
        // at its front before it reaches the adapter; the total is then recomputed from the new
        // data.
        viewModel.spaceListLiveData.observe(this, new androidx.lifecycle.Observer<List<PriceStoreSpaceBean>>() {
            @Override
            public void onChanged(List<PriceStoreSpaceBean> priceStoreSpaceBeans) {
                for (PriceStoreSpaceBean priceStoreSpaceBean : priceStoreSpaceBeans) {
                    DataUtils.geParseFloat(priceStoreSpaceBean.getVariable().getReal_area());
                }
                addAllItem(priceStoreSpaceBeans);
                addDelItem(priceStoreSpaceBeans);
                priceSpaceAdapter.setNewData(priceStoreSpaceBeans);
                setSpaceTotalPrice();
            }
        });

        viewModel.totalNumberLiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                // s must be an integer string, because Integer.parseInt throws on anything else.
                tv_goods_total_num.setText("共" + s + "项，合计：");
                total_num = Integer.parseInt(s);
            }
        });

        // 拿产品和附加费用的列表
        viewModel.billItemListLiveData.observe(this, new androidx.lifecycle.Observer<List<BillItemBean>>() {
            @Override
            public void onChanged(List<BillItemBean> billItemBeanList) {
                // A Handler built on the observer's thread stops the refresh spinner 300 ms after
                // the item list arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipyContainer.setRefreshing(false);
                    }
                }, 300);

                String curHisBillName = ((PriceDetailActivity) getActivity()).getCurHisBillName();
                // Delete buttons show only when a history bill name is selected and it is not
                // "原始报价".
                if(!TextUtils.isEmpty(curHisBillName) && !TextUtils.equals(curHisBillName,"原始报价")){
                    predictPriceEditAdapter.setShow_del(true);
                }else{
                    predictPriceEditAdapter.setShow_del(false);
                }
                predictPriceEditAdapter.setPublish(isPublish);
                predictPriceEditAdapter.setOnlyRead(((PriceDetailActivity) getActivity()).isOnly_read_flag());
                // A DIM space is forced read-only after the activity's flag is applied, so it wins
                // over a writable activity.
                if(is_dim_space){
                    predictPriceEditAdapter.setOnlyRead(true);
                }
                predictPriceEditAdapter.setNewData(billItemBeanList);
                setSpaceTotalPrice();
                // The DIM bar shows only for a DIM space outside the original quote; in read-only
                // mode its get-price and lock buttons become INVISIBLE, so they keep their layout
                // space.
                if(is_dim_space && !TextUtils.equals(curHisBillName, "原始报价")){
                    binding.llDim.setVisibility(View.VISIBLE);
                    if (((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                        binding.tvGetDimPrice.setVisibility(View.INVISIBLE);
                        binding.llDimLock.setVisibility(View.INVISIBLE);
                    }
                }else{
                    binding.llDim.setVisibility(View.GONE);
                }
                // A null or empty list changes the empty view's title; in a DIM space it also
                // hides the DIM bar and offers the get-DIM-plan button.
                if(billItemBeanList == null || billItemBeanList.size() == 0){
                    if(is_dim_space){
                        binding.llDim.setVisibility(View.GONE);
                        emptyView_edit.setEmptyViewTitle("暂无DIM方案");
                        emptyView_edit.setButtonText("获取DIM方案", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewModel.getDimPrice();
                            }
                        });
                    }else{
                        emptyView_edit.setEmptyViewTitle("暂无相关内容");
                        emptyView_edit.getBottomTv().setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.additionData.observe(this, new androidx.lifecycle.Observer<List<AdditionBean>>() {
            @Override
            public void onChanged(List<AdditionBean> additionBeans) {
                // Shows the charge count, then sums each getMoney string and divides by 100 on the
                // client; for example "150" and "250" sum to 400, which is shown as 4 through
                // Util.getMoneyFormatString.
                additionSpaceInfo.setText("共" + additionBeans.size() + "项");
                // 客户端计算
                BigDecimal total = BigDecimalUtils.getDecimalByStr("0");
                for (AdditionBean bean : additionBeans) {
                    total = total.add(BigDecimalUtils.getDecimalByStr(bean.getMoney()));
                }
                BigDecimal totalYuan = total.divide(BigDecimalUtils.getDecimalByStr("100"));
                additionSpaceAmount.setText(Util.getMoneyFormatString(totalYuan));
            }
        });

        // Keeps the latest brief, whose version every quantity update and replacement sends, so
        // those actions need this LiveData to have emitted first.
        viewModel.briefBeanLiveData.observe(this, new androidx.lifecycle.Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean result) {
                billBriefBean = result;
                setSpaceTotalPrice();
            }
        });

        viewModel.itemOrderInfoLiveData.observe(this, new androidx.lifecycle.Observer<BillPriceItemOrderInfoBean>() {
            @Override
            public void onChanged(BillPriceItemOrderInfoBean billPriceItemOrderInfoBean) {
                showOrderInfoDialog(billPriceItemOrderInfoBean);
            }
        });

        //用于替换新的商品
        viewModel.billItemTempLiveData.observe(this, new androidx.lifecycle.Observer<BillItemTemp>() {
            // After a replacement the bill is recalculated, the replaced item and the space list
            // are refetched, and other pages are told through EventBus with "replace_product".
            @Override
            public void onChanged(BillItemTemp billItemTemp) {
                viewModel.billRecalc(bill_id);
                viewModel.getBillItemInfo(bill_id, "" + billItemTemp.getItem_id());
                viewModel.getSpaceList();
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
            }
        });
        // An unlocked item triggers a recalculation and a refetch of that single item, which
        // billItemInfoLiveData then merges through setChangData.
        viewModel.billItemUnlockLiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String item_id) {
                viewModel.billRecalc(bill_id);
                viewModel.getBillItemInfo(bill_id, item_id);
            }
        });

        viewModel.billItemInfoLiveData.observe(this, new androidx.lifecycle.Observer<BillItemBean>() {
            @Override
            public void onChanged(BillItemBean billItemBean) {
                predictPriceEditAdapter.setChangData(billItemBean);
            }
        });

        // Removes only the first item whose id matches; the break stops the for-each right after
        // the removal, which would otherwise throw ConcurrentModificationException on the next
        // step.
        viewModel.deleteLiveData.observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer item_id) {
                viewModel.billRecalc(bill_id);
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("delete_product"));
                for (BillItemBean billItemBean : predictPriceEditAdapter.getData()) {
                    if(billItemBean.getItem_id() == item_id){
                        predictPriceEditAdapter.getData().remove(billItemBean);
                        break;
                    }
                }
                predictPriceEditAdapter.notifyDataSetChanged();
            }
        });

        viewModel.dimPriceLiveData.observe(this, new androidx.lifecycle.Observer<List<String>>() {
            @Override
            public void onChanged(List<String> errors) {
                // A non-null list replaces the stored codes, shows the exception label and opens
                // the dialog at once; an empty list shows the label, but initDimExceptionDialog
                // opens nothing. A null list hides the label.
                if(errors != null){
                    exceptionCodes.clear();
                    exceptionCodes.addAll(errors);
                    tv_exception.setVisibility(View.VISIBLE);
                    tv_exception.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initDimExceptionDialog();
                        }
                    });
                    initDimExceptionDialog();
                }else{
                    tv_exception.setVisibility(View.GONE);
                }
            }
        });

        viewModel.dimLockLiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {


            }
        });

        // The history is stored in a field because initDimHistoryClick reads it from there; a null
        // bean opens nothing.
        viewModel.historyBeanMutableLiveData.observe(this, new androidx.lifecycle.Observer<DimHistoryBean>() {
            @Override
            public void onChanged(DimHistoryBean dimHistoryBean) {
                PriceSpaceListFragment.this.dimHistoryBean = dimHistoryBean;
                if(PriceSpaceListFragment.this.dimHistoryBean != null){
                    initDimHistoryClick();
                }
            }
        });
    }

    /**
     * Seeds dimParams for the DIM requests, and the dim_lock value put first is overwritten below
     * so that it is always "1" or "0": 1 gives "1", and any other number, such as 2, gives "0".
     */
    private void initDimClick() {
        viewModel.dimParams.put("bill_id",bill_id);
        viewModel.dimParams.put("csr_customer_id",csr_customer_id);
        viewModel.dimParams.put("dim_lock",String.valueOf(dim_lock));
        // dim_lock 为 1 表示报价单已锁定，按钮显示为解锁
        if(1 == dim_lock){
            viewModel.dimParams.put("dim_lock","1");
            binding.ivLock.setImageResource(R.mipmap.ic_unlock_dim_material);
            binding.tvLock.setText("解锁报价单");
        }else{
            viewModel.dimParams.put("dim_lock","0");
            binding.ivLock.setImageResource(R.mipmap.ic_lock_dim_material);
            binding.tvLock.setText("锁定报价单");
        }

        binding.tvGetDimPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getDimPrice();
            }
        });
        // The current lock state is read from dimParams rather than from the field, so each
        // confirmed toggle flips what the next click offers; the label, icon and colour are
        // updated before dimLock is sent.
        binding.llDimLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(viewModel.dimParams.get("dim_lock"))) {
                    AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("报价单锁定后，不可在DIM+编辑报价单。")
                            .setTitle("是否要锁定报价单？")
                            .setRightBtnStr("锁定")
                            .setRightBtnColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .setLeftBtnStr("取消");
                    alertDialogBuilder.showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            viewModel.dimParams.put("dim_lock","1");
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
                    AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder()
                            .setTitle("是否要解锁报价单？")
                            .setContent("报价单解锁后，可在DIM+编辑报价单。")
                            .setRightBtnStr("解锁")
                            .setRightBtnColor(mContext.getResources().getColor(R.color.colorPrimary))
                            .setLeftBtnStr("取消");
                    alertDialogBuilder.showBlueButtonAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            viewModel.dimParams.put("dim_lock","0");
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

        // Only asks for the history; the dialog opens when historyBeanMutableLiveData emits.
        binding.tvDimHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getHistory();
            }
        });
    }

    DimHistoryBean dimHistoryBean;
    private void initDimHistoryClick(){
        // The record dialog needs a non-empty DIM version; otherwise a "暂无DIM报价记录" toast shows
        // instead.
        if (dimHistoryBean != null && !TextUtils.isEmpty(dimHistoryBean.getDim_version())) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_dim_record_dialog,
                    null);
            TextView tvVersion = view.findViewById(R.id.tv_dim_version);
            tvVersion.setText(dimHistoryBean.getDim_version());
            TextView tvTime = view.findViewById(R.id.tv_dim_time);
            tvTime.setText(dimHistoryBean.getUpdate_date());
            TextView tvDesigner = view.findViewById(R.id.tv_dim_designer_name);
            tvDesigner.setText(dimHistoryBean.getDim_designer_name());
            TextView tvArea = view.findViewById(R.id.tv_dim_project_area);
            tvArea.setText(dimHistoryBean.getDim_project_area());
            TextView tvHouseType = view.findViewById(R.id.tv_dim_reform_house_type);
            tvHouseType.setText(dimHistoryBean.getDim_reform_house_type());
            TextView tvEditDIm = view.findViewById(R.id.tv_edit_dim);
            // Editing the DIM quote is hidden for published bills and in read-only mode.
            if(isPublish || ((PriceDetailActivity) getActivity()).isOnly_read_flag()){
                tvEditDIm.setVisibility(View.GONE);
            }else{
                tvEditDIm.setVisibility(View.VISIBLE);
                tvEditDIm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DIMPriceAddActivity.startActivity(mContext, csr_customer_id,true);
                    }
                });
            }
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialogUtil.dismissDialog();
                }
            });
            AlertDialogUtil.showCustomViewDialog(getActivity(), view);
        }else{
            ToastView.showAutoDismiss(getActivity(),"暂无DIM报价记录");
        }
    }

    /**
     * Shared by the dimPriceLiveData observer, which refills it, and the exception dialog, which
     * reads it each time it opens.
     */
    List<String> exceptionCodes = new ArrayList<>();

    private void initDimExceptionDialog() {
        if(exceptionCodes == null || exceptionCodes.size() == 0){
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dim_exception_codes_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_codes);
        // Lists of more than 10 codes get a fixed height of 240 dp, so the dialog scrolls instead
        // of growing; lists of 10 or fewer keep the layout's own height.
        if(exceptionCodes.size()>10){
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(getActivity(), 240);
            recyclerView.setLayoutParams(layoutParams);
        }
        DimGetPriceExceptionAdapter adapter = new DimGetPriceExceptionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(exceptionCodes);
        view.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        // The root is given MATCH_PARENT width and WRAP_CONTENT height before
        // showCustomViewDialogWidth, since a view inflated with a null parent has no layout
        // params.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AlertDialogUtil.showCustomViewDialogWidth(getActivity(), view, false);
    }

    private void initRcyclerView() {
        // The space adapter is built with price_type, so initParams must already have run.
        priceSpaceAdapter = new PriceSpaceAdapter(price_type);
        binding.rvList.setAdapter(priceSpaceAdapter);

        predictPriceEditAdapter = new PriceGoodsEditAdapter(mContext);
        emptyView_edit = new EmptyView(mContext);
        emptyView_edit.setEmptyViewImageResource(R.mipmap.icon_empty_data);
        emptyView_edit.setEmptyViewTitle(getString(R.string.empty_tip));
        predictPriceEditAdapter.setEmptyView(emptyView_edit);
        // Both fields point to the same EmptyView, so the EMPTY_DATA, NET_ERROR and API_ERROR
        // branches all change the view set on the item adapter.
        emptyView = emptyView_edit;
        // Adds 100 dp of white blank space after the last item.
        TextView view = new TextView(getContext());
        view.setHeight(DensityUtil.dp2px(getActivity(), 100));
        view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        predictPriceEditAdapter.addFooterView(view);
        binding.rvGoodsList.setAdapter(predictPriceEditAdapter);
        // The scroll listener is attached only if addGoodsScrollListener was called before
        // initView; a later call only stores it.
        if (onScrollListener != null) {
            binding.rvGoodsList.addOnScrollListener(onScrollListener);
        }

        priceSpaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,  int position) {
                // A space click updates the shared selection: curSpaceId, the highlighted row, and
                // is_dim_space, which is true only when getIs_dim_space() is 1 and hides the
                // activity's add-product button. Then the goods are reloaded for that space.
                curSpaceId = String.valueOf(priceSpaceAdapter.getData().get(position).getSpace_id());
                priceSpaceAdapter.setChoose_pos(position);
                is_dim_space = priceSpaceAdapter.getData().get(position).getIs_dim_space() == 1?true:false;
                ((PriceDetailActivity) getActivity()).setAddProductBtnVis(is_dim_space?View.GONE:View.VISIBLE);
                priceSpaceAdapter.notifyDataSetChanged();
                getGoodsList();
            }
        });

        predictPriceEditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,  int position) {
                BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);
                // Only item type 1 opens goods details; an item whose strike_opr is "freebie"
                // opens it in freebie mode.
                if (1 == billItemBean.getItem_type()) {
                    GoodsDetailsActivity.startActivity(mContext, false, billItemBean.getObj_id(),"freebie".equals(billItemBean.getStrike_opr()), "", "", "", null);
                }
            }
        });

        predictPriceEditAdapter.setOnChangeNumListener(new PriceGoodsEditAdapter.OnChangeNumListener() {
            @Override
            public void numChange(String num, int position) {
                // An empty number opens the keyboard dialog instead of sending an update.
                if (TextUtils.isEmpty(num)) {
                    showEditGoodsCountDialog(position);
                } else {
                    BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);
                    // 1. 是审核强增的调这个接口
                    if ("audit2strike".equals(billItemBean.getStrike_opr())) {
                        viewModel.auditNumUpdateParam.setBill_id(bill_id);
                        // num goes out as entered, decimals kept, as the item's precision allows.
                        viewModel.auditNumUpdateParam.setNum(new BigDecimal(num));
                        viewModel.auditNumUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                        viewModel.auditNumUpdateParam.setSpace_id("" + billItemBean.getSpace_id());

                        BillItemTemp billItemTemp = new BillItemTemp();
                        billItemTemp.setItem_id(billItemBean.getTemp_id());
                        billItemTemp.setObj_id(billItemBean.getObj_id());
                        billItemTemp.setNum(num);
                        viewModel.auditBillNumUpdate(billBriefBean.getVersion(), billItemTemp);
                    } else {
                        // 2. 不是审核强增的走这个接口
                        viewModel.numUpdateParam.setBill_id(bill_id);
                        viewModel.numUpdateParam.setInput_num_calc(num);
                        viewModel.numUpdateParam.setIs_input(1);
                        viewModel.numUpdateParam.setIs_input_pure_number(1);
                        viewModel.numUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                        viewModel.numUpdateParam.setSpace_id("" + billItemBean.getSpace_id());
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

        predictPriceEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view,  int position) {
                BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);

                // The more menu is handled before the read-only gate, so it opens even on
                // published or read-only bills, while every action below is blocked there.
                if(view.getId() == R.id.iv_more) {
                    showMoreWindow(view, billItemBean);
                }
                // Hosts other than PriceDetailActivity are gated only by isPublish.
                if (getActivity() instanceof PriceDetailActivity) {
                    if (isPublish || ((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                        return;
                    }
                } else {
                    if (isPublish) return;
                }
                if(view.getId() == R.id.tv_replace_prd_num) {
                    // Type 1 products open the product replacement only when is_sellable is not
                    // "0"; other types always open the quota replacement, and both pass the item
                    // as JSON with the bill version.
                    if (billItemBean.getItem_type() == 1) {
                        if(!"0".equals(billItemBean.getIs_sellable()))
                        ReplaceProductActivity.startActivity(getActivity(),JsonConverter.toJsonString(billItemBean),
                                billBriefBean.getVersion(),bill_id,2);
                    } else {
                        ReplaceQuotaActivity.startActivity(getActivity(),JsonConverter.toJsonString(billItemBean),
                                billBriefBean.getVersion(),bill_id,2);
                    }
                } else if (view.getId() == R.id.iv_order_detail) {
                    getItemOrderInfo(billItemBean.getItem_id());
                } else if (view.getId() == R.id.iv_price_goods_item_lock) {
                    // Items with is_dim_sd 1 cannot be unlocked; other items ask for confirmation
                    // first, since unlocking needs the customer to confirm again.
                    if(billItemBean.getIs_dim_sd() == 1){
                        ToastView.showAutoDismiss(mContext, "DIM商品不能解锁");
                        return;
                    }
                    new AlertDialogUtil.AlertDialogBuilder()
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
                } else if (view.getId() == R.id.iv_delete) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(Color.parseColor("#FF0078FF"))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.deleteBillItem(bill_id, "" + billItemBean.getItem_id());
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                } else if (view.getId() == R.id.tv_unsale) { // showErrorInfoDialog
                    // The reasons dialog opens only when the item has at least one unsaleable
                    // reason.
                    List<BillItemBean> data = predictPriceEditAdapter.getData();
                    if (data.get(position).getUnsaleable_reasons() != null && data.get(position).getUnsaleable_reasons().size() > 0) {
                        showErrorInfoDialog(data.get(position).getUnsaleable_reasons());
                    }
                } else if (view.getId() == R.id.ll_num) {
                    if(billItemBean.getIs_dim_sd() == 1){
                        ToastView.showAutoDismiss(mContext, "DIM商品不能编辑");
                    }else{
                        // Puts this row into inline number edit; the notified index adds the
                        // header count because the adapter's positions include the total header
                        // added in initTotalNumHeaderView, for example data position 2 with one
                        // header becomes 3.
                        predictPriceEditAdapter.setEdit_pos(position);
                        predictPriceEditAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                }
            }
        });
    }

    /**
     * productParam lives in the view model between calls, so keys set for one kind of space must
     * be removed when another is chosen; that is why order_type and filter_dim are cleared below.
     */
    private void getGoodsList() {
        viewModel.productParam.put("bill_id", bill_id);

        // 选择-99999是增减项
        if(TextUtils.equals(curSpaceId, "-99999")){
            viewModel.productParam.remove("space_id");
            viewModel.productParam.put("is_d_item", "1");
        }else{
            viewModel.productParam.put("space_id", curSpaceId);
            viewModel.productParam.put("is_d_item", "0");
        }

        viewModel.productParam.put("is_tiled", "1");
        // company_id comes from the logged-in user, not from the fragment argument of the same
        // name.
        viewModel.productParam.put("company_id", LoginUtil.getUserInfo(BaseApplication.getInstance()).getCompany_id());
        // Tracing a DIM space: order_type "3", is_d_item "0", is_select "1" and filter_dim
        // removed; any other space gets is_select "0" and order_type removed.
        if(is_dim_space){
            viewModel.productParam.put("order_type", "3");
            viewModel.productParam.put("is_d_item", "0");
            viewModel.productParam.put("is_select", "1");
            if(!TextUtils.isEmpty(viewModel.productParam.get("filter_dim"))){
                viewModel.productParam.remove("filter_dim");
            }
        }else{
            viewModel.productParam.put("is_select", "0");
            if(!TextUtils.isEmpty(viewModel.productParam.get("order_type"))){
                viewModel.productParam.remove("order_type");
            }
        }
        // Shows the loading dialog and loads from the top of the list.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.getProductList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * The count and total labels live in a header of the item adapter, so they scroll with the
     * items and shift adapter positions by one.
     */
    private void initTotalNumHeaderView(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_price_total_num, null);
        tv_goods_total_num = view.findViewById(R.id.tv_num);
        tv_goods_total_price = view.findViewById(R.id.tv_price);
        tv_price_pre = view.findViewById(R.id.tv_price_pre);
        tv_exception = view.findViewById(R.id.tv_exception);
        predictPriceEditAdapter.addHeaderView(view);
    }

    private void showEditGoodsCountDialog(final int position) {
        final BillItemBean billItemBean = predictPriceEditAdapter.getData().get(position);
        WJNumberKeyBoardDialogFragment wjNumberKeyBoardDialogFragment = new WJNumberKeyBoardDialogFragment();
        // The keyboard precision comes from the item's input_keep_num, and the start value is
        // num_bj, or "0" when that is empty.
        wjNumberKeyBoardDialogFragment.setPrecision("" + billItemBean.getInput_keep_num());
        wjNumberKeyBoardDialogFragment.setNum(!TextUtils.isEmpty(billItemBean.getNum_bj()) ? billItemBean.getNum_bj() : "0");
        wjNumberKeyBoardDialogFragment.setTitle(getString(R.string.set_num));
        wjNumberKeyBoardDialogFragment.showNow(getFragmentManager(), "keyboard");
        wjNumberKeyBoardDialogFragment.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {

            // Sends the number the same two ways as the inline edit listener, chosen by whether
            // the item was added by an audit.
            @Override
            public void inputNum(String num) {
                // 1. 是审核强增的调这个接口
                if ("audit2strike".equals(billItemBean.getStrike_opr())) {
                    viewModel.auditNumUpdateParam.setBill_id(bill_id);
                    viewModel.auditNumUpdateParam.setNum(new BigDecimal(num));
                    viewModel.auditNumUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                    viewModel.auditNumUpdateParam.setSpace_id(""+billItemBean.getSpace_id());

                    BillItemTemp billItemTemp = new BillItemTemp();
                    billItemTemp.setItem_id(billItemBean.getTemp_id());
                    billItemTemp.setObj_id(billItemBean.getObj_id());
                    billItemTemp.setNum(num);
                    viewModel.auditBillNumUpdate(billBriefBean.getVersion(),billItemTemp);
                } else {
                    // 2. 不是审核强增的走这个接口
                    viewModel.numUpdateParam.setBill_id(bill_id);
                    viewModel.numUpdateParam.setInput_num_calc(num);
                    viewModel.numUpdateParam.setIs_input(1);
                    viewModel.numUpdateParam.setIs_input_pure_number(1);
                    viewModel.numUpdateParam.setItem_id(String.valueOf(billItemBean.getItem_id()));
                    viewModel.numUpdateParam.setSpace_id(""+billItemBean.getSpace_id());
                    viewModel.numUpdateParam.setVersion(billBriefBean.getVersion());

                    BillItemTemp billItemTemp = new BillItemTemp();
                    billItemTemp.setItem_id(billItemBean.getTemp_id());
                    billItemTemp.setObj_id(billItemBean.getObj_id());
                    billItemTemp.setNum(num);

                    viewModel.billNumUpdate(billBriefBean.getVersion(),billItemTemp);
                }
            }
        });
    }

    /**
     * Must be called before initView to take effect, since the listener is attached only while the
     * list is set up.
     */
    public void addGoodsScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
    private void showMoreWindow(View view, BillItemBean billItemBean){
        int rep_code = billItemBean.getRep_code();
        // Replace is offered for rep_code 2, and for rep_code 1 only when rep_item_num is above 0;
        // 0 and any other code hide it, so code 1 with 3 alternatives shows it and code 1 with 0
        // does not.
        boolean showReplace = rep_code != 0 && (rep_code != 1 ? rep_code == 2 : billItemBean.getRep_item_num() > 0);
        boolean showDel;
        if (getActivity() instanceof PriceDetailActivity) {
            // In PriceDetailActivity delete needs an editable, unpublished bill, a non-DIM item
            // and a csr_state outside "2" to "5"; other hosts always allow it.
            showDel = !isPublish && !((PriceDetailActivity) getActivity()).isOnly_read_flag() &&
                    !(billItemBean.getIs_dim_sd() == 1);
            String[] arr = new String[]{"2", "3", "4", "5"};
            List<String> strings = java.util.Arrays.asList(arr);
            if(strings.contains(billItemBean.getCsr_state())){
                showDel = false;
            }
        } else {
            showDel = true;
        }

        final WJPriceGoodsMorePopWindow wjPriceGoodsMorePopWindow = new WJPriceGoodsMorePopWindow(getActivity(), showReplace, showDel);
        // A final copy of showDel is needed because the anonymous listener below reads it.
        final boolean finalShowDel = showDel;
        wjPriceGoodsMorePopWindow.setOnClickMore(new WJPriceGoodsMorePopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                // Menu entries are matched by their displayed string resources, so these texts
                // must equal the labels that WJPriceGoodsMorePopWindow shows.
                if (content.equals(getActivity().getString(R.string.price_info))) {
                    if(billItemBean.getItem_type() == 1){
                        PriceGoodsInfoActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel);
                    }else{
                        PriceQuotaGoodsInfoActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel);
                    }

                } else if (content.equals(getActivity().getString(R.string.link_files))) {
                    GoodsAttachmentFileListActivity.startActivity(mContext, bill_id, JsonConverter.toJsonString(billItemBean), finalShowDel);
                } else if (content.equals(getActivity().getString(R.string.can_change_items))) {
                    if(billItemBean.getItem_type() == 1){
                        if(!"0".equals(billItemBean.getIs_sellable())){
                            ReplaceProductActivity.startActivity(mContext,JsonConverter.toJsonString(billItemBean),
                                    billBriefBean.getVersion(),bill_id,2);
                        }
                    }else{
                        ReplaceQuotaActivity.startActivity(mContext,JsonConverter.toJsonString(billItemBean),
                                billBriefBean.getVersion(),bill_id,2);
                    }
                } else if (content.equals(getActivity().getString(R.string.remark_explain))) {
                    GoodsStateActivity.startActivity(mContext, bill_id, billItemBean.getItem_id()+"",finalShowDel);
                } else if (content.equals(getActivity().getString(R.string.delete_only))) {
                    // Delete re-checks csr_state here because hosts other than PriceDetailActivity
                    // reach this entry with showDel forced true.
                    String[] arr = new String[]{"2", "3", "4", "5"};
                    List<String> strings = java.util.Arrays.asList(arr);
                    if(strings.contains(billItemBean.getCsr_state())){
                        ToastView.showAutoDismiss(mContext, "不可删除");
                        return;
                    }
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认要删除吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(Color.parseColor("#FF0078FF"))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.deleteBillItem(bill_id,""+billItemBean.getItem_id());
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        });
        wjPriceGoodsMorePopWindow.init();
        int[] location = new int[2];
        view.getLocationInWindow(location) ;//控件在窗口中的x,y坐标
        int screenHeight= ActivityUtil.getScreenHeight(mContext);  //获取屏幕的高度
        int popHeight = wjPriceGoodsMorePopWindow.getPopHeight();
        // The popup goes just below the anchor when it fits under it in the window, otherwise
        // further up; with a 1920 px screen, anchor y 1700 and popup 300, 1920−1700−300 is −80, so
        // the −110 offset is used.
        if (screenHeight-location[1]-popHeight>0) {
            wjPriceGoodsMorePopWindow.show(view, 0, -15);
        }else{
            wjPriceGoodsMorePopWindow.show(view, 0, -110);
        }
    }

    /**
     * True while the chosen space is a DIM space; set only by a space click and read by the
     * observers and getGoodsList.
     */
    private boolean is_dim_space = false;
    private void setSpaceTotalPrice() {
        try {
            BigDecimal total = BigDecimal.ZERO;
            // For "全部" the strike totals of all real spaces are summed, skipping empty values and
            // the "0" and "-99999" entries; spaces with 100 and 250 give 350. Otherwise the strike
            // total of the last space with a matching id is shown.
            if (curSpaceId.equals("0")) {
                for (PriceStoreSpaceBean bean : priceSpaceAdapter.getData()) {
                    // 拿不到这个数值，就赋值为 0
                    if (!TextUtils.isEmpty(bean.getStrike_total()) && bean.getSpace_id() != -99999 && bean.getSpace_id() != 0) {
                        total = total.add(MoneyUtils.getMoney(bean.getStrike_total()));
                    }
                }
            } else {
                PriceStoreSpaceBean lastSpace = null;
                for (PriceStoreSpaceBean space : priceSpaceAdapter.getData()) {
                    if (curSpaceId.equals("" + space.getSpace_id())) {
                        lastSpace = space;
                    }
                }

                total = MoneyUtils.getMoney(lastSpace.getStrike_total());
            }

            // Negative totals are shown in green, zero or positive totals in red, on both the
            // amount and its prefix.
            if (total.signum() == -1) {
                tv_goods_total_price.setTextColor(Color.parseColor("#3CBD27"));
                tv_price_pre.setTextColor(Color.parseColor("#3CBD27"));
            } else {
                tv_goods_total_price.setTextColor(Color.parseColor("#FE3939"));
                tv_price_pre.setTextColor(Color.parseColor("#FE3939"));
            }
            tv_goods_total_price.setText(Util.getMoneyFormatString(total));
        } catch (Exception e) {
            tv_goods_total_price.setText("金额异常");
        }

    }

    /**
     * Inserts a checked "全部" entry with id 0 at the front of the list it is given, changing that
     * list itself; its id matches the default curSpaceId.
     */
    private void addAllItem( List<PriceStoreSpaceBean> resultData){
        PriceStoreSpaceBean priceStoreSpaceBean = new PriceStoreSpaceBean();
        priceStoreSpaceBean.setSpace_id(0);
        priceStoreSpaceBean.setSpace_name("全部");
        priceStoreSpaceBean.setCheck(true);
        resultData.add(0, priceStoreSpaceBean);
    }

    /**
     * Runs after addAllItem and also inserts at index 0, so for bill type 5 the order becomes
     * "增减项", "全部", spaces; setChoose_pos(1) keeps "全部" highlighted.
     */
    private void addDelItem( List<PriceStoreSpaceBean> resultData){
        BillBriefBean billBean = ((PriceDetailActivity) getActivity()).getBillBean();
        if ((billBean != null && billBean.getBill_type() == 5) && resultData != null) {
            PriceStoreSpaceBean priceStoreSpaceBean = new PriceStoreSpaceBean();
            priceStoreSpaceBean.setSpace_id(-99999);
            priceStoreSpaceBean.setSpace_name("增减项");
            priceStoreSpaceBean.setAdd_del_item(true);
            priceStoreSpaceBean.setCheck(false);
            // The entry's total is computed on the client as sku_strike plus quota_strike, for
            // example "1200" and "300" giving "1500"; d_item_report must be present for bill type
            // 5.
            priceStoreSpaceBean.setItem_num(billBean.getD_item_report().getItem_num());
            // 由前端负责计算
            priceStoreSpaceBean.setStrike_total(BigDecimalUtils.getDecimalByStr(billBean.getD_item_report().getSku_strike())
            .add(BigDecimalUtils.getDecimalByStr(billBean.getD_item_report().getQuota_strike())).toString());
            resultData.add(0, priceStoreSpaceBean);
            priceSpaceAdapter.setChoose_pos(1);
            predictPriceEditAdapter.setShow_del(true);
        }
    }


    private void getItemOrderInfo(int item_id){
        viewModel.getItemOrderInfo(bill_id, String.valueOf(item_id));
    }

    /**
     * Ignores a null response; otherwise shows the order code and date without seconds, with a
     * button that opens the order details and closes the dialog.
     */
    private void showOrderInfoDialog(final BillPriceItemOrderInfoBean billPriceItemOrderInfoBean){
        if(billPriceItemOrderInfoBean == null) return;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bill_item_order_info_dialog,
                null);
        TextView tv_order_no = view.findViewById(R.id.tv_order_no);
        tv_order_no.setText(billPriceItemOrderInfoBean.getCode());
        TextView tv_order_date = view.findViewById(R.id.tv_order_date);
        tv_order_date.setText(DateUtils.getRemoveSecond(billPriceItemOrderInfoBean.getAddDate()));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        view.findViewById(R.id.tv_check_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyOrderDetailsActivity.startActivity(getActivity(), billPriceItemOrderInfoBean.getId(), false);
                AlertDialogUtil.dismissDialog();
            }
        });

        AlertDialogUtil.showCustomViewDialog(getActivity(), view);
    }

    /**
     * Lists the unsaleable reasons; its confirm button closes the dialog through AlertDialogUtil.
     */
    private void showErrorInfoDialog(List<String> errorInfoList){
        WJOrderErrorDialog wjOrderErrorDialog = new WJOrderErrorDialog(mContext);
        wjOrderErrorDialog.setOnClickDialogLeftBtnListener(new WJOrderErrorDialog.OnClickDialogBtnListener() {
            @Override
            public void onConfirm() {
                AlertDialogUtil.dismissDialog();
            }
        });
        wjOrderErrorDialog.show(errorInfoList);
    }

    /**
     * The discount dialog fragment is created once and reused, while its listener and bill id are
     * set again on every open; a successful change posts "replace_product" on EventBus.
     */
    private void initDialog(){

        if(wjDiscountListDialogFragment == null) {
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
     * Reloads spaces, addition charges and goods for the current space.
     */
    public void refreshList(){
        viewModel.getSpaceList();
        viewModel.getAddPrice();
        getGoodsList();
    }

    public LinearLayoutManager getRecyclerLayoutManager() {
        return (LinearLayoutManager) binding.rvGoodsList.getLayoutManager();
    }

    public int getRecyclerItemCount() {
        return binding.rvGoodsList.getAdapter().getItemCount();
    }

    public int getDataSize() {
        // Needs billItemListLiveData to hold a list, which is only the case after the first goods
        // load.
        return viewModel.billItemListLiveData.getValue().size();
    }

    public int getTotalDataSize() {
        return total_num;
    }

    public void enableRefresh() {
        binding.swipyContainer.setEnabled(true);
    }

    public void disableRefresh() {
        binding.swipyContainer.setEnabled(false);
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        binding.swipyContainer.setDirection(direction);
    }

    public static PriceSpaceListFragment newInstance(){
        return new PriceSpaceListFragment();
    }

    /**
     * −1 means no row is in inline edit; returning early avoids rebinding every row when nothing
     * is being edited.
     */
    public void hideEditNum() {
        if(predictPriceEditAdapter.getEdit_pos() == -1) return;
        predictPriceEditAdapter.setEdit_pos(-1);
        predictPriceEditAdapter.notifyDataSetChanged();
    }

    private View additionFooterView;
    private TextView additionSpaceInfo;
    private TextView additionSpaceAmount;
    private View discFooterView;
    private TextView discountSpaceInfo;
    private TextView discountSpaceAmount;
    private String price_temp_id;
    private String price_temp_version;
    private void setAdditionFooterView(){
        // The addition-charge footer reuses the space row layout and is added at footer index 0.
        additionFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_price_space, null);
        priceSpaceAdapter.addFooterView(additionFooterView, 0);
        TextView tvName = (TextView) additionFooterView.findViewById(R.id.tv_space_name);
        tvName.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        tvName.setText("附加费用");
        // getLayoutParams is read after addFooterView because a view inflated with a null parent
        // has no layout params until it is added to a container; the cast expects LinearLayout
        // params from the footer container.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) additionFooterView.getLayoutParams();
        llp.leftMargin = DensityUtil.dp2px(mContext, 15);
        llp.rightMargin = DensityUtil.dp2px(mContext, 15);
        additionFooterView.setLayoutParams(llp);
        additionSpaceInfo = (TextView) additionFooterView.findViewById(R.id.tv_space_info);
        additionSpaceAmount = (TextView) additionFooterView.findViewById(R.id.tv_space_amount);
        additionSpaceAmount.setTextColor(getResources().getColor(R.color.color_FA8E1C));
        additionFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only mode wins over the edit right; only an editable bill whose host
                // reports getCanEdit opens the addition-charge page.
                if (((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                    ToastView.showAutoDismiss(mContext, "不可编辑");
                    return;
                }
                if(((PriceDetailActivity) getActivity()).getCanEdit()){
                    AdditionPriceActivity.startActivity(mContext, bill_id, company_id, titleInfo,price_type, customeName, isPublish);
                }else{
                    ToastView.showAutoDismiss(mContext, "暂无权限");
                }

            }
        });
    }

    /**
     * Builds a "优惠金额" row at footer index 1, below the addition row, starting as "未选择".
     */
    private void setDiscountFooterView(){
        discFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_price_space, null);
        priceSpaceAdapter.addFooterView(discFooterView, 1);
        TextView tvName = (TextView) discFooterView.findViewById(R.id.tv_space_name);
        tvName.setText("优惠金额");
        discFooterView.findViewById(R.id.view_line_bottom).setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) discFooterView.getLayoutParams();
        llp.leftMargin = DensityUtil.dp2px(mContext, 15);
        llp.rightMargin = DensityUtil.dp2px(mContext, 15);
        discFooterView.setLayoutParams(llp);
        discountSpaceInfo = (TextView) discFooterView.findViewById(R.id.tv_space_info);
        discountSpaceAmount = (TextView) discFooterView.findViewById(R.id.tv_space_amount);
        discountSpaceAmount.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        discountSpaceInfo.setText("未选择");
        discountSpaceAmount.setText("未选择优惠");
        discFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((PriceDetailActivity) getActivity()).isOnly_read_flag()) {
                    ToastView.showAutoDismiss(mContext, "不可编辑");
                    return;
                }
                // 是否存在商品判断
                BillBriefBean billBriefBean = ((PriceDetailActivity) getActivity()).getBillBean();
                // Discounts need at least one item on the bill; a dct_id above 0 opens the
                // multiple-discounts page, and anything else opens the discount list dialog.
                if(billBriefBean.getResult().getSku_num() == 0){
                    ToastView.showAutoDismiss(mContext, "商品数量为空，无法选择优惠");
                    return;
                }
                // 优惠金额判断
                if(DataUtils.getParseLong(billBriefBean.getDct_id()) > 0){
                    MultipleDiscountsActivity.startActivity(mContext, bill_id, price_type, isPublish, billBriefBean.getDct_id(), billBriefBean.getDistype());
                }else{
                    initDialog();
                }
            }
        });
    }
}
