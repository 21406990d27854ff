/*
 * Wraps Glide image loading behind a lazily created singleton, with one method per display style:
 * crop, fit, stretch, circle, rounded corners, thumbnail-first and custom targets. Most methods
 * skip the load when context is null or is an Activity that is destroyed or finishing. They then
 * build RequestOptions, set the ImageView scale type where needed, and call
 * Glide.with(context).load(...).into(...). The instance options field holds the default
 * placeholder, error image, center crop and high priority; showImage(Context, String, ImageView)
 * applies it directly, while showImageAnim and showImageFitCenter clone it. Three String methods
 * first rewrite i.imgcdn.example URLs by appending "!m".
 */
package com.lorlaren.common_code.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.shizhefei.view.largeimage.LargeImageView;

/**
 * 概述：图片加载管理
 */
public class ImageManager {
    /**
     * Shared instance-level options; showImageAnim and showImageFitCenter call fitCenter on a copy,
     * so later showImage calls still center-crop.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.img_loading)
            .error(R.mipmap.img_loading)
            .centerCrop()
            .priority(Priority.HIGH);

    /**
     * Every call returns the same instance, so the options field is common to all callers.
     */
    public static ImageManager getInstance() {
        return SingletonInstance.INSTANCE;
    }

    protected static final String ANDROID_RESOURCE = "android.resource://";
    protected static final String FILE = "file://";
    protected static final String SEPARATOR = "/";

    /**
     * Description：预加载图片
     */
    public void preLoad(Context context, String resId) {
        // Fetches resId into Glide's caches with no target; no Activity-state check runs here.
        Glide.with(context)
                .load(resId)
                .preload();
    }

    public void showImage(Context context, String resId, ImageView imgeview) {
        // Appends "!m" only to non-empty i.imgcdn.example URLs that are not GIFs and contain no
        // "!" yet: a path ending a.jpg gains "!m", while one ending a.jpg!m or b.gif stays as it
        // is, so repeated calls never append twice.
        if (!TextUtils.isEmpty(resId) && resId.contains("i.imgcdn.example") && !resId.contains(".gif") && !resId.contains("!")) {
            resId = resId + "!m";
        }
        // A destroyed or finishing Activity gets no load; any other context loads as given.
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // CENTER_CROP on the view matches Glide's centerCrop, so the untransformed
                // placeholder and error drawables are cropped like the loaded image.
                imgeview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }

    public void showImageBlackBg(Context context, String resId, ImageView imgeview) {
        if (!TextUtils.isEmpty(resId) && resId.contains("i.imgcdn.example") && !resId.contains(".gif") && !resId.contains("!")) {
            resId = resId + "!m";
        }
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // This local options, with a black placeholder and error image, shadows the shared
                // field for this call only.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.color.black)
                        .error(R.color.black)
                        .centerCrop()
                        .priority(Priority.HIGH);
                imgeview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }


    public void showImageFitXy(Context context, String resId, ImageView imgeview) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // No transformation is set, so the view's FIT_XY scale type alone stretches the
                // image to its bounds, and nothing is shown while loading.
                RequestOptions options = new RequestOptions()
                        .priority(Priority.HIGH);
                imgeview.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }

    public void showImageCenterInside(Context context, String resId, ImageView imgeview) {
        // Fits the whole image inside the view with fitCenter and FIT_CENTER, keeping its aspect
        // ratio; failures show img_loading_fail rather than img_loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading)
                .error(R.mipmap.img_loading_fail)
                .fitCenter()
                .priority(Priority.HIGH);
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                imgeview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }

    public void showImageBig(Context context, String resId, String resIdThumbs, ImageView imgeview) {
        // fitCenter, set after centerCrop, replaces it, so the full image is fitted rather than
        // cropped.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .fitCenter();
        // Built before the null check, so context must not be null; the resIdThumbs thumbnail
        // shows until the full resId image arrives.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(resIdThumbs);
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                Glide.with(context).load(resId)
                        .apply(options)
                        .thumbnail(thumbnailRequest)
                        .into(imgeview);
            }
        }
    }


    public void showImageBigLongImage(Context context, String resId, String resIdThumbs, final LargeImageView imgeview) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .fitCenter();
        // Context goes straight to Glide.with with no null check in this method, so callers must
        // supply one.
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(resIdThumbs);
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
            Glide.with(context).load(resId)
                    .apply(options)
                    .thumbnail(thumbnailRequest)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            imgeview.setImageDrawable(drawable);
                        }
                    });
        }
    }

    public void showImage(Context context, String resId, ImageView imgeview, int defalt_img) {
        if (!TextUtils.isEmpty(resId) && resId.contains("i.imgcdn.example") && !resId.contains(".gif") && !resId.contains("!")) {
            resId = resId + "!m";
        }
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // The placeholder and error image are both iv_no_product, with the same "!m"
                // rewrite and center crop as the shorter overload.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_no_product)
                        .error(R.mipmap.iv_no_product)
                        .centerCrop()
                        .priority(Priority.HIGH);
                imgeview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }

    public void showImage(Context context, String resId, Target target) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // Disk caching is off, so each call fetches from the source again unless Glide's
                // memory cache still holds the result.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.HIGH);
                Glide.with(context)
                        .load(resId)
                        .apply(options).into(target);
            }
        }
    }

    /**
     * Loads a resource id with center crop but, unlike the String overload, leaves the view's
     * scale type unchanged.
     */
    public void showImage(Context context, int resId, ImageView imgeview) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading_fail)
                        .priority(Priority.HIGH);
                Glide.with(context)
                        .load(resId)
                        .apply(options).into(imgeview);
            }
        }
    }

    public void showImageWithCor(Context context, int resId, ImageView imgeview, int radisu_dp) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // Radius is given in dp and passed through DensityUtil.dp2px before it becomes the
                // RoundedCorners radius.
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtil.dp2px(context, radisu_dp));
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading_fail)
                        .priority(Priority.HIGH);
                Glide.with(context)
                        .load(resId)
                        .apply(options)
                        .transform(roundedCorners).into(imgeview);
            }
        }
    }

    public void showImageAnim(Context context, String resId, ImageView imgeview) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // A copy of the shared options, so fitCenter does not carry into later showImage calls.
                RequestOptions options = this.options.clone().fitCenter();
                // Plays the dot_in animation as the transition when the image arrives.
                Glide.with(context).load(resId).apply(options).transition(GenericTransitionOptions.with(R.anim.dot_in)).into(imgeview);
            }
        }

    }

    public void showImageFitCenter(Context context, String resId, ImageView imgeview) {
        // No scale type is set here, so the placeholder follows whatever scale type the view
        // already has.
        RequestOptions options = this.options.clone().fitCenter();
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }
    }


    public void showImageCircle(Context context, String resId, ImageView imgeview) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // Shows default_head while loading and fail_head on error, and the loaded result
                // is cropped to a circle.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.mipmap.default_head)
                        .error(R.mipmap.fail_head)
                        .priority(Priority.HIGH);
                Glide.with(context).load(resId).apply(options).into(imgeview);
            }
        }

    }

    /**
     * 圆角
     *
     * @param context
     * @param resId
     * @param imageView
     */
    public void showImageCorner(Context context, String resId, final ImageView imageView) {
        if (context != null) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !activity.isDestroyed() && !activity.isFinishing()) {
                // The radius is fixed at 5 dp instead of being passed in as in showImageWithCor.
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtil.dp2px(context, 5));
                RequestOptions simpleTargetOptions = new RequestOptions()
                        .fitCenter()
                        .placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading_fail)
                        .priority(Priority.HIGH);
                // bitmapTransform builds options holding only the rounded corners, so no
                // placeholder, error image or crop step comes with this request.
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
                Glide.with(context)
                        .load(resId)
                        .apply(options)
                        .into(imageView);
            }
        }
    }


    /**
     * Its static field is initialized the first time getInstance touches this class, giving lazy
     * creation without explicit locking.
     */
    private static class SingletonInstance {
        private static final ImageManager INSTANCE = new ImageManager();
    }
}
