/*
 * Lets the user confirm approval of one settlement, with an optional message and optional contract
 * files. The intent carries the settlement id, a state string and the supplier company id. The
 * state decides both the layout (1 hides the file section, 2 shows it) and which view model call
 * submitApplyData makes. File selection works through the adapter as the working list: the picker
 * is opened with a JSON copy of it, and a CashDiscountApplyRefreshFileEvent replaces it. The view
 * model's SubmitOrgSettParam is filled in place just before the request goes out.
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
import com.lorlaren.common_code.databinding.ActivitySettPayAgreetBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettPayAgreeActivity extends AppBaseVMActivity<ActivitySettPayAgreetBinding, SettPayAgreeViewModel> {

    private String settlement_id;
    private String state;
    private String supplier_company_id;

    private List<AttachmentFileBean> fileData = new ArrayList<>();

    /**
     * The extra keys "id", "state" and "supplier_company_id" must match the ones read in
     * initParams.
     */
    public static void startActivity(Context mContext, String settlement_id, String state, String supplier_company_id) {
        Intent intent = new Intent(mContext, SettPayAgreeActivity.class);
        intent.putExtra("id", settlement_id);
        intent.putExtra("state", state);
        intent.putExtra("supplier_company_id", supplier_company_id);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscriber exists before the base setup runs;
        // the unregister in onDestroy releases EventBus's reference to this activity.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the whole adapter list with the event's list on the posting thread; any registered
     * subscriber for this event type receives it too.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sett_pay_agreet;
    }

    @Override
    protected void initView() {
        setStatusBar(R.color.wj_color_bg);

        // initParams must come first, because both the visibility check below and submitApplyData
        // read state.
        initParams();
        initHead();
        initPicList();
        initBottomButton();

        // state is parsed again at each check; a value other than 1 or 2 leaves the file section
        // as the layout defines it.
        if (1 == DataUtils.geParseNumber(state)) {
            binding.llContainerFile.setVisibility(View.GONE);
        } else if (2 == DataUtils.geParseNumber(state)) {
            binding.llContainerFile.setVisibility(View.VISIBLE);
        }
    }

    private void initBottomButton() {
        binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApplyData();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Posts SettPayEvent and closes the screen whenever a result is published; the result
        // object itself is not read.
        viewModel.submitLiveData.observe(this, new Observer<SubmitApplyOneResultBean>() {
            @Override
            public void onChanged(SubmitApplyOneResultBean submitApplyOneResultBean) {
                EventBus.getDefault().post(new SettPayEvent());
                finish();
            }
        });
    }

    private void submitApplyData() {

        // The request format can hold several detail entries, but this screen always sends one
        // entry with a one-element id list. For example, id "S1" with supplier "C9" gives
        // detail_list [{settlement_list_ids: ["S1"], supplier_company_id: "C9"}].
        List<String> settlement_list_ids = new ArrayList<>();
        settlement_list_ids.add(settlement_id);

        List<SubmitOrgSettParam.DetailListBean> detail_list = new ArrayList<>();

        SubmitOrgSettParam.DetailListBean detailListBean = new SubmitOrgSettParam.DetailListBean();
        detailListBean.setSettlement_list_ids(settlement_list_ids);
        detailListBean.setSupplier_company_id(supplier_company_id);

        detail_list.add(detailListBean);

        // An empty attachment list is accepted and sent as it is; in state 1 the hidden section
        // still contributes whatever rows the adapter holds.
        viewModel.settPayParams.setIndenture_attachment(getAttachment());
        viewModel.settPayParams.setMessage(binding.etRemark.getText().toString());
        viewModel.settPayParams.setDetail_list(detail_list);

        // State 1 goes to the first-audit call and state 2 to the other one; any other state sends
        // nothing.
        if (1 == DataUtils.geParseNumber(state)) {
            viewModel.submitFirstOrgSettAuditApprove();
        } else if (2 == DataUtils.geParseNumber(state)) {
            viewModel.submitOrgSettAuditApprove();
        }

    }

    /**
     * Keeps only file_id and file_name of each row, as att_id and att_name; a null adapter gives
     * an empty list.
     */
    private List<SubmitOrgSettParam.IndentureAttachmentBean> getAttachment() {
        List<SubmitOrgSettParam.IndentureAttachmentBean> attachment = new ArrayList<>();
        if (binding.rvFileList.getAdapter() == null) {
            return attachment;
        } else {
            List<AttachmentFileBean> data = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
            for (AttachmentFileBean attachmentFileBean : data) {
                SubmitOrgSettParam.IndentureAttachmentBean attachmentBean = new SubmitOrgSettParam.IndentureAttachmentBean();
                attachmentBean.setAtt_id(attachmentFileBean.getFile_id());
                attachmentBean.setAtt_name(attachmentFileBean.getFile_name());
                attachment.add(attachmentBean);
            }

        }

        return attachment;
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        // Without extras all three fields stay null, and the request is built with those nulls.
        if (extras != null) {
            settlement_id = extras.getString("id");
            state = extras.getString("state");
            supplier_company_id = extras.getString("supplier_company_id");
        }
    }

    private void initHead() {
        binding.headView.setTitle("确认同意");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /***
     * 初始化图片文件列表
     */
    private void initPicList() {
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter mAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(mAdapter);
        if (fileData.size() > 0) {
            mAdapter.setNewData(fileData);
        }
        // A click on any child view of any row reopens the picker; position is not used.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });

    }

    private void toSelectPicFile() {
        // Sends a copy of the current rows as JSON, so the picker starts from the existing
        // selection.
        List<AttachmentFileBean> attachmentData = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            attachmentData.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }

        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(attachmentData), 6, false);

    }

    @Override
    public String getPageId() {
        return null;
    }


}
