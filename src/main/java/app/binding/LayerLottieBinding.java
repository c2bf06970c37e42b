package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvonex.dailytodo.R;

import e.m0_2;
import e.o0_2;

import c3.c_2;

/**
 * Holds only the LinearLayout root of layer_lottie; bind looks up no children.
 */
public final class LayerLottieBinding implements c_2 {
  @m0_2
  public final LinearLayout root;

  public LayerLottieBinding(@m0_2 LinearLayout root) {
    this.root = root;
  }

  @Override
  @m0_2
  public LinearLayout a() {
    return root;
  }

  @m0_2
  public static LayerLottieBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayerLottieBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layer_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayerLottieBinding bind(@m0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayerLottieBinding((LinearLayout) rootView);
  }
}
