/*
 * Formats the current time and epoch milliseconds, and turns yyyy-MM-dd or yyyy-MM strings into
 * day lists, shifted dates, weekday labels and a Monday-first month grid of DateEntity items.
 * Methods that take a date string parse it with SimpleDateFormat into a Calendar or Date and print
 * results with pad2 or a pattern, in the default time zone and locale. buildMonthEntities leaves
 * the position of today in the static todayIndex, so getTodayIndex only means something after it
 * has run. In several methods a failed parse is printed and the Calendar stays at the current
 * moment, so the result falls back to today.
 */
package app.util;

import com.jalvonex.dailytodo.bean.DateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Not final. dateFormat copies this pattern once, at class load, so a later change never
     * reaches dateFormat. threadDateFormat reads the pattern on each thread's first get, so it
     * does pick up such a change.
     */
    public static String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * One instance shared by addDays, getWeekDays, getChineseWeekday, getWeekIndex and isToday.
     * Parsing is lenient, so 2023-02-30 is read as 2023-03-02 rather than rejected.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    public static String SHORT_DATE_PATTERN = "MM/dd";

    public static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    public static String HOUR_PATTERN = "yyyy-MM-dd HH";

    /**
     * Index of today in the list last returned by buildMonthEntities, blanks included. It is -1
     * before the first call or when that month lacks today. Each build overwrites it for every
     * caller.
     */
    public static int todayIndex=-1;

    public static final ThreadLocal<SimpleDateFormat> threadDateFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_PATTERN);
        }
    };

    /**
     * Parsing and then formatting again pads and normalises the fields: with yyyy-MM-dd, 2023-1-5
     * becomes 2023-01-05 and, through lenient parsing, 2023-02-30 becomes 2023-03-02.
     */
    public static String normalizeDate(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A date that does not match the pattern comes back as given.
        return parsedDate == null ? date : sdf.format(parsedDate);
    }

    // 获取当前日期时间
    public static String formatNow(String pattern) {
        // This local hides the static dateFormat, so the pattern argument is the one that applies.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date currentDate = new Date(System.currentTimeMillis());
        return dateFormat.format(currentDate);
    }

    /**
     * Uses the default time zone: 0 with MINUTE_PATTERN prints 1970-01-01 00:00 in UTC but
     * 1970-01-01 08:00 at UTC+8.
     */
    public static String formatMillis(String pattern, long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(millis);
        return dateFormat.format(date);
    }

    public static String getToday() {
        return formatNow(DATE_PATTERN);
    }

    /** The date a statistics page opens on: today, as yyyy-MM-dd. */
    public static String getDefaultDate() {
        return getToday();
    }

    /**
     * Only the date fields are set, so the calendar keeps the current time of day. The difference
     * is therefore a whole number of days, give or take the milliseconds between the two readings
     * and a daylight-saving hour, so it is rounded. The +1 counts 2023-01-01 itself as day 1, so
     * 2023-01-02 returns 2.
     */
    public static int getDaysSince2023() {
        // 获取当前日期
        Date currentDate = new Date();

        // 设置2023年1月1日
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2023);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // 计算时间差（毫秒）
        long timeDifferenceInMillis = currentDate.getTime() - calendar.getTimeInMillis();

        // 计算时间差（天数），加1是因为2023年1月1日当天也算作1天
        int daysBetween = (int) Math.round(timeDifferenceInMillis / (1000.0 * 60 * 60 * 24)) + 1;
        Logger.log("zyccccc", "2023年1月1号到今天一共有 " + daysBetween + " 天");
        return daysBetween;
    }

    public static String getNowHour() {
        return formatNow(HOUR_PATTERN);
    }

    /**
     * 格式化毫秒数为'yyyy-MM-dd HH:mm'
     *
     * @param dateTimestamp
     */
    public static String formatMinute(long dateTimestamp) {
        return formatMillis(MINUTE_PATTERN, dateTimestamp);
    }

    public static String getNowDateTime() {
        return formatNow(DATE_TIME_PATTERN);
    }

    /**
     * If parsing fails, the calendar keeps the current moment, so the LunarCalendar is built from
     * now rather than from dateString.
     */
    public static String getLunarDate(String dateString) {
        // 根据日期字符串设置日历
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = LunarCalendar.dateFormat.parse(dateString);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 转换日期为农历
        LunarCalendar lunarCalendar = new LunarCalendar(calendar);
        return lunarCalendar.toString();
    }

    /**
     * 0左侧占位，
     *
     * @param yearMonth 2023-10
     */
    public static ArrayList<DateEntity> buildMonthEntities(String yearMonth) {
        ArrayList<DateEntity> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            // The yyyy-MM parse puts the calendar at midnight on the 1st. If yearMonth does not
            // parse, the calendar stays at now, and the loop starts at today and runs for the
            // current month's length, spilling into the next month.
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(yearMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 获取当前月份最大天数
        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 0; i < maxDaysInMonth; i++) {
            DateEntity entity = new DateEntity();
            // Padded yyyy-MM-dd, built the same way as formatCalendar; isToday and getLunarDate
            // below parse this text back.
            entity.date = pad2(calendar.get(Calendar.YEAR)) + "-" + pad2(calendar.get(Calendar.MONTH) + 1) + "-" + pad2(calendar.get(Calendar.DAY_OF_MONTH));
            entity.million = calendar.getTimeInMillis();
            // Calendar numbering, 1 for Sunday to 7 for Saturday, which the blank-count formula
            // below expects.
            entity.weekNum = calendar.get(Calendar.DAY_OF_WEEK);
            entity.day = "" + calendar.get(Calendar.DAY_OF_MONTH);
            entity.weekName = getChineseWeekdayName(entity.weekNum);
            entity.isToday = isToday(entity.date);
            entity.luna = getLunarDate(entity.date);
            // The calendar advances only after every field has been read, so the first entry is
            // the 1st.
            calendar.add(Calendar.DATE, 1); // 添加一天
            result.add(entity);
        }
        // Blank DateEntity items are inserted at the front so the 1st lines up in a Monday-first
        // weekly grid. For example, a month starting on Wednesday (weekNum 4) gets two blanks and
        // one starting on Sunday (weekNum 1) six.
        int firstDayColumn = (result.get(0).weekNum + 5) % 7 + 1;
        for (int i = 0; i < firstDayColumn - 1; i++) {
            result.add(0, new DateEntity());
        }
        // Reset first, so a month without today leaves -1. The scan runs after the blanks are
        // inserted, so they are counted: a month starting on Wednesday with today the 10th gives 2
        // + 9 = 11.
        todayIndex = -1;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).isToday) {
                todayIndex = i;
            }
        }

        Logger.log("zyccccc", "--result----" + result.size());
        return result;
    }

    /**
     * The yyyy-MM parse stops after the month and ignores the day part of today's text, so the
     * calendar lands on the 1st. The result equals getMonthDayStrings(getToday()).
     */
    public static ArrayList<String> getCurrentMonthDayStrings() {
        String yearMonth = getToday();
        ArrayList<String> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(yearMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < maxDaysInMonth; i++) {
            result.add(formatCalendar(calendar));
            calendar.add(Calendar.DATE, 1); // 添加一天
        }
        return result;
    }

    /**
     * For example, 2024-02 gives 29 strings, from 2024-02-01 to 2024-02-29.
     */
    public static ArrayList<String> getMonthDayStrings(String yearMonth) {
        ArrayList<String> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(yearMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < maxDaysInMonth; i++) {
            result.add(formatCalendar(calendar));
            calendar.add(Calendar.DATE, 1); // 添加一天
        }
        return result;
    }

    public static int getTodayIndex() {
        return todayIndex;
    }

    /**
     * 返回 +- days 天的日期
     *
     * @param date yyyy-MM-dd
     */
    public static String addDays(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Carries across month and year ends: addDays("2023-12-31", 1) gives 2024-01-01, and
        // addDays("2024-03-01", -1) gives 2024-02-29. A date that fails to parse is offset from
        // now.
        calendar.add(Calendar.DATE, days);
        Date updatedDate = calendar.getTime();
        return dateFormat.format(updatedDate);
    }

    /**
     * 返回 +- months 月的月份
     *
     * @param month 2023-10
     */
    public static String addMonths(String month, int months) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The lenient calendar rolls a MONTH value outside 0 to 11 into other years: 2023-11 plus
        // 3 sets MONTH to 13 and becomes 2024-02. The day stays 1, so no month-end clamping
        // occurs.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + months);
        Date date = calendar.getTime();
        // Returns yyyy-MM-dd, such as 2024-02-01, not yyyy-MM. Feeding it back in still works
        // because the yyyy-MM parse ignores the day.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        return sdf.format(date);
    }

    /**
     * Returns Monday to Sunday of the week that holds day: 2023-10-04 and 2023-10-08 both give
     * 2023-10-02 through 2023-10-08.
     */
    public static ArrayList<String> getWeekDays(String day, long millis) throws ParseException {
        ArrayList<String> result = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 星期日归入上一周，从星期一开始取 7 天
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -1);
        }
        // set(DAY_OF_WEEK) stays inside the calendar's own week, whose first day depends on the
        // locale. Where weeks start on Sunday, a Sunday left in place would move forward to the
        // next Monday; stepping back to Saturday first keeps it in the week that it ends.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        for (int i = 0; i < 7; i++) {
            result.add(formatCalendar(calendar));
            calendar.add(Calendar.DATE, 1); // 添加一天
        }
        return result;
    }

    /**
     * A parse failure falls through to getChineseWeekdayName(0), which returns an empty string.
     */
    public static String getChineseWeekday(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
            return getChineseWeekdayName(calendar.get(Calendar.DAY_OF_WEEK));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return getChineseWeekdayName(0);
    }

    /**
     * EEEE prints the full weekday name in the default locale, e.g. Monday under an English one.
     */
    public static String getEnglishWeekday(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
        return dateFormat.format(date);
    }

    /**
     * Monday is 1 and Sunday is 7; an unparsable date gives 0 through toMondayIndex's default
     * case.
     */
    public static int getWeekIndex(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
            return toMondayIndex(calendar.get(Calendar.DAY_OF_WEEK));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return toMondayIndex(0);
    }

    /**
     * Both dates are formatted as yyyy-MM-dd and compared as text, so the time of day never
     * matters. An unparsable string returns false.
     */
    public static boolean isToday(String day) {
        Date date = null;
        try {
            date = dateFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date currentDate = new Date();
        if (date != null) {
            return threadDateFormat.get().format(currentDate).equals(threadDateFormat.get().format(date));
        }
        return false;
    }

    public static String formatCalendar(Calendar calendar) {
        return pad2(calendar.get(Calendar.YEAR)) + "-" + pad2(calendar.get(Calendar.MONTH) + 1) + "-" + pad2(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 7 gives 07 and 0 gives 00, while 12 and 2023 come back unchanged.
     */
    public static String pad2(int number) {
        return String.valueOf(number > 9 ? number : "0" + number);
    }

    /**
     * Takes Calendar DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday); any other value gives an empty
     * string.
     */
    public static String getChineseWeekdayName(int day) {
        String result = "";
        switch (day) {
            case Calendar.SATURDAY:
                result = "星期六";
                break;
            case Calendar.FRIDAY:
                result = "星期五";
                break;
            case Calendar.THURSDAY:
                result = "星期四";
                break;
            case Calendar.WEDNESDAY:
                result = "星期三";
                break;
            case Calendar.TUESDAY:
                result = "星期二";
                break;
            case Calendar.MONDAY:
                result = "星期一";
                break;
            case Calendar.SUNDAY:
                result = "星期日";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Converts Sunday-first DAY_OF_WEEK to a Monday-first 1 to 7, and unknown values to 0. For
     * valid days this equals the buildMonthEntities column formula (weekNum + 5) % 7 + 1; for
     * example, Sunday 1 gives 6 % 7 + 1 = 7.
     */
    public static int toMondayIndex(int day) {
        int result = 0;
        switch (day) {
            case Calendar.SATURDAY:
                // 星期六
                result = 6;
                break;
            case Calendar.FRIDAY:
                result = 5;
                break;
            case Calendar.THURSDAY:
                result = 4;
                break;
            case Calendar.WEDNESDAY:
                result = 3;
                break;
            case Calendar.TUESDAY:
                result = 2;
                break;
            case Calendar.MONDAY:
                result = 1;
                break;
            case Calendar.SUNDAY:
                // 星期日
                result = 7;
                break;
            default:
                break;
        }
        return result;
    }
}
