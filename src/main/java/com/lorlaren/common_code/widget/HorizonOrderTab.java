/*
 * A single-row tab strip that scrolls horizontally, like HorizonDynamicTab, but driven by
 * RvHorizontalOrderTabAdapter and styled from the HorizonOrderTab attributes. init reads four
 * colours, for the selected and unselected indicator and text, hands them to the adapter and then
 * wires up taps. A tap or a setPosition call scrolls the strip toward the item and gives the
 * position to the adapter through setPoisition; only taps notify the OnItemSelectListener.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;

import java.util.List;

public class HorizonOrderTab extends LinearLayout {

    private RecyclerView rvHorizonView;
    private RvHorizontalOrderTabAdapter horizontalAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Optional; without it, taps still scroll and update the adapter.
     */
    private OnItemSelectListener mListener;

    public HorizonOrderTab(Context context) {
        // Delegates to the two-argument constructor so that init runs once.
        this(context, null);
    }

    public HorizonOrderTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context mContext, AttributeSet attrs) {

        // The attributes are read before inflation. Each missing colour falls back to a resource
        // colour: both selected colours default to colorPrimary, the unselected indicator to
        // transparent and the unselected text to wj_color_text_middle.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizonOrderTab);
        int indiSelectCol = mTypedArray.getColor(R.styleable.HorizonOrderTab_tabIndiSelectColor, getResources().getColor(R.color.colorPrimary));
        int indiUnselectCol = mTypedArray.getColor(R.styleable.HorizonOrderTab_tabIndiUnselectColor, getResources().getColor(R.color.transparent));
        int textSelectCol = mTypedArray.getColor(R.styleable.HorizonOrderTab_tabTextSelectColor, getResources().getColor(R.color.colorPrimary));
        int textUnselectCol = mTypedArray.getColor(R.styleable.HorizonOrderTab_tabTextUnselectColor, getResources().getColor(R.color.wj_color_text_middle));

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_horizon_rv, this, true);
        rvHorizonView = contentView.findViewById(R.id.rv_horizon_view);
        // The strip always gets a white background; no attribute controls it.
        rvHorizonView.setBackgroundColor(getResources().getColor(R.color.color_white));

        // 设置layoutManager
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorizonView.setLayoutManager(layoutManager);

        horizontalAdapter = new RvHorizontalOrderTabAdapter(mContext);
        rvHorizonView.setAdapter(horizontalAdapter);
        // The colours are handed over right after the adapter is attached, so they are already set
        // when setNewData first fills the strip.
        horizontalAdapter.setSelectIndiColor(indiSelectCol);
        horizontalAdapter.setUnselectIndiColor(indiUnselectCol);
        horizontalAdapter.setSelectTextColor(textSelectCol);
        horizontalAdapter.setUnselectTextColor(textUnselectCol);
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only attached items exist as children, so each adapter position is turned into a
                // child index by subtracting the first visible position.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int leftOffset = rvHorizonView.getChildAt(position - firstItemPosition).getLeft();
                int rightOffset = rvHorizonView.getChildAt(lastItemPosition - position).getLeft();
                // The strip scrolls horizontally by half the difference of the two measured left
                // edges; then the adapter learns the tapped position.
                rvHorizonView.smoothScrollBy((leftOffset - rightOffset) / 2, 0);
                horizontalAdapter.setPoisition(position);
                if (mListener != null) {
                    // The listener receives the adapter itself, so it can read the tapped Item
                    // from the adapter's data.
                    mListener.conItemCilck(horizontalAdapter, position);
                }
            }
        });

    }

    public void setPosition(int pos) {
        if (horizontalAdapter != null) {
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            // Positions before or after the visible range have no attached child, so
            // smoothScrollToPosition brings them into view.
            if (pos < firstItemPosition) {
                rvHorizonView.smoothScrollToPosition(pos);
            } else if (pos > lastItemPosition) {
                rvHorizonView.smoothScrollToPosition(pos);
            } else {
                // This branch is reached only when pos lies between the first and last visible
                // positions, so the child index pos - firstItemPosition is attached.
                int leftOffset = rvHorizonView.getChildAt(pos - firstItemPosition).getLeft();
                int rightOffset = rvHorizonView.getChildAt(lastItemPosition - pos).getLeft();
                rvHorizonView.smoothScrollBy((leftOffset - rightOffset) / 2, 0);
            }
            // The position is passed on even when the tab was already visible.
            horizontalAdapter.setPoisition(pos);
        }
    }

    /**
     * init always creates the adapter, so no null check is needed here.
     */
    public void setNewData(List<Item> data) {
        horizontalAdapter.setNewData(data);
    }


    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }


    public interface OnItemSelectListener {
        void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position);
    }
}
