/*
 * Reuses the three-list category layout as a brand and series picker. The left list shows brands
 * set with setData, and the middle list shows series supplied separately through setSeriesData.
 * The right list starts gone. Tapping a brand checks it and reports it through confirm, leaving
 * the series list unchanged. Tapping a series checks it and reports it through select, so the
 * listener can tell the two levels apart by the method called.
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
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.MaxHeightRecyclerview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：品牌、系列筛选
 */
public class FilterSkuBrandSeriesView extends LinearLayout {
    private RecyclerView rvLeftList;
    private MaxHeightRecyclerview rvMiddleList;
    private MaxHeightRecyclerview rvRightList;
    private FilterMaterialViewAdapter filterMaterialViewAdapter;
    private FilterMaterialViewAdapter middleListViewAdapter;
    private FilterMaterialViewAdapter thirdListViewAdapter;

    private Map<Integer, Integer> selectIds = new HashMap<>();
    /**
     * Stays null until setOnSelectListener is called; both click handlers skip reporting while it
     * is null.
     */
    FilterSelectListener selectListener;

    public FilterSkuBrandSeriesView(Context context) {
        super(context);
        init(context, null);
    }

    public FilterSkuBrandSeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_material_sorts_view, this);
        rvLeftList = findViewById(R.id.rv_left_list);
        rvMiddleList = findViewById(R.id.rv_middle_list);
        rvRightList = findViewById(R.id.rv_right_list);
        // Nothing in this class makes the right list visible again, so only brands and series are
        // shown.
        rvRightList.setVisibility(GONE);

        //品牌
        rvLeftList.setLayoutManager(new LinearLayoutManager(getContext()));
        filterMaterialViewAdapter = new FilterMaterialViewAdapter();
        rvLeftList.setAdapter(filterMaterialViewAdapter);
        filterMaterialViewAdapter.setFirstList(true);

        // Half the screen height, truncated by the int cast: a screen 1921 px tall gives 960.5,
        // stored as 960.
        int screenHeight = (int)(AppUtils.getScreenHeight(context)*0.5);
        // The cast requires the left list's parent to be a LinearLayout; otherwise it throws
        // ClassCastException. These are the left list's own params, so the new height is stored in
        // them before the same object is set on the right list.
        LayoutParams layoutParams = (LayoutParams) rvLeftList.getLayoutParams();
        layoutParams.height = screenHeight;
        rvRightList.setLayoutParams(layoutParams);




        //系列
        rvMiddleList.setLayoutManager(new LinearLayoutManager(getContext()));
        middleListViewAdapter = new FilterMaterialViewAdapter();
        rvMiddleList.setAdapter(middleListViewAdapter);
        middleListViewAdapter.setFirstList(false);


        //规格
        rvRightList.setLayoutManager(new LinearLayoutManager(getContext()));
        thirdListViewAdapter = new FilterMaterialViewAdapter();
        rvRightList.setAdapter(thirdListViewAdapter);
        thirdListViewAdapter.setFirstList(false);

        //品牌点击
        filterMaterialViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: all brands are unchecked, then the tapped one is checked and the
                // whole list is redrawn.
                Item sortsInfo = filterMaterialViewAdapter.getData().get(position);
                //状态切换
                for (Item sibling : filterMaterialViewAdapter.getData()) {
                    sibling.setCheck(false);
                }
                sortsInfo.setCheck(true);
                filterMaterialViewAdapter.notifyDataSetChanged();


                //回掉接口
                if (selectListener != null) {
                    List<Item> selects = new ArrayList<>();
                    selects.add(filterMaterialViewAdapter.getData().get(position));
                    selectListener.confirm(selects);
                }
            }
        });

        //系列点击
        middleListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //1. 第二级
                Item sortsInfo = middleListViewAdapter.getData().get(position);

                //状态切换
                for (Item sibling : middleListViewAdapter.getData()) {
                    sibling.setCheck(false);
                }
                sortsInfo.setCheck(true);
                middleListViewAdapter.notifyDataSetChanged();

                //回掉接口
                if (selectListener != null) {
                    List<Item> selects = new ArrayList<>();
                    selects.add(middleListViewAdapter.getData().get(position));
                    // Uses select rather than confirm, which marks this callback as a series
                    // choice.
                    selectListener.select(selects);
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
        // Unchecks only the children one level below each given item and skips items whose
        // children are null.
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
     * 设置对应的系列
     * @param datas
     */
    public void setSeriesData(List<Item> datas) {
        // Replaces the middle rows; whatever check flags the given items already carry are drawn
        // as they are.
        middleListViewAdapter.setNewData(datas);
    }
    /**
     * 设置顶级的数据集
     *
     * @param datas
     */
    public void setData(List<Item> datas) {
        // Replaces only the brand rows; the series list is untouched.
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
        // Returns without changes when no brands are loaded, so call it after setData.
        if (filterMaterialViewAdapter.getData() == null || filterMaterialViewAdapter.getData().size() == 0) {
            return;
        }
        // Checks the first brand, child and grandchild whose parsed ids match, loading each
        // match's children with setNewData. The middle list is therefore replaced by the matched
        // brand's own children whenever it has any. A secondId or thirdId of zero or less stops
        // the walk at that level. The right list can be filled here but stays gone.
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
     * Replaces any earlier listener; passing null stops reporting.
     */
    public void setOnSelectListener(FilterSelectListener selectListener) {
        this.selectListener = selectListener;
    }


}
