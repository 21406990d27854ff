/*
 * Shows one named photo group: a title, a grid of server photos or an empty placeholder, and an
 * upload icon that opens a chooser for camera, album or an offline picker. The owner must call
 * setFragment before any upload, because the album, camera and offline paths all launch through
 * that fragment. The owner also forwards activity results and delete events here, which keeps the
 * grid and placeholder in step. setCanUpImg switches the upload icon and grid deletion together.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raltetor.base.common.utils.CameraUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.DecorationFileBean;
import com.lorlaren.common_code.callback.DeletePhotoEvent;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.widget.AddImageGrid;
import com.lorlaren.common_code.widget.gridimage.SelectDialogFragment;

public class ProjectInfoPicView extends LinearLayout {

    private TextView tv_item_name, tv_second_title;
    private ImageView iv_upload_photo;
    private View view_divider, emptyView;
    private AddImageGrid gv_photos;
    private OnUpClickListener onUpClickListener;
    private int groupType;
    private SelectDialogFragment selectCoverFragment;

    private DecorationFileBean.PhotoBean photoBean;
    private Fragment fragment;

    public ProjectInfoPicView(Context context) {
        super(context);
        init(context, null);
    }

    public ProjectInfoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProjectInfoPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the layout with this view as parent, so its contents become children of this
        // LinearLayout. The findViewById calls below then search those children.
        LayoutInflater.from(context).inflate(R.layout.layout_project_info_pic, this);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        iv_upload_photo = (ImageView) findViewById(R.id.iv_upload_photo);
        view_divider = findViewById(R.id.view_divider);
        gv_photos = (AddImageGrid) findViewById(R.id.gv_photos);
        tv_second_title = (TextView) findViewById(R.id.tv_second_title);
        emptyView = findViewById(R.id.empty_view);
        gv_photos.setCamera(false);
        iv_upload_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
    }

    /**
     * Builds a new dialog on each tap. The view's context must be an AppCompatActivity, or the
     * cast before show fails.
     */
    private void showSelectDialog() {
        selectCoverFragment = SelectDialogFragment.newIntance();
        selectCoverFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
            @Override
            public void onCamera() {
                // The camera path goes through the permission check first; the album and offline
                // paths do not.
                checkPermission();
            }

            @Override
            public void onAlbum() {
                gv_photos.takePhoto(fragment);
            }

            @Override
            public void onOffline() {
                // Launches the offline picker through the owning fragment with request code 2.
                AlbumSimpleUISelectActivity.startActivity(fragment, 2);
            }

            @Override
            public void onDimiss() {

            }
        });
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        selectCoverFragment.show(appCompatActivity.getSupportFragmentManager(), "");
    }

    /**
     * Opens the camera at once if CAMERA is granted. Otherwise, on API 23 or higher, it requests
     * the permission through the activity with request code 78; below 23 it does nothing.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA}, 78);
            }
        }
    }

    public void openCamera() {
        // Launches the camera through the owning fragment, passing the app's package name.
        CameraUtils.takePhotoFragment(fragment, (Activity) getContext(), getContext().getApplicationContext().getPackageName(), null);
    }
    /**
     * The fragment passes its site id as engineerId. The grid receives the ids and the group type
     * before any photos are loaded into it.
     */
    public void setData(final DecorationFileBean.PhotoBean photoBean, String engineerId, String csr_customer_id) {
        this.photoBean = photoBean;
        tv_item_name.setText(photoBean.getName());
        gv_photos.setEngineerId(engineerId);
        gv_photos.setCsrCustomerId(csr_customer_id);
        gv_photos.setGroupType(photoBean.getType());
        // Only a non-null, non-empty list fills the grid. Otherwise the placeholder shows a
        // subtitle made of a fixed prefix and the group name.
        if (photoBean.getList() != null && photoBean.getList().size() > 0) {
            gv_photos.setNetPhotoData(photoBean.getList());
            emptyView.setVisibility(GONE);
        } else {
            emptyView.setVisibility(VISIBLE);
            tv_second_title.setText("暂无" + photoBean.getName());
        }
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The grid receives the result together with this group's type. The cap is then lifted to
        // Integer.MAX_VALUE, replacing the 9 set by the fragment.
        gv_photos.setActivityResult(requestCode, resultCode, data, photoBean.getType());
        gv_photos.setMaxImageNum(Integer.MAX_VALUE);
        // Rechecks the photo count so the placeholder matches the grid after the result is
        // handled.
        if (gv_photos.getPicSize() == 0) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * One flag drives both photo deletion in the grid and the upload icon's visibility.
     */
    public void setCanUpImg(boolean isCanUpImg) {
        gv_photos.setIsDelete(isCanUpImg);
        if (isCanUpImg) {
            iv_upload_photo.setVisibility(VISIBLE);
        } else {
            iv_upload_photo.setVisibility(GONE);
        }
    }

    public interface OnUpClickListener {
        void upClick(DecorationFileBean.PhotoBean model);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setMaxImageNum(int max_num) {
        gv_photos.setMaxImageNum(max_num);
    }

    public void setOnUpClickListener(OnUpClickListener onUpClickListener) {
        this.onUpClickListener = onUpClickListener;
    }

    /**
     * Deletes by id, then shows the placeholder with its subtitle reset if the grid is now empty,
     * and hides it otherwise.
     */
    public void onPhotoDelete(DeletePhotoEvent event) {
        gv_photos.deletePic(event.getId());
        if (gv_photos.getPicSize() == 0) {
            emptyView.setVisibility(VISIBLE);
            tv_second_title.setText("暂无" + photoBean.getName());
        } else {
            emptyView.setVisibility(GONE);
        }
    }
}
