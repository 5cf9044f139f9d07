/*
 * Declares the abstract binding for layout_binding_empty. It exposes an image view and a text
 * view, keeps a bindable message string, and offers static methods that inflate the layout or bind
 * to an existing root. setMsg is left to the subclass, which records the change and schedules a
 * rebind, while getMsg reads the stored field directly. The short inflate and bind overloads
 * supply the default component and delegate to the deprecated ones that name the layout resource.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_binding_empty. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutBindingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Set by the subclass's setMsg; it is marked bindable so changes to it can be announced by
   * property id.
   */
  @Bindable
  protected String mMsg;

  public LayoutBindingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    // May be null until setMsg is called, since the constructor does not set it.
    return mMsg;
  }

  @NonNull
  public static LayoutBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBindingEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingEmptyBinding>inflateInternal(inflater, R.layout.layout_binding_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBindingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingEmptyBinding>inflateInternal(inflater, R.layout.layout_binding_empty, null, false, component);
  }

  @Deprecated
  public static LayoutBindingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBindingEmptyBinding) bind(component, view, R.layout.layout_binding_empty);
  }
}

