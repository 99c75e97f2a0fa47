/*
 * Holds one calendar day's year, month, day and display flags, filled in by the overloaded
 * constructors or the Builder. getFormatDate builds a Calendar from the current moment with the
 * date fields overwritten and formats its milliseconds with TimeUtils.
 */
package com.galrotia.acube.bean.home.community;

import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.bean.MainBean;

import java.util.Calendar;

import lombok.Data;

@Data
public class CalendarDateBean extends MainBean {

    private int year;

    /**
     * Zero-based month as Calendar.MONTH expects, since getFormatDate passes it on unchanged: 0 is
     * January, 11 is December.
     */
    private int month;

    private int day;

    private boolean currentMonth;

    private boolean currentDay;

    private boolean selected;

    private int week;

    private boolean overYear;

    /**
     * Sets all eight fields directly; the Builder reaches the same state through the constructor
     * that takes a Builder.
     */
    public CalendarDateBean(int year, int month, int day, boolean currentMonth,
                            boolean currentDay, boolean selected, int week, boolean overYear) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.selected = selected;
        this.week = week;
        this.overYear = overYear;
    }

    /**
     * The time of day comes from the moment of the call. Calendar is lenient by default, so
     * out-of-range values roll over: year 2023, month 1, day 30 yields 2 March 2023.
     */
    public String getFormatDate(String formatStr) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        String result = "";
        try {
            result = TimeUtils.millis2String(calendar.getTimeInMillis(), formatStr);
        } catch (Exception e) {
            // fall back to the default pattern when the given one is invalid
            result = TimeUtils.millis2String(calendar.getTimeInMillis(), "dd MMM yyyy");
        }

        return result;
    }


    /**
     * Uses the same dd MMM yyyy pattern that the one-argument version falls back to.
     */
    public String getFormatDate() {
        return getFormatDate("dd MMM yyyy");
    }

    /**
     * Called by Builder.build(); copies all eight builder fields, so anything the builder never
     * set arrives as 0 or false.
     */
    public CalendarDateBean(Builder builder) {
        year = builder.year;
        month = builder.month;
        day = builder.day;
        currentMonth = builder.currentMonth;
        currentDay = builder.currentDay;
        selected = builder.selected;
        week = builder.week;
        overYear = builder.overYear;
    }

    public static class Builder {
        private int year;
        private int month;
        private int day;
        private boolean currentMonth;
        private boolean currentDay;
        private boolean selected;
        private int week;
        private boolean overYear;

        /**
         * Year and month are the only values the Builder requires; each setter returns the same
         * Builder so calls can be chained before build().
         */
        public Builder(int year, int month) {
            this.year = year;
            this.month = month;
        }

        public Builder setCurrentMonth(int year) {
            this.currentMonth = true;
            return this;
        }

        public Builder setDay(int day) {
            this.day = day;
            return this;
        }

        public Builder setCurrentDay(boolean currentDay) {
            this.currentDay = currentDay;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setWeek(int week) {
            this.week = week;
            return this;
        }

        public Builder setOverYear(boolean overYear) {
            this.overYear = overYear;
            return this;
        }

        public CalendarDateBean build() {
            return new CalendarDateBean(this);
        }

    }


    /**
     * This and the shorter constructors below set only their listed fields and leave the rest at 0
     * or false; with day left at 0, getFormatDate resolves to the previous month's last day, e.g.
     * year 2024, month 2 gives 29 Feb 2024.
     */
    public CalendarDateBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public CalendarDateBean(int year, int month, int week) {
        this.year = year;
        this.month = month;
        this.week = week;
    }

    public CalendarDateBean(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public CalendarDateBean(int year, int month, int day, boolean currentMonth, boolean overYear) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.setOverYear(overYear);
    }

    public CalendarDateBean(int year, int month, int day, boolean currentMonth, boolean currentDay, boolean selected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.selected = selected;
    }

}
