package app.marked;

import android.app.Activity;
import android.widget.TextView;

import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;

import java.text.ParseException;

public class WeekMarkedListAdapter extends TodayMarkedListAdapter {

    public static final String WEEK_TAG = "WeekMarkedListAdapter";

    @Override
    public boolean isNeededToday(ActionDetail action) {
        return true;
    }

    @Override
    public boolean matchesFrequency(ActionDetail action) {
        return action.getActionFrequency() == SetUpActionActivity.RepeatPeriod.WEEK.ordinal();
    }

    @Override
    public boolean isNotFinished() {
        return false;
    }

    public WeekMarkedListAdapter(Activity activity, long currentTime, TextView countView) throws ParseException {
        super(activity, currentTime, countView);
    }
}
