/*
 * Declares the typed binding for the fragment_home_main_multi_layout resource, the home screen
 * with an app bar, toolbar icons, a content FrameLayout, a switch-tips FrameLayout and an included
 * bottom-tabs binding. It holds a bindable HomeMultiTabViewModel whose setter is left to the
 * subclass, which marks what changed and schedules the rebind. The static inflate and bind methods
 * create or attach the binding, falling back to DataBindingUtil's default component when none is
 * passed.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeMainMultiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView btnChangeXhzd;

  @NonNull
  public final CoordinatorLayout clMainRoot;

  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final FrameLayout flSwitchTips;

  /**
   * The bottom tabs are an included layout, so this is its binding, not a View.
   */
  @NonNull
  public final LayoutMultiBottomTabsBinding includeBottomTabs;

  @NonNull
  public final ImageView ivAlertPoint;

  @NonNull
  public final ImageView ivScanPoint;

  @NonNull
  public final ImageView ivSettingPoint;

  @NonNull
  public final ImageView ivToolbarAlert;

  @NonNull
  public final ImageView ivToolbarAlertLeft;

  @NonNull
  public final ImageView ivToolbarFeedback;

  @NonNull
  public final ImageView ivToolbarScan;

  @NonNull
  public final ImageView ivToolbarSetting;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected HomeMultiTabViewModel mVm;

  /**
   * The constructor only stores references; the subclass must pass the views in this exact
   * parameter order, since several share the ImageView type and a swap would still compile.
   */
  public FragmentHomeMainMultiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView btnChangeXhzd,
      CoordinatorLayout clMainRoot, FrameLayout flHomeContent, FrameLayout flSwitchTips,
      LayoutMultiBottomTabsBinding includeBottomTabs, ImageView ivAlertPoint, ImageView ivScanPoint,
      ImageView ivSettingPoint, ImageView ivToolbarAlert, ImageView ivToolbarAlertLeft,
      ImageView ivToolbarFeedback, ImageView ivToolbarScan, ImageView ivToolbarSetting,
      View shadowTop, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnChangeXhzd = btnChangeXhzd;
    this.clMainRoot = clMainRoot;
    this.flHomeContent = flHomeContent;
    this.flSwitchTips = flSwitchTips;
    this.includeBottomTabs = includeBottomTabs;
    this.ivAlertPoint = ivAlertPoint;
    this.ivScanPoint = ivScanPoint;
    this.ivSettingPoint = ivSettingPoint;
    this.ivToolbarAlert = ivToolbarAlert;
    this.ivToolbarAlertLeft = ivToolbarAlertLeft;
    this.ivToolbarFeedback = ivToolbarFeedback;
    this.ivToolbarScan = ivToolbarScan;
    this.ivToolbarSetting = ivToolbarSetting;
    this.shadowTop = shadowTop;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentHomeMainMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMainMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot true
    // the view is added to root.
    return ViewDataBinding.<FragmentHomeMainMultiLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_main_multi_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so its root layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentHomeMainMultiLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_main_multi_layout, null, false, component);
  }

  public static FragmentHomeMainMultiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainMultiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_home_main_multi_layout layout.
    return (FragmentHomeMainMultiLayoutBinding)bind(component, view, R.layout.fragment_home_main_multi_layout);
  }

  @Nullable
  public HomeMultiTabViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind so views reading vm
   * update on the next pass.
   */
  public abstract void setVm(@Nullable HomeMultiTabViewModel vm);
}
