/*
 * Holds one economic calendar event as plain fields with getters and setters and no logic of its
 * own. Besides title, time, currency and importance level, each of the previous, forecast and
 * actual readings is kept as four separate strings: display text, original text, number and unit.
 * Nothing derives one form from another, so whoever fills the bean must set all four consistently.
 */
package com.galrotia.acube.bean;

import androidx.annotation.ColorInt;

public class FinanceHistoryListBean {

    /**经济日历id*/
    private int calendarEconomicId;
    private String eventTitle;
    /**事件时间*/
    private long eventTime;
    /**货币*/
    private String currency;
    /**前值*/
    private String previous;
    /**前值原始值*/
    private String previousOriginal;
    /**前值数值*/
    private String previousNum;
    /**前值单位*/
    private String previousUnit;
    /**预测值*/
    private String forecast;
    /**预测值原始值*/
    private String forecastOriginal;
    /**预测值数值*/
    private String forecastNum;
    /**预测值单位*/
    private String forecastUnit;
    /**实际值*/
    private String actual;
    /**实际值原始值*/
    private String actualOriginal;
    /**实际值数值*/
    private String actualNum;
    /**实际值单位*/
    private String actualUnit;
    /**重要等级*/
    private int level;
    /**
     * Kept apart from calendarEconomicId; the two are set and read independently and nothing here
     * links them.
     */
    private int id;
    /**
     * Marked as a packed ARGB int, so the default of 0 means fully transparent until setColor is
     * called.
     */
    @ColorInt
    private int color;

    /**
     * Returns the stored text as is, possibly null; it is not rebuilt from actualNum and
     * actualUnit, which are strings too.
     */
    public String getActual() {
        return actual;
    }

    public String getActualNum() {
        return actualNum;
    }

    public String getActualOriginal() {
        return actualOriginal;
    }

    public String getActualUnit() {
        return actualUnit;
    }

    public int getCalendarEconomicId() {
        return calendarEconomicId;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getColor() {
        return color;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns 0 when never set, since the primitive long cannot be null.
     */
    public long getEventTime() {
        return eventTime;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getForecast() {
        return forecast;
    }

    public String getForecastNum() {
        return forecastNum;
    }

    public String getForecastOriginal() {
        return forecastOriginal;
    }

    public String getForecastUnit() {
        return forecastUnit;
    }

    public int getId() {
        return id;
    }

    /**
     * Raw int with no range check; 0 if never set.
     */
    public int getLevel() {
        return level;
    }

    public String getPrevious() {
        return previous;
    }

    public String getPreviousNum() {
        return previousNum;
    }

    public String getPreviousOriginal() {
        return previousOriginal;
    }

    public String getPreviousUnit() {
        return previousUnit;
    }

    /**
     * Stores this value alone; the original, number and unit forms of the actual reading each need
     * their own setter call.
     */
    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public void setActualOriginal(String actualOriginal) {
        this.actualOriginal = actualOriginal;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }

    public void setCalendarEconomicId(int calendarEconomicId) {
        this.calendarEconomicId = calendarEconomicId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Accepts any long, negatives included, without checks.
     */
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    /**
     * Like the actual setters, changing the forecast display text leaves forecastNum,
     * forecastOriginal and forecastUnit untouched.
     */
    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setForecastNum(String forecastNum) {
        this.forecastNum = forecastNum;
    }

    public void setForecastOriginal(String forecastOriginal) {
        this.forecastOriginal = forecastOriginal;
    }

    public void setForecastUnit(String forecastUnit) {
        this.forecastUnit = forecastUnit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setPreviousNum(String previousNum) {
        this.previousNum = previousNum;
    }

    public void setPreviousOriginal(String previousOriginal) {
        this.previousOriginal = previousOriginal;
    }

    public void setPreviousUnit(String previousUnit) {
        this.previousUnit = previousUnit;
    }
}
