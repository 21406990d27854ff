/*
 * Collects a void remark and an attachment list for one record identified by olca_id and sends
 * them through DiscardRemarkViewModel. On success it opens ApprovalSelectSiteListActivity.
 * Attachments are edited on AttachmentFileListActivity, which receives the current list as JSON.
 * refreshFileList takes a WoodCashApplyRefreshFileEvent from EventBus and replaces the adapter
 * data with that list. The adapter installed in initPicList is the only store of attachments, and
 * submitData reads it again at submit time. EventBus registration spans onCreate to onDestroy.
 */
package com.lorlaren.common_code.pages.contract.v2;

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
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.databinding.ActivityDiscardRemarkBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscardRemarkActivity extends AppBaseVMActivity<ActivityDiscardRemarkBinding, DiscardRemarkViewModel> {

    /**
     * Record id read from the "olca_id" intent extra. It is null if the extra is absent, and is
     * passed unchanged to both the discard request and the approval screen.
     */
    private String olca_id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_discard_remark;
    }

    @Override
    protected void initView() {
        // initParams runs first so olca_id is set before any click can submit. initPicList must
        // run before either click listener fires, since both paths read the adapter it installs.
        initParams();
        initHeadView();
        initPicList();
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Fires on any value, but DiscardRemarkViewModel sets only true and only after a success
        // code, so reaching here means the discard was accepted.
        viewModel.disResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ApprovalSelectSiteListActivity.startActivity(DiscardRemarkActivity.this,""+olca_id,"olca","200");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration can come before initPicList has run, which is why refreshFileList checks
        // for a null adapter.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void submitData(){
        // TextUtils.isEmpty only rejects zero length, so a remark made only of spaces passes this
        // check.
        if(TextUtils.isEmpty(binding.etRemark.getText().toString())){
            ToastView.showAutoDismiss(this,"请输入作废原因");
            return;
        }
        // This cast has no null check and relies on initPicList having installed
        // ApplyWoodCashFileAdapter. An empty attachment list yields an empty resList, and the
        // request is still sent.
        List<AttachmentFileBean> imgList = ((ApplyWoodCashFileAdapter)binding.rvFileList.getAdapter()).getData();
        List<ContractDiscardParam.ResIdsBean> resList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            AttachmentFileBean bean = imgList.get(i);
            ContractDiscardParam.ResIdsBean newBean = new ContractDiscardParam.ResIdsBean();
            // The attachment's file_path becomes down_load_url, while the file id and name copy
            // across unchanged.
            newBean.setDown_load_url(bean.getFile_path());
            newBean.setFile_id(bean.getFile_id());
            newBean.setFile_name(bean.getFile_name());
            resList.add(newBean);
        }
        viewModel.doContactListDiscard(olca_id,resList,binding.etRemark.getText().toString());
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            olca_id = intent.getStringExtra("olca_id");

        }
    }

    private void initHeadView() {
        binding.headView.setTitle("合同作废");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPicList() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
    }

    private void toSelectPicFile() {
        // The current adapter data is copied into a new list and serialized for the picker. If no
        // adapter exists yet, an empty list is serialized.
        List<AttachmentFileBean> files = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            files.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(files), 4, false);

    }

    /**
     * Replaces rather than appends, so the event's list becomes the full attachment set that a
     * later submitData sends.
     */
    @Subscribe
    public void refreshFileList(WoodCashApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }


    /**
     * The extra key written here must match the one initParams reads.
     */
    public static void startActivity(Context context, String olca_id) {
        Intent intent = new Intent(context, DiscardRemarkActivity.class);
        intent.putExtra("olca_id", olca_id);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        // Returns null, so this screen supplies no page id.
        return null;
    }
}
