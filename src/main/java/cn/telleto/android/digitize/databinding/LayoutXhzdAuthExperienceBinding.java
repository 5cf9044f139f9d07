/*
 * Holds the experience image and the keep-version text view for layout_xhzd_auth_experience, and
 * offers static ways to inflate that layout or bind an existing view to it. The short inflate and
 * bind overloads look up the default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal or the base bind with the layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_xhzd_auth_experience. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutXhzdAuthExperienceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivExperience;

  @NonNull
  public final android.widget.TextView btnKeepVersion;

  /**
   * The two views come in this order; LayoutXhzdAuthExperienceBindingImpl fills them from bindings
   * slots 1 and 2.
   */
  public LayoutXhzdAuthExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExperience,
      android.widget.TextView btnKeepVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExperience = ivExperience;
    this.btnKeepVersion = btnKeepVersion;
  }

  @NonNull
  public static LayoutXhzdAuthExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutXhzdAuthExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutXhzdAuthExperienceBinding bind(@NonNull View view) {
    // Expects a view already inflated from layout_xhzd_auth_experience; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXhzdAuthExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id. The type argument only
    // sets the return type.
    return ViewDataBinding.<LayoutXhzdAuthExperienceBinding>inflateInternal(inflater, R.layout.layout_xhzd_auth_experience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutXhzdAuthExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutXhzdAuthExperienceBinding>inflateInternal(inflater, R.layout.layout_xhzd_auth_experience, null, false, component);
  }

  @Deprecated
  public static LayoutXhzdAuthExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for layout_xhzd_auth_experience, which
    // is the id passed here.
    return (LayoutXhzdAuthExperienceBinding) bind(component, view, R.layout.layout_xhzd_auth_experience);
  }
}

