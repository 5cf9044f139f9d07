/*
 * Wraps an inflated item_layout_devices_manager tree whose root is a LinearLayout and which binds
 * no child views; both inflate overloads inflate the layout and pass its root to bind, which wraps
 * it.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_layout_devices_manager: the root view and the views that have an id.
 */
public final class ItemLayoutDevicesManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLayoutDevicesManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutDevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDevicesManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand below, so bind gets the
    // layout root rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_devices_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDevicesManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemLayoutDevicesManagerBinding((LinearLayout) rootView);
  }
}
