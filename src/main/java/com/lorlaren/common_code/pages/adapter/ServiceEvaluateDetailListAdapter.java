/*
 * Fills each item_service_evaluate_detail row from one evaluation with the reviewer's name, role,
 * text, avatar and review date, trimmed by DateUtils.getRemoveSecond. The score is parsed to an
 * int, which sets the star colour, the star count and the score label. The ll_add_user view is
 * registered as a child click target, so taps on it reach the adapter's child-click listener
 * rather than its item-click listener.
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

public class ServiceEvaluateDetailListAdapter extends BaseQuickAdapter<CustomerEvaluateBean.EvaluateBean, BaseViewHolder> {


    public ServiceEvaluateDetailListAdapter() {
        super(R.layout.item_service_evaluate_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEvaluateBean.EvaluateBean item) {
        helper.setText(R.id.tv_content_title, item.getReviews_user_name());
        helper.setText(R.id.tv_job, item.getReviews_user_role());
        helper.setText(R.id.tv_content, item.getContent());
        String reviews_add_date = DateUtils.getRemoveSecond(item.getReviews_add_date());
        RoundTextImageView mHeadImage = helper.getView(R.id.rtv_user_head);
        mHeadImage.setData(item.getReviews_user_avatar_url(), item.getReviews_user_name());
        //更新时间
        helper.setText(R.id.tv_review_add_date, reviews_add_date);
        helper.addOnClickListener(R.id.ll_add_user);

        // The score is parsed as an int here, while the list variant of this adapter parses it as
        // a float.
        int score = DataUtils.geParseNumber(item.getScore());
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.simpleRatingBar);
        //星级为分数的一半
        if (score > 8) {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_red);
        } else {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_yellow);
        }

        // Dividing by 2f keeps the half star, so a score of 7 gives 3.5 stars where integer
        // division would give 3.
        scaleRatingBar.setRating(score / 2f);
        // score + "" turns the int back into a string for NumberFormatNoZero, and 分 is appended to
        // the result.
        helper.setText(R.id.tv_item_customer_state, DataUtils.NumberFormatNoZero(score + "") + "分");
    }
}
