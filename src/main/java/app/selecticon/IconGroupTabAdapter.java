/*
 * Shows one tab per label in GROUP_LABELS and keeps the selected index. Binding colours the
 * selected tab's label and underline with the theme colour and hides the other tabs' underlines. A
 * tap stores the new index, rebinds every tab and tells SelectIconActivity which group to show.
 * Position, group index and label index are the same number, so GROUP_LABELS must stay aligned
 * with the groups the activity pages through.
 */
package app.selecticon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SelectIconActivity;

import app.binding.ThemesItemBinding;
import app.util.AppSettings;

/**
 * The tabs of the 16 icon groups of ActionIconAdapter.iconGroups, in the same order. A tap
 * selects the tab and shows that group through SelectIconActivity.updatePageState. The
 * constructor only keeps the activity: it runs before the activity's onCreate.
 */
public class IconGroupTabAdapter extends RecyclerView.Adapter<IconGroupTabAdapter.GroupHolder> {

    /** Tab label of icon group i. */
    private static final int[] GROUP_LABELS = {
            R.string.themes_image_base,
            R.string.themes_image_sport,
            R.string.themes_image_summer,
            R.string.themes_image_farmer,
            R.string.themes_image_fitness,
            R.string.themes_image_food,
            R.string.themes_image_clean,
            R.string.themes_image_dogs,
            R.string.themes_image_vip_summer,
            R.string.themes_image_vip_transport,
            R.string.themes_image_vip_quick_food,
            R.string.themes_image_vip_beauty,
            R.string.themes_image_vip_sport,
            R.string.themes_image_vip_feelings,
            R.string.themes_image_vip_world,
            R.string.themes_image_vip_outdoor,
    };

    private final SelectIconActivity activity;
    /**
     * Group 0 starts selected; this adapter tells the activity of a group only on a tap.
     */
    private int selectedGroup = 0;

    public IconGroupTabAdapter(SelectIconActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder(ThemesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        // Captured as final for the click listener, so each listener carries the position it was
        // bound at.
        final int group = position;
        holder.binding.themesHintText.setText(GROUP_LABELS[group]);
        if (group == selectedGroup) {
            // The theme colour is read on each bind, so a theme change shows after the next
            // rebind.
            int themeColor = activity.getResources().getColor(AppSettings.Companion.getBgColorForTheme());
            holder.binding.themesHintText.setTextColor(themeColor);
            holder.binding.themesHintView.setBackgroundColor(themeColor);
            holder.binding.themesHintView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.themesHintText.setTextColor(activity.getResources().getColor(R.color.color_444444));
            // INVISIBLE rather than GONE keeps the underline's space, so tabs keep their size when
            // the selection moves.
            holder.binding.themesHintView.setVisibility(View.INVISIBLE);
        }
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedGroup = group;
                // A full rebind redraws both the old and the new tab, and the activity is told
                // after the tabs are marked.
                notifyDataSetChanged();
                activity.updatePageState(group);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The tab count comes from the labels: 16 entries.
        return GROUP_LABELS.length;
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        final ThemesItemBinding binding;

        GroupHolder(ThemesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
