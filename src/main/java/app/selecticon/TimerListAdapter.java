package app.selecticon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.TimerEntity;
import com.jalvonex.dailytodo.ui.timecount.TimerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.storage.TimerStore;
import app.time.TimeFormatter;
import app.util.DateUtils;

/**
 * The saved focus sessions of the timer tab, newest first: when each one ran, in which mode, and
 * how long it counted. Rows are item_sub_timer_view (time_start, cost_time).
 */
public class TimerListAdapter extends BaseAdapter {

    /** A copy of the stored sessions, newest first; rebuilt by reloadData. */
    public List<TimerEntity> items = new ArrayList<>();

    /** The tab showing the list; its context inflates the rows. */
    private final TimerFragment fragment;

    public TimerListAdapter(TimerFragment fragment) {
        this.fragment = fragment;
        reloadData();
    }

    /** Reads the sessions again from TimerStore. */
    public void reloadData() {
        ArrayList<TimerEntity> sessions = new ArrayList<>(TimerStore.Companion.getInstance().getTimers());
        Collections.sort(sessions, new Comparator<TimerEntity>() {
            @Override
            public int compare(TimerEntity a, TimerEntity b) {
                return Long.compare(b.startTimeMillion, a.startTimeMillion);
            }
        });
        items = sessions;
    }

    /** Redraws the rows from items. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TimerEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).timerId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = fragment.requireContext();
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_sub_timer_view, parent, false);
        }
        TimerEntity session = getItem(position);
        String mode = context.getString(session.isStopWatchMode()
                ? R.string.title_stop_watch : R.string.title_count_down);
        ((TextView) row.findViewById(R.id.time_start)).setText(
                DateUtils.formatMinute(session.startTimeMillion) + "  " + mode);
        ((TextView) row.findViewById(R.id.cost_time)).setText(
                TimeFormatter.formatDuration(session.costTimeMillion));
        return row;
    }
}
