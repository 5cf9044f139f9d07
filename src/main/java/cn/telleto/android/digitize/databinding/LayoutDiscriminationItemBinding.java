/*
 * Gives typed access to the layout_discrimination_item layout: the one ImageView with an id is
 * kept as a public final field, and static inflate and bind factories create instances. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or the static bind with the layout's resource id and cast
 * the result to this type.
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
 * Base type for layout_discrimination_item. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDiscriminationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBianxiCover;

  public LayoutDiscriminationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBianxiCover) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // LayoutDiscriminationItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBianxiCover = imageBianxiCover;
  }

  @NonNull
  public static LayoutDiscriminationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDiscriminationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDiscriminationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscriminationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and with a null root neither happens.
    return ViewDataBinding.<LayoutDiscriminationItemBinding>inflateInternal(inflater, R.layout.layout_discrimination_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDiscriminationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscriminationItemBinding>inflateInternal(inflater, R.layout.layout_discrimination_item, null, false, component);
  }

  @Deprecated
  public static LayoutDiscriminationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDiscriminationItemBinding) bind(component, view, R.layout.layout_discrimination_item);
  }
}

