/*
 * Ties the devices toolbar layout to typed fields. inflate builds the layout and hands its root to
 * bind, which finds the back icon, the right text and the title by id and throws if any is
 * missing. The fields are final and set once, so a binding always refers to the views of one
 * inflated layout.
 */
package welderex.hub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for include_devices_toolbar, the title bar of the signed-in devices page: back
 * icon, title and one text action on the right.
 */
public final class IncludeDevicesToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarRight1;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeDevicesToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvToolbarRight1, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarRight1 = tvToolbarRight1;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDevicesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDevicesToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added by hand on the next line. Parent must then be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.include_devices_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDevicesToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps in id the lookup being tried; a break on a missing view exits with
    // that id, so the error names the first view not found.
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_right1;
      TextView tvToolbarRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight1 == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new IncludeDevicesToolbarBinding((LinearLayout) rootView, ivToolbarBack, tvToolbarRight1, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
