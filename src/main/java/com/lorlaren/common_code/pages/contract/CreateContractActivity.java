/*
 * Shows one screen for either creating a contract from a template or showing and editing an
 * existing one, and picks the mode from the intent extras. In create mode it loads the full
 * template and builds one signer view for each active template signer. In detail mode it loads the
 * contract, then its template and its signer parties, and fills the form; the form is read-only
 * unless the contract status is 1. All signer views sit in llSignerContainer, and validation,
 * submit-data collection, customer-id lookup and activity-result forwarding all walk that
 * container's children by type. Saving posts a ContractContentSaveParam and, on success, opens
 * ContractContentActivity with the returned contract id. EventBus registration runs from onCreate
 * to onDestroy so picked photos reach the attachment view.
 */
package com.lorlaren.common_code.pages.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.ContractTemplateDetail;
import com.lorlaren.common_code.bean.SignerDataBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ESignAttachmentFilesView;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.contract.SignerOrgCompanyView;
import com.lorlaren.common_code.widget.contract.SignerOrgCustomerView;
import com.lorlaren.common_code.widget.contract.SignerOrgFreeView;
import com.lorlaren.common_code.widget.contract.SignerPersonCustomerView;
import com.lorlaren.common_code.widget.contract.SignerPersonFreeView;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * Description:创建合同
 */
public class CreateContractActivity extends AppBaseActivity {
    /**
     * Title bar. Its right-hand save action is attached at once in create mode, and in detail mode
     * only after the contract turns out to have status 1.
     */
    private HeadView headView;
    /**
     * Created in initParams. Each request method builds its own local RequestParams with the same
     * name, so those requests send the local object, not this field.
     */
    private RequestParams params;
    //标题 编号 附件 截止日期
    private WJEditRowView contractCreateTitle, contractCreateNumber, contractCreateFile, contractCreateSigningTime;
    /**
     * Holds one signer view per signer, in list order. That order is the order of the submitted
     * signer data.
     */
    private LinearLayout llSignerContainer;
    /**
     * Built in code by initViews and added to the contract_create_upload_file container rather
     * than inflated from the layout.
     */
    private ESignAttachmentFilesView editFilesView;
    //模板信息 传入合同模板bean
    private ContractTemplateDetail contractTemplateBean;
    //编辑时传入的合同id
    private String olca_id;
    //合同状态 草稿 1
    private int contractStatus;
    /**
     * Made visible, with a click handler, only in getContactContentInfo when the loaded contract
     * has status 40.
     */
    private WJBlueButton wjbbAddBtn;
    //1新创建 2编辑详情
    private int pageType = 1;
    /**
     * The two values pageType can take. initParams switches to CONTRACT_DETAIL only when a
     * non-empty olca_id extra is present.
     */
    private static final int CONTRACT_CREATE = 1, CONTRACT_DETAIL = 2;
    /**
     * Customer id read from the loaded contract in detail mode; doContactContentSave uses it
     * instead of the signer views when the page is not in create mode.
     */
    private String csrCustomerId;
    /**
     * File templates from the template detail response. A successful save navigates onward only if
     * this list is non-null and non-empty, and it then uses the first entry's id.
     */
    private List<ContractTemplateDetail.OlcaFileTempListBean> fileTempListBeanList;
    /**
     * Name of the first file template. It is shown in the attachment row and passed to
     * ContractContentActivity after a save.
     */
    private String fileTempName;

    /**
     * 创建合同
     */
    public static void startActivity(Context context, String contractTemplateBeanJson) {
        // Only the template JSON is passed, so olca_id stays empty and the page opens in create
        // mode.
        Intent intent = new Intent(context, CreateContractActivity.class);
        intent.putExtra("contractTemplateBean", contractTemplateBeanJson);
        context.startActivity(intent);
    }

    /**
     * 编辑合同
     */
    public static void startActivityEdit(Context context, String olca_id) {
        // A null or empty id leaves the page in create mode, because initParams tests olca_id with
        // TextUtils.isEmpty.
        Intent intent = new Intent(context, CreateContractActivity.class);
        intent.putExtra("olca_id", olca_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams must run before initHeadView, because the header depends on pageType.
        // initViews must run before the posted requests, because their callbacks write into those
        // views.
        setContentView(R.layout.activity_create_contract);
        initParams();
        initHeadView();
        initViews();
        if (pageType == CONTRACT_CREATE) {
            // Posting to the title view's queue runs the request only after onCreate has returned,
            // so the EventBus registration below is already in place.
            contractCreateTitle.post(new Runnable() {
                @Override
                public void run() {
                    // In create mode the template parsed from the intent supplies only the id. The
                    // full template, with its signers and file templates, comes from this request.
                    getContactTemplateDetail(contractTemplateBean.getId(), "");
                }
            });
        } else if (pageType == CONTRACT_DETAIL) {
            contractCreateTitle.post(new Runnable() {
                @Override
                public void run() {
                    // In detail mode the contract is loaded first. Its response then starts the
                    // template and party requests.
                    getContactContentInfo();
                }
            });
        }
        // Lets onSetPhotoEvent receive OnSetWaterPhotoEvent posts. It pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initParams() {
        params = new RequestParams();
        Intent intent = getIntent();
        if (intent != null) {
            // In edit mode this extra is absent. contractTemplateBean is then set later, from the
            // server, by getContactTemplateDetail.
            contractTemplateBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("contractTemplateBean"), ContractTemplateDetail.class);
            olca_id = intent.getStringExtra("olca_id");
        }
        // The mode depends only on whether an olca_id was passed; any non-empty value selects
        // detail mode.
        if (!TextUtils.isEmpty(olca_id)) {
            pageType = CONTRACT_DETAIL;
        }
    }

    private void initHeadView() {
        headView = findViewById(R.id.head_view);
        // Create mode gets the "下一步" save action now. Detail mode gets the same action later, and
        // only for a contract with status 1.
        if (pageType == CONTRACT_CREATE) {
            headView.setTitle("创建合同");
            headView.setRightText("下一步", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    doContactContentSave();
                }
            });
        } else if (pageType == CONTRACT_DETAIL) {
            headView.setTitle("合同详情");
        }
        // Back arrow in both modes; it closes the page without saving.
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CreateContractActivity.this.finish();
            }
        });
    }

    private void initViews() {
        contractCreateTitle = findViewById(R.id.contract_create_title);
        contractCreateNumber = findViewById(R.id.contract_create_number);
        contractCreateFile = findViewById(R.id.contract_create_file);

        // The attachment view needs this activity as its context and is inserted into a plain
        // LinearLayout.
        editFilesView = new ESignAttachmentFilesView(this);
        editFilesView.setTitle("附属文件");
        LinearLayout liner = findViewById(R.id.contract_create_upload_file);
        liner.addView(editFilesView);

        contractCreateSigningTime = findViewById(R.id.contract_create_signing_time);
        llSignerContainer = findViewById(R.id.ll_signer_container);
        // The default deadline is the next-week date. Detail mode overwrites it with the
        // contract's end_date once that loads.
        contractCreateSigningTime.setEtInfoContent(DateTimeUtils.getNextWeekDate());
        contractCreateSigningTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on the next-week date, not on the date currently shown
                // in the field.
                WJDateDialogSimple dialog = new WJDateDialogSimple(CreateContractActivity.this);
                dialog.updateDate(DateTimeUtils.getNextWeekDate());
                dialog.show(true, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        // The picked date is passed through DateTimeUtils.getAddSecond before
                        // display. The displayed text is what save sends as end_date.
                        contractCreateSigningTime.setEtInfoContent(DateTimeUtils.getAddSecond(date));
                    }
                });
            }
        });
        // No listener is set here. The click handler is attached only for contracts with status
        // 40.
        wjbbAddBtn = findViewById(R.id.wjbb_add_btn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the attachment view the first look at every result. The same result is then
        // offered to signer views.
        if (editFilesView != null) {
            editFilesView.onActivityResult(requestCode, resultCode, data);
        }

        // Only company, organisation-customer and person-customer signer views receive results in
        // this chain. The two free-entry view types are passed over.
        for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
            View view = llSignerContainer.getChildAt(i);
            if (view instanceof SignerOrgCompanyView) {
                SignerOrgCompanyView signerOrgCompanyView = (SignerOrgCompanyView) view;
                signerOrgCompanyView.onActivityResult(requestCode, resultCode, data);
            } else if (view instanceof SignerOrgCustomerView) {
                SignerOrgCustomerView signerOrgCustomerView = (SignerOrgCustomerView) view;
                signerOrgCustomerView.onActivityResult(requestCode, resultCode, data);
            } else if (view instanceof SignerPersonCustomerView) {
                SignerPersonCustomerView signerPersonCustomerView = (SignerPersonCustomerView) view;
                signerPersonCustomerView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * EventBus calls this with the default thread mode, on the posting thread, and hands the photo
     * path to the attachment view.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        if (editFilesView != null) {
            editFilesView.setPhoto(event.getSrcPath());
        }
    }

    /**
     * 合同模板详情
     */
    private void getContactTemplateDetail(int id, String associatedEntityCode) {
        // Local request object shadowing the field; it carries only the template id as text.
        RequestParams params = new RequestParams();
        params.put("id", String.valueOf(id));
        // Both terminal callbacks dismiss the loading dialog, so it closes whether the request
        // succeeds or fails.
        GeneralServiceBiz.getInstance(CreateContractActivity.this).getContactTemplateDetail(params, new Observer<BaseResponse<ContractTemplateDetail>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ContractTemplateDetail> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Replaces any template parsed from the intent with the server copy, which
                    // save later reads for template_id and type_id.
                    contractTemplateBean = response.getData();
                    if (contractTemplateBean.getSigner_data() != null) {
                        // Drops every signer whose status is not 1, in place, through
                        // Iterator.remove; removing inside a for-each loop would throw
                        // ConcurrentModificationException. Example: statuses [1, 0, 1] leave two
                        // signers, which putSignerView then marks 1000 and 1001.
                        Iterator<SignerDataBean> signerIterator = contractTemplateBean.getSigner_data().iterator();
                        while (signerIterator.hasNext()) {
                            SignerDataBean item = signerIterator.next();
                            if (item.getStatus() != 1) {
                                signerIterator.remove();
                            }
                        }
                    }
                    //UI
                    if (pageType == CONTRACT_CREATE && contractTemplateBean.getSigner_data() != null)
                        putSignerView(contractTemplateBean.getSigner_data());
                    // Signer views are built above only in create mode; detail mode builds them
                    // from the party list instead. Only the first file template is used here, and
                    // its name fills the attachment row.
                    fileTempListBeanList = contractTemplateBean.getOlca_file_temp_list();
                    if (fileTempListBeanList != null && fileTempListBeanList.size() > 0) {
                        fileTempName = fileTempListBeanList.get(0).getName();
                        contractCreateFile.setEtInfoContent(fileTempName);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // Session-expired code: the server message is shown, then LoginActivity forces
                    // an exit. The no-permission code that follows shows nothing.
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(CreateContractActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {

                } else {
                    // Any other code shows the server's description as a toast.
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 校验填写控件状态
     *
     * @return
     */
    public boolean checkInputFinish() {
        // Stops at the first signer view that reports unfinished input. An empty container, or
        // children of other types, leave the result true.
        for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
            View view = llSignerContainer.getChildAt(i);
            if (view instanceof SignerOrgCompanyView) {
                SignerOrgCompanyView signerOrgCompanyView = (SignerOrgCompanyView) view;
                if (!signerOrgCompanyView.checkInputFinish()) {
                    return false;
                }
            } else if (view instanceof SignerOrgCustomerView) {
                SignerOrgCustomerView signerOrgCustomerView = (SignerOrgCustomerView) view;
                if (!signerOrgCustomerView.checkInputFinish()) {
                    return false;
                }
            } else if (view instanceof SignerOrgFreeView) {
                SignerOrgFreeView signerOrgFreeView = (SignerOrgFreeView) view;
                if (!signerOrgFreeView.checkInputFinish()) {
                    return false;
                }
            } else if (view instanceof SignerPersonCustomerView) {
                SignerPersonCustomerView signerPersonCustomerView = (SignerPersonCustomerView) view;
                if (!signerPersonCustomerView.checkInputFinish()) {
                    return false;
                }
            } else if (view instanceof SignerPersonFreeView) {
                SignerPersonFreeView signerPersonFreeView = (SignerPersonFreeView) view;
                if (!signerPersonFreeView.checkInputFinish()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 提交资料
     *
     * @return
     */
    public List<ContractContentSaveParam.SignerDataParamBean> getSignerSubmitData() {
        // Collects one entry per recognised signer view, in container order; other child views add
        // nothing. With no signer views the list is empty, not null.
        List<ContractContentSaveParam.SignerDataParamBean> submitDataList = new ArrayList<>();
        for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
            View view = llSignerContainer.getChildAt(i);
            if (view instanceof SignerOrgCompanyView) {
                SignerOrgCompanyView signerOrgCompanyView = (SignerOrgCompanyView) view;
                submitDataList.add(signerOrgCompanyView.getSubmitData());
            } else if (view instanceof SignerOrgCustomerView) {
                SignerOrgCustomerView signerOrgCustomerView = (SignerOrgCustomerView) view;
                submitDataList.add(signerOrgCustomerView.getSubmitData());
            } else if (view instanceof SignerOrgFreeView) {
                SignerOrgFreeView signerOrgFreeView = (SignerOrgFreeView) view;
                submitDataList.add(signerOrgFreeView.getSubmitData());
            } else if (view instanceof SignerPersonCustomerView) {
                SignerPersonCustomerView signerPersonCustomerView = (SignerPersonCustomerView) view;
                submitDataList.add(signerPersonCustomerView.getSubmitData());
            } else if (view instanceof SignerPersonFreeView) {
                SignerPersonFreeView signerPersonFreeView = (SignerPersonFreeView) view;
                submitDataList.add(signerPersonFreeView.getSubmitData());
            }
        }
        return submitDataList;
    }

    /**
     * 添加签署人view
     *
     * @param list
     */
    private void putSignerView(List<SignerDataBean> list) {
        // Each signer gets mark 1000 plus its index, so three signers get 1000, 1001 and 1002.
        for (int i = 0; i < list.size(); i++) {
            SignerDataBean dataBean = list.get(i);
            dataBean.setMark(1000 + i);
            // Picks the view from type and source_type. Type 1 with source 1, 3 or 2 gives
            // person-customer, person-free or company. Type 2 with source 1, 2 or 3 gives
            // organisation-customer, company or organisation-free. Any other pair adds no view.
            if (dataBean.getType() == 1) {
                //个人
                if (dataBean.getSource_type() == 1) {
                    SignerPersonCustomerView personCustomerView = new SignerPersonCustomerView(this);
                    personCustomerView.setData(dataBean);
                    llSignerContainer.addView(personCustomerView);
                } else if (dataBean.getSource_type() == 3) {
                    SignerPersonFreeView personFreeView = new SignerPersonFreeView(this);
                    personFreeView.setData(dataBean);
                    llSignerContainer.addView(personFreeView);
                } else if (dataBean.getSource_type() == 2) {
                    SignerOrgCompanyView orgCompanyView = new SignerOrgCompanyView(this);
                    orgCompanyView.setData(dataBean, true);
                    llSignerContainer.addView(orgCompanyView);
                }
            } else if (dataBean.getType() == 2) {
                if (dataBean.getSource_type() == 1) {
                    SignerOrgCustomerView orgCustomerView = new SignerOrgCustomerView(this);
                    orgCustomerView.setData(dataBean);
                    llSignerContainer.addView(orgCustomerView);
                } else if (dataBean.getSource_type() == 2) {
                    SignerOrgCompanyView orgCompanyView = new SignerOrgCompanyView(this);
                    orgCompanyView.setData(dataBean, true);
                    llSignerContainer.addView(orgCompanyView);
                } else if (dataBean.getSource_type() == 3) {
                    SignerOrgFreeView orgFreeView = new SignerOrgFreeView(this);
                    orgFreeView.setData(dataBean);
                    llSignerContainer.addView(orgFreeView);
                }
            }
        }
    }

    /**
     * 获取客户计划id
     */
    private String getCsrId() {
        // Walks every child, so the last customer-type view wins. With no customer view the result
        // is the empty string. Example: an organisation-customer view followed by a
        // person-customer view returns the person view's id.
        String csrId = "";
        for (int i = 0; i < llSignerContainer.getChildCount(); i++) {
            View view = llSignerContainer.getChildAt(i);
            if (view instanceof SignerOrgCustomerView) {
                SignerOrgCustomerView signerOrgCompanyView = (SignerOrgCustomerView) view;
                csrId = signerOrgCompanyView.getCsrId();
            } else if (view instanceof SignerPersonCustomerView) {
                SignerPersonCustomerView personCustomerView = (SignerPersonCustomerView) view;
                csrId = personCustomerView.getCsrId();
            }
        }
        return csrId;
    }


    /**
     * 合同保存
     */
    public void doContactContentSave() {
        // Does nothing until a template is known, for example if the button is tapped before the
        // template response has arrived.
        if (contractTemplateBean == null) {
            return;
        }
        // Titles made only of spaces are rejected, because the text is trimmed before the empty
        // check.
        String name = contractCreateTitle.getInfoContent().trim();
        if (TextUtils.isEmpty(name)) {
            ToastView.showAutoDismiss(this, "请输入合同标题");
            return;
        }
        String bianhao = contractCreateNumber.getInfoContent().trim();
        if (TextUtils.isEmpty(bianhao)) {
            ToastView.showAutoDismiss(this, "请输入合同号");
            return;
        }
        //校验填写控件状态
        boolean isAllFill = checkInputFinish();
        // Each check before this point returns without showing the loading dialog, so no dialog is
        // left open on a validation failure.
        if (!isAllFill) {
            return;
        }

        // Opened here and closed by the save observer's onCompleted or onError.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        //请求数据组装 实际使用赋值
        ContractContentSaveParam params = new ContractContentSaveParam();
        //合同标题
        params.setName(name);
        //合同编号
        params.setCode(bianhao);
        //设置发起方客户计划id
        String csrId = pageType == CONTRACT_CREATE ? getCsrId() : "" + csrCustomerId;
        // csrId is also captured by the save callback and passed to ContractContentActivity even
        // when it is empty. The customer id is set on the request only when it is non-empty.
        if (!TextUtils.isEmpty(csrId))
            params.setCsr_customer_id(getCsrId());
        //为空是创建合同; 有值才是合同更新
        params.setId(olca_id);
        //合同模板ID（根据携带的跳过来的）
        params.setTemplate_id("" + contractTemplateBean.getId());
        //设置签署截至日期
        params.setEnd_date(contractCreateSigningTime.getInfoContent());
        //合同分类id（根据携带的跳过来的）
        params.setType_id("" + contractTemplateBean.getType_id());
        //附件（当前所有的附件）
        List<ContractContentSaveParam.ResIdsBean> resIdsBeans = editFilesView.getSubmitData();
        // Attachments are sent only when at least one exists; otherwise res_ids stays unset.
        if (resIdsBeans.size() > 0)
            params.setRes_ids(resIdsBeans);
        //签署人数据（根据输入的数据）
        List<ContractContentSaveParam.SignerDataParamBean> submitData = getSignerSubmitData();
        // Signer data is always set, even as an empty list.
        params.setSigner_data(submitData);
        // A null olca_id creates a new contract and a set one updates that contract, as the
        // comment on setId notes.
        GeneralServiceBiz.getInstance(CreateContractActivity.this).doContactContentSave(params, new Observer<BaseResponse<String>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The response data is a JSON string. String.valueOf turns its "id" into text
                    // whether the server sent a number or a string.
                    JSONObject jsonObject = JSONObject.parseObject(response.getData());
                    String olcaId = String.valueOf(jsonObject.get("id"));
                    // The page moves on to the contract content screen and closes only when a file
                    // template exists; otherwise it stays open after a successful save.
                    if (fileTempListBeanList != null && fileTempListBeanList.size() > 0) {
                        ContractContentActivity.startActivity(CreateContractActivity.this, olcaId, csrId, fileTempListBeanList.get(0).getId(), fileTempName);
                        finish();
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(CreateContractActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {

                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 合同详情
     */
    private void getContactContentInfo() {
        // Loads the contract by the olca_id passed through startActivityEdit.
        RequestParams params = new RequestParams();
        params.put("id", olca_id);
        GeneralServiceBiz.getInstance(CreateContractActivity.this).getContactContentInfo(params, new Observer<BaseResponse<ContractContentInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ContractContentInfo> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    final ContractContentInfo data = response.getData();
                    // Kept for doContactContentSave, which uses it instead of the signer views
                    // when not in create mode.
                    csrCustomerId = data.getCsr_customer_id();
                    contractCreateTitle.setEtInfoContent(data.getName());
                    contractCreateNumber.setEtInfoContent(data.getCode());
                    contractCreateSigningTime.setEtInfoContent(data.getEnd_date());
                    // Saved attachments are rebuilt as AttachmentFileBean objects that carry only
                    // the file name and a currentStatus of 3.
                    List<ContractContentInfo.ResIdsBean> res_ids = data.getRes_ids();
                    if (res_ids != null && res_ids.size() > 0) {
                        ArrayList<AttachmentFileBean> fileBeans = new ArrayList<>();
                        for (ContractContentInfo.ResIdsBean idsBean : res_ids) {
                            AttachmentFileBean fileBean = new AttachmentFileBean();
                            fileBean.setFile_name(idsBean.getFile_name());
                            fileBean.setCurrentStatus(3);
                            fileBeans.add(fileBean);
                        }
                        editFilesView.setData(fileBeans);
                    }
                    // Stored before the party request starts below, so putSignerInputData can pass
                    // the status to every signer view.
                    contractStatus = data.getStatus();
                    // Any status other than 1 makes the form read-only. Text fields are disabled,
                    // the date picker's listener is removed, and the header's save action is
                    // hidden.
                    if (data.getStatus() != 1) {
                        contractCreateTitle.setEtEnabled(false);
                        contractCreateNumber.setEtEnabled(false);
                        editFilesView.setEtEnabled(false);
                        editFilesView.setPlaceHolder("");
                        contractCreateSigningTime.setEtEnabled(false);
                        contractCreateSigningTime.setRightArrowIsVisible(false);
                        contractCreateSigningTime.setOnClickListener(null);
                        contractCreateSigningTime.setEtInfoTextColor(Color.parseColor("#777777"));
                        headView.setRightTextBgGone();
                        // Only status 40 shows the extra button, which opens the contract's file.
                        if (data.getStatus() == 40) {
                            wjbbAddBtn.setVisibility(View.VISIBLE);
                            wjbbAddBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // file_ids is parsed as a JSON object, and the first value its
                                    // iterator yields is used as the file id to open.
                                    String file_ids = data.getFile_ids();
                                    if (!TextUtils.isEmpty(file_ids)) {
                                        JSONObject object = (JSONObject) JSONObject.parse(file_ids);
                                        Iterator iterator = object.values().iterator();
                                        String fileId = (String) iterator.next();
                                        ContractFileDisplayActivity.openActivity(CreateContractActivity.this,
                                                "", fileId, "", false);
                                    }
                                }
                            });
                        }
                    } else {
                        // Status 1 gets the same save action that create mode attaches in
                        // initHeadView.
                        headView.setRightText("下一步", new HeadView.OnButtonClickListener() {
                            @Override
                            public void onClick(View view) {
                                doContactContentSave();
                            }
                        });
                    }
                    // Both requests start together and their responses may arrive in either order.
                    // The template response supplies contractTemplateBean and the file template
                    // that save needs, but builds no signer views in this mode.
                    getContactTemplateDetail(data.getTemplate_id(), "");
                    getContactPartyGetByolcaid();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(CreateContractActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 获取合同签署人列表信息
     */
    private void getContactPartyGetByolcaid() {
        // Fetches the signer parties of the current contract, keyed by olca_id.
        RequestParams params = new RequestParams();
        params.put("olca_id", olca_id);
        GeneralServiceBiz.getInstance(CreateContractActivity.this).getContactPartyGetByolcaid(params, new Observer<BaseResponse<List<ContractPartyInfo>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<ContractPartyInfo>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Signer views are built from parties only in detail mode; create mode builds
                    // them from template signers.
                    if (pageType == CONTRACT_DETAIL)
                        putSignerInputData(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    LoginActivity.startActivityForceExit(CreateContractActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {

                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 添加签署人view
     *
     * @param list
     */
    private void putSignerInputData(List<ContractPartyInfo> list) {
        // Turns each party into a SignerDataBean, mapping party_type to source_type and
        // account_type to type, and copies the ex_field values when present. Each view is added to
        // the container before setInputData fills it with the party and contractStatus. Unlike
        // putSignerView, type 1 handles only sources 1 and 3, and no mark is set.
        for (int i = 0; i < list.size(); i++) {
            ContractPartyInfo contractPartyInfo = list.get(i);
            SignerDataBean dataBean = new SignerDataBean();
            dataBean.setSource_type(contractPartyInfo.getParty_type());
            dataBean.setType(contractPartyInfo.getAccount_type());
            if (contractPartyInfo.getEx_field() != null) {
                dataBean.setBus_user_accounts(contractPartyInfo.getEx_field().getBus_user_accounts());
                dataBean.setIs_login_bus_user(contractPartyInfo.getEx_field().getIs_login_bus_user());
                dataBean.setName(contractPartyInfo.getEx_field().getParty_name());
                dataBean.setOrg_seal_id(contractPartyInfo.getEx_field().getOrg_seal_id());
            }
            if (dataBean.getType() == 1) {
                //个人
                if (dataBean.getSource_type() == 1) {
                    SignerPersonCustomerView personCustomerView = new SignerPersonCustomerView(this);
                    personCustomerView.setData(dataBean);
                    llSignerContainer.addView(personCustomerView);
                    personCustomerView.setInputData(contractPartyInfo, contractStatus);
                } else if (dataBean.getSource_type() == 3) {
                    SignerPersonFreeView personFreeView = new SignerPersonFreeView(this);
                    personFreeView.setData(dataBean);
                    llSignerContainer.addView(personFreeView);
                    personFreeView.setInputData(contractPartyInfo, contractStatus);
                }
            } else if (dataBean.getType() == 2) {
                if (dataBean.getSource_type() == 1) {
                    SignerOrgCustomerView orgCustomerView = new SignerOrgCustomerView(this);
                    orgCustomerView.setData(dataBean);
                    llSignerContainer.addView(orgCustomerView);
                    orgCustomerView.setInputData(contractPartyInfo, contractStatus);
                } else if (dataBean.getSource_type() == 2) {
                    SignerOrgCompanyView orgCompanyView = new SignerOrgCompanyView(this);
                    orgCompanyView.setData(dataBean, true);
                    llSignerContainer.addView(orgCompanyView);
                    orgCompanyView.setInputData(contractPartyInfo, contractStatus);
                } else if (dataBean.getSource_type() == 3) {
                    SignerOrgFreeView orgFreeView = new SignerOrgFreeView(this);
                    orgFreeView.setData(dataBean);
                    llSignerContainer.addView(orgFreeView);
                    orgFreeView.setInputData(contractPartyInfo, contractStatus);
                }
            }

        }
    }
}
