/*
 * Binds item_promotion, a FrameLayout root holding the iv_banner image and the tv_promotion_time
 * text; both inflate overloads inflate the layout and pass its root to bind, which looks up both
 * children by id and either returns a binding holding all three views or throws.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_promotion: the root view and the views that have an id.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvPromotionTime;

  private ItemPromotionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner, @NonNull TextView tvPromotionTime) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvPromotionTime = tvPromotionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor with id still set to the
    // view that was not found, so the error names the first absent id, with iv_banner checked
    // before tv_promotion_time.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }
      id = R.id.tv_promotion_time;
      TextView tvPromotionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTime == null) {
        break missingId;
      }
      return new ItemPromotionBinding((FrameLayout) rootView, ivBanner, tvPromotionTime);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
