/*
 * Wraps the inflated base_layout_item_spreading_app layout: inflate builds the RelativeLayout
 * root, and bind finds five child views by id and keeps them in public fields. All five are
 * required, so a binding is only made when every one is found.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welderex.framework.ui.view.AppProgressLayout;

/**
 * View binding for base_layout_item_spreading_app: the root view and the views that have an id.
 */
public final class BaseLayoutItemSpreadingAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View d;

  @NonNull
  public final AppProgressLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  private BaseLayoutItemSpreadingAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView c, @NonNull View d, @NonNull AppProgressLayout e, @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemSpreadingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemSpreadingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root get layout params fitting that parent, while attaching is
    // done by hand so bind gets the root and not the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_layout_item_spreading_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemSpreadingAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block looks the views up in the order c, d, e, f, g. The first lookup that finds
    // nothing breaks out with id still holding the id just searched, so the exception names the
    // first missing view and the later ones are not searched.
    missingId: {
      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.e;
      AppProgressLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }
      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }
      return new BaseLayoutItemSpreadingAppBinding((RelativeLayout) rootView, c, d, e, f, g);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
