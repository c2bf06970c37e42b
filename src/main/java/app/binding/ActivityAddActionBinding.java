/*
 * Binds the activity_add_action layout to final fields: a RelativeLayout root holding text fields,
 * image views, dividers, linear layouts, the mode_day, mode_week and mode_month labels and seven
 * mode_day_select_N labels. inflate creates the tree and calls bind, which looks every required
 * child up by id in a fixed order and builds the binding only when all are found. The first id
 * that cannot be found is reported in a NullPointerException, and no binding is returned. root and
 * container both hold the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddActionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btnRightAdd;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText editAWord;

  @NonNull
  public final TextView editAWordTitle;

  @NonNull
  public final EditText editDayCount;

  @NonNull
  public final EditText editThisIconText;

  @NonNull
  public final EditText editThisName;

  @NonNull
  public final ImageView iconPickedImage;

  @NonNull
  public final TextView iconPickedText;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is not a child lookup: when built by bind, container and root are the same RelativeLayout
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView modeDay;

  @NonNull
  public final TextView modeDaySelect1;

  @NonNull
  public final TextView modeDaySelect2;

  @NonNull
  public final TextView modeDaySelect3;

  @NonNull
  public final TextView modeDaySelect4;

  @NonNull
  public final TextView modeDaySelect5;

  @NonNull
  public final TextView modeDaySelect6;

  @NonNull
  public final TextView modeDaySelect7;

  @NonNull
  public final LinearLayout modeEditDayCountArea;

  @NonNull
  public final TextView modeEditDayCountText;

  @NonNull
  public final TextView modeMonth;

  @NonNull
  public final LinearLayout modeSelectDayArea;

  @NonNull
  public final TextView modeWeek;

  @NonNull
  public final TextView nameThisAction;

  @NonNull
  public final TextView selectAIcon;

  @NonNull
  public final LinearLayout selectTimeTab;

  @NonNull
  public final TextView selectTimeTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View titleImgBg;

  /**
   * Stores each view reference as passed, in the order the fields are declared. bind calls this
   * only after every lookup has succeeded, so instances made there hold no null view.
   */
  public ActivityAddActionBinding(@NonNull RelativeLayout root, @NonNull TextView btnRightAdd,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText editAWord,
      @NonNull TextView editAWordTitle, @NonNull EditText editDayCount,
      @NonNull EditText editThisIconText, @NonNull EditText editThisName,
      @NonNull ImageView iconPickedImage, @NonNull TextView iconPickedText,
      @NonNull ImageView imgClose, @NonNull RelativeLayout container, @NonNull TextView modeDay,
      @NonNull TextView modeDaySelect1, @NonNull TextView modeDaySelect2,
      @NonNull TextView modeDaySelect3, @NonNull TextView modeDaySelect4,
      @NonNull TextView modeDaySelect5, @NonNull TextView modeDaySelect6,
      @NonNull TextView modeDaySelect7, @NonNull LinearLayout modeEditDayCountArea,
      @NonNull TextView modeEditDayCountText, @NonNull TextView modeMonth,
      @NonNull LinearLayout modeSelectDayArea, @NonNull TextView modeWeek,
      @NonNull TextView nameThisAction, @NonNull TextView selectAIcon,
      @NonNull LinearLayout selectTimeTab, @NonNull TextView selectTimeTitle,
      @NonNull TextView textTitle, @NonNull View titleImgBg) {
    this.root = root;
    this.btnRightAdd = btnRightAdd;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editAWord = editAWord;
    this.editAWordTitle = editAWordTitle;
    this.editDayCount = editDayCount;
    this.editThisIconText = editThisIconText;
    this.editThisName = editThisName;
    this.iconPickedImage = iconPickedImage;
    this.iconPickedText = iconPickedText;
    this.imgClose = imgClose;
    this.container = container;
    this.modeDay = modeDay;
    this.modeDaySelect1 = modeDaySelect1;
    this.modeDaySelect2 = modeDaySelect2;
    this.modeDaySelect3 = modeDaySelect3;
    this.modeDaySelect4 = modeDaySelect4;
    this.modeDaySelect5 = modeDaySelect5;
    this.modeDaySelect6 = modeDaySelect6;
    this.modeDaySelect7 = modeDaySelect7;
    this.modeEditDayCountArea = modeEditDayCountArea;
    this.modeEditDayCountText = modeEditDayCountText;
    this.modeMonth = modeMonth;
    this.modeSelectDayArea = modeSelectDayArea;
    this.modeWeek = modeWeek;
    this.nameThisAction = nameThisAction;
    this.selectAIcon = selectAIcon;
    this.selectTimeTab = selectTimeTab;
    this.selectTimeTitle = selectTimeTitle;
    this.textTitle = textTitle;
    this.titleImgBg = titleImgBg;
  }

  /**
   * Returns the top of the bound view tree, which is the same object as container when bound
   * through bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAddActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate layout params for the root,
    // while attachment is done explicitly below. This keeps inflation and binding on one path for
    // both attach choices.
    View root = inflater.inflate(R.layout.activity_add_action, parent, false);
    // parent is dereferenced here, so calling with attachToParent true and a null parent throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddActionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can be named
    // in the error.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent view ends the search. For example, if
      // btn_right_add and divider_1 exist but divider_2 does not, id is left at R.id.divider_2 and
      // only that id is reported.
      id = R.id.btn_right_add;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment. A view of another class under this id therefore fails with ClassCastException
      // rather than the missing-id message.
      TextView btnRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAdd == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_a_word;
      EditText editAWord = ViewBindings.findChildViewById(rootView, id);
      if (editAWord == null) {
        break missingId;
      }

      id = R.id.edit_a_word_title;
      TextView editAWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (editAWordTitle == null) {
        break missingId;
      }

      id = R.id.edit_day_count;
      EditText editDayCount = ViewBindings.findChildViewById(rootView, id);
      if (editDayCount == null) {
        break missingId;
      }

      id = R.id.edit_this_icon_text;
      EditText editThisIconText = ViewBindings.findChildViewById(rootView, id);
      if (editThisIconText == null) {
        break missingId;
      }

      id = R.id.edit_this_name;
      EditText editThisName = ViewBindings.findChildViewById(rootView, id);
      if (editThisName == null) {
        break missingId;
      }

      id = R.id.icon_picked_image;
      ImageView iconPickedImage = ViewBindings.findChildViewById(rootView, id);
      if (iconPickedImage == null) {
        break missingId;
      }

      id = R.id.icon_picked_text;
      TextView iconPickedText = ViewBindings.findChildViewById(rootView, id);
      if (iconPickedText == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout fails here
      // with ClassCastException after the first eleven lookups have already succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      // mode_day is searched only after the root cast, so a wrong root type is reported before any
      // of the mode views are checked.
      id = R.id.mode_day;
      TextView modeDay = ViewBindings.findChildViewById(rootView, id);
      if (modeDay == null) {
        break missingId;
      }

      // The seven mode_day_select_N views are looked up one by one from 1 to 7. If both 3 and 6
      // are absent, the message names mode_day_select_3, because the search stops there.
      id = R.id.mode_day_select_1;
      TextView modeDaySelect1 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect1 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_2;
      TextView modeDaySelect2 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect2 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_3;
      TextView modeDaySelect3 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect3 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_4;
      TextView modeDaySelect4 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect4 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_5;
      TextView modeDaySelect5 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect5 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_6;
      TextView modeDaySelect6 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect6 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_7;
      TextView modeDaySelect7 = ViewBindings.findChildViewById(rootView, id);
      if (modeDaySelect7 == null) {
        break missingId;
      }

      id = R.id.mode_edit_day_count_area;
      LinearLayout modeEditDayCountArea = ViewBindings.findChildViewById(rootView, id);
      if (modeEditDayCountArea == null) {
        break missingId;
      }

      id = R.id.mode_edit_day_count_text;
      TextView modeEditDayCountText = ViewBindings.findChildViewById(rootView, id);
      if (modeEditDayCountText == null) {
        break missingId;
      }

      id = R.id.mode_month;
      TextView modeMonth = ViewBindings.findChildViewById(rootView, id);
      if (modeMonth == null) {
        break missingId;
      }

      id = R.id.mode_select_day_area;
      LinearLayout modeSelectDayArea = ViewBindings.findChildViewById(rootView, id);
      if (modeSelectDayArea == null) {
        break missingId;
      }

      id = R.id.mode_week;
      TextView modeWeek = ViewBindings.findChildViewById(rootView, id);
      if (modeWeek == null) {
        break missingId;
      }

      id = R.id.name_this_action;
      TextView nameThisAction = ViewBindings.findChildViewById(rootView, id);
      if (nameThisAction == null) {
        break missingId;
      }

      id = R.id.select_a_icon;
      TextView selectAIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAIcon == null) {
        break missingId;
      }

      id = R.id.select_time_tab;
      LinearLayout selectTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTab == null) {
        break missingId;
      }

      id = R.id.select_time_title;
      TextView selectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is the last of the thirty lookups, so reaching the return means every required child
      // was found.
      id = R.id.title_img_bg;
      View titleImgBg = ViewBindings.findChildViewById(rootView, id);
      if (titleImgBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast repeats the one
      // made for container, so it cannot fail here once that earlier cast succeeded.
      return new ActivityAddActionBinding((RelativeLayout) rootView, btnRightAdd, divider1, divider2,
          editAWord, editAWordTitle, editDayCount, editThisIconText, editThisName, iconPickedImage,
          iconPickedText, imgClose, container, modeDay, modeDaySelect1, modeDaySelect2,
          modeDaySelect3, modeDaySelect4, modeDaySelect5, modeDaySelect6, modeDaySelect7,
          modeEditDayCountArea, modeEditDayCountText, modeMonth, modeSelectDayArea, modeWeek,
          nameThisAction, selectAIcon, selectTimeTab, selectTimeTitle, textTitle, titleImgBg);
    }
    // Only reached by a break. getResourceName turns the stored int id into its full name in
    // package:type/entry form, such as one ending in id/divider_2, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, so every
    // field of a returned binding can be relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
