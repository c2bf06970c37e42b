/*
 * Holds typed references to the views of the yearly detail layout, so screen code can reach each
 * one as a field instead of looking it up again. Callers either use inflate, which builds the
 * layout resource and passes the new root to bind, or call bind directly on a tree that was
 * inflated elsewhere. bind looks up each required id under the root and throws at the first one it
 * cannot find. Otherwise it passes every view it found to the constructor, which only stores them.
 * The object has no other state: all fields are final and fixed once bind returns, and the
 * layout's root must be a ScrollView, which getRoot hands back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvonex.dailytodo.R;

/**
 * Implements ViewBinding, so any code that accepts a ViewBinding can call getRoot on it to get the
 * ScrollView to place on screen. The class is final, so the set of fields matches the layout ids
 * exactly and subclasses cannot extend it.
 */
public final class ActionDetailYearlyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to this type only after all lookups
   * succeed, so a layout whose root is another class fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id and bind performs no
   * narrower type check; the same holds for divider2, reduceYear and yearAreaBg.
   */
  @NonNull
  public final View addYear;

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
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Each month from 1 to 12 has three fields: a TextView named monthN, a LinearLayout named
   * monthNArea and a GridView named monthNList. Fields are ordered by name as text, so month10 to
   * month12 come before month1Area and month1List, and month2 follows them.
   */
  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month10;

  @NonNull
  public final LinearLayout month10Area;

  /**
   * No adapter is set on any month GridView here, so a grid shows nothing until code outside this
   * class gives it one after bind returns.
   */
  @NonNull
  public final GridView month10List;

  @NonNull
  public final TextView month11;

  @NonNull
  public final LinearLayout month11Area;

  @NonNull
  public final GridView month11List;

  @NonNull
  public final TextView month12;

  @NonNull
  public final LinearLayout month12Area;

  @NonNull
  public final GridView month12List;

  @NonNull
  public final LinearLayout month1Area;

  @NonNull
  public final GridView month1List;

  @NonNull
  public final TextView month2;

  @NonNull
  public final LinearLayout month2Area;

  @NonNull
  public final GridView month2List;

  @NonNull
  public final TextView month3;

  @NonNull
  public final LinearLayout month3Area;

  @NonNull
  public final GridView month3List;

  @NonNull
  public final TextView month4;

  @NonNull
  public final LinearLayout month4Area;

  @NonNull
  public final GridView month4List;

  @NonNull
  public final TextView month5;

  @NonNull
  public final LinearLayout month5Area;

  @NonNull
  public final GridView month5List;

  @NonNull
  public final TextView month6;

  @NonNull
  public final LinearLayout month6Area;

  @NonNull
  public final GridView month6List;

  @NonNull
  public final TextView month7;

  @NonNull
  public final LinearLayout month7Area;

  @NonNull
  public final GridView month7List;

  @NonNull
  public final TextView month8;

  @NonNull
  public final LinearLayout month8Area;

  @NonNull
  public final GridView month8List;

  @NonNull
  public final TextView month9;

  @NonNull
  public final LinearLayout month9Area;

  @NonNull
  public final GridView month9List;

  @NonNull
  public final View reduceYear;

  @NonNull
  public final LinearLayout shareThisYear;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final RelativeLayout yearArea;

  @NonNull
  public final View yearAreaBg;

  @NonNull
  public final RelativeLayout yearNumberArea;

  @NonNull
  public final TextView yearText;

  /**
   * Only assigns and checks nothing, so a null passed despite the annotations stays in the field
   * and fails later at its first use. The parameters must follow bind's call one for one. Many
   * share a type (TextView, LinearLayout, GridView), so swapping two of the same type still
   * compiles but wires each field to the wrong view.
   */
  public ActionDetailYearlyBinding(@NonNull ScrollView rootView, @NonNull View addYear,
      @NonNull LinearLayout allDetailShow, @NonNull LinearLayout allDetailTime,
      @NonNull LinearLayout allDetailTimeFail, @NonNull TextView allDetailTimeNum,
      @NonNull TextView allFailTimeNum, @NonNull TextView allRmbNum,
      @NonNull LinearLayout allRmbNumArea, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull View divider2,
      @NonNull ImageView imgIcon, @NonNull TextView month1, @NonNull TextView month10,
      @NonNull LinearLayout month10Area, @NonNull GridView month10List, @NonNull TextView month11,
      @NonNull LinearLayout month11Area, @NonNull GridView month11List, @NonNull TextView month12,
      @NonNull LinearLayout month12Area, @NonNull GridView month12List,
      @NonNull LinearLayout month1Area, @NonNull GridView month1List, @NonNull TextView month2,
      @NonNull LinearLayout month2Area, @NonNull GridView month2List, @NonNull TextView month3,
      @NonNull LinearLayout month3Area, @NonNull GridView month3List, @NonNull TextView month4,
      @NonNull LinearLayout month4Area, @NonNull GridView month4List, @NonNull TextView month5,
      @NonNull LinearLayout month5Area, @NonNull GridView month5List, @NonNull TextView month6,
      @NonNull LinearLayout month6Area, @NonNull GridView month6List, @NonNull TextView month7,
      @NonNull LinearLayout month7Area, @NonNull GridView month7List, @NonNull TextView month8,
      @NonNull LinearLayout month8Area, @NonNull GridView month8List, @NonNull TextView month9,
      @NonNull LinearLayout month9Area, @NonNull GridView month9List, @NonNull View reduceYear,
      @NonNull LinearLayout shareThisYear, @NonNull TextView textTitle,
      @NonNull TextView txtIcon, @NonNull RelativeLayout yearArea, @NonNull View yearAreaBg,
      @NonNull RelativeLayout yearNumberArea, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.addYear = addYear;
    this.allDetailShow = allDetailShow;
    this.allDetailTime = allDetailTime;
    this.allDetailTimeFail = allDetailTimeFail;
    this.allDetailTimeNum = allDetailTimeNum;
    this.allFailTimeNum = allFailTimeNum;
    this.allRmbNum = allRmbNum;
    this.allRmbNumArea = allRmbNumArea;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.divider2 = divider2;
    this.imgIcon = imgIcon;
    this.month1 = month1;
    this.month10 = month10;
    this.month10Area = month10Area;
    this.month10List = month10List;
    this.month11 = month11;
    this.month11Area = month11Area;
    this.month11List = month11List;
    this.month12 = month12;
    this.month12Area = month12Area;
    this.month12List = month12List;
    this.month1Area = month1Area;
    this.month1List = month1List;
    this.month2 = month2;
    this.month2Area = month2Area;
    this.month2List = month2List;
    this.month3 = month3;
    this.month3Area = month3Area;
    this.month3List = month3List;
    this.month4 = month4;
    this.month4Area = month4Area;
    this.month4List = month4List;
    this.month5 = month5;
    this.month5Area = month5Area;
    this.month5List = month5List;
    this.month6 = month6;
    this.month6Area = month6Area;
    this.month6List = month6List;
    this.month7 = month7;
    this.month7Area = month7Area;
    this.month7List = month7List;
    this.month8 = month8;
    this.month8Area = month8Area;
    this.month8List = month8List;
    this.month9 = month9;
    this.month9Area = month9Area;
    this.month9List = month9List;
    this.reduceYear = reduceYear;
    this.shareThisYear = shareThisYear;
    this.textTitle = textTitle;
    this.txtIcon = txtIcon;
    this.yearArea = yearArea;
    this.yearAreaBg = yearAreaBg;
    this.yearNumberArea = yearNumberArea;
    this.yearText = yearText;
  }

  /**
   * Returns the same ScrollView instance on every call. Narrowing the return type from View lets
   * callers use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the root are not
   * resolved against any container. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActionDetailYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it. With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ActionDetailYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to
    // parent's class and still return the new root. Inflating attached would return parent
    // instead, which is not the ScrollView that bind expects.
    View root = inflater.inflate(R.layout.action_detail_yearly_contianer, parent, false);
    // Adding the root after inflating has the same on-screen effect as inflating attached, but
    // keeps the new root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly built tree. If the layout resource lacks a required id, this call
    // throws, and the caller never receives a partly filled binding. When attachToParent was true,
    // root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, such as one a fragment inflated itself. rootView
   * must be that tree's ScrollView root, not a view inside it or a container around it.
   */
  @NonNull
  public static ActionDetailYearlyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception below.
    int id;
    // The labelled block gives every failed check one exit: break jumps to the code after the
    // block, which throws. Only a full pass reaches the return inside. Lookups run in the fixed
    // order below, so only the first absent id is reported. For example, if month_3 and month_10
    // were both absent, month_10 would be named, because it is checked earlier.
    missingId: {
      id = R.id.add_year;
      // findChildViewById returns null when no view with this id exists under rootView. That null
      // is the only failure this block checks for.
      View addYear = ViewBindings.findChildViewById(rootView, id);
      if (addYear == null) {
        break missingId;
      }

      id = R.id.all_detail_show;
      // The result is assigned to the declared type without a type test. A view of another class
      // under this id would throw ClassCastException here instead of reaching the missing-id path.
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

      id = R.id.arrow_1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The month ids are checked in the same text order as the fields: month_1, then month_10 to
      // month_12 with their area and list, then month_1_area and month_1_list, then month_2
      // onward.
      id = R.id.month_1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month_10;
      TextView month10 = ViewBindings.findChildViewById(rootView, id);
      if (month10 == null) {
        break missingId;
      }

      id = R.id.month_10_area;
      LinearLayout month10Area = ViewBindings.findChildViewById(rootView, id);
      if (month10Area == null) {
        break missingId;
      }

      id = R.id.month_10_list;
      GridView month10List = ViewBindings.findChildViewById(rootView, id);
      if (month10List == null) {
        break missingId;
      }

      id = R.id.month_11;
      TextView month11 = ViewBindings.findChildViewById(rootView, id);
      if (month11 == null) {
        break missingId;
      }

      id = R.id.month_11_area;
      LinearLayout month11Area = ViewBindings.findChildViewById(rootView, id);
      if (month11Area == null) {
        break missingId;
      }

      id = R.id.month_11_list;
      GridView month11List = ViewBindings.findChildViewById(rootView, id);
      if (month11List == null) {
        break missingId;
      }

      id = R.id.month_12;
      TextView month12 = ViewBindings.findChildViewById(rootView, id);
      if (month12 == null) {
        break missingId;
      }

      id = R.id.month_12_area;
      LinearLayout month12Area = ViewBindings.findChildViewById(rootView, id);
      if (month12Area == null) {
        break missingId;
      }

      id = R.id.month_12_list;
      GridView month12List = ViewBindings.findChildViewById(rootView, id);
      if (month12List == null) {
        break missingId;
      }

      id = R.id.month_1_area;
      LinearLayout month1Area = ViewBindings.findChildViewById(rootView, id);
      if (month1Area == null) {
        break missingId;
      }

      id = R.id.month_1_list;
      GridView month1List = ViewBindings.findChildViewById(rootView, id);
      if (month1List == null) {
        break missingId;
      }

      id = R.id.month_2;
      TextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month_2_area;
      LinearLayout month2Area = ViewBindings.findChildViewById(rootView, id);
      if (month2Area == null) {
        break missingId;
      }

      id = R.id.month_2_list;
      GridView month2List = ViewBindings.findChildViewById(rootView, id);
      if (month2List == null) {
        break missingId;
      }

      id = R.id.month_3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.month_3_area;
      LinearLayout month3Area = ViewBindings.findChildViewById(rootView, id);
      if (month3Area == null) {
        break missingId;
      }

      id = R.id.month_3_list;
      GridView month3List = ViewBindings.findChildViewById(rootView, id);
      if (month3List == null) {
        break missingId;
      }

      id = R.id.month_4;
      TextView month4 = ViewBindings.findChildViewById(rootView, id);
      if (month4 == null) {
        break missingId;
      }

      id = R.id.month_4_area;
      LinearLayout month4Area = ViewBindings.findChildViewById(rootView, id);
      if (month4Area == null) {
        break missingId;
      }

      id = R.id.month_4_list;
      GridView month4List = ViewBindings.findChildViewById(rootView, id);
      if (month4List == null) {
        break missingId;
      }

      id = R.id.month_5;
      TextView month5 = ViewBindings.findChildViewById(rootView, id);
      if (month5 == null) {
        break missingId;
      }

      id = R.id.month_5_area;
      LinearLayout month5Area = ViewBindings.findChildViewById(rootView, id);
      if (month5Area == null) {
        break missingId;
      }

      id = R.id.month_5_list;
      GridView month5List = ViewBindings.findChildViewById(rootView, id);
      if (month5List == null) {
        break missingId;
      }

      id = R.id.month_6;
      TextView month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.month_6_area;
      LinearLayout month6Area = ViewBindings.findChildViewById(rootView, id);
      if (month6Area == null) {
        break missingId;
      }

      id = R.id.month_6_list;
      GridView month6List = ViewBindings.findChildViewById(rootView, id);
      if (month6List == null) {
        break missingId;
      }

      id = R.id.month_7;
      TextView month7 = ViewBindings.findChildViewById(rootView, id);
      if (month7 == null) {
        break missingId;
      }

      id = R.id.month_7_area;
      LinearLayout month7Area = ViewBindings.findChildViewById(rootView, id);
      if (month7Area == null) {
        break missingId;
      }

      id = R.id.month_7_list;
      GridView month7List = ViewBindings.findChildViewById(rootView, id);
      if (month7List == null) {
        break missingId;
      }

      id = R.id.month_8;
      TextView month8 = ViewBindings.findChildViewById(rootView, id);
      if (month8 == null) {
        break missingId;
      }

      id = R.id.month_8_area;
      LinearLayout month8Area = ViewBindings.findChildViewById(rootView, id);
      if (month8Area == null) {
        break missingId;
      }

      id = R.id.month_8_list;
      GridView month8List = ViewBindings.findChildViewById(rootView, id);
      if (month8List == null) {
        break missingId;
      }

      id = R.id.month_9;
      TextView month9 = ViewBindings.findChildViewById(rootView, id);
      if (month9 == null) {
        break missingId;
      }

      id = R.id.month_9_area;
      LinearLayout month9Area = ViewBindings.findChildViewById(rootView, id);
      if (month9Area == null) {
        break missingId;
      }

      id = R.id.month_9_list;
      GridView month9List = ViewBindings.findChildViewById(rootView, id);
      if (month9List == null) {
        break missingId;
      }

      // Like addYear, this lookup accepts any view class, so only its absence can stop bind here.
      id = R.id.reduce_year;
      View reduceYear = ViewBindings.findChildViewById(rootView, id);
      if (reduceYear == null) {
        break missingId;
      }

      id = R.id.share_this_year;
      LinearLayout shareThisYear = ViewBindings.findChildViewById(rootView, id);
      if (shareThisYear == null) {
        break missingId;
      }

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

      id = R.id.year_area;
      RelativeLayout yearArea = ViewBindings.findChildViewById(rootView, id);
      if (yearArea == null) {
        break missingId;
      }

      id = R.id.year_area_bg;
      View yearAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (yearAreaBg == null) {
        break missingId;
      }

      id = R.id.year_number_area;
      RelativeLayout yearNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (yearNumberArea == null) {
        break missingId;
      }

      // Last check. Passing it means every required id was found, and control falls through to the
      // constructor call.
      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens here, after
      // all lookups, and the arguments must stay in the constructor's parameter order.
      return new ActionDetailYearlyBinding((ScrollView) rootView, addYear, allDetailShow,
          allDetailTime, allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allRmbNum,
          allRmbNumArea, arrow1, arrow2, arrow3, arrow4, divider2, imgIcon, month1, month10,
          month10Area, month10List, month11, month11Area, month11List, month12, month12Area,
          month12List, month1Area, month1List, month2, month2Area, month2List, month3, month3Area,
          month3List, month4, month4Area, month4List, month5, month5Area, month5List, month6,
          month6Area, month6List, month7, month7Area, month7List, month8, month8Area, month8List,
          month9, month9Area, month9List, reduceYear, shareThisYear, textTitle, txtIcon, yearArea,
          yearAreaBg, yearNumberArea, yearText);
    }
    // id still holds the id from the failed lookup, because each check assigns id before
    // searching. getResourceName turns that number into a readable package:type/entry string for
    // the message, so the exception names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block. The
    // message names the id that the given tree did not contain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
