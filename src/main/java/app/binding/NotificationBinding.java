package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of the notification layout.
 */
public final class NotificationBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final TextView notification;

  @m0_2
  public final FrameLayout notificationContent;

  @m0_2
  public final RelativeLayout layout;

  public NotificationBinding(@m0_2 RelativeLayout rootView, @m0_2 TextView notification,
      @m0_2 FrameLayout notificationContent, @m0_2 RelativeLayout layout) {
    this.rootView = rootView;
    this.notification = notification;
    this.notificationContent = notificationContent;
    this.layout = layout;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static NotificationBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. It must be non-null when attachToParent is
   * true.
   */
  @m0_2
  public static NotificationBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static NotificationBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // This id shares its name with the layout, but R.id and R.layout are separate namespaces, so
      // the two do not collide.
      id = R.id.notification;
      TextView notification = (TextView) d_2.a(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_content;
      FrameLayout notificationContent = (FrameLayout) d_2.a(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. layout and rootView end up the same
      // object.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new NotificationBinding((RelativeLayout) rootView, notification, notificationContent,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
