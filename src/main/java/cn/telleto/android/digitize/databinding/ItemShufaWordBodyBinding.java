/*
 * Binds the item_shufa_word_body layout to a typed holder that exposes its single ImageView,
 * ivShufaImg. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Each shorter overload fills in the default binding component
 * and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A
 * subclass receives the looked-up views through the constructor.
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

public abstract class ItemShufaWordBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShufaImg;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the image view is stored once here and,
   * being final, cannot be swapped later.
   */
  public ItemShufaWordBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShufaImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShufaImg = ivShufaImg;
  }

  @NonNull
  public static ItemShufaWordBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, inflation passes a null root and attachToRoot false, so the new item is
   * neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemShufaWordBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShufaWordBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShufaWordBodyBinding>inflateInternal(inflater, R.layout.item_shufa_word_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShufaWordBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShufaWordBodyBinding>inflateInternal(inflater, R.layout.item_shufa_word_body, null, false, component);
  }

  public static ItemShufaWordBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShufaWordBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShufaWordBodyBinding)bind(component, view, R.layout.item_shufa_word_body);
  }
}
