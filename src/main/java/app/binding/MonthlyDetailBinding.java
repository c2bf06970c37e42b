/*
 * Binds the action_detail_monthly_contianer layout, whose root must be a ScrollView, to sixteen
 * typed fields: the root plus fifteen descendants. Both inflate overloads inflate the layout and
 * delegate to bind. bind searches for the fifteen ids in declaration order and either returns a
 * complete binding or throws, naming the first id it could not find. The binding holds only view
 * references; it reads and changes no view state itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.DatePopupWindow;

public final class MonthlyDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ScrollView, which getRoot returns unchanged.
   */
  @NonNull
  public final ScrollView rootView;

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
  public final TextView allFailTimeTitle;

  @NonNull
  public final LinearLayout allRecords;

  @NonNull
  public final TextView allRmbNum;

  @NonNull
  public final LinearLayout allRmbNumArea;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout jumpToYear;

  /**
   * DatePopupWindow is found by id like any other child, so it must be a View subclass placed in
   * the layout. A view of another class under month_date_area fails the assignment in bind.
   */
  @NonNull
  public final DatePopupWindow monthDateArea;

  @NonNull
  public final LinearLayout shareThisMounth;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtIcon;

  /**
   * Assigns all sixteen arguments to their fields with no validation. The argument order follows
   * the field order, so two same-typed arguments, such as the TextViews, are told apart only by
   * their position.
   */
  public MonthlyDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout allDetailShow,
      @NonNull LinearLayout allDetailTime, @NonNull LinearLayout allDetailTimeFail,
      @NonNull TextView allDetailTimeNum, @NonNull TextView allFailTimeNum,
      @NonNull TextView allFailTimeTitle, @NonNull LinearLayout allRecords,
      @NonNull TextView allRmbNum, @NonNull LinearLayout allRmbNumArea, @NonNull ImageView imgIcon,
      @NonNull LinearLayout jumpToYear, @NonNull DatePopupWindow monthDateArea,
      @NonNull LinearLayout shareThisMounth, @NonNull TextView textTitle,
      @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.allDetailShow = allDetailShow;
    this.allDetailTime = allDetailTime;
    this.allDetailTimeFail = allDetailTimeFail;
    this.allDetailTimeNum = allDetailTimeNum;
    this.allFailTimeNum = allFailTimeNum;
    this.allFailTimeTitle = allFailTimeTitle;
    this.allRecords = allRecords;
    this.allRmbNum = allRmbNum;
    this.allRmbNumArea = allRmbNumArea;
    this.imgIcon = imgIcon;
    this.jumpToYear = jumpToYear;
    this.monthDateArea = monthDateArea;
    this.shareThisMounth = shareThisMounth;
    this.textTitle = textTitle;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached with addView when
    // attachToParent is true, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.action_detail_monthly_contianer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // The fifteen lookups run in field order. For example, if all_detail_show is present but
    // all_detail_time is absent, id already equals R.id.all_detail_time at the break, so that is
    // the name reported and the other thirteen lookups are skipped.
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

      id = R.id.all_fail_time_title;
      TextView allFailTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allFailTimeTitle == null) {
        break missingId;
      }

      id = R.id.all_records;
      LinearLayout allRecords = ViewBindings.findChildViewById(rootView, id);
      if (allRecords == null) {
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

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.jumpToYear;
      LinearLayout jumpToYear = ViewBindings.findChildViewById(rootView, id);
      if (jumpToYear == null) {
        break missingId;
      }

      id = R.id.month_date_area;
      DatePopupWindow monthDateArea = ViewBindings.findChildViewById(rootView, id);
      if (monthDateArea == null) {
        break missingId;
      }

      id = R.id.share_this_mounth;
      LinearLayout shareThisMounth = ViewBindings.findChildViewById(rootView, id);
      if (shareThisMounth == null) {
        break missingId;
      }

      // text_title is searched only under this layout's root, so a view with the same id elsewhere
      // in the window is not picked up here.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The ScrollView cast throws
      // ClassCastException if the inflated root has a different class.
      return new MonthlyDetailBinding((ScrollView) rootView, allDetailShow, allDetailTime,
          allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allFailTimeTitle, allRecords,
          allRmbNum, allRmbNumArea, imgIcon, jumpToYear, monthDateArea, shareThisMounth, textTitle,
          txtIcon);
    }
    // id still holds the failing lookup's id here, and getResourceName converts it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
