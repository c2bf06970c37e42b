/*
 * Gives typed access to the views of the select_icon layout: three RecyclerViews, several image
 * and text views, and two views typed only as View. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves fourteen children by id in declaration order, casts the
 * root to RelativeLayout, and calls the constructor only after every child is found. A lookup that
 * fails stops the work and throws a NullPointerException naming the id that was being sought.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class SelectIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actionImageThemes;

  @NonNull
  public final TextView btnRightAdd;

  @NonNull
  public final RecyclerView colorContent;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView iconsList;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconBg;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Also a plain View; any view class placed under title_img_bg in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View titleImgBg;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final TextView titleName;

  /**
   * Arguments are stored as given. Several share a type (title1, title2, titleMain and titleName
   * are all TextView), so a swap would still compile and silently bind the wrong view.
   */
  public SelectIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actionImageThemes, @NonNull TextView btnRightAdd,
      @NonNull RecyclerView colorContent, @NonNull View divider,
      @NonNull RecyclerView iconsList, @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIconBg, @NonNull RelativeLayout rootLayout, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull View titleImgBg, @NonNull TextView titleMain,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.actionImageThemes = actionImageThemes;
    this.btnRightAdd = btnRightAdd;
    this.colorContent = colorContent;
    this.divider = divider;
    this.iconsList = iconsList;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.imgIconBg = imgIconBg;
    this.rootLayout = rootLayout;
    this.title1 = title1;
    this.title2 = title2;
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
  public static SelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout_ attributes on the root element are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching,
    // if requested, is done by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // findChildViewById is generic, so if a view of another class carries this id, the
      // assignment throws ClassCastException instead of the lookup being reported as missing.
      id = R.id.action_image_themes;
      RecyclerView actionImageThemes = ViewBindings.findChildViewById(rootView, id);
      if (actionImageThemes == null) {
        break missingId;
      }

      id = R.id.btn_right_add;
      TextView btnRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRightAdd == null) {
        break missingId;
      }

      id = R.id.color_content;
      RecyclerView colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can only fail when no view with the id exists
      // below the root.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icons_list;
      RecyclerView iconsList = ViewBindings.findChildViewById(rootView, id);
      if (iconsList == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_bg;
      ImageView imgIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBg == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a non-RelativeLayout root, but only after the
      // eight lookups above have all succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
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

      // Last lookup. Reaching the return means all fourteen children were found.
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. title1 and title2 are
      // neighbours of the same type, so swapping them would not be caught.
      return new SelectIconBinding((RelativeLayout) rootView, actionImageThemes, btnRightAdd,
          colorContent, divider, iconsList, imgClose, imgIcon, imgIconBg, rootLayout, title1,
          title2, titleImgBg, titleMain, titleName);
    }
    // Example: if title_2 is the first missing id, the break at that check leaves id equal to
    // R.id.title_2, and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
