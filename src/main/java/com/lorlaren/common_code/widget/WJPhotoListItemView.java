/*
 * Shows one customer file field as a row: a title, a coloured task label, and either an image grid
 * filled with the field's existing photos or an empty placeholder. setData must run before
 * getTaskId. setData also passes the engineer id, the customer id and the field id to the grid
 * along with the photos.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.CustomerFileBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;

import java.util.ArrayList;
import java.util.List;

public class WJPhotoListItemView extends LinearLayout {
    private TextView tvItemTitle;
    private WJLabel itemTask;
    private View emptyView;
    private AddImageGrid addImageGrid;
    private CustomerFileBean customerFileBean;
    private TextView tvSecondTitle;

    /**
     * Forwards the limit to the grid, which exists once either constructor has run.
     */
    public void setMaxImageNum(int max_num) {
        this.addImageGrid.setMaxImageNum(max_num);
    }

    public WJPhotoListItemView(Context context) {
        super(context);
        init(context, null);
    }

    public WJPhotoListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wi_photo_list_item, WJPhotoListItemView.this);
        tvItemTitle = view.findViewById(R.id.tv_item_title);
        itemTask = view.findViewById(R.id.wj_label);
        emptyView = view.findViewById(R.id.empty_view);
        addImageGrid = view.findViewById(R.id.add_image_grid);
        tvSecondTitle = findViewById(R.id.tv_second_title);
    }

    public void setData(CustomerFileBean customerFileBean, String engineerId, String csr_customer_id) {
        this.customerFileBean = customerFileBean;
        tvItemTitle.setText(customerFileBean.getField_label());
        addImageGrid.setEngineerId(engineerId);
        addImageGrid.setCsrCustomerId(csr_customer_id);
        addImageGrid.setGroupType(customerFileBean.getField_id());

        // For each attachment, the big and small paths are the file path plus a suffix: "a.jpg"
        // becomes "a.jpg!l" and "a.jpg!m", while path and file_path keep the plain value.
        if (customerFileBean != null && customerFileBean.getField_value().size() > 0) {
            emptyView.setVisibility(View.GONE);
            List<PhotoQualityBean> qualityBeans = new ArrayList<>();
            for (AttachmentFileBean item : customerFileBean.getField_value()) {
                PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                photoQualityBean.setPath_big(item.getFile_path() + "!l");
                photoQualityBean.setPath_small(item.getFile_path() + "!m");
                photoQualityBean.setPath(item.getFile_path());
                photoQualityBean.setFile_path(item.getFile_path());
                qualityBeans.add(photoQualityBean);
            }
            addImageGrid.setNetPhotoData(qualityBeans);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            // The second title is set only on this empty path; when there are photos it keeps
            // whatever text it had before.
            tvSecondTitle.setText("暂无" + customerFileBean.getField_label());
        }
    }

    /**
     * taskColor is hex without the leading #, so "FF8800" becomes "#FF8800". A null or invalid
     * value makes parseColor throw, and the label keeps the grey #666666, which is passed for both
     * colour arguments.
     */
    public void setTaskName(String taskName, String taskColor) {
        int colorInt = Color.parseColor("#666666");
        try {
            colorInt = Color.parseColor("#" + taskColor);
        } catch (Exception e) {

        }
        itemTask.setTextAndColor(taskName, colorInt, colorInt, 1);
        itemTask.setTextSize(12);
    }

    public int getTaskId() {
        return customerFileBean.getTask_id();
    }
}
