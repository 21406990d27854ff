package com.lorlaren.common_code;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.ActivityWoodOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodPartBackSorderApprovalDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityWoodPartBackSorderDetailBindingImpl;
import com.lorlaren.common_code.databinding.ActivityXyPriceChooesCollocationBindingImpl;
import com.lorlaren.common_code.databinding.ActivityXyPriceQuotationDetailBindingImpl;
import com.lorlaren.common_code.databinding.AddFeedBackFragmentBindingImpl;
import com.lorlaren.common_code.databinding.AddProgressFragmentBindingImpl;
import com.lorlaren.common_code.databinding.AfterSaleHomeListForHomeBtnFragmentBindingImpl;
import com.lorlaren.common_code.databinding.AfterSaleHomeListFragmentBindingImpl;
import com.lorlaren.common_code.databinding.CloseOrFixedFragmentBindingImpl;
import com.lorlaren.common_code.databinding.EduModuleViewBindingImpl;
import com.lorlaren.common_code.databinding.FootWoodCashDetailsBindingImpl;
import com.lorlaren.common_code.databinding.FootWoodOrderDetailsBindingImpl;
import com.lorlaren.common_code.databinding.FooterStudyDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAccessoryManifestBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddDiscoloseBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddOrderNoticeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddOverdueBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddProductBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddPropertyInfoBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddQuotaBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAddReconstructionBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAfterSaleHomeListForAppWorkBenchFragmentBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAllOrderCheckBindingImpl;
import com.lorlaren.common_code.databinding.FragmentApprovalAllListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentApprovalProcessListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentApprovalProcessSiteListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentArrangeDeliverySelftakeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentArrangeDeliverySendBindingImpl;
import com.lorlaren.common_code.databinding.FragmentAttachmentFileListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentBuildManageListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCaseDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCaseNewBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCasePhotoViewBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCashDealHomeListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCashDiscountsListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCashExpendHomeListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCashHomeListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentChangNodeListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentClientManageListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentClueAbandonExamineBindingImpl;
import com.lorlaren.common_code.databinding.FragmentClueAbandonExamineItemBindingImpl;
import com.lorlaren.common_code.databinding.FragmentClueClaimBindingImpl;
import com.lorlaren.common_code.databinding.FragmentClueTobedistributedBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCompleteReturnGoodsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCompleteReturnOrderHomeBindingImpl;
import com.lorlaren.common_code.databinding.FragmentCompleteReturnOrderListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentConfigExplainBindingImpl;
import com.lorlaren.common_code.databinding.FragmentContactsBindingImpl;
import com.lorlaren.common_code.databinding.FragmentContentDetailBindingImpl;

/**
 * Converts layout ids and view tags into generated binding instances. This method handles only the
 * ids 151 to 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id in the 151 to 200 range and its tag to the matching
   * generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one tag string and one binding class, and all three must agree.
    // Renaming a layout means changing the tag literal, the message and the class together. Adding
    // a layout means adding a case with an id that no other case uses. Java rejects duplicate case
    // labels at compile time, but an id reused across methods would not be caught here.
    switch(internalId) {
      // Every case follows the same shape: check the tag, build the binding from the given
      // component and view, or throw. The cases can be in any order because the switch selects by
      // value.
      case  151: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below instead of a NullPointerException. Only the exact string with the "_0" suffix is
        // accepted; a tag for the same layout with any other suffix is rejected.
        if ("layout/activity_wood_order_details_0".equals(tag)) {
          return new ActivityWoodOrderDetailsBindingImpl(component, view);
        }
        // A matching id with a wrong or null tag is an error, not a miss. It throws rather than
        // returning null, so the caller never silently gets no binding for an id this method owns.
        // The received tag is included in the message to show what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_wood_order_details is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_wood_part_back_sorder_approval_detail_0".equals(tag)) {
          return new ActivityWoodPartBackSorderApprovalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_part_back_sorder_approval_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_wood_part_back_sorder_detail_0".equals(tag)) {
          return new ActivityWoodPartBackSorderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_part_back_sorder_detail is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_xy_price_chooes_collocation_0".equals(tag)) {
          return new ActivityXyPriceChooesCollocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xy_price_chooes_collocation is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_xy_price_quotation_detail_0".equals(tag)) {
          return new ActivityXyPriceQuotationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xy_price_quotation_detail is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/add_feed_back_fragment_0".equals(tag)) {
          return new AddFeedBackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_feed_back_fragment is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/add_progress_fragment_0".equals(tag)) {
          return new AddProgressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_progress_fragment is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/after_sale_home_list_for_home_btn_fragment_0".equals(tag)) {
          return new AfterSaleHomeListForHomeBtnFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for after_sale_home_list_for_home_btn_fragment is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/after_sale_home_list_fragment_0".equals(tag)) {
          return new AfterSaleHomeListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for after_sale_home_list_fragment is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/close_or_fixed_fragment_0".equals(tag)) {
          return new CloseOrFixedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for close_or_fixed_fragment is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/edu_module_view_0".equals(tag)) {
          return new EduModuleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edu_module_view is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/foot_wood_cash_details_0".equals(tag)) {
          return new FootWoodCashDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_wood_cash_details is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/foot_wood_order_details_0".equals(tag)) {
          return new FootWoodOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for foot_wood_order_details is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/footer_study_detail_0".equals(tag)) {
          return new FooterStudyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_study_detail is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_accessory_manifest_0".equals(tag)) {
          return new FragmentAccessoryManifestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accessory_manifest is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_add_discolose_0".equals(tag)) {
          return new FragmentAddDiscoloseBindingImpl(component, view);
        }
        // The class name is the layout name in camel case with "BindingImpl" added. A case whose
        // class does not follow this rule for its tag would still compile but would build the
        // wrong binding.
        throw new IllegalArgumentException("The tag for fragment_add_discolose is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_add_order_notice_0".equals(tag)) {
          return new FragmentAddOrderNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_order_notice is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_add_overdue_0".equals(tag)) {
          return new FragmentAddOverdueBindingImpl(component, view);
        }
        // This tag is the longest in the range, and the message repeats the full layout name. Keep
        // the message and the tag literal in step if either is edited, so the error names the
        // layout that was checked.
        throw new IllegalArgumentException("The tag for fragment_add_overdue is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_add_product_0".equals(tag)) {
          return new FragmentAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_add_property_info_0".equals(tag)) {
          return new FragmentAddPropertyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_property_info is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_add_quota_0".equals(tag)) {
          return new FragmentAddQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_quota is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_add_reconstruction_0".equals(tag)) {
          return new FragmentAddReconstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reconstruction is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_after_sale_home_list_for_app_work_bench_fragment_0".equals(tag)) {
          return new FragmentAfterSaleHomeListForAppWorkBenchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sale_home_list_for_app_work_bench_fragment is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_all_order_check_0".equals(tag)) {
          return new FragmentAllOrderCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_order_check is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_approval_all_list_0".equals(tag)) {
          return new FragmentApprovalAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_all_list is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_approval_process_list_0".equals(tag)) {
          return new FragmentApprovalProcessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_process_list is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_approval_process_site_list_0".equals(tag)) {
          return new FragmentApprovalProcessSiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_process_site_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_arrange_delivery_selftake_0".equals(tag)) {
          return new FragmentArrangeDeliverySelftakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrange_delivery_selftake is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_arrange_delivery_send_0".equals(tag)) {
          return new FragmentArrangeDeliverySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrange_delivery_send is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_attachment_file_list_0".equals(tag)) {
          return new FragmentAttachmentFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment_file_list is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_build_manage_list_0".equals(tag)) {
          return new FragmentBuildManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_build_manage_list is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_case_detail_0".equals(tag)) {
          return new FragmentCaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_detail is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_case_new_0".equals(tag)) {
          return new FragmentCaseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_new is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_case_photo_view_0".equals(tag)) {
          return new FragmentCasePhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_photo_view is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_cash_deal_home_list_0".equals(tag)) {
          return new FragmentCashDealHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_deal_home_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_cash_discounts_list_0".equals(tag)) {
          return new FragmentCashDiscountsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_discounts_list is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_cash_expend_home_list_0".equals(tag)) {
          return new FragmentCashExpendHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_expend_home_list is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_cash_home_list_0".equals(tag)) {
          return new FragmentCashHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_home_list is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_chang_node_list_0".equals(tag)) {
          return new FragmentChangNodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chang_node_list is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_client_manage_list_0".equals(tag)) {
          return new FragmentClientManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_manage_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_clue_abandon_examine_0".equals(tag)) {
          return new FragmentClueAbandonExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_abandon_examine is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_clue_abandon_examine_item_0".equals(tag)) {
          return new FragmentClueAbandonExamineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_abandon_examine_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_clue_claim_0".equals(tag)) {
          return new FragmentClueClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_claim is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_clue_tobedistributed_0".equals(tag)) {
          return new FragmentClueTobedistributedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clue_tobedistributed is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_complete_return_goods_0".equals(tag)) {
          return new FragmentCompleteReturnGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_return_goods is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_complete_return_order_home_0".equals(tag)) {
          return new FragmentCompleteReturnOrderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_return_order_home is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_complete_return_order_list_0".equals(tag)) {
          return new FragmentCompleteReturnOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_return_order_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_config_explain_0".equals(tag)) {
          return new FragmentConfigExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_explain is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new FragmentContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 get here, since every case inside the range either returns or
    // throws. A null result therefore means "not in this range," and a caller can try another
    // mapping for that id.
    return null;
  }
}
