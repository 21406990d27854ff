/*
 * Holds one month of the date picker: a display title and the list of DateDay cells that the day
 * adapters bind. A DateDay carries the date, its display and key strings, the selection state, and
 * flags read by the adapters. DateMonthHorizontalAdapter builds these lists and changes their
 * states in place, so the same DateDay objects are shared by the month list and the nested day
 * lists.
 */
package com.lorlaren.common_code.widget.date_selector;

import java.util.Date;
import java.util.List;

public class DateMonthBean {

    /**
     * 月份
     */
    private String monthTitle;
    /**
     * 日期数据
     */
    private List<DateDay> dateList;

    public List<DateDay> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateDay> dateList) {
        this.dateList = dateList;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    /**
     * 日期元素
     */
    public class DateDay implements Cloneable {

        /**
         * Null for the blank cells that pad the start of a month, and adapters test it to tell
         * padding from real days. DateDay is a non-static inner class, so each instance needs an
         * enclosing DateMonthBean, as in new DateMonthBean().new DateDay().
         */
        private Date date;

        /**
         * Text shown in the cell: the day of the month, or "今天" for the current day.
         */
        private String dayText;
        /**
         * 农历月
         */
        private String lunar_month;
        /**
         * 农历日
         */
        private String lunar_day;

        /**
         * The date as "yyyy-MM-dd". Cells are matched to the chosen range and to preselected dates
         * by comparing this string.
         */
        private String dateText;

        /**
         * 0 means none, 1 start, 2 end and 3 between, as the adapters use it. Padding cells keep
         * the default 0.
         */
        private int State;

        /**
         * Label for the range ends, "开始" or "结束", and empty otherwise. DateDayLunarAdapter picks
         * its background shape from it.
         */
        private String startEndText;
        /**
         * 是否不施工（不施工节点）
         */
        private boolean isNotDo;
        /**
         * 当前项是否可能点击
         */
        private boolean isClick;

        /**
         * 是否是今天
         */
        private boolean isToday;

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        private String tipText;

        /**
         * 是否是不施工小于今天
         */
        private boolean isLessToady;

        /**
         * Copies all fields shallowly, then gives the copy its own Date so the copy doesn't share
         * the Date with the original. It needs a non-null date, which holds for the selected days
         * it is used on.
         */
        @Override
        protected Object clone() {
            try {
                DateDay ts = (DateDay) super.clone();
                ts.date = (Date) this.date.clone();
                return ts;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getDateText() {
            return dateText;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public boolean isNotDo() {
            return isNotDo;
        }

        public void setNotDo(boolean notDo) {
            isNotDo = notDo;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getDayText() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public String getStartEndText() {
            return startEndText;
        }

        public void setStartEndText(String startEndText) {
            this.startEndText = startEndText;
        }

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public String getLunar_month() {
            return lunar_month;
        }

        public void setLunar_month(String lunar_month) {
            this.lunar_month = lunar_month;
        }

        public String getLunar_day() {
            return lunar_day;
        }

        public void setLunar_day(String lunar_day) {
            this.lunar_day = lunar_day;
        }

        /**
         * DateDayNodeAdapter reads this only together with isNotDo, to grey not-do days that fall
         * before today.
         */
        public boolean isLessToady() {
            return isLessToady;
        }

        public void setLessToady(boolean lessToady) {
            isLessToady = lessToady;
        }
    }
}
