/*
 * Colours a month calendar's day cells from one habit's marks. setMonth scans all stored marks for
 * that habit and month, filling a success date set, a failure date set and a failure count.
 * setMonthEntities supplies the cells. Both call markEntities, which copies success into each
 * entity's hasThisDayDone, and then refresh the grid, so the two may be called in either order.
 * getView draws success first, then failure, then a plain cell, and bolds today.
 */
package app.selecticon;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.jalvonex.dailytodo.bean.DateEntity;
import com.jalvonex.dailytodo.bean.MarkActionDetail;

import java.util.ArrayList;
import java.util.HashSet;

import app.binding.ItemMonthDataBinding;
import app.storage.MarkedTimeStore;
import app.util.ActionDrawables;
import app.util.AppSettings;

/**
 * The day cells of the month calendar (DatePopupWindow's grid). Cells come from
 * DateUtils.buildMonthEntities, whose leading blanks have a null date. A day with a successful
 * mark of the action gets the theme-coloured success background, a day with a failed mark the
 * grey one.
 */
public class DateAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Never null: setMonthEntities replaces a null argument with an empty list.
     */
    private ArrayList<DateEntity> monthEntities = new ArrayList<>();
    /** yyyy-MM of the month shown. */
    private String monthKey = "";
    /**
     * Sets, so several marks on one day count as one day for getDetailDays.
     */
    private final HashSet<String> successDates = new HashSet<>();
    private final HashSet<String> failedDates = new HashSet<>();
    /**
     * Counts failing marks, not days: two failed marks on one date give 2, while failedDates holds
     * that date once.
     */
    private int failCount;

    public DateAdapter(Context context) {
        this.context = context;
    }

    /** The cells to show, blanks first. */
    public void setMonthEntities(ArrayList<DateEntity> entities) {
        // The entities are marked in place; a null list shows an empty grid.
        monthEntities = entities == null ? new ArrayList<DateEntity>() : entities;
        markEntities();
        notifyDataSetChanged();
    }

    /**
     * Collects the action's marks of the month of {@code month} ("yyyy-MM-dd" or "yyyy-MM"). A
     * null action shows the month without marks.
     */
    public void setMonth(String month, ActionDetail action) {
        // Input shorter than seven characters is used as is, and yyyy-MM-dd is cut to yyyy-MM. A
        // null month throws.
        monthKey = month.length() >= 7 ? month.substring(0, 7) : month;
        // Cleared on every call, so a null action or a month without marks keeps nothing from the
        // previous month.
        successDates.clear();
        failedDates.clear();
        failCount = 0;
        if (action != null) {
            for (MarkActionDetail mark : MarkedTimeStore.Companion.getInstance().getMarkedList()) {
                // startsWith on the yyyy-MM key matches the days of that month only.
                if (mark.actionId != action.actionId || mark.markedDate == null
                        || !mark.markedDate.startsWith(monthKey)) {
                    continue;
                }
                // As on the statistics pages, every mark that is not a success counts as failed.
                if (mark.isSuccess == 1) {
                    successDates.add(mark.markedDate);
                } else {
                    failedDates.add(mark.markedDate);
                    failCount++;
                }
            }
        }
        markEntities();
        notifyDataSetChanged();
    }

    /** Days of the month with a successful mark. */
    public int getDetailDays() {
        return successDates.size();
    }

    /** Failed marks of the month. */
    public int getFailCount() {
        return failCount;
    }

    private void markEntities() {
        for (DateEntity entity : monthEntities) {
            // Blanks with a null date are always set false. The flag is rewritten on each call, so
            // a stale success is cleared.
            entity.hasThisDayDone = entity.date != null && successDates.contains(entity.date);
        }
    }

    @Override
    public int getCount() {
        return monthEntities.size();
    }

    @Override
    public DateEntity getItem(int position) {
        return monthEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMonthDataBinding binding;
        // The binding is kept in the root view's tag for reuse.
        if (convertView == null) {
            binding = ItemMonthDataBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemMonthDataBinding) convertView.getTag();
        }

        DateEntity entity = getItem(position);
        // Reset to normal first, since a recycled cell may have been today's bold cell.
        binding.data.setTypeface(Typeface.DEFAULT);
        if (entity.date == null) {
            // leading blank before the 1st
            binding.data.setText("");
            binding.luna.setText("");
            // Clears any background a recycled cell kept.
            binding.bg.setBackground(null);
            return binding.getRoot();
        }

        binding.data.setText(entity.day);
        binding.luna.setText(entity.luna == null ? "" : entity.luna);

        int textColor;
        // Success wins over failure when a date has both kinds of marks.
        if (entity.hasThisDayDone) {
            binding.bg.setBackground(ActionDrawables.createTintedDrawable(R.drawable.marked_success_bg));
            textColor = context.getResources().getColor(R.color.white);
        } else if (failedDates.contains(entity.date)) {
            binding.bg.setBackgroundResource(R.drawable.marked_failed_bg);
            textColor = context.getResources().getColor(R.color.color_444444);
        } else {
            binding.bg.setBackground(null);
            // An unmarked today takes the theme colour, and other days take the grey.
            textColor = context.getResources().getColor(entity.isToday
                    ? AppSettings.Companion.getBgColorForTheme() : R.color.color_444444);
        }
        if (entity.isToday) {
            binding.data.setTypeface(Typeface.DEFAULT_BOLD);
        }
        binding.data.setTextColor(textColor);
        binding.luna.setTextColor(textColor);
        return binding.getRoot();
    }
}
