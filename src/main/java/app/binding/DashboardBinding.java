/*
 * Wraps the fragment_dashboard layout: inflate builds the view tree and bind resolves the four
 * required children by id into typed fields. bind throws with the resource name of the first child
 * that is missing. The root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;
import com.yydcdut.sdlv.SlideAndDragListView;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView blankHint;

  /**
   * Field names differ from their ids here: this is btn_right_add, and titleText is text_title, so
   * search by id when changing the layout.
   */
  @NonNull
  public final ImageView rightAddButton;

  @NonNull
  public final SlideAndDragListView menuListView;

  @NonNull
  public final TextView titleText;

  public DashboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView blankHint,
      @NonNull ImageView rightAddButton, @NonNull SlideAndDragListView menuListView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blankHint = blankHint;
    this.rightAddButton = rightAddButton;
    this.menuListView = menuListView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root, not parent; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order blank_hint, btn_right_add, menu_list_view, text_title. The first
    // null breaks out with id naming that view, and later ones are not tried.
    missingId: {
      id = R.id.blank_hint;
      TextView blankHint = ViewBindings.findChildViewById(rootView, id);
      if (blankHint == null) {
        break missingId;
      }

      id = R.id.btn_right_add;
      ImageView rightAddButton = ViewBindings.findChildViewById(rootView, id);
      if (rightAddButton == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      SlideAndDragListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a non-RelativeLayout root causes a ClassCastException.
      return new DashboardBinding((RelativeLayout) rootView, blankHint, rightAddButton,
          menuListView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
