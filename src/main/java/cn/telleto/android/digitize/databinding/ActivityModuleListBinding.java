/*
 * Declares the activity_module_list binding type, which exposes the included toolbar binding and a
 * RecyclerView as public final fields set once in the constructor. The static bind and inflate
 * overloads resolve the default component, then either bind an existing view or inflate the layout
 * by its id, and cast the result to this type.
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

public abstract class ActivityModuleListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * ActivityModuleListBindingImpl passes 1 as _localFieldCount, for the toolbar binding it
   * observes.
   */
  public ActivityModuleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.recycleView = recycleView;
  }

  /**
   * view must be the root of an inflated activity_module_list layout.
   */
  public static ActivityModuleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view is of this type.
    return (ActivityModuleListBinding)bind(component, view, R.layout.activity_module_list);
  }

  @Deprecated
  @NonNull
  public static ActivityModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityModuleListBinding)inflateInternal(inflater, R.layout.activity_module_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false make this the same as the parentless three-argument inflate.
    return (ActivityModuleListBinding)inflateInternal(inflater, R.layout.activity_module_list, null, false, component);
  }
}
