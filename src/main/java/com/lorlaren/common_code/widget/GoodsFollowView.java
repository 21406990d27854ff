/*
 * Shows a list of Item objects as a three-column grid inflated from layout_goods_follow_more, and
 * reports the user's choice through FollowSelectListener. A tap on a grid cell checks that one
 * item, clears all the others, redraws the grid and passes the item to onSure. A tap on the root
 * view calls onClose. Callers fill the grid with setData and register the listener with
 * setOnSelectListener; until a listener is set, taps on cells change nothing.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.GoodsFollowGridAdapter;

import java.util.List;

public class GoodsFollowView extends LinearLayout {

    /**
     * Every constructor creates this in init, so it is non-null once construction ends.
     */
    GoodsFollowGridAdapter followGridAdapter;
    FollowSelectListener selectListener;

    public GoodsFollowView(Context context) {
        super(context);
        init(context, null);
    }

    public GoodsFollowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GoodsFollowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_goods_follow_more, this);

        RecyclerView rvList = findViewById(R.id.rv_list);
        // Turning off nested scrolling keeps the grid from scrolling on its own, so any scrolling
        // parent handles the gesture.
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        followGridAdapter = new GoodsFollowGridAdapter();
        rvList.setAdapter(followGridAdapter);
        followGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectListener != null) {
                    // Single choice: every item's check flag is cleared first, so only the tapped
                    // item stays checked.
                    for (Item item : followGridAdapter.getData()) {
                        item.setCheck(false);
                    }
                    followGridAdapter.getData().get(position).setCheck(true);
                    // The whole data set is redrawn because the previously checked cell can be
                    // anywhere in the list.
                    followGridAdapter.notifyDataSetChanged();
                    if (selectListener != null) {
                        selectListener.onSure(followGridAdapter.getData().get(position));
                    }
                }
            }
        });
        // A click on the root view that no child consumes is reported as onClose.
        findViewById(R.id.ll_root_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onClose();
                }
            }
        });
    }

    /**
     * Redraws every cell, for callers that change the items' fields in place.
     */
    public void notifyDataSetChanged() {
        if (followGridAdapter != null) {
            followGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the adapter's list with the given one; each item's check flag stays as the caller
     * set it.
     */
    public void setData(List<Item> data) {
        if (followGridAdapter != null) {
            followGridAdapter.setNewData(data);
        }
    }

    public void setOnSelectListener(FollowSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface FollowSelectListener {
        void onClose();

        void onSure(Item item);
    }
}
