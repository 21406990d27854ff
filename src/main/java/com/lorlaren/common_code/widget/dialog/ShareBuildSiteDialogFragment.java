/*
 * Bottom dialog that shares a building-site link to social apps or copies it to the clipboard.
 * setShareContent stores the title, summary, link, image URL and engineer id; every share branch
 * reads them only when an item is tapped. When the image URL is empty or its download fails, the
 * logo is used instead: QQ and QZone get a logo file written to the cache in onCreate, and WeChat
 * gets the logo resource. Downloads go to one shared cache file and continue on the UI thread.
 * Results come back through the SocialShareCallback methods: success closes the dialog and an
 * error shows a toast.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltetor.base.common.utils.ClipBoardUtil;
import com.raltetor.base.common.utils.imageCompression.FileUtil;
import com.raltetor.base.common.widget.NoScrollGridView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.bean.AnalyEventMap;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.FileDownloadCallback;
import com.lorlaren.common_code.net.DownloadBiz;
import com.lorlaren.common_code.pages.adapter.ShareGridAdapter;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.SocialUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.SocialHelper;
import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

/**
 * @description:  分享新建工地的Fragment对话框
 */
public class ShareBuildSiteDialogFragment extends DialogFragment implements SocialShareCallback {
    /**
     * Request code that onRequestPermissionsResult matches before it checks the storage grant
     * result.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_CODE = 0x111;
    /**
     * One cache file name shared by every download path, so each download overwrites the image
     * from the previous one.
     */
    private static final String IMAGE_SHARE = "share_tmp.jpg";
    private NoScrollGridView shareGridView;
    private ShareGridAdapter adapter;
    private String image;
    private String titleStr;
    private String summary;
    private String weburl;
    private String engineerId;
    /**
     * Filled with the link and the share type "build_site" on every grid tap.
     */
    private AnalyEventMap eventData = new AnalyEventMap();
    /**
     * Absolute path of the logo copy written in onCreate; QQ and QZone use it when image is empty.
     */
    private String tmpLogoImage;

    /**
     * Taken when the fragment is constructed and used only to forward activity results and new
     * intents; the share calls fetch the helper again from SocialUtil each time.
     */
    private SocialHelper socialHelper = SocialUtil.getInstance().socialHelper();
    /**
     * No arguments are set; the content comes from a later setShareContent call.
     */
    public static ShareBuildSiteDialogFragment newIntance(){
        return new ShareBuildSiteDialogFragment();
    }

    /**
     * Only stores references. web_url is the shared page link and also the text that "copy link"
     * puts on the clipboard.
     */
    public void setShareContent(String image, String title, String des, String web_url,String engineer) {
        this.image = image;
        this.titleStr = title;
        this.summary = des;
        this.weburl = web_url;
        this.engineerId = engineer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && socialHelper != null) {
            socialHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Not a framework callback: the host activity must call this for the social helper to receive
     * the intent.
     */
    public void onNewIntent(Intent intent) {
        if (socialHelper != null) {
            socialHelper.onNewIntent(intent);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tmpLogoImage = getActivity().getExternalCacheDir().getAbsolutePath() + "/logo_tmp.png";
        FileUtil.saveBitmapToFile(BitmapFactory.decodeResource(getResources(), R.mipmap.logo), tmpLogoImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(initView());
        return dialog;
    }

    /**
     * Grid order is WeChat, Moments, QQ, QZone, Weibo, copy link, and the app-specific pairs are
     * added only when that app is installed. With only QQ installed, the grid shows four items:
     * QQ, QZone, Weibo and copy link.
     */
    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_share, null);
        shareGridView = view.findViewById(R.id.gv_share);
        List<ShareGridAdapter.ShareItem> shareItems = new ArrayList<>();

        if (SocialUtil.getInstance().socialHelper().isWechatInstalled(getActivity())) {
            shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_wechat, R.string.share_wechat));
            shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_wechat_moment, R.string.share_wechatmoments));
        }
        if (SocialUtil.getInstance().socialHelper().isQQInstalled(getActivity())) {
            shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_qq, R.string.share_qq));
            shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_qzone, R.string.share_qzone));
        }

        shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_weibo, R.string.share_sina_weibo));
        shareItems.add(new ShareGridAdapter.ShareItem(R.mipmap.ic_link, R.string.share_copy_link));

        adapter = new ShareGridAdapter(getContext(), shareItems);
        shareGridView.setAdapter(adapter);
        shareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                eventData.put("shareLink",weburl);
                eventData.put("share_type","build_site");
                // The branch is chosen by icon resource id, not by position, because positions
                // move with the installed apps: position 0 is WeChat when WeChat is installed and
                // QQ when only QQ is.
                int resID = adapter.getItem(position).getResID();
                // Moments passes true as isTimeline.
                if (resID == R.mipmap.ic_wechat_moment) {
                    doShareToWechat(resID == R.mipmap.ic_wechat_moment);
                } else if (resID == R.mipmap.ic_wechat) {
                    // WeChat session sharing is not handled here
                } else if (resID == R.mipmap.ic_qq) {
                    // With no image URL, the logo file cached in onCreate is used as the local
                    // picture path.
                    if (TextUtils.isEmpty(image)) {
                        ShareEntity shareEntity = QQShareEntity.createImageTextInfo(titleStr, weburl, tmpLogoImage, summary, "DemoApp");
                        SocialUtil.getInstance().socialHelper().shareQQ(getActivity(), ShareBuildSiteDialogFragment.this, shareEntity);
                    } else {
                        ShareEntity shareEntity = QQShareEntity.createImageTextInfo(titleStr, weburl, image, summary, "DemoApp");
                        SocialUtil.getInstance().socialHelper().shareQQ(getActivity(), ShareBuildSiteDialogFragment.this, shareEntity);
                    }
                } else if (resID == R.mipmap.ic_qzone) {
                    // QZone takes a list of image paths; here it always has exactly one entry.
                    if (TextUtils.isEmpty(image)) {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(tmpLogoImage);
                        ShareEntity entity = QQShareEntity.createImageTextInfoToQZone(titleStr, weburl, urlList, summary, "DemoApp");
                        SocialUtil.getInstance().socialHelper().shareQQ(getActivity(), ShareBuildSiteDialogFragment.this, entity);
                    } else {
                        ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(image);
                        ShareEntity entity = QQShareEntity.createImageTextInfoToQZone(titleStr, weburl, urlList, summary, "DemoApp");
                        SocialUtil.getInstance().socialHelper().shareQQ(getActivity(), ShareBuildSiteDialogFragment.this, entity);
                    }

                } else if (resID == R.mipmap.ic_weibo) {
                    doShareToSina();
                } else if (resID == R.mipmap.ic_link) {
                    // The dialog closes right after the copy and toast; the share branches instead
                    // leave it open until shareSuccess.
                    ClipBoardUtil.setDataToClipBoard(getContext(), "copy", weburl);
                    ToastView.showAutoDismiss(getContext().getApplicationContext(), getString(R.string.link_copied));
                    dismissAllowingStateLoss();
                }
            }
        });

        view.findViewById(R.id.dialog_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }



    /**
     * Builds a WeChat mini-program message for the chat-session scene. It downloads image into the
     * shared cache file and, on the UI thread, uses it as the thumbnail, or the logo resource if
     * the download fails, before sending the request.
     */
    private void doShareMiniProgram(final String title, final String desc, final String web_url) {
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = web_url; // 兼容低版本的网页链接
        miniProgramObj.userName = RunTimeConstant.WX_USER_NAME;
        // web_url is used as the format pattern with engineerId as its argument, so
        // "pages/site?id=%s" with "42" gives "pages/site?id=42".
        miniProgramObj.path = String.format(web_url,engineerId);// 小程序页面路径
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title; // 小程序消息title
        msg.description = desc; // 小程序消息desc

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        final IWXAPI api = WXAPIFactory.createWXAPI(getContext().getApplicationContext(), RunTimeConstant.WX_APP_ID, true);
        api.registerApp(RunTimeConstant.WX_APP_ID);

        final File file = new File(getActivity().getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
        DownloadBiz.getInstance(getContext()).downloadFileToChache(image, file, new FileDownloadCallback() {
            @Override
            public void onDone() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeFile(getActivity().getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
                        msg.setThumbImage(bitmap);
                        api.sendReq(req);
                    }
                });
            }

            @Override
            public void onFailure() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                        msg.setThumbImage(bitmap);
                        api.sendReq(req);
                    }
                });
            }
        });
    }
    /**
     * Returns type followed by the current millisecond count, for example "webpage" plus the
     * digits; with a null type it returns the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * An empty image URL shares at once with no file; otherwise the image is downloaded first.
     * Both callbacks return early if the fragment is no longer attached (getActivity is null), and
     * they continue on the UI thread.
     */
    private void doShareToSina() {
        if (TextUtils.isEmpty(image)) {
            doRealSinaShare(null);
        } else {
            final File target = new File(getActivity().getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
            DownloadBiz.getInstance(getContext()).downloadFileToChache(image, target, new FileDownloadCallback() {
                @Override
                public void onDone() {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doRealSinaShare(target);
                        }
                    });
                }

                @Override
                public void onFailure() {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doRealSinaShare(null);
                        }
                    });
                }
            });

        }

    }

    /**
     * Same flow as doShareToSina: an empty image URL shares at once without a file, and otherwise
     * the download result decides whether the cached file or null is passed on, on the UI thread.
     */
    private void doShareToWechat(final boolean isTimeline) {

        if (TextUtils.isEmpty(image)) {
            doRealWechatShare(isTimeline, null);
        } else {
            final File target = new File(getActivity().getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
            DownloadBiz.getInstance(getContext()).downloadFileToChache(image, target, new FileDownloadCallback() {
                @Override
                public void onDone() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doRealWechatShare(isTimeline, target);
                        }
                    });
                }

                @Override
                public void onFailure() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doRealWechatShare(isTimeline, null);
                        }
                    });
                }
            });

        }
    }

    /**
     * Both a null target and a file that doesn't exist fall back to the logo resource; otherwise
     * the downloaded file's absolute path is used as the web page thumbnail.
     */
    private void doRealWechatShare(boolean isTimeline, File target) {
        if (target == null || !target.exists()) {
            ShareEntity shareEntity = WXShareEntity.createWebPageInfo(isTimeline, weburl, R.mipmap.logo, titleStr, summary);

            SocialUtil.getInstance().socialHelper().shareWX(getActivity(), this, shareEntity);
        } else {
            ShareEntity shareEntity = WXShareEntity.createWebPageInfo(isTimeline, weburl, target.getAbsolutePath(), titleStr, summary);

            SocialUtil.getInstance().socialHelper().shareWX(getActivity(), this, shareEntity);
        }
    }

    private void doRealSinaShare(File target) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE_CODE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastView.showAutoDismiss(getContext(), getString(R.string.no_storage_permission_to_share));
            }
        }
    }

    @Override
    public void shareSuccess() {
        dismissAllowingStateLoss();
    }

    @Override
    public void socialError(String s) {
        ToastView.showAutoDismiss(getContext().getApplicationContext(), s);
    }


}
