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
 * Binding for ask_for_sdcard_permission. It has the same fields, id sources and lookup order as
 * AskGridModeBinding.
 */
public final class AskForSdcardPermissionBinding implements c_2 {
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

  public AskForSdcardPermissionBinding(@m0_2 RelativeLayout root,
      @m0_2 RelativeLayout content, @m0_2 LinearLayout deleteAllData,
      @m0_2 RelativeLayout rootAlias, @m0_2 LinearLayout loginOut, @m0_2 TextView message,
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
  public static AskForSdcardPermissionBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AskForSdcardPermissionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the app's R class, while some ids below come from other R
    // classes. The layout's views must carry exactly those ids.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.ask_for_sdcard_permission,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AskForSdcardPermissionBinding bind(@m0_2 View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // content and message use com.umeng.umlink.R ids, and title uses an androidx.loader.R id.
      // The layout must define views with those ids for bind to succeed.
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

      // rootAlias is the root view under a second name and is never looked up, so it cannot cause
      // the failure.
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

      return new AskForSdcardPermissionBinding((RelativeLayout) rootView, content, deleteAllData,
          rootAlias, loginOut, message, shareArea1, title);
    }
    // id is the lookup that returned null; its resource name goes into the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
