/*
 * Declares the typed references for the book index layout: tab indicator images, spacers, a
 * segment tab bar, a sliding tab strip, the pager and the included back-button layout's binding.
 * Short bind and inflate overloads supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads call ViewDataBinding.bind or inflateInternal with
 * activity_book_index. The constructor stores whatever a concrete subclass has found and passes
 * the local field count on.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityBookIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIndicator01;

  @NonNull
  public final ImageView ivTabIndicator02;

  /**
   * This is a binding object for the included layout, not a view, so callers reach the include's
   * views through it.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final SegmentTabLayout stMiddleTab;

  @NonNull
  public final SlidingTabLayout tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views and the include binding are
   * stored as given in final fields.
   */
  public ActivityBookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIndicator01, ImageView ivTabIndicator02, LayoutCommonBackBdBinding layoutCommonBack,
      Space spaceLeft, Space spaceMiddle, Space spaceRight, SegmentTabLayout stMiddleTab,
      SlidingTabLayout tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIndicator01 = ivTabIndicator01;
    this.ivTabIndicator02 = ivTabIndicator02;
    this.layoutCommonBack = layoutCommonBack;
    this.spaceLeft = spaceLeft;
    this.spaceMiddle = spaceMiddle;
    this.spaceRight = spaceRight;
    this.stMiddleTab = stMiddleTab;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  public static ActivityBookIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_book_index instead of inflating a new one.
    return (ActivityBookIndexBinding) ViewDataBinding.bind(component, view, R.layout.activity_book_index);
  }

  @NonNull
  public static ActivityBookIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<ActivityBookIndexBinding>inflateInternal(inflater, R.layout.activity_book_index, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookIndexBinding>inflateInternal(inflater, R.layout.activity_book_index, root, attachToRoot, component);
  }
}
