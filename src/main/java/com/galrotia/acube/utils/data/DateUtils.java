/*
 * Date and time helpers for the app: month and week calculations on java.util.Calendar, "is this
 * the first time in this period" flags kept in SPUtils shared preferences, relative-time strings,
 * and countdown formatting. Every method that measures time against now reads the clock through
 * getSysTime, so they all share one time source. The login countdown needs saveLoginTime to create
 * a stored deadline, which getLoginTime then renews whenever it has passed. The week and month
 * flags work in pairs: getCurrentTimeFirstTime checks the stored period tag and
 * saveCurrentTimeFirstTime records it. Both build the same tag for the current user and type.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;

import com.selvenor.date.DateFormatUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.login.AccountManager;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    //判断时间是否在一天以内
    public static boolean isMoreDay(long time){
        // Returns true for any value below 86,400,000 ms (24 hours), including zero and negative
        // values; e.g. 3,600,000 gives true and 90,000,000 gives false.
        if(time < 3600 * 24 * 1000){
            return true;
        }
        return false;
    }

    /**
     * Month is zero-based, as in Calendar, and the result is the length of the month before it.
     * Pinning the day to 1 stops today's day-of-month from spilling into the next month. For
     * example, month 2 steps back to February and gives 28 or 29, while month 0 steps back into
     * December of the previous year and gives 31.
     */
    public static int getLastMonthDayCount(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.add(Calendar.MONTH,-1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day 1 is pinned so that a day such as the 31st cannot roll the calendar into the following
     * month before getActualMaximum runs; month 1 in a leap year gives 29.
     */
    public static int getCurrentMonthDayCount(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the Calendar.DAY_OF_WEEK value of the month's first day, from 1 (Sunday) to 7
     * (Saturday).
     */
    public static int getFirstDayOfWeek(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * Builds "MM/dd-MM/dd" for the current Monday-to-Sunday week when type is 0, or
     * "MM/01-MM/last" for the current month when type is 1; any other type gives an empty string.
     */
    public static String getTimeInterval(int type) {
        Calendar calendar = Calendar.getInstance();
        if (type == 0) {
            // In a Sunday-first locale, Sunday opens the week that contains the next Monday.
            // Stepping back 7 days first makes setting Monday land six days before today rather
            // than tomorrow.
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && calendar.getFirstDayOfWeek() != Calendar.MONDAY) {//星期天的时候
                calendar.setTime(new Date(calendar.getTimeInMillis() - 7 * 24 * 60 * 60 * 1000));
            }
            calendar.set(Calendar.DAY_OF_WEEK, 2);// 星期一
            long start = calendar.getTimeInMillis();
            String timeStart = addZero(calendar.get(Calendar.MONTH) + 1) + "/" + addZero(calendar.get(Calendar.DAY_OF_MONTH));
            // Six days in milliseconds (518,400,000, which fits in an int) moves from Monday to
            // that week's Sunday. Month rollover is handled by the calendar, so a Monday on the
            // 28th of a 30-day month ends on day 04 of the next month.
            int gapNum = 6 * 24 * 60 * 60 * 1000;
            calendar.setTime(
                    new Date(start + gapNum));
            String timeEnd = addZero(calendar.get(Calendar.MONTH) + 1) + "/" + addZero(calendar.get(Calendar.DAY_OF_MONTH));
            return timeStart + "-" + timeEnd;
        } else if (type == 1) {
            int month = calendar.get(Calendar.MONTH);
            // Moves to the first day of the next month, with December wrapping to January of the
            // next year, so that stepping back one day lands on this month's last day.
            if (month < Calendar.DECEMBER) {
                calendar.set(calendar.get(Calendar.YEAR), month + 1, 1);
            } else {
                calendar.set(calendar.get(Calendar.YEAR) + 1, 0, 1);
            }
            calendar.add(Calendar.DATE, -1);
            // The start uses the saved month index rather than the calendar, which has already
            // moved, so both halves show the current month; month 1 in a leap year gives
            // "02/01-02/29".
            String timeStart = addZero(month + 1) + "/" + "01";
            String timeEnd = addZero(month + 1) + "/" + addZero(calendar.get(Calendar.DAY_OF_MONTH));
            return timeStart + "-" + timeEnd;
        } else {
            return "";
        }
    }

    /**
     * Left-pads single digits to two characters, so 7 becomes "07" and 12 stays "12".
     */
    private static String addZero(int num) {
        String result = "";
        if (num < 10) {
            result = "0" + num;
        } else {
            result = num + "";
        }
        return result;
    }


    //判断当前是否是第一次操作，如果是返回true，否则false
    public static boolean isFirstAction(String actionTag){
        // All tags share the single key "sp_profit_ranking", which holds "year-tag". The method
        // returns true and overwrites the key whenever the stored value differs, so it repeats
        // false only while the same tag is asked again within the same year.
        String year = Calendar.getInstance().get(Calendar.YEAR) + "-" ;
        String saveYear = SPUtils.getInstance().getString("sp_profit_ranking","");
        if(!saveYear.equals(year+actionTag)){
            SPUtils.getInstance().put("sp_profit_ranking",year+actionTag);
            return true;
        }
        return false;
    }


    //判断当前周是否第一次请求
    public static boolean getCurrentTimeFirstTime(int type){
        String year;
        // The key combines the user id, "mogul_hint" and the type, so each user has a separate
        // flag for week (0) and month (1). Any other type always returns true.
        int currentId = AccountManager.getInstance().getUser().getId();
        String timeTag = SPUtils.getInstance().getString(currentId + "mogul_hint"  + type);
        if(type == 0){
            Calendar calendar = Calendar.getInstance();
            // Both this method and saveCurrentTimeFirstTime work in GMT, so the period boundaries
            // do not move with the device time zone.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            year = calendar.get(Calendar.YEAR) + "" ;
            // The year is read before the one-day step back, and the week number is taken from the
            // day before today. A Sunday therefore counts toward the week that began before it,
            // provided the week starts on Monday.
            calendar.add(Calendar.DAY_OF_WEEK, -1);
            int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            if(timeTag.equals(year+"-" + currentWeek)){
                return false;
            }
            return true;
        }else if(type == 1){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            year = calendar.get(Calendar.YEAR) + "" ;
            // Month is zero-based here, so January is stored as "year-0"; the save method writes
            // the same form, so the two methods stay consistent.
            int month = calendar.get(Calendar.MONTH);
            if(timeTag.equals(year + "-" + month)){
                return false;
            }
            return true;
        }
        return true;
    }

    //保存周的时间
    public static void saveCurrentTimeFirstTime(int type){
        String year;
        int currentId = AccountManager.getInstance().getUser().getId();
        // Recomputes exactly the tag that getCurrentTimeFirstTime compares against and writes it
        // only when it changed. After this call, the check returns false until the week or month
        // changes.
        String timeTag = SPUtils.getInstance().getString(currentId + "mogul_hint"  + type);
        if(type == 0){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            year = calendar.get(Calendar.YEAR) + "" ;
            calendar.add(Calendar.DAY_OF_WEEK, -1);
            int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
            if(timeTag.equals(year + "-" + currentWeek)){
                return;
            }
            SPUtils.getInstance().put(currentId + "mogul_hint"  + type,year + "-" + currentWeek);
        }else if( type == 1){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            year = calendar.get(Calendar.YEAR) + "" ;
            int month = calendar.get(Calendar.MONTH);
            if(timeTag.equals(year + "-" + month)){
                return;
            }
            SPUtils.getInstance().put(currentId + "mogul_hint"  + type,year + "-" + month);
        }

    }

    //与当前时间的间隔描述
    public static String getCurrentTimeDistance(Context context, long createTimeMilli) {
        long intervalTimeMilli;
        String result;
        // Uses the absolute gap, so past and future times are described the same way. It reports
        // the largest non-zero unit, from whole days down to minutes.
        long currentMillis =  getSysTime();
        if(currentMillis < createTimeMilli){
            intervalTimeMilli = createTimeMilli - currentMillis;
        }else{
            intervalTimeMilli = currentMillis - createTimeMilli;
        }
        long dates = intervalTimeMilli / (1000 * 60 * 60 * 24);
        long hours = (intervalTimeMilli / (1000 * 60 * 60));
        long minute = (intervalTimeMilli / (1000 * 60));
        // Hours and minutes are reduced to what remains after whole days and hours. For example, a
        // 26 h 30 min gap gives dates=1, hoursMinus=2 and minuteMinus=30, and only the day count
        // is shown.
        long hoursMinus = (hours - 24* dates);
        long minuteMinus = minute - (24 * 60 * dates) - (60 *hoursMinus);
        long second = (intervalTimeMilli / 1000);
        if(!(dates == 0)){
            // Gaps longer than 7 whole days show the creation time as a full date string from
            // TimeUtils.millis2String instead of a day count.
            if (dates > 7) {
                result = TimeUtils.millis2String(createTimeMilli);
            } else {
                result = context.getString(R.string.Transcation_Message_Day,dates + "");
            }
        }else if(!(hoursMinus == 0)){
            result =  context.getString(R.string.Transcation_Message_Hour,hoursMinus + "");
        }else if(!(minuteMinus == 0)){
            result = context.getString(R.string.Transcation_Message_Minute,minuteMinus + "");
        }
        else{
            // Reached when the gap is under one minute.
            result =  "Just";
        }
        return  result;
    }

    public static long getLoginTime(){
        // Calls saveLoginTime first so the key can hold a deadline, then renews it to now plus 2
        // days (172,800,000 ms) once it has passed. The returned remaining time is therefore
        // between 0 and 172,800,000 ms.
        DateUtils.saveLoginTime();

        String key = "sp_open_back_time"+AccountManager.getInstance().getUser().getMobile();
        long dateLong = SPUtils.getInstance().getLong(key);
        if(DateUtils.getSysTime() > dateLong){
            dateLong = DateUtils.getSysTime() + 2 * 24 * 3600 * 1000;
            SPUtils.getInstance().put(key,dateLong);
        }

        return dateLong - DateUtils.getSysTime();

    }


    /**
     * Unit lengths in milliseconds; all fit in an int, and multiples up to 15 * DAY
     * (1,296,000,000) still do.
     */
    private static final int DAY = 24 * 3600 * 1000;
    private static final int HOUR = 3600 * 1000;
    private static final int MINUTE = 60 * 1000;
    private static final int SECOND = 1000;

    public static String getTimeDay(long millis) {
        // A non-positive timestamp is treated as "no deadline" and gives an empty string.
        if (millis <= 0) {
            return "";
        }
        // Whole days left until millis, truncated toward zero, so 36 hours ahead gives "1" and a
        // past time gives "0" or a negative count.
        long sub = millis - DateUtils.getSysTime();
        long day = (sub  / DAY);
        return day+"";
    }

    public static String showRemainHour(long millis) {
        // Whole hours left, truncated; there is no guard for past values, which give "0" or
        // negative numbers.
        long sub = millis - DateUtils.getSysTime();
        long hour = (sub  / HOUR);
        return hour+"";
    }


    public static boolean isRemainderDay(long millis) {
        // True when less than one day remains, which includes deadlines already in the past; the
        // methods below apply the same test for 2, 3, 15 and 5 days.
        long sub = millis - DateUtils.getSysTime();
        if(sub < DAY)
            return true;
        else
            return false;
    }

    public static boolean isRemainderTwoDay(long millis) {
        long sub = millis - DateUtils.getSysTime();
        if(sub < 2* DAY)
            return true;
        else
            return false;
    }

    public static boolean isRemainderThreeDay(long millis) {
        long sub = millis - DateUtils.getSysTime();
        if(sub <3 * DAY)
            return true;
        else
            return false;
    }

    public static boolean isRemainderFifteen(long millis){
        long sub = millis - DateUtils.getSysTime();
        if(sub < 15 * DAY)
            return true;
        else
            return false;
    }

    public static boolean isRemainderFiveDay(long millis){
        long sub = millis - DateUtils.getSysTime();
        if(sub < 5 * DAY)
            return true;
        else
            return false;
    }

    public static String getDayBackTime(long millis) {
        if (millis <= 0)
            return "";

        // Splits a duration into days and the hours, minutes and seconds left over. For example,
        // 90,061,000 ms gives "01 day, 01:01:01", two or more days use "days", and under a day
        // gives "HH:mm:ss".
        long day = millis / DAY;
        long hour = (millis / HOUR) % 24;
        long minute = (millis / MINUTE) % 60;
        long second = (millis / SECOND) % 60;
        if (day > 0) {
            if (day == 1) {
                return String.format("%02d day, %02d:%02d:%02d", day, hour, minute, second);
            } else {
                return String.format("%02d days, %02d:%02d:%02d", day, hour, minute, second);
            }

        } else {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
    }

    public static String getBackTime(long millis) {
        if (millis <= 0)
            return "00:00:00";

            // Hours are not wrapped at 24, so 90,061,000 ms gives "25:01:01". Each field is padded
            // to two digits, and a non-positive duration gives "00:00:00".
            long hour = millis / HOUR;
            long minute = (millis / MINUTE) % 60;
            long second = (millis / SECOND) % 60;
            String str = "";
            if (hour == 0) {
                str = str + "00" + ":";
            } else {
                if(hour < 10){
                    str = str + "0";
                }
                str = str + hour + ":";
            }
            if (minute == 0) {
                str = str + "00" + ":";
            } else {
                if(minute < 10){
                    str = str + "0";
                }
                str = str + minute + ":";
            }
            if (second == 0) {
                str = str + "00";
            } else {
                if(second < 10){
                    str = str + "0";
                }
                str = str + second;
            }

            return str;
    }


    public static long getSysTime() {
        // The single clock read used by every remaining-time and distance method in this class.
        return System.currentTimeMillis() ;
    }


    public static void saveLoginTime(){
        // The deadline is stored per user mobile number and written only when the stored value is
        // 0; getLoginTime renews it once it has passed.
        String key = "sp_open_back_time" +AccountManager.getInstance().getUser().getMobile();
        long dateLong = SPUtils.getInstance().getLong(key);
        if(dateLong == 0){
            dateLong = DateUtils.getSysTime() + 2 * 24 * 3600 * 1000;
            SPUtils.getInstance().put(key,dateLong);
        }
    }

    /**
     * 与当前时间的间隔描述，超过指定天数时显示日期
     */
    public static String getCurrentTimeDistance(Context context, long createTimeMilli, int days) {
        long intervalTimeMilli;
        String result;
        long currentMillis =  getSysTime();
        // Same splitting as the two-argument version, but the switch to a formatted date comes
        // once whole days reach the days argument, and the date is formatted by
        // DateFormatUtils.getDateMMddHHmm. For example, with days=3 a gap of 3 days 2 hours shows
        // the date, and 2 days shows the day-count string.
        if(currentMillis < createTimeMilli){
            intervalTimeMilli = createTimeMilli - currentMillis;
        }else{
            intervalTimeMilli = currentMillis - createTimeMilli;
        }
        long dates = intervalTimeMilli / (1000 * 60 * 60 * 24);
        long hours = (intervalTimeMilli / (1000 * 60 * 60));
        long minute = (intervalTimeMilli / (1000 * 60));
        long hoursMinus = (hours - 24* dates);
        long minuteMinus = minute - (24 * 60 * dates) - (60 *hoursMinus);
        long second = (intervalTimeMilli / 1000);
        if(!(dates == 0)){
            if (dates >= days) {
                result = DateFormatUtils.getDateMMddHHmm(createTimeMilli);
            } else {
                result = context.getString(R.string.Transcation_Message_Day,dates + "");
            }
        }else if(!(hoursMinus == 0)){
            result =  context.getString(R.string.Transcation_Message_Hour,hoursMinus + "");
        }else if(!(minuteMinus == 0)){
            result = context.getString(R.string.Transcation_Message_Minute,minuteMinus + "");
        }
        else{
            result =  "Just";
        }
        return  result;
    }



}
