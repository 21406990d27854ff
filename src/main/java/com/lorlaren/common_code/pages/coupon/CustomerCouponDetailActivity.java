/*
 * Shows one customer's coupon. Summary amounts are computed from the coupon handed over as JSON,
 * and its usage records are fetched through CustomerCouponDetailViewModel. startActivity
 * serializes the coupon into the "data" extra. initView parses it, fills the header figures and
 * seeds the view model's query parameters. After a 500 ms delay it starts the first record load
 * with the spinner showing. Tapping a record asks the view model for the bill behind it, and the
 * orderBillInfo observer then opens an order detail screen chosen by process type and item
 * material. The other observers bind list data, swipe direction, an end-of-list footer and
 * refresh/error events to the views.
 */
package com.lorlaren.common_code.pages.coupon;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponRecoredOrderBean;
import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.bean.CsrCouponRecordListBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCustomerCouponDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.coupon.adapter.CustomerCouponDetailUsedRecordAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderDetailActivity;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.List;

public class CustomerCouponDetailActivity extends AppBaseVMActivity<ActivityCustomerCouponDetailBinding, CustomerCouponDetailViewModel> {
    /**
     * Created in initRecyclerView; the footer helpers check for null because LiveData emissions
     * could in principle arrive first.
     */
    private CustomerCouponDetailUsedRecordAdapter adapter;
    /**
     * Parsed in initData and read again on item taps for the customer id, so a failed parse leaves
     * it null.
     */
    private CsrCouponListBean csrCouponBean;

    public static void startActivity(Context context, CsrCouponListBean csrCouponBean) {
        Intent intent = new Intent(context, CustomerCouponDetailActivity.class);
        // The coupon travels as a JSON string under key "data", which initData reads back with the
        // same key.
        intent.putExtra("data", JsonConverter.toJsonString(csrCouponBean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_coupon_detail;
    }

    @Override
    protected void initView() {
        initHeadView();
        // initData runs before initRecyclerView, but the first load is posted with a delay, so the
        // adapter exists by the time getRecordList is called.
        initData();
        initRecyclerView();
    }

    private void initHeadView() {
        binding.headView.setTitle("优惠券明细");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new CustomerCouponDetailUsedRecordAdapter();
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bill lookup takes the record id, the coupon's customer id and the record
                // type; its result arrives through the orderBillInfo observer rather than here.
                ProgressDialogUtil.showLoadingDialog(CustomerCouponDetailActivity.this, R.string.loading);
                CsrCouponRecordListBean record = (CsrCouponRecordListBean) adapter.getData().get(position);
                viewModel.getBillInfoByCouponRecord(record.getRecord_id(), csrCouponBean.getCsr_customer_id(), record.getRec_type());
            }
        });

    }

    private void initData() {
        try {
            // Both a null result and any exception, including a non-numeric amount thrown from
            // dealData, show the parse-error toast. No records are requested in either case.
            csrCouponBean = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("data"), CsrCouponListBean.class);
            if (csrCouponBean != null) {

                dealData();
                // Fixed query: first page, 24 records per page, plus the coupon template, customer
                // and current company ids.
                viewModel.params.put("page", "1");
                viewModel.params.put("pageSize", "24");
                viewModel.params.put("exec_state", "200");
                viewModel.params.put("cpsTempId", csrCouponBean.getCps_temp_id());
                viewModel.params.put("csrCustomerId", csrCouponBean.getCsr_customer_id());
                viewModel.params.put("companyId", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
                // The spinner is turned on by hand before the first TOP load, which runs 500 ms
                // after this post.
                binding.swipyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipyContainer.setRefreshing(true);
                        getRecordList();
                    }
                }, 500);
            } else {
                ToastView.showAutoDismiss(this, "数据解析异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastView.showAutoDismiss(this, "数据解析异常");
        }

    }

    private void getRecordList() {
        viewModel.getCouponRecordList(SwipyRefreshLayoutDirection.TOP);
    }

    private void dealData() {
        // Example: total "100.00" and available "35.50" give 64.5, shown as the used or estimated
        // amount with two decimals.
        float couponUsedAmount = Float.valueOf(csrCouponBean.getTotal_amount()) - Float.valueOf(csrCouponBean.getAvail_amount());
        // apply_type 1 is shown as a discount ratio; every other value is shown as a remaining
        // balance.
        if (csrCouponBean.getApply_type() == 1) {
            binding.tvTotalAmount.setText("总优惠金额：￥" + MoneyUtils.getMoneyFormatStringWith2decimal(csrCouponBean.getTotal_amount()));
            binding.tvUsedAmount.setText("预估优惠：￥" + MoneyUtils.getMoneyFormatStringWith2decimal(String.valueOf(couponUsedAmount)));
            binding.tvTypeTxt.setText("折扣");
            // Label is (1 − coupon_ratio) × 10 in BigDecimal. Example: a ratio of 0.2 gives 0.8 ×
            // 10 = 8.0, displayed as "8.0折".
            SpannableString spanStr = new SpannableString(BigDecimal.valueOf(1).subtract(BigDecimal.valueOf(csrCouponBean.getCoupon_ratio())).multiply(BigDecimal.valueOf(10)).toString() + "折");
            int index = spanStr.length();
            //整段文字放大2.2倍
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.2f);
            // The span covers the whole string, including the trailing "折".
            spanStr.setSpan(relativeSizeSpan, 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvRemainingSum.setText(spanStr);
        } else {
            binding.tvTotalAmount.setText("总优惠金额：￥" + MoneyUtils.getMoneyFormatStringWith2decimal(csrCouponBean.getTotal_amount()));
            binding.tvUsedAmount.setText("已使用金额：￥" + MoneyUtils.getMoneyFormatStringWith2decimal(String.valueOf(couponUsedAmount)));
            binding.tvTypeTxt.setText("优惠券余额");
            SpannableString spanStr = new SpannableString("￥" + MoneyUtils.getMoneyFormatStringWith2decimal(csrCouponBean.getAvail_amount()));
            int index = spanStr.length();
            //如果有小数点，那把整数放大。
            int firstIndex = spanStr.toString().contains(".") ? spanStr.toString().indexOf(".") : index;
            //跳过货币符号，放大2.2倍
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.2f);
            spanStr.setSpan(relativeSizeSpan, 1, firstIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvRemainingSum.setText(spanStr);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.recordListLiveData.observe(this, new Observer<List<CsrCouponRecordListBean>>() {
            @Override
            public void onChanged(List<CsrCouponRecordListBean> couponRecordListBeans) {
                // Each emission replaces the adapter's data rather than appending, so the view
                // model is expected to emit the full list.
                adapter.setNewData(couponRecordListBeans);
            }
        });

        viewModel.orderBillInfo.observe(this, new Observer<CouponRecoredOrderBean>() {
            @Override
            public void onChanged(CouponRecoredOrderBean couponRecordListBeans) {
                // Back orders with item material "7", "12" or "8" open the wood part back-order
                // screen, and other back orders open the return screen. Non-back orders with
                // material "5" open the wood order screen; everything else opens the material
                // order screen.
                if (AccessoryManifestDataManager.isBackOrder(couponRecordListBeans.getProc_type())) {
                    if ("7".equals(couponRecordListBeans.getItem_material()) || "12".equals(couponRecordListBeans.getItem_material())
                            || "8".equals(couponRecordListBeans.getItem_material())) {
                        WoodPartBackSOrderDetailActivity.startActivity(mContext, couponRecordListBeans.getBill_id(), "", "", couponRecordListBeans.getItem_material());
                    } else {
                        CompleteReturnOrderDetailsActivity.startActivity(CustomerCouponDetailActivity.this, couponRecordListBeans.getBill_id(), false);
                    }


                } else if ("5".equals(couponRecordListBeans.getItem_material())) {
                    WoodOrderDetailsActivity.startActivity(CustomerCouponDetailActivity.this, couponRecordListBeans.getBill_id());

                } else {
                    MyOrderDetailsActivity.startActivity(CustomerCouponDetailActivity.this, couponRecordListBeans.getBill_id(), false);
                }
            }
        });


        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {
                // True adds a spacer footer after the last record; false removes it.
                if (isEnd) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only these four actions are handled; any other action is ignored. NET_ERROR
                // reads the throwable, while API_ERROR reads the message.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;

                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;

                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }


    private void enableBottomEmpty() {
        // The count check keeps repeated true emissions from stacking several spacer footers.
        if (adapter != null && adapter.getFooterLayoutCount() < 1) {
            View footerView = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
            adapter.addFooterView(footerView);
        }
    }

    private void disableBottomEmpty() {
        // Removing only when a footer exists makes repeated false emissions harmless.
        if (adapter != null && adapter.getFooterLayoutCount() > 0) {
            adapter.removeAllFooterView();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
