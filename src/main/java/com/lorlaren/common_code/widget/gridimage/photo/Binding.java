/*
 * Turns plain image URLs into PhotoQualityBean entries and hands them to a ShowPhotoView, using
 * each URL as its file, small and big path.
 */
package com.lorlaren.common_code.widget.gridimage.photo;

import android.util.Log;

import com.lorlaren.common_code.bean.PhotoQualityBean;

import java.util.ArrayList;
import java.util.List;

public class Binding {
    private static final String TAG = "Binding";

    public static void setImageUrlList(ShowPhotoView spv, List<String> urlList) {
        // A null list leaves the view untouched. An empty list reaches setUrlList, which hides the
        // view.
        if (urlList == null) return;
        List<PhotoQualityBean> photoQualityBeans = new ArrayList<>(urlList.size());
        Log.i(TAG, "setUrlStringList: size-" + urlList.size());
        for (String url : urlList) {
            PhotoQualityBean bean = new PhotoQualityBean();
            bean.setFile_path(url);
            bean.setPath_small(url);
            bean.setPath_big(url);
            photoQualityBeans.add(bean);
        }
        spv.setUrlList(photoQualityBeans);
    }
}
