/*
 * Wraps the account_manager_dialog layout so callers get each required view as a typed, non-null
 * field instead of repeated lookups. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind finds every required child by id, in a fixed order, and either
 * builds the holder or throws naming the first view it could not find. The root must be a
 * RelativeLayout, and it is stored twice, as rootView and as rootLayout. Instances hold only
 * references set once in the constructor.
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

public final class AccountManagerDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  @NonNull
  public final LinearLayout deleteThisAccount;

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

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public AccountManagerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout deleteAllData,
      @NonNull LinearLayout deleteThisAccount, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull LinearLayout iconsArea,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout loginOut,
      @NonNull TextView loginOutText, @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.deleteThisAccount = deleteThisAccount;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconsArea = iconsArea;
    this.rootLayout = rootLayout;
    this.loginOut = loginOut;
    this.loginOutText = loginOutText;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * place it in a container itself.
   */
  @NonNull
  public static AccountManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, even when the caller asked to attach, so the
    // inflater returns the layout's own root rather than parent. parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.account_manager_dialog, parent,
        false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 14 child lookups under rootView. A view found by id but of a different class than its
   * local variable fails with a ClassCastException at that assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static AccountManagerDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor and falls
    // through to the throw below, with id still holding the failed id. Example: if content and
    // delete_all_data are found but delete_this_account is not, id is R.id.delete_this_account and
    // the message names that entry.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_all_data;
      LinearLayout deleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_this_account;
      LinearLayout deleteThisAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteThisAccount == null) {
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

      // The root is cast rather than looked up, so a non-RelativeLayout root fails here with a
      // ClassCastException; a missing view earlier in the order is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.login_out_text;
      TextView loginOutText = ViewBindings.findChildViewById(rootView, id);
      if (loginOutText == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.share_area_1;
      LinearLayout shareArea1 = ViewBindings.findChildViewById(rootView, id);
      if (shareArea1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootLayout is passed for both the rootView and rootLayout parameters, so getRoot and the
      // rootLayout field return the same view.
      return new AccountManagerDialogBinding(rootLayout, content, deleteAllData,
          deleteThisAccount, icon1, icon2, icon3, icon4, icon5, icon6, iconsArea, rootLayout,
          loginOut, loginOutText, shareArea1, title);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
