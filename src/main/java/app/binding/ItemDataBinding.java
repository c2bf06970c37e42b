/*
 * Binds the item_data layout, whose root is a SquareLayout, to fields for an image, an item_data
 * text and a week_num text. inflate passes the new tree to bind, which finds the three children in
 * that order and casts the root, storing it as both root and itemLayout. The first missing child
 * id is reported through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvonex.dailytodo.ui.common.SquareLayout;
import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDataBinding implements ViewBinding {
  @NonNull
  public final SquareLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemData;

  @NonNull
  public final SquareLayout itemLayout;

  @NonNull
  public final TextView weekNum;

  public ItemDataBinding(@NonNull SquareLayout root, @NonNull ImageView image,
      @NonNull TextView itemData, @NonNull SquareLayout itemLayout, @NonNull TextView weekNum) {
    this.root = root;
    this.image = image;
    this.itemData = itemData;
    this.itemLayout = itemLayout;
    this.weekNum = weekNum;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(com.jalvonex.dailytodo.R.layout.item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.jalvonex.dailytodo.R.id.item_data;
      TextView itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      // The cast sits between the item_data and week_num lookups. A root that is not a
      // SquareLayout fails with ClassCastException only after image and item_data were found.
      SquareLayout itemLayout = (SquareLayout) rootView;

      id = com.jalvonex.dailytodo.R.id.week_num;
      TextView weekNum = ViewBindings.findChildViewById(rootView, id);
      if (weekNum == null) {
        break missingId;
      }

      return new ItemDataBinding((SquareLayout) rootView, image, itemData, itemLayout, weekNum);
    }
    // id still holds the lookup that failed, for example R.id.week_num when image and item_data
    // exist but week_num does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
