/*
 * Wraps the inflated action_detail_monthly layout and exposes its RelativeLayout root and eight
 * named descendants as final fields, so callers reach each widget without repeated findViewById
 * calls. Both inflate overloads build the view tree and hand it to bind. bind resolves every
 * required id and either builds the object once or throws, naming the first id that is absent.
 * After construction nothing in the class changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.widget.GalleryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionDetailMonthlyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEditDetail;

  /**
   * Holds the same RelativeLayout as rootView, since bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GalleryView recyclerGallery;

  @NonNull
  public final View titleImgBg;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final TextView titleName;

  /**
   * Only stores references; the NonNull marks are lint hints and no null check runs here, so bind
   * is the path that guarantees every argument is present.
   */
  public ActionDetailMonthlyBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull ImageView imgEditDetail,
      @NonNull RelativeLayout rootLayout, @NonNull GalleryView recyclerGallery, @NonNull View titleImgBg,
      @NonNull TextView titleMain, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.imgEditDetail = imgEditDetail;
    this.rootLayout = rootLayout;
    this.recyclerGallery = recyclerGallery;
    this.titleImgBg = titleImgBg;
    this.titleMain = titleMain;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false so it returns the new layout itself
   * rather than the parent, and bind then searches the right tree; when attachToParent is true the
   * view is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActionDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_detail_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDetailMonthlyBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; id keeps the one that was missing.
    int id;
    // If, say, img_close is absent, control breaks out here with id equal to R.id.img_close, skips
    // the remaining lookups and the constructor, and the throw below reports a name of the form
    // package:id/img_close.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_edit_detail;
      ImageView imgEditDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgEditDetail == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // before recycler_gallery and the later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.recycler_gallery;
      GalleryView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.title_img_bg;
      View titleImgBg = ViewBindings.findChildViewById(rootView, id);
      if (titleImgBg == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActionDetailMonthlyBinding(rootLayout, divider, imgClose,
          imgEditDetail, rootLayout, recyclerGallery, titleImgBg, titleMain, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
