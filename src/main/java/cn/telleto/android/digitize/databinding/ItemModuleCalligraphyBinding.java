/*
 * Declares the calligraphy list item's binding: two TextView fields for title and date, set once
 * in the constructor, and two bindable Integer variables, position and state. The getters return
 * the protected fields, while the setters are abstract, so storing a value, notifying listeners
 * and requesting a rebind are left to the concrete class. Static inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that pass the
 * item_module_calligraphy resource to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for item_module_calligraphy. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ItemModuleCalligraphyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCalligraphyTitle;

  @NonNull
  public final android.widget.TextView tvCalligraphyDate;

  /**
   * A boxed Integer, so it can be null. getPosition returns null until a value is set.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Boxed like mPosition, so unboxing a null from getState into an int throws
   * NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mState;

  public abstract void setState(@Nullable java.lang.Integer state);

  @Nullable
  public java.lang.Integer getState() {
    return mState;
  }

  public ItemModuleCalligraphyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCalligraphyTitle,
      android.widget.TextView tvCalligraphyDate) {
    // The superclass is initialized first, then each final TextView field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalligraphyTitle = tvCalligraphyTitle;
    this.tvCalligraphyDate = tvCalligraphyDate;
  }

  @NonNull
  public static ItemModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemModuleCalligraphyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModuleCalligraphyBinding>inflateInternal(inflater, R.layout.item_module_calligraphy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModuleCalligraphyBinding>inflateInternal(inflater, R.layout.item_module_calligraphy, null, false, component);
  }

  @Deprecated
  public static ItemModuleCalligraphyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by item_module_calligraphy's resource id, and the cast narrows
    // it to this type.
    return (ItemModuleCalligraphyBinding) bind(component, view, R.layout.item_module_calligraphy);
  }
}

