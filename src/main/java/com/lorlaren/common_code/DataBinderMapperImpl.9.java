package com.lorlaren.common_code;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptAddBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptDetailBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodCashAllListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodCashAuditListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodCashListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodOrderHasAuditBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodOrderWaitAuditBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodPartBackSOrderAllListBindingImpl;
import com.lorlaren.common_code.databinding.FragmentWoodPartBackSOrderListBindingImpl;
import com.lorlaren.common_code.databinding.HeaderBackOrderCrashProductBindingImpl;
import com.lorlaren.common_code.databinding.HeaderCustomerProfileYxjBindingImpl;
import com.lorlaren.common_code.databinding.HeaderDecEntCollaboraPriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderOrderBackBindingImpl;
import com.lorlaren.common_code.databinding.HeaderOrderBackDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderOrderDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderPaymentPlanDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderPredictPriceEditListBindingImpl;
import com.lorlaren.common_code.databinding.HeaderPredictPriceReadListBindingImpl;
import com.lorlaren.common_code.databinding.HeaderPriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderPriceProductListBindingImpl;
import com.lorlaren.common_code.databinding.HeaderSiteSignPlanBindingImpl;
import com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBgBindingImpl;
import com.lorlaren.common_code.databinding.HeaderSupplierCollaborativePriceDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderSupplierDealBackOrderDetailBindingImpl;
import com.lorlaren.common_code.databinding.HeaderWoodOrderDetailBindingImpl;
import com.lorlaren.common_code.databinding.ItemAfterSaleDetailProgressListBindingImpl;
import com.lorlaren.common_code.databinding.ItemAfterSaleDetailWorkOrderListBindingImpl;
import com.lorlaren.common_code.databinding.ItemAfterSaleListBindingImpl;
import com.lorlaren.common_code.databinding.ItemCaseListBindingImpl;
import com.lorlaren.common_code.databinding.ItemDesignerListItemBindingImpl;
import com.lorlaren.common_code.databinding.ItemExtraCostListBindingImpl;
import com.lorlaren.common_code.databinding.ItemPricestoreDeatilTotalBindingImpl;
import com.lorlaren.common_code.databinding.LayoutApprovalProcessDetailsHeadBindingImpl;
import com.lorlaren.common_code.databinding.LayoutBrandFilterDialogBindingImpl;
import com.lorlaren.common_code.databinding.LayoutClientFileHeadBindingImpl;
import com.lorlaren.common_code.databinding.LayoutContentTypeAudioBindingImpl;
import com.lorlaren.common_code.databinding.LayoutCoverImageViewBindingImpl;
import com.lorlaren.common_code.databinding.LayoutCustomerOrderHeadBindingImpl;
import com.lorlaren.common_code.databinding.LayoutEduListHeaderBindingImpl;
import com.lorlaren.common_code.databinding.LayoutHeader4CsrOrderListBindingImpl;
import com.lorlaren.common_code.databinding.LayoutHeader4PricePreviewBindingImpl;
import com.lorlaren.common_code.databinding.LayoutHeader4SettlementBindingImpl;
import com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderBindingImpl;
import com.lorlaren.common_code.databinding.LayoutHeaderFillInOrderListBindingImpl;
import com.lorlaren.common_code.databinding.LayoutNumberKeyBoardBindingImpl;
import com.lorlaren.common_code.databinding.LayoutOlcaQrcodeBindingImpl;
import com.lorlaren.common_code.databinding.LayoutPricestoreFailedLoadingBindingImpl;
import com.lorlaren.common_code.databinding.LayoutReplenishmentOrderHeadBindingImpl;
import com.lorlaren.common_code.databinding.LayoutSelectCouponBindingImpl;

/**
 * Binding lookup spread over numbered helpers; this one covers only internal ids 301 to 350, so
 * any layout added to this range needs a case here, an import above, and a matching tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps internal layout ids 301 to 350 to their generated binding classes,
   * checking each view's tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Each case is self-contained and ends in either a return or a throw, so no case can fall
    // through into the next one, and the order of the cases does not matter.
    switch(internalId) {
          case  301: {
            // The literal is the receiver of equals, so a null tag simply fails the match and
            // reaches the throw below instead of raising a NullPointerException. The tag must be
            // exactly "layout/" plus the layout name plus "_0"; a view carrying any other tag,
            // even one for a different layout in this range, is rejected.
            if ("layout/fragment_wood_accept_add_0".equals(tag)) {
              return new FragmentWoodAcceptAddBindingImpl(component, view);
            }
            // The id matched but the view's tag did not, so the view does not belong to this
            // layout; failing here stops a binding class from being built over a view tree it was
            // not written for. A null tag shows up in the message as "Received: null".
            throw new IllegalArgumentException("The tag for fragment_wood_accept_add is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/fragment_wood_accept_detail_0".equals(tag)) {
              return new FragmentWoodAcceptDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_accept_detail is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/fragment_wood_accept_list_0".equals(tag)) {
              return new FragmentWoodAcceptListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_accept_list is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/fragment_wood_cash_all_list_0".equals(tag)) {
              return new FragmentWoodCashAllListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_cash_all_list is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/fragment_wood_cash_audit_list_0".equals(tag)) {
              return new FragmentWoodCashAuditListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_cash_audit_list is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/fragment_wood_cash_list_0".equals(tag)) {
              return new FragmentWoodCashListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_cash_list is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/fragment_wood_order_has_audit_0".equals(tag)) {
              return new FragmentWoodOrderHasAuditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_order_has_audit is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/fragment_wood_order_wait_audit_0".equals(tag)) {
              return new FragmentWoodOrderWaitAuditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_order_wait_audit is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/fragment_wood_part_back_s_order_all_list_0".equals(tag)) {
              return new FragmentWoodPartBackSOrderAllListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_part_back_s_order_all_list is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/fragment_wood_part_back_s_order_list_0".equals(tag)) {
              return new FragmentWoodPartBackSOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wood_part_back_s_order_list is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/header_back_order_crash_product_0".equals(tag)) {
              return new HeaderBackOrderCrashProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_back_order_crash_product is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/header_customer_profile_yxj_0".equals(tag)) {
              return new HeaderCustomerProfileYxjBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_customer_profile_yxj is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/header_dec_ent_collabora_price_detail_0".equals(tag)) {
              return new HeaderDecEntCollaboraPriceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_dec_ent_collabora_price_detail is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/header_order_back_0".equals(tag)) {
              return new HeaderOrderBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_order_back is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/header_order_back_detail_0".equals(tag)) {
              return new HeaderOrderBackDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_order_back_detail is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/header_order_detail_0".equals(tag)) {
              return new HeaderOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_order_detail is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/header_payment_plan_detail_0".equals(tag)) {
              return new HeaderPaymentPlanDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_payment_plan_detail is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/header_predict_price_edit_list_0".equals(tag)) {
              return new HeaderPredictPriceEditListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_predict_price_edit_list is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/header_predict_price_read_list_0".equals(tag)) {
              return new HeaderPredictPriceReadListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_predict_price_read_list is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/header_price_detail_0".equals(tag)) {
              return new HeaderPriceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_price_detail is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/header_price_product_list_0".equals(tag)) {
              return new HeaderPriceProductListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_price_product_list is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/header_site_sign_plan_0".equals(tag)) {
              return new HeaderSiteSignPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_site_sign_plan is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/header_supplier_collaborative_price_detail_0".equals(tag)) {
              return new HeaderSupplierCollaborativePriceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_supplier_collaborative_price_detail is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/header_supplier_collaborative_price_detail_bg_0".equals(tag)) {
              return new HeaderSupplierCollaborativePriceDetailBgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_supplier_collaborative_price_detail_bg is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/header_supplier_deal_back_order_detail_0".equals(tag)) {
              return new HeaderSupplierDealBackOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_supplier_deal_back_order_detail is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/header_wood_order_detail_0".equals(tag)) {
              return new HeaderWoodOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for header_wood_order_detail is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/item_after_sale_detail_progress_list_0".equals(tag)) {
              return new ItemAfterSaleDetailProgressListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_after_sale_detail_progress_list is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/item_after_sale_detail_work_order_list_0".equals(tag)) {
              return new ItemAfterSaleDetailWorkOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_after_sale_detail_work_order_list is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/item_after_sale_list_0".equals(tag)) {
              return new ItemAfterSaleListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_after_sale_list is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/item_case_list_0".equals(tag)) {
              return new ItemCaseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_case_list is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/item_designer_list_item_0".equals(tag)) {
              return new ItemDesignerListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_designer_list_item is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/item_extra_cost_list_0".equals(tag)) {
              return new ItemExtraCostListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_extra_cost_list is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/item_pricestore_deatil_total_0".equals(tag)) {
              return new ItemPricestoreDeatilTotalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pricestore_deatil_total is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/layout_approval_process_details_head_0".equals(tag)) {
              return new LayoutApprovalProcessDetailsHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_approval_process_details_head is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/layout_brand_filter_dialog_0".equals(tag)) {
              return new LayoutBrandFilterDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_brand_filter_dialog is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/layout_client_file_head_0".equals(tag)) {
              return new LayoutClientFileHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_client_file_head is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/layout_content_type_audio_0".equals(tag)) {
              return new LayoutContentTypeAudioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_content_type_audio is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/layout_cover_image_view_0".equals(tag)) {
              return new LayoutCoverImageViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_cover_image_view is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/layout_customer_order_head_0".equals(tag)) {
              return new LayoutCustomerOrderHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_customer_order_head is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/layout_edu_list_header_0".equals(tag)) {
              return new LayoutEduListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_edu_list_header is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/layout_header_4_csr_order_list_0".equals(tag)) {
              return new LayoutHeader4CsrOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_4_csr_order_list is invalid. Received: " + tag);
          }
          case  342: {
            if ("layout/layout_header_4_price_preview_0".equals(tag)) {
              return new LayoutHeader4PricePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_4_price_preview is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/layout_header_4_settlement_0".equals(tag)) {
              return new LayoutHeader4SettlementBindingImpl(component, view);
            }
            // This id and 323 differ only by the "_bg" suffix, so their tag strings and binding
            // classes must not be swapped; each id accepts only its own tag.
            throw new IllegalArgumentException("The tag for layout_header_4_settlement is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/layout_header_fill_in_order_0".equals(tag)) {
              return new LayoutHeaderFillInOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_fill_in_order is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/layout_header_fill_in_order_list_0".equals(tag)) {
              return new LayoutHeaderFillInOrderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_fill_in_order_list is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/layout_number_key_board_0".equals(tag)) {
              return new LayoutNumberKeyBoardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_number_key_board is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/layout_olca_qrcode_0".equals(tag)) {
              return new LayoutOlcaQrcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_olca_qrcode is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/layout_pricestore_failed_loading_0".equals(tag)) {
              return new LayoutPricestoreFailedLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pricestore_failed_loading is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/layout_replenishment_order_head_0".equals(tag)) {
              return new LayoutReplenishmentOrderHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_replenishment_order_head is invalid. Received: " + tag);
          }
          case  350: {
            if ("layout/layout_select_coupon_0".equals(tag)) {
              return new LayoutSelectCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_coupon is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is outside 301 to 350. Callers get null rather than an
    // exception, so a caller must treat null as "not handled here" and not as a failed tag check.
    return null;
  }

}
