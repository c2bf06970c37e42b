/*
 * Binds the marked_dialog layout, a RelativeLayout root with button areas, an OK text, an editable
 * name field, icons and titles, into one object of typed view references. The inflate methods
 * inflate that layout and pass its root to bind; a view inflated elsewhere can go to bind
 * directly. bind checks fourteen children one after another in the order written. It builds the
 * object only when all are present, and otherwise throws on the first missing id, naming it by
 * resource name.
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

public final class MarkedDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  /**
   * buttonArea, buttonArea1, buttonArea2 and buttonArea3 come from four separate ids, button_area
   * and button_area_1 to button_area_3, so each holds a different view.
   */
  @NonNull
  public final LinearLayout buttonArea1;

  @NonNull
  public final LinearLayout buttonArea2;

  @NonNull
  public final LinearLayout buttonArea3;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final View divider1;

  /**
   * Typed as EditText, so bind fails with ClassCastException if edit_this_name is a plain TextView
   * in the layout.
   */
  @NonNull
  public final EditText editThisName;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Always the same object as rootView, because bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView markedTips;

  @NonNull
  public final TextView markedTitle;

  @NonNull
  public final ImageView states;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView txtIcon;

  /**
   * Stores the sixteen references without checking them; bind is what ensures none is null before
   * this runs.
   */
  public MarkedDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonArea,
      @NonNull LinearLayout buttonArea1, @NonNull LinearLayout buttonArea2,
      @NonNull LinearLayout buttonArea3, @NonNull TextView buttonOk, @NonNull View divider1,
      @NonNull EditText editThisName, @NonNull ImageView imgIcon, @NonNull RelativeLayout layout,
      @NonNull TextView markedTips, @NonNull TextView markedTitle, @NonNull ImageView states,
      @NonNull TextView textTitle, @NonNull TextView todayTime, @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.buttonArea1 = buttonArea1;
    this.buttonArea2 = buttonArea2;
    this.buttonArea3 = buttonArea3;
    this.buttonOk = buttonOk;
    this.divider1 = divider1;
    this.editThisName = editThisName;
    this.imgIcon = imgIcon;
    this.layout = layout;
    this.markedTips = markedTips;
    this.markedTitle = markedTitle;
    this.states = states;
    this.textTitle = textTitle;
    this.todayTime = todayTime;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here; attaching is left to the addView below. A
    // true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.marked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedDialogBinding bind(@NonNull View rootView) {
    // Holds the id of whichever lookup is running, so the code after the labeled block can report
    // the exact view that was absent.
    int id;
    missingId: {
      id = R.id.button_area;
      // The generic result is cast on assignment, so a view of another class under an expected id
      // throws ClassCastException, not the missing-view exception.
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.button_area_1;
      LinearLayout buttonArea1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea1 == null) {
        break missingId;
      }

      id = R.id.button_area_2;
      LinearLayout buttonArea2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea2 == null) {
        break missingId;
      }

      id = R.id.button_area_3;
      LinearLayout buttonArea3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea3 == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_this_name;
      EditText editThisName = ViewBindings.findChildViewById(rootView, id);
      if (editThisName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken by casting the root; a root of another class throws ClassCastException here, after
      // the first eight lookups have passed.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.marked_tips;
      TextView markedTips = ViewBindings.findChildViewById(rootView, id);
      if (markedTips == null) {
        break missingId;
      }

      id = R.id.marked_title;
      TextView markedTitle = ViewBindings.findChildViewById(rootView, id);
      if (markedTitle == null) {
        break missingId;
      }

      id = R.id.states;
      ImageView states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // Only reachable when every check above passed, so all the references handed over are
      // non-null.
      return new MarkedDialogBinding((RelativeLayout) rootView, buttonArea, buttonArea1, buttonArea2,
          buttonArea3, buttonOk, divider1, editThisName, imgIcon, layout, markedTips, markedTitle,
          states, textTitle, todayTime, txtIcon);
    }
    // Reached only through a break. For example, with button_ok absent, the message ends in
    // id/button_ok, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
