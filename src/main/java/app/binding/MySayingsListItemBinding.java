package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of my_sayings_list_item. Both text views are required.
 */
public final class MySayingsListItemBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final RelativeLayout layout;

  @m0_2
  public final TextView mySayingText;

  @m0_2
  public final TextView mySayingTime;

  public MySayingsListItemBinding(@m0_2 RelativeLayout rootView,
      @m0_2 RelativeLayout layout, @m0_2 TextView mySayingText,
      @m0_2 TextView mySayingTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.mySayingText = mySayingText;
    this.mySayingTime = mySayingTime;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static MySayingsListItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static MySayingsListItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_sayings_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the binding, or throws NullPointerException naming the first missing text view.
   */
  @m0_2
  public static MySayingsListItemBinding bind(@m0_2 View rootView) {
    // The root cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before missing children are checked.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.my_saying_text;
      TextView mySayingText = (TextView) d_2.a(rootView, id);
      if (mySayingText == null) {
        break missingId;
      }

      id = R.id.my_saying_time;
      TextView mySayingTime = (TextView) d_2.a(rootView, id);
      if (mySayingTime == null) {
        break missingId;
      }

      // mySayingText and mySayingTime are both TextViews, so swapping them here would still
      // compile.
      return new MySayingsListItemBinding((RelativeLayout) rootView, layout, mySayingText,
          mySayingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
