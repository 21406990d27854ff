package com.lorlaren.common_code.net;

import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.bean.CouponRecoredOrderBean;
import com.lorlaren.common_code.bean.CsrCouponRecordListBean;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import android.content.Context;
import com.lorlaren.common_code.bean.ConstructionCalendarInfo;
import com.lorlaren.common_code.bean.MessagePushOffBean;
import com.lorlaren.common_code.bean.VersionLogBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.crm.ClueEntrySaveDataBean;

import com.lorlaren.common_code.bean.Acceptance;
import com.lorlaren.common_code.bean.AcceptanceInfo;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.ActivityBean;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.AdditionTreeBean;
import com.lorlaren.common_code.bean.AddressInfoBean;
import com.lorlaren.common_code.bean.AppInfo;
import com.lorlaren.common_code.bean.AssignListBean;
import com.lorlaren.common_code.bean.AssignListResponseBean;
import com.lorlaren.common_code.bean.AssignableBean;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.AuditDelayRecordBean;
import com.lorlaren.common_code.bean.BaseClueResponse;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.BillCalculateBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillOptionCalculateBean;
import com.lorlaren.common_code.bean.BillPriceItemOrderInfoBean;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.bean.BpsBizRecordListBean;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.BuildingBean;
import com.lorlaren.common_code.bean.CartInitBean;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.bean.CaseCateBean;
import com.lorlaren.common_code.bean.CashListFullLifeBean;
import com.lorlaren.common_code.bean.City;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.ClockInItemBean;
import com.lorlaren.common_code.bean.ClueAbandonExamineBean;
import com.lorlaren.common_code.bean.ClueListBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.CompanySubTreeBean;
import com.lorlaren.common_code.bean.ConfigByIdsBean;
import com.lorlaren.common_code.bean.ConfigItemsBean;
import com.lorlaren.common_code.bean.ConfigKeyBean;
import com.lorlaren.common_code.bean.ContactFileComponent;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractDownloadBean;
import com.lorlaren.common_code.bean.ContractExecuteBean;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.ContractPreview;
import com.lorlaren.common_code.bean.ContractTemplateBean;
import com.lorlaren.common_code.bean.ContractTemplateDetail;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.CouponApplyBean;
import com.lorlaren.common_code.bean.CouponApplyDetailBean;
import com.lorlaren.common_code.bean.CouponApplyInfoBean;
import com.lorlaren.common_code.bean.CouponBean;
import com.lorlaren.common_code.bean.CouponPreInfo;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.Customer;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.bean.CustomerDiscountInfoBean;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.bean.CustomerFundsBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.CustomerInfoV0406;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.CustomerVisit;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.bean.DIMPriceEditInfoBean;
import com.lorlaren.common_code.bean.DecorationFileBean;
import com.lorlaren.common_code.bean.DeductReportInfoBean;
import com.lorlaren.common_code.bean.DepartmentUserBean;
import com.lorlaren.common_code.bean.DictPriceBean;
import com.lorlaren.common_code.bean.DimHistoryBean;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.bean.DiscountTempBean;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.ESignFileUrlBean;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.EduCateBean;
import com.lorlaren.common_code.bean.EduInfoBean;
import com.lorlaren.common_code.bean.Except;
import com.lorlaren.common_code.bean.Follow;
import com.lorlaren.common_code.bean.FormDeptItemBean;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormPriceBillItemBean;
import com.lorlaren.common_code.bean.FormUserItemBean;
import com.lorlaren.common_code.bean.FormValueRefreshBean;
import com.lorlaren.common_code.bean.GoodsSkuBean;
import com.lorlaren.common_code.bean.GoodsSpuBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.IndexNodeInfo;
import com.lorlaren.common_code.bean.InspectBean;
import com.lorlaren.common_code.bean.InspectItemDiaryBean;
import com.lorlaren.common_code.bean.JobOrderInfoBean;
import com.lorlaren.common_code.bean.LabelBean;
import com.lorlaren.common_code.bean.LinkCaseBean;
import com.lorlaren.common_code.bean.LoginResultBean;
import com.lorlaren.common_code.bean.MaterialApproachBean;
import com.lorlaren.common_code.bean.MaterialDetailInfo;
import com.lorlaren.common_code.bean.Monitor;
import com.lorlaren.common_code.bean.MonitorInfo;
import com.lorlaren.common_code.bean.MsgDetailBean;
import com.lorlaren.common_code.bean.MsgGroupBean;
import com.lorlaren.common_code.bean.MsgRealtimeBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.NodeRemark;
import com.lorlaren.common_code.bean.OlcaCompanyInfoBean;
import com.lorlaren.common_code.bean.OlcaSignStatusBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.OrderCartOwnerBean;
import com.lorlaren.common_code.bean.OrderContactInfo;
import com.lorlaren.common_code.bean.OrderSummaryDetailBean;
import com.lorlaren.common_code.bean.OverdueTypeBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PaymentModelBean;
import com.lorlaren.common_code.bean.PaymentPlanDetailsInfo;
import com.lorlaren.common_code.bean.PaymentPlanInfoBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PlanDateLimitBean;
import com.lorlaren.common_code.bean.PriceChangeRecordBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PriceStoreQuotaDetailBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.ProductInfo;
import com.lorlaren.common_code.bean.ProductOrderBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.bean.ProjectChangeSaveBean;
import com.lorlaren.common_code.bean.ProjectClassBean;
import com.lorlaren.common_code.bean.ProjectCopyBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.ProjectRemarkBean;
import com.lorlaren.common_code.bean.ProjectWarrantBean;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.PropertyHistoryBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.bean.QuotaBean;
import com.lorlaren.common_code.bean.Reader;
import com.lorlaren.common_code.bean.RecordSheetBean;
import com.lorlaren.common_code.bean.RelatedSupplierBean;
import com.lorlaren.common_code.bean.ReplaceBrand;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.bean.ReplaceProductResponse;
import com.lorlaren.common_code.bean.ReportValueDetailBean;
import com.lorlaren.common_code.bean.ResAuthUrlsRequestBean;
import com.lorlaren.common_code.bean.ResAuthUrlsResultBean;
import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.SaleListBean;
import com.lorlaren.common_code.bean.SaleListInfo;
import com.lorlaren.common_code.bean.SelectRoleBean;
import com.lorlaren.common_code.bean.ServiceRemarkBean;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.bean.SettlementApplyCancelBean;
import com.lorlaren.common_code.bean.SettlementCompanyBean;
import com.lorlaren.common_code.bean.SettlementInfoBean;
import com.lorlaren.common_code.bean.SettlementItemDetailBean;
import com.lorlaren.common_code.bean.SettlementOrderListStateBean;
import com.lorlaren.common_code.bean.SettlementPaymentBean;
import com.lorlaren.common_code.bean.SettlementPreBySupplierBean;
import com.lorlaren.common_code.bean.ShareBean;
import com.lorlaren.common_code.bean.ShareInfo;
import com.lorlaren.common_code.bean.SignInResultBean;
import com.lorlaren.common_code.bean.SignUrlBean;
import com.lorlaren.common_code.bean.SiteJobOrderListBean;
import com.lorlaren.common_code.bean.SkuLabelListPage;
import com.lorlaren.common_code.bean.SmsTemplateBean;
import com.lorlaren.common_code.bean.SourceItem;
import com.lorlaren.common_code.bean.SpaceUpdateResult;
import com.lorlaren.common_code.bean.StageNodeBean;
import com.lorlaren.common_code.bean.StopInfoBean;
import com.lorlaren.common_code.bean.StopRecordBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.bean.SubjectInfo;
import com.lorlaren.common_code.bean.SubjectPhotoInfo;
import com.lorlaren.common_code.bean.SubmitAccessoryOrderResultBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.SubmitCsrOrderResultBean;
import com.lorlaren.common_code.bean.SubmitOrgSettParam;
import com.lorlaren.common_code.bean.Summary;
import com.lorlaren.common_code.bean.SupplierBean;
import com.lorlaren.common_code.bean.TaskBean;
import com.lorlaren.common_code.bean.TaskInfo;
import com.lorlaren.common_code.bean.TaskProgress;
import com.lorlaren.common_code.bean.TaskUnFinishBean;
import com.lorlaren.common_code.bean.TemplateBean;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.bean.TicketProgress;
import com.lorlaren.common_code.bean.UcBusItemBean;
import com.lorlaren.common_code.bean.UnitsConvertBean;
import com.lorlaren.common_code.bean.UploadAuthBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserCardInfo;
import com.lorlaren.common_code.bean.UserListAllBean;
import com.lorlaren.common_code.bean.VideoCreateParm;
import com.lorlaren.common_code.bean.VideoRefreshParm;
import com.lorlaren.common_code.bean.VideoResourceLoad;
import com.lorlaren.common_code.bean.VideoTokenBean;
import com.lorlaren.common_code.bean.WmsInventoryListBean;
import com.lorlaren.common_code.bean.WorkFormSubmitResultBean;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;
import com.lorlaren.common_code.bean.crm.CustomerDesignAgreementBean;
import com.lorlaren.common_code.bean.crm.DispatchUserResultBean;
import com.lorlaren.common_code.bean.logisticsInfoBean;
import com.lorlaren.common_code.bean.order.BackOrderAllBean;
import com.lorlaren.common_code.bean.order.SettlementStateBean;
import com.lorlaren.common_code.bean.params.AddCustomerSpaceParam;
import com.lorlaren.common_code.bean.params.AddGoods4OrderParam;
import com.lorlaren.common_code.bean.params.AddGoodsParams;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.bean.params.AddSpaceParam;
import com.lorlaren.common_code.bean.params.ApplyCouponParam;
import com.lorlaren.common_code.bean.params.AssRecallParam;
import com.lorlaren.common_code.bean.params.AuditNumUpdateParam;
import com.lorlaren.common_code.bean.params.BatchStockParams;
import com.lorlaren.common_code.bean.params.BillCopyParam;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillGoodsUpdatePriceParams;
import com.lorlaren.common_code.bean.params.BillItemDelParam;
import com.lorlaren.common_code.bean.params.BillItemSaveParam;
import com.lorlaren.common_code.bean.params.BillItemUnlockRequestParams;
import com.lorlaren.common_code.bean.params.BillItemUpdateSelectParam;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.bean.params.CollaboratorsRequestParams;
import com.lorlaren.common_code.bean.params.ConfigParam;
import com.lorlaren.common_code.bean.params.ContractCancelParam;
import com.lorlaren.common_code.bean.params.ContractContentFieldSaveParam;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.bean.params.ContractFormParam;
import com.lorlaren.common_code.bean.params.CouponApplyResultBean;
import com.lorlaren.common_code.bean.params.CustomerAddOrderParam;
import com.lorlaren.common_code.bean.params.CustomerOrderParam;
import com.lorlaren.common_code.bean.params.DeleteSpaceParam;
import com.lorlaren.common_code.bean.params.DimApprovalParam;
import com.lorlaren.common_code.bean.params.EditGoods4OrderParam;
import com.lorlaren.common_code.bean.params.FixAdditionPriceParam;
import com.lorlaren.common_code.bean.params.FormSubmitParam;
import com.lorlaren.common_code.bean.params.HouseTypeParam;
import com.lorlaren.common_code.bean.params.IdsParams;
import com.lorlaren.common_code.bean.params.ItemSelectAllParam;
import com.lorlaren.common_code.bean.params.LabelFilterParam;
import com.lorlaren.common_code.bean.params.NumUpdateParam;
import com.lorlaren.common_code.bean.params.OlcaToSignParam;
import com.lorlaren.common_code.bean.params.OrderSubmitBean;
import com.lorlaren.common_code.bean.params.ReportValueParams;
import com.lorlaren.common_code.bean.params.ServiceTeamDeleteUserstParams;
import com.lorlaren.common_code.bean.params.SettPayParams;
import com.lorlaren.common_code.bean.params.SettPreParam;
import com.lorlaren.common_code.bean.params.SettlementParam;
import com.lorlaren.common_code.bean.params.SiteJobOrderParam;
import com.lorlaren.common_code.bean.params.SiteJobOrderSaveParam;
import com.lorlaren.common_code.bean.params.SkuSeriesRequestParams;
import com.lorlaren.common_code.bean.params.SubmitApplyTwoParam;
import com.lorlaren.common_code.bean.params.SupplierCollaborativeFixGoodsPriceParams;
import com.lorlaren.common_code.bean.params.TransferRequestParams;
import com.lorlaren.common_code.bean.params.UnitConvertParam;
import com.lorlaren.common_code.bean.params.UpdateSpaceParam;
import com.lorlaren.common_code.bean.params.V2SkuListParam;
import com.lorlaren.common_code.bean.site.SiteStopBean;
import com.lorlaren.common_code.bean.ticket.params.TicketCancelParams;
import com.lorlaren.common_code.callback.order.OrderDetailSkipWhere;
import com.lorlaren.common_code.net.RequestObjectParams;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailProgressHistoryListBean;
import com.lorlaren.common_code.pages.aftersale.detail.data.bean.AfterSaleDetailWorkOrderListBean;
import com.lorlaren.common_code.pages.aftersale.homelist.data.bean.AfterSaleBriefListBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalCenterProcessItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalMakeingAuditMenItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalPreSubmitFormParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessSiteItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessTypeListBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProductDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalReturnBackTaskItemBean;
import com.lorlaren.common_code.pages.approval.bean.OrderSettTaskListBean;
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam;
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentBean;
import com.lorlaren.common_code.pages.attachment.bean.PriceAttachmentUpdateFileBean;
import com.lorlaren.common_code.pages.cash.bean.AddCashExpendParam;
import com.lorlaren.common_code.pages.cash.bean.AmountTypeInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountMoneyInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountParams;
import com.lorlaren.common_code.pages.cash.bean.CashAddParams;
import com.lorlaren.common_code.pages.cash.bean.CashCanUseAmount;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerSaveInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDeptListBean;
import com.lorlaren.common_code.pages.cash.bean.CashDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountListBean;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashOperateRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTransferFromListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTransferToTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashUseTypeBean;
import com.lorlaren.common_code.pages.cash.bean.CreateCashResultBean;
import com.lorlaren.common_code.pages.cash.bean.CreateDiscountParams;
import com.lorlaren.common_code.pages.cash.bean.CustomerFlowChartBean;
import com.lorlaren.common_code.pages.cash.bean.DiscountApplyRequestParams;
import com.lorlaren.common_code.pages.cash.bean.RateConfigInfoBean;
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean;
import com.lorlaren.common_code.pages.cash.bean.ReportValueRecordsListBean;
import com.lorlaren.common_code.pages.crm.client.data.ClientCustomerInfoBean;
import com.lorlaren.common_code.pages.crm.client.data.CustomerAllRequestParams;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.pages.crm.client.data.SaveClientCustomerParams;
import com.lorlaren.common_code.pages.crm.client.data.SaveClientResultBean;
import com.lorlaren.common_code.pages.price.bean.BillLabelListResponse;
import com.lorlaren.common_code.pages.price.bean.DimAuditDrawingReviewItem;
import com.lorlaren.common_code.pages.price.bean.DimAuditInfoBean;
import com.lorlaren.common_code.pages.price.bean.DimGetPriceResponseBean;
import com.lorlaren.common_code.pages.price.bean.PriceAuditRecordBean;
import com.lorlaren.common_code.pages.price.bean.PriceGoodsItemDetailsBean;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.pages.price.bean.PriceSpecialLastBean;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.pages.price.bean.SaveDimAuditRequestParams;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.scm.bean.AddGoodsErrorBean;
import com.lorlaren.common_code.pages.scm.bean.CirculationRecord;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.bean.OrderBean;
import com.lorlaren.common_code.pages.scm.bean.OrderItemBean;
import com.lorlaren.common_code.pages.scm.bean.OrderResultBean;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.pages.scm.bean.SubOrderDetailBean;
import com.lorlaren.common_code.pages.scm.bean.SubmitReplenishmentResultBean;
import com.lorlaren.common_code.pages.scm.bean.SupplierCompanyBean;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodReportListBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsAcceptanceOptionsBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsReportRequestParams;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.pages.scm.bean.params.AddAddressParams;
import com.lorlaren.common_code.pages.scm.bean.params.AddOrderNoticeParam;
import com.lorlaren.common_code.pages.scm.bean.params.BillReplenishmentParams;
import com.lorlaren.common_code.pages.scm.bean.params.ChangOrderInfoParams;
import com.lorlaren.common_code.pages.scm.bean.params.SubmitDeleteOrderParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.CollaPriceBatchAcceptParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.CreateDecEntCollPriceParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.OtherCompanyGoodsCateBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierAddCompanySkuSpaceParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratChangeGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDeleteGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratGoodsStoreParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratSubmitGoodsParams;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeDetailsInfoBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierGetCompanySkuParams;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderPriceParseResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnCallBackParams;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnGoodsListParams;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnSubmitOrderParams;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnUpdateOrderParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.LinkSiteListParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderNoticeBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderTransferInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAddProcessParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAuditListParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackGoodsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBackListParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCancelBtnInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDeliverEditUpdateParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierConfirmBackParam;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierInfoBean;
import com.lorlaren.common_code.pages.scm.wood.bean.AzReportParam;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderListParams;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodPreSBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodReportItemBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodSOrderItemBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.CreateWoodBackOrderParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.CreateWoodBackOrderResultBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.SelectWoodPartBackSOrderListBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackReqParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashEditOrderParam;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashOrderParam;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashResultBean;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceUserData;
import com.lorlaren.common_code.pages.servecemanifest.BottomAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.ExtraCost;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestDataTransBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestListBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestSubmitOrderParams;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialThirdItem;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.ProjectThirdItem;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderDetailsBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderListBean;
import com.lorlaren.common_code.pages.supplier.bean.AddSupplierSynergyBean;
import com.lorlaren.common_code.pages.supplier.bean.AddSupplierSynergyParams;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAttachmentUpdateParam;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeDetailsDiaryListBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierNodeInfoDetailsBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementApplyBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementStateBean;
import com.lorlaren.common_code.pages.workbench.data.SiteSignPlanBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer.DesignerBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail.MyCustomerDetailBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.MyCustomerListBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.CitySPUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JLog;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：通用业务接口，请求经 GeneralServiceApi 发出，结果交给调用方的 observer
 */

public class GeneralServiceBiz extends BaseBiz {
    private GeneralServiceApi api;
    private static GeneralServiceBiz singleton;

    private GeneralServiceBiz(Context context) {
        super(context);
        api = ServerApiManager.getInstance(context).getApi(GeneralServiceApi.class);
    }

    public static GeneralServiceBiz getInstance(Context context) {
        if (singleton == null) {
            synchronized (GeneralServiceBiz.class) {
                if (singleton == null) {
                    singleton = new GeneralServiceBiz(context);
                }
            }
        }
        return singleton;
    }

    public void accessoryManifestDataTrans(RequestParams params, Observer<BaseResponse<AccessoryManifestDataTransBean>> observer) {
        subscription = api.accessoryManifestDataTrans(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addCashExpend(AddCashExpendParam param, Observer<BaseResponse> observer) {
        subscription = api.addCashExpend(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addCashExpendWithoutAudit(AddCashExpendParam param, Observer<BaseResponse> observer) {
        subscription = api.addCashExpendWithoutAudit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addOrderProcess(OrderAddProcessParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.addOrderProcess(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addProgress(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.addProgress(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void addServiceTeamUser(RequestParams params, List<SubmitServiceUserData> list, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.addServiceTeamUser(params, list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void afterSaleAddFeedback(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.afterSaleAddFeedback(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void afterSaleAddResult(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.afterSaleAddResult(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void afterSaleUpdateVisible(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.afterSaleUpdateVisible(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void appRegister(RequestParams params, Observer<BaseResponse<LoginResultBean>> observer) {
        subscription = api.appRegister(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void attachmentDel(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.attachmentDel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void attachmentSave(RequestParams params, Observer<BaseResponse<PhotoQualityBean>> observer) {
        subscription = api.attachmentSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void attachmentSaveList(RequestParams params, Observer<BaseResponse<PhotoQualityBean>> observer) {
        subscription = api.attachmentSaveList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billAddImage(BillDelParam param, Observer<BaseResponse> observer) {
        subscription = api.billAddImage(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billAuditNumUpdate(String version, AuditNumUpdateParam param, Observer<BaseResponse> observer) {
        subscription = api.billAuditNumUpdate(version, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billBrandListByBillIdAndRootCateId(RequestParams params, Observer<BaseResponse<List<BrandBean>>> observer) {
        subscription = api.billBrandListByBillIdAndRootCateId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billCopy(BillCopyParam param, Observer<BaseResponse<IdNamePairBean>> observer) {
        subscription = api.billCopy(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billDel(BillDelParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.billDel(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billDiscountUnbind(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.billDiscountUnbind(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billItemIsSelect(String version, BillItemUpdateSelectParam param, Observer<BaseResponse> observer) {
        subscription = api.billItemIsSelect(version, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billItemSave(BillItemSaveParam param, String version, Observer<BaseResponse> observer) {
        subscription = api.billItemSave(param, version)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billItemUnlock(BillItemUnlockRequestParams param, Observer<BaseResponse> observer) {
        subscription = api.billItemUnlock(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billLabelFilter(LabelFilterParam param, Observer<BaseResponse> observer) {
        subscription = api.billLabelFilter(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billLabelFixation(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.billLabelFixation(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billLabelListByGroup(RequestParams params, Observer<BaseResponse<BillLabelListResponse>> observer) {
        subscription = api.billLabelListByGroup(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billNumUpdate(String version, NumUpdateParam param, Observer<BaseResponse> observer) {
        subscription = api.billNumUpdate(version, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billPriceDimEdit(DimApprovalParam param, Observer<BaseResponse> observer) {
        subscription = api.billPriceDimEdit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billPriceItemOrderInfo(RequestParams params, Observer<BaseResponse<BillPriceItemOrderInfoBean>> observer) {
        subscription = api.billPriceItemOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billPriceWoodAttachment(RequestParams params, Observer<BaseResponse<BillPriceWoodZipBean>> observer) {
        subscription = api.billPriceWoodAttachment(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billPublish(BillDelParam param, Observer<BaseResponse> observer) {
        subscription = api.billPublish(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billReCalc(BillDelParam param, Observer<BaseResponse<BillBriefBean>> observer) {
        subscription = api.billReCalc(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billRecoverImage(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.billRecoverImage(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billSave(BillSaveParam param, Observer<BaseResponse<IdNamePairBean>> observer) {
        subscription = api.billSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billSaveCheck(BillSaveCheckParam param, Observer<BaseResponse<BillSaveCheckBean>> observer) {
        subscription = api.billSaveCheck(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billSelectAll(String version, ItemSelectAllParam param, Observer<BaseResponse> observer) {
        subscription = api.billSelectAll(version, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void billSpaceUpdate(UpdateSpaceParam param, Observer<BaseResponse<SpaceUpdateResult>> observer) {
        subscription = api.billSpaceUpdate(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bpsBizGetPhone(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.bpsBizGetPhone(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void bpsBizRecordList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BpsBizRecordListBean>>> observer) {
        subscription = api.bpsBizRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void buildingSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.buildingSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashAudit(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashCreateBack(CashAddParams param, Observer<BaseResponse<CreateCashResultBean>> observer) {
        subscription = api.cashCreateBack(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashCreateDiscount(CreateDiscountParams param, Observer<BaseResponse<Map<String, String>>> observer) {
        subscription = api.cashCreateDiscount(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashCreateTransfer(CashAddParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashCreateTransfer(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashDel(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashDel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashDiscountPass(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashDiscountPass(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashDiscountReject(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashDiscountReject(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashOffSet(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashOffSet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashOffSet(CashOperateRequestParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashOffSet(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashOffSetExpend(CashOperateRequestParams param, Observer<BaseResponse> observer) {
        subscription = api.cashOffSetExpend(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashReject(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashReject(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashReject(CashOperateRequestParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.cashReject(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashTransferAvailableList(RequestParams params, Observer<BaseResponse<List<CashTransferFromListBean>>> observer) {
        subscription = api.cashTransferAvailableList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cashTransferToTypeList(RequestParams params, Observer<BaseResponse<List<CashTransferToTypeListBean>>> observer) {
        subscription = api.cashTransferToTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void changeFileCategory(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.changeFileCategory(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void changeFileName(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.changeFileName(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void changeVideoFileName(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.changeVideoFileName(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkIsPriceMust(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.checkIsPriceMust(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void checkSiteJob(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.checkSiteJob(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void clientLabelSave(RequestObjectParams map, Observer<BaseResponse> observer) {
        subscription = api.clientLabelSave(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void companyCancelOrder(OrderConfirmBeanParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.companyCancelOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void companyConfirmOrder(OrderConfirmBeanParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.companyConfirmOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeInstall(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.completeInstall(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completePrepareGoods(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.completePrepareGoods(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeReturnOrderAudit(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.completeReturnOrderAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeReturnOrderCallBack(CompleteReturnCallBackParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.completeReturnOrderCallBack(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeReturnOrderCancel(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.completeReturnOrderCancel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeReturnOrderCheck(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.completeReturnOrderCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void completeReturnOrderGoodsPrice(RequestParams params, Observer<BaseResponse<CompleteReturnOrderPriceParseResultBean>> observer) {
        subscription = api.completeReturnOrderGoodsPrice(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void confirmationSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.confirmationSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void confirmOrder(OrderSubmitBean param, Observer<BaseResponse<List<OrderResultBean>>> observer) {
        subscription = api.confirmOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void contractBizCheck(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.contractBizCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void couponApplyWithdraw(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.couponApplyWithdraw(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createCash(CashAddParams param, Observer<BaseResponse<CreateCashResultBean>> observer) {
        subscription = api.createCash(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createCashWithoutAudit(CashAddParams param, Observer<BaseResponse<CreateCashResultBean>> observer) {
        subscription = api.createCashWithoutAudit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createDiscountCash(CashAddDiscountParams param, Observer<BaseResponse<CreateCashResultBean>> observer) {
        subscription = api.createDiscountCash(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createDiscountCashWithoutAudit(CashAddDiscountParams param, Observer<BaseResponse<CreateCashResultBean>> observer) {
        subscription = api.createDiscountCashWithoutAudit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createScmOrder(RequestParams params, Observer<BaseResponse<CartInitBean>> observer) {
        subscription = api.createScmOrder(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createSupplierOrder(AddGoods4OrderParam param, Observer<BaseResponse<List<AddGoodsErrorBean>>> observer) {
        subscription = api.createSupplierOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createWoodBackOrder(CreateWoodBackOrderParam param, Observer<BaseResponse<CreateWoodBackOrderResultBean>> observer) {
        subscription = api.createWoodBackOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createWoodOrder(CreateWoodCashOrderParam param, Observer<BaseResponse<CreateWoodCashResultBean>> observer) {
        subscription = api.createWoodOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void crmCancleOrder(AssRecallParam param, Observer<BaseResponse> observer) {
        subscription = api.crmCancleOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void crmCustomerShowInfo(RequestParams params, Observer<BaseResponse<CustomerInfoV0406>> observer) {
        subscription = api.crmCustomerShowInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void csrServiceUserStore(RequestParams params, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.csrServiceUserStore(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerCall(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerCall(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerCheckin(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerCheckin(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerConfirm(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.customerConfirm(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerEventSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerEventSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerModify(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerModify(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerRedeploy(CollaboratorsRequestParams param, Observer<BaseResponse<Object>> observer) {
        subscription = api.customerRedeploy(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerRedeply(TransferRequestParams param, Observer<BaseResponse> observer) {
        subscription = api.customerRedeply(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerRedeplyClose(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerRedeplyClose(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerUserunbind(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerUserunbind(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void decorationAttachmentSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.decorationAttachmentSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deleteAddition(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.deleteAddition(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deleteBillItem(BillItemDelParam param, Observer<BaseResponse> observer) {
        subscription = api.deleteBillItem(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deleteDecorationFile(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.deleteDecorationFile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deliverySendSubmit(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.deliverySendSubmit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void dictCompanySysList(RequestParams params, Observer<BaseResponse<DictPriceBean>> observer) {
        subscription = api.dictCompanySysList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void dimGethistory(RequestParams params, Observer<BaseResponse<DimHistoryBean>> observer) {
        subscription = api.dimGethistory(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void dimGetPrice(RequestParams params, Observer<BaseResponse<DimGetPriceResponseBean>> observer) {
        subscription = api.dimGetPrice(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void dimLock(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.dimLock(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactContentFieldSave(ContractContentFieldSaveParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactContentFieldSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactContentSave(ContractContentSaveParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactContentSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactContentSaveOffline(ContractContentSaveParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactContentSaveOffline(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactDelete(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactDelete(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactFlowStart(OlcaToSignParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactFlowStart(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactListCancel(ContractCancelParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactListCancel(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactListCancelOffline(ContractCancelParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactListCancelOffline(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doContactListDiscard(ContractDiscardParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.doContactListDiscard(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void doReSendMessage(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.doReSendMessage(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void editDeliveryInfo(OrderDeliverEditUpdateParams param, Observer<BaseResponse<Object>> observer) {
        subscription = api.editDeliveryInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void editSiteJobOrder(SiteJobOrderSaveParam param, Observer<BaseResponse> observer) {
        subscription = api.editSiteJobOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void editWoodBackOrder(CreateWoodBackOrderParam param, Observer<BaseResponse<CreateWoodBackOrderResultBean>> observer) {
        subscription = api.editWoodBackOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void exportBill(RequestParams params, Observer<Response<ResponseBody>> observer) {
        subscription = api.exportBill(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void exportGoodsGrantDetail(RequestParams params, Observer<Response<ResponseBody>> observer) {
        subscription = api.exportGoodsGrantDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void exportGoodsGrantDetailInfo(RequestParams params, Observer<BaseResponse<ApprovalProductDetailsBean>> observer) {
        subscription = api.exportGoodsGrantDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchAppInfo(Observer<BaseResponse<AppInfo>> observer) {
        subscription = api.fetchAppInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchEditFile(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.fetchEditFile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchProjectRelationCamera(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.fetchProjectRelationCamera(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchProjectUnrelationCamera(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.fetchProjectUnrelationCamera(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fixBillAddition(FixAdditionPriceParam param, Observer<BaseResponse> observer) {
        subscription = api.fixBillAddition(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAccessoryCreateOdderList(RequestParams params, Observer<BaseResponse<AccessoryManifestCreateOrderListBean>> observer) {
        subscription = api.getAccessoryCreateOdderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAccessoryManifestList(RequestParams params, Observer<BaseResponse<AccessoryManifestListBean>> observer) {
        subscription = api.getAccessoryManifestList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getActivityList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ActivityBean>>> observer) {
        subscription = api.getActivityList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAdditionListTree(RequestParams params, Observer<BaseResponse<List<AdditionTreeBean>>> observer) {
        subscription = api.getAdditionListTree(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAddressByCartId(RequestParams params, Observer<BaseResponse<AddressInfoBean>> observer) {
        subscription = api.getAddressByCartId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAdminLabelListQueryByIds(RequestParams params, Observer<BaseResponse<List<LabelBean>>> observer) {
        subscription = api.getAdminLabelListQueryByIds(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAfterSaleBriefList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AfterSaleBriefListBean>>> observer) {
        subscription = api.getAfterSaleBriefList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAfterSaleDetail(RequestParams params, Observer<BaseResponse<AfterSaleDetailBean>> observer) {
        subscription = api.getAfterSaleDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAfterSaleDetailProgressList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AfterSaleDetailProgressHistoryListBean>>> observer) {
        subscription = api.getAfterSaleDetailProgressList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAfterSaleDetailWorkOrderList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AfterSaleDetailWorkOrderListBean>>> observer) {
        subscription = api.getAfterSaleDetailWorkOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAllOrderCheck(RequestParams params, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getAllOrderCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAmountTypeInfo(RequestParams params, Observer<BaseResponse<AmountTypeInfoBean>> observer) {
        subscription = api.getAmountTypeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppDiaryShareCode(RequestParams params, Observer<BaseResponse<ShareInfo>> observer) {
        subscription = api.getAppDiaryShareCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppEventCustomerList(RequestParams params, Observer<BaseResponse<List<DynamicBean>>> observer) {
        subscription = api.getAppEventCustomerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppEventList(RequestParams params, Observer<BaseResponse<List<DynamicBean>>> observer) {
        subscription = api.getAppEventList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApplyPreInfo(RequestParams params, Observer<BaseResponse<CouponPreInfo>> observer) {
        subscription = api.getApplyPreInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppProjectNodeShareCode(RequestParams params, Observer<BaseResponse<ShareInfo>> observer) {
        subscription = api.getAppProjectNodeShareCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppProjectShareCode(RequestParams params, Observer<BaseResponse<ShareInfo>> observer) {
        subscription = api.getAppProjectShareCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppRecordList(RequestParams params, Observer<BaseResponse<BaseListResponseData<DynamicBean>>> observer) {
        subscription = api.getAppRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalCenterProcessList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>>> observer) {
        subscription = api.getApprovalCenterProcessList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalConstractFormList(RequestParams params, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.getApprovalConstractFormList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalProcessDetails(RequestParams params, Observer<BaseResponse<ApprovalProcessDetailsBean>> observer) {
        subscription = api.getApprovalProcessDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalProcessFormDetails(RequestParams params, Observer<BaseResponse<ApprovalProcessFormDetailsBean>> observer) {
        subscription = api.getApprovalProcessFormDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalProcessReturnTaskList(RequestParams params, Observer<BaseResponse<List<ApprovalReturnBackTaskItemBean>>> observer) {
        subscription = api.getApprovalProcessReturnTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalProcessSiteList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ApprovalProcessSiteItemBean>>> observer) {
        subscription = api.getApprovalProcessSiteList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalProcessTypeList(RequestParams params, Observer<BaseResponse<List<ApprovalProcessTypeListBean>>> observer) {
        subscription = api.getApprovalProcessTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getApprovalSiteUserList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ApprovalItemMenBean>>> observer) {
        subscription = api.getApprovalSiteUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppSupplierTaskInfo(RequestParams params, Observer<BaseResponse<TaskInfo>> observer) {
        subscription = api.getAppSupplierTaskInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppSupplierTaskProgressList(RequestParams params, Observer<BaseResponse<BaseListResponseData<TaskProgress>>> observer) {
        subscription = api.getAppSupplierTaskProgressList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppTaskInfo(RequestParams params, Observer<BaseResponse<TaskInfo>> observer) {
        subscription = api.getAppTaskInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppTaskList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Workform>>> observer) {
        subscription = api.getAppTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppTaskProgressList(RequestParams params, Observer<BaseResponse<BaseListResponseData<TaskProgress>>> observer) {
        subscription = api.getAppTaskProgressList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppTaskSupplierList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Workform>>> observer) {
        subscription = api.getAppTaskSupplierList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getArchiveCategoryDetails(RequestParams params, Observer<BaseResponse<DecorationFolderDetailsBean>> observer) {
        subscription = api.getArchiveCategoryDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getArchiveCategoryList(RequestParams params, Observer<BaseResponse<List<DecorationFolderListBean>>> observer) {
        subscription = api.getArchiveCategoryList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getArchivePageList(RequestParams params, Observer<BaseResponse<DecorationFileListBean>> observer) {
        subscription = api.getArchivePageList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAssignableList(RequestParams params, Observer<BaseResponse<List<AssignableBean>>> observer) {
        subscription = api.getAssignableList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAssignableUsersList(RequestParams params, Observer<BaseResponse<UserListAllBean>> observer) {
        subscription = api.getAssignableUsersList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAttachmentList(RequestParams params, Observer<BaseResponse<DecorationFileBean>> observer) {
        subscription = api.getAttachmentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAttachmentSketch(RequestParams params, Observer<BaseResponse<List<PhotoQualityBean>>> observer) {
        subscription = api.getAttachmentSketch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAuditDelayRecord(RequestParams params, Observer<BaseResponse<AuditDelayRecordBean>> observer) {
        subscription = api.getAuditDelayRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAuthorizeCompanyList(SettlementParam param, Observer<BaseResponse<BaseJavaListResponseData<SettlementCompanyBean>>> observer) {
        subscription = api.getAuthorizeCompanyList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAzSOrderList(RequestParams params, Observer<BaseResponse<List<WoodPreSBean>>> observer) {
        subscription = api.getAzSOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBackingOrder(OrderBackListParams param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getBackingOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBackingOrderBtnInfo(RequestParams params, Observer<BaseResponse<OrderCancelBtnInfoBean>> observer) {
        subscription = api.getBackingOrderBtnInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBannerList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BannerItemBean>>> observer) {
        subscription = api.getBannerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBatchStock(BatchStockParams param, Observer<BaseResponse<List<WmsInventoryListBean>>> observer) {
        subscription = api.getBatchStock(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillAdditionConfList(RequestParams params, Observer<BaseResponse<List<AdditionBean>>> observer) {
        subscription = api.getBillAdditionConfList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillAdditionList(RequestParams params, Observer<BaseResponse<List<AdditionBean>>> observer) {
        subscription = api.getBillAdditionList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillBrief(RequestParams params, Observer<BaseResponse<BillBriefBean>> observer) {
        subscription = api.getBillBrief(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillBrieflist(RequestParams params, Observer<BaseResponse<BaseListResponseData<BillBriefListBean>>> observer) {
        subscription = api.getBillBrieflist(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillCalculate(RequestParams params, Observer<BaseResponse<BillCalculateBean>> observer) {
        subscription = api.getBillCalculate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillCateList(RequestParams params, Observer<BaseResponse<List<PriceStoreSpaceBean>>> observer) {
        subscription = api.getBillCateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getbillDimData(RequestParams params, Observer<BaseResponse<DIMPriceBillBean>> observer) {
        subscription = api.getbillDimData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getbillDimEditData(RequestParams params, Observer<BaseResponse<DIMPriceEditInfoBean>> observer) {
        subscription = api.getbillDimEditData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillDiscountItemNames(RequestParams params, Observer<BaseResponse<List<String>>> observer) {
        subscription = api.getBillDiscountItemNames(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillInfoByCouponRecord(RequestParams params, Observer<BaseResponse<CouponRecoredOrderBean>> observer) {
        subscription = api.getBillInfoByCouponRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillItemInfo(RequestParams params, Observer<BaseResponse<BillItemBean>> observer) {
        subscription = api.getBillItemInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillItemList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BillItemBean>>> observer) {
        subscription = api.getBillItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillItemListXY1N(RequestParams params, Observer<BaseResponse<BaseListResponseData<BillItemBean>>> observer) {
        subscription = api.getBillItemListXY1N(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillLabelList(RequestParams params, Observer<BaseResponse<List<PriceStoreSpaceBean>>> observer) {
        subscription = api.getBillLabelList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillOptionCalculate(RequestParams params, Observer<BaseResponse<List<BillOptionCalculateBean>>> observer) {
        subscription = api.getBillOptionCalculate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillProductCheck(RequestParams params, Observer<BaseResponse<List<ProductCheckBean>>> observer) {
        subscription = api.getBillProductCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillProjectInfo(RequestParams params, Observer<BaseResponse<DeductReportInfoBean>> observer) {
        subscription = api.getBillProjectInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillSharePreview(RequestParams params, Observer<BaseResponse<BillSharePreBean>> observer) {
        subscription = api.getBillSharePreview(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillSpaceList(RequestParams params, Observer<BaseResponse<List<PriceStoreSpaceBean>>> observer) {
        subscription = api.getBillSpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBillTempList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BillTempBean>>> observer) {
        subscription = api.getBillTempList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBrandListByCate(RequestParams params, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getBrandListByCate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBrandListBySearch(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<Item>>> observer) {
        subscription = api.getBrandListBySearch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBuildingInfo(RequestParams params, Observer<BaseResponse<BuildingBean>> observer) {
        subscription = api.getBuildingInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBuildingList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BuildingBean>>> observer) {
        subscription = api.getBuildingList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBuildingManageList(RequestParams params, Observer<BaseResponse<BaseListResponseData<BuildingBean>>> observer) {
        subscription = api.getBuildingManageList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBuildingManageSearch(RequestParams params, Observer<BaseResponse<BaseListResponseData<BuildingBean>>> observer) {
        subscription = api.getBuildingManageSearch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBusInfo(RequestParams params, Observer<BaseResponse<OlcaCompanyInfoBean>> observer) {
        subscription = api.getBusInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCaseCate(RequestParams params, Observer<BaseResponse<List<CaseCateBean>>> observer) {
        subscription = api.getCaseCate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCaseCateAll(RequestParams params, Observer<BaseResponse<List<CaseCateBean>>> observer) {
        subscription = api.getCaseCateAll(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashAddDisInfo(RequestParams params, Observer<BaseResponse<CashAddDiscountMoneyInfoBean>> observer) {
        subscription = api.getCashAddDisInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashAuditList(CashListRequestParams param, Observer<BaseResponse<CashListBean>> observer) {
        subscription = api.getCashAuditList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashConfig(RequestParams params, Observer<BaseResponse<List<CashConfigBean>>> observer) {
        subscription = api.getCashConfig(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashCustomerInfo(RequestParams params, Observer<BaseResponse<CashCustomerInfoBean>> observer) {
        subscription = api.getCashCustomerInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashCustomerOptionList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Client>>> observer) {
        subscription = api.getCashCustomerOptionList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashDeptList(Observer<BaseResponse<List<CashDeptListBean>>> observer) {
        subscription = api.getCashDeptList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashDetails(RequestParams params, Observer<BaseResponse<CashDetailsBean>> observer) {
        subscription = api.getCashDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashDiscountApplyList(DiscountApplyRequestParams param, Observer<BaseResponse<CashDiscountListBean>> observer) {
        subscription = api.getCashDiscountApplyList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashDiscountDetails(RequestParams params, Observer<BaseResponse<CashDiscountDetailsBean>> observer) {
        subscription = api.getCashDiscountDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashDiscountInfo(RequestParams params, Observer<BaseResponse<CashAddDiscountInfoBean>> observer) {
        subscription = api.getCashDiscountInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashExpendList(CashExpendListRequestParams param, Observer<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>> observer) {
        subscription = api.getCashExpendList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashExpendOnlyAmountTypeAuth(CashExpendListRequestParams param, Observer<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>> observer) {
        subscription = api.getCashExpendOnlyAmountTypeAuth(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashHomeModelTypeList(CashModelListRequestParams param, Observer<BaseResponse<List<CashHomeTypeListBean>>> observer) {
        subscription = api.getCashHomeModelTypeList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashList(CashListRequestParams param, Observer<BaseResponse<CashListBean>> observer) {
        subscription = api.getCashList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashListAuth(CashListRequestParams param, Observer<BaseResponse<CashListBean>> observer) {
        subscription = api.getCashListAuth(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashMaxRefund(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getCashMaxRefund(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashModelList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CashModelListBeanNew>>> observer) {
        subscription = api.getCashModelList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashProfitCenterPaytype(RequestParams params, Observer<BaseResponse<List<CashPaymentListBean.ItemsBean>>> observer) {
        subscription = api.getCashProfitCenterPaytype(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashRecordStat(RequestParams params, Observer<BaseResponse<CashListFullLifeBean>> observer) {
        subscription = api.getCashRecordStat(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashTypeList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CashTypeListBean>>> observer) {
        subscription = api.getCashTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCashTypeList(Observer<BaseResponse<List<RateConfigInfoBean>>> observer) {
        subscription = api.getCashTypeList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCateTree(RequestParams params, Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>> observer) {
        subscription = api.getCateTree(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCateTreeByRole(RequestParams params, Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>> observer) {
        subscription = api.getCateTreeByRole(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getChannelTreeInfo(RequestParams params, Observer<BaseResponse<List<SourceItem>>> observer) {
        subscription = api.getChannelTreeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCheckManager(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getCheckManager(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCityIdBtBaiduCode(String code) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        subscription = api.getCityIdBtBaiduCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<City>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        JLog.e("GeneralServiceBiz", e.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<City> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            LocationSPUtil.saveBaiduCodeLocation(context, response.getData());
                        }
                    }
                });
    }

    public void getCityList(final Runnable runnable) {
        subscription = api.getCityList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<City>>>() {
                    @Override
                    public void onCompleted() {
                        runnable.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        JLog.e("GeneralServiceBiz", e.toString());
                        runnable.run();
                    }

                    @Override
                    public void onNext(BaseResponse<List<City>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            CitySPUtil.saveCityList(context, response.getData());
                        }
                    }
                });
    }

    public void getClientCustomerInfo(RequestParams params, Observer<BaseResponse<ClientCustomerInfoBean>> observer) {
        subscription = api.getClientCustomerInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClientPaymentPlanExist(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.getClientPaymentPlanExist(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClockInListData(RequestParams params, Observer<BaseResponse<BaseListResponseData<ClockInItemBean>>> observer) {
        subscription = api.getClockInListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamineApply(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getClueAbandonExamineApply(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamineCancel(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getClueAbandonExamineCancel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamineInfo(RequestParams params, Observer<BaseResponse<ClueAbandonExamineBean>> observer) {
        subscription = api.getClueAbandonExamineInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueClaim(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getClueClaim(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueInfo(RequestParams params, Observer<BaseResponse<ClueListBean.ClueBean>> observer) {
        subscription = api.getClueInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>>> observer) {
        subscription = api.getClueList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompanyGroupSubtree(RequestParams params, Observer<BaseResponse<CompanySubTreeBean>> observer) {
        subscription = api.getCompanyGroupSubtree(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompanyList(RequestParams params, Observer<BaseResponse<List<CompanyInfo>>> observer) {
        subscription = api.getCompanyList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompanyUserList(String projectId, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getCompanyUserList(projectId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompleteReturnGoodsList(CompleteReturnGoodsListParams param, Observer<BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>>> observer) {
        subscription = api.getCompleteReturnGoodsList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompleteReturnOrderDetails(RequestParams params, Observer<BaseResponse<CompleteReturnOrderDetailsBean>> observer) {
        subscription = api.getCompleteReturnOrderDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompleteReturnOrderProcessStateList(RequestParams params, Observer<BaseResponse<List<OrderDetailsStateListBean>>> observer) {
        subscription = api.getCompleteReturnOrderProcessStateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCompleteReturnOrderProcessStateListForSupplier(RequestParams params, Observer<BaseResponse<List<OrderDetailsStateListBean>>> observer) {
        subscription = api.getCompleteReturnOrderProcessStateListForSupplier(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConfigItemInfo(RequestParams params, Observer<BaseResponse<ConfigItemsBean>> observer) {
        subscription = api.getConfigItemInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConfigListByIds(List<ConfigParam> list, Observer<BaseResponse<ConfigByIdsBean>> observer) {
        subscription = api.getConfigListByIds(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConfigValue(RequestParams params, Observer<BaseResponse<List<BaseClueResponse>>> observer) {
        subscription = api.getConfigValue(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConfigValueKeyLogOut(RequestParams params, Observer<BaseResponse<List<ConfigKeyBean>>> observer) {
        subscription = api.getConfigValueKeyLogOut(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConstructionCalendar(RequestParams params, Observer<BaseResponse<List<ConstructionCalendarInfo>>> observer) {
        subscription = api.getConstructionCalendar(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConstructionPhotoList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AttachmentFileBean>>> observer) {
        subscription = api.getConstructionPhotoList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactAccountInfoBybususer(RequestParams params, Observer<BaseResponse<AccountInfoCsr>> observer) {
        subscription = api.getContactAccountInfoBybususer(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactAccountInfoBycsr(RequestParams params, Observer<BaseResponse<AccountInfoCsr>> observer) {
        subscription = api.getContactAccountInfoBycsr(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactAccountList(RequestParams params, Observer<BaseResponse<BaseListResponseData<AccountInfoCsr>>> observer) {
        subscription = api.getContactAccountList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactContentDownloadUrl(RequestParams params, Observer<BaseResponse<List<ContractDownloadBean>>> observer) {
        subscription = api.getContactContentDownloadUrl(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactContentExecuteUrl(RequestParams params, Observer<BaseResponse<ContractExecuteBean>> observer) {
        subscription = api.getContactContentExecuteUrl(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactContentInfo(RequestParams params, Observer<BaseResponse<ContractContentInfo>> observer) {
        subscription = api.getContactContentInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactContentList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContactListBean>>> observer) {
        subscription = api.getContactContentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactContentListByGroup(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContactListBean>>> observer) {
        subscription = api.getContactContentListByGroup(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactFileComponentList(RequestParams params, Observer<BaseResponse<ContactFileComponent>> observer) {
        subscription = api.getContactFileComponentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactFilePreview(RequestParams params, Observer<BaseResponse<ContractPreview>> observer) {
        subscription = api.getContactFilePreview(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactPartyGetByolcaid(RequestParams params, Observer<BaseResponse<List<ContractPartyInfo>>> observer) {
        subscription = api.getContactPartyGetByolcaid(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactStatusList(Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getContactStatusList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactTemplateDetail(RequestParams params, Observer<BaseResponse<ContractTemplateDetail>> observer) {
        subscription = api.getContactTemplateDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactTemplateList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContractTemplateBean>>> observer) {
        subscription = api.getContactTemplateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactTypeList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContractType>>> observer) {
        subscription = api.getContactTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactTypeList(Observer<BaseResponse<BaseListResponseData<ContractType>>> observer) {
        subscription = api.getContactTypeList(new RequestParams())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContactTypeList4Create(RequestParams params, Observer<BaseResponse<List<ContractType>>> observer) {
        subscription = api.getContactTypeList4Create(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContentDetailInfo(RequestParams params, Observer<BaseResponse<ContentDetailBean>> observer) {
        subscription = api.getContentDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getContentDetailList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContentDetailBean>>> observer) {
        subscription = api.getContentDetailList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCouponApplyDetail(RequestParams params, Observer<BaseResponse<CouponApplyDetailBean>> observer) {
        subscription = api.getCouponApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCouponApplyInfo(RequestParams params, Observer<BaseResponse<CouponApplyInfoBean>> observer) {
        subscription = api.getCouponApplyInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCouponList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<CouponApplyBean>>> observer) {
        subscription = api.getCouponList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCouponRecordList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<CsrCouponRecordListBean>>> observer) {
        subscription = api.getCouponRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCouponTempList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<CouponBean>>> observer) {
        subscription = api.getCouponTempList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCruxBusinessRecord(RequestParams params, Observer<BaseResponse<OrderBusinessRecordBean>> observer) {
        subscription = api.getCruxBusinessRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCsrCouponList(RequestParams params, Observer<BaseResponse<List<CsrCouponListBean>>> observer) {
        subscription = api.getCsrCouponList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCsrCustomerInfo(RequestParams params, Observer<BaseResponse<PriceInfoBean>> observer) {
        subscription = api.getCsrCustomerInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCsrCustomerList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CustomerCsrBean>>> observer) {
        subscription = api.getCsrCustomerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCsrItemTaimian(IdsParams param, Observer<BaseResponse<Map<String, String>>> observer) {
        subscription = api.getCsrItemTaimian(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCsrOrderGoods(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>>> observer) {
        subscription = api.getCsrOrderGoods(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCusPerm(RequestParams params, Observer<BaseResponse<Integer>> observer) {
        subscription = api.getCusPerm(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerApprovalProcessDetail(RequestParams params, Observer<BaseResponse<ApprovalProcessDetailsBean>> observer) {
        subscription = api.getCustomerApprovalProcessDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerCollector(RequestParams params, Observer<BaseResponse<CustomerCollectorBean>> observer) {
        subscription = api.getCustomerCollector(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerDesignAgreement(RequestParams params, Observer<BaseResponse<CustomerDesignAgreementBean>> observer) {
        subscription = api.getCustomerDesignAgreement(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerDiscountInfo(RequestParams params, Observer<BaseResponse<CustomerDiscountInfoBean>> observer) {
        subscription = api.getCustomerDiscountInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerDiscountItemList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<CustomerDiscountDetailItemBean>>> observer) {
        subscription = api.getCustomerDiscountItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerFlowChart(RequestParams params, Observer<BaseResponse<List<CustomerFlowChartBean>>> observer) {
        subscription = api.getCustomerFlowChart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerFlowChartEasy(RequestParams params, Observer<BaseResponse<List<CustomerFlowChartBean>>> observer) {
        subscription = api.getCustomerFlowChartEasy(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerFollow(RequestParams params, Observer<BaseResponse<Follow>> observer) {
        subscription = api.getCustomerFollow(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerInfo(RequestParams params, Observer<BaseResponse<CustomerInfo>> observer) {
        subscription = api.getCustomerInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerInfoByOrderId(RequestParams params, Observer<BaseResponse<BottomAmountBean>> observer) {
        subscription = api.getCustomerInfoByOrderId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerList(CustomerMineRequestParams param, Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>> observer) {
        subscription = api.getCustomerList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerListAll(CustomerAllRequestParams param, Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>> observer) {
        subscription = api.getCustomerListAll(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerListSearch(RequestParams params, Observer<BaseResponse<BaseListResponseData<CustomerBean>>> observer) {
        subscription = api.getCustomerListSearch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOptionList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Client>>> observer) {
        subscription = api.getCustomerOptionList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOrderCheck(RequestParams params, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getCustomerOrderCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOrderList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<AssignListBean>>> observer) {
        subscription = api.getCustomerOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOrderTicketList(RequestParams params, Observer<BaseResponse<List<CustomerTicketListBean>>> observer) {
        subscription = api.getCustomerOrderTicketList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOrderUnCheck(RequestParams params, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getCustomerOrderUnCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerPendingOrderList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<AssignListResponseBean>>> observer) {
        subscription = api.getCustomerPendingOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerPriceList(RequestParams params, Observer<BaseResponse<BaseListResponseData<PriceInfoBean>>> observer) {
        subscription = api.getCustomerPriceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerServiceUser(RequestParams params, Observer<BaseResponse<List<RolesBean>>> observer) {
        subscription = api.getCustomerServiceUser(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerTaskFormValue(RequestParams params, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.getCustomerTaskFormValue(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerTaskList(RequestParams params, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getCustomerTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDecorationVideoToken(RequestParams params, Observer<BaseResponse<VideoTokenBean>> observer) {
        subscription = api.getDecorationVideoToken(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDeductReportInfo(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getDeductReportInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDepartmentSearchUsers(RequestParams params, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getDepartmentSearchUsers(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDepartmentUsers(RequestParams params, Observer<BaseResponse<List<DepartmentUserBean>>> observer) {
        subscription = api.getDepartmentUsers(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDepartmentUserSearchList(RequestParams params, Observer<BaseResponse<UserListAllBean>> observer) {
        subscription = api.getDepartmentUserSearchList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDepartmentUsersSearch(RequestParams params, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getDepartmentUsersSearch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDiaryPublishCheck(RequestParams params, Observer<BaseResponse<Summary>> observer) {
        subscription = api.getDiaryPublishCheck(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDimAuditDrawingReviewItem(RequestParams params, Observer<BaseResponse<List<DimAuditDrawingReviewItem>>> observer) {
        subscription = api.getDimAuditDrawingReviewItem(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDimAuditInfo(RequestParams params, Observer<BaseResponse<DimAuditInfoBean>> observer) {
        subscription = api.getDimAuditInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDimAuditUpdateState(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getDimAuditUpdateState(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDimDesignerList(RequestParams params, Observer<BaseResponse<List<DIMPriceBillBean.MainDesignersBean>>> observer) {
        subscription = api.getDimDesignerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDiscountInfo(RequestParams params, Observer<BaseResponse<DiscountInfoBean>> observer) {
        subscription = api.getDiscountInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDiscountList(RequestParams params, Observer<BaseResponse<List<DiscountTempBean>>> observer) {
        subscription = api.getDiscountList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDispatchUserList(RequestParams params, Observer<BaseResponse<DispatchUserResultBean>> observer) {
        subscription = api.getDispatchUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDownLoadUrlByFiledId(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getDownLoadUrlByFiledId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDownLoadUrlByFiledIdOffLine(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getDownLoadUrlByFiledIdOffLine(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDynamicEventInfo(RequestParams params, Observer<BaseResponse<DynamicBean>> observer) {
        subscription = api.getDynamicEventInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getDynamicRecordInfo(RequestParams params, Observer<BaseResponse<DynamicBean>> observer) {
        subscription = api.getDynamicRecordInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getEditWoodCash(CreateWoodCashEditOrderParam param, Observer<BaseResponse<WoodAOrderBean>> observer) {
        subscription = api.getEditWoodCash(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void GetEduCategory(RequestParams params, Observer<BaseResponse<BaseListResponseData<EduCateBean>>> observer) {
        subscription = api.GetEduCategory(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getEduLinkList(RequestParams params, Observer<BaseResponse<BaseListResponseData<LinkCaseBean>>> observer) {
        subscription = api.getEduLinkList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getEduList(RequestParams params, Observer<BaseResponse<BaseListResponseData<EduBean>>> observer) {
        subscription = api.getEduList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getESignAddress(RequestParams params, Observer<BaseResponse<ESignFileUrlBean>> observer) {
        subscription = api.getESignAddress(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getEventCommentList(RequestParams params, Observer<BaseResponse<CommentListBean>> observer) {
        subscription = api.getEventCommentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormDeptList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<FormDeptItemBean>>> observer) {
        subscription = api.getFormDeptList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormInfoData(RequestParams params, Observer<BaseResponse<FormInfoBean>> observer) {
        subscription = api.getFormInfoData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormPriceBillList(RequestParams params, Observer<BaseResponse<List<FormPriceBillItemBean>>> observer) {
        subscription = api.getFormPriceBillList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormScopeValueForm(RequestParams params, Observer<BaseResponse<FormValueRefreshBean>> observer) {
        subscription = api.getFormScopeValueForm(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormStructInfo(RequestParams params, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.getFormStructInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormUserList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<FormUserItemBean>>> observer) {
        subscription = api.getFormUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormValueInfo(RequestParams params, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.getFormValueInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormValueInfoForOlca(RequestParams params, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.getFormValueInfoForOlca(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormValuePayableRefresh(FormSubmitParam param, Observer<BaseResponse<FormValueRefreshBean>> observer) {
        subscription = api.getFormValuePayableRefresh(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getFormValueRefresh(FormSubmitParam param, Observer<BaseResponse<FormValueRefreshBean>> observer) {
        subscription = api.getFormValueRefresh(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getGoodsUnSaleReason(RequestParams params, Observer<BaseResponse<PriceGoodsItemDetailsBean>> observer) {
        subscription = api.getGoodsUnSaleReason(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getHasBackedOrder(OrderBackListParams param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getHasBackedOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getInspectionTaskListData(RequestParams params, Observer<BaseResponse<BaseListResponseData<SiteSignPlanBean>>> observer) {
        subscription = api.getInspectionTaskListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getInspectItem(RequestParams params, Observer<BaseResponse<List<InspectItemDiaryBean>>> observer) {
        subscription = api.getInspectItem(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getInspectSummary(RequestParams params, Observer<BaseResponse<Summary>> observer) {
        subscription = api.getInspectSummary(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getInspectTplListData(RequestParams params, Observer<BaseResponse<List<InspectBean>>> observer) {
        subscription = api.getInspectTplListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getItemLogisticsInfo(RequestParams params, Observer<BaseResponse<List<logisticsInfoBean>>> observer) {
        subscription = api.getItemLogisticsInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getJobOrderInfo(RequestParams params, Observer<BaseResponse<JobOrderInfoBean>> observer) {
        subscription = api.getJobOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMainCountData(RequestParams params, Observer<BaseResponse<List<CrmAnalysisPanelBean>>> observer) {
        subscription = api.getMainCountData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMainDateData(RequestParams params, Observer<BaseResponse<List<CrmAnalysisPanelBean>>> observer) {
        subscription = api.getMainDateData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMaterialByOrderId(RequestParams params, Observer<BaseResponse<List<MaterialClassListBean>>> observer) {
        subscription = api.getMaterialByOrderId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMaterialItemList(RequestParams params, Observer<BaseResponse<BaseListResponseData<MaterialThirdItem>>> observer) {
        subscription = api.getMaterialItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMaterialRecordList(RequestParams params, Observer<BaseResponse<BaseListResponseData<MaterialApproachBean>>> observer) {
        subscription = api.getMaterialRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMaterialSpaceList(RequestParams params, Observer<BaseResponse<List<MaterialSpaceListBean>>> observer) {
        subscription = api.getMaterialSpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMessageTypeList(RequestParams params, Observer<BaseResponse<List<MsgDetailBean>>> observer) {
        subscription = api.getMessageTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMessageUserInfo(RequestParams params, Observer<BaseResponse<MsgDetailBean>> observer) {
        subscription = api.getMessageUserInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMoodOrderDetails(RequestParams params, Observer<BaseResponse<WoodOrderDetailsBean>> observer) {
        subscription = api.getMoodOrderDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMsgListRealtime(RequestParams params, Observer<BaseResponse<MsgRealtimeBean>> observer) {
        subscription = api.getMsgListRealtime(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMustField(RequestParams params, Observer<BaseResponse<MustFieldBean>> observer) {
        subscription = api.getMustField(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMyCustomerDetail(RequestParams params, Observer<BaseResponse<MyCustomerDetailBean>> observer) {
        subscription = api.getMyCustomerDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMyCustomerDetailDesignerList(RequestParams params, Observer<BaseResponse<List<DesignerBean>>> observer) {
        subscription = api.getMyCustomerDetailDesignerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getMyCustomerList(RequestParams params, Observer<BaseResponse<MyCustomerListBean>> observer) {
        subscription = api.getMyCustomerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getNodeCommentList(RequestParams params, Observer<BaseResponse<BaseListResponseData<NodeRemark>>> observer) {
        subscription = api.getNodeCommentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getNodeFormInfoData(RequestParams params, Observer<BaseResponse<FormInfoBean>> observer) {
        subscription = api.getNodeFormInfoData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getNoticeSupplierList(RequestParams params, Observer<BaseResponse<List<MyOrderNoticeBean>>> observer) {
        subscription = api.getNoticeSupplierList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOlcaAuditList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContactListBean>>> observer) {
        subscription = api.getOlcaAuditList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOlcaAuditStatusList(Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getOlcaAuditStatusList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOlcaSignStatus(RequestParams params, Observer<BaseResponse<List<OlcaSignStatusBean>>> observer) {
        subscription = api.getOlcaSignStatus(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderAcceptList(RequestParams params, Observer<BaseResponse<BaseListResponseData<OrderItemBean>>> observer) {
        subscription = api.getOrderAcceptList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderAddressList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<AddressInfoBean>>> observer) {
        subscription = api.getOrderAddressList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderAuditList(OrderAuditListParam param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getOrderAuditList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderBackGoodsList(RequestParams params, Observer<BaseResponse<OrderBackGoodsBean>> observer) {
        subscription = api.getOrderBackGoodsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderBillInfoWoodReturn(RequestParams params, Observer<BaseResponse<OrderBillInfoWoodReturnBean>> observer) {
        subscription = api.getOrderBillInfoWoodReturn(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderBillReplenishmentItem(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ReplenishmentItem>>> observer) {
        subscription = api.getOrderBillReplenishmentItem(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderButtonInfo(OrderButtonInfoParams param, Observer<BaseResponse<OrderButtonInfoBean>> observer) {
        subscription = api.getOrderButtonInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderCartInfo(RequestParams params, Observer<BaseResponse<List<OrderCarSplitBean>>> observer) {
        subscription = api.getOrderCartInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderCartOwnerInfo(RequestParams params, Observer<BaseResponse<OrderCartOwnerBean>> observer) {
        subscription = api.getOrderCartOwnerInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderCategoryList(RequestParams params, Observer<BaseResponse<List<OrderListCategoryBean>>> observer) {
        subscription = api.getOrderCategoryList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderClassList(RequestParams params, Observer<BaseResponse<List<ProjectClassBean>>> observer) {
        subscription = api.getOrderClassList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderContactInfo(RequestParams params, Observer<BaseResponse<OrderContactInfo>> observer) {
        subscription = api.getOrderContactInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderDetailInfo(RequestParams params, Observer<BaseResponse<SubOrderDetailBean>> observer) {
        subscription = api.getOrderDetailInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderDetailList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CirculationRecord>>> observer) {
        subscription = api.getOrderDetailList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderDetails(RequestParams params, Observer<BaseResponse<MyOrderDetailsBean>> observer) {
        subscription = api.getOrderDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderDetailSkipWhere(RequestParams params, Observer<BaseResponse<OrderDetailSkipWhere>> observer) {
        subscription = api.getOrderDetailSkipWhere(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderInstanceId(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getOrderInstanceId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderList(RequestParams params, Observer<BaseResponse<BaseListResponseData<OrderItemBean>>> observer) {
        subscription = api.getOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderNumber(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getOrderNumber(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderProcessStateList(RequestParams params, Observer<BaseResponse<List<OrderDetailsStateListBean>>> observer) {
        subscription = api.getOrderProcessStateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderProductList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProductOrderBean>>> observer) {
        subscription = api.getOrderProductList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderSettlementTaskList(RequestParams params, Observer<BaseResponse<List<OrderSettTaskListBean>>> observer) {
        subscription = api.getOrderSettlementTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderSpaceList(RequestParams params, Observer<BaseResponse<List<CsrSpaceBean>>> observer) {
        subscription = api.getOrderSpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderStatistics(RequestParams params, Observer<BaseResponse<OrderCashStatisticsBean>> observer) {
        subscription = api.getOrderStatistics(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderSummaryDetail(RequestParams params, Observer<BaseResponse<OrderSummaryDetailBean>> observer) {
        subscription = api.getOrderSummaryDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOrderWoodReportList(RequestParams params, Observer<BaseResponse<BaseListResponseData<WoodReportListBean>>> observer) {
        subscription = api.getOrderWoodReportList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOwnerMsgNoticeList(RequestParams params, Observer<BaseResponse<List<MsgDetailBean>>> observer) {
        subscription = api.getOwnerMsgNoticeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPageButtonList(Map<String, String> headerMap, RequestParams params, Observer<BaseResponse<PageButtonBean>> observer) {
        subscription = api.getPageButtonList(headerMap, params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayItemList(RequestParams params, Observer<BaseResponse<List<CashModelListBeanNew>>> observer) {
        subscription = api.getPayItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPaymentDetailsInfo(RequestParams params, Observer<BaseResponse<PaymentPlanDetailsInfo>> observer) {
        subscription = api.getPaymentDetailsInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPaymentFundsRecord(RequestParams params, Observer<BaseResponse<CustomerFundsBean>> observer) {
        subscription = api.getPaymentFundsRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPaymentPlanExist(RequestParams params, Observer<BaseResponse<PaymentPlanInfoBean>> observer) {
        subscription = api.getPaymentPlanExist(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPaymentPlanInit(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getPaymentPlanInit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPaymentPlanModelList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<PaymentModelBean>>> observer) {
        subscription = api.getPaymentPlanModelList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayOutgoTypeList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CashUseTypeBean>>> observer) {
        subscription = api.getPayOutgoTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPermDepUserList(RequestParams params, Observer<BaseResponse<List<DepartmentUserBean>>> observer) {
        subscription = api.getPermDepUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPermUserList(RequestParams params, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getPermUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPersonalBusinessRecord(RequestParams params, Observer<BaseResponse<OrderBusinessRecordBean>> observer) {
        subscription = api.getPersonalBusinessRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPlanDateLimit(RequestParams params, Observer<BaseResponse<PlanDateLimitBean>> observer) {
        subscription = api.getPlanDateLimit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPreviewGroupbySupplier(SettPreParam param, Observer<BaseResponse<List<SettlementPreBySupplierBean>>> observer) {
        subscription = api.getPreviewGroupbySupplier(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceAttachmentList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>> observer) {
        subscription = api.getPriceAttachmentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceAuditRecordList(RequestParams params, Observer<BaseResponse<List<PriceAuditRecordBean>>> observer) {
        subscription = api.getPriceAuditRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceBillList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<PriceListBean>>> observer) {
        subscription = api.getPriceBillList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceChangeRecordList(RequestParams params, Observer<BaseResponse<List<PriceChangeRecordBean>>> observer) {
        subscription = api.getPriceChangeRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceSpecapplyGetlast(RequestParams params, Observer<BaseResponse<PriceSpecialLastBean>> observer) {
        subscription = api.getPriceSpecapplyGetlast(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPriceStoreQuotaDetailList(RequestParams params, Observer<BaseResponse<List<PriceStoreQuotaDetailBean>>> observer) {
        subscription = api.getPriceStoreQuotaDetailList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProductMoneyAmount(UnitConvertParam param, Observer<BaseResponse<List<UnitsConvertBean>>> observer) {
        subscription = api.getProductMoneyAmount(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProductPrdInfo(RequestParams params, Observer<BaseResponse<ProductInfo>> observer) {
        subscription = api.getProductPrdInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectBase(RequestParams params, Observer<BaseResponse<ProjectBase>> observer) {
        subscription = api.getProjectBase(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectByOrderId(RequestParams params, Observer<BaseResponse<List<ProjectClassListBean>>> observer) {
        subscription = api.getProjectByOrderId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCameraByProjectId(RequestParams params, Observer<BaseResponse<List<Monitor>>> observer) {
        subscription = api.getProjectCameraByProjectId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCameraConfig(RequestParams params, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getProjectCameraConfig(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCameraInfo(RequestParams params, Observer<BaseResponse<MonitorInfo>> observer) {
        subscription = api.getProjectCameraInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCameraList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Monitor>>> observer) {
        subscription = api.getProjectCameraList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectChangeInfo(RequestParams params, Observer<BaseResponse<ProjectChange>> observer) {
        subscription = api.getProjectChangeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectChangeList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectChange>>> observer) {
        subscription = api.getProjectChangeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCopyList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectCopyBean>>> observer) {
        subscription = api.getProjectCopyList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectCustomerListNew(RequestParams params, Observer<BaseResponse<BaseListResponseData<Customer>>> observer) {
        subscription = api.getProjectCustomerListNew(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectDiaryImgList(RequestParams params, Observer<BaseResponse<List<PhotoQualityBean>>> observer) {
        subscription = api.getProjectDiaryImgList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectEvaluateDetailList(RequestParams params, Observer<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>> observer) {
        subscription = api.getProjectEvaluateDetailList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectEvaluateList(RequestParams params, Observer<BaseResponse<CustomerEvaluateBean>> observer) {
        subscription = api.getProjectEvaluateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectExceptDate(RequestParams params, Observer<BaseResponse<List<Except>>> observer) {
        subscription = api.getProjectExceptDate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectIndexNode(RequestParams params, Observer<BaseResponse<BaseListResponseData<IndexNodeInfo>>> observer) {
        subscription = api.getProjectIndexNode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectInfo(RequestParams params, Observer<BaseResponse<ProjectInfoBean>> observer) {
        subscription = api.getProjectInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectInspectInfo(RequestParams params, Observer<BaseResponse<AcceptanceInfo>> observer) {
        subscription = api.getProjectInspectInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectInspectItemList(RequestParams params, Observer<BaseResponse<List<AcceptanceNode>>> observer) {
        subscription = api.getProjectInspectItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectInspectList(RequestParams params, Observer<BaseResponse<BaseListResponseData<Acceptance>>> observer) {
        subscription = api.getProjectInspectList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectItemList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectThirdItem>>> observer) {
        subscription = api.getProjectItemList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>> observer) {
        subscription = api.getProjectList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectListGroup(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>> observer) {
        subscription = api.getProjectListGroup(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectMapList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectInfoBean>>> observer) {
        subscription = api.getProjectMapList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectMaterialAdditional(RequestParams params, Observer<BaseResponse<List<ExtraCost>>> observer) {
        subscription = api.getProjectMaterialAdditional(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectMaterialInfo(RequestParams params, Observer<BaseResponse<MaterialDetailInfo>> observer) {
        subscription = api.getProjectMaterialInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectNodeInfo(RequestParams params, Observer<BaseResponse<ProjectNodeInfo>> observer) {
        subscription = api.getProjectNodeInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectNodeList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectNodeInfo>>> observer) {
        subscription = api.getProjectNodeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectNodeStandard(RequestParams params, Observer<BaseResponse<ProjectNodeInfo>> observer) {
        subscription = api.getProjectNodeStandard(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectOwnerList(RequestParams params, Observer<BaseResponse<UserBean>> observer) {
        subscription = api.getProjectOwnerList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectReturnVisitList(RequestParams params, Observer<BaseResponse<CustomerVisit>> observer) {
        subscription = api.getProjectReturnVisitList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectReviewsList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectRemarkBean>>> observer) {
        subscription = api.getProjectReviewsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectSheetList(RequestParams params, Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>> observer) {
        subscription = api.getProjectSheetList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectSortSet(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getProjectSortSet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectSpaceList(RequestParams params, Observer<BaseResponse<List<ProjectSpaceListBean>>> observer) {
        subscription = api.getProjectSpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectStageNode(RequestParams params, Observer<BaseResponse<List<StageNodeBean>>> observer) {
        subscription = api.getProjectStageNode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectTaskList(RequestParams params, Observer<BaseResponse<BaseListResponseData<PropertyInfoBean>>> observer) {
        subscription = api.getProjectTaskList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectTaskRecordList(RequestParams params, Observer<BaseResponse<List<PropertyHistoryBean>>> observer) {
        subscription = api.getProjectTaskRecordList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectUserList(RequestParams params, Observer<BaseResponse<ServiceTeamBean>> observer) {
        subscription = api.getProjectUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getProjectWarrantList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ProjectWarrantBean>>> observer) {
        subscription = api.getProjectWarrantList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPropertyInfo(RequestParams params, Observer<BaseResponse<PropertyInfoBean>> observer) {
        subscription = api.getPropertyInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPropertyInfoByPro(RequestParams params, Observer<BaseResponse<PropertyInfoBean>> observer) {
        subscription = api.getPropertyInfoByPro(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getQuotaList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<QuotaBean>>> observer) {
        subscription = api.getQuotaList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReadListData(RequestParams params, Observer<BaseResponse<BaseListResponseData<Reader>>> observer) {
        subscription = api.getReadListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRecordAvailableBalance(RequestParams params, Observer<BaseResponse<CashCanUseAmount>> observer) {
        subscription = api.getRecordAvailableBalance(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRecordCompleteReceive(RequestParams params, Observer<BaseResponse<PaymentPlanDetailsInfo>> observer) {
        subscription = api.getRecordCompleteReceive(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRecordSheetListData(RequestParams params, Observer<BaseResponse<BaseListResponseData<RecordSheetBean>>> observer) {
        subscription = api.getRecordSheetListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRepItemBrandList(RequestParams params, Observer<BaseResponse<ReplaceBrand>> observer) {
        subscription = api.getRepItemBrandList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReplaceProductList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ReplaceProductBean>>> observer) {
        subscription = api.getReplaceProductList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReportValueApplyList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ReportValueListBean>>> observer) {
        subscription = api.getReportValueApplyList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReportValuePreview(RequestParams params, Observer<BaseResponse<ReportValueDetailBean>> observer) {
        subscription = api.getReportValuePreview(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReportValueRecordsList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>> observer) {
        subscription = api.getReportValueRecordsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReportValueRemark(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.getReportValueRemark(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReportValueSubmit(ReportValueParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.getReportValueSubmit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getResAuthUrls(ResAuthUrlsRequestBean param, Observer<BaseResponse<List<ResAuthUrlsResultBean>>> observer) {
        subscription = api.getResAuthUrls(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getReturnOrderDic(RequestParams params, Observer<BaseResponse<CreateCompleteReturnOrderDictionaryBean>> observer) {
        subscription = api.getReturnOrderDic(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRoleList(RequestParams params, Observer<BaseResponse<List<SelectRoleBean>>> observer) {
        subscription = api.getRoleList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSaleDocInfo(RequestParams params, Observer<BaseResponse<SaleListInfo>> observer) {
        subscription = api.getSaleDocInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSaleDocList(RequestParams params, Observer<BaseResponse<BaseListResponseData<SaleListBean>>> observer) {
        subscription = api.getSaleDocList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSaleDocListHome(RequestParams params, Observer<BaseResponse<List<SaleListBean>>> observer) {
        subscription = api.getSaleDocListHome(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSaleEduInfo(RequestParams params, Observer<BaseResponse<EduInfoBean>> observer) {
        subscription = api.getSaleEduInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSeriesLisByCateAndBrand(SkuSeriesRequestParams param, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getSeriesLisByCateAndBrand(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getServiceEvaluateDetailList(RequestParams params, Observer<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>> observer) {
        subscription = api.getServiceEvaluateDetailList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getServiceEvaluateList(RequestParams params, Observer<BaseResponse<CustomerEvaluateBean>> observer) {
        subscription = api.getServiceEvaluateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getServiceReviewsList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ServiceRemarkBean>>> observer) {
        subscription = api.getServiceReviewsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getServiceTeamRoleList(RequestParams params, Observer<BaseResponse<List<RolesBean>>> observer) {
        subscription = api.getServiceTeamRoleList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getServiceTeamUserInfo(RequestParams params, Observer<BaseResponse<List<RolesBean>>> observer) {
        subscription = api.getServiceTeamUserInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementApplyList(SettlementParam param, Observer<BaseResponse<BaseJavaListResponseData<SettlementApplyBean>>> observer) {
        subscription = api.getSettlementApplyList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementAuditProcessInfo(RequestParams params, Observer<BaseResponse<List<SettlementAuditProcessInfoBean>>> observer) {
        subscription = api.getSettlementAuditProcessInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementDebtList(RequestParams params, Observer<BaseResponse<List<SettlementApplyBean>>> observer) {
        subscription = api.getSettlementDebtList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementInfo(RequestParams params, Observer<BaseResponse<SettlementInfoBean>> observer) {
        subscription = api.getSettlementInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementItemDetail(RequestParams params, Observer<BaseResponse<SettlementItemDetailBean>> observer) {
        subscription = api.getSettlementItemDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementLisStateAnalysisCmp(RequestParams params, Observer<BaseResponse<SettlementStateBean>> observer) {
        subscription = api.getSettlementLisStateAnalysisCmp(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementOrderStateList(RequestParams params, Observer<BaseResponse<List<SettlementOrderListStateBean>>> observer) {
        subscription = api.getSettlementOrderStateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementPayList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>>> observer) {
        subscription = api.getSettlementPayList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSettlementReapplyList(RequestParams params, Observer<BaseResponse<List<SettlementApplyBean>>> observer) {
        subscription = api.getSettlementReapplyList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSharePreviewUrl(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getSharePreviewUrl(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSignUrl(RequestParams params, Observer<BaseResponse<SignUrlBean>> observer) {
        subscription = api.getSignUrl(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSiteJobOrderList(SiteJobOrderParam param, Observer<BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>>> observer) {
        subscription = api.getSiteJobOrderList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSkuLabelList(RequestParams params, Observer<BaseResponse<SkuLabelListPage>> observer) {
        subscription = api.getSkuLabelList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSmsTemplateList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<SmsTemplateBean>>> observer) {
        subscription = api.getSmsTemplateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSortMessageListData(RequestParams params, Observer<BaseResponse<List<MsgGroupBean>>> observer) {
        subscription = api.getSortMessageListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getStopInfo(RequestParams params, Observer<BaseResponse<StopInfoBean>> observer) {
        subscription = api.getStopInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getStopRecordListData(RequestParams params, Observer<BaseResponse<BaseListResponseData<StopRecordBean>>> observer) {
        subscription = api.getStopRecordListData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSubjectInfo(RequestParams params, Observer<BaseResponse<SubjectInfo>> observer) {
        subscription = api.getSubjectInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSubjectList(RequestParams params, Observer<BaseResponse<BaseListResponseData<CaseBean>>> observer) {
        subscription = api.getSubjectList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSubjectPhotoInfo(RequestParams params, Observer<BaseResponse<SubjectPhotoInfo>> observer) {
        subscription = api.getSubjectPhotoInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierAgreementApprovalDetails(RequestParams params, Observer<BaseResponse<SupplierAgreementApprovalDetailsBean>> observer) {
        subscription = api.getSupplierAgreementApprovalDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratDetailsGoodsList(RequestParams params, Observer<BaseResponse<List<SupplierCollaboratDetailsGoodsBean>>> observer) {
        subscription = api.getSupplierCollaboratDetailsGoodsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratGoodsStore(SupplierCollaboratGoodsStoreParams param, Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> observer) {
        subscription = api.getSupplierCollaboratGoodsStore(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratGoodsStoreBrand(RequestParams params, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getSupplierCollaboratGoodsStoreBrand(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratGoodsStoreFilter(RequestParams params, Observer<BaseResponse<List<OtherCompanyGoodsCateBean>>> observer) {
        subscription = api.getSupplierCollaboratGoodsStoreFilter(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratList(RequestParams params, Observer<BaseResponse<SupplierCollaboratPriceListBean>> observer) {
        subscription = api.getSupplierCollaboratList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCollaboratPriceDetails(RequestParams params, Observer<BaseResponse<SupplierCollaborativeDetailsInfoBean>> observer) {
        subscription = api.getSupplierCollaboratPriceDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierCompany(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<UcBusItemBean>>> observer) {
        subscription = api.getSupplierCompany(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierInfo(RequestParams params, Observer<BaseResponse<SupplierInfoBean>> observer) {
        subscription = api.getSupplierInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierList(RequestParams params, Observer<BaseResponse<List<SupplierBean>>> observer) {
        subscription = api.getSupplierList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierOptionsList(RequestParams params, Observer<BaseResponse<BaseListResponseData<RelatedSupplierBean>>> observer) {
        subscription = api.getSupplierOptionsList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierOrderDetails(RequestParams params, Observer<BaseResponse<MyOrderDetailsBean>> observer) {
        subscription = api.getSupplierOrderDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierOrderList(RequestParams params, Observer<BaseResponse<OrderBean>> observer) {
        subscription = api.getSupplierOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierSettlementApplyList(SettlementParam param, Observer<BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>>> observer) {
        subscription = api.getSupplierSettlementApplyList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierSettlementStateList(RequestParams params, Observer<BaseResponse<List<SupplierSettlementStateBean>>> observer) {
        subscription = api.getSupplierSettlementStateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupplierUserList(RequestParams params, Observer<BaseResponse<BaseListResponseData<UserBean>>> observer) {
        subscription = api.getSupplierUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSupTypeList(RequestParams params, Observer<BaseResponse<List<Item>>> observer) {
        subscription = api.getSupTypeList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSynergyOrderDetails(RequestParams params, Observer<BaseResponse<SupplierNodeInfoDetailsBean>> observer) {
        subscription = api.getSynergyOrderDetails(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSynergyOrderList(RequestParams params, Observer<BaseResponse<SupplierProductSynergyListBean>> observer) {
        subscription = api.getSynergyOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTaskOverdueWayTypes(RequestParams params, Observer<BaseResponse<List<OverdueTypeBean>>> observer) {
        subscription = api.getTaskOverdueWayTypes(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTaskRecordInfo(RequestParams params, Observer<BaseResponse<PropertyInfoBean>> observer) {
        subscription = api.getTaskRecordInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTaskToProjectInfo(RequestParams params, Observer<BaseResponse<ProjectInfoBean>> observer) {
        subscription = api.getTaskToProjectInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTaskUnfinishNum(RequestParams params, Observer<BaseResponse<TaskUnFinishBean>> observer) {
        subscription = api.getTaskUnfinishNum(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTempCompanySpaceList(RequestParams params, Observer<BaseResponse<DictPriceBean>> observer) {
        subscription = api.getTempCompanySpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTemplateList(RequestParams params, Observer<BaseResponse<BaseListResponseData<TemplateBean>>> observer) {
        subscription = api.getTemplateList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTempSpaceList(RequestParams params, Observer<BaseResponse<List<PriceStoreSpaceBean>>> observer) {
        subscription = api.getTempSpaceList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTicketInfo(RequestParams params, Observer<BaseResponse<TicketBean>> observer) {
        subscription = api.getTicketInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTicketLinkList(RequestParams params, Observer<BaseResponse<List<TicketBean>>> observer) {
        subscription = api.getTicketLinkList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTicketList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<TicketBean>>> observer) {
        subscription = api.getTicketList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTicketProgressList(RequestParams params, Observer<BaseResponse<BaseListResponseData<TicketProgress>>> observer) {
        subscription = api.getTicketProgressList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTodoList(RequestParams params, Observer<BaseResponse<List<TaskBean>>> observer) {
        subscription = api.getTodoList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTransferInfo(RequestParams params, Observer<BaseResponse<List<MyOrderTransferInfoBean>>> observer) {
        subscription = api.getTransferInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUploadToken(RequestParams params, Observer<BaseResponse<VideoTokenBean>> observer) {
        subscription = api.getUploadToken(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserCardInfo(RequestParams params, Observer<BaseResponse<UserCardInfo>> observer) {
        subscription = api.getUserCardInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserCardInfoByBusUid(RequestParams params, Observer<BaseResponse<UserCardInfo>> observer) {
        subscription = api.getUserCardInfoByBusUid(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getV2ContactContentInfo(RequestParams params, Observer<BaseResponse<ContractContentInfo>> observer) {
        subscription = api.getV2ContactContentInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getV2OrderSkuList(V2SkuListParam param, Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> observer) {
        subscription = api.getV2OrderSkuList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getV2SkuInfo(RequestParams params, Observer<BaseResponse<GoodsSkuBean>> observer) {
        subscription = api.getV2SkuInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getV2SkuList(V2SkuListParam param, Observer<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> observer) {
        subscription = api.getV2SkuList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getV2SpuInfo(RequestParams params, Observer<BaseResponse<GoodsSpuBean>> observer) {
        subscription = api.getV2SpuInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVideoInfo(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.getVideoInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVideoResourceLoad(RequestParams params, Observer<BaseResponse<VideoResourceLoad>> observer) {
        subscription = api.getVideoResourceLoad(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVideoToken(RequestParams params, Observer<BaseResponse<VideoTokenBean>> observer) {
        subscription = api.getVideoToken(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWithoutPermContactContentList(RequestParams params, Observer<BaseResponse<BaseListResponseData<ContactListBean>>> observer) {
        subscription = api.getWithoutPermContactContentList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodAOrderList(WoodAOrderListParams param, Observer<BaseResponse<WoodAOrderBean>> observer) {
        subscription = api.getWoodAOrderList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodAuditList(OrderListParams param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.getWoodAuditList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodOrderStatusLst(RequestParams params, Observer<BaseResponse<List<OrderListCategoryBean>>> observer) {
        subscription = api.getWoodOrderStatusLst(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodReportList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<WoodReportItemBean>>> observer) {
        subscription = api.getWoodReportList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodSOrderList(RequestParams params, Observer<BaseResponse<List<WoodSOrderItemBean>>> observer) {
        subscription = api.getWoodSOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodSOrderListByIds(List<String> list, Observer<BaseResponse<List<WoodYsSOrderListBean>>> observer) {
        subscription = api.getWoodSOrderListByIds(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodYsDetail(RequestParams params, Observer<BaseResponse<WoodReportInfoBean>> observer) {
        subscription = api.getWoodYsDetail(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodYsInstallationEffects(RequestParams params, Observer<BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>>> observer) {
        subscription = api.getWoodYsInstallationEffects(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWoodYsSOrderList(RequestParams params, Observer<BaseResponse<List<WoodYsSOrderListBean>>> observer) {
        subscription = api.getWoodYsSOrderList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void goodsAttachmentUpdateFile(List<PriceAttachmentUpdateFileBean> list, Observer<BaseResponse<Object>> observer) {
        subscription = api.goodsAttachmentUpdateFile(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void machining(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.machining(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void meterage(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.meterage(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void orderBillReplenishment(BillReplenishmentParams param, Observer<BaseResponse<SubmitReplenishmentResultBean>> observer) {
        subscription = api.orderBillReplenishment(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void orderChange(ChangOrderInfoParams param, Observer<BaseResponse> observer) {
        subscription = api.orderChange(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void orderComplete(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.orderComplete(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void orderInfoUpdate(RequestParams params, Observer<BaseResponse<OrderContactInfo>> observer) {
        subscription = api.orderInfoUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postBillAudit(RequestParams params, Observer<BaseResponse<Map<String, String>>> observer) {
        subscription = api.postBillAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postBillPriceDimApproval(DimApprovalParam param, Observer<BaseResponse> observer) {
        subscription = api.postBillPriceDimApproval(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postClueDispatch(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.postClueDispatch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postCompanyOrderList(OrderListParams param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.postCompanyOrderList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postDeductReportRecall(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.postDeductReportRecall(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postDeductReportSubmit(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.postDeductReportSubmit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postOrdersListByLinkIdCateIds(LinkSiteListParam param, Observer<BaseResponse<BaseJavaListResponseData<OrderAllListBean>>> observer) {
        subscription = api.postOrdersListByLinkIdCateIds(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postPriceRfqBatchAccept(CollaPriceBatchAcceptParams param, Observer<BaseResponse> observer) {
        subscription = api.postPriceRfqBatchAccept(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postPriceRfqReject(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.postPriceRfqReject(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postSavePriceRfqSave(CreateDecEntCollPriceParams param, Observer<BaseResponse> observer) {
        subscription = api.postSavePriceRfqSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postSettlementApplyCancel(RequestParams params, Observer<BaseResponse<SettlementApplyCancelBean>> observer) {
        subscription = api.postSettlementApplyCancel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postSupplierListByBrand(RequestParams params, Observer<BaseResponse<List<SupplierCompanyBean>>> observer) {
        subscription = api.postSupplierListByBrand(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postSupplierOrderList(OrderListParams param, Observer<BaseResponse<MyOrderListBean>> observer) {
        subscription = api.postSupplierOrderList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void preSubmitApprovalForm(ApprovalPreSubmitFormParams param, Observer<BaseResponse<List<ApprovalMakeingAuditMenItemBean>>> observer) {
        subscription = api.preSubmitApprovalForm(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void priceAttachmentDelFile(RequestParams params, Observer<BaseResponse<Object>> observer) {
        subscription = api.priceAttachmentDelFile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void priceDimMaterial(RequestParams params, Observer<BaseResponse<List<String>>> observer) {
        subscription = api.priceDimMaterial(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectDiaryDel(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectDiaryDel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectDiaryDelRecord(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectDiaryDelRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectDiarySave(RequestParams params, Observer<BaseResponse<ShareBean>> observer) {
        subscription = api.projectDiarySave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectEdit(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectEdit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectMatrialAdd(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectMatrialAdd(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectNodeSupplierSet(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectNodeSupplierSet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectOwnerModify(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectOwnerModify(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectPlaceOrder(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectPlaceOrder(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectPlanApply(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectPlanApply(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectPlanCopy(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectPlanCopy(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectSignLocation(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectSignLocation(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectStartSet(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectStartSet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectStopPageRestore(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectStopPageRestore(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void projectWarrantAdd(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.projectWarrantAdd(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void putProjectCameraDelete(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.putProjectCameraDelete(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void putProjectCameraMirror(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.putProjectCameraMirror(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void putProjectCameraStart(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.putProjectCameraStart(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void putProjectCameraStop(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.putProjectCameraStop(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void putProjectCameraUpdate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.putProjectCameraUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void receiveGoods(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.receiveGoods(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void removeMsgGroup(RequestParams params, Observer<BaseResponse<TaskUnFinishBean>> observer) {
        subscription = api.removeMsgGroup(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void removeServiceTeamUser(ServiceTeamDeleteUserstParams param, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.removeServiceTeamUser(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sapTradeIn(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.sapTradeIn(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void savaCashCustomerInfo(CashCustomerSaveInfoBean param, Observer<BaseResponse> observer) {
        subscription = api.savaCashCustomerInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void saveClientCustomerInfo(SaveClientCustomerParams param, Observer<BaseResponse<SaveClientResultBean>> observer) {
        subscription = api.saveClientCustomerInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void saveDimAudit(SaveDimAuditRequestParams param, Observer<BaseResponse> observer) {
        subscription = api.saveDimAudit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void savePriceSpecapply(PriceSpecialLastBean param, Observer<BaseResponse> observer) {
        subscription = api.savePriceSpecapply(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void saveSiteJobOrder(SiteJobOrderSaveParam param, Observer<BaseResponse> observer) {
        subscription = api.saveSiteJobOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void selectWoodOrderItemReturnList(RequestParams params, Observer<BaseResponse<List<SelectWoodPartBackSOrderListBean>>> observer) {
        subscription = api.selectWoodOrderItemReturnList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void sendCustomerSms(RequestParams params, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.sendCustomerSms(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void settlementUpdateAttachment(SettlementAttachmentUpdateParam param, Observer<BaseResponse> observer) {
        subscription = api.settlementUpdateAttachment(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void skuUnitConvertSimple(UnitConvertParam param, Observer<BaseResponse<List<UnitsConvertBean>>> observer) {
        subscription = api.skuUnitConvertSimple(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAccessoryManifestOrder(AccessoryManifestSubmitOrderParams param, Observer<BaseResponse<SubmitAccessoryOrderResultBean>> observer) {
        subscription = api.submitAccessoryManifestOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddAddition(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAddAddition(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddCompanySpace(AddSpaceParam param, Observer<BaseResponse> observer) {
        subscription = api.submitAddCompanySpace(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddCustomerSpace(AddCustomerSpaceParam param, Observer<BaseResponse> observer) {
        subscription = api.submitAddCustomerSpace(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddOrderSpace(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAddOrderSpace(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddProperty(AddPropertyInfoParam param, Observer<BaseResponse<PropertyAddBean>> observer) {
        subscription = api.submitAddProperty(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddress(AddAddressParams param, Observer<BaseResponse> observer) {
        subscription = api.submitAddress(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAddSpace(AddSpaceParam param, Observer<BaseResponse> observer) {
        subscription = api.submitAddSpace(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppEventComment(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitAppEventComment(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppEventLike(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppEventLike(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppEventOwnerVisible(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppEventOwnerVisible(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppExecStatusUpdate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppExecStatusUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitApplyStepOne(Map<String, Object> params, Observer<BaseResponse<SubmitApplyOneResultBean>> observer) {
        subscription = api.submitApplyStepOne(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitApplyStepTwo(SubmitApplyTwoParam param, Observer<BaseResponse<SubmitApplyOneResultBean>> observer) {
        subscription = api.submitApplyStepTwo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppRecordLike(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppRecordLike(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppRecordOwnerVisible(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppRecordOwnerVisible(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppRejectComment(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitAppRejectComment(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitApprovalForm(ApprovalPreSubmitFormParams param, Observer<BaseResponse<String>> observer) {
        subscription = api.submitApprovalForm(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitApprovalOperate(ApprovalOperateSubmitParams param, Observer<BaseResponse<String>> observer) {
        subscription = api.submitApprovalOperate(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppTaskCreate(RequestParams params, Observer<BaseResponse<WorkFormSubmitResultBean>> observer) {
        subscription = api.submitAppTaskCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppTaskEdit(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppTaskEdit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppTaskProgressCreate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppTaskProgressCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAppTaskProgressUpdate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAppTaskProgressUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitAuditDealWith(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitAuditDealWith(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitBackAllOrder(OrderOperateBeanParams param, Observer<BaseResponse<BackOrderAllBean>> observer) {
        subscription = api.submitBackAllOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitBillChangeTemp(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitBillChangeTemp(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitBillChangeTempCheck(BillSaveCheckParam param, Observer<BaseResponse<BillSaveCheckBean>> observer) {
        subscription = api.submitBillChangeTempCheck(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitBillDiscountBind(RequestParams params, Observer<BaseResponse<BillBriefBean>> observer) {
        subscription = api.submitBillDiscountBind(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCancelSubmitProject(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitCancelSubmitProject(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitChangeAddress(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitChangeAddress(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitClientReader(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitClientReader(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitClockIn(RequestParams params, Observer<BaseResponse<SignInResultBean>> observer) {
        subscription = api.submitClockIn(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCommonSetread(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitCommonSetread(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCompleteProject(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitCompleteProject(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCompleteReturnOrder(CompleteReturnSubmitOrderParams param, Observer<BaseResponse<CreateCompleteReturnOrderResultBean>> observer) {
        subscription = api.submitCompleteReturnOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitContractDate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitContractDate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitContractToAudit(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitContractToAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitContractToAuditOffline(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitContractToAuditOffline(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCopySpace(RequestParams params, Observer<BaseResponse<SpaceUpdateResult>> observer) {
        subscription = api.submitCopySpace(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCouponApplySave(ApplyCouponParam param, Observer<BaseResponse<CouponApplyResultBean>> observer) {
        subscription = api.submitCouponApplySave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCsrAddOrder(CustomerAddOrderParam param, Observer<BaseResponse> observer) {
        subscription = api.submitCsrAddOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCsrOrder(CustomerOrderParam param, Observer<BaseResponse<SubmitCsrOrderResultBean>> observer) {
        subscription = api.submitCsrOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitCsrUpdateFile(AttachmentUpdateFileParam param, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.submitCsrUpdateFile(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDecorationVideoUpload(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitDecorationVideoUpload(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDelayCompanyAudit(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitDelayCompanyAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDeleteOrder(SubmitDeleteOrderParams param, Observer<BaseResponse> observer) {
        subscription = api.submitDeleteOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDeleteSheet(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitDeleteSheet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDeleteSpace(DeleteSpaceParam param, Observer<BaseResponse<SpaceUpdateResult>> observer) {
        subscription = api.submitDeleteSpace(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitDetailSimpleSave(HouseTypeParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.submitDetailSimpleSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitEventNoticeSupplier(AddOrderNoticeParam param, Observer<BaseResponse<PropertyAddBean>> observer) {
        subscription = api.submitEventNoticeSupplier(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitFirstOrgSettAuditApprove(SubmitOrgSettParam param, Observer<BaseResponse> observer) {
        subscription = api.submitFirstOrgSettAuditApprove(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitFirstOrgSettAuditReject(SubmitOrgSettParam param, Observer<BaseResponse> observer) {
        subscription = api.submitFirstOrgSettAuditReject(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitFormValueSave(ContractFormParam param, Observer<BaseResponse<StructInfo>> observer) {
        subscription = api.submitFormValueSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitGoodsToBill(List<AddGoodsParams> list, Observer<BaseResponse> observer) {
        subscription = api.submitGoodsToBill(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitInspectDiaryPublish(RequestParams params, Observer<BaseResponse<ShareBean>> observer) {
        subscription = api.submitInspectDiaryPublish(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitInspectSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitInspectSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitInspectText(RequestParams params, Observer<BaseResponse<Summary>> observer) {
        subscription = api.submitInspectText(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitMessageReader(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitMessageReader(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitMessageReaderAll(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitMessageReaderAll(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitNodeCommentAdd(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitNodeCommentAdd(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitNodeForm(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitNodeForm(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOrderProductAccept(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitOrderProductAccept(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOrderReplaceProduct(EditGoods4OrderParam param, Observer<BaseResponse<ReplaceProductResponse>> observer) {
        subscription = api.submitOrderReplaceProduct(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOrderSettlementEdit(SettPayParams param, Observer<BaseResponse<String>> observer) {
        subscription = api.submitOrderSettlementEdit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOrgSettAuditApprove(SubmitOrgSettParam param, Observer<BaseResponse> observer) {
        subscription = api.submitOrgSettAuditApprove(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOrgSettAuditReject(SubmitOrgSettParam param, Observer<BaseResponse> observer) {
        subscription = api.submitOrgSettAuditReject(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitOwnerVisible(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitOwnerVisible(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectCameraAdd(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectCameraAdd(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectChangeAdjustplan(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectChangeAdjustplan(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectChangeSave(RequestParams params, Observer<BaseResponse<ProjectChangeSaveBean>> observer) {
        subscription = api.submitProjectChangeSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectForm(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectForm(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectInspectCreate(RequestParams params, Observer<BaseResponse<ShareBean>> observer) {
        subscription = api.submitProjectInspectCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectInspectStatusUpdate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectInspectStatusUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectNodeDateSet(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectNodeDateSet(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectReturnVisitSave(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitProjectReturnVisitSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitProjectTaskAudit(RequestParams params, Observer<BaseResponse<PropertyInfoBean>> observer) {
        subscription = api.submitProjectTaskAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitReapplyStepOne(Map<String, Object> params, Observer<BaseResponse<SubmitApplyOneResultBean>> observer) {
        subscription = api.submitReapplyStepOne(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitReapplyStepTwo(SubmitApplyTwoParam param, Observer<BaseResponse<SubmitApplyOneResultBean>> observer) {
        subscription = api.submitReapplyStepTwo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitRecordAudit(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitRecordAudit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitRequiredBillProductSave(List<ProductCheckBean> list, Observer<BaseResponse> observer) {
        subscription = api.submitRequiredBillProductSave(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitRestartOlca(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitRestartOlca(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitRestartOlcaOffLine(RequestParams params, Observer<BaseResponse<String>> observer) {
        subscription = api.submitRestartOlcaOffLine(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSaveBizItem(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitSaveBizItem(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSettingSettDate(Map<String, Object> map, Observer<BaseResponse> observer) {
        subscription = api.submitSettingSettDate(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSiteFinish(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitSiteFinish(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSiteFinishRecovery(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitSiteFinishRecovery(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitStopSave(RequestParams params, Observer<BaseResponse<SiteStopBean>> observer) {
        subscription = api.submitStopSave(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSupplierAppExecStatusUpdate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitSupplierAppExecStatusUpdate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitSupplierAppTaskProgressCreate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitSupplierAppTaskProgressCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTaskDelete(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitTaskDelete(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTicketArchives(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitTicketArchives(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTicketCancelData(List<TicketCancelParams> list, Observer<BaseResponse> observer) {
        subscription = api.submitTicketCancelData(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTicketCreate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitTicketCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTicketProgressCreate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitTicketProgressCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitTransferExecutive(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitTransferExecutive(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitUpdateContractNoDate(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitUpdateContractNoDate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitUpdateSiteStatus(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitUpdateSiteStatus(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitUpdateState(RequestParams params, Observer<BaseResponse<IdNamePairBean>> observer) {
        subscription = api.submitUpdateState(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitVideoUpload(RequestParams params, Observer<BaseResponse<VideoTokenBean>> observer) {
        subscription = api.submitVideoUpload(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitWithdrawalOfAppeal(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitWithdrawalOfAppeal(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitWoodAzReport(AzReportParam param, Observer<BaseResponse> observer) {
        subscription = api.submitWoodAzReport(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitWoodYsReport(WoodYsReportRequestParams param, Observer<BaseResponse> observer) {
        subscription = api.submitWoodYsReport(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierAddCollaboratGoodsSpace(List<SupplierAddCompanySkuSpaceParams> list, Observer<BaseResponse> observer) {
        subscription = api.supplierAddCollaboratGoodsSpace(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierBackOrder(SupplierConfirmBackParam param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.supplierBackOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierBackOrderProduct(SupplierConfirmBackParam param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.supplierBackOrderProduct(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierCancelOrder(OrderConfirmBeanParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.supplierCancelOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierCollaboratChangeGoods(SupplierCollaboratChangeGoodsParams param, Observer<BaseResponse> observer) {
        subscription = api.supplierCollaboratChangeGoods(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierCollaboratChangeGoodsNew(SupplierCollaboratChangeGoodsParams param, Observer<BaseResponse<SupplierCollaboratDetailsGoodsBean>> observer) {
        subscription = api.supplierCollaboratChangeGoodsNew(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierCollaboratDeleteGoods(SupplierCollaboratDeleteGoodsParams param, Observer<BaseResponse> observer) {
        subscription = api.supplierCollaboratDeleteGoods(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierCollaboratSubmit(SupplierCollaboratSubmitGoodsParams param, Observer<BaseResponse> observer) {
        subscription = api.supplierCollaboratSubmit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierConfirmOrder(OrderConfirmBeanParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.supplierConfirmOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierFixGoodsCalculatePrice(SupplierCollaborativeFixGoodsPriceParams param, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.supplierFixGoodsCalculatePrice(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierFixGoodsSalePrice(SupplierCollaborativeFixGoodsPriceParams param, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.supplierFixGoodsSalePrice(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierFixGoodsStrike(SupplierCollaborativeFixGoodsPriceParams param, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.supplierFixGoodsStrike(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierGetCompanySkuInfo(SupplierGetCompanySkuParams param, Observer<BaseResponse<GoodsSkuBean>> observer) {
        subscription = api.supplierGetCompanySkuInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierOrderDiaryList(RequestParams params, Observer<BaseResponse<SupplierNodeDetailsDiaryListBean>> observer) {
        subscription = api.supplierOrderDiaryList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void supplierPublishSynergy(AddSupplierSynergyParams param, Observer<BaseResponse<AddSupplierSynergyBean>> observer) {
        subscription = api.supplierPublishSynergy(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateAuxiliaryOrderNum(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.updateAuxiliaryOrderNum(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateBillGoodsRemark(RequestParams params, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.updateBillGoodsRemark(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateClientCustomerInfo(SaveClientCustomerParams param, Observer<BaseResponse<SaveClientResultBean>> observer) {
        subscription = api.updateClientCustomerInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateCompleteReturnOrder(CompleteReturnUpdateOrderParams param, Observer<BaseResponse<CreateCompleteReturnOrderResultBean>> observer) {
        subscription = api.updateCompleteReturnOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateFormValueId(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.updateFormValueId(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateGoodsPrice(List<BillGoodsUpdatePriceParams> list, Observer<? super BaseResponse<Object>> observer) {
        subscription = api.updateGoodsPrice(list)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateOlcaStatus(ContractContentSaveParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.updateOlcaStatus(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void updateOlcaStatusOffline(ContractContentSaveParam param, Observer<BaseResponse<String>> observer) {
        subscription = api.updateOlcaStatusOffline(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void varifyCheckParams(OrderOperateBeanParams param, Observer<BaseResponse> observer) {
        subscription = api.varifyCheckParams(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void videoCreateUploadAuth(String appName, String appIdentifier, String osName, VideoCreateParm param, Observer<BaseResponse<UploadAuthBean>> observer) {
        subscription = api.videoCreateUploadAuth(appName, appIdentifier, osName, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void videoRefreshUploadAuth(String appName, String appIdentifier, String osName, VideoRefreshParm param, Observer<BaseResponse<UploadAuthBean>> observer) {
        subscription = api.videoRefreshUploadAuth(appName, appIdentifier, osName, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void woodCashHqAudit(OrderConfirmBeanParams param, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.woodCashHqAudit(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void woodOrderReturnList(WoodPartBackReqParam param, Observer<BaseResponse<BaseListResponseData<WoodPartBackSOrderListBean>>> observer) {
        subscription = api.woodOrderReturnList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void woodSapTradeIn(RequestParams params, Observer<BaseResponse<Boolean>> observer) {
        subscription = api.woodSapTradeIn(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamineApplyBtnList(RequestParams params, Observer<BaseResponse<List<String>>> observer) {
        subscription = api.getClueAbandonExamineApplyBtnList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamineList(RequestParams params, Observer<BaseResponse<BaseJavaListResponseData<ClueAbandonExamineBean>>> observer) {
        subscription = api.getClueAbandonExamineList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandon(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getClueAbandon(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getClueAbandonExamine(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.getClueAbandonExamine(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerDispatchUserList(RequestParams params, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getCustomerDispatchUserList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerDispatch(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerDispatch(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerRedeployUser(RequestParams params, Observer<BaseResponse<List<UserBean>>> observer) {
        subscription = api.getCustomerRedeployUser(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCustomerOrderInfo(RequestParams params, Observer<BaseResponse<AssignListBean>> observer) {
        subscription = api.getCustomerOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void submitErrorRecord(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.submitErrorRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAppReleaseLog(RequestParams params, Observer<BaseResponse<BaseListResponseData<VersionLogBean>>> observer) {
        subscription = api.getAppReleaseLog(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPushStatus(RequestParams params, Observer<BaseResponse<List<MessagePushOffBean>>> observer) {
        subscription = api.getPushStatus(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void setPushStatus(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.setPushStatus(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerSave(ClueEntrySaveDataBean param, Observer<BaseResponse<String>> observer) {
        subscription = api.customerSave(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void customerEdit(RequestParams params, Observer<BaseResponse> observer) {
        subscription = api.customerEdit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
