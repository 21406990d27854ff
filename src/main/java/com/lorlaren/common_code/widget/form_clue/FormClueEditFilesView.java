/*
 * Lets a form field collect file attachments: the add button opens a file picker through the
 * hosting activity, the chosen path goes to a bound upload service, and upload events from the
 * EventBus update that file's row in the list. The view's generated id links these steps, serving
 * as the picker request key, as the tag sent to the service and as the filter for incoming upload
 * events. Construction registers with the EventBus and starts and binds the service, so
 * unregisterEventBus must be called when the view is finished with, to undo both. Submission and
 * the required check read fileBeans, while change detection compares the adapter's rows with the
 * paths captured by setData.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.FileSelectActivity;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.OnUploadEvent;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.service.UpLoadFileService;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormClueEditFilesView extends LinearLayout implements IFormSubmit {

    private static final int REQUEST_VIDEO_CODE = 564;

    private static final int REQUEST_FILE_CODE = 565;

    /**
     * Rows handed to the adapter by setElementData or setData; the delete handler removes from
     * this list by adapter position, so positions match only while it is the list the adapter
     * displays.
     */
    private List<AttachmentFileBean> fileBeans = new ArrayList<>();

    /**
     * Set only in onServiceConnected; onActivityResult dereferences it when a file has been
     * chosen.
     */
    private UpLoadFileService uploadFileService;

    private View ivMustInput;

    private TextView tvHint;

    private TextView tvTitle;

    private int fieldId;

    private boolean isMustInput = false;

    private EditClueFileAdapter fileListAdapter;

    private Activity activity;

    private String fieldType;

    private boolean readOnly;

    /**
     * Kept so unregisterEventBus can unbind the same connection that initService bound.
     */
    private UploadServiceConnection serviceConnection;

    /**
     * File paths of the attachments passed to setData, the baseline for isChanged; paths are
     * appended, so calling setData twice keeps paths from both lists.
     */
    private List<String> sourceFileUrls = new ArrayList<>();

    /**
     * Told the fieldType after a row is deleted and after an upload reports success.
     */
    private IFormContentChangeListener contentChangeListener;

    /**
     * Sets activity directly; the AttributeSet constructor finds it by unwrapping the context,
     * since initService() dereferences it.
     */
    public FormClueEditFilesView(Activity context) {
        super(context);
        this.activity = context;
        init(context, null);
    }

    public FormClueEditFilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context base = context;
        // Unwraps ContextWrapper layers, such as a themed wrapper, until the hosting Activity is
        // reached; if there is none, activity stays null.
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            this.activity = (Activity) base;
        }
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A fresh id for each instance keeps the picker request key and the upload tag distinct
        // when several file fields share one activity.
        this.setId(generateViewId());
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_clue_edit_files, this);
        tvTitle = view.findViewById(R.id.tv_title);
        ivMustInput = findViewById(R.id.iv_must_input);
        tvHint = this.findViewById(R.id.tv_hint);
        View addFile = view.findViewById(R.id.iv_form_clue_add_file);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setNestedScrollingEnabled(false);
        fileListAdapter = new EditClueFileAdapter(context);
        rvList.setAdapter(fileListAdapter);
        // Hands fileBeans to the adapter before any click or upload event can touch the list.
        setElementData();
        fileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; clicks on other child views in a row are
                // ignored.
                if (view.getId() == R.id.iv_file_upload_delete) {
                    // Removing by position edits fileBeans, so the next getSubmitValue no longer
                    // includes that file.
                    fileBeans.remove(position);
                    adapter.notifyDataSetChanged();
                    if (contentChangeListener != null) {
                        contentChangeListener.onChange(fieldType);
                    }
                }
            }
        });
        addFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A read-only field shows a toast instead of opening the picker; setCanEdit(false)
                // sets this flag.
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // Any type other than 1 opens the picker once permission is granted.
                checkPermission(2);
            }
        });
        initService();
    }

    public void setCanEdit(boolean isEnable) {
        readOnly = !isEnable;
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setPlaceHolder(String placeHolder) {
        this.tvHint.setHint(placeHolder);
    }

    private void setElementData() {
        fileListAdapter.setNewData(fileBeans);
    }

    private void checkPermission(int type) {
        // With write permission already granted, any type other than 1 opens the picker at once;
        // type 1 only performs the check.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (type != 1) {
                openFile();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = (getContext().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
            }
        }
    }

    private void openFile() {
        // Passes the view id as the request key so onActivityResult can recognise this view's
        // result among those the activity forwards.
        FileSelectActivity.startActivity(activity, this.getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code or without data are ignored.
        if (requestCode == this.getId() && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String filepath = bundle.getString("intent_file_path");
                // The view id is sent as a string tag so onUploadProgress can pick out this view's
                // events; the row itself first appears when a status-2 event arrives.
                uploadFileService.startUploadFile(filepath, this.getId() + "", null);
            }
        }
    }

    public void setMustInput(boolean isMustInput) {
        this.isMustInput = isMustInput;
        if (isMustInput) {
            ivMustInput.setVisibility(VISIBLE);
        } else {
            ivMustInput.setVisibility(GONE);
        }
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        // The bean is built before the empty check; with judgeNullValueFlag true and no files,
        // null is returned, and with the flag false an empty list is submitted.
        FormClueSubmitBean<List<AttachmentFileBean>> formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(this.fieldId);
        formClueSubmitBean.setField_type(fieldType);
        formClueSubmitBean.setValue(fileBeans);
        if (judgeNullValueFlag && (fileBeans == null || fileBeans.size() == 0)) {
            return null;
        }
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int id) {
        this.fieldId = id;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        // Only a required field whose list is non-null and empty fails; it shows the upload prompt
        // with the field title and returns true.
        if (isMustInput && fileBeans != null && fileBeans.size() <= 0) {
            ToastView.showAutoDismiss(getContext(), "请上传" + tvTitle.getText().toString());
            return true;
        }
        return false;
    }

    public void setData(List<AttachmentFileBean> list) {
        // The given list replaces fileBeans and is passed to the adapter; it must not be null,
        // since the loop below iterates it.
        this.fileBeans = list;
        fileListAdapter.setNewData(list);
        for (AttachmentFileBean attachmentFileBean : list) {
            sourceFileUrls.add(attachmentFileBean.getFile_path());
        }
    }

    public void unregisterEventBus() {
        // Undoes initService: leaves the EventBus, then unbinds and stops the upload service when
        // an activity was found.
        EventBus.getDefault().unregister(this);
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, UpLoadFileService.class);
            activity.unbindService(serviceConnection);
            activity.stopService(intent);
        }
    }

    private class UploadServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to the service's ILoadBinder to reach the running service
            // instance.
            UpLoadFileService.ILoadBinder loadBinder = (UpLoadFileService.ILoadBinder) iBinder;
            uploadFileService = loadBinder.getService();
            ClueFileServiceUpload fileServiceUpload = new ClueFileServiceUpload();
            // Turns on attachment saving and installs a callback whose methods are empty; progress
            // reaches this view through OnUploadEvent.
            uploadFileService.setAttachmentSave(true);
            uploadFileService.setIFileServiceUpload(fileServiceUpload);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    private void initService() {
        //注册事件
        EventBus.getDefault().register(this);
        // Because the service is started as well as bound, it keeps running after unbinding until
        // unregisterEventBus also stops it; activity must be non-null here.
        Intent intent = new Intent();
        intent.setClass(activity, UpLoadFileService.class);
        activity.startService(intent);
        serviceConnection = new UploadServiceConnection();
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Delivered on the main thread because it changes adapter data and refreshes the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(OnUploadEvent onUploadEvent) {
        AttachmentFileBean bean = onUploadEvent.getAttachmentFileBean();
        // Events whose viewId is empty or names another view are ignored; a non-numeric viewId
        // would make parseInt throw.
        if (!TextUtils.isEmpty(bean.getViewId()) && Integer.parseInt(bean.getViewId()) == this.getId()) {
            // Statuses 0 and 3 get the success text and notify the listener, and 4 gets the
            // failure text. Status 2 inserts the bean at the top if it is not already present
            // (contains uses the bean's equals) and shows its percentage, e.g. "正在上传 40%" for
            // progress 40. Any other status only triggers the refresh below.
            switch (bean.getCurrentStatus()) {
                case 0:
                case 3:
                    bean.setProgress(0);
                    bean.setProgressText("上传成功");
                    if (contentChangeListener != null) {
                        contentChangeListener.onChange(fieldType);
                    }
                    break;
                case 4:
                    bean.setProgress(0);
                    bean.setProgressText("上传失败");
                    break;
                case 2:
                    if (!fileListAdapter.getData().contains(bean)) {
                        fileListAdapter.getData().add(0, bean);
                    }
                    bean.setProgressText("正在上传 " + bean.getProgress() + "%");
                    break;
            }
            fileListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True when the row count differs from the setData baseline or any row's path is missing from
     * it. Example: baseline [a, b] with rows [a, c] has the same size, but c is absent, so true.
     * Duplicates are not counted, so rows [a, a] against [a, b] give false.
     */
    public boolean isChanged() {
        if (fileListAdapter.getData().size() != sourceFileUrls.size()) {
            return true;
        }
        for (AttachmentFileBean attachmentFileBean : fileListAdapter.getData()) {
            if (!sourceFileUrls.contains(attachmentFileBean.getFile_path())) {
                return true;
            }
        }
        return false;
    }

    public void addContentChangeListener(IFormContentChangeListener listener) {
        this.contentChangeListener = listener;
    }

    /**
     * Both methods are empty, so upload state is tracked only through OnUploadEvent.
     */
    public class ClueFileServiceUpload implements IFileServiceUpload {

        @Override
        public void onProgress(float progressBarListener) {

        }

        @Override
        public void onComplete(boolean success, String message) {

        }
    }

    /**
     * Progress and completion callback that UpLoadFileService accepts through
     * setIFileServiceUpload.
     */
    public interface IFileServiceUpload {

        void onProgress(float progressBarListener);

        void onComplete(boolean success, String message);
    }

    @Override
    public int getFieldId() {
        return this.fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }


}
