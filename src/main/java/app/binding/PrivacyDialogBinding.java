/*
 * Gives typed access to the four text views of the dialog_privacy layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and call bind. bind finds each child by id in
 * a fixed order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvonex.dailytodo.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnExit;

  /**
   * noteText is looked up by id tv_note, and privacyTips below by tv_privacy_tips; the field names
   * do not match the ids.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView privacyTips;

  public PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
      @NonNull TextView btnExit, @NonNull TextView noteText, @NonNull TextView privacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.noteText = noteText;
    this.privacyTips = privacyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, leaving the caller to place getRoot() in
   * a container.
   */
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Always set to the id about to be searched, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, R.id.btn_enter);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, R.id.btn_exit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, R.id.tv_note);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView privacyTips = ViewBindings.findChildViewById(rootView, R.id.tv_privacy_tips);
      if (privacyTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new PrivacyDialogBinding((LinearLayout) rootView, btnEnter, btnExit, noteText,
          privacyTips);
    }
    // Resolving the id to its name gives a readable message without changing the exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
