/*
 * Builds a top-up order for one wood S order of a customer and submits it through
 * ApplyWoodCashViewModel.submitParams. initView fills the customer fields from the "client" extra
 * and uses that client's id as the first link_id. The order number reaches this screen as a
 * SelectWoodSOrderEvent, and the attachment list as a WoodCashApplyRefreshFileEvent. Both arrive
 * over EventBus, which is registered in onCreate and unregistered in onDestroy. submit validates
 * the form and fills submitParams before it calls createWoodOrder. The observers in
 * initViewObservable handle the loading dialog and errors. On success they refresh the list, open
 * the success page and close this screen.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityApplyWoodCashBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashOrderParam;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashResultBean;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashListEvent;
import com.lorlaren.common_code.pages.scm.woodcash.callback.SelectWoodSOrderEvent;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.ApplyWoodCashViewModel;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 木作补款单申请 for a customer: the S order to top up (picked through SelectWoodAOrderActivity),
 * the amount, whether it occupies the customer's funds and settles with OMS, the drawing files and
 * a remark. A created order opens WoodApplyCashSuccessActivity.
 */
public class ApplyWoodCashActivity extends AppBaseVMActivity<ActivityApplyWoodCashBinding, ApplyWoodCashViewModel> {

    /**
     * Picker labels for the OMS choice, in this order: position 0 is sent as true, and any other
     * position as false.
     */
    private static final List<String> YES_NO = Arrays.asList("是", "否");
    /**
     * Picker labels for the funds choice, in this order: position 0 ("占客户款") is sent as true, and
     * position 1 as false.
     */
    private static final List<String> OCCUPY = Arrays.asList("占客户款", "不占客户款");
    /**
     * Set from the intent in initView and null when no "client" extra was passed. When it is null,
     * the customer fields stay blank and tapping the order field does nothing.
     */
    private Client client;
    private ApplyWoodCashFileAdapter fileAdapter;

    /**
     * Sends the Client as a Serializable extra under "client", which initView reads back under the
     * same key.
     */
    public static void startActivity(Context context, Client client) {
        Intent intent = new Intent(context, ApplyWoodCashActivity.class);
        intent.putExtra("client", client);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_wood_cash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the @Subscribe methods below receive events. It must stay paired with
        // the unregister in onDestroy, or the bus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        client = (Client) getIntent().getSerializableExtra("client");
        binding.headView.setTitle("申请补款单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (client != null) {
            binding.cslvCustomer.setContent(client.getName());
            // This is only the starting link_id: onSelectSOrder replaces it whenever the chosen
            // order carries a non-empty link id.
            viewModel.submitParams.setLink_id(String.valueOf(client.getId()));
            binding.cslvProject.setContent(client.getCode());
        }
        binding.cslvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (client != null) {
                    // The order list is asked for by client id, passed as a String.
                    SelectWoodAOrderActivity.startActivity(ApplyWoodCashActivity.this, String.valueOf(client.getId()));
                }
            }
        });
        binding.cslvCashType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(OCCUPY, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        binding.cslvCashType.setContent(OCCUPY.get(position));
                        // For example, picking "不占客户款" (position 1) sets false. If the picker is
                        // never opened, this activity never sets the flag.
                        viewModel.submitParams.setIs_occuppy_amount(position == 0);
                    }
                });
            }
        });
        binding.cslvWithOms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(YES_NO, new WJDialogFragmentBottomList.OnSelectItemListener() {
                    @Override
                    public void onClick(int position) {
                        binding.cslvWithOms.setContent(YES_NO.get(position));
                        viewModel.submitParams.setIs_settlement_with_oms(position == 0);
                    }
                });
            }
        });
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a row takes the file out of the adapter data, and submit builds the
                // attachments from that data, so a removed file is not sent.
                fileAdapter.remove(position);
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current file list goes out as JSON. refreshFileList later replaces the
                // adapter data with whatever list a WoodCashApplyRefreshFileEvent carries.
                AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(fileAdapter.getData()), 4, true);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Each call creates a new bottom-list dialog under the tag "select_dialog"; the listener
     * receives the index of the tapped item in names.
     */
    private void showPicker(List<String> names, WJDialogFragmentBottomList.OnSelectItemListener listener) {
        WJDialogFragmentBottomList dialogBottomList = new WJDialogFragmentBottomList();
        dialogBottomList.setConfigItems(names);
        dialogBottomList.setOnSelectItemListener(listener);
        dialogBottomList.show(getSupportFragmentManager(), "select_dialog");
    }

    private void submit() {
        // The checks run in order (S order, amount, files). The first one that fails shows a toast
        // and returns, so nothing is written to submitParams and no request is made.
        if (TextUtils.isEmpty(viewModel.submitParams.getItem_obj_code())) {
            ToastView.showAutoDismiss(mContext, "请选择补款的S单");
            return;
        }
        String amountText = binding.etMoneyAmount.getText().toString();
        if (TextUtils.isEmpty(amountText)) {
            ToastView.showAutoDismiss(mContext, "请输入补款金额");
            return;
        }
        // An empty file list blocks submission: at least one drawing file is required.
        if (fileAdapter.getData().size() <= 0) {
            ToastView.showAutoDismiss(mContext, "请上传图纸文件");
            return;
        }
        // The amount is typed in yuan and sent in cents.
        viewModel.submitParams.setAmount(CashUtils.cutDotNotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(amountText).multiply(BigDecimal.valueOf(100)))));
        // The remark is sent as typed, which can be an empty string.
        viewModel.submitParams.setRemark(binding.etRemark.getText().toString());
        // One attachment is built per adapter file, in display order, from its file_id and
        // file_name. Every file gets the same att_type value.
        List<CreateWoodCashOrderParam.Attachment> attachments = new ArrayList<>();
        for (AttachmentFileBean fileBean : fileAdapter.getData()) {
            CreateWoodCashOrderParam.Attachment attachment = new CreateWoodCashOrderParam.Attachment();
            attachment.setAtt_id(fileBean.getFile_id());
            attachment.setAtt_name(fileBean.getFile_name());
            attachment.setAtt_type("201");
            attachments.add(attachment);
        }
        viewModel.submitParams.setAttachment_dos(attachments);
        // createWoodOrder reads the submitParams filled above. Its outcome reaches this screen
        // only through the viewActionEvent and submitData observers.
        viewModel.createWoodOrder();
    }

    @Override
    protected void initViewObservable() {
        // Only the loading dialog and error toasts are driven from here: each error case also
        // dismisses the dialog, and any other action is ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(ApplyWoodCashActivity.this, R.string.submit);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(mContext, viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });
        viewModel.submitData.observe(this, new Observer<CreateWoodCashResultBean>() {
            @Override
            public void onChanged(CreateWoodCashResultBean resultBean) {
                // The refresh event is posted before navigation so that subscribed list screens
                // reload. The result is passed to the success page as JSON, and finish() removes
                // this form from the back stack.
                EventBus.getDefault().post(new RefreshWoodCashListEvent());
                WoodApplyCashSuccessActivity.startActivity(mContext, JsonConverter.toJsonString(resultBean));
                finish();
            }
        });
    }

    /**
     * The S order picked in SelectWoodSOrderActivity.
     */
    @Subscribe
    public void onSelectSOrder(SelectWoodSOrderEvent event) {
        // Storing the order code is what lets submit's first check pass. The link id is replaced
        // only when the event carries a non-empty one; otherwise the client id from initView
        // stays.
        binding.cslvNo.setContent(event.getOrderName());
        viewModel.submitParams.setItem_obj_code(event.getOrderCode());
        if (!TextUtils.isEmpty(event.getLinkId())) {
            viewModel.submitParams.setLink_id(event.getLinkId());
        }
    }

    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent event) {
        // The event's list replaces the whole adapter data rather than being appended to it.
        fileAdapter.setNewData(event.getFileList());
    }

    @Override
    public String getPageId() {
        return null;
    }
}
