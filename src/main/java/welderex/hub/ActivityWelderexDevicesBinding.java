/*
 * Inflates or wraps the activity_welderex_devices layout. It holds the LinearLayout root, the
 * empty-state TextView, the RecyclerView and a nested binding for the included toolbar. bind looks
 * up the three ids in order, then hands the toolbar view to IncludeDevicesToolbarBinding.bind so
 * the include's children are reached through the toolbar field.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_welderex_devices: the root view and the views that have an id.
 */
public final class ActivityWelderexDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding of the included layout rather than a plain View; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeDevicesToolbarBinding toolbar;

  private ActivityWelderexDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeDevicesToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelderexDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelderexDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than the parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_welderex_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelderexDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Fetched as a plain View first, because the include's root is converted to its binding only
      // after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeDevicesToolbarBinding binding_toolbar = IncludeDevicesToolbarBinding.bind(toolbar);
      return new ActivityWelderexDevicesBinding((LinearLayout) rootView, emptyView, recyclerView, binding_toolbar);
    }
    // id names whichever lookup failed; for example, it is toolbar when the first two views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
