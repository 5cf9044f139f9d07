/*
 * Abstract binding base for the suspend settings layout. It holds the nested binding of an
 * included toolbar layout and two SwitchCompat toggles. Its static inflate and bind factories all
 * resolve to activity_layout_suspend through ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityLayoutSuspendBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar layout; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final SwitchCompat scOverappCopySwitch;

  @NonNull
  public final SwitchCompat scOverappStatusSwitch;

  /**
   * Stores references only; _localFieldCount goes to the base class for its observable slot table.
   */
  public ActivityLayoutSuspendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout,
      SwitchCompat scOverappCopySwitch, SwitchCompat scOverappStatusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.scOverappCopySwitch = scOverappCopySwitch;
    this.scOverappStatusSwitch = scOverappStatusSwitch;
  }

  /**
   * Default-component factory; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ActivityLayoutSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutSuspendBinding>inflateInternal(inflater, R.layout.activity_layout_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLayoutSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component and no parent, so XML root layout params are not
   * applied on inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityLayoutSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutSuspendBinding>inflateInternal(inflater, R.layout.activity_layout_suspend, null, false, component);
  }

  public static ActivityLayoutSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from activity_layout_suspend using the given component.
   */
  @Deprecated
  public static ActivityLayoutSuspendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLayoutSuspendBinding)bind(component, view, R.layout.activity_layout_suspend);
  }
}
