/*
 * Exposes typed references to the dict home tab layout: the app bar, the coordinator root, the
 * scroll view and llContent container, the big mic image and a floating container. It also holds
 * three included-layout bindings: logo motion, banner and daily-modules header. It declares no
 * bindable values. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants, which inflate or bind R.layout.fragment_home_tab_dict through
 * ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeTabDictBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout homeMainRoot;

  /**
   * These three fields are nested binding objects rather than views; their own views are reached
   * through them.
   */
  @NonNull
  public final LayoutDailyModulesHeaderBinding includeDailyHeader;

  @NonNull
  public final LayoutHomeBannerBinding includeHomeBanner;

  @NonNull
  public final MotionHomeTabLogoTransitionBinding includeTopMotionBd;

  @NonNull
  public final ImageView ivHomeBigMic;

  @NonNull
  public final FrameLayout ivHomeFloatContainer;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final NestedScrollView nsvHomeMainContent;

  /**
   * All nine references are stored as given; the subclass supplies them already cast from its
   * mapped slots.
   */
  public FragmentHomeTabDictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout homeMainRoot,
      LayoutDailyModulesHeaderBinding includeDailyHeader,
      LayoutHomeBannerBinding includeHomeBanner,
      MotionHomeTabLogoTransitionBinding includeTopMotionBd, ImageView ivHomeBigMic,
      FrameLayout ivHomeFloatContainer, FrameLayout llContent,
      NestedScrollView nsvHomeMainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeMainRoot = homeMainRoot;
    this.includeDailyHeader = includeDailyHeader;
    this.includeHomeBanner = includeHomeBanner;
    this.includeTopMotionBd = includeTopMotionBd;
    this.ivHomeBigMic = ivHomeBigMic;
    this.ivHomeFloatContainer = ivHomeFloatContainer;
    this.llContent = llContent;
    this.nsvHomeMainContent = nsvHomeMainContent;
  }

  @NonNull
  public static FragmentHomeTabDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabDictBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTabDictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabDictBinding>inflateInternal(inflater, R.layout.fragment_home_tab_dict, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabDictBinding>inflateInternal(inflater, R.layout.fragment_home_tab_dict, null, false, component);
  }

  @Deprecated
  public static FragmentHomeTabDictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_tab_dict; any other binding type
    // returned here throws ClassCastException.
    return (FragmentHomeTabDictBinding)bind(component, view, R.layout.fragment_home_tab_dict);
  }
}
