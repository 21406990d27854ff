/*
 * Binds ProjectRemarkBean nodes in two layouts, chosen by is_reviews. A value of 1 selects the
 * reviewed layout: reviewer avatar, star count, a rank label colored by score, tag chips, review
 * text, images and date. Any other value selects the unreviewed layout, with only the node name
 * and completion date. The delegate's type choice and convert's branch both test is_reviews == 1,
 * so each row's layout always matches the fields being set.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectRemarkBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.gridimage.GridImageView;
import com.whinc.widget.ratingbar.RatingBar;

public class ProjectRemarkAdapter extends BaseQuickAdapter<ProjectRemarkBean,BaseViewHolder>{
    /**
     * View type ids registered with the delegate below, each tied to its own layout.
     */
    private static final int HAVE_REVIEWS = 2;
    private static final int NO_REVIEWS = 1;
    public ProjectRemarkAdapter() {
        // The delegate set up below picks each row's layout, so this layout is the fallback passed
        // to the base class.
        super(R.layout.item_project_no_remark);
        setMultiTypeDelegate(new MultiTypeDelegate<ProjectRemarkBean>() {

            @Override
            protected int getItemType(ProjectRemarkBean projectRecord) {
                // Every value except 1, including 0, falls to NO_REVIEWS.
                if(projectRecord.getIs_reviews() == 0){
                    return NO_REVIEWS;
                } else if(projectRecord.getIs_reviews() == 1){
                    return HAVE_REVIEWS;
                } else{
                    return NO_REVIEWS;
                }
            }
        });

        getMultiTypeDelegate().registerItemType(HAVE_REVIEWS, R.layout.item_project_remark)
                .registerItemType(NO_REVIEWS, R.layout.item_project_no_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectRemarkBean item) {
        if(item.getIs_reviews() == 1){
            helper.setText(R.id.tv_node_name,item.getName());
            ImageView touXiang = helper.getView(R.id.iv_remark_avater);
            // The avatar and nickname are set only when user info and an avatar url exist;
            // otherwise the default avatar and an empty name are shown.
            if(item.getReviews_list() != null && item.getReviews_list().getUser_info() != null
                    && !TextUtils.isEmpty(item.getReviews_list().getUser_info().getAvatar_url())){
                // The avatar is loaded as a circle image by ImageManager.
                ImageManager.getInstance().showImageCircle(mContext,item.getReviews_list().getUser_info().getAvatar_url(), touXiang);
                helper.setText(R.id.tv_remark_owner_name,item.getReviews_list().getUser_info().getNickname());
            } else {
                touXiang.setImageResource(R.mipmap.ic_work_bench_default);
                helper.setText(R.id.tv_remark_owner_name,"");
            }

            RatingBar ratingBar = helper.getView(R.id.rb_star);
            if (item.getReviews_list() != null) {
                // The score is halved with integer division: 8 gives 4 stars and 7 gives 3. A
                // missing reviews_list leaves the bar as the recycled view had it.
                ratingBar.setCount(item.getReviews_list().getScore()/2);
            }

            TextView tvRank = helper.getView(R.id.tv_rank);
            tvRank.setText(item.getStar_flag_des());
            // Like the guarded uses above, this and the later reviews_list reads allow it to be
            // null.
            int score =item.getReviews_list() != null ? item.getReviews_list().getScore() : 0;
            // Scores 6, 8 and 10 use the 3CBD27 color, 4 uses primary, and 2 and every other
            // value, including 0 with no reviews_list, use FE6012.
            switch (score){
                case 2:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
                    break;
                case 4:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                case 6:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
                    break;
                case 8:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
                    break;
                case 10:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.color_3CBD27));
                    break;
                default:
                    tvRank.setTextColor(mContext.getResources().getColor(R.color.color_FE6012));
                    break;
            }

            FlowTagLayout starsLabelFlowLayout = helper.getView(R.id.flow_tag_layout);
            starsLabelFlowLayout.setTagCheckedMode(0);
            // A new tag adapter is attached on each bind. It is filled only for a non-empty
            // star_flag_list; otherwise the layout is hidden.
            RemarkFlowTagAdapter remarkFlowTagAdapter =new RemarkFlowTagAdapter(mContext);
            starsLabelFlowLayout.setAdapter(remarkFlowTagAdapter);

            if (item.getStar_flag_list() != null && item.getStar_flag_list().size()!= 0) {
                starsLabelFlowLayout.setVisibility(View.VISIBLE);
                remarkFlowTagAdapter.clearAndAddAll(item.getStar_flag_list());
            } else {
                starsLabelFlowLayout.setVisibility(View.GONE);
            }

            // A missing reviews_list gives null content, and tv_content is hidden whenever the
            // content is empty.
            String content = item.getReviews_list() != null ? item.getReviews_list().getContent() : null;
            helper.setText(R.id.tv_content,content)
                    .setGone(R.id.tv_content,!TextUtils.isEmpty(content));
            GridImageView gridImageView = helper.getView(R.id.grid_image);
            gridImageView.setOffset(DensityUtil.dp2px(mContext,5));

            // The image grid shows only when reviews_list has at least one attachment.
            if (item.getReviews_list()!= null && item.getReviews_list().getAttach_list() != null
                    && item.getReviews_list().getAttach_list().size() != 0) {
                gridImageView.setVisibility(View.VISIBLE);
                gridImageView.setUrlList(item.getReviews_list().getAttach_list());
            } else {
                gridImageView.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_add_date,item.getReviews_list() != null ? item.getReviews_list().getAdd_date() : "");
            // Avatar taps go through BaseQuickAdapter's item-child click listener.
            helper.addOnClickListener(R.id.iv_remark_avater);
        } else {
            helper.setText(R.id.tv_node_name,item.getName());
            // Unreviewed rows show the end date prefixed with "完成于：".
            helper.setText(R.id.tv_node_finish_date,"完成于：" + item.getEnd_date());
        }
    }
}
