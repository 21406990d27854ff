/*
 * Supplies a ViewPager with one CasePhotoViewFragment per case detail entry. Each fragment gets
 * the entry, the current showTag and showDes flags, and a tag listener that adds the page
 * position. Because getItemPosition always reports POSITION_NONE, notifyDataSetChanged from the
 * setters drops every existing page and rebuilds it, which is how flag changes reach fragments
 * whose arguments were fixed at creation.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.pages.yxj.jcase.CasePhotoViewFragment;

import java.util.List;

/**
 * 案例详情图页 适配器
 */
public class CasePhotoPageAdapter extends FragmentStatePagerAdapter {

    private List<ContentDetailBean> mDataList;
    private Context mContext;
    private OnClickTagListener onClickTagListener;
    /**
     * Read only when a fragment is built; a change reaches pages already shown through the rebuild
     * the setters trigger.
     */
    private boolean showTag, showDes;

    public CasePhotoPageAdapter(FragmentManager fm, Context context, List<ContentDetailBean> contentDetailBeanList) {
        super(fm);
        mContext = context;
        mDataList = contentDetailBeanList;
    }

    @Override
    public Fragment getItem(final int position) {
        CasePhotoViewFragment fragment = new CasePhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("contentDetailBean", mDataList.get(position));
        bundle.putBoolean("showTag", showTag);
        bundle.putBoolean("showDes", showDes);
        fragment.setArguments(bundle);
        // The page position is captured here, so the outer listener learns which page the tag
        // belongs to. The outer listener is looked up at tap time and may be null.
        fragment.setOnClickTagListener(new CaseListDetailAdapter.OnClickTagListener() {
            @Override
            public void clickTag(String productId, String x, String y) {
                if (onClickTagListener != null) {
                    onClickTagListener.clickTag(position, productId, x, y);
                }
            }
        });
        return fragment;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyDataSetChanged();
    }

    public void setShowDes(boolean showDes) {
        this.showDes = showDes;
        notifyDataSetChanged();
    }

    public void setOnClickTagListener(OnClickTagListener onClickTagListener) {
        this.onClickTagListener = onClickTagListener;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnClickTagListener {
        void clickTag(int position, String productId, String x, String y);
    }
}
