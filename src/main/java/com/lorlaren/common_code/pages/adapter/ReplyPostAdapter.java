/*
 * Renders each CommentBean as one line of rich text in a reply list, in one of two forms. A
 * top-level comment reads "author：content"; a reply reads "author, reply separator,
 * target：content". The names and the content are separate clickable spans. Names the comment lacks
 * are looked up through getUserName in the nested user map supplied by setUserMap. Tapping the
 * content forwards the comment to the listener set by setOnCommentItemClickListener, and the
 * haveSpace flag chosen at construction controls the row's horizontal margins.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.OnCommentItemClickListener;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.span.CustomLinkMovementMethod;
import com.lorlaren.common_code.widget.span.ReplyClickSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyPostAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private boolean haveSpace = false;
    /**
     * Starts empty so that name lookups work before setUserMap is called; setUserMap replaces this
     * map object with the caller's.
     */
    private Map<String, Map<String, DynamicUser>> userMap = new HashMap<>();

    public ReplyPostAdapter(boolean haveSpace) {
        super(R.layout.item_reply_post_list);
        this.haveSpace = haveSpace;

    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        // Data index of the row: the layout position less any header rows, so the first comment is
        // 0 even when headers exist.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView tvContent = helper.getView(R.id.tv_reply_content);
        View rootContainer = helper.getView(R.id.ll_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootContainer.getLayoutParams();
        // Both margins are written on every bind, 15 dp each with haveSpace and 0 without, and the
        // params are set back on the view so the change applies.
        if (haveSpace) {
            layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15);
            layoutParams.rightMargin = DensityUtil.dp2px(mContext, 15);
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
        rootContainer.setLayoutParams(layoutParams);
        StringBuilder singleText = new StringBuilder();
        // A target user id that parses to 0 marks a comment with no reply target; any other value
        // takes the reply branch.
        if (DataUtils.geParseNumber(item.getCmp_to_user_id()) == 0) {
            List<String> ids = new ArrayList<String>();
            // The shown name comes from the comment when present and otherwise from the user map.
            // The click handlers repeat the same fallback, so the listener receives the name that
            // is displayed.
            ids.add(!TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : getUserName(item.getCompany_id(), item.getCmp_user_id()));
            ids.add("：");
            ids.add(item.getContent());
            singleText.append(ids.get(0)).append(ids.get(1)).append(ids.get(2));
            SpannableString spannableString = new SpannableString(singleText);
            // The author span runs from 0 to name length + 1, so it covers the name and the colon
            // after it; for author "Al" it spans 0 to 3.
            spannableString.setSpan(new ReplyClickSpan(mContext, Color.parseColor("#5F6891"), item.getCmp_user_id(), 0, item.getIs_external()), 0, ids.get(0).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The content span is the last content-length characters; for "Al：hi" (length 5) it
            // covers 3 to 5. Its onClick passes company id, comment id, author name and author id
            // to the listener, and does nothing when no listener is set.
            spannableString.setSpan(new ReplyClickSpan(mContext, Color.parseColor("#333333")) {

                @Override
                public void onClick(View widget) {
                    if (onCommentItemClickListener != null) {
                        onCommentItemClickListener.onItemClickContent(item.getCompany_id(), item.getId(), !TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : getUserName(item.getCompany_id(), item.getCmp_user_id()), item.getCmp_user_id());
                    }
                }
            }, singleText.length() - ids.get(2).length(), singleText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // TextView only dispatches taps to clickable spans when a link-style movement method
            // is installed; this one is CustomLinkMovementMethod.
            tvContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        } else {
            List<String> ids = new ArrayList<String>();
            ids.add(!TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : getUserName(item.getCompany_id(), item.getCmp_user_id()));
            ids.add(" 回复 ");
            ids.add(!TextUtils.isEmpty(item.getTo_user_name()) ? item.getTo_user_name() : getUserName(item.getCompany_id(), item.getCmp_to_user_id()));
            ids.add("：");
            ids.add(item.getContent());
            singleText.append(ids.get(0)).append(ids.get(1)).append(ids.get(2)).append(ids.get(3)).append(ids.get(4));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(singleText);
            // Offsets add up over the parts list. Example: author "Al" (2), the 4-character
            // separator, target "Bo" (2), colon (1) and content "hi" (2) give 11 characters. The
            // author span covers 0 to 3, the name plus the separator's leading space.
            spannableStringBuilder.setSpan(new ReplyClickSpan(mContext, Color.parseColor("#5F6891"), item.getCmp_user_id(), 0, item.getIs_external()), 0, ids.get(0).length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The target span starts after author and separator and ends one past the target name,
            // taking in the colon: 6 to 9 in the example. It is built with 1 where the author span
            // uses 0, and with the target's id and external flag.
            spannableStringBuilder.setSpan(new ReplyClickSpan(mContext, Color.parseColor("#5F6891"), item.getCmp_to_user_id(), 1, item.getIs_to_user_external()),
                    ids.get(0).length() + ids.get(1).length(),
                    ids.get(0).length() + ids.get(1).length() + ids.get(2).length() + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Content span: from 11 - 2 = 9 to 11 in the example. Its click still reports the
            // comment's author, not the reply target.
            spannableStringBuilder.setSpan(new ReplyClickSpan(mContext, Color.parseColor("#333333")) {

                @Override
                public void onClick(View widget) {
                    if (onCommentItemClickListener != null) {
                        onCommentItemClickListener.onItemClickContent(item.getCompany_id(), item.getId(), !TextUtils.isEmpty(item.getUser_name()) ? item.getUser_name() : getUserName(item.getCompany_id(), item.getCmp_user_id()), item.getCmp_user_id());
                    }
                }
            }, singleText.length() - ids.get(4).length(), singleText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvContent.setText(spannableStringBuilder);
            tvContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        }
        // setGone(true) shows the reply icon only on the first data row, index 0 after headers;
        // every other row hides it.
        if (position == 0) {
            helper.setGone(R.id.iv_reply, true);
        } else {
            helper.setGone(R.id.iv_reply, false);
        }
    }

    /**
     * Passes the current user map, company id and user id to DynamicManager; the result is used
     * only when the comment carries no name of its own.
     */
    private String getUserName(String company_id, String uid) {
        return DynamicManager.getInstance().getNickName(userMap, company_id, uid);
    }

    private OnCommentItemClickListener onCommentItemClickListener;

    public void setOnCommentItemClickListener(OnCommentItemClickListener onCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener;
    }

    public void setUserMap(Map<String, Map<String, DynamicUser>> userMap) {
        this.userMap = userMap;
    }
}
