/*
 * Binds the fragment_notifications layout, a RelativeLayout root with twenty-five required
 * descendants, to typed fields. A caller either inflates the layout, optionally adding it to a
 * parent, or passes an already inflated root to bind directly. Both paths end in bind, which
 * searches for every child in a fixed order and constructs the binding only if all of them are
 * present. A missing view stops the search at that id and raises an exception naming its resource,
 * so the object is never built partly bound. Once built, the final fields only point into the view
 * tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.SwitchButton;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; getRoot returns this same field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView daysCount;

  /**
   * Unlike the other area fields this one is typed RelativeLayout, so the view with id login_area
   * must be that class or a subclass of it.
   */
  @NonNull
  public final RelativeLayout loginArea;

  /**
   * Each area field below is a LinearLayout found by its own id, and each field name follows its
   * id, for example my5Area comes from my_5_area.
   */
  @NonNull
  public final LinearLayout my5Area;

  @NonNull
  public final LinearLayout my6Area;

  @NonNull
  public final LinearLayout myAccountArea;

  @NonNull
  public final LinearLayout myAccountArea1;

  @NonNull
  public final LinearLayout myAccountArea2;

  @NonNull
  public final LinearLayout myAllCountArea;

  @NonNull
  public final LinearLayout myAllCountArea2;

  @NonNull
  public final LinearLayout myCardArea;

  @NonNull
  public final LinearLayout myExtraArea2;

  @NonNull
  public final LinearLayout myExtraArea3;

  @NonNull
  public final LinearLayout myMonthArea;

  @NonNull
  public final LinearLayout mySayingArea;

  @NonNull
  public final LinearLayout mySecretArea;

  @NonNull
  public final LinearLayout myThemeArea;

  @NonNull
  public final LinearLayout myUnkownArea;

  @NonNull
  public final LinearLayout myYearArea;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView signText;

  /**
   * Typed as SwitchButton, so the view under switch_button must be an instance of it; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textTips1;

  @NonNull
  public final TextView textTips2;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes the root plus the twenty-five children in the same order as the fields. Every argument
   * is stored unchanged and none is checked, so a caller that uses this constructor directly skips
   * the id checks that bind performs.
   */
  public FragmentNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull TextView daysCount,
      @NonNull RelativeLayout loginArea, @NonNull LinearLayout my5Area,
      @NonNull LinearLayout my6Area, @NonNull LinearLayout myAccountArea,
      @NonNull LinearLayout myAccountArea1, @NonNull LinearLayout myAccountArea2,
      @NonNull LinearLayout myAllCountArea, @NonNull LinearLayout myAllCountArea2,
      @NonNull LinearLayout myCardArea, @NonNull LinearLayout myExtraArea2,
      @NonNull LinearLayout myExtraArea3, @NonNull LinearLayout myMonthArea,
      @NonNull LinearLayout mySayingArea, @NonNull LinearLayout mySecretArea,
      @NonNull LinearLayout myThemeArea, @NonNull LinearLayout myUnkownArea,
      @NonNull LinearLayout myYearArea, @NonNull ImageView personIcon,
      @NonNull TextView personName, @NonNull TextView signText, @NonNull SwitchButton switchButton,
      @NonNull TextView textTips1, @NonNull TextView textTips2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.daysCount = daysCount;
    this.loginArea = loginArea;
    this.my5Area = my5Area;
    this.my6Area = my6Area;
    this.myAccountArea = myAccountArea;
    this.myAccountArea1 = myAccountArea1;
    this.myAccountArea2 = myAccountArea2;
    this.myAllCountArea = myAllCountArea;
    this.myAllCountArea2 = myAllCountArea2;
    this.myCardArea = myCardArea;
    this.myExtraArea2 = myExtraArea2;
    this.myExtraArea3 = myExtraArea3;
    this.myMonthArea = myMonthArea;
    this.mySayingArea = mySayingArea;
    this.mySecretArea = mySecretArea;
    this.myThemeArea = myThemeArea;
    this.myUnkownArea = myUnkownArea;
    this.myYearArea = myYearArea;
    this.personIcon = personIcon;
    this.personName = personName;
    this.signText = signText;
    this.switchButton = switchButton;
    this.textTips1 = textTips1;
    this.textTips2 = textTips2;
    this.textTitle = textTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true the root is added afterwards with
    // addView, which needs a non-null parent, and bind runs on the root in either case.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed.
    // For example, if days_count and login_area are found but my_5_area is not, the message names
    // my_5_area and the remaining twenty-two lookups never run.
    missingId: {
      id = R.id.days_count;
      // findChildViewById is generic, so each result is checked against the declared local type
      // when it is assigned. A view of the wrong class throws ClassCastException instead of
      // breaking out.
      TextView daysCount = ViewBindings.findChildViewById(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.login_area;
      RelativeLayout loginArea = ViewBindings.findChildViewById(rootView, id);
      if (loginArea == null) {
        break missingId;
      }

      id = R.id.my_5_area;
      LinearLayout my5Area = ViewBindings.findChildViewById(rootView, id);
      if (my5Area == null) {
        break missingId;
      }

      id = R.id.my_6_area;
      LinearLayout my6Area = ViewBindings.findChildViewById(rootView, id);
      if (my6Area == null) {
        break missingId;
      }

      id = R.id.my_account_area;
      LinearLayout myAccountArea = ViewBindings.findChildViewById(rootView, id);
      if (myAccountArea == null) {
        break missingId;
      }

      id = R.id.my_account_area_1;
      LinearLayout myAccountArea1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountArea1 == null) {
        break missingId;
      }

      id = R.id.my_account_area_2;
      LinearLayout myAccountArea2 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountArea2 == null) {
        break missingId;
      }

      id = R.id.my_all_count_area;
      LinearLayout myAllCountArea = ViewBindings.findChildViewById(rootView, id);
      if (myAllCountArea == null) {
        break missingId;
      }

      id = R.id.my_all_count_area_2;
      LinearLayout myAllCountArea2 = ViewBindings.findChildViewById(rootView, id);
      if (myAllCountArea2 == null) {
        break missingId;
      }

      id = R.id.my_card_area;
      LinearLayout myCardArea = ViewBindings.findChildViewById(rootView, id);
      if (myCardArea == null) {
        break missingId;
      }

      id = R.id.my_extra_area_2;
      LinearLayout myExtraArea2 = ViewBindings.findChildViewById(rootView, id);
      if (myExtraArea2 == null) {
        break missingId;
      }

      id = R.id.my_extra_area_3;
      LinearLayout myExtraArea3 = ViewBindings.findChildViewById(rootView, id);
      if (myExtraArea3 == null) {
        break missingId;
      }

      id = R.id.my_month_area;
      LinearLayout myMonthArea = ViewBindings.findChildViewById(rootView, id);
      if (myMonthArea == null) {
        break missingId;
      }

      id = R.id.my_saying_area;
      LinearLayout mySayingArea = ViewBindings.findChildViewById(rootView, id);
      if (mySayingArea == null) {
        break missingId;
      }

      id = R.id.my_secret_area;
      LinearLayout mySecretArea = ViewBindings.findChildViewById(rootView, id);
      if (mySecretArea == null) {
        break missingId;
      }

      id = R.id.my_theme_area;
      LinearLayout myThemeArea = ViewBindings.findChildViewById(rootView, id);
      if (myThemeArea == null) {
        break missingId;
      }

      id = R.id.my_unkown_area;
      LinearLayout myUnkownArea = ViewBindings.findChildViewById(rootView, id);
      if (myUnkownArea == null) {
        break missingId;
      }

      id = R.id.my_year_area;
      LinearLayout myYearArea = ViewBindings.findChildViewById(rootView, id);
      if (myYearArea == null) {
        break missingId;
      }

      id = R.id.person_icon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_tips_1;
      TextView textTips1 = ViewBindings.findChildViewById(rootView, id);
      if (textTips1 == null) {
        break missingId;
      }

      id = R.id.text_tips_2;
      TextView textTips2 = ViewBindings.findChildViewById(rootView, id);
      if (textTips2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The root cast fails with
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, daysCount, loginArea,
          my5Area, my6Area, myAccountArea, myAccountArea1, myAccountArea2, myAllCountArea,
          myAllCountArea2, myCardArea, myExtraArea2, myExtraArea3, myMonthArea, mySayingArea,
          mySecretArea, myThemeArea, myUnkownArea, myYearArea, personIcon, personName, signText,
          switchButton, textTips1, textTips2, textTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and the failure surfaces as a NullPointerException rather than a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
