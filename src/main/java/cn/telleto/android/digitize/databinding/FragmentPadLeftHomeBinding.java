/*
 * Declares the views and bindable variables of the fragment_pad_left_home layout: a frame, a root
 * row, a SegmentTabLayout and a ViewPager2, plus a left adapter and a MainPadHomeViewModel. Static
 * inflate and bind methods create instances through ViewDataBinding and fall back to
 * DataBindingUtil's default component when none is given. A generated subclass supplies the
 * setters.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

public abstract class FragmentPadLeftHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainLeftContent;

  @NonNull
  public final LinearLayout llMainLeft;

  @NonNull
  public final SegmentTabLayout tabMainLeft;

  @NonNull
  public final ViewPager2 vpMainLeft;

  @Bindable
  protected FragmentStateAdapter mLeftAdapter;

  @Bindable
  protected MainPadHomeViewModel mVm;

  /**
   * The subclass passes the views in already located. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public FragmentPadLeftHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainLeftContent, LinearLayout llMainLeft, SegmentTabLayout tabMainLeft,
      ViewPager2 vpMainLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainLeftContent = flMainLeftContent;
    this.llMainLeft = llMainLeft;
    this.tabMainLeft = tabMainLeft;
    this.vpMainLeft = vpMainLeft;
  }

  @NonNull
  public static FragmentPadLeftHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPadLeftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPadLeftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pad_left_home and returns its binding; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<FragmentPadLeftHomeBinding>inflateInternal(inflater, R.layout.fragment_pad_left_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPadLeftHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPadLeftHomeBinding>inflateInternal(inflater, R.layout.fragment_pad_left_home, null, false, component);
  }

  public static FragmentPadLeftHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPadLeftHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_pad_left_home; the cast relies on the framework
    // mapping that layout to this binding type.
    return (FragmentPadLeftHomeBinding)bind(component, view, R.layout.fragment_pad_left_home);
  }

  @Nullable
  public FragmentStateAdapter getLeftAdapter() {
    return mLeftAdapter;
  }

  /**
   * Abstract, so the generated implementation decides whether a new adapter marks the binding
   * dirty.
   */
  public abstract void setLeftAdapter(@Nullable FragmentStateAdapter leftAdapter);

  @Nullable
  public MainPadHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MainPadHomeViewModel vm);
}
