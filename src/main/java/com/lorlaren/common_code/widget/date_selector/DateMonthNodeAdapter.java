/*
 * Builds a ten-year calendar of months around a given start date and lets the user pick a start
 * and end day in it. setStatus sets the mode flags, then setExcepts fixes the current time and
 * runs handlerData to build every month's days with their clickability and any preselection.
 * setExcepts then marks excluded days and hands the list to the adapter. Each bound month gets its
 * own inner day adapter, whose click listener updates the shared startDate and endDate fields and
 * the DateDay objects held in dateMonthBeanList, then rebinds every month. Day state 1 is start, 2
 * is end, 3 lies between them and 0 is unselected.
 */
package com.lorlaren.common_code.widget.date_selector;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Except;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.date_selector.DateMonthBean.DateDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateMonthNodeAdapter extends BaseQuickAdapter<DateMonthBean, BaseViewHolder> {
    /**
     * Every day's dateText comes from this pattern and is compared as text with node_star,
     * node_end, todayTimeText and the excepted days, so all of them must share the same yyyy-MM-dd
     * form.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 开始时间：yyyy-MM-dd
     */
    private String node_star;
    /**
     * 结束时间：yyyy-MM-dd
     */
    private String node_end;
    /**
     * Month index holding node_star, set in handlerData only when a day matches it; that is
     * normally 60, since the list begins five years before the start month.
     */
    public int startIndex;
    /**
     * Current day as yyyy-MM-dd text; it is null until setExcepts sets it, and handlerData calls
     * equals on it, so the data can only be built through setExcepts.
     */
    private String todayTimeText;
    /**
     * Holds the adapter's creation time until setExcepts overwrites it with the given timestamp.
     */
    private Date today = new Date();

    /**
     * Selected start and end days, shared by every month's click listener; both null means nothing
     * is selected.
     */
    private DateDay startDate;
    private DateDay endDate;
    /**
     * Every month built by handlerData, in order; the clear and dispose helpers walk all of it.
     */
    private List<DateMonthBean> dateMonthBeanList;

    /**
     * 是否只设置结束日期
     */
    private boolean onlySetEndDate = false;

    /**
     * 为 true 时不限制早于今天的日期
     */
    private boolean notStart = false;

    /**
     * Both dates are later matched as text against yyyy-MM-dd day strings.
     */
    public DateMonthNodeAdapter(String star, String end) {
        super(R.layout.layout_node_date);
        node_star = DateUtils.getYYMMDD(star);
        node_end = DateUtils.getYYMMDD(end);
    }

    /**
     * Rebuilds dateMonthBeanList from scratch and reads today, todayTimeText, node_star, node_end
     * and both mode flags, so setStatus must come before setExcepts for the flags to take effect.
     */
    private void handlerData() {
        dateMonthBeanList = new ArrayList<>();
        // Formatting and parsing back drops the time of day, so day is midnight of today and
        // today's own cell does not compare as earlier than it.
        String todayText = format.format(this.today);
        Date day = this.today;
        try {
            day = format.parse(todayText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date startDate = DateTimeUtils.stringToDate(node_star);

        /**
         * 若选择的日期开始时间比当前时间大
         */
        if (startDate.compareTo(this.today) > 0 && onlySetEndDate) {
            day = startDate;
        }

        // Index 0 is the start's month five years back and index 119 is 59 months after the
        // start's month, giving 120 months.
        for (int i = 0; i < 120; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            // Adding whole years and months keeps the month right even when the start's day of
            // month does not exist in the target month, because Calendar clamps the day.
            calendar.add(Calendar.YEAR, -5);
            calendar.add(Calendar.MONTH, i);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);

            DateMonthBean dateMonthBean = new DateMonthBean();
            dateMonthBean.setMonthTitle(year + "年" + (month + 1) + "月");
            List<DateDay> dateDayList = new ArrayList<>();
            for (int j = 0; j < 31; j++) {
                if (j == 0) {
                    // Day 0 rolls back to the last day of the previous month, so the add below
                    // lands on the 1st; each further pass moves one day until the month changes,
                    // giving 28 to 31 days.
                    calendar.set(Calendar.DATE, 0);
                }
                calendar.add(Calendar.DATE, 1);
                if (calendar.get(Calendar.MONTH) != month) {
                    break;
                }

                Date date = calendar.getTime();
                DateDay dateDay = new DateMonthBean().new DateDay();
                dateDay.setClick(true);
                dateDay.setDate(date);
                dateDay.setDayText(String.valueOf(calendar.get(Calendar.DATE)));
                dateDay.setDateText(format.format(date));
                if (!notStart) {
                    /**
                     * 设置预约当天
                     */
                    if (date.compareTo(day) < 0) {
                        // Days before day cannot be clicked.
                        dateDay.setClick(false);
                        dateDay.setLessToady(true);
                    }
                    /**
                     * 只设置节点之后的时间
                     */
                    if (date.compareTo(this.today) < 0 && date.compareTo(startDate) > 0) {
                        // A day strictly between the start date and now is enabled again, so when
                        // day is today and the start lies in the past, that gap stays selectable;
                        // with a future start in end-only mode this condition cannot hold.
                        dateDay.setClick(true);
                        dateDay.setLessToady(false);
                    }
                }
                // The cell for the current date shows the word for today instead of its number.
                if (todayTimeText.equals(dateDay.getDateText())) {
                    dateDay.setDayText("今天");
                    dateDay.setToday(true);
                }
                // Preselects the day matching node_star as start and records its month index; the
                // day matching node_end becomes the end.
                if (dateDay.getDateText().equals(node_star)) {
                    this.startDate = dateDay;
                    dateDay.setState(1);
                    dateDay.setStartEndText("开始");
                    startIndex = i;
                }
                if (dateDay.getDateText().equals(node_end)) {
                    endDate = dateDay;
                    dateDay.setState(2);
                    dateDay.setStartEndText("结束");
                }
                dateDayList.add(dateDay);
            }

            /**
             * 初始化已经选择的日期
             */
            if (this.startDate != null && this.endDate != null) {
                // This runs for each later month once both ends are found, and the current month
                // is added to the list only afterwards, so each call marks the months already
                // listed and the next iteration picks up this one.
                disposeBetweenData();
            }
            dateMonthBean.setDateList(dateDayList);
            dateMonthBeanList.add(dateMonthBean);
        }

        // Pads the front of each month with dateless DateDay cells so the 1st falls under its
        // weekday column with Sunday first: a Wednesday has DAY_OF_WEEK 4, giving 3 blanks. The
        // click handler and the other loops skip these blank cells.
        for (DateMonthBean dtb : dateMonthBeanList) {
            Date date = dtb.getDateList().get(0).getDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int week_index = calendar.get(Calendar.DAY_OF_WEEK);
            for (int i = 0; i < week_index - 1; i++) {
                DateDay empty_day = new DateMonthBean().new DateDay();
                dtb.getDateList().add(0, empty_day);
            }
        }
    }


    /**
     * Binds one month: it sets the title and creates a fresh inner day adapter whose listener
     * edits the shared selection; a new inner adapter is made on every bind, including after each
     * notifyDataSetChanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, DateMonthBean item) {
        TextView tv_title = helper.getView(R.id.tv_node_date_title);
        RecyclerView rv_day_list = helper.getView(R.id.rv_node_date_month_list);
        rv_day_list.setFocusable(false);
        rv_day_list.setFocusableInTouchMode(false);
        tv_title.setText(item.getMonthTitle());
        DateDayNodeAdapter dateDayAdapter = new DateDayNodeAdapter();

        dateDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DateDay oldDateDay = dateDayAdapter.getData().get(position);
                // Only dated, clickable days react.
                if (oldDateDay.getDate() != null && oldDateDay.isClick()) {
                    // The first click sets the start.
                    if (startDate == null && endDate == null) {
                        oldDateDay.setState(1);
                        oldDateDay.setStartEndText("开始");
                        startDate = oldDateDay;
                    } else if (startDate != null && endDate == null) {
                        oldDateDay.setState(2);
                        oldDateDay.setStartEndText("结束");
                        endDate = oldDateDay;
                        if (startDate.getDate().compareTo(endDate.getDate()) > 0) {
                            DateDay startCopy = (DateDay) startDate.clone();
                            startDate = endDate;
                            endDate = startCopy;
                        }
                        disposeBetweenData();
                    } else if (startDate != null && endDate != null) {
                        // With both days chosen, end-only mode keeps the start: clearEndData drops
                        // states 2 and 3, and the clicked day becomes the end. In any other mode
                        // every mark is cleared and the clicked day starts a new range.
                        if (onlySetEndDate) {
                            if (startDate.getDate().compareTo(endDate.getDate()) <= 0) {
                                clearEndData();
                                oldDateDay.setState(2);
                                oldDateDay.setStartEndText("结束");
                                endDate = oldDateDay;
                                disposeBetweenData();
                            }
                        } else {
                            clearData();
                            startDate = null;
                            endDate = null;
                            oldDateDay.setState(1);
                            oldDateDay.setStartEndText("开始");
                            startDate = oldDateDay;
                        }
                    }
                    // Rebinds all months so each inner adapter shows the new states.
                    notifyDataSetChanged();
                }
            }
        });


        rv_day_list.setAdapter(dateDayAdapter);
        dateDayAdapter.setNewData(item.getDateList());
    }

    /**
     * 释放被选择的天数
     */
    private void clearData() {
        // Resets every day, the start included, to state 0 with no label.
        for (DateMonthBean dmb : dateMonthBeanList) {
            for (DateDay dd : dmb.getDateList()) {
                dd.setState(0);
                dd.setStartEndText("");
            }
        }
    }

    /**
     * 释放结束日期
     */
    private void clearEndData() {
        // Drops the end (state 2) and the days between (state 3), keeping the start at state 1.
        for (DateMonthBean dmb : dateMonthBeanList) {
            for (DateDay dd : dmb.getDateList()) {
                if (dd.getState() == 2) {
                    dd.setState(0);
                    dd.setStartEndText("");
                } else if (dd.getState() == 3) {
                    dd.setState(0);
                    dd.setStartEndText("");
                }
            }
        }
    }

    /**
     * 需要选择的日期处理
     */
    private void disposeBetweenData() {
        for (DateMonthBean dmb : dateMonthBeanList) {
            for (DateDay dd : dmb.getDateList()) {
                if (dd.getDate() == null) {
                    continue;
                }
                // Returns at the first dated cell when either end is missing, so nothing is
                // marked.
                if (startDate == null || endDate == null) {
                    return;
                }
                if (startDate.getDateText().equals(dd.getDateText())) {
                    dd.setState(1);
                    dd.setStartEndText("开始");
                }
                if (endDate.getDateText().equals(dd.getDateText())) {
                    dd.setState(2);
                    dd.setStartEndText("结束");
                }
                // Days strictly after the start and before the end become state 3, while the two
                // ends keep states 1 and 2.
                if (dd.getDate().compareTo(startDate.getDate()) > 0 && dd.getDate().compareTo(endDate.getDate()) < 0) {
                    dd.setState(3);
                    dd.setStartEndText("");
                }
            }
        }
    }

    /**
     * Returns null until a start is chosen or preselected.
     */
    public Date getStartDate() {
        return startDate == null ? null : startDate.getDate();
    }

    public Date getEndDate() {
        return endDate == null ? null : endDate.getDate();
    }

    /**
     * Builds the data: timestamp is epoch milliseconds as text, and Long.parseLong throws on
     * anything else. After handlerData has set clickability, each day whose text equals an Except
     * day is marked as not doable and made unclickable.
     */
    public void setExcepts(String timestamp, List<Except> excepts) {
        long time = Long.parseLong(timestamp);
        today.setTime(time);

        todayTimeText = format.format(today);

        handlerData();
        /**
         * 处理不可做日期
         */
        for (DateMonthBean dmb : dateMonthBeanList) {
            for (DateDay dd : dmb.getDateList()) {
                if (dd.getDate() == null) {
                    continue;
                }
                for (Except ex : excepts) {
                    if (dd.getDateText().equals(ex.getDay())) {
                        dd.setNotDo(true);
                        dd.setClick(false);
                    }
                }
            }
        }
        setNewData(dateMonthBeanList);
    }

    /**
     * Status 1 turns on end-only mode and 0 lifts the limit on days before today; other values
     * change nothing, and neither flag is ever cleared. handlerData reads both flags, so call this
     * before setExcepts.
     */
    public void setStatus(int status) {
        if (status == 1) {
            onlySetEndDate = true;
        } else if (status == 0) {
            notStart = true;
        }
    }
}
