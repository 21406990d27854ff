/*
 * Shows a dynamic-form field for uploading pictures. An add-image grid holds the picture list, and
 * a separate read-only grid displays it. setElementData loads the label, the required and type
 * attributes, and any preset picture URLs from a JSON array. The host then forwards activity
 * results and chosen file paths to the add-image grid. setCanEdit switches between the two grids,
 * copying the current pictures into the read-only one. Before submit, getVerifyEmpty checks a
 * required field, getValue pairs the element id with the grid's submit URL, and isChanged compares
 * the picture count with the preset count.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;
import com.lorlaren.common_code.widget.gridimage.GridImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 动态表单之上传图片
 */

public class FormUploadPicView extends LinearLayout {

    private TextView tvTitle;
    private AddImageGridLastButton mAigb;
    //数据提交需要用的
    private boolean isMustInput;
    private String element_id;
    private String type;
    private View ll_must_input;
    private GridImageView gridImage;
    /**
     * Holds the number of pictures preset by setElementData. isChanged compares only counts
     * against it, so swapping one picture for another is not seen as a change.
     */
    private int picNums = 0;

    public FormUploadPicView(Context context) {
        super(context);
        init(context, null);
    }

    public FormUploadPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormUploadPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_from_upload_pic, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mAigb = (AddImageGridLastButton) findViewById(R.id.aigb);
        ll_must_input = findViewById(R.id.ll_must_input);
        gridImage = (GridImageView) findViewById(R.id.grid_image);
        // The read-only grid gets no upper limit, so it can show every picture copied in from the
        // add-image grid.
        gridImage.setMaxImage(Integer.MAX_VALUE);
    }

    /**
     * 设置是否可编辑
     *
     * @param canEdit
     */
    public void setCanEdit(Boolean canEdit) {
        if (canEdit) {
            // 可编辑则显示编辑按钮，隐藏照片墙
            mAigb.setMaximage(999);
            mAigb.setVisibility(View.VISIBLE);
            mAigb.setCanDelete(true);
            gridImage.setVisibility(View.GONE);
        } else {
            // 设置0是为了不让其展示添加图片的按钮
            mAigb.setMaximage(0);
            // In read-only mode with no pictures, both grids are hidden and the method returns
            // early. The title styling and required-marker hiding below are skipped on this path.
            if (mAigb.getPicsSize() == 0) { // 不可编辑状态下没有图片则完全隐藏
                mAigb.setVisibility(View.GONE);
                gridImage.setVisibility(View.GONE);
                return;
            } else {
                mAigb.setCanDelete(false);
                mAigb.setVisibility(GONE);
                gridImage.setVisibility(View.VISIBLE);

                // Each uploaded photo becomes a display bean whose small, normal and big paths are
                // all the same file path, with width and height carried over.
                List<UploadPhotoBean> picBeanList = mAigb.getPicsList();
                List<PhotoQualityBean> photoQualityList = new ArrayList<>();
                for (UploadPhotoBean pb : picBeanList) {
                    PhotoQualityBean photoQualityBean = new PhotoQualityBean();
                    photoQualityBean.setFile_height(pb.getFile_height());
                    photoQualityBean.setFile_width(pb.getFile_width());
                    photoQualityBean.setPath_small(pb.getFile_path());
                    photoQualityBean.setFile_path(pb.getFile_path());
                    photoQualityBean.setPath_big(pb.getFile_path());
                    photoQualityList.add(photoQualityBean);
                }

                gridImage.setUrlList(photoQualityList);
            }
        }

        // Editable mode shows the required marker only when the required attribute set
        // isMustInput; read-only mode hides it. Both states use a 12 dp title and differ only in
        // title colour.
        if (canEdit) {
            if (isMustInput) {
                ll_must_input.setVisibility(View.VISIBLE);
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvTitle.setTextColor(Color.parseColor("#333333"));
        } else {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvTitle.setTextColor(Color.parseColor("#999999"));
            ll_must_input.setVisibility(View.GONE);

        }
    }

    public void setTvTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * @return 图片List
     */
    public List<UploadPhotoBean> getPicList() {
        return mAigb.getPicsList();
    }

    /**
     * activityResult 回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAigb.setActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置图片结果
     */
    public void onSetPhotoEvent(String filePath) {
        mAigb.setPhoto(filePath);
    }

    /**
     * required accepts only "0" or "1"; any other value leaves both the marker and isMustInput as
     * they were. type is stored and handed to the add-image grid.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean formInfoBean : attr) {
            switch (formInfoBean.getName()) {
                case "required":
                    if ("0".equals(formInfoBean.getValue())) {
                        ll_must_input.setVisibility(View.GONE);
                        isMustInput = false;
                    } else if ("1".equals(formInfoBean.getValue())) {
                        ll_must_input.setVisibility(View.VISIBLE);
                        isMustInput = true;
                    }
                    break;
                case "type":
                    type = formInfoBean.getValue();
                    mAigb.setGroupType(type);
                    break;
            }
        }
    }

    /**
     * 设置Element需要的数据
     *
     * @param formBean
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        tvTitle.setText(formBean.getLabel());
        element_id = formBean.getId();

        // Attributes are applied before the preset pictures, so the group type already reaches the
        // add-image grid when the URLs are set.
        setAttr(formBean.getAttr());

        //如果value不为空设置默认显示图
        List<String> list;
        // The value is parsed as a JSON array of strings. If parsing yields null, the add-image
        // grid is hidden. An empty value leaves the grid and picNums untouched, with picNums at 0
        // on a fresh view.
        if (!TextUtils.isEmpty(formBean.getValue())) {
            list = JsonConverter.parseListFromJsonString(formBean.getValue(), String.class);
            if (list != null) {
                mAigb.setNetImageUrl(list);
                mAigb.setVisibility(View.VISIBLE);
                picNums = list.size();
            } else {
                mAigb.setVisibility(View.GONE);
            }

        }


    }

    /**
     * 校验必填的图片是否为空
     *
     * @return
     */
    public boolean getVerifyEmpty() {
        boolean emptyFlag = false;
        boolean mustInput = isMustInput;
        // A field counts as empty when the submit URL is empty or is exactly "[]". For example, a
        // required field with "[]" returns true and shows a toast naming the title.
        boolean valueFlag = TextUtils.isEmpty(mAigb.getSubmitUrl()) || mAigb.getSubmitUrl().equals("[]");
        if (mustInput && valueFlag) {
            emptyFlag = true;
        }

        if (mustInput && valueFlag) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tvTitle.getText().toString());
        }
        return emptyFlag;
    }

    /**
     * 返回用于提交的help＿bean
     */
    public FormSubmitBean getValue() {
        // The value is the add-image grid's submit URL string as returned, paired with the element
        // id saved by setElementData.
        FormSubmitBean helpBean = new FormSubmitBean();
        helpBean.setElement_id(element_id);
        helpBean.setValue(mAigb.getSubmitUrl());
        return helpBean;

    }

    /**
     * 判断用户是否修改过数据
     *
     * @return true/false
     */
    public boolean isChanged() {
        // Example: with 3 preset pictures, deleting one and adding another keeps the count at 3,
        // so this returns false.
        if (mAigb.getPicsSize() != picNums) {
            return true;
        } else {
            return false;
        }
    }

}
