/*
 * Caches the views of the dialog_notification_permission layout for direct field access. The
 * inflate overloads create the tree and delegate to bind. bind walks the required ids in a fixed
 * order, stores the root as a RelativeLayout and returns a filled binding. It throws
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvonex.dailytodo.R;

public final class NotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout goLogin;

  /**
   * The same object as rootView; bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Resolved from R.id.message, while title comes from R.id.title; both must exist as children of
   * the root.
   */
  @NonNull
  public final TextView message;

  /**
   * Bound to the view with id not_login; the field name and the id differ.
   */
  @NonNull
  public final LinearLayout notLoginArea;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final TextView title;

  /**
   * Stores the given references without checking them; bind is the path that guarantees every
   * argument is non-null.
   */
  public NotificationPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout goLogin,
      @NonNull RelativeLayout root, @NonNull TextView message,
      @NonNull LinearLayout notLoginArea, @NonNull LinearLayout shareArea,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.goLogin = goLogin;
    this.root = root;
    this.message = message;
    this.notLoginArea = notLoginArea;
    this.shareArea = shareArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout's root params are not resolved
   * against any parent and nothing is attached.
   */
  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and calling addView afterwards keeps the parent's layout params while
   * attaching exactly once. A null parent with attachToParent true throws NullPointerException in
   * addView.
   */
  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.dialog_notification_permission,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name the id that failed.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.go_login;
      LinearLayout goLogin = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.go_login);
      if (goLogin == null) {
        break missingId;
      }

      // This cast sets no id. A root of another type throws ClassCastException here, after content
      // and go_login were already found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      // With both not_login and title absent, the exception names not_login, since the check order
      // decides which id is reported.
      id = com.jalvonex.dailytodo.R.id.not_login;
      LinearLayout notLoginArea = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.not_login);
      if (notLoginArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.share_area_1;
      LinearLayout shareArea = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.share_area_1);
      if (shareArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.jalvonex.dailytodo.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new NotificationPermissionDialogBinding((RelativeLayout) rootView, content, goLogin,
          root, message, notLoginArea, shareArea, title);
    }
    // The id is converted to its resource name only on this failure path, so successful binds do
    // no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
