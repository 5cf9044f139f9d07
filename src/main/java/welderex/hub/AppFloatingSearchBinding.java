/*
 * Inflates or wraps the app_floating_search layout. Its binding holds only the root FrameLayout,
 * since no child view is bound. Both inflate overloads end in bind, which only checks and casts
 * the root.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for app_floating_search: the root view and the views that have an id.
 */
public final class AppFloatingSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppFloatingSearchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFloatingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFloatingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation plus a manual addView keeps bind receiving the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.app_floating_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFloatingSearchBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the FrameLayout cast below; a root of another type
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AppFloatingSearchBinding((FrameLayout) rootView);
  }
}
