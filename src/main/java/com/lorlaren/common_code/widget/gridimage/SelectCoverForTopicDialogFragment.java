/*
 * Bottom-anchored dialog for picking a cover image from the gallery or the camera. Each source
 * first checks runtime permissions on Android M and later. When they are missing, it requests them
 * and retries from onRequestPermissionsResult if they are granted. onActivityResult receives the
 * camera photo or the picked image, resolves it to a file path, and starts ClipImageActivity for
 * cropping. The crop result's path is then reported to OnSelectCoverLisntener as success. A
 * missing file or an empty crop path is reported as failure. logoPath holds the current path
 * between these steps.
 */
package com.lorlaren.common_code.widget.gridimage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.pages.avatorselect.ClipImageActivity;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.CameraUtils;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnSelectCoverLisntener;
import com.lorlaren.common_code.utils.Constants;

import java.io.File;

public class SelectCoverForTopicDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Optional. Every call on it is guarded by a null check, so results are dropped silently when
     * none is set.
     */
    private OnSelectCoverLisntener lisntener;

    /**
     * Overwritten at each stage: the camera file, then the picked file, then the cropped image
     * path.
     */
    private String logoPath;


    public static SelectCoverForTopicDialogFragment newIntance() {
        return new SelectCoverForTopicDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window, so the keyboard stays hidden there while this
        // dialog is in use.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏键盘
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run on every resume: full width, content height and bottom gravity make the dialog sit
        // as a sheet at the bottom of the screen.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        // Inflated with no parent. The dialog's setContentView supplies the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_cover_topic, null);
        view.findViewById(R.id.tv_from_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_from_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(final View v) {
        final int mResId = v.getId();
        if (mResId == R.id.ll_container) {
            dismissAllowingStateLoss();
        } else if (mResId == R.id.tv_from_gallery) {
            // Below Android M, permissions are granted at install time, so the picker opens at
            // once.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                boolean hasWritePermission = ActivityUtil.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);//写入照片
                boolean hasReadPermission = ActivityUtil.hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);//读取照片
                if (hasWritePermission && hasReadPermission) {
                    getImageFromAlbum();
                } else {
                    // Both permissions are requested together. The result arrives under
                    // REQUEST_EXTERNAL_STORAGE_CODE with results in the same order: write first,
                    // read second.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                }
            } else {
                getImageFromAlbum();
            }
        } else if (mResId == R.id.tv_from_camera) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                boolean hasCameraPermission = ActivityUtil.hasPermission(getContext(), Manifest.permission.CAMERA);
                if (!hasCameraPermission) {
                    // Requested through the fragment, so the answer comes back to this fragment's
                    // onRequestPermissionsResult under REQUEST_CAMERA_CODE.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_CAMERA_CODE);
                } else {
                    getImageFromCamera();
                }
            } else {
                getImageFromCamera();
            }
        } else if (mResId == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo path is read from the static CameraUtils.photoPath. Cropping starts only if
        // that file exists. Otherwise failure is reported.
        if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            logoPath = CameraUtils.photoPath;
            if (new File(logoPath).exists()) {
                ClipImageActivity.startActivity(getActivity(), logoPath, Constants.CROP_RESULT_CODE);
            } else {
                if (lisntener != null) {
                    lisntener.onSelectedFailed();
                }
            }

        } else if (data != null && requestCode == Constants.REQUEST_CODE_PICK_IMAGE) {
            Uri uri = data.getData();
            logoPath = uri.getPath();
            if (logoPath != null && new File(logoPath).exists()) {
                ClipImageActivity.startActivity(getActivity(), logoPath, 36);
            } else {
                logoPath = getImageBinaryFromUri(uri);
                if (logoPath != null && new File(logoPath).exists()) {
                    ClipImageActivity.startActivity(getActivity(), logoPath, 36);
                } else {
                    if (lisntener != null) {
                        lisntener.onSelectedFailed();
                    }
                }
            }
        } else if (requestCode == Constants.CROP_RESULT_CODE && data != null) {
            // The loading dialog is shown before the crop path is checked, so it appears on both
            // the success and the failure branch.
            ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
            // The cropped file path comes back in the crop_image extra. A missing or empty extra
            // counts as failure.
            logoPath = data.getStringExtra("crop_image");
            if (!TextUtils.isEmpty(logoPath)) {
                if (lisntener != null) {
                    lisntener.onSelectedSuccess(logoPath);
                }
            } else {
                if (lisntener != null) {
                    lisntener.onSelectedFailed();
                }
            }
        }
    }

    public void setOnSelectedCover(OnSelectCoverLisntener lisntener) {
        this.lisntener = lisntener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as after an interrupted request, is ignored, so the index reads
        // below always have at least one element.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == Constants.REQUEST_CAMERA_CODE) {
            // Zero is PackageManager.PERMISSION_GRANTED. An empty grantResults array, as when the
            // request is cancelled, returns above without doing anything.
            if (grantResults[0] == 0) {
                getImageFromCamera();
            } else {
                // On denial, any loading dialog is closed and an explanatory alert is shown. Both
                // alert buttons do nothing beyond closing it.
                ProgressDialogUtil.dismissLoadingDialog();
                new AlertDialogUtil.AlertDialogBuilder().setTitle("打开相机失败").setContent("您未开通读写相机权限，请在设备的\"设置-应用管理-权限设置\"中允许打开相机")
                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {

                            }
                        });
            }
        } else if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            // Zero means granted, so the album opens if either of the two storage results is
            // granted. For example, write denied and read granted still opens the album.
            if (grantResults[0] == 0 || grantResults[1] == 0) {
                getImageFromAlbum();
            } else {
                ProgressDialogUtil.dismissLoadingDialog();
                new AlertDialogUtil.AlertDialogBuilder().setTitle("打开相册失败").setContent("您未开通存储权限，请在设备的\"设置-应用管理-权限设置\"中允许存储权限")
                        .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {

                            }
                        });
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Repeated show calls while the dialog is added, visible or being removed are ignored, so
        // the fragment is never added twice.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            super.show(manager, tag);
        }

    }

    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row. Any
     * exception is logged and null is returned, including a null cursor, a missing column or an
     * empty cursor (where getString throws after moveToFirst fails). onActivityResult treats null
     * as failure.
     */
    private String getImageBinaryFromUri(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            ContentResolver resolver = getActivity().getContentResolver();
            Cursor cursor = resolver.query(contentUri, proj, null, null, null);
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            JLog.e("select cover", e.toString());
        }
        return null;
    }


    /**
     * Opens the system picker for any image type. The choice returns to onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    protected void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        startActivityForResult(intent, Constants.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Launched through CameraUtils from the host activity. onActivityResult expects the photo
     * under CameraUtils.REQUEST_TAKE_PHOTO, with its path in CameraUtils.photoPath.
     */
    protected void getImageFromCamera() {
        CameraUtils.takePhoto(getActivity(), getContext().getPackageName(), null);
    }
}
