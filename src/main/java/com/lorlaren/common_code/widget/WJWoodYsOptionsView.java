/*
 * One editable or read-only row of an inspection checklist: a title, an index number, a "required"
 * marker, a pair of pass/no icons and photo grids. Data arrives through setData for an editable
 * item, setInspectData for inspect metadata and sample images, or setDataOnlyShow for a read-only
 * record. Taps on the two icons switch the local status code and write "1" or "2" into the bound
 * WoodYsAcceptanceOptionsBean. That bean is stored by setData, so setData must run before an
 * editable row is tapped. The host must forward onActivityResult and onRequestPermissionsResult so
 * photo results reach the grid and permission results reach the camera launch.
 */
package com.lorlaren.common_code.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.InspectBean;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsAcceptanceOptionsBean;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.gridimage.AddImageButtonWithSampleView;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;

public class WJWoodYsOptionsView extends LinearLayout implements View.OnClickListener {
    public static final int NO_PHOTO = 0;
    public static final int IS_DEMEO = 1;
    public static final int IS_PHOTO = 2;
    /**
     * Status codes returned by getStatus: STATUS_NULL until a choice is made, STATUS_YES after the
     * pass icon is tapped, STATUS_NO after the no icon is tapped.
     */
    public static final String STATUS_NULL = "0";
    public static final String STATUS_YES = "10";
    public static final String STATUS_NO = "20";
    public static final String STATUS_PASS = "100";
    /**
     * Request code for the camera permission request in checkPermission, matched again in
     * onRequestPermissionsResult.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 0x4E;

    private TextView tvTitle;
    private TextView tvPass;
    private ImageView ivPass;
    private TextView tvNo;
    private ImageView ivNo;
    private TextView tvNum;
    private ImageView ivItemMustCheck;
    private AddImageGridLastButtonWithRsId gvPhotos;
    private GridImageView gvPhotosOnlyShow;
    private AddImageButtonWithSampleView mAddImageWithSampleView;
    private WoodYsAcceptanceOptionsBean sourceData;
    private List<AttachListBean> sourceAttachList;
    /**
     * Mirror the two icons. onClick sets one and clears the other, so at most one is true after
     * any tap.
     */
    private boolean checkPass;
    private boolean checkNo;
    private View llMustInput;

    private String check_id;//验收节点检查项ID
    private String status;//验收节点检查项状态
    /**
     * Passed to the camera activity by openCamera and set through setCatalog.
     */
    private String catalog;

    /**
     * Set by setDataOnlyShow and never cleared, so once a row is read-only every later icon tap is
     * ignored.
     */
    private boolean isOnlyShow = false;

    private final int getPhotoType = 0;
    /**
     * setData increments this once for each attachment that has a non-empty origin image path,
     * adding to the value from earlier calls.
     */
    private int originImgSize = 0;

    public WJWoodYsOptionsView(Context context) {
        super(context);
        // Set before init so getStatus reports STATUS_NULL even if no data is ever bound.
        status = STATUS_NULL;
        init(context, null);
    }

    /**
     * 获取源数据
     */
    public WoodYsAcceptanceOptionsBean getSourceData() {
        return sourceData;
    }

    public WJWoodYsOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = STATUS_NULL;
        init(context, attrs);
    }

    public WJWoodYsOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        status = STATUS_NULL;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's children to the view itself, so
        // the findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_wj_wood_ys_options, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvNum = (TextView) findViewById(R.id.tv_num);

        ivPass = (ImageView) findViewById(R.id.iv_pass);
        ivItemMustCheck = (ImageView) findViewById(R.id.iv_item_must_check);
        ivNo = (ImageView) findViewById(R.id.iv_no);
        tvPass = (TextView) findViewById(R.id.tv_pass);
        tvNo = (TextView) findViewById(R.id.tv_no);
        gvPhotos = (AddImageGridLastButtonWithRsId) findViewById(R.id.gv_photos);
        gvPhotosOnlyShow = (GridImageView) findViewById(R.id.gv_photos_only_show);
        // The read-only grid uses a fixed 3 columns with a 60dp offset, and the editable grid is
        // capped at 10 images.
        gvPhotosOnlyShow.setAlways_column(3);
        gvPhotosOnlyShow.setOffset(DensityUtil.dp2px(context, 60));
        gvPhotos.setMaximage(10);
        mAddImageWithSampleView = (AddImageButtonWithSampleView) findViewById(R.id.add_image_with_demo);
        llMustInput = findViewById(R.id.ll_must_input);
        // Only the two icons listen for taps, so taps on their text labels do nothing.
        ivPass.setOnClickListener(this);
        ivNo.setOnClickListener(this);
    }

    /**
     * The title is left as it was when the name is empty. check_id becomes the numeric id as text,
     * and the required marker shows only when is_require is exactly 1.
     */
    public void setInspectData(InspectBean inspectData) {
        if (!TextUtils.isEmpty(inspectData.getName())) {
            tvTitle.setText(inspectData.getName());
        }
        check_id = inspectData.getId() + "";

        if (inspectData.getIs_require() == 1) {
            ivItemMustCheck.setVisibility(VISIBLE);
        } else {
            ivItemMustCheck.setVisibility(GONE);
        }
        // The same attachment list is kept locally and also handed to the sample-image view, which
        // renders the samples.
        sourceAttachList = inspectData.getAttach_list();
        mAddImageWithSampleView.setSourceData(inspectData.getAttach_list());
    }

    /**
     * 设置问题项数据
     *
     * @param acceptanceNode 问题项
     */
    public void setData(WoodYsAcceptanceOptionsBean acceptanceNode, int position) {
        checkPass = false;
        checkNo = false;
        status = STATUS_NULL;
        if (!TextUtils.isEmpty(acceptanceNode.getText())) {
            tvTitle.setText(acceptanceNode.getText());
        }
        tvNum.setVisibility(VISIBLE);
        tvNum.setText(acceptanceNode.getIdx());
        check_id = acceptanceNode.getIdx() + "";
        acceptanceNode.setState("-1");
        sourceData = acceptanceNode;
        sourceAttachList = acceptanceNode.getAttach_list();
        // A null attachment list becomes an empty list, so the counting loop below and later
        // readers never see null.
        if (sourceAttachList == null) {
            sourceAttachList = new ArrayList<>();
        }
        for (AttachListBean attachListBean : sourceAttachList) {
            // Example: attachments whose origins are a path "a", an empty path and null add 1 to
            // originImgSize.
            if (attachListBean.getOrigin_img() != null && !TextUtils.isEmpty(attachListBean.getOrigin_img().getFile_path())) {
                originImgSize++;
            }
        }
        ivNo.setImageResource(R.mipmap.ic_unselected);
        ivPass.setImageResource(R.mipmap.ic_unselected);
    }


    /**
     * 仅仅展示数据
     */
    public void setDataOnlyShow(WoodReportInfoBean.DataYsBean.ItemsBean itemsBean, int position) {
        isOnlyShow = true;
        ivPass.setVisibility(GONE);
        tvPass.setVisibility(GONE);
        if (!TextUtils.isEmpty(itemsBean.getText())) {
            tvTitle.setText(itemsBean.getText());
        }
        tvNum.setVisibility(VISIBLE);
        tvNum.setText(itemsBean.getIdx());
        if (itemsBean.getState() == 1) {
            ivNo.setImageResource(R.mipmap.ic_selected);
            tvNo.setText("是");
        } else if (itemsBean.getState() == 2) {
            ivNo.setImageResource(R.mipmap.ic_settlement_audio_failed);
            tvNo.setText("否");
        }

        gvPhotos.setVisibility(GONE);
        gvPhotosOnlyShow.setVisibility(VISIBLE);
        gvPhotosOnlyShow.setUrlList(itemsBean.getUrlList());
    }

    @Override
    public void onClick(View view) {
        // Example: tapping pass sets status to STATUS_YES, selects the pass icon, clears the no
        // icon and writes "1" to the bean. Tapping pass again keeps the status and rewrites "1". A
        // choice can only be switched, never cleared, by taps.
        int id = view.getId();
        if (id == R.id.iv_pass) {
            if (isOnlyShow) {
                return;
            }
            if (!checkPass) {
                status = STATUS_YES;
                ivPass.setImageResource(R.mipmap.ic_selected);
            }
            checkPass = true;
            sourceData.setState("1");
            ivNo.setImageResource(R.mipmap.ic_unselected);
            checkNo = false;
        } else if (id == R.id.iv_no) {
            if (isOnlyShow) {
                return;
            }
            if (!checkNo) {
                status = STATUS_NO;
                ivNo.setImageResource(R.mipmap.ic_selected);
            }
            checkNo = true;
            sourceData.setState("2");
            ivPass.setImageResource(R.mipmap.ic_unselected);
            checkPass = false;
        }
    }


    private void checkPermission() {
        // The camera opens at once only when both camera and write-storage permissions are held.
        // Otherwise, on API 23 and later, each missing group is requested under its own request
        // code, which requires the context to be an Activity. Below API 23 a missing permission
        // leads to no action.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().getPackageManager().checkPermission("android.permission.CAMERA", getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA},
                        READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
            if (getContext().getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        Constants.REQUEST_EXTERNAL_STORAGE_CODE);
            }
        }
    }


    /**
     * The host activity must call this. For each request code only grantResults[0] is read, so for
     * the storage request the write-storage answer alone decides. A grant opens the camera and a
     * refusal shows a toast asking the user to enable the permission in settings.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(getContext(), "请去设置打开相机权限");
            }
        } else if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastView.showAutoDismiss(getContext(), "请去设置打开存储权限");
            }
        }
    }


    /**
     * 打开相机
     */
    public void openCamera() {
        // The two boolean flags are passed to the camera activity unchanged.
        StandardWaterCameraActivity.startActivity(getContext(), catalog, true, false);
    }


    /**
     * 获取视图定义的title
     */
    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public String[] getPicsResId() {
        return gvPhotos.getPicsResId();
    }

    public void setPhoto(String path) {
        gvPhotos.setPhoto(path);
    }

    /**
     * The sample view receives both the photo path and the extended value.
     */
    public void setSamplePhotoPath(String path, String extended) {
        mAddImageWithSampleView.setPhoto(path, extended);
        checkRequirePhoto();
    }

    private void checkRequirePhoto() {
    }

    public void setPath(String srcPath, String watermarkPath) {
    }


    public String getCheck_id() {
        return check_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Recolors the title as a side effect before returning whether the required marker is visible.
     */
    public boolean getInputMust() {
        checkItemTitle();
        return ivItemMustCheck.getVisibility() == VISIBLE;
    }

    /**
     * True while either the editable grid or the sample view still reports uploads in progress.
     */
    public boolean isUploading() {
        return gvPhotos.getUpLoadings() > 0 || mAddImageWithSampleView.getUpLoadings() > 0;
    }

    public void setInspectPhoto(List<Integer> inspectPhotos) {
    }

    /**
     * Only the editable grid receives activity results. The sample view does not.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    private void checkItemTitle() {
        // Example: a required item still at STATUS_NULL gets the highlight color; once either icon
        // is tapped, or if the item is optional, the title gets the normal deep text color.
        if (ivItemMustCheck.getVisibility() == VISIBLE && STATUS_NULL.equals(status)) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_FE6012));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        }
    }

    public void setCatalog(String catelog) {
        this.catalog = catelog;

    }

    public void setAutoCleanPic(boolean b) {
        // The null checks guard calls made before init has assigned the view.
        if (mAddImageWithSampleView != null)
            mAddImageWithSampleView.setAutoCleanPic(b);
    }

    public void cleanLocalPic() {
        if (mAddImageWithSampleView != null)
            mAddImageWithSampleView.cleanLocalPic();
    }
}
