/*
 * Provides a photo field for a form built on AddImageGridLastButton, which holds the pictures and
 * handles picking, camera input and deletion. Stored pictures load either from an element
 * description holding a JSON list of URLs or from attachment beans. Both loading paths record the
 * URL list and picture count that isChanged compares against. Submission returns the grid's upload
 * beans, isMustNotWrite enforces required input with a toast, and setCanEdit switches between an
 * editable grid and a read-only view.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

import java.util.ArrayList;
import java.util.List;

public class FormClueEditPhotoView extends LinearLayout implements IFormSubmit {
    private AddImageGridLastButton mAigb;
    private TextView tvTitle;
    private View ivTitleMustInput;
    private LinearLayout ll_content;
    private int fieldId;
    private String fieldType;
    private String type;
    private boolean isMustInput;
    /**
     * Stored URLs from the last load; null until setElementData or setData loads something.
     */
    private List<String> souceUrlList;
    /**
     * Picture count at load time; isChanged first compares the grid's current count with it.
     */
    private int picNums = 0;

    public FormClueEditPhotoView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueEditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormClueEditPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_from_upload_pic, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mAigb = (AddImageGridLastButton) findViewById(R.id.aigb);
        ivTitleMustInput = findViewById(R.id.iv_title_must_input);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
    }

    public void setCanEdit(Boolean isEdit) {
        if (isEdit) {
            // Editable mode allows up to 999 images and deletion.
            mAigb.setMaximage(999);
            mAigb.setVisibility(VISIBLE);
            mAigb.setCanDelete(true);
        } else {
            // Read-only mode allows no new images and hides the grid only when it is empty, so
            // loaded pictures stay visible; on API 23 and later a translucent overlay covers the
            // content.
            mAigb.setMaximage(0);
            if (mAigb.getPicsSize() == 0) {
                mAigb.setVisibility(GONE);
            }
            mAigb.setCanDelete(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_content.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }
        }
    }

    public void setTvTitle(String title) {
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    //获取图片地址
    public List<UploadPhotoBean> getPicList() {
        return mAigb.getPicsList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the grid without filtering by request code.
        mAigb.setActivityResult(requestCode, resultCode, data);
    }

    /**
     * 添加拍照图片
     */
    public void setPhoto(String path) {
        mAigb.setPhoto(path);
    }

    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> list) {
        for (FormInfoBean.ElementBean.AttrBean attrBean : list) {
            // Only the type and required attributes are read; required values other than 0 or 1
            // leave isMustInput unchanged, and the marker view is not updated here.
            switch (attrBean.getName()) {
                case "type":
                    type = attrBean.getValue();
                    mAigb.setGroupType(type);
                    break;
                case "required":
                    if ("0".equals(attrBean.getValue())) {
                        isMustInput = false;
                    } else if ("1".equals(attrBean.getValue())) {
                        isMustInput = true;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setElementData(FormInfoBean.ElementBean bean) {
        tvTitle.setText(bean.getLabel());
        setAttr(bean.getAttr());
        // The element value is a JSON list of URL strings; an empty value or a null parse result
        // keeps the previous pictures and baseline.
        if (!TextUtils.isEmpty(bean.getValue())) {
            List<String> list = JsonConverter.parseListFromJsonString(bean.getValue(), String.class);
            if (list != null) {
                // souceUrlList keeps the stored URLs as the baseline for isChanged.
                souceUrlList = new ArrayList<>(list);
                mAigb.setNetImageUrl(list);
                picNums = list.size();
            }
        }
    }

    /**
     * Example: after loading [u1, u2], picNums is 2; deleting u2 and adding a new picture keeps
     * the count at 2, but the new picture's path is not among the stored URLs, so true.
     */
    public boolean isChanged() {
        if (mAigb.getPicsSize() != picNums) {
            return true;
        }
        for (UploadPhotoBean photoBean : mAigb.getSubmitObjetArray()) {
            if (!souceUrlList.contains(photoBean.getFile_path())) {
                return true;
            }
        }
        return false;
    }

    public void setData(List<AttachmentFileBean> list) {
        // A null or empty list changes nothing and leaves any earlier baseline in place.
        if (list != null && list.size() > 0) {
            List<UploadPhotoBean> picList = new ArrayList<>();
            souceUrlList = new ArrayList<>();
            for (AttachmentFileBean fileBean : list) {
                souceUrlList.add(fileBean.getFile_path());
                UploadPhotoBean bean = new UploadPhotoBean();
                bean.setFile_path(fileBean.getFile_path());
                bean.setFile_name(fileBean.getFile_name());
                bean.setFile_height(fileBean.getFile_height());
                bean.setFile_width(fileBean.getFile_width());
                bean.setFile_size(fileBean.getFile_size());
                bean.setMime_type(fileBean.getMime_type());
                // The stored path doubles as the preview source.
                bean.setPreview(fileBean.getFile_path());
                picList.add(bean);
            }
            if (picList.size() > 0) {
                mAigb.setNetImageUrlPhotoBean(picList);
                picNums = picList.size();
            }
        }
    }

    public void setValueJson(String valueJson) {
        // Unlike setElementData, this JSON holds attachment objects rather than plain URL strings.
        List<AttachmentFileBean> list = JsonConverter.parseListFromJsonString(valueJson, AttachmentFileBean.class);
        setData(list);
    }

    public void setMustInput(boolean isMustInput) {
        this.isMustInput = isMustInput;
        if (isMustInput) {
            ivTitleMustInput.setVisibility(VISIBLE);
        } else {
            ivTitleMustInput.setVisibility(GONE);
        }
    }

    public void setType(String type) {
        mAigb.setGroupType(type);
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        List<UploadPhotoBean> submitObjetArray = mAigb.getSubmitObjetArray();
        FormClueSubmitBean<List<UploadPhotoBean>> formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(this.fieldId);
        formClueSubmitBean.setField_type(fieldType);
        formClueSubmitBean.setValue(submitObjetArray);
        // With judgeNullValueFlag true, a null or empty grid list yields null; otherwise the bean
        // is returned even when its list is empty.
        if (judgeNullValueFlag && (submitObjetArray == null || submitObjetArray.size() == 0)) {
            return null;
        } else {
            return formClueSubmitBean;
        }
    }

    @Override
    public void setFieldId(int id) {
        this.fieldId = id;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        List<UploadPhotoBean> submitObjetArray = mAigb.getSubmitObjetArray();
        // A null list from the grid passes this check; only a required field with an empty list
        // fails and shows the upload prompt.
        if (isMustInput && submitObjetArray != null && submitObjetArray.size() <= 0) {
            ToastView.showAutoDismiss(getContext(), "请上传" + tvTitle.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public int getFieldId() {
        return this.fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }
}
