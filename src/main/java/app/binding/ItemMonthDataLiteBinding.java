package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Binds item_month_data_lite. root and container are the same FrameLayout, and date_lite_view is
 * the only child looked up.
 */
public final class ItemMonthDataLiteBinding implements c_2 {
  @m0_2
  public final FrameLayout root;

  @m0_2
  public final FrameLayout container;

  @m0_2
  public final View dateLiteView;

  public ItemMonthDataLiteBinding(@m0_2 FrameLayout root, @m0_2 FrameLayout container,
      @m0_2 View dateLiteView) {
    this.root = root;
    this.container = container;
    this.dateLiteView = dateLiteView;
  }

  @Override
  @m0_2
  public FrameLayout a() {
    return root;
  }

  @m0_2
  public static ItemMonthDataLiteBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemMonthDataLiteBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_data_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemMonthDataLiteBinding bind(@m0_2 View rootView) {
    // Unlike the other bindings, this cast runs first. A root of another type throws
    // ClassCastException before date_lite_view is checked.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.date_lite_view;
      View dateLiteView = d_2.a(rootView, id);
      if (dateLiteView == null) {
        break missingId;
      }

      return new ItemMonthDataLiteBinding((FrameLayout) rootView, container, dateLiteView);
    }
    // Reached only when date_lite_view is absent. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
