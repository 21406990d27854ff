package com.lorlaren.common_code;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps this module's data binding layouts and bindable property ids to their lookup keys. Both
 * tables sit in static nested holder classes, so each is built the first time that holder is used,
 * not when this class loads. The JVM's class-initialisation lock guarantees each table is filled
 * exactly once, even when several threads touch it first at the same time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lookup from a layout tag string to its R.layout id. Each key has the form "layout/<layout file
   * name>_0", and its value is the id of the layout with that same file name. A key that is not
   * present gives null from get, not an id, so callers must handle a missing layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 375 equals the number of put calls below. HashMap rounds it up to a
     * 512-slot table, and at the default 0.75 load factor the resize threshold is 384. All 375
     * entries therefore fit without a rehash. If more than 9 layouts are added, the threshold is
     * crossed and the table doubles once. That costs only time, but raising this number alongside
     * new entries keeps startup free of the rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);

    static {
      // Every key repeats its value's layout name between "layout/" and "_0". A new entry has to
      // follow the same pattern, or a tag lookup will not find it. The keys are unique, so no put
      // overwrites another. A repeated key would silently keep only the last id.
      sKeys.put("layout/activity_acceptance_check_0", com.lorlaren.common_code.R.layout.activity_acceptance_check);
      sKeys.put("layout/activity_accessory_manifest_layout_0", com.lorlaren.common_code.R.layout.activity_accessory_manifest_layout);
      sKeys.put("layout/activity_accessory_manifest_order_0", com.lorlaren.common_code.R.layout.activity_accessory_manifest_order);
      sKeys.put("layout/activity_add_address_0", com.lorlaren.common_code.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_building_0", com.lorlaren.common_code.R.layout.activity_add_building);
      sKeys.put("layout/activity_add_decoration_enterprise_collaboration_price_0", com.lorlaren.common_code.R.layout.activity_add_decoration_enterprise_collaboration_price);
      sKeys.put("layout/activity_add_goods_0", com.lorlaren.common_code.R.layout.activity_add_goods);
      sKeys.put("layout/activity_add_price_0", com.lorlaren.common_code.R.layout.activity_add_price);
      sKeys.put("layout/activity_addition_price_0", com.lorlaren.common_code.R.layout.activity_addition_price);
      sKeys.put("layout/activity_address_manager_0", com.lorlaren.common_code.R.layout.activity_address_manager);
      sKeys.put("layout/activity_after_sale_detail_0", com.lorlaren.common_code.R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_after_sale_detail_new_0", com.lorlaren.common_code.R.layout.activity_after_sale_detail_new);
      sKeys.put("layout/activity_after_sale_detail_reskin_0", com.lorlaren.common_code.R.layout.activity_after_sale_detail_reskin);
      sKeys.put("layout/activity_apply_coupon_0", com.lorlaren.common_code.R.layout.activity_apply_coupon);
      sKeys.put("layout/activity_apply_result_0", com.lorlaren.common_code.R.layout.activity_apply_result);
      sKeys.put("layout/activity_apply_sett_list_0", com.lorlaren.common_code.R.layout.activity_apply_sett_list);
      sKeys.put("layout/activity_apply_two_step_0", com.lorlaren.common_code.R.layout.activity_apply_two_step);
      sKeys.put("layout/activity_apply_wood_cash_0", com.lorlaren.common_code.R.layout.activity_apply_wood_cash);
      sKeys.put("layout/activity_apply_wood_part_back_s_order_0", com.lorlaren.common_code.R.layout.activity_apply_wood_part_back_s_order);
      sKeys.put("layout/activity_approval_detail_common_form_0", com.lorlaren.common_code.R.layout.activity_approval_detail_common_form);
      sKeys.put("layout/activity_approval_making_0", com.lorlaren.common_code.R.layout.activity_approval_making);
      sKeys.put("layout/activity_approval_price_detail_0", com.lorlaren.common_code.R.layout.activity_approval_price_detail);
      sKeys.put("layout/activity_approval_process_details_0", com.lorlaren.common_code.R.layout.activity_approval_process_details);
      sKeys.put("layout/activity_approval_process_operate_0", com.lorlaren.common_code.R.layout.activity_approval_process_operate);
      sKeys.put("layout/activity_approval_select_audit_men_list_0", com.lorlaren.common_code.R.layout.activity_approval_select_audit_men_list);
      sKeys.put("layout/activity_approval_success_0", com.lorlaren.common_code.R.layout.activity_approval_success);
      sKeys.put("layout/activity_approval_watch_audit_men_list_0", com.lorlaren.common_code.R.layout.activity_approval_watch_audit_men_list);
      sKeys.put("layout/activity_back_order_crash_0", com.lorlaren.common_code.R.layout.activity_back_order_crash);
      sKeys.put("layout/activity_case_config_0", com.lorlaren.common_code.R.layout.activity_case_config);
      sKeys.put("layout/activity_case_pre_0", com.lorlaren.common_code.R.layout.activity_case_pre);
      sKeys.put("layout/activity_case_search_0", com.lorlaren.common_code.R.layout.activity_case_search);
      sKeys.put("layout/activity_cash_add_0", com.lorlaren.common_code.R.layout.activity_cash_add);
      sKeys.put("layout/activity_cash_add_by_discount_0", com.lorlaren.common_code.R.layout.activity_cash_add_by_discount);
      sKeys.put("layout/activity_cash_add_discount_0", com.lorlaren.common_code.R.layout.activity_cash_add_discount);
      sKeys.put("layout/activity_cash_add_transfer_0", com.lorlaren.common_code.R.layout.activity_cash_add_transfer);
      sKeys.put("layout/activity_cash_agree_reason_0", com.lorlaren.common_code.R.layout.activity_cash_agree_reason);
      sKeys.put("layout/activity_cash_back_approval_details_0", com.lorlaren.common_code.R.layout.activity_cash_back_approval_details);
      sKeys.put("layout/activity_cash_customer_info_0", com.lorlaren.common_code.R.layout.activity_cash_customer_info);
      sKeys.put("layout/activity_cash_details_0", com.lorlaren.common_code.R.layout.activity_cash_details);
      sKeys.put("layout/activity_cash_discount_approval_details_0", com.lorlaren.common_code.R.layout.activity_cash_discount_approval_details);
      sKeys.put("layout/activity_cash_discount_details_0", com.lorlaren.common_code.R.layout.activity_cash_discount_details);
      sKeys.put("layout/activity_cash_expend_details_0", com.lorlaren.common_code.R.layout.activity_cash_expend_details);
      sKeys.put("layout/activity_cash_operate_reason_0", com.lorlaren.common_code.R.layout.activity_cash_operate_reason);
      sKeys.put("layout/activity_cash_reject_result_0", com.lorlaren.common_code.R.layout.activity_cash_reject_result);
      sKeys.put("layout/activity_clue_entry_v0401_0", com.lorlaren.common_code.R.layout.activity_clue_entry_v0401);
      sKeys.put("layout/activity_collaborative_price_see_house_type_0", com.lorlaren.common_code.R.layout.activity_collaborative_price_see_house_type);
      sKeys.put("layout/activity_company_group_list_0", com.lorlaren.common_code.R.layout.activity_company_group_list);
      sKeys.put("layout/activity_complete_return_call_back_0", com.lorlaren.common_code.R.layout.activity_complete_return_call_back);
      sKeys.put("layout/activity_complete_return_goods_details_0", com.lorlaren.common_code.R.layout.activity_complete_return_goods_details);
      sKeys.put("layout/activity_complete_return_order_cancel_0", com.lorlaren.common_code.R.layout.activity_complete_return_order_cancel);
      sKeys.put("layout/activity_complete_return_order_details_0", com.lorlaren.common_code.R.layout.activity_complete_return_order_details);
      sKeys.put("layout/activity_complete_return_order_refuse_0", com.lorlaren.common_code.R.layout.activity_complete_return_order_refuse);
      sKeys.put("layout/activity_contract_form_0", com.lorlaren.common_code.R.layout.activity_contract_form);
      sKeys.put("layout/activity_coupon_approval_detail_0", com.lorlaren.common_code.R.layout.activity_coupon_approval_detail);
      sKeys.put("layout/activity_coupon_detail_0", com.lorlaren.common_code.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_create_complete_return_order_0", com.lorlaren.common_code.R.layout.activity_create_complete_return_order);
      sKeys.put("layout/activity_create_edit_client_0", com.lorlaren.common_code.R.layout.activity_create_edit_client);
      sKeys.put("layout/activity_customer_all_life_cycle_0", com.lorlaren.common_code.R.layout.activity_customer_all_life_cycle);
      sKeys.put("layout/activity_customer_coupon_detail_0", com.lorlaren.common_code.R.layout.activity_customer_coupon_detail);
      sKeys.put("layout/activity_customer_discount_info_detail_0", com.lorlaren.common_code.R.layout.activity_customer_discount_info_detail);
      sKeys.put("layout/activity_customer_discount_item_goods_detail_0", com.lorlaren.common_code.R.layout.activity_customer_discount_item_goods_detail);
      sKeys.put("layout/activity_customer_flow_chart_0", com.lorlaren.common_code.R.layout.activity_customer_flow_chart);
      sKeys.put("layout/activity_customer_funds_list_0", com.lorlaren.common_code.R.layout.activity_customer_funds_list);
      sKeys.put("layout/activity_customer_order_0", com.lorlaren.common_code.R.layout.activity_customer_order);
      sKeys.put("layout/activity_customer_price_detail_0", com.lorlaren.common_code.R.layout.activity_customer_price_detail);
      // This key and the one above differ only by the "_0211" infix. They are separate layouts
      // with separate ids, and the trailing "_0" is still appended after the full layout name.
      sKeys.put("layout/activity_customer_price_detail_0211_0", com.lorlaren.common_code.R.layout.activity_customer_price_detail_0211);
      sKeys.put("layout/activity_deal_back_order_0", com.lorlaren.common_code.R.layout.activity_deal_back_order);
      sKeys.put("layout/activity_dec_ent_collabora_price_details_0", com.lorlaren.common_code.R.layout.activity_dec_ent_collabora_price_details);
      sKeys.put("layout/activity_deduct_report_layout_0", com.lorlaren.common_code.R.layout.activity_deduct_report_layout);
      sKeys.put("layout/activity_design_agreement_0", com.lorlaren.common_code.R.layout.activity_design_agreement);
      sKeys.put("layout/activity_designer_list_0", com.lorlaren.common_code.R.layout.activity_designer_list);
      sKeys.put("layout/activity_dim_price_add_0", com.lorlaren.common_code.R.layout.activity_dim_price_add);
      sKeys.put("layout/activity_dim_price_select_designer_0", com.lorlaren.common_code.R.layout.activity_dim_price_select_designer);
      sKeys.put("layout/activity_dim_price_space_detail_0", com.lorlaren.common_code.R.layout.activity_dim_price_space_detail);
      sKeys.put("layout/activity_discard_remark_0", com.lorlaren.common_code.R.layout.activity_discard_remark);
      sKeys.put("layout/activity_edit_approval_form_0", com.lorlaren.common_code.R.layout.activity_edit_approval_form);
      sKeys.put("layout/activity_edit_complete_return_order_0", com.lorlaren.common_code.R.layout.activity_edit_complete_return_order);
      sKeys.put("layout/activity_error_goods_0", com.lorlaren.common_code.R.layout.activity_error_goods);
      sKeys.put("layout/activity_expend_cash_add_0", com.lorlaren.common_code.R.layout.activity_expend_cash_add);
      sKeys.put("layout/activity_goods_details_0", com.lorlaren.common_code.R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_grant_detail_0", com.lorlaren.common_code.R.layout.activity_goods_grant_detail);
      sKeys.put("layout/activity_goods_pre_0", com.lorlaren.common_code.R.layout.activity_goods_pre);
      sKeys.put("layout/activity_logistics_information_0", com.lorlaren.common_code.R.layout.activity_logistics_information);
      sKeys.put("layout/activity_material_layout_0", com.lorlaren.common_code.R.layout.activity_material_layout);
      sKeys.put("layout/activity_multiple_discounts_0", com.lorlaren.common_code.R.layout.activity_multiple_discounts);
      sKeys.put("layout/activity_my_order_details_0", com.lorlaren.common_code.R.layout.activity_my_order_details);
      sKeys.put("layout/activity_olca_approval_details_0", com.lorlaren.common_code.R.layout.activity_olca_approval_details);
      sKeys.put("layout/activity_olca_detail_0", com.lorlaren.common_code.R.layout.activity_olca_detail);
      sKeys.put("layout/activity_order_arrange_delivery_0", com.lorlaren.common_code.R.layout.activity_order_arrange_delivery);
      sKeys.put("layout/activity_order_audit_detail_record_0", com.lorlaren.common_code.R.layout.activity_order_audit_detail_record);
      sKeys.put("layout/activity_order_audit_details_0", com.lorlaren.common_code.R.layout.activity_order_audit_details);
      sKeys.put("layout/activity_order_back_details_0", com.lorlaren.common_code.R.layout.activity_order_back_details);
      sKeys.put("layout/activity_order_back_select_goods_0", com.lorlaren.common_code.R.layout.activity_order_back_select_goods);
      sKeys.put("layout/activity_order_goods_transfer_0", com.lorlaren.common_code.R.layout.activity_order_goods_transfer);
      sKeys.put("layout/activity_order_operate_0", com.lorlaren.common_code.R.layout.activity_order_operate);
      sKeys.put("layout/activity_order_update_process_0", com.lorlaren.common_code.R.layout.activity_order_update_process);
      sKeys.put("layout/activity_payment_plan_details_0", com.lorlaren.common_code.R.layout.activity_payment_plan_details);
      sKeys.put("layout/activity_price_add_goods_0", com.lorlaren.common_code.R.layout.activity_price_add_goods);
      sKeys.put("layout/activity_price_add_quota_0", com.lorlaren.common_code.R.layout.activity_price_add_quota);
      sKeys.put("layout/activity_price_change_record_0", com.lorlaren.common_code.R.layout.activity_price_change_record);
      sKeys.put("layout/activity_price_detail_0", com.lorlaren.common_code.R.layout.activity_price_detail);
      sKeys.put("layout/activity_price_detail_copy_0", com.lorlaren.common_code.R.layout.activity_price_detail_copy);
      sKeys.put("layout/activity_price_goods_info_0", com.lorlaren.common_code.R.layout.activity_price_goods_info);
      sKeys.put("layout/activity_price_goods_read_0", com.lorlaren.common_code.R.layout.activity_price_goods_read);
      sKeys.put("layout/activity_price_history_record_0", com.lorlaren.common_code.R.layout.activity_price_history_record);
      sKeys.put("layout/activity_price_preview_0", com.lorlaren.common_code.R.layout.activity_price_preview);
      sKeys.put("layout/activity_price_quota_goods_info_0", com.lorlaren.common_code.R.layout.activity_price_quota_goods_info);
      sKeys.put("layout/activity_project_layout_0", com.lorlaren.common_code.R.layout.activity_project_layout);
      sKeys.put("layout/activity_replace_product_0", com.lorlaren.common_code.R.layout.activity_replace_product);
      sKeys.put("layout/activity_replenishment_order_0", com.lorlaren.common_code.R.layout.activity_replenishment_order);
      sKeys.put("layout/activity_report_value_detail_0", com.lorlaren.common_code.R.layout.activity_report_value_detail);
      sKeys.put("layout/activity_search_complete_return_goods_0", com.lorlaren.common_code.R.layout.activity_search_complete_return_goods);
      sKeys.put("layout/activity_search_customer_price_manage_0", com.lorlaren.common_code.R.layout.activity_search_customer_price_manage);
      sKeys.put("layout/activity_search_supplier_product_synergy_0", com.lorlaren.common_code.R.layout.activity_search_supplier_product_synergy);
      sKeys.put("layout/activity_select_case_list_0", com.lorlaren.common_code.R.layout.activity_select_case_list);
      sKeys.put("layout/activity_select_client_0", com.lorlaren.common_code.R.layout.activity_select_client);
      sKeys.put("layout/activity_select_complete_return_goods_0", com.lorlaren.common_code.R.layout.activity_select_complete_return_goods);
      sKeys.put("layout/activity_select_form_bill_price_0", com.lorlaren.common_code.R.layout.activity_select_form_bill_price);
      sKeys.put("layout/activity_select_form_dept_0", com.lorlaren.common_code.R.layout.activity_select_form_dept);
      sKeys.put("layout/activity_select_form_user_0", com.lorlaren.common_code.R.layout.activity_select_form_user);
      sKeys.put("layout/activity_select_price_temp_piece_0", com.lorlaren.common_code.R.layout.activity_select_price_temp_piece);
      sKeys.put("layout/activity_select_price_temp_piece_set_0", com.lorlaren.common_code.R.layout.activity_select_price_temp_piece_set);
      sKeys.put("layout/activity_select_price_temp_piece_whole_0", com.lorlaren.common_code.R.layout.activity_select_price_temp_piece_whole);
      sKeys.put("layout/activity_select_role_0", com.lorlaren.common_code.R.layout.activity_select_role);
      sKeys.put("layout/activity_select_supplier_0", com.lorlaren.common_code.R.layout.activity_select_supplier);
      sKeys.put("layout/activity_select_wood_aorder_0", com.lorlaren.common_code.R.layout.activity_select_wood_aorder);
      sKeys.put("layout/activity_select_wood_part_back_sorder_0", com.lorlaren.common_code.R.layout.activity_select_wood_part_back_sorder);
      sKeys.put("layout/activity_select_wood_sorder_0", com.lorlaren.common_code.R.layout.activity_select_wood_sorder);
      sKeys.put("layout/activity_select_work_form_0", com.lorlaren.common_code.R.layout.activity_select_work_form);
      sKeys.put("layout/activity_sett_company_list_0", com.lorlaren.common_code.R.layout.activity_sett_company_list);
      sKeys.put("layout/activity_sett_edit_file_0", com.lorlaren.common_code.R.layout.activity_sett_edit_file);
      sKeys.put("layout/activity_sett_pay_agreet_0", com.lorlaren.common_code.R.layout.activity_sett_pay_agreet);
      sKeys.put("layout/activity_sett_pay_back_0", com.lorlaren.common_code.R.layout.activity_sett_pay_back);
      sKeys.put("layout/activity_settlement_detail_0", com.lorlaren.common_code.R.layout.activity_settlement_detail);
      sKeys.put("layout/activity_settlement_item_detail_0", com.lorlaren.common_code.R.layout.activity_settlement_item_detail);
      sKeys.put("layout/activity_settlement_list_0", com.lorlaren.common_code.R.layout.activity_settlement_list);
      sKeys.put("layout/activity_settlement_org_list_0", com.lorlaren.common_code.R.layout.activity_settlement_org_list);
      sKeys.put("layout/activity_settlement_org_submit_0", com.lorlaren.common_code.R.layout.activity_settlement_org_submit);
      sKeys.put("layout/activity_settlement_pay_detail_0", com.lorlaren.common_code.R.layout.activity_settlement_pay_detail);
      sKeys.put("layout/activity_space_setting_0", com.lorlaren.common_code.R.layout.activity_space_setting);
      sKeys.put("layout/activity_supplier_agreement_approval_content_0", com.lorlaren.common_code.R.layout.activity_supplier_agreement_approval_content);
      sKeys.put("layout/activity_supplier_agreement_approval_details_0", com.lorlaren.common_code.R.layout.activity_supplier_agreement_approval_details);
      sKeys.put("layout/activity_supplier_collaborative_price_details_0", com.lorlaren.common_code.R.layout.activity_supplier_collaborative_price_details);
      sKeys.put("layout/activity_supplier_deal_back_order_details_0", com.lorlaren.common_code.R.layout.activity_supplier_deal_back_order_details);
      sKeys.put("layout/activity_supplier_order_details_0", com.lorlaren.common_code.R.layout.activity_supplier_order_details);
      sKeys.put("layout/activity_video_webview_0", com.lorlaren.common_code.R.layout.activity_video_webview);
      sKeys.put("layout/activity_wood_apply_cash_success_0", com.lorlaren.common_code.R.layout.activity_wood_apply_cash_success);
      sKeys.put("layout/activity_wood_cash_details_0", com.lorlaren.common_code.R.layout.activity_wood_cash_details);
      sKeys.put("layout/activity_wood_goods_zip_detail_0", com.lorlaren.common_code.R.layout.activity_wood_goods_zip_detail);
      sKeys.put("layout/activity_wood_order_audit_details_0", com.lorlaren.common_code.R.layout.activity_wood_order_audit_details);
      sKeys.put("layout/activity_wood_order_details_0", com.lorlaren.common_code.R.layout.activity_wood_order_details);
      sKeys.put("layout/activity_wood_part_back_sorder_approval_detail_0", com.lorlaren.common_code.R.layout.activity_wood_part_back_sorder_approval_detail);
      sKeys.put("layout/activity_wood_part_back_sorder_detail_0", com.lorlaren.common_code.R.layout.activity_wood_part_back_sorder_detail);
      sKeys.put("layout/activity_xy_price_chooes_collocation_0", com.lorlaren.common_code.R.layout.activity_xy_price_chooes_collocation);
      sKeys.put("layout/activity_xy_price_quotation_detail_0", com.lorlaren.common_code.R.layout.activity_xy_price_quotation_detail);
      sKeys.put("layout/add_feed_back_fragment_0", com.lorlaren.common_code.R.layout.add_feed_back_fragment);
      sKeys.put("layout/add_progress_fragment_0", com.lorlaren.common_code.R.layout.add_progress_fragment);
      sKeys.put("layout/after_sale_home_list_for_home_btn_fragment_0", com.lorlaren.common_code.R.layout.after_sale_home_list_for_home_btn_fragment);
      sKeys.put("layout/after_sale_home_list_fragment_0", com.lorlaren.common_code.R.layout.after_sale_home_list_fragment);
      sKeys.put("layout/close_or_fixed_fragment_0", com.lorlaren.common_code.R.layout.close_or_fixed_fragment);
      sKeys.put("layout/edu_module_view_0", com.lorlaren.common_code.R.layout.edu_module_view);
      sKeys.put("layout/foot_wood_cash_details_0", com.lorlaren.common_code.R.layout.foot_wood_cash_details);
      sKeys.put("layout/foot_wood_order_details_0", com.lorlaren.common_code.R.layout.foot_wood_order_details);
      sKeys.put("layout/footer_study_detail_0", com.lorlaren.common_code.R.layout.footer_study_detail);
      sKeys.put("layout/fragment_accessory_manifest_0", com.lorlaren.common_code.R.layout.fragment_accessory_manifest);
      sKeys.put("layout/fragment_add_discolose_0", com.lorlaren.common_code.R.layout.fragment_add_discolose);
      sKeys.put("layout/fragment_add_order_notice_0", com.lorlaren.common_code.R.layout.fragment_add_order_notice);
      sKeys.put("layout/fragment_add_overdue_0", com.lorlaren.common_code.R.layout.fragment_add_overdue);
      sKeys.put("layout/fragment_add_product_0", com.lorlaren.common_code.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_add_property_info_0", com.lorlaren.common_code.R.layout.fragment_add_property_info);
      sKeys.put("layout/fragment_add_quota_0", com.lorlaren.common_code.R.layout.fragment_add_quota);
      sKeys.put("layout/fragment_add_reconstruction_0", com.lorlaren.common_code.R.layout.fragment_add_reconstruction);
      sKeys.put("layout/fragment_after_sale_home_list_for_app_work_bench_fragment_0", com.lorlaren.common_code.R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment);
      sKeys.put("layout/fragment_all_order_check_0", com.lorlaren.common_code.R.layout.fragment_all_order_check);
      sKeys.put("layout/fragment_approval_all_list_0", com.lorlaren.common_code.R.layout.fragment_approval_all_list);
      sKeys.put("layout/fragment_approval_process_list_0", com.lorlaren.common_code.R.layout.fragment_approval_process_list);
      sKeys.put("layout/fragment_approval_process_site_list_0", com.lorlaren.common_code.R.layout.fragment_approval_process_site_list);
      sKeys.put("layout/fragment_arrange_delivery_selftake_0", com.lorlaren.common_code.R.layout.fragment_arrange_delivery_selftake);
      sKeys.put("layout/fragment_arrange_delivery_send_0", com.lorlaren.common_code.R.layout.fragment_arrange_delivery_send);
      sKeys.put("layout/fragment_attachment_file_list_0", com.lorlaren.common_code.R.layout.fragment_attachment_file_list);
      sKeys.put("layout/fragment_build_manage_list_0", com.lorlaren.common_code.R.layout.fragment_build_manage_list);
      sKeys.put("layout/fragment_case_detail_0", com.lorlaren.common_code.R.layout.fragment_case_detail);
      sKeys.put("layout/fragment_case_new_0", com.lorlaren.common_code.R.layout.fragment_case_new);
      sKeys.put("layout/fragment_case_photo_view_0", com.lorlaren.common_code.R.layout.fragment_case_photo_view);
      sKeys.put("layout/fragment_cash_deal_home_list_0", com.lorlaren.common_code.R.layout.fragment_cash_deal_home_list);
      sKeys.put("layout/fragment_cash_discounts_list_0", com.lorlaren.common_code.R.layout.fragment_cash_discounts_list);
      sKeys.put("layout/fragment_cash_expend_home_list_0", com.lorlaren.common_code.R.layout.fragment_cash_expend_home_list);
      sKeys.put("layout/fragment_cash_home_list_0", com.lorlaren.common_code.R.layout.fragment_cash_home_list);
      sKeys.put("layout/fragment_chang_node_list_0", com.lorlaren.common_code.R.layout.fragment_chang_node_list);
      sKeys.put("layout/fragment_client_manage_list_0", com.lorlaren.common_code.R.layout.fragment_client_manage_list);
      sKeys.put("layout/fragment_clue_abandon_examine_0", com.lorlaren.common_code.R.layout.fragment_clue_abandon_examine);
      sKeys.put("layout/fragment_clue_abandon_examine_item_0", com.lorlaren.common_code.R.layout.fragment_clue_abandon_examine_item);
      sKeys.put("layout/fragment_clue_claim_0", com.lorlaren.common_code.R.layout.fragment_clue_claim);
      sKeys.put("layout/fragment_clue_tobedistributed_0", com.lorlaren.common_code.R.layout.fragment_clue_tobedistributed);
      sKeys.put("layout/fragment_complete_return_goods_0", com.lorlaren.common_code.R.layout.fragment_complete_return_goods);
      sKeys.put("layout/fragment_complete_return_order_home_0", com.lorlaren.common_code.R.layout.fragment_complete_return_order_home);
      sKeys.put("layout/fragment_complete_return_order_list_0", com.lorlaren.common_code.R.layout.fragment_complete_return_order_list);
      sKeys.put("layout/fragment_config_explain_0", com.lorlaren.common_code.R.layout.fragment_config_explain);
      sKeys.put("layout/fragment_contacts_0", com.lorlaren.common_code.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_content_detail_0", com.lorlaren.common_code.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_contract_examine_0", com.lorlaren.common_code.R.layout.fragment_contract_examine);
      sKeys.put("layout/fragment_contract_list_0", com.lorlaren.common_code.R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_core_config_0", com.lorlaren.common_code.R.layout.fragment_core_config);
      sKeys.put("layout/fragment_coupon_list_0", com.lorlaren.common_code.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_crm_main_page_0", com.lorlaren.common_code.R.layout.fragment_crm_main_page);
      sKeys.put("layout/fragment_customer_0", com.lorlaren.common_code.R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_order_check_0", com.lorlaren.common_code.R.layout.fragment_customer_order_check);
      sKeys.put("layout/fragment_customer_price_records_0", com.lorlaren.common_code.R.layout.fragment_customer_price_records);
      sKeys.put("layout/fragment_customer_profile_yxj_0", com.lorlaren.common_code.R.layout.fragment_customer_profile_yxj);
      sKeys.put("layout/fragment_customer_v_0421_0", com.lorlaren.common_code.R.layout.fragment_customer_v_0421);
      sKeys.put("layout/fragment_dec_ent_collabora_price_list_0", com.lorlaren.common_code.R.layout.fragment_dec_ent_collabora_price_list);
      sKeys.put("layout/fragment_dec_ent_collabora_price_manage_0", com.lorlaren.common_code.R.layout.fragment_dec_ent_collabora_price_manage);
      sKeys.put("layout/fragment_decoration_file_list_0", com.lorlaren.common_code.R.layout.fragment_decoration_file_list);
      sKeys.put("layout/fragment_dim_audit_0", com.lorlaren.common_code.R.layout.fragment_dim_audit);
      sKeys.put("layout/fragment_dim_audit_detail_0", com.lorlaren.common_code.R.layout.fragment_dim_audit_detail);
      sKeys.put("layout/fragment_disclose_detail_0", com.lorlaren.common_code.R.layout.fragment_disclose_detail);
      sKeys.put("layout/fragment_edit_house_type_0", com.lorlaren.common_code.R.layout.fragment_edit_house_type);
      sKeys.put("layout/fragment_execute_assign_list_0", com.lorlaren.common_code.R.layout.fragment_execute_assign_list);
      sKeys.put("layout/fragment_fill_in_order_0", com.lorlaren.common_code.R.layout.fragment_fill_in_order);
      sKeys.put("layout/fragment_fillin_order_list_0", com.lorlaren.common_code.R.layout.fragment_fillin_order_list);
      sKeys.put("layout/fragment_follow_records_0", com.lorlaren.common_code.R.layout.fragment_follow_records);
      sKeys.put("layout/fragment_goods_attachment_file_list_0", com.lorlaren.common_code.R.layout.fragment_goods_attachment_file_list);
      sKeys.put("layout/fragment_goods_details_0", com.lorlaren.common_code.R.layout.fragment_goods_details);
      sKeys.put("layout/fragment_goods_info_0", com.lorlaren.common_code.R.layout.fragment_goods_info);
      sKeys.put("layout/fragment_goods_store_0", com.lorlaren.common_code.R.layout.fragment_goods_store);
      sKeys.put("layout/fragment_goods_store_list_0", com.lorlaren.common_code.R.layout.fragment_goods_store_list);
      sKeys.put("layout/fragment_goods_store_list_supplier_0", com.lorlaren.common_code.R.layout.fragment_goods_store_list_supplier);
      sKeys.put("layout/fragment_goods_store_supplier_0", com.lorlaren.common_code.R.layout.fragment_goods_store_supplier);
      // The "_2" here belongs to the layout name. The key still ends in its own "_0", giving
      // "..._2_0".
      sKeys.put("layout/fragment_goods_store_supplier_2_0", com.lorlaren.common_code.R.layout.fragment_goods_store_supplier_2);
      sKeys.put("layout/fragment_goods_store_v2_0", com.lorlaren.common_code.R.layout.fragment_goods_store_v2);
      sKeys.put("layout/fragment_home_0", com.lorlaren.common_code.R.layout.fragment_home);
      sKeys.put("layout/fragment_link_site_myorder_list_0", com.lorlaren.common_code.R.layout.fragment_link_site_myorder_list);
      sKeys.put("layout/fragment_link_ticket_list_0", com.lorlaren.common_code.R.layout.fragment_link_ticket_list);
      sKeys.put("layout/fragment_msg_unknown_page_0", com.lorlaren.common_code.R.layout.fragment_msg_unknown_page);
      sKeys.put("layout/fragment_my_all_order_list_0", com.lorlaren.common_code.R.layout.fragment_my_all_order_list);
      sKeys.put("layout/fragment_myorder_list_0", com.lorlaren.common_code.R.layout.fragment_myorder_list);
      sKeys.put("layout/fragment_near_site_0", com.lorlaren.common_code.R.layout.fragment_near_site);
      sKeys.put("layout/fragment_net_error_upload_0", com.lorlaren.common_code.R.layout.fragment_net_error_upload);
      sKeys.put("layout/fragment_order_back_manage_0", com.lorlaren.common_code.R.layout.fragment_order_back_manage);
      sKeys.put("layout/fragment_order_backing_list_0", com.lorlaren.common_code.R.layout.fragment_order_backing_list);
      sKeys.put("layout/fragment_order_business_record_crux_0", com.lorlaren.common_code.R.layout.fragment_order_business_record_crux);
      sKeys.put("layout/fragment_order_business_record_personal_0", com.lorlaren.common_code.R.layout.fragment_order_business_record_personal);
      sKeys.put("layout/fragment_order_has_audit_0", com.lorlaren.common_code.R.layout.fragment_order_has_audit);
      sKeys.put("layout/fragment_order_hasbacked_list_0", com.lorlaren.common_code.R.layout.fragment_order_hasbacked_list);
      sKeys.put("layout/fragment_order_wait_audit_0", com.lorlaren.common_code.R.layout.fragment_order_wait_audit);
      sKeys.put("layout/fragment_originate_assign_list_0", com.lorlaren.common_code.R.layout.fragment_originate_assign_list);
      sKeys.put("layout/fragment_overdue_detail_0", com.lorlaren.common_code.R.layout.fragment_overdue_detail);
      sKeys.put("layout/fragment_overdue_list_0", com.lorlaren.common_code.R.layout.fragment_overdue_list);
      sKeys.put("layout/fragment_payment_plan_0", com.lorlaren.common_code.R.layout.fragment_payment_plan);
      sKeys.put("layout/fragment_pre_require_0", com.lorlaren.common_code.R.layout.fragment_pre_require);
      sKeys.put("layout/fragment_pre_require_add_0", com.lorlaren.common_code.R.layout.fragment_pre_require_add);
      sKeys.put("layout/fragment_pre_require_detail_0", com.lorlaren.common_code.R.layout.fragment_pre_require_detail);
      sKeys.put("layout/fragment_predict_price_0", com.lorlaren.common_code.R.layout.fragment_predict_price);
      sKeys.put("layout/fragment_price_attachment_file_list_0", com.lorlaren.common_code.R.layout.fragment_price_attachment_file_list);
      sKeys.put("layout/fragment_price_audit_record_0", com.lorlaren.common_code.R.layout.fragment_price_audit_record);
      sKeys.put("layout/fragment_price_cate_0", com.lorlaren.common_code.R.layout.fragment_price_cate);
      sKeys.put("layout/fragment_price_cate_list_0", com.lorlaren.common_code.R.layout.fragment_price_cate_list);
      sKeys.put("layout/fragment_price_home_list_0", com.lorlaren.common_code.R.layout.fragment_price_home_list);
      sKeys.put("layout/fragment_price_label_list_0", com.lorlaren.common_code.R.layout.fragment_price_label_list);
      sKeys.put("layout/fragment_price_list_0", com.lorlaren.common_code.R.layout.fragment_price_list);
      sKeys.put("layout/fragment_price_quota_must_0", com.lorlaren.common_code.R.layout.fragment_price_quota_must);
      sKeys.put("layout/fragment_price_records_0", com.lorlaren.common_code.R.layout.fragment_price_records);
      sKeys.put("layout/fragment_price_records_v_0421_0", com.lorlaren.common_code.R.layout.fragment_price_records_v_0421);
      sKeys.put("layout/fragment_price_space_0", com.lorlaren.common_code.R.layout.fragment_price_space);
      sKeys.put("layout/fragment_price_space_list_0", com.lorlaren.common_code.R.layout.fragment_price_space_list);
      sKeys.put("layout/fragment_price_special_set_0", com.lorlaren.common_code.R.layout.fragment_price_special_set);
      sKeys.put("layout/fragment_project_evaluate_0", com.lorlaren.common_code.R.layout.fragment_project_evaluate);
      sKeys.put("layout/fragment_project_evaluate_detail_0", com.lorlaren.common_code.R.layout.fragment_project_evaluate_detail);
      sKeys.put("layout/fragment_project_node_0", com.lorlaren.common_code.R.layout.fragment_project_node);
      sKeys.put("layout/fragment_property_audit_list_0", com.lorlaren.common_code.R.layout.fragment_property_audit_list);
      sKeys.put("layout/fragment_property_history_list_0", com.lorlaren.common_code.R.layout.fragment_property_history_list);
      sKeys.put("layout/fragment_property_info_detail_0", com.lorlaren.common_code.R.layout.fragment_property_info_detail);
      sKeys.put("layout/fragment_reconstruction_detail_0", com.lorlaren.common_code.R.layout.fragment_reconstruction_detail);
      sKeys.put("layout/fragment_reconstruction_list_0", com.lorlaren.common_code.R.layout.fragment_reconstruction_list);
      sKeys.put("layout/fragment_related_suppliers_0", com.lorlaren.common_code.R.layout.fragment_related_suppliers);
      sKeys.put("layout/fragment_replace_product_list_0", com.lorlaren.common_code.R.layout.fragment_replace_product_list);
      sKeys.put("layout/fragment_replace_quota_list_0", com.lorlaren.common_code.R.layout.fragment_replace_quota_list);
      sKeys.put("layout/fragment_report_value_list_0", com.lorlaren.common_code.R.layout.fragment_report_value_list);
      sKeys.put("layout/fragment_report_value_records_list_0", com.lorlaren.common_code.R.layout.fragment_report_value_records_list);
      sKeys.put("layout/fragment_response_assign_list_0", com.lorlaren.common_code.R.layout.fragment_response_assign_list);
      sKeys.put("layout/fragment_select_material_0", com.lorlaren.common_code.R.layout.fragment_select_material);
      sKeys.put("layout/fragment_select_material_v2_0", com.lorlaren.common_code.R.layout.fragment_select_material_v2);
      sKeys.put("layout/fragment_select_price_csr_0", com.lorlaren.common_code.R.layout.fragment_select_price_csr);
      sKeys.put("layout/fragment_select_price_template_piece_0", com.lorlaren.common_code.R.layout.fragment_select_price_template_piece);
      sKeys.put("layout/fragment_select_price_type_0", com.lorlaren.common_code.R.layout.fragment_select_price_type);
      sKeys.put("layout/fragment_service_evaluate_0", com.lorlaren.common_code.R.layout.fragment_service_evaluate);
      sKeys.put("layout/fragment_service_evaluate_detail_0", com.lorlaren.common_code.R.layout.fragment_service_evaluate_detail);
      sKeys.put("layout/fragment_settlement_list_0", com.lorlaren.common_code.R.layout.fragment_settlement_list);
      sKeys.put("layout/fragment_site_job_order_list_0", com.lorlaren.common_code.R.layout.fragment_site_job_order_list);
      sKeys.put("layout/fragment_site_map_0", com.lorlaren.common_code.R.layout.fragment_site_map);
      sKeys.put("layout/fragment_site_order_list_0", com.lorlaren.common_code.R.layout.fragment_site_order_list);
      sKeys.put("layout/fragment_site_sign_plan_0", com.lorlaren.common_code.R.layout.fragment_site_sign_plan);
      sKeys.put("layout/fragment_study_0", com.lorlaren.common_code.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_cloumn_list_0", com.lorlaren.common_code.R.layout.fragment_study_cloumn_list);
      sKeys.put("layout/fragment_sub_material_back_0", com.lorlaren.common_code.R.layout.fragment_sub_material_back);
      sKeys.put("layout/fragment_supplier_collaborat_add_goods_0", com.lorlaren.common_code.R.layout.fragment_supplier_collaborat_add_goods);
      sKeys.put("layout/fragment_supplier_collaborative_price_list_0", com.lorlaren.common_code.R.layout.fragment_supplier_collaborative_price_list);
      sKeys.put("layout/fragment_supplier_collaborative_price_manage_0", com.lorlaren.common_code.R.layout.fragment_supplier_collaborative_price_manage);
      sKeys.put("layout/fragment_supplier_order_list_0", com.lorlaren.common_code.R.layout.fragment_supplier_order_list);
      sKeys.put("layout/fragment_supplier_product_synergy_list_0", com.lorlaren.common_code.R.layout.fragment_supplier_product_synergy_list);
      sKeys.put("layout/fragment_wood_accept_add_0", com.lorlaren.common_code.R.layout.fragment_wood_accept_add);
      sKeys.put("layout/fragment_wood_accept_detail_0", com.lorlaren.common_code.R.layout.fragment_wood_accept_detail);
      sKeys.put("layout/fragment_wood_accept_list_0", com.lorlaren.common_code.R.layout.fragment_wood_accept_list);
      sKeys.put("layout/fragment_wood_cash_all_list_0", com.lorlaren.common_code.R.layout.fragment_wood_cash_all_list);
      sKeys.put("layout/fragment_wood_cash_audit_list_0", com.lorlaren.common_code.R.layout.fragment_wood_cash_audit_list);
      sKeys.put("layout/fragment_wood_cash_list_0", com.lorlaren.common_code.R.layout.fragment_wood_cash_list);
      sKeys.put("layout/fragment_wood_order_has_audit_0", com.lorlaren.common_code.R.layout.fragment_wood_order_has_audit);
      sKeys.put("layout/fragment_wood_order_wait_audit_0", com.lorlaren.common_code.R.layout.fragment_wood_order_wait_audit);
      sKeys.put("layout/fragment_wood_part_back_s_order_all_list_0", com.lorlaren.common_code.R.layout.fragment_wood_part_back_s_order_all_list);
      sKeys.put("layout/fragment_wood_part_back_s_order_list_0", com.lorlaren.common_code.R.layout.fragment_wood_part_back_s_order_list);
      sKeys.put("layout/header_back_order_crash_product_0", com.lorlaren.common_code.R.layout.header_back_order_crash_product);
      sKeys.put("layout/header_customer_profile_yxj_0", com.lorlaren.common_code.R.layout.header_customer_profile_yxj);
      sKeys.put("layout/header_dec_ent_collabora_price_detail_0", com.lorlaren.common_code.R.layout.header_dec_ent_collabora_price_detail);
      sKeys.put("layout/header_order_back_0", com.lorlaren.common_code.R.layout.header_order_back);
      sKeys.put("layout/header_order_back_detail_0", com.lorlaren.common_code.R.layout.header_order_back_detail);
      sKeys.put("layout/header_order_detail_0", com.lorlaren.common_code.R.layout.header_order_detail);
      sKeys.put("layout/header_payment_plan_detail_0", com.lorlaren.common_code.R.layout.header_payment_plan_detail);
      sKeys.put("layout/header_predict_price_edit_list_0", com.lorlaren.common_code.R.layout.header_predict_price_edit_list);
      sKeys.put("layout/header_predict_price_read_list_0", com.lorlaren.common_code.R.layout.header_predict_price_read_list);
      sKeys.put("layout/header_price_detail_0", com.lorlaren.common_code.R.layout.header_price_detail);
      sKeys.put("layout/header_price_product_list_0", com.lorlaren.common_code.R.layout.header_price_product_list);
      sKeys.put("layout/header_site_sign_plan_0", com.lorlaren.common_code.R.layout.header_site_sign_plan);
      sKeys.put("layout/header_supplier_collaborative_price_detail_0", com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail);
      sKeys.put("layout/header_supplier_collaborative_price_detail_bg_0", com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail_bg);
      sKeys.put("layout/header_supplier_deal_back_order_detail_0", com.lorlaren.common_code.R.layout.header_supplier_deal_back_order_detail);
      sKeys.put("layout/header_wood_order_detail_0", com.lorlaren.common_code.R.layout.header_wood_order_detail);
      sKeys.put("layout/item_after_sale_detail_progress_list_0", com.lorlaren.common_code.R.layout.item_after_sale_detail_progress_list);
      sKeys.put("layout/item_after_sale_detail_work_order_list_0", com.lorlaren.common_code.R.layout.item_after_sale_detail_work_order_list);
      sKeys.put("layout/item_after_sale_list_0", com.lorlaren.common_code.R.layout.item_after_sale_list);
      sKeys.put("layout/item_case_list_0", com.lorlaren.common_code.R.layout.item_case_list);
      sKeys.put("layout/item_designer_list_item_0", com.lorlaren.common_code.R.layout.item_designer_list_item);
      sKeys.put("layout/item_extra_cost_list_0", com.lorlaren.common_code.R.layout.item_extra_cost_list);
      sKeys.put("layout/item_pricestore_deatil_total_0", com.lorlaren.common_code.R.layout.item_pricestore_deatil_total);
      sKeys.put("layout/layout_approval_process_details_head_0", com.lorlaren.common_code.R.layout.layout_approval_process_details_head);
      sKeys.put("layout/layout_brand_filter_dialog_0", com.lorlaren.common_code.R.layout.layout_brand_filter_dialog);
      sKeys.put("layout/layout_client_file_head_0", com.lorlaren.common_code.R.layout.layout_client_file_head);
      sKeys.put("layout/layout_content_type_audio_0", com.lorlaren.common_code.R.layout.layout_content_type_audio);
      sKeys.put("layout/layout_cover_image_view_0", com.lorlaren.common_code.R.layout.layout_cover_image_view);
      sKeys.put("layout/layout_customer_order_head_0", com.lorlaren.common_code.R.layout.layout_customer_order_head);
      sKeys.put("layout/layout_edu_list_header_0", com.lorlaren.common_code.R.layout.layout_edu_list_header);
      sKeys.put("layout/layout_header_4_csr_order_list_0", com.lorlaren.common_code.R.layout.layout_header_4_csr_order_list);
      sKeys.put("layout/layout_header_4_price_preview_0", com.lorlaren.common_code.R.layout.layout_header_4_price_preview);
      sKeys.put("layout/layout_header_4_settlement_0", com.lorlaren.common_code.R.layout.layout_header_4_settlement);
      sKeys.put("layout/layout_header_fill_in_order_0", com.lorlaren.common_code.R.layout.layout_header_fill_in_order);
      sKeys.put("layout/layout_header_fill_in_order_list_0", com.lorlaren.common_code.R.layout.layout_header_fill_in_order_list);
      sKeys.put("layout/layout_number_key_board_0", com.lorlaren.common_code.R.layout.layout_number_key_board);
      sKeys.put("layout/layout_olca_qrcode_0", com.lorlaren.common_code.R.layout.layout_olca_qrcode);
      sKeys.put("layout/layout_pricestore_failed_loading_0", com.lorlaren.common_code.R.layout.layout_pricestore_failed_loading);
      sKeys.put("layout/layout_replenishment_order_head_0", com.lorlaren.common_code.R.layout.layout_replenishment_order_head);
      sKeys.put("layout/layout_select_coupon_0", com.lorlaren.common_code.R.layout.layout_select_coupon);
      sKeys.put("layout/material_first_item_0", com.lorlaren.common_code.R.layout.material_first_item);
      sKeys.put("layout/material_new_item_0", com.lorlaren.common_code.R.layout.material_new_item);
      sKeys.put("layout/material_second_item_0", com.lorlaren.common_code.R.layout.material_second_item);
      sKeys.put("layout/material_third_item_0", com.lorlaren.common_code.R.layout.material_third_item);
      sKeys.put("layout/new_material_fragment_0", com.lorlaren.common_code.R.layout.new_material_fragment);
      sKeys.put("layout/new_project_fragment_0", com.lorlaren.common_code.R.layout.new_project_fragment);
      sKeys.put("layout/photo_preview_all_activity_0", com.lorlaren.common_code.R.layout.photo_preview_all_activity);
      sKeys.put("layout/photo_preview_all_fragment_0", com.lorlaren.common_code.R.layout.photo_preview_all_fragment);
      sKeys.put("layout/project_first_item_0", com.lorlaren.common_code.R.layout.project_first_item);
      sKeys.put("layout/project_new_item_0", com.lorlaren.common_code.R.layout.project_new_item);
      sKeys.put("layout/project_new_section_head_0", com.lorlaren.common_code.R.layout.project_new_section_head);
      sKeys.put("layout/project_second_item_0", com.lorlaren.common_code.R.layout.project_second_item);
      sKeys.put("layout/project_third_item_0", com.lorlaren.common_code.R.layout.project_third_item);
      sKeys.put("layout/sale_file_view_0", com.lorlaren.common_code.R.layout.sale_file_view);
      sKeys.put("layout/search_customer_fragment_0", com.lorlaren.common_code.R.layout.search_customer_fragment);
      sKeys.put("layout/search_feedback_fragment_0", com.lorlaren.common_code.R.layout.search_feedback_fragment);
      sKeys.put("layout/search_fragment_0", com.lorlaren.common_code.R.layout.search_fragment);
      sKeys.put("layout/search_list_saas_fragment_0", com.lorlaren.common_code.R.layout.search_list_saas_fragment);
      sKeys.put("layout/search_list_w_j_fragment_0", com.lorlaren.common_code.R.layout.search_list_w_j_fragment);
      sKeys.put("layout/service_manifest_container_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_container_fragment);
      sKeys.put("layout/service_manifest_material_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_material_fragment);
      sKeys.put("layout/service_manifest_project_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_project_fragment);
      sKeys.put("layout/service_manifest_quote_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_quote_fragment);
      sKeys.put("layout/view_price_preview_head_0", com.lorlaren.common_code.R.layout.view_price_preview_head);
      sKeys.put("layout/zf_quote_fragment_0", com.lorlaren.common_code.R.layout.zf_quote_fragment);
    }
  }

  /**
   * Reverse lookup from a bindable property id to its name. The ids run from 0 to 8 with no gaps,
   * one name each.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 9 matches the nine puts below, so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // SparseArray keeps its keys sorted whatever order they are put in. Inserting 1 before 0
      // therefore does not change lookups, and index i of the array holds key i.
      sKeys.put(1, "ViewModel");
      // Id 0 is mapped to "_all". The other ids follow in sorted order of their names.
      sKeys.put(0, "_all");
      sKeys.put(2, "clickLatestEdu");
      sKeys.put(3, "designer");
      sKeys.put(4, "item");
      sKeys.put(5, "s");
      // "ViewModel", "viewModel" and "viewmodel" differ only in case, and they are three distinct
      // properties with ids 1, 6 and 7. Matching names by case-insensitive comparison would merge
      // them.
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
      // An id outside 0 to 8 is not stored, so get returns null for it.
      sKeys.put(8, "vm");
    }
  }

}
