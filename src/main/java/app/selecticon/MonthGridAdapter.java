/*
 * Builds one month's grid once, in the constructor. Calendar gives the day count, and the marks
 * give the set of day numbers with a successful mark whose date starts with that month's yyyy-MM-
 * prefix. getView then only checks each cell's day against that set and paints a rounded
 * rectangle. Marks are not read again later, so a changed list needs a new adapter.
 */
package app.selecticon;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.binding.ItemMonthDataLiteBinding;
import app.util.AppSettings;
import app.util.ViewUtils;

/**
 * One small grid of the yearly page: a cell for each day of the month, filled in the theme colour
 * where the list holds a successful mark on that day, grey otherwise.
 */
public class MonthGridAdapter extends BaseAdapter {

    private final Context context;
    private final int dayCount;
    private final HashSet<Integer> markedDays = new HashSet<>();

    /**
     * @param year  four digits, as "2024"
     * @param month 1 to 12
     * @param marks the marks of that month (MarkActionCache.markListN); only successes fill a cell
     */
    public MonthGridAdapter(Context context, String year, int month, List<MarkActionDetail> marks) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so that only the year, the month and day 1 are
        // set. Calendar months are 0-based, hence month - 1.
        calendar.clear();
        calendar.set(Integer.parseInt(year.trim()), month - 1, 1);
        // A leap-year February gives 29 and April gives 30.
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The month is zero-padded, so month 3 gives the prefix yyyy-03-. The year is trimmed the
        // same way as for parsing.
        String prefix = String.format(Locale.US, "%s-%02d-", year.trim(), month);
        if (marks != null) {
            for (MarkActionDetail mark : marks) {
                // Skips failures, undated marks, marks of other months and dates too short to hold
                // a two-digit day.
                if (mark.isSuccess != 1 || mark.markedDate == null
                        || !mark.markedDate.startsWith(prefix)
                        || mark.markedDate.length() < prefix.length() + 2) {
                    continue;
                }
                try {
                    // The two characters after the prefix are the day, so a date ending in -07
                    // gives 7, matching getItem's 1-based numbers.
                    markedDays.add(Integer.parseInt(
                            mark.markedDate.substring(prefix.length(), prefix.length() + 2)));
                } catch (NumberFormatException e) {
                    // not a yyyy-MM-dd date: no cell to fill
                }
            }
        }
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    /** The day of the month of the cell, 1-based. */
    @Override
    public Integer getItem(int position) {
        // Position 0 is day 1, so contains(getItem(position)) lines up with the parsed day
        // numbers.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMonthDataLiteBinding binding;
        if (convertView == null) {
            binding = ItemMonthDataLiteBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemMonthDataLiteBinding) convertView.getTag();
        }

        boolean marked = markedDays.contains(getItem(position));
        // A new drawable per bind, so no two cells share one. The 2dp corner radius is converted
        // to pixels for this context.
        GradientDrawable cell = new GradientDrawable();
        cell.setShape(GradientDrawable.RECTANGLE);
        cell.setCornerRadius(ViewUtils.dpToPxWithContext(context, 2f));
        cell.setColor(context.getResources().getColor(marked
                ? AppSettings.Companion.getBgColorForTheme() : R.color.color_dddddd));
        binding.dateLiteView.setBackground(cell);
        return binding.getRoot();
    }
}
