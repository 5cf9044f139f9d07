/*
 * Holds the tab strip, pager container, pager and cover view of the home tab screen, and provides
 * bind and inflate factories for R.layout.fragment_home_tab. Factories without a component use
 * DataBindingUtil's default one. Each factory ends in ViewDataBinding.bind or inflateInternal and
 * casts the result to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.widget.SlidingTabExpandLayout;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPagerRoot;

  @NonNull
  public final SlidingTabExpandLayout tabLayout;

  @NonNull
  public final View viewLayoutCover;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive in alphabetical field order, and a subclass must keep exactly that order for
   * each view to land in the right field.
   */
  public FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPagerRoot, SlidingTabExpandLayout tabLayout, View viewLayoutCover,
      ViewPager viewPager) {
    // The local field count is the number of observable fields the base class tracks, and
    // FragmentHomeTabBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPagerRoot = flPagerRoot;
    this.tabLayout = tabLayout;
    this.viewLayoutCover = viewLayoutCover;
    this.viewPager = viewPager;
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view.
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. When attachToRoot is true, the
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding returns a binding whose view fields are already filled.
    return (FragmentHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the views unattached, so the caller adds the root.
    return (FragmentHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }
}
