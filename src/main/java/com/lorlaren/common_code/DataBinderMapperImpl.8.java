package com.lorlaren.common_code;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.FragmentPreRequireAddBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPreRequireDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPredictPriceBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceAttachmentFileListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceAuditRecordBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceCateBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceCateListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceHomeListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceLabelListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceQuotaMustBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceRecordsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceRecordsV0421BindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceSpaceBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceSpaceListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPriceSpecialSetBindingImpl;
import com.lorlaren.common_code.databinding.FragmentProjectEvaluateBindingImpl;
import com.lorlaren.common_code.databinding.FragmentProjectEvaluateDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentProjectNodeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPropertyAuditListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPropertyHistoryListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPropertyInfoDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReconstructionDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReconstructionListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentRelatedSuppliersBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReplaceProductListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReplaceQuotaListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReportValueListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentReportValueRecordsListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentResponseAssignListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSelectMaterialBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSelectMaterialV2BindingImpl;
import com.lorlaren.common_code.databinding.FragmentSelectPriceCsrBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSelectPriceTemplatePieceBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSelectPriceTypeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentServiceEvaluateBindingImpl;
import com.lorlaren.common_code.databinding.FragmentServiceEvaluateDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSettlementListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSiteJobOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSiteMapBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSiteOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSiteSignPlanBindingImpl;
import com.lorlaren.common_code.databinding.FragmentStudyBindingImpl;
import com.lorlaren.common_code.databinding.FragmentStudyCloumnListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSubMaterialBackBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaboratAddGoodsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaborativePriceListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaborativePriceManageBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSupplierOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentSupplierProductSynergyListBindingImpl;

/**
 * Data binder mapper that resolves a view binding for a layout by matching
 * the layout tag and building the matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 251 to 300 only. Any other id falls through to the null
   * return at the end, so a caller must read null as "not handled here" rather than as a failure.
   * The view's tag must name the same layout as the id, or the call throws instead of returning a
   * binding whose class does not fit the view.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs exactly one id, one tag string and one binding class. If an id is renumbered
    // or a layout is added, all three must move together, or a view will be bound with the wrong
    // class or rejected.
    switch (internalId) {
      // This is the lowest id this method accepts. Id 250 and below fall through to the null
      // return, so a lower id never reaches these cases.
      case  251: {
        // Calling equals on the literal means a null tag compares false and reaches the throw
        // below, giving an IllegalArgumentException instead of a NullPointerException. The
        // comparison is exact and case-sensitive, so the "layout/" prefix and the trailing "_0"
        // must match the tag on the view character for character.
        if ("layout/fragment_pre_require_add_0".equals(tag)) {
          return new FragmentPreRequireAddBindingImpl(component, view);
        }
        // A tag that does not match is treated as a caller error, not as "unknown layout", so it
        // throws instead of returning null. The received tag is concatenated into the message, so
        // a null tag shows as "null", which separates an untagged view from a tag naming another
        // layout.
        throw new IllegalArgumentException("The tag for fragment_pre_require_add is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_pre_require_detail_0".equals(tag)) {
          return new FragmentPreRequireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_require_detail is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_predict_price_0".equals(tag)) {
          return new FragmentPredictPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_predict_price is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_price_attachment_file_list_0".equals(tag)) {
          return new FragmentPriceAttachmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_attachment_file_list is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_price_audit_record_0".equals(tag)) {
          return new FragmentPriceAuditRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_audit_record is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_price_cate_0".equals(tag)) {
          return new FragmentPriceCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_cate is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_price_cate_list_0".equals(tag)) {
          return new FragmentPriceCateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_cate_list is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_price_home_list_0".equals(tag)) {
          return new FragmentPriceHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_home_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_price_label_list_0".equals(tag)) {
          return new FragmentPriceLabelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_label_list is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_price_list_0".equals(tag)) {
          return new FragmentPriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_price_quota_must_0".equals(tag)) {
          return new FragmentPriceQuotaMustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_quota_must is invalid. Received: " + tag);
      }
      case  262: {
        // This tag is a prefix of the tag in case 263. The exact equals check, not a prefix test,
        // is what routes each view to its own binding class.
        if ("layout/fragment_price_records_0".equals(tag)) {
          return new FragmentPriceRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_records is invalid. Received: " + tag);
      }
      case  263: {
        // The tag spells this name as "v_0421", with underscores around the v, while the class
        // name runs the parts together. Keep the tag exactly as written here; making it match the
        // class name would break the comparison.
        if ("layout/fragment_price_records_v_0421_0".equals(tag)) {
          return new FragmentPriceRecordsV0421BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_records_v_0421 is invalid. Received: " + tag);
      }
      case  264: {
        // This tag and the one in case 265 share the "fragment_price_space" stem. The exact equals
        // check keeps either one from matching the other's case.
        if ("layout/fragment_price_space_0".equals(tag)) {
          return new FragmentPriceSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_space is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_price_space_list_0".equals(tag)) {
          return new FragmentPriceSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_space_list is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_price_special_set_0".equals(tag)) {
          return new FragmentPriceSpecialSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_special_set is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_project_evaluate_0".equals(tag)) {
          return new FragmentProjectEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_evaluate is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_project_evaluate_detail_0".equals(tag)) {
          return new FragmentProjectEvaluateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_evaluate_detail is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_project_node_0".equals(tag)) {
          return new FragmentProjectNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_node is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_property_audit_list_0".equals(tag)) {
          return new FragmentPropertyAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_audit_list is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_property_history_list_0".equals(tag)) {
          return new FragmentPropertyHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_history_list is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_property_info_detail_0".equals(tag)) {
          return new FragmentPropertyInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_info_detail is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_reconstruction_detail_0".equals(tag)) {
          return new FragmentReconstructionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reconstruction_detail is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_reconstruction_list_0".equals(tag)) {
          return new FragmentReconstructionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reconstruction_list is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_related_suppliers_0".equals(tag)) {
          return new FragmentRelatedSuppliersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_suppliers is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_replace_product_list_0".equals(tag)) {
          return new FragmentReplaceProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_product_list is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_replace_quota_list_0".equals(tag)) {
          return new FragmentReplaceQuotaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_quota_list is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_report_value_list_0".equals(tag)) {
          return new FragmentReportValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_value_list is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_report_value_records_list_0".equals(tag)) {
          return new FragmentReportValueRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_value_records_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_response_assign_list_0".equals(tag)) {
          return new FragmentResponseAssignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_response_assign_list is invalid. Received: " + tag);
      }
      case  281: {
        // This tag and the one in case 282 differ only by the "_v2" part before "_0". Each maps to
        // its own binding class.
        if ("layout/fragment_select_material_0".equals(tag)) {
          return new FragmentSelectMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_material is invalid. Received: " + tag);
      }
      case  282: {
        // Same check as the other cases. This tag differs from case 257 only by the "_list"
        // suffix. Because the match is exact, each tag reaches only its own case.
        if ("layout/fragment_select_material_v2_0".equals(tag)) {
          return new FragmentSelectMaterialV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_material_v2 is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_select_price_csr_0".equals(tag)) {
          return new FragmentSelectPriceCsrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_price_csr is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_select_price_template_piece_0".equals(tag)) {
          return new FragmentSelectPriceTemplatePieceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_price_template_piece is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_select_price_type_0".equals(tag)) {
          return new FragmentSelectPriceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_price_type is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_service_evaluate_0".equals(tag)) {
          return new FragmentServiceEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_evaluate is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_service_evaluate_detail_0".equals(tag)) {
          return new FragmentServiceEvaluateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_evaluate_detail is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_settlement_list_0".equals(tag)) {
          return new FragmentSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settlement_list is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_site_job_order_list_0".equals(tag)) {
          return new FragmentSiteJobOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_job_order_list is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_site_map_0".equals(tag)) {
          return new FragmentSiteMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_map is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_site_order_list_0".equals(tag)) {
          return new FragmentSiteOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_order_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_site_sign_plan_0".equals(tag)) {
          return new FragmentSiteSignPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_sign_plan is invalid. Received: " + tag);
      }
      case  293: {
        // This is the shortest tag in the range. Case 294's tag begins with the same stem, and the
        // exact match still keeps the two apart.
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_study_cloumn_list_0".equals(tag)) {
          return new FragmentStudyCloumnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_cloumn_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_sub_material_back_0".equals(tag)) {
          return new FragmentSubMaterialBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_material_back is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_supplier_collaborat_add_goods_0".equals(tag)) {
          return new FragmentSupplierCollaboratAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_collaborat_add_goods is invalid. Received: " + tag);
      }
      case  297: {
        // This tag and the one in case 298 differ only in the last word before "_0". Swapping them
        // would bind a list layout with the manage binding class, or the reverse.
        if ("layout/fragment_supplier_collaborative_price_list_0".equals(tag)) {
          return new FragmentSupplierCollaborativePriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_collaborative_price_list is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_supplier_collaborative_price_manage_0".equals(tag)) {
          return new FragmentSupplierCollaborativePriceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_collaborative_price_manage is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_supplier_order_list_0".equals(tag)) {
          return new FragmentSupplierOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_order_list is invalid. Received: " + tag);
      }
      // This is the highest id this method accepts. Id 301 and above fall through to the null
      // return.
      case  300: {
        if ("layout/fragment_supplier_product_synergy_list_0".equals(tag)) {
          return new FragmentSupplierProductSynergyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_product_synergy_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches none of the cases from 251 to 300. A known id with a bad
    // tag never gets here, because each case either returns a binding or throws.
    return null;
  }

}
