/*
 * Binds the card_item layout, a LinearLayout root holding count, days, "not down" and text areas,
 * into one object of typed view references. The inflate methods inflate that layout and hand the
 * root to bind; bind can also take a view inflated elsewhere. bind checks the thirteen looked-up
 * children in the order written and stops at the first one absent, turning its id into a resource
 * name for the exception. When all are present, it passes them with the root to the constructor,
 * which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout countArea;

  @NonNull
  public final LinearLayout daysArea;

  @NonNull
  public final TextView daysCount;

  @NonNull
  public final View divider;

  /**
   * Comes from the divider_1 id, a separate view from divider, which is bound from the plain
   * divider id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageBg;

  /**
   * Refers to the same LinearLayout as rootView, since bind takes it from a cast of the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout notDownArea;

  @NonNull
  public final TextView notDownMessage;

  @NonNull
  public final TextView notDownMessage2;

  @NonNull
  public final TextView notDownTitle;

  @NonNull
  public final TextView textWords;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView valueCount;

  /**
   * Performs no checks of its own; the non-null promise on each field rests on callers using bind,
   * or passing views they have checked.
   */
  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countArea,
      @NonNull LinearLayout daysArea, @NonNull TextView daysCount, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView imageBg, @NonNull LinearLayout layout,
      @NonNull LinearLayout notDownArea, @NonNull TextView notDownMessage,
      @NonNull TextView notDownMessage2, @NonNull TextView notDownTitle,
      @NonNull TextView textWords, @NonNull TextView todayTime, @NonNull TextView valueCount) {
    this.rootView = rootView;
    this.countArea = countArea;
    this.daysArea = daysArea;
    this.daysCount = daysCount;
    this.divider = divider;
    this.divider1 = divider1;
    this.imageBg = imageBg;
    this.layout = layout;
    this.notDownArea = notDownArea;
    this.notDownMessage = notDownMessage;
    this.notDownMessage2 = notDownMessage2;
    this.notDownTitle = notDownTitle;
    this.textWords = textWords;
    this.todayTime = todayTime;
    this.valueCount = valueCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false, and the root is attached
    // below if requested. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.count_area;
      // The found view is cast on assignment, so an id that matches a view of another class throws
      // ClassCastException instead of being reported as missing.
      LinearLayout countArea = ViewBindings.findChildViewById(rootView, id);
      if (countArea == null) {
        break missingId;
      }

      id = R.id.days_area;
      LinearLayout daysArea = ViewBindings.findChildViewById(rootView, id);
      if (daysArea == null) {
        break missingId;
      }

      id = R.id.days_count;
      TextView daysCount = ViewBindings.findChildViewById(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root is not searched for; it is cast. A non-LinearLayout root throws
      // ClassCastException here, only after the first six lookups succeed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.not_down_area;
      LinearLayout notDownArea = ViewBindings.findChildViewById(rootView, id);
      if (notDownArea == null) {
        break missingId;
      }

      id = R.id.not_down_message;
      TextView notDownMessage = ViewBindings.findChildViewById(rootView, id);
      if (notDownMessage == null) {
        break missingId;
      }

      id = R.id.not_down_message_2;
      TextView notDownMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (notDownMessage2 == null) {
        break missingId;
      }

      id = R.id.not_down_title;
      TextView notDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (notDownTitle == null) {
        break missingId;
      }

      id = R.id.text_words;
      TextView textWords = ViewBindings.findChildViewById(rootView, id);
      if (textWords == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.value_count;
      TextView valueCount = ViewBindings.findChildViewById(rootView, id);
      if (valueCount == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all fourteen references passed
      // here are non-null.
      return new CardItemBinding((LinearLayout) rootView, countArea, daysArea, daysCount, divider,
          divider1, imageBg, layout, notDownArea, notDownMessage, notDownMessage2, notDownTitle,
          textWords, todayTime, valueCount);
    }
    // Only a break reaches here. For example, if not_down_message_2 is absent, the message ends in
    // id/not_down_message_2, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
