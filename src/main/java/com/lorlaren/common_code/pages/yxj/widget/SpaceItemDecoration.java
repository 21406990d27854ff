/*
 * Sets item spacing in a RecyclerView by position parity. Positions 0 and 1 get 18dp on top and
 * every item gets 12dp below. Even positions take 15dp left and 5dp right, and odd positions take
 * the reverse, giving 15dp outer edges and a 10dp gap between neighbours.
 */
package com.lorlaren.common_code.pages.yxj.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;

    public SpaceItemDecoration(Context context){
        this.mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = DensityUtil.dp2px(mContext, 18);
        } else
            outRect.top = DensityUtil.dp2px(mContext, 0);

        // A position of NO_POSITION (-1) matches neither branch, so left and right keep the zeros
        // set by super.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = DensityUtil.dp2px(mContext, 15);
            outRect.right = DensityUtil.dp2px(mContext, 5);
        }
        else if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.left = DensityUtil.dp2px(mContext, 5);
            outRect.right = DensityUtil.dp2px(mContext, 15);
        }
        outRect.bottom = DensityUtil.dp2px(mContext, 12);

    }
}
