package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binds action_icon_item. The RelativeLayout root is held twice, as root and container, alongside
 * the img_icon child.
 */
public final class ActionIconItemBinding implements c_2 {
  @m0_2
  public final RelativeLayout root;

  @m0_2
  public final ImageView icon;

  @m0_2
  public final RelativeLayout container;

  public ActionIconItemBinding(@m0_2 RelativeLayout root, @m0_2 ImageView icon,
      @m0_2 RelativeLayout container) {
    this.root = root;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return root;
  }

  @m0_2
  public static ActionIconItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActionIconItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent can supply layout params. Attaching with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.action_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActionIconItemBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs only after img_icon is found. A root of another type with img_icon present
      // throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ActionIconItemBinding((RelativeLayout) rootView, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
