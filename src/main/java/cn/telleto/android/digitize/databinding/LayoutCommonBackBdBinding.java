/*
 * Exposes the ImageView ivBack of layout_common_back_bd as a final field and supplies static
 * helpers to inflate or bind that layout. The Impl subclass finds the view while mapping the tree
 * and hands it to the constructor here, so ivBack is set once per binding. The default-component
 * overloads forward to the deprecated explicit-component ones, which call ViewDataBinding with the
 * layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_common_back_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutCommonBackBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  public LayoutCommonBackBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    // Takes the view exactly as passed, and the Impl passes its mapped slot 1.
    this.ivBack = ivBack;
  }

  @NonNull
  public static LayoutCommonBackBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonBackBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonBackBdBinding bind(@NonNull View view) {
    // Non-deprecated entry point for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBackBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonBackBdBinding>inflateInternal(inflater, R.layout.layout_common_back_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCommonBackBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view comes back detached.
    return ViewDataBinding.<LayoutCommonBackBdBinding>inflateInternal(inflater, R.layout.layout_common_back_bd, null, false, component);
  }

  @Deprecated
  public static LayoutCommonBackBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonBackBdBinding) bind(component, view, R.layout.layout_common_back_bd);
  }
}

