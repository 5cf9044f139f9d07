/*
 * Inflates or binds the sign_on_logo layout, which SignOnBinding binds as its optional e view.
 * inflate hands the root to bind. bind finds the single ImageView under the root, or throws
 * NullPointerException naming the missing id.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for sign_on_logo: the root view and the views that have an id.
 */
public final class SignOnLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView c;

  private SignOnLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView c) {
    this.rootView = rootView;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOnLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOnLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the layout's own root reaches bind; the parent receives it
    // only through addView.
    View root = inflater.inflate(R.layout.sign_on_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOnLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the labelled block exits only when sign_on_logo_c is absent.
      id = R.id.sign_on_logo_c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // The cast requires the root to be the layout's LinearLayout.
      return new SignOnLogoBinding((LinearLayout) rootView, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
