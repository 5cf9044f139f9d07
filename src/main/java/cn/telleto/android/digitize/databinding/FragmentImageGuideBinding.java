/*
 * Exposes the image guide layout's three views as final fields: a ViewPager, its circle page
 * indicator and the root RelativeLayout. Static factories either inflate fragment_image_guide or
 * wrap an existing view. The overloads without a component pass DataBindingUtil's default
 * component on, and every path ends in inflateInternal or bind with the same layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentImageGuideBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes 0 as _localFieldCount because this binding observes nothing.
   */
  public FragmentImageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, RelativeLayout llRoot, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llRoot = llRoot;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout whose slots the subclass casts.
    return ViewDataBinding.<FragmentImageGuideBinding>inflateInternal(inflater, R.layout.fragment_image_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageGuideBinding>inflateInternal(inflater, R.layout.fragment_image_guide, null, false, component);
  }

  public static FragmentImageGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_image_guide layout.
    return (FragmentImageGuideBinding)bind(component, view, R.layout.fragment_image_guide);
  }
}
