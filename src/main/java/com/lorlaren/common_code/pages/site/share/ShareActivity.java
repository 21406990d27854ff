/*
 * Builds a shareable poster for a project, diary or node and lets the user post it to the timeline
 * or save it as a JPEG. The static startActivity passes the id, type and project id as extras;
 * onCreate reads them in initParams, sets the loading state in initViews, then fetchData sends one
 * of three requests whose reply ShareObserver writes into the poster views. The isShowChangeBtn
 * flag, set by the request callbacks, is turned into the switch button's visibility by
 * changeBtnVisible. That button fetches the project's images and opens an album picker, whose
 * chosen paths return through onActivityResult and are laid out again by setImageView.
 */
package com.lorlaren.common_code.pages.site.share;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.album.AlbumSelect2ShareActivity;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanyInfo;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ShareInfo;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.ImageFileUtil;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.SocialUtil;
import com.lorlaren.common_code.utils.WxShareProgram;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.DrawableCenterTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.SocialHelper;

import rx.Observer;

/**
 * 分享页面，Share Page
 */
public class ShareActivity extends AppBaseActivity implements View.OnClickListener {


    /**
     * Set to this activity in onCreate; used as the Context for toasts, image loading and service
     * calls, including inside the anonymous observer and ShareObserver.
     */
    private Context mContext;

    /**
     * Id of whatever is being shared: fetchData sends it as project_id, diary_id or node_id
     * depending on currentType.
     */
    private String siteId;//site id
    /**
     * Chooses the request in fetchData: 1 project, 2 diary, 3 node; any other value, including the
     * default 0, sends no request.
     */
    private int currentType;//进入分享页面的type
    private View ivSharePageCloseBtn;
    private RelativeLayout rlShareViewRoot;
    private TextView tvShareDialogSiteName;
    private TextView tvShareDialogSiteHouseValue;
    private TextView tvShareDialogAreaValue;
    private ImageView ivShareDialogQrcode;
    private TextView tvShareDialogPhone;
    /**
     * Main share button; disabled and labelled as generating until ShareObserver reports success.
     */
    private com.lorlaren.common_code.widget.DrawableCenterTextView dctvShareDialogBtn;
    private TextView tvShareDialogBtnSave;
    private View rlShareSitePanelFull;
    private View tvShareSitePanelEmpty;
    private LinearLayout llShareDialogImagePanel;
    private ImageView ivShareDialogImage11;
    private ImageView ivShareDialogImage21;
    private ImageView ivShareDialogImage22;
    private LinearLayout llIvShareDialogImage3;
    private ImageView ivShareDialogImage31;
    /**
     * Attachments from the last successful share reply; images picked in the album are shown
     * without being stored here.
     */
    private List<ShareInfo.ProjectDiaryAttachmentBean> diaryAttachment;
    /**
     * Created once in initParams and reused by every fetchData call, including retries from the
     * empty panel.
     */
    private RequestParams params;
    private SocialHelper socialHelper;
    private View tvBlueBtnRight;//切换按钮
    /**
     * Project id passed separately from siteId; only getProjectDiaryImgList sends it.
     */
    private String projectId;//项目id
    /**
     * Single source for whether the switch button may show; changeBtnVisible copies it to the
     * view, so code that hides the button briefly can restore it by calling that method.
     */
    private boolean isShowChangeBtn = false;//是否显示右上角切换图片按钮
    //选择返回的水印图片
    private List<String> waterphotoPath = new ArrayList<String>();

    /**
     * 进入本页面用
     */
    public static void startActivity(Context context, String siteId,
                                     int type, String projectId) {
        // Extra keys must match the ones read in initParams.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("site_id", siteId);
        intent.putExtra("share_type", type);
        intent.putExtra("project_id", projectId);
        // The cast below requires the caller to pass an Activity; any other Context type throws
        // ClassCastException.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.popshow_anim, 0);
    }

    /**
     * Pairs the exit animation with the entry animation set in startActivity, so the page slides
     * out the way it came in.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.pophidden_anim);//popped out effect
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must exist before the window flags change and before any network reply arrives.
        super.onCreate(savedInstanceState);
        this.mContext = this;
        setContentView(R.layout.activity_share);
        // From API 21 the page is drawn behind a transparent status bar, with content laid out as
        // if the bar were not there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clear translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Extend the window into status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Update window flag to allow drawing behind status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Update bar color to transparent
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Order matters: fetchData reads currentType and params set by initParams, and its
        // observer writes into views found by initViews.
        initParams();
        initViews();
        fetchData();
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        // The field is created even when there is no intent, so fetchData never meets a null
        // params.
        params = new RequestParams();
        Intent intent = getIntent();
        if (intent != null) {
            siteId = intent.getStringExtra("site_id");
            currentType = intent.getIntExtra("share_type", 0);
            projectId = intent.getStringExtra("project_id");
        }
        // socialHelper is cleared in onDestroy.
        socialHelper = SocialUtil.getInstance().socialHelper();
    }

    /**
     * Releases the shared social helper so it does not keep this activity after it closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socialHelper != null) {
            socialHelper.clear();
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Finds all poster views and puts the page into its waiting state: full panel and save
        // button invisible, share button disabled, switch button gone.
        ivSharePageCloseBtn = findViewById(R.id.iv_share_page_close_btn);
        rlShareViewRoot = findViewById(R.id.rl_share_view_root);
        tvShareDialogSiteName = findViewById(R.id.tv_share_dialog_site_name);
        tvShareDialogSiteHouseValue = findViewById(R.id.tv_share_dialog_site_house_value);
        tvShareDialogAreaValue = findViewById(R.id.tv_share_dialog_area_value);
        ivShareDialogQrcode = findViewById(R.id.iv_share_dialog_qrcode);
        tvShareDialogPhone = findViewById(R.id.tv_share_dialog_phone);
        dctvShareDialogBtn = findViewById(R.id.dctv_share_dialog_btn);
        tvShareDialogBtnSave = findViewById(R.id.tv_share_dialog_btn_save);

        ivSharePageCloseBtn.setOnClickListener(this);
        dctvShareDialogBtn.setOnClickListener(this);
        tvShareDialogBtnSave.setOnClickListener(this);

        rlShareSitePanelFull = findViewById(R.id.rl_share_site_panel_full);
        tvShareSitePanelEmpty = findViewById(R.id.tv_share_site_panel_empty);
        tvShareSitePanelEmpty.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the panel's space so the layout does not shift when
        // data arrives.
        rlShareSitePanelFull.setVisibility(View.INVISIBLE);
        tvShareDialogBtnSave.setVisibility(View.INVISIBLE);

        dctvShareDialogBtn.setText("海报生成中...");
        dctvShareDialogBtn.setEnabled(false);

        llShareDialogImagePanel = findViewById(R.id.ll_share_dialog_image_panel);
        ivShareDialogImage11 = findViewById(R.id.iv_share_dialog_image11);
        ivShareDialogImage21 = findViewById(R.id.iv_share_dialog_image21);
        ivShareDialogImage22 = findViewById(R.id.iv_share_dialog_image22);

        llIvShareDialogImage3 = findViewById(R.id.ll_iv_share_dialog_image_3);

        ivShareDialogImage31 = findViewById(R.id.iv_share_dialog_image31);
        tvBlueBtnRight = findViewById(R.id.tv_blue_btn_right);
        tvBlueBtnRight.setOnClickListener(this);
        tvBlueBtnRight.setVisibility(View.GONE);
        TextView tvShareDialogTitle = (TextView) findViewById(R.id.tv_share_dialog_title);
        ImageView ivShareDialogLogo = (ImageView) findViewById(R.id.iv_share_dialog_logo);
        // For one app identifier a logo image replaces the text title; otherwise the title shows
        // the stored company short name, and it keeps its layout text when no company info is
        // stored.
        if (RunTimeConstant.APP_IDENTIFIER.equals("jyj_dyrs_android")) {
            ivShareDialogLogo.setVisibility(View.VISIBLE);
            tvShareDialogTitle.setVisibility(View.GONE);
        } else {
            ivShareDialogLogo.setVisibility(View.GONE);
            tvShareDialogTitle.setVisibility(View.VISIBLE);
            CompanyInfo companyInfo = LoginUtil.getCompanyInfo(mContext);
            if (companyInfo != null) {
                tvShareDialogTitle.setText(companyInfo.getShort_name());
            }
        }
    }

    /**
     * Routes clicks for close, share, save, retry and switch; all five are registered in
     * initViews.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close goes through the overridden finish so the exit animation plays.
        if (id == R.id.iv_share_page_close_btn) {
            //点击关闭按钮
            finish();
        } else if (id == R.id.dctv_share_dialog_btn) {
            //分享按钮
            tvBlueBtnRight.setVisibility(View.GONE);
            // Shares the rendered rlShareViewRoot; the switch button stays hidden until onResume
            // calls changeBtnVisible on return.
            WxShareProgram.doShareImage2TimeLine(mContext, rlShareViewRoot);
        } else if (id == R.id.tv_share_dialog_btn_save) {
            // Hides the switch button before saving and restores it by calling changeBtnVisible
            // afterwards.
            tvBlueBtnRight.setVisibility(View.GONE);
            //保存到本地按钮
            checkPermission();
            // When permission is already held, saveImage2Local has run by now; when it was
            // requested, the save happens later in onRequestPermissionsResult, after the button is
            // already restored.
            changeBtnVisible();
        } else if (id == R.id.tv_share_site_panel_empty) {
            //加载失败，重新获取数据
            fetchData();
        } else if (id == R.id.tv_blue_btn_right) {
            //切换图片
            ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
            // Disabled while the image list loads so repeated taps do not start more requests; the
            // callbacks enable it again only on a successful reply.
            tvBlueBtnRight.setEnabled(false);
            getProjectDiaryImgList();
        }
    }

    /**
     * Handles the answer to the storage request made in checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both entries must be granted, in the order checkPermission asked for them (write, then
        // read); an empty array from a cancelled request saves nothing.
        if (requestCode == Constants.REQUEST_EXTERNAL_STORAGE_CODE) {
            // 如果请求被取消，则结果数组为空
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //允许分享
                saveImage2Local();
            }
        } else {
            ToastView.showAutoDismiss(mContext, getString(R.string.no_storage_permission_to_share));
        }
    }

    /**
     * 权限管理
     */
    private void checkPermission() {
        // Before API 23 storage permissions are granted at install time, so the image is saved
        // right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request is made if either write or read is missing; the save then waits for
            // onRequestPermissionsResult.
            if (getPackageManager().checkPermission(permission.WRITE_EXTERNAL_STORAGE, getPackageName()) != PackageManager.PERMISSION_GRANTED
                    || getPackageManager().checkPermission(permission.READ_EXTERNAL_STORAGE, getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE},
                        Constants.REQUEST_EXTERNAL_STORAGE_CODE);
            } else {
                saveImage2Local();
            }
        } else {
            saveImage2Local();
        }
    }

    /**
     * 保存图片到本地
     */
    private void saveImage2Local() {
        // Saves into the public Downloads folder, named PIC_ plus the current time in
        // milliseconds, so each save gets a new file.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // For example a time of T milliseconds gives Downloads/PIC_T.jpg.
        String imageFile = path + File.separator + ("PIC_" + System.currentTimeMillis() + ".jpg");
        // The File is used only to build the Uri for the media scan broadcast.
        File file = new File(imageFile);
        //获取缓存bitmap，并保存成文件jpg
        ImageFileUtil.saveBitmapToFile(WxShareProgram.getCacheBitmapFromView(rlShareViewRoot), imageFile);
        // Asks the media scanner to index the new file so it shows up in the gallery.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The success toast appears whatever saveBitmapToFile did.
        ToastView.showAutoDismiss(mContext, getString(R.string.save_image_success));

    }

    /**
     * 获取数据
     */
    private void fetchData() {
        // A new observer each call; a retry from the empty panel sends the same request again with
        // the same siteId.
        ShareObserver shareSubscriber = new ShareObserver();
        // Each case puts siteId under the key its endpoint expects; all three replies share the
        // ShareInfo shape handled by ShareObserver.
        switch (currentType) {
            case 1:
                //项目分享
                params.put("project_id", String.valueOf(siteId));
                GeneralServiceBiz.getInstance(mContext).getAppProjectShareCode(params, shareSubscriber);
                break;
            case 2:
                //日记分享
                params.put("diary_id", String.valueOf(siteId));
                GeneralServiceBiz.getInstance(mContext).getAppDiaryShareCode(params, shareSubscriber);
                break;
            case 3:
                //节点分享
                params.put("node_id", String.valueOf(siteId));
                GeneralServiceBiz.getInstance(mContext).getAppProjectNodeShareCode(params, shareSubscriber);
                break;
            // Unknown types leave the page in its initial generating state with the share button
            // disabled.
            default:
                break;
        }
    }

    /**
     * 切换按钮是否显示
     */
    private void changeBtnVisible() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        tvBlueBtnRight.setVisibility(isShowChangeBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * 动态显示图片
     */
    private void setImageView(List<ShareInfo.ProjectDiaryAttachmentBean> diaryAttachment) {
        // Three layouts: one large image for a single item, two side by side for two, or one large
        // image above a strip of thumbnails for three or more.
        int size = diaryAttachment.size();
        // 3dp converted to pixels for the current screen density, used as the gap between
        // thumbnails.
        int margin = DensityUtil.dp2px(mContext, 3.0F);
        //先全部设置为gone，再根据条件设置为真正的样式
        ivShareDialogImage11.setVisibility(View.GONE);
        ivShareDialogImage21.setVisibility(View.GONE);
        ivShareDialogImage22.setVisibility(View.GONE);

        ivShareDialogImage31.setVisibility(View.GONE);
        llIvShareDialogImage3.setVisibility(View.GONE);

        if (size == 1) {
            ivShareDialogImage11.setVisibility(View.VISIBLE);
            ImageManager.getInstance().showImage(mContext, diaryAttachment.get(0).getFile_path(), ivShareDialogImage11);
        } else if (size == 2) {
            ivShareDialogImage21.setVisibility(View.VISIBLE);
            ivShareDialogImage22.setVisibility(View.VISIBLE);
            ImageManager.getInstance().showImage(mContext, diaryAttachment.get(0).getFile_path(), ivShareDialogImage21);
            ImageManager.getInstance().showImage(mContext, diaryAttachment.get(1).getFile_path(), ivShareDialogImage22);

        } else if (size >= 3) {
            ivShareDialogImage31.setVisibility(View.VISIBLE);
            llIvShareDialogImage3.setVisibility(View.VISIBLE);
            // Clears thumbnails from earlier calls, since this runs again each time new album
            // images are chosen.
            llIvShareDialogImage3.removeAllViews();
            ImageManager.getInstance().showImage(mContext, diaryAttachment.get(0).getFile_path(), ivShareDialogImage31);
            // Item 0 fills the large view and items 1 to 5 become equal-weight thumbnails; with 8
            // items, items 6 and 7 are not shown.
            for (int i = 1; i < size; i++) {
                if (i < 6) {
                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // Only the left margin is set and only from the second thumbnail on, so the
                    // first sits flush and gaps appear only between thumbnails.
                    if (i > 1) {
                        layoutParams.setMargins(margin, 0, 0, 0);
                    }
                    imageView.setLayoutParams(layoutParams);
                    ImageManager.getInstance().showImage(mContext, diaryAttachment.get(i).getFile_path(), imageView);
                    llIvShareDialogImage3.addView(imageView);
                } else {
                    break;
                }

            }
        } else {
            ivShareDialogImage11.setVisibility(View.VISIBLE);
            ImageManager.getInstance().showImage(mContext, diaryAttachment.get(0).getFile_path(), ivShareDialogImage11);
        }
    }

    /**
     * 加载图片
     */
    private void getProjectDiaryImgList() {
        // A local RequestParams is used, so ids put on the field by fetchData are not sent with
        // this request.
        RequestParams params = new RequestParams();
        params.put("project_id", String.valueOf(projectId));
        GeneralServiceBiz.getInstance(this).getProjectDiaryImgList(params, new Observer<BaseResponse<List<PhotoQualityBean>>>() {
            // The loading dialog shown in onClick is dismissed here on success and in onError on
            // failure.
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            // A failed request hides and disables the switch button until a later successful share
            // reply sets the flag again.
            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                isShowChangeBtn = false;
                tvBlueBtnRight.setEnabled(false);
                changeBtnVisible();
            }

            @Override
            public void onNext(BaseResponse<List<PhotoQualityBean>> listBaseResponse) {
                // Each photo gets big and small paths built by appending a suffix to its file path
                // before the list goes to the album screen.
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    for (PhotoQualityBean photoQualityBean : listBaseResponse.getData()) {
                        photoQualityBean.setPath_big(photoQualityBean.getFile_path() + "!l");
                        photoQualityBean.setPath_small(photoQualityBean.getFile_path() + "!s");
                    }
                    // Opens the picker with no preselected photos; the chosen paths come back
                    // through onActivityResult.
                    AlbumSelect2ShareActivity.startActivity(ShareActivity.this, listBaseResponse.getData(), new ArrayList<>());
                    isShowChangeBtn = true;
                    tvBlueBtnRight.setEnabled(true);
                } else {
                    ToastView.showAutoDismiss(mContext, listBaseResponse.getDescription());
                    isShowChangeBtn = false;
                    tvBlueBtnRight.setEnabled(false);
                }
                // Runs for both outcomes so the view always matches the flag just set.
                changeBtnVisible();
            }
        });

    }

    /**
     * 获取分享数据
     */
    class ShareObserver implements Observer<BaseResponse<ShareInfo>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Network failure: shows the error toast, switches to the empty panel (which retries
            // on tap), and disables sharing.
            ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);

            rlShareSitePanelFull.setVisibility(View.GONE);
            tvShareSitePanelEmpty.setVisibility(View.VISIBLE);
            tvShareDialogPhone.setText("");
            // Here the save button is GONE, while the non-OK reply path below makes it INVISIBLE.
            tvShareDialogBtnSave.setVisibility(View.GONE);
            dctvShareDialogBtn.setText("加载失败");
            dctvShareDialogBtn.setEnabled(false);
            isShowChangeBtn = false;
            changeBtnVisible();
        }

        @Override
        public void onNext(BaseResponse<ShareInfo> result) {
            // A relogin code shows the server message and sends the user to login, leaving the
            // page in its waiting state.
            if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {

                // Uses the application context for the toast because the activity may be leaving
                // for the login screen.
                ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
                LoginActivity.startActivityForceExit(mContext);

            } else if (Constants.RESPONSE_OK.equals(result.getCode())) {
                // On success the poster is revealed and both share and save are enabled.
                rlShareSitePanelFull.setVisibility(View.VISIBLE);
                tvShareSitePanelEmpty.setVisibility(View.GONE);
                tvShareDialogBtnSave.setVisibility(View.VISIBLE);
                dctvShareDialogBtn.setEnabled(true);
                dctvShareDialogBtn.setText("立即分享到朋友圈");
                ShareInfo data = result.getData();
                //加载数据
                tvShareDialogSiteName.setText(data.getProject_build_name());
                tvShareDialogPhone.setText("装修咨询："
                        + data.getNickname() + "(" + data.getPhone() + ")");
                // Joins room counts with unit characters; for example 3, 2, 1 and 2 give 3室2厅1厨2卫.
                tvShareDialogSiteHouseValue.setText(data.getProject_room()
                        + "室"
                        + data.getProject_parlour()
                        + "厅"
                        + data.getProject_kitchen()
                        + "厨"
                        + data.getProject_toilet()
                        + "卫");
                // Area is shown with the square-metre unit appended, for example 89 becomes 89m².
                tvShareDialogAreaValue.setText(data.getProject_area() + "m²");
                //二维码
                byte[] decode = Base64.decode(data.getShare_qrcode(), Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not an image, so the QR view is
                // hidden rather than left empty.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                if (bitmap == null) {
                    ivShareDialogQrcode.setVisibility(View.GONE);
                } else {
                    ivShareDialogQrcode.setVisibility(View.VISIBLE);
                    ivShareDialogQrcode.setImageBitmap(bitmap);
                }
                //图片
                diaryAttachment = data.getProject_diary_attachment();
                // With no attachments the single large view shows the project cover, or a bundled
                // default image when the cover is empty; switching is not offered.
                if (diaryAttachment.size() == 0) {
                    ivShareDialogImage11.setVisibility(View.VISIBLE);
                    //获取项目封面图片
                    String projectCover = data.getProject_cover();
                    if (TextUtils.isEmpty(projectCover)) {
                        ImageManager.getInstance().showImage(mContext, R.mipmap.bg_share_default, ivShareDialogImage11);
                    } else {
                        ImageManager.getInstance().showImage(mContext, projectCover, ivShareDialogImage11);
                    }
                    isShowChangeBtn = false;
                } else {
                    // Attachments exist, so the switch button is offered.
                    isShowChangeBtn = true;
                    //处理图片
                    setImageView(diaryAttachment);
                }
                changeBtnVisible();
            } else {
                // Any other code: empty panel with retry, sharing disabled and the server
                // description shown as a toast.
                rlShareSitePanelFull.setVisibility(View.GONE);
                tvShareSitePanelEmpty.setVisibility(View.VISIBLE);
                tvShareDialogPhone.setText("");
                tvShareDialogBtnSave.setVisibility(View.INVISIBLE);
                dctvShareDialogBtn.setText("加载失败");
                dctvShareDialogBtn.setEnabled(false);
                isShowChangeBtn = false;
                changeBtnVisible();
                ToastView.showAutoDismiss(mContext.getApplicationContext(), result.getDescription());
            }
        }
    }

    /**
     * Receives the album picker's result; only request code 49 with RESULT_OK and a non-empty
     * photo_path list changes the poster.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 49) {
                if (data != null) {
                    // Replaces the field with the returned list, which may be null.
                    waterphotoPath = data.getStringArrayListExtra("photo_path");
                    if (waterphotoPath != null && waterphotoPath.size() > 0) {
                        // Wraps each path in an attachment bean so setImageView can lay it out
                        // like server attachments.
                        List<ShareInfo.ProjectDiaryAttachmentBean> list = new ArrayList<ShareInfo.ProjectDiaryAttachmentBean>();
                        for (String photo : waterphotoPath) {
                            ShareInfo.ProjectDiaryAttachmentBean attachmentBean = new ShareInfo.ProjectDiaryAttachmentBean();
                            attachmentBean.setFile_path(photo);
                            list.add(attachmentBean);
                        }
                        setImageView(list);
                    }
                }
            }
        }
    }

    /**
     * Restores the switch button hidden by the share or save actions, once the user returns from
     * sharing or another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        changeBtnVisible();
    }

    /**
     * This page returns null as its page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
