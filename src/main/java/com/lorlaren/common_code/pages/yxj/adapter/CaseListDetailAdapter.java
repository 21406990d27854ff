/*
 * Binds case detail entries to a single-column list. Entries with content_type 1 are titles; the
 * others render through a TagImageView that is as wide as the screen minus 30dp, with a height
 * derived from the media's stored width and height. Type 6 entries parse image JSON, may overlay
 * product tags and forward tag taps to the registered OnClickTagListener; types 5 and 8 parse
 * video JSON, show the cover with a play icon and never carry tags. The showTag flag is shared by
 * all rows, and setShowTag rebinds every row so tags appear or disappear together.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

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
import com.lorlaren.common_code.bean.LinkProductBean;
import com.lorlaren.common_code.pages.yxj.tagimage.ITagView;
import com.lorlaren.common_code.pages.yxj.tagimage.TagImageView;
import com.lorlaren.common_code.pages.yxj.tagimage.TagViewGroup;
import com.lorlaren.common_code.utils.Util;

/**
 * 案例详情 图文列表格式适配器
 */
public class CaseListDetailAdapter extends BaseQuickAdapter<ContentDetailBean, BaseViewHolder> {

    private static final int TYPE_TITLE = 0;//标题
    private static final int TYPE_CONTENT = 1;//正文
    /**
     * Starts false, so image rows clear their tags until setShowTag(true) is called.
     */
    private boolean showTag = false;
    /**
     * Read when a tag is tapped, not when the row is bound, so a listener set later still reaches
     * rows already on screen; while it is null, taps are dropped.
     */
    private OnClickTagListener onClickTagListener;

    public CaseListDetailAdapter() {
        super(R.layout.item_case_detail_img_text_title);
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
                .registerItemType(TYPE_TITLE, R.layout.item_case_detail_img_text_title)
                .registerItemType(TYPE_CONTENT, R.layout.item_case_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentDetailBean item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_TITLE:
                helper.setText(R.id.tv_title, item.getContent());
                break;
            case TYPE_CONTENT:
                int content_type = item.getContent_type();
                if (6 == content_type) {
                    // Declared final because the tag callbacks below capture it to report the
                    // image id. A null parse result leaves this row's views unchanged.
                    final ContentDetailCaseImagBean contentImagBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailCaseImagBean.class);
                    if (contentImagBean != null) {
                        TagImageView mTagImg = helper.getView(R.id.tag_image);
                        mTagImg.setImageUrl(contentImagBean.getImgfile() + "!wl", true);
                        // All three gestures report the same values: the image bean's id as the
                        // first argument, plus the x and y of the LinkProductBean stored as the
                        // tapped group's tag. The cast requires that tag to be a LinkProductBean.
                        mTagImg.setTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
                            @Override
                            public void onCircleClick(TagViewGroup tagViewGroup) {
                                if (onClickTagListener != null) {
                                    onClickTagListener.clickTag(String.valueOf(contentImagBean.getId()), ((LinkProductBean) tagViewGroup.getTag()).getX(), ((LinkProductBean) tagViewGroup.getTag()).getY());
                                }
                            }

                            @Override
                            public void onTagClick(TagViewGroup tagViewGroup, ITagView iTagView, int position) {
                                if (onClickTagListener != null) {
                                    onClickTagListener.clickTag(String.valueOf(contentImagBean.getId()), ((LinkProductBean) tagViewGroup.getTag()).getX(), ((LinkProductBean) tagViewGroup.getTag()).getY());
                                }
                            }

                            @Override
                            public void onLongPress(TagViewGroup tagViewGroup) {
                                if (onClickTagListener != null) {
                                    onClickTagListener.clickTag(String.valueOf(contentImagBean.getId()), ((LinkProductBean) tagViewGroup.getTag()).getX(), ((LinkProductBean) tagViewGroup.getTag()).getY());
                                }
                            }
                        });
                        //根据手机宽度计算Imageview的高度
                        int width = AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
                        // The height comes from Util.getImgHeight, given the stored image size and
                        // the target width. The same width and height go to setTagList, so tags
                        // are placed against the size the view is laid out at.
                        int height = Util.getImgHeight(mContext, contentImagBean.getWidth(), contentImagBean.getHeight(), width);
                        ViewGroup.LayoutParams layoutParams = mTagImg.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        mTagImg.setLayoutParams(layoutParams);
                        // Tags are cleared when hidden, because a recycled view may still hold the
                        // tags of the row it showed before.
                        if (showTag) {
                            mTagImg.setTagList(contentImagBean.getLink_product(), width, height);
                        } else {
                            mTagImg.clearTags();
                        }
                        // Image rows hide the play icon and overlay, and show tv_des only when the
                        // image description is non-empty.
                        helper.setGone(R.id.iv_play, false)
                                .setGone(R.id.view_cover, false)
                                .setGone(R.id.tv_des, !TextUtils.isEmpty(contentImagBean.getDes()))
                                .setText(R.id.tv_des, contentImagBean.getDes());
                    }
                } else if (5 == content_type || 8 == content_type) {
                    ContentDetailVideoBean videoBean = JsonConverter.parseObjectFromJsonString(item.getContent(), ContentDetailVideoBean.class);
                    if (videoBean != null) {
                        TagImageView mTagImg = helper.getView(R.id.tag_image);
                        mTagImg.setImageUrl(videoBean.getCoverMiddle(), true);
                        // Video covers never show tags, whatever showTag is, so any tags left on
                        // this view from an earlier image row are removed.
                        mTagImg.clearTags();
                        //根据手机宽度计算Imageview的高度
                        int width = AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30);
                        int height = Util.getImgHeight(mContext, videoBean.getWidth(), videoBean.getHeight(), width);
                        ViewGroup.LayoutParams layoutParams = mTagImg.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        mTagImg.setLayoutParams(layoutParams);
                        helper.setGone(R.id.iv_play, true)
                                .setGone(R.id.view_cover, true)
                                .setGone(R.id.tv_des, !TextUtils.isEmpty(videoBean.getDescription()))
                                .setText(R.id.tv_des, videoBean.getDescription());
                    }
                }
            default:
                break;
        }
    }

    /**
     * Changing the flag refreshes every row, so each image row sets or clears its tags on its next
     * bind.
     */
    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyDataSetChanged();
    }

    public void setOnClickTagListener(OnClickTagListener onClickTagListener) {
        this.onClickTagListener = onClickTagListener;
    }

    public interface OnClickTagListener {
        /**
         * Receives the image bean's id as a string, plus the tag's x and y as the strings the
         * product bean holds.
         */
        void clickTag(String productId, String x, String y);
    }
}
