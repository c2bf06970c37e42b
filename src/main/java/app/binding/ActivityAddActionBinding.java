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

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binds activity_add_action: thirty child views found by id, plus the RelativeLayout root stored
 * as both root and container. Every view is required.
 */
public final class ActivityAddActionBinding implements c_2 {
  @m0_2
  public final RelativeLayout root;

  @m0_2
  public final TextView btnRightAdd;

  @m0_2
  public final View divider1;

  @m0_2
  public final View divider2;

  @m0_2
  public final EditText editAWord;

  @m0_2
  public final TextView editAWordTitle;

  @m0_2
  public final EditText editDayCount;

  @m0_2
  public final EditText editThisIconText;

  @m0_2
  public final EditText editThisName;

  @m0_2
  public final ImageView iconPickedImage;

  @m0_2
  public final TextView iconPickedText;

  @m0_2
  public final ImageView imgClose;

  @m0_2
  public final RelativeLayout container;

  @m0_2
  public final TextView modeDay;

  @m0_2
  public final TextView modeDaySelect1;

  @m0_2
  public final TextView modeDaySelect2;

  @m0_2
  public final TextView modeDaySelect3;

  @m0_2
  public final TextView modeDaySelect4;

  @m0_2
  public final TextView modeDaySelect5;

  @m0_2
  public final TextView modeDaySelect6;

  @m0_2
  public final TextView modeDaySelect7;

  @m0_2
  public final LinearLayout modeEditDayCountArea;

  @m0_2
  public final TextView modeEditDayCountText;

  @m0_2
  public final TextView modeMonth;

  @m0_2
  public final LinearLayout modeSelectDayArea;

  @m0_2
  public final TextView modeWeek;

  @m0_2
  public final TextView nameThisAction;

  @m0_2
  public final TextView selectAIcon;

  @m0_2
  public final LinearLayout selectTimeTab;

  @m0_2
  public final TextView selectTimeTitle;

  @m0_2
  public final TextView textTitle;

  @m0_2
  public final View titleImgBg;

  /**
   * Stores references only and checks nothing, so calling it directly bypasses the presence checks
   * in bind.
   */
  public ActivityAddActionBinding(@m0_2 RelativeLayout root, @m0_2 TextView btnRightAdd,
      @m0_2 View divider1, @m0_2 View divider2, @m0_2 EditText editAWord,
      @m0_2 TextView editAWordTitle, @m0_2 EditText editDayCount,
      @m0_2 EditText editThisIconText, @m0_2 EditText editThisName,
      @m0_2 ImageView iconPickedImage, @m0_2 TextView iconPickedText,
      @m0_2 ImageView imgClose, @m0_2 RelativeLayout container, @m0_2 TextView modeDay,
      @m0_2 TextView modeDaySelect1, @m0_2 TextView modeDaySelect2,
      @m0_2 TextView modeDaySelect3, @m0_2 TextView modeDaySelect4,
      @m0_2 TextView modeDaySelect5, @m0_2 TextView modeDaySelect6,
      @m0_2 TextView modeDaySelect7, @m0_2 LinearLayout modeEditDayCountArea,
      @m0_2 TextView modeEditDayCountText, @m0_2 TextView modeMonth,
      @m0_2 LinearLayout modeSelectDayArea, @m0_2 TextView modeWeek,
      @m0_2 TextView nameThisAction, @m0_2 TextView selectAIcon,
      @m0_2 LinearLayout selectTimeTab, @m0_2 TextView selectTimeTitle,
      @m0_2 TextView textTitle, @m0_2 View titleImgBg) {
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

  @Override
  @m0_2
  public RelativeLayout a() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into layout params.
   * Callers that need them should pass a parent.
   */
  @m0_2
  public static ActivityAddActionBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityAddActionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets parent-specific layout params but
    // stays detached until the addView below.
    View root = inflater.inflate(R.layout.activity_add_action, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityAddActionBinding bind(@m0_2 View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves id naming the
    // first view not found. Adding a view means adding a field, a constructor parameter, a lookup
    // here and an argument below, all in matching position.
    missingId: {
      id = R.id.btn_right_add;
      TextView btnRightAdd = d_2.a(rootView, id);
      if (btnRightAdd == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = d_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = d_2.a(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_a_word;
      EditText editAWord = d_2.a(rootView, id);
      if (editAWord == null) {
        break missingId;
      }

      id = R.id.edit_a_word_title;
      TextView editAWordTitle = d_2.a(rootView, id);
      if (editAWordTitle == null) {
        break missingId;
      }

      id = R.id.edit_day_count;
      EditText editDayCount = d_2.a(rootView, id);
      if (editDayCount == null) {
        break missingId;
      }

      id = R.id.edit_this_icon_text;
      EditText editThisIconText = d_2.a(rootView, id);
      if (editThisIconText == null) {
        break missingId;
      }

      id = R.id.edit_this_name;
      EditText editThisName = d_2.a(rootView, id);
      if (editThisName == null) {
        break missingId;
      }

      id = R.id.icon_picked_image;
      ImageView iconPickedImage = d_2.a(rootView, id);
      if (iconPickedImage == null) {
        break missingId;
      }

      id = R.id.icon_picked_text;
      TextView iconPickedText = d_2.a(rootView, id);
      if (iconPickedText == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = d_2.a(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast sits midway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only if the eleven lookups above succeed. Otherwise the missing id is
      // reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mode_day;
      TextView modeDay = d_2.a(rootView, id);
      if (modeDay == null) {
        break missingId;
      }

      // The seven day selectors are separate ids and each one is required. A layout with fewer
      // than seven fails here with that selector's name.
      id = R.id.mode_day_select_1;
      TextView modeDaySelect1 = d_2.a(rootView, id);
      if (modeDaySelect1 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_2;
      TextView modeDaySelect2 = d_2.a(rootView, id);
      if (modeDaySelect2 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_3;
      TextView modeDaySelect3 = d_2.a(rootView, id);
      if (modeDaySelect3 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_4;
      TextView modeDaySelect4 = d_2.a(rootView, id);
      if (modeDaySelect4 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_5;
      TextView modeDaySelect5 = d_2.a(rootView, id);
      if (modeDaySelect5 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_6;
      TextView modeDaySelect6 = d_2.a(rootView, id);
      if (modeDaySelect6 == null) {
        break missingId;
      }

      id = R.id.mode_day_select_7;
      TextView modeDaySelect7 = d_2.a(rootView, id);
      if (modeDaySelect7 == null) {
        break missingId;
      }

      id = R.id.mode_edit_day_count_area;
      LinearLayout modeEditDayCountArea = d_2.a(rootView, id);
      if (modeEditDayCountArea == null) {
        break missingId;
      }

      id = R.id.mode_edit_day_count_text;
      TextView modeEditDayCountText = d_2.a(rootView, id);
      if (modeEditDayCountText == null) {
        break missingId;
      }

      id = R.id.mode_month;
      TextView modeMonth = d_2.a(rootView, id);
      if (modeMonth == null) {
        break missingId;
      }

      id = R.id.mode_select_day_area;
      LinearLayout modeSelectDayArea = d_2.a(rootView, id);
      if (modeSelectDayArea == null) {
        break missingId;
      }

      id = R.id.mode_week;
      TextView modeWeek = d_2.a(rootView, id);
      if (modeWeek == null) {
        break missingId;
      }

      id = R.id.name_this_action;
      TextView nameThisAction = d_2.a(rootView, id);
      if (nameThisAction == null) {
        break missingId;
      }

      id = R.id.select_a_icon;
      TextView selectAIcon = d_2.a(rootView, id);
      if (selectAIcon == null) {
        break missingId;
      }

      id = R.id.select_time_tab;
      LinearLayout selectTimeTab = d_2.a(rootView, id);
      if (selectTimeTab == null) {
        break missingId;
      }

      id = R.id.select_time_title;
      TextView selectTimeTitle = d_2.a(rootView, id);
      if (selectTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = d_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_img_bg;
      View titleImgBg = d_2.a(rootView, id);
      if (titleImgBg == null) {
        break missingId;
      }

      // Arguments are positional, and many share the type TextView. A swap would still compile but
      // bind views to the wrong fields.
      return new ActivityAddActionBinding((RelativeLayout) rootView, btnRightAdd, divider1, divider2,
          editAWord, editAWordTitle, editDayCount, editThisIconText, editThisName, iconPickedImage,
          iconPickedText, imgClose, container, modeDay, modeDaySelect1, modeDaySelect2,
          modeDaySelect3, modeDaySelect4, modeDaySelect5, modeDaySelect6, modeDaySelect7,
          modeEditDayCountArea, modeEditDayCountText, modeMonth, modeSelectDayArea, modeWeek,
          nameThisAction, selectAIcon, selectTimeTab, selectTimeTitle, textTitle, titleImgBg);
    }
    // getResourceName yields a package:id/name string. An id not present in these resources throws
    // Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException with a message, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
