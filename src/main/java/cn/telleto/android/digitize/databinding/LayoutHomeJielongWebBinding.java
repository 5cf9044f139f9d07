/*
 * Gives typed access to the three views of layout_home_jielong_web that carry an id: two
 * FrameLayouts and a TextView. The views arrive already cast and are stored once in final public
 * fields, so callers reach them without findViewById. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.layout_home_jielong_web. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated forms, which take the component
 * explicitly.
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
 * Base type for layout_home_jielong_web. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutHomeJielongWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWebRoot;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.FrameLayout flLoginMask;

  /**
   * Takes the views positionally: flWebRoot, then tvRefresh, then flLoginMask. This order must
   * match the order in which the subclass casts its bindings array.
   */
  public LayoutHomeJielongWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flWebRoot,
      android.widget.TextView tvRefresh,
      android.widget.FrameLayout flLoginMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebRoot = flWebRoot;
    this.tvRefresh = tvRefresh;
    this.flLoginMask = flLoginMask;
  }

  @NonNull
  public static LayoutHomeJielongWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeJielongWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and never attaches, so the returned root stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeJielongWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeJielongWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutHomeJielongWebBinding>inflateInternal(inflater, R.layout.layout_home_jielong_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeJielongWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeJielongWebBinding>inflateInternal(inflater, R.layout.layout_home_jielong_web, null, false, component);
  }

  @Deprecated
  public static LayoutHomeJielongWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this base type.
    return (LayoutHomeJielongWebBinding) bind(component, view, R.layout.layout_home_jielong_web);
  }
}

