/*
 * Entry point for the activity_my_wallet layout, with two variables typed as plain Object, vm and
 * click. No views have an id, so there are no view fields. The inflate and bind factories pass
 * this layout id to ViewDataBinding, filling in DataBindingUtil's default component when none is
 * given.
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
 * Base type for activity_my_wallet. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  /**
   * Typed Object, so any value is accepted. It is null until setVm writes it.
   */
  @Bindable
  protected Object mVm;

  /**
   * Also typed Object; only an implementation of setClick writes it.
   */
  @Bindable
  protected Object mClick;

  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete binding controls how a new value marks the binding dirty.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    // Returns the last value given to setClick, or null.
    return mClick;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Supplies the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The int argument picks ViewDataBinding's static bind, and the cast narrows its result.
    return (ActivityMyWalletBinding) bind(component, view, R.layout.activity_my_wallet);
  }
}

