/*
 * Holds typed references to the views of the all_note_appwidget_layout resource, a RelativeLayout
 * root with a ListView and two TextViews. Both inflate overloads inflate that layout and finish in
 * bind, which can also wrap a tree built elsewhere. bind finds every child before constructing, so
 * a returned instance has all its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllNoteAppwidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ListView cardListView;

  @NonNull
  public final TextView dailyAreaTitle;

  @NonNull
  public final TextView dailyAreaTitleDivider2;

  /**
   * Same object as root; bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public AllNoteAppwidgetBinding(@NonNull RelativeLayout root, @NonNull ListView cardListView,
      @NonNull TextView dailyAreaTitle, @NonNull TextView dailyAreaTitleDivider2,
      @NonNull RelativeLayout rootAlias) {
    this.root = root;
    this.cardListView = cardListView;
    this.dailyAreaTitle = dailyAreaTitle;
    this.dailyAreaTitleDivider2 = dailyAreaTitleDivider2;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllNoteAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNoteAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params; the view is added below instead,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.all_note_appwidget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllNoteAppwidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; only the return inside the block skips the throw below.
    missingId: {
      id = com.jalvonex.dailytodo.R.id.card_list_view;
      ListView cardListView = ViewBindings.findChildViewById(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.daily_area_title;
      TextView dailyAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitle == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.daily_area_title_divider_2;
      TextView dailyAreaTitleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitleDivider2 == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or this cast throws ClassCastException before any
      // binding is built.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new AllNoteAppwidgetBinding((RelativeLayout) rootView, cardListView, dailyAreaTitle,
          dailyAreaTitleDivider2, rootAlias);
    }
    // getResourceName gives the full name, so a layout lacking daily_area_title fails with a
    // message ending in "id/daily_area_title".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
