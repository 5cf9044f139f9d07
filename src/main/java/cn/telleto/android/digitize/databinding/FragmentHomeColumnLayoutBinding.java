/*
 * Declares the typed binding for the fragment_home_column_layout resource, which holds a single
 * RecyclerView. The static inflate and bind methods create or attach the binding, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentHomeColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeColumn;

  /**
   * _localFieldCount is handed to the base class, which sizes its observer slots from it.
   */
  public FragmentHomeColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeColumn = rvHomeColumn;
  }

  @NonNull
  public static FragmentHomeColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<FragmentHomeColumnLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_column_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentHomeColumnLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_column_layout, null, false, component);
  }

  public static FragmentHomeColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeColumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home_column_layout layout.
    return (FragmentHomeColumnLayoutBinding)bind(component, view, R.layout.fragment_home_column_layout);
  }
}
