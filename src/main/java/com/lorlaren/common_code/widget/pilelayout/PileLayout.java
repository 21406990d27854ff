/*
 * setPileLayoutUserBean rebuilds the children; onMeasure forces each one to a fixed square, and
 * onLayout steps them along by less than their width so they overlap. Size and overlap are fixed
 * in the constructor.
 */
package com.lorlaren.common_code.widget.pilelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.widget.WJNameAvaterView;

import java.util.List;

/**
 * Row of round user avatars that overlap like a pile, left to right. At most maxNum avatars are
 * shown; the rest are counted in a "+n" circle at the end.
 */
public class PileLayout extends ViewGroup {
    /**
     * Both values are in px, converted once from 28 dp and 8 dp.
     */
    private final int itemSize;
    private final int overlap;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSize = DensityUtil.dp2px(context, 28);
        overlap = DensityUtil.dp2px(context, 8);
    }

    /**
     * Replaces all children on each call; null users leaves the row empty. Example: 5 users with
     * maxNum 3 give 3 avatars and a "+2" circle, while maxNum 0 gives only "+5".
     */
    public void setPileLayoutUserBean(List<UserBean> users, int maxNum) {
        removeAllViews();
        if (users == null) {
            return;
        }
        for (int i = 0; i < users.size() && i < maxNum; i++) {
            WJNameAvaterView avatarView = new WJNameAvaterView(getContext());
            avatarView.setImageAvater(getContext(), users.get(i).getAvatar_url(), users.get(i).getNickname());
            addView(avatarView);
        }
        if (users.size() > maxNum) {
            TextView moreView = new TextView(getContext());
            moreView.setGravity(Gravity.CENTER);
            // Size in sp, the default unit.
            moreView.setTextSize(10);
            moreView.setTextColor(getResources().getColor(R.color.wj_color_text_middle));
            moreView.setBackgroundResource(R.drawable.shape_round_gray_line);
            moreView.setText("+" + (users.size() - maxNum));
            addView(moreView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child, the count circle included, is measured exactly itemSize square.
        int childSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int count = getChildCount();
        // The first child takes full width and each further one adds itemSize minus overlap.
        // Example: 4 children need 28 + 3 × 20 = 88 dp before padding.
        int width = count == 0 ? 0 : itemSize + (count - 1) * (itemSize - overlap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + itemSize, top + itemSize);
            // Each step is shorter than the item, so every child overlaps the previous one; later
            // children are drawn on top.
            left += itemSize - overlap;
        }
    }
}
