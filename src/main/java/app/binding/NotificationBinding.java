/*
 * Binds the notification layout, a RelativeLayout root holding a notification text and a
 * FrameLayout content area, into typed references. The inflate methods inflate that layout and
 * hand the root to bind. bind looks up both children in order and builds the object only when both
 * are present. If either is missing, it throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView notification;

  @NonNull
  public final FrameLayout notificationContent;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layout;

  public NotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView notification,
      @NonNull FrameLayout notificationContent, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.notification = notification;
    this.notificationContent = notificationContent;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes layout params; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the code after the block uses to name a missing view.
    int id;
    missingId: {
      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_content;
      // The lookup is cast to FrameLayout on assignment, so another view class under
      // notification_content throws ClassCastException.
      FrameLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      // Cast after both lookups succeed; a root of another class throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new NotificationBinding((RelativeLayout) rootView, notification, notificationContent,
          layout);
    }
    // Reached only by a break; with notification absent, for example, the message ends in
    // id/notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
