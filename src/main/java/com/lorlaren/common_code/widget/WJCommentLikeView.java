/*
 * Shows the like and reply block under a post: a row of likers' nicknames, each one tappable, and
 * a list of at most three reply items with a footer for more. setReplyAndLikeData does all the
 * work in one pass. It builds the like text and its spans first, then a new reply adapter, then
 * decides whether the outer container shows at all. Reply taps and footer taps go to the
 * OnReplyListener. That listener is read when a tap happens, so it may be set before or after the
 * data. Each data call creates a fresh adapter, so calling it again replaces the earlier reply
 * list and footer.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.LikeListBean;
import com.lorlaren.common_code.callback.OnCommentItemClickListener;
import com.lorlaren.common_code.pages.adapter.ReplyPostAdapter;
import com.lorlaren.common_code.widget.span.MyClickSpan;

import java.util.ArrayList;
import java.util.List;

public class WJCommentLikeView extends RelativeLayout {

    private Context mContext;
    /**
     * Outer container, hidden only when there are neither likes nor replies.
     */
    private View rlContanier;
    private ImageView ivLike;
    private TextView tvLikeNames;
    private RecyclerView rvReplyPostList;

    /**
     * Read when a reply or the footer is tapped; while it is null those taps do nothing.
     */
    private OnReplyListener onReplyListener;

    public WJCommentLikeView(Context context) {
        this(context, null);
        mContext = context;
    }

    public WJCommentLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {

        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search its inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_and_like, this, true);
        rlContanier = view.findViewById(R.id.rl_container);
        ivLike = (ImageView) view.findViewById(R.id.iv_like);
        tvLikeNames = (TextView) view.findViewById(R.id.tv_like_names);
        rvReplyPostList = (RecyclerView) view.findViewById(R.id.rv_reply_post_list);

        // The layout manager is set once here, while the adapter is replaced on every data call.
        rvReplyPostList.setLayoutManager(new LinearLayoutManager(context));

    }

    /**
     * Callers get the live list; any adapter they see is swapped out by the next
     * setReplyAndLikeData call.
     */
    public RecyclerView getRvReplyPostList() {
        return rvReplyPostList;
    }

    /**
     * 为回复列表，点赞添加数据
     *
     * @param likeData
     * @param commentListBean
     */
    public void setReplyAndLikeData(LikeListBean likeData, CommentListBean commentListBean) {
        // 1，拼接点赞列表数据
        StringBuilder text = new StringBuilder();
        // Holds the nicknames actually written into text, in order, so the span loop below touches
        // only the names that were shown.
        List<String> likersNames = new ArrayList<>();
        // (1) 赞数组不为空
        if (likeData != null && likeData.getTotal() > 0 && likeData.getList() != null && likeData.getList().size() > 0) {
            // The branch is chosen by the total, not by the list size. With total 5 and 5 entries
            // all five names are joined. With total 35 and 25 entries only the first 20 are
            // joined, followed by the suffix with 35.
            if (likeData.getTotal() <= 20) { // 小于20
                // 赞字符串拼接使用","拼接
                for (int i = 0; i < likeData.getList().size(); i++) {
                    text.append(likeData.getList().get(i).getNickname());// 拼接昵称
                    likersNames.add(likeData.getList().get(i).getNickname());
                    // The separator goes between names only, never after the last one.
                    if (i != likeData.getList().size() - 1) {
                        text.append("，");
                    }
                }
            } else if (likeData.getTotal() > 20) { // 大于20
                // 拼接前20个昵称，最后拼接总人数
                for (int i = 0; i < Math.min(20, likeData.getList().size()); i++) {
                    text.append(likeData.getList().get(i).getNickname());// 拼接昵称
                    likersNames.add(likeData.getList().get(i).getNickname());
                    // The same no-trailing-separator rule, checked against the capped count.
                    if (i != Math.min(20, likeData.getList().size()) - 1) {
                        text.append("，");
                    }
                }
                text.append("等" + likeData.getTotal() + "人");
            }
        }

        // (2) 赞数组不为空时显示点赞人
        if (likeData != null && likeData.getTotal() > 0 && likeData.getList() != null && likeData.getList().size() > 0) {
            ivLike.setVisibility(View.VISIBLE);
            tvLikeNames.setVisibility(View.VISIBLE);

            // The plain text is set first, so the builder below copies exactly this string and
            // offsets taken from text line up with it.
            tvLikeNames.setText(text.toString());

            SpannableStringBuilder builder = new SpannableStringBuilder(tvLikeNames.getText());

            for (int i = 0; i < likersNames.size(); i++) {
                // 使用ClickableSpan
                LikeBean likeBean = likeData.getList().get(i);
                // The span runs from the first index of the nickname in text for the length of the
                // name. It uses the i-th LikeBean's user id and external flag. For the text "A，B"
                // the spans cover 0 to 1 and 2 to 3.
                builder.setSpan(new MyClickSpan(getContext(), Color.parseColor("#5F6891"), likeBean.getCmp_user_id(), likeBean.getIs_external()), text.indexOf(likersNames.get(i)), text.indexOf(likersNames.get(i)) + likersNames.get(i).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // spans.
            tvLikeNames.setMovementMethod(LinkMovementMethod.getInstance());
            tvLikeNames.setText(builder);
        } else {
            ivLike.setVisibility(View.GONE);
            tvLikeNames.setVisibility(View.GONE);
        }

        // 2，拼接评论列表，显示前3条，大于3条的显示查看更多
        // (1) 评论不为空
        if (commentListBean != null && commentListBean.getTotal() != 0) {
            rvReplyPostList.setVisibility(View.VISIBLE);
            // A new adapter on each call drops any earlier data and footer.
            ReplyPostAdapter adapter = new ReplyPostAdapter(true);
            rvReplyPostList.setAdapter(adapter);
            List<CommentBean> listData = new ArrayList<>();
            listData.clear();
            // By default every returned comment is shown, which is the case when the total is at
            // most 3.
            listData.addAll(commentListBean.getList());
            // Above 3 in total, the list is rebuilt with only the first three returned entries.
            if (commentListBean.getTotal() > 3) {
                listData.clear();
                // The total comes from getTotal(), so the loop is also bounded by the number of
                // returned entries.
                for (int i = 0; i < Math.min(3, commentListBean.getList().size()); i++) {
                    listData.add(commentListBean.getList().get(i));
                }
            }
            adapter.setNewData(listData);
            // Inflated without a parent; the adapter attaches it below only when needed.
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_reply_footer_view, null);
            TextView footerText = (TextView) footerView.findViewById(R.id.tv_reply_footer_view);
            footerText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onReplyListener != null) {
                        //footer 点击查看更多
                        onReplyListener.onCilckMoreItem();
                    }
                }
            });

            // Matches the truncation above: a total of 3 shows every comment and no footer, while
            // a total of 4 shows three comments plus the footer.
            if (commentListBean.getTotal() > 3) {
                adapter.setFooterView(footerView);
            }

            // 回复点赞用户点击回调
            adapter.setOnCommentItemClickListener(new OnCommentItemClickListener() {
                @Override
                public void onItemClickContent(String companyId, String commentId, String addUserName, String addCmpUserId) {
                    if (onReplyListener != null) {
                        // Only the comment id and author name are passed on; the company id and
                        // user id are dropped.
                        onReplyListener.onReply(commentId, addUserName);
                    }
                }
            });
        } else {
            rvReplyPostList.setVisibility(View.GONE);
        }
        // 3，如果同时没有点赞数据和评论列表，则隐藏整体view
        if (commentListBean == null || commentListBean.getTotal() == 0) {
            if (likeData == null || likeData.getTotal() == 0) {
                rlContanier.setVisibility(GONE);
            } else {
                rlContanier.setVisibility(View.VISIBLE);
            }
        } else {
            rlContanier.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onReply gets the tapped comment's id and author name, and onCilckMoreItem fires from the
     * footer.
     */
    public interface OnReplyListener {  //接口中的回复和评论监听
        void onReply( String commentId, String name);//回复或评论

        void onCilckMoreItem();//点击更多
    }

    /**
     * 设置监听
     *
     * @param onReplyListener
     */
    public void setOnReplyListener(OnReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }
}
