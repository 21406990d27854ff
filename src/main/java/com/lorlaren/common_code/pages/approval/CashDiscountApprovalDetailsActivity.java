/*
 * Shows the approval details page for one cash discount and lets the current user act on it.
 * Intent extras fill the view model's request maps, and then two chains run: button permissions
 * followed by the discount details, and the approval process, the approval form and the
 * pay-details permission. LiveData observers render each result as it arrives.
 * ApprovalOperaterImpl drives the bottom approval buttons and receives form beans and activity
 * results. Edited forms come back over EventBus and are merged into the shown form, and a
 * successful submit posts refresh events and closes the page.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashDiscountApprovalDetailsBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.approval.viewmodel.CashDiscountApprovalDetailsViewModel;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.cash.CashDetailsActivity;
import com.lorlaren.common_code.pages.cash.CashStatusManager;
import com.lorlaren.common_code.pages.cash.adapter.CashDiscountUseEventAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.crm.client.CustomerFundsListActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the ids for the page, read from the intent and partly updated from the loaded details,
 * along with the helpers that render forms and run approval actions.
 */
public class CashDiscountApprovalDetailsActivity
        extends AppBaseVMActivity<ActivityCashDiscountApprovalDetailsBinding, CashDiscountApprovalDetailsViewModel> {

    CashDiscountUseEventAdapter useEventAdapter;
    String cashId;
    String audit_id;
    /**
     * Starts empty so the pay-details button works before the details arrive; fillData later sets
     * it to the discount's customer id.
     */
    String csrCustomerId = "";
    /**
     * Filled by getPerm's callback, or set to an empty list when the permission request fails, so
     * it is non-null after either callback.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;
    private FormClueViewTools formClueViewTools;
    private ApprovalOperater approvalOperater;

    /**
     * The extra keys "cashId" and "audit_id" must match the ones initParams reads back.
     */
    public static void startActivity(Context context, String cashid, String audit_id) {
        Intent intent = new Intent(context, CashDiscountApprovalDetailsActivity.class);
        intent.putExtra("cashId", cashid);
        intent.putExtra("audit_id", audit_id);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets the @Subscribe methods below receive events. EventBus keeps a
        // reference to this activity until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 获取布局文件
     *
     * @return layout id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_discount_approval_details;
    }
    @Override
    public String getPageId() {
        return "";
    }

    /**
     * 初始化界面传递参数
     */
    @Override
    protected void initView() {
        //下拉刷新区域颜色
        binding.swipyContainer.setColorSchemeColors(R.color.colorPrimary, R.color.colorPrimary);
        // The order matters: initParams must run before setApprovalOperator so the operator is
        // built with the audit_id taken from the intent. setBottomView also reads that audit_id.
        initParams();
        initHead();
        initRefreshView();
        setBottomView();
        setApprovalOperator();
        setPayDetailsBtnClick();
        // After a 500 ms delay the first loads start. getProcessData sends whatever audit_id holds
        // at that moment, so an id that fillData takes from the details later is not used for
        // these process requests.
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
                getProcessData();
            }
        },500);
    }

    private void setPayDetailsBtnClick() {
        binding.llPayDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes csrCustomerId as it is when tapped, which is "" if the details have not
                // loaded yet.
                CustomerFundsListActivity.startActivity(mContext,csrCustomerId);
            }
        });
    }

    private void initPageData() {
        //初始化按钮权限
        getPerm();
    }

    /**
     * The id, discount_id and audit_id are set only when the intent carries a non-empty cashId.
     * Otherwise audit_id stays null and only the company and user fields are added.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("cashId"))) {
                cashId = intent.getStringExtra("cashId");
                audit_id = intent.getStringExtra("audit_id");
                viewModel.detailsParam.put("id", cashId);
                viewModel.dealParam.put("discount_id", cashId);
            }
        }
        // Every "cmp#" is removed from the company bus id, so "cmp#123" is sent as "123". Both the
        // details request and the deal request get the same value.
        viewModel.detailsParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.dealParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.dealParam.put("add_user_id", LoginUtil.getUserId(mContext));
    }

    /**
     * head view 设置
     */
    private void initHead() {
        //标题
        binding.headView.setTitle("审批详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull refresh calls only initPageData, which reloads permissions and discount details.
        // The approval process and form are loaded only once, from the delayed call in initView.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                initPageData();
            }
        });
    }

    private void initUseRecycler() {
        useEventAdapter = new CashDiscountUseEventAdapter();
        binding.recyclerUseEvent.setAdapter(useEventAdapter);
        useEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CashDetailsActivity.startActivity(CashDiscountApprovalDetailsActivity.this,
                        String.valueOf(useEventAdapter.getData().get(position).getRecord_id()));
            }
        });
    }

    private void setBottomView() {
        // With no approval id there is nothing to load for the process, so the refresh indicator
        // is turned off.
        if (TextUtils.isEmpty(audit_id)) {
            binding.swipyContainer.setRefreshing(false);
        }
    }

    /**
     * Does nothing when the details are null. The loaded version is stored as request_version in
     * dealParam, so the deal request that follows carries the version that was shown.
     */
    private void fillData(CashDiscountDetailsBean itemsBeans) {
        if (itemsBeans != null) {
            viewModel.dealParam.put("request_version", String.valueOf(itemsBeans.getVersion()));
            csrCustomerId = itemsBeans.getCsr_customer_id();
            // Sets the default amount text. Disc_type "1" replaces it with the discount value plus
            // "折", so a value of 8.5 shows "8.5折". Type "2" sets the reckoned amount again, and
            // any other type keeps this default.
            binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getReckon_amount()));
            if ("1".equals(itemsBeans.getDisc_type())) {
                binding.rtvTitle.setText("优惠折扣(折)");
                binding.tvAmount.setText(itemsBeans.getDisc_value() + "折");
            } else if ("2".equals(itemsBeans.getDisc_type())) {
                binding.rtvTitle.setText("优惠金额(元)");
                binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getReckon_amount()));
            }
            binding.ctvBizItemName.setVisibility(TextUtils.isEmpty(itemsBeans.getBiz_item_name()) ? View.GONE : View.VISIBLE);
            binding.ctvBizItemName.setRightText(itemsBeans.getBiz_item_name());
            binding.civCustomerInfo.setClientInfo(itemsBeans.getCsrClient(), false, true, true);
            if (itemsBeans.getPay_customer_dis_dto() != null) {
                // Without a biz item name the row reads "应收金额". Otherwise it shows the amount type
                // name followed by "总应收".
                binding.cltvContractMoney.setLeftText(TextUtils.isEmpty(itemsBeans.getBiz_item_name()) ?
                        ("应收金额") : (itemsBeans.getAmount_type_name() + "总应收"));
                // An empty receivable amount is shown as "0.00" rather than being passed to the
                // formatter.
                if (!TextUtils.isEmpty(itemsBeans.getPay_customer_dis_dto().getReceivable_amount())) {
                    binding.cltvContractMoney.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getPay_customer_dis_dto().getReceivable_amount()));
                } else {
                    binding.cltvContractMoney.setRightText("0.00");
                }
                binding.ctvHasDis.setRightText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getPay_customer_dis_dto().getApplied_des_price()));
            }

            binding.ctvAddUserName.setRightText(itemsBeans.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(itemsBeans.getAdd_date()));
            binding.ctvRemark.setVisibility(TextUtils.isEmpty(itemsBeans.getRemark()) ? View.GONE : View.VISIBLE);
            binding.ctvRemark.setRightText(itemsBeans.getRemark());

            // The attachment row appears only when the details carry a file bean. An unknown MIME
            // type falls back to "" for choosing the icon.
            if (itemsBeans.getFileBean() != null) {
                binding.llFiles.setVisibility(View.VISIBLE);
                binding.tvFileName.setText(itemsBeans.getFileBean().getFile_name());
                String mimeType = AttachmentFileUtil.getMimeType(itemsBeans.getFileBean().getFile_name());
                if (TextUtils.isEmpty(mimeType))
                    mimeType = "";
                //加载文件类型图标
                AttachmentFileUtil.setFileTypeImg(mContext, binding.ivFile, mimeType
                        , itemsBeans.getFileBean().getFile_path());
                binding.llFiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileClick(itemsBeans.getFileBean());
                    }
                });
            } else {
                binding.llFiles.setVisibility(View.GONE);
            }
            binding.ctvDisStatus.setRightText(CashStatusManager.getInstance().getDisStatusById(itemsBeans.getStatus()));
            // The status color string from CashStatusManager must be in a format Color.parseColor
            // accepts, because that call throws IllegalArgumentException otherwise.
            binding.ctvDisStatus.setRightTextColor(Color.parseColor(CashStatusManager.getInstance().getDisColorById(itemsBeans.getStatus())));

            // A non-empty audit id from the details replaces the one from the intent. Only later
            // reads of audit_id see the new value.
            if (!TextUtils.isEmpty(itemsBeans.getAudit_id())) {
                audit_id = itemsBeans.getAudit_id();
            }
        }
    }

    private void getProcessData() {
        // The process detail request and the form request share one param map, keyed by audit_id.
        RequestParams param = new RequestParams();
        param.put("id", audit_id);
        viewModel.getApprovalProcessDetail(param);
        viewModel.getApprovalProcessFormDetails(param);
        //获取回款详情统计权限
        viewModel.getPayDetailsPerm();
    }

    /**
     * 获取按钮权限
     */
    private void getPerm() {
        // Turns on the refresh indicator before the asynchronous permission request. The details
        // are requested in both the success and the failure callback, so they load either way.
        binding.swipyContainer.setRefreshing(true);
        new PagePermButton(BaseApplication.getInstance()
                , "app_page_pay_discount_list", new PagePermButton.PageButtonListener() {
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
     * 审批操作的业务
     */
    private void setApprovalOperator() {
        // The operator is bound to this activity and to the bottom button bar, and it receives the
        // approval id that is current at this point.
        approvalOperater = new ApprovalOperaterImpl(CashDiscountApprovalDetailsActivity.this
                , binding.bottomDealingBtn);
        approvalOperater.setApprovalId(audit_id);
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                // A take-back sets operation type "100" and the process instance id on
                // submitParams, then submits. The result reaches the resultData observer.
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        formClueViewTools = new FormClueViewTools(mContext);

        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form editor only when the loaded form has at least one item. The
                // editor gets the process name and the whole form bean.
                if (viewModel.formData.getValue() != null
                        && viewModel.formData.getValue().getForm_value_items() != null
                        && viewModel.formData.getValue().getForm_value_items().size() > 0) {
                    EditApprovalFormActivity.startActivity(mContext
                            , viewModel.processDetailsBeanLiveData.getValue().getName()
                            , viewModel.formData.getValue());
                }
            }
        });
    }

    /**
     * 设置底部审批按钮
     */
    private void setBottomAuditBtn(ApprovalProcessDetailsBean processDetailsBean) {
        String userId = LoginUtil.getUserId(mContext);
        // The fix-form button is shown only when the process state is 100 and the current user is
        // one of the pending handlers. In every other case it is hidden.
        if (processDetailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(processDetailsBean, userId)) {
            //是处理人,修改表单按钮
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    /**
     * 文件点击文件预览
     *
     * @param fileBean
     */
    private void fileClick(AttachmentFileBean fileBean) {
        // The file path is used directly as the preview URL, with nothing prepended.
        String file_path = fileBean.getFile_path();
        String url = "";
        url = url + file_path;
        String mimeType = AttachmentFileUtil.getMimeType(fileBean.getFile_name());
        if (TextUtils.isEmpty(mimeType))
            mimeType = "";
        if (TextUtils.isEmpty(mimeType) && mimeType.contains("dwg")) {
            //解析失败 统一使用dwg打开
            mimeType = "dwg";
        }
        // The type is lower-cased first, so "PNG" and "png" both reach the image branch.
        switch (mimeType.toLowerCase()) {
            case "png":
            case "jpg":
            case "jpeg":
            case "image":
            case "gif":
                // An image opens in the photo pager as a single-item list at index 0, with the
                // same URL for the large, small and base paths.
                List<PhotoQualityBean> photoUrls = new ArrayList<>();
                PhotoQualityBean bigBean = new PhotoQualityBean();
                bigBean.setPath_big(url);
                bigBean.setPath_small(url);
                bigBean.setPath(url);
                photoUrls.add(bigBean);
                PhotoPageActivity.startActivity(mContext, photoUrls, 0, false);
                break;
            //文本文件，直接打开
            case "txt":
            case "pdf":
            case "doc":
            case "docx":
            case "ppt":
            case "xlsx":
            case "xls":
                // Document types open in FileDisplayActivity with the URL and the file name.
                FileDisplayActivity.openActivity(mContext, url, fileBean.getFile_name());
                break;
            //附件文件，下载后打开
            case "dwg":
                // A dwg file is passed to ImageFileUtil together with the URL and the file name.
                ImageFileUtil.saveDecorationDwgFile(CashDiscountApprovalDetailsActivity.this
                        , url, fileBean.getFile_name());
                break;
            default:
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;
        }
    }

    @Override
    protected void initViewObservable() {
        // The pay-details entry is shown or hidden depending on the permission result from
        // getProcessData.
        viewModel.hasPayPermLivedata.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.llPayDetailsBtn.setVisibility(View.VISIBLE);
            } else {
                binding.llPayDetailsBtn.setVisibility(View.GONE);
            }
        });

        //监听界面状态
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
                    // A network error stops the refresh indicator and shows the throwable's text.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    // An API error only shows the message and leaves the refresh indicator as it
                    // is.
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

        // Any result from submitOperate posts a list-refresh event and a discount-list event and
        // then closes the page. This activity subscribes to ApprovalNotifyProcessListEvent itself,
        // so operateSuccess also receives that post.
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                //刷新各列表
                EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                finish();
            }
        });

        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean approvalProcessDetailsBean) {
                // Updates this page's fix-form button first, then the operator's approval buttons,
                // for each new process snapshot.
                setBottomAuditBtn(approvalProcessDetailsBean);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(approvalProcessDetailsBean);
                }
                // The approval record section and its result title are shown only when the process
                // has at least one detail entry.
                if (approvalProcessDetailsBean.getDetails() != null
                        && approvalProcessDetailsBean.getDetails().size() > 0) {
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(approvalProcessDetailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(approvalProcessDetailsBean);
                } else {
                    binding.llApproval.setVisibility(View.GONE);
                }
            }
        });

        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formDetailsBean) {
                // Counts only the form views that end up visible. The panels below depend on this
                // count, not on the number of items.
                int fixFormNum = 0;//实际展示的表单数量
                if (formDetailsBean != null && formDetailsBean.getForm_value_items() != null
                        && formDetailsBean.getForm_value_items().size() > 0) {
                    //仅仅过滤业务字段
                    List<CustomerFormBean> formBeans = new ArrayList<>();
                    List<CustomerFormBean> formValueItems = formDetailsBean.getForm_value_items();
                    for (CustomerFormBean formValueItem : formValueItems) {
                        // Concatenating with "" compares numeric and string flags the same way, so
                        // an item is skipped only when its flag reads "1". A null flag becomes
                        // "null", and that item is kept.
                        if ("1".equals("" + formValueItem.getIs_biz_field())) {
                            //业务字段过滤
                        } else {
                            formBeans.add(formValueItem);
                        }
                    }

                    // Clears the panel first, so that calling setValue again from editForm redraws
                    // the form rather than adding to it.
                    binding.llClueFollowPanel.removeAllViews();
                    for (CustomerFormBean formBean : formBeans) {
                        // For example, with three items where one is a biz field and one builds a
                        // hidden view, two views are added, fixFormNum ends at 1 and the panels
                        // are shown.
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        if (contentView != null) {
                            binding.llClueFollowPanel.addView(contentView);
                            if (contentView.getVisibility() == View.VISIBLE) {
                                fixFormNum++;
                            }
                        }
                    }

                    // The operator and submitFormData are built from every item, biz fields
                    // included, not from the filtered display list.
                    if (approvalOperater != null) {
                        //转换
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formValueItems));
                    }
                    //保存一份
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formValueItems));
                }
                // The three form sections are visible only when at least one form view is visible,
                // including when the form is null or empty.
                binding.llClueFollowPanel.setVisibility(fixFormNum > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(fixFormNum > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(fixFormNum > 0 ? View.VISIBLE : View.GONE);

                // The info-form sections are always hidden on this page.
                binding.llClueFollowPanelInfo.setVisibility(View.GONE);
                binding.llInfoFormEdit.setVisibility(View.GONE);
                binding.llFixInfoFormCell.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that screens started by the operator can report back to it.
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        // Keeps submitFormData in step with the operator so that both submit the edited values.
        viewModel.submitFormData.setValue(formBeanList);
        //同步展示的表单
        if (viewModel.formData != null && viewModel.formData.getValue() != null) {
            ApprovalProcessFormDetailsBean formDetailsBean = viewModel.formData.getValue();
            // Copies the edited values into the shown form items. Setting the same bean again
            // fires the formData observer, which redraws the panel and rebuilds the submit lists
            // from the synced items.
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, formDetailsBean.getForm_value_items());
            viewModel.formData.setValue(formDetailsBean);
        }
    }

}
