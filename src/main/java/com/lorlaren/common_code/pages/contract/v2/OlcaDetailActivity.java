/*
 * Shows one contract's details and the actions allowed on it. initView reads olca_id and
 * company_id from the intent, then waits 400 ms before asking the view model for permissions. Each
 * value from the discard-permission LiveData reloads the contract. The contract observer fills the
 * page, then asks for signers, signer status, the linked contract, the status names and the form
 * data, and rebuilds the bottom buttons. The other permission flags are only cached in fields and
 * are read when the buttons are rebuilt, so a flag that changes takes effect on the next contract
 * load. EventBus events reload the page (OlcaUpdateEvent) or close it
 * (ApprovalNotifyProcessListEvent).
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractFlowItem;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.OlcaSignStatusBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOlcaDetailBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.WebViewActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.approval.OlcaApprovalDetailsActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.contract.adapter.ContractFlowAdapter;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.widget.contract.OlcaDetailOrgView;
import com.lorlaren.common_code.widget.contract.OlcaDetailPersonView;
import com.lorlaren.common_code.widget.dialog.OlcaQrcodeDialogFragment;
import com.lorlaren.common_code.widget.dialog.WJBottomOlcaDiscardDialog;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 合同详情
 */

public class OlcaDetailActivity extends AppBaseVMActivity<ActivityOlcaDetailBinding, OlcaDetailViewModel> {

    /**
     * Contract id from the intent extra, passed to nearly every view model request; stays null if
     * the activity starts without the extra.
     */
    private String olca_id;
    /**
     * Set only by the three-argument startActivity. When it is non-empty, the online bottom bar is
     * hidden after each contract load.
     */
    private String company_id;

    /**
     * Working lists for fullViewWithData, cleared on each render. Photos and files are appended to
     * textContentDatas afterwards, so it ends up holding the full display order.
     */
    private List<CustomerFormBean> textContentDatas = new ArrayList<>();
    private List<CustomerFormBean> photoContentDatas = new ArrayList<>();
    private List<CustomerFormBean> fileContentDatas = new ArrayList<>();

    private ContractFlowAdapter flowAdapter;
    /**
     * Latest contract from contractLiveData. The button builders and their click handlers read it,
     * so they are only set up after a contract has arrived.
     */
    private ContractContentInfo olcaInfo;
    /**
     * Linked contract fetched by link_contract_id when status is 65 or 70, template_type is 2 and
     * sign type is not "1"; null until that answer arrives.
     */
    private ContractContentInfo discardOlcaInfo;
    EditClueFileAdapter fileListAdapter;
    /**
     * Created on first use and reused, so it only needs a new URL before each show.
     */
    private OlcaQrcodeDialogFragment dialogFragment;
    private FormClueViewTools formClueViewTools;
    /**
     * Lazily created and reused; its file names and listener are set again on every show.
     */
    private WJBottomOlcaDiscardDialog wjBottomOlcaOnlineDialog;
    /**
     * Cached permission flags, false until their LiveData reports. A button gated by a flag stays
     * hidden until setBottomView runs again after the flag is true.
     */
    private boolean isOlcaDiscardPerm;

    private boolean isOnlinePerm = false;
    private boolean isOffLinePerm = false;
    private boolean isOnlineSeePerm = false;
    private boolean isOffLineSeePerm = false;
    private boolean isRevokePerm = false;
    private boolean isWithdraw = false;
    private boolean isResetLaunch = false;
    private boolean isMessage = false;
    private boolean isDirectOffLine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //收到审批流程通知后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(ApprovalNotifyProcessListEvent olcaApprovalEvent) {
        // Any approval-process notice closes the page, whatever contract it concerns.
        finish();
    }

    //合同更新后刷新详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(OlcaUpdateEvent olcaUpdateEvent) {
        // Reloads the same contract id; the contract observer then redraws the page and the
        // buttons.
        viewModel.getContactContentInfo(olca_id);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_olca_detail;
    }

    @Override
    protected void initView() {
        // Created before initParams and firstFetch, because the form observer that
        // fullViewWithData serves can fire once loading starts. initParams must run before
        // firstFetch so olca_id is set for later requests.
        formClueViewTools = new FormClueViewTools(this);
        initParams();
        initHeadView();
        initFlowList();
        initFileList();
        firstFetch();

    }

    @Override
    protected void initViewObservable() {
        // Each obser* method binds one or more view model LiveData fields to this page. Nothing
        // here loads data: loading starts from firstFetch and then the discard-permission
        // observer.
        obserCommonEvent();
        obserOlcaInfo();
        obserDiscardOlcaInfo();
        obserContractStatus();
        obserSigner();
        obserFromData();
        obserDownloadUrl();
        obserContractType();
        obserSignUrl();
        obserRefresh();
        obserReStartOlca();
        obserOlcaPerm();
        obserSignerStatus();
        obserPreView();
    }

    private void obserSignerStatus() {
        // Hands the whole status list to every signer row, and each row picks out its own entry.
        // Rows exist by then because getOlcaSignStatus is only requested right after
        // putSignerInputData builds them.
        viewModel.signStatusLiveData.observe(this, new Observer<List<OlcaSignStatusBean>>() {
            @Override
            public void onChanged(List<OlcaSignStatusBean> signStatusBeanList) {
                for (int i = 0; i < binding.llSignerContainer.getChildCount(); i++) {
                    View childAt = binding.llSignerContainer.getChildAt(i);
                    // Only person and organisation rows take statuses; any other child of the
                    // container is skipped.
                    if (childAt instanceof OlcaDetailPersonView){
                        ((OlcaDetailPersonView) childAt).setStatus(signStatusBeanList);
                    }else if (childAt instanceof OlcaDetailOrgView){
                        ((OlcaDetailOrgView) childAt).setStatus(signStatusBeanList);                    }

                }
            }
        });
    }

    private void obserReStartOlca() {

        // The emitted string is the id of the new contract. The edit page opens for it, an update
        // event goes out to other subscribers, and this page closes.
        viewModel.reStartOlcaLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //得到合同id
                OlcaCreateAndEditActivity.startActivityEdit(mContext, s);
                EventBus.getDefault().post(new OlcaUpdateEvent());
                finish();

            }
        });
    }

    private void obserCommonEvent() {
        // Keeps the swipe layout's direction in step with the view model.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // SHOW_REFRESH_LAYOUT starts the spinner. The four end states (dismiss, empty,
                // network error, API error) stop it. Any other action leaves it unchanged.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    case ViewActionEvent.EMPTY_DATA:
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });

    }

    private void obserRefresh() {
        // The Boolean value is ignored; any emission reloads the contract.
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新
                viewModel.getContactContentInfo(olca_id);
            }
        });
    }

    private void obserOlcaPerm() {

        // Besides storing the discard flag, this observer requests the contract. After
        // firstFetch's permission check, this is what starts the first content load, and every
        // later value reloads again.
        viewModel.isDiscardLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //作废权限
                viewModel.getContactContentInfo(olca_id);
                isOlcaDiscardPerm = aBoolean;
            }
        });


        viewModel.isOnlineLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOnlinePerm = aBoolean;
            }
        });
        viewModel.isOnlineSeeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOnlineSeePerm = aBoolean;
            }
        });


        viewModel.isOffLineLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOffLinePerm = aBoolean;
            }
        });

        viewModel.isOffLineSeeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isOffLineSeePerm = aBoolean;
            }
        });


        viewModel.isRevokeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isRevokePerm = aBoolean;
            }
        });

        viewModel.isWithdrawLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isWithdraw = aBoolean;
            }
        });
        viewModel.isResetLaunchLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isResetLaunch = aBoolean;
            }
        });
        viewModel.isMessageLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isMessage = aBoolean;
            }
        });

        viewModel.isDirectOffLineLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isDirectOffLine = aBoolean;
            }
        });

    }

    private void obserDiscardOlcaInfo() {

        // Stores the linked contract; its signed-file row is shown or hidden from its ext data.
        viewModel.discardContractLiveData.observe(this, new Observer<ContractContentInfo>() {
            @Override
            public void onChanged(ContractContentInfo contractContentInfo) {
                discardOlcaInfo = contractContentInfo;
                setDiscardSignFileView();

            }
        });
    }

    private void obserSignUrl() {
        // The URL arrives after getSignQrUrl and is shown as a QR code in the dialog.
        viewModel.signUrlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showQrcodeDialog(s);
            }
        });
    }

    private void initFileList() {

        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with the outer scroll view rather than on
        // its own.
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);

        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the adapter's current data, which is only the first three files while
                // collapsed, so the clicked position indexes the list the user sees.
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });

    }


    private void obserContractType() {
        // The type name arrives after getContactTypeList, which the contract observer calls with
        // type_id and company_id.
        viewModel.olcaTypeLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvOlcaType.setText("" + s);
            }
        });
    }


    private void obserDownloadUrl() {

        // Opens the file URL returned by the view model in the file viewer under the title 合同.
        viewModel.downUrlLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                FileDisplayActivity.openActivity(mContext, s, "合同");
            }
        });
    }

    /**
     * Whether the attachment list shows all files (true) or only the first three; toggled by the
     * more button.
     */
    boolean isExpandFile;

    private void initFlowList() {
        binding.flowList.setLayoutManager(new LinearLayoutManager(mContext));
        flowAdapter = new ContractFlowAdapter();
        binding.flowList.setAdapter(flowAdapter);
        // A child click opens the approval details for that flow item's process_id. olcaInfo is
        // set by then, because flow items are only filled from a loaded contract.
        flowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //查看当前流程
                OlcaApprovalDetailsActivity.startActivity(mContext, olcaInfo.getId() + "", flowAdapter.getData().get(position).getProcess_id());
            }
        });
    }

    //二维码弹窗
    private void showQrcodeDialog(String url) {
        // Created once and reused, so later QR requests only swap the URL.
        if (dialogFragment == null) {
            dialogFragment = new OlcaQrcodeDialogFragment();
        }

        // Exceptions from show, such as when the dialog is already added or the activity state is
        // saved, are printed and swallowed so the page stays open.
        try {
            dialogFragment.setQrcodeUrl(url);
            dialogFragment.show(getSupportFragmentManager(), "olcaDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void obserFromData() {
        // The form structure arrives after getFormValueInfo, which getOtherInfo calls 1 s after
        // each contract load.
        viewModel.structListLiveData.observe(this, new Observer<StructInfo>() {
            @Override
            public void onChanged(StructInfo structInfo) {
                fullViewWithData(structInfo);
            }
        });
    }

    private void obserSigner() {
        // Builds the signer rows first and only then asks for statuses, so obserSignerStatus has
        // rows to update.
        viewModel.signerLiveData.observe(this, new Observer<List<ContractPartyInfo>>() {
            @Override
            public void onChanged(List<ContractPartyInfo> contractPartyInfos) {
                //签署方集合
                putSignerInputData(contractPartyInfos);
                //获取签署状态
                viewModel.getOlcaSignStatus(olca_id);
            }


        });
    }

    private void putSignerInputData(List<ContractPartyInfo> signer_data) {

        // Clearing the container first keeps reloads from stacking duplicate rows. The card is
        // made visible even for an empty list.
        binding.cardViewSigner.setVisibility(View.VISIBLE);
        binding.llSignerContainer.removeAllViews();
        for (ContractPartyInfo info : signer_data) {
            // account_type 1 gets a person row and 2 an organisation row; any other type adds no
            // row.
            if (info.getAccount_type() == 1) {
                OlcaDetailPersonView view = new OlcaDetailPersonView(this);
                view.setData(info);
                binding.llSignerContainer.addView(view);
            } else if (info.getAccount_type() == 2) {
                OlcaDetailOrgView view = new OlcaDetailOrgView(this);
                view.setData(info);
                binding.llSignerContainer.addView(view);
            }
        }
    }

    private void firstFetch() {
        // After a 400 ms delay posted on the header view, runs the permission check. Its
        // discard-permission result is what triggers the contract load.
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                //检查权限
                viewModel.checkPriceEditPerm();
            }
        }, 400);

    }

    private void obserContractStatus() {
        // Finds the display name of the current status in the status list by comparing each item
        // id with the status as a string. Example: status 40 matches item id "40". If several
        // items match, the last one wins.
        viewModel.contractStatusLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {

                if (items == null) {
                    return;
                }
                // An empty list leaves the label as it was. With no match, status_name stays empty
                // and only the status colour is applied.
                if (items.size() > 0) {
                    String status_name = "";
                    for (Item item : items) {
                        if (item.getId().equals(String.valueOf(olcaInfo.getStatus()))) {
                            status_name = item.getName();
                        }
                    }
                    //显示
                    binding.tvStatus.setTextAndColor(status_name, ColorUtil.getOlcaStatusColor(olcaInfo.getStatus()));
                }
            }
        });
    }

    private void obserOlcaInfo() {
        viewModel.contractLiveData.observe(this, new Observer<ContractContentInfo>() {
            @Override
            public void onChanged(ContractContentInfo contractContentInfo) {
                // Scrolls back to the top so each reload starts from the header.
                binding.scrollView.scrollTo(0, 0);
                olcaInfo = contractContentInfo;
                //先查询另一份
                if ((olcaInfo.getStatus() == 65 || olcaInfo.getStatus() == 70) && 2 == olcaInfo.getTemplate_type()) {
                    if (!"1".equals(contractContentInfo.getSign_type())) {
                        viewModel.getDiscardContactInfo(olcaInfo.getLink_contract_id());
                    }

                }
                // Offline ("1") contracts never request signers, so their signer card is never
                // filled here.
                if (!olcaInfo.getSign_type().equals("1")) {
                    //获取签署方信息
                    viewModel.getContactPartyGetByOlcaId(olca_id);
                }

                binding.tvCreateTime.setText(DateTimeUtils.getRemoveSecond(contractContentInfo.getAdd_date()));
                //展示合同信息
                binding.tvOlcaName.setText(contractContentInfo.getName());
                binding.tvItemContractCode.setText(contractContentInfo.getCode());
                // The answer lands in olcaTypeLiveData and fills tvOlcaType.
                viewModel.getContactTypeList(contractContentInfo.getType_id() + "", company_id);
                binding.tvSignType.setText("1".equals(contractContentInfo.getSign_type()) ? "线下签" : "电子签");
                // The sign-date row is hidden for sign type "1". Otherwise the end date is written
                // only when non-empty, so an older value stays when the new one is empty.
                if ("1".equals(contractContentInfo.getSign_type())) {

                    binding.llSignDate.setVisibility(View.GONE);
                } else {
                    binding.llSignDate.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(contractContentInfo.getEnd_date())) {
                        binding.tvItemDate.setText(DateUtils.getYYMMDD(contractContentInfo.getEnd_date()));
                    }
                }
                if (!TextUtils.isEmpty(contractContentInfo.getTemplate_name())) {
                    binding.llTemplateName.setVisibility(View.VISIBLE);
                    binding.tvTemplateName.setText(contractContentInfo.getTemplate_name());
                } else {
                    binding.llTemplateName.setVisibility(View.GONE);
                }
                // Each attachment is converted to an AttachmentFileBean, with the download URL
                // stored as file_path so the shared file adapter can open it.
                List<ContractContentInfo.ResIdsBean> res_ids = contractContentInfo.getRes_ids();
                if (res_ids != null && res_ids.size() > 0) {
                    ArrayList<AttachmentFileBean> fileBeans = new ArrayList<>();
                    for (ContractContentInfo.ResIdsBean bean : res_ids) {
                        AttachmentFileBean fileBean = new AttachmentFileBean();
                        fileBean.setFile_name(bean.getFile_name());
                        fileBean.setFile_id(bean.getFile_id());
                        fileBean.setFile_path(bean.getDown_load_url());
                        fileBean.setCurrentStatus(0);//设置默认状态
                        fileBeans.add(fileBean);
                    }
                    binding.llFile.setVisibility(View.VISIBLE);
                    // Example: 5 attachments show the first 3 plus the more button; tapping it
                    // shows all 5, and tapping again shows 3. With 3 or fewer the button is
                    // hidden.
                    if (fileBeans.size() > 3) {
                        fileListAdapter.setNewData(fileBeans.subList(0, 3));
                        binding.llFileMore.setVisibility(View.VISIBLE);
                    } else {
                        fileListAdapter.setNewData(fileBeans);
                        binding.llFileMore.setVisibility(View.GONE);
                    }

                    // The listener is set again on every load and captures this load's fileBeans.
                    // subList(0, 3) can only run when the button is visible, which requires more
                    // than three files.
                    binding.llFileMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isExpandFile) {//收起
                                isExpandFile = false;
                                fileListAdapter.setNewData(fileBeans.subList(0, 3));
                                binding.tvFileMore.setText("展开");
                                binding.ivFileMore.setImageResource(R.mipmap.icon_more_down);
                            } else {//展开
                                isExpandFile = true;
                                fileListAdapter.setNewData(fileBeans);
                                binding.tvFileMore.setText("收起");
                                binding.ivFileMore.setImageResource(R.mipmap.icon_more_up);
                            }
                        }
                    });


                } else {
                    binding.llFile.setVisibility(View.GONE);
                }


                // The flow card is shown only when there are events; this method never hides it
                // again.
                if (contractContentInfo.getEvent_list() != null && contractContentInfo.getEvent_list().size() > 0) {
                    binding.flowCard.setVisibility(View.VISIBLE);
                    flowAdapter.setNewData(contractContentInfo.getEvent_list());
                }
                //底部操作
                setBottomView();
                setSignFileView();
                // The status list and the form are requested 1 s later rather than right away.
                getOtherInfo(contractContentInfo);
                binding.civCustomerInfo.setClientInfo(contractContentInfo.getCsrClient(), false, true, true);

                // Comes after setBottomView, which makes the bar visible; with a company_id the
                // whole bar is hidden again.
                if (!TextUtils.isEmpty(company_id)) {
                    binding.llOnlineBottom.setVisibility(View.GONE);

                }

            }
        });
    }

    private void getOtherInfo(ContractContentInfo contractContentInfo) {
        // The Handler is built on the main thread, so after 1000 ms both requests run there. The
        // status list observer then reads the olcaInfo of the newest load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //查询合同状态
                viewModel.getContactStatus();
                //获取表单ui数据
                viewModel.getFormValueInfo(contractContentInfo.getForm_value_id(), contractContentInfo.getForm_struct_id());
            }
        }, 1000);
    }

    private void setSignFileView() {
        // Without ext data there is no signed file, so the row is hidden. Otherwise it shows the
        // PDF name, or 查看详情 when the name is empty.
        if (olcaInfo.getOlca_content_ext_do() == null) {
            binding.llSignFile.setVisibility(View.GONE);
            return;
        }
        binding.llSignFile.setVisibility(View.VISIBLE);
        String esgin_pdf_file_name = olcaInfo.getOlca_content_ext_do().getEsgin_pdf_file_name();
        binding.tvSignFile.setText(TextUtils.isEmpty(esgin_pdf_file_name) ? "查看详情" : esgin_pdf_file_name);

        binding.llSignFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看签署pdf
                toPreViewOlcaFile();
            }
        });
    }

    private void setDiscardSignFileView() {
        // Unlike setSignFileView, an empty file name also hides the linked contract's row. The
        // click listener goes on the text view, not on the whole row.
        if (discardOlcaInfo.getOlca_content_ext_do() == null || TextUtils.isEmpty(discardOlcaInfo.getOlca_content_ext_do().getEsgin_pdf_file_name())) {
            binding.llDiscardSignFile.setVisibility(View.GONE);
            return;
        }
        binding.llDiscardSignFile.setVisibility(View.VISIBLE);
        binding.tvDiscardSignFile.setText(discardOlcaInfo.getOlca_content_ext_do().getEsgin_pdf_file_name());
        binding.tvDiscardSignFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看作废pdf
                toPreViewDiscardOlcaFile();
            }
        });
    }

    private void setBottomView() {
        // Hides every action button and the header's right button first, so a reload never keeps
        // buttons from an earlier status. Sign types other than "1" and "2" leave them all hidden.
        binding.llOnlineBottom.setVisibility(View.VISIBLE);

        binding.tvBack.setVisibility(View.GONE);
        binding.tvWithdraw.setVisibility(View.GONE);
        binding.tvDiscard.setVisibility(View.GONE);
        binding.tvPreView.setVisibility(View.GONE);
        binding.tvToAudit.setVisibility(View.GONE);
        binding.tvShowAudio.setVisibility(View.GONE);
        binding.tvRestart.setVisibility(View.GONE);
        binding.tvResendMessage.setVisibility(View.GONE);


        binding.headView.setRightOneBtnGone();
        switch (olcaInfo.getSign_type()) {
            case "1"://线下
                //线下相关操作，
                offLineBottomButtonStatus();
                break;
            case "2"://线上
                setOnlineButton();
                break;
        }
    }

    private void offLineBottomButtonStatus() {

        // For offline contracts, preview comes first for every status (still gated by its
        // permission); the switch only adds extra buttons.
        initPreViewButton();
        switch (olcaInfo.getStatus()) {
            // Status 10 adds submit-for-approval and withdraw. Statuses 50 and 90 add restart and
            // grey out preview when no resend exists. Statuses 20 and 40 add discard. Status 63
            // adds a link to the discard approval. Any other status shows only preview.
            case 10:
                initToAuditButton();
                initBackButton();
                break;
            //判断 重新发起按钮
            case 50:
            case 90:
                if (TextUtils.isEmpty(olcaInfo.getResend_contract_id())) {
                    binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_line));
                    binding.tvPreView.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                }
                initReStart();
                break;
            case 40:
                initDiscardButton();
                break;
            case 20:
                initDiscardButton();
                break;
            case 63:
                binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_line));
                binding.tvPreView.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                initDiscardAuditButton();
                initPreViewButton();
                break;
        }

    }

    private void setOnlineButton() {

        // Unlike the offline path, preview is added inside each case, with the default case
        // covering unlisted statuses.
        switch (olcaInfo.getStatus()) {
            case 10:
                initBackButton();
                binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_blue_5_stoke));
                binding.tvPreView.setTextColor(getResources().getColor(R.color.colorPrimary));
                initToAuditButton();
                initPreViewButton();
                break;
            case 30:
                // Status 30 gets the QR button, revoke and preview. Only contracts with
                // template_type 3, template_id 0 and sign type "2" also get the SMS resend button
                // and a blue-outlined preview.
                initQrcodeButton();
                initWithdrawBackButton();
                initPreViewButton();
                if (3 == olcaInfo.getTemplate_type() && olcaInfo.getTemplate_id() == 0 && "2".equals(olcaInfo.getSign_type())) {
                    binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_blue_5_stoke));
                    binding.tvPreView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    //重新发送短信
                    initReSendMessage();
                }
                break;
            case 40:
                initDiscardButton();
                initPreViewButton();
                break;
            case 50:
            case 60:
            case 80:
            case 90:
                // With no resend contract yet, preview is greyed and initReStart may show restart.
                // Once a resend exists, initReStart returns without showing it.
                if (TextUtils.isEmpty(olcaInfo.getResend_contract_id())) {
                    binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_line));
                    binding.tvPreView.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                }
                initPreViewButton();
                initReStart();
                break;
            case 63:
                binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_line));
                binding.tvPreView.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
                initDiscardAuditButton();
                initPreViewButton();
                break;
            case 65:
                // Status 65 shows preview as a filled blue button next to the header QR button.
                binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_4_corner_blue));
                binding.tvPreView.setTextColor(getResources().getColor(R.color.color_white));
                initQrcodeButton();
                initPreViewButton();


                break;
            default:
                initPreViewButton();
                break;
        }

    }

    private void initDiscardAuditButton() {
        // Opens the approval details for this contract's discard_audit_id, not for a flow process.
        binding.tvShowAudio.setVisibility(View.VISIBLE);
        binding.tvShowAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OlcaApprovalDetailsActivity.startActivity(mContext, olcaInfo.getId() + "", olcaInfo.getDiscard_audit_id());

            }
        });

    }


    //二维码按钮
    private void initQrcodeButton() {
        binding.headView.setRightOneBtn(R.mipmap.icon_qrcode, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // For status 65 with template_type 2, the QR code is requested for the linked
                // contract id; otherwise for this page's olca_id.
                if (olcaInfo != null) {
                    String s = olca_id;
                    if (olcaInfo.getStatus() == 65 && 2 == olcaInfo.getTemplate_type()) {
                        s = olcaInfo.getLink_contract_id();
                    }
                    viewModel.getSignQrUrl(s + "", "qrcode");//二维码
                }
            }
        });
    }

    //预览按钮
    private void initPreViewButton() {
        // Offline contracts need the offline view permission and "2" contracts the online one; any
        // other sign type shows preview without a check.
        if ("1".equals(olcaInfo.getSign_type()) && !isOffLineSeePerm) {
            return;
        }
        if ("2".equals(olcaInfo.getSign_type()) && !isOnlineSeePerm) {
            return;
        }
        binding.tvPreView.setVisibility(View.VISIBLE);
        binding.tvPreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For status 65 or 70 with template_type 2 and a non-offline sign type, a dialog
                // asks which of the two files to open. Every other case previews this contract
                // directly.
                if (olcaInfo.getStatus() == 65 || olcaInfo.getStatus() == 70) {
                    if (2 == olcaInfo.getTemplate_type() && !"1".equals(olcaInfo.getSign_type())) {
                        showSelectOnlineDialog();
                    } else {
                        toPreViewOlcaFile();
                    }

                } else {
                    toPreViewOlcaFile();
                }


            }
        });
    }

    //重新发起按钮
    private void initReStart() {
        // Restart appears only when no resend contract exists and the reset-launch permission is
        // held.
        if (!TextUtils.isEmpty(olcaInfo.getResend_contract_id())) {
            return;
        }
        if (!isResetLaunch) {
            return;
        }
        binding.tvRestart.setVisibility(View.VISIBLE);
        binding.tvRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认后按签署方式重新发起
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("是否重新发起？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定")
                        .showAlertDialog(OlcaDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // After confirmation, sign type "1" takes the offline restart
                                // request and "2" the online one; other types send nothing.
                                // Success arrives through reStartOlcaLiveData.
                                switch (olcaInfo.getSign_type()) {
                                    case "1"://线下
                                        viewModel.submitRestartOlcaOffLine(olca_id);
                                        break;
                                    case "2"://线上
                                        viewModel.submitRestartOlca(olca_id);
                                        break;
                                }


                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
    }

    //发起审核按钮
    private void initToAuditButton() {

        // With a template (template_id not 0), the offline or online submit permission decides.
        // Without one, "2" needs isMessage and "1" needs isDirectOffLine. Example: template_id 0
        // with sign type "2" and isMessage false returns here.
        if (olcaInfo.getTemplate_id() != 0 && "1".equals(olcaInfo.getSign_type()) && !isOffLinePerm) {
            return;
        }
        if (olcaInfo.getTemplate_id() != 0 && "2".equals(olcaInfo.getSign_type()) && !isOnlinePerm) {
            return;
        }

        if (olcaInfo.getTemplate_id() == 0 && "2".equals(olcaInfo.getSign_type()) && !isMessage) {
            return;
        }
        if (olcaInfo.getTemplate_id() == 0 && "1".equals(olcaInfo.getSign_type()) && !isDirectOffLine) {
            return;
        }
        // When submit is shown, preview is restyled with a blue outline.
        binding.tvPreView.setBackground(getResources().getDrawable(R.drawable.shape_blue_5_stoke));
        binding.tvPreView.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.tvToAudit.setVisibility(View.VISIBLE);
        binding.tvToAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the contract id, the "olca" module key and type_id to the approval-site
                // picker.
                ApprovalSelectSiteListActivity.startActivity(OlcaDetailActivity.this, olcaInfo.getId() + "", "olca", String.valueOf(olcaInfo.getType_id()));
            }
        });
    }

    private void showSelectOnlineDialog() {
        if (wjBottomOlcaOnlineDialog == null) {
            wjBottomOlcaOnlineDialog = new WJBottomOlcaDiscardDialog();
        }

        // Either name falls back to an empty string when its contract has no ext (the discarded
        // one also when the linked contract has not loaded); picking it then toasts that there is
        // nothing to preview.
        String esgin_pdf_file_name = "";
        if (olcaInfo.getOlca_content_ext_do() != null) {
            esgin_pdf_file_name = olcaInfo.getOlca_content_ext_do().getEsgin_pdf_file_name();
        }
        String discard_esgin_pdf_file_name = "";
        if (discardOlcaInfo != null && discardOlcaInfo.getOlca_content_ext_do() != null) {
            discard_esgin_pdf_file_name = discardOlcaInfo.getOlca_content_ext_do().getEsgin_pdf_file_name();
        }
        wjBottomOlcaOnlineDialog.setFileName(esgin_pdf_file_name, discard_esgin_pdf_file_name);

        wjBottomOlcaOnlineDialog.setOnSelectOnlineListener(new WJBottomOlcaDiscardDialog.OnSelectOnlineListener() {
            @Override
            public void selectOrg() {
                //查看正常合同
                //获取合同预览地址
                toPreViewOlcaFile();
            }

            @Override
            public void selectDiscard() {
                //查看作废合同
                toPreViewDiscardOlcaFile();
            }
        });

        wjBottomOlcaOnlineDialog.show(getSupportFragmentManager(), "wjBottomOlcaOnlineDialog");
    }


    //验证合同能预览
    private void toPreViewOlcaFile() {


        // Without ext data there is nothing to open, so a toast appears. Offline contracts open
        // contract_view_url in the file viewer, or show a toast when it is empty.
        if (olcaInfo.getOlca_content_ext_do() != null) {
            if (olcaInfo.getSign_type().equals("1")) {

                //判断合同能打开不能打开的文件
                String contract_view_url = olcaInfo.getOlca_content_ext_do().getContract_view_url();
                if (!TextUtils.isEmpty(contract_view_url)) {
                    //预览
                    FileDisplayActivity.openActivity(mContext, contract_view_url, "合同");


                } else {
                    ToastView.showAutoDismiss(mContext, "没有可预览文件");
                }

            } else {

                // Online contracts in status 10, 50 or 15 open the file from a built URL. Any
                // other status requests a URL with the "pre_view" tag, using the linked contract's
                // id for status 65 with template_type 2.
                if (olcaInfo.getStatus() == 10 || olcaInfo.getStatus() == 50 || olcaInfo.getStatus() == 15) {

                    getDownLoadUrl();

                } else {
                    String s = olca_id;
                    if (olcaInfo.getStatus() == 65 && 2 == olcaInfo.getTemplate_type()) {
                        s = olcaInfo.getLink_contract_id();
                    }
                    viewModel.getSignQrUrl(s + "", "pre_view");//预览
                }

            }
        } else {
            ToastView.showAutoDismiss(this, "没有预览地址");

        }
    }

    private void obserPreView() {
        // The preview URL opens in a web view under the title 合同.
        viewModel.preViewLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                WebViewActivity.startActivity(mContext, s, "合同", "");
            }
        });
    }

    // 获取下载文件地址

    private void getDownLoadUrl() {
        // Both URLs are built from RunTimeConstant.HOST, this page's olca_id and the app
        // identifier. Sign type "1" uses the offline preview endpoint and "2" the download-by-file
        // endpoint.
        String url = RunTimeConstant.HOST + "api/zf/v2/app/olca/newContent/getDownLoadUrlByFiledId?olcaId=" + olca_id + "&app-identifier=" + RunTimeConstant.APP_IDENTIFIER;
        String offUrl = RunTimeConstant.HOST + "api/zf/v2/app/olca/contract/offline/preview?olcaId=" + olca_id + "&app-identifier=" + RunTimeConstant.APP_IDENTIFIER;
        //预览文件
        switch (olcaInfo.getSign_type()) {
            case "1":
                FileDisplayActivity.openActivity(mContext, offUrl, "合同");
                break;
            case "2":
                FileDisplayActivity.openActivity(mContext, url, "合同");
                break;
        }

    }

    //验证合同能预览
    private void toPreViewDiscardOlcaFile() {
        // Needs the linked contract and its ext data, otherwise a toast appears. When this
        // contract's status is 70, the linked contract's view URL is opened; otherwise its sign
        // URL is opened, both in a web view.
        if (discardOlcaInfo != null && discardOlcaInfo.getOlca_content_ext_do() != null) {
            String contract_view_url = "";
            if (olcaInfo.getStatus() == 70) {
                //判断合同能打开不能打开的文件
                contract_view_url = discardOlcaInfo.getOlca_content_ext_do().getContract_view_url();
                WebViewActivity.startActivity(mContext, contract_view_url, "合同", "");

            } else {
                contract_view_url = discardOlcaInfo.getOlca_content_ext_do().getContract_sign_url();
                WebViewActivity.startActivity(mContext, contract_view_url, "合同", "");

            }

        } else {
            ToastView.showAutoDismiss(this, "没有预览地址");

        }
    }

    //撤回合同
    private void initBackButton() {

        // Withdraw (撤回) is gated by isWithdraw; only status 10 calls this builder.
        if (!isWithdraw) {
            return;
        }
        binding.tvBack.setVisibility(View.VISIBLE);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("是否撤回合同？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定")
                        .showAlertDialog(OlcaDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                submitBack();
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
    }

    private void submitBack() {
        // Sign type "1" sends the offline status update and "2" the online one; any other type
        // sends nothing.
        switch (olcaInfo.getSign_type()) {
            case "1"://线下
                viewModel.updateOlcaStatusOffline(olca_id);
                break;
            case "2"://线上
                viewModel.updateOlcaStatus(olca_id);
                break;
        }
    }

    //撤销合同
    private void initWithdrawBackButton() {

        // Revoke (撤销) is gated by isRevokePerm; only online status 30 calls this builder.
        if (!isRevokePerm) {
            return;
        }
        binding.tvWithdraw.setVisibility(View.VISIBLE);
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("是否撤销合同？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确定")
                        .showAlertDialog(OlcaDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                submitWithdrawBack();
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
    }


    private void submitWithdrawBack() {
        // Sign type "1" sends the offline cancel request and "2" the online one; any other type
        // sends nothing.
        switch (olcaInfo.getSign_type()) {
            case "1"://线下
                viewModel.doContactListCancelOffline(olca_id);
                break;
            case "2"://线上
                viewModel.doContactListCancel(olca_id);
                break;
        }
    }


    //作废按钮
    private void initDiscardButton() {
        // Discard needs the discard permission and an empty clue_code; a contract with a clue code
        // never shows the button.
        if (!isOlcaDiscardPerm) {
            return;
        }
        if (TextUtils.isEmpty(olcaInfo.getClue_code())) {
            binding.tvDiscard.setVisibility(View.VISIBLE);
            binding.tvDiscard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens DiscardRemarkActivity with this contract id.
                    DiscardRemarkActivity.startActivity(mContext, olca_id);
                }
            });

        }

    }

    //重新发送签署短信
    private void initReSendMessage() {
        // Needs isMessage as well as the template_type 3, template_id 0 and sign type "2" check
        // below.
        if (!isMessage) {
            return;
        }
        if (3 == olcaInfo.getTemplate_type() && olcaInfo.getTemplate_id() == 0 && "2".equals(olcaInfo.getSign_type())) {
            binding.tvResendMessage.setVisibility(View.VISIBLE);
            binding.tvResendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("发送前请确认是否已设置签字位置，如未设置请在电脑端点击“预签署”设置后再发送签署短信。")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("发送")
                            .showAlertDialog(OlcaDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    viewModel.doReSendMessage(olca_id);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });

                }
            });

        }

    }

    private void showDiscardDialog() {
        // After confirmation, sends the discard request for this contract id.
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确认将该合同作废吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确认")
                .showAlertDialog(OlcaDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.doContactListDiscard(olca_id);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });
    }

    //下载按钮
    private void initDownloadButton() {
        binding.tvDownload.setVisibility(View.VISIBLE);
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     * Missing extras leave olca_id or company_id null; a null company_id keeps the online bottom
     * bar visible.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            olca_id = intent.getStringExtra("olca_id");
            company_id = intent.getStringExtra("company_id");
        }
    }

    private void initHeadView() {
        // The back button in the header only closes this page.
        binding.headView.setTitle("合同详情");

        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void fullViewWithData(StructInfo structInfo) {
        // Null, missing or empty fields return early and leave the previously rendered form in
        // place.
        if (structInfo == null) {
            return;
        }

        if (structInfo.getFields() == null) {
            return;
        }
        if (structInfo.getFields().size() < 1) {
            return;
        }

        binding.llFormPanel.removeAllViews();

        textContentDatas.clear();
        photoContentDatas.clear();
        fileContentDatas.clear();

        // Text-like types go to the text list, "image" to photos and "upload_attachments" to
        // files; any other type_name is dropped.
        for (CustomerFormBean bean : structInfo.getFields()) {

            switch (bean.getType_name()) {
                case "text"://一行字填写
                case "textarea"://多行字填写
                case "number":
                case "number_int":
                case "number_amount":
                case "addition_amount":
                case "payable_amount":
                case "price_bill":
                case "price_amount":
                case "date":
                case "geolocation":
                case "phone":
                case "radio":
                case "checkbox":
                case "user":
                case "drop_down":
                case "department":
                case "building": {
                    // The customer-phone field is masked before display; this changes the bean
                    // itself, not a copy.
                    if ("SYS_G_FIELD_CSR_PHONE".equals(bean.getField_code())) {//如果是电话号码
                        //对电话信息处理
                        bean.setValue(DataUtils.hidePhoneNum(bean.getValue()));
                    }
                    textContentDatas.add(bean);
                }
                break;
                case "image": {
                    photoContentDatas.add(bean);
                }
                break;
                case "upload_attachments": {
                    fileContentDatas.add(bean);
                }
                break;
            }
        }


        // Rendered order is all text-like fields in their original order, then images, then
        // attachments. Example: [image A, text B, file C, text D] renders B, D, A, C.
        textContentDatas.addAll(photoContentDatas);
        textContentDatas.addAll(fileContentDatas);

        // The panel is shown when at least one field is kept, and is never hidden here. Fields for
        // which FormClueViewTools returns no view are skipped.
        if (textContentDatas.size() > 0) {
            binding.cvFormPanel.setVisibility(View.VISIBLE);
        }
        for (CustomerFormBean bean : textContentDatas) {
            View formContentView = formClueViewTools.getFormContentView(bean);
            if (formContentView != null) {
                binding.llFormPanel.addView(formContentView);
            }
        }


    }

    /**
     * Starts without a company_id, so the online bottom bar stays visible.
     */
    public static void startActivity(Context context, String olca_id) {
        Intent intent = new Intent(context, OlcaDetailActivity.class);
        intent.putExtra("olca_id", olca_id);
        context.startActivity(intent);
    }

    /**
     * Passing a company_id hides the online bottom bar after each load.
     */
    public static void startActivity(Context context, String olca_id, String company_id) {
        Intent intent = new Intent(context, OlcaDetailActivity.class);
        intent.putExtra("olca_id", olca_id);
        intent.putExtra("company_id", company_id);
        context.startActivity(intent);
    }


    /**
     * This page reports no page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
