/*
 * Binds the activity_toolbar_content layout and exposes its fragment container and the binding of
 * its included toolbar as final fields set once in the constructor. Callers get an instance from
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with this layout id, or
 * from bind on a view that is already inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, where it sizes the table of observed
   * fields; a subclass passes how many observable slots it tracks.
   */
  public ActivityToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LayoutToolbarBdBinding includeToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeToolbarLayout = includeToolbarLayout;
  }

  @NonNull
  public static ActivityToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the overloads fall back to
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolbarContentBinding>inflateInternal(inflater, R.layout.activity_toolbar_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and with no parent layout params.
    return ViewDataBinding.<ActivityToolbarContentBinding>inflateInternal(inflater, R.layout.activity_toolbar_content, null, false, component);
  }

  public static ActivityToolbarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolbarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id, and the result is cast to this type.
    return (ActivityToolbarContentBinding)bind(component, view, R.layout.activity_toolbar_content);
  }
}
