/*
 * A single-row tab strip that scrolls horizontally, built on a RecyclerView and
 * RvHorizontalDynamicAdapter. A tap on an item, or a call to setPosition, scrolls the strip toward
 * that item and hands the position to the adapter through setPoisition. Only taps also notify the
 * OnItemSelectListener. Data comes in through setNewData, which passes the list straight to the
 * adapter.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.RvHorizontalDynamicAdapter;

import java.util.List;

public class HorizonDynamicTab extends LinearLayout {

    private RecyclerView rvHorizonView;
    private RvHorizontalDynamicAdapter horizontalAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * May stay null; taps still scroll and move the selection without it.
     */
    private OnItemSelectListener mListener;

    public HorizonDynamicTab(Context context) {
        // Delegates to the two-argument constructor so that init runs once.
        this(context, null);
    }

    public HorizonDynamicTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_horizon_rv, this, true);
        rvHorizonView = contentView.findViewById(R.id.rv_horizon_view);

        // 设置layoutManager
        layoutManager = new LinearLayoutManager(mContext);
        // Because the layout is horizontal, findFirstVisibleItemPosition and
        // findLastVisibleItemPosition below return the left-most and right-most visible items.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorizonView.setLayoutManager(layoutManager);

        horizontalAdapter = new RvHorizontalDynamicAdapter(mContext);
        rvHorizonView.setAdapter(horizontalAdapter);
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A RecyclerView's children are only its attached views, so adapter positions
                // become child indexes by subtracting the first visible position.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int leftOffset = rvHorizonView.getChildAt(position - firstItemPosition).getLeft();
                int rightOffset = rvHorizonView.getChildAt(lastItemPosition - position).getLeft();
                // The strip scrolls by half the difference between the two children's left edges.
                // The adapter gets the new position before the listener hears of it.
                rvHorizonView.smoothScrollBy((leftOffset - rightOffset) / 2, 0);
                horizontalAdapter.setPoisition(position);
                if (mListener != null) {
                    mListener.conItemCilck(horizontalAdapter, position);
                }
            }
        });

    }

    public void setPosition(int pos) {
        if (horizontalAdapter != null) {
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            // A position outside the visible range has no attached child to measure, so it is
            // brought into view with smoothScrollToPosition instead.
            if (pos < firstItemPosition) {
                rvHorizonView.smoothScrollToPosition(pos);
            } else if (pos > lastItemPosition) {
                rvHorizonView.smoothScrollToPosition(pos);
            } else {
                int leftOffset = rvHorizonView.getChildAt(pos - firstItemPosition).getLeft();
                int rightOffset = rvHorizonView.getChildAt(lastItemPosition - pos).getLeft();
                rvHorizonView.smoothScrollBy((leftOffset - rightOffset) / 2, 0);
            }
            // The adapter gets the position in every branch, including the branch where only a
            // partial scroll happens.
            horizontalAdapter.setPoisition(pos);
        }
    }

    /**
     * No null check is needed because init always creates the adapter.
     */
    public void setNewData(List<Item> data) {
        horizontalAdapter.setNewData(data);
    }


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }


    public interface OnItemSelectListener {
        void conItemCilck(RvHorizontalDynamicAdapter adapter, int position);
    }
}
