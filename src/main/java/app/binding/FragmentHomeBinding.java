/*
 * Wraps the fragment_home layout, whose 26 required child views range from text and image views to
 * three RecyclerViews, a ViewPager, a TabLayout and a NestedScrollView. inflate turns the layout
 * into a tree and passes its root to bind. bind looks the children up one by one in the order of
 * the fields and builds the holder only when all are found. The first missing id stops the search
 * and is reported by its resource name in a NullPointerException. The root must be a
 * RelativeLayout; it is cast only at the end, after every lookup has passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvonex.dailytodo.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView blankHint;

  @NonNull
  public final ImageView btnHomeTitleLeft;

  @NonNull
  public final ImageView btnRightAdd;

  @NonNull
  public final ImageView changeTabs;

  @NonNull
  public final ImageView changeTabs2;

  @NonNull
  public final RecyclerView dailyArea;

  @NonNull
  public final TextView dailyAreaTitle;

  /**
   * Typed as plain View, so any widget with this id satisfies bind; the same holds for the two
   * dividers that follow.
   */
  @NonNull
  public final View dailyAreaTitleDivider;

  @NonNull
  public final View dailyAreaTitleDivider2;

  @NonNull
  public final View dailyAreaTitleDivider3;

  @NonNull
  public final TextView goLeftDate;

  @NonNull
  public final LinearLayout goLeftDateArea;

  @NonNull
  public final TextView goRightDate;

  @NonNull
  public final LinearLayout goRightDateArea;

  @NonNull
  public final TextView goToAdd;

  @NonNull
  public final RecyclerView monthlyArea;

  @NonNull
  public final TextView monthlyAreaTitle;

  @NonNull
  public final NestedScrollView singleTabView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleLeftDate;

  @NonNull
  public final TextView titleLeftDateDown;

  @NonNull
  public final TextView titleRightDateDown;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView weeklyArea;

  @NonNull
  public final TextView weeklyAreaTitle;

  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView blankHint,
      @NonNull ImageView btnHomeTitleLeft, @NonNull ImageView btnRightAdd,
      @NonNull ImageView changeTabs, @NonNull ImageView changeTabs2,
      @NonNull RecyclerView dailyArea, @NonNull TextView dailyAreaTitle,
      @NonNull View dailyAreaTitleDivider, @NonNull View dailyAreaTitleDivider2,
      @NonNull View dailyAreaTitleDivider3, @NonNull TextView goLeftDate,
      @NonNull LinearLayout goLeftDateArea, @NonNull TextView goRightDate,
      @NonNull LinearLayout goRightDateArea, @NonNull TextView goToAdd,
      @NonNull RecyclerView monthlyArea, @NonNull TextView monthlyAreaTitle,
      @NonNull NestedScrollView singleTabView, @NonNull TabLayout tabs,
      @NonNull TextView textTitle, @NonNull TextView titleLeftDate,
      @NonNull TextView titleLeftDateDown, @NonNull TextView titleRightDateDown,
      @NonNull ViewPager viewPager, @NonNull RecyclerView weeklyArea,
      @NonNull TextView weeklyAreaTitle) {
    this.rootView = rootView;
    this.blankHint = blankHint;
    this.btnHomeTitleLeft = btnHomeTitleLeft;
    this.btnRightAdd = btnRightAdd;
    this.changeTabs = changeTabs;
    this.changeTabs2 = changeTabs2;
    this.dailyArea = dailyArea;
    this.dailyAreaTitle = dailyAreaTitle;
    this.dailyAreaTitleDivider = dailyAreaTitleDivider;
    this.dailyAreaTitleDivider2 = dailyAreaTitleDivider2;
    this.dailyAreaTitleDivider3 = dailyAreaTitleDivider3;
    this.goLeftDate = goLeftDate;
    this.goLeftDateArea = goLeftDateArea;
    this.goRightDate = goRightDate;
    this.goRightDateArea = goRightDateArea;
    this.goToAdd = goToAdd;
    this.monthlyArea = monthlyArea;
    this.monthlyAreaTitle = monthlyAreaTitle;
    this.singleTabView = singleTabView;
    this.tabs = tabs;
    this.textTitle = textTitle;
    this.titleLeftDate = titleLeftDate;
    this.titleLeftDateDown = titleLeftDateDown;
    this.titleRightDateDown = titleRightDateDown;
    this.viewPager = viewPager;
    this.weeklyArea = weeklyArea;
    this.weeklyAreaTitle = weeklyAreaTitle;
  }

  /**
   * Returns the root passed in, which bind takes from the inflated layout itself rather than from
   * a child lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root's layout params come from the layout alone, and the caller
   * must place the returned root somewhere itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the root take layout params from parent and
    // keeps the inflater returning the layout root; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Manual attach; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to a variable of a fixed view class, so a view with the right id but
   * the wrong class throws a ClassCastException at that assignment rather than the missing-view
   * exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and lands on the throw below, with id left at the failing
    // lookup. Example: if blank_hint through daily_area are present but daily_area_title is
    // absent, six lookups succeed, id is R.id.daily_area_title, and that name appears in the
    // message.
    missingId: {
      id = R.id.blank_hint;
      TextView blankHint = ViewBindings.findChildViewById(rootView, id);
      if (blankHint == null) {
        break missingId;
      }

      id = R.id.btn_home_title_left;
      ImageView btnHomeTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTitleLeft == null) {
        break missingId;
      }

      id = R.id.btn_right_add;
      ImageView btnRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAdd == null) {
        break missingId;
      }

      id = R.id.change_tabs;
      ImageView changeTabs = ViewBindings.findChildViewById(rootView, id);
      if (changeTabs == null) {
        break missingId;
      }

      id = R.id.change_tabs_2;
      ImageView changeTabs2 = ViewBindings.findChildViewById(rootView, id);
      if (changeTabs2 == null) {
        break missingId;
      }

      id = R.id.daily_area;
      RecyclerView dailyArea = ViewBindings.findChildViewById(rootView, id);
      if (dailyArea == null) {
        break missingId;
      }

      id = R.id.daily_area_title;
      TextView dailyAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitle == null) {
        break missingId;
      }

      id = R.id.daily_area_title_divider;
      View dailyAreaTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitleDivider == null) {
        break missingId;
      }

      id = R.id.daily_area_title_divider_2;
      View dailyAreaTitleDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitleDivider2 == null) {
        break missingId;
      }

      id = R.id.daily_area_title_divider_3;
      View dailyAreaTitleDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyAreaTitleDivider3 == null) {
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

      id = R.id.go_to_add;
      TextView goToAdd = ViewBindings.findChildViewById(rootView, id);
      if (goToAdd == null) {
        break missingId;
      }

      id = R.id.monthly_area;
      RecyclerView monthlyArea = ViewBindings.findChildViewById(rootView, id);
      if (monthlyArea == null) {
        break missingId;
      }

      id = R.id.monthly_area_title;
      TextView monthlyAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyAreaTitle == null) {
        break missingId;
      }

      id = R.id.single_tab_view;
      NestedScrollView singleTabView = ViewBindings.findChildViewById(rootView, id);
      if (singleTabView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_left_date;
      TextView titleLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftDate == null) {
        break missingId;
      }

      id = R.id.title_left_date_down;
      TextView titleLeftDateDown = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftDateDown == null) {
        break missingId;
      }

      id = R.id.title_right_date_down;
      TextView titleRightDateDown = ViewBindings.findChildViewById(rootView, id);
      if (titleRightDateDown == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekly_area;
      RecyclerView weeklyArea = ViewBindings.findChildViewById(rootView, id);
      if (weeklyArea == null) {
        break missingId;
      }

      id = R.id.weekly_area_title;
      TextView weeklyAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAreaTitle == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's alphabetical order. Swapping two
      // views of the same class, such as the three RecyclerViews or the title TextViews, still
      // compiles but binds the wrong field. The root cast here runs only when all 26 lookups have
      // passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, blankHint, btnHomeTitleLeft,
          btnRightAdd, changeTabs, changeTabs2, dailyArea, dailyAreaTitle, dailyAreaTitleDivider,
          dailyAreaTitleDivider2, dailyAreaTitleDivider3, goLeftDate, goLeftDateArea, goRightDate,
          goRightDateArea, goToAdd, monthlyArea, monthlyAreaTitle, singleTabView, tabs, textTitle,
          titleLeftDate, titleLeftDateDown, titleRightDateDown, viewPager, weeklyArea,
          weeklyAreaTitle);
    }
    // getResourceName gives the full package:type/entry form of the id; an id unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if go_to_add is the first absent view, the message ends in id/go_to_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
