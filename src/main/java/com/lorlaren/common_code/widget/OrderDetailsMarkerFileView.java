/*
 * Combines a remark input, a red star that marks the field as required, and a photo grid into one
 * order remark block. The constructor sets the grid's catalog to "Order" and turns off video
 * support. The host screen must forward its onActivityResult calls here so that photos picked
 * elsewhere reach the grid. The photo getters return the grid's own lists, either as beans or
 * mapped to file paths.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的备注或文件（带选择照片功能）
 */

public class OrderDetailsMarkerFileView extends LinearLayout {

    private LinearLayout ll_marker_file_bg;
    private EditText blet_mark;
    private TextView tv_red_star;
    private AddImageGridLastButton gvPhotos;

    /**
     * Inflates nothing, so every view field stays null.
     */
    public OrderDetailsMarkerFileView(Context context) {
        super(context, null);
    }

    public OrderDetailsMarkerFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_order_marker_file, this);
        ll_marker_file_bg = findViewById(R.id.ll_marker_file_bg);
        blet_mark = findViewById(R.id.blet_mark);
        tv_red_star = findViewById(R.id.tv_red_star);
        gvPhotos = findViewById(R.id.gv_photos);
        gvPhotos.setCatalog("Order");
        gvPhotos.setSupportVideo(false);
    }

    public void setRemark(String remarkStr) {
        if (blet_mark != null) {
            blet_mark.setText(remarkStr);
            // Moves the cursor to the end of the restored text.
            blet_mark.setSelection(remarkStr.length());
        }
    }

    public String getRemark() {
        if (blet_mark != null) {
            return blet_mark.getText().toString();
        }
        // Returns an empty string when the view was built without a layout.
        return "";
    }

    public void setBackgroundRes(int res) {
        if (ll_marker_file_bg != null) {
            ll_marker_file_bg.setBackgroundResource(res);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host's result callback; otherwise selected images never show up
        // in the grid.
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    public void setPhoto(String pic) {
        gvPhotos.setPhoto(pic);
    }


    /**
     * 获取全部图片
     */
    public List<UploadPhotoBean> getPhoto() {
        return gvPhotos.getPicsList();
    }

    /**
     * 网络图片的加载
     *
     * @param urlList
     */
    public void setPhotoUrls(List<String> urlList) {
        gvPhotos.setNetImageUrl(urlList);
    }

    /**
     * 图片list转地址list
     */
    public List<String> getStrPhoto() {
        // Reads the grid's submit list rather than the list returned by getPhoto.
        List<UploadPhotoBean> sub = gvPhotos.getSubmitObjetArray();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < sub.size(); i++) {
            // Adds one path per entry, in the grid's order.
            paths.add(sub.get(i).getFile_path());
        }
        return paths;
    }

    //设置输入框的最大宽度(ems)
    public void setMaxLength(int length) {
        if (blet_mark != null) {
            blet_mark.setMaxEms(length);
        }
    }

    //获取当前已输入的字符数
    public int getMaxLength() {
        if (blet_mark != null) {
            return blet_mark.length();
        }
        return 0;
    }

    //设置红色*的可见状态，用于判断当前是必填还是非必填
    public void setRedStarVis(int vis) {
        // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        tv_red_star.setVisibility(vis);
    }

}
