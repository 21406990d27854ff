/*
 * Shows a supplier settlement list split into state tabs, where rows can be picked to see a
 * running total and then sent for a plan date or for submission. The view model loads the data,
 * and its LiveData observers fill the adapter and the tab bar. Picking a tab writes "sub_state"
 * into viewModel.settlementParam and reloads from the top. Which bottom panel shows depends on the
 * tab code and on overAuth, which the page-permission callback sets. Whether a row is selected is
 * stored on each SettlementPaymentBean in the adapter, and setTotalAmount rebuilds the count, sum
 * and button style from those flags.
 */
package com.lorlaren.common_code.pages.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PlanDateLimitBean;
import com.lorlaren.common_code.bean.SettlementPaymentBean;
import com.lorlaren.common_code.bean.SettlementPreBySupplierBean;
import com.lorlaren.common_code.bean.order.SettlementStateBean;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySettlementOrgListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SettlementPayAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.HorizonOrderTab;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binding and viewModel come from AppBaseVMActivity; this class only wires views and observers to
 * them.
 */
public class SettlementOrgListActivity extends AppBaseVMActivity<ActivitySettlementOrgListBinding, SettlementOrgListViewModel> {
    private HorizonOrderTab horizonRvView;
    private SettlementPayAdapter listAdapter;

    private EmptyView emptyView;
    /**
     * Tab items are appended in obserState, and a tab's position here is the index that
     * initTopRv's click handler reads back.
     */
    List<Item> horizonState = new ArrayList<>();/*tab title*/
    /**
     * Numeric code of the chosen tab, parsed from the tab id; it is passed to
     * SettlementOrgSubmitActivity together with the preview.
     */
    int sub_state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_org_list;
    }

    /**
     * Opens the list with no extras; initParams always starts the filter at sub_state "0".
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettlementOrgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy, so SettPayEvent refreshes reach
        // this page only while it exists.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新
     *
     * @param event
     */
    @Subscribe
    public void refreshSettPayEvent(SettPayEvent event) {
        // Any SettPayEvent, for example one posted after a payment action elsewhere, reloads the
        // list from the top with the current filter.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initView() {
        // initParams must run before firstFetch so the first request carries sub_state "0";
        // initListView creates listAdapter and emptyView, which the click handlers and permission
        // callbacks later use.
        initParams();
        initHeadView();
        initListView();
        initTopRv();
        initBottomBtn();
        firstFetch();
        getPermButton();

    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserSettlementList();
        obserState();
        obserPreSubmit();
        obserPlanDateLimit();
        // The view model can ask for a reload, which reuses the current settlementParam.
        viewModel.refreshPageLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Stays null until dateLimitLiveData emits; the plan-date button checks for null and shows a
     * toast instead of a dialog.
     */
    PlanDateLimitBean planDateLimitBean;

    private void obserPlanDateLimit() {
        viewModel.dateLimitLiveData.observe(this, new Observer<PlanDateLimitBean>() {
            @Override
            public void onChanged(PlanDateLimitBean dateLimitBean) {
                planDateLimitBean = dateLimitBean;
            }
        });

    }

    private void obserState() {
        viewModel.stateLiveData.observe(this, new Observer<SettlementStateBean>() {
            @Override
            public void onChanged(SettlementStateBean settlementStateBean) {
                // Each state entry becomes a tab whose id is its code as a string, for example
                // code 1 gives id "1"; the trouble supplier ids go to the adapter and drive the
                // warning click in initListView.
                for (SettlementStateBean.StateAnalysisVosBean bean : settlementStateBean.getState_analysis_vos()) {
                    Item item = new Item();
                    item.setName(bean.getText());
                    item.setId("" + bean.getCode());
                    horizonState.add(item);
                }
                horizonRvView.setNewData(horizonState);
                listAdapter.setTroubleIds(settlementStateBean.getTrouble_supplier_company_ids());
            }
        });
    }

    private void obserPreSubmit() {
        viewModel.preSupplierLiveData.observe(this, new Observer<List<SettlementPreBySupplierBean>>() {
            @Override
            public void onChanged(List<SettlementPreBySupplierBean> settlementPreBySupplierBeans) {
                // Fires after getPreviewGroupbySupplier; the submit screen gets the grouped
                // preview, the current tab's sub_state and the trouble supplier ids.
                SettlementOrgSubmitActivity.startActivity(mContext, settlementPreBySupplierBeans, sub_state, listAdapter.getTrouble_supplier_company_ids());
            }
        });
    }

    private void initBottomBtn() {
        // Select-all marks every loaded row, forces the icon to selected, then setTotalAmount
        // recomputes the count and sum.
        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectAll();
                binding.ivSelect.setImageResource(R.mipmap.ic_selected);
                setTotalAmount();
            }
        });

        binding.tvPlanDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null value means the limit has not arrived yet from getPlanDateLimit.
                if (planDateLimitBean == null) {
                    ToastView.showAutoDismiss(SettlementOrgListActivity.this, "获取限制时间失败，请尝试重新进入");
                    return;
                }
                // The dialog opens only when can_operate is "1"; any other value makes the click
                // do nothing.
                if ("1".equals(planDateLimitBean.getCan_operate())) {
                    showDialogEditDate(planDateLimitBean.getPlan_date_desc());
                }

            }
        });

        binding.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects ids of the selected rows; with none selected no request is made, and
                // the result arrives through preSupplierLiveData.
                List<String> list = new ArrayList<>();
                for (SettlementPaymentBean bean : listAdapter.getData()) {
                    if (bean.isSelect()) {
                        list.add(bean.getId());
                    }
                }

                if (list.size() > 0) {
                    viewModel.getPreviewGroupbySupplier(list);
                }
            }
        });
    }


    /**
     * Counts selected rows that have no plan date, either because plan_agent_vo is null or
     * plan_date is empty. Example: 3 rows selected, 1 already dated, so setDataList has 2 ids and
     * the message says 2. With zero, a single-button notice is shown; otherwise confirming sends
     * the ids to submitSettingDate.
     */
    private void showDialogEditDate(String plan_date_desc) {
        List<SettlementPaymentBean> list = new ArrayList<>();
        for (SettlementPaymentBean bean : listAdapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        //筛选没有设置日期的条目
        List<Integer> setDataList = new ArrayList<>();
        for (SettlementPaymentBean bean : list) {
            if (bean.getPlan_agent_vo() == null || TextUtils.isEmpty(bean.getPlan_agent_vo().getPlan_date())) {
                // Ids are parsed to integers with DataUtils.geParseNumber because
                // submitSettingDate takes a List<Integer>.
                setDataList.add(DataUtils.geParseNumber(bean.getId()));
            }
        }

        String s = "当前已选" + setDataList.size() + "条未设置订单，本期计划结算日期为 " + plan_date_desc;

        if (setDataList.size() == 0) {
            new AlertDialogUtil.AlertDialogBuilder().setContent(s)
                    .setLeftBtnStr("取消")
                    .setContentFontSize(15)
                    .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                    .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                    .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                    .showOneButtonAlertDialog(SettlementOrgListActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {

                        }

                        @Override
                        public void onLeftButtonClickListener() {
                        }
                    });

        } else {
            new AlertDialogUtil.AlertDialogBuilder().setContent(s)
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确定设置")
                    .setContentFontSize(15)
                    .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                    .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                    .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                    .showBlueButtonAlertDialog(SettlementOrgListActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            viewModel.submitSettingDate(setDataList);
                        }

                        @Override
                        public void onLeftButtonClickListener() {
                        }
                    });
        }
    }


    /**
     * Only rows already loaded into the adapter are marked; notifyDataSetChanged rebinds them so
     * every checkbox redraws.
     */
    private void setSelectAll() {
        for (SettlementPaymentBean bean : listAdapter.getData()) {
            bean.setSelect(true);
        }
        listAdapter.notifyDataSetChanged();
    }

    private void initTopRv() {
        horizonRvView = findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Position indexes horizonState, which holds the same items given to setNewData in
                // obserState.
                Item item = horizonState.get(position);
                sub_state = DataUtils.geParseNumber(item.getId());
                // An empty id drops the filter key so the request carries no sub_state; otherwise
                // the id string is sent as is.
                if (TextUtils.isEmpty(item.getId())) {
                    viewModel.settlementParam.remove("sub_state");
                } else {
                    viewModel.settlementParam.put("sub_state", item.getId());
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                // The bottom panel is reset before each tab change; only codes 1 and 2 show it
                // again below.
                setRevertBottom();
                // Code 1 shows the panel with the amount hint, aligned right; code 2 shows it with
                // the plan-date button only when overAuth is true; every other code leaves the
                // panel hidden.
                if (1 == DataUtils.geParseNumber(item.getId())) {
                    binding.llBottomPanel.setVisibility(View.VISIBLE);
                    binding.tvAmountHint.setVisibility(View.VISIBLE);
                    binding.llAmount.setGravity(Gravity.RIGHT);
                } else if (2 == DataUtils.geParseNumber(item.getId())) {
                    if(overAuth){
                        binding.llBottomPanel.setVisibility(View.VISIBLE);
                        binding.tvPlanDate.setVisibility(View.VISIBLE);

                        binding.tvAmountHint.setVisibility(View.GONE);
                        binding.llAmount.setGravity(Gravity.LEFT);
                    }

                }
            }
        });

    }

    /**
     * Hides the panel and the plan-date button, resets the select-all icon and amount placeholder,
     * and grays the submit button; row selection flags on the beans are not touched here.
     */
    private void setRevertBottom() {
        binding.llBottomPanel.setVisibility(View.GONE);
        binding.ivSelect.setImageResource(R.mipmap.ic_unselected);
        binding.tvAmount.setText("- -");
        binding.tvPlanDate.setVisibility(View.GONE);
        binding.tvButton.setBackgroundResource(R.drawable.shape_gray_4_bg_999999);
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        // The default filter, set before firstFetch, so the first load and the first tab state
        // agree.
        viewModel.settlementParam.put("sub_state", "0");
    }

    private void obserSettlementList() {
        viewModel.settlementLiveData.observe(this, new Observer<List<SettlementPaymentBean>>() {
            @Override
            public void onChanged(List<SettlementPaymentBean> settlementBeans) {
                // New data replaces the list, then the totals are rebuilt so the count, amount and
                // button match the new rows.
                listAdapter.setNewData(settlementBeans);
                setTotalAmount();
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {

            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model decides which swipe direction is enabled, for example to turn off
                // loading more at the end.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view-model actions onto the refresh spinner and the adapter's empty view;
                // the error branches also stop the spinner.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;// 显示加载图标
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;// 隐藏加载图标
                    case ViewActionEvent.EMPTY_DATA://自定义错误
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });
    }

    /**
     * 初始化HeadView
     */
    private void initHeadView() {
        binding.headView.setTitle("供应商结算");
        // The back arrow only closes this page.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorPrimary);

        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new SettlementPayAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        // Tapping a row opens its detail page by the bean id.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettPayDetailActivity.startActivity(SettlementOrgListActivity.this, listAdapter.getData().get(position).getId());
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementPaymentBean bean = listAdapter.getData().get(position);
                // Child views act separately: the file area opens attachments, the checkbox
                // toggles selection and updates the total, and the warning strip checks the
                // supplier against the trouble ids.
                if (R.id.ll_file == view.getId()) {
                    toSelectPicFile(position);
                } else if (R.id.iv_select == view.getId()) {
                    bean.setSelect(!bean.isSelect());
                    listAdapter.notifyDataSetChanged();
                    setTotalAmount();
                } else if (R.id.ll_bottom_warning == view.getId()) {

                    // Without trouble ids, or for a supplier not in them, the warning strip
                    // behaves like a row tap and opens the detail page.
                    if (listAdapter.getTrouble_supplier_company_ids() != null
                            && listAdapter.getTrouble_supplier_company_ids().contains(bean.getSupplier_company_id())) {
                        showDialogWarning(bean.getSupplier_company_id());
                    } else {
                        SettPayDetailActivity.startActivity(SettlementOrgListActivity.this, listAdapter.getData().get(position).getId());
                    }
                }
            }
        });
    }

    /**
     * The right button opens OrderBackManageActivity for the given supplier id; the left button
     * only closes the dialog.
     */
    private void showDialogWarning(String supplier_company_id) {
        new AlertDialogUtil.AlertDialogBuilder().setContent("该供应商存在未结退单")
                .setLeftBtnStr("关闭")
                .setRightBtnStr("查看明细")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(SettlementOrgListActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        OrderBackManageActivity.startActivity(mContext, false, supplier_company_id);
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }

    /**
     * Any unselected row sets the select-all icon to unselected, but this method never sets it to
     * selected; only the select-all click does that. With nothing selected it shows the
     * placeholder and the gray button and stops.
     */
    private void setTotalAmount() {
        List<SettlementPaymentBean> list = new ArrayList<>();
        for (SettlementPaymentBean bean : listAdapter.getData()) {
            if (bean.isSelect()) {
                list.add(bean);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.ic_unselected);
            }
        }
        if (list.size() == 0) {
            binding.tvAmount.setText("- -");
            binding.tvSelectNum.setText("");
            binding.tvSelectNum.setVisibility(View.GONE);
            binding.tvButton.setBackgroundResource(R.drawable.shape_gray_4_bg_999999);
            return;
        }
        binding.tvButton.setBackgroundResource(R.drawable.shape_4_corner_blue);
        binding.tvSelectNum.setVisibility(View.VISIBLE);
        binding.tvSelectNum.setText("已选" + list.size());
        BigDecimal add = BigDecimal.ZERO;
        // Rows with an empty amount are skipped. Example: selected amounts "100.50", "" and "20"
        // give a count of 3 and a sum of 120.50, formatted by Util.getMoneyFormatString.
        for (SettlementPaymentBean bean : list) {
            if (!TextUtils.isEmpty(bean.getAmount())) {
                add = add.add(MoneyUtils.getMoney(bean.getAmount()));
            }
        }
        binding.tvAmount.setText("" + Util.getMoneyFormatString(add));
    }

    private void firstFetch() {
        // Posting waits until the refresh layout is attached, so the spinner shows; then it
        // requests the list, the state tabs and the plan-date limit.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                viewModel.getSettlementLisStateAnalysisCmp();
                viewModel.getPlanDateLimit();//获取限定时间
            }
        });
    }


    /**
     * 跳转到附件列表
     */
    private void toSelectPicFile( int position) {
        // The row's attachment beans are sent to AttachmentFileListActivity as a JSON string.
        List<AttachmentFileBean> attachmentFileBeans = listAdapter.getData().get(position).getAttachmentFileBeans();
        AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(attachmentFileBeans), 4, false);
    }

    @Override
    public String getPageId() {
        // No page id is given for this screen.
        return null;
    }
    /**
     * True only when the permission list holds "app_gysjsdk_end"; it gates the code-2 panel in
     * initTopRv and is also passed to the adapter.
     */
    boolean overAuth = false;
    private void getPermButton() {
        // Requests the button permissions for the audit page. If the grant is missing, or the
        // request fails, the bottom panel is reset; on failure the adapter is also told overAuth
        // is false.
        new PagePermButton(BaseApplication.getInstance(), "app_page_supplier_settlement_audit", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean bean : buttonList) {
                    switch (bean.getIdentifier()) {
                        case "app_gysjsdk_end":
                            overAuth = true;
                            listAdapter.setOverAuth(true);
                            break;
                    }
                }
                if(!overAuth){
                    setRevertBottom();
                }
            }

            @Override
            public void buttonFailed(String msg) {
                listAdapter.setOverAuth(false);
                setRevertBottom();
            }
        });
    }
}
