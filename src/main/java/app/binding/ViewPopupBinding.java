/*
 * Binds the view_poup layout, a LinearLayout root, to fourteen fields: several linear layouts,
 * text views such as now_month, go_left_date and go_right_date with their enclosing areas, and a
 * GridView named list. inflate builds the tree and passes it to bind. bind checks the thirteen
 * required children in a fixed order and casts the root only when all are found. The first missing
 * id is named in a NullPointerException, and no binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  /**
   * The one GridView in the layout. bind only locates it, and its adapter and contents are left to
   * the caller.
   */
  @NonNull
  public final GridView list;

  @NonNull
  public final TextView nowMonth;

  public ViewPopupBinding(@NonNull LinearLayout root, @NonNull LinearLayout allDetailShow,
      @NonNull LinearLayout allDetailTime, @NonNull LinearLayout allDetailTimeFail,
      @NonNull TextView allDetailTimeNum, @NonNull TextView allFailTimeNum,
      @NonNull TextView allRmbNum, @NonNull LinearLayout allRmbNumArea,
      @NonNull TextView goLeftDate, @NonNull LinearLayout goLeftDateArea,
      @NonNull TextView goRightDate, @NonNull LinearLayout goRightDateArea, @NonNull GridView list,
      @NonNull TextView nowMonth) {
    this.root = root;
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

  /**
   * Returns the LinearLayout root. Unlike some bindings here, there is no separate container field
   * holding the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates view_poup with parent used only for layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_poup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if all_detail_show is present but
      // all_detail_time is absent, the search stops there and later views such as list and
      // now_month are never looked up.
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

      // A view found under this id that is not a GridView fails the typed assignment with
      // ClassCastException rather than the missing-id error.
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

      // The root is cast only after all thirteen lookups, so a non-LinearLayout root fails here
      // with ClassCastException instead of the message below.
      return new ViewPopupBinding((LinearLayout) rootView, allDetailShow, allDetailTime,
          allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allRmbNum, allRmbNumArea,
          goLeftDate, goLeftDateArea, goRightDate, goRightDateArea, list, nowMonth);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name of the
    // missing id, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
