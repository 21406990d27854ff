/*
 * Shows one user row: a circular avatar loaded from a URL or, when there is none, a text badge
 * holding one character, beside a name, an optional position line and an optional subtitle. init
 * inflates the layout into this view, caches the child views and applies the text sizes and
 * colours from XML attributes, with dp-based defaults. setUserInfo is called each time data is
 * bound; it fills the views and switches their visibility. The other setters adjust fonts,
 * owner/supplier badges, avatar size and one click listener shared by the avatar area and the text
 * panel.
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
 * 用户信息：头像、名字、职位、站点
 */
public class WJUserHeadImage extends LinearLayout {

    /**
     * ivHeadImg and tvNameImg are alternatives: every branch of setUserInfo makes exactly one of
     * them VISIBLE and the other GONE.
     */
    private ImageView ivHeadImg;

    private TextView tvName, tvNameImg;

    private TextView tv_owner, tv_supplier;

    private TextView tv_sub_title;

    private TextView tvCompanyJob;

    private View llUserTextPanel;

    /**
     * The container holds both the image and the letter badge, so sizing, clicks and getIvHeadImg
     * act on whichever one is showing.
     */
    private FrameLayout fl_container;//图片容器

    public WJUserHeadImage(Context context) {
        super(context);
        init(context, null);
    }

    public WJUserHeadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WJUserHeadImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_user_head_image, this);

        ivHeadImg = (ImageView) findViewById(R.id.iv_wj_head_img);

        tvNameImg = (TextView) findViewById(R.id.tv_wj_name_img);
        tvName = (TextView) findViewById(R.id.tv_name);

        tv_owner = (TextView) findViewById(R.id.tv_owner);
        tv_supplier = (TextView) findViewById(R.id.tv_supplier);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        tvCompanyJob = (TextView) findViewById(R.id.tv_company_job);
        fl_container = findViewById(R.id.fl_container);
        llUserTextPanel = findViewById(R.id.ll_user_text_panel);

        // attrs is null when the one-argument constructor is used, so every getDimension/getColor
        // call below falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WJUserHeadImage, 0, 0);
        // getDimension returns pixels (14dp becomes 42px at density 3), which is why the sizes are
        // applied with COMPLEX_UNIT_PX below.
        float nameSize = typedArray.getDimension(R.styleable.WJUserHeadImage_nameTextSize, DensityUtil.dp2px(context, 14));
        int nameColor = typedArray.getColor(R.styleable.WJUserHeadImage_nameTextColor, context.getResources().getColor(R.color.black));

        float positionTextSize = typedArray.getDimension(R.styleable.WJUserHeadImage_positionTextSize, DensityUtil.dp2px(context, 12));
        int positionTextColor = typedArray.getColor(R.styleable.WJUserHeadImage_positionTextColor, context.getResources().getColor(R.color.wj_color_text_middle));

        int subTitleTextColor = typedArray.getColor(R.styleable.WJUserHeadImage_subTitleTextColor, context.getResources().getColor(R.color.wj_color_text_light));
        float subTitleTextSize = typedArray.getDimension(R.styleable.WJUserHeadImage_subTitleTextSize, DensityUtil.dp2px(context, 12));

        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        tvName.setTextColor(nameColor);

        tvCompanyJob.setTextSize(TypedValue.COMPLEX_UNIT_PX, positionTextSize);
        tvCompanyJob.setTextColor(positionTextColor);

        tv_sub_title.setTextColor(subTitleTextColor);
        tv_sub_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
    }

    /**
     * setTextSize(float) treats the value as sp, unlike the pixel sizes applied in init.
     */
    public void setTvNameTextSize(float size) {
        tvName.setTextSize(size);
    }

    public void setPositionTextSize(float size) {
        tvCompanyJob.setTextSize(size);
    }

    public TextView getTvCompanyJob() {
        return tvCompanyJob;
    }

    public void setSubTitleTextSize(float size) {
        tv_sub_title.setTextSize(size);
    }

    public void setSubTitleTextColor(int color) {
        tv_sub_title.setTextColor(color);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and passes it straight to the owner
     * badge.
     */
    public void setOwer(int isVisualble) {
        tv_owner.setVisibility(isVisualble);
    }

    public void setSupplier(int isVisualble) {
        tv_supplier.setVisibility(isVisualble);
    }

    /**
     * @param iconUrl    头像的url
     * @param name       名字
     * @param position   职位
     * @param site_title 站点
     *
     */
    public void setUserInfo(String iconUrl, CharSequence name, CharSequence position, String site_title,
                            String avaterName) {
        setUserInfo(iconUrl, name, position, site_title, false, avaterName);
    }

    /**
     * An empty avaterName makes the badge fall back to the first character of name.
     */
    public void setUserInfo(String iconUrl, CharSequence name, CharSequence position, String site_title) {
        setUserInfo(iconUrl, name, position, site_title, false, "");
    }

    public void setUserInfo(String iconUrl, CharSequence name, CharSequence position, String site_title, boolean showHtml,
                            String avaterName) {
        // The avatar choice runs in this order: a non-empty URL loads the image; otherwise a
        // non-empty avaterName gives the badge letter; otherwise name does. For example, url ""
        // with avaterName "Bob" shows "B", and url "" with avaterName "" and name "Alice" shows
        // "A".
        if (TextUtils.isEmpty(iconUrl)) {
            if (TextUtils.isEmpty(avaterName)) {
                ivHeadImg.setVisibility(GONE);
                tvNameImg.setVisibility(VISIBLE);
                String imgName = "";
                if (!TextUtils.isEmpty(name)) {
                    // substring(0, 1) takes the first UTF-16 unit; if name is empty the badge text
                    // stays blank.
                    imgName = name.toString().substring(0, 1);
                }
                tvNameImg.setText(imgName);
            } else {
                ivHeadImg.setVisibility(GONE);
                tvNameImg.setVisibility(VISIBLE);
                String imgName = "";
                if (!TextUtils.isEmpty(avaterName)) {
                    imgName = avaterName.toString().substring(0, 1);
                }
                tvNameImg.setText(imgName);
            }
        } else {
            ivHeadImg.setVisibility(VISIBLE);
            tvNameImg.setVisibility(GONE);
            // ImageManager loads the URL into ivHeadImg with a circular crop.
            ImageManager.getInstance().showImageCircle(getContext(), iconUrl, ivHeadImg);
        }
        // An empty site_title hides the subtitle; otherwise showHtml decides whether the text is
        // parsed as HTML markup or set as plain text.
        if (TextUtils.isEmpty(site_title)) {
            tv_sub_title.setVisibility(GONE);
        } else {
            tv_sub_title.setVisibility(VISIBLE);
            if (showHtml) {
                tv_sub_title.setText(Html.fromHtml(site_title));
            } else {
                tv_sub_title.setText(site_title);
            }
        }
        tvName.setText(name);

        // The position line is hidden when position is empty or is exactly "()" or the full-width
        // "（）".
        if (TextUtils.isEmpty(position) || position.equals("()") || position.equals("（）")) {
            tvCompanyJob.setVisibility(GONE);
        } else {
            tvCompanyJob.setVisibility(VISIBLE);
            tvCompanyJob.setText(position);
        }
    }

    /**
     * width and height are in dp and are converted to px, then written into the container's
     * existing layout params.
     */
    public void setImageSize(int width, int height) {
        fl_container.getLayoutParams().width = DensityUtil.dp2px(getContext(), width);
        fl_container.getLayoutParams().height = DensityUtil.dp2px(getContext(), height);
    }

    /**
     * The same listener goes to both the avatar container and the text panel, so a tap on either
     * one triggers it.
     */
    public void setHeadImgNameClick(View.OnClickListener l) {
        if (fl_container != null) {
            fl_container.setOnClickListener(l);
        }
        if (llUserTextPanel != null) {
            llUserTextPanel.setOnClickListener(l);
        }
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTv_sub_title() {
        return tv_sub_title;
    }

    /**
     * Returns the avatar container rather than the ImageView, so callers get the whole avatar
     * area, whether it shows the image or the letter.
     */
    public View getIvHeadImg() {
        return fl_container;
    }

    /**
     * The size is in dp here, whereas setTvNameTextSize uses sp.
     */
    public void setImageTextSize(int size) {
        tvNameImg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

}
