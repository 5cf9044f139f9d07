/*
 * Exposes the views of the fragment_adaptive_container layout: a ConstraintLayout root holding a
 * list container and a detail container, split by a guideline. It also holds one bindable
 * StateViewModel variable. Instances come from the inflate overloads or from bind on a view
 * inflated from this layout; the library supplies the concrete subclass that implements
 * setViewModel. Code that places fragments into the two containers reaches them through the public
 * fields. getViewModel returns whatever was last passed to setViewModel, or null before any call.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.StateViewModel;

public abstract class FragmentAdaptiveContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerDetail;

  @NonNull
  public final FragmentContainerView containerList;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Written through setViewModel in the subclass and read back by getViewModel.
   */
  @Bindable
  protected StateViewModel mViewModel;

  /**
   * The root ConstraintLayout is passed in like the other views, so callers can reach it as
   * rootContainer.
   */
  public FragmentAdaptiveContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView containerDetail,
      FragmentContainerView containerList, Guideline guidelineSplit,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetail = containerDetail;
    this.containerList = containerList;
    this.guidelineSplit = guidelineSplit;
    this.rootContainer = rootContainer;
  }

  /**
   * Passing a parent lets the inflater apply layout params from it. With attachToRoot true, the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static FragmentAdaptiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdaptiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdaptiveContainerBinding>inflateInternal(inflater, R.layout.fragment_adaptive_container, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static FragmentAdaptiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdaptiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdaptiveContainerBinding>inflateInternal(inflater, R.layout.fragment_adaptive_container, null, false, component);
  }

  public static FragmentAdaptiveContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdaptiveContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAdaptiveContainerBinding)bind(component, view, R.layout.fragment_adaptive_container);
  }

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public StateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation decides whether setting the value marks bindings dirty or triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StateViewModel viewModel);
}
