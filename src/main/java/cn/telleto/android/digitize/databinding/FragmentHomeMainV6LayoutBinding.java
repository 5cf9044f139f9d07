/*
 * Abstract data-binding type for fragment_home_main_v6_layout. It holds the app bar, toolbar,
 * title text, TabLayout and ViewPager2, together with several menu and setting icons, two frame
 * containers and a stub proxy, all supplied by a subclass. Static bind and inflate helpers build
 * an instance for this layout, using the default binding component unless one is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeMainV6LayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablHomeAppbar;

  @NonNull
  public final ImageView btnChangeHyzh;

  @NonNull
  public final FrameLayout flSwitchTips;

  @NonNull
  public final FrameLayout ivHomeFloatContainer;

  @NonNull
  public final ImageView ivMenuRight;

  @NonNull
  public final ImageView ivMenuRightAlert;

  @NonNull
  public final ImageView ivMenuRightAppinfo;

  @NonNull
  public final ImageView ivToolbarSetting;

  /**
   * Wraps a ViewStub whose real view exists only after the stub is inflated, so check isInflated
   * before using the inflated root.
   */
  @NonNull
  public final ViewStubProxy probationViewStub;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentHomeMainV6LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablHomeAppbar, ImageView btnChangeHyzh,
      FrameLayout flSwitchTips, FrameLayout ivHomeFloatContainer, ImageView ivMenuRight,
      ImageView ivMenuRightAlert, ImageView ivMenuRightAppinfo, ImageView ivToolbarSetting,
      ViewStubProxy probationViewStub, TabLayout tabLayout, Toolbar toolbar, TextView tvHomeTitle,
      ViewPager2 viewpager) {
    // The base class tracks _localFieldCount observable slots; every other argument is stored
    // unchanged in its public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablHomeAppbar = ablHomeAppbar;
    this.btnChangeHyzh = btnChangeHyzh;
    this.flSwitchTips = flSwitchTips;
    this.ivHomeFloatContainer = ivHomeFloatContainer;
    this.ivMenuRight = ivMenuRight;
    this.ivMenuRightAlert = ivMenuRightAlert;
    this.ivMenuRightAppinfo = ivMenuRightAppinfo;
    this.ivToolbarSetting = ivToolbarSetting;
    this.probationViewStub = probationViewStub;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvHomeTitle = tvHomeTitle;
    this.viewpager = viewpager;
  }

  public static FragmentHomeMainV6LayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMainV6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout parameters without adding the
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainV6LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which generated binding the base bind creates for the view.
    return (FragmentHomeMainV6LayoutBinding)bind(component, view, R.layout.fragment_home_main_v6_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainV6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, with root and attachToRoot used as in
    // LayoutInflater.
    return (FragmentHomeMainV6LayoutBinding)inflateInternal(inflater, R.layout.fragment_home_main_v6_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMainV6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainV6LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same parentless inflate, but with the caller's component in place of the default one.
    return (FragmentHomeMainV6LayoutBinding)inflateInternal(inflater, R.layout.fragment_home_main_v6_layout, null, false, component);
  }
}
