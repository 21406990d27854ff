/*
 * Binds evaluations to list rows. This adds an owner line with user name, building name and house
 * number to the node name, content, date, tags and rating. Tags come from a new adapter per bind,
 * and the star count is the parsed score divided by two on a five-star bar.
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

public class ProjectEvaluateListAdapter extends BaseQuickAdapter<CustomerEvaluateBean.EvaluateBean, BaseViewHolder> {


    public ProjectEvaluateListAdapter() {
        super(R.layout.item_project_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEvaluateBean.EvaluateBean item) {
        String reviews_add_date = DateUtils.getRemoveSecond(item.getReviews_add_date());
        //业主名称 楼盘信息 户号
        helper.setText(R.id.tv_user_info, item.getUser_name() + " " + item.getBuild_name() + " " + item.getHouse_number());
        helper.setText(R.id.tv_review_add_date, reviews_add_date);
        helper.setText(R.id.tv_content_title, item.getProject_node_name());
        // The content view collapses when the content is empty, so short reviews take no extra
        // space.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tv_content, item.getContent());
        FlowTagLayout mTagLayout = helper.getView(R.id.flow_tag_layout);
        // A fresh tag adapter per bind keeps recycled rows from showing the tags of another
        // evaluation.
        ProjectEvaluateTagAdapter tagAdapter = new ProjectEvaluateTagAdapter(mContext);
        mTagLayout.setAdapter(tagAdapter);
        // With a null or empty flag list, the tag layout is hidden rather than left showing old
        // chips.
        if (item.getStar_flag_list() != null && item.getStar_flag_list().size() > 0) {
            tagAdapter.clearAndAddAll(item.getStar_flag_list());
            mTagLayout.setVisibility(View.VISIBLE);
        } else {
            mTagLayout.setVisibility(View.GONE);
        }
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingbar_project_evaluate);
        ratingBar.setMaxCount(5);
        // The score is halved to map onto five stars, e.g. 6 becomes 3 stars; max count is set
        // first so the bar has five slots.
        ratingBar.setCount(DataUtils.geParseNumber(item.getScore()) / 2);
        ratingBar.setClickable(false);
        // Rating input is disabled, making the bar display-only.
        ratingBar.setClickRating(false);
    }
}
