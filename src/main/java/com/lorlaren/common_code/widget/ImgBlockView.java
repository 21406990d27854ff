/*
 * Lays out the first one, two or three banner items as rounded image tiles in a horizontal row,
 * and each tile opens its item's URL when tapped. Sizes come from the screen width minus fixed dp
 * gutters, and every main tile is three quarters as tall as it is wide. With three or more items,
 * the first tile fills the left and the next two stack in a vertical column on the right; further
 * items are ignored. setData appends views and removes none, so each call adds another set of
 * tiles.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.utils.ModularJumpUtil;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.banner.BannerItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @Description banner指定的三个块状样式
 */
public class ImgBlockView extends LinearLayout {
    public ImgBlockView(Context context) {
        this(context, null);
    }

    public ImgBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The margins and widths set in setData assume side-by-side placement, which needs this
        // horizontal orientation.
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list adds nothing and a null list throws on size(). Each tap handler reads the
     * passed list at click time, so later changes to that list change where taps go.
     */
    public void setData(final List<BannerItemBean> bannerItemBeans) {
        int size = bannerItemBeans.size();
        if (size == 1) {
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            addView(imageView);
            // addView on this LinearLayout gives the child default LinearLayout params, which is
            // why this cast holds and the fields can be edited in place.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 15);
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 15);
            // Full width less 15dp on each side. For example, on a 1080px screen at density 3 this
            // gives 1080 - 90 = 990px wide and (int)(990 * 0.75) = 742px tall.
            layoutParams.width = AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
            layoutParams.height = (int) (layoutParams.width * 0.75);
            imageView.setLayoutParams(layoutParams);
            // Only the single-tile case appends the "!c" suffix to the picture URL before loading
            // it.
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(0).getPic()+"!c", imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(0).getUrl());
                }
            });
        } else if (size == 2) {
            //0
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 15);
            // The 40dp covers two 15dp outer margins and the 10dp spacer between the tiles. For
            // example, (1080 - 120) / 2 = 480px wide and 360px tall at density 3.
            layoutParams.width = (AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 40)) / 2;
            layoutParams.height = (int) (layoutParams.width * 0.75);
            imageView.setLayoutParams(layoutParams);
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(0).getPic(), imageView);

            // Plain view used as a 10dp spacer; a height of -1 is MATCH_PARENT.
            View view = new View(getContext());
            addView(view);
            view.getLayoutParams().width = DensityUtil.dp2px(getContext(), 10);
            view.getLayoutParams().height = -1;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(0).getUrl());
                }
            });
            //1
            RoundedImageView imageView1 = new RoundedImageView(getContext());
            imageView1.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            addView(imageView1);
            LinearLayout.LayoutParams layoutParams1 = (LayoutParams) imageView1.getLayoutParams();
            layoutParams1.rightMargin = DensityUtil.dp2px(getContext(), 15);
            layoutParams1.width = (AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 40)) / 2;
            layoutParams1.height = (int) (layoutParams1.width * 0.75);
            imageView1.setLayoutParams(layoutParams1);
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(1).getPic(), imageView1);
            imageView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(1).getUrl());
                }
            });
        } else if (size >= 3) {
            //0
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 15);
            // The 35dp is the 15dp left margin, the 5dp spacer and 15dp left free on the right,
            // and the remainder is split 65/35. For example, (1080 - 105) * 0.65 = 633.75, cast to
            // 633px wide and 474px tall.
            layoutParams.width = (int) ((AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 35)) * 0.65);
            layoutParams.height = (int) (layoutParams.width * 0.75);
            imageView.setLayoutParams(layoutParams);
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(0).getPic(), imageView);

            View view = new View(getContext());
            addView(view);
            view.getLayoutParams().width = DensityUtil.dp2px(getContext(), 5);
            view.getLayoutParams().height = -1;
            //1  2 右侧  竖向
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(VERTICAL);
            addView(layout);
            ViewGroup.LayoutParams layoutParams1 = layout.getLayoutParams();
            // For example, 975 * 0.35 = 341.25, cast to 341px.
            layoutParams1.width = (int) ((AppUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 35)) * 0.35);
            layoutParams1.height = layoutParams.height;
            layout.setLayoutParams(layoutParams1);

            RoundedImageView imageView1 = new RoundedImageView(getContext());
            imageView1.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            layout.addView(imageView1);
            ViewGroup.LayoutParams layoutParams2 = imageView1.getLayoutParams();
            layoutParams2.width = layoutParams1.width;
            // Each right tile takes half of the left height after the 5dp divider. For example,
            // (474 - 15) / 2 = 229px, so the column's children total 473px, one pixel short of 474
            // because of integer division.
            layoutParams2.height = (layoutParams.height - DensityUtil.dp2px(getContext(), 5)) / 2;
            imageView1.setLayoutParams(layoutParams2);
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(1).getPic(), imageView1);

            // 5dp vertical gap between the stacked tiles; a width of -1 is MATCH_PARENT.
            View divider = new View(getContext());
            layout.addView(divider);
            divider.getLayoutParams().width = -1;
            divider.getLayoutParams().height = DensityUtil.dp2px(getContext(), 5);

            RoundedImageView imageView2 = new RoundedImageView(getContext());
            imageView2.setCornerRadius(DensityUtil.dp2px(getContext(), 3f));
            layout.addView(imageView2);
            ViewGroup.LayoutParams layoutParams3 = imageView2.getLayoutParams();
            layoutParams3.width = layoutParams1.width;
            layoutParams3.height = (layoutParams.height - DensityUtil.dp2px(getContext(), 5)) / 2;
            imageView2.setLayoutParams(layoutParams3);
            ImageManager.getInstance().showImage(getContext(), bannerItemBeans.get(2).getPic(), imageView2);

            // The listeners are attached after all three tiles exist, and each uses a fixed index
            // into the list.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(0).getUrl());
                }
            });
            imageView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(1).getUrl());
                }
            });
            imageView2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModularJumpUtil.jumpXYPage(getContext(), bannerItemBeans.get(2).getUrl());
                }
            });
        }
    }


}
