/*
 * Lets the user attach files to a form by taking a photo, picking album images or choosing a
 * document, then uploads each one and lists the uploaded results with a delete button. The pickers
 * are started on the hosting Activity, so that Activity must pass its results in. File results go
 * through onActivityResult, and camera photos go through setPhoto. Each upload success appends an
 * AttachmentFileBean to fileBeans, which is the list the adapter shows and the list getSubmitData
 * turns into request beans. isAddPic is set when the camera or album option is chosen, and a
 * result is only accepted while it is still set.
 */
package com.lorlaren.common_code.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.FileSelectActivity;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.callback.OnSelectFilePicTypeListener;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.service.UpLoadPhotoServiceWithRsId;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.gridimage.SelectFilePicDialogFragment;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class ESignAttachmentFilesView extends LinearLayout {
    /**
     * Request code passed to requestPermissions when asking for the CAMERA permission in
     * checkCameraPermission.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 0x4e;
    private TextView tvHint;
    private EditClueFileAdapter fileListAdapter;
    /**
     * Handed to the adapter in setElementData, so the adapter and this field share one list
     * object; changing this list and calling notifyDataSetChanged updates the display.
     */
    private List<AttachmentFileBean> fileBeans = new ArrayList<>();
    private TextView tvTitle;
    private View ivFormClueAddFile;
    private static final int REQUEST_VIDEO_CODE = 0x234;
    private static final int REQUEST_FILE_CODE = 0x235;
    private View ivMustInput;
    private boolean isMustInput;
    private List<String> sourceFileUrls = new ArrayList<>();
    private SelectFilePicDialogFragment selectCoverFragment;
    /**
     * True from choosing camera or album until that result is consumed or the dialog is dismissed;
     * album results and setPhoto are ignored while it is false, so each result is uploaded at most
     * once.
     */
    private boolean isAddPic;
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Used to start Matisse and the camera screen; it stays null when the AttributeSet constructor
     * gets a Context that is not an Activity.
     */
    private Activity activity;

    public ESignAttachmentFilesView(Activity context) {
        super(context);
        activity = context;
        init(context, null);
    }

    public ESignAttachmentFilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only an Activity context is kept; otherwise activity stays null for the album and camera
        // paths.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        init(context, attrs);
    }


    private void init(final Context context, AttributeSet attrs) {
        // The generated id is unique within the app and also serves as the request code for
        // FileSelectActivity, so each instance only picks up its own file results.
        setId(generateViewId());
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_clue_edit_files, this);
        tvTitle = view.findViewById(R.id.tv_title);
        ivMustInput = findViewById(R.id.iv_must_input);
        tvHint = findViewById(R.id.tv_hint);
        ivFormClueAddFile = view.findViewById(R.id.iv_form_clue_add_file);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(false);
        fileListAdapter = new EditClueFileAdapter(context);
        // Shows the per-row delete control whose clicks are handled below.
        fileListAdapter.setSupportDelete(true);
        rvList.setAdapter(fileListAdapter);
        setElementData();
        fileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vId = view.getId();
                if (vId == R.id.iv_file_upload_delete) {
                    // Removing by position from fileBeans works because the adapter data is this
                    // same list.
                    fileBeans.remove(position);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the view's context is an Activity; the cast fails otherwise.
                AttachmentFileUtil.setFileItemClick((Activity) getContext(), position, fileListAdapter.getData());
            }
        });
        ivFormClueAddFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTypeDialog();
            }
        });
    }


    public void setEtEnabled(boolean isEnabled) {
        // INVISIBLE hides the add button but keeps its space, so the title row keeps the same
        // layout.
        ivFormClueAddFile.setVisibility(isEnabled ? View.VISIBLE : View.INVISIBLE);

    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setPlaceHolder(String placeHolder) {
        tvHint.setHint(placeHolder);
    }


    private void setElementData() {
        fileListAdapter.setNewData(fileBeans);
    }

    /**
     * Video is turned off and the offline and video callbacks do nothing, so the user can choose
     * camera, album or file.
     */
    private void showSelectTypeDialog() {
        selectCoverFragment = SelectFilePicDialogFragment.newIntance();
        selectCoverFragment.setOffLine(false);
        selectCoverFragment.setVideoSupport(false);
        selectCoverFragment.setOnSelectedCover(new OnSelectFilePicTypeListener() {
            @Override
            public void onCamera() {
                checkCameraPermission();
                isAddPic = true;
            }

            @Override
            public void onOffline() {
            }

            @Override
            public void onFile() {
                // Any fromType other than 1 opens the file picker once the storage permission is
                // granted.
                checkPermission(2);

            }

            @Override
            public void onAlbum() {
                List<String> listDirs = new ArrayList<>();
                String cachepath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (!URLUtil.isNetworkUrl(photoUrls.get(i)) && !photoUrls.get(i).contains(cachepath)) {
                        listDirs.add(photoUrls.get(i));
                    }
                }

                // Image-only picker for up to 30 files, with originals allowed and no cropping;
                // request code 233 is the 0xe9 that onActivityResult matches.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Dracula)
                        .maxSelectable(30)
                        .originalEnable(true)
                        .isCrop(false)
                        .forResult(233);
                isAddPic = true;
            }

            @Override
            public void onVideo() {
            }

            @Override
            public void onDimiss() {
                isAddPic = false;
            }
        });

        // Needs an AppCompatActivity context to reach the support FragmentManager; any other
        // context throws ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        selectCoverFragment.show(activity.getSupportFragmentManager(), "");
    }

    private void checkPermission(int fromType) {

        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            if (fromType != 1) {
                openFile();
            }

        } else {
            // On API 23 and above, both storage permissions are requested under code 0x26 and the
            // picker is not opened in this call; below 23 nothing is done.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkCallPhonePermission = getContext().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext().getPackageName());
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 0x26);
                }
            }
        }
    }

    private void openFile() {
        // This view's id is the request code that onActivityResult compares with requestCode.
        FileSelectActivity.startActivity(activity, getId());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File results are recognised by the custom result code Constants.RESULT_SELECT_FILE plus
        // this view's id, and the path is read from the "intent_file_path" extra.
        if (resultCode == Constants.RESULT_SELECT_FILE && requestCode == getId()) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String path = bundle.getString("intent_file_path");
                    UpLoadFilToUpyun(path);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0xe9) {
            if (!isAddPic) {
                return;
            }
            isAddPic = false;
            List<String> selectPicPath = null;
            // Only the last branch fills selectPicPath, so only a plain album selection reaches
            // the upload loop below.
            if (Matisse.obtainCaptureVideoResult(data) != null) {
                //视频路径
                String videoPath = Matisse.obtainCaptureImageResult(data);
            } else if (Matisse.obtainCaptureImageResult(data) != null) {
                //图片路径（拍照获取的）
                String imagePath = Matisse.obtainCaptureImageResult(data);
            } else {
                String imageCropPath = Matisse.obtainCropResult(data);
                if (imageCropPath != null) {
                    String str = "\u88c1\u526a\u7684\u8def\u5f84\uff1a" + imageCropPath;
                    //截取后的图片
                    String imagePath = Matisse.obtainSelectPathResult(data).get(0);
                } else {
                    //图片或者视频路径(相册)
                    selectPicPath = Matisse.obtainSelectPathResult(data);
                }
            }

            // Each selected path is uploaded on its own, so three images mean three uploads and
            // three added rows when they succeed.
            if (selectPicPath != null && selectPicPath.size() > 0) {
                for (String filepath : selectPicPath) {
                    UpLoadFilToUpyun(filepath);
                }
            }
        }
    }

    /**
     * Entry point for a photo path from the camera screen; it only accepts the path while a camera
     * or album choice is pending.
     */
    public void setPhoto(String path) {
        if (!isAddPic) {
            return;
        }
        String filePath = path;
        isAddPic = false;
        UpLoadFilToUpyun(filePath);
    }

    /**
     * Returns the text after the last '/', for example "/sdcard/docs/a.pdf" gives "a.pdf"; a path
     * with no slash gives an empty name.
     */
    private String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            return "";
        }
    }

    /**
     * Shows a loading dialog and creates the upload service with a listener; both outcomes close
     * the dialog.
     */
    private void UpLoadFilToUpyun(final String filePath) {
        ProgressDialogUtil.showLoadingDialog((Activity) getContext(), R.string.uploading);
        UpLoadPhotoServiceWithRsId upLoadPhotoService = new UpLoadPhotoServiceWithRsId(getContext(), filePath, new UpLoadPhotoServiceWithRsId.UploadListener() {
            @Override
            public void onProRate(int percent) {

            }

            @Override
            public void onComplete(UploadPhotoBean bean) {
                ProgressDialogUtil.dismissLoadingDialog();
                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                // The displayed name comes from the local path, while the path, mime type and id
                // come from the upload response.
                attachmentFileBean.setFile_name(getFileName(filePath));
                attachmentFileBean.setFile_path(bean.getFile_path());
                attachmentFileBean.setMime_type(bean.getMime_type());
                attachmentFileBean.setFile_id(bean.getFile_id());
                fileBeans.add(attachmentFileBean);
                fileListAdapter.notifyDataSetChanged();
                ToastView.showAutoDismiss(getContext(), "上传成功");
            }

            @Override
            public void onFail(String des) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(getContext(), "上传失败" + des);
            }
        });
    }


    /**
     * Maps each attached file to a ResIdsBean: file_id goes to res_ids, and file_path goes to
     * down_load_url. With no files it returns an empty list.
     */
    public List<ContractContentSaveParam.ResIdsBean> getSubmitData() {
        List<ContractContentSaveParam.ResIdsBean> filesBean = new ArrayList<>();
        for (int i = 0; i < fileBeans.size(); i++) {
            ContractContentSaveParam.ResIdsBean bean = new ContractContentSaveParam.ResIdsBean();
            bean.setRes_ids(fileBeans.get(i).getFile_id());
            bean.setFile_name(fileBeans.get(i).getFile_name());
            bean.setDown_load_url(fileBeans.get(i).getFile_path());
            filesBean.add(bean);
        }
        return filesBean;
    }

    /**
     * Only shows or hides the required marker; nothing here checks that files were added.
     */
    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        if (isMustInput) {
            ivMustInput.setVisibility(VISIBLE);
        } else {
            ivMustInput.setVisibility(GONE);
        }
    }

    /**
     * Keeps the caller's list object itself, so later uploads and deletes also change that list.
     */
    public void setData(List<AttachmentFileBean> attachFiles) {
        fileBeans = attachFiles;
        fileListAdapter.setNewData(attachFiles);
        // Each call appends to sourceFileUrls without clearing it first.
        for (AttachmentFileBean bean : attachFiles) {
            sourceFileUrls.add(bean.getFile_path());
        }
    }

    /**
     * Opens the camera right away when CAMERA is already granted; otherwise it requests the
     * permission on API 23 and above, and does nothing below that.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
        }
    }


    public void openCamera() {
        StandardWaterCameraActivity.startActivity(activity, "", false, false);
    }

    public void setEsign(boolean haveEsign) {
    }
}
