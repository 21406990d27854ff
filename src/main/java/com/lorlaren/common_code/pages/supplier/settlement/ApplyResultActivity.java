/*
 * Shows the outcome of a settlement application: it displays the code it received and links to
 * that settlement's details. startActivity puts the code and settlement id into intent extras, and
 * initView reads them back through initParams before it fills the views. Opening the details
 * finishes this screen.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityApplyResultBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;

public class ApplyResultActivity extends AppBaseVMActivity<ActivityApplyResultBinding, ApplyTwoStepViewModel> {

    private String code;
    private String sett_id;

    public static void startActivity(Context context, String code,String sett_id) {

        Intent intent = new Intent(context,ApplyResultActivity.class);
        intent.putExtra("code",code);
        // The settlement id is stored under the key "order_id", and initParams must read it back
        // with that same key.
        intent.putExtra("order_id",sett_id);
        context.startActivity(intent);
    }

    private void initParams(){
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, code and sett_id stay null, so the code text is set to null and the
        // details screen receives a null id.
        if (bundle != null){
            code = bundle.getString("code");
            sett_id = bundle.getString("order_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void initView() {
        initParams();

        initHeadView();

        binding.tvCode.setText(code);
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettlementDetailActivity.startActivity(ApplyResultActivity.this,sett_id);
                // Finishing after the details screen starts removes this result screen from the
                // back stack, so pressing Back from the details does not return here.
                ApplyResultActivity.this.finish();
            }
        });

    }

    private void initHeadView() {
        binding.headView.setTitle("申请结算");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                ApplyResultActivity.this.finish();
            }
        });
    }

    @Nullable
    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {


    }
}
