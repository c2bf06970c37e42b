/*
 * Gives typed access to the views of the share_dialog layout: an icon area with six icons, three
 * separately named images, a menu RecyclerView and the containers around them. inflate builds the
 * tree from the layout and passes its root to bind. bind finds fifteen children by id, casts the
 * root for rootLayout, and builds the binding once every lookup has succeeded. Otherwise it throws
 * a NullPointerException carrying the resource name of the first id not found. rootView and
 * rootLayout hold the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appIconArea;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final LinearLayout iconsArea;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageWx;

  /**
   * Filled by casting the root view rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared after rootLayout to follow the constructor's parameter order; bind passes it in that
   * position.
   */
  @NonNull
  public final RecyclerView menuListView;

  @NonNull
  public final LinearLayout shareArea;

  /**
   * Twelve parameters are ImageView or LinearLayout values next to one another, so a change here
   * must be matched in bind's constructor call, or views will land in the wrong fields without a
   * compile error.
   */
  public ShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appIconArea,
      @NonNull RelativeLayout content, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull LinearLayout iconsArea, @NonNull ImageView imageQq,
      @NonNull ImageView imageSend, @NonNull ImageView imageWx, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView menuListView, @NonNull LinearLayout shareArea) {
    this.rootView = rootView;
    this.appIconArea = appIconArea;
    this.content = content;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconsArea = iconsArea;
    this.imageQq = imageQq;
    this.imageSend = imageSend;
    this.imageWx = imageWx;
    this.rootLayout = rootLayout;
    this.menuListView = menuListView;
    this.shareArea = shareArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When
    // attachToParent is true, the root is added by hand, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null, and app_icon_area becomes
      // the reported id.
      id = R.id.app_icon_area;
      LinearLayout appIconArea = ViewBindings.findChildViewById(rootView, id);
      if (appIconArea == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icons_area;
      LinearLayout iconsArea = ViewBindings.findChildViewById(rootView, id);
      if (iconsArea == null) {
        break missingId;
      }

      // The image_qq, image_send and image_wx lookups run in that order, so when more than one is
      // absent, image_qq is the one named.
      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = ViewBindings.findChildViewById(rootView, id);
      if (imageWx == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a RelativeLayout. Because the cast
      // follows twelve lookups, a missing earlier view is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.menu_list_view;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // Last lookup; passing this check means all fifteen children were found.
      id = R.id.share_area;
      LinearLayout shareArea = ViewBindings.findChildViewById(rootView, id);
      if (shareArea == null) {
        break missingId;
      }

      // The root cast is repeated for rootView; it already succeeded for rootLayout, so it cannot
      // fail here.
      return new ShareDialogBinding((RelativeLayout) rootView, appIconArea, content, icon1, icon2,
          icon3, icon4, icon5, icon6, iconsArea, imageQq, imageSend, imageWx, rootLayout,
          menuListView, shareArea);
    }
    // Example: if only menu_list_view is absent, the break at its check leaves id equal to
    // R.id.menu_list_view. getResourceName returns its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
