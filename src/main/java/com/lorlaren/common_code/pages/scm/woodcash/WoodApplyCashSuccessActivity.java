/*
 * Success screen after a wood cash request is created: it takes the create result as a JSON
 * string, parses it into CreateWoodCashResultBean and shows the amount. Both the back arrow and
 * the view-bill button just finish, and no LiveData is observed.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityWoodApplyCashSuccessBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashResultBean;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodApplyCashSuccessViewModel;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class WoodApplyCashSuccessActivity extends AppBaseVMActivity<ActivityWoodApplyCashSuccessBinding, WoodApplyCashSuccessViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_apply_cash_success;
    }

    /**
     * Callers pass the result already serialized; initParams parses it back.
     */
    public static void startActivity(Context context,String createResultBeanStr){
        Intent intent = new Intent(context,WoodApplyCashSuccessActivity.class);
        intent.putExtra("resultStr",createResultBeanStr);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initParams();
        binding.headView.setTitle(getResources().getString(R.string.add_cash_success));
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returns to the previous screen rather than opening a bill view.
        binding.tvLookBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initParams(){
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Nothing is parsed when the extra is missing or empty, and the amount view then keeps
            // its layout text.
            if (!TextUtils.isEmpty(intent.getStringExtra("resultStr"))) {
                CreateWoodCashResultBean resultBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("resultStr"),CreateWoodCashResultBean.class);
                // Likewise, the amount is shown only when the parsed bean has a non-empty amount.
                if (!TextUtils.isEmpty(resultBean.getAmount())) {
                    // The raw amount goes through MoneyUtils.getMoney, becomes a string with
                    // String.valueOf, and CashUtils.addDotNum formats it for the text view.
                    binding.tvCashAmount.setText(CashUtils.addDotNum(String.valueOf(MoneyUtils.getMoney(resultBean.getAmount()))));
                }
            }
        }
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    public String getPageId() {
        return null;
    }
}
