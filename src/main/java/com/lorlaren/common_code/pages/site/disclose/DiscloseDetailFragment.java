/*
 * Shows the detail screen for one task record and lets the user review it, reject it, pass it or
 * resubmit it. initParams reads the arguments, and the header and buttons are set up. firstFetch
 * then draws the bean passed in as JSON and, after 400 ms, asks the view model for fresh data. The
 * view model sends results through infoLiveDate. The observer stores each result in
 * propertyInfoBean and redraws it with putDataInfo, and the button handlers later read that same
 * bean. is_show_audit picks the mode: "1" is review, "2" is read-only history, and any other value
 * allows resubmitting.
 */
package com.lorlaren.common_code.pages.site.disclose;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.databinding.FragmentDiscloseDetailBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.DiscloseUserReadAdapter;
import com.lorlaren.common_code.pages.client.CustomerUtil;
import com.lorlaren.common_code.pages.price.WJInputContentDialogFragment;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

public class DiscloseDetailFragment extends AppBaseFragmentX<FragmentDiscloseDetailBinding, DiscloseDetailViewModel> {

    private DiscloseUserReadAdapter listAdapter;
    private String csr_customer_id;
    private String site_id;
    private String history_id;
    /**
     * Only "1" and "2" are checked. Null or any other value falls into the default branch of
     * putDataInfo, where resubmit is shown for states 40 and 60.
     */
    private String is_show_audit; //是否显示审核模式  1显示   2不显示
    private WJInputContentDialogFragment inputDialog;
    /**
     * Shared by the header menu, the resubmit button and the audit buttons. It starts as the
     * parsed "data_info" argument and is replaced on each infoLiveDate emission. It stays null if
     * no arguments were given.
     */
    PropertyInfoBean propertyInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_disclose_detail;
    }

    @Override
    protected void initView(View view) {
        // Must run first: initHeadView reads is_show_audit to decide whether to add the menu, and
        // every later step uses the ids read here.
        initParams();
        initHeadView();
        initResubmitButton();
        initAuditButton();
        initListView();
        binding.gvPhotosAudit.setOffset(DensityUtil.dp2px(mContext, 50));
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserInfo();
    }

    private void initListView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new DiscloseUserReadAdapter();
        binding.recyclerView.setAdapter(listAdapter);
        // Tapping tv_in sets is_present to 1 on the tapped row's item, and tv_out sets it to 2.
        // The list is then fully refreshed. These edits change only the adapter's in-memory data;
        // nothing in this file sends them anywhere.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_in) {
                    listAdapter.getData().get(position).setIs_present(1);
                } else if (view.getId() == R.id.tv_out) {
                    listAdapter.getData().get(position).setIs_present(2);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initResubmitButton(){
        binding.llResubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same customer and site ids plus the current bean as JSON under
                // "data_info", the same key initParams reads.
                Map<String, String> map = new HashMap<>();
                map.put("csr_customer_id", csr_customer_id);
                map.put("site_id", site_id);
                map.put("data_info", JsonConverter.toJsonString(propertyInfoBean));
                ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work", map);
            }
        });
    }

    private void initAuditButton(){
        // The main click passes the task (status "1", empty cause). The left click opens the
        // reject dialog instead.
        binding.btnAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过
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

    private void showEditDialog() {
        // The dialog instance is reused across taps, but its listener is set again on every show.
        if (inputDialog == null) {
            inputDialog = new WJInputContentDialogFragment();
        }
        inputDialog.setEditContentListener(new WJInputContentDialogFragment.EditContentListener() {
            @Override
            public void confirm(String confirmContent) {
                // Rejects with status "2" and the typed cause. The dialog closes right away,
                // before the request finishes.
                viewModel.submitProjectTaskAudit(site_id, csr_customer_id, "2", confirmContent, propertyInfoBean.getId());
                inputDialog.dismiss();
            }

            @Override
            public void cancel() {
                inputDialog.dismiss();
            }
        });
        inputDialog.setTitle("驳回原因");
        inputDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        inputDialog.setHint(" ");
        inputDialog.show(getFragmentManager(), "editPrice");
    }

    private void obserInfo() {
        viewModel.infoLiveDate.observe(this, new Observer<PropertyInfoBean>() {
            @Override
            public void onChanged(PropertyInfoBean propertyInfoBean) {
                // The bean is stored before drawing, so later button taps use the server's copy
                // rather than the argument copy.
                DiscloseDetailFragment.this.propertyInfoBean = propertyInfoBean;
                putDataInfo(propertyInfoBean);
            }
        });
    }

    private void putDataInfo(PropertyInfoBean data) {
        // firstFetch can pass null here when no "data_info" argument was given; nothing is drawn
        // then.
        if (data == null) {
            return;
        }
        binding.scrollContainer.setVisibility(View.VISIBLE);

        binding.tvStatus.setTextAndColor(PropertyDataManage.getStateName(data.getState()), PropertyDataManage.getStateColor(data.getState()));
        // Expects getExtension_info() to be non-null; it is dereferenced several times below. Its
        // submit info and result info are each optional.
        PropertyExtensionInfoBean.ResultInfoBean submit_info = data.getExtension_info().getSubmit_info();
        if (submit_info != null) {
            binding.tvDiscloseDate.setText("" + data.getExtension_info().getSubmit_info().getDate());
        }

        // Result info shows the audit remark section. Photos are set only for a non-empty list, so
        // an empty list leaves any earlier attachments in place.
        if (data.getExtension_info().getResult_info() != null) {
            binding.llDesAudit.setVisibility(View.VISIBLE);
            binding.tvDesAudit.setText("" + data.getExtension_info().getResult_info().getRemark());
            if (data.getExtension_info().getResult_info().getFileBeanList() != null && data.getExtension_info().getResult_info().getFileBeanList().size() > 0) {
                binding.gvPhotosAudit.setAttachList(data.getExtension_info().getResult_info().getFileBeanList());
            }
        } else {
            binding.llDesAudit.setVisibility(View.GONE);
        }
        if (data.getCsrClient() != null) {
            // 客户名字
            binding.tvCustomerName.setText(CustomerUtil.getCsrClientTitle(data.getCsrClient()));
            // 客户地址
            binding.tvCustomerAddress.setText(data.getCsrClient().getAddress());
        }

        //初始化用户列表
        if (data.getState() == 10 || data.getState() == 20) {
            // States 10 and 20 list members from submit info; every other state lists them from
            // result info. If the chosen source is null, the list keeps its previous data.
            if (data.getExtension_info().getSubmit_info() != null)
                listAdapter.setNewData(data.getExtension_info().getSubmit_info().getUser());//初始化成员列表
        } else {
            if (data.getExtension_info().getResult_info() != null)
                listAdapter.setNewData(data.getExtension_info().getResult_info().getUser()); //列表
        }

        // The audit block needs approval to be required, or history mode, and it also needs a
        // dynamic user. State 40 is shown as rejected; every other state is shown as passed.
        if (data.getIs_require_approve() == 1 || "2".equals(is_show_audit)) {
            if (data.getDynamicUser() != null) {
                binding.llAuditInfo.setVisibility(View.VISIBLE);
                binding.tvDataTime.setText(DateTimeUtils.getRemoveSecond(data.getAudit_date()));
                binding.tvAuditName.setText(data.getDynamicUser().getNickname() + "(" + data.getDynamicUser().getPosition() + ")");
                if (data.getState() == 40) {
                    binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_failed);
                    binding.tvAuditResult.setText("审核不通过");
                    binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_red));
                    // With an empty cause the description text is blank but the view stays
                    // visible.
                    binding.tvAuditDesc.setText(!TextUtils.isEmpty(data.getCause()) ? "驳回原因: " + data.getCause() : "");
                    binding.tvAuditDesc.setVisibility(View.VISIBLE);
                } else {
                    binding.ivImage.setImageResource(R.mipmap.ic_settlement_audio_pass);
                    binding.tvAuditResult.setText("审核通过");
                    binding.tvAuditResult.setTextColor(getResources().getColor(R.color.wj_status_green));
                    binding.tvAuditDesc.setVisibility(View.GONE);
                }
            }

        }
        if (data.getIs_require_confirm() == 1 || "2".equals(is_show_audit)) {
            // A confirmer must be given and must parse to a non-zero number. For example, "0" or
            // "" keeps the confirm block hidden.
            if (!TextUtils.isEmpty(data.getConfirm_user_id()) && DataUtils.geParseNumber(data.getConfirm_user_id()) != 0) {
                binding.llConfirm.setVisibility(View.VISIBLE);
                binding.tvConfirmDate.setText(DateTimeUtils.getRemoveSecond(data.getConfirm_date()));
                // State 60 shows "not accepted"; any other state shows "confirmed".
                if (data.getState() == 60) {
                    binding.tvConfirm.setText("不认可");
                    binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_red));
                } else {
                    binding.tvConfirm.setText("已确认");
                    binding.tvConfirm.setTextColor(getResources().getColor(R.color.wj_status_green));
                }
            }
        }

        // In mode "1" the audit button is only made visible, for state 30, and no branch here
        // hides it again.
        if ("1".equals(is_show_audit)) {
            if (data.getState() == 30) {
                binding.btnAudit.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(is_show_audit)) {
            binding.btnAudit.setVisibility(View.GONE);
            binding.llResubmitButton.setVisibility(View.GONE);
        } else {
            // For example, state 40 or 60 shows resubmit, while state 30 hides it.
            if(data.getState() == 60 || data.getState() == 40) {
                binding.llResubmitButton.setVisibility(View.VISIBLE);
            }else{
                binding.llResubmitButton.setVisibility(View.GONE);
            }
        }
    }

    private void firstFetch() {
        // Posting on the head view delays the work by 400 ms. It first draws the argument bean,
        // then requests fresh data, which arrives through the observer.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                putDataInfo(propertyInfoBean);

                // History mode looks the record up by history_id. Otherwise site_id is sent, which
                // the view model passes as project_id.
                if ("2".equals(is_show_audit)) {
                    viewModel.getTaskRecordInfo(history_id);
                } else {
                    viewModel.getPropertyInfoByPro(site_id, csr_customer_id);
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
            // Parses the "data_info" JSON into the initial bean that firstFetch draws.
            propertyInfoBean = JsonConverter.parseObjectFromJsonString(bundle.getString("data_info"), PropertyInfoBean.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("开工交底");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // History mode gets no "more" menu, so the record list cannot be opened from here.
        if (!"2".equals(is_show_audit)) { //查看历史不可操作
            binding.headView.setRightOneBtn(R.mipmap.ic_more_three_dot_horizon_gray, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a bean there is no task id to open the record list with, so only a
                    // toast is shown.
                    if (propertyInfoBean == null) {
                        ToastView.showAutoDismiss(mContext, "没有相关信息");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("task_id", propertyInfoBean.getId());
                    // Type "400" matches the type the view model sends on every request.
                    map.put("type", "400");
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_record_list", map);
                }
            });
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
