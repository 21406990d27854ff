/*
 * Loads one customer's record through the view model and draws each part as its observer receives
 * data. fetchData runs at start and on every pull to refresh. It requests the customer info, cash
 * stats and flow chart, and queries the page's held buttons through PagePermButton. The button
 * reply fills buttonList, and showButtons spreads it over the modules. A module tap hands its
 * identifier to jump, which needs the priceInfoBean set by the customer info observer and then
 * opens a screen, asks the view model to create an order, or falls back to PermSpUtil.
 */
package com.lorlaren.common_code.pages.client;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CartInitBean;
import com.lorlaren.common_code.bean.CashListFullLifeBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.databinding.ActivityCustomerAllLifeCycleBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.CsrLifeMoreFunctionAdapter;
import com.lorlaren.common_code.pages.adapter.CustomerAllLifeCashAdapter;
import com.lorlaren.common_code.pages.cash.CashExpendHomeListActivity;
import com.lorlaren.common_code.pages.cash.CashHomeListActivity;
import com.lorlaren.common_code.pages.cash.ReportValueRecordsListActivity;
import com.lorlaren.common_code.pages.cash.bean.CustomerFlowChartBean;
import com.lorlaren.common_code.pages.crm.assign.TransferActivity;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.crm.client.PaymentPlanActivity;
import com.lorlaren.common_code.pages.crm.client.ServiceCrmTeamActivity;
import com.lorlaren.common_code.pages.scm.SelectMaterialActivity;
import com.lorlaren.common_code.pages.scm.new_order.AddAddressActivity;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestActivity;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户全生命周期: one customer's card, its customer flow, its cash summary and, module by module
 * (客户, 销售, 结算, 项目现场, 物料订单, 木门空间订单, 售后), the buttons of the customer's page
 * ("app_customer_archives") the user holds. A button opens its screen for this customer.
 */
public class CustomerAllLifeCycleActivity extends AppBaseVMActivity<ActivityCustomerAllLifeCycleBinding, CustomerAllLifeCycleViewModel> {

    /**
     * Read from the launching intent in initView and passed on to every fetch and every screen
     * opened here.
     */
    private String csrCustomerId;
    /**
     * Set by the customer info observer; while it is null, jump does nothing.
     */
    private PriceInfoBean priceInfoBean;
    private CustomerAllLifeCashAdapter cashAdapter;
    /**
     * Starts empty so showModule can iterate it before any reply; each button reply replaces the
     * whole list, and a failure empties it.
     */
    private List<PageButtonBean.ButtonListBean> buttonList = new ArrayList<>();

    /**
     * Only the customer id travels in the intent; everything shown is fetched from it.
     */
    public static void startActivity(Context context, String csrCustomerId) {
        Intent intent = new Intent(context, CustomerAllLifeCycleActivity.class);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_all_life_cycle;
    }

    @Override
    protected void initView() {
        // A missing extra leaves this null, and fetchData still sends it as the id.
        csrCustomerId = getIntent().getStringExtra("csr_customer_id");
        binding.headView.setTitle("客户详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Refresh is only triggered by pulling down from the top.
        binding.swipeContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        binding.swipeContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A refresh repeats the whole fetch, the button query included, so the modules are
                // rebuilt as well.
                fetchData();
            }
        });
        // Cash stats scroll sideways in one row.
        binding.cashRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cashAdapter = new CustomerAllLifeCashAdapter();
        binding.cashRecycler.setAdapter(cashAdapter);
        binding.llCustomerFlowChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerFlowChartActivity.startActivity(mContext, csrCustomerId);
            }
        });
        fetchData();
    }

    private void fetchData() {
        // The id is written into the view model's parameters before getCustomerInfo, which takes
        // no id argument of its own.
        viewModel.customerInfoParam.put("id", csrCustomerId);
        viewModel.getCustomerInfo();
        viewModel.getCashRecordStat(csrCustomerId);
        viewModel.getFlowChartData(csrCustomerId);
        // A new query is made on every fetch; its callbacks are the only places buttonList
        // changes, and both go on to showButtons.
        new PagePermButton(mContext, "app_customer_archives", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                buttonList = list;
                showButtons();
            }

            @Override
            public void buttonFailed(String msg) {
                // With an empty list no identifier matches, so every module is hidden.
                buttonList = new ArrayList<>();
                showButtons();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean data) {
                // Only this observer stops the refresh spinner, so it stops when the customer info
                // arrives, even if the data is null.
                binding.swipeContainer.setRefreshing(false);
                if (data == null) {
                    // A null result keeps the previously shown customer and priceInfoBean.
                    return;
                }
                priceInfoBean = data;
                binding.civCustomerInfo.setClientInfo(data, false, true, true);
            }
        });
        viewModel.cashListFullLifeLiveData.observe(this, new Observer<CashListFullLifeBean>() {
            @Override
            public void onChanged(CashListFullLifeBean data) {
                // The block is hidden when the data, its stat list or the list's size is empty;
                // the adapter keeps its old rows while hidden.
                boolean hasCash = data != null && data.getStat_dtos() != null && data.getStat_dtos().size() > 0;
                binding.llCashLayout.setVisibility(hasCash ? View.VISIBLE : View.GONE);
                if (hasCash) {
                    cashAdapter.setNewData(data.getStat_dtos());
                }
            }
        });
        viewModel.listLiveData.observe(this, new Observer<List<CustomerFlowChartBean>>() {
            @Override
            public void onChanged(List<CustomerFlowChartBean> list) {
                // The list is read without a null check. The first three steps fill the three
                // slots and any more are not drawn. With fewer steps the unused title and image
                // pairs are hidden, so two steps show slots 1 and 2 and hide slot 3.
                binding.llCustomerFlowChart.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                TextView[] titles = {binding.tvFlowChartTitle1, binding.tvFlowChartTitle2, binding.tvFlowChartTitle3};
                View[] images = {binding.ivFlowChartImage1, binding.ivFlowChartImage2, binding.ivFlowChartImage3};
                for (int i = 0; i < titles.length; i++) {
                    boolean shown = i < list.size();
                    titles[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                    images[i].setVisibility(shown ? View.VISIBLE : View.GONE);
                    if (shown) {
                        titles[i].setText(list.get(i).getTitle());
                    }
                }
            }
        });
        viewModel.cartInitData.observe(this, new Observer<CartInitBean>() {
            @Override
            public void onChanged(CartInitBean cartInitBean) {
                if (cartInitBean == null) {
                    return;
                }
                // 0 means the order already has an address, so material selection opens at once.
                if (cartInitBean.getNeed_add_address() == 0) {
                    SelectMaterialActivity.startActivity(CustomerAllLifeCycleActivity.this, cartInitBean.getId(), cartInitBean.getAddress_id(), cartInitBean.getLink_id());
                } else {
                    AddAddressActivity.startActivity(CustomerAllLifeCycleActivity.this, cartInitBean.getIdenCsrCustomerId(), null);
                }
            }
        });
    }

    /**
     * Fills each module with the held buttons whose identifiers it lists; a module with none is hidden.
     */
    private void showButtons() {
        showModule(binding.llCrmButtonList, binding.rvCrmList, viewModel.crmBtnIdentifierList);
        showModule(binding.llSaleButtonList, binding.rvSaleList, viewModel.saleBtnIdentifierList);
        showModule(binding.llCashButtonList, binding.rvCashList, viewModel.cashBtnIdentifierList);
        showModule(binding.llSiteButtonList, binding.rvSiteList, viewModel.siteBtnIdentifierList);
        showModule(binding.llOrderButtonList, binding.rvOrderList, viewModel.orderBtnIdentifierList);
        showModule(binding.llWoodOrderButtonList, binding.rvWoodOrderList, viewModel.woodOrderBtnIdentifierList);
        showModule(binding.llSaleAfterButtonList, binding.rvSaleAfterList, viewModel.saleAfterBtnIdentifierList);
    }

    /**
     * Buttons follow the module's identifier order, not buttonList's order: for identifiers [a, b]
     * and held buttons [b, a] the module shows a, then b. The contains check drops a button that
     * would be matched a second time, for example when its identifier is listed twice.
     */
    private void showModule(LinearLayout module, RecyclerView recyclerView, List<String> identifiers) {
        List<PageButtonBean.ButtonListBean> buttons = new ArrayList<>();
        for (String identifier : identifiers) {
            for (PageButtonBean.ButtonListBean button : buttonList) {
                if (identifier.equals(button.getIdentifier()) && !buttons.contains(button)) {
                    buttons.add(button);
                }
            }
        }
        module.setVisibility(buttons.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter and four-column grid are made on each call, so a refresh replaces the old
        // rows instead of adding to them.
        CsrLifeMoreFunctionAdapter adapter = new CsrLifeMoreFunctionAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(buttons);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Uses this module's adapter, captured from showModule, to get the tapped button's
                // identifier.
                jump(adapter.getItem(position).getIdentifier());
            }
        });
    }

    /**
     * Opens a button's screen for this customer; buttons with no customer screen of their own go
     * through PermSpUtil with the customer's site.
     */
    private void jump(String identifier) {
        // Taps made before the customer info arrives are ignored.
        if (priceInfoBean == null) {
            return;
        }
        // Serialized once for the screens that take the customer as JSON.
        String priceInfo = JsonConverter.toJsonString(priceInfoBean);
        switch (identifier) {
            case "app_csr_followed":
                // Without a crm object the tap does nothing.
                if (priceInfoBean.getCrm() != null) {
                    CustomerDetailActivity.startActivity(mContext, priceInfoBean.getCrm().getId());
                }
                break;
            case "btn_app_pay":
                // This screen also passes its own class name as the caller.
                CashHomeListActivity.startActivity(mContext, csrCustomerId, priceInfo, CustomerAllLifeCycleActivity.class.getName());
                break;
            case "app_ykgl":
                CashExpendHomeListActivity.startActivity(mContext, csrCustomerId);
                break;
            case "app_customer_output_value_record":
                ReportValueRecordsListActivity.startActivity(mContext, csrCustomerId, priceInfo);
                break;
            case "app_collection_plan":
                PaymentPlanActivity.startActivity(mContext, csrCustomerId, priceInfo);
                break;
            case "app_main_staff_list":
                MaterialActivity.startActivity(mContext, csrCustomerId);
                break;
            case "app_auxiliary_list":
                AccessoryManifestActivity.startActivity(mContext, csrCustomerId);
                break;
            case "btn_app_order_bill_create":
                viewModel.createScmParams.put("link_id", csrCustomerId);
                // The user id is turned into a string by joining it with "".
                viewModel.createScmParams.put("proprietor_cmp_user_id", "" + priceInfoBean.getUser_id());
                viewModel.createScmParams.put("type", "1");
                viewModel.createScmOrder(csrCustomerId);
                break;
            case "app_clue_transfer":
                // customerInfo() builds a new object on each call, so the id passed and the object
                // passed come from separate copies.
                TransferActivity.startActivity(mContext, customerInfo().getId(), customerInfo(), "", false);
                break;
            case "APP_btn_customer_zhipai":
                ServiceCrmTeamActivity.startActivity(mContext, customerInfo(), true, "1");
                break;
            case "app_service_team_edit":
                // as on the customer file: the site's team once the customer has a site, else the customer's
                if (priceInfoBean.getPm() != null && !TextUtils.isEmpty(priceInfoBean.getPm().getId())) {
                    ServiceCrmTeamActivity.startActivity(mContext, StringUtils.getCustomerNameBuildInfo(priceInfoBean.getName(),
                            priceInfoBean.getBuild_name(), priceInfoBean.getHouse_number()), csrCustomerId, "2");
                } else {
                    ServiceCrmTeamActivity.startActivity(mContext, customerInfo(), false, "1");
                }
                break;
            default:
                // Every identifier not matched above, including unknown ones, goes to PermSpUtil
                // with the site info and this page's source flag.
                PermSpUtil.jump(this, identifier, projectInfo(), PermSpUtil.JUMP_FROM_CUSTOMER_ALL_LIFE);
                break;
        }
    }

    /**
     * The customer as the customer file's screens read it (transfer, service team): its clue's id.
     */
    private CustomerInfo customerInfo() {
        // Copies the fields that share names by a JSON round trip. The id then becomes the crm id
        // when a crm exists, and the customer's own id otherwise.
        CustomerInfo info = JsonConverter.parseObjectFromJsonString(JsonConverter.toJsonString(priceInfoBean), CustomerInfo.class);
        info.setId(priceInfoBean.getCrm() != null ? priceInfoBean.getCrm().getId() : priceInfoBean.getId());
        info.setCsr_customer_id(csrCustomerId);
        return info;
    }

    /**
     * The customer's site as the site-bound screens read it; without a site its id stays unset.
     */
    private ProjectInfoBean projectInfo() {
        ProjectInfoBean info = new ProjectInfoBean();
        if (priceInfoBean.getPm() != null) {
            info.setId(priceInfoBean.getPm().getId());
            info.setName(priceInfoBean.getPm().getName());
        }
        info.setCsr_customer_id(csrCustomerId);
        // The customer's name, building and house number are copied even when there is no site.
        info.setCsr_customer_name(priceInfoBean.getName());
        info.setBuild_name(priceInfoBean.getBuild_name());
        info.setHouse_number(priceInfoBean.getHouse_number());
        return info;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
