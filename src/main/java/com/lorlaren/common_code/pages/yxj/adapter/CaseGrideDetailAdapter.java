/*
 * Binds case detail entries to a grid. Entries whose content_type is 1 use the title layout and
 * show their content as text; every other type uses the grid cell layout. In a cell, type 6 parses
 * the content as image JSON, while types 5 and 8 parse it as video JSON and show its middle cover
 * with the play icon and overlay. The cell is then sized to half the screen width for any content
 * type.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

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
import com.lorlaren.common_code.bean.ContentDetailCaseImagBean;
import com.lorlaren.common_code.bean.ContentDetailVideoBean;
import com.lorlaren.common_code.utils.image.ImageManager;

/**
 * 案例详情 图文格式适配器
 */
public class CaseGrideDetailAdapter extends BaseQuickAdapter<ContentDetailBean, BaseViewHolder> {
    private static final int TYPE_TITLE = 0;//标题
    private static final int TYPE_CONTENT = 1;//正文

    public CaseGrideDetailAdapter() {
        // The layout passed here is only the default; the delegate below picks the layout for each
        // item type.
        super(R.layout.item_case_detail_photo_title);
        setMultiTypeDelegate(new MultiTypeDelegate<ContentDetailBean>() {
            @Override
            protected int getItemType(ContentDetailBean contentDetailBean) {
                if (1 == contentDetailBean.getContent_type()) {
                    return TYPE_TITLE;
                }
                return TYPE_CONTENT;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_TITLE, R.layout.item_case_detail_photo_title)
                .registerItemType(TYPE_CONTENT, R.layout.item_case_detail_gride);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentDetailBean item) {
        // The view type was set by the delegate when the holder was created, so it matches the
        // layout being bound.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_TITLE:
                helper.setText(R.id.tv_title, item.getContent());
                break;
            case TYPE_CONTENT:
                ImageView ivImage = helper.getView(R.id.iv_image);
                int content_type = item.getContent_type();
                if (6 == content_type) {
                    ContentDetailCaseImagBean imagBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailCaseImagBean.class);
                    // The parse result is null when the content is malformed or empty.
                    if (imagBean != null) {
                        ImageManager.getInstance().showImage(mContext, imagBean.getImgfile() + "!wl", ivImage);
                    }
                    // Image cells hide the play icon and cover overlay; the video branch below
                    // shows both.
                    helper.setGone(R.id.iv_play, false)
                            .setGone(R.id.view_cover, false);
                } else if (5 == content_type || 8 == content_type) {
                    ContentDetailVideoBean videoBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailVideoBean.class);
                    if (videoBean != null) {
                        // Video cells load the middle-size cover as given, with no url suffix.
                        ImageManager.getInstance().showImage(mContext, videoBean.getCoverMiddle(), ivImage);
                    }
                    helper.setGone(R.id.iv_play, true)
                            .setGone(R.id.view_cover, true);
                }
                //根据手机宽度计算Imageview的高度
                int width = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 39)) / 2;
                ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = (int) (Double.valueOf(width) / 1.34);
                ivImage.setLayoutParams(layoutParams);
            default:
                break;
        }
    }
}
