package com.lorlaren.common_code.pages.aftersale.detail.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityAfterSaleDetailBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelActivity;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.utils.ARouterPathUtil;

/**
 * 售后详情: the feedback whose "id" the list passes, laid out by its view model's status.
 */
@Route(path = ARouterPathUtil.COMMON_PAGE_AFTER_SALE_DETAIL)
public class AfterSaleDetailActivity extends BaseViewModelActivity<ActivityAfterSaleDetailBinding, AfterSaleDetailViewModel> {

    @Override
    public int setLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.headView.setTitle("售后详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewModel.initDetailById(String.valueOf(getIntent().getIntExtra("id", 0)));
    }
}
