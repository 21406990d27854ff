/*
 * Feeds an image ViewPager from a list of URLs, repeating the list so paging seems endless.
 * getCount reports 1500 copies of the list, and instantiateItem maps each page index back into the
 * list with a modulo. Each page is a square ImageView sized to the screen width. Clicks report the
 * real list index to the listener set through setItemClickListener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.List;

/**
 * 商品详情ViewPager 切换图片
 */

public class GoodsInfoPicVpAdapter extends PagerAdapter {
    private final String mTAG = GoodsInfoPicVpAdapter.class.getCanonicalName();
    private Context mContext;
    private List<String> mImgList;
    private int width;
    private OnItemClickListener itemClickListener;

    public GoodsInfoPicVpAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.mImgList = images;
        width = AppUtils.getScreenWidth(context);
    }

    @Override
    public int getCount() {
        // With 4 images this reports 6000 pages; an empty list gives 0 pages.
        return mImgList.size() * 1500;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView itemView = new ImageView(mContext);
        itemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (mImgList != null) {
            // Page 4505 with 4 images maps to index 1, so the listener receives an index inside
            // the list.
            final int finalPosition = position % mImgList.size();
            String imgUrl = mImgList.get(finalPosition);
            ImageManager.getInstance().showImageCenterInside(mContext, imgUrl, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(finalPosition);
                }
            });
        }

        // The width comes from the constructor's screen width, so each page is a square of that
        // side.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(width, width));
        // destroyItem later removes this same view object, which isViewFromObject matches by
        // identity.
        container.addView(itemView, 0);

        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
