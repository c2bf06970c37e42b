package app.selecticon;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SelectIconActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.ColorItemBinding;
import app.util.AppSettings;
import app.util.ViewUtils;

/**
 * Round colour swatches, one for each key of AppSettings.getBgColorMap() (0-27), in key order.
 * The current theme starts selected. A tap selects the swatch and tells the listener; in
 * SelectIconActivity it also picks the matching round icon background.
 */
public class ThemeColorAdapter extends RecyclerView.Adapter<ThemeColorAdapter.ColorHolder> {

    /** Told the colour key of each tapped swatch. */
    public interface OnThemeSelectedListener {
        void onThemeSelected(int index);
    }

    private final Activity activity;
    private final ArrayList<Integer> colorKeys;
    private int selectedPosition;
    private OnThemeSelectedListener onThemeSelectedListener;

    public ThemeColorAdapter(Activity activity) {
        this.activity = activity;
        colorKeys = new ArrayList<>(AppSettings.Companion.getBgColorMap().keySet());
        Collections.sort(colorKeys);
        selectedPosition = AppSettings.Companion.getThemeColor();
    }

    public void setOnThemeSelectedListener(OnThemeSelectedListener listener) {
        onThemeSelectedListener = listener;
    }

    /** The colour key (theme index) selected last, the current theme until a tap. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorHolder(ColorItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        final int key = colorKeys.get(position);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(activity.getResources().getColor(AppSettings.Companion.getBgColorMap().get(key)));
        if (key == selectedPosition) {
            // the selected swatch gets a white ring
            swatch.setStroke(ViewUtils.dpToPxWithContext(activity, 3f),
                    activity.getResources().getColor(R.color.white));
        }
        holder.binding.imgIcon.setBackground(swatch);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = key;
                notifyDataSetChanged();
                if (onThemeSelectedListener != null) {
                    onThemeSelectedListener.onThemeSelected(key);
                }
                if (activity instanceof SelectIconActivity) {
                    ((SelectIconActivity) activity).selectColor(
                            AppSettings.Companion.getRoundDrawableMap().get(key));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colorKeys.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        final ColorItemBinding binding;

        ColorHolder(ColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
