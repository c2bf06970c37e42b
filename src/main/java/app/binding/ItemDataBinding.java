package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvonex.dailytodo.ui.common.SquareLayout;
import com.umeng.umlink.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Holds the views of the item_data layout. Every field is filled by bind, which throws rather than
 * leaving a field null.
 */
public final class ItemDataBinding implements c_2 {
  @m0_2
  public final SquareLayout root;

  @m0_2
  public final ImageView image;

  @m0_2
  public final TextView itemData;

  @m0_2
  public final SquareLayout itemLayout;

  @m0_2
  public final TextView weekNum;

  public ItemDataBinding(@m0_2 SquareLayout root, @m0_2 ImageView image,
      @m0_2 TextView itemData, @m0_2 SquareLayout itemLayout, @m0_2 TextView weekNum) {
    this.root = root;
    this.image = image;
    this.itemData = itemData;
    this.itemLayout = itemLayout;
    this.weekNum = weekNum;
  }

  @Override
  @m0_2
  public SquareLayout a() {
    return root;
  }

  @m0_2
  public static ItemDataBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDataBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done separately
    // below.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.item_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDataBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.item_data;
      TextView itemData = d_2.a(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      // root and itemLayout are the same object. This cast runs after two lookups, so a missing
      // image or item_data is reported before a wrong root type.
      SquareLayout itemLayout = (SquareLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.week_num;
      TextView weekNum = d_2.a(rootView, id);
      if (weekNum == null) {
        break missingId;
      }

      return new ItemDataBinding((SquareLayout) rootView, image, itemData, itemLayout, weekNum);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
