/*
 * Exposes the home banner layout's frame, close icon and root ConstraintLayout as non-null fields.
 * Static factories inflate R.layout.layout_home_banner or bind an existing view from it. The
 * overloads without a component pass the default one to their deprecated counterparts, which do
 * the real work through ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeBanner;

  @NonNull
  public final ImageView ivCloseHomeBanner;

  /**
   * Root of the banner layout; the concrete binding passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout nodeHomeBanner;

  /**
   * Fields are filled by parameter position, so the concrete binding's argument order decides
   * which view each name refers to.
   */
  public LayoutHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeBanner, ImageView ivCloseHomeBanner,
      ConstraintLayout nodeHomeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeBanner = flHomeBanner;
    this.ivCloseHomeBanner = ivCloseHomeBanner;
    this.nodeHomeBanner = nodeHomeBanner;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHomeBannerBinding>inflateInternal(inflater, R.layout.layout_home_banner, root, attachToRoot, bindingComponent);
  }

  public static LayoutHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from layout_home_banner, so that the library returns this
    // binding type.
    return (LayoutHomeBannerBinding)bind(bindingComponent, view, R.layout.layout_home_banner);
  }
}
