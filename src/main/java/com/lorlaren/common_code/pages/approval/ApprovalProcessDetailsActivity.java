/*
 * Shows one approval process: it reads the approval id and an optional business link from the
 * launching intent, asks the view model for the process record and its form, and draws them into
 * the header form panels, the approval record list and the bottom action buttons. Form items are
 * split into customer-info fields and other fields, and each group goes in its own panel, which is
 * hidden when it yields no visible cell. An ApprovalOperaterImpl bound to the bottom buttons gets
 * the same id, the process record and the submit-form beans, and a take-back it reports is
 * submitted through the view model. EventBus stays registered from onCreate to onDestroy, so
 * edited forms sent back replace the submit data and a process-list notification closes the page.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.ProjectChange;
import com.lorlaren.common_code.bean.StopInfoBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalProcessDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessDetailsViewModel;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.stop.StopRecordDetailActivity;
import com.lorlaren.common_code.pages.workbench.change.ChangeDetailActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalProcessDetailsActivity extends AppBaseVMActivity<ActivityApprovalProcessDetailsBinding, ApprovalProcessDetailsViewModel> {
    /**
     * Copied from the intent only when approvalId is non-empty; otherwise they stay null and
     * initCustomerView attaches nothing.
     */
    private String biz_type,biz_sub_type,link_id;
    private FormClueViewTools formClueViewTools;
    private ApprovalOperater approvalOperater;

    /**
     * The extra keys must match the ones initParams reads. FLAG_ACTIVITY_NEW_TASK lets a Context
     * that is not an Activity start this page.
     */
    public static void startActivity(Context mContext, String approvalId, String link_id,String biz_type, String biz_sub_type) {
        Intent intent = new Intent(mContext, ApprovalProcessDetailsActivity.class);
        intent.putExtra("approvalId", approvalId);
        intent.putExtra("biz_type", biz_type);
        intent.putExtra("biz_sub_type", biz_sub_type);
        intent.putExtra("link_id", link_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy; the subscribers are operateSuccess and
        // editForm.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_process_details;
    }

    @Override
    protected void initView() {
        // Order matters: initParams fills link_id, biz_type, biz_sub_type and the "id" entry of
        // detailsParams, which initCustomerView and setApprovalOperator then read.
        initParams();
        initHeadView();
        setRefresh();
        setEvent();
        initCustomerView();
        formClueViewTools = new FormClueViewTools(mContext);

        setApprovalOperator();

        // The first load runs 500 ms later on the refresh container's handler rather than inline.
        // formClueViewTools already exists by then, for building the form views when the data
        // arrives.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getApprovalProcessDetails();
                viewModel.getApprovalProcessFormDetails();
            }
        }, 500);

    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("approvalId"))) {
                String approvalId = intent.getStringExtra("approvalId");
                viewModel.detailsParams.put("id", approvalId);
                biz_type =  intent.getStringExtra("biz_type");
                biz_sub_type =  intent.getStringExtra("biz_sub_type");
                link_id =  intent.getStringExtra("link_id");
            }
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("审批详情");
        binding.headView.setTitleColor(R.color.black);
        binding.headView.setLeftTextColor(R.color.black);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
    }

    private void setRefresh() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // A pull in either direction reloads both the process record and the form. The spinner is
        // cleared only by a DISMISS_REFRESH_LAYOUT or NET_ERROR event from the view model.
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                viewModel.getApprovalProcessDetails();
                viewModel.getApprovalProcessFormDetails();
            }
        });
    }

    private void setEvent() {
        binding.llHeadview.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen opens only when the current form has at least one item. It gets
                // the name from the process record and the live form bean.
                if(null!= viewModel.formData.getValue()&&null!= viewModel.formData.getValue().getForm_value_items()&&viewModel.formData.getValue().getForm_value_items().size()>0){
                    EditApprovalFormActivity.startActivity(mContext, viewModel.auditMenData.getValue().getName(), viewModel.formData.getValue());
                }
            }
        });
    }

    private void setApprovalOperator(){
        // The operator drives the bottom buttons and needs the approval id, so this must run after
        // initParams.
        approvalOperater = new ApprovalOperaterImpl(this,binding.bottomDealingBtn);
        approvalOperater.setApprovalId(viewModel.detailsParams.get("id"));
        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String id) {
                // A take-back is sent as a submit with this operation type and the process
                // instance id the operator reports; success comes back through resultData.
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(id);
                viewModel.submitOperate();
            }
        });
    }

    private void setBottomAuditBtn(ApprovalProcessDetailsBean processDetailsBean){
        String staff_id = LoginUtil.getUserId(mContext);

        // The fixed-form edit entry shows only when the state is 100 and ApprovalUserJudgeUtil
        // counts the logged-in user as a pending handler. With state 200 it stays hidden for every
        // user.
        if(processDetailsBean.getState()==100&&ApprovalUserJudgeUtil.isPendingMen(processDetailsBean,staff_id)){
            //100待处理
            binding.llHeadview.llFixForm.setVisibility(View.VISIBLE);
        }else{
            binding.llHeadview.llFixForm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, event -> {
            // EMPTY_DATA and API_ERROR only show a toast and leave the spinner as it is, while
            // NET_ERROR also stops the spinner.
            switch (event.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(true);
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    binding.swipyContainer.setRefreshing(false);
                    break;
                case ViewActionEvent.EMPTY_DATA:
                    ToastView.showAutoDismiss(mContext,event.getMessage());
                    break;
                case ViewActionEvent.NET_ERROR:
                    binding.swipyContainer.setRefreshing(false);
                    ToastView.showAutoDismiss(mContext,event.getMessage());
                    break;
                case ViewActionEvent.API_ERROR:
                    ToastView.showAutoDismiss(mContext,event.getMessage());
                    break;
                default:
                    break;
            }

        });

        viewModel.auditMenData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean processDetailsBean) {
                // A null record is ignored. Otherwise the header result, the edit entry, the
                // operator's buttons and the record list are all refreshed from the same bean, and
                // the record list only when details are present.
                if(processDetailsBean!=null) {
                    binding.llHeadview.astvTitle.setAuditResultData(processDetailsBean);
                    setBottomAuditBtn(processDetailsBean);
                    if (approvalOperater != null) {
                        approvalOperater.setBottomAuditBtn(processDetailsBean);
                    }

                    if(processDetailsBean.getDetails()!=null){
                        binding.carvRecord.setData(processDetailsBean.getDetails());
                    }
                }
            }
        });

        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean approvalProcessFormDetailsBean) {
                // These count only the produced views that are VISIBLE, so a panel with views that
                // are all hidden still counts as empty. For example, with three items where the
                // one with is_biz_field 1 yields a GONE view and the other two yield visible
                // views, cellNum is 2 and cellNumInfo is 0. The main panel shows and the info
                // panel is hidden.
                int cellNum = 0;
                int cellNumInfo = 0;
                if(null!=approvalProcessFormDetailsBean&&null!=approvalProcessFormDetailsBean.getForm_value_items()&&approvalProcessFormDetailsBean.getForm_value_items().size()>0){
                    List<CustomerFormBean> formBeans = new ArrayList<>();
                    List<CustomerFormBean> formInfoBeans = new ArrayList<>();
                    List<CustomerFormBean> fixFormBeans = approvalProcessFormDetailsBean.getForm_value_items();
                    for(CustomerFormBean bean:fixFormBeans){
                        // Appending "" turns the getter's value into a string, so the test against
                        // "1" works whatever type it returns. Every item that does not match goes
                        // to the main panel.
                        if(TextUtils.equals("1",bean.getIs_biz_field()+"")){
                            //客户信息
                            formInfoBeans.add(bean);
                        }else{
                            formBeans.add(bean);
                        }
                    }

                    // The panel is cleared first because formData can be set again by a refresh or
                    // by editForm; without this, rows would be added twice.
                    binding.llHeadview.llClueFollowPanel.removeAllViews();
                    for (CustomerFormBean bean:formBeans) {
                        View view = formClueViewTools.getFormContentView(bean, false);
                        if (view != null) {
                            binding.llHeadview.llClueFollowPanel.addView(view);

                            if (view.getVisibility() == View.VISIBLE) {
                                cellNum++;
                            }
                        }
                    }


                    binding.llHeadview.llClueFollowPanelInfo.removeAllViews();
                    for (CustomerFormBean bean:formInfoBeans) {
                        View view = formClueViewTools.getFormContentView(bean, false);
                        if (view != null) {
                            binding.llHeadview.llClueFollowPanelInfo.addView(view);

                            if (view.getVisibility() == View.VISIBLE) {
                                cellNumInfo++;
                            }
                        }
                    }

                    if (approvalOperater != null) {
                        // The full item list from both groups is converted into submit beans. It
                        // is converted twice, so the operator and the view model each hold their
                        // own list.
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(fixFormBeans));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(fixFormBeans));
                }

                // This runs even for null or empty data. The counters then stay 0 and both groups,
                // with their edit and cell containers, are hidden.
                binding.llHeadview.llClueFollowPanel.setVisibility(cellNum>0?View.VISIBLE:View.GONE);
                binding.llHeadview.llFormEdit.setVisibility(cellNum>0?View.VISIBLE:View.GONE);
                binding.llHeadview.llFixFormCell.setVisibility(cellNum>0?View.VISIBLE:View.GONE);

                binding.llHeadview.llClueFollowPanelInfo.setVisibility(cellNumInfo>0?View.VISIBLE:View.GONE);
                binding.llHeadview.llInfoFormEdit.setVisibility(cellNumInfo>0?View.VISIBLE:View.GONE);
                binding.llHeadview.llFixInfoFormCell.setVisibility(cellNumInfo>0?View.VISIBLE:View.GONE);
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // The Boolean's value is ignored: any result posts the list notification and
                // closes the page. This activity is also subscribed to that event, so
                // operateSuccess receives it too.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });

        viewModel.siteStopLiveData.observe(this, new Observer<StopInfoBean>() {
            @Override
            public void onChanged(StopInfoBean stopInfoBean) {
                // Stop-sale and change records both carry a client, and both are shown through
                // putCustomerInfo.
                putCustomerInfo(stopInfoBean.getCsrClient());
            }
        });
        viewModel.siteChangeLiveData.observe(this, new Observer<ProjectChange>() {
            @Override
            public void onChanged(ProjectChange projectChange) {
                putCustomerInfo(projectChange.getCsrClient());
            }
        });
    }


    private void putCustomerInfo(CsrClient customerBean) {
        // The customer block becomes visible only here, after a stop-sale or change record has
        // loaded.
        binding.llHeadview.llCustomerInfo.setVisibility(View.VISIBLE);
        binding.llHeadview.civCustomerInfo.setClientInfo(customerBean, false, true, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the operator after the base class has handled it.
        if (approvalOperater != null) {
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Any ApprovalNotifyProcessListEvent closes this page, whoever posts it.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        // Edited submit beans replace those held by the operator and the view model.
        List<FormClueSubmitBean> formBeans = event.getFormBeanList();
        if (approvalOperater != null) {
            approvalOperater.setFormBeans(formBeans);
        }
        viewModel.submitFormData.setValue(formBeans);

        if (viewModel.formData != null) {
            if (viewModel.formData.getValue() != null) {
                ApprovalProcessFormDetailsBean approvalProcessFormDetailsBean = viewModel.formData.getValue();
                // The edits are merged back into the displayed items. Setting formData again makes
                // the observer rebuild both panels and recompute submitFormData from the merged
                // items.
                ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeans, approvalProcessFormDetailsBean.getForm_value_items());
                viewModel.formData.setValue(approvalProcessFormDetailsBean);
            }
        }
    }

    //停售、变更操作有客户信息给予展示
    private void initCustomerView() {
        // All three extras must be non-empty. Only biz_type "9" with sub type "200" (stop-sale) or
        // "100" (change) opens a detail page or loads a customer; any other pair attaches a click
        // that does nothing.
        if(!TextUtils.isEmpty(link_id) && !TextUtils.isEmpty(biz_type) && !TextUtils.isEmpty(biz_sub_type)){
            binding.llHeadview.llGoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("9".equals(biz_type)&&"200".equals(biz_sub_type)){
                        //停售
                        StopRecordDetailActivity.startActivity(ApprovalProcessDetailsActivity.this, link_id);

                    }else if("9".equals(biz_type)&&"100".equals(biz_sub_type)){
                        //变更
                        ChangeDetailActivity.startActivity(ApprovalProcessDetailsActivity.this, DataUtils.geParseNumber(link_id));
                    }
                }
            });
            // The request is posted to the head view, so it runs on the main thread after the
            // current initView pass ends.
            binding.headView.post(new Runnable() {
                @Override
                public void run() {
                    //获取客户信息
                    if("9".equals(biz_type)&&"200".equals(biz_sub_type)){
                        //停售
                        viewModel.getSiteStopInfo(link_id);

                    }else if("9".equals(biz_type)&&"100".equals(biz_sub_type)){
                        //变更
                        viewModel.getSiteChangeInfo(link_id);
                    }
                }
            });

        }
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
