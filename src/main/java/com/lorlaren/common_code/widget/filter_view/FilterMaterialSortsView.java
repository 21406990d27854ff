/*
 * Shows a category tree as up to three side-by-side lists. Tapping an item checks it, then either
 * opens its children in the next list or, if it has none, reports it through
 * FilterSelectListener.confirm. Check flags live on the Item objects themselves, and each row
 * draws its highlight from them. Callers load the top level with setData, may preselect a path
 * with setDefaultCheck after that, and register a listener with setOnSelectListener. Without a
 * listener, taps still update the lists but nothing is reported.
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
 * 类描述：原材料分类
 */
public class FilterMaterialSortsView extends LinearLayout {
    private RecyclerView rvLeftList;
    private MaxHeightRecyclerview rvMiddleList;
    private MaxHeightRecyclerview rvRightList;
    private FilterMaterialViewAdapter filterMaterialViewAdapter;
    private FilterMaterialViewAdapter middleListViewAdapter;
    private FilterMaterialViewAdapter thirdListViewAdapter;

    private Map<Integer, Integer> selectIds = new HashMap<>();
    /**
     * Stays null until setOnSelectListener is called; each click handler checks for null before
     * reporting.
     */
    FilterSelectListener selectListener;

    public FilterMaterialSortsView(Context context) {
        super(context);
        init(context, null);
    }

    public FilterMaterialSortsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The inflated layout must contain rv_left_list, rv_middle_list and rv_right_list, or a lookup
     * returns null and the setLayoutManager calls below throw.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_material_sorts_view, this);
        rvLeftList = findViewById(R.id.rv_left_list);
        rvMiddleList = findViewById(R.id.rv_middle_list);
        rvRightList = findViewById(R.id.rv_right_list);


        //第一级
        rvLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        filterMaterialViewAdapter = new FilterMaterialViewAdapter();
        rvLeftList.setAdapter(filterMaterialViewAdapter);
        filterMaterialViewAdapter.setFirstList(true);

        //第二级
        rvMiddleList.setLayoutManager(new LinearLayoutManager(getContext()));
        middleListViewAdapter = new FilterMaterialViewAdapter();
        rvMiddleList.setAdapter(middleListViewAdapter);
        middleListViewAdapter.setFirstList(false);

        //第三级
        rvRightList.setLayoutManager(new LinearLayoutManager(getContext()));
        thirdListViewAdapter = new FilterMaterialViewAdapter();
        rvRightList.setAdapter(thirdListViewAdapter);
        thirdListViewAdapter.setFirstList(false);

        //第一级点击
        filterMaterialViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1.第一级
                //隐藏第2级选择列表等
                rvMiddleList.setVisibility(View.INVISIBLE);
                rvRightList.setVisibility(View.INVISIBLE);
                //清除所有选中状态
                clearSelectStatsus(filterMaterialViewAdapter.getData());


                Item sortsInfo = filterMaterialViewAdapter.getData().get(position);

                //状态切换
                for (Item sibling : filterMaterialViewAdapter.getData()) {
                    sibling.setCheck(false);
                }
                sortsInfo.setCheck(true);
                filterMaterialViewAdapter.notifyDataSetChanged();


                //2.第二级
                if (sortsInfo.getItems() != null && sortsInfo.getItems().size() > 0) {
                    //显示第2级选择列表等
                    rvMiddleList.setVisibility(View.VISIBLE);
                    middleListViewAdapter.setNewData(sortsInfo.getItems());
                } else {
                    //回掉第1级的选择监听  只有第1级
                    if (selectListener != null) {
                        List<Item> selects = new ArrayList<>();
                        // This is the same object as sortsInfo, so the listener receives only the
                        // tapped item, not its ancestors.
                        selects.add(filterMaterialViewAdapter.getData().get(position));
                        selectListener.confirm(selects);
                    }
                }
            }
        });

        //第二级点击
        middleListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1. 第二级
                //隐藏第3级选择列表等
                rvRightList.setVisibility(View.INVISIBLE);
                Item sortsInfo = middleListViewAdapter.getData().get(position);

                //清除所有选中状态
                clearSelectStatsus(middleListViewAdapter.getData());


                //状态切换
                for (Item sibling : middleListViewAdapter.getData()) {
                    sibling.setCheck(false);
                }
                sortsInfo.setCheck(true);
                middleListViewAdapter.notifyDataSetChanged();

                //2. 第三级
                if (sortsInfo.getItems() != null && sortsInfo.getItems().size() > 0) {
                    //显示第3级选择列表等
                    rvRightList.setVisibility(View.VISIBLE);
                    thirdListViewAdapter.setNewData(sortsInfo.getItems());
                } else {
                    //回掉第1、2级的选择监听的接口
                    if (selectListener != null) {
                        List<Item> selects = new ArrayList<>();
                        // Only the tapped second-level item is reported.
                        selects.add(middleListViewAdapter.getData().get(position));
                        selectListener.confirm(selects);
                    }
                }
            }
        });

        //第三级点击
        thirdListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The third level has no deeper list, so every tap here ends in confirm.
                Item sortsInfo = thirdListViewAdapter.getData().get(position);

                //状态切换
                for (Item sibling : thirdListViewAdapter.getData()) {
                    sibling.setCheck(false);
                }
                sortsInfo.setCheck(true);
                thirdListViewAdapter.notifyDataSetChanged();

                //回掉第1、2、3级的选择监听的接口
                if (selectListener != null) {
                    List<Item> selects = new ArrayList<>();
                    selects.add(sortsInfo);
                    selectListener.confirm(selects);
                }
            }
        });
    }

    /**
     * 清除所有选中状态
     *
     * @param sortsInfoList
     */
    private void clearSelectStatsus(List<Item> sortsInfoList) {
        // Goes one level down only: it unchecks the children of each given item, skips items whose
        // children are null, and does nothing for an empty list. Grandchildren keep their flags.
        for (Item sortsInfo : sortsInfoList) {
            if (sortsInfo.getItems() == null) {
                continue;
            }
            for (Item child : sortsInfo.getItems()) {
                child.setCheck(false);
            }
        }

    }

    /**
     * 设置顶级的数据集
     *
     * @param datas
     */
    public void setData(List<Item> datas) {
        // Replaces only the top-level rows; the middle and right lists keep their contents until a
        // tap or setDefaultCheck loads them.
        filterMaterialViewAdapter.setNewData(datas);
    }


    /**
     * 设置默认选中的级数
     *
     * @param firstId
     * @param secondId
     * @param thirdId
     */
    public void setDefaultCheck(int firstId, int secondId, int thirdId) {
        // Must run after setData; with no top-level rows nothing is marked.
        if (filterMaterialViewAdapter.getData() == null || filterMaterialViewAdapter.getData().size() == 0) {
            return;
        }
        // Walks down one level at a time, checking the first item whose parsed id equals the
        // wanted id and loading its children into the next list. For example, (3, 7, 0) checks top
        // item 3, shows its children in the middle list, checks child 7, and loads 7's children
        // into the third list without checking any of them. Other items are not unchecked, and
        // list visibility is left as it is.
        for (Item sortsInfo : filterMaterialViewAdapter.getData()) {
            if (DataUtils.geParseNumber(sortsInfo.getId()) == firstId) {
                sortsInfo.setCheck(true);
                if (sortsInfo.getItems() != null && sortsInfo.getItems().size() > 0) {
                    middleListViewAdapter.setNewData(sortsInfo.getItems());
                    if (secondId > 0) {
                        for (Item secondInfo : middleListViewAdapter.getData()) {
                            if (DataUtils.geParseNumber(secondInfo.getId()) == secondId) {
                                secondInfo.setCheck(true);
                                if (secondInfo.getItems() != null && secondInfo.getItems().size() > 0) {
                                    thirdListViewAdapter.setNewData(secondInfo.getItems());
                                    if (thirdId > 0) {
                                        for (Item thirdInfo : thirdListViewAdapter.getData()) {
                                            if (DataUtils.geParseNumber(thirdInfo.getId()) == thirdId) {
                                                thirdInfo.setCheck(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }


}
