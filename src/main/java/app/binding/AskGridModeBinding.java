/*
 * Binds the ask_grid_mode layout through the same view ids, types and lookup order as
 * AskForSdcardPermissionBinding, so the two classes expose identical fields over different layout
 * resources. inflate inflates the layout and delegates to bind; bind resolves six children, fails
 * on the first absent one, and otherwise returns a binding whose root and rootAlias are the same
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AskGridModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * Always equal to root, since bind passes the cast rootView for both.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public AskGridModeBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout content,
      @NonNull LinearLayout deleteAllData, @NonNull RelativeLayout rootAlias,
      @NonNull LinearLayout loginOut, @NonNull TextView message,
      @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.rootAlias = rootAlias;
    this.loginOut = loginOut;
    this.message = message;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AskGridModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskGridModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.ask_grid_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskGridModeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was just not found
    // and the code after this block can report it.
    missingId: {
      // content, message and title use ids of the app's R.
      // The layout's views must carry those ids.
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

      // The cast sits after delete_all_data and before login_out; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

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

      return new AskGridModeBinding((RelativeLayout) rootView, content, deleteAllData, rootAlias,
          loginOut, message, shareArea1, title);
    }
    // Example: if title alone is missing, the other five lookups pass and the message ends in
    // "id/title".
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
