package com.lorlaren.common_code;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlaren.common_code.databinding.ActivityAcceptanceCheckBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAccessoryManifestLayoutBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAccessoryManifestOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddAddressBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddBuildingBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddDecorationEnterpriseCollaborationPriceBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddPriceBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAdditionPriceBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAddressManagerBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAfterSaleDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAfterSaleDetailNewBindingImpl;
import com.lorlaren.common_code.databinding.ActivityAfterSaleDetailReskinBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplyCouponBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplyResultBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplySettListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplyTwoStepBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplyWoodCashBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApplyWoodPartBackSOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalDetailCommonFormBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalMakingBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalPriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalProcessDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalProcessOperateBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalSelectAuditMenListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalSuccessBindingImpl;
import com.lorlaren.common_code.databinding.ActivityApprovalWatchAuditMenListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityBackOrderCrashBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCaseConfigBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCasePreBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCaseSearchBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashAddBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashAddByDiscountBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashAddDiscountBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashAddTransferBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashAgreeReasonBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashBackApprovalDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashCustomerInfoBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashDiscountApprovalDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashDiscountDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashExpendDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashOperateReasonBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCashRejectResultBindingImpl;
import com.lorlaren.common_code.databinding.ActivityClueEntryV0401BindingImpl;
import com.lorlaren.common_code.databinding.ActivityCollaborativePriceSeeHouseTypeBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCompanyGroupListBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnCallBackBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnGoodsDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityCompleteReturnOrderCancelBindingImpl;

/**
 * Maps an internal layout id and the view's tag to the matching binding class. Each id is tied to
 * exactly one layout name, and that name appears three times in its case: in the tag literal, in
 * the binding class, and in the error message. Renaming a layout means changing all three
 * together. If any one is missed, inflating that layout either builds the wrong binding or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view's layout tag and creates the binding for internal layout ids 1 to 50.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and reach the final return of null rather than an
    // exception. Callers must treat null as "not handled here", not as a failed check. A new
    // layout added past 50 has to go somewhere else, because this switch only covers its own
    // range. A missing case is silent: it returns null and never throws.
    switch(internalId) {
      // Ids run in the same order as the layout names, sorted alphabetically:
      // activity_acceptance_check is 1 and activity_complete_return_order_cancel is 50. A layout
      // inserted into that order shifts the id of every layout after it. The ids here, and
      // anything that looks them up, must then be renumbered in the same step.
      case  1: {
        // The literal is written on the left so that a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null". The match is exact and case-sensitive. The "_0" suffix
        // is part of the expected value, so a tag with any other suffix is rejected even when the
        // layout name is right.
        if ("layout/activity_acceptance_check_0".equals(tag)) {
          // The component and the view are passed through unchanged. Whatever the binding
          // constructor does with a null component is up to that class; this method does not check
          // it.
          return new ActivityAcceptanceCheckBindingImpl(component, view);
        }
        // This throw means the id and the tag disagree, for example an id of 1 with a tag of
        // "layout/activity_add_address_0". That mismatch is reported here rather than passed on as
        // a binding of the wrong type. Every case either returns or throws, so control never falls
        // through into the next case.
        throw new IllegalArgumentException("The tag for activity_acceptance_check is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_accessory_manifest_layout_0".equals(tag)) {
          return new ActivityAccessoryManifestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessory_manifest_layout is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_accessory_manifest_order_0".equals(tag)) {
          return new ActivityAccessoryManifestOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessory_manifest_order is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_building_0".equals(tag)) {
          return new ActivityAddBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_building is invalid. Received: " + tag);
      }
      case  6: {
        // This is the longest layout name in the range. The same full name appears in the tag
        // literal, the class name and the error message, so a rename must update all three
        // together.
        if ("layout/activity_add_decoration_enterprise_collaboration_price_0".equals(tag)) {
          return new ActivityAddDecorationEnterpriseCollaborationPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_decoration_enterprise_collaboration_price is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_goods_0".equals(tag)) {
          return new ActivityAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goods is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_price_0".equals(tag)) {
          return new ActivityAddPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_price is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_addition_price_0".equals(tag)) {
          return new ActivityAdditionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addition_price is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_after_sale_detail_0".equals(tag)) {
          return new ActivityAfterSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_after_sale_detail_new_0".equals(tag)) {
          return new ActivityAfterSaleDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail_new is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_after_sale_detail_reskin_0".equals(tag)) {
          return new ActivityAfterSaleDetailReskinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail_reskin is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_apply_coupon_0".equals(tag)) {
          return new ActivityApplyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_coupon is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_apply_result_0".equals(tag)) {
          return new ActivityApplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_result is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_apply_sett_list_0".equals(tag)) {
          return new ActivityApplySettListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_sett_list is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_apply_two_step_0".equals(tag)) {
          return new ActivityApplyTwoStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_two_step is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_apply_wood_cash_0".equals(tag)) {
          return new ActivityApplyWoodCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_wood_cash is invalid. Received: " + tag);
      }
      case  19: {
        // The single "s" segment in this layout name is matched literally and maps to "SOrder" in
        // the class name. Both spellings must stay in step if the layout is renamed.
        if ("layout/activity_apply_wood_part_back_s_order_0".equals(tag)) {
          return new ActivityApplyWoodPartBackSOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_wood_part_back_s_order is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_approval_detail_common_form_0".equals(tag)) {
          return new ActivityApprovalDetailCommonFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_detail_common_form is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_approval_making_0".equals(tag)) {
          return new ActivityApprovalMakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_making is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_approval_price_detail_0".equals(tag)) {
          return new ActivityApprovalPriceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_price_detail is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_approval_process_details_0".equals(tag)) {
          return new ActivityApprovalProcessDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_process_details is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_approval_process_operate_0".equals(tag)) {
          return new ActivityApprovalProcessOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_process_operate is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_approval_select_audit_men_list_0".equals(tag)) {
          return new ActivityApprovalSelectAuditMenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_select_audit_men_list is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_approval_success_0".equals(tag)) {
          return new ActivityApprovalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_success is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_approval_watch_audit_men_list_0".equals(tag)) {
          return new ActivityApprovalWatchAuditMenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approval_watch_audit_men_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_back_order_crash_0".equals(tag)) {
          return new ActivityBackOrderCrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_order_crash is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_case_config_0".equals(tag)) {
          return new ActivityCaseConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_config is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_case_pre_0".equals(tag)) {
          return new ActivityCasePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_pre is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_case_search_0".equals(tag)) {
          return new ActivityCaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_search is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_cash_add_0".equals(tag)) {
          return new ActivityCashAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_add is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_cash_add_by_discount_0".equals(tag)) {
          return new ActivityCashAddByDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_add_by_discount is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_cash_add_discount_0".equals(tag)) {
          return new ActivityCashAddDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_add_discount is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_cash_add_transfer_0".equals(tag)) {
          return new ActivityCashAddTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_add_transfer is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_cash_agree_reason_0".equals(tag)) {
          return new ActivityCashAgreeReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_agree_reason is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_cash_back_approval_details_0".equals(tag)) {
          return new ActivityCashBackApprovalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_back_approval_details is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_cash_customer_info_0".equals(tag)) {
          return new ActivityCashCustomerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_customer_info is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_cash_details_0".equals(tag)) {
          return new ActivityCashDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_details is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_cash_discount_approval_details_0".equals(tag)) {
          return new ActivityCashDiscountApprovalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_discount_approval_details is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_cash_discount_details_0".equals(tag)) {
          return new ActivityCashDiscountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_discount_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_cash_expend_details_0".equals(tag)) {
          return new ActivityCashExpendDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_expend_details is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_cash_operate_reason_0".equals(tag)) {
          return new ActivityCashOperateReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_operate_reason is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_cash_reject_result_0".equals(tag)) {
          return new ActivityCashRejectResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_reject_result is invalid. Received: " + tag);
      }
      case  45: {
        // The layout name contains "v0401". It is matched exactly as written, like every other
        // name, and must be kept character for character in both the tag literal and the message.
        if ("layout/activity_clue_entry_v0401_0".equals(tag)) {
          return new ActivityClueEntryV0401BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clue_entry_v0401 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_collaborative_price_see_house_type_0".equals(tag)) {
          return new ActivityCollaborativePriceSeeHouseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collaborative_price_see_house_type is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_company_group_list_0".equals(tag)) {
          return new ActivityCompanyGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_group_list is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_complete_return_call_back_0".equals(tag)) {
          return new ActivityCompleteReturnCallBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_return_call_back is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_complete_return_goods_details_0".equals(tag)) {
          return new ActivityCompleteReturnGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_return_goods_details is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_complete_return_order_cancel_0".equals(tag)) {
          return new ActivityCompleteReturnOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_return_order_cancel is invalid. Received: " + tag);
      }
    }
    // Only an id outside the handled range gets here, because every case above ends in a return or
    // a throw. A null result is normal for those ids and is not an error.
    return null;
  }

}
