/*
 * Binds the monthly count dialog layout to typed view references, using the same inflate-then-bind
 * path as the timer binding. Either inflate overload builds the view tree and passes its root to
 * bind, or bind is called on an existing tree. bind finds thirteen required children by id, in the
 * order the fields are declared, and returns a binding only when all are present. The first
 * missing id ends the search and is reported by resource name. The root itself must be a
 * LinearLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class ViewMonthlyCountDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout allDetailShow;

  @NonNull
  public final LinearLayout allDetailTime;

  @NonNull
  public final LinearLayout allDetailTimeFail;

  @NonNull
  public final TextView allDetailTimeNum;

  @NonNull
  public final TextView allFailTimeNum;

  @NonNull
  public final TextView allRmbNum;

  @NonNull
  public final LinearLayout allRmbNumArea;

  @NonNull
  public final TextView goLeftDate;

  @NonNull
  public final LinearLayout goLeftDateArea;

  @NonNull
  public final TextView goRightDate;

  @NonNull
  public final LinearLayout goRightDateArea;

  @NonNull
  public final GridView list;

  @NonNull
  public final TextView nowMonth;

  /**
   * Only stores the references; no null checks happen here, so direct callers must pass views that
   * bind would have found.
   */
  public ViewMonthlyCountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allDetailShow, @NonNull LinearLayout allDetailTime,
      @NonNull LinearLayout allDetailTimeFail, @NonNull TextView allDetailTimeNum,
      @NonNull TextView allFailTimeNum, @NonNull TextView allRmbNum,
      @NonNull LinearLayout allRmbNumArea, @NonNull TextView goLeftDate,
      @NonNull LinearLayout goLeftDateArea, @NonNull TextView goRightDate,
      @NonNull LinearLayout goRightDateArea, @NonNull GridView list, @NonNull TextView nowMonth) {
    this.rootView = rootView;
    this.allDetailShow = allDetailShow;
    this.allDetailTime = allDetailTime;
    this.allDetailTimeFail = allDetailTimeFail;
    this.allDetailTimeNum = allDetailTimeNum;
    this.allFailTimeNum = allFailTimeNum;
    this.allRmbNum = allRmbNum;
    this.allRmbNumArea = allRmbNumArea;
    this.goLeftDate = goLeftDate;
    this.goLeftDateArea = goLeftDateArea;
    this.goRightDate = goRightDate;
    this.goRightDateArea = goRightDateArea;
    this.list = list;
    this.nowMonth = nowMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthlyCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent. The parent still shapes
    // the root's layout params, and attaching happens below so that bind always gets the dialog's
    // own root.
    View root = inflater.inflate(R.layout.view_monthly_count_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthlyCountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the failed resource, skipping the
    // constructor and reaching the throw. Only the first gap is reported: if go_left_date and
    // now_month were both absent, the message would name go_left_date alone.
    missingId: {
      id = R.id.all_detail_show;
      LinearLayout allDetailShow = ViewBindings.findChildViewById(rootView, id);
      if (allDetailShow == null) {
        break missingId;
      }

      id = R.id.all_detail_time;
      LinearLayout allDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (allDetailTime == null) {
        break missingId;
      }

      id = R.id.all_detail_time_fail;
      LinearLayout allDetailTimeFail = ViewBindings.findChildViewById(rootView, id);
      if (allDetailTimeFail == null) {
        break missingId;
      }

      id = R.id.all_detail_time_num;
      TextView allDetailTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (allDetailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_fail_time_num;
      TextView allFailTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (allFailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_rmb_num;
      TextView allRmbNum = ViewBindings.findChildViewById(rootView, id);
      if (allRmbNum == null) {
        break missingId;
      }

      id = R.id.all_rmb_num_area;
      LinearLayout allRmbNumArea = ViewBindings.findChildViewById(rootView, id);
      if (allRmbNumArea == null) {
        break missingId;
      }

      id = R.id.go_left_date;
      TextView goLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (goLeftDate == null) {
        break missingId;
      }

      id = R.id.go_left_date_area;
      LinearLayout goLeftDateArea = ViewBindings.findChildViewById(rootView, id);
      if (goLeftDateArea == null) {
        break missingId;
      }

      id = R.id.go_right_date;
      TextView goRightDate = ViewBindings.findChildViewById(rootView, id);
      if (goRightDate == null) {
        break missingId;
      }

      id = R.id.go_right_date_area;
      LinearLayout goRightDateArea = ViewBindings.findChildViewById(rootView, id);
      if (goRightDateArea == null) {
        break missingId;
      }

      id = R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.now_month;
      TextView nowMonth = ViewBindings.findChildViewById(rootView, id);
      if (nowMonth == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException instead.
      return new ViewMonthlyCountDialogBinding((LinearLayout) rootView, allDetailShow, allDetailTime,
          allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allRmbNum, allRmbNumArea, goLeftDate,
          goLeftDateArea, goRightDate, goRightDateArea, list, nowMonth);
    }
    // Resolves the stored id to its resource name for the message, using the resources of the same
    // view tree that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
