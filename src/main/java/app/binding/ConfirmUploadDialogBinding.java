/*
 * Wraps the views of the confirm_upload_dialog layout in one object, so callers reach each view as
 * a typed final field instead of looking it up by id. Either inflate overload builds the tree and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * seven children, including a second text view for tips, in a fixed order. It either returns a
 * binding with every field set or throws, naming the first id it missed.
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
import com.jalvonex.dailytodo.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmUploadDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * This is the same object as rootView, taken by casting the root rather than by id. It is never
   * looked up, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView message;

  /**
   * Looked up between message and share_area_1, so its absence is reported only when content,
   * delete_all_data, login_out and message were all found first.
   */
  @NonNull
  public final TextView messageTips;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public ConfirmUploadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout deleteAllData,
      @NonNull RelativeLayout container, @NonNull LinearLayout loginOut,
      @NonNull TextView message, @NonNull TextView messageTips,
      @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.container = container;
    this.loginOut = loginOut;
    this.message = message;
    this.messageTips = messageTips;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params, and attaching is done below. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.confirm_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ConfirmUploadDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after leaving the block.
    int id;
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

      // This cast comes after two lookups. A root of another layout class throws
      // ClassCastException only if content and delete_all_data were both present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.message_tips;
      TextView messageTips = ViewBindings.findChildViewById(rootView, id);
      if (messageTips == null) {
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

      return new ConfirmUploadDialogBinding((RelativeLayout) rootView, content, deleteAllData,
          container, loginOut, message, messageTips, shareArea1, title);
    }
    // id is left at the failing entry. Example: the first four lookups succeed but message_tips is
    // absent, so the thrown message ends in id/message_tips, following the package:type/entry form
    // of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
