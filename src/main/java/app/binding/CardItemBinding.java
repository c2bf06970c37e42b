package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of card_item. Unlike the other bindings here, the root is a
 * LinearLayout.
 */
public final class CardItemBinding implements c_2 {
  @m0_2
  public final LinearLayout rootView;

  @m0_2
  public final LinearLayout countArea;

  @m0_2
  public final LinearLayout daysArea;

  @m0_2
  public final TextView daysCount;

  @m0_2
  public final View divider;

  @m0_2
  public final View divider1;

  @m0_2
  public final ImageView imageBg;

  @m0_2
  public final LinearLayout layout;

  @m0_2
  public final LinearLayout notDownArea;

  @m0_2
  public final TextView notDownMessage;

  @m0_2
  public final TextView notDownMessage2;

  @m0_2
  public final TextView notDownTitle;

  @m0_2
  public final TextView textWords;

  @m0_2
  public final TextView todayTime;

  @m0_2
  public final TextView valueCount;

  public CardItemBinding(@m0_2 LinearLayout rootView, @m0_2 LinearLayout countArea,
      @m0_2 LinearLayout daysArea, @m0_2 TextView daysCount, @m0_2 View divider,
      @m0_2 View divider1, @m0_2 ImageView imageBg, @m0_2 LinearLayout layout,
      @m0_2 LinearLayout notDownArea, @m0_2 TextView notDownMessage,
      @m0_2 TextView notDownMessage2, @m0_2 TextView notDownTitle,
      @m0_2 TextView textWords, @m0_2 TextView todayTime, @m0_2 TextView valueCount) {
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

  /**
   * Returns the LinearLayout root, the same object that bind received and stored as layout.
   */
  @Override
  @m0_2
  public LinearLayout a() {
    return rootView;
  }

  @m0_2
  public static CardItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. It must be non-null when attachToParent is
   * true, because it is used to add the view.
   */
  @m0_2
  public static CardItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order listed. The first missing one ends the block with id still
   * holding its id, and its resource name goes into the NullPointerException.
   */
  @m0_2
  public static CardItemBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.count_area;
      LinearLayout countArea = (LinearLayout) d_2.a(rootView, id);
      if (countArea == null) {
        break missingId;
      }

      id = R.id.days_area;
      LinearLayout daysArea = (LinearLayout) d_2.a(rootView, id);
      if (daysArea == null) {
        break missingId;
      }

      id = R.id.days_count;
      TextView daysCount = (TextView) d_2.a(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      // divider and divider1 are kept as plain View, so no cast can fail for them whatever their
      // view type.
      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = d_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = (ImageView) d_2.a(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs after six lookups, so a missing earlier
      // child is reported before a ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.not_down_area;
      LinearLayout notDownArea = (LinearLayout) d_2.a(rootView, id);
      if (notDownArea == null) {
        break missingId;
      }

      id = R.id.not_down_message;
      TextView notDownMessage = (TextView) d_2.a(rootView, id);
      if (notDownMessage == null) {
        break missingId;
      }

      id = R.id.not_down_message_2;
      TextView notDownMessage2 = (TextView) d_2.a(rootView, id);
      if (notDownMessage2 == null) {
        break missingId;
      }

      id = R.id.not_down_title;
      TextView notDownTitle = (TextView) d_2.a(rootView, id);
      if (notDownTitle == null) {
        break missingId;
      }

      id = R.id.text_words;
      TextView textWords = (TextView) d_2.a(rootView, id);
      if (textWords == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = (TextView) d_2.a(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.value_count;
      TextView valueCount = (TextView) d_2.a(rootView, id);
      if (valueCount == null) {
        break missingId;
      }

      // Argument order must match the constructor. Neighbouring TextViews and LinearLayouts share
      // types, so a swap compiles and silently misbinds.
      return new CardItemBinding((LinearLayout) rootView, countArea, daysArea, daysCount, divider,
          divider1, imageBg, layout, notDownArea, notDownMessage, notDownMessage2, notDownTitle,
          textWords, todayTime, valueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
