/*
 * Card view for one education item, showing a cover image sized from the screen width, a title, a
 * video overlay and a category label filled in by a callback. All three constructors chain into
 * init, which inflates the data-binding layout and fixes the cover size once. setContent then
 * fills the views from an EduBean and starts the category lookup.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CoverBean;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.databinding.LayoutCoverImageViewBinding;
import com.lorlaren.common_code.service.GetEduCategory;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 宜学家封面视图
 */

public class YXJCoverImageView extends RelativeLayout {
    private LayoutCoverImageViewBinding viewDataBinding;
    private Context mContext;


    public YXJCoverImageView(Context context) {
        this(context, null);
    }

    public YXJCoverImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YXJCoverImageView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_cover_image_view, this, true);

        // The width leaves room for two covers across the screen after taking out 40 dp, and the
        // height is half the width. For example, 1080 px at 3x density gives (1080 - 120) / 2 =
        // 480 wide and 240 high; integer division drops any odd pixel.
        int width = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 40)) / 2;
        ViewGroup.LayoutParams layoutParams = viewDataBinding.coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width / 2;
        viewDataBinding.coverImage.setLayoutParams(layoutParams);
    }

    public void setContent(EduBean edu) {
        // Video items show both the cover overlay and the play icon; all other items hide both.
        if (edu.getIs_video()) {
            viewDataBinding.viewCover.setVisibility(VISIBLE);
            viewDataBinding.ivPlay.setVisibility(VISIBLE);
        } else {
            viewDataBinding.viewCover.setVisibility(GONE);
            viewDataBinding.ivPlay.setVisibility(GONE);
        }
        // The cover field is a JSON string parsed into CoverBean, and its image URL gets "!m"
        // appended before loading.
        CoverBean coverBean = JsonConverter.parseObjectFromJsonString(edu.getCover(), CoverBean.class);
        ImageManager.getInstance().showImage(mContext, coverBean.getImg() + "!m", viewDataBinding.coverImage);
        viewDataBinding.tvTitle.setText(edu.getName());
        getCategoryName(edu.getCategory_id());
    }

    /**
     * 获取分类名称
     */
    private void getCategoryName(final int categoryId) {
        // The name is looked up by the captured categoryId when the listener receives a config; a
        // null config or a null item list leaves the label unchanged.
        new GetEduCategory(BaseApplication.getInstance(), new GetEduCategory.CaseCateListener() {
            @Override
            public void caseCate(ClueConfig clueConfig) {
                if (clueConfig != null && clueConfig.getItems() != null) {
                    viewDataBinding.tvCategory.setText(clueConfig.getNameById(categoryId));
                }
            }
        });
    }
}
