/*
 * Converts one Gregorian date to a Chinese lunar month and day. It counts days from the lunar new
 * year of 1900 and steps through a packed table with one entry per year. The constructor does all
 * the work: epochDay turns the date into a day offset, yearDays takes off whole lunar years, and
 * monthDays and leapDays take off whole months; set then stores the hit. toString reads that
 * stored state to give either the month name (on day 1) or the day name. A date outside the table
 * leaves inRange false, so the text is empty.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The Chinese lunar date of one Gregorian day, for the small text under each calendar cell. It is
 * computed from the lunar-year table below, which covers lunar years 1900 to 2100 (Gregorian
 * 1900-01-31 to 2101-01-28).
 */
public class LunarCalendar {

    /** Parses the cell dates handed to the calendar (DateUtils.getLunarDate). */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Lunar year of LUNAR_INFO[0]; every table lookup indexes it with year - FIRST_YEAR.
     */
    private static final int FIRST_YEAR = 1900;

    /**
     * One entry per lunar year from 1900. Bits 0-3: the leap month (0 = none). Bits 4-15: months
     * 1 to 12 from bit 15 down to bit 4, set for a 30-day month, clear for 29 days. Bit 16: the
     * leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520,
    };

    /**
     * Indexed by lunar month - 1.
     */
    private static final String[] MONTH_NAMES = {
            "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"
    };

    /**
     * Indexed by digit - 1, so index 9 gives ten.
     */
    private static final String[] DIGITS = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"
    };

    /** Days from 1970-01-01 to 1900-01-31, lunar 1900 正月初一. */
    private static final long BASE_EPOCH_DAY = epochDay(1900, 1, 31);

    private int lunarMonth;
    private int lunarDay;
    private boolean leapMonth;
    /**
     * Stays false until set runs, which is what makes the three fields above meaningful.
     */
    private boolean inRange;

    /**
     * Only the calendar's year, month and day count, so its time of day and time zone do not
     * change the result.
     */
    public LunarCalendar(Calendar calendar) {
        // Both dates go through the same UTC-midnight conversion, so the difference is a whole day
        // count. Calendar.MONTH is 0-based, hence the + 1.
        long offset = epochDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)) - BASE_EPOCH_DAY;
        // Dates before 1900-01-31 leave inRange false.
        if (offset < 0) {
            return;
        }
        int year = FIRST_YEAR;
        // Whole lunar years are subtracted while the remainder still covers one. For example, an
        // offset of 400 with a first year of 384 days leaves 16 and moves on to 1901.
        while (year < FIRST_YEAR + LUNAR_INFO.length && offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        // The loop ran off the table's end, so the date lies past the last lunar year and inRange
        // stays false.
        if (year >= FIRST_YEAR + LUNAR_INFO.length) {
            return;
        }
        // This is 0 when the year has no leap month, and 0 never equals a month from 1 to 12, so
        // the leap branch below is then skipped.
        int leap = leapMonth(year);
        for (int month = 1; month <= 12; month++) {
            int days = monthDays(year, month);
            // offset is now 0-based within the month, hence the + 1 for the day; for example,
            // offset 16 into a 30-day 正月 gives day 17.
            if (offset < days) {
                set(month, false, (int) offset + 1);
                return;
            }
            offset -= days;
            // The leap month follows the ordinary month of the same number.
            if (month == leap) {
                days = leapDays(year);
                if (offset < days) {
                    set(month, true, (int) offset + 1);
                    return;
                }
                offset -= days;
            }
        }
    }

    /**
     * Only the constructor calls this, at most once, because it returns right after.
     */
    private void set(int month, boolean leap, int day) {
        lunarMonth = month;
        leapMonth = leap;
        lunarDay = day;
        inRange = true;
    }

    /** The month name, as 正月, 闰四月, 冬月 or 腊月. */
    private String getMonthName() {
        if (!inRange) {
            return "";
        }
        // For example, month 4 with leapMonth true gives 闰四月.
        return (leapMonth ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
    }

    /** The day name, 初一 to 三十. */
    private static String dayName(int day) {
        // Trace: 5 gives 初五, 10 gives 初十, 15 gives 十五 and 23 gives 廿三. day stays within 1 to 30
        // because monthDays and leapDays only give 29 or 30.
        if (day <= 10) {
            return "初" + DIGITS[day - 1];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 11];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 21];
        }
        return "三十";
    }

    /**
     * The cell text: the month name on the first day of a month, else the day name. Empty for a
     * date outside 1900-01-31 .. 2101-01-28.
     */
    @Override
    public String toString() {
        if (!inRange) {
            return "";
        }
        // Day 1 shows the month name instead, so the start of each month stands out in its cell.
        if (lunarDay == 1) {
            return getMonthName();
        }
        return dayName(lunarDay);
    }

    private static int leapMonth(int year) {
        // The low four bits of the year's entry.
        return LUNAR_INFO[year - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        // Bit 16 is read only when the year has a leap month.
        return (LUNAR_INFO[year - FIRST_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // The mask walks down from bit 15: month 1 tests 0x8000, and month 12 tests 0x10000 >> 12
        // = 0x10.
        return (LUNAR_INFO[year - FIRST_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        // The twelve ordinary months plus the leap month. For example, seven 30-day and five
        // 29-day months with no leap month give 355 days, and a 29-day leap month on top gives
        // 384.
        int days = 0;
        for (int month = 1; month <= 12; month++) {
            days += monthDays(year, month);
        }
        return days + leapDays(year);
    }

    private static long epochDay(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear zeroes every time field, so the instant is midnight UTC of that date.
        utc.clear();
        utc.set(year, month - 1, day);
        // floorDiv gives the right day count for negative millis too, as for dates before 1970
        // such as the 1900 base.
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }
}
