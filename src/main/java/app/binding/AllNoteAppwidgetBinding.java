package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import e.m0_2;
import e.o0_2;

import c3.c_2;
import c3.d_2;

/**
 * Binding for all_note_appwidget_layout. Every field is non-null once built, because bind throws
 * rather than return a partial binding.
 */
public final class AllNoteAppwidgetBinding implements c_2 {
  @m0_2
  public final RelativeLayout root;

  @m0_2
  public final ListView cardListView;

  @m0_2
  public final TextView dailyAreaTitle;

  @m0_2
  public final TextView dailyAreaTitleDivider2;

  @m0_2
  public final RelativeLayout rootAlias;

  public AllNoteAppwidgetBinding(@m0_2 RelativeLayout root, @m0_2 ListView cardListView,
      @m0_2 TextView dailyAreaTitle, @m0_2 TextView dailyAreaTitleDivider2,
      @m0_2 RelativeLayout rootAlias) {
    this.root = root;
    this.cardListView = cardListView;
    this.dailyAreaTitle = dailyAreaTitle;
    this.dailyAreaTitleDivider2 = dailyAreaTitleDivider2;
    this.rootAlias = rootAlias;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return root;
  }

  @m0_2
  public static AllNoteAppwidgetBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AllNoteAppwidgetBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterward, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.all_note_appwidget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AllNoteAppwidgetBinding bind(@m0_2 View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = com.jalvonex.dailytodo.R.id.card_list_view;
      ListView cardListView = (ListView) d_2.a(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.daily_area_title;
      TextView dailyAreaTitle = (TextView) d_2.a(rootView, id);
      if (dailyAreaTitle == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.daily_area_title_divider_2;
      TextView dailyAreaTitleDivider2 = (TextView) d_2.a(rootView, id);
      if (dailyAreaTitleDivider2 == null) {
        break missingId;
      }

      // rootAlias is the root view itself under a second name. It needs no lookup, so it can never
      // be the missing view.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new AllNoteAppwidgetBinding((RelativeLayout) rootView, cardListView, dailyAreaTitle,
          dailyAreaTitleDivider2, rootAlias);
    }
    // id still holds the last lookup attempted, which is the one that came back null.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
