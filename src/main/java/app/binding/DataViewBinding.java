/*
 * Binds the view_data layout, a LinearLayout root with four required descendants, to typed fields.
 * Both inflate overloads build the view tree and hand its root to bind, which builds the binding
 * only if every child is found and otherwise throws with the missing id's resource name. The
 * finished object holds only view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class DataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView frontWeek;

  @NonNull
  public final GridView list;

  @NonNull
  public final TextView nextWeek;

  @NonNull
  public final TextView nowDay;

  public DataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView frontWeek,
      @NonNull GridView list, @NonNull TextView nextWeek, @NonNull TextView nowDay) {
    this.rootView = rootView;
    this.frontWeek = frontWeek;
    this.list = list;
    this.nextWeek = nextWeek;
    this.nowDay = nowDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately with addView, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.front_week;
      TextView frontWeek = ViewBindings.findChildViewById(rootView, id);
      if (frontWeek == null) {
        break missingId;
      }

      id = R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next_week;
      TextView nextWeek = ViewBindings.findChildViewById(rootView, id);
      if (nextWeek == null) {
        break missingId;
      }

      id = R.id.now_day;
      TextView nowDay = ViewBindings.findChildViewById(rootView, id);
      if (nowDay == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new DataViewBinding((LinearLayout) rootView, frontWeek, list, nextWeek, nowDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
