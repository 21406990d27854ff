/*
 * Lists a bill's discounts and lets the user drop them. The bill id goes into the view model, and
 * a delayed load fills the adapter and the three totals. Confirming the cancel dialog asks the
 * view model to unbind. A successful unbind posts a refresh event for pages that show the bill and
 * closes this page. Load states from the view model drive the refresh spinner and the empty view.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityMultipleDiscountsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.MultipleDiscountsAdapter;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The discounts a bill gets from its discount template, by group, with the guide price, the
 * discount and what is left to pay. An unpublished bill can drop its discount here; an unmet
 * discount leads to adding goods.
 */
public class MultipleDiscountsActivity extends AppBaseVMActivity<ActivityMultipleDiscountsBinding, MultipleDiscountsViewModel> {

    /**
     * Created in initView. It holds the empty view, which shows load errors when there are no
     * groups to list.
     */
    private MultipleDiscountsAdapter adapter;
    /**
     * Kept so the error branches of the view-action observer can switch it to a network or API
     * error state.
     */
    private EmptyView emptyView;
    /**
     * Price type of the bill, handed to the add goods page; 0 when the intent carries none.
     */
    private int priceType;
    /**
     * A published bill can't drop its discount, so true hides the cancel button.
     */
    private boolean isPublish;

    /**
     * The bill id goes in under "BILL_ID", the key initView reads back into the view model.
     */
    public static void startActivity(Context context, String bill_id, int price_type, boolean isPublish, String dct_id, String distype) {
        Intent intent = new Intent(context, MultipleDiscountsActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("price_type", price_type);
        intent.putExtra("is_publish", isPublish);
        intent.putExtra("dct_id", dct_id);
        intent.putExtra("distype", distype);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_discounts;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        // Both view model requests read billId, so it is set before the delayed load below can
        // run.
        viewModel.billId = getIntent().getStringExtra("BILL_ID");
        priceType = getIntent().getIntExtra("price_type", 0);
        isPublish = getIntent().getBooleanExtra("is_publish", false);
        binding.headView.setTitle("优惠");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MultipleDiscountsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Any unmet item leads to the same add goods page for the whole bill; the item is not
        // passed on and the customer name is left empty.
        adapter.setGotoAddGoodsClickListener(new MultipleDiscountsAdapter.GotoAddGoodsClickListener() {
            @Override
            public void click(DiscountInfoBean.GroupsBean.ItemsBean info) {
                AddGoodsActivity.startActivity(mContext, priceType, viewModel.billId, "");
            }
        });
        binding.tvCancelDiscount.setVisibility(isPublish ? View.GONE : View.VISIBLE);
        binding.tvCancelDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right button acts; the left one just closes the dialog and keeps the
                // discount.
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认取消优惠？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(MultipleDiscountsActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                viewModel.billDiscountUnbind();
                            }
                        });
            }
        });
        // The first load runs 300 ms after initView, posted through the refresh layout onto the
        // main thread.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getDiscountInfo();
            }
        }, 300);
    }

    @Override
    protected void initViewObservable() {
        viewModel.discountInfoLiveData.observe(this, new Observer<DiscountInfoBean>() {
            @Override
            public void onChanged(DiscountInfoBean info) {
                // The groups replace the adapter's data. Each amount is formatted by MoneyUtils
                // and prefixed with the yuan sign; the discount also gets a leading minus.
                adapter.setNewData(info.getGroups());
                binding.tvGuidePrice.setText("\u00A5" + MoneyUtils.getMoneyFormatStringNotZero(info.getGuide_price()));
                binding.tvDctPrice.setText("- \u00A5" + MoneyUtils.getMoneyFormatStringNotZero(info.getDct_price()));
                binding.tvPayPrice.setText("\u00A5" + MoneyUtils.getMoneyFormatStringNotZero(info.getPay_price()));
            }
        });
        viewModel.unbindLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean unbound) {
                // PriceDetailActivity reloads its bill brief on this event, so the bill page shows
                // the bill without the discount once this page closes.
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("discount_unbind"));
                finish();
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Every error case also stops the spinner, because a failed load gets no
                // DISMISS_REFRESH_LAYOUT. The empty view then shows the throwable or the server's
                // message.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
    }
}
