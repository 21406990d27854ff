/*
 * Inflates a watermark overlay that holds three alternative templates. setWaterMarkInfo fills
 * exactly one template with time, date, week, address and an optional nickname; the second and
 * third templates also get a theme color. Mode 0 shows the first template, mode 1 the third and
 * mode 2 the second, and any other mode changes nothing. setViewRotationForSimple turns the
 * ll_rotation block to a right angle and pins it to a corner. The two getters snapshot the
 * watermark block and the right logo through their drawing caches.
 */
package com.cjt2325.cameralibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.util.ScreenUtils;

public class WaterMarkView extends FrameLayout {
    private TextView tvTime;
    private TextView tvDate;
    private TextView tvAddress;
    private TextView tvNickName;
    private FrameLayout watermarkLayout;
    private LinearLayout ll_rotation;
    private ImageView rightLogo;
    private View mode1;
    private View mode2;
    private View mode3;
    private View view_theme_color_2;
    private View view_theme_color_3;

    private TextView tvTime2;
    private TextView tvDate2;
    private TextView tvAddress2;
    private TextView tvNickName2;
    private ImageView iv_logo_company;

    private TextView tvTime3;
    private TextView tvDate3;
    private TextView tvAddress3;
    private TextView tvNickName3;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation into this view must come before every findViewById below, which would
        // otherwise return null.
        LayoutInflater.from(getContext()).inflate(R.layout.watermark_view, this);
        watermarkLayout = findViewById(R.id.watermark_layout);
        ll_rotation = findViewById(R.id.ll_rotation);
        rightLogo = findViewById(R.id.tv_logo);
        mode1  = findViewById(R.id.mode1);
        mode2 = findViewById(R.id.mode2);
        mode3 = findViewById(R.id.mode3);
        view_theme_color_2 = findViewById(R.id.view_theme_color_2);
        view_theme_color_3 = findViewById(R.id.view_theme_color_3);

        //模板一
        tvTime = findViewById(R.id.tv_time);
        tvDate = findViewById(R.id.tv_date);
        tvAddress = findViewById(R.id.tv_address);
        tvNickName = findViewById(R.id.tv_nick_name);

        //模板二
        tvTime2 = findViewById(R.id.tv_time_2);
        tvDate2 = findViewById(R.id.tv_date_2);
        tvAddress2 = findViewById(R.id.tv_address_2);
        tvNickName2 = findViewById(R.id.tv_nick_name_2);
        iv_logo_company = findViewById(R.id.iv_logo_company);

        //模板三
        tvTime3 = findViewById(R.id.tv_time_3);
        tvDate3 = findViewById(R.id.tv_date_3);
        tvAddress3 = findViewById(R.id.tv_address_3);
        tvNickName3 = findViewById(R.id.tv_nick_name_3);

        // Only the first template's text views get a transparent background here.
        tvTime.setBackgroundColor(Color.TRANSPARENT);
        tvDate.setBackgroundColor(Color.TRANSPARENT);
        tvAddress.setBackgroundColor(Color.TRANSPARENT);
        tvNickName.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setWaterMarkInfo(String time, String date,String week, String address, String nickName , String companyLogo,int colorID,int mode) {
        if(mode == 0){
            mode1.setVisibility(View.VISIBLE);
            mode2.setVisibility(View.GONE);
            mode3.setVisibility(View.GONE);

            tvTime.setText(time);
            // The first and third templates put the week on its own line; the second joins date
            // and week with a space.
            tvDate.setText(date + "\n" + week);
            tvAddress.setText(address);
            // An empty or null nickname hides the view instead of leaving stale text from an
            // earlier call.
            if(!TextUtils.isEmpty(nickName)){
                tvNickName.setText(nickName);
                tvNickName.setVisibility(View.VISIBLE);
            }else{
                tvNickName.setVisibility(View.GONE);
            }

        }else if (mode == 2){
            mode1.setVisibility(View.GONE);
            mode2.setVisibility(View.VISIBLE);
            mode3.setVisibility(View.GONE);
            // colorID is a color resource id resolved through the context's resources, not a
            // packed color value.
            view_theme_color_2.setBackgroundColor(getContext().getResources().getColor(colorID));

            tvTime2.setText(time);
            tvDate2.setText(date + " " + week);
            tvAddress2.setText(address);
            // Glide loads companyLogo asynchronously, so the logo may appear after this method
            // returns.
            Glide.with(this).load(companyLogo).into(iv_logo_company);

            if(!TextUtils.isEmpty(nickName)){
                tvNickName2.setText(nickName);
                tvNickName2.setVisibility(View.VISIBLE);
            }else{
                tvNickName2.setVisibility(View.GONE);
            }
        }else if(mode == 1){
            //模式1显示模板三
            mode1.setVisibility(View.GONE);
            mode2.setVisibility(View.GONE);
            mode3.setVisibility(View.VISIBLE);
            view_theme_color_3.setBackgroundColor(getContext().getResources().getColor(colorID));

            tvTime3.setText(time);
            tvDate3.setText(date + "\n" + week);
            tvAddress3.setText(address);
            if(!TextUtils.isEmpty(nickName)){
                tvNickName3.setText(nickName);
                tvNickName3.setVisibility(View.VISIBLE);
            }else{
                tvNickName3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the value last passed to setViewRotationForSimple before it is wrapped: passing 360
     * stores 360, while the layout logic treats it as 0.
     */
    private float angle;

    public float getAngle() {
        return angle;
    }

    /**
     * space is in dp; on a density-3 screen, space 20 gives a 60 px top margin.
     */
    public void setMarginTop(int space){
        // The cast requires ll_rotation to sit inside a FrameLayout.
        LayoutParams layoutParams = (LayoutParams) ll_rotation.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(getContext(),space);
        ll_rotation.setLayoutParams(layoutParams);
    }

    @SuppressLint("RtlHardcoded")
    public void setViewRotationForSimple(float angle) {
        this. angle = angle;
        LayoutParams layoutParams = (LayoutParams) ll_rotation.getLayoutParams();
        // Only values of 360 and above are wrapped to 0. Negative angles, or angles other than 0,
        // 90, 180 and 270, match no branch and keep the previous translation and gravity, but the
        // rotation below is still applied.
        if (angle >= 360f) {
            angle = 0f;
        }
        //按角度把水印固定到不同的角落
        if (angle == 0f) {
            ll_rotation.setTranslationY(0);
            ll_rotation.setTranslationX(0);
            layoutParams.gravity= Gravity.RIGHT|Gravity.TOP;
        } else if (angle == 90f) {
            //先X轴位移再Y轴位移
            float a = (getWidth() - ll_rotation.getHeight()) / 2;
            ll_rotation.setTranslationX(-a);
            //旋转后宽高互换，Y轴按(宽度-高度)/2再减去固定偏移量位移
            float b =
                    ll_rotation.getWidth() / 2 - ll_rotation.getHeight() / 2 - ScreenUtils.dp2px(getContext(), 180);
            ll_rotation. setTranslationY(-b);
            layoutParams.gravity=Gravity.LEFT|Gravity.TOP;
        } else if (angle == 180f) {
            ll_rotation. setTranslationX(0);
            ll_rotation. setTranslationY(0);
            layoutParams.gravity=Gravity.LEFT|Gravity.BOTTOM;
        } else if (angle == 270f) {
            //先X轴位移再Y轴位移
            float a = (getWidth() - ll_rotation.getHeight()) / 2;
            ll_rotation. setTranslationX(a);
            //旋转后宽高互换，Y轴按(宽度-高度)/2再减去固定偏移量位移
            float b =
                    ll_rotation.getWidth() / 2 - ll_rotation.getHeight() / 2 - ScreenUtils.dp2px(getContext(), 80);
            ll_rotation.setTranslationY(b);
            layoutParams.gravity= Gravity.RIGHT|Gravity.BOTTOM;
        }
        // The wrapped angle is negated, so 90 turns the block 90 degrees counterclockwise and 360
        // leaves it unrotated.
        ll_rotation.setRotation(-angle);


    }
    public Bitmap getLeftWatermark(){
        // The old cache is destroyed before rebuilding so the snapshot shows current content. The
        // returned bitmap belongs to the view's cache and is freed on the next call, so callers
        // that keep it must copy it.
        watermarkLayout.destroyDrawingCache();
        watermarkLayout.buildDrawingCache();
        return watermarkLayout.getDrawingCache();
    }
    public Bitmap getRightWatermark(){
        rightLogo.destroyDrawingCache();
        rightLogo.buildDrawingCache();
        return rightLogo.getDrawingCache();
    }
}
