/*
 * Resolves a layout resource id and an inflated root view into the matching data binding object
 * for the 375 layouts listed here, and answers the reverse and side lookups that DataBinderMapper
 * declares. A static SparseIntArray, filled once when the class loads, turns each R.layout id into
 * a dense internal id from 1 to 375. getDataBinder reads that id, requires the view to carry a
 * non-null tag, and hands off to one of eight helpers chosen by (id - 1) / 50, each a switch over
 * its block of ids. Every case compares the tag with "layout/<layout name>_0" and then builds that
 * layout's BindingImpl, or throws IllegalArgumentException. Two nested holders map tag strings
 * back to R.layout ids and small int ids to names, and collectDependencies returns four further
 * mappers.
 */
package com.lorlaren.common_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.lorlaren.common_code.databinding.FragmentPreRequireAddBindingImpl;
import com.lorlaren.common_code.databinding.FragmentPreRequireBindingImpl;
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
import com.lorlaren.common_code.databinding.MaterialFirstItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialNewItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialSecondItemBindingImpl;
import com.lorlaren.common_code.databinding.MaterialThirdItemBindingImpl;
import com.lorlaren.common_code.databinding.NewMaterialFragmentBindingImpl;
import com.lorlaren.common_code.databinding.NewProjectFragmentBindingImpl;
import com.lorlaren.common_code.databinding.PhotoPreviewAllActivityBindingImpl;
import com.lorlaren.common_code.databinding.PhotoPreviewAllFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ProjectFirstItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectNewItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectNewSectionHeadBindingImpl;
import com.lorlaren.common_code.databinding.ProjectSecondItemBindingImpl;
import com.lorlaren.common_code.databinding.ProjectThirdItemBindingImpl;
import com.lorlaren.common_code.databinding.SaleFileViewBindingImpl;
import com.lorlaren.common_code.databinding.SearchCustomerFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchFeedbackFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchListSaasFragmentBindingImpl;
import com.lorlaren.common_code.databinding.SearchListWJFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestContainerFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestMaterialFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestProjectFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ServiceManifestQuoteFragmentBindingImpl;
import com.lorlaren.common_code.databinding.ViewPricePreviewHeadBindingImpl;
import com.lorlaren.common_code.databinding.ZfQuoteFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state. Every table is static and filled by static initializers, so
 * all instances share the same lookups, and each call depends only on its arguments and the view's
 * tag. The four overridden methods cover binding creation, tag-to-id lookup, id-to-name lookup and
 * dependency listing. The eight private helpers are called only from the single-view
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because getDataBinder treats a lookup result of 0 as "layout
   * not handled here". SparseIntArray.get returns 0 for a missing key, so 0 can never be a real
   * id. Id 1 gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 serves
   * activity_acceptance_check.
   */
  private static final int LAYOUT_ACTIVITYACCEPTANCECHECK = 1;

  /**
   * Id 2, activity_accessory_manifest_layout. Each constant pairs with exactly one put call in the
   * static block and one case label in a helper. The ids run consecutively from 1 to 375 in the
   * order of those put calls, not always in the order of these declarations, so the bucket
   * arithmetic in getDataBinder always lands an id in the helper that holds its case.
   */
  private static final int LAYOUT_ACTIVITYACCESSORYMANIFESTLAYOUT = 2;

  /**
   * Id 3, activity_accessory_manifest_order, bucket (3 - 1) / 50 = 0. Each constant name is the
   * layout file name upper-cased with its underscores removed. Two file names that differ only in
   * underscores would therefore produce the same constant name here.
   */
  private static final int LAYOUT_ACTIVITYACCESSORYMANIFESTORDER = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDBUILDING = 5;

  private static final int LAYOUT_ACTIVITYADDDECORATIONENTERPRISECOLLABORATIONPRICE = 6;

  private static final int LAYOUT_ACTIVITYADDGOODS = 7;

  /**
   * Id 8, activity_add_price, comes just before activity_addition_price (9) and
   * activity_address_manager (10). In the put order "add_" precedes "addi" and "addr", because an
   * underscore sorts before lowercase letters.
   */
  private static final int LAYOUT_ACTIVITYADDPRICE = 8;

  /**
   * Id 9, activity_addition_price. It shares the "add" prefix with ids 8 and 10, but each has its
   * own value and its own exact tag string, so none of them can be served by another's case.
   */
  private static final int LAYOUT_ACTIVITYADDITIONPRICE = 9;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 10;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAILNEW = 12;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAILRESKIN = 13;

  private static final int LAYOUT_ACTIVITYAPPLYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYAPPLYRESULT = 15;

  private static final int LAYOUT_ACTIVITYAPPLYSETTLIST = 16;

  private static final int LAYOUT_ACTIVITYAPPLYTWOSTEP = 17;

  private static final int LAYOUT_ACTIVITYAPPLYWOODCASH = 18;

  private static final int LAYOUT_ACTIVITYAPPLYWOODPARTBACKSORDER = 19;

  /**
   * Id 20, and (20 - 1) / 50 = 0, so internalGetViewDataBinding0 serves
   * activity_approval_detail_common_form at case 20.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALDETAILCOMMONFORM = 20;

  private static final int LAYOUT_ACTIVITYAPPROVALMAKING = 21;

  private static final int LAYOUT_ACTIVITYAPPROVALPRICEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYAPPROVALPROCESSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYAPPROVALPROCESSOPERATE = 24;

  private static final int LAYOUT_ACTIVITYAPPROVALSELECTAUDITMENLIST = 25;

  private static final int LAYOUT_ACTIVITYAPPROVALSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYAPPROVALWATCHAUDITMENLIST = 27;

  /**
   * Id 28, activity_back_order_crash. Like every constant here it is a compile-time constant, so
   * its value is copied into the put call that uses it. Helpers 0 to 6 spell the number out
   * directly, so changing this value also requires changing the literal case label.
   */
  private static final int LAYOUT_ACTIVITYBACKORDERCRASH = 28;

  private static final int LAYOUT_ACTIVITYCASECONFIG = 29;

  private static final int LAYOUT_ACTIVITYCASEPRE = 30;

  private static final int LAYOUT_ACTIVITYCASESEARCH = 31;

  /**
   * Id 32, activity_cash_add. Ids 33 to 35 extend the same name prefix. Each still needs its own
   * constant, put call and case, because no lookup in this class works by prefix.
   */
  private static final int LAYOUT_ACTIVITYCASHADD = 32;

  private static final int LAYOUT_ACTIVITYCASHADDBYDISCOUNT = 33;

  private static final int LAYOUT_ACTIVITYCASHADDDISCOUNT = 34;

  private static final int LAYOUT_ACTIVITYCASHADDTRANSFER = 35;

  private static final int LAYOUT_ACTIVITYCASHAGREEREASON = 36;

  private static final int LAYOUT_ACTIVITYCASHBACKAPPROVALDETAILS = 37;

  private static final int LAYOUT_ACTIVITYCASHCUSTOMERINFO = 38;

  private static final int LAYOUT_ACTIVITYCASHDETAILS = 39;

  private static final int LAYOUT_ACTIVITYCASHDISCOUNTAPPROVALDETAILS = 40;

  private static final int LAYOUT_ACTIVITYCASHDISCOUNTDETAILS = 41;

  private static final int LAYOUT_ACTIVITYCASHEXPENDDETAILS = 42;

  private static final int LAYOUT_ACTIVITYCASHOPERATEREASON = 43;

  private static final int LAYOUT_ACTIVITYCASHREJECTRESULT = 44;

  /**
   * Id 45. The digits in activity_clue_entry_v0401 carry over into the constant name as V0401.
   * Here they are simply part of the name.
   */
  private static final int LAYOUT_ACTIVITYCLUEENTRYV0401 = 45;

  private static final int LAYOUT_ACTIVITYCOLLABORATIVEPRICESEEHOUSETYPE = 46;

  private static final int LAYOUT_ACTIVITYCOMPANYGROUPLIST = 47;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNCALLBACK = 48;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNGOODSDETAILS = 49;

  /**
   * Id 50 is the last id in the first bucket. (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * still handles activity_complete_return_order_cancel.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERCANCEL = 50;

  /**
   * Id 51 opens the second bucket. (51 - 1) / 50 = 1 sends activity_complete_return_order_details
   * to internalGetViewDataBinding1, even though it shares a name prefix with id 50 in the first
   * helper.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERDETAILS = 51;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERREFUSE = 52;

  private static final int LAYOUT_ACTIVITYCONTRACTFORM = 53;

  private static final int LAYOUT_ACTIVITYCOUPONAPPROVALDETAIL = 54;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 55;

  private static final int LAYOUT_ACTIVITYCREATECOMPLETERETURNORDER = 56;

  private static final int LAYOUT_ACTIVITYCREATEEDITCLIENT = 57;

  private static final int LAYOUT_ACTIVITYCUSTOMERALLLIFECYCLE = 58;

  private static final int LAYOUT_ACTIVITYCUSTOMERCOUPONDETAIL = 59;

  private static final int LAYOUT_ACTIVITYCUSTOMERDISCOUNTINFODETAIL = 60;

  private static final int LAYOUT_ACTIVITYCUSTOMERDISCOUNTITEMGOODSDETAIL = 61;

  private static final int LAYOUT_ACTIVITYCUSTOMERFLOWCHART = 62;

  private static final int LAYOUT_ACTIVITYCUSTOMERFUNDSLIST = 63;

  private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 64;

  /**
   * Id 65, activity_customer_price_detail. It sorts before activity_customer_price_detail_0211
   * (66) because a name that is a prefix of another comes first in the put order.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL = 65;

  /**
   * Id 66. The 0211 suffix of activity_customer_price_detail_0211 becomes part of the constant
   * name. In internalGetViewDataBinding1 this case is written before case 65, which has no effect
   * on matching.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL0211 = 66;

  private static final int LAYOUT_ACTIVITYDEALBACKORDER = 67;

  private static final int LAYOUT_ACTIVITYDECENTCOLLABORAPRICEDETAILS = 68;

  private static final int LAYOUT_ACTIVITYDEDUCTREPORTLAYOUT = 69;

  private static final int LAYOUT_ACTIVITYDESIGNAGREEMENT = 70;

  private static final int LAYOUT_ACTIVITYDESIGNERLIST = 71;

  private static final int LAYOUT_ACTIVITYDIMPRICEADD = 72;

  private static final int LAYOUT_ACTIVITYDIMPRICESELECTDESIGNER = 73;

  private static final int LAYOUT_ACTIVITYDIMPRICESPACEDETAIL = 74;

  /**
   * Id 75, activity_discard_remark. (75 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_ACTIVITYDISCARDREMARK = 75;

  private static final int LAYOUT_ACTIVITYEDITAPPROVALFORM = 76;

  private static final int LAYOUT_ACTIVITYEDITCOMPLETERETURNORDER = 77;

  private static final int LAYOUT_ACTIVITYERRORGOODS = 78;

  private static final int LAYOUT_ACTIVITYEXPENDCASHADD = 79;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 80;

  private static final int LAYOUT_ACTIVITYGOODSGRANTDETAIL = 81;

  private static final int LAYOUT_ACTIVITYGOODSPRE = 82;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFORMATION = 83;

  private static final int LAYOUT_ACTIVITYMATERIALLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYMULTIPLEDISCOUNTS = 85;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 86;

  private static final int LAYOUT_ACTIVITYOLCAAPPROVALDETAILS = 87;

  private static final int LAYOUT_ACTIVITYOLCADETAIL = 88;

  private static final int LAYOUT_ACTIVITYORDERARRANGEDELIVERY = 89;

  private static final int LAYOUT_ACTIVITYORDERAUDITDETAILRECORD = 90;

  private static final int LAYOUT_ACTIVITYORDERAUDITDETAILS = 91;

  private static final int LAYOUT_ACTIVITYORDERBACKDETAILS = 92;

  private static final int LAYOUT_ACTIVITYORDERBACKSELECTGOODS = 93;

  private static final int LAYOUT_ACTIVITYORDERGOODSTRANSFER = 94;

  private static final int LAYOUT_ACTIVITYORDEROPERATE = 95;

  private static final int LAYOUT_ACTIVITYORDERUPDATEPROCESS = 96;

  private static final int LAYOUT_ACTIVITYPAYMENTPLANDETAILS = 97;

  private static final int LAYOUT_ACTIVITYPRICEADDGOODS = 98;

  private static final int LAYOUT_ACTIVITYPRICEADDQUOTA = 99;

  /**
   * Id 100 closes the second bucket. (100 - 1) / 50 = 1, because integer division drops the
   * fraction of 99 / 50, so activity_price_change_record is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPRICECHANGERECORD = 100;

  /**
   * Id 101. (101 - 1) / 50 = 2 moves activity_price_detail into internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYPRICEDETAIL = 101;

  private static final int LAYOUT_ACTIVITYPRICEDETAILCOPY = 102;

  private static final int LAYOUT_ACTIVITYPRICEGOODSINFO = 103;

  private static final int LAYOUT_ACTIVITYPRICEGOODSREAD = 104;

  private static final int LAYOUT_ACTIVITYPRICEHISTORYRECORD = 105;

  private static final int LAYOUT_ACTIVITYPRICEPREVIEW = 106;

  private static final int LAYOUT_ACTIVITYPRICEQUOTAGOODSINFO = 107;

  private static final int LAYOUT_ACTIVITYPROJECTLAYOUT = 108;

  private static final int LAYOUT_ACTIVITYREPLACEPRODUCT = 109;

  private static final int LAYOUT_ACTIVITYREPLENISHMENTORDER = 110;

  private static final int LAYOUT_ACTIVITYREPORTVALUEDETAIL = 111;

  private static final int LAYOUT_ACTIVITYSEARCHCOMPLETERETURNGOODS = 112;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTOMERPRICEMANAGE = 113;

  private static final int LAYOUT_ACTIVITYSEARCHSUPPLIERPRODUCTSYNERGY = 114;

  private static final int LAYOUT_ACTIVITYSELECTCASELIST = 115;

  private static final int LAYOUT_ACTIVITYSELECTCLIENT = 116;

  private static final int LAYOUT_ACTIVITYSELECTCOMPLETERETURNGOODS = 117;

  private static final int LAYOUT_ACTIVITYSELECTFORMBILLPRICE = 118;

  /**
   * Id 119, activity_select_form_dept. (119 - 1) / 50 = 2, so it is in bucket 2, the same helper
   * as its neighbours 118 and 120.
   */
  private static final int LAYOUT_ACTIVITYSELECTFORMDEPT = 119;

  private static final int LAYOUT_ACTIVITYSELECTFORMUSER = 120;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECE = 121;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECESET = 122;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECEWHOLE = 123;

  private static final int LAYOUT_ACTIVITYSELECTROLE = 124;

  private static final int LAYOUT_ACTIVITYSELECTSUPPLIER = 125;

  private static final int LAYOUT_ACTIVITYSELECTWOODAORDER = 126;

  private static final int LAYOUT_ACTIVITYSELECTWOODPARTBACKSORDER = 127;

  private static final int LAYOUT_ACTIVITYSELECTWOODSORDER = 128;

  private static final int LAYOUT_ACTIVITYSELECTWORKFORM = 129;

  private static final int LAYOUT_ACTIVITYSETTCOMPANYLIST = 130;

  /**
   * Id 131, activity_sett_edit_file. The next declarations jump to 134. Ids 132 and 133 are
   * declared further down under their own names.
   */
  private static final int LAYOUT_ACTIVITYSETTEDITFILE = 131;

  /**
   * Id 134, although it is declared right after 131. activity_settlement_detail comes after
   * activity_sett_pay_agreet and activity_sett_pay_back in the put order, because an underscore
   * sorts before the letter l. The squashed constant names, which lose the underscore, sort the
   * other way.
   */
  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAIL = 134;

  private static final int LAYOUT_ACTIVITYSETTLEMENTITEMDETAIL = 135;

  private static final int LAYOUT_ACTIVITYSETTLEMENTLIST = 136;

  private static final int LAYOUT_ACTIVITYSETTLEMENTORGLIST = 137;

  private static final int LAYOUT_ACTIVITYSETTLEMENTORGSUBMIT = 138;

  /**
   * Id 139, activity_settlement_pay_detail. It is the last of the settlement run; the next
   * declaration drops back to 132.
   */
  private static final int LAYOUT_ACTIVITYSETTLEMENTPAYDETAIL = 139;

  /**
   * Id 132, activity_sett_pay_agreet. Declaration order has no effect; only the value matters.
   * That value matches the put at position 132 and case 132 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYSETTPAYAGREET = 132;

  /**
   * Id 133, activity_sett_pay_back. (133 - 1) / 50 = 2, so it is in bucket 2, next to 132 and 134.
   */
  private static final int LAYOUT_ACTIVITYSETTPAYBACK = 133;

  /**
   * Id 140, activity_space_setting. The ascending run resumes here after the out-of-order 132 and
   * 133.
   */
  private static final int LAYOUT_ACTIVITYSPACESETTING = 140;

  private static final int LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALCONTENT = 141;

  private static final int LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALDETAILS = 142;

  private static final int LAYOUT_ACTIVITYSUPPLIERCOLLABORATIVEPRICEDETAILS = 143;

  private static final int LAYOUT_ACTIVITYSUPPLIERDEALBACKORDERDETAILS = 144;

  private static final int LAYOUT_ACTIVITYSUPPLIERORDERDETAILS = 145;

  private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 146;

  private static final int LAYOUT_ACTIVITYWOODAPPLYCASHSUCCESS = 147;

  private static final int LAYOUT_ACTIVITYWOODCASHDETAILS = 148;

  private static final int LAYOUT_ACTIVITYWOODGOODSZIPDETAIL = 149;

  /**
   * Id 150, activity_wood_order_audit_details. (150 - 1) / 50 = 2, making it the last case in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYWOODORDERAUDITDETAILS = 150;

  /**
   * Id 151, activity_wood_order_details. (151 - 1) / 50 = 3, so it starts
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYWOODORDERDETAILS = 151;

  private static final int LAYOUT_ACTIVITYWOODPARTBACKSORDERAPPROVALDETAIL = 152;

  private static final int LAYOUT_ACTIVITYWOODPARTBACKSORDERDETAIL = 153;

  private static final int LAYOUT_ACTIVITYXYPRICECHOOESCOLLOCATION = 154;

  private static final int LAYOUT_ACTIVITYXYPRICEQUOTATIONDETAIL = 155;

  /**
   * Id 156 is the first layout whose name does not begin with activity_. Numbering continues
   * unbroken across name groups, so a helper's block can mix activity, fragment, header and other
   * layouts.
   */
  private static final int LAYOUT_ADDFEEDBACKFRAGMENT = 156;

  private static final int LAYOUT_ADDPROGRESSFRAGMENT = 157;

  private static final int LAYOUT_AFTERSALEHOMELISTFORHOMEBTNFRAGMENT = 158;

  private static final int LAYOUT_AFTERSALEHOMELISTFRAGMENT = 159;

  private static final int LAYOUT_CLOSEORFIXEDFRAGMENT = 160;

  /**
   * Id 161, edu_module_view. The next declaration is 164, followed by 162 and 163.
   */
  private static final int LAYOUT_EDUMODULEVIEW = 161;

  /**
   * Id 164, footer_study_detail, declared before 162 and 163. In the put order the foot_wood_
   * names come first because an underscore sorts before "e". Without underscores,
   * FOOTERSTUDYDETAIL sorts ahead of FOOTWOOD.
   */
  private static final int LAYOUT_FOOTERSTUDYDETAIL = 164;

  /**
   * Id 162, foot_wood_cash_details. (162 - 1) / 50 = 3, so it is in bucket 3.
   */
  private static final int LAYOUT_FOOTWOODCASHDETAILS = 162;

  /**
   * Id 163, foot_wood_order_details. internalGetViewDataBinding3 handles it between 162 and 164.
   */
  private static final int LAYOUT_FOOTWOODORDERDETAILS = 163;

  /**
   * Id 165, fragment_accessory_manifest, the first fragment_ layout. It is still in bucket 3,
   * since 164 / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTACCESSORYMANIFEST = 165;

  private static final int LAYOUT_FRAGMENTADDDISCOLOSE = 166;

  private static final int LAYOUT_FRAGMENTADDORDERNOTICE = 167;

  private static final int LAYOUT_FRAGMENTADDOVERDUE = 168;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 169;

  private static final int LAYOUT_FRAGMENTADDPROPERTYINFO = 170;

  private static final int LAYOUT_FRAGMENTADDQUOTA = 171;

  private static final int LAYOUT_FRAGMENTADDRECONSTRUCTION = 172;

  private static final int LAYOUT_FRAGMENTAFTERSALEHOMELISTFORAPPWORKBENCHFRAGMENT = 173;

  private static final int LAYOUT_FRAGMENTALLORDERCHECK = 174;

  private static final int LAYOUT_FRAGMENTAPPROVALALLLIST = 175;

  private static final int LAYOUT_FRAGMENTAPPROVALPROCESSLIST = 176;

  private static final int LAYOUT_FRAGMENTAPPROVALPROCESSSITELIST = 177;

  private static final int LAYOUT_FRAGMENTARRANGEDELIVERYSELFTAKE = 178;

  private static final int LAYOUT_FRAGMENTARRANGEDELIVERYSEND = 179;

  private static final int LAYOUT_FRAGMENTATTACHMENTFILELIST = 180;

  private static final int LAYOUT_FRAGMENTBUILDMANAGELIST = 181;

  private static final int LAYOUT_FRAGMENTCASEDETAIL = 182;

  private static final int LAYOUT_FRAGMENTCASENEW = 183;

  /**
   * Id 184, fragment_case_photo_view. The ids stay consecutive across the blank line that follows,
   * so the next declaration is 185.
   */
  private static final int LAYOUT_FRAGMENTCASEPHOTOVIEW = 184;


  /**
   * Id 185, fragment_cash_deal_home_list. (185 - 1) / 50 = 3, so it is in bucket 3.
   */
  private static final int LAYOUT_FRAGMENTCASHDEALHOMELIST = 185;

  private static final int LAYOUT_FRAGMENTCASHDISCOUNTSLIST = 186;

  private static final int LAYOUT_FRAGMENTCASHEXPENDHOMELIST = 187;

  private static final int LAYOUT_FRAGMENTCASHHOMELIST = 188;

  private static final int LAYOUT_FRAGMENTCHANGNODELIST = 189;

  private static final int LAYOUT_FRAGMENTCLIENTMANAGELIST = 190;

  private static final int LAYOUT_FRAGMENTCLUEABANDONEXAMINE = 191;

  private static final int LAYOUT_FRAGMENTCLUEABANDONEXAMINEITEM = 192;

  private static final int LAYOUT_FRAGMENTCLUECLAIM = 193;

  private static final int LAYOUT_FRAGMENTCLUETOBEDISTRIBUTED = 194;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNGOODS = 195;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNORDERHOME = 196;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNORDERLIST = 197;

  private static final int LAYOUT_FRAGMENTCONFIGEXPLAIN = 198;

  private static final int LAYOUT_FRAGMENTCONTACTS = 199;

  /**
   * Id 200, fragment_content_detail. (200 - 1) / 50 = 3, making it the final case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 200;

  /**
   * Id 201, fragment_contract_examine. (201 - 1) / 50 = 4, so it is the first case of
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTCONTRACTEXAMINE = 201;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 202;

  private static final int LAYOUT_FRAGMENTCORECONFIG = 203;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 204;

  private static final int LAYOUT_FRAGMENTCRMMAINPAGE = 205;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 206;

  private static final int LAYOUT_FRAGMENTCUSTOMERORDERCHECK = 207;

  private static final int LAYOUT_FRAGMENTCUSTOMERPRICERECORDS = 208;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROFILEYXJ = 209;

  /**
   * Id 210, fragment_customer_v_0421. The tag keeps the underscore before 0421, while this
   * constant and the class FragmentCustomerV0421BindingImpl drop it.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERV0421 = 210;

  private static final int LAYOUT_FRAGMENTDECENTCOLLABORAPRICELIST = 211;

  private static final int LAYOUT_FRAGMENTDECENTCOLLABORAPRICEMANAGE = 212;

  private static final int LAYOUT_FRAGMENTDECORATIONFILELIST = 213;

  private static final int LAYOUT_FRAGMENTDIMAUDIT = 214;

  private static final int LAYOUT_FRAGMENTDIMAUDITDETAIL = 215;

  private static final int LAYOUT_FRAGMENTDISCLOSEDETAIL = 216;

  private static final int LAYOUT_FRAGMENTEDITHOUSETYPE = 217;

  private static final int LAYOUT_FRAGMENTEXECUTEASSIGNLIST = 218;

  private static final int LAYOUT_FRAGMENTFILLINORDER = 219;

  private static final int LAYOUT_FRAGMENTFILLINORDERLIST = 220;

  private static final int LAYOUT_FRAGMENTFOLLOWRECORDS = 221;

  private static final int LAYOUT_FRAGMENTGOODSATTACHMENTFILELIST = 222;

  private static final int LAYOUT_FRAGMENTGOODSDETAILS = 223;

  private static final int LAYOUT_FRAGMENTGOODSINFO = 224;

  private static final int LAYOUT_FRAGMENTGOODSSTORE = 225;

  private static final int LAYOUT_FRAGMENTGOODSSTORELIST = 226;

  /**
   * Id 227, fragment_goods_store_list_supplier, in bucket 4. It sorts before
   * fragment_goods_store_supplier because "list" precedes "supplier".
   */
  private static final int LAYOUT_FRAGMENTGOODSSTORELISTSUPPLIER = 227;

  /**
   * Id 228, fragment_goods_store_supplier. It comes immediately before its variant with a trailing
   * _2.
   */
  private static final int LAYOUT_FRAGMENTGOODSSTORESUPPLIER = 228;

  /**
   * Id 229, fragment_goods_store_supplier_2. Its trailing 2 is unrelated to its value; only the
   * value decides which case handles it.
   */
  private static final int LAYOUT_FRAGMENTGOODSSTORESUPPLIER2 = 229;

  /**
   * Id 230, fragment_goods_store_v2. It follows both supplier layouts because "s" sorts before
   * "v".
   */
  private static final int LAYOUT_FRAGMENTGOODSSTOREV2 = 230;

  private static final int LAYOUT_FRAGMENTHOME = 231;

  private static final int LAYOUT_FRAGMENTLINKSITEMYORDERLIST = 232;

  private static final int LAYOUT_FRAGMENTLINKTICKETLIST = 233;

  private static final int LAYOUT_FRAGMENTMSGUNKNOWNPAGE = 234;

  private static final int LAYOUT_FRAGMENTMYALLORDERLIST = 235;

  private static final int LAYOUT_FRAGMENTMYORDERLIST = 236;

  private static final int LAYOUT_FRAGMENTNEARSITE = 237;

  private static final int LAYOUT_FRAGMENTNETERRORUPLOAD = 238;

  private static final int LAYOUT_FRAGMENTORDERBACKMANAGE = 239;

  private static final int LAYOUT_FRAGMENTORDERBACKINGLIST = 240;

  private static final int LAYOUT_FRAGMENTORDERBUSINESSRECORDCRUX = 241;

  private static final int LAYOUT_FRAGMENTORDERBUSINESSRECORDPERSONAL = 242;

  private static final int LAYOUT_FRAGMENTORDERHASAUDIT = 243;

  private static final int LAYOUT_FRAGMENTORDERHASBACKEDLIST = 244;

  private static final int LAYOUT_FRAGMENTORDERWAITAUDIT = 245;

  private static final int LAYOUT_FRAGMENTORIGINATEASSIGNLIST = 246;

  private static final int LAYOUT_FRAGMENTOVERDUEDETAIL = 247;

  private static final int LAYOUT_FRAGMENTOVERDUELIST = 248;

  private static final int LAYOUT_FRAGMENTPAYMENTPLAN = 249;

  /**
   * Id 250, fragment_pre_require. (250 - 1) / 50 = 4, making it the last case of
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTPREREQUIRE = 250;

  /**
   * Id 251, fragment_pre_require_add. (251 - 1) / 50 = 5 sends it to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTPREREQUIREADD = 251;

  private static final int LAYOUT_FRAGMENTPREREQUIREDETAIL = 252;

  private static final int LAYOUT_FRAGMENTPREDICTPRICE = 253;

  private static final int LAYOUT_FRAGMENTPRICEATTACHMENTFILELIST = 254;

  private static final int LAYOUT_FRAGMENTPRICEAUDITRECORD = 255;

  private static final int LAYOUT_FRAGMENTPRICECATE = 256;

  private static final int LAYOUT_FRAGMENTPRICECATELIST = 257;

  private static final int LAYOUT_FRAGMENTPRICEHOMELIST = 258;

  private static final int LAYOUT_FRAGMENTPRICELABELLIST = 259;

  private static final int LAYOUT_FRAGMENTPRICELIST = 260;

  private static final int LAYOUT_FRAGMENTPRICEQUOTAMUST = 261;

  private static final int LAYOUT_FRAGMENTPRICERECORDS = 262;

  /**
   * Id 263, fragment_price_records_v_0421. Case 263 compares the tag with
   * "layout/fragment_price_records_v_0421_0", keeping the underscore that this name drops.
   */
  private static final int LAYOUT_FRAGMENTPRICERECORDSV0421 = 263;

  private static final int LAYOUT_FRAGMENTPRICESPACE = 264;

  private static final int LAYOUT_FRAGMENTPRICESPACELIST = 265;

  private static final int LAYOUT_FRAGMENTPRICESPECIALSET = 266;

  private static final int LAYOUT_FRAGMENTPROJECTEVALUATE = 267;

  private static final int LAYOUT_FRAGMENTPROJECTEVALUATEDETAIL = 268;

  private static final int LAYOUT_FRAGMENTPROJECTNODE = 269;

  private static final int LAYOUT_FRAGMENTPROPERTYAUDITLIST = 270;

  private static final int LAYOUT_FRAGMENTPROPERTYHISTORYLIST = 271;

  /**
   * Id 272, fragment_property_info_detail. The next declaration carries 279; the reconstruction,
   * supplier, replace and report entries that follow hold 273 to 278.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYINFODETAIL = 272;

  /**
   * Id 279, fragment_report_value_records_list, though it is declared before 273 to 278. In the
   * put order fragment_report_value_list (278) comes just before it, and 279 matches that position
   * and case 279.
   */
  private static final int LAYOUT_FRAGMENTREPORTVALUERECORDSLIST = 279;

  /**
   * Id 273, fragment_reconstruction_detail. (273 - 1) / 50 = 5, so it is in bucket 5.
   */
  private static final int LAYOUT_FRAGMENTRECONSTRUCTIONDETAIL = 273;

  private static final int LAYOUT_FRAGMENTRECONSTRUCTIONLIST = 274;

  private static final int LAYOUT_FRAGMENTRELATEDSUPPLIERS = 275;

  private static final int LAYOUT_FRAGMENTREPLACEPRODUCTLIST = 276;

  private static final int LAYOUT_FRAGMENTREPLACEQUOTALIST = 277;

  /**
   * Id 278, fragment_report_value_list. Its records-list sibling is 279, handled in the adjacent
   * case of internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTREPORTVALUELIST = 278;

  /**
   * Id 280, fragment_response_assign_list. Declarations are back in ascending order here.
   */
  private static final int LAYOUT_FRAGMENTRESPONSEASSIGNLIST = 280;

  private static final int LAYOUT_FRAGMENTSELECTMATERIAL = 281;

  private static final int LAYOUT_FRAGMENTSELECTMATERIALV2 = 282;

  private static final int LAYOUT_FRAGMENTSELECTPRICECSR = 283;

  private static final int LAYOUT_FRAGMENTSELECTPRICETEMPLATEPIECE = 284;

  private static final int LAYOUT_FRAGMENTSELECTPRICETYPE = 285;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATE = 286;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATEDETAIL = 287;

  private static final int LAYOUT_FRAGMENTSETTLEMENTLIST = 288;

  private static final int LAYOUT_FRAGMENTSITEJOBORDERLIST = 289;

  private static final int LAYOUT_FRAGMENTSITEMAP = 290;

  private static final int LAYOUT_FRAGMENTSITEORDERLIST = 291;

  private static final int LAYOUT_FRAGMENTSITESIGNPLAN = 292;

  private static final int LAYOUT_FRAGMENTSTUDY = 293;

  private static final int LAYOUT_FRAGMENTSTUDYCLOUMNLIST = 294;

  private static final int LAYOUT_FRAGMENTSUBMATERIALBACK = 295;

  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATADDGOODS = 296;

  /**
   * Id 298, declared before 297. fragment_supplier_collaborative_price_list sorts before the
   * manage layout, so list takes 297 and manage takes 298. Both sit in
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICEMANAGE = 298;

  /**
   * Id 297, fragment_supplier_collaborative_price_list. (297 - 1) / 50 = 5, so it is in bucket 5.
   */
  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICELIST = 297;

  private static final int LAYOUT_FRAGMENTSUPPLIERORDERLIST = 299;

  /**
   * Id 300, fragment_supplier_product_synergy_list. (300 - 1) / 50 = 5, making it the last case of
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_FRAGMENTSUPPLIERPRODUCTSYNERGYLIST = 300;

  /**
   * Id 301, fragment_wood_accept_add. (301 - 1) / 50 = 6, so it is the first case of
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_FRAGMENTWOODACCEPTADD = 301;

  private static final int LAYOUT_FRAGMENTWOODACCEPTDETAIL = 302;

  private static final int LAYOUT_FRAGMENTWOODACCEPTLIST = 303;

  private static final int LAYOUT_FRAGMENTWOODCASHALLLIST = 304;

  private static final int LAYOUT_FRAGMENTWOODCASHAUDITLIST = 305;

  private static final int LAYOUT_FRAGMENTWOODCASHLIST = 306;

  private static final int LAYOUT_FRAGMENTWOODORDERHASAUDIT = 307;

  private static final int LAYOUT_FRAGMENTWOODORDERWAITAUDIT = 308;

  private static final int LAYOUT_FRAGMENTWOODPARTBACKSORDERALLLIST = 309;

  private static final int LAYOUT_FRAGMENTWOODPARTBACKSORDERLIST = 310;

  /**
   * Id 311, header_back_order_crash_product, the first header_ layout. It is still in bucket 6.
   */
  private static final int LAYOUT_HEADERBACKORDERCRASHPRODUCT = 311;

  private static final int LAYOUT_HEADERCUSTOMERPROFILEYXJ = 312;

  private static final int LAYOUT_HEADERDECENTCOLLABORAPRICEDETAIL = 313;

  private static final int LAYOUT_HEADERORDERBACK = 314;

  private static final int LAYOUT_HEADERORDERBACKDETAIL = 315;

  private static final int LAYOUT_HEADERORDERDETAIL = 316;

  private static final int LAYOUT_HEADERPAYMENTPLANDETAIL = 317;

  private static final int LAYOUT_HEADERPREDICTPRICEEDITLIST = 318;

  private static final int LAYOUT_HEADERPREDICTPRICEREADLIST = 319;

  private static final int LAYOUT_HEADERPRICEDETAIL = 320;

  private static final int LAYOUT_HEADERPRICEPRODUCTLIST = 321;

  private static final int LAYOUT_HEADERSITESIGNPLAN = 322;

  private static final int LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAIL = 323;

  private static final int LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAILBG = 324;

  private static final int LAYOUT_HEADERSUPPLIERDEALBACKORDERDETAIL = 325;

  private static final int LAYOUT_HEADERWOODORDERDETAIL = 326;

  /**
   * Id 327, item_after_sale_detail_progress_list, the first item_ layout. It is in bucket 6.
   */
  private static final int LAYOUT_ITEMAFTERSALEDETAILPROGRESSLIST = 327;

  private static final int LAYOUT_ITEMAFTERSALEDETAILWORKORDERLIST = 328;

  private static final int LAYOUT_ITEMAFTERSALELIST = 329;

  private static final int LAYOUT_ITEMCASELIST = 330;

  private static final int LAYOUT_ITEMDESIGNERLISTITEM = 331;

  private static final int LAYOUT_ITEMEXTRACOSTLIST = 332;

  private static final int LAYOUT_ITEMPRICESTOREDEATILTOTAL = 333;

  /**
   * Id 334, the first of the layout_ names. The constant repeats LAYOUT because the file name
   * itself begins with layout_.
   */
  private static final int LAYOUT_LAYOUTAPPROVALPROCESSDETAILSHEAD = 334;

  private static final int LAYOUT_LAYOUTBRANDFILTERDIALOG = 335;

  private static final int LAYOUT_LAYOUTCLIENTFILEHEAD = 336;

  private static final int LAYOUT_LAYOUTCONTENTTYPEAUDIO = 337;

  private static final int LAYOUT_LAYOUTCOVERIMAGEVIEW = 338;

  private static final int LAYOUT_LAYOUTCUSTOMERORDERHEAD = 339;

  private static final int LAYOUT_LAYOUTEDULISTHEADER = 340;

  /**
   * Id 341, layout_header_4_csr_order_list. The 4 stays as a digit in both the constant and the
   * class name LayoutHeader4CsrOrderListBindingImpl.
   */
  private static final int LAYOUT_LAYOUTHEADER4CSRORDERLIST = 341;

  private static final int LAYOUT_LAYOUTHEADER4PRICEPREVIEW = 342;

  private static final int LAYOUT_LAYOUTHEADER4SETTLEMENT = 343;

  private static final int LAYOUT_LAYOUTHEADERFILLINORDER = 344;

  private static final int LAYOUT_LAYOUTHEADERFILLINORDERLIST = 345;

  private static final int LAYOUT_LAYOUTNUMBERKEYBOARD = 346;

  private static final int LAYOUT_LAYOUTOLCAQRCODE = 347;

  private static final int LAYOUT_LAYOUTPRICESTOREFAILEDLOADING = 348;

  private static final int LAYOUT_LAYOUTREPLENISHMENTORDERHEAD = 349;

  /**
   * Id 350, layout_select_coupon. (350 - 1) / 50 = 6, making it the last case of
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_LAYOUTSELECTCOUPON = 350;

  /**
   * Id 351, material_first_item. (351 - 1) / 50 = 7. From here on, internalGetViewDataBinding7
   * uses the constants by name as case labels, so these declarations feed that switch directly.
   */
  private static final int LAYOUT_MATERIALFIRSTITEM = 351;

  private static final int LAYOUT_MATERIALNEWITEM = 352;

  private static final int LAYOUT_MATERIALSECONDITEM = 353;

  private static final int LAYOUT_MATERIALTHIRDITEM = 354;

  private static final int LAYOUT_NEWMATERIALFRAGMENT = 355;

  private static final int LAYOUT_NEWPROJECTFRAGMENT = 356;

  private static final int LAYOUT_PHOTOPREVIEWALLACTIVITY = 357;

  private static final int LAYOUT_PHOTOPREVIEWALLFRAGMENT = 358;

  private static final int LAYOUT_PROJECTFIRSTITEM = 359;

  private static final int LAYOUT_PROJECTNEWITEM = 360;

  private static final int LAYOUT_PROJECTNEWSECTIONHEAD = 361;

  private static final int LAYOUT_PROJECTSECONDITEM = 362;

  /**
   * Id 363, project_third_item. The next declaration jumps to 375, and the ones after it return to
   * 364.
   */
  private static final int LAYOUT_PROJECTTHIRDITEM = 363;

  /**
   * Id 375, the highest value, for zf_quote_fragment. (375 - 1) / 50 = 7 keeps it in the last
   * helper. It is the last layout in the put order even though it is declared here.
   */
  private static final int LAYOUT_ZFQUOTEFRAGMENT = 375;

  /**
   * Id 364, sale_file_view. (364 - 1) / 50 = 7, so it is in bucket 7.
   */
  private static final int LAYOUT_SALEFILEVIEW = 364;

  private static final int LAYOUT_SEARCHCUSTOMERFRAGMENT = 365;

  private static final int LAYOUT_SEARCHFEEDBACKFRAGMENT = 366;

  private static final int LAYOUT_SEARCHFRAGMENT = 367;

  private static final int LAYOUT_SEARCHLISTSAASFRAGMENT = 368;

  /**
   * Id 369, search_list_w_j_fragment. The class is SearchListWJFragmentBindingImpl, and the tag
   * keeps every underscore: "layout/search_list_w_j_fragment_0".
   */
  private static final int LAYOUT_SEARCHLISTWJFRAGMENT = 369;

  /**
   * Id 370, service_manifest_container_fragment. The next two declarations are 372 and 373, with
   * 371 after them.
   */
  private static final int LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT = 370;

  /**
   * Id 372, service_manifest_project_fragment. It follows the material fragment (371) in the put
   * order.
   */
  private static final int LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT = 372;

  /**
   * Id 373, service_manifest_quote_fragment. It sorts after project, so it holds the highest of
   * the three service_manifest child ids.
   */
  private static final int LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT = 373;

  /**
   * Id 371, service_manifest_material_fragment. "Material" sorts before "project" and "quote", so
   * it takes the lowest of the three ids despite being declared last.
   */
  private static final int LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT = 371;

  /**
   * Id 374, view_price_preview_head, the last declaration. 375 was declared earlier for
   * zf_quote_fragment.
   */
  private static final int LAYOUT_VIEWPRICEPREVIEWHEAD = 374;

  /**
   * Keyed by resource layout id, value is the internal LAYOUT_ constant. The capacity of 375
   * matches the highest internal id.
   *
   * The initial capacity of 375 equals the largest layout constant in this class. SparseIntArray
   * grows when more entries are added, so this number only pre-sizes storage and is not a hard
   * limit. The array is static and final, so one lookup table is shared by every instance of the
   * mapper. Its keys and values are ints, which avoids boxing on each lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);

  static {
    // The field initializer above runs before this block, because static initializers run in
    // source order, so the array exists when the first put executes. Keys are R.layout resource
    // ids and values are internal ids. For example, R.layout.activity_acceptance_check maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_acceptance_check, LAYOUT_ACTIVITYACCEPTANCECHECK);
    // Each put adds one key. SparseIntArray.put replaces the value of an existing key, so each
    // layout must appear here once; otherwise a later put would override an earlier pairing
    // without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_accessory_manifest_layout, LAYOUT_ACTIVITYACCESSORYMANIFESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_accessory_manifest_order, LAYOUT_ACTIVITYACCESSORYMANIFESTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_add_building, LAYOUT_ACTIVITYADDBUILDING);
    // The longest activity name still maps to one small int. getDataBinder never sees the name,
    // only R.layout.activity_add_decoration_enterprise_collaboration_price and the resulting 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_add_decoration_enterprise_collaboration_price, LAYOUT_ACTIVITYADDDECORATIONENTERPRISECOLLABORATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_add_goods, LAYOUT_ACTIVITYADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_add_price, LAYOUT_ACTIVITYADDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_addition_price, LAYOUT_ACTIVITYADDITIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_after_sale_detail_new, LAYOUT_ACTIVITYAFTERSALEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_after_sale_detail_reskin, LAYOUT_ACTIVITYAFTERSALEDETAILRESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_coupon, LAYOUT_ACTIVITYAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_result, LAYOUT_ACTIVITYAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_sett_list, LAYOUT_ACTIVITYAPPLYSETTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_two_step, LAYOUT_ACTIVITYAPPLYTWOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_wood_cash, LAYOUT_ACTIVITYAPPLYWOODCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_apply_wood_part_back_s_order, LAYOUT_ACTIVITYAPPLYWOODPARTBACKSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_detail_common_form, LAYOUT_ACTIVITYAPPROVALDETAILCOMMONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_making, LAYOUT_ACTIVITYAPPROVALMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_price_detail, LAYOUT_ACTIVITYAPPROVALPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_process_details, LAYOUT_ACTIVITYAPPROVALPROCESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_process_operate, LAYOUT_ACTIVITYAPPROVALPROCESSOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_select_audit_men_list, LAYOUT_ACTIVITYAPPROVALSELECTAUDITMENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_success, LAYOUT_ACTIVITYAPPROVALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_approval_watch_audit_men_list, LAYOUT_ACTIVITYAPPROVALWATCHAUDITMENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_back_order_crash, LAYOUT_ACTIVITYBACKORDERCRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_case_config, LAYOUT_ACTIVITYCASECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_case_pre, LAYOUT_ACTIVITYCASEPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_case_search, LAYOUT_ACTIVITYCASESEARCH);
    // Position 32 in this block equals the value of LAYOUT_ACTIVITYCASHADD. Because the n-th put
    // stores internal id n, a put's position gives its value at a glance.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_add, LAYOUT_ACTIVITYCASHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_add_by_discount, LAYOUT_ACTIVITYCASHADDBYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_add_discount, LAYOUT_ACTIVITYCASHADDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_add_transfer, LAYOUT_ACTIVITYCASHADDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_agree_reason, LAYOUT_ACTIVITYCASHAGREEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_back_approval_details, LAYOUT_ACTIVITYCASHBACKAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_customer_info, LAYOUT_ACTIVITYCASHCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_details, LAYOUT_ACTIVITYCASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_discount_approval_details, LAYOUT_ACTIVITYCASHDISCOUNTAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_discount_details, LAYOUT_ACTIVITYCASHDISCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_expend_details, LAYOUT_ACTIVITYCASHEXPENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_operate_reason, LAYOUT_ACTIVITYCASHOPERATEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_cash_reject_result, LAYOUT_ACTIVITYCASHREJECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_clue_entry_v0401, LAYOUT_ACTIVITYCLUEENTRYV0401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_collaborative_price_see_house_type, LAYOUT_ACTIVITYCOLLABORATIVEPRICESEEHOUSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_company_group_list, LAYOUT_ACTIVITYCOMPANYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_complete_return_call_back, LAYOUT_ACTIVITYCOMPLETERETURNCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_complete_return_goods_details, LAYOUT_ACTIVITYCOMPLETERETURNGOODSDETAILS);
    // Id 50, the last key routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_complete_return_order_cancel, LAYOUT_ACTIVITYCOMPLETERETURNORDERCANCEL);
    // Id 51, the first key routed to internalGetViewDataBinding1. A view of this layout takes
    // bucket (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_complete_return_order_details, LAYOUT_ACTIVITYCOMPLETERETURNORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_complete_return_order_refuse, LAYOUT_ACTIVITYCOMPLETERETURNORDERREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_contract_form, LAYOUT_ACTIVITYCONTRACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_coupon_approval_detail, LAYOUT_ACTIVITYCOUPONAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_create_complete_return_order, LAYOUT_ACTIVITYCREATECOMPLETERETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_create_edit_client, LAYOUT_ACTIVITYCREATEEDITCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_all_life_cycle, LAYOUT_ACTIVITYCUSTOMERALLLIFECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_coupon_detail, LAYOUT_ACTIVITYCUSTOMERCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_discount_info_detail, LAYOUT_ACTIVITYCUSTOMERDISCOUNTINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_discount_item_goods_detail, LAYOUT_ACTIVITYCUSTOMERDISCOUNTITEMGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_flow_chart, LAYOUT_ACTIVITYCUSTOMERFLOWCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_funds_list, LAYOUT_ACTIVITYCUSTOMERFUNDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_order, LAYOUT_ACTIVITYCUSTOMERORDER);
    // activity_customer_price_detail maps to 65, and the next put, its _0211 variant, maps to 66.
    // Both land in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_price_detail, LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_customer_price_detail_0211, LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL0211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_deal_back_order, LAYOUT_ACTIVITYDEALBACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_dec_ent_collabora_price_details, LAYOUT_ACTIVITYDECENTCOLLABORAPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_deduct_report_layout, LAYOUT_ACTIVITYDEDUCTREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_design_agreement, LAYOUT_ACTIVITYDESIGNAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_designer_list, LAYOUT_ACTIVITYDESIGNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_dim_price_add, LAYOUT_ACTIVITYDIMPRICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_dim_price_select_designer, LAYOUT_ACTIVITYDIMPRICESELECTDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_dim_price_space_detail, LAYOUT_ACTIVITYDIMPRICESPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_discard_remark, LAYOUT_ACTIVITYDISCARDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_edit_approval_form, LAYOUT_ACTIVITYEDITAPPROVALFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_edit_complete_return_order, LAYOUT_ACTIVITYEDITCOMPLETERETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_error_goods, LAYOUT_ACTIVITYERRORGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_expend_cash_add, LAYOUT_ACTIVITYEXPENDCASHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_goods_grant_detail, LAYOUT_ACTIVITYGOODSGRANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_goods_pre, LAYOUT_ACTIVITYGOODSPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_logistics_information, LAYOUT_ACTIVITYLOGISTICSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_material_layout, LAYOUT_ACTIVITYMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_multiple_discounts, LAYOUT_ACTIVITYMULTIPLEDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_my_order_details, LAYOUT_ACTIVITYMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_olca_approval_details, LAYOUT_ACTIVITYOLCAAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_olca_detail, LAYOUT_ACTIVITYOLCADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_arrange_delivery, LAYOUT_ACTIVITYORDERARRANGEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_audit_detail_record, LAYOUT_ACTIVITYORDERAUDITDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_audit_details, LAYOUT_ACTIVITYORDERAUDITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_back_details, LAYOUT_ACTIVITYORDERBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_back_select_goods, LAYOUT_ACTIVITYORDERBACKSELECTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_goods_transfer, LAYOUT_ACTIVITYORDERGOODSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_operate, LAYOUT_ACTIVITYORDEROPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_order_update_process, LAYOUT_ACTIVITYORDERUPDATEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_payment_plan_details, LAYOUT_ACTIVITYPAYMENTPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_add_goods, LAYOUT_ACTIVITYPRICEADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_add_quota, LAYOUT_ACTIVITYPRICEADDQUOTA);
    // Id 100, the last key for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_change_record, LAYOUT_ACTIVITYPRICECHANGERECORD);
    // Id 101, the first key for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_detail, LAYOUT_ACTIVITYPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_detail_copy, LAYOUT_ACTIVITYPRICEDETAILCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_goods_info, LAYOUT_ACTIVITYPRICEGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_goods_read, LAYOUT_ACTIVITYPRICEGOODSREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_history_record, LAYOUT_ACTIVITYPRICEHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_preview, LAYOUT_ACTIVITYPRICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_price_quota_goods_info, LAYOUT_ACTIVITYPRICEQUOTAGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_project_layout, LAYOUT_ACTIVITYPROJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_replace_product, LAYOUT_ACTIVITYREPLACEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_replenishment_order, LAYOUT_ACTIVITYREPLENISHMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_report_value_detail, LAYOUT_ACTIVITYREPORTVALUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_search_complete_return_goods, LAYOUT_ACTIVITYSEARCHCOMPLETERETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_search_customer_price_manage, LAYOUT_ACTIVITYSEARCHCUSTOMERPRICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_search_supplier_product_synergy, LAYOUT_ACTIVITYSEARCHSUPPLIERPRODUCTSYNERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_case_list, LAYOUT_ACTIVITYSELECTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_client, LAYOUT_ACTIVITYSELECTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_complete_return_goods, LAYOUT_ACTIVITYSELECTCOMPLETERETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_form_bill_price, LAYOUT_ACTIVITYSELECTFORMBILLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_form_dept, LAYOUT_ACTIVITYSELECTFORMDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_form_user, LAYOUT_ACTIVITYSELECTFORMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_price_temp_piece, LAYOUT_ACTIVITYSELECTPRICETEMPPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_price_temp_piece_set, LAYOUT_ACTIVITYSELECTPRICETEMPPIECESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_price_temp_piece_whole, LAYOUT_ACTIVITYSELECTPRICETEMPPIECEWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_role, LAYOUT_ACTIVITYSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_supplier, LAYOUT_ACTIVITYSELECTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_wood_aorder, LAYOUT_ACTIVITYSELECTWOODAORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_wood_part_back_sorder, LAYOUT_ACTIVITYSELECTWOODPARTBACKSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_wood_sorder, LAYOUT_ACTIVITYSELECTWOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_select_work_form, LAYOUT_ACTIVITYSELECTWORKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_sett_company_list, LAYOUT_ACTIVITYSETTCOMPANYLIST);
    // Id 131. The next two puts store 132 and 133, even though those constants are declared
    // further down in the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_sett_edit_file, LAYOUT_ACTIVITYSETTEDITFILE);
    // activity_sett_pay_agreet maps to 132, although its constant is declared after
    // LAYOUT_ACTIVITYSETTLEMENTPAYDETAIL. The numbers follow the order of these puts, not the
    // order of the declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_sett_pay_agreet, LAYOUT_ACTIVITYSETTPAYAGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_sett_pay_back, LAYOUT_ACTIVITYSETTPAYBACK);
    // activity_settlement_detail resumes at 134 after the two sett_pay layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_detail, LAYOUT_ACTIVITYSETTLEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_item_detail, LAYOUT_ACTIVITYSETTLEMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_list, LAYOUT_ACTIVITYSETTLEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_org_list, LAYOUT_ACTIVITYSETTLEMENTORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_org_submit, LAYOUT_ACTIVITYSETTLEMENTORGSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_settlement_pay_detail, LAYOUT_ACTIVITYSETTLEMENTPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_space_setting, LAYOUT_ACTIVITYSPACESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_supplier_agreement_approval_content, LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_supplier_agreement_approval_details, LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_supplier_collaborative_price_details, LAYOUT_ACTIVITYSUPPLIERCOLLABORATIVEPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_supplier_deal_back_order_details, LAYOUT_ACTIVITYSUPPLIERDEALBACKORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_supplier_order_details, LAYOUT_ACTIVITYSUPPLIERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_video_webview, LAYOUT_ACTIVITYVIDEOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_apply_cash_success, LAYOUT_ACTIVITYWOODAPPLYCASHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_cash_details, LAYOUT_ACTIVITYWOODCASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_goods_zip_detail, LAYOUT_ACTIVITYWOODGOODSZIPDETAIL);
    // Id 150, the last key for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_order_audit_details, LAYOUT_ACTIVITYWOODORDERAUDITDETAILS);
    // Id 151, the first key for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_order_details, LAYOUT_ACTIVITYWOODORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_part_back_sorder_approval_detail, LAYOUT_ACTIVITYWOODPARTBACKSORDERAPPROVALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_wood_part_back_sorder_detail, LAYOUT_ACTIVITYWOODPARTBACKSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_xy_price_chooes_collocation, LAYOUT_ACTIVITYXYPRICECHOOESCOLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.activity_xy_price_quotation_detail, LAYOUT_ACTIVITYXYPRICEQUOTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.add_feed_back_fragment, LAYOUT_ADDFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.add_progress_fragment, LAYOUT_ADDPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.after_sale_home_list_for_home_btn_fragment, LAYOUT_AFTERSALEHOMELISTFORHOMEBTNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.after_sale_home_list_fragment, LAYOUT_AFTERSALEHOMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.close_or_fixed_fragment, LAYOUT_CLOSEORFIXEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.edu_module_view, LAYOUT_EDUMODULEVIEW);
    // foot_wood_cash_details maps to 162. footer_study_detail, two lines below, maps to 164,
    // matching their constants' values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.foot_wood_cash_details, LAYOUT_FOOTWOODCASHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.foot_wood_order_details, LAYOUT_FOOTWOODORDERDETAILS);
    // footer_study_detail maps to 164, whose constant is declared before those for 162 and 163.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.footer_study_detail, LAYOUT_FOOTERSTUDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_accessory_manifest, LAYOUT_FRAGMENTACCESSORYMANIFEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_discolose, LAYOUT_FRAGMENTADDDISCOLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_order_notice, LAYOUT_FRAGMENTADDORDERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_overdue, LAYOUT_FRAGMENTADDOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_property_info, LAYOUT_FRAGMENTADDPROPERTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_quota, LAYOUT_FRAGMENTADDQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_add_reconstruction, LAYOUT_FRAGMENTADDRECONSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment, LAYOUT_FRAGMENTAFTERSALEHOMELISTFORAPPWORKBENCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_all_order_check, LAYOUT_FRAGMENTALLORDERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_approval_all_list, LAYOUT_FRAGMENTAPPROVALALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_approval_process_list, LAYOUT_FRAGMENTAPPROVALPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_approval_process_site_list, LAYOUT_FRAGMENTAPPROVALPROCESSSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_arrange_delivery_selftake, LAYOUT_FRAGMENTARRANGEDELIVERYSELFTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_arrange_delivery_send, LAYOUT_FRAGMENTARRANGEDELIVERYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_attachment_file_list, LAYOUT_FRAGMENTATTACHMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_build_manage_list, LAYOUT_FRAGMENTBUILDMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_case_detail, LAYOUT_FRAGMENTCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_case_new, LAYOUT_FRAGMENTCASENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_case_photo_view, LAYOUT_FRAGMENTCASEPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_cash_deal_home_list, LAYOUT_FRAGMENTCASHDEALHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_cash_discounts_list, LAYOUT_FRAGMENTCASHDISCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_cash_expend_home_list, LAYOUT_FRAGMENTCASHEXPENDHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_cash_home_list, LAYOUT_FRAGMENTCASHHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_chang_node_list, LAYOUT_FRAGMENTCHANGNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_client_manage_list, LAYOUT_FRAGMENTCLIENTMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_clue_abandon_examine, LAYOUT_FRAGMENTCLUEABANDONEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_clue_abandon_examine_item, LAYOUT_FRAGMENTCLUEABANDONEXAMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_clue_claim, LAYOUT_FRAGMENTCLUECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_clue_tobedistributed, LAYOUT_FRAGMENTCLUETOBEDISTRIBUTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_complete_return_goods, LAYOUT_FRAGMENTCOMPLETERETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_complete_return_order_home, LAYOUT_FRAGMENTCOMPLETERETURNORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_complete_return_order_list, LAYOUT_FRAGMENTCOMPLETERETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_config_explain, LAYOUT_FRAGMENTCONFIGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    // Id 200, the last key handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    // Id 201, the first key handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_contract_examine, LAYOUT_FRAGMENTCONTRACTEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_core_config, LAYOUT_FRAGMENTCORECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_crm_main_page, LAYOUT_FRAGMENTCRMMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_customer_order_check, LAYOUT_FRAGMENTCUSTOMERORDERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_customer_price_records, LAYOUT_FRAGMENTCUSTOMERPRICERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_customer_profile_yxj, LAYOUT_FRAGMENTCUSTOMERPROFILEYXJ);
    // The resource name keeps the underscore in v_0421. The id maps to 210, which sits in bucket
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_customer_v_0421, LAYOUT_FRAGMENTCUSTOMERV0421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_dec_ent_collabora_price_list, LAYOUT_FRAGMENTDECENTCOLLABORAPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_dec_ent_collabora_price_manage, LAYOUT_FRAGMENTDECENTCOLLABORAPRICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_decoration_file_list, LAYOUT_FRAGMENTDECORATIONFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_dim_audit, LAYOUT_FRAGMENTDIMAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_dim_audit_detail, LAYOUT_FRAGMENTDIMAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_disclose_detail, LAYOUT_FRAGMENTDISCLOSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_edit_house_type, LAYOUT_FRAGMENTEDITHOUSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_execute_assign_list, LAYOUT_FRAGMENTEXECUTEASSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_fill_in_order, LAYOUT_FRAGMENTFILLINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_fillin_order_list, LAYOUT_FRAGMENTFILLINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_follow_records, LAYOUT_FRAGMENTFOLLOWRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_attachment_file_list, LAYOUT_FRAGMENTGOODSATTACHMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_details, LAYOUT_FRAGMENTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_info, LAYOUT_FRAGMENTGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store, LAYOUT_FRAGMENTGOODSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store_list, LAYOUT_FRAGMENTGOODSSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store_list_supplier, LAYOUT_FRAGMENTGOODSSTORELISTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store_supplier, LAYOUT_FRAGMENTGOODSSTORESUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store_supplier_2, LAYOUT_FRAGMENTGOODSSTORESUPPLIER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_goods_store_v2, LAYOUT_FRAGMENTGOODSSTOREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_link_site_myorder_list, LAYOUT_FRAGMENTLINKSITEMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_link_ticket_list, LAYOUT_FRAGMENTLINKTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_msg_unknown_page, LAYOUT_FRAGMENTMSGUNKNOWNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_my_all_order_list, LAYOUT_FRAGMENTMYALLORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_myorder_list, LAYOUT_FRAGMENTMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_near_site, LAYOUT_FRAGMENTNEARSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_net_error_upload, LAYOUT_FRAGMENTNETERRORUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_back_manage, LAYOUT_FRAGMENTORDERBACKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_backing_list, LAYOUT_FRAGMENTORDERBACKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_business_record_crux, LAYOUT_FRAGMENTORDERBUSINESSRECORDCRUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_business_record_personal, LAYOUT_FRAGMENTORDERBUSINESSRECORDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_has_audit, LAYOUT_FRAGMENTORDERHASAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_hasbacked_list, LAYOUT_FRAGMENTORDERHASBACKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_order_wait_audit, LAYOUT_FRAGMENTORDERWAITAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_originate_assign_list, LAYOUT_FRAGMENTORIGINATEASSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_overdue_detail, LAYOUT_FRAGMENTOVERDUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_overdue_list, LAYOUT_FRAGMENTOVERDUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_payment_plan, LAYOUT_FRAGMENTPAYMENTPLAN);
    // Id 250, the last key for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_pre_require, LAYOUT_FRAGMENTPREREQUIRE);
    // Id 251, the first key for internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_pre_require_add, LAYOUT_FRAGMENTPREREQUIREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_pre_require_detail, LAYOUT_FRAGMENTPREREQUIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_predict_price, LAYOUT_FRAGMENTPREDICTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_attachment_file_list, LAYOUT_FRAGMENTPRICEATTACHMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_audit_record, LAYOUT_FRAGMENTPRICEAUDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_cate, LAYOUT_FRAGMENTPRICECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_cate_list, LAYOUT_FRAGMENTPRICECATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_home_list, LAYOUT_FRAGMENTPRICEHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_label_list, LAYOUT_FRAGMENTPRICELABELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_quota_must, LAYOUT_FRAGMENTPRICEQUOTAMUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_records, LAYOUT_FRAGMENTPRICERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_records_v_0421, LAYOUT_FRAGMENTPRICERECORDSV0421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_space, LAYOUT_FRAGMENTPRICESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_space_list, LAYOUT_FRAGMENTPRICESPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_price_special_set, LAYOUT_FRAGMENTPRICESPECIALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_project_evaluate, LAYOUT_FRAGMENTPROJECTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_project_evaluate_detail, LAYOUT_FRAGMENTPROJECTEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_project_node, LAYOUT_FRAGMENTPROJECTNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_property_audit_list, LAYOUT_FRAGMENTPROPERTYAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_property_history_list, LAYOUT_FRAGMENTPROPERTYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_property_info_detail, LAYOUT_FRAGMENTPROPERTYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_reconstruction_detail, LAYOUT_FRAGMENTRECONSTRUCTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_reconstruction_list, LAYOUT_FRAGMENTRECONSTRUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_related_suppliers, LAYOUT_FRAGMENTRELATEDSUPPLIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_replace_product_list, LAYOUT_FRAGMENTREPLACEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_replace_quota_list, LAYOUT_FRAGMENTREPLACEQUOTALIST);
    // fragment_report_value_list maps to 278. The next put, the records list, maps to 279, the
    // value whose constant is declared before 273.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_report_value_list, LAYOUT_FRAGMENTREPORTVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_report_value_records_list, LAYOUT_FRAGMENTREPORTVALUERECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_response_assign_list, LAYOUT_FRAGMENTRESPONSEASSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_select_material, LAYOUT_FRAGMENTSELECTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_select_material_v2, LAYOUT_FRAGMENTSELECTMATERIALV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_select_price_csr, LAYOUT_FRAGMENTSELECTPRICECSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_select_price_template_piece, LAYOUT_FRAGMENTSELECTPRICETEMPLATEPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_select_price_type, LAYOUT_FRAGMENTSELECTPRICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_service_evaluate, LAYOUT_FRAGMENTSERVICEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_service_evaluate_detail, LAYOUT_FRAGMENTSERVICEEVALUATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_settlement_list, LAYOUT_FRAGMENTSETTLEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_site_job_order_list, LAYOUT_FRAGMENTSITEJOBORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_site_map, LAYOUT_FRAGMENTSITEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_site_order_list, LAYOUT_FRAGMENTSITEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_site_sign_plan, LAYOUT_FRAGMENTSITESIGNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_study_cloumn_list, LAYOUT_FRAGMENTSTUDYCLOUMNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_sub_material_back, LAYOUT_FRAGMENTSUBMATERIALBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_supplier_collaborat_add_goods, LAYOUT_FRAGMENTSUPPLIERCOLLABORATADDGOODS);
    // The list layout maps to 297 and the manage layout on the next line maps to 298, the reverse
    // of their declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_supplier_collaborative_price_list, LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_supplier_collaborative_price_manage, LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_supplier_order_list, LAYOUT_FRAGMENTSUPPLIERORDERLIST);
    // Id 300, the last key for internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_supplier_product_synergy_list, LAYOUT_FRAGMENTSUPPLIERPRODUCTSYNERGYLIST);
    // Id 301, the first key for internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_accept_add, LAYOUT_FRAGMENTWOODACCEPTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_accept_detail, LAYOUT_FRAGMENTWOODACCEPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_accept_list, LAYOUT_FRAGMENTWOODACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_cash_all_list, LAYOUT_FRAGMENTWOODCASHALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_cash_audit_list, LAYOUT_FRAGMENTWOODCASHAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_cash_list, LAYOUT_FRAGMENTWOODCASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_order_has_audit, LAYOUT_FRAGMENTWOODORDERHASAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_order_wait_audit, LAYOUT_FRAGMENTWOODORDERWAITAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_part_back_s_order_all_list, LAYOUT_FRAGMENTWOODPARTBACKSORDERALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.fragment_wood_part_back_s_order_list, LAYOUT_FRAGMENTWOODPARTBACKSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_back_order_crash_product, LAYOUT_HEADERBACKORDERCRASHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_customer_profile_yxj, LAYOUT_HEADERCUSTOMERPROFILEYXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_dec_ent_collabora_price_detail, LAYOUT_HEADERDECENTCOLLABORAPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_order_back, LAYOUT_HEADERORDERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_order_back_detail, LAYOUT_HEADERORDERBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_order_detail, LAYOUT_HEADERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_payment_plan_detail, LAYOUT_HEADERPAYMENTPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_predict_price_edit_list, LAYOUT_HEADERPREDICTPRICEEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_predict_price_read_list, LAYOUT_HEADERPREDICTPRICEREADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_price_detail, LAYOUT_HEADERPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_price_product_list, LAYOUT_HEADERPRICEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_site_sign_plan, LAYOUT_HEADERSITESIGNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail, LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_supplier_collaborative_price_detail_bg, LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAILBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_supplier_deal_back_order_detail, LAYOUT_HEADERSUPPLIERDEALBACKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.header_wood_order_detail, LAYOUT_HEADERWOODORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_after_sale_detail_progress_list, LAYOUT_ITEMAFTERSALEDETAILPROGRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_after_sale_detail_work_order_list, LAYOUT_ITEMAFTERSALEDETAILWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_after_sale_list, LAYOUT_ITEMAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_case_list, LAYOUT_ITEMCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_designer_list_item, LAYOUT_ITEMDESIGNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_extra_cost_list, LAYOUT_ITEMEXTRACOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.item_pricestore_deatil_total, LAYOUT_ITEMPRICESTOREDEATILTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_approval_process_details_head, LAYOUT_LAYOUTAPPROVALPROCESSDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_brand_filter_dialog, LAYOUT_LAYOUTBRANDFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_client_file_head, LAYOUT_LAYOUTCLIENTFILEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_content_type_audio, LAYOUT_LAYOUTCONTENTTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_cover_image_view, LAYOUT_LAYOUTCOVERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_customer_order_head, LAYOUT_LAYOUTCUSTOMERORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_edu_list_header, LAYOUT_LAYOUTEDULISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_header_4_csr_order_list, LAYOUT_LAYOUTHEADER4CSRORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_header_4_price_preview, LAYOUT_LAYOUTHEADER4PRICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_header_4_settlement, LAYOUT_LAYOUTHEADER4SETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_header_fill_in_order, LAYOUT_LAYOUTHEADERFILLINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_header_fill_in_order_list, LAYOUT_LAYOUTHEADERFILLINORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_number_key_board, LAYOUT_LAYOUTNUMBERKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_olca_qrcode, LAYOUT_LAYOUTOLCAQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_pricestore_failed_loading, LAYOUT_LAYOUTPRICESTOREFAILEDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_replenishment_order_head, LAYOUT_LAYOUTREPLENISHMENTORDERHEAD);
    // Id 350, the last key for internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.layout_select_coupon, LAYOUT_LAYOUTSELECTCOUPON);
    // Id 351, the first key for internalGetViewDataBinding7, whose case labels are named constants
    // rather than numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.material_first_item, LAYOUT_MATERIALFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.material_new_item, LAYOUT_MATERIALNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.material_second_item, LAYOUT_MATERIALSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.material_third_item, LAYOUT_MATERIALTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.new_material_fragment, LAYOUT_NEWMATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.new_project_fragment, LAYOUT_NEWPROJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.photo_preview_all_activity, LAYOUT_PHOTOPREVIEWALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.photo_preview_all_fragment, LAYOUT_PHOTOPREVIEWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.project_first_item, LAYOUT_PROJECTFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.project_new_item, LAYOUT_PROJECTNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.project_new_section_head, LAYOUT_PROJECTNEWSECTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.project_second_item, LAYOUT_PROJECTSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.project_third_item, LAYOUT_PROJECTTHIRDITEM);
    // sale_file_view maps to 364, the value declared after LAYOUT_ZFQUOTEFRAGMENT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.sale_file_view, LAYOUT_SALEFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.search_customer_fragment, LAYOUT_SEARCHCUSTOMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.search_feedback_fragment, LAYOUT_SEARCHFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.search_list_saas_fragment, LAYOUT_SEARCHLISTSAASFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.search_list_w_j_fragment, LAYOUT_SEARCHLISTWJFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.service_manifest_container_fragment, LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT);
    // service_manifest_material_fragment maps to 371 here, between container (370) and project
    // (372).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.service_manifest_material_fragment, LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.service_manifest_project_fragment, LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.service_manifest_quote_fragment, LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.view_price_preview_head, LAYOUT_VIEWPRICEPREVIEWHEAD);
    // The last put stores 375, the highest internal id. A layout added later needs a new constant,
    // a put here, and a case in the helper that its (id - 1) / 50 bucket selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorlaren.common_code.R.layout.zf_quote_fragment, LAYOUT_ZFQUOTEFRAGMENT);
  }


  // Checks the view's layout tag and creates the binding for internal layout ids 1 to 50.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. It is already
    // known to be between 1 and 50 when this switch runs.
    switch(internalId) {
      // getDataBinder passes an id here only when its (id - 1) / 50 bucket is 0. Any other value
      // would skip every case and reach the null return below.
      case  1: {
        // The literal's equals is called rather than the tag's, so a tag of any type is compared
        // without a cast; a non-String tag never matches and ends in the throw. A null tag never
        // gets here, because getDataBinder throws first.
        if ("layout/activity_acceptance_check_0".equals(tag)) {
          // The BindingImpl constructor receives the component and the tagged root view unchanged.
          // What it binds inside that view is defined in its own class, not here.
          return new ActivityAcceptanceCheckBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a view from another layout from being wrapped
        // in the wrong binding class. The message carries the received tag, so a view of layout 7
        // routed here would show "layout/activity_add_goods_0".
        throw new IllegalArgumentException("The tag for activity_acceptance_check is invalid. Received: " + tag);
      }
      case  2: {
        // A tag of "layout/activity_accessory_manifest_order_0" would be rejected here. The
        // comparison is exact, so a view from id 3 cannot be bound with the class for id 2.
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
        // The expected tag is "layout/", then the layout name, then "_0". The same strings are the
        // keys of InnerLayoutIdLookup, so getLayoutId with this tag yields
        // R.layout.activity_add_address.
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
        // activity_addition_price and activity_add_price (case 8) differ only after "add". The
        // full-string equals keeps them apart, whereas a prefix test would not.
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
      // Case 13, activity_after_sale_detail_reskin. Its siblings 11 and 12 each check their own
      // tag, so views of the three layouts are never interchangeable.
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
        // The class name capitalises each underscore-separated part, so
        // apply_wood_part_back_s_order becomes ApplyWoodPartBackSOrder. The tag keeps the
        // underscored form.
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
      // Case 25, activity_approval_select_audit_men_list. (25 - 1) / 50 = 0 brought it here; its
      // tag check is the same exact comparison as every other case.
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
      // Case 28, activity_back_order_crash. The message names the layout without the "layout/"
      // prefix or the "_0" suffix, and appends the received tag in full.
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
      // Case 33, activity_cash_add_by_discount. Its tag must not be confused with
      // activity_cash_add_discount in case 34; the strings differ in the middle, and equals checks
      // every character.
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
      // Case 39, activity_cash_details. R.layout.activity_cash_details → 39 → bucket 0 → here. The
      // tag must be "layout/activity_cash_details_0".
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
        // The tag keeps the layout name exactly, digits included, so activity_clue_entry_v0401
        // expects "layout/activity_clue_entry_v0401_0". Only the class name drops the underscores.
        if ("layout/activity_clue_entry_v0401_0".equals(tag)) {
          return new ActivityClueEntryV0401BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clue_entry_v0401 is invalid. Received: " + tag);
      }
      // Case 46, activity_collaborative_price_see_house_type. Like every case in this helper, the
      // braces only scope the block; control leaves through the return or the throw.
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
      // Case 50, the last this helper handles. Id 51 goes to the next helper even though its
      // layout name continues the same prefix.
      case  50: {
        if ("layout/activity_complete_return_order_cancel_0".equals(tag)) {
          return new ActivityCompleteReturnOrderCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_return_order_cancel is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, which the bucketing in getDataBinder prevents for
    // ids 1 to 50. Every matched case either returns or throws, so none falls through to this
    // line.
    return null;
  }


    /**
     * Serves ids 51 to 100, bucket (id - 1) / 50 = 1. Its cases have no braces and no break, which
     * works because each case ends in a return or a throw, so control never falls into the next
     * case.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
                        View view, int internalId, Object tag) {
        // Every id that reaches this switch satisfies (id - 1) / 50 = 1, which is 51 to 100.
        switch(internalId) {
                // Case 51, activity_complete_return_order_details. It is the first id in this
                // helper's block.
                case  51:
                    // The tag must read "layout/activity_complete_return_order_details_0". A tag
                    // for case 50's cancel layout is rejected here instead of being bound with
                    // this class.
                    if ("layout/activity_complete_return_order_details_0".equals(tag)) {
                        return new ActivityCompleteReturnOrderDetailsBindingImpl(component, view);
                    }
                    // The throw leaves the method, so the missing break before case 52 has no
                    // effect.
                    throw new IllegalArgumentException("The tag for activity_complete_return_order_details is invalid. Received: " + tag);
                case  52:
                    if ("layout/activity_complete_return_order_refuse_0".equals(tag)) {
                        return new ActivityCompleteReturnOrderRefuseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complete_return_order_refuse is invalid. Received: " + tag);
                case  53:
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
                // Case 57, activity_create_edit_client. (57 - 1) / 50 = 1 places it in this
                // helper.
                case  57:
                    // A mismatched tag ends in IllegalArgumentException. The caller of
                    // getDataBinder receives it as thrown, since nothing in this class catches it.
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
                // Case 61, activity_customer_discount_item_goods_detail. Its tag differs from case
                // 60's only in the middle of the name, and the full comparison separates them.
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
                // Case 66 is written before case 65. A switch matches by value, not by position,
                // so swapping the two cases changes nothing. 66 is
                // activity_customer_price_detail_0211 and 65 is activity_customer_price_detail,
                // matching their constants.
                case  66:
                    // The 0211 layout's tag ends in "_0211_0", with the "_0" suffix after the full
                    // name. A view from activity_customer_price_detail, tagged "..._detail_0",
                    // does not match here and throws.
                    if ("layout/activity_customer_price_detail_0211_0".equals(tag)) {
                        return new ActivityCustomerPriceDetail0211BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_price_detail_0211 is invalid. Received: " + tag);
                // Case 65. It is reached by value 65 regardless of appearing after case 66 in the
                // source.
                case  65:
                    // The plain price-detail tag "layout/activity_customer_price_detail_0" is a
                    // prefix of the 0211 tag, yet equals rejects the longer one here.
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
                // activity_dim_price_add (72) and the next two cases share the dim_price prefix.
                // Each still compares the whole tag string.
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
                // Case 80, activity_goods_details. (80 - 1) / 50 = 1 brings it here.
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
                // activity_olca_detail, id 88. The class name follows the layout name part by
                // part, as OlcaDetail.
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
                // Case 93, activity_order_back_select_goods. Its tag is checked before the
                // constructor runs, so a wrong view never reaches the BindingImpl.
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
                // Case 100, the last id for this helper. 101 starts internalGetViewDataBinding2.
                case  100:
                    if ("layout/activity_price_change_record_0".equals(tag)) {
                        return new ActivityPriceChangeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_change_record is invalid. Received: " + tag);
        }
        // Reached only by an id outside 51 to 100 and without a case, which getDataBinder's
        // bucketing does not produce.
        return null;
    }

  /*
   * Data binder mapper. Maps layout ids to their generated binding implementations,
   * checking each view tag first.
   */

  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Entered with ids 101 to 150, bucket (id - 1) / 50 = 2.
    switch(internalId) {
      // Case 101, activity_price_detail. Case 102 next to it checks activity_price_detail_copy, so
      // a copy-layout tag arriving here is rejected.
      case  101: {
        // The exact comparison matters because "layout/activity_price_detail_0" is a different
        // string from "layout/activity_price_detail_copy_0", even though the names overlap.
        if ("layout/activity_price_detail_0".equals(tag)) {
          return new ActivityPriceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_detail is invalid. Received: " + tag);
      }
      // Case 102, activity_price_detail_copy, with its own BindingImpl and its own tag string.
      case  102: {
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
      // Case 106, activity_price_preview. (106 - 1) / 50 = 2.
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
      // Case 113, activity_search_customer_price_manage. The expected tag uses the full
      // underscored name with the "_0" suffix.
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
      // Cases 121 to 123 share the activity_select_price_temp_piece prefix; set and whole differ
      // only in their suffixes. Each case's equals accepts only its own full tag.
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
      // Case 126, activity_select_wood_aorder. The "aorder" spelling is matched as written, both
      // in the tag and in the class name ActivitySelectWoodAorderBindingImpl.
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
      // Case 131, activity_sett_edit_file. The next case, 132, belongs to a constant declared
      // eight lines further down among the fields.
      case  131: {
        if ("layout/activity_sett_edit_file_0".equals(tag)) {
          return new ActivitySettEditFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sett_edit_file is invalid. Received: " + tag);
      }
      // Case 132 follows 131 here, even though LAYOUT_ACTIVITYSETTPAYAGREET is declared after 139.
      // The literal numbers in this switch must match the constant values, not their positions.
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
      // Case 134, activity_settlement_detail, placed after the two sett_pay cases.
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
      // Case 139, activity_settlement_pay_detail, the last of the settlement group in this helper.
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
      // Case 146, activity_video_webview. The tag check is the same as for every other layout;
      // nothing here depends on what the view contains.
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
      // Case 150, the last one this helper handles.
      case  150: {
        if ("layout/activity_wood_order_audit_details_0".equals(tag)) {
          return new ActivityWoodOrderAuditDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wood_order_audit_details is invalid. Received: " + tag);
      }
      // The default branch returns null for any id without a case, the same outcome the other
      // helpers reach by falling out of their switch.
      default: {
        return null;
      }
    }
  }


  /**
   * Maps a layout id in the 151 to 200 range and its tag to the matching
   * generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered with ids 151 to 200, bucket (id - 1) / 50 = 3.
    switch(internalId) {
      // Case 151 opens this helper's block. It continues the activity_wood_ names begun in the
      // previous helper.
      case  151: {
        if ("layout/activity_wood_order_details_0".equals(tag)) {
          return new ActivityWoodOrderDetailsBindingImpl(component, view);
        }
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
      // Case 154, activity_xy_price_chooes_collocation. The spelling is matched as written in the
      // tag, so a differently spelled tag would throw.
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
      // Case 156 is the first non-activity layout. The check is the same, against the tag
      // "layout/add_feed_back_fragment_0".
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
      // Case 160, close_or_fixed_fragment. The file name does not start with a type prefix, and
      // the tag still follows "layout/" + name + "_0".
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
      // Cases 162, 163 and 164 appear in numeric order here, although their constants are declared
      // in the order 164, 162, 163.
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
      // footer_study_detail expects "layout/footer_study_detail_0". A foot_wood_ tag would throw
      // here, even though the names begin alike.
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
      // This is the longest tag in the helper. equals compares every character, so even a name
      // that differs only near its end throws.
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
      // Case 178, fragment_arrange_delivery_selftake. Case 179, the send variant, has its own tag;
      // a view of either layout is accepted only by its own case.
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
      // Case 192, fragment_clue_abandon_examine_item, which extends case 191's name. An exact
      // match keeps the item layout from being taken for 191.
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
      // Case 200, the last id for this helper.
      case  200: {
        if ("layout/fragment_content_detail_0".equals(tag)) {
          return new FragmentContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
      }
    }
    // Reached only by an id with no case here. Ids 151 to 200 all have one, so getDataBinder never
    // gets null from this line for a registered layout.
    return null;
  }


  // For layout IDs 201 to 250, checks the view tag against the expected layout name and
  // returns the matching binding implementation, or null for other IDs.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered with ids 201 to 250, bucket (id - 1) / 50 = 4.
    switch(internalId) {
      // Case 201 opens this block. These case labels have no extra space after "case", unlike the
      // other helpers; the formatting makes no difference to matching.
      case 201: {
        if ("layout/fragment_contract_examine_0".equals(tag)) {
          return new FragmentContractExamineBindingImpl(component, view);
        }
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
      // Case 206, fragment_customer, the shortest of the customer names. Its tag
      // "layout/fragment_customer_0" is not a prefix match for the longer customer tags, because
      // the "_0" follows directly.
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
      // Case 209, fragment_customer_profile_yxj. The suffix is kept as written in the tag and in
      // the class name.
      case 209: {
        if ("layout/fragment_customer_profile_yxj_0".equals(tag)) {
          return new FragmentCustomerProfileYxjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_profile_yxj is invalid. Received: " + tag);
      }
      // Case 210. The tag "layout/fragment_customer_v_0421_0" keeps the underscore before 0421;
      // the class name FragmentCustomerV0421BindingImpl does not.
      case 210: {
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
      // Case 219, fragment_fill_in_order. It differs from case 220's fragment_fillin_order_list in
      // underscores, so each tag matches only its own case.
      case 219: {
        if ("layout/fragment_fill_in_order_0".equals(tag)) {
          return new FragmentFillInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in_order is invalid. Received: " + tag);
      }
      // Case 220, fragment_fillin_order_list. Its tag has no underscore between "fill" and "in".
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
        if ("layout/fragment_goods_store_supplier_0".equals(tag)) {
          return new FragmentGoodsStoreSupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_supplier is invalid. Received: " + tag);
      }
      // Case 229, with tag "layout/fragment_goods_store_supplier_2_0": the layout's own _2 comes
      // before the "_0" suffix.
      case 229: {
        if ("layout/fragment_goods_store_supplier_2_0".equals(tag)) {
          return new FragmentGoodsStoreSupplier2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_store_supplier_2 is invalid. Received: " + tag);
      }
      // Case 230, fragment_goods_store_v2, whose tag ends in "_v2_0".
      case 230: {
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
      // Case 235, fragment_my_all_order_list. Case 236 is fragment_myorder_list with no underscore
      // after "my"; the two tags never match each other.
      case 235: {
        if ("layout/fragment_my_all_order_list_0".equals(tag)) {
          return new FragmentMyAllOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_all_order_list is invalid. Received: " + tag);
      }
      case 236: {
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
      // Case 244, fragment_order_hasbacked_list. The tag is matched exactly as spelled in the file
      // name.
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
      // Case 250, the last id for this helper.
      case 250: {
        if ("layout/fragment_pre_require_0".equals(tag)) {
          return new FragmentPreRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_require is invalid. Received: " + tag);
      }
    }
    // Reached only by an id outside this helper's cases; every id from 201 to 250 has one.
    return null;
  }

  /*
   * Data binder mapper that resolves a view binding for a layout by matching
   * the layout tag and building the matching binding implementation.
   */

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Entered with ids 251 to 300, bucket (id - 1) / 50 = 5.
    switch (internalId) {
      // Case 251, fragment_pre_require_add. Case 250 in the previous helper checks
      // fragment_pre_require, so a view with that tag never reaches this helper.
      case  251: {
        if ("layout/fragment_pre_require_add_0".equals(tag)) {
          return new FragmentPreRequireAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_require_add is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_pre_require_detail_0".equals(tag)) {
          return new FragmentPreRequireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_require_detail is invalid. Received: " + tag);
      }
      // Case 253, fragment_predict_price. It follows the pre_require cases because "pre_" sorts
      // before "pred".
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
      // Case 262, fragment_price_records. Case 263 is its v_0421 variant, with a separate tag and
      // class.
      case  262: {
        if ("layout/fragment_price_records_0".equals(tag)) {
          return new FragmentPriceRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_records is invalid. Received: " + tag);
      }
      // Case 263. The tag ends in "_v_0421_0"; a view tagged for case 262 would throw here.
      case  263: {
        if ("layout/fragment_price_records_v_0421_0".equals(tag)) {
          return new FragmentPriceRecordsV0421BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_records_v_0421 is invalid. Received: " + tag);
      }
      case  264: {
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
      // Case 278, fragment_report_value_list.
      case  278: {
        if ("layout/fragment_report_value_list_0".equals(tag)) {
          return new FragmentReportValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_value_list is invalid. Received: " + tag);
      }
      // Case 279, fragment_report_value_records_list. Its constant is declared before 273, but the
      // switch places it in numeric order.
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
      // Cases 281 and 282 are fragment_select_material and its _v2 variant. The "_v2_0" ending
      // keeps the second tag distinct.
      case  281: {
        if ("layout/fragment_select_material_0".equals(tag)) {
          return new FragmentSelectMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_material is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_select_material_v2_0".equals(tag)) {
          return new FragmentSelectMaterialV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_material_v2 is invalid. Received: " + tag);
      }
      // Case 283, fragment_select_price_csr. The name is matched as written.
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
      // Case 297, fragment_supplier_collaborative_price_list, whose constant is declared after
      // 298.
      case  297: {
        if ("layout/fragment_supplier_collaborative_price_list_0".equals(tag)) {
          return new FragmentSupplierCollaborativePriceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_collaborative_price_list is invalid. Received: " + tag);
      }
      // Case 298, fragment_supplier_collaborative_price_manage.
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
      // Case 300, the last id for this helper.
      case  300: {
        if ("layout/fragment_supplier_product_synergy_list_0".equals(tag)) {
          return new FragmentSupplierProductSynergyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplier_product_synergy_list is invalid. Received: " + tag);
      }
    }
    // Reached only by an id without a case here; each id from 251 to 300 has one.
    return null;
  }


  /*
   * Maps internal layout ids 301 to 350 to their generated binding classes,
   * checking each view's tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Entered with ids 301 to 350, bucket (id - 1) / 50 = 6.
    switch(internalId) {
          // Case 301, fragment_wood_accept_add, first in this block.
          case  301: {
            if ("layout/fragment_wood_accept_add_0".equals(tag)) {
              return new FragmentWoodAcceptAddBindingImpl(component, view);
            }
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
          // Case 309, fragment_wood_part_back_s_order_all_list. The class name turns "_s_" into a
          // capital S, as in WoodPartBackSOrderAllList.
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
          // Case 311, the first header_ layout. The same "layout/" + name + "_0" rule applies.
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
          // Cases 323 and 324 are header_supplier_collaborative_price_detail and its _bg variant,
          // each with its own tag and class.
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
          // Case 327, the first item_ layout, item_after_sale_detail_progress_list.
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
          // Case 333, item_pricestore_deatil_total. The tag uses the spelling "deatil" exactly as
          // the layout name has it.
          case  333: {
            if ("layout/item_pricestore_deatil_total_0".equals(tag)) {
              return new ItemPricestoreDeatilTotalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pricestore_deatil_total is invalid. Received: " + tag);
          }
          // Case 334. Here the tag reads "layout/layout_...", because the file name itself starts
          // with layout_.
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
          // Case 341. The tag "layout/layout_header_4_csr_order_list_0" keeps the digit 4 between
          // underscores.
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
          // Case 347, layout_olca_qrcode. The name is matched as written.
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
          // Case 350, the last id for this helper.
          case  350: {
            if ("layout/layout_select_coupon_0".equals(tag)) {
              return new LayoutSelectCouponBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_select_coupon is invalid. Received: " + tag);
          }
    }
    // Reached only by an id without a case here; each id from 301 to 350 has one.
    return null;
  }

  /**
   * Serves ids 351 to 375, bucket 7, and uses the LAYOUT_ constants as case labels instead of
   * numbers. They are compile-time constants, so the compiler rejects two labels with the same
   * value in this switch. Only 25 ids fall in this last bucket.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id reaching here satisfies (id - 1) / 50 = 7. Each case label is resolved from its
    // constant's value at compile time.
    switch(internalId) {
      // LAYOUT_MATERIALFIRSTITEM is 351. 350 / 50 = 7 routes it here.
      case  LAYOUT_MATERIALFIRSTITEM: {
        if ("layout/material_first_item_0".equals(tag)) {
          return new MaterialFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALNEWITEM: {
        if ("layout/material_new_item_0".equals(tag)) {
          return new MaterialNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALSECONDITEM: {
        if ("layout/material_second_item_0".equals(tag)) {
          return new MaterialSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALTHIRDITEM: {
        if ("layout/material_third_item_0".equals(tag)) {
          return new MaterialThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMATERIALFRAGMENT: {
        if ("layout/new_material_fragment_0".equals(tag)) {
          return new NewMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_material_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPROJECTFRAGMENT: {
        if ("layout/new_project_fragment_0".equals(tag)) {
          return new NewProjectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_project_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPREVIEWALLACTIVITY: {
        if ("layout/photo_preview_all_activity_0".equals(tag)) {
          return new PhotoPreviewAllActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_preview_all_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOPREVIEWALLFRAGMENT: {
        if ("layout/photo_preview_all_fragment_0".equals(tag)) {
          return new PhotoPreviewAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_preview_all_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTFIRSTITEM: {
        if ("layout/project_first_item_0".equals(tag)) {
          return new ProjectFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTNEWITEM: {
        if ("layout/project_new_item_0".equals(tag)) {
          return new ProjectNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_new_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTNEWSECTIONHEAD: {
        if ("layout/project_new_section_head_0".equals(tag)) {
          return new ProjectNewSectionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_new_section_head is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTSECONDITEM: {
        if ("layout/project_second_item_0".equals(tag)) {
          return new ProjectSecondItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_second_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTTHIRDITEM: {
        if ("layout/project_third_item_0".equals(tag)) {
          return new ProjectThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_third_item is invalid. Received: " + tag);
      }
      // LAYOUT_SALEFILEVIEW is 364. Its case follows 363 here, although the constant for 375 is
      // declared between them.
      case  LAYOUT_SALEFILEVIEW: {
        if ("layout/sale_file_view_0".equals(tag)) {
          return new SaleFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_file_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCUSTOMERFRAGMENT: {
        if ("layout/search_customer_fragment_0".equals(tag)) {
          return new SearchCustomerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_customer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFEEDBACKFRAGMENT: {
        if ("layout/search_feedback_fragment_0".equals(tag)) {
          return new SearchFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTSAASFRAGMENT: {
        if ("layout/search_list_saas_fragment_0".equals(tag)) {
          return new SearchListSaasFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_saas_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_SEARCHLISTWJFRAGMENT is 369. The tag "layout/search_list_w_j_fragment_0" keeps the
      // underscores that the class name drops.
      case  LAYOUT_SEARCHLISTWJFRAGMENT: {
        if ("layout/search_list_w_j_fragment_0".equals(tag)) {
          return new SearchListWJFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_w_j_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT: {
        if ("layout/service_manifest_container_fragment_0".equals(tag)) {
          return new ServiceManifestContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_container_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT is 371. It is declared after 373 but matched here
      // by value.
      case  LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT: {
        if ("layout/service_manifest_material_fragment_0".equals(tag)) {
          return new ServiceManifestMaterialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_material_fragment is invalid. Received: " + tag);
      }
      // LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT is 372. The order of cases written here does not
      // have to follow the numbers, because matching is by value.
      case  LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT: {
        if ("layout/service_manifest_project_fragment_0".equals(tag)) {
          return new ServiceManifestProjectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_project_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT: {
        if ("layout/service_manifest_quote_fragment_0".equals(tag)) {
          return new ServiceManifestQuoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_manifest_quote_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRICEPREVIEWHEAD: {
        if ("layout/view_price_preview_head_0".equals(tag)) {
          return new ViewPricePreviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_preview_head is invalid. Received: " + tag);
      }
      // LAYOUT_ZFQUOTEFRAGMENT is 375, the highest id. 374 / 50 = 7 keeps it in this helper.
      case  LAYOUT_ZFQUOTEFRAGMENT: {
        if ("layout/zf_quote_fragment_0".equals(tag)) {
          return new ZfQuoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zf_quote_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only by an id with no case here. All of 351 to 375 have one, so an id from 376 to
    // 400 would be the only way to get here.
    return null;
  }

  /**
   * This is the single-view entry point. It maps layoutId to an internal id, requires a tag on the
   * view, and delegates by bucket. It returns null when layoutId is not one of these 375 layouts,
   * throws RuntimeException for an untagged view, and passes on the IllegalArgumentException a
   * helper throws for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from elsewhere comes
    // back as 0. For example, R.layout.activity_cash_details yields 39.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids; every stored value is 1 or more. The 0 from a missing
    // key skips the tag check and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The helpers compare it but never read the
      // view's tag again.
      final Object tag = view.getTag();
      // A null tag cannot match any expected string, so it is rejected here before a helper is
      // chosen. The same check applies to every known layout.
      if(tag == null) {
        // This throws a plain RuntimeException, not the IllegalArgumentException used for a tag
        // that is present but wrong, so callers can tell the two failures apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers ids 1 to 50. Worked example: 39 gives (39 - 1) / 50 = 0, and case 39 in
        // internalGetViewDataBinding0 checks for "layout/activity_cash_details_0".
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers ids 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers ids 101 to 150. Subtracting 1 first keeps 150 here, since 149 / 50 = 2,
        // whereas 150 / 50 would give 3.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 covers ids 151 to 200. For example, 164 gives 163 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Bucket 4 covers ids 201 to 250. For example, 210 gives 209 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Bucket 5 covers ids 251 to 300. For example, 279 gives 278 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Bucket 6 covers ids 301 to 350. For example, 341 gives 340 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Bucket 7 covers ids 351 to 400, of which only 351 to 375 exist. The largest id, 375,
        // gives 374 / 50 = 7, so no bucket 8 is needed; an id of 401 or more would match no case
        // and end in the null return.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, so a caller can try other mappers for
    // it.
    return null;
  }

  /**
   * This is the multi-view variant of getDataBinder. It reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 means the layout is not one of
    // these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted for the tag; this method does not read the other views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view throws the same RuntimeException as the single-view path.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * This is the reverse of the helpers' tag check. It turns a tag string such as
   * "layout/fragment_home_0" into R.layout.fragment_home, and returns 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this guard answers null directly with 0, the same result as a
    // tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads and fills that holder. The value comes
    // back boxed, so it can be null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small int id into its name from InnerBrLookup. For example, 6 gives "viewModel" and 8
   * gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 8 comes back as
    // null, and callers must expect null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is; no default string replaces a null.
    return tmpVal;
  }

  /**
   * Lists other mappers beyond this one. Each call builds new mapper instances and a new list
   * rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list does not resize while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper from androidx.databinding.library.baseAdapters comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three entries come from the bindingcollectionadapter2 packages: its core package,
    // then its recyclerview and viewpager2 subpackages.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The ArrayList itself is returned, so the caller receives a mutable list it owns.
    return result;
  }


  /**
   * Holder class for the tag-to-layout-id table, kept apart from the outer class so the table is
   * built only when getLayoutId first reads it. The capacity of 375 matches the number of layouts.
   *
   * Lookup from a layout tag string to its R.layout id. Each key has the form "layout/<layout file
   * name>_0", and its value is the id of the layout with that same file name. A key that is not
   * present gives null from get, not an id, so callers must handle a missing layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are boxed R.layout ids. Each key matches, character for
     * character, the string that one helper case compares with the view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);

    static {
      // The first entry: the tag checked in case 1 maps to R.layout.activity_acceptance_check, the
      // same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1. Tag, resource id
      // and internal id therefore line up for each layout.
      sKeys.put("layout/activity_acceptance_check_0", com.lorlaren.common_code.R.layout.activity_acceptance_check);
      // HashMap.put replaces the value for a key already present, so each tag must be added once;
      // a repeated tag would keep only its last resource id.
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
      // This tag belongs to internal id 50, the last layout served by internalGetViewDataBinding0.
      // This table itself does not depend on buckets.
      sKeys.put("layout/activity_complete_return_order_cancel_0", com.lorlaren.common_code.R.layout.activity_complete_return_order_cancel);
      // This tag belongs to internal id 51. getLayoutId returns
      // R.layout.activity_complete_return_order_details for it, and getDataBinder would map that
      // back to 51.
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
      // The plain customer price detail tag maps to its resource id. The next entry's key is
      // longer by "_0211" before the "_0" suffix.
      sKeys.put("layout/activity_customer_price_detail_0", com.lorlaren.common_code.R.layout.activity_customer_price_detail);
      // The 0211 tag maps to R.layout.activity_customer_price_detail_0211. Exact string keys keep
      // it apart from the line above.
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
      // The sett_pay_agreet tag maps to its resource id. This table carries no internal ids, so
      // the out-of-order constant 132 plays no part here.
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
      // The footer_study_detail tag maps to its resource id. Its position among the puts follows
      // the layout names, as in the other table.
      sKeys.put("layout/footer_study_detail_0", com.lorlaren.common_code.R.layout.footer_study_detail);
      sKeys.put("layout/fragment_accessory_manifest_0", com.lorlaren.common_code.R.layout.fragment_accessory_manifest);
      sKeys.put("layout/fragment_add_discolose_0", com.lorlaren.common_code.R.layout.fragment_add_discolose);
      sKeys.put("layout/fragment_add_order_notice_0", com.lorlaren.common_code.R.layout.fragment_add_order_notice);
      sKeys.put("layout/fragment_add_overdue_0", com.lorlaren.common_code.R.layout.fragment_add_overdue);
      sKeys.put("layout/fragment_add_product_0", com.lorlaren.common_code.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_add_property_info_0", com.lorlaren.common_code.R.layout.fragment_add_property_info);
      sKeys.put("layout/fragment_add_quota_0", com.lorlaren.common_code.R.layout.fragment_add_quota);
      sKeys.put("layout/fragment_add_reconstruction_0", com.lorlaren.common_code.R.layout.fragment_add_reconstruction);
      // The longest tag key maps to
      // R.layout.fragment_after_sale_home_list_for_app_work_bench_fragment. The HashMap hashes the
      // whole string, so its length does not affect correctness.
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
      // The key keeps the underscore in v_0421, matching the string compared in case 210.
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
      // The supplier_2 tag maps to R.layout.fragment_goods_store_supplier_2, with "_2" before the
      // "_0" suffix.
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
      // The report value records tag maps to its resource id, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 279.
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
      // The collaborative price list and manage tags map to their own resource ids, in
      // list-then-manage order.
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
      // The key keeps the 4 between underscores, matching case 341's comparison string.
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
      // The w_j tag maps to R.layout.search_list_w_j_fragment; getDataBinder would route that id
      // to case 369 in internalGetViewDataBinding7.
      sKeys.put("layout/search_list_w_j_fragment_0", com.lorlaren.common_code.R.layout.search_list_w_j_fragment);
      sKeys.put("layout/service_manifest_container_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_container_fragment);
      // The service manifest material tag maps to its resource id, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 371.
      sKeys.put("layout/service_manifest_material_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_material_fragment);
      sKeys.put("layout/service_manifest_project_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_project_fragment);
      sKeys.put("layout/service_manifest_quote_fragment_0", com.lorlaren.common_code.R.layout.service_manifest_quote_fragment);
      sKeys.put("layout/view_price_preview_head_0", com.lorlaren.common_code.R.layout.view_price_preview_head);
      // The last entry, for zf_quote_fragment, whose resource id INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 375. A new layout needs a key here as well as a put and a case above.
      sKeys.put("layout/zf_quote_fragment_0", com.lorlaren.common_code.R.layout.zf_quote_fragment);
    }
  }

  /**
   * This holder carries the int-to-name table read by convertBrIdToString. Like any nested class,
   * it is initialized only on first use, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine entries below, ids 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 1 is put before id 0. SparseArray keeps its keys sorted, so the order of insertion does
      // not change what get returns.
      sKeys.put(1, "ViewModel");
      // Id 0 maps to "_all". It is the only name here that starts with an underscore.
      sKeys.put(0, "_all");
      // Id 2 maps to "clickLatestEdu".
      sKeys.put(2, "clickLatestEdu");
      // Id 3 maps to "designer".
      sKeys.put(3, "designer");
      // Id 4 maps to "item".
      sKeys.put(4, "item");
      // Id 5 maps to the one-letter name "s".
      sKeys.put(5, "s");
      // Id 6 maps to "viewModel". It differs from id 1's "ViewModel" only in the case of its first
      // letter, and the two stay separate because lookups go by id, not by name.
      sKeys.put(6, "viewModel");
      // Id 7 maps to "viewmodel", all lowercase. It is a third name distinct from ids 1 and 6.
      sKeys.put(7, "viewmodel");
      // Id 8 maps to "vm", the highest id. Any id above 8 returns null from convertBrIdToString.
      sKeys.put(8, "vm");
    }
  }
}
