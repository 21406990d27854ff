/*
 * Full-screen pager for a list of photos or videos, opened through one of the startActivity
 * overloads that pack the list and options into the Intent. onCreate reads the extras in
 * initParams, then initView builds a PhotoViewAdapter over the shared photoList, shows a 1-based
 * "index/total" counter and sets the delete button and demo-image link for each page. Deleting
 * asks for confirmation, calls attachmentDel on the server and, on success, posts a
 * DeletePhotoEvent, removes the item and refreshes the pager, finishing when nothing is left. The
 * page also closes on an OnClosePicPageEvent or when the adapter forwards a tap or exit request.
 */
package com.lorlaren.common_code.widget.big_pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.photoview.HackyViewPager;
import com.raltetor.base.common.widget.photoview.ImageViewClickInterface;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.callback.DeletePhotoEvent;
import com.lorlaren.common_code.callback.OnClosePicPageEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.demo.SampleGraphActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 查看大图页面
 */
public class PhotoPageActivity extends AppBaseActivity {

  /**
   * Intent extra keys; project_id and csr_customer_id are written and read with literal keys
   * instead.
   */
  private static final String CURRENT_POSITION = "current_position";
  private static final String IS_SHOW_AUDIO = "isShowAudio";
  private static final String ISCANDELETE = "is_delete";
  public static final String IMAGE_INFO = "IMAGE_INFO";
  private static final String SAMPLE_PAGE_TYPE = "sample_page_type";
  private TextView tv_index;
  private ImageView iv_delete;

  private ViewPager viewPager;

  private boolean isCanDelete;
  private boolean isShowAudio;

  private int mCurrentIndex;
  /**
   * The same list object is handed to PhotoViewAdapter, so removals in deletePhoto change the
   * adapter's getCount directly.
   */
  private List<PhotoQualityBean> photoList = new ArrayList<>();
  private PhotoViewAdapter photViewAdapter;

  /**
   * Raw list read from the Intent; copied into photoList only when non-null and non-empty.
   */
  private List<PhotoQualityBean> tmpPhotoList;
  private View tvDemiIng;
  private String project_id;
  private String csr_customer_id;

  private String sample_page_type;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_pager);
    // initParams must run before initView, because the adapter, the counter and the first page's
    // checks read photoList, mCurrentIndex and isShowAudio. initView indexes photoList at
    // mCurrentIndex, so the list must hold that position.
    initParams();
    initView();
    // Registered once the views exist and unregistered in onDestroy, so the bus does not keep the
    // finished activity.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void initView() {
    tv_index = (TextView) findViewById(R.id.tv_index);
    iv_delete = (ImageView) findViewById(R.id.iv_delete);
    viewPager = (HackyViewPager) findViewById(R.id.view_pager);
    tvDemiIng = findViewById(R.id.tv_demo_img);

    photViewAdapter = new PhotoViewAdapter(getSupportFragmentManager(), this, photoList,
        isShowAudio, new ImageViewClickInterface() {
      @Override
      public void onGestureImageViewClick() {
        finish();
      }

      @Override
      public void onClickExitFullScreen() {
        finish();
      }

      @Override
      public void onShowDelete() {

      }
    });

    viewPager.setAdapter(photViewAdapter);
    viewPager.setCurrentItem(mCurrentIndex);

    // Concatenation evaluates left to right, so mCurrentIndex + 1 is added as numbers first: index
    // 2 of 5 photos shows "3/5".
    tv_index.setText(mCurrentIndex + 1 + "/" + photoList.size());
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        tv_index.setText(position + 1 + "/" + photoList.size());
        mCurrentIndex = position;
        if (isCanDelete) {
          // The delete button shows only when deletion is allowed and the page's photo has a
          // non-zero id; deletePhoto sends that id to the server.
          if (photoList.get(mCurrentIndex).getId() == 0) {
            iv_delete.setVisibility(View.GONE);
          } else {
            iv_delete.setVisibility(View.VISIBLE);
          }
        } else {
          iv_delete.setVisibility(View.GONE);
        }

        // The demo image link shows only when the photo carries a demo image with a non-empty file
        // path and a positive id; the click handler below repeats the same test.
        ImgBean demoImg = photoList.get(position).getDemoImg();
        if (demoImg != null && !TextUtils.isEmpty(demoImg.getFile_path())
            && demoImg.getId() > 0) {
          tvDemiIng.setVisibility(View.VISIBLE);
        } else {
          tvDemiIng.setVisibility(View.GONE);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // The page listener was added after setCurrentItem, so it never ran for the starting page; the
    // same delete rule is applied here once.
    if (isCanDelete) {
      if (photoList.get(mCurrentIndex).getId() == 0) {
        iv_delete.setVisibility(View.GONE);
      } else {
        iv_delete.setVisibility(View.VISIBLE);
      }
    } else {
      iv_delete.setVisibility(View.GONE);
    }

    iv_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (isCanDelete) {
          // 初始化AlertDialog
          new AlertDialogUtil.AlertDialogBuilder()
              .setContent(getString(R.string.comfirm_delete_photo))
              .setLeftBtnStr("取消").setRightBtnStr("确定")
              .showAlertDialog(PhotoPageActivity.this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onRightButtonClickListener() {
                  // mCurrentIndex is read when the user confirms, so it names the page shown at
                  // that moment.
                  deletePhoto(mCurrentIndex);
                }

                @Override
                public void onLeftButtonClickListener() {

                }
              });
        }
      }
    });

    ImgBean demoImg = photoList.get(mCurrentIndex).getDemoImg();
    if (demoImg != null && !TextUtils.isEmpty(demoImg.getFile_path()) && demoImg.getId() > 0) {
      tvDemiIng.setVisibility(View.VISIBLE);
    } else {
      tvDemiIng.setVisibility(View.GONE);
    }

    tvDemiIng.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the demo image of the page shown at click time rather than the one found during
        // setup, so it follows page changes.
        ImgBean demoImg = photoList.get(mCurrentIndex).getDemoImg();
        if (demoImg != null && !TextUtils.isEmpty(demoImg.getFile_path())
            && demoImg.getId() > 0) {
          SampleGraphActivity.startActivity(PhotoPageActivity.this, demoImg, sample_page_type);
        }
      }
    });
  }

  /**
   * Wraps one URL into a single bean used for every path field, with empty name and zero sizes,
   * and opens it at position 0 with deletion off.
   */
  public static void startActivity(Context context, String imgUrl) {
    List<PhotoQualityBean> list = new ArrayList<>();
    PhotoQualityBean bean = new PhotoQualityBean();
    bean.setFile_path(imgUrl);
    bean.setPath_big(imgUrl);
    bean.setPath_small(imgUrl);
    bean.setPath(imgUrl);
    bean.setFile_name("");
    bean.setFile_size(0);
    bean.setFile_width(0);
    bean.setFile_height(0);

    list.add(bean);
    Intent intent = new Intent();
    intent.setClass(context, PhotoPageActivity.class);
    intent.putExtra(CURRENT_POSITION, 0);
    intent.putExtra(ISCANDELETE, false);
    // The list travels as a Serializable extra, so its runtime class and its beans must be
    // serializable; the ArrayList built here is.
    intent.putExtra(IMAGE_INFO, (Serializable) list);
    context.startActivity(intent);
  }

  public static void startActivity(Context context, List<PhotoQualityBean> mData,
      int currentPosition, boolean isCanDelete) {
    Intent intent = new Intent();
    intent.setClass(context, PhotoPageActivity.class);
    intent.putExtra(CURRENT_POSITION, currentPosition);
    intent.putExtra(ISCANDELETE, isCanDelete);
    intent.putExtra(IMAGE_INFO, (Serializable) mData);
    context.startActivity(intent);
  }

  public static void startActivity(Context context, List<PhotoQualityBean> mData,
      int currentPosition, boolean isCanDelete, boolean isShowAudio) {
    Intent intent = new Intent();
    intent.setClass(context, PhotoPageActivity.class);
    intent.putExtra(CURRENT_POSITION, currentPosition);
    intent.putExtra(ISCANDELETE, isCanDelete);
    intent.putExtra(IMAGE_INFO, (Serializable) mData);
    intent.putExtra(IS_SHOW_AUDIO, isShowAudio);
    context.startActivity(intent);
  }

  public static void startActivity(Context context, List<PhotoQualityBean> mData,
      int currentPosition, boolean isCanDelete, String sample_page_type) {
    Intent intent = new Intent();
    intent.setClass(context, PhotoPageActivity.class);
    intent.putExtra(CURRENT_POSITION, currentPosition);
    intent.putExtra(ISCANDELETE, isCanDelete);
    intent.putExtra(IMAGE_INFO, (Serializable) mData);
    intent.putExtra(SAMPLE_PAGE_TYPE, sample_page_type);
    context.startActivity(intent);
  }

  public static void startActivity(Context context, List<PhotoQualityBean> mData,
      int currentPosition, boolean isCanDelete, String project_id, String csr_customer_id) {
    Intent intent = new Intent();
    intent.setClass(context, PhotoPageActivity.class);
    intent.putExtra(CURRENT_POSITION, currentPosition);
    intent.putExtra(ISCANDELETE, isCanDelete);
    intent.putExtra(IMAGE_INFO, (Serializable) mData);
    // These two extras are read back only by deletePhoto, which adds each to the request when
    // non-empty.
    intent.putExtra("project_id", project_id);
    intent.putExtra("csr_customer_id", csr_customer_id);
    context.startActivity(intent);
  }

  private void initParams() {
    Intent intent = getIntent();
    if (null != intent) {
      mCurrentIndex = intent.getIntExtra(CURRENT_POSITION, 0);
      isCanDelete = intent.getBooleanExtra(ISCANDELETE, false);
      isShowAudio = intent.getBooleanExtra(IS_SHOW_AUDIO, false);
      // The Intent extra is cast back to a list of PhotoQualityBean; a missing extra gives null,
      // which the check below skips.
      tmpPhotoList = (List<PhotoQualityBean>) intent.getSerializableExtra(IMAGE_INFO);
      project_id = intent.getStringExtra("project_id");
      csr_customer_id = intent.getStringExtra("csr_customer_id");
      sample_page_type = intent.getStringExtra(SAMPLE_PAGE_TYPE);

      // A missing or empty type falls back to "sample_look", which is passed on to
      // SampleGraphActivity.
      if (TextUtils.isEmpty(sample_page_type)) {
        sample_page_type = "sample_look";
      }
    }

    if (tmpPhotoList != null && tmpPhotoList.size() > 0) {
      photoList.addAll(tmpPhotoList);
    }
  }

  public void deletePhoto(final int pos) {
    RequestParams params = new RequestParams();
    // The photo id is sent as its decimal string form.
    params.put("id", "" + photoList.get(pos).getId());

    if (!TextUtils.isEmpty(project_id)) {
      params.put("project_id", project_id);
    }

    if (!TextUtils.isEmpty(csr_customer_id)) {
      params.put("csr_customer_id", "" + csr_customer_id);
    }

    GeneralServiceBiz.getInstance(getApplicationContext())
        .attachmentDel(params, new Observer<BaseResponse>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext(), e);
          }

          @Override
          public void onNext(BaseResponse baseResponse) {
            if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
              // The event is posted before removal because it reads the removed photo's id from
              // photoList.
              EventBus.getDefault().post(new DeletePhotoEvent(photoList.get(pos).getId()));
              photoList.remove(pos);
              // Keeps the index inside the shrunk list. Example: 3 photos, viewing index 2,
              // delete; size becomes 2, 2 - 1 < 2, so the index becomes 1 and the counter shows
              // "2/2".
              if (photoList.size() - 1 < mCurrentIndex) {
                mCurrentIndex = photoList.size() - 1;
              }

              if (photoList.size() == 0) {
                finish();
              } else {
                // The adapter's override of notifyDataSetChanged makes every live page rebuild, so
                // the pager stops showing the removed photo.
                photViewAdapter.notifyDataSetChanged();
                tv_index.setText(mCurrentIndex + 1 + "/" + photoList.size());
              }

            } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
              // A re-login code shows the server message and forces the user back to the login
              // page.
              ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
              LoginActivity.startActivityForceExit(getApplicationContext());
            } else {
              ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
            }
          }
        });
  }

  @Subscribe
  public void onClosePicPage(OnClosePicPageEvent event) {
    finish();
  }

  @Override
  public String getPageId() {
    return null;
  }
}
