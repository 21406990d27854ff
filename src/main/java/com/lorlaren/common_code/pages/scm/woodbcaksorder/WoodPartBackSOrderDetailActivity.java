/*
 * Shows the detail of a wood return order identified by the "id" extra, and lets the user open
 * related screens or start an approval. startActivity packs id, clue_code, project_code and
 * materialType into the Intent. initView reads them through initParams, picks the title from
 * materialType and wires the click handlers. initParams stores the id in viewModel.order_id and
 * triggers a TOP-direction load 500 ms later. The loaded bean arrives through orderData, and
 * fillOrderData copies its fields into the views and into the id fields the click handlers read;
 * until then the guarded handlers skip navigation.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.CustomerDesignAgreementBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityWoodPartBackSorderDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.wood.WoodOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashListEvent;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

public class WoodPartBackSOrderDetailActivity extends AppBaseVMActivity<ActivityWoodPartBackSorderDetailBinding, WoodPartBackSOrderDetailViewModel> {
    /**
     * Filled from the bean's link id in fillOrderData and used by the customer row click; it stays
     * null until the order loads.
     */
    String csr_customer_id;
    /**
     * The loaded order's own id, passed to the approval selection screen; it is not the Intent's
     * "id" extra.
     */
    String id;
    /**
     * Taken from the first order bill item only; it opens the related wood order screen.
     */
    String a_order_id;
    String add_user_id;
    String clue_code;
    String project_code;
    /**
     * Only the values "7" and "12" change the title; any other value, including null, keeps the
     * default.
     */
    String materialType;
    /**
     * Holds the latest non-null bean delivered by orderData.
     */
    OrderBillInfoWoodReturnBean orderReturnBean;

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The extra keys written here must match the ones initParams reads back.
     */
    public static void startActivity(Context mContext, String id, String clue_code, String project_code, String materialType) {
        Intent callIntent = new Intent(mContext, WoodPartBackSOrderDetailActivity.class);
        callIntent.putExtra("id", id);
        callIntent.putExtra("clue_code", clue_code);
        callIntent.putExtra("project_code", project_code);
        callIntent.putExtra("materialType", materialType);
        mContext.startActivity(callIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_part_back_sorder_detail;
    }

    @Override
    protected void initView() {
        // Must run before the title choice below, because it is what assigns materialType.
        initParams();
        String titleStr = "木作部分退";
        // The literal-first equals stays null-safe when the extra was absent.
        if ("7".equals(materialType)) {
            titleStr = "木作整单退";
        } else if ("12".equals(materialType)) {
            titleStr = "木作停单退";
        }
        binding.headView.setTitle(titleStr);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initEvent();
    }

    private void initEvent() {
        binding.tvConfirm.setText("提交审批");
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens approval site selection with the loaded order id and fixed arguments, then
                // posts RefreshWoodCashListEvent right away on tap, before any approval has been
                // submitted.
                ApprovalSelectSiteListActivity.startActivity(WoodPartBackSOrderDetailActivity.this, id, "wood_back_order", "100");
                EventBus.getDefault().post(new RefreshWoodCashListEvent());
            }
        });

        binding.flCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check stops navigation before fillOrderData has set the id, or when
                // the bean had none.
                if (!TextUtils.isEmpty(csr_customer_id)) {
                    CustomerAllLifeCycleActivity.startActivity(WoodPartBackSOrderDetailActivity.this, csr_customer_id);
                }
            }
        });

        binding.ctvAOrderCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(a_order_id)) {
                    WoodOrderDetailsActivity.startActivity(mContext, a_order_id);
                }
            }
        });

        binding.ctvUpdateUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card of the user who added the order, with 0 as the extra argument.
                if (!TextUtils.isEmpty(add_user_id)) {
                    PersonnelCardActivity.startActivity(WoodPartBackSOrderDetailActivity.this, add_user_id, 0);
                }
            }
        });

    }

    private void initParams() {
        Intent intent = getIntent();
        // If the "id" extra is missing or empty, no other extras are read and no load is started,
        // so the page stays blank.
        if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
            viewModel.order_id = intent.getStringExtra("id");
            clue_code = intent.getStringExtra("clue_code");
            project_code = intent.getStringExtra("project_code");
            materialType = intent.getStringExtra("materialType");
            // The load is posted to the refresh container's message queue and runs 500 ms later on
            // the UI thread, not synchronously inside initView.
            binding.swipyContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getOrderBillInfoWoodReturn(SwipyRefreshLayoutDirection.TOP);
                }
            }, 500);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.orderData.observe(this, new Observer<OrderBillInfoWoodReturnBean>() {
            @Override
            public void onChanged(OrderBillInfoWoodReturnBean orderBillInfoWoodReturnBean) {
                // A null bean is ignored and the previous display stays as it was.
                if (orderBillInfoWoodReturnBean != null) {
                    orderReturnBean = orderBillInfoWoodReturnBean;
                    fillOrderData(orderBillInfoWoodReturnBean);
                }
            }
        });


        // The codes from csrData overwrite the clue and project codes only when they are
        // non-empty, so empty values never hide labels already shown.
        viewModel.csrData.observe(this, new Observer<CustomerDesignAgreementBean>() {
            @Override
            public void onChanged(CustomerDesignAgreementBean customerDesignAgreementBean) {
                if (customerDesignAgreementBean != null && customerDesignAgreementBean.getAgreement() != null) {
                    if (!TextUtils.isEmpty(customerDesignAgreementBean.getAgreement().getClue_code())) {
                        binding.tvClueNum.setVisibility(View.VISIBLE);
                        clue_code = customerDesignAgreementBean.getAgreement().getClue_code();
                        binding.tvClueNum.setText("线索编号：" + clue_code);
                    }

                    if (!TextUtils.isEmpty(customerDesignAgreementBean.getThird_code())) {
                        binding.tvProjectNum.setVisibility(View.VISIBLE);
                        project_code = customerDesignAgreementBean.getThird_code();
                        binding.tvProjectNum.setText("项目编号：" + project_code);
                    }

                }


            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only refresh-related actions are handled here; NET_ERROR, API_ERROR and any
                // other action fall through to the empty default.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    // EMPTY_DATA also stops the spinner, the same way a normal dismiss does.
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    default:
                }
            }
        });
    }


    private void fillOrderData(OrderBillInfoWoodReturnBean orderBean) {
        csr_customer_id = orderBean.getLink_id();
        id = orderBean.getId();

        // The submit button is shown only when getOa_state() returns 0; any other value hides it.
        if (orderBean.getOa_state() == 0) {
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.tvConfirm.setVisibility(View.GONE);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Name, a space plus the building name, and the building number are joined with no
        // separator before the number; for example "A", "B" and "3" give "A B3", and empty parts
        // add nothing.
        stringBuilder.append(!TextUtils.isEmpty(orderBean.getCustomer_name()) ? orderBean.getCustomer_name() : "");
        stringBuilder.append(!TextUtils.isEmpty(orderBean.getBuild_name()) ? (" " + orderBean.getBuild_name()) : "");
        stringBuilder.append(!TextUtils.isEmpty(orderBean.getBuild_num()) ? orderBean.getBuild_num() : "");
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            binding.tvNameBuildNum.setText(stringBuilder.toString());
        } else {
            binding.tvNameBuildNum.setText("");
        }

        // Codes from the bean replace those passed in the Intent; each label's text is still set
        // when the code is empty, but the label is then hidden.
        clue_code = orderBean.getClue_code();
        project_code = orderBean.getProject_code();
        binding.tvClueNum.setText("线索编号：" + clue_code);
        binding.tvClueNum.setVisibility(TextUtils.isEmpty(clue_code) ? View.GONE : View.VISIBLE);
        binding.tvProjectNum.setText("项目编号：" + project_code);
        binding.tvProjectNum.setVisibility(TextUtils.isEmpty(project_code) ? View.GONE : View.VISIBLE);


        if (!TextUtils.isEmpty(orderBean.getOa_state_name())) {
            binding.tvApprovalState.setText(orderBean.getOa_state_name());
            // The same state selects the text color when called with false and the background
            // color when called with true.
            binding.tvApprovalState.setTextColor(OrderStatusManager.getWoodBackStatusColor(orderBean.getOa_state(), false));
            // The cast requires the layout to give tvApprovalState a GradientDrawable background;
            // any other drawable type throws ClassCastException.
            GradientDrawable backGround = (GradientDrawable) binding.tvApprovalState.getBackground();
            backGround.setColor(OrderStatusManager.getWoodBackStatusColor(orderBean.getOa_state(), true));
            binding.tvApprovalState.setVisibility(View.VISIBLE);
        } else {
            binding.tvApprovalState.setVisibility(View.GONE);
        }


        binding.ctvRemark.setRightText(orderBean.getRemark());
        binding.ctvRemark.setVisibility(TextUtils.isEmpty(orderBean.getRemark()) ? View.GONE : View.VISIBLE);

        binding.ctvBackOrderCode.setRightText(orderBean.getCode());
        binding.ctvBackOrderTime.setRightText(DateUtils.getRemoveSecond(orderBean.getAdd_date()));
        binding.ctvUpdateUserName.setRightText(orderBean.getAdd_user_name());
        add_user_id = orderBean.getAdd_user_id();

        // Only the first bill item is shown. A null or empty list leaves these rows and a_order_id
        // unchanged from before.
        if (orderBean.getOrder_bill_items() != null && orderBean.getOrder_bill_items().size() > 0) {
            OrderBillInfoWoodReturnBean.OrderBillItemsBean orderBillItemsBean = orderBean.getOrder_bill_items().get(0);
            a_order_id = orderBillItemsBean.getOrder_id_ofa();

            binding.ctvSOrderCode.setRightText(orderBillItemsBean.getItem_obj_code());
            binding.ctvAOrderCode.setRightText(orderBillItemsBean.getOrder_code_ofa());
            binding.ctvXsdl.setRightText(orderBillItemsBean.getXsdl());
            binding.ctvXszl.setRightText(orderBillItemsBean.getXszl());
            binding.ctvSAmount.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getAmount_ofs()));
            // The coupon amount is appended raw, without the two-decimal formatting applied to the
            // other amounts.
            binding.ctvCouponAmount.setRightText("¥" + orderBillItemsBean.getYqje());
            binding.ctvSReturnAmount.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getTotal_retail_price()));
            binding.ctvSReturnCouponAmount.setRightText("¥" + MoneyUtils.getMoneyFormatStringWith2decimal(orderBillItemsBean.getActual_coupon_amount()));
        }
    }


}
