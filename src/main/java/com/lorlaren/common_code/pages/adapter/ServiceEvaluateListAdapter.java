/*
 * Fills each item_service_evaluate row from one evaluation. It shows the user name, build name and
 * house number joined by spaces, then the reviewer's avatar, name, role and text, and the review
 * date without seconds. The score is parsed as a float, so a fractional score reaches the rating
 * bar whole. The score picks the star colour, the star count and the score label. The ll_add_user
 * view is registered as a child click target for the adapter's child-click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.RoundTextImageView;
import com.willy.ratingbar.ScaleRatingBar;

public class ServiceEvaluateListAdapter extends BaseQuickAdapter<CustomerEvaluateBean.EvaluateBean, BaseViewHolder> {


    public ServiceEvaluateListAdapter() {
        super(R.layout.item_service_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEvaluateBean.EvaluateBean item) {
        helper.setText(R.id.tv_user_info, item.getUser_name() + " " + item.getBuild_name() + " " + item.getHouse_number());
        RoundTextImageView mHeadImage = helper.getView(R.id.rtv_user_head);
        mHeadImage.setData(item.getReviews_user_avatar_url(),item.getReviews_user_name());
        helper.setText(R.id.tv_content_title, item.getReviews_user_name());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_job, item.getReviews_user_role());
        String reviews_add_date = DateUtils.getRemoveSecond(item.getReviews_add_date());
        //更新时间
        helper.setText(R.id.tv_review_add_date, reviews_add_date);
        helper.addOnClickListener(R.id.ll_add_user);

        // Because this is a float, a score of 7.5 becomes 3.75 stars below instead of being cut to
        // a whole number first.
        float score = DataUtils.geParseFloat(item.getScore());
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.simpleRatingBar);
        //星级为分数的一半
        if (score > 8) {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_red);
        } else {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_yellow);
        }

        scaleRatingBar.setRating(score / 2);
        // score + "" on a float always gives a decimal form such as "9.0", which
        // NumberFormatNoZero receives before 分 is appended.
        helper.setText(R.id.tv_item_customer_state, DataUtils.NumberFormatNoZero(score + "") + "分");
    }
}
