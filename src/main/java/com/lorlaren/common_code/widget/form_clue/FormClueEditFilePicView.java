/*
 * Form field that lets the user attach files, videos and photos, uploads each one through a bound
 * upload service, and lists them in a RecyclerView where items can be deleted. The view's
 * generated id routes everything: it is the request code for file selection, the view id string
 * sent with each upload, and the filter applied to upload events from EventBus. Results reach the
 * view only when the host calls onActivityResult or setPhoto. The host must call
 * unregisterEventBus when finished, because init registers on EventBus and starts and binds the
 * service. The isAddPic flag is set when a source is picked in the dialog and lets one result per
 * pick start an upload.
 */
package com.lorlaren.common_code.widget.form_clue;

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
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.album.FileSelectActivity;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.OnSelectFilePicTypeListener;
import com.lorlaren.common_code.callback.OnUploadEvent;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.gridimage.SelectFilePicDialogFragment;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormClueEditFilePicView extends LinearLayout implements IFormSubmit {

    /**
     * Request code used only when checkCameraPermission asks for the camera permission.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 78;

    /**
     * Request code of the system video picker; onActivityResult matches it again to recognise the
     * returned video.
     */
    private static final int REQUEST_VIDEO_CODE = 0x234; //选择视频


    /**
     * Set when a source is picked in the dialog and cleared by the first matching result or by
     * dismissing the dialog; a result that arrives while it is false is ignored.
     */
    private boolean isAddPic;

    private String fieldType;
    private int fieldId;

    private TextView tvTitle;
    private TextView tvHint;
    private View ivMustInput;
    private LinearLayout ll_content;
    private UpLoadFileService uploadFileService;
    private EditClueFileAdapter fileListAdapter;
    /**
     * Shared with the adapter as its data list, so a change made through either reference is seen
     * by both.
     */
    private List<AttachmentFileBean> fileBeans = new ArrayList<>();
    /**
     * File paths of the data loaded by setData; isChanged compares the current list against this
     * baseline.
     */
    private List<String> sourceFileUrls = new ArrayList<>();
    private boolean isMustInput = false;
    private Activity activity;
    private ArrayList<String> photoUrls = new ArrayList<>();
    private SelectFilePicDialogFragment selectCoverFragment;
    private boolean readOnly;

    private IFormContentChangeListener contentChangeListener;


    public FormClueEditFilePicView(Activity context) {
        super(context);
        this.activity = context;
        init(context, null);

    }

    public FormClueEditFilePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The generated id serves as request code and as upload view id, so it must not change
        // after init.
        setId(View.generateViewId());
        View v = LayoutInflater.from(context).inflate(R.layout.view_form_clue_edit_files, this);

        tvTitle = v.findViewById(R.id.tv_title);
        ivMustInput = findViewById(R.id.iv_must_input);
        tvHint = findViewById(R.id.tv_hint);
        ll_content = findViewById(R.id.ll_content);
        View ivAddFileImage = v.findViewById(R.id.iv_form_clue_add_file);
        RecyclerView rvList = v.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list is laid out inside the enclosing form's scroll
        // instead of scrolling by itself.
        rvList.setNestedScrollingEnabled(false);
        fileListAdapter = new EditClueFileAdapter(context);
        fileListAdapter.setSupportDelete(true);
        rvList.setAdapter(fileListAdapter);


        setElementData();

        fileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_upload_delete) {
                    // Removing by adapter position from fileBeans works only because fileBeans is
                    // the adapter's own list.
                    fileBeans.remove(position);
                    adapter.notifyDataSetChanged();
                    if (contentChangeListener != null) {
                        contentChangeListener.onChange(fieldType);
                    }
                }
            }
        });

        ivAddFileImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In read-only mode a toast replaces the source dialog, so nothing can be added.
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                } else {
                    showSelectTypeDialog();
                }
            }
        });
        initService();
    }


    public void setCanEdit(boolean flag) {
        readOnly = !flag;
        if (readOnly) {
            // The foreground overlay is only set on API 23 and above; older devices get no
            // overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setPlaceHolder(String title) {
        tvHint.setHint(title);
    }


    /**
     * Hands fileBeans itself to the adapter, so both refer to one list from construction on.
     */
    private void setElementData() {
        fileListAdapter.setNewData(fileBeans);
    }


    /**
     * fileOrVideo 1 opens the video picker and any other value opens the file picker. Without
     * storage permission only the request is made and nothing opens, so the user has to pick again
     * after granting it.
     */
    private void checkPermission(int fileOrVideo) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PackageManager pm = getContext().getPackageManager();
                boolean permission = (PackageManager.PERMISSION_GRANTED ==
                        pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getContext().getPackageName()));
                if (!permission) {
                    ((Activity) getContext()).requestPermissions(new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);


                }
            }
        } else {
            if (fileOrVideo == 1) {
                openVideo();
            } else {
                openFile();
            }

        }
    }

    private static final int REQUEST_FILE_CODE = 0x235;

    private void openVideo() {  //打开视频选择
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");//选择视频 （mp4 3gp 是android支持的视频格式）
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_VIDEO_CODE);
    }

    private void openFile() {  //打开文件选择
        // Passing the view id makes the result come back with requestCode equal to getId(), which
        // onActivityResult checks together with RESULT_SELECT_FILE.
        FileSelectActivity.startActivity(activity, getId());
    }


    public interface IFileServiceUpload {

        void onComplete(boolean result, String outputUrl);

        void onProgress(float progress);
    }

    public class ClueFileServiceUpload implements IFileServiceUpload {  //文件上传完成之后的回调处理

        @Override
        public void onComplete(boolean result, String outputUrl) {

        }

        @Override
        public void onProgress(float progress) {

        }
    }


    private UploadServiceConnection serviceConnection;

    /**
     * 外部调用activity之后返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Three kinds of result are handled: file selection, matched by result code and view id;
        // the album pick, request 233; and the system video picker. Each branch ends by handing
        // one local path, tagged with this view's id, to the upload service.
        if (resultCode == Constants.RESULT_SELECT_FILE && requestCode == getId()) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String filePath = bundle.getString("intent_file_path");
                    uploadFileService.startUploadFile(filePath, "" + getId(), null);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 233) {

            // Clearing the flag before doing anything else means a second delivery of the same
            // result cannot start another upload.
            if (!isAddPic) return;
            isAddPic = false;
            List<String> selectList;
            // Captured video, captured image and cropped results all leave selectList null, so
            // only a plain album selection reaches the upload below.
            if (null != Matisse.obtainCaptureVideoResult(data)) {

                Matisse.obtainCaptureImageResult(data);
                selectList = null;
            } else if (null != Matisse.obtainCaptureImageResult(data)) {

                Matisse.obtainCaptureImageResult(data);
                selectList = null;
            } else {
                String obtainCropResult = Matisse.obtainCropResult(data);
                if (obtainCropResult == null) {
                    selectList = Matisse.obtainSelectPathResult(data);
                } else {
                    String message = "裁剪的路径：" + obtainCropResult;
                    String originPath = Matisse.obtainSelectPathResult(data).get(0);
                    selectList = null;
                }

            }
            // Only the first selected path is uploaded, which matches the single selection allowed
            // by maxSelectable(1) in onAlbum.
            if (selectList != null && selectList.size() > 0) {
                uploadFileService.startUploadFile(selectList.get(0), "" + getId(), null);
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_VIDEO_CODE) {
            if (!isAddPic) return;
            isAddPic = false;
            Uri uri = data.getData();
            // The returned content Uri is turned into a file path because startUploadFile takes a
            // path.
            String path = FileUtil.getPath(activity, uri);
            uploadFileService.startUploadFile(path, "" + getId(), null);

        }


    }

    /**
     * Entry point for a path delivered by the host; it uploads only while a pick is pending and
     * clears the flag first.
     */
    public void setPhoto(String data) {

        if (!isAddPic) return;
        isAddPic = false;

        uploadFileService.startUploadFile(data, "" + getId(), null);
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        if (mustInput) {
            ivMustInput.setVisibility(VISIBLE);
        } else {
            ivMustInput.setVisibility(GONE);
        }
    }

    /**
     * 获取提交的字段值
     */
    @Override
    public FormClueSubmitBean getSubmitValue(boolean nullValue) {
        // The value is the live file list, so the bean reflects any later edits until it is
        // serialized. With nullValue true, a null or empty list returns null instead of a bean.
        FormClueSubmitBean<List<AttachmentFileBean>> formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        formClueSubmitBean.setValue(fileBeans);
        if (nullValue) {   //需要判断为空的情况
            if (fileBeans == null || fileBeans.size() == 0) {
                return null;
            }
        }
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        // Returns true, after a toast naming the field title, only when input is required and the
        // list exists but is empty; a null list counts as filled in.
        if (isMustInput && fileBeans != null && fileBeans.size() <= 0) {
            ToastView.showAutoDismiss(getContext(), "请上传" + tvTitle.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    public void setData(List<AttachmentFileBean> fileBeans) {
        // The adapter receives the list first, then fileBeans takes the adapter's list back, so
        // both hold one list even when the argument is null. Loaded paths are appended to
        // sourceFileUrls without clearing earlier entries.
        fileListAdapter.setNewData(fileBeans);
        this.fileBeans = fileListAdapter.getData();
        if (fileBeans == null) return;
        for (AttachmentFileBean bean : fileBeans) {
            sourceFileUrls.add(bean.getFile_path());
        }
    }

    /**
     * 设置json字符串值
     *
     * @param value
     */
    public void setValueJson(String value) {
        // The string is parsed as a JSON array of AttachmentFileBean and the result goes through
        // setData.
        setData(JsonConverter.parseListFromJsonString(value, AttachmentFileBean.class));
    }

    /**
     * Reverses initService by unregistering from EventBus, unbinding and stopping the upload
     * service. Call it once, when the view is discarded, because unbinding a connection that is no
     * longer bound throws.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);

        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, UpLoadFileService.class);
            activity.unbindService(serviceConnection);
            activity.stopService(intent);
        }
    }

    /**
     * This runs from init, so activity must already be set; both constructors do that before
     * init is called.
     */
    private void initService() {
        // From construction until unregisterEventBus, upload events are delivered to
        // onUploadProgress on the main thread.
        EventBus.getDefault().register(this);  //注册事件总线
        Intent intent = new Intent();
        intent.setClass(activity, UpLoadFileService.class);
        // Starting the service as well as binding it keeps it running apart from this binding
        // until stopService is called.
        activity.startService(intent);
        serviceConnection = new UploadServiceConnection();
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private class UploadServiceConnection implements ServiceConnection {  //服务连接，便于直接调用方法。

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service reference is only set here, asynchronously after bindService; attachment
            // saving is switched on at each connection.
            uploadFileService = ((UpLoadFileService.ILoadBinder) service).getService();
            ClueFileServiceUpload uploadFile = new ClueFileServiceUpload();
            uploadFileService.setAttachmentSave(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(OnUploadEvent onUploadEvent) {
        AttachmentFileBean attachmentFileBean = onUploadEvent.getAttachmentFileBean();
        // Every subscriber receives every upload event, so an event with no view id or with
        // another view's id is dropped; the id compared here is the string passed to
        // startUploadFile.
        if (TextUtils.isEmpty(attachmentFileBean.getViewId())) return;//此处对不是本页面的服务不进行处理
        if (Integer.parseInt(attachmentFileBean.getViewId()) != getId()) {
            return;
        }

        // Status 2 adds the bean at the top of the list once, with contains relying on the bean's
        // equals, and shows its percent. Status 4 resets progress and marks the upload as failed.
        // Status 0 falls through to 3, which marks it as successful and notifies the change
        // listener. Any other status only refreshes the list.
        switch (attachmentFileBean.getCurrentStatus()) {

            case 2:

                if (!fileListAdapter.getData().contains(attachmentFileBean)) {
                    fileListAdapter.getData().add(0, attachmentFileBean);
                }
                //开始上传,将进度显示出来
                attachmentFileBean.setProgressText("正在上传 " + attachmentFileBean.getProgress() + "%");
                break;
            case 4:
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传失败");
                break;
            case 0:

            case 3: //上传成功
                attachmentFileBean.setProgress(0);
                attachmentFileBean.setProgressText("上传成功");
                if (contentChangeListener != null) {
                    contentChangeListener.onChange(this.fieldType);
                }
                break;
            default:
                break;
        }

        // Every event that passes the id check redraws the whole list, since the bean's text was
        // changed in place.
        fileListAdapter.notifyDataSetChanged();


    }

    public boolean isChanged() {
        // A change is reported when the count differs from the baseline or when any current path
        // is missing from it. Example: baseline [a, b] and current [a, c] have the same size, but
        // c is not found, so the result is true; a different order alone is never a change.
        if (fileListAdapter.getData().size() != sourceFileUrls.size()) {
            return true;
        }
        for (AttachmentFileBean fileBean : fileListAdapter.getData()) {
            if (!sourceFileUrls.contains(fileBean.getFile_path())) {
                return true;
            }
        }
        return false;
    }

    public void addContentChangeListener(IFormContentChangeListener contentChangeListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }


    /**
     * Each source picked in the dialog sets isAddPic after launching. This still comes before the
     * result, which only arrives later through onActivityResult or setPhoto.
     */
    private void showSelectTypeDialog() {
        selectCoverFragment = SelectFilePicDialogFragment.newIntance();
        selectCoverFragment.setOffLine(false);
        selectCoverFragment.setOnSelectedCover(new OnSelectFilePicTypeListener() {
            @Override
            public void onCamera() {
                checkCameraPermission();
                isAddPic = true;


            }

            @Override
            public void onAlbum() {
                ArrayList<String> photos = new ArrayList<>();
                String path = getContext().getExternalFilesDir(Environment.getDataDirectory()
                        .getAbsolutePath()).getAbsolutePath();
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(path)) {
                        photos.add(photoUrls.get(i));
                    }
                }

                // Request code 233 here is the one onActivityResult matches for album picks.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .maxSelectable(1)
                        .originalEnable(true)
                        .isCrop(false)
                        .forResult(233);
                isAddPic = true;

            }

            @Override
            public void onDimiss() {
                isAddPic = false;
            }

            @Override
            public void onOffline() {
                AlbumSimpleUISelectActivity.startActivity(activity, 2, false);
                isAddPic = true;
            }

            @Override
            public void onVideo() {// 视频
                checkPermission(1);
                isAddPic = true;
            }

            @Override
            public void onFile() { //文件
                checkPermission(2);
                isAddPic = true;
            }
        });

        // The context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();

        selectCoverFragment.show(appCompatActivity.getSupportFragmentManager(), "");
    }


    private void checkCameraPermission() {
        // Without camera permission, only the request is made, on API 23 and above; the camera
        // opens on a later pick once permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) { // 检查是否有相机权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
        } else {
            openCamera();
        }
    }

    public void openCamera() {
        StandardWaterCameraActivity.startActivity(activity, "", false, false);
    }
}
