/*
 * Routed activity that shows every photo of a list in a preview fragment. Its three public fields
 * are read from intent extras by the companion injector class. init logs each entry, then builds
 * the fragment from the same list and flags and places it in the container.
 */
package com.lorlaren.common_code.widget.gridimage.preview;

import android.os.Bundle;
import android.util.Log;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.databinding.PhotoPreviewAllActivityBinding;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelActivity;
import com.lorlaren.common_code.widget.gridimage.preview.ui.PhotoPreviewAllFragment;

import java.io.Serializable;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlaren.common_code.utils.Router;

@Route(path = Router.Path.Common.WIDGET_PHOTO_MORE)
public class PhotoPreviewAllActivity extends BaseViewModelActivity<PhotoPreviewAllActivityBinding, BaseViewModel> {

    /**
     * Expected to hold a List of PhotoQualityBean, because getPhotoList casts it to that type.
     */
    public Serializable mUrlList;

    public boolean mDelete;

    public boolean showAuditCheck;

    @Override
    public int setLayoutId() {
        return R.layout.photo_preview_all_activity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        printPhotoList(getPhotoList());

        PhotoPreviewAllFragment imageHorPageFragment = PhotoPreviewAllFragment.newInstance(mUrlList, mDelete, showAuditCheck);
        commitFragment(savedInstanceState, imageHorPageFragment);
    }

    /**
     * Runs only on first creation: after a recreation the fragment manager restores the fragment
     * itself, so replacing it again would build a second instance; commitNow applies the
     * transaction at once.
     */
    private void commitFragment(Bundle savedInstanceState, PhotoPreviewAllFragment imageHorPageFragment) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, imageHorPageFragment)
                    .commitNow();
        }
    }


    /**
     * Logs one line per bean, in list order.
     */
    private void printPhotoList(List<PhotoQualityBean> urlList) {
        for (int i = 0; i < urlList.size(); i++) {
            PhotoQualityBean bean = urlList.get(i);
            Log.i(TAG, "onCreate: bean:" + bean.toString());
        }
    }

    private List<PhotoQualityBean> getPhotoList() {
        return (List<PhotoQualityBean>) mUrlList;
    }


}
