/*
 * Gathers the views of the notification_layout tree into one object: a message, a title, and six
 * numbered slots. Each slot holds an area, an icon, an icon background, a notification text, a
 * state image and a text. Either inflate overload builds the tree and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves all 38 children one by one
 * and either returns a binding with every field set or throws, naming the first id it missed. The
 * binding stores references to views in that tree, so changes made through its fields show in the
 * tree itself.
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
import com.jalvonex.dailytodo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields ending in the digit n come from ids ending in _n. So slot n is read through
 * notificationAreaN, notificationIconN, notificationIconBgN, notificationTextN, statesN and textN.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout. Every other field is a view found
   * under it by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by R.id.message, the first id bind tries. It is therefore the id reported whenever the
   * tree lacks it, whatever else is also missing.
   */
  @NonNull
  public final TextView message;

  /**
   * The six areas are looked up as a block before any icon. A missing area id is therefore
   * reported ahead of any missing icon, background, text or state id.
   */
  @NonNull
  public final RelativeLayout notificationArea1;

  @NonNull
  public final RelativeLayout notificationArea2;

  @NonNull
  public final RelativeLayout notificationArea3;

  @NonNull
  public final RelativeLayout notificationArea4;

  @NonNull
  public final RelativeLayout notificationArea5;

  @NonNull
  public final RelativeLayout notificationArea6;

  /**
   * bind assigns each lookup result straight to its declared type. A view that has this id but is
   * not an ImageView fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView notificationIcon1;

  @NonNull
  public final ImageView notificationIcon2;

  @NonNull
  public final ImageView notificationIcon3;

  @NonNull
  public final ImageView notificationIcon4;

  @NonNull
  public final ImageView notificationIcon5;

  @NonNull
  public final ImageView notificationIcon6;

  /**
   * Each slot has its own background view, with an id separate from its icon's. Setting
   * notificationIconN leaves notificationIconBgN as it was.
   */
  @NonNull
  public final ImageView notificationIconBg1;

  @NonNull
  public final ImageView notificationIconBg2;

  @NonNull
  public final ImageView notificationIconBg3;

  @NonNull
  public final ImageView notificationIconBg4;

  @NonNull
  public final ImageView notificationIconBg5;

  @NonNull
  public final ImageView notificationIconBg6;

  /**
   * The notification_text ids and the plain text ids are distinct. Although both are TextView
   * groups of six, notificationTextN and textN always come from two separate lookups.
   */
  @NonNull
  public final TextView notificationText1;

  @NonNull
  public final TextView notificationText2;

  @NonNull
  public final TextView notificationText3;

  @NonNull
  public final TextView notificationText4;

  @NonNull
  public final TextView notificationText5;

  @NonNull
  public final TextView notificationText6;

  /**
   * State images are looked up after all four earlier slot groups. They can be reported missing
   * only when every area, icon, background and notification text id was found.
   */
  @NonNull
  public final ImageView states1;

  @NonNull
  public final ImageView states2;

  @NonNull
  public final ImageView states3;

  @NonNull
  public final ImageView states4;

  @NonNull
  public final ImageView states5;

  @NonNull
  public final ImageView states6;

  /**
   * The plain texts are the last slot group checked. text_6 is the final slot id tried before
   * title.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Found last by bind, so it is reported missing only when all 37 other ids were found.
   */
  @NonNull
  public final TextView title;

  /**
   * Takes rootView and then the 38 children, in the order bind passes them. Many parameters share
   * a type, so swapping two of them, such as states1 and states2, still compiles but leaves each
   * field pointing at the other view.
   */
  public NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RelativeLayout notificationArea1, @NonNull RelativeLayout notificationArea2,
      @NonNull RelativeLayout notificationArea3, @NonNull RelativeLayout notificationArea4,
      @NonNull RelativeLayout notificationArea5, @NonNull RelativeLayout notificationArea6,
      @NonNull ImageView notificationIcon1, @NonNull ImageView notificationIcon2,
      @NonNull ImageView notificationIcon3, @NonNull ImageView notificationIcon4,
      @NonNull ImageView notificationIcon5, @NonNull ImageView notificationIcon6,
      @NonNull ImageView notificationIconBg1, @NonNull ImageView notificationIconBg2,
      @NonNull ImageView notificationIconBg3, @NonNull ImageView notificationIconBg4,
      @NonNull ImageView notificationIconBg5, @NonNull ImageView notificationIconBg6,
      @NonNull TextView notificationText1, @NonNull TextView notificationText2,
      @NonNull TextView notificationText3, @NonNull TextView notificationText4,
      @NonNull TextView notificationText5, @NonNull TextView notificationText6,
      @NonNull ImageView states1, @NonNull ImageView states2, @NonNull ImageView states3,
      @NonNull ImageView states4, @NonNull ImageView states5, @NonNull ImageView states6,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.notificationArea1 = notificationArea1;
    this.notificationArea2 = notificationArea2;
    this.notificationArea3 = notificationArea3;
    this.notificationArea4 = notificationArea4;
    this.notificationArea5 = notificationArea5;
    this.notificationArea6 = notificationArea6;
    this.notificationIcon1 = notificationIcon1;
    this.notificationIcon2 = notificationIcon2;
    this.notificationIcon3 = notificationIcon3;
    this.notificationIcon4 = notificationIcon4;
    this.notificationIcon5 = notificationIcon5;
    this.notificationIcon6 = notificationIcon6;
    this.notificationIconBg1 = notificationIconBg1;
    this.notificationIconBg2 = notificationIconBg2;
    this.notificationIconBg3 = notificationIconBg3;
    this.notificationIconBg4 = notificationIconBg4;
    this.notificationIconBg5 = notificationIconBg5;
    this.notificationIconBg6 = notificationIconBg6;
    this.notificationText1 = notificationText1;
    this.notificationText2 = notificationText2;
    this.notificationText3 = notificationText3;
    this.notificationText4 = notificationText4;
    this.notificationText5 = notificationText5;
    this.notificationText6 = notificationText6;
    this.states1 = states1;
    this.states2 = states2;
    this.states3 = states3;
    this.states4 = states4;
    this.states5 = states5;
    this.states6 = states6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
  }

  /**
   * Returns the same object as rootView, typed as RelativeLayout, so callers get that type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done
    // below. If attachToParent is true and parent is null, the result is a NullPointerException at
    // addView rather than a skipped attach.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after leaving the block.
    int id;
    // Reaching the return at the end of this block means all 38 lookups succeeded. A break from
    // any check jumps past the return to the throw below.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Slot ids are tried group by group, not slot by slot: areas 1 to 6, then icons,
      // backgrounds, notification texts, states and texts. Example: if notification_area_3 and
      // notification_icon_1 are both absent, the check for area_3 breaks first, so the error names
      // area_3.
      id = com.jalvonex.dailytodo.R.id.notification_area_1;
      RelativeLayout notificationArea1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_area_2;
      RelativeLayout notificationArea2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_area_3;
      RelativeLayout notificationArea3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_area_4;
      RelativeLayout notificationArea4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_area_5;
      RelativeLayout notificationArea5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_area_6;
      RelativeLayout notificationArea6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea6 == null) {
        break missingId;
      }

      // Icon lookups start only after all six areas were found. Within the group the order is 1 to
      // 6, so the lowest missing icon number is the one reported.
      id = com.jalvonex.dailytodo.R.id.notification_icon_1;
      ImageView notificationIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_2;
      ImageView notificationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_3;
      ImageView notificationIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_4;
      ImageView notificationIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_5;
      ImageView notificationIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_6;
      ImageView notificationIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon6 == null) {
        break missingId;
      }

      // Background ids are tried only once all six icons exist. A tree lacking both
      // notification_icon_6 and notification_icon_bg_1 reports icon_6.
      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_1;
      ImageView notificationIconBg1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_2;
      ImageView notificationIconBg2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_3;
      ImageView notificationIconBg3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_4;
      ImageView notificationIconBg4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_5;
      ImageView notificationIconBg5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_icon_bg_6;
      ImageView notificationIconBg6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconBg6 == null) {
        break missingId;
      }

      // Notification text lookups begin after every background, so a missing background always
      // hides a missing notification text from the error.
      id = com.jalvonex.dailytodo.R.id.notification_text_1;
      TextView notificationText1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_text_2;
      TextView notificationText2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_text_3;
      TextView notificationText3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_text_4;
      TextView notificationText4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_text_5;
      TextView notificationText5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.notification_text_6;
      TextView notificationText6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationText6 == null) {
        break missingId;
      }

      // State images are the fifth group. Example: with all earlier groups present and only
      // states_4 absent, the block exits here on its fourth check, so states_5, states_6 and every
      // later id are never looked up.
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

      id = com.jalvonex.dailytodo.R.id.states_4;
      ImageView states4 = ViewBindings.findChildViewById(rootView, id);
      if (states4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.states_5;
      ImageView states5 = ViewBindings.findChildViewById(rootView, id);
      if (states5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.states_6;
      ImageView states6 = ViewBindings.findChildViewById(rootView, id);
      if (states6 == null) {
        break missingId;
      }

      // The plain texts are the sixth and last slot group. Their failures report the text_n id
      // even though the notification_text ids of the same slots were already found.
      id = com.jalvonex.dailytodo.R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // title is the final lookup, so passing this check is the only way to reach the constructor
      // call.
      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This second cast of rootView is only checked here. The lookups above do not need a
      // RelativeLayout, so a root of another layout class that holds all 38 ids passes every check
      // and throws ClassCastException at this line.
      return new NotificationLayoutBinding((RelativeLayout) rootView, message, notificationArea1,
          notificationArea2, notificationArea3, notificationArea4, notificationArea5,
          notificationArea6, notificationIcon1, notificationIcon2, notificationIcon3,
          notificationIcon4, notificationIcon5, notificationIcon6, notificationIconBg1,
          notificationIconBg2, notificationIconBg3, notificationIconBg4, notificationIconBg5,
          notificationIconBg6, notificationText1, notificationText2, notificationText3,
          notificationText4, notificationText5, notificationText6, states1, states2, states3, states4,
          states5, states6, text1, text2, text3, text4, text5, text6, title);
    }
    // Resources are touched only on this failure path. getResourceName gives the full
    // package:type/entry name, so a miss at states_4 yields a message ending in id/states_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
