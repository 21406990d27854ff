package com.lorlaren.common_code;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.FragmentContractExamineBindingImpl;
import com.lorlaren.common_code.databinding.FragmentContractListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCoreConfigBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCouponListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCrmMainPageBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCustomerBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCustomerOrderCheckBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCustomerPriceRecordsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCustomerProfileYxjBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCustomerV0421BindingImpl;
import com.lorlaren.common_code.databinding.FragmentDecEntCollaboraPriceListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentDecEntCollaboraPriceManageBindingImpl;
import com.lorlaren.common_code.databinding.FragmentDecorationFileListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentDimAuditBindingImpl;
import com.lorlaren.common_code.databinding.FragmentDimAuditDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentDiscloseDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentEditHouseTypeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentExecuteAssignListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentFillInOrderBindingImpl;
import com.lorlaren.common_code.databinding.FragmentFillinOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentFollowRecordsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsAttachmentFileListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsDetailsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsInfoBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreListSupplierBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreSupplier2BindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreSupplierBindingImpl;
import com.lorlaren.common_code.databinding.FragmentGoodsStoreV2BindingImpl;
import com.lorlaren.common_code.databinding.FragmentHomeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentLinkSiteMyorderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentLinkTicketListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentMsgUnknownPageBindingImpl;
import com.lorlaren.common_code.databinding.FragmentMyAllOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentMyorderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentNearSiteBindingImpl;
import com.lorlaren.common_code.databinding.FragmentNetErrorUploadBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderBackManageBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderBackingListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderBusinessRecordCruxBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderBusinessRecordPersonalBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderHasAuditBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderHasbackedListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOrderWaitAuditBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOriginateAssignListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOverdueDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentOverdueListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPaymentPlanBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPreRequireBindingImpl;

/**
 * Maps layout IDs to their binding implementations. Every case pairs one integer ID with exactly
 * one layout tag and one binding class, so renumbering an ID or renaming a layout must update all
 * three together, or views bind to the wrong class or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // For layout IDs 201 to 250, checks the view tag against the expected layout name and
  // returns the matching binding implementation, or null for other IDs.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only IDs 201 to 250 have a case here. Any other value, negative or zero included, skips the
    // switch and reaches the null return below.
    switch(internalId) {
      case 201: {
        // The literal comes first so a null tag yields false here instead of a
        // NullPointerException. The match is exact and case sensitive, including the "layout/"
        // prefix and the "_0" suffix. A tag with another suffix, or with extra whitespace, does
        // not match and falls to the throw.
        if ("layout/fragment_contract_examine_0".equals(tag)) {
          return new FragmentContractExamineBindingImpl(component, view);
        }
        // A known ID with a wrong or missing tag always throws; it never returns null. Null
        // therefore only means the ID is not handled here, while this exception means the view
        // itself does not fit the ID. String concatenation turns a null tag into "null" in the
        // message, so building the message cannot fail.
        throw new IllegalArgumentException("The tag for fragment_contract_examine is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_contract_list_0".equals(tag)) {
          return new FragmentContractListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_core_config_0".equals(tag)) {
          return new FragmentCoreConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_core_config is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_crm_main_page_0".equals(tag)) {
          return new FragmentCrmMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crm_main_page is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_customer_order_check_0".equals(tag)) {
          return new FragmentCustomerOrderCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_order_check is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_customer_price_records_0".equals(tag)) {
          return new FragmentCustomerPriceRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_price_records is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_customer_profile_yxj_0".equals(tag)) {
          return new FragmentCustomerProfileYxjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_profile_yxj is invalid. Received: " + tag);
      }
      case 210: {
        // The layout name keeps the "v_0421" part as written, and the binding class drops the
        // separator as "V0421". The tag must still match the layout file name exactly, not the
        // class name.
        if ("layout/fragment_customer_v_0421_0".equals(tag)) {
          return new FragmentCustomerV0421BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_v_0421 is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_dec_ent_collabora_price_list_0".equals(tag)) {
          return new FragmentDecEntCollaboraPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dec_ent_collabora_price_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_dec_ent_collabora_price_manage_0".equals(tag)) {
          return new FragmentDecEntCollaboraPriceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dec_ent_collabora_price_manage is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_decoration_file_list_0".equals(tag)) {
          return new FragmentDecorationFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decoration_file_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_dim_audit_0".equals(tag)) {
          return new FragmentDimAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dim_audit is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_dim_audit_detail_0".equals(tag)) {
          return new FragmentDimAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dim_audit_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_disclose_detail_0".equals(tag)) {
          return new FragmentDiscloseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disclose_detail is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_edit_house_type_0".equals(tag)) {
          return new FragmentEditHouseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_house_type is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_execute_assign_list_0".equals(tag)) {
          return new FragmentExecuteAssignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_execute_assign_list is invalid. Received: " + tag);
      }
      case 219: {
        // This layout is "fill_in_order" with separated words, while case 220 uses
        // "fillin_order_list" without a separator. The two tags are distinct strings and must not
        // be merged or normalised.
        if ("layout/fragment_fill_in_order_0".equals(tag)) {
          return new FragmentFillInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in_order is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_fillin_order_list_0".equals(tag)) {
          return new FragmentFillinOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fillin_order_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_follow_records_0".equals(tag)) {
          return new FragmentFollowRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_records is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_goods_attachment_file_list_0".equals(tag)) {
          return new FragmentGoodsAttachmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_attachment_file_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_goods_details_0".equals(tag)) {
          return new FragmentGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_details is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_goods_info_0".equals(tag)) {
          return new FragmentGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_info is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_goods_store_0".equals(tag)) {
          return new FragmentGoodsStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_goods_store_list_0".equals(tag)) {
          return new FragmentGoodsStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_goods_store_list_supplier_0".equals(tag)) {
          return new FragmentGoodsStoreListSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_list_supplier is invalid. Received: " + tag);
      }
      case 228: {
        // Cases 228 and 229 differ only by the "_2" in the layout name. The tag for 229 therefore
        // ends in "_2_0": "_2" belongs to the name and "_0" is the shared suffix every tag here
        // carries.
        if ("layout/fragment_goods_store_supplier_0".equals(tag)) {
          return new FragmentGoodsStoreSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_supplier is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_goods_store_supplier_2_0".equals(tag)) {
          return new FragmentGoodsStoreSupplier2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_supplier_2 is invalid. Received: " + tag);
      }
      case 230: {
        // "order_backing_list" (case 240) and "order_hasbacked_list" (case 244) are separate
        // layouts with separate bindings. A similar-looking tag passed with the wrong ID throws
        // instead of falling back to the other case.
        if ("layout/fragment_goods_store_v2_0".equals(tag)) {
          return new FragmentGoodsStoreV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_v2 is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_link_site_myorder_list_0".equals(tag)) {
          return new FragmentLinkSiteMyorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_site_myorder_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_link_ticket_list_0".equals(tag)) {
          return new FragmentLinkTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_ticket_list is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_msg_unknown_page_0".equals(tag)) {
          return new FragmentMsgUnknownPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_unknown_page is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_my_all_order_list_0".equals(tag)) {
          return new FragmentMyAllOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_all_order_list is invalid. Received: " + tag);
      }
      case 236: {
        // "myorder_list" here and "my_all_order_list" in case 235 differ in both separators and
        // words. Each ID accepts only its own exact string.
        if ("layout/fragment_myorder_list_0".equals(tag)) {
          return new FragmentMyorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myorder_list is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_near_site_0".equals(tag)) {
          return new FragmentNearSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_site is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_net_error_upload_0".equals(tag)) {
          return new FragmentNetErrorUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_error_upload is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_order_back_manage_0".equals(tag)) {
          return new FragmentOrderBackManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_back_manage is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_order_backing_list_0".equals(tag)) {
          return new FragmentOrderBackingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_backing_list is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_order_business_record_crux_0".equals(tag)) {
          return new FragmentOrderBusinessRecordCruxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_business_record_crux is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_order_business_record_personal_0".equals(tag)) {
          return new FragmentOrderBusinessRecordPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_business_record_personal is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_order_has_audit_0".equals(tag)) {
          return new FragmentOrderHasAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_has_audit is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_order_hasbacked_list_0".equals(tag)) {
          return new FragmentOrderHasbackedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_hasbacked_list is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_order_wait_audit_0".equals(tag)) {
          return new FragmentOrderWaitAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_wait_audit is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_originate_assign_list_0".equals(tag)) {
          return new FragmentOriginateAssignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_originate_assign_list is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_overdue_detail_0".equals(tag)) {
          return new FragmentOverdueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overdue_detail is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_overdue_list_0".equals(tag)) {
          return new FragmentOverdueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overdue_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_payment_plan_0".equals(tag)) {
          return new FragmentPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_plan is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_pre_require_0".equals(tag)) {
          return new FragmentPreRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_require is invalid. Received: " + tag);
      }
    }
    // Reached only for IDs outside 201 to 250, because every case above either returns or throws.
    // Callers must read null as "not handled by this method", not as a failed binding, and may try
    // another lookup. Adding an ID to this range without a matching case makes it silently return
    // null here.
    return null;
  }

}
