/*
 * Shows the result screen after an approval is submitted and routes the user onward. A static
 * launcher packs the approval id and, optionally, a linked record id, a type and a sub-type into
 * the intent. initView reads them back through initParams and wires the buttons. The back arrow
 * and the new-process button just close the screen. The details button opens a type-specific
 * detail screen when a linked id is present, or the generic process details screen otherwise, and
 * then closes this one.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityApprovalSuccessBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalSuccessViewModel;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodPartBackSOrderApprovalDetailActivity;

public class ApprovalSuccessActivity extends AppBaseVMActivity<ActivityApprovalSuccessBinding, ApprovalSuccessViewModel> {
    /**
     * These fields stay null unless the launching intent carried a non-empty approvalId, as read
     * in initParams.
     */
    private String approvalId;
    private String type;
    private String biz_sub_type;
    private String link_id;

    /**
     * Short launcher that sets only approvalId, so link_id stays empty and the details button
     * falls back to the generic process screen. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
     * start it.
     */
    public static void startActivity(Context mContext, String approvalId) {
        Intent intent = new Intent(mContext, ApprovalSuccessActivity.class);
        intent.putExtra("approvalId", approvalId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, String approvalId, String link_id, String type, String biz_sub_type) {
        Intent intent = new Intent(mContext, ApprovalSuccessActivity.class);
        intent.putExtra("approvalId", approvalId);
        intent.putExtra("link_id", link_id);
        intent.putExtra("type", type);
        intent.putExtra("biz_sub_type", biz_sub_type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_success;
    }

    @Override
    protected void initView() {
        initParams();
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvNewProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With a linked record the new-process button is hidden; without one it stays visible and
        // only closes the screen.
        if (!TextUtils.isEmpty(link_id)) {
            binding.tvNewProcess.setVisibility(View.GONE);
        }
        binding.tvSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no linked id there is no specific record to open, so the generic screen
                // gets the approval id plus the numeric business type; for example, type "olca"
                // becomes "3".
                if (TextUtils.isEmpty(link_id)) {
                    ApprovalProcessDetailsActivity.startActivity(mContext, approvalId, link_id, getBizTypeFromType(type), biz_sub_type);
                } else {
                    if ("cash".equals(type)) {
                        CashBackApprovalDetailsActivity.startActivity(mContext, link_id, approvalId);
                    } else if ("price".equals(type)) {
                        ApprovalPriceDetailActivity.startActivity(mContext, link_id, approvalId);
                    } else if ("coupon".equals(type)) {
                        CouponApprovalDetailActivity.startActivity(mContext, link_id);
                    } else if ("cash_dis".equals(type)) {
                        CashDiscountApprovalDetailsActivity.startActivity(mContext, link_id, approvalId);
                    } else if ("olca".equals(type)) {
                        OlcaApprovalDetailsActivity.startActivity(mContext, link_id, approvalId);
                    } else if ("wood_back_order".equals(type) && "100".equals(biz_sub_type)) {
                        WoodPartBackSOrderApprovalDetailActivity.startActivity(mContext, link_id, approvalId);
                    } else {
                        ApprovalProcessDetailsActivity.startActivity(mContext, approvalId, link_id, getBizTypeFromType(type), biz_sub_type);
                    }
                }
                // Runs after every branch, so the success screen is removed from the back stack
                // once a detail screen has been opened.
                finish();
            }
        });
    }

    // Maps the approval type to its business type code
    private String getBizTypeFromType(String type) {

        // The empty check must come first, because a switch on a null String throws
        // NullPointerException. Null, empty and unknown types all give "0". Both coupon and
        // cash_dis map to "4", so the result alone cannot tell them apart.
        if (TextUtils.isEmpty(type)) {
            return "0";
        }
        switch (type) {
            case "price":
                return "1";
            case "cash":
                return "2";
            case "olca":
                return "3";
            case "coupon":
                return "4";
            case "cash_dis":
                return "4";
            case "wood_back_order":
                return "11";
            case "site":
                return "9";
            default:
                return "0";
        }
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // All four extras are read only when approvalId is non-empty, so a launch without it
            // leaves every field null.
            if (!TextUtils.isEmpty(intent.getStringExtra("approvalId"))) {
                approvalId = intent.getStringExtra("approvalId");
                type = intent.getStringExtra("type");
                biz_sub_type = intent.getStringExtra("biz_sub_type");
                link_id = intent.getStringExtra("link_id");
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
