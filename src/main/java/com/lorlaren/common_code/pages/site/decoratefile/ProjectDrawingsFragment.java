/*
 * Shows one construction site's drawings: a strip of effect pictures (object_type 20) and a paged,
 * clickable file list (object_type 21), with what is visible decided by page permission buttons.
 * initparams reads site_id and csr_customer_id from the arguments into the shared params map. Half
 * a second after the view is built, the fragment runs the sketch request, the first list page and
 * the button list. The same three run again on pull refresh and after an upload is saved. Files
 * picked elsewhere arrive as a FileBackEvent, get size and MIME data, and are saved in one
 * request. Tapping a row opens a preview by its resource type, and its child view opens a rename,
 * download and delete popup.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.StringUtils;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DecorationFileBean;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.DeletePhotoEvent;
import com.lorlaren.common_code.callback.FileBackEvent;
import com.lorlaren.common_code.filereader.FileDisplayActivity;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.ConstructionFileListAdapter;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.widget.MyDialog;
import com.lorlaren.common_code.widget.WJDecorationOperateWindow;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class ProjectDrawingsFragment extends AppBaseFragment {

    /**
     * Request parameters for the file list, shared across page loads. "page" holds the current
     * page as a decimal string and is rewritten by each list fetch and rolled back by rollbackPage
     * on failure, so paging state lives only here.
     */
    private RequestParams params;
    private String siteId;
    /**
     * Kept as a String and concatenated with "" in requests, so a missing argument is sent as the
     * text "null" rather than omitted.
     */
    private String csr_customer_id;

    private EmptyView pageEmptyView;
    private LinearLayout llFileContainer;// 文件列表容器
    /**
     * Picture strip for effect images; receives data from getAttachmentSketch and also gets
     * activity results and delete events forwarded from this fragment.
     */
    private ProjectInfoPicView projectInfoPic;
    private TextView tvItemName;
    private ImageView iv_upload_file;
    private View viewDivider;

    /**
     * Also holds the file beans that the click handlers index by adapter position, so positions
     * given to the popup refer to this list's data.
     */
    private ConstructionFileListAdapter fileListAdapter;
    /**
     * Text view inside the adapter's empty view; set only when a successful load leaves the list
     * empty.
     */
    private TextView emptyInfoViewText;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * "Load more" footer, attached only while fewer items are loaded than the server's total.
     */
    private View footerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drawings;
    }

    /**
     * Binds views, wires click and refresh handlers, then schedules the first load. initparams
     * must run before any request because every fetch reads siteId, csr_customer_id and params.
     */
    @Override
    protected void initView(View view) {

        initparams();
        initFooterView();

        llFileContainer = view.findViewById(R.id.ll_file_container);
        pageEmptyView = view.findViewById(R.id.page_empty_view);
        projectInfoPic = view.findViewById(R.id.project_info_pic);
        tvItemName = view.findViewById(R.id.tv_item_name);
        iv_upload_file = view.findViewById(R.id.iv_upload_file);
        viewDivider = view.findViewById(R.id.view_divider);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // This manager is replaced below by one that refuses vertical scrolling, so only the later
        // setLayoutManager call takes effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fileListAdapter = new ConstructionFileListAdapter();
        recyclerView.setAdapter(fileListAdapter);


        // 设置空视图
        RelativeLayout relativeLayoutEmptyView = (RelativeLayout) RelativeLayout.inflate(mContext, R.layout.layout_empty_view_project_info, null);
        emptyInfoViewText = relativeLayoutEmptyView.findViewById(R.id.tv_second_title);

        // Shown by the adapter when its data list is empty; its second title is filled in by
        // getAttachmentFilesData.
        fileListAdapter.setEmptyView(relativeLayoutEmptyView);

        // 设置空视图高度
        ViewGroup.LayoutParams layoutParams = pageEmptyView.getLayoutParams();
        // Sizes the page empty view to the screen height minus 125dp in pixels. For example, on a
        // 2000px screen at density 3, 125dp is 375px, giving 1625px.
        layoutParams.height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 125);
        pageEmptyView.setLayoutParams(layoutParams);
        pageEmptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        pageEmptyView.setEmptyViewSubTitle("暂无相关内容");

        // Overrides the manager set above so the RecyclerView never scrolls vertically by itself;
        // all its rows lay out at full height instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        iv_upload_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the attachment picker; picked files come back to this fragment as a
                // FileBackEvent handled by refreshFileList.
                AttachmentFileListActivity.startActivity(mContext, true, "", 0, false);
            }
        });

        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Concatenating with "" turns a null path into the text "null" instead of failing
                // later.
                String file_path = "" + fileListAdapter.getData().get(position).getFile_path();

                // The "" prefix also makes a null resource type the string "null", which falls to
                // the default toast rather than throwing in a switch on a null String.
                switch ("" + fileListAdapter.getData().get(position).getResource_type()) {
                    case "image":

                        List<PhotoQualityBean> list = new ArrayList<>();
                        PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                        photoQualityBean.setPath_big(file_path);
                        photoQualityBean.setPath_small(file_path);
                        photoQualityBean.setPath(file_path);
                        list.add(photoQualityBean);
                        // The viewer gets a one-item list holding the same path for the big, small
                        // and plain image, starting at index 0.
                        PhotoPageActivity.startActivity(mContext, list, 0, false);
                        break;
                    case "pdf":
                    case "doc":
                    case "xls":
                    case "ppt":
                    case "txt":
                        FileDisplayActivity.openActivity(mContext, file_path, fileListAdapter.getData().get(position).getFile_name());
                        break;
                    case "dwg":
                        // DWG files are passed with the file id as the name argument instead of
                        // the file name.
                        ImageFileUtil.saveDwgFile(getActivity(), file_path, fileListAdapter.getData().get(position).getId() + "");
                        break;

                    default:
                        ToastView.showAutoDismiss(mContext, "暂不支持预览该格式的文件");
                        break;
                }
            }
        });

        fileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {

                // Type 1 is passed to the popup window, and the row's id and name are captured
                // here for rename and delete.
                showListMorePop(view, position, 1, String.valueOf(fileListAdapter.getData().get(position).getId()), fileListAdapter.getData().get(position).getFile_name());

            }

        });

        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull in either direction reloads the sketch and permissions. The direction is
                // passed to the list fetch, so a bottom pull loads the next page and a top pull
                // restarts at page 1.
                getAttachmentSketch();
                getAttachmentFilesData(direction);
                getButtonList();
            }
        });

        // The first load is posted 500 ms later on the refresh layout and uses TOP, so it resets
        // the page to 1 and shows the spinner.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getAttachmentSketch();
                getAttachmentFilesData(SwipyRefreshLayoutDirection.TOP);
                getButtonList();
            }
        }, 500);

    }

    /**
     * Without arguments both ids stay null, and the concatenations below send the string "null"
     * for project_id and csr_customer_id.
     */
    private void initparams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            siteId = bundle.getString("site_id");
            csr_customer_id = bundle.getString("csr_customer_id");
        }
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", "10");
        params.put("project_id", siteId + "");
        params.put("csr_customer_id", csr_customer_id + "");
    }

    /**
     * The footer's click loads the next page. The footer is attached or removed by
     * getAttachmentFilesData according to the server's total.
     */
    private void initFooterView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_load_more_file, null);

        View llLoadMore = footerView.findViewById(R.id.ll_load_more);
        llLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAttachmentFilesData(SwipyRefreshLayoutDirection.BOTTOM);
            }
        });
    }

    /**
     * The callback first puts the page into a locked state: no upload, no editing, empty view
     * shown, content hidden. Each identifier in buttonList then unlocks its part, so a missing
     * identifier leaves that part locked whatever the list order.
     */
    private void getButtonList() {

        new PagePermButton(mContext, "app_construction_paper", csr_customer_id, new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {


                setCanUpImg(false);

                fileListAdapter.setCanEdit(false);
                pageEmptyView.setVisibility(View.VISIBLE);
                llFileContainer.setVisibility(View.GONE);
                projectInfoPic.setVisibility(View.GONE);
                iv_upload_file.setVisibility(View.GONE);

                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    switch (buttonListBean.getIdentifier()) {
                        // Edit permission enables picture uploads, row editing in the adapter and
                        // the upload icon.
                        case "project_info_edit": // 编辑权限
                            setCanUpImg(true);
                            fileListAdapter.setCanEdit(true);
                            iv_upload_file.setVisibility(View.VISIBLE);

                            break;

                        // List permission swaps the empty view for the file container and picture
                        // strip.
                        case "app_construction_map": // 文件列表
                            pageEmptyView.setVisibility(View.GONE);
                            llFileContainer.setVisibility(View.VISIBLE);
                            projectInfoPic.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String errorCode) {
                // On failure the page stays locked and the error code is shown as the empty view's
                // title.
                setCanUpImg(false);

                fileListAdapter.setCanEdit(false);
                pageEmptyView.setVisibility(View.VISIBLE);
                pageEmptyView.setEmptyViewTitle(errorCode);
                llFileContainer.setVisibility(View.GONE);
                projectInfoPic.setVisibility(View.GONE);
                iv_upload_file.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public String getPageId() {
        return "page_archives_drawings";
    }

    // 获取效果图
    private void getAttachmentSketch() {
        // Fetches the effect images (object_type 20). On an OK code it wraps them in a PhotoBean
        // of type 20 with a nine-image cap and a back reference to this fragment. A relogin code
        // forces exit to login, and any other code writes the server description and failure icon
        // onto the page empty view, which is visible only when permissions hide the content.
        RequestParams body = new RequestParams();
        body.put("project_id", siteId + "");
        body.put("csr_customer_id", csr_customer_id + "");
        body.put("object_type", "20");
        GeneralServiceBiz.getInstance(mContext)
                .getAttachmentSketch(body, new Observer<BaseResponse<List<PhotoQualityBean>>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<PhotoQualityBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            DecorationFileBean.PhotoBean photoBean = new DecorationFileBean.PhotoBean();
                            photoBean.setName("效果图");
                            photoBean.setType(20);
                            photoBean.setList(listBaseResponse.getData());
                            projectInfoPic.setData(photoBean, siteId, csr_customer_id);
                            projectInfoPic.setMaxImageNum(9);
                            projectInfoPic.setFragment(ProjectDrawingsFragment.this);
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(listBaseResponse.getCode())) {

                            pageEmptyView.setEmptyViewSubTitle(listBaseResponse.getDescription());
                            pageEmptyView.setEmptyViewImageResource(R.mipmap.icon_request_failed);

                        } else {

                            pageEmptyView.setEmptyViewSubTitle(listBaseResponse.getDescription());
                            pageEmptyView.setEmptyViewImageResource(R.mipmap.icon_request_failed);
                        }
                    }

                });
    }

    // 获取文件列表数据
    private void getAttachmentFilesData(final SwipyRefreshLayoutDirection direction) {

        // TOP resets "page" to "1" and shows the spinner if it is not already running. Any other
        // direction parses and bumps the stored page, for example "2" becomes "3", before the
        // request is sent.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            Integer page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++page));
        }

        // The type is written on every call because params is shared and may have been used
        // elsewhere since initparams.
        params.put("object_type", "21");
        // Captures the page this request asked for, so a later rollback can tell whether another
        // call has changed the page since.
        final String requestedPage = params.get("page");
        // 埋点参数
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }
        GeneralServiceBiz.getInstance(mContext).getConstructionPhotoList(params,
                new Observer<BaseResponse<BaseListResponseData<AttachmentFileBean>>>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is cleared on both completion and error, so it stops
                        // whichever way the request ends.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        rollbackPage(direction, requestedPage);
                    }

                    @Override
                    public void onNext(
                            BaseResponse<BaseListResponseData<AttachmentFileBean>> fileListsData) {

                        // Any non-OK code, including relogin and no-permission, undoes the page
                        // bump before the branches below run.
                        if (!Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                            rollbackPage(direction, requestedPage);
                        }
                        if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // Page 1 replaces the adapter data, and later pages are appended
                                // after the rows already loaded.
                                fileListAdapter.setNewData(fileListsData.getData().getList());
                            } else {
                                fileListAdapter.addData(fileListsData.getData().getList());

                                fileListAdapter.notifyItemChanged(Integer.parseInt(params.get("page_size")) - 1);

                                fileListAdapter.loadMoreComplete();

                            }
                            // When the loaded count equals the server total, bottom pulls are
                            // disabled and the footer removed. Otherwise the footer stays. For
                            // example, with total 23 and page size 10, pages 1 and 2 keep the
                            // footer, and after page 3 the count is 23 and the footer is removed.
                            if (fileListAdapter.getData().size() == fileListsData.getData().getTotal()) {
                                mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                                fileListAdapter.removeAllFooterView();
                            } else {
                                fileListAdapter.setFooterView(footerView);
                            }

                            // Runs only after a successful load, so the empty text does not change
                            // when a request fails.
                            if (fileListAdapter.getData().size() == 0) {
                                emptyInfoViewText.setText("暂无施工图纸");
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(fileListsData.getCode())) {
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(fileListsData.getCode())) {

                        }
                    }

                });
    }

    /**
     * Only next-page requests are rolled back, and only if "page" still holds the value that
     * request set. For example, a failed request for "3" returns the page to "2". If a TOP refresh
     * has meanwhile set it to "1", the check fails and "1" stays.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
            params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so the picture strip, which received this fragment in setFragment, can handle
        // results of screens it started.
        projectInfoPic.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Registers for DeletePhotoEvent and FileBackEvent; this must pair with the unregister in
     * onDestroy, or the bus keeps posting to a destroyed fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 是否可以上传图片
    public void setCanUpImg(boolean canUp) {
        // Called by the permission callback with false before each check and true when edit
        // permission is present.
        projectInfoPic.setCanUpImg(canUp);
    }

    @Subscribe
    public void onPhotoDelete(DeletePhotoEvent event) {
        projectInfoPic.onPhotoDelete(event);
    }

    @Subscribe
    public void refreshFileList(FileBackEvent fileBeanEvent){

        saveAttachmentFile(fileBeanEvent.getFileList());
    }

    /**
     * Completes each picked file in place, then sends the whole list as JSON under "files" in one
     * save request. The toast shows the server description for any reply, and only an OK code
     * reloads the sketch, the first list page and permissions.
     */
    private void saveAttachmentFile(List<AttachmentFileBean> list) {

        for (final AttachmentFileBean fileBean : list) {

            File originFile = new File(fileBean.getLocalPath());

            String type = getMimeType(originFile);
            int width = 0, height = 0;
            try {
                // Bounds-only decoding reads the image size without loading pixels. For a file
                // that is not an image, BitmapFactory reports -1 for both sizes, so those values
                // are sent rather than 0.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(fileBean.getLocalPath(), options);
                height = options.outHeight;
                width = options.outWidth;
            } catch (Exception e) {

            }
            // Marks each file as a type 21 attachment of the site, matching the type used to list
            // files.
            fileBean.setObject_type(21);
            fileBean.setObject_id(DataUtils.geParseNumber(siteId));
            fileBean.setMime_type(type);
            fileBean.setFile_width(width);
            fileBean.setFile_height(height);
            fileBean.setFile_type(2);
        }

        RequestParams params = new RequestParams();
        params.put("project_id", siteId + "");
        params.put("csr_customer_id", csr_customer_id + "");
        params.put("files", JsonConverter.toJsonString(list));

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).attachmentSaveList(params,
                new Observer<BaseResponse<PhotoQualityBean>>() {

                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(
                                mContext.getApplicationContext(), e);

                    }

                    @Override
                    public void onNext(BaseResponse<PhotoQualityBean> photoQualityBaseResponse) {
                        ToastView.showAutoDismiss(mContext, photoQualityBaseResponse.getDescription());
                        if (photoQualityBaseResponse.getCode().equals(Constants.RESPONSE_OK)) {
                            getAttachmentSketch();
                            getAttachmentFilesData(SwipyRefreshLayoutDirection.TOP);
                            getButtonList();
                        }
                    }
                });
    }

    private String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }

    private static String getMimeType(File file) {
        String suffix = getSuffix(file);
        if (suffix == null) {
            return "file/*";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        return "file/*";
    }

    private static String getSuffix(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        // Names that are empty or end in a dot have no usable extension.
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            // Lowercasing with Locale.US keeps results like "jpg" stable on devices whose locale
            // has other casing rules. Only the text after the last dot counts, so "a.tar.gz" gives
            // "gz".
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }

    /**
     * Builds the operation popup from initListMoreData and dispatches by item id: "1" renames, "2"
     * downloads and "3" deletes after confirmation. It then places the popup above or below the
     * row depending on the room left on screen.
     */
    private void showListMorePop(View view, final int position, int type, final String file_id, final String name) {
        WJDecorationOperateWindow operateWindow = new WJDecorationOperateWindow(getActivity(), type);
        operateWindow.setData(initListMoreData(position));
        operateWindow.setOnClickMore(new WJDecorationOperateWindow.OnClickMore() {
            @Override
            public void onClickItem(String idStr) {
                if (idStr.equals("1")) {//重命名
                    showNickNameDialog(file_id, position, name);
                } else if (idStr.equals("2")) {//下载
                    // 检查权限(存储卡的权限)
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        // The download proceeds only when storage write permission is held, the
                        // position is still inside the adapter data, and the bean has a MIME type.
                        if (fileListAdapter.getData() != null) {
                            if (fileListAdapter.getData().size() > position) {
                                AttachmentFileBean fileBean = fileListAdapter.getData().get(position);
                                if (fileBean == null || fileBean.getMime_type() == null) {
                                    return;
                                }

                                String mime_type = fileBean.getMime_type();
                                // The extension is derived from the stored MIME type, not the file
                                // path. An unknown type becomes an empty string so the switch
                                // below cannot get null.
                                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime_type);
                                if (TextUtils.isEmpty(extension)) {
                                    extension = "";
                                }

                                // An empty extension with a MIME type containing "dwg" is treated
                                // as a DWG drawing.
                                if (TextUtils.isEmpty(extension) && mime_type.contains("dwg")) {
                                    // 该服务器返回的图纸文件的mime_type不为dwg.
                                    extension = "dwg";
                                }

                                String fileUrl = TextUtils.isEmpty(fileBean.getFile_path()) ? "" : fileBean.getFile_path();

                                switch (extension) {
                                    case "dwg": {
                                        ImageFileUtil imageFileUtil = new ImageFileUtil();
                                        imageFileUtil.saveDecorationDwgFile(getActivity(), fileUrl, fileBean.getFile_name());
                                    }
                                    break;
                                    case "video":
                                    case "mp4":
                                    case "qt": {
                                        // A video whose transcode status is 0, on a row whose type
                                        // is not 2, is not downloaded; the user is told to refresh
                                        // later.
                                        if (fileBean.getTrans_status() == 0
                                                && fileListAdapter.getData().get(position).getType() != 2) {
                                            ToastView.showAutoDismiss(mContext, "解码中，请稍候刷新重试");
                                            return;
                                        }
                                        ImageFileUtil imageFileUtil = new ImageFileUtil();
                                        // The saved name is the file name plus the path's last
                                        // dotted segment, or empty when there is no name.
                                        imageFileUtil.downloadFileWithoutOpen(getActivity(), fileUrl, !TextUtils.isEmpty(fileBean.getFile_name()) ? fileBean.getFile_name() + getFileNameSuffix(fileBean) : "");
                                    }
                                    break;
                                    case "image": {
                                        ImageFileUtil imageFileUtil = new ImageFileUtil();
                                        imageFileUtil.saveImage(getActivity(), fileUrl);
                                    }
                                    break;
                                    case "jpg":
                                    case "jpeg":
                                    case "png":
                                    case "gif": {
                                        ImageFileUtil imageFileUtil = new ImageFileUtil();
                                        imageFileUtil.saveImage(getActivity(), fileUrl);
                                    }
                                    break;
                                    default: {
                                        ImageFileUtil imageFileUtil = new ImageFileUtil();
                                        imageFileUtil.downloadFileWithoutOpen(getActivity(), fileUrl, !TextUtils.isEmpty(fileBean.getFile_name()) ? fileBean.getFile_name() + getFileNameSuffix(fileBean) : "");
                                    }
                                    break;
                                }

                            }
                        }

                    } else {

                        // Without permission, this branch only asks for read and write storage
                        // access, and only on Android 6 and later. It does not start the download.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            if (mContext.getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED)
                                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);


                        }
                    }
                } else if (idStr.equals("3")) {//删除
                    // The confirmation shows at most the first 10 characters followed by "...". A
                    // 13-character name shows its first 10 characters, and a 10-character name
                    // shows in full.
                    String showName = name;
                    if (name.length() > 10) {
                        showName = name.substring(0, 10) + "...";
                    }
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确认删除\u201c" + showName + "\u201d吗？")
                            .setLeftBtnColor(getResources().getColor(R.color.wj_color_text_deep))
                            .setRightBtnStr("删除")
                            .setRightBtnColor(getResources().getColor(R.color.color_FE6012))
                            .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    fetchDeleteFile(file_id, position);
                                }

                                @Override
                                public void onLeftButtonClickListener() {
                                }
                            });
                }
            }
        });
        operateWindow.init();
        //判断是否有高度显示全
        int[] location = new int[2];
        // location[1] is the tapped view's top in window pixels. The room left is the screen
        // height minus that top minus the popup height. For example, 2000 - 1700 - 400 = -100, so
        // there is no room below.
        view.getLocationInWindow(location);
        int phoneHeight = ActivityUtil.getScreenHeight(mContext);
        int windowHeight = operateWindow.getPopHeight();
        int lessHeight = phoneHeight - location[1] - windowHeight;
        operateWindow.setVisib(lessHeight > 0);
        if (lessHeight > 0) {
            // With room, the popup shows just off the view. Without room, it is pulled up further
            // by row type: 80 for type 1, 160 for type 2, 200 otherwise.
            operateWindow.show(view, 0, -15);
        } else {
            int attachmentType = fileListAdapter.getData().get(position).getType();
            if (attachmentType == 1) {
                operateWindow.show(view, 0, -80);
            } else if (attachmentType == 2) {
                operateWindow.show(view, 0, -160);
            } else {
                operateWindow.show(view, 0, -200);
            }

        }
    }


    private List<DecorationOperateItemBean> initListMoreData(final int position) {
        // The ids "1", "2" and "3" must match the strings checked in onClickItem, or the tap does
        // nothing.
        List<DecorationOperateItemBean> list = new ArrayList<>();
        list.add(new DecorationOperateItemBean("重命名", "1", R.mipmap.ic_decoration_rename));
        list.add(new DecorationOperateItemBean("下载", "2", R.mipmap.ic_decoration_download));
        list.add(new DecorationOperateItemBean("删除", "3", R.mipmap.ic_decoration_delete));
        return list;
    }

    /**
     * The current name is prefilled. Confirming with an empty field sends nothing, but both
     * buttons dismiss the dialog.
     */
    private void showNickNameDialog(final String file_id, final int position, String name) {
        final MyDialog myDialog = new MyDialog(mContext);
        myDialog.setTitle("修改文件名称");
        myDialog.setHintMessage("请输入文件名");
        if (!TextUtils.isEmpty(name)) {
            myDialog.setMessage(name);
        }
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (!StringUtils.isEmpty(myDialog.getEditTextString())) {
                    fetchEditFile(file_id, position, myDialog.getEditTextString());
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
     * On an OK code, reloads page 1 so the deleted row leaves the list. The loading dialog is
     * dismissed on both completion and error.
     */
    private void fetchDeleteFile(String file_id, int posion) {

        RequestParams params = new RequestParams();
        params.put("id", file_id);
        if (!TextUtils.isEmpty(siteId)) {
            this.params.put("project_id", siteId);

        }

        if (!TextUtils.isEmpty(csr_customer_id)) {
            this.params.put("csr_customer_id", csr_customer_id + "");
        }

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).attachmentDel(params,
                new Observer<BaseResponse>() {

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

                        if (Constants.RESPONSE_OK.equals(fileListsData.getCode())) {
                            getAttachmentFilesData(SwipyRefreshLayoutDirection.TOP);

                        }
                    }
                });
    }

    /**
     * Renames the file with the entered name and, on an OK code, reloads page 1 to show it. Errors
     * only dismiss the loading dialog.
     */
    private void fetchEditFile(String file_id, int posion, String name) {

        RequestParams params = new RequestParams();
        params.put("id", file_id);
        params.put("file_name", name);

        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).fetchEditFile(params,
                new Observer<BaseResponse<String>>() {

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

                            getAttachmentFilesData(SwipyRefreshLayoutDirection.TOP);
                        }
                    }
                });
    }

    /**
     * Returns the file path's last dot-separated segment with a leading dot. For example,
     * "files/plan.v2.pdf" gives ".pdf", and an empty path gives "".
     */
    private String getFileNameSuffix(AttachmentFileBean fileBean) {

        String suffix = "";
        if (!TextUtils.isEmpty(fileBean.getFile_path())) {
            String[] splits = fileBean.getFile_path().split("\\.");
            if (splits.length > 0) {
                suffix = "." + splits[splits.length - 1];
            }
        }
        return suffix;

    }

}
