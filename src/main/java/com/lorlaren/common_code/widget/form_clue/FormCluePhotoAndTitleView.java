/*
 * Shows a title above a grid of network photos, read from a JSON list in the form bean. A bold
 * divider under them can be switched on or off.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.widget.AddImageGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题加图片显示控件
 * 上标题，下图片
 */
public class FormCluePhotoAndTitleView extends LinearLayout {

    private TextView tvTitle;    //标题
    private AddImageGrid imageGride;//图片
    private View view_line_bold;
    private boolean isshowLine;

    public FormCluePhotoAndTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public FormCluePhotoAndTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_clue_photo_and_title_view, this);
        tvTitle = findViewById(R.id.tv_title);
        imageGride = findViewById(R.id.add_image_grid);
        // 45 is passed to setSpacing as the gap between grid images.
        imageGride.setSpacing(45);
        view_line_bold = view.findViewById(R.id.view_line_bold);
    }

    /**
     * A null bean changes nothing, and a null label shows as empty. When the JSON list is null or
     * empty, the grid keeps its previous photos. Each photo gets its small and big paths by adding
     * a suffix to file_path: "a.jpg" becomes "a.jpg!m" and "a.jpg!l".
     */
    public void setFormData(CustomerFormBean customerFormBean) {
        if (customerFormBean == null) {
            return;
        }
        tvTitle.setText(customerFormBean.getLabel() == null ? "" : customerFormBean.getLabel());
        if (!TextUtils.isEmpty(customerFormBean.getValue())) {
            List<PhotoQualityBean> list = JsonConverter.parseListFromJsonString(customerFormBean.getValue(), PhotoQualityBean.class);
            List<PhotoQualityBean> photoQualityBeanList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (PhotoQualityBean bean : list) {
                    bean.setPath_small(bean.getFile_path() + "!m");
                    bean.setPath_big(bean.getFile_path() + "!l");
                    photoQualityBeanList.add(bean);
                }
                imageGride.setNetPhotoData(photoQualityBeanList);
            }
        }
    }

    /**
     * The flag is stored, but only the divider's visibility depends on it: GONE when hidden, so it
     * takes no space.
     */
    public void setIsshowLine(boolean isshowLine) {
        this.isshowLine = isshowLine;
        if (isshowLine) {
            view_line_bold.setVisibility(View.VISIBLE);
        } else {
            view_line_bold.setVisibility(View.GONE);
        }

    }
}
