/*
 * Shows one settlement bill for payment review: it loads the bill by id through the view model,
 * fills the page from the result, then loads the bill's audit process. Observers copy the bill's
 * states and supplier company into fields that the agree/back buttons and the attachment edit icon
 * read later. The bottom button's visibility depends on both the bill's sub-state and a permission
 * flag that arrives asynchronously, so it is recomputed whenever either one arrives. Tapping an
 * attachment routes it by file type to a document viewer, a photo/video pager, a DWG save, or a
 * "not supported" toast. Any SettPayEvent posted on the EventBus closes the page.
 */
package com.lorlaren.common_code.pages.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.bean.SettlementInfoBean;
import com.lorlaren.common_code.callback.SettPayEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySettlementPayDetailBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SettlementDetailSimpleImgAdapter;
import com.lorlaren.common_code.pages.adapter.SettlementDetailVosAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.supplier.adapter.SettlementDetailAudioPorcessAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementItemDetailActivity;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementStatusManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Pull-to-refresh in either direction reloads the whole bill. The adapters are created in
 * initRecyclerViews and must exist before the detail and process observers deliver data.
 */
public class SettPayDetailActivity extends AppBaseVMActivity<ActivitySettlementPayDetailBinding, SettPayDetailViewModel>
        implements SwipyRefreshLayout.OnRefreshListener {

    SettlementDetailVosAdapter vosAdapter;
    SettlementDetailSimpleImgAdapter attachmentAdapter;
    SettlementDetailSimpleImgAdapter indentureAttachmentAdapter;
    SettlementDetailAudioPorcessAdapter audioPorcessAdapter;

    /**
     * Raw bill state from the last detail; the edit-file icon is shown only when it parses to 2.
     */
    private String state;
    /**
     * Sub-state from the last detail, passed on to the agree and back screens; when empty, the
     * bottom button stays hidden.
     */
    private String sub_state;
    private String settlement_id;
    private String company_id;
    /**
     * Set only when the page-permission lookup returns the "app_gysjsdk_end" button; it lets the
     * bottom button show for sub-state 2 as well as 1.
     */
    private boolean isOverAuth;
    private String supplier_company_id;
    /**
     * Apply attachments from the last detail, handed to the edit-file screen; null until a detail
     * has arrived.
     */
    private List<SettlementDetailBean.AttachmentBean> attachmentBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the bus from holding a reference
        // to the activity after it is destroyed.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void refreshSettPayEvent(SettPayEvent event) {
        finish();
    }

    /**
     * The id goes under the "settlement_id" extra, the key that initParam reads back.
     */
    public static void startActivity(Context context, String settlement_id) {
        Intent intent = new Intent(context, SettPayDetailActivity.class);
        intent.putExtra("settlement_id", settlement_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_pay_detail;
    }

    @Override
    protected void initView() {
        // Setup runs in a fixed order: initParam must set settlement_id before requestFirstData,
        // and initRecyclerViews must build the adapters before any data arrives.
        setStatusBar(R.color.wj_color_bg);
        initHeadView();
        initParam();
        initRecyclerViews();
        requestFirstData();
        bottomBtnClick();
        editFileBtnClick();
        getPermButton();
    }

    @Override
    protected void initViewObservable() {
        obserDetail();
        obserCommon();
        obserProcess();
    }


    private void obserProcess() {
        // An empty or null list hides the whole audit-process section instead of showing an empty
        // list.
        viewModel.auditProcessInfoLiveData.observe(this, list -> {
            if (list != null && list.size() > 0) {
                audioPorcessAdapter.setNewData(list);
                binding.audioProcessLinlayout.setVisibility(View.VISIBLE);
            } else {
                binding.audioProcessLinlayout.setVisibility(View.GONE);
            }
        });
    }

    private void editFileBtnClick() {
        binding.ivEditFile.setOnClickListener(v -> {
            // Passes the attachment list captured by the latest detail, so an edit opened before
            // any detail has loaded receives null.
            SettEditFileActivity.startActivity(this, settlement_id, "", attachmentBeanList);
        });
    }

    private void getPermButton() {
        // Fetches the buttons granted on this page key; only the "app_gysjsdk_end" identifier
        // changes anything here.
        new PagePermButton(BaseApplication.getInstance(), "app_page_supplier_settlement_audit", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for (PageButtonBean.ButtonListBean bean : list) {
                    String identifier = bean.getIdentifier();
                    switch (identifier) {
                        case "app_gysjsdk_end":
                            isOverAuth = true;
                            break;
                    }
                }

                // Visibility is recomputed here and in the detail observer, because either
                // callback may finish first.
                setBottomBtnVisible();
            }

            @Override
            public void buttonFailed(String code) {
                // On failure isOverAuth keeps its current value, so only sub-state 1 can show the
                // button.
                setBottomBtnVisible();
            }
        });
    }

    private void bottomBtnClick() {
        // The main tap opens the agree screen and the left part opens the back screen; both use
        // the sub-state and supplier id from the last loaded detail.
        binding.tvBlueBtn.setOnClickListener(view -> {
            SettPayAgreeActivity.startActivity(this, settlement_id, sub_state, supplier_company_id);
        });

        binding.tvBlueBtn.setLeftClickListener(v -> {
            SettPayBackActivity.startActivity(this, settlement_id, sub_state, supplier_company_id);
        });
    }

    private void obserCommon() {
        binding.swipyContainer.setOnRefreshListener(this);
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // The view model reports loading and errors as codes: 1 shows the spinner, 2 hides
                // it, 3 hides it and shows a data-error toast, 4 and 5 hide it and show a
                // network-error toast. Any other code is ignored.
                int action = viewActionEvent.getAction();
                switch (action) {
                    case 1:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case 2:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case 3:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettPayDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                    case 4:
                    case 5:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettPayDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
    }

    //结算单详情信息
    private void obserDetail() {
        viewModel.settlementDetailLiveData.observe(this, new Observer<SettlementInfoBean>() {
            @Override
            public void onChanged(SettlementInfoBean bean) {
                // These fields are overwritten on every refresh, so the buttons and the edit icon
                // always act on the latest detail.
                company_id = bean.getCompany_id();
                state = bean.getBill_state();
                sub_state = bean.getSub_state();
                supplier_company_id = bean.getSupplier_company_id();
                attachmentBeanList = bean.getApply_attachment();

                // The edit-file icon appears only when bill_state parses to 2; every other value
                // hides it.
                if (2 == DataUtils.geParseNumber(state)) {
                    binding.ivEditFile.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEditFile.setVisibility(View.GONE);
                }
                setBottomBtnVisible();

                //金额
                binding.tvMoney.setText(MoneyUtils.getMoneyFormatStringNotZero(bean.getAmount()));
                //状态
                SettlementStatusManager.setStatusByStatus(binding.tvStatus, Integer.valueOf(bean.getState()));
                binding.tvStatus.setText(bean.getState_name());

                // The bill itself is wrapped as a single row in the items list, so tapping it
                // opens the item detail for this bill's id.
                SettlementDetailBean.ItemVosBean vosBean = new SettlementDetailBean.ItemVosBean();
                vosBean.setTitle(bean.getTitle());
                vosBean.setBill_code(bean.getBill_code());
                vosBean.setBill_add_date(bean.getBill_add_date());
                vosBean.setAmount(bean.getAmount());
                vosBean.setPeriods(bean.getPeriods());
                vosBean.setTotal_periods(bean.getTotal_periods());
                vosBean.setSettlement_list_id(bean.getId());

                List<SettlementDetailBean.ItemVosBean> vosBeanList = new ArrayList<>();
                vosBeanList.add(vosBean);
                vosAdapter.setNewData(vosBeanList);

                // Apply attachments and indenture attachments each hide their section when the
                // list is null or empty.
                if (bean.getApply_attachment() != null && bean.getApply_attachment().size() > 0) {
                    binding.attachmentLinlayout.setVisibility(View.VISIBLE);
                    attachmentAdapter.setNewData(bean.getApply_attachment());
                } else {
                    binding.attachmentLinlayout.setVisibility(View.GONE);
                }

                if (bean.getIndenture_attachment() != null && bean.getIndenture_attachment().size() > 0) {
                    binding.indentureAttachmentLinlayout.setVisibility(View.VISIBLE);
                    indentureAttachmentAdapter.setNewData(bean.getIndenture_attachment());
                } else {
                    binding.indentureAttachmentLinlayout.setVisibility(View.GONE);
                }

                putOrderTitleInfo(bean);

                // The audit process is requested only after a detail arrives, so each refresh
                // reloads it as well.
                viewModel.getAuditProcessInfo(settlement_id);
            }
        });
    }

    private void putOrderTitleInfo(SettlementInfoBean bean) {
        binding.tvTitle.setText(bean.getTitle());
        binding.tvSupplierName.setText(bean.getSupplier_company_name());

        // Without an apply agent or apply date the field is cleared, so a refresh cannot leave an
        // earlier time on screen.
        if (bean.getApply_agent_vo() != null && !TextUtils.isEmpty(bean.getApply_agent_vo().getApply_date())) {
            binding.tvAuditBeginTime.setText(DateTimeUtils.getRemoveSecond(bean.getApply_agent_vo().getApply_date()));
        } else {
            binding.tvAuditBeginTime.setText("");
        }


    }

    /**
     * Maps the event meaning "已同意" (agreed) to a green agreed label and "驳回" (rejected) to a red
     * rejected label. Any other meaning blanks the text and keeps the current colour.
     */
    private void setAuditState(TextView textView, SettlementAuditProcessInfoBean vosBean) {
        if ("已同意".equals(vosBean.getEvent_mean())) {
            textView.setText("（已同意）");
            textView.setTextColor(mContext.getResources().getColor(R.color.wj_status_green));
        } else if ("驳回".equals(vosBean.getEvent_mean())) {
            textView.setText("（已驳回）");
            textView.setTextColor(mContext.getResources().getColor(R.color.wj_status_red));
        } else {
            textView.setText("");
        }
    }

    /**
     * The button shows when sub_state parses to 1, or to 2 with isOverAuth set. For example,
     * sub_state "2" without that permission hides it.
     */
    private void setBottomBtnVisible() {
        if (TextUtils.isEmpty(sub_state)) {
            binding.tvBlueBtn.setVisibility(View.GONE);
            return;
        }

        if (1 == DataUtils.geParseNumber(sub_state)) {
            binding.tvBlueBtn.setVisibility(View.VISIBLE);
        } else if (isOverAuth && 2 == DataUtils.geParseNumber(sub_state)) {
            binding.tvBlueBtn.setVisibility(View.VISIBLE);
        } else {
            binding.tvBlueBtn.setVisibility(View.GONE);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("结算详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        // The back arrow only finishes this activity.
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerViews() {
        vosAdapter = new SettlementDetailVosAdapter();
        // Only the items list gets the divider decoration.
        SimpleItemDecoration decoration = new SimpleItemDecoration(SettPayDetailActivity.this, 1, 0, 0);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.vosRecyclerview.addItemDecoration(decoration);
        binding.vosRecyclerview.setAdapter(vosAdapter);
        // The row's settlement_list_id was set from the bill's own id in the detail observer.
        vosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementItemDetailActivity.startActivity(SettPayDetailActivity.this,
                        vosAdapter.getData().get(position).getSettlement_list_id());
            }
        });

        attachmentAdapter = new SettlementDetailSimpleImgAdapter();
        binding.attachmentRecyclerview.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setItemClick(attachmentAdapter, position);
            }
        });

        indentureAttachmentAdapter = new SettlementDetailSimpleImgAdapter();
        binding.indentureAttachmentRecyclerview.setAdapter(indentureAttachmentAdapter);
        indentureAttachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setItemClick(indentureAttachmentAdapter, position);
            }
        });

        audioPorcessAdapter = new SettlementDetailAudioPorcessAdapter();
        binding.audioProcessRecyclerview.setAdapter(audioPorcessAdapter);
        // Only the tv_files child reacts; it opens a read-only attachment list built from that
        // audit row's files serialized to JSON.
        audioPorcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_files) {
                    AttachmentFileListActivity.startActivity(mContext, false, JsonConverter.toJsonString(audioPorcessAdapter.getData().get(position).getFiles()), "", 7);
                }
            }
        });
    }

    private void setItemClick(SettlementDetailSimpleImgAdapter fileListAdapter, int position) {

        // The type comes from the attachment name, not from the URL, and a null result is treated
        // as an empty string.
        SettlementDetailBean.AttachmentBean bean = fileListAdapter.getData().get(position);
        String imgUrl = "" + fileListAdapter.getData().get(position).getImg_url();
        String mimeType = AttachmentFileUtil.getMimeType(fileListAdapter.getData().get(position).getAtt_name());
        String type = TextUtils.isEmpty(mimeType) ? "" : mimeType;
        if (TextUtils.isEmpty(type) && mimeType.contains("dwg")) {
            type = "dwg";
        }

        // The lowercased type chooses the action: office and text types open the in-app document
        // viewer, image and video types open the pager, dwg saves the file, and anything else,
        // including an empty type, shows a "preview not supported" toast.
        switch (type.toLowerCase()) {
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "txt":
                FileDisplayActivity.openActivity(mContext, imgUrl,
                        fileListAdapter.getData().get(position).getAtt_name());
                break;
            case "image":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "video":
            case "mp4":
            case "qt":
                // The pager receives only media items, so the tapped index is shifted down by one
                // for each non-media item before it. Example: [pdf, jpg, doc, png] with the png
                // tapped at 3 gives picPos 3-2=1, which is the png in the pager list [jpg, png].
                List<SettlementDetailBean.AttachmentBean> dataList = fileListAdapter.getData();
                int picPos = position;
                for (int i = 0; i < position; i++) {
                    SettlementDetailBean.AttachmentBean attachment = dataList.get(i);
                    String attachmentType = AttachmentFileUtil.getMimeType(attachment.getAtt_name());
                    attachmentType = TextUtils.isEmpty(attachmentType) ? "" : attachmentType;
                    // This type set must match the one in getDataFromAdapter, or picPos would
                    // point at the wrong pager entry.
                    if (!"image".equalsIgnoreCase(attachmentType) && !"png".equalsIgnoreCase(attachmentType)
                            && !"jpg".equalsIgnoreCase(attachmentType) && !"jpeg".equalsIgnoreCase(attachmentType)
                            && !"gif".equalsIgnoreCase(attachmentType)
                            && !"video".equalsIgnoreCase(attachmentType) && !"mp4".equalsIgnoreCase(attachmentType)
                            && !"qt".equalsIgnoreCase(attachmentType)) {
                        picPos--;
                    }
                }

                List<PhotoQualityBean> photoList = getDataFromAdapter(fileListAdapter);
                PhotoPageActivity.startActivity(mContext, photoList, picPos, false);
                break;
            case "dwg":
                ImageFileUtil.saveDecorationDwgFile(this, imgUrl,
                        fileListAdapter.getData().get(position).getAtt_name());
                break;
            default:
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;
        }

    }

    /**
     * Builds the pager list in adapter order, keeping only image types (image, jpg, png, jpeg,
     * gif) and video types (video, mp4, qt); all other files are dropped.
     */
    private List<PhotoQualityBean> getDataFromAdapter(SettlementDetailSimpleImgAdapter fileListAdapter) {
        List<PhotoQualityBean> dataList = new ArrayList<>();
        for (SettlementDetailBean.AttachmentBean bean : fileListAdapter.getData()) {
            String type = AttachmentFileUtil.getMimeType(bean.getAtt_name());
            type = TextUtils.isEmpty(type) ? "" : type;

            if ("image".equalsIgnoreCase(type) || "jpg".equalsIgnoreCase(type)
                    || "png".equalsIgnoreCase(type) || "jpeg".equalsIgnoreCase(type)
                    || "gif".equalsIgnoreCase(type)) {
                // 图片
                PhotoQualityBean photo = new PhotoQualityBean();
                // The same URL serves as the big, small and default path, since an attachment has
                // only one URL.
                photo.setPath_big(bean.getImg_url());
                photo.setPath_small(bean.getImg_url());
                photo.setPath(bean.getImg_url());
                dataList.add(photo);
            } else if ("video".equalsIgnoreCase(type) ||
                    "mp4".equalsIgnoreCase(type) ||
                    "qt".equalsIgnoreCase(type)) {
                // 视频
                PhotoQualityBean video = new PhotoQualityBean();
                video.setVideoPath(bean.getImg_url());
                // Video entries carry only the video path and file type 10; the image paths are
                // left unset.
                video.setFile_type(10);
                dataList.add(video);
            }
        }
        return dataList;
    }

    private void initParam() {
        // Returns null if the extra is absent.
        settlement_id = getIntent().getStringExtra("settlement_id");
    }

    private void requestFirstData() {
        // The first load is posted to the refresh container's message queue rather than run inline
        // during initView.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getSettlementDetailData(settlement_id);
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        viewModel.getSettlementDetailData(settlement_id);
    }

    /**
     * Converts every attachment, whatever its type, into a file entry that uses the attachment URL
     * for every path. Size, width and height are fixed at 0.
     */
    private List<PhotoQualityBean> getCheckList(List<SettlementDetailBean.AttachmentBean> checkList) {
        List<PhotoQualityBean> list = new ArrayList<>();
        for (SettlementDetailBean.AttachmentBean attachmentBean : checkList) {
            PhotoQualityBean fileBean = new PhotoQualityBean();
            fileBean.setFile_name(attachmentBean.getAtt_name());
            fileBean.setFile_size(0);
            fileBean.setFile_path(attachmentBean.getImg_url());
            fileBean.setFile_width(0);
            fileBean.setFile_height(0);
            fileBean.setPath_small(attachmentBean.getImg_url());
            fileBean.setPath(attachmentBean.getImg_url());
            fileBean.setPath_big(attachmentBean.getImg_url());
            list.add(fileBean);
        }
        return list;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
