/*
 * Wraps the layer_lottie layout, whose root is a LinearLayout with no child views bound, so the
 * binding holds only that root. inflate inflates the layout and passes it to bind, which only
 * checks and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvonex.dailytodo.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayerLottieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LayerLottieBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayerLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerLottieBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView"; a non-null view that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayerLottieBinding((LinearLayout) rootView);
  }
}
