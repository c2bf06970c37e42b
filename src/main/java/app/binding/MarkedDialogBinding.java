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
 * Typed references to the views of marked_dialog. Every field is set once by the constructor and
 * never reassigned.
 */
public final class MarkedDialogBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final LinearLayout buttonArea;

  @m0_2
  public final LinearLayout buttonArea1;

  @m0_2
  public final LinearLayout buttonArea2;

  @m0_2
  public final LinearLayout buttonArea3;

  @m0_2
  public final TextView buttonOk;

  @m0_2
  public final View divider1;

  @m0_2
  public final EditText editThisName;

  @m0_2
  public final ImageView imgIcon;

  @m0_2
  public final RelativeLayout layout;

  @m0_2
  public final TextView markedTips;

  @m0_2
  public final TextView markedTitle;

  @m0_2
  public final ImageView states;

  @m0_2
  public final TextView textTitle;

  @m0_2
  public final TextView todayTime;

  @m0_2
  public final TextView txtIcon;

  public MarkedDialogBinding(@m0_2 RelativeLayout rootView, @m0_2 LinearLayout buttonArea,
      @m0_2 LinearLayout buttonArea1, @m0_2 LinearLayout buttonArea2,
      @m0_2 LinearLayout buttonArea3, @m0_2 TextView buttonOk, @m0_2 View divider1,
      @m0_2 EditText editThisName, @m0_2 ImageView imgIcon, @m0_2 RelativeLayout layout,
      @m0_2 TextView markedTips, @m0_2 TextView markedTitle, @m0_2 ImageView states,
      @m0_2 TextView textTitle, @m0_2 TextView todayTime, @m0_2 TextView txtIcon) {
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
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static MarkedDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. It is dereferenced below when
   * attachToParent is true, so it must be non-null in that case.
   */
  @m0_2
  public static MarkedDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed child is required. The first null lookup in this order leaves the block with id
   * set to that view's id, and that id's resource name goes into the NullPointerException.
   */
  @m0_2
  public static MarkedDialogBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // The check order decides which view is reported. If button_area and text_title are both
      // absent, only button_area is named.
      id = R.id.button_area;
      LinearLayout buttonArea = (LinearLayout) d_2.a(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.button_area_1;
      LinearLayout buttonArea1 = (LinearLayout) d_2.a(rootView, id);
      if (buttonArea1 == null) {
        break missingId;
      }

      id = R.id.button_area_2;
      LinearLayout buttonArea2 = (LinearLayout) d_2.a(rootView, id);
      if (buttonArea2 == null) {
        break missingId;
      }

      id = R.id.button_area_3;
      LinearLayout buttonArea3 = (LinearLayout) d_2.a(rootView, id);
      if (buttonArea3 == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = (TextView) d_2.a(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // divider1 is read as a plain View, so its lookup carries no cast and accepts any view type.
      id = R.id.divider_1;
      View divider1 = d_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edit_this_name;
      EditText editThisName = (EditText) d_2.a(rootView, id);
      if (editThisName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) d_2.a(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layout is the root, not a looked-up child. This cast runs after eight successful lookups,
      // so a missing earlier child is reported before a wrong root type throws ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.marked_tips;
      TextView markedTips = (TextView) d_2.a(rootView, id);
      if (markedTips == null) {
        break missingId;
      }

      id = R.id.marked_title;
      TextView markedTitle = (TextView) d_2.a(rootView, id);
      if (markedTitle == null) {
        break missingId;
      }

      // Ids are resolved inside this root only, so the same id names used by other layouts do not
      // clash here.
      id = R.id.states;
      ImageView states = (ImageView) d_2.a(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) d_2.a(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = (TextView) d_2.a(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = (TextView) d_2.a(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four LinearLayouts and many
      // TextViews sit side by side, so swapping two of them still compiles but binds the wrong
      // views.
      return new MarkedDialogBinding((RelativeLayout) rootView, buttonArea, buttonArea1, buttonArea2,
          buttonArea3, buttonOk, divider1, editThisName, imgIcon, layout, markedTips, markedTitle,
          states, textTitle, todayTime, txtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
