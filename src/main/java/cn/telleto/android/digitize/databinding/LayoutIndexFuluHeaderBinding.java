/*
 * Creates bindings for layout_index_fulu_header, which carries only its root and exposes no child
 * views as fields. Every overload reaches ViewDataBinding with R.layout.layout_index_fulu_header.
 * Those without a component argument substitute DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that accept one.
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
 * Base type for layout_index_fulu_header. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutIndexFuluHeaderBinding extends ViewDataBinding {
  /**
   * There is nothing beyond the base state to set up, so the call goes straight to
   * ViewDataBinding.
   */
  public LayoutIndexFuluHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutIndexFuluHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root. With false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIndexFuluHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned header stands alone until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutIndexFuluHeaderBinding bind(@NonNull View view) {
    // Used for a view that already came from this layout. Nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIndexFuluHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexFuluHeaderBinding>inflateInternal(inflater, R.layout.layout_index_fulu_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIndexFuluHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIndexFuluHeaderBinding>inflateInternal(inflater, R.layout.layout_index_fulu_header, null, false, component);
  }

  @Deprecated
  public static LayoutIndexFuluHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding is produced, and the result is cast back to
    // this type.
    return (LayoutIndexFuluHeaderBinding) bind(component, view, R.layout.layout_index_fulu_header);
  }
}

