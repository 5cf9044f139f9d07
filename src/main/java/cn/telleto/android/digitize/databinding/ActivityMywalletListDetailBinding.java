/*
 * Entry point for the activity_mywallet_list_detail layout, with one variable vm typed as plain
 * Object and no views that have an id. The inflate and bind overloads end in ViewDataBinding with
 * this layout id, and those that take no component use DataBindingUtil's default.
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
 * Base type for activity_mywallet_list_detail. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityMywalletListDetailBinding extends ViewDataBinding {
  /**
   * Accepts any object. It stays null until setVm stores a value.
   */
  @Bindable
  protected Object mVm;

  /**
   * Adds no fields beyond the variable; everything is forwarded to ViewDataBinding.
   */
  public ActivityMywalletListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so marking the binding dirty is left to a concrete binding.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMywalletListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMywalletListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMywalletListDetailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMywalletListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMywalletListDetailBinding>inflateInternal(inflater, R.layout.activity_mywallet_list_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMywalletListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMywalletListDetailBinding>inflateInternal(inflater, R.layout.activity_mywallet_list_detail, null, false, component);
  }

  @Deprecated
  public static ActivityMywalletListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The int layout id selects ViewDataBinding's static bind, and the cast narrows the result.
    return (ActivityMywalletListDetailBinding) bind(component, view, R.layout.activity_mywallet_list_detail);
  }
}

