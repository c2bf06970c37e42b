package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.shinebutton.ShineButton;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of mark_action_item_view. Every field is set once by the
 * constructor and never reassigned.
 */
public final class MarkActionItemBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final ImageView imgIcon;

  @m0_2
  public final RelativeLayout layout;

  @m0_2
  public final ShineButton shineButton;

  @m0_2
  public final ImageView states;

  @m0_2
  public final TextView statesTips;

  @m0_2
  public final TextView sumCount;

  @m0_2
  public final TextView txtIcon;

  @m0_2
  public final TextView txtTitle;

  public MarkActionItemBinding(@m0_2 RelativeLayout rootView, @m0_2 ImageView imgIcon,
      @m0_2 RelativeLayout layout, @m0_2 ShineButton shineButton, @m0_2 ImageView states,
      @m0_2 TextView statesTips, @m0_2 TextView sumCount, @m0_2 TextView txtIcon,
      @m0_2 TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layout = layout;
    this.shineButton = shineButton;
    this.states = states;
    this.statesTips = statesTips;
    this.sumCount = sumCount;
    this.txtIcon = txtIcon;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static MarkActionItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachRoot false, the inflater uses parent only to build the root's layout params and
   * does not add the view. The view is added below, so parent must be non-null when attachToParent
   * is true.
   */
  @m0_2
  public static MarkActionItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_action_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first null result leaves the block with id
   * still naming that view, and the method throws NullPointerException with its resource name. A
   * root that is not a RelativeLayout throws ClassCastException instead.
   */
  @m0_2
  public static MarkActionItemBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) d_2.a(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layout is the root itself, not a child, so layout and rootView always refer to the same
      // view.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.shine_button;
      ShineButton shineButton = (ShineButton) d_2.a(rootView, id);
      if (shineButton == null) {
        break missingId;
      }

      id = R.id.states;
      ImageView states = (ImageView) d_2.a(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.states_tips;
      TextView statesTips = (TextView) d_2.a(rootView, id);
      if (statesTips == null) {
        break missingId;
      }

      id = R.id.sum_count;
      TextView sumCount = (TextView) d_2.a(rootView, id);
      if (sumCount == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      TextView txtIcon = (TextView) d_2.a(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) d_2.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MarkActionItemBinding((RelativeLayout) rootView, imgIcon, layout, shineButton,
          states, statesTips, sumCount, txtIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
