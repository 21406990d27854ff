/*
 * Renders service remark rows. Each row has a head-image widget with the referred user's avatar,
 * name and role, an HTML line naming the owner who left the review, the remark text and date, and
 * the overall score as stars and text. One inflated sub-row is added for each score type. The
 * remark text view is hidden when the content is empty. A tap on the avatar image goes to the
 * OnClickHeaderImgListener set through setOnClickHeaderImgListener, with the item's position net
 * of header views.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ServiceRemarkBean;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJUserHeadImage;
import com.willy.ratingbar.ScaleRatingBar;

public class ServiceRemarkAdapter extends BaseQuickAdapter<ServiceRemarkBean, BaseViewHolder> {
    /**
     * This may be null, and avatar taps do nothing until a listener is set.
     */
    private OnClickHeaderImgListener imgListener;

    private ClueConfig configSubItems;

    public ServiceRemarkAdapter() {
        super(R.layout.item_service_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRemarkBean item) {
        // The position is final so the click listener below can capture it. Subtracting the header
        // count turns the adapter position into a data index, so adapter position 3 with one
        // header gives 2.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        WJUserHeadImage userHeadImage = helper.getView(R.id.wj_user_head_image);
        String userInfo = "";

        // Without owner info the second line stays empty. Otherwise grey font tags wrap the
        // nickname to read 来自业主 <nickname> 的评价.
        if (item.getUser_info() == null) {
            userInfo = "";
        } else {
            userInfo = "<font color='#999999'>来自业主</font>  <font color='#666666'>" + item.getUser_info().getNickname() + "</font>  <font color='#999999'>的评价</font>";
        }
        // Each referred-user field falls back to an empty string when getRefer_user_info is null.
        // The role is always wrapped in parentheses, so a missing role shows as "()".
        userHeadImage.setUserInfo(item.getRefer_user_info() == null ? "" : item.getRefer_user_info().getAvatar_url(),
                item.getRefer_user_info() == null ? "" : item.getRefer_user_info().getUser_name(),
                "(" + (item.getRefer_user_info() == null ? "" : item.getRefer_user_info().getRole_name()) + ")",
                userInfo, true, "");

        //评价
        helper.setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_content, !TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tv_service_remark_date, item.getAdd_date());

        TextView tv_score = helper.getView(R.id.tv_score);
        // An overall score of 9.5 is above 8, so it gives red stars, 4.75 of them, and the label
        // is built from "9.5".
        float score = DataUtils.geParseFloat(item.getScore());
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.simpleRatingBar);
        //星级为分数的一半
        if (score > 8) {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_red);
        } else {
            scaleRatingBar.setFilledDrawableRes(R.mipmap.icon_start_yellow);
        }

        scaleRatingBar.setRating(score / 2);
        helper.setText(R.id.tv_score, DataUtils.NumberFormatNoZero(score + "") + "分");

        //评价类型列表
        LinearLayout ll_score_container = helper.getView(R.id.ll_score_container);
        // Rows are recycled, so without this clear the sub-rows of an earlier item would stay and
        // the new ones would be appended after them.
        ll_score_container.removeAllViews();
        // A null or empty type list hides the container entirely.
        if (item.getScore_type_list() == null || item.getScore_type_list().size() == 0) {
            ll_score_container.setVisibility(View.GONE);
        } else {
            ll_score_container.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getScore_type_list().size(); i++) {
                // Inflating with a null parent drops the root's layout_ attributes, and addView
                // then gives the sub-row the container's default params.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_service_remark, null);
                TextView tv_scroe_type_name = itemView.findViewById(R.id.tv_scroe_type_name);
                ScaleRatingBar rb_scroe_type_star = itemView.findViewById(R.id.rb_scroe_type_star);
                TextView tv_score_type = itemView.findViewById(R.id.tv_score_type);
                // The raw per-type score is shown with 分 appended, without the NumberFormatNoZero
                // formatting the overall score gets.
                tv_score_type.setText(item.getScore_type_list().get(i).getScore() + "分");
                tv_scroe_type_name.setText(item.getScore_type_list().get(i).getScore_type_name());
                //星级为分数的一半
                float temp = DataUtils.geParseFloat(item.getScore_type_list().get(i).getScore() + "");
                if (temp > 8) {
                    rb_scroe_type_star.setFilledDrawableRes(R.mipmap.icon_start_red);
                } else {
                    rb_scroe_type_star.setFilledDrawableRes(R.mipmap.icon_start_yellow);
                }
                rb_scroe_type_star.setRating(temp / 2);
                ll_score_container.addView(itemView);
            }
        }

        // A new listener is set on every bind, so the position captured for this item replaces the
        // one from any item the view showed before.
        userHeadImage.getIvHeadImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgListener != null) {
                    imgListener.clickImg(position);
                }

            }
        });
    }

    public void setOnClickHeaderImgListener(OnClickHeaderImgListener imgListener) {
        this.imgListener = imgListener;
    }

    public void setScoreType(ClueConfig configSubItems) {
        this.configSubItems = configSubItems;
    }
}
