/*
 * Gives typed access to the views of the select_theme_dialog layout: a colour list, six icon
 * images, text buttons and a background view. inflate builds the tree from the layout and hands
 * its root to bind. bind resolves fifteen children by id in a fixed order, casts the root for
 * rootLayout, and only then constructs the binding. A child that cannot be found stops the lookups
 * and raises a NullPointerException naming its id. Both rootView and rootLayout end up as the same
 * RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class SelectThemeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView colorContent;

  @NonNull
  public final RelativeLayout content;

  /**
   * icon1 to icon6 are six separate required fields, each with its own id. A layout with fewer
   * icons fails binding at the first absent one.
   */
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
  public final TextView imageCancel;

  @NonNull
  public final TextView imageSave;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout shareArea;

  /**
   * Plain View, so anything carrying the theme_bg id satisfies the lookup.
   */
  @NonNull
  public final View themeBg;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checks. Eight of the parameters are ImageView or TextView neighbours,
   * so their order must match bind's call exactly.
   */
  public SelectThemeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView colorContent, @NonNull RelativeLayout content,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon6,
      @NonNull LinearLayout iconsArea, @NonNull TextView imageCancel, @NonNull TextView imageSave,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout shareArea, @NonNull View themeBg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.colorContent = colorContent;
    this.content = content;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconsArea = iconsArea;
    this.imageCancel = imageCancel;
    this.imageSave = imageSave;
    this.rootLayout = rootLayout;
    this.shareArea = shareArea;
    this.themeBg = themeBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root that bind expects. When
    // attachToParent is true, the caller must pass a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.select_theme_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectThemeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not the root itself. A null result here means
      // no descendant has the id, and the id is kept for the error message.
      id = R.id.color_content;
      RecyclerView colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      // The fully qualified R and the imported R name the same class, so the two spellings in this
      // method are interchangeable.
      id = com.jalvonex.dailytodo.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The six icon ids are checked in order from icon_1 to icon_6. If icon_3 and icon_5 are both
      // missing, only icon_3 is reported.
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

      id = R.id.image_cancel;
      TextView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_save;
      TextView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type. It comes after eleven
      // lookups, so any earlier missing view is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share_area;
      LinearLayout shareArea = ViewBindings.findChildViewById(rootView, id);
      if (shareArea == null) {
        break missingId;
      }

      id = R.id.theme_bg;
      View themeBg = ViewBindings.findChildViewById(rootView, id);
      if (themeBg == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. That cannot fail, because the same cast
      // already succeeded for rootLayout.
      return new SelectThemeDialogBinding((RelativeLayout) rootView, colorContent, content, icon1,
          icon2, icon3, icon4, icon5, icon6, iconsArea, imageCancel, imageSave, rootLayout,
          shareArea, themeBg, title);
    }
    // Example: with every view present except theme_bg, id holds R.id.theme_bg after its check
    // breaks. getResourceName returns that id's package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
