package com.lorlaren.common_code.pages.aftersale.detail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityAfterSaleDetailBinding;
import com.lorlaren.common_code.databinding.ItemAfterSaleDetailProgressListBinding;
import com.lorlaren.common_code.databinding.ItemAfterSaleDetailWorkOrderListBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelActivity;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailProgressHistoryListBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailWorkOrderListBean;
import com.lorlaren.common_code.pages.aftersale.detail.viewmodel.AfterSaleDetailViewModel;
import com.lorlaren.common_code.pages.workform.CreateWorkFormActivity;
import com.lorlaren.common_code.utils.ARouterPathUtil;

import java.util.List;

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
        viewModel.liveDataAfterSaleProgressHistoryStatusFixing.observe(this, list -> showProgress(binding.llHistoryListStatusFixing, list));
        viewModel.liveDataAfterSaleProgressHistoryStatusFixed.observe(this, list -> showProgress(binding.llHistoryListStatusFixed, list));
        viewModel.liveDataAfterSaleProgressHistoryStatusClosed.observe(this, list -> showProgress(binding.llHistoryListStatusClosed, list));
        // 添加工单: the work order form for the feedback's site, the work order referring to the feedback; its work orders under its status
        viewModel.workOrderParam.observe(this, order -> CreateWorkFormActivity.startActivity(this, order.getProjectId(), order.getProjectName(), order.getFid(), "", null, false));
        viewModel.liveDataAfterSaleWorkOrderStatusUnfixed.observe(this, list -> showWorkOrders(binding.llWorkOrderStatusWaitingForFixed, list));
        viewModel.liveDataAfterSaleWorkOrderStatusFixing.observe(this, list -> showWorkOrders(binding.llWorkOrderStatusFixing, list));
        viewModel.liveDataAfterSaleWorkOrderStatusFixed.observe(this, list -> showWorkOrders(binding.llWorkOrderStatusFixed, list));
        viewModel.liveDataAfterSaleWorkOrderStatusClosed.observe(this, list -> showWorkOrders(binding.llWorkOrderStatusClosed, list));
    }

    /** The feedback's work orders: one row each, what it is about. */
    private void showWorkOrders(LinearLayout into, List<AfterSaleDetailWorkOrderListBean> list) {
        into.removeAllViews();
        for (AfterSaleDetailWorkOrderListBean order : list) {
            ItemAfterSaleDetailWorkOrderListBinding.inflate(getLayoutInflater(), into, true).tvWorkOrderContent.setText(order.getDes());
        }
    }

    /** The progress history under its status: one row each, its date, who added it and what it says. */
    private void showProgress(LinearLayout into, List<AfterSaleDetailProgressHistoryListBean> list) {
        into.removeAllViews();
        for (AfterSaleDetailProgressHistoryListBean progress : list) {
            ItemAfterSaleDetailProgressListBinding row = ItemAfterSaleDetailProgressListBinding.inflate(getLayoutInflater(), into, true);
            row.tvProgressListDate.setText(progress.getAddDate());
            row.tvProgressListUserName.setText(progress.getNickname());
            row.tvProgressListContent.setText(progress.getContent());
        }
    }

    /** The feedback is read each time the page comes up: back from adding progress or a result (pages that only finish), again. */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.initDetailById(String.valueOf(getIntent().getIntExtra("id", 0)));
    }
}
