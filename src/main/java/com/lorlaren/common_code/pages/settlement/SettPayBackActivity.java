/*
 * Collects a rejection remark and optional attachment files for one settlement, then submits the
 * rejection through SettPayBackViewModel. The starting intent supplies the settlement id, a
 * numeric state and the supplier company id; the state decides both whether the file section is
 * shown and which view-model call is made. The file list lives in an ApplyWoodCashFileAdapter that
 * is refreshed from EventBus events and read back when building attachments. After a submit,
 * either the view model or the submitLiveData observer posts SettPayEvent and closes the page.
 */
package com.lorlaren.common_code.pages.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.SubmitOrgSettParam;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.databinding.ActivitySettPayBackBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettPayBackActivity extends AppBaseVMActivity<ActivitySettPayBackBinding, SettPayBackViewModel> {


    /**
     * Settlement id from the "id" extra; it becomes the only entry in the submitted settlement id
     * list.
     */
    private String settlement_id;

    /**
     * Kept as the raw string extra and parsed with DataUtils.geParseNumber at each use; 1 and 2
     * are the only values acted on.
     */
    private String state;

    private String supplier_company_id;

    /**
     * Initial file list, pushed to the adapter in initPicList only when it is non-empty.
     */
    private List<AttachmentFileBean> fileData = new ArrayList<>();

    /**
     * Extras keys here must match the keys read back in initParams.
     */
    public static void startActivity(Context mContext, String id, String state, String supplier_company_id) {
        Intent intent = new Intent(mContext, SettPayBackActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        intent.putExtra("supplier_company_id", supplier_company_id);
        mContext.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so the subscriber is already registered when
        // the base class setup runs; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The event's file list replaces the adapter data wholesale rather than being appended;
     * nothing happens if the adapter is not yet set.
     */
    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sett_pay_back;
    }

    /**
     * initParams must run before anything that reads state or the ids; initPicList installs the
     * adapter that refreshFileList, getAttachment and toSelectPicFile read.
     */
    @Override
    protected void initView() {
        setStatusBar(R.color.wj_color_bg);
        initParams();
        initHead();
        initPicList();
        initBottomButton();

        // State 1 hides the file section and state 2 shows it; any other value leaves the layout's
        // own visibility.
        if (1 == DataUtils.geParseNumber(state)) {
            binding.llContainerFile.setVisibility(View.GONE);
        } else if (2 == DataUtils.geParseNumber(state)) {
            binding.llContainerFile.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initViewObservable() {
        // Any value emitted here is treated as success: SettPayEvent is posted and the page
        // closes, whatever the bean holds.
        viewModel.submitLiveData.observe(this, new Observer<SubmitApplyOneResultBean>() {
            @Override
            public void onChanged(SubmitApplyOneResultBean submitApplyOneResultBean) {
                EventBus.getDefault().post(new SettPayEvent());
                finish();
            }
        });
    }

    private void initBottomButton() {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitApplyData();
            }
        });
    }

    /**
     * Fills the view model's shared settPayParams in place and then calls the endpoint chosen by
     * state; with a state other than 1 or 2 the params are filled but nothing is sent.
     */
    private void submitApplyData() {
        List<String> list = new ArrayList<>();
        // If the activity was started without extras, this list holds a single null.
        list.add(settlement_id);

        // Exactly one detail entry is sent, pairing the one settlement id with the supplier
        // company id.
        List<SubmitOrgSettParam.DetailListBean> detailList = new ArrayList<>();
        SubmitOrgSettParam.DetailListBean detailListBeam = new SubmitOrgSettParam.DetailListBean();
        detailListBeam.setSettlement_list_ids(list);
        detailListBeam.setSupplier_company_id(supplier_company_id);
        detailList.add(detailListBeam);

        viewModel.settPayParams.setIndenture_attachment(getAttachment());
        viewModel.settPayParams.setMessage(binding.etRemark.getText().toString());
        viewModel.settPayParams.setDetail_list(detailList);

        // For example state "1" calls submitFirstOrgSettAuditReject, while "2" calls
        // submitOrgSettAuditReject.
        if (1 == DataUtils.geParseNumber(state)) {
            viewModel.submitFirstOrgSettAuditReject();
        } else if (2 == DataUtils.geParseNumber(state)) {
            viewModel.submitOrgSettAuditReject();
        }


    }

    /**
     * Maps each adapter file, in display order, to an attachment with att_id from file_id and
     * att_name from file_name; it returns an empty list when there is no adapter or no files.
     */
    private List<SubmitOrgSettParam.IndentureAttachmentBean> getAttachment() {
        List<SubmitOrgSettParam.IndentureAttachmentBean> indentureAttachment = new ArrayList<>();
        if (binding.rvFileList.getAdapter() == null) {
            return indentureAttachment;
        }

        List<AttachmentFileBean> fileBeanList = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
        for (AttachmentFileBean fileBean : fileBeanList) {
            SubmitOrgSettParam.IndentureAttachmentBean indentureAttachmentBean = new SubmitOrgSettParam.IndentureAttachmentBean();
            indentureAttachmentBean.setAtt_id(fileBean.getFile_id());
            indentureAttachmentBean.setAtt_name(fileBean.getFile_name());
            indentureAttachment.add(indentureAttachmentBean);
        }

        return indentureAttachment;
    }

    private void initParams() {
        // Without extras, all three fields stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            settlement_id = bundle.getString("id");
            state = bundle.getString("state");
            supplier_company_id = bundle.getString("supplier_company_id");
        }
    }

    private void initHead() {
        binding.headView.setTitle("确认驳回");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initPicList() {
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
        // A fresh adapter is installed on every call, so any data held by a previous adapter is
        // dropped.
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter applyWoodCashFileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(applyWoodCashFileAdapter);
        if (fileData.size() > 0) {
            applyWoodCashFileAdapter.setNewData(fileData);
        }
        // A tap on any child view of a file row opens the picker, the same as tapping the add row.
        applyWoodCashFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
    }

    private void toSelectPicFile() {
        // Copies the current adapter data so the serialized list is a snapshot rather than the
        // adapter's live list.
        List<AttachmentFileBean> fileBeanList = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            fileBeanList.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        // The current files travel to the picker as one JSON string; the other arguments are
        // passed as fixed values.
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(fileBeanList), 6, false);
    }
}
