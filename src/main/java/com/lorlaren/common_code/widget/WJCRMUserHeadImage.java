/*
 * Shows a user's avatar beside their name, a company or job line, an optional subtitle and two
 * marker labels, all from one inflated layout. init reads text sizes and colors from the
 * WJUserHeadImage styleable. If an attribute is missing, the name defaults to 14dp and the other
 * lines to 12dp. setUserInfo fills the views: a non-empty image URL loads a circular image,
 * otherwise a one-character text avatar is shown. An empty subtitle or company hides that line.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * @Description: 用户头像及信息 自定义View
 */
public class WJCRMUserHeadImage extends LinearLayout {
    private ImageView ivHeadImg;
    private TextView tvName;
    private TextView tvNameImg;

    private TextView tvCompanyJob;

    private FrameLayout fl_container;
    private TextView tv_owner;
    private TextView tv_supplier;


    private TextView tv_sub_title;

    private View llUserTextPanel;

    /**
     * Takes the size in sp, as TextView.setTextSize(float) does, unlike init, which sets pixel
     * sizes.
     */
    public void setTvNameTextSize(float fontSize) {
        tvName.setTextSize(fontSize);
    }

    public void setPositionTextSize(float fontSize) {
        tvCompanyJob.setTextSize(fontSize);
    }

    /**
     * Takes a color value, not a resource id.
     */
    public void setPositionTextBackground(int backgroundColor) {
        tvCompanyJob.setBackgroundColor(backgroundColor);
    }

    public TextView getTvCompanyJob() {
        return tvCompanyJob;
    }

    public void setSubTitleTextSize(float textSize) {
        this.tv_sub_title.setTextSize(textSize);
    }

    public void setSubTitleTextColor(int color) {
        this.tv_sub_title.setTextColor(color);
    }

    public void setNameTextColor(int color){
        this.tvName.setTextColor(color);
    }

    public WJCRMUserHeadImage(Context context) {
        super(context);
        init(context, null);
    }

    public WJCRMUserHeadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJCRMUserHeadImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_crm_user_head_image, this);
        ivHeadImg = (ImageView) findViewById(R.id.iv_wj_head_img);
        tvNameImg = (TextView) findViewById(R.id.tv_wj_name_img);
        tvName = (TextView) findViewById(R.id.tv_name);
        tv_owner = (TextView) findViewById(R.id.tv_owner);
        tv_supplier = (TextView) findViewById(R.id.tv_supplier);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        tvCompanyJob = (TextView) findViewById(R.id.tv_company_job);
        fl_container = (FrameLayout) findViewById(R.id.fl_container);
        llUserTextPanel = findViewById(R.id.ll_user_text_panel);

        // getDimension returns pixels, so the dp defaults go through dp2px and every size below is
        // applied with COMPLEX_UNIT_PX to keep one unit throughout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WJUserHeadImage, 0, 0);
        float nameSize =   typedArray.getDimension(R.styleable.WJUserHeadImage_nameTextSize, DensityUtil.dp2px(context,14));
        int nameTextColor = typedArray.getColor(R.styleable.WJUserHeadImage_nameTextColor, context.getResources().getColor(R.color.black));
        float positionTextSize = typedArray.getDimension(R.styleable.WJUserHeadImage_positionTextSize, DensityUtil.dp2px(context,12));
        int positionTextColor = typedArray.getColor(R.styleable.WJUserHeadImage_positionTextColor, context.getResources().getColor(R.color.wj_color_text_middle));
        int subTitleTextColor= typedArray.getColor(R.styleable.WJUserHeadImage_subTitleTextColor, context.getResources().getColor(R.color.wj_color_text_light));
        float subTitleTextSize =   typedArray.getDimension(R.styleable.WJUserHeadImage_subTitleTextSize, DensityUtil.dp2px(context,12));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,nameSize);
        tvName.setTextColor(nameTextColor);
        tvCompanyJob.setTextSize(TypedValue.COMPLEX_UNIT_PX,positionTextSize);
        tvCompanyJob.setTextColor(positionTextColor);
        tv_sub_title.setTextColor(subTitleTextColor);
        tv_sub_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,subTitleTextSize);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setOwer(int visible) {
        this.tv_owner.setVisibility(visible);
    }

    public void setSupplier(int visible) {
        this.tv_supplier.setVisibility(visible);
    }

    /**
     * Both shorter overloads pass isHtml as false. The four-argument one also passes an empty
     * avatarName, so its text avatar falls back to the name.
     */
    public void setUserInfo(String headImgUrl, CharSequence name, CharSequence company, String subTitle, String avatarName) {
        setUserInfo(headImgUrl, name, company, subTitle, false, avatarName);
    }

    public void setUserInfo(String headImgUrl, CharSequence name, CharSequence company, String subTitle) {
        setUserInfo(headImgUrl, name, company, subTitle, false, "");
    }


    /**
     * 设置用户信息
     */
    public void setUserInfo(String headImgUrl, CharSequence name, CharSequence company, String subTitle, boolean isHtml, String avatarName) {
        // With no URL, the text avatar shows the first character of avatarName, or of name when
        // avatarName is empty. A name starting with Z and no avatarName shows Z, and when both are
        // empty the avatar is blank.
        if (TextUtils.isEmpty(headImgUrl)) {
            if (TextUtils.isEmpty(avatarName)) {
                ivHeadImg.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setText(TextUtils.isEmpty(name) ? "" : name.toString().substring(0, 1));
            } else {
                ivHeadImg.setVisibility(View.GONE);
                tvNameImg.setVisibility(View.VISIBLE);
                tvNameImg.setText(TextUtils.isEmpty(avatarName) ? "" : avatarName.toString().substring(0, 1));
            }

        } else {
            ivHeadImg.setVisibility(View.VISIBLE);
            tvNameImg.setVisibility(View.GONE);
            // The image is loaded through the shared ImageManager and shown as a circle in
            // ivHeadImg, with the text avatar hidden.
            ImageManager.getInstance().showImageCircle(getContext(), headImgUrl, ivHeadImg);
        }
        if (TextUtils.isEmpty(subTitle)) {
            tv_sub_title.setVisibility(GONE);
        } else {
            tv_sub_title.setVisibility(VISIBLE);
            // With isHtml true the subtitle is parsed as HTML, so tags such as <b> become styling
            // instead of literal text.
            if (isHtml) {
                tv_sub_title.setText(Html.fromHtml(subTitle));
            } else {
                tv_sub_title.setText(subTitle);
            }
        }
        // The name is set as given even when null or empty. Only the company line is hidden when
        // its text is empty.
        tvName.setText(name);
        if (TextUtils.isEmpty(company)) {
            tvCompanyJob.setVisibility(GONE);
        } else {
            tvCompanyJob.setVisibility(VISIBLE);
            tvCompanyJob.setText(company);
        }

    }

    /**
     * Width and height are in dp, converted to pixels and written into the container's existing
     * layout params.
     */
    public void setImageSize(int width, int height) {
        fl_container.getLayoutParams().width = DensityUtil.dp2px(getContext(), width);
        fl_container.getLayoutParams().height = DensityUtil.dp2px(getContext(), height);
    }

    /**
     * The same listener goes to the avatar container and to the text block, so tapping either one
     * triggers it.
     */
    public void setHeadImgNameClick(OnClickListener listener) {
        if (fl_container != null) {
            fl_container.setOnClickListener(listener);
        }
        if (llUserTextPanel != null) {
            llUserTextPanel.setOnClickListener(listener);
        }
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTv_sub_title() {
        return tv_sub_title;
    }
    /**
     * Returns the FrameLayout avatar container rather than the ImageView.
     */
    public View getIvHeadImg(){
        return fl_container;
    }

    /**
     * The size is in dp and applies to the letter of the text avatar.
     */
    public void setImageTextSize(int imageSize) {
        tvNameImg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, imageSize);
    }
}
