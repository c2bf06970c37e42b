package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import e.m0_2;
import e.o0_2;

import c3.c_2;
import c3.d_2;

/**
 * Binding for login_dialog: fourteen looked-up children, plus the root held both as root and as
 * rootAlias.
 */
public final class LoginDialogBinding implements c_2 {
  @m0_2
  public final RelativeLayout root;

  @m0_2
  public final LinearLayout checkboxArea;

  @m0_2
  public final CheckBox checkboxSecret;

  @m0_2
  public final LinearLayout contentArea;

  @m0_2
  public final ImageView icon1;

  @m0_2
  public final ImageView icon2;

  @m0_2
  public final ImageView icon3;

  @m0_2
  public final ImageView icon4;

  @m0_2
  public final ImageView icon5;

  @m0_2
  public final ImageView icon6;

  @m0_2
  public final LinearLayout iconsArea;

  @m0_2
  public final ImageView imageQq;

  @m0_2
  public final ImageView imageWx;

  @m0_2
  public final RelativeLayout rootAlias;

  @m0_2
  public final TextView textSecret;

  @m0_2
  public final TextView titleDialog;

  /**
   * Argument order must match the order bind passes them in. Several adjacent parameters share a
   * type, so a swap still compiles but stores the wrong view in a field.
   */
  public LoginDialogBinding(@m0_2 RelativeLayout root, @m0_2 LinearLayout checkboxArea,
      @m0_2 CheckBox checkboxSecret, @m0_2 LinearLayout contentArea, @m0_2 ImageView icon1,
      @m0_2 ImageView icon2, @m0_2 ImageView icon3, @m0_2 ImageView icon4,
      @m0_2 ImageView icon5, @m0_2 ImageView icon6, @m0_2 LinearLayout iconsArea,
      @m0_2 ImageView imageQq, @m0_2 ImageView imageWx, @m0_2 RelativeLayout rootAlias,
      @m0_2 TextView textSecret, @m0_2 TextView titleDialog) {
    this.root = root;
    this.checkboxArea = checkboxArea;
    this.checkboxSecret = checkboxSecret;
    this.contentArea = contentArea;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconsArea = iconsArea;
    this.imageQq = imageQq;
    this.imageWx = imageWx;
    this.rootAlias = rootAlias;
    this.textSecret = textSecret;
    this.titleDialog = titleDialog;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return root;
  }

  @m0_2
  public static LoginDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LoginDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LoginDialogBinding bind(@m0_2 View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in the listed order and stop at the first null. When several views are missing,
    // only the earliest in this sequence is named.
    missingId: {
      id = com.jalvonex.dailytodo.R.id.checkbox_area;
      LinearLayout checkboxArea = (LinearLayout) d_2.a(rootView, id);
      if (checkboxArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.checkbox_secret;
      CheckBox checkboxSecret = (CheckBox) d_2.a(rootView, id);
      if (checkboxSecret == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.content_area;
      LinearLayout contentArea = (LinearLayout) d_2.a(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      // The six icon ids are separate lookups. A layout that drops any one of them fails the whole
      // bind.
      id = com.jalvonex.dailytodo.R.id.icon_1;
      ImageView icon1 = (ImageView) d_2.a(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_2;
      ImageView icon2 = (ImageView) d_2.a(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_3;
      ImageView icon3 = (ImageView) d_2.a(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_4;
      ImageView icon4 = (ImageView) d_2.a(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_5;
      ImageView icon5 = (ImageView) d_2.a(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_6;
      ImageView icon6 = (ImageView) d_2.a(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icons_area;
      LinearLayout iconsArea = (LinearLayout) d_2.a(rootView, id);
      if (iconsArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.image_qq;
      ImageView imageQq = (ImageView) d_2.a(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.image_wx;
      ImageView imageWx = (ImageView) d_2.a(rootView, id);
      if (imageWx == null) {
        break missingId;
      }

      // rootAlias is taken between lookups without a check. It is the root itself, so it can never
      // be the reported view.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.text_secret;
      TextView textSecret = (TextView) d_2.a(rootView, id);
      if (textSecret == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title_dialog;
      TextView titleDialog = (TextView) d_2.a(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      return new LoginDialogBinding((RelativeLayout) rootView, checkboxArea, checkboxSecret,
          contentArea, icon1, icon2, icon3, icon4, icon5, icon6, iconsArea, imageQq, imageWx,
          rootAlias, textSecret, titleDialog);
    }
    // id holds the failed lookup's id here. getResourceName throws Resources.NotFoundException if
    // that id has no name in these resources.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
