/*
 * Gives typed access to a layout whose only view with an id is a RecyclerView, plus one bindable
 * object slot, mVm. Callers get an instance through the static inflate or bind methods, which load
 * or wrap R.layout.fragment_demo_list through the data binding library. The concrete subclass then
 * fills the view field and handles setVm.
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
 * Base type for fragment_demo_list. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDemoListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was stored, or null until setVm
   * runs.
   */
  @Bindable
  protected Object mVm;

  public FragmentDemoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDemoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoListBinding>inflateInternal(inflater, R.layout.fragment_demo_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoListBinding>inflateInternal(inflater, R.layout.fragment_demo_list, null, false, component);
  }

  @Deprecated
  public static FragmentDemoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_demo_list.
    return (FragmentDemoListBinding) bind(component, view, R.layout.fragment_demo_list);
  }
}

