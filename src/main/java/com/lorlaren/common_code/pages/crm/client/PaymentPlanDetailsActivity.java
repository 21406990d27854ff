/*
 * Loads one payment-plan item and renders its receivable, received and outstanding amounts, a
 * progress circle and its payment records. initView reads the item ids from the intent, stores
 * them in viewModel.requestParams, and starts the detail fetch and the permission check. The
 * LiveData observers in initViewObservable then fill in the views. The add-payment button stays
 * hidden until the permission result arrives. EventBus registration lasts from onCreate to
 * onDestroy, so an OnPaymentPlanChangedEvent reloads the details while the page exists.
 * gotoAddCash only works after the details have loaded.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PaymentPlanDetailsInfo;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityPaymentPlanDetailsBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.CashAddActivity;
import com.lorlaren.common_code.pages.crm.adapter.PaymentPlanDetailsRecordsAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 收款计划详情: one item of a customer's payment plan, its amounts and its payment records. 去收款
 * shows when the item can still receive and the user may add payments; 完成收款 when the server
 * allows completing it (can_complete_receive 1).
 */
public class PaymentPlanDetailsActivity extends AppBaseVMActivity<ActivityPaymentPlanDetailsBinding, PaymentPlanDetailViewModel> {

    /**
     * Item id, name and customer id come from the intent and identify the plan item in every
     * request and in the add-cash hand-off.
     */
    private String itemId;
    private String itemName;
    private String customerId;
    /**
     * The price info arrives as a JSON string and is parsed only when the user taps 去收款. The raw
     * string is also passed on to CashAddActivity.
     */
    private String priceInfoBeanStr;
    /**
     * The string flag "1" allows receiving. Any other value, or null, keeps 去收款 hidden whatever
     * the permission.
     */
    private String canReceive;
    private int canCompleteReceive;
    /**
     * Null until the first detail response, and replaced on every reload. gotoAddCash reads the
     * group and amount-type ids from it.
     */
    private PaymentPlanDetailsInfo detailsInfo;
    private PaymentPlanDetailsRecordsAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context, String itemId, String itemName, String customerId, String priceInfoBeanStr,
                                     String canReceive, String canRefund, int canCompleteReceive) {
        Intent intent = new Intent(context, PaymentPlanDetailsActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("item_name", itemName);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("price_info", priceInfoBeanStr);
        intent.putExtra("can_receive", canReceive);
        intent.putExtra("can_refund", canRefund);
        intent.putExtra("can_complete_receive", canCompleteReceive);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_plan_details;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        itemId = intent.getStringExtra("item_id");
        itemName = intent.getStringExtra("item_name");
        customerId = intent.getStringExtra("customer_id");
        priceInfoBeanStr = intent.getStringExtra("price_info");
        canReceive = intent.getStringExtra("can_receive");
        // A missing extra defaults to 0, which hides 完成收款.
        canCompleteReceive = intent.getIntExtra("can_complete_receive", 0);

        binding.headView.setTitle(itemName);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvPaymentPlan.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PaymentPlanDetailsRecordsAdapter();
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        binding.rvPaymentPlan.setAdapter(adapter);

        // Starts hidden; the hasAddPerm observer decides visibility once getPerm answers.
        binding.tvGotoAddCash.setVisibility(View.GONE);
        binding.tvGotoAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAddCash();
            }
        });
        // Fixed for the life of the page from the intent value. A reload does not re-evaluate it.
        binding.tvFinishCash.setVisibility(canCompleteReceive == 1 ? View.VISIBLE : View.GONE);
        binding.tvFinishCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogUtil.AlertDialogBuilder().setContent("确认完成收款？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(PaymentPlanDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // A fresh params object with the same customer and item ids asks
                                // the server to complete the receipt.
                                viewModel.getRecordCompleteReceive(itemParams());
                            }

                            @Override
                            public void onLeftButtonClickListener() {
                            }
                        });
            }
        });

        // The params are stored on the view model once here. updatePayment later calls
        // getPaymentDetailsInfo without params, so reloads depend on this step.
        viewModel.requestParams.putAll(itemParams());
        // TOP marks this as a first-page load, as a pull-down refresh would be.
        viewModel.getPaymentDetailsInfo(SwipyRefreshLayoutDirection.TOP);
        viewModel.getPerm();
    }

    @Override
    protected void initViewObservable() {
        viewModel.paymentPlanDetailsInfoMutableLiveData.observe(this, new Observer<PaymentPlanDetailsInfo>() {
            @Override
            public void onChanged(PaymentPlanDetailsInfo info) {
                detailsInfo = info;
                // Amounts are shown with two decimals through MoneyUtils.
                binding.receivableAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getReceivable_amount()));
                binding.actualReceivedAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getActual_received_amount()));
                binding.waitAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getWait_amount()));
                // Progress is the received share as a percent. For example, receivable 200 and
                // received 50 give 50 * 100 / 200 = 25. The > 0 check keeps a zero receivable from
                // dividing by zero, and the circle shows 0 instead.
                float receivable = DataUtils.geParseFloat(info.getReceivable_amount());
                binding.cpvCircleView.setProgress(receivable > 0 ? DataUtils.geParseFloat(info.getActual_received_amount()) * 100 / receivable : 0);
                // The record list is replaced, not appended, on each response.
                adapter.setNewData(info.getRecord_dos());
            }
        });
        viewModel.userMapLiveData.observe(this, new Observer<Map<String, DynamicUser>>() {
            @Override
            public void onChanged(Map<String, DynamicUser> userMap) {
                // Rows already bound are redrawn so they can pick up the user details from the new
                // map.
                adapter.setUserMap(userMap);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.hasAddPerm.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasAddPerm) {
                // Both conditions must hold. A user with permission still sees no button when the
                // intent's can_receive is not "1".
                binding.tvGotoAddCash.setVisibility(hasAddPerm && "1".equals(canReceive) ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.directionMutableLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Only the pull direction the view model reports is enabled on the refresh layout.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // Load state and failures are shown in the adapter's empty view rather than in a
                // dialog. The spinner is driven only by the SHOW and DISMISS events.
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * The plan item this page is about, as the detail and complete-receive requests name it.
     */
    private RequestParams itemParams() {
        // A new object on each call, so the complete-receive request cannot share or alter the
        // stored requestParams.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", customerId);
        params.put("biz_item_id", itemId);
        return params;
    }

    /**
     * 去收款: a new receipt for this item, for the customer of the price info the plan was opened with.
     */
    private void gotoAddCash() {
        // Returns quietly, with no feedback, if the price info cannot be parsed or the details
        // have not arrived yet.
        PriceInfoBean priceInfoBean = JsonConverter.parseObjectFromJsonString(priceInfoBeanStr, PriceInfoBean.class);
        if (priceInfoBean == null || detailsInfo == null) {
            return;
        }
        Client client = new Client();
        // The customer, a Client, is rebuilt from the price info, whose ids are strings converted
        // to ints here.
        client.setId(Integer.parseInt(priceInfoBean.getId()));
        client.setName(priceInfoBean.getName());
        // The title prefixes the build name when present. For example, build "B2" and name "Room
        // 5" give "B2Room 5", and an empty build name gives just "Room 5".
        client.setTitle(TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getName() : priceInfoBean.getBuild_name() + priceInfoBean.getName());
        Client.Sys sys = new Client.Sys();
        // A missing sys block becomes an empty address rather than a null Sys.
        sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());
        client.setSys(sys);
        client.setPhone(priceInfoBean.getPhone());
        client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
        // The group and amount-type ids come from the loaded details, and the item id and name
        // from the intent.
        CashAddActivity.startActivity(mContext, client, detailsInfo.getBiz_group_id(), itemId, detailsInfo.getAmount_type_id(),
                priceInfoBeanStr, itemName, 14);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePayment(OnPaymentPlanChangedEvent event) {
        // Any payment-plan change, such as a payment added in CashAddActivity, reloads the details
        // from the top with the stored params.
        viewModel.getPaymentDetailsInfo(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
