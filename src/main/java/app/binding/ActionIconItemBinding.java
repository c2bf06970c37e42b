/*
 * Binds the action_icon_item layout to fields: inflate builds the view tree and passes it to bind,
 * which looks up the img_icon child and wraps the RelativeLayout root. The root reference is
 * stored in both root and container, so the two fields name one view. If img_icon is absent,
 * binding ends with a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionIconItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  public ActionIconItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull RelativeLayout container) {
    this.root = root;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachment is left to the
    // addView below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIconItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it sought, and the
    // lines after the block turn that id into the error message.
    missingId: {
      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new ActionIconItemBinding((RelativeLayout) rootView, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
