/*
 * Backs the Habits tab's slide-and-drag list. refresh() pulls the habit list from
 * ActionRepository, and getView binds each row through an ItemHolder cached in the view's tag.
 * removeAt deletes a habit by finding it in the repository's list. Because refresh assigns the
 * repository's list itself, items and the stored list are normally one object, and removeAt checks
 * for that before touching items. Icons are parsed from each habit's actionIcon string in the form
 * type=value.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SetUpActionActivity;
import com.jalvonex.dailytodo.bean.ActionDetail;
import com.yydcdut.sdlv.SlideAndDragListView;

import java.util.ArrayList;

import app.storage.ActionRepository;
import app.util.ActionDrawables;
import app.util.AppSettings;
import app.util.IconResourcePool;

/**
 * The Habits tab's list: every habit in stored order, with its icon, name and slogan. After
 * refresh() items is the repository's own list, so moving entries in it (drag-to-reorder) also
 * reorders the habits in memory and positions stay those ActionRepository.deleteAt expects.
 */
public class ActionAdapter extends BaseAdapter {

    /**
     * Public and mutable: after refresh() whoever reorders it reorders the repository's list too.
     * Empty until refresh() first runs.
     */
    public ArrayList<ActionDetail> items = new ArrayList<>();
    private final LayoutInflater inflater;

    /**
     * @param listView the list showing these rows
     * @param activity the host activity; when null the list's context inflates the rows
     */
    public ActionAdapter(SlideAndDragListView listView, Activity activity) {
        // The activity's context carries its theme into the inflated rows, so it is preferred over
        // the list's context.
        Context context = activity != null ? activity : listView.getContext();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shows the habits as ActionRepository holds them (its order follows the saved sort).
     */
    public void refresh() {
        // Stores the returned list itself, so later changes to the repository's list show here
        // after the next notifyDataSetChanged.
        items = ActionRepository.Companion.getInstance().getActions();
        notifyDataSetChanged();
    }

    /**
     * Deletes the habit at position for good (its row, its check-ins, then an upload) through
     * ActionRepository.deleteAt, and removes it from the list.
     */
    public void removeAt(int position) {
        ActionRepository repository = ActionRepository.Companion.getInstance();
        ArrayList<ActionDetail> stored = repository.getActions();
        ActionDetail action = items.get(position);
        // Found by equality because a position in items need not match the stored order when items
        // is a separate list. The index is -1 when the habit is no longer stored.
        int storedIndex = stored.indexOf(action);
        // When items is the stored list, removing here first would shift it, and
        // deleteAt(storedIndex) would then hit the next habit. So only a separate list is trimmed
        // here.
        if (stored != items) {
            items.remove(position);
        }
        // A habit missing from the repository is only dropped from the view.
        if (storedIndex >= 0) {
            repository.deleteAt(storedIndex);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ActionDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // actionId is the row id, so row ids are unique only as far as actionIds are.
        return items.get(position).actionId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // Also inflates when a recycled view carries some other tag, so the cast below cannot
        // fail.
        if (convertView == null || !(convertView.getTag() instanceof ItemHolder)) {
            convertView = inflater.inflate(R.layout.add_action_item_view, parent, false);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        ActionDetail action = items.get(position);
        holder.nameText.setText(action.actionName);
        bindSlogan(holder, action);
        bindIcon(holder, action);
        return convertView;
    }

    // The slogan line shows only when the habit has one.
    private void bindSlogan(ItemHolder holder, ActionDetail action) {
        if (TextUtils.isEmpty(action.actionSlogan)) {
            holder.sloganArea.setVisibility(View.GONE);
        } else {
            holder.sloganText.setText(action.actionSlogan);
            holder.sloganArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same drawing as the Today tab: a text icon on the theme-coloured background, or the pool
     * image on its stored background (the theme-coloured one when that is not a known drawable).
     */
    private void bindIcon(ItemHolder holder, ActionDetail action) {
        // A null icon becomes an empty array and takes the malformed branch. For example, "3=A"
        // splits into ["3","A"], while "A" or "1=2=3" fail the length check.
        String[] iconAttrs = action.actionIcon == null ? new String[0] : action.actionIcon.split("=");
        if (iconAttrs.length != 2) {
            // Malformed icon: show none rather than a recycled row's icon.
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setVisibility(View.GONE);
            return;
        }
        // The first part is compared with the IconType ordinal, and a non-number there throws
        // NumberFormatException. Text icons show the second part as their label.
        if (Integer.parseInt(iconAttrs[0]) == SetUpActionActivity.IconType.TEXT.ordinal()) {
            holder.iconImage.setVisibility(View.GONE);
            holder.iconText.setText(iconAttrs[1]);
            holder.iconText.setVisibility(View.VISIBLE);
            holder.iconText.setBackgroundDrawable(ActionDrawables.createIconTextBackground());
        } else {
            holder.iconText.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconImage.setImageResource(
                    IconResourcePool.getResourceId(Integer.parseInt(action.getActionIconResource())));
            int bgResource = action.getActionBgResource();
            // A stored background is used as a resource id only when AppSettings' icon drawables
            // contain it. Any other value falls back to the theme-coloured text background.
            if (ActionDrawables.containsInt(AppSettings.Companion.getIconDrawables(), bgResource)) {
                holder.iconImage.setBackgroundResource(bgResource);
            } else {
                holder.iconImage.setBackgroundDrawable(ActionDrawables.createIconTextBackground());
            }
        }
    }

    private static class ItemHolder {
        final ImageView iconImage;
        final TextView iconText;
        final TextView nameText;
        final TextView sloganText;
        final View sloganArea;

        ItemHolder(View itemView) {
            iconImage = itemView.findViewById(R.id.logo_img_item);
            iconText = itemView.findViewById(R.id.logo_txt_item);
            nameText = itemView.findViewById(R.id.txt_item_message);
            sloganText = itemView.findViewById(R.id.txt_item_edit);
            // layout_item_edit holds the slogan line; were it to hold the name too, only the
            // slogan text itself is hidden.
            View area = itemView.findViewById(R.id.layout_item_edit);
            // isInside walks up from the name view. If the area contains the name, hiding the area
            // would hide the name too, so the slogan text view is hidden instead. A layout without
            // the area also falls back to the text view.
            sloganArea = area != null && !isInside(nameText, area) ? area : sloganText;
        }

        private static boolean isInside(View view, View group) {
            // Climbs parent links until the parent is null or not a View (the view root), which
            // ends the loop.
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                if (v == group) {
                    return true;
                }
            }
            return false;
        }
    }
}
