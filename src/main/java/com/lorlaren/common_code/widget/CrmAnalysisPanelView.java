/*
 * Shows CRM analysis figures in two modes that the icon button toggles between: a plain list fed
 * by setListData, and a line chart driven by a horizontal row of tags fed by setChartTagData.
 * Choosing a tag, whether by tapping it or by initChart restoring the last choice, clears every
 * tag's selected flag, marks one, redraws the tag row and passes that tag's daily counts to
 * setChartData. setChartData fills the chart, its date range and its total. The field
 * selectedPosition is shared by the tap handler and initChart, so a tag chosen earlier stays
 * chosen when new tag data arrives.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.Entry;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;
import com.lorlaren.common_code.pages.adapter.CrmAnalysisPanelAdapter;
import com.lorlaren.common_code.pages.adapter.CrmAnalysisPanelChartTagAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.chart.CRMLineChartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom compound view; both constructors inflate the layout into this LinearLayout and wire the
 * child views before any data setter can be called.
 */
public class CrmAnalysisPanelView extends LinearLayout {
    private CrmAnalysisPanelAdapter adapter;
    private CrmAnalysisPanelChartTagAdapter chartTagAdapter;
    private TextView tvCycle;
    private ImageView ivChange;
    private ConstraintLayout clDataView;
    private RecyclerView rvBiList, recyclerView;
    private LinearLayout llDateOption;
    private CRMLineChartView cvChart;
    private TextView tvChartTotalNum;
    private TextView tvChartDate;
    /**
     * Index of the chosen chart tag; it is kept across setChartTagData calls and reset to 0 when
     * the new list is empty or too short.
     */
    private int selectedPosition = 0;
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Overrides View.setOnClickListener without calling super, so the listener is attached only to
     * the date option row and taps on the rest of the panel do not reach it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        llDateOption.setOnClickListener(onClickListener);
    }

    public CrmAnalysisPanelView(Context context) {
        this(context, null);
    }

    public CrmAnalysisPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so rootView.findViewById
        // searches the panel's own children.
        View rootView = mInflater.inflate(R.layout.layout_crm_analysis_panel, this, true);
        tvCycle = rootView.findViewById(R.id.tv_cycle);
        ivChange = rootView.findViewById(R.id.iv_change);
        rvBiList = rootView.findViewById(R.id.rv_bi_list);
        clDataView = rootView.findViewById(R.id.cl_data_view);
        cvChart = rootView.findViewById(R.id.cv_chart);
        recyclerView = rootView.findViewById(R.id.recyclerview_title);
        tvChartDate = rootView.findViewById(R.id.tv_date);
        tvChartTotalNum = rootView.findViewById(R.id.tv_chart_total);
        // The tag strip scrolls horizontally; rvBiList gets no layout manager here, so it relies
        // on the inflated layout for one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        llDateOption = rootView.findViewById(R.id.ll_date_option);
        adapter = new CrmAnalysisPanelAdapter();
        chartTagAdapter = new CrmAnalysisPanelChartTagAdapter();
        recyclerView.setAdapter(chartTagAdapter);
        rvBiList.setAdapter(adapter);
        ivChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between list mode and chart mode; the icon is set to the mode the next tap
                // will switch to.
                if (rvBiList.getVisibility() == View.VISIBLE) {
                    clDataView.setVisibility(VISIBLE);
                    rvBiList.setVisibility(GONE);
                    ivChange.setImageResource(R.mipmap.icon_crm_data);
                } else {
                    clDataView.setVisibility(GONE);
                    rvBiList.setVisibility(VISIBLE);
                    ivChange.setImageResource(R.mipmap.icon_crm_chart);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        chartTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the adapter's items into a new list; the beans themselves are shared, so
                // setSelected changes the adapter's own items before setNewData swaps the list in.
                List<CrmAnalysisPanelBean> dataList = new ArrayList<>();
                dataList.addAll(chartTagAdapter.getData());
                for (CrmAnalysisPanelBean bean : dataList) {
                    bean.setSelected(false);
                }
                // Exactly one tag ends up selected; for example, tapping position 2 of 4 clears
                // all four flags and then sets the third.
                dataList.get(position).setSelected(true);
                chartTagAdapter.setNewData(dataList);
                chartTagAdapter.notifyDataSetChanged();
                // Recorded so that a later setChartTagData call can restore this tag through
                // initChart.
                selectedPosition = position;
                setChartData(dataList.get(position));
            }
        });
    }

    /**
     * Reapplies selectedPosition to fresh tag data. An empty list leaves the chart as it is; a
     * list shorter than the previous selection falls back to the first tag.
     */
    private void initChart() {
        List<CrmAnalysisPanelBean> dataList = new ArrayList<>();
        dataList.addAll(chartTagAdapter.getData());
        for (CrmAnalysisPanelBean bean : dataList) {
            bean.setSelected(false);
        }
        if (dataList.isEmpty()) {
            selectedPosition = 0;
            return;
        }
        if (selectedPosition >= dataList.size()) {
            selectedPosition = 0;
        }
        dataList.get(selectedPosition).setSelected(true);
        chartTagAdapter.setNewData(dataList);
        chartTagAdapter.notifyDataSetChanged();
        setChartData(dataList.get(selectedPosition));
    }

    /**
     * Draws one tag's series: each daily value becomes a point at x = its index, labelled with its
     * month and day.
     */
    private void setChartData(CrmAnalysisPanelBean bean) {
        List<CrmAnalysisPanelBean.DailyCount> daily_count = bean.getData_list();
        List<Entry> entryList = new ArrayList<>();
        List<String> labelList = new ArrayList<>();
        // The date range text is only set when there are at least two days; with zero or one day
        // it keeps whatever text it showed before.
        if (daily_count.size() > 1) {
            String date = DateUtils.getDotYearAndMonth(daily_count.get(0).getDay_str());
            String end_date = DateUtils.getDotYearAndMonth(daily_count.get(daily_count.size() - 1).getDay_str());
            tvChartDate.setText(date + "-" + end_date);
        }
        int totalNum = 0;
        // The total sums integer parses while the chart plots float parses of the same strings;
        // for example, values "2" and "3" give a total of 5 and points (0, 2.0) and (1, 3.0).
        for (int i = 0; i < daily_count.size(); i++) {
            totalNum = totalNum + DataUtils.geParseNumber(daily_count.get(i).getVal());
            entryList.add(new Entry(i, DataUtils.geParseFloat(daily_count.get(i).getVal())));
            labelList.add(DateUtils.getDateMonthAndDay(daily_count.get(i).getDay_str(), true));
        }
        tvChartTotalNum.setText(totalNum + "");
        // The tag's name, not a date, is what the chart receives as its third argument.
        String dateStr = bean.getName();
        cvChart.setData(entryList, labelList, dateStr);
    }

    /**
     * The new data must reach the adapter first, because initChart reads it back from
     * chartTagAdapter.getData().
     */
    public void setChartTagData(List<CrmAnalysisPanelBean> data) {
        chartTagAdapter.setNewData(data);
        initChart();
    }

    /**
     * Feeds only the list mode; it does not affect the chart or its tags.
     */
    public void setListData(List<CrmAnalysisPanelBean> data) {
        adapter.setNewData(data);
    }
}
