/*
 * Binds the item_month_data_lite layout, a FrameLayout root holding one required date_lite_view
 * child. inflate passes the new tree to bind, which casts the root first and keeps it as both root
 * and container, then looks up date_lite_view. If that child is absent, the resource name of
 * date_lite_view goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMonthDataLiteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View dateLiteView;

  public ItemMonthDataLiteBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull View dateLiteView) {
    this.root = root;
    this.container = container;
    this.dateLiteView = dateLiteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMonthDataLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthDataLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_data_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthDataLiteBinding bind(@NonNull View rootView) {
    // Unlike the lookup below, this cast runs first. A root that is not a FrameLayout fails with
    // ClassCastException before date_lite_view is searched for.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.date_lite_view;
      View dateLiteView = ViewBindings.findChildViewById(rootView, id);
      if (dateLiteView == null) {
        break missingId;
      }

      return new ItemMonthDataLiteBinding((FrameLayout) rootView, container, dateLiteView);
    }
    // There is only one lookup, so a break here always means date_lite_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
