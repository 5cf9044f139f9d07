/*
 * Declares the binding for the fulu content list layout: one RecyclerView and an untyped vm
 * variable. The static inflate and bind overloads turn a LayoutInflater or an existing view into a
 * binding through ViewDataBinding. The short overloads pass DataBindingUtil's default component to
 * the deprecated long ones, which name the layout resource. The subclass implements setVm and has
 * to store into mVm, or getVm will not see the value.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_fulu_content_list. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentFuluContentListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; FragmentFuluContentListBindingImpl passes the view it found
   * under rv_fulu_category.
   */
  @NonNull
  public final RecyclerView rvFuluCategory;

  /**
   * Read by getVm and written by setVm in FragmentFuluContentListBindingImpl, which also marks the
   * binding dirty.
   */
  @Bindable
  protected Object mVm;

  public FragmentFuluContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFuluCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFuluCategory = rvFuluCategory;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    // Returns null until setVm has stored a value.
    return mVm;
  }

  @NonNull
  public static FragmentFuluContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuluContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFuluContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuluContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFuluContentListBinding>inflateInternal(inflater, R.layout.fragment_fulu_content_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFuluContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentFuluContentListBinding>inflateInternal(inflater, R.layout.fragment_fulu_content_list, null, false, component);
  }

  @Deprecated
  public static FragmentFuluContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the general binding type.
    return (FragmentFuluContentListBinding) bind(component, view, R.layout.fragment_fulu_content_list);
  }
}

