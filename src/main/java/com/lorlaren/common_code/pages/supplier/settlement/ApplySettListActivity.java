/*
 * Lets the user pick settleable bills for a company, offset them against a debt list shown as
 * refunds, and submit the first step of a settlement application. Startup reads company_id and an
 * optional settlement_id, then posts a request for the debt list. When that list arrives, its
 * total is shown and the settleable list is requested, either fresh or as a reapplication
 * depending on settlement_id. Every selection change recomputes the selected total and the real
 * amount, which is the selected total plus the debt total, and that amount gates the next button.
 * A successful submit opens ApplyTwoStepActivity and closes this page.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApplySettListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SelectSettApplyAdapter;
import com.lorlaren.common_code.pages.adapter.SettRefundAdapter;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierDealBackOrderDetailsActivity;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplySettListActivity extends AppBaseVMActivity<ActivityApplySettListBinding, ApplySettListViewModel> {

    private String company_id;
    private EmptyView emptyView;
    private SelectSettApplyAdapter adapter;
    private SettRefundAdapter refundAdapter;
    private EmptyView refundEmptyView;

    /**
     * Whether every row is selected; the select-all button flips it, and calculateSelectAmount
     * resets it by comparing the selected count with the row count.
     */
    private boolean isSelectAll = false;
    /**
     * Set only by calculateSelectAmount, to true when the real amount is above zero; the next
     * button submits only while it is true.
     */
    private boolean isCanNext = false;

    /**
     * settlement_id may be null or empty for a new application; a non-empty value makes
     * requestApplyList fetch the reapply list instead.
     */
    public static void startActivity(Context context, String company_id, String settlement_id) {
        Intent intent = new Intent(context, ApplySettListActivity.class);
        intent.putExtra("company_id", company_id);
        intent.putExtra("settlement_id", settlement_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sett_list;
    }


    @Override
    protected void initView() {
        // initParams runs first because the later steps read company_id and
        // viewModel.settlement_id, and the adapters are built before the first request is posted
        // so the observers find them ready.
        initParams();
        initHeadView();
        initApplyList();
        initBackList();
        initNextButton();
        initSelectButton();
        requestFirstData();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserSettlementList();
        obserRefundList();
        obserSubmit();
    }

    @Override
    public String getPageId() {
        return null;
    }

    // 监听申请结算第一步提交结果
    private void obserSubmit() {
        viewModel.submitLiveData.observe(this, new Observer<SubmitApplyOneResultBean>() {

            @Override
            public void onChanged(SubmitApplyOneResultBean submitApplyOneResultBean) {
                // Passes the formatted text of tvRealAmount as displayed, not the raw double, and
                // finish() keeps the back key in step two from returning here.
                ApplyTwoStepActivity.startActivity(ApplySettListActivity.this, company_id, adapter.getSelectedIds(),
                        binding.tvRealAmount.getText().toString(), submitApplyOneResultBean, viewModel.settlement_id);
                finish();
            }
        });
    }

    // 初始化全选按钮
    private void initSelectButton() {
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither branch shows the count label; calculateSelectAmount does that afterwards
                // when at least one row ends up selected, and it may also overwrite isSelectAll.
                if (isSelectAll) {
                    isSelectAll = false;
                    binding.tvSelectAll.setText("全选");
                    binding.ivSelect.setImageResource(R.mipmap.ic_unselected);
                    binding.tvSelectNum.setVisibility(View.GONE);
                    adapter.removeSelectedAll();
                } else {
                    isSelectAll = true;
                    binding.tvSelectAll.setText("全选");
                    binding.ivSelect.setImageResource(R.mipmap.ic_selected);
                    adapter.setSelectedAll();
                }

                calculateSelectAmount();
            }
        });
    }

    // 初始化下一步按钮
    private void initNextButton() {
        binding.tvSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCanNext stays false until a calculation finds a positive real amount, for
                // example before any list has loaded, so the user gets the toast instead of a
                // request.
                if (isCanNext) {
                    viewModel.submitApplyStepOne(company_id, adapter.getSelectedIds(), viewModel.settlement_id);
                } else {
                    ToastView.showAutoDismiss(ApplySettListActivity.this, "无可结算金额");
                }
            }
        });
    }

    // 获取退款账单 -----------------------------------------------------------------------------
    private void obserRefundList() {
        viewModel.debtLiveData.observe(this, new Observer<List<SettlementApplyBean>>() {
            @Override
            public void onChanged(List<SettlementApplyBean> settlementBeans) {
                // refundList must be stored before getRefundTotalAmount reads it, and the
                // settleable list is requested only now, so the debt total is already known when
                // that list's first calculation runs.
                refundList = settlementBeans;
                binding.tvBackAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(getRefundTotalAmount()));
                refundAdapter.setNewData(settlementBeans);

                // 获取可结算账单列表
                requestApplyList();
            }
        });
    }

    // 没有结算id时获取可结算列表，否则获取重新申请的结算列表
    private void requestApplyList() {
        // TextUtils.isEmpty treats null and "" alike, so a missing settlement_id takes the
        // new-application path.
        if (TextUtils.isEmpty(viewModel.settlement_id)) {
            viewModel.applyParam.setCompany_id(company_id);
            viewModel.getSettlementApplyList(SwipyRefreshLayoutDirection.TOP);
        } else {
            viewModel.reapplyParam.put("settlement_id", viewModel.settlement_id);
            viewModel.getSettlementReapplyList();
        }
    }

    /**
     * Null until debtLiveData first fires; getRefundTotalAmount then shows a toast and returns
     * "0".
     */
    private List<SettlementApplyBean> refundList;

    // 获取退款总金额
    private String getRefundTotalAmount() {
        if (refundList == null) {
            ToastView.showAutoDismiss(this, "获取退款金额失败");
            return "0";
        }

        BigDecimal refundTotal = new BigDecimal("0.00");
        for (SettlementApplyBean bean : refundList) {
            // Amounts are summed as BigDecimal; for example "10.00" and "5.5" give 15.50, because
            // addition keeps the larger scale.
            BigDecimal amount = new BigDecimal("0.00").add(BigDecimalUtils.getDecimalByStr(bean.getAmount()));
            refundTotal = refundTotal.add(amount);
        }

        // 退款金额为0，不显示退款详情-------------------------------------------------------------
        if (refundTotal.compareTo(BigDecimal.ZERO) == 0) {
            binding.llRefund.setVisibility(View.GONE);
        } else {
            binding.llRefund.setVisibility(View.VISIBLE);
        }
        // Returned as a plain string, which calculateSelectAmount parses again with
        // Double.valueOf.
        return refundTotal.toString();
    }

    /**
     * 初始化头部标题
     */
    private void initHeadView() {
        binding.headView.setTitle("申请结算");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 可结算列表 -------------------------------------------------------------------------------------------
     */
    private void initApplyList() {
        emptyView = new EmptyView(mContext);
        adapter = new SelectSettApplyAdapter();
        binding.rvList.setAdapter(adapter);
        // This second instance is the one attached to the adapter and the one obserCommonEvent
        // later updates.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Passes the item's id rather than its position, then recomputes totals so the
                // sums and the select-all icon follow the adapter's selection.
                adapter.setSelected(adapter.getItem(position).getId(), true);
                calculateSelectAmount();
            }
        });
    }

    // 更新所选账单金额，所选条数
    private void calculateSelectAmount() {
        ArrayList<SettlementApplyBean> selectedBeans = adapter.getSelectedBeans();
        double totalAmount = 0;

        // Parsing uses Double.valueOf; a NumberFormatException ends the loop, keeping the sum of
        // the rows parsed before the bad one.
        try {
            for (int i = 0; i < selectedBeans.size(); i++) {
                totalAmount = ArithUtils.add(totalAmount, Double.valueOf(selectedBeans.get(i).getAmount()));
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Example: rows of 60 and 40 selected with a debt total of "-30.00" give 100 plus -30, so
        // the real amount is 70 and isCanNext becomes true; a result of 0 or less disables the
        // button.
        double realAmount = ArithUtils.add(totalAmount, Double.valueOf(getRefundTotalAmount()));

        isCanNext = realAmount > 0;
        if (isCanNext) {
            binding.tvSureButton.setEnabled(true);
            binding.tvSureButton.setBackground(getDrawable(R.drawable.shape_blue_5_bg));
        } else {
            binding.tvSureButton.setEnabled(false);
            binding.tvSureButton.setBackground(getDrawable(R.drawable.shape_gray_corner_5_bg));
        }

        if (selectedBeans.size() > 0) {
            binding.tvSelectNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectNum.setVisibility(View.GONE);
        }

        // totalAmount + "" uses Java's double text form, such as "70.0", which MoneyUtils then
        // formats.
        binding.tvTotalAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(totalAmount + ""));
        binding.tvRealAmount.setText(MoneyUtils.getMoneyFormatStringNotZero(realAmount+""));
        binding.tvSelectNum.setText("已选" + selectedBeans.size() + "条");

        // With an empty list, 0 selected equals 0 rows, so the icon shows all selected.
        if (selectedBeans.size() == adapter.getData().size()) {
            isSelectAll = true;
            binding.ivSelect.setImageResource(R.mipmap.ic_selected);
        } else {
            isSelectAll = false;
            binding.ivSelect.setImageResource(R.mipmap.ic_unselected);
        }
    }

    private void initBackList() {
        refundAdapter = new SettRefundAdapter();
        binding.recyclerViewBack.setAdapter(refundAdapter);
        refundEmptyView = new EmptyView(mContext);
        refundAdapter.setEmptyView(refundEmptyView);
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A bill_proc_type of "5" opens the complete-return detail page with the flag set
                // to true; any other value opens the deal-back order detail page. Both use the
                // row's bill_id.
                if ("5".equals(refundAdapter.getData().get(position).getBill_proc_type())) {
                    CompleteReturnOrderDetailsActivity.startActivity(mContext, refundAdapter.getData().get(position).getBill_id(), true);
                } else {
                    SupplierDealBackOrderDetailsActivity.startActivity(mContext, refundAdapter.getData().get(position).getBill_id());
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.flBackDetail.setVisibility(View.GONE);
            }
        });

        binding.llRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund row toggles the detail panel, while ivClose above can only hide it.
                if (binding.flBackDetail.getVisibility() == View.VISIBLE) {
                    binding.flBackDetail.setVisibility(View.GONE);
                } else {
                    binding.flBackDetail.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        // Without extras, company_id and settlement_id stay null, and the null settlement_id leads
        // to the new-application list.
        if (extras != null) {
            company_id = extras.getString("company_id");
            viewModel.settlement_id = extras.getString("settlement_id");
        }
    }

    private void requestFirstData() {
        // post queues the request on the view's message queue, so it runs after the current setup
        // pass has finished.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                // Only the debt list is fetched here; its observer triggers the settleable list
                // request, so the two loads always run in that order.
                viewModel.getSettlementDebtList(company_id);
            }
        });
    }

    private void obserCommonEvent() {
        // 设置刷新方向
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent actionEvent) {
                // Empty and error states update only the settleable list's emptyView, never
                // refundEmptyView; any other action is ignored.
                switch (actionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(actionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(actionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(actionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // 获取结算列表 -------------------------------------------------------------------------------------------
    private void obserSettlementList() {
        viewModel.settlementLiveData.observe(this, new Observer<List<SettlementApplyBean>>() {
            @Override
            public void onChanged(List<SettlementApplyBean> settlementBeans) {
                // Replacing the rows is followed by a recalculation, so the totals, the count and
                // the select-all icon match the new data using whatever selection the adapter
                // keeps.
                adapter.setNewData(settlementBeans);
                calculateSelectAmount();
            }
        });
    }
}
