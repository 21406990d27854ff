/*
 * Shows a list of suppliers picked for organisation settlement and lets the user approve or reject
 * them in one step. The supplier list, a stage flag and a list of flagged supplier ids arrive as
 * JSON extras, are parsed in initParams, and then feed the list, the totals line and the button
 * wiring. sub_state picks both the wording and which pair of view model calls a confirm or reject
 * sends (1 for the first-stage calls, 2 for the final ones). Before each submit, setParams copies
 * the remaining suppliers, the attached files and the remark into the view model's shared param.
 * Attachment changes come in through an EventBus subscription that lasts from onCreate to
 * onDestroy.
 */
package com.lorlaren.common_code.pages.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.SettlementPreBySupplierBean;
import com.lorlaren.common_code.bean.SubmitOrgSettParam;
import com.lorlaren.common_code.databinding.ActivitySettlementOrgSubmitBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SettlementSubmitListAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettlementOrgSubmitActivity extends AppBaseVMActivity<ActivitySettlementOrgSubmitBinding, SettlementOrgSubmitViewModel> {
    /**
     * Suppliers parsed from the launch intent. They are the source for the totals line and the
     * first data given to listAdapter.
     */
    private List<SettlementPreBySupplierBean> preList;
    /**
     * Its current data, not preList, is what setParams submits, so rows deleted on screen are left
     * out of the request.
     */
    private SettlementSubmitListAdapter listAdapter;
    private EmptyView emptyView;
    /**
     * 1 selects the first-stage approve/reject calls and hides the attachment card. 2 selects the
     * final calls and shows it. Any other value leaves both buttons able to build params while
     * sending nothing.
     */
    private int sub_state;
    /**
     * Supplier ids that get a warning dialog when their row title is tapped. It stays null when
     * the intent has no extras.
     */
    private List<String> trouble_supplier_company_ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered for the page's whole life and paired with the unregister in onDestroy,
        // because EventBus keeps a strong reference to each registered subscriber.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the attachment list with the files carried by the event. The null check covers an
     * event that arrives before initPicList has set the adapter.
     */
    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null)
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
    }

    /**
     * Both lists travel as JSON strings because the extras only carry the serialized form.
     * initParams parses them back with the same keys.
     */
    public static void startActivity(Context context, List<SettlementPreBySupplierBean> preList, int sub_state,
                                     List<String> trouble_supplier_company_ids) {
        Intent intent = new Intent(context, SettlementOrgSubmitActivity.class);
        intent.putExtra("preList", JsonConverter.toJsonString(preList));
        intent.putExtra("sub_state", sub_state);
        intent.putExtra("trouble_supplier_company_ids",
                JsonConverter.toJsonString(trouble_supplier_company_ids));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_org_submit;
    }

    @Override
    protected void initViewObservable() {
    }

    /**
     * Order matters here: initParams must run first, since initListView and setTotalAmount read
     * preList and trouble_supplier_company_ids. The state branch runs last so that it overrides
     * the title set by initHeadView.
     */
    @Override
    protected void initView() {
        initParams();
        initHeadView();
        initListView();
        initButton();
        initPicList();
        setTotalAmount();
        if (1 == sub_state) {
            binding.cvFile.setVisibility(View.GONE);
            binding.tvSureButton.setText("确认处理");
            binding.headView.setTitle("确认处理");
        } else if (2 == sub_state) {
            binding.cvFile.setVisibility(View.VISIBLE);
            binding.tvSureButton.setText("确认结算");
            binding.headView.setTitle("确认结算");
        }
    }

    private void initParams() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sub_state = bundle.getInt("sub_state", 0);
            preList = JsonConverter.parseListFromJsonString(bundle.getString("preList"), SettlementPreBySupplierBean.class);
            trouble_supplier_company_ids = JsonConverter.parseListFromJsonString(bundle.getString("trouble_supplier_company_ids"), String.class);
        }
    }

    /**
     * Any child click on a file row opens the picker again, whichever child view was tapped.
     * refreshFileList is the only place in this class that later replaces this adapter's data.
     */
    private void initPicList() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter mAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
    }

    /**
     * Passes a copy of the current attachments, as JSON, so the picker opens with the files
     * already chosen.
     */
    private void toSelectPicFile() {
        List<AttachmentFileBean> filePaths = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null)
            filePaths.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        AttachmentFileListActivity.startActivity(mContext, true,
                JsonConverter.toJsonString(filePaths),
                4, false);
    }

    /**
     * Counts orders as the total number of settlement_list_ids across all suppliers, and adds up
     * the amounts, skipping empty ones. For example, suppliers with 3 and 2 ids and amounts
     * "100.50" and "" give an order count of 5 and an amount of 100.50.
     */
    private void setTotalAmount() {
        BigDecimal total_amount = BigDecimal.ZERO;
        int total_num = 0;
        for (SettlementPreBySupplierBean bean : preList) {
            total_num = total_num + bean.getSettlement_list_ids().size();
            if (!TextUtils.isEmpty(bean.getTotal_amount())) {
                total_amount = total_amount.add(MoneyUtils.getMoney(bean.getTotal_amount()));
            }
        }
        binding.tvAmount.setText(Util.getMoneyFormatString(total_amount) + "");
        binding.tvNum.setText("供应商" + preList.size() + " | 订单量" + total_num);
    }

    /**
     * The confirm and reject buttons follow the same path: a confirm dialog, then setParams, then
     * one view model call chosen by sub_state. The dialog text is for processing only when
     * sub_state is 1; every other value gets the settlement text.
     */
    private void initButton() {
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
        binding.tvSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = 1 == sub_state ? "确认处理" : "确认结算";
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent(content)
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定").setContentFontSize(15)
                        .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                        .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                        .showBlueButtonAlertDialog(SettlementOrgSubmitActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // setParams must run before the submit, because each view model
                                // call sends whatever is in viewModel.param at that moment.
                                setParams();
                                if (1 == sub_state) {
                                    viewModel.submitFirstOrgSettAuditApprove();
                                } else if (2 == sub_state) {
                                    viewModel.submitOrgSettAuditApprove();
                                }
                            }

                            @Override
                            public void onLeftButtonClickListener() {
                            }
                        });
            }
        });
        binding.tvRejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认驳回")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定").setContentFontSize(15)
                        .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                        .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                        .showBlueButtonAlertDialog(SettlementOrgSubmitActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // The same param building as for approval. Only the endpoint
                                // differs, so a reject also carries the attachments and the
                                // remark.
                                setParams();
                                if (1 == sub_state) {
                                    viewModel.submitFirstOrgSettAuditReject();
                                } else if (2 == sub_state) {
                                    viewModel.submitOrgSettAuditReject();
                                }
                            }

                            @Override
                            public void onLeftButtonClickListener() {
                            }
                        });
            }
        });
    }

    /**
     * Fills the shared request object in three parts. First, one detail entry per supplier still
     * in the list, holding its settlement ids and company id. Second, one attachment entry per
     * picked file, each typed "0". Third, the remark text. The attachment list is read even in
     * state 1, where its card is hidden.
     */
    private void setParams() {
        List<SubmitOrgSettParam.DetailListBean> detailListBeanList = new ArrayList<>();
        for (SettlementPreBySupplierBean bean : listAdapter.getData()) {
            SubmitOrgSettParam.DetailListBean mBean = new SubmitOrgSettParam.DetailListBean();
            mBean.setSettlement_list_ids(bean.getSettlement_list_ids());
            mBean.setSupplier_company_id(bean.getSupplier_company_id());
            detailListBeanList.add(mBean);
        }
        List<AttachmentFileBean> filePaths = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
        List<SubmitOrgSettParam.IndentureAttachmentBean> indentureAttachmentBeanList = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            AttachmentFileBean attachmentFileBean = filePaths.get(i);
            SubmitOrgSettParam.IndentureAttachmentBean indentureAttachmentBean = new SubmitOrgSettParam.IndentureAttachmentBean();
            indentureAttachmentBean.setAtt_id(attachmentFileBean.getFile_id());
            indentureAttachmentBean.setAtt_name(attachmentFileBean.getFile_name());
            indentureAttachmentBean.setAtt_type("0");
            indentureAttachmentBeanList.add(indentureAttachmentBean);
        }
        viewModel.param.setIndenture_attachment(indentureAttachmentBeanList);
        viewModel.param.setDetail_list(detailListBeanList);
        viewModel.param.setMessage(binding.etRemark.getText().toString());
    }

    /**
     * Sets the state-1 title as a default. For state 2, initView replaces it afterwards.
     */
    private void initHeadView() {
        binding.headView.setTitle("确认处理");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new SettlementSubmitListAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A title tap only brings up the warning for suppliers whose id is in the flagged
                // list. The null check covers a launch without extras.
                if (view.getId() == R.id.ll_title) {
                    SettlementPreBySupplierBean bean = listAdapter.getData().get(position);
                    if (null != trouble_supplier_company_ids && trouble_supplier_company_ids.contains(bean.getSupplier_company_id())) {
                        showDialogWarning(bean.getSupplier_company_id());
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    // At least one supplier must stay, so a delete on the last row is refused with
                    // a toast instead of removing it.
                    if (adapter.getData().size() > 1) {
                        adapter.getData().remove(position);
                        listAdapter.notifyDataSetChanged();
                    } else ToastView.showAutoDismiss(SettlementOrgSubmitActivity.this, "至少保留一个供应商");

                }
            }
        });
        // The flagged ids are handed to the adapter before its data is set.
        listAdapter.setTroubleIds(trouble_supplier_company_ids);
        listAdapter.setNewData(preList);
    }

    /**
     * 提示该供应商存在未结退单，可跳转查看明细
     */
    private void showDialogWarning(String supplier_company_id) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("该供应商存在未结退单")
                .setLeftBtnStr("关闭")
                .setRightBtnStr("查看明细").setContentFontSize(15)
                .setLeftBtnFontSize(14).setRightBtnFontSize(14)
                .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_middle))
                .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                .showBlueButtonAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Opens the return-order screen filtered to this supplier. The dialog's
                        // left button only closes it.
                        OrderBackManageActivity.startActivity(mContext, false, supplier_company_id);
                    }
                });

    }


    @Override
    public String getPageId() {
        return null;
    }
}
