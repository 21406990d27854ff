/*
 * Hosts a horizontal RecyclerView backed by RvHorizontalAdapter inside an inflated layout. A tap
 * on a tab runs setPosition, which marks the tab in the adapter and scrolls to it, and then passes
 * that tab's Item to the OnItemSelectListener if one is set. Calling setPosition directly does the
 * same without the callback. getPosition maps a numeric id to an index by parsing each Item's id
 * with DataUtils.geParseNumber.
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
import com.lorlaren.common_code.pages.adapter.RvHorizontalAdapter;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.List;

/**
 * Horizontally scrolling strip of tabs (one per Item). A tap selects the tab, scrolls it toward the
 * middle and reports the item; setPosition selects from code without reporting. setTag(int) picks
 * one of the adapter's tab styles.
 */
public class HorizonRecyclerView extends LinearLayout {
    private RecyclerView rvHorizonView;
    private RvHorizontalAdapter horizontalAdapter;
    /**
     * Null until set; taps then only select and scroll.
     */
    private OnItemSelectListener mListener;

    public HorizonRecyclerView(Context context) {
        this(context, null);
    }

    public HorizonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_horizon_rv, this, true);
        rvHorizonView = (RecyclerView) contentView.findViewById(R.id.rv_horizon_view);
        rvHorizonView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new RvHorizontalAdapter();
        rvHorizonView.setAdapter(horizontalAdapter);
        horizontalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab is marked and scrolling starts before the listener hears of it.
                setPosition(position);
                if (mListener != null) {
                    // position is the index into the adapter's current data list.
                    mListener.conItemClick(horizontalAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * Overloads View.setTag(Object): an int argument lands here, but an Integer passed as Object
     * goes to View's setTag instead.
     */
    public void setTag(int type) {
        horizontalAdapter.setTag(type);
    }

    public void setNewData(List<Item> data) {
        horizontalAdapter.setNewData(data);
    }

    public List<Item> getData() {
        return horizontalAdapter.getData();
    }

    /**
     * Index of the tab whose id is the given number, or 0 when there is none.
     */
    public int getPosition(int id) {
        List<Item> data = horizontalAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (DataUtils.geParseNumber(data.get(i).getId()) == id) {
                return i;
            }
        }
        // An empty list or an id with no match also gives 0, the same as a match on the first tab.
        return 0;
    }

    /**
     * Selects the tab and scrolls it toward the middle of the strip.
     */
    public void setPosition(int position) {
        horizontalAdapter.setPoisition(position);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvHorizonView.getLayoutManager();
        // Null when the tab is not laid out, for example scrolled off screen.
        View child = layoutManager.findViewByPosition(position);
        if (child == null) {
            // An off-screen tab is only brought into view, not centred.
            rvHorizonView.smoothScrollToPosition(position);
        } else {
            int childCenter = (child.getLeft() + child.getRight()) / 2;
            // For example, a tab spanning 500 to 600 in a 400 px wide strip has its centre at 550,
            // so the strip scrolls 350 px right; a negative value scrolls left.
            rvHorizonView.smoothScrollBy(childCenter - rvHorizonView.getWidth() / 2, 0);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectListener {
        void conItemClick(Item item);
    }
}
