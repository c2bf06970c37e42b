/*
 * Wraps the themes_item layout: inflate builds the tree and bind fills typed fields for the root
 * and three children. bind throws with the resource name of the first child it cannot find. The
 * root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.dailytodo.R;

public final class ThemesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not found by id: bind sets this to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout themesHintArea;

  @NonNull
  public final TextView themesHintText;

  @NonNull
  public final View themesHintView;

  public ThemesItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout themesHintArea, @NonNull TextView themesHintText,
      @NonNull View themesHintView) {
    this.rootView = rootView;
    this.container = container;
    this.themesHintArea = themesHintArea;
    this.themesHintText = themesHintText;
    this.themesHintView = themesHintView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.themes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws a ClassCastException at
      // once, ahead of any missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.themes_hint_area;
      LinearLayout themesHintArea = ViewBindings.findChildViewById(rootView, id);
      if (themesHintArea == null) {
        break missingId;
      }

      id = R.id.themes_hint_text;
      TextView themesHintText = ViewBindings.findChildViewById(rootView, id);
      if (themesHintText == null) {
        break missingId;
      }

      id = R.id.themes_hint_view;
      View themesHintView = ViewBindings.findChildViewById(rootView, id);
      if (themesHintView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields refer to one view.
      return new ThemesItemBinding((RelativeLayout) rootView, container, themesHintArea,
          themesHintText, themesHintView);
    }
    // id is the last one assigned before the break, for example R.id.themes_hint_text when the
    // hint area is found but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
