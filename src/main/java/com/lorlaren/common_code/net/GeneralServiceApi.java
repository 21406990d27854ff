/*
 * Declares the app's HTTP endpoints as Retrofit methods; Retrofit generates the implementation,
 * turns each call's arguments into a request and parses the reply into BaseResponse around the
 * declared payload type. Most methods use one of two request shapes: @FormUrlEncoded with a
 * @FieldMap of RequestParams sends key/value form fields, while @Body hands a parameter object,
 * list or map to the Retrofit instance's converter as the whole body. A few add a {version} path
 * segment, a query map or headers, and two return the raw Response<ResponseBody>. Paths mostly
 * come from Constants; a handful are literal strings. The methods share no state and need no call
 * order among themselves.
 */
package com.lorlaren.common_code.net;

import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.bean.CouponRecoredOrderBean;
import com.lorlaren.common_code.bean.CsrCouponRecordListBean;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.bean.Acceptance;
import com.lorlaren.common_code.bean.ConstructionCalendarInfo;
import com.lorlaren.common_code.bean.MessagePushOffBean;
import com.lorlaren.common_code.bean.VersionLogBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.crm.ClueEntrySaveDataBean;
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
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.raltetor.base.common.bean.Item;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit service behind GeneralServiceBiz; each method returns a cold Observable, so nothing is
 * sent until it is subscribed.
 */
public interface GeneralServiceApi {
    @FormUrlEncoded
    @POST(Constants.PATH.ACCESSORY_MANIFEST_DATA_TRANS)
    Observable<BaseResponse<AccessoryManifestDataTransBean>> accessoryManifestDataTrans(@FieldMap RequestParams params);

    /**
     * AddCashExpendParam is converted as a whole into the body; the raw BaseResponse gives callers
     * no typed payload. addCashExpendWithoutAudit sends the same type, and only the path tells the
     * two apart.
     */
    @POST(Constants.PATH.RECORD_EXPEND_ADD)
    Observable<BaseResponse> addCashExpend(@Body AddCashExpendParam param);

    /**
     * Same parameter and reply as addCashExpend; which flow runs depends only on which of the two
     * methods the caller invokes.
     */
    @POST(Constants.PATH.RECORD_EXPEND_ADD_WITHOUT_AUDIT)
    Observable<BaseResponse> addCashExpendWithoutAudit(@Body AddCashExpendParam param);

    /**
     * The reply payload is taken as a single String rather than a bean.
     */
    @POST(Constants.PATH.ORDER_ADD_PROCESS)
    Observable<BaseResponse<String>> addOrderProcess(@Body OrderAddProcessParam param);

    /**
     * One of four after-sale writes, with afterSaleAddFeedback, afterSaleAddResult and
     * afterSaleUpdateVisible, that take form fields and answer with a String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_ADD_PROGRESS)
    Observable<BaseResponse<String>> addProgress(@FieldMap RequestParams params);

    @POST(Constants.PATH.SERVICE_TEAM_ADD_USER)
    Observable<BaseResponse<Object>> addServiceTeamUser(@QueryMap RequestParams params, @Body List<SubmitServiceUserData> list);

    /**
     * Form fields in, String payload out, the same shape as addProgress.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_ADD_FEEDBACK)
    Observable<BaseResponse<String>> afterSaleAddFeedback(@FieldMap RequestParams params);

    /**
     * Same form-in, String-out shape as afterSaleAddFeedback, sent to the add-result path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_ADD_RESULT)
    Observable<BaseResponse<String>> afterSaleAddResult(@FieldMap RequestParams params);

    /**
     * Form POST to the feedback/progress visibility path; String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_UPDATE_FEEDBACK_PROGRESS_VISIBLE)
    Observable<BaseResponse<String>> afterSaleUpdateVisible(@FieldMap RequestParams params);

    /**
     * Reply payload is parsed into LoginResultBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_REGISTER)
    Observable<BaseResponse<LoginResultBean>> appRegister(@FieldMap RequestParams params);

    /**
     * Raw BaseResponse: the generic payload is left unspecified, so any data in the reply reaches
     * the caller untyped.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ATTACHMENT_DEL)
    Observable<BaseResponse> attachmentDel(@FieldMap RequestParams params);

    /**
     * Reply payload is a single PhotoQualityBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ATTACHMENT_SAVE)
    Observable<BaseResponse<PhotoQualityBean>> attachmentSave(@FieldMap RequestParams params);

    /**
     * Returns the same single PhotoQualityBean as attachmentSave but posts to the list path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ATTACHMENT_SAVE_LIST)
    Observable<BaseResponse<PhotoQualityBean>> attachmentSaveList(@FieldMap RequestParams params);

    /**
     * Reuses BillDelParam as its body, the parameter type that billDel, billPublish and billReCalc
     * also send to their own paths.
     */
    @POST(Constants.PATH.BILL_ADD_IMAGE)
    Observable<BaseResponse> billAddImage(@Body BillDelParam param);

    /**
     * version fills the {version} placeholder appended to BILL_AUDIT_NUM_UPDATE, so "v2" yields
     * BILL_AUDIT_NUM_UPDATE + "/v2". Retrofit URL-encodes the value, so a "/" inside it becomes
     * %2F rather than a new segment, and a null version is rejected.
     */
    @POST(Constants.PATH.BILL_AUDIT_NUM_UPDATE + "/{version}")
    Observable<BaseResponse> billAuditNumUpdate(@Path("version") String version, @Body AuditNumUpdateParam param);

    /**
     * The payload is a plain List of BrandBean, with no paging wrapper.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_BRAND_LIST)
    Observable<BaseResponse<List<BrandBean>>> billBrandListByBillIdAndRootCateId(@FieldMap RequestParams params);

    /**
     * Reply payload is an IdNamePairBean, the type billSave and submitUpdateState also return.
     */
    @POST(Constants.PATH.BILL_COPY)
    Observable<BaseResponse<IdNamePairBean>> billCopy(@Body BillCopyParam param);

    /**
     * BillDelParam body; the payload comes back as a String.
     */
    @POST(Constants.PATH.BILL_DEL)
    Observable<BaseResponse<String>> billDel(@Body BillDelParam param);

    /**
     * Form fields in, raw BaseResponse out, so callers get no typed payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DISCOUNT_UNBIND)
    Observable<BaseResponse> billDiscountUnbind(@FieldMap RequestParams params);

    /**
     * Versioned like billAuditNumUpdate: version becomes the trailing path segment, under the same
     * encoding and null rules.
     */
    @POST(Constants.PATH.BILL_ITEM_ISSELECT + "/{version}")
    Observable<BaseResponse> billItemIsSelect(@Path("version") String version, @Body BillItemUpdateSelectParam param);

    @POST(Constants.PATH.BILL_ITEM_SAVE + "/{version}")
    Observable<BaseResponse> billItemSave(@Body BillItemSaveParam param, @Path("version") String version);

    /**
     * BillItemUnlockRequestParams body; raw reply.
     */
    @POST(Constants.PATH.BILL_ITEM_UNLOCK)
    Observable<BaseResponse> billItemUnlock(@Body BillItemUnlockRequestParams param);

    /**
     * The filter criteria go in a LabelFilterParam body; the raw reply means no typed result is
     * returned to the caller.
     */
    @POST(Constants.PATH.BILL_LABLE_FILTER_LIST)
    Observable<BaseResponse> billLabelFilter(@Body LabelFilterParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_LABEL_FIXATION)
    Observable<BaseResponse> billLabelFixation(@FieldMap RequestParams params);

    /**
     * Payload is parsed into one BillLabelListResponse.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_LABEL_LIST_BYGROUP)
    Observable<BaseResponse<BillLabelListResponse>> billLabelListByGroup(@FieldMap RequestParams params);

    /**
     * Third versioned bill call; version is appended after BILL_NUM_UPDATE as one encoded segment.
     */
    @POST(Constants.PATH.BILL_NUM_UPDATE + "/{version}")
    Observable<BaseResponse> billNumUpdate(@Path("version") String version, @Body NumUpdateParam param);

    /**
     * DimApprovalParam body, the same type postBillPriceDimApproval sends to its own path.
     */
    @POST(Constants.PATH.BILL_PRICE_DIM_EDIT)
    Observable<BaseResponse> billPriceDimEdit(@Body DimApprovalParam param);

    /**
     * Payload is parsed into BillPriceItemOrderInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_ITEM_ORDER_INFO)
    Observable<BaseResponse<BillPriceItemOrderInfoBean>> billPriceItemOrderInfo(@FieldMap RequestParams params);

    /**
     * Unlike exportBill, the reply here is parsed by the converter into BillPriceWoodZipBean, not
     * handed over as raw bytes.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_WOOD_ATTACHMENT)
    Observable<BaseResponse<BillPriceWoodZipBean>> billPriceWoodAttachment(@FieldMap RequestParams params);

    /**
     * Another BillDelParam body, raw reply.
     */
    @POST(Constants.PATH.BILL_PUBLISH)
    Observable<BaseResponse> billPublish(@Body BillDelParam param);

    /**
     * Same BillDelParam body as billDel, but the payload is a BillBriefBean, the type getBillBrief
     * also returns.
     */
    @POST(Constants.PATH.BILL_RE_CALC)
    Observable<BaseResponse<BillBriefBean>> billReCalc(@Body BillDelParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_RECOVER_IMAGE)
    Observable<BaseResponse> billRecoverImage(@FieldMap RequestParams params);

    /**
     * BillSaveParam body; the payload is an IdNamePairBean like billCopy's.
     */
    @POST(Constants.PATH.BILL_SAVE)
    Observable<BaseResponse<IdNamePairBean>> billSave(@Body BillSaveParam param);

    /**
     * BillSaveCheckParam in, BillSaveCheckBean out: the same pair submitBillChangeTempCheck uses
     * on its own path.
     */
    @POST(Constants.PATH.BILL_SAVE_CHECK)
    Observable<BaseResponse<BillSaveCheckBean>> billSaveCheck(@Body BillSaveCheckParam param);

    /**
     * version is appended as the trailing path segment, as in billNumUpdate.
     */
    @POST(Constants.PATH.BILL_SELECT_ALL + "/{version}")
    Observable<BaseResponse> billSelectAll(@Path("version") String version, @Body ItemSelectAllParam param);

    /**
     * Payload SpaceUpdateResult, shared with submitCopySpace and submitDeleteSpace.
     */
    @POST(Constants.PATH.BILL_SPACE_UPDATE)
    Observable<BaseResponse<SpaceUpdateResult>> billSpaceUpdate(@Body UpdateSpaceParam param);

    /**
     * Payload is a single String.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BPS_BIZ_GET_PHONE)
    Observable<BaseResponse<String>> bpsBizGetPhone(@FieldMap RequestParams params);

    /**
     * A paged reply in the BaseListResponseData wrapper; the paging fields belong to that wrapper,
     * and each element is a BpsBizRecordListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BPS_BIZ_RECORD_LIST)
    Observable<BaseResponse<BaseListResponseData<BpsBizRecordListBean>>> bpsBizRecordList(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BUILDING_SAVE)
    Observable<BaseResponse> buildingSave(@FieldMap RequestParams params);

    /**
     * Boolean payload, like the other cash audit, delete and reject form calls that follow.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_AUDIT)
    Observable<BaseResponse<Boolean>> cashAudit(@FieldMap RequestParams params);

    /**
     * CashAddParams body, the type createCash, createCashWithoutAudit and cashCreateTransfer also
     * send; payload CreateCashResultBean.
     */
    @POST(Constants.PATH.CASH_SAVE_CASH_BACK)
    Observable<BaseResponse<CreateCashResultBean>> cashCreateBack(@Body CashAddParams param);

    /**
     * Payload is a Map of String to String rather than a bean, so its keys are whatever the reply
     * contains.
     */
    @POST(Constants.PATH.CASH_SAVE_CASH_DISCOUNT)
    Observable<BaseResponse<Map<String, String>>> cashCreateDiscount(@Body CreateDiscountParams param);

    /**
     * Same CashAddParams body as cashCreateBack, but the payload is only a Boolean.
     */
    @POST(Constants.PATH.CASH_SAVE_CASH_TRANSFER)
    Observable<BaseResponse<Boolean>> cashCreateTransfer(@Body CashAddParams param);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DEL)
    Observable<BaseResponse<Boolean>> cashDel(@FieldMap RequestParams params);

    /**
     * Boolean payload; pairs with cashDiscountReject on a separate path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DISCOUNT_PASS)
    Observable<BaseResponse<Boolean>> cashDiscountPass(@FieldMap RequestParams params);

    /**
     * Boolean payload; counterpart of cashDiscountPass.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DISCOUNT_REJECT)
    Observable<BaseResponse<Boolean>> cashDiscountReject(@FieldMap RequestParams params);

    /**
     * Form variant of cashOffSet; it overloads the body variant below on the same CASH_OFFSET
     * path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_OFFSET)
    Observable<BaseResponse<Boolean>> cashOffSet(@FieldMap RequestParams params);

    /**
     * Overloads the form cashOffSet on the same path. Java picks by argument type, so
     * RequestParams sends url-encoded fields and CashOperateRequestParams sends a converted body.
     */
    @POST(Constants.PATH.CASH_OFFSET)
    Observable<BaseResponse<Boolean>> cashOffSet(@Body CashOperateRequestParams param);

    /**
     * Takes the same CashOperateRequestParams body as the cashOffSet overload, but on the expend
     * path and with a raw reply instead of a Boolean.
     */
    @POST(Constants.PATH.RECORD_EXPEND_OFFSET)
    Observable<BaseResponse> cashOffSetExpend(@Body CashOperateRequestParams param);

    /**
     * Form variant of cashReject; it pairs with the body overload below on the same path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_REJECT)
    Observable<BaseResponse<Boolean>> cashReject(@FieldMap RequestParams params);

    /**
     * Body overload of cashReject on the same CASH_REJECT path; the argument type chooses the
     * encoding.
     */
    @POST(Constants.PATH.CASH_REJECT)
    Observable<BaseResponse<Boolean>> cashReject(@Body CashOperateRequestParams param);

    /**
     * Payload is a bare List of CashTransferFromListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_TRANSFER_AVAILABLE_LIST)
    Observable<BaseResponse<List<CashTransferFromListBean>>> cashTransferAvailableList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of CashTransferToTypeListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_TRANFFER_TO_TYPE_LIST)
    Observable<BaseResponse<List<CashTransferToTypeListBean>>> cashTransferToTypeList(@FieldMap RequestParams params);

    /**
     * Literal path with a leading "/": Retrofit resolves it from the host root, so any path part
     * of the base URL is dropped for this call.
     */
    @FormUrlEncoded
    @POST("/api/zf/v2/app/csr/archives/file/folder/update")
    Observable<BaseResponse<String>> changeFileCategory(@FieldMap RequestParams params);

    /**
     * Same root-relative literal path form as changeFileCategory; String payload.
     */
    @FormUrlEncoded
    @POST("/api/zf/v2/app/csr/archives/file/name/update")
    Observable<BaseResponse<String>> changeFileName(@FieldMap RequestParams params);

    /**
     * Root-relative literal path as well; String payload.
     */
    @FormUrlEncoded
    @POST("/api/zf/v1/app/csr/video/update")
    Observable<BaseResponse<String>> changeVideoFileName(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_CHECK_IS_PRICE_MUST)
    Observable<BaseResponse<String>> checkIsPriceMust(@FieldMap RequestParams params);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SITE_JOB_ORDER_CHECK)
    Observable<BaseResponse<Boolean>> checkSiteJob(@FieldMap RequestParams params);

    /**
     * Body is a RequestObjectParams, converted as a whole; raw reply.
     */
    @POST(Constants.PATH.CLIENT_LABEL_SAVE)
    Observable<BaseResponse> clientLabelSave(@Body RequestObjectParams map);

    /**
     * OrderConfirmBeanParams body, shared with companyConfirmOrder, supplierCancelOrder,
     * supplierConfirmOrder and woodCashHqAudit; Boolean payload.
     */
    @POST(Constants.PATH.COMPANY_CANCEL_ORDER)
    Observable<BaseResponse<Boolean>> companyCancelOrder(@Body OrderConfirmBeanParams param);

    /**
     * Same body type and Boolean reply as companyCancelOrder.
     */
    @POST(Constants.PATH.COMPANY_CONFIRM_ORDER)
    Observable<BaseResponse<Boolean>> companyConfirmOrder(@Body OrderConfirmBeanParams param);

    /**
     * OrderOperateBeanParams body, the parameter type of many order step calls here, such as
     * completePrepareGoods, deliverySendSubmit, machining, meterage, orderComplete and
     * receiveGoods; raw reply.
     */
    @POST(Constants.PATH.ORDER_COMPLETE_INSTALL)
    Observable<BaseResponse> completeInstall(@Body OrderOperateBeanParams param);

    /**
     * Same OrderOperateBeanParams body and raw reply as completeInstall.
     */
    @POST(Constants.PATH.ORDER_COMPLETE_PREPARE)
    Observable<BaseResponse> completePrepareGoods(@Body OrderOperateBeanParams param);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_AUDIT)
    Observable<BaseResponse<Boolean>> completeReturnOrderAudit(@FieldMap RequestParams params);

    /**
     * CompleteReturnCallBackParams body; Boolean payload.
     */
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_CALLBACK)
    Observable<BaseResponse<Boolean>> completeReturnOrderCallBack(@Body CompleteReturnCallBackParams param);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_CANCEL)
    Observable<BaseResponse<Boolean>> completeReturnOrderCancel(@FieldMap RequestParams params);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_CHECK)
    Observable<BaseResponse<Boolean>> completeReturnOrderCheck(@FieldMap RequestParams params);

    /**
     * Payload is a CompleteReturnOrderPriceParseResultBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_GOODS_PRICE)
    Observable<BaseResponse<CompleteReturnOrderPriceParseResultBean>> completeReturnOrderGoodsPrice(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONFIRMATION_SAVE)
    Observable<BaseResponse> confirmationSave(@FieldMap RequestParams params);

    /**
     * OrderSubmitBean body; the payload is a List of OrderResultBean rather than a single result.
     */
    @POST(Constants.PATH.CONFIRM_ORDER)
    Observable<BaseResponse<List<OrderResultBean>>> confirmOrder(@Body OrderSubmitBean param);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTRACT_BIZ_CHECK)
    Observable<BaseResponse<String>> contractBizCheck(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_COUPON_APPLY_WITHDRAW)
    Observable<BaseResponse> couponApplyWithdraw(@FieldMap RequestParams params);

    /**
     * CashAddParams body sent to the submit path; createCashWithoutAudit sends the same type to a
     * separate path.
     */
    @POST(Constants.PATH.CASH_CREATE_SUBMIT)
    Observable<BaseResponse<CreateCashResultBean>> createCash(@Body CashAddParams param);

    /**
     * Twin of createCash with identical parameter and reply types; only the path differs.
     */
    @POST(Constants.PATH.CASH_CREATE_SUBMIT_WITHOUT_AUDIT)
    Observable<BaseResponse<CreateCashResultBean>> createCashWithoutAudit(@Body CashAddParams param);

    /**
     * CashAddDiscountParams body; createDiscountCashWithoutAudit is the same call on another path.
     */
    @POST(Constants.PATH.CASH_DISCOUNTS_SUBMIT)
    Observable<BaseResponse<CreateCashResultBean>> createDiscountCash(@Body CashAddDiscountParams param);

    /**
     * Twin of createDiscountCash; only the path differs.
     */
    @POST(Constants.PATH.CASH_DISCOUNTS_SUBMIT_WITHOUT_AUDIT)
    Observable<BaseResponse<CreateCashResultBean>> createDiscountCashWithoutAudit(@Body CashAddDiscountParams param);

    /**
     * Payload CartInitBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SCM_ORDER_CREATE)
    Observable<BaseResponse<CartInitBean>> createScmOrder(@FieldMap RequestParams params);

    /**
     * AddGoods4OrderParam body; the payload is a list of AddGoodsErrorBean rather than a created
     * object.
     */
    @POST(Constants.PATH.SUPPLIER_ORDER_CREATE)
    Observable<BaseResponse<List<AddGoodsErrorBean>>> createSupplierOrder(@Body AddGoods4OrderParam param);

    /**
     * CreateWoodBackOrderParam body, shared with editWoodBackOrder, which returns the same result
     * type.
     */
    @POST(Constants.PATH.WOOD_CERATE_BACK_ORDER)
    Observable<BaseResponse<CreateWoodBackOrderResultBean>> createWoodBackOrder(@Body CreateWoodBackOrderParam param);

    /**
     * CreateWoodCashOrderParam body; payload CreateWoodCashResultBean.
     */
    @POST(Constants.PATH.WOOD_CERATE_CASH)
    Observable<BaseResponse<CreateWoodCashResultBean>> createWoodOrder(@Body CreateWoodCashOrderParam param);

    /**
     * AssRecallParam body; raw reply.
     */
    @POST(Constants.PATH.CRM_CANCLE_ORDER_URL)
    Observable<BaseResponse> crmCancleOrder(@Body AssRecallParam param);

    /**
     * Payload is parsed into CustomerInfoV0406.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_CUSTOMER_SHOW_INFO_URL)
    Observable<BaseResponse<CustomerInfoV0406>> crmCustomerShowInfo(@FieldMap RequestParams params);

    /**
     * Object payload, left to the converter's default mapping.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CSR_SERVICE_USER_STORE)
    Observable<BaseResponse<Object>> csrServiceUserStore(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_CALL)
    Observable<BaseResponse> customerCall(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_CHECKIN)
    Observable<BaseResponse> customerCheckin(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_CONFIRM)
    Observable<BaseResponse<String>> customerConfirm(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_EVENT_SAVE)
    Observable<BaseResponse> customerEventSave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_MODIFY)
    Observable<BaseResponse> customerModify(@FieldMap RequestParams params);

    /**
     * CollaboratorsRequestParams body on CUSTOMER_REDEPLOY; Object payload.
     */
    @POST(Constants.PATH.CUSTOMER_REDEPLOY)
    Observable<BaseResponse<Object>> customerRedeploy(@Body CollaboratorsRequestParams param);

    /**
     * TransferRequestParams body on CUSTOMER_REDEPLY, a different constant from the
     * CUSTOMER_REDEPLOY used by customerRedeploy.
     */
    @POST(Constants.PATH.CUSTOMER_REDEPLY)
    Observable<BaseResponse> customerRedeply(@Body TransferRequestParams param);

    /**
     * Form call on CUSTOMER_REDEPLOY_CLOSE; raw reply.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_REDEPLOY_CLOSE)
    Observable<BaseResponse> customerRedeplyClose(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_USERUNBIND)
    Observable<BaseResponse> customerUserunbind(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DECORATION_ATTACHMENT_SAVE)
    Observable<BaseResponse> decorationAttachmentSave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DELETE_ADDITION)
    Observable<BaseResponse> deleteAddition(@FieldMap RequestParams params);

    /**
     * BillItemDelParam body sent to the batch delete path.
     */
    @POST(Constants.PATH.BILL_ITEM_DEL_BATCH)
    Observable<BaseResponse> deleteBillItem(@Body BillItemDelParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DECORATION_DELETE)
    Observable<BaseResponse> deleteDecorationFile(@FieldMap RequestParams params);

    /**
     * OrderOperateBeanParams body, raw reply.
     */
    @POST(Constants.PATH.ORDER_SEND_SUBMIT)
    Observable<BaseResponse> deliverySendSubmit(@Body OrderOperateBeanParams param);

    /**
     * Shares DICT_COMPANY_SYS_LIST and its DictPriceBean reply with getTempCompanySpaceList; the
     * two differ only by method name.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DICT_COMPANY_SYS_LIST)
    Observable<BaseResponse<DictPriceBean>> dictCompanySysList(@FieldMap RequestParams params);

    /**
     * Payload DimHistoryBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_DIM_GETHISTORY)
    Observable<BaseResponse<DimHistoryBean>> dimGethistory(@FieldMap RequestParams params);

    /**
     * Payload DimGetPriceResponseBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_DIM_GETPRICE)
    Observable<BaseResponse<DimGetPriceResponseBean>> dimGetPrice(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_DIM_LOCK)
    Observable<BaseResponse> dimLock(@FieldMap RequestParams params);

    /**
     * ContractContentFieldSaveParam body; String payload.
     */
    @POST(Constants.PATH.CONTACT_CONTENT_FIELD_SAVE)
    Observable<BaseResponse<String>> doContactContentFieldSave(@Body ContractContentFieldSaveParam param);

    /**
     * ContractContentSaveParam body, the type doContactContentSaveOffline, updateOlcaStatus and
     * updateOlcaStatusOffline also send.
     */
    @POST(Constants.PATH.CONTACT_CONTENT_SAVE)
    Observable<BaseResponse<String>> doContactContentSave(@Body ContractContentSaveParam param);

    /**
     * Same body and reply as doContactContentSave on the offline path.
     */
    @POST(Constants.PATH.CONTACT_CONTENT_SAVE_OFFLINE)
    Observable<BaseResponse<String>> doContactContentSaveOffline(@Body ContractContentSaveParam param);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DELETE_CONTRACT)
    Observable<BaseResponse<String>> doContactDelete(@FieldMap RequestParams params);

    /**
     * OlcaToSignParam body; String payload.
     */
    @POST(Constants.PATH.CONTACT_FLOW_START)
    Observable<BaseResponse<String>> doContactFlowStart(@Body OlcaToSignParam param);

    /**
     * ContractCancelParam body; doContactListCancelOffline sends the same type to another path.
     */
    @POST(Constants.PATH.CONTACT_LIST_CANCEL)
    Observable<BaseResponse<String>> doContactListCancel(@Body ContractCancelParam param);

    /**
     * Offline twin of doContactListCancel.
     */
    @POST(Constants.PATH.CONTACT_LIST_CANCEL_OFFLINE)
    Observable<BaseResponse<String>> doContactListCancelOffline(@Body ContractCancelParam param);

    /**
     * ContractDiscardParam body; String payload.
     */
    @POST(Constants.PATH.CONTACT_LIST_DISCARD)
    Observable<BaseResponse<String>> doContactListDiscard(@Body ContractDiscardParam param);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OLCA_CONTRACT_PRE_SIGN_MSG_SEND)
    Observable<BaseResponse<String>> doReSendMessage(@FieldMap RequestParams params);

    /**
     * Literal path with no leading "/": Retrofit resolves it relative to the base URL and keeps
     * the base URL's own path, unlike the root-relative literal paths above.
     */
    @POST("api/zf/v2/app/order/order/bill/delivery/update")
    Observable<BaseResponse<Object>> editDeliveryInfo(@Body OrderDeliverEditUpdateParams param);

    /**
     * SiteJobOrderSaveParam body, the same type saveSiteJobOrder sends.
     */
    @POST(Constants.PATH.SITE_JOB_ORDER_EDIT)
    Observable<BaseResponse> editSiteJobOrder(@Body SiteJobOrderSaveParam param);

    /**
     * Same body and result types as createWoodBackOrder, on the edit path.
     */
    @POST(Constants.PATH.WOOD_EDIT_BACK_ORDER)
    Observable<BaseResponse<CreateWoodBackOrderResultBean>> editWoodBackOrder(@Body CreateWoodBackOrderParam param);

    @FormUrlEncoded
    @POST(Constants.PATH.BILL_EXPORT)
    Observable<Response<ResponseBody>> exportBill(@FieldMap RequestParams params);

    /**
     * Same raw-response handling as exportBill: status and bytes are left to the caller, and the
     * body is fully buffered.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SKU_HISTORY_TEMPLATE_DOWNLOAD)
    Observable<Response<ResponseBody>> exportGoodsGrantDetail(@FieldMap RequestParams params);

    /**
     * Parsed companion to exportGoodsGrantDetail: the reply is converted into
     * ApprovalProductDetailsBean instead of raw bytes.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SKU_TEMPLATE_INFO)
    Observable<BaseResponse<ApprovalProductDetailsBean>> exportGoodsGrantDetailInfo(@FieldMap RequestParams params);

    /**
     * GET with no arguments, so the request carries no query or body from this method.
     */
    @GET(Constants.PATH.FETCH_APP_INFO)
    Observable<BaseResponse<AppInfo>> fetchAppInfo();

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_ATTACHMENT_UPDATEFILENAME)
    Observable<BaseResponse<String>> fetchEditFile(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_RELATION_CAMERA)
    Observable<BaseResponse> fetchProjectRelationCamera(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_UNRELATION_CAMERA)
    Observable<BaseResponse> fetchProjectUnrelationCamera(@FieldMap RequestParams params);

    /**
     * FixAdditionPriceParam body; raw reply.
     */
    @POST(Constants.PATH.BILL_ADDITION_FIX)
    Observable<BaseResponse> fixBillAddition(@Body FixAdditionPriceParam param);

    /**
     * Payload AccessoryManifestCreateOrderListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ACCESSORY_MANIFEST_CREATE_ORDER_LIST)
    Observable<BaseResponse<AccessoryManifestCreateOrderListBean>> getAccessoryCreateOdderList(@FieldMap RequestParams params);

    /**
     * Payload AccessoryManifestListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ACCESSORY_MANIFEST_LIST)
    Observable<BaseResponse<AccessoryManifestListBean>> getAccessoryManifestList(@FieldMap RequestParams params);

    /**
     * Paged reply in the BaseJavaListResponseData wrapper, a different wrapper type from
     * BaseListResponseData, so callers must read the one declared here.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ACTIVITY_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ActivityBean>>> getActivityList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of AdditionTreeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ADDITION_ITEM_TREE)
    Observable<BaseResponse<List<AdditionTreeBean>>> getAdditionListTree(@FieldMap RequestParams params);

    /**
     * Payload AddressInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ADDRESS_BY_CART)
    Observable<BaseResponse<AddressInfoBean>> getAddressByCartId(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of LabelBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ADMIN_LABEL_LIST_QUERY_BY_IDS)
    Observable<BaseResponse<List<LabelBean>>> getAdminLabelListQueryByIds(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_BRIEF_LIST)
    Observable<BaseResponse<BaseListResponseData<AfterSaleBriefListBean>>> getAfterSaleBriefList(@FieldMap RequestParams params);

    /**
     * Payload AfterSaleDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_DETAIL)
    Observable<BaseResponse<AfterSaleDetailBean>> getAfterSaleDetail(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_DETAIL_PROGRESS_LIST)
    Observable<BaseResponse<BaseListResponseData<AfterSaleDetailProgressHistoryListBean>>> getAfterSaleDetailProgressList(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AFTER_SALE_DETAIL_WORK_ORDER_LIST)
    Observable<BaseResponse<BaseListResponseData<AfterSaleDetailWorkOrderListBean>>> getAfterSaleDetailWorkOrderList(@FieldMap RequestParams params);

    /**
     * Payload MyOrderListBean, also used by getCustomerOrderCheck and getCustomerOrderUnCheck.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ALL_ORDER_CHECK)
    Observable<BaseResponse<MyOrderListBean>> getAllOrderCheck(@FieldMap RequestParams params);

    /**
     * Payload AmountTypeInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AMOUNT_TYPE_INFO)
    Observable<BaseResponse<AmountTypeInfoBean>> getAmountTypeInfo(@FieldMap RequestParams params);

    /**
     * Payload ShareInfo, like the two project share-code calls.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_DIARY_SHARE_CODE)
    Observable<BaseResponse<ShareInfo>> getAppDiaryShareCode(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of DynamicBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_CUSTOMER_LIST)
    Observable<BaseResponse<List<DynamicBean>>> getAppEventCustomerList(@FieldMap RequestParams params);

    /**
     * Same bare DynamicBean list as getAppEventCustomerList, from another path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_LIST)
    Observable<BaseResponse<List<DynamicBean>>> getAppEventList(@FieldMap RequestParams params);

    /**
     * Payload CouponPreInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPLY_PRE_INFO)
    Observable<BaseResponse<CouponPreInfo>> getApplyPreInfo(@FieldMap RequestParams params);

    /**
     * Payload ShareInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_PROJECT_NODE_SHARE_CODE)
    Observable<BaseResponse<ShareInfo>> getAppProjectNodeShareCode(@FieldMap RequestParams params);

    /**
     * Payload ShareInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_PROJECT_SHARE_CODE)
    Observable<BaseResponse<ShareInfo>> getAppProjectShareCode(@FieldMap RequestParams params);

    /**
     * Same DynamicBean element as the event lists, but paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_RECORD_LIST)
    Observable<BaseResponse<BaseListResponseData<DynamicBean>>> getAppRecordList(@FieldMap RequestParams params);

    /**
     * Paged in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_CENTER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>>> getApprovalCenterProcessList(@FieldMap RequestParams params);

    /**
     * Payload StructInfo, the type several form calls return.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_DESIGN_CONSTRACT_FORM_LIST)
    Observable<BaseResponse<StructInfo>> getApprovalConstractFormList(@FieldMap RequestParams params);

    /**
     * Payload ApprovalProcessDetailsBean, shared with getCustomerApprovalProcessDetail.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_DETAILS)
    Observable<BaseResponse<ApprovalProcessDetailsBean>> getApprovalProcessDetails(@FieldMap RequestParams params);

    /**
     * Payload ApprovalProcessFormDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_FORM_DETAILS)
    Observable<BaseResponse<ApprovalProcessFormDetailsBean>> getApprovalProcessFormDetails(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of ApprovalReturnBackTaskItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_RETURN_TASK_LIST)
    Observable<BaseResponse<List<ApprovalReturnBackTaskItemBean>>> getApprovalProcessReturnTaskList(@FieldMap RequestParams params);

    /**
     * Paged in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_SITE_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ApprovalProcessSiteItemBean>>> getApprovalProcessSiteList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of ApprovalProcessTypeListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_TYPE_LIST)
    Observable<BaseResponse<List<ApprovalProcessTypeListBean>>> getApprovalProcessTypeList(@FieldMap RequestParams params);

    /**
     * Paged in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_SITE_USER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ApprovalItemMenBean>>> getApprovalSiteUserList(@FieldMap RequestParams params);

    /**
     * Payload TaskInfo, the same type getAppTaskInfo returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_TASK_INFO)
    Observable<BaseResponse<TaskInfo>> getAppSupplierTaskInfo(@FieldMap RequestParams params);

    /**
     * Paged TaskProgress, the same element type as getAppTaskProgressList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_TASK_PROGRESS_LIST)
    Observable<BaseResponse<BaseListResponseData<TaskProgress>>> getAppSupplierTaskProgressList(@FieldMap RequestParams params);

    /**
     * Payload TaskInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_INFO)
    Observable<BaseResponse<TaskInfo>> getAppTaskInfo(@FieldMap RequestParams params);

    /**
     * Paged Workform, the same element type as getAppTaskSupplierList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_LIST)
    Observable<BaseResponse<BaseListResponseData<Workform>>> getAppTaskList(@FieldMap RequestParams params);

    /**
     * Paged TaskProgress.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_PROGRESS_LIST)
    Observable<BaseResponse<BaseListResponseData<TaskProgress>>> getAppTaskProgressList(@FieldMap RequestParams params);

    /**
     * Paged Workform.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_LIST_SUPPLIER)
    Observable<BaseResponse<BaseListResponseData<Workform>>> getAppTaskSupplierList(@FieldMap RequestParams params);

    /**
     * Payload DecorationFolderDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ARCHIVE_CATEGORY_DETAILS)
    Observable<BaseResponse<DecorationFolderDetailsBean>> getArchiveCategoryDetails(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of DecorationFolderListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ARCHIVE_CATEGORY)
    Observable<BaseResponse<List<DecorationFolderListBean>>> getArchiveCategoryList(@FieldMap RequestParams params);

    /**
     * Payload DecorationFileListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ARCHIVE_PAGE_LIST)
    Observable<BaseResponse<DecorationFileListBean>> getArchivePageList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of AssignableBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_TEAM_ASSIGNABLE_ROLES)
    Observable<BaseResponse<List<AssignableBean>>> getAssignableList(@FieldMap RequestParams params);

    /**
     * Payload UserListAllBean, shared with getDepartmentUserSearchList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SELL_ASSIGN_USERS)
    Observable<BaseResponse<UserListAllBean>> getAssignableUsersList(@FieldMap RequestParams params);

    /**
     * Payload DecorationFileBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ATTACHMENT_LIST)
    Observable<BaseResponse<DecorationFileBean>> getAttachmentList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of PhotoQualityBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.RESULT_PHOTO_LIST)
    Observable<BaseResponse<List<PhotoQualityBean>>> getAttachmentSketch(@FieldMap RequestParams params);

    /**
     * Payload AuditDelayRecordBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DELAY_COMPANY_AUDIT_INFO)
    Observable<BaseResponse<AuditDelayRecordBean>> getAuditDelayRecord(@FieldMap RequestParams params);

    /**
     * SettlementParam body, the type getSettlementApplyList and getSupplierSettlementApplyList
     * also send; paged reply.
     */
    @POST(Constants.PATH.SETTLEMENT_LIST_BUS_FRIENDS)
    Observable<BaseResponse<BaseJavaListResponseData<SettlementCompanyBean>>> getAuthorizeCompanyList(@Body SettlementParam param);

    /**
     * Payload is a bare List of WoodPreSBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.AZ_S_ORDER_LIST)
    Observable<BaseResponse<List<WoodPreSBean>>> getAzSOrderList(@FieldMap RequestParams params);

    /**
     * OrderBackListParams body, shared with getHasBackedOrder; both return MyOrderListBean.
     */
    @POST(Constants.PATH.ORDER_BACKING_LIST)
    Observable<BaseResponse<MyOrderListBean>> getBackingOrder(@Body OrderBackListParams param);

    /**
     * Payload OrderCancelBtnInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BACKING_BTN_INFO)
    Observable<BaseResponse<OrderCancelBtnInfoBean>> getBackingOrderBtnInfo(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MODULAR_LIST)
    Observable<BaseResponse<BaseListResponseData<BannerItemBean>>> getBannerList(@FieldMap RequestParams params);

    /**
     * BatchStockParams body; payload is a List of WmsInventoryListBean.
     */
    @POST(Constants.PATH.ORDER_BATCH_STOCK)
    Observable<BaseResponse<List<WmsInventoryListBean>>> getBatchStock(@Body BatchStockParams param);

    /**
     * Bare List of AdditionBean; getBillAdditionList returns the same type from
     * BILL_ADDITION_CONF.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ADDITION_CONF_LIST)
    Observable<BaseResponse<List<AdditionBean>>> getBillAdditionConfList(@FieldMap RequestParams params);

    /**
     * Same List of AdditionBean as getBillAdditionConfList, from a different path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ADDITION_CONF)
    Observable<BaseResponse<List<AdditionBean>>> getBillAdditionList(@FieldMap RequestParams params);

    /**
     * Payload BillBriefBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_BRIEF)
    Observable<BaseResponse<BillBriefBean>> getBillBrief(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_BRIEF_LIST)
    Observable<BaseResponse<BaseListResponseData<BillBriefListBean>>> getBillBrieflist(@FieldMap RequestParams params);

    /**
     * Payload BillCalculateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_CALCULATE)
    Observable<BaseResponse<BillCalculateBean>> getBillCalculate(@FieldMap RequestParams params);

    /**
     * Bare List of PriceStoreSpaceBean, the element type also used by getBillLabelList,
     * getBillSpaceList and getTempSpaceList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_CATE_LIST)
    Observable<BaseResponse<List<PriceStoreSpaceBean>>> getBillCateList(@FieldMap RequestParams params);

    /**
     * Payload DIMPriceBillBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_DIM_BILL)
    Observable<BaseResponse<DIMPriceBillBean>> getbillDimData(@FieldMap RequestParams params);

    /**
     * Payload DIMPriceEditInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_EDIT_DIM_BILL)
    Observable<BaseResponse<DIMPriceEditInfoBean>> getbillDimEditData(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of String.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DISCOUNT_ITEM_NAMES)
    Observable<BaseResponse<List<String>>> getBillDiscountItemNames(@FieldMap RequestParams params);

    /**
     * Payload CouponRecoredOrderBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_INFO_BY_COUPON_RECORD)
    Observable<BaseResponse<CouponRecoredOrderBean>> getBillInfoByCouponRecord(@FieldMap RequestParams params);

    /**
     * Payload is a single BillItemBean, the element type of getBillItemList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ITEM_INFO)
    Observable<BaseResponse<BillItemBean>> getBillItemInfo(@FieldMap RequestParams params);

    /**
     * Paged BillItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ITEM_LIST)
    Observable<BaseResponse<BaseListResponseData<BillItemBean>>> getBillItemList(@FieldMap RequestParams params);

    /**
     * Same paged BillItemBean reply as getBillItemList, from another path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ITEM_LIST_XY_1_N)
    Observable<BaseResponse<BaseListResponseData<BillItemBean>>> getBillItemListXY1N(@FieldMap RequestParams params);

    /**
     * Bare List of PriceStoreSpaceBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_LABEL_LIST)
    Observable<BaseResponse<List<PriceStoreSpaceBean>>> getBillLabelList(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of BillOptionCalculateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_OPTION_CALCULATE)
    Observable<BaseResponse<List<BillOptionCalculateBean>>> getBillOptionCalculate(@FieldMap RequestParams params);

    /**
     * Payload is a bare List of ProductCheckBean, the element type submitRequiredBillProductSave
     * sends back as its body.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRODUCT_CHECK)
    Observable<BaseResponse<List<ProductCheckBean>>> getBillProductCheck(@FieldMap RequestParams params);

    /**
     * Payload DeductReportInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PROJECT_INFO)
    Observable<BaseResponse<DeductReportInfoBean>> getBillProjectInfo(@FieldMap RequestParams params);

    /**
     * Payload BillSharePreBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_SHARE_PREVIEW)
    Observable<BaseResponse<BillSharePreBean>> getBillSharePreview(@FieldMap RequestParams params);

    /**
     * Bare List of PriceStoreSpaceBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_SPACE_LIST)
    Observable<BaseResponse<List<PriceStoreSpaceBean>>> getBillSpaceList(@FieldMap RequestParams params);

    /**
     * Paged in BaseListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_TEMP_LIST)
    Observable<BaseResponse<BaseListResponseData<BillTempBean>>> getBillTempList(@FieldMap RequestParams params);

    /**
     * Bare List of Item; getBrandListBySearch returns the same element type paged.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BRAND_LIST_BY_CATE)
    Observable<BaseResponse<List<Item>>> getBrandListByCate(@FieldMap RequestParams params);

    /**
     * Paged Item in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BRAND_LIST_BY_SEARCH)
    Observable<BaseResponse<BaseJavaListResponseData<Item>>> getBrandListBySearch(@FieldMap RequestParams params);

    /**
     * Payload BuildingBean, the element type of the three building lists below.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BUILDING_INFO)
    Observable<BaseResponse<BuildingBean>> getBuildingInfo(@FieldMap RequestParams params);

    /**
     * Paged BuildingBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BUILDING_LIST)
    Observable<BaseResponse<BaseListResponseData<BuildingBean>>> getBuildingList(@FieldMap RequestParams params);

    /**
     * Paged BuildingBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BUILDING_MANAGE_LIST)
    Observable<BaseResponse<BaseListResponseData<BuildingBean>>> getBuildingManageList(@FieldMap RequestParams params);

    /**
     * Paged BuildingBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BUILDING_MANAGE_SEARCH)
    Observable<BaseResponse<BaseListResponseData<BuildingBean>>> getBuildingManageSearch(@FieldMap RequestParams params);

    /**
     * Payload OlcaCompanyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ACCOUNT_INFO_BY_BUS_ID)
    Observable<BaseResponse<OlcaCompanyInfoBean>> getBusInfo(@FieldMap RequestParams params);

    /**
     * Bare List of CaseCateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASE_CATA_LIST)
    Observable<BaseResponse<List<CaseCateBean>>> getCaseCate(@FieldMap RequestParams params);

    /**
     * Same bare list type as getCaseCate, from the all-categories path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASE_CATA_LIST_ALL)
    Observable<BaseResponse<List<CaseCateBean>>> getCaseCateAll(@FieldMap RequestParams params);

    /**
     * Payload CashAddDiscountMoneyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_GET_CASH_DISCOUNT_INFO)
    Observable<BaseResponse<CashAddDiscountMoneyInfoBean>> getCashAddDisInfo(@FieldMap RequestParams params);

    /**
     * CashListRequestParams body, shared with getCashList and getCashListAuth; all three return
     * CashListBean.
     */
    @POST(Constants.PATH.CASH_AUDIT_LIST)
    Observable<BaseResponse<CashListBean>> getCashAuditList(@Body CashListRequestParams param);

    /**
     * Bare List of CashConfigBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_CONFIG)
    Observable<BaseResponse<List<CashConfigBean>>> getCashConfig(@FieldMap RequestParams params);

    /**
     * Payload CashCustomerInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_CUSTOMER_INFO)
    Observable<BaseResponse<CashCustomerInfoBean>> getCashCustomerInfo(@FieldMap RequestParams params);

    /**
     * Paged Client, the same reply type as getCustomerOptionList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_CUSTOMER_OPTION_LIST)
    Observable<BaseResponse<BaseListResponseData<Client>>> getCashCustomerOptionList(@FieldMap RequestParams params);

    /**
     * GET with no arguments; bare List of CashDeptListBean.
     */
    @GET(Constants.PATH.CASH_DEPT_LIST)
    Observable<BaseResponse<List<CashDeptListBean>>> getCashDeptList();

    /**
     * Payload CashDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DETAILS)
    Observable<BaseResponse<CashDetailsBean>> getCashDetails(@FieldMap RequestParams params);

    /**
     * DiscountApplyRequestParams body; payload CashDiscountListBean.
     */
    @POST(Constants.PATH.CASH_DISCOUNT_APPLY_LIST)
    Observable<BaseResponse<CashDiscountListBean>> getCashDiscountApplyList(@Body DiscountApplyRequestParams param);

    /**
     * Payload CashDiscountDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DISCOUNT_DETAILS)
    Observable<BaseResponse<CashDiscountDetailsBean>> getCashDiscountDetails(@FieldMap RequestParams params);

    /**
     * Payload CashAddDiscountInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_DISCOUNT_INFO)
    Observable<BaseResponse<CashAddDiscountInfoBean>> getCashDiscountInfo(@FieldMap RequestParams params);

    /**
     * CashExpendListRequestParams body; getCashExpendOnlyAmountTypeAuth sends the same type and
     * gets the same paged reply.
     */
    @POST(Constants.PATH.CASH_EXPEND_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>> getCashExpendList(@Body CashExpendListRequestParams param);

    /**
     * Same body and paged reply as getCashExpendList, on ONLY_AMOUNT_TYPE_AUTH.
     */
    @POST(Constants.PATH.ONLY_AMOUNT_TYPE_AUTH)
    Observable<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>> getCashExpendOnlyAmountTypeAuth(@Body CashExpendListRequestParams param);

    /**
     * CashModelListRequestParams body; bare List of CashHomeTypeListBean.
     */
    @POST(Constants.PATH.CASH_HOME_MODEL_TYPE_LIST)
    Observable<BaseResponse<List<CashHomeTypeListBean>>> getCashHomeModelTypeList(@Body CashModelListRequestParams param);

    /**
     * CashListRequestParams body; payload CashListBean.
     */
    @POST(Constants.PATH.CASH_LIST)
    Observable<BaseResponse<CashListBean>> getCashList(@Body CashListRequestParams param);

    /**
     * Same body and reply types as getCashList, on the auth path.
     */
    @POST(Constants.PATH.CASH_LIST_AUTH)
    Observable<BaseResponse<CashListBean>> getCashListAuth(@Body CashListRequestParams param);

    /**
     * Payload is a String, not a number type, so callers parse it themselves.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_MAX_REFUND)
    Observable<BaseResponse<String>> getCashMaxRefund(@FieldMap RequestParams params);

    /**
     * Paged CashModelListBeanNew; getPayItemList returns the same element as a bare list.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_MODEL)
    Observable<BaseResponse<BaseListResponseData<CashModelListBeanNew>>> getCashModelList(@FieldMap RequestParams params);

    /**
     * Payload element is the nested type CashPaymentListBean.ItemsBean, not the outer bean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_PROFIT_CENTER_PAYTYPE)
    Observable<BaseResponse<List<CashPaymentListBean.ItemsBean>>> getCashProfitCenterPaytype(@FieldMap RequestParams params);

    /**
     * Payload CashListFullLifeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_RECORD_STAT)
    Observable<BaseResponse<CashListFullLifeBean>> getCashRecordStat(@FieldMap RequestParams params);

    /**
     * Overloads getCashTypeList: this form POST to CASH_TYPE_LIST_CHECK returns paged
     * CashTypeListBean, while the no-argument version is a GET on CASH_TYPE_LIST returning
     * RateConfigInfoBean; Java picks by argument count.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CASH_TYPE_LIST_CHECK)
    Observable<BaseResponse<BaseListResponseData<CashTypeListBean>>> getCashTypeList(@FieldMap RequestParams params);

    /**
     * GET overload with no arguments; its reply type differs from the form overload above.
     */
    @GET(Constants.PATH.CASH_TYPE_LIST)
    Observable<BaseResponse<List<RateConfigInfoBean>>> getCashTypeList();

    /**
     * Bare List of OtherCompanyGoodsCateBean, the element type getCateTreeByRole and
     * getSupplierCollaboratGoodsStoreFilter also return.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRDCATEGORY_CATE_TREE)
    Observable<BaseResponse<List<OtherCompanyGoodsCateBean>>> getCateTree(@FieldMap RequestParams params);

    /**
     * Same tree element type as getCateTree, from the by-role path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CATE_TREE_BY_USER_ROLE)
    Observable<BaseResponse<List<OtherCompanyGoodsCateBean>>> getCateTreeByRole(@FieldMap RequestParams params);

    /**
     * Bare List of SourceItem.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CHANNEL_TREE_LIST)
    Observable<BaseResponse<List<SourceItem>>> getChannelTreeInfo(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CHECK_MANAGER)
    Observable<BaseResponse<String>> getCheckManager(@FieldMap RequestParams params);

    /**
     * Payload is a single City.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.GET_CITY_ID_BY_BAIDU_CODE)
    Observable<BaseResponse<City>> getCityIdBtBaiduCode(@FieldMap RequestParams params);

    /**
     * GET with no arguments; bare List of City.
     */
    @GET(Constants.PATH.CITY_LIST)
    Observable<BaseResponse<List<City>>> getCityList();

    /**
     * Payload ClientCustomerInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLIENT_CUSTOMER_INFO)
    Observable<BaseResponse<ClientCustomerInfoBean>> getClientCustomerInfo(@FieldMap RequestParams params);

    /**
     * Boolean payload; getPaymentPlanExist returns a PaymentPlanInfoBean from another path
     * instead.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLIENT_PAYMENT_PLAN_EXIST)
    Observable<BaseResponse<Boolean>> getClientPaymentPlanExist(@FieldMap RequestParams params);

    /**
     * Paged ClockInItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_ROUTINE)
    Observable<BaseResponse<BaseListResponseData<ClockInItemBean>>> getClockInListData(@FieldMap RequestParams params);

    /**
     * Raw reply despite the get prefix, so no typed payload reaches the caller.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE_APPLY_INFO)
    Observable<BaseResponse> getClueAbandonExamineApply(@FieldMap RequestParams params);

    /**
     * Raw reply.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE_CANCEL)
    Observable<BaseResponse> getClueAbandonExamineCancel(@FieldMap RequestParams params);

    /**
     * Payload ClueAbandonExamineBean, the element type of getClueAbandonExamineList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE_INFO)
    Observable<BaseResponse<ClueAbandonExamineBean>> getClueAbandonExamineInfo(@FieldMap RequestParams params);

    /**
     * Raw reply.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_CLAIM)
    Observable<BaseResponse> getClueClaim(@FieldMap RequestParams params);

    /**
     * Payload element is the nested type ClueListBean.ClueBean, the same type getClueList pages.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_DETAILS)
    Observable<BaseResponse<ClueListBean.ClueBean>> getClueInfo(@FieldMap RequestParams params);

    /**
     * Paged ClueListBean.ClueBean in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ClueListBean.ClueBean>>> getClueList(@FieldMap RequestParams params);

    /**
     * Payload CompanySubTreeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPANY_GROUP_SUBTREE)
    Observable<BaseResponse<CompanySubTreeBean>> getCompanyGroupSubtree(@FieldMap RequestParams params);

    /**
     * Bare List of CompanyInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.UC_COMPANY_LIST)
    Observable<BaseResponse<List<CompanyInfo>>> getCompanyList(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.COMPANY_USER_LIST)
    Observable<BaseResponse<List<UserBean>>> getCompanyUserList(@Field("project_id") String projectId);

    /**
     * CompleteReturnGoodsListParams body; paged CompleteReturnGoodsBean.
     */
    @POST(Constants.PATH.COMPLETE_RETURN_GOODS_LIST)
    Observable<BaseResponse<BaseListResponseData<CompleteReturnGoodsBean>>> getCompleteReturnGoodsList(@Body CompleteReturnGoodsListParams param);

    /**
     * Payload CompleteReturnOrderDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_DETAILS)
    Observable<BaseResponse<CompleteReturnOrderDetailsBean>> getCompleteReturnOrderDetails(@FieldMap RequestParams params);

    /**
     * Bare List of OrderDetailsStateListBean, the element type also returned by
     * getOrderProcessStateList and the supplier variant below.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_DETAILS_STATE_LIST)
    Observable<BaseResponse<List<OrderDetailsStateListBean>>> getCompleteReturnOrderProcessStateList(@FieldMap RequestParams params);

    /**
     * Same element type as getCompleteReturnOrderProcessStateList, on the supplier path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_ORDER_DETAILS_STATE_LIST_FOR_SUPPLIER)
    Observable<BaseResponse<List<OrderDetailsStateListBean>>> getCompleteReturnOrderProcessStateListForSupplier(@FieldMap RequestParams params);

    /**
     * Payload ConfigItemsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONFIG_ITEM_INFO)
    Observable<BaseResponse<ConfigItemsBean>> getConfigItemInfo(@FieldMap RequestParams params);

    /**
     * The list itself is the body, sent as a collection rather than wrapped in an object; payload
     * ConfigByIdsBean.
     */
    @POST(Constants.PATH.CONFIG_LIST_BY_IDS)
    Observable<BaseResponse<ConfigByIdsBean>> getConfigListByIds(@Body List<ConfigParam> list);

    /**
     * Bare List of BaseClueResponse.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.GET_CONFIG_VALUE)
    Observable<BaseResponse<List<BaseClueResponse>>> getConfigValue(@FieldMap RequestParams params);

    /**
     * Bare List of ConfigKeyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.GET_CONFIG_KEY_LOG_OUT)
    Observable<BaseResponse<List<ConfigKeyBean>>> getConfigValueKeyLogOut(@FieldMap RequestParams params);

    /**
     * Bare List of ConstructionCalendarInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONSTRUCTION_CALENDAR)
    Observable<BaseResponse<List<ConstructionCalendarInfo>>> getConstructionCalendar(@FieldMap RequestParams params);

    /**
     * Paged AttachmentFileBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONSTRUCTION_PHOTO_LIST)
    Observable<BaseResponse<BaseListResponseData<AttachmentFileBean>>> getConstructionPhotoList(@FieldMap RequestParams params);

    /**
     * Payload AccountInfoCsr, also returned by getContactAccountInfoBycsr.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_ACCOUNT_INFO_BYBUSUSER)
    Observable<BaseResponse<AccountInfoCsr>> getContactAccountInfoBybususer(@FieldMap RequestParams params);

    /**
     * Same AccountInfoCsr payload as the bususer variant.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_ACCOUNT_INFO_BYCSR)
    Observable<BaseResponse<AccountInfoCsr>> getContactAccountInfoBycsr(@FieldMap RequestParams params);

    /**
     * Paged AccountInfoCsr.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_ACCOUNT_LIST)
    Observable<BaseResponse<BaseListResponseData<AccountInfoCsr>>> getContactAccountList(@FieldMap RequestParams params);

    /**
     * Bare List of ContractDownloadBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_DOWNLOAD_URL)
    Observable<BaseResponse<List<ContractDownloadBean>>> getContactContentDownloadUrl(@FieldMap RequestParams params);

    /**
     * Payload ContractExecuteBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_EXECUTE_URL)
    Observable<BaseResponse<ContractExecuteBean>> getContactContentExecuteUrl(@FieldMap RequestParams params);

    /**
     * Payload ContractContentInfo, the same type getV2ContactContentInfo returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_INFO)
    Observable<BaseResponse<ContractContentInfo>> getContactContentInfo(@FieldMap RequestParams params);

    /**
     * Paged ContactListBean, the element type several contract lists share.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_LIST)
    Observable<BaseResponse<BaseListResponseData<ContactListBean>>> getContactContentList(@FieldMap RequestParams params);

    /**
     * Paged ContactListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_LIST_BY_GROUP)
    Observable<BaseResponse<BaseListResponseData<ContactListBean>>> getContactContentListByGroup(@FieldMap RequestParams params);

    /**
     * Payload ContactFileComponent.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_FILE_COMPONENT_LIST)
    Observable<BaseResponse<ContactFileComponent>> getContactFileComponentList(@FieldMap RequestParams params);

    /**
     * Payload ContractPreview.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_FILE_PREVIEW)
    Observable<BaseResponse<ContractPreview>> getContactFilePreview(@FieldMap RequestParams params);

    /**
     * Bare List of ContractPartyInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_PARTY_GET_BYOLCAID)
    Observable<BaseResponse<List<ContractPartyInfo>>> getContactPartyGetByolcaid(@FieldMap RequestParams params);

    /**
     * GET with no arguments; bare List of Item.
     */
    @GET(Constants.PATH.CONTACT_STATUS_LIST)
    Observable<BaseResponse<List<Item>>> getContactStatusList();

    /**
     * Payload ContractTemplateDetail.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_TEMPLATE_DETAIL)
    Observable<BaseResponse<ContractTemplateDetail>> getContactTemplateDetail(@FieldMap RequestParams params);

    /**
     * Paged ContractTemplateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_TEMPLATE_LIST)
    Observable<BaseResponse<BaseListResponseData<ContractTemplateBean>>> getContactTemplateList(@FieldMap RequestParams params);

    /**
     * Paged ContractType; getContactTypeList4Create returns the same element as a bare list.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_TYPE_LIST)
    Observable<BaseResponse<BaseListResponseData<ContractType>>> getContactTypeList(@FieldMap RequestParams params);

    /**
     * Bare List of ContractType.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_TYPE_LIST_4_CREATE)
    Observable<BaseResponse<List<ContractType>>> getContactTypeList4Create(@FieldMap RequestParams params);

    /**
     * Payload ContentDetailBean, the element type of getContentDetailList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTENT_DETAIL_INFO)
    Observable<BaseResponse<ContentDetailBean>> getContentDetailInfo(@FieldMap RequestParams params);

    /**
     * Paged ContentDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTENT_DETAIL_LIST)
    Observable<BaseResponse<BaseListResponseData<ContentDetailBean>>> getContentDetailList(@FieldMap RequestParams params);

    /**
     * Payload CouponApplyDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_COUPON_APPLY_DETAIL)
    Observable<BaseResponse<CouponApplyDetailBean>> getCouponApplyDetail(@FieldMap RequestParams params);

    /**
     * Payload CouponApplyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_COUPON_APPLY_INFO)
    Observable<BaseResponse<CouponApplyInfoBean>> getCouponApplyInfo(@FieldMap RequestParams params);

    /**
     * Paged CouponApplyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COUPON_APPLY_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CouponApplyBean>>> getCouponList(@FieldMap RequestParams params);

    /**
     * Paged CsrCouponRecordListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_COUPON_RECORD_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CsrCouponRecordListBean>>> getCouponRecordList(@FieldMap RequestParams params);

    /**
     * Paged CouponBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COUPON_TEMP_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CouponBean>>> getCouponTempList(@FieldMap RequestParams params);

    /**
     * Payload OrderBusinessRecordBean, shared with getPersonalBusinessRecord.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BUSINESS_CRUX_RECORD)
    Observable<BaseResponse<OrderBusinessRecordBean>> getCruxBusinessRecord(@FieldMap RequestParams params);

    /**
     * Bare List of CsrCouponListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_COUPON_LISTBYCSR)
    Observable<BaseResponse<List<CsrCouponListBean>>> getCsrCouponList(@FieldMap RequestParams params);

    /**
     * Payload PriceInfoBean, the element type of getCustomerPriceList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CSR_CUSTOMER_INFO)
    Observable<BaseResponse<PriceInfoBean>> getCsrCustomerInfo(@FieldMap RequestParams params);

    /**
     * Paged CustomerCsrBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CSR_CUSTOMER_LIST)
    Observable<BaseResponse<BaseListResponseData<CustomerCsrBean>>> getCsrCustomerList(@FieldMap RequestParams params);

    /**
     * IdsParams body; the payload is a Map of String to String.
     */
    @POST(Constants.PATH.CSR_ITEM_TAIMIAN)
    Observable<BaseResponse<Map<String, String>>> getCsrItemTaimian(@Body IdsParams param);

    /**
     * Paged CsrOrderGoodsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ITEM_DETAIL_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>>> getCsrOrderGoods(@FieldMap RequestParams params);

    /**
     * Payload is an Integer; a missing value in the reply leaves it null rather than 0.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PERM)
    Observable<BaseResponse<Integer>> getCusPerm(@FieldMap RequestParams params);

    /**
     * Payload ApprovalProcessDetailsBean, the same type getApprovalProcessDetails returns from
     * another path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APPROVAL_PROCESS_DETAIL)
    Observable<BaseResponse<ApprovalProcessDetailsBean>> getCustomerApprovalProcessDetail(@FieldMap RequestParams params);

    /**
     * Payload CustomerCollectorBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_COLLECTOR)
    Observable<BaseResponse<CustomerCollectorBean>> getCustomerCollector(@FieldMap RequestParams params);

    /**
     * Payload CustomerDesignAgreementBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_DESIGN_AGREEMENT)
    Observable<BaseResponse<CustomerDesignAgreementBean>> getCustomerDesignAgreement(@FieldMap RequestParams params);

    /**
     * Payload CustomerDiscountInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_DISCOUNT_INFO)
    Observable<BaseResponse<CustomerDiscountInfoBean>> getCustomerDiscountInfo(@FieldMap RequestParams params);

    /**
     * Paged CustomerDiscountDetailItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_DISCOUNT_ITEM_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CustomerDiscountDetailItemBean>>> getCustomerDiscountItemList(@FieldMap RequestParams params);

    /**
     * Bare List of CustomerFlowChartBean, the same type getCustomerFlowChartEasy returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_FLOW_CHART)
    Observable<BaseResponse<List<CustomerFlowChartBean>>> getCustomerFlowChart(@FieldMap RequestParams params);

    /**
     * Same element type as getCustomerFlowChart, from the easy path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_FLOW_CHART_EASY)
    Observable<BaseResponse<List<CustomerFlowChartBean>>> getCustomerFlowChartEasy(@FieldMap RequestParams params);

    /**
     * Payload Follow.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_FOLLOW)
    Observable<BaseResponse<Follow>> getCustomerFollow(@FieldMap RequestParams params);

    /**
     * Payload CustomerInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_INFO)
    Observable<BaseResponse<CustomerInfo>> getCustomerInfo(@FieldMap RequestParams params);

    /**
     * Path comes from the Constants.SERVICE_MANIFEST group rather than Constants.PATH; payload
     * BottomAmountBean.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_CUSTOMER_INFO_BY_ORDER_ID)
    Observable<BaseResponse<BottomAmountBean>> getCustomerInfoByOrderId(@FieldMap RequestParams params);

    /**
     * CustomerMineRequestParams body; paged CustomerBean, the same reply getCustomerListAll
     * returns for a different body type.
     */
    @POST(Constants.PATH.CUSTOMER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<CustomerBean>>> getCustomerList(@Body CustomerMineRequestParams param);

    /**
     * CustomerAllRequestParams body; same paged reply as getCustomerList.
     */
    @POST(Constants.PATH.CUSTOMER_LIST_ALL)
    Observable<BaseResponse<BaseJavaListResponseData<CustomerBean>>> getCustomerListAll(@Body CustomerAllRequestParams param);

    /**
     * Same CustomerBean element as the two lists above, but wrapped in BaseListResponseData
     * instead.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_LIST_SEARCH)
    Observable<BaseResponse<BaseListResponseData<CustomerBean>>> getCustomerListSearch(@FieldMap RequestParams params);

    /**
     * Paged Client, as in getCashCustomerOptionList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_OPTION_LIST)
    Observable<BaseResponse<BaseListResponseData<Client>>> getCustomerOptionList(@FieldMap RequestParams params);

    /**
     * Payload MyOrderListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_ORDER_CHECK)
    Observable<BaseResponse<MyOrderListBean>> getCustomerOrderCheck(@FieldMap RequestParams params);

    /**
     * Paged AssignListBean, the type getCustomerOrderInfo returns singly.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_ORDER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<AssignListBean>>> getCustomerOrderList(@FieldMap RequestParams params);

    /**
     * Bare List of CustomerTicketListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_ORDER_TICKETS_LIST)
    Observable<BaseResponse<List<CustomerTicketListBean>>> getCustomerOrderTicketList(@FieldMap RequestParams params);

    /**
     * Payload MyOrderListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_ORDER_UN_CHECK)
    Observable<BaseResponse<MyOrderListBean>> getCustomerOrderUnCheck(@FieldMap RequestParams params);

    /**
     * Paged AssignListResponseBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PENDING_ORDER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<AssignListResponseBean>>> getCustomerPendingOrderList(@FieldMap RequestParams params);

    /**
     * Paged PriceInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_FINISH_PRICE_LIST)
    Observable<BaseResponse<BaseListResponseData<PriceInfoBean>>> getCustomerPriceList(@FieldMap RequestParams params);

    /**
     * Bare List of RolesBean, the element type also used by the service-team calls.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_SERVICE_USER)
    Observable<BaseResponse<List<RolesBean>>> getCustomerServiceUser(@FieldMap RequestParams params);

    /**
     * Payload StructInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_TASK_FORM_VALUE)
    Observable<BaseResponse<StructInfo>> getCustomerTaskFormValue(@FieldMap RequestParams params);

    /**
     * Bare List of Item.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_CUSTOMER_TASK_LIST)
    Observable<BaseResponse<List<Item>>> getCustomerTaskList(@FieldMap RequestParams params);

    /**
     * Payload VideoTokenBean, shared with getUploadToken and getVideoToken.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DECORATION_VIDEO_UPLOAD_TOKEN)
    Observable<BaseResponse<VideoTokenBean>> getDecorationVideoToken(@FieldMap RequestParams params);

    /**
     * String payload, whereas getBillProjectInfo returns DeductReportInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEDUCT_REPORT_INFO)
    Observable<BaseResponse<String>> getDeductReportInfo(@FieldMap RequestParams params);

    /**
     * Bare List of UserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEPARTMENT_SEARCH_USERS)
    Observable<BaseResponse<List<UserBean>>> getDepartmentSearchUsers(@FieldMap RequestParams params);

    /**
     * Bare List of DepartmentUserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEPARTMENT_USERS)
    Observable<BaseResponse<List<DepartmentUserBean>>> getDepartmentUsers(@FieldMap RequestParams params);

    /**
     * Payload UserListAllBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEPARTMENT_USER_SEARCH_LIST)
    Observable<BaseResponse<UserListAllBean>> getDepartmentUserSearchList(@FieldMap RequestParams params);

    /**
     * Bare List of UserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEPARTMENT_USERS_SEARCH)
    Observable<BaseResponse<List<UserBean>>> getDepartmentUsersSearch(@FieldMap RequestParams params);

    /**
     * Payload Summary, shared with getInspectSummary and submitInspectText.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DIARY_PUBLISH_CHECK)
    Observable<BaseResponse<Summary>> getDiaryPublishCheck(@FieldMap RequestParams params);

    /**
     * Bare List of DimAuditDrawingReviewItem.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_DIM_AUDIT_DRAWING_REVIEW_ITEM)
    Observable<BaseResponse<List<DimAuditDrawingReviewItem>>> getDimAuditDrawingReviewItem(@FieldMap RequestParams params);

    /**
     * Payload DimAuditInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DIM_AUDIT_INFO)
    Observable<BaseResponse<DimAuditInfoBean>> getDimAuditInfo(@FieldMap RequestParams params);

    /**
     * Raw reply despite the get prefix.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DIM_AUDIT_UPDATE_STATE)
    Observable<BaseResponse> getDimAuditUpdateState(@FieldMap RequestParams params);

    /**
     * Payload element is the nested type DIMPriceBillBean.MainDesignersBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_WHOLE_DIM_DESIGNER_LIST)
    Observable<BaseResponse<List<DIMPriceBillBean.MainDesignersBean>>> getDimDesignerList(@FieldMap RequestParams params);

    /**
     * Payload DiscountInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DISCOUNT_INFO)
    Observable<BaseResponse<DiscountInfoBean>> getDiscountInfo(@FieldMap RequestParams params);

    /**
     * Bare List of DiscountTempBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DISCOUNT_LIST)
    Observable<BaseResponse<List<DiscountTempBean>>> getDiscountList(@FieldMap RequestParams params);

    /**
     * Payload DispatchUserResultBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_DISPATCH_LIST)
    Observable<BaseResponse<DispatchUserResultBean>> getDispatchUserList(@FieldMap RequestParams params);

    /**
     * String payload; the offline variant below shares its shape.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DOWNLOAD_URL_BY_FILED_ID)
    Observable<BaseResponse<String>> getDownLoadUrlByFiledId(@FieldMap RequestParams params);

    /**
     * Same String reply as getDownLoadUrlByFiledId, on the offline path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DOWNLOAD_URL_BY_FILED_ID_OFFLINE)
    Observable<BaseResponse<String>> getDownLoadUrlByFiledIdOffLine(@FieldMap RequestParams params);

    /**
     * Single DynamicBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DYNAMIC_EVENT_INFO)
    Observable<BaseResponse<DynamicBean>> getDynamicEventInfo(@FieldMap RequestParams params);

    /**
     * Single DynamicBean, from the record path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DYNAMIC_RECORD_INFO)
    Observable<BaseResponse<DynamicBean>> getDynamicRecordInfo(@FieldMap RequestParams params);

    /**
     * CreateWoodCashEditOrderParam body; payload WoodAOrderBean, the same type getWoodAOrderList
     * returns.
     */
    @POST(Constants.PATH.WOOD_CERATE_CASH_EDIT)
    Observable<BaseResponse<WoodAOrderBean>> getEditWoodCash(@Body CreateWoodCashEditOrderParam param);

    /**
     * Paged EduCateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.EDU_CATE_LIST)
    Observable<BaseResponse<BaseListResponseData<EduCateBean>>> GetEduCategory(@FieldMap RequestParams params);

    /**
     * Paged LinkCaseBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.EDU_LINK_LIST)
    Observable<BaseResponse<BaseListResponseData<LinkCaseBean>>> getEduLinkList(@FieldMap RequestParams params);

    /**
     * Paged EduBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.EDU_LIST)
    Observable<BaseResponse<BaseListResponseData<EduBean>>> getEduList(@FieldMap RequestParams params);

    /**
     * Payload ESignFileUrlBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_FILE_UPLOAD_URL)
    Observable<BaseResponse<ESignFileUrlBean>> getESignAddress(@FieldMap RequestParams params);

    /**
     * Payload CommentListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_COMMENT_LIST)
    Observable<BaseResponse<CommentListBean>> getEventCommentList(@FieldMap RequestParams params);

    /**
     * Paged FormDeptItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_FIELD_DEPT_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<FormDeptItemBean>>> getFormDeptList(@FieldMap RequestParams params);

    /**
     * Payload FormInfoBean, shared with getNodeFormInfoData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_FORM_INFO)
    Observable<BaseResponse<FormInfoBean>> getFormInfoData(@FieldMap RequestParams params);

    /**
     * Bare List of FormPriceBillItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_FIELD_PRICE_BILL_LIST)
    Observable<BaseResponse<List<FormPriceBillItemBean>>> getFormPriceBillList(@FieldMap RequestParams params);

    /**
     * Payload FormValueRefreshBean, the type the two refresh calls below also return.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SCOPE_VALUE_FORM)
    Observable<BaseResponse<FormValueRefreshBean>> getFormScopeValueForm(@FieldMap RequestParams params);

    /**
     * Payload StructInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_STRUCT_INFO)
    Observable<BaseResponse<StructInfo>> getFormStructInfo(@FieldMap RequestParams params);

    /**
     * Paged FormUserItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_FIELD_USER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<FormUserItemBean>>> getFormUserList(@FieldMap RequestParams params);

    /**
     * Payload StructInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_VALUE_INFO)
    Observable<BaseResponse<StructInfo>> getFormValueInfo(@FieldMap RequestParams params);

    /**
     * Payload StructInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_VALUE_DETAIL_FOR_OLCA)
    Observable<BaseResponse<StructInfo>> getFormValueInfoForOlca(@FieldMap RequestParams params);

    /**
     * FormSubmitParam body, the type getFormValueRefresh also sends; both return
     * FormValueRefreshBean.
     */
    @POST(Constants.PATH.FORM_VALUE_PAYABLE_REFRESH)
    Observable<BaseResponse<FormValueRefreshBean>> getFormValuePayableRefresh(@Body FormSubmitParam param);

    /**
     * Same body and reply types as getFormValuePayableRefresh.
     */
    @POST(Constants.PATH.FORM_VALUE_REFRESH)
    Observable<BaseResponse<FormValueRefreshBean>> getFormValueRefresh(@Body FormSubmitParam param);

    /**
     * Payload PriceGoodsItemDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ITEM_GOODS_UNSALE_REASON)
    Observable<BaseResponse<PriceGoodsItemDetailsBean>> getGoodsUnSaleReason(@FieldMap RequestParams params);

    /**
     * OrderBackListParams body, like getBackingOrder; payload MyOrderListBean.
     */
    @POST(Constants.PATH.ORDER_HAS_BACKED_LIST)
    Observable<BaseResponse<MyOrderListBean>> getHasBackedOrder(@Body OrderBackListParams param);

    /**
     * Paged SiteSignPlanBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECTION_TASK_LIST)
    Observable<BaseResponse<BaseListResponseData<SiteSignPlanBean>>> getInspectionTaskListData(@FieldMap RequestParams params);

    /**
     * Bare List of InspectItemDiaryBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_ITEM_LIST)
    Observable<BaseResponse<List<InspectItemDiaryBean>>> getInspectItem(@FieldMap RequestParams params);

    /**
     * Payload Summary.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_SUMMARY)
    Observable<BaseResponse<Summary>> getInspectSummary(@FieldMap RequestParams params);

    /**
     * Bare List of InspectBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NSPECT_TPL)
    Observable<BaseResponse<List<InspectBean>>> getInspectTplListData(@FieldMap RequestParams params);

    /**
     * Bare List of logisticsInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ITEM_LOGISTICS_INFO)
    Observable<BaseResponse<List<logisticsInfoBean>>> getItemLogisticsInfo(@FieldMap RequestParams params);

    /**
     * Payload JobOrderInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.JOB_ORDER_INFO)
    Observable<BaseResponse<JobOrderInfoBean>> getJobOrderInfo(@FieldMap RequestParams params);

    /**
     * Bare List of CrmAnalysisPanelBean, the same type getMainDateData returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_MAIN_COUNT_DATA)
    Observable<BaseResponse<List<CrmAnalysisPanelBean>>> getMainCountData(@FieldMap RequestParams params);

    /**
     * Same element type as getMainCountData, from another path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_MAIN_DATE_DATA)
    Observable<BaseResponse<List<CrmAnalysisPanelBean>>> getMainDateData(@FieldMap RequestParams params);

    /**
     * Shares GET_PROJECT_MATERIAL_LIST with getProjectByOrderId, but parses the reply as
     * MaterialClassListBean; the same endpoint yields a different type depending on which method
     * is called.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_LIST)
    Observable<BaseResponse<List<MaterialClassListBean>>> getMaterialByOrderId(@FieldMap RequestParams params);

    /**
     * Shares its path with getProjectItemList, but each page element here is a MaterialThirdItem.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_ITEM_LIST)
    Observable<BaseResponse<BaseListResponseData<MaterialThirdItem>>> getMaterialItemList(@FieldMap RequestParams params);

    /**
     * Paged MaterialApproachBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_MATERIAL_LIST)
    Observable<BaseResponse<BaseListResponseData<MaterialApproachBean>>> getMaterialRecordList(@FieldMap RequestParams params);

    /**
     * Shares its path with getProjectSpaceList, but the elements parse as MaterialSpaceListBean.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_SPACE_LIST)
    Observable<BaseResponse<List<MaterialSpaceListBean>>> getMaterialSpaceList(@FieldMap RequestParams params);

    /**
     * Bare List of MsgDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MESSAGE_TYPE_LIST)
    Observable<BaseResponse<List<MsgDetailBean>>> getMessageTypeList(@FieldMap RequestParams params);

    /**
     * Single MsgDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MESSAGE_USER_INFO)
    Observable<BaseResponse<MsgDetailBean>> getMessageUserInfo(@FieldMap RequestParams params);

    /**
     * Shares MY_ORDER_DETAILS with getOrderDetails, but parses the reply as WoodOrderDetailsBean
     * instead of MyOrderDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MY_ORDER_DETAILS)
    Observable<BaseResponse<WoodOrderDetailsBean>> getMoodOrderDetails(@FieldMap RequestParams params);

    /**
     * Payload MsgRealtimeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MSG_LIST_REALTIME)
    Observable<BaseResponse<MsgRealtimeBean>> getMsgListRealtime(@FieldMap RequestParams params);

    /**
     * Payload MustFieldBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_GETREQUIREDDATA)
    Observable<BaseResponse<MustFieldBean>> getMustField(@FieldMap RequestParams params);

    /**
     * Payload MyCustomerDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_MY_CUSTOMER_DETAIL)
    Observable<BaseResponse<MyCustomerDetailBean>> getMyCustomerDetail(@FieldMap RequestParams params);

    /**
     * Bare List of DesignerBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_MY_CUSTOMER_DETAIL_DESIGNER_LIST)
    Observable<BaseResponse<List<DesignerBean>>> getMyCustomerDetailDesignerList(@FieldMap RequestParams params);

    /**
     * Payload MyCustomerListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CRM_MY_CUSTOMER_LIST)
    Observable<BaseResponse<MyCustomerListBean>> getMyCustomerList(@FieldMap RequestParams params);

    /**
     * Paged NodeRemark.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NODE_COMMENT_LIST)
    Observable<BaseResponse<BaseListResponseData<NodeRemark>>> getNodeCommentList(@FieldMap RequestParams params);

    /**
     * Payload FormInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NODE_FORM_INFO)
    Observable<BaseResponse<FormInfoBean>> getNodeFormInfoData(@FieldMap RequestParams params);

    /**
     * Bare List of MyOrderNoticeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NOTICE_SUPPLIER_LIST)
    Observable<BaseResponse<List<MyOrderNoticeBean>>> getNoticeSupplierList(@FieldMap RequestParams params);

    /**
     * Paged ContactListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OLCA_AUDIT_LIST)
    Observable<BaseResponse<BaseListResponseData<ContactListBean>>> getOlcaAuditList(@FieldMap RequestParams params);

    /**
     * GET with no arguments; bare List of Item.
     */
    @GET(Constants.PATH.AUDIT_STATUS_LIST)
    Observable<BaseResponse<List<Item>>> getOlcaAuditStatusList();

    /**
     * Bare List of OlcaSignStatusBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OLCA_PARTY_SIGN_STATUS)
    Observable<BaseResponse<List<OlcaSignStatusBean>>> getOlcaSignStatus(@FieldMap RequestParams params);

    /**
     * Paged OrderItemBean, the element type getOrderList also uses.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_ACCEPT_LIST)
    Observable<BaseResponse<BaseListResponseData<OrderItemBean>>> getOrderAcceptList(@FieldMap RequestParams params);

    /**
     * Paged AddressInfoBean in BaseJavaListResponseData.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_ADDRESS_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<AddressInfoBean>>> getOrderAddressList(@FieldMap RequestParams params);

    /**
     * OrderAuditListParam body; payload MyOrderListBean.
     */
    @POST(Constants.PATH.ORDER_AUDIT_LIST)
    Observable<BaseResponse<MyOrderListBean>> getOrderAuditList(@Body OrderAuditListParam param);

    /**
     * Payload OrderBackGoodsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BACK_GOODS_LIST)
    Observable<BaseResponse<OrderBackGoodsBean>> getOrderBackGoodsList(@FieldMap RequestParams params);

    /**
     * Payload OrderBillInfoWoodReturnBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BILL_INFO_WOOD_RETURN)
    Observable<BaseResponse<OrderBillInfoWoodReturnBean>> getOrderBillInfoWoodReturn(@FieldMap RequestParams params);

    /**
     * Paged ReplenishmentItem.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BILL_REPLENISHMENT_ITEM)
    Observable<BaseResponse<BaseJavaListResponseData<ReplenishmentItem>>> getOrderBillReplenishmentItem(@FieldMap RequestParams params);

    /**
     * OrderButtonInfoParams body; payload OrderButtonInfoBean.
     */
    @POST(Constants.PATH.ORDER_OPERATE_BUTTON_INFO)
    Observable<BaseResponse<OrderButtonInfoBean>> getOrderButtonInfo(@Body OrderButtonInfoParams param);

    /**
     * Bare List of OrderCarSplitBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_CART_INFO)
    Observable<BaseResponse<List<OrderCarSplitBean>>> getOrderCartInfo(@FieldMap RequestParams params);

    /**
     * Payload OrderCartOwnerBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CART_OWNER_INFO)
    Observable<BaseResponse<OrderCartOwnerBean>> getOrderCartOwnerInfo(@FieldMap RequestParams params);

    /**
     * Bare List of OrderListCategoryBean, the type getWoodOrderStatusLst also returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_STATUS_LIST)
    Observable<BaseResponse<List<OrderListCategoryBean>>> getOrderCategoryList(@FieldMap RequestParams params);

    /**
     * Bare List of ProjectClassBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_ORDER_CLASS_LIST)
    Observable<BaseResponse<List<ProjectClassBean>>> getOrderClassList(@FieldMap RequestParams params);

    /**
     * Payload OrderContactInfo, the type orderInfoUpdate returns as well.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_INFO)
    Observable<BaseResponse<OrderContactInfo>> getOrderContactInfo(@FieldMap RequestParams params);

    /**
     * Payload SubOrderDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_DETAIL)
    Observable<BaseResponse<SubOrderDetailBean>> getOrderDetailInfo(@FieldMap RequestParams params);

    /**
     * Paged CirculationRecord.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_DETAIL_LIST)
    Observable<BaseResponse<BaseListResponseData<CirculationRecord>>> getOrderDetailList(@FieldMap RequestParams params);

    /**
     * Same MY_ORDER_DETAILS path as getMoodOrderDetails, parsed here as MyOrderDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MY_ORDER_DETAILS)
    Observable<BaseResponse<MyOrderDetailsBean>> getOrderDetails(@FieldMap RequestParams params);

    /**
     * Payload OrderDetailSkipWhere.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_DETAIL_SKIP_WHERE)
    Observable<BaseResponse<OrderDetailSkipWhere>> getOrderDetailSkipWhere(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_GET_INSTANCE_ID)
    Observable<BaseResponse<String>> getOrderInstanceId(@FieldMap RequestParams params);

    /**
     * Paged OrderItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_LIST)
    Observable<BaseResponse<BaseListResponseData<OrderItemBean>>> getOrderList(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_NUMBER)
    Observable<BaseResponse<String>> getOrderNumber(@FieldMap RequestParams params);

    /**
     * Bare List of OrderDetailsStateListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_PROCESS_STATE_LIST)
    Observable<BaseResponse<List<OrderDetailsStateListBean>>> getOrderProcessStateList(@FieldMap RequestParams params);

    /**
     * Paged ProductOrderBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_PRODUCT_LIST)
    Observable<BaseResponse<BaseListResponseData<ProductOrderBean>>> getOrderProductList(@FieldMap RequestParams params);

    /**
     * Bare List of OrderSettTaskListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_SETTLEMENT_TASK_LIST)
    Observable<BaseResponse<List<OrderSettTaskListBean>>> getOrderSettlementTaskList(@FieldMap RequestParams params);

    /**
     * Bare List of CsrSpaceBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_SPACE_LIST)
    Observable<BaseResponse<List<CsrSpaceBean>>> getOrderSpaceList(@FieldMap RequestParams params);

    /**
     * Payload OrderCashStatisticsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_CASH_STATISTICS_INFO)
    Observable<BaseResponse<OrderCashStatisticsBean>> getOrderStatistics(@FieldMap RequestParams params);

    /**
     * Payload OrderSummaryDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_SUMMARY_DETAIL)
    Observable<BaseResponse<OrderSummaryDetailBean>> getOrderSummaryDetail(@FieldMap RequestParams params);

    /**
     * Paged WoodReportListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_WOOD_REPORT_LIST)
    Observable<BaseResponse<BaseListResponseData<WoodReportListBean>>> getOrderWoodReportList(@FieldMap RequestParams params);

    /**
     * Bare List of MsgDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OWNER_MSG_NOTICE)
    Observable<BaseResponse<List<MsgDetailBean>>> getOwnerMsgNoticeList(@FieldMap RequestParams params);

    /**
     * The header map adds one request header per entry to this call alone, next to the form
     * fields; Retrofit rejects a null header map, key or value.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PAGE_BUTTON_LIST)
    Observable<BaseResponse<PageButtonBean>> getPageButtonList(@HeaderMap Map<String, String> headerMap, @FieldMap RequestParams params);

    /**
     * Bare List of CashModelListBeanNew.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PAY_ITEM_LIST_FOR_COMPANY)
    Observable<BaseResponse<List<CashModelListBeanNew>>> getPayItemList(@FieldMap RequestParams params);

    /**
     * Payload PaymentPlanDetailsInfo, also returned by getRecordCompleteReceive.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PAYMENT_PLAN_DETAILS)
    Observable<BaseResponse<PaymentPlanDetailsInfo>> getPaymentDetailsInfo(@FieldMap RequestParams params);

    /**
     * Payload CustomerFundsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PAYMENT_FUNDS_RECORD)
    Observable<BaseResponse<CustomerFundsBean>> getPaymentFundsRecord(@FieldMap RequestParams params);

    /**
     * Payload PaymentPlanInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PAYMENT_PLAN_EXIST)
    Observable<BaseResponse<PaymentPlanInfoBean>> getPaymentPlanExist(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PAYMENT_PLAN_INIT)
    Observable<BaseResponse<String>> getPaymentPlanInit(@FieldMap RequestParams params);

    /**
     * Paged PaymentModelBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_PAYMENT_PLAN_MODEL_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<PaymentModelBean>>> getPaymentPlanModelList(@FieldMap RequestParams params);

    /**
     * Paged CashUseTypeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PAY_OUTGO_TYPE_LIST)
    Observable<BaseResponse<BaseListResponseData<CashUseTypeBean>>> getPayOutgoTypeList(@FieldMap RequestParams params);

    /**
     * Bare List of DepartmentUserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PERM_DEP_USER_LIST)
    Observable<BaseResponse<List<DepartmentUserBean>>> getPermDepUserList(@FieldMap RequestParams params);

    /**
     * Bare List of UserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PERM_USER_LIST)
    Observable<BaseResponse<List<UserBean>>> getPermUserList(@FieldMap RequestParams params);

    /**
     * Payload OrderBusinessRecordBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_BUSINESS_PERSONAL_RECORD)
    Observable<BaseResponse<OrderBusinessRecordBean>> getPersonalBusinessRecord(@FieldMap RequestParams params);

    /**
     * Payload PlanDateLimitBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PLAN_DATE_LIMIT)
    Observable<BaseResponse<PlanDateLimitBean>> getPlanDateLimit(@FieldMap RequestParams params);

    /**
     * SettPreParam body; bare List of SettlementPreBySupplierBean.
     */
    @POST(Constants.PATH.PREVIEW_GROUPBY_SUPPLIER)
    Observable<BaseResponse<List<SettlementPreBySupplierBean>>> getPreviewGroupbySupplier(@Body SettPreParam param);

    /**
     * Paged PriceAttachmentBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_ATTACHMENT_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<PriceAttachmentBean>>> getPriceAttachmentList(@FieldMap RequestParams params);

    /**
     * Bare List of PriceAuditRecordBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_PRICE_AUDIT_RECORD)
    Observable<BaseResponse<List<PriceAuditRecordBean>>> getPriceAuditRecordList(@FieldMap RequestParams params);

    /**
     * Paged PriceListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_BILL_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<PriceListBean>>> getPriceBillList(@FieldMap RequestParams params);

    /**
     * Bare List of PriceChangeRecordBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_PRICE_CHANGE_RECORD_LIST)
    Observable<BaseResponse<List<PriceChangeRecordBean>>> getPriceChangeRecordList(@FieldMap RequestParams params);

    /**
     * Payload PriceSpecialLastBean, the same type savePriceSpecapply takes as its body.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_SPECAPPLY_GETLAST)
    Observable<BaseResponse<PriceSpecialLastBean>> getPriceSpecapplyGetlast(@FieldMap RequestParams params);

    /**
     * Bare List of PriceStoreQuotaDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_QUOTA_SUB_LIST)
    Observable<BaseResponse<List<PriceStoreQuotaDetailBean>>> getPriceStoreQuotaDetailList(@FieldMap RequestParams params);

    /**
     * UnitConvertParam body, the same type skuUnitConvertSimple sends; both return a list of
     * UnitsConvertBean.
     */
    @POST(Constants.PATH.SKU_UNIT_CONVERT)
    Observable<BaseResponse<List<UnitsConvertBean>>> getProductMoneyAmount(@Body UnitConvertParam param);

    /**
     * Payload ProductInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRODUCT_PRD_INFO)
    Observable<BaseResponse<ProductInfo>> getProductPrdInfo(@FieldMap RequestParams params);

    /**
     * Payload ProjectBase.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_BASE)
    Observable<BaseResponse<ProjectBase>> getProjectBase(@FieldMap RequestParams params);

    /**
     * Same GET_PROJECT_MATERIAL_LIST path as getMaterialByOrderId, parsed here as
     * ProjectClassListBean.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_LIST)
    Observable<BaseResponse<List<ProjectClassListBean>>> getProjectByOrderId(@FieldMap RequestParams params);

    /**
     * Bare List of Monitor.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_BY_PROJECT_ID)
    Observable<BaseResponse<List<Monitor>>> getProjectCameraByProjectId(@FieldMap RequestParams params);

    /**
     * Bare List of Item.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_CONFIG)
    Observable<BaseResponse<List<Item>>> getProjectCameraConfig(@FieldMap RequestParams params);

    /**
     * Payload MonitorInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_INFO)
    Observable<BaseResponse<MonitorInfo>> getProjectCameraInfo(@FieldMap RequestParams params);

    /**
     * Same Monitor element as getProjectCameraByProjectId, but paged.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_LIST)
    Observable<BaseResponse<BaseListResponseData<Monitor>>> getProjectCameraList(@FieldMap RequestParams params);

    /**
     * Single ProjectChange.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CHANGE_INFO)
    Observable<BaseResponse<ProjectChange>> getProjectChangeInfo(@FieldMap RequestParams params);

    /**
     * Paged ProjectChange.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CHANGE_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectChange>>> getProjectChangeList(@FieldMap RequestParams params);

    /**
     * Paged ProjectCopyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_COPY_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectCopyBean>>> getProjectCopyList(@FieldMap RequestParams params);

    /**
     * Paged Customer.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_RETURN_VISIT_LIST_NEW)
    Observable<BaseResponse<BaseListResponseData<Customer>>> getProjectCustomerListNew(@FieldMap RequestParams params);

    /**
     * Bare List of PhotoQualityBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_DIARY_IMG_LIST)
    Observable<BaseResponse<List<PhotoQualityBean>>> getProjectDiaryImgList(@FieldMap RequestParams params);

    /**
     * Payload element is the nested type CustomerEvaluateBean.EvaluateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_PROJECT_REVIEW_INFO)
    Observable<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>> getProjectEvaluateDetailList(@FieldMap RequestParams params);

    /**
     * Payload CustomerEvaluateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_PROJECT_REVIEW_LIST)
    Observable<BaseResponse<CustomerEvaluateBean>> getProjectEvaluateList(@FieldMap RequestParams params);

    /**
     * Bare List of Except.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_EXCEPT_DATE)
    Observable<BaseResponse<List<Except>>> getProjectExceptDate(@FieldMap RequestParams params);

    /**
     * Paged IndexNodeInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INDEX_NODE)
    Observable<BaseResponse<BaseListResponseData<IndexNodeInfo>>> getProjectIndexNode(@FieldMap RequestParams params);

    /**
     * Payload ProjectInfoBean, the element type of the project lists below.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INFO)
    Observable<BaseResponse<ProjectInfoBean>> getProjectInfo(@FieldMap RequestParams params);

    /**
     * Payload AcceptanceInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INSPECT_INFO)
    Observable<BaseResponse<AcceptanceInfo>> getProjectInspectInfo(@FieldMap RequestParams params);

    /**
     * Bare List of AcceptanceNode.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INSPECT_ITEM_LIST)
    Observable<BaseResponse<List<AcceptanceNode>>> getProjectInspectItemList(@FieldMap RequestParams params);

    /**
     * Paged Acceptance.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INSPECT_LIST)
    Observable<BaseResponse<BaseListResponseData<Acceptance>>> getProjectInspectList(@FieldMap RequestParams params);

    /**
     * Same path as getMaterialItemList, with page elements parsed as ProjectThirdItem.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_ITEM_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectThirdItem>>> getProjectItemList(@FieldMap RequestParams params);

    /**
     * Paged ProjectInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectInfoBean>>> getProjectList(@FieldMap RequestParams params);

    /**
     * Paged ProjectInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_LIST_GROUP)
    Observable<BaseResponse<BaseListResponseData<ProjectInfoBean>>> getProjectListGroup(@FieldMap RequestParams params);

    /**
     * Paged ProjectInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_MAP_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectInfoBean>>> getProjectMapList(@FieldMap RequestParams params);

    /**
     * Bare List of ExtraCost.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_ADDITION_LIST)
    Observable<BaseResponse<List<ExtraCost>>> getProjectMaterialAdditional(@FieldMap RequestParams params);

    /**
     * Payload MaterialDetailInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_MATERIAL_INFO)
    Observable<BaseResponse<MaterialDetailInfo>> getProjectMaterialInfo(@FieldMap RequestParams params);

    /**
     * Single ProjectNodeInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_NODE_INFO)
    Observable<BaseResponse<ProjectNodeInfo>> getProjectNodeInfo(@FieldMap RequestParams params);

    /**
     * Paged ProjectNodeInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_NODE_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectNodeInfo>>> getProjectNodeList(@FieldMap RequestParams params);

    /**
     * Single ProjectNodeInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_NODE_STANDARD)
    Observable<BaseResponse<ProjectNodeInfo>> getProjectNodeStandard(@FieldMap RequestParams params);

    /**
     * The payload is one UserBean, not a list.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_OWNER_LIST)
    Observable<BaseResponse<UserBean>> getProjectOwnerList(@FieldMap RequestParams params);

    /**
     * The payload is one CustomerVisit, not a list.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_RETURN_VISIT_LIST)
    Observable<BaseResponse<CustomerVisit>> getProjectReturnVisitList(@FieldMap RequestParams params);

    /**
     * Paged ProjectRemarkBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_REVIEWS_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectRemarkBean>>> getProjectReviewsList(@FieldMap RequestParams params);

    /**
     * Paged RecordSheetBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_SHEET_LIST)
    Observable<BaseResponse<BaseListResponseData<RecordSheetBean>>> getProjectSheetList(@FieldMap RequestParams params);

    /**
     * Raw reply despite the get prefix.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_SORT_SET)
    Observable<BaseResponse> getProjectSortSet(@FieldMap RequestParams params);

    /**
     * Same path as getMaterialSpaceList, with elements parsed as ProjectSpaceListBean.
     */
    @FormUrlEncoded
    @POST(Constants.SERVICE_MANIFEST.GET_PROJECT_MATERIAL_SPACE_LIST)
    Observable<BaseResponse<List<ProjectSpaceListBean>>> getProjectSpaceList(@FieldMap RequestParams params);

    /**
     * Bare List of StageNodeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_STAGE_NODE)
    Observable<BaseResponse<List<StageNodeBean>>> getProjectStageNode(@FieldMap RequestParams params);

    /**
     * Paged PropertyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_TASK_LIST)
    Observable<BaseResponse<BaseListResponseData<PropertyInfoBean>>> getProjectTaskList(@FieldMap RequestParams params);

    /**
     * Bare List of PropertyHistoryBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_RECORD_LIST)
    Observable<BaseResponse<List<PropertyHistoryBean>>> getProjectTaskRecordList(@FieldMap RequestParams params);

    /**
     * Payload ServiceTeamBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_USER_LIST)
    Observable<BaseResponse<ServiceTeamBean>> getProjectUserList(@FieldMap RequestParams params);

    /**
     * Paged ProjectWarrantBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_WARRANTY_LIST)
    Observable<BaseResponse<BaseListResponseData<ProjectWarrantBean>>> getProjectWarrantList(@FieldMap RequestParams params);

    /**
     * Single PropertyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_TASK_INFO)
    Observable<BaseResponse<PropertyInfoBean>> getPropertyInfo(@FieldMap RequestParams params);

    /**
     * Single PropertyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_TASK_INFOBYPRO)
    Observable<BaseResponse<PropertyInfoBean>> getPropertyInfoByPro(@FieldMap RequestParams params);

    /**
     * Paged QuotaBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRD_QUOTA_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<QuotaBean>>> getQuotaList(@FieldMap RequestParams params);

    /**
     * Paged Reader.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.READER_LIST)
    Observable<BaseResponse<BaseListResponseData<Reader>>> getReadListData(@FieldMap RequestParams params);

    /**
     * Payload CashCanUseAmount.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.RECORD_AVAILABLE_BALANCE)
    Observable<BaseResponse<CashCanUseAmount>> getRecordAvailableBalance(@FieldMap RequestParams params);

    /**
     * Payload PaymentPlanDetailsInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.RECORD_COMPLETE_RECEIVE)
    Observable<BaseResponse<PaymentPlanDetailsInfo>> getRecordCompleteReceive(@FieldMap RequestParams params);

    /**
     * Paged RecordSheetBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.USE_FORM_LIST)
    Observable<BaseResponse<BaseListResponseData<RecordSheetBean>>> getRecordSheetListData(@FieldMap RequestParams params);

    /**
     * Payload ReplaceBrand.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.REP_ITEM_BRAND_LIST)
    Observable<BaseResponse<ReplaceBrand>> getRepItemBrandList(@FieldMap RequestParams params);

    /**
     * Paged ReplaceProductBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ITEM_REPLACE_LIST)
    Observable<BaseResponse<BaseListResponseData<ReplaceProductBean>>> getReplaceProductList(@FieldMap RequestParams params);

    /**
     * Paged ReportValueListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.REPORT_VALUE_APPLY_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ReportValueListBean>>> getReportValueApplyList(@FieldMap RequestParams params);

    /**
     * Payload ReportValueDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.REPORT_VALUE_PREVIEW)
    Observable<BaseResponse<ReportValueDetailBean>> getReportValuePreview(@FieldMap RequestParams params);

    /**
     * Paged ReportValueRecordsListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.REPORT_VALUE_RECORDS_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ReportValueRecordsListBean>>> getReportValueRecordsList(@FieldMap RequestParams params);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.REPORT_VALUE_REMARK)
    Observable<BaseResponse<Boolean>> getReportValueRemark(@FieldMap RequestParams params);

    /**
     * ReportValueParams body; Boolean payload.
     */
    @POST(Constants.PATH.REPORT_VALUE_SUBMIT)
    Observable<BaseResponse<Boolean>> getReportValueSubmit(@Body ReportValueParams param);

    /**
     * ResAuthUrlsRequestBean body; bare List of ResAuthUrlsResultBean.
     */
    @POST(Constants.PATH.RESOURCE_AUTH_URLS)
    Observable<BaseResponse<List<ResAuthUrlsResultBean>>> getResAuthUrls(@Body ResAuthUrlsRequestBean param);

    /**
     * Payload CreateCompleteReturnOrderDictionaryBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_RETURN_SELECT_DICT)
    Observable<BaseResponse<CreateCompleteReturnOrderDictionaryBean>> getReturnOrderDic(@FieldMap RequestParams params);

    /**
     * Bare List of SelectRoleBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ROLE_LIST_ALL)
    Observable<BaseResponse<List<SelectRoleBean>>> getRoleList(@FieldMap RequestParams params);

    /**
     * Payload SaleListInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SALE_DOC_INFO)
    Observable<BaseResponse<SaleListInfo>> getSaleDocInfo(@FieldMap RequestParams params);

    /**
     * Paged SaleListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SALE_DOC_LIST)
    Observable<BaseResponse<BaseListResponseData<SaleListBean>>> getSaleDocList(@FieldMap RequestParams params);

    /**
     * Same SaleListBean element as getSaleDocList, as a bare list.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SALE_DOC_LIST_HOME)
    Observable<BaseResponse<List<SaleListBean>>> getSaleDocListHome(@FieldMap RequestParams params);

    /**
     * Payload EduInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SALE_EDU_INFO)
    Observable<BaseResponse<EduInfoBean>> getSaleEduInfo(@FieldMap RequestParams params);

    /**
     * SkuSeriesRequestParams body; bare List of Item.
     */
    @POST(Constants.PATH.SERIES_LIST_BY_CATE_BRAND)
    Observable<BaseResponse<List<Item>>> getSeriesLisByCateAndBrand(@Body SkuSeriesRequestParams param);

    /**
     * Payload element is CustomerEvaluateBean.EvaluateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CUSTOMER_REVIEW_INFO)
    Observable<BaseResponse<List<CustomerEvaluateBean.EvaluateBean>>> getServiceEvaluateDetailList(@FieldMap RequestParams params);

    /**
     * Payload CustomerEvaluateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CUSTOMER_REVIEW_LIST)
    Observable<BaseResponse<CustomerEvaluateBean>> getServiceEvaluateList(@FieldMap RequestParams params);

    /**
     * Paged ServiceRemarkBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_REVIEWS_SERVICE_LIST)
    Observable<BaseResponse<BaseListResponseData<ServiceRemarkBean>>> getServiceReviewsList(@FieldMap RequestParams params);

    /**
     * Bare List of RolesBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SERVICE_TEAM_ROLE_LIST)
    Observable<BaseResponse<List<RolesBean>>> getServiceTeamRoleList(@FieldMap RequestParams params);

    /**
     * Bare List of RolesBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SERVICE_TEAM_USER_INFO)
    Observable<BaseResponse<List<RolesBean>>> getServiceTeamUserInfo(@FieldMap RequestParams params);

    /**
     * SettlementParam body; paged SettlementApplyBean.
     */
    @POST(Constants.PATH.SETTLEMENT_LIST_SUPPLIER)
    Observable<BaseResponse<BaseJavaListResponseData<SettlementApplyBean>>> getSettlementApplyList(@Body SettlementParam param);

    /**
     * Bare List of SettlementAuditProcessInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_AUDIT_PROCESS_INFO)
    Observable<BaseResponse<List<SettlementAuditProcessInfoBean>>> getSettlementAuditProcessInfo(@FieldMap RequestParams params);

    /**
     * Bare List of SettlementApplyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_LIST_DEBT)
    Observable<BaseResponse<List<SettlementApplyBean>>> getSettlementDebtList(@FieldMap RequestParams params);

    /**
     * Payload SettlementInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_INFO)
    Observable<BaseResponse<SettlementInfoBean>> getSettlementInfo(@FieldMap RequestParams params);

    /**
     * Payload SettlementItemDetailBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_ITEM_DETAIL)
    Observable<BaseResponse<SettlementItemDetailBean>> getSettlementItemDetail(@FieldMap RequestParams params);

    /**
     * Payload SettlementStateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_LIS_STATE_ANALYSIS_CMP)
    Observable<BaseResponse<SettlementStateBean>> getSettlementLisStateAnalysisCmp(@FieldMap RequestParams params);

    /**
     * Bare List of SettlementOrderListStateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_ORDER_STATE_LIST)
    Observable<BaseResponse<List<SettlementOrderListStateBean>>> getSettlementOrderStateList(@FieldMap RequestParams params);

    /**
     * Paged SettlementPaymentBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_PAY_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>>> getSettlementPayList(@FieldMap RequestParams params);

    /**
     * Posts to SETTLEMENT_APPLY_SUBMIT and parses the reply as a bare List of SettlementApplyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_APPLY_SUBMIT)
    Observable<BaseResponse<List<SettlementApplyBean>>> getSettlementReapplyList(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_SHARE)
    Observable<BaseResponse<String>> getSharePreviewUrl(@FieldMap RequestParams params);

    /**
     * Payload SignUrlBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NEWCONTENT_SIGN_URL)
    Observable<BaseResponse<SignUrlBean>> getSignUrl(@FieldMap RequestParams params);

    /**
     * SiteJobOrderParam body; paged SiteJobOrderListBean.
     */
    @POST(Constants.PATH.SITE_JOB_ORDER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<SiteJobOrderListBean>>> getSiteJobOrderList(@Body SiteJobOrderParam param);

    /**
     * Payload SkuLabelListPage.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.V2_SKU_LABEL_LIST)
    Observable<BaseResponse<SkuLabelListPage>> getSkuLabelList(@FieldMap RequestParams params);

    /**
     * Paged SmsTemplateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SMS_TEMPLATE_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<SmsTemplateBean>>> getSmsTemplateList(@FieldMap RequestParams params);

    /**
     * Bare List of MsgGroupBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MSG_LIST_GROUP_LATEST)
    Observable<BaseResponse<List<MsgGroupBean>>> getSortMessageListData(@FieldMap RequestParams params);

    /**
     * Payload StopInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.STOP_INFO)
    Observable<BaseResponse<StopInfoBean>> getStopInfo(@FieldMap RequestParams params);

    /**
     * Paged StopRecordBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.STOP_RECORD)
    Observable<BaseResponse<BaseListResponseData<StopRecordBean>>> getStopRecordListData(@FieldMap RequestParams params);

    /**
     * Payload SubjectInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUBJECT_INFO)
    Observable<BaseResponse<SubjectInfo>> getSubjectInfo(@FieldMap RequestParams params);

    /**
     * Paged CaseBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUBJECT_LIST)
    Observable<BaseResponse<BaseListResponseData<CaseBean>>> getSubjectList(@FieldMap RequestParams params);

    /**
     * Payload SubjectPhotoInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUBJECT_PHOTO_INFO)
    Observable<BaseResponse<SubjectPhotoInfo>> getSubjectPhotoInfo(@FieldMap RequestParams params);

    /**
     * Payload SupplierAgreementApprovalDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_AGREEMENT_APPROVAL_DETAILS)
    Observable<BaseResponse<SupplierAgreementApprovalDetailsBean>> getSupplierAgreementApprovalDetails(@FieldMap RequestParams params);

    /**
     * Bare List of SupplierCollaboratDetailsGoodsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_DETAILS_GOODSLIST)
    Observable<BaseResponse<List<SupplierCollaboratDetailsGoodsBean>>> getSupplierCollaboratDetailsGoodsList(@FieldMap RequestParams params);

    /**
     * SupplierCollaboratGoodsStoreParams body; paged GoodsSkuBean.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_GOODS_STORE)
    Observable<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> getSupplierCollaboratGoodsStore(@Body SupplierCollaboratGoodsStoreParams param);

    /**
     * Bare List of Item.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_GOODS_STORE_BRAND)
    Observable<BaseResponse<List<Item>>> getSupplierCollaboratGoodsStoreBrand(@FieldMap RequestParams params);

    /**
     * Bare List of OtherCompanyGoodsCateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_GOODS_STORE_FILTER)
    Observable<BaseResponse<List<OtherCompanyGoodsCateBean>>> getSupplierCollaboratGoodsStoreFilter(@FieldMap RequestParams params);

    /**
     * Payload SupplierCollaboratPriceListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_PRICE_LIST)
    Observable<BaseResponse<SupplierCollaboratPriceListBean>> getSupplierCollaboratList(@FieldMap RequestParams params);

    /**
     * Payload SupplierCollaborativeDetailsInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_PRICE_DETAILS)
    Observable<BaseResponse<SupplierCollaborativeDetailsInfoBean>> getSupplierCollaboratPriceDetails(@FieldMap RequestParams params);

    /**
     * Paged UcBusItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_COMPANY)
    Observable<BaseResponse<BaseJavaListResponseData<UcBusItemBean>>> getSupplierCompany(@FieldMap RequestParams params);

    /**
     * Payload SupplierInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_INFO)
    Observable<BaseResponse<SupplierInfoBean>> getSupplierInfo(@FieldMap RequestParams params);

    /**
     * Bare List of SupplierBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_LIST)
    Observable<BaseResponse<List<SupplierBean>>> getSupplierList(@FieldMap RequestParams params);

    /**
     * Paged RelatedSupplierBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_OPTIONS_LIST)
    Observable<BaseResponse<BaseListResponseData<RelatedSupplierBean>>> getSupplierOptionsList(@FieldMap RequestParams params);

    /**
     * Payload MyOrderDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_ORDER_DETAILS)
    Observable<BaseResponse<MyOrderDetailsBean>> getSupplierOrderDetails(@FieldMap RequestParams params);

    /**
     * Payload is one OrderBean rather than a paged wrapper.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_ORDER_LIST)
    Observable<BaseResponse<OrderBean>> getSupplierOrderList(@FieldMap RequestParams params);

    /**
     * SettlementParam body; paged SupplierSettlementApplyBean.
     */
    @POST(Constants.PATH.SETTLEMENT_LIST_APPLY)
    Observable<BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>>> getSupplierSettlementApplyList(@Body SettlementParam param);

    /**
     * Bare List of SupplierSettlementStateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_LIST_STATE)
    Observable<BaseResponse<List<SupplierSettlementStateBean>>> getSupplierSettlementStateList(@FieldMap RequestParams params);

    /**
     * Paged UserBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_USER_LIST)
    Observable<BaseResponse<BaseListResponseData<UserBean>>> getSupplierUserList(@FieldMap RequestParams params);

    /**
     * Bare List of Item.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_SPUTYPE_LIST)
    Observable<BaseResponse<List<Item>>> getSupTypeList(@FieldMap RequestParams params);

    /**
     * Payload SupplierNodeInfoDetailsBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_SYNERGY_ORDER_DETAILS)
    Observable<BaseResponse<SupplierNodeInfoDetailsBean>> getSynergyOrderDetails(@FieldMap RequestParams params);

    /**
     * Payload SupplierProductSynergyListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_SYNERGY_ORDER_LIST)
    Observable<BaseResponse<SupplierProductSynergyListBean>> getSynergyOrderList(@FieldMap RequestParams params);

    /**
     * Bare List of OverdueTypeBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_OVERDUE_NODE)
    Observable<BaseResponse<List<OverdueTypeBean>>> getTaskOverdueWayTypes(@FieldMap RequestParams params);

    /**
     * Single PropertyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_RECORD_INFO)
    Observable<BaseResponse<PropertyInfoBean>> getTaskRecordInfo(@FieldMap RequestParams params);

    /**
     * Payload ProjectInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_TO_PROJECT_INFO)
    Observable<BaseResponse<ProjectInfoBean>> getTaskToProjectInfo(@FieldMap RequestParams params);

    /**
     * Payload TaskUnFinishBean, the same type removeMsgGroup returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_UNFINISH_NUM)
    Observable<BaseResponse<TaskUnFinishBean>> getTaskUnfinishNum(@FieldMap RequestParams params);

    /**
     * Same path and DictPriceBean reply as dictCompanySysList.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DICT_COMPANY_SYS_LIST)
    Observable<BaseResponse<DictPriceBean>> getTempCompanySpaceList(@FieldMap RequestParams params);

    /**
     * Paged TemplateBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TEMPLATE_PLAN_LIST)
    Observable<BaseResponse<BaseListResponseData<TemplateBean>>> getTemplateList(@FieldMap RequestParams params);

    /**
     * Bare List of PriceStoreSpaceBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TEMP_SPACE_LIST)
    Observable<BaseResponse<List<PriceStoreSpaceBean>>> getTempSpaceList(@FieldMap RequestParams params);

    /**
     * Single TicketBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_INFO)
    Observable<BaseResponse<TicketBean>> getTicketInfo(@FieldMap RequestParams params);

    /**
     * Bare List of TicketBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_LINK_LIST)
    Observable<BaseResponse<List<TicketBean>>> getTicketLinkList(@FieldMap RequestParams params);

    /**
     * Paged TicketBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<TicketBean>>> getTicketList(@FieldMap RequestParams params);

    /**
     * Paged TicketProgress.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_PROGRESS_LIST)
    Observable<BaseResponse<BaseListResponseData<TicketProgress>>> getTicketProgressList(@FieldMap RequestParams params);

    /**
     * Bare List of TaskBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TODO_LIST)
    Observable<BaseResponse<List<TaskBean>>> getTodoList(@FieldMap RequestParams params);

    /**
     * Bare List of MyOrderTransferInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.MY_ORDER_TRANSFER)
    Observable<BaseResponse<List<MyOrderTransferInfoBean>>> getTransferInfo(@FieldMap RequestParams params);

    /**
     * Payload VideoTokenBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMMON_UPLOAD_TOKEN)
    Observable<BaseResponse<VideoTokenBean>> getUploadToken(@FieldMap RequestParams params);

    /**
     * Payload UserCardInfo, the same type the by-bus-uid variant returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.USER_CARD_INFO)
    Observable<BaseResponse<UserCardInfo>> getUserCardInfo(@FieldMap RequestParams params);

    /**
     * Same UserCardInfo payload as getUserCardInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.USER_CARD_INFO_BY_BUSUID)
    Observable<BaseResponse<UserCardInfo>> getUserCardInfoByBusUid(@FieldMap RequestParams params);

    /**
     * Payload ContractContentInfo, as in getContactContentInfo.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTACT_CONTENT_INFO_V2)
    Observable<BaseResponse<ContractContentInfo>> getV2ContactContentInfo(@FieldMap RequestParams params);

    /**
     * V2SkuListParam body, shared with getV2SkuList; both return paged GoodsSkuBean.
     */
    @POST(Constants.PATH.V2_SKU_ORDER_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> getV2OrderSkuList(@Body V2SkuListParam param);

    /**
     * Single GoodsSkuBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.V2_SKU_INFO)
    Observable<BaseResponse<GoodsSkuBean>> getV2SkuInfo(@FieldMap RequestParams params);

    /**
     * Same body and paged reply as getV2OrderSkuList.
     */
    @POST(Constants.PATH.V2_SKU_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<GoodsSkuBean>>> getV2SkuList(@Body V2SkuListParam param);

    /**
     * Payload GoodsSpuBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.V2_SPU_INFO)
    Observable<BaseResponse<GoodsSpuBean>> getV2SpuInfo(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_VIDEO_INFO)
    Observable<BaseResponse<String>> getVideoInfo(@FieldMap RequestParams params);

    /**
     * Payload VideoResourceLoad.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.VIDEO_RESOURCE_LOAD)
    Observable<BaseResponse<VideoResourceLoad>> getVideoResourceLoad(@FieldMap RequestParams params);

    /**
     * Payload VideoTokenBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.VIDEO_UPLOAD_TOKEN)
    Observable<BaseResponse<VideoTokenBean>> getVideoToken(@FieldMap RequestParams params);

    /**
     * Paged ContactListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTRACT_LIST_WITHOUT_PERMISSION)
    Observable<BaseResponse<BaseListResponseData<ContactListBean>>> getWithoutPermContactContentList(@FieldMap RequestParams params);

    /**
     * WoodAOrderListParams body; payload WoodAOrderBean.
     */
    @POST(Constants.PATH.WOOD_CASH_A_ORDER_LIST)
    Observable<BaseResponse<WoodAOrderBean>> getWoodAOrderList(@Body WoodAOrderListParams param);

    /**
     * OrderListParams body, shared with postCompanyOrderList and postSupplierOrderList; payload
     * MyOrderListBean.
     */
    @POST(Constants.PATH.WOOD_CASH_AUDIT_LIST)
    Observable<BaseResponse<MyOrderListBean>> getWoodAuditList(@Body OrderListParams param);

    /**
     * Bare List of OrderListCategoryBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.WOOD_ORDER_STATUS_LIST)
    Observable<BaseResponse<List<OrderListCategoryBean>>> getWoodOrderStatusLst(@FieldMap RequestParams params);

    /**
     * Paged WoodReportItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.WOOD_REPORT_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<WoodReportItemBean>>> getWoodReportList(@FieldMap RequestParams params);

    /**
     * Bare List of WoodSOrderItemBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.WOOD_CASH_S_ORDER_LIST)
    Observable<BaseResponse<List<WoodSOrderItemBean>>> getWoodSOrderList(@FieldMap RequestParams params);

    /**
     * A list of Strings is the whole body; payload is a list of WoodYsSOrderListBean, the same
     * type getWoodYsSOrderList returns.
     */
    @POST(Constants.PATH.ORDER_WOOD_S_ORDER_LISTBYIDS)
    Observable<BaseResponse<List<WoodYsSOrderListBean>>> getWoodSOrderListByIds(@Body List<String> list);

    /**
     * Payload WoodReportInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_WOOD_YS_REPORT_INFO)
    Observable<BaseResponse<WoodReportInfoBean>> getWoodYsDetail(@FieldMap RequestParams params);

    /**
     * Payload is a Map from String keys to lists of WoodYsAcceptanceOptionsBean, so groups are
     * keyed by whatever strings the reply uses.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_WOOD_YS_INSTALLATION_EFFECTS)
    Observable<BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>>> getWoodYsInstallationEffects(@FieldMap RequestParams params);

    /**
     * Bare List of WoodYsSOrderListBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_WOOD_YS_S_ORDER)
    Observable<BaseResponse<List<WoodYsSOrderListBean>>> getWoodYsSOrderList(@FieldMap RequestParams params);

    /**
     * The list of PriceAttachmentUpdateFileBean itself is the body; Object payload.
     */
    @POST(Constants.PATH.PRICE_ATTACHMENT_UPDATE)
    Observable<BaseResponse<Object>> goodsAttachmentUpdateFile(@Body List<PriceAttachmentUpdateFileBean> list);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_MACHINING)
    Observable<BaseResponse> machining(@Body OrderOperateBeanParams param);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_METERAGE)
    Observable<BaseResponse> meterage(@Body OrderOperateBeanParams param);

    /**
     * BillReplenishmentParams body; payload SubmitReplenishmentResultBean.
     */
    @POST(Constants.PATH.ORDER_BILL_REPLENISHMENT)
    Observable<BaseResponse<SubmitReplenishmentResultBean>> orderBillReplenishment(@Body BillReplenishmentParams param);

    /**
     * ChangOrderInfoParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_CHANGE)
    Observable<BaseResponse> orderChange(@Body ChangOrderInfoParams param);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_COMPLETE_PROCESS)
    Observable<BaseResponse> orderComplete(@Body OrderOperateBeanParams param);

    /**
     * Returns OrderContactInfo, the same type getOrderContactInfo reads.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_INFO_UPDATE)
    Observable<BaseResponse<OrderContactInfo>> orderInfoUpdate(@FieldMap RequestParams params);

    /**
     * Payload is a Map of String to String.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_AUDIT)
    Observable<BaseResponse<Map<String, String>>> postBillAudit(@FieldMap RequestParams params);

    /**
     * DimApprovalParam body, like billPriceDimEdit; raw reply.
     */
    @POST(Constants.PATH.BILL_PRICE_DIM_APPROVAL)
    Observable<BaseResponse> postBillPriceDimApproval(@Body DimApprovalParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_DISPATCH)
    Observable<BaseResponse> postClueDispatch(@FieldMap RequestParams params);

    /**
     * OrderListParams body; payload MyOrderListBean.
     */
    @POST(Constants.PATH.COMPANY_ORDER_LIST_POST)
    Observable<BaseResponse<MyOrderListBean>> postCompanyOrderList(@Body OrderListParams param);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEDUCT_REPORT_RECALL)
    Observable<BaseResponse<Boolean>> postDeductReportRecall(@FieldMap RequestParams params);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DEDUCT_REPORT_SUBMIT)
    Observable<BaseResponse<Boolean>> postDeductReportSubmit(@FieldMap RequestParams params);

    /**
     * LinkSiteListParam body; paged OrderAllListBean.
     */
    @POST(Constants.PATH.ORDERS_LIST_BY_LINK_SITE)
    Observable<BaseResponse<BaseJavaListResponseData<OrderAllListBean>>> postOrdersListByLinkIdCateIds(@Body LinkSiteListParam param);

    /**
     * CollaPriceBatchAcceptParams body; raw reply.
     */
    @POST(Constants.PATH.PRICE_RFQ_BATCH_ACCEPT)
    Observable<BaseResponse> postPriceRfqBatchAccept(@Body CollaPriceBatchAcceptParams param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_RFQ_REJECT)
    Observable<BaseResponse> postPriceRfqReject(@FieldMap RequestParams params);

    /**
     * CreateDecEntCollPriceParams body; raw reply.
     */
    @POST(Constants.PATH.PRICE_RFQ_SAVE)
    Observable<BaseResponse> postSavePriceRfqSave(@Body CreateDecEntCollPriceParams param);

    /**
     * Payload SettlementApplyCancelBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SETTLEMENT_APPLY_CANCEL)
    Observable<BaseResponse<SettlementApplyCancelBean>> postSettlementApplyCancel(@FieldMap RequestParams params);

    /**
     * Bare List of SupplierCompanyBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_LIST_BY_BRAND)
    Observable<BaseResponse<List<SupplierCompanyBean>>> postSupplierListByBrand(@FieldMap RequestParams params);

    /**
     * OrderListParams body; payload MyOrderListBean.
     */
    @POST(Constants.PATH.SUPPLIER_ORDER_LIST_POST)
    Observable<BaseResponse<MyOrderListBean>> postSupplierOrderList(@Body OrderListParams param);

    /**
     * Takes the same ApprovalPreSubmitFormParams as submitApprovalForm but returns a list of
     * ApprovalMakeingAuditMenItemBean instead of a String.
     */
    @POST(Constants.PATH.APPROVAL_PRE_SUBMIT_FORM)
    Observable<BaseResponse<List<ApprovalMakeingAuditMenItemBean>>> preSubmitApprovalForm(@Body ApprovalPreSubmitFormParams param);

    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_ATTACHMENT_DEL)
    Observable<BaseResponse<Object>> priceAttachmentDelFile(@FieldMap RequestParams params);

    /**
     * Bare List of String.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PRICE_DIM_MATERIAL)
    Observable<BaseResponse<List<String>>> priceDimMaterial(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_DIARY_DEL)
    Observable<BaseResponse> projectDiaryDel(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_RECORD_DEL)
    Observable<BaseResponse> projectDiaryDelRecord(@FieldMap RequestParams params);

    /**
     * Payload ShareBean, the type submitInspectDiaryPublish and submitProjectInspectCreate also
     * return.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_DIARY_SAVE)
    Observable<BaseResponse<ShareBean>> projectDiarySave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_EDIT)
    Observable<BaseResponse> projectEdit(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_MATERIAL_SAVE)
    Observable<BaseResponse> projectMatrialAdd(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_NODE_SUPPLIER_SET)
    Observable<BaseResponse> projectNodeSupplierSet(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_OWNER_MODIFY)
    Observable<BaseResponse> projectOwnerModify(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_PLACE_ORDER)
    Observable<BaseResponse> projectPlaceOrder(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_PLAN_APPLY)
    Observable<BaseResponse> projectPlanApply(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_PLAN_COPY)
    Observable<BaseResponse> projectPlanCopy(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_SAVE)
    Observable<BaseResponse> projectSave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SIGN_LOCATION)
    Observable<BaseResponse> projectSignLocation(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_START_SET)
    Observable<BaseResponse> projectStartSet(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_STOPPAGE_RESTORE)
    Observable<BaseResponse> projectStopPageRestore(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_WARRANTY_ADD)
    Observable<BaseResponse> projectWarrantAdd(@FieldMap RequestParams params);

    /**
     * One of five camera calls, with the mirror, start, stop and update calls, that take form
     * fields and return a raw reply.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_DELETE)
    Observable<BaseResponse> putProjectCameraDelete(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_MIRROR)
    Observable<BaseResponse> putProjectCameraMirror(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_START)
    Observable<BaseResponse> putProjectCameraStart(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_STOP)
    Observable<BaseResponse> putProjectCameraStop(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_UPDATE)
    Observable<BaseResponse> putProjectCameraUpdate(@FieldMap RequestParams params);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_RECEIVE_GOODS)
    Observable<BaseResponse> receiveGoods(@Body OrderOperateBeanParams param);

    /**
     * Payload TaskUnFinishBean, the same type getTaskUnfinishNum returns.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUMMARY_HIDE_GROUP)
    Observable<BaseResponse<TaskUnFinishBean>> removeMsgGroup(@FieldMap RequestParams params);

    /**
     * Sends ServiceTeamDeleteUserstParams as the body, whereas addServiceTeamUser splits its data
     * between the query string and a list body.
     */
    @POST(Constants.PATH.SERVICE_TEAM_REMOVE_USER)
    Observable<BaseResponse<Object>> removeServiceTeamUser(@Body ServiceTeamDeleteUserstParams param);

    /**
     * Boolean payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONFIRM_SAP_TRADEIN_ORDER)
    Observable<BaseResponse<Boolean>> sapTradeIn(@FieldMap RequestParams params);

    /**
     * CashCustomerSaveInfoBean body; raw reply.
     */
    @POST(Constants.PATH.CASH_CUSTOMER_SAVE_INFO)
    Observable<BaseResponse> savaCashCustomerInfo(@Body CashCustomerSaveInfoBean param);

    /**
     * SaveClientCustomerParams body, shared with updateClientCustomerInfo; both return
     * SaveClientResultBean.
     */
    @POST(Constants.PATH.CLIENT_CUSTOMER_INFO_SAVE)
    Observable<BaseResponse<SaveClientResultBean>> saveClientCustomerInfo(@Body SaveClientCustomerParams param);

    /**
     * SaveDimAuditRequestParams body; raw reply.
     */
    @POST(Constants.PATH.PRICE_DIM_AUDIT_SAVE)
    Observable<BaseResponse> saveDimAudit(@Body SaveDimAuditRequestParams param);

    /**
     * Its body type PriceSpecialLastBean is the payload type of getPriceSpecapplyGetlast.
     */
    @POST(Constants.PATH.PRICE_SPECAPPLY_SAVE)
    Observable<BaseResponse> savePriceSpecapply(@Body PriceSpecialLastBean param);

    /**
     * SiteJobOrderSaveParam body, like editSiteJobOrder.
     */
    @POST(Constants.PATH.SITE_JOB_ORDER_SAVE)
    Observable<BaseResponse> saveSiteJobOrder(@Body SiteJobOrderSaveParam param);

    @FormUrlEncoded
    @POST(Constants.PATH.WOOD_ORDER_ITEM_RETURN_LIST)
    Observable<BaseResponse<List<SelectWoodPartBackSOrderListBean>>> selectWoodOrderItemReturnList(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_SMS)
    Observable<BaseResponse<Object>> sendCustomerSms(@FieldMap RequestParams params);

    /**
     * SettlementAttachmentUpdateParam body; raw reply.
     */
    @POST(Constants.PATH.ORDER_SETTLEMENT_UPDATE_ATTACHMENT)
    Observable<BaseResponse> settlementUpdateAttachment(@Body SettlementAttachmentUpdateParam param);

    /**
     * Same UnitConvertParam body and reply list as getProductMoneyAmount, on the simple path.
     */
    @POST(Constants.PATH.SKU_UNIT_CONVERT_SIMPLE)
    Observable<BaseResponse<List<UnitsConvertBean>>> skuUnitConvertSimple(@Body UnitConvertParam param);

    /**
     * AccessoryManifestSubmitOrderParams body; payload SubmitAccessoryOrderResultBean.
     */
    @POST(Constants.PATH.ACCESSORY_MANIFEST_SUBMIT_ORDER)
    Observable<BaseResponse<SubmitAccessoryOrderResultBean>> submitAccessoryManifestOrder(@Body AccessoryManifestSubmitOrderParams param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_ADD_ADDITION)
    Observable<BaseResponse> submitAddAddition(@FieldMap RequestParams params);

    /**
     * AddSpaceParam body, the type submitAddSpace also sends.
     */
    @POST(Constants.PATH.SPACE_ADD_COMPANY_BATCH)
    Observable<BaseResponse> submitAddCompanySpace(@Body AddSpaceParam param);

    /**
     * AddCustomerSpaceParam body; raw reply.
     */
    @POST(Constants.PATH.CUSTOMER_SPACE_SAVE)
    Observable<BaseResponse> submitAddCustomerSpace(@Body AddCustomerSpaceParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_SPACE_CREATE)
    Observable<BaseResponse> submitAddOrderSpace(@FieldMap RequestParams params);

    /**
     * AddPropertyInfoParam body; payload PropertyAddBean.
     */
    @POST(Constants.PATH.PROJECT_TASK_SAVE)
    Observable<BaseResponse<PropertyAddBean>> submitAddProperty(@Body AddPropertyInfoParam param);

    /**
     * AddAddressParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_ADDRESS_SAVE)
    Observable<BaseResponse> submitAddress(@Body AddAddressParams param);

    /**
     * Same AddSpaceParam body as submitAddCompanySpace, on SPACE_ADD_BATCH.
     */
    @POST(Constants.PATH.SPACE_ADD_BATCH)
    Observable<BaseResponse> submitAddSpace(@Body AddSpaceParam param);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_COMMENT)
    Observable<BaseResponse<String>> submitAppEventComment(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_LIKE)
    Observable<BaseResponse> submitAppEventLike(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EVENT_OWNER_VISIBLE)
    Observable<BaseResponse> submitAppEventOwnerVisible(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_EXEC_STATUS_UPDATE)
    Observable<BaseResponse> submitAppExecStatusUpdate(@FieldMap RequestParams params);

    /**
     * A Map of String to Object is converted as the body, so its keys become the top-level body
     * fields; step two takes a typed SubmitApplyTwoParam, and both return
     * SubmitApplyOneResultBean.
     */
    @POST(Constants.PATH.APPLY_STEP_ONE)
    Observable<BaseResponse<SubmitApplyOneResultBean>> submitApplyStepOne(@Body Map<String, Object> params);

    /**
     * SubmitApplyTwoParam body; same result type as step one.
     */
    @POST(Constants.PATH.APPLY_STEP_TWO)
    Observable<BaseResponse<SubmitApplyOneResultBean>> submitApplyStepTwo(@Body SubmitApplyTwoParam param);

    @FormUrlEncoded
    @POST(Constants.PATH.APP_RECORD_LIKE)
    Observable<BaseResponse> submitAppRecordLike(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.APP_RECORD_OWNER_VISIBLE)
    Observable<BaseResponse> submitAppRecordOwnerVisible(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.APP_REJECT_COMMENT)
    Observable<BaseResponse<String>> submitAppRejectComment(@FieldMap RequestParams params);

    /**
     * ApprovalPreSubmitFormParams body; String payload.
     */
    @POST(Constants.PATH.APPROVAL_SUBMIT_FORM)
    Observable<BaseResponse<String>> submitApprovalForm(@Body ApprovalPreSubmitFormParams param);

    /**
     * ApprovalOperateSubmitParams body; String payload.
     */
    @POST(Constants.PATH.APPROVAL_PROCESS_SUBMIT_OPERATE)
    Observable<BaseResponse<String>> submitApprovalOperate(@Body ApprovalOperateSubmitParams param);

    /**
     * Payload WorkFormSubmitResultBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_CREATE)
    Observable<BaseResponse<WorkFormSubmitResultBean>> submitAppTaskCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_EDIT)
    Observable<BaseResponse> submitAppTaskEdit(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_PROGRESS_CREATE)
    Observable<BaseResponse> submitAppTaskProgressCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_PROGRESS_UPDATE)
    Observable<BaseResponse> submitAppTaskProgressUpdate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CONTENT_AUDIT_DEAL_WITH)
    Observable<BaseResponse> submitAuditDealWith(@FieldMap RequestParams params);

    /**
     * OrderOperateBeanParams body, but unlike the other order step calls it returns a typed
     * BackOrderAllBean.
     */
    @POST(Constants.PATH.ORDER_ALL_BACK)
    Observable<BaseResponse<BackOrderAllBean>> submitBackAllOrder(@Body OrderOperateBeanParams param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_CHANGE_TEMP)
    Observable<BaseResponse> submitBillChangeTemp(@FieldMap RequestParams params);

    /**
     * BillSaveCheckParam body; payload BillSaveCheckBean, as for billSaveCheck.
     */
    @POST(Constants.PATH.BILL_CHANGE_TEMP_CHECK)
    Observable<BaseResponse<BillSaveCheckBean>> submitBillChangeTempCheck(@Body BillSaveCheckParam param);

    /**
     * Payload BillBriefBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_DISCOUNT_BIND)
    Observable<BaseResponse<BillBriefBean>> submitBillDiscountBind(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CANCEL_SUBMIT_PROJECT)
    Observable<BaseResponse> submitCancelSubmitProject(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_CART_CHANGEADDRESS)
    Observable<BaseResponse> submitChangeAddress(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SET_CLIENT_READER)
    Observable<BaseResponse> submitClientReader(@FieldMap RequestParams params);

    /**
     * Payload SignInResultBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_SAVE_CLOCKIN)
    Observable<BaseResponse<SignInResultBean>> submitClockIn(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMMON_SETREAD)
    Observable<BaseResponse> submitCommonSetread(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.COMPLETE_SUBMIT_PROJECT)
    Observable<BaseResponse> submitCompleteProject(@FieldMap RequestParams params);

    /**
     * CompleteReturnSubmitOrderParams body; payload CreateCompleteReturnOrderResultBean, the same
     * type updateCompleteReturnOrder returns.
     */
    @POST(Constants.PATH.SUBMIT_COMPLETE_RETURN_ORDER)
    Observable<BaseResponse<CreateCompleteReturnOrderResultBean>> submitCompleteReturnOrder(@Body CompleteReturnSubmitOrderParams param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.UPDATE_CONTRACT_DATE)
    Observable<BaseResponse> submitContractDate(@FieldMap RequestParams params);

    /**
     * String payload; the offline variant below shares its shape.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUBMIT_CONTRACT_TO_AUDIT)
    Observable<BaseResponse<String>> submitContractToAudit(@FieldMap RequestParams params);

    /**
     * Same String reply as submitContractToAudit, on the offline path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUBMIT_CONTRACT_TO_AUDIT_OFFLINE)
    Observable<BaseResponse<String>> submitContractToAuditOffline(@FieldMap RequestParams params);

    /**
     * Payload SpaceUpdateResult.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_SPACE_COPY)
    Observable<BaseResponse<SpaceUpdateResult>> submitCopySpace(@FieldMap RequestParams params);

    /**
     * ApplyCouponParam body; payload CouponApplyResultBean.
     */
    @POST(Constants.PATH.COUPON_APPLY_SAVE)
    Observable<BaseResponse<CouponApplyResultBean>> submitCouponApplySave(@Body ApplyCouponParam param);

    /**
     * CustomerAddOrderParam body; raw reply, unlike submitCsrOrder, which returns a typed result.
     */
    @POST(Constants.PATH.CSR_RE_PLACEORDER)
    Observable<BaseResponse> submitCsrAddOrder(@Body CustomerAddOrderParam param);

    /**
     * CustomerOrderParam body; payload SubmitCsrOrderResultBean.
     */
    @POST(Constants.PATH.CSR_PLACEORDER)
    Observable<BaseResponse<SubmitCsrOrderResultBean>> submitCsrOrder(@Body CustomerOrderParam param);

    /**
     * AttachmentUpdateFileParam body; Object payload.
     */
    @POST(Constants.PATH.BILL_UPDATE_FILE)
    Observable<BaseResponse<Object>> submitCsrUpdateFile(@Body AttachmentUpdateFileParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_DECORATION_VIDEO_UPLOAD)
    Observable<BaseResponse> submitDecorationVideoUpload(@FieldMap RequestParams params);

    /**
     * String payload.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.DELAY_COMPANY_AUDIT)
    Observable<BaseResponse<String>> submitDelayCompanyAudit(@FieldMap RequestParams params);

    /**
     * SubmitDeleteOrderParams body; raw reply.
     */
    @POST(Constants.PATH.ITEM_DEL_BATCH)
    Observable<BaseResponse> submitDeleteOrder(@Body SubmitDeleteOrderParams param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.USE_FORM_REMOVE)
    Observable<BaseResponse> submitDeleteSheet(@FieldMap RequestParams params);

    /**
     * DeleteSpaceParam body; payload SpaceUpdateResult.
     */
    @POST(Constants.PATH.SPACE_DEL_BATCH)
    Observable<BaseResponse<SpaceUpdateResult>> submitDeleteSpace(@Body DeleteSpaceParam param);

    /**
     * HouseTypeParam body; String payload.
     */
    @POST(Constants.PATH.DETAIL_SIMPLE_SAVE)
    Observable<BaseResponse<String>> submitDetailSimpleSave(@Body HouseTypeParam param);

    /**
     * AddOrderNoticeParam body; payload PropertyAddBean, as for submitAddProperty.
     */
    @POST(Constants.PATH.EVENT_NOTICE_SUPPLIER)
    Observable<BaseResponse<PropertyAddBean>> submitEventNoticeSupplier(@Body AddOrderNoticeParam param);

    /**
     * SubmitOrgSettParam body, shared with the other three settlement audit batch calls; raw
     * reply.
     */
    @POST(Constants.PATH.AUDIT_APPROVE_BATCH)
    Observable<BaseResponse> submitFirstOrgSettAuditApprove(@Body SubmitOrgSettParam param);

    /**
     * SubmitOrgSettParam body; raw reply.
     */
    @POST(Constants.PATH.PRELIMINARY_AUDIT_REJECT_BATCH)
    Observable<BaseResponse> submitFirstOrgSettAuditReject(@Body SubmitOrgSettParam param);

    /**
     * ContractFormParam body; payload StructInfo.
     */
    @POST(Constants.PATH.FORM_VALUE_SAVE)
    Observable<BaseResponse<StructInfo>> submitFormValueSave(@Body ContractFormParam param);

    /**
     * The list of AddGoodsParams itself is the body; raw reply.
     */
    @POST(Constants.PATH.BILL_ITEM_ADD_BATCH)
    Observable<BaseResponse> submitGoodsToBill(@Body List<AddGoodsParams> list);

    /**
     * Payload ShareBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_DIARY_PUBLISH)
    Observable<BaseResponse<ShareBean>> submitInspectDiaryPublish(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.INSPECT_SAVE)
    Observable<BaseResponse> submitInspectSave(@FieldMap RequestParams params);

    /**
     * Payload Summary.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_INSPECT_TEXT)
    Observable<BaseResponse<Summary>> submitInspectText(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SET_MESSAGE_READER)
    Observable<BaseResponse> submitMessageReader(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SET_MESSAGE_READER_ALL)
    Observable<BaseResponse> submitMessageReaderAll(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.NODE_COMMENT_ADD)
    Observable<BaseResponse> submitNodeCommentAdd(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_FORM_DATA_SAVE)
    Observable<BaseResponse> submitNodeForm(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.ORDER_PRODUCT_ACCEPT)
    Observable<BaseResponse> submitOrderProductAccept(@FieldMap RequestParams params);

    /**
     * EditGoods4OrderParam body; payload ReplaceProductResponse.
     */
    @POST(Constants.PATH.ORDER_REPLACE_PRODUCT)
    Observable<BaseResponse<ReplaceProductResponse>> submitOrderReplaceProduct(@Body EditGoods4OrderParam param);

    /**
     * SettPayParams body; String payload.
     */
    @POST(Constants.PATH.ORDER_SETTLEMENT_EDIT)
    Observable<BaseResponse<String>> submitOrderSettlementEdit(@Body SettPayParams param);

    /**
     * SubmitOrgSettParam body; raw reply.
     */
    @POST(Constants.PATH.SETTLEMENT_AUDIT_APPROVE_BATCH)
    Observable<BaseResponse> submitOrgSettAuditApprove(@Body SubmitOrgSettParam param);

    /**
     * SubmitOrgSettParam body; raw reply.
     */
    @POST(Constants.PATH.AUDIT_REJECT_BATCH)
    Observable<BaseResponse> submitOrgSettAuditReject(@Body SubmitOrgSettParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CHANGE_OWNER_VISIBLE)
    Observable<BaseResponse> submitOwnerVisible(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CAMERA_ADD)
    Observable<BaseResponse> submitProjectCameraAdd(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CHANGE_ADJUSTPLAN)
    Observable<BaseResponse> submitProjectChangeAdjustplan(@FieldMap RequestParams params);

    /**
     * Payload ProjectChangeSaveBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_CHANGE_SAVE)
    Observable<BaseResponse<ProjectChangeSaveBean>> submitProjectChangeSave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.FORM_DATA_SAVE)
    Observable<BaseResponse> submitProjectForm(@FieldMap RequestParams params);

    /**
     * Payload ShareBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INSPECT_CREATE)
    Observable<BaseResponse<ShareBean>> submitProjectInspectCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_INSPECT_STATUS_UPDATE)
    Observable<BaseResponse> submitProjectInspectStatusUpdate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_NODE_DATE_SET)
    Observable<BaseResponse> submitProjectNodeDateSet(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_RETURN_VISIT_SAVE)
    Observable<BaseResponse> submitProjectReturnVisitSave(@FieldMap RequestParams params);

    /**
     * Single PropertyInfoBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_TASK_AUDIT)
    Observable<BaseResponse<PropertyInfoBean>> submitProjectTaskAudit(@FieldMap RequestParams params);

    /**
     * Like submitApplyStepOne, a Map body whose keys become top-level body fields, on the reapply
     * path.
     */
    @POST(Constants.PATH.REAPPLY_STEP_ONE)
    Observable<BaseResponse<SubmitApplyOneResultBean>> submitReapplyStepOne(@Body Map<String, Object> params);

    /**
     * SubmitApplyTwoParam body on the reapply path.
     */
    @POST(Constants.PATH.REAPPLY_STEP_TWO)
    Observable<BaseResponse<SubmitApplyOneResultBean>> submitReapplyStepTwo(@Body SubmitApplyTwoParam param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.RECORD_AUDIT)
    Observable<BaseResponse> submitRecordAudit(@FieldMap RequestParams params);

    /**
     * The body is a list of ProductCheckBean, the element type getBillProductCheck returns.
     */
    @POST(Constants.PATH.REQUIRED_BILL_PRODUCT_SAVE)
    Observable<BaseResponse> submitRequiredBillProductSave(@Body List<ProductCheckBean> list);

    /**
     * String payload; the offline variant below shares its shape.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OLCA_CONTRACT_RESEND)
    Observable<BaseResponse<String>> submitRestartOlca(@FieldMap RequestParams params);

    /**
     * Same String reply as submitRestartOlca, on the offline path.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.OLCA_CONTRACT_RESEND_OFFLINE)
    Observable<BaseResponse<String>> submitRestartOlcaOffLine(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SAVE_BIZ_ITEM)
    Observable<BaseResponse> submitSaveBizItem(@FieldMap RequestParams params);

    /**
     * A Map of String to Object is converted as the body; raw reply.
     */
    @POST(Constants.PATH.SETUP_PLANDATE_BATCH)
    Observable<BaseResponse> submitSettingSettDate(@Body Map<String, Object> map);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_FINISH)
    Observable<BaseResponse> submitSiteFinish(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_FINISH_RECOVERY)
    Observable<BaseResponse> submitSiteFinishRecovery(@FieldMap RequestParams params);

    /**
     * Payload SiteStopBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_STOPPAGE_SAVE)
    Observable<BaseResponse<SiteStopBean>> submitStopSave(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_TASK_UPDATE_EXECUTIVE_STATUS)
    Observable<BaseResponse> submitSupplierAppExecStatusUpdate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_TASK_PROGRESS_CREATE)
    Observable<BaseResponse> submitSupplierAppTaskProgressCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_TASK_DELETE)
    Observable<BaseResponse> submitTaskDelete(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_ARCHIVES)
    Observable<BaseResponse> submitTicketArchives(@FieldMap RequestParams params);

    /**
     * The list of TicketCancelParams itself is the body; raw reply.
     */
    @POST(Constants.PATH.TICKET_NEW_BATCH_WITHDRAWAL)
    Observable<BaseResponse> submitTicketCancelData(@Body List<TicketCancelParams> list);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_CREATE)
    Observable<BaseResponse> submitTicketCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_PROGRESS_CREATE)
    Observable<BaseResponse> submitTicketProgressCreate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TASK_TRANSFER_EXECUTIVE)
    Observable<BaseResponse> submitTransferExecutive(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.UPDATE_CONTRACT_DATE_NO_DATE)
    Observable<BaseResponse> submitUpdateContractNoDate(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.PROJECT_UPDATE_STATUS)
    Observable<BaseResponse> submitUpdateSiteStatus(@FieldMap RequestParams params);

    /**
     * Payload IdNamePairBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.BILL_UPDATE_STATE)
    Observable<BaseResponse<IdNamePairBean>> submitUpdateState(@FieldMap RequestParams params);

    /**
     * Payload VideoTokenBean.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.APP_VIDEO_UPLOAD)
    Observable<BaseResponse<VideoTokenBean>> submitVideoUpload(@FieldMap RequestParams params);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.TICKET_WITHDRAWALOFAPPEAL)
    Observable<BaseResponse> submitWithdrawalOfAppeal(@FieldMap RequestParams params);

    /**
     * AzReportParam body; raw reply.
     */
    @POST(Constants.PATH.WOOD_AZ_REPORT)
    Observable<BaseResponse> submitWoodAzReport(@Body AzReportParam param);

    /**
     * WoodYsReportRequestParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_WOOD_YS_REPORT)
    Observable<BaseResponse> submitWoodYsReport(@Body WoodYsReportRequestParams param);

    /**
     * The list of SupplierAddCompanySkuSpaceParams itself is the body; raw reply.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_ADD_GOODS_SPACE)
    Observable<BaseResponse> supplierAddCollaboratGoodsSpace(@Body List<SupplierAddCompanySkuSpaceParams> list);

    /**
     * SupplierConfirmBackParam body, shared with supplierBackOrderProduct; Boolean payload.
     */
    @POST(Constants.PATH.SUPPLIER_CONFIRM_BACK)
    Observable<BaseResponse<Boolean>> supplierBackOrder(@Body SupplierConfirmBackParam param);

    /**
     * Same body and Boolean reply as supplierBackOrder.
     */
    @POST(Constants.PATH.SUPPLIER_CONFIRM_BACK_PRODUCT)
    Observable<BaseResponse<Boolean>> supplierBackOrderProduct(@Body SupplierConfirmBackParam param);

    /**
     * Literal path with no leading "/", resolved relative to the base URL's path;
     * OrderConfirmBeanParams body.
     */
    @POST("api/zf/v2/app/order/order/billTask/supplier/cancel")
    Observable<BaseResponse<Boolean>> supplierCancelOrder(@Body OrderConfirmBeanParams param);

    /**
     * SupplierCollaboratChangeGoodsParams body with a raw reply; supplierCollaboratChangeGoodsNew
     * sends the same type and gets a typed bean.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_CHANGE_GOODS)
    Observable<BaseResponse> supplierCollaboratChangeGoods(@Body SupplierCollaboratChangeGoodsParams param);

    /**
     * Relative literal path; same body as supplierCollaboratChangeGoods but parses the payload as
     * SupplierCollaboratDetailsGoodsBean.
     */
    @POST("api/zf/v2/app/price/rfq/item/save/new")
    Observable<BaseResponse<SupplierCollaboratDetailsGoodsBean>> supplierCollaboratChangeGoodsNew(@Body SupplierCollaboratChangeGoodsParams param);

    /**
     * SupplierCollaboratDeleteGoodsParams body; raw reply.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_DELETE_GOODS)
    Observable<BaseResponse> supplierCollaboratDeleteGoods(@Body SupplierCollaboratDeleteGoodsParams param);

    /**
     * SupplierCollaboratSubmitGoodsParams body; raw reply.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_SUBMIT)
    Observable<BaseResponse> supplierCollaboratSubmit(@Body SupplierCollaboratSubmitGoodsParams param);

    /**
     * OrderConfirmBeanParams body; Boolean payload.
     */
    @POST(Constants.PATH.SUPPLIER_CONFIRM_ORDER)
    Observable<BaseResponse<Boolean>> supplierConfirmOrder(@Body OrderConfirmBeanParams param);

    /**
     * SupplierCollaborativeFixGoodsPriceParams body, shared with the sale-price and strike calls;
     * Object payload.
     */
    @POST(Constants.PATH.SUPPLIER_FIX_GOODS_CALCULATE_PRICE)
    Observable<BaseResponse<Object>> supplierFixGoodsCalculatePrice(@Body SupplierCollaborativeFixGoodsPriceParams param);

    /**
     * Same body and Object reply as supplierFixGoodsCalculatePrice.
     */
    @POST(Constants.PATH.SUPPLIER_FIX_GOODS_SALE_PRICE)
    Observable<BaseResponse<Object>> supplierFixGoodsSalePrice(@Body SupplierCollaborativeFixGoodsPriceParams param);

    /**
     * Same body and Object reply as supplierFixGoodsCalculatePrice.
     */
    @POST(Constants.PATH.SUPPLIER_FIX_GOODS_STRIKE)
    Observable<BaseResponse<Object>> supplierFixGoodsStrike(@Body SupplierCollaborativeFixGoodsPriceParams param);

    /**
     * SupplierGetCompanySkuParams body; single GoodsSkuBean.
     */
    @POST(Constants.PATH.SUPPLIER_COLLABORAT_GET_COMPANY_SKUINFO)
    Observable<BaseResponse<GoodsSkuBean>> supplierGetCompanySkuInfo(@Body SupplierGetCompanySkuParams param);

    @FormUrlEncoded
    @POST(Constants.PATH.SUPPLIER_SYNERGY_ORDER_DIARY_LIST)
    Observable<BaseResponse<SupplierNodeDetailsDiaryListBean>> supplierOrderDiaryList(@FieldMap RequestParams params);

    /**
     * AddSupplierSynergyParams body; payload AddSupplierSynergyBean.
     */
    @POST(Constants.PATH.SUPPLIER_PUBLISH_SYNERGY)
    Observable<BaseResponse<AddSupplierSynergyBean>> supplierPublishSynergy(@Body AddSupplierSynergyParams param);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.AUXILIARY_ORDER_NUM)
    Observable<BaseResponse> updateAuxiliaryOrderNum(@Body OrderOperateBeanParams param);

    @FormUrlEncoded
    @POST(Constants.PATH.UPDATE_BILL_GOODS_REMARK)
    Observable<BaseResponse<Object>> updateBillGoodsRemark(@FieldMap RequestParams params);

    /**
     * Same SaveClientCustomerParams body and result as saveClientCustomerInfo, on the update path.
     */
    @POST(Constants.PATH.CLIENT_CUSTOMER_INFO_UPDATE)
    Observable<BaseResponse<SaveClientResultBean>> updateClientCustomerInfo(@Body SaveClientCustomerParams param);

    /**
     * CompleteReturnUpdateOrderParams body; result type shared with submitCompleteReturnOrder.
     */
    @POST(Constants.PATH.UPDATE_COMPLETE_RETURN_ORDER)
    Observable<BaseResponse<CreateCompleteReturnOrderResultBean>> updateCompleteReturnOrder(@Body CompleteReturnUpdateOrderParams param);

    @FormUrlEncoded
    @POST(Constants.PATH.CONTENT_UPDATE_FORM_VALUE)
    Observable<BaseResponse> updateFormValueId(@FieldMap RequestParams params);

    /**
     * The list of BillGoodsUpdatePriceParams itself is the body; Object payload.
     */
    @POST(Constants.PATH.BILL_CHANGE_ITEM_PRICE)
    Observable<BaseResponse<Object>> updateGoodsPrice(@Body List<BillGoodsUpdatePriceParams> list);

    /**
     * ContractContentSaveParam body; String payload.
     */
    @POST(Constants.PATH.UPDATE_OLCA_STATUS)
    Observable<BaseResponse<String>> updateOlcaStatus(@Body ContractContentSaveParam param);

    /**
     * Offline twin of updateOlcaStatus.
     */
    @POST(Constants.PATH.UPDATE_OLCA_STATUS_OFFLINE)
    Observable<BaseResponse<String>> updateOlcaStatusOffline(@Body ContractContentSaveParam param);

    /**
     * OrderOperateBeanParams body; raw reply.
     */
    @POST(Constants.PATH.ORDER_VARIFY_CHECK)
    Observable<BaseResponse> varifyCheckParams(@Body OrderOperateBeanParams param);

    @POST(Constants.PATH.VIDEO_CREATE_UPLOAD_AUTH)
    Observable<BaseResponse<UploadAuthBean>> videoCreateUploadAuth(@Header("App-Name") String appName, @Header("App-Identifier") String appIdentifier, @Header("Os-Name") String osName, @Body VideoCreateParm param);

    /**
     * Same three per-call headers and UploadAuthBean reply as videoCreateUploadAuth, with a
     * VideoRefreshParm body.
     */
    @POST(Constants.PATH.VIDEO_REFRESH_UPLOAD_AUTH)
    Observable<BaseResponse<UploadAuthBean>> videoRefreshUploadAuth(@Header("App-Name") String appName, @Header("App-Identifier") String appIdentifier, @Header("Os-Name") String osName, @Body VideoRefreshParm param);

    /**
     * OrderConfirmBeanParams body; Boolean payload.
     */
    @POST(Constants.PATH.WOOD_CASH_HEAD_OFF_AUDIT)
    Observable<BaseResponse<Boolean>> woodCashHqAudit(@Body OrderConfirmBeanParams param);

    /**
     * WoodPartBackReqParam body; paged WoodPartBackSOrderListBean.
     */
    @POST(Constants.PATH.WOOD_ORDER_RETURN_LIST)
    Observable<BaseResponse<BaseListResponseData<WoodPartBackSOrderListBean>>> woodOrderReturnList(@Body WoodPartBackReqParam param);

    @FormUrlEncoded
    @POST(Constants.PATH.CONFIRM_WOOD_SAP_TRADEIN_ORDER)
    Observable<BaseResponse<Boolean>> woodSapTradeIn(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE_APPLY_BTN_LIST)
    Observable<BaseResponse<List<String>>> getClueAbandonExamineApplyBtnList(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE_LIST)
    Observable<BaseResponse<BaseJavaListResponseData<ClueAbandonExamineBean>>> getClueAbandonExamineList(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON)
    Observable<BaseResponse> getClueAbandon(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CLUE_ABANDON_EXAMINE)
    Observable<BaseResponse> getClueAbandonExamine(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_DISPATCH_USER)
    Observable<BaseResponse<List<UserBean>>> getCustomerDispatchUserList(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_DISPATCH)
    Observable<BaseResponse> customerDispatch(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_REDEPLOY_USER)
    Observable<BaseResponse<List<UserBean>>> getCustomerRedeployUser(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_ORDER_INFO)
    Observable<BaseResponse<AssignListBean>> getCustomerOrderInfo(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.ERROR_RECORD_SAVE)
    Observable<BaseResponse> submitErrorRecord(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.APP_RELEASE_LOG)
    Observable<BaseResponse<BaseListResponseData<VersionLogBean>>> getAppReleaseLog(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.GET_PUSH_STATUS)
    Observable<BaseResponse<List<MessagePushOffBean>>> getPushStatus(@FieldMap RequestParams params);

    @FormUrlEncoded
    @POST(Constants.PATH.SET_PUSH_STATUS)
    Observable<BaseResponse> setPushStatus(@FieldMap RequestParams params);

    /**
     * ClueEntrySaveDataBean body; String payload, whereas customerEdit below takes form fields
     * with a raw reply.
     */
    @POST(Constants.PATH.CUSTOMER_SAVE)
    Observable<BaseResponse<String>> customerSave(@Body ClueEntrySaveDataBean param);

    /**
     * Form fields in, raw reply out.
     */
    @FormUrlEncoded
    @POST(Constants.PATH.CUSTOMER_EDIT)
    Observable<BaseResponse> customerEdit(@FieldMap RequestParams params);
}
