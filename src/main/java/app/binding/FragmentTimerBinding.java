/*
 * Holds typed references to the views of the timer fragment layout, so callers can reach them
 * without repeated id lookups. A caller either uses one of the inflate overloads, which build the
 * view tree and hand its root to bind, or calls bind directly on a tree it already has. bind looks
 * up each of the twenty-four required children by id in a fixed order and builds the object only
 * when all are found. Otherwise it throws, naming the resource of the first id that failed. Every
 * field is final and set once in the constructor, so a binding always points into the single tree
 * it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.CircleProgressBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentTimerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the view it was given, so
   * the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allStop;

  @NonNull
  public final ImageView btnRightAdd;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final CircleProgressBar circleProgressBarStopWatch;

  @NonNull
  public final RelativeLayout circleviewArea;

  @NonNull
  public final RelativeLayout circleviewArea2;

  @NonNull
  public final LinearLayout continueCount;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final RelativeLayout numberPickerArea;

  @NonNull
  public final TextView pause;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final BottomNavigationView selectArea;

  @NonNull
  public final RelativeLayout showResultArea;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final LinearLayout stopArea;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ListView timerList;

  @NonNull
  public final TextView todayTimeCount;

  @NonNull
  public final TextView todayTimeCountTime;

  @NonNull
  public final TextView todayTimeCover;

  /**
   * Stores each reference as given, without checking it. bind is the path that guarantees none is
   * null, so code calling this constructor directly must supply the same non-null views itself.
   */
  public FragmentTimerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allStop,
      @NonNull ImageView btnRightAdd, @NonNull CircleProgressBar circleProgressBar,
      @NonNull CircleProgressBar circleProgressBarStopWatch,
      @NonNull RelativeLayout circleviewArea, @NonNull RelativeLayout circleviewArea2,
      @NonNull LinearLayout continueCount, @NonNull NumberPicker hourPicker,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull NumberPicker minutePicker,
      @NonNull RelativeLayout numberPickerArea, @NonNull TextView pause,
      @NonNull NumberPicker secondPicker, @NonNull View select1, @NonNull View select2,
      @NonNull BottomNavigationView selectArea, @NonNull RelativeLayout showResultArea,
      @NonNull LinearLayout start, @NonNull LinearLayout stopArea, @NonNull TextView textTitle,
      @NonNull ListView timerList, @NonNull TextView todayTimeCount,
      @NonNull TextView todayTimeCountTime, @NonNull TextView todayTimeCover) {
    this.rootView = rootView;
    this.allStop = allStop;
    this.btnRightAdd = btnRightAdd;
    this.circleProgressBar = circleProgressBar;
    this.circleProgressBarStopWatch = circleProgressBarStopWatch;
    this.circleviewArea = circleviewArea;
    this.circleviewArea2 = circleviewArea2;
    this.continueCount = continueCount;
    this.hourPicker = hourPicker;
    this.lottieAnimationView = lottieAnimationView;
    this.minutePicker = minutePicker;
    this.numberPickerArea = numberPickerArea;
    this.pause = pause;
    this.secondPicker = secondPicker;
    this.select1 = select1;
    this.select2 = select2;
    this.selectArea = selectArea;
    this.showResultArea = showResultArea;
    this.start = start;
    this.stopArea = stopArea;
    this.textTitle = textTitle;
    this.timerList = timerList;
    this.todayTimeCount = todayTimeCount;
    this.todayTimeCountTime = todayTimeCountTime;
    this.todayTimeCover = todayTimeCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no container is known. It inflates with a null parent and no attaching, so
   * the root gets no layout params from any container.
   */
  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches. The parent is still used to build the
    // root's layout params, and attaching is done by hand below, so bind receives the inflated
    // root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor, and falls
    // through to the throw with id still holding the failed resource id. Lookups stop at the first
    // missing view, so if both pause and timer_list were absent, only pause would be reported,
    // since it is checked earlier.
    missingId: {
      id = R.id.all_stop;
      LinearLayout allStop = ViewBindings.findChildViewById(rootView, id);
      if (allStop == null) {
        break missingId;
      }

      id = R.id.btn_right_add;
      ImageView btnRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAdd == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.circleProgressBarStopWatch;
      CircleProgressBar circleProgressBarStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBarStopWatch == null) {
        break missingId;
      }

      id = R.id.circleview_area;
      RelativeLayout circleviewArea = ViewBindings.findChildViewById(rootView, id);
      if (circleviewArea == null) {
        break missingId;
      }

      id = R.id.circleview_area_2;
      RelativeLayout circleviewArea2 = ViewBindings.findChildViewById(rootView, id);
      if (circleviewArea2 == null) {
        break missingId;
      }

      id = R.id.continue_count;
      LinearLayout continueCount = ViewBindings.findChildViewById(rootView, id);
      if (continueCount == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.number_picker_area;
      RelativeLayout numberPickerArea = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerArea == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.select_1;
      View select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      View select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_area;
      BottomNavigationView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.show_result_area;
      RelativeLayout showResultArea = ViewBindings.findChildViewById(rootView, id);
      if (showResultArea == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class imported above, so it resolves like the
      // other ids.
      id = com.jalvonex.dailytodo.R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop_area;
      LinearLayout stopArea = ViewBindings.findChildViewById(rootView, id);
      if (stopArea == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timer_list;
      ListView timerList = ViewBindings.findChildViewById(rootView, id);
      if (timerList == null) {
        break missingId;
      }

      id = R.id.today_time_count;
      TextView todayTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeCount == null) {
        break missingId;
      }

      id = R.id.today_time_count_time;
      TextView todayTimeCountTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeCountTime == null) {
        break missingId;
      }

      id = R.id.today_time_cover;
      TextView todayTimeCover = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeCover == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views. The cast throws
      // ClassCastException if the view passed in is not a RelativeLayout, even when all children
      // are present.
      return new FragmentTimerBinding((RelativeLayout) rootView, allStop, btnRightAdd,
          circleProgressBar, circleProgressBarStopWatch, circleviewArea, circleviewArea2,
          continueCount, hourPicker, lottieAnimationView, minutePicker, numberPickerArea, pause,
          secondPicker, select1, select2, selectArea, showResultArea, start, stopArea, textTitle,
          timerList, todayTimeCount, todayTimeCountTime, todayTimeCover);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName itself
    // throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never returns null. Callers see either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
