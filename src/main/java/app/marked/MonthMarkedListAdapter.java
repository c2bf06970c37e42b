/*
 * Narrows TodayMarkedListAdapter to monthly habits and widens its date range to the whole month of
 * currentDate. All other counting is inherited.
 */
package app.marked;

import android.app.Activity;
import android.widget.TextView;

import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;

import java.text.ParseException;

import app.util.DateUtils;

/**
 * The Today tab's monthly habits, counted over the shown day's month.
 */
public class MonthMarkedListAdapter extends TodayMarkedListAdapter {

    @Override
    public boolean isNeededToday(ActionDetail action) {
        // Returns true whatever the habit, so no monthly habit is filtered out by day.
        return true;
    }

    @Override
    public boolean matchesFrequency(ActionDetail action) {
        return action.getActionFrequency() == SetUpActionActivity.RepeatPeriod.MONTH.ordinal();
    }

    @Override
    public boolean isNotFinished() {
        return false;
    }

    @Override
    public String getPeriodLabel() {
        return "本月";
    }

    /**
     * The first seven characters of currentDate (yyyy-MM) choose the month. dateList must be
     * replaced before super.initDataList runs so the inherited count covers the month's days.
     */
    @Override
    public void initDataList() {
        // A habit's count runs over the days of the shown month, not of its week.
        dateList = DateUtils.getMonthDayStrings(currentDate.substring(0, 7));
        super.initDataList();
    }

    /**
     * Passes everything to the parent constructor, which is where a ParseException comes from.
     */
    public MonthMarkedListAdapter(Activity activity, long currentTime, TextView countView) throws ParseException {
        super(activity, currentTime, countView);
    }
}
