/*
 * Binds the update_version_dialog layout, a RelativeLayout root plus eight required descendants.
 * Both inflate overloads inflate the layout detached and delegate to bind. bind checks each id in
 * sequence and casts the root partway through. It then builds the binding, or throws naming the
 * first id that is missing. The cast root fills both rootView and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under R.id.content must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public UpdateVersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView continueText,
      @NonNull LinearLayout deleteAllData, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout loginOut, @NonNull TextView loginOutText, @NonNull TextView message,
      @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.continueText = continueText;
    this.deleteAllData = deleteAllData;
    this.rootLayout = rootLayout;
    this.loginOut = loginOut;
    this.loginOutText = loginOutText;
    this.message = message;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the dialog root rather than the parent;
    // adding it by hand when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; id keeps the one that was missing.
    int id;
    // Example: if message is missing, id is left as R.id.message, share_area_1 and title are never
    // looked up, and the throw reports a name of the form package:id/message.
    missingId: {
      // R here is the imported app R class, the same class the fully qualified names below spell
      // out, so R.id.content and R.id.message come from the same resources as the other ids.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_all_data;
      LinearLayout deleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // content, continue_text and delete_all_data were found, before login_out is checked.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // rootLayout fills both the rootView and rootLayout slots, so getRoot and the rootLayout
      // field return the same view.
      return new UpdateVersionDialogBinding(rootLayout, content, continueText,
          deleteAllData, rootLayout, loginOut, loginOutText, message, shareArea1, title);
    }
    // The failure surfaces as NullPointerException, so callers that want to recover from a missing
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
