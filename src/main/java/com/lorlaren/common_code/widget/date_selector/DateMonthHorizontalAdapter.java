/*
 * Builds a scrollable picker of 120 months, starting five years before today, and lets the user
 * select a date range across them. initData must be called first: it builds every month's DateDay
 * list, pads each month to start on Sunday, preselects the start and end strings passed to the
 * constructor and records which month to show first. Each bound month gets its own
 * DateDayLunarAdapter over the shared DateDay list. A click updates startDate and endDate, which
 * span all months, rewrites states across the whole list, reports the range to the listener and
 * rebinds every month.
 */
package com.lorlaren.common_code.widget.date_selector;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateMonthHorizontalAdapter extends BaseQuickAdapter<DateMonthBean, BaseViewHolder> {

    private List<DateMonthBean> dateMonthBeanList;

    /**
     * Captured when the adapter is created. The "今天" cell and the range of months are computed
     * from it.
     */
    private Date today = new Date();

    /**
     * Produces and matches every dateText, so the preselected start and end strings must use the
     * same yyyy-MM-dd pattern.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 初始化开始日期
     */
    String selectStartDate;
    /**
     * 初始化结束日期
     */
    String selectEndDate;
    /**
     * 已选择开始日期
     */
    private DateMonthBean.DateDay startDate;
    /**
     * 已选择结束日期
     */
    private DateMonthBean.DateDay endDate;

    public DateMonthHorizontalAdapter(String selectStartDate, String selectEndDate) {
        super(R.layout.layout_date_month_horizontal);
        this.selectStartDate = selectStartDate;
        this.selectEndDate = selectEndDate;
    }

    /**
     * Rebuilds dateMonthBeanList from scratch and, as side effects, sets startDate, endDate,
     * startIndex and startTitle.
     */
    private void handlerData() {
        dateMonthBeanList = new ArrayList<>();
        String todyadString = format.format(today);
        try {
            format.parse(todyadString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //获取最近10年的数据
        for (int i = 0; i < 120; i++) {
            // Each month starts from a fresh calendar at today minus five years plus i months. So
            // i = 0 is the same month five years ago, i = 60 is the current month and i = 119 is
            // the month before the one five years ahead.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            calendar.add(Calendar.YEAR, -5);
            calendar.add(Calendar.MONTH, i);
            int year = calendar.get(Calendar.YEAR);
            // day holds the zero-based month, hence the + 1 in the title.
            int day = calendar.get(Calendar.MONTH);
            DateMonthBean dateMonthBean = new DateMonthBean();
            dateMonthBean.setMonthTitle(year + "年" + (day + 1) + "月");
            List<DateMonthBean.DateDay> dateDayList = new ArrayList<>();
            //获取当前月的天数
            for (int p = 0; p < 31; p++) {
                if (p == 0) {
                    // Setting DATE to 0 moves to the last day of the previous month, so the add
                    // below lands on the 1st. Each later add moves one day, and the loop stops
                    // when the month changes, which gives 28 to 31 cells.
                    calendar.set(Calendar.DATE, 0);
                }
                calendar.add(Calendar.DATE, 1);
                if (calendar.get(Calendar.MONTH) != day) {
                    break;
                }
                Date date = calendar.getTime();
                //构建时间对象
                DateMonthBean.DateDay dateDay = null;
                dateDay = new DateMonthBean().new DateDay();
                dateDay.setClick(true);
                dateDay.setDate(date);
                dateDay.setDayText(String.valueOf(calendar.get(Calendar.DATE)));
                dateDay.setDateText(format.format(date));
                //当前时间
                if (format.format(today).equals(dateDay.getDateText())) {
                    dateDay.setDayText("今天");
                    dateDay.setToday(true);
                    // The current month opens first only if no start date was preselected. A
                    // matching start below overrides startIndex and startTitle.
                    if(TextUtils.isEmpty(selectStartDate)){
                        startIndex = i;
                        startTitle = dateMonthBean.getMonthTitle();
                    }
                }

                //初始化开始时间
                if (dateDay.getDateText().equals(selectStartDate)) {
                    startDate = dateDay;
                    dateDay.setState(1);
                    dateDay.setStartEndText("开始");
                    startIndex = i;
                    startTitle = dateMonthBean.getMonthTitle();
                }
                //初始化结束时间
                if (dateDay.getDateText().equals(selectEndDate)) {
                    endDate = dateDay;
                    dateDay.setState(2);
                    dateDay.setStartEndText("结束");
                }
                dateDayList.add(dateDay);
            }
            // Runs on the months already in dateMonthBeanList, because this month is added only
            // afterwards. As long as both ends are set, it repeats for each later month, so the
            // months already built are marked again.
            if (startDate != null && endDate != null) {
                disposeBetweenData();
            }
            dateMonthBean.setDateList(dateDayList);
            dateMonthBeanList.add(dateMonthBean);
        }
        //处理首位的补全
        for (DateMonthBean item : dateMonthBeanList) {
            // Every month has at least 28 real days, so get(0) is the 1st. DAY_OF_WEEK runs from 1
            // for Sunday to 7 for Saturday, so week − 1 blank cells put the 1st under its weekday
            // column: a month starting on Wednesday (4) gets three blanks, with a null date and
            // isClick false.
            Date fistDate = item.getDateList().get(0).getDate();
            Calendar c = Calendar.getInstance();
            c.setTime(fistDate);
            int week = c.get(Calendar.DAY_OF_WEEK);
            for (int i = 0; i < week - 1; i++) {
                DateMonthBean.DateDay dateDay = null;
                dateDay = new DateMonthBean().new DateDay();
                item.getDateList().add(0, dateDay);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DateMonthBean item) {
        RecyclerView dateList = helper.getView(R.id.rv_node_date_month_list);
        // Keeps the nested list from taking focus.
        dateList.setFocusable(false);
        dateList.setFocusableInTouchMode(false);
        // A new day adapter is created on each bind over the month's shared list. State changes
        // made through any month therefore appear when that month is rebound.
        DateDayLunarAdapter dateDayAdapter = new DateDayLunarAdapter();
        dateDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DateMonthBean.DateDay dateDay = dateDayAdapter.getData().get(position);
                // Ignores padding cells and days not marked clickable.
                if (dateDay.getDate() != null && dateDay.isClick()) {
                    //未选点击开始时间
                    if (startDate == null && endDate == null) {
                        dateDay.setState(1);
                        dateDay.setStartEndText("开始");
                        startDate = dateDay;
                    } else if (startDate != null && endDate == null) {
                        //已选开始点击结束时间
                        dateDay.setState(2);
                        dateDay.setStartEndText("结束");
                        endDate = dateDay;
                        //对比开始时间和结束时间
                        int state = startDate.getDate().compareTo(endDate.getDate());
                        //开始时间大于结束时间，点击结束时间小于开始时间，这种情况下开始时间应当为当前点击的时间
                        if (state > 0) {
                            // A start later than the clicked end swaps the two. With the start on
                            // day 20 and a click on day 10, startDate becomes the day-10 cell and
                            // endDate a copy of the day-20 cell. disposeBetweenData then relabels
                            // by dateText, so day 10 shows "开始", day 20 shows "结束" and days 11 to
                            // 19 get state 3.
                            DateMonthBean.DateDay temp = null;
                            temp = (DateMonthBean.DateDay) startDate.clone();
                            startDate = endDate;
                            endDate = temp;
                        }
                        // Clicking the start day again gives compareTo 0, so there is no swap. The
                        // start check sets state 1 and the end check then sets state 2, so the
                        // one-day range shows "结束".
                        disposeBetweenData();
                    } else if (startDate != null && endDate != null) {
                        // A third click resets every cell, including the between days, and starts
                        // a new range from the clicked day.
                        clearData();
                        startDate = null;
                        endDate = null;
                        dateDay.setState(1);
                        dateDay.setStartEndText("开始");
                        startDate = dateDay;
                    }
                    if (selectDateListener != null) {
                        // The listener receives empty strings for unset ends, whereas getStartDate
                        // and getEndDate return null.
                        selectDateListener.onClick(startDate == null ? "" : startDate.getDateText(),
                                endDate == null ? "" : endDate.getDateText());
                    }
                    // Rebinds every month, because a click can change cells in other months.
                    notifyDataSetChanged();
                }
            }
        });
        dateList.setAdapter(dateDayAdapter);
        dateDayAdapter.setNewData(item.getDateList());
    }

    /**
     * 清除选择
     */
    private void clearData() {
        // Resets the state and label of every cell, padding included.
        for (DateMonthBean dateMonthBean : dateMonthBeanList) {
            for (DateMonthBean.DateDay dateDay : dateMonthBean.getDateList()) {
                dateDay.setState(0);
                dateDay.setStartEndText("");
            }
        }
    }

    /**
     * 清除中间和结束时间
     */
    private void clearEndData() {
        for (DateMonthBean dateMonthBean : dateMonthBeanList) {
            for (DateMonthBean.DateDay dateDay : dateMonthBean.getDateList()) {
                if (dateDay.getState() == 2) {
                    dateDay.setState(0);
                    dateDay.setStartEndText("");
                } else if (dateDay.getState() == 3) {
                    dateDay.setState(0);
                    dateDay.setStartEndText("");
                }
            }
        }
    }

    /**
     * 日期中间选项处理
     */
    private void disposeBetweenData() {
        //数据映射,数据处理
        for (DateMonthBean dateMonthBean : dateMonthBeanList) {
            for (DateMonthBean.DateDay dateDay : dateMonthBean.getDateList()) {
                if (dateDay.getDate() == null) {
                    continue;
                }
                if (startDate != null && endDate != null) {
                    if (startDate.getDateText().equals(dateDay.getDateText())) {
                        //开始时间文本的设置
                        dateDay.setState(1);
                        dateDay.setStartEndText("开始");
                    }
                    if (endDate.getDateText().equals(dateDay.getDateText())) {
                        //结束时间文本的设置
                        dateDay.setState(2);
                        dateDay.setStartEndText("结束");
                    }
                    // Marks only days strictly between the two ends. Every date is built from a
                    // calendar set to today, so each date carries today's time of day and
                    // comparing Date values orders whole days.
                    if (dateDay.getDate().compareTo(startDate.getDate()) > 0 &&
                            dateDay.getDate().compareTo(endDate.getDate()) < 0) {
                        //中间时间的设置
                        dateDay.setState(3);
                        dateDay.setStartEndText("");
                    }
                } else {
                    // If either end is unset, nothing is marked.
                    return;
                }
            }
        }
    }

    /**
     * Returns null when no start is selected, otherwise the yyyy-MM-dd form of its date.
     * getEndDate works the same way.
     */
    public String getStartDate() {
        if (startDate == null) {
            return null;
        } else {
            return format.format(startDate.getDate());
        }
    }

    public String getEndDate() {
        if (endDate == null) {
            return null;
        } else {
            return format.format(endDate.getDate());
        }
    }

    private OnSelectDateListener selectDateListener;

    public void setSelectDateListener(OnSelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    /**
     * Must run before the list is shown. It builds all months and hands them to the adapter.
     */
    public void initData() {
        handlerData();
        setNewData(dateMonthBeanList);
    }

    /**
     * 当前选择的时间所在的位置
     */
    public int startIndex;

    /**
     * startIndex is the position, among the 120 months, of the preselected start month or, with no
     * preselection, of today's month. It stays 0 if a preselected start lies outside the range.
     * startTitle holds that month's title, or null in the same case.
     */
    public String startTitle;
}
