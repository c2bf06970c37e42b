/*
 * Binds the mark_action_item_view layout into typed references, including a ShineButton from the
 * shinebuttonlib library alongside plain images and texts. The inflate methods inflate the layout
 * and forward the root to bind. bind looks up six children in a fixed order, each checked before
 * the next, and builds the object once all are found. If one is absent, it throws a
 * NullPointerException carrying the resource name of that first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.sackcentury.shinebuttonlib.ShineButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkActionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Set from a cast of the root, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ShineButton shineButton;

  @NonNull
  public final ImageView states;

  @NonNull
  public final TextView statesTips;

  @NonNull
  public final TextView sumCount;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtTitle;

  public MarkActionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layout, @NonNull ShineButton shineButton, @NonNull ImageView states,
      @NonNull TextView statesTips, @NonNull TextView sumCount, @NonNull TextView txtIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layout = layout;
    this.shineButton = shineButton;
    this.states = states;
    this.statesTips = statesTips;
    this.sumCount = sumCount;
    this.txtIcon = txtIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mark_action_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkActionItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, which lets the code after the block name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Cast from the root, not looked up, and it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.shine_button;
      // The generic lookup is cast to ShineButton on assignment, so a different view class under
      // shine_button throws ClassCastException rather than being reported as missing.
      ShineButton shineButton = ViewBindings.findChildViewById(rootView, id);
      if (shineButton == null) {
        break missingId;
      }

      id = R.id.states;
      ImageView states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.states_tips;
      TextView statesTips = ViewBindings.findChildViewById(rootView, id);
      if (statesTips == null) {
        break missingId;
      }

      id = R.id.sum_count;
      TextView sumCount = ViewBindings.findChildViewById(rootView, id);
      if (sumCount == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each argument is non-null.
      return new MarkActionItemBinding((RelativeLayout) rootView, imgIcon, layout, shineButton,
          states, statesTips, sumCount, txtIcon, txtTitle);
    }
    // Reached only by a break; a layout lacking states_tips, for example, yields a message ending
    // in id/states_tips, and sum_count, txt_icon and txt_title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
