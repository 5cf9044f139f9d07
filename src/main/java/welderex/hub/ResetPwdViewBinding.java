/*
 * Inflates or wraps the reset_pwd_view layout and holds its root LinearLayout. Both inflate
 * overloads end in bind, which rejects a null view and casts the root.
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
 * View binding for reset_pwd_view: the root view and the views that have an id.
 */
public final class ResetPwdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ResetPwdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the root is added only once, just below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.reset_pwd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root element must be a LinearLayout; any other root throws ClassCastException
    // here.
    return new ResetPwdViewBinding((LinearLayout) rootView);
  }
}
