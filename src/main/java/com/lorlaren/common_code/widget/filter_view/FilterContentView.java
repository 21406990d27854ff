/*
 * Shows a set of items as selectable tags and reports the selected items to a
 * FilterSelectListener. The FlowTagLayout holds selections as index lists. Each index is turned
 * back into an Item through the adapter in two cases: when a tag selection changes, which calls
 * select, and when the confirm button is pressed, which calls confirm. Reset clears the selection
 * and calls reset. setData replaces the items, so indexes refer to the current adapter contents.
 */
package com.lorlaren.common_code.widget.filter_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.crm.adapter.ClientLabelFlowTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 过滤条件 多选布局
 */
public class FilterContentView extends LinearLayout {
    private FlowTagLayout flowTagLayout;
    ClientLabelFlowTagAdapter flowTagAdapter;
    FilterSelectListener selectListener;
    private List<Item> tagList;

    private TextView tvReset;
    private TextView tvSure;

    public FilterContentView(Context context) {
        super(context);
        init(context, null);
    }

    public FilterContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_content_list_view, this);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvSure = (TextView) findViewById(R.id.tv_sure);

        flowTagLayout = (FlowTagLayout) findViewById(R.id.flow_tag_layout);
        // setTagCheckedMode can change the check mode later.
        flowTagLayout.setTagCheckedMode(2);
        flowTagAdapter = new ClientLabelFlowTagAdapter(getContext(), 58, R.drawable.selector_single_tag);
        flowTagLayout.setAdapter(flowTagAdapter);

        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Every selection change sends the whole current selection, not only the tag that
                // changed, in the order of selectedList; for example, indexes [0, 2] yield the
                // items at positions 0 and 2.
                if (selectListener != null) {
                    List<Item> list = new ArrayList<>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        int index = selectedList.get(i);
                        list.add(flowTagAdapter.getItem(index));
                    }
                    selectListener.select(list);
                }

            }
        });
        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing an empty index list clears every tag selection in the layout.
                flowTagLayout.setCurrentCheck(new ArrayList<Integer>());
                if (selectListener != null) {
                    selectListener.reset();
                }
            }
        });

        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    List<Item> selectRequirementItems = new ArrayList<>();
                    // Builds the list from the layout's indexes at click time, so confirm matches
                    // what is selected on screen when the button is pressed.
                    for(int i =0;i< flowTagLayout.getCurrentCheckIndexs().size();i++){
                        int index = flowTagLayout.getCurrentCheckIndexs().get(i);
                        selectRequirementItems.add(flowTagAdapter.getItem(index));
                    }
                    selectListener.confirm(selectRequirementItems);
                }
            }
        });
    }

    //设置标签选中模式
    public void setTagCheckedMode(int tagMode) {
        flowTagLayout.setTagCheckedMode(tagMode);
    }

    public void setData(List<Item> data) {
        // Clears the adapter, then refills it with the given items.
        flowTagAdapter.clearAndAddAll(data);
    }

    //设置选择监听
    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
