/*
 * Shows the details of one customer discount approval: the company and description, a paged list
 * of discount items, the approval process with its record, and the approval form split into two
 * panels. initView reads the two ids from the intent, builds the views and the approval operator,
 * and then asks the view model for the info, the first page of items, the process details and the
 * form. The LiveData observers fill the screen as each answer arrives. Three flags record which
 * answers have come; the refresh indicator and loading view are hidden only when all three are
 * set. Edits to the form and completed approval operations come back through EventBus events.
 */
package com.lorlaren.common_code.pages.price;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerDiscountDetailItemBean;
import com.lorlaren.common_code.bean.CustomerDiscountInfoBean;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.EditApprovalFormEvents;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCustomerDiscountInfoDetailBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.EditApprovalFormActivity;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalEditFormDataUtil;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperateCallback;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperater;
import com.lorlaren.common_code.pages.approval.data.ApprovalOperaterImpl;
import com.lorlaren.common_code.pages.approval.data.ApprovalUserJudgeUtil;
import com.lorlaren.common_code.pages.price.adapter.CustomerDiscountItemAdapter;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 客户折扣信息详情界面
 */
public class CustomerDiscountInfoDetailActivity extends AppBaseVMActivity<ActivityCustomerDiscountInfoDetailBinding,CustomerDiscountInfoDetailViewModel> implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Fed by itemBeanLiveData; a tapped row opens the goods detail screen for that item.
     */
    CustomerDiscountItemAdapter discountItemAdapter;
    /**
     * Read from the intent; sent as "id" for the discount info and as "apply_id" for the item
     * list.
     */
    String link_id;
    /**
     * Read from the intent; sent as "id" for the process details and given to the approval
     * operator as its approval id.
     */
    String process_id;

    /**
     * Each flag is set when the matching LiveData first delivers. A pull-to-refresh clears only
     * info_flag and item_flag, because it does not reload the process details, so process_flag
     * stays true from the first load.
     */
    private boolean info_flag = false;
    private boolean item_flag = false;
    private boolean process_flag = false;

    /**
     * Number of items asked for per page. It is also the multiplier that decides whether the
     * "more" row is shown.
     */
    private int page_size = 3;
    /**
     * Spins the "more" icon while a further page loads. It repeats without end until the item
     * observer cancels it.
     */
    private ObjectAnimator animator;
    /**
     * Drives the bottom approval buttons. It also receives the submit-ready form beans and
     * activity results.
     */
    private ApprovalOperater approvalOperater;

    /**
     * Turns each form bean into a read-only row view for the two form panels.
     */
    private FormClueViewTools formClueViewTools;

    /**
     * The extra keys here must match the keys that initParam reads back.
     */
    public static void startActivity(Context context,String link_id,String process_id){
        Intent intent=new Intent(context,CustomerDiscountInfoDetailActivity.class);
        intent.putExtra("link_id",link_id);
        intent.putExtra("process_id",process_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_discount_info_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration stays active until onDestroy, so operateSuccess and editForm can fire for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // initParam must run before setApprovalOperator, because the operator is given process_id.
        // rotationAnim must run before any item page arrives, because the item observer calls the
        // animator.
        initHeadView();
        initParam();
        initRecyclerViews();
        rotationAnim();
        setApprovalOperator();
        formClueViewTools = new FormClueViewTools(mContext);
        // The first load starts half a second later on the swipe container's queue. It reloads all
        // four sources, while onRefresh reloads only two.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                RequestParams params = new RequestParams();
                params.put("id", link_id);
                viewModel.getCustomerDiscountInfo(params);

                // Page is reset to "1" here. The "more" click later reads this value and
                // increments it, so this entry must exist before that click.
                viewModel.itemParams.put("apply_id",link_id);
                viewModel.itemParams.put("page","1");
                viewModel.itemParams.put("page_size", String.valueOf(page_size));
                viewModel.getDiscountItemList(SwipyRefreshLayoutDirection.TOP);

                // Process details and form details share the same detailsParams id, so it is set
                // once before both calls.
                viewModel.detailsParams.put("id",process_id);
                viewModel.getApprovalProcessDetail();
                viewModel.getApprovalProcessFormDetails();
            }
        },500);
    }

    private void initHeadView() {
        binding.headView.setTitle(getString(R.string.approval_details));
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerViews(){
        discountItemAdapter = new CustomerDiscountItemAdapter();
        SimpleItemDecoration decoration = new SimpleItemDecoration(this, 1, 0, 0);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.recyceItem.addItemDecoration(decoration);
        binding.recyceItem.setAdapter(discountItemAdapter);
        // The adapter position indexes straight into the adapter's current data, so the row passed
        // on is the one shown.
        discountItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDiscountItemGoodsDetailActivity.startActivity(CustomerDiscountInfoDetailActivity.this,
                        discountItemAdapter.getItem(position));
            }
        });
    }

    private void initParam(){
        Intent intent = getIntent();
        link_id = intent.getStringExtra("link_id");
        process_id = intent.getStringExtra("process_id");
    }

    /**
     * The take-back callback submits through the view model with the returned approval id. Its
     * result arrives later on resultData, which closes the screen.
     */
    private void setApprovalOperator() {
        approvalOperater = new ApprovalOperaterImpl(this, binding.bottomDealingBtn);
        approvalOperater.setApprovalId(process_id);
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
                // Opens the edit screen only when the form has at least one item. For example, a
                // null form or an empty item list makes the tap do nothing.
                if(viewModel.formData.getValue() == null
                        || viewModel.formData.getValue().getForm_value_items() == null
                        || viewModel.formData.getValue().getForm_value_items().size() <= 0){
                    return;
                }
                EditApprovalFormActivity.startActivity(mContext,viewModel.processDetailsBeanLiveData.getValue().getName(),viewModel.formData.getValue());
            }
        });
    }

    private void setBottomAuditBtn(ApprovalProcessDetailsBean processDetailsBean) {
        String userId = LoginUtil.getUserId(mContext);
        // The edit-form row is shown only when the process state is 100 and ApprovalUserJudgeUtil
        // reports the logged-in user as a pending handler for it; in every other case it stays
        // hidden.
        if (processDetailsBean.getState() == 100 && ApprovalUserJudgeUtil.isPendingMen(processDetailsBean, userId)) {
            //可编辑
            binding.llFixForm.setVisibility(View.VISIBLE);
        } else {
            binding.llFixForm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.infoBeanLiveData.observe(this, new Observer<CustomerDiscountInfoBean>() {
            @Override
            public void onChanged(CustomerDiscountInfoBean customerDiscountInfoBean) {
                dealInfoData(customerDiscountInfoBean);
                info_flag = true;
                // The loading UI closes only after info, items and process details have all
                // arrived, whatever order they come in.
                if(item_flag && info_flag && process_flag){
                    binding.swipyContainer.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }
        });

        binding.itemMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animator.start();
                // Page n+1 is requested half a second after the icon starts spinning, with BOTTOM
                // direction. Integer.valueOf relies on the "page" entry set by the first load.
                binding.swipyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int page = Integer.valueOf(viewModel.itemParams.get("page")).intValue() + 1;
                        viewModel.itemParams.put("page",String.valueOf(page));
                        viewModel.getDiscountItemList(SwipyRefreshLayoutDirection.BOTTOM);
                    }
                },500);
            }
        });

        viewModel.itemBeanLiveData.observe(this, new Observer<List<CustomerDiscountDetailItemBean>>() {
            @Override
            public void onChanged(List<CustomerDiscountDetailItemBean> customerDiscountDetailItemBeans) {
                item_flag = true;
                // The whole adapter list is replaced with the delivered list rather than appended
                // to.
                discountItemAdapter.setNewData(customerDiscountDetailItemBeans);
                // The delivered list is compared with page_size times the current page. For
                // example, on page 2 with page_size 3 the threshold is 6: five items hide the
                // "more" row, while six or more keep it visible.
                if(customerDiscountDetailItemBeans.size() < ((page_size)*Integer.valueOf(viewModel.itemParams.get("page")).intValue())){
                    binding.itemMoreLayout.setVisibility(View.GONE);
                }else{
                    binding.itemMoreLayout.setVisibility(View.VISIBLE);
                }
                if(item_flag && info_flag && process_flag){
                    binding.swipyContainer.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
                // Stops the spin started by the "more" click. After a plain refresh the animator
                // is not running, so nothing happens.
                if(animator.isRunning()){
                    animator.cancel();
                }
            }
        });
        // Updates both the edit-row visibility and the operator's bottom buttons from the same
        // process bean, then shows the audit title. The approval record section appears only when
        // the details list is non-empty.
        viewModel.processDetailsBeanLiveData.observe(this, new Observer<ApprovalProcessDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessDetailsBean processDetailsBean) {
                setBottomAuditBtn(processDetailsBean);
                if(approvalOperater != null){
                    approvalOperater.setBottomAuditBtn(processDetailsBean);
                }
                process_flag = true;
                binding.astvTitle.setAuditResultData(processDetailsBean);
                if(processDetailsBean.getDetails() != null && processDetailsBean.getDetails().size() > 0){
                    binding.tvApprovalTxt.setVisibility(View.VISIBLE);
                    binding.llApproval.setVisibility(View.VISIBLE);
                    binding.approvalRecord.setData(processDetailsBean.getDetails());
                }else{
                    binding.tvApprovalTxt.setVisibility(View.GONE);
                    binding.llApproval.setVisibility(View.GONE);
                }
                if(item_flag && info_flag && process_flag){
                    binding.swipyContainer.setRefreshing(false);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }
        });

        // Sorts the form items into two panels and counts only the rows that are actually visible.
        // It then shows or hides each panel and its edit cells by that count. A null form or an
        // empty form leaves both counts at 0, which hides all six containers.
        viewModel.formData.observe(this, new Observer<ApprovalProcessFormDetailsBean>() {
            @Override
            public void onChanged(ApprovalProcessFormDetailsBean formDetailsBean) {
                int size = 0;
                int size_info = 0;
                if(formDetailsBean != null && formDetailsBean.getForm_value_items() != null
                            && formDetailsBean.getForm_value_items().size() > 0){
                    List<CustomerFormBean> beans = new ArrayList<>();
                    List<CustomerFormBean> beans_info = new ArrayList<>();
                    List<CustomerFormBean> form_value_items = formDetailsBean.getForm_value_items();
                    for(CustomerFormBean bean : form_value_items){
                        // Concatenating with "" turns any value, even null, into a string. Only a
                        // value that prints as "1" goes to the info panel; everything else goes to
                        // the follow panel.
                        if("1".equals(bean.getIs_biz_field() + "")){
                            beans_info.add(bean);
                        }else{
                            beans.add(bean);
                        }
                    }
                    // Clearing first keeps re-renders, such as the one editForm triggers, from
                    // stacking duplicate rows.
                    binding.llClueFollowPanel.removeAllViews();
                    for (CustomerFormBean customerFormBean : beans) {
                        View view = formClueViewTools.getFormContentView(customerFormBean, false);
                        if(view != null){
                            binding.llClueFollowPanel.addView(view);
                            // A row that getFormContentView returns hidden is still added, but it
                            // does not count toward showing its panel.
                            if(view.getVisibility() == View.VISIBLE){
                                size++;
                            }
                        }
                    }
                    binding.llClueFollowPanelInfo.removeAllViews();
                    for (CustomerFormBean bean : beans_info) {
                        View view = formClueViewTools.getFormContentView(bean, false);
                        if(view != null){
                            binding.llClueFollowPanelInfo.addView(view);
                            if(view.getVisibility() == View.VISIBLE){
                                size_info++;
                            }
                        }
                    }
                    // The operator and submitFormData each receive their own conversion of the
                    // same read-only items into submit form beans.
                    if(approvalOperater != null){
                        approvalOperater.setFormBeans(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(form_value_items));
                    }
                    viewModel.submitFormData.setValue(ApprovalEditFormDataUtil.getSubmitFormFromReadForm(form_value_items));
                }
                binding.llClueFollowPanel.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                binding.llFormEdit.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                binding.llFixFormCell.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                binding.llClueFollowPanelInfo.setVisibility(size_info > 0 ? View.VISIBLE : View.GONE);
                binding.llInfoFormEdit.setVisibility(size_info > 0 ? View.VISIBLE : View.GONE);
                binding.llFixInfoFormCell.setVisibility(size_info > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Every error or empty case stops the refresh indicator and hides the loading view, even
        // if not all three loads have finished. Empty data and network or API errors each show a
        // long toast.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        Toast.makeText(CustomerDiscountInfoDetailActivity.this,
                                "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_LONG).show();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        binding.loadingView.setVisibility(View.GONE);
                        Toast.makeText(CustomerDiscountInfoDetailActivity.this,
                                "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Registers this activity as the pull listener, which it implements through onRefresh.
        binding.swipyContainer.setOnRefreshListener(this);

        // Any value, true or false, posts the event and closes the screen. Because this activity
        // is subscribed, operateSuccess also receives that event.
        viewModel.resultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new ApprovalNotifyProcessListEvent());
                finish();
            }
        });
    }

    /**
     * Fills only the company name and the description from the info bean.
     */
    private void dealInfoData(CustomerDiscountInfoBean bean){
        binding.tvCompanyName.setText(bean.getCompany_name());
        binding.tvDesc.setText(bean.getDes());
    }

    /**
     * Reloads only the discount info and the first item page, again after half a second. The
     * process and form details are not requested again.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                // Clearing these two flags makes the loading UI wait for both fresh answers. The
                // still-set process_flag lets the last of them close it.
                item_flag = false;
                info_flag = false;
                RequestParams params = new RequestParams();
                params.put("id", link_id);
                viewModel.getCustomerDiscountInfo(params);

                viewModel.itemParams.put("apply_id",link_id);
                viewModel.itemParams.put("page","1");
                viewModel.itemParams.put("page_size", String.valueOf(page_size));
                viewModel.getDiscountItemList(SwipyRefreshLayoutDirection.TOP);
            }
        },500);

    }

    /**
     * 旋转动画
     */
    private void rotationAnim() {
        // Spins the icon one full turn every 2000 ms with infinite repeats. It is started by the
        // "more" click and cancelled by the item observer.
        animator = ObjectAnimator.ofFloat(binding.itemMoreImg, "rotation", 0f, 360f);
        //设置旋转时长
        animator.setDuration(2000);
        //设置动画重复次数
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the approval operator, when one exists, after the base
        // class has handled it.
        if(approvalOperater != null){
            approvalOperater.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Closes this screen whenever the event is posted, whether it comes from resultData here or
     * from elsewhere.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event){
        finish();
    }
    /**
     * Takes the edited form beans and hands them to the operator and to submitFormData. It then
     * writes the edits back into the read-only items and sets the same form object again, so the
     * form observer redraws both panels with the new values.
     */
    @Subscribe
    public void editForm(EditApprovalFormEvents event) {
        List<FormClueSubmitBean> formBeanList = event.getFormBeanList();
        if(approvalOperater != null){
            approvalOperater.setFormBeans(formBeanList);
        }
        viewModel.submitFormData.setValue(formBeanList);
        // The write-back is skipped when no form has loaded yet; the submit beans are still
        // updated in that case.
        if(viewModel.formData != null && viewModel.formData.getValue() != null){
            ApprovalProcessFormDetailsBean formData = viewModel.formData.getValue();
            ApprovalEditFormDataUtil.syncFixInfoToSourceData(formBeanList, formData.getForm_value_items());
            viewModel.formData.setValue(formData);
        }
    }

    @Override
    public String getPageId() {
        return "";
    }
}
