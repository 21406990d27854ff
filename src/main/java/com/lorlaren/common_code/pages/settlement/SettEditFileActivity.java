/*
 * Lets the user change the attachment list and remark of one settlement and resubmit them.
 * startActivity puts the id, the remark and the existing attachments (as JSON) into the intent,
 * and initView unpacks them and seeds the RecyclerView adapter. From then on the adapter holds the
 * working file list: the picker is opened with a copy of it, and a
 * CashDiscountApplyRefreshFileEvent from EventBus replaces it. Submitting copies the adapter rows
 * and the remark into the view model's shared SettPayParams and starts the request. A value on
 * submitLiveData then broadcasts SettPayEvent and closes the screen.
 */
package com.lorlaren.common_code.pages.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.bean.params.SettPayParams;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.databinding.ActivitySettEditFileBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettEditFileActivity extends AppBaseVMActivity<ActivitySettEditFileBinding, SettEditFileViewModel> {
    private String settlement_id;
    private String remark;
    /**
     * Attachments already on the settlement, decoded from the "file" extra in initParams; stays
     * null when the intent has no extras, and then initPicList leaves the list empty.
     */
    private List<SettlementDetailBean.AttachmentBean> attachmentBeanList;

    private List<AttachmentFileBean> fileData = new ArrayList<>();

    /**
     * The extra keys "id", "remark" and "file" must match the ones read in initParams; the
     * attachment list travels as a JSON string, not as Parcelable objects.
     */
    public static void startActivity(Context mContext, String settlement_id, String remark, List<SettlementDetailBean.AttachmentBean> attachmentBeanList) {
        Intent intent = new Intent(mContext, SettEditFileActivity.class);
        intent.putExtra("id", settlement_id);
        intent.putExtra("remark", remark);
        intent.putExtra("file", JsonConverter.toJsonString(attachmentBeanList));
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscriber exists before the base class runs its
        // setup; the unregister in onDestroy pairs with it, otherwise EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the posting thread (the EventBus default mode). It replaces the whole adapter list
     * with the event's list instead of merging, so the event must carry the complete selection.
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
        return R.layout.activity_sett_edit_file;
    }

    @Override
    protected void initView() {
        setStatusBar(R.color.wj_color_bg);

        // initParams must run before initPicList, which reads attachmentBeanList to seed the
        // adapter.
        initParams();
        initHead();
        initPicList();
        initBottomButton();

        // A null or empty remark leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(remark)) {
            binding.etRemark.setText(remark);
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
        // The payload string is ignored; the event only tells other screens to refresh before this
        // one closes.
        viewModel.submitLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                EventBus.getDefault().post(new SettPayEvent());
                finish();
            }
        });
    }

    private void submitApplyData() {

        // An empty adapter blocks submission with a toast, and no request is sent.
        if (getAttachment().size() == 0) {
            ToastView.showAutoDismiss(this, "请添加申请材料");
            return;
        }

        // All fields go into the view model's single params object, so each submit overwrites the
        // previous values; they must be set before submitSettlementApproveBatch reads them.
        viewModel.settPayParams.setAttachment(getAttachment());
        viewModel.settPayParams.setRemark(binding.etRemark.getText().toString());
        viewModel.settPayParams.setId(settlement_id);

        viewModel.submitSettlementApproveBatch();
    }


    /**
     * Maps each adapter row to the request shape and keeps only id and name. For example, a row
     * with file_id "7" and file_name "a.pdf" becomes att_id "7" and att_name "a.pdf"; type and
     * path are dropped. A null adapter gives an empty list.
     */
    private List<SettPayParams.AttachmentBean> getAttachment() {
        List<SettPayParams.AttachmentBean> attachment = new ArrayList<>();
        if (binding.rvFileList.getAdapter() == null) {
            return attachment;
        } else {
            List<AttachmentFileBean> data = ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData();
            for (AttachmentFileBean attachmentFileBean : data) {
                SettPayParams.AttachmentBean attachmentBean = new SettPayParams.AttachmentBean();
                attachmentBean.setAtt_id(attachmentFileBean.getFile_id());
                attachmentBean.setAtt_name(attachmentFileBean.getFile_name());
                attachment.add(attachmentBean);
            }

        }

        return attachment;
    }

    private void initParams() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            settlement_id = extras.getString("id");
            remark = extras.getString("remark");
            // Decodes the JSON written by startActivity back into settlement attachment beans.
            attachmentBeanList = JsonConverter.parseListFromJsonString(extras.getString("file"), SettlementDetailBean.AttachmentBean.class);

        }
    }

    private void initHead() {
        binding.headView.setTitle("申请材料");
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
        // A click on any child view of any row reopens the picker; position is not used, so
        // changes to single rows go through the picker screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
        // Converts the settlement attachments into the adapter's row type: att_id to file_id,
        // att_name to file_name, att_type parsed by DataUtils.geParseNumber to file_type, and
        // img_url to file_path. setNewData then replaces any list set above.
        if (attachmentBeanList != null) {
            List<AttachmentFileBean> dataList = new ArrayList<>();
            for (SettlementDetailBean.AttachmentBean attachmentBean : attachmentBeanList) {
                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                attachmentFileBean.setFile_id(attachmentBean.getAtt_id());
                attachmentFileBean.setFile_name(attachmentBean.getAtt_name());
                attachmentFileBean.setFile_type(DataUtils.geParseNumber(attachmentBean.getAtt_type()));
                attachmentFileBean.setFile_path(attachmentBean.getImg_url());
                dataList.add(attachmentFileBean);
            }

            mAdapter.setNewData(dataList);
        }

    }

    private void toSelectPicFile() {
        // Sends a copy of the current rows as JSON, so the picker opens with the existing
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
