/*
 * Gives typed access to the daily-modules fragment layout: the flexModuleFragments container, plus
 * two bindable values, a nullable count and a nullable loading flag. Subclasses supply the setters
 * for these values. The static inflate and bind overloads all end in the deprecated variants that
 * take a component, which inflate or bind R.layout.fragment_home_tab_daily_modules through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentHomeTabDailyModulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flexModuleFragments;

  /**
   * getCount returns this value unchanged; each subclass decides what a change to it triggers.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mLoading;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the container must be the view the
   * subclass located in the inflated layout.
   */
  public FragmentHomeTabDailyModulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flexModuleFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexModuleFragments = flexModuleFragments;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static FragmentHomeTabDailyModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabDailyModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTabDailyModulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabDailyModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabDailyModulesBinding>inflateInternal(inflater, R.layout.fragment_home_tab_daily_modules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabDailyModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabDailyModulesBinding>inflateInternal(inflater, R.layout.fragment_home_tab_daily_modules, null, false, component);
  }

  @Deprecated
  public static FragmentHomeTabDailyModulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the daily-modules layout; any other binding
    // type returned here throws ClassCastException.
    return (FragmentHomeTabDailyModulesBinding)bind(component, view, R.layout.fragment_home_tab_daily_modules);
  }
}
