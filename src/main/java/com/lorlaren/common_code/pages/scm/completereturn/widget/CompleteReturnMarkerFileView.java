/*
 * Combines a remark text box that has a live character counter with a photo grid for a completed
 * return. The constructor inflates the layout, keeps the children in fields, sets the grid to the
 * "Order" catalog without video, and attaches a watcher so each edit refreshes the counter.
 * setMaxLength installs a length filter and also stores the limit through setMaxEms, and
 * getMaxLength reads that value back for the counter, so the filter and the counter show the same
 * limit. The photo methods pass straight through to the grid, and the host screen hands its
 * activity results to onActivityResult so the grid receives them.
 */
package com.lorlaren.common_code.pages.scm.completereturn.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.widget.gridimage.AddImageGridLastButtonWithRsId;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成退货单备注及图片
 */
public class CompleteReturnMarkerFileView extends LinearLayout {
    /**
     * These fields are filled by the two-argument constructor, which the one-argument one calls.
     */
    private LinearLayout ll_marker_file_bg;
    private EditText blet_mark;
    private AddImageGridLastButtonWithRsId gvPhotos;
    private TextView tv_count_info;

    public CompleteReturnMarkerFileView(Context context) {
        this(context, null);
    }

    public CompleteReturnMarkerFileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_complete_return_marker_file, this);

        ll_marker_file_bg = (LinearLayout) findViewById(R.id.ll_marker_file_bg);
        blet_mark = (EditText) findViewById(R.id.blet_mark);
        tv_count_info = (TextView) findViewById(R.id.tv_count_info);

        gvPhotos = (AddImageGridLastButtonWithRsId) findViewById(R.id.gv_photos);
        gvPhotos.setCatalog("Order");
        gvPhotos.setSupportVideo(false);

        // textWatcher is declared below, but as a field initializer it runs right after super(),
        // so it is already set when this line runs.
        blet_mark.addTextChangedListener(textWatcher);
        // Fills the counter once, before any typing.
        setCountInfo();
    }

    /**
     * Only afterTextChanged acts; it also fires for text set in code, such as by setRemark.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setCountInfo();
        }
    };

    /**
     * 设置备注文字
     */
    public void setRemark(String remark){
        if(blet_mark != null){
            blet_mark.setText(remark);
            // Moves the cursor to the end of the text just set.
            blet_mark.setSelection(remark.length());
        }
    }

    /**
     * 获取备注信息
     */
    public String getRemark(){
        if(blet_mark != null){
           return blet_mark.getText().toString();
        }
        return "";
    }

    /**
     * 设置备注的背景
     */
    public void setBackgroundRes(int resId){
        if(ll_marker_file_bg != null){
            ll_marker_file_bg.setBackgroundResource(resId);
        }
    }

    /**
     * 将页面返回结果交给图片网格处理
     */
    public void onActivityResult(final int requestCode, int resultCode,
                                 Intent data) {
        gvPhotos.setActivityResult(requestCode, resultCode, data);
    }

    public void setPhoto(String photoUrl) {
        gvPhotos.setPhoto(photoUrl);
    }

    /**
     * 设置网络图片地址列表
     */
    public void setNetImgUrlList(List<String> urlList) {
        gvPhotos.setNetImageUrl(urlList);
    }

    /**
     * 设置网络图片列表
     */
    public void setNetImageUrlPhotoBean(List<UploadPhotoBean> urlPhotoList) {
        gvPhotos.setNetImageUrlPhotoBean(urlPhotoList);
    }

    public List<UploadPhotoBean> getPhoto() {
        return gvPhotos.getPicsList();
    }

    public List<String> getSrcPhoto() {
        List<String> picsList = new ArrayList<>();
        // One file path per entry in the grid's submit array, in the same order; an empty array
        // gives an empty list.
        List<UploadPhotoBean> submitObjetArray = gvPhotos.getSubmitObjetArray();
        for (int i = 0; i < submitObjetArray.size(); i++) {
            UploadPhotoBean uploadPhotoBean = submitObjetArray.get(i);
            picsList.add(uploadPhotoBean.getFile_path());
        }

        return picsList;
    }

    /**
     * 设置备注最多文本信息
     */
    public void setMaxLength(final int size){
        if(blet_mark != null){
            // The limit is kept through setMaxEms, which also caps the field's width in ems;
            // getMaxLength reads it back.
            blet_mark.setMaxEms(size);
            InputFilter lengthfilter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String dest_string = dest.toString();
                    // Input is refused once the text would exceed size characters, e.g. size 200
                    // with 200 characters typed. Longer input is cut to the remaining room.
                    int keep = size - (dest_string.length() - (dend - dstart));
                    if (keep <= 0) {
                        return "";
                    }
                    if (keep >= end - start) {
                        return source;
                    }
                    // For example, with size 10, 8 characters present, nothing selected and 5
                    // pasted, keep is 2, so only the first 2 pasted characters stay.
                    return source.subSequence(start, start + keep);
                }
            };
            // setFilters replaces any filters the field already had rather than adding to them.
            blet_mark.setFilters(new InputFilter[]{lengthfilter});
        }
        // Refreshes the counter so the new limit shows at once.
        setCountInfo();
    }

    public int getMaxLength(){
        if(blet_mark != null){
           return blet_mark.getMaxEms();
        }
        return 0;
    }

    /**
     * 显示现在长度和最大长度，如果最大长度为-1，则隐藏计数
     */
    public void setCountInfo(){
        int currentLength = blet_mark.getText().toString().length();
        int maxLength = getMaxLength();
        // INVISIBLE keeps the counter's space in the layout, and its text is still updated.
        tv_count_info.setVisibility(maxLength == -1 ? View.INVISIBLE : View.VISIBLE);
        // For example, 12 characters with a limit of 200 shows "12/200".
        tv_count_info.setText(currentLength + "/" +getMaxLength());
    }

    public void setOffset(int offset) {
        gvPhotos.setOffset(offset);
    }
}
