/*
 * Renders one inspection item as a row with a title, an optional 1-based number, a required
 * marker, pass and fail toggle icons, and a photo area whose form follows the item's photo type: 0
 * hides photos, 3 uses the sample-image view, and any other value uses the watermark grid, with 2
 * also making photos mandatory. setInspectData or setData loads the item and its photo type,
 * setDataSignData then restores a saved selection, and onClick toggles the selection afterwards;
 * all of them share the status string and the same visibility rules. Photos come through
 * showSelectDialog from the gallery picker, the offline album or the watermark camera. The host
 * must pass results back through onActivityResult, onRequestPermissionsResult, setPath and
 * setSamplePhotoPath, because a view does not receive them itself. Submission code reads
 * getStatus, getAttachList, needUploadPhoto, isUploading and ischanged.
 */
package com.lorlaren.common_code.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSimpleUISelectActivity;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.InspectBean;
import com.lorlaren.common_code.bean.SubmitAttachBean;
import com.lorlaren.common_code.bean.SubmitInspctBean;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.pages.watermark.StandardWaterCameraActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.gridimage.AddImageButtonWithSampleView;
import com.lorlaren.common_code.widget.gridimage.AddWaterMarkImageGridView;
import com.lorlaren.common_code.widget.gridimage.SelectDialogFragment;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 工序
 */
public class WJCheckItemView extends LinearLayout implements View.OnClickListener{

    /**
     * Status codes are kept as strings so getStatus can return them directly; "100" is a locked
     * approved state that setData renders with disabled icons, and ischanged compares these
     * strings against String.valueOf of the node's integer status.
     */
    public static final String STATUS_PASS = "100";
    /**
     * Pass selected; onClick sets it when the pass icon is turned on.
     */
    public static final String STATUS_YES = "10";
    /**
     * Fail selected; onClick sets it when the fail icon is turned on.
     */
    public static final String STATUS_NO = "20";
    /**
     * Nothing selected, which is the initial value and the state after a toggle is turned off;
     * several checks skip photo validation while status equals this.
     */
    public static final String STATUS_NULL = "0";
    /**
     * Request code for the camera permission prompt in checkPermission, matched again in
     * onRequestPermissionsResult.
     */
    public static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 0x4E;

    //验收拍照类型 0 无需拍照，2 必须拍照
    public static final int NO_PHOTO = 0;
    /**
     * Photos are mandatory: the must-input hint is shown and the grid stays visible even when it
     * is empty. The sample-image mode is the literal 3, and every value other than 0, 2 and 3
     * takes the optional-photo branches.
     */
    public static final int IS_PHOTO = 2;
    public static final int IS_DEMEO = 1;


    /**
     * Photo source set by setInspectPhoto; 2 makes showSelectDialog open the gallery picker
     * directly, and any other value is handed to the selection dialog as its group type.
     * setGetPhotoType does not write this field.
     */
    private int getPhotoType = 0; //获取图片类型

    private TextView tvTitle;
    private TextView tvNum;
    private ImageView ivPass;
    private ImageView ivNo;
    private AddWaterMarkImageGridView mAigb;
    private View tvTakePhoto;
    private AddImageButtonWithSampleView mAddImageWithSampleView;
    private View llMustInput;
    /**
     * Attachment definitions from the last setInspectData or setData call; onClick feeds them to
     * the sample view, showDialogFragment searches their demo images, and ischanged compares
     * counts against them.
     */
    private List<AttachListBean> sourceAttachList;
    private ImageView ivItemMustCheck;
    /**
     * Set by setCatalog and passed to the watermark camera in openCamera; it stays null until
     * setCatalog runs.
     */
    private String catalog;

    private String check_id;
    /**
     * Current selection; always one of the STATUS_ strings, starting at STATUS_NULL.
     */
    private String status = STATUS_NULL;
    /**
     * Toggle flags for the two icons; onClick reads them to decide between selecting and clearing,
     * and after any click at most one of them is true.
     */
    private boolean checkPass;
    private boolean checkNo;
    /**
     * Assigned only in setData; ischanged dereferences it, so setData must run before ischanged is
     * called.
     */
    private AcceptanceNode sourceData;
    /**
     * Count of attachments with a non-empty original image path, compared in ischanged against the
     * sample view's submit list; only setData increments it and nothing resets it.
     */
    private int originImgSize = 0;
    /**
     * Copied from the loaded item; every visibility branch and getter switches on it, so it must
     * be set before setDataSignData or any click.
     */
    private int photoType;

    /**
     * All three constructors delegate to init, so the layout exists whether the view is created in
     * code or inflated from XML.
     */
    public WJCheckItemView(Context context) {
        super(context);
        init(context, null);
    }

    public WJCheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the row layout into this LinearLayout, binds the child views, and routes the pass,
     * fail and take-photo clicks to onClick.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_wj_check_item, this);

        tvTitle = findViewById(R.id.tv_title);
        tvNum = findViewById(R.id.tv_num);
        ivPass = findViewById(R.id.iv_pass);
        ivItemMustCheck = findViewById(R.id.iv_item_must_check);
        ivNo = findViewById(R.id.iv_no);
        mAigb = findViewById(R.id.aigb);
        mAddImageWithSampleView = findViewById(R.id.add_image_with_demo);
        llMustInput = findViewById(R.id.ll_must_input);
        tvTakePhoto = findViewById(R.id.tv_take_photo);

        ivPass.setOnClickListener(this);
        ivNo.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);

        mAigb.setDeletePhotoListener(new AddWaterMarkImageGridView.DeletePhotoListener() {
            @Override
            public void deletePhoto(String path, String water_path) {
                // When the grid's source list holds exactly one picture at the time of the delete
                // callback and photos are not mandatory, the grid is collapsed so the row falls
                // back to its take-photo button.
                if (mAigb.getSrcPicsList().size() == 1&&photoType!=IS_PHOTO) {
                    mAigb.setVisibility(GONE);
                    // View.GONE is 8 and NO_PHOTO is 0, so the condition is false and the
                    // take-photo button becomes VISIBLE in place of the grid.
                    tvTakePhoto.setVisibility(GONE ==NO_PHOTO?GONE:VISIBLE);
                }
            }
        });

    }
    /**
     * Loads an item definition without a saved status: title only when non-empty, id, required
     * marker, sample-image attachments and photo type. setDataSignData relies on the photoType set
     * here, so this call comes first.
     */
    public  void setInspectData(InspectBean inspectData){

        if(!TextUtils.isEmpty(inspectData.getName())) {
            tvTitle.setText(inspectData.getName() );
        }

        // The numeric id is turned into a string, e.g. 15 becomes "15", which getCheck_id returns
        // for submission.
        check_id = inspectData.getId()+"";

        if (inspectData.getIs_require() == 1) {
            ivItemMustCheck.setVisibility(VISIBLE);
        } else {
            ivItemMustCheck.setVisibility(GONE);
        }
        sourceAttachList=inspectData.getAttach_list();
        mAddImageWithSampleView.setSourceData(inspectData.getAttach_list());
        photoType = inspectData.getPhoto_type();

    }

    /**
     * Restores a saved selection onto an item already loaded by setInspectData. "10" and "20" set
     * the status, icons and photo area and load saved attachments; "0" and "100" change neither
     * status nor views, only the two flags, which are cleared first.
     */
    public void setDataSignData(SubmitInspctBean inspctBean){
        checkPass = false;
        checkNo = false;
        switch (inspctBean.getStatus()) {
            case "0":
                break;
            case "10":
                checkPass = true;
                status = STATUS_YES;
                ivPass.setImageResource(R.mipmap.icon_pass_check);
                ivNo.setImageResource(R.mipmap.icon_no_uncheck);
                // The sample view is shown one second later through a Handler bound to the calling
                // thread's Looper, so this must be called on a thread that has one, such as the
                // main thread.
                if (photoType == 3) {//带示例图
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAddImageWithSampleView.setVisibility(VISIBLE);
                        }
                    },1000);
                } else if (photoType == NO_PHOTO) {//不验
                    tvTakePhoto.setVisibility(GONE);
                    mAigb.setVisibility(GONE);
                    mAddImageWithSampleView.setVisibility(GONE);
                } else {//验
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }
                    // 有附件或者必须拍照时显示图片列表
                    if ((inspctBean.getAttach_list() != null && inspctBean.getAttach_list().size() > 0) || photoType == IS_PHOTO) {
                        mAigb.setVisibility(VISIBLE);
                        tvTakePhoto.setVisibility(GONE);
                    } else {
                        mAigb.setVisibility(GONE);
                        tvTakePhoto.setVisibility(VISIBLE);
                    }

                }

                // Saved attachments go to the sample view in mode 3 and to the watermark grid in
                // every other mode, including mode 0 where the grid stays hidden.
                if(inspctBean.getAttach_list() != null && inspctBean.getAttach_list().size() > 0 ){
                    // 设置图片
                    if(photoType == 3){
                        mAddImageWithSampleView.setSubmitAttachData(inspctBean);
                    }else {
                        mAigb.setSubmitAttachData(inspctBean);
                    }
                }

                break;
            // Mirrors the pass branch with fail icons and without the delayed display of the
            // sample view.
            case "20":
                status = STATUS_NO;
                checkNo = true;
                ivNo.setImageResource(R.mipmap.icon_no_check);
                ivPass.setImageResource(R.mipmap.icon_pass_uncheck);
                if (photoType == 3) { // 带示例图
                    mAddImageWithSampleView.setVisibility(VISIBLE);
                } else if (photoType == NO_PHOTO) {
                    tvTakePhoto.setVisibility(GONE);
                    mAigb.setVisibility(GONE);
                    mAddImageWithSampleView.setVisibility(GONE);
                } else {
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }
                    if (inspctBean.getAttach_list() != null && inspctBean.getAttach_list().size() > 0 || photoType == IS_PHOTO) {
                        mAigb.setVisibility(VISIBLE);
                        tvTakePhoto.setVisibility(GONE);
                    } else {
                        mAigb.setVisibility(GONE);
                        tvTakePhoto.setVisibility(VISIBLE);
                    }
                }

                if(inspctBean.getAttach_list() != null && inspctBean.getAttach_list().size() > 0 ) {
                    // 设置图片
                    if(photoType == 3){
                        mAddImageWithSampleView.setSubmitAttachData(inspctBean);
                    }else {
                        mAigb.setSubmitAttachData(inspctBean);
                    }

                }

                break;
            case "100":
                break;
        }

    }

    /**
     * Loads an item with its server status, where the integer status 100, 20 or 10 maps to
     * STATUS_PASS, STATUS_NO or STATUS_YES; any other status leaves status and icons untouched.
     * The row number is 1-based, so position 0 shows "1".
     */
    public void setData(com.lorlaren.common_code.bean.AcceptanceNode acceptanceNode, int position) {
        checkPass = false;
        checkNo = false;
        if(!TextUtils.isEmpty(acceptanceNode.getName())) {
            tvTitle.setText(acceptanceNode.getName() );
        }

        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText((position + 1)+"");

        check_id = acceptanceNode.getId()+"";
        if (acceptanceNode.getIs_require()  == 1) {
            ivItemMustCheck.setVisibility(VISIBLE);
        } else {
            ivItemMustCheck.setVisibility(GONE);
        }

        sourceData = acceptanceNode;
        sourceAttachList = acceptanceNode.getAttach_list();
        // A missing list is replaced by an empty one so the size() calls below and in ischanged
        // work.
        if (sourceAttachList == null)
            sourceAttachList = new ArrayList<>();
        // For example, three attachments of which two have an original image with a non-empty path
        // add 2 to originImgSize.
        for(AttachListBean bean : sourceAttachList){
            if(bean.getOrigin_img() != null && !TextUtils.isEmpty(bean.getOrigin_img().getFile_path())){
                originImgSize ++;
            }
        }
        photoType = acceptanceNode.getPhoto_type();
        // Sample-image mode: a status of 100 locks the row by disabling both icons, hiding the
        // fail icon and forbidding deletion, while 20 and 10 only set the icons.
        if (photoType == 3) { //带示例图
            if (acceptanceNode.getStatus() == 100) {
                checkPass = true;
                status = STATUS_PASS;
                ivPass.setImageResource(R.mipmap.ic_node_check_green);

                ivNo.setVisibility(View.INVISIBLE);
                ivNo.setEnabled(false);
                ivNo.setImageResource(R.mipmap.ic_node_check_red);
                ivPass.setEnabled(false);
                tvTakePhoto.setVisibility(View.GONE);
                mAddImageWithSampleView.setCanDelete(false);
            } else if (acceptanceNode.getStatus() == 20) {
                checkNo = true;
                status = STATUS_NO;
                ivNo.setImageResource(R.mipmap.icon_no_check);
                ivPass.setImageResource(R.mipmap.icon_pass_uncheck);

            } else if (acceptanceNode.getStatus() == 10) {
                checkPass = true;
                status = STATUS_YES;
                ivNo.setImageResource(R.mipmap.icon_no_uncheck);
                ivPass.setImageResource(R.mipmap.icon_pass_check);
            }
            // Existing attachments are loaded into the sample view, and for an approved node its
            // upload and take-photo actions are switched off as well.
            if(acceptanceNode.getAttach_list() != null && acceptanceNode.getAttach_list().size() > 0 ){
                mAddImageWithSampleView.setSourceData(acceptanceNode.getAttach_list());
                if (acceptanceNode.getStatus() == 100) {
                    mAddImageWithSampleView.setHideUploadPhoto(true);
                    mAddImageWithSampleView.setCanTakePhoto(false);
                }
            }
            // For any other status, such as 0, the sample view keeps its current visibility.
            if (acceptanceNode.getStatus() == 10 || acceptanceNode.getStatus() == 20 || acceptanceNode.getStatus() == 100) {
                mAddImageWithSampleView.setVisibility(View.VISIBLE);
            }
        }else if (photoType == NO_PHOTO) {//不验
            if (acceptanceNode.getStatus() == 100) {
                checkPass = true;
                status = STATUS_PASS;
                ivPass.setImageResource(R.mipmap.ic_node_check_green);

                ivNo.setVisibility(View.INVISIBLE);
                ivNo.setEnabled(false);
                ivNo.setImageResource(R.mipmap.ic_node_check_red);
                ivPass.setEnabled(false);
                // For a passed node the grid's limit is set to the number of existing attachments,
                // so nothing more can be added. A missing attachment list counts as empty.
                mAigb.setMaximage(sourceAttachList.size());
                tvTakePhoto.setVisibility(View.GONE);
                mAigb.setCanDelete(false);
            } else if (acceptanceNode.getStatus() == 20) {
                checkNo = true;
                status = STATUS_NO;
                ivNo.setImageResource(R.mipmap.icon_no_check);
                ivPass.setImageResource(R.mipmap.icon_pass_uncheck);
                tvTakePhoto.setVisibility(View.GONE);

            } else if (acceptanceNode.getStatus() == 10) {
                checkPass = true;
                status = STATUS_YES;
                ivNo.setImageResource(R.mipmap.icon_no_uncheck);
                ivPass.setImageResource(R.mipmap.icon_pass_check);
                tvTakePhoto.setVisibility(View.GONE);

            }

            mAddImageWithSampleView.setVisibility(GONE);
            mAigb.setVisibility(GONE);



        } else { //验
            // Optional or mandatory photo mode; an approved node is locked like the other modes,
            // with the grid limited to its existing pictures and deletion disabled.
            if (acceptanceNode.getStatus() == 100) {
                checkPass = true;
                status = STATUS_PASS;
                ivPass.setImageResource(R.mipmap.ic_node_check_green);

                ivNo.setVisibility(View.INVISIBLE);
                ivNo.setEnabled(false);
                ivNo.setImageResource(R.mipmap.ic_node_check_red);
                ivPass.setEnabled(false);
                mAigb.setMaximage(sourceAttachList.size());
                mAigb.setCanDelete(false);
                tvTakePhoto.setVisibility(View.GONE);
            } else if (acceptanceNode.getStatus() == 20) {

                checkNo = true;
                status = STATUS_NO;
                ivNo.setImageResource(R.mipmap.icon_no_check);
                ivPass.setImageResource(R.mipmap.icon_pass_uncheck);

                // 可拍照 ，并且有照片
                if ((acceptanceNode.getAttach_list() != null && acceptanceNode.getAttach_list().size() > 0) || photoType == IS_PHOTO) {
                    mAigb.setVisibility(VISIBLE);
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }
                    tvTakePhoto.setVisibility(GONE);

                } else {
                    mAigb.setVisibility(GONE);
                    tvTakePhoto.setVisibility(VISIBLE);

                }

            } else if (acceptanceNode.getStatus() == 10) {
                checkPass = true;
                status = STATUS_YES;

                ivNo.setImageResource(R.mipmap.icon_no_uncheck);
                ivPass.setImageResource(R.mipmap.icon_pass_check);
                // The button is hidden first and may be shown again below when there are no
                // attachments and photos are optional.
                tvTakePhoto.setVisibility(GONE);


                if ((acceptanceNode.getAttach_list() != null && acceptanceNode.getAttach_list().size() > 0) || photoType == IS_PHOTO) {
                    mAigb.setVisibility(VISIBLE);
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }
                    tvTakePhoto.setVisibility(GONE);

                } else {
                    mAigb.setVisibility(GONE);
                    tvTakePhoto.setVisibility(VISIBLE);

                }


            }
            // Runs after the status branches, so any existing attachments force the grid visible
            // and are loaded into it for every status, including 100 and 0.
            if (acceptanceNode.getAttach_list() != null && acceptanceNode.getAttach_list().size() > 0) {
                mAigb.setVisibility(VISIBLE);
                if (photoType == IS_PHOTO) {
                    llMustInput.setVisibility(VISIBLE);
                } else {
                    llMustInput.setVisibility(GONE);
                }
                mAigb.setAcceptanceDatas(acceptanceNode.getAttach_list());
            }
        }


    }


    /**
     * Pass and fail act as mutually exclusive toggles. Tapping an unselected icon selects it and
     * opens the photo area for the mode; tapping a selected one clears status to "0" and hides
     * every photo view. Trace: tap pass gives "10"; tap fail next gives "20" with pass cleared;
     * tap fail again gives "0".
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pass) {
            if (!checkPass) {
                status = STATUS_YES;
                ivPass.setImageResource(R.mipmap.icon_pass_check);

                // In sample-image mode the sample view is reloaded from sourceAttachList each time
                // a selection is made.
                if (photoType == 3) {
                    mAddImageWithSampleView.setVisibility(VISIBLE);
                    mAddImageWithSampleView.setSourceData(sourceAttachList);
                } else if (photoType == NO_PHOTO) {
                    tvTakePhoto.setVisibility(GONE);
                    mAigb.setVisibility(GONE);
                    mAddImageWithSampleView.setVisibility(GONE);
                }else {
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }
                    // The grid's current pictures are checked rather than the loaded data, so
                    // photos added before a deselect keep the grid visible when the item is
                    // selected again.
                    if ((mAigb.getSrcPicsList() != null && mAigb.getSrcPicsList().size() > 0) || photoType == IS_PHOTO) {
                        mAigb.setVisibility(VISIBLE);
                        tvTakePhoto.setVisibility(GONE);
                    } else {
                        mAigb.setVisibility(GONE);
                        tvTakePhoto.setVisibility(VISIBLE);
                    }
                }

                // Status is no longer "0" here, so a required item's title returns to the normal
                // text color.
                checkItemTitle();
            } else {
                status = STATUS_NULL;
                ivPass.setImageResource(R.mipmap.icon_pass_uncheck);
                mAigb.setVisibility(GONE);
                tvTakePhoto.setVisibility(GONE);
                mAddImageWithSampleView.setVisibility(GONE);
                llMustInput.setVisibility(GONE);
            }
            // The flag is flipped after the branch because the branch reads the old value; the
            // other icon is always cleared.
            checkPass = !checkPass;
            ivNo.setImageResource(R.mipmap.icon_no_uncheck);
            checkNo = false;

        } else if (id == R.id.iv_no) {
            if (!checkNo) {
                status = STATUS_NO;
                ivNo.setImageResource(R.mipmap.icon_no_check);
                if (photoType == 3) {
                    mAddImageWithSampleView.setVisibility(VISIBLE);
                    mAddImageWithSampleView.setSourceData(sourceAttachList);
                } else if (photoType == NO_PHOTO) {
                    tvTakePhoto.setVisibility(GONE);
                    mAigb.setVisibility(GONE);
                    mAddImageWithSampleView.setVisibility(GONE);
                }else {
                    if (photoType == IS_PHOTO) {
                        llMustInput.setVisibility(VISIBLE);
                    } else {
                        llMustInput.setVisibility(GONE);
                    }

                    if ((mAigb.getSrcPicsList() != null && mAigb.getSrcPicsList().size() > 0) || photoType == IS_PHOTO) {
                        mAigb.setVisibility(VISIBLE);
                        tvTakePhoto.setVisibility(GONE);
                    } else {
                        mAigb.setVisibility(GONE);
                        tvTakePhoto.setVisibility(VISIBLE);
                    }
                }

                checkItemTitle();
            } else {
                status = STATUS_NULL;
                ivNo.setImageResource(R.mipmap.icon_no_uncheck);
                mAigb.setVisibility(GONE);
                tvTakePhoto.setVisibility(GONE);
                mAddImageWithSampleView.setVisibility(GONE);
                llMustInput.setVisibility(GONE);
            }
            checkNo = !checkNo;
            ivPass.setImageResource(R.mipmap.icon_pass_uncheck);
            checkPass = false;
        } else if (id == R.id.tv_take_photo) {
            showSelectDialog();
        }
    }

    /**
     * Opens the photo source chooser. The context is cast to Activity and, for the dialog, to
     * AppCompatActivity, so the view must be hosted by such an activity.
     */
    private void showSelectDialog() {
        if (getPhotoType == 2) {//图库
            List<String> waterPhotos = new ArrayList<>();
            String waterMarkSrcImgPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
            List<String> srcPath = mAigb.getWaterPhotoUrls();
            for (int i = 0; i < srcPath.size(); i++) {
                if (!(URLUtil.isNetworkUrl(srcPath.get(i)) || srcPath.get(i).contains(waterMarkSrcImgPath))) {
                    waterPhotos.add(srcPath.get(i));
                }
            }

            // The gallery picker allows up to 999 images with originals and no cropping; its
            // result arrives with request code 233 in the host activity's onActivityResult, which
            // must forward it here.
            Matisse.from((Activity) getContext())
                    .choose(MimeType.ofImage())
                    .theme(R.style.Matisse_Dracula)
                    .maxSelectable(999)
                    .originalEnable(true)
                    .isCrop(false)
                    .forResult(233);
            // Marks an add in progress so the next onActivityResult or setPath updates the grid
            // and button visibility.
            mAigb.setIsAddPic(true);

        } else {
            // When no single source was configured, a dialog lets the user choose camera, album or
            // offline album; camera goes through the permission check first.
            SelectDialogFragment selectDialogFragment = SelectDialogFragment.newIntance();
            selectDialogFragment.setGroupType(getPhotoType);
            selectDialogFragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
                @Override
                public void onCamera() {
                    checkPermission();
                }

                @Override
                public void onAlbum() {
                    List<String> waterPhotos = new ArrayList<>();
                    String waterMarkSrcImgPath = getContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                    List<String> srcPath = mAigb.getWaterPhotoUrls();
                    for (int i = 0; i < srcPath.size(); i++) {
                        if (!(URLUtil.isNetworkUrl(srcPath.get(i)) || srcPath.get(i).contains(waterMarkSrcImgPath))) {
                            waterPhotos.add(srcPath.get(i));
                        }
                    }

                    Matisse.from((Activity) getContext())
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .maxSelectable(999)
                            .originalEnable(true)
                            .isCrop(false)
                            .forResult(233);
                    mAigb.setIsAddPic(true);
                }

                @Override
                public void onDimiss() {

                    // Closing the dialog without a choice clears the add flag, so later results do
                    // not change visibility.
                    mAigb.setIsAddPic(false);
                }

                @Override
                public void onOffline() {
                    // Opens the offline album with the argument 2 and marks an add in progress, as
                    // the other sources do.
                    AlbumSimpleUISelectActivity.startActivity(getContext(), 2);
                    mAigb.setIsAddPic(true);
                }
            });
            selectDialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
        }
    }


    /**
     * Camera and storage are requested separately, one at a time, with codes 0x4E and 38. Either
     * grant rechecks both in onRequestPermissionsResult, and the camera opens once both are held.
     * Below API 23 nothing is requested when a permission is missing.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else if (Build.VERSION.SDK_INT >= 23) {

            PackageManager pm = getContext().getPackageManager();
            boolean permission_camera = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.CAMERA", getContext().getPackageName()));
            if (!permission_camera) {
                ((Activity) getContext()).requestPermissions(new String[]{android.Manifest.permission.CAMERA}, READ_CONTACT_PERMISSION_REQUEST_CODE);
            }

            //---------检查是否被允许读取手机存储空间权限---------------------------
            boolean permission_storage = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", getContext().getPackageName()));
            // Storage is requested only once camera is already granted, so two prompts never
            // overlap; read access is requested together with write.
            if (permission_camera && !permission_storage) {
                ((Activity) getContext()).requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_EXTERNAL_STORAGE_CODE);//自定义的code
            }
        }
    }

    /**
     * Not a framework callback for views; the host activity must forward its permission results
     * here. Only the first result of each request is read, which is the camera or the
     * write-storage result.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE) {//程序调用摄像头 拍照
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//相机权限被允许
                // Rechecks instead of opening the camera directly, so a missing storage permission
                // is requested next and the camera opens only when both are held.
                checkPermission();
            } else {//相机权限被拒绝
                ToastView.showAutoDismiss(getContext(), "请去设置打开相机权限");
            }
        } else if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {//存储卡读取权限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            } else {
                ToastView.showAutoDismiss(getContext(), "请去设置打开存储权限");
            }
        }
    }

    /**
     * Marks an add in progress before launching, so the photo delivered later through setPath
     * changes grid visibility.
     */
    public void openCamera() {
        mAigb.setIsAddPic(true);
        StandardWaterCameraActivity.startActivity(getContext(), this.catalog, true, false);
    }

    /**
     * Finds the attachment whose demo image id matches and, when a selection exists and the mode
     * is 3, opens the sample view's photo chooser; the loop stops at the first matching id.
     */
    public void showDialogFragment(int demoImgId) {
        //判断是那一张示例图 -- 跳转到拍照界面
        if (sourceAttachList != null) {
            for (AttachListBean bean : sourceAttachList) {
                ImgBean demoImg = bean.getDemo_img();
                if (demoImg != null && demoImg.getId() == demoImgId && !STATUS_NULL.equals(status)) {
                    if (photoType == 3) {
                        mAddImageWithSampleView.showSelectDialog();
                    }
                    break;
                }

            }
        }
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * The submit list comes from the sample view in mode 3 and from the grid in every other mode,
     * including mode 0.
     */
    public List<SubmitAttachBean> getAttachList() {
        if (photoType == 3) {
            return mAddImageWithSampleView.getSumitList();
        }
        return mAigb.getSubmitList();
    }

    public List<SubmitAttachBean> getAllSelectList() {
        if (photoType == 3) {
            return mAddImageWithSampleView.getAllSelectList();
        }
        return mAigb.getAllSelectList();
    }

    /**
     * @param srcPath 源图
     */
    public void setPath(String srcPath, String waterMarkPath) {
        //状态发生改变之后再做判断，有些是  需要拍照的
        if (mAigb.getIsAddPic()) {
            // An empty path while photos are optional and the grid has no watermark photos
            // collapses the grid back to the button; any other result shows the grid. The path is
            // still passed to the grid afterwards in both cases.
            if (TextUtils.isEmpty(srcPath) && photoType != IS_PHOTO && mAigb.getWaterPhotoUrls().size() <= 0) {
                mAigb.setVisibility(GONE);
                tvTakePhoto.setVisibility(VISIBLE);
            } else {
                mAigb.setVisibility(VISIBLE);
                tvTakePhoto.setVisibility(GONE);
            }
        }
        mAigb.setPhoto(srcPath, waterMarkPath);
    }

    /**
     * After storing the sample photo, each demo tile is recolored to show whether its required
     * photo is present.
     */
    public void setSamplePhotoPath(String srcPath, String waterPath) {
        mAddImageWithSampleView.setPhoto(srcPath, waterPath);
        checkRequirePhoto();
    }

    public String getCheck_id() {
        return check_id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Also refreshes the title color as a side effect, so callers that check required items update
     * the highlight too.
     */
    public boolean getInputMust() {
        checkItemTitle();
        return ivItemMustCheck.getVisibility() == View.VISIBLE;
    }

    /**
     * True while either photo view still reports pending uploads, regardless of the mode.
     */
    public boolean isUploading() {
        return mAigb.getUpLoadings() > 0 || mAddImageWithSampleView.getUpLoadings() > 0;
    }

    /**
     * Forwards only to the grid; the sample view and the getPhotoType field are not changed here,
     * unlike setInspectPhoto.
     */
    public void setGetPhotoType(int getPhotoType) {
        mAigb.setGetPhotoType(getPhotoType);
    }

    /**
     * Activity results reach this view only if the host forwards them. In mode 3 the whole result
     * goes to the sample view; otherwise a null intent with optional photos and an empty grid
     * collapses the grid, and any other result shows it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (photoType == 3) {
            mAddImageWithSampleView.setActivityResult(requestCode, resultCode, data);
        } else {
            if (mAigb.getIsAddPic()) {
                if (data == null && photoType != IS_PHOTO && mAigb.getWaterPhotoUrls().size() <= 0) {
                    mAigb.setVisibility(GONE);
                    tvTakePhoto.setVisibility(VISIBLE);
                } else {
                    mAigb.setVisibility(VISIBLE);
                    tvTakePhoto.setVisibility(GONE);
                }
            }
            mAigb.setActivityResult(requestCode, resultCode, data);
        }

        // The title color is refreshed only when data came back and the grid holds photos; the
        // grid is checked even in mode 3.
        if (data != null && mAigb.getPhotoSize() > 0) {
            checkItemTitle();
        }
    }

    /**
     * Reports whether the user changed the item since setData. Trace: a node loaded as "20" with
     * two grid attachments that stays failed but loses one photo gives 1 != 2, so true; switching
     * it to pass gives "10" != "20", so true; a node loaded and kept as "10" gives false whatever
     * its photos.
     */
    public boolean ischanged(){
        //已通过的不算修改
        if(status.equals(STATUS_PASS)) return false;
        //与初始状态时不一致
        if(!status.equals(String.valueOf(sourceData.getStatus()))) return true;
        if(status.equals(STATUS_YES)) return false;
        if(photoType == 3){
            return  mAddImageWithSampleView.getSumitList().size() != originImgSize;
        }else if(photoType == NO_PHOTO){
            return false;
        }else {
            return  mAigb.getSubmitList().size() != sourceAttachList.size();
        }
    }

    /**
     * Highlights the title in orange only for a required item with no selection; every other case
     * uses the normal text color.
     */
    private void checkItemTitle() {
        if (ivItemMustCheck.getVisibility() == View.VISIBLE && STATUS_NULL.equals(status)) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_FE6012));
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        }
    }

    /**
     * 检查是否给示例图拍照。
     */
    private void checkRequirePhoto() {
        // Only in sample mode with a selection: a demo image marked required whose id has no path
        // in the small-path map gets show color 2, every other demo image gets 1. E.g. two
        // required demos with one photo taken give one tile 2 and one tile 1.
        if (photoType == 3 && !STATUS_NULL.equals(status)) {
            LinkedHashMap<Integer, String> maps = mAddImageWithSampleView.getAttachPathSamllMaps();
            for (AttachListBean b : mAddImageWithSampleView.getDemoImgsList()) {
                ImgBean demoImgBean = b.getDemo_img();
                if (demoImgBean.getRequired() == 1 && TextUtils.isEmpty(maps.get(demoImgBean.getId()))) {
                    demoImgBean.setShowColor(2);
                } else {
                    demoImgBean.setShowColor(1);
                }
            }
            mAddImageWithSampleView.notifyDataSetChanged();
        }
    }

    /**
     * Returns 0 when nothing is missing, 1 when a required sample photo is absent in mode 3, and 2
     * when mandatory-photo mode has an empty grid, which also turns the title orange. Items with
     * status "0" always return 0 here.
     */
    public int needUploadPhoto() {
        if (photoType == 3 && !STATUS_NULL.equals(status)) {
            checkRequirePhoto();
            LinkedHashMap<Integer, String> maps = mAddImageWithSampleView.getAttachPathSamllMaps();
            for (AttachListBean b : mAddImageWithSampleView.getDemoImgsList()) {
                ImgBean demoImgBean = b.getDemo_img();
                if (demoImgBean.getRequired() == 1 && TextUtils.isEmpty(maps.get(demoImgBean.getId()))) {
                    return 1;
                }
            }

            return 0;
        } else if (photoType == NO_PHOTO) {
            return 0;
        } else {

            if (mAigb.getSrcPicsList().size() == 0 && !STATUS_NULL.equals(status) && photoType == IS_PHOTO) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_FE6012));
                return 2;
            }
            return 0;
        }

    }

    /**
     * Exactly one configured source is applied to both views and to getPhotoType, e.g. [2] makes
     * the take-photo button open the gallery directly; a null, empty or longer list sets 0
     * everywhere.
     */
    public void setInspectPhoto(List<Integer> inspectPhotos) {
        if (inspectPhotos == null || inspectPhotos.size() == 0) {
            mAigb.setGetPhotoType(0);
            mAddImageWithSampleView.setGetPhotoType(0);
            getPhotoType = 0;
        } else if (inspectPhotos.size() == 1) {
            mAigb.setGetPhotoType(inspectPhotos.get(0));
            mAddImageWithSampleView.setGetPhotoType(inspectPhotos.get(0));
            getPhotoType = inspectPhotos.get(0);
        } else {
            mAigb.setGetPhotoType(0);
            mAddImageWithSampleView.setGetPhotoType(0);
            getPhotoType = 0;
        }
    }

    /**
     * 设置目录
     */
    public void setCatalog(String catelog) {

        // Stored for the watermark camera and forwarded to both photo views, so photos from either
        // mode use the same catalog.
        this.catalog = catelog;
        //缩略图
        if (mAigb != null) {
            mAigb.setCatalog(catelog);
        }
        //示例图
        if (mAddImageWithSampleView != null) {
            mAddImageWithSampleView.setCatalog(catelog);
        }
    }

    /**
     * 设置是否自动清除本地图片
     */
    public void setAutoCleanPic(boolean autoCleanPic) {

        //缩略图
        if (mAigb != null) {
            // Applied to both photo views, so the setting holds whichever view the photo type
            // uses.
            mAigb.setAutoCleanPic(autoCleanPic);
        }
        //示例图
        if (mAddImageWithSampleView != null) {
            mAddImageWithSampleView.setAutoCleanPic(autoCleanPic);
        }
    }

    /**
     * 清除该控件下的所有本地图片
     */
    public void cleanLocalPic() {

        //缩略图
        if (mAigb != null) {
            // Cleans both views, since either one may hold local pictures depending on the photo
            // type.
            mAigb.cleanLocalPic();
        }
        //示例图
        if (mAddImageWithSampleView != null) {
            mAddImageWithSampleView.cleanLocalPic();
        }
    }
}
