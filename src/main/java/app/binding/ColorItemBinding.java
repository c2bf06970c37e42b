package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvonex.dailytodo.R;

import c3.c_2;
import c3.d_2;
import e.m0_2;
import e.o0_2;

/**
 * Typed references to the views of color_item: the root and one image.
 */
public final class ColorItemBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final ImageView imgIcon;

  @m0_2
  public final RelativeLayout layout;

  public ColorItemBinding(@m0_2 RelativeLayout rootView, @m0_2 ImageView imgIcon,
      @m0_2 RelativeLayout layout) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layout = layout;
  }

  @Override
  @m0_2
  public RelativeLayout a() {
    return rootView;
  }

  @m0_2
  public static ColorItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ColorItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_icon is the only required child. If it is absent, the NullPointerException names it.
   */
  @m0_2
  public static ColorItemBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) d_2.a(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layout is the root cast to RelativeLayout, so layout and rootView are always the same
      // object.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ColorItemBinding((RelativeLayout) rootView, imgIcon, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
