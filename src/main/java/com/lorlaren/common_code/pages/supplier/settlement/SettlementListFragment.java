/*
 * Lists one settlement state's records for a single supplier, lets the user select records, totals
 * their amounts and submits them as a settlement application. The host activity supplies the state
 * code and company id as arguments. initView copies them into the view model, builds the record
 * list, refund panel, select-all control and submit bar, then requests the first page. The view
 * model pushes results back through LiveData: the records, refresh and error events, and the
 * submit result, which opens ApplyResultActivity and reloads the list. Selection lives in each
 * record's select flag, and calculateSelectAmount recomputes the total, count, button state and
 * select-all icon from those flags after every change.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentSettlementListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.SettRefundAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.callback.AttachmentFileListNotifyEvent;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.SupplierDealBackOrderDetailsActivity;
import com.lorlaren.common_code.pages.supplier.adapter.SupplierSettlementAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementApplyBean;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettlementListFragment extends AppBaseFragmentX<FragmentSettlementListBinding, SettlementListViewModel> {

    /**
     * Placeholder the record adapter shows when it has no rows; the view model's empty and error
     * events write into it.
     */
    private EmptyView emptyView;
    private SupplierSettlementAdapter adapter;

    private String company_id;
    /**
     * Tracks whether every row is selected. calculateSelectAmount resets it from the data, so it
     * holds only until the next recalculation.
     */
    private boolean isSelectAll = false;
    private boolean isCanNext = false;

    private SettRefundAdapter refundAdapter;//退款
    private List<SettlementApplyBean> refundList;
    private EmptyView refundEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before the list and the bottom bar are built, because both read the
        // viewModel.state that it sets.
        initParams();
        initSettlementList();
        initBackList();
        initSelectButton();
        initBottomButton();
        requestFirstData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so the subscription
        // lasts as long as the fragment instance, across rebuilds of its view.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void reloadData(AttachmentFileListNotifyEvent event){
        viewModel.getSettlementList(SwipyRefreshLayoutDirection.TOP);
    }



    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserSettlementList();
    }

    private void obserSettlementList() {
        viewModel.settlementLiveData.observe(this, new Observer<List<SupplierSettlementApplyBean>>() {
            @Override
            public void onChanged(List<SupplierSettlementApplyBean> settlementBeans) {
                // Replacing the data resets the on-screen list, and the totals are recomputed from
                // the select flags in the new rows.
                adapter.setNewData(settlementBeans);
                calculateSelectAmount();
            }
        });
        //补款
        viewModel.totalAmountLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
        //申请完成重新刷新列表
        viewModel.submitLiveData.observe(this, new Observer<SubmitApplyOneResultBean>() {
            @Override
            public void onChanged(SubmitApplyOneResultBean bean) {

                // Opens the result screen with the code and id from the submit response, then
                // reloads from the top so the list shows the state after submission.
                ApplyResultActivity.startActivity(getActivity(),bean.getCode(),bean.getId() );
                viewModel.getSettlementList(SwipyRefreshLayoutDirection.TOP);

            }
        });
    }

    private void initBottomButton() {
        // The submit bar appears only when state parses to 1; any other state hides it.
        binding.llBottom.setVisibility(DataUtils.getParseLong(viewModel.state) ==  1 ? View.VISIBLE : View.GONE);

        binding.tvSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attachment check either lets submission go ahead at once or shows a warning
                // dialog, and that dialog's own button submits anyway.
                if (checkSelectItemAccatchment()){
                    submitSettlement();
                }
            }
        });

    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // Without arguments, state and the company id stay unset, yet the bottom bar, the
            // adapter and both queries read them.
            viewModel.state = bundle.getString("state");
            company_id = bundle.getString("company_id");
            viewModel.submitApplyTwoParam.setCompany_id(company_id);
        }
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The refresh layout accepts the swipe direction that the view model pushes.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Any action not listed here is ignored. EMPTY_DATA only fills the empty view and
                // leaves stopping the spinner to DISMISS_REFRESH_LAYOUT.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    private void initSettlementList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);

        emptyView = new EmptyView(mContext);

        adapter = new SupplierSettlementAdapter();
        binding.rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        // The adapter receives the same state string that the bottom bar is based on, so this call
        // must come after initParams.
        adapter.setState(viewModel.state);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen for that record's id.
                SettlementDetailActivity.startActivity(
                        mContext,
                        SettlementListFragment.this
                                .adapter.getData()
                                .get(position).getId()
                );
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SupplierSettlementApplyBean> beans = adapter.getData();
                // ll_file opens the row's attachment list and passes its current files as JSON.
                // iv_select toggles only that row's select flag.
                if (view.getId() == R.id.ll_file) {
                    AttachmentFileListActivity.startActivity(mContext,
                            true,
                            JsonConverter.toJsonString(beans.get(position).getFileList()),
                            beans.get(position).getId(),
                            7
                            );
                } else if (view.getId() == R.id.iv_select) {
                    beans.get(position).setSelect(!beans.get(position).isSelect());
                    adapter.notifyItemChanged(position);
                    calculateSelectAmount();
                }

            }
        });
    }

    private void initBackList() {
        refundAdapter = new SettRefundAdapter();
        binding.recyclerViewBack.setAdapter(refundAdapter);

        refundEmptyView = new EmptyView(mContext);
        refundAdapter.setEmptyView(refundEmptyView);

        //退款  退货  跳转订单详情
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bill process type "5" opens the completed-return detail screen; every other type
                // opens the supplier back-order detail screen, and both are keyed by bill id.
                if ("5".equals(refundAdapter.getData().get(position).getBill_proc_type())) {
                    CompleteReturnOrderDetailsActivity.startActivity(mContext, refundAdapter.getData().get(position).getBill_id(),true);
                } else {
                    SupplierDealBackOrderDetailsActivity.startActivity(mContext, refundAdapter.getData().get(position).getBill_id());
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.flBackDetail.setVisibility(View.GONE);
            }
        });

        binding.llRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund row toggles the detail panel open or shut; ivClose above can only
                // hide it.
                if (binding.flBackDetail.getVisibility() == View.VISIBLE){
                    binding.flBackDetail.setVisibility(View.GONE);
                }else {
                    binding.flBackDetail.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initSelectButton() {
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every row's flag is set to the new state. calculateSelectAmount then rebuilds
                // the icon, count and isSelectAll from those flags.
                if (isSelectAll) {
                    isSelectAll = false;
                    binding.tvSelectAll.setText("全选");
                    binding.ivSelect.setImageResource(R.mipmap.ic_unselected);

                    binding.tvSelectNum.setVisibility(View.GONE);
                    for (SupplierSettlementApplyBean bean : adapter.getData()) {
                        bean.setSelect(false);
                    }
                } else {
                    isSelectAll = true;
                    binding.tvSelectAll.setText("全选");
                    binding.ivSelect.setImageResource(R.mipmap.ic_selected);

                    for (SupplierSettlementApplyBean bean : adapter.getData()) {
                        bean.setSelect(true);
                    }
                }

                adapter.notifyDataSetChanged();     // 刷新adapter
                calculateSelectAmount();
            }
        });

    }

    /**
     * 计算 选中的金额
     */
    private void calculateSelectAmount() {
        // The selected rows are collected first, so the sum and the count come from the same list.
        List<SupplierSettlementApplyBean> list = new ArrayList<>();     // 记录选中信息集合
        for (SupplierSettlementApplyBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }

        double selectTotal = 0.00;      // 实际可结算金额：及选中信息的加和
        try {
            for (int i = 0; i < list.size(); i++) {
                // Each selected amount string is parsed and summed, so rows "12.50" and "7.25"
                // give 19.75. An amount that fails to parse ends the loop, and the total keeps
                // only the rows added before it.
                selectTotal = ArithUtils.add(selectTotal, Double.valueOf(list.get(i).getAmount()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The submit button is enabled only while at least one row is selected.
        isCanNext = list.size() > 0;

        if (isCanNext) {
            binding.tvSureButton.setEnabled(true);
            binding.tvSureButton.setBackground(getActivity().getDrawable(R.drawable.shape_blue_5_bg));
        } else {
            binding.tvSureButton.setEnabled(false);
            binding.tvSureButton.setBackground(getActivity().getDrawable(R.drawable.shape_gray_corner_5_bg));
        }

        if (list.size() > 0) {
            binding.tvSelectNum.setVisibility(View.VISIBLE);
            // With nothing selected, the amount field shows "--" in place of a formatted zero.
            binding.tvRealAmount.setText(MoneyUtils.getMoneyFormatStringNotZero("" + selectTotal));
        } else {
            binding.tvSelectNum.setVisibility(View.GONE);
            binding.tvRealAmount.setText("--");
        }
        binding.tvSelectNum.setText("已选" + list.size() + "条");

        // Equal counts switch on the select-all state. This also happens when the list is empty,
        // since 0 equals 0.
        if (list.size() == adapter.getData().size()) {
            isSelectAll = true;
            binding.ivSelect.setImageResource(R.mipmap.ic_selected);
        } else {
            isSelectAll = false;
            binding.ivSelect.setImageResource(R.mipmap.ic_unselected);
        }
    }


    /**
     * 校验选中的项必须完整
     */
    private boolean checkSelectItemAccatchment() {
        ArrayList<SupplierSettlementApplyBean> selectList = new ArrayList<>();
        int unAccatchmentCount = 0;
        for (SupplierSettlementApplyBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                selectList.add(bean);
                // A selected row counts as missing attachments when its attachment list is null or
                // empty. Unselected rows are not checked.
                if (bean.getApply_attachment() == null || bean.getApply_attachment().size() == 0){
                    unAccatchmentCount ++;
                }
            }
        }

        if (unAccatchmentCount != 0) {//有未上传附件的

            // For example, 3 selected rows with 1 lacking attachments puts 3 and 1 into the dialog
            // text and blocks the direct submit.
            initCheckAttachmentDialog("" + selectList.size(), "" + unAccatchmentCount);

            return false;
        } else {
            return true;
        }
    }


    private void submitSettlement() {

        // Ids are taken in list order from the selected rows only, the same selection the
        // displayed total was built from.
        ArrayList<String> ids = new ArrayList<String>();
        for (SupplierSettlementApplyBean applycation : adapter.getData()) {
            if (applycation.isSelect()) {
            ids.add(applycation.getId());
            }
        }


        viewModel.submitApplyTwoParam.setIds(ids);
        // The result comes back through submitLiveData, which obserSettlementList handles.
        viewModel.submitApplyStepTwo();
    }

    private String getRefundTotalAmount() {
        if (refundList == null) return "0";
        BigDecimal cash = new BigDecimal("0.00");
        for (SettlementApplyBean d : refundList) {
            BigDecimal amount = new BigDecimal("0.00");
            amount = amount.add(BigDecimalUtils.getDecimalByStr(d.getAmount()));
            cash = cash.add(amount);
        }
        if (cash.compareTo(BigDecimal.ZERO) == 0){      // 没有 退款 记录
            binding.llRefund.setVisibility(View.GONE);
        } else  {
            binding.llRefund.setVisibility(View.VISIBLE);    // 显示 退款 部分 信息
        }
        return cash.toString();
    }

    private void initCheckAttachmentDialog(String all_num, String un_choose_num) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_settlement_check_attachment_dialog, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_go_submit = (TextView) view.findViewById(R.id.tv_go_submit);
        tv_content.setText(Html.fromHtml("您当前共选择<font color= '#0078FF'>"
                + all_num + "</font>条订单申请结算，其中<font color= '#FF2424'>"
                + un_choose_num + "</font>条未上传附件信息，为了避免影响您的结算，建议上传附件后申请。"));

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtil.dismissDialog();
            }
        });
        tv_go_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submits despite the missing attachments, then closes the dialog.
                submitSettlement();
                AlertDialogUtil.dismissDialog();
            }
        });
        AlertDialogUtil.showCustomViewDialog(getActivity(), view, false);
        // The dialog is the screen width minus 110 dp, so a 1080 px screen at density 3 gives 1080
        // - 330 = 750 px. The window is resized only after showCustomViewDialog has created it.
        int width = ScreenUtils.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 110);
        AlertDialogUtil.getAlertDialog().getWindow().setLayout(width, ViewGroup
                .LayoutParams.WRAP_CONTENT);

    }




    private void requestFirstData() {
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                // The company id goes on the list query here, while the submit query gets it in
                // initParams. Posting runs the first request after the refresh layout is attached.
                viewModel.applyParam.setCompany_id(company_id);
                viewModel.getSettlementList(SwipyRefreshLayoutDirection.TOP);
            }
        });

    }


    @Override
    public String getPageId() {
        return null;
    }
}
