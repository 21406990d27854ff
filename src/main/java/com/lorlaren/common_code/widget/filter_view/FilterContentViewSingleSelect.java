/*
 * Shows a single-choice list: a tap checks only the tapped item and reports it at once to a
 * FilterSelectListener as a one-element list, with no confirm button. The checked state is stored
 * on the Item objects, so both setDefaultCheck and the click handler uncheck every item before
 * checking one.
 */
package com.lorlaren.common_code.widget.filter_view;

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
import com.lorlaren.common_code.pages.adapter.FilterSelectedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 过滤条件单选 过滤条件 列表布局
 */
public class FilterContentViewSingleSelect extends LinearLayout {
    private FilterSelectedAdapter completeAdapter;
    FilterSelectListener selectListener;

    public FilterContentViewSingleSelect(Context context) {
        super(context);
        init(context, null);
    }

    public FilterContentViewSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterContentViewSingleSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_single_select_view, this);

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Nested scrolling is turned off, so scrolling is left to the enclosing layout.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        completeAdapter = new FilterSelectedAdapter();
        mRecyclerView.setAdapter(completeAdapter);

        completeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener set, the tap changes nothing, not even the check marks.
                if (selectListener != null) {
                    List<Item> list = new ArrayList<>();
                    list.add(completeAdapter.getData().get(position));

                    for(Item item:completeAdapter.getData()){
                        item.setCheck(false);
                    }
                    completeAdapter.getData().get(position).setCheck(true);
                    // The listener is called before the adapter is refreshed, so while confirm
                    // runs the new check marks are set on the items but may not yet be drawn.
                    selectListener.confirm(list);
                    completeAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void setData(List<Item> data){
        completeAdapter.setNewData(data);
    }

    /**
     * position must lie within the current data, or get throws IndexOutOfBoundsException; this
     * method does not notify the listener.
     */
    public void setDefaultCheck(int position){
        for (int i = 0;i<completeAdapter.getData().size();i++){
            completeAdapter.getData().get(i).setCheck(false);
        }
        completeAdapter.getData().get(position).setCheck(true);
        completeAdapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
