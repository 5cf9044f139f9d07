/*
 * Declares the typed binding for the item_fulu_index layout. Callers get an instance through
 * inflate or bind, then push a FuluIndexInfo and an auth flag through the abstract setters, which
 * a subclass implements to mark the binding dirty and schedule a rebind. The getters return the
 * last values stored in the protected fields, so they reflect what was set, not what is on screen
 * yet. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_fulu_index, using the default component when none is given.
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

import cn.telleto.android.digitize.pojo.FuluIndexInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemFuluIndexBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mAuth;

  @Bindable
  protected FuluIndexInfo mFulu;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ItemFuluIndexBindingImpl passes 0.
   */
  public ItemFuluIndexBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAuth(@Nullable Boolean auth);

  @Nullable
  public Boolean getAuth() {
    return mAuth;
  }

  public abstract void setFulu(@Nullable FuluIndexInfo fulu);

  @Nullable
  public FuluIndexInfo getFulu() {
    return mFulu;
  }

  @NonNull
  public static ItemFuluIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuluIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_fulu_index instead of inflating a new one.
   */
  public static ItemFuluIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuluIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuluIndexBinding>inflateInternal(inflater, R.layout.item_fulu_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFuluIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<ItemFuluIndexBinding>inflateInternal(inflater, R.layout.item_fulu_index, null, false, component);
  }

  @Deprecated
  public static ItemFuluIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuluIndexBinding)bind(component, view, R.layout.item_fulu_index);
  }
}
