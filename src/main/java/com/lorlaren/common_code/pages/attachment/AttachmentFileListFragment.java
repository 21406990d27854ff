/*
 * Shows a screen of file attachments that arrive as JSON in the arguments, and lets the user
 * preview, download, rename, delete and add files. Two argument values steer most paths.
 * editPermission decides whether add, rename and delete are offered. operateType decides where a
 * change goes after the adapter list is updated: to a server request (2, 7), to an EventBus event
 * (3, 4, 5, 6), or nowhere until the confirm button posts the list (0). New files pass from a
 * bottom dialog through a permission check and a picker; images are compressed, and each file is
 * uploaded by UpLoadPhotoServiceWithRsId before its row is added. A bound UpLoadFileService and
 * its OnUploadEvent posts drive the progress rows, and every handler reads and changes the
 * adapter's live list by row index.
 */
package com.lorlaren.common_code.pages.attachment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.CompressHelper;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.FileSelectActivity;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.bean.SettlementBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.FileBackEvent;
import com.lorlaren.common_code.callback.OnUploadEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentAttachmentFileListBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.attachment.adapter.AttachmentFileListAdapter;
import com.lorlaren.common_code.pages.attachment.bean.AttachmentUpdateFileParam;
import com.lorlaren.common_code.pages.attachment.callback.AttachmentFileListNotifyEvent;
import com.lorlaren.common_code.pages.attachment.callback.AttachmentProcessOperateFileListNotifyEvent;
import com.lorlaren.common_code.pages.attachment.callback.MaterialOrderGoodsFileEvent;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.attachment.viewmodel.AttachmentFileListViewModel;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.callback.WoodCashApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.service.UpLoadPhotoServiceWithRsId;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.WJDecorationOperateWindow;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 档案--附件列表
 */
public class AttachmentFileListFragment extends AppBaseFragmentX<FragmentAttachmentFileListBinding, AttachmentFileListViewModel> {

    private final String mTAG = AttachmentFileListFragment.class.getCanonicalName();
    /**
     * Holds the one live list of rows. Click, menu, upload and delete handlers all index into
     * fileListAdapter.getData() by adapter position, so a row inserted or removed shifts the
     * positions the others use.
     */
    private AttachmentFileListAdapter fileListAdapter;
    private EmptyView emptyView;
    /**
     * Built once in initBottomDialog and shown again on each tap of the add button.
     */
    private WJDialogFragmentBottomList dialogBottomList;

    // 是否有编辑状态
    private boolean editPermission = false;
    //附件单独上传控制参数
    private int operateType = -1;
    //单个单独上传控制参数
    private boolean singleFlag = false;
    //权限申请后需要打开的选择类型
    private int permissionRequestType = -1;

    /**
     * Picker type codes for checkPermission and permissionRequestType; the bottom dialog passes
     * PHOTO for its first item and FILE for its second.
     */
    private static final int VIDEO = 1;
    private static final int FILE = 2;
    private static final int PHOTO = 3;
    /**
     * Request codes matched in onActivityResult; the photo picker (233) and the photo list (549)
     * are matched there by literal codes instead.
     */
    private static final int REQUEST_VIDEO_CODE = 564;
    private static final int REQUEST_FILE_CODE = 565;
    /**
     * Values compared with getUploadStatus when the back button is pressed.
     */
    public static final int UPLOAD_STATUS_NO = -1;
    public static final int UPLOAD_STATUS_ING = 1;


    /**
     * Returns UPLOAD_STATUS_NO here, so the back button finishes the activity at once; the warning
     * dialog in initHead appears only when an override of this public method returns
     * UPLOAD_STATUS_ING.
     */
    public int getUploadStatus() {
        return UPLOAD_STATUS_NO;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attachment_file_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * initParams runs first because initHead reads operateType to decide on the confirm button,
     * and initListView calls showPageData, which reads editPermission and operateType. initService
     * comes after the adapter exists, since the upload events it subscribes to are written into
     * the adapter's list.
     */
    @Override
    protected void initView(View view) {
        initParams();
        initHead();
        initRefreshView();
        initListView();
        initBottomDialog();
        initEvent();
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);

        initService();
    }

    /**
     * Copies the launch arguments into fields and into the view model's request parameters; blank
     * billId, itemId or settlementId strings leave the matching parameter untouched. Bundle.getInt
     * gives 0 for a missing key, so arguments without operateType select mode 0, while a null
     * bundle keeps the field's -1, under which uploadGetRsId stores a finished upload nowhere.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            editPermission = bundle.getBoolean("editFlag");

            // Sets the add button from the edit flag first; showPageData and showPermBtn may
            // change it again later.
            if (editPermission) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bundle.getString("billId"))) {
                String billId = bundle.getString("billId");
                viewModel.operateFileParam.setBill_id(billId);
            }
            if (!TextUtils.isEmpty(bundle.getString("itemId"))) {
                String itemId = bundle.getString("itemId");
                viewModel.operateFileParam.setItem_id(itemId);
            }
            if (!TextUtils.isEmpty(bundle.getString("settlementId"))) {
                // settlementId becomes the id of the settlement update request that
                // uploadSettlementSuccess sends for operateType 7.
                String itemId = bundle.getString("settlementId");
                viewModel.settlementAttachmentUpdateParam.setId(itemId);
            }
            operateType = bundle.getInt("operateType");
            singleFlag = bundle.getBoolean("singleFlag", false);
        }
        viewModel.pageListParams.put("page_size", Constants.PAGE_SIZE);
    }

    private void initHead() {
        binding.headView.setTitle("附件");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Only an override of getUploadStatus makes this branch run; the right button
                // finishes the activity and the left one just closes the dialog.
                if (getUploadStatus() == UPLOAD_STATUS_ING) {
                    AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
                    builder.setContent("文件正在上传中，确定退出吗？").showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            getActivity().finish();
                        }

                        @Override
                        public void onLeftButtonClickListener() {

                        }
                    });
                } else {
                    getActivity().finish();
                }
            }
        });

        // In mode 0 uploads stay on this page; the confirm button posts the adapter's current list
        // in a FileBackEvent and then closes, so the subscriber receives every row added, renamed
        // or deleted here.
        if (operateType == 0) {
            binding.headView.setRightText("确定", new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FileBackEvent(fileListAdapter.getData()));
                    getActivity().finish();
                }
            });
        }
    }

    private void initRefreshView() {
        //上滑下拉刷新
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull in either direction only stops the spinner. No reload starts here, so the
                // rows change only through arguments, uploads, local edits and the view model
                // observers.
                binding.swipyContainer.setRefreshing(false);
            }
        });
    }

    /**
     * Wires the RecyclerView to the adapter, sets the empty view and the row and child click
     * handlers, then shows the rows given as JSON under fileListJson.
     */
    private void initListView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        fileListAdapter = new AttachmentFileListAdapter(mContext);
        //设置是否可编辑
        fileListAdapter.setCanEdit(true);
        binding.rvList.setAdapter(fileListAdapter);

        emptyView = new EmptyView(mContext);
        fileListAdapter.setEmptyView(emptyView);
        // The list starts with no footer; enableBottomEmpty adds the spacer later when the view
        // model reports the end of the list.
        if (fileListAdapter.getFooterLayoutCount() > 0) {
            fileListAdapter.removeAllFooterView();
        }

        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setItemClick(position);
            }
        });

        fileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                setItemChildClick(view, position);
            }
        });

        if (getArguments() != null) {
            // showPageData accepts a null or empty parse result and shows the empty view in that
            // case.
            String json = getArguments().getString("fileListJson");
            List<AttachmentFileBean> attachmentFileBeanList = JsonConverter.parseListFromJsonString(json, AttachmentFileBean.class);
            showPageData(attachmentFileBeanList);
        }

    }

    private void showPageData(List<AttachmentFileBean> attachmentFileBeanList) {
        if (attachmentFileBeanList != null && attachmentFileBeanList.size() > 0) {
            fileListAdapter.setNewData(attachmentFileBeanList);

            // With edit rights the add button shows while there are fewer than 10 rows, and at any
            // count for operateType 4 or 6. For example, 10 rows under operateType 2 hide it,
            // while 12 rows under operateType 4 keep it. Without edit rights it is hidden.
            if (editPermission && attachmentFileBeanList.size() < 10) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else if (editPermission && attachmentFileBeanList.size() >= 10 && operateType == 4) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else if (editPermission && attachmentFileBeanList.size() >= 10 && operateType == 6) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list gets a fresh empty adapter list, so code that later appends to
            // fileListAdapter.getData() has a list to append to, and the empty view gets its
            // subtitle and image.
            if (editPermission) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
            }
            fileListAdapter.setNewData(new ArrayList<AttachmentFileBean>());
            emptyView.setEmptyViewSubTitle("暂无相关内容");
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        }
    }

    /**
     * Opens a viewer for the tapped row, chosen by the extension token that
     * AttachmentFileUtil.getMimeType derives from the file name.
     */
    private void setItemClick(int position) {
        // onUploadProgress gives rows a non-zero currentStatus while they compress or upload, when
        // they fail and when they succeed; taps on such rows are ignored until the status is 0
        // again.
        if (fileListAdapter.getData().get(position).getCurrentStatus() != 0) {
            return;
        }

        String path = "" + fileListAdapter.getData().get(position).getFile_path();
        String mimeType = AttachmentFileUtil.getMimeType(fileListAdapter.getData().get(position).getFile_name());
        String type = mimeType;
        if (TextUtils.isEmpty(type)) {
            type = "";
        }

        if (TextUtils.isEmpty(type)) {
            if (mimeType.contains("dwg")) {
                type = "dwg";
            }
        }

        //点击视频需要时间解码如果时间没有跟新点击需要重新加载刷新
        if (("video".equalsIgnoreCase(type) || "mp4".equalsIgnoreCase(type) || "qt".equalsIgnoreCase(type)) &&
                fileListAdapter.getData().get(position).getTrans_status() == 0 &&
                fileListAdapter.getData().get(position).getType() != 2) {
            // 处于数据解码时间，点击不做任何处理
            ToastView.showAutoDismiss(mContext, "解码中，请稍候刷新重试");
            return;
        }

        // Video rows reach this switch only when trans_status is non-zero or type is 2; other rows
        // go by their lower-cased token, and an empty token falls to the default toast.
        switch (type.toLowerCase()) {
            case "image":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "mp4":
            case "qt":
            case "video":
                // The pager gets only previewable rows, so the tapped row's index there is its
                // list position minus the non-previewable rows before it. For rows pdf, jpg, doc,
                // png and a tap on position 3, two rows are skipped and insertNumber is 1, the
                // png's index in the pager list of jpg and png.
                int insertNumber = position;
                List<AttachmentFileBean> list = fileListAdapter.getData();
                for (int i = 0; i < position; i++) {
                    String typePic = AttachmentFileUtil.getMimeType(list.get(i).getFile_name());
                    if (TextUtils.isEmpty(typePic)) {
                        typePic = "";
                    }
                    if ("image".equalsIgnoreCase(typePic)
                            || "png".equalsIgnoreCase(typePic)
                            || "jpg".equalsIgnoreCase(typePic)
                            || "jpeg".equalsIgnoreCase(typePic)
                            || "gif".equalsIgnoreCase(typePic)
                            || "video".equalsIgnoreCase(typePic)
                            || "mp4".equalsIgnoreCase(typePic)
                            || "qt".equalsIgnoreCase(typePic)) {
                        //可预览文件计入预览下标
                    } else {
                        //不可预览的文件不计入预览下标
                        insertNumber = insertNumber - 1;
                    }
                }
                // getDataFromAdapter filters with the same eight tokens as the loop above; if
                // either set changes alone, insertNumber points at the wrong item.
                List<PhotoQualityBean> dataFromAdapter = getDataFromAdapter();
                PhotoPageActivity.startActivity(mContext, dataFromAdapter, insertNumber, false);
                break;
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "txt":
                // Office and text files open by remote path and file name in FileDisplayActivity.
                FileDisplayActivity.openActivity(mContext, path, fileListAdapter.getData().get(position).getFile_name());
                break;
            case "dwg":
                // dwg files are handed to ImageFileUtil.saveDecorationDwgFile instead of a viewer,
                // the same call the download menu uses for them.
                ImageFileUtil.saveDecorationDwgFile(getActivity(), path, fileListAdapter.getData().get(position).getFile_name());
                break;
            default:
                // Any other token, including the empty string used when getMimeType gives nothing,
                // only shows an unsupported-format toast.
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;
        }
    }

    /**
     * Builds the pager's items in list order. Image tokens fill the big, small and plain paths
     * with the same file_path. Video tokens set videoPath and file_type 10. Every other row is
     * skipped, which is the filtering that setItemClick's index count mirrors.
     */
    private List<PhotoQualityBean> getDataFromAdapter() {
        List<PhotoQualityBean> list = new ArrayList<>();
        List<AttachmentFileBean> listAdapter = fileListAdapter.getData();
        for (AttachmentFileBean attachmentFileBean : listAdapter) {
            String type = AttachmentFileUtil.getMimeType(attachmentFileBean.getFile_name());
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            if ("image".equalsIgnoreCase(type)
                    || "jpg".equalsIgnoreCase(type)
                    || "png".equalsIgnoreCase(type)
                    || "jpeg".equalsIgnoreCase(type)
                    || "gif".equalsIgnoreCase(type)) {

                PhotoQualityBean qualityBean = new PhotoQualityBean();
                qualityBean.setPath_big(attachmentFileBean.getFile_path());
                qualityBean.setPath_small(attachmentFileBean.getFile_path());
                qualityBean.setPath(attachmentFileBean.getFile_path());
                list.add(qualityBean);
            } else if ("video".equalsIgnoreCase(type)
                    || "mp4".equalsIgnoreCase(type)
                    || "qt".equalsIgnoreCase(type)) {

                PhotoQualityBean qualityBean = new PhotoQualityBean();
                qualityBean.setVideoPath(attachmentFileBean.getFile_path());
                qualityBean.setFile_type(10);
                list.add(qualityBean);
            }
        }
        return list;
    }

    /**
     * Routes taps on a row's child views: the more icon opens the operations popup, and the delete
     * and retry controls act on an upload in progress through the bound service.
     */
    private void setItemChildClick(View view, final int position) {
        final int i = view.getId();
        if (i == R.id.iv_more) {
            showListMorePop(view, position, 1, fileListAdapter.getData().get(position).getId() + "", fileListAdapter.getData().get(position).getFile_name());
        } else if (i == R.id.iv_file_upload_delete) {
            AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
            builder.setContent("文件正在上传中，确定删除吗？").showAlertDialog(getActivity(),
                    new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            // Confirming does nothing if the service is not bound yet. Otherwise
                            // the row's status goes back to 0 and the row is removed and redrawn
                            // before deleteUpload receives the same object.
                            if (uploadFileService != null) {
                                AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
                                attachmentFileBean.setCurrentStatus(0);
                                fileListAdapter.getData().remove(attachmentFileBean);
                                fileListAdapter.notifyDataSetChanged();
                                uploadFileService.deleteUpload(attachmentFileBean);
                            }
                        }

                        @Override
                        public void onLeftButtonClickListener() {
                        }
                    });
        } else if (i == R.id.tv_file_upload_retry) {
            // As with delete, a retry tap is ignored until onServiceConnected has stored the
            // service.
            if (uploadFileService != null) {
                // Retry resets the row's status to 0, redraws and uploads the file again as it was
                // started.
                AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
                attachmentFileBean.setCurrentStatus(0);
                fileListAdapter.notifyDataSetChanged();
                uploadFileService.retryUpload(attachmentFileBean, attachmentFileBean.getViewId(), attachmentFileBean.getCustomer_id());
            }
        }
    }

    /**
     * Lists picture, file and cancel. Picture asks for PHOTO (3) and file for FILE (2); cancel
     * matches no case, so every choice ends with the dialog dismissed.
     */
    private void initBottomDialog() {
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> list = new ArrayList<>();
        list.add("图片");
        list.add("文件");
        list.add("取消");
        dialogBottomList.setConfigItems(list);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        checkPermission(3);
                        break;
                    case 1:
                        checkPermission(2);
                        break;
                }
                dialogBottomList.dismiss();
            }
        });
    }

    /**
     * 弹出重命名或下载或删除控件
     **/
    private void showListMorePop(View view, final int position, int listType, final String file_id, final String name) {
        // The ids handled in onClickItem come from initListMoreData, so both places must change
        // together; rename and delete reach only rows whose menu offered them, which needs
        // editPermission.
        WJDecorationOperateWindow decorationOperateWindow = new WJDecorationOperateWindow(getActivity(), listType);
        decorationOperateWindow.setData(initListMoreData(position));
        decorationOperateWindow.setOnClickMore(new WJDecorationOperateWindow.OnClickMore() {
            @Override
            public void onClickItem(String id) {
                if (id.equals("1")) {//重命名
                    showNickNameDialog(position, name);
                } else if (id.equals("2")) {//下载
                    // Download needs storage write permission. With it granted, the row is checked
                    // for range and for a file name, then handled by the same extension token that
                    // setItemClick uses.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // 已经拿到了sdcard读写权限
                        if (fileListAdapter.getData() == null || fileListAdapter.getData().size() <= position) {
                            return;
                        }
                        AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
                        if (attachmentFileBean == null || attachmentFileBean.getFile_name() == null) {
                            return;
                        }

                        String mimeType = AttachmentFileUtil.getMimeType(attachmentFileBean.getFile_name());
                        String type = mimeType;
                        if (TextUtils.isEmpty(type)) {
                            type = "";
                        }
                        if (TextUtils.isEmpty(type)) {
                            if (mimeType.contains("dwg")) {
                                type = "dwg";
                            }
                        }
                        String path = TextUtils.isEmpty(attachmentFileBean.getFile_path()) ? "" : attachmentFileBean.getFile_path();

                        //点击视频需要时间解码如果时间没有跟新点击需要重新加载刷新
                        switch (type.toLowerCase()) {
                            case "image":
                            case "png":
                            case "jpg":
                            case "jpeg":
                            case "gif":
                                // Images are saved from their remote path through saveImage.
                                new ImageFileUtil().saveImage(getActivity(), path);
                                break;
                            case "mp4":
                            case "qt":
                            case "video":
                                // Videos are refused with a toast by the same trans_status and
                                // type test that setItemClick applies.
                                if (attachmentFileBean.getTrans_status() == 0 &&
                                        fileListAdapter.getData().get(position).getType() != 2) {
                                    // 处于数据解码时间，点击不做任何处理
                                    ToastView.showAutoDismiss(mContext, "解码中，请稍候刷新重试");
                                    return;
                                }
                                // The saved name is the row's name plus the extension cut from
                                // file_path by getFileNameSuffix; for name report and path
                                // files/report_1.pdf the file is saved as report.pdf. An empty
                                // name passes an empty string instead.
                                new ImageFileUtil().downloadFileWithoutOpen(getActivity(), path, !TextUtils.isEmpty(attachmentFileBean.getFile_name()) ? attachmentFileBean.getFile_name() + getFileNameSuffix(attachmentFileBean) : "");
                                break;
                            case "dwg":
                                new ImageFileUtil().saveDecorationDwgFile(getActivity(), path, attachmentFileBean.getFile_name());
                                break;
                            default:
                                new ImageFileUtil().downloadFileWithoutOpen(getActivity(), path, !TextUtils.isEmpty(attachmentFileBean.getFile_name()) ? attachmentFileBean.getFile_name() + getFileNameSuffix(attachmentFileBean) : "");
                                break;
                        }
                    } else {
                        // 没有sdcard的读写权限，动态申请
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkPermission = mContext.getPackageManager().
                                    checkPermission(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            mContext.getPackageName());
                            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                int MY_PERMISSION_REQUEST_CODE = 38;
                                // permissionRequestType is reset to -1 so a later
                                // checkPermission(-1) after a grant opens no picker; the user taps
                                // download again.
                                permissionRequestType = -1;
                                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_CODE);
                            }
                        }
                    }
                } else if (id.equals("3")) {//删除
                    // Names over 10 characters are shortened to their first 10 plus an ellipsis;
                    // Floorplan_final.pdf is shown as Floorplan_....
                    String subName = (name.length() > 10) ? name.substring(0, 10) + "..." : name;
                    AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
                    builder.setContent("确认删除“" + subName + "”吗？")
                            .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                            .setRightBtnStr("删除")
                            .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                            .showAlertDialog(getActivity(),
                                    new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onRightButtonClickListener() {
                                            fetchDeleteFile(position);
                                        }

                                        @Override
                                        public void onLeftButtonClickListener() {
                                        }
                                    });
                }
            }
        });
        decorationOperateWindow.init();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);

        // decHigh is the room left below the anchor's top after the popup's height. With a 2000 px
        // screen, an anchor at y 1800 and a 300 px popup it is -100, so instead of the usual -15
        // offset the popup is lifted by one chosen from the row's type, here -160 for type 2.
        int decHigh = screenHeight - location[1] - decorationOperateWindow.getPopHeight();
        decorationOperateWindow.setVisib(decHigh > 0);
        if (decHigh > 0) {
            decorationOperateWindow.show(view, 0, -15);
        } else {
            int type = fileListAdapter.getData().get(position).getType();
            if (type == 1) {
                decorationOperateWindow.show(view, 0, -80);
            } else if (type == 2) {
                decorationOperateWindow.show(view, 0, -160);
            } else {
                decorationOperateWindow.show(view, 0, -200);
            }
        }
    }

    /**
     * 得到文件名后缀
     *
     * @param itemsBean 当前文件下载项实体
     * @return name
     */
    private String getFileNameSuffix(AttachmentFileBean itemsBean) {
        String name = "";
        if (!TextUtils.isEmpty(itemsBean.getFile_path())) {
            String str = itemsBean.getFile_path();
            // split takes a regex, so the dot is escaped. Trailing empty pieces are dropped, so a
            // path made only of dots gives an empty array and the length check returns an empty
            // suffix. A path without any dot yields the whole path after a dot.
            String[] split = str.split("\\.");
            if (split.length > 0) {
                String nameSuffix = split[split.length - 1];
                name = "." + nameSuffix;
            }

        }
        return name;
    }

    /**
     * Builds the popup's items: download (id 2) for everyone, and rename (id 1) and delete (id 3)
     * only with editPermission.
     */
    private List<DecorationOperateItemBean> initListMoreData(int position) {
        List<DecorationOperateItemBean> operateItemBeans = new ArrayList<>();
        if (fileListAdapter != null) {
            AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
            if (editPermission) {
                operateItemBeans.add(new DecorationOperateItemBean("重命名", "1", R.mipmap.ic_decoration_rename));
            }
            operateItemBeans.add(new DecorationOperateItemBean("下载", "2", R.mipmap.ic_decoration_download));
            if (editPermission) {
                operateItemBeans.add(new DecorationOperateItemBean("删除", "3", R.mipmap.ic_decoration_delete));
            }
        }
        return operateItemBeans;
    }

    /**
     * The add button opens the bottom dialog unless single mode already holds a file.
     */
    private void initEvent() {
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With singleFlag, one existing row blocks adding; the limit toast is shown only
                // for operateType 4, other modes return silently.
                if (singleFlag && (fileListAdapter.getData() != null && fileListAdapter.getData().size() > 0)) {
                    if (operateType == 4) {
                        ToastView.showAutoDismiss(mContext, "附件最多支持1个");
                    }
                    return;
                }
                // dialogBottomList is created in initBottomDialog, which initView runs before this
                // listener can fire.
                dialogBottomList.show(getFragmentManager(), "dialog");
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Action codes: 1 starts the spinner, 2 stops it, 3 puts a message on the empty
                // view, 4 stops it and shows a network error from the throwable, 5 stops it and
                // shows an API error message. Other codes change nothing.
                int action = viewActionEvent.getAction();
                switch (action) {
                    case 4:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case 1:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case 2:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case 3:
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case 5:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The view model decides which edges allow a pull.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        // 动态按钮权限
        viewModel.buttonLiveData.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // Each emission makes showPermBtn recompute the add button from the button list
                // alone.
                showPermBtn(buttonListBeans);
            }
        });

        viewModel.fileData.observe(this, new Observer<java.util.List<com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<DecorationFileListBean.ItemsBean> itemsBeans) {

                // 数据转型
                List<AttachmentFileBean> result = new ArrayList<>(itemsBeans.size());
                // Each server item becomes an AttachmentFileBean. Path, name and mime type come
                // from ex_field, which must be non-null here. trans_status is copied only when
                // object_data exists; otherwise the bean keeps its initial value.
                for (int i = 0; i < itemsBeans.size(); i++) {
                    DecorationFileListBean.ItemsBean itemsBean = itemsBeans.get(i);
                    DecorationFileListBean.ItemsBean.ExFieldBean ex_field = itemsBean.getEx_field();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();

                    attachmentFileBean.setId(itemsBean.getId());
                    attachmentFileBean.setSource_id(itemsBean.getSource_id());
                    attachmentFileBean.setFile_path(ex_field.getFile_path());
                    attachmentFileBean.setFile_name(ex_field.getFile_name());
                    attachmentFileBean.setMime_type(ex_field.getMime_type());
                    attachmentFileBean.setAdd_date(itemsBean.getAdd_date());
                    attachmentFileBean.setAdd_user_name(itemsBean.getAdd_user_name());
                    attachmentFileBean.setType(itemsBean.getType());
                    attachmentFileBean.setFile_type(itemsBean.getFile_type());
                    attachmentFileBean.setCurrentStatus(itemsBean.getCurrentStatus());
                    attachmentFileBean.setProgress(itemsBean.getProgress());
                    attachmentFileBean.setProgressText(itemsBean.getProgressText());
                    attachmentFileBean.setFolder_ids(itemsBean.getFolder_ids());
                    // The customer id is stored as a String by concatenation, the form retryUpload
                    // later receives through getCustomer_id.
                    attachmentFileBean.setCustomer_id(itemsBean.getCsr_customer_id() + "");
                    if (itemsBean.getObject_data() != null) {
                        attachmentFileBean.setTrans_status(itemsBean.getObject_data().getTrans_status());
                    }

                    result.add(attachmentFileBean);
                }
                // The rows are swapped in directly rather than through showPageData, so the add
                // button and the empty view text are not recomputed for this data.
                fileListAdapter.setNewData(result);
            }
        });

        // A true end-of-list flag adds the spacer footer and a false one removes it.
        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });

        // Only success posts a refresh. On failure nothing is posted, and the row fetchDeleteFile
        // already removed stays removed on this page.
        viewModel.deleteFileResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 通知附件列表页面刷新
                if (aBoolean) {
                    EventBus.getDefault().post(new AttachmentFileListNotifyEvent());
                }
            }
        });

        // As with delete, a failed rename posts nothing and the new name already set by
        // fetchEditFile stays on this page.
        viewModel.updateFileResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 通知附件列表页面刷新
                if (aBoolean) {
                    EventBus.getDefault().post(new AttachmentFileListNotifyEvent());
                }
            }
        });
    }

    /**
     * The footer-count check means repeated true values add only one spacer.
     */
    private void enableBottomEmpty() {
        // 添加底部空白区域--截短滑动距离
        if (fileListAdapter != null && fileListAdapter.getFooterLayoutCount() < 1) {
            View enableFooter = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
            fileListAdapter.addFooterView(enableFooter);
        }
    }

    private void disableBottomEmpty() {
        // 移除底部空白区域--恢复滑动距离
        if (fileListAdapter != null && fileListAdapter.getFooterLayoutCount() > 0) {
            fileListAdapter.removeAllFooterView();
        }
    }

    /**
     * 通过动态标识，设置按钮权限
     * */
    private void showPermBtn(List<PageButtonBean.ButtonListBean> data) {

        binding.ivAdd.setVisibility(View.GONE);

        if (data == null || data.size() <= 0) {
            return;
        }

        for (PageButtonBean.ButtonListBean buttonBean : data) {
            String identifier = buttonBean.getIdentifier();
            switch (identifier) {
                case "project_info_edit":
                    //档案--编辑
                    //显示
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    // 可以操作
                    fileListAdapter.setCanEdit(true);
                    break;
            }
        }
    }


    /**
     * Null until onServiceConnected sets it; the delete-upload and retry handlers check it before
     * use.
     */
    private UpLoadFileService uploadFileService;
    /**
     * Kept so onDestroy can unbind the same connection.
     */
    private ServiceConnection serviceConnection;

    /**
     * Registers with EventBus first so upload events reach onUploadProgress, then both starts and
     * binds UpLoadFileService. Being started as well as bound, the service keeps running after
     * onDestroy unbinds until it is stopped. Without a context nothing is registered or bound.
     */
    private void initService() {
        if (mContext != null) {
            EventBus.getDefault().register(this);
            Intent boundIntent = new Intent();
            boundIntent.setClass(mContext, UpLoadFileService.class);

            mContext.startService(boundIntent);
            serviceConnection = new uploadServiceConnection();
            mContext.bindService(boundIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private class uploadServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder must be an UpLoadFileService.ILoadBinder; its getService gives the
            // instance used for deleteUpload and retryUpload.
            UpLoadFileService.ILoadBinder binder = (UpLoadFileService.ILoadBinder) iBinder;
            uploadFileService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    @Override
    public String getPageId() {
        return "page_archives_file";
    }

    /**
     * Runs on the main thread for each upload event and turns the bean's currentStatus into row
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(OnUploadEvent onUploadEvent) {
        AttachmentFileBean attachmentFileBean = onUploadEvent.getAttachmentFileBean();
        if (attachmentFileBean == null) {
            return;
        }
        // Status 1 means compressing and 2 uploading, each with a percentage, so progress 45 in
        // status 2 reads as uploading 45%. Status 4 clears the progress and marks failure, and 0
        // or 3 mark success.
        switch (attachmentFileBean.getCurrentStatus()) {
            case 1://进行压缩
                //压缩视频状态
                if (!fileListAdapter.getData().contains(attachmentFileBean)) {
                    fileListAdapter.getData().add(0, attachmentFileBean);
                }
                attachmentFileBean.setProgressText("视频正在压缩 " + attachmentFileBean.getProgress() + "%");
                break;
            case 2://进行上传
                if (!fileListAdapter.getData().contains(attachmentFileBean)) {
                    fileListAdapter.getData().add(0, attachmentFileBean);
                }
                attachmentFileBean.setProgressText("正在上传 " + attachmentFileBean.getProgress() + "%");
                break;
            case 4://上传失败
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传失败");
                break;
            // Success also reloads the list from the top through the view model; the fileData
            // result then replaces every row, progress rows included.
            case 0:
            case 3://上传成功
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传成功");
                /*请求网络刷新列表*/
                viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                break;
        }
        // Redrawn for every event, including status values not handled above.
        fileListAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes initService: unbinds the stored connection and unregisters from EventBus, so
     * onUploadProgress no longer runs for this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContext != null) {
            mContext.unbindService(serviceConnection);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Kept in a field so the button listeners can read the typed text and dismiss the dialog.
     */
    private MyDialog myDialog;

    /**
     * Prefills the dialog with the name without its extension. On confirm with non-empty text, the
     * row is renamed to that text plus the token getMimeType returned for the old name; for
     * plan.pdf the dialog shows plan, and typing layout gives layout.pdf. Empty input just closes
     * the dialog.
     */
    private void showNickNameDialog(final int position, String name) {
        myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改文件名称");
        myDialog.setHintMessage("请输入文件名");
        final String extensionName = AttachmentFileUtil.getMimeType(name);
        String fileMainName = AttachmentFileUtil.getFileMainName(name);
        if (fileMainName != null) {
            myDialog.setMessage(fileMainName);
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (!StringUtils.isEmpty(myDialog.getEditTextString())) {
                    fetchEditFile(position, myDialog.getEditTextString() + "." + extensionName);
                }
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    /**
     * 接收activity返回数据填充adapter
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A picked video's content Uri is resolved to a file path and uploaded under that
                // file's name.
                Uri uri = data.getData();
                String videoPath = FileUtil.getPath(mContext, uri);
                uploadGetRsId(videoPath, new File(videoPath).getName());
            }
        } else if (requestCode == REQUEST_FILE_CODE) {
            // The file picker returns the chosen path in the intent_file_path extra; without data
            // or extras nothing is uploaded.
            if (data != null) {
                Bundle bd = data.getExtras();
                if (bd != null) {
                    String filePathmessage = bd.getString("intent_file_path");
                    File file = new File(filePathmessage);
                    String chosenName = file.getName();
                    uploadGetRsId(filePathmessage, chosenName);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            List<String> mSelectPath = null;
            //视频选择，视频录制，图片录制
            if (Matisse.obtainCaptureVideoResult(data) != null) {
                Matisse.obtainCaptureImageResult(data);
            } else if (Matisse.obtainCaptureImageResult(data) != null) {
                Matisse.obtainCaptureImageResult(data);
            } else {
                String result = Matisse.obtainCropResult(data);
                if (result != null) {
                    String crop = "裁剪的路径：" + result;
                    String original = Matisse.obtainSelectPathResult(data).get(0);
                } else {
                    mSelectPath = Matisse.obtainSelectPathResult(data);
                }
            }
            // 233 is the request code openPhoto gives the Matisse picker; each path in mSelectPath
            // is compressed and uploaded on its own.
            if (mSelectPath != null) {
                for (String filePath : mSelectPath) {
                    compressWithLsWaterPath(filePath);
                }
            }
        } else if (requestCode == 549 && data != null) {
            // 549 results carry a JSON list of PicPathBean under SELECTED_PHOTOS, and each
            // src_path goes through the same compress-and-upload path as picker photos.
            String photoPaths = data.getStringExtra("SELECTED_PHOTOS");
            List<PicPathBean> list = JsonConverter.parseListFromJsonString(photoPaths, PicPathBean.class);
            if (list != null && list.size() > 0) {
                for (PicPathBean picPathBean : list) {
                    compressWithLsWaterPath(picPathBean.getSrc_path());
                }
            }
        }
    }

    /**
     * Skips empty paths and files that don't exist on disk; gif files are uploaded unchanged under
     * their own name.
     */
    public void compressWithLsWaterPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File sourceFile = new File(filePath);
        if (!sourceFile.exists()) {
            return;
        }
        if (filePath.endsWith(".gif")) {
            uploadGetRsId(filePath, new File(filePath).getName());
        } else {
            // Other images are compressed by CompressHelper, and the compressed file, under its
            // own name, is what gets uploaded.
            File file = CompressHelper.getDefault(mContext).compressToFile(sourceFile);
            uploadGetRsId(file.getAbsolutePath(), file.getName());
        }
    }

    /**
     * Uploads one file; when it completes, the result is stored according to operateType, and a
     * failure only shows a toast.
     */
    private void uploadGetRsId(final String filePath, final String fileName) {
        new UpLoadPhotoServiceWithRsId(mContext, filePath, new UpLoadPhotoServiceWithRsId.UploadListener() {
            @Override
            public void onComplete(UploadPhotoBean uploadPhotoBean) {
                // 2 saves the order's attachment list on the server and 7 the settlement's. 3, 4,
                // 5, 6 and 0 update the list locally, and any other value, such as -1, keeps
                // nothing.
                if (operateType == 2) {
                    // 文件上传到订单下
                    uploadSuccess(uploadPhotoBean, fileName);
                } else if (operateType == 7) {
                    uploadSettlementSuccess(uploadPhotoBean, fileName);
                } else if (operateType == 3) {
                    // Modes 3, 4, 5, 6 and 0 append the new row to the adapter list and call
                    // showPageData, so the 10-row add-button rule is applied again; they differ in
                    // the event posted afterwards.
                    List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadPhotoBean.getFile_id());
                    attachmentFileBean.setLocalPath(uploadPhotoBean.getPath());
                    attachmentFileBean.setFile_path(uploadPhotoBean.getFile_path());
                    attachmentFileBeanList.add(attachmentFileBean);
                    showPageData(attachmentFileBeanList);

                    // bill_id must hold a decimal integer, since Integer.parseInt throws on
                    // anything else. Within this file, MaterialOrderGoodsFileEvent uses action 1
                    // for add, 2 for rename and 3 for delete.
                    int orderId = Integer.parseInt(viewModel.operateFileParam.getBill_id());
                    EventBus.getDefault().post(new MaterialOrderGoodsFileEvent(attachmentFileBean, orderId, 1));
                } else if (operateType == 4) {
                    // 木制品付款
                    List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadPhotoBean.getFile_id());
                    attachmentFileBean.setLocalPath(uploadPhotoBean.getPath());
                    attachmentFileBean.setFile_path(uploadPhotoBean.getFile_path());
                    attachmentFileBeanList.add(attachmentFileBean);
                    showPageData(attachmentFileBeanList);
                    // Modes 4 and 6 post the whole updated list rather than only the new row.
                    EventBus.getDefault().post(new WoodCashApplyRefreshFileEvent(attachmentFileBeanList));
                } else if (operateType == 6) {
                    // 现金折扣
                    List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadPhotoBean.getFile_id());
                    attachmentFileBean.setLocalPath(uploadPhotoBean.getPath());
                    attachmentFileBean.setFile_path(uploadPhotoBean.getFile_path());
                    attachmentFileBeanList.add(attachmentFileBean);
                    showPageData(attachmentFileBeanList);
                    EventBus.getDefault().post(new CashDiscountApplyRefreshFileEvent(attachmentFileBeanList));
                } else if (operateType == 5) {
                    // 流程中
                    List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadPhotoBean.getFile_id());
                    attachmentFileBean.setLocalPath(uploadPhotoBean.getPath());
                    attachmentFileBean.setFile_path(uploadPhotoBean.getFile_path());
                    attachmentFileBeanList.add(attachmentFileBean);
                    showPageData(attachmentFileBeanList);

                    // The process event uses action 1 with index 0 for an add; rename and delete
                    // send 2 and 3 with the row's index.
                    EventBus.getDefault().post(new AttachmentProcessOperateFileListNotifyEvent(attachmentFileBean, 0, 1));
                } else if (operateType == 0) {
                    List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadPhotoBean.getFile_id());
                    // Mode 0 stores the file path picked on the device, where the other modes
                    // store the path reported by the upload.
                    attachmentFileBean.setLocalPath(filePath);
                    attachmentFileBean.setFile_path(uploadPhotoBean.getFile_path());
                    attachmentFileBeanList.add(attachmentFileBean);
                    showPageData(attachmentFileBeanList);
                }
            }

            @Override
            public void onFail(String des) {
                // Shows the failure text from the upload; no row is added.
                ToastView.showAutoDismiss(mContext, des);
            }

            @Override
            public void onProRate(int rate) {
            }
        });
    }

    /**
     * 显示文件上传成功
     */
    private void uploadSuccess(final UploadPhotoBean uploadFileBean, final String fileName) {
        // The request carries the complete attachment set: every current row's file_id and name,
        // then the new upload, so two existing rows and one new file send three entries.
        List<GoodsAttachmentFileBean> list = new ArrayList<>();
        final List<AttachmentFileBean> itemsBeansData = fileListAdapter.getData();
        if (itemsBeansData == null || itemsBeansData.size() <= 0) {
            list = new ArrayList<>();
        } else {
            for (int i = 0; i < itemsBeansData.size(); i++) {
                AttachmentFileBean attachmentFileBean = itemsBeansData.get(i);
                GoodsAttachmentFileBean goodsAttachmentFileBean = new GoodsAttachmentFileBean();
                goodsAttachmentFileBean.setName(attachmentFileBean.getFile_name());
                goodsAttachmentFileBean.setId(attachmentFileBean.getFile_id());
                list.add(goodsAttachmentFileBean);
            }
        }
        AttachmentUpdateFileParam attachmentUpdateFileParam = new AttachmentUpdateFileParam();
        attachmentUpdateFileParam.setBill_id(viewModel.operateFileParam.getBill_id());
        attachmentUpdateFileParam.setItem_id(viewModel.operateFileParam.getItem_id());
        GoodsAttachmentFileBean goodsAttachmentFileBean = new GoodsAttachmentFileBean();
        goodsAttachmentFileBean.setId(uploadFileBean.getFile_id());
        goodsAttachmentFileBean.setName(fileName);
        list.add(goodsAttachmentFileBean);
        attachmentUpdateFileParam.setAttachment(list);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCsrUpdateFile(attachmentUpdateFileParam, new rx.Observer<BaseResponse>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }


            @Override
            public void onNext(BaseResponse fileListsData) {
                // The row is added locally only after an OK code, unlike delete and rename, which
                // change the list before sending; any other code shows the server's description.
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    attachmentFileBean.setFile_id(uploadFileBean.getFile_id());
                    attachmentFileBean.setLocalPath(uploadFileBean.getPath());
                    attachmentFileBean.setFile_path(uploadFileBean.getFile_path());
                    itemsBeansData.add(attachmentFileBean);
                    showPageData(itemsBeansData);

                    // 通知附件详情
                    EventBus.getDefault().post(new AttachmentFileListNotifyEvent());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * Sends the settlement's whole attachment list with att_type 0 for each entry, plus the new
     * upload when uploadFileBean is non-null. fetchDeleteFile and fetchEditFile call it with nulls
     * for operateType 7 to resend the list they already changed.
     */
    private void uploadSettlementSuccess(final UploadPhotoBean uploadFileBean, final String fileName) {
        List<SettlementBean.AttachmentBean> list = new ArrayList<>();
        final List<AttachmentFileBean> itemsBeansData = fileListAdapter.getData();
        if (itemsBeansData == null || itemsBeansData.size() <= 0) {
            list = new ArrayList<>();
        } else {
            for (int i = 0; i < itemsBeansData.size(); i++) {
                AttachmentFileBean attachmentFileBean = itemsBeansData.get(i);
                SettlementBean.AttachmentBean goodsAttachmentFileBean = new SettlementBean.AttachmentBean();
                goodsAttachmentFileBean.setAtt_name(attachmentFileBean.getFile_name());
                goodsAttachmentFileBean.setAtt_id(attachmentFileBean.getFile_id());
                goodsAttachmentFileBean.setAtt_type("0");
                list.add(goodsAttachmentFileBean);
            }
        }
        if (uploadFileBean != null) {
            SettlementBean.AttachmentBean goodsAttachmentFileBean = new SettlementBean.AttachmentBean();
            goodsAttachmentFileBean.setAtt_id(uploadFileBean.getFile_id());
            goodsAttachmentFileBean.setAtt_name(fileName);
            goodsAttachmentFileBean.setAtt_type("0");
            list.add(goodsAttachmentFileBean);
        }



        // The list goes on the view model's request object, which already holds the settlement id
        // from initParams.
        viewModel.settlementAttachmentUpdateParam.setApply_attachment(list);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).settlementUpdateAttachment(viewModel.settlementAttachmentUpdateParam, new rx.Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // Closes the loading dialog that fetchDeleteFile and fetchEditFile open before
                // calling this in mode 7, on completion or error alike.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }


            @Override
            public void onNext(BaseResponse fileListsData) {
                // On OK a row is appended only for a real upload; the refresh event is posted both
                // for an upload and for a resend.
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    if (uploadFileBean != null) {
                        attachmentFileBean.setFile_name(fileName);
                        attachmentFileBean.setFile_id(uploadFileBean.getFile_id());
                        attachmentFileBean.setLocalPath(uploadFileBean.getPath());
                        attachmentFileBean.setFile_path(uploadFileBean.getFile_path());
                        itemsBeansData.add(attachmentFileBean);
                        showPageData(itemsBeansData);
                    }

                    // 通知附件详情
                    EventBus.getDefault().post(new AttachmentFileListNotifyEvent());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), fileListsData.getDescription());
                }
            }
        });
    }

    /**
     * 获取转码后的视频信息
     *
     * @param id 文件id
     */
    private void getVideoInfo(String id, final String file_name) {
        // Shows a loading dialog and asks the server for the video by id. On an OK code it starts
        // VideoPlayerActivity with the returned string and the given name; other codes show the
        // server's description.
        RequestParams params = new RequestParams();
        params.put("id", id);
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).getVideoInfo(params, new rx.Observer<BaseResponse<String>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }


            @Override
            public void onNext(BaseResponse<String> fileListsData) {
                if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                    VideoPlayerActivity.startActivity(mContext, fileListsData.getData(), file_name);
                } else {
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
            }
        });
    }

    private void fetchDeleteFile(int index) {
        //存储标记
        viewModel.operateFileListIndex.setValue(index);

        // The request list takes every row except index before the row is removed; for rows A, B,
        // C and index 1 it holds A and C.
        List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
        List<GoodsAttachmentFileBean> list = new ArrayList<>();
        for (int i = 0; i < attachmentFileBeanList.size(); i++) {
            if (index != i) {
                AttachmentFileBean attachmentFileBean = attachmentFileBeanList.get(i);
                GoodsAttachmentFileBean goodsAttachmentFileBean = new GoodsAttachmentFileBean();
                goodsAttachmentFileBean.setId(attachmentFileBean.getFile_id());
                goodsAttachmentFileBean.setName(attachmentFileBean.getFile_name());
                list.add(goodsAttachmentFileBean);
            }
        }

        // The row leaves the adapter and the list is redrawn before any request or event, so a
        // failed request still leaves it gone on this page.
        attachmentFileBeanList.remove(index);
        showPageData(attachmentFileBeanList);
        // operateType 2 asks the view model to save the reduced list. 7 resends the already
        // reduced list, and 3 and 5 post delete action 3 with the index. 4 and 6 post the whole
        // remaining list, and other modes such as 0 change only the local list.
        if (operateType == 2) {
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            viewModel.operateFileParam.setAttachment(list);
            viewModel.deleteCsrFile();
        } else if (operateType == 7) {
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            uploadSettlementSuccess(null, null);
        } else if (operateType == 3) {
            int orderId = Integer.parseInt(viewModel.operateFileParam.getBill_id());
            MaterialOrderGoodsFileEvent materialOrderGoodsFileEvent = new MaterialOrderGoodsFileEvent(null, orderId, 3);
            materialOrderGoodsFileEvent.setFileIndex(index);
            EventBus.getDefault().post(materialOrderGoodsFileEvent);
        } else if (operateType == 4) {
            EventBus.getDefault().post(new WoodCashApplyRefreshFileEvent(attachmentFileBeanList));
        } else if (operateType == 6) {
            EventBus.getDefault().post(new CashDiscountApplyRefreshFileEvent(attachmentFileBeanList));
        } else if (operateType == 5) {
            EventBus.getDefault().post(new AttachmentProcessOperateFileListNotifyEvent(null, index, 3));
        }
    }

    /**
     * Renames the row locally and redraws, then sends the change by mode in the same way
     * fetchDeleteFile sends a delete, with action 2 for the order and process events.
     */
    private void fetchEditFile(int index, String name) {
        //存储标记
        viewModel.operateFileListIndex.setValue(index);
        viewModel.operateFileName.setValue(name);

        List<AttachmentFileBean> attachmentFileBeanList = fileListAdapter.getData();
        attachmentFileBeanList.get(index).setFile_name(name);
        showPageData(attachmentFileBeanList);

        // Every row goes into the request, the renamed one under its new name.
        List<GoodsAttachmentFileBean> list = new ArrayList<>();
        for (int i = 0; i < attachmentFileBeanList.size(); i++) {
            AttachmentFileBean attachmentFileBean = attachmentFileBeanList.get(i);
            GoodsAttachmentFileBean goodsAttachmentFileBean = new GoodsAttachmentFileBean();
            goodsAttachmentFileBean.setId(attachmentFileBean.getFile_id());
            if (index == i) {
                goodsAttachmentFileBean.setName(name);
            } else {
                goodsAttachmentFileBean.setName(attachmentFileBean.getFile_name());
            }
            list.add(goodsAttachmentFileBean);
        }
        if (operateType == 2) {
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            viewModel.operateFileParam.setAttachment(list);
            viewModel.updateCsrFileName();
        } else if (operateType == 7) {
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            uploadSettlementSuccess(null, null);
        } else if (operateType == 3) {
            int orderId = Integer.parseInt(viewModel.operateFileParam.getBill_id());
            MaterialOrderGoodsFileEvent materialOrderGoodsFileEvent = new MaterialOrderGoodsFileEvent(attachmentFileBeanList.get(index), orderId, 2);
            materialOrderGoodsFileEvent.setFileIndex(index);
            EventBus.getDefault().post(materialOrderGoodsFileEvent);
        } else if (operateType == 4) {
            List<AttachmentFileBean> attachmentFileBeans = fileListAdapter.getData();
            attachmentFileBeans.get(index).setFile_name(name);
            showPageData(attachmentFileBeans);
            EventBus.getDefault().post(new WoodCashApplyRefreshFileEvent(attachmentFileBeans));
        } else if (operateType == 6) {
            List<AttachmentFileBean> attachmentFileBeans = fileListAdapter.getData();
            attachmentFileBeans.get(index).setFile_name(name);
            showPageData(attachmentFileBeans);
            EventBus.getDefault().post(new CashDiscountApplyRefreshFileEvent(attachmentFileBeans));
        } else if (operateType == 5) {
            EventBus.getDefault().post(new AttachmentProcessOperateFileListNotifyEvent(attachmentFileBeanList.get(index), index, 2));
        }
    }

    /**
     * Opens the picker for type when write permission is held. Otherwise, on API 23 and above, it
     * asks for write and read access with code 38 and leaves opening to
     * onRequestPermissionsResult; below API 23 a missing grant opens nothing.
     */
    private void checkPermission(int type) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (type == VIDEO) {
                // 已经拿到了sdcard读写权限
                openVideo();
            } else if (type == FILE) {

                openFile();
            } else if (type == PHOTO) {
                openPhoto();
            }

        } else {
            // 没有sdcard的读写权限，动态申请
            if (Build.VERSION.SDK_INT >= 23) {
                int checkPermission = mContext.getPackageManager().
                        checkPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                mContext.getPackageName());
                // The type is kept in permissionRequestType, and the fragment's own
                // requestPermissions is used, so the answer comes back to
                // onRequestPermissionsResult in this class.
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    int MY_PERMISSION_REQUEST_CODE = 38;
                    permissionRequestType = type;
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSION_REQUEST_CODE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant for request code 38 opens the picker that asked for the permission.
        if (requestCode == 38) {
            // Only the first result, for write access, is checked. After a grant checkPermission
            // runs again and now finds the permission; a stored -1 from the download menu matches
            // no picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission(permissionRequestType);
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开存储权限");
            }
        }
    }

    /**
     * Opens the system chooser for any openable video; the answer arrives in onActivityResult
     * under REQUEST_VIDEO_CODE.
     */
    private void openVideo() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("video/*");
        i.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(i, REQUEST_VIDEO_CODE);
    }

    private void openFile() {
        // FileSelectActivity returns the chosen path to onActivityResult under REQUEST_FILE_CODE.
        FileSelectActivity.startActivity(this, REQUEST_FILE_CODE);
    }

    /**
     * Without singleFlag the picker allows 10 minus the current row count, but at least 1, so 7
     * rows allow 3 and 12 rows allow 1. With singleFlag it allows 1. Only images are offered, and
     * the result comes back under code 233.
     */
    private void openPhoto() {
        //开始之前判断是否超出范围
        int selectAbleSize = Integer.MAX_VALUE;
        if (!singleFlag) {
            selectAbleSize = 10 - fileListAdapter.getData().size();
            if (selectAbleSize <= 0) {
                selectAbleSize = 1;
            }
        } else {
            selectAbleSize = 1;
        }

        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(selectAbleSize)
                .originalEnable(true)
                .isCrop(false)
                .forResult(233);

    }
}
