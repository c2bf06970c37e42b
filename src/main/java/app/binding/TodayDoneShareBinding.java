/*
 * Binds the today_done_share layout: a RelativeLayout root plus thirty required descendants, each
 * exposed as a final field. Both inflate overloads inflate the layout detached and pass it to
 * bind. bind looks up the thirty ids in a fixed sequence and casts the root partway through. It
 * then passes everything to the constructor in field order, or throws for the first id it cannot
 * find. The root object is stored twice, as rootView and as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TodayDoneShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appIconArea;

  @NonNull
  public final LinearLayout appNameAll;

  /**
   * Declared as ScrollView, so the view under card_area must be a ScrollView or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView cardArea;

  @NonNull
  public final RelativeLayout cardAreaContent;

  @NonNull
  public final TextView countAction;

  @NonNull
  public final LinearLayout countArea;

  @NonNull
  public final TextView countDay;

  @NonNull
  public final TextView countValue;

  /**
   * divider, divider1 and divider2 are typed as plain View, so any widget kind may carry the ids
   * divider, divider_1 and divider_2.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView downloadCard;

  @NonNull
  public final LinearLayout downloadCardArea;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShareQq;

  @NonNull
  public final ImageView imgShareWx;

  /**
   * Same object as rootView; bind passes the one cast root for both constructor arguments, so the
   * two fields are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view under lottie_animation_view must be a LottieAnimationView from the Lottie library, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout mainTextArea;

  @NonNull
  public final TextView saveCardToBag;

  @NonNull
  public final LinearLayout saveCardToBagArea;

  @NonNull
  public final View saveCardToBagIcon;

  @NonNull
  public final ImageView shareSend;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView wordTextCn;

  @NonNull
  public final TextView wordTextEn;

  @NonNull
  public final View wordsArea;

  /**
   * Arguments follow field order and many share a type, so swapping two TextViews or two Views
   * would still compile while pointing a field at the wrong widget; bind is the caller that keeps
   * this order.
   */
  public TodayDoneShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appIconArea,
      @NonNull LinearLayout appNameAll, @NonNull ScrollView cardArea,
      @NonNull RelativeLayout cardAreaContent, @NonNull TextView countAction, @NonNull LinearLayout countArea,
      @NonNull TextView countDay, @NonNull TextView countValue, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView downloadCard,
      @NonNull LinearLayout downloadCardArea, @NonNull ImageView imgClose,
      @NonNull ImageView imgShareQq, @NonNull ImageView imgShareWx,
      @NonNull RelativeLayout rootLayout, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ImageView mainImage, @NonNull LinearLayout mainTextArea,
      @NonNull TextView saveCardToBag, @NonNull LinearLayout saveCardToBagArea,
      @NonNull View saveCardToBagIcon, @NonNull ImageView shareSend, @NonNull TextView textDay,
      @NonNull TextView textWeek, @NonNull TextView textYear, @NonNull TextView titleName,
      @NonNull TextView wordTextCn, @NonNull TextView wordTextEn, @NonNull View wordsArea) {
    // Only stores references; no null or type check happens here, the NonNull marks serve lint.
    this.rootView = rootView;
    this.appIconArea = appIconArea;
    this.appNameAll = appNameAll;
    this.cardArea = cardArea;
    this.cardAreaContent = cardAreaContent;
    this.countAction = countAction;
    this.countArea = countArea;
    this.countDay = countDay;
    this.countValue = countValue;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downloadCard = downloadCard;
    this.downloadCardArea = downloadCardArea;
    this.imgClose = imgClose;
    this.imgShareQq = imgShareQq;
    this.imgShareWx = imgShareWx;
    this.rootLayout = rootLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.mainImage = mainImage;
    this.mainTextArea = mainTextArea;
    this.saveCardToBag = saveCardToBag;
    this.saveCardToBagArea = saveCardToBagArea;
    this.saveCardToBagIcon = saveCardToBagIcon;
    this.shareSend = shareSend;
    this.textDay = textDay;
    this.textWeek = textWeek;
    this.textYear = textYear;
    this.titleName = titleName;
    this.wordTextCn = wordTextCn;
    this.wordTextEn = wordTextEn;
    this.wordsArea = wordsArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed first to the constructor, which bind sets to the inflated
    // root, the same object held in rootLayout.
    return rootView;
  }

  @NonNull
  public static TodayDoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root tag,
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the new root and not the parent; manual
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.today_done_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDoneShareBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; id keeps the one that was missing.
    int id;
    // Example: if text_week is missing, the lookups from app_icon_area through text_day have
    // succeeded, id ends as R.id.text_week, and the five later ids are never checked, so only
    // text_week is reported even if others are also missing.
    missingId: {
      id = R.id.app_icon_area;
      // findChildViewById is generic, so the cast to the local's declared type happens at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // taking the missing-id break.
      LinearLayout appIconArea = ViewBindings.findChildViewById(rootView, id);
      if (appIconArea == null) {
        break missingId;
      }

      id = R.id.app_name_all;
      LinearLayout appNameAll = ViewBindings.findChildViewById(rootView, id);
      if (appNameAll == null) {
        break missingId;
      }

      id = R.id.card_area;
      ScrollView cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.card_area_content;
      RelativeLayout cardAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (cardAreaContent == null) {
        break missingId;
      }

      id = R.id.count_action;
      TextView countAction = ViewBindings.findChildViewById(rootView, id);
      if (countAction == null) {
        break missingId;
      }

      id = R.id.count_area;
      LinearLayout countArea = ViewBindings.findChildViewById(rootView, id);
      if (countArea == null) {
        break missingId;
      }

      id = R.id.count_day;
      TextView countDay = ViewBindings.findChildViewById(rootView, id);
      if (countDay == null) {
        break missingId;
      }

      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type passes here; only absence triggers the break.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.download_card;
      TextView downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.download_card_area;
      LinearLayout downloadCardArea = ViewBindings.findChildViewById(rootView, id);
      if (downloadCardArea == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_share_qq;
      ImageView imgShareQq = ViewBindings.findChildViewById(rootView, id);
      if (imgShareQq == null) {
        break missingId;
      }

      id = R.id.img_share_wx;
      ImageView imgShareWx = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWx == null) {
        break missingId;
      }

      // Sixteen lookups have succeeded before this cast; a root that is not a RelativeLayout
      // throws ClassCastException here, before lottie_animation_view is checked. The cast is
      // needed because the constructor and getRoot take a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_text_area;
      LinearLayout mainTextArea = ViewBindings.findChildViewById(rootView, id);
      if (mainTextArea == null) {
        break missingId;
      }

      id = R.id.save_card_to_bag;
      TextView saveCardToBag = ViewBindings.findChildViewById(rootView, id);
      if (saveCardToBag == null) {
        break missingId;
      }

      id = R.id.save_card_to_bag_area;
      LinearLayout saveCardToBagArea = ViewBindings.findChildViewById(rootView, id);
      if (saveCardToBagArea == null) {
        break missingId;
      }

      // Typed as plain View like words_area and the dividers, so only its presence is checked.
      id = R.id.save_card_to_bag_icon;
      View saveCardToBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveCardToBagIcon == null) {
        break missingId;
      }

      id = R.id.share_send;
      ImageView shareSend = ViewBindings.findChildViewById(rootView, id);
      if (shareSend == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.word_text_cn;
      TextView wordTextCn = ViewBindings.findChildViewById(rootView, id);
      if (wordTextCn == null) {
        break missingId;
      }

      id = R.id.word_text_en;
      TextView wordTextEn = ViewBindings.findChildViewById(rootView, id);
      if (wordTextEn == null) {
        break missingId;
      }

      // Last of the thirty lookups; once it passes, every required view exists and the constructor
      // call below cannot fail on a missing id.
      id = R.id.words_area;
      View wordsArea = ViewBindings.findChildViewById(rootView, id);
      if (wordsArea == null) {
        break missingId;
      }

      // rootLayout is passed twice, first as rootView and again in the rootLayout slot, so both
      // fields refer to the inflated root.
      return new TodayDoneShareBinding(rootLayout, appIconArea, appNameAll, cardArea,
          cardAreaContent, countAction, countArea, countDay, countValue, divider, divider1, divider2,
          downloadCard, downloadCardArea, imgClose, imgShareQq, imgShareWx, rootLayout,
          lottieAnimationView, mainImage, mainTextArea, saveCardToBag, saveCardToBagArea,
          saveCardToBagIcon, shareSend, textDay, textWeek, textYear, titleName, wordTextCn,
          wordTextEn, wordsArea);
    }
    // getResourceName yields the package:type/entry form, for example package:id/words_area;
    // callers that want to handle a missing view must catch NullPointerException, which is what
    // this path raises.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
