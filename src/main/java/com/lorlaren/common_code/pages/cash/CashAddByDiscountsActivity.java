/*
 * Books a receipt paid through one of a customer's discounts. initView sets the company and
 * amount-type filters, fills the customer from the launch intent and loads the amount types.
 * Picking a customer reloads its discount payment methods and, once an amount type is chosen, its
 * discount applications; picking an amount type reloads those applications. Choosing one fetches
 * its amounts into createParams. Changing customer or amount type clears the chosen discount.
 * submit() adds date, remark and files and calls createCash; photo, video and attachment updates
 * arrive over EventBus while registered.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagClickListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashAddByDiscountBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashPayMethodLabelAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.bean.CreateCashResultBean;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashProjectDialog;
import com.lorlaren.common_code.pages.cash.dialog.WJCashSelectDisBottomList;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddByDiscountViewModel;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 优惠收款: books a receipt paid with one of the customer's discounts. The customer's discount
 * applications for the chosen amount type are offered, the chosen one's amounts are loaded, and
 * the receipt goes out through createDiscountCash.
 */
public class CashAddByDiscountsActivity extends AppBaseVMActivity<ActivityCashAddByDiscountBinding, CashAddByDiscountViewModel> {

    /**
     * Compared with CustomerAllLifeCycleActivity's class name to decide whether the customer row
     * is locked.
     */
    private String fromType;
    /**
     * Set by fillClient and sent with the discount-info request, so the chosen discount is read
     * for this customer.
     */
    private String csrCustomerId;
    /**
     * Empty until modelTypeData arrives; the project row shows a toast while it is empty.
     */
    private List<Item> projectItems = new ArrayList<>();
    /**
     * Applications for the current customer and amount type, replaced on each
     * discountApplyListData answer.
     */
    private List<CustomerTicketListBean> tickets = new ArrayList<>();
    private CashPayMethodLabelAdapter payMethodAdapter;

    public static void startActivity(Context context, Client client, int type) {
        Intent intent = new Intent(context, CashAddByDiscountsActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Client client, int type, String fromType) {
        Intent intent = new Intent(context, CashAddByDiscountsActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("type", type);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_add_by_discount;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        fromType = getIntent().getStringExtra("fromType");
        // The login's business id carries a "cmp#" prefix that is stripped, e.g. "cmp#88" becomes
        // "88".
        String companyId = LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", "");
        viewModel.createParams.setCompany_id(companyId);
        viewModel.modelTypeParam.setCompany_id(companyId);
        // The amount-type query carries these fixed filter values together with the company id.
        viewModel.modelTypeParam.setIs_discount("1");
        viewModel.modelTypeParam.setAuth_role("2");
        viewModel.modelTypeParam.setStatus("1");

        binding.headView.setTitle("优惠收款");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvPerfectCustomerInfo.setVisibility(View.GONE);
        binding.flBottomWindowDetail.setVisibility(View.GONE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.GONE);
        binding.ivEditDiscountAmount.setVisibility(View.GONE);
        // The discount amount row stays hidden until discount info for a chosen application
        // arrives.
        binding.llDiscountAmount.setVisibility(View.GONE);

        // Only a launch from the customer life-cycle page locks the customer; any other launch
        // lets the user pick through SelectClientActivity.
        if (TextUtils.equals(fromType, CustomerAllLifeCycleActivity.class.getName())) {
            binding.cslvCustomer.setRightPicShow(false);
        } else {
            binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectClientActivity.startActivity(CashAddByDiscountsActivity.this, SelectClientActivity.SELECT_ADD_CASH_DISCOUNT);
                }
            });
        }
        // Runs before the amount types are requested, so no amount type is chosen yet and
        // fillClient does not ask for discount applications here.
        fillClient(getIntent());

        binding.cslvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectItems.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                } else {
                    showProjectDialog();
                }
            }
        });
        binding.llUseDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A discount can only be picked after an amount type, because the application list
                // is fetched per amount type.
                if (TextUtils.isEmpty(viewModel.createParams.getAmount_type_id())) {
                    ToastView.showAutoDismiss(mContext, "请先选择款项");
                } else if (tickets.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无可用优惠");
                } else {
                    showTicketDialog();
                }
            }
        });

        binding.cslvDate.setContent(DateTimeUtils.getTodayDate());
        binding.cslvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dialog = new WJDateDialogSimple(mContext);
                dialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        binding.cslvDate.setContent(date);
                    }
                });
                // Seeds the dialog with the row's date, or today when the row is empty.
                dialog.updateDate(TextUtils.isEmpty(binding.cslvDate.getContent())
                        ? DateTimeUtils.getFormaterDate(new Date()) : binding.cslvDate.getContent());
            }
        });

        payMethodAdapter = new CashPayMethodLabelAdapter(mContext, 30, R.drawable.selector_single_tag);
        binding.flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        binding.flowTagLayout.setAdapter(payMethodAdapter);
        binding.flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Rebuilds the list with just the tapped position checked, then reloads the
                // adapter so the tags redraw.
                List<Item> items = new ArrayList<>();
                for (int i = 0; i < payMethodAdapter.getCount(); i++) {
                    Item item = payMethodAdapter.getItem(i);
                    item.setCheck(i == position);
                    items.add(item);
                }
                payMethodAdapter.clearAndAddAll(items);
                // The same method id is sent as both the discount and the ordinary pay type, and
                // its name is shown on the discount-pay line.
                viewModel.createParams.setDiscount_pay_type_id(items.get(position).getId());
                viewModel.createParams.setPay_type_id(items.get(position).getId());
                binding.tvDiscountPay.setText(items.get(position).getName());
            }
        });

        initFiles();
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    submit();
                }
            }
        });
        // Amount types are fetched once per page; picking among them never reloads the list.
        viewModel.getCashHomeModelTypeList();
    }

    private void initFiles() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
    }

    /**
     * Returns a fresh copy of the adapter's files, or an empty list when no adapter is set.
     */
    private List<AttachmentFileBean> getFiles() {
        List<AttachmentFileBean> files = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            files.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        return files;
    }

    private void toSelectPicFile() {
        // Passes the current files as JSON so the picker starts from what is already attached.
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(getFiles()), 6, false);
    }

    private void showProjectDialog() {
        final BottomSelectCashProjectDialog dialog = new BottomSelectCashProjectDialog("选择款项", projectItems);
        dialog.setOnSelectItemListener(new BottomSelectCashProjectDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index) {
                // Marks only the chosen amount type as checked for the next time the dialog opens.
                for (int i = 0; i < projectItems.size(); i++) {
                    projectItems.get(i).setCheck(i == index);
                }
                dialog.dismiss();
                binding.cslvProject.setContent(projectItems.get(index).getName());
                viewModel.createParams.setAmount_type_id(projectItems.get(index).getId());
                // A new amount type has its own discounts: the earlier choice is dropped.
                viewModel.createParams.setDiscount_id("");
                binding.tvDiscountAmount.setText("");
                binding.llDiscountAmount.setVisibility(View.GONE);
                // customerTicketsParam already holds the customer id from fillClient, so the
                // reload asks for this customer's applications on the new amount type.
                viewModel.customerTicketsParam.put("amount_type_id", projectItems.get(index).getId());
                viewModel.getCashDiscountApplyList();
            }
        });
        dialog.show(getSupportFragmentManager(), "selectProject");
    }

    private void showTicketDialog() {
        final WJCashSelectDisBottomList dialog = new WJCashSelectDisBottomList(tickets);
        dialog.setOnSelectItemListener(new WJCashSelectDisBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                CustomerTicketListBean ticket = tickets.get(position);
                // Compared by identity, so only the tapped application is marked checked even if
                // two share field values.
                for (CustomerTicketListBean bean : tickets) {
                    bean.setChecked(bean == ticket);
                }
                dialog.dismiss();
                binding.tvDiscountTip.setText(ticket.getName());
                // The discount id is set now, while the amounts arrive later through
                // discountApplyInfoData.
                viewModel.createParams.setDiscount_id(ticket.getId());
                viewModel.discountInfoParam.put("id", ticket.getId());
                viewModel.discountInfoParam.put("csr_customer_id", csrCustomerId);
                viewModel.getCashDiscountInfo();
            }
        });
        dialog.show(getSupportFragmentManager(), "selectDiscount");
    }

    private boolean checkInput() {
        // Checks run customer, amount type, discount, pay method; the first missing one is
        // reported by toast.
        if (TextUtils.isEmpty(viewModel.createParams.getCsr_customer_id())) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return false;
        } else if (TextUtils.isEmpty(viewModel.createParams.getAmount_type_id())) {
            ToastView.showAutoDismiss(mContext, "请选择款项");
            return false;
        } else if (TextUtils.isEmpty(viewModel.createParams.getDiscount_id())) {
            ToastView.showAutoDismiss(mContext, "请选择优惠");
            return false;
        } else if (TextUtils.isEmpty(viewModel.createParams.getPay_type_id())) {
            ToastView.showAutoDismiss(mContext, "请选择支付方式");
            return false;
        }
        return true;
    }

    private void submit() {
        // Greyed and unclickable until submitFailedResultData re-enables it, so a second tap
        // cannot send the receipt twice.
        binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_gray_corner_btn));
        binding.tvConfirm.setClickable(false);
        // No amount is typed on this page; the discount amounts were set by the discount-info
        // observer, and only date, remark and file ids are added here.
        viewModel.createParams.setRec_time("" + DateUtils.dateToUnixTimestamp(binding.cslvDate.getContent(), "yyyy-MM-dd"));
        viewModel.createParams.setRemark(binding.etRemark.getText().toString());
        List<AttachmentFileBean> files = getFiles();
        String[] resIds = new String[files.size()];
        // One file id per attached file, in list order; with no files an empty array is sent.
        for (int i = 0; i < files.size(); i++) {
            resIds[i] = files.get(i).getFile_id();
        }
        viewModel.createParams.setRes_ids(resIds);
        viewModel.createCash();
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only API_ERROR actions are acted on, by showing their message.
                if (viewActionEvent.getAction() == ViewActionEvent.API_ERROR) {
                    ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                }
            }
        });
        viewModel.modelTypeData.observe(this, new Observer<List<CashHomeTypeListBean>>() {
            @Override
            public void onChanged(List<CashHomeTypeListBean> data) {
                // Replaces the list with unchecked items, so no amount type is preselected.
                projectItems = new ArrayList<>();
                for (CashHomeTypeListBean bean : data) {
                    projectItems.add(new Item(bean.getId(), bean.getName(), false));
                }
            }
        });
        viewModel.discountApplyListData.observe(this, new Observer<List<CustomerTicketListBean>>() {
            @Override
            public void onChanged(List<CustomerTicketListBean> data) {
                tickets = data;
                // The tip tells whether any application exists; with none, tapping the discount
                // row shows "暂无可用优惠".
                binding.tvDiscountTip.setText(data.size() > 0 ? "请选择优惠" : "暂无可用优惠");
            }
        });
        viewModel.discountApplyInfoData.observe(this, new Observer<CashAddDiscountInfoBean>() {
            @Override
            public void onChanged(CashAddDiscountInfoBean info) {
                // The discount pays what it can still receive; both the reckoned and the actual
                // amount are that sum.
                viewModel.createParams.setReckon_discount_amount(info.getCan_receive());
                viewModel.createParams.setActual_discount_amount(info.getCan_receive());
                // The row shows the receivable sum, with the received and waiting amounts beside
                // it, each through CashUtils.getMoney and getDotMoney.
                binding.llDiscountAmount.setVisibility(View.VISIBLE);
                binding.tvDiscountAmount.setText(CashUtils.getDotMoney(CashUtils.getMoney(info.getCan_receive())));
                binding.discountAmount.setText(CashUtils.getDotMoney(CashUtils.getMoney(info.getReceived_amount())));
                binding.realReceive.setText(CashUtils.getDotMoney(CashUtils.getMoney(info.getWait_amount())));
            }
        });
        viewModel.discountPaymentListData.observe(this, new Observer<List<CashPaymentListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashPaymentListBean.ItemsBean> payments) {
                List<Item> items = new ArrayList<>();
                for (CashPaymentListBean.ItemsBean bean : payments) {
                    // Every entry flagged default is shown checked and written into both pay-type
                    // fields, so with several defaults the last one wins.
                    boolean isDefault = bean.getIs_default() == 1;
                    items.add(new Item(bean.getId(), bean.getName(), isDefault));
                    if (isDefault) {
                        viewModel.createParams.setDiscount_pay_type_id(bean.getId());
                        viewModel.createParams.setPay_type_id(bean.getId());
                        binding.tvDiscountPay.setText(bean.getName());
                    }
                }
                payMethodAdapter.clearAndAddAll(items);
            }
        });
        viewModel.submitFailedResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Undoes submit()'s lock so the user can correct the form and send again.
                binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_blue_corner_btn));
                binding.tvConfirm.setClickable(true);
            }
        });
        viewModel.submitResultData.observe(this, new Observer<CreateCashResultBean>() {
            @Override
            public void onChanged(CreateCashResultBean result) {
                ToastView.showAutoDismiss(mContext, "添加成功！");
                // Other pages listening for CashAddSuccessEvent can reload before this one closes.
                EventBus.getDefault().post(new CashAddSuccessEvent());
                finish();
            }
        });
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Photo and video events are forwarded to the photo grid; any such event posted while this
        // page is registered reaches it.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        // Replaces the attachment list wholesale with the picker's result; getFiles reads from it
        // at submit.
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo grid sees every result first; the client is refilled only for request code 0
        // with RESULT_OK and data.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            fillClient(data);
        }
    }

    private void fillClient(Intent data) {
        // Without a "client" extra nothing changes, so the launch intent may omit it and the user
        // picks later.
        if (data.getSerializableExtra("client") == null) {
            return;
        }
        Client client = (Client) data.getSerializableExtra("client");
        csrCustomerId = String.valueOf(client.getId());
        viewModel.createParams.setCsr_customer_id(csrCustomerId);
        // Discounts belong to a customer: the earlier choice is dropped.
        viewModel.createParams.setDiscount_id("");
        binding.tvDiscountAmount.setText("");
        binding.llDiscountAmount.setVisibility(View.GONE);
        // Shows the client's name when present, otherwise its title.
        binding.cslvCustomer.setContent(!TextUtils.isEmpty(client.getName()) ? client.getName() : client.getTitle());
        viewModel.customerTicketsParam.put("csr_customer_id", csrCustomerId);
        // Payment methods are fetched per customer, so each new pick reloads them and may reset
        // the default choice.
        viewModel.getDiscountPaymentList(csrCustomerId);
        // Applications are reloaded only once an amount type is chosen; otherwise choosing the
        // amount type loads them.
        if (!TextUtils.isEmpty(viewModel.createParams.getAmount_type_id())) {
            viewModel.getCashDiscountApplyList();
        }
    }
}
