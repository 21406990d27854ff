/*
 * Shows one settlement application, looked up by the "settlement_id" extra that startActivity puts
 * on the Intent. initView reads that id, wires the adapters and the cancel button, and posts the
 * first load; the view model then answers through live data that initViewObservable observes. The
 * detail observer fills the amount, the status, a one-row item list, the two attachment lists and
 * the bottom area; a second observer fills the audit steps. Pull-to-refresh and a finished cancel
 * both ask for the detail and the audit process again. Taps on attachments go by file type to an
 * image/video pager, a DWG saver or a document viewer.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.SettlementApplyCancelBean;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.bean.SettlementInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivitySettlementDetailBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.SettlementDetailSimpleImgAdapter;
import com.lorlaren.common_code.pages.adapter.SettlementDetailVosAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.supplier.adapter.SettlementDetailAudioPorcessAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.SimpleItemDecoration;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class SettlementDetailActivity extends AppBaseVMActivity<ActivitySettlementDetailBinding, SettlementDetailViewModel> implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Holds a single row built from the loaded detail; tapping it opens
     * SettlementItemDetailActivity with that row's settlement_list_id.
     */
    SettlementDetailVosAdapter vosAdapter;

    /**
     * The application-document attachments and the voucher attachments use two instances of the
     * same adapter, so setItemClick can serve both lists.
     */
    SettlementDetailSimpleImgAdapter attachmentAdapter;

    SettlementDetailSimpleImgAdapter indentureAttachmentAdapter;

    SettlementDetailAudioPorcessAdapter audioPorcessAdapter;

    /**
     * Read once in initParam and passed to every load and cancel request, so it must be set before
     * requestFirstData's runnable runs.
     */
    private String settlement_id;
    private String company_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(R.color.wj_color_bg);
        initHeadView();
        // initParam must run before requestFirstData, or the posted requests would send a null id.
        initParam();
        initRecyclerViews();
        requestFirstData();
        bottomBtnClick();

    }

    private void bottomBtnClick() {
        binding.tvBlueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only sends the request; the screen reloads when
                // applyCancelBeanSingleLiveData reports back.
                viewModel.postSettlementApplyCancel(settlement_id);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.settlementDetailLiveData.observe(this, new Observer<SettlementInfoBean>() {
            @Override
            public void onChanged(SettlementInfoBean detailBean) {
                // getState is parsed with Integer.valueOf here and again in dealStatus, so a state
                // that is not a numeric string throws NumberFormatException.
                binding.tvMoney.setText(MoneyUtils.getMoneyFormatStringWith2decimal(detailBean.getAmount()));
                SettlementStatusManager.setStatusByStatus(binding.tvStatus, Integer.valueOf(detailBean.getState()));
                binding.tvStatus.setText(detailBean.getState_name());
                // The detail response describes one bill, so it is copied into a single
                // ItemVosBean to reuse the list adapter. Its getId becomes settlement_list_id,
                // which the row click later passes on.
                SettlementDetailBean.ItemVosBean bean = new SettlementDetailBean.ItemVosBean();
                bean.setAmount(detailBean.getAmount());
                bean.setBill_add_date(detailBean.getBill_add_date());
                bean.setBill_code(detailBean.getBill_code());
                bean.setBill_id(detailBean.getBill_id());
                bean.setTitle(detailBean.getTitle());
                bean.setSettlement_list_id(detailBean.getId());
                bean.setPeriods(detailBean.getPeriods());
                bean.setTotal_periods(detailBean.getTotal_periods());
                //结算申请中 包含的项目list
                List<SettlementDetailBean.ItemVosBean> list = new ArrayList<>();
                list.add(bean);
                vosAdapter.setNewData(list);

                //结算单据list
                if (detailBean.getApply_attachment() != null && detailBean.getApply_attachment().size() > 0) {
                    binding.attachmentLinlayout.setVisibility(View.VISIBLE);
                    attachmentAdapter.setNewData(detailBean.getApply_attachment());
                } else {
                    binding.attachmentLinlayout.setVisibility(View.GONE);
                }
                //结算凭证
                if (detailBean.getIndenture_attachment() != null && detailBean.getIndenture_attachment().size() > 0) {
                    binding.indentureAttachmentLinlayout.setVisibility(View.VISIBLE);
                    indentureAttachmentAdapter.setNewData(detailBean.getIndenture_attachment());
                } else {
                    binding.indentureAttachmentLinlayout.setVisibility(View.GONE);
                }
                //底部状态展示
                dealStatus(detailBean);

            }
        });
        /*结算审核过程*/
        viewModel.auditProcessInfoLiveData.observe(this, new Observer<List<SettlementAuditProcessInfoBean>>() {
            @Override
            public void onChanged(List<SettlementAuditProcessInfoBean> settlementAuditProcessInfoBeans) {
                // As with the attachments, the adapter keeps its old rows when the new list is
                // null or empty; only the section is hidden.
                if (settlementAuditProcessInfoBeans != null && settlementAuditProcessInfoBeans.size() > 0) {
                    audioPorcessAdapter.setNewData(settlementAuditProcessInfoBeans);
                    binding.audioProcessLinlayout.setVisibility(View.VISIBLE);
                } else {
                    binding.audioProcessLinlayout.setVisibility(View.GONE);
                }
            }
        });
        viewModel.applyCancelBeanSingleLiveData.observe(this, new Observer<SettlementApplyCancelBean>() {
            @Override
            public void onChanged(SettlementApplyCancelBean settlementApplyCancelBean) {
                // Reloads both detail and audit process so the new state, and with it the bottom
                // button, reflects the cancellation.
                requestFirstData();
                Toast.makeText(SettlementDetailActivity.this, "申请已取消", Toast.LENGTH_LONG).show();
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every failure event also stops the refresh spinner, so a failed pull does not
                // leave it spinning. Actions not listed here are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettlementDetailActivity.this, "数据异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        Toast.makeText(SettlementDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Pull-to-refresh in either direction ends up in onRefresh.
        binding.swipyContainer.setOnRefreshListener(this);
    }

    /*根据结算状态处理完成日期和底部按钮的展示*/
    private void dealStatus(SettlementInfoBean detailBean) {
        // The button is hidden first so that only state 4 shows it. For any state other than 2, 3
        // or 4 the completion-date views keep whatever visibility they had before.
        binding.llBlueBtn.setVisibility(View.GONE);
        switch (Integer.valueOf(detailBean.getState())) {
            // State 2 hides the completion date; states 3 and 4 show it, and only 4 also shows the
            // cancel button.
            case 2:
                binding.tvTxtCompleteDate.setVisibility(View.GONE);
                binding.tvCompleteDate.setVisibility(View.GONE);
                binding.llBlueBtn.setVisibility(View.GONE);
                break;
            case 3:
                binding.tvTxtCompleteDate.setVisibility(View.VISIBLE);
                binding.tvCompleteDate.setVisibility(View.VISIBLE);
                binding.llBlueBtn.setVisibility(View.GONE);
                break;
            case 4:
                binding.tvTxtCompleteDate.setVisibility(View.VISIBLE);
                binding.tvCompleteDate.setVisibility(View.VISIBLE);
                binding.llBlueBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }


    private void initHeadView() {
        binding.headView.setTitle("结算详情");
        binding.headView.setTitleColor(R.color.wj_color_text_deep);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initRecyclerViews() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary);

        vosAdapter = new SettlementDetailVosAdapter();
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(this, 1, 0, 0);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.vosRecyclerview.addItemDecoration(itemDecoration);
        binding.vosRecyclerview.setAdapter(vosAdapter);
        vosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list only ever holds the one bean built in the detail observer, so position
                // is 0 in practice.
                SettlementItemDetailActivity.startActivity(SettlementDetailActivity.this,vosAdapter.getData().get(position).getSettlement_list_id());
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
        audioPorcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the files view of an audit step react. Its file list is passed on
                // as a JSON string.
                if (view.getId() == R.id.tv_files) {
                    AttachmentFileListActivity.startActivity(mContext, false,
                            JsonConverter.toJsonString(audioPorcessAdapter.getData().get(position).getFiles()), "", 7);
                }
            }
        });
    }

    /**
     * Chooses a viewer from the type that AttachmentFileUtil.getMimeType gives for the
     * attachment's name; the switch compares that type in lower case.
     */
    private void setItemClick(SettlementDetailSimpleImgAdapter fileListAdapter, int position) {
        SettlementDetailBean.AttachmentBean attachImageBean = fileListAdapter.getData().get(position);
        // Concatenation always yields a String, even if the URL is null; Java then writes it as
        // "null".
        String fileUrl = "" + fileListAdapter.getData().get(position).getImg_url();
        String mimeType = AttachmentFileUtil.getMimeType(fileListAdapter.getData().get(position).getAtt_name());
        // A null or empty type becomes "" so toLowerCase cannot throw; "" then falls to the
        // default case and shows the unsupported-format toast.
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        if (TextUtils.isEmpty(mimeType) && mimeType.contains("dwg")) {
            mimeType = "dwg";
        }
        String att_type = mimeType.toLowerCase();
        // Images and videos share one case because the pager shows both kinds, built by
        // getDataFromAdapter.
        switch (att_type) {
            case "image":
            case "video":
            case "mp4":
            case "qt":
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                List<SettlementDetailBean.AttachmentBean> data = fileListAdapter.getData();
                int currentIndex = position;
                // The pager list holds only image and video items, so the tapped position is
                // shifted down once for each earlier item outside those types. For example, with
                // [pdf, png, mp4] and a tap at position 2, the pdf lowers currentIndex to 1, and
                // the pager list [png, mp4] opens at mp4. This loop's type set must match the one
                // in getDataFromAdapter or the index lands on the wrong item.
                for (int i = 0; i < position; i++) {
                    String attachmentType = AttachmentFileUtil.getMimeType(data.get(i).getAtt_name());
                    if (TextUtils.isEmpty(attachmentType)) {
                        attachmentType = "";
                    }
                    if (!(attachmentType.equalsIgnoreCase("image") || attachmentType.equalsIgnoreCase("png") || attachmentType.equalsIgnoreCase("jpg") || attachmentType.equalsIgnoreCase("jpeg") || attachmentType.equalsIgnoreCase("gif") || attachmentType.equalsIgnoreCase("video") || attachmentType.equalsIgnoreCase("mp4") || attachmentType.equalsIgnoreCase("qt"))) {
                        //前面不可预览的文件不计入预览列表，索引相应前移
                        currentIndex--;
                    }
                }
                List<PhotoQualityBean> checkList = getDataFromAdapter(fileListAdapter);
                PhotoPageActivity.startActivity(mContext, checkList, currentIndex, false);
                break;
            case "dwg":
                // The DWG case is chosen only when the type itself lowercases to "dwg"; the file
                // is handed to ImageFileUtil with its URL and name rather than previewed.
                ImageFileUtil.saveDecorationDwgFile(this, fileUrl, fileListAdapter.getData().get(position).getAtt_name());
                break;
            case "ppt":
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "txt":
                // Office and text documents open in FileDisplayActivity with the same URL and
                // name.
                FileDisplayActivity.openActivity(mContext, fileUrl, fileListAdapter.getData().get(position).getAtt_name());
                break;
            default:
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;

        }
    }

    /**
     * Keeps the adapter's order and skips non-media types, giving the list that setItemClick's
     * index adjustment counts against. Images get the URL as big, small and normal path; videos
     * get it as the video path with file type 10.
     */
    private List<PhotoQualityBean> getDataFromAdapter(SettlementDetailSimpleImgAdapter fileListAdapter) {
        List<PhotoQualityBean> checkList = new ArrayList<>();
        for (SettlementDetailBean.AttachmentBean listBean : fileListAdapter.getData()) {
            String mimeType = AttachmentFileUtil.getMimeType(listBean.getAtt_name());
            if (TextUtils.isEmpty(mimeType)){
                mimeType ="";
            }
            // These type names are matched without regard to case, like the tapped item's type, so
            // "PNG" and "png" are treated the same.
            if (mimeType.equalsIgnoreCase("image") || mimeType.equalsIgnoreCase("jpg") || mimeType.equalsIgnoreCase("png") || mimeType.equalsIgnoreCase("jpeg") || mimeType.equalsIgnoreCase("gif")) {
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setPath_big(listBean.getImg_url());
                photoQualityBean.setPath_small(listBean.getImg_url());
                photoQualityBean.setPath(listBean.getImg_url());
                checkList.add(photoQualityBean);
            } else if (mimeType.equalsIgnoreCase("video") || mimeType.equalsIgnoreCase("mp4") || mimeType.equalsIgnoreCase("qt")) {
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setVideoPath(listBean.getImg_url());
                photoQualityBean.setFile_type(10);
                checkList.add(photoQualityBean);
            }
        }
        return checkList;
    }

    private void initParam() {
        // Null when the activity is started without the static startActivity helper.
        settlement_id = getIntent().getStringExtra("settlement_id");
    }

    /**
     * The "settlement_id" key must match the one initParam reads.
     */
    public static void startActivity(Context context, String settlement_id) {
        Intent intent = new Intent(context, SettlementDetailActivity.class);
        intent.putExtra("settlement_id", settlement_id);
        context.startActivity(intent);
    }

    private void requestFirstData() {
        // Posting to the refresh layout runs both requests on the UI thread after the current work
        // finishes, rather than inside initView. The cancel observer reuses this method for
        // reloads.
        binding.swipyContainer.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getSettlementDetailData(settlement_id);
                viewModel.getAuditProcessInfo(settlement_id);
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        viewModel.getSettlementDetailData(settlement_id);
        viewModel.getAuditProcessInfo(settlement_id);
    }


    /**
     * Unlike getDataFromAdapter, this converts every attachment, whatever its type, and fills the
     * file fields with size, width and height set to 0.
     */
    private List<PhotoQualityBean> getCheckList(List<SettlementDetailBean.AttachmentBean> attachment) {
        List<PhotoQualityBean> checkList = new ArrayList<>();
        for (SettlementDetailBean.AttachmentBean obj : attachment) {
            PhotoQualityBean photoQualityBean = new PhotoQualityBean();
            photoQualityBean.setFile_name(obj.getAtt_name());
            photoQualityBean.setFile_size(0);
            photoQualityBean.setFile_path(obj.getImg_url());
            photoQualityBean.setFile_width(0);
            photoQualityBean.setFile_height(0);
            photoQualityBean.setPath_small(obj.getImg_url());
            photoQualityBean.setPath(obj.getImg_url());
            photoQualityBean.setPath_big(obj.getImg_url());
            checkList.add(photoQualityBean);
        }
        return checkList;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
