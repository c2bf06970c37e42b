package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umlink.R;

import e.m0_2;
import e.o0_2;

import c3.c_2;
import c3.d_2;

/**
 * Binding for ask_grid_mode. Its fields, id sources and lookup order match
 * AskForSdcardPermissionBinding.
 */
public final class AskGridModeBinding implements c_2 {
  @m0_2
  public final RelativeLayout root;

  @m0_2
  public final RelativeLayout content;

  @m0_2
  public final LinearLayout deleteAllData;

  @m0_2
  public final RelativeLayout rootAlias;

  @m0_2
  public final LinearLayout loginOut;

  @m0_2
  public final TextView message;

  @m0_2
  public final LinearLayout shareArea1;

  @m0_2
  public final TextView title;

  /**
   * Argument order must match bind's call. Adjacent LinearLayout and TextView parameters share
   * types, so a swap compiles but binds the wrong views.
   */
  public AskGridModeBinding(@m0_2 RelativeLayout root, @m0_2 RelativeLayout content,
      @m0_2 LinearLayout deleteAllData, @m0_2 RelativeLayout rootAlias,
      @m0_2 LinearLayout loginOut, @m0_2 TextView message,
      @m0_2 LinearLayout shareArea1, @m0_2 TextView title) {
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
  @m0_2
  public RelativeLayout a() {
    return root;
  }

  @m0_2
  public static AskGridModeBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AskGridModeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The layout constant is from the app's R class. parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.ask_grid_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AskGridModeBinding bind(@m0_2 View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // content and message use com.umeng.umlink.R ids, and title uses an androidx.loader.R id.
      // The layout's views must carry those ids.
      id = R.id.content;
      RelativeLayout content = (RelativeLayout) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.delete_all_data;
      LinearLayout deleteAllData = (LinearLayout) d_2.a(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      // rootAlias is the root itself and is never looked up, so it cannot be the missing view.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.login_out;
      LinearLayout loginOut = (LinearLayout) d_2.a(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) d_2.a(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.share_area_1;
      LinearLayout shareArea1 = (LinearLayout) d_2.a(rootView, id);
      if (shareArea1 == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AskGridModeBinding((RelativeLayout) rootView, content, deleteAllData, rootAlias,
          loginOut, message, shareArea1, title);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
