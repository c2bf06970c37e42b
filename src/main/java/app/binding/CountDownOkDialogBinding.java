/*
 * Gives typed access to the views of the count_down_ok_dialog layout, so callers need no lookups
 * of their own. The static inflate methods build the view tree and pass its root to bind, which
 * finds each required child by id and hands them all to the constructor. A binding returned by
 * bind or inflate has every field set to a view from that one tree. getRoot returns the same
 * RelativeLayout that rootLayout holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.CircleProgressBar;

public final class CountDownOkDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout deleteAllData;

  /**
   * Not found by id: bind fills it with the root view cast to RelativeLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout loginOut;

  @NonNull
  public final LottieAnimationView okDownAnimate;

  @NonNull
  public final LinearLayout shareArea1;

  @NonNull
  public final TextView title;

  public CountDownOkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull RelativeLayout content,
      @NonNull LinearLayout deleteAllData, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout loginOut, @NonNull LottieAnimationView okDownAnimate,
      @NonNull LinearLayout shareArea1, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.content = content;
    this.deleteAllData = deleteAllData;
    this.rootLayout = rootLayout;
    this.loginOut = loginOut;
    this.okDownAnimate = okDownAnimate;
    this.shareArea1 = shareArea1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes get no LayoutParams until the view
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, since attaching here
    // would return the parent instead; a non-null parent still supplies LayoutParams. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.count_down_ok_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownOkDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The qualified and unqualified R spellings both name the imported class, so either gives
      // the same id.
      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_all_data;
      LinearLayout deleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllData == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. It runs after
      // three lookups, so a missing circleProgressBar, content or delete_all_data child is
      // reported as a missing view before the cast is reached.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.login_out;
      LinearLayout loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.ok_down_animate;
      LottieAnimationView okDownAnimate = ViewBindings.findChildViewById(rootView, id);
      if (okDownAnimate == null) {
        break missingId;
      }

      id = R.id.share_area_1;
      LinearLayout shareArea1 = ViewBindings.findChildViewById(rootView, id);
      if (shareArea1 == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root was already cast at the rootLayout step, so this second cast cannot fail here.
      return new CountDownOkDialogBinding((RelativeLayout) rootView, circleProgressBar, content,
          deleteAllData, rootLayout, loginOut, okDownAnimate, shareArea1, title);
    }
    // id still holds the value set just before the failed lookup. For example, if login_out is
    // absent, the break leaves id equal to R.id.login_out, and getResourceName returns its full
    // name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
