/*
 * Shows a two-level category picker: a left list of top-level items and a middle list holding the
 * children of whichever left item is chosen. Check marks live on the Item objects themselves, so
 * each click unchecks siblings, checks the clicked item and refreshes its adapter. Clicking an
 * item that has no children reports it to the listener as a one-element list. Clicking one with
 * children only reveals or marks the next level. setData must run before setDefaultCheck, which
 * reads the left adapter's data.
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
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.MaxHeightRecyclerview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能: 审批类型过滤器
 */
public class FilterApprovalTypeView extends LinearLayout {
    private RecyclerView rvLeftList;
    private MaxHeightRecyclerview rvMiddleList;
    /**
     * Both lists use FilterMaterialViewAdapter and are told apart only by the setFirstList flag
     * given in init.
     */
    private FilterMaterialViewAdapter filterMaterialViewAdapter;
    private FilterMaterialViewAdapter middleListViewAdapter;
    FilterSelectListener selectListener;
    private Map<Integer, Integer> selectIds = new HashMap<>();

    public FilterApprovalTypeView(Context context) {
        super(context);
        init(context, null);
    }


    public FilterApprovalTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_approval_type_view, this);

        rvLeftList = (RecyclerView) findViewById(R.id.rv_left_list);
        rvMiddleList = (MaxHeightRecyclerview) findViewById(R.id.rv_middle_list);

        rvLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        filterMaterialViewAdapter = new FilterMaterialViewAdapter();
        rvLeftList.setAdapter(filterMaterialViewAdapter);
        filterMaterialViewAdapter.setFirstList(true);

        rvMiddleList.setLayoutManager(new LinearLayoutManager(getContext()));
        middleListViewAdapter = new FilterMaterialViewAdapter();
        rvMiddleList.setAdapter(middleListViewAdapter);
        middleListViewAdapter.setFirstList(false);

        filterMaterialViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The middle list is hidden first and shown again only if the clicked item has
                // children, so a leaf click leaves it hidden.
                rvMiddleList.setVisibility(View.INVISIBLE);
                // Clears the checks on the children of every left item, so a middle selection made
                // under an earlier choice does not persist when that parent is chosen again.
                clearSelectStatsus(filterMaterialViewAdapter.getData());
                final Item item = filterMaterialViewAdapter.getData().get(position);

                for (Item itemLeft : filterMaterialViewAdapter.getData()) {
                    itemLeft.setCheck(false);
                }
                item.setCheck(true);
                filterMaterialViewAdapter.notifyDataSetChanged();
                // Example: with left items A (children a1, a2) and B (no children), clicking A
                // shows a1 and a2 with none checked, while clicking B calls confirm with [B].
                if (item.getItems() != null && item.getItems().size() > 0) {
                    rvMiddleList.setVisibility(View.VISIBLE);

                    middleListViewAdapter.setNewData(item.getItems());

                } else {
                    if (selectListener != null) {
                        List<Item> list = new ArrayList<>();
                        list.add(filterMaterialViewAdapter.getData().get(position));
                        selectListener.confirm(list);
                    }
                }

            }
        });

        middleListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Item item = middleListViewAdapter.getData().get(position);

                // Clears the checks one level deeper, under every middle item; neither list here
                // shows those deeper items.
                clearSelectStatsus(middleListViewAdapter.getData());

                for (Item middle : middleListViewAdapter.getData()) {
                    middle.setCheck(false);
                }
                item.setCheck(true);
                middleListViewAdapter.notifyDataSetChanged();
                // A middle item that has children is checked but not reported, so confirm fires
                // only for leaves.
                if (item.getItems() != null && item.getItems().size() > 0) {
                    // do 什么也不做
                } else {
                    // 确认
                    if (selectListener != null) {
                        List<Item> list = new ArrayList<>();
                        list.add(middleListViewAdapter.getData().get(position));
                        selectListener.confirm(list);
                    }
                }

            }
        });
    }

    private void clearSelectStatsus(List<Item> list) {
        // Goes only one level down: the list's own items keep their check state, and items whose
        // child list is null are skipped.
        for (Item itemLeft : list) {
            if(itemLeft.getItems() == null){
                continue;
            }
            for (Item item : itemLeft.getItems()) {
                item.setCheck(false);
            }
        }
    }

    public void setData(List<Item> data) {
        // Replaces the left list's data; the middle list keeps whatever it showed before.
        filterMaterialViewAdapter.setNewData(data);
    }

    /**
     * Ids are compared after DataUtils.geParseNumber parsing, and only the first matching left
     * item is used. Other left items are not unchecked, the left adapter is not refreshed, and
     * defaultRightId is not read. A defaultMiddleId of zero or below skips the middle lookup,
     * leaving the children loaded but none checked.
     */
    public void setDefaultCheck(int defaultLeftId,int defaultMiddleId,int defaultRightId){
        if(filterMaterialViewAdapter.getData() == null || filterMaterialViewAdapter.getData().size() == 0){
            return;
        }
        for(Item item:filterMaterialViewAdapter.getData()){
            if(DataUtils.geParseNumber(item.getId()) == defaultLeftId){
                item.setCheck(true);
                if(item.getItems() != null && item.getItems().size() >0){
                    middleListViewAdapter.setNewData(item.getItems());
                    if(defaultMiddleId > 0){
                        for(Item middleItem:middleListViewAdapter.getData()){
                            if(DataUtils.geParseNumber(middleItem.getId()) == defaultMiddleId){
                                middleItem.setCheck(true);
                                break;
                            }
                        }
                    }
                }

                break;
            }
        }
    }

    // 设置 选中监听
    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
