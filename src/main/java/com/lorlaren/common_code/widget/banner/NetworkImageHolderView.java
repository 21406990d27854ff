/*
 * Banner page holder that fills each page with one ImageView and loads the item's picture into it
 * through ImageManager; createView must run before UpdateUI, which writes into the stored view.
 */
package com.lorlaren.common_code.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetor.base.common.pages.banner.holder.Holder;
import com.lorlaren.common_code.utils.image.ImageManager;

public class NetworkImageHolderView implements Holder<BannerItemBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to the view bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int Position, BannerItemBean data) {
        ImageManager.getInstance().showImage(context, data.getPic(), imageView);
    }

}
