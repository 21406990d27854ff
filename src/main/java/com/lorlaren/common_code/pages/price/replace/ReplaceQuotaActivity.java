/*
 * Shows the list of alternatives for one settlement bill item and saves the one the user picks as
 * its replacement. startActivity packs the item as a JSON string, plus version, bill id and state,
 * into the intent. initView unpacks them, builds the header, the list and the top card, and then
 * fetches the list after a short delay. The view model's LiveData streams fill the adapter, drive
 * the refresh spinner, empty view and loading dialog, and close the page once a save succeeds. A
 * successful save posts two EventBus events so other pages can reload their price and bill data.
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
import com.lorlaren.common_code.pages.price.adapter.ReplaceQuotaZFAdapter;
import com.lorlaren.common_code.pages.yxj.jcase.ReplaceProductListViewModel;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：可替换项列表
 */
public class ReplaceQuotaActivity extends AppBaseVMActivity<ActivityReplaceProductBinding, ReplaceProductListViewModel> {
    //结算单item_id
    private String tempId;
    private ReplaceQuotaZFAdapter replaceProductAdapter;
    private EmptyView emptyView;
    private String version;
    private String billId;
    private BillItemBean billItemBean;
    private int state;

    /**
     * The item travels as a JSON string under "billItemBeanStr", and the bill id uses the key
     * "BILL_ID"; initParams reads these exact keys, so both places must change together.
     */
    public static void startActivity(Context context, String billItemBeanStr, String version, String billId, int state) {
        Intent intent = new Intent(context, ReplaceQuotaActivity.class);
        intent.putExtra("billItemBeanStr", billItemBeanStr);
        intent.putExtra("version", version);
        intent.putExtra("BILL_ID", billId);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_product;
    }

    @Override
    protected void initView() {
        // initParams runs first because every later step reads billItemBean, state, tempId or
        // billId.
        initParams();
        initHeader();
        // The adapter and emptyView are created here, before firstFetch posts the request, so the
        // list observer has an adapter to fill.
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


    /**
     * The save request takes the bill, item, space, type and parent ids from the original item,
     * and only the obj_id from the selected row. A null billItemBean means the JSON extra was
     * missing or did not parse, so the page is treated as read-only.
     */
    private void initButton() {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中的item的obj_id
                if (billItemBean != null){
                    viewModel.saveParam.setBill_id(billId);
                    viewModel.saveParam.setItem_id(billItemBean.getItem_id());
                    viewModel.saveParam.setObj_id(replaceProductAdapter.getSelect().getObj_id());
                    viewModel.saveParam.setSpace_id(billItemBean.getSpace_id());
                    viewModel.saveParam.setItem_type(billItemBean.getItem_type());
                    viewModel.saveParam.setSuper_item_id(billItemBean.getSuper_item_id());
                    // The version string is passed with the save; a VERSION_ERROR reply is handled
                    // in the progressLiveData observer.
                    viewModel.repProductSave(version);
                }else {
                    ToastView.showAutoDismiss(mContext, "只读状态不能修改");
                }
            }
        });
    }

    /**
     * The card image is hidden up front; the method returns early when there is no item, leaving
     * the top area unfilled.
     */
    private void initTopGoodInfo() {
        binding.cardImage.setVisibility(View.GONE);
        if (billItemBean == null) {
            return;
        }
        // The title prefers obj_title and falls back to item_name when obj_title is empty.
        if(TextUtils.isEmpty(billItemBean.getObj_title())){
            binding.tvMaterialItemName.setText(billItemBean.getItem_name());
        }else{
            binding.tvMaterialItemName.setText(billItemBean.getObj_title());
        }
        if (!TextUtils.isEmpty(billItemBean.getSku_img())) {
            ImageManager.getInstance().showImage(mContext, billItemBean.getSku_img(), binding.ivMaterialItemPic);
        } else {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, binding.ivMaterialItemPic);
        }
        // The item-code line is set only when obj_code is present; otherwise the layout's default
        // text stays.
        if (!TextUtils.isEmpty(billItemBean.getObj_code())){
            binding.tvBrand.setText("货号："+billItemBean.getObj_code());
        }

        // The unit name comes from the async "unit" config, so price and unit are filled inside
        // the callback and not at once.
        ConfigUtils.getInstance().getConfigByColumn(this, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig mUnitConfig) {
                String nameById = "";
                if (mUnitConfig!=null){
                    nameById = mUnitConfig.getNameById(billItemBean.getUnit_id());
                }
                // A "freebie" item shows the package label instead of a price, and its unit is
                // never shown. For example, strike_opr "freebie" shows "套餐内" whatever strike
                // holds.
                if ("freebie".equals(billItemBean.getStrike_opr())) {
                    binding.tvMaterialItemMoney.setText("套餐内");
                }else{
                    // Otherwise the strike price is formatted, and the unit suffix is added only
                    // when the config returned a name; a unit name "m" gives "/m".
                    binding.tvMaterialItemMoney.setText(MoneyUtils.getMoneyFormatStringNotZero(billItemBean.getStrike()));
                    if (!TextUtils.isEmpty(nameById)){
                        binding.tvMaterialItemUnit.setText("/" + nameById);
                    }
                }
            }
        });
    }


    private void obserReplaceGoods() {
        viewModel.replaceProductLiveData.observe(this, new Observer<List<ReplaceProductBean>>() {
            @Override
            public void onChanged(List<ReplaceProductBean> replaceProductBeans) {
                // The new list replaces the old one, and the adapter then gets the current item's
                // obj_id, so that row can be marked.
                replaceProductAdapter.setNewData(replaceProductBeans);
                if (billItemBean != null){
                    replaceProductAdapter.setProductId(billItemBean.getObj_id());
                }
            }
        });
    }

    private void obserSave() {
        // The observer acts on every value the LiveData emits and does not read the Boolean.
        viewModel.productSaveLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The refresh event is tagged "replace_product", and the bill list event is posted
                // before the page closes, so other screens reload the changed bill.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                EventBus.getDefault().post(new RefreshEditBillListEvent());
                //关闭页面
                viewModel.finish();
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model decides which swipe directions are allowed, for example disabling
                // load-more when no further page exists.
                binding.swipyContainer.setDirection(direction);
            }
        });

        //加载状态观察
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //显示加载动画
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //隐藏加载动画
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        //隐藏加载动画
                        binding.swipyContainer.setRefreshing(false);
                        //显示错误视图
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setApiErrorView(viewActionEvent.getMessage());
                        }
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //隐藏加载动画
                        binding.swipyContainer.setRefreshing(false);
                        //显示网络错误视图
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        }
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        //隐藏加载动画
                        binding.swipyContainer.setRefreshing(false);
                        //显示空视图
                        if (viewActionEvent.getTag() == 1) {
                            emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //支持单独为某个页面显示加载动画
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // This stream drives a modal loading dialog, kept apart from the list's
                // pull-to-refresh spinner.
                switch (viewActionEvent.getAction()){
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(ReplaceQuotaActivity.this, R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    // A VERSION_ERROR shows a one-button dialog. Its button posts the same
                    // "replace_product" refresh event as a save, but this page stays open.
                    case ViewActionEvent.VERSION_ERROR:
                        AlertDialogUtil.AlertDialogBuilder builder=new AlertDialogUtil.AlertDialogBuilder();
                        builder.setContent(mContext.getResources().getString(R.string.reload_data))
                                .setRightBtnStr("重新加载")
                                .showOneButtonAlertDialog(ReplaceQuotaActivity.this, new AlertDialogUtil.OnClickListener() {
                                    @Override
                                    public void onLeftButtonClickListener() {

                                    }

                                    @Override
                                    public void onRightButtonClickListener() {
                                        EventBus.getDefault().post(new RefreshPredictPriceDataEvent("replace_product"));
                                    }
                                });
                        break;
                    // Network and API errors share one branch: close the dialog and show the
                    // message as a toast.
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext,viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    private void firstFetch() {
        // The first request is posted 500 ms after setup through the refresh container, not sent
        // straight away.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // item_id is always put, even when null; bill_id is added only when it is
                // non-empty.
                viewModel.replaceProductParam.put("item_id", tempId);
                if (!TextUtils.isEmpty(billId)) {
                    viewModel.replaceProductParam.put("bill_id", billId);
                }
                // TOP marks the request as a pull-to-refresh load, the direction of a first load.
                viewModel.getReplaceProductList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    private void initList() {
        // The adapter receives the page state passed in startActivity.
        replaceProductAdapter = new ReplaceQuotaZFAdapter(this,state);
        binding.rvProductList.setAdapter(replaceProductAdapter);
        emptyView = new EmptyView(mContext);
        replaceProductAdapter.setEmptyView(emptyView);
        replaceProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row only changes the selection; nothing is saved until the bottom
                // button is pressed.
                replaceProductAdapter.setSelect(position);
            }
        });

    }


    private void initHeader() {
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The back button closes the page through the view model, as a successful save
                // does.
                viewModel.finish();
            }
        });
        binding.headView.setTitle("可替换项");
    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }

    private void initParams() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // tempId starts from the "temp_id" extra and is overwritten when the item JSON parses.
            // The concatenation turns the item's temp id into text, for example 42 becomes "42".
            tempId = bundle.getString("temp_id");
            String billItemBeanStr = bundle.getString("billItemBeanStr");
            if (billItemBeanStr!=null){
                billItemBean = JsonConverter.parseObjectFromJsonString(billItemBeanStr, BillItemBean.class);
                if (billItemBean!=null){
                    tempId = billItemBean.getTemp_id()+"";
                }
            }
            // version, billId and state are read whether or not the item JSON parsed; a missing
            // "state" reads as 0.
            version = bundle.getString("version");
            billId = bundle.getString("BILL_ID");
            state = bundle.getInt("state");
        }
        // brandParam is filled even when the bundle is null, in which case both values are null.
        viewModel.brandParam.put("item_id",tempId);
        viewModel.brandParam.put("bill_id",billId);
    }

}
