/*
 * Inflates or wraps the app_ad_dialog layout, holding its FrameLayout root, two
 * FloatingActionButtons and an ImageView. Both inflate overloads reach bind, which resolves the
 * three ids in order and throws on the first missing one, so no binding is built with a null view.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for app_ad_dialog: the root view and the views that have an id.
 */
public final class AppAdDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final FloatingActionButton e;

  private AppAdDialogBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton c, @NonNull ImageView d, @NonNull FloatingActionButton e) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added afterwards so bind always receives the layout root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAdDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of a failed lookup is still readable after the
    // break.
    int id;
    missingId: {
      id = R.id.c;
      FloatingActionButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      id = R.id.e;
      FloatingActionButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; binding any other view throws
      // ClassCastException.
      return new AppAdDialogBinding((FrameLayout) rootView, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
