/*
 * Banner page holder that inflates a rounded image with a chosen corner radius, equal left and
 * right margins and an optional centre-inside mode, then loads each item's picture through
 * ImageManager. All options are fixed by the constructor used; unset ones stay 0. createView
 * stores the image view that UpdateUI later loads into, so it must run first.
 */
package com.lorlaren.common_code.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltetor.base.common.pages.banner.holder.Holder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.makeramen.roundedimageview.RoundedImageView;

public class NetworkImageSpaceView implements Holder<BannerItemBean> {
    /**
     * Only a scaleType equal to this value changes behaviour; any other value, including the
     * default 0, keeps the layout's scale type and the plain showImage loader.
     */
    public static final int IMAGE_SCALE_TYPE = 5;
    private RoundedImageView imageView;
    private int radius;
    private int marginDp;
    private int scaleType;

    public NetworkImageSpaceView() {
    }

    public NetworkImageSpaceView(int pRadius) {
        radius = pRadius;
    }

    public NetworkImageSpaceView(int pRadius, int pMarginDp) {
        radius = pRadius;
        marginDp = pMarginDp;
    }

    public NetworkImageSpaceView(int pRadius, int pMarginDp, int pScaleType) {
        radius = pRadius;
        marginDp = pMarginDp;
        scaleType = pScaleType;
    }

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_space_image, null);
        imageView = (RoundedImageView) view.findViewById(R.id.image);
        imageView.setCornerRadius(radius);
        // The cast requires the image's parent in the inflated layout to be a LinearLayout.
        // Margins here are in pixels, and marginDp is assigned unchanged with no density
        // conversion.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.leftMargin = marginDp;
        params.rightMargin = marginDp;
        imageView.setLayoutParams(params);
        if (scaleType == IMAGE_SCALE_TYPE) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        return view;
    }

    @Override
    public void UpdateUI(Context context, int Position, BannerItemBean data) {
        // Uses the same test as createView, so the loader call matches the scale type chosen
        // there.
        if (scaleType == IMAGE_SCALE_TYPE) {
            ImageManager.getInstance().showImageCenterInside(context, data.getPic(), imageView);
        } else {
            ImageManager.getInstance().showImage(context, data.getPic(), imageView);
        }
    }

}
