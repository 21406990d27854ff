/*
 * Shows one demolition-or-civil-works task record and its audit and confirmation results.
 * initParams reads task_id, history_id, is_show_audit and type from the arguments. After 400 ms,
 * firstFetch asks the view model for either the history record (is_show_audit "2") or the live
 * task. Each bean the view model publishes on infoLiveDate is kept in detailData and drawn by
 * putDataInfo. The header's more button reads detailData to open the record list, and that button
 * exists only outside history mode. initParams must run before initHeadView and firstFetch,
 * because both branch on is_show_audit.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.databinding.FragmentReconstructionDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReconstructionDetailFragment extends AppBaseFragmentX<FragmentReconstructionDetailBinding, ReconstructionDetailViewModel> {

    private String task_id;
    /**
     * Sent as the id to getTaskRecordInfo in history mode, where task_id is not used.
     */
    private String history_id;
    private String is_show_audit; // "2": 加载历史记录，且不显示更多按钮
    /**
     * Latest bean from infoLiveDate; it stays null until the first successful response, which the
     * more button checks.
     */
    private PropertyInfoBean detailData;
    private String type; // 310:拆改，其余:土建
    /**
     * Filled only from result_info's getFileResIdList; its rows open through AttachmentFileUtil.
     */
    EditClueFileAdapter fileListAdapter;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reconstruction_detail;
    }

    @Override
    protected void initView(View view) {
        // Must come first: with no arguments every field stays null, so "2".equals fails and the
        // live path runs with a null task_id.
        initParams();
        initHeadView();
        initFileList();
        // The 50 is converted from dp to pixels for the current screen density before it reaches
        // the photo grid.
        binding.gvPhotosAudit.setOffset(DensityUtil.dp2px(mContext, 50));
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserInfo();
    }

    private void initFileList() {
        fileListAdapter = new EditClueFileAdapter(mContext);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning nested scrolling off keeps the list from running its own nested scroll inside
        // the page's scroll container.
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and the adapter's whole list are handed over, so the utility picks
                // the tapped file itself.
                AttachmentFileUtil.setFileItemClick(getActivity(), position, fileListAdapter.getData());
            }
        });
    }

    private void obserInfo() {
        // Observed with the fragment as lifecycle owner, so values arrive only while it is
        // started, and the observer is dropped on destroy.
        viewModel.infoLiveDate.observe(this, new Observer<PropertyInfoBean>() {
            @Override
            public void onChanged(PropertyInfoBean propertyInfoBean) {
                // Stored before drawing, so the more button can use the record's id as soon as the
                // data is shown.
                detailData = propertyInfoBean;
                putDataInfo(propertyInfoBean);
            }
        });
    }

    /**
     * A null bean is ignored and the scroll container stays in its prior visibility.
     * A missing data.getExtension_info() is treated like a missing result_info.
     */
    private void putDataInfo(PropertyInfoBean data) {
        if (data == null) {
            return;
        }
        // The content stays in its layout visibility until the first non-null bean arrives.
        binding.scrollContainer.setVisibility(View.VISIBLE);
        binding.tvStatus.setTextAndColor(PropertyDataManage.getStateName(data.getState()), PropertyDataManage.getStateColor(data.getState()));
        // The label comes from the fragment's type argument, not the bean: "310" shows 拆改, and any
        // other value, null included, shows 土建.
        binding.tvTypeName.setText("310".equals(type) ? "拆改" : "土建");

        PropertyExtensionInfoBean.ResultInfoBean result_info = data.getExtension_info() != null ? data.getExtension_info().getResult_info() : null;
        if (result_info != null) {
            // Start and end values are shown as they arrive, unlike the audit and confirm dates,
            // which go through getRemoveSecond.
            binding.tvStartDate.setText("" + data.getExtension_info().getResult_info().getStart_date());
            binding.tvEndDate.setText("" + data.getExtension_info().getResult_info().getEnd_date());
        }

        // Without result_info (or extension_info), the description and attachment block is
        // hidden. The photo grid and file list are then left untouched.
        if (result_info != null) {
            binding.llDesAudit.setVisibility(View.VISIBLE);
            binding.tvDesAudit.setText("" + data.getExtension_info().getResult_info().getRemark());


            // The grid is set only for a non-empty list, so a later empty list leaves the earlier
            // photos showing.
            if (data.getExtension_info().getResult_info().getFileBeanList() != null && data.getExtension_info().getResult_info().getFileBeanList().size() > 0) {
                binding.gvPhotosAudit.setAttachList(data.getExtension_info().getResult_info().getFileBeanList());
            }

            // Each entry's origin_img becomes one file row: name, res_id as file id, and path. Two
            // entries give two rows. An empty list leaves the adapter's earlier rows in place.
            if (data.getExtension_info().getResult_info().getFileResIdList() != null && data.getExtension_info().getResult_info().getFileResIdList().size() > 0) {
                List<AttachmentFileBean> dataList = new ArrayList<>();
                for (AttachListBean attachListBean : data.getExtension_info().getResult_info().getFileResIdList()) {
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(attachListBean.getOrigin_img().getFile_name());
                    attachmentFileBean.setFile_id(attachListBean.getOrigin_img().getRes_id());
                    attachmentFileBean.setFile_path(attachListBean.getOrigin_img().getFile_path());
                    attachmentFileBean.setCurrentStatus(0);
                    dataList.add(attachmentFileBean);
                }
                fileListAdapter.setNewData(dataList);
            }
        } else {
            binding.llDesAudit.setVisibility(View.GONE);
        }
        // Without a csrClient, the name and address views keep whatever text they had.
        if (data.getCsrClient() != null) {
            binding.tvCustomerName.setText(CustomerUtil.getCsrClientTitle(data.getCsrClient()));
            binding.tvCustomerAddress.setText(data.getCsrClient().getAddress());
        }

        // Shown when approval is required (1) or in history mode, but only if getDynamicUser is
        // present; with is_require_approve 0 and is_show_audit "2", a dynamic user still shows the
        // block.
        if ((data.getIs_require_approve() == 1 || "2".equals(is_show_audit)) && data.getDynamicUser() != null) { // 审核人员、审核意见
            binding.llAuditInfo.setVisibility(View.VISIBLE);
            binding.tvDataTime.setText(DateTimeUtils.getRemoveSecond(data.getAudit_date()));
            binding.tvAuditName.setText(data.getDynamicUser().getNickname() + "(" + data.getDynamicUser().getPosition() + ")");
            // State 40 takes the failed branch, and every other state is drawn as passed. The
            // reason line reads "驳回原因: " plus the cause, or is blank when the cause is empty.
            if (data.getState() == 40) {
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

        // Confirm_user_id must be non-empty and parse to a non-zero number, so "0" hides the block
        // even when confirmation is required.
        if ((data.getIs_require_confirm() == 1 || "2".equals(is_show_audit)) && !TextUtils.isEmpty(data.getConfirm_user_id()) && DataUtils.geParseNumber(data.getConfirm_user_id()) != 0) { // 确认人员都显示
            binding.llConfirm.setVisibility(View.VISIBLE);
            binding.tvConfirmDate.setText(DateTimeUtils.getRemoveSecond(data.getConfirm_date()));

            // State 60 shows 不认可 in red; any other state shows 已确认 in green.
            if (data.getState() == 60) {
                binding.tvConfirm.setText("不认可");
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_red));
            } else {
                binding.tvConfirm.setText("已确认");
                binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_green));
            }
        }
    }

    private void firstFetch() {
        // Posting through headView runs the request on the main thread 400 ms after initView, not
        // inside it.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both branches publish to the same infoLiveDate, so putDataInfo draws history
                // records and live tasks alike.
                if ("2".equals(is_show_audit))
                    viewModel.getTaskRecordInfo(history_id, type);
                else
                    viewModel.getPropertyInfoByPro(task_id, type);
            }
        }, 400);
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // A null bundle leaves task_id, history_id, is_show_audit and type all null.
        if (bundle != null) {
            task_id = bundle.getString("task_id");
            history_id = bundle.getString("history_id");
            is_show_audit = bundle.getString("is_show_audit");
            type = bundle.getString("type");
        }

    }

    private void initHeadView() {
        binding.headView.setTitle("拆改土建");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may be detached, in which case there is no activity to finish.
                if (getActivity() != null) getActivity().finish();
            }
        });

        // In history mode, is_show_audit "2", the more button is never added.
        if (!"2".equals(is_show_audit)) {
            binding.headView.setRightOneBtn(R.mipmap.ic_more_three_dot_horizon_gray, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapped before the first response arrives, the button shows a toast instead
                    // of navigating.
                    if (detailData == null) {
                        ToastView.showAutoDismiss(mContext, "没有相关信息");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    // Uses the loaded record's id, not the task_id argument, along with the
                    // fragment's type.
                    map.put("task_id", detailData.getId());
                    map.put("type", type);
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_record_list", map);
                }
            });
        }
    }

}
