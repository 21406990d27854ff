/*
 * Shows the approval detail page for a priced bill: it asks the view model for the bill summary,
 * the approval process and the process form, then fills the page from the LiveData observers.
 * Loading starts 500 ms after initView and again on each pull-to-refresh. Two flags track whether
 * the summary and the process detail have arrived before the refresh spinner and loading view are
 * hidden. Form items are split into a business-info panel and a clue panel, and their converted
 * submit list goes both to the approval operator behind the bottom action buttons and to the view
 * model for editing. EventBus events either close the page or write edited form values back into
 * the shown data.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApprovalPriceDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalPriceDetailViewModel;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 报批详情
 */
public class ApprovalPriceDetailActivity extends AppBaseVMActivity<ActivityApprovalPriceDetailBinding, ApprovalPriceDetailViewModel> implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Set to true when a bill summary arrives and back to false at the start of each refresh; the
     * spinner is hidden only when this and process_flag are both true.
     */
    private boolean info_flag=false;
    /**
     * Set to true when the process detail arrives. onRefresh never resets it, so after the first
     * load only info_flag holds the spinner back.
     */
    private boolean process_flag=false;
    /**
     * Read from the launch intent; used to request the bill summary and passed on to
     * PriceDetailActivity.
     */
    String link_id;
    String process_id;//审批流程的id
    /**
     * Assigned from the summary's id each time a summary arrives.
     */
    String bill_id;
    /**
     * Created in setApprovalOperator from initView; the observers and callbacks null-check it
     * before use.
     */
    private ApprovalOperater approvalOperater;
    /**
     * Read from the intent with a default of false; startActivity below does not put this extra,
     * so it is false when the page is opened through that helper.
     */
    private boolean show_wj_btn_cancel=false;

    //在线蓝图的
    private FormClueViewTools formClueViewTools;


    /**
     * Puts only link_id and process_id into the intent; initParam reads them back under the same
     * keys.
     */
    public static void startActivity(Context context, String link_id,
                                     String process_id) {
        Intent intent = new Intent(context, ApprovalPriceDetailActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("process_id", process_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_price_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so operateSuccess and editForm receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        initHeadView();
        // initParam must run before setApprovalOperator, because setApprovalId uses the process_id
        // that initParam reads from the intent.
        initParam();

        setApprovalOperator();
        formClueViewTools = new FormClueViewTools(mContext);

        // The first load runs 500 ms after the views are set up. It issues the same three requests
        // as onRefresh, with process_id stored under "id" in detailsParams before the
        // process-detail call.
        binding.swipyContainer.setRefreshing(false);
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getBillBrief(link_id);
                viewModel.detailsParams.put("id",process_id);
                viewModel.getApprovalProcessDetail();

                viewModel.getApprovalProcessFormDetails();
            }
        }, 500L);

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

    /**
     * Both listeners set here open PriceDetailActivity only after a summary has loaded, passing
     * link_id, the summary's customer id and an empty last argument. A tap before that does
     * nothing.
     */
    private void initParam() {
        Intent intent = getIntent();
        link_id=intent.getStringExtra("link_id");
        process_id=intent.getStringExtra("process_id");
        show_wj_btn_cancel=intent.getBooleanExtra("show_wj_btn_cancel",false);

        binding.tvBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.briefBeanLiveData!=null&&viewModel.briefBeanLiveData.getValue()!=null) {
                    PriceDetailActivity.startActivity(ApprovalPriceDetailActivity.this, link_id,
                            String.valueOf(viewModel.briefBeanLiveData.getValue().getCsr_customer_id()), "");
                }
            }
        });

        //客户资料
        binding.llFixInfoForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.briefBeanLiveData!=null&&viewModel.briefBeanLiveData.getValue()!=null) {
                    PriceDetailActivity.startActivity(ApprovalPriceDetailActivity.this, link_id,
                            String.valueOf(viewModel.briefBeanLiveData.getValue().getCsr_customer_id()), "");
                }
            }
        });


    }


    private void setApprovalOperator() {
        // The operator gets the bottom button container and the process id. Its take-back callback
        // sends opr_type "100" with the approval id through the view model's submitOperate.
        approvalOperater = new ApprovalOperaterImpl(ApprovalPriceDetailActivity.this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);

        approvalOperater.setTakeBackListener(new ApprovalOperateCallback() {
            @Override
            public void onTakeBack(String approvalId) {
                viewModel.submitParams.setOpr_type("100");
                viewModel.submitParams.setProcess_instance_id(approvalId);
                viewModel.submitOperate();
            }
        });

        //蓝图审批
        binding.llFixForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit page opens only when form data exists with at least one item. It
                // receives the process name and the whole form bean.
                if (viewModel.formData.getValue() == null) {
                    return;
                }
                List<CustomerFormBean> formFromRead = viewModel.formData.getValue().getForm_value_items();
                if (formFromRead == null || formFromRead.size() <= 0) {
                    return;
                }

                EditApprovalFormActivity.startActivity(mContext,
                        viewModel.processDetailsBeanLiveData.getValue().getName(), viewModel.formData.getValue());

            }
        });
    }

    //根据审批状态，配置表单编辑入口显示
    //审批状态为100（待审批）且当前用户为待审批人时显示；否则不显示
    private void setBottomAuditBtn(ApprovalProcessDetailsBean detailsBean) {

        // Only state 100 checks whether the logged-in user is a pending approver. Every other
        // state hides the edit entry whatever the user.
        String current_user_id = LoginUtil.getUserId(mContext);
        if (detailsBean.getState() == 100) {
            if (ApprovalUserJudgeUtil.isPendingMen(detailsBean,current_user_id)){
                //待审批，且当前用户是待审批人
                binding.llFixForm.setVisibility(View.VISIBLE);
            }else {
                binding.llFixForm.setVisibility(View.GONE);

            }
        } else {
            binding.llFixForm.setVisibility(View.GONE);

        }
    }


    @Override
    protected void initViewObservable() {
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean detailBean) {
                // Each summary emission overwrites bill_id, refills the header texts, sets
                // info_flag, and hides the spinner if the process detail has also arrived.
                bill_id=detailBean.getId();
                dealInfoData(detailBean);

                info_flag=true;
                //两个接口都已完成，则将下拉刷新设置为结束状态
                if (info_flag&&process_flag){
                    binding.swipyContainer.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }


                ///线索小头像
                binding.civCustomerInfo.setClientInfo(detailBean.getCsrClient(),false,
                        true,true);
            }
        });

        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean detailsBean) {
                process_flag=true;
                // The same process bean drives both this page's edit entry and the operator's
                // bottom buttons, so both follow the latest state.
                setBottomAuditBtn(detailsBean);
                if (approvalOperater!=null){
                    approvalOperater.setBottomAuditBtn(detailsBean);
                }

                //审批列表
                if (detailsBean.getDetails() != null && detailsBean.getDetails().size() > 0) {
                    binding.tvApprovalTxt.setVisibility(View.VISIBLE);
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(detailsBean.getDetails());
                    binding.astvTitle.setAuditResultData(detailsBean);
                } else {
                    binding.tvApprovalTxt.setVisibility(View.GONE);
                    binding.llApproval.setVisibility(View.GONE);
                }

                //两个接口都已完成，则将下拉刷新设置为结束状态
                if (info_flag&&process_flag){
                    binding.swipyContainer.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formData) {
                // The counters start at zero, so a null form or an empty item list hides all six
                // form sections below.
                int clue_count=0;
                int info_count=0;
                if (formData!=null&&formData.getForm_value_items()!=null&&formData.getForm_value_items().size()>0){
                    List<CustomerFormBean> clue_formBeans=new ArrayList<>();
                    List<CustomerFormBean> info_formBeans=new ArrayList<>();

                    List<CustomerFormBean> formBeans=formData.getForm_value_items();
                    for (CustomerFormBean formBean:formBeans){
                        // Appending "" compares the text form of the flag, so both a numeric 1 and
                        // the string "1" go to the info list. Any other value, including null
                        // (which becomes "null"), goes to the clue list. For example, items
                        // flagged 1, 0, 0 give one info item and two clue items.
                        if ("1".equals(formBean.getIs_biz_field()+"")){
                            info_formBeans.add(formBean);
                        }else {
                            clue_formBeans.add(formBean);
                        }
                    }

                    //蓝图数据的赋值
                    binding.llClueFollowPanel.removeAllViews();
                    for (CustomerFormBean formBean : clue_formBeans) {
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        if (contentView != null) {
                            binding.llClueFollowPanel.addView(contentView);
                            // Only views that come back VISIBLE are counted. A panel whose views
                            // are all hidden is itself hidden, even though its views were added.
                            if (contentView.getVisibility()==View.VISIBLE){
                                clue_count=clue_count+1;
                            }
                        }
                    }

                    //客户信息的赋值
                    binding.llClueFollowPanelInfo.removeAllViews();
                    for (CustomerFormBean formBean : info_formBeans) {
                        View contentView = formClueViewTools.getFormContentView(formBean, false);
                        if (contentView != null) {
                            binding.llClueFollowPanelInfo.addView(contentView);
                            if (contentView.getVisibility()==View.VISIBLE){
                                info_count=info_count+1;
                            }
                        }
                    }

                    // The read-form items are converted to the submit shape for both the operator
                    // and submitFormData, so approval actions and the edit page start from the
                    // current values.
                    if (approvalOperater!=null){
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));
                    }
                    //用于编辑
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(formBeans));

                }
                // Each count controls three views at once: clue_count drives the clue panel, its
                // edit row and its cell, and info_count does the same for the info side.
                binding.llClueFollowPanel.setVisibility(clue_count>0?View.VISIBLE:View.GONE);
                binding.llFormEdit.setVisibility(clue_count>0?View.VISIBLE:View.GONE);
                binding.llFixFormCell.setVisibility(clue_count>0?View.VISIBLE:View.GONE);
                binding.llClueFollowPanelInfo.setVisibility(info_count>0?View.VISIBLE:View.GONE);
                binding.llInfoFormEdit.setVisibility(info_count>0?View.VISIBLE:View.GONE);
                binding.llFixInfoFormCell.setVisibility(info_count>0?View.VISIBLE:View.GONE);

            }
        });

        viewModel.cancelLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // A successful cancel shows a short toast and closes the page.
                ToastView.showAutoDismiss(ApprovalPriceDetailActivity.this,"撤回成功");
                finish();
            }
        });

        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posting this event makes other subscribers refresh their lists. This activity
                // also subscribes to it in operateSuccess, which calls finish as well.
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });


        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                // All three handled actions stop the refresh indicator and hide the loading view.
                // Network and API errors share one message, and empty data shows a different one.
                // Any other action is ignored.
                switch (event.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        Toast.makeText(ApprovalPriceDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        Toast.makeText(ApprovalPriceDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

        // The refresh listener is attached only after all observers exist, so a pull always has
        // observers ready for its results.
        binding.swipyContainer.setOnRefreshListener(this);
    }



    private void dealInfoData(BillBriefBean detailBean) {
        binding.tvCsrName.setText(detailBean.getTitle());

        // The strike value is divided by 100 before formatting; for example "123456" becomes
        // 1234.56 and the text gets a "¥" prefix. Division by 100 always terminates, so the
        // unscaled BigDecimal.divide cannot throw for a non-terminating result here.
        BigDecimal strike = BigDecimalUtils.getDecimalByStr(detailBean.getResult().getStrike());
        String finalPrice = "¥" + Util.getMoneyFormatStringNotZero(strike.divide(BigDecimalUtils.getDecimalByStr("100")));

        binding.tvPrice.setText(finalPrice);
        binding.tvDesignerName.setText(detailBean.getAdd_user_name());
        binding.tvDeptName.setText(detailBean.getDepartment_name());


    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Runs the same three requests as initView after 500 ms. Only info_flag is reset, so the
        // spinner stops once the new summary arrives.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                info_flag=false;
                viewModel.getBillBrief(link_id);
                viewModel.detailsParams.put("id",process_id);
                viewModel.getApprovalProcessDetail();

                viewModel.getApprovalProcessFormDetails();
            }
        }, 500L);
    }

    @Override
    public String getPageId() {
        // Returns an empty page id.
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (approvalOperater!=null){
            // Forwards every activity result to the operator, so screens it starts from the bottom
            // buttons can report back to it.
            approvalOperater.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes the page on any ApprovalNotifyProcessListEvent, including the one this activity posts
     * from its resultData observer.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event){
        finish();
    }

    @Subscribe
    public void editForm(EditApprovalFormEvents event){
        // Edited values replace the submit list in both the operator and the view model, so a
        // later approval action sends the edited form.
        List<FormClueSubmitBean> formBeanList=event.getFormBeanList();

        if (approvalOperater!=null){
            approvalOperater.setFormBeans(formBeanList);
        }

        viewModel.submitFormData.setValue(formBeanList);

        //同步编辑数据到源数据中，以便可以同步显示至界面
        if (viewModel.formData!=null&&viewModel.formData.getValue()!=null){
            ApprovalProcessFormDetailsBean formDetailsBean=viewModel.formData.getValue();
            List<CustomerFormBean> formBeans=formDetailsBean.getForm_value_items();
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList,formBeans);

            viewModel.formData.setValue(formDetailsBean);
        }

    }
}
