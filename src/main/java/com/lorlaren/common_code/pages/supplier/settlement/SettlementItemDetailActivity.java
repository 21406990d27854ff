/*
 * Shows one settlement order's bill by reading the item id from the launching intent and asking
 * the view model for the detail on first layout and on every pull-to-refresh. When the detail
 * arrives, it fills the header fields and the goods list. Loading and error events from the view
 * model drive the refresh spinner and the toasts. The bill id and current period from the last
 * loaded detail are kept so that tapping either period view can open the period-state dialog.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementItemDetailBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySettlementItemDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.supplier.adapter.SettlementItemDetailsGoodsAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJBottomSettlementOrderStateListDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class SettlementItemDetailActivity extends AppBaseVMActivity<ActivitySettlementItemDetailBinding, SettlementItemDetailViewModel> implements SwipyRefreshLayout.OnRefreshListener {


    SettlementItemDetailsGoodsAdapter goodsAdapter;
    WJBottomSettlementOrderStateListDialog orderStateListDialog;

    /**
     * Read once in initParam and reused for every refresh.
     */
    private String item_id;
    /**
     * Both come from the latest loaded detail; bill_id stays null until the first load, so period
     * taps are ignored before then.
     */
    private String bill_id;
    private String cur_periods;


    /**
     * The extra key here must match the one read in initParam, or item_id will be null.
     */
    public static void startActivity(Context context, String settlement_order_list_id) {
        Intent intent = new Intent(context, SettlementItemDetailActivity.class);
        intent.putExtra("settlement_order_list_id", settlement_order_list_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_item_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(R.color.wj_color_bg);
        initHeadView();
        // Must run before requestFirstData so item_id is set when the request fires.
        initParam();
        initRecyclerViews();
        requestFirstData();
        // Created once and reused for every tap; only the period click listeners use it.
        orderStateListDialog = new WJBottomSettlementOrderStateListDialog();

    }

    @Override
    protected void initViewObservable() {
        viewModel.itemDetailBeanSingleLiveEvent.observe(this, new Observer<SettlementItemDetailBean>() {
            @Override
            public void onChanged(SettlementItemDetailBean itemDetailBean) {
                bill_id = itemDetailBean.getBill_id();
                cur_periods = itemDetailBean.getPeriods();
                binding.tvMoney.setText(MoneyUtils.getMoneyFormatStringNotZero(itemDetailBean.getAmount()));
                // Installment info is only shown for bills split into more than one period
                if (!TextUtils.isEmpty(itemDetailBean.getPeriods()) && !TextUtils.isEmpty(itemDetailBean.getTotal_periods()) && Integer.valueOf(itemDetailBean.getTotal_periods()) > 1) {
                    binding.tvPeriods.setVisibility(View.VISIBLE);
                    binding.txtPeriods.setVisibility(View.VISIBLE);
                    // E.g. periods "3" and total "6" give "3/6期", and the spans below enlarge and
                    // bold only the first character, the "3".
                    SpannableString spanString = new SpannableString(itemDetailBean.getPeriods() + "/" + itemDetailBean.getTotal_periods() + "期");
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                    spanString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanString.setSpan(boldSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.tvPeriods.setText(spanString);
                }
                binding.tvBillCode.setText(itemDetailBean.getBill_code());
                binding.tvBillAddDate.setText(DateTimeUtils.getRemoveSecond(itemDetailBean.getBill_add_date()));
                binding.tvBillStateName.setText(itemDetailBean.getBill_state_name());
                // bill_state is parsed to a number and mapped to a status color.
                binding.tvBillStateName.setTextColor(OrderStatusManager.getStatusColor(DataUtils.geParseNumber(itemDetailBean.getBill_state())));
                binding.tvCompanyName.setText(itemDetailBean.getCompany_name());
                goodsAdapter.setNewData(itemDetailBean.getOrder_bill_items());

            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every error action also stops the refresh spinner; API_ERROR shows the same
                // network-error toast as NET_ERROR, and any other action is ignored.
                switch (viewActionEvent.getAction()) {

                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettlementItemDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettlementItemDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        binding.swipyContainer.setOnRefreshListener(this);
        binding.tvPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bill_id)) {
                    return;
                }
                // The dialog gets the bill and current period captured in onChanged, so it
                // reflects the most recently loaded detail.
                orderStateListDialog.setBill_id(bill_id);
                orderStateListDialog.setCur_periods(cur_periods);
                // Shown with the fixed tag "aa" on the support fragment manager, the same tag for
                // both period views.
                orderStateListDialog.show(getSupportFragmentManager(), "aa");

            }
        });
        // Same behaviour as the tvPeriods listener, so both period views open the dialog.
        binding.txtPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(bill_id)) {
                    return;
                }
                orderStateListDialog.setBill_id(bill_id);
                orderStateListDialog.setCur_periods(cur_periods);
                orderStateListDialog.show(getSupportFragmentManager(), "aa");

            }
        });

    }

    private void initHeadView() {
        binding.headView.setTitle("订单详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerViews() {
        goodsAdapter = new SettlementItemDetailsGoodsAdapter(this);
        binding.goodsRecyclerview.setAdapter(goodsAdapter);
    }

    private void requestFirstData() {
        // post defers the request until the view's message queue runs it, so it does not fire
        // during initView itself.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getSettlementItemDetailData(item_id);

            }
        });
    }

    private void initParam() {
        item_id = getIntent().getStringExtra("settlement_order_list_id");
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The direction is ignored, so a pull from either side reloads the same item.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        viewModel.getSettlementItemDetailData(item_id);

    }
}
