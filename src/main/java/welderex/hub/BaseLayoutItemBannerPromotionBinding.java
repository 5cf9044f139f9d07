/*
 * Wraps the inflated base_layout_item_banner_promotion layout: inflate builds its root and bind
 * wraps a root that already exists. No child view is held, so the binding only gives back its root
 * as a FrameLayout.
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
 * View binding for base_layout_item_banner_promotion: the root view and the views that have an id.
 */
public final class BaseLayoutItemBannerPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseLayoutItemBannerPromotionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutItemBannerPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutItemBannerPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that fit it; attaching
    // is done by hand so that bind receives the root itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_layout_item_banner_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutItemBannerPromotionBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView; a root that is not a FrameLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BaseLayoutItemBannerPromotionBinding((FrameLayout) rootView);
  }
}
