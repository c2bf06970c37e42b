/*
 * Exposes the views of the stop_timer_confirm_dialog layout as final fields. Both inflate
 * overloads build the view tree and delegate to bind, which can also wrap an existing tree. bind
 * searches for each required child in a fixed order and casts the root to RelativeLayout before
 * constructing the binding. The first child it cannot find ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvonex.dailytodo.R;

public final class StopTimerConfirmDialogBinding implements ViewBinding {
  /**
   * rootView and root hold the same RelativeLayout, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * An EditText found under id input_text; any text typed into it stays in the view, since this
   * class keeps only the reference.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout loginOut;

  /**
   * Resolved from R.id.message; shareArea comes from share_area_1, so field names and ids do not
   * always match.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final TextView title;

  /**
   * Assigns each argument to its field with no checks; only bind ensures none of them is null.
   */
  public StopTimerConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull LinearLayout deleteAllData,
      @NonNull EditText inputText, @NonNull RelativeLayout root, @NonNull LinearLayout loginOut,
      @NonNull TextView message, @NonNull LinearLayout shareArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.inputText = inputText;
    this.root = root;
    this.loginOut = loginOut;
    this.message = message;
    this.shareArea = shareArea;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent the root's layout params are not
   * resolved, and the view must be attached by the caller.
   */
  @NonNull
  public static StopTimerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false, then calling addView, attaches at most once while still
   * using the parent for layout params. If attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static StopTimerConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.stop_timer_confirm_dialog,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopTimerConfirmDialogBinding bind(@NonNull View rootView) {
    // Set to the id just before it is searched, so after a break the catch-all code knows which
    // view was missing.
    int id;
    // The labeled block gives one failure path: any null result breaks to the exception code, and
    // a full success returns before reaching it.
    missingId: {
      // The bare R and com.jalvonex.dailytodo.R in this method are one imported class, so either
      // spelling yields the same id.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_all_data;
      LinearLayout deleteAllData = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.delete_all_data);
      if (deleteAllData == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.input_text);
      if (inputText == null) {
        break missingId;
      }

      // This cast does not touch id. If the root is not a RelativeLayout, ClassCastException is
      // thrown once content, delete_all_data and input_text have been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.login_out);
      if (loginOut == null) {
        break missingId;
      }

      // With message and title both absent, only message is reported, because the search stops at
      // the first null.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.share_area_1;
      LinearLayout shareArea = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.share_area_1);
      if (shareArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.jalvonex.dailytodo.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new StopTimerConfirmDialogBinding((RelativeLayout) rootView, content, deleteAllData,
          inputText, root, loginOut, message, shareArea, title);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
