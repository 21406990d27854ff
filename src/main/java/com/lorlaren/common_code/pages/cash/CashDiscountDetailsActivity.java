/*
 * Shows one cash discount record and lets the user refresh it, approve or reject it, submit it for
 * approval, edit it, open its approval details, open its use events and preview its attachment.
 * initView fills the view model's request maps from the intent and login data, wires the views,
 * then after a short delay fetches page permission buttons and only then asks the view model for
 * details. The details LiveData drives fillData, which fills the screen and picks the buttons
 * shown from the record's status. A pass or reject result posts two EventBus events and closes the
 * page. The activity listens on EventBus between onCreate and onDestroy, reloading or closing when
 * those events arrive.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashDiscountDetailsBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.CashDiscountApprovalDetailsActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.cash.adapter.CashDiscountUseEventAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountDetailsViewModel;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binds the details layout to CashDiscountDetailsViewModel, whose detailsParam and dealParam maps
 * carry the request fields built here.
 */
public class CashDiscountDetailsActivity extends AppBaseVMActivity<ActivityCashDiscountDetailsBinding, CashDiscountDetailsViewModel> {


    /**
     * Record id from the intent extra; stays null when the extra is absent or empty.
     */
    String cashId;

    /**
     * Audit id from the latest loaded record, read when opening approval details; an empty id in a
     * later load keeps the earlier value.
     */
    String audit_id;

    CashDiscountUseEventAdapter useEventAdapter;


    /**
     * Permission buttons for the discount list page; set to an empty list when the permission
     * request fails.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;


    /**
     * The extra key "cashId" must match the key initParams reads back.
     */
    public static void startActivity(Context context, String cashid) {
        Intent intent = new Intent(context, CashDiscountDetailsActivity.class);
        intent.putExtra("cashId", cashid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so the subscriber methods below
        // only run while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public String getPageId() {
        return "";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_discount_details;
    }


    /**
     * Every load starts with the permission request, because getPerm is what triggers the details
     * request.
     */
    private void initPageData() {
        getPerm();
    }

    /**
     * Puts the record id into both request maps, as "id" for the details call and "discount_id"
     * for pass and reject; with no id, neither key is set.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = this.getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("cashId"))) {
                cashId = intent.getStringExtra("cashId");
                viewModel.detailsParam.put("id", cashId);
                viewModel.dealParam.put("discount_id", cashId);
            }
        }
        // The company bus id loses its "cmp#" marker, so "cmp#123" is sent as "123"; both maps get
        // the same value.
        viewModel.detailsParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.dealParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        // Only dealParam needs the current user id, for the pass and reject calls.
        viewModel.dealParam.put("add_user_id", LoginUtil.getUserId(mContext));

    }


    private void initHead() {
        binding.headView.setTitle("优惠详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // Parameters are set first so that handlers and the delayed load read filled maps.
        initParams();
        initHead();
        initRefreshView();
        initEvent();
        initUseRecycler();
        // The first load is posted 500 ms later on the content view rather than run at once.
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);

    }

    private void initUseRecycler() {
        useEventAdapter = new CashDiscountUseEventAdapter();
        binding.recyclerUseEvent.setAdapter(useEventAdapter);
        useEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the cash record behind the tapped use event, passing its record id as a
                // string.
                CashDetailsActivity.startActivity(CashDiscountDetailsActivity.this, String.valueOf(useEventAdapter.getData().get(position).getRecord_id()));
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {

                // A swipe in either direction reruns the whole chain, permissions and then
                // details.
                initPageData();
            }
        });
    }


    private void initEvent() {
        binding.llRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDealDialog(0);
            }
        });
        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDealDialog(1);
            }
        });
        binding.llSubmitApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission uses the id stored in detailsParam, which is the same value as cashId
                // when the intent carried one.
                ApprovalSelectSiteListActivity.startActivity(CashDiscountDetailsActivity.this, viewModel.detailsParam.get("id"), "cash_dis");
            }
        });

        binding.llApprovalDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens approval details with audit_id as last set by fillData, so it needs a
                // loaded record to carry an audit id.
                CashDiscountApprovalDetailsActivity.startActivity(CashDiscountDetailsActivity.this, cashId, audit_id);
            }
        });
    }


    /**
     * Type 1 passes and any other value rejects; nothing is sent unless the right button is
     * pressed.
     */
    private void showConfirmDealDialog(final int type) { //0 驳回  1 通过审核
        String message = type == 1 ? "通过审核" : "驳回";
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认" + message + "？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .setContentFontSize(15)
                .setLeftBtnFontSize(14)
                .setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(CashDiscountDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        // The view model calls use dealParam, which fillData has stamped with the
                        // loaded record's version.
                        if (type == 1) {
                            viewModel.cashDiscountPass();
                        } else {
                            viewModel.cashDiscountReject();
                        }
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });

    }


    /**
     * Ignores a null bean; otherwise fills every field and then sets buttons by status.
     */
    private void fillData(final CashDiscountDetailsBean itemsBeans) {
        if (null != itemsBeans) {

            // Sends back the version of the record the user saw with a later pass or reject.
            viewModel.dealParam.put("request_version", String.valueOf(itemsBeans.getVersion()));

            // Default amount text; disc type "1" replaces it with the disc value plus a suffix,
            // "2" rewrites the same formatted amount, any other type keeps this one.
            binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getReckon_amount()));

            if ("1".equals(itemsBeans.getDisc_type())) {
                binding.rtvTitle.setText("优惠折扣(折)");
                binding.tvAmount.setText(itemsBeans.getDisc_value() + "折");
            } else if ("2".equals(itemsBeans.getDisc_type())) {
                binding.rtvTitle.setText("优惠金额(元)");
                binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getReckon_amount()));
            }

            // The business item row and the remark row are hidden when their text is empty.
            binding.ctvBizItemName.setVisibility((TextUtils.isEmpty(itemsBeans.getBiz_item_name()))?View.GONE:View.VISIBLE);
            binding.ctvBizItemName.setRightText(itemsBeans.getBiz_item_name());
            binding.civCustomerInfo.setClientInfo(itemsBeans.getCsrClient(), false, true, false);

            if (null != itemsBeans.getPay_customer_dis_dto()) {
                // Without a business item name the fixed label is used; otherwise the amount type
                // name gets a suffix.
                binding.cltvContractMoney.setLeftText(TextUtils.isEmpty(itemsBeans.getBiz_item_name())?"应收金额":itemsBeans.getAmount_type_name()+"总应收");
                // An empty receivable amount shows "0.00" instead of going through the formatter.
                if (!TextUtils.isEmpty(itemsBeans.getPay_customer_dis_dto().getReceivable_amount())) {
                    binding.cltvContractMoney.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getPay_customer_dis_dto().getReceivable_amount()));
                } else {
                    binding.cltvContractMoney.setRightText("0.00");
                }

                binding.ctvHasDis.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getPay_customer_dis_dto().getApplied_des_price()));
            }

            // Only a non-empty list replaces the adapter data and shows the section; an empty or
            // null list leaves both as they were.
            if(null != itemsBeans.getUse_event() && itemsBeans.getUse_event().size()>0){
                useEventAdapter.setNewData(itemsBeans.getUse_event());
                binding.llUse.setVisibility(View.VISIBLE);
            }

            // Shows the creator name and add date joined by a bar, with the date passed through
            // DateUtils.getRemoveSecond.
            binding.ctvAddUserName.setRightText(itemsBeans.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getAdd_date()));

            binding.ctvRemark.setVisibility(TextUtils.isEmpty(itemsBeans.getRemark())?View.GONE:View.VISIBLE);
            binding.ctvRemark.setRightText(itemsBeans.getRemark());

            if (null != itemsBeans.getFileBean()) {
                binding.llFiles.setVisibility(View.VISIBLE);
                binding.tvFileName.setText(itemsBeans.getFileBean().getFile_name());
                // A name with no known mime type gets an empty string, so the icon helper always
                // receives a non-null value.
                String mime = AttachmentFileUtil.getMimeType(itemsBeans.getFileBean().getFile_name());
                if (TextUtils.isEmpty(mime)) {
                    mime = "";
                }
                AttachmentFileUtil.setFileTypeImg(mContext, binding.ivFile, mime, itemsBeans.getFileBean().getFile_path());
                binding.llFiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileClick(itemsBeans.getFileBean());
                    }
                });
            } else {
                binding.llFiles.setVisibility(View.GONE);
            }
            // Status text and color both come from CashStatusManager keyed by the numeric status;
            // the color string goes through Color.parseColor.
            binding.ctvDisStatus.setRightText(CashStatusManager.getInstance().getDisStatusById(itemsBeans.getStatus()));
            binding.ctvDisStatus.setRightTextColor(Color.parseColor(CashStatusManager.getInstance().getDisColorById(itemsBeans.getStatus())));


            if (!TextUtils.isEmpty(itemsBeans.getAudit_id())) {
                audit_id = itemsBeans.getAudit_id();
            }

            int status = itemsBeans.getStatus();

            // Shown by default; only status 1 hides it again.
            binding.llApprovalDetail.setVisibility(View.VISIBLE);
            // Status 1 shows the bottom bar with reject and agree hidden, so submit is the only
            // possible button.
            if(status == 1){
                binding.llBottomBtn.setVisibility(View.VISIBLE);
                binding.llRefuse.setVisibility(View.GONE);
                binding.llAgree.setVisibility(View.GONE);
                binding.llApprovalDetail.setVisibility(View.GONE);
                // only the creator may submit for approval or edit
                if(LoginUtil.getUserInfo(BaseApplication.getInstance()).getBus_user_id().equals(itemsBeans.getAdd_user_id())){
                    binding.llSubmitApproval.setVisibility(View.VISIBLE);
                    binding.headView.setRightText("编辑", new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            CashAddDiscountActivity.startActivity(mContext,itemsBeans.getId());
                        }
                    });
                }

            }else if(status == 2) {
                binding.llBottomBtn.setVisibility(View.GONE);

            }else if (status == 3){
                binding.llBottomBtn.setVisibility(View.GONE);
                binding.llRefuse.setVisibility(View.GONE);
                binding.llAgree.setVisibility(View.GONE);

            }else if(status == 4){
                binding.llBottomBtn.setVisibility(View.GONE);

            }else if (status == 5){
                binding.llBottomBtn.setVisibility(View.GONE);
                binding.llApprovalDetail.setVisibility(View.VISIBLE);
                binding.llApprovalDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CashDiscountApprovalDetailsActivity.startActivity(CashDiscountDetailsActivity.this, cashId, audit_id);
                    }
                });
            }

        }
    }

    /**
     * Starts the refresh spinner, then loads details whether or not the permission request
     * succeeds.
     */
    private void getPerm() {
        binding.swipyContainer.setRefreshing(true);

        // Permissions are requested with the discount list page key.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_discount_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                permButtonList = buttonList;
                viewModel.getCashDiscountDetails();
            }

            @Override
            public void buttonFailed(String msg) {
                permButtonList = new ArrayList<>();
                viewModel.getCashDiscountDetails();
            }
        });

    }


    /**
     * Maps view model events to the spinner and toasts, to fillData and to a finishing step after
     * pass or reject.
     */
    @Override
    protected void initViewObservable() {

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // A network error stops the spinner and toasts the throwable's text.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    // An API error shows its message but leaves the spinner as it is.
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }

            }
        });


        viewModel.cashDetailsData.observe(this, new Observer<CashDiscountDetailsBean>() {
            @Override
            public void onChanged(CashDiscountDetailsBean itemsBeans) {
                fillData(itemsBeans);
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posts both events, which this still-registered activity also receives, before
                // closing.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                finish();
            }
        });


    }

    /**
     * Picks a viewer from the mime type of the file name, matched after lowercasing.
     */
    private void fileClick(AttachmentFileBean fileBean) {
        String url = fileBean.getFile_path();
        // String concatenation turns a null path into the text "null" rather than null.
        String fullUrl = "" + url;
        String fileMime = AttachmentFileUtil.getMimeType(fileBean.getFile_name());
        if (TextUtils.isEmpty(fileMime)) {
            fileMime = "";
        }
        if (TextUtils.isEmpty(fileMime)) {
            if (fileMime.contains("dwg")) {
                fileMime = "dwg";
            }
        }
        // Image types open a one-photo pager, listed document types open the file viewer, "dwg" is
        // saved through ImageFileUtil and all others show a toast.
        switch (fileMime.toLowerCase()) {
            case "png":
            case "jpg":
            case "image":
            case "gif":
            case "jpeg":
                List<PhotoQualityBean> photoBeans = new ArrayList<>();
                PhotoQualityBean photoBean = new PhotoQualityBean();
                photoBean.setPath_big(fullUrl);
                photoBean.setPath_small(fullUrl);
                photoBean.setPath(fullUrl);
                photoBeans.add(photoBean);
                // The single photo uses the same URL for big, small and plain paths and opens at
                // index 0.
                PhotoPageActivity.startActivity(mContext, photoBeans, 0, false);
                break;
            case "doc":
            case "ppt":
            case "pdf":
            case "docx":
            case "xls":
            case "xlsx":
            case "txt":
                FileDisplayActivity.openActivity(mContext, fullUrl, fileBean.getFile_name());
                break;
            case "dwg":
                ImageFileUtil.saveDecorationDwgFile(this, fullUrl, fileBean.getFile_name());
                break;
            default:
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;
        }

    }


    /**
     * Another screen's approval change reloads the details without repeating the permission
     * request.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        viewModel.getCashDiscountDetails();
    }

    /**
     * A saved edit or a pass or reject result closes this page.
     */
    @Subscribe
    public void addDiscountSuccess(CashAddDiscountSuccessEvent event) {
        finish();
    }


}
