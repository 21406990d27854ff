/*
 * Shows one property-data record: its status, submitted and accepted photos with remarks,
 * customer, enterprise audit result and owner confirmation, plus audit or resubmit actions.
 * initView reads the arguments and builds the header and buttons. After a 400 ms delay it renders
 * the bean passed in the arguments and asks PropertyInfoDetailViewModel for fresh data, and
 * putDataInfo renders each infoLiveDate value again. is_show_audit picks the mode: "1" allows
 * auditing; "2" shows a history record read-only and loads it by history_id; any other value loads
 * by site and customer and allows resubmitting. Audit actions go through the view model, while
 * resubmit and the record list open other pages via ContainerActivity.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.databinding.FragmentPropertyInfoDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

public class PropertyInfoDetailFragment extends AppBaseFragmentX<FragmentPropertyInfoDetailBinding, PropertyInfoDetailViewModel> {
    /**
     * Comes from the fragment arguments. It is set once in initParams and read by the fetch, the
     * buttons and the rendering.
     */
    private String csr_customer_id;
    private String site_id;
    private String history_id;
    /**
     * Compared only against "1" and "2"; a null or any other value selects the default resubmit
     * mode.
     */
    private String is_show_audit;
    /**
     * Parsed from the data_info argument and not replaced by fetched data, because onChanged
     * receives the fetched bean as a parameter of the same name. The audit, resubmit and
     * record-list buttons all use this argument copy for its id and its JSON.
     */
    PropertyInfoBean propertyInfoBean;

    private WJInputContentDialogFragment inputDialog;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_info_detail;
    }

    @Override
    protected void initView(View v) {
        // initParams must run first, since initHeadView reads is_show_audit and the delayed fetch
        // reads the ids.
        initParams();
        initHeadView();
        initResubmitButton();
        initAuditButton();
        binding.gvPhotos.setOffset(DensityUtil.dp2px(mContext,50));
        binding.gvPhotosAudit.setOffset(DensityUtil.dp2px(mContext,50));
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserInfo();
    }



    private void initResubmitButton() {
        binding.llResubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resubmit hands the add page the same ids plus the whole argument bean as JSON
                // under data_info, the same key initParams reads here.
                Map<String, String> params = new HashMap<>();
                params.put("csr_customer_id", csr_customer_id);
                params.put("site_id", site_id);
                params.put("data_info", JsonConverter.toJsonString(propertyInfoBean));
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_add", params);
            }
        });
    }

    private void initAuditButton() {
        binding.btnAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main button submits status "1" with an empty cause. The left part opens the
                // reason dialog, whose confirm submits status "2" with the typed text. Both use
                // the argument bean's id as the task id.
                viewModel.submitProjectTaskAudit(site_id, csr_customer_id, "1", "", propertyInfoBean.getId());
            }
        });

        binding.btnAudit.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });
    }

    private void showEditDialog() {
        // The dialog is created once and reused. Its listener is set again on every show, so
        // confirm submits with the current ids.
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String text) {
                viewModel.submitProjectTaskAudit(site_id, csr_customer_id, "2", text,propertyInfoBean.getId());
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
        viewModel.infoLiveDate.observe(this, new Observer<PropertyInfoBean>() {
            @Override
            public void onChanged(PropertyInfoBean propertyInfoBean) {
                putDataInfo(propertyInfoBean);
            }
        });
    }


    private void putDataInfo(PropertyInfoBean propertyInfoBean) {
        // Needed because firstFetch passes the argument bean, which is null when no data_info
        // argument was given.
        if (propertyInfoBean == null) {
            return;
        }

        binding.scrollContainer.setVisibility(View.VISIBLE);
        //资料状态
        binding.tvStatus.setTextAndColor(PropertyDataManage.getStateName(propertyInfoBean.getState()), PropertyDataManage.getStateColor(propertyInfoBean.getState()));
        //预览内容
        if (propertyInfoBean.getExtension_info().getSubmit_info()!=null && propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList() != null && propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList().size() > 0) {
            binding.gvPhotos.setAttachList(propertyInfoBean.getExtension_info().getSubmit_info().getFileBeanList());
            binding.etDes.setText(""+propertyInfoBean.getExtension_info().getSubmit_info().getRemark());
        }
        //已验收照片
        if (propertyInfoBean.getExtension_info().getResult_info() != null && propertyInfoBean.getExtension_info().getResult_info().getFileBeanList() != null && propertyInfoBean.getExtension_info().getResult_info().getFileBeanList().size() > 0) {
            binding.gvPhotosAudit.setAttachList(propertyInfoBean.getExtension_info().getResult_info().getFileBeanList());
            binding.tvDesAudit.setText(""+propertyInfoBean.getExtension_info().getResult_info().getRemark());
        }
        //业主名字
        if (propertyInfoBean.getCsrClient() != null) {
            binding.tvCustomerName.setText(CustomerUtil.getCsrClientTitle(propertyInfoBean.getCsrClient()));
            binding.tvCustomerAddress.setText(propertyInfoBean.getCsrClient().getAddress());
        }
        //企业审核结果
        if (propertyInfoBean.getIs_require_approve() == 1||"2".equals(is_show_audit)) {
            if (propertyInfoBean.getDynamicUser() != null) {
                binding.llAuditInfo.setVisibility(View.VISIBLE);
                binding.tvDataTime.setText(DateTimeUtils.getRemoveSecond(propertyInfoBean.getAudit_date()));
                binding.tvAuditName.setText(propertyInfoBean.getDynamicUser().getNickname() + "(" + propertyInfoBean.getDynamicUser().getPosition() + ")");
                //审核不通过
                if (propertyInfoBean.getState() == 40) {
                    binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_failed);
                    binding.tvAuditResult.setText("审核不通过");
                    binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_red));
                    binding.tvAuditDesc.setText(!TextUtils.isEmpty(propertyInfoBean.getCause()) ? "驳回原因: " + propertyInfoBean.getCause() : "");
                    binding.tvAuditDesc.setVisibility(View.VISIBLE);
                } else {
                    binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_pass);
                    binding.tvAuditResult.setText("审核通过");
                    binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_green));
                    binding.tvAuditDesc.setVisibility(View.GONE);
                }
            }
        }
        //业主确认
        if (propertyInfoBean.getIs_require_confirm() == 1||"2".equals(is_show_audit)) {
            // The confirm block needs a non-empty confirm_user_id that DataUtils parses to a
            // non-zero number. State 60 then shows the red not-accepted label, and any other state
            // shows the green confirmed label.
            if (!TextUtils.isEmpty(propertyInfoBean.getConfirm_user_id())) {
                if (DataUtils.geParseNumber(propertyInfoBean.getConfirm_user_id()) != 0) {
                    binding.llConfirm.setVisibility(View.VISIBLE);
                    binding.tvConfirmDate.setText(DateTimeUtils.getRemoveSecond(propertyInfoBean.getConfirm_date()));
                    //不认可
                    if (propertyInfoBean.getState() == 60) {
                        binding.tvConfirm.setText("不认可");
                        binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_red));
                    } else {
                        binding.tvConfirm.setText("已确认");
                        binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_green));
                    }
                }
            }
        }

        // Button visibility depends on the mode. "1" shows the audit button only while state is
        // 30. "2" hides both buttons. Otherwise the resubmit button shows for states 60 and 40 and
        // is hidden for the rest.
        if("1".equals(is_show_audit)){
            if(propertyInfoBean.getState()==30){
                binding.btnAudit.setVisibility(View.VISIBLE);
            }
        }else if("2".equals(is_show_audit)){
            binding.btnAudit.setVisibility(View.GONE);
            binding.llResubmitButton.setVisibility(View.GONE);
        }
        else {
            if (propertyInfoBean.getState() == 60||propertyInfoBean.getState() == 40) {
                binding.llResubmitButton.setVisibility(View.VISIBLE);
            } else {
                binding.llResubmitButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 延迟加载
     **/
    private void firstFetch() {
        // Posted on the header view, so it runs on the main thread 400 ms later. The argument bean
        // is drawn first so the page is not blank while the request runs, and the observed result
        // then redraws it.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                putDataInfo(propertyInfoBean);
                if("2".equals(is_show_audit)){
                    // History mode loads one record by history_id. The other modes load current
                    // data by site and customer, sending site_id as the project id.
                    viewModel.getTaskRecordInfo(history_id);
                }else {
                    viewModel.getPropertyInfoByPro(site_id, csr_customer_id);
                }
            }
        }, 400);
    }

    private void initParams() {
        Bundle args = getArguments();
        if (args != null) {
            csr_customer_id = args.getString("csr_customer_id");
            site_id = args.getString("site_id");
            history_id = args.getString("history_id");
            is_show_audit = args.getString("is_show_audit");
            // When there are no arguments, every field stays null.
            propertyInfoBean = JsonConverter.parseObjectFromJsonString(args.getString("data_info"), PropertyInfoBean.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("物业资料");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // The record-list button is left out in history mode. It passes the argument bean's id as
        // task_id.
        if(!"2".equals(is_show_audit)){
            binding.headView.setRightOneBtn(R.mipmap.ic_more_three_dot_horizon_gray, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> params = new HashMap<>();
                    params.put("task_id", propertyInfoBean.getId());
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_record_list", params);
                }
            });
        }
    }
}
