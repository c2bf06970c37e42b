/*
 * Binds the item_month_data layout, a SquareLayout root with bg, data and luna children, to final
 * fields. inflate builds the tree and delegates to bind, which looks the children up in the order
 * bg, data, luna and stops at the first absent one. That id is then named in a
 * NullPointerException; otherwise the root is cast to SquareLayout and wrapped with the three
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.SquareLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMonthDataBinding implements ViewBinding {
  @NonNull
  public final SquareLayout root;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView luna;

  public ItemMonthDataBinding(@NonNull SquareLayout root, @NonNull View bg,
      @NonNull TextView data, @NonNull TextView luna) {
    this.root = root;
    this.bg = bg;
    this.data = data;
    this.luna = luna;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMonthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the same bind path runs for both choices.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_month_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.luna;
      TextView luna = ViewBindings.findChildViewById(rootView, id);
      if (luna == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id message.
      return new ItemMonthDataBinding((SquareLayout) rootView, bg, data, luna);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
