/*
 * Shows one sample picture in a zoomable view. The caller passes the picture and a page-type
 * string as extras. The page type alone decides whether the action button shows and what it says.
 */
package com.lorlaren.common_code.pages.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.photoview.PhotoView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.Constants;

/**
 * 示例图: the sample photo a required picture should look like. Opened from the camera
 * (SAMPLE_PAGE_TYPE.JUMP_CAMERA) or from a picture grid that may still take one (JUMP_UPLOAD), its
 * button leads back there to take the picture; SAMPLE_LOOK only shows the sample.
 */
public class SampleGraphActivity extends AppBaseActivity {

    public static void startActivity(Context context, ImgBean demoImg, String pageType) {
        Intent intent = new Intent(context, SampleGraphActivity.class);
        intent.putExtra(Constants.DEMO_IMGS_BEAN, demoImg);
        intent.putExtra(Constants.PAGE_TYPE, pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_graph);
        // The picture may be missing. The null check below then leaves the view blank rather than
        // handing Glide a null bean.
        ImgBean demoImg = (ImgBean) getIntent().getSerializableExtra(Constants.DEMO_IMGS_BEAN);
        String pageType = getIntent().getStringExtra(Constants.PAGE_TYPE);

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("示例图");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        PhotoView ivSample = (PhotoView) findViewById(R.id.iv_sample);
        if (demoImg != null) {
            Glide.with(this).load(demoImg.getFile_path()).into(ivSample);
        }
        TextView tvSampleBtn = (TextView) findViewById(R.id.tv_sample_btn);
        // Any page type other than JUMP_CAMERA or JUMP_UPLOAD, including SAMPLE_LOOK or a missing
        // extra, reaches the else branch and hides the button.
        if (Constants.SAMPLE_PAGE_TYPE.JUMP_CAMERA.equals(pageType) || Constants.SAMPLE_PAGE_TYPE.JUMP_UPLOAD.equals(pageType)) {
            tvSampleBtn.setVisibility(View.VISIBLE);
            tvSampleBtn.setText(Constants.SAMPLE_PAGE_TYPE.JUMP_CAMERA.equals(pageType) ? "去拍照" : "去上传");
            tvSampleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both button labels only close this page. Taking or uploading the picture is
                    // left to the screen underneath, which opened this one.
                    finish();
                }
            });
        } else {
            tvSampleBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
