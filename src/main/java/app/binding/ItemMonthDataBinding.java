package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.ui.common.SquareLayout;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binds item_month_data. bg, data and luna must all exist, or bind throws.
 */
public final class ItemMonthDataBinding implements c_2 {
  @m0_2
  public final SquareLayout root;

  @m0_2
  public final View bg;

  @m0_2
  public final TextView data;

  @m0_2
  public final TextView luna;

  public ItemMonthDataBinding(@m0_2 SquareLayout root, @m0_2 View bg,
      @m0_2 TextView data, @m0_2 TextView luna) {
    this.root = root;
    this.bg = bg;
    this.data = data;
    this.luna = luna;
  }

  @Override
  @m0_2
  public SquareLayout a() {
    return root;
  }

  @m0_2
  public static ItemMonthDataBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemMonthDataBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent with a null parent fails in addView
    // below.
    View root = inflater.inflate(R.layout.item_month_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemMonthDataBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = d_2.a(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = d_2.a(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.luna;
      TextView luna = d_2.a(rootView, id);
      if (luna == null) {
        break missingId;
      }

      // The root is cast to SquareLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new ItemMonthDataBinding((SquareLayout) rootView, bg, data, luna);
    }
    // The message names the first missing view in the lookup order bg, data, luna.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
