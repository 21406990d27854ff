/*
 * Wraps a GridImageView for showing form photos. It sets a 30dp offset at build time, then
 * forwards the photo list and a touch listener to the grid.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.List;

/**
 * 带有图片类型数据控件
 */
public class FormCluePhotoView extends LinearLayout {

    private GridImageView gridImage;

    public FormCluePhotoView(Context context) {
        super(context);
        init(context, null);
    }

    public FormCluePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_clue_photo_view, this);
        gridImage = (GridImageView) view.findViewById(R.id.grid_image);
        // DensityUtil turns 30dp into pixels for this screen's density before the offset is set.
        int offset = DensityUtil.dp2px(context, 30);
        gridImage.setOffset(offset);
    }

    /**
     * The list goes to the grid as given, without copying or filtering.
     */
    public void setFormData(List<PhotoQualityBean> photoQualityBeans){
        gridImage.setUrlList(photoQualityBeans);
    }

    public void setOnRecyclerViewTouchListener(GridImageView.OnRecyclerViewTouchListener onRecyclerViewTouchListener){
        gridImage.setOnRecyclerViewTouchListener(onRecyclerViewTouchListener);
    }
}
