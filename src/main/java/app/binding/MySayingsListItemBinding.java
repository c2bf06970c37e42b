/*
 * Binds the my_sayings_list_item layout, a RelativeLayout root with a text and a time child, into
 * typed references. The inflate methods inflate the layout and forward the root to bind. bind
 * casts the root first, then looks up the two texts in order, and throws with the resource name of
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MySayingsListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by a cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView mySayingText;

  @NonNull
  public final TextView mySayingTime;

  public MySayingsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView mySayingText,
      @NonNull TextView mySayingTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.mySayingText = mySayingText;
    this.mySayingTime = mySayingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySayingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySayingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below when asked, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_sayings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySayingsListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if both texts exist.
    RelativeLayout layout = (RelativeLayout) rootView;

    // Set before each lookup, so the failure path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.my_saying_text;
      TextView mySayingText = ViewBindings.findChildViewById(rootView, id);
      if (mySayingText == null) {
        break missingId;
      }

      id = R.id.my_saying_time;
      TextView mySayingTime = ViewBindings.findChildViewById(rootView, id);
      if (mySayingTime == null) {
        break missingId;
      }

      return new MySayingsListItemBinding((RelativeLayout) rootView, layout, mySayingText,
          mySayingTime);
    }
    // Reached only by a break; if my_saying_text is missing, the message ends in id/my_saying_text
    // and my_saying_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
