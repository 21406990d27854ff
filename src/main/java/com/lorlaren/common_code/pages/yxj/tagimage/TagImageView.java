/*
 * Shows one image, in either a PhotoView or a separate round ImageView, under a FrameLayout
 * overlay that holds one TagViewGroup marker per LinkProductBean. Two parallel lists hold the
 * beans and their marker views at matching indexes. addTagGroup, removeTagGroup and clearTags
 * update both lists, so an index in one finds its partner in the other, and onDrag relies on that
 * pairing. setTagList rebuilds everything: it clears, sizes the overlay and adds a marker for each
 * bean.
 */
package com.lorlaren.common_code.pages.yxj.tagimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltetor.base.common.widget.photoview.PhotoView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.LinkProductBean;
import com.lorlaren.common_code.utils.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class TagImageView extends FrameLayout {
    private PhotoView mImageView;
    private FrameLayout mContentLayout;

    /**
     * Kept index-aligned with mTagGroupViewList: entry i is the bean behind view i.
     */
    private List<LinkProductBean> mTagGroupModelList = new ArrayList<>();
    private List<TagViewGroup> mTagGroupViewList = new ArrayList<>();

    /**
     * Copied into each marker in addTagGroup, so it only reaches markers created after it is set.
     */
    private TagViewGroup.OnTagGroupClickListener mClickListener;
    private TagViewGroup.OnTagGroupDragListener mDragListener;
    private ImageView roundImg;

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_tag_imageview, this, true);
        mImageView = (PhotoView) view.findViewById(R.id.imageview);
        roundImg = (ImageView) view.findViewById(R.id.round_imageview);
        mContentLayout = (FrameLayout) view.findViewById(R.id.tagsGroup);

        mImageView.setEnabled(false);
    }

    /**
     * Makes the overlay cover exactly the given rectangle inside this view, for example 600x400
     * placed 40px down and 20px in.
     */
    public void setTagSize(int imageWidth, int imageHeigh, int top, int left) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) mContentLayout.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeigh;
        layoutParams.setMargins(left, top, 0, 0);
        mContentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Unlike setTagSize, this keeps the overlay's existing margins and only resets its size before
     * re-adding every bean in list order.
     */
    public void setTagList(List<LinkProductBean> tagGroupList, int imageWidth, int imageHeigh) {
        clearTags();
        ViewGroup.LayoutParams layoutParams = mContentLayout.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeigh;
        mContentLayout.setLayoutParams(layoutParams);
        for (LinkProductBean tagGroupModel : tagGroupList) {
            addTagGroup(tagGroupModel);
        }
    }

    public void addTagGroup(LinkProductBean model) {
        mTagGroupModelList.add(model);
        TagViewGroup tagViewGroup = new TagViewGroup(getContext());
        tagViewGroup.addRipple();
        // The marker goes at the centre of the bean's box: x plus half of ex, and y plus half of
        // ey. With x "0.2" and ex "0.1" the horizontal value is 0.25. Each string must parse as a
        // float, or Float.valueOf throws.
        tagViewGroup.setPercent(Float.valueOf(model.getX()) + Float.valueOf(model.getEx()) / 2, Float.valueOf(model.getY()) + Float.valueOf(model.getEy()) / 2);
        tagViewGroup.setTag(model);
        tagViewGroup.setOnTagGroupClickListener(mClickListener);
        tagViewGroup.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        mContentLayout.addView(tagViewGroup);
        mTagGroupViewList.add(tagViewGroup);
    }

    public void clearTags() {
        mTagGroupModelList.clear();
        mContentLayout.removeAllViews();
        mTagGroupViewList.clear();
    }

    /**
     * Each marker toggles on its own: invisible ones animate in and any other state animates out,
     * so markers in mixed states stay mixed.
     */
    public void excuteTagsAnimation() {
        for (TagViewGroup view : mTagGroupViewList) {
            if (view.getVisibility() == INVISIBLE) {
                view.startShowAnimator();
            } else {
                view.startHideAnimator();
            }
        }
    }

    /**
     * Returns the live list, not a copy, so later adds, removals and onDrag updates show through
     * to the caller.
     */
    public List<LinkProductBean> getTagGroupModels() {
        return mTagGroupModelList;
    }

    /**
     * tagGroup must be in mTagGroupViewList, because indexOf returns -1 otherwise and get(-1)
     * throws. The new coordinates are stored in their string form.
     */
    public void onDrag(TagViewGroup tagGroup, float x, float y) {
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagGroup)).setX(String.valueOf(x));
        mTagGroupModelList.get(mTagGroupViewList.indexOf(tagGroup)).setY(String.valueOf(y));
    }

    public void onTagClicked(TagViewGroup tagGroup, ITagView tagView, int tagIndex) {
        // no implementation, please override this method in subClass
    }

    /**
     * isList picks which of the two image views shows the picture, and the other is set GONE so it
     * takes no space.
     */
    public void setImageUrl(String url,boolean isList) {
        if (isList) {
            roundImg.setVisibility(VISIBLE);
            mImageView.setVisibility(GONE);
            ImageManager.getInstance().showImageAnim(getContext(), url, roundImg);
        } else {
            roundImg.setVisibility(GONE);
            mImageView.setVisibility(VISIBLE);
            ImageManager.getInstance().showImageAnim(getContext(), url, mImageView);
        }
    }

    /**
     * Removes the view and its entries from both lists at the same index, keeping them aligned.
     */
    public void removeTagGroup(TagViewGroup tagViewGroup){
        int index = mTagGroupViewList.indexOf(tagViewGroup);
        if (index >= 0) {
            mTagGroupModelList.remove(index);
            mTagGroupViewList.remove(index);
        }
        // The view is removed from the overlay even when it was not found in the list.
        mContentLayout.removeView(tagViewGroup);
    }

    public void setTagGroupClickListener(TagViewGroup.OnTagGroupClickListener tagGroupClickListener) {
        this.mClickListener = tagGroupClickListener;
    }

    public void setTagGroupScrollListener(TagViewGroup.OnTagGroupDragListener tagGroupScrollListener){
        this.mDragListener = tagGroupScrollListener;
    }

    public PhotoView getmImageView() {
        return mImageView;
    }

    public void setmImageView(PhotoView mImageView) {
        this.mImageView = mImageView;
    }
}
