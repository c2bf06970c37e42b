package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of card_bag_activity. Every field is set once by the constructor
 * and never reassigned.
 */
public final class CardBagBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final TextView cardCount;

  @m0_2
  public final RecyclerView cardListView;

  @m0_2
  public final View divider;

  @m0_2
  public final ImageView imgClose;

  @m0_2
  public final RelativeLayout layout;

  @m0_2
  public final View titleImgBg;

  @m0_2
  public final TextView titleMain;

  @m0_2
  public final TextView titleName;

  public CardBagBinding(@m0_2 RelativeLayout rootView, @m0_2 TextView cardCount,
      @m0_2 RecyclerView cardListView, @m0_2 View divider, @m0_2 ImageView imgClose,
      @m0_2 RelativeLayout layout, @m0_2 View titleImgBg, @m0_2 TextView titleMain,
      @m0_2 TextView titleName) {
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
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static CardBagBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching is done separately below, which
   * needs a non-null parent when attachToParent is true.
   */
  @m0_2
  public static CardBagBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order listed. If several are missing, only the first one in this
   * order is named in the NullPointerException.
   */
  @m0_2
  public static CardBagBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.card_count;
      TextView cardCount = (TextView) d_2.a(rootView, id);
      if (cardCount == null) {
        break missingId;
      }

      id = R.id.card_list_view;
      RecyclerView cardListView = (RecyclerView) d_2.a(rootView, id);
      if (cardListView == null) {
        break missingId;
      }

      // divider and titleImgBg are kept as plain View, so whatever view type carries these ids is
      // accepted and no cast can fail for them.
      id = R.id.divider;
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) d_2.a(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast runs only after four children are found, so a missing child is reported before a
      // wrong root type. layout and rootView are the same object.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.title_img_bg;
      View titleImgBg = d_2.a(rootView, id);
      if (titleImgBg == null) {
        break missingId;
      }

      id = R.id.title_main;
      TextView titleMain = (TextView) d_2.a(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) d_2.a(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new CardBagBinding((RelativeLayout) rootView, cardCount, cardListView, divider,
          imgClose, layout, titleImgBg, titleMain, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
