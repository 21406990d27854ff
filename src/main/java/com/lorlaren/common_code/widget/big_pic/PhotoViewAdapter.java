/*
 * Pager adapter that builds one fragment per entry of the photo list it shares with the hosting
 * activity: a VideoPlayerFragment when the entry has a video path, otherwise a PhotoViewFragment
 * given the bean and the audio flag. It records the current primary page and forwards its
 * fragments' tap, exit and delete requests to the ImageViewClickInterface supplied by the host.
 */
package com.lorlaren.common_code.widget.big_pic;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.raltetor.base.common.widget.photoview.ImageViewClickInterface;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.filereader.videoPlayer.VideoPlayerFragment;

import java.util.List;

/**
 * 相册 adapter
 */
public class PhotoViewAdapter extends FragmentStatePagerAdapter {
  private List<PhotoQualityBean> photoList;
  private Context mContext;
  private Fragment mCurrentFragment;
  private int mPosition;
  /**
   * Number of upcoming getItemPosition calls that must still answer POSITION_NONE after a data
   * change.
   */
  private int mChildCount = 0;
  private boolean isShowAudio = false;
  ImageViewClickInterface viewClickInterface;

  public PhotoViewAdapter(FragmentManager fm, Context context, List<PhotoQualityBean> list,
      boolean isShowAudio, ImageViewClickInterface viewClickInterface) {
    super(fm);
    photoList = list;
    this.isShowAudio = isShowAudio;
    mContext = context;
    this.viewClickInterface = viewClickInterface;
  }

  @Override
  public void notifyDataSetChanged() {
    // Setting the counter to the current count makes the next round of getItemPosition calls
    // return POSITION_NONE for each page, so FragmentStatePagerAdapter destroys and recreates
    // them. Example: after a deletion leaving 2 items, two calls return NONE, then later calls
    // fall back to the default.
    mChildCount = getCount();
    super.notifyDataSetChanged();
  }

  @Override
  public int getItemPosition(Object object) {
    if (mChildCount > 0) {
      mChildCount--;
      return POSITION_NONE;
    }
    return super.getItemPosition(object);
  }

  @Override
  public int getCount() {
    return photoList.size();
  }

  @Override
  public Fragment getItem(int position) {
    // The photo fragment is created before the branch and is discarded when the entry is a video.
    PhotoViewFragment fragment = new PhotoViewFragment();
    fragment.setAdapter(PhotoViewAdapter.this);
    PhotoQualityBean photoQualityBean = photoList.get(position);
    String videoPath = photoQualityBean.getVideoPath();
    // A non-empty video path takes priority; the photo bean itself is not passed to the video
    // fragment.
    if (!TextUtils.isEmpty(videoPath)) {
      VideoPlayerFragment videoFragment = new VideoPlayerFragment();
      Bundle bundle = new Bundle();
      bundle.putString("path", videoPath);
      bundle.putString("title", "");
      videoFragment.setArguments(bundle);
      return videoFragment;
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("photo_quality_bean", photoQualityBean);
      bundle.putBoolean("isShowAudio", isShowAudio);
      fragment.setArguments(bundle);
      return fragment;
    }
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    // Updated whenever the pager settles on a primary page; before the first call both the
    // fragment and the index keep their initial values.
    mCurrentFragment = (Fragment) object;
    mPosition = position;
  }

  public Fragment getCurrentFragment() {
    return mCurrentFragment;
  }

  public int getCurrentIndex() {
    return mPosition;
  }

  public void switchFooter() {
    viewClickInterface.onGestureImageViewClick();
  }

  public void exitFullScreen() {
    viewClickInterface.onClickExitFullScreen();
  }

  public void showDelete() {
    viewClickInterface.onShowDelete();
  }
}
