/*
 * Shares content to WeChat through its OpenSDK: mini-program cards with a thumbnail go to a chat
 * session, and view snapshots go as images to the timeline. Each share creates an IWXAPI and stops
 * with a toast when the client is not installed. It then builds a WXMediaMessage wrapped in a
 * SendMessageToWX.Req and sends it. Thumbnails come from a downloaded image, a bundled mipmap, a
 * text layout or a live view, and pass through compressBitmap before setThumbImage. The static
 * defalut_img_id picks the fallback mipmap and is shared by all calls; doShareMiniProgram sets it
 * from the share type.
 */
package com.lorlaren.common_code.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.FileDownloadCallback;
import com.lorlaren.common_code.net.DownloadBiz;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class WxShareProgram {

    /**
     * File name under the external cache dir that doShareMiniProgram downloads the remote
     * thumbnail to; every download targets this same file, and onDone reads it back by this name.
     */
    private static final String IMAGE_SHARE = "share_tmp.jpg";
    /**
     * Values accepted for share_image_type; any other value leaves defalut_img_id as the previous
     * call left it.
     */
    public static final int IMAGE_SHARE_NODE = 1;
    public static final int IMAGE_SHARE_SITE = 2;
    public static final int IMAGE_SHARE_OWNER = 3;
    /**
     * Static and mutable, so it keeps the last chosen mipmap across calls, and the asynchronous
     * download callbacks read whatever value is stored when they run, not when the share started.
     */
    public static int defalut_img_id = R.mipmap.bg_share_mini_site;

    /**
     * @param context
     * @param title            标题
     * @param desc             描述
     * @param wx_path_url      url
     * @param img_url          图片url
     * @param share_image_type 分享图片类型（节点：1,工地：2,业主：3）
     * @function 微信小程序分享
     */
    public static void doShareMiniProgram(final Activity context, String title, String desc, final String wx_path_url, String img_url, int share_image_type) {
        // The api is final because the download callbacks below send through it after this method
        // has already returned.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, RunTimeConstant.WX_APP_ID, true);
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            ToastView.showAutoDismiss(context, "您还未安装微信客户端");
            return;
        }
        // Node and owner types map to fixed mipmaps, while the site type depends on
        // RunTimeConstant.APP_NAME; a site share in an app matching none of the three names keeps
        // the earlier value.
        if (IMAGE_SHARE_NODE == share_image_type) {
            defalut_img_id = R.mipmap.bg_share_mini_node;
        } else if (IMAGE_SHARE_SITE == share_image_type) {
            if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_ZF)) {
                defalut_img_id = R.mipmap.bg_share_mini_site;
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_JYJ)) {
                defalut_img_id = R.mipmap.bg_share_mini_site_tydy;
            } else if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
                defalut_img_id = R.mipmap.logo;
            }
        } else if (IMAGE_SHARE_OWNER == share_image_type) {
            defalut_img_id = R.mipmap.bg_share_mini_owner;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.miniapp.example";
        miniProgramObj.userName = RunTimeConstant.WX_USER_NAME;
        miniProgramObj.path = wx_path_url;

        // msg and req are final so the callbacks can attach the thumbnail and send this
        // already-built request later.
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;  // 小程序消息title
        msg.description = desc;  // 小程序消息desc
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.registerApp(RunTimeConstant.WX_APP_ID);
        // A null, empty or non-network img_url takes the synchronous path: the thumbnail is made
        // locally and the request is sent at once, with no dialog or download.
        if (TextUtils.isEmpty(img_url) || !URLUtil.isNetworkUrl(img_url)) {
            Bitmap bmp;
            //验证分享节点文案是否为空
            if (share_image_type == IMAGE_SHARE_NODE && !TextUtils.isEmpty(desc)) {
                bmp = getViewToBitmap(context, desc);
                msg.setThumbImage(compressBitmap(bmp));
                // The source can be recycled right away because compressBitmap returns a
                // separately decoded bitmap.
                bmp.recycle();
            } else {
                bmp = BitmapFactory.decodeResource(context.getResources(), defalut_img_id);
                msg.setThumbImage(compressBitmap(bmp));
                bmp.recycle();
            }
            api.sendReq(req);
            return;
        }
        //本地存储路径 IMAGE_SHARE
        File saveFile = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
        // This dialog is dismissed in both onDone and onFailure, each posted to the UI thread.
        ProgressDialogUtil.showLoadingDialog(context, R.string.loading);
        DownloadBiz.getInstance(context).downloadFileToChache(img_url, saveFile, new FileDownloadCallback() {
            @Override
            public void onDone() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtil.dismissLoadingDialog();
                        // The file is read back by path; a missing or undecodable file gives null
                        // and falls back to defalut_img_id, so a bad download still sends the
                        // share with the fallback image.
                        Bitmap bmp = BitmapFactory.decodeFile(context.getExternalCacheDir().getAbsolutePath() + File.separator + IMAGE_SHARE);
                        if (bmp == null) {
                            bmp = BitmapFactory.decodeResource(context.getResources(), defalut_img_id);
                        }
                        msg.setThumbImage(compressBitmap(bmp));
                        api.sendReq(req);
                        bmp.recycle();
                    }
                });
            }

            @Override
            public void onFailure() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogUtil.dismissLoadingDialog();
                        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), defalut_img_id);
                        msg.setThumbImage(compressBitmap(bmp));
                        api.sendReq(req);
                        bmp.recycle();
                    }
                });
            }
        });
    }

    /**
     * 微信小程序分享 进入小程序
     *
     * @param context
     * @param title       标题
     * @param desc        描述
     * @param wx_path_url url
     * @param view        分享view
     */
    public static void doShareMiniPricePre(final Activity context, String title, String desc, String wx_path_url, View view) {
        // Same flow as doShareMiniProgram without download or fallback: the thumbnail is a
        // snapshot of the given view, which must already be laid out so getCacheBitmapFromView
        // returns a bitmap.
        IWXAPI api = WXAPIFactory.createWXAPI(context, RunTimeConstant.WX_APP_ID, true);
        boolean isPaySupported = api.isWXAppInstalled();
        if (!isPaySupported) {
            ToastView.showAutoDismiss(context, "您还未安装微信客户端");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.miniapp.example";
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = wx_path_url;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;  // 小程序消息title
        msg.description = desc;  // 小程序消息desc
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.registerApp(RunTimeConstant.WX_APP_ID);
        Bitmap bmp = getCacheBitmapFromView(view);
        msg.setThumbImage(compressBitmap(bmp));
        bmp.recycle();
        api.sendReq(req);
    }

    /**
     * 将分享文案填入分享图布局并转为bitmap
     */
    public static Bitmap getViewToBitmap(Activity context, String des) {
        // Inflated without a parent, so the view is never attached and has no size until
        // layoutView forces one.
        View view = context.getLayoutInflater().inflate(R.layout.view_share_text_img, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_des);
        tv.setText(des);
        int width = AppUtils.getScreenWidth(context);
        // Forces the text view to screen width by 80% of it, e.g. 1080 px wide gives 1080 x 864;
        // only this TextView, not the inflated root, is rendered.
        layoutView(tv, width, (int) (width * 0.8));
        return getCacheBitmapFromView(tv);
    }


    /**
     * 当一个View被加载到Window中才会开始它的Measure过程，当然在onCreate中是不会获取到View的宽高的，
     * 我们只能根据宽高的MeasureSpec以及屏幕的宽高来计算其大小，
     * 为了方便测量我们可以强行根据指定的宽高生成MeasureSpec并对该View进行measure，
     * 然后根据该View的布局参数对其进行layout排版这样就可以达到我们想要的效果。
     * 重设View的大小
     * param v     需要重设的View
     * param width 宽
     * param height高
     */
    public static void layoutView(View v, int width, int height) {
        int measuredWidth, measuredHeight;

        int widthSpec;
        int heightSpec;
        // The first layout sets bounds, measure with EXACTLY specs asks for exactly width and
        // height, and the final layout applies the measured size so the drawing cache gets nonzero
        // dimensions.
        v.layout(0, 0, width, height);

        widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        v.measure(widthSpec, heightSpec);

        measuredWidth = v.getMeasuredWidth();
        measuredHeight = v.getMeasuredHeight();
        v.layout(0, 0, measuredWidth, measuredHeight);
    }

    /**
     * Copies the view's drawing cache into a new bitmap the caller owns and may recycle; the cache
     * is switched off again only after a successful copy, and null is returned when the view
     * yields no cache, such as at zero size.
     */
    public static Bitmap getCacheBitmapFromView(View v) {
        boolean drawingCacheEnabled = true;
        v.setDrawingCacheEnabled(drawingCacheEnabled);
        v.buildDrawingCache(drawingCacheEnabled);
        final Bitmap drawingCache = v.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache);
            v.setDrawingCacheEnabled(false);
        } else {

            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Tags the request with the type followed by the current millisecond count, e.g. "img" plus
     * the digits; a null type gives the digits alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 压缩图片 小于特定大小
     */
    public static Bitmap compressBitmap(Bitmap tmp) {
        // Size limit for the output JPEG: 96 * 1024 = 98,304 bytes.
        int maxKB = 96;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality-100 encode and bounds-only decode serve only to read the width and height,
        // which equal those of tmp.
        tmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        ByteArrayInputStream jpegStream = new ByteArrayInputStream(out.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(jpegStream, null, options);
        options.inJustDecodeBounds = false;

        Matrix matrix = new Matrix();
        matrix.setScale(0.8f, 0.8f);
        // The first pass scales by 0.8 and encodes at quality 50, e.g. 1000 x 800 becomes 800 x
        // 640.
        Bitmap bitmap = Bitmap.createBitmap(tmp, 0, 0, options.outWidth, options.outHeight, matrix, true);
        out.reset();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        // Each further pass decodes the last JPEG, shrinks it by 0.95 and re-encodes at quality
        // 70, e.g. 800 x 640 becomes 760 x 608; the loop stops once the bytes fit the limit.
        while (out.toByteArray().length > maxKB * 1024) {// 超出大小时每次缩放到0.95并重新压缩
            ByteArrayInputStream is = new ByteArrayInputStream(out.toByteArray());
            bitmap = BitmapFactory.decodeStream(is, null, options);

            matrix.setScale(0.95f, 0.95f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        }
        // The result is decoded from the final JPEG bytes, separate from tmp, so callers may
        // recycle their input.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, options);
    }

    /**
     * @param context
     * @param shareView share the view which you want
     * @function 将view截图分享到朋友圈
     */
    public static void doShareImage2TimeLine(final Context context, View shareView) {
        // Here registerApp runs before the install check, unlike the mini-program methods.
        IWXAPI api = WXAPIFactory.createWXAPI(context, RunTimeConstant.WX_APP_ID, true);
        api.registerApp(RunTimeConstant.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastView.showAutoDismiss(context, "您还未安装微信客户端");
            return;
        }
        Bitmap bmp = getCacheBitmapFromView(shareView);
        // The full-size snapshot becomes the image body, shared to the timeline scene.
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // A fixed 50 x 50 thumbnail, squashed regardless of aspect ratio, is taken from bmp before
        // bmp is recycled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
