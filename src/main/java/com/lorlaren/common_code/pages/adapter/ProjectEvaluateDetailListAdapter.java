/*
 * Binds one evaluation per row, showing the node name, optional content, review date without
 * seconds, tag chips and a read-only five-star rating. Each bind builds a fresh tag adapter from
 * the item's star_flag_list. The rating is the parsed score halved, so a score on a ten-point
 * scale fills five stars.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.pages.crm.adapter.ProjectEvaluateTagAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.whinc.widget.ratingbar.RatingBar;

public class ProjectEvaluateDetailListAdapter extends BaseQuickAdapter<CustomerEvaluateBean.EvaluateBean, BaseViewHolder> {


    public ProjectEvaluateDetailListAdapter() {
        super(R.layout.item_project_evaluate_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEvaluateBean.EvaluateBean item) {
        helper.setText(R.id.tv_content_title, item.getProject_node_name());
        helper.setText(R.id.tv_content, item.getContent());
        // Hides the content view when the text is empty, so rows without comments collapse.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));
        String reviews_add_date = DateUtils.getRemoveSecond(item.getReviews_add_date());
        helper.setText(R.id.tv_review_add_date, reviews_add_date);
        FlowTagLayout mTagLayout = helper.getView(R.id.flow_tag_layout);
        // A new tag adapter is made on every bind, so a recycled row never shows the previous
        // item's tags.
        ProjectEvaluateTagAdapter tagAdapter = new ProjectEvaluateTagAdapter(mContext);
        mTagLayout.setAdapter(tagAdapter);
        // Tags are shown only when the list is non-null and non-empty; otherwise the whole tag
        // layout is GONE.
        if (item.getStar_flag_list() != null && item.getStar_flag_list().size() > 0) {
            tagAdapter.clearAndAddAll(item.getStar_flag_list());
            mTagLayout.setVisibility(View.VISIBLE);
        } else {
            mTagLayout.setVisibility(View.GONE);
        }
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingbar_project_evaluate);
        ratingBar.setMaxCount(5);
        // The score is parsed and halved to fit five stars: e.g. a score of 8 gives 4 stars, and
        // 10 gives the full 5.
        ratingBar.setCount(DataUtils.geParseNumber(item.getScore()) / 2);
        // Both flags are turned off so the bar only displays the score and cannot be changed by
        // tapping.
        ratingBar.setClickable(false);
        ratingBar.setClickRating(false);
    }
}
