package com.lorlaren.common_code;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.ActivityPriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceDetailCopyBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceGoodsInfoBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceGoodsReadBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceHistoryRecordBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPricePreviewBindingImpl;
import com.lorlaren.common_code.databinding.ActivityPriceQuotaGoodsInfoBindingImpl;
import com.lorlaren.common_code.databinding.ActivityProjectLayoutBindingImpl;
import com.lorlaren.common_code.databinding.ActivityReplaceProductBindingImpl;
import com.lorlaren.common_code.databinding.ActivityReplenishmentOrderBindingImpl;
import com.lorlaren.common_code.databinding.ActivityReportValueDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySearchCompleteReturnGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySearchCustomerPriceManageBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySearchSupplierProductSynergyBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectCaseListBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectClientBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectCompleteReturnGoodsBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectFormBillPriceBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectFormDeptBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectFormUserBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceSetBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceWholeBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectRoleBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectSupplierBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectWoodAorderBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectWoodPartBackSorderBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectWoodSorderBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySelectWorkFormBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettCompanyListBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettEditFileBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettPayAgreetBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettPayBackBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementItemDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementListBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementOrgListBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementOrgSubmitBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySettlementPayDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySpaceSettingBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySupplierAgreementApprovalContentBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySupplierAgreementApprovalDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySupplierCollaborativePriceDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySupplierDealBackOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivitySupplierOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityVideoWebviewBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodApplyCashSuccessBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodCashDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodGoodsZipDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodOrderAuditDetailsBindingImpl;

/**
 * Data binder mapper. Maps layout ids to their generated binding implementations,
 * checking each view tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for the internal layout ids 101 to 150 only. Any other id falls through to
   * the default branch and yields null rather than an exception, so a null result means "not
   * handled here", while a thrown exception means "handled here but the view does not match".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case number is paired with one layout name and one binding class. The id, the tag
    // string and the class in a case must all refer to the same layout. Editing one of them
    // without the others makes valid views throw or bind the wrong class.
    switch(internalId) {
      case  101: {
        // The tag must be exactly "layout/activity_price_detail_0", and the comparison is
        // case-sensitive. The constant sits on the left of equals, so a null tag simply fails the
        // test instead of throwing NullPointerException. It then reaches the throw below with
        // "Received: null" in the message.
        if ("layout/activity_price_detail_0".equals(tag)) {
          // A new binding object is built on every successful call, and nothing is cached. The
          // same view passed twice gets two separate instances.
          return new ActivityPriceDetailBindingImpl(component, view);
        }
        // A mismatched tag is treated as a hard failure, not a fallback to null. This keeps a
        // binding class from being attached to a view whose layout it was not built for. Each case
        // below follows the same rule: matching tag gives a new binding, and anything else throws.
        throw new IllegalArgumentException("The tag for activity_price_detail is invalid. Received: " + tag);
      }
      case  102: {
        // The expected tag is the layout name wrapped as "layout/" + name + "_0". For example,
        // activity_price_detail_copy becomes "layout/activity_price_detail_copy_0". A layout whose
        // name is a prefix of another, as activity_price_detail is of activity_price_detail_copy,
        // still gets its own case, because equals needs a full match.
        if ("layout/activity_price_detail_copy_0".equals(tag)) {
          return new ActivityPriceDetailCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_detail_copy is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_price_goods_info_0".equals(tag)) {
          return new ActivityPriceGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_goods_info is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_price_goods_read_0".equals(tag)) {
          return new ActivityPriceGoodsReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_goods_read is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_price_history_record_0".equals(tag)) {
          return new ActivityPriceHistoryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_history_record is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_price_preview_0".equals(tag)) {
          return new ActivityPricePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_preview is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_price_quota_goods_info_0".equals(tag)) {
          return new ActivityPriceQuotaGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_quota_goods_info is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_project_layout_0".equals(tag)) {
          return new ActivityProjectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_layout is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_replace_product_0".equals(tag)) {
          return new ActivityReplaceProductBindingImpl(component, view);
        }
        // Cases 121, 122 and 123 have names that start alike, but each tag is compared whole. A
        // view tagged for the "_set" or "_whole" variant never matches case 121.
        throw new IllegalArgumentException("The tag for activity_replace_product is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_replenishment_order_0".equals(tag)) {
          return new ActivityReplenishmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenishment_order is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_report_value_detail_0".equals(tag)) {
          return new ActivityReportValueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_value_detail is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_search_complete_return_goods_0".equals(tag)) {
          return new ActivitySearchCompleteReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_complete_return_goods is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_search_customer_price_manage_0".equals(tag)) {
          return new ActivitySearchCustomerPriceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_customer_price_manage is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_search_supplier_product_synergy_0".equals(tag)) {
          return new ActivitySearchSupplierProductSynergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_supplier_product_synergy is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_select_case_list_0".equals(tag)) {
          return new ActivitySelectCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_case_list is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_select_client_0".equals(tag)) {
          return new ActivitySelectClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_select_complete_return_goods_0".equals(tag)) {
          return new ActivitySelectCompleteReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_complete_return_goods is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_select_form_bill_price_0".equals(tag)) {
          return new ActivitySelectFormBillPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_form_bill_price is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_select_form_dept_0".equals(tag)) {
          return new ActivitySelectFormDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_form_dept is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_select_form_user_0".equals(tag)) {
          return new ActivitySelectFormUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_form_user is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_select_price_temp_piece_0".equals(tag)) {
          return new ActivitySelectPriceTempPieceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_price_temp_piece is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_select_price_temp_piece_set_0".equals(tag)) {
          return new ActivitySelectPriceTempPieceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_price_temp_piece_set is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_select_price_temp_piece_whole_0".equals(tag)) {
          return new ActivitySelectPriceTempPieceWholeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_price_temp_piece_whole is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_select_role_0".equals(tag)) {
          return new ActivitySelectRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_select_supplier_0".equals(tag)) {
          return new ActivitySelectSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_supplier is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_select_wood_aorder_0".equals(tag)) {
          return new ActivitySelectWoodAorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_wood_aorder is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_select_wood_part_back_sorder_0".equals(tag)) {
          return new ActivitySelectWoodPartBackSorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_wood_part_back_sorder is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_select_wood_sorder_0".equals(tag)) {
          return new ActivitySelectWoodSorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_wood_sorder is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_select_work_form_0".equals(tag)) {
          return new ActivitySelectWorkFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_work_form is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_sett_company_list_0".equals(tag)) {
          return new ActivitySettCompanyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sett_company_list is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_sett_edit_file_0".equals(tag)) {
          return new ActivitySettEditFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sett_edit_file is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_sett_pay_agreet_0".equals(tag)) {
          return new ActivitySettPayAgreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sett_pay_agreet is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_sett_pay_back_0".equals(tag)) {
          return new ActivitySettPayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sett_pay_back is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_settlement_detail_0".equals(tag)) {
          return new ActivitySettlementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_detail is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_settlement_item_detail_0".equals(tag)) {
          return new ActivitySettlementItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_item_detail is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_settlement_list_0".equals(tag)) {
          return new ActivitySettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_list is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_settlement_org_list_0".equals(tag)) {
          return new ActivitySettlementOrgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_org_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_settlement_org_submit_0".equals(tag)) {
          return new ActivitySettlementOrgSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_org_submit is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_settlement_pay_detail_0".equals(tag)) {
          return new ActivitySettlementPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_pay_detail is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_space_setting_0".equals(tag)) {
          return new ActivitySpaceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space_setting is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_supplier_agreement_approval_content_0".equals(tag)) {
          return new ActivitySupplierAgreementApprovalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_agreement_approval_content is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_supplier_agreement_approval_details_0".equals(tag)) {
          return new ActivitySupplierAgreementApprovalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_agreement_approval_details is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_supplier_collaborative_price_details_0".equals(tag)) {
          return new ActivitySupplierCollaborativePriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_collaborative_price_details is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_supplier_deal_back_order_details_0".equals(tag)) {
          return new ActivitySupplierDealBackOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_deal_back_order_details is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_supplier_order_details_0".equals(tag)) {
          return new ActivitySupplierOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_order_details is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_video_webview_0".equals(tag)) {
          return new ActivityVideoWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_webview is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_wood_apply_cash_success_0".equals(tag)) {
          return new ActivityWoodApplyCashSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_apply_cash_success is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_wood_cash_details_0".equals(tag)) {
          return new ActivityWoodCashDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_cash_details is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_wood_goods_zip_detail_0".equals(tag)) {
          return new ActivityWoodGoodsZipDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_goods_zip_detail is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_wood_order_audit_details_0".equals(tag)) {
          return new ActivityWoodOrderAuditDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_order_audit_details is invalid. Received: " + tag);
      }
      // Ids outside 101 to 150 are not an error in this method. Returning null leaves the decision
      // to whoever called it. Adding a layout with a new id therefore needs a new case here, or it
      // will silently map to no binding.
      default: {
        return null;
      }
    }
  }

}
