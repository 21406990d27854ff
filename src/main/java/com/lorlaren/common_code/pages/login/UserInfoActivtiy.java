/*
 * Shows the signed-in user's profile (avatar, nickname, read-only phone, position) and lets the
 * user change the avatar and save edits. initView first fills the screen from the cached user in
 * LoginUtil, then refreshes it from the server through doGetUserInfo(""). An avatar change runs a
 * chain of steps: picker dialog, runtime permission check, camera or album, crop screen, upload;
 * the uploaded path ends up in img_url. Saving sends img_url and the field texts to the server,
 * and an OK reply re-fetches the profile, which caches it, posts an update event and closes the
 * screen. The back arrow and the system back key both compare the fields against the cached user
 * to decide whether to show a confirm dialog.
 */
package com.lorlaren.common_code.pages.login;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.pages.avatorselect.ClipImageActivity;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.CameraUtils;
import com.raltetor.base.common.utils.JLog;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.OnSelectPicTypeLisntener;
import com.lorlaren.common_code.callback.OnUpdateUserInfoEvent;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.UserLoginBiz;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.service.UpLoadPhotoService;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.NoPermissionsJumpUtil;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.gridimage.SelectDialogFragment;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Profile screen. The shared state across its callbacks is img_url, which holds the avatar URL to
 * save, and user, which is the cached profile used as the baseline for unsaved-change checks.
 */
public class UserInfoActivtiy extends AppBaseActivity {

    /**
     * Tappable header row; a click opens the photo source picker.
     */
    private LinearLayout llHeader;
    private ImageView ivUserHead;
    private EditText etName;
    private EditText etPhone;
    private WJBlueButton btn_save;
    private HeadView mHeadView;
    private TextView tvNameImg;
    private TextView tvCompanyJob;

    /**
     * Path of the image currently moving through the camera/album → crop → upload chain; each step
     * of onActivityResult overwrites it.
     */
    private String logoPath;
    /**
     * Avatar URL sent on save: seeded from the cached or fetched profile, replaced by the server
     * path after a successful upload.
     */
    private String img_url;
    /**
     * Cached profile read once in initView; it is not replaced by later server fetches.
     */
    private User user;
    /**
     * Set only in the camera branch, so the captured file can be deleted once its cropped version
     * has been uploaded.
     */
    private String localPath;

    private HeadView headView;

    /**
     * Launches this screen with no extras; all data is loaded from the login cache and the server.
     */
    public static void startActivity(Context activity){
        Intent intent = new Intent(activity,UserInfoActivtiy.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Runs after setContentView, because the findViewById lookups need the inflated layout.
        initView();
    }

    private void initView() {
        initHead();
        mHeadView = (HeadView)findViewById(R.id.head_view);
        llHeader = (LinearLayout)findViewById(R.id.ll_header);
        ivUserHead = (ImageView)findViewById(R.id.iv_user_head);
        tvNameImg = (TextView)findViewById(R.id.tv_name_img);
        etName = (EditText)findViewById(R.id.et_name);
        etPhone = (EditText)findViewById(R.id.et_phone);
        tvCompanyJob = (TextView)findViewById(R.id.tv_company_job);
        btn_save = (WJBlueButton)findViewById(R.id.btn_save);
        // Phone is shown but cannot be edited, so the save request always sends the loaded value
        // back unchanged.
        etPhone.setEnabled(false);
        // When no user is cached, the fields stay empty and needAlertDialog returns false.
        user = LoginUtil.getUserInfo(this);
        if (user != null){
            if (TextUtils.isEmpty(user.getAvatar_url_small())) {
                ivUserHead.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                // Placeholder avatar shows the first character of the nickname, e.g. "Alice" →
                // "A"; an empty or null nickname gives "".
                tvNameImg.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname().substring(0, 1));
            } else {
                ivUserHead.setVisibility(View.VISIBLE);
                tvNameImg.setVisibility(View.GONE);
                ImageManager.getInstance().showImage(this,user.getAvatar_url_small(),ivUserHead);
            }
            etName.setText(user.getNickname());
            etPhone.setText(user.getPhone());
            if (TextUtils.isEmpty(user.getPosition())){
                tvCompanyJob.setText("未设置职位");
            }else{
                tvCompanyJob.setText(user.getPosition());
            }
            // The screen displays the small avatar URL but keeps the full-size URL for saving, so
            // a save without an avatar change resends the existing URL.
            img_url = user.getAvatar_url();
        }

        llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickPhotoPopupWindow();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doUpdateUserInfo();
            }
        });
        // An empty code tells doGetUserInfo to refresh the fields in place instead of finishing.
        doGetUserInfo("");

    }


    private void initHead() {
        JLog.v(TAG, "initHead");
        mHeadView = (HeadView)findViewById(R.id.head_view);
        mHeadView.setRightTwoBtnGone();
        mHeadView.setTitle("个人信息");
        mHeadView.setTitleColor(R.color.wj_color_text_deep);
        mHeadView.getRightOneTextView().setTextColor(getResources().getColor(R.color.wj_color_text_deep));
        // Same unsaved-changes check as onBackPressed, so both ways of leaving the screen behave
        // alike.
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (needAlertDialog()){
                    BackDialogUtil.alertDialog(UserInfoActivtiy.this);
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled step (camera, album or crop) ends the chain and keeps the previous avatar
        // and img_url.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // 101: camera photo, 34: album pick, 36: cropped image
        if (requestCode == CameraUtils.REQUEST_TAKE_PHOTO) {
            // The camera writes to a path that CameraUtils stores statically, because the result
            // intent may carry no data; the crop screen starts only if that file was actually
            // written.
            logoPath = CameraUtils.photoPath;
            localPath = logoPath;
            File file = new File(logoPath);
            if (file.exists()) {
                ClipImageActivity.startActivity(UserInfoActivtiy.this, logoPath, Constants.CROP_RESULT_CODE);
            }
        } else if (data != null) {
            if (requestCode == Constants.REQUEST_CODE_PICK_IMAGE) {
                Uri uri = data.getData();
                File file = new File(uri.getPath());
                if (file.exists()) {
                    logoPath = uri.getPath();
                } else {
                    // May return null when the MediaStore lookup fails.
                    logoPath = getImageBinaryFromUri(uri);
                }
                ClipImageActivity.startActivity(UserInfoActivtiy.this, logoPath, Constants.CROP_RESULT_CODE);
            } else if (requestCode == Constants.CROP_RESULT_CODE) {
                // The loading dialog is dismissed in onComplete or onFail of the upload.
                ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
                logoPath = data.getStringExtra("crop_image");

                if (!TextUtils.isEmpty(logoPath)) {
                    //上传图片
                    new UpLoadPhotoService(this, logoPath, new UpLoadPhotoService.UploadListener() {
                        @Override
                        public void onComplete(UploadPhotoBean result) {
                            ProgressDialogUtil.dismissLoadingDialog();
                            // From here on, save sends this server path. An empty path falls back
                            // to the initial-letter placeholder.
                            img_url = result.getFile_path();
                            if (!TextUtils.isEmpty(img_url)) {
                                ivUserHead.setVisibility(View.VISIBLE);
                                tvNameImg.setVisibility(View.GONE);
                            }else{
                                ivUserHead.setVisibility(View.GONE);
                                tvNameImg.setVisibility(View.VISIBLE);
                                tvNameImg.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname().substring(0, 1));
                            }
                            ImageManager.getInstance().showImage(UserInfoActivtiy.this,img_url,ivUserHead);
                            //含有压缩文件文件的话，需要删除
                            String rootPath = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath();
                            if (localPath != null && localPath.contains(rootPath)){
                                FileUtil.deleteFiles(localPath);
                            }
                        }

                        @Override
                        public void onFail(String des) {
                            ProgressDialogUtil.dismissLoadingDialog();
                            ToastView.showAutoDismiss(getApplicationContext(),des);
                        }

                        @Override
                        public void onProRate(int rate) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the save request from the current field text and img_url. Position is sent as
     * whatever tvCompanyJob displays, since this screen has no editor for it.
     */
    private void doUpdateUserInfo() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        RequestParams requestParams = new RequestParams();
        requestParams.put("avatar_url", img_url);
        requestParams.put("nickname", etName.getText().toString());
        requestParams.put("position", tvCompanyJob.getText().toString());
        requestParams.put("phone", etPhone.getText().toString());
        UserLoginBiz.getInstance(getApplicationContext()).submitUserInfo(requestParams, new rx.Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                // On OK, the profile is re-fetched with a non-empty code so that doGetUserInfo
                // caches it and then finishes the screen.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    doGetUserInfo(response.getCode());
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // A no-permission code hands off to NoPermissionsJumpUtil with the server's
                    // message.
                    NoPermissionsJumpUtil.jumpHome(UserInfoActivtiy.this, response.getDescription());
                }
                // The description is toasted for every response code, after either branch above.
                ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
            }
        });
    }

    /**
     * Fetches the profile. The code argument selects the outcome: empty means refresh the fields
     * on this screen, non-empty (the OK code passed from a save) means finish after caching.
     */
    private void doGetUserInfo(final String code) {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        UserLoginBiz.getInstance(getApplicationContext()).getUserInfo(new RequestParams(), new Observer<BaseResponse<User>>() {

            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors only dismiss the dialog, so the fields keep their cached values.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<User> userInfoBaseResponse) {
                if (Constants.RESPONSE_OK.equals(userInfoBaseResponse.getCode())) {
                    // Caches the fresh profile and broadcasts it on EventBus so that subscribed
                    // screens can update; this happens before the finish-or-refresh choice, so it
                    // runs in both cases.
                    LoginUtil.saveUserInfo(getApplicationContext(), userInfoBaseResponse.getData());
                    EventBus.getDefault().post(new OnUpdateUserInfoEvent(userInfoBaseResponse.getData()));
                    // Non-empty code means this fetch followed a successful save, so the screen
                    // closes.
                    if (!TextUtils.isEmpty(code)) {
                        finish();
                    } else {
                        User userInfo = userInfoBaseResponse.getData();
                        if (userInfo != null) {
                            if (TextUtils.isEmpty(userInfo.getAvatar_url_small())) {
                                ivUserHead.setVisibility(View.GONE);
                                tvNameImg.setVisibility(View.VISIBLE);
                                tvNameImg.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "" : userInfo.getNickname().substring(0, 1));
                            } else {
                                ivUserHead.setVisibility(View.VISIBLE);
                                tvNameImg.setVisibility(View.GONE);
                                ImageManager.getInstance().showImage(UserInfoActivtiy.this, userInfo.getAvatar_url_small(), ivUserHead);
                            }
                            etName.setText(userInfo.getNickname());
                            etPhone.setText(userInfo.getPhone());
                            if (TextUtils.isEmpty(userInfo.getPosition())) {
                                tvCompanyJob.setText("未设置职位");
                            } else {
                                tvCompanyJob.setText(userInfo.getPosition());
                            }
                            // Only img_url is refreshed here; the user field keeps the copy loaded
                            // in initView, so needAlertDialog still compares against that copy.
                            img_url = userInfo.getAvatar_url();
                        }
                    }
                }

            }
        });
    }

    /**
     * Opens the source picker. Both choices check runtime permissions first; when a permission is
     * missing, the request's result continues in onRequestPermissionsResult.
     */
    private void showPickPhotoPopupWindow() {
        SelectDialogFragment fragment = SelectDialogFragment.newIntance();
        fragment.setOffLine(false);
        fragment.setOnSelectedCover(new OnSelectPicTypeLisntener() {
            @Override
            public void onCamera() {
                // Runtime permission checks apply from API 23; on older versions, permissions
                // granted at install are assumed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean grant = ActivityUtil.hasPermission(getApplicationContext(),
                            Manifest.permission.CAMERA);
                    if (!grant) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                Constants.REQUEST_CAMERA_CODE);
                    } else {
                        getImageFromCamera();
                    }
                } else {
                    getImageFromCamera();
                }
            }

            @Override
            public void onAlbum() {
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The album path is opened without a request only when both storage
                        // permissions are already granted.
                        boolean grant = ActivityUtil.hasPermission(getApplicationContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && ActivityUtil.hasPermission(getApplicationContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE);

                        if (!grant) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    Constants.REQUEST_EXTERNAL_STORAGE_CODE);
                        } else {
                            getImageFromAlbum();
                        }
                    } else {
                        getImageFromAlbum();
                    }
                }
            }

            @Override
            public void onOffline() {

            }

            @Override
            public void onDimiss() {

            }
        });

        // The fragment is shown under the tag "photoDialog" through the support fragment manager.
        fragment.show(getSupportFragmentManager(), "photoDialog");


    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. Any exception, including one from a null cursor or an empty result, is logged and gives
     * null.
     */
    private String getImageBinaryFromUri(Uri uri) {
        String path = null;
        try {
            String[] imgs = {MediaStore.Images.Media.DATA};
            ContentResolver cr = getContentResolver();
            Cursor cursor = cr.query(uri, imgs, null, null, null);
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(index);
        } catch (Exception e) {
            JLog.e(TAG, e.toString());
        }
        return path;
    }

    /**
     * The picked image arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE, with its URI in
     * the intent data.
     */
    protected void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        startActivityForResult(intent, Constants.REQUEST_CODE_PICK_IMAGE);
    }

    protected void getImageFromCamera() {
        // onActivityResult reads the output path from CameraUtils.photoPath rather than from the
        // result intent.
        CameraUtils.takePhoto(this, getApplicationContext().getPackageName(), null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera request asks for a single permission, so its result is at index 0.
        if (requestCode == Constants.REQUEST_CAMERA_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImageFromCamera();
            } else {
                ProgressDialogUtil.dismissLoadingDialog();
                // On denial, a dialog is shown whose right button opens the app's system settings
                // via Util.enterSetting; the left button only closes the dialog.
                new AlertDialogUtil.AlertDialogBuilder()
                        .setTitle("打开相机失败")
                        .setContent("您未开通读写相机权限，请在设备的\"设置-应用管理-权限设置\"中允许打开相机")
                        .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                Util.enterSetting(UserInfoActivtiy.this);
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        } else if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            // The album opens if either of the two requested storage permissions was granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getImageFromAlbum();
            } else {
                ProgressDialogUtil.dismissLoadingDialog();
                new AlertDialogUtil.AlertDialogBuilder()
                        .setTitle("打开相册失败")
                        .setContent("您未开通存储权限，请在设备的\"设置-应用管理-权限设置\"中允许存储权限")
                        .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onRightButtonClickListener() {
                                Util.enterSetting(UserInfoActivtiy.this);
                            }

                            @Override
                            public void onLeftButtonClickListener() {

                            }
                        });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the confirm dialog from BackDialogUtil when there are unsaved edits; otherwise it
        // falls through to the normal back behavior.
        if (needAlertDialog()){
            BackDialogUtil.alertDialog(UserInfoActivtiy.this);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * True when the nickname, phone or avatar URL differs from the cached user. Position edits are
     * not compared. The cached nickname and phone are assumed non-null here.
     */
    private boolean needAlertDialog(){
        // With no cached user there is no baseline to compare against, so leaving never prompts.
        if (user == null)
            return false;
        if (!user.getNickname().equals(etName.getText().toString())
                || !user.getPhone().equals(etPhone.getText().toString())
                || !TextUtils.equals(user.getAvatar_url(), img_url)){
            return true;
        }
        return false;
    }

    @Override
    public String getPageId() {
        // Fixed identifier for this screen, returned to AppBaseActivity.
        return "page_user_info";
    }
}
