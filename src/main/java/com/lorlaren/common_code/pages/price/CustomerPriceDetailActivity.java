/*
 * Shows one customer's quotation records. initView reads the customer id from the launch intent.
 * It hands that id to the records fragment as an argument and asks the view model for the customer
 * card and the house facts. Two observers fill the card and build the house-facts line as each
 * answer arrives.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.databinding.ActivityCustomerPriceDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One customer's quotations: the customer card and the house facts quoted on (new house,
 * elevator, first floor) above CustomerPriceRecordsFragment, the customer's bill list.
 */
public class CustomerPriceDetailActivity extends AppBaseVMActivity<ActivityCustomerPriceDetailBinding, CustomerPriceDetailViewModel> {

    /**
     * Read from the intent in initView, then passed unchanged to the fragment and to both
     * requests.
     */
    private String csr_customer_id;

    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, CustomerPriceDetailActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_price_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView() {
        csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        binding.headView.setTitle("报价记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both lines start hidden. The times line stays hidden on this page. The facts line shows
        // only when the must-field observer builds a non-empty text.
        binding.tvPriceTimes.setVisibility(View.GONE);
        binding.tvMustField.setVisibility(View.GONE);

        CustomerPriceRecordsFragment fragment = new CustomerPriceRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("csr_customer_id", csr_customer_id);
        fragment.setArguments(bundle);
        // commitNow runs the replace at once instead of queuing it, so the fragment is in place
        // before the requests below start.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();

        // getCustomerInfo takes its id from customerInfoParam, so the id has to be put there
        // before the call.
        viewModel.customerInfoParam.put("id", csr_customer_id);
        viewModel.getCustomerInfo();
        viewModel.getMustField(csr_customer_id);
    }

    @Override
    protected void initViewObservable() {
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean priceInfoBean) {
                binding.civCustomerInfo.setClientInfo(priceInfoBean, false, true, true);
            }
        });
        viewModel.mustFieldLiveData.observe(this, new Observer<MustFieldBean>() {
            @Override
            public void onChanged(MustFieldBean mustFieldBean) {
                // A null answer leaves the facts line as it was, hidden from initView.
                if (mustFieldBean == null) {
                    return;
                }
                // Each fact adds a word only for "1" or "0"; any other value, null included, adds
                // nothing. For example, new_house "1", has_elevator null and first_floor "0" give
                // "新房 · 非一层".
                List<String> names = new ArrayList<>();
                if ("1".equals(mustFieldBean.getNew_house())) {
                    names.add("新房");
                } else if ("0".equals(mustFieldBean.getNew_house())) {
                    names.add("老房");
                }
                if ("1".equals(mustFieldBean.getHas_elevator())) {
                    names.add("有电梯");
                } else if ("0".equals(mustFieldBean.getHas_elevator())) {
                    names.add("无电梯");
                }
                if ("1".equals(mustFieldBean.getFirst_floor())) {
                    names.add("一层");
                } else if ("0".equals(mustFieldBean.getFirst_floor())) {
                    names.add("非一层");
                }
                String mustField = TextUtils.join(" · ", names);
                // When all three facts are unknown the joined text is empty and the line stays
                // hidden.
                binding.tvMustField.setVisibility(TextUtils.isEmpty(mustField) ? View.GONE : View.VISIBLE);
                binding.tvMustField.setText(mustField);
            }
        });
    }
}
