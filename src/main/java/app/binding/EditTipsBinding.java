/*
 * Holds direct references to the views of the edit_tips layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also wrap a tree that was inflated elsewhere: it finds each required child by id, casts the root
 * to RelativeLayout and builds the binding. Lookups run in a fixed order and stop at the first
 * missing id, which is reported in a NullPointerException.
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

public final class EditTipsBinding implements ViewBinding {
  /**
   * rootView and root end up as the same RelativeLayout, because bind passes the cast rootView for
   * both parameters; getRoot() and root are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  @NonNull
  public final EditText editWord;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout loginOut;

  /**
   * Bound to the view with id message_tips, not message, so the layout must keep that id for bind
   * to succeed.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final TextView title;

  public EditTipsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull LinearLayout deleteAllData, @NonNull EditText editWord,
      @NonNull RelativeLayout root, @NonNull LinearLayout loginOut, @NonNull TextView message,
      @NonNull LinearLayout shareArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.editWord = editWord;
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
   * Passes a null parent and false, so the inflated root has no parent layout params and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EditTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params, with attach set to false, so attaching
   * happens at most once, through addView below. A true attachToParent with a null parent fails in
   * addView with a NullPointerException.
   */
  @NonNull
  public static EditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.edit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTipsBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out to the exception
    // code below, while full success returns from inside the block.
    missingId: {
      // R and com.jalvonex.dailytodo.R are the same imported class, so the mixed spellings in this
      // method resolve to the same ids.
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

      id = com.jalvonex.dailytodo.R.id.edit_a_word;
      EditText editWord = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.edit_a_word);
      if (editWord == null) {
        break missingId;
      }

      // id is not updated before this cast. A root that is not a RelativeLayout therefore throws
      // ClassCastException, not the missing-view error, and only after content, delete_all_data
      // and edit_a_word were found.
      RelativeLayout root = (RelativeLayout) rootView;

      // Because lookups stop at the first null, a layout lacking both login_out and title reports
      // only login_out.
      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.login_out);
      if (loginOut == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.message_tips;
      TextView message = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.message_tips);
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

      return new EditTipsBinding((RelativeLayout) rootView, content, deleteAllData, editWord, root,
          loginOut, message, shareArea, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
