/*
 * Binds the login_dialog layout: a RelativeLayout root with three LinearLayouts, a CheckBox, eight
 * ImageViews and two TextViews, each exposed as a final field. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up fourteen child views in a fixed order and calls
 * the constructor only once all are found. A binding built by bind therefore has no null fields,
 * and root and rootAlias are the same view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout checkboxArea;

  @NonNull
  public final CheckBox checkboxSecret;

  @NonNull
  public final LinearLayout contentArea;

  /**
   * icon1 through icon6 are separate fields matched to the ids icon_1 to icon_6; bind fills them
   * in that numeric order.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final LinearLayout iconsArea;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageWx;

  /**
   * The same RelativeLayout as root; bind hands the one cast rootView to both parameters.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView textSecret;

  @NonNull
  public final TextView titleDialog;

  /**
   * Stores the references as given with no checks; only bind guarantees they are non-null and
   * found under one root.
   */
  public LoginDialogBinding(@NonNull RelativeLayout root, @NonNull LinearLayout checkboxArea,
      @NonNull CheckBox checkboxSecret, @NonNull LinearLayout contentArea, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull LinearLayout iconsArea,
      @NonNull ImageView imageQq, @NonNull ImageView imageWx, @NonNull RelativeLayout rootAlias,
      @NonNull TextView textSecret, @NonNull TextView titleDialog) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToParent is false and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only for layout params; the view is attached in
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Every lookup first stores its id, then breaks out of this labeled block if the view is
    // absent; the break skips the return, so the code after the block runs with id naming the
    // missing view.
    missingId: {
      id = com.jalvonex.dailytodo.R.id.checkbox_area;
      LinearLayout checkboxArea = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.checkbox_secret;
      CheckBox checkboxSecret = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSecret == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.content_area;
      LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.icons_area;
      LinearLayout iconsArea = ViewBindings.findChildViewById(rootView, id);
      if (iconsArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.image_wx;
      ImageView imageWx = ViewBindings.findChildViewById(rootView, id);
      if (imageWx == null) {
        break missingId;
      }

      // Cast after image_wx and before text_secret; a root that is not a RelativeLayout throws
      // ClassCastException here, even if text_secret or title_dialog would also be missing.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.text_secret;
      TextView textSecret = ViewBindings.findChildViewById(rootView, id);
      if (textSecret == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      return new LoginDialogBinding((RelativeLayout) rootView, checkboxArea, checkboxSecret,
          contentArea, icon1, icon2, icon3, icon4, icon5, icon6, iconsArea, imageQq, imageWx,
          rootAlias, textSecret, titleDialog);
    }
    // Example: with icon_4 absent, the first six lookups succeed, the seventh breaks, and the
    // message ends in "id/icon_4"; later views such as image_qq are never looked up.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
