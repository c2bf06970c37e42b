/*
 * Gives typed access to the views of the dialog_login_tips layout. Either inflate overload builds
 * the tree from that layout and then calls bind. bind looks up six children in a fixed order,
 * casts the root, and builds the binding only after every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

/**
 * Unqualified R in this file is the imported library class. The layout and the app's own ids are
 * written with com.jalvonex.dailytodo.R. rootView and rootLayout always hold the same object.
 */
public final class DialogLoginTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout goLogin;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout notLogin;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checking them. Going through bind is what ensures they all come
   * from the same inflated tree.
   */
  public DialogLoginTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout goLogin,
      @NonNull RelativeLayout rootLayout, @NonNull TextView message, @NonNull LinearLayout notLogin,
      @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.goLogin = goLogin;
    this.rootLayout = rootLayout;
    this.message = message;
    this.notLogin = notLogin;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated layout root, not the parent, comes back and is passed
    // to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.dialog_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. In that case
      // this first lookup fails and the content id is the one reported.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.go_login;
      LinearLayout goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, ClassCastException is thrown here, but only after
      // content and go_login were both found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.not_login;
      LinearLayout notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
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

      return new DialogLoginTipsBinding((RelativeLayout) rootView, content, goLogin, rootLayout,
          message, notLogin, shareArea1, title);
    }
    // Example: if content and go_login exist but message does not, the break leaves id set to the
    // message id. The exception then names that id, even when later views such as title are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
