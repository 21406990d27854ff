/*
 * Shows the files of one site folder at a time and lets the user preview, download, rename,
 * recategorize, delete and upload them. Folder tabs filled from viewModel.folderData set
 * currentFolderId. A folder of type "1" loads its page list at once; any other type first requests
 * folder details, whose permissionData reply sets edit rights and then loads the list. File rows
 * arrive through fileData, are mapped to AttachmentFileBean and replace the adapter data. Uploads
 * run in a started and bound UpLoadFileService, whose OnUploadEvent progress messages arrive on
 * the main thread through EventBus and are merged into that same adapter list.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.Manifest.permission;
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
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.CompressHelper;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.FileSelectActivity;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.PicPathBean;
import com.lorlaren.common_code.callback.OnUploadEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.databinding.FragmentDecorationFileListBinding;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.site.decoratefile.adapter.DecorationFileListQuickAdapter;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderListBean;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.GridSpacingItemDecoration;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.WJDecorationOperateWindow;
import com.lorlaren.common_code.widget.WJSelectDecorationTypePopWindow;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomSelectList;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding, viewModel and mContext are not declared here; they come from AppBaseFragmentX, which
 * pairs the generated layout binding with DecorationFileListViewModel.
 */
public class DecorationFileListFragment  extends AppBaseFragmentX<FragmentDecorationFileListBinding, DecorationFileListViewModel> {


    private final String mTAG = DecorationFileListFragment.class.getCanonicalName();
    /**
     * Request codes for the system video picker and FileSelectActivity; onActivityResult
     * dispatches on them, together with the Matisse code 233 and the code 549.
     */
    private static final int REQUEST_VIDEO_CODE = 0X234;
    private static final int REQUEST_FILE_CODE = 0X235;
    /**
     * Public upload status codes; getUploadStatus below returns UPLOAD_STATUS_NO in every case.
     */
    public static final int UPLOAD_STATUS_ING = 1;
    public static final int UPLOAD_STATUS_NO = -1;

    //权限申请后需要打开的选择类型
    private int permissionRequestType = -1;
    /**
     * Picker kinds passed to checkPermission. One of them is stored in permissionRequestType so
     * the choice survives the runtime permission prompt.
     */
    private static final int VIDEO = 1;
    private static final int FILE = 2;
    private static final int PHOTO = 3;
    /**
     * Folder type whose list loads straight away, with the add button shown and editing on,
     * without waiting for folder details.
     */
    private final String PUBLIC_CATEGORY_ID = "1";
    /**
     * Folder type for which permissionData hides the add button but still turns editing on,
     * whatever flag the details request returned.
     */
    private final String FOLLOW_UP_ID = "3";
    /**
     * Filled lazily by initTopFilterData the first time the filter popup opens. After each
     * selection exactly one entry is checked, and its id is sent as file_type.
     */
    private ArrayList<FilterItem> filterItems;

    /**
     * Created on the first switch to grid and then reused, so that switching back to list removes
     * the very instance that was added.
     */
    private GridSpacingItemDecoration itemDecoration;
    /**
     * Read from the fragment arguments in initParams. Both are sent with every upload, and siteId
     * is also sent as project_id in edit requests.
     */
    private String siteId;
    private String csr_customer_id;

    /**
     * Rebuilt by every initListView call, so the observers that write messages to emptyView always
     * reach the empty view of the current adapter.
     */
    private EmptyView emptyView;
    /**
     * Kept as a field so the confirm listener can read the text the user typed in the rename
     * dialog.
     */
    private MyDialog myDialog;

    /**
     * uploadFileService stays null until onServiceConnected runs. A video picked before that is
     * parked in pendingVideoPath and started once binding completes.
     */
    private uploadServiceConnection serviceConnection;
    private UpLoadFileService uploadFileService;
    private String pendingVideoPath;

    /**
     * Updated by tab clicks and by the first folder in folderData. Uploads and retries target
     * currentFolderId, and currentFolderTypeId decides the add-button and edit rules.
     */
    private String currentFolderId; //当前所在文件夹Id、
    private String currentFolderTypeId; //当前所在文件夹typeId、
    /**
     * Replaced with a new instance on every list/grid switch; canEdit is carried over to the new
     * instance, but the rows are not.
     */
    private DecorationFileListQuickAdapter fileListAdapter;//组合适配器
    /**
     * Add menu with photo, video, file and cancel entries, built once in initBottomDialog.
     */
    private WJDialogFragmentBottomList dialogBottomList;//添加文件底部list菜单栏
    /**
     * Rebuilt each time the category popup opens. editDialogContents holds the per-folder check
     * state that the confirm step reads back.
     */
    private WJDialogFragmentBottomSelectList bottomSelectDialog;//修改文件夹底部list菜单栏
    private WJDialogFragmentBottomList dialogBottomListEdit;//备用底部list编辑菜单栏
    private List<DecorationOperateItemBean> editDialogContents;//修改文件夹底部list菜单栏文字列表



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decoration_file_list;
    }


    @Override
    public String getPageId() {
        return "page_archives_file";
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initView(View inflate) {
        // Must run first: it puts csr_customer_id and page_size into pageListParams before any
        // list request is made.
        initParams();
        initTopTab();
        initExpandTab();
        initRefreshView();
        //默认第一次进来用list方式，之后水平切换列表和九宫格
        initListView(1);
        // The add menu and the click listeners need fileListAdapter, which initListView has just
        // created.
        initBottomDialog();
        initEvent();
           //处理首次列表刷新样式
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The category list reply comes back through folderData, which selects the first
                // tab and starts the first page load.
                viewModel.getCategoryList();
            }
        }, 500);
        // Registers for EventBus upload events and starts and binds the upload service; onDestroy
        // undoes the binding and the registration.
        initService();
    }



    private void initTopFilterData() {
        // The ids "0" to "3" are sent as file_type. The first entry starts checked, so the default
        // filter is all files.
        filterItems = new ArrayList<>();
        filterItems.add(new FilterItem("全部    ", "0", true));
        filterItems.add(new FilterItem("图片    ", "1", false));
        filterItems.add(new FilterItem("文件    ", "2", false));
        filterItems.add(new FilterItem("视频    ", "3", false));
    }

    /**
     * Returns the index of the first checked filter, or 0 when the list has not been built or
     * nothing is checked. For example, if only the fourth entry is checked the result is 3.
     */
    private int getSelectedFilterindex() {
        if (filterItems != null) {
            for(int i = 0; i < filterItems.size(); i++) {
                if (filterItems.get(i).isCheck()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void initTopTab() {
        // Tag value and listener are handed to HorizonRecyclerView; a click switches the folder
        // and starts a reload.
        binding.horizonRvView.setTag(9);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            /**
             * 点击事件 切换目录并刷新
             *
             * @param item
             */
            @Override
            public void conItemClick(Item item) {
                // The old folder's rows are cleared and the spinner is shown before the request,
                // so stale rows never appear under the new tab.
                fileListAdapter.setNewData(new ArrayList<AttachmentFileBean>());
                binding.swipyContainer.setRefreshing(true);
                currentFolderId = item.getId();
                currentFolderTypeId = String.valueOf(item.getType());
                //切换数据
                fileListAdapter.setCurrentFolderId(currentFolderId);
                // folder_id stays in pageListParams, so later pull-to-refresh and filter reloads
                // also query this folder.
                viewModel.pageListParams.put("folder_id", currentFolderId);
                // Type "1" folders load the list immediately with editing on. Any other type keeps
                // the current add-button state until permissionData answers.
                if (DecorationFileListFragment.this.PUBLIC_CATEGORY_ID.equals(currentFolderTypeId)) {
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    fileListAdapter.setCanEdit(true);
                    viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);

                } else {
                    // The reply to the details request arrives in the permissionData observer,
                    // which sets the edit rights and only then loads the page list.
                    viewModel.folderDetailsParams.put("id", String.valueOf(item.getId()));
                    viewModel.getArchiveCategoryDetails();
                }
            }
        });
    }



    /**
     * Pull-to-refresh is blocked until some folder has been selected. Without folder_id in
     * pageListParams the spinner is stopped and a no-category toast is shown.
     */
    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (viewModel.pageListParams.get("folder_id") == null || TextUtils.isEmpty(viewModel.pageListParams.get("folder_id"))) {
                    binding.swipyContainer.setRefreshing(false);
                    ToastView.showAutoDismiss(mContext, "暂无分类");
                } else {
                    // The swipe direction is passed on so the view model can tell a top refresh
                    // from a bottom load-more.
                    viewModel.getArchivePageList(direction);
                }
            }
        });
    }



    /**
     * layoutType 1 builds a vertical list and 2 builds a two-column grid spaced 15dp. A fresh
     * adapter is created each time, so the caller must put the rows back, as the listType click
     * does.
     */
    private void initListView(int layoutType) {

        boolean canEdit = false;
        if (fileListAdapter != null) {
            canEdit = fileListAdapter.getCanEdit();
        }
        fileListAdapter = new DecorationFileListQuickAdapter(getActivity(), layoutType);
        fileListAdapter.setCanEdit(canEdit);
        if (layoutType == 1) {
            fileListAdapter.setLayoutViewType(1);
            binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
            // The decoration is removed only when one is attached, which happens only after a grid
            // switch has added itemDecoration.
            if (binding.rvList.getItemDecorationCount() > 0) {
                binding.rvList.removeItemDecoration(itemDecoration);
            }
        } else {
            fileListAdapter.setLayoutViewType(2);
            binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
            if (itemDecoration == null) {
                itemDecoration = new GridSpacingItemDecoration(
                        2,
                        DensityUtil.dp2px(mContext, 15),
                        true
                );
            }
            // Inserted at index 0 so the spacing is applied before any other decoration on the
            // RecyclerView.
            binding.rvList.addItemDecoration(itemDecoration, 0);
        }

        binding.rvList.setAdapter(fileListAdapter);
        // Each new adapter gets its own EmptyView; the field is repointed so later empty and error
        // messages go to the visible one.
        emptyView = new EmptyView(mContext);
        fileListAdapter.setEmptyView(emptyView);
        // Any footer is dropped here; the listType click restores it from listEndFlagData.
        if (fileListAdapter.getFooterLayoutCount() > 0) {
            fileListAdapter.removeAllFooterView();
        }
        // Row taps open a preview and child-view taps open the more menu or act on an upload, both
        // by adapter position.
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
    }

    /**
     * Only rows with currentStatus 0 react to a tap; rows still compressing or uploading have
     * other statuses set by onUploadProgress. The extension comes from the MIME type, so
     * "application/pdf" gives "pdf" and opens FileDisplayActivity.
     */
    private void setItemClick(int position) {
        if (fileListAdapter.getData().get(position).getCurrentStatus() != 0) {
            return;
        }
        // Prefixing "" turns a null file path into the text "null" instead of passing null on to
        // the viewers.
        String path = "" + fileListAdapter.getData().get(position).getFile_path();
        String mimetype = fileListAdapter.getData().get(position).getMime_type();
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
        // A null extension becomes "" because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(extensionFromMimeType)) {
            extensionFromMimeType = "";
        }
        if (TextUtils.isEmpty(extensionFromMimeType)) {
            // DWG drawings are not mapped by MimeTypeMap, so any mime type containing "dwg" is
            // matched by substring. A null mime type is skipped.
            if (mimetype != null && mimetype.contains("dwg")) {
                extensionFromMimeType = "dwg";
            }
        }
        // A video whose trans_status is still 0 cannot be previewed yet unless the row's type is
        // 2; the user is told to refresh later.
        if (("video".equalsIgnoreCase(extensionFromMimeType)
                || "mp4".equalsIgnoreCase(extensionFromMimeType)
                || "qt".equalsIgnoreCase(extensionFromMimeType))
                && fileListAdapter.getData().get(position).getTrans_status() == 0
                && fileListAdapter.getData().get(position).getType() != 2) {
            ToastView.showAutoDismiss(mContext,
                    "解码中，请稍候刷新重试");
            return;
        }
        // default comes first, but Java still matches every labelled case; only extensions with no
        // label reach the unsupported-format toast.
        switch (extensionFromMimeType) {
            default:
                ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                break;
            case "image":
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "video":
            case "mp4":
            case "qt":
                // The viewer gets only the image and video rows, so the tapped position is shifted
                // down by the number of non-media rows before it. With rows [pdf, jpg, docx, mp4]
                // and a tap on mp4 at 3, the pdf and docx take it to 1, the mp4's index in [jpg,
                // mp4].
                List<AttachmentFileBean> photoListBeans = fileListAdapter.getData();
                int selectImagePos = position;
                //确定在全部图片里选中图片的位置
                for (int i = 0; i < selectImagePos; i++) {
                    String imageType = photoListBeans.get(i).getMime_type();
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(imageType);
                    if (TextUtils.isEmpty(extension)) {
                        extension = "";
                    }
                    // This extension set must stay the same as the one getDataFromAdapter accepts,
                    // or selectImagePos would point at the wrong entry.
                    if ("image".equalsIgnoreCase(extension)
                            || "png".equalsIgnoreCase(extension)
                            || "jpg".equalsIgnoreCase(extension)
                            || "jpeg".equalsIgnoreCase(extension)
                            || "gif".equalsIgnoreCase(extension)
                            || "video".equalsIgnoreCase(extension)
                            || "mp4".equalsIgnoreCase(extension)
                            || "qt".equalsIgnoreCase(extension)) {

                    } else {
                        selectImagePos--;
                    }
                }

                List<PhotoQualityBean> photoSourceList = getDataFromAdapter();

                PhotoPageActivity.startActivity(mContext, photoSourceList, selectImagePos,
                        false
                );
                break;
            // Office and text formats are handed to FileDisplayActivity together with the remote
            // path and the display name.
            case "doc":
            case "docx":
            case "pdf":
            case "xls":
            case "xlsx":
            case "txt":
            case "ppt":
                FileDisplayActivity.openActivity(mContext,
                        path,
                        fileListAdapter.getData().get(position).getFile_name());
                break;
            case "dwg": //dwg图纸
                // DWG drawings cannot be previewed here; ImageFileUtil saves them with their
                // display name instead.
                ImageFileUtil.saveDecorationDwgFile(getActivity(), path, fileListAdapter.getData().get(position).getFile_name());
                break;
        }
    }

    /**
     * Builds the media list for PhotoPageActivity in adapter order, skipping every non-media row.
     * Images put the same file path in the big, small and plain slots. Videos set only videoPath
     * and are flagged with file_type 10.
     */
    private List<PhotoQualityBean> getDataFromAdapter() {
        //Adapter的实际数据对象。
        List<AttachmentFileBean> data = fileListAdapter.getData();
        List<PhotoQualityBean> photoSourceList = new ArrayList<>();
        for (AttachmentFileBean item : data) {
            String imageType = item.getMime_type();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(imageType);
            if (TextUtils.isEmpty(extension)) {
                extension = "";
            }
            if ("image".equalsIgnoreCase(extension)
                    || "jpg".equalsIgnoreCase(extension)
                    || "png".equalsIgnoreCase(extension)
                    || "jpeg".equalsIgnoreCase(extension)
                    || "gif".equalsIgnoreCase(extension)) {
                PhotoQualityBean picPathBean = new PhotoQualityBean();
                picPathBean.setPath_big(item.getFile_path());
                picPathBean.setPath_small(item.getFile_path());
                picPathBean.setPath(item.getFile_path());
                photoSourceList.add(picPathBean);
                continue;
            }
            if ("video".equalsIgnoreCase(extension)
                    || "mp4".equalsIgnoreCase(extension)
                    || "qt".equalsIgnoreCase(extension)) {
                PhotoQualityBean picPathBean = new PhotoQualityBean();
                picPathBean.setVideoPath(item.getFile_path());
                picPathBean.setFile_type(10);
                photoSourceList.add(picPathBean);
                continue;
            }
        }
        return photoSourceList;
    }


    /**
     * Handles three child views: the more icon opens the menu, the upload delete icon cancels an
     * upload after a confirmation, and the retry label restarts a failed upload.
     */
    private void setItemChildClick(View view, final int position) {
        int id = view.getId();
        if (id == R.id.iv_more) {
            //普通页面
            if (fileListAdapter.getLayoutViewType() == 1) {
                 // The layout type is passed so WJDecorationOperateWindow can size the menu for a
                 // list row (1) or a grid cell (2).
                 showListMorePop(view, position, 1,
                        String.valueOf(fileListAdapter.getData().get(position).getId())
                         , fileListAdapter.getData().get(position).getFile_name());
            } else {
                 showListMorePop(view, position, 2,
                        String.valueOf(fileListAdapter.getData().get(position).getId())
                         , fileListAdapter.getData().get(position).getFile_name());
            }
        } else if (id == R.id.iv_file_upload_delete) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("文件正在上传中，确定删除吗？")
                    .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onRightButtonClickListener() {
                            // Without a bound service the confirmation does nothing and the row
                            // stays in the list.
                            if (uploadFileService != null) {
                                AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
                                attachmentFileBean.setCurrentStatus(0);
                                // The row is taken out of the adapter before deleteUpload is
                                // called, so it disappears at once whatever the service does.
                                fileListAdapter.getData().remove(attachmentFileBean);
                                fileListAdapter.notifyDataSetChanged();
                                uploadFileService.deleteUpload(attachmentFileBean);
                            }
                        }

                        @Override
                        public void onLeftButtonClickListener() {

                        }
                    });
        } else if (id == R.id.tv_file_upload_retry && uploadFileService != null) {
            // The retry goes to currentFolderId, the folder now on screen, together with the site
            // and customer ids.
            AttachmentFileBean attachmentFileBean = fileListAdapter.getData().get(position);
            attachmentFileBean.setCurrentStatus(0);
            fileListAdapter.notifyDataSetChanged();
            uploadFileService.retryDecorationUpload(attachmentFileBean, siteId, csr_customer_id, currentFolderId);
        }
    }

    private void initBottomDialog() {
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> content = new ArrayList<String>();
        content.add("图片");
        content.add("视频");
        content.add("文件");
        content.add("取消");
        dialogBottomList.setConfigItems(content);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the order of content; position 3 (cancel) matches no case and
                // only dismisses the menu.
                switch (position) {
                    case 0:
                        checkPermission(PHOTO);
                        break;
                    case 1:
                        checkPermission(VIDEO);
                        break;
                    case 2:
                        checkPermission(FILE);
                        break;
                }
                dialogBottomList.dismiss();
            }
        });
    }

    /**
     * Shows the per-row menu and routes its ids: "0" category, "1" rename, "2" download, "3"
     * delete. The menu opens below the row when it fits on screen and flips upward otherwise.
     */
    private void showListMorePop(View v, final int position, final int type,
                                 final String file_id, final String fileName) {
        WJDecorationOperateWindow window = new WJDecorationOperateWindow(getActivity(), type);
        // initListMoreData decides which of those ids the row offers, based on the row's type.
        window.setData(initListMoreData(position));
        window.setOnClickMore(new WJDecorationOperateWindow.OnClickMore() {
            @Override
            public void onClickItem(String id) {
                if (id.equals("0")) {
                    showBottomCategoryPop(file_id, position);
                } else if (id.equals("1")) {
                    showNickNameDialog(file_id, position, fileName);
                } else if (id.equals("2")) {
                    // Download needs WRITE_EXTERNAL_STORAGE. Without it the request is made on the
                    // hosting Activity and permissionRequestType is not set, so nothing resumes
                    // automatically after the grant and the user has to tap download again.
                    if (ContextCompat.checkSelfPermission(mContext, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The position is checked again because onUploadProgress can insert rows
                        // at index 0 while the menu is open.
                        if (fileListAdapter.getData() != null && fileListAdapter.getData().size() > position) {
                            AttachmentFileBean it = fileListAdapter.getData().get(position);
                            if (it != null && it.getMime_type() != null) {
                                String type = it.getMime_type();
                                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                if (TextUtils.isEmpty(extensionFromMimeType)) {
                                    extensionFromMimeType = "";
                                }
                                if (TextUtils.isEmpty(extensionFromMimeType)) {
                                    if (type.contains("dwg")) {
                                        extensionFromMimeType = "dwg";
                                    }
                                }
                                String path = TextUtils.isEmpty(it.getFile_path()) ? "" : it.getFile_path();
                                // Images go to saveImage and DWG files to saveDecorationDwgFile.
                                // Every other extension, videos included, falls through to
                                // downloadFileWithoutOpen.
                                switch (extensionFromMimeType) {
                                    default:
                                        // A video still being transcoded (trans_status 0, type not
                                        // 2) is refused here just as it is refused for preview.
                                        if ("qt".equals(extensionFromMimeType)
                                                || "video".equals(extensionFromMimeType)
                                                || "mp4".equals(extensionFromMimeType)) {
                                            if (it.getTrans_status() == 0
                                                    && fileListAdapter.getData().get(position).getType() != 2) {
                                                ToastView.showAutoDismiss(mContext,
                                                        "解码中，请稍候刷新重试");
                                                return;
                                            }
                                        }
                                        // The saved name is the display name plus the extension
                                        // taken from the remote path. For example, the name plan
                                        // and the path .../a1b2.pdf give plan.pdf; an empty
                                        // display name passes "".
                                        new ImageFileUtil().downloadFileWithoutOpen(getActivity(), path,
                                                !TextUtils.isEmpty(it.getFile_name()) ? it.getFile_name() + getFileNameSuffix(it) : "");
                                        break;
                                    case "image":
                                    case "png":
                                    case "jpg":
                                    case "jpeg":
                                    case "gif":
                                        new ImageFileUtil().saveImage(getActivity(), path);
                                        break;
                                    case "dwg":
                                        new ImageFileUtil().saveDecorationDwgFile(getActivity(), path, it.getFile_name());
                                        break;
                                }
                            }
                        }

                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (mContext.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE"
                                    , mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                                ((Activity) mContext).requestPermissions(new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                            }
                        }
                    }
                } else if (id.equals("3")) {
                    String name = fileName;
                    // Names longer than 10 characters are cut to their first 10 characters plus
                    // "..." so the confirmation text stays short.
                    if (fileName.length() > 10) {
                         name = fileName.substring(0, 10) + "...";
                    }
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认删除“" + name + "”吗？")
                            .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                            .setRightBtnStr("删除")
                            .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    // The actual deletion starts only after the right-hand confirm
                                    // button is pressed.
                                    fetchDeleteFile(file_id, position);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        });
        window.init();//window位置关心初始化和显示
        //如果布局是向上弹出的，则应该在show之前，通过高和屏幕可见区域高相比，比如太低了就向上弹出
        int[] location = new int[2];
        // The row's y position in the window is needed to decide whether the menu still fits below
        // it.
        v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int windowHeisght = window.getPopHeight();
        // Free space below the row once the menu is placed. With a screen height of 2000, a row at
        // y 1700 and a menu 400 high, the result is -100, so the menu flips upward.
        int cellHeight = screenHeight - location[1] - windowHeisght; //减去最底下的文件height
        if (cellHeight > 0) {
            window.setVisib(true);
            window.show(v, 0, -15);
        } else {
            //文件夹布局弹出差别
            int layoutType = fileListAdapter.getData().get(position).getType();
            window.setVisib(false);
            if (layoutType == 1) {
                window.show(v, 0, -(165 - 85));//偏移垂直位置自行调试
            } else if (layoutType == 2) {
                window.show(v, 0, -(165 - 5));
            } else {
                window.show(v, 0, -(165 + 35));
            }
        }

    }

    /**
     * Returns the part after the last dot of the file path, with a leading dot, such as ".pdf" for
     * .../plan.v2.pdf; an empty or null path gives "".
     */
    private String getFileNameSuffix(AttachmentFileBean it) {
        if (!TextUtils.isEmpty(it.getFile_path())) {
            String filePath = it.getFile_path();
            String[] arr = filePath.split("\\.");
            int len = arr.length;
            if (len > 0) {
                return "." + arr[len - 1];
            }
        }
        return "";
    }

    /**
     * Type 1 rows offer only download. Type 2 rows add category. Every other type offers category,
     * rename, download and delete. The ids "0" to "3" match the branches in showListMorePop. The
     * list is empty while no adapter exists.
     */
    private List<DecorationOperateItemBean> initListMoreData(int position) {
        List<DecorationOperateItemBean> moreItemContents = new ArrayList<DecorationOperateItemBean>();
        if (fileListAdapter != null) {
            int layoutType = fileListAdapter.getData().get(position).getType();
            if (layoutType == 1) {
                moreItemContents.add(new DecorationOperateItemBean("下载", String.valueOf(2), R.mipmap.ic_decoration_download));
            } else if (layoutType == 2) {
                moreItemContents.add(new DecorationOperateItemBean("分类", String.valueOf(0), R.mipmap.ic_decoration_cate));
                moreItemContents.add(new DecorationOperateItemBean("下载", String.valueOf(2), R.mipmap.ic_decoration_download));
            } else {
                moreItemContents.add(new DecorationOperateItemBean("分类", String.valueOf(0), R.mipmap.ic_decoration_cate));
                moreItemContents.add(new DecorationOperateItemBean("重命名", String.valueOf(1), R.mipmap.ic_decoration_rename));
                moreItemContents.add(new DecorationOperateItemBean("下载", String.valueOf(2), R.mipmap.ic_decoration_download));
                moreItemContents.add(new DecorationOperateItemBean("删除", String.valueOf(3), R.mipmap.ic_decoration_delete));
            }
        }
        return moreItemContents;
    }

    private void initEvent() {
        // The filter icon opens the file-type popup, the listType icon switches between list and
        // grid, and ivAdd opens the add menu.
        binding.filterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTopTabFilterDialog();
            }
        });

        binding.listType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows are taken from the old adapter before initListView replaces it, then
                // set on the new one so the switch keeps the loaded pages.
                List<AttachmentFileBean> oldData = fileListAdapter.getData();
                if (fileListAdapter.getLayoutViewType() == 1) {
                    //文件列表类型显示，展示当前为 列表类型 可以选择 九宫格
                    binding.listType.setImageResource(R.mipmap.ic_file_grid);
                    initListView(2);
                } else if (fileListAdapter.getLayoutViewType() == 2) {
                    //文件列表类型显示，展示当前为 九宫格 可以选择 列表类型
                    binding.listType.setImageResource(R.mipmap.ic_file_list);
                    initListView(1);
                }
                fileListAdapter.setNewData(oldData);

                // The new adapter has no footer, so the spacer is put back according to the last
                // end-of-list flag.
                if (viewModel.listEndFlagData.getValue()) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
                // A fresh EmptyView has no message, so the empty-list text and image are set again
                // when there are no rows.
                if (oldData == null || oldData.size() == 0) {
                    emptyView.setEmptyViewSubTitle("暂无相关内容");
                    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                }
            }
        });

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBottomList.show(getFragmentManager(), "dialog");
            }
        });

    }

    /**
     * All filters are unchecked and then the chosen one is checked, so only one is ever active.
     * Choosing "all" restores the plain icon with no tint; any other choice shows the filtered
     * icon tinted with colorPrimary.
     */
    private void showTopTabFilterDialog() {
        if (filterItems == null || filterItems.size() == 0) {
            initTopFilterData();
        }
        WJSelectDecorationTypePopWindow window = new WJSelectDecorationTypePopWindow(getActivity());
        window.setData(filterItems, new WJOnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                for (FilterItem filterItem : filterItems) {
                    filterItem.setCheck(false);
                }
                filterItems.get(position).setCheck(true);
                if (filterItems.get(0).isCheck()) {
                    binding.filterType.setImageResource(R.mipmap.ic_decoration_file_filter_unselect);
                    // Context.getColorStateList(int) exists only from API 23, so the tint is
                    // changed only on those versions.
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.filterType.setImageTintList(null);
                    }
                } else {
                    binding.filterType.setImageResource(R.mipmap.ic_decoration_file_filter);
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.filterType.setImageTintList(getActivity().getColorStateList(R.color.colorPrimary));
                    }
                }
                //刷新列表
                binding.swipyContainer.setRefreshing(true);
                // file_type is kept in pageListParams, so later refreshes and load-more requests
                // keep applying the filter.
                viewModel.pageListParams.put("file_type", filterItems.get(position).getId());
                viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void onCancelItem(int position) {

            }
        });
        window.show(binding.filterType);
    }

    @Override
    protected void initViewObservable() {
        //监听下拉刷新的数据改变
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //开始刷新。。。
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //隐藏进度框
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        //文件列表类型显示  _相册列表类型显示 数据为空
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //加载网络异常提示
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //加载API错误提示
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        //监听SwipyRefreshLayout滑动
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        //监听权限列表
        viewModel.buttonLiveData.observe(this, new Observer<List<PageButtonBean.ButtonListBean>>() {
            @Override
            public void onChanged(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                showPermBtn(buttonListBeans);
            }
        });

        // Turns the folder list into tabs, selects the first one and runs the same load path as a
        // tab click, except that the rows are not cleared first.
        viewModel.folderData.observe(this, new Observer<List<DecorationFolderListBean>>() {
            @Override
            public void onChanged(List<DecorationFolderListBean> listData) {
                List<Item> folderTypeList = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    Item item = new Item();
                    // Tab ids are strings, so the numeric folder id is converted here;
                    // setBottomCondition later compares these strings with the file's folder_ids.
                    item.setId(String.valueOf(listData.get(i).getId()));
                    item.setName(listData.get(i).getName());
                    item.setType(listData.get(i).getType());
                    folderTypeList.add(item);
                }
                binding.horizonRvView.setNewData(folderTypeList);
                binding.horizonRvView.setPosition(0);
                //初始化所在文件夹id
                if (folderTypeList.size() > 0) {
                    DecorationFolderListBean decorationFolderListBean = listData.get(0);
                    currentFolderId = String.valueOf(decorationFolderListBean.getId());
                    currentFolderTypeId = String.valueOf(decorationFolderListBean.getType());
                    //切换数据
                    fileListAdapter.setCurrentFolderId(currentFolderId);
                    binding.swipyContainer.setRefreshing(true);
                    viewModel.pageListParams.put("folder_id", currentFolderId);
                    if (DecorationFileListFragment.this.PUBLIC_CATEGORY_ID.equals(currentFolderTypeId)) {
                        binding.ivAdd.setVisibility(View.VISIBLE);
                        fileListAdapter.setCanEdit(true);
                        viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        viewModel.folderDetailsParams.put("id", String.valueOf(decorationFolderListBean.getId()));
                        viewModel.getArchiveCategoryDetails();
                    }
                } else {
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    fileListAdapter.setCanEdit(true);
                }
            }
        });

        /**
         * 权限回调
         */
        viewModel.permissionData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //所在文件夹是文件夹  可编辑
                if (FOLLOW_UP_ID.equals(currentFolderTypeId)) {
                    binding.ivAdd.setVisibility(View.GONE);
                    fileListAdapter.setCanEdit(true);
                } else {
                    binding.ivAdd.setVisibility(aBoolean?View.VISIBLE:View.GONE);
                    fileListAdapter.setCanEdit(aBoolean);
                }
                viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);
            }
        });

        /**
         * 文件view
         */
        viewModel.fileData.observe(this, new Observer<List<DecorationFileListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<DecorationFileListBean.ItemsBean> result) {
                List<AttachmentFileBean> list = new ArrayList<>(result.size());
                DecorationFileListBean.ItemsBean items;
                DecorationFileListBean.ItemsBean.ExFieldBean exFieldBean;
                for (int i = 0; i < result.size(); i++) {
                    items = result.get(i);
                    exFieldBean = items.getEx_field();
                    AttachmentFileBean fileBean = new AttachmentFileBean();
                    fileBean.setId(items.getId());
                    fileBean.setSource_id(items.getSource_id());

                    fileBean.setFile_path(exFieldBean.getFile_path());
                    fileBean.setFile_name(exFieldBean.getFile_name());
                    fileBean.setMime_type(exFieldBean.getMime_type());
                    fileBean.setAdd_date(items.getAdd_date());
                    fileBean.setAdd_user_name(items.getAdd_user_name());
                    fileBean.setType(items.getType());
                    fileBean.setFile_type(items.getFile_type());
                    fileBean.setCurrentStatus(items.getCurrentStatus());
                    fileBean.setProgress(items.getProgress());
                    fileBean.setProgressText(items.getProgressText());
                    fileBean.setFolder_ids(items.getFolder_ids());

                    fileBean.setCustomer_id(String.valueOf(items.getCsr_customer_id()));

                    // trans_status is copied only when object_data is present; otherwise the new
                    // bean keeps whatever value it starts with.
                    if (items.getObject_data() != null) {
                        fileBean.setTrans_status(items.getObject_data().getTrans_status());
                    }
                    list.add(fileBean);
                }
                // Replaces every row, including upload rows inserted by onUploadProgress; those
                // come back only when their next event arrives.
                fileListAdapter.setNewData(list);
            }
        });


        // A true end-of-list flag adds the spacer footer and a false one removes it, so the last
        // row can scroll clear of the bottom.
        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                if (isVisible) {
                    //底部虚拟视图
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });

    }

    private void enableBottomEmpty() {
        if (fileListAdapter != null) {
            // At most one footer is added. It is inflated with the application context because it
            // needs no activity theme.
            if (fileListAdapter.getFooterLayoutCount() < 1) {
                View footerView = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
                fileListAdapter.addFooterView(footerView);
            }
        }
    }

    private void disableBottomEmpty() {
        if (fileListAdapter != null) {
            if (fileListAdapter.getFooterLayoutCount() > 0) {
                fileListAdapter.removeAllFooterView();
            }
        }
    }

    /**
     * 权限显示
     *
     * @param buttonListBeans
     */
    private void showPermBtn(List<PageButtonBean.ButtonListBean> buttonListBeans) {
        binding.ivAdd.setVisibility(View.GONE);
        if (buttonListBeans != null && buttonListBeans.size() > 0) {
            for (PageButtonBean.ButtonListBean item : buttonListBeans) {
                switch (item.getIdentifier()) {
                    case "project_info_edit"://编辑权限
                        binding.ivAdd.setVisibility(View.VISIBLE);
                        fileListAdapter.setCanEdit(true);
                        viewModel.getCategoryList();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The service is started as well as bound, so it keeps running after unbindService in
     * onDestroy. With no context, neither EventBus registration nor binding happens.
     */
    private void initService() {
        if (mContext != null) {
            EventBus.getDefault().register(this);
            Intent intent = new Intent();
            intent.setClass(mContext, UpLoadFileService.class);
            mContext.startService(intent);
            serviceConnection = new uploadServiceConnection();
            mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public int getUploadStatus() {
        return UPLOAD_STATUS_NO;
    }

    /**
     * Status 0 or 3 means finished: progress is reset, a success text is set and the list reloads.
     * Status 1 means compressing, 2 means uploading and 4 means failed. For 1 and 2 the bean is
     * added at the top when it belongs to the folder on screen and is not already listed. Every
     * event redraws the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(OnUploadEvent onUploadEvent) {
        AttachmentFileBean attachmentFileBean = onUploadEvent.getAttachmentFileBean();
        if (attachmentFileBean == null) {
            return;
        }
        switch (attachmentFileBean.getCurrentStatus()) {
            case 0:
            case 3:
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传成功");
                viewModel.getArchivePageList(SwipyRefreshLayoutDirection.TOP);
                break;
            case 1:
                // The folder on screen is the adapter's folder id, which tab clicks and folderData
                // update, so uploads for another folder are never shown here.
                if (fileListAdapter.getCurrentFolderId().equals(attachmentFileBean.getCurrentFolderId())) {
                    if (!fileListAdapter.getData().contains(attachmentFileBean)) {
                        fileListAdapter.getData().add(0, attachmentFileBean);
                    }
                }
                attachmentFileBean.setProgressText("视频正在压缩 " + attachmentFileBean.getProgress() + "%");
                break;
            case 2:
                if (fileListAdapter.getCurrentFolderId().equals(attachmentFileBean.getCurrentFolderId())) {
                    if (!fileListAdapter.getData().contains(attachmentFileBean)) {
                        fileListAdapter.getData().add(0, attachmentFileBean);
                    }
                }
                attachmentFileBean.setProgressText("正在上传 " + attachmentFileBean.getProgress() + "%");
                break;
            case 4:
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传失败");
                break;
        }
        fileListAdapter.notifyDataSetChanged();
    }

    /**
     * Once connected it keeps the service and starts any parked video with the site, customer and
     * folder current at that moment. A disconnect leaves uploadFileService as it was.
     */
    private class uploadServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            uploadFileService = ((UpLoadFileService.ILoadBinder) service).getService();
            if (pendingVideoPath != null) {
                uploadFileService.startUploadDecorationVideo(pendingVideoPath, siteId, csr_customer_id, currentFolderId);
                pendingVideoPath = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    /**
     * Unbinding does not stop the service because it was also started; EventBus is unregistered so
     * no events reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mContext != null) {
            mContext.unbindService(serviceConnection);
        }
        EventBus.getDefault().unregister(this);
    }

    //设置分类对话框:控制和保存当前的分类Id
    private void setBottomCondition(int position) {
        List<String> folderList = fileListAdapter.getData().get(position).getFolder_ids();
        int fileType = fileListAdapter.getData().get(position).getType();
        int topOrder = -1;
        editDialogContents = new ArrayList<DecorationOperateItemBean>();
        List<Item> folderTypeData = binding.horizonRvView.getData();
        for (int i = 0; i < folderTypeData.size(); i++) {
            if ((String.valueOf(folderTypeData.get(i).getType())).equals("3") && !(2 == (fileType))) {
                continue;
            }
            DecorationOperateItemBean decorationOperateItemBean = new DecorationOperateItemBean();
            decorationOperateItemBean.setName(folderTypeData.get(i).getName());
            decorationOperateItemBean.setId(folderTypeData.get(i).getId());
            decorationOperateItemBean.setType(String.valueOf(folderTypeData.get(i).getType()));
            if (("1").equals(String.valueOf(folderTypeData.get(i).getType()))) {
                topOrder = editDialogContents.size();
            }
            if (folderList.contains(folderTypeData.get(i).getId())) {
                decorationOperateItemBean.setCheck(true);
            } else {
                decorationOperateItemBean.setCheck(false);
            }
            editDialogContents.add(decorationOperateItemBean);
        }
        if (topOrder != -1) {
            Collections.swap(editDialogContents, topOrder, 0);
        }
    }

    /**
     * Returns the index of the first checked category entry, or -1 when none is checked.
     */
    private int getSelectItemCategoryIndex() {
        for (int i = 0; i < editDialogContents.size(); i++) {
            if (editDialogContents.get(i).isCheck()) {
                return i;
            }
        }
        return -1;
    }

    //三个点的操作：分类选择弹框
    private void showBottomCategoryPop(final String file_id, final int position) {
        bottomSelectDialog = new WJDialogFragmentBottomSelectList();
        setBottomCondition(position);
        bottomSelectDialog.setConfigItems(editDialogContents);
        bottomSelectDialog.setOnSelectItemListener(new WJDialogFragmentBottomSelectList.OnSelectItemListener() {
            @Override
            public void onClick(final int index) {
                // With only one entry and it already checked there is nothing to change, so the
                // popup closes without a request.
                if (editDialogContents.size() == 1 && editDialogContents.get(0).isCheck()) {
                    bottomSelectDialog.dismiss();
                    return;
                }
                boolean isCheck = editDialogContents.get(index).isCheck(); //当前索引项目是否被选中
                if (!isCheck) {
                    for (int i = 0; i < editDialogContents.size(); i++) {
                        editDialogContents.get(i).setCheck(false);
                    }
                    editDialogContents.get(index).setCheck(!isCheck);
                } else {
                    if (("1").equals(editDialogContents.get(index).getType())) {
                        bottomSelectDialog.dismiss();
                        return;
                    }
                    for (int i = 0; i < editDialogContents.size(); i++) {
                        if (("1").equals(editDialogContents.get(i).getType())) {
                            editDialogContents.get(i).setCheck(true);
                        } else {
                            editDialogContents.get(i).setCheck(false);
                        }
                    }
                }
                // The popup is refreshed and then dismissed before confirmation.
                // editDialogContents keeps the new state for the confirm step, and
                // setBottomCondition rebuilds it on the next open.
                bottomSelectDialog.setConfigItems(editDialogContents);
                bottomSelectDialog.notifyChange();
                bottomSelectDialog.dismiss();
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认修改文件分类？")
                        .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                        .setRightBtnStr("确认")
                        .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                // Every checked entry is collected, so the request carries the ids
                                // of the chosen folders.
                                List<String> folderIdList = new ArrayList<>();
                                for (int i = 0; i < editDialogContents.size(); i++) {
                                    if (editDialogContents.get(i).isCheck()) {
                                        folderIdList.add(editDialogContents.get(i).getId());
                                    }
                                }
                                // Files with file_type 3 are videos and use the video endpoint;
                                // images and files share the other one.
                                if (fileListAdapter.getData().get(position).getFile_type() == 3) { //视频文件
                                    changeVideoCategory(file_id, position, folderIdList);
                                } else { // 图片和文件调用同一接口
                                    changeCategory(file_id, position, folderIdList);
                                }
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        });
        bottomSelectDialog.show(getFragmentManager(), "show_edit");
    }


    /**
     * 分类
     */
    private void changeCategory(String file_id, int posion, List<String> folderIdList) {
        viewModel.changeCategoryParams.put("id", file_id);
        viewModel.changeCategoryParams.put("object_type", "71");
        viewModel.changeCategoryParams.put("project_id", siteId + "");
        viewModel.changeCategoryParams.put("folder_id", JsonConverter.toJsonString(folderIdList));
        if (fileListAdapter != null && fileListAdapter.getData() != null && fileListAdapter.getData().size() > posion) {
            AttachmentFileBean it = fileListAdapter.getData().get(posion);
            if (!TextUtils.isEmpty(it.getSource_id())) {
                viewModel.changeCategoryParams.put("source_id", it.getSource_id());
            }
            if (!TextUtils.isEmpty(it.getFile_name())) {
                viewModel.changeCategoryParams.put("file_name", it.getFile_name());
            }
            if (!TextUtils.isEmpty(it.getCustomer_id())) {
                viewModel.changeCategoryParams.put("csr_order_id", it.getCustomer_id());
            }
            if (!TextUtils.isEmpty(it.getFile_path())) {
                viewModel.changeCategoryParams.put("file_path", it.getFile_path());
            }
            viewModel.fetchEditParams.put("file_size", String.valueOf(it.getFile_size()));
            if (!TextUtils.isEmpty(it.getMime_type())) {
                viewModel.changeCategoryParams.put("mime_type", it.getMime_type());
            }
            if (!TextUtils.isEmpty(it.getExtension())) {
                viewModel.changeCategoryParams.put("extension", it.getExtension());
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.changeFileCategory();
    }



    /**
     * 分类
     */
    private void changeVideoCategory(String file_id, int posion, List<String> folderIdList) {
        viewModel.changeVideoCategoryParams.put("id", file_id);
        viewModel.changeVideoCategoryParams.put("object_type", "71");
        viewModel.changeVideoCategoryParams.put("project_id", siteId + "");
        viewModel.changeVideoCategoryParams.put("folder_id", JsonConverter.toJsonString(folderIdList));
        if (fileListAdapter != null && fileListAdapter.getData() != null && fileListAdapter.getData().size() > posion) {
            AttachmentFileBean it = fileListAdapter.getData().get(posion);
            if (!TextUtils.isEmpty(it.getSource_id())) {
                viewModel.changeVideoCategoryParams.put("source_id", it.getSource_id());
            }
            if (!TextUtils.isEmpty(it.getFile_name())) {
                viewModel.changeVideoCategoryParams.put("file_name", it.getFile_name());
            }
            if (!TextUtils.isEmpty(it.getCustomer_id())) {
                viewModel.changeVideoCategoryParams.put("csr_order_id", it.getCustomer_id());
            }
            if (!TextUtils.isEmpty(it.getFile_path())) {
                viewModel.changeVideoCategoryParams.put("file_path", it.getFile_path());
            }
            viewModel.fetchEditParams.put("file_size", String.valueOf(it.getFile_size()));
            if (!TextUtils.isEmpty(it.getMime_type())) {
                viewModel.changeVideoCategoryParams.put("mime_type", it.getMime_type());
            }
            if (!TextUtils.isEmpty(it.getExtension())) {
                viewModel.changeVideoCategoryParams.put("extension", it.getExtension());
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.changeVideoCategory();

    }


    /**
     * 修改文件名
     *
     * @param file_id
     * @param fileName
     */
    private void showNickNameDialog(final String file_id, final int position, String fileName) {
        myDialog = new MyDialog(mContext);

        myDialog.setTitle("修改文件名称");
        myDialog.setHintMessage("请输入文件名");
        if (!TextUtils.isEmpty(fileName)) {
            myDialog.setMessage(fileName);
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (!StringUtils.isEmpty(myDialog.getEditTextString())) {
                    //区分普通文件和视频文件的命名接口
                    if (fileListAdapter.getData().get(position).getFile_type() == 3) {
                        fetchEditVideoFile(file_id, position, myDialog.getEditTextString());
                    } else {
                        fetchEditFile(file_id, position, myDialog.getEditTextString());
                    }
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
     * site_id and csr_customer_id come from the fragment arguments when present; page_size is set
     * even without arguments.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            siteId = bundle.getString("site_id");
            csr_customer_id = bundle.getString("csr_customer_id");
            viewModel.pageListParams.put("csr_customer_id", csr_customer_id);
        }
        viewModel.pageListParams.put("page_size", Constants.PAGE_SIZE);
    }

    private void initExpandTab() {
    }

    /**
     * Asks the server for video info. On RESPONSE_OK the returned data string and the given name
     * are handed to VideoPlayerActivity; any other code shows the server's description. The
     * loading dialog is dismissed on both completion and error.
     */
    private void getVideoInfo(String file_id, final String fileName) {
        RequestParams params = new RequestParams();
        params.put("id", file_id);
        params.put("project_id", siteId + "");
        params.put("csr_customer_id", csr_customer_id + "");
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
                    VideoPlayerActivity.startActivity(mContext, fileListsData.getData(), fileName);
                } else {
                    ToastView.showAutoDismiss(mContext, fileListsData.getDescription());
                }
            }
        });
    }


    /**
     * 删除
     */
    private void fetchDeleteFile(String file_id, int posion) {
        viewModel.fetchDeleteParams.put("id", file_id);
        if (fileListAdapter != null && fileListAdapter.getData() != null && fileListAdapter.getData().size() > posion) {
            if (!TextUtils.isEmpty(fileListAdapter.getData().get(posion).getSource_id())) {
                viewModel.fetchDeleteParams.put("source_id", fileListAdapter.getData().get(posion).getSource_id());
            }
            if (!TextUtils.isEmpty(fileListAdapter.getData().get(posion).getCustomer_id())) {
                viewModel.fetchDeleteParams.put("csr_order_id", fileListAdapter.getData().get(posion).getCustomer_id());
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.fetchDeleteFile();
    }


    /**
     * 重命名文件
     */
    private void fetchEditFile(String file_id, int posion, String file_name) {
        viewModel.fetchEditParams.put("id", file_id);
        viewModel.fetchEditParams.put("object_type", "71");
        viewModel.fetchEditParams.put("project_id", siteId + "");
        viewModel.fetchEditParams.put("file_name", file_name);
        if (fileListAdapter != null && fileListAdapter.getData() != null && fileListAdapter.getData().size() > posion) {
            AttachmentFileBean it = fileListAdapter.getData().get(posion);
            if (!TextUtils.isEmpty(it.getSource_id())) {
                viewModel.fetchEditParams.put("source_id", it.getSource_id());
            }
            if (!TextUtils.isEmpty(it.getCustomer_id())) {
                viewModel.fetchEditParams.put("csr_order_id", it.getCustomer_id());
            }

            viewModel.fetchEditParams.put("folder_id", JsonConverter.toJsonString(it.getFolder_ids()));
            if (!TextUtils.isEmpty(it.getFile_path())) {
                viewModel.fetchEditParams.put("file_path", it.getFile_path());
            }
            viewModel.fetchEditParams.put("file_size", String.valueOf(it.getFile_size()));
            if (!TextUtils.isEmpty(it.getMime_type())) {
                viewModel.fetchEditParams.put("mime_type", it.getMime_type());
            }
            if (!TextUtils.isEmpty(it.getExtension())) {
                viewModel.fetchEditParams.put("extension", it.getExtension());
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.fetchEditFile();
    }


    /**
     * 重命名文件
     */
    private void fetchEditVideoFile(String file_id, int posion, String file_name) {
        viewModel.fetchEditVideoParams.put("id", file_id);
        viewModel.fetchEditVideoParams.put("object_type", "71");
        viewModel.fetchEditVideoParams.put("project_id", siteId + "");
        viewModel.fetchEditVideoParams.put("file_name", file_name);
        if (fileListAdapter != null && fileListAdapter.getData() != null && fileListAdapter.getData().size() > posion) {
            AttachmentFileBean it = fileListAdapter.getData().get(posion);
            if (!TextUtils.isEmpty(it.getSource_id())) {
                viewModel.fetchEditVideoParams.put("source_id", it.getSource_id());
            }
            if (!TextUtils.isEmpty(it.getCustomer_id())) {
                viewModel.fetchEditVideoParams.put("csr_order_id", it.getCustomer_id());
            }

            viewModel.fetchEditVideoParams.put("folder_id", JsonConverter.toJsonString(it.getFolder_ids()));
            if (!TextUtils.isEmpty(it.getFile_path())) {
                viewModel.fetchEditVideoParams.put("file_path", it.getFile_path());
            }
            viewModel.fetchEditVideoParams.put("file_size", String.valueOf(it.getFile_size()));
            if (!TextUtils.isEmpty(it.getMime_type())) {
                viewModel.fetchEditVideoParams.put("mime_type", it.getMime_type());
            }
            if (!TextUtils.isEmpty(it.getExtension())) {
                viewModel.fetchEditVideoParams.put("extension", it.getExtension());
            }
        }
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.fetchEditVideoFile();
    }


    /**
     * If write access is granted, the picker for the given type opens straight away. Otherwise, on
     * API 23 and later, the type is stored and both storage permissions are requested, and
     * onRequestPermissionsResult calls this method again to open the picker.
     */
    private void checkPermission(int type) {
        if (ContextCompat.checkSelfPermission(mContext, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (type == VIDEO) {
                openVideo();
            } else if (type == FILE) {
                openFile();
            } else if (type == PHOTO) {
                openPhoto();
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (mContext.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE"
                        , mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                    permissionRequestType = type;
                    requestPermissions(new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted result opens the picker that asked for the permission.
        if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            // Only the first result, write access, is checked before the stored picker kind is
            // retried.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission(permissionRequestType);
            } else {
                ToastView.showAutoDismiss(mContext, "请去设置打开存储权限");
            }
        }

    }

    /**
     * Uses the system content picker, limited to openable video items; the result is handled under
     * REQUEST_VIDEO_CODE.
     */
    private void openVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_VIDEO_CODE);
    }

    private void openFile() {
        FileSelectActivity.startActivity(this, REQUEST_FILE_CODE);
    }

    private void openPhoto() {
        // Matisse is limited to images, at most 9 selections, original size allowed and no crop;
        // the result comes back under request code 233.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(9)
                .originalEnable(true)
                .isCrop(false)
                .forResult(233);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The video result is sent to the upload service; if the service is not yet bound it is
        // sent once binding completes.
        if (requestCode == REQUEST_VIDEO_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                //选择视频返回
                Uri uri = data.getData();
                String path = FileUtil.getPath(mContext, uri);
                if (uploadFileService != null) {
                    uploadFileService.startUploadDecorationVideo(path, siteId, csr_customer_id, currentFolderId);
                } else {
                    pendingVideoPath = path;
                }
            }

        } else if (resultCode == Constants.RESULT_SELECT_FILE && requestCode == REQUEST_FILE_CODE) {
            //选择文件返回
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // FileSelectActivity returns the chosen file under the intent_file_path extra,
                    // and that path is passed directly to the upload service.
                    String stringExtra = extras.getString("intent_file_path");
                    uploadFileService.startUploadDecorationFile(stringExtra, siteId, csr_customer_id, currentFolderId);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            // Only the plain selection list is uploaded. When Matisse returns a capture or crop
            // result, selectPathList stays null and no upload starts.
            List<String> selectPathList = null;
            String recordResult = Matisse.obtainCaptureVideoResult(data);
            if (recordResult != null) {
                Matisse.obtainCaptureImageResult(data);
            } else {
                recordResult = Matisse.obtainCaptureImageResult(data);
                if (recordResult != null) {
                    Matisse.obtainCaptureImageResult(data);
                } else {
                    recordResult = Matisse.obtainCropResult(data);
                    if (recordResult != null) {
                        recordResult = "裁剪的路径：" + recordResult;

                        String thumbPath = Matisse.obtainSelectPathResult(data).get(0);

                    } else {
                        selectPathList = Matisse.obtainSelectPathResult(data);
                    }
                }
            }

            if (selectPathList != null) {
                for (String path : selectPathList) {
                    compressWithLsWaterPath(path);
                }
            }


        } else if (requestCode == 549 && data != null) {
            //多选图片返回
            List<PicPathBean> selectPics = JsonConverter.parseListFromJsonString(data.getStringExtra("SELECTED_PHOTOS"), PicPathBean.class);
            if (selectPics != null && selectPics.size() > 0) {
                for (PicPathBean path : selectPics) {
                    compressWithLsWaterPath(path.getSrc_path());
                }
            }
        }
        // super is called after local handling so that nested fragments and the base class still
        // receive the result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 图片压缩后处理
     *
     * @param path
     */
    public void compressWithLsWaterPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File oldFile = new File(path);
        if (!oldFile.exists()) {
            return;
        }


        if (path.endsWith(".gif")) {
            uploadFileService.startUploadDecorationFile(path, siteId, csr_customer_id, currentFolderId);
        } else {
            File file = CompressHelper.getDefault(mContext).compressToFile(oldFile);
            uploadFileService.startUploadDecorationFile(file.getAbsolutePath(), siteId, csr_customer_id, currentFolderId);
        }
    }


}
