/*
 * Declares the abstract binding for layout_share_bottom, which holds six views as final fields: a
 * plain View named center, a FrameLayout, an ImageView, a RelativeLayout and two TextViews. The
 * constructor stores each view once, in its parameter order, and keeps no other state. The bind
 * overloads attach to an existing tree, and the inflate overloads build one from
 * R.layout.layout_share_bottom. Each short overload passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes an explicit component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutShareBottomBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, so callers get no widget-specific methods without
   * casting.
   */
  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout flQrcode;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlShareBottom;

  @NonNull
  public final TextView tvRecommendDef;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * The views are given in alphabetical order of field name, and a subclass must pass them in
   * exactly this order.
   */
  public LayoutShareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, FrameLayout flQrcode, ImageView ivQrcode, RelativeLayout rlShareBottom,
      TextView tvRecommendDef, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.flQrcode = flQrcode;
    this.ivQrcode = ivQrcode;
    this.rlShareBottom = rlShareBottom;
    this.tvRecommendDef = tvRecommendDef;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  /**
   * The view must be the root of a layout_share_bottom tree.
   */
  public static LayoutShareBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareBottomBinding)bind(component, view, R.layout.layout_share_bottom);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (LayoutShareBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return (LayoutShareBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_bottom, null, false, component);
  }
}
