/*
 * Binds the many views of the share_monthly_dialog layout to final fields in one pass. The inflate
 * overloads create the tree and hand it to bind. bind fetches each required child by id in a fixed
 * order, fails on the first one absent, casts the root to RelativeLayout and passes everything to
 * the constructor. The constructor stores its arguments without checks, so bind is where the
 * non-null guarantees come from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.DatePopupDialogWindow;

public final class ShareMonthlyDialogBinding implements ViewBinding {
  /**
   * Same object as root; getRoot() returns this field, and bind casts the incoming view to
   * RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allDetailShow;

  @NonNull
  public final LinearLayout allDetailTime;

  @NonNull
  public final LinearLayout allDetailTimeFail;

  /**
   * The text views here and below must be TextView, or a subclass, in the layout;
   * findChildViewById's result is cast to the declared field type, so a different widget type
   * throws ClassCastException in bind.
   */
  @NonNull
  public final TextView allDetailTimeNum;

  @NonNull
  public final TextView allFailTimeNum;

  @NonNull
  public final TextView allFailTimeTitle;

  @NonNull
  public final TextView allRmbNum;

  @NonNull
  public final LinearLayout allRmbNumArea;

  @NonNull
  public final LinearLayout appIconArea;

  @NonNull
  public final RelativeLayout content;

  /**
   * icon1 through icon6 are fetched from ids icon_1 to icon_6 in numeric order; a gap stops the
   * bind at the first absent number.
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
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always present once
   * bind succeeds.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as DatePopupDialogWindow, a custom View class, so the layout must declare that class, or
   * a subclass, at month_date_area, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePopupDialogWindow monthDateArea;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final RelativeLayout shareContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtIcon;

  /**
   * Arguments are positional and many share a type: this constructor takes ten ImageView
   * parameters, so swapping two of them still compiles but binds fields to the wrong views. Keep
   * the argument order in bind in step with this parameter list.
   */
  public ShareMonthlyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allDetailShow, @NonNull LinearLayout allDetailTime,
      @NonNull LinearLayout allDetailTimeFail, @NonNull TextView allDetailTimeNum,
      @NonNull TextView allFailTimeNum, @NonNull TextView allFailTimeTitle,
      @NonNull TextView allRmbNum, @NonNull LinearLayout allRmbNumArea,
      @NonNull LinearLayout appIconArea, @NonNull RelativeLayout content, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull LinearLayout iconsArea,
      @NonNull ImageView imageQq, @NonNull ImageView imageSend, @NonNull ImageView imageWx,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout root,
      @NonNull DatePopupDialogWindow monthDateArea, @NonNull LinearLayout shareArea,
      @NonNull RelativeLayout shareContent, @NonNull TextView textTitle,
      @NonNull TextView txtIcon) {
    this.rootView = rootView;
    this.allDetailShow = allDetailShow;
    this.allDetailTime = allDetailTime;
    this.allDetailTimeFail = allDetailTimeFail;
    this.allDetailTimeNum = allDetailTimeNum;
    this.allFailTimeNum = allFailTimeNum;
    this.allFailTimeTitle = allFailTimeTitle;
    this.allRmbNum = allRmbNum;
    this.allRmbNumArea = allRmbNumArea;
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
    this.imgIcon = imgIcon;
    this.root = root;
    this.monthDateArea = monthDateArea;
    this.shareArea = shareArea;
    this.shareContent = shareContent;
    this.textTitle = textTitle;
    this.txtIcon = txtIcon;
  }

  /**
   * Returns rootView, which keeps the RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; layout params in the root's XML are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ShareMonthlyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params, and attaching is done below
   * so it happens once. attachToParent true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static ShareMonthlyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_monthly_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMonthlyDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after any break, it still names the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code after it; the
    // only normal exit is the return inside.
    missingId: {
      // Lookups follow the order written here, which decides which id is reported. If both
      // all_detail_show and txt_icon are missing, only all_detail_show is named.
      id = R.id.all_detail_show;
      LinearLayout allDetailShow = ViewBindings.findChildViewById(rootView, R.id.all_detail_show);
      if (allDetailShow == null) {
        break missingId;
      }

      id = R.id.all_detail_time;
      LinearLayout allDetailTime = ViewBindings.findChildViewById(rootView, R.id.all_detail_time);
      if (allDetailTime == null) {
        break missingId;
      }

      id = R.id.all_detail_time_fail;
      LinearLayout allDetailTimeFail = ViewBindings.findChildViewById(rootView,
          R.id.all_detail_time_fail);
      if (allDetailTimeFail == null) {
        break missingId;
      }

      id = R.id.all_detail_time_num;
      TextView allDetailTimeNum = ViewBindings.findChildViewById(rootView,
          R.id.all_detail_time_num);
      if (allDetailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_fail_time_num;
      TextView allFailTimeNum = ViewBindings.findChildViewById(rootView, R.id.all_fail_time_num);
      if (allFailTimeNum == null) {
        break missingId;
      }

      id = R.id.all_fail_time_title;
      TextView allFailTimeTitle = ViewBindings.findChildViewById(rootView,
          R.id.all_fail_time_title);
      if (allFailTimeTitle == null) {
        break missingId;
      }

      id = R.id.all_rmb_num;
      TextView allRmbNum = ViewBindings.findChildViewById(rootView, R.id.all_rmb_num);
      if (allRmbNum == null) {
        break missingId;
      }

      id = R.id.all_rmb_num_area;
      LinearLayout allRmbNumArea = ViewBindings.findChildViewById(rootView, R.id.all_rmb_num_area);
      if (allRmbNumArea == null) {
        break missingId;
      }

      id = R.id.app_icon_area;
      LinearLayout appIconArea = ViewBindings.findChildViewById(rootView, R.id.app_icon_area);
      if (appIconArea == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported R, so the id is the same either
      // way.
      id = com.jalvonex.dailytodo.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView,
          com.jalvonex.dailytodo.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.icon_1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.icon_2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.icon_3);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon_4);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.icon_5);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, R.id.icon_6);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icons_area;
      LinearLayout iconsArea = ViewBindings.findChildViewById(rootView, R.id.icons_area);
      if (iconsArea == null) {
        break missingId;
      }

      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, R.id.image_qq);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, R.id.image_send);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = ViewBindings.findChildViewById(rootView, R.id.image_wx);
      if (imageWx == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      // No id is assigned before this cast, and it comes after twenty-one successful lookups. A
      // root that is not a RelativeLayout therefore throws ClassCastException here, not the
      // missing-view error, unless an earlier child was already missing.
      RelativeLayout root = (RelativeLayout) rootView;

      // The value returned for month_date_area is cast to DatePopupDialogWindow on assignment; a
      // plain view at that id fails with ClassCastException, not with the null check below.
      id = R.id.month_date_area;
      DatePopupDialogWindow monthDateArea = ViewBindings.findChildViewById(rootView,
          R.id.month_date_area);
      if (monthDateArea == null) {
        break missingId;
      }

      // Looked up by id share_area, and shareContent next by share_content; both must be
      // descendants of the root.
      id = R.id.share_area;
      LinearLayout shareArea = ViewBindings.findChildViewById(rootView, R.id.share_area);
      if (shareArea == null) {
        break missingId;
      }

      id = R.id.share_content;
      RelativeLayout shareContent = ViewBindings.findChildViewById(rootView, R.id.share_content);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup in the sequence: once this passes, every constructor argument is non-null.
      id = R.id.txt_icon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, R.id.txt_icon);
      if (txtIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // root.
      return new ShareMonthlyDialogBinding((RelativeLayout) rootView, allDetailShow, allDetailTime,
          allDetailTimeFail, allDetailTimeNum, allFailTimeNum, allFailTimeTitle, allRmbNum,
          allRmbNumArea, appIconArea, content, icon1, icon2, icon3, icon4, icon5, icon6, iconsArea,
          imageQq, imageSend, imageWx, imgIcon, root, monthDateArea, shareArea, shareContent,
          textTitle, txtIcon);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the
    // failing id by name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing child, so callers cannot tell which
    // view failed from the type alone; only the message carries the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
