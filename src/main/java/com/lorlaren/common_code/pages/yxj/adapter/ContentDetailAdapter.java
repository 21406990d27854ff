/*
 * Renders a content-detail feed in which each ContentDetailBean row is a title, text, image, audio
 * or video block. The multi-type delegate turns the item's content_type into a view type and a
 * layout. convert then binds the row by that same type. Image and video rows carry a JSON string
 * in their content field. It is parsed into a bean and sized to the screen width before display.
 * Audio rows are handed whole to a custom audio view.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContentDetailBean;
import com.lorlaren.common_code.bean.ContentDetailImagBean;
import com.lorlaren.common_code.bean.ContentDetailVideoBean;
import com.lorlaren.common_code.pages.yxj.widget.WJContentAudioView;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 优选家，内容详情adapter
 */
public class ContentDetailAdapter extends BaseQuickAdapter<ContentDetailBean, BaseViewHolder> {

    /**
     * These codes are both the content_type values sent with items and the view-type keys
     * registered below, so one number serves as both.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_AUDIO = 4;
    private static final int TYPE_VIDEO = 5;
    private static final int TYPE_VIDEO_FOR_ALIYUN = 8;

    public ContentDetailAdapter() {
        // This layout is only the default; the delegate set next picks the real layout for each
        // row type.
        super(R.layout.content_type_title);
        setMultiTypeDelegate(new MultiTypeDelegate<ContentDetailBean>() {
            @Override
            protected int getItemType(ContentDetailBean entity) {
                // Any content_type not listed falls through to TYPE_TITLE: content_type 8 returns
                // 8 and gets the video layout, while content_type 0 or 6 is shown as a title row.
                switch (entity.getContent_type()) {
                    case TYPE_TEXT:
                        return TYPE_TEXT;
                    case TYPE_IMAGE:
                        return TYPE_IMAGE;
                    case TYPE_AUDIO:
                        return TYPE_AUDIO;
                    case TYPE_VIDEO:
                        return TYPE_VIDEO;
                    case TYPE_VIDEO_FOR_ALIYUN:
                        return TYPE_VIDEO_FOR_ALIYUN;
                }
                return TYPE_TITLE;
            }
        });
        // Types 5 and 8 register the same layout and share one branch in convert, so both render
        // identically.
        getMultiTypeDelegate()
                .registerItemType(TYPE_TITLE, R.layout.content_type_title)
                .registerItemType(TYPE_TEXT, R.layout.content_type_text)
                .registerItemType(TYPE_IMAGE, R.layout.content_type_image)
                .registerItemType(TYPE_AUDIO, R.layout.content_type_audio)
                .registerItemType(TYPE_VIDEO, R.layout.content_type_video)
                .registerItemType(TYPE_VIDEO_FOR_ALIYUN, R.layout.content_type_video);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ContentDetailBean item) {
        // The view type here is the one getItemType returned for this item, so these cases mirror
        // the delegate's mapping.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                helper.setText(R.id.tv_title, item.getContent());
                break;
            case TYPE_TEXT:
                helper.setText(R.id.tv_content, item.getContent());
                break;
            case TYPE_IMAGE:
                // For image rows the content field is a JSON string, parsed into path, width,
                // height and description; when parsing yields null this branch binds nothing.
                ContentDetailImagBean contentDetailImagBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailImagBean.class);
                if (contentDetailImagBean != null) {
                    ImageView imageView = helper.getView(R.id.riv_cover_img);
                    ImageManager.getInstance().showImageFitCenter(mContext,contentDetailImagBean.getPath(), imageView);

                    ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                    // The target width is the screen width minus 30dp, e.g. 1080px at density 3
                    // gives 1080 - 90 = 990px; Util.getImgHeight derives the height from the
                    // bean's width and height for that target width.
                    int screenWidth = AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
                    int imgHeight = Util.getImgHeight(mContext, contentDetailImagBean.getWidth(), contentDetailImagBean.getHeight(), screenWidth);
                    imageLayoutParams.width = screenWidth;
                    imageLayoutParams.height = imgHeight;
                    imageView.setLayoutParams(imageLayoutParams);

                    helper.setText(R.id.tv_description, contentDetailImagBean.getDescription());
                    // setGone(id, true) shows the view, so the caption appears only when the
                    // description is non-empty.
                    helper.setGone(R.id.tv_description, !TextUtils.isEmpty(contentDetailImagBean.getDescription()));
                }

                break;
            case TYPE_AUDIO:
                WJContentAudioView wjContentAudioView = helper.getView(R.id.wj_content_audio_view);
                // Audio rows pass the whole item to the custom view, which does its own binding.
                wjContentAudioView.initData(item);
                break;
            case TYPE_VIDEO:
            case TYPE_VIDEO_FOR_ALIYUN:
                // Video rows also parse content as JSON and show the middle-size cover, sized by
                // the same screen-width rule as images.
                ContentDetailVideoBean contentDetailVideoBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailVideoBean.class);
                if (contentDetailVideoBean != null) {
                    ImageView imageView = helper.getView(R.id.riv_cover_img);
                    ImageManager.getInstance().showImageFitCenter(mContext,contentDetailVideoBean.getCoverMiddle(), imageView);

                    ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                    int screenWidth = AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
                    int imgHeight = Util.getImgHeight(mContext, contentDetailVideoBean.getWidth(), contentDetailVideoBean.getHeight(), screenWidth);
                    imageLayoutParams.width = screenWidth;
                    imageLayoutParams.height = imgHeight;
                    imageView.setLayoutParams(imageLayoutParams);

                    helper.setText(R.id.tv_description, contentDetailVideoBean.getDescription());
                    helper.setGone(R.id.tv_description, !TextUtils.isEmpty(contentDetailVideoBean.getDescription()));
                }
                break;
        }
    }
}
