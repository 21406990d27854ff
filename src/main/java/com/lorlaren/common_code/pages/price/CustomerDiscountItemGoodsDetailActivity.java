/*
 * Shows one goods line of a customer discount application. The line travels between pages as JSON.
 * startActivity turns the bean into JSON, the view model parses it back into LiveData, and the
 * observer fills the rows. No network request is made, which is why the loading view is hidden at
 * once.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.databinding.ActivityCustomerDiscountItemGoodsDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

/**
 * One goods line of a customer discount application: the goods, its supplier, the price, the
 * discount and the discounted price. The line carries no quantities, totals or profits, so those
 * rows stay hidden.
 */
public class CustomerDiscountItemGoodsDetailActivity extends AppBaseVMActivity<ActivityCustomerDiscountItemGoodsDetailBinding, CustomerDiscountItemGoodsDetailViewModel> {

    public static void startActivity(Context context, CustomerDiscountDetailItemBean item) {
        Intent intent = new Intent(context, CustomerDiscountItemGoodsDetailActivity.class);
        // The bean travels as a JSON string under the "item" key, and the view model parses it
        // again.
        intent.putExtra("item", JsonConverter.toJsonString(item));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_discount_item_goods_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("商品详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The data is already in the intent, so there is nothing to wait for and the loading view
        // is hidden straight away.
        binding.loadingView.setVisibility(View.GONE);
        // Each hidden row is paired with its divider or line view, so hiding both leaves no stray
        // separators.
        for (View view : new View[]{binding.ltvCalcuPrice, binding.ltvCalcuPriceLine, binding.ltvCount, binding.viewCountDivider,
                binding.ltvDisTotal, binding.viewDisTotalDivider, binding.ltvAfterDisTotal, binding.viewAfterDisTotalDivider,
                binding.ltvCalcuTotal, binding.viewCalcuTotalDivider, binding.ltvSaleProfit, binding.viewSaleProfitDivider,
                binding.ltvProfit, binding.ltvProfitLine}) {
            view.setVisibility(View.GONE);
        }
        // LiveData hands its stored value to an observer once that observer becomes active. The
        // rows therefore fill whether setItem runs before or after initViewObservable registers
        // the observer.
        viewModel.setItem(getIntent().getStringExtra("item"));
    }

    @Override
    protected void initViewObservable() {
        viewModel.itemLiveData.observe(this, new Observer<CustomerDiscountDetailItemBean>() {
            @Override
            public void onChanged(CustomerDiscountDetailItemBean item) {
                // Returns early when the view model holds no bean, such as when the JSON could not
                // be turned into one.
                if (item == null) {
                    return;
                }
                binding.tvGoodsName.setText(item.getTitle());
                binding.ltvSupplierCompany.setRightText(item.getSupplier_company_name());
                binding.ltvPrice.setRightText(MoneyUtils.getMoneyFormatStringNotZero(item.getPrice()));
                binding.ltvDisPrice.setRightText(MoneyUtils.getMoneyFormatStringNotZero(item.getDis_price()));
                // The discount gets a percent sign added after being passed through
                // CashUtils.cutDotNotNum.
                binding.ltvDiscount.setRightText(CashUtils.cutDotNotNum(item.getDiscount()) + "%");
            }
        });
    }
}
