/*
 * Shows one overdue record and lets a permitted user approve or reject it. initView reads the
 * arguments, wires the header, the approve/reject button and the attachment list, then after 400
 * ms asks OverdueDetailViewModel to load the record: by history_id when is_show_audit is "2",
 * otherwise by site, customer and record id. Each record posted to infoLiveDate replaces the
 * propertyInfoBean field and is rendered by putDataInfo, which also decides whether to look up the
 * approve permission. Approve and reject both submit the current propertyInfoBean id, and the view
 * model closes the page on success.
 */
package com.lorlaren.common_code.pages.site.overdue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.databinding.FragmentOverdueDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OverdueDetailFragment extends AppBaseFragmentX<FragmentOverdueDetailBinding, OverdueDetailViewModel> {
    /**
     * Filled by initParams from the arguments; is_show_audit picks the mode, "2" for the
     * handled-record view and "1" for the view that may offer the approve button.
     */
    private String csr_customer_id;
    private String site_id;
    private String history_id;
    private String is_show_audit;
    /**
     * Created on the first reject and reused after that; its listener is set again on every
     * showEditDialog call.
     */
    private WJInputContentDialogFragment inputDialog;
    /**
     * Starts as the record parsed from data_info and is overwritten by every value the view model
     * posts; its id is sent on load and on approve or reject.
     */
    PropertyInfoBean propertyInfoBean;
    EditClueFileAdapter fileListAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overdue_detail;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // initParams runs first so the delayed fetch and the click handlers find the argument
        // fields already set.
        initParams();
        initHeadView();
        initAuditButton();
        initFileList();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserInfo();
    }

    /**
     * Attachments render in a vertical list; a tap passes the position and the adapter's whole
     * list to AttachmentFileUtil.
     */
    private void initFileList() {
        fileListAdapter = new EditClueFileAdapter(mContext);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //附件的点击
                AttachmentFileUtil.setFileItemClick(getActivity(), position, fileListAdapter.getData());
            }
        });
    }


    private void initAuditButton() {
        // The main click approves at once with status "1" and an empty cause, while the left click
        // only opens the reject dialog.
        binding.btnAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                viewModel.submitProjectTaskAudit(site_id, csr_customer_id, "1", "", propertyInfoBean.getId());
            }
        });

        binding.btnAudit.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //驳回
                showEditDialog();
            }
        });
    }


    /**
     * Reject path: confirm sends the typed cause with status "2" and dismisses the dialog; cancel
     * only dismisses.
     */
    private void showEditDialog() {
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }

        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String confirmContent) {
                viewModel.submitProjectTaskAudit(site_id, csr_customer_id, "2", confirmContent, propertyInfoBean.getId());
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });

        inputDialog.setTitle("驳回原因");
        inputDialog.setInputType(1);
        inputDialog.setHint(" ");
        inputDialog.show(getFragmentManager(), "editPrice");
    }


    private void obserInfo() {
        // The field is replaced before the null check in putDataInfo, so a later approve or reject
        // uses the newest posted record.
        viewModel.infoLiveDate.observe(this, new Observer<PropertyInfoBean>() {
            @Override
            public void onChanged(PropertyInfoBean propertyInfoBean) {
                OverdueDetailFragment.this.propertyInfoBean = propertyInfoBean;
                putDataInfo(propertyInfoBean);
            }
        });
    }




    /**
     * Status and type are always set; every other section changes only when its data is present,
     * so missing fields leave the views as they were.
     */
    private void putDataInfo(PropertyInfoBean data) {
        if (data == null) {
            return;
        }
        binding.scrollContainer.setVisibility(View.VISIBLE);

        binding.tvStatus.setTextAndColor(PropertyDataManage.getStateName(data.getState()), PropertyDataManage.getStateColor(data.getState()));
        // A missing extension_info is treated the same as a missing result_info.
        PropertyExtensionInfoBean.ResultInfoBean result_info = data.getExtension_info() != null ? data.getExtension_info().getResult_info() : null;
        if (result_info != null) {
            binding.tvDiscloseDate.setText(data.getExtension_info().getResult_info().getDeadline() + "");
        }

        binding.tvTypeName.setText(PropertyDataManage.getTypeName(data.getType()));
        if (result_info != null) {
            binding.llDesAudit.setVisibility(View.VISIBLE);
            binding.tvDesAudit.setText(data.getExtension_info().getResult_info().getRemark() + "");
            // The adapter list is replaced only when the file list is non-empty; a missing or
            // empty list keeps the earlier items.
            if (data.getExtension_info().getResult_info().getFileResIdList() != null && data.getExtension_info().getResult_info().getFileResIdList().size() > 0) {
                ArrayList<AttachmentFileBean> list = new ArrayList<>();
                for (AttachListBean fileResIdListBeans : data.getExtension_info().getResult_info().getFileResIdList()) {
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileResIdListBeans.getOrigin_img().getFile_name());
                    attachmentFileBean.setFile_id(fileResIdListBeans.getOrigin_img().getRes_id());
                    attachmentFileBean.setFile_path(fileResIdListBeans.getOrigin_img().getFile_path());
                    attachmentFileBean.setCurrentStatus(0);
                    list.add(attachmentFileBean);
                }
                fileListAdapter.setNewData(list);
            }
        } else {
            binding.llDesAudit.setVisibility(View.GONE);
        }

        //改委托人信息
        if (data.getCsrClient() != null) {
            binding.tvCustomerName.setText(CustomerUtil.getCsrClientTitle(data.getCsrClient()));
            binding.tvCustomerAddress.setText(data.getCsrClient().getAddress());
        }

        //跟进人信息 操作人
        if ((data.getIs_require_approve() == 1 || "2".equals(is_show_audit)) && data.getDynamicUser() != null) {
            binding.llAuditInfo.setVisibility(View.VISIBLE);
            binding.tvDataTime.setText(DateTimeUtils.getRemoveSecond(data.getAudit_date()));
            binding.tvAuditName.setText(data.getDynamicUser().getNickname() + "(" + data.getDynamicUser().getPosition() + ")");
            // State 40 renders as rejected, with the cause prefixed when it is non-empty; any
            // other state renders as passed and hides the description.
            if (data.getState() == 40) {
                //审核不通过
                binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_failed);
                binding.tvAuditResult.setText("审核不通过");
                binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_red));
                binding.tvAuditDesc.setText(!TextUtils.isEmpty(data.getCause()) ? "驳回原因: " + data.getCause() : "");
                binding.tvAuditDesc.setVisibility(View.VISIBLE);
            } else {
                binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_pass);
                binding.tvAuditResult.setText("审核通过");
                binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_green));
                binding.tvAuditDesc.setVisibility(View.GONE);
            }
        }

        //确认人（业主）
        if ((data.getIs_require_confirm() == 1 || "2".equals(is_show_audit)) && !(TextUtils.isEmpty(data.getConfirm_user_id())) && DataUtils.geParseNumber(data.getConfirm_user_id()) != 0) {
            binding.llConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirmDate.setText(DateTimeUtils.getRemoveSecond(data.getConfirm_date()));
            // State 60 shows the owner's disagreement in red; every other state shows confirmed in
            // green.
            if (data.getState() == 60) {
                binding.tvConfirm.setText("不认可");
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_red));
            } else {
                binding.tvConfirm.setText("已确认");
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_green));
            }
        }

        // In mode "1" the permission lookup runs only for state 30, and other states leave
        // btnAudit untouched; mode "2" always hides it.
        if ("1".equals(is_show_audit)) {
            if (data.getState() == 30) {
                fetchButtons();
            }
        } else if ("2".equals(is_show_audit)) {
            //已处理页面
            binding.btnAudit.setVisibility(View.GONE);
        }
    }


    //获取按钮
    private void fetchButtons() {
        // Results come back through the listener: the button appears once any entry has identifier
        // app_overdue_check, is hidden on failure, and stays as it was when no entry matches.
        new PagePermButton(mContext, "app_page_overdue", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    if ("app_overdue_check".equals(buttonListBean.getIdentifier())) {
                        binding.btnAudit.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                binding.btnAudit.setVisibility(View.GONE);
            }
        });
    }

    private void firstFetch() {
        // Posted 400 ms later on the head view's message queue; the branch reads is_show_audit and
        // propertyInfoBean, which initParams has already set.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("2".equals(is_show_audit)) {
                    viewModel.getTaskRecordInfo(history_id);
                } else {
                    // site_id is passed as the view model's project_id, and the id comes from the
                    // data_info record.
                    viewModel.getPropertyInfo(site_id, csr_customer_id, propertyInfoBean.getId());
                }
            }
        }, 400);
    }


    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            site_id = bundle.getString("site_id");
            history_id = bundle.getString("history_id");
            is_show_audit = bundle.getString("is_show_audit");
            propertyInfoBean = JsonConverter.parseObjectFromJsonString(bundle.getString("data_info"), PropertyInfoBean.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("逾期详情");
        // The back button finishes the host activity; the null check covers a fragment that is no
        // longer attached.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
