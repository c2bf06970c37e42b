/*
 * Binds the mark_action_item_view_appwidget layout, a RelativeLayout root holding eighteen child
 * views in six groups of three, with ids area_N, img_icon_N, img_icon_bg_N, states_N, txt_icon_N
 * and txt_title_N for N from 1 to 3. inflate inflates that layout and passes it to bind, which
 * looks up all eighteen children and constructs the binding only after every one is found. root
 * and rootAlias in the result are the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarkActionItemViewAppwidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * area1 to area3 are RelativeLayouts found by the ids area_1 to area_3; like the other numbered
   * fields, each number maps to one id.
   */
  @NonNull
  public final RelativeLayout area1;

  @NonNull
  public final RelativeLayout area2;

  @NonNull
  public final RelativeLayout area3;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIconBg1;

  @NonNull
  public final ImageView imgIconBg2;

  @NonNull
  public final ImageView imgIconBg3;

  /**
   * The same view as root; bind passes the one cast rootView for both.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final ImageView states1;

  @NonNull
  public final ImageView states2;

  @NonNull
  public final ImageView states3;

  @NonNull
  public final TextView txtIcon1;

  @NonNull
  public final TextView txtIcon2;

  @NonNull
  public final TextView txtIcon3;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  /**
   * Assigns each argument to its field without checks; the parameter list has twenty views in the
   * order bind passes them, so a change to one must match the other.
   */
  public MarkActionItemViewAppwidgetBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout area1, @NonNull RelativeLayout area2, @NonNull RelativeLayout area3,
      @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3,
      @NonNull ImageView imgIconBg1, @NonNull ImageView imgIconBg2, @NonNull ImageView imgIconBg3,
      @NonNull RelativeLayout rootAlias, @NonNull ImageView states1, @NonNull ImageView states2,
      @NonNull ImageView states3, @NonNull TextView txtIcon1, @NonNull TextView txtIcon2,
      @NonNull TextView txtIcon3, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle3) {
    this.root = root;
    this.area1 = area1;
    this.area2 = area2;
    this.area3 = area3;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIconBg1 = imgIconBg1;
    this.imgIconBg2 = imgIconBg2;
    this.imgIconBg3 = imgIconBg3;
    this.rootAlias = rootAlias;
    this.states1 = states1;
    this.states2 = states2;
    this.states3 = states3;
    this.txtIcon1 = txtIcon1;
    this.txtIcon2 = txtIcon2;
    this.txtIcon3 = txtIcon3;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarkActionItemViewAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkActionItemViewAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the attach happens
    // below, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.mark_action_item_view_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkActionItemViewAppwidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run by kind, all areas, then icons, backgrounds, states, icon texts and titles, and
    // each one reassigns id first, so a break out of this block leaves id on the first view in
    // that order that is missing.
    missingId: {
      id = com.jalvonex.dailytodo.R.id.area_1;
      // The found view is assigned to the declared type, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      RelativeLayout area1 = ViewBindings.findChildViewById(rootView, id);
      if (area1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.area_2;
      RelativeLayout area2 = ViewBindings.findChildViewById(rootView, id);
      if (area2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.area_3;
      RelativeLayout area3 = ViewBindings.findChildViewById(rootView, id);
      if (area3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_bg_1;
      ImageView imgIconBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBg1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_bg_2;
      ImageView imgIconBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBg2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.img_icon_bg_3;
      ImageView imgIconBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBg3 == null) {
        break missingId;
      }

      // Cast between img_icon_bg_3 and states_1: a root that is not a RelativeLayout throws
      // ClassCastException here, before any states_, txt_icon_ or txt_title_ id is checked.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.states_1;
      ImageView states1 = ViewBindings.findChildViewById(rootView, id);
      if (states1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.states_2;
      ImageView states2 = ViewBindings.findChildViewById(rootView, id);
      if (states2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.states_3;
      ImageView states3 = ViewBindings.findChildViewById(rootView, id);
      if (states3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_icon_1;
      TextView txtIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_icon_2;
      TextView txtIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_icon_3;
      TextView txtIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.txt_title_3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; rootView is passed twice, as root and as
      // rootAlias.
      return new MarkActionItemViewAppwidgetBinding((RelativeLayout) rootView, area1, area2, area3,
          imgIcon1, imgIcon2, imgIcon3, imgIconBg1, imgIconBg2, imgIconBg3, rootAlias, states1,
          states2, states3, txtIcon1, txtIcon2, txtIcon3, txtTitle1, txtTitle2, txtTitle3);
    }
    // Example: if states_2 and txt_title_1 are both missing, ten lookups pass, the eleventh
    // breaks, and the message ends in "id/states_2"; txt_title_1 is never checked.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
