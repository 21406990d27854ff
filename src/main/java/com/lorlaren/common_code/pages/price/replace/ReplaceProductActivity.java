/*
 * Lists the possible replacements for one bill line item and saves the one the user picks.
 * initParams reads the launch extras into fields, and the later init steps and click handlers use
 * those fields. firstFetch asks the view model for the list after a 500 ms delay. The view model's
 * LiveData then fills the adapter, drives the pull-refresh indicator and the empty view, and shows
 * or hides a loading dialog. When a save result arrives, the screen posts two EventBus refresh
 * events and finishes.
 */
package com.lorlaren.common_code.pages.price.replace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.RefreshEditBillListEvent;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityReplaceProductBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.price.adapter.ReplaceProductZFAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 替换商品
 */
public class ReplaceProductActivity extends AppBaseVMActivity<ActivityReplaceProductBinding, ReplaceProductListViewModel> {

    /**
     * Created in initList and attached to the adapter. obserCommonEvent writes error or
     * empty-state content into it only for events whose tag is 1.
     */
    private EmptyView emptyView;

    private ReplaceProductZFAdapter replaceProductAdapter;
    /**
     * The line item being replaced, parsed from the "billItemBeanStr" JSON extra. It stays null
     * when that extra is absent or does not parse, and the save click and the list observer check
     * for that.
     */
    private BillItemBean billItemBean;

    /**
     * Sent as item_id in both request parameter maps. It starts as the "temp_id" extra and is
     * replaced by the parsed item's temp id whenever billItemBean parses.
     */
    private String tempId;

    private String version;

    private String billId; //单据id

    /**
     * Handed to the adapter constructor. Because it is read with Bundle.getInt, it is 0 when the
     * extra is missing.
     */
    private int state;

    /**
     * Stores each argument under the extra key that initParams reads back. No "temp_id" extra is
     * set here, so on this path tempId comes from the parsed item.
     */
    public static void startActivity(Context mContext, String billItemBeanStr, String version, String billId, int state) {
        Intent intent = new Intent(mContext, ReplaceProductActivity.class);
        intent.putExtra("billItemBeanStr", billItemBeanStr);
        intent.putExtra("version", version);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("state", state);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_product;
    }

    @Override
    protected void initView() {
        // initParams runs first because the header card, the list and the first fetch all read the
        // fields it fills. initList creates the adapter and emptyView that the observers later
        // update.
        initParams();
        initHeader();
        initList();
        initTopGoodInfo();
        initButton();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserSave();
        obserReplaceGoods();
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * 保存新的替换商品
     */
    private void initButton() {
        // Copies the bill id, the item's ids and type, and the selected replacement's obj_id into
        // saveParam, then saves with the launch version. Nothing is sent while billItemBean is
        // null. The outcome comes back through productSaveLiveData.
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (billItemBean != null){
                    viewModel.saveParam.setBill_id(billId);
                    viewModel.saveParam.setItem_id(billItemBean.getItem_id());
                    viewModel.saveParam.setObj_id(replaceProductAdapter.getSelect().getObj_id());
                    viewModel.saveParam.setSpace_id(billItemBean.getSpace_id());
                    viewModel.saveParam.setItem_type(billItemBean.getItem_type());
                    viewModel.saveParam.setSuper_item_id(billItemBean.getSuper_item_id());
                    viewModel.repProductSave(version);
                }
            }
        });
    }

    /**
     * 初始化顶部的商品数据
     */
    private void initTopGoodInfo() {
        binding.tvMaterialItemName
                .setText(billItemBean.getObj_title());

        // Uses the bundled placeholder image when the item has no sku image.
        if (!TextUtils.isEmpty(billItemBean.getSku_img())) {
            ImageManager.getInstance().showImageCorner(mContext, billItemBean.getSku_img(), binding.ivMaterialItemPic);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, binding.ivMaterialItemPic);
        }

        // item_type 1 gets the "货号：" prefix and every other type gets "编号：". When obj_code is
        // empty the label is left unchanged.
        if (!TextUtils.isEmpty(billItemBean.getObj_code())) {
            if (billItemBean.getItem_type() == 1) {
                binding.tvBrand
                        .setText("货号："
                                + billItemBean.getObj_code());
            } else {
                binding.tvBrand
                        .setText("编号："
                                + billItemBean.getObj_code());
            }
        }
        // The unit name is looked up asynchronously by unit_id and becomes "" when no config comes
        // back. A "freebie" strike_opr shows "套餐内" and leaves the unit label unset. Otherwise the
        // strike price is formatted and a unit named "m" is shown as "/m".
        ConfigUtils.getInstance().getConfigByColumn(this, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig mUnitConfig) {
                String unitStr = mUnitConfig != null ? mUnitConfig.getNameById(billItemBean.getUnit_id()) : "";
                if ("freebie".equals(billItemBean.getStrike_opr())) {
                    binding.tvMaterialItemMoney.setText("套餐内");
                } else {
                    binding.tvMaterialItemMoney.setText(MoneyUtils.getMoneyFormatStringNotZero(billItemBean.getStrike()));
                    binding.tvMaterialItemUnit.setText("/" + unitStr);
                }
            }
        });
    }

    private void obserReplaceGoods() {
        viewModel.replaceProductLiveData.observe(this, new Observer<List<ReplaceProductBean>>() {
            @Override
            public void onChanged(List<ReplaceProductBean> replaceProductBeans) {
                // Each emitted list replaces the adapter's data. The original item's obj_id is
                // then passed in so the adapter can tell it apart from the candidates.
                replaceProductAdapter.setNewData(replaceProductBeans);
                if (billItemBean != null){
                    replaceProductAdapter.setProductId(billItemBean.getObj_id());
                }
            }
        });
    }

    private void obserSave() {
        viewModel.productSaveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // onChanged ignores the Boolean value, so any emission refreshes the price data
                // and the edit-bill list and then closes the screen.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                EventBus.getDefault().post(new RefreshEditBillListEvent());
                viewModel.finish();
            }
        });
    }

    /**
     * 请求结果公共处理
     */
    private void obserCommonEvent() {
        // Forwards the view model's chosen swipe direction to the refresh container.
        viewModel.directionLiveData.observe(this,
                SwipyRefreshLayoutDirection -> binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection));

        // This stream drives the pull-refresh indicator; any error or empty result stops it. Only
        // events with tag 1 also write into emptyView.
        viewModel.viewActionEvent.observe(this, viewActionEvent -> {
            switch (viewActionEvent.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(true);
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(false);
                    break;
                case ViewActionEvent.API_ERROR:
                    binding.swipyContainer.setRefreshing(false);
                    if (viewActionEvent.getTag() == 1) {
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                    }
                    break;
                case ViewActionEvent.NET_ERROR:
                    binding.swipyContainer.setRefreshing(false);
                    if (viewActionEvent.getTag() == 1) {
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                    }
                    break;
                case ViewActionEvent.EMPTY_DATA:
                    binding.swipyContainer.setRefreshing(false);
                    if (viewActionEvent.getTag() == 1) {
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    }
                    break;
                default:
                    break;
            }
        });

        // This stream uses a modal loading dialog and toasts instead of the refresh layout.
        // Actions without a case, such as EMPTY_DATA, are ignored.
        viewModel.progressLiveData.observe(this, viewActionEvent -> {
            switch (viewActionEvent.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    ProgressDialogUtil.dismissLoadingDialog();
                    break;
                case ViewActionEvent.NET_ERROR:
                case ViewActionEvent.API_ERROR:
                    ProgressDialogUtil.dismissLoadingDialog();
                    ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                    break;
                case ViewActionEvent.VERSION_ERROR:
                    // The single button does not refetch here; it posts a price-data refresh
                    // tagged "replace_product" for other listeners.
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(mContext.getResources().getString(R.string.reload_data))
                            .setRightBtnStr("重新加载")
                            .showOneButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });

                    break;
            }
        });
    }

    /**
     * 首次获取数据
     */
    private void firstFetch() {
        // After 500 ms, item_id is set from tempId, and bill_id is added only when non-empty. The
        // list is then requested in the TOP direction.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.replaceProductParam.put("item_id", tempId);
                if (!TextUtils.isEmpty(billId)){
                    viewModel.replaceProductParam.put("bill_id", billId);
                }
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500L);
    }

    private void initList() {
        // The launch state is passed to the adapter.
        replaceProductAdapter = new ReplaceProductZFAdapter(this, state);
        binding.rvProductList.setAdapter(replaceProductAdapter);
        emptyView = new EmptyView(mContext);
        replaceProductAdapter.setEmptyView(emptyView);
        // Tapping a row opens the goods details for that candidate's obj_id.
        replaceProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row opens the details of the tapped replacement's obj_id.
            GoodsDetailsActivity.startActivity(mContext, false, replaceProductAdapter.getItem(position).getObj_id(), false, "", "", "", null);
        });

        replaceProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the iv_selected view changes the selection that the bottom save
                // button reads through getSelect.
                if (view.getId() == R.id.iv_selected) {
                    replaceProductAdapter.setSelect(position);
                }
            }
        });
    }

    private void initHeader() {
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the page through the view model, the same way a finished
                // save does.
                viewModel.finish();
            }
        });
        binding.headView.setTitle("可替换项");
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // Without extras, every field keeps its default. brandParam still receives item_id and
        // bill_id, both null in that case.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            tempId = mBundle.getString("temp_id");
            String billItemStr = mBundle.getString("billItemBeanStr");
            if (billItemStr != null) {
                billItemBean = JsonConverter.parseObjectFromJsonString(billItemStr, BillItemBean.class);
                if (billItemBean != null){
                    tempId = billItemBean.getTemp_id() + "";
                }
            }
            version = mBundle.getString("version");
            billId = mBundle.getString("BILL_ID");
            state = mBundle.getInt("state");
        }
        viewModel.brandParam.put("item_id", tempId);
        viewModel.brandParam.put("bill_id", billId);
    }
}
