/*
 * Formats epoch milliseconds as text in fixed patterns, parses such text back, builds start and
 * end bounds of a day or month window shifted by an "HH:mm" offset, and renders time spans as
 * short labels. Parsing goes through str2Long, which returns 0 when text cannot be read. The
 * window methods chain: getStartData and getEndData format todayTime with getDateAll, move it with
 * getStartDateStamp, getEndDateStamp, getFirstMonth or getLastMonth, and parse the result back
 * with getDateAll(String). Span helpers divide by the DAY, HOUR and MINUTE constants.
 */
package com.selvenor.date;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selvenor.language.AppLanguageUtils;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers that turn epoch milliseconds into text and back. Month names are written and
 * read with AppLanguageUtils.getLanguageLocale(), so text made here parses back in any app
 * language.
 */
public class DateFormatUtils {
    /**
     * "hh ... a" patterns are 12-hour with an AM/PM marker, "HH" patterns are 24-hour, and the
     * _OLD patterns are numeric with no month names. Several constants hold identical patterns:
     * YMD_SLASH and YMD, MD_SLASH and MD, YMD_HMS and ALL, MDHM_HOR and MDHM; MDHMS ends with a
     * space.
     */
    public static final String DATE_FORMAT_PATTERN_ALL = "HH:mm:ss,dd MMM yyyy";
    public static final String DATE_FORMAT_PATTERN_YMD = "dd MMM yyyy";
    public static final String DATE_FORMAT_PATTERN_MD = "dd MMM";
    public static final String DATE_FORMAT_PATTERN_YM = "MMM yyyy";
    public static final String DATE_FORMAT_PATTERN_YMD_SLASH = "dd MMM yyyy";
    public static final String DATE_FORMAT_PATTERN_MD_SLASH = "dd MMM";
    public static final String DATE_FORMAT_PATTERN_HMS = "hh:mm a";
    public static final String DATE_FORMAT_PATTERN_YMD_HM = "hh:mm a,dd MMM yyyy";
    public static final String DATE_FORMAT_PATTERN_MDHM = "hh:mm a,dd MMM";
    public static final String DATE_FORMAT_PATTERN_YMD_HMS = "HH:mm:ss,dd MMM yyyy";
    public final static String DATE_COUNT_DOWN_TIME = "HH:mm:ss";
    public final static String DATE_FORMAT_PATTERN_MDHMS = "HH:mm:ss,dd MMM ";
    public static final String DATE_FORMAT_YMD_OLD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YMDHMS_OLD = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_PATTERN_MDHM_HOR = "hh:mm a,dd MMM";
    /**
     * Millisecond units as int; DAY is 86,400,000, so multiplying it by more than 24 leaves int
     * range, which is why validDay widens to long first.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    //获取系统时间戳
    public static long getSysTime(){
        return System.currentTimeMillis();
    }

    //格式HH:mm:ss,dd MMM yyyy
    public static String getDateAll(long timeStamp){
        // Uses the 24-hour ALL pattern, the same one getDateAll(String) parses, so output from
        // here round-trips to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }

    //解析HH:mm:ss,dd MMM yyyy格式为时间戳
    public static long getDateAll(String date){
        // Unparseable text yields 0 through str2Long.
        return str2Long(date, DATE_FORMAT_PATTERN_ALL);
    }

    /**
     * isMonth picks "MMM yyyy"; otherwise the full "dd MMM yyyy" date.
     */
    public static String getMonthOrDay(long timeStamp, boolean isMonth) {
        if ( isMonth ) {
            return long2Str(timeStamp, DATE_FORMAT_PATTERN_YM);
        }
        else {
            return long2Str(timeStamp, DATE_FORMAT_PATTERN_YMD);
        }
    }

    //格式化时间戳为字符串
    public static String long2Str(long timeStamp, boolean isTime){
        // isTime picks "hh:mm a,dd MMM yyyy", else "dd MMM yyyy"; str2Long(String, boolean) uses
        // the numeric _OLD patterns instead, so the two boolean overloads do not read each other's
        // text.
        return long2Str(timeStamp, getFormatPattern(isTime));
    }

    //按指定格式格式化时间戳
    public static String long2Str(long timeStamp, String formatPattern){
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }

    //格式化字符串为时间戳
    public static long str2Long(String dateStr, boolean isTime){
        return str2Long(dateStr, getFormatPatternStr(isTime));
    }

    public static long str2Long(String dateStr, String formatPattern){
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, AppLanguageUtils.getLanguageLocale());
        // Stays 0 and is returned when both parse attempts fail.
        long millionSeconds = 0;
        try {
            millionSeconds = dateFormat.parse(dateStr).getTime();//毫秒
        } catch (Throwable e) {
            try {
                // Retry after any first failure: a year-month string in "yyyy-MM" form gains "-01"
                // and parses as the first of that month under "yyyy-MM-dd"; only ParseException is
                // caught here, so other errors from this attempt propagate.
                millionSeconds = dateFormat.parse(dateStr+"-01").getTime();//毫秒
            } catch (ParseException e1) {
                e1.printStackTrace();
                return millionSeconds;
            }
        }
        return millionSeconds;
    }

    private static String getFormatPattern(boolean isTime) {
        String formatPattern;
        if (isTime) {
            formatPattern = DATE_FORMAT_PATTERN_YMD_HM;
        } else {
            formatPattern = DATE_FORMAT_PATTERN_YMD;
        }
        return formatPattern;
    }

    private static String getFormatPatternStr(boolean isTime) {
        String formatPattern;
        if (isTime) {
            formatPattern = DATE_FORMAT_YMDHMS_OLD;
        } else {
            formatPattern = DATE_FORMAT_YMD_OLD;
        }
        return formatPattern;
    }


    /**
     * Time of day only, 12-hour, with the marker text of the app locale.
     */
    public static String getTimeStamp(long timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_HMS, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }

    public static int formatLong2Days(long timeStamp){
        // Integer division then plus one, so 0 ms gives 1, 86,399,999 ms gives 1, and exactly
        // 86,400,000 ms gives 2.
        return (int) (timeStamp / DAY + 1);
    }

    /**
     * Uses the absolute gap to now and returns only the largest nonzero unit, truncated:
     * 90,000,000 ms (one day and one hour) gives "1day", and any gap under a minute gives "just".
     */
    public static String getCurrentTimeDistance(long timeStamp) {
        long sysTime = getSysTime();
        long distance;
        if(sysTime < timeStamp){
            distance = timeStamp - sysTime;
        }else{
            distance = sysTime - timeStamp;
        }
        long day = distance / DAY;
        // Whole days are removed first, so hour falls in 0..23 and min in 0..59.
        long hour = distance / HOUR - day * 24;
        long min = distance / MINUTE - day * 24 * 60 - hour * 60;
        long s = distance / SECOND;
        if (day != 0) return day + "day";
        if (hour != 0) return hour + "hours";
        if (min != 0) return min + "min";
        return "just";
    }
    //相差天，小时，分，秒
    public static String getDistanceTime(long sysTime, long timeStamp) {
        String afterOrBefore = "后";
        long distance;
        if(sysTime < timeStamp){
            distance = timeStamp - sysTime;
            afterOrBefore = "后";
        }else{
            distance = sysTime - timeStamp;
            afterOrBefore = "前";
        }
        // Same breakdown as getCurrentTimeDistance, with Chinese units and a suffix chosen by
        // which argument is later: "后" (from now) for a later timeStamp, "前" (ago) otherwise.
        long day = distance / DAY;
        long hour = distance / HOUR - day * 24;
        long min = distance / MINUTE - day * 24 * 60 - hour * 60;
        long s = distance / SECOND;
        if (day != 0) return day + "天" + afterOrBefore;
        if (hour != 0) return hour + "小时" + afterOrBefore;
        if (min != 0) return min + "分钟" + afterOrBefore;
        return "刚刚";
    }


    //获取今天是本月的第几周
    private int getWeekAndDay(){
        // Calendar numbers Sunday as 1, so Sunday is remapped to 7 and counted in the previous
        // week, giving weeks that run Monday to Sunday with Monday as 1.
        int firstWeekOfMonth=0;//本月的第几周
        int weekOfDay=0;//周几
        Calendar cal = Calendar.getInstance();//获取当前日期
        firstWeekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
        weekOfDay = cal.get(Calendar.DAY_OF_WEEK);
        if(weekOfDay == 1){
            weekOfDay = 8 - 1;
            firstWeekOfMonth-=1;
        }else{
            weekOfDay-=1;
        }
        System.out.println("今天是本月的第"+firstWeekOfMonth + "周," + "星期" + weekOfDay);
        return firstWeekOfMonth;
    }

    //本月第3周不显示
    public boolean isShowPushDialog() {
        // Returns false only when getWeekAndDay reports week 3 of the current month.
        boolean showPushDialog = true;
        int weekIndex = getWeekAndDay();
        if (weekIndex == 3) {
            showPushDialog = false;
        }
        return showPushDialog;
    }

    /**
     * 获取距今相差的周数
     * @param timeStamp
     */
    public static BigDecimal getWeek(long timeStamp) {
        long sysTime =getSysTime();
        // A zero day span returns 1; otherwise the span is divided by 7 rounding up, so 7 days
        // gives 1 and 8 days gives 2.
        BigDecimal first = new BigDecimal(TimeUtils.getTimeSpan(sysTime,timeStamp,DAY));
        if(first.compareTo(BigDecimal.ZERO) == 0){
            return new BigDecimal(1);
        }
        return first.divide(new BigDecimal(7), 0,BigDecimal.ROUND_UP);
    }

    /**
     * 获取开始日期
     * @param title
     * @param timeStamp
     */
    public static long getStartDateStamp(String title, String timeStamp) {
        String text=null;
        if(!TextUtils.isEmpty(timeStamp)){
            // The title is reduced to its "dd MMM yyyy" date and prefixed with the offset and
            // ":00", so "08:30" yields "08:30:00,<date>", which getDateAll parses back. An
            // unparseable title becomes 0 first, so the date of the epoch is used.
            text=timeStamp+":00,"+DateFormatUtils.long2Str(DateFormatUtils.str2Long(title,DATE_FORMAT_PATTERN_ALL),false);
        }else{
            // No offset means the window starts at midnight of the title's day.
            text="00:00:00,"+DateFormatUtils.long2Str(DateFormatUtils.str2Long(title,DATE_FORMAT_PATTERN_ALL),false);
        }
        return DateFormatUtils.getDateAll(text);
    }


    //获取结束日期
    public static long getEndDateStamp(String title, String timeStamp) {
        String text=null;

        // "00:00" is the same as no offset: the day ends at 23:59:59, matching a midnight start
        // the next day.
        if(TextUtils.isEmpty(timeStamp) || timeStamp.equals("00:00")){
            text="23:59:59,"+DateFormatUtils.long2Str(DateFormatUtils.str2Long(title,DATE_FORMAT_PATTERN_ALL),false);
        }else{
            String[] split = timeStamp.split(":");
            int hour=0;
            int min=0;
            // Fewer than two parts keep both offsets at 0; non-numeric parts make Integer.valueOf
            // throw NumberFormatException, which is not caught here.
            if(split.length>=2){
                hour=Integer.valueOf(split[0]);
                min=Integer.valueOf(split[1]);
            }
            // The title must be in DATE_FORMAT_PATTERN_ALL form and is parsed with the app's
            // locale, as getDateAll wrote it.
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale());
            try {
                Date date = dateFormat.parse(title);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY,23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                // Both offsets are added after 23:59:59, so "02:30" ends at 02:29:59 the next
                // day, one second before the next day's start from getStartDateStamp.
                calendar.add(Calendar.HOUR_OF_DAY,hour);
                calendar.add(Calendar.MINUTE,min);
                text=dateFormat.format(calendar.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
                // Reached only when the title fails to parse; the text is then built as a date, a
                // space and "23:59:59" for getDateAll to parse.
                text=DateFormatUtils.long2Str(DateFormatUtils.str2Long(title,false),false)+" "+"23:59:59";
            }

        }
        return DateFormatUtils.getDateAll(text);
    }

    //获取开始时间戳
    public static long getStartData(boolean isWeek,long todayTime,String realTime){
        // When isWeek is true the window is the calendar month containing todayTime, starting on
        // its first day at realTime; otherwise it is the single day.
        if(isWeek){
            String firstMonth = getFirstMonth(DateFormatUtils.getDateAll(todayTime), realTime);
            return getDateAll(firstMonth);
        }
        return DateFormatUtils.getStartDateStamp(DateFormatUtils.getDateAll(todayTime), realTime);
    }
    //获取结束时间戳
    public static long getEndData(boolean isWeek,long todayTime, String realTime) {
        // Month end from getLastMonth, or with isWeek false the day end from getEndDateStamp;
        // realTime is the same offset used for the start, so consecutive windows meet.
        if(isWeek){
            String lastMonthDate = getLastMonth(DateFormatUtils.getDateAll(todayTime),realTime);
            return getDateAll(lastMonthDate);
        }
        return DateFormatUtils.getEndDateStamp(DateFormatUtils.getDateAll(todayTime), realTime);
    }

    //获取本月第一天
    public static String getFirstMonth(String title, String timeStamp){
        String text=null;
        // An offset without a colon leaves both hour and minute at 0, so the month starts at
        // 00:00; unlike the day methods, a null or empty offset is not checked before split.
        String[] split = timeStamp.split(":");
        int hour=0;
        int min=0;
        if(split.length>=2){
            hour=Integer.valueOf(split[0]);
            min=Integer.valueOf(split[1]);
        }
        try {
            Calendar lastDate = Calendar.getInstance();
            lastDate.setTime(new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale()).parse(title));//设置为传入的时间
            // Adds zero months, so the month of the title is kept.
            lastDate.add(Calendar.MONTH,0);
            // Unlike getLastMonth, the offset here is set rather than added, so "06:30" starts the
            // month at 06:30:00 on its first day.
            lastDate.set(Calendar.DATE,1);//设置为该月第一天
            lastDate.set(Calendar.HOUR_OF_DAY,hour);
            lastDate.set(Calendar.MINUTE,min);
            lastDate.set(Calendar.SECOND,0);
            lastDate.set(Calendar.MILLISECOND,0);
            text=new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale()).format(lastDate.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the result is today's date in "dd MMM yyyy" form, without the
            // time part the ALL pattern has.
            text=long2Str(System.currentTimeMillis(), false);
        }
        LogUtils.e("===============last:" + text);
        return text;
    }

    //获取本月最后一天
    public static String getLastMonth(String title, String timeStamp){
        String text=null;
        String[] split = timeStamp.split(":");
        int hour=0;
        int min=0;
        if(split.length>=2){
            hour=Integer.valueOf(split[0]);
            min=Integer.valueOf(split[1]);
        }

        try {
            Calendar lastDate = Calendar.getInstance();
            lastDate.setTime(new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale()).parse(title));//设置为传入的时间
            // getActualMaximum gives 28 to 31 for the parsed month and year, so leap-year February
            // ends on the 29th.
            lastDate.set(Calendar.DAY_OF_MONTH, lastDate.getActualMaximum(Calendar.DAY_OF_MONTH));//设置为该月最后一天
            lastDate.set(Calendar.HOUR_OF_DAY,23);
            lastDate.set(Calendar.MINUTE,59);
            lastDate.set(Calendar.SECOND,59);
            lastDate.set(Calendar.MILLISECOND,59);
            // As in getEndDateStamp, "06:30" ends the month at 06:29:59 on the next month's
            // first day, one second before getFirstMonth's start of that month.
            lastDate.add(Calendar.HOUR_OF_DAY,hour);
            lastDate.add(Calendar.MINUTE,min);
            text=new SimpleDateFormat(DATE_FORMAT_PATTERN_ALL, AppLanguageUtils.getLanguageLocale()).format(lastDate.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            // Same fallback as getFirstMonth: today's date without a time part.
            text=long2Str(System.currentTimeMillis(), false);
        }
        LogUtils.e("===============last:" + text);
        return text;
    }



    public static String getDateMMddHHmm(long timeStamp){
        // Returns "hh:mm a,dd MMM"; getDateMMddHHmm2 and long2StrHMDM format the same pattern and
        // give identical text.
        return long2Str(timeStamp, DATE_FORMAT_PATTERN_MDHM);
    }
    public static String getDateMMddHHmm2(long timeStamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_MDHM_HOR, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }

    public static String long2StrHMDM(long timeStamp){
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_MDHM, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }
    public static String long2StrHMDMY(long timeStamp){
        // Same pattern as long2Str(timeStamp, true).
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_YMD_HM, AppLanguageUtils.getLanguageLocale());
        return dateFormat.format(new Date(timeStamp));
    }



    public static boolean validDay(long time, int day){
        try {
            NLog.e("判断"+(time <= (day * (long) DAY)));
            // The day count is widened to long before multiplying: day 30 gives 2,592,000,000 ms,
            // which would not fit in int.
            return time <= (day * (long) DAY);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * day and hour are string resource ids whose format takes one number. Over one day gives whole
     * days, truncated, so 1.5 days shows 1; exactly one day falls to the hour branch and shows 24;
     * one hour or less shows 1.
     */
    public static String getDayOrHours(Context context, int day, int hour, long mime) {
        String returnDay;
        try {
            if ( mime > DAY ) {
                returnDay = context.getString(day, "" + mime / DAY);
            }
            else {
                if ( mime <= HOUR ) {
                    returnDay = context.getString(hour, "" + 1);
                }
                else {
                    returnDay = context.getString(hour, mime / HOUR + "");
                }
            }
            NLog.e("时间戳" + mime + "\nHOUR" + HOUR + "\n 天数" + returnDay);
            return returnDay;
        }
        catch (Exception e) {
            e.printStackTrace();
            NLog.e(e.getMessage());
            Log.e("测试", "", e);
        }
        // Returned only when the lookup or formatting above throws.
        return "10 days";
    }


    public static String formatEnglishDateWithSuffix(long timestamp) {
        // Day of month without padding, using the default locale and time zone rather than the app
        // locale.
        SimpleDateFormat    format = new SimpleDateFormat("d");
        String s = format.format(new Date(timestamp));
        String suffix;
        // The equals checks keep 11, 12 and 13 on "th", while 1, 21 and 31 get "st", 2 and 22
        // "nd", and 3 and 23 "rd".
        if ( s.endsWith("1") && !s.equals("11") ) {
            suffix = "st";
        }
        else if ( s.endsWith("2") && !s.equals("12") ) {
            suffix = "nd";
        }
        else if ( s.endsWith("3") && !s.equals("13") ) {
            suffix = "rd";
        }
        else {
            suffix = "th";
        }

        return s + suffix;
    }

    /**
     * 获取今天00:00
     */
    public static String todayFirstDate(){
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY,0);
        instance.set(Calendar.MINUTE,0);
        instance.set(Calendar.SECOND,0);
        instance.set(Calendar.MILLISECOND,0);
        // Today's midnight in the default time zone, formatted with the numeric "yyyy-MM-dd
        // HH:mm:ss" pattern and default locale.
        return new SimpleDateFormat(DATE_FORMAT_YMDHMS_OLD).format(instance.getTime());
    }

    /**
     * 获取今天23:59
     */
    public static String todayLastDate(){
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY,23);
        instance.set(Calendar.MINUTE,59);
        instance.set(Calendar.SECOND,59);
        instance.set(Calendar.MILLISECOND,999);
        // The 999 milliseconds set above are not shown, since the pattern stops at seconds.
        return new SimpleDateFormat(DATE_FORMAT_YMDHMS_OLD).format(instance.getTime());
    }

}
