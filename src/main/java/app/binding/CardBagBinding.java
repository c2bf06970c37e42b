/*
 * Holds typed references to the views of the card_bag_activity layout so callers can reach them
 * without their own id lookups. A caller either inflates the layout through an inflate method,
 * which then calls bind, or passes an already inflated view to bind directly. bind looks up each
 * required child in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cardCount;

  @NonNull
  public final RecyclerView cardListView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View titleImgBg;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final TextView titleName;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none of them
   * is null.
   */
  public CardBagBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardCount,
      @NonNull RecyclerView cardListView, @NonNull View divider, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layout, @NonNull View titleImgBg, @NonNull TextView titleMain,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cardCount = cardCount;
    this.cardListView = cardListView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.layout = layout;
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
  public static CardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params;
    // attaching happens below, only when asked. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.card_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBagBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break the id still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.card_count;
      // The lookup's generic result is cast on assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the null check.
      TextView cardCount = ViewBindings.findChildViewById(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.card_list_view;
      RecyclerView cardListView = ViewBindings.findChildViewById(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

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

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first four lookups have passed.
      RelativeLayout layout = (RelativeLayout) rootView;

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

      return new CardBagBinding((RelativeLayout) rootView, cardCount, cardListView, divider,
          imgClose, layout, titleImgBg, titleMain, titleName);
    }
    // Reached only through a break. For example, with no title_main in the layout, the message
    // ends in id/title_main, and title_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
