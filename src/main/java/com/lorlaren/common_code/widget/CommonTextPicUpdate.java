/*
 * Builds a compound form row that pairs a free-text description with an image grid, inflating its
 * children into itself and configuring them from XML attributes. Every image call is handed to the
 * grid, and the description comes from the text field. The host screen must forward activity
 * results and photo events here so the grid can add images.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButton;

public class CommonTextPicUpdate extends LinearLayout {

    private ImageView ivCamera;
    private EditText etEditDes;
    private AddImageGridLastButton mAigb;

    public CommonTextPicUpdate(Context context) {
        super(context);
        init(context, null);
    }

    public CommonTextPicUpdate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTextPicUpdate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // When attrs is null, as from the one-argument constructor, no attributes are set, so the
        // hint is null and the marker stays hidden.
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTextPicUpdate, 0, 0);
        String hint = ta.getString(R.styleable.CommonTextPicUpdate_hint);
        boolean isVisible = ta.getBoolean(R.styleable.CommonTextPicUpdate_mustInputVisible, false);

        LayoutInflater.from(context).inflate(R.layout.view_wj_text_pic_update, this);

        etEditDes = findViewById(R.id.et_edit_des);
        View llMustInput = findViewById(R.id.ll_must_input);
        // An empty or missing hint leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(hint)) etEditDes.setHint(hint);
        // GONE rather than INVISIBLE, so a hidden marker takes no space.
        llMustInput.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mAigb = findViewById(R.id.aigb);
    }

    public void setMaximage(int max) {
        mAigb.setMaximage(max);
    }

    public int getUpLoadings() {
        return mAigb.getUpLoadings();
    }

    /**
     * The grid only learns of picked or captured images through this call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAigb.setActivityResult(requestCode, resultCode, data);
    }

    public void onSetPhotoEvent(String path) {
        mAigb.setPhoto(path);
    }

    public String getPicJson(){
        return mAigb.getPicsObj();
    }

    public int getPicsSize(){
        return mAigb.getPicsSize();
    }

    public String getDescription(){
        return etEditDes.getText().toString();
    }
}
