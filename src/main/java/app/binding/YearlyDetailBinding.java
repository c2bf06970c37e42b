/*
 * Binds the action_detail_yearly layout, a RelativeLayout root with six required descendants, to
 * typed fields, and exposes the root a second time as rootLayout. Inflation goes through bind,
 * which checks the children in order and builds the binding when all are present. Otherwise it
 * throws with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.widget.GalleryView;

/**
 * Holds the views of the action_detail_yearly layout. rootLayout and rootView are the same
 * object, so both fields always refer to the root.
 */
public final class YearlyDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * divider and titleImgBg are typed as plain View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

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
   * Stores each argument unchanged with no checks. The argument order matches the field order.
   */
  public YearlyDetailBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rootLayout,
      @NonNull GalleryView recyclerGallery, @NonNull View titleImgBg,
      @NonNull TextView titleMain, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgClose = imgClose;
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
  public static YearlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearlyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root itself, not the
    // parent, and bind receives it. With attachToParent true the root is added to the parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.action_detail_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearlyDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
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

      // This cast runs after divider and img_close are found and before the rest. A root that is
      // not a RelativeLayout throws ClassCastException here, but a missing divider is still
      // reported first as a missing view.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This separate search returns the GalleryView stored as recyclerGallery, distinct from the
      // root held in rootLayout.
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

      return new YearlyDetailBinding((RelativeLayout) rootView, divider, imgClose, rootLayout,
          recyclerGallery, titleImgBg, titleMain, titleName);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // title_main is reported after divider, img_close, recycler_gallery and title_img_bg were
    // found, and title_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
