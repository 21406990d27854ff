/*
 * Shows a circular image from a URL or, when there is no URL but there is a name, the first
 * character of the name. Only one of the two views is visible at a time.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 用于显示个人头像和姓名
 */
public class WJNameAvaterView extends FrameLayout {
    private ImageView ivImage;
    private TextView tvNameImg;


    public WJNameAvaterView(Context context) {
        this(context, null);
    }

    public WJNameAvaterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context,attrs);
    }


    private void init(Context context,AttributeSet attrs){
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.layout_wj_name_avater,this,true);
        ivImage = viewRoot.findViewById(R.id.iv_image);
        tvNameImg = viewRoot.findViewById(R.id.tv_wj_name_img);
    }

    //设置图片
    public void setImageAvater(Context context,String imgUrl,String name){
        // The name-initial branch runs only when the URL is empty and the name is not. Every other
        // case, including both empty, loads the URL through ImageManager. substring(0,1) takes a
        // single UTF-16 unit, for example "Lee" gives "L".
        if(TextUtils.isEmpty(imgUrl)&&!TextUtils.isEmpty(name)){
            ivImage.setVisibility(GONE);
            tvNameImg.setVisibility(VISIBLE);
            tvNameImg.setText(TextUtils.isEmpty(name)?"":name.substring(0,1));
        }else{
            ivImage.setVisibility(VISIBLE);
            tvNameImg.setVisibility(GONE);
            ImageManager.getInstance().showImageCircle(context,imgUrl,ivImage);
        }

    }

    /**
     * Shows a local drawable resource and hides the initial.
     */
    public void setIvImage(int img) {
        ivImage.setImageResource(img);
        ivImage.setVisibility(VISIBLE);
        tvNameImg.setVisibility(GONE);
    }

    /**
     * Sets the same listener on both children, so a tap works whichever one is visible.
     */
    public void setOnAvaterListener (OnClickListener onAvaterListener) {
        ivImage.setOnClickListener(onAvaterListener);
        tvNameImg.setOnClickListener(onAvaterListener);
    }
}
