/*
 * Binds the fragment_main layout, a RelativeLayout root holding one required RecyclerView, through
 * inflate and bind factories that return the binding or throw when the list view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 菜单部分
 * */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView menuListView;

  public FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new layout rather than the parent;
    // attaching by hand afterwards then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; id keeps the one that was missing.
    int id;
    missingId: {
      id = R.id.menu_list_view;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException after menu_list_view was already found.
      return new FragmentMainBinding((RelativeLayout) rootView, menuListView);
    }
    // Reached only when menu_list_view is absent, so the message always names that single id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
