/*
 * Wraps the views of the confirm_check_dialog layout in one object, so callers reach each view as
 * a typed final field instead of looking it up by id. Either inflate overload builds the tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * six children in a fixed order. It either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvonex.dailytodo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmCheckDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never be the view named in the missing-view error.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public ConfirmCheckDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout deleteAllData,
      @NonNull RelativeLayout container, @NonNull LinearLayout loginOut,
      @NonNull TextView message, @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.container = container;
    this.loginOut = loginOut;
    this.message = message;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.confirm_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ConfirmCheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after leaving the block.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_all_data;
      LinearLayout deleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      // This cast runs after two lookups. A root of another layout class therefore fails with
      // ClassCastException only once content and delete_all_data have both been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.share_area_1;
      LinearLayout shareArea1 = ViewBindings.findChildViewById(rootView, id);
      if (shareArea1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmCheckDialogBinding((RelativeLayout) rootView, content, deleteAllData,
          container, loginOut, message, shareArea1, title);
    }
    // id still holds the entry that failed. Example: content and delete_all_data are found but
    // login_out is absent, so the message ends in id/login_out, the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
