/*
 * Data binding adapters for GridImageView: layouts can set its column count with columnNumber and
 * feed it plain URL strings with android:urlList.
 */
package com.lorlaren.common_code.pages.aftersale.detail.support;

import android.util.Log;

import androidx.databinding.BindingAdapter;

import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;

public class Binding {
    private static final String TAG = "Binding";

    /**
     * 修改九宫格 数量
     *
     * @param giv
     * @param columnNum
     */
    @BindingAdapter("columnNumber")
    public static void setColumnNum(GridImageView giv, int columnNum) {
        giv.setAlways_column(columnNum);
    }

    @BindingAdapter("android:urlList")
    public static void setUrlStringList(GridImageView giv, List<String> urlStringList) {
        // A null list returns early and leaves the grid's current images unchanged.
        if (urlStringList == null) {
            return;
        }
        List<PhotoQualityBean> pList = new ArrayList<>(urlStringList.size());
        Log.i(TAG, "setUrlStringList: "+"size-"+urlStringList.size());
        // Each URL fills the file, small and big paths alike, so three URLs become three beans
        // that each show the same image at every size.
        for (String s : urlStringList) {
            PhotoQualityBean p = new PhotoQualityBean();
            p.setFile_path(s);
            p.setPath_small(s);
            p.setPath_big(s);
            pList.add(p);
        }
        giv.setUrlList(pList);
    }
}
