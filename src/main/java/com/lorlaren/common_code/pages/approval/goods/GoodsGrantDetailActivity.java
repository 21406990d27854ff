/*
 * Reads the grant's log id and the approval process id from the intent. 500 ms after initView it
 * requests the grant info by log id, and the process details and form through one RequestParams
 * keyed by the process id. The info observer fills the text fields and the attachment list. A tap
 * on the goods entry requests an export, and its raw response is saved as an .xlsx file. The
 * process, form and result observers drive the edit entry, the operator's buttons and the form
 * panels. EventBus, registered from onCreate to onDestroy, carries form edits in and close signals
 * out.
 */
package com.lorlaren.common_code.pages.approval.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.net.DownloadBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorlaren.common_code.databinding.ActivityGoodsGrantDetailBinding;
import com.lorlaren.common_code.pages.approval.EditApprovalFormActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProductDetailsBean;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Approval detail of a goods grant (a supplier's goods list offered to decoration companies): the
 * grant's title, type, description and files, a download of its goods list, then the approval
 * process, its form and the approval actions. link_id is the grant's log id.
 */
public class GoodsGrantDetailActivity extends AppBaseVMActivity<ActivityGoodsGrantDetailBinding, GoodsGrantDetailViewModel> {

    /**
     * Lists the grant's attachments; its data is replaced by each info emission that has files,
     * and its current list is used to resolve item clicks.
     */
    private EditClueFileAdapter fileListAdapter;

    /**
     * The grant's log id from the "link_id" extra, used for both the info request and the goods
     * export.
     */
    private String link_id;
    /**
     * Process instance id from the "process_id" extra; it keys both process requests and is given
     * to the operator as its approval id.
     */
    private String process_id;
    /**
     * Created once in setApprovalOperator; every later use null-checks it first.
     */
    private ApprovalOperater approvalOperater;
    private FormClueViewTools formClueViewTools;

    /**
     * Both ids travel as string extras under the keys that initView reads back; null ids pass
     * through unchanged.
     */
    public static void startActivity(Context context, String link_id, String process_id) {
        Intent intent = new Intent(context, GoodsGrantDetailActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("process_id", process_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets operateSuccess and editForm receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initHeadView() {
        binding.headView.setTitle("审批详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_grant_detail;
    }

    @Override
    protected void initView() {
        initHeadView();
        link_id = getIntent().getStringExtra("link_id");
        process_id = getIntent().getStringExtra("process_id");
        formClueViewTools = new FormClueViewTools(mContext);
        // Must follow the process_id read above, because the operator gets the id when it is
        // created.
        setApprovalOperator();
        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvAttachment.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the list does not take part in nested scrolling with its parent.
        binding.rvAttachment.setNestedScrollingEnabled(false);
        binding.rvAttachment.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped position together with the adapter's whole current list, so
                // the position indexes the same list that is shown.
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });
        binding.llGoodsDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap sends a new export request; the file is written when billRawData
                // changes.
                viewModel.exportGoodsDetail(link_id);
            }
        });
        // Delays the three requests by 500 ms. The RequestParams is created inside the runnable
        // and shared by the process detail and form requests, both keyed by process_id.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.exportGoodsGrantDetailInfo(link_id);
                RequestParams requestParams = new RequestParams();
                requestParams.put("id", process_id);
                viewModel.getApprovalProcessDetail(requestParams);
                viewModel.getApprovalProcessFormDetails(requestParams);
            }
        }, 500L);
    }

    @Override
    protected void initViewObservable() {
        viewModel.infoData.observe(this, new Observer<ApprovalProductDetailsBean>() {
            @Override
            public void onChanged(ApprovalProductDetailsBean bean) {
                binding.tvTitle.setText(bean.getTitle());
                binding.tvGoodsType.setText(bean.getType());
                binding.tvAddUserName.setText(bean.getAdd_user_name());
                // A null or empty description shows the placeholder "无" instead of a blank field.
                binding.tvDes.setText(!TextUtils.isEmpty(bean.getDescription()) ? bean.getDescription() : "无");
                binding.tvRes.setText(bean.getFile_name());
                // With no files the list is hidden but keeps its earlier data, because setNewData
                // is called only when files exist.
                if (bean.getAttachmentFileBeans() != null && bean.getAttachmentFileBeans().size() > 0) {
                    fileListAdapter.setNewData(bean.getAttachmentFileBeans());
                    binding.rvAttachment.setVisibility(View.VISIBLE);
                } else {
                    binding.rvAttachment.setVisibility(View.GONE);
                }
            }
        });
        viewModel.billRawData.observe(this, new Observer<Response<ResponseBody>>() {
            @Override
            public void onChanged(Response<ResponseBody> response) {
                // A response with no body is ignored. Otherwise the body's stream goes to
                // DownloadBiz with the ".xlsx" suffix, so each saved export carries that
                // extension.
                if (response.body() != null) {
                    DownloadBiz.saveFileWithRaw(GoodsGrantDetailActivity.this, response.body().byteStream(), ".xlsx");
                }
            }
        });
        observeProcess();
    }

    /**
     * Controls only the form edit entry; the operator sets up its own buttons from the same bean
     * right after this in the process observer.
     */
    private void setBottomAuditBtn(ApprovalProcessDetailsBean detailsBean) {
        // The form edit entry shows only while the approval waits (state 100) on the current user.
        if (detailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(detailsBean, LoginUtil.getUserId(mContext))) {
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    private void setApprovalOperator() {
        // Bound to this activity and the bottom button container; the form beans and process
        // details reach it later through the observers.
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);
        // Take-back fills the view model's shared submitParams with opr_type "100" and the id
        // passed back, then submits; a later resultData emission closes the page.
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit page only when formData has at least one item; otherwise the
                // click does nothing.
                if (viewModel.formData.getValue() == null || viewModel.formData.getValue().getForm_value_items() == null
                        || viewModel.formData.getValue().getForm_value_items().size() <= 0) {
                    return;
                }
                // Sends the process name and the current form bean; the edits return through
                // editForm as an EditApprovalFormEvents.
                EditApprovalFormActivity.startActivity(mContext,
                        viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());
            }
        });
    }

    private void observeProcess() {
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean detailsBean) {
                // Each process bean refreshes the edit entry and then the operator's buttons.
                setBottomAuditBtn(detailsBean);
                if (approvalOperater != null) {
                    approvalOperater.setBottomAuditBtn(detailsBean);
                }
                // Shows the record panel only when there are detail entries. When empty it is
                // hidden, and the record view keeps its earlier data.
                if (detailsBean.getDetails() != null && detailsBean.getDetails().size() > 0) {
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(detailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(detailsBean);
                } else {
                    binding.llApproval.setVisibility(View.GONE);
                }
            }
        });
        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formData) {
                int clueCount = 0;
                int infoCount = 0;
                // Emptying both panels first lets a second formData emission rebuild them instead
                // of adding duplicates.
                binding.llClueFollowPanel.removeAllViews();
                binding.llClueFollowPanelInfo.removeAllViews();
                // A null or empty form leaves both counts at zero, which hides every form section
                // below and leaves the submit form unchanged.
                if (formData != null && formData.getForm_value_items() != null && formData.getForm_value_items().size() > 0) {
                    List<CustomerFormBean> formBeans = formData.getForm_value_items();
                    for (CustomerFormBean formBean : formBeans) {
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        // An item without a view is neither added nor counted.
                        if (contentView == null) {
                            continue;
                        }
                        // is_biz_field 1 marks the business-info fields, shown in their own panel.
                        boolean isInfo = "1".equals(formBean.getIs_biz_field() + "");
                        (isInfo ? binding.llClueFollowPanelInfo : binding.llClueFollowPanel).addView(contentView);
                        // Only views left visible are counted; for example, visible items with
                        // is_biz_field 0, 0 and 1 give clueCount 2 and infoCount 1. A null
                        // is_biz_field becomes "null" after appending "", so the item goes to the
                        // clue panel.
                        if (contentView.getVisibility() == View.VISIBLE) {
                            if (isInfo) {
                                infoCount++;
                            } else {
                                clueCount++;
                            }
                        }
                    }
                    // The operator and submitFormData each take a result of
                    // getSubmitFormFromReadForm built from the loaded values.
                    if (approvalOperater != null) {
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                }
                // Each section's panel and its two related containers follow that section's own
                // count of visible views.
                binding.llClueFollowPanel.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(clueCount > 0 ? View.VISIBLE : View.GONE);
                binding.llClueFollowPanelInfo.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llInfoFormEdit.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
                binding.llFixInfoFormCell.setVisibility(infoCount > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Any result value posts the list event and closes the page; since this page is
        // subscribed, operateSuccess then calls finish again.
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the operator after the base handling, whatever the request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    /**
     * Edits made on EditApprovalFormActivity come back here: they become the form that an approval
     * action submits, and are copied into the shown form.
     */
    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        // The edited list immediately becomes the submit form for both the operator and the view
        // model.
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);
        // When a read form is loaded, the edits are synced into its items and the bean is set
        // again. The formData observer then redraws the panels and, once it runs, rebuilds the
        // submit form from the synced items.
        if (viewModel.formData.getValue() != null) {
            ApprovalProcessFormDetailsBean formDetailsBean = viewModel.formData.getValue();
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, formDetailsBean.getForm_value_items());
            viewModel.formData.setValue(formDetailsBean);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
