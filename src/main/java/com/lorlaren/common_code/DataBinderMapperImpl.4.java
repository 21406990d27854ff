package com.lorlaren.common_code;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnOrderRefuseBindingImpl;
import com.lorlaren.common_code.databinding.ActivityContractFormBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCouponApprovalDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCouponDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCreateCompleteReturnOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCreateEditClientBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerAllLifeCycleBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerCouponDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerDiscountInfoDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerDiscountItemGoodsDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerFlowChartBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerFundsListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerPriceDetail0211BindingImpl;
import com.lorlaren.common_code.databinding.ActivityCustomerPriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDealBackOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDecEntCollaboraPriceDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDeductReportLayoutBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDesignAgreementBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDesignerListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDimPriceAddBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDimPriceSelectDesignerBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDimPriceSpaceDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityDiscardRemarkBindingImpl;
import com.lorlaren.common_code.databinding.ActivityEditApprovalFormBindingImpl;
import com.lorlaren.common_code.databinding.ActivityEditCompleteReturnOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityErrorGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityExpendCashAddBindingImpl;
import com.lorlaren.common_code.databinding.ActivityGoodsDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityGoodsGrantDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityGoodsPreBindingImpl;
import com.lorlaren.common_code.databinding.ActivityLogisticsInformationBindingImpl;
import com.lorlaren.common_code.databinding.ActivityMaterialLayoutBindingImpl;
import com.lorlaren.common_code.databinding.ActivityMultipleDiscountsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityMyOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOlcaApprovalDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOlcaDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderArrangeDeliveryBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderAuditDetailRecordBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderAuditDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderBackDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderBackSelectGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderGoodsTransferBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderOperateBindingImpl;
import com.lorlaren.common_code.databinding.ActivityOrderUpdateProcessBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPaymentPlanDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceAddGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceAddQuotaBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceChangeRecordBindingImpl;

/**
 * This mapper turns layout ids and view tags into concrete ViewDataBinding classes. The ids used
 * in the switch below have to stay in step with the layout ids the rest of the mapper assigns. If
 * they drift apart, a view gets a binding class for a different layout, or the call throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The view is turned into a binding object based on two things: the numeric id and the root
     * tag stored on that view. Both have to agree. The id picks the layout, and the tag confirms
     * the view really came from that layout before a binding of that type is built.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
                        View view, int internalId, Object tag) {
        // This method only maps internal ids 51 through 100. Every other id, including 1 to 50,
        // skips the whole switch and gets null from the final return. A caller has to treat null
        // as "not handled here" and must not read it as a failed inflation.
        switch(internalId) {
                case  51:
                    // The tag must equal "layout/<layout name>_0" exactly, case and suffix
                    // included. It is tested by calling equals on the literal, so a null tag gives
                    // false rather than a NullPointerException, and then reaches the throw below
                    // with "null" in the message.
                    if ("layout/activity_complete_return_order_details_0".equals(tag)) {
                        // The component that was passed in goes to the binding constructor
                        // unchanged, and so does the view. A new binding object is created on
                        // every call, and none of them are cached in this class.
                        return new ActivityCompleteReturnOrderDetailsBindingImpl(component, view);
                    }
                    // Every case either returns a new binding or throws, so control never falls
                    // through to the next case. An id that matches but has the wrong tag fails
                    // loudly instead of returning null. Any new case needs the same
                    // return-or-throw shape, or it will drop into the next layout's check.
                    throw new IllegalArgumentException("The tag for activity_complete_return_order_details is invalid. Received: " + tag);
                case  52:
                    if ("layout/activity_complete_return_order_refuse_0".equals(tag)) {
                        return new ActivityCompleteReturnOrderRefuseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complete_return_order_refuse is invalid. Received: " + tag);
                case  53:
                    // The layout name appears three times in each case: in the tag string, in the
                    // binding class, and in the error message. When a layout is renamed, all three
                    // have to change together. If only the tag changes, every view of that layout
                    // will throw.
                    if ("layout/activity_contract_form_0".equals(tag)) {
                        return new ActivityContractFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_form is invalid. Received: " + tag);
                case  54:
                    if ("layout/activity_coupon_approval_detail_0".equals(tag)) {
                        return new ActivityCouponApprovalDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_approval_detail is invalid. Received: " + tag);
                case  55:
                    if ("layout/activity_coupon_detail_0".equals(tag)) {
                        return new ActivityCouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
                case  56:
                    if ("layout/activity_create_complete_return_order_0".equals(tag)) {
                        return new ActivityCreateCompleteReturnOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_complete_return_order is invalid. Received: " + tag);
                // Ids 51 to 100 follow the alphabetical order of layout names, except for the
                // 65/66 pair. Inserting a layout in the middle moves the ids of everything after
                // it, so every case from that point on has to be renumbered to match.
                case  57:
                    if ("layout/activity_create_edit_client_0".equals(tag)) {
                        return new ActivityCreateEditClientBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_edit_client is invalid. Received: " + tag);
                case  58:
                    if ("layout/activity_customer_all_life_cycle_0".equals(tag)) {
                        return new ActivityCustomerAllLifeCycleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_all_life_cycle is invalid. Received: " + tag);
                case  59:
                    if ("layout/activity_customer_coupon_detail_0".equals(tag)) {
                        return new ActivityCustomerCouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_coupon_detail is invalid. Received: " + tag);
                case  60:
                    if ("layout/activity_customer_discount_info_detail_0".equals(tag)) {
                        return new ActivityCustomerDiscountInfoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_discount_info_detail is invalid. Received: " + tag);
                case  61:
                    if ("layout/activity_customer_discount_item_goods_detail_0".equals(tag)) {
                        return new ActivityCustomerDiscountItemGoodsDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_discount_item_goods_detail is invalid. Received: " + tag);
                case  62:
                    if ("layout/activity_customer_flow_chart_0".equals(tag)) {
                        return new ActivityCustomerFlowChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_flow_chart is invalid. Received: " + tag);
                case  63:
                    if ("layout/activity_customer_funds_list_0".equals(tag)) {
                        return new ActivityCustomerFundsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_funds_list is invalid. Received: " + tag);
                case  64:
                    if ("layout/activity_customer_order_0".equals(tag)) {
                        return new ActivityCustomerOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
                // Case 66 comes before case 65. The order of labels in a switch has no effect on
                // which one runs, because Java jumps straight to the matching label. What matters
                // is that 65 stays paired with activity_customer_price_detail and 66 with
                // activity_customer_price_detail_0211. If the two ids were swapped, each layout
                // would be bound by the other one's binding class.
                case  66:
                    // This tag ends in "_0211_0". The "_0211" is part of the layout name, and the
                    // trailing "_0" is the same suffix every other tag here carries. For example,
                    // a view tagged "layout/activity_customer_price_detail_0" matches case 65 and
                    // never this one, because equals needs the whole string to match.
                    if ("layout/activity_customer_price_detail_0211_0".equals(tag)) {
                        return new ActivityCustomerPriceDetail0211BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_price_detail_0211 is invalid. Received: " + tag);
                case  65:
                    if ("layout/activity_customer_price_detail_0".equals(tag)) {
                        return new ActivityCustomerPriceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_price_detail is invalid. Received: " + tag);
                case  67:
                    if ("layout/activity_deal_back_order_0".equals(tag)) {
                        return new ActivityDealBackOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deal_back_order is invalid. Received: " + tag);
                case  68:
                    if ("layout/activity_dec_ent_collabora_price_details_0".equals(tag)) {
                        return new ActivityDecEntCollaboraPriceDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dec_ent_collabora_price_details is invalid. Received: " + tag);
                case  69:
                    if ("layout/activity_deduct_report_layout_0".equals(tag)) {
                        return new ActivityDeductReportLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deduct_report_layout is invalid. Received: " + tag);
                case  70:
                    if ("layout/activity_design_agreement_0".equals(tag)) {
                        return new ActivityDesignAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_design_agreement is invalid. Received: " + tag);
                case  71:
                    if ("layout/activity_designer_list_0".equals(tag)) {
                        return new ActivityDesignerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_designer_list is invalid. Received: " + tag);
                case  72:
                    if ("layout/activity_dim_price_add_0".equals(tag)) {
                        return new ActivityDimPriceAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dim_price_add is invalid. Received: " + tag);
                case  73:
                    if ("layout/activity_dim_price_select_designer_0".equals(tag)) {
                        return new ActivityDimPriceSelectDesignerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dim_price_select_designer is invalid. Received: " + tag);
                case  74:
                    if ("layout/activity_dim_price_space_detail_0".equals(tag)) {
                        return new ActivityDimPriceSpaceDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dim_price_space_detail is invalid. Received: " + tag);
                case  75:
                    if ("layout/activity_discard_remark_0".equals(tag)) {
                        return new ActivityDiscardRemarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_discard_remark is invalid. Received: " + tag);
                case  76:
                    if ("layout/activity_edit_approval_form_0".equals(tag)) {
                        return new ActivityEditApprovalFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_approval_form is invalid. Received: " + tag);
                case  77:
                    if ("layout/activity_edit_complete_return_order_0".equals(tag)) {
                        return new ActivityEditCompleteReturnOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_complete_return_order is invalid. Received: " + tag);
                case  78:
                    if ("layout/activity_error_goods_0".equals(tag)) {
                        return new ActivityErrorGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_error_goods is invalid. Received: " + tag);
                case  79:
                    if ("layout/activity_expend_cash_add_0".equals(tag)) {
                        return new ActivityExpendCashAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_expend_cash_add is invalid. Received: " + tag);
                case  80:
                    if ("layout/activity_goods_details_0".equals(tag)) {
                        return new ActivityGoodsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
                case  81:
                    if ("layout/activity_goods_grant_detail_0".equals(tag)) {
                        return new ActivityGoodsGrantDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_grant_detail is invalid. Received: " + tag);
                case  82:
                    if ("layout/activity_goods_pre_0".equals(tag)) {
                        return new ActivityGoodsPreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_pre is invalid. Received: " + tag);
                case  83:
                    if ("layout/activity_logistics_information_0".equals(tag)) {
                        return new ActivityLogisticsInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logistics_information is invalid. Received: " + tag);
                case  84:
                    if ("layout/activity_material_layout_0".equals(tag)) {
                        return new ActivityMaterialLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_material_layout is invalid. Received: " + tag);
                case  85:
                    if ("layout/activity_multiple_discounts_0".equals(tag)) {
                        return new ActivityMultipleDiscountsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_multiple_discounts is invalid. Received: " + tag);
                case  86:
                    if ("layout/activity_my_order_details_0".equals(tag)) {
                        return new ActivityMyOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
                case  87:
                    if ("layout/activity_olca_approval_details_0".equals(tag)) {
                        return new ActivityOlcaApprovalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_olca_approval_details is invalid. Received: " + tag);
                case  88:
                    if ("layout/activity_olca_detail_0".equals(tag)) {
                        return new ActivityOlcaDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_olca_detail is invalid. Received: " + tag);
                case  89:
                    if ("layout/activity_order_arrange_delivery_0".equals(tag)) {
                        return new ActivityOrderArrangeDeliveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_arrange_delivery is invalid. Received: " + tag);
                case  90:
                    if ("layout/activity_order_audit_detail_record_0".equals(tag)) {
                        return new ActivityOrderAuditDetailRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_audit_detail_record is invalid. Received: " + tag);
                case  91:
                    if ("layout/activity_order_audit_details_0".equals(tag)) {
                        return new ActivityOrderAuditDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_audit_details is invalid. Received: " + tag);
                case  92:
                    if ("layout/activity_order_back_details_0".equals(tag)) {
                        return new ActivityOrderBackDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_back_details is invalid. Received: " + tag);
                case  93:
                    if ("layout/activity_order_back_select_goods_0".equals(tag)) {
                        return new ActivityOrderBackSelectGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_back_select_goods is invalid. Received: " + tag);
                case  94:
                    if ("layout/activity_order_goods_transfer_0".equals(tag)) {
                        return new ActivityOrderGoodsTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_goods_transfer is invalid. Received: " + tag);
                case  95:
                    if ("layout/activity_order_operate_0".equals(tag)) {
                        return new ActivityOrderOperateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_operate is invalid. Received: " + tag);
                case  96:
                    if ("layout/activity_order_update_process_0".equals(tag)) {
                        return new ActivityOrderUpdateProcessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_update_process is invalid. Received: " + tag);
                case  97:
                    if ("layout/activity_payment_plan_details_0".equals(tag)) {
                        return new ActivityPaymentPlanDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_plan_details is invalid. Received: " + tag);
                case  98:
                    if ("layout/activity_price_add_goods_0".equals(tag)) {
                        return new ActivityPriceAddGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_add_goods is invalid. Received: " + tag);
                case  99:
                    if ("layout/activity_price_add_quota_0".equals(tag)) {
                        return new ActivityPriceAddQuotaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_add_quota is invalid. Received: " + tag);
                // 100 is the highest id handled in this method. Any id above it returns null, the
                // same as ids below 51.
                case  100:
                    if ("layout/activity_price_change_record_0".equals(tag)) {
                        return new ActivityPriceChangeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_change_record is invalid. Received: " + tag);
        }
        // This null is reached only when internalId matches none of the cases above. A listed id
        // with a bad tag never gets here, because its case has already thrown.
        return null;
    }

}
