/*
 * Shows the photos handed in through its arguments as a grid, first marking as not passed those
 * whose ids the audit map flags, and opens PhotoPageActivity on tap. newInstance packs the list
 * and two flags into a Bundle, and init reads them back, so takeArguments has to run before
 * getPhotoList casts mUrlList. Each time the list is built (in init, onResume and on
 * pull-to-refresh), getPhotoList reads DynamicDataManager's dynamicCheckMap again and a fresh
 * adapter is installed so the grid redraws. The beans are changed in place, so the same objects
 * also reach PhotoPageActivity.
 */
package com.lorlaren.common_code.widget.gridimage.preview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.databinding.PhotoPreviewAllFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.site.data.DynamicDataManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.big_pic.PhotoPageActivity;
import com.lorlaren.common_code.widget.gridimage.preview.adapter.PhotoPreviewGridViewAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 审核 中的 图片显示 逻辑
 */

public class PhotoPreviewAllFragment extends BaseViewModelFragment<PhotoPreviewAllFragmentBinding, MainViewModel> {

    /**
     * Bundle keys shared by newInstance and takeArguments.
     */
    public static final String URLS = "urls";
    public static final String DELETE = "delete";
    public static final String SHOW_AUDIT_CHECK = "showAuditCheck";

    public Serializable mUrlList;
    public boolean mDelete;

    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean showAuditCheck = false;

    @Override
    public int setLayoutId() {
        return R.layout.photo_preview_all_fragment;
    }

    @Override
    public void init() {
        takeArguments();
        setAdapter(initAdapter(getPhotoList()));
        listenRefresh();
        // getPhotoList returns the same mUrlList object each time, so the list captured by the
        // click listener sees later pass changes.
        clickItem(mContext, getPhotoList(), mDelete);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before init has installed an adapter; afterwards it rebuilds so changes to
        // dynamicCheckMap made while the fragment was not resumed appear.
        if (binding.gridView.getAdapter() != null)
            setAdapter(new PhotoPreviewGridViewAdapter(getPhotoList()));
    }

    private void clickItem(final Context context, final List<PhotoQualityBean> urls, final boolean delete) {
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPageActivity.startActivity(context, urls, position, delete, showAuditCheck);
            }
        });
    }

    private void listenRefresh() {
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner stops at once because the rebuild below runs synchronously and there
                // is nothing to wait for.
                binding.refreshLayout.setRefreshing(false);

                PhotoPreviewGridViewAdapter photoPreviewAdapter = new PhotoPreviewGridViewAdapter(getPhotoList());
                setAdapter(photoPreviewAdapter);
            }
        });
    }

    private void setAdapter(PhotoPreviewGridViewAdapter adapter) {
        binding.gridView.setAdapter(adapter);
    }

    private PhotoPreviewGridViewAdapter initAdapter(List<PhotoQualityBean> imgUrlList) {
        return new PhotoPreviewGridViewAdapter(imgUrlList);
    }


    private List<PhotoQualityBean> getPhotoList() {
        // ids whose check state is 2 are marked as not passed
        List<Integer> result = new ArrayList<>();
        // Walks every inner map; for example, {"a": {"7": 2, "8": 1}} yields [7] once the key is
        // parsed with DataUtils.geParseNumber.
        for (String key : DynamicDataManager.getInstance().dynamicCheckMap.keySet()) {
            for (String keyId : DynamicDataManager.getInstance().dynamicCheckMap.get(key).keySet()) {
                if (DynamicDataManager.getInstance().dynamicCheckMap.get(key).get(keyId) == 2) {
                    result.add(DataUtils.geParseNumber(keyId));
                }
            }
        }

        // An unchecked cast of whatever Serializable was passed to newInstance.
        List<PhotoQualityBean> imgUrls = (List<PhotoQualityBean>) mUrlList;
        for (PhotoQualityBean photoQualityBeanBean : imgUrls) {
            // A linear search of result, matched against getId(). Pass is only cleared here and
            // never set back to true, so a bean stays not passed once marked.
            if (result.contains(photoQualityBeanBean.getId())) {
                photoQualityBeanBean.setPass(false);
            }
        }
        return imgUrls;
    }

    /**
     * The values travel in a Bundle, so they survive when the system recreates the fragment and
     * calls init again.
     */
    public static PhotoPreviewAllFragment newInstance(Serializable urls, boolean delete, boolean showAuditCheck) {
        PhotoPreviewAllFragment fra = new PhotoPreviewAllFragment();
        Bundle bun = new Bundle();
        bun.putSerializable(URLS, urls);
        bun.putBoolean(DELETE, delete);
        bun.putBoolean(SHOW_AUDIT_CHECK, showAuditCheck);
        fra.setArguments(bun);
        return fra;
    }

    private void takeArguments() {
        // Without arguments, the flags keep their defaults and mUrlList stays null.
        if (getArguments() != null) {
            mDelete = getArguments().getBoolean(DELETE);
            mUrlList = getArguments().getSerializable(URLS);
            showAuditCheck = getArguments().getBoolean(SHOW_AUDIT_CHECK);
        }
    }
}
