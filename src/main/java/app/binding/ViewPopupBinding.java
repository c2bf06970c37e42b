package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binds view_poup: thirteen child views plus the LinearLayout root. bind either fills every field
 * or throws.
 */
public final class ViewPopupBinding implements c_2 {
  @m0_2
  public final LinearLayout root;

  @m0_2
  public final LinearLayout allDetailShow;

  @m0_2
  public final LinearLayout allDetailTime;

  @m0_2
  public final LinearLayout allDetailTimeFail;

  @m0_2
  public final TextView allDetailTimeNum;

  @m0_2
  public final TextView allFailTimeNum;

  @m0_2
  public final TextView allRmbNum;

  @m0_2
  public final LinearLayout allRmbNumArea;

  @m0_2
  public final TextView goLeftDate;

  @m0_2
  public final LinearLayout goLeftDateArea;

  @m0_2
  public final TextView goRightDate;

  @m0_2
  public final LinearLayout goRightDateArea;

  @m0_2
  public final GridView list;

  @m0_2
  public final TextView nowMonth;

  public ViewPopupBinding(@m0_2 LinearLayout root, @m0_2 LinearLayout allDetailShow,
      @m0_2 LinearLayout allDetailTime, @m0_2 LinearLayout allDetailTimeFail,
      @m0_2 TextView allDetailTimeNum, @m0_2 TextView allFailTimeNum,
      @m0_2 TextView allRmbNum, @m0_2 LinearLayout allRmbNumArea,
      @m0_2 TextView goLeftDate, @m0_2 LinearLayout goLeftDateArea,
      @m0_2 TextView goRightDate, @m0_2 LinearLayout goRightDateArea, @m0_2 GridView list,
      @m0_2 TextView nowMonth) {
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

  @Override
  @m0_2
  public LinearLayout a() {
    return root;
  }

  @m0_2
  public static ViewPopupBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ViewPopupBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater never attaches the root; that happens
    // below.
    View root = inflater.inflate(R.layout.view_poup, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ViewPopupBinding bind(@m0_2 View rootView) {
    int id;
    // Each lookup sets id before its check, and the first null breaks out. Lookups therefore run
    // in this order, and only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.all_detail_show;
      LinearLayout allDetailShow = d_2.a(rootView, id);
      if (allDetailShow == null) {
        break missingId;
      }

      id = R.id.all_detail_time;
      LinearLayout allDetailTime = d_2.a(rootView, id);
      if (allDetailTime == null) {
        break missingId;
      }

      id = R.id.all_detail_time_fail;
      LinearLayout allDetailTimeFail = d_2.a(rootView, id);
      if (allDetailTimeFail == null) {
        break missingId;
      }

      id = R.id.all_detail_time_num;
      TextView allDetailTimeNum = d_2.a(rootView, id);
      if (allDetailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_fail_time_num;
      TextView allFailTimeNum = d_2.a(rootView, id);
      if (allFailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_rmb_num;
      TextView allRmbNum = d_2.a(rootView, id);
      if (allRmbNum == null) {
        break missingId;
      }

      id = R.id.all_rmb_num_area;
      LinearLayout allRmbNumArea = d_2.a(rootView, id);
      if (allRmbNumArea == null) {
        break missingId;
      }

      id = R.id.go_left_date;
      TextView goLeftDate = d_2.a(rootView, id);
      if (goLeftDate == null) {
        break missingId;
      }

      id = R.id.go_left_date_area;
      LinearLayout goLeftDateArea = d_2.a(rootView, id);
      if (goLeftDateArea == null) {
        break missingId;
      }

      id = R.id.go_right_date;
      TextView goRightDate = d_2.a(rootView, id);
      if (goRightDate == null) {
        break missingId;
      }

      id = R.id.go_right_date_area;
      LinearLayout goRightDateArea = d_2.a(rootView, id);
      if (goRightDateArea == null) {
        break missingId;
      }

      id = R.id.list;
      GridView list = d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.now_month;
      TextView nowMonth = d_2.a(rootView, id);
      if (nowMonth == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups. A root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ViewPopupBinding((LinearLayout) rootView, allDetailShow, allDetailTime,
          allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allRmbNum, allRmbNumArea,
          goLeftDate, goLeftDateArea, goRightDate, goRightDateArea, list, nowMonth);
    }
    // getResourceName turns id into a package:id/name string. For an id these resources do not
    // know, it throws Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
